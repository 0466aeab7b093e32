/*
 * Builds the about screen. Its back button closes it, and the icon, name and version text are read
 * through AppUtils when the screen is created.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.feisha.csjshzlgj.R;

/**
 * The app's icon, name and version, as the package gives them.
 */
public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All the lookups below search activity_about, so this layout has to be set before them.
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.about);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        ((ImageView) findViewById(R.id.iv_app_icon)).setImageDrawable(AppUtils.getAppIcon());
        ((TextView) findViewById(R.id.tv_app_name)).setText(AppUtils.getAppName());
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.version, AppUtils.getAppVersionName()));
    }
}
