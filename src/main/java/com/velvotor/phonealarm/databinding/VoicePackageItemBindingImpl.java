/*
 * Binds one voice package row to a VoiceModel, showing only its name in voiceNameTv. The
 * constructor maps the layout's views into an array, hands the image and text views to the base
 * class and asks for a first bind. Every change is recorded as a bit in mDirtyFlags and followed
 * by requestRebind(). executeBindings() later takes and clears those bits and writes the name. The
 * bit numbers are explained in the flag mapping at the end.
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
import com.velvotor.phonealarm.bean.VoiceModel;

/**
 * Concrete binding for voice_package_item. Setting dataBean shows its name.
 */
public class VoicePackageItemBindingImpl extends VoicePackageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills; slot 0 is the root LinearLayout, so
        // the count of 3 passed below is one more than the highest slot here (2).
        sViewsWithIds.put(R.id.voice_bg, 1);
        sViewsWithIds.put(R.id.voice_name_tv, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public VoicePackageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the views by these ids and returns them in slot order; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VoicePackageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so that the root view leads back to this binding object.
        setRootTag(root);
        // Schedules the first bind, so the name view is written even if setDataBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x2 means "refresh everything", and executeBindings
                // tests 0x3, so this bit alone updates the name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because the field begins with every bit set, and stays true until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dataBean id is accepted; any other id returns false and changes nothing.
        if (BR.dataBean == variableId) {
            setDataBean((VoiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable VoiceModel dataBean) {
        this.mDataBean = dataBean;
        synchronized(this) {
            // OR keeps bits that are already pending, so a queued full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed fields exist and no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step; a setter that runs after this
            // sets its bit again and gets another pass.
            mDirtyFlags = 0;
        }
        String dataBeanName = null;
        VoiceModel dataBean = mDataBean;

        // Example: after setDataBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // name is read. A null bean leaves dataBeanName null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataBean != null) {
                dataBeanName = dataBean.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.voiceNameTv.setText(dataBeanName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
