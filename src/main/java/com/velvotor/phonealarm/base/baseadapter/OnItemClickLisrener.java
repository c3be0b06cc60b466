package com.velvotor.phonealarm.base.baseadapter;

/**
 * Row tap listener of {@link BaseRecyclerViewAdapter}: gets the row's item and its position.
 */
public interface OnItemClickLisrener<T> {
    void onClick(T t, int position);
}
