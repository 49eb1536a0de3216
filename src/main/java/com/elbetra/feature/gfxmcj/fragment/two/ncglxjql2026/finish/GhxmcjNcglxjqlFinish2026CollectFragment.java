/*
 * Collects one completion-check record on a map screen: a point marker, a live GPS track, three
 * photo groups, length and width fields and a yes/no choice, then stores the record in the local
 * database or uploads it. initContent loads the passed record, or the local draft with the same
 * gbId, into the views; a shFlag of 0 keeps it editable and starts location, any other value makes
 * it read-only. Each location fix is converted, grouped under the current recording timestamp in
 * xcgjList and added to the running distance, and every 1000 m the width dialog opens. Photos are
 * picked after imgType is set and come back through ActivityResultEvent or onFragmentResult into
 * addStepFiles. saveData copies the views into the record, merges the photo groups and nests the
 * track by group before doSave writes the row or the upload runs, with a local pending save when
 * the upload can't go ahead.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.finish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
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
import com.amap.api.maps.model.MarkerOptions;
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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglxjqlFinish2026;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjBaseFragment;
import com.elbetra.feature.gfxmcj.utils.GhxmhcNcglxjqlFinish26UploadUtils;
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
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Besides its own fields, the class uses imgType, notice_dis, nowLat, nowLong, widthFormDialog,
 * showWidthDialog and initExtInfoList from its base hierarchy; imgType must be set before any
 * picker opens, because addStepFiles reads it when the files come back.
 */
public class GhxmcjNcglxjqlFinish2026CollectFragment extends GhxmcjBaseFragment {


