/*
 * Collects feedback text. Submit trims it and answers blank input with a short toast. Any other
 * text goes to whichever app the user picks from the send chooser, and then the screen closes.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.utils.ToastUtil;
import com.feisha.csjshzlgj.R;

/**
 * A text box whose text goes out through the system's send intent.
 */
public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.feedback);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        EditText text = findViewById(R.id.et_feedback);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String feedback = text.getText().toString().trim();
            // Because the text is trimmed first, input made only of spaces counts as empty and the
            // user stays on the form.
            if (TextUtils.isEmpty(feedback)) {
                ToastUtil.showShort(getString(R.string.feedback_empty));
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback));
            send.putExtra(Intent.EXTRA_TEXT, feedback);
            startActivity(Intent.createChooser(send, getString(R.string.feedback)));
            // The screen finishes right after the chooser starts, so coming back from the chosen
            // app does not return to this filled form.
            finish();
        });
    }
}
