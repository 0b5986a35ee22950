/*
 * Feeds one location fix to LocationHelper.onLocationChanged under Robolectric and counts the
 * notifications that follow, in three cases. A cid3 card outside its home province posts exactly
 * one warning, a cid3 card inside it posts none, and another card id posts none even outside.
 * warningsAfter stores the cid preference before it builds the helper, so the helper already sees
 * that value when the fix arrives.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.amap.api.location.AMapLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private int warningsAfter(String cid, String province) {
        AppUtils.putString(app, "cid", cid);
        AMapLocation location = new AMapLocation("test");
        // An AMap error code of 0 marks the fix as successful, so the helper goes on to check the
        // province.
        location.setErrorCode(0);
        location.setProvince(province);
        new LocationHelper(app).onLocationChanged(location);
        // This counts every notification posted so far in this test's application, not only new
        // ones.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    @Test
    public void outsideHomeProvinceWithCid3PostsTheWarning() {
        assertEquals(1, warningsAfter("cid3", "广东省"));
        // The single warning must also carry the expected title in its extras.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("出省警告", n.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void insideHomeProvinceNoWarning() {
        assertEquals(0, warningsAfter("cid3", "河南省"));
    }

    @Test
    public void otherCardTypeNoWarning() {
        assertEquals(0, warningsAfter("cid1", "广东省"));
    }
}
