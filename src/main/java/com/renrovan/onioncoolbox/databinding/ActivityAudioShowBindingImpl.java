/*
 * Builds the audio binding by finding its five views by id under the root and passing them in the
 * base constructor's order. Clicks reach only the start image.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class ActivityAudioShowBindingImpl extends ActivityAudioShowBinding {
  public ActivityAudioShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An id missing from the layout leaves its field null instead of failing here.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.iv_start),
        root.findViewById(R.id.tv_title),
        root.findViewById(R.id.tv_now_time),
        root.findViewById(R.id.tv_end_time),
        root.findViewById(R.id.progress));
    setRootTag(root);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    ivStart.setOnClickListener(onClickListener);
  }
}
