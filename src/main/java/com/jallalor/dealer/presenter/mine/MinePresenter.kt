/*
 * Loads the user's profile and extra info into LiveData, and changes the avatar by getting
 * temporary storage credentials, uploading the image with them, then saving the uploaded URL with
 * the name. Each call launches in viewModelScope and collects one API flow. Thrown errors go to
 * onServerError, and unsuccessful responses show their message as a toast.
 */
package com.jallalor.dealer.presenter.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallalor.dealer.bean.mine.UserExtrInfoBean
import com.jallalor.dealer.bean.mine.UserInfo
import com.jallalor.dealer.net.api.MineApi
import com.jallalor.dealer.utils.ali.OssService
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.util.ktx.ApiLazy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.io.File

class MinePresenter : BasePresenter<BaseView>() {

  private val mineApi: MineApi by ApiLazy()
  /**
   * Observers read results here; url is set only after a profile edit succeeds.
   */
  val userInfo : MutableLiveData<UserInfo> = MutableLiveData<UserInfo>()
  val userExtrInfo : MutableLiveData<UserExtrInfoBean> = MutableLiveData<UserExtrInfoBean>()
  val url : MutableLiveData<String> = MutableLiveData<String>()

  fun getInfo(){
    viewModelScope.launch {
      mineApi.getInfo()
              .catch {
                mView?.onServerError(it)
              }
              .collect {
                if (it.success){
                  userInfo.postValue(it.data)
                }else{
                  mView.onShowToast(it.message)
                }
              }
    }
  }

  fun getExtrInfo(){
    viewModelScope.launch {
      mineApi.extraInfo()
              .catch {
                mView?.onServerError(it)
              }
              .collect{
                if (it.success){
                  userExtrInfo.postValue(it.data)
                }else{
                  mView.onShowToast(it.message)
                }
              }
    }
  }

  /**
   * Chains three steps. The sts response supplies the access key, secret and security token for
   * OssService, the file at fileUrl is uploaded, and the upload callback passes the resulting URL
   * and name to updateInfo. A successful response with null data does nothing.
   */
  fun sts(fileUrl:String,name:String,context:Context){
    viewModelScope.launch {
      mineApi.sts()
              .catch {
                mView?.onServerError(it)
              }.collect{
                if (it.success){
                  val bean = it.data
                  if (bean != null) {
                    val ossService = OssService(
                            context,
                            bean.accessKeyId,
                            bean.accessKeySecret,
                            bean.securityToken,
                            "dealer-oss")

                    ossService.initOSSClient()
                    // Only the file's base name is kept, so /sdcard/a/photo.jpg becomes
                    // 2020/android/image/photo.jpg, and two files with the same name get the same
                    // path.
                    val ossFilePath = "2020/android/image/"+File(fileUrl).name
                    //启动任务
                    ossService.beginupload(context,ossFilePath,fileUrl)

                    ossService.setUploadCallBack(object :OssService.UploadCallBack{
                      override fun onUploadSuccess(avatarUrl: String?) {
                        updateInfo(avatarUrl!!,name)
                      }
                    })
                  }
                }else{
                  mView.onShowToast(it.message)
                }
              }
    }
  }

   private fun updateInfo(avatar:String,name:String){
      viewModelScope.launch {
        mineApi.informationEdit(avatar,name)
                .catch {
                  mView?.onServerError(it)
                }
                .collect{
                  if (it.success){
                    // Posts the avatar argument itself, not a value read from the edit response.
                    url.postValue(avatar)
                  }else{
                    mView.onShowToast(it.message)
                  }
                }
      }

  }
}
