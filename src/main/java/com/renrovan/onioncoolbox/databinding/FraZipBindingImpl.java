/*
 * Builds the zip binding from the inflated root, finding the list and the request text by id, and
 * hands the screen's click listener to the request text.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class FraZipBindingImpl extends FraZipBinding {
  public FraZipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.rv_zip),
        root.findViewById(R.id.tvRequest));
    setRootTag(root);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // Only this view gets the listener; passing null clears it.
    tvRequest.setOnClickListener(onClickListener);
  }
}
