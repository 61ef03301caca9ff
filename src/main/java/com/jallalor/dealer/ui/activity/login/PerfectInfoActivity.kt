/*
 * Lets the user pick work types, either through three single-choice icons or through a tree of
 * industries, work types and child stages loaded by the presenter, and then submits the choice.
 * Two top icons toggle independently, and their selected indices form industryType, which is sent
 * to mPresenter.tree to reload the tree; the presenter's bean LiveData then refills the adapter's
 * list. Choosing one of the three lower icons clears the top icons and, after a confirm dialog if
 * needed, clears the tree. On submit, the choice is written into the CompanyBean or
 * TeamRegisterBean, depending on type, and sent to the presenter; the register result opens the
 * audit dialog.
 */
package com.jallalor.dealer.ui.activity.login

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.login.PerfectInfoAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.login.CompanyBean
import com.jallalor.dealer.bean.login.TeamRegisterBean
import com.jallalor.dealer.bean.login.WorkTypeBean
import com.jallalor.dealer.bean.login.perfect.PerfectBean
import com.jallalor.dealer.databinding.ActivityPerfectInfoBinding
import com.jallalor.dealer.presenter.login.PerfectInfoPresenter
import com.jallalor.dealer.ui.dialog.PromptDialog
import com.jallalor.dealer.ui.dialog.login.AuditDialog
import com.jallalor.dealer.utils.ToolbarUtil
import com.briberix.common.listener.OnSafeClickListener

/**
 *description :完善信息2
 */
class PerfectInfoActivity : BaseActivity<PerfectInfoPresenter>(){
    private val binding by lazy { ActivityPerfectInfoBinding.bind(contentView) }
    /**
     * Read only on paths where type is 1365, and only the CompanyBean start overload puts this
     * extra.
     */
    private val bean:CompanyBean by lazy{intent.getSerializableExtra(KEY_BEAN) as CompanyBean}
    /**
     * Null when the activity is started by an overload that does not put this extra, so every use
     * goes through ?.
     */
    private val teamBean:TeamRegisterBean? by lazy{intent.getSerializableExtra(KEY_TEAM_BEAN) as TeamRegisterBean?}
    private val dialog:PromptDialog by lazy{PromptDialog(this,"提示","该工种为单选工种，选择该工种将 取消已选择的工种")}
    internal val auditDialog: AuditDialog by lazy { AuditDialog(this) }
    /**
     * 1365 comes from the CompanyBean start and 1638 from the TeamRegisterBean start; it falls
     * back to 0 when no type is put, and any value other than 1365 takes the team branch.
     */
    private val type:Int  by lazy { intent.getIntExtra(KEY_TYPE,0) }
    private val list: ArrayList<PerfectBean> = ArrayList()
    private val adapter: PerfectInfoAdapter by lazy { PerfectInfoAdapter(list) }
    /**
     * Indices (0 or 1) of the selected icons in zhuangImage, passed to mPresenter.tree.
     */
    private val industryType:ArrayList<Int> = ArrayList()
    /**
     * Cleared at the start of each submit, then given one "-1" per selected lower icon.
     */
    private val workTypeIdList:ArrayList<String> = ArrayList()
    private val imageViews by lazy {
        arrayOf(
            binding.ivSelectJiazhuang,
            binding.ivSelectGongzhuang,
            binding.ivSelectDaKong,
            binding.ivSelectSongHuo,
            binding.ivSelectWaiJi )
    }
    private val zhuangImage:ArrayList<ImageView> = ArrayList()
    var imaList:MutableList<ImageView> = ArrayList()
    /**
     * Mirrors isSelected for the three imaList icons; clickChange reads it with !!, so every icon
     * it receives must be seeded in initView first.
     */
    private val selectStatus = HashMap<ImageView, Boolean>()
    override fun initView() {
        super.initView()
        ToolbarUtil.setTitleAndNavClick(findViewById(R.id.toolbar),R.string.perfect_info){
           onBackPressed()
        }

        // attachView must run before tree is called below.
        mPresenter = ViewModelProvider(this).get(PerfectInfoPresenter::class.java)
        mPresenter.attachView(this)
        zhuangImage.add(binding.ivSelectJiazhuang)
        zhuangImage.add(binding.ivSelectGongzhuang)
        imaList.add(binding.ivSelectDaKong)
        imaList.add(binding.ivSelectSongHuo)
        imaList.add(binding.ivSelectWaiJi)
        binding.ryContent.layoutManager = LinearLayoutManager(mContext)
        binding.ryContent.adapter = adapter
        for (image in imaList) {
            selectStatus[image] = false // 初始化状态为未选中
        }

        // With type 1365 the llSelect section is hidden.
        if (type==1365){
            binding.llSelect.visibility = View.GONE
        }
        // The first tree request uses index 0, matching ivSelectJiazhuang being marked selected in
        // initListener.
        industryType.add(0)
        mPresenter.tree(industryType)
    }

