/*
 * Turns Android layout resource ids and binding tag strings into data binding objects for the 41
 * layouts listed here, and turns numeric binding variable ids into their names. When a layout is
 * inflated with data binding, getDataBinder maps the resource id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the matching binding class.
 * getLayoutId goes the other way, from a tag string back to a resource id, and convertBrIdToString
 * reads a table of variable names; both tables sit in nested holder classes. collectDependencies
 * returns two more mappers, which cover layouts and ids that are not listed here.
 */
package com.velvotor.phonealarm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.databinding.ActivityLoginBindingImpl;
import com.velvotor.phonealarm.databinding.ActivityMainBindingImpl;
import com.velvotor.phonealarm.databinding.ActivityMusicBindingImpl;
import com.velvotor.phonealarm.databinding.ActivityMyVoiceBindingImpl;
import com.velvotor.phonealarm.databinding.ActivityNewMainBindingImpl;
import com.velvotor.phonealarm.databinding.ActivitySettingBindingImpl;
import com.velvotor.phonealarm.databinding.ActivityUpdateMusicBindingImpl;
import com.velvotor.phonealarm.databinding.ActivityUsingHelpBindingImpl;
import com.velvotor.phonealarm.databinding.ActivityVipBindingImpl;
import com.velvotor.phonealarm.databinding.ActivityVoiceChangeBindingImpl;
import com.velvotor.phonealarm.databinding.ActivityVoicePackageDetailBindingImpl;
import com.velvotor.phonealarm.databinding.ActivityWebviewBindingImpl;
import com.velvotor.phonealarm.databinding.BianyinItemBindingImpl;
import com.velvotor.phonealarm.databinding.BianyinItemNewBindingImpl;
import com.velvotor.phonealarm.databinding.FragmentChangeVoiceNewBindingImpl;
import com.velvotor.phonealarm.databinding.FragmentChangevoiceBindingImpl;
import com.velvotor.phonealarm.databinding.FragmentMainBindingImpl;
import com.velvotor.phonealarm.databinding.FragmentMyVoiceBindingImpl;
import com.velvotor.phonealarm.databinding.FragmentNewChangevoiceBindingImpl;
import com.velvotor.phonealarm.databinding.FragmentNewPersonBindingImpl;
import com.velvotor.phonealarm.databinding.FragmentNewVipBindingImpl;
import com.velvotor.phonealarm.databinding.FragmentNewVoiceTypeBindingImpl;
import com.velvotor.phonealarm.databinding.FragmentNewVoicepackageBindingImpl;
import com.velvotor.phonealarm.databinding.FragmentSettingBindingImpl;
import com.velvotor.phonealarm.databinding.FragmentUsingHelpBindingImpl;
import com.velvotor.phonealarm.databinding.FragmentVoicepackageBindingImpl;
import com.velvotor.phonealarm.databinding.ItemNewVoiceBindingImpl;
import com.velvotor.phonealarm.databinding.LayoutBottomNavColumnBindingImpl;
import com.velvotor.phonealarm.databinding.LayoutFloatingNewBindingImpl;
import com.velvotor.phonealarm.databinding.LayoutLoadingDialogBindingImpl;
import com.velvotor.phonealarm.databinding.LayoutWatchAdDialogBindingImpl;
import com.velvotor.phonealarm.databinding.MainButtonBindingImpl;
import com.velvotor.phonealarm.databinding.MainItemBindingImpl;
import com.velvotor.phonealarm.databinding.MoreFetrueDialogBindingImpl;
import com.velvotor.phonealarm.databinding.ResourceVideoItemBindingImpl;
import com.velvotor.phonealarm.databinding.SecertDialogBindingImpl;
import com.velvotor.phonealarm.databinding.SureDialogAppBindingImpl;
import com.velvotor.phonealarm.databinding.VoicePackageItemBindingImpl;
import com.velvotor.phonealarm.databinding.VoiceTypeItemBindingImpl;
import com.velvotor.phonealarm.databinding.YuyinbaoItemBindingImpl;
import com.velvotor.phonealarm.databinding.YuyinbaoItemNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and keeps no instance fields. Every table is
 * static and is filled once in a static initializer, so all instances share the same tables and
 * the tables do not change after class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 41 with no gaps and no repeats. The value 0 is left unused
   * on purpose, because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * reads 0 as "not one of these layouts". Adding a layout therefore needs a new unique number, a
   * registration in the static block and a switch case.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMUSIC = 3;

  private static final int LAYOUT_ACTIVITYMYVOICE = 4;

  private static final int LAYOUT_ACTIVITYNEWMAIN = 5;

  private static final int LAYOUT_ACTIVITYSETTING = 6;

  private static final int LAYOUT_ACTIVITYUPDATEMUSIC = 7;

  private static final int LAYOUT_ACTIVITYUSINGHELP = 8;

  private static final int LAYOUT_ACTIVITYVIP = 9;

  private static final int LAYOUT_ACTIVITYVOICECHANGE = 10;

  private static final int LAYOUT_ACTIVITYVOICEPACKAGEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_BIANYINITEM = 13;

  private static final int LAYOUT_BIANYINITEMNEW = 14;

  /**
   * This is 16 while the next constant is 15 because the numbers follow the sorted layout file
   * names. fragment_change_voice_new sorts before fragment_changevoice since '_' (0x5F) comes
   * before 'v' (0x76). Only the value matters, not where the line sits.
   */
  private static final int LAYOUT_FRAGMENTCHANGEVOICE = 16;

  private static final int LAYOUT_FRAGMENTCHANGEVOICENEW = 15;

  private static final int LAYOUT_FRAGMENTMAIN = 17;

  private static final int LAYOUT_FRAGMENTMYVOICE = 18;

  private static final int LAYOUT_FRAGMENTNEWCHANGEVOICE = 19;

  private static final int LAYOUT_FRAGMENTNEWPERSON = 20;

  private static final int LAYOUT_FRAGMENTNEWVIP = 21;

  /**
   * The same ordering rule applies here: fragment_new_voice_type gets 22 and
   * fragment_new_voicepackage gets 23, because "voice_" sorts ahead of "voicep".
   */
  private static final int LAYOUT_FRAGMENTNEWVOICEPACKAGE = 23;

  private static final int LAYOUT_FRAGMENTNEWVOICETYPE = 22;

  private static final int LAYOUT_FRAGMENTSETTING = 24;

  private static final int LAYOUT_FRAGMENTUSINGHELP = 25;

  private static final int LAYOUT_FRAGMENTVOICEPACKAGE = 26;

  private static final int LAYOUT_ITEMNEWVOICE = 27;

  private static final int LAYOUT_LAYOUTBOTTOMNAVCOLUMN = 28;

  private static final int LAYOUT_LAYOUTFLOATINGNEW = 29;

  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 30;

  private static final int LAYOUT_LAYOUTWATCHADDIALOG = 31;

  private static final int LAYOUT_MAINBUTTON = 32;

  private static final int LAYOUT_MAINITEM = 33;

  private static final int LAYOUT_MOREFETRUEDIALOG = 34;

  private static final int LAYOUT_RESOURCEVIDEOITEM = 35;

  private static final int LAYOUT_SECERTDIALOG = 36;

  private static final int LAYOUT_SUREDIALOGAPP = 37;

  private static final int LAYOUT_VOICEPACKAGEITEM = 38;

  private static final int LAYOUT_VOICETYPEITEM = 39;

  private static final int LAYOUT_YUYINBAOITEM = 40;

  /**
   * 41 is the highest local number and equals the number of layouts. That matches the capacity of
   * 41 given to both layout lookup tables.
   */
  private static final int LAYOUT_YUYINBAOITEMNEW = 41;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Mapping to dense
   * numbers 1..41 lets getDataBinder dispatch with one switch. A capacity of 41 holds every entry
   * without growing the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // These puts run once, during class initialization, before any call can reach getDataBinder.
    // Each layout appears exactly once; if a resource id were put twice, the later put would
    // silently replace the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_voice, LAYOUT_ACTIVITYMYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_main, LAYOUT_ACTIVITYNEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_music, LAYOUT_ACTIVITYUPDATEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_using_help, LAYOUT_ACTIVITYUSINGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_change, LAYOUT_ACTIVITYVOICECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_package_detail, LAYOUT_ACTIVITYVOICEPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bianyin_item, LAYOUT_BIANYINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bianyin_item_new, LAYOUT_BIANYINITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_voice_new, LAYOUT_FRAGMENTCHANGEVOICENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changevoice, LAYOUT_FRAGMENTCHANGEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_voice, LAYOUT_FRAGMENTMYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_changevoice, LAYOUT_FRAGMENTNEWCHANGEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_person, LAYOUT_FRAGMENTNEWPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_vip, LAYOUT_FRAGMENTNEWVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_voice_type, LAYOUT_FRAGMENTNEWVOICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_voicepackage, LAYOUT_FRAGMENTNEWVOICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_using_help, LAYOUT_FRAGMENTUSINGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voicepackage, LAYOUT_FRAGMENTVOICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_voice, LAYOUT_ITEMNEWVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_nav_column, LAYOUT_LAYOUTBOTTOMNAVCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_floating_new, LAYOUT_LAYOUTFLOATINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_watch_ad_dialog, LAYOUT_LAYOUTWATCHADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_button, LAYOUT_MAINBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item, LAYOUT_MAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_fetrue_dialog, LAYOUT_MOREFETRUEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_video_item, LAYOUT_RESOURCEVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secert_dialog, LAYOUT_SECERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sure_dialog_app, LAYOUT_SUREDIALOGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_package_item, LAYOUT_VOICEPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_type_item, LAYOUT_VOICETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yuyinbao_item, LAYOUT_YUYINBAOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yuyinbao_item_new, LAYOUT_YUYINBAOITEMNEW);
  }

  /**
   * Returns null when layoutId is not one of the 41 layouts. For a known layout, the root view's
   * tag must be non-null and must equal "layout/<name>_0" exactly. A missing tag and a wrong tag
   * throw different exceptions. For example, inflating activity_vip gives local number 9 and case
   * LAYOUT_ACTIVITYVIP; the tag "layout/activity_vip_0" then yields a new ActivityVipBindingImpl
   * on each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that was never registered, including 0 or a negative id, comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known to belong here. As a result, this method does
    // not require views of other layouts to carry a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // This check comes before the switch, so it applies to all 41 layouts alike and throws
        // RuntimeException instead of the IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each value from 1 to 41 has a case, and each case either returns or throws. So for a known
      // layout, control never falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // equals is called on the string literal, so a tag of any type can be passed. A tag that
          // is not a String never matches and ends in the exception below. The same string is this
          // layout's key in InnerLayoutIdLookup, which lets getLayoutId("layout/activity_login_0")
          // lead back to this case.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message includes the tag actually received. For example, a view tagged
          // "layout/activity_main_0" passed with activity_login's id fails here and names that
          // tag.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSIC: {
          if ("layout/activity_music_0".equals(tag)) {
            return new ActivityMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVOICE: {
          if ("layout/activity_my_voice_0".equals(tag)) {
            return new ActivityMyVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMAIN: {
          if ("layout/activity_new_main_0".equals(tag)) {
            return new ActivityNewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEMUSIC: {
          if ("layout/activity_update_music_0".equals(tag)) {
            return new ActivityUpdateMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSINGHELP: {
          if ("layout/activity_using_help_0".equals(tag)) {
            return new ActivityUsingHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_using_help is invalid. Received: " + tag);
        }
        // Example trace: local number 9 arrives here only when layoutId was R.layout.activity_vip.
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICECHANGE: {
          if ("layout/activity_voice_change_0".equals(tag)) {
            return new ActivityVoiceChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEPACKAGEDETAIL: {
          if ("layout/activity_voice_package_detail_0".equals(tag)) {
            return new ActivityVoicePackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BIANYINITEM: {
          if ("layout/bianyin_item_0".equals(tag)) {
            return new BianyinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bianyin_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BIANYINITEMNEW: {
          if ("layout/bianyin_item_new_0".equals(tag)) {
            return new BianyinItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bianyin_item_new is invalid. Received: " + tag);
        }
        // Handles local number 15, which the switch places before 16. Case order has no effect on
        // which case runs.
        case  LAYOUT_FRAGMENTCHANGEVOICENEW: {
          if ("layout/fragment_change_voice_new_0".equals(tag)) {
            return new FragmentChangeVoiceNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_voice_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEVOICE: {
          if ("layout/fragment_changevoice_0".equals(tag)) {
            return new FragmentChangevoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_changevoice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYVOICE: {
          if ("layout/fragment_my_voice_0".equals(tag)) {
            return new FragmentMyVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCHANGEVOICE: {
          if ("layout/fragment_new_changevoice_0".equals(tag)) {
            return new FragmentNewChangevoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_changevoice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPERSON: {
          if ("layout/fragment_new_person_0".equals(tag)) {
            return new FragmentNewPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_person is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWVIP: {
          if ("layout/fragment_new_vip_0".equals(tag)) {
            return new FragmentNewVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWVOICETYPE: {
          if ("layout/fragment_new_voice_type_0".equals(tag)) {
            return new FragmentNewVoiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_voice_type is invalid. Received: " + tag);
        }
        // Handles 23, while the case just above handles 22. This follows the sorted-name numbering
        // described at the constant declarations.
        case  LAYOUT_FRAGMENTNEWVOICEPACKAGE: {
          if ("layout/fragment_new_voicepackage_0".equals(tag)) {
            return new FragmentNewVoicepackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_voicepackage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSINGHELP: {
          if ("layout/fragment_using_help_0".equals(tag)) {
            return new FragmentUsingHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_using_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICEPACKAGE: {
          if ("layout/fragment_voicepackage_0".equals(tag)) {
            return new FragmentVoicepackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voicepackage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWVOICE: {
          if ("layout/item_new_voice_0".equals(tag)) {
            return new ItemNewVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMNAVCOLUMN: {
          if ("layout/layout_bottom_nav_column_0".equals(tag)) {
            return new LayoutBottomNavColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_nav_column is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLOATINGNEW: {
          if ("layout/layout_floating_new_0".equals(tag)) {
            return new LayoutFloatingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_floating_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGDIALOG: {
          if ("layout/layout_loading_dialog_0".equals(tag)) {
            return new LayoutLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWATCHADDIALOG: {
          if ("layout/layout_watch_ad_dialog_0".equals(tag)) {
            return new LayoutWatchAdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_watch_ad_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINBUTTON: {
          if ("layout/main_button_0".equals(tag)) {
            return new MainButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_button is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEM: {
          if ("layout/main_item_0".equals(tag)) {
            return new MainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREFETRUEDIALOG: {
          if ("layout/more_fetrue_dialog_0".equals(tag)) {
            return new MoreFetrueDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fetrue_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEVIDEOITEM: {
          if ("layout/resource_video_item_0".equals(tag)) {
            return new ResourceVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SECERTDIALOG: {
          if ("layout/secert_dialog_0".equals(tag)) {
            return new SecertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for secert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SUREDIALOGAPP: {
          if ("layout/sure_dialog_app_0".equals(tag)) {
            return new SureDialogAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sure_dialog_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICEPACKAGEITEM: {
          if ("layout/voice_package_item_0".equals(tag)) {
            return new VoicePackageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_package_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICETYPEITEM: {
          if ("layout/voice_type_item_0".equals(tag)) {
            return new VoiceTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_YUYINBAOITEM: {
          if ("layout/yuyinbao_item_0".equals(tag)) {
            return new YuyinbaoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yuyinbao_item is invalid. Received: " + tag);
        }
        // Last case, for local number 41. A new layout added after it needs its own constant, its
        // own registration and its own tag string.
        case  LAYOUT_YUYINBAOITEMNEW: {
          if ("layout/yuyinbao_item_new_0".equals(tag)) {
            return new YuyinbaoItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yuyinbao_item_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not registered here. Null tells the caller that this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Returns null straight away for a null or empty array. For a known layout it checks only that
   * the first view carries a tag and throws if it does not. Every path that does not throw returns
   * null, whatever the tag holds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is indexed, so an empty array never raises
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other entries are never read. A null first element would
      // make getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag returns 0 right away. An unknown tag also returns 0, the same value getDataBinder's
   * lookup treats as "not registered".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call touches InnerLayoutIdLookup, which runs its static initializer, so the
    // 41-entry map is built on the first call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test keeps a missing key from unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 through 8 map to names, and any other id yields null because SparseArray.get returns
   * null for a missing key. For example, 8 gives "viewModel" and 9 gives null. The first call
   * initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding two new mapper instances: the base adapters mapper first,
   * then the adcommon package's mapper. Nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 exactly fits the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.xinqidian.adcommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a nested static class it is initialized only on
   * first use. A capacity of 9 matches its 9 entries, so the backing arrays never grow.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is "_all". Ids 1 to 8 follow the variable names in sorted order, with "data" before
      // "dataBean" because the shorter prefix sorts first. A new name inserted mid-list would
      // shift every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "baseViewModel");
      sKeys.put(2, "content");
      sKeys.put(3, "data");
      sKeys.put(4, "dataBean");
      sKeys.put(5, "isAd");
      sKeys.put(6, "show");
      sKeys.put(7, "type");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Maps tag strings back to R.layout ids for getLayoutId. Its keys are the same strings
   * getDataBinder compares against, so changing a tag means changing both places. With the default
   * load factor of 0.75, capacity 41 rounds up to a 64-slot table with a resize threshold of 48,
   * so all 41 entries fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Values are the same resource ids keyed in INTERNAL_LAYOUT_ID_LOOKUP. So passing
      // getLayoutId("layout/activity_login_0") into getDataBinder reaches local number 1, and that
      // case expects exactly this key as the tag.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_music_0", R.layout.activity_music);
      sKeys.put("layout/activity_my_voice_0", R.layout.activity_my_voice);
      sKeys.put("layout/activity_new_main_0", R.layout.activity_new_main);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_update_music_0", R.layout.activity_update_music);
      sKeys.put("layout/activity_using_help_0", R.layout.activity_using_help);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_voice_change_0", R.layout.activity_voice_change);
      sKeys.put("layout/activity_voice_package_detail_0", R.layout.activity_voice_package_detail);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/bianyin_item_0", R.layout.bianyin_item);
      sKeys.put("layout/bianyin_item_new_0", R.layout.bianyin_item_new);
      // This entry comes before fragment_changevoice's, matching the sorted order. Insertion order
      // in a HashMap has no effect on lookups.
      sKeys.put("layout/fragment_change_voice_new_0", R.layout.fragment_change_voice_new);
      sKeys.put("layout/fragment_changevoice_0", R.layout.fragment_changevoice);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_my_voice_0", R.layout.fragment_my_voice);
      sKeys.put("layout/fragment_new_changevoice_0", R.layout.fragment_new_changevoice);
      sKeys.put("layout/fragment_new_person_0", R.layout.fragment_new_person);
      sKeys.put("layout/fragment_new_vip_0", R.layout.fragment_new_vip);
      sKeys.put("layout/fragment_new_voice_type_0", R.layout.fragment_new_voice_type);
      sKeys.put("layout/fragment_new_voicepackage_0", R.layout.fragment_new_voicepackage);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_using_help_0", R.layout.fragment_using_help);
      sKeys.put("layout/fragment_voicepackage_0", R.layout.fragment_voicepackage);
      sKeys.put("layout/item_new_voice_0", R.layout.item_new_voice);
      sKeys.put("layout/layout_bottom_nav_column_0", R.layout.layout_bottom_nav_column);
      sKeys.put("layout/layout_floating_new_0", R.layout.layout_floating_new);
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
      sKeys.put("layout/layout_watch_ad_dialog_0", R.layout.layout_watch_ad_dialog);
      sKeys.put("layout/main_button_0", R.layout.main_button);
      sKeys.put("layout/main_item_0", R.layout.main_item);
      sKeys.put("layout/more_fetrue_dialog_0", R.layout.more_fetrue_dialog);
      sKeys.put("layout/resource_video_item_0", R.layout.resource_video_item);
      sKeys.put("layout/secert_dialog_0", R.layout.secert_dialog);
      sKeys.put("layout/sure_dialog_app_0", R.layout.sure_dialog_app);
      sKeys.put("layout/voice_package_item_0", R.layout.voice_package_item);
      sKeys.put("layout/voice_type_item_0", R.layout.voice_type_item);
      sKeys.put("layout/yuyinbao_item_0", R.layout.yuyinbao_item);
      // Last of the 41 puts, one key per layout. A repeated key would silently replace the earlier
      // value, and getLayoutId would then return only the later id.
      sKeys.put("layout/yuyinbao_item_new_0", R.layout.yuyinbao_item_new);
    }
  }
}
