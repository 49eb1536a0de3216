/*
 * Collects one planned-project inspection record. It fills a form from a passed-in
 * GhxmhcPlanProject and keeps three photo grids for start, end and other photos. It also draws
 * stored route lines on a map and records a live GPS track while the record is editable. Photos
 * come from an album screen or a watermark camera screen, and each one lands in the grid picked by
 * the shared imgType. On save, the form text, all photos and the grouped track points go back into
 * the same record object. That object is then inserted into the local database or uploaded, and a
 * failed or offline upload falls back to local storage. shFlag decides whether the record can be
 * edited, and isSave decides whether leaving the screen asks for confirmation.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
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

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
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
import com.elbetra.feature.roadproject.entity.GhxmGps;
import com.elbetra.feature.roadproject.entity.GhxmhcPlanProject;
import com.elbetra.feature.gfxmcj.utils.GhxmhcJxhtsUploadUtils;
import com.elbetra.feature.gfxmcj.view.GhxmcjTitleBarView;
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
 * 规划项目采集
 */
public class GhxmcjJxhtsCollectFragment extends BaseQMUIFragment {

    /**
     * Back clicks on this bar go through onBackPressed, so the unsaved-exit prompt applies to them
     * as well.
     */
    @BindView(R.id.ghxmcj_jxhts_title_bar)
    GhxmcjTitleBarView gljTitleBarView;

