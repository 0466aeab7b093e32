/*
 * Lists FileHandleEntity items with an icon, a name, a date-plus-size line and a choose button. In
 * single-choose mode only the row whose index equals select is marked, and setSelect refreshes the
 * old and new rows. In the other mode each entity's own isChoose flag is shown, and setShowChoose
 * hides or shows the buttons on every row.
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

public class PicAndPdfAdapter extends BaseRecylerAdapter<FileHandleEntity> {

  boolean showChoose;
  boolean singleChoose;
  /**
   * -1 means no row is selected.
   */
  int select = -1;
  Context context;
  OnItemClickListener adapterOnClick;

  public PicAndPdfAdapter(Context context, List<FileHandleEntity> mDatas, int layoutId, OnItemClickListener adapterOnClick) {
    super(context, mDatas, layoutId);
    this.context = context;
    this.adapterOnClick = adapterOnClick;
  }

  /**
   * Uses the same suffix rules as FileAdapter: matching is case-sensitive and filePath must not be
   * null.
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
  public void convert(MyRecylerViewHolder holder, int position) {
    FileHandleEntity entity = mDatas.get(position);
    String mineType = entity.getMineType();


    if (!TextUtils.isEmpty(mineType)) {
      if (mineType.startsWith("video") || mineType.startsWith("image")) {
        Glide.with(context).load(entity.getPath()).into(holder.getImageView(R.id.iv_icon));
      } else if (mineType.startsWith("audio")) {
        holder.getImageView(R.id.iv_icon).setImageResource(R.mipmap.ic_audio);
      } else {
        holder.getImageView(R.id.iv_icon).setImageResource(getFileIconRes(entity.getRealPath()));
      }
    } else {
      holder.getImageView(R.id.iv_icon).setImageResource(getFileIconRes(entity.getRealPath()));

    }
    holder.setText(R.id.tv_name, entity.getFileName());

    String fileSize = ZFileUtil.getFileSize(entity.getSize());
    holder.setText(R.id.tv_01, VTBTimeUtils.formatDateTime(entity.getDateAddedTime(), "yyyy/MM/dd") + "    " + fileSize);

    // The handler changes no state here. Selection marks change only through setSelect or the
    // entity's isChoose.
    holder.getView(R.id.iv_choose).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        adapterOnClick.onItemClick(v, position, entity);

      }
    });

    // INVISIBLE keeps the button's space, so the row layout does not shift when choose mode
    // toggles.
    holder.getView(R.id.iv_choose).setVisibility(showChoose ? View.VISIBLE : View.INVISIBLE);
    if (singleChoose) {
      holder.getView(R.id.iv_choose).setSelected(select == position);
    } else {

      holder.getView(R.id.iv_choose).setSelected(entity.isChoose());
    }
  }

  public int getSelect() {
    return select;
  }


  public boolean isSingleChoose() {
    return singleChoose;
  }

  /**
   * Moving from 2 to 5 rebinds row 2, now unmarked, and row 5, now marked. Both notifications are
   * needed because convert reads select on each bind.
   */
  public void setSelect(int select) {
    notifyItemChanged(this.select);
    this.select = select;
    notifyItemChanged(this.select);
  }

  public void setShowChoose(boolean showChoose) {
    this.showChoose = showChoose;
    notifyDataSetChanged();
  }

  /**
   * No refresh is triggered, so rows already on screen keep the old mode until they are rebound,
   * for example by setShowChoose.
   */
  public void setSingleChoose(boolean singleChoose) {
    this.singleChoose = singleChoose;
  }
}
