/*
 * Shows a three-column grid of 36 voice packages in six categories and routes each tap either to a
 * detail screen or to an unlock dialog. Display data comes from parallel arrays per category:
 * name, image, type tag, free flag and unlock label. initVoicePackage must fill the free and label
 * arrays before getList turns them into VoiceModel items, and every refresh path runs the two in
 * that order. Locked items offer a preview played by one shared MediaPlayer, a rewarded-video
 * unlock whose result is saved under the item name, and a VIP route.
 */
package com.peldevik.voicechange.newUi;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.peldevik.voicechange.R;
import com.peldevik.voicechange.adapter.NewVoiceTypeAdapter;
import com.peldevik.voicechange.base.baseadapter.OnItemClickLisrener;
import com.peldevik.voicechange.bean.VoiceModel;
import com.peldevik.voicechange.databinding.FragmentNewVoiceTypeBinding;
import com.peldevik.voicechange.dialog.LoadingDialog;
import com.peldevik.voicechange.dialog.SureDialog;
import com.peldevik.voicechange.util.GridSpacingItemDecoration;
import com.peldevik.voicechange.util.MyUtils;
import com.peldevik.voicechange.util.ToastUtils;
import com.peldevik.voicechange.view.MoreFetaureDialog;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment keeps the tapped locked item and its position in fields so the rewarded-ad
 * callback, which arrives later without arguments, knows which grid cell to unlock.
 */
public class NewVoiceTypeFragnemt extends BaseFragment<FragmentNewVoiceTypeBinding, BaseViewModel> {
    /**
     * Filled in onCreate from the "parm" argument written by newInstance. It stays 0 when the
     * fragment was created without arguments.
     */
    private int i = 0;
    /**
     * Assigned by casting the host in onAttach, so this fragment can only be attached to a
     * NewMainActivity. The click handler uses it for the permission gate and to clear
     * isChangeVoice.
     */
    private NewMainActivity mainActivity;
    /**
     * Built only once in initData. Later refreshes clear and refill it, so the grid keeps a single
     * adapter instance.
     */
    private NewVoiceTypeAdapter adapter;
    private static final String PARM = "parm";
    private LoadingDialog loadingDialog;

    /**
     * One player is shared by all previews. initPlay creates it lazily and resets it before each
     * clip, and onDestroy releases it and sets it back to null.
     */
    private MediaPlayer mMediaPlayer;

    private String name = "";
    /**
     * 试听用的raw资源，按列表位置排列
     */
    private int[] rawId = new int[]{
            R.raw.liyunlong1,
            R.raw.luolichiji1,
            R.raw.chijirichang1,
            R.raw.liyunlong39,
            R.raw.luolichiji31,
            R.raw.liyunlong61,
            R.raw.luoliwangzhe1,
            R.raw.liyunlong102,
            R.raw.shaonvrichang1,
            R.raw.ricahngnv_1,
            R.raw.richangnan_1,
            R.raw.shaonvrichang21,
            R.raw.daimeng_1,
            R.raw.richangnv_30,
            R.raw.shaonvrichang51,
            R.raw.nvyouqingchang1,
            R.raw.chaotianchangge1,
            R.raw.mengmengchangge1,
            R.raw.mengmengchangge1,
            R.raw.nvyouqingchang21,
            R.raw.shaonvqqliaotian1,
            R.raw.shaonv_1,
            R.raw.fangyan_1,
            R.raw.erciyuanshaonv1,
            R.raw.yujieliaotian1,
            R.raw.yujie_1,
            R.raw.gaolengyujie1,
            R.raw.yujieliaotian21,
            R.raw.yujieliaotian21,
            R.raw.nuannanliaotian1,
            R.raw.gegeqinghua1,
            R.raw.xiaonaigousajiao1,
            R.raw.richangnan_1,
            R.raw.xiaogege_1,
            R.raw.zhengtai_1,
            R.raw.youzhinanyin1,
    };

