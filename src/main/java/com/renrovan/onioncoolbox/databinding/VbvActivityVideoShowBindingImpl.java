/*
 * Builds the video screen binding from the inflated root, finding the player and image views by id
 * and tagging the root; its click hook keeps no listener.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class VbvActivityVideoShowBindingImpl extends VbvActivityVideoShowBinding {
  public VbvActivityVideoShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.player_view),
        root.findViewById(R.id.iv));
    setRootTag(root);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // No view of this layout is clickable.
  }
}
