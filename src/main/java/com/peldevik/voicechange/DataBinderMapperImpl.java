/*
 * Maps layout ids and the tags on inflated root views to concrete binding classes, and answers the
 * reverse lookups the data binding runtime needs. A caller passes a layout id and a root view to
 * getDataBinder. The id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a small internal
 * constant, then a switch on that constant checks the view's tag string and builds the matching
 * binding; an id not in the table yields null. getLayoutId goes the other way, from a tag string
 * back to the R.layout value through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * variable index into its name through InnerBrLookup. All three tables are static and filled once
 * in static initializers, so the constants, both maps and the switch cases must be edited
 * together.
 */
package com.peldevik.voicechange;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevik.voicechange.databinding.ActivityCenterBindingImpl;
import com.peldevik.voicechange.databinding.ActivityLoginBindingImpl;
import com.peldevik.voicechange.databinding.ActivityMainBindingImpl;
import com.peldevik.voicechange.databinding.ActivityMusicBindingImpl;
import com.peldevik.voicechange.databinding.ActivityMyVoiceBindingImpl;
import com.peldevik.voicechange.databinding.ActivityNewMainBindingImpl;
import com.peldevik.voicechange.databinding.ActivityQuestionDetailBindingImpl;
import com.peldevik.voicechange.databinding.ActivityResetpasswordBindingImpl;
import com.peldevik.voicechange.databinding.ActivitySettingBindingImpl;
import com.peldevik.voicechange.databinding.ActivityUpdateMusicBindingImpl;
import com.peldevik.voicechange.databinding.ActivityUsingHelpBindingImpl;
import com.peldevik.voicechange.databinding.ActivityVipBindingImpl;
import com.peldevik.voicechange.databinding.ActivityVoiceChangeBindingImpl;
import com.peldevik.voicechange.databinding.ActivityVoicePackageDetailBindingImpl;
import com.peldevik.voicechange.databinding.ActivityWebviewBindingImpl;
import com.peldevik.voicechange.databinding.BianyinItemBindingImpl;
import com.peldevik.voicechange.databinding.BianyinItemNewBindingImpl;
import com.peldevik.voicechange.databinding.ChoosePayTypeDialogBindingImpl;
import com.peldevik.voicechange.databinding.FragmentChangeVoiceNewBindingImpl;
import com.peldevik.voicechange.databinding.FragmentChangevoiceBindingImpl;
import com.peldevik.voicechange.databinding.FragmentMainBindingImpl;
import com.peldevik.voicechange.databinding.FragmentMyVoiceBindingImpl;
import com.peldevik.voicechange.databinding.FragmentNewChangevoiceBindingImpl;
import com.peldevik.voicechange.databinding.FragmentNewPersonBindingImpl;
import com.peldevik.voicechange.databinding.FragmentNewVipBindingImpl;
import com.peldevik.voicechange.databinding.FragmentNewVoiceTypeBindingImpl;
import com.peldevik.voicechange.databinding.FragmentNewVoicepackageBindingImpl;
import com.peldevik.voicechange.databinding.FragmentSettingBindingImpl;
import com.peldevik.voicechange.databinding.FragmentUsingHelpBindingImpl;
import com.peldevik.voicechange.databinding.FragmentVoicepackageBindingImpl;
import com.peldevik.voicechange.databinding.ItemNewVoiceBindingImpl;
import com.peldevik.voicechange.databinding.KefuItemBindingImpl;
import com.peldevik.voicechange.databinding.LayoutBottomNavColumnBindingImpl;
import com.peldevik.voicechange.databinding.LayoutFloatingNewBindingImpl;
import com.peldevik.voicechange.databinding.LayoutLoadingDialogBindingImpl;
import com.peldevik.voicechange.databinding.LayoutWatchAdDialogBindingImpl;
import com.peldevik.voicechange.databinding.MainButtonBindingImpl;
import com.peldevik.voicechange.databinding.MainItemBindingImpl;
import com.peldevik.voicechange.databinding.MoreFetrueDialogBindingImpl;
import com.peldevik.voicechange.databinding.ResourceVideoItemBindingImpl;
import com.peldevik.voicechange.databinding.SecertDialogBindingImpl;
import com.peldevik.voicechange.databinding.SureDialogAppBindingImpl;
import com.peldevik.voicechange.databinding.VoicePackageItemBindingImpl;
import com.peldevik.voicechange.databinding.VoiceTypeItemBindingImpl;
import com.peldevik.voicechange.databinding.YuyinbaoItemBindingImpl;
import com.peldevik.voicechange.databinding.YuyinbaoItemNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every override below answers from the static tables, so any number of
 * instances give the same results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 46 without gaps, one per switch case below. 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
   * layouts". The numbers follow the alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYCENTER = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMUSIC = 4;

  private static final int LAYOUT_ACTIVITYMYVOICE = 5;

  private static final int LAYOUT_ACTIVITYNEWMAIN = 6;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 7;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYUPDATEMUSIC = 10;

  private static final int LAYOUT_ACTIVITYUSINGHELP = 11;

  private static final int LAYOUT_ACTIVITYVIP = 12;

  private static final int LAYOUT_ACTIVITYVOICECHANGE = 13;

  private static final int LAYOUT_ACTIVITYVOICEPACKAGEDETAIL = 14;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;

  private static final int LAYOUT_BIANYINITEM = 16;

  private static final int LAYOUT_BIANYINITEMNEW = 17;

  private static final int LAYOUT_CHOOSEPAYTYPEDIALOG = 18;

  /**
   * The alphabetical numbering puts fragment_change_voice_new at 19, ahead of fragment_changevoice
   * at 20, because '_' sorts before 'v'; the two are distinct layouts with distinct tags.
   */
  private static final int LAYOUT_FRAGMENTCHANGEVOICENEW = 19;

  private static final int LAYOUT_FRAGMENTCHANGEVOICE = 20;

  private static final int LAYOUT_FRAGMENTMAIN = 21;

  private static final int LAYOUT_FRAGMENTMYVOICE = 22;

  private static final int LAYOUT_FRAGMENTNEWCHANGEVOICE = 23;

  private static final int LAYOUT_FRAGMENTNEWPERSON = 24;

  private static final int LAYOUT_FRAGMENTNEWVIP = 25;

  private static final int LAYOUT_FRAGMENTNEWVOICETYPE = 26;

  private static final int LAYOUT_FRAGMENTNEWVOICEPACKAGE = 27;

  private static final int LAYOUT_FRAGMENTSETTING = 28;

  private static final int LAYOUT_FRAGMENTUSINGHELP = 29;

  private static final int LAYOUT_FRAGMENTVOICEPACKAGE = 30;

  private static final int LAYOUT_ITEMNEWVOICE = 31;

  private static final int LAYOUT_KEFUITEM = 32;

  private static final int LAYOUT_LAYOUTBOTTOMNAVCOLUMN = 33;

  private static final int LAYOUT_LAYOUTFLOATINGNEW = 34;

  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 35;

  private static final int LAYOUT_LAYOUTWATCHADDIALOG = 36;

  private static final int LAYOUT_MAINBUTTON = 37;

  private static final int LAYOUT_MAINITEM = 38;

  private static final int LAYOUT_MOREFETRUEDIALOG = 39;

  private static final int LAYOUT_RESOURCEVIDEOITEM = 40;

  private static final int LAYOUT_SECERTDIALOG = 41;

  private static final int LAYOUT_SUREDIALOGAPP = 42;

  private static final int LAYOUT_VOICEPACKAGEITEM = 43;

  private static final int LAYOUT_VOICETYPEITEM = 44;

  private static final int LAYOUT_YUYINBAOITEM = 45;

  private static final int LAYOUT_YUYINBAOITEMNEW = 46;

  /**
   * Sized for the 46 layouts so it never has to grow while the static block runs. Keys are the
   * R.layout values that callers pass in, and values are the internal constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs one layout with its own constant, e.g. R.layout.activity_center to 1. A
    // layout left out here makes getDataBinder return null for it even though its switch case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_center, LAYOUT_ACTIVITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_voice, LAYOUT_ACTIVITYMYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_main, LAYOUT_ACTIVITYNEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resetpassword, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_music, LAYOUT_ACTIVITYUPDATEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_using_help, LAYOUT_ACTIVITYUSINGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_change, LAYOUT_ACTIVITYVOICECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_package_detail, LAYOUT_ACTIVITYVOICEPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bianyin_item, LAYOUT_BIANYINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bianyin_item_new, LAYOUT_BIANYINITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_pay_type_dialog, LAYOUT_CHOOSEPAYTYPEDIALOG);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kefu_item, LAYOUT_KEFUITEM);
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put above comes back as 0, such as a layout owned by another module. It
    // skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of these layouts, so an untagged view
      // passed with an unrelated id still gets null rather than an exception.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a case, so the call fails
      // here before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag, "layout/" plus the layout name plus "_0". Each case
      // either returns a new binding or throws, so control never leaves the switch normally for
      // the values 1 to 46.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCENTER: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // fails the match and reaches the throw rather than a cast error. These literals must
          // stay identical to the keys in InnerLayoutIdLookup.
          if ("layout/activity_center_0".equals(tag)) {
            return new ActivityCenterBindingImpl(component, view);
          }
          // The message names the layout and shows the tag actually found, which tells a mismatch
          // between the id passed in and the view inflated.
          throw new IllegalArgumentException("The tag for activity_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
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
        case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
          if ("layout/activity_question_detail_0".equals(tag)) {
            return new ActivityQuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_resetpassword_0".equals(tag)) {
            return new ActivityResetpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resetpassword is invalid. Received: " + tag);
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
        // bianyin_item and bianyin_item_new (16 and 17) are separate layouts. A view tagged
        // "layout/bianyin_item_0" passed with the _new id fails this pair's check and throws.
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
        case  LAYOUT_CHOOSEPAYTYPEDIALOG: {
          if ("layout/choose_pay_type_dialog_0".equals(tag)) {
            return new ChoosePayTypeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_pay_type_dialog is invalid. Received: " + tag);
        }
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
        case  LAYOUT_KEFUITEM: {
          if ("layout/kefu_item_0".equals(tag)) {
            return new KefuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kefu_item is invalid. Received: " + tag);
        }
        // The tag keeps the "layout/" prefix even when the name itself starts with layout, giving
        // "layout/layout_bottom_nav_column_0".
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
        // yuyinbao_item (45) and yuyinbao_item_new (46) follow the same one-tag-per-layout rule,
        // so swapping their ids or tags throws rather than building the other binding.
        case  LAYOUT_YUYINBAOITEM: {
          if ("layout/yuyinbao_item_0".equals(tag)) {
            return new YuyinbaoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yuyinbao_item is invalid. Received: " + tag);
        }
        // Last of the 46 cases; a layout added to the constants and the lookup needs its own case
        // like this one, or its id would fall out of the switch and return null.
        case  LAYOUT_YUYINBAOITEMNEW: {
          if ("layout/yuyinbao_item_new_0".equals(tag)) {
            return new YuyinbaoItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yuyinbao_item_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every known constant returns or throws inside the
    // switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is examined; the other entries of the array are not read.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including a known layout whose first view is
    // tagged, so none of these layouts is bound through the array form.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same result as a tag that is not listed.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/main_item_0" gives R.layout.main_item, while "layout/main_item" without
    // the suffix finds no entry. Testing for null before unboxing keeps a missing key from raising
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an index with no entry, so 8 gives "viewModel" while 9 or
    // -1 gives null, which is handed to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; new instances are created on each call and
    // nothing is cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Lists further mappers the binding runtime also consults, covering layouts and variables that
    // this class's tables do not contain.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.xinqidian.adcommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept as a nested holder class, so the table is built by JVM class initialization only when
   * sKeys is first read by convertBrIdToString. Indices 0 to 8 are contiguous and match the
   * capacity of 9.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Index 0 holds "_all", and the other eight names sit at 1 to 8 in alphabetical order. A new
      // name inserted alphabetically would shift every later index, so the numbering and the
      // entries must change together.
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
   * Inverse of the tag checks in getDataBinder: each key is the exact string one switch case
   * accepts, mapped to that case's R.layout value. Like InnerBrLookup, it is built on the first
   * call to getLayoutId with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // All 46 keys end in "_0" like the switch literals. A tag added to the switch without an
      // entry here makes getLayoutId return 0 for it.
      sKeys.put("layout/activity_center_0", R.layout.activity_center);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_music_0", R.layout.activity_music);
      sKeys.put("layout/activity_my_voice_0", R.layout.activity_my_voice);
      sKeys.put("layout/activity_new_main_0", R.layout.activity_new_main);
      sKeys.put("layout/activity_question_detail_0", R.layout.activity_question_detail);
      sKeys.put("layout/activity_resetpassword_0", R.layout.activity_resetpassword);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_update_music_0", R.layout.activity_update_music);
      sKeys.put("layout/activity_using_help_0", R.layout.activity_using_help);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_voice_change_0", R.layout.activity_voice_change);
      sKeys.put("layout/activity_voice_package_detail_0", R.layout.activity_voice_package_detail);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/bianyin_item_0", R.layout.bianyin_item);
      sKeys.put("layout/bianyin_item_new_0", R.layout.bianyin_item_new);
      sKeys.put("layout/choose_pay_type_dialog_0", R.layout.choose_pay_type_dialog);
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
      sKeys.put("layout/kefu_item_0", R.layout.kefu_item);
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
      sKeys.put("layout/yuyinbao_item_new_0", R.layout.yuyinbao_item_new);
    }
  }
}
