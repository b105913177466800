/*
 * Turns the root view of an inflated layout into the matching binding object for 52 layouts, and
 * answers the reverse lookups that the data binding library asks for. getDataBinder first turns
 * the platform layout resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then switches on that number and uses the root view's tag string to choose the default or
 * landscape binding class. getLayoutId goes the other way, from a tag string to a layout resource
 * id, and convertBrIdToString turns a binding variable id into its name. The three static tables
 * are filled once in static initializers, so the local numbers, the switch cases and the tag map
 * must stay in step with one another.
 */
package com.motorola.motoaudio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.databinding.AboutContentBindingImpl;
import com.motorola.motoaudio.databinding.ActivityMotoaudioInfoBindingImpl;
import com.motorola.motoaudio.databinding.ActivityMotoaudioLicenseBindingImpl;
import com.motorola.motoaudio.databinding.ActivityProfileSettingsBindingImpl;
import com.motorola.motoaudio.databinding.ActivityTutorialBindingImpl;
import com.motorola.motoaudio.databinding.ActivityTutorialBindingLandImpl;
import com.motorola.motoaudio.databinding.ActivityWelcomeBindingImpl;
import com.motorola.motoaudio.databinding.AppBarBindingImpl;
import com.motorola.motoaudio.databinding.AppBarMainBindingImpl;
import com.motorola.motoaudio.databinding.AppBarMainBindingLandImpl;
import com.motorola.motoaudio.databinding.AppBarMainV4BindingImpl;
import com.motorola.motoaudio.databinding.AppBarProfileSettingsBindingImpl;
import com.motorola.motoaudio.databinding.AppBarProfileSettingsV3BindingImpl;
import com.motorola.motoaudio.databinding.AppBarProfileSettingsV4BindingImpl;
import com.motorola.motoaudio.databinding.AppBarProfileSettingsV4BindingLandImpl;
import com.motorola.motoaudio.databinding.AppBarSettingsBindingImpl;
import com.motorola.motoaudio.databinding.AppBarSettingsBindingLandImpl;
import com.motorola.motoaudio.databinding.AppBarV3BindingImpl;
import com.motorola.motoaudio.databinding.AppBarV4BindingImpl;
import com.motorola.motoaudio.databinding.AppBarV4BindingLandImpl;
import com.motorola.motoaudio.databinding.FragmentWelcomeWhatsNewBindingImpl;
import com.motorola.motoaudio.databinding.GeqViewBindingImpl;
import com.motorola.motoaudio.databinding.GeqViewV4BindingImpl;
import com.motorola.motoaudio.databinding.MainFragmentBindingImpl;
import com.motorola.motoaudio.databinding.MainFragmentContentBindingImpl;
import com.motorola.motoaudio.databinding.MainFragmentContentBindingLandImpl;
import com.motorola.motoaudio.databinding.MainFragmentContentV4BindingImpl;
import com.motorola.motoaudio.databinding.MainFragmentV4BindingImpl;
import com.motorola.motoaudio.databinding.MainScreenConnectedDeviceBarBindingImpl;
import com.motorola.motoaudio.databinding.MainScreenMotoaudioDisabledBindingImpl;
import com.motorola.motoaudio.databinding.MainScreenMotoaudioDisabledBindingLandImpl;
import com.motorola.motoaudio.databinding.MainScreenMotoaudioStateBarBindingImpl;
import com.motorola.motoaudio.databinding.MainScreenMotoaudioStateBarV4BindingImpl;
import com.motorola.motoaudio.databinding.MainScreenProfileItemBindingImpl;
import com.motorola.motoaudio.databinding.MainScreenProfileItemV4BindingImpl;
import com.motorola.motoaudio.databinding.MainScreenSmartAudioBindingImpl;
import com.motorola.motoaudio.databinding.MainScreenTutorialNavigationComponentsBindingImpl;
import com.motorola.motoaudio.databinding.MainScreenTutorialStep1BindingImpl;
import com.motorola.motoaudio.databinding.MainScreenTutorialStep1BindingLandImpl;
import com.motorola.motoaudio.databinding.MainScreenTutorialStep2BindingImpl;
import com.motorola.motoaudio.databinding.MainScreenTutorialStep2BindingLandImpl;
import com.motorola.motoaudio.databinding.MainScreenTutorialStep3BindingImpl;
import com.motorola.motoaudio.databinding.MainScreenTutorialStep3BindingLandImpl;
import com.motorola.motoaudio.databinding.MotoEqualizerPresetsBindingImpl;
import com.motorola.motoaudio.databinding.MotoSwitchBindingImpl;
import com.motorola.motoaudio.databinding.MotoSwitchV4BindingImpl;
import com.motorola.motoaudio.databinding.ProfileSettingsFragmentBindingImpl;
import com.motorola.motoaudio.databinding.ProfileSettingsFragmentBindingLandImpl;
import com.motorola.motoaudio.databinding.SettingsFragmentBindingImpl;
import com.motorola.motoaudio.databinding.SettingsFragmentContentBindingImpl;
import com.motorola.motoaudio.databinding.SettingsFragmentContentBindingLandImpl;
import com.motorola.motoaudio.databinding.SettingsFragmentV4BindingImpl;
import com.motorola.motoaudio.databinding.TabViewBindingImpl;
import com.motorola.motoaudio.databinding.TabViewButtonStyleBindingImpl;
import com.motorola.motoaudio.databinding.TooltipLayoutBassBoostBindingImpl;
import com.motorola.motoaudio.databinding.TooltipLayoutBassBoostBindingLandImpl;
import com.motorola.motoaudio.databinding.TooltipLayoutBoostDialogBindingImpl;
import com.motorola.motoaudio.databinding.TooltipLayoutBtDeviceTypeBindingImpl;
import com.motorola.motoaudio.databinding.TooltipLayoutDialogBindingImpl;
import com.motorola.motoaudio.databinding.TooltipLayoutGraphicEqBindingImpl;
import com.motorola.motoaudio.databinding.TooltipLayoutPredefEqModesBindingImpl;
import com.motorola.motoaudio.databinding.TooltipLayoutReviveBindingImpl;
import com.motorola.motoaudio.databinding.TooltipLayoutStereoBindingImpl;
import com.motorola.motoaudio.databinding.TooltipLayoutTrebleBoostBindingImpl;
import com.motorola.motoaudio.databinding.TooltipLayoutVolumeLevelerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and keeps no instance fields, so every instance gives the
 * same answers from the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run from 1 to 52 with no gaps, and none is 0. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout this mapper does not own. A
   * new layout needs a fresh positive number here, a put in the static block below, a case in
   * getDataBinder, and its tags in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ABOUTCONTENT = 1;

  private static final int LAYOUT_ACTIVITYMOTOAUDIOINFO = 2;

  private static final int LAYOUT_ACTIVITYMOTOAUDIOLICENSE = 3;

  private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 4;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 5;

  private static final int LAYOUT_ACTIVITYWELCOME = 6;

  private static final int LAYOUT_APPBAR = 7;

  private static final int LAYOUT_APPBARMAIN = 8;

  private static final int LAYOUT_APPBARMAINV4 = 9;

  private static final int LAYOUT_APPBARPROFILESETTINGS = 10;

  private static final int LAYOUT_APPBARPROFILESETTINGSV3 = 11;

  private static final int LAYOUT_APPBARPROFILESETTINGSV4 = 12;

  private static final int LAYOUT_APPBARSETTINGS = 13;

  private static final int LAYOUT_APPBARV3 = 14;

  private static final int LAYOUT_APPBARV4 = 15;

  private static final int LAYOUT_FRAGMENTWELCOMEWHATSNEW = 16;

  private static final int LAYOUT_GEQVIEW = 17;

  private static final int LAYOUT_GEQVIEWV4 = 18;

  private static final int LAYOUT_MAINFRAGMENT = 19;

  private static final int LAYOUT_MAINFRAGMENTCONTENT = 20;

  private static final int LAYOUT_MAINFRAGMENTCONTENTV4 = 21;

  private static final int LAYOUT_MAINFRAGMENTV4 = 22;

  private static final int LAYOUT_MAINSCREENCONNECTEDDEVICEBAR = 23;

  private static final int LAYOUT_MAINSCREENMOTOAUDIODISABLED = 24;

  private static final int LAYOUT_MAINSCREENMOTOAUDIOSTATEBAR = 25;

  private static final int LAYOUT_MAINSCREENMOTOAUDIOSTATEBARV4 = 26;

  private static final int LAYOUT_MAINSCREENPROFILEITEM = 27;

  private static final int LAYOUT_MAINSCREENPROFILEITEMV4 = 28;

  private static final int LAYOUT_MAINSCREENSMARTAUDIO = 29;

  private static final int LAYOUT_MAINSCREENTUTORIALNAVIGATIONCOMPONENTS = 30;

  private static final int LAYOUT_MAINSCREENTUTORIALSTEP1 = 31;

  private static final int LAYOUT_MAINSCREENTUTORIALSTEP2 = 32;

  private static final int LAYOUT_MAINSCREENTUTORIALSTEP3 = 33;

  private static final int LAYOUT_MOTOEQUALIZERPRESETS = 34;

  private static final int LAYOUT_MOTOSWITCH = 35;

  private static final int LAYOUT_MOTOSWITCHV4 = 36;

  private static final int LAYOUT_PROFILESETTINGSFRAGMENT = 37;

  private static final int LAYOUT_SETTINGSFRAGMENT = 38;

  private static final int LAYOUT_SETTINGSFRAGMENTCONTENT = 39;

  private static final int LAYOUT_SETTINGSFRAGMENTV4 = 40;

  private static final int LAYOUT_TABVIEW = 41;

  private static final int LAYOUT_TABVIEWBUTTONSTYLE = 42;

  private static final int LAYOUT_TOOLTIPLAYOUTBASSBOOST = 43;

  private static final int LAYOUT_TOOLTIPLAYOUTBOOSTDIALOG = 44;

  private static final int LAYOUT_TOOLTIPLAYOUTBTDEVICETYPE = 45;

  private static final int LAYOUT_TOOLTIPLAYOUTDIALOG = 46;

  private static final int LAYOUT_TOOLTIPLAYOUTGRAPHICEQ = 47;

  private static final int LAYOUT_TOOLTIPLAYOUTPREDEFEQMODES = 48;

  private static final int LAYOUT_TOOLTIPLAYOUTREVIVE = 49;

  private static final int LAYOUT_TOOLTIPLAYOUTSTEREO = 50;

  private static final int LAYOUT_TOOLTIPLAYOUTTREBLEBOOST = 51;

  private static final int LAYOUT_TOOLTIPLAYOUTVOLUMELEVELER = 52;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values. The capacity of 52
   * matches the number of puts, one per layout. A layout's landscape variant shares one resource
   * id with its default form, so it gets no entry of its own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs one resource id with one local number. If two resource ids shared a number,
    // the switch would compare a view's tag against the wrong layout's strings and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_content, LAYOUT_ABOUTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motoaudio_info, LAYOUT_ACTIVITYMOTOAUDIOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motoaudio_license, LAYOUT_ACTIVITYMOTOAUDIOLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_settings, LAYOUT_ACTIVITYPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main_v4, LAYOUT_APPBARMAINV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_profile_settings, LAYOUT_APPBARPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_profile_settings_v3, LAYOUT_APPBARPROFILESETTINGSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_profile_settings_v4, LAYOUT_APPBARPROFILESETTINGSV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_settings, LAYOUT_APPBARSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_v3, LAYOUT_APPBARV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_v4, LAYOUT_APPBARV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_whats_new, LAYOUT_FRAGMENTWELCOMEWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geq_view, LAYOUT_GEQVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geq_view_v4, LAYOUT_GEQVIEWV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_content, LAYOUT_MAINFRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_content_v4, LAYOUT_MAINFRAGMENTCONTENTV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_v4, LAYOUT_MAINFRAGMENTV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen_connected_device_bar, LAYOUT_MAINSCREENCONNECTEDDEVICEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen_motoaudio_disabled, LAYOUT_MAINSCREENMOTOAUDIODISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen_motoaudio_state_bar, LAYOUT_MAINSCREENMOTOAUDIOSTATEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen_motoaudio_state_bar_v4, LAYOUT_MAINSCREENMOTOAUDIOSTATEBARV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen_profile_item, LAYOUT_MAINSCREENPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen_profile_item_v4, LAYOUT_MAINSCREENPROFILEITEMV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen_smart_audio, LAYOUT_MAINSCREENSMARTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen_tutorial_navigation_components, LAYOUT_MAINSCREENTUTORIALNAVIGATIONCOMPONENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen_tutorial_step1, LAYOUT_MAINSCREENTUTORIALSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen_tutorial_step2, LAYOUT_MAINSCREENTUTORIALSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen_tutorial_step3, LAYOUT_MAINSCREENTUTORIALSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moto_equalizer_presets, LAYOUT_MOTOEQUALIZERPRESETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moto_switch, LAYOUT_MOTOSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moto_switch_v4, LAYOUT_MOTOSWITCHV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_settings_fragment, LAYOUT_PROFILESETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment_content, LAYOUT_SETTINGSFRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment_v4, LAYOUT_SETTINGSFRAGMENTV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_view, LAYOUT_TABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_view_button_style, LAYOUT_TABVIEWBUTTONSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_layout_bass_boost, LAYOUT_TOOLTIPLAYOUTBASSBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_layout_boost_dialog, LAYOUT_TOOLTIPLAYOUTBOOSTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_layout_bt_device_type, LAYOUT_TOOLTIPLAYOUTBTDEVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_layout_dialog, LAYOUT_TOOLTIPLAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_layout_graphic_eq, LAYOUT_TOOLTIPLAYOUTGRAPHICEQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_layout_predef_eq_modes, LAYOUT_TOOLTIPLAYOUTPREDEFEQMODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_layout_revive, LAYOUT_TOOLTIPLAYOUTREVIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_layout_stereo, LAYOUT_TOOLTIPLAYOUTSTEREO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_layout_treble_boost, LAYOUT_TOOLTIPLAYOUTTREBLEBOOST);
    // Final put, which brings the table to 52 entries, exactly its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_layout_volume_leveler, LAYOUT_TOOLTIPLAYOUTVOLUMELEVELER);
  }

  /**
   * Returns a new one-element list on each call, holding the library's base adapters mapper, so
   * the data binding framework can consult that mapper as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the platform id into a local number. An id that was never put in the table gives 0.
    // Example: R.layout.moto_switch gives 35, which selects the LAYOUT_MOTOSWITCH case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips straight to the final return null, so no tag is read and nothing is
    // thrown for layout ids missing from the table.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file and its folder, such as layout or layout-land,
      // with a trailing _0. It is the only thing that tells a default root from a landscape root
      // here, because both share one resource id.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a class, so this throws a
      // RuntimeException instead of returning null. The check runs before the switch and covers
      // every case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with each accepted string using
      // String.equals, return a new binding on the first match, and otherwise throw
      // IllegalArgumentException naming the layout and echoing the received tag. A tag that is not
      // a String never equals a literal, so it also throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTCONTENT: {
          // Layouts with a single variant accept exactly one tag, so a layout-land tag for such a
          // layout falls through to the throw below.
          if ("layout/about_content_0".equals(tag)) {
            return new AboutContentBindingImpl(component, view);
          }
          // The message carries the received tag, so a stack trace shows which file and folder the
          // root actually came from.
          throw new IllegalArgumentException("The tag for about_content is invalid. Received: " + tag);
        }
        // Single-variant case; only the default-folder tag builds a binding.
        case  LAYOUT_ACTIVITYMOTOAUDIOINFO: {
          if ("layout/activity_motoaudio_info_0".equals(tag)) {
            return new ActivityMotoaudioInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_motoaudio_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOTOAUDIOLICENSE: {
          if ("layout/activity_motoaudio_license_0".equals(tag)) {
            return new ActivityMotoaudioLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_motoaudio_license is invalid. Received: " + tag);
        }
        // Single-variant case for the profile settings activity root.
        case  LAYOUT_ACTIVITYPROFILESETTINGS: {
          if ("layout/activity_profile_settings_0".equals(tag)) {
            return new ActivityProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          // First two-variant case. Here the landscape string is checked first, while some other
          // cases check the default first. The two strings differ, so the order never changes
          // which class is returned.
          if ("layout-land/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingLandImpl(component, view);
          }
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          // Reached only when the tag matches neither the layout form nor the layout-land form of
          // activity_tutorial.
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Only the default tag is accepted; app_bar_main and app_bar_v4 below also accept a
        // landscape tag.
        case  LAYOUT_APPBAR: {
          if ("layout/app_bar_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        // Example: a root tagged layout-land/app_bar_main_0 fails the first equals, matches the
        // second and gets AppBarMainBindingLandImpl.
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          if ("layout-land/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        // app_bar_main_v4 has only a default variant, so a layout-land tag for it throws.
        case  LAYOUT_APPBARMAINV4: {
          if ("layout/app_bar_main_v4_0".equals(tag)) {
            return new AppBarMainV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main_v4 is invalid. Received: " + tag);
        }
        // app_bar_profile_settings and its v3 form each accept only the default tag.
        case  LAYOUT_APPBARPROFILESETTINGS: {
          if ("layout/app_bar_profile_settings_0".equals(tag)) {
            return new AppBarProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARPROFILESETTINGSV3: {
          if ("layout/app_bar_profile_settings_v3_0".equals(tag)) {
            return new AppBarProfileSettingsV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_profile_settings_v3 is invalid. Received: " + tag);
        }
        // Only the v4 form of the profile settings app bar accepts both tag forms.
        case  LAYOUT_APPBARPROFILESETTINGSV4: {
          if ("layout-land/app_bar_profile_settings_v4_0".equals(tag)) {
            return new AppBarProfileSettingsV4BindingLandImpl(component, view);
          }
          if ("layout/app_bar_profile_settings_v4_0".equals(tag)) {
            return new AppBarProfileSettingsV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_profile_settings_v4 is invalid. Received: " + tag);
        }
        // Two-variant case that checks the default tag before the landscape one.
        case  LAYOUT_APPBARSETTINGS: {
          if ("layout/app_bar_settings_0".equals(tag)) {
            return new AppBarSettingsBindingImpl(component, view);
          }
          if ("layout-land/app_bar_settings_0".equals(tag)) {
            return new AppBarSettingsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARV3: {
          if ("layout/app_bar_v3_0".equals(tag)) {
            return new AppBarV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_v3 is invalid. Received: " + tag);
        }
        // Accepts layout/app_bar_v4_0 or layout-land/app_bar_v4_0; app_bar_v3 above accepts only
        // its default tag.
        case  LAYOUT_APPBARV4: {
          if ("layout/app_bar_v4_0".equals(tag)) {
            return new AppBarV4BindingImpl(component, view);
          }
          if ("layout-land/app_bar_v4_0".equals(tag)) {
            return new AppBarV4BindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEWHATSNEW: {
          if ("layout/fragment_welcome_whats_new_0".equals(tag)) {
            return new FragmentWelcomeWhatsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_whats_new is invalid. Received: " + tag);
        }
        // Both equalizer view layouts, geq_view and geq_view_v4, are single-variant.
        case  LAYOUT_GEQVIEW: {
          if ("layout/geq_view_0".equals(tag)) {
            return new GeqViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geq_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GEQVIEWV4: {
          if ("layout/geq_view_v4_0".equals(tag)) {
            return new GeqViewV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geq_view_v4 is invalid. Received: " + tag);
        }
        // Single-variant case, unlike main_fragment_content below.
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        // main_fragment_content has a landscape form, while main_fragment_content_v4 in the next
        // case does not. The caller gets either class through the ViewDataBinding return type.
        case  LAYOUT_MAINFRAGMENTCONTENT: {
          if ("layout-land/main_fragment_content_0".equals(tag)) {
            return new MainFragmentContentBindingLandImpl(component, view);
          }
          if ("layout/main_fragment_content_0".equals(tag)) {
            return new MainFragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCONTENTV4: {
          if ("layout/main_fragment_content_v4_0".equals(tag)) {
            return new MainFragmentContentV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_content_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTV4: {
          if ("layout/main_fragment_v4_0".equals(tag)) {
            return new MainFragmentV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSCREENCONNECTEDDEVICEBAR: {
          if ("layout/main_screen_connected_device_bar_0".equals(tag)) {
            return new MainScreenConnectedDeviceBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_connected_device_bar is invalid. Received: " + tag);
        }
        // Example: layout/main_screen_motoaudio_disabled_0 returns
        // MainScreenMotoaudioDisabledBindingImpl, and layout-land/main_screen_motoaudio_disabled_0
        // returns the Land class.
        case  LAYOUT_MAINSCREENMOTOAUDIODISABLED: {
          if ("layout/main_screen_motoaudio_disabled_0".equals(tag)) {
            return new MainScreenMotoaudioDisabledBindingImpl(component, view);
          }
          if ("layout-land/main_screen_motoaudio_disabled_0".equals(tag)) {
            return new MainScreenMotoaudioDisabledBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_motoaudio_disabled is invalid. Received: " + tag);
        }
        // The state bar and its v4 form each accept only their default tag.
        case  LAYOUT_MAINSCREENMOTOAUDIOSTATEBAR: {
          if ("layout/main_screen_motoaudio_state_bar_0".equals(tag)) {
            return new MainScreenMotoaudioStateBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_motoaudio_state_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSCREENMOTOAUDIOSTATEBARV4: {
          if ("layout/main_screen_motoaudio_state_bar_v4_0".equals(tag)) {
            return new MainScreenMotoaudioStateBarV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_motoaudio_state_bar_v4 is invalid. Received: " + tag);
        }
        // The profile item and its v4 form are single-variant.
        case  LAYOUT_MAINSCREENPROFILEITEM: {
          if ("layout/main_screen_profile_item_0".equals(tag)) {
            return new MainScreenProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_profile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSCREENPROFILEITEMV4: {
          if ("layout/main_screen_profile_item_v4_0".equals(tag)) {
            return new MainScreenProfileItemV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_profile_item_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSCREENSMARTAUDIO: {
          if ("layout/main_screen_smart_audio_0".equals(tag)) {
            return new MainScreenSmartAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_smart_audio is invalid. Received: " + tag);
        }
        // Navigation components accept only the default tag, although each tutorial step below
        // also accepts a landscape one.
        case  LAYOUT_MAINSCREENTUTORIALNAVIGATIONCOMPONENTS: {
          if ("layout/main_screen_tutorial_navigation_components_0".equals(tag)) {
            return new MainScreenTutorialNavigationComponentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_tutorial_navigation_components is invalid. Received: " + tag);
        }
        // The three tutorial steps each accept both tag forms; step1 checks the landscape string
        // first, and steps 2 and 3 check the default first.
        case  LAYOUT_MAINSCREENTUTORIALSTEP1: {
          if ("layout-land/main_screen_tutorial_step1_0".equals(tag)) {
            return new MainScreenTutorialStep1BindingLandImpl(component, view);
          }
          if ("layout/main_screen_tutorial_step1_0".equals(tag)) {
            return new MainScreenTutorialStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_tutorial_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSCREENTUTORIALSTEP2: {
          if ("layout/main_screen_tutorial_step2_0".equals(tag)) {
            return new MainScreenTutorialStep2BindingImpl(component, view);
          }
          if ("layout-land/main_screen_tutorial_step2_0".equals(tag)) {
            return new MainScreenTutorialStep2BindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_tutorial_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSCREENTUTORIALSTEP3: {
          if ("layout/main_screen_tutorial_step3_0".equals(tag)) {
            return new MainScreenTutorialStep3BindingImpl(component, view);
          }
          if ("layout-land/main_screen_tutorial_step3_0".equals(tag)) {
            return new MainScreenTutorialStep3BindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_tutorial_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTOEQUALIZERPRESETS: {
          if ("layout/moto_equalizer_presets_0".equals(tag)) {
            return new MotoEqualizerPresetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moto_equalizer_presets is invalid. Received: " + tag);
        }
        // The switch layout and its v4 form are single-variant.
        case  LAYOUT_MOTOSWITCH: {
          if ("layout/moto_switch_0".equals(tag)) {
            return new MotoSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moto_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTOSWITCHV4: {
          if ("layout/moto_switch_v4_0".equals(tag)) {
            return new MotoSwitchV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moto_switch_v4 is invalid. Received: " + tag);
        }
        // Profile settings fragment content accepts both tag forms, landscape checked first.
        case  LAYOUT_PROFILESETTINGSFRAGMENT: {
          if ("layout-land/profile_settings_fragment_0".equals(tag)) {
            return new ProfileSettingsFragmentBindingLandImpl(component, view);
          }
          if ("layout/profile_settings_fragment_0".equals(tag)) {
            return new ProfileSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_settings_fragment is invalid. Received: " + tag);
        }
        // settings_fragment and settings_fragment_v4 accept only the default tag, while
        // settings_fragment_content also accepts a landscape one.
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTCONTENT: {
          if ("layout-land/settings_fragment_content_0".equals(tag)) {
            return new SettingsFragmentContentBindingLandImpl(component, view);
          }
          if ("layout/settings_fragment_content_0".equals(tag)) {
            return new SettingsFragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTV4: {
          if ("layout/settings_fragment_v4_0".equals(tag)) {
            return new SettingsFragmentV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_v4 is invalid. Received: " + tag);
        }
        // The two tab view layouts are single-variant.
        case  LAYOUT_TABVIEW: {
          if ("layout/tab_view_0".equals(tag)) {
            return new TabViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TABVIEWBUTTONSTYLE: {
          if ("layout/tab_view_button_style_0".equals(tag)) {
            return new TabViewButtonStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_view_button_style is invalid. Received: " + tag);
        }
        // bass_boost is the only tooltip layout with a landscape form; every later tooltip case
        // accepts a single default tag.
        case  LAYOUT_TOOLTIPLAYOUTBASSBOOST: {
          if ("layout-land/tooltip_layout_bass_boost_0".equals(tag)) {
            return new TooltipLayoutBassBoostBindingLandImpl(component, view);
          }
          if ("layout/tooltip_layout_bass_boost_0".equals(tag)) {
            return new TooltipLayoutBassBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tooltip_layout_bass_boost is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLTIPLAYOUTBOOSTDIALOG: {
          if ("layout/tooltip_layout_boost_dialog_0".equals(tag)) {
            return new TooltipLayoutBoostDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tooltip_layout_boost_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLTIPLAYOUTBTDEVICETYPE: {
          if ("layout/tooltip_layout_bt_device_type_0".equals(tag)) {
            return new TooltipLayoutBtDeviceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tooltip_layout_bt_device_type is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLTIPLAYOUTDIALOG: {
          if ("layout/tooltip_layout_dialog_0".equals(tag)) {
            return new TooltipLayoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tooltip_layout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLTIPLAYOUTGRAPHICEQ: {
          if ("layout/tooltip_layout_graphic_eq_0".equals(tag)) {
            return new TooltipLayoutGraphicEqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tooltip_layout_graphic_eq is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLTIPLAYOUTPREDEFEQMODES: {
          if ("layout/tooltip_layout_predef_eq_modes_0".equals(tag)) {
            return new TooltipLayoutPredefEqModesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tooltip_layout_predef_eq_modes is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLTIPLAYOUTREVIVE: {
          if ("layout/tooltip_layout_revive_0".equals(tag)) {
            return new TooltipLayoutReviveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tooltip_layout_revive is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLTIPLAYOUTSTEREO: {
          if ("layout/tooltip_layout_stereo_0".equals(tag)) {
            return new TooltipLayoutStereoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tooltip_layout_stereo is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLTIPLAYOUTTREBLEBOOST: {
          if ("layout/tooltip_layout_treble_boost_0".equals(tag)) {
            return new TooltipLayoutTrebleBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tooltip_layout_treble_boost is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLTIPLAYOUTVOLUMELEVELER: {
          if ("layout/tooltip_layout_volume_leveler_0".equals(tag)) {
            return new TooltipLayoutVolumeLevelerBindingImpl(component, view);
          }
          // Last case. A new layout's case goes in this switch with the same match-or-throw shape.
          throw new IllegalArgumentException("The tag for tooltip_layout_volume_leveler is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that map to 0. Every number stored in the table has a case above, so
    // a known layout never gets here.
    return null;
  }

  // No layout here binds to multiple root views; only the tag is validated.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below never goes
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; only the first view's tag is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root is untagged still throws, as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every input that
    // passes the tag check.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before HashMap.get is called. 0 is also the not-found result, the same
    // value that SparseIntArray gives for a miss in getDataBinder.
    if (tag == null) {
      return 0;
    }
    // The default and layout-land tags of a layout map to the same resource id. Example:
    // layout/app_bar_v4_0 and layout-land/app_bar_v4_0 both give R.layout.app_bar_v4, and passing
    // that id to getDataBinder lands in LAYOUT_APPBARV4, number 15.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found Integer, or returns 0 for a tag that is not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 9, so an unknown id yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Maps binding resource ids to their variable names.
  public static final class InnerBrLookup {
    /**
     * Capacity 10 matches the ten names put below, under contiguous ids 0 to 9.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 maps to _all, and ids 1 to 9 name the layout variables in alphabetical order. Adding
      // a variable in the middle of that order would shift every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "appTheme");
      sKeys.put(3, "fragment");
      sKeys.put(4, "graphicEqualizerLevels");
      sKeys.put(5, "introductionViewModel");
      sKeys.put(6, "isMonoSpeaker");
      sKeys.put(7, "profileViewModel");
      sKeys.put(8, "toolbarTitle");
      sKeys.put(9, "viewModel");
    }

    /**
     * The private constructor blocks instances from outside the class, so it is used only through
     * its static sKeys.
     */
    private InnerBrLookup() {}
  }

  // Maps layout tags to their layout resource ids.
  public static final class InnerLayoutIdLookup {
    /**
     * Holds 65 entries: one per layout, plus a second entry for each of the 13 layouts that also
     * have a layout-land form.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Keys must match the tag strings in getDataBinder exactly, including the layout/ or
      // layout-land/ prefix and the _0 suffix. Otherwise getLayoutId would accept a tag that
      // getDataBinder rejects, or the reverse.
      sKeys.put("layout/about_content_0", R.layout.about_content);
      sKeys.put("layout/activity_motoaudio_info_0", R.layout.activity_motoaudio_info);
      sKeys.put("layout/activity_motoaudio_license_0", R.layout.activity_motoaudio_license);
      sKeys.put("layout/activity_profile_settings_0", R.layout.activity_profile_settings);
      // This pair gives one resource id for both orientations, and getDataBinder then tells them
      // apart again by tag.
      sKeys.put("layout-land/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/app_bar_0", R.layout.app_bar);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout-land/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/app_bar_main_v4_0", R.layout.app_bar_main_v4);
      sKeys.put("layout/app_bar_profile_settings_0", R.layout.app_bar_profile_settings);
      sKeys.put("layout/app_bar_profile_settings_v3_0", R.layout.app_bar_profile_settings_v3);
      sKeys.put("layout-land/app_bar_profile_settings_v4_0", R.layout.app_bar_profile_settings_v4);
      sKeys.put("layout/app_bar_profile_settings_v4_0", R.layout.app_bar_profile_settings_v4);
      sKeys.put("layout/app_bar_settings_0", R.layout.app_bar_settings);
      sKeys.put("layout-land/app_bar_settings_0", R.layout.app_bar_settings);
      sKeys.put("layout/app_bar_v3_0", R.layout.app_bar_v3);
      sKeys.put("layout/app_bar_v4_0", R.layout.app_bar_v4);
      sKeys.put("layout-land/app_bar_v4_0", R.layout.app_bar_v4);
      sKeys.put("layout/fragment_welcome_whats_new_0", R.layout.fragment_welcome_whats_new);
      sKeys.put("layout/geq_view_0", R.layout.geq_view);
      sKeys.put("layout/geq_view_v4_0", R.layout.geq_view_v4);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout-land/main_fragment_content_0", R.layout.main_fragment_content);
      sKeys.put("layout/main_fragment_content_0", R.layout.main_fragment_content);
      sKeys.put("layout/main_fragment_content_v4_0", R.layout.main_fragment_content_v4);
      sKeys.put("layout/main_fragment_v4_0", R.layout.main_fragment_v4);
      sKeys.put("layout/main_screen_connected_device_bar_0", R.layout.main_screen_connected_device_bar);
      sKeys.put("layout/main_screen_motoaudio_disabled_0", R.layout.main_screen_motoaudio_disabled);
      sKeys.put("layout-land/main_screen_motoaudio_disabled_0", R.layout.main_screen_motoaudio_disabled);
      sKeys.put("layout/main_screen_motoaudio_state_bar_0", R.layout.main_screen_motoaudio_state_bar);
      sKeys.put("layout/main_screen_motoaudio_state_bar_v4_0", R.layout.main_screen_motoaudio_state_bar_v4);
      sKeys.put("layout/main_screen_profile_item_0", R.layout.main_screen_profile_item);
      sKeys.put("layout/main_screen_profile_item_v4_0", R.layout.main_screen_profile_item_v4);
      sKeys.put("layout/main_screen_smart_audio_0", R.layout.main_screen_smart_audio);
      sKeys.put("layout/main_screen_tutorial_navigation_components_0", R.layout.main_screen_tutorial_navigation_components);
      sKeys.put("layout-land/main_screen_tutorial_step1_0", R.layout.main_screen_tutorial_step1);
      sKeys.put("layout/main_screen_tutorial_step1_0", R.layout.main_screen_tutorial_step1);
      sKeys.put("layout/main_screen_tutorial_step2_0", R.layout.main_screen_tutorial_step2);
      sKeys.put("layout-land/main_screen_tutorial_step2_0", R.layout.main_screen_tutorial_step2);
      sKeys.put("layout/main_screen_tutorial_step3_0", R.layout.main_screen_tutorial_step3);
      sKeys.put("layout-land/main_screen_tutorial_step3_0", R.layout.main_screen_tutorial_step3);
      sKeys.put("layout/moto_equalizer_presets_0", R.layout.moto_equalizer_presets);
      sKeys.put("layout/moto_switch_0", R.layout.moto_switch);
      sKeys.put("layout/moto_switch_v4_0", R.layout.moto_switch_v4);
      sKeys.put("layout-land/profile_settings_fragment_0", R.layout.profile_settings_fragment);
      sKeys.put("layout/profile_settings_fragment_0", R.layout.profile_settings_fragment);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout-land/settings_fragment_content_0", R.layout.settings_fragment_content);
      sKeys.put("layout/settings_fragment_content_0", R.layout.settings_fragment_content);
      sKeys.put("layout/settings_fragment_v4_0", R.layout.settings_fragment_v4);
      sKeys.put("layout/tab_view_0", R.layout.tab_view);
      sKeys.put("layout/tab_view_button_style_0", R.layout.tab_view_button_style);
      sKeys.put("layout-land/tooltip_layout_bass_boost_0", R.layout.tooltip_layout_bass_boost);
      sKeys.put("layout/tooltip_layout_bass_boost_0", R.layout.tooltip_layout_bass_boost);
      sKeys.put("layout/tooltip_layout_boost_dialog_0", R.layout.tooltip_layout_boost_dialog);
      sKeys.put("layout/tooltip_layout_bt_device_type_0", R.layout.tooltip_layout_bt_device_type);
      sKeys.put("layout/tooltip_layout_dialog_0", R.layout.tooltip_layout_dialog);
      sKeys.put("layout/tooltip_layout_graphic_eq_0", R.layout.tooltip_layout_graphic_eq);
      sKeys.put("layout/tooltip_layout_predef_eq_modes_0", R.layout.tooltip_layout_predef_eq_modes);
      sKeys.put("layout/tooltip_layout_revive_0", R.layout.tooltip_layout_revive);
      sKeys.put("layout/tooltip_layout_stereo_0", R.layout.tooltip_layout_stereo);
      sKeys.put("layout/tooltip_layout_treble_boost_0", R.layout.tooltip_layout_treble_boost);
      // Last entry. A new layout needs one key here for each folder it is declared in.
      sKeys.put("layout/tooltip_layout_volume_leveler_0", R.layout.tooltip_layout_volume_leveler);
    }

    /**
     * Same private-constructor rule as InnerBrLookup; only the static sKeys map is read.
     */
    private InnerLayoutIdLookup() {}
  }
}
