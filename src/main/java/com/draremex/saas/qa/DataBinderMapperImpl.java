/*
 * Turns an inflated layout root into its generated binding object for the eight
 * question-and-answer layouts of this module. A resource layout id is first narrowed through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 8. The root view's tag must then match
 * that layout's tag string before the matching binding class is built. InnerLayoutIdLookup maps
 * the other way, from tag string to resource id, and InnerBrLookup maps binding property ids back
 * to names; layouts not listed here give null or 0.
 */
package com.draremex.saas.qa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.qa.databinding.ActivityQaDetailBindingImpl;
import com.draremex.saas.qa.databinding.ActivityQuestionBindingImpl;
import com.draremex.saas.qa.databinding.FragmentQaDataBindingImpl;
import com.draremex.saas.qa.databinding.FragmentQaListBindingImpl;
import com.draremex.saas.qa.databinding.FragmentQaListFromEpBindingImpl;
import com.draremex.saas.qa.databinding.ItemImgChooseBindingImpl;
import com.draremex.saas.qa.databinding.ItemQaFromEpBindingImpl;
import com.draremex.saas.qa.databinding.ItemQaListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYQADETAIL = 1;

  private static final int LAYOUT_ACTIVITYQUESTION = 2;

  private static final int LAYOUT_FRAGMENTQADATA = 3;

  private static final int LAYOUT_FRAGMENTQALIST = 4;

  private static final int LAYOUT_FRAGMENTQALISTFROMEP = 5;

  private static final int LAYOUT_ITEMIMGCHOOSE = 6;

  private static final int LAYOUT_ITEMQAFROMEP = 7;

  private static final int LAYOUT_ITEMQALIST = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are resource layout ids and values are the local numbers the switch below branches on.
    // Adding a layout needs an entry here, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qa_detail, LAYOUT_ACTIVITYQADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qa_data, LAYOUT_FRAGMENTQADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qa_list, LAYOUT_FRAGMENTQALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qa_list_from_ep, LAYOUT_FRAGMENTQALISTFROMEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_choose, LAYOUT_ITEMIMGCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_from_ep, LAYOUT_ITEMQAFROMEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_list, LAYOUT_ITEMQALIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for the five mappers added below, each the generated mapper of another
    // package, so layouts outside this module have other mappers to be tried.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draremex.foundation.DataBinderMapperImpl());
    result.add(new com.draremex.saas.core.DataBinderMapperImpl());
    result.add(new com.mathew.slimadapter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_qa_list gives 4, and a root tagged "layout/fragment_qa_list_0"
    // yields a FragmentQaListBindingImpl. A layout id from another module gives 0 and skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked, so this fails hard instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYQADETAIL: {
          // The tag is compared by equality with a string literal, so a tag of any other type or
          // text falls through to the exception below rather than building a binding on the wrong
          // view.
          if ("layout/activity_qa_detail_0".equals(tag)) {
            return new ActivityQaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qa_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQADATA: {
          if ("layout/fragment_qa_data_0".equals(tag)) {
            return new FragmentQaDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qa_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQALIST: {
          if ("layout/fragment_qa_list_0".equals(tag)) {
            return new FragmentQaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qa_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQALISTFROMEP: {
          if ("layout/fragment_qa_list_from_ep_0".equals(tag)) {
            return new FragmentQaListFromEpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qa_list_from_ep is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGCHOOSE: {
          if ("layout/item_img_choose_0".equals(tag)) {
            return new ItemImgChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQAFROMEP: {
          if ("layout/item_qa_from_ep_0".equals(tag)) {
            return new ItemQaFromEpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qa_from_ep is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQALIST: {
          if ("layout/item_qa_list_0".equals(tag)) {
            return new ItemQaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qa_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP; a known layout either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map lookup, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other BR id, activity through viewOnClick, converts to
    // null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before views[0] is read, which keeps the index in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known, tagged layout leaves this overload with null;
      // only the tag check above can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Indexed by BR id, the reverse of the constants in BR, but it holds only the _all entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that getDataBinder checks, so getLayoutId and getDataBinder
     * agree on which tag belongs to which layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(8);

    static {
      sKeys.put("layout/activity_qa_detail_0", R.layout.activity_qa_detail);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/fragment_qa_data_0", R.layout.fragment_qa_data);
      sKeys.put("layout/fragment_qa_list_0", R.layout.fragment_qa_list);
      sKeys.put("layout/fragment_qa_list_from_ep_0", R.layout.fragment_qa_list_from_ep);
      sKeys.put("layout/item_img_choose_0", R.layout.item_img_choose);
      sKeys.put("layout/item_qa_from_ep_0", R.layout.item_qa_from_ep);
      sKeys.put("layout/item_qa_list_0", R.layout.item_qa_list);
    }

    private InnerLayoutIdLookup() {}
  }
}
