/*
 * Collects one bridge inspection record on a map-backed form made of text fields, three photo
 * categories and a GPS trail that is recorded while the record is still editable. The record comes
 * in as a serialized argument. It may be swapped for the locally stored copy with the same gbId,
 * and its fields and photo JSON are then loaded into the views. A location listener adds converted
 * points to an in-memory trail grouped by a segment timestamp, draws each point on the map and
 * sums the distance. Saving copies the views back into the record and groups the trail into
 * segments, then either writes the record to the local database or uploads it, falling back to a
 * confirmed local save when the upload cannot run or fails.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishWqgz;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjBaseFragment;
import com.elbetra.feature.gfxmcj.utils.GhxmhcBridgeFinish26UploadUtils;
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
 * Form screen driven by the record held in ghxmhcGsd. Its shFlag decides the mode: 0 means
 * editable, with location tracking, add buttons and save buttons; any other value shows the record
 * read-only. isSave decides whether leaving the screen asks for confirmation.
 */
public class GhxmcjBridge26FinishWqgzCollectFragment extends GhxmcjBaseFragment {

    /**
     * Request code passed to startActivityForResult for the gallery picker and matched again in
     * onEventMainThread when the picked paths come back.
     */
    public static final int REQUEST_IMAGE_PICK = 52211;
    /**
     * Matched in onEventMainThread, but that branch does nothing, so taking photos reaches this
     * screen through onFragmentResult instead.
     */
    public static final int REQUEST_IMAGE_TAKE = 10301;

    /**
     * The record being edited. It is replaced by the database copy when work continues on an
     * unsent record, and created empty when no argument was given; every save path reads and
     * writes this one object.
     */
    private GhxmhcBridge26FinishWqgz ghxmhcGsd;

    /**
     * True once the record is stored, uploaded or opened already submitted; onBackPressed then
     * leaves without asking for confirmation.
     */
    private boolean isSave;
    private SureCancelDialog sureCancelDialog;
    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * Created lazily by the location listener on its first fix, with width 30.
     */
    private PolylineOptions options;

    /**
     * Adapter for photo category 1 (imageType 1); saveClick refuses to save while it is empty.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;
    /**
     * Adapter for photo category 2 (imageType 2); also required by saveClick.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;
    /**
     * Adapter for photo category 3 (imageType 3); optional when saving.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;

    @BindView(R.id.ghxmcj_rm26_title_bar)
    GhxmcjTitleBarView gljTitleBarView;

    @BindView(R.id.ghxmcj_rm26_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;

    @BindView(R.id.ghxmcj_rm26_scroll_down_layout)
    ScrollLayout mScrollLayout;

    @BindView(R.id.ghxmcj_rm26_main_linear)
    LinearLayout mainLinear;

    @BindView(R.id.ghxmcj_bridge26_finish_jszt_txt)
    TextView txtJszt;

    @BindView(R.id.ghxmcj_bridge26_finish_xcbhqkyjcbgsfyz_txt)
    TextView txtXcbhqkyjcbgsfyz;

    @BindView(R.id.ghxmcj_bridge26_finish_gzqqlzxzh_txt)
    EditText txtGzqqlzxzh;

    @BindView(R.id.ghxmcj_bridge26_finish_gzhqlzxzh_txt)
    EditText txtGzhqlzxzh;

    @BindView(R.id.ghxmcj_bridge26_finish_gzqhzxzhzxjl_txt)
    EditText txtGzqhzxzhzxjl;

    @BindView(R.id.ghxmcj_bridge26_finish_gzhqlqc_txt)
    EditText txtGzhqlqc;

    @BindView(R.id.ghxmcj_bridge26_finish_gzhqlqk_txt)
    EditText txtGzhqlqk;

    @BindView(R.id.ghxmcj_bridge26_finish_gzlx_txt)
    EditText txtGzlx;

    @BindView(R.id.ghxmcj_bridge26_finish_yqdwgmynbbyz_txt)
    TextView txtYqdwgmynbbyz;

    @BindView(R.id.ghxmcj_bridge26_finish_qlbhyjcbgbyz_txt)
    TextView txtQlbhyjcbgbyz;

    @BindView(R.id.ghxmcj_bridge26_finish_wszxkg_txt)
    TextView txtWszxkg;

    @BindView(R.id.ghxmcj_bridge26_finish_gttjwctzbyz_txt)
    TextView txtGttjwctzbyz;

    @BindView(R.id.ghxmcj_bridge26_finish_jcgmgzlxyjhxdqkbyz_txt)
    TextView txtJcgmgzlxyjhxdqkbyz;

    @BindView(R.id.ghxmcj_bridge26_finish_ssnryhtbyz_txt)
    TextView txtSsnryhtbyz;


    @BindView(R.id.ghxmcj_rm26_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;
    @BindView(R.id.ghxmcj_rm26_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    @BindView(R.id.ghxmcj_rm26_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;

    @BindView(R.id.ghxmcj_rm26_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;
    @BindView(R.id.ghxmcj_rm26_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    @BindView(R.id.ghxmcj_rm26_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;

    @BindView(R.id.ghxmcj_rm26_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;
    @BindView(R.id.ghxmcj_rm26_append_attach_gridview_3)
    RecyclerView mAppendGridView3;
    @BindView(R.id.ghxmcj_rm26_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;

    @BindView(R.id.ghxmcj_collect_zancun_btn)
    TextView mbtnZancun;

    @BindView(R.id.ghxmcj_rm26_save_btn)
    TextView mbtnSave;

    /**
     * Running total in meters of the distances between accepted location fixes while recording is
     * on; getCurrentMileage returns it.
     */
    private float location;

    /**
     * Last raw longitude from the location service, before coordinate conversion; addStepFiles
     * stamps it on new photos.
     */
    private double longitude;
    /**
     * Last raw latitude. It stays 0 until the first fix, and the listener uses that 0 to seed the
     * previous point so the first distance comes out as 0.
     */
    private double latitude;
    private boolean isEdit = false;
    /**
     * Guards startAndroidLocService so the listener is registered only once, and lets
     * stopAndroidLocService skip the stop call when nothing was started.
     */
    private boolean isStartPoiService = false;
    private boolean isOnLocationReq = false;
    /**
     * Trail points gathered in this session plus any points restored from an editable record;
     * saveData groups them by groupBy into the stored JSON.
     */
    private List<GhxmGps> xcgjList = new ArrayList<>();
    /**
     * groupBy key for new trail points. 0 means no segment has started yet; the first fix or
     * turning the record switch on sets it to the current time.
     */
    private long timeStamp = 0L;
    /**
     * Controlled by the record switch; while false, fixes still update the last position but add
     * no trail point and no distance.
     */
    private boolean isSaveGps = true;

