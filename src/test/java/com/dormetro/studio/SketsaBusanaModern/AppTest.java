/*
 * Drives the app under Robolectric by rebuilding each screen from the intent the previous screen
 * launched, so every test follows the path a user would take. Time is controlled through one
 * shared main-looper shadow: posted work, such as ad loads and ad closes, only runs when a test
 * idles or advances that looper. The order of idle calls therefore decides what has happened
 * before each assertion. Launched intents are read off the starting activity's queue one at a
 * time, so every launch must be consumed in order.
 */
package com.dormetro.studio.SketsaBusanaModern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Each job of the app, run through its screens as they start one another. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * idleFor advances the clock and runs delayed posts, runOneTask runs a single queued task, and
     * idle runs everything now due.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    /**
     * Passes the captured intent to the built activity so its extras, such as "url", reach the new
     * screen; setup runs it through create, start and resume. A null component, or a class that is
     * not an Activity, makes this throw.
     */
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Each call removes one launch from the queue. When nothing was launched the result is null,
     * and reading its component then fails the test.
     */
    private static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Builds a fresh menu on each call, so two lists opened this way come from separate menus.
     */
    private static Activity openFromMenu(int button) throws Exception {
        Activity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(button).performClick();
        return start(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void launchShowsTheLoadedAdAfterFourSecondsThenOpensTheMenu() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Starting from the launcher intent checks which screen the manifest makes the entry
        // point, instead of naming it.
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash instanceof SplashActivity);
        // After three seconds nothing has started, so the launch holds for longer than that.
        main.idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        main.runOneTask(); // the 4 s are up: the ad shows, the splash finishes
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        main.idle(); // the ad is closed
        started(splash, MenuActivity.class);
    }

    @Test
    public void leavingTheSplashHoldsTheMenuAndTheAdUntilTheUserIsBack() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop(); // the user leaves: nothing opens while away
        // Five seconds is past the four-second wait, so anything still scheduled while the splash
        // was stopped would have fired by now.
        main.idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertFalse(splash.get().isFinishing());
        splash.restart().start().resume(); // back: the splash waits its four seconds again
        // Four seconds after resuming is enough for the menu to start, which shows that the wait
        // counts from the resume.
        main.idleFor(Duration.ofSeconds(4));
        started(splash.get(), MenuActivity.class);
    }

    @Test
    public void menuButtonsOpenTheTwoLists() throws Exception {
        Activity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertEquals("Menu", menu.getTitle());
        assertEquals("Tips dan Artikel", text(menu.findViewById(R.id.btn_artikel)));
        assertEquals("Galeri Sketsa Busana", text(menu.findViewById(R.id.btn_galeri)));
        menu.findViewById(R.id.btn_artikel).performClick();
        started(menu, MainActivity.class);
        menu.findViewById(R.id.btn_galeri).performClick();
        started(menu, Main2Activity.class);
    }

    @Test
    public void articlesShowFiveRowsThatOpenTheirPages() throws Exception {
        MainActivity list = (MainActivity) openFromMenu(R.id.btn_artikel);
        assertEquals("Tips dan Artikel", list.getTitle());
        // The rows are artikel.html, artikel2.html up to artikel5.html, and all of them use the
        // menu1 icon.
        checkRows(list, 5, list.judul, R.drawable.menu1, "artikel");
    }

    @Test
    public void galleryShowsNineSketchesThatOpenTheirPages() throws Exception {
        Main2Activity list = (Main2Activity) openFromMenu(R.id.btn_galeri);
        assertEquals("Galeri Sketsa Busana", list.getTitle());
        assertEquals("Sketsa 9", list.judul[8]);
        checkRows(list, 9, list.judul, R.drawable.menu2, "index");
    }

    /** Each row shows its title and icon, and a tap opens the reader on page, page2.html, ... */
    private void checkRows(Activity list, int rows, String[] judul, int icon, String page) {
        ListView view = list.findViewById(R.id.list_view);
        assertEquals(rows, view.getCount());
        for (int i = 0; i < rows; i++) {
            // A null convertView makes the adapter inflate a new row for each position, so no row
            // reuses another row's views.
            View row = view.getAdapter().getView(i, null, view);
            assertEquals(judul[i], text(row.findViewById(R.id.txt_judul)));
            ImageView image = row.findViewById(R.id.imgmenu);
            assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
            view.performItemClick(row, i, i);
            main.idle(); // closes the interstitial, where one showed
            // Row 0 maps to page + ".html" and every later row appends i + 1. For example, i = 0
            // gives index.html and i = 8 gives index9.html; started also checks that the reader is
            // the screen launched.
            assertEquals("file:///android_asset/" + page + (i == 0 ? "" : i + 1) + ".html",
                    started(list, Content.class).getStringExtra("url"));
        }
    }

    @Test
    public void interstitialHoldsThePageUntilClosedAndAFreshOneLoadsEveryThirdTap() throws Exception {
        // Each list is opened from its own new menu, so its interstitial cycle starts from the
        // same point as the other list's.
        for (int button : new int[] {R.id.btn_artikel, R.id.btn_galeri}) {
            Activity list = openFromMenu(button);
            ListView view = list.findViewById(R.id.list_view);
            view.performItemClick(null, 0, 0); // an ad has loaded: it shows
            assertNull(shadowOf(list).getNextStartedActivity());
            main.idle(); // the ad is closed
            started(list, Content.class);
            view.performItemClick(null, 1, 1); // that ad is used up: the page opens at once
            started(list, Content.class);
            view.performItemClick(null, 2, 2); // a fresh ad starts loading: the page opens at once
            started(list, Content.class);
            main.idle(); // the fresh ad has loaded
            // The fourth tap, position 3, finds an ad loaded again, so, as with the first tap, the
            // page waits until idle closes the ad.
            view.performItemClick(null, 3, 3);
            assertNull(shadowOf(list).getNextStartedActivity());
            main.idle();
            started(list, Content.class);
        }
    }

    @Test
    public void readerLoadsTheTappedPageAndEveryPageIsAnAsset() throws Exception {
        MainActivity articles = (MainActivity) openFromMenu(R.id.btn_artikel);
        Main2Activity gallery = (Main2Activity) openFromMenu(R.id.btn_galeri);
        for (String[] urls : new String[][] {articles.urL, gallery.urL}) {
            for (String url : urls) {
                // Strips the asset prefix and opens the file from the app's assets, so any url
                // without a matching asset fails with an IOException.
                gallery.getAssets().open(url.substring("file:///android_asset/".length())).close();
            }
        }
        ListView view = gallery.findViewById(R.id.list_view);
        // Position 8 is the last gallery row; idle closes any interstitial so that the reader
        // launch is queued.
        view.performItemClick(null, 8, 8);
        main.idle();
        Activity reader = start(started(gallery, Content.class));
        // The reader's WebView must have loaded exactly the url stored at the tapped position.
        assertEquals(gallery.urL[8], shadowOf((WebView) reader.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
