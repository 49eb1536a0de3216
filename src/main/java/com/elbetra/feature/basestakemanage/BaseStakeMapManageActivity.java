/*
 * Opens a map screen of road stakes for one kind of selection passed by the caller: a road, a road
 * section, a list of sections, or a flag that asks for every road's stakes. Each static launcher
 * puts one extra under its own key. initView checks those keys in a fixed order, and the first key
 * present decides what the map view draws. The activity passes its create, resume, pause,
 * save-state and destroy callbacks on to the embedded map view.
 */
package com.elbetra.feature.basestakemanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.feature.basestakemanage.view.StakeManageMapView;
import com.elbetra.patrolchat.R;

import java.io.Serializable;
import java.util.List;

/**
 * 单独显示地图界面
 */
public class BaseStakeMapManageActivity extends BaseQMUIActivity {

    /**
     * The map view does the searching and drawing, and it receives each lifecycle callback this
     * activity gets.
     */
    @BindView(R.id.base_stake_map_view)
    StakeManageMapView stakeManageMapView;

    @BindView(R.id.base_stake_map_titlebar)
    CommonTitleBarView mTitleBar;

    /**
     * The overloads differ only in the extra's key and value. This one stores the road under
     * "baseRoad", which initView turns into a search by road id.
     */
    public static void ShowBaseStakeMapManageActivityPlus(BaseQMUIActivity activity, BaseRoad baseRoad) {
        Intent intent = new Intent(activity, BaseStakeMapManageActivity.class);
        intent.putExtra("baseRoad", baseRoad);
        activity.startActivity(intent);
    }


    public static void ShowBaseStakeMapManageActivityPlus(Activity activity, BaseRoadSection baseRoadSection) {
        Intent intent = new Intent(activity, BaseStakeMapManageActivity.class);
        intent.putExtra("baseRoadSection", baseRoadSection);
        activity.startActivity(intent);
    }

    public static void ShowBaseStakeMapManageActivityPlus(Activity activity, List<BaseRoadSection> baseRoadSections) {
        Intent intent = new Intent(activity, BaseStakeMapManageActivity.class);
        // The list is cast to Serializable so it can travel as one extra. The cast succeeds only
        // for list types that implement Serializable, such as ArrayList.
        intent.putExtra("baseRoadSections", (Serializable) baseRoadSections);
        activity.startActivity(intent);
    }

    public static void ShowBaseStakeMapManageActivityPlus(Activity activity, Boolean showAllBaseRoad) {
        Intent intent = new Intent(activity, BaseStakeMapManageActivity.class);
        intent.putExtra("showAllBaseRoad", showAllBaseRoad);
        activity.startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_stake_map_manage_plus);
        initView(savedInstanceState);
    }

    private void initView(Bundle savedInstanceState) {
        // Called first so the map view gets the saved state before the search or drawing calls
        // below.
        stakeManageMapView.onCreate(savedInstanceState);
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });
        mTitleBar.setTitle("桩号路线");
        Bundle bundle = getIntent().getExtras();
        // Only the first matching key is used, and each launcher sets a single key, so one branch
        // runs. If showAllBaseRoad is false, nothing is drawn and only the style is applied.
        if (bundle.containsKey("baseRoad")) {
            BaseRoad baseRoad = (BaseRoad) bundle.getSerializable("baseRoad");
            stakeManageMapView.search(baseRoad.getRId());
        } else if (bundle.containsKey("baseRoadSection")) {
            BaseRoadSection baseRoadSection = (BaseRoadSection) bundle.getSerializable("baseRoadSection");
            stakeManageMapView.searchByRsId(baseRoadSection.getRsId());
        } else if (bundle.containsKey("baseRoadSections")) {
            List<BaseRoadSection> baseRoadSections = (List<BaseRoadSection>) bundle.getSerializable("baseRoadSections");
            stakeManageMapView.drawAllBaseRoadSections(baseRoadSections);
        } else if (bundle.containsKey("showAllBaseRoad")) {
            boolean showAllBaseRoad = bundle.getBoolean("showAllBaseRoad");
            if (showAllBaseRoad) {
                stakeManageMapView.drawAllBaseRoadStake();
            }
        }
        // The style is applied after whichever branch ran, and also when no known key was present.
        stakeManageMapView.setCustomMapStyle();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (stakeManageMapView != null) {
            stakeManageMapView.onDestroy();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        stakeManageMapView.onResume();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stakeManageMapView.onSaveInstanceState(outState);
    }


    @Override
    public void onPause() {
        super.onPause();
        stakeManageMapView.onPause();
    }

}
