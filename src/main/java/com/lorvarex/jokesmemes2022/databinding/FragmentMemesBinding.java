/*
 * Abstract binding that publishes one layout's views as non-null final fields, assigned once by
 * the constructor from views its subclass found. Two of the fields are nested bindings of the same
 * view-all layout rather than plain views.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentMemesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RvMemes;

  @NonNull
  public final RecyclerView RvMemesCat;

  /**
   * Both include fields share the type LayoutViewAllBinding, so each exposes its own tvHead and
   * tvViewAll; only the field tells the two included instances apart.
   */
  @NonNull
  public final LayoutViewAllBinding inclViewMemesCat;

  @NonNull
  public final LayoutViewAllBinding inclViewRecentMemes;

  @NonNull
  public final ProgressBar prLoadingBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * The two RecyclerViews and the two include bindings are adjacent same-typed arguments, so a
   * swap in the caller would compile but wire the wrong view.
   */
  protected FragmentMemesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView RvMemes, RecyclerView RvMemesCat, LayoutViewAllBinding inclViewMemesCat, LayoutViewAllBinding inclViewRecentMemes, ProgressBar prLoadingBar, NestedScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout, TextView tvNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvMemes = RvMemes;
    this.RvMemesCat = RvMemesCat;
    this.inclViewMemesCat = inclViewMemesCat;
    this.inclViewRecentMemes = inclViewRecentMemes;
    this.prLoadingBar = prLoadingBar;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoDataFound = tvNoDataFound;
  }
}
