/*
 * Hosts the app's tabbed screen and its options menu. onCreate connects a TabsPagerAdapter to the
 * ViewPager and links the TabLayout to it. The menu's other-apps item builds AppItem entries from
 * three parallel resource arrays and shows them through OtherAppsAdapter in a dialog.
 */
package com.welmelia;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaibhim_shayari_wishes_greetings.R;

import app.greetings.ui.OtherAppsAdapter;
import app.greetings.ui.TabsPagerAdapter;

import java.util.ArrayList;

import model.AppItem;

/**
 * Main screen: the four tabs (wishes, shayari, quotes, ukhane) in a ViewPager, and a menu entry
 * that lists the other apps in a dialog.
 */
public class MainActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public TabLayout tabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TabsPagerAdapter tabsPagerAdapter = new TabsPagerAdapter(this, getSupportFragmentManager());
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(tabsPagerAdapter);
        tabs = findViewById(R.id.tabs);
        // setupWithViewPager builds the tabs from the pager adapter's page titles and keeps tab
        // selection and page selection in sync.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_other_apps) {
            showOtherApps();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the other apps kept in resources (titles, icons and store addresses) in a dialog.
     */
    public void showOtherApps() {
        TypedArray titles = getResources().obtainTypedArray(R.array.other_app_titles);
        TypedArray icons = getResources().obtainTypedArray(R.array.other_app_icons);
        String[] urls = getResources().getStringArray(R.array.other_app_urls);
        ArrayList<AppItem> apps = new ArrayList<>();
        // The three arrays are matched by index and the loop runs over urls, so titles and icons
        // need at least as many entries, in the same order.
        for (int i = 0; i < urls.length; i++) {
            apps.add(new AppItem(titles.getResourceId(i, 0), icons.getResourceId(i, 0), urls[i]));
        }
        // The ids are copied into AppItem first because a recycled TypedArray must not be read
        // again.
        titles.recycle();
        icons.recycle();

        AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.setTitle(R.string.other_apps);
        dialog.setContentView(R.layout.layout_otherapps_list);
        // findViewById on the dialog finds views only after setContentView has run, so this order
        // is required.
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_other_apps);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new OtherAppsAdapter(apps, this));
        dialog.show();
    }
}
