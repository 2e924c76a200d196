/*
 * Abstract binding for a header made of a back image and a title text, kept as final fields
 * assigned once in the constructor; other bindings embed it as an included layout.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBack;

  @NonNull
  public final TextView tvHeaderTitle;

  protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imBack, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.tvHeaderTitle = tvHeaderTitle;
  }
}
