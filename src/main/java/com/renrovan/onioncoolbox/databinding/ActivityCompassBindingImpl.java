/*
 * Builds the compass binding. It binds the included title layout as a separate binding and looks
 * the compass view up by id.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.feisha.csjshzlgj.R;

public class ActivityCompassBindingImpl extends ActivityCompassBinding {
  public ActivityCompassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        DataBindingUtil.bind(root.findViewById(R.id.include_title)),
        root.findViewById(R.id.ccv));
    setRootTag(root);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // Only the title's back view takes the listener; the compass view gets none.
    includeTitle.toolbarBack.setOnClickListener(onClickListener);
  }
}
