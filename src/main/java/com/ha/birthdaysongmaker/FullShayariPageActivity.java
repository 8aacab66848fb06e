/*
 * Reads the wish array and the start index from the intent once, in onCreate. Both buttons change
 * only position and then redraw through showShayari, the one place the text is set. The screen's
 * state is therefore just the array plus one index.
 */
package com.ha.birthdaysongmaker;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows entry "position" of the "shayari_array" extra, and pages through the array one entry at a
 * time; Previous stays put at the first entry and Next at the last.
 */
public class FullShayariPageActivity extends AppCompatActivity {
    String[] shayari_array;
    int position;
    TextView tv_shayari;
    Button btn_previous, btn_next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_shayari_page);

        shayari_array = getIntent().getStringArrayExtra("shayari_array");
        // With no "position" extra the page opens at the first entry.
        position = getIntent().getIntExtra("position", 0);

        tv_shayari = findViewById(R.id.tv_shayari);
        btn_previous = findViewById(R.id.btn_previous);
        btn_next = findViewById(R.id.btn_next);
        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the first entry the click leaves position at 0 and redraws the same text, so
                // repeated Previous taps are harmless.
                if (position > 0) position--;
                showShayari();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upper bound is length - 1; for a 56-entry array, Next at index 55 redraws
                // index 55.
                if (position < shayari_array.length - 1) position++;
                showShayari();
            }
        });
        // Draws the entry the intent asked for before any button is touched.
        showShayari();
    }

    private void showShayari() {
        // Neither button moves position out of 0..length-1 once it starts inside that range.
        tv_shayari.setText(shayari_array[position]);
    }
}
