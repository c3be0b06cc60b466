/*
 * Shows a three-column grid of 36 voice packages in six groups. Free rows open a detail screen,
 * and locked rows open a dialog to preview a clip, watch a rewarded ad to unlock, or ask for VIP.
 * initVoicePackage rebuilds the per-item unlock flags from VIP status and saved preferences, and
 * getList joins them with the static name, image and type arrays into VoiceModel rows. That pair
 * runs when the fragment becomes visible, when user data arrives and after logout. A rewarded-ad
 * success saves the unlock under the item's display name, which the next rebuild reads back, and
 * one MediaPlayer is created lazily for previews and released in onDestroy.
 */
package com.velvotor.phonealarm.newUi;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.adapter.NewVoiceTypeAdapter;
import com.velvotor.phonealarm.base.baseadapter.OnItemClickLisrener;
import com.velvotor.phonealarm.bean.VoiceModel;
import com.velvotor.phonealarm.databinding.FragmentNewVoiceTypeBinding;
import com.velvotor.phonealarm.dialog.SureDialog;
import com.velvotor.phonealarm.util.GridSpacingItemDecoration;
import com.velvotor.phonealarm.util.MyUtils;
import com.velvotor.phonealarm.util.ToastUtils;
import com.velvotor.phonealarm.view.MoreFetaureDialog;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class is driven through the overrides below: layout id, binding variable id, ad
 * switches and the rewarded-ad callbacks.
 */
public class NewVoiceTypeFragnemt extends BaseFragment<FragmentNewVoiceTypeBinding, BaseViewModel> {


    /**
     * Bundle key under which newInstance stores its int argument and onCreate reads it back.
     */
    private static final String PARM = "parm";

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int parmValue = 0;

