/*
 * Puts the screen's binding inside the wrapper layout's content frame, under a toolbar whose back
 * button finishes the screen. initToolBar sets the toolbar's title.
 */
package com.brarefen.common.base;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.feisha.csjshzlgj.R;

/**
 * A BaseActivity whose layout sits under a title bar with a back button and a title.
 */
public abstract class WrapperBaseActivity<V extends ViewDataBinding, P> extends BaseActivity<V, P> {

    @Override
    protected void setDataBindingLayout(int layoutId) {
        setContentView(R.layout.activity_wrapper);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        FrameLayout content = findViewById(R.id.wrapper_content);
        // With attach set to true the inflated layout is added to the frame. This binding takes
        // the place of the setContentView one in BaseActivity, and initView runs only once the
        // views exist.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, content, true);
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
    }
}
