/*
 * Robolectric tests that drive the app's screens in order: the launcher splash, the device screen,
 * the guide list with its scrolling header, its rate and share actions, and the six guide pages.
 * The helpers open, started and clickRow do the shared setup, and each test starts from a freshly
 * built activity. started reads each recorded start intent once, so the timing test can check that
 * no further start follows.
 */
package com.ixdenia.crackle.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.newboxi.megabox.guide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume; idling the main looper then runs any work those steps
     * posted, so views are settled before asserting.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns null when nothing was started. Each call takes one recorded intent, so a later call
     * sees only later starts.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * A fresh list each call keeps intents from earlier clicks out of the result. The position
     * doubles as the row id, and the view is null.
     */
    private static Intent clickRow(int position) {
        FoeqActivity list = open(FoeqActivity.class);
        ListView listView = (ListView) list.findViewById(R.id.listView);
        listView.performItemClick(null, position, position);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void launcherOpensSplashThenDeviceScreenAfterItsWait() throws Exception {
        // The splash class comes from the package's launch intent, so the test checks which
        // activity is the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        long start = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(splash instanceof MainActivity);
        // A splash that is closed at once must not open the next screen later on.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        long closed = System.currentTimeMillis();
        String next = null;
        // Polls in real time, every 200 ms for up to 25 s, because the wait runs on the wall clock
        // and not on the looper clock.
        while (next == null && System.currentTimeMillis() - start < 25000) {
            Thread.sleep(200);
            next = started(splash);
        }
        assertEquals(TwwActivity.class.getName(), next);
        assertTrue(System.currentTimeMillis() - start >= 13000);
        // Sleeps until 14 s after the second splash closed, clamped at 0. For example, closed =
        // start+50 and now = start+13200 gives an 850 ms sleep. No start may appear by then.
        Thread.sleep(Math.max(0, closed + 14000 - System.currentTimeMillis()));
        assertNull(started(splash));
    }

    @Test
    public void deviceScreenShowsModelAndOpensGuideList() {
        ShadowBuild.setModel("Test Phone 7");
        TwwActivity device = open(TwwActivity.class);
        assertEquals("Test Phone 7", ((TextView) device.findViewById(R.id.tv1)).getText().toString());
        device.findViewById(R.id.button).performClick();
        assertEquals(FoeqActivity.class.getName(), started(device));
    }

    @Test
    public void guideListScrollsHeroAtHalfSpeedAndStopsStickyViewAtTop() {
        FoeqActivity list = open(FoeqActivity.class);
        ListView listView = (ListView) list.findViewById(R.id.listView);
        assertEquals(1, listView.getHeaderViewsCount());
        // The list has one header plus seven rows: positions 1–6 open guide pages and 7 rates the
        // app.
        assertEquals(8, listView.getCount());
        TextView sticky = (TextView) list.findViewById(R.id.stickyView);
        View hero = list.findViewById(R.id.heroImageView);
        int spacerTop = listView.getChildAt(0).findViewById(R.id.stickyViewPlaceholder).getTop();
        assertEquals(spacerTop, sticky.getY(), 0);

        // A 120 px scroll moves the sticky view by the same amount, while the hero moves by half
        // of it (-60).
        listView.scrollListBy(120);
        assertEquals(spacerTop - 120, sticky.getY(), 0);
        assertEquals(-60, hero.getY(), 0);

        // The total scroll is now spacerTop+20, so the sticky view stops at 0. With spacerTop 300,
        // the hero is at -160.
        listView.scrollListBy(spacerTop - 100);
        assertEquals(0, sticky.getY(), 0);
        // This pushes the header out of view. The hero stays at -(spacerTop+20)/2 rather than
        // following the further 100 px.
        listView.scrollListBy(100);
        // Once the header has scrolled away, both keep where they were.
        assertEquals(1, listView.getFirstVisiblePosition());
        assertEquals(0, sticky.getY(), 0);
        assertEquals(-(spacerTop + 20) / 2f, hero.getY(), 0);
    }

    @Test
    public void listPositionsOneToSixOpenTheirGuidePagesAndTheHeaderNothing() {
        assertNull(clickRow(0));
        for (int position = 1; position <= 6; position++) {
            assertEquals("com.ixdenia.crackle.guide.Vri" + position + "Activity",
                    clickRow(position).getComponent().getClassName());
        }
    }

    @Test
    public void rateOpensMarketAndFallsBackToWebStore() {
        String id = "details?id=" + context.getPackageName();
        assertEquals("market://" + id, clickRow(7).getDataString());

        // With checking on, a start that no activity resolves throws. No activity resolves the
        // market URI, so the click must fall back to the web URL, which only the browser
        // registered below resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/" + id;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        assertEquals(web, clickRow(7).getDataString());
    }

    @Test
    public void shareButtonSendsChooserEndingInPackageName() {
        FoeqActivity list = open(FoeqActivity.class);
        list.findViewById(R.id.imageButton).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(context.getPackageName()));
    }

    @Test
    public void eachGuidePageShowsItsOwnAssetLineByLine() throws Exception {
        Class<?>[] pages = {Vri1Activity.class, Vri2Activity.class, Vri3Activity.class,
                Vri4Activity.class, Vri5Activity.class, Vri6Activity.class};
        for (int i = 0; i < pages.length; i++) {
            Activity page = open(pages[i].asSubclass(Activity.class));
            StringBuilder expected = new StringBuilder();
            // Pages map to po1.txt to po6.txt by index. Every line, including the last, gets a
            // trailing '\n', so the page text must match that exactly.
            try (InputStream in = context.getAssets().open("po" + (i + 1) + ".txt")) {
                Scanner lines = new Scanner(in, "UTF-8");
                while (lines.hasNextLine()) {
                    expected.append(lines.nextLine()).append('\n');
                }
            }
            assertEquals(expected.toString(), ((TextView) page.findViewById(R.id.textView)).getText().toString());
        }
    }
}
