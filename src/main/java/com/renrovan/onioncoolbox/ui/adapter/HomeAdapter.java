/*
 * Shows ZFileBean archive entries with a fixed zip icon, the name, and the size followed by the
 * date. Taps on the more button go to the listener given at construction.
 */
package com.renrovan.onioncoolbox.ui.adapter;

import android.content.Context;
import android.view.View;

import com.feisha.csjshzlgj.R;
import com.kathline.library.content.ZFileBean;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.renrovan.onioncoolbox.utils.VTBTimeUtils;

import java.util.List;

public class HomeAdapter extends BaseRecylerAdapter<ZFileBean> {
  private OnItemClickListener onClick;

  public HomeAdapter(Context context, List<ZFileBean> mDatas, int layoutId, OnItemClickListener onClick) {
    super(context, mDatas, layoutId);
    this.onClick = onClick;
  }

  @Override
  public void convert(MyRecylerViewHolder holder, int position) {
    ZFileBean bean = mDatas.get(position);
    holder.setImageResource(R.id.iv_icon, R.mipmap.aa_zip);
    holder.setText(R.id.tv_name, bean.getFileName());
    // getOriginalDate is read as seconds, so "120" becomes 120000 ms before formatting. A
    // non-numeric string makes Long.parseLong throw.
    holder.setText(R.id.tv_01, bean.getSize() + "    " + VTBTimeUtils.formatDateTime(Long.parseLong(bean.getOriginalDate()) * 1000, "yyyy/MM/dd"));

    holder.getImageView(R.id.iv_more).setVisibility(View.VISIBLE);
    holder.getImageView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reports the position captured at bind time, together with the item currently at that
        // index.
        onClick.onItemClick(v, position, mDatas.get(position));

      }
    });
  }
}
