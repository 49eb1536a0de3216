/*
 * Shows a collection task on a full-screen map, with a bottom panel that holds the details of one
 * safety record. The arguments carry the task, its CheckRoadMain, a selected CimsRoadCheck and the
 * isServerData flag. That flag decides where the records come from: from the server right after
 * the road line is drawn, or from local storage after a one-second delay. Tapping a mark on the
 * map replaces the record in the bottom panel, and the lifecycle callbacks are forwarded to the
 * map view.
 */
package com.elbetra.feature.gljcollect.fragment.collect2025sj;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.view.SafetyBottomPopDetailView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.patrolchat.R;

public class SafetyCheck2025SjDetailFullMapFragment extends BaseQMUIFragment {

    @BindView(R.id.safety_detail_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.safety_detail_mapview)
    SafetyCollectMapView diseaseStatMapview;

    @BindView(R.id.safety_bottom_pop_detail_view)
    SafetyBottomPopDetailView mPopDetailView;

    private CollectTaskInfo collectTaskInfo;
    private CheckRoadMain checkRoadMain;
    private CimsRoadCheck cimsRoadCheck;

    /**
     * Stays false when the arguments lack the key, which makes the local-storage path the one
     * taken.
     */
    private boolean isServerData = false;

    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
    DBService<CheckGps> checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);

    /**
     * All four values go into one bundle. A null checkRoadMain or cimsRoadCheck is stored as well,
     * and initContent then skips it through its null checks.
     */
    public static void showSafetyDetailFragment(BaseQMUIFragment fragment, Bundle data, CollectTaskInfo collectTaskInfo, CheckRoadMain checkRoadMain, CimsRoadCheck cimsRoadCheck, boolean isServerData) {
        if (data == null) {
            data = new Bundle();
        }
        data.putSerializable("collectTaskInfo", collectTaskInfo);
        data.putSerializable("checkRoadMain", checkRoadMain);
        data.putSerializable("cimsRoadCheck", cimsRoadCheck);
        // The boolean is stored boxed as a Serializable Boolean, which getBoolean in initContent
        // reads back.
        data.putSerializable("isServerData", isServerData);
        SafetyCheck2025SjDetailFullMapFragment safetyTaskDetailFragment = new SafetyCheck2025SjDetailFullMapFragment();
        safetyTaskDetailFragment.setArguments(data);
        fragment.startFragment(safetyTaskDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_full_map_detail_2024zgfs_plus, null);
    }

    @Override
    protected void initContent() {
        // The map view gets onCreate with the saved state before any drawing or loading starts.
        diseaseStatMapview.onCreate(savedInstanceState);
        mPopDetailView.setBaseXpageFragment(this);

        // Read first, because both the task branch and the CheckRoadMain branch below depend on
        // it.
        if (getArguments() != null && getArguments().containsKey("isServerData")) {
            isServerData = getArguments().getBoolean("isServerData");
        }

        if (getArguments() != null && getArguments().containsKey("collectTaskInfo")) {
            collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
            // A null task skips the title, road line and server records; the rest is still set up.
            if (collectTaskInfo != null) {
                mTitleBarView.setTitle(collectTaskInfo.getrName());
                diseaseStatMapview.drawSafetyRoadLine(collectTaskInfo);

                // Server records are requested only when isServerData is true and the task is not
                // null.
                if (isServerData) {
                    diseaseStatMapview.loadSafetyRecordsFromServer(collectTaskInfo, 11);
                }
            }
        }

        if (getArguments() != null && getArguments().containsKey("checkRoadMain")) {
            checkRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
            if (checkRoadMain != null) {
                // Local records load one second later, and only if the map view field is still set
                // and isServerData is false by then. With isServerData true, checkRoadMain is
                // stored but never drawn.
                diseaseStatMapview.postDelayed(() -> {
                    if (diseaseStatMapview != null && !isServerData) {
                        diseaseStatMapview.loadSafetyRecordsFromLocal(checkRoadMain);
                    }
                }, 1000);
            }
        }

        if (getArguments() != null && getArguments().containsKey("cimsRoadCheck")) {
            cimsRoadCheck = (CimsRoadCheck) getArguments().getSerializable("cimsRoadCheck");
            if (cimsRoadCheck != null) {
                mPopDetailView.setCimsRoadCheck(cimsRoadCheck);
            }
        }

        // A tap on a mark replaces the panel's record; a null record or a cleared panel field is
        // ignored.
        diseaseStatMapview.setSafetyMarkClickListener(check -> {
            if (mPopDetailView != null && check != null) {
                mPopDetailView.setCimsRoadCheck(check);
            }
        });


        mTitleBarView.setBackClickListener(v -> onBackPressed());
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips forwarding if the bound map view field has already been cleared
        // when this callback arrives.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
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
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }
}
