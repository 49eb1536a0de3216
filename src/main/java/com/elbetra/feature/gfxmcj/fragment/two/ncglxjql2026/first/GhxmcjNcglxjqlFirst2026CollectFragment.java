/*
 * Drives on-screen collection of one GhxmhcNcglxjqlFirst2026 record. It resolves the record from
 * the arguments or from the local database, lets the user attach photos in three groups, and
 * records a GPS track on a map while location readings arrive. Shared state is the record
 * ghxmhcGsd, whose shFlag decides whether the screen is editable (0) or read-only (any other
 * value), plus the track list xcgjList and the raw coordinates kept by the location listener.
 * Photos and track are folded into the record only in saveData. saveData then either writes the
 * local database through doSave or uploads, and falls back to a local save when the upload fails
 * or there is no network. Album results arrive over EventBus and camera results through
 * onFragmentResult; both end in addStepFiles, which routes the files by the inherited imgType.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.first;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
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
import com.amap.api.maps.model.Marker;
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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglxjqlFirst2026;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjBaseFragment;
import com.elbetra.feature.gfxmcj.utils.GhxmhcNcglxjqlFirst26UploadUtils;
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
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Uses the inherited imgType, nowLat, nowLong, notice_dis, widthFormDialog and showWidthDialog.
 * The overrides at the end hand the base class the live record and the accumulated mileage.
 */
public class GhxmcjNcglxjqlFirst2026CollectFragment extends GhxmcjBaseFragment {

