/*
 * Maps the jokes list layout into four slots: root, the included header at slot 1, RvJokes at 2
 * and tvNoDataFound at 3. With no variables of its own, it passes invalidation, pending checks and
 * execution through to the header binding.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvarex.jokesmemes2022.R;

public class ActivityJokesListBindingImpl extends ActivityJokesListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 4 to match the count passed to mapBindings; the two must stay equal when views gain
    // ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"header_layout"}, new int[]{1}, new int[]{R.layout.header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.RvJokes, 2);
    sViewsWithIds.put(R.id.tvNoDataFound, 3);
  }

  public ActivityJokesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityJokesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A wrong slot index here would fail as a ClassCastException when the layout is inflated.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (HeaderLayoutBinding) bindings[1], (TextView) bindings[3]);
    setContainedBinding(this.head);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Invalidating the header first means the rebind requested next also refreshes it.
    head.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    executeBindingsOn(head);
  }
}
