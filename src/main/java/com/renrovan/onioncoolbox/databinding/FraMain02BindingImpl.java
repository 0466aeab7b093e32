/*
 * Builds the fra_main_02 binding by finding the tab layout, pager and container by id under the
 * root, with a local field count of zero.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class FraMain02BindingImpl extends FraMain02Binding {
  public FraMain02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tl1),
        root.findViewById(R.id.vp_two),
        root.findViewById(R.id.container));
    setRootTag(root);
  }

  /**
   * Present only to fill the abstract method; the listener argument is ignored.
   */
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // No view of this layout is clickable.
  }
}
