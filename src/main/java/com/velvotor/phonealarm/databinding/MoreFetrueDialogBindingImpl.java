/*
 * Looks up the views of more_fetrue_dialog and hands them to MoreFetrueDialogBinding; after that
 * there is nothing to bind. The constructor maps the root and seven id'd views into an eight-slot
 * array, casts each slot into the superclass constructor and calls invalidateAll. With no
 * variables declared, setVariable stores nothing and executeBindings only clears the single
 * invalidation flag.
 */
package com.velvotor.phonealarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;

/**
 * Concrete binding for more_fetrue_dialog. The layout declares no variables, so the binding only
 * tracks one invalidation flag.
 */
public class MoreFetrueDialogBindingImpl extends MoreFetrueDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for the constructor's casts: title_tv in slot 1 becomes titleTv and buy_vip
        // in slot 7 becomes buyVip; slot 0 is the root.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.delete_iv, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.contet_tv, 4);
        sViewsWithIds.put(R.id.try_listen_ll, 5);
        sViewsWithIds.put(R.id.see_ad_ll, 6);
        sViewsWithIds.put(R.id.buy_vip, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MoreFetrueDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoreFetrueDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set, so hasPendingBindings stays true until the next executeBindings
        // clears it.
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
        // Returns true for every id and value without keeping either.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so running the bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
