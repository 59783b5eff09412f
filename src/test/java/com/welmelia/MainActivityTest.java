/*
 * Opens the options menu's other-apps entry and checks the dialog's list against the two resource
 * arrays. There must be one row per URL, each with its title from the parallel titles array and an
 * icon background, and a click on each row must start a view intent for that row's URL.
 */
package com.welmelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaibhim_shayari_wishes_greetings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuListsTheOtherAppsAndOpensTheirStorePages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_other_apps);
        // Idling lets the dialog's list lay out, so each row's view holder can be found.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_other_apps);
        String[] urls = main.getResources().getStringArray(R.array.other_app_urls);
        TypedArray titles = main.getResources().obtainTypedArray(R.array.other_app_titles);
        assertEquals(urls.length, list.getAdapter().getItemCount());
        for (int i = 0; i < urls.length; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertEquals(titles.getString(i), ((TextView) row.itemView.findViewById(R.id.tvText_aboutview)).getText().toString());
            assertNotNull(((ImageView) row.itemView.findViewById(R.id.ivImage_aboutview)).getBackground());
            row.itemView.performClick();
            // Reading the next started intent also removes it, so each loop sees only its own
            // row's click.
            Intent store = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(Uri.parse(urls[i]), store.getData());
        }
    }
}