    @BindView(R.id.ghxmcj_rm26_clear_guiji)
    TextView clearGuiji;
    @BindView(R.id.ghxmcj_rm26_switch_record_gps)
    Switch switch_record_gps;


    /**
     * Opens this screen for the given record. When the record is null the bundle stays empty, so
     * initContent builds a new record with shFlag 0. isGoonCheck decides whether an unsent record
     * is reloaded from the local database.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment fragment, GhxmhcBridge26FinishWqgz ghxmhcGsd,boolean isGoonCheck) {
        Bundle bundle = new Bundle();
        if (ghxmhcGsd != null) {
            bundle.putSerializable("ghxmhcGsd", ghxmhcGsd);
            bundle.putBoolean("isGoonCheck", isGoonCheck);
        }
        GhxmcjBridge26FinishWqgzCollectFragment bridgeFinishWqgzCollectFragment = new GhxmcjBridge26FinishWqgzCollectFragment();
        bridgeFinishWqgzCollectFragment.setArguments(bundle);
        fragment.startFragment(bridgeFinishWqgzCollectFragment);
    }

    /**
     * Same as the three-argument overload with isGoonCheck fixed to true, so an unsent record is
     * always replaced by its local database copy.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment fragment,GhxmhcBridge26FinishWqgz ghxmhcGsd) {
        Bundle bundle = new Bundle();
        if (ghxmhcGsd != null) {
            bundle.putSerializable("ghxmhcGsd", ghxmhcGsd);
            bundle.putBoolean("isGoonCheck", true);
        }
        GhxmcjBridge26FinishWqgzCollectFragment bridgeFinishWqgzCollectFragment = new GhxmcjBridge26FinishWqgzCollectFragment();
        bridgeFinishWqgzCollectFragment.setArguments(bundle);
        fragment.startFragment(bridgeFinishWqgzCollectFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_bridge_finish_collect_2026, null);
    }

    @Override
    protected void initContent() {
        // The record and its flags are only read when the argument key is present; otherwise a
        // fresh record is created further down, after the map is set up.
        if (getArguments() != null && getArguments().containsKey("ghxmhcGsd")) {
            ghxmhcGsd = (GhxmhcBridge26FinishWqgz) getArguments().getSerializable("ghxmhcGsd");
            boolean isGoonCheck = getArguments().getBoolean("isGoonCheck",true);
            // shFlag 0 means not yet submitted: the local table is scanned for a row with the same
            // gbId. Any other non-null value marks the screen as already saved.
            if (ghxmhcGsd.getShFlag() !=null){
                if (ghxmhcGsd.getShFlag() == 0){
                    // 未提交的记录，继续采集时从本地数据库取回同一条数据
                    try {
                        // The whole table is read and every row with a matching gbId replaces the
                        // field, so the last match wins. Any database error is swallowed and the
                        // argument copy is kept.
                        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishWqgz.class)
                                .queryAllData().forEach(iGhxmhcGsd -> {
                                    if (StrUtil.equals(iGhxmhcGsd.getGbId(),ghxmhcGsd.getGbId()) && isGoonCheck){
                                        this.ghxmhcGsd = iGhxmhcGsd;
                                        iGhxmhcGsd.setShFlag(0);
                                    }
                                });
                    }catch (Exception e){
                    }
                }else {
                    isSave = true;
                }
            }
            // Fills the form from the record, before defaults are applied and before the photo and
            // trail data are loaded.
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

        // savedInstanceState here is the map view's setup input and comes from the base fragment;
        // the map must be created before drawMarker and the line drawing below can add overlays.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();
        // Lifts the map's location button 60 dp above the bottom so the bottom buttons do not
        // cover it.
        int bottomHeight = PxUtil.dip2px(getContext(), 60);
        diseaseStatMapview.setLocationBtnBottomHeight(bottomHeight);

        initScroll();
        // After this block shFlag is never null, so the `== 0` comparisons that follow cannot fail
        // on unboxing a null.
        if (ghxmhcGsd == null) {
            ghxmhcGsd = new GhxmhcBridge26FinishWqgz();
            ghxmhcGsd.setShFlag(0);
        } else if (ghxmhcGsd.getShFlag() == null) {
            ghxmhcGsd.setShFlag(0);
        }

        // Only editable records start location tracking; a submitted record keeps its stored trail
        // and hides both save buttons.
        if (ghxmhcGsd.getShFlag() == 0) {
            startAndroidLocService();
        }else {
            //如果已经提交,隐藏底部功能
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }

        // An empty click listener on the main container consumes taps so they do not reach the
        // views underneath.
        mainLinear.setOnClickListener(v -> {
        });

        txtAddImg1.setOnClickListener(view -> {
            imgType = 1;
            showChooseImgDialog();
        });

        mAppendAdapter1 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        // Editable records show the add tile; the delete control is turned off by the second
        // argument.
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0, false);

        txtAddImg1.setOnClickListener(view -> {
            imgType = 1;
            showChooseImgDialog();
        });
        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo vo, View itemView, int index) {
                // 如果index小于图片上限，并且点到了添加按钮
                if (index < mAppendAdapter1.getMAX_IMG_COUNT() && index == mAppendAdapter1.getItemCount() - 1 && mAppendAdapter1.isShowAddBtn()) {
                    // 添加图片
                    imgType = 1;
                    showChooseImgDialog();
                }else {
                    // Browses the paths of all photos in this category, starting at the tapped
                    // index.
                    List<String> collect1 = mAppendAdapter1.getDatas().stream().map(item -> item.getPath()).collect(Collectors.toList());
                    ArrayList<String> datas = new ArrayList<>();
                    datas.addAll(collect1);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjBridge26FinishWqgzCollectFragment.this, null, datas, index);
                }
            }


            @Override
            public void onDeleteClick(RiskCheckFileVo vo, int index) {
                // Deletion needs confirmation; after removal the empty-state label is shown again
                // if the category has no photos left.
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener(sureView -> {
                            sureCancelDialog.dismiss();
                            List<RiskCheckFileVo> riskCheckFiles = new ArrayList<>();
                            riskCheckFiles.add(vo);
                            mAppendAdapter1.removeData(riskCheckFiles);
                            mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(layoutManager);
        mAppendGridView1.setAdapter(mAppendAdapter1);
        // 设置图片列表的宽度
        mAppendGridView1.post(() -> {
            int parentWidth = mAppendGridView1.getWidth();
            if (parentWidth > 0) {
                // 两侧间距，当前为0
                int spacePixels = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);
                int itemWidth = parentWidth - spacePixels;
                mAppendAdapter1.setWidth(itemWidth);
                mAppendAdapter2.setWidth(itemWidth);
                mAppendAdapter3.setWidth(itemWidth);
            }
        });

        mAppendAdapter2 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0, false);
        txtAddImg2.setOnClickListener(view -> {
            imgType = 2;
            showChooseImgDialog();
        });
        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo vo, View itemView, int index) {
                // 如果index小于图片上限，并且点到了添加按钮
                if (index < mAppendAdapter2.getMAX_IMG_COUNT() && index == mAppendAdapter2.getItemCount() - 1 && mAppendAdapter2.isShowAddBtn()) {
                    // 添加图片
                    imgType = 2;
                    showChooseImgDialog();
                }else {
                    List<String> collect1 = mAppendAdapter2.getDatas().stream().map(item -> item.getPath()).collect(Collectors.toList());
                    ArrayList<String> datas = new ArrayList<>();
                    datas.addAll(collect1);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjBridge26FinishWqgzCollectFragment.this, null, datas, index);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo vo, int index) {
                // Confirms deletion, removes the photo from category 2 and updates its empty-state
                // label.
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener(sureView -> {
                            sureCancelDialog.dismiss();
                            List<RiskCheckFileVo> riskCheckFiles = new ArrayList<>();
                            riskCheckFiles.add(vo);
                            mAppendAdapter2.removeData(riskCheckFiles);
                            mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });

        CustomGridLayoutManager layoutManager2 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(layoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);

        mAppendAdapter3 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0, false);
        txtAddImg3.setOnClickListener(view -> {
            imgType = 3;
            showChooseImgDialog();
        });
        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo vo, View itemView, int index) {
                // 如果index小于图片上限，并且点到了添加按钮
                if (index < mAppendAdapter3.getMAX_IMG_COUNT() && index == mAppendAdapter3.getItemCount() - 1 && mAppendAdapter3.isShowAddBtn()) {
                    // 添加图片
                    imgType = 3;
                    showChooseImgDialog();
                }else {
                    List<String> collect1 = mAppendAdapter3.getDatas().stream().map(item -> item.getPath()).collect(Collectors.toList());
                    ArrayList<String> datas = new ArrayList<>();
                    datas.addAll(collect1);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjBridge26FinishWqgzCollectFragment.this, null, datas, index);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo vo, int index) {
                // Confirms deletion, removes the photo from category 3 and updates its empty-state
                // label.
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener(sureView -> {
                            sureCancelDialog.dismiss();
                            List<RiskCheckFileVo> riskCheckFiles = new ArrayList<>();
                            riskCheckFiles.add(vo);
                            mAppendAdapter3.removeData(riskCheckFiles);
                            mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });

        CustomGridLayoutManager layoutManager3 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(layoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);

        Gson gson = new Gson();

        // Photos are stored in one of two shapes. The combined list is split back into categories
        // by imageType 1, 2 or 3, and entries with any other type are dropped. Without the
        // combined list, the three separate JSON fields feed categories 1, 2 and 3 directly.
        if (ghxmhcGsd.getAllPicListJsonStr() != null) {
            List<RiskCheckFileVo> fileVos = gson.fromJson(ghxmhcGsd.getAllPicListJsonStr(), new TypeToken<List<RiskCheckFileVo>>() {
            }.getType());

            // Example: a combined list with types [1, 2, 1, 3] gives category 1 two photos and
            // categories 2 and 3 one photo each.
            List<RiskCheckFileVo> collect1 = fileVos.stream().filter(item -> item.getImageType() == 1).collect(Collectors.toList());
            mAppendAdapter1.addData(collect1);
            List<RiskCheckFileVo> collect2 = fileVos.stream().filter(item -> item.getImageType() == 2).collect(Collectors.toList());
            mAppendAdapter2.addData(collect2);
            List<RiskCheckFileVo> collect3 = fileVos.stream().filter(item -> item.getImageType() == 3).collect(Collectors.toList());
            mAppendAdapter3.addData(collect3);
        } else {
            if (ghxmhcGsd.getQdzpJson() != null) {
                List<RiskCheckFileVo> list = gson.fromJson(ghxmhcGsd.getQdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter1.addData(list);
            }

            if (ghxmhcGsd.getZdzpJson() != null) {
                List<RiskCheckFileVo> list = gson.fromJson(ghxmhcGsd.getZdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter2.addData(list);
            }

            if (ghxmhcGsd.getQtzpJson() != null) {
                List<RiskCheckFileVo> list = gson.fromJson(ghxmhcGsd.getQtzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter3.addData(list);
            }
        }
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        // An editable record with no category-1 photo opens the picker straight away, aiming at
        // category 1.
        if (mAppendAdapter1.getDatas().size() == 0 && ghxmhcGsd.getShFlag() == 0) {
            imgType = 1;
            showChooseImgDialog();
        }

        // The location marker is drawn only when both coordinates exist; drawMarker also moves the
        // camera there.
        if (this.ghxmhcGsd.getLat() != null && this.ghxmhcGsd.getLng() != null) {
            drawMarker();
        }

        // cstjJson holds a list of point lists, and drawGljLine turns each inner list into one
        // textured polyline.
        if (this.ghxmhcGsd.getCstjJson() != null) {
            drawGljLine();
        }

        //绘制巡查轨迹
        if (this.ghxmhcGsd.getXcgjJson() != null) {
            // A submitted record (shFlag 1) only draws its stored trail and hides the recording
            // controls. Other records also copy the stored points into xcgjList, so the next save
            // keeps them along with new fixes.
            if (ghxmhcGsd.getShFlag() ==1 ){
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            }else {
                xcgjList.addAll(ghxmhcGsd.getXcgjListAll());
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
            }
        }

        // isPressed keeps out changes not made by a user touch, so only real taps affect
        // recording. Turning recording on starts a new segment: a new timeStamp becomes the
        // groupBy of later points, and the map view's cache is cleared.
        switch_record_gps.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 记录
            if (buttonView.isPressed()) {
                this.isSaveGps = isChecked;
                if (isChecked) {
                    timeStamp = System.currentTimeMillis();
                    diseaseStatMapview.clearCache();
                }
            }
        });

        // Clearing the trail stores an empty JSON array, empties the in-memory points and wipes
        // every map overlay. The planned line and the record marker are then drawn again, because
        // clear removed them too.
        clearGuiji.setOnClickListener(v -> {
            List<GhxmGps> list = new ArrayList<>();
            ghxmhcGsd.setXcgjJson(new Gson().toJson(list));
            xcgjList.clear();
            diseaseStatMapview.getaMap().clear();
            if (ghxmhcGsd.getCstjJson() != null) {
                drawGljLine();
            }
            if (ghxmhcGsd.getLat() != null && ghxmhcGsd.getLng() != null) {
                drawMarker();
            }
            MyToastUtil.showShort(getContext(), "清理成功");
        });

        // Called last, once ghxmhcGsd is set; the base fragment's ext-info list reads this record.
        initExtInfoList();
    }


    /**
     * Copies the record into the form. The three numeric fields show an empty string instead of
     * "null" when unset; saveData turns blanks back into null.
     */
    private void setDetail() {
        txtJszt.setText(ghxmhcGsd.getConstructStatus());
        txtXcbhqkyjcbgsfyz.setText(ghxmhcGsd.getDiseaseConsistent());
        txtGzqqlzxzh.setText(ghxmhcGsd.getBeforeCenterStake());
        txtGzhqlzxzh.setText(ghxmhcGsd.getAfterCenterStake());
        txtGzqhzxzhzxjl.setText(ghxmhcGsd.getCenterDistance() == null ? "" : ghxmhcGsd.getCenterDistance()+"");
        txtGzhqlqc.setText(ghxmhcGsd.getActualLength() == null ? "" : ghxmhcGsd.getActualLength().toString());
        txtGzhqlqk.setText(ghxmhcGsd.getActualWidth() == null ? "" : ghxmhcGsd.getActualWidth().toString());
        txtGzlx.setText(ghxmhcGsd.getRenovationType());
        txtYqdwgmynbbyz.setText(ghxmhcGsd.getScaleInconsistent());
        txtQlbhyjcbgbyz.setText(ghxmhcGsd.getDiseaseInconsistent());
        txtWszxkg.setText(ghxmhcGsd.getNotStarted());
        txtGttjwctzbyz.setText(ghxmhcGsd.getProgressInconsistent());
        txtJcgmgzlxyjhxdqkbyz.setText(ghxmhcGsd.getPlanActualDiff());
        txtSsnryhtbyz.setText(ghxmhcGsd.getContractInconsistent());
    }


