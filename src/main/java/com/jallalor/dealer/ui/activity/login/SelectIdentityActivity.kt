/*
 * Lets the user choose between company registration and team or personal registration, then opens
 * the matching registration screen. Tapping either option row calls setImage, which updates both
 * selection icons and records the choice in mIsCompany. The next button reads only that flag.
 */
package com.jallalor.dealer.ui.activity.login

import android.view.View
import androidx.core.util.Consumer
import com.jallalor.dealer.R
import com.briberix.common.base.BaseActivity
import com.jallalor.dealer.databinding.ActivitySelectIdentityBinding
import com.jallalor.dealer.utils.ToolbarUtil
import com.briberix.common.listener.OnSafeClickListener

/**
 * 描述 : 选择身份
 */

class SelectIdentityActivity : BaseActivity() {
    private val binding: ActivitySelectIdentityBinding by lazy { ActivitySelectIdentityBinding.bind(contentView) }
    /**
     * Defaults to false, so pressing next without choosing an option opens team registration.
     */
    private var mIsCompany: Boolean = false
    private val mOnSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.cl_company_register -> setImage(true)
                R.id.cl_team_personal_register -> setImage(false)
                R.id.tv_next_prompt -> toNextActivity(if (mIsCompany) CompanyRegisterActivity::class.java else TeamRegisterActivity::class.java)
            }
        }
    }

    override fun initView() {
        super.initView()
        // The toolbar's navigation click acts the same as the system back key.
        ToolbarUtil.setTitleAndNavClick(findViewById(R.id.toolbar), R.string.identity_select, Consumer { onBackPressed() })
    }

    override fun initListener() {
        super.initListener()
        binding.clCompanyRegister.setOnClickListener(mOnSafeClickListener)
        binding.clTeamPersonalRegister.setOnClickListener(mOnSafeClickListener)
        binding.tvNextPrompt.setOnClickListener(mOnSafeClickListener)
    }

    /**
     * Both icons are set on every call, one selected and one not, so they cannot both appear
     * chosen. For example, setImage(false) marks team as selected, marks company as unselected and
     * makes next open TeamRegisterActivity.
     */
    private fun setImage(isSelectCompany: Boolean) {
        binding.ivSelectCompanyRegister.setImageResource(if (isSelectCompany) R.drawable.choose_selected else R.drawable.choose_without)
        binding.ivSelectTeamPersonalRegister.setImageResource(if (isSelectCompany) R.drawable.choose_without else R.drawable.choose_selected)
        mIsCompany = isSelectCompany
    }

    override fun getResLayout(): Int {
        return R.layout.activity_select_identity
    }

}
