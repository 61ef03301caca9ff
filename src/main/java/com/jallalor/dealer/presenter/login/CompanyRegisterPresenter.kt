/*
 * Handles the company and team registration forms: it sends SMS codes, searches teams, and uploads
 * ID card and business license images for server verification. Verification results are kept in
 * three private failure flags. company() and team() read those flags after checking the form
 * fields, then open PerfectInfoActivity with a CompanyBean or TeamRegisterBean. All network work
 * runs as flows collected in viewModelScope. Results go to the view as toasts or server errors, or
 * are published through the code and list LiveData. The flags only block submission if a verify
 * call finished before the submit call.
 */
package com.jallalor.dealer.presenter.login

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jallalor.dealer.bean.login.CompanyBean
import com.jallalor.dealer.bean.login.TeamRegisterBean
import com.jallalor.dealer.bean.login.team.TeamBean
import com.jallalor.dealer.net.api.LoginApi
import com.jallalor.dealer.repository.FileRemoteRepository
import com.jallalor.dealer.ui.activity.login.PerfectInfoActivity
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class CompanyRegisterPresenter : BasePresenter<BaseView>() {

    private var isUrl = false

    private val loginApi: LoginApi by ApiLazy(LoginApi::class)

    /**
     * Only ever set to true, after a successful send. setValue still notifies observers when the
     * value is already true, so each successful send is delivered.
     */
    val code = MutableLiveData<Boolean>()

    /**
     * Holds the data from the most recent successful teamList response.
     */
    val list = MutableLiveData<List<TeamBean>>()

    private val fileRemoteRepository by lazy { FileRemoteRepository() }

    /**
     * An empty phone only shows a toast. Otherwise the sendCode flow is collected, stream errors
     * go to onServerError, and an unsuccessful response shows the server message.
     */
    fun getCode(phone: String) {
        if (phone.isEmpty()) {
            mView.onShowToast("请输入手机号")
        } else {
            viewModelScope.launch {
                loginApi.sendCode(phone)
                    .catch { mView?.onServerError(it) }
                    .collect {
                        // viewModelScope runs on the main dispatcher, which the setValue behind
                        // code.value requires.
                        if (it.success) code.value = true
                        else mView.onShowToast(it.message)
                    }
            }
        }
    }

    /**
     * The when branches are tested top to bottom and only the first failing one shows a toast. For
     * example, if both phone and code are empty, only the phone prompt appears. cityCode and
     * areaCode are not checked here.
     */
    fun company(phone: String, code: String, principalName: String, provinceCode: String, cityCode: String, areaCode: String, addressDetail: String, teamName: String, businessLicenseUrl: String?, frontOfIDCard: String?, idCardReverse: String?, context: Context) {
        when {
            phone.isEmpty() -> mView.onShowToast("请输入手机号")
            code.isEmpty() -> mView.onShowToast("请输入验证码")
            principalName.isEmpty() -> mView.onShowToast("请输入负责人名称")
            provinceCode.isEmpty() -> mView.onShowToast("请选择城市")
            addressDetail.isEmpty() -> mView.onShowToast("请输入详细地址")
            teamName.isEmpty() -> mView.onShowToast("请输入公司名称")
            businessLicenseUrl.isNullOrEmpty() -> mView.onShowToast("请上传营业执照")
            // This flag stays false until a license verification result arrives, so submitting
            // while verification is still running passes this check; an upload or request error
            // sets it.
            isLicenseFailed -> mView.onShowToast("请核对公司信息并重新填写")
            // ID card checks come after every license check, so a license problem is reported
            // before any ID card problem.
            frontOfIDCard.isNullOrEmpty() -> mView.onShowToast("请上传身份证正面的图片")
            idCardReverse.isNullOrEmpty() -> mView.onShowToast("请上传身份证反面的图片")
            // A failure on either side blocks submission until a later verification clears that
            // side's flag.
            isFrontFailed || isBackFailed -> mView.onShowToast("请核对身份证信息并重新填写")
            else -> PerfectInfoActivity.start(
                context, CompanyBean(
                    addressDetail, areaCode, businessLicenseUrl, cityCode, code, phone, principalName, provinceCode, teamName,
                    idCardReverse, frontOfIDCard, null
                )
            )
        }
    }

    /**
     * Unlike company(), this never checks teamId, which may be null, and never asks for a
     * business license.
     */
    fun team(phone: String, code: String, principalName: String, provinceCode: String, cityCode: String, areaCode: String, addressDetail: String, teamId: String?, frontOfIDCard: String?, idCardReverse: String?, context: Context) {
        // Same order as company(), minus the company name and license checks.
        when {
            phone.isEmpty() -> mView.onShowToast("请输入手机号")
            code.isEmpty() -> mView.onShowToast("请输入验证码")
            principalName.isEmpty() -> mView.onShowToast("请输入负责人名称")
            provinceCode.isEmpty() -> mView.onShowToast("请选择城市")
            addressDetail.isEmpty() -> mView.onShowToast("请输入详细地址")
            frontOfIDCard.isNullOrEmpty() -> mView.onShowToast("请上传身份证正面的图片")
            idCardReverse.isNullOrEmpty() -> mView.onShowToast("请上传身份证反面的图片")
            isFrontFailed || isBackFailed -> mView.onShowToast("请核对身份证信息并重新填写")
            else -> PerfectInfoActivity.start(
                context, TeamRegisterBean(
                    addressDetail, areaCode, cityCode, code, frontOfIDCard, idCardReverse, phone, provinceCode,
                    teamId, null, principalName
                )
            )
        }
    }

    /**
     * flowOn moves only the upstream request to IO. Collection stays on the main thread, so
     * list.value can be set directly. Each call launches its own coroutine, so overlapping
     * searches can finish out of order, and the last to finish wins.
     */
    fun teamList(keyword: String) {
        viewModelScope.launch {
            loginApi.teamList(keyword).flowOn(Dispatchers.IO).catch { mView.onServerError(it) }
                .collect {
                    if (it.success) list.value = it.data else mView.onShowToast(it.message)
                }
        }
    }

    // Set when the uploaded ID card front / back failed verification
    private var isFrontFailed = false
    private var isBackFailed = false

    /**
     * Uploads the local file at url, then verifies the uploaded result. A side equal to "face"
     * updates the front flag and any other value updates the back flag. Only the front side
     * compares the recognised name with the entered one.
     */
    fun verifyIdCard(url: String, side: String, name: String) {
        viewModelScope.launch {
            // onUpload suspends and returns a Results, so the verification request starts only
            // after the upload finishes.
            val upload = fileRemoteRepository.onUpload(File(url))
            when (upload) {
                is Results.Success -> {
                    loginApi.verifyIdCard(upload.data!!, side)
                        .flowOn(Dispatchers.IO)
                        .catch {
                            // A stream error counts as a failed verification for that side, so
                            // submission stays blocked.
                            if (side == "face") isFrontFailed = true else isBackFailed = true
                            mView.onServerError(it)
                        }
                        .collect {
                            if (side == "face") {
                                if (it.success) {
                                    // The names must match exactly. If recognition returns no
                                    // data, the name is null and never equals the entered name, so
                                    // the front is marked failed.
                                    if (name != it.data?.frontResult?.name) {
                                        isFrontFailed = true
                                        mView.onShowToast("填写信息和身份证对比失败,请检查!")
                                    } else {
                                        // A passing check clears any earlier failure, which lets
                                        // the user re-upload the front and unblock submission.
                                        isFrontFailed = false
                                    }
                                } else {
                                    isFrontFailed = true
                                    mView.onShowToast("选择的身份证照片有误,请点击重新选择!")
                                }
                            } else {
                                if (it.success) {
                                    // The back side is judged only on the success flag and has no
                                    // name comparison.
                                    isBackFailed = false
                                } else {
                                    isBackFailed = true
                                    mView.onShowToast("选择的身份证照片有误,请点击重新选择!")
                                }
                            }
                        }
                }
                is Results.Error -> {
                    // If the upload itself fails, that side is marked failed before any
                    // verification is attempted.
                    if (side == "face") isFrontFailed = true else isBackFailed = true
                    mView?.onServerError(upload.exception)
                }
            }
        }

    }

    // Set when the uploaded business license failed verification
    private var isLicenseFailed = false

    /**
     * Follows the same upload-then-verify path as verifyIdCard, with a single flag and a name
     * comparison against the license's Name.
     */
    fun verifyBusinessLicense(url: String, name: String) {
        viewModelScope.launch {
            val upload = fileRemoteRepository.onUpload(File(url))
            when (upload) {
                is Results.Success -> {
                    loginApi.verifyBusinessLicense(upload.data!!)
                        .flowOn(Dispatchers.IO)
                        .catch {
                            isLicenseFailed = true
                            mView.onServerError(it)
                        }
                        .collect {
                            if (it.success) {
                                // An exact string comparison: extra spaces or a different spelling
                                // of the company name count as a mismatch.
                                if (name != it.data?.Name) {
                                    isLicenseFailed = true
                                    mView.onShowToast("填写信息和营业执照对比失败,请检查!")
                                } else {
                                    isLicenseFailed = false
                                }
                            } else {
                                isLicenseFailed = true
                                mView.onShowToast("选择的营业执照的照片有误,请点击重新选择!")
                            }
                        }
                }
                is Results.Error -> {
                    // An upload failure marks the license as failed without any verification
                    // request being sent.
                    isLicenseFailed = true
                    mView?.onServerError(upload.exception)
                }
            }
        }
    }

}
