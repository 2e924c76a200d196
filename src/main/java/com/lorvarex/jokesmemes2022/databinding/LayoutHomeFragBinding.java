/*
 * Abstract binding that publishes one layout's views as non-null final fields, three of them
 * nested LayoutViewAllBinding instances and one a CodDiscreteView from the app's own package. The
 * constructor assigns each field once from the views its subclass found.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lorvarex.jokesmemes2022.CodDiscreteView;

public abstract class LayoutHomeFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RvCategory;

  @NonNull
  public final RecyclerView RvJokeCat;

  /**
   * The three include fields share one type, so only their names tell the included instances
   * apart.
   */
  @NonNull
  public final LayoutViewAllBinding inclViewAllRecentJokes;

  @NonNull
  public final LayoutViewAllBinding inclViewAllRecentMemes;

  @NonNull
  public final LayoutViewAllBinding inclViewJokeCat;

  /**
   * Custom view type from the app package; any binding that fills this slot must cast it to
   * CodDiscreteView.
   */
  @NonNull
  public final CodDiscreteView itemPicker;

  @NonNull
  public final ProgressBar prLoadingBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Same-typed arguments sit next to each other, so a swap in the caller compiles but silently
   * wires the wrong view or include.
   */
  protected LayoutHomeFragBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView RvCategory, RecyclerView RvJokeCat, LayoutViewAllBinding inclViewAllRecentJokes, LayoutViewAllBinding inclViewAllRecentMemes, LayoutViewAllBinding inclViewJokeCat, CodDiscreteView itemPicker, ProgressBar prLoadingBar, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvCategory = RvCategory;
    this.RvJokeCat = RvJokeCat;
    this.inclViewAllRecentJokes = inclViewAllRecentJokes;
    this.inclViewAllRecentMemes = inclViewAllRecentMemes;
    this.inclViewJokeCat = inclViewJokeCat;
    this.itemPicker = itemPicker;
    this.prLoadingBar = prLoadingBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
