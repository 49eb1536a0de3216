package com.mivinor.zlbum.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivinor.zlbum.ui.adapter.AlbumAdapter;
import com.mivinor.zlbum.widget.AlbumViewPager;
import com.mivinor.zlbum.widget.pull.OnPullProgressListener;

import java.util.ArrayList;

/**
 * 相册浏览：左右翻看一组图片或视频（以.mp4结尾的为视频），单击、翻页、下拉关闭、长按通过
 * {@link OnAlbumEventListener}通知宿主。
 */
public class AlbumFragment extends Fragment {
    private static final String ARG_DATA = "album_data";
    private static final String ARG_INDEX = "album_index";

    /** 本相册自己的数据副本，删除只影响它 */
    private ArrayList<String> mDataList;
    private int mCurrentIndex;
    private AlbumViewPager mViewPager;
    private OnAlbumEventListener mListener;

    public interface OnAlbumEventListener {
        void onClick();

        void onPageChanged(int curr);

        void onStartPull();

        void onPullFinished();

        void onLongPressClick();
    }

    public static AlbumFragment newInstance(ArrayList<String> dataList, int currentIndex) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_DATA, new ArrayList<>(dataList));
        args.putInt(ARG_INDEX, currentIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataList = getArguments().getStringArrayList(ARG_DATA);
        mCurrentIndex = getArguments().getInt(ARG_INDEX, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewPager = new AlbumViewPager(getContext());
        mViewPager.setOnItemClickListener(v -> {
            if (mListener != null) mListener.onClick();
        });
        mViewPager.setOnPullProgressListener(new OnPullProgressListener() {
            @Override
            public void startPull() {
                if (mListener != null) mListener.onStartPull();
            }

            @Override
            public void onProgress(float progress) {
                // 下拉中背景随缩放变透明
                mViewPager.setBackgroundColor((int) (Math.max(0f, Math.min(1f, progress)) * 255) << 24);
            }

            @Override
            public void stopPull(boolean isFinish) {
                if (isFinish) {
                    if (mListener != null) mListener.onPullFinished();
                } else {
                    mViewPager.setBackgroundColor(Color.BLACK);
                }
            }
        });
        mViewPager.setBackgroundColor(Color.BLACK);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentIndex = position;
                ((AlbumAdapter) mViewPager.getAdapter()).setCurrentSelectIndex(position);
                if (mListener != null) mListener.onPageChanged(position);
            }
        });
        setAdapter();
        mViewPager.setCurrentItem(mCurrentIndex, false);
        ((AlbumAdapter) mViewPager.getAdapter()).setCurrentSelectIndex(mCurrentIndex);
        return mViewPager;
    }

    private void setAdapter() {
        AlbumAdapter adapter = new AlbumAdapter(getContext(), mDataList);
        adapter.setLongClickListenerX(v -> {
            if (mListener != null) mListener.onLongPressClick();
            return true;
        });
        mViewPager.setAdapter(adapter);
    }

    public void setOnAlbumEventListener(OnAlbumEventListener listener) {
        mListener = listener;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public void setCurrentIndex(int index) {
        mCurrentIndex = index;
        if (mViewPager != null)
            mViewPager.setCurrentItem(index, false);
    }

    /**
     * 从相册中移除当前页。当前序号不变（仍指向被移除的那一项），由调用方随后用setCurrentIndex指定新的当前页。
     */
    public void removeCurrentIndex() {
        if (mCurrentIndex < 0 || mCurrentIndex >= mDataList.size())
            return;
        mDataList.remove(mCurrentIndex);
        // 换新的适配器让各页按新数据重建
        if (mViewPager != null)
            setAdapter();
    }
}
