/*
 * Shows one road risk check record (GljRoadRiskCheck) as an editable form, validates it, and
 * either sends it through RiskUploadUtils or stores it in the local database when the upload fails
 * or there is no network. The record comes from the arguments, or is built fresh from a located
 * road segment (BaseRoad). Its type string selects which rows, labels and up to five photo groups
 * appear, through the static maps at the end of the class. GPS fixes serve three flows: the stake
 * pick through RiskSelectRoadDialog and DisasterSelectRoadEvent, the photo coordinates used in
 * watermarks, and a nearby-task query that chooses between two marquee banners. The views hold the
 * user's edits until saveData copies them back into the record; the stake coordinates are the one
 * exception, written straight into the record.
 */
package com.elbetra.feature.riskcheck.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.UUID;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.symelix.cameralibrary.util.FileUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BridgeImageRvAdapterPlus;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadEvent;
import com.elbetra.feature.riskcheck.entity.GljRoadRiskCheck;
import com.elbetra.feature.riskcheck.entity.RishConfig;
import com.elbetra.feature.riskcheck.entity.RiskCheckFileVo;
import com.elbetra.feature.riskcheck.utils.RiskUploadUtils;
import com.elbetra.feature.riskcheck.view.RiskDictMultipleOptionsDialog;
import com.elbetra.feature.riskcheck.view.RiskSelectRoadDialog;
import com.elbetra.patrolchat.Const;
import com.elbetra.patrolchat.R;
import com.elbetra.util.BitmapCompressUtil;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;
import com.elbetra.util.location.PositionUtil;
import com.elbetra.util.warter.WaterMark;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page works in two modes, chosen in initContent. In edit mode it opens an existing record. In
 * create mode it builds a new record for a road, and isCreateTask stays true. Most later branches
 * depend on that flag or on the record's type string.
 */
public class RiskCheckCollectFragment extends BaseQMUIFragment {


    /**
     * 定位的排查路段
     */
    private BaseRoad baseRoadInfo;
    /**
     * Holds the 1-based photo group (1 to 5) that the next picked or taken image belongs to. An
     * add button or add tile sets it before showChooseImgDialog runs, and addStepFiles reads it
     * only when the image result arrives. Results therefore go to whichever group was tapped last.
     */
    private int imgType;

    /**
     * Set by the location fix in showChooseImgDialog. addStepFiles rounds these to 6 decimals and
     * stamps them on every new photo record and its watermark. They are separate from
     * currentLatitude/currentLongitude, which belong to the stake pick.
     */
    private double latitude;
    private double longitude;
    /**
     * 相册
     */
    public static final int REQUEST_IMAGE_PICK = 56211;

    /**
     * The views below are injected by ButterKnife from fragment_risk_collect. Most *_lin rows are
     * shown or hidden per record type. saveClick only enforces a field while its row is visible,
     * so a visibility change also changes which fields are mandatory.
     */
    @BindView(R.id.risk_collect_titlebar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_collect_measure_txt)
    EditText mEdMeasure;
    @BindView(R.id.risk_collect_area_name_txt)
    TextView mTxtAreaName;
    @BindView(R.id.risk_collect_road_code_txt)
    TextView mTxtYhdRoadCodeName;
    @BindView(R.id.risk_collect_name_lin)
    LinearLayout mLinName;
    @BindView(R.id.risk_collect_start_stake_lin)
    LinearLayout mLinStartStake;
    @BindView(R.id.risk_collect_end_stake_lin)
    LinearLayout mLinEndStake;
    @BindView(R.id.risk_collect_name_label)
    TextView mLabelName;
    @BindView(R.id.risk_collect_name_txt)
    EditText mTxtName;
    @BindView(R.id.risk_collect_start_stake_label)
    TextView mLabelStartStake;
    @BindView(R.id.risk_collect_start_stake_txt)
    TextView mTxtStartStake;
    @BindView(R.id.risk_collect_end_stake_label)
    TextView mLabelEndStake;
    @BindView(R.id.risk_collect_end_stake_lin1)
    LinearLayout mLinEndStake1;
    @BindView(R.id.risk_collect_end_stake_label1)
    TextView mLabelEndStake1;
    @BindView(R.id.risk_collect_end_stake_txt)
    TextView mTxtEndStake;

    @BindView(R.id.risk_collect_start_stake_lin1)
    LinearLayout mLinStartStake1;
    @BindView(R.id.risk_collect_start_stake_label1)
    TextView mLabelStartStake1;
    @BindView(R.id.risk_collect_start_stake_txt1)
    TextView mTxtStartStake1;
    @BindView(R.id.risk_collect_end_stake_txt1)
    TextView mTxtEndStake1;

    @BindView(R.id.risk_collect_riskType_lin)
    LinearLayout mLinRiskType;
    @BindView(R.id.risk_collect_riskType_label)
    TextView mLabelRiskType;
    @BindView(R.id.risk_collect_end_stake_img1)
    ImageView mImgEndStake1;
    @BindView(R.id.risk_collect_start_stake_img1)
    ImageView mImgStartStake1;
    @BindView(R.id.risk_collect_describe_txt)
    TextView mTxtDescribe;
    @BindView(R.id.risk_collect_risk_level_txt)
    TextView mTxtRiskLevel;
    @BindView(R.id.risk_collect_risk_reason_txt)
    TextView mTxtRiskReason;
    @BindView(R.id.risk_collect_describe_label)
    TextView mTxtDescribeLabel;
    @BindView(R.id.risk_collect_riskType_txt)
    EditText mTxtRiskType;
    @BindView(R.id.risk_collect_notes_txt)
    EditText mTxtNotes;
    @BindView(R.id.risk_collect_finish_txt)
    TextView mTxtFinish;
    @BindView(R.id.risk_collect_measure_name)
    TextView mTxtMeasure;
    @BindView(R.id.risk_collect_finish_label)
    TextView mLabelFinish;
    @BindView(R.id.risk_collect_save_btn)
    TextView mTxtSaveBtn;
    @BindView(R.id.risk_collect_review_btn)
    TextView mTxtReviewBtn;
    @BindView(R.id.risk_collect_zancun_btn)
    TextView mTxtZancunBtn;
    @BindView(R.id.risk_collect_provinceOrgName_txt)
    EditText mEdprovinceOrgName;
    @BindView(R.id.risk_collect_provinceUserName_txt)
    EditText mEdprovinceUserName;
    @BindView(R.id.risk_collect_reviewOrgName_txt)
    EditText mEdreviewOrgName;
    @BindView(R.id.risk_collect_reviewUserName_txt)
    EditText mEdreviewUserName;
    @BindView(R.id.risk_collect_patrolOrgName_txt)
    EditText mEdpatrolOrgName;
    @BindView(R.id.risk_collect_patrolUserName_txt)
    EditText mEdpatrolUserName;
    @BindView(R.id.risk_collect_nav_txt)
    QMUIRoundButton mBtnNav;
    @BindView(R.id.risk_collect_limitTime_lin)
    LinearLayout mLinLimitTime;
    @BindView(R.id.risk_collect_limitTime_txt)
    TextView mTxtLimitTime;
    @BindView(R.id.risk_collect_inRiskDatabase_lin)
    LinearLayout mLininRiskDatabase;
    @BindView(R.id.risk_collect_inRiskDatabase_txt)
    TextView mTxtinRiskDatabase;
    @BindView(R.id.risk_collect_riskDatabaseId_lin)
    LinearLayout mLinriskDatabaseId;
    @BindView(R.id.risk_collect_riskDatabaseId_txt)
    EditText mTxtriskDatabaseId;
    @BindView(R.id.risk_collect_fiveClass_lin)
    LinearLayout mLinfiveClass;
    @BindView(R.id.risk_collect_fiveClass_txt)
    TextView mTxtfiveClass;
    @BindView(R.id.risk_collect_riskLength_lin)
    LinearLayout mLinriskLength;
    @BindView(R.id.risk_collect_riskLength_txt)
    EditText mTxtriskLength;
    @BindView(R.id.risk_collect_risk_position_lin)
    LinearLayout mLinrisk_position;
    @BindView(R.id.risk_collect_risk_position_txt)
    EditText mTxtrisk_position;
    @BindView(R.id.risk_collect_yh_org_lin)
    LinearLayout mLinyh_org;
    @BindView(R.id.risk_collect_yh_org_txt)
    EditText mTxtyh_org;

    /**
     * The five photo sections. Section n is visible only when the type's img_map list has at least
     * n titles, and its title text is the (n-1)th entry of that list.
     */
    @BindView(R.id.zhdc_detail_add_appendimg_lin_1)
    LinearLayout mLinImg1;
    @BindView(R.id.zhdc_detail_add_appendimg_lin_2)
    LinearLayout mLinImg2;
    @BindView(R.id.zhdc_detail_add_appendimg_lin_3)
    LinearLayout mLinImg3;
    @BindView(R.id.zhdc_detail_add_appendimg_lin_4)
    LinearLayout mLinImg4;
    @BindView(R.id.zhdc_detail_add_appendimg_lin_5)
    LinearLayout mLinImg5;

    @BindView(R.id.zhdc_detail_tilte_1)
    TextView mTitle1;
    @BindView(R.id.zhdc_detail_tilte_2)
    TextView mTitle2;
    @BindView(R.id.zhdc_detail_tilte_3)
    TextView mTitle3;
    @BindView(R.id.zhdc_detail_tilte_4)
    TextView mTitle4;
    @BindView(R.id.zhdc_detail_tilte_5)
    TextView mTitle5;

    @BindView(R.id.zhdc_detail_add_appendimg_1)
    QMUIRoundButton mTxtAppendImg1;
    @BindView(R.id.zhdc_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    @BindView(R.id.dis_poi_attach_no_data_txt_1)
    TextView mNoDataTxt1;

    @BindView(R.id.zhdc_detail_add_appendimg_2)
    QMUIRoundButton mTxtAppendImg2;
    @BindView(R.id.zhdc_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    @BindView(R.id.dis_poi_attach_no_data_txt_2)
    TextView mNoDataTxt2;

    @BindView(R.id.zhdc_detail_add_appendimg_3)
    QMUIRoundButton mTxtAppendImg3;
    @BindView(R.id.zhdc_append_attach_gridview_3)
    RecyclerView mAppendGridView3;
    @BindView(R.id.dis_poi_attach_no_data_txt_3)
    TextView mNoDataTxt3;

    @BindView(R.id.zhdc_detail_add_appendimg_4)
    QMUIRoundButton mTxtAppendImg4;
    @BindView(R.id.zhdc_append_attach_gridview_4)
    RecyclerView mAppendGridView4;
    @BindView(R.id.dis_poi_attach_no_data_txt_4)
    TextView mNoDataTxt4;

    @BindView(R.id.zhdc_detail_add_appendimg_5)
    QMUIRoundButton mTxtAppendImg5;
    @BindView(R.id.zhdc_append_attach_gridview_5)
    RecyclerView mAppendGridView5;
    @BindView(R.id.dis_poi_attach_no_data_txt_5)
    TextView mNoDataTxt5;

    @BindView(R.id.risk_collect_has_risk_ll)
    LinearLayout mLlHasRisk;
    @BindView(R.id.risk_collect_hiti)
    MarqueeTextView mTxtHiti;
    @BindView(R.id.risk_collect_hiti_red)
    MarqueeTextView mtxtHitiRed;

    @BindView(R.id.risk_collect_take_photo_faq_txt)
    TextView mTxtFAQ;

    /**
     * One adapter per photo group, so adapter n matches imgType n and title index n-1. saveData
     * concatenates their data in order 1 to 5 into the record's picture JSON.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1, mAppendAdapter2,
            mAppendAdapter3, mAppendAdapter4, mAppendAdapter5;


    /**
     * Opens the page for an existing record. A null record leaves out the "bridgeInfo" key. Since
     * this path never sets "baseRoadInfo", initContent then shows its data-error toast and stops
     * without filling the form.
     */
    public static void showBridgeCheckCollectFragment(BaseQMUIFragment _mContext, GljRoadRiskCheck bridgeInfo, String type) {

        Bundle bundle = new Bundle();
        if (bridgeInfo != null) {
            bundle.putSerializable("bridgeInfo", bridgeInfo);
        }
        bundle.putString("type", type);
        RiskCheckCollectFragment frag = new RiskCheckCollectFragment();
        frag.setArguments(bundle);
        _mContext.startFragment(frag);
    }

    /**
     * 定位的排查路段
     */
    public static void showBridgeCheckCollectFragmentForAdd(BaseQMUIFragment _mContext, BaseRoad bridgeInfo, String type) {

        // Putting the road under "baseRoadInfo" makes initContent enter create mode. The type must
        // be a key of img_map, because initContent calls size() on the title list looked up by
        // that type.
        Bundle bundle = new Bundle();
        if (bridgeInfo != null) {
            bundle.putSerializable("baseRoadInfo", bridgeInfo);
        }
        bundle.putString("type", type);
        RiskCheckCollectFragment frag = new RiskCheckCollectFragment();
        frag.setArguments(bundle);
        _mContext.startFragment(frag);
    }

    /**
     * The layout is inflated without a parent; the base fragment decides where the returned view
     * is placed.
     */
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_collect, null);
    }

