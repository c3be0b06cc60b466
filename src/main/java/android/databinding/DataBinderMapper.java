/*
 * Maps between layout resource ids, layout tag strings and binding property names for the data
 * binding runtime. getDataBinder takes a layout id and an inflated view, and passes both with the
 * binding component to the static bind method of that layout's binding class. getLayoutId turns a
 * tag of the form "layout/<name>_0" back into the same layout ids, so a tag can be resolved first
 * and the result passed to getDataBinder. convertBrIdToString maps a numeric property id to its
 * name through a fixed array. The class holds no per-instance state, so calls can come in any
 * order.
 */
package android.databinding;

import android.view.View;

import com.velvotor.phonealarm.databinding.ActivityLoginBinding;
import com.velvotor.phonealarm.databinding.ActivityMainBinding;
import com.velvotor.phonealarm.databinding.ActivityMusicBinding;
import com.velvotor.phonealarm.databinding.ActivityMyVoiceBinding;
import com.velvotor.phonealarm.databinding.ActivityNewMainBinding;
import com.velvotor.phonealarm.databinding.ActivitySettingBinding;
import com.velvotor.phonealarm.databinding.ActivityUpdateMusicBinding;
import com.velvotor.phonealarm.databinding.ActivityUsingHelpBinding;
import com.velvotor.phonealarm.databinding.ActivityVipBinding;
import com.velvotor.phonealarm.databinding.ActivityVoiceChangeBinding;
import com.velvotor.phonealarm.databinding.ActivityVoicePackageDetailBinding;
import com.velvotor.phonealarm.databinding.ActivityWebviewBinding;
import com.velvotor.phonealarm.databinding.BianyinItemBinding;
import com.velvotor.phonealarm.databinding.FragmentChangevoiceBinding;
import com.velvotor.phonealarm.databinding.FragmentMainBinding;
import com.velvotor.phonealarm.databinding.FragmentMyVoiceBinding;
import com.velvotor.phonealarm.databinding.FragmentNewChangevoiceBinding;
import com.velvotor.phonealarm.databinding.FragmentNewPersonBinding;
import com.velvotor.phonealarm.databinding.FragmentNewVipBinding;
import com.velvotor.phonealarm.databinding.FragmentNewVoiceTypeBinding;
import com.velvotor.phonealarm.databinding.FragmentNewVoicepackageBinding;
import com.velvotor.phonealarm.databinding.FragmentSettingBinding;
import com.velvotor.phonealarm.databinding.FragmentUsingHelpBinding;
import com.velvotor.phonealarm.databinding.FragmentVoicepackageBinding;
import com.velvotor.phonealarm.databinding.ItemNewVoiceBinding;
import com.velvotor.phonealarm.databinding.LayoutBottomNavColumnBinding;
import com.velvotor.phonealarm.databinding.LayoutLoadingDialogBinding;
import com.velvotor.phonealarm.databinding.LayoutWatchAdDialogBinding;
import com.velvotor.phonealarm.databinding.MainButtonBinding;
import com.velvotor.phonealarm.databinding.MainItemBinding;
import com.velvotor.phonealarm.databinding.MoreFetrueDialogBinding;
import com.velvotor.phonealarm.databinding.ResourceVideoItemBinding;
import com.velvotor.phonealarm.databinding.SecertDialogBinding;
import com.velvotor.phonealarm.databinding.SureDialogAppBinding;
import com.velvotor.phonealarm.databinding.VoicePackageItemBinding;
import com.velvotor.phonealarm.databinding.VoiceTypeItemBinding;
import com.velvotor.phonealarm.databinding.YuyinbaoItemBinding;
import com.peldevik.voicechange.R;
import com.xinqidian.adcommon.databinding.ActivityBaseBinding;
import com.xinqidian.adcommon.databinding.ActivityFeedbackBinding;
import com.xinqidian.adcommon.databinding.ActivityNewWebviewBinding;
import com.xinqidian.adcommon.databinding.CommentDialogBinding;
import com.xinqidian.adcommon.databinding.DialogPrivacyBinding;
import com.xinqidian.adcommon.databinding.EmptyViewBinding;
import com.xinqidian.adcommon.databinding.FragmentBaseBinding;
import com.xinqidian.adcommon.databinding.NetErrorViewBinding;
import com.xinqidian.adcommon.databinding.SureDialogBinding;

