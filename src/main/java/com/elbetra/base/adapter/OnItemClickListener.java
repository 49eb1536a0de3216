package com.elbetra.base.adapter;

/**
 * Item click callback of {@link BaseRvAdapter}, usable where the adapter's nested name is not
 * imported.
 */
public interface OnItemClickListener<T> extends BaseRvAdapter.OnItemClickListener<T> {
}
