/* Stands in for XUI's MarqueeFactory (com.xuexiang.xui.widget.textview.marqueen): turns data items
 * into the views a MarqueeView flips through. */
package com.xuexiang.xui.widget.textview.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    protected List<E> mDataList = new ArrayList<>();
    private final List<T> mViews = new ArrayList<>();
    private MarqueeView mMarqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        mDataList = data == null ? new ArrayList<E>() : data;
        mViews.clear();
        for (E item : mDataList) {
            mViews.add(generateMarqueeItemView(item));
        }
        if (mMarqueeView != null) {
            mMarqueeView.setMarqueeFactory(this);
        }
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    void attachedToMarqueeView(MarqueeView marqueeView) {
        mMarqueeView = marqueeView;
    }
}
