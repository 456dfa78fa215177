/*
 * Shows the guide's topic menu: a list of titles under a header whose hero image scrolls at half
 * speed and whose sticky text pins at the top, with a share button and a full-screen ad. onCreate
 * does all wiring once: it requests and auto-shows the ad, hooks the share button, adds the header
 * and scroll listener, then the adapter and click listener. Titles open the six reading screens;
 * the last opens the store listing.
 */
package com.ixdenia.crackle.guide;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.newboxi.megabox.guide.R;

public class FoeqActivity extends ActionBarActivity {
    private InterstitialAd interstitial;

    private ListView listView;
    private View heroImageView;
    /**
     * Drawn outside the list; onScroll moves it to track stickyViewSpacer, the placeholder inside
     * the list header, until it reaches the top.
     */
    private TextView stickyView;
    private View stickyViewSpacer;
    private int MAX_ROWS = 15;
    ImageButton floatButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foeq);
        // Create Interstitial Ad

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest AdRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(AdRequest1);

        // Shows the ad as soon as it finishes loading, so it covers this screen without any user
        // action.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });

        floatButton = (ImageButton) findViewById(R.id.imageButton);
        // Shares a plain-text message with a store link built from this app's package name through
        // the system chooser; if no activity can take it, the exception is caught and the click
        // does nothing.
        floatButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final String appPackageName = getPackageName();
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Best App to Root Android :\nhttp://play.google.com/store/apps/details?id=" + appPackageName);
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "Where you want to Share it?"));
                } catch (android.content.ActivityNotFoundException anfe) {
                }

            }

        });
        listView = (ListView) findViewById(R.id.listView);
        heroImageView = findViewById(R.id.heroImageView);
        stickyView = (TextView) findViewById(R.id.stickyView);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View listHeader = inflater.inflate(R.layout.list_header, null);
        stickyViewSpacer = listHeader.findViewById(R.id.stickyViewPlaceholder);
        // Added before setAdapter, since older platform versions reject headers added after an
        // adapter is set; it also takes list position 0.
        listView.addHeaderView(listHeader);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {}

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The header's offset can only be read while it is the first visible row; once it
                // scrolls out, the views keep their last positions.
                if (listView.getFirstVisiblePosition() == 0) {

                    View firstChild = listView.getChildAt(0);
                    int topY = 0;
                    if (firstChild != null) {
                        topY = firstChild.getTop();
                    }

                    int heroTopY = stickyViewSpacer.getTop();
                    // The header's top goes negative as it scrolls up; with the spacer 300 px into
                    // the header and a 120 px scroll, the sticky view sits at 180, and past 300 px
                    // the max pins it at 0.
                    stickyView.setY(Math.max(0, heroTopY + topY));
                    // Moving the hero by half the scroll (-120 gives -60) makes it lag behind the
                    // list as a parallax effect.
                    heroImageView.setY(topY * 0.5f);
                }
            }
        });

        listView = (ListView) findViewById(R.id.listView);

        // Because the header occupies position 0, these seven titles arrive in onItemClick as
        // positions 1 to 7.
        String[] list = new String[] {"Crackle's Free Movie Selection is Excellent","Video Quality on Crackle is Good, Not Great", "Crackle's Player Options","Crackle Has a Lot of Ads, but They're Worth the Trouble", "My Video Buffering Experience with Crackle","Crackle's Mobile App is Fantastic","Rate App"};
        ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.list_row,list);
        listView.setAdapter(adapter);

        // ListView Item Click Listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {



                // Positions 1 to 6 each open the matching reading screen; a click on the header
                // (position 0) matches no branch and does nothing.
                if(position==1) {
                    Intent i = new Intent(FoeqActivity.this,Vri1Activity.class);
                    startActivity(i);
                }
                if(position==2) {
                    Intent i = new Intent(FoeqActivity.this,Vri2Activity.class);
                    startActivity(i);
                }
                if(position==3) {
                    Intent i = new Intent(FoeqActivity.this,Vri3Activity.class);
                    startActivity(i);
                }
                if(position==4) {
                    Intent i = new Intent(FoeqActivity.this,Vri4Activity.class);
                    startActivity(i);
                }
                if(position==5) {
                    Intent i = new Intent(FoeqActivity.this,Vri5Activity.class);
                    startActivity(i);
                }
                if(position==6) {
                    Intent i = new Intent(FoeqActivity.this,Vri6Activity.class);
                    startActivity(i);
                }
                if(position==7) {
                    final String appPackageName = getPackageName();
                    try {
                        // Opens the store app through the market scheme; when no app handles it,
                        // the same listing opens as a web page instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            }
        });

    }
}
