/*
 * Home menu of the cloud album. After the layout is inflated, initContent sets the page title and
 * back action and wires four rows: the first three open CloudAlbumFragment with the values 0, 1
 * and 2, and the last opens MaterialLibFragment.
 */
package com.elbetra.feature.cloudalbum.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.cloudalbum.activity.CloudAlbumActivity;
import com.elbetra.patrolchat.R;

@RedirectActivity(CloudAlbumActivity.class)
public class ZgyxcHomeFragment extends BaseQMUIFragment {
    @BindView(R.id.cloud_album_title_bar)
    CommonTitleBarView titleBarView;

    @BindView(R.id.wdwjj_lin)
    LinearLayout wdwjj_lin;

    @BindView(R.id.gxwjj_lin)
    LinearLayout gxwjj_lin;

    @BindView(R.id.jxwjj_lin)
    LinearLayout jxwjj_lin;

    @BindView(R.id.sck_lin)
    LinearLayout sck_lin;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cloud_album_home, null);
    }

    @Override
    protected void initContent() {
        titleBarView.setTitle("职工云相册");
        titleBarView.setBackClickListener(view -> onBackPressed());
        // The integer is the only thing that differs between these three rows, so all three reuse
        // one CloudAlbumFragment launcher.
        wdwjj_lin.setOnClickListener(v -> CloudAlbumFragment.showCloudAlbumFragment(ZgyxcHomeFragment.this, 0));
        gxwjj_lin.setOnClickListener(v -> CloudAlbumFragment.showCloudAlbumFragment(ZgyxcHomeFragment.this, 1));
        jxwjj_lin.setOnClickListener(v -> CloudAlbumFragment.showCloudAlbumFragment(ZgyxcHomeFragment.this, 2));
        sck_lin.setOnClickListener(v -> MaterialLibFragment.showMaterialLibFragment(ZgyxcHomeFragment.this));
    }
}
