package com.jallalor.dealer.ui.activity.message.list

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.message.list.ActiveMessageAdapter
import com.briberix.common.base.BaseActivity
import com.jallalor.dealer.utils.ToolbarUtil

class ActiveMessageActivity:BaseActivity() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ActiveMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val list=ArrayList<String>()
    private val adapter:ActiveMessageAdapter by lazy {
        ActiveMessageAdapter(list)
    }

    override fun getResLayout(): Int {
        return R.layout.layout_toolbar_recycler
    }

    override fun initView() {
        super.initView()
        ToolbarUtil.setTitleAndNavClick(
            findViewById(R.id.toolbar),
            R.string.active_message
        ) { onBackPressed() }

        // 0..15 is inclusive, so 16 empty entries are added. They go in before the adapter is
        // attached, so the first layout already has all 16 rows.
        for (i in 0..15){
            list.add("")
        }

        findViewById<RecyclerView>(R.id.mRv).layoutManager=LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.mRv).adapter=adapter
    }
}
