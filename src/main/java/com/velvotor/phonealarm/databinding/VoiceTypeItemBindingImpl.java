/*
 * Binds the voice type card: show decides whether lockTv is visible, and type becomes lockTv's
 * text. The layout's views are mapped into a 4-slot array and passed to the base class. Setters
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings() takes and clears the bits, and
 * then updates only the lockTv properties whose input bits are set.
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

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;

/**
 * Concrete binding for voice_type_item. show hides or shows the lock badge; type is its label.
 */
public class VoiceTypeItemBindingImpl extends VoiceTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voice_type_img, 1);
        sViewsWithIds.put(R.id.lock_tv, 2);
        // In slot order, 1 is the image, 2 is the lock badge and 3 is the name; the base
        // constructor takes lockTv first, so the casts below are reordered.
        sViewsWithIds.put(R.id.voice_type_name, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public VoiceTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VoiceTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the badge's visibility and text are set before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "refresh everything"; it is part of both the 0x5 and 0x6 masks, so
                // every update in executeBindings runs.
                mDirtyFlags = 0x4L;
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
        if (BR.show == variableId) {
            // The variable must be a Boolean; unboxing a null throws NullPointerException.
            setShow((boolean) variable);
        }
        else if (BR.type == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShow(boolean show) {
        this.mShow = show;
        synchronized(this) {
            // Bit 0x1 marks show as changed.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable String type) {
        this.mType = type;
        synchronized(this) {
            // Bit 0x2 marks type as changed.
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step, so a setter that runs meanwhile
            // sets its bit again.
            mDirtyFlags = 0;
        }
        int showViewGONEViewVISIBLE = 0;
        boolean show = mShow;
        String type = mType;

        // Example: setShow(true) alone gives 0x1; 0x1 & 0x5 is nonzero, so the badge becomes GONE;
        // 0x1 & 0x6 is 0, so the text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // A free pack (show) hides the lock badge.
            showViewGONEViewVISIBLE = show ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.lockTv.setVisibility(showViewGONEViewVISIBLE);
        }
        // Neither voiceTypeName nor voiceTypeImg is written by this binding; callers set them
        // through the public fields.
        if ((dirtyFlags & 0x6L) != 0) {
            this.lockTv.setText(type);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): show
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
