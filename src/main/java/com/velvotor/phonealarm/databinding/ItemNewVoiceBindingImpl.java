/*
 * Holds the views of one voice-list row and fills four of its text views from a MainBean.
 * setDataBean stores the bean, raises bit 0x1 of mDirtyFlags and asks for a rebind, while
 * invalidateAll replaces the flags with bit 0x2 alone. When the rebind runs, executeBindings takes
 * and clears the flags under the object lock. If either bit was set, it copies the bean's name and
 * voice package name into the views. mDirtyFlags is the only state that the setters and the
 * binding pass share.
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
import com.velvotor.phonealarm.bean.MainBean;

/**
 * Concrete binding for item_new_voice. Setting dataBean shows its name in both name views and
 * its pack name in both type views.
 */
public class ItemNewVoiceBindingImpl extends ItemNewVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the twelve ids
     * take slots 1 to 12 and mapBindings is sized 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xuhao_tv, 1);
        sViewsWithIds.put(R.id.xuhao_tv2, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.name_tv2, 4);
        sViewsWithIds.put(R.id.type_name_tv, 5);
        sViewsWithIds.put(R.id.type_name_tv2, 6);
        sViewsWithIds.put(R.id.collect_iv, 7);
        sViewsWithIds.put(R.id.more_iv, 8);
        sViewsWithIds.put(R.id.more_ll, 9);
        sViewsWithIds.put(R.id.qq_iv, 10);
        sViewsWithIds.put(R.id.weixin_iv, 11);
        sViewsWithIds.put(R.id.share_iv, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemNewVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNewVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order, so the first view
        // argument comes from slot 7 and the last two from slots 1 and 2. A new view needs both a
        // map entry and a matching argument here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag only after mapBindings has read it. setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty before any bean is set, so the first pass still runs and leaves
        // the four text views empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving 0x2 with the dataBean bit clear; 0x2 still
                // passes the 0x3 test in executeBindings.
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
        // Only the dataBean id is accepted, and the cast throws ClassCastException if the value is
        // not a MainBean. Any other id returns false and changes nothing.
        if (BR.dataBean == variableId) {
            setDataBean((MainBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable MainBean dataBean) {
        // The field is written before the flag is raised, so the pass triggered by requestRebind
        // reads this bean.
        this.mDataBean = dataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so no observable fields are watched
        // and no change ever marks it dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock is one step, so a setDataBean that lands during the
        // pass raises the flag again and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataBeanName = null;
        String dataBeanVoicePackageName = null;
        MainBean dataBean = mDataBean;

        // Mask 0x3 covers both bits. After setDataBean the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // the getters run. With a null bean both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataBean != null) {
                dataBeanName = dataBean.getName();
                dataBeanVoicePackageName = dataBean.getVoicePackageName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null text leaves a TextView empty, so a null bean blanks the name and type views.
            this.nameTv.setText(dataBeanName);
            this.nameTv2.setText(dataBeanName);
            this.typeNameTv.setText(dataBeanVoicePackageName);
            this.typeNameTv2.setText(dataBeanVoicePackageName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
