/*
 * Supplies the pages of an AlbumViewPager, one per string in the data list: strings ending in
 * ".mp4" become VideoViewAlbum pages and all others become PhotoView pages loaded from that
 * string. Each created view is kept in a map keyed by position until the pager destroys it, so
 * setPrimaryItem and setCurrentSelectIndex can reach live pages. Long clicks on any page go to one
 * shared listener. The container must be an AlbumViewPager, because setPrimaryItem casts it.
 */
package com.mivinor.zlbum.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.mivinor.zlbum.widget.AlbumViewPager;
import com.mivinor.zlbum.widget.PhotoView;
import com.mivinor.zlbum.widget.VideoViewAlbum;

import java.util.HashMap;
import java.util.List;

public class AlbumAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> mDataList;
    /**
     * Holds only pages that are instantiated and not yet destroyed, keyed by adapter position.
     */
    private HashMap<Integer, View> mViewCache;
    private View.OnLongClickListener longClickListener;
    public AlbumAdapter(Context context, List<String> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
        mViewCache = new HashMap<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        View view = mViewCache.get(position);
        ((AlbumViewPager)container).setCurrPhotoView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewCache.get(position);
        String itemData = mDataList.get(position);

        if (view == null) {
            // The suffix test is case-sensitive, so "a.mp4" becomes a video page but "a.MP4"
            // becomes a photo page.
            if(itemData.endsWith(".mp4")) {
                VideoViewAlbum videoView = new VideoViewAlbum(mContext);
                view = videoView;
                videoView.openPullToFinish();
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mViewCache.put(position, videoView);
                // The listener field is read at click time, so a listener set after the page
                // exists still receives clicks; returning false leaves the event unconsumed.
                videoView.setOnLongClickListenerX( v -> {
                    if (longClickListener!=null){
                        longClickListener.onLongClick(v);
                    }
                    return false;
                });
                // The position is stored with the video so setCurrentSelectIndex can match it
                // through getPos.
                videoView.setUrl(mDataList.get(position),position);

            }else {
                PhotoView photoView = new PhotoView(mContext);
                view = photoView;
                photoView.openPullToFinish();
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                photoView.loadImage(mDataList.get(position));
                mViewCache.put(position, photoView);
                photoView.setOnLongClickListenerX(v -> {
                    if (longClickListener!=null){
                        longClickListener.onLongClick(v);
                    }
                    return false;
                });

            }
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the cache entry means a later instantiateItem for this position builds a new
        // view.
        container.removeView((View) object);
        View cacheView = mViewCache.get(position);
        if (cacheView != null) {
            mViewCache.remove(position);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page view is its own key object, as instantiateItem returns the view itself.
        return view == o;
    }

    public void setLongClickListenerX(View.OnLongClickListener longClickListener) {
        this.longClickListener=longClickListener;
    }

    /**
     * Plays the cached video whose stored position equals index and pauses every other cached
     * video; photo pages are left alone.
     */
    public void setCurrentSelectIndex(int index) {
        mViewCache.forEach((idex,view)->{
            if (view instanceof VideoViewAlbum){
                VideoViewAlbum videoView= (VideoViewAlbum) view;
                if (videoView.getPos()==index)
                    videoView.play();
                else videoView.pause();
            }
        });

    }

}
