/*
 * Drives a map-backed form for recording a bridge renovation record: it loads a record passed in
 * the arguments, or its locally cached draft, into three photo grids and four form fields, and
 * while the record is editable it collects a GPS track on the map. Location fixes, photo results
 * and form input all write into the shared `ghxmhcGsd` record and the photo adapters. Saving
 * copies the form, photos and grouped track segments into that record, then uploads it or writes
 * it to the local database. The state flag selects the mode: 0 means editable, and any other value
 * shows the record read-only with no save buttons.
 */
package com.elbetra.feature.gfxmcj.fragment.two.qtncglwqgz;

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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishQtwqgz;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjBaseFragment;
import com.elbetra.feature.gfxmcj.utils.GhxmhcQtNcglwqgzUploadUtils;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GhxmcjQtNcglwqgzCollectFragment extends GhxmcjBaseFragment {

    @BindView(R.id.ghxmcj_qtgcglwqgz_title_bar)
    GhxmcjTitleBarView gljTitleBarView;

    @BindView(R.id.ghxmcj_qtgcglwqgz_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;

    @BindView(R.id.ghxmcj_qtgcglwqgz_scroll_down_layout)
    ScrollLayout mScrollLayout;

    @BindView(R.id.ghxmcj_qtgcglwqgz_save_btn)
    TextView mbtnSave;

    @BindView(R.id.ghxmcj_qtgcglwqgz_zancun_btn)
    TextView mbtnZancun;

    @BindView(R.id.ghxmcj_qtgcglwqgz_switch_record_gps)
    Switch switch_record_gps;

    @BindView(R.id.ghxmcj_qtgcglwqgz_clear_guiji)
    TextView clearGuiji;

    @BindView(R.id.ghxmcj_qtgcglwqgz_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;

    @BindView(R.id.ghxmcj_qtgcglwqgz_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;

    @BindView(R.id.ghxmcj_qtgcglwqgz_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;

    @BindView(R.id.ghxmcj_qtgcglwqgz_append_attach_gridview_1)
    RecyclerView mAppendGridView1;

    @BindView(R.id.ghxmcj_qtgcglwqgz_append_attach_gridview_2)
    RecyclerView mAppendGridView2;

    @BindView(R.id.ghxmcj_qtgcglwqgz_append_attach_gridview_3)
    RecyclerView mAppendGridView3;

    @BindView(R.id.ghxmcj_qtgcglwqgz_main_linear)
    LinearLayout mainLinear;

    @BindView(R.id.ghxmcj_qtgcglwqgz_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;

    @BindView(R.id.ghxmcj_qtgcglwqgz_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;

    @BindView(R.id.ghxmcj_qtgcglwqgz_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;

    @BindView(R.id.ghxmcj_qtgcglwqgz_jszt_txt)
    TextView txtJszt;

    @BindView(R.id.ghxmcj_qtgcglwqgz_gzlx_txt)
    TextView txtGzlx;

    @BindView(R.id.ghxmcj_qtgcglwqgz_qlqc_txt)
    EditText editQlqc;

    @BindView(R.id.ghxmcj_qtgcglwqgz_qlqk_txt)
    EditText editQlqk;

    private boolean isEdit = false;

    private QMUITipDialog tipDialog;

    //定位
    private boolean isStartPoiService = false;
    private boolean isOnLocationReq = false;

    /**
     * Polyline options held for the live track; the location listener creates them on its first
     * fix if they are still null.
     */
    private PolylineOptions options;
    /**
     * Track points for this session, plus points restored from an editable draft, each tagged with
     * the segment id from `timeStamp`. `saveData` groups them by that id into lines.
     */
    private List<GhxmGps> xcgjList = new ArrayList<>();
    /**
     * Id of the current track segment. It is 0 until the first fix sets it, and it is reset each
     * time the user turns recording back on, so points from that moment fall into a new line.
     */
    private long timeStamp = 0;
    /**
     * When false, fixes still move the previous position forward but add no points and no mileage,
     * so turning recording back on never counts the gap.
     */
    private boolean isSaveGps = true;

    /**
     * Last raw WGS84 fix, before any GCJ-02 conversion; 0 means no fix yet. It is used as the
     * start of each distance step and as the coordinates stamped on new photos.
     */
    private double latitude;// 定位的纬度咯
    private double longitude;// 定位的经度
    //累计里程
    private float location = 0;

    /**
     * One adapter per photo category; the index matches `imgType` 1, 2 and 3 and the `imageType`
     * stored on each file.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1, mAppendAdapter2, mAppendAdapter3;
    private CommonOptionsDialog mCommonOptDialog;
    private CommonDictOptionsDialog commonDictOptionsDialog;
    private CommonOptionsDialog mPicDialog;
    private SoftKeyBoardListener softKeyBoardListener;
    private SureCancelDialog sureCancelDialog;

    private CommonDictOptionsDialog dictOptionsDialog;

    /**
     * When true, going back skips the exit confirmation; it is set for read-only records and after
     * a successful save or upload.
     */
    private boolean isSave = false;
    /**
     * The record being edited; every save path serialises this object, and the extra-info save
     * does too.
     */
    private GhxmhcBridge26FinishQtwqgz ghxmhcGsd;

    /**
     * Puts the record and the continue flag into the arguments and pushes a new collect fragment.
     * With a null record the bundle stays empty, so `initContent` falls back to a blank editable
     * record.
     */
    public static void showGhxmcjCollectFragment(final BaseQMUIFragment fragment, GhxmhcBridge26FinishQtwqgz ghxmhcGsd, boolean isGoonCheck) {
        Bundle _bundle = new Bundle();
        if (ghxmhcGsd != null) {
            _bundle.putSerializable("ghxmhcGsd", ghxmhcGsd);
            _bundle.putBoolean("isGoonCheck", isGoonCheck);
        }
        GhxmcjQtNcglwqgzCollectFragment checkFragment = new GhxmcjQtNcglwqgzCollectFragment();
        checkFragment.setArguments(_bundle);
        fragment.startFragment(checkFragment);
    }

    /**
     * Same as the three-argument overload with `isGoonCheck` fixed at true, so a draft with state
     * 0 is always replaced by its cached copy.
     */
    public static void showGhxmcjCollectFragment(final BaseQMUIFragment fragment, GhxmhcBridge26FinishQtwqgz ghxmhcGsd) {
        Bundle _bundle = new Bundle();
        if (ghxmhcGsd != null) {
            _bundle.putSerializable("ghxmhcGsd", ghxmhcGsd);
            _bundle.putBoolean("isGoonCheck", true);
        }
        GhxmcjQtNcglwqgzCollectFragment checkFragment = new GhxmcjQtNcglwqgzCollectFragment();
        checkFragment.setArguments(_bundle);
        fragment.startFragment(checkFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View mFragmentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_qtncglwqgz_collect_2026,
                null);
        return mFragmentView;
    }


    /**
     * Sets up the screen in a fixed order: it resolves the record first, because the adapters, the
     * location service and the buttons all branch on its state flag. It then fills the photo grids
     * from JSON, draws the saved point and track, and wires the track and dropdown controls.
     */
    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("ghxmhcGsd")) {
            ghxmhcGsd = (GhxmhcBridge26FinishQtwqgz) getArguments().getSerializable("ghxmhcGsd");
            // Replaces the argument with a blank instance, so a later run of `initContent` reads
            // that blank object and never the record that was passed in.
            getArguments().putSerializable("ghxmhcGsd", new GhxmhcBridge26FinishQtwqgz());
            boolean isGoonCheck = getArguments().getBoolean("isGoonCheck", true);
            // A null flag skips both the cache lookup and read-only mode here; it is set to 0
            // further down.
            if (ghxmhcGsd.getShFlag() != null) {
                if (ghxmhcGsd.getShFlag() == 0) {//暂存数据，未提交数据
                    try {
                        // Looks for a locally stored draft with the same `gbId`; when one matches
                        // and `isGoonCheck` is true, that cached row becomes the record. Any
                        // exception from the database leaves the passed record in place.
                        List<GhxmhcBridge26FinishQtwqgz> cacheList = ZonwiteamDbDataBaseRepository.getInstance()
                                .getDataBase(GhxmhcBridge26FinishQtwqgz.class).queryAllData();
                        cacheList.forEach(tmp -> {
                            if (StrUtil.equals(tmp.getGbId(), ghxmhcGsd.getGbId())) {
                                if (isGoonCheck) {
                                    ghxmhcGsd = tmp;
                                    ghxmhcGsd.setShFlag(0);
                                }
                            }
                        });
                    } catch (Exception e) {

                    }
                } else {//已经保存或者已经提交，只读模式
                    // Any non-zero state counts as already saved or submitted: no exit prompt, and
                    // later steps hide editing.
                    isSave = true;
                }
            }
            // Runs only when a record came in the arguments; a blank record leaves the form fields
            // empty.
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
        // `savedInstanceState` is handed on to the map view's own `onCreate`, which it needs
        // before any drawing. The `onResume`, `onPause` and `onDestroy` overrides below forward
        // the rest of the lifecycle.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();

        // Raises the map's location button 60 dp so the bottom sheet does not cover it.
        int bottomDis = PxUtil.dip2px(getContext(), 60);
        diseaseStatMapview.setLocationBtnBottomHeight(bottomDis);
        initScroll();
        // Covers the case of no record in the arguments, so all later code can use `ghxmhcGsd`
        // without null checks.
        if (ghxmhcGsd == null) {
            ghxmhcGsd = new GhxmhcBridge26FinishQtwqgz();
        }
        if (ghxmhcGsd.getShFlag() == null) {
            ghxmhcGsd.setShFlag(0);
        }
        // Location tracking runs only for editable records; read-only records hide both save
        // buttons instead.
        if (ghxmhcGsd.getShFlag() == 0) {//暂存数据，未提交数据
            startAndroidLocService();
        } else {
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }

        mainLinear.setOnClickListener(v -> {

        });


        txtAddImg1.setOnClickListener(v -> {
            imgType = 1;
            showChooseImgDialog();
        });
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        // The add tile and delete buttons appear only while the state is 0.
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0, false);
        // Assigns the add-image listener again, replacing the one set just above; both set
        // `imgType` to 1 before opening the picker.
        txtAddImg1.setOnClickListener(v -> {
            imgType = 1;
            showChooseImgDialog();
        });
        // Tapping the last tile while it is the add button opens the picker. Any other tap opens
        // the viewer at that index over the category's photo paths.
        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo riskCheckFileVo, View view, int position) {
                // Example: with 3 photos and the add tile shown, the item count is 4, so position
                // 3 opens the picker and positions 0 to 2 open the viewer.
                if (position < mAppendAdapter1.getMAX_IMG_COUNT()
                        && position == mAppendAdapter1.getItemCount() - 1 && mAppendAdapter1.isShowAddBtn()) {
                    imgType = 1;
                    //图片选择
                    showChooseImgDialog();
                } else {
                    List<String> paths = mAppendAdapter1.getDatas().stream().map(item -> {
                        return item.getPath();
                    }).collect(Collectors.toList());

                    ArrayList<String> paths2 = new ArrayList<String>();
                    paths2.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjQtNcglwqgzCollectFragment.this, null, paths2, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo riskCheckFileVo, int position) {
                // Removes the photo only after confirmation, then shows the empty label again if
                // this was the last one.
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener((v) -> {
                            sureCancelDialog.dismiss();
                            List<RiskCheckFileVo> tmpDatas = new ArrayList<>();
                            tmpDatas.add(riskCheckFileVo);
                            mAppendAdapter1.removeData(tmpDatas);
                            mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(gridLayoutManager);
        mAppendGridView1.setAdapter(mAppendAdapter1);
        // The runnable runs on a later main-thread pass, after layout and after adapters 2 and 3
        // below have been created, so it can set all three widths from the first grid's measured
        // width. The subtracted margin is zero, so the full width is passed.
        mAppendGridView1.post(new Runnable() {
            @Override
            public void run() {
                int width = mAppendGridView1.getWidth();
                if (width > 0) {
                    mAppendAdapter1.setWidth((int) (width - 2 * 0 * ScreenUtils.getScreenDensity()));
                    mAppendAdapter2.setWidth((int) (width - 2 * 0 * ScreenUtils.getScreenDensity()));
                    mAppendAdapter3.setWidth((int) (width - 2 * 0 * ScreenUtils.getScreenDensity()));
                }
            }
        });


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
            public void onItemClick(RiskCheckFileVo riskCheckFileVo, View view, int position) {
                if (position < mAppendAdapter2.getMAX_IMG_COUNT()
                        && position == mAppendAdapter2.getItemCount() - 1 && mAppendAdapter2.isShowAddBtn()) {
                    imgType = 2;
                    //图片选择
                    showChooseImgDialog();
                } else {
                    List<String> paths = mAppendAdapter2.getDatas().stream().map(item -> {
                        return item.getPath();
                    }).collect(Collectors.toList());

                    ArrayList<String> paths2 = new ArrayList<String>();
                    paths2.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjQtNcglwqgzCollectFragment.this, null, paths2, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo riskCheckFileVo, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener((v) -> {
                            sureCancelDialog.dismiss();
                            List<RiskCheckFileVo> tmpDatas = new ArrayList<>();
                            tmpDatas.add(riskCheckFileVo);
                            mAppendAdapter2.removeData(tmpDatas);
                            mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });
        CustomGridLayoutManager gridLayoutManager2 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(gridLayoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);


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
            public void onItemClick(RiskCheckFileVo riskCheckFileVo, View view, int position) {
                if (position < mAppendAdapter3.getMAX_IMG_COUNT()
                        && position == mAppendAdapter3.getItemCount() - 1 && mAppendAdapter3.isShowAddBtn()) {
                    imgType = 3;
                    //图片选择
                    showChooseImgDialog();
                } else {
                    List<String> paths = mAppendAdapter3.getDatas().stream().map(item -> {
                        return item.getPath();
                    }).collect(Collectors.toList());

                    ArrayList<String> paths2 = new ArrayList<String>();
                    paths2.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjQtNcglwqgzCollectFragment.this, null, paths2, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo riskCheckFileVo, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener((v) -> {
                            sureCancelDialog.dismiss();
                            List<RiskCheckFileVo> tmpDatas = new ArrayList<>();
                            tmpDatas.add(riskCheckFileVo);
                            mAppendAdapter3.removeData(tmpDatas);
                            mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });
        CustomGridLayoutManager gridLayoutManager3 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(gridLayoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);

        Gson gson = new Gson();
        // Newer records keep all photos in one JSON list and split them by `imageType`. Records
        // without it fall back to one JSON field per category.
        if(ghxmhcGsd.getAllPicListJsonStr() != null){

            String picListStr = ghxmhcGsd.getAllPicListJsonStr();
            List<RiskCheckFileVo> riskCheckFileVos = gson
                    .fromJson(picListStr, new TypeToken<List<RiskCheckFileVo>>() {
                    }.getType());
            // Photos whose `imageType` is not 1, 2 or 3 are loaded into no grid.
            List<RiskCheckFileVo> tmpList1 = riskCheckFileVos.stream().filter(vo -> {
                return vo.getImageType() == 1;
            }).collect(Collectors.toList());
            mAppendAdapter1.addData(tmpList1);
            List<RiskCheckFileVo> tmpList2 = riskCheckFileVos.stream().filter(vo -> {
                return vo.getImageType() == 2;
            }).collect(Collectors.toList());
            mAppendAdapter2.addData(tmpList2);
            List<RiskCheckFileVo> tmpList3 = riskCheckFileVos.stream().filter(vo -> {
                return vo.getImageType() == 3;
            }).collect(Collectors.toList());
            mAppendAdapter3.addData(tmpList3);
        }else{
            //加载图片数据
            if (ghxmhcGsd.getQdzpJson() != null) {
                //有图片数据
                String picListStr = ghxmhcGsd.getQdzpJson();
                // This branch loads the first category's list as it is, without looking at
                // `imageType`.
                List<RiskCheckFileVo> vos = gson
                        .fromJson(picListStr, new TypeToken<List<RiskCheckFileVo>>() {
                        }.getType());
                mAppendAdapter1.addData(vos);
            }

            if (ghxmhcGsd.getZdzpJson() != null) {
                //有图片数据
                String picListStr = ghxmhcGsd.getZdzpJson();
                List<RiskCheckFileVo> vos = gson
                        .fromJson(picListStr, new TypeToken<List<RiskCheckFileVo>>() {
                        }.getType());
                mAppendAdapter2.addData(vos);
            }
            if (ghxmhcGsd.getQtzpJson() != null) {
                //有图片数据
                String picListStr = ghxmhcGsd.getQtzpJson();
                List<RiskCheckFileVo> vos = gson
                        .fromJson(picListStr, new TypeToken<List<RiskCheckFileVo>>() {
                        }.getType());
                mAppendAdapter3.addData(vos);
            }
        }


        // Each empty label is shown only when its grid has no photos.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        // A new editable record with no first-category photo opens the picker right away.
        if (mAppendAdapter1.getDatas().size() == 0 && ghxmhcGsd.getShFlag()==0) {
            imgType = 1;
            showChooseImgDialog();
        }

        // Both coordinates must be non-null here, because `drawGljLine` unboxes them.
        if (ghxmhcGsd.getLat() != null && ghxmhcGsd.getLng() != null) {
            drawGljLine();
        }
        // The stored track is drawn in every mode. Only state 1 hides the record switch and the
        // clear button; any other state also restores the points into `xcgjList`, so the next save
        // keeps them.
        if (ghxmhcGsd.getXcgjJson() != null) {
            if(ghxmhcGsd.getShFlag()==1){
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            }else {
                xcgjList.addAll(ghxmhcGsd.getXcgjListAll());
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
            }
        }

        // Ignores changes made from code, which leave the switch unpressed; only a user tap
        // toggles recording.
        switch_record_gps.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) {
                return;
            }
            isSaveGps = isChecked;
            // Turning recording on starts a new segment id, so points after the pause are saved as
            // a separate line.
            if (isChecked) {
                timeStamp = System.currentTimeMillis();
                diseaseStatMapview.clearCache();
            }
        });

        clearGuiji.setOnClickListener((v) -> {
            List<List<GhxmGps>> lines = new ArrayList<>();
            // Stores an empty list of lines, so a save with no new points writes no track.
            ghxmhcGsd.setXcgjJson(new Gson().toJson(lines));
            xcgjList.clear();
            // Clears everything on the map, the bridge marker included, so the marker is drawn
            // again right after.
            diseaseStatMapview.getaMap().clear();
            if (ghxmhcGsd.getLat() != null && ghxmhcGsd.getLng() != null) {
                drawGljLine();
            }
            MyToastUtil.showShort(getContext(), "清理成功");
        });

        initExtInfoList();
        txtJszt.setOnClickListener(v -> {
            showOptionsPickSjwctz();
        });
        txtGzlx.setOnClickListener(v -> {
            showOptionsPickGzlx();
        });

    }

    /**
     * Opens the shared dictionary dialog with three build-status options and writes the chosen
     * label into the status field.
     */
    private void showOptionsPickSjwctz() {
        if (commonDictOptionsDialog == null) {
            commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        String option1 = "未开工";
        String option2 = "在建";
        String option3 = "已完工";

        // The dialog object is shared with the renovation-type picker, so its options and listener
        // are reloaded on every open.
        commonDictOptionsDialog.loadCommonOptions(option1, option2, option3);
        commonDictOptionsDialog.setOptionClickListener(res -> {
            txtJszt.setText(res.getSdValueName());
            commonDictOptionsDialog.dismiss();
        });
        commonDictOptionsDialog.show();
        initKeyBoardListener();
    }

    /**
     * Same shared dialog, loaded with the two renovation-type options; the choice goes into the
     * type field.
     */
    private void showOptionsPickGzlx() {
        if (commonDictOptionsDialog == null) {
            commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        String option1 = "加固改造";
        String option2 = "拆除重建";

        commonDictOptionsDialog.loadCommonOptions(option1, option2);
        commonDictOptionsDialog.setOptionClickListener(res -> {
            txtGzlx.setText(res.getSdValueName());
            commonDictOptionsDialog.dismiss();
        });
        commonDictOptionsDialog.show();
        initKeyBoardListener();
    }


    /**
     * Copies the record into the form. The numeric fields are filled only when their values are
     * non-null, so an empty field later saves as null.
     */
    private void setDetail(){
        if(txtJszt != null){
            txtJszt.setText(ghxmhcGsd.getBuildStatus());
        }
        if(txtGzlx != null){
            txtGzlx.setText(ghxmhcGsd.getRenoType());
        }

        if(editQlqc != null){
            if(ghxmhcGsd.getAfterRenoLength() != null){
                editQlqc.setText(String.valueOf(ghxmhcGsd.getAfterRenoLength()));
            }
        }

        if(editQlqk != null){
            if(ghxmhcGsd.getAfterRenoWidth() != null){
                editQlqk.setText(String.valueOf(ghxmhcGsd.getAfterRenoWidth()));
            }
        }
    }

    /**
     * Places a marker at the record's stored point and zooms there at level 15.
     */
    public void drawGljLine() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<Integer> source = new ArrayList<>();

        source.add(0);
        source.add(2);
        source.add(1);

        Double lat = ghxmhcGsd.getLat();
        Double lng = ghxmhcGsd.getLng();
        // A zero coordinate counts as no position, so no marker is placed.
        if (lat != 0 && lng != 0) {
            // Stored coordinates are WGS84 and are shifted to GCJ-02 before use on this map.
            Gps gps = PositionUtil.gps84_To_Gcj02(lat, lng);
            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location));
            Marker mElectronicEyeMarker = diseaseStatMapview.getaMap().addMarker(markerOptions);
            mElectronicEyeMarker.setPosition(latLng);
            diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        }
    }

    /**
     * Draws the stored track from `xcgjJson` with the road texture, one 30-pixel polyline per
     * segment. The camera zooms to the first point.
     */
    public void drawXcGljLine() {
        // A `[[` substring marks the nested format, a list of lines; otherwise the JSON is read as
        // one flat list of points.
        if (ghxmhcGsd.getXcgjJson().contains("[[")) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            List<Integer> source = new ArrayList<>();

            source.add(0);
            source.add(2);
            source.add(1);
            boolean isAnumate = false;
            Type type = new TypeToken<List<List<GhxmGps>>>() {
            }.getType();
            List<List<GhxmGps>> lines = new Gson().fromJson(ghxmhcGsd.getXcgjJson(), type);
            for (List<GhxmGps> points : lines) {
                PolylineOptions options = new PolylineOptions();
                options.width(30f);
                for (GhxmGps point : points) {
                    LatLng latLng = new LatLng(point.getLat(), point.getLon());
                    // Zero-coordinate points are left off the line, but the camera may still zoom
                    // to the first one.
                    if (point.getLat() != 0 && point.getLon() != 0) {
                        options.add(latLng);
                        builder.include(latLng);
                    }
                    if (!isAnumate) {
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
                        isAnumate = true;
                    }
                }
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options);
            }
        } else {
            // The flat format is treated as a single line.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            boolean isAnumate = false;
            Type type = new TypeToken<List<GhxmGps>>() {
            }.getType();
            List<GhxmGps> lines = new Gson().fromJson(ghxmhcGsd.getXcgjJson(), type);

            PolylineOptions options = new PolylineOptions();
            options.width(30f);
            for (GhxmGps point : lines) {
                LatLng latLng = new LatLng(point.getLat(), point.getLon());
                if (point.getLat() != 0 && point.getLon() != 0) {
                    options.add(latLng);
                    builder.include(latLng);
                }
                if (!isAnumate) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
                    isAnumate = true;
                }
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options);
            }

        }
    }

    /**
     * A yes/no picker that writes the chosen word into the given text view.
     */
    private void showOptionsPick1(TextView textView) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是", v -> {
            textView.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否", v -> {
            textView.setText("否");
            mCommonOptDialog.dismiss();
        }).show();

        initKeyBoardListener();
    }

    /**
     * Configures the bottom sheet in dp: open offset 70, exit offset 250, and a maximum offset of
     * the screen height minus 300. It then opens the sheet with a transparent background and a
     * hidden location button.
     */
    private void initScroll() {
        final int x = 0;
        int headerHeight = PxUtil.dip2px(getContext(), 50);
        int minOffset = PxUtil.dip2px(getContext(), 70);
        int defaultOffset = PxUtil.dip2px(getContext(), 150);
        int exitOffset = PxUtil.dip2px(getContext(), 250);
        int fullHeight = PxUtil.dip2px(getContext(), 300);
        int maxOffset = ScreenUtils.getScreenHeight() - fullHeight;
        mScrollLayout.setMinOffset(minOffset);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitOffset);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Only negative progress changes the alpha; positive values leave the button as it
                // was.
                if (currentProgress < 0) {
                    // Maps sheet progress to the location button alpha. Example: progress -0.8
                    // gives 204, then (204 - 160) / 95 * 255 ≈ 118. At -1 the result is 255, and
                    // any magnitude up to 160/255 ≈ 0.63 gives 0.
                    float precent = 255 * Math.abs(currentProgress);
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    precent = (precent - 160) / 95 * 255;
                    if (precent < 0) {
                        precent = 0;
                    } else if (precent > 255) {
                        precent = 255;
                    }

                    diseaseStatMapview.setLocationBtnAlpha((int) precent);
                }
            }

            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });
        // Opening the sheet here sets its starting position; the alpha calls after it set the
        // transparent starting look.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(x);
    }

    /**
     * Handles each location fix. It converts the fix to GCJ-02 for display, opens the first
     * segment on the first fix, and while recording adds a point, the distance from the previous
     * raw fix and a redraw of the live track.
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(Location location) {
            // A null fix is ignored, with no change to state.
            if (location == null) {
                return;
            }

            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // Seeds the previous position with the first fix, so the first step measures 0 m.
            if (GhxmcjQtNcglwqgzCollectFragment.this.latitude == 0) {
                GhxmcjQtNcglwqgzCollectFragment.this.latitude = latitude;
                GhxmcjQtNcglwqgzCollectFragment.this.longitude = longitude;
            }
            if (GhxmcjQtNcglwqgzCollectFragment.this.options == null) {
                options = new PolylineOptions();
                options.width(30);
            }
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // The coordinates go through string parsing with a default of 0, then are shifted to
            // GCJ-02; the shifted values are kept as the current position.
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + latitude, 0), StringUtils.toDouble("" + longitude, 0));
            nowLat = gps.getWgLat();
            nowLong = gps.getWgLon();

            // The first fix opens segment one and clears the map view's cached live line.
            if (timeStamp == 0) {
                timeStamp = System.currentTimeMillis();
                if (diseaseStatMapview != null) {
                    diseaseStatMapview.clearCache();
                }

            }

            // Only fixes with a positive longitude and a positive stored latitude are counted.
            if (longitude > 0 && GhxmcjQtNcglwqgzCollectFragment.this.latitude > 0) {
                // The distance uses raw WGS84 coordinates, in metres, from the previous fix to
                // this one.
                float distance = calculateDistanceWithLocationClass(GhxmcjQtNcglwqgzCollectFragment.this.latitude, GhxmcjQtNcglwqgzCollectFragment.this.longitude, latitude, longitude);
                // Moves the previous position forward even when recording is off, so a paused
                // stretch is never added later.
                GhxmcjQtNcglwqgzCollectFragment.this.latitude = latitude;
                GhxmcjQtNcglwqgzCollectFragment.this.longitude = longitude;
                GhxmGps gpsPoint = new GhxmGps();
                gpsPoint.setLat(gps.getWgLat());
                gpsPoint.setLon(gps.getWgLon());
                gpsPoint.setTsp(System.currentTimeMillis());
                gpsPoint.setGroupBy(timeStamp);
                // Only while recording: the step adds to total mileage and to the reminder
                // distance, and the GCJ-02 point is kept and drawn.
                if (isSaveGps) {
                    GhxmcjQtNcglwqgzCollectFragment.this.location += distance;
                    xcgjList.add(gpsPoint);
                    if (diseaseStatMapview != null) {
                        diseaseStatMapview.drawXcGljLine(gpsPoint);
                    }
                    notice_dis += distance;

                    // Example: steps of 300, 400 and 350 m give 1050, which is over 1000, so the
                    // dialog opens and the count goes back to 0.
                    if (notice_dis > 1000) {//超过一公里弹窗提醒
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
     * Starts location updates once, with 2000 as the interval argument; the flag stops a second
     * start.
     */
    private void startAndroidLocService() {
        if (!isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX, 2000, false, 0);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    /**
     * Stops updates only if this fragment started them.
     */
    private void stopAndroidLocService() {
        if (isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
        }
    }

    /**
     * Draws a saved track in whichever format parses: first as a list of lines, then as a flat
     * list. Each failed parse is ignored.
     */
    private void drwaXcgjJsonArray(String xcgjJson) {
        try {
            // A flat list of point objects fails this nested parse, and a nested list fails the
            // flat parse below, so only the matching format draws.
            Type type = new TypeToken<List<List<GhxmGps>>>() {
            }.getType();
            List<List<GhxmGps>> lines = new Gson().fromJson(xcgjJson, type);
            if (CollectionUtil.isNotEmpty(lines)) {
                lines.forEach(tmp -> {
                    diseaseStatMapview.drawXcGljLine(tmp, true);
                });
            }
        } catch (Exception e) {
        }
        // An empty list `[]` parses in both attempts but draws nothing, because both checks need a
        // non-empty list.
        try {
            Type type = new TypeToken<List<GhxmGps>>() {
            }.getType();
            List<GhxmGps> lines = new Gson().fromJson(xcgjJson, type);
            if (CollectionUtil.isNotEmpty(lines)) {
                diseaseStatMapview.drawXcGljLine(lines, true);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Offers gallery or camera. Gallery returns through `REQUEST_IMAGE_PICK` and the
     * activity-result event; the watermark camera returns through `onFragmentResult` with request
     * code 913. `imgType` must be set before this is called.
     */
    @Override
    protected void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // `chose_mode` 0 is passed to the chooser; only the first path it returns is used.
        mPicDialog.setOption2("相册", v -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 0);
            startActivityForResult(intent, REQUEST_IMAGE_PICK);
            mPicDialog.dismiss();
        }).setOption1("拍照", v -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(GhxmcjQtNcglwqgzCollectFragment.this);
            mPicDialog.dismiss();
        }).show();
    }

    /**
     * Request codes for picking and taking a photo; the pick code must match the check in the
     * event handler.
     */
    public static final int REQUEST_IMAGE_PICK = 52211;
    public static final int REQUEST_IMAGE_TAKE = 10301;

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Only the first selected path is used, and only after
        // compression reports message 100 with the new path.
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_PICK) {
                ArrayList<String> selectedPath = event.getData().getStringArrayListExtra("data");
                // An empty selection adds nothing.
                if (selectedPath.size() > 0) {
                    String file = selectedPath.get(0);
                    // Compresses with 500 as the size argument; the photo is added only when the
                    // handler gets message 100.
                    BitmapCompressUtil.get().compressImgFile(getContext(), file, 500,
                            new Handler(msg -> {
                                if (msg.what == 100) {
                                    String compressImgPath = (String) msg.obj;
                                    List<String> tmpList = new ArrayList<>();
                                    tmpList.add(compressImgPath);
                                    addStepFiles(tmpList);
                                }
                                return false;
                            }));
                }
            }
        } else if (event.getResultCode() == 105) {
            // Result code 105 is only logged; no state changes.
            Log.d("tjl", "取消选择:");
        }
    }

    /**
     * Handles the watermark camera's result, code 913, returned by the fragment stack rather than
     * as an activity result.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 913) {//水印拍照
            if (data != null && data.hasExtra("mediaPath")) {

                String imagePath = data.getStringExtra("mediaPath");
                // Copies the photo to the gallery when it decodes; an undecodable file is still
                // added to the grid.
                Bitmap tmpBitmap = BitmapFactory.decodeFile(imagePath);
                if (tmpBitmap != null) {
                    ToolKits.saveBmp2Gallery(getContext(), tmpBitmap);
                }

                List<String> tmpList = new ArrayList<>();
                tmpList.add(imagePath);
                addStepFiles(tmpList);
            }
        }
    }

    /**
     * Returns the distance in metres that `Location.distanceBetween` writes into the first slot of
     * its result array.
     */
    public float calculateDistanceWithLocationClass(double lat1, double lng1,
                                                    double lat2, double lng2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    /**
     * Temporary save. "Local" skips the form check and writes straight to the database. "Server"
     * resets the state to 0 and runs the full check-and-upload path.
     */
    @OnClick(R.id.ghxmcj_qtgcglwqgz_zancun_btn)
    public void zancunClick(View v) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("暂存本地(无网络)", v1 -> {
            saveData(true);
            mCommonOptDialog.dismiss();
        }).setOption2("暂存服务器", v1 -> {
            // State 0 keeps the uploaded draft editable when it is reopened.
            ghxmhcGsd.setShFlag(0);
            saveData(false);
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * Final save: needs at least one photo in each of the first two categories. After confirmation
     * it marks the record submitted, as state 1, and uploads.
     */
    @OnClick(R.id.ghxmcj_qtgcglwqgz_save_btn)
    public void saveClick(View v) {
        if (ghxmhcGsd == null) {
            MyToastUtil.showShort(getContext(), "数据错误，保存失败!");
            return;
        }

        // Photos are checked before the dialog opens, and number formats only after confirmation.
        if (CollectionUtil.isEmpty(mAppendAdapter1.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传桥梁立面照片");
            return;
        }

        if (CollectionUtil.isEmpty(mAppendAdapter2.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传桥梁正面照片");
            return;
        }

        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否保存?")
                .setOnSureClickListener((v1) -> {
                    sureCancelDialog.dismiss();
                    // `saveData(false)` runs the same check again; a failure here keeps the state
                    // from being set to 1.
                    if (!checkData()) {
                        return;
                    }
                    this.ghxmhcGsd.setShFlag(1);
                    saveData(false);
                });
        sureCancelDialog.show();

    }

    /**
     * Empty length and width are allowed; a non-empty value that `NumberUtil.isNumber` rejects
     * shows a message and returns false.
     */
    private boolean checkData() {

        if (!TextUtils.isEmpty(this.editQlqc.getText().toString())) {
            if (!NumberUtil.isNumber(this.editQlqc.getText().toString())) {
                MyToastUtil.showShort(getContext(), "改造后桥梁全长（米）格式错误，请重新输入");
                return false;
            }
        }

        if (!TextUtils.isEmpty(this.editQlqk.getText().toString())) {
            if (!NumberUtil.isNumber(this.editQlqk.getText().toString())) {
                MyToastUtil.showShort(getContext(), "改造后桥梁全宽（米）格式错误，请重新输入");
                return false;
            }
        }

        return true;
    }

    /**
     * Copies the form, user, time, photos and track into the record, then writes it locally when
     * `ifZanCunOnly` is true. Otherwise it uploads, or falls back to a local save when offline or
     * when the upload fails.
     */
    private void saveData(boolean ifZanCunOnly) {
        // The local-only path skips validation, so a value like `abc` is saved as 0.0 by the parse
        // fallback below.
        if (!ifZanCunOnly) {
            if (!checkData()) {
                return;
            }
        }

        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...").create();
        tipDialog.show();
        // Location stops before the points are copied, so no more points arrive during the save.
        stopAndroidLocService();

        // Blank input stores null, and text that fails `Double.parseDouble` stores 0.0.
        if (this.editQlqc != null && !TextUtils.isEmpty(this.editQlqc.getText())) {
            try {
                ghxmhcGsd.setAfterRenoLength(Double.parseDouble(this.editQlqc.getText().toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ghxmhcGsd.setAfterRenoLength(0.0);
            }
        } else {
            ghxmhcGsd.setAfterRenoLength(null);
        }

        if (this.editQlqk != null && !TextUtils.isEmpty(this.editQlqk.getText())) {
            try {
                ghxmhcGsd.setAfterRenoWidth(Double.parseDouble(this.editQlqk.getText().toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ghxmhcGsd.setAfterRenoWidth(0.0);
            }
        } else {
            ghxmhcGsd.setAfterRenoWidth(null);
        }

        // Update flag 10 marks a local-only draft; a failed upload that is kept locally gets 2
        // instead.
        if (ifZanCunOnly) {
            ghxmhcGsd.setUpdateFlag(10);
        }

        ghxmhcGsd.setBuildStatus(txtJszt.getText().toString());
        ghxmhcGsd.setRenoType(txtGzlx.getText().toString());

        // With no cached user, a new `CimsUser` is used, so the collector fields come from that
        // default object.
        CimsUser currentUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        ghxmhcGsd.setCjrId(currentUser.getUId());
        ghxmhcGsd.setCjrName(currentUser.getuNickname());

        // The collection time is stamped on every save as `yyyy-MM-dd HH:mm:ss`.
        Date date = DateUtil.date();
        String currenttime = DateUtil.format(date, "yyyy-MM-dd HH:mm:ss");
        ghxmhcGsd.setCjTime(currenttime);

        List<RiskCheckFileVo> step1PicList = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> step2PicList = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> step3PicList = mAppendAdapter3.getDatas();
        // All three categories go into one list; each file's `imageType` lets `initContent` split
        // them again.
        List<RiskCheckFileVo> allPic = new ArrayList<>();
        allPic.addAll(step1PicList);
        allPic.addAll(step2PicList);
        allPic.addAll(step3PicList);
        String allPicJson = new Gson().toJson(allPic);
        ghxmhcGsd.setAllPicListJsonStr(allPicJson);

        // With no points, `xcgjJson` keeps its old value, which may be a restored track or the
        // empty list from clearing.
        if (xcgjList.size() > 0) {
            // Groups points into one line per segment id. Example: ids A, A, B give lines [A, A]
            // and [B]. The lines are written in the order of the map the collector returns.
            Map<Long, List<GhxmGps>> groups = xcgjList.stream().collect(Collectors.groupingBy(new Function<GhxmGps, Long>() {
                @Override
                public Long apply(GhxmGps gpsPoint) {
                    return gpsPoint.getGroupBy();
                }
            }));
            List<List<GhxmGps>> lines = new ArrayList<>();
            groups.forEach(((timestamp, points) -> {
                lines.add(points);
            }));
            String xcgjJson = new Gson().toJson(lines);
            ghxmhcGsd.setXcgjJson(xcgjJson);
        }
        // Local-only saves never check the network.
        if (ifZanCunOnly) {
            doSave();
        } else {
            if (NetworkUtils.isHaveInternet()) {
                // The success callback deletes any local draft with this `gbId`, so an uploaded
                // record does not stay in the pending list.
                GhxmhcQtNcglwqgzUploadUtils.getInstance().startUploadV2(getContext(), ghxmhcGsd, new GhxmhcQtNcglwqgzUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // Marks the record saved, so `back()` leaves without the exit prompt.
                        isSave = true;
                        if (!ifZanCunOnly) {
                            try {
                                // Single quotes in the id are doubled, so the literal in the SQL
                                // stays closed.
                                ZonwiteamDbDataBaseRepository.getInstance()
                                        .getDataBase(GhxmhcBridge26FinishQtwqgz.class).executeSql(
                                                "delete from ghxmhc_bridge26_finish_qtwqgz where gbId='"
                                                        + String.valueOf(ghxmhcGsd.getGbId()).replace("'", "''") + "'");
                            } catch(Exception e){

                            }
                        }

                        // Tells listeners that local records changed.
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        back();
                    }

                    @Override
                    public void OnError(String errTxt) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        Toast.makeText(getContext(), "保存失败" + errTxt, Toast.LENGTH_SHORT).show();
                        // After a failed upload the user can keep the record locally.
                        showSaveDialog();
                    }
                });
            } else {
                // Offline final saves go straight to the keep-locally prompt.
                showSaveDialog();
            }
        }
    }

    /**
     * Asks whether to keep the record locally. Confirming sets update flag 2 and writes it to the
     * database; leaving it saves nothing.
     */
    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        SureCancelDialog mSureCancelDialog = new SureCancelDialog(getContext(),
                R.style.Custom_share_Dialog);
        mSureCancelDialog.setTitle("上传失败").setTxtSure("确定").setContent("请确认是否暂存，数据将保存在待上传中?")
                .setOnSureClickListener((v) -> {
                    mSureCancelDialog.dismiss();
                    ghxmhcGsd.setUpdateFlag(2);
                    doSave();
                });
        mSureCancelDialog.show();
    }

    /**
     * Replaces the local row for this `gbId` on a new thread, then handles the result on the main
     * thread. Success needs the insert to return exactly 1.
     */
    private void doSave() {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
            DBService mResultBeanDBService = ZonwiteamDbDataBaseRepository.getInstance()
                    .getDataBase(GhxmhcBridge26FinishQtwqgz.class);
            String dcImgId = ghxmhcGsd.getGbId();
            // Deleting first keeps one row per `gbId`; with a null id the record is only inserted.
            if (dcImgId != null) {//更新和插入
                mResultBeanDBService.executeSql(
                        "delete from ghxmhc_bridge26_finish_qtwqgz where  gbId = '" + dcImgId.replace("'", "''") + "'");
            }
            long code = mResultBeanDBService.insert(ghxmhcGsd);
            emitter.onNext("" + code);
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(saveResult -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (StrUtil.equals("1", saveResult)) {
                        Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        isSave = true;
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        // Calls the parent's back directly, skipping this class's exit prompt.
                        super.onBackPressed();
                    } else {
                        Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                    Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                }, throwable -> {
                    throwable.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "保存失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Stores the extra-info list as JSON on the record and replaces its local row, the same way
     * `doSave` does. Any successful insert closes the loading and width dialogs; the insert result
     * is not checked.
     */
    @Override
    protected void saveOrUpdateExtInfo(List<ExtInfoVo> step2ExtInfos) {
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("")
                .create();
        tipDialog.show();
        Gson gson = new Gson();
        String json = gson.toJson(step2ExtInfos);
        ghxmhcGsd.setExtInfos(json);
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            DBService mResultBeanDBService = ZonwiteamDbDataBaseRepository.getInstance()
                    .getDataBase(GhxmhcBridge26FinishQtwqgz.class);
            String dcImgId = ghxmhcGsd.getGbId();

            if (dcImgId != null) {//更新和插入
                mResultBeanDBService.executeSql(
                        "delete from ghxmhc_bridge26_finish_qtwqgz where  gbId = '" + dcImgId.replace("'", "''") + "'");
            }
            long code = mResultBeanDBService.insert(ghxmhcGsd);
            emitter.onNext("" + code);
        }).subscribeOn(Schedulers.newThread()).observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(saveResult -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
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

    /**
     * Asks before leaving while the record is unsaved; cancelling keeps the screen open.
     */
    @Override
    protected void onBackPressed() {
        if (!isSave) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("退出采集界面").setTxtSure("确定").setTxtCancel("取消").setContent("请确认是否退出采集界面？")
                    .setOnSureClickListener((v) -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    }).setOnCancleClickListener((v) -> {

                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Wraps each path as a file in the current `imgType` with the last raw fix. Example:
     * 30.1234567 is rounded to 30.123457. Types 1 to 3 go to their grids, 99 goes to the width
     * dialog, and any other type drops the files.
     */
    public void addStepFiles(List<String> pathFiles) {
        List<RiskCheckFileVo> attachFiles = new ArrayList<>();
        int size = pathFiles.size();
        for (int i = 0; i < size; i++) {
            RiskCheckFileVo attachFile = new RiskCheckFileVo();
            attachFile.setImageType(imgType);
            attachFile.setImageTypeDesc("普通国省道养护工程");
            attachFile.setLocalFilePath(pathFiles.get(i));
            attachFile.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            attachFile.setLongitude(NumberUtil.round(longitude, 6).doubleValue());
            attachFiles.add(attachFile);
        }
        switch (imgType) {
            case 1:
                mAppendAdapter1.addData(attachFiles);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mAppendAdapter2.addData(attachFiles);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
                mAppendAdapter3.addData(attachFiles);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            // The width dialog is shown again before the files are added; nothing happens when it
            // is null.
            case 99:
                if (widthFormDialog != null) {
                    widthFormDialog.show();
                    widthFormDialog.addStepFiles(attachFiles);
                }
                break;
        }
    }

    /**
     * Passes resume on to the map view, which needs each lifecycle call.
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
     * Removes the keyboard listener, destroys the map and stops location updates.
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
     * Opens the detail screen for the current record.
     */
    @OnClick(R.id.ghxmcj_qtgcglwqgz_detail_x)
    public void toLocx() {
        GhxmcjQtNcglwqgzDetailFragment.sGhxmcjDetailFragment(this, ghxmhcGsd);
    }

    /**
     * Offers navigation to the stored point through each installed map app; without coordinates or
     * without an app it only shows a message.
     */
    @OnClick(R.id.ghxmcj_qtgcglwqgz_detail_diaohuo)
    public void toLoc() {
        Double lat = ghxmhcGsd.getLat();
        Double lng = ghxmhcGsd.getLng();

        if (lat != null && lng != null) {


            // The point is shifted to GCJ-02 before it is sent to the navigation apps.
            Gps gps = PositionUtil.gps84_To_Gcj02(lat, lng);
            String longtitude = "" + gps.getWgLon();
            String latitude = "" + gps.getWgLat();
            // A new dialog each time, so an option slot left over from the temporary-save dialog
            // is not shown.
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            boolean hasBaidu = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean hasGaode = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

            if (hasBaidu) {
                mCommonOptDialog.setOption1("百度地图", (v) -> {
                    DaoHangUtils.goToBMap(getContext(), latitude, longtitude, "桥梁点位");
                    mCommonOptDialog.dismiss();
                });
            }

            if (hasGaode) {
                mCommonOptDialog.setOption2("高德地图", (v) -> {
                    DaoHangUtils.goToGaoDeMap(getContext(), latitude, longtitude, "桥梁点位");
                    mCommonOptDialog.dismiss();
                });
            }

            // The dialog opens only if at least one app filled a slot.
            if (hasBaidu || hasGaode) {

                mCommonOptDialog.show();
            } else {
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
            }
        } else {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
        }
    }

    /**
     * Opens the width dialog by hand. The location listener opens the same dialog with true as the
     * last argument after each 1000 m.
     */
    @OnClick(R.id.ghxmcj_qtgcglwqgz_detail_cjkw_btn)
    public void cjkw(View v) {
        showWidthDialog(ghxmhcGsd, null, false);
    }

    /**
     * Total recorded distance in metres; only segments recorded while the switch was on are
     * counted.
     */
    @Override
    public double getCurrentMileage() {
        return location;
    }

    /**
     * Gives the base class the record that the extra-info and width features work on.
     */
    @Override
    protected GhxmBase loadBaseData() {
        return ghxmhcGsd;
    }

    /**
     * Returns false, which turns off the base class's width-collection feature for this screen.
     */
    @Override
    protected boolean isNeedWidthCollect() {
        return false;
    }

    private void initKeyBoardListener() {
    }
}
