/* Stands in for XUI's BaseTagAdapter (com.xuexiang.xui.widget.flowlayout): the adapter behind a
 * FlowTagLayout. It holds the tags and which of them are selected, in the order they were chosen. */
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseTagAdapter<T, H> extends BaseAdapter {

    protected final Context mContext;
    private final List<T> mItems = new ArrayList<>();
    private final List<Integer> mSelectedIndexs = new ArrayList<>();

    public BaseTagAdapter(Context context) {
        mContext = context;
    }

    protected abstract H newViewHolder(View convertView);

    protected abstract int getLayoutId();

    protected abstract void convert(H holder, T item, int position);

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        convert(holder, mItems.get(position), position);
        convertView.setSelected(mSelectedIndexs.contains(position));
        return convertView;
    }

    public List<T> getItems() {
        return mItems;
    }

    /** Replaces the tags; the selection is cleared. */
    public void setItems(Collection<? extends T> items) {
        mItems.clear();
        mSelectedIndexs.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addTag(T item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    /** Removes every tag and the selection. */
    public void clearData() {
        setItems((Collection<T>) null);
    }

    /** Selected positions in the order they were chosen. */
    public List<Integer> getSelectedIndexs() {
        return new ArrayList<>(mSelectedIndexs);
    }

    /** The first selected tag, or null when none is selected. */
    public T getSelectedItem() {
        return mSelectedIndexs.isEmpty() ? null : mItems.get(mSelectedIndexs.get(0));
    }

    public boolean isSelected(int position) {
        return mSelectedIndexs.contains(position);
    }

    /** Sets the selection to the given positions; positions outside the tags are skipped. */
    public void setSelectedPositions(Collection<Integer> positions) {
        mSelectedIndexs.clear();
        if (positions != null) {
            for (Integer p : positions) {
                if (p != null && p >= 0 && p < mItems.size() && !mSelectedIndexs.contains(p)) {
                    mSelectedIndexs.add(p);
                }
            }
        }
        notifyDataSetChanged();
    }

    void setSelected(int position, boolean selected) {
        mSelectedIndexs.remove(Integer.valueOf(position));
        if (selected) {
            mSelectedIndexs.add(position);
        }
        notifyDataSetChanged();
    }
}
