package com.velvotor.phonealarm.base.baseadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link BaseRecyclerViewAdapter}: inflates a data-binding layout into mBinding and
 * binds one item of type T in {@link #onBindViewHolder(Object, int)}.
 */
public abstract class BaseRecyclerViewHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected B mBinding;

    public BaseRecyclerViewHolder(ViewGroup parent, int layoutId) {
        this(DataBindingUtil.<B>inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    private BaseRecyclerViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    /**
     * Shows item object, which sits at position in the adapter's list.
     */
    public abstract void onBindViewHolder(T object, int position);
}
