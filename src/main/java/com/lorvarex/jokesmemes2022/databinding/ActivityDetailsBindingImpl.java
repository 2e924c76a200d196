/*
 * Builds the details binding by mapping the inflated tree into a six-slot array: slot 0 is the
 * root, slot 1 the included header's binding, and slots 2 to 5 the views with ids. The layout
 * declares no variables, so every rebind only forwards to the header.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.ads.AdView;
import com.lorvarex.jokesmemes2022.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The header is included directly under the root view (index 0) and lands in slot 1.
    sIncludes.setIncludes(0, new String[]{"header_layout"}, new int[]{1}, new int[]{R.layout.header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adViewTop, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
    sViewsWithIds.put(R.id.imHeart, 4);
    sViewsWithIds.put(R.id.adView, 5);
  }

  public ActivityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the sViewsWithIds numbering, not the parameter order: adView is slot 5 while
    // adViewTop is slot 2.
    super(bindingComponent, root, 0, (AdView) bindings[5], (AdView) bindings[2], (HeaderLayoutBinding) bindings[1], (ImageView) bindings[4], (ViewPager) bindings[3]);
    // Registers the header as a child so that its lifecycle owner and rebinds follow this binding.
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
