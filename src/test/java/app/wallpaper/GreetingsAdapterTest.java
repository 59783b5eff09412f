/*
 * Opens the wishes slider at its second page and drives that page's buttons under each network and
 * permission state set by ShayariSliderTest.setUp. Offline actions run at once. Online ones go
 * through a dialog whose watch button completes the action only after the main looper runs, and
 * whose cancel button just closes it. Saved images are checked in the shared folder, and the
 * wallpaper is checked through the Wallpaper shadow, which records the system bitmap in a static
 * field.
 */
package app.wallpaper;

import static com.welmelia.activity.ShayariSliderTest.clip;
import static com.welmelia.activity.ShayariSliderTest.folder;
import static com.welmelia.activity.ShayariSliderTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.jaibhim_shayari_wishes_greetings.R;
import com.welmelia.activity.GreetingsSliderActivity;
import com.welmelia.activity.ShayariSliderTest;
import com.welmelia.activity.ShayariSliderTest.Wallpaper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The buttons of a wishes slider page: copy, save and wallpaper. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Wallpaper.class)
public class GreetingsAdapterTest {
    static final String PERM = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    Application app;
    GreetingsSliderActivity slider;
    GreetingsAdapter adapter;
    GreetingsAdapter.GreetingsViewHolder page;

    @Before
    public void setUp() {
        // The shadow's bitmap is static and outlives each test, so it is cleared before every run.
        Wallpaper.system = null;
        app = RuntimeEnvironment.getApplication();
        // Granted here so saving works by default; the permission test denies it again.
        shadowOf(app).grantPermissions(PERM);
        Intent intent = new Intent(app, GreetingsSliderActivity.class).putExtra("status_clicked_position", 1);
        slider = Robolectric.buildActivity(GreetingsSliderActivity.class, intent).setup().get();
        idle();
        adapter = (GreetingsAdapter) slider.recyclerView.getAdapter();
        // Looked up after idle(), since the holder exists only once the RecyclerView has laid out
        // position 1.
        page = (GreetingsAdapter.GreetingsViewHolder) slider.recyclerView.findViewHolderForAdapterPosition(1);
    }

    String text() {
        return adapter.items.get(1).text;
    }

    void assertSavedWithToast() {
        // Exactly one file must be present, so a second save in one test would fail this check.
        String[] saved = folder().list();
        assertEquals(1, saved.length);
        File jpeg = new File(folder(), saved[0]);
        assertTrue(jpeg.length() > 0);
        assertEquals("Image Save in the Gallary\n" + jpeg.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyOfflineAtOnceOnlineOnTheRewardTwiceAndCancelOnlyCloses() {
        assertEquals(text(), page.text.getText().toString());
        ShayariSliderTest.setUp(false, false);
        page.copyButton.performClick();
        assertEquals(text(), clip());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
        ShayariSliderTest.setUp(true, false);
        page.copyButton.performClick();
        // Each online click opens a fresh dialog, so the latest one is the one to drive.
        Dialog cancelled = ShadowDialog.getLatestDialog();
        assertEquals(slider.getString(R.string.copy_request), ((TextView) cancelled.findViewById(R.id.text)).getText().toString());
        cancelled.findViewById(R.id.btn_cancle).performClick();
        assertFalse(cancelled.isShowing());
        assertNull(clip());

        // Run twice to show that a second watch on the same page copies again; each round clears
        // the clipboard first so a copy left from the round before cannot pass the check.
        for (int i = 0; i < 2; i++) {
            ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
            page.copyButton.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.btn_watch).performClick();
            // The copy waits for the reward, which arrives only when the looper is idled below.
            assertNull(clip());
            idle();
            assertEquals(text(), clip());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void withoutPermissionCopyStillCopiesAndSaveAsksAndDoesNothing() {
        shadowOf(app).denyPermissions(PERM);
        ShayariSliderTest.setUp(false, false);
        page.copyButton.performClick();
        // Null means copying asked for no permission at all.
        assertNull(shadowOf(slider).getLastRequestedPermission());
        assertEquals(text(), clip());
        page.downloadButton.performClick();
        assertEquals(200, shadowOf(slider).getLastRequestedPermission().requestCode);
        assertEquals(PERM, shadowOf(slider).getLastRequestedPermission().requestedPermissions[0]);
        // list() returns null because the folder was never created, so nothing was saved.
        assertNull(folder().list());
    }

    @Test
    public void saveOfflineWritesThePageAtOnce() {
        ShayariSliderTest.setUp(false, false);
        page.downloadButton.performClick();
        assertSavedWithToast();
    }

    @Test
    public void saveOnlineSavesOnWatchAndConfirmsOnTheReward() {
        ShayariSliderTest.setUp(true, false);
        page.downloadButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull(folder().list());
        dialog.findViewById(R.id.btn_watch).performClick();
        // No toast yet: the save completes only on the queued reward.
        assertNull(ShadowToast.getTextOfLatestToast());
        idle();
        assertSavedWithToast();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aFailedSaveToastsTheProblem() throws Exception {
        // The folder's name leads under a plain file, so the folder cannot be made.
        assertTrue(new File(folder().getParentFile(), "blocker").createNewFile());
        // The link's relative target resolves inside the pictures directory, to a path under the
        // plain file just made.
        java.nio.file.Files.createSymbolicLink(folder().toPath(), java.nio.file.Paths.get("blocker", "x"));
        ShayariSliderTest.setUp(false, false);
        page.downloadButton.performClick();
        assertEquals("Problem in Saving the Image.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperOfflineAsksForTheConnection() {
        ShayariSliderTest.setUp(false, false);
        page.wallpaperButton.performClick();
        // Null shows that the offline path opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("please Check your Internet connection and try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperOnlineIsSetAfterTheCountdownThroughTheRewardedInterstitial() {
        ShayariSliderTest.setUp(true, false);
        assertNotNull(adapter.rewardedInterstitialAd);
        page.wallpaperButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(slider.getString(R.string.wallpaper_request), ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        // The countdown starts at 7, so at 6 seconds the dialog is still up and by 8 seconds it
        // has closed.
        assertEquals("7", ((TextView) dialog.findViewById(R.id.pulseCountDown)).getText().toString());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(dialog.isShowing());
        assertNull(Wallpaper.system);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        // The rewarded interstitial is spent once used, leaving the field null.
        assertNull(adapter.rewardedInterstitialAd);
        assertNotNull(Wallpaper.system);
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperWithoutARewardedInterstitialIsSetAtOnce() {
        ShayariSliderTest.setUp(true, false);
        page.wallpaperButton.performClick();
        // Dropped after the click but before the countdown ends, so the wallpaper must be set
        // without showing the ad.
        adapter.rewardedInterstitialAd = null;
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertNotNull(Wallpaper.system);
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
    }
}
