package com.ha.birthdaysongmaker;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Plays the song of the "Category" extra, the raw resource named after the category in lower case
 * (for example "Bdaysong_Mother" plays res/raw/bdaysong_mother), with one button that pauses it and
 * plays it again.
 */
public class Song_play_Activity extends AppCompatActivity {
    String category;
    MediaPlayer mediaPlayer;
    TextView tv_category;
    Button btn_play_pause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_play);

        category = getIntent().getStringExtra("Category");
        tv_category = findViewById(R.id.tv_category);
        tv_category.setText(category);
        btn_play_pause = findViewById(R.id.btn_play_pause);

        int song = getResources().getIdentifier(category.toLowerCase(Locale.ROOT), "raw", getPackageName());
        mediaPlayer = MediaPlayer.create(this, song);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                btn_play_pause.setText("Play");
            }
        });
        mediaPlayer.start();
        btn_play_pause.setText("Pause");

        btn_play_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    btn_play_pause.setText("Play");
                } else {
                    mediaPlayer.start();
                    btn_play_pause.setText("Pause");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Frees the player when this screen is destroyed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
