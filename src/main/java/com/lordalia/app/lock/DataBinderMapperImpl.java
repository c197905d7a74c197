/*
 * Turns an inflated root view into the matching typed binding object for each of twenty-three
 * layouts, and converts between the string tags on those views and layout resource ids. A resource
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 23.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before constructing the binding. getLayoutId runs the reverse path, from tag to resource id,
 * through InnerLayoutIdLookup. Every lookup table is filled once in a static initializer and only
 * read afterwards, and collectDependencies supplies one further mapper.
 */
package com.lordalia.app.lock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalia.app.lock.databinding.ActivityApplyThemeBindingImpl;
import com.lordalia.app.lock.databinding.ActivityDisplayAppsBindingImpl;
import com.lordalia.app.lock.databinding.ActivityFingerprintBindingImpl;
import com.lordalia.app.lock.databinding.ActivityFingerprintSettingBindingImpl;
import com.lordalia.app.lock.databinding.ActivityLanguageBindingImpl;
import com.lordalia.app.lock.databinding.ActivityMainBindingImpl;
import com.lordalia.app.lock.databinding.ActivityPassTypeBindingImpl;
import com.lordalia.app.lock.databinding.ActivityPasswordBindingImpl;
import com.lordalia.app.lock.databinding.ActivityPasswordUnlockSettingBindingImpl;
import com.lordalia.app.lock.databinding.ActivityPatternPasscodeBindingImpl;
import com.lordalia.app.lock.databinding.ActivityPatternUnlockSettingBindingImpl;
import com.lordalia.app.lock.databinding.ActivityPinPasscodeBindingImpl;
import com.lordalia.app.lock.databinding.ActivityPinUnLockSettingBindingImpl;
import com.lordalia.app.lock.databinding.ActivitySearchAppsBindingImpl;
import com.lordalia.app.lock.databinding.ActivitySettingBindingImpl;
import com.lordalia.app.lock.databinding.ActivitySwitchPasswordBindingImpl;
import com.lordalia.app.lock.databinding.ActivityThemesBindingImpl;
import com.lordalia.app.lock.databinding.FragmentLockedAppsBindingImpl;
import com.lordalia.app.lock.databinding.FragmentPasswordBindingImpl;
import com.lordalia.app.lock.databinding.FragmentPatternBindingImpl;
import com.lordalia.app.lock.databinding.FragmentPinBindingImpl;
import com.lordalia.app.lock.databinding.FragmentUnlockedAppsBindingImpl;
import com.lordalia.app.lock.databinding.ItemRowThemesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout resource id missing from these tables makes both getDataBinder overloads return null
 * and getLayoutId return 0, so those results mean "not handled by this mapper" rather than an
 * error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 23 with no gaps or repeats. They must stay above zero
   * because a 0 from INTERNAL_LAYOUT_ID_LOOKUP means the resource id was not found. Each must be
   * unique so the switch in getDataBinder selects exactly one case.
   */
  private static final int LAYOUT_ACTIVITYAPPLYTHEME = 1;

  private static final int LAYOUT_ACTIVITYDISPLAYAPPS = 2;

  private static final int LAYOUT_ACTIVITYFINGERPRINT = 3;

  private static final int LAYOUT_ACTIVITYFINGERPRINTSETTING = 4;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPASSTYPE = 7;

  private static final int LAYOUT_ACTIVITYPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYPASSWORDUNLOCKSETTING = 9;

  private static final int LAYOUT_ACTIVITYPATTERNPASSCODE = 10;

  private static final int LAYOUT_ACTIVITYPATTERNUNLOCKSETTING = 11;

  private static final int LAYOUT_ACTIVITYPINPASSCODE = 12;

  private static final int LAYOUT_ACTIVITYPINUNLOCKSETTING = 13;

  private static final int LAYOUT_ACTIVITYSEARCHAPPS = 14;

  private static final int LAYOUT_ACTIVITYSETTING = 15;

  private static final int LAYOUT_ACTIVITYSWITCHPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYTHEMES = 17;

  private static final int LAYOUT_FRAGMENTLOCKEDAPPS = 18;

  private static final int LAYOUT_FRAGMENTPASSWORD = 19;

  private static final int LAYOUT_FRAGMENTPATTERN = 20;

  private static final int LAYOUT_FRAGMENTPIN = 21;

  private static final int LAYOUT_FRAGMENTUNLOCKEDAPPS = 22;

  private static final int LAYOUT_ITEMROWTHEMES = 23;

  /**
   * Maps R.layout resource ids to the local numbers above. SparseIntArray.get returns 0 for a
   * missing key, which is why getDataBinder tests for a value above zero instead of checking
   * containment.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Runs during class initialization, so every getDataBinder call sees all 23 entries. Adding a
    // layout means adding a constant, a put here, a switch case and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_theme, LAYOUT_ACTIVITYAPPLYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_apps, LAYOUT_ACTIVITYDISPLAYAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fingerprint, LAYOUT_ACTIVITYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fingerprint_setting, LAYOUT_ACTIVITYFINGERPRINTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_type, LAYOUT_ACTIVITYPASSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_unlock_setting, LAYOUT_ACTIVITYPASSWORDUNLOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pattern_passcode, LAYOUT_ACTIVITYPATTERNPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pattern_unlock_setting, LAYOUT_ACTIVITYPATTERNUNLOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_passcode, LAYOUT_ACTIVITYPINPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_un_lock_setting, LAYOUT_ACTIVITYPINUNLOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_apps, LAYOUT_ACTIVITYSEARCHAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_password, LAYOUT_ACTIVITYSWITCHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_themes, LAYOUT_ACTIVITYTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locked_apps, LAYOUT_FRAGMENTLOCKEDAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pattern, LAYOUT_FRAGMENTPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlocked_apps, LAYOUT_FRAGMENTUNLOCKEDAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_themes, LAYOUT_ITEMROWTHEMES);
  }

  /**
   * Resolves layoutId to a local number and requires a non-null tag on the view. It returns that
   * layout's binding class only if the tag names the same layout with the _0 suffix. Unknown
   * layout ids return null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 6 (LAYOUT_ACTIVITYMAIN), and any id never put in
    // the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled. Because a null tag throws
      // before the switch, a known layout with no tag fails with RuntimeException rather than
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals, so the tag must be a String equal to the literal. A
      // non-String tag, or the tag of another layout, reaches that case's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLYTHEME: {
          // These tag literals must match the keys in InnerLayoutIdLookup exactly, since
          // getLayoutId maps the same strings back to resource ids.
          if ("layout/activity_apply_theme_0".equals(tag)) {
            return new ActivityApplyThemeBindingImpl(component, view);
          }
          // The message carries the received tag. A view tagged "layout/activity_main_0" but
          // passed with this layout's id therefore shows both layout names.
          throw new IllegalArgumentException("The tag for activity_apply_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYAPPS: {
          if ("layout/activity_display_apps_0".equals(tag)) {
            return new ActivityDisplayAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_display_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINGERPRINT: {
          if ("layout/activity_fingerprint_0".equals(tag)) {
            return new ActivityFingerprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fingerprint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINGERPRINTSETTING: {
          if ("layout/activity_fingerprint_setting_0".equals(tag)) {
            return new ActivityFingerprintSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fingerprint_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.activity_main with tag "layout/activity_main_0" reaches this
        // case as local number 6 and returns a new ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSTYPE: {
          if ("layout/activity_pass_type_0".equals(tag)) {
            return new ActivityPassTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pass_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDUNLOCKSETTING: {
          if ("layout/activity_password_unlock_setting_0".equals(tag)) {
            return new ActivityPasswordUnlockSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_unlock_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATTERNPASSCODE: {
          if ("layout/activity_pattern_passcode_0".equals(tag)) {
            return new ActivityPatternPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pattern_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATTERNUNLOCKSETTING: {
          if ("layout/activity_pattern_unlock_setting_0".equals(tag)) {
            return new ActivityPatternUnlockSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pattern_unlock_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINPASSCODE: {
          if ("layout/activity_pin_passcode_0".equals(tag)) {
            return new ActivityPinPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINUNLOCKSETTING: {
          if ("layout/activity_pin_un_lock_setting_0".equals(tag)) {
            return new ActivityPinUnLockSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_un_lock_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHAPPS: {
          if ("layout/activity_search_apps_0".equals(tag)) {
            return new ActivitySearchAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHPASSWORD: {
          if ("layout/activity_switch_password_0".equals(tag)) {
            return new ActivitySwitchPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMES: {
          if ("layout/activity_themes_0".equals(tag)) {
            return new ActivityThemesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKEDAPPS: {
          if ("layout/fragment_locked_apps_0".equals(tag)) {
            return new FragmentLockedAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locked_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_password_0".equals(tag)) {
            return new FragmentPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATTERN: {
          if ("layout/fragment_pattern_0".equals(tag)) {
            return new FragmentPatternBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIN: {
          if ("layout/fragment_pin_0".equals(tag)) {
            return new FragmentPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNLOCKEDAPPS: {
          if ("layout/fragment_unlocked_apps_0".equals(tag)) {
            return new FragmentUnlockedAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unlocked_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWTHEMES: {
          if ("layout/item_row_themes_0".equals(tag)) {
            return new ItemRowThemesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_themes is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because each of the 23 cases above either returns
    // or throws.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. The tag is read only from views[0];
   * otherwise it follows the same lookup as the single-view version.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, so a known layout whose first view has no tag throws
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For every layout id, known or not, this method therefore returns
      // null unless the null-tag check throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check. It converts a tag such as "layout/fragment_pin_0" into
   * R.layout.fragment_pin, and returns 0 for a null tag or any string not listed in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null avoids initializing InnerLayoutIdLookup. The result, 0, is the same
    // one a missing key gives below.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that holder class. The 23-entry
    // map is therefore built on the first non-null lookup, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id back into its name. The only entry is 0 for "_all", so
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call. Its only item is a newly created androidx
   * base-adapters DataBinderMapperImpl, the sole dependency of this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. Java initializes it on first use,
   * so the table is built when that method is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 and the name "_all" mirror BR._all, so the two must change together.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map that only getLayoutId reads. Each key is the layout name
   * with a "layout/" prefix and a "_0" suffix, the same strings getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each value is the R.layout id whose case in getDataBinder accepts this same string, so
      // both methods agree for all 23 layouts.
      sKeys.put("layout/activity_apply_theme_0", R.layout.activity_apply_theme);
      sKeys.put("layout/activity_display_apps_0", R.layout.activity_display_apps);
      sKeys.put("layout/activity_fingerprint_0", R.layout.activity_fingerprint);
      sKeys.put("layout/activity_fingerprint_setting_0", R.layout.activity_fingerprint_setting);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pass_type_0", R.layout.activity_pass_type);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_password_unlock_setting_0", R.layout.activity_password_unlock_setting);
      sKeys.put("layout/activity_pattern_passcode_0", R.layout.activity_pattern_passcode);
      sKeys.put("layout/activity_pattern_unlock_setting_0", R.layout.activity_pattern_unlock_setting);
      sKeys.put("layout/activity_pin_passcode_0", R.layout.activity_pin_passcode);
      sKeys.put("layout/activity_pin_un_lock_setting_0", R.layout.activity_pin_un_lock_setting);
      sKeys.put("layout/activity_search_apps_0", R.layout.activity_search_apps);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_switch_password_0", R.layout.activity_switch_password);
      sKeys.put("layout/activity_themes_0", R.layout.activity_themes);
      sKeys.put("layout/fragment_locked_apps_0", R.layout.fragment_locked_apps);
      sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
      sKeys.put("layout/fragment_pattern_0", R.layout.fragment_pattern);
      sKeys.put("layout/fragment_pin_0", R.layout.fragment_pin);
      sKeys.put("layout/fragment_unlocked_apps_0", R.layout.fragment_unlocked_apps);
      sKeys.put("layout/item_row_themes_0", R.layout.item_row_themes);
    }
  }
}
