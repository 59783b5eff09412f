/*
 * Holds the slider helpers shared by the quotes and wishes tests, plus tests of the shayari slider
 * itself. A test sets network and permission with setUp, starts a slider at a page with open, and
 * presses buttons through click, which idles the main looper so queued rewards and dialogs take
 * effect. It then reads the outcome from the clipboard, the latest toast, the saved pictures
 * folder or the Wallpaper shadow's static bitmap.
 */
package com.welmelia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.greetings.ui.StatusSliderAdapter;
import app.greetings.ui.StatusSliderAdapter2;
import com.jaibhim_shayari_wishes_greetings.R;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The shayari slider and its copy, download and wallpaper buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShayariSliderTest.Wallpaper.class)
public class ShayariSliderTest {
    /** Robolectric 4.18.1's own wallpaper shadow names an SDK 36 class, so on SDK 35 this one keeps the wallpaper. */
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        /**
         * Static so tests in any class can read it; nothing here clears it between tests, so tests
         * that check it set it to null first.
         */
        public static Bitmap system;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean backup, int which) {
            // Only a call for exactly FLAG_SYSTEM is recorded; a combined system-and-lock flag
            // value does not match and leaves the field as it was.
            if (which == WallpaperManager.FLAG_SYSTEM) {
                system = bitmap;
            }
            // A nonzero result, as for a successful set.
            return 1;
        }
    }

    public static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The position extra picks the starting page; the key extra is added only when it is non-null.
     */
    public static <T extends Activity> T open(Class<T> type, int position, String key) {
        Intent intent = new Intent(app(), type).putExtra("status_clicked_position", position);
        if (key != null) {
            intent.putExtra("EXTRA_KEY", key);
        }
        // setup() takes the activity through create, start and resume, and the idle after it lets
        // the list lay out so page holders can be found.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static RecyclerView pager(Activity activity) {
        return activity.findViewById(R.id.rv_load_dashboard);
    }

    public static StatusSliderAdapter2.StatusViewHolder page(Activity activity, int position) {
        // Returns null for a position that is not laid out, such as one far from the page shown.
        return (StatusSliderAdapter2.StatusViewHolder) pager(activity).findViewHolderForAdapterPosition(position);
    }

    /** Sets the network, and grants the storage permission when asked. */
    public static void setUp(boolean online, boolean granted) {
        // Online installs a connected Wi-Fi network as active; offline sets no active network at
        // all.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
        // Only grants: a later call with false does not take the permission back.
        if (granted) {
            shadowOf(app()).grantPermissions(WRITE);
        }
    }

    public static String clip() {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Null when the clipboard holds nothing, which tests use to show that a cancelled copy
        // wrote nothing.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    public static Dialog click(View view) {
        view.performClick();
        // The idle runs whatever the click queued, such as a reward callback or a dialog.
        idle();
        // This is the latest dialog of the test, so a click that opens none returns an earlier
        // dialog, or null if none was shown.
        return ShadowDialog.getLatestDialog();
    }

    public static String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.text)).getText().toString();
    }

    public static File folder() {
        // The trailing space is part of the folder name and must be kept for paths to match.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App ");
    }

    @Test
    public void sliderOpensOnEntrySwipesAndCloses() {
        ShayariSliderMainActivity slider = open(ShayariSliderMainActivity.class, 2, null);
        TextView label = slider.findViewById(R.id.lbl_count);
        // Position 2 of six items shows as "3 of 6".
        assertEquals("3 of 6", label.getText().toString());
        assertEquals(slider.facts.get(2).text, page(slider, 2).text.getText().toString());
        assertEquals(View.VISIBLE, slider.findViewById(R.id.ad).getVisibility());
        assertEquals(170, pager(slider).getPaddingBottom());
        pager(slider).smoothScrollToPosition(3);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("4 of 6", label.getText().toString());
        slider.findViewById(R.id.btn_back).performClick();
        assertTrue(slider.isFinishing());
    }

    @Test
    public void copyNeedsNoPermissionOfflineAtOnceOnlineOnTheRewardCancelOnlyCloses() {
        setUp(false, false);
        ShayariSliderMainActivity slider = open(ShayariSliderMainActivity.class, 1, null);
        click(page(slider, 1).copyButton);
        assertNull(shadowOf(slider).getLastRequestedPermission());
        assertEquals(slider.facts.get(1).text, clip());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        setUp(true, false);
        slider = open(ShayariSliderMainActivity.class, 3, null);
        Dialog dialog = click(page(slider, 3).copyButton);
        assertEquals(slider.getString(R.string.copy_request), text(dialog));
        click(dialog.findViewById(R.id.btn_cancle));
        assertFalse(dialog.isShowing());
        // Still the text copied from page 1 before, proving the cancel copied nothing.
        assertEquals(slider.facts.get(1).text, clip());

        dialog = click(page(slider, 3).copyButton);
        click(dialog.findViewById(R.id.btn_watch));
        assertEquals(slider.facts.get(3).text, clip());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void downloadOfflineSavesWatermarkedJpegOnlineOnTheReward() throws Exception {
        setUp(false, false);
        ShayariSliderMainActivity slider = open(ShayariSliderMainActivity.class, 0, null);
        click(page(slider, 0).downloadButton);
        // Offline and without the permission, the save asks for it and shows no toast.
        assertEquals(WRITE, shadowOf(slider).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowToast.getTextOfLatestToast());

        setUp(false, true);
        click(page(slider, 0).downloadButton);
        String toast = ShadowToast.getTextOfLatestToast().toString();
        assertTrue(toast, toast.startsWith("Image Save in the Gallary\n" + folder().getPath()));
        // The file path is everything after the first newline of the toast.
        File saved = new File(toast.substring(toast.indexOf('\n') + 1));
        byte[] jpeg = java.nio.file.Files.readAllBytes(saved.toPath());
        // The first two bytes are joined into one number, and masking with 0xFF undoes byte sign
        // extension. Bytes -1 and -40 give 0xFF00 | 0xD8 = 0xFFD8, the JPEG start-of-image marker.
        assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | jpeg[1] & 0xFF);

        setUp(true, true);
        // Cleared so the null check below is not met by the previous save's toast.
        ShadowToast.reset();
        Dialog dialog = click(page(slider, 0).downloadButton);
        assertEquals(slider.getString(R.string.download_request), text(dialog));
        assertNull(ShadowToast.getTextOfLatestToast());
        click(dialog.findViewById(R.id.btn_watch));
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Image Save in the Gallary"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void wallpaperOfflineAsksForNetworkOnlineSetThroughTheRewardedInterstitial() {
        setUp(false, false);
        Wallpaper.system = null;
        ShayariSliderMainActivity slider = open(ShayariSliderMainActivity.class, 0, null);
        click(page(slider, 0).wallpaperButton);
        assertEquals("please Check your Internet connection and try again", ShadowToast.getTextOfLatestToast());

        setUp(true, false);
        StatusSliderAdapter adapter = (StatusSliderAdapter) pager(slider).getAdapter();
        assertNotNull(adapter.rewardedInterstitialAd);
        Dialog dialog = click(page(slider, 0).wallpaperButton);
        assertEquals(slider.getString(R.string.wallpaper_request), text(dialog));
        // After six seconds the dialog is still up; two more seconds finish the countdown and the
        // interstitial.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        assertNull(adapter.rewardedInterstitialAd);
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
        // Matching widths tie the wallpaper bitmap to the page's main layout.
        assertEquals(page(slider, 0).mainLayout.getWidth(), Wallpaper.system.getWidth());
    }
}