    /**
     * Map view that shows the record's point marker and the recorded track polylines; clearing its
     * map also removes the marker, which is why it is redrawn after a clear.
     */
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_title_bar)
    GhxmcjTitleBarView gljTitleBarView;
    /**
     * Bottom sheet over the map; its scroll progress drives the location button's alpha in
     * initScroll.
     */
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_scroll_down_layout)
    ScrollLayout mScrollLayout;
    /**
     * Only user presses on this switch change isSaveGps; each switch-on starts a new track group.
     */
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_switch_record_gps)
    Switch switch_record_gps;
    /**
     * Hidden for saved records; otherwise it wipes both the stored track JSON and the points held
     * in memory.
     */
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_clear_guiji)
    TextView clearGuiji;


    //配图
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    //配图
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    //配图
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_append_attach_gridview_3)
    RecyclerView mAppendGridView3;

    @BindView(R.id.ghxmcj_gcglxjqlfinish26_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;

    /**
     * Shows the yes/no value picked in showOptionsPick1; checkData rejects an empty value before
     * any upload.
     */
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_sfyz_txt)
    TextView txtSfyz;

    /**
     * Parsed into the actual length only when NumberUtil.isNumber accepts the text; mEdQk is
     * handled the same way for the width.
     */
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_qc_txt)
    EditText mEdQc;
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_qk_txt)
    EditText mEdQk;

    @BindView(R.id.ghxmcj_gcglxjqlfinish26_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;
    /**
     * One adapter per photo group; group n holds files whose imageType is n, and saveData merges
     * all three into one JSON list.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;

    @BindView(R.id.ghxmcj_gcglxjqlfinish26_main_linear)
    LinearLayout mainLinear;

    @BindView(R.id.ghxmcj_gcglxjqlfinish26_save_btn)
    TextView mbtnSave;
    @BindView(R.id.ghxmcj_gcglxjqlfinish26_zancun_btn)
    TextView mbtnZancun;


    /**
     * With a null record the bundle stays empty, so initContent skips loading and starts a fresh
     * editable record; otherwise isGoonCheck decides whether a local draft with the same gbId
     * replaces the passed record.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment baseQMUIFragment, GhxmhcNcglxjqlFinish2026 ghxmhcjm, boolean isGoonCheck) {
        Bundle bundle = new Bundle();
        if (ghxmhcjm != null) {
            bundle.putSerializable("ghxmhcGsd", ghxmhcjm);
            bundle.putBoolean("isGoonCheck", isGoonCheck);
        }
        GhxmcjNcglxjqlFinish2026CollectFragment fragment = new GhxmcjNcglxjqlFinish2026CollectFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    /**
     * Same as the overload above with isGoonCheck fixed to true, so an unsaved record always
     * resumes from its local draft when one exists.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment baseQMUIFragment, GhxmhcNcglxjqlFinish2026 ghxmhcjm) {
        Bundle bundle = new Bundle();
        if (ghxmhcjm != null) {
            bundle.putSerializable("ghxmhcGsd", ghxmhcjm);
            bundle.putBoolean("isGoonCheck", true);
        }
        GhxmcjNcglxjqlFinish2026CollectFragment fragment = new GhxmcjNcglxjqlFinish2026CollectFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_ngglxjql_finish_collect_2026, null);
        return view;
    }

    private boolean isEdit = false;

    private SureCancelDialog sureCancelDialog;
    private CommonOptionsDialog mCommonOptDialog;
    private QMUITipDialog tipDialog;
    private CommonOptionsDialog mPicDialog;

    /**
     * The record shared by every method here; the views write into it only in saveData and
     * saveOrUpdateExtInfo, and it is what doSave inserts and loadBaseData returns.
     */
    private GhxmhcNcglxjqlFinish2026 ghxmhcGsd;
    /**
     * When true, onBackPressed leaves without asking; set for records opened with a non-zero
     * shFlag and after a successful save or upload.
     */
    private boolean isSave;
    /**
     * Running distance in metres summed from consecutive fixes while recording is on;
     * getCurrentMileage returns it.
     */
    private float location;
    /**
     * Last raw fix from the location listener; 0 means no fix yet, and addStepFiles stamps photos
     * with these values.
     */
    private double latitude;
    private double longitude;
    /**
     * Lazily created on the first fix with width 30; the listener fills nothing into it beyond
     * that width.
     */
    private PolylineOptions options;
    private SoftKeyBoardListener softKeyBoardListener;
    private CommonDictOptionsDialog dictOptionsDialog;
    /**
     * Guards startAndroidLocService so the listener is registered once.
     */
    private boolean isStartPoiService = false;
    private boolean isOnLocationReq = false;
    /**
     * Every recorded point of this session plus, for editable records, the points already stored;
     * saveData groups it by getGroupBy into nested lists.
     */
    private List<GhxmGps> xcgjList = new ArrayList<>();
    /**
     * Group key for newly recorded points: 0 until the first fix, then reset whenever the user
     * turns recording back on.
     */
    private long timeStamp = 0;
    /**
     * Recording starts enabled; when false, fixes still update latitude and longitude but add no
     * points or distance.
     */
    private boolean isSaveGps = true;


    /**
     * Reads the record from the arguments, builds the map, sheet and three photo grids, fills them
     * from the record's JSON and wires the track controls; the order matters because the adapters
     * must exist before the photos are added.
     */
    @Override
    protected void initContent() {
        // The containsKey check matters because a null record at launch leaves the bundle without
        // this key.
        if (getArguments() != null && getArguments().containsKey("ghxmhcGsd")) {
            ghxmhcGsd = (GhxmhcNcglxjqlFinish2026) getArguments().getSerializable("ghxmhcGsd");
            // Overwrites the argument with an empty record, so later reads of the arguments no
            // longer return the passed one.
            getArguments().putSerializable("ghxmhcGsd", new GhxmhcNcglxjqlFinish2026());
            boolean isGoonCheck = getArguments().getBoolean("isGoonCheck", true);
            // A null shFlag skips both branches, leaving isSave false and the passed record in
            // use.
            if (ghxmhcGsd.getShFlag() != null) {
                if (ghxmhcGsd.getShFlag() == 0) {
                    try {
                        // Scans every local row and takes the one whose gbId matches, marking it
                        // unsaved; if the query throws, the passed record is kept.
                        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFinish2026.class).queryAllData().forEach(finish2026 -> {
                            if (StrUtil.equals(finish2026.getGbId(), ghxmhcGsd.getGbId()) && isGoonCheck) {
                                ghxmhcGsd = finish2026;
                                finish2026.setShFlag(0);
                            }
                        });
                    } catch (Exception e) {

                    }
                } else {
                    // A non-zero shFlag marks a finished record, so back navigation needs no
                    // confirmation.
                    isSave = true;
                }
            }
            // Fills the length, width and choice fields before the map and photo setup below.
            setDetail();
        }


        // The right button does nothing; back runs the same confirmation as the system back.
        gljTitleBarView.setTitleBarClickListener(new GhxmcjTitleBarView.TitleBarClickListener() {
            @Override
            public void doBackClick() {
                onBackPressed();
            }

            @Override
            public void doRightClick() {
            }
        });

        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();


        // Lifts the map's location button 60 dp, e.g. 180 px on a density-3 screen, so it sits
        // above the collapsed sheet.
        int x = PxUtil.dip2px(getContext(), 60);
        diseaseStatMapview.setLocationBtnBottomHeight(x);


        initScroll();


        // A new record with shFlag 0 is treated exactly like an unsaved draft by the branches
        // below.
        if (ghxmhcGsd == null) {
            ghxmhcGsd = new GhxmhcNcglxjqlFinish2026();
            ghxmhcGsd.setShFlag(0);//未保存
        }
        // Only editable records start location; read-only ones also hide both save buttons.
        if (ghxmhcGsd.getShFlag() == 0) {
            startAndroidLocService();
        } else {
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }


        // The empty listener makes the panel clickable, so taps on its background are consumed
        // there.
        mainLinear.setOnClickListener(v -> {

        });


        //第一个附加图片
        txtAddImg1.setOnClickListener((view) -> {
            // Picker launches always set imgType first so the returned files land in the right
            // group.
            imgType = 1;
            showChooseImgDialog();
        });
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        // The add cell and editing show only for editable records (shFlag 0).
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0, false);

        txtAddImg1.setOnClickListener((view) -> {
            imgType = 1;
            showChooseImgDialog();
        });
        // Each grid's item listener either opens the picker from the add cell or browses the
        // group's images.
        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo data, View v, int position) {
                // The add cell is the last cell when it is shown; e.g. 3 photos plus the add cell
                // give 4 items, so tapping position 3 opens the picker while position 1 opens the
                // browser at index 1.
                if (position < mAppendAdapter1.getMAX_IMG_COUNT() && position == mAppendAdapter1.getItemCount() - 1 && mAppendAdapter1.isShowAddBtn()) {
                    //点击的添加新增按钮，执行显示选择图片对话框
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    // The browser gets every path of this group and starts at the tapped position.
                    List<String> strings = mAppendAdapter1.getDatas().stream().map(object -> object.getPath()).collect(Collectors.toList());
                    ArrayList<String> roadImgs = new ArrayList<>();
                    roadImgs.addAll(strings);

                    //弹窗显示图片细节
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjNcglxjqlFinish2026CollectFragment.this, null, roadImgs, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo data, int position) {
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                // Removal happens only after the user confirms, and the empty-state text is
                // refreshed from the remaining count.
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    dialog.dismiss();
                    List<RiskCheckFileVo> items = new ArrayList<>();
                    items.add(data);
                    mAppendAdapter1.removeData(items);
                    mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                dialog.show();
            }
        });
        // Four columns per row; the same layout is used for the other two groups.
        CustomGridLayoutManager layoutManager1 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(layoutManager1);
        mAppendGridView1.setAdapter(mAppendAdapter1);
        // The post runs after layout, by which time adapters 2 and 3 below have been created, so
        // all three can take the measured width.
        mAppendGridView1.post(() -> {
            int parentWidth = mAppendGridView1.getWidth();
            if (parentWidth > 0) {
                // The padding works out to 0, so each adapter gets the full width of grid 1.
                int padding = (int) (0.0f * ScreenUtils.getScreenDensity() * 2);
                mAppendAdapter1.setWidth(parentWidth - padding);
                mAppendAdapter2.setWidth(parentWidth - padding);
                mAppendAdapter3.setWidth(parentWidth - padding);
            }
        });


        //第二个附加图片
        mAppendAdapter2 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0, false);

        txtAddImg2.setOnClickListener((view) -> {
            imgType = 2;
            showChooseImgDialog();
        });
        // Groups 2 and 3 repeat the group 1 wiring with their own adapter, empty-state text and
        // imgType.
        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo data, View v, int position) {
                if (position < mAppendAdapter2.getMAX_IMG_COUNT() && position == mAppendAdapter2.getItemCount() - 1 && mAppendAdapter2.isShowAddBtn()) {
                    //点击的添加新增按钮，执行显示选择图片对话框
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    List<String> strings = mAppendAdapter2.getDatas().stream().map(object -> object.getPath()).collect(Collectors.toList());
                    ArrayList<String> roadImgs = new ArrayList<>();
                    roadImgs.addAll(strings);
                    //弹窗显示图片细节
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjNcglxjqlFinish2026CollectFragment.this, null, roadImgs, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo data, int position) {
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    dialog.dismiss();
                    List<RiskCheckFileVo> items = new ArrayList<>();
                    items.add(data);
                    mAppendAdapter2.removeData(items);
                    mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                dialog.show();
            }
        });
        CustomGridLayoutManager layoutManager2 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(layoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);


        //第三个附加图片
        mAppendAdapter3 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0, false);

        txtAddImg3.setOnClickListener((view) -> {
            imgType = 3;
            showChooseImgDialog();
        });
        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo data, View v, int position) {
                if (position < mAppendAdapter3.getMAX_IMG_COUNT() && position == mAppendAdapter3.getItemCount() - 1 && mAppendAdapter3.isShowAddBtn()) {
                    //点击的添加新增按钮，执行显示选择图片对话框
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    List<String> strings = mAppendAdapter3.getDatas().stream().map(object -> object.getPath()).collect(Collectors.toList());
                    ArrayList<String> roadImgs = new ArrayList<>();
                    roadImgs.addAll(strings);
                    //弹窗显示图片细节
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjNcglxjqlFinish2026CollectFragment.this, null, roadImgs, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo data, int position) {
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    dialog.dismiss();
                    List<RiskCheckFileVo> items = new ArrayList<>();
                    items.add(data);
                    mAppendAdapter3.removeData(items);
                    mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                dialog.show();
            }
        });
        CustomGridLayoutManager layoutManager3 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(layoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);


        // The combined list wins when present; the three separate JSON fields are read only when
        // it is null.
        Gson gsob = new Gson();
        if (ghxmhcGsd.getAllPicListJsonStr() != null) {
            List<RiskCheckFileVo> fileVos = gsob.fromJson(ghxmhcGsd.getAllPicListJsonStr(), new TypeToken<List<RiskCheckFileVo>>() {
            }.getType());
            // Splits the combined list back by imageType; a file with any other type is shown in
            // no group.
            List<RiskCheckFileVo> qdz = fileVos.stream().filter(f -> f.getImageType() == 1).collect(Collectors.toList());
            mAppendAdapter1.addData(qdz);
            List<RiskCheckFileVo> zdz = fileVos.stream().filter(f -> f.getImageType() == 2).collect(Collectors.toList());
            mAppendAdapter2.addData(zdz);
            List<RiskCheckFileVo> qtz = fileVos.stream().filter(f -> f.getImageType() == 3).collect(Collectors.toList());
            mAppendAdapter3.addData(qtz);
        } else {
            // Each group's field is parsed independently, so a null field just leaves that grid
            // empty.
            if (ghxmhcGsd.getQdzpJson() != null) {
                List<RiskCheckFileVo> qdz = gsob.fromJson(ghxmhcGsd.getQdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter1.addData(qdz);
            }
            if (ghxmhcGsd.getZdzpJson() != null) {
                List<RiskCheckFileVo> zdz = gsob.fromJson(ghxmhcGsd.getZdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter2.addData(zdz);
            }
            if (ghxmhcGsd.getQtzpJson() != null) {
                List<RiskCheckFileVo> qtz = gsob.fromJson(ghxmhcGsd.getQtzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter3.addData(qtz);
            }
        }


        // Each empty-state text shows only while its group has no photos.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        // An editable record with no photos in group 1 opens the picker straight away.
        if (mAppendAdapter1.getDatas().size() == 0 && ghxmhcGsd.getShFlag() == 0) {
            imgType = 1;
            showChooseImgDialog();
        }

        // The marker needs both coordinates; drawGljLine also skips them when either is exactly 0.
        if (ghxmhcGsd.getLat() != null && ghxmhcGsd.getLng() != null) {
            drawGljLine();
        }

        //如果是修改的xc历史图
        if (ghxmhcGsd.getXcgjJson() != null) {
            // A saved record shows its stored track read-only and hides the recording switch and
            // the clear button.
            if (ghxmhcGsd.getShFlag() == 1) {//保存后不能修改
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            } else {//添加新的轨迹
                // Existing points are loaded into xcgjList so the next save writes old and new
                // points together.
                xcgjList.addAll(ghxmhcGsd.getXcgjListAll());
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
            }
        }
        // isPressed filters out programmatic changes, so only a user toggle starts or stops
        // recording.
        switch_record_gps.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            if (buttonView.isPressed()) {
                isSaveGps = isChecked1;
                if (isSaveGps) {
                    // A fresh timeStamp puts the following points in a new group, which saveData
                    // later writes as a separate list.
                    timeStamp = System.currentTimeMillis();
                    diseaseStatMapview.clearCache();
                }
            }
        });
        clearGuiji.setOnClickListener(v -> {
            // Stores an empty nested list, which serialises as "[]", so the record keeps a
            // non-null but empty track.
            List<List<GhxmGps>> result = new ArrayList<>();
            ghxmhcGsd.setXcgjJson(new Gson().toJson(result));
            xcgjList.clear();
            // Clearing the whole map also removes the point marker, hence the redraw just below.
            diseaseStatMapview.getaMap().clear();
            if (ghxmhcGsd.getLat() != null && ghxmhcGsd.getLng() != null) {
                drawGljLine();
            }
            MyToastUtil.showShort(getContext(), "清理成功");
        });


        initExtInfoList();


    }


    /**
     * 设置详情
     */
    private void setDetail() {
        // Null length or width shows as empty text; the choice text is set as stored.
        mEdQc.setText(ghxmhcGsd.getActualLength() != null ? ghxmhcGsd.getActualLength().toString() : "");
        mEdQk.setText(ghxmhcGsd.getActualWidth() != null ? ghxmhcGsd.getActualWidth().toString() : "");
        txtSfyz.setText(ghxmhcGsd.getTrackConsistent());

    }

    /**
     * 高德绘制点位
     */
    public void drawGljLine() {
        // Places one marker at the record's point, converted through PositionUtil.gps84_To_Gcj02,
        // and zooms the camera to level 15 there.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        List<Integer> listColor = new ArrayList<>();
        listColor.add(0);
        listColor.add(2);
        listColor.add(1);


        //中心点
        Double lat = ghxmhcGsd.getLat();
        // Both values are unboxed in the check below, so callers test them for null first, as
        // initContent and the clear button do.
        Double lng = ghxmhcGsd.getLng();
        if (lat != 0 && lng != 0) {
            Gps temp = PositionUtil.gps84_To_Gcj02(lat, lng);
            LatLng latLng = new LatLng(temp.getWgLat(), temp.getWgLon());
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng);
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location));
            diseaseStatMapview.getaMap().addMarker(markerOption).setPosition(latLng);
            diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    /**
     * 巡查轨迹绘制
     */
    public void drawXcGljLine() {
        // A "[[" anywhere in the JSON picks the nested shape; e.g. "[[{...}],[{...}]]" draws two
        // lines, while "[{...}]" goes to the flat branch.
        if (ghxmhcGsd.getXcgjJson().contains("[[")) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            List<Integer> listColor = new ArrayList<>();
            listColor.add(0);
            listColor.add(2);
            listColor.add(1);

            //巡查轨迹多条
            Gson gsob = new Gson();
            List<List<GhxmGps>> gpsPoints = gsob.fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            // Makes the camera move only once, to the first point of the first list.
            boolean isInit = false;
            // Each inner list becomes its own textured polyline of width 30, so separate recording
            // groups are not joined.
            for (List<GhxmGps> gpsList : gpsPoints) {
                PolylineOptions options = new PolylineOptions();
                options.width(30.0f);
                for (GhxmGps point:
                        gpsList) {
                    LatLng latLng = new LatLng(point.getLat(), point.getLon());
                    // Points with a zero latitude or longitude are left out of the line, though
                    // the camera may still move to the first of them.
                    if (point.getLat() != 0 && point.getLon() != 0) {
                        options.add(latLng);
                        boundsBuilder.include(latLng);
                    }

                    if (!isInit) {
                        isInit = true;
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    }
                }
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options);
            }

        } else {
            // Flat track: one polyline built from all points in order.
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            //巡查轨迹
            Gson gsob = new Gson();
            List<GhxmGps> gpsPoints = gsob.fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<GhxmGps>>() {
            }.getType());

            PolylineOptions options = new PolylineOptions();
            options.width(30.0f);

            boolean isInit = false;
            for (GhxmGps point:
                    gpsPoints) {
                LatLng latLng = new LatLng(point.getLat(), point.getLon());
                if (point.getLat() != 0 && point.getLon() != 0) {
                    options.add(latLng);
                    boundsBuilder.include(latLng);
                }

                if (!isInit) {
                    isInit = true;
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                }
                // These two calls sit inside the loop, so the map gets a polyline added for each
                // point.
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options);
            }
        }
    }


    /**
     * The bound view is always the choice TextView, so the instanceof check passes for it.
     */
    @OnClick({R.id.ghxmcj_gcglxjqlfinish26_sfyz_txt})
    public void sfOptions(View view) {

        if (view instanceof TextView) {
            TextView temptxt = (TextView) view;
            showOptionsPick1(temptxt);
        }
    }

    /**
     * mCommonOptDialog is shared with zancunClick, so both options are reset here before each
     * show.
     */
    private void showOptionsPick1(TextView view) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是", v -> {
            view.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否", v -> {
            view.setText("否");
            mCommonOptDialog.dismiss();
        }).show();
        initKeyBoardListener();

    }


    /**
     * Sets the sheet offsets in pixels from dp values; only the max offset depends on the screen
     * height.
     */
    private void initScroll() {
        int peekHeight = PxUtil.dip2px(getContext(), 50);
        int minOffset = PxUtil.dip2px(getContext(), 70);
        int expandOffset = PxUtil.dip2px(getContext(), 150);
        int exitOffset = PxUtil.dip2px(getContext(), 250);
        int statusBarHeight = PxUtil.dip2px(getContext(), 300);
        mScrollLayout.setMinOffset(minOffset);
        // Max offset is screen height minus 300 dp; e.g. a 2000 px screen at density 3 gives 2000
        // − 900 = 1100 px.
        mScrollLayout.setMaxOffset((ScreenUtils.getScreenHeight() - statusBarHeight));
        mScrollLayout.setExitOffset(exitOffset);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                //currentProgress为负数，获取绝对值后乘以255，则为最底部到干预部分的透明度
                if (currentProgress < 0) {
                    // The progress is negative while moving toward the bottom; its absolute value
                    // times 255 is clamped to 0..255.
                    float precent = 255 * Math.abs(currentProgress);
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    // Maps 160..255 onto alpha 0..255 and clamps; e.g. progress −0.8 gives 204 and
                    // alpha 255·44/95 ≈ 118, while −0.5 gives 127.5 and alpha 0.
                    float locationBtnAlpha = (255 * (precent - 160)) / 95;
                    if (locationBtnAlpha < 0) {
                        locationBtnAlpha = 0;
                    } else if (locationBtnAlpha > 255) {
                        locationBtnAlpha = 255;
                    }
                    diseaseStatMapview.setLocationBtnAlpha((int) locationBtnAlpha);
                }
            }


            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
            }
        });
        // Opens the sheet and makes its background and the location button fully transparent until
        // the user scrolls.
        mScrollLayout.setToOpen();
        int precent = 0;
        mScrollLayout.getBackground().setAlpha(precent);
        diseaseStatMapview.setLocationBtnAlpha(precent);

    }

    /**
     * Registers locationListenerX once; the toast appears only on the first start.
     */
    private void startAndroidLocService() {
        if (!isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX, 2000, false, 0);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    /**
     * isStartPoiService stays true afterwards, so saveData and onDestroy may both call
     * stopLocation.
     */
    private void stopAndroidLocService() {
        if (isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
        }
    }

    /**
     * Accepts either track shape by trying both parses; the shape that doesn't match throws and is
     * ignored, and "[]" parses in both but draws nothing because of the empty checks.
     */
    private void drwaXcgjJsonArray(String xcgjJson) {
        //先巡检连集合
        try {
            // The nested shape draws one line per inner list through the map view's own
            // drawXcGljLine.
            List<List<GhxmGps>> xcgjList = new Gson().fromJson(xcgjJson, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(xcgjList)) {
                xcgjList.forEach(n -> {
                    diseaseStatMapview.drawXcGljLine(n, true);
                });
            }
        } catch (Exception e) {

        }
        //再巡检连list
        try {
            // The flat shape draws all points as one line.
            List<GhxmGps> xcgjList = new Gson().fromJson(xcgjJson, new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(xcgjList)) {
                diseaseStatMapview.drawXcGljLine(xcgjList, true);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Album picks return through ActivityResultEvent with REQUEST_IMAGE_PICK; photos return
     * through onFragmentResult; both rely on imgType set before this dialog.
     */
    @Override
    protected void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // The option listeners are set again on every show, replacing any earlier ones on the
        // reused dialog.
        mPicDialog.setOption2("相册", v -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 0);
            startActivityForResult(intent, REQUEST_IMAGE_PICK);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", v -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    public static final int REQUEST_IMAGE_TAKE = 10301;
    public static final int REQUEST_IMAGE_PICK = 52211;


    /**
     * Only an OK result with REQUEST_IMAGE_PICK is handled; any other request code is ignored.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

        if (event.getResultCode() == Activity.RESULT_OK) {
            switch (event.getRequestCode()) {
                case REQUEST_IMAGE_PICK: {
                    Intent data = event.getData();
                    // Only the first chosen file is used even when several paths are returned.
                    ArrayList<String> imgFiles = data.getStringArrayListExtra("data");

                    if (imgFiles.size() > 0) {
                        String picPath = imgFiles.get(0);
                        // The compressor reports through this Handler; only message 100 carries
                        // the compressed path, which then goes to addStepFiles.
                        Handler handler = new Handler(msg -> {
                            if (msg.what == 100) {
                                String path = (String) msg.obj;
                                List<String> tempFiles = new ArrayList<>();
                                tempFiles.add(path);
                                addStepFiles(tempFiles);
                            }
                            return false;
                        });
                        BitmapCompressUtil.get().compressImgFile(getContext(), picPath, 500, handler);

                    }
                }
                break;
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }

    }

    /**
     * Camera results carry the file path in "mediaPath"; a request without it is ignored.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 913 && data != null && data.hasExtra("mediaPath")) {
            // 该图片地址为相机拍照获得
            String picPath = data.getStringExtra("mediaPath");
            // The photo is copied to the gallery only when the file decodes to a bitmap; the path
            // is added to the current group either way.
            Bitmap bitmap = BitmapFactory.decodeFile(picPath);
            if (bitmap != null) ToolKits.saveBmp2Gallery(getContext(), bitmap);
            ArrayList<String> imgFiles = new ArrayList<>();
            imgFiles.add(picPath);
            addStepFiles(imgFiles);
        }
    }

    /**
     * Runs for each fix: it seeds the stored position on the first fix, converts the stored
     * position for the map, and while recording appends a point, adds the step distance and checks
     * the 1000 m prompt.
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(Location location) {
            if (location == null) return;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // The first fix seeds the stored position, so the first step distance is 0 and the
            // first recorded point is that fix itself.
            if (GhxmcjNcglxjqlFinish2026CollectFragment.this.latitude == 0) {
                GhxmcjNcglxjqlFinish2026CollectFragment.this.latitude = latitude;
                GhxmcjNcglxjqlFinish2026CollectFragment.this.longitude = longitude;
            }
            // Works through a local alias so the lazily created field is used from here on.
            PolylineOptions options = GhxmcjNcglxjqlFinish2026CollectFragment.this.options;
            if (options == null) {
                GhxmcjNcglxjqlFinish2026CollectFragment.this.options = new PolylineOptions();
                options = GhxmcjNcglxjqlFinish2026CollectFragment.this.options;
                options.width(30.0f);

            }
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            // The conversion uses the stored position before it is replaced below, so nowLat,
            // nowLong and the recorded point come from the preceding fix.
            Gps temp = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(GhxmcjNcglxjqlFinish2026CollectFragment.this.latitude + "", 0d), StringUtils.toDouble(GhxmcjNcglxjqlFinish2026CollectFragment.this.longitude + "", 0d));
            GhxmcjNcglxjqlFinish2026CollectFragment.this.nowLat = temp.getWgLat();
            GhxmcjNcglxjqlFinish2026CollectFragment.this.nowLong = temp.getWgLon();
            // The first fix opens the first track group and clears the map view's track cache.
            if (timeStamp == 0) {
                timeStamp = System.currentTimeMillis();
                if (diseaseStatMapview != null) {
                    diseaseStatMapview.clearCache();
                }
            }
            // Only positive coordinates are recorded, so a fix with longitude ≤ 0 or a stored
            // latitude ≤ 0 adds nothing.
            if (longitude > 0 && GhxmcjNcglxjqlFinish2026CollectFragment.this.latitude > 0) {
                // Step in metres from the previous fix to this one, computed before the stored
                // position is replaced.
                float tempLength = calculateDistanceWithLocationClass(GhxmcjNcglxjqlFinish2026CollectFragment.this.latitude, GhxmcjNcglxjqlFinish2026CollectFragment.this.longitude, latitude, longitude);
                GhxmcjNcglxjqlFinish2026CollectFragment.this.latitude = latitude;
                GhxmcjNcglxjqlFinish2026CollectFragment.this.longitude = longitude;
                // Each point carries its converted position, the current time and the current
                // group key.
                GhxmGps gpsPoint = new GhxmGps();
                gpsPoint.setLat(temp.getWgLat());
                gpsPoint.setLon(temp.getWgLon());
                gpsPoint.setTsp(System.currentTimeMillis());
                gpsPoint.setGroupBy(timeStamp);
                // With recording off the position still advances, so the next step after switching
                // back on starts from the latest fix.
                if (isSaveGps) {
                    GhxmcjNcglxjqlFinish2026CollectFragment.this.location += tempLength;
                    xcgjList.add(gpsPoint);
                    if (diseaseStatMapview != null) {
                        diseaseStatMapview.drawXcGljLine(gpsPoint);
                    }
                    // notice_dis collects distance separately; e.g. steps of 400, 400 and 300 m
                    // reach 1100, open the width dialog and reset it to 0.
                    notice_dis += tempLength;
                    if (notice_dis > 1000) {
                        notice_dis = 0;
                        showWidthDialog(ghxmhcGsd, null, true);
                    }
                }
            }
        }

        @Override
        public void doRefreshStake(MilestoneInfo milestoneInfo) {

        }
    };


    /**
     * Returns metres from Location.distanceBetween, which writes the distance into the first array
     * slot.
     */
    public float calculateDistanceWithLocationClass(double startLat, double startLon, double endLat, double endLon) {
        float[] results = new float[1];
        Location.distanceBetween(startLat, startLon, endLat, endLon, results);
        return results[0];
    }

    /**
     * Both draft options keep shFlag 0; the local option skips validation and network, the server
     * option runs the full check and upload.
     */
    @OnClick({R.id.ghxmcj_gcglxjqlfinish26_zancun_btn})
    public void zancunClick(View view) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("暂存本地(无网络)", v -> {
            ghxmhcGsd.setShFlag(0);
            saveData(true);
            mCommonOptDialog.dismiss();
        }).setOption2("暂存服务器", v -> {
            ghxmhcGsd.setShFlag(0);
            saveData(false);
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * A final save needs photos in groups 1 and 2 and a confirmation before shFlag becomes 1;
     * group 3 may stay empty.
     */
    @OnClick({R.id.ghxmcj_gcglxjqlfinish26_save_btn})
    public void saveClick(View view) {
        if (ghxmhcGsd == null) {
            MyToastUtil.showShort(getContext(), "数据错误，保存失败!");
            return;
        }
        if (CollectionUtil.isEmpty(mAppendAdapter1.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传桥梁正面照片");
            return;
        }
        if (CollectionUtil.isEmpty(mAppendAdapter2.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传桥梁立面照片");
            return;
        }
        SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否保存?").setOnSureClickListener(view1 -> {
            dialog.dismiss();
            // shFlag is set before saveData, so a validation failure there leaves the record
            // marked 1 in memory.
            ghxmhcGsd.setShFlag(1);
            saveData(false);
        });
        dialog.show();


    }

    /**
     * Used only for non-local saves; empty text fails isNumber, so both numbers and the choice
     * must be filled.
     */
    private boolean checkData() {

        if (!NumberUtil.isNumber(mEdQc.getText().toString())) {
            MyToastUtil.showShort(getContext(), "全长输入错误");
            return false;
        }
        if (!NumberUtil.isNumber(mEdQk.getText().toString())) {
            MyToastUtil.showShort(getContext(), "全宽输入错误");
            return false;
        }
        if (StrUtil.isEmpty(txtSfyz.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择");
            return false;
        }

        return true;
    }

    /**
     * boolean isZanCun参数： 为true 则暂存本地
     *
     * @param isZanCun
     */
    private void saveData(boolean isZanCun) {
        // Local drafts skip validation; the loading dialog is shown and location stops before the
        // views are copied into the record, so no more points arrive during the save.
        if (!isZanCun) {
            if (!checkData()) return;
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("提交中...").create();
        tipDialog.show();

        //停止定位服务
        stopAndroidLocService();

        // Text that isn't a number leaves the previous value in the record, which only local
        // drafts can reach.
        if (NumberUtil.isNumber(mEdQc.getText().toString())) {
            double d = NumberUtil.parseNumber(mEdQc.getText().toString()).doubleValue();
            ghxmhcGsd.setActualLength(d);//全长
        }

        if (NumberUtil.isNumber(mEdQk.getText().toString())) {
            double d = NumberUtil.parseNumber(mEdQk.getText().toString()).doubleValue();
            ghxmhcGsd.setActualWidth(d);//全宽
        }
        ghxmhcGsd.setTrackConsistent(txtSfyz.getText().toString());//轨迹一致

        // Local drafts get updateFlag 10, and showSaveDialog sets 2 later for failed uploads.
        if (isZanCun) {
            ghxmhcGsd.setUpdateFlag(10);
        }

        //采集人信息
        ACache userInfo = ACache.get("UserInfo");
        CimsUser userInfoBase3 = userInfo.getSerializable("cimsUser", new CimsUser());
        ghxmhcGsd.setCjrId(userInfoBase3.getUId());
        ghxmhcGsd.setCjrName(userInfoBase3.getuNickname());
        String cjTimeDate = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        ghxmhcGsd.setCjTime(cjTimeDate);


        // The three groups are merged in group order; each file keeps its imageType, which
        // initContent uses to split them again.
        List<RiskCheckFileVo> qdzp = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> zdzp = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> qtzp = mAppendAdapter3.getDatas();

        List<RiskCheckFileVo> result = new ArrayList<>();
        result.addAll(qdzp);
        result.addAll(zdzp);
        result.addAll(qtzp);
        String allPic = new Gson().toJson(result);
        ghxmhcGsd.setAllPicListJsonStr(allPic);


        //轨迹转化
        if (xcgjList.size() > 0) {
            // Points are grouped by their group key; e.g. keys A, A, B give [[p1, p2], [p3]], with
            // the list order following the map's iteration order.
            Map<Long, List<GhxmGps>> nestedMap = xcgjList.stream().collect(Collectors.groupingBy(GhxmGps::getGroupBy));
            List<List<GhxmGps>> parentList = new ArrayList<>();
            nestedMap.forEach((k, v) -> {
                parentList.add(v);
            });
            String xcgjJson = new Gson().toJson(parentList);
            ghxmhcGsd.setXcgjJson(xcgjJson);
        }

        // A local draft goes straight to the database; otherwise the network check decides between
        // upload and the local pending save.
        if (isZanCun) {
            doSave();
        } else {
            //无网络可以 暂存本地 不用 暂存服务器
            if (!NetworkUtils.isHaveInternet()) {
                //暂存到数据库 弹窗
                showSaveDialog();
                // Without a connection no upload runs; showSaveDialog offers the pending local
                // save instead.
                return;
            } else {
                // Upload of the whole record; its callbacks close the loading dialog themselves.
                GhxmhcNcglxjqlFinish26UploadUtils.getInstance().startUploadV2(getContext(), ghxmhcGsd, new GhxmhcNcglxjqlFinish26UploadUtils.UpLoadListener() {

                    @Override
                    public void OnSuccess() {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // After a successful upload the local row for this gbId is deleted, with
                        // the quotes in the id doubled inside the SQL literal; a failing delete is
                        // ignored.
                        isSave = true;
                        if (!isZanCun) {//删除本地数据
                            try {
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFinish2026.class).executeSql("delete from ghxmhc_ncglxjql_finish2026 where gbId='" + ghxmhcGsd.getGbId().replace("'", "''") + "'");
                            } catch (Exception e) {

                            }
                        }
                        // Posts UpdateYhxcLocalEvent so subscribers can refresh their local lists,
                        // then leaves the screen.
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        back();
                    }

                    @Override
                    public void OnError(String error) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        Toast.makeText(getContext(), "保存失败" + error, Toast.LENGTH_SHORT).show();
                        // After an upload error the user can still keep the record as a pending
                        // local entry.
                        showSaveDialog();
                    }
                });
            }
        }
    }


    /**
     * The dialog has no cancel text set; only confirming marks the record pending (updateFlag 2)
     * and writes it.
     */
    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setTitle("上传失败").setTxtSure("确定").setContent("请确认是否暂存，数据将保存在待上传中?").setOnSureClickListener(v -> {
            dialog.dismiss();
            ghxmhcGsd.setUpdateFlag(2);//待上传
            doSave();
        });
        dialog.show();
    }


    /**
     * Replaces the local row for this gbId on a new thread, then reports on the main thread; only
     * an insert result of "1" counts as success and leaves the screen.
     */
    private void doSave() {
        Observable.create((ObservableOnSubscribe<String>) e -> {
            Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFinish2026.class);
            String ghxmhcId = ghxmhcGsd.getGbId();
            // A record without gbId skips the delete, so each such save inserts a new row.
            if (ghxmhcId != null) {
                dataBase.executeSql("delete from ghxmhc_ncglxjql_finish2026 where  gbId = '" + ghxmhcId.replace("'", "''") + "'");
            }
            long insert = dataBase.insert(ghxmhcGsd);
            e.onNext(insert + "");
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            //调用退出
            if (StrUtil.equals("1", s)) {
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                isSave = true;
                EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                // Calls the base class's back directly, skipping this class's confirmation.
                super.onBackPressed();
            } else {
                Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
            }
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        }, throwable -> {
            // A database exception keeps the screen open with the message in a toast.
            throwable.printStackTrace();
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            Toast.makeText(getContext(), "保存失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }


    private void initKeyBoardListener() {
    }


    /**
     * Stores the ext info list as JSON in the record and replaces its local row like doSave, then
     * closes the width dialog on success; the screen stays open.
     */
    @Override
    protected void saveOrUpdateExtInfo(List<ExtInfoVo> extInfoVos) {

        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("").create();
        tipDialog.show();
        String extList = new Gson().toJson(extInfoVos);
        ghxmhcGsd.setExtInfos(extList);

        Observable.create((ObservableOnSubscribe<String>) e -> {
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFinish2026.class);
            String ghxmhcgsGbId = ghxmhcGsd.getGbId();
            if (ghxmhcgsGbId != null) {
                dataBase.executeSql("delete from ghxmhc_ncglxjql_finish2026 where  gbId = '" + ghxmhcgsGbId.replace("'", "''") + "'");
            }
            long insert = dataBase.insert(ghxmhcGsd);
            e.onNext(insert + "");
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // The width dialog is closed only after a successful write; on failure it stays open
            // with the toast.
            if (widthFormDialog != null && widthFormDialog.isShowing()) {
                widthFormDialog.dismiss();
            }
        }, throwable -> {
            throwable.printStackTrace();
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            Toast.makeText(getContext(), "保存失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }


    @Override
    protected void onBackPressed() {
        // Unsaved records ask before leaving; cancelling just closes the dialog, and location
        // keeps running until onDestroy.
        if (!isSave) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("退出采集界面").setTxtSure("确定").setTxtCancel("取消").setContent("请确认是否退出采集界面？").setOnSureClickListener(v -> {
                sureCancelDialog.dismiss();
                GhxmcjNcglxjqlFinish2026CollectFragment.super.onBackPressed();
            }).setOnCancleClickListener(v -> {
            });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 添加相关文件
     *
     * @param imgFiles
     */
    public void addStepFiles(List<String> imgFiles) {
        // Wraps each path in a file entry for the current group; the loop handles several paths,
        // though both callers pass one.
        List<RiskCheckFileVo> files = new ArrayList<>();
        for (int i = 0; i < imgFiles.size(); i++) {
            RiskCheckFileVo file = new RiskCheckFileVo();
            // imgType also decides which grid receives the files in the switch below.
            file.setImageType(this.imgType);
            file.setImageTypeDesc("普通国省道养护工程");
            file.setLocalFilePath(imgFiles.get(i));
            // Stamps the last raw fix rounded to 6 decimals, e.g. 30.1234567 becomes 30.123457;
            // before any fix both values are 0.
            file.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            file.setLongitude(NumberUtil.round(longitude, 6).doubleValue());
            files.add(file);
        }
        switch (imgType) {
            case 1: {
                mAppendAdapter1.addData(files);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
            }
            break;
            case 2: {
                mAppendAdapter2.addData(files);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
            }
            break;
            case 3: {
                mAppendAdapter3.addData(files);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
            }
            break;
            // Group 99 sends the files to the width dialog, reopening it first; nothing happens if
            // that dialog was never created.
            case 99: {
                if (widthFormDialog != null) {
                    widthFormDialog.show();
                    widthFormDialog.addStepFiles(files);
                }
            }
            break;
        }
    }

    /**
     * The map view needs the fragment's resume and pause forwarded to it.
     */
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

    /**
     * Releases the keyboard listener if one was set, destroys the map view and stops location
     * updates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }

        stopAndroidLocService();
    }


    /**
     * Opens the detail screen for the same record.
     */
    @OnClick(R.id.ghxmcj_gcglxjqlfinish26_toloc_xbtn)
    public void toLocx() {
        GhxmcjNcglxjqlFinish2026DetailFragment.sGhxmcjDetailFragment(this, ghxmhcGsd);
    }


    /**
     * Offers navigation to the record's converted point through whichever of two navigation apps
     * is installed.
     */
    @OnClick(R.id.ghxmcj_gcglxjqlfinish26_toloc_btn)
    public void toLoc() {
        Double lat = ghxmhcGsd.getLat();
        Double lng = ghxmhcGsd.getLng();
        if (lng != null && lat != null) {
            Gps temp = PositionUtil.gps84_To_Gcj02(lat, lng);
            String lon = temp.getWgLon() + "";
            String wgLat = temp.getWgLat() + "";
            // A fresh dialog is built each time so an option from an app that is not installed
            // doesn't linger from an earlier show.
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);


            boolean baiDuInstalled = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean gaodeInstalled = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

            if (baiDuInstalled) {
                mCommonOptDialog.setOption1("百度地图", v -> {
                    DaoHangUtils.goToBMap(getContext(), wgLat, lon, "桥梁点位");
                    mCommonOptDialog.dismiss();
                });
            }
            if (gaodeInstalled) {
                mCommonOptDialog.setOption2("高德地图", v -> {
                    DaoHangUtils.goToGaoDeMap(getContext(), wgLat, lon, "桥梁点位");
                    mCommonOptDialog.dismiss();
                });
            }

            // With neither app installed the dialog isn't shown and a toast asks for one to be
            // installed.
            if (baiDuInstalled || gaodeInstalled) {
                mCommonOptDialog.show();
            } else {
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
            }
        } else {
            // Without stored coordinates there is nothing to navigate to.
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
        }

    }

    /**
     * Opens the width dialog by hand with false, while the location listener opens it with true
     * every 1000 m.
     */
    @OnClick(R.id.ghxmcj_gcglxjqlfinish26_cj_btn)
    public void cjkw(View view) {
        showWidthDialog(ghxmhcGsd, null, false);
    }

    /**
     * Recorded distance in metres, summed only while recording is on.
     */
    @Override
    public double getCurrentMileage() {
        return location;
    }

    /**
     * Hands the current record to the base class.
     */
    @Override
    protected GhxmBase loadBaseData() {
        return ghxmhcGsd;
    }

    /**
     * Always false for this screen.
     */
    @Override
    protected boolean isNeedWidthCollect() {
        return false;
    }

}
