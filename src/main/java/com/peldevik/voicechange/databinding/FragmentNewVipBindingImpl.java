/*
 * Concrete binding for fragment_new_vip. One mapBindings pass fills a 35-slot array, whose entries
 * are cast and handed to the parent constructor in field order. A dirty-flag word records whether
 * a rebind is pending. Construction sets it and requests a rebind, and executeBindings just resets
 * it, since no view-model values are written to views. setVariable accepts only id 8 and stores
 * the VipViewModel.
 */
package com.peldevik.voicechange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.voicechange.R;

public class FragmentNewVipBindingImpl extends FragmentNewVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_title, 1);
        sViewsWithIds.put(R.id.layout_person_info, 2);
        sViewsWithIds.put(R.id.iv_person_avatar, 3);
        sViewsWithIds.put(R.id.tv_person_first, 4);
        sViewsWithIds.put(R.id.tv_person_second, 5);
        sViewsWithIds.put(R.id.layout_user_level, 6);
        sViewsWithIds.put(R.id.iv_user_level, 7);
        sViewsWithIds.put(R.id.tv_user_level, 8);
        sViewsWithIds.put(R.id.tv_time_level, 9);
        sViewsWithIds.put(R.id.layout_vip4, 10);
        sViewsWithIds.put(R.id.tv_vip4_time, 11);
        sViewsWithIds.put(R.id.tv_vip4_day_price, 12);
        sViewsWithIds.put(R.id.tv_vip4_symbol, 13);
        sViewsWithIds.put(R.id.tv_vip4_real_price, 14);
        sViewsWithIds.put(R.id.tv_vip4_default_price, 15);
        sViewsWithIds.put(R.id.layout_vip1, 16);
        sViewsWithIds.put(R.id.tv_vip1_time, 17);
        sViewsWithIds.put(R.id.tv_vip1_day_price, 18);
        sViewsWithIds.put(R.id.tv_vip1_symbol, 19);
        sViewsWithIds.put(R.id.tv_vip1_real_price, 20);
        sViewsWithIds.put(R.id.tv_vip1_default_price, 21);
        sViewsWithIds.put(R.id.layout_vip2, 22);
        sViewsWithIds.put(R.id.tv_vip2_time, 23);
        sViewsWithIds.put(R.id.tv_vip2_day_price, 24);
        sViewsWithIds.put(R.id.tv_vip2_symbol, 25);
        sViewsWithIds.put(R.id.tv_vip2_real_price, 26);
        sViewsWithIds.put(R.id.tv_vip2_default_price, 27);
        sViewsWithIds.put(R.id.layout_vip3, 28);
        sViewsWithIds.put(R.id.tv_vip3_time, 29);
        sViewsWithIds.put(R.id.tv_vip3_day_price, 30);
        sViewsWithIds.put(R.id.tv_vip3_symbol, 31);
        sViewsWithIds.put(R.id.tv_vip3_real_price, 32);
        sViewsWithIds.put(R.id.tv_vip3_default_price, 33);
        sViewsWithIds.put(R.id.tv_subscribe, 34);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNewVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root plus the 34 views listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentNewVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, layoutVip1,
        // the fifth view argument, receives bindings[16], which is R.id.layout_vip1's slot, while
        // layoutVip4 receives bindings[10]. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the root is kept in this class. Its tag is set to null before setRootTag tags root
        // with this binding, so a later lookup on root can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones. This lowers it to 0x2,
        // which still counts as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock, while requestRebind below runs outside it. After this
                // the flags read 0x2, so hasPendingBindings returns true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending. The result turns false only after executeBindings
            // sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted, and any other id returns false. A non-null object that is not a
        // VipViewModel throws ClassCastException at the cast.
        if (8 == variableId) {
            setViewModel((com.peldevik.voicechange.newUi.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peldevik.voicechange.newUi.VipViewModel ViewModel) {
        // Only stores the reference. The flags stay unchanged and no rebind is requested, so the
        // views are left as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are set. Clearing the flags is the whole pass, and it ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