/**
 * Package-private, so only code in android.databinding can create or call it; the instance methods
 * read no fields and depend only on their arguments.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;

  /**
   * Nothing to set up: every lookup works from constants, so any number of instances behave the
   * same.
   */
  public DataBinderMapper() {
  }

  /**
   * Returns a new binding for a single-root layout, or null when layoutId is not one of the listed
   * layouts; view must be the root inflated from that layout, since each bind call wraps it as
   * that layout's binding.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Each case returns directly, so there is no fall-through; adding a layout means adding both
    // an import and a case here, and a matching tag case in getLayoutId if its tag must resolve.
    switch(layoutId) {
      // Layouts from two binding packages share this one switch; the case labels all come from one
      // R class, so each id must be distinct or duplicate case labels would stop the switch from
      // compiling.
      case R.layout.activity_base:
        return ActivityBaseBinding.bind(view, bindingComponent);
      case R.layout.activity_feedback:
        return ActivityFeedbackBinding.bind(view, bindingComponent);
      case R.layout.activity_login:
        return ActivityLoginBinding.bind(view, bindingComponent);
      case R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case R.layout.activity_music:
        return ActivityMusicBinding.bind(view, bindingComponent);
      case R.layout.activity_my_voice:
        return ActivityMyVoiceBinding.bind(view, bindingComponent);
      case R.layout.activity_new_main:
        return ActivityNewMainBinding.bind(view, bindingComponent);
      case R.layout.activity_new_webview:
        return ActivityNewWebviewBinding.bind(view, bindingComponent);
      case R.layout.activity_setting:
        return ActivitySettingBinding.bind(view, bindingComponent);
      case R.layout.activity_update_music:
        return ActivityUpdateMusicBinding.bind(view, bindingComponent);
      case R.layout.activity_using_help:
        return ActivityUsingHelpBinding.bind(view, bindingComponent);
      case R.layout.activity_vip:
        return ActivityVipBinding.bind(view, bindingComponent);
      case R.layout.activity_voice_change:
        return ActivityVoiceChangeBinding.bind(view, bindingComponent);
      case R.layout.activity_voice_package_detail:
        return ActivityVoicePackageDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_webview:
        return ActivityWebviewBinding.bind(view, bindingComponent);
      case R.layout.bianyin_item:
        return BianyinItemBinding.bind(view, bindingComponent);
      case R.layout.comment_dialog:
        return CommentDialogBinding.bind(view, bindingComponent);
      case R.layout.dialog_privacy:
        return DialogPrivacyBinding.bind(view, bindingComponent);
      case R.layout.empty_view:
        return EmptyViewBinding.bind(view, bindingComponent);
      case R.layout.fragment_base:
        return FragmentBaseBinding.bind(view, bindingComponent);
      case R.layout.fragment_changevoice:
        return FragmentChangevoiceBinding.bind(view, bindingComponent);
      case R.layout.fragment_main:
        return FragmentMainBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_voice:
        return FragmentMyVoiceBinding.bind(view, bindingComponent);
      case R.layout.fragment_new_changevoice:
        return FragmentNewChangevoiceBinding.bind(view, bindingComponent);
      case R.layout.fragment_new_person:
        return FragmentNewPersonBinding.bind(view, bindingComponent);
      case R.layout.fragment_new_vip:
        return FragmentNewVipBinding.bind(view, bindingComponent);
      case R.layout.fragment_new_voice_type:
        return FragmentNewVoiceTypeBinding.bind(view, bindingComponent);
      case R.layout.fragment_new_voicepackage:
        return FragmentNewVoicepackageBinding.bind(view, bindingComponent);
      case R.layout.fragment_setting:
        return FragmentSettingBinding.bind(view, bindingComponent);
      case R.layout.fragment_using_help:
        return FragmentUsingHelpBinding.bind(view, bindingComponent);
      case R.layout.fragment_voicepackage:
        return FragmentVoicepackageBinding.bind(view, bindingComponent);
      case R.layout.item_new_voice:
        return ItemNewVoiceBinding.bind(view, bindingComponent);
      case R.layout.layout_bottom_nav_column:
        return LayoutBottomNavColumnBinding.bind(view, bindingComponent);
      case R.layout.layout_loading_dialog:
        return LayoutLoadingDialogBinding.bind(view, bindingComponent);
      case R.layout.layout_watch_ad_dialog:
        return LayoutWatchAdDialogBinding.bind(view, bindingComponent);
      case R.layout.main_button:
        return MainButtonBinding.bind(view, bindingComponent);
      case R.layout.main_item:
        return MainItemBinding.bind(view, bindingComponent);
      case R.layout.more_fetrue_dialog:
        return MoreFetrueDialogBinding.bind(view, bindingComponent);
      case R.layout.net_error_view:
        return NetErrorViewBinding.bind(view, bindingComponent);
      case R.layout.resource_video_item:
        return ResourceVideoItemBinding.bind(view, bindingComponent);
      case R.layout.secert_dialog:
        return SecertDialogBinding.bind(view, bindingComponent);
      case R.layout.sure_dialog:
        return SureDialogBinding.bind(view, bindingComponent);
      case R.layout.sure_dialog_app:
        return SureDialogAppBinding.bind(view, bindingComponent);
      case R.layout.voice_package_item:
        return VoicePackageItemBinding.bind(view, bindingComponent);
      case R.layout.voice_type_item:
        return VoiceTypeItemBinding.bind(view, bindingComponent);
      case R.layout.yuyinbao_item:
        return YuyinbaoItemBinding.bind(view, bindingComponent);
    }
    // Reached for any id without a case, for example 0 as returned by getLayoutId for an unknown
    // tag; callers have to check for null before using the result.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views; no layout has a case here, so it
   * returns null for every layoutId.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Resolves a view tag to a layout id using the same layout names as the cases in getDataBinder;
   * 0 means no match, and since Android resource ids are never 0, passing that result on to
   * getDataBinder yields null.
   */
  int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so callers see one failure value for
    // both.
    if (tag == null) {
      return 0;
    }
    // Switching on String.hashCode narrows the search to one candidate with a single int
    // comparison instead of running equals against every tag; each case constant is the hash of
    // the string that case then tests.
    final int code = tag.hashCode();
    switch(code) {
      // Every case repeats one pattern: the hash picks the case, equals confirms the exact text,
      // and break drops to the final return when a different string merely shares the hash.
      case -1951759572: {
        if(tag.equals("layout/layout_loading_dialog_0")) {
          return R.layout.layout_loading_dialog;
        }
        // Without this break control would fall into the next case block and compare the tag
        // against an unrelated string; that comparison would still fail, but the break sends the
        // miss straight to return 0.
        break;
      }
      case -1936933915: {
        // The trailing "_0" is part of the matched text, so "layout/main_item" or
        // "layout/main_item_1" pass no equals check anywhere in this switch and end with 0.
        if(tag.equals("layout/main_item_0")) {
          return R.layout.main_item;
        }
        break;
      }
      case -1936182978: {
        if(tag.equals("layout/bianyin_item_0")) {
          return R.layout.bianyin_item;
        }
        break;
      }
      case -1640342301: {
        if(tag.equals("layout/activity_vip_0")) {
          return R.layout.activity_vip;
        }
        break;
      }
      case -1599860475: {
        if(tag.equals("layout/fragment_new_vip_0")) {
          return R.layout.fragment_new_vip;
        }
        break;
      }
      case -1523968912: {
        if(tag.equals("layout/yuyinbao_item_0")) {
          return R.layout.yuyinbao_item;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1323302501: {
        if(tag.equals("layout/activity_my_voice_0")) {
          return R.layout.activity_my_voice;
        }
        break;
      }
      case -1300519380: {
        if(tag.equals("layout/fragment_base_0")) {
          return R.layout.fragment_base;
        }
        break;
      }
      case -1299050307: {
        if(tag.equals("layout/secert_dialog_0")) {
          return R.layout.secert_dialog;
        }
        break;
      }
      case -1235587601: {
        if(tag.equals("layout/fragment_new_person_0")) {
          return R.layout.fragment_new_person;
        }
        break;
      }
      case -1081213920: {
        if(tag.equals("layout/sure_dialog_app_0")) {
          return R.layout.sure_dialog_app;
        }
        break;
      }
      case -985887980: {
        if(tag.equals("layout/fragment_main_0")) {
          return R.layout.fragment_main;
        }
        break;
      }
      case -591924081: {
        if(tag.equals("layout/voice_package_item_0")) {
          return R.layout.voice_package_item;
        }
        break;
      }
      case -521286956: {
        if(tag.equals("layout/net_error_view_0")) {
          return R.layout.net_error_view;
        }
        break;
      }
      case -433482889: {
        if(tag.equals("layout/voice_type_item_0")) {
          return R.layout.voice_type_item;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case 81737770: {
        if(tag.equals("layout/fragment_new_changevoice_0")) {
          return R.layout.fragment_new_changevoice;
        }
        break;
      }
      case 109121677: {
        if(tag.equals("layout/activity_base_0")) {
          return R.layout.activity_base;
        }
        break;
      }
      case 118583177: {
        if(tag.equals("layout/fragment_changevoice_0")) {
          return R.layout.fragment_changevoice;
        }
        break;
      }
      case 145102708: {
        if(tag.equals("layout/activity_new_main_0")) {
          return R.layout.activity_new_main;
        }
        break;
      }
      case 174604759: {
        if(tag.equals("layout/fragment_setting_0")) {
          return R.layout.fragment_setting;
        }
        break;
      }
      case 210284474: {
        if(tag.equals("layout/fragment_my_voice_0")) {
          return R.layout.fragment_my_voice;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return R.layout.activity_feedback;
        }
        break;
      }
      case 336521220: {
        if(tag.equals("layout/main_button_0")) {
          return R.layout.main_button;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 512881086: {
        if(tag.equals("layout/sure_dialog_0")) {
          return R.layout.sure_dialog;
        }
        break;
      }
      case 538252574: {
        if(tag.equals("layout/comment_dialog_0")) {
          return R.layout.comment_dialog;
        }
        break;
      }
      case 573113171: {
        if(tag.equals("layout/activity_voice_package_detail_0")) {
          return R.layout.activity_voice_package_detail;
        }
        break;
      }
      case 713457601: {
        if(tag.equals("layout/fragment_new_voice_type_0")) {
          return R.layout.fragment_new_voice_type;
        }
        break;
      }
      case 825582318: {
        if(tag.equals("layout/fragment_new_voicepackage_0")) {
          return R.layout.fragment_new_voicepackage;
        }
        break;
      }
      case 833118123: {
        if(tag.equals("layout/activity_music_0")) {
          return R.layout.activity_music;
        }
        break;
      }
      case 986797492: {
        if(tag.equals("layout/resource_video_item_0")) {
          return R.layout.resource_video_item;
        }
        break;
      }
      case 1012181831: {
        if(tag.equals("layout/dialog_privacy_0")) {
          return R.layout.dialog_privacy;
        }
        break;
      }
      case 1087646759: {
        if(tag.equals("layout/layout_bottom_nav_column_0")) {
          return R.layout.layout_bottom_nav_column;
        }
        break;
      }
      case 1137520093: {
        if(tag.equals("layout/item_new_voice_0")) {
          return R.layout.item_new_voice;
        }
        break;
      }
      case 1223038783: {
        if(tag.equals("layout/activity_webview_0")) {
          return R.layout.activity_webview;
        }
        break;
      }
      case 1251564760: {
        if(tag.equals("layout/activity_using_help_0")) {
          return R.layout.activity_using_help;
        }
        break;
      }
      case 1645523349: {
        if(tag.equals("layout/layout_watch_ad_dialog_0")) {
          return R.layout.layout_watch_ad_dialog;
        }
        break;
      }
      case 1737518873: {
        if(tag.equals("layout/activity_voice_change_0")) {
          return R.layout.activity_voice_change;
        }
        break;
      }
      case 1766961933: {
        if(tag.equals("layout/empty_view_0")) {
          return R.layout.empty_view;
        }
        break;
      }
      case 1854865207: {
        if(tag.equals("layout/fragment_using_help_0")) {
          return R.layout.fragment_using_help;
        }
        break;
      }
      case 1967789935: {
        if(tag.equals("layout/fragment_voicepackage_0")) {
          return R.layout.fragment_voicepackage;
        }
        break;
      }
      case 2034171499: {
        if(tag.equals("layout/activity_update_music_0")) {
          return R.layout.activity_update_music;
        }
        break;
      }
      case 2074521862: {
        if(tag.equals("layout/more_fetrue_dialog_0")) {
          return R.layout.more_fetrue_dialog;
        }
        break;
      }
      case 2121679072: {
        if(tag.equals("layout/activity_new_webview_0")) {
          return R.layout.activity_new_webview;
        }
        break;
      }
    }
    // Reached when the hash has no case or when the hash matches but the text differs.
    return 0;
  }

  /**
   * Example: id 8 indexes "viewModel" and id 0 gives "_all", while 9 (the array length) and -1
   * both fail the bounds check and return null rather than throwing.
   */
  String convertBrIdToString(int id) {
    // Checks both ends so a negative or too large id never reaches the array index, which would
    // throw ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holder class; its array is built when the class is first initialized, which happens on the
   * first read of sKeys by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array is the property id, so the order is fixed: inserting a name in the
     * middle would shift every later id and make existing ids resolve to the wrong name.
     */
    static String[] sKeys = new String[] {
      "_all",
      "baseViewModel",
      "content",
      "data",
      "dataBean",
      "isAd",
      "show",
      "type",
      "viewModel"};
  }
}
