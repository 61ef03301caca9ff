/*
 * Shows the team member detail layout with a generic presenter and nothing else.
 */
package com.jallalor.dealer.ui.activity.mine

import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseActivity
import com.briberix.common.base.BasePresenter

class TeamMemberDetailActivity : BaseActivity<BasePresenter<*>>() {
    override fun getResLayout(): Int {
        return R.layout.activity_team_member_detail
    }
}
