/*
 * Lists media files of one type in a vertical list and lets the user toggle each one as selected.
 * initView sets up the adapter and its click handler, then getData loads the list on an io thread
 * through MediaFileUtils and hands it to the adapter on the main thread. Selection is held in two
 * places: each entity's choose flag and the static FileActivity.chooseList. The click handler
 * changes both together so they stay in step.
 */
package com.renrovan.onioncoolbox.ui.mime.one;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.feisha.csjshzlgj.R;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BaseView;
import com.renrovan.onioncoolbox.databinding.FragmentFileBinding;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.ui.adapter.FileAdapter;
import com.renrovan.onioncoolbox.utils.MediaFileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FileFragment extends BaseFragment<FragmentFileBinding, BaseView> {

    /**
     * Media type passed to MediaFileUtils.getFilesByMediaType. Only the one-argument constructor
     * sets it, so with the no-argument constructor it stays 0.
     */
    int type;


    FileAdapter fileAdapter;

    public FileFragment() {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_file;
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // Starts with an empty list; getData fills it when the load finishes.
        fileAdapter = new FileAdapter(requireContext(), new ArrayList<>(), R.layout.item_file);
        fileAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<FileHandleEntity>() {
            @Override
            public void onItemClick(View view, int position, FileHandleEntity item) {
                FileHandleEntity data = fileAdapter.getItem(position);
                Log.e("FileFragment", "initView: " + data.getPath()+"___"+data.getRealPath() );
                // A selected item is removed from FileActivity.chooseList and unmarked, and an
                // unselected one is marked and added. Two taps on the same row therefore return it
                // to its starting state instead of adding it twice.
                if (data.isChoose()) {
                    FileActivity.chooseList.remove(data);
                    data.setChoose(!data.isChoose());
                } else {
                    data.setChoose(!data.isChoose());
                    FileActivity.chooseList.add(data);
                }
                // Redraws only this row so its selected look matches the new flag.
                fileAdapter.notifyItemChanged(position);
            }
        });
        binding.recycler.setAdapter(fileAdapter);
        getData();
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {

    }

    private void getData() {

        // Emits one list per subscription. The query runs off the main thread because of
        // subscribeOn(Schedulers.io()), and results come back on the main thread so the adapter
        // can be touched.
        Observable.create(new ObservableOnSubscribe<List<FileHandleEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<FileHandleEntity>> emitter) throws Exception {

                emitter.onNext(MediaFileUtils.getFilesByMediaType(requireContext(), type));
            }
        }).subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FileHandleEntity>>() {
                    @Override
                    public void accept(List<FileHandleEntity> fileHandleEntities) throws Exception {
                        // The loading dialog is hidden on both the success and the error path, so
                        // a failed query does not leave it showing.
                        hideLoadingDialog();
                        // Replaces whatever the adapter held with the loaded list.
                        fileAdapter.addAllAndClear(fileHandleEntities);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                    }
                });
    }

    public FileFragment(int type) {
        this.type = type;
    }
}
