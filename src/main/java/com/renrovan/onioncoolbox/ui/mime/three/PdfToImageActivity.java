/*
 * Lists files of one kind and converts them, either merging chosen images into a PDF or turning
 * one chosen PDF into images, chosen by the "type" extra (1 means images to PDF, any other value
 * PDF to images). initView reads the type, puts the adapter in multi-choice or single-choice mode,
 * creates the converter and calls getData, which loads the list off the main thread. The confirm
 * button goes through BaseCoreManager.runWithCheck to toPdf or toImage. Both run the conversion on
 * a plain thread and post result toasts back with runOnUiThread. Multi-choice picks live in
 * chooseList, while single choice relies on the adapter's selected position.
 */
package com.renrovan.onioncoolbox.ui.mime.three;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.feisha.csjshzlgj.R;
import com.kathline.library.util.ZFileUtil;
import com.lxj.xpopup.XPopup;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.OnItemClickListener;
import com.brarefen.common.utils.StorageUtil;
import com.brarefen.common.utils.ToastUtil;
import com.renrovan.onioncoolbox.callback.ResultCallback;
import com.renrovan.onioncoolbox.databinding.ActivityPdfToImageBinding;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.ui.adapter.PicAndPdfAdapter;
import com.renrovan.onioncoolbox.utils.MediaFileUtils;
import com.renrovan.onioncoolbox.utils.PDFToImage;
import com.renrovan.onioncoolbox.widget.pop.SetNamePopup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfToImageActivity extends BaseActivity<ActivityPdfToImageBinding, BasePresenter> {

    /**
     * 1 selects image-to-PDF mode (media type 1 queried, multi-choice); any other value selects
     * PDF mode (media type 5, single choice).
     */
    int type;
    PDFToImage pdfToImageConvert;

    PicAndPdfAdapter picAndPdfAdapter;

    /**
     * Entities picked in multi-choice mode, in tap order; the item click handler keeps it in step
     * with each entity's choose flag, and toPdf turns it into the input path list.
     */
    List<FileHandleEntity> chooseList = new ArrayList<>();

    /**
     * The mount-state comparison's result is discarded, so a path is returned either way, and a
     * failed mkdirs is not reported; for example "PdfImages" gives the storage root plus
     * "/PdfImages".
     */
    private String getExternalDir(String dir) {
        Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + dir;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;

    }

    /**
     * Queries on the io scheduler and delivers on the main thread; mode 1 asks MediaFileUtils for
     * media type 1, anything else for 5. On error only the loading dialog is hidden and the list
     * stays as it was.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<FileHandleEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<FileHandleEntity>> emitter) throws Exception {
                emitter.onNext(MediaFileUtils.getFilesByMediaType(mContext,type==1?1:5));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<FileHandleEntity>>() {
            @Override
            public void accept(List<FileHandleEntity> list) throws Exception {
                hideLoadingDialog();

                // A null or empty result shows the empty hint instead of the list.
                if (CollectionUtils.isEmpty(list)) {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }else binding.tvEmpty.setVisibility(View.GONE);

                picAndPdfAdapter.addAllAndClear(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                hideLoadingDialog();
            }
        });

    }

    /**
     * The extra is read back in initView with a default of 0, so callers pass 1 for image-to-PDF
     * mode.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PdfToImageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    private void toImage() {
        // -1 means no item is selected in single-choice mode, so nothing is converted.
        if (picAndPdfAdapter.getSelect() == -1) {
            ToastUtil.showLong("没有选择文件");
            return;
        }
        pdfToImageConvert.proceed();

        ToastUtil.showShort("开始转换");
        new Thread(() -> {
            try {
                // Read on the worker thread from the adapter's current selection, so it uses
                // whatever is selected when the thread runs.
                FileHandleEntity item = picAndPdfAdapter.getItem(picAndPdfAdapter.getSelect());
                pdfToImageConvert.convertPdfToImages(this, new File(item.getRealPath()));
                runOnUiThread(() -> {
                    // The message names the folder from StorageUtil.getDirPath for "PdfImages".
                    ToastUtil.showLong("文件已保存在" + StorageUtil.getDirPath(mContext, "PdfImages"));
                });
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    ToastUtil.showLong("文件转换失败");
                });
            }
        }).start();
    }

    private void toPdf() {
        // An empty selection stops here, before the name popup is shown.
        if (chooseList.size() == 0) {
            ToastUtil.showLong("没有选择文件");
            return;
        }

        new XPopup.Builder(this)
                .asCustom(new SetNamePopup(this, new ResultCallback<String>() {
                    @Override
                    public void result(String result) {
                        ToastUtil.showLong("开始转换");
                        List<String> tempPath = new ArrayList<>();

                        for (FileHandleEntity fileHandleEntity : chooseList) {
                            tempPath.add(fileHandleEntity.getRealPath());
                        }
                        // The array keeps chooseList's tap order.
                        String[] path = tempPath.toArray(new String[]{});

                        String dir = getExternalDir("PdfImages");

                        // A name "a" entered in the popup gives <storage root>/PdfImages/a.pdf.
                        String pdf = dir + File.separator + result + ".pdf";
                        Log.e("TAG", "result: " + pdf);
                        // Conversion runs on a plain thread, as in toImage.
                        new Thread(() -> {
                            try {
                                pdfToImageConvert.convertImagesToPdf(path, pdf);
                                runOnUiThread(() -> {
                                    ToastUtil.showLong("文件已保存在" + dir);
                                });
                                // Runs on the worker thread after the success toast is posted, and
                                // is skipped when convertImagesToPdf throws IOException.
                                pdfToImageConvert.notifyFileAdded(mContext, pdf);
                            } catch (IOException e) {
                                e.printStackTrace();
                                runOnUiThread(() -> {
                                    ToastUtil.showLong("文件转换失败");
                                });

                            }
                        }).start();
                    }
                }))
                .show();

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Defaults to 0 when the extra is absent, which selects PDF-to-image mode.
        type = getIntent().getIntExtra("type",0);
        binding.toolbarTitle.setText(type == 1 ? "图片转PDF" : "PDF转图片");

        picAndPdfAdapter = new PicAndPdfAdapter(this, new ArrayList<>(), R.layout.item_image_and_pdf, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // In single choice the adapter holds the one selected position, so the size text
                // always reports one file.
                if (picAndPdfAdapter.isSingleChoose()) {
                    // 单选
                    picAndPdfAdapter.setSelect(position);
                    String fileSize = ZFileUtil.getFileSize(picAndPdfAdapter.getItem(position).getSize());
                    binding.tvChooseSize.setText("已经选择1个文件,大小"+ fileSize);
                }else {
                    // 多选
                    FileHandleEntity entity = picAndPdfAdapter.getItem(position);
                    // Tapping a chosen entity removes it and clears its flag, otherwise it is
                    // flagged and appended, so a file is never listed twice.
                    if(entity.isChoose()){
                        chooseList.remove(entity);
                        entity.setChoose(false);
                    }else {
                        entity.setChoose(true);
                        chooseList.add(entity);
                    }
                    picAndPdfAdapter.notifyItemChanged(position);

                    // Recomputed over all chosen files on every tap; two files of 1024 and 2048
                    // bytes give 3072, which getFileSize formats.
                    long totalSize=0;
                    for (FileHandleEntity fileHandleEntity : chooseList) {
                        totalSize+= fileHandleEntity.getSize();
                    }

                    String fileSize = ZFileUtil.getFileSize(totalSize);
                    binding.tvChooseSize.setText("已经选择"+chooseList.size()+"个文件,大小"+ fileSize);
                }


            }
        });
        // Multi-choice only for image-to-PDF mode.
        picAndPdfAdapter.setSingleChoose(type!=1);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(picAndPdfAdapter);

        pdfToImageConvert = new PDFToImage();

        getData();

        BaseCoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // Leaves edit mode by flipping the toolbar back and hiding choice marks; chooseList
            // and the flags are not cleared here.
            case R.id.tv_cancel:


                binding.rightViewFlipper.showPrevious();
                binding.bottomTool.setVisibility(View.GONE);
                picAndPdfAdapter.setShowChoose(false);
                break;
            // Both branches run their conversion only through runWithCheck's onAction callback.
            case R.id.tv_confirm:
                if (type == 1) {
                    // 选择图片转成pdf
                    BaseCoreManager.getInstance().runWithCheck(this, new BaseCoreManager.ActionCallback() {
                        @Override
                        public void onAction() {
                            toPdf();
                        }
                    });

                } else {
                    // 或者选择pdf转成图片
                    BaseCoreManager.getInstance().runWithCheck(this, new BaseCoreManager.ActionCallback() {
                        @Override
                        public void onAction() {
                            toImage();
                        }
                    });

                }
                break;
            // Enters edit mode: shows the next flipper child, the bottom tool bar and the
            // adapter's choice marks.
            case R.id.tv_edit:
                binding.rightViewFlipper.showNext();
                binding.bottomTool.setVisibility(View.VISIBLE);
                picAndPdfAdapter.setShowChoose(true);


                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound by setDataBindingLayout right after super.onCreate.
        setDataBindingLayout(R.layout.activity_pdf_to_image);
    }
}
