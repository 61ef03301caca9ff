/*
 * Stands in for ShareSDK (cn.sharesdk.framework), MobTech's sign-in and share service, which is
 * not available here. It is a plain stand-in: getPlatform hands out the stand-in platforms (only
 * WeChat, the one the app uses); see Platform for how the signed-in account is configured.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;

public final class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    private ShareSDK() {
    }

    /** The platform of this name (one instance per name), or null for an unknown name. */
    public static Platform getPlatform(String name) {
        synchronized (PLATFORMS) {
            Platform platform = PLATFORMS.get(name);
            if (platform == null && Wechat.NAME.equals(name)) {
                platform = new Wechat();
                PLATFORMS.put(name, platform);
            }
            return platform;
        }
    }
}