    /**
     * The record being edited. After initContent it is never null and its shFlag is set, which the
     * many unboxing getShFlag() == 0 checks below rely on.
     */
    private GhxmhcNcglxjqlFirst2026 ghxmhcGsd;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_title_bar)
    GhxmcjTitleBarView gljTitleBarView;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_save_btn)
    TextView mbtnSave;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_zancun_btn)
    TextView mbtnZancun;

    private SureCancelDialog sureCancelDialog;

    /**
     * True once the record arrived read-only or a save or upload succeeded; while true,
     * onBackPressed leaves without asking.
     */
    private boolean isSave;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_scroll_down_layout)
    ScrollLayout mScrollLayout;

    /**
     * Shared by showOptionsPick1, zancunClick and toLoc; each caller sets its own options before
     * showing it, and toLoc replaces the instance outright.
     */
    private CommonOptionsDialog mCommonOptDialog;

    private boolean isEdit = false;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;

    /**
     * Guards against registering the location listener twice. stopAndroidLocService does not reset
     * it, so after a stop a later start call does nothing.
     */
    private boolean isStartPoiService = false;
    private boolean isOnLocationReq = false;
    /**
     * Every recorded track point of this session, across all segments. Each point carries its
     * segment id in groupBy, so saveData can split the list into one list per segment.
     */
    private List<GhxmGps> xcgjList = new ArrayList<>();

    private PolylineOptions options;
    /**
     * Last raw location reading from the listener, before coordinate conversion; 0 means no
     * reading has arrived yet. addStepFiles stamps new photos with these values.
     */
    private double latitude, longitude;

    /**
     * Current segment id. It is set on the first reading and reset whenever the record switch is
     * turned on, so points recorded between two switch-ons share one groupBy value.
     */
    private long timeStamp = 0;

    /**
     * Accumulated recorded distance in meters, summed from Location.distanceBetween results only
     * while isSaveGps is true; getCurrentMileage returns it.
     */
    private float location;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_clear_guiji)
    TextView clearGuiji;

    /**
     * Whether new readings are added to the track, the mileage and the notice counter; readings
     * still move latitude and longitude when this is false.
     */
    private boolean isSaveGps = true;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_switch_record_gps)
    Switch switch_record_gps;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_append_attach_gridview_1)
    RecyclerView mAppendGridView1;

    /**
     * Photos of group 1 (imageType 1); saveClick refuses to submit while this group is empty.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_append_attach_gridview_2)
    RecyclerView mAppendGridView2;

    /**
     * Photos of group 2 (imageType 2); saveClick also requires this group to be non-empty.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_append_attach_gridview_3)
    RecyclerView mAppendGridView3;

    /**
     * Photos of group 3 (imageType 3); this group may stay empty on submit.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;

    @BindView(R.id.ghxmcj_gcglxjqlfirst26_main_linear)
    LinearLayout mainLinear;

    private QMUITipDialog tipDialog;

    private SoftKeyBoardListener softKeyBoardListener;

    private CommonDictOptionsDialog dictOptionsDialog;

    private CommonOptionsDialog mPicDialog;

    /**
     * Request code for the album activity; its result is matched in onEventMainThread, not in
     * onFragmentResult.
     */
    public final static int REQUEST_IMAGE_PICK = 52211;
    public final static int REQUEST_IMAGE_TAKE = 10301;


    /**
     * Passing a null record leaves the bundle empty, so initContent builds a fresh record with
     * shFlag 0. isGoonCheck only matters for records with shFlag 0: it allows the passed record to
     * be replaced by the local copy with the same gbId.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment fragment, GhxmhcNcglxjqlFirst2026 gsdxjql, boolean isGoonCheck) {
        Bundle bundle = new Bundle();
        if (gsdxjql != null) {
            bundle.putSerializable("ghxmhcGsd", gsdxjql);
            bundle.putBoolean("isGoonCheck", isGoonCheck);
        }
        GhxmcjNcglxjqlFirst2026CollectFragment ghxmcjDetailFragment = new GhxmcjNcglxjqlFirst2026CollectFragment();
        ghxmcjDetailFragment.setArguments(bundle);
        fragment.startFragment(ghxmcjDetailFragment);
    }

    /**
     * Behaves like the three-argument overload with isGoonCheck fixed to true.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment fragment, GhxmhcNcglxjqlFirst2026 hchzd) {
        Bundle bundle = new Bundle();
        if (hchzd != null) {
            bundle.putSerializable("ghxmhcGsd", hchzd);
            bundle.putBoolean("isGoonCheck", true);
        }
        GhxmcjNcglxjqlFirst2026CollectFragment ghxmcjDetailFragment = new GhxmcjNcglxjqlFirst2026CollectFragment();
        ghxmcjDetailFragment.setArguments(bundle);
        fragment.startFragment(ghxmcjDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return View.inflate(getContext(), R.layout.fragment_ghxmcj_ngglxjql_first_collect_2026, null);
    }

    /**
     * The record is resolved first because everything after it reads its shFlag and fields:
     * location start, the adapters' add cells, photo loading and track drawing.
     */
    @Override
    protected void initContent() {


        // The passed record is read once. The bundle entry is then removed.
        if (getArguments() != null && getArguments().containsKey("ghxmhcGsd")) {
            this.ghxmhcGsd = (GhxmhcNcglxjqlFirst2026) getArguments().getSerializable("ghxmhcGsd");
            //重置
            getArguments().remove("ghxmhcGsd");
            // A missing flag counts as true.
            boolean isGoonCheck = getArguments().getBoolean("isGoonCheck", true);
            // A record whose shFlag is null leaves isSave false; it is set to 0 further down, so
            // such a record opens editable.
            if (ghxmhcGsd.getShFlag() != null) {
                if (ghxmhcGsd.getShFlag() == 0) {
                    //未提交的数据，改用本地库中同一gbId的记录继续采集
                    try {
                        // Every local row is scanned, and a row with the same gbId replaces the
                        // passed record; if several match, the last one wins. StrUtil.equals
                        // treats two nulls as equal, so a passed record without gbId matches a
                        // local row without gbId. Any database error is swallowed and the passed
                        // record is kept.
                        DBService<GhxmhcNcglxjqlFirst2026> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFirst2026.class);
                        List<GhxmhcNcglxjqlFirst2026> users = dataBase.queryAllData();
                        users.forEach(item -> {
                            if (StrUtil.equals(item.getGbId(), ghxmhcGsd.getGbId()) && isGoonCheck) {
                                ghxmhcGsd = item;
                                item.setShFlag(0);
                            }
                        });
                    } catch (Exception e) {
                    }
                } else {
                    // A non-zero shFlag means the record was already submitted, so leaving the
                    // screen needs no confirmation.
                    isSave = true;
                }
            }
            setDetail();
        }


        gljTitleBarView.setTitleBarClickListener(new GhxmcjTitleBarView.TitleBarClickListener() {
            @Override
            public void doBackClick() {
                onBackPressed();
            }

            @Override
            public void doRightClick() {
            }
        });

        //地图
        diseaseStatMapview.onCreate(savedInstanceState);// 必须要写
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();
        // Converts 60 dp to pixels and lifts the map's locate button by that height.
        int dp50 = PxUtil.dip2px(getContext(), 60);
        diseaseStatMapview.setLocationBtnBottomHeight(dp50);

        initScroll();

        // Default for a new collection. From here on both ghxmhcGsd and its shFlag are non-null.
        if (this.ghxmhcGsd == null) {
            this.ghxmhcGsd = new GhxmhcNcglxjqlFirst2026();
            this.ghxmhcGsd.setShFlag(0);
        } else if (this.ghxmhcGsd.getShFlag() == null) {
            this.ghxmhcGsd.setShFlag(0);
        }

        // Location tracking runs only for editable records; read-only records also lose both save
        // buttons.
        if (ghxmhcGsd.getShFlag() == 0) {
            startAndroidLocService();
        } else {
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }

        //控件误点
        mainLinear.setOnClickListener(v -> {
        });


        txtAddImg1.setOnClickListener(v -> {
            imgType = 1;
            showChooseImgDialog();
        });
        // setMAX_IMG_COUNT(9) caps group 1 at 9 images. The first flag of
        // setShowAddBtnAndShowDeleteBtn is shFlag == 0, so read-only records get no add cell from
        // the adapter.
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0, false);

        txtAddImg1.setOnClickListener(v -> {
            imgType = 1;
            showChooseImgDialog();
        });
        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo item, View view, int position) {
                // A tap counts as an add request only when it hits the last cell, lies below the
                // 9-image cap, and the adapter shows an add cell. Any other tap opens all paths of
                // the group in the image browser, starting at the tapped position.
                if (position < mAppendAdapter1.getMAX_IMG_COUNT() && position == mAppendAdapter1.getItemCount() - 1 && mAppendAdapter1.isShowAddBtn()) {
                    //添加图片
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    //查看图片
                    List<String> collect = mAppendAdapter1.getDatas().stream().map(m -> m.getPath()).collect(Collectors.toList());
                    ArrayList<String> paths = new ArrayList<>();
                    paths.addAll(collect);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjNcglxjqlFirst2026CollectFragment.this, null, paths, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo item, int position) {

                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                // Removal happens only after confirmation. The no-data label is recomputed so it
                // reappears when the last photo of group 1 is deleted.
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v1 -> {

                    sureCancelDialog.dismiss();

                    List<RiskCheckFileVo> files = new ArrayList<>();
                    files.add(item);
                    mAppendAdapter1.removeData(files);
                    mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

                }).show();

            }
        });

        // Four photos per row.
        CustomGridLayoutManager manager_add = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(manager_add);
        mAppendGridView1.setAdapter(mAppendAdapter1);

        // post defers the width read until after layout, when getWidth() can be non-zero. By then
        // initContent has returned, so adapters 2 and 3, created further down, already exist.
        // padDp is 0, so availableWidth equals the measured width, and all three grids use the
        // first grid's width.
        mAppendGridView1.post(() -> {
            int width = mAppendGridView1.getWidth();

            if (width > 0) {
                float density = ScreenUtils.getScreenDensity();
                int padDp = 0;
                int padPx = (int) (padDp * density);

                int availableWidth = width - padPx * 2;   // RecyclerView 可用宽度
                mAppendAdapter1.setWidth(availableWidth);
                mAppendAdapter2.setWidth(availableWidth);
                mAppendAdapter3.setWidth(availableWidth);
            }
        });


        // Group 2 is set up like group 1, with the same 9-image cap and the same add-cell rule
        // tied to shFlag.
        mAppendAdapter2 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0, false);

        txtAddImg2.setOnClickListener(v -> {
            imgType = 2;
            showChooseImgDialog();
        });
        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo item, View view, int position) {
                if (position < mAppendAdapter2.getMAX_IMG_COUNT() && position == mAppendAdapter2.getItemCount() - 1 && mAppendAdapter2.isShowAddBtn()) {
                    //添加图片
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    //查看图片
                    List<String> collect = mAppendAdapter2.getDatas().stream().map(m -> m.getPath()).collect(Collectors.toList());
                    ArrayList<String> paths = new ArrayList<>();
                    paths.addAll(collect);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjNcglxjqlFirst2026CollectFragment.this, null, paths, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo item, int position) {

                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v1 -> {

                    sureCancelDialog.dismiss();

                    List<RiskCheckFileVo> files = new ArrayList<>();
                    files.add(item);
                    mAppendAdapter2.removeData(files);

                    mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

                }).show();

            }
        });


        CustomGridLayoutManager manager_files = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(manager_files);
        mAppendGridView2.setAdapter(mAppendAdapter2);


        // Group 3 is set up the same way; unlike groups 1 and 2 it is not checked by saveClick.
        mAppendAdapter3 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0, false);

        txtAddImg3.setOnClickListener(v -> {
            imgType = 3;
            showChooseImgDialog();
        });
        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo item, View view, int position) {
                if (position < mAppendAdapter3.getMAX_IMG_COUNT() && position == mAppendAdapter3.getItemCount() - 1 && mAppendAdapter3.isShowAddBtn()) {
                    //添加图片
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    //查看图片
                    List<String> collect = mAppendAdapter3.getDatas().stream().map(m -> m.getPath()).collect(Collectors.toList());
                    ArrayList<String> paths = new ArrayList<>();
                    paths.addAll(collect);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjNcglxjqlFirst2026CollectFragment.this, null, paths, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo item, int position) {

                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v1 -> {

                    sureCancelDialog.dismiss();

                    List<RiskCheckFileVo> files = new ArrayList<>();
                    files.add(item);
                    mAppendAdapter3.removeData(files);
                    mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

                }).show();

            }
        });


        CustomGridLayoutManager manager_wh = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(manager_wh);
        mAppendGridView3.setAdapter(mAppendAdapter3);


        // Restore prefers the combined list written by saveData and splits it by each item's
        // imageType. For example, types [1,1,2,3] put two photos in grid 1 and one each in grids 2
        // and 3. Items with any other imageType appear in no grid. Records without the combined
        // list fall back to the three separate JSON fields.
        Gson gson = new Gson();
        String allPicsStr = this.ghxmhcGsd.getAllPicListJsonStr();
        if (allPicsStr != null) {

            List<RiskCheckFileVo> allPics = gson.fromJson(allPicsStr, new TypeToken<List<RiskCheckFileVo>>() {
            }.getType());

            List<RiskCheckFileVo> collect1 = allPics.stream().filter(m -> m.getImageType() == 1).collect(Collectors.toList());
            mAppendAdapter1.addData(collect1);

            List<RiskCheckFileVo> collect2 = allPics.stream().filter(m -> m.getImageType() == 2).collect(Collectors.toList());
            mAppendAdapter2.addData(collect2);

            List<RiskCheckFileVo> collect3 = allPics.stream().filter(m -> m.getImageType() == 3).collect(Collectors.toList());
            mAppendAdapter3.addData(collect3);

        } else {

            if (this.ghxmhcGsd.getQdzpJson() != null) {

                List<RiskCheckFileVo> files = gson.fromJson(this.ghxmhcGsd.getQdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());

                mAppendAdapter1.addData(files);
            }

            if (this.ghxmhcGsd.getZdzpJson() != null) {

                List<RiskCheckFileVo> files = gson.fromJson(this.ghxmhcGsd.getZdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());

                mAppendAdapter2.addData(files);
            }

            if (this.ghxmhcGsd.getQtzpJson() != null) {

                List<RiskCheckFileVo> files = gson.fromJson(this.ghxmhcGsd.getQtzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());

                mAppendAdapter3.addData(files);

            }

        }

        // Each no-data label is visible exactly when its group is empty.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);


        //新采集自动展开选图
        if (mAppendAdapter1.getDatas().size() == 0 && ghxmhcGsd.getShFlag() == 0) {
            // An editable record with no group 1 photo opens the picker at once, aimed at group 1.
            imgType = 1;
            showChooseImgDialog();
        }

        // The start marker needs both coordinates; drawGljLine unboxes them, so this null check
        // must stay in front of it.
        if (this.ghxmhcGsd.getLat() != null && this.ghxmhcGsd.getLng() != null) {
            drawGljLine();
        }


        // Read-only records only draw the stored track and hide the record switch and the clear
        // button. Editable records also reload the points into xcgjList, so a later save keeps the
        // old segments along with new ones.
        if (this.ghxmhcGsd.getXcgjJson() != null) {
            if (this.ghxmhcGsd.getShFlag() == 1) {
                //绘制
                drwaXcgjJsonArray(this.ghxmhcGsd.getXcgjJson());
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            } else {
                xcgjList.addAll(this.ghxmhcGsd.getXcgjListAll());
                drwaXcgjJsonArray(this.ghxmhcGsd.getXcgjJson());
            }

        }

        // isPressed() filters out changes not made by touch. Turning recording on starts a new
        // segment id and clears the map view's cache; turning it off only pauses track and
        // mileage.
        switch_record_gps.setOnCheckedChangeListener((compoundButton, b) -> {
            if (compoundButton.isPressed()) {
                isSaveGps = b;
                if (b) {
                    //重新记录起点轨迹ID
                    timeStamp = System.currentTimeMillis();
                    diseaseStatMapview.clearCache();
                }
            }
        });
        // Stores an empty JSON array as the track, empties xcgjList and removes every overlay from
        // the map, which is why the start marker is drawn again. The accumulated mileage in
        // location is not reset.
        clearGuiji.setOnClickListener(v -> {
            List<List<GhxmGps>> lists = new ArrayList<>();
            this.ghxmhcGsd.setXcgjJson(new Gson().toJson(lists));
            xcgjList.clear();
            diseaseStatMapview.getaMap().clear();

            if (this.ghxmhcGsd.getLat() != null && this.ghxmhcGsd.getLng() != null) {
                drawGljLine();
            }
            MyToastUtil.showShort(getContext(), "清理成功");
        });

        initExtInfoList();
    }

    /**
     * Places a marker at the record's point, converted with PositionUtil.gps84_To_Gcj02, and zooms
     * the camera to level 15 on it. getLat() and getLng() are unboxed in the comparison, so
     * callers must check both for null first. A 0 in either coordinate skips the marker.
     */
    public void drawGljLine() {

        //设置缩放级别
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        List<Integer> colors = new ArrayList<>();
        colors.add(0);
        colors.add(2);
        colors.add(1);

        Double fromLat = ghxmhcGsd.getLat();
        Double fromLon = ghxmhcGsd.getLng();

        if (fromLat != 0 && fromLon != 0) {
            Gps gpsFrom = PositionUtil.gps84_To_Gcj02(fromLat, fromLon);
            double lat_origin = gpsFrom.getWgLat();
            double lon_origin = gpsFrom.getWgLon();

            //起点图标
            LatLng startMarkerLatLng = new LatLng(lat_origin, lon_origin);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(startMarkerLatLng);
            //图标
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location));
            Marker marker = diseaseStatMapview.getaMap().addMarker(markerOptions);
            marker.setPosition(startMarkerLatLng);
            diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(startMarkerLatLng, 15));
        }


    }

    /**
     * Draws the stored track as textured polylines 30 wide. JSON that contains "[[" is read as a
     * list of segments, with one polyline per segment; any other JSON is read as one flat list.
     */
    public void drawXcGljLine() {

        //设置缩放级别
        int index = 0;
        if (ghxmhcGsd.getXcgjJson().contains("[[")) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            List<Integer> colors = new ArrayList<>();
            colors.add(0);
            colors.add(2);
            colors.add(1);

            List<List<GhxmGps>> innerList = new Gson().fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<List<GhxmGps>>>() {
            }.getType());

            for (List<GhxmGps> gpsLists : innerList) {
                PolylineOptions options = new PolylineOptions();
                options.width(30);
                // Points with a 0 latitude or longitude are left out of the line and the bounds.
                // The camera still moves to the first point read, at zoom 15, even when that point
                // was left out.
                for (GhxmGps gps : gpsLists) {
                    LatLng latLng = new LatLng(gps.getLat(), gps.getLon());
                    if (gps.getLat() != 0 && gps.getLon() != 0) {
                        options.add(latLng);
                        builder.include(latLng);
                    }

                    if (index == 0) {
                        //移动到起点
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                        index++;
                    }

                }

                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options);
            }

        } else {

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Flat form: one list of points with no segment split.
            List<GhxmGps> gpsLists = new Gson().fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<GhxmGps>>() {
            }.getType());

            PolylineOptions options = new PolylineOptions();
            options.width(30);
            for (GhxmGps gps : gpsLists) {
                LatLng latLng = new LatLng(gps.getLat(), gps.getLon());
                if (gps.getLat() != 0 && gps.getLon() != 0) {
                    options.add(latLng);
                    builder.include(latLng);
                }

                if (index == 0) {
                    //移动到起点
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    index++;
                }

                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options);
            }
        }


    }


    /**
     * Writes 是 or 否 into the given text view from a two-option dialog and closes the dialog after
     * either choice.
     */
    private void showOptionsPick1(TextView textView) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是", v1 -> {
            textView.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否", v1 -> {
            textView.setText("否");
            mCommonOptDialog.dismiss();
        }).show();
        initKeyBoardListener();
    }


    /**
     * Offsets are in pixels: minimum 70 dp, maximum screen height minus 300 dp, exit 250 dp. The
     * panel then starts open, with a transparent background and a hidden locate button.
     */
    private void initScroll() {


        int dp50 = PxUtil.dip2px(getContext(), 50);
        int dp70 = PxUtil.dip2px(getContext(), 70);
        int dp150 = PxUtil.dip2px(getContext(), 150);
        int dp250 = PxUtil.dip2px(getContext(), 250);
        int dp300 = PxUtil.dip2px(getContext(), 300);
        int maxOffset = ScreenUtils.getScreenHeight() - dp300;

        mScrollLayout.setMinOffset(dp70);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(dp250);

        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Only negative progress changes the locate button. |progress| is scaled to
                // 0..255, then its top 95 units are stretched over the full alpha range, so the
                // button stays invisible until |progress| exceeds about 0.63. Examples: -0.8 gives
                // f = 204 and v = (204 - 160) / 95 * 255 ≈ 118; -1 gives 255; -0.5 gives f =
                // 127.5, a negative v, clamped to 0.
                if (currentProgress < 0) {
                    float f = Math.abs(currentProgress) * 255;
                    if (f > 255) {
                        f = 255;
                    } else if (f < 0) {
                        f = 0;
                    }
                    float v = f;
                    v = ((v - 255 + 95) / 95) * 255;
                    if (v < 0) {
                        v = 0;

                    } else if (v > 255) {
                        v = 255;
                    }
                    int i = (int) v ;
                    diseaseStatMapview.setLocationBtnAlpha(i);
                }
            }

            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });

        mScrollLayout.setToOpen();

        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);


    }


    private void initKeyBoardListener() {


    }


    private boolean checkData() {
        return true;
    }

    private void setDetail() {

    }

    /**
     * Registers locationListenerX with AndroidLocationUtil once and confirms with a toast; later
     * calls are ignored while isStartPoiService is set.
     */
    private void startAndroidLocService() {
        if (!isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX, 2000, false, 0);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    /**
     * Unregisters through AndroidLocationUtil only if a start happened.
     */
    private void stopAndroidLocService() {
        if (isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
        }
    }


    /**
     * Each reading goes through these steps. The first reading seeds latitude and longitude, and
     * the stored point is converted and published as nowLat and nowLong. The first reading also
     * opens a segment. The distance from the stored point to the new reading is then measured, and
     * only afterwards does the stored point move to the new reading.
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {


        @Override
        public void doLocation(Location locationX) {
            // 做定位回显处理
            if (locationX == null) {
                return;
            }

            double lat = locationX.getLatitude();//纬度
            double lon = locationX.getLongitude();//经度

            Double loc_gps_lat = lat;
            Double loc_gps_lon = lon;

            if (GhxmcjNcglxjqlFirst2026CollectFragment.this.latitude == 0) {
                GhxmcjNcglxjqlFirst2026CollectFragment.this.latitude = loc_gps_lat;
                GhxmcjNcglxjqlFirst2026CollectFragment.this.longitude = loc_gps_lon;
            }


            if (options == null) {
                options = new PolylineOptions();
                options.width(30);
            }

            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // The conversion reads the stored coordinates, which at this step still hold the
            // previous reading, or this one on the first call. So nowLat, nowLong and the recorded
            // point trail the newest reading by one step. Each value goes through a string round
            // trip, with 0.00 as the fallback.
            Gps point_valid = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + GhxmcjNcglxjqlFirst2026CollectFragment.this.latitude, 0.00d), StringUtils.toDouble("" + GhxmcjNcglxjqlFirst2026CollectFragment.this.longitude, 0.00d));

            GhxmcjNcglxjqlFirst2026CollectFragment.this.nowLat = point_valid.getWgLat();
            GhxmcjNcglxjqlFirst2026CollectFragment.this.nowLong = point_valid.getWgLon();

            // Only the first reading, or the first after a reset to 0, opens a segment here; the
            // record switch opens later segments.
            if (GhxmcjNcglxjqlFirst2026CollectFragment.this.timeStamp == 0) {
                GhxmcjNcglxjqlFirst2026CollectFragment.this.timeStamp = System.currentTimeMillis();// 开启采集long时间戳
                //重新记录起点轨迹ID,地图上清除点位
                if (diseaseStatMapview != null)
                    diseaseStatMapview.clearCache();
            }

            float newdis;
            // Readings with longitude at or below 0, or a stored latitude at or below 0, are
            // ignored. On the first reading the distance is 0, because both points are the same.
            if (lon > 0 && GhxmcjNcglxjqlFirst2026CollectFragment.this.latitude > 0) {
                newdis = calculateDistanceWithLocationClass(GhxmcjNcglxjqlFirst2026CollectFragment.this.latitude, GhxmcjNcglxjqlFirst2026CollectFragment.this.longitude, lat, lon);
                GhxmcjNcglxjqlFirst2026CollectFragment.this.latitude = lat;
                GhxmcjNcglxjqlFirst2026CollectFragment.this.longitude = lon;

                //    记录路线集合
                GhxmGps gp = new GhxmGps();
                gp.setLat(point_valid.getWgLat());
                gp.setLon(point_valid.getWgLon());
                gp.setTsp(System.currentTimeMillis());
                gp.setGroupBy(timeStamp);

                //记录轨迹时累积里程
                if (isSaveGps) {
                    // Mileage, track and the notice counter advance only while recording.
                    location += newdis;

                    xcgjList.add(gp);
                    if (diseaseStatMapview != null)
                        diseaseStatMapview.drawXcGljLine(gp);

                    //每1公里提示一次
                    notice_dis = notice_dis + newdis;
                    if (notice_dis > 1000) {
                        notice_dis = 0;
                        showWidthDialog(ghxmhcGsd, null, true);
                    }
                }

            }


        }

        @Override
        public void doRefreshStake(MilestoneInfo refer) {

        }
    };


    /**
     * 计算两点之间的距离,返回距离米
     */
    public float calculateDistanceWithLocationClass(double lat1, double lng1, double lat2, double lng2) {
        // Location.distanceBetween writes the distance in meters into results[0]; one slot is
        // enough because no bearings are read.
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    /**
     * Accepts both stored shapes by trying each parse in its own try block. Nested JSON fails the
     * flat parse and flat JSON fails the nested one; the failure is swallowed, so only the
     * matching shape is drawn. An empty array parses in both shapes but is skipped by isNotEmpty.
     */
    private void drwaXcgjJsonArray(String xcgjJson) {


        try {
            List<List<GhxmGps>> innerList = new Gson().fromJson(xcgjJson, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(innerList))
                innerList.forEach(item -> {
                    diseaseStatMapview.drawXcGljLine(item, true);
                });
        } catch (Exception ex) {
        }

        try {
            List<GhxmGps> gpsPoints = new Gson().fromJson(xcgjJson, new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(gpsPoints))
                diseaseStatMapview.drawXcGljLine(gpsPoints, true);
        } catch (Exception e) {
        }


    }


    //图片选择对话框
    @Override
    protected void showChooseImgDialog() {
        // The album option starts MediaChoseActivity with REQUEST_IMAGE_PICK; the camera option
        // opens WaterMarkTakePhotoFragment, and camera results are handled in onFragmentResult
        // under request code 913. Either path ends in addStepFiles, using the imgType set before
        // this dialog opened.
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", v1 -> {

            //相册选择
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 0);
            startActivityForResult(intent, REQUEST_IMAGE_PICK);
            mPicDialog.dismiss();

        }).setOption1("拍照", v1 -> {

            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();

        }).show();
    }

    /**
     * Receives album results forwarded over EventBus. Only the first selected image is used,
     * compressed through BitmapCompressUtil. The handler adds it only for message code 100,
     * reading the compressed path from msg.obj. Result code 105 is only logged.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent objActivityResultEvent) {

        //相册选择回调
        if (objActivityResultEvent.getResultCode() == Activity.RESULT_OK) {

            switch (objActivityResultEvent.getRequestCode()) {
                case REQUEST_IMAGE_PICK:

                    Intent data = objActivityResultEvent.getData();
                    ArrayList<String> images = data.getStringArrayListExtra("data");
                    if (images.size() > 0) {
                        String imgFile = images.get(0);//只选一张
                        BitmapCompressUtil.get().compressImgFile(getContext(), imgFile, 500, new Handler(msg -> {
                            if (msg.what == 100) {
                                String path = (String) msg.obj;
                                ArrayList<String> strings = new ArrayList<>();
                                strings.add(path);
                                addStepFiles(strings);
                            }

                            return false;
                        }));

                    }
                    break;

            }


        } else if (objActivityResultEvent.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");

        }


    }

    /**
     * For a camera photo, a decodable file is also saved to the gallery. The original path is
     * added to the current group even when decoding returns null.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 913:
                //拍照结果
                if (data != null && data.hasExtra("mediaPath")) {
                    String shotPhoto = data.getStringExtra("mediaPath");
                    Bitmap bitmap = BitmapFactory.decodeFile(shotPhoto);
                    if (bitmap != null) {
                        ToolKits.saveBmp2Gallery(getContext(), bitmap);
                    }

                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(shotPhoto);
                    addStepFiles(strings);

                }
                break;

        }
    }


    /**
     * Both options keep shFlag 0, so the record reopens editable. The local option goes straight
     * to doSave with updateFlag 10; the server option takes the upload path of saveData.
     */
    @OnClick(R.id.ghxmcj_gcglxjqlfirst26_zancun_btn)
    public void zancunClick(View v) {

        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("暂存本地(无网络)", v1 -> {
            //暂存本地
            ghxmhcGsd.setShFlag(0);
            saveData(true);
            mCommonOptDialog.dismiss();

        }).setOption2("暂存服务器", v1 -> {
            //暂存服务器
            ghxmhcGsd.setShFlag(0);
            saveData(false);
            mCommonOptDialog.dismiss();
        }).show();


    }

    /**
     * Needs photos in groups 1 and 2, then asks for confirmation. shFlag is set to 1 before
     * saveData runs, so a local fallback after a failed upload also stores the record as
     * submitted, and it reopens read-only.
     */
    @OnClick(R.id.ghxmcj_gcglxjqlfirst26_save_btn)
    public void saveClick(View v) {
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

        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否保存?").setOnSureClickListener(v1 -> {
            sureCancelDialog.dismiss();
            ghxmhcGsd.setShFlag(1);
            saveData(false);

        }).show();


    }


    /**
     * Folds all screen state into the record and then branches on isZanCun.
     */
    private void saveData(boolean isZanCun) {

        if (!isZanCun && !checkData()) {
            return;
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();

        tipDialog.show();

        // Location stops before the outcome is known, and the start guard stays set, so this
        // screen records no more track points even if the save fails.
        stopAndroidLocService();


        // Local drafts get updateFlag 10. Failed or offline uploads get 2 in showSaveDialog, and a
        // successful upload leaves the flag unchanged.
        if (isZanCun) {
            ghxmhcGsd.setUpdateFlag(10);
        }

        // The collector's id and name come from the cached user, with an empty CimsUser as the
        // fallback when none is cached.
        CimsUser UserInfo = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        ghxmhcGsd.setCjrId(UserInfo.getUId());
        ghxmhcGsd.setCjrName(UserInfo.getuNickname());

        // The collection time is overwritten on every save with the current local time.
        String dateTime = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        ghxmhcGsd.setCjTime(dateTime);

        List<RiskCheckFileVo> qdzpList = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> zdzpList = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> qtzpList = mAppendAdapter3.getDatas();

        // Groups are concatenated in the order 1, 2, 3. initContent splits them back by imageType,
        // so the order within each group survives a round trip.
        List<RiskCheckFileVo> allPicList = new ArrayList<>();
        allPicList.addAll(qdzpList);
        allPicList.addAll(zdzpList);
        allPicList.addAll(qtzpList);

        String allPicListStr = new Gson().toJson(allPicList);
        ghxmhcGsd.setAllPicListJsonStr(allPicListStr);

        // With an empty xcgjList the record's track JSON is left as it is; for example, a cleared
        // track keeps its empty array.
        if (xcgjList.size() > 0) {
            // Points are split by groupBy into one list per segment, and each list keeps recording
            // order. Collectors.groupingBy guarantees no order for the segments themselves.
            // Example: ids A, A, B, A give [p1, p2, p4] and [p3], in either order.
            Map<Long, List<GhxmGps>> map = xcgjList.stream().collect(Collectors.groupingBy(new Function<GhxmGps, Long>() {
                @Override
                public Long apply(GhxmGps gpsPoint) {
                    return gpsPoint.getGroupBy();
                }
            }));

            //二维数组
            List<List<GhxmGps>> xcgjListAll = new ArrayList<>();

            //分组
            map.forEach(new BiConsumer<Long, List<GhxmGps>>() {
                @Override
                public void accept(Long aLong, List<GhxmGps> gpsPoints) {
                    xcgjListAll.add(gpsPoints);
                }
            });
            String xcgjJson = new Gson().toJson(xcgjListAll);
            ghxmhcGsd.setXcgjJson(xcgjJson);
        }


        if (isZanCun) {
            doSave();
        } else {
            // With a network connection the record goes to GhxmhcNcglxjqlFirst26UploadUtils. On
            // success the local row with the same gbId is deleted, the list is told to refresh and
            // the screen closes. On an error, or with no network, the user is offered a local save
            // instead.
            boolean haveInternet = NetworkUtils.isHaveInternet();
            if (haveInternet) {
                //在线提交
                GhxmhcNcglxjqlFirst26UploadUtils.getInstance().startUploadV2(getContext(), ghxmhcGsd, new GhxmhcNcglxjqlFirst26UploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                        isSave = true;
                        if (!isZanCun) {
                            DBService<GhxmhcNcglxjqlFirst2026> dataBase = null;
                            try {
                                dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFirst2026.class);
                                // Single quotes in gbId are doubled so the value stays inside the
                                // SQL string literal; String.valueOf turns a null gbId into the
                                // text null.
                                dataBase.executeSql("delete from ghxmhc_ncglxjql_first2026 where gbId='" + String.valueOf(ghxmhcGsd.getGbId()).replace("'", "''") + "'");
                            } catch (Exception e) {
                            }
                        }
                        //通知刷新列表
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        back();
                    }

                    @Override
                    public void OnError(String err) {
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                        Toast.makeText(getContext(), "保存失败" + err, Toast.LENGTH_SHORT).show();

                        showSaveDialog();

                    }
                });

            } else {
                showSaveDialog();
            }
        }


    }


    /**
     * Only a confirm button is set. Confirming stores the record locally with updateFlag 2 through
     * doSave.
     */
    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("上传失败").setTxtSure("确定").setContent("请确认是否暂存，数据将保存在待上传中?")
                .setOnSureClickListener(v1 -> {
                    sureCancelDialog.dismiss();
                    ghxmhcGsd.setUpdateFlag(2);
                    doSave();
                }).show();
    }

    /**
     * Replaces the local row on a new thread: any row with the record's gbId is deleted, then the
     * record is inserted and the insert result is emitted as text. A null gbId skips the delete
     * and only inserts. Errors from either step reach the error callback on the main thread.
     */
    private void doSave() {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {

            Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
            DBService<GhxmhcNcglxjqlFirst2026> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFirst2026.class);
            String user_id = ghxmhcGsd.getGbId();
            if (user_id != null) {
                dataBase.executeSql("delete from ghxmhc_ncglxjql_first2026 where  gbId = '" + user_id.replace("'", "''") + "'");
            }
            emitter.onNext("" + dataBase.insert(ghxmhcGsd));
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                    if (tipDialog != null && tipDialog.isShowing())
                        tipDialog.dismiss();

                    // Only the result "1" counts as success. The screen is then closed through the
                    // base onBackPressed, which skips this class's exit confirmation.
                    if (StrUtil.equals("1", s)) {
                        Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        isSave = true;
                        //通知刷新列表
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        super.onBackPressed();

                    } else {
                        Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }

                    Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                }, e -> {
                    e.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing())
                        tipDialog.dismiss();
                    Toast.makeText(getContext(), "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Stores the given list as JSON in the record and rewrites the local row the same way doSave
     * does, then closes widthFormDialog. The insert result is not checked, and the screen stays
     * open.
     */
    @Override
    protected void saveOrUpdateExtInfo(List<ExtInfoVo> extInfoVos) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("")
                .create();
        tipDialog.show();

        String extInfos = new Gson().toJson(extInfoVos);
        ghxmhcGsd.setExtInfos(extInfos);

        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            DBService<GhxmhcNcglxjqlFirst2026> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFirst2026.class);

            String user_id = ghxmhcGsd.getGbId();
            if (user_id != null) {
                dataBase.executeSql("delete from ghxmhc_ncglxjql_first2026 where  gbId = '" + user_id.replace("'", "''") + "'");
            }

            emitter.onNext("" + dataBase.insert(ghxmhcGsd));
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                    if (tipDialog != null && tipDialog.isShowing())
                        tipDialog.dismiss();


                    if (widthFormDialog != null && widthFormDialog.isShowing()) {
                        widthFormDialog.dismiss();
                    }

                }, e -> {
                    e.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing())
                        tipDialog.dismiss();
                    Toast.makeText(getContext(), "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void onBackPressed() {
        // An unsaved session asks before leaving; cancelling keeps the screen. Leaving this way
        // writes nothing.
        if (!isSave) {

            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("退出采集界面").setTxtSure("确定").setTxtCancel("取消").setContent("请确认是否退出采集界面？").setOnSureClickListener(v -> {
                sureCancelDialog.dismiss();
                super.onBackPressed();

            }).setOnCancleClickListener(v -> {

            }).show();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Wraps each path as a RiskCheckFileVo tagged with the current imgType and the last raw
     * reading rounded to 6 decimals; for example, 30.12345678 becomes 30.123457. Before any
     * reading arrives, both coordinates are 0.
     */
    public void addStepFiles(List<String> choseImgList) {
        List<RiskCheckFileVo> files = new ArrayList<>();
        for (int i = 0; i < choseImgList.size(); i++) {
            RiskCheckFileVo riskCheckFileVo = new RiskCheckFileVo();
            riskCheckFileVo.setImageType(imgType);
            riskCheckFileVo.setImageTypeDesc("普通国省道养护工程");
            riskCheckFileVo.setLocalFilePath(choseImgList.get(i));
            riskCheckFileVo.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            riskCheckFileVo.setLongitude(NumberUtil.round(longitude, 6).doubleValue());
            files.add(riskCheckFileVo);
        }
        // Types 1 to 3 go to their grid and refresh its no-data label. Type 99 shows
        // widthFormDialog and hands it the files, if that dialog exists. Any other value drops the
        // files.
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
            case 99: {
                if (widthFormDialog != null) {
                    widthFormDialog.show();
                    widthFormDialog.addStepFiles(files);
                }
            }
            break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The map view needs the host lifecycle forwarded; onPause and onDestroy below do the
        // same.
        if (diseaseStatMapview != null)
            diseaseStatMapview.onResume();// 必须要写
    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null)
            diseaseStatMapview.onPause();// 必须要写
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if (diseaseStatMapview != null)
            diseaseStatMapview.onDestroy();// 必须要写

        // Stops location so the listener no longer updates this fragment after it is destroyed.
        stopAndroidLocService();


    }

    /**
     * Opens the detail fragment on the same record object, so changes made there affect what this
     * screen saves.
     */
    @OnClick(R.id.ghxmcj_gcglxjqlfirst26_detail_btn)
    public void toLocx() {

        GhxmcjNcglxjqlFirst2026DetailFragment.sGhxmcjDetailFragment(this, ghxmhcGsd);
    }

    @OnClick(R.id.ghxmcj_gcglxjqlfirst26_loc_x)
    public void toLoc() {
        // Navigation targets the record's point after the same conversion as drawGljLine. Without
        // either coordinate, only a toast appears.
        Double lat = ghxmhcGsd.getLat();
        Double lon = ghxmhcGsd.getLng();
        if (lon != null && lat != null) {
            Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);
            String gc02_lon = gps.getWgLon() + "";
            String gc02_lat = gps.getWgLat() + "";

            // The dialog is rebuilt on each call, so an app that is not installed gets no option,
            // and the dialog is shown only if at least one of the two package checks succeeds.
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);


            boolean b = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean b1 = DaoHangUtils.isAppInstalled("com.autonavi.minimap");


            if (b) {
                mCommonOptDialog.setOption1("百度地图", v1 -> {
                    DaoHangUtils.goToBMap(getContext(), gc02_lat, gc02_lon, "桥梁点位");
                    mCommonOptDialog.dismiss();

                });
            }

            if (b1) {
                mCommonOptDialog.setOption2("高德地图", v1 -> {
                    DaoHangUtils.goToGaoDeMap(getContext(), gc02_lat, gc02_lon, "桥梁点位");
                    mCommonOptDialog.dismiss();
                });
            }

            if (b1 || b) {
                mCommonOptDialog.show();
            } else {
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
            }


        } else {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
        }
    }

    @OnClick(R.id.ghxmcj_gcglxjqlfirst26_clxx_btn)
    public void cjkw(View v) {
        // Opens the inherited width dialog by hand; the location listener also opens it, with
        // true, after each 1000 m of recording.
        showWidthDialog(ghxmhcGsd, null, false);
    }

    /**
     * Reports the recorded mileage in meters from the location field.
     */
    @Override
    public double getCurrentMileage() {
        return location;
    }

    /**
     * Returns false to the base class for this screen.
     */
    @Override
    protected boolean isNeedWidthCollect() {
        return false;
    }

    /**
     * Returns the live record, so changes made through the base class land in the same object that
     * saveData stores.
     */
    @Override
    protected GhxmBase loadBaseData() {
        return ghxmhcGsd;
    }

}
