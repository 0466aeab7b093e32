/*
 * Binds FileHandleEntity items to a grid of thumbnails that Glide loads from path, with an overlay
 * for the chosen state. Items with a nonzero duration also get a time label, and image taps go to
 * the supplied listener along with the entity.
 */
package com.renrovan.onioncoolbox.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.feisha.csjshzlgj.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.utils.VTBStringUtils;

import java.util.List;

public class ImageAdapter extends BaseRecylerAdapter<FileHandleEntity> {
  Context context;
  OnItemClickListener baseAdapterOnClick;

  public List<FileHandleEntity> getList() {
    return mDatas;
  }

  public ImageAdapter(Context context, List<FileHandleEntity> datas, int layoutId, OnItemClickListener baseAdapterOnClick) {
    super(context, datas, layoutId);
    this.context = context;
    this.baseAdapterOnClick = baseAdapterOnClick;
  }

  @Override
  public void convert(MyRecylerViewHolder holder, int position) {
    FileHandleEntity entity = mDatas.get(position);
    Glide.with(context).load(entity.getPath()).into(holder.getImageView(R.id.iv_image));
    holder.getView(R.id.view).setVisibility(entity.isChoose() ? View.VISIBLE : View.GONE);
    long duration = entity.getDuration();
    // Zero means no time label. The else branch hides the label so a reused cell from a video does
    // not keep a stale time.
    if (duration != 0) {
      holder.setText(R.id.tv_time, VTBStringUtils.getVideoTime(duration));
      holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
    } else {
      holder.getView(R.id.tv_time).setVisibility(View.GONE);


    }
    holder.getImageView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Passes the entity bound to this cell rather than reading the list again.
        baseAdapterOnClick.onItemClick(v, position, entity);
      }
    });


  }
}
