package com.ha.birthdaysongmaker;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows full size the birthday image whose drawable id comes in the int extra "Image".
 */
public class FullImageViewActivity extends AppCompatActivity {
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view);

        imageView = findViewById(R.id.full_image);
        imageView.setImageResource(getIntent().getIntExtra("Image", 0));
    }
}
