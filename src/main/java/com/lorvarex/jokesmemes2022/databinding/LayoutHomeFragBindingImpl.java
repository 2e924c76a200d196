/*
 * Binds the home layout in one mapBindings pass over nine slots: three copies of the view-all
 * layout are included at the root and five views are found by id. The three included bindings are
 * registered as children, and each invalidate, pending check and execute is forwarded to all of
 * them in turn.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lorvarex.jokesmemes2022.CodDiscreteView;
import com.lorvarex.jokesmemes2022.R;

public class LayoutHomeFragBindingImpl extends LayoutHomeFragBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Includes at the root take slots 1, 3 and 5, interleaved with the id-based slots 2 and 4 and
    // followed by slots 6 to 8.
    sIncludes.setIncludes(0, new String[]{"layout_view_all", "layout_view_all", "layout_view_all"}, new int[]{1, 3, 5}, new int[]{R.layout.layout_view_all, R.layout.layout_view_all, R.layout.layout_view_all});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemPicker, 2);
    sViewsWithIds.put(R.id.RvJokeCat, 4);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
    sViewsWithIds.put(R.id.RvCategory, 7);
    sViewsWithIds.put(R.id.prLoadingBar, 8);
  }

  public LayoutHomeFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutHomeFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot-to-field wiring does not follow field order: slot 1 becomes inclViewAllRecentMemes,
    // slot 3 inclViewJokeCat and slot 5 inclViewAllRecentJokes.
    super(bindingComponent, root, 0, (RecyclerView) bindings[7], (RecyclerView) bindings[4], (LayoutViewAllBinding) bindings[5], (LayoutViewAllBinding) bindings[1], (LayoutViewAllBinding) bindings[3], (CodDiscreteView) bindings[2], (ProgressBar) bindings[8], (SwipeRefreshLayout) bindings[6]);
    // Children are registered before invalidateAll, so the first rebind reaches all three.
    setContainedBinding(this.inclViewAllRecentMemes);
    setContainedBinding(this.inclViewJokeCat);
    setContainedBinding(this.inclViewAllRecentJokes);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    inclViewAllRecentMemes.invalidateAll();
    inclViewJokeCat.invalidateAll();
    inclViewAllRecentJokes.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True as soon as any one include is pending; later includes are then not checked.
    return inclViewAllRecentMemes.hasPendingBindings() || inclViewJokeCat.hasPendingBindings() || inclViewAllRecentJokes.hasPendingBindings();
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
    // Children rebind in the same order they were registered.
    executeBindingsOn(inclViewAllRecentMemes);
    executeBindingsOn(inclViewJokeCat);
    executeBindingsOn(inclViewAllRecentJokes);
  }
}
