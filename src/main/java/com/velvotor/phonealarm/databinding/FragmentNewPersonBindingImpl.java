/*
 * Builds the concrete binding for fragment_new_person. It walks the inflated view tree once and
 * collects views into an array, with slots taken from a static map of view id to index. Those
 * slots are then passed to the parent constructor in its parameter order. A long dirty-flag field
 * records whether a binding pass is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. The view model is only stored, and no observable fields are
 * registered, so field changes never start a pass.
 */
package com.velvotor.phonealarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;

public class FragmentNewPersonBindingImpl extends FragmentNewPersonBinding {

    /**
     * No included layouts are mapped, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not in this map; the private constructor reads them as the root
        // ScrollView and a LinearLayout. Ids fill slots 2 to 24, so the array needs 25 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_user_info, 2);
        sViewsWithIds.put(R.id.iv_user_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.layout_user_level, 5);
        sViewsWithIds.put(R.id.iv_user_level, 6);
        sViewsWithIds.put(R.id.tv_user_level, 7);
        sViewsWithIds.put(R.id.tv_time_level, 8);
        sViewsWithIds.put(R.id.daojishi_rl, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.time_tv, 11);
        sViewsWithIds.put(R.id.layout_online_service, 12);
        sViewsWithIds.put(R.id.layout_feedback, 13);
        sViewsWithIds.put(R.id.layout_rate_us, 14);
        sViewsWithIds.put(R.id.layout_user_agreement, 15);
        sViewsWithIds.put(R.id.layout_privacy_policy, 16);
        sViewsWithIds.put(R.id.layout_system_permission, 17);
        sViewsWithIds.put(R.id.layout_use_times, 18);
        sViewsWithIds.put(R.id.tv_use_times, 19);
        sViewsWithIds.put(R.id.layout_increase_times, 20);
        sViewsWithIds.put(R.id.layout_version_update, 21);
        sViewsWithIds.put(R.id.layout_current_version, 22);
        sViewsWithIds.put(R.id.tv_current_version, 23);
        sViewsWithIds.put(R.id.tv_logout, 24);
    }
    /**
     * Root of the layout, kept privately so its tag can be cleared. It is not exposed as a public
     * field.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings scans root once and fills a 25-slot Object array, which the private constructor
     * then hands out to the fields.
     */
    public FragmentNewPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot. For example, R.id.daojishi_rl maps to 9, so
     * bindings[9] is cast to RelativeLayout and becomes daojishiRl. Passing 0 as the local field
     * count agrees with onFieldChange always returning false.
     */
    private FragmentNewPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the view's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings. Any nonzero value
        // counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass through ViewDataBinding rather than binding synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock. It stays true from construction or invalidateAll until
        // executeBindings resets the flags to 0.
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
        // Only BR.baseViewModel is handled, and it goes to setBaseViewModel. Any other id returns
        // false, which tells the caller this layout has no such variable. A non-null value of the
        // wrong type throws ClassCastException.
        if (BR.baseViewModel == variableId) {
            setBaseViewModel((com.xinqidian.adcommon.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseViewModel(@Nullable com.xinqidian.adcommon.base.BaseViewModel BaseViewModel) {
        // Only stores the reference; it neither marks the dirty flags nor requests a rebind.
        this.mBaseViewModel = BaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock. No view is written from the view model, so the layout
        // keeps its inflated content.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
