package com.renrovan.onioncoolbox.databinding;

import android.view.View;

/**
 * Binding of layout/item_word.xml: the app inflates this layout without data binding, so it holds no views.
 */
public abstract class ItemWordBinding extends PlainBinding {
  protected ItemWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
