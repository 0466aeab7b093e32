/*
 * Gates app start on the privacy agreement, then shows a splash ad before opening the main screen.
 * onCreate binds the layout, creates the presenter and calls permissionsCheck. A user who has
 * already agreed goes straight to presenter.loadData; otherwise a PermissionsDialog links to the
 * privacy and agreement pages, and agreeing runs the post-agreement app init, loadData and stores
 * the agreement. Through the LauncherView callback toMain, the ad manager is initialised with the
 * channel, and its load callback shows the splash in binding.container, whose finish opens
 * MainActivity.
 */
package com.renrovan.onioncoolbox.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.feisha.csjshzlgj.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.PermissionHelper;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.renrovan.onioncoolbox.common.App;
import com.renrovan.onioncoolbox.databinding.ActivityLauncherBinding;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {


    @Override
    public void initView() {
    }


    @Override
    public void bindEvent() {
        // Swallow touches while the splash ad is showing
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (AdManager.getInstance().isSplashShowing()) {
                    return true;
                }
                // Once no splash is showing, returning false leaves the event unconsumed so it
                // reaches other handlers.
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }


    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because both of its branches can end
        // in presenter.loadData.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    private void permissionsCheck() {
        if (!PermissionHelper.hasAgreed(LauncherActivity.this)) {
            showPermissionsDialog();
        } else {
            presenter.loadData();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.PermissionsDialogListener() {
            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The privacy page gets the page type, the company and app names shown in its
                // text, the channel and the privacy URL; the agreement handler below passes the
                // terms URL instead and no channel.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PrivacyType.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "飞沙盒子");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PrivacyType.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "飞沙盒子");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onAgree() {

                VTBApplication.getInstance().initAfterAgreed();
                presenter.loadData();
                // Storing the flag makes hasAgreed true on later launches, so the dialog is not
                // shown again.
                PermissionHelper.setAgreed(LauncherActivity.this, true);
            }

            @Override
            public void onDisagree() {
                // Declining leaves the app through exitApp, so nothing is loaded.
                VTBApplication.getInstance().exitApp();
            }
        });
        // Showing a dialog for an activity that is finishing can fail with a window token error,
        // so the dialog is skipped then; mContext is used as an Activity here.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }


    @Override
    public void toMain() {

        // Showing the splash waits for the ad manager's load callback; if onLoaded never fires,
        // the launcher stays on screen.
        AdManager.getInstance().init(this,App.channel,new AdManager.AdLoadCallback(){
            @Override
            public void onLoaded() {
                start();
            }
        });

    }


    private void start(){
        AdManager.getInstance().showSplash(this, binding.container, new AdManager.AdCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // finish removes the launcher from the back stack, so Back from MainActivity does
                // not return to it.
                finish();
            }
        });
    }
}