    /**
     * Sliding panel that lies over the map. Its offsets and the callback that fades the map's
     * location button are set in initScroll.
     */
    @BindView(R.id.ghxmcj_jxhts_scroll_down_layout)
    ScrollLayout mScrollLayout;
    /**
     * Map view with its own lifecycle. initContent creates it, and onResume, onPause and onDestroy
     * forward to it. Planned routes, stored tracks and live track points are all drawn on it.
     */
    @BindView(R.id.ghxmcj_jxhts_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;


    /**
     * Hidden together with the record switch when a record with shFlag 1 is opened and it already
     * has a stored track.
     */
    @BindView(R.id.ghxmcj_mlxcl_clear_guiji)
    TextView clearGuiji;  //清理轨迹
    /**
     * Toggles isSaveGps. The listener only reacts to changes the user makes by pressing it.
     */
    @BindView(R.id.switch_record_gps)
    Switch switch_record_gps;

    @BindView(R.id.ghxmcj_jxhts_collect_routeName_txt)
    TextView routeName;  //管线名称
    @BindView(R.id.ghxmcj_jxhts_collect_hazardCondition_txt)
    TextView hazardCondition;  //隐患情况
    @BindView(R.id.ghxmcj_jxhts_collect_startStake_txt)
    EditText startStake;  //起点桩号
    @BindView(R.id.ghxmcj_jxhts_collect_endStake_txt)
    EditText endStake;  //终点桩号
    @BindView(R.id.ghxmcj_jxhts_collect_isRecentYear_txt)
    TextView isRecentYear;  //所在小区、室内、免维护柜等内部治理隐患点，是否在近1年内实施过信息化建设（包括物联网监控、气液报警等）
    @BindView(R.id.ghxmcj_jxhts_collect_issueRecord_txt)
    EditText issueRecord;  //其它问题记录
    @BindView(R.id.ghxmcj_jxhts_collect_designCompliance_txt)
    TextView designCompliance;  //于设计图纸是否一致
    @BindView(R.id.ghxmcj_jxhts_collect_trackConsistency_txt)
    TextView trackConsistency;  //现场与板块锁轨迹是否一致
    @BindView(R.id.ghxmcj_jxhts_collect_treatmentContent_txt)
    EditText treatmentContent;  //本隐患点拟定治理方案与内容

    /**
     * The first group holds start-point photos with imgType 1. saveClick refuses to save while
     * this group is empty.
     */
    @BindView(R.id.ghxmcj_jxhts_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;
    @BindView(R.id.ghxmcj_jxhts_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    @BindView(R.id.ghxmcj_jxhts_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;
    /**
     * Start-photo adapter. Its items come first in allPicListJsonStr on save, and each item
     * carries imageType 1 so the list can be split again on load.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;

    @BindView(R.id.ghxmcj_jxhts_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;
    @BindView(R.id.ghxmcj_jxhts_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    @BindView(R.id.ghxmcj_jxhts_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;
    /**
     * End-point photo adapter with imageType 2. saveClick needs at least one item here.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;

    @BindView(R.id.ghxmcj_jxhts_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;
    @BindView(R.id.ghxmcj_jxhts_append_attach_gridview_3)
    RecyclerView mAppendGridView3;
    @BindView(R.id.ghxmcj_jxhts_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;
    /**
     * Adapter for other photos with imageType 3. This group may stay empty.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;

    @BindView(R.id.ghxmcj_jxhts_main_linear)
    LinearLayout mainLinear;//主线性布局
    @BindView(R.id.ghxmcj_jxhts_collect_zancun_btn)
    TextView mbtnZancun;
    @BindView(R.id.ghxmcj_jxhts_collect_save_btn)
    TextView mbtnSave;


    /**
     * Sound prompt codes for playNotice. Each code picks an asset file, and an unknown code falls
     * back to the photo prompt.
     */
    private static final int NoticeType_CJZP = 1;
    private static final int NoticeType_END = 2;
    private static final int NoticeType_START = 3;

    /**
     * One dialog shared by the yes/no picker and the temporary-save menu. toLoc replaces it with a
     * new instance for navigation choices.
     */
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Loading dialog. saveData creates it, and the upload callbacks, showSaveDialog or doSave
     * close it.
     */
    private QMUITipDialog tipDialog;
    /**
     * The record being edited. Because the field has the same name as its type, a plain
     * GhxmhcPlanProject.x call in this class reaches the field. Only GhxmhcPlanProject.class names
     * the type.
     */
    private GhxmhcPlanProject GhxmhcPlanProject;

    private boolean isEdit =false; //isEdit=true 编辑
    /**
     * Keeps startAndroidLocService from registering the listener a second time.
     */
    private boolean isStartPoiService =false;
    private boolean isOnLocationReq = false;



    /**
     * Opens this screen. A null record leaves the bundle empty, and initContent then creates a
     * fresh editable record.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment fragment, GhxmhcPlanProject GhxmhcPlanProject) {
        Bundle bundle = new Bundle();
        if (GhxmhcPlanProject != null) {
            bundle.putSerializable("GhxmhcPlanProject", GhxmhcPlanProject);
        }
        GhxmcjJxhtsCollectFragment fragment1 = new GhxmcjJxhtsCollectFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }


    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent. The returned view becomes the fragment's content.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_jxhts_collect, null);
    }

    /**
     * Setup runs in a fixed order: read arguments, set up the map and panel, give shFlag a
     * default, build the three adapters, load photos, then draw routes. Each adapter reads shFlag
     * to decide on add and delete buttons, so the default must be set before the adapters are
     * built.
     */
    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("GhxmhcPlanProject")) {
            GhxmhcPlanProject = (GhxmhcPlanProject) getArguments().getSerializable("GhxmhcPlanProject");
            // shFlag 非0时不可再编辑
            if (GhxmhcPlanProject.getShFlag() != null && GhxmhcPlanProject.getShFlag() != 0) {
                // A record already past editing counts as saved, so back exits without the prompt.
                isSave = true;
            }
            // Copies only the text fields. Photos and tracks are loaded further down, after the
            // adapters exist.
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

        // The map has to be created before its style and location button offset are applied.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();

        // A 60dp offset, converted to pixels, lifts the map's location button.
        int mapLocationBtnBottomHeight = PxUtil.dip2px(getContext(), 60);
        diseaseStatMapview.setLocationBtnBottomHeight(mapLocationBtnBottomHeight);

        initScroll();


        // A record opened with no arguments is new and gets shFlag 0, which makes it editable.
        // A passed-in record with a null shFlag is also treated as shFlag 0.
        if(GhxmhcPlanProject == null){
            GhxmhcPlanProject = new GhxmhcPlanProject();
            GhxmhcPlanProject.setShFlag(0);
        } else if (GhxmhcPlanProject.getShFlag() == null) {
            GhxmhcPlanProject.setShFlag(0);
        }

        // getShFlag() is unboxed here and is never null at this point. Only
        // shFlag 0 starts location tracking and keeps the save buttons. Any other value opens the
        // record read-only.
        if (GhxmhcPlanProject.getShFlag() == 0) {
            // Only editable records start location updates. Those updates feed xcgjList and the
            // coordinates stamped on photos.
            startAndroidLocService();
        } else {
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }


        // An empty listener still makes the layout clickable, so taps on its blank areas stay with
        // the layout.
        mainLinear.setOnClickListener(v -> {

        });


        txtAddImg1.setOnClickListener(v -> {
            // imgType is set before the picker opens because the picked or taken photo is routed
            // by it when the result comes back later.
            imgType = 1;
            showChooseImgDialog();
        });

        // Starts with no data and allows at most nine images.
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        // Add and delete buttons are shown only for editable records. Read-only records can only
        // browse.
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(GhxmhcPlanProject.getShFlag() == 0, false);
        //用于替换图片选择的
        txtAddImg1.setOnClickListener(v -> {
            imgType = 1;
            showChooseImgDialog();
        });

        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo entity, View view, int position) {
                // A tap counts as the add cell only when it hits the last position, that position
                // is below nine and the add button is shown. Any other tap opens the browser at
                // the tapped position.
                if (position < mAppendAdapter1.getMAX_IMG_COUNT() && (position == mAppendAdapter1.getItemCount() - 1) && mAppendAdapter1.isShowAddBtn()) {
                    //点击添加图片按钮
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    //点击图片进行查看
                    List<String> pathList0 = mAppendAdapter1.getDatas().stream().map(entity2 -> {
                        return entity2.getPath();
                    }).collect(Collectors.toList());
                    ArrayList<String> pathList = new ArrayList<>();
                    pathList.addAll(pathList0);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjJxhtsCollectFragment.this, null, pathList, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo entity, int position) {
                // The item is removed only after confirmation. It is wrapped in a one-item list
                // because removeData takes a list, and the empty label is shown again if nothing
                // is left.
                SureCancelDialog sureDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            sureDialog.dismiss();
                            List<RiskCheckFileVo> datas = new ArrayList<>();
                            datas.add(entity);
                            mAppendAdapter1.removeData(datas);
                            mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureDialog.show();
            }
        });

        // Four-column grid.
        CustomGridLayoutManager layoutManager1 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(layoutManager1);
        mAppendGridView1.setAdapter(mAppendAdapter1);


        // Posted so the width is read after layout. The runnable runs after initContent returns,
        // when adapters 2 and 3 are already assigned. Margin and padding are 0, so the width
        // passes through unchanged; at density 3 the subtraction is still 3×0×2 = 0.
        mAppendGridView1.post(() -> {
            int width = mAppendGridView1.getWidth();
            if (width > 0) {
                int img_margin = 0;
                int img_padding = 0;
                width = width - (int) (ScreenUtils.getScreenDensity() * img_margin * 2) - (int) (ScreenUtils.getScreenDensity() * img_padding * 2);
                mAppendAdapter1.setWidth(width);
                mAppendAdapter2.setWidth(width);
                mAppendAdapter3.setWidth(width);

            }
        });

        // Same setup as group 1, but taps and results are routed with imgType 2.
        mAppendAdapter2 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(GhxmhcPlanProject.getShFlag() == 0, false);
        //用于替换图片选择的
        txtAddImg2.setOnClickListener(v -> {
            imgType = 2;
            showChooseImgDialog();
        });

        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo entity, View view, int position) {
                if (position < mAppendAdapter2.getMAX_IMG_COUNT() && (position == mAppendAdapter2.getItemCount() - 1) && mAppendAdapter2.isShowAddBtn()) {
                    //点击添加图片按钮
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    //点击图片进行查看
                    List<String> pathList0 = mAppendAdapter2.getDatas().stream().map(entity2 -> {
                        return entity2.getPath();
                    }).collect(Collectors.toList());
                    ArrayList<String> pathList = new ArrayList<>();
                    pathList.addAll(pathList0);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjJxhtsCollectFragment.this, null, pathList, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo entity, int position) {
                SureCancelDialog sureDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            sureDialog.dismiss();
                            List<RiskCheckFileVo> datas = new ArrayList<>();
                            datas.add(entity);
                            mAppendAdapter2.removeData(datas);
                            mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureDialog.show();
            }
        });

