/*
 * Abstract binding for a small section header made of a heading text and a view-all text, both
 * kept as final fields; other layouts in this package include it more than once.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutViewAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvViewAll;

  protected LayoutViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHead, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHead = tvHead;
    this.tvViewAll = tvViewAll;
  }
}
