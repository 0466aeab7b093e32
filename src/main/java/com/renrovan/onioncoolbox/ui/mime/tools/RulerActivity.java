/*
 * Runs the ruler screen: onCreate sets its layout after the base setup, initView titles the screen
 * and attaches it to BaseCoreManager, bindEvent hands clicks to this activity, and onClickCallback
 * closes the screen when the back view is hit.
 */
package com.renrovan.onioncoolbox.ui.mime.tools;

import android.os.Bundle;
import android.view.View;

import com.feisha.csjshzlgj.R;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.renrovan.onioncoolbox.databinding.ActivityRulerBinding;

/**
 * A ruler across the screen; RulerView reads the line that the user drags.
 */
public class RulerActivity extends BaseActivity<ActivityRulerBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.includeTitle.toolbarTitle.setText("尺子");
        BaseCoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks on any other view do nothing.
        if (v.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_ruler);
    }
}
