/*
 * Holds one process-wide payment session. initialize stores the application context and starts the
 * settings, device, location and server parts, and release stops only location and the server
 * client. Login state lives in userId plus the SecretCache keys; clearSession wipes both, and
 * reset also finishes the screens registered through addActivity.
 */
package app.pay.session;

import android.app.Activity;
import android.content.Context;

import app.pay.model.AccountInfo;

import com.chinaums.pppay.ActivityInputPayPassword;
import com.chinaums.pppay.ActivityNFCPay;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment plug-in's session: its application context, the logged-in user, the open screens,
 * and the parts (settings, device, location, server client) it starts and releases.
 */
public final class PayManager implements Lifecycle {
    /**
     * Set only by initialize, and getString reads it, so initialize must run before any getString
     * call or that call fails on null.
     */
    public static Context appContext;
    public static PayManager instance;

    public String userId = "";
    public String userName = "";
    /** Local address of the last connection to the payment server; sent as the risk "ip". */
    public String token = "";
    public AccountInfo accountInfo;
    public AccountInfo userInfo;
    public final List<Activity> activities = new ArrayList<>();

    /**
     * Creates the single instance on first use; synchronized so two threads calling at once still
     * get the same object.
     */
    public static synchronized PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    public static String getString(int resId) {
        return appContext.getResources().getString(resId);
    }

    public static boolean isLoggedIn() {
        // Logged in needs all three: an instance, a non-empty userId and a work key. clearSession
        // removes the last two.
        return instance != null && !android.text.TextUtils.isEmpty(instance.userId) && SecretCache.instance.key1 != null;
    }

    public static String getUserId() {
        // Returns "" without creating the instance, unlike clearSession, which calls getInstance.
        return instance == null ? "" : instance.userId;
    }

    public static String getUserName() {
        return instance == null ? "" : instance.userName;
    }

    /** Forgets the logged-in user and the session keys. */
    public static void clearSession() {
        PayManager manager = getInstance();
        manager.userId = "";
        manager.userName = "";
        manager.accountInfo = null;
        manager.userInfo = null;
        SecretCache.instance.key1 = null;
        SecretCache.instance.key2 = null;
    }

    @Override
    public void initialize(Context context) {
        // The application context outlives any one screen, so holding it statically does not keep
        // an Activity alive.
        appContext = context.getApplicationContext();
        EnvConfig.getInstance().initialize(appContext);
        DeviceInfo.getInstance().initialize(appContext);
        LocationHelper.getInstance().initialize(appContext);
        ServiceClient.getInstance().initialize(appContext);
    }

    @Override
    public void release() {
        LocationHelper.getInstance().release();
        ServiceClient.getInstance().release();
    }

    /** Ends the payment: closes every plug-in screen and forgets the session. */
    public void reset() {
        finishActivities();
        clearSession();
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivities() {
        // Iterates a copy so that a removeActivity during finish cannot change the list being
        // walked; the real list is then emptied in one step.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void finishInputPassword() {
        finishOf(ActivityInputPayPassword.class);
    }

    public void finishNfc() {
        finishOf(ActivityNFCPay.class);
    }

    private void finishOf(Class<? extends Activity> type) {
        for (Activity activity : new ArrayList<>(activities)) {
            // isInstance also matches subclasses of the given screen type. Removing from the real
            // list inside the loop works because the loop walks a copy.
            if (type.isInstance(activity)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }
}
