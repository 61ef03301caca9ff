/*
 * Handles push broadcasts by matching the intent action string. Registration, custom-message and
 * rich-push callbacks are only logged. A received notification has its alert text spoken and posts
 * a HomeEvent on the default EventBus. An opened notification has its extra JSON parsed into a
 * TongJpushBean and launches an order screen chosen from its fields. Any exception thrown while
 * handling is caught and dropped, so a malformed broadcast is simply ignored.
 */
package com.jallalor.dealer.utils.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.jallalor.dealer.bean.TongJpushBean
import com.jallalor.dealer.event.HomeEvent
import com.jallalor.dealer.ui.activity.order.AssignOrderHomeAndGongZhuangSuccessActivity
import com.jallalor.dealer.ui.activity.order.GrabOrderDetailActivity
import com.jallalor.dealer.ui.activity.order.improvement.HomeImprovementDetailsActivity
import com.jallalor.dealer.utils.toast.SystemTTS

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class MyReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context, intent: Intent) {
        try {
            val bundle = intent.extras
            // bundle!! throws when the intent carries no extras, and the catch below swallows it,
            // so such a broadcast does nothing beyond that point.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.action + ", extras: " + printBundle(bundle!!))
            if ("cn.jpush.android.intent.REGISTRATION" == intent.action) {
                val regId = bundle.getString("cn.jpush.android.REGISTRATION_ID")
                Log.d(TAG, "[MyReceiver] 接收Registration Id : $regId")
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED" == intent.action) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"))
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED" == intent.action) {
                Log.d(TAG, "[MyReceiver] 收到Id" + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"))
                val content = bundle.getString("cn.jpush.android.ALERT")
                SystemTTS.getInstance().playText(content)
                //发消息拉取接单列表
                EventBus.getDefault().post(HomeEvent())
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED" == intent.action) {
                val extra = bundle
                    .getString("cn.jpush.android.EXTRA")
                Log.d(TAG, "[MyReceiver] 收到额外信息:$extra")
                // Malformed JSON makes Gson throw. A missing extra yields null, which fails on the
                // field access in startOpenActivity. Both cases end in the outer catch, so no
                // activity opens.
                val notice = Gson().fromJson(extra, TongJpushBean::class.java)
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知$extra" + "type:${notice}")
                //打开自定义的Activity
                startOpenActivity(context, notice)
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK" == intent.action) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"))

            } else if ("cn.jpush.android.intent.CONNECTION" == intent.action) {
                intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false)
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.action)
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Maps noticeType 0 to the grab-order detail screen with orderReleaseId. Maps 1 to one of two
     * screens with orderConfirmId: orderType "1" picks the assign-order screen and anything else
     * picks home-improvement details. Any other noticeType leaves intent null, so nothing starts.
     */
    private fun startOpenActivity(context: Context, notice: TongJpushBean) {
        var intent:Intent?=null
        when(notice.noticeType.toInt()){
            0->{
                intent=Intent(context, GrabOrderDetailActivity::class.java)
                intent.putExtra("id",notice.orderReleaseId)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            1->{
                if(notice.orderType =="1"){
                    intent= Intent(context, AssignOrderHomeAndGongZhuangSuccessActivity::class.java)
                }else{
                    intent=Intent(context, HomeImprovementDetailsActivity::class.java)
                }
                intent.putExtra("id",notice.orderConfirmId)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
        if(intent!=null){
            // Added to the CLEAR_TASK above. NEW_TASK is required because a receiver context has
            // no activity task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    companion object {
        private const val TAG = "JIGUANG-Example"
        //打印所有的 intent extra 数据

    private fun printBundle(bundle: Bundle): String {
        // Builds a log string with one line per extra key. It reads the notification id as an int
        // and the connection flag as a boolean, so those two keys are not printed as boxed
        // objects.
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            if (key == "cn.jpush.android.NOTIFICATION_ID") {
                sb.append("\nkey:$key, value:" + bundle.getInt(key))
            } else if (key == "cn.jpush.android.CONNECTION_CHANGE") {
                sb.append("\nkey:$key, value:" + bundle.getBoolean(key))
            } else if (key == "cn.jpush.android.EXTRA") {
                // A null or empty extra is skipped entirely, so it adds no line to the result.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data")
                    continue
                }

                // The extra is only parsed and its keys stepped through, and nothing is appended
                // to the builder. A parse failure is logged as an error and does not interrupt the
                // loop.
                try {
                    val json = JSONObject(bundle.getString("cn.jpush.android.EXTRA"))
                    val it = json.keys()

                    while (it.hasNext()) {
                        it.next()
                    }
                } catch (e: JSONException) {
                    Log.e(TAG, "Get message extra JSON error!")
                }

            } else {
                sb.append("\nkey:$key, value:" + bundle.get(key))
            }
        }
        return sb.toString()
    }


    }
}
