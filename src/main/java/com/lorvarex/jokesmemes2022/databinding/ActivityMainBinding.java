/*
 * Typed handles for the main layout: the fragment container and the four labels that MainActivity
 * compares against in onClick.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout drawer;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvJokes;

  @NonNull
  public final TextView tvMemes;

  /**
   * The subclass fills these from slots 1 to 5 of the mapped view array.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout drawer, TextView tvFavorite, TextView tvHome, TextView tvJokes, TextView tvMemes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.tvFavorite = tvFavorite;
    this.tvHome = tvHome;
    this.tvJokes = tvJokes;
    this.tvMemes = tvMemes;
  }
}
