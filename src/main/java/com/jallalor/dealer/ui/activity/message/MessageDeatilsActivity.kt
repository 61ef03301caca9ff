/*
 * Shows one notice in full. start packs the notice id into the intent, and initView passes it to
 * NoticePresenter.noticeDetails. The presenter's bean LiveData then delivers the result to the
 * observer in initListener, which copies the time, title and content into the layout. The
 * presenter is created and attached only in initView, so initListener depends on initView having
 * run first.
 */
package com.jallalor.dealer.ui.activity.message

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.databinding.ActivityMessageDetailsBinding
import com.jallalor.dealer.presenter.notice.NoticePresenter
import com.jallalor.dealer.utils.ToolbarUtil

class MessageDeatilsActivity : BaseActivity<NoticePresenter>() {

    companion object {
        const val KEY_ID = "id"
        /**
         * This is the launch path for the screen: the id travels as a String extra under KEY_ID,
         * which the lazy id field reads back.
         */
        fun start(context: Context,id:String) {
            val intent = Intent(context, MessageDeatilsActivity::class.java)
            intent.putExtra(KEY_ID, id)
            context.startActivity(intent)
        }
    }

    /**
     * Null if the activity is launched without the KEY_ID extra; the request then goes without
     * an id and the server's refusal is shown.
     */
    private val id by lazy { intent.getStringExtra(KEY_ID) }
    /**
     * Bound to contentView on first use, which happens inside the bean observer when the first
     * notice arrives.
     */
    private val binding: ActivityMessageDetailsBinding by lazy { ActivityMessageDetailsBinding.bind(contentView) }
    override fun getResLayout(): Int {
        return R.layout.activity_message_details
    }

    override fun initView() {
        super.initView()
        mPresenter = ViewModelProvider(this).get(NoticePresenter::class.java)
        mPresenter.attachView(this)
        ToolbarUtil.setTitleAndNavClick(
            findViewById(R.id.toolbar),
            R.string.message_details
        ) { onBackPressed() }

        mPresenter.noticeDetails(id)
    }

    override fun initListener() {
        mPresenter.bean.observe(this) { t ->
            binding.tvTime.text = t.createTime
            binding.tvTitle.text = t.title
            binding.tvContent.text = t.content
        }
    }

}
