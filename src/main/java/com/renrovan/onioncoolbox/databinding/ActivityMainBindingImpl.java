/*
 * Builds the main binding by finding the pager and the four radio buttons by id under the root. It
 * has no click wiring, so it only looks the views up and then calls setRootTag.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.main_page),
        root.findViewById(R.id.rb_one),
        root.findViewById(R.id.rb_two),
        root.findViewById(R.id.rb_three),
        root.findViewById(R.id.rb_my));
    setRootTag(root);
  }
}
