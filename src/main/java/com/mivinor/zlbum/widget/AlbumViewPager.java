package com.mivinor.zlbum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mivinor.zlbum.widget.pull.OnPullProgressListener;

/**
 * 相册翻页控件。当前页（由AlbumAdapter.setPrimaryItem给出）放大后可横向拖动时，把横向滑动留给它而不翻页；
 * 设置的单击和下拉关闭监听会转给当前页。
 */
public class AlbumViewPager extends ViewPager {
    private View mCurrPhotoView;
    private OnClickListener mOnItemClickListener;
    private OnPullProgressListener mPullProgressListener;

    public AlbumViewPager(Context context) {
        super(context);
    }

    public AlbumViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrPhotoView(View view) {
        mCurrPhotoView = view;
        if (view instanceof PhotoView) {
            ((PhotoView) view).setOnPullProgressListener(mPullProgressListener);
        } else if (view instanceof VideoViewAlbum) {
            ((VideoViewAlbum) view).setOnPullProgressListener(mPullProgressListener);
        }
        if (view != null)
            view.setOnClickListener(mOnItemClickListener);
    }

    /** 页面单击监听 */
    public void setOnItemClickListener(OnClickListener l) {
        mOnItemClickListener = l;
    }

    /** 页面下拉关闭监听 */
    public void setOnPullProgressListener(OnPullProgressListener listener) {
        mPullProgressListener = listener;
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v == mCurrPhotoView) {
            if (v instanceof PhotoView)
                return !((PhotoView) v).isOriginalSize() && ((PhotoView) v).canScroll(dx);
            if (v instanceof VideoViewAlbum)
                return !((VideoViewAlbum) v).isOriginalSize() && ((VideoViewAlbum) v).canScroll(dx);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
