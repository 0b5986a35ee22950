/*
 * Opens AboutUsActivity through its full start-up and checks that the version label reads exactly
 * "V1.0", comparing the shown text as a string.
 */
package com.qz.tongxun.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.qz.tongxun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsTheVersion() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
    }
}
