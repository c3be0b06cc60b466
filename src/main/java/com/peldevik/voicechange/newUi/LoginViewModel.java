/*
 * Backs the customer-service screen. getKefuData builds one row view model per string-array entry
 * into kefuList, which kefuAdapter and kefuItemBinding render. A row tap returns through
 * toKefuDetail to kefuLiveData, where the activity observes it. The phone, password and visibility
 * fields are observable state that no method here reads.
 */
package com.peldevik.voicechange.newUi;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.peldevik.voicechange.R;
import com.peldevik.voicechange.bean.KefuModel;
import com.xinqidian.adcommon.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LoginViewModel extends BaseViewModel {
    //输入框输入的手机号
    public final ObservableField<String> strPhone = new ObservableField<>("");
    //输入框输入的密码
    public final ObservableField<String> strPwd = new ObservableField<>("");
    //密码是否显示
    public final ObservableBoolean boolShowPwd = new ObservableBoolean(false);
    //获取验证码倒计时/登录按钮显示/隐藏
    public final ObservableBoolean boolClick = new ObservableBoolean(false);
    public BindingRecyclerViewAdapter<KufuItemViewModel> kefuAdapter = new BindingRecyclerViewAdapter<>();
    public ObservableArrayList<KufuItemViewModel> kefuList = new ObservableArrayList<>();

    /**
     * Every row uses the kefu_item layout with binding variable id 1.
     */
    public ItemBinding<KufuItemViewModel> kefuItemBinding = ItemBinding.of(1, R.layout.kefu_item);

    public MutableLiveData<KefuModel> kefuLiveData = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
    }


    /**
     * Pairs titles and contents by index, so kefu_content needs at least as many entries as
     * kefu_title or the loop throws. Each call appends rows without clearing kefuList, so a second
     * call duplicates every topic.
     */
    public void getKefuData(){
        String[] kefuTitle = getApplication().getResources().getStringArray(R.array.kefu_title);
        String[] kefuContent = getApplication().getResources().getStringArray(R.array.kefu_content);
        for(int i=0;i<kefuTitle.length;i++){
            KefuModel kafuModel = new KefuModel();
            kafuModel.setTitle(kefuTitle[i]);
            kafuModel.setContent(kefuContent[i]);
            kefuList.add(new KufuItemViewModel(this,kafuModel));
        }
    }

    /**
     * postValue delivers on the main thread later. If two taps post before dispatch, observers see
     * only the last model.
     */
    public void toKefuDetail(KefuModel model){
        kefuLiveData.postValue(model);
    }
}
