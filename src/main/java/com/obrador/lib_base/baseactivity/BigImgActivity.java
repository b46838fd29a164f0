/*
 * Makes the status bar transparent, loads the extra into the single image view through Glide, and
 * finishes when the close view is tapped.
 */
package com.obrador.lib_base.baseactivity;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obrador.lib_base.R;
import com.obrador.lib_base.utils.StatusBarUtil;

/**
 * Shows one picture full screen: the url or path in the extra "zoomImg".
 */
public class BigImgActivity extends CommonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        setContentView(R.layout.activity_big_img);
        ImageView img = findViewById(R.id.img);
        // Glide.with(this) ties the load to this activity's lifecycle, so the request stops when
        // the screen is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("zoomImg")).into(img);
        findViewById(R.id.close).setOnClickListener(v -> finish());
    }
}
