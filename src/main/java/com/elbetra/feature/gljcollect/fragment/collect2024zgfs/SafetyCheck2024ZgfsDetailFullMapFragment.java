/*
 * Shows a full-screen map for one safety check. The static launcher packs a task, a road-main
 * record, a single check and a server/local flag into the fragment's arguments and starts the
 * fragment. initContent reads these back to set the title, draw the road line and load the check
 * markers, either from the server or, after a one-second delay, from local storage. Tapping a
 * marker swaps the check shown in the bottom detail view, and the fragment forwards its own
 * lifecycle calls to the map view.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024zgfs;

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

public class SafetyCheck2024ZgfsDetailFullMapFragment extends BaseQMUIFragment {
    /**
     * Reuses the caller's bundle when one is given, so any keys already in it survive and only
     * these four keys are overwritten. A null bundle is replaced by an empty one. The boolean is
     * stored through putSerializable as a boxed Boolean, and initContent reads the same key back
     * with getBoolean.
     */
    public static void showSafetyDetailFragment(BaseQMUIFragment baseXpageFragment, Bundle pageDataBundle, CollectTaskInfo collectTaskInfo, CheckRoadMain checkRoadMain, CimsRoadCheck cimsRoadCheck, boolean isServerData) {
        if (pageDataBundle == null) {
            pageDataBundle = new Bundle();
        }
        pageDataBundle.putSerializable("collectTaskInfo", collectTaskInfo);
        pageDataBundle.putSerializable("checkRoadMain", checkRoadMain);
        pageDataBundle.putSerializable("cimsRoadCheck", cimsRoadCheck);
        pageDataBundle.putSerializable("isServerData", isServerData);
        SafetyCheck2024ZgfsDetailFullMapFragment gljFullMapDetailFragment = new SafetyCheck2024ZgfsDetailFullMapFragment();
        gljFullMapDetailFragment.setArguments(pageDataBundle);
        baseXpageFragment.startFragment(gljFullMapDetailFragment);
    }


    /**
     * These three fields are assigned by the matching binding class from the inflated layout and
     * set back to null when it unbinds, so code that may run after that checks them for null.
     */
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
     * Defaults to false when the argument is absent, which selects the delayed local load rather
     * than the server load.
     */
    private boolean isServerData = false;
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
    DBService<CheckGps> checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_full_map_detail_2024zgfs_plus, null);
        return view;
    }

    @Override
    protected void initContent() {

        // The map view receives the base class's savedInstanceState before anything is drawn on
        // it, so that it can restore its state first.
        diseaseStatMapview.onCreate(savedInstanceState);
        mPopDetailView.setBaseXpageFragment(this);
        // The flag is read before the task block because that block uses it to decide whether to
        // load records from the server.
        if (getArguments() != null && getArguments().containsKey("isServerData")) {
            isServerData = getArguments().getBoolean("isServerData");
        }
        if (getArguments() != null && getArguments().containsKey("collectTaskInfo")) {
            collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
            // A null task skips only the title, road line and server load; the rest of setup
            // still runs.
            if (collectTaskInfo != null) {
                mTitleBarView.setTitle(collectTaskInfo.getrName());
                diseaseStatMapview.drawSafetyRoadLine(collectTaskInfo);
                if (isServerData) {
                    diseaseStatMapview.loadSafetyRecordsFromServer(collectTaskInfo, 11);
                }
            }

        }
        if (getArguments() != null && getArguments().containsKey("checkRoadMain")) {
            checkRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
            if (checkRoadMain != null) {
                // The local load runs one second later, on the map view's message queue. The
                // lambda re-checks the view, because it may already have been nulled if the
                // fragment was torn down within that second. It also re-checks the flag, which
                // keeps the server and local loads exclusive. For example, with isServerData false
                // and both records present, the road line is drawn at once and the local records
                // appear about 1000 ms later.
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
                // Sets the check shown first; a later marker tap replaces it.
                mPopDetailView.setCimsRoadCheck(cimsRoadCheck);
            }
        }

        // A tap that yields a null check is ignored, so the previously shown check stays in the
        // bottom view.
        diseaseStatMapview.setSafetyMarkClickListener(roadCheck -> {
            if (mPopDetailView != null && roadCheck != null) {
                mPopDetailView.setCimsRoadCheck(roadCheck);
            }
        });

        mTitleBarView.setBackClickListener(view -> onBackPressed());

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each forwarding method guards against a null map view, because the field is nulled when
        // the bindings are cleared.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The fragment state is saved first, and then the map view writes its own entries into the
        // same outState bundle.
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
        // The map view is destroyed after the fragment's own teardown; the null check covers
        // bindings that were already cleared.
        super.onDestroy();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }

}
