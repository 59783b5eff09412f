package com.welmelia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.jaibhim_shayari_wishes_greetings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsTheLogoTintedBlueAndTheBanner() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        int blue = splash.getResources().getColor(R.color.blue_2);
        assertEquals(new PorterDuffColorFilter(blue, PorterDuff.Mode.SRC_ATOP), splash.logo.getColorFilter());
        assertTrue(splash.logo.isShown());
        assertTrue(splash.adView.isShown());
    }
}
