package com.jalroria.aqm.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalroria.aqm.app.databinding.HxSaasLibMainActivitySplashBindingImpl;
import com.jalroria.aqm.app.databinding.HxSaasLibMainFragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the app package's two layouts (the splash screen, the Mine page) to their bindings;
 * the modules' layouts are resolved by their own mappers, which androidx.databinding's merged
 * mapper adds beside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HXSAASLIBMAINACTIVITYSPLASH = 1;

  private static final int LAYOUT_HXSAASLIBMAINFRAGMENTMINE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_saas_lib_main_activity_splash, LAYOUT_HXSAASLIBMAINACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_saas_lib_main_fragment_mine, LAYOUT_HXSAASLIBMAINFRAGMENTMINE);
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
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HXSAASLIBMAINACTIVITYSPLASH: {
          if("layout/hx_saas_lib_main_activity_splash_0".equals(tag)) {
            return new HxSaasLibMainActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hx_saas_lib_main_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_HXSAASLIBMAINFRAGMENTMINE: {
          if("layout/hx_saas_lib_main_fragment_mine_0".equals(tag)) {
            return new HxSaasLibMainFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hx_saas_lib_main_fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/hx_saas_lib_main_activity_splash_0", R.layout.hx_saas_lib_main_activity_splash);
      sKeys.put("layout/hx_saas_lib_main_fragment_mine_0", R.layout.hx_saas_lib_main_fragment_mine);
    }
  }
}
