/*
 * Builds the concrete binding for fragment_new_vip. It maps the view tree once into a 29-slot
 * array using a static id-to-slot table, then passes the slots to the parent constructor in its
 * parameter order. A dirty-flag field, guarded by the instance lock, says whether a pass is
 * pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it. The view
 * model is only stored, and no observable fields are tracked.
 */
package com.velvotor.phonealarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;

public class FragmentNewVipBindingImpl extends FragmentNewVipBinding {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to bindings-array slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ScrollView and is read in the private constructor. Ids fill slots 1
        // to 28, so mapBindings is asked for 29 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_title, 1);
        sViewsWithIds.put(R.id.layout_person_info, 2);
        sViewsWithIds.put(R.id.iv_person_avatar, 3);
        sViewsWithIds.put(R.id.tv_person_first, 4);
        sViewsWithIds.put(R.id.tv_person_second, 5);
        sViewsWithIds.put(R.id.layout_user_level, 6);
        sViewsWithIds.put(R.id.iv_user_level, 7);
        sViewsWithIds.put(R.id.tv_user_level, 8);
        sViewsWithIds.put(R.id.tv_time_level, 9);
        sViewsWithIds.put(R.id.layout_vip1, 10);
        sViewsWithIds.put(R.id.tv_vip1_time, 11);
        sViewsWithIds.put(R.id.tv_vip1_day_price, 12);
        sViewsWithIds.put(R.id.tv_vip1_symbol, 13);
        sViewsWithIds.put(R.id.tv_vip1_real_price, 14);
        sViewsWithIds.put(R.id.tv_vip1_default_price, 15);
        sViewsWithIds.put(R.id.layout_vip2, 16);
        sViewsWithIds.put(R.id.tv_vip2_time, 17);
        sViewsWithIds.put(R.id.tv_vip2_day_price, 18);
        sViewsWithIds.put(R.id.tv_vip2_symbol, 19);
        sViewsWithIds.put(R.id.tv_vip2_real_price, 20);
        sViewsWithIds.put(R.id.tv_vip2_default_price, 21);
        sViewsWithIds.put(R.id.layout_vip3, 22);
        sViewsWithIds.put(R.id.tv_vip3_time, 23);
        sViewsWithIds.put(R.id.tv_vip3_day_price, 24);
        sViewsWithIds.put(R.id.tv_vip3_symbol, 25);
        sViewsWithIds.put(R.id.tv_vip3_real_price, 26);
        sViewsWithIds.put(R.id.tv_vip3_default_price, 27);
        sViewsWithIds.put(R.id.tv_subscribe, 28);
    }
    /**
     * Root view, kept privately so its tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNewVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 29-slot array that the private constructor
        // distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentNewVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent parameter order, not the slot order. For example,
        // tvSubscribe is the tenth view parameter, so it receives bindings[28], the slot for
        // R.id.tv_subscribe. The vip1 group takes slots 12, 15, 14, 13, 11 for day price, default
        // price, real price, symbol and time. Each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup for that view finds this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, so a binding is pending straight after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings. Any nonzero value
        // counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // ViewDataBinding schedules the pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings writes 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and it goes to setViewModel. Other ids return false. A
        // non-null value that is not a VipViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.velvotor.phonealarm.newUi.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvotor.phonealarm.newUi.VipViewModel ViewModel) {
        // Only stores the reference; it neither sets dirty flags nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock and writes no view, so the views keep their inflated
            // content.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
