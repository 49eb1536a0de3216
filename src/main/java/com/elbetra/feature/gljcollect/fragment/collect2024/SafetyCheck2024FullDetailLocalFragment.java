/*
 * Shows the same map screen as the server-backed detail view, but fills it with safety records
 * stored on the device for one CheckRoadMain. showFullDetailFragment puts both the task and the
 * CheckRoadMain into the arguments. initContent reads them back, draws the road line and loads the
 * local records. When a marker is tapped, it looks up the attachment files saved locally for that
 * check before handing the check to the bottom popup. The lifecycle overrides keep the map view in
 * step with the fragment.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.view.SafetyBottomPopDetailView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;
import java.util.stream.Collectors;

public class SafetyCheck2024FullDetailLocalFragment extends BaseQMUIFragment {
    @BindView(R.id.safety_detail_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.safety_detail_mapview)
    SafetyCollectMapView diseaseStatMapview;
    @BindView(R.id.safety_bottom_pop_detail_view)
    SafetyBottomPopDetailView mPopDetailView;
    private CollectTaskInfo collectTaskInfo;
    /**
     * May stay null if the caller passed none; it is handed as is to loadSafetyRecordsFromLocal.
     */
    private CheckRoadMain checkRoadMain;

    public static void showFullDetailFragment(BaseQMUIFragment baseXpageFragment, Bundle bundle, CollectTaskInfo collectTaskInfo1, CheckRoadMain checkRoadMain) {
        if (bundle == null) bundle = new Bundle();
        bundle.putSerializable("collectTaskInfo", collectTaskInfo1);
        bundle.putSerializable("checkRoadMain", checkRoadMain);
        SafetyCheck2024FullDetailLocalFragment xpageFragment = new SafetyCheck2024FullDetailLocalFragment();
        xpageFragment.setArguments(bundle);
        baseXpageFragment.startFragment(xpageFragment);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_2024_detail_full, null);
    }

    @Override
    protected void initContent() {
        diseaseStatMapview.onCreate(savedInstanceState);
        mPopDetailView.setBaseXpageFragment(this);
        if (getArguments() != null && getArguments().containsKey("collectTaskInfo")) {
            collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
        }
        if (getArguments() != null && getArguments().containsKey("checkRoadMain")) {
            checkRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
        }
        // Only the task is required: a missing checkRoadMain does not stop setup, but a missing
        // task leaves the map empty and the back button unwired.
        if (collectTaskInfo == null) {
            MyToastUtil.showShort(getContext(), "数据不对");
            return;
        }
        mTitleBarView.setTitle(collectTaskInfo.getrName());
        diseaseStatMapview.setNeed2022(true);
        diseaseStatMapview.setNeedReview(true);
        //画线
        diseaseStatMapview.drawSafetyRoadLine(collectTaskInfo, true);
        //填充地图
        diseaseStatMapview.loadSafetyRecordsFromLocal(checkRoadMain);
        diseaseStatMapview.setSafetyMarkClickListener(cimsRoadCheck -> {
            if (mPopDetailView != null && cimsRoadCheck != null) {
                try {
                    //查询修改附件
                    DBService pxkjDataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
                    // Single quotes in the id are doubled before it goes inside the quoted SQL
                    // literal, so an id such as a'b is matched as 'a''b'.
                    List<FileUploadTable> result = pxkjDataBase.queryDataBySql(
                            "select * from T_Local_File_Upload  where  tbid = '" + String.valueOf(cimsRoadCheck.getRcId()).replace("'", "''") + "' ",
                            pxkjDataBase.getDao().getRawRowMapper());

                    // Joins the file paths of all matching rows with commas, so two rows with
                    // paths /a.jpg and /b.jpg give "/a.jpg,/b.jpg". With no rows, the record keeps
                    // the rcUrl it already had.
                    if (result != null && result.size() > 0) {
                        String rcUrl = result.stream().map(FileUploadTable::getFilePath).collect(Collectors.joining(","));
                        cimsRoadCheck.setRcUrl(rcUrl);
                    }
                } catch (Exception e) {
                }
                // Also reached when the lookup throws, so the popup still gets the check, carrying
                // whatever rcUrl it had before the query.
                mPopDetailView.setCimsRoadCheck(cimsRoadCheck);
            }
        });
        diseaseStatMapview.requesNowPostion(this);
        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The binding nulls this field on unbind; the check makes late lifecycle calls skip the
        // map.
        if (diseaseStatMapview != null) diseaseStatMapview.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (diseaseStatMapview != null) diseaseStatMapview.onSaveInstanceState(outState);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) diseaseStatMapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (diseaseStatMapview != null) diseaseStatMapview.onDestroy();
    }


}
