/*
 * Runs a field form that edits one GhxmhcGsd26 record while recording a GPS route with running
 * mileage on a map and collecting three groups of photos. initContent works out which record to
 * show, fills the widgets through setDetail, and sets up pickers, photo grids, saved tracks and
 * the map. Location fixes then flow into locationListenerX, which grows xcgjList and the mileage
 * field while recording is on. saveData copies every widget back into the record, merges the
 * photos and splits track points into segments, then either writes the record to the local table
 * through doSave or uploads it, falling back to showSaveDialog. The record's shFlag chooses the
 * mode: 0 is editable and tracks location, while any other value hides the save buttons and shows
 * stored data only.
 */
package com.elbetra.feature.gfxmcj.fragment.two.gsd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.selsatec.android.ToolKits;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.NetworkUtils;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.adapter.BridgeImageRvAdapterPlus;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.roadproject.entity.ExtInfoVo;
import com.elbetra.feature.roadproject.entity.GhxmBase;
import com.elbetra.feature.roadproject.entity.GhxmGps;
import com.elbetra.feature.roadproject.entity.GhxmhcGsd26;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjBaseFragment;
import com.elbetra.feature.gfxmcj.utils.Ghxmhc26UploadUtils;
import com.elbetra.feature.gfxmcj.view.GhxmcjTitleBarView;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.GLJProjectMapViewPlus;
import com.elbetra.feature.riskcheck.entity.RiskCheckFileVo;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.BitmapCompressUtil;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;
import com.elbetra.util.SoftKeyBoardListener;
import com.elbetra.util.location.AndroidLocationUtil;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GhxmcjGsdCollect2026Fragment extends GhxmcjBaseFragment {
    /**
     * The single record that every widget is filled from and written back to. initContent may swap
     * it for the locally stored copy with the same gsdId, and creates a new one with shFlag 0 when
     * no record is passed in.
     */
    private GhxmhcGsd26 roadProjectRecord;

    @BindView(R.id.ghxmcj_2026_collect_hcrq_txt)
    TextView txtHcrq;
    @BindView(R.id.ghxmcj_2026_collect_sfsjxjsd_label)
    TextView labelSfsjxjsd;
    @BindView(R.id.ghxmcj_2026_collect_sjjsdd_label)
    TextView labelSjjsdd;
    @BindView(R.id.ghxmcj_2026_collect_sfsjxjsd_txt)
    EditText etSfsjxjsd;

    @BindView(R.id.ghxmcj_2026_collect_sjjsdd_lin)
    LinearLayout linSjjsdd;
    @BindView(R.id.ghxmcj_2026_collect_sjjsdd_txt)
    EditText etSjjsdd;

    @BindView(R.id.ghxmcj_2026_detail_base_info_division_view)
    View divisionView;

    /**
     * Sets isSaveGps. Turning it on by hand also starts a new track segment by resetting
     * timeStamp.
     */
    @BindView(R.id.switch_record_gps)
    Switch switch_record_gps;
    /**
     * Clears the recorded track; its listener is set near the end of initContent.
     */
    @BindView(R.id.ghxmcj_2026_mlxcl_clear_guiji)
    TextView clearGuiji;
    //地图
    @BindView(R.id.ghxmcj_2026_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;

    /**
     * Photo group 1 (imageType 1). saveClick refuses to submit while it is empty, and an editable
     * record with no photo here opens the picker on entry.
     */
    @BindView(R.id.ghxmcj_2026_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;
    @BindView(R.id.ghxmcj_2026_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;
    @BindView(R.id.ghxmcj_2026_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;

    /**
     * Photo group 2 (imageType 2), also required by saveClick before submitting.
     */
    @BindView(R.id.ghxmcj_2026_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    @BindView(R.id.ghxmcj_2026_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;
    @BindView(R.id.ghxmcj_2026_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;

    /**
     * Photo group 3 (imageType 3), optional for submitting.
     */
    @BindView(R.id.ghxmcj_2026_append_attach_gridview_3)
    RecyclerView mAppendGridView3;
    @BindView(R.id.ghxmcj_2026_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;
    @BindView(R.id.ghxmcj_2026_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;

    private boolean isEdit  = false;

    private boolean isStartPoiService = false;
    private boolean isOnLocationReq = false;

    public static final int REQUEST_IMAGE_TAKE = 10301;
    /**
     * Request code for the album picker. onEventMainThread handles only events that carry this
     * code.
     */
    public static final int REQUEST_IMAGE_PICK = 52211;
    /**
     * Holds every point recorded in this session, plus the points restored from getXcgjListAll for
     * an unreported record. saveData regroups the whole list by groupBy into xcgjJson, so clearing
     * it here also drops those points from the next save.
     */
    private List<GhxmGps> xcgjList = new ArrayList<>();//采集轨迹点

    /**
     * Group key stamped on each new point; points with the same key form one segment. A value of 0
     * means no segment has started, so the next fix sets it to the current time and clears the map
     * view's cache. Turning the switch on by hand also resets it, which begins a new segment.
     */
    private long timeStamp = 0;
    /**
     * While false, fixes still move the stored previous position but add no distance, no points
     * and no width prompt.
     */
    private boolean isSaveGps = true;

    //上一个定位点
    private double latitude;
    /**
     * Previous raw fix as reported by Location, in degrees. Both stay 0 until the first fix
     * arrives. They are also the coordinates written onto new photos in addStepFiles.
     */
    private double longitude;
    //累计采集里程（米）
    private double location;
    private PolylineOptions options;

    //采集里程
    @BindView(R.id.ghxmcj_2026_collect_cjlc_txt)
    EditText etCjlc;
    //是否已保存
    private boolean isSave;

    @BindView(R.id.ghxmcj_2026_collect_dqjszt_txt)
    TextView txtDqjszt;
    @BindView(R.id.ghxmcj_2026_collect_sfysgzym_txt)
    TextView txtSfysgzym;
    @BindView(R.id.ghxmcj_2026_collect_sffq_txt)
    TextView txtSffq;
    @BindView(R.id.ghxmcj_2026_collect_qzd_txt)
    EditText etQzd;
    @BindView(R.id.ghxmcj_2026_collect_yzx_txt)
    EditText etYzx;
    @BindView(R.id.ghxmcj_2026_collect_sfypfqkjbyz_txt)
    TextView txtSfypfqkjbyz;
    @BindView(R.id.ghxmcj_2026_collect_ljjclm_txt)
    EditText etLjjclm;
    @BindView(R.id.ghxmcj_2026_collect_qlgc_txt)
    TextView txtQlgc;
    @BindView(R.id.ghxmcj_2026_collect_sdgc_txt)
    TextView txtSdgc;
    @BindView(R.id.ghxmcj_2026_collect_sjwctz_txt)
    TextView etSjwctz;
    @BindView(R.id.ghxmcj_2026_collect_sfqxcjgj_txt)
    TextView txtSfqxcjgj;
    @BindView(R.id.ghxmcj_2026_collect_wqxcjyy_txt)
    EditText etWqxcjyy;
    @BindView(R.id.ghxmcj_2026_collect_cjwglc_txt)
    EditText etCjwglc;
    @BindView(R.id.ghxmcj_2026_collect_lmkd6m_txt)
    EditText etLmkd6m;
    @BindView(R.id.ghxmcj_2026_collect_lmkd6_5m_txt)
    EditText etLmkd65m;
    @BindView(R.id.ghxmcj_2026_collect_lmkd7m_txt)
    EditText etLmkd7m;
    @BindView(R.id.ghxmcj_2026_collect_lmkd10m_txt)
    EditText etLmkd10m;
    @BindView(R.id.ghxmcj_2026_collect_lmkd15m_txt)
    EditText etLmkd15m;
    @BindView(R.id.ghxmcj_2026_collect_xjtdq_txt)
    EditText etXjtdq;
    @BindView(R.id.ghxmcj_2026_collect_xjsd_txt)
    EditText etXjsd;
    @BindView(R.id.ghxmcj_2026_collect_jcgmyzx_txt)
    EditText etJcgmyzx;

    @BindView(R.id.ghxmcj_2026_collect_save_btn)
    TextView mbtnSave;
    @BindView(R.id.ghxmcj_2026_collect_zancun_btn)
    TextView mbtnZancun;
    @BindView(R.id.ghxmcj_2026_main_linear)
    LinearLayout mainLinear;
    @BindView(R.id.ghxmcj_2026_collect_sfkg_txt)
    TextView txtSfkg;
    @BindView(R.id.ghxmcj_2026_scroll_down_layout)
    ScrollLayout mScrollLayout;//下拉框
    @BindView(R.id.ghxmcj_2026_title_bar)
    GhxmcjTitleBarView gljTitleBarView;

    //键盘监听，默认关闭
    private SoftKeyBoardListener softKeyBoardListener;

    /**
     * Exit-confirmation dialog used by onBackPressed; other confirmations use local instances.
     */
    private SureCancelDialog sureCancelDialog;

    private CommonOptionsDialog mPicDialog;
    /**
     * Shared by the yes/no pickers and zancunClick, and replaced by a new instance in toLoc. Each
     * caller rebinds its labels and listeners before show, so only the most recent binding is
     * active.
     */
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Loading dialog that saveData and saveOrUpdateExtInfo each replace with a new instance. The
     * callbacks dismiss whichever instance is current at that moment.
     */
    private QMUITipDialog tipDialog;

    /**
     * Puts the record and the continue flag into the arguments only when baseGsd is non-null. With
     * null, the fragment opens with empty arguments and initContent builds a fresh record. Passing
     * false for isGoonConfirm keeps the passed record instead of replacing it with the locally
     * stored copy.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment fragment, GhxmhcGsd26 baseGsd, boolean isGoonConfirm) {
        Bundle bundle = new Bundle();
        if (baseGsd != null) {
            bundle.putSerializable("GhxmhcGsd26", baseGsd);
            bundle.putBoolean("isGoonCheck", isGoonConfirm);
        }
        GhxmcjGsdCollect2026Fragment collectFragment = new GhxmcjGsdCollect2026Fragment();
        collectFragment.setArguments(bundle);
        fragment.startFragment(collectFragment);
    }

    /**
     * Same as the three-argument launcher with the continue flag fixed at true.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment fragment, GhxmhcGsd26 baseGsd) {
        Bundle bundle = new Bundle();
        if (baseGsd != null) {
            bundle.putSerializable("GhxmhcGsd26", baseGsd);
            bundle.putBoolean("isGoonCheck", true);
        }
        GhxmcjGsdCollect2026Fragment collectFragment = new GhxmcjGsdCollect2026Fragment();
        collectFragment.setArguments(bundle);
        fragment.startFragment(collectFragment);
    }

    /**
     * Inflates with no parent view, so layout parameters declared on the layout's root element are
     * not applied at this point.
     */
    @Override
    protected View onCreateViewPlus() {
        LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
        return layoutInflater.inflate(R.layout.fragment_ghxmcj_collect_2026, null);
    }

    /**
     * Runs setup in a fixed order: resolve the record and fill the fields, set up the map and
     * bottom sheet, choose the edit mode and start location, build the three grids, load saved
     * photos, draw saved tracks, then attach the remaining listeners. The grids must exist before
     * saved photos are added to them. roadProjectRecord must be non-null before the shFlag checks
     * in the edit-mode step.
     */
    @Override
    protected void initContent() {
        // Defaults the check date to today. setDetail replaces it when the record carries its own
        // date.
        txtHcrq.setText(DateUtil.format(DateUtil.date(), "yyyy-MM-dd"));
        if (getArguments() != null && getArguments().containsKey("GhxmhcGsd26")) {
            roadProjectRecord = (GhxmhcGsd26) getArguments().getSerializable("GhxmhcGsd26");
            // A missing key reads as true, which matches what the two-argument launcher stores.
            boolean isContinueCheck = getArguments().getBoolean("isGoonCheck", true);
            // A record with a null shFlag skips this block entirely. It is set to 0 further down
            // and handled as editable.
            if (roadProjectRecord.getShFlag() != null) {
                if (roadProjectRecord.getShFlag() == 0) {// 未上报
                    //重载未上报记录里程数
                    try {
                        // Scans every locally stored record. When continuing, it swaps in the one
                        // with the same gsdId, so edits and the track from an earlier session
                        // reappear. If several rows match, the last one in the list wins. Mileage
                        // comes back in metres from the stored kilometres, so 2.5 km gives
                        // location = 2500. Any database error is swallowed and the passed record
                        // is kept.
                        DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd26.class);
                        List<GhxmhcGsd26> collectList = dbService.queryAllData();
                        collectList.forEach(item -> {
                            if (item.getGsdId() != null && item.getGsdId().equals(roadProjectRecord.getGsdId())) {
                                if (isContinueCheck) {
                                    //采集公里数回填计算采集轨迹公里数
                                    roadProjectRecord = item;
                                    item.setShFlag(0);
                                    location = roadProjectRecord.getCollectMileage() != null ? roadProjectRecord.getCollectMileage() * 1000d : 0d;
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                } else {//已提交不能修改
                    // A non-zero shFlag means the record was already submitted. Marking it saved
                    // lets back navigation leave without the exit prompt.
                    isSave = true;
                }
            }
            // 回填所有字段数据
            setDetail();
        }

        gljTitleBarView.setTitleBarClickListener(new GhxmcjTitleBarView.TitleBarClickListener() {
            @Override
            public void doBackClick() {
                // Sends the title-bar back button through onBackPressed so the unsaved-changes
                // prompt applies.
                onBackPressed();
            }

            @Override
            public void doRightClick() {
            }
        });
        //生命周期管理
        diseaseStatMapview.onCreate(savedInstanceState);
        // Gives the map view a weak reference to this fragment, so the map does not keep the
        // fragment alive.
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();
        //修正定位按钮到 ScrollLayout 上方
        int minOffset = PxUtil.dip2px(this.getContext(), 60);
        diseaseStatMapview.setLocationBtnBottomHeight(minOffset);
        initScroll();
        //无传入记录时新建
        if (roadProjectRecord == null) {
            // A fresh record starts unreported, which puts the form into editable mode below.
            roadProjectRecord = new GhxmhcGsd26();
            roadProjectRecord.setShFlag(0);//0未上报
        } else if (roadProjectRecord.getShFlag() == null) {
            roadProjectRecord.setShFlag(0);
        }

        //只读状态不开启定位，并隐藏保存和暂存按钮
        if (roadProjectRecord.getShFlag() == 0) {
            //开启定位
            startAndroidLocService();
        } else {
            // For any shFlag other than 0, location is never started, so no track or mileage is
            // collected. Only the stored data is shown.
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }

        // An empty click listener makes the layout clickable, so taps on its empty areas are
        // consumed there instead of reaching views behind it.
        mainLinear.setOnClickListener(v -> {
        });

        txtAddImg1.setOnClickListener(view -> {
            imgType = 1;
            showChooseImgDialog();
        });
        // Each grid holds at most 9 pictures and shows delete notices. The add control appears
        // only while shFlag is 0, so submitted records show their photos read-only.
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(roadProjectRecord.getShFlag() == 0, false);//未上报才可以修改
        txtAddImg1.setOnClickListener(view -> {
            imgType = 1;
            showChooseImgDialog();
        });

        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo model, View itemView, int position) {
                // Treats a tap as "add" only when it hits the last cell, the add button is shown,
                // and the index is below 9. For example, with 3 photos plus the add cell, the item
                // count is 4 and position 3 opens the picker, while positions 0 to 2 open the
                // viewer.
                if (position < mAppendAdapter1.getMAX_IMG_COUNT()
                        && position == mAppendAdapter1.getItemCount() - 1
                        && mAppendAdapter1.isShowAddBtn()) {
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    // Passes every path in the grid together with the tapped index, so the viewer
                    // opens on the picture that was tapped.
                    List<String> imgPaths = mAppendAdapter1.getDatas().stream()
                            .map(item -> item.getPath())
                            .collect(Collectors.toList());
                    ArrayList<String> paths = new ArrayList<>();
                    paths.addAll(imgPaths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjGsdCollect2026Fragment.this, null, paths, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo model, int position) {
                // Removes the picture only after the user confirms, then updates the empty-grid
                // hint from the remaining count.
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消")
                        .setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(view1 -> {
                            sureCancelDialog.dismiss();
                            List<RiskCheckFileVo> paths = new ArrayList<>();
                            paths.add(model);
                            mAppendAdapter1.removeData(paths);
                            mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });
        // Lays the pictures out four per row.
        CustomGridLayoutManager linearLayoutManager = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(linearLayoutManager);
        mAppendGridView1.setAdapter(mAppendAdapter1);

        // Measures after layout, because getWidth returns 0 before the grid has been laid out. A
        // zero width leaves the adapters' widths unchanged.
        mAppendGridView1.post(() -> {
            int recyclerWidth = mAppendGridView1.getWidth();
            if (recyclerWidth > 0) {
                int padding = 0;
                float itemSpacing = 0;
                // With padding and spacing both 0, totalSpace is 0 and each adapter receives the
                // full grid width; a 1000 px grid gives itemWidth 1000.
                int totalSpace = padding * 2 + (int) (ScreenUtils.getScreenDensity() * itemSpacing * 2);
                int itemWidth = recyclerWidth - totalSpace;
                mAppendAdapter1.setWidth(itemWidth);
                // Adapters 2 and 3 are assigned later in this method. The posted block runs only
                // after initContent has returned, so both exist by then.
                mAppendAdapter2.setWidth(itemWidth);
                mAppendAdapter3.setWidth(itemWidth);
            }
        });


        // Group 2 repeats group 1's setup with its own adapter, hint and imgType 2, so the shared
        // picker routes results to this grid.
        mAppendAdapter2 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(roadProjectRecord.getShFlag() == 0, false);//未上报才可以修改
        txtAddImg2.setOnClickListener(view -> {
            imgType = 2;
            showChooseImgDialog();
        });

        // Same add-or-browse rule as group 1, applied to adapter 2.
        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo model, View itemView, int position) {
                if (position < mAppendAdapter2.getMAX_IMG_COUNT()
                        && position == mAppendAdapter2.getItemCount() - 1
                        && mAppendAdapter2.isShowAddBtn()) {
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    List<String> imgPaths = mAppendAdapter2.getDatas().stream()
                            .map(item -> item.getPath())
                            .collect(Collectors.toList());
                    ArrayList<String> paths = new ArrayList<>();
                    paths.addAll(imgPaths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjGsdCollect2026Fragment.this, null, paths, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo model, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消")
                        .setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(view1 -> {
                            sureCancelDialog.dismiss();
                            List<RiskCheckFileVo> paths = new ArrayList<>();
                            paths.add(model);
                            mAppendAdapter2.removeData(paths);
                            mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });
        CustomGridLayoutManager linearLayoutManager2 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(linearLayoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);


        // Group 3 repeats the same setup with imgType 3.
        mAppendAdapter3 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(roadProjectRecord.getShFlag() == 0, false);//未上报才可以修改
        txtAddImg3.setOnClickListener(view -> {
            imgType = 3;
            showChooseImgDialog();
        });
        // Same add-or-browse rule as group 1, applied to adapter 3.
        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo model, View itemView, int position) {
                if (position < mAppendAdapter3.getMAX_IMG_COUNT()
                        && position == mAppendAdapter3.getItemCount() - 1
                        && mAppendAdapter3.isShowAddBtn()) {
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    List<String> imgPaths = mAppendAdapter3.getDatas().stream()
                            .map(item -> item.getPath())
                            .collect(Collectors.toList());
                    ArrayList<String> paths = new ArrayList<>();
                    paths.addAll(imgPaths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjGsdCollect2026Fragment.this, null, paths, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo model, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消")
                        .setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(view1 -> {
                            sureCancelDialog.dismiss();
                            List<RiskCheckFileVo> paths = new ArrayList<>();
                            paths.add(model);
                            mAppendAdapter3.removeData(paths);
                            mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });
        CustomGridLayoutManager linearLayoutManager3 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(linearLayoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);

        Gson localGson = new Gson();
        //加载已保存图片
        if (roadProjectRecord.getAllPicListJsonStr() != null) {
            // Splits the merged list that saveData writes back into the grids by imageType 1, 2
            // and 3. Entries with any other type are not shown in any grid.
            List<RiskCheckFileVo> mAllFileList = localGson.fromJson(roadProjectRecord.getAllPicListJsonStr(), new TypeToken<List<RiskCheckFileVo>>() {
            }.getType());
            List<RiskCheckFileVo> filter1 = mAllFileList.stream().filter(item -> item.getImageType() == 1).collect(Collectors.toList());
            mAppendAdapter1.addData(filter1);
            List<RiskCheckFileVo> filter2 = mAllFileList.stream().filter(item -> item.getImageType() == 2).collect(Collectors.toList());
            mAppendAdapter2.addData(filter2);
            List<RiskCheckFileVo> filter3 = mAllFileList.stream().filter(item -> item.getImageType() == 3).collect(Collectors.toList());
            mAppendAdapter3.addData(filter3);
        } else {
            //加载已保存图片
            if (roadProjectRecord.getQdzpJson() != null) {
                // Without the merged list, three separate JSON lists feed grids 1, 2 and 3 one to
                // one, each only when present.
                List<RiskCheckFileVo> mSendFilesList = localGson.fromJson(roadProjectRecord.getQdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter1.addData(mSendFilesList);
            }
            if (roadProjectRecord.getZdzpJson() != null) {
                List<RiskCheckFileVo> mSendFilesList = localGson.fromJson(roadProjectRecord.getZdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter2.addData(mSendFilesList);
            }
            if (roadProjectRecord.getQtzpJson() != null) {
                List<RiskCheckFileVo> mSendFilesList = localGson.fromJson(roadProjectRecord.getQtzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter3.addData(mSendFilesList);
            }
        }
        // Shows each grid's "no data" hint only when that grid ended up empty after loading.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        // An editable record with no group 1 photo opens the photo source picker for group 1
        // straight away.
        if (mAppendAdapter1.getDatas().size() == 0 && roadProjectRecord.getShFlag() == 0) {
            playNotice(3);
            imgType = 1;
            showChooseImgDialog();
        }

        if (roadProjectRecord.getCstjJson() != null) {
            // cstjJson holds the reference route drawn underneath the collected track.
            drawGljLine();
        }
        if (roadProjectRecord.getXcgjJson() != null) {
            // A submitted record only draws its stored track. Hiding the switch and the clear
            // button stops any change to it.
            if (roadProjectRecord.getShFlag() == 1) {//上报的
                drwaXcgjJsonArray(roadProjectRecord.getXcgjJson());
                switch_record_gps.setVisibility(View.GONE);//隐藏开关和按钮
                clearGuiji.setVisibility(View.GONE);
            } else {
                // An editable record reloads all stored points into xcgjList. The next saveData
                // then rewrites xcgjJson from the old points plus the new ones, instead of only
                // the new ones.
                xcgjList.addAll(roadProjectRecord.getXcgjListAll());//缓存
                drwaXcgjJsonArray(roadProjectRecord.getXcgjJson());
            }
        }

        switch_record_gps.setOnCheckedChangeListener((compoundButton, b) -> {
            // isPressed filters out changes that did not come from a user touch, such as
            // programmatic setChecked calls.
            if (compoundButton.isPressed()) {
                isSaveGps = b;
                if (b) {
                    // A new timeStamp starts a new segment. Points recorded from now on get this
                    // key and are saved as a separate inner list.
                    timeStamp = System.currentTimeMillis();
                    diseaseStatMapview.clearCache();
                }
            }
        });
        clearGuiji.setOnClickListener(v -> {
            // Writes an empty list into xcgjJson and empties xcgjList. It then clears every
            // overlay on the map, which is why the reference route from cstjJson is drawn again.
            // The accumulated mileage in location and etCjlc is left unchanged.
            List<GhxmGps> pointList = new ArrayList<>();
            roadProjectRecord.setXcgjJson(new Gson().toJson(pointList));
            xcgjList.clear();
            diseaseStatMapview.getaMap().clear();
            if (roadProjectRecord.getCstjJson() != null) {
                drawGljLine();
            }
            MyToastUtil.showShort(getContext(), "清理成功");
        });

        initExtInfoList();
        // The four dictionary fields open fixed-choice pickers. Their texts are saved as shown.
        txtDqjszt.setOnClickListener(view -> {
            showOptionsPickJszt();
        });
        txtQlgc.setOnClickListener(view -> {
            showOptionsPickQlgc();
        });
        txtSdgc.setOnClickListener(view -> {
            showOptionsPickSdgc();
        });
        etSjwctz.setOnClickListener(view -> {
            showOptionsPickSjwctz();
        });
    }

    /**
     * Copies record values into the widgets. Numeric fields show empty text for null. Collect
     * mileage is shown only when it is above 0, so a zero does not prefill the field. etSjjsdd and
     * etQzd are both filled from getStartEndPoint.
     */
    private void setDetail() {
        if (roadProjectRecord.getCheckDate() != null) {
            txtHcrq.setText(roadProjectRecord.getCheckDate());
        }
        txtSfkg.setText(roadProjectRecord.getIsStarted());
        txtDqjszt.setText(roadProjectRecord.getCurrentStatus());
        txtSfysgzym.setText(roadProjectRecord.getHasWorkSite());
        txtSffq.setText(roadProjectRecord.getIsPhaseImpl());
        etSjjsdd.setText(roadProjectRecord.getStartEndPoint());
        etSfsjxjsd.setText(roadProjectRecord.getStopReason());
        etQzd.setText(roadProjectRecord.getStartEndPoint());
        if (roadProjectRecord.getCollectMileage() != null && roadProjectRecord.getCollectMileage() > 0) {
            etCjlc.setText(String.valueOf(roadProjectRecord.getCollectMileage()));
        }
        etYzx.setText(roadProjectRecord.getTrackConsistency());
        txtSfypfqkjbyz.setText(roadProjectRecord.getIsApprovalConsistent());
        etLjjclm.setText(roadProjectRecord.getAccumPavement() != null ? String.valueOf(roadProjectRecord.getAccumPavement()) : "");
        txtQlgc.setText(roadProjectRecord.getBridgeProgress());
        txtSdgc.setText(roadProjectRecord.getTunnelProgress());
        etSjwctz.setText(roadProjectRecord.getInvestConsistency());
        txtSfqxcjgj.setText(roadProjectRecord.getIsFullCollect());
        etWqxcjyy.setText(roadProjectRecord.getNotFullReason());
        etCjwglc.setText(roadProjectRecord.getCompleteMileage() != null ? String.valueOf(roadProjectRecord.getCompleteMileage()) : "");
        etLmkd6m.setText(roadProjectRecord.getSingleLaneMileage() != null ? String.valueOf(roadProjectRecord.getSingleLaneMileage()) : "");
        etLmkd65m.setText(roadProjectRecord.getDoubleLaneMileage() != null ? String.valueOf(roadProjectRecord.getDoubleLaneMileage()) : "");
        etLmkd7m.setText(roadProjectRecord.getThirdGradeMileage() != null ? String.valueOf(roadProjectRecord.getThirdGradeMileage()) : "");
        etLmkd10m.setText(roadProjectRecord.getSecondGradeMileage() != null ? String.valueOf(roadProjectRecord.getSecondGradeMileage()) : "");
        etLmkd15m.setText(roadProjectRecord.getFirstGradeMileage() != null ? String.valueOf(roadProjectRecord.getFirstGradeMileage()) : "");
        etXjtdq.setText(roadProjectRecord.getLargeBridgeScale());
        etXjsd.setText(roadProjectRecord.getTunnelBuildScale());
        etJcgmyzx.setText(roadProjectRecord.getScaleConsistency());
    }

    /**
     * 绘制地图轨迹
     */
    public void drawGljLine() {
        // Parses cstjJson as a list of point lists and draws each inner list as its own 30-wide
        // textured polyline. A null or malformed string fails in Gson, so callers check for null
        // first.
        List<List<GhxmGps>> pointGroups;
        int flag = 0;
        List<Integer> sort = new ArrayList<>();
        sort.add(0);
        sort.add(2);
        sort.add(1);

        LatLngBounds.Builder builderCenter = new LatLngBounds.Builder();
        Type type;
        Gson gson = new Gson();
        type = new TypeToken<List<List<GhxmGps>>>() {
        }.getType();
        pointGroups = gson.fromJson(roadProjectRecord.getCstjJson(), type);
        for (List<GhxmGps> iteam : pointGroups) {
            PolylineOptions multiLineOption = new PolylineOptions();
            multiLineOption.width(30f);
            for (GhxmGps point : iteam) {
                // Each point goes through PositionUtil.gps84_To_Gcj02 before becoming a LatLng.
                // Points with a zero latitude or longitude are kept out of the line.
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(point.getLon() + "", 0d), StringUtils.toDouble(point.getLat() + "", 0d));
                LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                if (point.getLat() != 0d && point.getLon() != 0d) {
                    multiLineOption.add(latLng);
                    //视野范围包含所有轨迹点
                    builderCenter.include(latLng);
                }
                // The flag limits the camera move to once: zoom 15 on the first point of the first
                // group.
                if (flag == 0) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    flag = 1;
                }
            }
            multiLineOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
            diseaseStatMapview.getaMap().addPolyline(multiLineOption);
        }
    }

    /**
     * 绘制地图轨迹-采集
     */
    public void drawXcGljLine() {
        // A "[[" substring marks the nested, multi-segment format that saveData writes. Otherwise
        // the string is parsed as one flat list.
        if (roadProjectRecord.getXcgjJson().contains("[[")) {//多段
            int flag = 0;
            List<Integer> sort = new ArrayList<>();
            sort.add(0);
            sort.add(2);
            sort.add(1);

            LatLngBounds.Builder builderCenter = new LatLngBounds.Builder();

            Type type = new TypeToken<List<List<GhxmGps>>>() {
            }.getType();
            Gson localGson = new Gson();
            List<List<GhxmGps>> gpsList;
            gpsList = localGson.fromJson(roadProjectRecord.getXcgjJson(), type);
            for (List<GhxmGps> iteam : gpsList) {
                PolylineOptions multiLineOption = new PolylineOptions();
                multiLineOption.width(30f);//宽
                for (GhxmGps item : iteam) {
                    // Uses stored coordinates as they are, with no conversion, unlike drawGljLine.
                    LatLng latLng = new LatLng(item.getLat(), item.getLon());
                    if (item.getLat() != 0d && item.getLon() != 0d) {
                        multiLineOption.add(latLng);
                        //视野范围包含所有轨迹点
                        builderCenter.include(latLng);

                    }
                    if (flag == 0) {
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                        flag = 1;
                    }
                }
                multiLineOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(multiLineOption);
            }
        } else {//单段
            // The flat branch handles a single list of points with the same zero filter and one
            // camera move.
            int flag = 0;

            LatLngBounds.Builder builderCenter = new LatLngBounds.Builder();

            Type type;
            List<GhxmGps> jsonList;
            Gson localGson = new Gson();
            type = new TypeToken<List<GhxmGps>>() {
            }.getType();
            jsonList = localGson.fromJson(roadProjectRecord.getXcgjJson(), type);
            PolylineOptions multiLineOption = new PolylineOptions();
            multiLineOption.width(30f);//宽
            for (GhxmGps item : jsonList) {
                LatLng latLng = new LatLng(item.getLat(), item.getLon());
                if (item.getLat() != 0d && item.getLon() != 0d) {
                    multiLineOption.add(latLng);
                    //视野范围包含所有轨迹点
                    builderCenter.include(latLng);

                }
                if (flag == 0) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    flag = 1;
                }
                multiLineOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(multiLineOption);
            }
        }
    }

    /**
     * Five yes/no fields share one picker. The tapped view itself is the target that receives the
     * answer.
     */
    @OnClick({R.id.ghxmcj_2026_collect_sfkg_txt, R.id.ghxmcj_2026_collect_sfysgzym_txt, R.id.ghxmcj_2026_collect_sffq_txt, R.id.ghxmcj_2026_collect_sfypfqkjbyz_txt, R.id.ghxmcj_2026_collect_sfqxcjgj_txt})
    public void sfOptions(View view) {
        if (view instanceof TextView) {
            showOptionsPick1(((TextView) view));
        }
    }
    /**
     * Writes 是 or 否 into the TextView that was passed in. Because the dialog instance is shared,
     * both options are rebound on every call before show.
     */
    private void showOptionsPick1(TextView mTextView){
        if(mCommonOptDialog == null){
            mCommonOptDialog = new CommonOptionsDialog(this.getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是", view -> {
            mTextView.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否", view -> {
            mTextView.setText("否");
            mCommonOptDialog.dismiss();
        }).show();
        initKeyBoardListener();
    }
    private CommonDictOptionsDialog commonDictOptionsDialog;
    /**
     * The four dictionary pickers share commonDictOptionsDialog. Each call reloads the option list
     * and replaces the click listener, so a choice goes to the field that opened the dialog most
     * recently.
     */
    private void showOptionsPickJszt() {
        if (commonDictOptionsDialog == null) {
            commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        commonDictOptionsDialog.loadCommonOptions(
                "在建",
                "全线停工",
                "部分停工",
                "完工"
        );
        commonDictOptionsDialog.setOptionClickListener(vo -> {
            // The chosen entry's sdValueName becomes the field text and, through saveData, the
            // stored value.
            txtDqjszt.setText(vo.getSdValueName());
            commonDictOptionsDialog.dismiss();
        });
        commonDictOptionsDialog.show();
        initKeyBoardListener();
    }
    private void showOptionsPickQlgc() {
        if (commonDictOptionsDialog == null) {
            commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        commonDictOptionsDialog.loadCommonOptions(
                "上部结构（已完成；正在施工）",
                "下部结构（已完成；正在施工）",
                "基础工程",
                "不涉及"
        );
        commonDictOptionsDialog.setOptionClickListener(vo -> {
            // Writes the bridge-progress choice into txtQlgc, which saveData stores through
            // setBridgeProgress.
            txtQlgc.setText(vo.getSdValueName());
            commonDictOptionsDialog.dismiss();
        });
        commonDictOptionsDialog.show();
        initKeyBoardListener();
    }
    private void showOptionsPickSdgc() {
        if (commonDictOptionsDialog == null) {
            commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        commonDictOptionsDialog.loadCommonOptions(
                "掘进情况",
                "衬砌施工",
                "不涉及"
        );
        commonDictOptionsDialog.setOptionClickListener(vo -> {
            // Writes the tunnel-progress choice into txtSdgc, which saveData stores through
            // setTunnelProgress.
            txtSdgc.setText(vo.getSdValueName());
            commonDictOptionsDialog.dismiss();
        });
        commonDictOptionsDialog.show();
        initKeyBoardListener();
    }
    private void showOptionsPickSjwctz() {
        if (commonDictOptionsDialog == null) {
            commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        commonDictOptionsDialog.loadCommonOptions(
                "基本一致",
                "较固投高",
                "较固投低"
        );
        commonDictOptionsDialog.setOptionClickListener(vo -> {
            // etSjwctz is a TextView despite its prefix. Its text comes only from this picker and
            // is stored through setInvestConsistency.
            etSjwctz.setText(vo.getSdValueName());
            commonDictOptionsDialog.dismiss();
        });
        commonDictOptionsDialog.show();
        initKeyBoardListener();
    }
    /**
     * 初始化下拉框
     */
    private void initScroll() {
        // All sizes are converted from dp through PxUtil, so the sheet behaves the same across
        // screen densities.
        int headerHeight = PxUtil.dip2px(getContext(), 50);
        int minOffset = PxUtil.dip2px(getContext(), 70);
        int onePixel = PxUtil.dip2px(getContext(), 150);
        int exitHeight = PxUtil.dip2px(getContext(), 250);//退出界面的高度
        int topMargin = PxUtil.dip2px(getContext(), 300);

        // The sheet's top position is the screen height minus the 300dp margin. If the margin
        // converts to 900 px on a 2000 px screen, maxHeight is 1100.
        int maxHeight = ScreenUtils.getScreenHeight() - topMargin;
        mScrollLayout.setMinOffset(minOffset);//底部
        mScrollLayout.setMaxOffset(maxHeight);//顶部
        mScrollLayout.setExitOffset(exitHeight);
        // With exit support on, the sheet can be dragged down to exitHeight as well as between its
        // min and max offsets.
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {

            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Only negative progress changes the location button's alpha. The button stays
                // fully transparent until 255·|progress| passes 160 (|progress| of about 0.63) and
                // reaches full opacity at |progress| 1. For example, progress -0.8 gives precent
                // 204, normalized (204-160)/95 ≈ 0.463, and alpha 118.
                if (currentProgress < 0) {
                    float precent = 255 * Math.abs(currentProgress);
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    // 归一化到 0～1
                    float normalized = (precent - 160) / (255 - 160);
                    float btnAlpha = normalized * 255;
                    if (btnAlpha < 0) {
                        btnAlpha = 0;
                    } else if (btnAlpha > 255) {
                        btnAlpha = 255;
                    }
                    // 设置按钮透明度
                    diseaseStatMapview.setLocationBtnAlpha((int) btnAlpha);
                }
            }

            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });
        // Opens the sheet and zeroes both the sheet background and the button alpha. From then on,
        // only onScrollProgressChanged raises the button's alpha.
        mScrollLayout.setToOpen();//打开界面
        mScrollLayout.getBackground().setAlpha(0);//初始化透明度
        diseaseStatMapview.setLocationBtnAlpha(0);
    }


    /**
     * 开启定位服务
     */
    private void startAndroidLocService() {
        //isStartPoiService == false则开启定位服务
        if (!isStartPoiService) {
            // The flag makes repeated calls do nothing. stopAndroidLocService clears it.
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX, 2000, false, 0);
            // The toast shows each time location actually starts, including the restart from
            // showSaveDialog after a failed upload.
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    /**
     * Called when a save begins and from onDestroy. Clearing the flag lets startAndroidLocService
     * register the listener again later.
     */
    private void stopAndroidLocService() {
        if (isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            isStartPoiService = false;
        }
    }

    /**
     * 解析并绘制采集轨迹，多段与单段格式都尝试解析
     */
    private void drwaXcgjJsonArray(String json) {
        // Gson throws when the JSON shape does not match the target type, so for one string at
        // most one of the two parses yields points. Both exceptions are swallowed. An empty array
        // such as "[]" parses as empty in both and draws nothing.
        try {
            List<List<GhxmGps>> groups = new Gson().fromJson(json, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(groups)) {
                // Each segment is passed as its own list, so separate segments are not joined into
                // one line.
                groups.forEach(group -> diseaseStatMapview.drawXcGljLine(group, true));
            }
        } catch (Exception e) {
        }
        try {
            List<GhxmGps> points = new Gson().fromJson(json, new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(points)) {
                diseaseStatMapview.drawXcGljLine(points, true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Receives every fix while location is on. It moves the previous-position fields, grows
     * xcgjList, redraws the track and updates the mileage text. Fixes arrive regardless of
     * isSaveGps; that flag only decides whether they are recorded.
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(Location location) {
            // A null fix is dropped without touching any state.
            if (location == null) return;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            // The first fix seeds the previous position with itself. Its computed distance is
            // therefore 0, and no jump from (0, 0) is added to the mileage.
            if (GhxmcjGsdCollect2026Fragment.this.latitude == 0) {
                GhxmcjGsdCollect2026Fragment.this.latitude = latitude;
                GhxmcjGsdCollect2026Fragment.this.longitude = longitude;
            }

            if (options == null) {
                options = new PolylineOptions();
                options.width(30f);
            }

            LatLngBounds.Builder builderCenter = new LatLngBounds.Builder();

            // The converted coordinates are what get stored and drawn. The raw ones are kept for
            // distance and for photo tagging.
            Gps gps2 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(latitude + "", 0d), StringUtils.toDouble(longitude + "", 0d));
            nowLat = gps2.getWgLat();
            nowLong = gps2.getWgLon();

            //获取当前时间戳作为开始，当重启软件或者轨迹开关 开启
            if (timeStamp == 0) {
                // Starts the first segment when none exists, either on a fresh open or after a
                // restart, and clears the map view's cached points.
                timeStamp = System.currentTimeMillis();
                if (diseaseStatMapview != null) {
                    diseaseStatMapview.clearCache();//清理
                }
            }

            // Only fixes with a positive longitude and a positive previous latitude count. Any
            // other fix leaves mileage, track and the previous position unchanged.
            if (longitude > 0 && GhxmcjGsdCollect2026Fragment.this.latitude > 0) {//合法点
                // Distance in metres is measured between raw fixes. The previous position moves on
                // before the isSaveGps check, so a stretch walked while recording is off adds
                // nothing when recording resumes.
                float dis = calculateDistanceWithLocationClass(GhxmcjGsdCollect2026Fragment.this.latitude, GhxmcjGsdCollect2026Fragment.this.longitude, latitude, longitude);
                GhxmcjGsdCollect2026Fragment.this.latitude = latitude;
                GhxmcjGsdCollect2026Fragment.this.longitude = longitude;
                GhxmGps gpsPoint = new GhxmGps();
                gpsPoint.setLat(gps2.getWgLat());
                gpsPoint.setLon(gps2.getWgLon());
                gpsPoint.setTsp(System.currentTimeMillis());//精确到毫秒
                gpsPoint.setGroupBy(timeStamp);
                if (isSaveGps) {
                    // location keeps metres and the field shows kilometres to 3 decimals. For
                    // example, 1480 m plus a 40 m step gives 1520 and the text "1.520".
                    GhxmcjGsdCollect2026Fragment.this.location += dis;
                    etCjlc.setText("" + String.format("%.3f", (GhxmcjGsdCollect2026Fragment.this.location / 1000)));
                    xcgjList.add(gpsPoint);
                    if (diseaseStatMapview != null) {
                        diseaseStatMapview.drawXcGljLine(gpsPoint);
                    }

                    //弹窗提示宽度测量，>1000M弹窗，并重置
                    notice_dis += dis;
                    // notice_dis counts metres since the last width prompt. After steps of 400,
                    // 400 and 300 it reaches 1100, which is over 1000, so it resets to 0 (the 100
                    // m surplus is dropped) and the width dialog opens in its automatic mode.
                    if (notice_dis > 1000) {
                        notice_dis = 0f;
                        showWidthDialog(roadProjectRecord, null, true);
                    }
                }
            }
        }

        // Milestone updates from the location utility are ignored by this form.
        @Override
        public void doRefreshStake(MilestoneInfo info) {

        }
    };

    /**
     * 选择图片来源
     */
    @Override
    protected void showChooseImgDialog() {
        // The dialog is built once and its two options are rebound on each call. The album path
        // returns through onEventMainThread with REQUEST_IMAGE_PICK, and the camera path returns
        // through onFragmentResult. Both read imgType when the result arrives, so callers set
        // imgType before opening this dialog.
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(this.getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", view -> {
            Intent intent2 = new Intent(GhxmcjGsdCollect2026Fragment.this.getContext(), MediaChoseActivity.class);
            intent2.putExtra("chose_mode", 0);
            startActivityForResult(intent2, REQUEST_IMAGE_PICK);
            mPicDialog.dismiss();
        }).setOption1("拍照", view -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(GhxmcjGsdCollect2026Fragment.this);
            mPicDialog.dismiss();
        }).show();
    }

    /**
     * 相册选择后返回
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Acts only on RESULT_OK events for REQUEST_IMAGE_PICK. Of the returned paths, only the
        // first is compressed and added.
        int resultCode = event.getResultCode();
        if (resultCode == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_PICK) {
                ArrayList<String> imgArray = event.getData().getStringArrayListExtra("data");
                if (imgArray.size() > 0) {
                    //压缩图片
                    String filePath = imgArray.get(0);
                    // Compression finishes later through the Handler. Only a message with what 100
                    // carries the new file path in obj. The picture then goes to the group named
                    // by imgType at that later moment.
                    BitmapCompressUtil.get().compressImgFile(getContext(), filePath, 500L, new Handler(msg -> {
                        if (msg.what == 100) {//成功保存
                            String path = (String) msg.obj;
                            List<String> imgArray1 = new ArrayList<>();
                            imgArray1.add(path);
                            addStepFiles(imgArray1);
                        }
                        return false;
                    }));
                }
            }
        } else if (resultCode == 105) {
            // Result code 105 is only logged; nothing is added.
            Log.d("GsdCollect", "取消选择:");
        }
    }

    /**
     * 拍照返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 913 with a mediaPath extra is handled; every other result is ignored
        // after the base call.
        if (requestCode == 913) {
            if (data != null) {
                if (data.hasExtra("mediaPath")) {
                    String mediaPath = data.getStringExtra("mediaPath");
                    // A copy goes to the gallery only when the file decodes to a bitmap. The path
                    // is added to the grid either way.
                    Bitmap photoBitmap = BitmapFactory.decodeFile(mediaPath);
                    if (photoBitmap != null) {
                        ToolKits.saveBmp2Gallery(this.getContext(), photoBitmap);
                    }
                    ArrayList<String> imgArray = new ArrayList<>();
                    imgArray.add(mediaPath);
                    addStepFiles(imgArray);
                }
            }
        }
    }

    /**
     * 添加图片
     *
     * @param imgArray
     */
    public void addStepFiles(List<String> imgArray) {
        // Wraps each path in a RiskCheckFileVo tagged with the current imgType, which is what
        // initContent later splits the merged JSON on.
        List<RiskCheckFileVo> fileList = new ArrayList<>();
        for (int i = 0; i < imgArray.size(); i++) {
            RiskCheckFileVo vo = new RiskCheckFileVo();
            vo.setImageType(imgType);//非常重要
            vo.setImageTypeDesc("国省道建设项目");
            vo.setLocalFilePath(imgArray.get(i));
            // Tags photos with the last raw fix rounded to 6 decimals, e.g. 30.12345678 becomes
            // 30.123457. Before any fix, both coordinates are 0.
            vo.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            vo.setLongitude(NumberUtil.round(longitude, 6).doubleValue());
            fileList.add(vo);
        }

        // Types 1 to 3 go to their grids and refresh the empty hint. Type 99 reopens the width
        // dialog and hands it the files. Any other value adds nothing.
        switch (imgType) {
            case 1:
                mAppendAdapter1.addData(fileList);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mAppendAdapter2.addData(fileList);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
                mAppendAdapter3.addData(fileList);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 99:
                if (widthFormDialog != null) {
                    widthFormDialog.show();
                    widthFormDialog.addStepFiles(fileList);
                }
                break;
        }
    }

    /**
     * 定位计算距离
     *
     * @param lat1 纬度1
     * @param lng1 经度1
     * @param lat2 纬度2
     * @param lng2 经度2
     * @return 两个点之间距离（米）
     */
    public float calculateDistanceWithLocationClass(double lat1, double lng1, double lat2, double lng2) {
        // Location.distanceBetween writes the distance in metres into results[0]; it can fill more
        // slots with bearings when the array is longer, which is why only index 0 is read.
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    //暂存逻辑
    @OnClick(R.id.ghxmcj_2026_collect_zancun_btn)
    public void zancunClick(View view) {
        // Both choices keep shFlag at 0, so a staged record stays editable when reopened.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(this.getContext(), R.style.Custom_share_Dialog);
        }
        // Local staging skips checkData, marks the record with updateFlag 10 and writes it
        // straight to the local table.
        mCommonOptDialog.setOption1("暂存本地(无网络)", view2 -> {
            roadProjectRecord.setShFlag(0);
            saveData(true);
            mCommonOptDialog.dismiss();
        }).setOption2("暂存服务器", view2 -> {
            roadProjectRecord.setShFlag(0);
            saveData(false);
            mCommonOptDialog.dismiss();
        }).show();
    }

    //提交逻辑
    @OnClick(R.id.ghxmcj_2026_collect_save_btn)
    public void saveClick(View view) {
        // Guards against a missing record, then requires at least one photo in groups 1 and 2
        // before asking for confirmation.
        if (roadProjectRecord == null) {
            MyToastUtil.showShort(getContext(), "数据错误，保存失败!");
            return;
        }
        if (CollectionUtil.isEmpty(mAppendAdapter1.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传起点照片");
            return;
        }
        if (CollectionUtil.isEmpty(mAppendAdapter2.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传止点照片");
            return;
        }
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtCancel("取消")
                .setTxtSure("确定").setContent("请确认是否保存?").setOnSureClickListener(view1 -> {
                    sureCancelDialog.dismiss();
                    // shFlag becomes 1 before validation and the upload run. The uploaded record,
                    // and any copy staged from showSaveDialog afterwards, carries that value.
                    roadProjectRecord.setShFlag(1);//已上报
                    saveData(false);
                });
        sureCancelDialog.show();
    }

    private boolean checkData() {
        // Checks only fields that are not empty, and only whether NumberUtil.isNumber accepts
        // their text. The first bad field shows its toast and stops the check. etXjtdq is checked
        // here but is stored as text.
        if (!TextUtils.isEmpty(etCjlc.getText().toString()) && !NumberUtil.isNumber(etCjlc.getText().toString())) {
            MyToastUtil.showShort(getContext(), "采集里程格式错误，请重新输入");
            return false;
        }
        if (!TextUtils.isEmpty(etLjjclm.getText().toString()) && !NumberUtil.isNumber(etLjjclm.getText().toString())) {
            MyToastUtil.showShort(getContext(), "累计建成路面格式错误，请重新输入");
            return false;
        }
        if (!TextUtils.isEmpty(etCjwglc.getText().toString()) && !NumberUtil.isNumber(etCjwglc.getText().toString())) {
            MyToastUtil.showShort(getContext(), "采集完工里程格式错误，请重新输入");
            return false;
        }
        if (!TextUtils.isEmpty(etLmkd6m.getText().toString()) && !NumberUtil.isNumber(etLmkd6m.getText().toString())) {
            MyToastUtil.showShort(getContext(), "路面宽度<6m格式错误，请重新输入");
            return false;
        }
        if (!TextUtils.isEmpty(etLmkd65m.getText().toString()) && !NumberUtil.isNumber(etLmkd65m.getText().toString())) {
            MyToastUtil.showShort(getContext(), "6m≤路面宽度<6.5m格式错误，请重新输入");
            return false;
        }
        if (!TextUtils.isEmpty(etLmkd7m.getText().toString()) && !NumberUtil.isNumber(etLmkd7m.getText().toString())) {
            MyToastUtil.showShort(getContext(), "6.5m≤路面宽度<7米格式错误，请重新输入");
            return false;
        }
        if (!TextUtils.isEmpty(etLmkd10m.getText().toString()) && !NumberUtil.isNumber(etLmkd10m.getText().toString())) {
            MyToastUtil.showShort(getContext(), "7m≤路面宽度<10.5米格式错误，请重新输入");
            return false;
        }
        if (!TextUtils.isEmpty(etLmkd15m.getText().toString()) && !NumberUtil.isNumber(etLmkd15m.getText().toString())) {
            MyToastUtil.showShort(getContext(), "双向四车道格式错误，请重新输入");
            return false;
        }
        if (!TextUtils.isEmpty(etXjtdq.getText().toString()) && !NumberUtil.isNumber(etXjtdq.getText().toString())) {
            MyToastUtil.showShort(getContext(), "新建特大桥建成规模格式错误，请重新输入");
            return false;
        }
        return true;
    }

    /**
     * 保存数据-上传服务器
     *
     * @param isZanCun 是否暂存本地
     */
    private void saveData(boolean isZanCun) {
        // Only server-bound saves are validated; local staging accepts any text.
        if (!isZanCun) {
            if (!checkData()) return;
        }
        // From here on, location updates stop before the upload outcome is known.
        // showSaveDialog restarts them when the upload does not go through.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();

        // 停止服务
        stopAndroidLocService();
        // Copies each widget's trimmed text back into the record. setStartEndPoint runs twice, so
        // the etQzd value is the one kept.
        roadProjectRecord.setCheckDate(txtHcrq.getText().toString().trim());
        roadProjectRecord.setIsStarted(txtSfkg.getText().toString().trim());
        roadProjectRecord.setCurrentStatus(txtDqjszt.getText().toString().trim());
        roadProjectRecord.setHasWorkSite(txtSfysgzym.getText().toString().trim());
        roadProjectRecord.setIsPhaseImpl(txtSffq.getText().toString().trim());
        roadProjectRecord.setStartEndPoint(etSjjsdd.getText().toString().trim());
        roadProjectRecord.setStopReason(etSfsjxjsd.getText().toString().trim());
        roadProjectRecord.setStartEndPoint(etQzd.getText().toString().trim());
        try {
            // Each numeric field parses with Double.parseDouble. Empty or unparsable text stores
            // null instead of failing, so "" becomes null and "3.2" becomes 3.2.
            roadProjectRecord.setCollectMileage(Double.parseDouble(etCjlc.getText().toString().trim()));
        } catch (NumberFormatException e) {
            roadProjectRecord.setCollectMileage(null);
        }
        roadProjectRecord.setTrackConsistency(etYzx.getText().toString().trim());
        roadProjectRecord.setIsApprovalConsistent(txtSfypfqkjbyz.getText().toString().trim());
        try {
            roadProjectRecord.setAccumPavement(Double.parseDouble(etLjjclm.getText().toString().trim()));
        } catch (NumberFormatException e) {
            roadProjectRecord.setAccumPavement(null);
        }
        roadProjectRecord.setBridgeProgress(txtQlgc.getText().toString().trim());
        roadProjectRecord.setTunnelProgress(txtSdgc.getText().toString().trim());
        roadProjectRecord.setInvestConsistency(etSjwctz.getText().toString().trim());
        roadProjectRecord.setIsFullCollect(txtSfqxcjgj.getText().toString().trim());
        roadProjectRecord.setNotFullReason(etWqxcjyy.getText().toString().trim());
        try {
            roadProjectRecord.setCompleteMileage(Double.parseDouble(etCjwglc.getText().toString().trim()));
        } catch (NumberFormatException e) {
            roadProjectRecord.setCompleteMileage(null);
        }
        try {
            roadProjectRecord.setSingleLaneMileage(Double.parseDouble(etLmkd6m.getText().toString().trim()));
        } catch (NumberFormatException e) {
            roadProjectRecord.setSingleLaneMileage(null);
        }
        try {
            roadProjectRecord.setDoubleLaneMileage(Double.parseDouble(etLmkd65m.getText().toString().trim()));
        } catch (NumberFormatException e) {
            roadProjectRecord.setDoubleLaneMileage(null);
        }
        try {
            roadProjectRecord.setThirdGradeMileage(Double.parseDouble(etLmkd7m.getText().toString().trim()));
        } catch (NumberFormatException e) {
            roadProjectRecord.setThirdGradeMileage(null);
        }
        try {
            roadProjectRecord.setSecondGradeMileage(Double.parseDouble(etLmkd10m.getText().toString().trim()));
        } catch (NumberFormatException e) {
            roadProjectRecord.setSecondGradeMileage(null);
        }
        try {
            roadProjectRecord.setFirstGradeMileage(Double.parseDouble(etLmkd15m.getText().toString().trim()));
        } catch (NumberFormatException e) {
            roadProjectRecord.setFirstGradeMileage(null);
        }
        roadProjectRecord.setLargeBridgeScale(etXjtdq.getText().toString().trim());
        roadProjectRecord.setTunnelBuildScale(etXjsd.getText().toString().trim());
        roadProjectRecord.setScaleConsistency(etJcgmyzx.getText().toString().trim());

        if (isZanCun) {
            // updateFlag 10 marks local staging. The server path leaves updateFlag as it is,
            // unless showSaveDialog later sets it to 2.
            roadProjectRecord.setUpdateFlag(10);//暂存
        }
        // 设置采集人信息
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        // The collector comes from the cached user object, with a fresh CimsUser supplied as the
        // default for the lookup.
        roadProjectRecord.setCjrId(cimsUser.getUId());
        roadProjectRecord.setCjrName(cimsUser.getuNickname());
        String currentDateTime = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        // cjTime records the moment of saving to the second, separately from the check date shown
        // in the form.
        roadProjectRecord.setCjTime(currentDateTime);

        List<RiskCheckFileVo> mAppendAdapter1Datas = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> mAppendAdapter2Datas = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> mAppendAdapter3Datas = mAppendAdapter3.getDatas();
        // All three groups merge into one list. Each entry keeps its imageType, so initContent can
        // split the list back into the grids.
        List<RiskCheckFileVo> mAllFileList = new ArrayList<>();
        mAllFileList.addAll(mAppendAdapter1Datas);
        mAllFileList.addAll(mAppendAdapter2Datas);
        mAllFileList.addAll(mAppendAdapter3Datas);
        String jsonStr = new Gson().toJson(mAllFileList);
        roadProjectRecord.setAllPicListJsonStr(jsonStr);//图片

        // With no points collected, xcgjJson keeps its previous value, such as the "[]" written by
        // the clear button.
        if (xcgjList.size() > 0) {
            //按轨迹分组时间戳分段
            Map<Long, List<GhxmGps>> collect = xcgjList.stream().collect(Collectors.groupingBy(GhxmGps::getGroupBy));
            // groupingBy returns a HashMap, so segment order in the JSON follows map iteration
            // rather than time. Points inside each segment keep the order in which they were
            // recorded.
            final List<List<GhxmGps>> roadXcgjList = new ArrayList<>();
            collect.forEach((k, v) -> {
                roadXcgjList.add(v);
            });
            String roadXcgjListStr = new Gson().toJson(roadXcgjList);
            roadProjectRecord.setXcgjJson(roadXcgjListStr);
        }

        if (isZanCun) {
            // Local staging writes immediately, with no network check.
            doSave();
        } else {
            //网络判断上传
            if (NetworkUtils.isHaveInternet()) {
                // The upload runs only when a connection is reported. Without one, the user is
                // offered local staging instead.
                Ghxmhc26UploadUtils.getInstance().startUploadV2(getContext(), roadProjectRecord, new Ghxmhc26UploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // Marks the form saved so the back navigation after upload does not ask
                        // for confirmation.
                        isSave = true;
                        if (!isZanCun) {
                            //上传成功后删除本地记录
                            try {
                                // Deletes the local copy with the same gsdId after a successful
                                // upload. A failed delete is swallowed and does not block leaving.
                                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd26.class);
                                dbService.executeSql("delete from ghxmhc_gsd26 where gsdId = ?", roadProjectRecord.getGsdId());
                            } catch (Exception e) {
                            }
                        }
                        // Notifies subscribers to reload their local lists, then leaves the form.
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        back();
                    }

                    @Override
                    public void OnError(String error) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // Shows the error text, then offers local staging through showSaveDialog.
                        Toast.makeText(getContext(), "保存失败" + error, Toast.LENGTH_SHORT).show();
                        //弹窗，暂存
                        showSaveDialog();
                    }
                });
            } else {
                //弹窗暂存
                showSaveDialog();
            }
        }
    }

    /**
     * 弹出暂存确认框
     */
    private void showSaveDialog() {
        // Dismisses the loading dialog and restarts location, which saveData stopped, so tracking
        // continues if the user stays in the form.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        startAndroidLocService();
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("上传失败")
                .setTxtSure("确定")
                .setContent("请确认是否暂存，数据将保存在待上传中?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    // updateFlag 2 marks records that were staged after the upload did not go
                    // through.
                    roadProjectRecord.setUpdateFlag(2);//暂存待上传
                    doSave();
                });
        sureCancelDialog.show();
    }

    private void doSave() {
        //主动切换到子线程保存
        final Observable<String> observable = Observable.create(emitter -> {
            // Runs on a new thread through subscribeOn; the result is delivered back on the main
            // thread.
            Log.d("GsdCollect", "开始线程=" + Thread.currentThread().getName());
            final DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd26.class);
            final String gsdId = roadProjectRecord.getGsdId();
            // Deleting before inserting keeps one row per gsdId. A record with a null gsdId is
            // simply inserted, so each save adds another row.
            if (gsdId != null) { //更新时需要 先删除原来的对象
                dataBase.executeSql("delete from ghxmhc_gsd26 where  gsdId = ?", gsdId);
            }
            // The insert result is passed on as text, and only "1" counts as success below.
            final long insert = dataBase.insert(roadProjectRecord);
            emitter.onNext("" + insert);
        });
        final Observable<String> observeOn = observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        observeOn.subscribe((res) -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            if (StrUtil.equals("1", res)) {
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                isSave = true;//展示已经保存过
                EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                // Calls the base back handling directly, so the exit confirmation in this class's
                // onBackPressed is skipped.
                super.onBackPressed();
            } else {
                Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
            }
            Log.d("GsdCollect", "保存数据线程=" + Thread.currentThread().getName());
        }, (e) -> {
            // A database exception lands here. It dismisses the loading dialog and shows the
            // message; isSave stays unchanged.
            e.printStackTrace();
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            Toast.makeText(getContext(), "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    //查看详情
    @OnClick(R.id.ghxmcj_2026_detail_base_info_help_label)
    public void toLocx() {
        // Opens the detail page for the current in-memory record, including unsaved edits.
        GhxmcjGsdDetail26Fragment.sGhxmcjDetailFragment(this, roadProjectRecord);
    }

    /**
     * 导航到采集数据起点
     */
    @OnClick(R.id.ghxmcj_2026_detail_base_info_help_label_2)
    public void toLoc() {
        // Navigation needs the record's first point with both coordinates present; otherwise a
        // toast is shown and nothing opens.
        GhxmGps point1 = roadProjectRecord.getFirstPoint();
        if (point1 == null) {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }
        Double lat1 = point1.getLat();
        Double lng1 = point1.getLon();
        if (lat1 == null || lng1 == null) {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }
        // The converted coordinates are passed to the navigation apps as strings.
        Gps gps = PositionUtil.gps84_To_Gcj02(lat1, lng1);
        String lngstr = gps.getWgLon() + "";
        String latstr = gps.getWgLat() + "";
        // Builds a new options dialog here, replacing the shared instance that the pickers and
        // zancunClick reuse.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        //检查百度地图和高德地图
        boolean isBaidu = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean isGaode = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
        // Each option is added only when its navigation app is installed. The dialog opens only
        // when at least one is present.
        if (isBaidu) {
            mCommonOptDialog.setOption1("百度地图", view -> {
                DaoHangUtils.goToBMap(getContext(), latstr, lngstr, "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }
        if (isGaode) {
            mCommonOptDialog.setOption2("高德地图", view -> {
                DaoHangUtils.goToGaoDeMap(getContext(), latstr, lngstr, "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }
        if (!isBaidu && !isGaode) {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        } else {
            mCommonOptDialog.show();
        }
    }

    //宽度测量
    @OnClick(R.id.ghxmcj_2026_base_title_width_label)
    public void cjkw(View view) {
        // Opens the width dialog by hand, unlike the automatic prompt raised every 1000 m by the
        // location listener.
        showWidthDialog(roadProjectRecord, null, false);//测量宽度弹窗
    }

    @Override
    protected void onBackPressed() {
        // Asks for confirmation only while the form is unsaved. Cancelling keeps the user in the
        // form.
        if (!isSave) {//未保存
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出采集界面")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("请确认是否退出采集界面？")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {

                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public double getCurrentMileage() {
        // Reports the accumulated distance in metres, not the kilometres shown in etCjlc.
        return location;
    }

    @Override
    protected GhxmBase loadBaseData() {
        // Gives the base class the same record instance, so its changes and this form's changes
        // meet in one object.
        return roadProjectRecord;
    }

    @Override
    protected void saveOrUpdateExtInfo(List<ExtInfoVo> checkedItems) {
        // Stores the checked items as JSON in extInfos and writes the whole record to the local
        // table with the same delete-then-insert as doSave. The insert result is not checked; a
        // non-exception result closes the width dialog.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("")
                .create();
        tipDialog.show();
        String jsonStr = new Gson().toJson(checkedItems);
        roadProjectRecord.setExtInfos(jsonStr);
        //主动切换到子线程保存
        final Observable<String> observable = Observable.create(emitter -> {
            final DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd26.class);
            final String gsdId = roadProjectRecord.getGsdId();
            if (gsdId != null) { //更新时需要 先删除原来的对象
                dataBase.executeSql("delete from ghxmhc_gsd26 where  gsdId = ?", gsdId);
            }
            final long insert = dataBase.insert(roadProjectRecord);
            emitter.onNext("" + insert);
        });
        final Observable<String> observeOn = observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        observeOn.subscribe((res) -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            if (widthFormDialog != null && widthFormDialog.isShowing()) {
                widthFormDialog.dismiss();
            }
        }, (e) -> {
            e.printStackTrace();
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            Toast.makeText(getContext(), "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    private void initKeyBoardListener() {
    }

    @Override
    public void onResume() {
        // Forwards resume to the map view, which needs the host's lifecycle calls.
        super.onResume();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause to the map view.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the keyboard listener if one was set, destroys the map view and stops location,
        // so no fix arrives after the view is gone.
        super.onDestroy();
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
        stopAndroidLocService();
    }
}
