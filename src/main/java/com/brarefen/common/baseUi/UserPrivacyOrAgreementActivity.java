package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ResourceUtils;
import com.feisha.csjshzlgj.R;

/**
 * Shows the privacy policy or the user agreement that the "type" extra names, read from the page
 * that the app ships at the "app_privacy" or "app_terms" extra, naming the company and the app.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    public enum PrivacyType {privacy, agreement}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        boolean privacy = PrivacyType.privacy.name().equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.toolbar_title)).setText(privacy ? R.string.privacy : R.string.terms);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());

        String url = getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms");
        String page = ResourceUtils.readAssets2String(url.substring(ASSET_PREFIX.length()));
        String text = String.format(page, getIntent().getStringExtra("replayCompanyName"), getIntent().getStringExtra("replayAppName"));
        ((TextView) findViewById(R.id.tv_document)).setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
    }
}