    /**
     * Rebuilt each time neeedAddDialogAd runs. Cancelling drops the reference.
     */
    private SureDialog sureDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_new_voice_type;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mainActivity = (NewMainActivity) context;

    }

    /**
     * Runs after a rewarded video completes. It relies on seeAdClick having already stored
     * voiceModelAll and postionAll, and on the dialog having set nameType.
     */
    @Override
    public void onStimulateSuccessCall() {
        ToastUtils.show("视频解锁成功");
        // The in-memory model is unlocked right away and only that one cell is redrawn, so the
        // user sees the change without a full list rebuild.
        voiceModelAll.setFree(true);
        adapter.notifyItemChanged(postionAll);
        SharedPreferencesUtil.setParam(name, 3);
        // Persists the unlock under the item's display name. initVoicePackage reads that same key,
        // for example "亮剑", so the item stays free after the list is rebuilt or the app restarts.
        SharedPreferencesUtil.setParam(nameType, true);
    }

    /**
     * Receives a raw resource id and plays it synchronously from the start. Any failure in loading
     * or preparing is caught and shown as a toast, so a bad clip never crashes the tap handler.
     */
    private void initPlay(int rawId) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        //切换音频文件之前先进行重置
        try {
            // reset() returns the player to the Idle state, so a new data source can be set even
            // if a previous preview is still playing or has finished.
            mMediaPlayer.reset();
            // Builds an android.resource URI from the hard-coded package name and the numeric
            // resource id. If the application id changes, this URI would no longer resolve.
            Uri uri = Uri.parse("android.resource://com.peldevik.voicechange/" + rawId);
            //加载指定的音频文件
            mMediaPlayer.setDataSource(getContext(), uri);
            //调用prepare使MediaPlayer进入Prepared状态
            mMediaPlayer.prepare();
            //调用start方法使得MediaPlayer进入Started状态
            mMediaPlayer.start();
        } catch (Exception e) {
            // Covers IOException from setDataSource and prepare, and also IllegalStateException if
            // the player is in the wrong state.
            e.printStackTrace();
            ToastUtils.show("播放错误");
        }
    }

    /**
     * Factory that passes an int through the arguments Bundle, so the value survives when the
     * system recreates the fragment.
     */
    public static NewVoiceTypeFragnemt newInstance(int i) {
        NewVoiceTypeFragnemt fragment = new NewVoiceTypeFragnemt();
        Bundle args = new Bundle();
        args.putInt(PARM, i);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If no arguments were set, i keeps its default of 0.
            i = getArguments().getInt(PARM);
        }
    }

    @Override
    public void initData() {
        super.initData();

        loadingDialog = new LoadingDialog(getActivity(), "加载中...");

        // The layout manager and spacing decoration are attached only the first time. Each
        // addItemDecoration call stacks another decoration, so repeating it would multiply the
        // spacing.
        if (adapter == null) {
            adapter = new NewVoiceTypeAdapter(getContext());

            binding.mainRecl.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The spacing is computed by a helper from the activity, the column count 3 and the
            // value 110. The same 3 is passed to GridSpacingItemDecoration so both agree on the
            // column count.
            int spacingInPixels = MyUtils.IntervalWidth(getActivity(), 3, 110);
            binding.mainRecl.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, true));

        }
        // The adapter is attached on every initData call, even when it was created earlier.
        binding.mainRecl.setAdapter(adapter);

        // The listener gets the tapped model and its adapter position. That position is also the
        // index into rawId for previews.
        adapter.setOnItemClickListener(new OnItemClickLisrener<VoiceModel>() {
            @Override
            public void onClick(VoiceModel voiceModel, int postion) {


                // isChangeVoice is cleared before the permission check. If the host reports that
                // the permission is missing, the tap is ignored entirely.
                if (mainActivity != null) {
                    mainActivity.isChangeVoice = false;
                    if (!mainActivity.getRequestPermission()) {
                        return;
                    }
                }

                // Free items open VoicePackageDetailActivity directly. Locked items fall through
                // to the unlock dialog.
                if (voiceModel.isFree()) {
                    // The detail screen receives the category tag such as "游戏4", the display name
                    // and the image resource id.
                    Intent intent = new Intent(getActivity(), VoicePackageDetailActivity.class);
                    intent.putExtra("type", voiceModel.getVoiceType());
                    intent.putExtra("name", voiceModel.getName());
                    intent.putExtra("image", voiceModel.getImageId());
                    startActivity(intent);

                } else {
                    //如果没有解锁
                    if (voiceModel.getType() != null) {
                        // The name is recorded when the dialog opens. onStimulateSuccessCall later
                        // writes it as the SharedPreferences key that marks this item unlocked.
                        nameType = voiceModel.getName();
                        // The dialog is built around the tapped model. Its callbacks capture
                        // voiceModel and postion for later use.
                        MoreFetaureDialog moreFetaureDialog = new MoreFetaureDialog(getContext(),voiceModel).addItemListener(new MoreFetaureDialog.ItemListener() {
                            @Override
                            public void tryListenClick() {
                                // rawId is indexed by the flat list position, not by the index
                                // inside a category. Categories are laid out in order: game 0–7,
                                // daily 8–14, music 15–19, girl 20–23, mature-voice 24–28, male
                                // 29–35. For example, the first daily item at position 8 plays
                                // rawId[8]. Any change to a category's length shifts every later
                                // clip.
                                initPlay(rawId[postion]);

                            }

                            @Override
                            public void seeAdClick() {

                                // These are stored before the ad is shown, because the success
                                // callback has no parameters and reads them back from the fields.
                                voiceModelAll = voiceModel;
                                postionAll = postion;
                                // The flag is set only after the "initSdAd" event. The first ad
                                // request after that event shows a 2-second loading dialog before
                                // the ad, and later requests skip the delay.
                                if (isNeedShowDialog){
                                    loadingDialog.show();

                                    // The Handler is created on the UI thread during a click, so
                                    // the Runnable runs on the main looper. The flag is cleared
                                    // inside it, so the delay happens only once per event.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();

                                            showStimulateAd();
                                            isNeedShowDialog = false;
                                        }
                                    }, 2000);
                                }else {
                                    showStimulateAd();
                                }
                            }

                            @Override
                            public void buyVipClick() {
                                // Any preview still playing is paused before the "changeMain" bus
                                // event is posted.
                                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                                    mMediaPlayer.pause();

                                }
                                // Posts a string event on LiveDataBus. Its effect depends on
                                // whatever code observes the "changeMain" key.
                                LiveDataBus.get().with("changeMain", String.class).postValue("changeMain");

                            }

                            @Override
                            public void closeClick() {
                                // Closing or dismissing the dialog pauses the preview but does not
                                // reset it. The next initPlay call resets the player anyway.
                                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                                    mMediaPlayer.pause();

                                }
                            }

                            @Override
                            public void onDismissClick() {
                                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                                    mMediaPlayer.pause();

                                }
                            }
                        });
                        moreFetaureDialog.show();
                    }
                }

            }
        });


    }


    /**
     * Each time the fragment becomes visible, the lists are rebuilt, so VIP, login or ad-unlock
     * changes made elsewhere show up.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {


            // This call must come before getList. The label arrays start empty, and getList
            // indexes them for every item, so calling it first would throw
            // ArrayIndexOutOfBoundsException.
            initVoicePackage();
            adapter.clear();
            adapter.addData(getList());
            isFirst = true;

        }

    }

    /**
     * 付费模块
     */
    private Boolean[] isFree = new Boolean[]{};
    /**
     * The label arrays are parallel to the category arrays. An empty string marks a category's
     * first, always-free item; "会员解锁" marks a VIP unlock and "广告解锁" marks an ad unlock. They are
     * empty until initVoicePackage fills them.
     */
    private String[] isType = new String[]{};

    /**
     * Each free array must match the length of its category's name array. getList loops over the
     * name array and reads these arrays at the same index.
     */
    private Boolean[] richangFree = new Boolean[]{};
    private String[] richangFeatureType = new String[]{};

    private Boolean[] musicFree = new Boolean[]{};
    private String[] musicFeatureType = new String[]{};

    private Boolean[] shaonvFree = new Boolean[]{};
    private String[] shaonvFeatureType = new String[]{};

    private Boolean[] yujieFree = new Boolean[]{};
    private String[] yujieFeatureType = new String[]{};

    private Boolean[] gegeFree = new Boolean[]{};
    private String[] gegeFeatureType = new String[]{};

    /**
     * Recomputes all free flags and unlock labels from the current VIP status and saved per-item
     * ad unlocks. The first entry of every category is always true, so each category always shows
     * at least one free package.
     */
    private void initVoicePackage() {
        // Only the "huawei" platform can switch to a VIP-only layout. Every other platform always
        // uses the mix of ad unlocks and VIP unlocks.
        if (Contants.PLATFORM.equals("huawei")) {
            // getParam returns an Object that is cast to boolean. The default is true, so if the
            // isNeedVip key was never saved, the VIP-only branch is taken.
            if ((boolean) SharedPreferencesUtil.getParam(Contants.isNeedVip, true)) {
                //需要开通会员
                isFree = new Boolean[]{true,
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(),
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(),
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip()};
                richangFree = new Boolean[]{true,
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip()
                        , SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(),
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip()
                };
                musicFree = new Boolean[]{true,
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(),
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(),
                };
                shaonvFree = new Boolean[]{true,
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(),
                        SharedPreferencesUtil.isVip(),
                };
                yujieFree = new Boolean[]{true,
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(),
                };
                gegeFree = new Boolean[]{true,
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(),
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(),
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip()
                };

                // In the VIP-only layout, every item after the first is labelled as a VIP unlock,
                // and saved ad unlocks are ignored.
                isType = new String[]{"",
                        "会员解锁", "会员解锁",
                        "会员解锁", "会员解锁",
                        "会员解锁", "会员解锁", "会员解锁"};
                richangFeatureType = new String[]{"",
                        "会员解锁", "会员解锁",
                        "会员解锁", "会员解锁",
                        "会员解锁", "会员解锁"};
                musicFeatureType = new String[]{"",
                        "会员解锁", "会员解锁",
                        "会员解锁", "会员解锁"};
                shaonvFeatureType = new String[]{"",
                        "会员解锁", "会员解锁", "会员解锁"};
                yujieFeatureType = new String[]{"",
                        "会员解锁", "会员解锁",
                        "会员解锁", "会员解锁"};
                gegeFeatureType = new String[]{"",
                        "会员解锁", "会员解锁",
                        "会员解锁", "会员解锁",
                        "会员解锁", "会员解锁"
                };
            } else {
                //需要引导广告
                //需要开通会员
                isFree = new Boolean[]{true,
                        SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("萌妹子音吃鸡", false),
                        SharedPreferencesUtil.isVip(),
                        SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("亮剑", false),
                        SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("小姐姐", false),
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip()};
                // Here an ad-unlockable item is free if the user is VIP or if the flag saved under
                // its exact name is true. For example, richang index 1 is free for a non-VIP user
                // once "温柔女音日常聊天" has been stored as true. VIP-only items depend on isVip() alone.
                richangFree = new Boolean[]{true,
                        SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("温柔女音日常聊天", false),
                        SharedPreferencesUtil.isVip()
                        , SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("少女小姐姐", false),
                        SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("呆萌女孩", false),
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip()
                };
                musicFree = new Boolean[]{true,
                        SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("超甜少女清唱", false),
                        SharedPreferencesUtil.isVip(),
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("爱唱歌的妹纸", false),
                };
                shaonvFree = new Boolean[]{true,
                        SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("少女清音", false),
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(),
                };
                yujieFree = new Boolean[]{true,
                        SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("小姐姐聊天语音", false), SharedPreferencesUtil.isVip(),
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("御姐高冷音", false),
                };
                gegeFree = new Boolean[]{true,
                        SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("小哥哥土味情话", false),
                        SharedPreferencesUtil.isVip(),
                        SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("日常男", false),
                        SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("正太", false),
                        SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("优质男音", false)
                };

                // The labels must agree with the flags above: each "广告解锁" slot corresponds to a
                // flag that reads a saved name key, and each "会员解锁" slot corresponds to a VIP-only
                // flag.
                isType = new String[]{"",
                        "广告解锁", "会员解锁", "广告解锁",
                        "广告解锁", "会员解锁",
                        "会员解锁", "会员解锁"};
                richangFeatureType = new String[]{"",
                        "广告解锁", "会员解锁",
                        "广告解锁", "广告解锁",
                        "会员解锁", "会员解锁"};
                musicFeatureType = new String[]{"",
                        "广告解锁", "会员解锁",
                        "会员解锁", "广告解锁"};
                shaonvFeatureType = new String[]{"",
                        "广告解锁", "会员解锁", "会员解锁"
                };
                yujieFeatureType = new String[]{"",
                        "广告解锁", "会员解锁",
                        "会员解锁", "广告解锁"};
                gegeFeatureType = new String[]{"",
                        "广告解锁", "会员解锁",
                        "会员解锁", "会员解锁",
                        "广告解锁", "广告解锁"};
            }
        } else {
            //需要引导广告
            //需要开通会员
            isFree = new Boolean[]{true,
                    SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("萌妹子音吃鸡", false),
                    SharedPreferencesUtil.isVip(),
                    SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("亮剑", false),
                    SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("小姐姐", false),
                    SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip()};
            // The non-Huawei path builds exactly the same arrays as the Huawei ad branch above, so
            // a change to one must be copied to the other.
            richangFree = new Boolean[]{true,
                    SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("温柔女音日常聊天", false),
                    SharedPreferencesUtil.isVip()
                    , SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("少女小姐姐", false),
                    SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("呆萌女孩", false),
                    SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip()
            };
            musicFree = new Boolean[]{true,
                    SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("超甜少女清唱", false),
                    SharedPreferencesUtil.isVip(),
                    SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("爱唱歌的妹纸", false),
            };
            shaonvFree = new Boolean[]{true,
                    SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("少女清音", false),
                    SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip(),
            };
            yujieFree = new Boolean[]{true,
                    SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("小姐姐聊天语音", false), SharedPreferencesUtil.isVip(),
                    SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("御姐高冷音", false),
            };
            gegeFree = new Boolean[]{true,
                    SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("小哥哥土味情话", false),
                    SharedPreferencesUtil.isVip(),
                    SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("日常男", false),
                    SharedPreferencesUtil.isVip(), SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("正太", false),
                    SharedPreferencesUtil.isVip() || (boolean) SharedPreferencesUtil.getParam("优质男音", false)
            };
            isType = new String[]{"",
                    "广告解锁", "会员解锁", "广告解锁",
                    "广告解锁", "会员解锁",
                    "会员解锁", "会员解锁"};
            richangFeatureType = new String[]{"",
                    "广告解锁", "会员解锁",
                    "广告解锁", "广告解锁",
                    "会员解锁", "会员解锁"};
            musicFeatureType = new String[]{"",
                    "广告解锁", "会员解锁",
                    "会员解锁", "广告解锁"};
            shaonvFeatureType = new String[]{"",
                    "广告解锁", "会员解锁", "会员解锁"
            };
            yujieFeatureType = new String[]{"",
                    "广告解锁", "会员解锁",
                    "会员解锁", "广告解锁"};
            gegeFeatureType = new String[]{"",
                    "广告解锁", "会员解锁",
                    "会员解锁", "会员解锁",
                    "广告解锁", "广告解锁"
            };
        }
    }

    /**
     * Holds the name of the locked item whose dialog opened last. It is used as the
     * SharedPreferences key when an ad unlock succeeds.
     */
    private String nameType;

    /**
     * 游戏
     */
    private int[] chijiImage = new int[]{
            R.mipmap.img_liyunlong,
            R.mipmap.img_xingganluoli,
            R.mipmap.img_chijirichang,
            R.mipmap.img_liangjian,
            R.mipmap.img_chiji_xiaoluoli,

            R.mipmap.img_liyunlongyulu,
            R.mipmap.img_caiwenji,
            R.mipmap.img_liangjianliyunlong,
    };
    /**
     * These display names also serve as the persistence keys for ad unlocks. Renaming an
     * ad-unlockable entry would orphan its saved unlock.
     */
    private String[] chijiStr = new String[]{
            "李云龙带你吃鸡", "萌妹子音吃鸡", "吃鸡日常聊天", "亮剑", "小姐姐", "李云龙语录",
            "小妹妹打王者",
            "亮剑李云龙"
    };
    /**
     * The category tag passed to the detail screen as the "type" extra.
     */
    private String[] chijiType = new String[]{"游戏1", "游戏2", "游戏3", "游戏4", "游戏5", "游戏6", "游戏7","游戏8" };

    /**
     * 日常使用
     */

    private int[] richangImage = new int[]{
            R.mipmap.img_shaonvyinrichang,
            R.mipmap.img_wenrounvyin,
            R.mipmap.img_xiaogege,
            R.mipmap.img_shaonvxiaojiejie,
            R.mipmap.img_daimengnvhai,
            R.mipmap.img_wenroujiejie,
            R.mipmap.img_tianxinmeimei,
    };
    private String[] richangStr = new String[]{
            "少女音日常", "温柔女音日常聊天", "小哥哥日常", "少女小姐姐", "呆萌女孩", "温柔姐姐", "甜心妹妹"
    };
    private String[] richangType = new String[]{"日常1", "日常2", "日常3", "日常4", "日常5","日常6", "日常7"};

    /**
     * 唱歌
     */

    private int[] musicImage = new int[]{
            R.mipmap.img_nvyouqingchang,
            R.mipmap.img_chaotianshaonv,
            R.mipmap.img_mengmengnvyin,
            R.mipmap.img_tianmeiqingchang,
            R.mipmap.img_shaonvqingchang2,
    };
    private String[] musicStr = new String[]{
            "女友清唱合集", "超甜少女清唱", "萌萌女音清唱", "甜美清唱", "爱唱歌的妹纸"
    };
    private String[] musicType = new String[]{"唱歌1", "唱歌2", "唱歌3", "唱歌4", "唱歌5"};
    /**
     * 少女音
     */

    private int[] shaonvImage = new int[]{
            R.mipmap.img_shaonvyinliaotian,
            R.mipmap.img_shaonvqingyin,
            R.mipmap.img_shaonvfangyam,
            R.mipmap.img_erciyuanshaonv,
    };
    private String[] shaonvStr = new String[]{
            "少女音聊天", "少女清音", "少女方言", "二次元少女"
    };
    private String[] shaonvType = new String[]{"少女1", "少女2", "少女3", "少女4"};

    /**
     * 御姐
     */

    private int[] yujieImage = new int[]{
            R.mipmap.img_yujieyin,
            R.mipmap.img_xiaojiejieliaotianyuyin2,
            R.mipmap.img_gaoleng,
            R.mipmap.img_badaojiejie,
            R.mipmap.img_yujiegaolengyin,
    };
    private String[] yujieStr = new String[]{
            "御姐音日常", "小姐姐聊天语音", "高冷", "霸道姐姐", "御姐高冷音"
    };
    private String[] yujieType = new String[]{"御姐1", "御姐2", "御姐3", "御姐4", "御姐5"};


    /**
     * 阳光暖男
     */
    private int[] gegeImage = new int[]{
            R.mipmap.img_nuannanliaotian,
            R.mipmap.img_xiaogegetuwei,
            R.mipmap.img_xiaonaigousajiao,
            R.mipmap.img_xiaogegerichang2,
            R.mipmap.img_xiaogege2,
            R.mipmap.img_zhengtai2,
            R.mipmap.img_youzhinanyin,
    };
    private String[] gegeStr = new String[]{
            "暖男聊天语音", "小哥哥土味情话", "小奶狗撒娇", "日常男", "小哥哥", "正太", "优质男音"
    };
    private String[] gegeType = new String[]{"小哥哥1", "小哥哥2", "小哥哥3", "小哥哥4", "小哥哥5", "小哥哥6", "小哥哥7"};

    /**
     * Flattens the six categories, in a fixed order, into one list whose positions match rawId.
     * Each category's loop reads its own arrays at the same index, so the arrays within a category
     * must have equal lengths.
     */
    private List<VoiceModel> getList() {
        getResources().getStringArray(R.array.new_home_tab);
        List<VoiceModel> list = new ArrayList<>();
        for (int i = 0; i < chijiStr.length; i++) {
            VoiceModel voiceModel = new VoiceModel();
            voiceModel.setName(chijiStr[i]);
            voiceModel.setImageId(chijiImage[i]);
            voiceModel.setVoiceType(chijiType[i]);
            // When the isAdLock constant is true, every item is marked free regardless of VIP
            // status or saved unlocks. The unlock label is still set afterwards.
            if (Contants.isAdLock) {
                Log.e("MYKEY", "测试第一个设置值true是否生效" + Contants.isAdLock);
                voiceModel.setFree(true);
            } else {
                Log.e("MYKEY", "测试第一个设置值false是否生效" + Contants.isAdLock);
                voiceModel.setFree(isFree[i]);
            }
            // The label is set even on free items. The click handler opens the unlock dialog only
            // when the label is non-null and the item is not free.
            voiceModel.setType(isType[i]);
            list.add(voiceModel);
        }


        // Daily items follow the eight game items, so they occupy positions 8–14.
        for (int i = 0; i < richangStr.length; i++) {
            VoiceModel voiceModel = new VoiceModel();
            voiceModel.setName(richangStr[i]);
            voiceModel.setImageId(richangImage[i]);
            voiceModel.setVoiceType(richangType[i]);

            if (Contants.isAdLock) {
                voiceModel.setFree(true);
            } else {
                voiceModel.setFree(richangFree[i]);
            }
            voiceModel.setType(richangFeatureType[i]);
            list.add(voiceModel);
        }
        for (int i = 0; i < musicStr.length; i++) {
            VoiceModel voiceModel = new VoiceModel();
            voiceModel.setName(musicStr[i]);
            voiceModel.setImageId(musicImage[i]);
            voiceModel.setVoiceType(musicType[i]);

            if (Contants.isAdLock) {
                voiceModel.setFree(true);
            } else {
                voiceModel.setFree(musicFree[i]);
            }
            voiceModel.setType(musicFeatureType[i]);
            list.add(voiceModel);
        }

        for (int i = 0; i < shaonvStr.length; i++) {
            VoiceModel voiceModel = new VoiceModel();
            voiceModel.setName(shaonvStr[i]);
            voiceModel.setImageId(shaonvImage[i]);
            voiceModel.setVoiceType(shaonvType[i]);

            if (Contants.isAdLock) {
                voiceModel.setFree(true);
            } else {
                voiceModel.setFree(shaonvFree[i]);
            }
            voiceModel.setType(shaonvFeatureType[i]);
            list.add(voiceModel);
        }

        for (int i = 0; i < yujieStr.length; i++) {
            VoiceModel voiceModel = new VoiceModel();
            voiceModel.setName(yujieStr[i]);
            voiceModel.setImageId(yujieImage[i]);
            voiceModel.setVoiceType(yujieType[i]);

            if (Contants.isAdLock) {
                voiceModel.setFree(true);
            } else {
                voiceModel.setFree(yujieFree[i]);
            }
            voiceModel.setType(yujieFeatureType[i]);
            list.add(voiceModel);
        }

        for (int i = 0; i < gegeStr.length; i++) {
            VoiceModel voiceModel = new VoiceModel();
            voiceModel.setName(gegeStr[i]);
            voiceModel.setImageId(gegeImage[i]);
            voiceModel.setVoiceType(gegeType[i]);

            if (Contants.isAdLock) {
                voiceModel.setFree(true);
            } else {
                voiceModel.setFree(gegeFree[i]);
            }
            voiceModel.setType(gegeFeatureType[i]);
            list.add(voiceModel);
        }




        // The list is returned with 8 + 7 + 5 + 4 + 5 + 7 = 36 items, which is the same count as
        // rawId.
        return list;
    }

    /**
     * Set by the "initSdAd" bus event and cleared after the first delayed ad.
     */
    private boolean isNeedShowDialog = false;
    /**
     * The item and position captured in seeAdClick. The unlock callback reads them back.
     */
    private VoiceModel voiceModelAll;
    private int postionAll;

    /**
     * Asks for confirmation before a rewarded video. Only the confirm button starts the ad.
     */
    @Override
    public void neeedAddDialogAd() {
        super.neeedAddDialogAd();


        sureDialog = new SureDialog(getActivity(), "您好,观看一个精彩短视频解锁该功能?").addItemListener(new SureDialog.ItemListener() {
            @Override
            public void onClickSure() {
                showStimulateAd();
            }

            @Override
            public void onClickCanel() {
                // Only the reference is cleared on cancel. A later call builds a new dialog.
                sureDialog = null;
            }
        });
        sureDialog.show();

    }

    /**
     * After new user data arrives, the VIP state may have changed, so the flags are recomputed and
     * the grid is refilled in the same initVoicePackage-then-getList order.
     */
    @Override
    public void setUserData(UserModel.DataBean userModel) {
        super.setUserData(userModel);
        initVoicePackage();
        adapter.clear();
        // The cleared state is redrawn before addData supplies the new items.
        adapter.notifyDataSetChanged();
        adapter.addData(getList());
    }

    @Override
    public void setLoginState(boolean isLogin) {
        super.setLoginState(isLogin);
        if (!isLogin) {

            initVoicePackage();
            adapter.clear();
            adapter.notifyDataSetChanged();
            adapter.addData(getList());


        }
    }

    /**
     * Releases the preview player and closes the loading dialog. A dialog left showing after its
     * host is torn down can leak the window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
            // release() frees the native player, and setting the field to null makes initPlay
            // create a fresh one if it is called again.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // The 2-second Runnable may still be pending. Dismissing here covers only the case where
        // the dialog is already showing.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // On each event, the rewarded-ad layout is initialised and the next ad request is armed to
        // show the loading delay.
        LiveDataBus.get().with("initSdAd", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChange) {
                initStimulateAdLayout();
                isNeedShowDialog = true;
            }
        });
    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
