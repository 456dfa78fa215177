/*
 * Shows one article: it loads a banner ad, requests a full-screen ad that is shown as soon as it
 * loads, and reads the bundled text asset po4.txt into the screen's text view. The file is decoded
 * as UTF-8 and rebuilt line by line before setText.
 */
package com.ixdenia.crackle.guide;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.newboxi.megabox.guide.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Vri4Activity extends ActionBarActivity {

    TextView Text;
    String result;
    InputStream is;
    BufferedReader reader;
    StringBuilder sb;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vri4);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest AdRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(AdRequest1);

        // The listener shows the interstitial over the article without user action once loading
        // completes.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });

        // Any IOException, such as a missing asset, is caught silently; setText is then skipped
        // and the layout's own text stays.
        try {

            result = "";
            sb = new StringBuilder();
            is = getAssets().open("po4.txt");


            reader = new BufferedReader(new InputStreamReader(
                    is, "UTF8"));

            if (is != null) {

                // readLine drops line endings, so a newline is appended to each line, including
                // the last.
                while ((result = reader.readLine()) != null) {
                      /* FOR ADDING A NEW LINE */         sb.append(result + "\n");
                }
            }
            Text = (TextView) findViewById(R.id.textView);

            Text.setText(sb);

            is.close();

        } catch (IOException e) {

        }
    }
}
