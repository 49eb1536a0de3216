/*
 * Hosts two child fragments, a data upload list and a video list, switched by a two-tab bar.
 * initContent creates both children and stores each in the TabEntity for its tab. It then has
 * initFragment put the data child into the container as currentFragment. Tab selections go through
 * switchFragment, which hides the current child and adds or shows the selected one, so the
 * children stay alive between switches. Only the data child is told when this fragment is hidden
 * or shown.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.patrol.entity.TabEntity;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;

/**
 * 文件上传界面管理
 */
public class FileUploadManageFragment extends BaseQMUIFragment {

    /**
     * The child now in the container. initFragment sets it first, and switchFragment updates it
     * and uses it to skip reselecting the same child.
     */
    private Fragment currentFragment;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The icon, selected-icon and title arrays are read by index, so position 0 is the data tab
     * and 1 the video tab; all three arrays must stay aligned.
     */
    private int[] mIconUnSelectIds = {
            R.drawable.icon_upload_record, R.drawable.icon_video_upload};
    private int[] mIconSelectIds = {
            R.drawable.icon_upload_record_black, R.drawable.icon_video_upload_black};
    private String[] mTitles = {"数据", "视频"};

    private LocalDaichuanFragment mLocalDaichuanFragment;
    private VideoMainFrament mVideoMainFrament;

    @BindView(R.id.patrol_main_tablayout)
    CommonTabLayout mMenuTabLayout;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_file_upload, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the data child gets the hidden state forwarded; the video child is not notified.
        if (mLocalDaichuanFragment != null)
            mLocalDaichuanFragment.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initContent() {
        mLocalDaichuanFragment = new LocalDaichuanFragment();
        // The data child receives this fragment's own arguments.
        mLocalDaichuanFragment.setArguments(getArguments());
        mVideoMainFrament = new VideoMainFrament();
        mTabEntities.add(new TabEntity(mTitles[0], mIconSelectIds[0], mIconUnSelectIds[0], mLocalDaichuanFragment));
        mTabEntities.add(new TabEntity(mTitles[1], mIconSelectIds[1], mIconUnSelectIds[1], mVideoMainFrament));
        mMenuTabLayout.setTabData(mTabEntities);
        mMenuTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab entity carries its fragment, so the tab position maps straight to the
                // child to show.
                Fragment fragment = ((TabEntity) mTabEntities.get(position)).getObject();
                switchFragment(currentFragment, fragment);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Passing null always takes the first-load branch, which places the data child in the
        // container and records it as currentFragment.
        initFragment(null);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {

            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (mLocalDaichuanFragment == null) {
                mLocalDaichuanFragment = new LocalDaichuanFragment();
                mLocalDaichuanFragment.setArguments(getArguments());
            }
            // replace removes whatever the container held, and the assignment inside the call
            // records the data child as current.
            ft.replace(R.id.real_time_patrol_framelayout, currentFragment = mLocalDaichuanFragment)
                    .commit();
        }
    }

    /**
     * 切换fragment
     */
    public void switchFragment(Fragment from, Fragment to) {
        // Selecting the child already shown does nothing. Otherwise the previous child is hidden
        // rather than removed, and the target is added the first time it is shown and only shown
        // after that.
        if (currentFragment != to) {
            currentFragment = to;
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (!to.isAdded()) {
                ft.hide(from).add(R.id.real_time_patrol_framelayout, to).commit();
            } else {
                ft.hide(from).show(to).commit();
            }
        }
    }
}
