/*
 * Builds the home screen binding from a ten-slot array and keeps the included bottom bar's binding
 * in step with its own. The static tables tell mapBindings which view ids fill slots 1 to 8, and
 * that the main_button include under the root fills slot 9 with a child binding. Every rebind hook
 * forwards to that child: invalidateAll marks it dirty, hasPendingBindings reports its pending
 * work, and executeBindings runs it after clearing this binding's own flags.
 */
package com.velvotor.phonealarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.view.NoScrollViewPager;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Concrete binding for activity_main. The layout binds no expressions; the included main_button
 * binding is bound in its own slot and rebinds with this one.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the ten binding slots. setIncludes records that the root (slot 0) holds one
        // include of main_button, whose binding goes to slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"main_button"},
            new int[] {9},
            new int[] {R.layout.main_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_bianyin_ll, 1);
        sViewsWithIds.put(R.id.wode_yuyin_ll, 2);
        sViewsWithIds.put(R.id.using_help_iv, 3);
        sViewsWithIds.put(R.id.setting_iv, 4);
        sViewsWithIds.put(R.id.open_float_sw, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.viewpager_mian, 7);
        sViewsWithIds.put(R.id.main_viewpager, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the eight id views and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 holds a MainButtonBinding rather than a view, because the included layout gets
        // its own binding object.
        super(bindingComponent, root, 0
            , (MainButtonBinding) bindings[9]
            , (NoScrollViewPager) bindings[8]
            , (SwitchCompat) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TabLayout) bindings[6]
            , (TextView) bindings[3]
            , (ViewPager) bindings[7]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the super constructor has set buttonLl. This order matters, because
        // invalidateAll dereferences buttonLl.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only flag 1 here; the child is invalidated next, so the rebind that
                // follows refreshes both bindings.
                mDirtyFlags = 0x2L;
        }
        buttonLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true while this binding is clean but the included bar still has work, for
        // example after only buttonLl was invalidated.
        if (buttonLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.baseViewModel == variableId) {
            setBaseViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseViewModel(@Nullable BaseViewModel baseViewModel) {
        this.mBaseViewModel = baseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, so the bar is up to date once this
        // call returns.
        buttonLl.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
