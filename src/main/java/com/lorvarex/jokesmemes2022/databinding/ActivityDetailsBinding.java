/*
 * Typed references to the details layout's two ad views, heart icon, view pager and included
 * header; the subclass fills every field once in its constructor.
 */
package com.lorvarex.jokesmemes2022.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.ads.AdView;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adViewTop;

  @NonNull
  public final HeaderLayoutBinding head;

  @NonNull
  public final ImageView imHeart;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount is 0 from the subclass, as the layout observes no data fields.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, AdView adViewTop, HeaderLayoutBinding head, ImageView imHeart, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.adViewTop = adViewTop;
    this.head = head;
    this.imHeart = imHeart;
    this.viewpager = viewpager;
  }
}
