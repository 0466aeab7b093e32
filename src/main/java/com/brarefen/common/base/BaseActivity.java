package com.brarefen.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of every screen: binds its layout as the content, then runs initView and bindEvent. Clicks
 * that reach it as a View.OnClickListener go to onClickCallback.
 */
public abstract class BaseActivity<V extends ViewDataBinding, P> extends AppCompatActivity implements View.OnClickListener {
    protected V binding;
    protected P presenter;
    protected AppCompatActivity mContext;

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    public void skipAct(Class<?> clazz, Bundle bundle) {
        startActivity(new Intent(this, clazz).putExtras(bundle));
    }

    /**
     * No screen of this app shows a loading dialog, so there is none to hide.
     */
    public void hideLoadingDialog() {
    }

    /**
     * Nothing in this app watches the network; screens that care override this.
     */
    public void networkstateChange(boolean isAvaliable) {
    }
}
