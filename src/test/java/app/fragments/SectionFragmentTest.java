/*
 * Checks SectionFragment under Robolectric; label adds a page to a bare FragmentActivity and reads
 * its section label. One test takes the page TabsPagerAdapter returns for a position beyond its
 * four tabs, and the other uses a fragment built without arguments.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.greetings.ui.TabsPagerAdapter;
import com.jaibhim_shayari_wishes_greetings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SectionFragmentTest {

    private static String label(FragmentActivity activity, SectionFragment page) {
        // commitNow attaches the fragment synchronously, so its view exists when the label is read
        // right after.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return ((TextView) page.getView().findViewById(R.id.section_label)).getText().toString();
    }

    @Test
    public void pagePastTheFourTabsShowsItsSectionNumber() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabsPagerAdapter tabs = new TabsPagerAdapter(activity, activity.getSupportFragmentManager());
        // getCount reports four, yet getItem still answers position 5, and that page shows its
        // position plus one, "Section 6".
        assertEquals(4, tabs.getCount());
        assertEquals("Section 6", label(activity, (SectionFragment) tabs.getItem(5)));
    }

    @Test
    public void withoutArgumentsItShowsSectionOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With no arguments the page falls back to section 1.
        assertEquals("Section 1", label(activity, new SectionFragment()));
    }
}
