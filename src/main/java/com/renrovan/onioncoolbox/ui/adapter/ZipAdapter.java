/*
 * Binds ZFileBean archive entries to rows showing a fixed zip icon, the name, and the size
 * followed by a date taken from getOriginalDate. This adapter sets no click listener.
 */
package com.renrovan.onioncoolbox.ui.adapter;

import android.content.Context;

import com.feisha.csjshzlgj.R;
import com.kathline.library.content.ZFileBean;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.renrovan.onioncoolbox.utils.VTBTimeUtils;

import java.util.List;

public class ZipAdapter extends BaseRecylerAdapter<ZFileBean> {

  boolean showDel;
  private OnItemClickListener onClick;

  public ZipAdapter(Context context, List<ZFileBean> mDatas, int layoutId) {
    super(context, mDatas, layoutId);
  }

  @Override
  public void convert(MyRecylerViewHolder holder, int position) {
    ZFileBean bean = mDatas.get(position);
    holder.setImageResource(R.id.iv_icon, R.mipmap.aa_zip);
    holder.setText(R.id.tv_name, bean.getFileName());
    // The original date is taken as seconds and multiplied by 1000 to get milliseconds, so it must
    // parse as a long.
    holder.setText(R.id.tv_01, bean.getSize() + "    " + VTBTimeUtils.formatDateTime(Long.parseLong(bean.getOriginalDate()) * 1000, "yyyy/MM/dd"));
  }


}
