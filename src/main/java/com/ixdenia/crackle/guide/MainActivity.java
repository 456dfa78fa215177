package com.ixdenia.crackle.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.newboxi.megabox.guide.R;

/**
 * Splash screen. It shows an interstitial once one loads and moves on to TwwActivity after a fixed
 * delay.
 */
public class MainActivity extends ActionBarActivity {

    private InterstitialAd interstitial;
    private Thread background;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest AdRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(AdRequest1);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });



        // The wait runs off the UI thread so the screen stays responsive. If the sleep is
        // interrupted (the splash was closed), the exception is swallowed and no redirect happens.
        background = new Thread() {
            public void run() {

                try {
                    // Thread will sleep for 13 seconds
                    sleep(13 * 1000);

                    // After 13 seconds redirect to another intent
                    Intent i=new Intent(getBaseContext(),TwwActivity.class);
                    startActivity(i);

                } catch (Exception e) {
                }
            }
        };
        background.start();
    }

    @Override
    protected void onDestroy() {
        background.interrupt();
        super.onDestroy();
    }
}
