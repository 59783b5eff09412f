/*
 * Shows a splash screen with a banner ad and a tinted logo, then opens MainActivity after a fixed
 * delay and closes itself. onCreate starts the Google Mobile Ads and Audience Network SDKs, loads
 * the banner, and posts the switch on a Handler kept in a field, so onDestroy can reach that same
 * queue.
 */
package com.welmelia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.koushikdutta.ion.Ion;
import com.welmelia.MainActivity;
import com.jaibhim_shayari_wishes_greetings.R;

public class SplashActivity extends AppCompatActivity {

    public AdView adView;
    public ImageView logo;
    public Handler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);

        adView = findViewById(R.id.adView);

        MobileAds.initialize(this, new SplashAdInitListener());
        adView.loadAd(new AdRequest.Builder().build());

        // Facebook Audience Network setup
        AudienceNetworkAds.initialize(this);

        logo = findViewById(R.id.imgView);
        // Tints the logo with the blue_2 colour resource.
        logo.setColorFilter(getResources().getColor(R.color.blue_2));

        // Fetch the shared image loader instance and prepare its request builder for the logo view
        Ion.with(logo);

        // Delay in milliseconds: 4000 ms keeps the splash up for four seconds.
        int SPLASH_TIME_OUT = 4000;

        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing the splash keeps it out of the back stack, so back from MainActivity
                // does not return here.
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    /** Drops the pending start of MainActivity when the splash is left before the delay ends. */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
