/*
 * Wraps PermissionUtils runtime-permission requests so coroutine callers can await the result.
 * Each suspend function starts a request for one or more permission groups, then suspends until
 * the Simple or Full callback resumes the continuation with a Results value. initPermission is the
 * non-suspending variant: it reports one Boolean through a lambda. Callers must tell outcomes
 * apart by the Results type or by its Boolean, depending on the function.
 */
package com.jallalor.dealer.utils.ktx

import com.blankj.utilcode.constant.PermissionConstants
import android.annotation.SuppressLint
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.briberix.common.result.Results
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object PermissionKt {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Permission


    /**
     * Grant resumes with Success holding the literal text "null". Denial logs the requested array
     * and resumes with Error wrapping a bare Exception, so callers branch on the Results subtype,
     * not on a Boolean.
     */
    @SuppressLint("CheckResult")
    suspend fun permission(permissions: Array<String>): Results<String?> =
        suspendCoroutine {
            PermissionUtils.permission(*permissions)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        it.resume(Results.Success("null"))
                    }

                    override fun onDenied() {
                        LogUtils.d(permissions.contentToString() + ":${"权限申请失败"}")
                        it.resume(Results.Error(Exception()))
                    }
                })
                .request()
        }


    /**
     * 权限初始化
     */
    fun initPermission(result: (Boolean) -> Unit = {}) {
        // All four groups go into a single request, so the lambda receives one Boolean for the
        // whole set rather than one per group.
        val groups = arrayOf(
            PermissionConstants.CAMERA,
            PermissionConstants.LOCATION,
            PermissionConstants.MICROPHONE,
            PermissionConstants.STORAGE,
        )
        // Logs the requested group names as a JSON array under the "pisa" tag before the prompt is
        // shown.
        LogUtils.dTag("pisa", GsonUtils.toJson(groups))
        PermissionUtils.permission(*groups)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    result(true)
                }

                override fun onDenied() {
                    result(false)
                }
            }).request()
    }

    /**
     * 定位权限
     */
    @SuppressLint("CheckResult")
    suspend fun initLocationPermission(): Results<Boolean> =
        suspendCoroutine {
            // Any granted location permission resumes with Success(true). FullCallback then also
            // reports the group's denied ones (background location, say), so Success(false), never
            // Error, comes only when none was granted; callers must check the Boolean.
            var granted = false
            PermissionUtils.permission(PermissionConstants.LOCATION)
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: List<String?>) {
                        granted = true
                        it.resume(Results.Success(true))
                    }

                    override fun onDenied(
                        permissionsDeniedForever: List<String?>,
                        permissionsDenied: List<String?>
                    ) {
                        if (!granted) it.resume(Results.Success(false))
                    }

                })
                .request()
        }

    /**
     * 拍照权限
     */
    @SuppressLint("CheckResult")
    suspend fun initCameraPermission(): Results<Boolean> =
        suspendCoroutine {
            // Unlike permission(), a denial here still resumes with Success and only the Boolean
            // flips to false, so callers must read the value inside Success.
            PermissionUtils.permission(PermissionConstants.CAMERA)
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: List<String?>) {
                        it.resume(Results.Success(true))
                    }

                    override fun onDenied(
                        permissionsDeniedForever: List<String?>,
                        permissionsDenied: List<String?>
                    ) {
                        it.resume(Results.Success(false))
                    }

                })
                .request()
        }

    /**
     * 读取通讯录
     */
    @SuppressLint("CheckResult")
    suspend fun initReadPermission(): Results<Boolean> =
        suspendCoroutine {
            // Requests the contacts group and resumes the same way as the camera request:
            // Success(true) from onGranted, Success(false) from onDenied.
            PermissionUtils.permission(PermissionConstants.CONTACTS)
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: List<String?>) {
                        it.resume(Results.Success(true))
                    }

                    override fun onDenied(
                        permissionsDeniedForever: List<String?>,
                        permissionsDenied: List<String?>
                    ) {
                        it.resume(Results.Success(false))

                    }

                })
                .request()
        }
}