    /**
     * The record being viewed or edited. Form text is copied into it only in saveData, but the
     * stake event handler writes start and end coordinates into it directly as soon as a stake is
     * picked.
     */
    private GljRoadRiskCheck bridgeInfo;

    /**
     * Read from the arguments. In create mode it becomes the new record's type; in edit mode the
     * record's own stored type drives the form.
     */
    private String type;//危险业务类型

    /**
     * True only when the page was opened with a BaseRoad and no record. It keeps the name field
     * editable and hides the system-issued stake rows.
     */
    private boolean isCreateTask = false;
    /**
     * Created on first use and reused. Its two options are re-bound on every fix, so each listener
     * reads the imgType current at tap time.
     */
    private CommonOptionsDialog mPicDialog;
    /**
     * Request code for the in-app camera fragment. Its result comes back through onFragmentResult.
     */
    public static final int REQUEST_IMAGE_TAKE = 18001;
    /**
     * Shared by navClick, which replaces it on every call, and by the yes/no picker, which creates
     * it only when it is null.
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Order matters in this method. The record must exist before img_map is queried, and all five
     * adapters must exist before the posted width runnable runs. Field values must be set before
     * updateOtherVisibility reads them.
     */
    @Override
    protected void initContent() {
        // Edit mode. Temporary save and submit are shown when checkStatus is exactly "否", or when
        // status contains any listed state as a substring; for example, a status of "已退回修改" also
        // matches. The review button additionally needs the cached user's getIsSzOrSj flag and a
        // "待复核" review status.
        if (getArguments() != null && getArguments().containsKey("bridgeInfo")) {
            bridgeInfo = (GljRoadRiskCheck) getArguments().getSerializable("bridgeInfo");

            //未排查或者退回情况下，显示暂存与提交按钮
            if (StrUtil.equals(bridgeInfo.getCheckStatus(), "否")
                    || StrUtil.containsAny(bridgeInfo.getStatus(), "未上报", "待上报", "未通过", "已退回")) {
                mTxtZancunBtn.setVisibility(View.VISIBLE);
                mTxtSaveBtn.setVisibility(View.VISIBLE);
            } else {
                mTxtZancunBtn.setVisibility(View.GONE);
                mTxtSaveBtn.setVisibility(View.GONE);
            }

            // Reads the logged-in user's details from the "UserInfo" ACache, passing a new
            // DetailUser as the fallback value for the lookup.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());

            boolean isSzOrSj = detailUser.getIsSzOrSj();
            if (StrUtil.equals("待复核", bridgeInfo.getReviewStatus())
                    && isSzOrSj
                    && StrUtil.containsAny(bridgeInfo.getStatus(), "已通过", "省局未审核")) {
                mTxtReviewBtn.setVisibility(View.VISIBLE);
            } else {
                mTxtReviewBtn.setVisibility(View.GONE);
            }
        }

        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }

        // Create mode. No record was passed, so a new one is built from the road and the cached
        // user's organisation. The save buttons are not touched here and keep the visibility set
        // in the layout.
        if (bridgeInfo == null) {
            baseRoadInfo = (BaseRoad) getArguments().getSerializable("baseRoadInfo");
            if (baseRoadInfo == null) {
                MyToastUtil.showShort(getContext(), "数据错误，请重启软件再试!");
                return;
            }
            // The riskId is a random UUID. doSave later uses it as the key when replacing the
            // local row, so a new record gets its own row.
            isCreateTask = true;
            bridgeInfo = new GljRoadRiskCheck();
            bridgeInfo.setType(type);
            bridgeInfo.setRiskId(UUID.randomUUID().toString());

            // City and county come from the user's organisation, not from the road.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            CimsOrganization org = detailUser.getOrg();

            String cityName = org.getCityName();
            String countyName = org.getCountyName();
            bridgeInfo.setCity(cityName);
            bridgeInfo.setCounty(countyName);

            bridgeInfo.setRoadName(baseRoadInfo.getRName());
            bridgeInfo.setRoadCode(baseRoadInfo.getRCode());
            // StrUtil.subSuf keeps the code from index 4 onward. For example, a road code of
            // "G3012345" gives an areaCode of "2345".
            bridgeInfo.setAreaCode(StrUtil.subSuf(baseRoadInfo.getRCode(), 4));

        }

