/*
 * Uploads local files to an Aliyun OSS bucket using temporary STS credentials, either blocking or
 * in the background, and returns a URL made from a host prefix plus the object name. The
 * constructor only stores the credentials and bucket. initOSSClient must run before either upload
 * method, because both use the client it creates. synchronousUpload returns the URL, or an empty
 * string on any failure. beginupload returns at once and passes the URL to the UploadCallBack
 * registered through setUploadCallBack, if one is set. The same dealer.oss system property picks
 * both the client endpoint and the URL prefix.
 */
package com.jallalor.dealer.utils.ali;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jallalor.dealer.utils.LogUtil;

public class OssService {


    private String endpoint;
    private OSS oss;
    private String securityToken;
    private String accessKeyId;
    private String accessKeySecret;
    private String bucketName;
    private Context context;
    private UploadCallBack mUploadCallBack;

    /**
     * Only stores values and builds no client, so calling an upload method before initOSSClient
     * leaves oss null.
     */
    public OssService(Context context, String accessKeyId, String accessKeySecret, String securityToken, String bucketname) {
        this.context = context;
        this.bucketName = bucketname;
        this.securityToken = securityToken;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    /**
     * 初始化OssClient
     */
    public void initOSSClient() {
        //STS鉴权方式
        OSSCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        //初始化OSSClient
        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are in milliseconds: 15 * 1000 = 15000, so 15 seconds each for connecting and
        // for socket reads. The client runs at most 8 requests at once and retries a failed
        // request up to 2 more times.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(8);
        conf.setMaxErrorRetry(2);

        // -Ddealer.oss=http://127.0.0.1:PORT points the uploads at the stand-in server in stubs/
        endpoint = System.getProperty("dealer.oss", "oss-cn-shanghai.aliyuncs.com");
        oss = new OSSClient(context, endpoint, credentialProvider, conf);

    }

    /**
     * Where uploaded files are read from: the bucket's host, or the bucket on the stand-in server.
     */
    private String fileHost() {
        String oss = System.getProperty("dealer.oss");
        return oss == null ? "https://bucket.example/" : oss + "/" + bucketName + "/";
    }

    /**
     * 同步上传文件
     */

    public String synchronousUpload(String objectname, String filePath) {

        // Bad input returns the same empty string as a failed upload, so callers must treat "" as
        // failure whatever the cause.
        if (objectname == null || objectname.equals("")) {
            ToastUtils.showShort("文件名不能为空");
            return "";
        }
        PutObjectRequest put = new PutObjectRequest(bucketName, objectname, filePath);
        if (filePath == null || filePath.equals("")) {
            ToastUtils.showShort("请选择图片....");
            return "";
        }
        try {
            // Blocks the calling thread until the upload completes or throws.
            PutObjectResult putResult = oss.putObject(put);
            LogUtil.d("OssService", "UploadSuccess");
            LogUtil.d("OssService", putResult.getETag());
            LogUtil.d("OssService", putResult.getRequestId());
            // The URL is built from fileHost and the object name, not from anything in putResult.
            return fileHost() + objectname;
        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常
            Log.e("OssService", e.getRequestId());
            Log.e("OssService", e.getErrorCode());
            Log.e("OssService", e.getHostId());
            Log.e("OssService", e.getRawMessage());
        }
        // Reached after either exception has been logged.
        return "";
    }

    /**
     * Returns before the upload finishes; the only way to get the URL is the registered
     * UploadCallBack.
     */
    public void beginupload(Context context, final String objectname, String filePath) {
        if (objectname == null || objectname.equals("")) {
            ToastUtils.showShort("文件名不能为空");
            return;
        }
        PutObjectRequest put = new PutObjectRequest(bucketName, objectname, filePath);
        if (filePath == null || filePath.equals("")) {
            ToastUtils.showShort("请选择图片....");
            return;
        }
        // Progress is only logged and is not passed on to the caller.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtils.d("currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // 异步上传，可以设置进度回调
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                LogUtils.d("UploadSuccess");
                ToastUtils.showShort("上传成功");
                //这里通过setUploadCallBack,把oss上传成功后返回的图片地址回传给调用这里
                if (mUploadCallBack != null) {
                    String path = fileHost() + objectname;
                    mUploadCallBack.onUploadSuccess(path);
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The SDK may pass either exception, so each is null-checked on its own below.
                LogUtils.d("kele", "UploadFailure");
                ToastUtils.showShort("UploadFailure");
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    LogUtils.e("kele", "UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" +
                            "  *例如，当网络不可用时，这个异常将被抛出");
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    LogUtils.e("kele", "UploadFailure：表示在OSS服务端发生错误");
                    // 服务异常
                    LogUtils.e("kele", "ErrorCode", serviceException.getErrorCode());
                    LogUtils.e("kele", "RequestId", serviceException.getRequestId());
                    LogUtils.e("kele", "HostId", serviceException.getHostId());
                    LogUtils.e("kele", "RawMessage", serviceException.getRawMessage());
                }

            }
        });


    }

    /**
     * Holds one listener only; a new call replaces the previous one, and null stops delivery.
     */
    public void setUploadCallBack(UploadCallBack uploadCallBack) {
        this.mUploadCallBack = uploadCallBack;
    }

    /**
     * Reports success only; failures reach the user solely through the toast and the log.
     */
    public interface UploadCallBack {
         void onUploadSuccess(String path);
    }


}
