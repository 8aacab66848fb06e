/*
 * Checks the song side end to end: each category tile starts the player, and the player plays,
 * pauses and releases the song it was given. Before each test, every media source is given the
 * same fake length. This is needed because the player creates a real MediaPlayer in onCreate. The
 * tile test reuses AppTest's finger tap and looper helpers, so taps pass through the same touch
 * path a person would use.
 */
package com.ha.birthdaysongmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** The category tiles and the player. */
@RunWith(RobolectricTestRunner.class)
public class SongsTest {

    /**
     * MediaInfo(1000, 0) gives every source a 1000 ms length and no preparation delay.
     */
    @Before
    public void deviceKnowsEverySong() {
        // The device's part: Robolectric's MediaPlayer plays whatever it is told exists.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void everyTileOpensThePlayerOfItsOwnSong() {
        Select_Category_Activity songs = Robolectric.buildActivity(Select_Category_Activity.class).setup().get();
        // Eighteen tiles, one per category; the field names are used as the activity declares
        // them.
        View[] tiles = {songs.iv_simple, songs.iv_classic, songs.iv_kids, songs.iv_friend, songs.iv_son,
                songs.iv_daughter, songs.iv_brother, songs.iv_sister, songs.iv_mother, songs.iv_father,
                songs.iv_uncle, songs.iv_aunt, songs.iv_girlfrend, songs.iv_boyfrend, songs.iv_husband,
                songs.iv_wife, songs.iv_grandma, songs.iv_grandpa};
        Set<String> played = new HashSet<>();
        for (View tile : tiles) {
            tapLabelOf(tile);
            // The started intent is read from this activity's shadow, one per tap.
            Intent intent = shadowOf(songs).getNextStartedActivity();
            String category = intent.getStringExtra("Category");
            Song_play_Activity player = Robolectric.buildActivity(Song_play_Activity.class, intent).setup().get();
            int song = shadowOf(player.mediaPlayer).getSourceResId();
            // The raw resource's entry name must equal the category in lower case, so
            // "Bdaysong_Kids" must play bdaysong_kids.
            assertEquals(category.toLowerCase(Locale.ROOT), player.getResources().getResourceEntryName(song));
            assertTrue(player.mediaPlayer.isPlaying());
            played.add(category);
        }
        // The set drops duplicates, so a size of 18 shows that no two tiles send the same
        // category.
        assertEquals(18, played.size());
    }

    /** A finger on the word over a tile: the word passes the tap to the tile under it. */
    static void tapLabelOf(View tile) {
        // Each tile sits in a frame whose second child is the label drawn over it.
        ViewGroup frame = (ViewGroup) tile.getParent();
        AppTest.fingerTap(frame, frame.getChildAt(1));
        // Idling lets the first tap's interstitial open and close so the player starts before the
        // caller reads it; later taps, with the gate shut, start at once.
        AppTest.idle();
    }

    @Test
    public void playerPausesAndPlaysAgainAndIsReleasedOnDestroy() {
        Intent intent = new Intent().putExtra("Category", "Bdaysong_Mother");
        ActivityController<Song_play_Activity> controller = Robolectric.buildActivity(Song_play_Activity.class, intent).setup();
        Song_play_Activity player = controller.get();
        // "Bdaysong_Mother" must resolve to res/raw/bdaysong_mother.
        assertEquals(R.raw.bdaysong_mother, shadowOf(player.mediaPlayer).getSourceResId());
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals("Pause", player.btn_play_pause.getText().toString());

        player.btn_play_pause.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals("Play", player.btn_play_pause.getText().toString());

        player.btn_play_pause.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals("Pause", player.btn_play_pause.getText().toString());

        // The shadow is taken before destroy so its state can still be read after the player is
        // released.
        ShadowMediaPlayer shadow = shadowOf(player.mediaPlayer);
        controller.destroy();
        // END is the state a MediaPlayer enters after release(), showing that onDestroy freed it.
        assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
    }
}
