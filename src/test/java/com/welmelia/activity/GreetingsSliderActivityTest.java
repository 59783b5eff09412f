/*
 * Opens the wishes slider with no extras, so it starts on its first page, and checks its five
 * pages, its one-based position label, the back button and the banner's effect on the list
 * padding.
 */
package com.welmelia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wishes slider screen: its pages, its "N of M" label, its back button and its banner. */
@RunWith(RobolectricTestRunner.class)
public class GreetingsSliderActivityTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onePagePerWishSwipingMovesTheLabelAndBackCloses() {
        GreetingsSliderActivity slider = Robolectric.buildActivity(GreetingsSliderActivity.class).setup().get();
        idle();
        assertEquals(5, slider.recyclerView.getAdapter().getItemCount());
        assertEquals("1 of 5", slider.countLabel.getText().toString());
        slider.recyclerView.smoothScrollToPosition(3);
        // Fifty steps of 100 ms give the smooth scroll five seconds of looper time to settle
        // before the label is read.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals("4 of 5", slider.countLabel.getText().toString());
        slider.back_button.performClick();
        assertTrue(slider.isFinishing());
    }

    @Test
    public void theBannerGivesThePagerItsPaddingOnlyWhenItLoads() {
        GreetingsSliderActivity slider = Robolectric.buildActivity(GreetingsSliderActivity.class).setup().get();
        idle();
        assertEquals(170, slider.recyclerView.getPaddingBottom());
        // A failed load is simulated by calling the banner's listener directly; the 170-pixel
        // padding reserved for it must then drop to 0.
        slider.adView.getAdListener().onAdFailedToLoad(new LoadAdError(3, "No fill."));
        assertEquals(0, slider.recyclerView.getPaddingBottom());
    }
}
