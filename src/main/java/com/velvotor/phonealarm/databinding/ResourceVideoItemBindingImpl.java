/*
 * Fills resource_video_item's two text views, writing the current MusicInfo's name into nameTv and
 * its path into pathTv. The constructor maps the root and both views into a three-slot array,
 * passes the views up and calls invalidateAll to schedule a first bind. setBaseViewModel, directly
 * or through setVariable, stores the MusicInfo, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then updates both texts together.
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
import com.velvotor.phonealarm.bean.MusicInfo;

/**
 * Concrete binding for resource_video_item. Setting baseViewModel shows its name and path.
 */
public class ResourceVideoItemBindingImpl extends ResourceVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // name_tv takes slot 1 and path_tv slot 2, matching the casts in the constructor; slot 0
        // is the root.
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.path_tv, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ResourceVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResourceVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings treats it like a new MusicInfo
                // and rereads mBaseViewModel.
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
        // Other ids return false and change nothing.
        if (BR.baseViewModel == variableId) {
            setBaseViewModel((MusicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseViewModel(@Nullable MusicInfo baseViewModel) {
        this.mBaseViewModel = baseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Reading and zeroing under the lock means a setter racing with this call sets a fresh
            // bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        String baseViewModelName = null;
        String baseViewModelPath = null;
        MusicInfo baseViewModel = mBaseViewModel;

        // Both getters run only for a non-null model; a null one leaves both strings null, so both
        // views show no text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseViewModel != null) {
                baseViewModelName = baseViewModel.getName();
                baseViewModelPath = baseViewModel.getPath();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.nameTv.setText(baseViewModelName);
            this.pathTv.setText(baseViewModelPath);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
