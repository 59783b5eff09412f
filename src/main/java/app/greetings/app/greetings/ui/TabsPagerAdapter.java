package app.greetings.ui;

import android.content.Context;

import com.jaibhim_shayari_wishes_greetings.R;

public final class TabsPagerAdapter extends androidx.fragment.app.e0_2 {

    /**
     * Titles for four tabs: index i maps to tab_text_i.
     */
    public static final int[] tabTitles = {
            R.string.tab_text_0,
            R.string.tab_text_1,
            R.string.tab_text_2,
            R.string.tab_text_3
    };

    public final Context context;

    public TabsPagerAdapter(Context context, androidx.fragment.app.a0_2 fm) {
        super(fm);
        this.context = context;
    }
}
