/*
 * Shows one help entry. It reads an infoId from the launching Intent, calls the presenter's
 * detail(infoId) with it, and fills the title, the HTML body and the update time from each value
 * the presenter's bean LiveData emits. Other screens open it through start, which writes the id
 * under the same key that infoId reads.
 */
package com.jallalor.dealer.ui.activity.mine.help

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.databinding.ActivityHelpingCenterDetailBinding
import com.jallalor.dealer.presenter.mine.help.HelpingCenterPresenter
import com.jallalor.dealer.utils.ToolbarUtil

class HelpingCenterDetailActivity: BaseActivity<HelpingCenterPresenter>() {
    override fun getResLayout(): Int = R.layout.activity_helping_center_detail
    private val binding by lazy { ActivityHelpingCenterDetailBinding.bind(contentView) }
    /**
     * getStringExtra returns null when the extra is missing, and that null is passed unchanged to
     * detail.
     */
    private val infoId by lazy {intent.getStringExtra(KEY_ID)}
    override fun initView() {
        super.initView()
        // This uses the same presenter class as the list screen, but it is a separate instance
        // owned by this activity.
        mPresenter = ViewModelProvider(this).get(HelpingCenterPresenter::class.java)
        mPresenter.attachView(this)
        ToolbarUtil.setTitleAndNavClick(findViewById(R.id.toolbar), R.string.detail) {
            onBackPressed()
        }
        mPresenter.detail(infoId)
    }

    override fun initListener() {
        super.initListener()
        mPresenter.bean.observe(this, Observer {
            binding.tvName.text = it.infoTitle
            // The base URL is null, so the content is shown as HTML decoded as UTF-8, and relative
            // links inside it have no base page to resolve against.
            binding.web.loadDataWithBaseURL(null,it.content,"text/html","utf-8",null)
            binding.tvTime.text = it.updateTime
        })
    }
    companion object{
        const val KEY_ID = "id"
        /**
         * The infoId argument is stored under KEY_ID, the same key the infoId property reads back.
         */
        fun start(context: Context,infoId:String){
            val intent = Intent(context,HelpingCenterDetailActivity::class.java)
            intent.putExtra(KEY_ID,infoId)
            context.startActivity(intent)
        }
    }
}
