package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import android.widget.TextView;

import com.jaibhim_shayari_wishes_greetings.R;
import com.welmelia.activity.GreetingsSliderActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The buttons of a wishes slider page: copy, save and wallpaper. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GreetingsAdapterTest.Wallpaper.class)
public class GreetingsAdapterTest {
    /** Robolectric 4.18.1's wallpaper shadow names an SDK 36 class; this one keeps the system wallpaper. */
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        static Bitmap system;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean backup, int which) {
            system = which == WallpaperManager.FLAG_SYSTEM ? bitmap : system;
            return 1;
        }
    }

    static final String PERM = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    Application app;
    GreetingsSliderActivity slider;
    GreetingsAdapter adapter;
    GreetingsAdapter.GreetingsViewHolder page;

    @Before
    public void setUp() {
        Wallpaper.system = null;
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERM);
        Intent intent = new Intent(app, GreetingsSliderActivity.class).putExtra("status_clicked_position", 1);
        slider = Robolectric.buildActivity(GreetingsSliderActivity.class, intent).setup().get();
        idle();
        adapter = (GreetingsAdapter) slider.recyclerView.getAdapter();
        page = (GreetingsAdapter.GreetingsViewHolder) slider.recyclerView.findViewHolderForAdapterPosition(1);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    String clip() {
        ClipboardManager cb = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return cb.hasPrimaryClip() ? cb.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    String text() {
        return adapter.items.get(1).text;
    }

    static File galleryDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App ");
    }

    void assertSavedWithToast() {
        String[] saved = galleryDir().list();
        assertEquals(1, saved.length);
        File jpeg = new File(galleryDir(), saved[0]);
        assertTrue(jpeg.length() > 0);
        assertEquals("Image Save in the Gallary\n" + jpeg.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyOfflineAtOnceOnlineOnTheRewardTwiceAndCancelOnlyCloses() {
        assertEquals(text(), page.text.getText().toString());
        online(false);
        page.copyButton.performClick();
        assertEquals(text(), clip());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
        online(true);
        page.copyButton.performClick();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        assertEquals(slider.getString(R.string.copy_request), ((TextView) cancelled.findViewById(R.id.text)).getText().toString());
        cancelled.findViewById(R.id.btn_cancle).performClick();
        assertFalse(cancelled.isShowing());
        assertNull(clip());

        for (int i = 0; i < 2; i++) {
            ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
            page.copyButton.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.btn_watch).performClick();
            assertNull(clip());
            idle();
            assertEquals(text(), clip());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void copyAndSaveWithoutPermissionAskAndDoNothing() {
        shadowOf(app).denyPermissions(PERM);
        online(false);
        page.copyButton.performClick();
        assertEquals(200, shadowOf(slider).getLastRequestedPermission().requestCode);
        page.downloadButton.performClick();
        assertEquals(PERM, shadowOf(slider).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(clip());
        assertNull(galleryDir().list());
    }

    @Test
    public void saveOfflineWritesThePageAtOnce() {
        online(false);
        page.downloadButton.performClick();
        assertSavedWithToast();
    }

    @Test
    public void saveOnlineSavesOnWatchAndConfirmsOnTheReward() {
        online(true);
        page.downloadButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull(galleryDir().list());
        dialog.findViewById(R.id.btn_watch).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        idle();
        assertSavedWithToast();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aFailedSaveToastsTheProblem() throws Exception {
        // The folder's name leads under a plain file, so the folder cannot be made.
        assertTrue(new File(galleryDir().getParentFile(), "blocker").createNewFile());
        java.nio.file.Files.createSymbolicLink(galleryDir().toPath(), java.nio.file.Paths.get("blocker", "x"));
        online(false);
        page.downloadButton.performClick();
        assertEquals("Problem in Saving the Image.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperOfflineAsksForTheConnection() {
        online(false);
        page.wallpaperButton.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("please Check your Internet connection and try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperOnlineIsSetAfterTheCountdownThroughTheRewardedInterstitial() {
        online(true);
        assertNotNull(adapter.interstitialAd);
        page.wallpaperButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(slider.getString(R.string.wallpaper_request), ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        assertEquals("7", ((TextView) dialog.findViewById(R.id.pulseCountDown)).getText().toString());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(dialog.isShowing());
        assertNull(Wallpaper.system);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        assertNull(adapter.interstitialAd);
        assertNotNull(Wallpaper.system);
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperWithoutARewardedInterstitialIsSetAtOnce() {
        online(true);
        page.wallpaperButton.performClick();
        adapter.interstitialAd = null;
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertNotNull(Wallpaper.system);
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
    }
}
