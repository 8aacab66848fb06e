/*
 * Checks both wish lists through a real touch on a row, then checks paging on the full page.
 * tapRow sends a finger tap through the RecyclerView, lets the looper run for half a second, and
 * returns the intent the list started. strings rebuilds the expected list from numbered string
 * resources, so the intent's array is compared entry by entry. The full page is then built from
 * that same intent.
 */
package com.ha.birthdaysongmaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The English and Hindi lists, and the full page that pages through the tapped wish's list. */
@RunWith(RobolectricTestRunner.class)
public class WishesTest {

    /** Taps row {@code position} as a finger would, and returns the screen that it opens. */
    static Intent tapRow(Activity list, int position) {
        // findViewHolderForAdapterPosition only finds rows that are laid out, so callers tap rows
        // near the top.
        RecyclerView rows = list.findViewById(R.id.cat_list);
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        AppTest.fingerTap(rows, row);
        // Half a second of looper time lets the tap's posted work, including any ad callbacks, run
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf(list).getNextStartedActivity();
    }

    static String[] strings(Activity activity, String prefix, int count) {
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            // Resources are numbered from 1, so index 0 holds prefix + "1", for example
            // english_cat5_s1 up to english_cat5_s103.
            int id = activity.getResources().getIdentifier(prefix + (i + 1), "string", activity.getPackageName());
            texts[i] = activity.getString(id);
        }
        return texts;
    }

    static String shown(FullShayariPageActivity page) {
        return ((TextView) page.findViewById(R.id.tv_shayari)).getText().toString();
    }

    @Test
    public void englishRowOpensFullPageThatPagesThroughTheList() {
        EnglishShayariActivity english = Robolectric.buildActivity(EnglishShayariActivity.class).setup().get();
        String[] wishes = strings(english, "english_cat5_s", 103);
        assertEquals(103, english.myAdapter.getItemCount());

        Intent intent = tapRow(english, 2);
        assertEquals(FullShayariPageActivity.class.getName(), intent.getComponent().getClassName());
        assertArrayEquals(wishes, intent.getStringArrayExtra("shayari_array"));
        // The tapped row's index must arrive as the page's start position.
        assertEquals(2, intent.getIntExtra("position", -1));

        FullShayariPageActivity page = Robolectric.buildActivity(FullShayariPageActivity.class, intent).setup().get();
        assertEquals(wishes[2], shown(page));
        page.btn_next.performClick();
        // Next from index 2 shows index 3.
        assertEquals(wishes[3], shown(page));
        page.btn_previous.performClick();
        page.btn_previous.performClick();
        // Two Previous taps go from 3 to 2 to 1.
        assertEquals(wishes[1], shown(page));
        page.btn_previous.performClick();
        page.btn_previous.performClick();
        // From 1 the first Previous reaches 0 and the second leaves it there, so the first entry
        // still shows.
        assertEquals(wishes[0], shown(page));
    }

    @Test
    public void hindiRowOpensFullPageOverTheHindiList() {
        HindiShayariActivity hindi = Robolectric.buildActivity(HindiShayariActivity.class).setup().get();
        String[] wishes = strings(hindi, "hindi_cat3_s", 56);
        assertEquals(56, hindi.myAdapter.getItemCount());

        Intent intent = tapRow(hindi, 1);
        assertArrayEquals(wishes, intent.getStringArrayExtra("shayari_array"));
        assertEquals(1, intent.getIntExtra("position", -1));

        // Index 55 is the last of 56 entries; overriding the extra starts the page there.
        intent.putExtra("position", 55);
        FullShayariPageActivity page = Robolectric.buildActivity(FullShayariPageActivity.class, intent).setup().get();
        assertEquals(wishes[55], shown(page));
        page.btn_next.performClick();
        // Next at the last entry leaves position at 55, so the same text stays.
        assertEquals(wishes[55], shown(page));
    }
}
