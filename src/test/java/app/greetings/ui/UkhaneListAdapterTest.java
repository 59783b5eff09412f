/*
 * Tests the list on MainActivity's fourth tab, index 3, and the slider it opens, under
 * Robolectric. open builds the activity, sets online state and permission through
 * ShayariSliderTest.setUp, switches to the tab, idles, and returns the second row. It also sets
 * main and list, so every test calls open first. Rows are compared with the data array of the JSON
 * asset, actions are pressed by view id, and results are read from the clipboard, permission
 * requests, toasts, dialogs and files.
 */
package app.greetings.ui;

import static com.welmelia.activity.ShayariSliderTest.clip;
import static com.welmelia.activity.ShayariSliderTest.idle;
import static com.welmelia.activity.ShayariSliderTest.setUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.UkhaneListFragment;
import com.jaibhim_shayari_wishes_greetings.R;
import com.welmelia.MainActivity;
import com.welmelia.activity.UkhaneQuotesSliderActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The ukhane tab of MainActivity: its rows and their actions. */
@RunWith(RobolectricTestRunner.class)
public class UkhaneListAdapterTest {
    /**
     * Set by open, and read by ukhane and by the checks on started activities and permission
     * requests.
     */
    private MainActivity main;
    private RecyclerView list;

    private RecyclerView.ViewHolder open(boolean granted, boolean online) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs after the activity is built, with the online flag first and the permission flag
        // second, the reverse of open's own parameters.
        setUp(online, granted);
        main.tabs.getTabAt(3).select();
        idle();
        // Pager pages are tagged with the pager's view id and the page index, so ":3" finds the
        // fourth tab's fragment.
        UkhaneListFragment tab = (UkhaneListFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":3");
        list = tab.recyclerView;
        // Position 1, the second row, is the one each test acts on, and it must be laid out for a
        // holder to exist.
        return list.findViewHolderForAdapterPosition(1);
    }

    private JSONArray ukhane() throws Exception {
        // Reads the asset through main, so open must have run first.
        return new JSONObject(new String(main.getAssets().open("jaibhim_ukhane.json").readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
    }

    private UkhaneListAdapter adapter() {
        // A row's click listener is a QuoteClickListener holding the adapter, so the first row
        // gives access to the adapter's fields.
        return ((QuoteClickListener) shadowOf(list.findViewHolderForAdapterPosition(0).itemView).getOnClickListener()).adapter;
    }

    private static void click(RecyclerView.ViewHolder row, int id) {
        row.itemView.findViewById(id).performClick();
    }

    private static String text(RecyclerView.ViewHolder row) {
        return ((TextView) row.itemView.findViewById(R.id.tvText_aboutview)).getText().toString();
    }

    @Test
    public void listShowsOneRowPerEntryInFileOrder() throws Exception {
        open(false, false);
        JSONArray data = ukhane();
        assertEquals(data.length(), list.getAdapter().getItemCount());
        // Only laid-out children are checked, each against the entry at its own adapter position,
        // while the count covers the whole file.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            assertEquals(data.getJSONObject(row.getAdapterPosition()).getString("fact"), text(row));
        }
    }

    @Test
    public void plainCopyPutsTheRowTextOnTheClipboard() {
        RecyclerView.ViewHolder row = open(false, true);
        click(row, R.id.btn_copy);
        assertEquals(text(row), clip());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutStorageEachStorageActionOnlyAsks() {
        RecyclerView.ViewHolder row = open(false, false);
        Object last = null;
        for (int id : new int[]{R.id.btn_share, R.id.btn_save}) {
            click(row, id);
            // Each click must record a new permission request rather than the earlier one, each
            // with request code 200.
            assertNotSame(last, last = shadowOf(main).getLastRequestedPermission());
            assertEquals(200, shadowOf(main).getLastRequestedPermission().requestCode);
        }
        // Without permission nothing is written to the app's pictures folder, and no toast shows.
        assertEquals(0, main.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles().length);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void copyBehindAnAdOfflineCopiesAtOnceWithoutStorage() {
        RecyclerView.ViewHolder row = open(false, false);
        // Offline, the ad-gated copy copies at once, even without storage permission.
        click(row, R.id.btn_copy_watch);
        assertEquals(text(row), clip());
    }

    @Test
    public void copyBehindAnAdOnlineCopiesOnTheRewardAndCancelOnlyCloses() {
        RecyclerView.ViewHolder row = open(true, true);
        click(row, R.id.btn_copy_watch);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancle).performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog and copies nothing.
        assertNull(clip());
        // Twice: the used rewarded ad is replaced by a new one.
        for (int i = 0; i < 2; i++) {
            click(row, R.id.btn_copy_watch);
            dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.btn_watch).performClick();
            idle();
            assertFalse(dialog.isShowing());
            assertEquals(text(row), clip());
            ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
        }
    }

    @Test
    public void shareWritesAWatermarkedPngAndOpensAChooser() throws Exception {
        BooksQuoteAdapterTest.clearFileProviderRoots();
        RecyclerView.ViewHolder row = open(true, false);
        click(row, R.id.btn_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.welmelia", uri.getAuthority());
        // The single file in the app's external pictures folder is the one the URI names; it is
        // not empty and ends in .png.
        File[] files = main.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, files.length);
        assertEquals(files[0].getName(), uri.getLastPathSegment());
        assertTrue(files[0].getName().endsWith(".png") && files[0].length() > 0);
    }

    private void assertSavedToPictures() {
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("Image Save in the Gallary\n"));
        // The path after the toast's first newline is the saved file.
        File saved = new File(toast.substring(toast.indexOf('\n') + 1));
        // Its grandparent is the public pictures directory, so the file sits in a subfolder there.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile().getParentFile());
        assertTrue(saved.length() > 0);
    }

    @Test
    public void saveWithoutAnInterstitialWritesToPicturesAtOnce() {
        RecyclerView.ViewHolder row = open(true, false);
        click(row, R.id.btn_save);
        assertSavedToPictures();
        ShadowToast.reset();
        // setUp runs again and the adapter's interstitial is cleared, and the save must still
        // write at once.
        setUp(true, false);
        adapter().interstitialAd = null;
        click(row, R.id.btn_save);
        assertSavedToPictures();
    }

    @Test
    public void saveOnlineShowsTheInterstitialAndSavesWhenItIsDismissed() {
        RecyclerView.ViewHolder row = open(true, true);
        click(row, R.id.btn_save);
        // Online, no toast shows until the looper idles and the interstitial's dismissal leads to
        // the save.
        assertEquals(0, ShadowToast.shownToastCount());
        idle();
        assertSavedToPictures();
    }

    @Test
    public void tappingARowOpensTheUkhaneSliderOnThatEntry() throws Exception {
        RecyclerView.ViewHolder row = open(true, false);
        row.itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(UkhaneQuotesSliderActivity.class.getName(), started.getComponent().getClassName());
        UkhaneQuotesSliderActivity slider = Robolectric.buildActivity(UkhaneQuotesSliderActivity.class, started).setup().get();
        idle();
        int n = ukhane().length();
        // Opened from row 1, the slider reads "2 of" the entry count, and its ad view is shown.
        assertEquals("2 of " + n, slider.countLabel.getText().toString());
        assertTrue(slider.adView.isShown());
        RecyclerView.ViewHolder page = slider.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(text(row), text(page));
        // The page's copy button copies the same text the list row showed.
        page.itemView.findViewById(R.id.copy_fab).performClick();
        assertEquals(text(row), clip());
        slider.recyclerView.smoothScrollToPosition(2);
        // Scrolling to position 2 and idling for three seconds moves the count to "3 of" the
        // total.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("3 of " + n, slider.countLabel.getText().toString());
        // The back button finishes the slider.
        slider.back_button.performClick();
        assertTrue(slider.isFinishing());
    }
}
