/*
 * Turns inflated views into layout-specific binding objects for the data binding library. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small constant, the view's
 * tag is then checked against the one tag string accepted for that layout, and the matching
 * binding class is constructed. getLayoutId runs the reverse path, from tag string to resource id,
 * through the InnerLayoutIdLookup table, and convertBrIdToString names binding ids through
 * InnerBrLookup. The tables and the switch in getDataBinder must list the same seventeen layouts;
 * a layout missing from any one of them is either skipped or rejected.
 */
package com.lorvarex.jokesmemes2022;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarex.jokesmemes2022.databinding.ActivityDetailsBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.ActivityJokesListBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.ActivityMainBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.ActivityMemesViewBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.ActivityWebviewAcitivityBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.AppBarMainBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.FragmentCategoryBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.FragmentHomeBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.FragmentLatestBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.FragmentMainCategoryBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.FragmentMemesBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.FragmentWebviewBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.HeaderLayoutBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.LayoutFavFragmentBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.LayoutHomeFragBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.LayoutViewAllBindingImpl;
import com.lorvarex.jokesmemes2022.databinding.LeftDrawerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean a layout this mapper does not know; adding a layout needs a new constant, a lookup entry,
   * a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYDETAILS = 1;

  private static final int LAYOUT_ACTIVITYJOKESLIST = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMEMESVIEW = 4;

  private static final int LAYOUT_ACTIVITYWEBVIEWACITIVITY = 5;

  private static final int LAYOUT_APPBARMAIN = 6;

  private static final int LAYOUT_FRAGMENTCATEGORY = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTLATEST = 9;

  private static final int LAYOUT_FRAGMENTMAINCATEGORY = 10;

  private static final int LAYOUT_FRAGMENTMEMES = 11;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 12;

  private static final int LAYOUT_HEADERLAYOUT = 13;

  private static final int LAYOUT_LAYOUTFAVFRAGMENT = 14;

  private static final int LAYOUT_LAYOUTHOMEFRAG = 15;

  private static final int LAYOUT_LAYOUTVIEWALL = 16;

  private static final int LAYOUT_LEFTDRAWER = 17;

  /**
   * Keyed by R.layout id and valued by the constants above; sized for the seventeen entries put in
   * the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs an R.layout id with its constant; a repeated resource id would overwrite the
    // earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.activity_jokes_list, LAYOUT_ACTIVITYJOKESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.activity_memes_view, LAYOUT_ACTIVITYMEMESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.activity_webview_acitivity, LAYOUT_ACTIVITYWEBVIEWACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.fragment_latest, LAYOUT_FRAGMENTLATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.fragment_main_category, LAYOUT_FRAGMENTMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.fragment_memes, LAYOUT_FRAGMENTMEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.layout_fav_fragment, LAYOUT_LAYOUTFAVFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.layout_home_frag, LAYOUT_LAYOUTHOMEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.layout_view_all, LAYOUT_LAYOUTVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvarex.jokesmemes2022.R.layout.left_drawer, LAYOUT_LEFTDRAWER);
  }

  /**
   * Builds the binding for a single root view: an unknown layout id yields null, a known one with
   * a null tag throws RuntimeException, and a known one whose tag differs from its expected string
   * throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.fragment_home maps to 8, which selects the case that accepts only the
    // tag "layout/fragment_home_0" and returns a FragmentHomeBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts outside the table are
      // never checked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view of a known layout with no tag cannot be matched to any case, so this fails before
        // the switch.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAILS: {
          // Only the _0 variant of each layout is accepted; each case compares with equals on a
          // constant string, so a tag that is not an equal String also fails the check.
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOKESLIST: {
          if ("layout/activity_jokes_list_0".equals(tag)) {
            return new ActivityJokesListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_jokes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMESVIEW: {
          if ("layout/activity_memes_view_0".equals(tag)) {
            return new ActivityMemesViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_memes_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWACITIVITY: {
          if ("layout/activity_webview_acitivity_0".equals(tag)) {
            return new ActivityWebviewAcitivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_acitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLATEST: {
          if ("layout/fragment_latest_0".equals(tag)) {
            return new FragmentLatestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_latest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCATEGORY: {
          if ("layout/fragment_main_category_0".equals(tag)) {
            return new FragmentMainCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMES: {
          if ("layout/fragment_memes_0".equals(tag)) {
            return new FragmentMemesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLAYOUT: {
          if ("layout/header_layout_0".equals(tag)) {
            return new HeaderLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAVFRAGMENT: {
          if ("layout/layout_fav_fragment_0".equals(tag)) {
            return new LayoutFavFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_fav_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEFRAG: {
          if ("layout/layout_home_frag_0".equals(tag)) {
            return new LayoutHomeFragBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWALL: {
          if ("layout/layout_view_all_0".equals(tag)) {
            return new LayoutViewAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTDRAWER: {
          if ("layout/left_drawer_0".equals(tag)) {
            return new LeftDrawerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for left_drawer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup table; every case in the switch either
    // returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose root spans several views; it takes the tag from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays give null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a non-null tag still falls through to
      // null; only the null-tag check can throw here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, returning 0 both for a null tag and for a
   * tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since HashMap.get returns null for an unknown tag and
    // unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding id; only 0 is present, giving "_all" to match BR._all, and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
  String tmpVal = InnerBrLookup.sKeys.get(localId);
  return tmpVal;
}

  /**
   * Returns a one-element list holding a fresh base adapters mapper, created anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled when the class is first used, which in this file happens
   * only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id table, filled on first use by getLayoutId; its keys must
   * match the tag strings tested in getDataBinder, and its 17 entries mirror
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form checked in
      // getDataBinder.
      sKeys.put("layout/activity_details_0", com.lorvarex.jokesmemes2022.R.layout.activity_details);
      sKeys.put("layout/activity_jokes_list_0", com.lorvarex.jokesmemes2022.R.layout.activity_jokes_list);
      sKeys.put("layout/activity_main_0", com.lorvarex.jokesmemes2022.R.layout.activity_main);
      sKeys.put("layout/activity_memes_view_0", com.lorvarex.jokesmemes2022.R.layout.activity_memes_view);
      sKeys.put("layout/activity_webview_acitivity_0", com.lorvarex.jokesmemes2022.R.layout.activity_webview_acitivity);
      sKeys.put("layout/app_bar_main_0", com.lorvarex.jokesmemes2022.R.layout.app_bar_main);
      sKeys.put("layout/fragment_category_0", com.lorvarex.jokesmemes2022.R.layout.fragment_category);
      sKeys.put("layout/fragment_home_0", com.lorvarex.jokesmemes2022.R.layout.fragment_home);
      sKeys.put("layout/fragment_latest_0", com.lorvarex.jokesmemes2022.R.layout.fragment_latest);
      sKeys.put("layout/fragment_main_category_0", com.lorvarex.jokesmemes2022.R.layout.fragment_main_category);
      sKeys.put("layout/fragment_memes_0", com.lorvarex.jokesmemes2022.R.layout.fragment_memes);
      sKeys.put("layout/fragment_webview_0", com.lorvarex.jokesmemes2022.R.layout.fragment_webview);
      sKeys.put("layout/header_layout_0", com.lorvarex.jokesmemes2022.R.layout.header_layout);
      sKeys.put("layout/layout_fav_fragment_0", com.lorvarex.jokesmemes2022.R.layout.layout_fav_fragment);
      sKeys.put("layout/layout_home_frag_0", com.lorvarex.jokesmemes2022.R.layout.layout_home_frag);
      sKeys.put("layout/layout_view_all_0", com.lorvarex.jokesmemes2022.R.layout.layout_view_all);
      sKeys.put("layout/left_drawer_0", com.lorvarex.jokesmemes2022.R.layout.left_drawer);
    }
  }
}
