/*
 * Builds the sign-in screen on BaseActivity, which supplies binding and viewModel. initData sets
 * the button's state once. The text watchers then copy each edit into strPhone or strPwd and
 * recompute it. The eye icon flips boolShowPwd and switches the password field between masked and
 * plain. The login button finishes the screen only when UserUtil.login accepts the pair.
 */
package com.velvotor.phonealarm.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.databinding.ActivityLoginBinding;
import com.velvotor.phonealarm.newUi.LoginViewModel;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.login.UserUtil;

/**
 * Sign-in with phone number and password. The fields fill the LoginViewModel; the login button is
 * enabled only while its boolClick holds (both fields filled), and the screen closes once the user
 * is signed in.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated by BaseActivity, whose root variable is set through initVariableId.
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean isShowBannerAd() {
        // false for each of the three ad questions the base class asks.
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

    /**
     * Empty: no rewarded ads run here.
     */
    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public void initData() {
        super.initData();
        // Sets the button state before any typing; updateClick calls isEmpty on both fields, so
        // strPhone and strPwd must be non-null here.
        updateClick();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.etPhone.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit: the text goes into the view model first, so updateClick
                // reads the new value.
                viewModel.strPhone.set(s.toString());
                updateClick();
            }
        });
        binding.etPwd.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.strPwd.set(s.toString());
                updateClick();
            }
        });
        binding.ivShowPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the current state: masked becomes shown and shown becomes masked.
                boolean show = !viewModel.boolShowPwd.get();
                viewModel.boolShowPwd.set(show);
                // HideReturnsTransformationMethod shows the characters;
                // PasswordTransformationMethod masks them.
                binding.etPwd.setTransformationMethod(show
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Puts the cursor back at the end of the text after the method is swapped.
                binding.etPwd.setSelection(binding.etPwd.getText().length());
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On false the screen stays open with what was typed; only true closes it.
                if (UserUtil.login(viewModel.strPhone.get(), viewModel.strPwd.get())) {
                    finish();
                }
            }
        });
    }

    /**
     * boolClick tells whether both fields hold text, and enables the login button.
     */
    private void updateClick() {
        // Example: phone "138" and password "" give false, so the button stays disabled until a
        // password is typed.
        boolean click = !viewModel.strPhone.get().isEmpty() && !viewModel.strPwd.get().isEmpty();
        viewModel.boolClick.set(click);
        binding.btnLogin.setEnabled(click);
    }

    /**
     * Empty bodies for the two unused callbacks, so each watcher above only overrides
     * afterTextChanged.
     */
    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {

        }
    }
}
