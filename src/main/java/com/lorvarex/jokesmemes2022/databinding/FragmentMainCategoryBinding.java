/*
 * Abstract binding that publishes one layout's views as non-null final fields, each assigned once
 * by the constructor from views its subclass has already located. The header is a nested binding
 * rather than a plain view.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.ads.AdView;

public abstract class FragmentMainCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RvCatMain;

  @NonNull
  public final AdView adView;

  /**
   * Nested binding for the included header, so callers reach its views as head.tvHeaderTitle and
   * head.imBack.
   */
  @NonNull
  public final HeaderLayoutBinding head;

  @NonNull
  public final ProgressBar prLoadingBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Arguments are stored as given and not checked, so the subclass must pass the matching views in
   * exactly this parameter order.
   */
  protected FragmentMainCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView RvCatMain, AdView adView, HeaderLayoutBinding head, ProgressBar prLoadingBar, SwipeRefreshLayout swipeRefreshLayout, TextView tvNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvCatMain = RvCatMain;
    this.adView = adView;
    this.head = head;
    this.prLoadingBar = prLoadingBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoDataFound = tvNoDataFound;
  }
}
