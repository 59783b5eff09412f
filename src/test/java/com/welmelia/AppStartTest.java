/*
 * Runs the launch path with native graphics so views really draw. The splash is set up and
 * checked, the main looper is advanced past its delay to collect the intent it starts, and that
 * intent builds the main activity whose tabs, pager and first list are checked. findFirst walks
 * the view tree to reach widgets that have no ids, and screenshot renders a decor view to a PNG
 * file.
 */
package com.welmelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaibhim_shayari_wishes_greetings.R;
import com.welmelia.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its launcher does: the splash, its four seconds, then the main screen with
 * its four tabs. Writes target/splash.png and target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void splashLeadsToMainScreenWithFourTabsAndTheWishes() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        int blue = splash.get().getResources().getColor(R.color.blue_2);
        // The logo must carry a source-atop tint in the blue_2 colour, compared by filter
        // equality.
        assertEquals(new PorterDuffColorFilter(blue, PorterDuff.Mode.SRC_ATOP), splash.get().logo.getColorFilter());
        assertTrue(splash.get().logo.isShown());
        assertTrue(splash.get().adView.isShown());
        screenshot(splash.get().getWindow().getDecorView(), "splash.png");

        // Advancing four seconds runs the splash's delayed start; the intent it started is then
        // read from its shadow.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent started = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = findFirst(main.getWindow().getDecorView(), TabLayout.class);
        assertEquals(4, tabs.getTabCount());
        int[] titles = {R.string.tab_text_0, R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3};
        for (int i = 0; i < 4; i++) {
            assertEquals(main.getString(titles[i]), tabs.getTabAt(i).getText().toString());
        }

        ViewPager pager = findFirst(main.getWindow().getDecorView(), ViewPager.class);
        assertEquals(0, pager.getCurrentItem());
        RecyclerView list = findFirst(pager.getChildAt(0), RecyclerView.class);
        InputStream in = main.getAssets().open("jaibhim_wishes.json");
        // The list must show one row per entry in the asset's data array, so the expected count
        // follows the asset.
        int entries = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data").length();
        assertEquals(entries, list.getAdapter().getItemCount());
        screenshot(main.getWindow().getDecorView(), "main.png");
    }

    @Test
    public void leavingTheSplashBeforeItsDelayStartsNothingLater() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed and the activity destroyed before the delay elapses; the pending start
        // must then never fire.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void screenshot(View root, String name) throws Exception {
        // Width and height are raised to at least 1 because createBitmap throws on a zero size,
        // which a view that has not been laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The file goes into the target directory relative to the working directory, which must
        // already exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
