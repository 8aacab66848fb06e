/*
 * Drives whole screens under Robolectric and checks them through what they start. Each test builds
 * an activity, clicks or taps, runs the main looper so posted callbacks fire, then reads the
 * intent the screen started. nextStarted takes one intent off the application's queue of started
 * activities, so each call sees the next start and null means nothing started. The ads classes
 * post their callbacks to the main looper, so idle or idleFor must run before checking anything
 * that waits on an ad opening, closing or loading.
 */
package com.ha.birthdaysongmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start, the birthday images, the ad gate, the menu and the banner. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void idle() {
        // idle runs only tasks already due; delayed tasks need idleFor, as the ad gate test does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap, down then up, on the middle of {@code child}, sent to {@code parent}. */
    static void fingerTap(ViewGroup parent, View child) {
        // Coordinates are in the parent's space, since a child's left and top are relative to it;
        // a row at top 300 and 200 high gives y = 400.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well under the long-press timeout, so a
        // GestureDetector reads the pair as a single tap up.
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Starts the app from its launcher entry; the README's start command runs this test alone. */
    @Test
    public void launcherStartsHomeWhoseButtonsOpenTheirScreens() throws Exception {
        GlobalClass app = (GlobalClass) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is looked up from the manifest's launch intent, so the test follows
        // whatever the manifest declares.
        Class<? extends android.app.Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class);
        assertSame(Home2Activity.class, launcher);
        // setup() takes the activity through create, start and resume, so the buttons and list are
        // laid out and clickable.
        Home2Activity home = (Home2Activity) Robolectric.buildActivity(launcher, launch).setup().get();

        int[] buttons = {R.id.btn_songs, R.id.btn_english, R.id.btn_hindi};
        Class<?>[] screens = {Select_Category_Activity.class, EnglishShayariActivity.class, HindiShayariActivity.class};
        System.out.println("Started " + launcher.getSimpleName() + " in " + app.getClass().getSimpleName() + ", which holds:");
        // buttons[i] must open screens[i]; each nextStarted call consumes its intent, so one
        // iteration never sees another button's start.
        for (int i = 0; i < buttons.length; i++) {
            Button button = home.findViewById(buttons[i]);
            button.performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
            System.out.println("  button \"" + button.getText() + "\" -> " + screens[i].getSimpleName());
        }
        // Prints the adapter's count, which is four for the four drawables Home2Activity adds.
        System.out.println("  birthday images: " + home.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void tappedImageOpensFullSize() {
        Home2Activity home = Robolectric.buildActivity(Home2Activity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.image_list);
        // Position 1 is the second image; performClick goes straight to the row's click listener
        // rather than through touch events.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(); // the interstitial opens and closes
        Intent intent = nextStarted();
        assertEquals(R.drawable.bday_image2, intent.getIntExtra("Image", 0));

        FullImageViewActivity full = Robolectric.buildActivity(FullImageViewActivity.class, intent).setup().get();
        ImageView image = full.findViewById(R.id.full_image);
        // Robolectric's drawable shadow records the resource id it was built from, confirming
        // FullImageViewActivity showed the id it was given.
        assertEquals(R.drawable.bday_image2, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void adGateShowsTheInterstitialFirstThenOpensAtOnceUntilItReopens() {
        Select_Category_Activity songs = Robolectric.buildActivity(Select_Category_Activity.class).setup().get();
        GlobalClass app = (GlobalClass) songs.getApplication();
        // A fresh app starts with the gate open, reported as the string "true".
        assertEquals("true", app.getTimer());

        // The first tap closes the gate and shows the interstitial instead of starting the player
        // right away.
        songs.findViewById(R.id.iv_kids).performClick();
        assertEquals("false", app.getTimer());
        assertNull(nextStarted()); // the interstitial is showing
        idle(); // ...and closes
        // Only after the posted open and close callbacks run does the player start, carrying the
        // tapped tile's category.
        assertEquals("Bdaysong_Kids", nextStarted().getStringExtra("Category"));
        // The test expects a new interstitial to be loaded by the time the first one closes.
        assertTrue(app.mInterstitialAd1.isLoaded()); // reloaded on close

        songs.findViewById(R.id.iv_son).performClick(); // gate shut: opens at once
        assertEquals("Bdaysong_Son", nextStarted().getStringExtra("Category"));

        // 25 seconds of looper time is enough, per this test, for the gate to open again; any
        // delay under that passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertEquals("true", app.getTimer());
    }

    @Test
    public void menuHomeClearsTheTaskAndUpGoesBack() {
        EnglishShayariActivity english = Robolectric.buildActivity(EnglishShayariActivity.class).setup().get();
        MenuBuilder menu = new MenuBuilder(english);
        // Inflating into a MenuBuilder lets the test read the item's title without an action bar.
        english.onCreateOptionsMenu(menu);
        assertEquals("Home", menu.findItem(R.id.menu_home).getTitle().toString());

        shadowOf(english).clickMenuItem(R.id.menu_home);
        Intent intent = nextStarted();
        assertEquals(Home2Activity.class.getName(), intent.getComponent().getClassName());
        // Masking with both flags checks that each is set, whatever other flags the intent
        // carries; an intent with NEW_TASK as well still passes.
        int clear = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clear, intent.getFlags() & clear);
        assertTrue(english.isFinishing());

        HindiShayariActivity hindi = Robolectric.buildActivity(HindiShayariActivity.class).setup().get();
        // android.R.id.home is the action bar's Up item; it must finish the screen and start
        // nothing.
        shadowOf(hindi).clickMenuItem(android.R.id.home);
        assertTrue(hindi.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void bannerSitsInItsContainerAndShowsOnceLoaded() {
        Select_Category_Activity songs = Robolectric.buildActivity(Select_Category_Activity.class).setup().get();
        FrameLayout container = songs.findViewById(R.id.ad_view_container);
        // The banner is expected to be the container's first child.
        AdView banner = (AdView) container.getChildAt(0);
        // Hiding it first ensures the VISIBLE asserted below comes from the load callback, not
        // from the initial layout state.
        banner.setVisibility(View.GONE);
        banner.loadAd(new AdRequest.Builder().build());
        // AdView.loadAd posts onAdLoaded to the main looper, so the activity's listener runs only
        // here.
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
