/*
 * Shows two three-column grids of voice packs built from string arrays, and a switch that opens or
 * closes a floating window through the PIPManagerNew singleton. Packs in the first grid open
 * VoicePackageActivity directly. Packs in the second grid open it only while a per-pack use
 * counter in shared preferences is above zero; otherwise a dialog offers an ad that refills the
 * counter. The switch needs the overlay permission and also goes through an ad step. The isVoice
 * and name fields carry which of these two flows started the ad into the ad callbacks at the end
 * of the class.
 */
package com.velvotor.phonealarm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.devlin_n.floatWindowPermission.FloatWindowManager;
import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.adapter.VoiceAdapter;
import com.velvotor.phonealarm.base.baseadapter.OnItemClickLisrener;
import com.velvotor.phonealarm.bean.VoiceModel;
import com.velvotor.phonealarm.databinding.FragmentVoicepackageBinding;
import com.velvotor.phonealarm.dialog.SureDialog;
import com.velvotor.phonealarm.ui.UpdateMusicActivity;
import com.velvotor.phonealarm.ui.UsingHelpActivity;
import com.velvotor.phonealarm.ui.VoicePackageActivity;
import com.velvotor.phonealarm.util.PIPManagerNew;
import com.velvotor.phonealarm.util.ToastUtils;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class VoicePackageFragment extends BaseFragment<FragmentVoicepackageBinding, BaseViewModel> {



    /**
     * Reused for both the pack-unlock dialog and the float-window dialog; each new show replaces
     * the previous reference.
     */
    private SureDialog sureDialog;

    private VoiceAdapter voiceAdapter;

    /**
     * Adapter for the second grid, whose packs are gated by a per-pack use counter.
     */
    private VoiceAdapter huoBaovoiceAdapter;

    private PIPManagerNew mPIPManagerNew;

    /**
     * Read by the ad callbacks: true means refill the counter stored under name; false means
     * refill the float-window counter and open the window when the ad is dismissed.
     */
    private boolean isVoice=false;//是否是语音点击事件

    /**
     * Preference key of the pack being unlocked, saved before the ad so the success callback can
     * write its counter.
     */
    private String name="";

    /**
     * Background images for the first grid, matched by index to the home_tab string array, so that
     * array must have at most six entries.
     */
    private int[]imageId={R.mipmap.img_voice_bg_0,R.mipmap.img_voice_bg_1,R.mipmap.img_voice_bg_2,
            R.mipmap.img_voice_bg_3,R.mipmap.img_voice_bg_4,R.mipmap.img_voice_bg_5};

    /**
     * Background images for the second grid, matched by index to huobao_tab, which must have at
     * most four entries.
     */
    private int[]imageHuoBaoId={R.mipmap.img_voice_bg_6,R.mipmap.img_voice_bg_7,R.mipmap.img_voice_bg_8,
            R.mipmap.img_voice_bg_9};




    public static VoicePackageFragment newStance() {
        return new VoicePackageFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_voicepackage;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }



    @Override
    public void initData() {
        super.initData();
        mPIPManagerNew= PIPManagerNew.getInstance();
        // Runs after the singleton is fetched; initAdapter creates the adapters that
        // onFragmentVisibleChange later fills.
        initAdapter();

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible){
            // Both grids are filled anew from the string arrays each time the fragment becomes
            // visible.
            voiceAdapter.clear();
            voiceAdapter.addData(getData());
            huoBaovoiceAdapter.clear();
            huoBaovoiceAdapter.addData(getHuoData());
            isFirst=true;

        }
    }

    /**
     * Both grids use three columns, and each click listener is registered once here.
     */
    private void initAdapter() {
        voiceAdapter=new VoiceAdapter();
        huoBaovoiceAdapter=new VoiceAdapter();
        binding.voiceRel.setLayoutManager(new GridLayoutManager(getContext(),3));
        binding.voiceRel.setAdapter(voiceAdapter);
        binding.fuliVoiceRel.setLayoutManager(new GridLayoutManager(getContext(),3));
        binding.fuliVoiceRel.setAdapter(huoBaovoiceAdapter);

        // Turns off nested scrolling on both grids, so they don't take part in nested scrolling
        // with an enclosing scrolling parent.
        binding.voiceRel.setNestedScrollingEnabled(false);

        binding.fuliVoiceRel.setNestedScrollingEnabled(false);


        // The first grid passes the raw position as type, so its packs get types 0 to 5.
        voiceAdapter.setOnItemClickListener(new OnItemClickLisrener<VoiceModel>() {
            @Override
            public void onClick(VoiceModel voiceModel, int position) {
                Intent intent=new Intent(getActivity(), VoicePackageActivity.class);
                intent.putExtra("type",position);
                intent.putExtra("name",voiceModel.getName());
                startActivity(intent);

            }
        });

        huoBaovoiceAdapter.setOnItemClickListener(new OnItemClickLisrener<VoiceModel>() {

            @Override
            public void onClick(VoiceModel voiceModel, int position) {
                // The pack name is the preference key; a key that was never written reads as 0, so
                // every pack starts locked.
                int number= (int) SharedPreferencesUtil.getParam(voiceModel.getName(),0);
                // Offsets past the first grid's six types, so the second grid's packs get types 6
                // to 9.
                int type=position+6;
                if (number==0){
                    sureDialog=new SureDialog(getActivity(),"您好,观看一个精彩短视频解锁该语音包?").addItemListener(new SureDialog.ItemListener() {
                        @Override
                        public void onClickSure() {
                            // Both fields are set only on confirm, so a cancelled dialog leaves
                            // the previous flow's values in place.
                            name=voiceModel.getName();
                            isVoice=true;
                            showStimulateAd();

                        }
                        @Override
                        public void onClickCanel() {

                        }
                    });
                        sureDialog.show();
                }else {
                    Intent intent=new Intent(getActivity(), VoicePackageActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("name",voiceModel.getName());
                    startActivity(intent);
                    // Each open uses up one use: after an ad the counter is 7, opens store 6, 5 …
                    // 0, and the eighth click shows the dialog again.
                    number--;
                    SharedPreferencesUtil.setParam(voiceModel.getName(),number);
                }


            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.openFloatSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only user presses go on; setChecked calls from onResume, onActivityResult and
                // the dialog's cancel fire this listener without a press and stop here.
                if (!buttonView.isPressed()) return;
                // Marks this as the float-window flow for the ad callbacks.
                isVoice=false;
                if (isChecked) {
                    // Without the permission, only a request is made and the switch stays on;
                    // onActivityResult resets it if the permission is still missing.
                    if (FloatWindowManager.getInstance().checkPermission(getActivity())) {
                        showStimulateNeedUserNumberAd(false);
                    } else {
                        //若没有权限，提示获取.
                        FloatWindowManager.getInstance().applyPermission(getActivity());
                    }

                } else {
                    closeFloatWindow();
                }
            }
        });
        binding.usingHelpIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(UsingHelpActivity.class);
            }
        });
        binding.bannerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击更新语音按钮
                startActivity(UpdateMusicActivity.class);
            }
        });
    }


    /**
     * Checks the permission again before starting, because it can be revoked between the switch
     * press and the end of the ad.
     */
    public void floatingWindow(){
        if (FloatWindowManager.getInstance().checkPermission(getActivity())){
            mPIPManagerNew.startFloatWindow();

        }else {
            FloatWindowManager.getInstance().applyPermission(getActivity());
        }
    }

    /**
     * Stops the window only while the permission holds; otherwise it asks for the permission and
     * leaves the window as it is.
     */
    public void closeFloatWindow(){
        if (FloatWindowManager.getInstance().checkPermission(getActivity()))
            mPIPManagerNew.stopFloatWindow();

        else
            FloatWindowManager.getInstance().applyPermission(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is handled as the return from the permission screen: if granted it goes
        // on to the ad step, otherwise the switch is reset.
        if (requestCode == 1) {
            if (FloatWindowManager.getInstance().checkPermission(getActivity())) {
                showStimulateNeedUserNumberAd(false);
            } else {
                binding.openFloatSw.setChecked(false);
                ToastUtils.show("权限授予失败，无法开启悬浮窗");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Syncs the switch with the singleton's state, which outlives this fragment, so a window
        // opened or closed elsewhere shows correctly here.
        if (mPIPManagerNew.isStartFloatWindow()){
            binding.openFloatSw.setChecked(true);
        }else {
            binding.openFloatSw.setChecked(false);
        }
    }

    private List<VoiceModel> getData() {
        List<VoiceModel> voiceModelList=new ArrayList<>();
        String[] tabTitle = getResources().getStringArray(R.array.home_tab);
        // One model per string entry; the image index follows the string index.
        for (int i=0;i<tabTitle.length;i++){
            VoiceModel model=new VoiceModel();
            model.setName(tabTitle[i]);
            model.setImageId(imageId[i]);
            voiceModelList.add(model);

        }
        return  voiceModelList;
    }

    private List<VoiceModel> getHuoData() {
        List<VoiceModel> voiceModelListHuo=new ArrayList<>();
        String[] tabTitle = getResources().getStringArray(R.array.huobao_tab);
        for (int i=0;i<tabTitle.length;i++){
            VoiceModel model=new VoiceModel();
            model.setName(tabTitle[i]);
            // Throws ArrayIndexOutOfBoundsException if huobao_tab grows past four entries.
            model.setImageId(imageHuoBaoId[i]);
            voiceModelListHuo.add(model);

        }
        return  voiceModelListHuo;
    }


    /**
     * All three base-class ad flags are turned off for this fragment.
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void neeedAddDialogAd() {
        super.neeedAddDialogAd();
        // Base-class hook: confirming goes to the ad; cancelling turns the switch back off and
        // drops the dialog reference.
        sureDialog=new SureDialog(getActivity(),"您好,观看一个精彩短视频解锁该功能?").addItemListener(new SureDialog.ItemListener() {
            @Override
            public void onClickSure() {
                showStimulateAd();

            }

            @Override
            public void onClickCanel() {
                binding.openFloatSw.setChecked(false);
                sureDialog=null;
            }
        });
        sureDialog.show();
    }

    @Override
    public void onStimulateSuccessCall() {
        ToastUtils.show("使用次数领取成功");
        // isVoice picks the flow: a pack gets 7 uses under its own key; otherwise the float-window
        // counter is set to its default from Contants.
        if (isVoice){
            SharedPreferencesUtil.setParam(name,7);
        }else {
            SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING,Contants.SHOW_STIMULATE_NUMBER);
        }
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
        // Only the float-window flow opens the window once the ad closes; the pack flow waits for
        // the user to tap the pack again.
        if (!isVoice){
            floatingWindow();
        }
    }

}