        CustomGridLayoutManager layoutManager2 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(layoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);


        // Same setup as group 1, for imgType 3.
        mAppendAdapter3 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(GhxmhcPlanProject.getShFlag() == 0, false);
        //用于替换图片选择的
        txtAddImg3.setOnClickListener(v -> {
            imgType = 3;
            showChooseImgDialog();
        });

        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo entity, View view, int position) {
                if (position < mAppendAdapter3.getMAX_IMG_COUNT() && (position == mAppendAdapter3.getItemCount() - 1) && mAppendAdapter3.isShowAddBtn()) {
                    //点击添加图片按钮
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    //点击图片进行查看
                    List<String> pathList0 = mAppendAdapter3.getDatas().stream().map(entity2 -> {
                        return entity2.getPath();
                    }).collect(Collectors.toList());
                    ArrayList<String> pathList = new ArrayList<>();
                    pathList.addAll(pathList0);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjJxhtsCollectFragment.this, null, pathList, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo entity, int position) {
                SureCancelDialog sureDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            sureDialog.dismiss();
                            List<RiskCheckFileVo> datas = new ArrayList<>();
                            datas.add(entity);
                            mAppendAdapter3.removeData(datas);
                            mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureDialog.show();
            }
        });

        CustomGridLayoutManager layoutManager3 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(layoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);


        // Photos are loaded from allPicListJsonStr when it is present and split by imageType.
        // Items whose imageType is not 1, 2 or 3 are not shown. Without that field, the three
        // separate per-group JSON fields are read instead.
        Gson gson = new Gson();
        //AllPicListJsonStr  所有图片
        if (GhxmhcPlanProject.getAllPicListJsonStr() != null) {
            List<RiskCheckFileVo> allRiskVos = gson.fromJson(GhxmhcPlanProject.getAllPicListJsonStr(),
                    new TypeToken<List<RiskCheckFileVo>>() {}.getType());
            List<RiskCheckFileVo> qdzpList = allRiskVos.stream().filter(vo -> vo.getImageType() == 1).collect(Collectors.toList());
            mAppendAdapter1.addData(qdzpList);

            List<RiskCheckFileVo> zdzpList = allRiskVos.stream().filter(vo -> vo.getImageType() == 2).collect(Collectors.toList());
            mAppendAdapter2.addData(zdzpList);

            List<RiskCheckFileVo> qtzpList = allRiskVos.stream().filter(vo -> vo.getImageType() == 3).collect(Collectors.toList());
            mAppendAdapter3.addData(qtzpList);

        } else {

            //起点照片:
            if (GhxmhcPlanProject.getQdzpJson() != null) {
                List<RiskCheckFileVo> qdzpList = gson.fromJson(GhxmhcPlanProject.getQdzpJson(),
                        new TypeToken<List<RiskCheckFileVo>>() {}.getType());
                mAppendAdapter1.addData(qdzpList);
            }

            //终点照片:
            if (GhxmhcPlanProject.getZdzpJson() != null) {
                List<RiskCheckFileVo> zdzpList = gson.fromJson(GhxmhcPlanProject.getZdzpJson(),
                        new TypeToken<List<RiskCheckFileVo>>() {}.getType());
                mAppendAdapter2.addData(zdzpList);
            }

            //其他照片:
            if (GhxmhcPlanProject.getQtzpJson() != null) {
                List<RiskCheckFileVo> qtzpList = gson.fromJson(GhxmhcPlanProject.getQtzpJson(),
                        new TypeToken<List<RiskCheckFileVo>>() {}.getType());
                mAppendAdapter3.addData(qtzpList);
            }

        }

        // Each empty label shows only while its grid has no items.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        // For an editable record with no start photo, the start prompt plays and the picker opens
        // for group 1 straight away.
        if (mAppendAdapter1.getDatas().size() == 0 && GhxmhcPlanProject.getShFlag() == 0) {
            playNotice(NoticeType_START);
            imgType = 1;
            showChooseImgDialog();
        }

        // cstjJson holds the planned route and is drawn as one textured line.
        if (GhxmhcPlanProject.getCstjJson() != null) {
            drawGljLine();
        }

        //xcgjJson 巡查轨迹
        if (GhxmhcPlanProject.getXcgjJson() != null) {
                // For shFlag 1 the stored track is only drawn, and the controls to record or clear
                // it are hidden. Otherwise the stored points go back into xcgjList, so the next
                // save writes them again together with any new ones.
                if (GhxmhcPlanProject.getShFlag() == 1) {
                    //已经上传的记录
                    drwaXcgjJsonArray(GhxmhcPlanProject.getXcgjJson());
                    switch_record_gps.setVisibility(View.GONE);
                    clearGuiji.setVisibility(View.GONE);
                }else{
                    //未上传的记录
                    xcgjList.addAll(GhxmhcPlanProject.getXcgjListAll());
                    drwaXcgjJsonArray(GhxmhcPlanProject.getXcgjJson());
                }
        }


        // isPressed filters out changes made in code. Turning recording on gives timeStamp a new
        // value, so later points form a new segment, and clears the map view's cache.
        switch_record_gps.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                isSaveGps = isChecked;
                if (isSaveGps == true) {
                    timeStamp = System.currentTimeMillis();
                    diseaseStatMapview.clearCache();
                }
            }
        });

    }


    /**
     * Shows the record's nine text fields. saveData reads the same views back in the same pairing.
     */
    private void setDetail() {
        routeName.setText(GhxmhcPlanProject.getRouteName());
        hazardCondition.setText(GhxmhcPlanProject.getHazardCondition());
        startStake.setText(GhxmhcPlanProject.getStartStake());
        endStake.setText(GhxmhcPlanProject.getEndStake());
        trackConsistency.setText(GhxmhcPlanProject.getTrackConsistency());
        treatmentContent.setText(GhxmhcPlanProject.getTreatmentContent());
        designCompliance.setText(GhxmhcPlanProject.getDesignCompliance());
        isRecentYear.setText(GhxmhcPlanProject.getIsRecentYear());
        issueRecord.setText(GhxmhcPlanProject.getIssueRecord());
    }


    /**
     * Only one player is kept. playNotice releases the old one first, and onDestroy releases the
     * last one.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Plays the chosen prompt and vibrates once. Failures while playing or vibrating are only
     * logged or ignored, so a missing asset never stops the screen.
     */
    private void playNotice(int noticeType) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = new MediaPlayer();
        try {
            AssetManager assetManager = getContext().getAssets();
            String fileName = "cjzp.mp3";//默认是拍照提示音
            switch (noticeType) {
                case NoticeType_START:
                    fileName = "start_take_photo.mp3";
                    break;
                case NoticeType_END:
                    fileName = "glj_lccjyjs2.mp3";
                    break;
                case NoticeType_CJZP:
                    fileName = "cjzp.mp3";
                    break;
                default:
                    break;
            }
            // try-with-resources closes the asset descriptor once the data source is set. prepare
            // and start run after that.
            try (AssetFileDescriptor fileDescriptor = assetManager.openFd(fileName)) {
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            }
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.d("tjl", "播放采集提示音失败" + e.getMessage());

        }

        try {
            Context mContext = getContext();
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            // Waits 500 ms, then vibrates for 1000 ms. Repeat index -1 means the pattern plays
            // once.
            long[] patter = {500, 1000};// 停止 开启
            if (vibrator != null) {
                vibrator.vibrate(patter, -1);
            }
        } catch (Exception ee) {

        }

    }

    //基于管理的关联关系绘制管理段
    public void drawGljLine() {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        boolean isFirst = false;
        List<Integer> colors = new ArrayList<>();
        colors.add(0);
        colors.add(2);
        colors.add(1);

        PolylineOptions options = new PolylineOptions();
        options.width(30);
        GhxmhcPlanProject RiskCheckGljOffice = GhxmhcPlanProject;


        Gson gson = new Gson();
        List<List<GhxmGps>> pointRisksAll = gson.fromJson(RiskCheckGljOffice.getCstjJson(), new TypeToken<List<List<GhxmGps>>>() {}.getType());
        for (List<GhxmGps> pointRisks : pointRisksAll) {
            for (GhxmGps pointRiskBean : pointRisks) {
                // The coordinate is turned into a string and parsed back, with 0.0 as the fallback
                // value.
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(pointRiskBean.getLat() + "", 0.0),
                        StringUtils.toDouble(pointRiskBean.getLon() + "", 0.0));
                LatLng sourceLatLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                // Points with a zero latitude or longitude are left out of the line.
                if (pointRiskBean.getLat() != 0 && pointRiskBean.getLon() != 0) {
                    options.add(sourceLatLng);
                    boundsBuilder.include(sourceLatLng);
                }
                // The camera moves to the first point read at zoom 15, even when that point was
                // skipped for being zero.
                if (isFirst == false) {
                    AMap mAMap = diseaseStatMapview.getaMap();
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, 15));
                    isFirst = true;
                }
            }
        }


        options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
        AMap mAMap = diseaseStatMapview.getaMap();
        mAMap.addPolyline(options);


    }

    /**
     * Draws the patrol track from xcgjJson. A "[[" substring means the nested form, and each
     * segment then gets its own polyline. Coordinates are used as stored, with no WGS-84
     * conversion.
     */
    public void drawXcGljLine() {
        //根据巡查轨迹画路线

        List<List<GhxmGps>> pointRisksAll = null;
        boolean gg = GhxmhcPlanProject.getXcgjJson().contains("[[");
        boolean isFirst = false;

        if (gg) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            List<Integer> colors = new ArrayList<>();
            colors.add(0);
            colors.add(2);
            colors.add(1);

            Gson gson = new Gson();
            pointRisksAll = gson.fromJson(GhxmhcPlanProject.getXcgjJson(), new TypeToken<List<List<GhxmGps>>>() {}.getType());
            for (List<GhxmGps> pointRisks : pointRisksAll) {
                PolylineOptions options = new PolylineOptions();
                options.width(30);
                for (GhxmGps pointRiskBean : pointRisks) {

                    LatLng sourceLatLng = new LatLng(pointRiskBean.getLat(), pointRiskBean.getLon());
                    if (pointRiskBean.getLat() != 0 && pointRiskBean.getLon() != 0) {
                        options.add(sourceLatLng);
                        boundsBuilder.include(sourceLatLng);
                    }

                    if (isFirst == false) {
                        AMap mAMap = diseaseStatMapview.getaMap();
                        mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, 15));
                        isFirst = true;
                    }

                }

                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                AMap mAMap = diseaseStatMapview.getaMap();
                mAMap.addPolyline(options);


            }
        } else {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            Gson gson = new Gson();
            List<GhxmGps> pointRisks = gson.fromJson(GhxmhcPlanProject.getXcgjJson(), new TypeToken<List<GhxmGps>>() {}.getType());
            PolylineOptions options = new PolylineOptions();
            options.width(30);
            for (GhxmGps pointRiskBean : pointRisks) {
                LatLng sourceLatLng = new LatLng(pointRiskBean.getLat(), pointRiskBean.getLon());
                if (pointRiskBean.getLat() != 0 && pointRiskBean.getLon() != 0) {
                    options.add(sourceLatLng);
                    boundsBuilder.include(sourceLatLng);
                }

                if (isFirst == false) {
                    AMap mAMap = diseaseStatMapview.getaMap();
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, 15));
                    isFirst = true;
                }
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                AMap mAMap = diseaseStatMapview.getaMap();
                mAMap.addPolyline(options);
            }


        }
    }

    /**
     * Tries both stored track shapes in turn. Gson throws when the JSON shape does not match the
     * requested type, and each attempt swallows its own error. For example, "[[{..}],[{..}]]"
     * draws two segments and the flat parse fails. "[{..}]" fails the nested parse and draws one
     * line. "[]" parses both ways and draws nothing.
     */
    private void drwaXcgjJsonArray(String xcgjJsonAll){
        try{
            //有分段的
            List<List<GhxmGps>>  xcgjJsonArray = new Gson().fromJson(xcgjJsonAll, new TypeToken<List<List<GhxmGps>>>() {}.getType());
            if(CollectionUtil.isNotEmpty(xcgjJsonArray)){
                // Each segment is passed to the map view separately, so the map does not join the
                // gaps between segments.
                xcgjJsonArray.forEach(xcgjJson->{
                    diseaseStatMapview.drawXcGljLine(xcgjJson, true);
                });

            }
        }catch (Exception ee){

        }

        //没分段的
        try{
            List<GhxmGps> xcgjJsonArray = new Gson().fromJson(xcgjJsonAll, new TypeToken<List<GhxmGps>>() {}.getType());
            if(CollectionUtil.isNotEmpty(xcgjJsonArray)){
                    diseaseStatMapview.drawXcGljLine(xcgjJsonArray, true);
            }
        }catch (Exception e){

        }

    }


    //***************************选项*************************

    @OnClick({R.id.ghxmcj_jxhts_collect_isRecentYear_txt, R.id.ghxmcj_jxhts_collect_designCompliance_txt, R.id.ghxmcj_jxhts_collect_trackConsistency_txt})
    public void sfOptions(View view){
        if(view instanceof TextView){
            TextView textView = (TextView)view;
            showOptionsPick1(textView);
        }
    }

    /**
     * Writes "是" or "否" into the tapped view. The dialog is reused, and each call sets its options
     * again.
     */
    private void showOptionsPick1(TextView textView) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setText("是");
                mCommonOptDialog.dismiss();
            }
        }).setOption2("否", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setText("否");
                mCommonOptDialog.dismiss();
            }
        }).show();

        initKeyBoardListener();
    }


    /**
     * Sets the panel's offsets in pixels. The maximum offset is the screen height minus 300dp; on
     * a 2340 px screen at density 3 that is 2340 − 900 = 1440 px.
     */
    private void initScroll() {
        int mScrollHeaderHeight = PxUtil.dip2px(getContext(), 50);//50dp
        int mScrollNormalOff = PxUtil.dip2px(getContext(), 70);//70dp
        int mScrollBottomOffMin = PxUtil.dip2px(getContext(), 150);//150dp
        int mScrollMapHeightOff = PxUtil.dip2px(getContext(), 250);

        int ml_alert_off = PxUtil.dip2px(getContext(), 300);
        int ml_bottom_off = ScreenUtils.getScreenHeight() - ml_alert_off;

        mScrollLayout.setMinOffset(mScrollNormalOff);
        mScrollLayout.setMaxOffset(ml_bottom_off);
        mScrollLayout.setExitOffset(mScrollMapHeightOff);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {


            @Override
            public void onScrollProgressChanged(float currentProgress) {
                if (currentProgress >= 0) {

                } else {

                    // Only negative progress fades the button. Progress is scaled to 0–255, and
                    // then the band from 160 to 255 is stretched over the full alpha range. At
                    // progress −0.8: 204 → (204−160)/95×255 ≈ 118. At −0.5: 127.5 → below 0 → 0,
                    // so the button stays hidden until |progress| passes about 0.63.
                    float precent = 255 * Math.abs(currentProgress);
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }

                    precent = ((precent - 160) / 95) * 255;
                    if (precent < 0) {
                        precent = 0;
                    } else if (precent > 255) {
                        precent = 255;
                    }
                    diseaseStatMapview.setLocationBtnAlpha((int) precent);

                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }

            @Override
            public void onChildScroll(int top) {
            }
        });

        // The panel starts open with a transparent background, and the location button starts
        // hidden to match.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);
    }


    /**
     * Asks for fixes every 2000 ms through locationListenerX. The flag makes a repeat call do
     * nothing.
     */
    private void startAndroidLocService() {
        if (!isStartPoiService) {

            AndroidLocationUtil mAndroidLocationUtil = AndroidLocationUtil.getInstance(getContext());
            mAndroidLocationUtil.requestLocation(locationListenerX,
                    2000,
                    false,
                    0);

            isStartPoiService = true;

            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }

    }

    /**
     * Stops updates only when they were started here. onDestroy calls this method.
     */
    private void stopAndroidLocService() {
        if (isStartPoiService) {
            AndroidLocationUtil mAndroidLocationUtil = AndroidLocationUtil.getInstance(getContext());
            mAndroidLocationUtil.stopLocation();
        }
    }

    private CommonOptionsDialog mPicDialog;

    /**
     * Album picks start MediaChoseActivity with REQUEST_IMAGE_PICK, and the result comes back as
     * an ActivityResultEvent. Camera picks open the watermark photo fragment. onFragmentResult
     * takes a result with request code 913 and a mediaPath extra.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", v -> {

            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 0);
            startActivityForResult(intent, REQUEST_IMAGE_PICK);

            mPicDialog.dismiss();
        }).setOption1("拍照", v -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(GhxmcjJxhtsCollectFragment.this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    public static final int REQUEST_IMAGE_PICK = 52211;//相册选择
    public static final int REQUEST_IMAGE_TAKE = 10301;

    /**
     * Handles album results. Only the first chosen path is used, and it is compressed first. The
     * compressed path comes back on a Handler message with what 100 and then goes to addStepFiles.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_PICK) {
                ArrayList<String> dataList = event.getData().getStringArrayListExtra("data");
                if (dataList.size() > 0) {
                    //取第一张图片
                    String imgPath = dataList.get(0);

                    BitmapCompressUtil.get().compressImgFile(getContext(), imgPath, 500, new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            if (msg.what == 100) {
                                String compressSinglePath = (String) msg.obj;
                                List<String> fileList = new ArrayList<>();
                                fileList.add(compressSinglePath);
                                addStepFiles(fileList);
                            }
                            return false;
                        }
                    }));
                }
            }

        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }


    /**
     * Target group for the next incoming photo. It is set when the picker opens and read in
     * addStepFiles. Values other than 1, 2 or 3 leave the photo unadded.
     */
    private int imgType;//图片类型 1起点 2终点 3其他

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

        if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                String mediaPath = data.getStringExtra("mediaPath");

                List<String> fileList = new ArrayList<>();
                fileList.add(mediaPath);
                addStepFiles(fileList);
                return;
            }
        }
    }

    /**
     * Returns the great-circle distance in meters from Location.distanceBetween, which writes it
     * into the first array slot.
     */
    public float calculateDistanceWithLocationClass(double lat1, double lon1, double lat2, double lon2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);  //距离
        return results[0];
    }


    /**
     * "Local" resets shFlag to 0 and marks updateFlag 10 before writing to the database only.
     * "Server" resets shFlag to 0 so the uploaded record stays editable.
     */
    @OnClick(R.id.ghxmcj_jxhts_collect_zancun_btn)
    public void zancunClick(View view) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("暂存本地(无网络)", v -> {
            GhxmhcPlanProject.setShFlag(0);
            saveData(true);
            mCommonOptDialog.dismiss();
        }).setOption2("暂存服务器", v -> {
            GhxmhcPlanProject.setShFlag(0);
            saveData(false);
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * Final save. Both start and end photos must exist. shFlag becomes 1 only after confirmation,
     * so cancelling leaves the record unchanged, and the data is then uploaded.
     */
    @OnClick(R.id.ghxmcj_jxhts_collect_save_btn)
    public void saveClick(View view) {
        if (GhxmhcPlanProject == null) {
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
        sureCancelDialog.setTitle("提示")
                .setTxtCancel("取消")
                .setTxtSure("确定")
                .setContent("请确认是否保存?")
                .setOnSureClickListener(v -> {
                    GhxmhcPlanProject.setShFlag(1);
                    sureCancelDialog.dismiss();
                    saveData(false);
                });
        sureCancelDialog.show();

    }


    /**
     * Copies the form, user, time, photos and grouped track into the record. isZanCun true writes
     * only to the local database. isZanCun false tries an upload and falls back to showSaveDialog.
     */
    private void saveData(boolean isZanCun) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();

        GhxmhcPlanProject.setRouteName(routeName.getText().toString()); //管线名称
        GhxmhcPlanProject.setHazardCondition(hazardCondition.getText().toString());  //隐患情况
        GhxmhcPlanProject.setStartStake(startStake.getText().toString());  //起点桩号
        GhxmhcPlanProject.setEndStake(endStake.getText().toString());  //终点桩号
        GhxmhcPlanProject.setTrackConsistency(trackConsistency.getText().toString());  //现场与板块锁轨迹是否一致
        GhxmhcPlanProject.setTreatmentContent(treatmentContent.getText().toString());  //本隐患点拟定治理方案与内容
        GhxmhcPlanProject.setDesignCompliance(designCompliance.getText().toString());  //于设计图纸是否一致
        GhxmhcPlanProject.setIsRecentYear(isRecentYear.getText().toString());   //在近1年内实施过信息化建设
        GhxmhcPlanProject.setIssueRecord(issueRecord.getText().toString());    //其它问题记录

        // updateFlag 10 marks a record that was saved locally on purpose. showSaveDialog uses 2
        // when an upload fails.
        if (isZanCun) {
            //暂存本地
            GhxmhcPlanProject.setUpdateFlag(10);
        }

        // The cached user is read with an empty CimsUser as the default.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        GhxmhcPlanProject.setCjrId(cimsUser.getUId());
        GhxmhcPlanProject.setCjrName(cimsUser.getuNickname());
        // The collection time is stamped on every save, so it records the last save and not the
        // first.
        String time = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        GhxmhcPlanProject.setCjTime(time);

        List<RiskCheckFileVo> qdzpList = mAppendAdapter1.getDatas();   //起点照片:
        List<RiskCheckFileVo> zdzpList = mAppendAdapter2.getDatas();   //终点照片:
        List<RiskCheckFileVo> qtzpList = mAppendAdapter3.getDatas();   //其他照片:


        //所有照片:
        List<RiskCheckFileVo> allPicFileList = new ArrayList<>();
        allPicFileList.addAll(qdzpList);
        allPicFileList.addAll(zdzpList);
        allPicFileList.addAll(qtzpList);

        Gson gson = new Gson();
        String allPicListJson = gson.toJson(allPicFileList);
        GhxmhcPlanProject.setAllPicListJsonStr(allPicListJson);



        //xcgjJson 巡查轨迹
        if (xcgjList.size() > 0) {
            //按分组拆成多段
            Map<Long, List<GhxmGps>> gpsPointMap = xcgjList.stream().collect(Collectors.groupingBy(new Function<GhxmGps, Long>() {
                @Override
                public Long apply(GhxmGps gpsPoint) {
                    return gpsPoint.getGroupBy();
                }
            }));

            List<List<GhxmGps>> gpsGroupList = new ArrayList<>();
            gpsPointMap.forEach(new BiConsumer<Long, List<GhxmGps>>() {
                @Override
                public void accept(Long aLong, List<GhxmGps> gpsPoints) {
                    gpsGroupList.add(gpsPoints);
                }
            });


            // Always written as nested arrays, which is the form drwaXcgjJsonArray tries first.
            String json = gson.toJson(gpsGroupList);
            GhxmhcPlanProject.setXcgjJson(json);


        }


        if (isZanCun) {
            doSave();
        } else {
            if (NetworkUtils.isHaveInternet()) {

                // On success the local copy with the same ppId is deleted, since the server now
                // holds the record. The list refresh event is posted and the screen closes.
                GhxmhcJxhtsUploadUtils.getInstance().startUploadV2(getContext(), GhxmhcPlanProject, new GhxmhcJxhtsUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        isSave = true;
                        // saveData only reaches the upload path when isZanCun is false, so this
                        // check always passes.
                        if(!isZanCun){
                            try{
                                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcPlanProject.class);
                                dataBase.executeSql("delete from glj_ghxmhc_project where ppId='" + GhxmcjJxhtsCollectFragment.this.GhxmhcPlanProject.getPpId() + "'");
                            }catch (Exception e){

                            }
                        }
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        back();
                    }

                    @Override
                    public void OnError(String msg) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // A failed upload shows the message and then offers to save the record
                        // locally.
                        Toast.makeText(getContext(), "保存失败" + msg, Toast.LENGTH_SHORT).show();
                        showSaveDialog();
                    }
                });
            } else {
                showSaveDialog();
            }
        }


    }


    /**
     * Offers local storage after an upload fails or when there is no network. On confirmation
     * updateFlag becomes 2 before the write.
     */
    private void showSaveDialog() {

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        SureCancelDialog sureDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureDialog.setTitle("上传失败").setTxtSure("确定")
                .setContent("请确认是否暂存，数据将保存在待上传中?")
                .setOnSureClickListener(v -> {
                    sureDialog.dismiss();
                    GhxmhcPlanProject.setUpdateFlag(2);
                    doSave();
                });
        sureDialog.show();
    }


    /**
     * Writes the record on a new thread and handles the result on the main thread. Any row with
     * the same ppId is deleted first, so each save replaces the record and does not duplicate it.
     * A null ppId skips the delete.
     */
    private void doSave() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcPlanProject.class);
                String ppId = GhxmhcPlanProject.getPpId();
                if (ppId != null) {
                    dataBase.executeSql("delete from glj_ghxmhc_project where  ppId = '" + ppId + "'");
                }
                // The insert result is turned into a string, and the subscriber counts "1" as
                // success.
                emitter.onNext("" + dataBase.insert(GhxmhcPlanProject));
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuc -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (StrUtil.equals("1", isSuc)) {
                        Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        isSave = true;
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        // Calls the base back handler directly, because isSave is already set and
                        // no prompt is needed.
                        super.onBackPressed();
                    } else {
                        Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                    Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                }, e -> {
                    e.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // Database errors close the loading dialog and show the exception message. The
                    // screen stays open.
                    Toast.makeText(getContext(), "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }



    /**
     * Becomes true after a local save, a successful upload, or when a read-only record is opened.
     * While it is false, leaving the screen asks first.
     */
    private boolean isSave;

    private SureCancelDialog sureCancelDialog;


    @Override
    protected void onBackPressed() {
        // Unsaved work asks for confirmation. Cancel does nothing and keeps the screen.
        if (!isSave) {

            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("退出采集界面")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("请确认是否退出采集界面？")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(v -> {
                    }).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Wraps each path with the current imgType and the last recorded location. The location is raw
     * WGS-84, rounded to 6 decimals; for example 30.1234567 becomes 30.123457. Before any fix
     * arrives, latitude and longitude are 0.
     */
    public void addStepFiles(List<String> fileList) {

        List<RiskCheckFileVo> riskCheckFileVos = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            RiskCheckFileVo vo = new RiskCheckFileVo();
            vo.setImageType(imgType);//图片类型 1起点 2终点 3其他
            vo.setImageTypeDesc("规划项目");
            vo.setLocalFilePath(fileList.get(i));
            vo.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            vo.setLongitude(NumberUtil.round(longitude, 6).doubleValue());
            riskCheckFileVos.add(vo);
        }

        // The target grid is chosen by imgType, and its empty label is updated at the same time.
        switch (imgType) {
            case 1:
                mAppendAdapter1.addData(riskCheckFileVos);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mAppendAdapter2.addData(riskCheckFileVos);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;

            case 3:
                mAppendAdapter3.addData(riskCheckFileVos);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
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
        // Calls the base first, then removes the keyboard listener if one was set, destroys the
        // map, stops location updates and releases the player.
        super.onDestroy();
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }

        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }

        stopAndroidLocService();

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @OnClick({R.id.ghxmcj_jxhts_detail_detail_tv})
    public void toLocx() {
        // Opens the detail screen with the same record object.
        GhxmcjJxhtsDetailFragment.sGhxmcjDetailFragment(this, GhxmhcPlanProject);
    }

    /**
     * Offers navigation to the record's first point. The point is converted to GCJ-02, and options
     * appear only for the two navigation apps found installed by package name.
     */
    @OnClick(R.id.ghxmcj_jxhts_detail_luxian_tv)
    public void toLoc() {
        GhxmGps firstPoint = GhxmhcPlanProject.getFirstPoint();
        if(firstPoint==null){
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }
        Double latitude = firstPoint.getLat();
        Double longitude = firstPoint.getLon();
        if (latitude != null && longitude != null) {
            Gps gps = PositionUtil.gps84_To_Gcj02(latitude, longitude);
            String desLocationLon = gps.getWgLon() + "";
            String desLocationLat = gps.getWgLat() + "";
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

            boolean isHavingOption = false;
            boolean isInstallBaidu = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean isInstallGaode = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
            if (isInstallBaidu) {
                isHavingOption = true;
                mCommonOptDialog.setOption1("百度地图", v -> {
                    DaoHangUtils.goToBMap(getContext(), desLocationLat, desLocationLon, "桥梁点位");
                    mCommonOptDialog.dismiss();
                });
            }
            if (isInstallGaode) {
                isHavingOption = true;
                mCommonOptDialog.setOption2("高德地图", v -> {
                    DaoHangUtils.goToGaoDeMap(getContext(), desLocationLat, desLocationLon, "桥梁点位");
                    mCommonOptDialog.dismiss();
                });
            }

            // The dialog opens only when at least one app was found. Otherwise a toast asks the
            // user to install one.
            if (isHavingOption) {
                mCommonOptDialog.show();
            } else {
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
            }

        } else {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
        }
    }


    //***************************管理轨迹*************************

    private float location = 0f;

    /**
     * Last accepted fix in raw WGS-84 coordinates. 0 means no fix has arrived yet. The fix is used
     * for distance steps and photo coordinates.
     */
    private double latitude = 0; //纬度
    private double longitude = 0; //经度

    /**
     * Polyline options that gain every converted fix, whatever the value of isSaveGps.
     */
    private com.amap.api.maps.model.PolylineOptions options;

    /**
     * Handles each location update. The first fix also seeds the previous point, so its distance
     * step is 0. Later fixes measure from the previous point, move the previous point forward and
     * add a GCJ-02 point to xcgjList while recording is on.
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(Location location) {

            if (location == null) {
                return;
            }

            double lat = location.getLatitude();
            double lon = location.getLongitude();
            // Seeds the previous point only once, on the first fix, because latitude stays
            // non-zero after that.
            if (GhxmcjJxhtsCollectFragment.this.latitude == 0) {
                GhxmcjJxhtsCollectFragment.this.latitude = lat;
                GhxmcjJxhtsCollectFragment.this.longitude = lon;
            }

            if(options==null){
                options = new PolylineOptions();
                options.width(30);
            }

            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            // The point is built from the location just delivered, so each recorded point
            // matches the fix it is stamped with.
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(lat + "", 0.0),
                    StringUtils.toDouble(lon + "", 0.0));
            com.amap.api.maps.model.LatLng gpsLatLng = new com.amap.api.maps.model.LatLng(gps.getWgLat(), gps.getWgLon());
            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                options.add(gpsLatLng);
                boundsBuilder.include(gpsLatLng);
            }
            // A fix is recorded only when its longitude and the stored latitude are positive. For
            // example, a first fix at (30.5, 114.3) is seeded and then recorded with distance 0; a
            // next fix at (30.501, 114.3) adds about 111 m.
            if (lon > 0 && GhxmcjJxhtsCollectFragment.this.latitude > 0) {
                float distence = GhxmcjJxhtsCollectFragment.this.calculateDistanceWithLocationClass(GhxmcjJxhtsCollectFragment.this.latitude, GhxmcjJxhtsCollectFragment.this.longitude, lat, lon);
                GhxmcjJxhtsCollectFragment.this.latitude = lat;
                GhxmcjJxhtsCollectFragment.this.longitude = lon;

                GhxmGps moveGpsPointRiskBean = new GhxmGps();
                moveGpsPointRiskBean.setLat(gps.getWgLat());
                moveGpsPointRiskBean.setLon(gps.getWgLon());
                // The point is stamped with the time it was recorded, not the time of the fix.
                moveGpsPointRiskBean.setTsp(System.currentTimeMillis());
                // All points taken between two switch-on toggles share the same groupBy. That
                // group becomes one segment when saving. Before any toggle, timeStamp holds the
                // time the screen was opened, so points recorded from start-up form their own group.
                moveGpsPointRiskBean.setGroupBy(timeStamp);

                // The point is kept in memory and drawn on the map only while recording is on.
                if (isSaveGps == true) {
                    GhxmcjJxhtsCollectFragment.this.location += distence;
                    xcgjList.add(moveGpsPointRiskBean);
                    if (diseaseStatMapview != null) {
                        diseaseStatMapview.drawXcGljLine(moveGpsPointRiskBean);
                    }
                }
            }

            options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));

        }

        @Override
        public void doRefreshStake(MilestoneInfo milestoneInfo) {

        }
    };



    /**
     * Track points in GCJ-02, in arrival order. Stored points are added when a draft is reopened,
     * and saveData turns the list into grouped segments.
     */
    private List<GhxmGps> xcgjList = new ArrayList<>();

    /**
     * Key that groups recorded points into segments. A new value is set each time the switch is
     * turned on.
     */
    private long timeStamp = System.currentTimeMillis();

    /**
     * Starts true, so an editable record records its track from the first fix without any toggle.
     */
    private boolean isSaveGps = true;


    private SoftKeyBoardListener softKeyBoardListener;

    private void initKeyBoardListener() {


    }


}
