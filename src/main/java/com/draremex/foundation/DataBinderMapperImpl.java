/*
 * Connects this module's three layouts (empty, error, loading) to their binding classes.
 * getLayoutId turns the tag string on a layout's root view into a layout resource id.
 * getDataBinder then turns that resource id into a small local constant, checks the view's tag
 * again and constructs the matching binding; for layouts it does not own it returns null.
 * collectDependencies adds the base adapters mapper so that bindings from that library can also be
 * resolved.
 */
package com.draremex.foundation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.foundation.databinding.LDefaultEmptyViewBindingImpl;
import com.draremex.foundation.databinding.LDefaultErrorViewBindingImpl;
import com.draremex.foundation.databinding.LDefaultLoadingViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LDEFAULTEMPTYVIEW = 1;

  private static final int LAYOUT_LDEFAULTERRORVIEW = 2;

  private static final int LAYOUT_LDEFAULTLOADINGVIEW = 3;

  /**
   * Maps layout resource ids to the local constants above; SparseIntArray.get returns 0 for an
   * absent key, so the constants start at 1 and 0 means the layout is not one of these three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l_default_empty_view, LAYOUT_LDEFAULTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l_default_error_view, LAYOUT_LDEFAULTERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l_default_loading_view, LAYOUT_LDEFAULTLOADINGVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.l_default_error_view gives 2; any other resource id gives 0, and the
    // method returns null without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LDEFAULTEMPTYVIEW: {
          // The tag must equal this layout's exact string; a view tagged for another layout or
          // configuration throws instead of returning null.
          if("layout/l_default_empty_view_0".equals(tag)) {
            return new LDefaultEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for l_default_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LDEFAULTERRORVIEW: {
          if("layout/l_default_error_view_0".equals(tag)) {
            return new LDefaultErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for l_default_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LDEFAULTLOADINGVIEW: {
          if("layout/l_default_loading_view_0".equals(tag)) {
            return new LDefaultLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for l_default_loading_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/l_default_loading_view_0" gives R.layout.l_default_loading_view; a null or
    // unrecognised tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // None of the three layouts is bound from several root views, so this always ends in null,
    // though an owned layout whose first view has no tag still throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/l_default_empty_view_0", R.layout.l_default_empty_view);
      sKeys.put("layout/l_default_error_view_0", R.layout.l_default_error_view);
      sKeys.put("layout/l_default_loading_view_0", R.layout.l_default_loading_view);
    }

    private InnerLayoutIdLookup() {}
  }
}
