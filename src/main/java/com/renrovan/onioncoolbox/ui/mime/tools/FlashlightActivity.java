/*
 * Screen with one control that switches the device flashlight through FlashUtils, set up in
 * initView, plus a back button that closes it.
 */
package com.renrovan.onioncoolbox.ui.mime.tools;

import android.os.Bundle;
import android.view.View;

import com.feisha.csjshzlgj.R;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.renrovan.onioncoolbox.databinding.ActivityFlashlightBinding;
import com.renrovan.onioncoolbox.utils.FlashUtils;

public class FlashlightActivity extends BaseActivity<ActivityFlashlightBinding, BasePresenter> {

    /**
     * Created and given this activity in initView, which has to happen before a view_start click
     * reaches toggleFlashlight.
     */
    FlashUtils flashUtils;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.includeTitle.toolbarTitle.setText("手电筒");
        flashUtils = new FlashUtils();
        flashUtils.init(this);

        BaseCoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Chooses by the clicked view id; other ids do nothing.
        switch (v.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.view_start:
                flashUtils.toggleFlashlight();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_flashlight);
    }

}
