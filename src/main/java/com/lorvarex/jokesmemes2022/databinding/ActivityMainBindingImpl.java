/*
 * Maps the main layout into six slots, the root plus the five id views, with no includes. The
 * layout has neither variables nor included bindings, so there is never anything to bind:
 * hasPendingBindings is false and executeBindings does nothing.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvarex.jokesmemes2022.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null tells mapBindings this layout has no include tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drawer, 1);
    sViewsWithIds.put(R.id.tvHome, 2);
    sViewsWithIds.put(R.id.tvJokes, 3);
    sViewsWithIds.put(R.id.tvMemes, 4);
    sViewsWithIds.put(R.id.tvFavorite, 5);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is one root slot plus the five ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is drawer, favourite, home, jokes, memes, so slot 5 goes second.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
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
  }
}
