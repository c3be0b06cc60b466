/*
 * Wires the views of the fragment_change_voice_new layout into the superclass fields and tracks
 * whether a bind is pending. The constructor lets mapBindings walk the inflated tree into a
 * 25-slot array. It passes slots 1 to 24 to the superclass, keeps slot 0 as the root and calls
 * invalidateAll so that a first bind is scheduled. setVariable and setBaseViewModel only store the
 * view model, and executeBindings clears the flags without touching any view.
 */
package com.velvotor.phonealarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Concrete binding for fragment_change_voice_new. The layout binds no expressions.
 */
public class FragmentChangeVoiceNewBindingImpl extends FragmentChangeVoiceNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these 24 ids fill slots 1 to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_rl, 1);
        sViewsWithIds.put(R.id.me_record_iv, 2);
        sViewsWithIds.put(R.id.iv_animation, 3);
        sViewsWithIds.put(R.id.record_time_tv, 4);
        sViewsWithIds.put(R.id.cut_iv, 5);
        sViewsWithIds.put(R.id.record_btn, 6);
        sViewsWithIds.put(R.id.save_btn, 7);
        sViewsWithIds.put(R.id.tv_voice_tpye, 8);
        sViewsWithIds.put(R.id.btn_normal, 9);
        sViewsWithIds.put(R.id.tv_normal, 10);
        sViewsWithIds.put(R.id.btn_luoli, 11);
        sViewsWithIds.put(R.id.tv_luoli, 12);
        sViewsWithIds.put(R.id.btn_dashu, 13);
        sViewsWithIds.put(R.id.tv_dashu, 14);
        sViewsWithIds.put(R.id.btn_jingsong, 15);
        sViewsWithIds.put(R.id.tv_jingsong, 16);
        sViewsWithIds.put(R.id.btn_gaoguai, 17);
        sViewsWithIds.put(R.id.tv_gaoguai, 18);
        sViewsWithIds.put(R.id.btn_kongling, 19);
        sViewsWithIds.put(R.id.tv_kongling, 20);
        sViewsWithIds.put(R.id.btn_chandou, 21);
        sViewsWithIds.put(R.id.tv_chandou, 22);
        sViewsWithIds.put(R.id.btn_jiqiren, 23);
        sViewsWithIds.put(R.id.tv_jiqiren, 24);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentChangeVoiceNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root plus 24 id slots. An id that is absent from the inflated
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentChangeVoiceNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. Slot 21, which
        // sViewsWithIds gives to R.id.btn_chandou, is passed first, and slot 1, the
        // R.id.top_title_rl view, comes near the end.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read to place this view in slot 0; setRootTag then
        // stores this binding on the root under the library's own key, so it can be found from the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.baseViewModel is accepted. A value that is not a BaseViewModel throws
        // ClassCastException, and any other id returns false with nothing stored.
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
        // Stores only: no flag is set and no rebind is requested, so a new view model changes
        // nothing on screen.
        this.mBaseViewModel = baseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind; no view is updated.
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
