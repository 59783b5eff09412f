/*
 * Supplies the fragments and titles for a four-tab pager. getCount returns tabTitles.length, so
 * the pager asks only for positions 0 to 3, and getItem returns a new instance of a fixed fragment
 * class for each of them. getPageTitle looks up the title through the stored context.
 */
package app.greetings.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.fragments.QuotesGridFragment;
import app.fragments.SectionFragment;
import app.fragments.ShayariGridFragment;
import app.fragments.UkhaneListFragment;
import app.fragments.WishesListFragment;
import com.jaibhim_shayari_wishes_greetings.R;

public final class TabsPagerAdapter extends FragmentPagerAdapter {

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

    public TabsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new WishesListFragment();
            case 1:
                return new ShayariGridFragment();
            case 2:
                return new QuotesGridFragment();
            case 3:
                return new UkhaneListFragment();
            // Not reached while getCount stays at 4. A fifth title would send position 4 here with
            // section_number 5, one more than the position.
            default:
                SectionFragment fragment = new SectionFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("section_number", position + 1);
                fragment.setArguments(bundle);
                return fragment;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 3 throws ArrayIndexOutOfBoundsException here.
        return context.getResources().getString(tabTitles[position]);
    }

    @Override
    public int getCount() {
        // The tab count comes from the title array, so a new tab needs a new title.
        return tabTitles.length;
    }
}
