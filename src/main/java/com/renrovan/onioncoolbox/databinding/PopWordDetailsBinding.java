package com.renrovan.onioncoolbox.databinding;

import android.view.View;

/**
 * Binding of layout/pop_word_details.xml: the app inflates this layout without data binding, so it holds no views.
 */
public abstract class PopWordDetailsBinding extends PlainBinding {
  protected PopWordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
