/*
 * Shows the entries of the bundled jaibhim_wishes.json asset as a horizontal slider that moves one
 * page at a time, with an "N of M" counter, and opens at the index passed in the launching intent.
 * onCreate does all the setup in one pass. It starts the Mobile Ads SDK and a bottom banner,
 * requests interstitial, rewarded and rewarded-interstitial ads whose results go to listeners
 * built with this activity, parses the asset into FactItem objects, then wires the list, the
 * snapping and the counter. Later, the banner callbacks change the list's bottom padding and the
 * scroll listener rewrites the counter. The back arrow and system back both just finish the
 * activity.
 */
package com.welmelia.activity;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.jaibhim_shayari_wishes_greetings.R;

import app.wallpaper.GreetingsAdapter;
import app.wallpaper.GreetingsInterstitialAdListener;
import app.wallpaper.GreetingsRewardedAdListener;
import app.wallpaper.GreetingsRewardedInterstitialAdListener;

import model.FactItem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GreetingsSliderActivity extends AppCompatActivity {

    /**
     * Start index used when the intent has no "status_clicked_position" extra, so the slider then
     * opens on the first entry.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Zero-based index of the entry shown first; the counter displays it plus one.
     */
    public int startPosition;
    public AdView adView;
    public TextView countLabel;
    public ImageView back_button;

    public RecyclerView recyclerView;

    /**
     * Entries parsed from the asset, in file order; the adapter and the counter both read this
     * same list object.
     */
    public ArrayList<FactItem> facts;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotesslider);

        countLabel = findViewById(R.id.lbl_count);
        back_button = findViewById(R.id.btn_back);

        RelativeLayout linear_main = findViewById(R.id.linear_main);

        startPosition = getIntent().getIntExtra("status_clicked_position", DEFAULT_POSITION);
        MobileAds.initialize(this, new GreetingsAdInitListener());
        adView = findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Both callbacks read the recyclerView field, which onCreate assigns further down, after
        // all the ad requests.
        adView.setAdListener(new AdListener() {
            @Override

            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                adView.setVisibility(View.VISIBLE);
                recyclerView.setClipToPadding(false);
                // Reserves 170 px at the bottom for the banner that just became visible; with
                // clipToPadding off, pages still draw into that strip.
                recyclerView.setPadding(0, 0, 0, 170);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                recyclerView.setClipToPadding(false);
                // No banner, so the bottom padding goes back to zero and pages use the full
                // height.
                recyclerView.setPadding(0, 0, 0, 0);
            }
        });
        //************************************************interstitialad***********************************************************************************
        AdRequest adRequest_interstitial = new AdRequest.Builder().build();

        // The ad unit ids come from string resources; the loaded ad or the failure goes to the
        // listener, which is given this activity.
        InterstitialAd.load(GreetingsSliderActivity.this, getResources().getString(R.string.interstitialAd_id), adRequest_interstitial,
                new GreetingsInterstitialAdListener(GreetingsSliderActivity.this));

        //***************************************************rewarded ad*************************************************************************************
        AdRequest adRequest_rewardedAds = new AdRequest.Builder().build();
        RewardedAd.load(GreetingsSliderActivity.this, getResources().getString(R.string.rewardedads_id), adRequest_rewardedAds, new GreetingsRewardedAdListener(GreetingsSliderActivity.this));

        //***************************rewarded interstitial ads***************************************************************************************************

        String ADMOB_AD_REWARDED_INTERSTITIAL_UNIT_ID = getResources().getString(R.string.rewardedinterstial_id);
        AdRequest adRequestrewardedinterstitial = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(GreetingsSliderActivity.this, ADMOB_AD_REWARDED_INTERSTITIAL_UNIT_ID, adRequestrewardedinterstitial, new GreetingsRewardedInterstitialAdListener(GreetingsSliderActivity.this));
        //***************************rewarded interstitial ads***************************************************************************************************
        recyclerView = findViewById(R.id.rv_load_dashboard);
        facts = new ArrayList<>();
        try {

            String json = null;
            try {
                AssetManager assetManager = getApplicationContext().getAssets();
                // Expects a top-level object whose "data" array holds objects with string fields
                // "id" and "fact".
                InputStream is = assetManager.open("jaibhim_wishes.json");
                int size = is.available();
                // The buffer is sized from available() and filled by a single read, then decoded
                // as UTF-8.
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject = new JSONObject(json);
            JSONArray dataArray = jsonObject.getJSONArray("data");

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataObject = dataArray.getJSONObject(i);

                // id is read but never stored; getString still throws when it is absent, so each
                // entry needs both fields.
                String id = dataObject.getString("id");
                String fact = dataObject.getString("fact");

                FactItem factItem = new FactItem();
                factItem.text = fact;

                // If an entry lacks a field, the JSONException caught below ends the loop and only
                // the earlier entries stay: a bad fourth entry leaves three items.
                facts.add(factItem);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Local alias for the scroll listener to capture; it refers to the same list as the field.
        final ArrayList<FactItem> facts = this.facts;

        // Horizontal and not reversed, so index 0 is the leftmost page.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.Adapter adapter = new GreetingsAdapter(this, facts);

        SnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper settles each fling on a single page, so one entry fills the view when
        // scrolling stops.
        snapHelper.attachToRecyclerView(recyclerView);

        // Initial counter, because the listener below only updates it after a scroll comes to
        // rest; startPosition 2 with 10 entries shows "3 of 10".
        countLabel.setText("" + (startPosition + 1) + " of " + facts.size());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Counts from the first visible item once scrolling stops: settling on index 4
                    // gives "5 of N".
                    final int scrolledOffset = layoutManager.findFirstVisibleItemPosition() + 1;
                    countLabel.setText("" + scrolledOffset + " of " + facts.size());
                } else {

                }
            }


        });

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Jumps to the requested entry without animating.
        recyclerView.scrollToPosition(startPosition);

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the overridden onBackPressed, so the arrow and system back behave
                // the same.
                onBackPressed();
            }
        });

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Finishes without calling super, so any back handling in the superclass is bypassed.
        finish();
    }

}
