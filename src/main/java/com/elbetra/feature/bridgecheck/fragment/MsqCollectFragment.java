/*
 * Collects and saves one hidden-danger bridge survey record (MsqDisasterCheck). initContent takes
 * the record passed in the arguments, or builds a new one from the cached user's organisation,
 * then binds six photo grids to the record's picture lists and copies its fields into the form.
 * Pickers, GPS requests, a date picker and photo capture write their results back into the views.
 * imgType and gpsType hold the target of a pending photo or location result from the click until
 * the callback. saveClick validates in a fixed order and, after confirmation, saveData copies the
 * views back into the record and uploads it when a network is present. With no network, or on
 * upload error, the user is offered a local draft save that replaces any stored row with the same
 * mdcId.
 */
package com.elbetra.feature.bridgecheck.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.adapter.BridgeImageRvAdapterPlus;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.bridgecheck.entity.BridgeCheckFileVo;
import com.elbetra.feature.bridgecheck.entity.MsqDisasterCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.bridgecheck.utils.PatrolUploadUtils;
import com.elbetra.feature.gljproject.view.CommonDictMultipleOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.BitmapCompressUtil;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 隐患桥梁排查信息填报
 */
public class MsqCollectFragment extends BaseQMUIFragment {


    //技术状况评定等级
    private final static List<String> techLevelMap = new ArrayList<String>() {
        {
            // Grade one to five for the technical-condition picker. optionsPick2 passes a copy of
            // this list to the dialog, and the chosen text is stored on the record as it appears
            // here.
            add("一类");
            add("二类");
            add("三类");
            add("四类");
            add("五类");
        }
    };

    //桥梁现状
    private final static List<String> piersTypeMap = new ArrayList<String>() {
        {
            // Options for the bridge's current state: fully destroyed, partly destroyed, silted,
            // or in normal use. The chosen text goes into piersType.
            add("全部损毁");
            add("局部损毁");
            add("淤塞");
            add("正常使用");
        }
    };

    //下阶段计划采取的防范措施
    private final static List<String> crossObjTypeMap = new ArrayList<String>() {
        {
            // Options for the next-stage measure. Picking either of the last two entries makes
            // updateOtherVisibility show the planned-date row, and saveClick then requires a date.
            add("加强监测");
            add("加固改造");
            add("拆除重建");
        }
    };

    //关联路段行政等级
    private final static List<String> StructureTypeMap = new ArrayList<String>() {
        {
            // Road administrative levels. The same list serves both the left-bank and the
            // right-bank structure-type fields.
            add("国道");
            add("省道");
            add("县道");
            add("乡道");
            add("村道");
            add("组道");
            add("无道路");
        }
    };

