/*
 * Tests rules shared by the two slider adapters and activities, under Robolectric with native
 * graphics and ShayariSliderTest's wallpaper shadow. The watermark test checks the pixels of a
 * marked black bitmap. The other tests open a slider through ShayariSliderTest's open helper with
 * a start position, press a page's buttons with click, and check the clipboard, toasts, the
 * wallpaper the shadow captures, and the ad dialog.
 */
package app.greetings.ui;

import static com.welmelia.activity.ShayariSliderTest.clip;
import static com.welmelia.activity.ShayariSliderTest.click;
import static com.welmelia.activity.ShayariSliderTest.folder;
import static com.welmelia.activity.ShayariSliderTest.open;
import static com.welmelia.activity.ShayariSliderTest.page;
import static com.welmelia.activity.ShayariSliderTest.pager;
import static com.welmelia.activity.ShayariSliderTest.setUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.jaibhim_shayari_wishes_greetings.R;
import com.welmelia.activity.QuotesSliderMainActivity;
import com.welmelia.activity.ShayariSliderMainActivity;
import com.welmelia.activity.ShayariSliderTest;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The rules the sliders rest on: watermark, start position, failed save, no ad held. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShayariSliderTest.Wallpaper.class)
public class SliderRulesTest {

    @Test
    public void watermarkIsFaintWhiteTextCentredAtThreeQuartersNearTheBottom() {
        // The background is black, so any red value above zero marks a watermark pixel.
        Bitmap black = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        Bitmap marked = StatusSliderAdapter.addWatermark(black);
        // Both adapters' addWatermark must draw the same pixels on the same input.
        assertTrue(marked.sameAs(StatusSliderAdapter2.addWatermark(black)));
        int[] pixels = new int[1080 * 1080];
        marked.getPixels(pixels, 0, 1080, 0, 0, 1080, 1080);
        long lit = 0, sumX = 0;
        int brightest = 0;
        for (int i = 0; i < pixels.length; i++) {
            int value = Color.red(pixels[i]);
            if (value > 0) {
                int x = i % 1080, y = i / 1080;
                // Every lit pixel must lie in rows 1001 to 1049 of the 1080-pixel height.
                assertTrue("pixel at " + x + "," + y, y > 1000 && y < 1050);
                lit++;
                sumX += x;
                brightest = Math.max(brightest, value);
            }
        }
        // The mean x of the lit pixels must be 800 within 30, around three quarters of 1080 (810).
        assertEquals(800, sumX / lit, 30);
        // The brightest red value must be 70 within 3, out of 255, so the text is faint.
        assertEquals(70, brightest, 3);
    }

    @Test
    public void startPositionStringPicksTheFirstBoundPageOnlyAndItsCopyCopiesWhatItShows() {
        setUp(false, false);
        // The third argument is the start position as a string. "3" is bound into page 0, so page
        // 0 shows and copies entry 2.
        QuotesSliderMainActivity quotes = open(QuotesSliderMainActivity.class, 0, "3");
        click(page(quotes, 0).copyButton);
        assertEquals(quotes.facts.get(2).text, clip());
        ShayariSliderMainActivity slider = open(ShayariSliderMainActivity.class, 0, "3");
        assertEquals(slider.facts.get(2).text, page(slider, 0).text.getText().toString());
        click(page(slider, 0).copyButton);
        assertEquals(slider.facts.get(2).text, clip());
        // After scrolling, page 1 shows its own entry 1, so the start position affects only the
        // first page bound.
        pager(slider).smoothScrollToPosition(1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(slider.facts.get(1).text, page(slider, 1).text.getText().toString());
    }

    @Test
    public void failedSaveToastsTheProblem() throws Exception {
        setUp(false, true);
        // A dangling link where the folder goes: it does not exist and cannot be made.
        Files.createSymbolicLink(folder().toPath(), new File("missing", "folder").toPath());
        for (Class<? extends Activity> type : new Class[]{ShayariSliderMainActivity.class, QuotesSliderMainActivity.class}) {
            // Both slider types are tried in turn, and the toast is reset first so each assertion
            // sees only its own slider's message.
            ShadowToast.reset();
            click(page(open(type, 0, null), 0).downloadButton);
            assertEquals("Problem in Saving the Image.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void withoutAdHeldWallpaperIsSetAtOnceAndWatchDoesNothing() {
        setUp(true, true);
        ShayariSliderMainActivity slider = open(ShayariSliderMainActivity.class, 0, null);
        ((StatusSliderAdapter) pager(slider).getAdapter()).rewardedInterstitialAd = null;
        // The shadow records the bitmap set as system wallpaper; clearing it first proves that
        // this click set it.
        ShayariSliderTest.Wallpaper.system = null;
        click(page(slider, 0).wallpaperButton);
        // Seven seconds of main-looper time let delayed work finish. The wallpaper's width must
        // then equal the page layout's width.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(page(slider, 0).mainLayout.getWidth(), ShayariSliderTest.Wallpaper.system.getWidth());
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());

        QuotesSliderMainActivity quotes = open(QuotesSliderMainActivity.class, 0, null);
        ((StatusSliderAdapter2) pager(quotes).getAdapter()).rewardedAd = null;
        Dialog dialog = click(page(quotes, 0).copyButton);
        click(dialog.findViewById(R.id.btn_watch));
        assertTrue(dialog.isShowing());
        assertNull(clip());
    }
}