    /**
     * Written to preferences with the value 3 on each ad unlock.
     */
    private String name = "";
    /**
     * Replaced each time neeedAddDialogAd runs; the cancel callback clears it.
     */
    private SureDialog sureDialog;
    /**
     * Created once in initData and reused, so each refresh clears and refills the same adapter.
     */
    private NewVoiceTypeAdapter adapter;


    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }

    @Override
    public void onStimulateSuccessCall() {
        ToastUtils.show("视频解锁成功");
        voiceModelAll.setFree(true);
        adapter.notifyItemChanged(postionAll);
        SharedPreferencesUtil.setParam(name, 3);
        SharedPreferencesUtil.setParam(nameType, true);
    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }


    /**
     * Plays one raw resource id as a preview. The player is created on first use and reused. reset
     * returns it to the idle state that setDataSource requires, so a clip already playing is
     * stopped and replaced. prepare is synchronous, so the clip is loaded before start. Any
     * failure is printed and shown as a toast instead of propagating.
     */
    private void initPlay(int voice) {
        if (mMediaPlayer == null) {

            mMediaPlayer = new MediaPlayer();
        }
        try {

            mMediaPlayer.reset();
            // Builds an android.resource URI of the form scheme, package, then the numeric
            // resource id.
            Uri uri = Uri.parse("android.resource://" + "com.peldevik.voicechange" + "/" + voice);
            mMediaPlayer.setDataSource(getContext(), uri);
            mMediaPlayer.prepare();

            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("播放错误");
        }


    }


    /**
     * Null until the first preview and again after onDestroy releases it, which is why every pause
     * checks for null.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * One preview clip per grid position, in the order getList adds rows: 8 chiji, 7 richang, 5
     * music, 4 shaonv, 5 yujie and 7 gege, 36 in all. tryListenClick indexes it with the adapter
     * position, so position 8, the first richang row, plays R.raw.shaonvrichang1. Adding or
     * removing an item means editing this array at the matching index.
     */
    private int[] rawId = {
            R.raw.liyunlong1, R.raw.luolichiji1,
            R.raw.chijirichang1, R.raw.liyunlong39, R.raw.luolichiji31,
            R.raw.liyunlong61, R.raw.luoliwangzhe1, R.raw.liyunlong102,
            R.raw.shaonvrichang1, R.raw.ricahngnv_1,
            R.raw.richangnan_1, R.raw.shaonvrichang21,
            R.raw.daimeng_1, R.raw.richangnv_30, R.raw.shaonvrichang51,
            R.raw.nvyouqingchang1, R.raw.chaotianchangge1, R.raw.mengmengchangge1, R.raw.mengmengchangge1,
            R.raw.nvyouqingchang21,
            R.raw.shaonvqqliaotian1, R.raw.shaonv_1, R.raw.fangyan_1, R.raw.erciyuanshaonv1,
            R.raw.yujieliaotian1, R.raw.yujie_1, R.raw.gaolengyujie1, R.raw.yujieliaotian21, R.raw.yujieliaotian21,
            R.raw.nuannanliaotian1, R.raw.gegeqinghua1, R.raw.xiaonaigousajiao1, R.raw.richangnan_1, R.raw.xiaogege_1,
            R.raw.zhengtai_1, R.raw.youzhinanyin1
    };

    /**
     * Display name of the locked item whose dialog opened last; used as the preferences key when
     * an ad unlock succeeds.
     */
    private String nameType;

    /**
     * Puts parm into the arguments Bundle, so the value comes back when the framework recreates
     * the fragment.
     */
    public static NewVoiceTypeFragnemt newInstance(int parm) {
        NewVoiceTypeFragnemt fragment = new NewVoiceTypeFragnemt();
        Bundle args = new Bundle();
        args.putInt(PARM, parm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built directly rather than through
        // newInstance, leaving parmValue at 0.
        if (getArguments() != null) {
            parmValue = getArguments().getInt(PARM);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The layout manager and spacing decoration are added only on the first call; a repeated
        // addItemDecoration would stack the spacing.
        if (adapter == null) {
            adapter = new NewVoiceTypeAdapter(getContext());
            binding.mainRecl.setLayoutManager(new GridLayoutManager(getContext(), 3));
            //设置Item之间间隔样式
            int spacingInPixels = MyUtils.IntervalWidth(getActivity(), 3, 110);
            binding.mainRecl.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, true));
        }

        // The adapter and click listener are set on every call, so a recreated view gets the
        // existing adapter back.
        binding.mainRecl.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickLisrener<VoiceModel>() {
            @Override
            public void onClick(VoiceModel voiceModel, int postion) {
                // Free rows open the detail screen with type, name and image id; locked rows go to
                // the dialog below.
                if (voiceModel.isFree()) {
                    Intent intent = new Intent(getActivity(), VoicePackageDetailActivity.class);
                    intent.putExtra("type", voiceModel.getVoiceType());
                    intent.putExtra("name", voiceModel.getName());
                    intent.putExtra("image", voiceModel.getImageId());
                    startActivity(intent);
                } else {
                    // getList gives each of its rows a non-null type label, so for those rows this
                    // branch is always taken.
                    if (voiceModel.getType() != null) {
                        // Recorded before any dialog action, so onStimulateSuccessCall can save
                        // the unlock under this name.
                        nameType = voiceModel.getName();
                        MoreFetaureDialog dialog = new MoreFetaureDialog(getContext(), voiceModel);
                        dialog.addItemListener(new MoreFetaureDialog.ItemListener() {
                            @Override
                            public void tryListenClick() {
                                // The grid position picks the clip from rawId; see that array for
                                // the ordering.
                                initPlay(rawId[postion]);
                            }

                            @Override
                            public void seeAdClick() {
                                // Model and position are kept in fields because the ad result
                                // arrives later, through onStimulateSuccessCall, outside this
                                // listener.
                                voiceModelAll = voiceModel;
                                postionAll = postion;
                                showStimulateAd();

                            }

                            @Override
                            public void buyVipClick() {
                                // Previews are paused rather than released, so the same player
                                // serves the next preview.
                                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                                    mMediaPlayer.pause();
                                }
                                // Posts the string on the "changeMain" channel of LiveDataBus, so
                                // observers of that key are notified.
                                LiveDataBus.get().with("changeMain", String.class).postValue("changeMain");
                            }

                            @Override
                            public void closeClick() {
                                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                                    mMediaPlayer.pause();
                                }
                            }

                            @Override
                            public void onDismissClick() {
                                // Closing and dismissing both pause the preview, so a clip does
                                // not keep playing after the dialog is gone.
                                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                                    mMediaPlayer.pause();
                                }
                            }
                        }).show();
                    }
                }
            }
        });


    }

    /**
     * Set only in seeAdClick and null until the first ad request from the dialog.
     */
    private VoiceModel voiceModelAll;
    /**
     * Adapter position paired with voiceModelAll, used to redraw that single row.
     */
    private int postionAll;

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_new_voice_type;
    }


    @Override
    public int initVariableId() {
        // Data-binding variable id passed to the base class.
        return BR.baseViewModel;
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The unlock arrays are rebuilt before getList runs, so VIP status and saved unlocks are
        // read fresh each time the fragment becomes visible. The old rows are cleared first, so
        // the list is replaced rather than appended again.
        if (isVisible) {
            initVoicePackage();
            adapter.clear();
            adapter.addData(getList());
            isFirst = true;
        }
    }

    ///用于显示解锁样式
    private String[] isType = {};
    /**
     * Unlock flag per chiji item, indexed like chijiStr. It is empty until initVoicePackage fills
     * it, so getList must not run before that.
     */
    private Boolean[] isFree = {};


    ///日常音素材
    private int[] richangImage = {
            R.mipmap.img_shaonvyinrichang, R.mipmap.img_wenrounvyin,
            R.mipmap.img_xiaogege, R.mipmap.img_shaonvxiaojiejie, R.mipmap.img_daimengnvhai, R.mipmap.img_wenroujiejie, R.mipmap.img_tianxinmeimei
    };

    private String[] richangStr = {
            "少女音日常", "温柔女音日常聊天", "小哥哥日常", "少女小姐姐", "呆萌女孩", "温柔姐姐", "甜心妹妹"
    };

    /**
     * Passed to the detail screen as the "type" extra when the row is free.
     */
    private String[] richangType = {
            "日常1", "日常2", "日常3", "日常4", "日常5", "日常6", "日常7"

    };
    /**
     * Filled by initVoicePackage with one flag per richangStr entry.
     */
    private Boolean[] richangFree = {};

    /**
     * Label set as each row's type. getList reads it even when all rows are forced free, so it
     * must be filled first as well.
     */
    private String[] richangFeatureType = {};

    //音乐素材
    private int[] musicImage = {
            R.mipmap.img_nvyouqingchang, R.mipmap.img_chaotianshaonv, R.mipmap.img_mengmengnvyin,
            R.mipmap.img_tianmeiqingchang, R.mipmap.img_shaonvqingchang2
    };

    private String[] musicStr = {
            "女友清唱合集", "超甜少女清唱", "萌萌女音清唱", "甜美清唱", "爱唱歌的妹纸"

    };

    private String[] musicType = {
            "唱歌1", "唱歌2", "唱歌3", "唱歌4", "唱歌5"

    };
    private Boolean[] musicFree = {

    };
    private String[] musicFeatureType = {

    };

    //少女音
    private int[] shaonvImage = {
            R.mipmap.img_shaonvyinliaotian, R.mipmap.img_shaonvqingyin, R.mipmap.img_shaonvfangyam,
            R.mipmap.img_erciyuanshaonv
    };

    private String[] shaonvStr = {
            "少女音聊天", "少女清音", "少女方言", "二次元少女"

    };

    private String[] shaonvType = {
            "少女1", "少女2", "少女3", "少女4"

    };

    private Boolean[] shaonvFree = {

    };

    private String[] shaonvFeatureType = {

    };

    //御姐音
    private int[] yujieImage = {
            R.mipmap.img_yujieyin, R.mipmap.img_xiaojiejieliaotianyuyin2, R.mipmap.img_gaoleng,
            R.mipmap.img_badaojiejie, R.mipmap.img_yujiegaolengyin
    };

    private String[] yujieStr = {
            "御姐音日常", "小姐姐聊天语音", "高冷", "霸道姐姐", "御姐高冷音"

    };

    private String[] yujieType = {
            "御姐1", "御姐2", "御姐3", "御姐4", "御姐5"

    };

    private Boolean[] yujieFree = {

    };

    private String[] yujieFeatureType = {

    };
    //暖男音
    private int[] gegeImage = {
            R.mipmap.img_nuannanliaotian, R.mipmap.img_xiaogegetuwei, R.mipmap.img_xiaonaigousajiao,
            R.mipmap.img_xiaogegerichang2, R.mipmap.img_xiaogege2, R.mipmap.img_zhengtai2, R.mipmap.img_youzhinanyin
    };

    private String[] gegeStr = {
            "暖男聊天语音", "小哥哥土味情话", "小奶狗撒娇", "日常男", "小哥哥", "正太", "优质男音"

    };

    private String[] gegeType = {
            "小哥哥1", "小哥哥2", "小哥哥3", "小哥哥4", "小哥哥5", "小哥哥6", "小哥哥7"

    };

    private Boolean[] gegeFree = {

    };

    private String[] gegeFeatureType = {

    };

    ///吃鸡游戏素材
    private int[] chijiImage = {
            R.mipmap.img_liyunlong, R.mipmap.img_xingganluoli, R.mipmap.img_chijirichang, R.mipmap.img_liangjian,
            R.mipmap.img_chiji_xiaoluoli,
            R.mipmap.img_liyunlongyulu, R.mipmap.img_caiwenji, R.mipmap.img_liangjianliyunlong
    };

    /**
     * The display names double as preferences keys for saved unlocks in every group, so renaming
     * an entry drops its stored unlock.
     */
    private String[] chijiStr = {
            "李云龙带你吃鸡", "萌妹子音吃鸡", "吃鸡日常聊天", "亮剑", "小姐姐", "李云龙语录",
            "小妹妹打王者", "亮剑李云龙"

    };

    private String[] chijiType = {
            "游戏1", "游戏2", "游戏3", "游戏4",
            "游戏5", "游戏6", "游戏7", "游戏8"

    };


    /**
     * Rebuilds every label and flag array on each call, so VIP status and saved unlocks are read
     * fresh. Each flag is true for a VIP; otherwise it is the boolean stored under the item's
     * display name, defaulting to false. The array lengths match the name arrays: 8, 7, 5, 4, 5
     * and 7. For example, a non-VIP who unlocked "高冷" gets yujieFree[2] = true.
     */
    private void initVoicePackage() {
        // Labels for the chiji group. The name differs from the other FeatureType arrays, but it
        // plays the same role in getList.
        isType = new String[]{
                "广告解锁", "广告解锁", "广告解锁", "广告解锁",
                "广告解锁", "广告解锁", "广告解锁", "广告解锁"

        };


        richangFeatureType = new String[]{
                "广告解锁", "广告解锁", "广告解锁", "广告解锁",
                "广告解锁", "广告解锁", "广告解锁"

        };


        musicFeatureType = new String[]{
                "广告解锁", "广告解锁", "广告解锁", "广告解锁",
                "广告解锁"

        };

        shaonvFeatureType = new String[]{
                "广告解锁", "广告解锁", "广告解锁", "广告解锁"

        };


        yujieFeatureType = new String[]{
                "广告解锁", "广告解锁", "广告解锁", "广告解锁", "广告解锁"

        };


        gegeFeatureType = new String[]{
                "广告解锁", "广告解锁", "广告解锁", "广告解锁", "广告解锁", "广告解锁", "广告解锁"

        };
        // isVip is called separately for each entry rather than once for the whole array.
        isFree = new Boolean[]{
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("李云龙带你吃鸡", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("萌妹子音吃鸡", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("吃鸡日常聊天", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("亮剑", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("小姐姐", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("李云龙语录", false),

                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("小妹妹打王者", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("亮剑李云龙", false),
        };

        richangFree = new Boolean[]{
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("少女音日常", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("温柔女音日常聊天", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("小哥哥日常", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("少女小姐姐", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("呆萌女孩", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("温柔姐姐", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("甜心妹妹", false)
        };
        musicFree = new Boolean[]{
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("女友清唱合集", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("超甜少女清唱", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("萌萌女音清唱", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("甜美清唱", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("爱唱歌的妹纸", false)
        };

        shaonvFree = new Boolean[]{
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("少女音聊天", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("少女清音", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("少女方言", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("二次元少女", false)

        };


        yujieFree = new Boolean[]{
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("御姐音日常", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("小姐姐聊天语音", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("高冷", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("霸道姐姐", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("御姐高冷音", false)

        };

        gegeFree = new Boolean[]{
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("暖男聊天语音", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("小哥哥土味情话", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("小奶狗撒娇", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("日常男", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("小哥哥", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("正太", false),
                SharedPreferencesUtil.isVip() ? true : (boolean) SharedPreferencesUtil.getParam("优质男音", false)

        };
    }


    /**
     * Builds rows in the fixed group order chiji, richang, music, shaonv, yujie, gege, which is
     * the order rawId follows. initVoicePackage must run first, because the label and flag arrays
     * start empty and index 0 would throw. When Contants.isAdLock is true, every row is marked
     * free regardless of saved flags.
     */
    private List<VoiceModel> getList() {
        getResources().getStringArray(R.array.new_home_tab);
        List<VoiceModel> voiceTypes = new ArrayList<>();

        for (int i = 0; i < chijiStr.length; i++) {
            VoiceModel type = new VoiceModel();
            type.setName(chijiStr[i]);
            type.setImageId(chijiImage[i]);
            type.setVoiceType(chijiType[i]);

            // Only this first group logs the flag; the later loops apply the same rule without
            // logging.
            if (Contants.isAdLock) {
                Log.e("MYKEY", "测试第一个设置值true是否生效" + Contants.isAdLock);
                type.setFree(true);
            } else {
                Log.e("MYKEY", "测试第一个设置值false是否生效" + Contants.isAdLock);
                type.setFree(isFree[i]);
            }
            // The label is set in both branches, so rows forced free still carry their type text.
            type.setType(isType[i]);
            voiceTypes.add(type);
        }

        for (int i = 0; i < richangStr.length; i++) {
            VoiceModel type = new VoiceModel();
            type.setName(richangStr[i]);
            type.setImageId(richangImage[i]);
            type.setVoiceType(richangType[i]);
            if (Contants.isAdLock) {
                type.setFree(true);
            } else {
                type.setFree(richangFree[i]);
            }
            type.setType(richangFeatureType[i]);
            voiceTypes.add(type);
        }

        for (int i = 0; i < musicStr.length; i++) {
            VoiceModel type = new VoiceModel();
            type.setName(musicStr[i]);
            type.setImageId(musicImage[i]);
            type.setVoiceType(musicType[i]);
            if (Contants.isAdLock) {
                type.setFree(true);
            } else {
                type.setFree(musicFree[i]);
            }
            type.setType(musicFeatureType[i]);
            voiceTypes.add(type);
        }

        for (int i = 0; i < shaonvStr.length; i++) {
            VoiceModel type = new VoiceModel();
            type.setName(shaonvStr[i]);
            type.setImageId(shaonvImage[i]);
            type.setVoiceType(shaonvType[i]);
            if (Contants.isAdLock) {
                type.setFree(true);
            } else {
                type.setFree(shaonvFree[i]);
            }
            type.setType(shaonvFeatureType[i]);
            voiceTypes.add(type);
        }

        for (int i = 0; i < yujieStr.length; i++) {
            VoiceModel type = new VoiceModel();
            type.setName(yujieStr[i]);
            type.setImageId(yujieImage[i]);
            type.setVoiceType(yujieType[i]);
            if (Contants.isAdLock) {
                type.setFree(true);
            } else {
                type.setFree(yujieFree[i]);
            }
            type.setType(yujieFeatureType[i]);
            voiceTypes.add(type);
        }

        for (int i = 0; i < gegeStr.length; i++) {
            VoiceModel type = new VoiceModel();
            type.setName(gegeStr[i]);
            type.setImageId(gegeImage[i]);
            type.setVoiceType(gegeType[i]);
            if (Contants.isAdLock) {
                type.setFree(true);
            } else {
                type.setFree(gegeFree[i]);
            }
            type.setType(gegeFeatureType[i]);
            voiceTypes.add(type);
        }
        return voiceTypes;
    }

    @Override
    public void neeedAddDialogAd() {
        super.neeedAddDialogAd();
        sureDialog = new SureDialog(getActivity(), "您好,观看一个精彩短视频解锁该功能?");
        sureDialog.addItemListener(new SureDialog.ItemListener() {
            @Override
            public void onClickSure() {
                showStimulateAd();
            }

            @Override
            public void onClickCanel() {
                sureDialog = null;
            }
        }).show();
    }

    @Override
    public void setUserData(UserModel.DataBean userModel) {
        super.setUserData(userModel);
        initVoicePackage();
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapter.addData(getList());

    }

    @Override
    public void setLoginState(boolean isLogin) {
        super.setLoginState(isLogin);
        // Only a logout triggers a rebuild here; a login leaves the list as it is.
        if (!isLogin) {
            initVoicePackage();
            adapter.clear();
            adapter.notifyDataSetChanged();
            adapter.addData(getList());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
