/*
 * Stands in for Platform of ShareSDK (cn.sharesdk.framework). It is a plain stand-in: MobTech's
 * service and the WeChat app it signs in through are not available here. showUser reports,
 * on the main thread, the account a tester or test configured:
 *
 *   - in code: Platform.setSignInAccount(Wechat.NAME, map) with the user fields the app reads
 *     ("openid", "nickname"; "unionid", "headimgurl" may be added), or null to clear it;
 *   - or with a system property named "sharesdk." + the platform name in lower case + ".account",
 *     e.g. -Dsharesdk.wechat.account="openid=o_test_1;nickname=张三;unionid=u1;headimgurl=http://127.0.0.1/a.png"
 *     (key=value pairs separated by ';'). The value "cancel" makes the sign-in report onCancel.
 *
 * A configured account goes to onComplete (and the platform counts as authorised until
 * removeAccount); with none configured, onError reports an IllegalStateException.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class Platform {

    /** The action reported for showUser. */
    public static final int ACTION_USER_INFOR = 8;

    private static final Map<String, HashMap<String, Object>> SIGN_IN_ACCOUNTS = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlatformActionListener platformActionListener;
    private boolean authValid;
    private boolean ssoDisabled;

    protected Platform() {
    }

    public abstract String getName();

    /**
     * Sets (or, with null, clears) the account showUser reports for the platform of this name.
     * Takes precedence over the system property.
     */
    public static void setSignInAccount(String platformName, HashMap<String, Object> account) {
        synchronized (SIGN_IN_ACCOUNTS) {
            if (account == null) {
                SIGN_IN_ACCOUNTS.remove(platformName);
            } else {
                SIGN_IN_ACCOUNTS.put(platformName, new HashMap<>(account));
            }
        }
    }

    /** Whether an earlier showUser succeeded and removeAccount has not been called since. */
    public boolean isAuthValid() {
        return authValid;
    }

    /** Forgets the authorisation. */
    public void removeAccount(boolean removeCookie) {
        authValid = false;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.platformActionListener = listener;
    }

    /** Kept: true would sign in through a web page instead of the platform's app. */
    public void SSOSetting(boolean disabled) {
        this.ssoDisabled = disabled;
    }

    /** Signs in and reports the user's fields (see the top of this file) to the listener. */
    public void showUser(String account) {
        final HashMap<String, Object> user = configuredAccount();
        final boolean cancelled = user == null && "cancel".equals(propertyValue());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener listener = platformActionListener;
                if (user != null) {
                    authValid = true;
                    if (listener != null) {
                        listener.onComplete(Platform.this, ACTION_USER_INFOR, user);
                    }
                } else if (listener != null) {
                    if (cancelled) {
                        listener.onCancel(Platform.this, ACTION_USER_INFOR);
                    } else {
                        listener.onError(Platform.this, ACTION_USER_INFOR, new IllegalStateException(
                                "No " + getName() + " account is configured for sign-in (set system property "
                                        + propertyName() + " or call Platform.setSignInAccount)"));
                    }
                }
            }
        });
    }

    private HashMap<String, Object> configuredAccount() {
        synchronized (SIGN_IN_ACCOUNTS) {
            HashMap<String, Object> set = SIGN_IN_ACCOUNTS.get(getName());
            if (set != null) {
                return new HashMap<>(set);
            }
        }
        String value = propertyValue();
        if (value == null || value.trim().isEmpty() || "cancel".equals(value)) {
            return null;
        }
        HashMap<String, Object> user = new HashMap<>();
        for (String pair : value.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                user.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        return user.isEmpty() ? null : user;
    }

    private String propertyName() {
        return "sharesdk." + getName().toLowerCase(Locale.ROOT) + ".account";
    }

    private String propertyValue() {
        return System.getProperty(propertyName());
    }
}
