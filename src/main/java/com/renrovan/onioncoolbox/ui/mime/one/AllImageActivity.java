/*
 * Lists media files of one kind, chosen by the type extra, and lets the user preview them or
 * select several to compress or delete. initView picks the layout from the type: 3 gives a
 * vertical list through FileAdapter, and any other value gives a four-column grid through
 * ImageAdapter. getData then queries on an io thread and fills whichever adapter was built.
 * chooseList holds the selection that select-all, compress and delete share, and each entity's
 * choose flag must stay in step with it.
 */
package com.renrovan.onioncoolbox.ui.mime.one;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.feisha.csjshzlgj.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BaseView;
import com.renrovan.onioncoolbox.databinding.ActivityAllImageBinding;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.ui.adapter.FileAdapter;
import com.renrovan.onioncoolbox.ui.adapter.ImageAdapter;
import com.renrovan.onioncoolbox.ui.mime.play.AudioShowActivity;
import com.renrovan.onioncoolbox.ui.mime.play.VideoShowActivity;
import com.renrovan.onioncoolbox.utils.MediaFileUtils;
import com.renrovan.onioncoolbox.utils.ZipUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AllImageActivity extends BaseActivity<ActivityAllImageBinding, BaseView> {

    ImageAdapter imageAdapter;
    FileAdapter fileAdapter;
    /**
     * Selected entities in the order they were picked; toggleItemSelection and setAdapterSelection
     * keep it matched with each entity's choose flag.
     */
    List<FileHandleEntity> chooseList = new ArrayList<>();
    /**
     * Read from the intent in initView before any adapter exists; decides the adapter, the layout
     * manager and the preview target.
     */
    int type;
    /**
     * Set by the edit button and cleared by cancel; while true, taps select instead of preview.
     */
    boolean isEdit;
    /**
     * Tells which way the next select-all press goes: false selects everything, true clears
     * everything.
     */
    boolean mAllChoose;


    /**
     * 点击图片预览
     *
     * @param v
     * @param index
     * @param entity
     */
    private void clickItem(View v, int index, FileHandleEntity entity) {
        // In edit mode the tap only toggles selection, and the image adapter is passed because
        // this method is reached only from the grid.
        if (isEdit) {
            toggleItemSelection(entity, index, imageAdapter);
        } else {
            // Type 2 items open in VideoShowActivity with the real path and an empty type string.
            // Other grid types open a full-screen image viewer anchored on the tapped view, which
            // the cast requires to be an ImageView.
            if (type == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("path", entity.getRealPath());
                bundle.putString("type", "");
                skipAct(VideoShowActivity.class, bundle);
            } else {
                new XPopup.Builder(mContext)
                        .asImageViewer((ImageView) v, entity.getRealPath(), new SmartGlideImageLoader())
                        .show();
            }


        }
    }

    private void getData() {
        // Queries MediaFileUtils off the main thread and delivers the list on the main thread,
        // where it replaces the adapter's contents. On error the loading dialog is hidden and the
        // list stays as it was.
        Observable.create(new ObservableOnSubscribe<List<FileHandleEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FileHandleEntity>> emitter) throws Exception {
                emitter.onNext(MediaFileUtils.getFilesByMediaType(mContext, type));
            }
        }).subscribeOn(Schedulers.io())//设置被观察者在io线程中进行
                .observeOn(AndroidSchedulers.mainThread())//观察者在主线程中进行
                .subscribe(new Consumer<List<FileHandleEntity>>() {
                    @Override
                    public void accept(List<FileHandleEntity> data) throws Exception {//成功消费
                        hideLoadingDialog();
                        // Only the adapter built for this type is non-null, so this branch must
                        // match the one in initView.
                        if (3 == type) {
                            fileAdapter.addAllAndClear(data);

                        } else {
                            imageAdapter.addAllAndClear(data);

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Passes the type and title under the keys initView reads back; a missing type reads as 0,
     * which takes the image-grid path.
     */
    public static void start(Context context, int type, String title) {
        Intent starter = new Intent(context, AllImageActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("name", title);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_all_image);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);

    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("name");
        binding.toolbarTitle.setText(title);
        if (3 == type) {
            fileAdapter = new FileAdapter(this, new ArrayList<>(), R.layout.item_file);
            // The file list's click handler does its own edit-mode check and, outside edit mode,
            // hands the whole entity to AudioShowActivity as a Serializable under "data".
            fileAdapter.setOnItemClickLitener((view, position, item) -> {
                if (isEdit) {
                    toggleItemSelection(item, position, fileAdapter);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", item);
                    skipAct(AudioShowActivity.class, bundle);
                }
            });
            binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.recycler.setAdapter(fileAdapter);
        } else {
            imageAdapter = new ImageAdapter(this, new ArrayList<>(), R.layout.item_image, new com.brarefen.common.baseUi.baseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object o) {
                    clickItem(view, position, imageAdapter.getItem(position));
                }
            });
            binding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
            binding.recycler.setAdapter(imageAdapter);

        }
        // Called only after this type's adapter exists, because the result callback writes into
        // it.
        getData();
        BaseCoreManager.getInstance().attach(this);

    }

    /**
     * Updates chooseList from the flag before flipping it, so list and flag stay matched: an
     * unchosen item is added and then marked, and a chosen one is removed and then unmarked. Only
     * the tapped row is redrawn.
     */
    private void toggleItemSelection(FileHandleEntity item, int position, BaseRecylerAdapter adapter) {
        if (item.isChoose()) {
            chooseList.remove(item);
        } else {
            chooseList.add(item);
        }
        item.setChoose(!item.isChoose());
        adapter.notifyItemChanged(position);
    }

    /**
     * Select-all toggle. When mAllChoose is false, every unchosen item is marked and appended, and
     * already chosen items are skipped so none is added twice. For example, with four items of
     * which one is chosen, three are added and chooseList ends with four. When it is true, every
     * chosen item is unmarked and removed. The whole list is redrawn afterwards.
     */
    private void setAdapterSelection(BaseRecylerAdapter<FileHandleEntity> baseRecylerAdapter, List<FileHandleEntity> list) {
        if (mAllChoose) {
            for (FileHandleEntity bean : list) {
                if (bean.isChoose()) {
                    bean.setChoose(false);
                    chooseList.remove(bean);
                }
            }
        } else {
            for (FileHandleEntity bean : list) {
                if (!bean.isChoose()) {
                    bean.setChoose(true);
                    chooseList.add(bean);

                }
            }
        }
        mAllChoose = !mAllChoose;
        baseRecylerAdapter.notifyDataSetChanged();
    }


    private void handleFileCompress(String name) {
        // An empty name or an empty selection ends here without creating anything.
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

        // Only the real paths of the selected entities and the entered name go to ZipUtil; the
        // selection itself is left unchanged.
        ZipUtil.zipFile(mContext, data, name);
    }

    /**
     * Deletes each selected file by its real path, clears the selection, then queries again so the
     * list shows what remains.
     */
    private void handleFileDel() {
        if (CollectionUtils.isEmpty(chooseList)) {
            return;
        }

        for (FileHandleEntity item : chooseList) {
            String path = item.getRealPath();
            FileUtils.delete(new File(path));
        }
        chooseList.clear();
        // Resetting the toggle makes the next select-all press select rather than clear, matching
        // the now empty selection.
        mAllChoose = false;
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_edit:
                // Both flippers advance to their edit-mode child and the bottom tool bar is shown;
                // cancel steps both back and hides the bar.
                binding.rightViewFlipper.showNext();
                binding.leftViewFlipper.showNext();
                binding.bottomTool.setVisibility(View.VISIBLE);
                isEdit = true;
                break;
            case R.id.tv_cancel:
                binding.rightViewFlipper.showPrevious();
                binding.leftViewFlipper.showPrevious();
                binding.bottomTool.setVisibility(View.GONE);
                isEdit = false;
                break;
            case R.id.tv_choose:
                // Select-all acts on the full list of whichever adapter this type uses.
                if (3 == type) {
                    setAdapterSelection(fileAdapter, fileAdapter.getList());
                } else {
                    setAdapterSelection(imageAdapter, imageAdapter.getList());
                }
                break;
            case R.id.tv_compress:

                new XPopup.Builder(this)
                        .asInputConfirm("确定压缩吗?", "编辑名称", "", "请输入名称", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // Receives the entered text as the name; handleFileCompress checks
                                // it for emptiness.
                                handleFileCompress(text);
                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, R.layout.popup_input)
                        .show();


                break;
            case R.id.tv_del:
                new XPopup.Builder(this)
                        .asConfirm("确定删除吗?", "", "取消", "确认", new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Deletion runs only after the confirm button; cancel does
                                // nothing.
                                handleFileDel();
                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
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
}
