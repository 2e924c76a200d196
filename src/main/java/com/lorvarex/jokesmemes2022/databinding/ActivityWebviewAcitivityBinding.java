/*
 * Binding base whose layout exposes no views, variables or includes beyond the root view itself.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewAcitivityBinding extends ViewDataBinding {
  protected ActivityWebviewAcitivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