    //关联路段路面类型
    private final static List<String> StructureMaterials = new ArrayList<String>() {
        {
            // Road surface types. The same list serves both the left-bank and the right-bank
            // materials fields.
            add("水泥");
            add("沥青");
            add("砂石");
            add("无路面");
        }
    };
    @BindView(R.id.msq_collect_titlebar)
    CommonTitleBarView mTitleBarView;
    //正面照
    @BindView(R.id.msq_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    /**
     * Front-photo grid adapter. initContent builds it over bridgeInfo.getFrontPicList(), imgType 1
     * routes new photos here, and saveClick requires at least one item.
     */
    private BridgeImageRvAdapterPlus<BridgeCheckFileVo> mAppendAdapter1;
    //立面照
    @BindView(R.id.msq_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    /**
     * Side-view grid adapter (imgType 2). The add button caps it at two photos, and saveClick
     * demands at least two, so a saved record holds exactly two.
     */
    private BridgeImageRvAdapterPlus<BridgeCheckFileVo> mAppendAdapter2;
    //上游情况照
    @BindView(R.id.msq_append_attach_gridview_3)
    RecyclerView mAppendGridView3;
    /**
     * Upstream-condition grid adapter (imgType 3). saveClick requires it to be non-empty.
     */
    private BridgeImageRvAdapterPlus<BridgeCheckFileVo> mAppendAdapter3;
    //下游情况照
    @BindView(R.id.msq_append_attach_gridview_4)
    RecyclerView mAppendGridView4;
    /**
     * Downstream-condition grid adapter (imgType 4). saveClick requires it to be non-empty.
     */
    private BridgeImageRvAdapterPlus<BridgeCheckFileVo> mAppendAdapter4;
    //左岸路面照
    @BindView(R.id.msq_append_attach_gridview_5)
    RecyclerView mAppendGridView5;
    /**
     * Left-bank road photo adapter (imgType 5), built over the record's beforePicList. It is
     * checked together with the left-bank fields in saveClick.
     */
    private BridgeImageRvAdapterPlus<BridgeCheckFileVo> mAppendAdapter5;
    //右岸路面照
    @BindView(R.id.msq_append_attach_gridview_6)
    RecyclerView mAppendGridView6;
    /**
     * Right-bank road photo adapter (imgType 6), built over afterPicList. It is validated last in
     * saveClick.
     */
    private BridgeImageRvAdapterPlus<BridgeCheckFileVo> mAppendAdapter6;

    /**
     * Add-photo buttons, one per grid. Each handler compares its grid's size with a per-type cap
     * before it sets imgType and opens the source chooser.
     */
    @BindView(R.id.msq_detail_add_appendimg_1)
    QMUIRoundButton mTxtAppendImg1;
    @BindView(R.id.msq_detail_add_appendimg_2)
    QMUIRoundButton mTxtAppendImg2;
    @BindView(R.id.msq_detail_add_appendimg_3)
    QMUIRoundButton mTxtAppendImg3;
    @BindView(R.id.msq_detail_add_appendimg_4)
    QMUIRoundButton mTxtAppendImg4;
    @BindView(R.id.msq_detail_add_appendimg_5)
    QMUIRoundButton mTxtAppendImg5;
    @BindView(R.id.msq_detail_add_appendimg_6)
    QMUIRoundButton mTxtAppendImg6;

    /**
     * City and county are read-only text. For a new record they come from the organisation;
     * saveData writes whatever they show back to the record.
     */
    @BindView(R.id.msq_collect_city_txt)
    TextView mTxtCity;
    @BindView(R.id.msq_collect_county_txt)
    TextView mTxtCounty;
    /**
     * Free-text location and identity fields. saveClick rejects an empty value in any of them.
     */
    @BindView(R.id.msq_collect_town_txt)
    EditText mTxtTown;
    @BindView(R.id.msq_collect_village_txt)
    EditText mTxtVillage;
    @BindView(R.id.msq_collect_bName_txt)
    EditText mTxtBName;
    @BindView(R.id.msq_collect_bCode_txt)
    EditText mTxtBCode;
    @BindView(R.id.msq_collect_bRiver_txt)
    EditText mTxtBRiver;
    @BindView(R.id.msq_collect_techLevel_txt)
    TextView mTxtTechLevel;
    /**
     * Each numeric EditText gets a decimal input type in initContent. saveData parses it only if
     * NumberUtil.isNumber accepts the text.
     */
    @BindView(R.id.msq_collect_roadCode_txt)
    EditText mTxtRoadCode;
    @BindView(R.id.msq_collect_length_txt)
    EditText mTxtLength;
    @BindView(R.id.msq_collect_width_txt)
    EditText mTxtWidth;
    /**
     * Shows the centre point as "lat,lon". saveClick requires a comma, and saveData splits on that
     * comma to recover both numbers.
     */
    @BindView(R.id.msq_collect_centerGps_txt)
    TextView mTxtCenterGps;
    @BindView(R.id.msq_collect_leftStructureType_txt)
    TextView mTxtLeftStructureType;
    @BindView(R.id.msq_collect_leftRoadWidth_txt)
    EditText mTxtLeftRoadWidth;
    @BindView(R.id.msq_collect_leftStructureMaterials_txt)
    TextView mTxtLeftStructureMaterials;
    /**
     * Left-bank point in the same "lat,lon" form. It is filled only by a GPS fix with gpsType 2 or
     * by the stored record.
     */
    @BindView(R.id.msq_collect_leftGps_txt)
    TextView mTxtLeftGps;
    @BindView(R.id.msq_collect_rightStructureType_txt)
    TextView mTxtRightStructureType;
    @BindView(R.id.msq_collect_rightRoadWidth_txt)
    EditText mTxtRightRoadWidth;
    @BindView(R.id.msq_collect_rightStructureMaterials_txt)
    TextView mTxtRightStructureMaterials;
    /**
     * Right-bank point in the same "lat,lon" form, filled by a GPS fix with gpsType 3.
     */
    @BindView(R.id.msq_collect_rightGps_txt)
    TextView mTxtRightGps;
    @BindView(R.id.msq_collect_riverWidth_txt)
    EditText mTxtRiverWidth;
    @BindView(R.id.msq_collect_waterHeight_txt)
    EditText mTxtWaterHeight;
    /**
     * Yes/no fields filled by showOptionsPick1 with the texts 是 or 否.
     */
    @BindView(R.id.msq_collect_onlinePass_txt)
    TextView mTxtOnlinePass;
    @BindView(R.id.msq_collect_replaceBridge_txt)
    TextView mTxtReplaceBridge;
    @BindView(R.id.msq_collect_piersType_txt)
    TextView mTxtPiersType;
    @BindView(R.id.msq_collect_crossObjType_txt)
    TextView mTxtCrossObjType;
    /**
     * Planned date text in yyyy-MM-dd format, written by the picker in buildData.
     */
    @BindView(R.id.msq_collect_buildDate_txt)
    TextView mTxtBuildDate;
    /**
     * Row holding the planned date. updateOtherVisibility shows it only for certain measures, and
     * saveClick checks the date only while the row is visible.
     */
    @BindView(R.id.msq_collect_buildDate_lin)
    LinearLayout mLinBuildDate;
    @BindView(R.id.msq_collect_notes_txt)
    TextView mTxtNotes;
    /**
     * Hidden in initContent unless the record is new or in one of two audit states, which is the
     * only way saveClick becomes reachable.
     */
    @BindView(R.id.msq_collect_save_btn)
    TextView mTxtSaveBtn;

    @BindView(R.id.msq_collect_nav_txt)
    QMUIRoundButton mBtnNav;

    @BindView(R.id.msq_collect_take_photo_faq_txt)
    TextView mTxtFAQ;

    /**
     * Placeholders shown when the matching grid is empty. Every add or delete recomputes them from
     * the adapter size.
     */
    @BindView(R.id.msq_attach_no_data_txt_1)
    TextView mNoDataTxt1;
    @BindView(R.id.msq_attach_no_data_txt_2)
    TextView mNoDataTxt2;
    @BindView(R.id.msq_attach_no_data_txt_3)
    TextView mNoDataTxt3;
    @BindView(R.id.msq_attach_no_data_txt_4)
    TextView mNoDataTxt4;
    @BindView(R.id.msq_attach_no_data_txt_5)
    TextView mNoDataTxt5;
    @BindView(R.id.msq_attach_no_data_txt_6)
    TextView mNoDataTxt6;

    /**
     * mPicDialog is created once and reused by showChooseImgDialog. mCommonOptDialog is replaced
     * by each navClick and otherwise created lazily in showOptionsPick1, so both callers share one
     * instance.
     */
    private CommonOptionsDialog mPicDialog;
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * The record being edited. initContent sets it, GPS callbacks and saveData change it, and
     * doSave writes it to the database.
     */
    private MsqDisasterCheck bridgeInfo;
    //图片类型
    private int imgType;
    /**
     * REQUEST_IMAGE_TAKE is matched in onFragmentResult for the camera fragment.
     * REQUEST_IMAGE_PICK is matched in onEventMainThread for album picks.
     */
    public static final int REQUEST_IMAGE_TAKE = 18001;
    public static final int REQUEST_IMAGE_PICK = 56211;
    /**
     * One loading-dialog slot shared by location and saving. Each start replaces it, and every
     * callback dismisses it only if it is still showing.
     */
    private QMUITipDialog tipDialog;
    //判断是否新增操作（true 新增数据，false 修改数据）
    private boolean isAddData = false;
    //是否定位中...
    private boolean isOnLocationReq = false;
    //纬度类型： 1中心点，2左点，3右点
    private int gpsType = 1;
    //是否保存失败
    private boolean isSaveERROR = false;

    /**
     * Opens the form for an existing record, or for a new one when bridgeInfo is null. The key is
     * still present in that case, but initContent reads null from it and builds a fresh record.
     */
    public static void showBridgeCheckCollectFragment(BaseQMUIFragment fragment, MsqDisasterCheck bridgeInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bridgeInfo", bridgeInfo);
        MsqCollectFragment bridgeCollectFragment = new MsqCollectFragment();
        bridgeCollectFragment.setArguments(bundle);
        fragment.startFragment(bridgeCollectFragment);
    }


    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent view, so the layout root's own layout params are not resolved
        // against a container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_msq_collect, null);
    }

    @Override
    protected void initContent() {
        // A missing argument bundle, a missing key and a null value under the key all leave
        // bridgeInfo null and lead to the new-record branch below.
        if (getArguments() != null && getArguments().containsKey("bridgeInfo")) {
            bridgeInfo = (MsqDisasterCheck) getArguments().getSerializable("bridgeInfo");
        }
        if (bridgeInfo == null) {
            // New record: a random UUID becomes mdcId, which doSave later uses as the delete key
            // before inserting. City, area code and county come from the DetailUser cached under
            // UserInfo/detailUser, with a blank DetailUser used when none is stored.
            bridgeInfo = new MsqDisasterCheck();
            bridgeInfo.setMdcId(UUID.randomUUID().toString());
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            CimsOrganization cimsOrganization = detailUser.getOrg();
            bridgeInfo.setCity(cimsOrganization.getCityName());
            bridgeInfo.setAdminCode(cimsOrganization.getoAreaCode());
            bridgeInfo.setCounty(cimsOrganization.getCountyName());
            // Marks the form as new, which keeps the save button visible whatever getAuditState
            // returns.
            isAddData = true;
        }

        mTitleBarView.setBackClickListener(view -> {
            onBackPressed();
        });
        mTitleBarView.setTitle("隐患桥梁排查");

        // MAX_IMG_COUNT 9 is the adapter's own limit. The button handler below enforces the
        // smaller per-type cap of one front photo.
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<>(getContext(), bridgeInfo.getFrontPicList());
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(true, false);
        mTxtAppendImg1.setOnClickListener(view -> {
            // Blocks the add button once the front grid holds one photo. It sets imgType only when
            // the chooser will actually open, so a blocked click leaves any pending type
            // unchanged.
            if (mAppendAdapter1.getDatas().size() >= 1) {
                MyToastUtil.showShort(getContext(), "正面照最多拍摄1张!");
                return;
            }
            imgType = 1;
            showChooseImgDialog();
        });
        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<BridgeCheckFileVo>() {
            @Override
            public void onItemClick(BridgeCheckFileVo bridgeCheckFileVo, View view, int position) {
                // The condition treats the last adapter position as the add tile when the add
                // button is shown. For example, with one photo and the tile, getItemCount() is 2:
                // position 1 opens the chooser and position 0 previews. The same test appears in
                // all six grids.
                if (position < mAppendAdapter1.getMAX_IMG_COUNT() && position == mAppendAdapter1.getItemCount() - 1 && mAppendAdapter1.isShowAddBtn()) {
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    //照片预览
                    List<String> paths = mAppendAdapter1.getDatas().stream().map(bridgeCheckFileVo1 -> bridgeCheckFileVo1.getPath()).collect(Collectors.toList());
                    ArrayList<String> pathList = new ArrayList<>();
                    pathList.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(MsqCollectFragment.this, null, pathList, position);
                }
            }

            @Override
            public void onDeleteClick(BridgeCheckFileVo bridgeCheckFileVo, int position) {
                // Deletion waits for confirmation. It removes just the tapped item and then
                // recomputes the placeholder, so an empty grid shows its no-data text again.
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    dialog.dismiss();
                    List<BridgeCheckFileVo> fileVoList = new ArrayList<>();
                    fileVoList.add(bridgeCheckFileVo);
                    mAppendAdapter1.removeData(fileVoList);
                    mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                dialog.show();
            }
        });
        // Four columns per row. Each grid gets its own layout manager instance, because a
        // RecyclerView cannot share one.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(layoutManager);
        mAppendGridView1.setAdapter(mAppendAdapter1);
        //设置照片显示宽度
        mAppendGridView1.post(() -> {
            int width1 = mAppendGridView1.getWidth();
            if (width1 > 0) {
                int padding = (int) (ScreenUtils.getScreenDensity() * 0 * 2);
                width1 = width1 - padding;
                mAppendAdapter1.setWidth(width1);
                mAppendAdapter2.setWidth(width1);
                mAppendAdapter3.setWidth(width1);
                mAppendAdapter4.setWidth(width1);
                mAppendAdapter5.setWidth(width1);
                mAppendAdapter6.setWidth(width1);
            }
        });
        // Initial placeholder state for a loaded record that already has photos. The same call
        // follows each grid's setup.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        // Side-view photos. This grid is built the same way as the front grid, except for the cap.
        mAppendAdapter2 = new BridgeImageRvAdapterPlus<>(getContext(), bridgeInfo.getSidePicList());
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(true, false);
        mTxtAppendImg2.setOnClickListener(view -> {
            // Cap of two side-view photos. It pairs with saveClick's minimum of two.
            if (mAppendAdapter2.getDatas().size() >= 2) {
                MyToastUtil.showShort(getContext(), "立面照最多拍摄2张!");
                return;
            }
            imgType = 2;
            showChooseImgDialog();
        });
        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<BridgeCheckFileVo>() {
            @Override
            public void onItemClick(BridgeCheckFileVo bridgeCheckFileVo, View view, int position) {
                if (position < mAppendAdapter2.getMAX_IMG_COUNT() && position == mAppendAdapter2.getItemCount() - 1 && mAppendAdapter2.isShowAddBtn()) {
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    //照片预览
                    List<String> paths = mAppendAdapter2.getDatas().stream().map(bridgeCheckFileVo1 -> bridgeCheckFileVo1.getPath()).collect(Collectors.toList());
                    ArrayList<String> pathList = new ArrayList<>();
                    pathList.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(MsqCollectFragment.this, null, pathList, position);
                }
            }

            @Override
            public void onDeleteClick(BridgeCheckFileVo bridgeCheckFileVo, int position) {
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    dialog.dismiss();
                    List<BridgeCheckFileVo> fileVoList = new ArrayList<>();
                    fileVoList.add(bridgeCheckFileVo);
                    mAppendAdapter2.removeData(fileVoList);
                    mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                dialog.show();
            }
        });
        CustomGridLayoutManager layoutManager2 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(layoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);


