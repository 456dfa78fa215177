/*
 * Shows the device's model name with a banner ad, requests a full-screen ad that appears as soon
 * as it loads, and moves on to the topic menu when gogo is called.
 */
package com.ixdenia.crackle.guide;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.newboxi.megabox.guide.R;

public class TwwActivity extends ActionBarActivity {
    private InterstitialAd interstitial;
    TextView tv1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tww);
        TextView tv1 = (TextView) findViewById(R.id.tv1);
        // Build.MODEL is the end-user-visible device model name, read with no permission.
        tv1.setText(Build.MODEL);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest AdRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(AdRequest1);

        // Shows the interstitial the moment it loads, over this screen.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });

    }


    /**
     * Its public (View) signature is the form a layout onClick attribute binds to; it opens the
     * topic menu on top of this screen.
     */
    public void gogo(View view) {
        Intent i = new Intent(this,FoeqActivity.class);
        startActivity(i);
    }
}