    override fun initListener() {
        super.initListener()
        binding.llJiaZhuang.setOnClickListener(mOnSafeClickListener)
        binding.llSelectGongZhuang.setOnClickListener(mOnSafeClickListener)
        binding.ivSelectDaKong.setOnClickListener(mOnSafeClickListener)
        binding.ivSelectSongHuo.setOnClickListener(mOnSafeClickListener)
        binding.tvSubmit.setOnClickListener(mOnSafeClickListener)
        binding.ivSelectWaiJi.setOnClickListener(mOnSafeClickListener)
        binding.ivSelectJiazhuang.isSelected = true

        // Refills the list the adapter was built with, then redraws it.
        mPresenter.bean.observe(this, object : Observer<List<PerfectBean>> {
            override fun onChanged(it: List<PerfectBean>) {
                list.clear()
                list.addAll(it)
                adapter.notifyDataSetChanged()
            }

        })
        // Any adapter callback clears the three lower icons, so a tree choice and an icon choice
        // never stay selected together.
        adapter.setListener {
            for (iv in imaList) {
                iv.isSelected = false
                selectStatus[iv] = false
            }
        }

    // A register result shows the audit dialog, and its positive button moves to LoginActivity.
    mPresenter.register.observe(this, Observer {
        auditDialog.show()
        auditDialog.setAuditDialogListener(object : AuditDialog.AuditDialogListener {
            override fun positiveClick() {
                auditDialog.dismiss()
                LoginActivity.start(this@PerfectInfoActivity)
            }

        })
    })
    }
    private var mOnSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.ll_jia_zhuang -> clickJiaAndGong(0)
                R.id.ll_select_gong_zhuang -> clickJiaAndGong(1)
                R.id.iv_select_da_kong -> traverseSingle(binding.ivSelectDaKong)
                R.id.iv_select_song_huo -> traverseSingle(binding.ivSelectSongHuo)
                R.id.iv_select_wai_ji -> traverseSingle(binding.ivSelectWaiJi)
                R.id.tv_submit -> {
                    workTypeIdList.clear()
                    val workTypes = ArrayList<WorkTypeBean>()

                    // An icon's id is its position plus one, so ivSelectSongHuo at index 1 gives
                    // "2".
                    imaList.forEachIndexed { index, iv ->
                        if (iv.isSelected) {
                            workTypeIdList.add("-1")
                            workTypes.add(WorkTypeBean(workTypeIdList, (index + 1).toString()))
                        }
                    }
                    // If any lower icon is selected, the tree selections are ignored.
                    if (workTypeIdList.isNotEmpty()){
                        if (type==1365){
                            bean.workTypeIdList = workTypes
                        }else{
                            teamBean?.workTypeIdList = workTypes
                        }
                    }else{
                        // Each selected work type becomes a WorkTypeBean holding the industryIds
                        // of its selected children; a selected work type with no selected children
                        // gets an empty stage list.
                        val data = adapter.data
                        for (industry in data) {
                            for (workType in industry.workTypeList) {
                                val stageList = ArrayList<String>()
                                if (workType.isSelect){
                                    for (childType in workType.childList) {
                                        if (childType.isSelect){
                                            stageList.add(childType.industryId)
                                        }
                                    }
                                    workTypes.add( WorkTypeBean(stageList,workType.workTypeId))
                                }
                            }

                        }
                        if (type==1365){
                            bean.workTypeIdList = workTypes
                        }else{
                            teamBean?.workTypeIdList = workTypes
                        }
                    }
                    // Both branches above fill workTypeIdList first, so the bean sent here already
                    // carries the choice.
                    if (type==1365){
                        mPresenter.upload(bean)
                    }else{
                        // Opened without a bean (the no-bean start), there is nothing to register.
                        teamBean?.let { mPresenter.teamBean(it) }
                    }

                }
            }
        }
    }
    /**
     * With reset, both top icons are cleared and tree is called with an empty list. Otherwise icon
     * i is toggled and industryType is rebuilt from the selected icons: with both selected it
     * becomes [0, 1], and with neither it becomes []. The lower icons are then cleared. Both paths
     * end by reloading the tree.
     */
    private fun clickJiaAndGong(i:Int, reset: Boolean = false) {
        if (reset) {
            //取消所有选中状态
            zhuangImage[0].isSelected = false
            zhuangImage[1].isSelected = false
            industryType.clear()
        } else {
            zhuangImage[i].isSelected = !zhuangImage[i].isSelected
            industryType.clear()
            zhuangImage.forEachIndexed { index, iv ->
                if (iv.isSelected) {
                    industryType.add(index)
                }
            }
            //取消下面所有选中
            imaList.forEach {
                it.isSelected = false
                selectStatus[it] = false
            }
        }
        mPresenter.tree(industryType)
    }
    private fun clickChange(iv:ImageView) {
        // Flips the icon from the stored status rather than from its view state, so the two stay
        // in step.
        iv.isSelected = !selectStatus[iv]!!
        selectStatus[iv] = !selectStatus[iv]!!
    }
    /**
     * Scans the tree, and anyChildSelected only ever turns true, on any selected work type or
     * child. Selecting an unselected icon while the tree has a selection asks for confirmation
     * first; deselecting, or an empty tree selection, toggles directly. Either way the top icons
     * are reset and the other lower icons are cleared.
     */
    private fun traverseSingle(targetIv: ImageView){
        val data = adapter.data
        var anyChildSelected = false
        for (industry in data) {
            for (workType in industry.workTypeList) {
                if (workType.isSelect){
                    anyChildSelected = workType.isSelect
                }
                for (childType in workType.childList) {
                    if (childType.isSelect){
                        anyChildSelected = childType.isSelect
                    }
                }
            }

        }
        if (!targetIv.isSelected && anyChildSelected){
            dialog.show()
            dialog.setDeleteDialogListener(object : PromptDialog.DeleteDialogListener {
                override fun positiveClick() {
                    clickChange(targetIv)
                    // Clears the top icons and reloads the tree with an empty industryType.
                    clickJiaAndGong(0, true)
                    // 取消其他图标的选中状态
                    imaList.forEach { iv ->
                        if (targetIv != iv) {
                            iv.isSelected = false
                            selectStatus[iv] = false
                            // This clearing runs once for each non-target icon, that is twice, and
                            // gives the same result each time.
                            val data = adapter.data
                            for (industry in data) {
                                for (workType in industry.workTypeList) {
                                    if (workType.isSelect){
                                        workType.isSelect = false
                                    }
                                    for (childType in workType.childList) {
                                        childType.isSelect = false
                                    }
                                }

                            }
                        }
                    }
                    // Redraws once after the flags in the data have changed.
                    adapter.notifyDataSetChanged()
                    dialog.dismiss()
                }

                override fun negativeClick() {
                    // Cancelling leaves every selection unchanged.
                    dialog.dismiss()
                }

            })
        }else{
            clickChange(targetIv)
            clickJiaAndGong(0, true)
            // 取消其他图标的选中状态
            imaList.forEach { iv ->
                if (targetIv != iv) {
                    iv.isSelected = false
                    selectStatus[iv] = false
                }
            }
        }

    }

    override fun getResLayout(): Int {
        return R.layout.activity_perfect_info
    }
    companion object {
        const val  KEY_BEAN = "companyBean"
        const val  KEY_TEAM_BEAN = "teamBean"
        const val KEY_TYPE = "type"
        /**
         * Puts the CompanyBean with type 1365, so submit uploads it.
         */
        fun start(context: Context, bean: CompanyBean) {
            val starter = Intent(context, PerfectInfoActivity::class.java)
            starter.putExtra(KEY_BEAN, bean)
            starter.putExtra(KEY_TYPE, 1365)
            context.startActivity(starter)
        }
        /**
         * Puts the TeamRegisterBean with type 1638, so submit sends it through
         * mPresenter.teamBean.
         */
        fun start(context: Context, bean: TeamRegisterBean) {
            val starter = Intent(context, PerfectInfoActivity::class.java)
            starter.putExtra(KEY_TEAM_BEAN, bean)
            starter.putExtra(KEY_TYPE, 1638)
            context.startActivity(starter)
        }
        /**
         * Puts no extras: type is 0 and both beans are absent.
         */
        fun start(context: Context) {
            val starter = Intent(context, PerfectInfoActivity::class.java)
            context.startActivity(starter)
        }

    }
}
