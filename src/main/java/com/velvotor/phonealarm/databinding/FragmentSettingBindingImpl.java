/*
 * Implements the settings page binding for a layout with no binding expressions. The constructor
 * walks the view tree once into a ten-slot array, gives nine slots to the parent fields, keeps
 * slot 0 as the root, and marks a bind as pending. The only shared state is the dirty-flag word,
 * which invalidateAll sets, executeBindings clears and hasPendingBindings reads. Storing a view
 * model changes no views.
 */
package com.velvotor.phonealarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Concrete binding for fragment_setting. The layout binds no expressions, so this class only
 * keeps the view references and a pending flag.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each of the nine row and text IDs a slot from 1 to 9 in the bindings array. Slot
        // 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_vip, 1);
        sViewsWithIds.put(R.id.daojishi_rl, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.yijian_rl, 4);
        sViewsWithIds.put(R.id.pingfen_rl, 5);
        sViewsWithIds.put(R.id.yinsi_quanxian_rl, 6);
        sViewsWithIds.put(R.id.yonghu_xieyi_rl, 7);
        sViewsWithIds.put(R.id.yinsi_zhengce_rl, 8);
        sViewsWithIds.put(R.id.banbenhao_rl, 9);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 10 is the root plus nine views with IDs. It must track the size of
        // the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes its slot from the table and its position from the parent's
        // alphabetical parameters. For example, banbenhao_rl maps to slot 9, so bindings[9] goes
        // first, and time_tv maps to slot 3, so bindings[3] is fifth, as timeTv.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[7]
            );
        // The root is a ScrollView, so casting slot 0 to any other type would fail at
        // construction.
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the mapping tag from the root after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records the binding on the root so a later lookup for this view returns the same
        // binding.
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). Flag 0 for baseViewModel is never raised in this class.
                mDirtyFlags = 0x2L;
        }
        // Schedules a bind pass rather than running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction, or after invalidateAll, until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the baseViewModel ID is accepted. Any other ID returns false with nothing stored,
        // and a wrongly typed value throws on the cast.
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
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.mBaseViewModel = baseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are zero observed local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Has no views to update, so it only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
