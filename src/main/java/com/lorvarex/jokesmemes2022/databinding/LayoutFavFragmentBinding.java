/*
 * Abstract binding that exposes an included header binding and two lists as final fields, each set
 * once in the constructor.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutFavFragmentBinding extends ViewDataBinding {
  /**
   * Nested binding rather than a view, so the header title is reached as head.tvHeaderTitle.
   */
  @NonNull
  public final HeaderLayoutBinding head;

  @NonNull
  public final RecyclerView reclFav;

  @NonNull
  public final RecyclerView reclMemes;

  protected LayoutFavFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayoutBinding head, RecyclerView reclFav, RecyclerView reclMemes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.reclFav = reclFav;
    this.reclMemes = reclMemes;
  }
}
