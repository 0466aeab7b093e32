/*
 * Shows documents in six tabbed pages and lets the user compress or delete the files selected in
 * them. The selection lives in the static chooseList, which the compress and delete handlers read.
 * Because it is public and static, code outside this class can fill it, and setData empties it
 * whenever the pages are rebuilt. initView titles the screen, builds the pages through setData and
 * places a banner, and the edit button only shows or hides the bottom tool bar.
 */
package com.renrovan.onioncoolbox.ui.mime.one;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.feisha.csjshzlgj.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseView;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.renrovan.onioncoolbox.databinding.ActivityFileBinding;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.utils.DimenUtil;
import com.renrovan.onioncoolbox.utils.ZipUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileActivity extends BaseActivity<ActivityFileBinding, BaseView> {
    /**
     * Selection shared by this screen's handlers; being static, it belongs to the class rather
     * than to one activity instance.
     */
    public static List<FileHandleEntity> chooseList = new ArrayList<>();
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_file);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);

    }

    /**
     * The adapter and pager are wired only once. Every call clears the shared selection, since the
     * pages are made anew. Later calls clear and re-add the six pages, and they detach the previous
     * mediator before attaching a new one.
     */
    public void setData() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With a limit of 5 on each side, all six pages lie within reach of whichever page is
            // current, so none is dropped when tabs change.
            binding.viewPage.setOffscreenPageLimit(5);
            binding.viewPage.setAdapter(v2Adapter);

        }
        chooseList.clear();
        v2Adapter.clearAllFragment();
        List<String> titles = new ArrayList<>();
        // Titles pair with the pages added below by position: index 0, 全部, goes with
        // FileFragment(4), and index 5, PDF, goes with FileFragment(5).
        titles.add("全部");
        titles.add("WORD");
        titles.add("TXT");
        titles.add("EXCEL");
        titles.add("PPT");
        titles.add("PDF");
        // 每个标签对应的文件类型
        v2Adapter.addFragment(new FileFragment(4));
        v2Adapter.addFragment(new FileFragment(7));
        v2Adapter.addFragment(new FileFragment(6));
        v2Adapter.addFragment(new FileFragment(8));
        v2Adapter.addFragment(new FileFragment(9));
        v2Adapter.addFragment(new FileFragment(5));
        // Detaching first removes the old mediator's links to the tab layout and pager, so two
        // mediators do not both drive them.
        if (null != mMediator) {
            mMediator.detach();
        }

        // Each tab gets a custom centered TextView showing the title at the same position, at size
        // 16, with 19 dp side padding and 5 dp top and bottom padding converted to pixels by
        // DimenUtil.
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPage, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = titles.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.colorBlack181A1C, null));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(16);
                textView.setPadding(DimenUtil.dp2px(mContext, 19), DimenUtil.dp2px(mContext, 5), DimenUtil.dp2px(mContext, 19), DimenUtil.dp2px(mContext, 5));
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();

        // Tells the pager its pages were replaced so the new fragments are shown.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        binding.toolbarTitle.setText("文档");
        setData();
        AdManager.getInstance().showBanner(this, binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_edit:
                binding.rightViewFlipper.showNext();
                binding.bottomTool.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                // Steps the flipper back and hides the bar; neither this nor the edit button
                // touches the selection.
                binding.rightViewFlipper.showPrevious();
                binding.bottomTool.setVisibility(View.GONE);
                break;
            case R.id.tv_compress:

                new com.lxj.xpopup.XPopup.Builder(this)
                        .asInputConfirm("确定压缩吗?", "编辑名称", "", "请输入名称", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                               // Compression is handed to BaseCoreManager.runWithCheck, so it
                               // happens only if that manager calls onAction, and the name is
                               // checked only after that.
                               BaseCoreManager.getInstance().runWithCheck(FileActivity.this, new BaseCoreManager.ActionCallback() {
                                    @Override
                                    public void onAction() {
                                        handleFileCompress(text);

                                    }
                                });
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, R.layout.popup_input)
                        .show();


                break;
            case R.id.tv_del:
                new com.lxj.xpopup.XPopup.Builder(this)
                        .asConfirm("确定删除吗?", "", "取消", "确认", new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                handleFileDel();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false, R.layout.popup_confirm)
                        .show();

                break;
            default:
                break;
        }
    }

    /**
     * Returns early on an empty name or selection; otherwise zips the real paths of every selected
     * entity under the given name.
     */
    private void handleFileCompress(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (CollectionUtils.isEmpty(chooseList)) {
            return;
        }
        List<String> data = new ArrayList<>();
        for (FileHandleEntity item : chooseList) {
            data.add(item.getRealPath());
        }

        ZipUtil.zipFile(mContext, data, name);
    }

    private void handleFileDel() {
        if (CollectionUtils.isEmpty(chooseList)) {
            return;
        }

        for (FileHandleEntity item : chooseList) {
            String path = item.getRealPath();
            FileUtils.delete(new File(path));
        }
        // Rebuilding clears chooseList and replaces each page with a new FileFragment.
        setData();
    }
}
