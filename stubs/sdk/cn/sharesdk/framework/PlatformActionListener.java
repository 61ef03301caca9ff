/*
 * Stands in for PlatformActionListener of ShareSDK (cn.sharesdk.framework), MobTech's sign-in and
 * share service, which is not available here: receives the result of a Platform action on the
 * main thread.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
