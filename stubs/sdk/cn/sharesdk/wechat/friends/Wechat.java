/*
 * Stands in for the WeChat platform of ShareSDK (cn.sharesdk.wechat.friends), which is not
 * available here. It is a plain stand-in: sign-in reports the configured account described in
 * cn.sharesdk.framework.Platform (system property "sharesdk.wechat.account").
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
    }

    @Override
    public String getName() {
        return NAME;
    }
}
