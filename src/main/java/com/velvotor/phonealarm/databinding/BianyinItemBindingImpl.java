/*
 * Connects the row's TextView to the data string through a two-bit dirty mask. setData stores the
 * string, marks flag 0 and asks for a rebind; invalidateAll marks flag 1. executeBindings
 * snapshots and clears the mask under the lock, then writes the text if either bit was set.
 * mapBindings fills a two-slot array, with the root LinearLayout in slot 0 and the name view in
 * slot 1.
 */
package com.velvotor.phonealarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;

/**
 * Concrete binding for bianyin_item. Setting data rebinds the row, which shows it in tvBianyinName.
 */
public class BianyinItemBindingImpl extends BianyinItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 matches the TextView cast in the private constructor.
        sViewsWithIds.put(R.id.tv_bianyin_name, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public BianyinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root slot plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BianyinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 1 alone is enough for executeBindings to write the text, because
                // its test mask 0x3L includes that bit.
                mDirtyFlags = 0x2L;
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
        // data is the only variable; any other id returns false without storing anything.
        if (BR.data == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable String data) {
        this.mData = data;
        synchronized(this) {
            // ORs instead of assigning, so a pending invalidate flag is kept.
            mDirtyFlags |= 0x1L;
        }
        // Only schedules a pass. The text changes when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and then clears them under the lock. Flags set after this point
            // start a new pass instead of being erased by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock, so the text uses whatever value is current at this moment, even
        // one set after the snapshot.
        String data = mData;

        // 0x3L tests both flags. After only setData the mask is 0x1L, and after only the
        // constructor it is 0x2L; both are nonzero, so either path sets the text. A null data
        // shows as empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvBianyinName.setText(data);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
