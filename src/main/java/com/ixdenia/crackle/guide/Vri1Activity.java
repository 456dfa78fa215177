/*
 * Shows one article: it loads a banner ad, then reads the bundled text asset po1.txt line by line
 * and puts the whole text in the screen's text view.
 */
package com.ixdenia.crackle.guide;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.newboxi.megabox.guide.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Vri1Activity extends ActionBarActivity {

    TextView Text;
    String result;
    InputStream is;
    BufferedReader reader;
    StringBuilder sb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vri1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // If opening or reading fails, the catch leaves the text view showing whatever the layout
        // gave it, since setText is never reached.
        try {

            result = "";
            sb = new StringBuilder();
            is = getAssets().open("po1.txt");


            reader = new BufferedReader(new InputStreamReader(
                    is, "UTF8"));

            if (is != null) {

                // readLine strips line endings, so each line gets a newline back; the last line
                // ends with one too.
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
