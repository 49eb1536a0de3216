package com.elbetra.feature.cimscheck.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.symelix.cameralibrary.JCameraView;
import com.symelix.cameralibrary.listener.JCameraListener;
import com.symelix.cameralibrary.util.FileUtil;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.service.CommonUploadVideoTask;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.ConstantB;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.cimscheck.entity.CheckOutsideFile;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.patrolchat.R;
import com.elbetra.util.file.UriUtil;
import com.elbetra.util.warter.WaterMark;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

/**
 * 巡查拍照采集:在当前桩号处拍照或录像,每拍一次保存一条巡查明细(cims_road_check)及其待上传文件;
 * 可给最近一条明细写备注、添加无人机视频。保存过明细后返回,打开它的页面按 requestCode 1 刷新
 */
public class NewQuickCheckFragment extends BaseQMUIFragment {
    private static final int PICK_UAV_VIDEO = 0x3a;

    /**
     * 当前巡查主记录的类型(rcmType),里程监测服务据此判断是否灾毁巡查(7)
     */
    public static int checkRoadMainType = 0;

    @BindView(R.id.et_record_notes)
    EditText etRecordNotes;
    @BindView(R.id.tv_savenotes)
    TextView tvSavenotes;
    @BindView(R.id.latlong_road)
    TextView latlongRoad;
    @BindView(R.id.layout_road_check_type)
    LinearLayout layoutRoadCheckType;
    @BindView(R.id.layout_start_check)
    LinearLayout layoutStartCheck;
    @BindView(R.id.layout_rctype)
    LinearLayout layoutRctype;
    @BindView(R.id.pro_record)
    ProgressBar proRecord;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_no_person_air)
    TextView tvNoPersonAir;
    @BindView(R.id.quickcheck_title_bar_view)
    CommonTitleBarView mTitleBarView;

    private MilestoneInfo mMilestoneInfo;
    private String rcType;
    private String rcmId;
    private String areaCode;
    private String roadStartEnd;//路线采集的起点/止点
    private CimsRoadCheck mBigCheckRoad;//添加记录时所属的明细
    private CimsRoadCheck mLastCheckRoad;//最近保存的明细
    private RadioGroup mRgCheckType;//点位类型(起点/中间点/终点)
    private JCameraView jCameraView;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.tl_quickcheck_new_fragment, null);
    }

    @Override
    protected void initContent() {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mMilestoneInfo = (MilestoneInfo) args.getSerializable("Milestone");
        mBigCheckRoad = (CimsRoadCheck) args.getSerializable("cimsCheckRoad");
        roadStartEnd = args.getString("RoadStartEnd");
        areaCode = args.containsKey("areaCode") ? args.getString("areaCode") : (mBigCheckRoad == null ? null : mBigCheckRoad.getRcAreaCode());
        rcType = args.containsKey("rcType") ? args.getString("rcType") : (mBigCheckRoad != null ? mBigCheckRoad.getRcType() : ConstantB.rcType);
        // 主记录id:参数优先,其次所属明细,最后是正在进行的道路巡查
        if (args.containsKey("checkRoadMainId")) {
            rcmId = args.getString("checkRoadMainId");
        } else if (args.containsKey("   ConstantB.checkRoadMainId")) {
            rcmId = args.getString("   ConstantB.checkRoadMainId");
        } else {
            rcmId = mBigCheckRoad != null ? mBigCheckRoad.getRcmId() : CheckRoadFragment.checkRoadMainId;
        }

        mTitleBarView.setTitle("采集:" + rcType);
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        if (mMilestoneInfo != null) {
            latlongRoad.setText(mMilestoneInfo.getRoadName() + " " + mMilestoneInfo.getMilestoneDesc() + " "
                    + mMilestoneInfo.getRoadDirectionDesc() + "\n" + mMilestoneInfo.getLongitude() + "," + mMilestoneInfo.getLatitude());
        }
        ArrayList<String> checkTypes = args.getStringArrayList("checkTypes");
        if (checkTypes != null) {
            mRgCheckType = new RadioGroup(getContext());
            mRgCheckType.setOrientation(RadioGroup.HORIZONTAL);
            for (String checkType : checkTypes) {
                RadioButton rb = new RadioButton(getContext());
                rb.setText(checkType);
                mRgCheckType.addView(rb);
            }
            ((RadioButton) mRgCheckType.getChildAt(0)).setChecked(true);
            layoutRctype.addView(mRgCheckType);
        } else {
            layoutRctype.setVisibility(View.GONE);
        }
        layoutStartCheck.setVisibility(roadStartEnd != null ? View.VISIBLE : View.GONE);
        layoutRoadCheckType.setVisibility(roadStartEnd == null ? View.VISIBLE : View.GONE);
        etRecordNotes.setVisibility(View.GONE);
        tvSavenotes.setVisibility(View.GONE);
        proRecord.setVisibility(View.GONE);
        initCamera();
    }

    private void initCamera() {
        jCameraView = new JCameraView(getContext());
        ((FrameLayout) findViewByID(R.id.preview)).addView(jCameraView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + "/.rainbowchatx_pro/shortvideo");
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_BOTH);
        jCameraView.setTip("轻触拍照，长按摄像");
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                jCameraView.reStart();
                proRecord.setVisibility(View.VISIBLE);
                String mark = "时间：" + Constants.zDateFormat.format(new Date()) + "\n类型：" + getCheckType();
                if (mMilestoneInfo != null) {
                    mark += "\n路线：" + mMilestoneInfo.getRoadName() + "\n桩号：" + mMilestoneInfo.getMilestoneDesc();
                }
                String path = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", WaterMark.drawTextToBitmap(getContext(), bitmap, mark));
                proRecord.setVisibility(View.GONE);
                saveCheckRoad(path);
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                jCameraView.reStart();
                saveCheckRoad(url);
            }

            @Override
            public void cancelTake() {
            }

            @Override
            public void startCapture() {
            }

            @Override
            public void startRecord() {
            }
        });
        jCameraView.setLeftClickListener(this::onBackPressed);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (jCameraView != null) {
            jCameraView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (jCameraView != null) {
            jCameraView.onPause();
        }
    }

    /**
     * 巡查类型;有点位类型时为 "类型_点位",如 "塌方_起点"
     */
    private String getCheckType() {
        if (mRgCheckType == null) {
            return rcType;
        }
        RadioButton rb = mRgCheckType.findViewById(mRgCheckType.getCheckedRadioButtonId());
        return rcType + "_" + rb.getText();
    }

    /**
     * 保存一条明细及其照片/视频(待上传)
     */
    private void saveCheckRoad(String path) {
        if (TextUtils.isEmpty(path)) {
            showCommonToast("保存照片失败");
            return;
        }
        CimsRoadCheck ck = new CimsRoadCheck();
        ck.setRcType(getCheckType());
        ck.setRcmId(rcmId);
        ck.setRcAreaCode(areaCode);
        if (mBigCheckRoad != null) {
            ck.setRcAddress(mBigCheckRoad.getRcId());
        }
        if (roadStartEnd != null) {
            ck.setRcNotes("{}");
            ck.putRcNotesByKey("起止点", roadStartEnd);
        }
        if (mMilestoneInfo != null) {
            ck.setrId(mMilestoneInfo.getRoadId());
            ck.setrName(mMilestoneInfo.getRoadName());
            ck.setrCode(mMilestoneInfo.getRoadCode());
            ck.setrStake(mMilestoneInfo.getMilestoneNo());
            ck.setrDirection(mMilestoneInfo.getRoadDirectionDesc());
        }
        if (DBCommon.nowlocation != null) {
            ck.setRcLat(DBCommon.nowlocation.getLatitude());
            ck.setRcLong(DBCommon.nowlocation.getLongitude());
        } else if (mMilestoneInfo != null) {
            ck.setRcLat(mMilestoneInfo.getLatitude());
            ck.setRcLong(mMilestoneInfo.getLongitude());
        }
        FileUploadTable fileUploadTable = new FileUploadTable();
        fileUploadTable.setCimsRoadCheck(ck, path, 0L);
        DBService<CimsRoadCheck> ckService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        DBService<FileUploadTable> fileService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
        try {
            ckService.insert(ck);
            fileService.insert(fileUploadTable);
            mLastCheckRoad = ck;
            setFragmentResult(Activity.RESULT_OK, new Intent());
            showCommonToast("采集成功");
        } catch (Exception e) {
            e.printStackTrace();
            showCommonToast("保存数据失败:" + e.getMessage());
        }
    }

    /**
     * 保存备注到最近一条明细
     */
    @OnClick(R.id.tv_savenotes)
    void onClick() {
        if (mLastCheckRoad == null) {
            showCommonToast("请先拍照");
            return;
        }
        String notes = etRecordNotes.getText().toString().trim();
        if (roadStartEnd != null) {
            mLastCheckRoad.putRcNotesByKey("备注", notes);
        } else {
            mLastCheckRoad.setRcNotes(notes);
        }
        try {
            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class).updateData(mLastCheckRoad);
            showCommonToast("备注已保存");
            hideSoftInput(etRecordNotes);
        } catch (Exception e) {
            e.printStackTrace();
            showCommonToast("保存备注失败");
        }
    }

    /**
     * 显示/隐藏备注输入
     */
    @OnClick(R.id.tv_note)
    void onClick2() {
        int visibility = etRecordNotes.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        etRecordNotes.setVisibility(visibility);
        tvSavenotes.setVisibility(visibility);
    }

    /**
     * 为最近一条明细选择无人机视频,保存为待上传的外部文件
     */
    @OnClick(R.id.tv_no_person_air)
    void onClick3() {
        if (mLastCheckRoad == null) {
            showCommonToast("请先拍照");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        startActivityForResult(intent, PICK_UAV_VIDEO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_UAV_VIDEO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = UriUtil.handleImagePathFromUri(data.getData(), getContext());
        if (path == null) {
            showCommonToast("添加无人机视频失败");
            return;
        }
        CheckOutsideFile checkOutsideFile = new CheckOutsideFile();
        checkOutsideFile.setCofStatus(0);
        checkOutsideFile.setRcId(mLastCheckRoad.getRcId());
        checkOutsideFile.setFilePath(path);
        checkOutsideFile.setCofTotalLength(new File(path).length());
        checkOutsideFile.setTsp(new Date().getTime());
        try {
            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckOutsideFile.class).insert(checkOutsideFile);
            showCommonToast("已添加无人机视频");
        } catch (Exception e) {
            e.printStackTrace();
            showCommonToast("添加无人机视频失败");
        }
        CommonUploadVideoTask.getInstance(getContext()).uploadAll();
    }
}
