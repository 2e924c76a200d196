/*
 * Typed handles for the jokes list screen: its RecyclerView, empty-state text and included header
 * binding, each assigned once by the generated subclass.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityJokesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RvJokes;

  @NonNull
  public final HeaderLayoutBinding head;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Parameter order must match the subclass's super call, which passes slots 2, 1 and 3.
   */
  protected ActivityJokesListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView RvJokes, HeaderLayoutBinding head, TextView tvNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvJokes = RvJokes;
    this.head = head;
    this.tvNoDataFound = tvNoDataFound;
  }
}
