/*
 * Binding base for a layout with no id views, variables or includes; it exposes only the root.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMemesViewBinding extends ViewDataBinding {
  protected ActivityMemesViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
