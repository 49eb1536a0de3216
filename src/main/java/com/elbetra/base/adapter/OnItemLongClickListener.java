package com.elbetra.base.adapter;

/**
 * Item long-click callback of {@link BaseRvAdapter}, usable where the adapter's nested name is not
 * imported.
 */
public interface OnItemLongClickListener<T> extends BaseRvAdapter.OnItemLongClickListener<T> {
}
