/*
 * Stand-in for the com.xinqidian.adcommon library (the maker's ad, sign-in and payment library, not to
 * be had): what the base screens share. No ad service is here: a rewarded "ad" is a plain
 * placeholder dialog that the user closes, after which the reward runs. The free-use count is kept
 * under Contants.SHOW_STIMULATE_NUMBER_STRING and spent once per use; a VIP spends none.
 */
package com.xinqidian.adcommon.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class AdStandIn {
    private AdStandIn() {
    }

    /** Shows the placeholder ad; closing it runs onRewarded. */
    static void showStimulateAd(Activity activity, final Runnable onRewarded) {
        new AlertDialog.Builder(activity)
                .setTitle("广告")
                .setMessage("（广告位）")
                .setPositiveButton("关闭", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        onRewarded.run();
                    }
                })
                .show();
    }

    /** Spends one free use; false when none is left. A VIP always may. */
    static boolean spendFreeUse() {
        if (SharedPreferencesUtil.isVip()) {
            return true;
        }
        int left = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING,
                Contants.SHOW_STIMULATE_NUMBER);
        if (left <= 0) {
            return false;
        }
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, left - 1);
        return true;
    }

    /** The screen's view model, of the type its class names as the second type argument. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(Object screen, ViewModelStoreOwner owner, Activity activity) {
        Class<? extends BaseViewModel> type = BaseViewModel.class;
        Type superType = screen.getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
            if (args.length > 1 && args[1] instanceof Class) {
                type = (Class<? extends BaseViewModel>) args[1];
            }
        }
        return (VM) new ViewModelProvider(owner,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(type);
    }

    static void bindViewModel(ViewDataBinding binding, int variableId, BaseViewModel viewModel) {
        if (binding != null) {
            binding.setVariable(variableId, viewModel);
        }
    }
}
