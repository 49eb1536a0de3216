/*
 * Collects one bridge renovation completion record: a form of status, renovation type, three
 * decimal measurements and three consistency answers, three photo grids, and a GPS track drawn on
 * an embedded map. initContent restores the record passed in the arguments, refreshing an editable
 * draft from its local database row, then fills the form, photo grids and map, and starts location
 * updates only while the record is editable (shFlag 0). Each location fix may append a point to
 * xcgjList, tagged with the current recording segment's timestamp. saveData copies the views into
 * the record, serializes photos and track segments as JSON, then either writes a local row or
 * uploads, falling back to a pending-upload local row.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglwqgz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishNcwqgz;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjBaseFragment;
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
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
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
 * ghxmhcGsd is the one record this screen edits. The views are copied into it only in saveData,
 * and saveOrUpdateExtInfo and loadBaseData share the same object. imgType, widthFormDialog,
 * notice_dis, nowLat, nowLong and savedInstanceState are not declared here, so they come from
 * GhxmcjBaseFragment.
 */
public class GhxmcjNcglwqgzCollectFragment extends GhxmcjBaseFragment {

    @BindView(R.id.ghxmcj_gcglwqgz_title_bar)
    GhxmcjTitleBarView gljTitleBarView;
    @BindView(R.id.ghxmcj_gcglwqgz_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;
    @BindView(R.id.ghxmcj_gcglwqgz_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;
    @BindView(R.id.ghxmcj_gcglwqgz_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;
    @BindView(R.id.ghxmcj_gcglwqgz_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    @BindView(R.id.ghxmcj_gcglwqgz_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    @BindView(R.id.ghxmcj_gcglwqgz_append_attach_gridview_3)
    RecyclerView mAppendGridView3;
    /**
     * Grids 1, 2 and 3 match imgType values 1, 2 and 3 and the imageType stored on each
     * RiskCheckFileVo. saveData merges the three grids into one JSON list, and initContent splits
     * that list again by imageType.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;
    /**
     * Each of these labels is visible only while its grid is empty. Every path that adds or
     * removes photos recomputes it from the adapter's size.
     */
    @BindView(R.id.ghxmcj_gcglwqgz_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;
    @BindView(R.id.ghxmcj_gcglwqgz_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;
    @BindView(R.id.ghxmcj_gcglwqgz_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;

    @BindView(R.id.ghxmcj_gcglwqgz_save_btn)
    TextView mbtnSave;

    @BindView(R.id.ghxmcj_gcglwqgz_zancun_btn)
    TextView mbtnZancun;

    @BindView(R.id.ghxmcj_collect_sjgzlx_txt)
    EditText editSjgzlx;
    @BindView(R.id.ghxmcj_collect_sjjcgm_txt)
    EditText editSjjcgm;

    @BindView(R.id.ghxmcj_gcglwqgz_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;
    @BindView(R.id.ghxmcj_gcglwqgz_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.ghxmcj_gcglwqgz_main_linear)
    LinearLayout mainLinear;
    @BindView(R.id.ghxmcj_gcglwqgz_clear_guiji)
    TextView clearGuiji;
    @BindView(R.id.ghxmcj_gcglwqgz_switch_record_gps)
    Switch switch_record_gps;

    @BindView(R.id.ghxmcj_collect_gzlx_txt)
    TextView txtGzlx;

    @BindView(R.id.ghxmcj_gcglwqgz_sfywg_txt)
    TextView txtSfywg;

    @BindView(R.id.ghxmcj_collect_gzqhqlzxzh_txt)
    EditText editGzqhqlzxzh;
    @BindView(R.id.ghxmcj_collect_gzqhqlqc_txt)
    EditText editGzqhqlqc;
    @BindView(R.id.ghxmcj_collect_gzhqlqk_txt)
    EditText editGzhqlqk;
    @BindView(R.id.ghxmcj_collect_sjssnr_txt)
    TextView txtSjssnr;
    // 拍照
    public static final int REQUEST_IMAGE_TAKE = 10301;
    // 从相册选择
    public static final int REQUEST_IMAGE_PICK = 52211;
    // 是否在编辑
    private boolean isEdit = false;

    /**
     * Metres of recorded track added up from successive fixes while isSaveGps is true.
     * getCurrentMileage returns it.
     */
    private float location;

    /**
     * Last raw fix from Location, not converted, and 0 until the first fix. It is the start point
     * for the next distance, and addStepFiles stamps it, rounded, on new photos.
     */
    private double latitude;
    private double longitude;
    //存放养护项目
    private GhxmhcBridge26FinishNcwqgz ghxmhcGsd;
    // 是否已保存
    private boolean isSave;
    private QMUITipDialog tipDialog;
    private CommonOptionsDialog mPicDialog;
    private CommonOptionsDialog mCommonOptDialog;
    private CommonDictOptionsDialog dictOptionsDialog;
    private SoftKeyBoardListener softKeyBoardListener;
    private PolylineOptions options;

    /**
     * Keeps startAndroidLocService from registering locationListenerX twice. stopAndroidLocService
     * checks it before stopping the updates.
     */
    private boolean isStartPoiService = false; //是否开启了 定位服务
    private boolean isOnLocationReq = false;

    /**
     * Track points to be saved: points restored from a draft plus points recorded on this screen.
     * Each point carries its segment's groupBy timestamp, and saveData groups the points by that
     * value.
     */
    private List<GhxmGps> xcgjList = new ArrayList<>(); //所有行程轨迹
    private SureCancelDialog sureCancelDialog;

    /**
     * With a null record the Bundle stays empty, so initContent starts a fresh editable record.
     * isGoonCheck decides whether an editable record is swapped for the stored local row with the
     * same gbId.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment from, GhxmhcBridge26FinishNcwqgz ghxmhcGsd, boolean isGoonCheck) {
        Bundle args = new Bundle();
        if (ghxmhcGsd != null) {
            args.putSerializable("ghxmhcGsd", ghxmhcGsd);
            args.putBoolean("isGoonCheck", isGoonCheck);
        }
        GhxmcjNcglwqgzCollectFragment sGrjbkFragment = new GhxmcjNcglwqgzCollectFragment();
        sGrjbkFragment.setArguments(args);
        from.startFragment(sGrjbkFragment);
    }

    /**
     * Same as the three-argument overload with isGoonCheck fixed to true, so a draft passed in is
     * always replaced by its local database copy when one exists.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment from, GhxmhcBridge26FinishNcwqgz ghxmhcGsd) {
        Bundle args = new Bundle();
        if (ghxmhcGsd != null) {
            args.putSerializable("ghxmhcGsd", ghxmhcGsd);
            args.putBoolean("isGoonCheck", true);
        }
        GhxmcjNcglwqgzCollectFragment sGrjbkFragment = new GhxmcjNcglwqgzCollectFragment();
        sGrjbkFragment.setArguments(args);
        from.startFragment(sGrjbkFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated without a parent, so its root layout params are not resolved
        // against any container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_ncglwqgz_collect_2026, null);
        return view;
    }

    @Override
    protected void initContent() {
        // The record is restored only when the caller passed one. Otherwise ghxmhcGsd stays null
        // here and gets a new editable record further down.
        if (getArguments() != null && getArguments().containsKey("ghxmhcGsd")) {
            ghxmhcGsd = (GhxmhcBridge26FinishNcwqgz) getArguments().getSerializable("ghxmhcGsd");
            // Once the record is read, the argument is overwritten with an empty record, so the
            // Bundle no longer carries the full object passed in.
            getArguments().putSerializable("ghxmhcGsd", new GhxmhcBridge26FinishNcwqgz());
            boolean bln_isGoonCheck = getArguments().getBoolean("isGoonCheck", true);
            if (ghxmhcGsd.getShFlag() != null) {
                if (ghxmhcGsd.getShFlag() == 0) {
                    try {
                        // Every stored row is scanned, and one with an equal gbId replaces the
                        // passed object when isGoonCheck is true. If several rows match, the last
                        // one wins. Any exception is swallowed and the passed record is kept.
                        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishNcwqgz.class).queryAllData().forEach(item -> {
                            if (StrUtil.equals(item.getGbId(), ghxmhcGsd.getGbId())) {
                                if (bln_isGoonCheck) {
                                    ghxmhcGsd = item;
                                    item.setShFlag(0);
                                }
                            }
                        });
                    } catch (Exception exception) {
                    }
                } else {
                    // Any non-zero shFlag counts as already submitted, so leaving the screen needs
                    // no confirmation.
                    isSave = true;
                }
            }
            // The form is filled only from a passed record. A new record leaves the fields at
            // their layout defaults.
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

        // The map view needs its lifecycle calls forwarded: onCreate here, then onResume, onPause
        // and onDestroy in the matching overrides below.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();

        int dimen = PxUtil.dip2px(getContext(), 60);
        diseaseStatMapview.setLocationBtnBottomHeight(dimen); //定位按钮上方间隙 60dp

        initScroll();
        // A new record is marked as a draft (shFlag 0), so every later check treats it as
        // editable.
        if (ghxmhcGsd == null) {
            ghxmhcGsd = new GhxmhcBridge26FinishNcwqgz();
            ghxmhcGsd.setShFlag(0);
        }
        // Only drafts record GPS. A submitted record hides both save buttons, and the adapters
        // below hide their add controls for it.
        if (ghxmhcGsd.getShFlag() == 0) {
            startAndroidLocService();
        } else {
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }

        //none click action
        mainLinear.setOnClickListener(v -> {

        });

        txtAddImg1.setOnClickListener(v -> {
            imgType = 1;
            showChooseImgDialog();
        });

        // Each grid holds at most 9 photos. The first argument of setShowAddBtnAndShowDeleteBtn is
        // true only for drafts, which is what makes the add cell appear.
        mAppendAdapter1 = new BridgeImageRvAdapterPlus(getContext(), null);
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
                // The add cell is the adapter's last item while it is shown. With 3 photos plus
                // the add cell, getItemCount is 4: tapping position 3 opens the chooser, and
                // positions 0 to 2 open the browser.
                if (position < mAppendAdapter1.getMAX_IMG_COUNT() && position == mAppendAdapter1.getItemCount() - 1 && mAppendAdapter1.isShowAddBtn()) {
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    //点不是添加图片按钮,则查看图片
                    List<String> pathList = mAppendAdapter1.getDatas().stream().map(x -> x.getPath()).collect(Collectors.toList());
                    ArrayList<String> ssss = new ArrayList<>();
                    ssss.addAll(pathList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjNcglwqgzCollectFragment.this, null, ssss, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo item, int position) {
                // The photo is removed only after the user confirms. The adapter gets a one-item
                // list, and the empty label is recomputed afterwards.
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            dialog.dismiss();
                            List<RiskCheckFileVo> removeList = new ArrayList<>();
                            removeList.add(item);
                            mAppendAdapter1.removeData(removeList);
                            mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                dialog.show();
            }
        });
        CustomGridLayoutManager manager = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(manager);
        mAppendGridView1.setAdapter(mAppendAdapter1);
        // post runs after layout, so the grid has a measured width. By then initContent has also
        // assigned adapters 2 and 3. With 0dp padding the available width is the full view width,
        // and it is applied to all three grids.
        mAppendGridView1.post(() -> {
            int viewWidth = mAppendGridView1.getWidth();
            if (viewWidth > 0) {
                // 计算要减去的左右padding
                float androidEdgeDp = 0.0f;
                int leftPaddingPixels = (int) (androidEdgeDp * ScreenUtils.getScreenDensity());
                int rightPaddingPixels = (int) (androidEdgeDp * ScreenUtils.getScreenDensity());

                // 可用的有效宽度
                int availableWidth = viewWidth - leftPaddingPixels - rightPaddingPixels;
                // 设置适配器宽度
                mAppendAdapter1.setWidth(availableWidth);
                mAppendAdapter2.setWidth(availableWidth);
                mAppendAdapter3.setWidth(availableWidth);
            }
        });

        //////////////////////////////////////////////////////////////////////////////////////////////
        mAppendAdapter2 = new BridgeImageRvAdapterPlus(getContext(), null);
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
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    //点不是添加图片按钮,则查看图片
                    List<String> pathList = mAppendAdapter2.getDatas().stream().map(x -> x.getPath()).collect(Collectors.toList());
                    ArrayList<String> ssss = new ArrayList<>();
                    ssss.addAll(pathList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjNcglwqgzCollectFragment.this, null, ssss, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo item, int position) {
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            dialog.dismiss();
                            List<RiskCheckFileVo> removeList = new ArrayList<>();
                            removeList.add(item);
                            mAppendAdapter2.removeData(removeList);
                            mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                dialog.show();
            }
        });
        manager = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(manager);
        mAppendGridView2.setAdapter(mAppendAdapter2);

        //////////////////////////////////////////////////////////////////////////////////////////////
        mAppendAdapter3 = new BridgeImageRvAdapterPlus(getContext(), null);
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
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    //点不是添加图片按钮,则查看图片
                    List<String> pathList = mAppendAdapter3.getDatas().stream().map(x -> x.getPath()).collect(Collectors.toList());
                    ArrayList<String> ssss = new ArrayList<>();
                    ssss.addAll(pathList);

                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjNcglwqgzCollectFragment.this, null, ssss, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo item, int position) {
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            dialog.dismiss();
                            List<RiskCheckFileVo> removeList = new ArrayList<>();
                            removeList.add(item);
                            mAppendAdapter3.removeData(removeList);
                            mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                dialog.show();
            }
        });
        manager = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(manager);
        mAppendGridView3.setAdapter(mAppendAdapter3);


        // A combined list in getAllPicListJsonStr takes priority over the three separate JSON
        // fields. It is parsed once and split by imageType, so an item whose type is not 1, 2 or 3
        // is shown in no grid.
        Gson gson = new Gson();
        if (ghxmhcGsd.getAllPicListJsonStr() != null) {
            List<RiskCheckFileVo> datas = gson.fromJson(ghxmhcGsd.getAllPicListJsonStr(), new TypeToken<List<RiskCheckFileVo>>() {
            }.getType());

            List<RiskCheckFileVo> dataList1 = datas.stream().filter(xx -> xx.getImageType() == 1).collect(Collectors.toList());
            mAppendAdapter1.addData(dataList1);
            List<RiskCheckFileVo> dataList2 = datas.stream().filter(xx -> xx.getImageType() == 2).collect(Collectors.toList());
            mAppendAdapter2.addData(dataList2);
            List<RiskCheckFileVo> dataList3 = datas.stream().filter(xx -> xx.getImageType() == 3).collect(Collectors.toList());
            mAppendAdapter3.addData(dataList3);
        } else {
            // The fallback fields feed the grids directly: getQdzpJson goes to grid 1, getZdzpJson
            // to grid 2 and getQtzpJson to grid 3, without filtering by imageType.
            if (ghxmhcGsd.getQdzpJson() != null) {
                List<RiskCheckFileVo> datas = gson.fromJson(ghxmhcGsd.getQdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter1.addData(datas);
            }
            if (ghxmhcGsd.getZdzpJson() != null) {
                List<RiskCheckFileVo> datas = gson.fromJson(ghxmhcGsd.getZdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter2.addData(datas);
            }

            if (ghxmhcGsd.getQtzpJson() != null) {
                List<RiskCheckFileVo> datas = gson.fromJson(ghxmhcGsd.getQtzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter3.addData(datas);
            }
        }

        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        // A draft with no photo in grid 1 plays a notice and opens the photo chooser for grid 1 as
        // soon as the screen is built.
        if (mAppendAdapter1.getDatas().size() == 0 && ghxmhcGsd.getShFlag() == 0) {
            playNotice(3);
            imgType = 1;
            showChooseImgDialog();
        }

        // Both coordinates must be non-null, because drawGljLine unboxes them. drawGljLine itself
        // then skips a point at exactly zero.
        if (ghxmhcGsd.getLatitude() != null && ghxmhcGsd.getLongitude() != null) {
            drawGljLine();
        }

        // A submitted record's track is only drawn, and the recording controls are hidden. A draft
        // also loads its old points into xcgjList, so the next save writes them again together
        // with new ones.
        if (ghxmhcGsd.getXcgjJson() != null) {
            if (ghxmhcGsd.getShFlag() == 1) {
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson()); //已提交种仅需绘制行程轨迹
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            } else {
                xcgjList.addAll(ghxmhcGsd.getXcgjListAll());
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson()); //草稿种仅需绘制行程轨迹+
            }
        }

        // isPressed limits this to user toggles. Switching on starts a new segment: a new
        // timeStamp, and the map's polyline cache is cleared so it doesn't join the previous
        // segment. Switching off sets isSaveGps to false, so fixes still move the start point for
        // the next distance but are no longer stored.
        switch_record_gps.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            if (buttonView.isPressed()) {
                isSaveGps = isChecked1;
                if (isChecked1) {
                    timeStamp = System.currentTimeMillis();
                    diseaseStatMapview.clearCache();// 清理当前map 的polyline 缓存
                }
            }
        });

        // Clearing stores an empty JSON array and empties xcgjList. getaMap().clear() also removes
        // the location marker, so the marker is drawn again afterwards when coordinates exist.
        clearGuiji.setOnClickListener(v -> {
            List<GhxmGps> gpsPoints = new ArrayList<>();
            ghxmhcGsd.setXcgjJson(new Gson().toJson(gpsPoints));
            xcgjList.clear();
            diseaseStatMapview.getaMap().clear();
            if (ghxmhcGsd.getLatitude() != null && ghxmhcGsd.getLongitude() != null) {
                drawGljLine();
            }
            MyToastUtil.showShort(getContext(), "清理成功");
        });


        initExtInfoList();
    }

    /**
     * A null stake distance, length or width shows as empty text. The three measurement fields
     * accept only decimal numbers, and saveData parses them again before writing them back.
     */
    private void setDetail() {
        txtSfywg.setText(ghxmhcGsd.getIsCompleted());
        txtGzlx.setText(ghxmhcGsd.getRenoType());
        if (ghxmhcGsd.getStakeDistance() != null) {
            editGzqhqlzxzh.setText(String.valueOf(ghxmhcGsd.getStakeDistance()));
        } else {
            editGzqhqlzxzh.setText("");
        }
        editGzqhqlzxzh.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editGzqhqlqc.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editGzhqlqk.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (ghxmhcGsd.getAfterRenoTotalLength() != null) {
            editGzqhqlqc.setText(String.valueOf(ghxmhcGsd.getAfterRenoTotalLength()));
        } else {
            editGzqhqlqc.setText("");
        }
        if (ghxmhcGsd.getAfterRenoTotalWidth() != null) {
            editGzhqlqk.setText(String.valueOf(ghxmhcGsd.getAfterRenoTotalWidth()));
        } else {
            editGzhqlqk.setText("");
        }
        editSjjcgm.setText(ghxmhcGsd.getScaleInconsistent());
        editSjgzlx.setText(ghxmhcGsd.getTypeInconsistent());
        txtSjssnr.setText(ghxmhcGsd.getContentConsistentReport());
    }

    /**
     * The stored coordinates are converted with PositionUtil.gps84_To_Gcj02, marked on the map and
     * centred at zoom 15. The caller must check for null first. A latitude or longitude of exactly
     * 0.0 draws nothing.
     */
    public void drawGljLine() {
        //路线等级配色
        List<Integer> colors = new ArrayList<>();
        colors.add(Integer.valueOf(0)); //SJGL
        colors.add(Integer.valueOf(2)); //SJMK
        colors.add(Integer.valueOf(1)); //SJNMK
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        Double latitude = ghxmhcGsd.getLatitude();
        Double longitude = ghxmhcGsd.getLongitude();

        if (latitude != 0.0 && longitude != 0.0) {
            Gps gps = PositionUtil.gps84_To_Gcj02(latitude, longitude);//转换成高德坐标
            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            MarkerOptions mo = new MarkerOptions();//实时当前点赋值
            mo.position(latLng);
            mo.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location));
            Marker marker = diseaseStatMapview.getaMap().addMarker(mo);
            marker.setPosition(latLng);

            diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    /**
     * 加载XcGj 行程轨迹 图层（多组或单组）
     */
    public void drawXcGljLine() {
        if (ghxmhcGsd.getXcgjJson().contains("[[")) {
            //多组轨迹recordGpsPointList
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            List<Integer> colors = new ArrayList<>();
            colors.add(Integer.valueOf(0)); //SJGL
            colors.add(Integer.valueOf(2)); //SJMK
            colors.add(Integer.valueOf(1)); //SJNMK

            Gson gson = new Gson();
            boolean bln = true;
            List<List<GhxmGps>> gpsList = gson.fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            for (List<GhxmGps> item : gpsList) {
                PolylineOptions options1 = new PolylineOptions();
                options1.width(30f);
                for (GhxmGps gps : item) {
                    LatLng latLng = new LatLng(gps.getLat(), gps.getLon());
                    if (gps.getLat() != 0 && gps.getLon() != 0) {
                        options1.add(latLng);
                        builder.include(latLng);
                    }
                    if (bln) {
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                        bln = false;
                    }
                }
                options1.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options1);
            }
        } else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            Gson gson = new Gson();
            boolean bln = true;
            List<GhxmGps> gpsPointList = gson.fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<GhxmGps>>() {
            }.getType());
            PolylineOptions options1 = new PolylineOptions();
            options1.width(30f);
            for (GhxmGps gps : gpsPointList) {
                LatLng latLng = new LatLng(gps.getLat(), gps.getLon());
                if (gps.getLat() != 0 && gps.getLon() != 0) {
                    options1.add(latLng);
                    builder.include(latLng);
                }
                if (bln) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    bln = false;
                }
                options1.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options1);
            }
        }
    }

    @OnClick(R.id.ghxmcj_collect_sjssnr_txt)
    public void sfOptions(View view) {
        if (view instanceof TextView) {
            TextView target = (TextView) view;
            showOptionsPick1(target);
        }
    }

    private void showOptionsPick1(TextView targetTxt) {
        // This dialog is shared with zancunClick, and toLoc replaces it with a fresh one. Each use
        // sets the options it needs over the previous ones.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是", v -> {
            targetTxt.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否", v -> {
            targetTxt.setText("否");
            mCommonOptDialog.dismiss();
        }).show();

        initKeyBoardListener();
    }

    @OnClick({R.id.ghxmcj_gcglwqgz_sfywg_txt, R.id.ghxmcj_collect_gzlx_txt})
    public void sfOptions2(View view) {
        if (view instanceof TextView) {
            TextView target = (TextView) view;
            if (view.getId() == R.id.ghxmcj_gcglwqgz_sfywg_txt) {
                String[] options = {"未开工", "在建", "完工"};
                showOptionsPickDict(target, options);
            } else if (view.getId() == R.id.ghxmcj_collect_gzlx_txt) {
                String[] options = {"加固改造", "拆除重建"};
                showOptionsPickDict(target, options);
            }
        }
    }

    // 初始化Scroll
    private void initScroll() {
        int minOffset = PxUtil.dip2px(getContext(), 30 + 20); //50
        int cap = PxUtil.dip2px(getContext(), 40 + 30);//70
        int bottomspace = PxUtil.dip2px(getContext(), 100 + 50);//150
        int exitOff = PxUtil.dip2px(getContext(), 200 + 50);//250
        int dimsonforBtn = PxUtil.dip2px(getContext(), 250 + 50);//300

        int maxOffset = ScreenUtils.getScreenHeight() - dimsonforBtn;
        mScrollLayout.setMinOffset(cap);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitOff);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onChildScroll(int top) {
            }

            @Override
            public void onScrollProgressChanged(float currentProgress) {

                // Negative progress fades the map's location button in over the last part of the
                // drag. For example, -0.8 gives 204, then (204-160)/95*255 ≈ 118. Any progress
                // down to about -0.63 gives alpha 0, and -1 gives 255.
                if (currentProgress < 0) {
                    float precent = 255 * Math.abs(currentProgress);
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }

                    float tt = (precent - 160);
                    tt = tt / 95 * 255;
                    if (tt < 0) {
                        tt = 0;
                    } else if (tt > 255) {
                        tt = 255;
                    }
                    diseaseStatMapview.setLocationBtnAlpha((int) (tt));
                }

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
            }
        });
        // The sheet starts open with a transparent background, and the location button starts
        // fully transparent until the sheet is dragged.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);
    }

    /**
     * Starts true, so points are stored from the first fix without touching the switch.
     */
    private boolean isSaveGps = true; //是否保存GPS点

    private void startAndroidLocService() {
        // The listener is registered at most once per fragment, and the flag set below blocks
        // repeat calls.
        if (!isStartPoiService) {
            //GPS定位
            AndroidLocationUtil
                    .getInstance(getContext())
                    .requestLocation(locationListenerX, 2000, false, 0);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    private void stopAndroidLocService() {
        // This stops the updates only if they were started. Both saveData and onDestroy call it,
        // so once a save begins no more points are recorded on this screen, even if the save then
        // fails.
        if (isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
        }
    }

    /**
     * Identifier of the current track segment. It stays 0 until the first fix, and the switch sets
     * it again when recording is turned back on.
     */
    private long timeStamp = 0L;
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {

        @Override
        public void doLocation(Location location) {
            if (location == null) {
                return;
            }
            double latitude1 = location.getLatitude();
            double longitude1 = location.getLongitude();

            // The first fix becomes its own start point, so the first distance measured is 0 and
            // not the distance from (0, 0).
            if (GhxmcjNcglwqgzCollectFragment.this.latitude == 0) {
                GhxmcjNcglwqgzCollectFragment.this.latitude = latitude1;
                GhxmcjNcglwqgzCollectFragment.this.longitude = longitude1;
            }
            if (options == null) {
                options = new PolylineOptions();
                options.width(30f);
            }

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // The converted position goes to nowLat and nowLong for the base class, and also into
            // each stored track point. The raw values stay in the latitude and longitude fields.
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(latitude1 + "", 0), StringUtils.toDouble(longitude1 + "", 0));
            nowLat = gps.getWgLat();
            nowLong = gps.getWgLon();

            // The first fix after start opens the first segment and clears the map view's polyline
            // cache.
            if (timeStamp == 0L) {
                timeStamp = System.currentTimeMillis();
                if (diseaseStatMapview != null) {
                    diseaseStatMapview.clearCache();// 清理当前map 的polyline 缓存
                }
            }

            // A fix is processed only when its longitude is positive and the stored start latitude
            // is positive. Otherwise nothing changes, including the start point for the next
            // distance.
            if (longitude1 > 0 && latitude > 0) {

                // Distance in metres from the previous raw fix. The start point then moves to this
                // fix even when recording is off, so resuming doesn't count the gap as travelled
                // distance.
                float roadLength = calculateDistanceWithLocationClass(GhxmcjNcglwqgzCollectFragment.this.latitude, GhxmcjNcglwqgzCollectFragment.this.longitude, latitude1, longitude1);
                GhxmcjNcglwqgzCollectFragment.this.latitude = latitude1;
                GhxmcjNcglwqgzCollectFragment.this.longitude = longitude1;
                // Each stored point carries the converted coordinates, its own time, and the
                // segment timestamp that saveData groups by.
                GhxmGps gpsPoint = new GhxmGps();
                gpsPoint.setLat(gps.getWgLat());
                gpsPoint.setLon(gps.getWgLon());
                gpsPoint.setTsp(System.currentTimeMillis());
                gpsPoint.setGroupBy(timeStamp);
                if (isSaveGps) {
                    GhxmcjNcglwqgzCollectFragment.this.location += roadLength;
                    xcgjList.add(gpsPoint); //用于提交
                    if (diseaseStatMapview != null) {
                        diseaseStatMapview.drawXcGljLine(gpsPoint);
                    }
                    //累计新增距离超过1000米,则通知一次
                    notice_dis += roadLength;
                    if (notice_dis > 1000) {
                        notice_dis = 0;
                        showWidthDialog(ghxmhcGsd, null, true);
                    }
                }
            }

        }

        @Override
        public void doRefreshStake(MilestoneInfo mi) {

        }
    };

    /**
     * Nested segments are parsed first, then a flat list, each in its own try. JSON of one shape
     * makes the other parse throw, and that exception is ignored. An empty array parses in both
     * cases and draws nothing.
     */
    private void drwaXcgjJsonArray(String xcgjJson) {
        try {
            Gson gson = new Gson();
            List<List<GhxmGps>> datas = gson.fromJson(xcgjJson, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(datas)) {
                datas.forEach(item -> {
                    diseaseStatMapview.drawXcGljLine(item, true); //多组轨迹recordGpsPointList
                });
            }
        } catch (Exception ex) {

        }
        try {
            Gson gson = new Gson();
            List<GhxmGps> datas = gson.fromJson(xcgjJson, new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(datas)) {
                diseaseStatMapview.drawXcGljLine(datas, true); //单组轨迹recordGpsPointList
            }
        } catch (Exception ex) {

        }
    }

    @Override
    protected void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        mPicDialog.setOption2("相册", v -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 0); // 1:选视频    0:选图片
            startActivityForResult(intent, REQUEST_IMAGE_PICK);
            mPicDialog.dismiss();
        }).setOption1("拍照", v -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(GhxmcjNcglwqgzCollectFragment.this);

            mPicDialog.dismiss();
        }).show();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Only gallery picks are handled here. Which grid gets the photo depends on imgType when
        // the result arrives, and that is the value set by the last add control used.
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_PICK) {// 本地相册选择相片
                Intent intent = event.getData();

                ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("data");
                // Only the first selected path is used, even if several come back. It is
                // compressed first, and the Handler receives the compressed file path in a message
                // with what == 100.
                if (stringArrayListExtra.size() > 0) {
                    String mediaPath = stringArrayListExtra.get(0);
                    //压缩图片
                    BitmapCompressUtil.get().compressImgFile(getContext(), mediaPath, 500L, new Handler(msg -> {
                        if (msg.what == 100) {
                            String file_path = (String) msg.obj;
                            List<String> pics = new ArrayList<>();
                            pics.add(file_path);
                            addStepFiles(pics);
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
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 913 && data != null && data.hasExtra("mediaPath")) {
            String mediaPath = data.getStringExtra("mediaPath");
            //保存到相册
            Bitmap bmp = BitmapFactory.decodeFile(mediaPath);
            if (bmp != null) {
                ToolKits.saveBmp2Gallery(getContext(), bmp);
            }

            List<String> pics = new ArrayList<>();
            pics.add(mediaPath);
            addStepFiles(pics);
        }
    }

    /**
     * Location.distanceBetween writes the ellipsoidal distance between the two WGS-84 points into
     * result[0].
     */
    public float calculateDistanceWithLocationClass(double startLatitude, double startLongitude,
                                                    double endLatitude, double endLongitude) {
        float[] result = new float[1]; // 接收距离结果
        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, result);
        return result[0]; // 返回单位为米
    }

    @OnClick(R.id.ghxmcj_gcglwqgz_zancun_btn)
    public void zancunClick(View view) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("暂存本地(无网络)", v -> {
            ghxmhcGsd.setShFlag(0); //草稿
            saveData(true);
            mCommonOptDialog.dismiss();
        }).setOption2("暂存服务器", v -> {
            ghxmhcGsd.setShFlag(0); //草稿
            saveData(false);
            mCommonOptDialog.dismiss();
        }).show();
    }

    @OnClick(R.id.ghxmcj_gcglwqgz_save_btn)
    public void saveClick(View view) {
        if (ghxmhcGsd == null) {
            MyToastUtil.showShort(getContext(), "数据错误，保存失败!");
            return;
        }
        if (CollectionUtil.isEmpty(mAppendAdapter1.getDatas())) { //起点照片
            MyToastUtil.showShort(getContext(), "请上传起点照片");
            return;
        }
        if (CollectionUtil.isEmpty(mAppendAdapter2.getDatas())) { //止点照片
            MyToastUtil.showShort(getContext(), "请上传止点照片");
            return;
        }

        SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否保存?")
                .setOnSureClickListener(v -> {
                    dialog.dismiss();
                    ghxmhcGsd.setShFlag(1); //已提交
                    saveData(false);
                });
        dialog.show();
    }

    //检查数据字段
    private boolean checkData() {

        if (StrUtil.isEmpty(txtSfywg.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择/输入是否已完工");
            return false;
        }
        if (StrUtil.isEmpty(txtGzlx.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择/输入改造类型");
            return false;
        }
        if (!NumberUtil.isNumber(editGzqhqlzxzh.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入改造前后桥梁中心桩号直线距离");
            return false;
        }
        if (!NumberUtil.isNumber(editGzqhqlqc.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入改造后桥梁全长");
            return false;
        }
        if (!NumberUtil.isNumber(editGzhqlqk.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入改造后桥梁全宽");
            return false;
        }

        if (StrUtil.isEmpty(editSjjcgm.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入实际建成规模与计划下达情况是否不一致");
            return false;
        }
        if (StrUtil.isEmpty(editSjgzlx.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入实际改造类型与计划下达情况是否不一致");
            return false;
        }
        if (StrUtil.isEmpty(txtSjssnr.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择实际实施内容是否与交竣工验收报告一致");
            return false;
        }

        return true;
    }

    /**
     * Only a full save or server draft is validated. A local draft may be partly filled.
     */
    private void saveData(boolean isZanCun) {
        if (!isZanCun) {
            if (!checkData()) {
                return;
            }
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();

        stopAndroidLocService();

        //字段值赋值
        ghxmhcGsd.setIsCompleted(txtSfywg.getText().toString());
        ghxmhcGsd.setRenoType(txtGzlx.getText().toString());
        // A number is written only when it parses, so a draft with a blank field keeps the
        // record's earlier value.
        if (NumberUtil.isNumber(editGzqhqlzxzh.getText().toString())) {
            ghxmhcGsd.setStakeDistance(Double.valueOf(editGzqhqlzxzh.getText().toString()));
        }
        if (NumberUtil.isNumber(editGzqhqlqc.getText().toString())) {
            ghxmhcGsd.setAfterRenoTotalLength(Double.valueOf(editGzqhqlqc.getText().toString()));
        }
        if (NumberUtil.isNumber(editGzhqlqk.getText().toString())) {
            ghxmhcGsd.setAfterRenoTotalWidth(Double.valueOf(editGzhqlqk.getText().toString()));
        }

        ghxmhcGsd.setScaleInconsistent(editSjjcgm.getText().toString());
        ghxmhcGsd.setTypeInconsistent(editSjgzlx.getText().toString());
        ghxmhcGsd.setContentConsistentReport(txtSjssnr.getText().toString());

        if (isZanCun) {
            ghxmhcGsd.setUpdateFlag(10);
        }
        // The creator comes from the cached user. Without one, a default CimsUser is used.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        ghxmhcGsd.setCjrId(cimsUser.getUId());
        ghxmhcGsd.setCjrName(cimsUser.getuNickname());
        String nowTime = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        ghxmhcGsd.setCjTime(nowTime);
        List<RiskCheckFileVo> datas1 = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> datas2 = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> datas3 = mAppendAdapter3.getDatas();
        // Photos are stored in grid order 1, 2, 3 as one list. Each item keeps its imageType, so
        // initContent can rebuild the three grids from it.
        List<RiskCheckFileVo> datasAll = new ArrayList<>();
        datasAll.addAll(datas1);
        datasAll.addAll(datas2);
        datasAll.addAll(datas3);
        String allPics = new Gson().toJson(datasAll);
        ghxmhcGsd.setAllPicListJsonStr(allPics);

        // Points are grouped by segment timestamp into a nested JSON array, and point order within
        // each segment is kept. groupingBy gives no guaranteed order between segments. With no
        // points, the existing getXcgjJson value is kept, for example "[]" after clearing.
        if (xcgjList.size() > 0) {
            Map<Long, List<GhxmGps>> listMap = xcgjList.stream().collect(Collectors.groupingBy(new Function<GhxmGps, Long>() {
                @Override
                public Long apply(GhxmGps datas) {
                    return datas.getGroupBy();
                }
            }));
            List<List<GhxmGps>> datasall = new ArrayList<>();
            listMap.forEach(new BiConsumer<Long, List<GhxmGps>>() {
                @Override
                public void accept(Long key, List<GhxmGps> value) {
                    datasall.add(value);
                }
            });
            String xcgjJson = new Gson().toJson(datasall);
            ghxmhcGsd.setXcgjJson(xcgjJson);
        }

        if (isZanCun) {
            doSave();
        } else {
            // Without a connection, no upload is tried, and the user goes straight to the offer of
            // a local pending save.
            if (NetworkUtils.isHaveInternet()) {
                //上传数据
                GhxmhcNcglwgqgzUploadUtils.getInstance().startUploadV2(getContext(), ghxmhcGsd, new GhxmhcNcglwgqgzUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // isZanCun is false on this path, so the local draft row for this gbId is
                        // always deleted after a successful upload. Single quotes in the id are
                        // doubled before it goes into the SQL string.
                        isSave = true;
                        if (!isZanCun) {
                            try {
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishNcwqgz.class).executeSql("delete from ghxmhc_bridge26_finish_ncwqgz where gb_id='" + String.valueOf(ghxmhcGsd.getGbId()).replace("'", "''") + "'"); //草稿箱的数据,提交成功后删除
                            } catch (Exception ex) {
                            }
                        }
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        back();
                    }

                    @Override
                    public void OnError(String errorMsg) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        Toast.makeText(getContext(), "保存失败" + errorMsg, Toast.LENGTH_SHORT).show();
                        showSaveDialog();
                    }
                });
            } else {
                showSaveDialog();
            }
        }
    }

    /**
     * The loading dialog is closed first, so it doesn't stay over the question. On confirm the
     * record is marked with updateFlag 2 before the local write.
     */
    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("上传失败").setTxtSure("确定").setContent("请确认是否暂存，数据将保存在待上传中?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    ghxmhcGsd.setUpdateFlag(2); //2为新增待上传
                    doSave();
                });
        sureCancelDialog.show();
    }

    /**
     * The row is written on a new thread as delete-then-insert by gbId, so an earlier row for the
     * same record is replaced. With a null gbId it is a plain insert. The insert result is sent as
     * a string, and only "1" counts as success.
     */
    private void doSave() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                DBService dbServiceTemp = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishNcwqgz.class);
                String objectGid = ghxmhcGsd.getGbId();
                if (objectGid != null) {
                    //暂存,先删除数据
                    dbServiceTemp.executeSql("delete from ghxmhc_bridge26_finish_ncwqgz where  gb_id = '" + objectGid.replace("'", "''") + "'");
                }
                long l = dbServiceTemp.insert(ghxmhcGsd);
                emitter.onNext("" + l);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jjslx -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (StrUtil.equals("1", jjslx)) {
                        Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        isSave = true;
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        // Lambdas keep the enclosing instance, so this super call is the
                        // superclass's onBackPressed and skips this class's exit confirmation.
                        super.onBackPressed();
                    } else {
                        Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                    Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        Toast.makeText(getContext(), "保存失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void saveOrUpdateExtInfo(List<ExtInfoVo> extInfos) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("")
                .create();
        tipDialog.show();

        String extJsonStr = new Gson().toJson(extInfos);
        ghxmhcGsd.setExtInfos(extJsonStr);

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                DBService dbServiceTemp = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishNcwqgz.class);
                String objectGid = ghxmhcGsd.getGbId();
                if (objectGid != null) {
                    //暂存,先删除数据
                    dbServiceTemp.executeSql("delete from ghxmhc_bridge26_finish_ncwqgz where  gb_id = '" + objectGid.replace("'", "''") + "'");
                }
                long l = dbServiceTemp.insert(ghxmhcGsd);
                emitter.onNext("" + l);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jjslx -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }

                    if (widthFormDialog != null && widthFormDialog.isShowing()) {
                        widthFormDialog.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        Toast.makeText(getContext(), "保存失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onBackPressed() {
        if (!isSave) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).
                    setTitle("退出采集界面").setTxtSure("确定").setTxtCancel("取消").
                    setContent("请确认是否退出采集界面？").
                    setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    }).
                    setOnCancleClickListener(v -> {

                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    private void initKeyBoardListener() {
    }

    /**
     * Each path becomes a file item with the current imgType and the last raw fix rounded to 6
     * decimals, e.g. 30.1234567 becomes 30.123457, or 0 before any fix. Type 99 goes to the width
     * dialog, and any other unlisted type drops the list.
     */
    public void addStepFiles(List<String> pics) {

        List<RiskCheckFileVo> list = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            RiskCheckFileVo item = new RiskCheckFileVo();
            item.setImageType(imgType); // 1.起点照，2.止点照，3.其他照片
            item.setImageTypeDesc("普通国省道养护工程");
            item.setLocalFilePath(pics.get(i));
            item.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            item.setLongitude(NumberUtil.round(longitude, 6).doubleValue());
            list.add(item);
        }

        switch (imgType) {
            case 1:
                mAppendAdapter1.addData(list);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mAppendAdapter2.addData(list);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
                mAppendAdapter3.addData(list);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 99:
                if (widthFormDialog != null) {
                    widthFormDialog.show();
                    widthFormDialog.addStepFiles(list);
                }
                break;
        }
    }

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

    @Override
    public void onDestroy() {
        // Besides the map view, location updates are stopped here, so the listener cannot fire
        // after the fragment is destroyed.
        super.onDestroy();
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
        stopAndroidLocService();
    }

    @OnClick(R.id.ghxmcj_gcglwqgz_click_loc_x)
    public void toLocx() {
        // The detail screen gets the same record object, not a copy made here.
        GhxmcjNcglwqgzDetailFragment.sGhxmcjDetailFragment(this, ghxmhcGsd);
    }

    @OnClick(R.id.ghxmcj_gcglwqgz_click_loc)
    public void toLoc() {
        Double lat = ghxmhcGsd.getLatitude();
        Double lon = ghxmhcGsd.getLongitude();
        if (lon == null || lat == null) {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }
        Gps gdgps = PositionUtil.gps84_To_Gcj02(lat, lon); //有高德地图和百度地图，需要转换，否则偏差很远
        String gdLon = gdgps.getWgLon() + "";
        String gdlat = gdgps.getWgLat() + "";

        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

        boolean baiduMapInstalled = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean gaodeMapInstalled = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

        if (baiduMapInstalled) {
            mCommonOptDialog.setOption1("百度地图", v -> {
                DaoHangUtils.goToBMap(getContext(), gdlat, gdLon, "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }
        if (gaodeMapInstalled) {
            mCommonOptDialog.setOption2("高德地图", v -> {
                DaoHangUtils.goToGaoDeMap(getContext(), gdlat, gdLon, "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }
        if (baiduMapInstalled || gaodeMapInstalled) {
            mCommonOptDialog.show();
        } else {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        }
    }

    @Override
    protected GhxmBase loadBaseData() {
        return ghxmhcGsd;
    }

    @Override
    protected boolean isNeedWidthCollect() {
        return false;
    }


    @OnClick(R.id.ghxmcj_gcglwqgz_cjkw)
    public void cjkw(View view) {
        showWidthDialog(ghxmhcGsd, null, false);
    }

    @Override
    public double getCurrentMileage() {
        return location;
    }
}
