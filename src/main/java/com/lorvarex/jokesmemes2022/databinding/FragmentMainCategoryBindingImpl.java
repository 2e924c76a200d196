/*
 * Locates the layout's views once with mapBindings, driven by a static table of view ids plus one
 * included header layout, then hands them to the abstract parent's constructor. The header binding
 * is registered as contained, so invalidateAll, hasPendingBindings and executeBindings on this
 * binding each pass through to it.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.ads.AdView;
import com.lorvarex.jokesmemes2022.R;

public class FragmentMainCategoryBindingImpl extends FragmentMainCategoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven binding slots: slot 0 is the root, slot 1 the included header, and slots 2 to 6 the
    // views with the ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"header_layout"}, new int[]{1}, new int[]{R.layout.header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.RvCatMain, 3);
    sViewsWithIds.put(R.id.prLoadingBar, 4);
    sViewsWithIds.put(R.id.tvNoDataFound, 5);
    sViewsWithIds.put(R.id.adView, 6);
  }

  public FragmentMainCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array from mapBindings is built before the private constructor runs, because the parent
    // constructor needs the views as arguments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMainCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must agree with the static tables; for example slot 3 holds the view with id RvCatMain
    // and becomes the RvCatMain field, slot 1 becomes head.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (AdView) bindings[6], (HeaderLayoutBinding) bindings[1], (ProgressBar) bindings[4], (SwipeRefreshLayout) bindings[2], (TextView) bindings[5]);
    // The header is registered as a child before the first invalidateAll, so its rebinds are
    // driven by this binding.
    setContainedBinding(this.head);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    head.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding keeps no dirty state of its own, so only the header can report pending work.
    return head.hasPendingBindings();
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
    // The only work on a rebind is the header's own rebind.
    executeBindingsOn(head);
  }
}
