/*
 * Settings tab of the main screen. initView loads the personalised-ad flag into the stGxh switch,
 * then attaches a listener that writes each change back through the ad manager, and hides the
 * privacy-settings row. Taps are dispatched by view id in onClickCallback to the agreement or
 * privacy page, the about and feedback screens, or the privacy settings dialog. Each resume
 * requests the page ad for the MY position.
 */
package com.renrovan.onioncoolbox.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.feisha.csjshzlgj.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseView;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.PrivacySettingDialog;
import com.renrovan.onioncoolbox.common.App;
import com.renrovan.onioncoolbox.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BaseView> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        // The binding's click handler is onClickCallback, so views wired to it in the layout are
        // dispatched by id there.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        boolean personalized = AdManager.getInstance().isPersonalizedEnabled(getActivity());
        // The stored value is applied before the listener is attached, so loading it does not
        // write it back.
        binding.stGxh.setChecked(personalized);

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                AdManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);

            }
        });

        // A GONE view gets no taps, so the ll_yinsi_setting case below is not reached from this
        // row while it stays hidden.
        binding.llYinsiSetting.setVisibility(View.GONE);

    }


    @Override
    public void onClickCallback(View view) {

        switch (view.getId()) {
            case R.id.ll_mine_tiaokuan:
                // The extras match the launcher's agreement link: type, company and app names, and
                // the terms URL.
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PrivacyType.agreement.name());
                intent1.putExtra("replayCompanyName", "示例软件工作室");
                intent1.putExtra("replayAppName", "飞沙盒子");
                intent1.putExtra("app_terms", App.termsUrl);
                startActivity(intent1);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PrivacyType.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "飞沙盒子");
                // Only the privacy page also receives the channel.
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_yinsi_setting:
                new PrivacySettingDialog(getActivity()).show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the page ad is requested again each time the fragment resumes.
        AdManager.getInstance().showPageAd(getActivity(), AdPosition.MY);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
