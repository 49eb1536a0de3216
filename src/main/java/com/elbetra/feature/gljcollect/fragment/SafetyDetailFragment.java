/*
 * Opens a detail screen for one safety collection task. A static launcher packs the task, its main
 * check record, a single check record and a server/local flag into the fragment arguments.
 * initContent reads them back to set the title, draw the road line on the map, and load records
 * either from the server or, after a delay, from local storage. Tapping a mark on the map replaces
 * the record shown in the bottom detail view. The map view's lifecycle is driven by this
 * fragment's callbacks, each guarded against the view field having been cleared.
 */
package com.elbetra.feature.gljcollect.fragment;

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

public class SafetyDetailFragment extends BaseQMUIFragment {

    @BindView(R.id.safety_detail_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.safety_detail_mapview)
    SafetyCollectMapView diseaseStatMapview;
    @BindView(R.id.safety_bottom_pop_detail_view)
    SafetyBottomPopDetailView mPopDetailView;

    private CollectTaskInfo collectTaskInfo;
    private CimsRoadCheck cimsRoadCheck;
    private CheckRoadMain checkRoadMain;

    private boolean isServerData = false;

    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
    DBService<CheckGps> checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);

    /**
     * Writes the four values into the caller's bundle, or into a new one when it is null, under
     * the keys initContent looks for, so renaming a key here needs the same change there. Null
     * objects are stored as they are, and initContent then skips them.
     */
    public static void showSafetyDetailFragment(BaseQMUIFragment currentXPageFragment, Bundle arguments,
                                                CollectTaskInfo collectTaskInfo, CheckRoadMain checkRoadMain, CimsRoadCheck cimsRoadCheck,
                                                boolean isServerData) {
        if (arguments == null) {
            arguments = new Bundle();
        }

        arguments.putSerializable("collectTaskInfo", collectTaskInfo);
        arguments.putSerializable("checkRoadMain", checkRoadMain);
        arguments.putSerializable("cimsRoadCheck", cimsRoadCheck);
        arguments.putSerializable("isServerData", isServerData);

        SafetyDetailFragment xPageFragment = new SafetyDetailFragment();
        xPageFragment.setArguments(arguments);
        currentXPageFragment.startFragment(xPageFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_detail_plus, null);
        return rootView;
    }

    @Override
    protected void initContent() {
        // The map view gets the saved state before anything is drawn on it; savedInstanceState is
        // inherited from the base class, not a parameter here.
        diseaseStatMapview.onCreate(savedInstanceState);
        mPopDetailView.setBaseXpageFragment(this);

        // The flag is read first because both the server load below and the delayed local load
        // check it; when the key is absent it stays false, so loading from local storage is the
        // default.
        if (getArguments() != null && getArguments().containsKey("isServerData")) {
            isServerData = getArguments().getBoolean("isServerData");
        }

        if (getArguments() != null && getArguments().containsKey("collectTaskInfo")) {

            collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
            // A null task info skips only the title and road line; the setup below still runs.
            if (collectTaskInfo != null) {
                mTitleBarView.setTitle(collectTaskInfo.getrName());

                diseaseStatMapview.drawSafetyRoadLine(collectTaskInfo);
                if (isServerData) {
                    // Server records are fetched only when the flag is set and the task info is
                    // present.
                    diseaseStatMapview.loadSafetyRecordsFromServer(collectTaskInfo, 11);
                }
            }
        }

        if (getArguments() != null && getArguments().containsKey("checkRoadMain")) {

            checkRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
            if (checkRoadMain != null) {
                // local records are loaded once the map has had time to initialise
                diseaseStatMapview.postDelayed(() -> {
                    if (diseaseStatMapview != null && !isServerData) {
                        diseaseStatMapview.loadSafetyRecordsFromLocal(checkRoadMain);
                    }
                }, 1000);
            }
        }

        if (getArguments() != null && getArguments().containsKey("cimsRoadCheck")) {

            // This record is the first one shown in the bottom view; map taps below replace it.
            cimsRoadCheck = (CimsRoadCheck) getArguments().getSerializable("cimsRoadCheck");
            if (cimsRoadCheck != null) {
                mPopDetailView.setCimsRoadCheck(cimsRoadCheck);
            }
        }

        // The lambda parameter shadows the field of the same name, so a tapped record updates only
        // the bottom view while the field keeps the argument value.
        diseaseStatMapview.setSafetyMarkClickListener(cimsRoadCheck -> {
            if (mPopDetailView != null && cimsRoadCheck != null) {
                mPopDetailView.setCimsRoadCheck(cimsRoadCheck);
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
        // Each lifecycle callback is passed on to the map view after the superclass call; the null
        // checks skip it once the binding has cleared the field.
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
