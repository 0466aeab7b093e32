/*
 * Home tab showing device storage use, four tool entries and the list of compressed-file records.
 * initView queries storage once, fills the used/total text and the percent bar, builds an
 * initially empty list whose item clicks ask to delete that record, and shows a banner ad. getData
 * reads FILE_COMPRESS records on an IO thread, turns each into a ZFileBean and hands the list to
 * the adapter on the main thread, toggling the empty view; it runs on every resume and after each
 * delete. Tool entries first request storage permission, then open the screen for the chosen type.
 */
package com.renrovan.onioncoolbox.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.feisha.csjshzlgj.R;
import com.kathline.library.content.ZFileBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseView;
import com.brarefen.common.utils.PermissionUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.renrovan.onioncoolbox.dao.DatabaseManager;
import com.renrovan.onioncoolbox.databinding.FraMain01Binding;
import com.renrovan.onioncoolbox.entitys.ZipRecordEntity;
import com.renrovan.onioncoolbox.ui.adapter.HomeAdapter;
import com.renrovan.onioncoolbox.ui.mime.one.AllImageActivity;
import com.renrovan.onioncoolbox.ui.mime.one.FileActivity;
import com.renrovan.onioncoolbox.utils.VTBStringUtils;
import com.zy.devicelibrary.UtilsApp;
import com.zy.devicelibrary.data.StorageData;
import com.zy.devicelibrary.utils.StorageQueryUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BaseView> {


    /**
     * Filled once in initView, so the storage figures are not refreshed on resume.
     */
    StorageData storageData;
    private HomeAdapter adapter;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Registering in a field initialiser happens before the fragment is created, which the
     * Activity Result API requires.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {

                result.getData();

            }
        }
    });

    // type: 1 image, 2 video, 3 audio, 4 file
    private void toActivity(int type) {
        // Asks for external storage read and write access, with prompt texts about all-files
        // access; the callback decides from type where to go.
        PermissionUtil.requestPermissions(this, true, true, "是否打开所有文件访问权限", "\n所有文件访问权限--\n查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文本文件,点击确定跳转设置页面", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
            @Override
            public void requestResult(boolean allGranted) {
                // Only types 1 to 4 open a screen, and any other type is ignored even when
                // permission is granted. Types 1 to 3 share AllImageActivity, which receives the
                // type and a page title, while 4 opens FileActivity.
                if (allGranted) {
                    if (4 == type) {
                        skipAct(FileActivity.class);
                    } else if (1 == type) {
                        AllImageActivity.start(requireContext(), type, "图片");
                    } else if (2 == type) {
                        AllImageActivity.start(requireContext(), type, "视频");
                    } else  if (3 == type) {
                        AllImageActivity.start(requireContext(), type, "音频");
                    }
                } else {
                    // A refusal only shows a toast asking for storage permission, and no screen
                    // opens.
                    ToastUtils.showShort("请授予存储权限");
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {


        // The device library is initialised with the application before the storage query on the
        // next line.
        UtilsApp.init(getActivity().getApplication());
        storageData = StorageQueryUtil.queryWithStorageManager(new StorageData());

        // Used space is total minus usable, shown with one decimal, against the total shown with
        // none. For a 128 GB total with 32 GB usable, the text shows 96 GB used out of 128 GB.
        binding.tvStorageSize.setText(ConvertUtils.byte2FitMemorySize(storageData.memory_card_size - storageData.internal_storage_usable, 1) + "/" + ConvertUtils.byte2FitMemorySize(storageData.memory_card_size, 0));

        // The used percent is 100 minus the usable share. Float math keeps the ratio from being
        // cut to 0 by integer division, and the cast then truncates the result; 32 GB usable of
        // 128 GB gives 100 - 25 = 75.
        int percent = (int) (100 - (100f * storageData.internal_storage_usable / storageData.memory_card_size));

        binding.progress.setProgress(percent);

        binding.tvProgress.setText("已使用" + percent + "%");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);

        binding.recycler.addItemDecoration(new ItemDecorationPading(10));

        // The adapter starts empty and is filled by getData; the item callback reads the adapter
        // field, which is set by the time a click can arrive.
        adapter = new HomeAdapter(mContext, new ArrayList(), R.layout.item_word, (v, position, item) -> {
            del(adapter.getItem(position));

        });

        binding.recycler.setAdapter(adapter);

        AdManager.getInstance().showBanner(getActivity(), binding.container5);

    }

    private void del(ZFileBean bean) {


        // Cancel does nothing, so the file and its record are kept.
        new XPopup.Builder(requireContext()).asConfirm("确定删除吗?", "", "取消", "确认", new OnConfirmListener() {
            @Override
            public void onConfirm() {

                // The file on disk and its record are deleted; the list is then queried again
                // from the database.
                FileUtils.delete(new File(bean.getFilePath()));
                DatabaseManager.getInstance(mContext).getZipEntityDao().delete("FILE_COMPRESS", bean);
                // Re-querying also updates the empty-state text when the last record is removed.
                getData();

            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        }, false, R.layout.popup_confirm).show();


    }


    @Override
    public void onClickCallback(View view) {

        switch (view.getId()) {
            case R.id.tool_image:
                toActivity(1);
                break;
            case R.id.tool_video:
                toActivity(2);
                break;

            case R.id.tool_audio:
                toActivity(3);
                break;

            case R.id.tool_file:
                toActivity(4);
                break;
        }
    }


    @Override
    public void onResume() {

        super.onResume();
        // Reloading on each resume picks up record changes made while the fragment was not
        // resumed.
        getData();
        AdManager.getInstance().showPageAd(getActivity(), AdPosition.ONE);

    }


    private void getData() {

        Observable.create(new ObservableOnSubscribe<List<ZFileBean>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<ZFileBean>> emitter) throws Exception {

                List<ZFileBean> list = new ArrayList<>();

                // Because of subscribeOn(Schedulers.io()), this database query runs off the main
                // thread.
                List<ZipRecordEntity> zipRecordEntities = DatabaseManager.getInstance(mContext).getZipEntityDao().queryByType("FILE_COMPRESS");



                for (ZipRecordEntity entity : zipRecordEntities) {
                    list.add(entity.getBean());
                }

                // The whole list is emitted once, as a single item.
                emitter.onNext(list);

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ZFileBean>>() {
            @Override
            public void accept(List<ZFileBean> list) throws Exception {

                hideLoadingDialog();
                // The adapter receives the records, and the empty text is shown only when none
                // came back.
                adapter.addAllAndClear(list);
                if (CollectionUtils.isEmpty(list)){
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }else {
                    binding.tvEmpty.setVisibility(View.GONE);
                }


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // On failure the loading dialog is dismissed and the list keeps its previous
                // contents.
                hideLoadingDialog();

            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }
}
