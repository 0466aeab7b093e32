/*
 * Lists the device's archive files that match FileExtensions.ZIP_TYPES and lets the user view
 * details, share, delete or extract each one. Loading goes through getData, which requests storage
 * permission. Its granted branch starts an ILil_2 scan, and the scan's callback copies the results
 * into listAda, the list the ZipAdapter was built over in initView. Item taps open a FilePopup
 * menu, and each menu action reads listAda at the tapped position, so the list and the adapter
 * must stay in the same order. Extraction goes through a confirm dialog and then a folder picker,
 * and each success is stored as a "FILE_UNZIP" row in the database.
 */
package com.renrovan.onioncoolbox.ui.mime.two;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.feisha.csjshzlgj.R;
import com.kathline.library.Ilil.IL1Iii_2;
import com.kathline.library.Ilil.ILil_2;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.ui.dialog.ZFileSelectFolderDialog;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.baseUi.baseAdapter.OnItemClickListener;
import com.brarefen.common.helper.ShareHelper;
import com.brarefen.common.utils.PermissionUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogHelper;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.renrovan.onioncoolbox.common.FileExtensions;
import com.renrovan.onioncoolbox.dao.DatabaseManager;
import com.renrovan.onioncoolbox.databinding.FraZipBinding;
import com.renrovan.onioncoolbox.entitys.ZipRecordEntity;
import com.renrovan.onioncoolbox.ui.adapter.ZipAdapter;
import com.renrovan.onioncoolbox.utils.VTBStringUtils;
import com.renrovan.onioncoolbox.widget.pop.FilePopup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ZipFragment extends BaseFragment<FraZipBinding, BasePresenter> {

    /**
     * Set from the "type" argument in onSetLayoutId; nothing else in this class reads it.
     */
    private String type;


    private FilePopup pop;
    private ZipAdapter adapter;
    /**
     * Backing list shared with the adapter: a scan replaces its entries, a delete removes one, and
     * menu actions read it by adapter position.
     */
    List<ZFileBean>  listAda;

    private ZFileSelectFolderDialog dialog;

    /**
     * Requests MANAGE_EXTERNAL_STORAGE with explanatory prompts. Only when every permission is
     * granted does it hide the request text and scan; otherwise a toast asks for storage access.
     */
    private void getData() {
        PermissionUtil.requestPermissions(ZipFragment.this, true, true,
                "是否打开所有文件访问权限",
                "\n所有文件访问权限--\n查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文本文件,点击确定跳转设置页面",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void requestResult(boolean allGranted) {
                        if (allGranted) {
                            new ILil_2(mContext, new IL1Iii_2.ILil_2() {
                                @Override
                                public void ILil(List<ZFileBean> data) {
                                    binding.tvRequest.setVisibility(View.INVISIBLE);
                                    // A null or empty scan result leaves listAda and the adapter
                                    // untouched, so a scan that finds nothing keeps the previous
                                    // rows on screen.
                                    if (data != null && data.size()>0){
                                        listAda.clear();
                                        listAda.addAll(data);
                                        adapter.addAllAndClear(listAda);
                                    }
                                }
                            }).I丨iL(FileExtensions.ZIP_TYPES);
                        } else {
                            ToastUtils.showShort("请授予存储权限");
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    private String[] getPermission() {
        // Android 11
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        } else {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    /**
     * Stores the type under the "type" key, which onSetLayoutId reads back with getArguments.
     */
    public static ZipFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        ZipFragment fragment = new ZipFragment();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * A confirm dialog comes first; on confirm, a folder picker opens and its chosen path becomes
     * the parent of the extraction folder. Cancel does nothing.
     */
    private void showDialog(ZFileBean fileBean) {
        DialogHelper.showConfirmDialog(mContext, "解压", "是否解压文件", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void confirm() {
                dialog = ZFileSelectFolderDialog.newInstance("解压");
                dialog.setSelectFolderListener(new ZFileSelectFolderDialog.lu4e28Li1LL() {
                    @Override
                    public void invoke(String unzipPath) {
                        try {
                            // The target is the chosen path plus the file name with ".zip" and
                            // ".rar" removed. For example, "photos.zip" extracted into
                            // "/sdcard/Out" goes to "/sdcard/Out/photos". A record is stored only
                            // when unzipFile returns a non-null result.
                            if (ZipUtils.unzipFile(fileBean.getFilePath(), unzipPath+"/"+fileBean.getFileName().replace(".zip","").replace(".rar",""))!=null){
                                ZipRecordEntity recordEntity = new ZipRecordEntity();
                                recordEntity.setType("FILE_UNZIP");
                                recordEntity.setBean(fileBean);
                                // unZipFragment queries these rows by "FILE_UNZIP" to build its
                                // list.
                                DatabaseManager.getInstance(mContext).getZipEntityDao().insert(recordEntity);
                                ToastUtils.showShort("解压成功");
                            }
                        } catch (IOException e) {
                            // On an IOException nothing is stored and the failure is shown.
                            e.printStackTrace();
                            ToastUtils.showShort("解压失败");
                        }
                    }
                });
                dialog.show(mContext.getSupportFragmentManager(), "----------------");
            }

            @Override
            public void cancel() {

            }
        });
    }
    @Override
    public int onSetLayoutId() {
        // getArguments is null for a fragment not created through newInstance, and this call would
        // then throw.
        type = getArguments().getString("type");
        return R.layout.fra_zip;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // The menu listener captures the outer position, so each menu action works on the row that
        // opened the popup, not on menuPosition.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                pop.showZipMenu(view, new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int menuPosition, Object item) {
                        if (v.getId() == R.id.tv_xx) {
                            pop.showFileDetails(view, listAda.get(position), true);
                        }

                        if (v.getId() == R.id.tv_share) {
                            ShareHelper.shareFile(mContext, "com.feisha.csjshzlgj.fileProvider", listAda.get(position).getFilePath());
                        }else if (v.getId() == R.id.tv_delete) {
                            // Removes the file, drops the entry at that position from listAda,
                            // then passes the shortened list back to the adapter so later
                            // positions line up again.
                            FileUtils.delete(listAda.get(position).getFilePath());
                            listAda.remove(position);
                            adapter.addAllAndClear(listAda);
                        }else if (v.getId() == R.id.tv_zip) {
                            showDialog(listAda.get(position));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        pop = new FilePopup(mContext);
        listAda = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvZip.setLayoutManager(layoutManager);
        binding.rvZip.addItemDecoration(new ItemDecorationPading(10));
        // The adapter is built over listAda itself, so getData and the delete action change that
        // same list before refreshing it.
        adapter = new ZipAdapter(mContext, listAda, R.layout.item_word);
        binding.rvZip.setAdapter(adapter);

        // Scans at once only if READ_EXTERNAL_STORAGE is already granted. Otherwise tvRequest
        // stays visible, and tapping it starts getData through onClickCallback.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            binding.tvRequest.setVisibility(View.INVISIBLE);
            getData();
        } else {
            binding.tvRequest.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvRequest) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the initView check on every resume, so coming back from the settings page scans
        // again. When permission is granted, initView and onResume can both run getData.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            binding.tvRequest.setVisibility(View.INVISIBLE);
            getData();
        } else {
            binding.tvRequest.setVisibility(View.VISIBLE);
        }
    }
}
