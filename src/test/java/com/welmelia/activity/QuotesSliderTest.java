/*
 * Drives the quotes slider through the helpers in ShayariSliderTest. open starts it at a given
 * page, page fetches that page's view holder, click presses a view, runs the looper and returns
 * the latest dialog, and setUp sets the network and may grant storage. Permission grants persist
 * within a test, since setUp only grants and never revokes.
 */
package com.welmelia.activity;

import static com.welmelia.activity.ShayariSliderTest.WRITE;
import static com.welmelia.activity.ShayariSliderTest.clip;
import static com.welmelia.activity.ShayariSliderTest.click;
import static com.welmelia.activity.ShayariSliderTest.folder;
import static com.welmelia.activity.ShayariSliderTest.open;
import static com.welmelia.activity.ShayariSliderTest.page;
import static com.welmelia.activity.ShayariSliderTest.pager;
import static com.welmelia.activity.ShayariSliderTest.setUp;
import static com.welmelia.activity.ShayariSliderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import app.greetings.ui.StatusSliderAdapter2;
import com.jaibhim_shayari_wishes_greetings.R;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The quotes slider and its copy, download and wallpaper buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShayariSliderTest.Wallpaper.class)
public class QuotesSliderTest {
    /**
     * Every quote page must end with this text.
     */
    static final String SIGNATURE = "-\u0921\u0949.\u092d\u0940\u092e\u0930\u093e\u0935 \u0906\u0902\u092c\u0947\u0921\u0915\u0930";

    @Test
    public void sliderShowsQuotesWithSignatureSwipesAndCloses() {
        QuotesSliderMainActivity slider = open(QuotesSliderMainActivity.class, 4, null);
        TextView label = slider.findViewById(R.id.lbl_count);
        // Position 4 of five quotes shows as "5 of 5", the label being one-based.
        assertEquals("5 of 5", label.getText().toString());
        String shown = page(slider, 4).text.getText().toString();
        // Newlines in the quote are shown as spaces, so the fact text is compared after that
        // replacement; the message argument prints the page text when the check fails.
        assertTrue(shown, shown.startsWith(slider.facts.get(4).text.replace('\n', ' ')) && shown.endsWith(SIGNATURE));
        assertEquals(170, pager(slider).getPaddingBottom());
        pager(slider).smoothScrollToPosition(0);
        // Two seconds of looper time let the smooth scroll settle before the label is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("1 of 5", label.getText().toString());
        slider.onBackPressed();
        assertTrue(slider.isFinishing());
    }

    @Test
    public void copyNeedsNoPermissionOfflineAtOnceOnlineOnTheRewardCancelOnlyCloses() {
        setUp(true, false);
        QuotesSliderMainActivity slider = open(QuotesSliderMainActivity.class, 0, null);
        Dialog dialog = click(page(slider, 0).copyButton);
        // Copying never asks for storage, even online.
        assertNull(shadowOf(slider).getLastRequestedPermission());
        assertEquals(slider.getString(R.string.copy_request), text(dialog));
        click(dialog.findViewById(R.id.btn_cancle));
        assertFalse(dialog.isShowing());
        // After cancel the clipboard stays empty, as nothing was copied earlier in this test.
        assertNull(clip());
        dialog = click(page(slider, 0).copyButton);
        click(dialog.findViewById(R.id.btn_watch));
        assertEquals(slider.facts.get(0).text, clip());
        assertFalse(dialog.isShowing());

        setUp(false, false);
        slider = open(QuotesSliderMainActivity.class, 2, null);
        click(page(slider, 2).copyButton);
        assertEquals(slider.facts.get(2).text, clip());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadAsksPermissionOnlineSavesOnTheRewardOfflineAtOnce() throws Exception {
        setUp(true, false);
        QuotesSliderMainActivity slider = open(QuotesSliderMainActivity.class, 1, null);
        // Without the permission no dialog opens, so click returns null, and a request for storage
        // is made instead.
        assertNull(click(page(slider, 1).downloadButton));
        assertEquals(WRITE, shadowOf(slider).getLastRequestedPermission().requestedPermissions[0]);

        setUp(true, true);
        Dialog dialog = click(page(slider, 1).downloadButton);
        assertEquals(slider.getString(R.string.download_request), text(dialog));
        click(dialog.findViewById(R.id.btn_watch));
        assertFalse(dialog.isShowing());
        String toast = ShadowToast.getTextOfLatestToast().toString();
        // Only the prefix is checked, since the file name comes after the folder path.
        assertTrue(toast, toast.startsWith("Image Save in the Gallary\n" + folder().getPath()));

        setUp(false, true);
        // Toasts are reset so the path below is read from this save and not from the one before.
        ShadowToast.reset();
        click(page(slider, 1).downloadButton);
        // The path is the second line of the toast.
        File saved = new File(ShadowToast.getTextOfLatestToast().toString().split("\n")[1]);
        assertEquals(folder(), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpg") && saved.length() > 0);
    }

    @Test
    public void wallpaperOfflineAsksForNetworkOnlineSetThroughTheRewardedInterstitial() {
        setUp(false, false);
        QuotesSliderMainActivity slider = open(QuotesSliderMainActivity.class, 0, null);
        assertNull(click(page(slider, 0).wallpaperButton));
        assertEquals("please Check your Internet connection and try again", ShadowToast.getTextOfLatestToast());

        setUp(true, false);
        // Cleared so the height check below sees only this test's wallpaper.
        ShayariSliderTest.Wallpaper.system = null;
        StatusSliderAdapter2 adapter = (StatusSliderAdapter2) pager(slider).getAdapter();
        assertNotNull(adapter.rewardedInterstitialAd);
        Dialog dialog = click(page(slider, 0).wallpaperButton);
        assertEquals(slider.getString(R.string.wallpaper_request), text(dialog));
        // Seven seconds of looper time are enough here for the countdown and the rewarded
        // interstitial to finish.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        assertNull(adapter.rewardedInterstitialAd);
        // Matching heights tie the wallpaper bitmap to the page's main layout.
        assertEquals(page(slider, 0).mainLayout.getHeight(), ShayariSliderTest.Wallpaper.system.getHeight());
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
    }
}
