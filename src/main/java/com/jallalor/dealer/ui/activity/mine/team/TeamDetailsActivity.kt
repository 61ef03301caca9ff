/*
 * Shows one team member's details for a user id passed in the starting intent: a header with the
 * member's profile and a list below it. initView obtains the presenter from ViewModelProvider,
 * attaches this activity, wires the list and toolbar, and asks the presenter for both the list and
 * the member details. initListener then observes the presenter's list data and member bean,
 * feeding the adapter and the header views. Because initListener reads mPresenter, it depends on
 * initView having run first.
 */
package com.jallalor.dealer.ui.activity.mine.team

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.mine.TeamDetailsAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.databinding.ActivityTeamDetailsBinding
import com.jallalor.dealer.presenter.mine.team.TeamDetailsPresenter
import com.jallalor.dealer.utils.SFU
import com.jallalor.dealer.utils.ToolbarUtil
import com.briberix.common.util.GlideUtils

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

/**
 * 团队详情
 */
class TeamDetailsActivity : BaseActivity<TeamDetailsPresenter>() {


    /**
     * Bound lazily to contentView, so the first access must come after the layout is set; here
     * that is the bean observer.
     */
    private val binding: ActivityTeamDetailsBinding by lazy {
        ActivityTeamDetailsBinding.bind(contentView)
    }

    // Empty when the activity is started without the extra.
    private val userId: String by lazy {
        intent.getStringExtra(KEY_USER_ID) ?: ""
    }


    private val list = ArrayList<String>()

    override fun initView() {
        super.initView()
        mPresenter = ViewModelProvider(this)[TeamDetailsPresenter::class.java]
        mPresenter.attachView(this)

        findViewById<RecyclerView>(R.id.mRv).run {
            layoutManager = LinearLayoutManager(mContext)
            // The qualifier is needed because a plain adapter inside run would refer to the
            // RecyclerView's own adapter property.
            adapter = this@TeamDetailsActivity.adapter
        }

        //toolbar
        ToolbarUtil.setTitleAndNavClick(findViewById<Toolbar>(R.id.toolbar), R.string.team) { onBackPressed() }
        // The right menu item opens AddMyTeamActivity.
        ToolbarUtil.setRight(findViewById<Toolbar>(R.id.toolbar), { toNextActivity(AddMyTeamActivity::class.java) }, R.menu.item_add_team_info)


        //加载数据
        mPresenter.refresh(userId)
        // Both requests receive the same userId, which is an empty string if the extra was absent.
        mPresenter.teamDetails(userId)
    }

    private val adapter: TeamDetailsAdapter by lazy {
        TeamDetailsAdapter()
    }

    override fun initListener() {
        super.initListener()
        // Each list the presenter publishes is handed to the adapter as a whole.
        mPresenter.listData.observe(this, Observer(adapter::submitList))
        mPresenter.bean.observe(this, Observer {
            GlideUtils.getInstance().loadCircleImg(it.avatar, binding.ivPic)
            binding.tvName.text = "${it.name}/"
            binding.tvPhone.text = it.phone
            binding.tvAge.text = SFU.sm(R.string.years_old, it.age.toString())
            binding.tvWei.text = SFU.sm(R.string.promission_skills, it.skill)
            binding.tvCreditScore.text = SFU.sm(R.string.credit_score, it.creditFraction.toString())
            binding.tvAllNumber.text = SFU.sm(R.string.all_order_numbers, it.orderCount.toString())
        })
    }

    override fun getResLayout(): Int = R.layout.activity_team_details

    companion object {
        /**
         * This same key is read back by the userId property.
         */
        const val KEY_USER_ID = "userId"
        fun start(context: Context, userid: String) {
            val intent = Intent(context, TeamDetailsActivity::class.java).apply {
                putExtra(KEY_USER_ID, userid)
            }
            context.startActivity(intent)
        }
    }


}
