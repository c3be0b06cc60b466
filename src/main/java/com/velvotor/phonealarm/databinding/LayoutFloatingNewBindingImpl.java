/*
 * Finds the floating panel's eighteen views that have ids in one walk of the inflated tree and
 * passes them to the superclass. sViewsWithIds gives each id a slot, and mapBindings fills a
 * 19-entry array by those slots. The private constructor then reads the slots back in field order.
 * There are no variables, so the dirty bit only records that a pass is due, and executeBindings
 * clears it.
 */
package com.velvotor.phonealarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotor.phonealarm.R;

/**
 * Concrete binding for layout_floating_new. The layout declares no variables, so the binding
 * only tracks one invalidation flag.
 */
public class LayoutFloatingNewBindingImpl extends LayoutFloatingNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 18 because slot 0 holds the root FrameLayout, which is why mapBindings
     * gets 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_voice_change, 1);
        sViewsWithIds.put(R.id.rll_xuanfu_control, 2);
        sViewsWithIds.put(R.id.tv_control_close, 3);
        sViewsWithIds.put(R.id.ll_record, 4);
        sViewsWithIds.put(R.id.ll_my_record, 5);
        sViewsWithIds.put(R.id.ll_collect, 6);
        sViewsWithIds.put(R.id.rll_xuanfu_luyin, 7);
        sViewsWithIds.put(R.id.iv_luyin_back, 8);
        sViewsWithIds.put(R.id.tv_luyin_close, 9);
        sViewsWithIds.put(R.id.ll_luyin_style, 10);
        sViewsWithIds.put(R.id.iv_luyin_style, 11);
        sViewsWithIds.put(R.id.tv_luyin_style, 12);
        sViewsWithIds.put(R.id.recyc_bianyin, 13);
        sViewsWithIds.put(R.id.rll_xuanfu_shoucang, 14);
        sViewsWithIds.put(R.id.iv_shoucang_back, 15);
        sViewsWithIds.put(R.id.tv_shoucang_title, 16);
        sViewsWithIds.put(R.id.tv_shoucang_close, 17);
        sViewsWithIds.put(R.id.recyc_shoucang, 18);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutFloatingNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutFloatingNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order. For example, the first,
        // ivLuyinBack, comes from slot 8 (iv_luyin_back), and the last, tvShoucangTitle, from slot
        // 16 (tv_shoucang_title). A wrong index here would give a view to the wrong field or fail
        // its cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[18]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[14]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            );
        // The root must remain a FrameLayout for this cast.
        this.mboundView0 = (FrameLayout) bindings[0];
        // The plain tag is cleared after mapBindings has read it, and setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings is true until the first pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // With no variables in the layout, any id is reported as set and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