    /**
     * Stored coordinates are WGS-84 and the map uses GCJ-02, so the point is converted before the
     * marker is placed and the camera zooms to level 15 on it.
     */
    public void drawMarker() {
        LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
        List<Integer> ids = new ArrayList<>();
        ids.add(0);
        ids.add(2);
        ids.add(1);

        Double lat = this.ghxmhcGsd.getLat();
        Double lng = this.ghxmhcGsd.getLng();
        if (lat != null && lng != null) {
            Gps gcjLatLng = PositionUtil.gps84_To_Gcj02(lat, lng);
            LatLng latLng = new LatLng(gcjLatLng.getWgLat(), gcjLatLng.getWgLon());
            MarkerOptions options = new MarkerOptions();
            options.position(latLng);
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location));
            Marker marker = diseaseStatMapview.getaMap().addMarker(options);
            marker.setPosition(latLng);
            diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }


    /**
     * Each inner list becomes one polyline. Points whose raw lat or lon is 0 are left out of the
     * line. The camera still centers, once, on the very first point read, even if that point is
     * left out.
     */
    public void drawGljLine() {
        LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
        List<Integer> ids = new ArrayList<>();
        ids.add(0);
        ids.add(2);
        ids.add(1);
        boolean isSetCamera = false;
        // A null or non-array cstjJson makes Gson return null or throw, and initContent only calls
        // this when the field is non-null.
        List<List<GhxmGps>> cstjGps = new Gson().fromJson(this.ghxmhcGsd.getCstjJson(), new TypeToken<List<List<GhxmGps>>>() {
        }.getType());
        for (List<GhxmGps> gpsPoints : cstjGps) {
            PolylineOptions options = new PolylineOptions();
            options.width(30);
            for (GhxmGps gpsPoint : gpsPoints) {
                Gps gcjLatLng = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gpsPoint.getLat() + "", 0.0),
                        StringUtils.toDouble(gpsPoint.getLon() + "", 0.0));
                LatLng gcjLatLng1 = new LatLng(gcjLatLng.getWgLat(), gcjLatLng.getWgLon());
                if (gpsPoint.getLat() != 0 && gpsPoint.getLon() != 0) {
                    options.add(gcjLatLng1);
                    boundBuilder.include(gcjLatLng1);
                }
                if (!isSetCamera) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(gcjLatLng1, 15));
                    isSetCamera = true;
                }
            }
            options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
            diseaseStatMapview.getaMap().addPolyline(options);
        }
    }

    /**
     * Draws the stored trail in either shape. Text containing "[[" is read as a list of segments
     * with one polyline each; anything else is read as a single flat list. The stored points are
     * used as map coordinates without conversion, since the listener saves them already converted.
     */
    public void drawXcGljLine() {
        if (ghxmhcGsd.getXcgjJson().contains("[[")) {
            LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
            List<Integer> ids = new ArrayList<>();
            ids.add(0);
            ids.add(2);
            ids.add(1);
            boolean isSetCamera = false;
            List<List<GhxmGps>> gdwblist = new Gson().fromJson(this.ghxmhcGsd.getXcgjJson(), new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            for (List<GhxmGps> gpsPoints : gdwblist) {
                PolylineOptions options = new PolylineOptions();
                options.width(30);
                for (GhxmGps gpsPoint : gpsPoints) {
                    LatLng latLng = new LatLng(gpsPoint.getLat(), gpsPoint.getLon());
                    if (gpsPoint.getLat() != 0 && gpsPoint.getLon() != 0) {
                        options.add(latLng);
                        boundBuilder.include(latLng);
                    }
                    // 设置相机的位置和缩放级别
                    if (!isSetCamera) {
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                        isSetCamera = true;
                    }
                }
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options);
            }
        } else {
            LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
            List<GhxmGps> gpsPoints = new Gson().fromJson(this.ghxmhcGsd.getXcgjJson(), new TypeToken<List<GhxmGps>>() {
            }.getType());

            PolylineOptions options = new PolylineOptions();
            options.width(30);
            boolean isSetCamera = false;
            // In the flat branch the texture is set and a polyline is added on every iteration, so
            // each point adds an overlay holding the points collected so far.
            for (GhxmGps gpsPoint : gpsPoints) {
                LatLng latLng = new LatLng(gpsPoint.getLat(), gpsPoint.getLon());
                if (gpsPoint.getLat() != 0 && gpsPoint.getLon() != 0) {
                    options.add(latLng);
                    boundBuilder.include(latLng);
                }
                // 设置相机的位置和缩放级别
                if (!isSetCamera) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    isSetCamera = true;
                }
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options);
            }
        }
    }

    /**
     * These seven fields take only yes or no; the tapped TextView is passed along so the dialog
     * writes its choice back into it.
     */
    @OnClick({R.id.ghxmcj_bridge26_finish_xcbhqkyjcbgsfyz_txt, R.id.ghxmcj_bridge26_finish_yqdwgmynbbyz_txt, R.id.ghxmcj_bridge26_finish_qlbhyjcbgbyz_txt, R.id.ghxmcj_bridge26_finish_wszxkg_txt, R.id.ghxmcj_bridge26_finish_gttjwctzbyz_txt, R.id.ghxmcj_bridge26_finish_jcgmgzlxyjhxdqkbyz_txt, R.id.ghxmcj_bridge26_finish_ssnryhtbyz_txt})
    public void sfOptions(View view) {
        if (view instanceof TextView) {
            showOptionsPick1((TextView) view);
        }
    }

    /**
     * Construction status has three fixed choices, each written straight into the tapped field. A
     * new dialog is built on every tap.
     */
    @OnClick({R.id.ghxmcj_bridge26_finish_jszt_txt})
    public void jsztOptions(View view) {
        TextView txt = (TextView) view;
        CommonOptionsDialog commonOptionsDialog1 = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        commonOptionsDialog1.setOption1("未开工", view1 -> {
            txt.setText("未开工");
            commonOptionsDialog1.dismiss();
        }).setOption2("在建", view1 -> {
            txt.setText("在建");
            commonOptionsDialog1.dismiss();
        }).setOption3("已完工", false, view1 -> {
            txt.setText("已完工");
            commonOptionsDialog1.dismiss();
        }).show();

    }

    /**
     * Reuses mCommonOptDialog. zancunClick and toLoc also assign their own options to this field,
     * so each caller sets options 1 and 2 again before showing it.
     */
    private void showOptionsPick1(TextView textView) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是", view -> {
            textView.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否", view1 -> {
            textView.setText("否");
            mCommonOptDialog.dismiss();
        }).show();
        initKeyBoardListener();
    }

    private void initKeyBoardListener() {
    }

    /**
     * 初始化滚动监听
     */
    private void initScroll() {
        // Offsets in pixels: the panel can move between 70 dp from the top and 300 dp above the
        // bottom of the screen, and 250 dp is the exit offset.
        int min = PxUtil.dip2px(getContext(), 50);
        int min2 = PxUtil.dip2px(getContext(), 70);
        int center = PxUtil.dip2px(getContext(), 150);
        int center2 = PxUtil.dip2px(getContext(), 250);
        int max = PxUtil.dip2px(getContext(), 300);
        int max2 = ScreenUtils.getScreenHeight() - max;

        mScrollLayout.setMinOffset(min2);
        mScrollLayout.setMaxOffset(max2);
        mScrollLayout.setExitOffset(center2);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // 0(min) - -1(max)
                if (currentProgress < 0) {
                    float precent = 255 * Math.abs(currentProgress);
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    float scrollPercent = (precent - 160) / (255 - 160) * 255;
                    if (scrollPercent < 0) {
                        scrollPercent = 0;
                    } else if (scrollPercent > 255) {
                        scrollPercent = 255;
                    }
                    // 改变透明度
                    diseaseStatMapview.setLocationBtnAlpha((int) scrollPercent);
                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
            }

            @Override
            public void onChildScroll(int top) {
            }
        });
        // The panel starts open with a transparent background and a hidden location button;
        // scrolling raises the button alpha through the listener above.
        mScrollLayout.setToOpen();
        // 初始化为隐藏
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);
    }

    /**
     * Registers locationListenerX once with the location helper and shows a toast; later calls do
     * nothing while the flag is set.
     */
    private void startAndroidLocService() {
        if (!isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX, 2000, false, 0);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    /**
     * The flag is not reset here, so a later startAndroidLocService call does not register the
     * listener again.
     */
    private void stopAndroidLocService() {
        if (isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
        }
    }



    /**
     * Receives location fixes. It converts each fix for display, keeps the raw position for
     * distance and photo coordinates, and while recording adds a trail point, extends the map line
     * and counts distance toward a 1000 m prompt.
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {

        @Override
        public void doLocation(Location location) {
            if (location == null) {
                return;
            }
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // The first fix copies itself into the previous position, so its distance is 0 instead
            // of being measured from (0, 0).
            if (GhxmcjBridge26FinishWqgzCollectFragment.this.latitude == 0) {
                GhxmcjBridge26FinishWqgzCollectFragment.this.latitude = latitude;
                GhxmcjBridge26FinishWqgzCollectFragment.this.longitude = longitude;
            }

            if (options == null) {
                options = new PolylineOptions();
                options.width(30);
            }
            LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();

            // The raw fix goes through a string and back to a double before conversion. nowLat and
            // nowLong receive the converted values for the base fragment to use.
            Gps wgLatLng = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + latitude, 0.0),
                    StringUtils.toDouble("" + longitude, 0.0));
            nowLat = wgLatLng.getWgLat();
            nowLong = wgLatLng.getWgLon();

            // Without a segment key yet, the first fix opens one, so groupBy is never 0 on
            // recorded points.
            if (timeStamp == 0) {
                timeStamp = System.currentTimeMillis();
                if (diseaseStatMapview != null) {
                    diseaseStatMapview.clearCache();
                }
            }

            // Only fixes with positive longitude and previous latitude are recorded. Distance is
            // measured between raw positions and the previous position moves forward here, even
            // when recording is off.
            if (longitude > 0 && GhxmcjBridge26FinishWqgzCollectFragment.this.latitude > 0) {
                float distance = calculateDistanceWithLocationClass(GhxmcjBridge26FinishWqgzCollectFragment.this.latitude, GhxmcjBridge26FinishWqgzCollectFragment.this.longitude, latitude, longitude);
                GhxmcjBridge26FinishWqgzCollectFragment.this.latitude = latitude;
                GhxmcjBridge26FinishWqgzCollectFragment.this.longitude = longitude;
                // 加入轨迹
                GhxmGps gpsPoint = new GhxmGps();
                gpsPoint.setLat(wgLatLng.getWgLat());
                gpsPoint.setLon(wgLatLng.getWgLon());
                // Each stored point carries converted coordinates, its own capture time and the
                // current segment key, which saveData later groups on.
                gpsPoint.setTsp(System.currentTimeMillis());
                gpsPoint.setGroupBy(timeStamp);

                if (isSaveGps) {
                    GhxmcjBridge26FinishWqgzCollectFragment.this.location += distance;
                    xcgjList.add(gpsPoint);
                    if (diseaseStatMapview != null) {
                        diseaseStatMapview.drawXcGljLine(gpsPoint);
                    }
                    // notice_dis counts meters since the last prompt. Example: steps of 300 m give
                    // 300, 600, 900, then 1200, which is over 1000; it resets to 0 and the width
                    // dialog opens automatically.
                    notice_dis += distance;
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
     * The stored trail may be segmented (a list of lists) or flat, so both parses are tried and
     * the one that fails has its exception swallowed. A nested array makes the flat parse throw,
     * and a flat array makes the nested parse throw. Each segment is drawn as its own line on the
     * map view.
     */
    private void drwaXcgjJsonArray(String json) {
        try {
            List<List<GhxmGps>> gpsList = new Gson().fromJson(json, new TypeToken<List<List<GhxmGps>>>() {}.getType());
            if (CollectionUtil.isNotEmpty(gpsList)) {
                gpsList.forEach(item -> {
                    diseaseStatMapview.drawXcGljLine(item, true);
                });
            }
        }catch (Exception e){
        }

        try {
            List<GhxmGps> gpsList = new Gson().fromJson(json, new TypeToken<List<GhxmGps>>() {}.getType());
            if (CollectionUtil.isNotEmpty(gpsList)) {
                diseaseStatMapview.drawXcGljLine(gpsList, true);
            }
        }catch (Exception e){
        }
    }

    private CommonOptionsDialog mCommonOptDialog;
    private CommonOptionsDialog mPicDialog;

    @Override
    protected void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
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

    /**
     * Picker results arrive through the event bus instead of onActivityResult. Only the first
     * chosen path is used; it is compressed and, once a message with what 100 arrives, the
     * compressed path in obj is added to the current category.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent resultEvent) {
        if (resultEvent.getResultCode() == Activity.RESULT_OK) {
            switch (resultEvent.getRequestCode()) {
                case REQUEST_IMAGE_PICK:
                    ArrayList<String> chosePics = resultEvent.getData().getStringArrayListExtra("data");
                    if (chosePics.size() > 0) {
                        String src = chosePics.get(0);

                        BitmapCompressUtil.get().compressImgFile(getContext(), src, 500L, new Handler(msg -> {
                            if (msg.what == 100) {
                                String file = (String) msg.obj;
                                List<String> list = new ArrayList<>();
                                list.add(file);
                                addStepFiles(list);
                            }
                            return false;
                        }));
                    }
                    break;
                case REQUEST_IMAGE_TAKE:
                    break;
            }
        } else if (resultEvent.getResultCode() == 105) {
            Log.d("dev", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A result with request code 913 and a mediaPath extra is a captured photo. It is also
        // saved to the gallery when the file decodes to a bitmap, and the path is added to the
        // current category whether or not it decoded.
        if (requestCode == 913 && data != null && data.hasExtra("mediaPath")) {
            String filePath = data.getStringExtra("mediaPath");
            Bitmap newBit = BitmapFactory.decodeFile(filePath);
            if (newBit != null) {
                ToolKits.saveBmp2Gallery(getContext(), newBit);
            }
            ArrayList<String> filePaths = new ArrayList<>();
            filePaths.add(filePath);
            addStepFiles(filePaths);
        }
    }

    /**
     * 根据经纬度计算距离（单位：米）
     *
     * @return 距离（米）
     */
    public float calculateDistanceWithLocationClass(double lat1, double lon1, double lat2, double lon2) {
        // distanceBetween writes the distance into results[0] and needs an array of at least one
        // element.
        float[] results = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);
        return results[0];
    }

    /**
     * Temporary save. "Local" saves the form to the database with updateFlag 10 and no upload.
     * "Server" sets shFlag 0 and uploads, so the record stays editable after it is sent.
     */
    @OnClick(R.id.ghxmcj_collect_zancun_btn)
    public void zancunClick(View view) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        mCommonOptDialog.setOption1("暂存本地(无网络)", v -> {
            saveData(true);
            mCommonOptDialog.dismiss();
        }).setOption2("暂存服务器", v -> {
            ghxmhcGsd.setShFlag(0);
            saveData(false);
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * Final save needs photos in both category 1 and category 2. After confirmation shFlag becomes
     * 1 before uploading, which marks the record as submitted.
     */
    @OnClick(R.id.ghxmcj_rm26_save_btn)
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

        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否保存?")
                .setOnSureClickListener(sureView -> {
                    sureCancelDialog.dismiss();
                    ghxmhcGsd.setShFlag(1);
                    saveData(false);
                });
        sureCancelDialog.show();
    }

    private QMUITipDialog tipDialog;

    /**
     * The local-only path skips checkData. Both paths show a loading dialog and stop location
     * updates before the form is copied into the record.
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

        stopAndroidLocService();

        // The form fields are trimmed and copied into the record in the same order setDetail reads
        // them.
        ghxmhcGsd.setConstructStatus(txtJszt.getText().toString().trim());
        ghxmhcGsd.setDiseaseConsistent(txtXcbhqkyjcbgsfyz.getText().toString().trim());
        ghxmhcGsd.setBeforeCenterStake(txtGzqqlzxzh.getText().toString().trim());
        ghxmhcGsd.setAfterCenterStake(txtGzhqlzxzh.getText().toString().trim());
        // Numeric fields become null when blank or unparsable; for example "12.5" is stored as
        // 12.5 and "abc" as null.
        try {
            String centerDistanceStr = txtGzqhzxzhzxjl.getText().toString().trim();
            ghxmhcGsd.setCenterDistance(centerDistanceStr.isEmpty() ? null : Double.parseDouble(centerDistanceStr));
        } catch (NumberFormatException e) {
            ghxmhcGsd.setCenterDistance(null);
        }
        try {
            String actualLengthStr = txtGzhqlqc.getText().toString().trim();
            ghxmhcGsd.setActualLength(actualLengthStr.isEmpty() ? null : Double.parseDouble(actualLengthStr));
        } catch (NumberFormatException e) {
            ghxmhcGsd.setActualLength(null);
        }
        try {
            String actualWidthStr = txtGzhqlqk.getText().toString().trim();
            ghxmhcGsd.setActualWidth(actualWidthStr.isEmpty() ? null : Double.parseDouble(actualWidthStr));
        } catch (NumberFormatException e) {
            ghxmhcGsd.setActualWidth(null);
        }
        ghxmhcGsd.setRenovationType(txtGzlx.getText().toString().trim());
        ghxmhcGsd.setScaleInconsistent(txtYqdwgmynbbyz.getText().toString().trim());
        ghxmhcGsd.setDiseaseInconsistent(txtQlbhyjcbgbyz.getText().toString().trim());
        ghxmhcGsd.setNotStarted(txtWszxkg.getText().toString().trim());
        ghxmhcGsd.setProgressInconsistent(txtGttjwctzbyz.getText().toString().trim());
        ghxmhcGsd.setPlanActualDiff(txtJcgmgzlxyjhxdqkbyz.getText().toString().trim());
        ghxmhcGsd.setContractInconsistent(txtSsnryhtbyz.getText().toString().trim());


        // updateFlag 10 marks a temporary local save. showSaveDialog uses 2 for records waiting to
        // be uploaded.
        if (isZanCun) {
            ghxmhcGsd.setUpdateFlag(10);
        }

        // The collector's id and name come from the cached user. When nothing is cached, the
        // default CimsUser passed in is returned.
        ACache mCache = ACache.get("UserInfo");
        CimsUser cimsUser = mCache.getSerializable("cimsUser", new CimsUser());
        ghxmhcGsd.setCjrId(cimsUser.getUId());
        ghxmhcGsd.setCjrName(cimsUser.getuNickname());

        String date = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");

        ghxmhcGsd.setCjTime(date);

        // Every photo from the three categories goes into one combined JSON list, and each item
        // keeps its imageType, so initContent can split them again.
        List<RiskCheckFileVo> datas1 = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> datas2 = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> datas3 = mAppendAdapter3.getDatas();
        List<RiskCheckFileVo> allList = new ArrayList<>();
        allList.addAll(datas1);
        allList.addAll(datas2);
        allList.addAll(datas3);
        String allPicListStr = new Gson().toJson(allList);
        ghxmhcGsd.setAllPicListJsonStr(allPicListStr);


        // Trail points are grouped by their segment key into a list of segments, which
        // drwaXcgjJsonArray can read. Segment order follows the map's iteration order, not time.
        // With no points, any existing xcgjJson is kept.
        if (xcgjList.size() > 0) {
            // 按分组时间戳将轨迹点分段
            Map<Long, List<GhxmGps>> gpsGroupByMaps = xcgjList.stream().collect(Collectors.groupingBy(new Function<GhxmGps, Long>() {
                @Override
                public Long apply(GhxmGps gpsPoint) {
                    return gpsPoint.getGroupBy();
                }
            }));
            List<List<GhxmGps>> gpsGroupLists = new ArrayList<>();
            gpsGroupByMaps.forEach(new BiConsumer<Long, List<GhxmGps>>() {
                @Override
                public void accept(Long groupKey, List<GhxmGps> gpsPoints) {
                    gpsGroupLists.add(gpsPoints);
                }
            });
            String gpsGroupListsStr = new Gson().toJson(gpsGroupLists);
            ghxmhcGsd.setXcgjJson(gpsGroupListsStr);
        }

        if (isZanCun) {
            doSave();
        }else {
            // The upload runs only when the device reports internet; otherwise the user is offered
            // a local save at once.
            if (NetworkUtils.isHaveInternet()) {
                GhxmhcBridgeFinish26UploadUtils.getInstance().startUploadV2(getContext(), ghxmhcGsd, new GhxmhcBridgeFinish26UploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        isSave = true;
                        if (!isZanCun){
                            try {
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishWqgz.class)
                                        .executeSql("delete from ghxmhc_bridge26_finish_wqgz where gb_id='" + String.valueOf(ghxmhcGsd.getGbId()).replace("'", "''") + "'");
                            }catch (Exception e){
                            }
                        }

                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        back();
                    }

                    @Override
                    public void OnError(String error) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        Toast.makeText(getContext(), "保存失败" + error, Toast.LENGTH_SHORT).show();
                        showSaveDialog();
                    }
                });
            } else {
                showSaveDialog();
            }
        }
    }

    /**
     * Closes the loading dialog and asks to keep the record locally; confirming sets updateFlag 2
     * and writes it through doSave. Cancelling leaves the record only in memory.
     */
    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        SureCancelDialog sureCancelDialog1 = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog1.setTitle("上传失败").setTxtSure("确定").setContent("请确认是否暂存，数据将保存在待上传中?")
                .setOnSureClickListener(sureView -> {
                    sureCancelDialog1.dismiss();
                    ghxmhcGsd.setUpdateFlag(2);
                    doSave();
                });
        sureCancelDialog1.show();
    }

    /**
     * Writes the record on a new thread: any row with the same gbId is deleted first, so the table
     * keeps one row per gbId, and then the record is inserted. A null gbId skips the delete.
     */
    private void doSave() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Log.d("dev", "开始线程=" + Thread.currentThread().getName());
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishWqgz.class);
                String gbId = ghxmhcGsd.getGbId();
                if (gbId !=null){
                    dataBase.executeSql("delete from ghxmhc_bridge26_finish_wqgz where " + " gb_id = '"+gbId.replace("'", "''")+"'");
                }
                long result = dataBase.insert(ghxmhcGsd);
                emitter.onNext(result + "");
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                        // The insert result is compared as text with "1". Any other count is
                        // reported as a failure and the screen stays open.
                        if (StrUtil.equals("1", s)) {
                            Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                            isSave = true;
                            //通知列表页刷新数据
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            // Calls the parent back navigation directly to skip this screen's exit
                            // prompt; isSave is also already true.
                            GhxmcjBridge26FinishWqgzCollectFragment.super.onBackPressed();
                        } else {
                            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                        }
                        Log.d("dev", "保存数据线程=" + Thread.currentThread().getName());
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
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

    /**
     * Stores the width-form entries as JSON on the record and writes the record to the local table
     * with the same delete-then-insert step as doSave. On success only the dialogs close; the
     * screen stays open and isSave does not change.
     */
    @Override
    protected void saveOrUpdateExtInfo(List<ExtInfoVo> extInfoVoList) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("")
                .create();
        tipDialog.show();

        String json = new Gson().toJson(extInfoVoList);
        ghxmhcGsd.setExtInfos(json);

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishWqgz.class);
                String gbId = ghxmhcGsd.getGbId();
                if (gbId !=null){
                    dataBase.executeSql("delete from ghxmhc_bridge26_finish_wqgz where " + " gb_id = '"+gbId.replace("'", "''")+"'");
                }
                long result = dataBase.insert(ghxmhcGsd);
                emitter.onNext(result + "");
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        //关闭弹框
                        if (widthFormDialog!=null && widthFormDialog.isShowing()){
                            widthFormDialog.dismiss();
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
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
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("退出采集界面").setTxtSure("确定").setTxtCancel("取消")
                    .setContent("请确认是否退出采集界面？").setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        GhxmcjBridge26FinishWqgzCollectFragment.super.onBackPressed();
                    }).setOnCancleClickListener(v -> {

                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Wraps each path as a photo of the current imgType, stamped with the last raw fix rounded to
     * 6 decimals (30.1234567 becomes 30.123457, and it is 0 before any fix). Types 1 to 3 go to
     * their grids; type 99 reopens the width dialog and hands the files to it. Any other type
     * drops them.
     */
    public void addStepFiles(List<String> fileList) {
        List<RiskCheckFileVo> files = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            RiskCheckFileVo riskCheckFileVo1 = new RiskCheckFileVo();
            riskCheckFileVo1.setImageType(imgType);
            riskCheckFileVo1.setImageTypeDesc("普通国省道养护工程");
            riskCheckFileVo1.setLocalFilePath(fileList.get(i));
            riskCheckFileVo1.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            riskCheckFileVo1.setLongitude(NumberUtil.round(longitude, 6).doubleValue());
            files.add(riskCheckFileVo1);
        }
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
            case 99:
                if (widthFormDialog!=null){
                    widthFormDialog.show();
                    widthFormDialog.addStepFiles(files);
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
        // Releases the keyboard listener if one was set, destroys the map view and stops location
        // updates.
        super.onDestroy();
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }

        if (diseaseStatMapview != null) {
            // 在fragment执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
            diseaseStatMapview.onDestroy();
        }

        stopAndroidLocService();
    }

    @OnClick(R.id.ghxmcj_rm26_detail_btn)
    public void toLocx() {
        GhxmcjBridge26FinishWqgzDetailFragment.sGhxmcjDetailFragment(this, ghxmhcGsd);
    }

    @OnClick(R.id.ghxmcj_rm26_loc_btn)
    public void toLoc() {
        if (ghxmhcGsd == null) {
            MyToastUtil.showShort(getContext(), "数据错误，请稍后再试！");
            return;
        }

        Double lng = ghxmhcGsd.getLng();
        Double lat = ghxmhcGsd.getLat();
        if (lng != null && lat != null) {
            Gps gps84_to_Gcj02 = PositionUtil.gps84_To_Gcj02(lat, lng);
            String lngs = "" + gps84_to_Gcj02.getWgLon();
            String laths = "" + gps84_to_Gcj02.getWgLat();

            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            boolean isAppInstalled1 = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean isAppInstalled2 = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

            if (isAppInstalled1)
                mCommonOptDialog
                        .setOption1("百度地图", v -> {
                            DaoHangUtils.goToBMap(getContext(), laths, lngs, "桥梁点位");
                            mCommonOptDialog.dismiss();
                        });
            if (isAppInstalled2)
                mCommonOptDialog.setOption2("高德地图", v -> {
                    DaoHangUtils.goToGaoDeMap(getContext(), laths, lngs, "桥梁点位");
                    mCommonOptDialog.dismiss();
                });

            if (isAppInstalled1 || isAppInstalled2) {
                mCommonOptDialog.show();
            } else {
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
            }

        } else {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
        }
    }

    @OnClick(R.id.ghxmcj_rm26_width_detail_btn)
    public void cjkw(View view){
        showWidthDialog(ghxmhcGsd,null, false);
    }

    @Override
    public double getCurrentMileage() {
        return location;
    }

    @Override
    protected GhxmBase loadBaseData() {
        return ghxmhcGsd;
    }

    private boolean checkData() {

        return true;
    }

    @Override
    protected boolean isNeedWidthCollect() {
        return false;
    }

}
