/*
 * Wraps one KefuModel as a list row. Tapping the row runs itemClick, which hands the model to the
 * parent LoginViewModel, and that model posts it on kefuLiveData.
 */
package com.peldevik.voicechange.newUi;

import com.peldevik.voicechange.bean.KefuModel;
import com.xinqidian.adcommon.base.ItemViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;

public class KufuItemViewModel extends ItemViewModel<LoginViewModel> {

    public KefuModel kefuModel;
    public KufuItemViewModel(LoginViewModel viewModel, KefuModel model) {
        super(viewModel);
        this.kefuModel = model;

    }




    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.toKefuDetail(kefuModel);
        }
    });

}