        // Upstream photos, routed through imgType 3.
        mAppendAdapter3 = new BridgeImageRvAdapterPlus<>(getContext(), bridgeInfo.getUpstreamPicList());
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(true, false);
        mTxtAppendImg3.setOnClickListener(view -> {
            // Refuses a new upstream photo once the grid holds one.
            if (mAppendAdapter3.getDatas().size() >= 1) {
                MyToastUtil.showShort(getContext(), "上游情况照最多拍摄2张!");
                return;
            }
            imgType = 3;
            showChooseImgDialog();
        });
        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<BridgeCheckFileVo>() {
            @Override
            public void onItemClick(BridgeCheckFileVo bridgeCheckFileVo, View view, int position) {
                if (position < mAppendAdapter3.getMAX_IMG_COUNT() && position == mAppendAdapter3.getItemCount() - 1 && mAppendAdapter3.isShowAddBtn()) {
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    //照片预览
                    List<String> paths = mAppendAdapter3.getDatas().stream().map(bridgeCheckFileVo1 -> bridgeCheckFileVo1.getPath()).collect(Collectors.toList());
                    ArrayList<String> pathList = new ArrayList<>();
                    pathList.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(MsqCollectFragment.this, null, pathList, position);
                }
            }

            @Override
            public void onDeleteClick(BridgeCheckFileVo bridgeCheckFileVo, int position) {
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    dialog.dismiss();
                    List<BridgeCheckFileVo> fileVoList = new ArrayList<>();
                    fileVoList.add(bridgeCheckFileVo);
                    mAppendAdapter3.removeData(fileVoList);
                    mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                dialog.show();
            }
        });
        CustomGridLayoutManager layoutManager3 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(layoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        // Downstream photos, routed through imgType 4.
        mAppendAdapter4 = new BridgeImageRvAdapterPlus<>(getContext(), bridgeInfo.getDownstreamPicList());
        mAppendAdapter4.setMAX_IMG_COUNT(9);
        mAppendAdapter4.setShowDeleteNotice(true);
        mAppendAdapter4.setShowAddBtnAndShowDeleteBtn(true, false);
        mTxtAppendImg4.setOnClickListener(view -> {
            // Refuses a new downstream photo once the grid holds one.
            if (mAppendAdapter4.getDatas().size() >= 1) {
                MyToastUtil.showShort(getContext(), "下游情况照最多拍摄2张!");
                return;
            }
            imgType = 4;
            showChooseImgDialog();
        });
        mAppendAdapter4.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<BridgeCheckFileVo>() {
            @Override
            public void onItemClick(BridgeCheckFileVo bridgeCheckFileVo, View view, int position) {
                if (position < mAppendAdapter4.getMAX_IMG_COUNT() && position == mAppendAdapter4.getItemCount() - 1 && mAppendAdapter4.isShowAddBtn()) {
                    imgType = 4;
                    showChooseImgDialog();
                } else {
                    //照片预览
                    List<String> paths = mAppendAdapter4.getDatas().stream().map(bridgeCheckFileVo1 -> bridgeCheckFileVo1.getPath()).collect(Collectors.toList());
                    ArrayList<String> pathList = new ArrayList<>();
                    pathList.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(MsqCollectFragment.this, null, pathList, position);
                }
            }

            @Override
            public void onDeleteClick(BridgeCheckFileVo bridgeCheckFileVo, int position) {
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    dialog.dismiss();
                    List<BridgeCheckFileVo> fileVoList = new ArrayList<>();
                    fileVoList.add(bridgeCheckFileVo);
                    mAppendAdapter4.removeData(fileVoList);
                    mNoDataTxt4.setVisibility(mAppendAdapter4.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                dialog.show();
            }
        });
        CustomGridLayoutManager layoutManager4 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView4.setLayoutManager(layoutManager4);
        mAppendGridView4.setAdapter(mAppendAdapter4);
        mNoDataTxt4.setVisibility(mAppendAdapter4.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        // Left-bank road photos, stored in the record's beforePicList under imgType 5.
        mAppendAdapter5 = new BridgeImageRvAdapterPlus<>(getContext(), bridgeInfo.getBeforePicList());
        mAppendAdapter5.setMAX_IMG_COUNT(9);
        mAppendAdapter5.setShowDeleteNotice(true);
        mAppendAdapter5.setShowAddBtnAndShowDeleteBtn(true, false);
        mTxtAppendImg5.setOnClickListener(view -> {
            // Allows one left-bank photo.
            if (mAppendAdapter5.getDatas().size() >= 1) {
                MyToastUtil.showShort(getContext(), "左岸路面照最多拍摄1张!");
                return;
            }
            imgType = 5;
            showChooseImgDialog();
        });
        mAppendAdapter5.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<BridgeCheckFileVo>() {
            @Override
            public void onItemClick(BridgeCheckFileVo bridgeCheckFileVo, View view, int position) {
                if (position < mAppendAdapter5.getMAX_IMG_COUNT() && position == mAppendAdapter5.getItemCount() - 1 && mAppendAdapter5.isShowAddBtn()) {
                    imgType = 5;
                    showChooseImgDialog();
                } else {
                    //照片预览
                    List<String> paths = mAppendAdapter5.getDatas().stream().map(bridgeCheckFileVo1 -> bridgeCheckFileVo1.getPath()).collect(Collectors.toList());
                    ArrayList<String> pathList = new ArrayList<>();
                    pathList.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(MsqCollectFragment.this, null, pathList, position);
                }
            }

            @Override
            public void onDeleteClick(BridgeCheckFileVo bridgeCheckFileVo, int position) {
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    dialog.dismiss();
                    List<BridgeCheckFileVo> fileVoList = new ArrayList<>();
                    fileVoList.add(bridgeCheckFileVo);
                    mAppendAdapter5.removeData(fileVoList);
                    mNoDataTxt5.setVisibility(mAppendAdapter5.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                dialog.show();
            }
        });
        CustomGridLayoutManager layoutManager5 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView5.setLayoutManager(layoutManager5);
        mAppendGridView5.setAdapter(mAppendAdapter5);
        mNoDataTxt5.setVisibility(mAppendAdapter5.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        // Right-bank road photos, stored in afterPicList under imgType 6.
        mAppendAdapter6 = new BridgeImageRvAdapterPlus<>(getContext(), bridgeInfo.getAfterPicList());
        mAppendAdapter6.setMAX_IMG_COUNT(9);
        mAppendAdapter6.setShowDeleteNotice(true);
        mAppendAdapter6.setShowAddBtnAndShowDeleteBtn(true, false);
        mTxtAppendImg6.setOnClickListener(view -> {
            // Allows one right-bank photo.
            if (mAppendAdapter6.getDatas().size() >= 1) {
                MyToastUtil.showShort(getContext(), "右岸路面照最多拍摄1张!");
                return;
            }
            imgType = 6;
            showChooseImgDialog();
        });
        mAppendAdapter6.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<BridgeCheckFileVo>() {
            @Override
            public void onItemClick(BridgeCheckFileVo bridgeCheckFileVo, View view, int position) {
                if (position < mAppendAdapter6.getMAX_IMG_COUNT() && position == mAppendAdapter6.getItemCount() - 1 && mAppendAdapter6.isShowAddBtn()) {
                    imgType = 6;
                    showChooseImgDialog();
                } else {
                    //照片预览
                    List<String> paths = mAppendAdapter6.getDatas().stream().map(bridgeCheckFileVo1 -> bridgeCheckFileVo1.getPath()).collect(Collectors.toList());
                    ArrayList<String> pathList = new ArrayList<>();
                    pathList.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(MsqCollectFragment.this, null, pathList, position);
                }
            }

            @Override
            public void onDeleteClick(BridgeCheckFileVo bridgeCheckFileVo, int position) {
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    dialog.dismiss();
                    List<BridgeCheckFileVo> fileVoList = new ArrayList<>();
                    fileVoList.add(bridgeCheckFileVo);
                    mAppendAdapter6.removeData(fileVoList);
                    mNoDataTxt6.setVisibility(mAppendAdapter6.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                dialog.show();
            }
        });
        CustomGridLayoutManager layoutManager6 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView6.setLayoutManager(layoutManager6);
        mAppendGridView6.setAdapter(mAppendAdapter6);
        mNoDataTxt6.setVisibility(mAppendAdapter6.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        // Copies the record into the views. For a new record the text fields stay empty, apart
        // from city and county set above.
        mTxtCity.setText(bridgeInfo.getCity());
        mTxtCounty.setText(bridgeInfo.getCounty());
        mTxtTown.setText(bridgeInfo.getTown());
        mTxtVillage.setText(bridgeInfo.getVillage());
        mTxtBName.setText(bridgeInfo.getbName());
        mTxtBCode.setText(bridgeInfo.getbCode());
        mTxtBRiver.setText(bridgeInfo.getbRiver());
        mTxtTechLevel.setText(bridgeInfo.getTechLevel());
        mTxtRoadCode.setText(bridgeInfo.getRoadCode());
        // Numeric fields are nullable Doubles, so text is filled only when a value exists. The
        // decimal input type is applied either way.
        if (bridgeInfo.getLength() != null) {
            mTxtLength.setText(bridgeInfo.getLength().toString());
        }
        mTxtLength.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (bridgeInfo.getWidth() != null) {
            mTxtWidth.setText(bridgeInfo.getWidth().toString());
        }
        mTxtWidth.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Builds "lat,lon" only when both halves exist, the order saveData expects when it splits
        // on the comma. For example, lat 30.5 and lon 114.3 show as "30.5,114.3".
        if (bridgeInfo.getLat() != null && bridgeInfo.getLon() != null) {
            mTxtCenterGps.setText(bridgeInfo.getLat().toString() + "," + bridgeInfo.getLon().toString());
        }
        mTxtLeftStructureType.setText(bridgeInfo.getLeftStructureType());
        if (bridgeInfo.getLeftRoadWidth() != null) {
            mTxtLeftRoadWidth.setText(bridgeInfo.getLeftRoadWidth().toString());
        }
        mTxtLeftRoadWidth.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mTxtLeftStructureMaterials.setText(bridgeInfo.getLeftStructureMaterials());
        if (bridgeInfo.getLeftLat() != null && bridgeInfo.getLeftLon() != null) {
            mTxtLeftGps.setText(bridgeInfo.getLeftLat().toString() + "," + bridgeInfo.getLeftLon().toString());
        }
        mTxtRightStructureType.setText(bridgeInfo.getRightStructureType());
        if (bridgeInfo.getRightRoadWidth() != null) {
            mTxtRightRoadWidth.setText(bridgeInfo.getRightRoadWidth().toString());
        }
        mTxtRightRoadWidth.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mTxtRightStructureMaterials.setText(bridgeInfo.getRightStructureMaterials());
        if (bridgeInfo.getRightLat() != null && bridgeInfo.getRightLon() != null) {
            mTxtRightGps.setText(bridgeInfo.getRightLat().toString() + "," + bridgeInfo.getRightLon().toString());
        }
        if (bridgeInfo.getRiverWidth() != null) {
            mTxtRiverWidth.setText(bridgeInfo.getRiverWidth().toString());
        }
        mTxtRiverWidth.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (bridgeInfo.getWaterHeight() != null) {
            mTxtWaterHeight.setText(bridgeInfo.getWaterHeight().toString());
        }
        mTxtWaterHeight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mTxtOnlinePass.setText(bridgeInfo.getOnlinePass());
        mTxtReplaceBridge.setText(bridgeInfo.getReplaceBridge());
        mTxtPiersType.setText(bridgeInfo.getPiersType());
        mTxtCrossObjType.setText(bridgeInfo.getCrossObjType());
        mTxtBuildDate.setText(bridgeInfo.getBuildDate());
        mTxtNotes.setText(bridgeInfo.getNotes());
        // The save button shows for new records or when the audit state is 未审核 (not reviewed) or
        // 省局退回 (returned by the provincial bureau). StrUtil.equalsAny is false for a null state,
        // so an existing record with no state hides the button.
        mTxtSaveBtn.setVisibility((isAddData || StrUtil.equalsAny(bridgeInfo.getAuditState(), "未审核", "省局退回")) ? View.VISIBLE : View.GONE);

        // Applies the planned-date rule to the measure loaded from the record. Without this call
        // the row would keep its layout default.
        updateOtherVisibility();
    }

    /**
     * 获取GPS
     */
    @OnClick({R.id.msq_collect_centerGps_txt, R.id.msq_collect_leftGps_txt, R.id.msq_collect_rightGps_txt})
    public void gpsClick(View view) {
        // Only one location request at a time. isOnLocationReq is cleared in doLocation, so the
        // guard lifts when a fix arrives.
        if (isOnLocationReq) {
            MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
            return;
        }
        isOnLocationReq = true;
        // Records which point the next fix belongs to. doLocation reads gpsType when the fix
        // arrives, not when the request starts.
        if (view.getId() == R.id.msq_collect_centerGps_txt) {
            gpsType = 1;
        } else if (view.getId() == R.id.msq_collect_leftGps_txt) {
            gpsType = 2;
        } else if (view.getId() == R.id.msq_collect_rightGps_txt) {
            gpsType = 3;
        }
        startLocation();
    }

    private void startLocation() {
        // Loading dialog for the fix, replacing any earlier tipDialog. doLocation dismisses it.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中...")
                .create();
        tipDialog.show();
        // The listener stores the fix on the record and in the matching view. It then stops
        // location updates, so one fix answers one click.
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location location) {
                isOnLocationReq = false;
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                // Writes the coordinates to the record first and formats the text from the
                // record's getters. The view and the record therefore show the same
                // Double.toString values.
                double lat = location.getLatitude();
                double lon = location.getLongitude();
                if (gpsType == 1) {
                    bridgeInfo.setLat(lat);
                    bridgeInfo.setLon(lon);
                    mTxtCenterGps.setText(bridgeInfo.getLat().toString() + "," + bridgeInfo.getLon().toString());
                } else if (gpsType == 2) {
                    bridgeInfo.setLeftLat(lat);
                    bridgeInfo.setLeftLon(lon);
                    mTxtLeftGps.setText(bridgeInfo.getLeftLat().toString() + "," + bridgeInfo.getLeftLon().toString());
                } else if (gpsType == 3) {
                    bridgeInfo.setRightLat(lat);
                    bridgeInfo.setRightLon(lon);
                    mTxtRightGps.setText(bridgeInfo.getRightLat().toString() + "," + bridgeInfo.getRightLon().toString());
                }
                //停止定位
                AndroidLocationUtil.getInstance(getContext()).stopLocation();
            }

            @Override
            public void doRefreshStake(MilestoneInfo info) {

            }
        }, 1000, false);
    }


    /**
     * 导航
     */
    @OnClick({R.id.msq_collect_nav_txt})
    public void navClick(View view) {
        // Navigation uses the record's centre point, not the left or right points. A location
        // picked or loaded earlier is enough; the form need not be saved first.
        Double lon = bridgeInfo.getLon();
        Double lat = bridgeInfo.getLat();
        if (lon == null || lat == null) {
            MyToastUtil.showShort(getContext(), "暂无位置信息，无法导航！");
            return;
        }
        // Coordinates pass through PositionUtil.gps84_To_Gcj02, and the returned Gps values are
        // turned into strings for the map intents.
        Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);
        String lon2 = gps.getWgLon() + "";
        String lat2 = gps.getWgLat() + "";

        // A fresh dialog is built each time, and an option slot is filled only when the app with
        // the checked package name is installed. The dialog is assigned to the shared field that
        // showOptionsPick1 reuses later.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        boolean isExist1 = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean isExist2 = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
        if (isExist1) {
            mCommonOptDialog.setOption1("百度地图", (view1) -> {
                DaoHangUtils.goToBMap(getContext(), lat2, lon2, "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }
        if (isExist2) {
            mCommonOptDialog.setOption2("高德地图", (view1) -> {
                DaoHangUtils.goToGaoDeMap(getContext(), lat2, lon2, "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }
        // With neither app installed, the dialog is built but never shown, and only a toast
        // appears.
        if (!isExist1 && !isExist2) {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        } else {
            mCommonOptDialog.show();
        }
    }

    /**
     * 照片拍摄遇到的问题
     */
    @OnClick({R.id.msq_collect_take_photo_faq_txt})
    public void faqPick(View view) {
        // Opens the photo-help picture in the shared image browser at index 0.
        ArrayList<String> pathList = new ArrayList<>();
        pathList.add("http://file.example:9004/app/image/1731316927884.png");
        ImageBrowseFragmentPlus.showImageBrowseFragment(MsqCollectFragment.this, null, pathList, 0);
    }

    @OnClick({R.id.msq_collect_buildDate_txt})
    public void buildData(View view) {
        // Lower bound for the picker: January 1 of the first year at 00:00. Seconds and
        // milliseconds keep the current values, because only the fields shown are set on
        // Calendar.getInstance().
        Calendar starCalendar = Calendar.getInstance();
        starCalendar.set(Calendar.YEAR, 2010);// 初始化最小日期
        starCalendar.set(Calendar.MONTH, 0);
        starCalendar.set(Calendar.DAY_OF_MONTH, 1);
        starCalendar.set(Calendar.HOUR_OF_DAY, 00);
        starCalendar.set(Calendar.MINUTE, 00);
        Date startDate = starCalendar.getTime();

        Calendar endCalendar = Calendar.getInstance();
        // Upper bound: January 1 of the last year at 00:00, built the same way.
        endCalendar.set(Calendar.YEAR, 2030);// 初始化最大日期
        endCalendar.set(Calendar.MONTH, 0);
        endCalendar.set(Calendar.DAY_OF_MONTH, 1);
        endCalendar.set(Calendar.HOUR_OF_DAY, 00);
        endCalendar.set(Calendar.MINUTE, 00);
        Date endDate = endCalendar.getTime();

        // Date-only picker (setShowTime false) with looping wheels. Colours and title are set on
        // the builder.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择年月日")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setLoopScroll(true);

        // The picker opens on the date already in the field. An empty or non yyyy-MM-dd text
        // throws ParseException and falls back to the current date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date defDate = null;
        try {
            defDate = sdf.parse(mTxtBuildDate.getText().toString());
        } catch (ParseException e) {
            defDate = new Date();
        }
        // The chosen date is written back as yyyy-MM-dd, the same pattern used to parse the
        // default above.
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date -> {
            Calendar selected = Calendar.getInstance();
            selected.setTime(date);

            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            mTxtBuildDate.setText(sdf1.format(date));
        }, startDate, endDate, builder);
        dateTimePicker.show(defDate);
    }


    /**
     * 基础选择，例如是否
     */
    @OnClick({R.id.msq_collect_onlinePass_txt, R.id.msq_collect_replaceBridge_txt})
    public void optionsPick1(View view) {
        // The cast is guarded because ButterKnife passes the clicked View, while the picker writes
        // text into a TextView.
        if (view instanceof TextView) {
            showOptionsPick1((TextView) view);
        }
    }


    /**
     * Reuses the shared options dialog. Both slots are set again here, so any options navClick
     * left in it are replaced before it shows.
     */
    private void showOptionsPick1(TextView textView) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // Writes the literal 是 or 否 into the clicked field. saveClick only checks that the field
        // is non-empty.
        mCommonOptDialog.setOption1("是", (view) -> {
            textView.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否", (view) -> {
            textView.setText("否");
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * 基础选字典表
     */
    @OnClick({R.id.msq_collect_techLevel_txt, R.id.msq_collect_piersType_txt, R.id.msq_collect_crossObjType_txt, R.id.msq_collect_leftStructureType_txt, R.id.msq_collect_rightStructureType_txt, R.id.msq_collect_leftStructureMaterials_txt, R.id.msq_collect_rightStructureMaterials_txt})
    public void optionsPick2(View view) {
        // Maps the clicked view id to its option list. Left and right fields share a list, and
        // each list is copied before being passed to the dialog.
        if (view instanceof TextView) {
            int parentId = view.getId();
            List<String> dictOptions = new ArrayList<>();
            if (parentId == R.id.msq_collect_techLevel_txt) {
                dictOptions = new ArrayList<>(techLevelMap);
            } else if (parentId == R.id.msq_collect_piersType_txt) {
                dictOptions = new ArrayList<>(piersTypeMap);
            } else if (parentId == R.id.msq_collect_crossObjType_txt) {
                dictOptions = new ArrayList<>(crossObjTypeMap);
            } else if (parentId == R.id.msq_collect_leftStructureType_txt || parentId == R.id.msq_collect_rightStructureType_txt) {
                dictOptions = new ArrayList<>(StructureTypeMap);
            } else if (parentId == R.id.msq_collect_leftStructureMaterials_txt || parentId == R.id.msq_collect_rightStructureMaterials_txt) {
                dictOptions = new ArrayList<>(StructureMaterials);
            }
            // All these fields use single choice. The multi-pick path exists only for callers that
            // pass true.
            showOptionsPick2((TextView) view, dictOptions, false);
        }
    }

    /**
     * One dialog per call. It is built, filled and shown here, and each listener dismisses it
     * after writing the result.
     */
    private void showOptionsPick2(TextView textView, List<String> options, boolean isMultiPick) {
        CommonDictMultipleOptionsDialog dialog = new CommonDictMultipleOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        if (isMultiPick) {
            dialog.setShowMultiplePick();
        }
        dialog.loadCommonOptions(options);
        // Preselects the current text split on commas, the separator the multi-pick listener joins
        // with. An empty field yields a list holding one empty string.
        dialog.setMultiOptions(Arrays.asList(textView.getText().toString().split(",")));
        // Single pick writes the option's getSdValueName(). It then re-runs updateOtherVisibility,
        // because a new measure can show or hide the date row.
        dialog.setOptionClickListener((option, position) -> {
            textView.setText(option.getSdValueName());
            updateOtherVisibility();
            dialog.dismiss();
        });
        // Multi pick joins the value names with commas in pick order, so a later call to this
        // dialog can split them again.
        dialog.setMultiOptionClickListener(pickOptions -> {
            List<String> dicName = pickOptions.stream().map(d -> d.getSdValueName()).collect(Collectors.toList());
            String result = dicName.stream().collect(Collectors.joining(","));
            textView.setText(result);
            updateOtherVisibility();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 更新其它条件的可见性
     */
    private void updateOtherVisibility() {
        //防范措施选择加固改造或拆除重建时，显示计划改造时间选择
        if (StrUtil.containsAny(mTxtCrossObjType.getText().toString(), "加固改造", "拆除重建")) {
            mLinBuildDate.setVisibility(View.VISIBLE);
        } else {
            mLinBuildDate.setVisibility(View.GONE);
        }
    }

    /**
     * 保存
     */
    @OnClick({R.id.msq_collect_save_btn})
    public void saveClick(View view) {

        // Validation runs top to bottom, and only the first failure is toasted. Only when every
        // check passes is the confirmation shown.
        if (bridgeInfo == null) {
            MyToastUtil.showShort(getContext(), "数据错误，请重启软件再试!");
        } else if (StrUtil.isEmpty(mTxtTown.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入乡镇");
        } else if (StrUtil.isEmpty(mTxtVillage.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入村");
        } else if (StrUtil.isEmpty(mTxtBName.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入桥梁名称");
        } else if (StrUtil.isEmpty(mTxtBCode.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入桥梁编码");
        } else if (StrUtil.isEmpty(mTxtBRiver.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入桥梁所跨河道名称");
        } else if (StrUtil.isEmpty(mTxtTechLevel.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择技术状况评定等级");
        } else if (StrUtil.isEmpty(mTxtRoadCode.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入桥梁所在路线编码");
        } else if (StrUtil.isEmpty(mTxtLength.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入桥梁全长");
        } else if (StrUtil.isEmpty(mTxtWidth.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入桥梁宽度");
        } else if (StrUtil.isEmpty(mTxtCenterGps.getText().toString()) || !StrUtil.containsAny(mTxtCenterGps.getText().toString(), ",")) {
            MyToastUtil.showShort(getContext(), "请获取桥梁中心点位置信息");
        } else if (StrUtil.isEmpty(mTxtLeftStructureType.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择左岸道路行政等级");
        } else if (StrUtil.isEmpty(mTxtLeftRoadWidth.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入左岸路面宽度");
        } else if (StrUtil.isEmpty(mTxtLeftStructureMaterials.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择左岸路面类型");
        } else if (StrUtil.isEmpty(mTxtLeftGps.getText().toString()) || !StrUtil.containsAny(mTxtLeftGps.getText().toString(), ",")) {
            MyToastUtil.showShort(getContext(), "请获取桥梁起点位置信息");
        } else if (CollectionUtil.isEmpty(mAppendAdapter5.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传左岸路面照片");
        } else if (StrUtil.isEmpty(mTxtRiverWidth.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入桥梁所跨河道宽度");
        } else if (StrUtil.isEmpty(mTxtWaterHeight.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入汛期最高水位漫过桥面高度");
        } else if (StrUtil.isEmpty(mTxtOnlinePass.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择桥梁是否为群众出行唯一通道");
        } else if (StrUtil.isEmpty(mTxtReplaceBridge.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择桥梁上下游1公里内是否另有桥梁代替通行");
        } else if (StrUtil.isEmpty(mTxtPiersType.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择桥梁现状");
        } else if (StrUtil.isEmpty(mTxtCrossObjType.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择下阶段计划采取的“一桥一策”防范措施");
        } else if (mLinBuildDate.getVisibility() == View.VISIBLE && StrUtil.isEmpty(mTxtBuildDate.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择计划改造时间");
        } else if (CollectionUtil.isEmpty(mAppendAdapter1.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传正面照片");
        } else if (CollectionUtil.isEmpty(mAppendAdapter2.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传立面照片");
        } else if (CollectionUtil.size(mAppendAdapter2.getDatas()) < 2) {
            MyToastUtil.showShort(getContext(), "请上传2张立面照片");
        } else if (CollectionUtil.isEmpty(mAppendAdapter3.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传上游情况照片");
        } else if (CollectionUtil.isEmpty(mAppendAdapter4.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传下游情况照片");
        } else if (StrUtil.isEmpty(mTxtRightStructureType.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择右岸道路行政等级");
        } else if (StrUtil.isEmpty(mTxtRightRoadWidth.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入右岸路面宽度");
        } else if (StrUtil.isEmpty(mTxtRightStructureMaterials.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择右岸路面类型");
        } else if (StrUtil.isEmpty(mTxtRightGps.getText().toString()) || !StrUtil.containsAny(mTxtRightGps.getText().toString(), ",")) {
            MyToastUtil.showShort(getContext(), "请获取桥梁止点位置信息");
        } else if (CollectionUtil.isEmpty(mAppendAdapter6.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传右岸路面照片");
        } else {
            // After confirmation the record is filled and saved. Cancelling leaves the form and
            // the record unchanged.
            SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否保存?").setOnSureClickListener(v -> {
                dialog.dismiss();
                saveData();
            });
            dialog.show();
        }
    }

    /**
     * 保存数据
     */
    private void saveData() {
        // The loading dialog stays up during the upload. The success or error callback, or
        // showSaveDialog, dismisses it.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();
        // Copies every view back into the record, including read-only city and county. Text fields
        // are stored as shown, even when empty.
        bridgeInfo.setCounty(mTxtCounty.getText().toString());
        bridgeInfo.setCity(mTxtCity.getText().toString());
        bridgeInfo.setTown(mTxtTown.getText().toString());
        bridgeInfo.setVillage(mTxtVillage.getText().toString());
        bridgeInfo.setbName(mTxtBName.getText().toString());
        bridgeInfo.setbCode(mTxtBCode.getText().toString());
        bridgeInfo.setbRiver(mTxtBRiver.getText().toString());
        bridgeInfo.setTechLevel(mTxtTechLevel.getText().toString());
        bridgeInfo.setRoadCode(mTxtRoadCode.getText().toString());
        // A numeric field is set only when isNumber accepts the text. Otherwise the record keeps
        // its previous value; for example, "12.5" sets 12.5, while "12.5m" leaves the old length.
        if (NumberUtil.isNumber(mTxtLength.getText().toString())) {
            bridgeInfo.setLength(NumberUtil.parseNumber(mTxtLength.getText().toString()).doubleValue());
        }
        if (NumberUtil.isNumber(mTxtWidth.getText().toString())) {
            bridgeInfo.setWidth(NumberUtil.parseNumber(mTxtWidth.getText().toString()).doubleValue());
        }
        // splitToArray on "lat,lon" gives two parts. Index 1 exists because saveClick required a
        // comma. For example, "30.5,114.3" sets lat 30.5 and lon 114.3.
        String[] split = StrUtil.splitToArray(mTxtCenterGps.getText().toString(), ",");
        String split1 = split[0];
        String split2 = split[1];
        if (NumberUtil.isNumber(split1)) {
            bridgeInfo.setLat(NumberUtil.parseNumber(split1).doubleValue());
        }
        if (NumberUtil.isNumber(split2)) {
            bridgeInfo.setLon(NumberUtil.parseNumber(split2).doubleValue());
        }
        bridgeInfo.setLeftStructureType(mTxtLeftStructureType.getText().toString());
        if (NumberUtil.isNumber(mTxtLeftRoadWidth.getText().toString())) {
            bridgeInfo.setLeftRoadWidth(NumberUtil.parseNumber(mTxtLeftRoadWidth.getText().toString()).doubleValue());
        }
        bridgeInfo.setLeftStructureMaterials(mTxtLeftStructureMaterials.getText().toString());
        // Same split for the left-bank point, parsed into leftLat and leftLon.
        String[] split3 = StrUtil.splitToArray(mTxtLeftGps.getText().toString(), ",");
        String split3lat = split3[0];
        String split3lon = split3[1];
        if (NumberUtil.isNumber(split3lat)) {
            bridgeInfo.setLeftLat(NumberUtil.parseNumber(split3lat).doubleValue());
        }
        if (NumberUtil.isNumber(split3lon)) {
            bridgeInfo.setLeftLon(NumberUtil.parseNumber(split3lon).doubleValue());
        }
        bridgeInfo.setRightStructureType(mTxtRightStructureType.getText().toString());
        if (NumberUtil.isNumber(mTxtRightRoadWidth.getText().toString())) {
            bridgeInfo.setRightRoadWidth(NumberUtil.parseNumber(mTxtRightRoadWidth.getText().toString()).doubleValue());
        }
        bridgeInfo.setRightStructureMaterials(mTxtRightStructureMaterials.getText().toString());
        // Same split for the right-bank point. A non-numeric half keeps the record's old value.
        String[] split4 = StrUtil.splitToArray(mTxtRightGps.getText().toString(), ",");
        String split4lat = split4[0];
        String split4lon = split4[1];
        if (NumberUtil.isNumber(split4lat)) {
            bridgeInfo.setRightLat(NumberUtil.parseNumber(split4lat).doubleValue());
        }
        if (NumberUtil.isNumber(split4lon)) {
            bridgeInfo.setRightLon(NumberUtil.parseNumber(split4lon).doubleValue());
        }
        if (NumberUtil.isNumber(mTxtRiverWidth.getText().toString())) {
            bridgeInfo.setRiverWidth(NumberUtil.parseNumber(mTxtRiverWidth.getText().toString()).doubleValue());
        }
        if (NumberUtil.isNumber(mTxtWaterHeight.getText().toString())) {
            bridgeInfo.setWaterHeight(NumberUtil.parseNumber(mTxtWaterHeight.getText().toString()).doubleValue());
        }
        bridgeInfo.setOnlinePass(mTxtOnlinePass.getText().toString());
        bridgeInfo.setReplaceBridge(mTxtReplaceBridge.getText().toString());
        bridgeInfo.setPiersType(mTxtPiersType.getText().toString());
        bridgeInfo.setCrossObjType(mTxtCrossObjType.getText().toString());
        bridgeInfo.setBuildDate(mTxtBuildDate.getText().toString());
        bridgeInfo.setNotes(mTxtNotes.getText().toString());
        // Stamps the checker from the CimsUser cached under UserInfo/cimsUser, falling back to a
        // blank CimsUser, and sets the check time to now in yyyy-MM-dd HH:mm:ss.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        bridgeInfo.setCheckId(cimsUser.getUId());
        bridgeInfo.setCheckName(cimsUser.getuNickname());
        String checkTime = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        bridgeInfo.setCheckTime(checkTime);
        // Flattens the six grids in a fixed order: front, side, upstream, downstream, left, right.
        // New items carry the imageType set in addStepFiles, which tells their grid apart inside
        // the single list.
        List<BridgeCheckFileVo> frontList = mAppendAdapter1.getDatas();
        List<BridgeCheckFileVo> sideList = mAppendAdapter2.getDatas();
        List<BridgeCheckFileVo> upstreamList = mAppendAdapter3.getDatas();
        List<BridgeCheckFileVo> downstreamList = mAppendAdapter4.getDatas();
        List<BridgeCheckFileVo> beforeList = mAppendAdapter5.getDatas();
        List<BridgeCheckFileVo> afterList = mAppendAdapter6.getDatas();
        List<BridgeCheckFileVo> addImgList = new ArrayList<>();
        addImgList.addAll(frontList);
        addImgList.addAll(sideList);
        addImgList.addAll(upstreamList);
        addImgList.addAll(downstreamList);
        addImgList.addAll(beforeList);
        addImgList.addAll(afterList);
        //保存附件照片
        String addImgListJsonStr = new Gson().toJson(addImgList);
        bridgeInfo.setAllPicListJsonStr(addImgListJsonStr);

        // Online saves go through PatrolUploadUtils with the filled record. Offline saves go
        // straight to the local-draft prompt.
        if (NetworkUtils.isHaveInternet()) {
            PatrolUploadUtils.getInstance().startUploadMsq(getContext(), bridgeInfo, new PatrolUploadUtils.UpLoadListener() {
                @Override
                public void OnSuccess() {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                    back();
                }

                @Override
                public void OnError(String msg) {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "保存失败" + msg, Toast.LENGTH_SHORT).show();
                    isSaveERROR = true;
                    showSaveDialog();
                }
            });
        } else {
            showSaveDialog();
        }
    }

    /**
     * Dismisses any loader left from saveData before asking. Only the sure text is set on this
     * dialog, and confirming runs doSave.
     */
    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setTitle("提示").setTxtSure("确定").setContent("请确认是否暂存，数据将保存在待上传中?").setOnSureClickListener(v -> {
            dialog.dismiss();
            doSave();
        });
        dialog.show();
    }

    private void doSave() {
        // Runs on a new thread. It deletes any row with this mdcId, with single quotes in the id
        // doubled inside the literal, then inserts the record with updateFlag 0, so a repeated
        // draft save replaces the row instead of adding a second one.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                    DBService dbNdxs = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class);
                    dbNdxs.executeSql("delete from bridge_ms_disaster_check where  mdcId = '" + StrUtil.replace(bridgeInfo.getMdcId(), "'", "''") + "'");
                    bridgeInfo.setUpdateFlag(0);
                    emitter.onNext(dbNdxs.insert(bridgeInfo) + "");
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            if (StrUtil.equals("1", id)) {
                                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new UpdateYhxcLocalEvent());

                                super.onBackPressed();
                            } else {
                                Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                            }
                            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            Toast.makeText(getContext(), "保存失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        });
    }


    /**
     * Album picks start MediaChoseActivity with chose_mode 0 and return through onEventMainThread.
     * Camera shots start GLJProjectCollectFragmentPlus with isContinueTake false and return
     * through onFragmentResult. Both handlers are set again on each call.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", (view) -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 0);
            startActivityForResult(intent, REQUEST_IMAGE_PICK);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", (view) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("isContinueTake", false);  //连续拍摄
            GLJProjectCollectFragmentPlus glj = new GLJProjectCollectFragmentPlus();
            glj.setArguments(bundle);
            startFragmentForResult(glj, REQUEST_IMAGE_TAKE);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }


    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Album results arrive as an ActivityResultEvent. Only RESULT_OK with REQUEST_IMAGE_PICK
        // is handled, and of the selected paths only the first is used.
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_PICK) {
                Intent data = event.getData();
                ArrayList<String> mSelectPath = data.getStringArrayListExtra("data");
                if (mSelectPath.size() > 0) {
                    String imgPath = mSelectPath.get(0);
                    // The chosen file is compressed first. The handler acts only on message what
                    // 100, whose obj is the compressed path, and passes that single path to
                    // addStepFiles.
                    BitmapCompressUtil.get().compressImgFile(getContext(), imgPath, 500, new Handler(message -> {
                        if (message.what == 100) {
                            String compressImg = (String) message.obj;
                            List<String> compressImgs = new ArrayList<>();
                            compressImgs.add(compressImg);
                            addStepFiles(compressImgs);
                        }
                        return false;
                    }));
                }
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Camera results use the mediaPathList extra. Every returned path is added, under the
        // imgType set when the chooser opened.
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_TAKE && data != null && data.hasExtra("mediaPathList")) {
            addStepFiles(data.getStringArrayListExtra("mediaPathList"));
        }
    }

    /**
     * Wraps each path in a BridgeCheckFileVo that carries the current imgType and the local file
     * path. Then it appends all of them to the grid chosen by imgType.
     */
    public void addStepFiles(List<String> uris) {
        List<BridgeCheckFileVo> addImgList = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            BridgeCheckFileVo bridgeCheckFileVo = new BridgeCheckFileVo();
            bridgeCheckFileVo.setImageType(imgType);
            bridgeCheckFileVo.setLocalFilePath(uris.get(i));
            addImgList.add(bridgeCheckFileVo);
        }
        // Routing depends on imgType staying unchanged from the chooser click until the result
        // arrives. A value outside 1 to 6 adds nothing.
        switch (imgType) {
            case 1:
                mAppendAdapter1.addData(addImgList);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mAppendAdapter2.addData(addImgList);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
                mAppendAdapter3.addData(addImgList);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 4:
                mAppendAdapter4.addData(addImgList);
                mNoDataTxt4.setVisibility(mAppendAdapter4.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 5:
                mAppendAdapter5.addData(addImgList);
                mNoDataTxt5.setVisibility(mAppendAdapter5.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 6:
                mAppendAdapter6.addData(addImgList);
                mNoDataTxt6.setVisibility(mAppendAdapter6.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates when the fragment is destroyed, so a request started by gpsClick
        // does not keep running after the screen is gone.
        AndroidLocationUtil.getInstance(getContext()).stopLocation();
    }
}
