package com.elbetra.feature.orgroad.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.feature.orgroad.activity.OrgRoadMainActivity;
import com.elbetra.feature.orgroad.view.OrgRoadMapView;
import com.elbetra.feature.orgroad.view.OrgRoadSearchPopView;
import com.elbetra.patrolchat.R;

/**
 * 机构路线：筛选抽屉里按机构树勾选机构（列出其路段），确定后在地图上画出这些机构的路段。
 */
@RedirectActivity(OrgRoadMainActivity.class)
public class OrgRoadMainFragment extends BaseQMUIFragment {

    @BindView(R.id.org_road_map_titlebar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.org_road_map_view)
    OrgRoadMapView diseaseStatMapview;
    @BindView(R.id.org_road_drawer_layout)
    VerticalDrawerLayout drawerLayout;
    @BindView(R.id.org_road_pop_view)
    OrgRoadSearchPopView orgRoadPopView;

    private boolean isOpenSearch = false;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_org_road_main, null);
    }

    @Override
    protected void initContent() {
        titleBarView.setTitle("机构路线");
        titleBarView.setBackClickListener(view -> onBackPressed());
        titleBarView.setRightTxt("筛选", Color.parseColor("#0060FF"), view -> {
            isOpenSearch = !isOpenSearch;
            if (isOpenSearch) {
                drawerLayout.openDrawerView();
            } else {
                drawerLayout.closeDrawer();
            }
        });

        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setCustomMapStyle();

        // 确定：收起抽屉，地图上画出所选机构的路段
        orgRoadPopView.setSearchListener(orgIds -> {
            hideSoftInput(orgRoadPopView);
            isOpenSearch = false;
            drawerLayout.closeDrawer();
            diseaseStatMapview.searchByOrgIds(orgIds);
        });
        // 当前用户所在机构的机构树
        orgRoadPopView.loadData();
        isOpenSearch = true;
        drawerLayout.openDrawerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }
}
