/*
 * Tests the wishes list on the main screen's first tab under Robolectric, using helpers shared
 * with ShayariSliderTest for idling, the clipboard, the save folder and ad setup. setUp grants
 * storage permission, builds MainActivity, finds the list in the pager's first child, and loads
 * the same JSON asset the adapter shows, so each row can be compared with its entry. row scrolls a
 * position into view and idles so that its holder exists. The tests then press copy, share, save
 * or the row itself and check the clipboard, toasts, dialogs, written files and the started
 * activity.
 */
package app.greetings.ui;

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
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaibhim_shayari_wishes_greetings.R;
import com.welmelia.MainActivity;
import com.welmelia.activity.GreetingsSliderActivity;
import com.welmelia.activity.ShayariSliderTest;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The first tab of the main screen: the wishes list and what each row does. */
@RunWith(RobolectricTestRunner.class)
public class BooksQuoteAdapterTest {
    /**
     * Storage write permission, granted in setUp and denied by the one test that needs it missing.
     */
    static final String PERM = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    Application app;
    MainActivity main;
    RecyclerView list;
    JSONArray wishes;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so permission checks made during setup already see
        // it.
        shadowOf(app).grantPermissions(PERM);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The first tab's page is the pager's first child, and the list inside it is looked up by
        // id.
        list = (RecyclerView) main.viewPager.getChildAt(0).findViewById(R.id.rv_load_dashboard);
        // The fact strings of the data array are the expected row texts, in file order.
        wishes = new JSONObject(new String(app.getAssets().open("jaibhim_wishes.json").readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
    }

    BooksQuoteAdapter.QuoteItem row(int i) {
        // Only rows near the screen have holders, so scrolling and idling lays out position i and
        // findViewHolderForAdapterPosition does not return null.
        list.scrollToPosition(i);
        idle();
        return (BooksQuoteAdapter.QuoteItem) list.findViewHolderForAdapterPosition(i);
    }

    /**
     * File.list gives null when the directory is missing, so an absent folder counts as having no
     * files.
     */
    static String[] files(File dir) {
        String[] names = dir.list();
        return names == null ? new String[0] : names;
    }

    @Test
    public void listShowsOneRowPerWishInFileOrder() throws Exception {
        assertEquals(wishes.length(), list.getAdapter().getItemCount());
        for (int i = 0; i < wishes.length(); i++) {
            assertEquals(wishes.getJSONObject(i).getString("fact"), row(i).text.getText().toString());
        }
    }

    @Test
    public void copyOfflineCopiesAtOnce() throws Exception {
        // The first argument is false in the tests of offline behaviour and true in those of
        // online behaviour.
        ShayariSliderTest.setUp(false, false);
        row(1).copyButton.performClick();
        assertEquals(wishes.getJSONObject(1).getString("fact"), clip());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        // Offline, copying shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void copyWithoutPermissionAsksNothingAndCopies() throws Exception {
        shadowOf(app).denyPermissions(PERM);
        ShayariSliderTest.setUp(false, false);
        row(0).copyButton.performClick();
        // No permission request is made, so copying does not depend on storage.
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertEquals(wishes.getJSONObject(0).getString("fact"), clip());
    }

    @Test
    public void copyOnlineGoesThroughTheRewardedAdCancelOnlyClosesAndASecondCopyWorks() throws Exception {
        ShayariSliderTest.setUp(true, false);
        row(2).copyButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Online, copy first opens a dialog with the copy request text and leaves the clipboard
        // empty until watch is pressed and the looper idles.
        assertEquals(main.getString(R.string.copy_request), ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        assertNull(clip());
        dialog.findViewById(R.id.btn_watch).performClick();
        idle();
        assertEquals(wishes.getJSONObject(2).getString("fact"), clip());
        assertFalse(dialog.isShowing());

        row(3).copyButton.performClick();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog without copying, so the clipboard still holds row 2's text.
        cancelled.findViewById(R.id.btn_cancle).performClick();
        idle();
        assertFalse(cancelled.isShowing());
        assertEquals(wishes.getJSONObject(2).getString("fact"), clip());

        // A third copy, on row 4, shows the ad path still works after one reward and one cancel.
        row(4).copyButton.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.btn_watch).performClick();
        idle();
        assertEquals(wishes.getJSONObject(4).getString("fact"), clip());
        assertFalse(second.isShowing());
    }

    @Test
    public void shareWritesAPngAndOpensAChooserWithItsProviderUri() throws Exception {
        clearFileProviderRoots();
        row(0).shareButton.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image goes out as a content URI from the app's file provider. Its last path segment
        // is the name of the single PNG in the pictures folder of the app's external files.
        assertEquals("com.welmelia", stream.getAuthority());
        String[] pngs = files(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        assertEquals(1, pngs.length);
        assertTrue(pngs[0].endsWith(".png"));
        assertEquals(pngs[0], stream.getLastPathSegment());
    }

    @Test
    public void saveOfflineWritesTheJpegAndToastsItsPath() {
        ShayariSliderTest.setUp(false, false);
        row(1).saveButton.performClick();
        String[] saved = files(folder());
        assertEquals(1, saved.length);
        File jpeg = new File(folder(), saved[0]);
        assertTrue(jpeg.length() > 0 && saved[0].endsWith(".jpg"));
        // The toast is a fixed line, a newline, and the saved file's path.
        assertEquals("Image Save in the Gallary\n" + jpeg.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveOnlineWaitsForTheInterstitialOrSavesAtOnceWithoutOne() {
        ShayariSliderTest.setUp(true, false);
        // Online, saving waits for the interstitial, so nothing is written until the looper idles.
        row(1).saveButton.performClick();
        assertEquals(0, files(folder()).length);
        idle();
        assertEquals(1, files(folder()).length);

        // With the adapter's interstitial cleared, the save runs at once, which leaves two files.
        adapterOf(row(2)).interstitialAd = null;
        row(2).saveButton.performClick();
        assertEquals(2, files(folder()).length);
    }

    BooksQuoteAdapter adapterOf(BooksQuoteAdapter.QuoteItem item) {
        // The adapter is reached through the row's StatusClickListener, whose adapter field lets
        // the test set the interstitial directly.
        return ((StatusClickListener) shadowOf(item.itemView).getOnClickListener()).adapter;
    }

    @Test
    public void tappingARowOpensTheSliderOnThatWish() {
        row(2).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GreetingsSliderActivity.class.getName(), intent.getComponent().getClassName());
        GreetingsSliderActivity slider = Robolectric.buildActivity(GreetingsSliderActivity.class, intent).setup().get();
        // Position 2 is shown counted from one, as "3 of" the number of wishes, and that page is
        // bound.
        assertEquals("3 of " + wishes.length(), slider.countLabel.getText().toString());
        assertNotNull(slider.recyclerView.findViewHolderForAdapterPosition(2));
    }

    /** FileProvider keeps its roots in a static cache, but each Robolectric test has its own files dir. */
    static void clearFileProviderRoots() throws Exception {
        // Reflection reaches the private static field sCache; clearing the map makes FileProvider
        // resolve its roots again.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }
}
