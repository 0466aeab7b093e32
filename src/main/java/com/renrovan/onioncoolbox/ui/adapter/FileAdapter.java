/*
 * Binds FileHandleEntity items to list rows. Each row gets a thumbnail or type icon, the file
 * name, a line joining the formatted size and added date, and an overlay shown while the item is
 * chosen. The icon is chosen from mineType first and falls back to the ending of realPath.
 */
package com.renrovan.onioncoolbox.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.feisha.csjshzlgj.R;
import com.kathline.library.util.ZFileUtil;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.utils.VTBTimeUtils;

import java.util.List;

public class FileAdapter extends BaseRecylerAdapter<FileHandleEntity> {
  Context context;

  public List<FileHandleEntity> getList() {
    return mDatas;
  }

  public FileAdapter(Context context, List<FileHandleEntity> datas, int layoutId) {
    super(context, datas, layoutId);
    this.context = context;
  }

  /**
   * Matches the raw path ending case-sensitively, so a.PDF gets the generic icon, and filePath
   * must not be null. docx reaches its own branch because it ends in x, not doc.
   */
  private int getFileIconRes(String filePath) {
    if (filePath.endsWith("doc")) {
      return R.mipmap.ic_doc;
    } else if (filePath.endsWith("txt")) {
      return R.mipmap.ic_txt;

    } else if (filePath.endsWith("pdf")) {
      return R.mipmap.ic_pdf;
    } else if (filePath.endsWith("xlsx")) {
      return R.mipmap.ic_xlsx;
    } else if (filePath.endsWith("docx")) {
      return R.mipmap.ic_doc;
    } else if (filePath.endsWith("pptx")) {
      return R.mipmap.ic_pptx;
    } else {
      return R.mipmap.ic_file;
    }
  }

  @Override
  public void convert(MyRecylerViewHolder holder, int i) {


    FileHandleEntity entity = mDatas.get(i);
    String mineType = entity.getMineType();


    // An empty or null mineType goes straight to the path-based icon. Video and image rows load a
    // Glide thumbnail from path, not realPath.
    if (!TextUtils.isEmpty(mineType)) {
      if (mineType.startsWith("video") || mineType.startsWith("image")) {
        Glide.with(context).load(entity.getPath()).into(holder.getImageView(R.id.res_icon));
      } else if (mineType.startsWith("audio")) {
        holder.getImageView(R.id.res_icon).setImageResource(R.mipmap.ic_audio2);
      } else {
        holder.getImageView(R.id.res_icon).setImageResource(getFileIconRes(entity.getRealPath()));
      }
    } else {
      holder.getImageView(R.id.res_icon).setImageResource(getFileIconRes(entity.getRealPath()));

    }
    holder.setText(R.id.tv_title, entity.getFileName());

    String fileSize = ZFileUtil.getFileSize(entity.getSize());
    String date = VTBTimeUtils.formatDateTime(entity.getDateAddedTime(), "yyyy-MM-dd");
    holder.setText(R.id.tv_size, fileSize + "    " + date);
    // Both states are set on every bind, so a reused row does not keep another item's overlay.
    holder.getView(R.id.view).setVisibility(entity.isChoose() ? View.VISIBLE : View.GONE);

  }
}
