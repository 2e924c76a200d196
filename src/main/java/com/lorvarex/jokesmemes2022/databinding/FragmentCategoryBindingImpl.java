/*
 * Maps the category layout into ten slots and wires its two included bindings. Slot 0 is the root,
 * slot 1 an unnamed parent that holds the includes, slots 4 and 6 the include bindings, and the
 * other id views fill 2, 3, 5, 7, 8 and 9. Lacking variables, it only forwards invalidation,
 * pending checks and execution to the two includes.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lorvarex.jokesmemes2022.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Both includes sit inside the view at slot 1, not the root; slot 1 itself is never stored in
    // a field.
    sIncludes.setIncludes(1, new String[]{"layout_view_all", "layout_view_all"}, new int[]{4, 6}, new int[]{R.layout.layout_view_all, R.layout.layout_view_all});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.RvJokeCat, 5);
    sViewsWithIds.put(R.id.RvJokes, 7);
    sViewsWithIds.put(R.id.prLoadingBar, 8);
    sViewsWithIds.put(R.id.tvNoDataFound, 9);
  }

  public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[5], (RecyclerView) bindings[7], (LayoutViewAllBinding) bindings[4], (LayoutViewAllBinding) bindings[6], (ProgressBar) bindings[8], (NestedScrollView) bindings[3], (SwipeRefreshLayout) bindings[2], (TextView) bindings[9]);
    // Each include is registered separately; skipping one would leave its lifecycle and rebinds
    // detached from this binding.
    setContainedBinding(this.inclViewJokeCat);
    setContainedBinding(this.inclViewRecentJokes);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    inclViewJokeCat.invalidateAll();
    inclViewRecentJokes.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True if either include still has work queued, since this binding has none of its own.
    return inclViewJokeCat.hasPendingBindings() || inclViewRecentJokes.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    executeBindingsOn(inclViewJokeCat);
    executeBindingsOn(inclViewRecentJokes);
  }
}
