/*
 * Shows the files recorded as extracted. On every resume, getData reads the "FILE_UNZIP" rows on
 * an IO thread, maps each record to its ZFileBean, and hands the list to a ZipAdapter on the main
 * thread. The list is drawn in reverse order, and an error text appears when there are no records.
 */
package com.renrovan.onioncoolbox.ui.mime.two;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.feisha.csjshzlgj.R;
import com.kathline.library.content.ZFileBean;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.renrovan.onioncoolbox.dao.DatabaseManager;
import com.renrovan.onioncoolbox.databinding.FraUnzipBinding;
import com.renrovan.onioncoolbox.entitys.ZipRecordEntity;
import com.renrovan.onioncoolbox.ui.adapter.ZipAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class unZipFragment extends BaseFragment<FraUnzipBinding, BasePresenter> {

    /**
     * Stored from the arguments but not read anywhere else in this class.
     */
    private String type;
    private ZipAdapter adapter;
    /**
     * The database read runs on Schedulers.io() and the result arrives on the Android main thread.
     * One list is emitted and no completion follows.
     */
    private void getData() {
        io.reactivex.rxjava3.core.Observable.create(new ObservableOnSubscribe<List<ZFileBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ZFileBean>> emitter) throws Exception {
                List<ZFileBean> zipBeans = new ArrayList<>();
                // Each record adds its stored bean in query order. Zero records give an empty
                // list, which still reaches the consumer.
                List<ZipRecordEntity> zipRecordEntities = DatabaseManager.getInstance(mContext).getZipEntityDao().queryByType("FILE_UNZIP");
                for (ZipRecordEntity zipRecordEntity:zipRecordEntities){
                    zipBeans.add(zipRecordEntity.getBean());
                }
                emitter.onNext(zipBeans);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ZFileBean>>() {
            @Override
            public void accept(List<ZFileBean> result) throws Exception {
                // hideLoadingDialog is called on both the result path and the error path.
                hideLoadingDialog();
                adapter.addAllAndClear(result);
                // tvError is shown for an empty list and hidden otherwise, so it follows the
                // latest query result.
                if (CollectionUtils.isEmpty(result)){
                    binding.tvError.setVisibility(View.VISIBLE);
                }else {
                    binding.tvError.setVisibility(View.GONE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // On failure only the loading dialog is hidden, and the adapter keeps its previous
                // contents.
                hideLoadingDialog();
            }
        });
    }

    public static unZipFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        unZipFragment fragment = new unZipFragment();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        type = getArguments().getString("type");
        return R.layout.fra_unzip;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        LinearLayoutManager lms = new LinearLayoutManager(mContext);
        lms.setOrientation(LinearLayoutManager.VERTICAL);
        // With reverse layout, item 0 sits at the bottom, so the last bean returned by queryByType
        // appears at the top.
        lms.setReverseLayout(true);
        binding.rvUnzip.setLayoutManager(lms);
        binding.rvUnzip.addItemDecoration(new ItemDecorationPading(10));
        // Starts empty; getData fills it on each resume through addAllAndClear.
        adapter = new ZipAdapter(mContext, new ArrayList<ZFileBean>(), R.layout.item_word);
        binding.rvUnzip.setAdapter(adapter);
    }


    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up records that ZipFragment inserted while this fragment
        // was off screen.
        getData();

    }
}
