/*
 * Builds the binding for fra_main_01 by finding its ten views by id under the root and passing
 * them with a local field count of zero.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class FraMain01BindingImpl extends FraMain01Binding {
  public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An id missing from the layout leaves its field null.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tv_storage_size),
        root.findViewById(R.id.progress),
        root.findViewById(R.id.tv_progress),
        root.findViewById(R.id.recycler),
        root.findViewById(R.id.tv_empty),
        root.findViewById(R.id.container5),
        root.findViewById(R.id.tool_image),
        root.findViewById(R.id.tool_video),
        root.findViewById(R.id.tool_audio),
        root.findViewById(R.id.tool_file));
    setRootTag(root);
  }

  /**
   * Only the image, video, audio and file tools share the listener; the storage labels, progress
   * bar, list and container5 get none.
   */
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    toolImage.setOnClickListener(onClickListener);
    toolVideo.setOnClickListener(onClickListener);
    toolAudio.setOnClickListener(onClickListener);
    toolFile.setOnClickListener(onClickListener);
  }
}
