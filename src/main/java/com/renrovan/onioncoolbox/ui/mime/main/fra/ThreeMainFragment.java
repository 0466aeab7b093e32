/*
 * Hosts a tools page where each tappable entry opens a tool screen, and the two PDF conversion
 * entries first go through a storage permission check. Clicks reach onClickCallback through the
 * data-binding listener set in bindEvent. A banner is placed once in initView, and a page ad is
 * requested on every onResume.
 */
package com.renrovan.onioncoolbox.ui.mime.main.fra;

import android.Manifest;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.feisha.csjshzlgj.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseView;
import com.brarefen.common.utils.PermissionUtil;
import com.renrovan.onioncoolbox.databinding.FraMain03Binding;
import com.renrovan.onioncoolbox.ui.mime.three.PdfToImageActivity;
import com.renrovan.onioncoolbox.ui.mime.tools.CompassActivity;
import com.renrovan.onioncoolbox.ui.mime.tools.FlashlightActivity;
import com.renrovan.onioncoolbox.ui.mime.tools.MagnifierActivity;
import com.renrovan.onioncoolbox.ui.mime.tools.RulerActivity;
import com.renrovan.onioncoolbox.utils.VTBStringUtils;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BaseView> {


    public ThreeMainFragment() {

    }

    /**
     * 创建ThreeMainFragment
     */
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();

    }

    /**
     * Asks for all-files access, showing the explanatory dialog text, before opening
     * PdfToImageActivity with the given type. The type is only passed through: 1 comes from the
     * picture-to-PDF entry and 2 from the PDF-to-picture entry.
     */
    private void toActivity(int type) {
        PermissionUtil.requestPermissions(
                this,
                true,
                true,
                "是否打开所有文件访问权限",
                "\n"+ "所有文件访问权限--" +
                        "\n"+ "查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文本文件,点击确定跳转设置页面",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void requestResult(boolean allGranted) {
                        // The screen opens only when the callback reports every requested
                        // permission granted; otherwise a short toast asks for storage permission
                        // and nothing else happens.
                        if (allGranted) {
                            PdfToImageActivity.start(requireContext(),type);
                        } else {
                            ToastUtils.showShort("请授予存储权限");
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE
        );
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void bindEvent() {
        // Hands the binding a method reference so the layout's click handlers all route into
        // onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(getActivity(),binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        // Each listed id maps to one destination; any other id falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_tool_one:
                skipAct(FlashlightActivity.class);
                break;
            case R.id.ll_tool_two:
                skipAct(RulerActivity.class);
                break;
            case R.id.ll_tool_three:
                skipAct(CompassActivity.class);
                break;
            case R.id.ll_tool_four:
                skipAct(MagnifierActivity.class);
                break;


            case R.id.ll_tool_pic_to_pdf:
                // 图片转PDF
                toActivity(1);
                break;


            case R.id.ll_tool_pdf_to_pic:
                // PDF转图片
                toActivity(2);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back to this page asks for the page
        // ad again.
        AdManager.getInstance().showPageAd(getActivity(),AdPosition.THREE);
    }
}
