package com.velvotor.phonealarm.base.baseadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. Subclasses only create their holders; each row is bound by
 * the holder's onBindViewHolder(item, position), and a row tap goes to the listener set with
 * {@link #setOnItemClickListener(OnItemClickLisrener)}.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected List<T> mData = new ArrayList<>();
    private OnItemClickLisrener<T> listener;

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final T item = mData.get(position);
        holder.onBindViewHolder(item, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(item, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends data and redraws the list (callers do not notify afterwards).
     */
    public void addData(List<T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Same as {@link #addData(List)}; used after {@link #clear()} to refill the list.
     */
    public void addAll(List<T> data) {
        addData(data);
    }

    /**
     * Empties the list; callers either notify or refill right after.
     */
    public void clear() {
        mData.clear();
    }

    public void setOnItemClickListener(OnItemClickLisrener<T> listener) {
        this.listener = listener;
    }
}
