/*
 * Lets the user type feedback text, attach picked photos, and submit both through
 * FeedBackPresenter. imageList is local state shared by three paths: presenter selections append
 * to it, adapter deletions remove from it, and submit sends it. Photo picks arrive through the
 * presenter's imageList LiveData and are redrawn in a horizontal list. When the presenter's upload
 * emits, a toast is shown and the screen closes.
 */
package com.jallalor.dealer.ui.activity.mine.setting

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.util.Consumer
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.SelectPhotoAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.databinding.ActivityFeedbackBinding
import com.jallalor.dealer.presenter.mine.setting.FeedBackPresenter
import com.jallalor.dealer.utils.ToolbarUtil
import com.briberix.common.listener.OnSafeClickListener

class FeedBackActivity : BaseActivity<FeedBackPresenter>(), SelectPhotoAdapter.IAddPhotoLimitNinePicListener {
    private val binding: ActivityFeedbackBinding by lazy {
        ActivityFeedbackBinding.bind(contentView)
    }

    override fun getResLayout(): Int =
        R.layout.activity_feedback

    private val mAdapter by lazy {
        SelectPhotoAdapter(mContext)
    }

    /**
     * The same list is passed to the adapter and to submit, so adapter positions match indices
     * here.
     */
    private val imageList = ArrayList<String>()

    override fun initView() {
        super.initView()
        mPresenter = ViewModelProvider(this).get(FeedBackPresenter::class.java)
        mPresenter.attachView(this)
        ToolbarUtil.setTitleAndNavClick(findViewById(R.id.toolbar), R.string.feed_back, Consumer { onBackPressed() })
        binding.rvFeedback.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFeedback.adapter = mAdapter
        mAdapter.setOnFeedBackPicListener(this)
    }

    private val mOnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.tv_submit -> {
                    // Sends the trimmed text with every image path currently attached.
                    mPresenter.submit(v.context, getContent(), imageList)
                }
            }
        }
    }

    private fun getContent(): String {
        // Trimmed, so input made only of spaces is sent as an empty string.
        return binding.etFeedbackInfo.text.toString().trim()
    }

    override fun initListener() {
        super.initListener()
        mPresenter.imageList.observe(this, Observer {
            // Appends instead of replacing, so each new pick adds to the images already chosen.
            imageList.addAll(it)
            mAdapter.setPicDatas(imageList)
        })
        mPresenter.upload.observe(this, Observer {
            showToast("反馈成功")
            finish()
        })
        binding.tvSubmit.setOnClickListener(mOnSafeClickListener)
    }

    override fun onAddPic() {
        // Passes the remaining allowance, e.g. with 3 images attached the presenter is asked for
        // up to 7 more.
        mPresenter.selectImage(10 - imageList.size, this@FeedBackActivity)
    }

    override fun onDeletePic(position: Int) {
        // position comes from the adapter, which shows this same list, so it indexes the matching
        // path.
        imageList.removeAt(position)
        mAdapter.setPicDatas(imageList)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FeedBackActivity::class.java)
            context.startActivity(intent)
        }
    }
}
