/*
 * Maps this module's 34 layout resources to their data binding classes and back, so binding
 * objects can be built for inflated views. A request to getDataBinder with a layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * is then checked against the expected tag string before the matching binding class is
 * constructed. getLayoutId does the reverse step, from tag string to resource id, through
 * InnerLayoutIdLookup. collectDependencies hands back the mappers of other modules that this one
 * depends on. All lookup tables are static, filled once in static initializers, and only read
 * afterwards.
 */
package com.draremex.saas.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.databinding.ActiivtyLoginNotenlentExBindingImpl;
import com.draremex.saas.user.databinding.ActivityChangeEnvBindingImpl;
import com.draremex.saas.user.databinding.ActivityFindPasswordBindingImpl;
import com.draremex.saas.user.databinding.ActivityFirstSetPasswordBindingImpl;
import com.draremex.saas.user.databinding.ActivityIdentifyInformationBindingImpl;
import com.draremex.saas.user.databinding.ActivityLoginBindingImpl;
import com.draremex.saas.user.databinding.ActivityLoginOutBindingImpl;
import com.draremex.saas.user.databinding.ActivityLoginVerificationBindingImpl;
import com.draremex.saas.user.databinding.ActivityModifyPasswordBindingImpl;
import com.draremex.saas.user.databinding.ActivityModifyPhoneBindingImpl;
import com.draremex.saas.user.databinding.ActivityRegisterBindingImpl;
import com.draremex.saas.user.databinding.ActivityRegisterCompanyBindingImpl;
import com.draremex.saas.user.databinding.ActivityZtLoginNoPasswordBindingImpl;
import com.draremex.saas.user.databinding.DialogGraphicVerCodeBindingImpl;
import com.draremex.saas.user.databinding.DialogRegisterChooseCompanyBindingImpl;
import com.draremex.saas.user.databinding.DialogRegisterChooseFromListBindingImpl;
import com.draremex.saas.user.databinding.DialogRegisterChooseGenderBindingImpl;
import com.draremex.saas.user.databinding.DialogRegisterChooseTitleBindingImpl;
import com.draremex.saas.user.databinding.DialogRegisterCitySelectorBindingImpl;
import com.draremex.saas.user.databinding.DialogRegisterLoadingBindingImpl;
import com.draremex.saas.user.databinding.DialogRegisterSearchBriBindingImpl;
import com.draremex.saas.user.databinding.DialogUserProtocolBindingImpl;
import com.draremex.saas.user.databinding.DialogUserProtocolRefuseBindingImpl;
import com.draremex.saas.user.databinding.FragmentPrivacyAgreementBindingImpl;
import com.draremex.saas.user.databinding.FragmentZaRegisterFirstStepBindingImpl;
import com.draremex.saas.user.databinding.FragmentZaRegisterSecondStepBindingImpl;
import com.draremex.saas.user.databinding.IncludeLoginPwdBindingImpl;
import com.draremex.saas.user.databinding.IncludeLoginSmsBindingImpl;
import com.draremex.saas.user.databinding.IncludePwdInputLayoutBindingImpl;
import com.draremex.saas.user.databinding.ItemChangeEnvBindingImpl;
import com.draremex.saas.user.databinding.ItemCompanyInfoBindingImpl;
import com.draremex.saas.user.databinding.ItemRegisterInfoBindingImpl;
import com.draremex.saas.user.databinding.ItemTitleLevel1BindingImpl;
import com.draremex.saas.user.databinding.LayoutItemRegisterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this package. Adding a layout means keeping four places in step: a new
 * constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder switch,
 * and a key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout constants run from 1 to 34 with no gaps and no zero. Zero is kept free because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not a layout of
   * this module".
   */
  private static final int LAYOUT_ACTIIVTYLOGINNOTENLENTEX = 1;

  private static final int LAYOUT_ACTIVITYCHANGEENV = 2;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYFIRSTSETPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYIDENTIFYINFORMATION = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOGINOUT = 7;

  private static final int LAYOUT_ACTIVITYLOGINVERIFICATION = 8;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 10;

  private static final int LAYOUT_ACTIVITYREGISTER = 11;

  private static final int LAYOUT_ACTIVITYREGISTERCOMPANY = 12;

  private static final int LAYOUT_ACTIVITYZTLOGINNOPASSWORD = 13;

  private static final int LAYOUT_DIALOGGRAPHICVERCODE = 14;

  private static final int LAYOUT_DIALOGREGISTERCHOOSECOMPANY = 15;

  private static final int LAYOUT_DIALOGREGISTERCHOOSEFROMLIST = 16;

  private static final int LAYOUT_DIALOGREGISTERCHOOSEGENDER = 17;

  /**
   * The constants are numbered in the same alphabetical order as the layout names, which is also
   * the order of the table entries and switch cases below.
   */
  private static final int LAYOUT_DIALOGREGISTERCHOOSETITLE = 18;

  private static final int LAYOUT_DIALOGREGISTERCITYSELECTOR = 19;

  private static final int LAYOUT_DIALOGREGISTERLOADING = 20;

  private static final int LAYOUT_DIALOGREGISTERSEARCHBRI = 21;

  private static final int LAYOUT_DIALOGUSERPROTOCOL = 22;

  private static final int LAYOUT_DIALOGUSERPROTOCOLREFUSE = 23;

  private static final int LAYOUT_FRAGMENTPRIVACYAGREEMENT = 24;

  private static final int LAYOUT_FRAGMENTZAREGISTERFIRSTSTEP = 25;

  private static final int LAYOUT_FRAGMENTZAREGISTERSECONDSTEP = 26;

  private static final int LAYOUT_INCLUDELOGINPWD = 27;

  private static final int LAYOUT_INCLUDELOGINSMS = 28;

  private static final int LAYOUT_INCLUDEPWDINPUTLAYOUT = 29;

  private static final int LAYOUT_ITEMCHANGEENV = 30;

  private static final int LAYOUT_ITEMCOMPANYINFO = 31;

  private static final int LAYOUT_ITEMREGISTERINFO = 32;

  private static final int LAYOUT_ITEMTITLELEVEL1 = 33;

  /**
   * This is the highest constant, 34, which equals the entry count used to size both lookup
   * tables.
   */
  private static final int LAYOUT_LAYOUTITEMREGISTER = 34;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 34 equals the number of put calls in the static block, so the table is sized for all
   * entries up front.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs one layout resource with its local constant. If a layout has a switch case
    // below but no entry here, the lookup yields 0 and getDataBinder returns null for it instead
    // of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_login_notenlent_ex, LAYOUT_ACTIIVTYLOGINNOTENLENTEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_env, LAYOUT_ACTIVITYCHANGEENV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_set_password, LAYOUT_ACTIVITYFIRSTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_information, LAYOUT_ACTIVITYIDENTIFYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_out, LAYOUT_ACTIVITYLOGINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_verification, LAYOUT_ACTIVITYLOGINVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_company, LAYOUT_ACTIVITYREGISTERCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zt_login_no_password, LAYOUT_ACTIVITYZTLOGINNOPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_graphic_ver_code, LAYOUT_DIALOGGRAPHICVERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_choose_company, LAYOUT_DIALOGREGISTERCHOOSECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_choose_from_list, LAYOUT_DIALOGREGISTERCHOOSEFROMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_choose_gender, LAYOUT_DIALOGREGISTERCHOOSEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_choose_title, LAYOUT_DIALOGREGISTERCHOOSETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_city_selector, LAYOUT_DIALOGREGISTERCITYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_loading, LAYOUT_DIALOGREGISTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_search_bri, LAYOUT_DIALOGREGISTERSEARCHBRI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_protocol, LAYOUT_DIALOGUSERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_protocol_refuse, LAYOUT_DIALOGUSERPROTOCOLREFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_agreement, LAYOUT_FRAGMENTPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_za_register_first_step, LAYOUT_FRAGMENTZAREGISTERFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_za_register_second_step, LAYOUT_FRAGMENTZAREGISTERSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login_pwd, LAYOUT_INCLUDELOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login_sms, LAYOUT_INCLUDELOGINSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pwd_input_layout, LAYOUT_INCLUDEPWDINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_env, LAYOUT_ITEMCHANGEENV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_info, LAYOUT_ITEMCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_info, LAYOUT_ITEMREGISTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_level1, LAYOUT_ITEMTITLELEVEL1);
    // Last of the 34 entries. A duplicate resource id here would overwrite the earlier pair,
    // because SparseIntArray keeps one value per key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_register, LAYOUT_LAYOUTITEMREGISTER);
  }

  /**
   * Builds a new list with a new instance of each dependency mapper on every call, so callers can
   * hold or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the base adapters mapper from the androidx data binding library. The four
    // entries after it are mappers of other modules and libraries that this module uses.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draremex.foundation.DataBinderMapperImpl());
    result.add(new com.draremex.saas.core.DataBinderMapperImpl());
    result.add(new com.mathew.slimadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Only id 0 is registered,
   * giving "_all". Any other id returns null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. The layoutId must be an R.layout id from this
   * module, and the view must carry the tag string that belongs to that layout. Three outcomes are
   * possible: a new binding instance, null for a foreign layout id, or an exception for a missing
   * or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Converts the resource id to a local constant. For example, R.layout.activity_login gives 6,
    // and an id this module never registered gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results belong to this module. Any other layout id skips the tag check
    // entirely and falls through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's own.
      final Object tag = view.getTag();
      // A missing tag is treated as an error rather than as "not mine". Once the layout id
      // matches, a view without a tag never produces null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag to "layout/<layout name>_0", construct on a
      // match, throw otherwise. The switch has no default, so a constant without a case here
      // leaves the switch and reaches the final null.
      switch(localizedLayoutId) {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer, simply compares unequal and leads to the exception below rather than a
        // ClassCastException.
        case  LAYOUT_ACTIIVTYLOGINNOTENLENTEX: {
          if ("layout/actiivty_login_notenlent_ex_0".equals(tag)) {
            return new ActiivtyLoginNotenlentExBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag so a wrong or stale layout variant can be
          // identified from the log.
          throw new IllegalArgumentException("The tag for actiivty_login_notenlent_ex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEENV: {
          if ("layout/activity_change_env_0".equals(tag)) {
            return new ActivityChangeEnvBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_env is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPASSWORD: {
          if ("layout/activity_find_password_0".equals(tag)) {
            return new ActivityFindPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTSETPASSWORD: {
          if ("layout/activity_first_set_password_0".equals(tag)) {
            return new ActivityFirstSetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFYINFORMATION: {
          if ("layout/activity_identify_information_0".equals(tag)) {
            return new ActivityIdentifyInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify_information is invalid. Received: " + tag);
        }
        // Worked example: layoutId R.layout.activity_login maps to 6 and lands here. A tag of
        // "layout/activity_login_0" yields an ActivityLoginBindingImpl, while
        // "layout/activity_login_1" throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINOUT: {
          if ("layout/activity_login_out_0".equals(tag)) {
            return new ActivityLoginOutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINVERIFICATION: {
          if ("layout/activity_login_verification_0".equals(tag)) {
            return new ActivityLoginVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONE: {
          if ("layout/activity_modify_phone_0".equals(tag)) {
            return new ActivityModifyPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERCOMPANY: {
          if ("layout/activity_register_company_0".equals(tag)) {
            return new ActivityRegisterCompanyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZTLOGINNOPASSWORD: {
          if ("layout/activity_zt_login_no_password_0".equals(tag)) {
            return new ActivityZtLoginNoPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_zt_login_no_password is invalid. Received: " + tag);
        }
        // From this case onward come the dialog layouts. They follow the same tag rule as the
        // activity layouts above, with the tag string formed from the layout's file name plus the
        // "_0" suffix.
        case  LAYOUT_DIALOGGRAPHICVERCODE: {
          if ("layout/dialog_graphic_ver_code_0".equals(tag)) {
            return new DialogGraphicVerCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_graphic_ver_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERCHOOSECOMPANY: {
          if ("layout/dialog_register_choose_company_0".equals(tag)) {
            return new DialogRegisterChooseCompanyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_choose_company is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERCHOOSEFROMLIST: {
          if ("layout/dialog_register_choose_from_list_0".equals(tag)) {
            return new DialogRegisterChooseFromListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_choose_from_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERCHOOSEGENDER: {
          if ("layout/dialog_register_choose_gender_0".equals(tag)) {
            return new DialogRegisterChooseGenderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_choose_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERCHOOSETITLE: {
          if ("layout/dialog_register_choose_title_0".equals(tag)) {
            return new DialogRegisterChooseTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_choose_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERCITYSELECTOR: {
          if ("layout/dialog_register_city_selector_0".equals(tag)) {
            return new DialogRegisterCitySelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_city_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERLOADING: {
          if ("layout/dialog_register_loading_0".equals(tag)) {
            return new DialogRegisterLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERSEARCHBRI: {
          if ("layout/dialog_register_search_bri_0".equals(tag)) {
            return new DialogRegisterSearchBriBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_search_bri is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERPROTOCOL: {
          if ("layout/dialog_user_protocol_0".equals(tag)) {
            return new DialogUserProtocolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERPROTOCOLREFUSE: {
          if ("layout/dialog_user_protocol_refuse_0".equals(tag)) {
            return new DialogUserProtocolRefuseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_protocol_refuse is invalid. Received: " + tag);
        }
        // The fragment cases below check their tags exactly like the activity and dialog cases.
        case  LAYOUT_FRAGMENTPRIVACYAGREEMENT: {
          if ("layout/fragment_privacy_agreement_0".equals(tag)) {
            return new FragmentPrivacyAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZAREGISTERFIRSTSTEP: {
          if ("layout/fragment_za_register_first_step_0".equals(tag)) {
            return new FragmentZaRegisterFirstStepBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_za_register_first_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZAREGISTERSECONDSTEP: {
          if ("layout/fragment_za_register_second_step_0".equals(tag)) {
            return new FragmentZaRegisterSecondStepBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_za_register_second_step is invalid. Received: " + tag);
        }
        // The include layouts are bound through this same single-view path, with tags of the same
        // "layout/<name>_0" form.
        case  LAYOUT_INCLUDELOGINPWD: {
          if ("layout/include_login_pwd_0".equals(tag)) {
            return new IncludeLoginPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_login_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOGINSMS: {
          if ("layout/include_login_sms_0".equals(tag)) {
            return new IncludeLoginSmsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_login_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPWDINPUTLAYOUT: {
          if ("layout/include_pwd_input_layout_0".equals(tag)) {
            return new IncludePwdInputLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_pwd_input_layout is invalid. Received: " + tag);
        }
        // The item layouts follow. Each call constructs a new binding for the view it is given.
        case  LAYOUT_ITEMCHANGEENV: {
          if ("layout/item_change_env_0".equals(tag)) {
            return new ItemChangeEnvBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_change_env is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYINFO: {
          if ("layout/item_company_info_0".equals(tag)) {
            return new ItemCompanyInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGISTERINFO: {
          if ("layout/item_register_info_0".equals(tag)) {
            return new ItemRegisterInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_register_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLELEVEL1: {
          if ("layout/item_title_level1_0".equals(tag)) {
            return new ItemTitleLevel1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_title_level1 is invalid. Received: " + tag);
        }
        // Last case, for constant 34. A new layout needs its own case added to this switch, or
        // lookups for it reach the null return.
        case  LAYOUT_LAYOUTITEMREGISTER: {
          if ("layout/layout_item_register_0".equals(tag)) {
            return new LayoutItemRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_register is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids unknown to this module and for any registered constant that lacks a
    // case above.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. A null tag or an unregistered
   * tag both give 0, so a caller cannot tell the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the map lookup, so a null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, so a missing key comes back as null. The line below turns
    // that null into 0 rather than unboxing it. For example, "layout/item_change_env_0" returns
    // R.layout.item_change_env, while "layout/item_change_env_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant of getDataBinder that takes several root views for one layout. A null or empty array
   * returns null before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-constant translation as the single-view method, with 0 again
    // meaning the layout belongs to another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Any tags on the other views in the array are not
      // read here.
      final Object tag = views[0].getTag();
      // As in the single-view method, a registered layout whose first view has no tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so none of this module's layouts is bound through the array
      // path. Even with a valid tag, the call ends at the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the table of binding variable ids to names used by convertBrIdToString. The table is
   * static and is filled once when the class is initialized.
   */
  public static class InnerBrLookup {
    /**
     * Sized for its single entry. The map is public and mutable, but within this file it is
     * written only by the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with "_all". This is the only id for which convertBrIdToString returns a
      // non-null name.
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor means the class is used only through its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the table of tag strings to layout resource ids used by getLayoutId. Its 34 keys are the
   * same strings that getDataBinder compares against, so a tag that getLayoutId resolves is also
   * accepted by getDataBinder for the returned id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Values are boxed R.layout ids. The map is sized for the 34 entries below and, within this
     * file, is written only during class initialization.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is "layout/" plus the layout file name plus "_0". Changing a key here without
      // changing the matching literal in getDataBinder would break the round trip between the two
      // methods.
      sKeys.put("layout/actiivty_login_notenlent_ex_0", R.layout.actiivty_login_notenlent_ex);
      sKeys.put("layout/activity_change_env_0", R.layout.activity_change_env);
      sKeys.put("layout/activity_find_password_0", R.layout.activity_find_password);
      sKeys.put("layout/activity_first_set_password_0", R.layout.activity_first_set_password);
      sKeys.put("layout/activity_identify_information_0", R.layout.activity_identify_information);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_out_0", R.layout.activity_login_out);
      sKeys.put("layout/activity_login_verification_0", R.layout.activity_login_verification);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_modify_phone_0", R.layout.activity_modify_phone);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_company_0", R.layout.activity_register_company);
      sKeys.put("layout/activity_zt_login_no_password_0", R.layout.activity_zt_login_no_password);
      sKeys.put("layout/dialog_graphic_ver_code_0", R.layout.dialog_graphic_ver_code);
      sKeys.put("layout/dialog_register_choose_company_0", R.layout.dialog_register_choose_company);
      sKeys.put("layout/dialog_register_choose_from_list_0", R.layout.dialog_register_choose_from_list);
      sKeys.put("layout/dialog_register_choose_gender_0", R.layout.dialog_register_choose_gender);
      sKeys.put("layout/dialog_register_choose_title_0", R.layout.dialog_register_choose_title);
      sKeys.put("layout/dialog_register_city_selector_0", R.layout.dialog_register_city_selector);
      sKeys.put("layout/dialog_register_loading_0", R.layout.dialog_register_loading);
      sKeys.put("layout/dialog_register_search_bri_0", R.layout.dialog_register_search_bri);
      sKeys.put("layout/dialog_user_protocol_0", R.layout.dialog_user_protocol);
      sKeys.put("layout/dialog_user_protocol_refuse_0", R.layout.dialog_user_protocol_refuse);
      sKeys.put("layout/fragment_privacy_agreement_0", R.layout.fragment_privacy_agreement);
      sKeys.put("layout/fragment_za_register_first_step_0", R.layout.fragment_za_register_first_step);
      sKeys.put("layout/fragment_za_register_second_step_0", R.layout.fragment_za_register_second_step);
      sKeys.put("layout/include_login_pwd_0", R.layout.include_login_pwd);
      sKeys.put("layout/include_login_sms_0", R.layout.include_login_sms);
      sKeys.put("layout/include_pwd_input_layout_0", R.layout.include_pwd_input_layout);
      sKeys.put("layout/item_change_env_0", R.layout.item_change_env);
      sKeys.put("layout/item_company_info_0", R.layout.item_company_info);
      sKeys.put("layout/item_register_info_0", R.layout.item_register_info);
      sKeys.put("layout/item_title_level1_0", R.layout.item_title_level1);
      // Last of the 34 keys. A duplicate key would replace the earlier value, because HashMap
      // keeps one value per key.
      sKeys.put("layout/layout_item_register_0", R.layout.layout_item_register);
    }

    /**
     * The private constructor means the class is used only through its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
