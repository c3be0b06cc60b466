/*
 * Concrete binding for fragment_new_person. It finds every view in one mapBindings pass, hands the
 * views to the parent constructor, and tracks pending work in a dirty-flag word. Construction sets
 * the flags and schedules a rebind. executeBindings later only clears them, because it writes no
 * view-model values to views. setVariable sends variable id 1 to setBaseViewModel, which just
 * stores the reference.
 */
package com.peldevik.voicechange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.voicechange.R;

public class FragmentNewPersonBindingImpl extends FragmentNewPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_user_info, 2);
        sViewsWithIds.put(R.id.iv_user_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.layout_user_level, 5);
        sViewsWithIds.put(R.id.iv_user_level, 6);
        sViewsWithIds.put(R.id.tv_user_level, 7);
        sViewsWithIds.put(R.id.tv_time_level, 8);
        sViewsWithIds.put(R.id.daojishi_rl, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.time_tv, 11);
        sViewsWithIds.put(R.id.layout_online_service, 12);
        sViewsWithIds.put(R.id.layout_feedback, 13);
        sViewsWithIds.put(R.id.layout_rate_us, 14);
        sViewsWithIds.put(R.id.layout_user_agreement, 15);
        sViewsWithIds.put(R.id.layout_privacy_policy, 16);
        sViewsWithIds.put(R.id.zhuxiao_ll, 17);
        sViewsWithIds.put(R.id.ad_ll, 18);
        sViewsWithIds.put(R.id.ad_small, 19);
        sViewsWithIds.put(R.id.ad_sw, 20);
        sViewsWithIds.put(R.id.layout_system_permission, 21);
        sViewsWithIds.put(R.id.layout_use_times, 22);
        sViewsWithIds.put(R.id.tv_use_times, 23);
        sViewsWithIds.put(R.id.layout_increase_times, 24);
        sViewsWithIds.put(R.id.layout_version_update, 25);
        sViewsWithIds.put(R.id.layout_current_version, 26);
        sViewsWithIds.put(R.id.tv_current_version, 27);
        sViewsWithIds.put(R.id.tv_logout, 28);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentNewPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the number of slots: the root, the inner LinearLayout and the 27 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentNewPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, adLl comes
        // first and receives bindings[18], the slot the table gives R.id.ad_ll. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Switch) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The two views kept only in this class have their tags set to null. setRootTag then tags
        // root with this binding, so a later lookup on root can return it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and lowers it to 0x2
        // so a rebind is still pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. After construction the flags are
                // 0x2, so hasPendingBindings returns true until executeBindings sets them to 0.
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so the lock covers only the flag write.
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
        // Only id 1 is accepted, and any other id returns false. A non-null object of another type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setBaseViewModel((com.xinqidian.adcommon.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseViewModel(@Nullable com.xinqidian.adcommon.base.BaseViewModel BaseViewModel) {
        // The reference is only stored. The flags are not changed and no rebind is requested, so
        // this call does not touch any view.
        this.mBaseViewModel = BaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed here, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are applied to views. The pass only marks the binding as up to date, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
