package com.welmelia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.welmelia.MainActivity;
import com.jaibhim_shayari_wishes_greetings.R;

import java.util.HashMap;

import x7.c_2;
import x7.f_2;
import x7.i_2;
import x7.l_2;

 /**
  * Entry screen that shows a tinted logo and a banner, then replaces itself with MainActivity
  * after a fixed delay.
  */
 public class SplashActivity extends AppCompatActivity {

    public AdView adView;
    public ImageView logo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);

        adView = findViewById(R.id.adView);

        MobileAds.initialize(this, new SplashAdInitListener());
        AdRequest adRequest=new AdRequest.Builder().build();

        adView.loadAd(adRequest);
//        Facebook Audience Network setup
        AudienceNetworkAds.initialize(this);

        logo=(ImageView)findViewById(R.id.imgView);
        logo.setColorFilter(getResources().getColor(R.color.blue_2));

        // Fetch the shared image loader instance and prepare its request builder for the logo view
        ImageView imageView = logo;
        Handler mainHandler = i_2.l;
        Context context = imageView.getContext();
        if (context == null) {
            throw new NullPointerException("Can not pass null context in to retrieve ion instance");
        }
        // Only the first call creates an instance; later calls reuse the one stored under "ion".
        HashMap<String, i_2> instances = i_2.o;
        i_2 loader = instances.get("ion");
        if (loader == null) {
            loader = new i_2(context);
            instances.put("ion", loader);
        }
        // This must run on the main thread; onCreate always does, so the check passes here.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("must be called from UI thread");
        }
        // builder is a field of the shared instance, so each of its fields is assigned here before
        // builder.c() rather than relying on earlier values.
        l_2 builder = loader.i;
        builder.c = 2;
        builder.a = null;
        builder.f = true;
        builder.e = null;
        builder.d = null;
        builder.g = c_2.a;
        builder.b = loader;
        builder.e = new f_2.b_2(imageView);
        builder.c = 2;
        builder.c();

        // 4000 ms, that is four seconds.
        int SPLASH_TIME_OUT = 4000;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                // finish() removes the splash, so back from MainActivity does not return to it.
                finish();
            }
        }, SPLASH_TIME_OUT);
    }
}
