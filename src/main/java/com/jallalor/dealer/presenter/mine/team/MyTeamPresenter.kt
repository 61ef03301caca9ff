/*
 * Backs a team-member screen with a paged member list and a form for adding a member. A listing
 * from MyTeamRepository is posted once into result, and listData, refreshState and networkState
 * each follow it through switchMap, so retry and refresh act on whichever listing is current.
 * Adding a member checks four fields, uploads the avatar file, then sends the returned URL with
 * the other fields to the API, setting memberAdded on success.
 */
package com.jallalor.dealer.presenter.mine.team

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jallalor.dealer.bean.mine.team.MyTeamBean
import com.jallalor.dealer.bean.notice.Record
import com.jallalor.dealer.net.api.MineApi
import com.jallalor.dealer.repository.FileRemoteRepository
import com.jallalor.dealer.repository.mine.MyTeamRepository
import com.sw.common.base.paging.Listing
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.net.NetworkState
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.io.File

@SuppressLint("NullSafeMutableLiveData")
class MyTeamPresenter : BasePresenter<BaseView>() {
    internal val mineApi by ApiLazy(MineApi::class)

    private val myTeamRepository = MyTeamRepository()

    private val result = MutableLiveData<Listing<MyTeamBean>>().apply {
        // postValue delivers the listing asynchronously, so until it lands result.value is null
        // and retry and refresh do nothing.
        postValue(myTeamRepository.teamList())
    }

    val memberAdded = MutableLiveData<Boolean>()

    /**
     * switchMap moves observers to the new listing's pagedList whenever result changes, dropping
     * the previous source.
     */
    val listData = result.switchMap { it.pagedList }

    internal val fileRemoteRepository by lazy { FileRemoteRepository() }

    val refreshState = result.switchMap { it.refreshState }

    val networkState = result.switchMap { it.networkState }

    val sendState = MutableLiveData<NetworkState>()


    var bean: MutableLiveData<Record> = MutableLiveData()


    fun retry() {
        // The safe calls make this a no-op when no listing is posted yet or it has no retry
        // callback.
        result.value?.retry?.invoke()
    }

    fun refresh() {
        result.value?.refresh?.invoke()
    }

    fun addTeam(avatar: String, name: String, phone: String, birthday: String) {
        var photoUrl = ""
        // Checks run in order and stop at the first empty field, so with name and phone both empty
        // only the name prompt appears.
        when {
            name.isEmpty() -> {
                mView.onShowToast("请输入姓名")
                return
            }
            phone.isEmpty() -> {
                mView.onShowToast("请输入手机号")
                return
            }
            birthday.isEmpty() -> {
                mView.onShowToast("请选择年龄")
                return
            }
            avatar.isEmpty() -> {
                mView.onShowToast("请选择头像")
                return
            }
            else -> {

                viewModelScope.launch {
                    val file = File(avatar)
                    when (val results = fileRemoteRepository.onUpload(file)) {
                        is Results.Success -> {
                            // The success data of the upload is used as the avatar URL in the add
                            // request.
                            photoUrl = results.data as String
                            mineApi.addTeamUser(photoUrl,name, phone, birthday).catch {
                                // Errors from the add request go to the view, and collect then
                                // receives nothing.
                                mView?.onServerError(it)
                            }.collect {
                                // memberAdded becomes true only on a successful add; otherwise the
                                // server message is shown.
                                if (it.success) {
                                    memberAdded.value = true
                                } else {
                                    mView.onShowToast(it.message)
                                }

                            }
                        }
                        is Results.Error -> mView?.onServerError(results.exception)

                    }
                }

            }
        }

    }

}
