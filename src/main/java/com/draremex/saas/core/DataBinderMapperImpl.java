/*
 * Turns an inflated view plus an Android layout resource id into the matching data-binding object
 * for the 26 layouts of this module. getDataBinder first translates the resource id into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and checks the
 * root view's tag string before constructing the binding class. getLayoutId goes the other way,
 * from a tag string back to the resource id through InnerLayoutIdLookup. collectDependencies names
 * the mappers of four other libraries, and convertBrIdToString resolves binding-variable ids
 * through InnerBrLookup.
 */
package com.draremex.saas.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.databinding.ActivityPrivacyWebViewBindingImpl;
import com.draremex.saas.core.databinding.ActivitySysWebViewBindingImpl;
import com.draremex.saas.core.databinding.ActivityWebForAiAssistantBindingImpl;
import com.draremex.saas.core.databinding.ActivityWebForAiSignNameBindingImpl;
import com.draremex.saas.core.databinding.ActivityWebForClockInBindingImpl;
import com.draremex.saas.core.databinding.ActivityWebSdhBindingImpl;
import com.draremex.saas.core.databinding.ActivityWebViewBindingImpl;
import com.draremex.saas.core.databinding.ActivityZaWebViewBindingImpl;
import com.draremex.saas.core.databinding.AppDialogBindingImpl;
import com.draremex.saas.core.databinding.DialogCommonBindingImpl;
import com.draremex.saas.core.databinding.DialogPayPageCloseBindingImpl;
import com.draremex.saas.core.databinding.DialogPermissonDenylBindingImpl;
import com.draremex.saas.core.databinding.DialogShareMultiBindingImpl;
import com.draremex.saas.core.databinding.DialogShareMultipleChannelBindingImpl;
import com.draremex.saas.core.databinding.DialogSingleChoiceBindingImpl;
import com.draremex.saas.core.databinding.DialogUniversalBindingImpl;
import com.draremex.saas.core.databinding.ForbidNeverPermissionDialogBindingImpl;
import com.draremex.saas.core.databinding.ForbidPermissionDialogBindingImpl;
import com.draremex.saas.core.databinding.HxSaasPayLayoutPayChooseBindingImpl;
import com.draremex.saas.core.databinding.IncludeTitleBarBindingImpl;
import com.draremex.saas.core.databinding.ItemCateWebBindingImpl;
import com.draremex.saas.core.databinding.LayoutBottomDialogCameraBindingImpl;
import com.draremex.saas.core.databinding.LayoutDefaultErrorViewBindingImpl;
import com.draremex.saas.core.databinding.LayoutStateLoadingBindingImpl;
import com.draremex.saas.core.databinding.PopWebCaBindingImpl;
import com.draremex.saas.core.databinding.StartPermissionDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must stay in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
 * Leaving out any one of them makes that layout unresolvable or gets its tag rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats 0 as a layout it does not handle. A layout given 0 here would never be bound.
   */
  private static final int LAYOUT_ACTIVITYPRIVACYWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYSYSWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYWEBFORAIASSISTANT = 3;

  private static final int LAYOUT_ACTIVITYWEBFORAISIGNNAME = 4;

  private static final int LAYOUT_ACTIVITYWEBFORCLOCKIN = 5;

  private static final int LAYOUT_ACTIVITYWEBSDH = 6;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 7;

  private static final int LAYOUT_ACTIVITYZAWEBVIEW = 8;

  private static final int LAYOUT_APPDIALOG = 9;

  private static final int LAYOUT_DIALOGCOMMON = 10;

  private static final int LAYOUT_DIALOGPAYPAGECLOSE = 11;

  private static final int LAYOUT_DIALOGPERMISSONDENYL = 12;

  private static final int LAYOUT_DIALOGSHAREMULTI = 13;

  private static final int LAYOUT_DIALOGSHAREMULTIPLECHANNEL = 14;

  private static final int LAYOUT_DIALOGSINGLECHOICE = 15;

  private static final int LAYOUT_DIALOGUNIVERSAL = 16;

  private static final int LAYOUT_FORBIDNEVERPERMISSIONDIALOG = 17;

  private static final int LAYOUT_FORBIDPERMISSIONDIALOG = 18;

  private static final int LAYOUT_HXSAASPAYLAYOUTPAYCHOOSE = 19;

  private static final int LAYOUT_INCLUDETITLEBAR = 20;

  private static final int LAYOUT_ITEMCATEWEB = 21;

  private static final int LAYOUT_LAYOUTBOTTOMDIALOGCAMERA = 22;

  private static final int LAYOUT_LAYOUTDEFAULTERRORVIEW = 23;

  private static final int LAYOUT_LAYOUTSTATELOADING = 24;

  private static final int LAYOUT_POPWEBCA = 25;

  private static final int LAYOUT_STARTPERMISSIONDIALOG = 26;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants above, with its initial
   * capacity matching the 26 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Filled once when the class initializes, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_web_view, LAYOUT_ACTIVITYPRIVACYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_web_view, LAYOUT_ACTIVITYSYSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_for_ai_assistant, LAYOUT_ACTIVITYWEBFORAIASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_for_ai_sign_name, LAYOUT_ACTIVITYWEBFORAISIGNNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_for_clock_in, LAYOUT_ACTIVITYWEBFORCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_sdh, LAYOUT_ACTIVITYWEBSDH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_za_web_view, LAYOUT_ACTIVITYZAWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog, LAYOUT_APPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_page_close, LAYOUT_DIALOGPAYPAGECLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permisson_denyl, LAYOUT_DIALOGPERMISSONDENYL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_multi, LAYOUT_DIALOGSHAREMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_multiple_channel, LAYOUT_DIALOGSHAREMULTIPLECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_choice, LAYOUT_DIALOGSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_universal, LAYOUT_DIALOGUNIVERSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forbid_never_permission_dialog, LAYOUT_FORBIDNEVERPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forbid_permission_dialog, LAYOUT_FORBIDPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_saas_pay_layout_pay_choose, LAYOUT_HXSAASPAYLAYOUTPAYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cate_web, LAYOUT_ITEMCATEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_dialog_camera, LAYOUT_LAYOUTBOTTOMDIALOGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_error_view, LAYOUT_LAYOUTDEFAULTERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_state_loading, LAYOUT_LAYOUTSTATELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_web_ca, LAYOUT_POPWEBCA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_permission_dialog, LAYOUT_STARTPERMISSIONDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four dependency mappers added below. A new list is built on every
    // call, so a caller that changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draremex.foundation.DataBinderMapperImpl());
    result.add(new com.mathew.slimadapter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered in InnerBrLookup, so BR._all maps to "_all". Every other id, such as
    // BR.bean (2), gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown resource id comes back as 0, skips the whole block and ends at the final return
    // null. Example: R.layout.dialog_common yields 10, which selects case LAYOUT_DIALOGCOMMON.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so a foreign layout without a tag does
      // not throw here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails with a RuntimeException instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<name>_0". Any other tag, for instance one
      // naming a different layout, raises IllegalArgumentException with the received value in the
      // message. Continuing the example, local id 10 needs the tag "layout/dialog_common_0" and
      // then builds a DialogCommonBindingImpl on the given view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIVACYWEBVIEW: {
          if ("layout/activity_privacy_web_view_0".equals(tag)) {
            return new ActivityPrivacyWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSWEBVIEW: {
          if ("layout/activity_sys_web_view_0".equals(tag)) {
            return new ActivitySysWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sys_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBFORAIASSISTANT: {
          if ("layout/activity_web_for_ai_assistant_0".equals(tag)) {
            return new ActivityWebForAiAssistantBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_for_ai_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBFORAISIGNNAME: {
          if ("layout/activity_web_for_ai_sign_name_0".equals(tag)) {
            return new ActivityWebForAiSignNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_for_ai_sign_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBFORCLOCKIN: {
          if ("layout/activity_web_for_clock_in_0".equals(tag)) {
            return new ActivityWebForClockInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_for_clock_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBSDH: {
          if ("layout/activity_web_sdh_0".equals(tag)) {
            return new ActivityWebSdhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_sdh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZAWEBVIEW: {
          if ("layout/activity_za_web_view_0".equals(tag)) {
            return new ActivityZaWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_za_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOG: {
          if ("layout/app_dialog_0".equals(tag)) {
            return new AppDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYPAGECLOSE: {
          if ("layout/dialog_pay_page_close_0".equals(tag)) {
            return new DialogPayPageCloseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_page_close is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSONDENYL: {
          if ("layout/dialog_permisson_denyl_0".equals(tag)) {
            return new DialogPermissonDenylBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisson_denyl is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREMULTI: {
          if ("layout/dialog_share_multi_0".equals(tag)) {
            return new DialogShareMultiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREMULTIPLECHANNEL: {
          if ("layout/dialog_share_multiple_channel_0".equals(tag)) {
            return new DialogShareMultipleChannelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_multiple_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLECHOICE: {
          if ("layout/dialog_single_choice_0".equals(tag)) {
            return new DialogSingleChoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNIVERSAL: {
          if ("layout/dialog_universal_0".equals(tag)) {
            return new DialogUniversalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_universal is invalid. Received: " + tag);
        }
        case  LAYOUT_FORBIDNEVERPERMISSIONDIALOG: {
          if ("layout/forbid_never_permission_dialog_0".equals(tag)) {
            return new ForbidNeverPermissionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forbid_never_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FORBIDPERMISSIONDIALOG: {
          if ("layout/forbid_permission_dialog_0".equals(tag)) {
            return new ForbidPermissionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forbid_permission_dialog is invalid. Received: " + tag);
        }
        // Cases run in the same order as the LAYOUT_ constants, so local id 19 lands here and
        // needs the tag "layout/hx_saas_pay_layout_pay_choose_0".
        case  LAYOUT_HXSAASPAYLAYOUTPAYCHOOSE: {
          if ("layout/hx_saas_pay_layout_pay_choose_0".equals(tag)) {
            return new HxSaasPayLayoutPayChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hx_saas_pay_layout_pay_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEWEB: {
          if ("layout/item_cate_web_0".equals(tag)) {
            return new ItemCateWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cate_web is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMDIALOGCAMERA: {
          if ("layout/layout_bottom_dialog_camera_0".equals(tag)) {
            return new LayoutBottomDialogCameraBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_dialog_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEFAULTERRORVIEW: {
          if ("layout/layout_default_error_view_0".equals(tag)) {
            return new LayoutDefaultErrorViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_default_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTATELOADING: {
          if ("layout/layout_state_loading_0".equals(tag)) {
            return new LayoutStateLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_state_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWEBCA: {
          if ("layout/pop_web_ca_0".equals(tag)) {
            return new PopWebCaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_web_ca is invalid. Received: " + tag);
        }
        // This is the last of the 26 cases. A local id with no matching case would fall out of the
        // switch to return null, but every LAYOUT_ constant has a case.
        case  LAYOUT_STARTPERMISSIONDIALOG: {
          if ("layout/start_permission_dialog_0".equals(tag)) {
            return new StartPermissionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for start_permission_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and null tells the
    // caller this mapper does not handle that id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/pop_web_ca_0" gives R.layout.pop_web_ca, while "layout/pop_web_ca_1" or
    // "pop_web_ca" is absent and gives 0. Checking tmpVal for null before returning avoids
    // unboxing a missing entry into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. Even when that tag is present, no
    // branch here builds a binding from several root views, so the method ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Indexed by BR id and holds only the entry for 0, so its capacity is 1.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * Private constructors on both holder classes leave them as static tables only. Each table is
     * filled when its own class is first used, not when DataBinderMapperImpl itself loads.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each key is exactly the tag string the matching
     * case accepts, and each value is that layout's resource id. Adding a layout without a key
     * here makes getLayoutId return 0 for its tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/activity_privacy_web_view_0", R.layout.activity_privacy_web_view);
      sKeys.put("layout/activity_sys_web_view_0", R.layout.activity_sys_web_view);
      sKeys.put("layout/activity_web_for_ai_assistant_0", R.layout.activity_web_for_ai_assistant);
      sKeys.put("layout/activity_web_for_ai_sign_name_0", R.layout.activity_web_for_ai_sign_name);
      sKeys.put("layout/activity_web_for_clock_in_0", R.layout.activity_web_for_clock_in);
      sKeys.put("layout/activity_web_sdh_0", R.layout.activity_web_sdh);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_za_web_view_0", R.layout.activity_za_web_view);
      sKeys.put("layout/app_dialog_0", R.layout.app_dialog);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_pay_page_close_0", R.layout.dialog_pay_page_close);
      sKeys.put("layout/dialog_permisson_denyl_0", R.layout.dialog_permisson_denyl);
      sKeys.put("layout/dialog_share_multi_0", R.layout.dialog_share_multi);
      sKeys.put("layout/dialog_share_multiple_channel_0", R.layout.dialog_share_multiple_channel);
      sKeys.put("layout/dialog_single_choice_0", R.layout.dialog_single_choice);
      sKeys.put("layout/dialog_universal_0", R.layout.dialog_universal);
      sKeys.put("layout/forbid_never_permission_dialog_0", R.layout.forbid_never_permission_dialog);
      sKeys.put("layout/forbid_permission_dialog_0", R.layout.forbid_permission_dialog);
      sKeys.put("layout/hx_saas_pay_layout_pay_choose_0", R.layout.hx_saas_pay_layout_pay_choose);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/item_cate_web_0", R.layout.item_cate_web);
      sKeys.put("layout/layout_bottom_dialog_camera_0", R.layout.layout_bottom_dialog_camera);
      sKeys.put("layout/layout_default_error_view_0", R.layout.layout_default_error_view);
      sKeys.put("layout/layout_state_loading_0", R.layout.layout_state_loading);
      sKeys.put("layout/pop_web_ca_0", R.layout.pop_web_ca);
      sKeys.put("layout/start_permission_dialog_0", R.layout.start_permission_dialog);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
