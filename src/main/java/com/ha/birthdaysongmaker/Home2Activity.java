/*
 * Builds the home screen in onCreate. Three buttons each start one screen with an explicit intent
 * and never finish this one, so Back returns here. A vertical RecyclerView shows four drawable ids
 * through CustomAdapter. The list order fixes which image each row opens, and tests rely on that
 * order. onDestroy detaches the listener from the interstitial kept on the GlobalClass
 * application, because that ad keeps living after this activity is gone.
 */
package com.ha.birthdaysongmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ha.birthdaysongmaker.Adapter.CustomAdapter;

import java.util.ArrayList;

/**
 * The launcher screen: opens the song categories and the English and Hindi wishes, and lists the
 * birthday images, each of which opens full size.
 */
public class Home2Activity extends AppCompatActivity {
    Button btn_songs, btn_english, btn_hindi;
    RecyclerView recyclerView;
    /**
     * Drawable ids, as CustomAdapter needs them.
     */
    ArrayList<Integer> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home2);

        btn_songs = findViewById(R.id.btn_songs);
        btn_english = findViewById(R.id.btn_english);
        btn_hindi = findViewById(R.id.btn_hindi);
        // Each of the three clicks only starts its screen; the intents carry no extras.
        btn_songs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home2Activity.this, Select_Category_Activity.class));
            }
        });
        btn_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home2Activity.this, EnglishShayariActivity.class));
            }
        });
        btn_hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home2Activity.this, HindiShayariActivity.class));
            }
        });

        // The order here is the adapter order: position 0 is bday_image1 and position 1 is
        // bday_image2, which is what a tap on the second row must open.
        images.add(R.drawable.bday_image1);
        images.add(R.drawable.bday_image2);
        images.add(R.drawable.bday_image3);
        images.add(R.drawable.bday_image4);
        recyclerView = findViewById(R.id.image_list);
        // LinearLayoutManager with only a context lays rows out vertically, one image per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This activity is passed as the adapter's context, and the same list object it builds on
        // is passed as its data.
        recyclerView.setAdapter(new CustomAdapter(this, images));
    }

    @Override
    protected void onDestroy() {
        // The shared interstitial outlives this screen: drop the image tap's listener that holds it.
        ((GlobalClass) getApplication()).mInterstitialAd1.setAdListener(null);
        super.onDestroy();
    }
}