        // The right-hand title bar action opens the task list in its nearby mode.
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setTitle("排查详情");
        mTitleBarView.setRightTxt("附近的任务", getResources().getColor(R.color.colorAccent), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RiskCheckListFragment.showSafetyCollectListFragmentPlus(RiskCheckCollectFragment.this, 0, "附近");
            }
        });

        // Every type opened here must be a key of img_map, since size() is called on this lookup.
        // Each adapter is seeded by getFrontPicList with its group's title (an empty string when
        // the type has fewer groups) and its group number.
        List<String> titleListByType = img_map.get(bridgeInfo.getType());

        // Each group accepts up to 9 images and shows an add tile; delete buttons start hidden.
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<>(getContext(), bridgeInfo.getFrontPicList(titleListByType.size() > 0 ? titleListByType.get(0) : "", 1));
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(true, false);
        // Both the section's add button and the grid's add tile set imgType before the chooser
        // opens, because addStepFiles routes the result by that field.
        mTxtAppendImg1.setOnClickListener(view -> {
            imgType = 1;
            showChooseImgDialog();
        });
        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo data, View view, int position) {

                // A tap counts as an add only when it hits the last cell, that cell is under the
                // 9-image limit, and the add tile is showing. For example, with 3 photos
                // getItemCount is 4, so tapping position 3 opens the chooser and positions 0 to 2
                // open the browser.
                if (position < mAppendAdapter1.getMAX_IMG_COUNT() && position == mAppendAdapter1.getItemCount() - 1
                        && mAppendAdapter1.isShowAddBtn()) {//添加
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    // The browser receives every path in the group and starts at the tapped
                    // position, so positions must line up with getDatas order.
                    List<String> paths = mAppendAdapter1.getDatas().stream().map(e -> e.getPath()).collect(Collectors.toList());
                    ArrayList<String> paths2 = new ArrayList<>();
                    paths2.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(RiskCheckCollectFragment.this, null, paths2, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo data, int position) {
                // Deletion happens only after confirmation. The no-data label is refreshed
                // afterwards so an emptied group shows it again.
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            sureCancelDialog.dismiss();
                            List<RiskCheckFileVo> delDatas = new ArrayList<>();
                            delDatas.add(data);
                            mAppendAdapter1.removeData(delDatas);
                            mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });
        // A four-column grid. The same setup is repeated for each of the five groups.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(layoutManager);
        mAppendGridView1.setAdapter(mAppendAdapter1);
        // The width is only known after layout, so it is read in a posted runnable. That runnable
        // runs after this method has created adapters 2 to 5, which it also sizes using group 1's
        // grid width.
        mAppendGridView1.post(() -> {
            int mWidth = mAppendGridView1.getWidth();
            if (mWidth > 0) {
                // itemSpacePx is always 0 because of the factor 0, so every adapter receives the
                // full grid width.
                int itemSpacePx = (int) (ScreenUtils.getScreenDensity() * 0 * 2);//设置图片的间隔
                mAppendAdapter1.setWidth(mWidth - itemSpacePx);
                mAppendAdapter2.setWidth(mWidth - itemSpacePx);
                mAppendAdapter3.setWidth(mWidth - itemSpacePx);
                mAppendAdapter4.setWidth(mWidth - itemSpacePx);
                mAppendAdapter5.setWidth(mWidth - itemSpacePx);
            }
        });
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);


        // Groups 2 to 5 repeat group 1's setup. Only the adapter, the imgType value, the title
        // index and the no-data label differ, so a behavior change must be copied to all five.
        mAppendAdapter2 = new BridgeImageRvAdapterPlus<>(getContext(), bridgeInfo.getFrontPicList(titleListByType.size() > 1 ? titleListByType.get(1) : "", 2));
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(true, false);
        mTxtAppendImg2.setOnClickListener(view -> {
            imgType = 2;
            showChooseImgDialog();
        });
        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo data, View view, int position) {

                if (position < mAppendAdapter2.getMAX_IMG_COUNT() && position == mAppendAdapter2.getItemCount() - 1
                        && mAppendAdapter2.isShowAddBtn()) {//添加
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    List<String> paths = mAppendAdapter2.getDatas().stream().map(e -> e.getPath()).collect(Collectors.toList());
                    ArrayList<String> paths2 = new ArrayList<>();
                    paths2.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(RiskCheckCollectFragment.this, null, paths2, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo data, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            sureCancelDialog.dismiss();
                            List<RiskCheckFileVo> delDatas = new ArrayList<>();
                            delDatas.add(data);
                            mAppendAdapter2.removeData(delDatas);

                            mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });
        CustomGridLayoutManager layoutManager2 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(layoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);

        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);


        mAppendAdapter3 = new BridgeImageRvAdapterPlus<>(getContext(), bridgeInfo.getFrontPicList(titleListByType.size() > 2 ? titleListByType.get(2) : "", 3));
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(true, false);
        mTxtAppendImg3.setOnClickListener(view -> {
            imgType = 3;
            showChooseImgDialog();
        });
        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo data, View view, int position) {

                if (position < mAppendAdapter3.getMAX_IMG_COUNT() && position == mAppendAdapter3.getItemCount() - 1
                        && mAppendAdapter3.isShowAddBtn()) {//添加
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    List<String> paths = mAppendAdapter3.getDatas().stream().map(e -> e.getPath()).collect(Collectors.toList());
                    ArrayList<String> paths2 = new ArrayList<>();
                    paths2.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(RiskCheckCollectFragment.this, null, paths2, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo data, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            sureCancelDialog.dismiss();
                            List<RiskCheckFileVo> delDatas = new ArrayList<>();
                            delDatas.add(data);
                            mAppendAdapter3.removeData(delDatas);

                            mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });
        CustomGridLayoutManager layoutManager3 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(layoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);

        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);


        mAppendAdapter4 = new BridgeImageRvAdapterPlus<>(getContext(), bridgeInfo.getFrontPicList(titleListByType.size() > 3 ? titleListByType.get(3) : "", 4));
        mAppendAdapter4.setMAX_IMG_COUNT(9);
        mAppendAdapter4.setShowDeleteNotice(true);
        mAppendAdapter4.setShowAddBtnAndShowDeleteBtn(true, false);
        mTxtAppendImg4.setOnClickListener(view -> {
            imgType = 4;
            showChooseImgDialog();
        });
        mAppendAdapter4.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo data, View view, int position) {

                if (position < mAppendAdapter4.getMAX_IMG_COUNT() && position == mAppendAdapter4.getItemCount() - 1
                        && mAppendAdapter4.isShowAddBtn()) {//添加
                    imgType = 4;
                    showChooseImgDialog();
                } else {

                    List<String> paths = mAppendAdapter4.getDatas().stream().map(e -> e.getPath()).collect(Collectors.toList());
                    ArrayList<String> paths2 = new ArrayList<>();
                    paths2.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(RiskCheckCollectFragment.this, null, paths2, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo data, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            sureCancelDialog.dismiss();
                            List<RiskCheckFileVo> delDatas = new ArrayList<>();
                            delDatas.add(data);
                            mAppendAdapter4.removeData(delDatas);

                            mNoDataTxt4.setVisibility(mAppendAdapter4.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });
        CustomGridLayoutManager layoutManager4 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView4.setLayoutManager(layoutManager4);
        mAppendGridView4.setAdapter(mAppendAdapter4);

        mNoDataTxt4.setVisibility(mAppendAdapter4.getDatas().size() > 0 ? View.GONE : View.VISIBLE);


        mAppendAdapter5 = new BridgeImageRvAdapterPlus<>(getContext(), bridgeInfo.getFrontPicList(titleListByType.size() > 4 ? titleListByType.get(4) : "", 5));
        mAppendAdapter5.setMAX_IMG_COUNT(9);
        mAppendAdapter5.setShowDeleteNotice(true);
        mAppendAdapter5.setShowAddBtnAndShowDeleteBtn(true, false);
        mTxtAppendImg5.setOnClickListener(view -> {
            imgType = 5;
            showChooseImgDialog();
        });
        mAppendAdapter5.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo data, View view, int position) {

                if (position < mAppendAdapter5.getMAX_IMG_COUNT() && position == mAppendAdapter5.getItemCount() - 1
                        && mAppendAdapter5.isShowAddBtn()) {//添加
                    imgType = 5;
                    showChooseImgDialog();
                } else {
                    List<String> paths = mAppendAdapter5.getDatas().stream().map(e -> e.getPath()).collect(Collectors.toList());
                    ArrayList<String> paths2 = new ArrayList<>();
                    paths2.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(RiskCheckCollectFragment.this, null, paths2, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo data, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            sureCancelDialog.dismiss();
                            List<RiskCheckFileVo> delDatas = new ArrayList<>();
                            delDatas.add(data);
                            mAppendAdapter5.removeData(delDatas);

                            mNoDataTxt5.setVisibility(mAppendAdapter5.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });
        CustomGridLayoutManager layoutManager5 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView5.setLayoutManager(layoutManager5);
        mAppendGridView5.setAdapter(mAppendAdapter5);
        mNoDataTxt5.setVisibility(mAppendAdapter5.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt5.setVisibility(mAppendAdapter5.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        // The location description is shown as stored; nothing on this page edits it.
        mTxtAreaName.setText(bridgeInfo.getLocationDesc());

        // Builds the road label. For example, code "G301" with name "Ring Rd" shows "G301(Ring
        // Rd)"; a null name leaves just "G301", and an empty code leaves "(Ring Rd)".
        String roadName = "";
        if (bridgeInfo.getRoadName() != null) {
            roadName = "(" + bridgeInfo.getRoadName() + ")";
        }

        String code = StrUtil.isEmpty(bridgeInfo.getRoadCode()) ? "" : bridgeInfo.getRoadCode();
        mTxtYhdRoadCodeName.setText(code + roadName);

        // The name row appears only for types in nameMap, and the same map gives its label.
        mLinName.setVisibility(nameMap.containsKey(bridgeInfo.getType()) ? View.VISIBLE : View.GONE);
        mLabelName.setText(MapUtil.getStr(nameMap, bridgeInfo.getType(), ""));
        mTxtName.setText(bridgeInfo.getName());

        // Outside create mode the name is read-only, and the keyboard is hidden so the locked
        // field cannot hold input focus.
        if (!isCreateTask) {
            mTxtName.setEnabled(false);
            mTxtName.setFocusable(false);
            mTxtName.setClickable(false);
            hideSoftInput(mTxtName);
        }

        // The system-issued stakes appear only for existing records whose type has a stake label
        // and whose filed1 is not "自建". The Double values are turned into text by concatenation;
        // for example, 12.5 shows "12.5".
        mLinStartStake.setVisibility(!isCreateTask && startStakeMap.containsKey(bridgeInfo.getType()) && !StrUtil.equals("自建", bridgeInfo.getFiled1()) ? View.VISIBLE : View.GONE);
        mLabelStartStake.setText(MapUtil.getStr(startStakeMap, bridgeInfo.getType(), ""));
        mTxtStartStake.setText(bridgeInfo.getStartStake() != null ? bridgeInfo.getStartStake() + "" : "");

        mLinEndStake.setVisibility(!isCreateTask && endStakeMap.containsKey(bridgeInfo.getType()) && !StrUtil.equals("自建", bridgeInfo.getFiled1()) ? View.VISIBLE : View.GONE);
        mLabelEndStake.setText(MapUtil.getStr(endStakeMap, bridgeInfo.getType(), ""));
        mTxtEndStake.setText(bridgeInfo.getEndStake() != null ? bridgeInfo.getEndStake() + "" : "");

        // The on-site stake rows also show in create mode. The start row's visibility is tested
        // against startStakeMap while its label comes from startStakeMap1; both maps hold the same
        // eight type keys.
        mLinStartStake1.setVisibility(startStakeMap.containsKey(bridgeInfo.getType()) ? View.VISIBLE : View.GONE);
        mLabelStartStake1.setText(MapUtil.getStr(startStakeMap1, bridgeInfo.getType(), ""));
        mTxtStartStake1.setText(bridgeInfo.getStartStake1() != null ? bridgeInfo.getStartStake1() + "" : "");

        mLinEndStake1.setVisibility(endStakeMap1.containsKey(bridgeInfo.getType()) ? View.VISIBLE : View.GONE);
        mLabelEndStake1.setText(MapUtil.getStr(endStakeMap1, bridgeInfo.getType(), ""));
        mTxtEndStake1.setText(bridgeInfo.getEndStake1() != null ? bridgeInfo.getEndStake1() + "" : "");


        // Reason, level and description are shown as stored. The level may later be overwritten by
        // updateOtherVisibility or by the reason picker.
        mTxtRiskReason.setText(bridgeInfo.getRiskReason());
        mTxtRiskLevel.setText(bridgeInfo.getRiskLevel());
        mTxtDescribe.setText(bridgeInfo.getDescribe());

        // The description label depends on the type. The risk-type row and its label appear only
        // for types in riskTypeMap.
        mTxtDescribeLabel.setText(MapUtil.getStr(describeMap, bridgeInfo.getType(), ""));
        mLinRiskType.setVisibility(riskTypeMap.containsKey(bridgeInfo.getType()) ? View.VISIBLE : View.GONE);
        mLabelRiskType.setText(MapUtil.getStr(riskTypeMap, bridgeInfo.getType(), ""));
        mTxtRiskType.setText(bridgeInfo.getRiskType());

        mTxtNotes.setText(bridgeInfo.getNotes());

        // The measure label follows the finish value: "是" gives "已采取措施", and any other text, empty
        // included, gives "拟采取措施". showOptionsPick1 keeps the same rule when the value changes.
        mTxtFinish.setText(bridgeInfo.getFinish());
        if (StrUtil.equals(bridgeInfo.getFinish(), "是")) {
            mTxtMeasure.setText("已采取措施");
        } else {
            mTxtMeasure.setText("拟采取措施");
        }
        mLabelFinish.setText(MapUtil.getStr(finishMap, bridgeInfo.getType(), ""));

        mEdMeasure.setText(bridgeInfo.getMeasure());
        mEdprovinceOrgName.setText(bridgeInfo.getProvinceOrgName());
        mEdprovinceUserName.setText(bridgeInfo.getProvinceUserName());
        mEdreviewOrgName.setText(bridgeInfo.getReviewOrgName());
        mEdreviewUserName.setText(bridgeInfo.getReviewUserName());
        mEdpatrolOrgName.setText(bridgeInfo.getPatrolOrgName());
        mEdpatrolUserName.setText(bridgeInfo.getPatrolUserName());
        // Here the deadline row depends on type alone. updateOtherVisibility, called below, then
        // hides it again unless finish is "否".
        mLinLimitTime.setVisibility(LimitTimeMap.containsKey(bridgeInfo.getType()) ? View.VISIBLE : View.GONE);
        mTxtLimitTime.setText(bridgeInfo.getLimitTime());
        // The risk-database ID row has no map of its own and follows inRiskDatabaseMap as well.
        mLininRiskDatabase.setVisibility(inRiskDatabaseMap.containsKey(bridgeInfo.getType()) ? View.VISIBLE : View.GONE);
        mTxtinRiskDatabase.setText(bridgeInfo.getInRiskDatabase());
        mLinriskDatabaseId.setVisibility(inRiskDatabaseMap.containsKey(bridgeInfo.getType()) ? View.VISIBLE : View.GONE);
        mTxtriskDatabaseId.setText(bridgeInfo.getRiskDatabaseId());
        mLinfiveClass.setVisibility(fiveClassMap.containsKey(bridgeInfo.getType()) ? View.VISIBLE : View.GONE);
        mTxtfiveClass.setText(bridgeInfo.getFiveClass());
        // A null riskLength shows as empty rather than "null".
        mLinriskLength.setVisibility(riskLengthMap.containsKey(bridgeInfo.getType()) ? View.VISIBLE : View.GONE);
        mTxtriskLength.setText(bridgeInfo.getRiskLength() != null ? bridgeInfo.getRiskLength() + "" : "");
        // Allows digits and a decimal point only, which matches the NumberUtil.isNumber check in
        // saveData.
        mTxtriskLength.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        mLinrisk_position.setVisibility(risk_positionMap.containsKey(bridgeInfo.getType()) ? View.VISIBLE : View.GONE);
        mTxtrisk_position.setText(bridgeInfo.getRiskPosition());
        mLinyh_org.setVisibility(yh_org.containsKey(bridgeInfo.getType()) ? View.VISIBLE : View.GONE);
        mTxtyh_org.setText(bridgeInfo.getYhOrgName());

        // Section visibility follows the title count. For example, "隧道" has two titles, so
        // sections 1 and 2 show and 3 to 5 hide. "工作管理机制隐患" has none, so no section shows and no
        // photo is required on submit.
        mLinImg1.setVisibility(titleListByType.size() > 0 ? View.VISIBLE : View.GONE);
        mLinImg2.setVisibility(titleListByType.size() > 1 ? View.VISIBLE : View.GONE);
        mLinImg3.setVisibility(titleListByType.size() > 2 ? View.VISIBLE : View.GONE);
        mLinImg4.setVisibility(titleListByType.size() > 3 ? View.VISIBLE : View.GONE);
        mLinImg5.setVisibility(titleListByType.size() > 4 ? View.VISIBLE : View.GONE);

        mTitle1.setText(titleListByType.size() > 0 ? titleListByType.get(0) : "");
        mTitle2.setText(titleListByType.size() > 1 ? titleListByType.get(1) : "");
        mTitle3.setText(titleListByType.size() > 2 ? titleListByType.get(2) : "");
        mTitle4.setText(titleListByType.size() > 3 ? titleListByType.get(3) : "");
        mTitle5.setText(titleListByType.size() > 4 ? titleListByType.get(4) : "");

        mTxtNotes.setText(bridgeInfo.getNotes());
        // The four tier lists are still empty at this point, because only the reason picker fills
        // them. This call therefore leaves the stored level unchanged and only updates the
        // has-risk block and the deadline row.
        updateOtherVisibility();

        // Starts one location request whose fix triggers the nearby-task query in loadData.
        startLocation2();
        mTxtHiti.startRoll();

        // After 200 ms both banners get their message repeated five times. loadData then decides
        // which of the two is visible.
        if (mTxtHiti != null) {
            mTxtHiti.postDelayed(() -> {
                if (mTxtHiti != null) {
                    StrBuilder sb = new StrBuilder();
                    for (int j = 0; j < 5; j++) {
                        sb.append(StrUtil.format("当前500米范围没有其它任务。        "));
                    }
                    mTxtHiti.clear();
                    mTxtHiti.addDisplayString(sb.toString());
                    mTxtHiti.startRoll();
                }
            }, 200);
        }

        if (mtxtHitiRed != null) {
            mtxtHitiRed.postDelayed(() -> {
                if (mtxtHitiRed != null) {
                    StrBuilder sb = new StrBuilder();
                    for (int j = 0; j < 5; j++) {
                        sb.append(StrUtil.format("当前500米范围有其它任务，请点击附近任务查看详情。        "));
                    }
                    mtxtHitiRed.clear();
                    mtxtHitiRed.addDisplayString(sb.toString());
                    mtxtHitiRed.startRoll();
                }
            }, 200);
        }

    }

    /**
     * Opens the image browser on one fixed remote help image for taking photos.
     */
    @OnClick(R.id.risk_collect_take_photo_faq_txt)
    public void faqPick(View view) {
        ArrayList<String> paths2 = new ArrayList<>();
        paths2.add("http://file.example:9004/app/image/1731316927884.png");
        ImageBrowseFragmentPlus.showImageBrowseFragment(RiskCheckCollectFragment.this, null, paths2, 0);
    }

    /**
     * Opens the map web view centred on the record's stored start point, and only when both start
     * coordinates exist.
     */
    @OnClick(2131304251)
    public void dMap(View view) {

        Double lng = bridgeInfo.getStartLng();
        Double lat = bridgeInfo.getStartLat();
        if (lng != null && lat != null) {
            RiskWebViewFragment2 taskMapFragment = new RiskWebViewFragment2();
            Bundle bundle = new Bundle();
            bundle.putDouble("lat", bridgeInfo.getStartLat());
            bundle.putDouble("lng", bridgeInfo.getStartLng());
            taskMapFragment.setArguments(bundle);
            startFragment(taskMapFragment);
        } else {
            MyToastUtil.showShort(getContext(), "暂无位置信息，无法导航！");
        }

    }

    /**
     * The stored start point is converted before it is handed to an external navigation app. A
     * fresh options dialog is built on each tap and replaces the shared mCommonOptDialog.
     */
    @OnClick(R.id.risk_collect_nav_txt)
    public void navClick(View view) {

        Double lng = bridgeInfo.getStartLng();
        Double lat = bridgeInfo.getStartLat();
        if (lng != null && lat != null) {
            // The converted point's getWgLon/getWgLat values are passed on as text in latitude,
            // longitude order.
            Gps gcj0Gps = PositionUtil.gps84_To_Gcj02(lat, lng);
            String longitude1 = gcj0Gps.getWgLon() + "";
            String latitude1 = gcj0Gps.getWgLat() + "";

            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            // Two navigation apps are detected by package name, and each one that is installed
            // gets its own option. With neither installed only a toast appears and the dialog is
            // not shown.
            boolean isInstallByread = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean isGaodeMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
            if (isInstallByread) {
                mCommonOptDialog.setOption1("百度地图", v -> {
                    DaoHangUtils.goToBMap(getContext(), latitude1, longitude1, "目标位置");
                    mCommonOptDialog.dismiss();
                });
            }
            if (isGaodeMap) {
                mCommonOptDialog.setOption2("高德地图", v -> {
                    DaoHangUtils.goToGaoDeMap(getContext(), latitude1, longitude1, "目标位置");
                    mCommonOptDialog.dismiss();
                });
            }
            if (!isInstallByread && !isGaodeMap) {
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
            } else {
                mCommonOptDialog.show();
            }
        } else {
            MyToastUtil.showShort(getContext(), "暂无位置信息，无法导航！");
        }

    }


    /**
     * Refills the four tier lists (GFX, JGFX, ZFX, DFX) from RishConfig for the record's type, and
     * builds the single-select list from all four in that order. The tiers are kept in fields
     * because updateOtherVisibility maps the chosen reason back to a level through them. A type
     * with no branch leaves all lists empty.
     */
    @OnClick(R.id.risk_collect_risk_reason_txt)
    public void riskReason(View view) {
        List<String> reasonList = new ArrayList<>();
        gfxOptions.clear();
        jgfxOptions.clear();
        zfxOptions.clear();
        dfxOptions.clear();
        if (StrUtil.equals(bridgeInfo.getType(), "山洪淹没区")) {
            gfxOptions.addAll(RishConfig.riskReasonProjMapGFX_shymq);
            jgfxOptions.addAll(RishConfig.riskReasonProjMapJGFX_shymq);
            zfxOptions.addAll(RishConfig.riskReasonProjMapZFX_shymq);
            dfxOptions.addAll(RishConfig.riskReasonProjMapDFX_shymq);

            reasonList.addAll(RishConfig.riskReasonProjMapGFX_shymq);
            reasonList.addAll(RishConfig.riskReasonProjMapJGFX_shymq);
            reasonList.addAll(RishConfig.riskReasonProjMapZFX_shymq);
            reasonList.addAll(RishConfig.riskReasonProjMapDFX_shymq);
        } else if (StrUtil.equals(bridgeInfo.getType(), "隧道")) {

            gfxOptions.addAll(RishConfig.riskReasonProjMapGFX_suidao);
            jgfxOptions.addAll(RishConfig.riskReasonProjMapJGFX_suidao);
            zfxOptions.addAll(RishConfig.riskReasonProjMapZFX_suidao);
            dfxOptions.addAll(RishConfig.riskReasonProjMapDFX_suidao);

            reasonList.addAll(RishConfig.riskReasonProjMapGFX_suidao);
            reasonList.addAll(RishConfig.riskReasonProjMapJGFX_suidao);
            reasonList.addAll(RishConfig.riskReasonProjMapZFX_suidao);
            reasonList.addAll(RishConfig.riskReasonProjMapDFX_suidao);
        } else if (StrUtil.equals(bridgeInfo.getType(), "桥梁")) {
            gfxOptions.addAll(RishConfig.riskReasonProjMapGFX_qiaoliang);
            jgfxOptions.addAll(RishConfig.riskReasonProjMapJGFX_qiaoliang);
            zfxOptions.addAll(RishConfig.riskReasonProjMapZFX_qiaoliang);
            dfxOptions.addAll(RishConfig.riskReasonProjMapDFX_qiaoliang);

            reasonList.addAll(RishConfig.riskReasonProjMapGFX_qiaoliang);
            reasonList.addAll(RishConfig.riskReasonProjMapJGFX_qiaoliang);
            reasonList.addAll(RishConfig.riskReasonProjMapZFX_qiaoliang);
            reasonList.addAll(RishConfig.riskReasonProjMapDFX_qiaoliang);
        } else if (StrUtil.equals(bridgeInfo.getType(), "防洪排水设施")) {
            gfxOptions.addAll(RishConfig.riskReasonProjMapGFX_fhpsss);
            jgfxOptions.addAll(RishConfig.riskReasonProjMapJGFX_fhpsss);
            zfxOptions.addAll(RishConfig.riskReasonProjMapZFX_fhpsss);
            dfxOptions.addAll(RishConfig.riskReasonProjMapDFX_fhpsss);

            reasonList.addAll(RishConfig.riskReasonProjMapGFX_fhpsss);
            reasonList.addAll(RishConfig.riskReasonProjMapJGFX_fhpsss);
            reasonList.addAll(RishConfig.riskReasonProjMapZFX_fhpsss);
            reasonList.addAll(RishConfig.riskReasonProjMapDFX_fhpsss);
        } else if (StrUtil.equals(bridgeInfo.getType(), "边坡")) {

            gfxOptions.addAll(RishConfig.riskReasonProjMapGFX_bianpo);
            jgfxOptions.addAll(RishConfig.riskReasonProjMapJGFX_bianpo);
            zfxOptions.addAll(RishConfig.riskReasonProjMapZFX_bianpo);
            dfxOptions.addAll(RishConfig.riskReasonProjMapDFX_bianpo);

            reasonList.addAll(RishConfig.riskReasonProjMapGFX_bianpo);
            reasonList.addAll(RishConfig.riskReasonProjMapJGFX_bianpo);
            reasonList.addAll(RishConfig.riskReasonProjMapZFX_bianpo);
            reasonList.addAll(RishConfig.riskReasonProjMapDFX_bianpo);
        } else if (StrUtil.equals(bridgeInfo.getType(), "检查步道路")) {

            gfxOptions.addAll(RishConfig.riskReasonProjMapGFX_jcbdl);
            jgfxOptions.addAll(RishConfig.riskReasonProjMapJGFX_jcbdl);
            zfxOptions.addAll(RishConfig.riskReasonProjMapZFX_jcbdl);
            dfxOptions.addAll(RishConfig.riskReasonProjMapDFX_jcbdl);

            reasonList.addAll(RishConfig.riskReasonProjMapGFX_jcbdl);
            reasonList.addAll(RishConfig.riskReasonProjMapJGFX_jcbdl);
            reasonList.addAll(RishConfig.riskReasonProjMapZFX_jcbdl);
            reasonList.addAll(RishConfig.riskReasonProjMapDFX_jcbdl);
        } else if (StrUtil.equals(bridgeInfo.getType(), "防洪标识")) {
            gfxOptions.addAll(RishConfig.riskReasonProjMapGFX_fhbs);
            jgfxOptions.addAll(RishConfig.riskReasonProjMapJGFX_fhbs);
            zfxOptions.addAll(RishConfig.riskReasonProjMapZFX_fhbs);
            dfxOptions.addAll(RishConfig.riskReasonProjMapDFX_fhbs);

            reasonList.addAll(RishConfig.riskReasonProjMapGFX_fhbs);
            reasonList.addAll(RishConfig.riskReasonProjMapJGFX_fhbs);
            reasonList.addAll(RishConfig.riskReasonProjMapZFX_fhbs);
            reasonList.addAll(RishConfig.riskReasonProjMapDFX_fhbs);
        } else if (StrUtil.equals(bridgeInfo.getType(), "工作管理机制隐患")) {

            gfxOptions.addAll(RishConfig.riskReasonProjMapGFX_gzgljzyh);
            jgfxOptions.addAll(RishConfig.riskReasonProjMapJGFX_gzgljzyh);
            zfxOptions.addAll(RishConfig.riskReasonProjMapZFX_gzgljzyh);
            dfxOptions.addAll(RishConfig.riskReasonProjMapDFX_gzgljzyh);

            reasonList.addAll(RishConfig.riskReasonProjMapGFX_gzgljzyh);
            reasonList.addAll(RishConfig.riskReasonProjMapJGFX_gzgljzyh);
            reasonList.addAll(RishConfig.riskReasonProjMapZFX_gzgljzyh);
            reasonList.addAll(RishConfig.riskReasonProjMapDFX_gzgljzyh);
        } else if (StrUtil.equals(bridgeInfo.getType(), "灾害风险路段")) {

            gfxOptions.addAll(RishConfig.riskReasonProjMapGFX_zhfxld);
            jgfxOptions.addAll(RishConfig.riskReasonProjMapJGFX_zhfxld);
            zfxOptions.addAll(RishConfig.riskReasonProjMapZFX_zhfxld);
            dfxOptions.addAll(RishConfig.riskReasonProjMapDFX_zhfxld);

            reasonList.addAll(RishConfig.riskReasonProjMapGFX_zhfxld);
            reasonList.addAll(RishConfig.riskReasonProjMapJGFX_zhfxld);
            reasonList.addAll(RishConfig.riskReasonProjMapZFX_zhfxld);
            reasonList.addAll(RishConfig.riskReasonProjMapDFX_zhfxld);
        }

        // A numbered no-risk entry goes last. For example, 12 reasons give "13.无风险"; an unmatched
        // type gives only "1.无风险".
        reasonList.add(StrUtil.format("{}.无风险", reasonList.size() + 1));
        showOptionsPick2((TextView) view, reasonList, false);
    }


    /**
     * The finish, in-risk-database and five-class fields share one yes/no picker.
     */
    @OnClick({R.id.risk_collect_finish_txt, R.id.risk_collect_inRiskDatabase_txt, R.id.risk_collect_fiveClass_txt})
    public void sfOptions(View view) {
        if (view instanceof TextView) {
            showOptionsPick1((TextView) view);
        }
    }

    /**
     * This dialog field is shared with navClick, which creates a fresh dialog each time. This
     * method sets option 1 and 2 again before showing it.
     */
    private void showOptionsPick1(TextView optValTxt) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // After either choice, updateOtherVisibility runs again. Setting finish to "否" can reveal
        // the deadline row for types in LimitTimeMap, and "是" hides it.
        mCommonOptDialog.setOption1("是", view -> {
            optValTxt.setText("是");

            if (optValTxt == mTxtFinish) {
                mTxtMeasure.setText("已采取措施");
            }

            updateOtherVisibility();
            mCommonOptDialog.dismiss();
        }).setOption2("否", view -> {
            optValTxt.setText("否");
            if (optValTxt == mTxtFinish) {
                mTxtMeasure.setText("拟采取措施");
            }

            updateOtherVisibility();
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * A date-only picker, bounded from the start of 2010 to the start of 2030, that writes the
     * chosen day as yyyy-MM-dd.
     */
    @OnClick(R.id.risk_collect_limitTime_txt)
    public void limitTime(View view) {
        if (view instanceof TextView) {
            Calendar cd = Calendar.getInstance();
            // One Calendar is reused for both bounds. getTime returns a separate Date, so d1 keeps
            // its value after the second set of calls. Seconds and milliseconds come from the
            // current time because only fields down to minutes are reset.
            cd.set(Calendar.YEAR, 2010);
            cd.set(Calendar.MONTH, 0);
            cd.set(Calendar.DAY_OF_MONTH, 1);
            cd.set(Calendar.HOUR_OF_DAY, 0);
            cd.set(Calendar.MINUTE, 0);
            Date d1 = cd.getTime();
            cd.set(Calendar.YEAR, 2030);
            cd.set(Calendar.MONTH, 0);
            cd.set(Calendar.DAY_OF_MONTH, 1);
            cd.set(Calendar.HOUR_OF_DAY, 0);
            cd.set(Calendar.MINUTE, 0);
            Date d2 = cd.getTime();
            DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                    .setTitle("选择时间")
                    .setCancelTextColor(Color.parseColor("#0060FF"))
                    .setOkTextColor(Color.parseColor("#0060FF"))
                    .setTitleTextColor(0XFF999999)
                    .setSelectedTextColor(Color.parseColor("#0060FF"))
                    .setShowTime(false)
                    .setShowMonth(true)
                    .setShowDay(true)
                    .setLoopScroll(true);

            // The picker opens on the current field value. If parsing it as yyyy-MM-dd throws, it
            // opens on the current date instead.
            Date parseDate = null;
            try {
                parseDate = DateUtil.parse(mTxtLimitTime.getText().toString(), "yyyy-MM-dd");
            } catch (Exception e) {
                parseDate = new Date();
            }

            // The picked date replaces the field text; the record itself is only updated in
            // saveData.
            DateTimePicker picker = new DateTimePicker(getContext(), date -> {
                String dateTxt = DateUtil.format(date, "yyyy-MM-dd");
                mTxtLimitTime.setText(dateTxt + "");
            },
                    d1,
                    d2,
                    builder);

            picker.show(parseDate);
        }
    }

    /**
     * The four severity tiers for the current type, in descending order. They are empty until the
     * reason picker has been opened on this page.
     */
    private List<String> gfxOptions = new ArrayList<>();
    private List<String> jgfxOptions = new ArrayList<>();
    private List<String> zfxOptions = new ArrayList<>();
    private List<String> dfxOptions = new ArrayList<>();

    /**
     * With isMulti false the pick replaces the field text; with isMulti true the picks are joined
     * by commas. The riskReason handler passes false.
     */
    private void showOptionsPick2(TextView optValTxt, List<String> options, boolean isMulti) {
        RiskDictMultipleOptionsDialog mMultipleOptionsDialog = new RiskDictMultipleOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        if (isMulti) {
            mMultipleOptionsDialog.setShowMultiplePick();
        }
        mMultipleOptionsDialog.loadCommonOptions(options);
        // The current text is split on commas to preselect entries, so a single value gives a
        // one-element list.
        mMultipleOptionsDialog.setMultiOptions(Arrays.asList(optValTxt.getText().toString().split(",")));
        mMultipleOptionsDialog.setOptionClickListener((r, index) -> {
            String opt = r.getSdValueName();
            optValTxt.setText(opt);
            // index is the position reported by the dialog. Only the no-risk entry's text equals
            // "{index+1}.无风险"; for example, the entry "13.无风险" at index 12 gives 13. That pick
            // sets the level to "无", which hides the has-risk block.
            if (TextUtils.equals(StrUtil.format("{}.无风险", (index + 1)), opt)) {
                mTxtRiskLevel.setText("无");
            }
            updateOtherVisibility();
            mMultipleOptionsDialog.dismiss();
        });

        // Multi-select joins the picked names with commas, for example "a,b".
        mMultipleOptionsDialog.setMultiOptionClickListener(values -> {
            List<String> collect = values.stream().map(e -> e.getSdValueName()).collect(Collectors.toList());
            optValTxt.setText(collect.stream().collect(Collectors.joining(",")));
            updateOtherVisibility();
            mMultipleOptionsDialog.dismiss();
        });

        mMultipleOptionsDialog.show();
    }

    /**
     * Maps the chosen reason's tier to a level text for the record's type, then updates the
     * has-risk block and the deadline row. For example, type "桥梁" with a JGFX reason gives "较大隐患",
     * and type "山洪淹没区" with a GFX reason gives "高风险".
     */
    private void updateOtherVisibility() {
        // Types are matched with substring containsAny. A type not named in a tier's branch, and a
        // reason found in no tier, leave the level text as it was.
        if (gfxOptions.contains(mTxtRiskReason.getText().toString())) {
            if (StrUtil.containsAny(bridgeInfo.getType(), "山洪淹没区", "灾害风险路段")) {
                mTxtRiskLevel.setText("高风险");
            }
            if (StrUtil.containsAny(bridgeInfo.getType(), "隧道", "桥梁", "防洪排水设施", "边坡", "工作管理机制隐患")) {
                mTxtRiskLevel.setText("重大隐患");
            }
        } else if (jgfxOptions.contains(mTxtRiskReason.getText().toString())) {
            if (StrUtil.containsAny(bridgeInfo.getType(), "山洪淹没区", "灾害风险路段")) {
                mTxtRiskLevel.setText("较高风险");
            }
            if (StrUtil.containsAny(bridgeInfo.getType(), "隧道", "桥梁", "防洪排水设施", "边坡", "检查步道路", "防洪标识", "工作管理机制隐患")) {
                mTxtRiskLevel.setText("较大隐患");
            }
        } else if (zfxOptions.contains(mTxtRiskReason.getText().toString())) {
            if (StrUtil.containsAny(bridgeInfo.getType(), "山洪淹没区", "灾害风险路段")) {
                mTxtRiskLevel.setText("中风险");
            }
            if (StrUtil.containsAny(bridgeInfo.getType(), "隧道", "桥梁", "防洪排水设施", "边坡", "检查步道路", "防洪标识", "工作管理机制隐患")) {
                mTxtRiskLevel.setText("一般隐患");
            }
        } else if (dfxOptions.contains(mTxtRiskReason.getText().toString())) {
            if (StrUtil.containsAny(bridgeInfo.getType(), "山洪淹没区", "灾害风险路段")) {
                mTxtRiskLevel.setText("低风险");
            }
        }

        // The has-risk block hides only when the level is exactly "无". The deadline row needs both
        // a LimitTimeMap type and a finish value of "否".
        mLlHasRisk.setVisibility(TextUtils.equals(mTxtRiskLevel.getText().toString(), "无") ? View.GONE : View.VISIBLE);
        mLinLimitTime.setVisibility(LimitTimeMap.containsKey(bridgeInfo.getType()) && StrUtil.equals("否", mTxtFinish.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    /**
     * GPS定位
     */
    @OnClick({R.id.risk_collect_start_stake_img1, R.id.risk_collect_end_stake_img1})
    public void gpsClick(View view) {
        // The guard flag stops a second stake request while one is running.
        if (isOnLocationReq) {
            MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
            return;
        }
        // gpsType remembers which stake the pick is for. The DisasterSelectRoadEvent handler reads
        // it when the road choice returns.
        if (view.getId() == R.id.risk_collect_start_stake_img1) {
            gpsType = 1;
        } else if (view.getId() == R.id.risk_collect_end_stake_img1) {
            gpsType = 2;
        }
        startPoiService();
    }


    /**
     * These stay 0 until a stake fix arrives; saveData keeps the stored start coordinates unless a
     * start-stake fix was taken on this page.
     */
    double currentLatitude = 0d, currentLongitude = 0d;
    /**
     * Becomes true only after a start-stake pick; saveData checks it before copying the start
     * point into StartLat1/StartLng1.
     */
    private boolean hasStartFix = false;
    /**
     * Dismissed and replaced on every fix, so at most one road-selection dialog is tracked.
     */
    private RiskSelectRoadDialog mDisasterSelectRoadDialog;
    /**
     * It is not reset after a pick, so a later fix delivered to the same handlers still opens the
     * road dialog for the last stake chosen.
     */
    private int gpsType = 0;//1-起点桩号，2-止点桩号

    /**
     * Shared loading dialog. Location, photo and save flows each create a new one and overwrite
     * this reference, so every dismiss call acts on the latest instance.
     */
    private QMUITipDialog tipDialog;

    /**
     * startPoiServiceXXX registers mRequestResultListener; the fix arrives in onGpsLatLngNotify,
     * which calls stopPoiService. The loading dialog is shown in both branches.
     */
    public void startPoiService() {
        if (!isOnLocationReq) {
            isOnLocationReq = true;
            startPoiServiceXXX(mRequestResultListener);
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }

        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("定位中...").create();
        tipDialog.show();
    }

    /**
     * The service is stopped only if a request is running, but the flag is cleared and the dialog
     * dismissed every time. That makes this call harmless to repeat from onDestroy.
     */
    public void stopPoiService() {
        if (isOnLocationReq) {
            stopPoiServiceXXX(mRequestResultListener);
        }
        isOnLocationReq = false;
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    /**
     * An alternative fix path through AndroidLocationUtil. It shows the same loading dialog,
     * stores the fix as the current stake point, and opens the road dialog when a stake is
     * pending.
     */
    private void startLocation() {
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("定位中...").create();
        tipDialog.show();
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location location) {

                isOnLocationReq = false;

                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                currentLatitude = location.getLatitude();
                currentLongitude = location.getLongitude();

                if (mDisasterSelectRoadDialog != null) {
                    mDisasterSelectRoadDialog.dismiss();
                    mDisasterSelectRoadDialog = null;
                }
                // The road dialog only opens for a pending stake (gpsType 1 or 2). It receives the
                // raw fix and the record's road code.
                if (gpsType == 1 || gpsType == 2) {
                    mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
                    mDisasterSelectRoadDialog.setLatLon(location);
                    mDisasterSelectRoadDialog.setRoadCode(bridgeInfo.getRoadCode());
                    mDisasterSelectRoadDialog.show();
                }
                AndroidLocationUtil.getInstance(getContext()).stopLocation();
            }

            @Override
            public void doRefreshStake(MilestoneInfo milestoneInfo) {
                Log.d("tjl", "定位的路:" + milestoneInfo.getRoadCode() + milestoneInfo.getMilestoneNo());
            }
        }, 1000, false);
    }

    /**
     * Requests a fix with no loading dialog and passes it to loadData for the nearby query.
     */
    private void startLocation2() {
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location location) {
                loadData(location);
            }

            @Override
            public void doRefreshStake(MilestoneInfo milestoneInfo) {
            }
        }, 1000, false);
    }

    /**
     * Asks the list endpoint for page 1 (10 rows) of unchecked records ("否") near the device,
     * sending appLng, appLat and appDistance. Only whether any rows come back is used.
     */
    private void loadData(Location location) {
        JSONObject searchParams = new JSONObject();
        JSONObject searchKeyValue = new JSONObject();
        try {
            searchParams.put("pageNumber", 1);
            searchParams.put("pageSize", 10);

            searchKeyValue.put("checkStatus", "否");
            searchKeyValue.put("appLng", location.getLongitude());
            searchKeyValue.put("appLat", location.getLatitude());
            // appDistance is sent as 0.5 and decides how far around the device the server
            // searches.
            searchKeyValue.put("appDistance", 0.5);
            searchParams.put("condition", searchKeyValue);
        } catch (JSONException je) {
            je.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_gljroadriskcheck_list)
                .upJson(searchParams.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        // Only a JSON object reply is parsed. Any other reply, or one without
                        // page.records, leaves both banners as they were.
                        if (response.toString().startsWith("{")) {//有数据返回
                            try {
                                JSONObject respJO = JsonUtil.toJSONObject(response);
                                if (respJO.has("page")) {
                                    JSONObject pageJO = respJO.getJSONObject("page");
                                    if (pageJO.has("records")) {
                                        JSONArray reocrdsJO = pageJO.getJSONArray("records");
                                        String json = reocrdsJO.toString();
                                        List<GljRoadRiskCheck> dataList = new Gson().fromJson(json, new TypeToken<List<GljRoadRiskCheck>>() {
                                        }.getType());
                                        // Any row found shows the red banner that points to the
                                        // nearby tasks; an empty list shows the plain banner
                                        // instead.
                                        if (dataList.size() > 0) {
                                            mTxtHiti.setVisibility(View.GONE);
                                            mtxtHitiRed.setVisibility(View.VISIBLE);
                                        } else {
                                            mTxtHiti.setVisibility(View.VISIBLE);
                                            mtxtHitiRed.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("tjl", "查询列表失败=" + e.getMessage());
                            }
                        }
                    }

                    // A failed request only shows a toast; the banners stay as they were.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(RiskCheckCollectFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }

                }) {
                });
    }


    /**
     * Receives the road and stake the user picked for the pending stake. The fix stored in
     * currentLatitude/currentLongitude is written into the record as that stake's coordinates.
     */
    @Subscribe
    public void onEventMainThread(DisasterSelectRoadEvent event) {
        BaseRoad baseRoad = event.getBaseRoad();
        String pileNo = "";
        if (baseRoad.getrId().length() >= 10) {
            pileNo = baseRoad.getrId().substring(baseRoad.getrId().length() - 6);
        }
        // The stake is shown rounded to 3 decimals; for example, 12.34567 shows "12.346". saveData
        // later parses this text back into the record.
        double stakeX = baseRoad.getStakeX();
        if (gpsType == 1) {
            mTxtStartStake1.setText(NumberUtil.round(stakeX, 3).toString());
            bridgeInfo.setStartLat(currentLatitude);
            bridgeInfo.setStartLng(currentLongitude);
            hasStartFix = true;
        } else if (gpsType == 2) {
            mTxtEndStake1.setText(NumberUtil.round(stakeX, 3).toString());
            bridgeInfo.setEndLat(currentLatitude);
            bridgeInfo.setEndLng(currentLongitude);
        }

    }


    private boolean isSaveERROR = false;

    /**
     * 暂存
     */
    @OnClick({R.id.risk_collect_zancun_btn})
    public void zancunClick(View view) {
        // A temporary save needs a network connection; offline the user is told to submit instead.
        // After confirmation it runs saveData(true), which skips the photo checks and does not set
        // checkStatus.
        if (NetworkUtils.isHaveInternet()) {
            SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("提示")
                    .setTxtCancel("取消")
                    .setTxtSure("确定")
                    .setContent("请确认是否暂时保存?")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        saveData(true);
                    });
            sureCancelDialog.show();
        } else {
            MyToastUtil.showShort(getContext(), "无网络环境请直接提交数据！");
        }
    }

    /**
     * 提交/复核
     */
    @OnClick({R.id.risk_collect_save_btn,R.id.risk_collect_review_btn})
    public void saveClick(View view) {
        // The checks run in order, and the first failure shows a toast and returns. A field is
        // required only while its row is visible, so the type maps decide what is mandatory.
        if (bridgeInfo == null) {
            MyToastUtil.showShort(getContext(), "数据错误，请重启软件再试!");
            return;
        }

        // The review button and the submit button share this handler; only reviewReason differs
        // ("已复核" or empty).
        if (view.getId() == R.id.risk_collect_review_btn) {
            bridgeInfo.setReviewReason("已复核");
        } else {
            bridgeInfo.setReviewReason("");
        }

        // The name is required only for types in nameMap.
        if (mLinName.getVisibility() == View.VISIBLE && StrUtil.isEmpty(mTxtName.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入" + mLabelName.getText().toString());
            return;
        }

        // The on-site stakes are filled only by the GPS road pick, so an empty stake means no pick
        // was made for that row.
        if (mLinStartStake1.getVisibility() == View.VISIBLE && StrUtil.isEmpty(mTxtStartStake1.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请获取桩号");
            return;
        }
        if (mLinEndStake1.getVisibility() == View.VISIBLE && StrUtil.isEmpty(mTxtEndStake1.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请获取桩号");
            return;
        }
        if (StrUtil.isEmpty(mTxtRiskReason.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择评判依据");
            return;
        }


        // A level of "无" skips the description, finish, risk-type and measure checks.
        if (!TextUtils.equals("无", mTxtRiskLevel.getText().toString())) {
            if (StrUtil.isEmpty(mTxtDescribe.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请输入风险描述");
                return;
            }

            if (StrUtil.isEmpty(mTxtFinish.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请选择" + MapUtil.getStr(finishMap, bridgeInfo.getType(), ""));
                return;
            }

            if (mLinRiskType.getVisibility() == View.VISIBLE && StrUtil.isEmpty(mTxtRiskType.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请输入" + "灾害风险部位、类型、设施类型");
                return;
            }

            StrUtil.isEmpty(mTxtNotes.getText().toString());


            if (StrUtil.isEmpty(mLabelFinish.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请输入是否采取措施");
                return;
            }

            if (StrUtil.isEmpty(mEdMeasure.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请输入" + "已拟采取措施");
                return;
            }
        }


        // The patrol unit and patrol person are always required. The typed person name is later
        // replaced with the cached user's nickname in saveData.
        if (StrUtil.isEmpty(mEdpatrolOrgName.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入排查责任单位");
            return;
        }
        if (StrUtil.isEmpty(mEdpatrolUserName.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入排查责任人员");
            return;
        }
        // The deadline is needed only when its row shows and finish is "否", which is the same
        // condition updateOtherVisibility uses to show it.
        if (mLinLimitTime.getVisibility() == View.VISIBLE && StrUtil.equals("否", mTxtFinish.getText().toString())
                && StrUtil.isEmpty(mTxtLimitTime.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择整治完成时限");
            return;
        }

        // The database question is required only for types in inRiskDatabaseMap.
        if (mLininRiskDatabase.getVisibility() == View.VISIBLE && StrUtil.isEmpty(mTxtinRiskDatabase.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择是否在风险数据库");
            return;
        }
        if (StrUtil.equals(mTxtinRiskDatabase.getText().toString(), "是")) {
            StrUtil.isEmpty(mTxtriskDatabaseId.getText().toString());
        }
        if (StrUtil.isEmpty(mTxtfiveClass.getText().toString())
                && mLinfiveClass.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请选择是否处于五类自然灾害");
            return;
        }
        if (mLinriskLength.getVisibility() == View.VISIBLE && StrUtil.isEmpty(mTxtriskLength.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入长度");
            return;
        }
        if (mLinrisk_position.getVisibility() == View.VISIBLE && StrUtil.isEmpty(mTxtrisk_position.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入位置");
            return;
        }
        if (mLinyh_org.getVisibility() == View.VISIBLE && StrUtil.isEmpty(mTxtyh_org.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入养护/运营管理单位");
            return;
        }


        // Each visible photo section needs at least one image. saveData repeats these checks for
        // submits.
        if (mLinImg1.getVisibility() == View.VISIBLE && CollectionUtil.isEmpty(mAppendAdapter1.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传" + mTitle1.getText().toString());
            return;
        }

        if (mLinImg2.getVisibility() == View.VISIBLE && CollectionUtil.isEmpty(mAppendAdapter2.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传" + mTitle2.getText().toString());
            return;
        }
        if (mLinImg3.getVisibility() == View.VISIBLE && CollectionUtil.isEmpty(mAppendAdapter3.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传" + mTitle3.getText().toString());
            return;
        }
        if (mLinImg4.getVisibility() == View.VISIBLE && CollectionUtil.isEmpty(mAppendAdapter4.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传" + mTitle4.getText().toString());
            return;
        }
        if (mLinImg5.getVisibility() == View.VISIBLE && CollectionUtil.isEmpty(mAppendAdapter5.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传" + mTitle5.getText().toString());
            return;
        }

        // Confirmation before a full submit, which runs saveData(false).
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示")
                .setTxtCancel("取消")
                .setTxtSure("确定")
                .setContent("请确认是否保存?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    saveData(false);
                });
        sureCancelDialog.show();

    }

    /**
     * Copies the views into bridgeInfo, builds the picture JSON, then uploads when online. The
     * record is changed in place, so after a failed upload a later save or local store sends the
     * already-updated object.
     */
    private void saveData(boolean isZanCun) {

        // The loading dialog is shown before copying starts and is dismissed by the upload
        // callbacks or by showSaveDialog.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("提交中...").create();
        tipDialog.show();

        bridgeInfo.setName(mTxtName.getText().toString());
        String startStake1 = mTxtStartStake1.getText().toString();
        // Stakes are stored only when the text is numeric, rounded to 3 decimals; for example,
        // "12.3456" becomes 12.346. Non-numeric or empty text keeps the record's previous value.
        if (NumberUtil.isNumber(startStake1)) {
            bridgeInfo.setStartStake1(NumberUtil.round(startStake1, 3).doubleValue());
        }
        String endStake1 = mTxtEndStake1.getText().toString();
        if (NumberUtil.isNumber(endStake1)) {
            bridgeInfo.setEndStake1(NumberUtil.round(endStake1, 3).doubleValue());
        }

        bridgeInfo.setRiskReason(mTxtRiskReason.getText().toString());

        bridgeInfo.setDescribe(mTxtDescribe.getText().toString());
        bridgeInfo.setRiskType(mTxtRiskType.getText().toString());
        bridgeInfo.setRiskLevel(mTxtRiskLevel.getText().toString());
        bridgeInfo.setNotes(mTxtNotes.getText().toString());
        bridgeInfo.setFinish(mTxtFinish.getText().toString());

        bridgeInfo.setRiskDatabaseId(mTxtriskDatabaseId.getText().toString());
        bridgeInfo.setFiveClass(mTxtfiveClass.getText().toString());
        bridgeInfo.setMeasure(mEdMeasure.getText().toString());
        bridgeInfo.setProvinceOrgName(mEdprovinceOrgName.getText().toString());
        bridgeInfo.setProvinceUserName(mEdprovinceUserName.getText().toString());
        bridgeInfo.setReviewOrgName(mEdreviewOrgName.getText().toString());
        bridgeInfo.setReviewUserName(mEdreviewUserName.getText().toString());
        bridgeInfo.setPatrolOrgName(mEdpatrolOrgName.getText().toString());
        bridgeInfo.setPatrolUserName(mEdpatrolUserName.getText().toString());
        bridgeInfo.setLimitTime(mTxtLimitTime.getText().toString());
        bridgeInfo.setInRiskDatabase(mTxtinRiskDatabase.getText().toString());

        // These come from the GPS fix taken for the start stake. If no such fix was taken on this
        // page the stored values are kept.
        if (hasStartFix) {
            bridgeInfo.setStartLat1(bridgeInfo.getStartLat());
            bridgeInfo.setStartLng1(bridgeInfo.getStartLng());
        }


        // The length is written only when the text is numeric, so an empty field keeps the stored
        // value.
        if (NumberUtil.isNumber(mTxtriskLength.getText().toString())) {
            bridgeInfo.setRiskLength(NumberUtil.parseNumber(mTxtriskLength.getText().toString()).doubleValue());
        }

        bridgeInfo.setRiskPosition(mTxtrisk_position.getText().toString());
        bridgeInfo.setYhOrgName(mTxtyh_org.getText().toString());
        if (StrUtil.isEmpty(bridgeInfo.getRoadCode()) || StrUtil.isEmpty(bridgeInfo.getRoadName())) {
            MyToastUtil.showShort(getContext(), "请定位获取");
        }

        // A full submit checks the photos again and marks the record checked ("是"). A temporary
        // save leaves checkStatus untouched.
        if (!isZanCun) {

            if (mLinImg1.getVisibility() == View.VISIBLE && CollectionUtil.isEmpty(mAppendAdapter1.getDatas())) {
                MyToastUtil.showShort(getContext(), "请上传" + mTitle1.getText().toString());
                return;
            }

            if (mLinImg2.getVisibility() == View.VISIBLE && CollectionUtil.isEmpty(mAppendAdapter2.getDatas())) {
                MyToastUtil.showShort(getContext(), "请上传" + mTitle2.getText().toString());
                return;
            }
            if (mLinImg3.getVisibility() == View.VISIBLE && CollectionUtil.isEmpty(mAppendAdapter3.getDatas())) {
                MyToastUtil.showShort(getContext(), "请上传" + mTitle3.getText().toString());
                return;
            }
            if (mLinImg4.getVisibility() == View.VISIBLE && CollectionUtil.isEmpty(mAppendAdapter4.getDatas())) {
                MyToastUtil.showShort(getContext(), "请上传" + mTitle4.getText().toString());
                return;
            }
            if (mLinImg5.getVisibility() == View.VISIBLE && CollectionUtil.isEmpty(mAppendAdapter5.getDatas())) {
                MyToastUtil.showShort(getContext(), "请上传" + mTitle5.getText().toString());
                return;
            }

            bridgeInfo.setCheckStatus("是");
        }
        bridgeInfo.setNotes(mTxtNotes.getText().toString());
        // The patrol user ID and name come from the cached CimsUser. They replace the patrol name
        // copied from the form earlier in this method.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        bridgeInfo.setPatrolUserId(cimsUser.getUId());
        bridgeInfo.setPatrolUserName(cimsUser.getuNickname());
        // The create time is reset to now on every save, temporary saves included.
        String hmsDate = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        bridgeInfo.setCreateTime(hmsDate);//创建日期

        List<RiskCheckFileVo> datas1 = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> datas2 = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> datas3 = mAppendAdapter3.getDatas();
        List<RiskCheckFileVo> datas4 = mAppendAdapter4.getDatas();
        List<RiskCheckFileVo> datas5 = mAppendAdapter5.getDatas();

        // All groups are flattened in order 1 to 5. Each file record keeps its own imageType, so
        // the groups can still be told apart after serialising.
        List<RiskCheckFileVo> allDatas = new ArrayList<>();
        allDatas.addAll(datas1);
        allDatas.addAll(datas2);
        allDatas.addAll(datas3);
        allDatas.addAll(datas4);
        allDatas.addAll(datas5);
        // Serialises the combined list with Gson into the record's picture JSON string.
        String json = new Gson().toJson(allDatas);
        bridgeInfo.setAllPicListJsonStr(json);

        // With a connection, RiskUploadUtils.startUploadV2 sends the record with the
        // temporary-save flag. Without one, a full submit goes straight to the offer to store it
        // locally.
        if (NetworkUtils.isHaveInternet()) {
            RiskUploadUtils.getInstance().startUploadV2(getContext(), bridgeInfo, isZanCun, new RiskUploadUtils.UpLoadListener() {
                @Override
                public void OnSuccess() {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // After a successful upload the update event is posted before leaving the
                    // page.
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                    back();
                }

                // On failure the loading dialog closes and a toast shows the error. Only a full
                // submit then offers local storage; a temporary save just stays on the page.
                @Override
                public void OnError(String errorStr) {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "保存失败" + errorStr, Toast.LENGTH_SHORT).show();
                    isSaveERROR = true;
                    if (!isZanCun) {
                        showSaveDialog();
                    }
                }
            });
        } else {
            // The offline case is only handled for full submits, because zancunClick already
            // blocks a temporary save without a network.
            if (!isZanCun) {
                showSaveDialog();
            }
        }
    }

    /**
     * Closes the loading dialog and asks whether to keep the record locally as pending upload;
     * confirming runs doSave.
     */
    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示")
                .setTxtSure("确定")
                .setContent("请确认是否暂存，数据将保存在待上传中?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    doSave();
                });
        sureCancelDialog.show();
    }

    /**
     * Writes the record to the local table on a new thread and reports back on the main thread. It
     * first deletes any row with the same riskId, so saving again replaces the earlier local copy
     * instead of adding a second one.
     */
    private void doSave() {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
            // The quote doubling turns a riskId such as a'b into the literal 'a''b' inside the
            // delete statement.
            DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadRiskCheck.class);
            // 单引号转义，避免拼接 SQL 出错
            dbService.executeSql("delete from glj_road_risk_check where  riskId = '" + StrUtil.replace(bridgeInfo.getRiskId(), "'", "''") + "'");
            // updateFlag is set on the shared bridgeInfo object before the insert, so it also
            // stays set in memory.
            bridgeInfo.setUpdateFlag(0);
            int id = dbService.insert(bridgeInfo);
            emitter.onNext(id + "");
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((id) -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // The insert result arrives as text, and only "1" counts as success. Success
                    // posts the update event and leaves the page; any other value shows a failure
                    // toast and stays.
                    if (StrUtil.equals("1", id)) {
                        Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        super.onBackPressed();
                    } else {
                        Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                    Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                }, (error) -> {
                    error.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "保存失败" + error.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Only onGpsLatLngNotify acts on the result here; the other callbacks log or do nothing, and
     * onEnableGps returns true.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void onGpsEnabled(boolean isEnabled) {
            Log.i("tjl", "onGpsEnabled====" + isEnabled + "-");
        }

        // One fix ends the stake request. The fix is stored as the current stake point, the road
        // dialog opens for a pending stake, and then both location sources are stopped.
        @Override
        public void onGpsLatLngNotify(Gps location) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            double wgLon = location.getWgLon();
            double wgLat = location.getWgLat();

            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // These values are written into the record only when the DisasterSelectRoadEvent
            // handler receives the user's road choice.
            currentLatitude = location.getWgLat();
            currentLongitude = location.getWgLon();

            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }
            // The dialog gets the fix and the record's road code.
            if (gpsType == 1 || gpsType == 2) {
                mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
                mDisasterSelectRoadDialog.setLatLon(wgLat, wgLon);
                mDisasterSelectRoadDialog.setRoadCode(bridgeInfo.getRoadCode());
                mDisasterSelectRoadDialog.show();
            }

            // stopPoiService also clears isOnLocationReq, so the next gps tap can start a new
            // request.
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            stopPoiService();
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
        }

        @Override
        public void refreshNotice(String noticeMessage) {

        }

        @Override
        public boolean onEnableGps(String enableType) {
            return true;
        }
    };


    /**
     * A location fix is taken before the chooser opens, because every photo added afterwards is
     * stamped with that fix. Gallery results return as an ActivityResultEvent and camera results
     * through onFragmentResult.
     */
    private void showChooseImgDialog() {
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("定位中...").create();
        tipDialog.show();
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location location) {

                isOnLocationReq = false;

                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                // The chooser is created once. Its options are re-bound on each fix, and the
                // handler stops location updates after use.
                if (mPicDialog == null) {
                    mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                }
                mPicDialog.setOption2("相册", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gallery pick in chose_mode 0. Only the first returned path is used.
                        Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                        intent.putExtra("chose_mode", 0);
                        startActivityForResult(intent, REQUEST_IMAGE_PICK);
                        mPicDialog.dismiss();
                    }
                });
                mPicDialog.setOption1("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The camera fragment is told not to shoot continuously; its paths come
                        // back under "mediaPathList".
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("isContinueTake", false);
                        GLJProjectCollectFragmentPlus collectFragment = new GLJProjectCollectFragmentPlus();
                        collectFragment.setArguments(bundle);
                        startFragmentForResult(collectFragment, REQUEST_IMAGE_TAKE);
                        mPicDialog.dismiss();
                    }
                });
                mPicDialog.show();
                AndroidLocationUtil.getInstance(getContext()).stopLocation();
            }

            @Override
            public void doRefreshStake(MilestoneInfo milestoneInfo) {

            }
        }, 1000, false);
    }

    /**
     * Handles the gallery result. Only the first selected image is compressed and added, and only
     * when the handler receives message 100 with the compressed path in obj.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {

            if (event.getRequestCode() == REQUEST_IMAGE_PICK) {
                // The selected paths come back in the "data" string-list extra.
                ArrayList<String> pathArray = event.getData().getStringArrayListExtra("data");
                if (pathArray.size() > 0) { //将用户选中的的多张图片列表返回了
                    String filePath = pathArray.get(0);//只取一张图片
                    // The compressed image's path arrives on the main thread through this Handler
                    // and is added through the same addStepFiles path as camera shots.
                    BitmapCompressUtil.get().compressImgFile(getContext(), filePath, 500, new Handler(message -> {
                        if (message.what == 100) {
                            String compressImgFilePath = (String) message.obj;
                            List<String> compressImgFilePaths = new ArrayList<>();
                            compressImgFilePaths.add(compressImgFilePath);
                            addStepFiles(compressImgFilePaths);
                        }
                        return false;
                    }));
                }
            }
        } else if (event.getResultCode() == 105) {
            // Result code 105 is only logged as a cancelled pick.
            Log.d("tjl", "取消选择:");
        }
    }

    /**
     * Camera shots all go to the group in imgType, and every returned path is added.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_TAKE) {
            if (data != null) {
                if (data.hasExtra("mediaPathList")) {
                    List<String> stringArrayListExtra = data.getStringArrayListExtra("mediaPathList");
                    addStepFiles(stringArrayListExtra);
                }
            }
        }
    }

    /**
     * Builds one file record per path. Each record takes its group from imgType and uses the
     * matching title when the type has that many titles, otherwise an empty one. The last fix is
     * rounded to 6 decimals; for example, 30.1234567 becomes 30.123457. Each image is watermarked,
     * saved as a new file, and the new path replaces the original.
     */
    public void addStepFiles(List<String> mediaPathList) {
        List<RiskCheckFileVo> files = new ArrayList<>();
        List<String> titleListByType = img_map.get(bridgeInfo.getType());
        String imgTitle = "";
        // The title check keeps get within range; for example, imgType 3 on a two-title type gives
        // an empty title.
        if (titleListByType.size() >= imgType) {
            imgTitle = titleListByType.get(imgType - 1);
        }
        for (int i = 0; i < mediaPathList.size(); i++) {
            RiskCheckFileVo appendFileVo = new RiskCheckFileVo();
            appendFileVo.setImageType(imgType);
            appendFileVo.setImageTypeDesc(imgTitle);//图片描述
            appendFileVo.setLocalFilePath(mediaPathList.get(i));
            // The same rounded coordinates also appear in the watermark's last line.
            appendFileVo.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            appendFileVo.setLongitude(NumberUtil.round(longitude, 6).doubleValue());

            CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            Bitmap bitmap = BitmapFactory.decodeFile(mediaPathList.get(i));

            // The watermark has six lines: type, the road name followed directly by the code,
            // photo part, patrol user nickname, and coordinates.
            String waterMsgStr = String.format("风险类型:%s\n路线编码:%s\n照片部位:%s\n排查人员:%s\n经纬度:%s %s",
                    bridgeInfo.getType(),
                    bridgeInfo.getRoadName() + bridgeInfo.getRoadCode(),
                    imgTitle,
                    cimsUser.getuNickname(),
                    NumberUtil.round(latitude, 6),
                    NumberUtil.round(longitude, 6));

            // The watermark is drawn on the decoded bitmap. The saved copy, not the picked file,
            // becomes the record's local path.
            bitmap = WaterMark.drawTextToBitmap(getContext(), bitmap, waterMsgStr);
            Const c = MyApplication.getInstance(getContext())._const;
            // The bitmap is recycled after saving so the next image in the loop does not keep its
            // memory alive.
            appendFileVo.setLocalFilePath(FileUtil.saveBitmap("/.rainbowchatx_pro/photo", bitmap));
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

            files.add(appendFileVo);
        }

        // imgType values outside 1 to 5 drop the built records without adding them.
        switch (imgType) {
            case 1:
                mAppendAdapter1.addData(files);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mAppendAdapter2.addData(files);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
                mAppendAdapter3.addData(files);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

                break;
            case 4:
                mAppendAdapter4.addData(files);
                mNoDataTxt4.setVisibility(mAppendAdapter4.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

                break;
            case 5:
                mAppendAdapter5.addData(files);
                mNoDataTxt5.setVisibility(mAppendAdapter5.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

                break;
            default:
                break;
        }
    }

    /**
     * Stops a pending stake request and dismisses the loading dialog before the fragment goes
     * away.
     */
    @Override
    public void onDestroy() {
        stopPoiService();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Types whose record has a name field. The value is used as the name row's label and in its
     * "请输入" toast.
     */
    public static final HashMap<String, String> nameMap = new HashMap<String, String>() {
        {
            put("隧道", "隧道名称");
            put("桥梁", "桥梁名称");
            put("防洪标识", "桥梁名称");
        }
    };

    /**
     * True while a stake request is running. startPoiService sets it; stopPoiService and the fix
     * callbacks clear it.
     */
    private boolean isOnLocationReq = false;
    /**
     * Labels for the system-issued start stake, keyed by type. Being a key also decides whether
     * the on-site start row shows.
     */
    public static final HashMap<String, String> startStakeMap = new HashMap<String, String>() {
        {
            put("山洪淹没区", "起点桩号(系统下发)");
            put("隧道", "中心桩号(系统下发)");
            put("桥梁", "中心桩号(系统下发)");
            put("防洪排水设施", "起点桩号(系统下发)");
            put("边坡", "起点桩号(系统下发)");
            put("检查步道路", "桩号(系统下发)");
            put("防洪标识", "位置桩号(系统下发)");
            put("灾害风险路段", "起点桩号(系统下发)");
        }
    };
    /**
     * Only range types have an end stake. The other types (tunnels, bridges and the like) carry a
     * single stake.
     */
    public static final HashMap<String, String> endStakeMap = new HashMap<String, String>() {
        {
            put("山洪淹没区", "止点桩号(系统下发)");
            put("防洪排水设施", "止点桩号(系统下发)");
            put("边坡", "止点桩号(系统下发)");
            put("灾害风险路段", "止点桩号(系统下发)");
        }
    };

    /**
     * On-site start stake labels, with the same eight keys as startStakeMap.
     */
    public static final HashMap<String, String> startStakeMap1 = new HashMap<String, String>() {
        {
            put("山洪淹没区", "起点桩号(现场实际)");
            put("隧道", "中心桩号(现场实际)");
            put("桥梁", "中心桩号(现场实际)");
            put("防洪排水设施", "起点桩号(现场实际)");
            put("边坡", "起点桩号(现场实际)");
            put("检查步道路", "桩号(现场实际)");
            put("防洪标识", "位置桩号(现场实际)");
            put("灾害风险路段", "起点桩号(现场实际)");
        }
    };
    /**
     * On-site end stake labels. Being a key makes the end stake required before saving.
     */
    public static final HashMap<String, String> endStakeMap1 = new HashMap<String, String>() {
        {
            put("山洪淹没区", "止点桩号(现场实际)");
            put("防洪排水设施", "止点桩号(现场实际)");
            put("边坡", "止点桩号(现场实际)");
            put("灾害风险路段", "止点桩号(现场实际)");
        }
    };


    /**
     * Only the description label varies by type. The row itself always shows, and the description
     * is required unless the level is "无".
     */
    public static final HashMap<String, String> describeMap = new HashMap<String, String>() {
        {
            put("山洪淹没区", "风险路段描述");
            put("隧道", "灾害风险隐患");
            put("桥梁", "灾害风险隐患描述");
            put("防洪排水设施", "隐患描述");
            put("边坡", "灾害风险隐患描述");
            put("检查步道路", "隐患描述");
            put("防洪标识", "灾害风险隐患描述");
            put("工作管理机制隐患", "灾害风险隐患描述");
            put("灾害风险路段", "灾害风险隐患描述");
        }
    };


    /**
     * Types that show the risk-type row, with the label text for each; the field is required for
     * these types when there is a risk.
     */
    public static final HashMap<String, String> riskTypeMap = new HashMap<String, String>() {
        {
            put("隧道", "灾害风险部位");
            put("桥梁", "灾害风险部位");
            put("防洪排水设施", "灾害风险类型");
            put("边坡", "灾害风险部位");
            put("检查步道路", "灾害风险类型");
            put("防洪标识", "设施类型");
        }
    };


    /**
     * Label for the finish row and text for its missing-value toast.
     */
    public static final HashMap<String, String> finishMap = new HashMap<String, String>() {
        {
            put("山洪淹没区", "是否采取措施");
            put("隧道", "是否完成整治");
            put("桥梁", "是否完成整治");
            put("防洪排水设施", "是否完成整治");
            put("边坡", "是否完成整治");
            put("检查步道路", "是否完成整治");
            put("防洪标识", "是否完成整治");
            put("工作管理机制隐患", "是否完成整治");
            put("灾害风险路段", "是否采取措施");
        }
    };
    /**
     * Only membership is read from this map; the values are empty. Member types show the deadline
     * row when finish is "否".
     */
    public static final HashMap<String, String> LimitTimeMap = new HashMap<String, String>() {
        {
            put("隧道", "");
            put("桥梁", "");
            put("防洪排水设施", "");
            put("边坡", "");
            put("检查步道路", "");
            put("防洪标识", "");
            put("工作管理机制隐患", "");
        }
    };
    /**
     * Membership shows both the in-database row and the database-ID row.
     */
    public static final HashMap<String, String> inRiskDatabaseMap = new HashMap<String, String>() {
        {
            put("隧道", "");
            put("桥梁", "");
            put("边坡", "");
        }
    };
    /**
     * Membership shows the five-class row and makes it required.
     */
    public static final HashMap<String, String> fiveClassMap = new HashMap<String, String>() {
        {
            put("隧道", "");
            put("桥梁", "");
            put("边坡", "");
        }
    };
    /**
     * Membership shows the length row and makes a value required.
     */
    public static final HashMap<String, String> riskLengthMap = new HashMap<String, String>() {
        {
            put("山洪淹没区", "");
            put("灾害风险路段", "");

        }
    };
    /**
     * Membership shows the position row and makes it required.
     */
    public static final HashMap<String, String> risk_positionMap = new HashMap<String, String>() {
        {
            put("检查步道路", "");

        }
    };
    /**
     * Membership shows the maintenance-unit row and makes it required.
     */
    public static final HashMap<String, String> yh_org = new HashMap<String, String>() {
        {
            put("工作管理机制隐患", "");

        }
    };


    /**
     * Photo titles per type. Their order sets the group numbers 1 to 5, and only the first five
     * are read. Every type used on this page needs an entry, since initContent and addStepFiles
     * call size() on the lookup without a null check. An empty list means no photo sections.
     */
    public static final HashMap<String, List<String>> img_map = new HashMap<String, List<String>>() {
        {
            put("山洪淹没区", Arrays.asList("起点照片", "止点照片", "隐患照片"));
            put("隧道", Arrays.asList("洞口照片", "隐患点照片"));
            put("桥梁", Arrays.asList("桥梁正面照", "桥梁立面照", "上游照片", "下游照片", "灾害隐患照片"));
            put("防洪排水设施", Arrays.asList("宏观照-隐患照片"));
            put("边坡", Arrays.asList("隐患左侧45°照片", "隐患右侧45°照片", "起点照片", "止点照片"));
            put("检查步道路", Arrays.asList("宏观照片", "隐患照片"));
            put("防洪标识", Arrays.asList("标识照片"));
            put("工作管理机制隐患", Arrays.asList());
            put("灾害风险路段", Arrays.asList("隐患左侧45°照片", "隐患右侧45°照片", "起点照片", "止点照片"));
        }
    };

}
