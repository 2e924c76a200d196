/*
 * Typed handles for the category layout: two lists, a loading bar, empty-state text, the scroll
 * and swipe-refresh containers, and two included bindings of the same layout_view_all. The
 * generated subclass assigns each field once from its mapped slot.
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

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RvJokeCat;

  @NonNull
  public final RecyclerView RvJokes;

  /**
   * Both include fields share one layout, so they differ only by the include slot they came from:
   * 4 for this one, 6 for inclViewRecentJokes.
   */
  @NonNull
  public final LayoutViewAllBinding inclViewJokeCat;

  @NonNull
  public final LayoutViewAllBinding inclViewRecentJokes;

  @NonNull
  public final ProgressBar prLoadingBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoDataFound;

  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView RvJokeCat, RecyclerView RvJokes, LayoutViewAllBinding inclViewJokeCat, LayoutViewAllBinding inclViewRecentJokes, ProgressBar prLoadingBar, NestedScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout, TextView tvNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvJokeCat = RvJokeCat;
    this.RvJokes = RvJokes;
    this.inclViewJokeCat = inclViewJokeCat;
    this.inclViewRecentJokes = inclViewRecentJokes;
    this.prLoadingBar = prLoadingBar;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoDataFound = tvNoDataFound;
  }
}
