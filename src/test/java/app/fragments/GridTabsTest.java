/*
 * Drives the main activity under Robolectric with native graphics, so views are laid out and
 * images are really decoded and drawn. grid selects a tab, finds the pager fragment by its tag,
 * and checks the layout, image and text size of the first cards. tap clicks a card and returns the
 * activity it started. assertImageIdIsTheCards compares the drawn card with the drawable named by
 * the intent's index. grid sets main, so it must run before tap or the image check.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaibhim_shayari_wishes_greetings.R;
import com.welmelia.MainActivity;
import com.welmelia.activity.QuotesSliderMainActivity;
import com.welmelia.activity.ShayariSliderMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The shayari and quotes tabs of the main screen, and a tap on a card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridTabsTest {
    /**
     * Set by grid; tap and assertImageIdIsTheCards read it.
     */
    MainActivity main;

    /** Opens the main screen on the given tab and checks its grid: cards two to a row over a background. */
    RecyclerView grid(int tab, Class<? extends Fragment> type, int entries) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the tab only posts the page change, so idling the main looper lets the
        // fragment be created and laid out before it is looked up.
        main.tabs.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup relies on pages being tagged from the pager's view id and the page index.
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
        assertEquals(type, shown.getClass());
        RecyclerView grid = shown.getView().findViewById(R.id.rv_load_dashboard);
        assertEquals(entries, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Both children must be laid out, which needs at least two cards on screen; equal tops and
        // no overlap show they share a row.
        View first = grid.getChildAt(0), second = grid.getChildAt(1);
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() >= first.getRight());
        ImageView image = first.findViewById(R.id.ivImage_aboutview);
        awaitGlide(image);
        assertNotNull(image.getDrawable());
        // Expected size is the screen width in pixels divided by 100 and multiplied by 1.8, taken
        // as sp and converted to pixels; a 320-pixel width gives 5.76 sp. The check allows half a
        // pixel either way.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, main.getResources().getDisplayMetrics().widthPixels / 100f * 1.8f, main.getResources().getDisplayMetrics());
        assertEquals(size, ((TextView) first.findViewById(R.id.tvText_aboutview)).getTextSize(), 0.5f);
        return grid;
    }

    Intent tap(RecyclerView grid, int position) {
        // A view holder exists only for a laid-out position, so the position must be on screen;
        // the started intent is read from the activity's shadow.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Glide decodes on its own threads: idles the main looper until the card's image is set. */
    static void awaitGlide(ImageView image) throws InterruptedException {
        // At most 50 rounds of 20 ms, about one second; after that the caller's own assertion
        // reports a missing drawable.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The "imageId" handed to the slider names the background that the tapped card shows. */
    void assertImageIdIsTheCards(RecyclerView grid, int position, Intent intent) throws Exception {
        ImageView image = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivImage_aboutview);
        awaitGlide(image);
        // Draws the view as it is shown into an off-screen bitmap, so any scaling or cropping
        // counts, and then samples its centre pixel.
        Bitmap shown = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(shown));
        int index = intent.getIntExtra("imageId", -1);
        // The adapters' list skips ambedkar_18.
        int id = main.getResources().getIdentifier("ambedkar_" + (index < 17 ? index + 1 : index + 2), "drawable", main.getPackageName());
        // Only one pixel of each side is compared: the resource's top-left pixel against the drawn
        // card's centre.
        assertEquals(BitmapFactory.decodeResource(main.getResources(), id).getPixel(0, 0), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void shayariTabShowsCardsAndTapOpensSliderOnThatEntry() throws Exception {
        // Tab 1 holds six cards, and the third card, position 2, is tapped.
        RecyclerView grid = grid(1, ShayariGridFragment.class, 6);
        Intent intent = tap(grid, 2);
        assertImageIdIsTheCards(grid, 2, intent);
        assertEquals(ShayariSliderMainActivity.class.getName(), intent.getComponent().getClassName());
        ShayariSliderMainActivity slider = Robolectric.buildActivity(ShayariSliderMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The slider counts positions from one, so position 2 of 6 reads "3 of 6", and its page 2
        // shows entry 2 of its facts list.
        assertEquals("3 of 6", ((TextView) slider.findViewById(R.id.lbl_count)).getText().toString());
        RecyclerView pager = slider.findViewById(R.id.rv_load_dashboard);
        TextView page = pager.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvText_aboutview);
        assertEquals(slider.facts.get(2).text, page.getText().toString());
    }

    @Test
    public void quotesTabShowsCardsWithSignatureAndTapOpensSliderOnThatQuote() throws Exception {
        RecyclerView grid = grid(2, QuotesGridFragment.class, 5);
        TextView card = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvText_aboutview);
        Spanned text = (Spanned) card.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // The card's first colour span must be 0xFF0BB23A, and the text from that span's start to
        // the end must contain the expected signature string.
        assertEquals(0xFF0BB23A, spans[0].getForegroundColor());
        assertTrue(text.subSequence(text.getSpanStart(spans[0]), text.length()).toString().contains("\u0906\u0902\u092c\u0947\u0921\u0915\u0930"));
        Intent intent = tap(grid, 1);
        assertImageIdIsTheCards(grid, 1, intent);
        assertEquals(QuotesSliderMainActivity.class.getName(), intent.getComponent().getClassName());
        QuotesSliderMainActivity slider = Robolectric.buildActivity(QuotesSliderMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 of the five quotes reads "2 of 5".
        assertEquals("2 of 5", ((TextView) slider.findViewById(R.id.lbl_count)).getText().toString());
    }
}
