/*
 * Builds the fra_main_my binding by finding the switch and the five text entries by id under the
 * root, with a local field count of zero.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
  public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A missing id leaves its field null, so a missing text entry makes setOnClickListener throw.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.st_gxh),
        root.findViewById(R.id.ll_yinsi_setting),
        root.findViewById(R.id.ll_mine_tiaokuan),
        root.findViewById(R.id.ll_mine_yinsi),
        root.findViewById(R.id.ll_mine_about_us),
        root.findViewById(R.id.ll_mine_message));
    setRootTag(root);
  }

  /**
   * The five text entries share one listener. stGxh is skipped, so its clicks never reach that
   * listener.
   */
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    llYinsiSetting.setOnClickListener(onClickListener);
    llMineTiaokuan.setOnClickListener(onClickListener);
    llMineYinsi.setOnClickListener(onClickListener);
    llMineAboutUs.setOnClickListener(onClickListener);
    llMineMessage.setOnClickListener(onClickListener);
  }
}
