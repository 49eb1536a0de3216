/*
 * Runs one on-site survey form for a road record: it loads the record from the fragment arguments
 * or the local database, fills the text fields and three photo grids, and records a GPS patrol
 * track on the map while the record is editable. Location fixes arrive in locationListenerX, are
 * converted to map coordinates, are appended to xcgjList under the current segment key timeStamp,
 * and are drawn at once; saveData later groups that list into nested JSON. Photos come in through
 * two paths, the album result event and the camera fragment result, and both end in addStepFiles,
 * which routes them by the shared imgType. The record's shFlag decides editability: 0 keeps
 * tracking, save buttons and add cells on, while a nonzero value hides the save buttons and add
 * cells and skips tracking. Saving goes either to the local database through doSave or to an
 * upload helper, and falls back to a local pending copy when the upload fails.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.elbetra.feature.roadproject.entity.GhxmhcXclFirst26;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjBaseFragment;
import com.elbetra.feature.gfxmcj.utils.GhxmhcXclScapUploadUtils;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GhxmcjXclScapCollectFragment extends GhxmcjBaseFragment {

    @BindView(R.id.ghxmcj_xclscpc_title_bar)
    GhxmcjTitleBarView gljTitleBarView;
    @BindView(R.id.ghxmcj_xclscpc_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;
    @BindView(R.id.ghxmcj_xclscpc_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;
    @BindView(R.id.ghxmcj_xclscpc_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;
    @BindView(R.id.ghxmcj_xclscpc_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;
    @BindView(R.id.ghxmcj_xclscpc_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;
    @BindView(R.id.ghxmcj_xclscpc_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;
    @BindView(R.id.ghxmcj_xclscpc_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;
    @BindView(R.id.ghxmcj_xclscpc_xmxctjqk_txt)
    TextView txtXmxctjqk;
    @BindView(R.id.ghxmcj_xclscpc_cjlc_txt)
    EditText txtCjlc;
    @BindView(R.id.ghxmcj_xclscpc_3_5_txt)
    EditText txt35;
    @BindView(R.id.ghxmcj_xclscpc_6_txt)
    EditText txt6;
    @BindView(R.id.ghxmcj_xclscpc_jsgj_txt)
    TextView txtJsgj;
    @BindView(R.id.ghxmcj_xclscpc_6_5_txt)
    EditText txt65;
    @BindView(R.id.ghxmcj_xclscpc_sjys_txt)
    EditText txtSjys;
    @BindView(R.id.ghxmcj_xclscpc_czwt_txt)
    EditText txtCzwt;
    @BindView(R.id.ghxmcj_xclscpc_jyyj_txt)
    EditText txtJyyj;
    @BindView(R.id.ghxmcj_xclscpc_note_txt)
    EditText txtNote;
    @BindView(R.id.ghxmcj_xclscpc_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    @BindView(R.id.ghxmcj_xclscpc_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    @BindView(R.id.ghxmcj_xclscpc_append_attach_gridview_3)
    RecyclerView mAppendGridView3;
    @BindView(R.id.ghxmcj_xclscpc_save_btn)
    TextView mbtnSave;
    @BindView(R.id.ghxmcj_xclscpc_clear_guiji)
    TextView clearGuiji;
    @BindView(R.id.ghxmcj_xclscpc_zancun_btn)
    TextView mbtnZancun;
    @BindView(R.id.ghxmcj_xclscpc_main_linear)
    LinearLayout mainLinear;
    @BindView(R.id.ghxmcj_xclscpc_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.ghxmcj_xclscpc_switch_record_gps)
    Switch switch_record_gps;
    @BindView(R.id.ghxmcj_xclscpc_xjsdjz_lin)
    LinearLayout linXjsdjz;
    @BindView(R.id.ghxmcj_xclscpc_sjjsdd_lin)
    LinearLayout linSjjsdd;


    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * The record being edited. It is replaced by a matching local database copy when continuing a
     * draft, created blank when no arguments arrive, and written back by saveData, doSave and
     * saveOrUpdateExtInfo.
     */
    private GhxmhcXclFirst26 ghxmhcGsd;


    private SureCancelDialog sureCancelDialog;
    /**
     * True once the record has been saved or was opened with a nonzero shFlag; onBackPressed then
     * leaves without asking for confirmation.
     */
    private boolean isSave;
    private boolean isEdit = false;
    /**
     * Loading dialog shared by the upload, doSave and extension-info paths; each completion path
     * dismisses it only if it is still showing, so a second dismissal is harmless.
     */
    private QMUITipDialog tipDialog;
    /**
     * Last raw fix from the location listener, before gps84_To_Gcj02 conversion; a latitude of 0
     * means no fix yet. addStepFiles also stamps this position, rounded to six decimals, on each
     * new photo.
     */
    private double latitude;
    private double longitude;
    private PolylineOptions options;
    /**
     * Guards start and stop so the location request is registered at most once at a time, even
     * when showSaveDialog calls startAndroidLocService again.
     */
    private boolean isStartPoiService = false;
    private boolean isOnLocationReq = false;
    /**
     * Running total, in metres, of the distance between consecutive recorded fixes; only fixes
     * taken while recording is on add to it, and getCurrentMileage reports it.
     */
    private float location;
    /**
     * Recorded track points in converted map coordinates, each tagged with the segment key that
     * was current when it was taken; editable records are seeded here from the stored track so
     * that saving again keeps the earlier points.
     */
    private List<GhxmGps> xcgjList = new ArrayList<>();
    /**
     * Segment key for new track points. It is set on the first fix and reset each time recording
     * is switched back on, so each on-period becomes its own line in the saved JSON.
     */
    private long timeStamp = 0;
    public static final int REQUEST_IMAGE_TAKE = 10301;
    /**
     * Tags the album request in showChooseImgDialog and is matched again in onEventMainThread when
     * the result event comes back.
     */
    public static final int REQUEST_IMAGE_PICK = 52211;
    /**
     * Shared by the yes/no picker and the temporary-save menu; toLoc builds a new instance here,
     * so options set by the other two dialogs do not carry over into the navigation choice.
     */
    private CommonOptionsDialog mCommonOptDialog;
    private CommonOptionsDialog mPicDialog;
    /**
     * When false, fixes still move latitude/longitude and the current position, but they are
     * neither added to the track nor counted in the distance or the reminder counter.
     */
    private boolean isSaveGps = true;
    /**
     * Photo grids for image types 1, 2 and 3; saveClick requires grid 1 (start-point photos) and
     * grid 2 (end-point photos) to be non-empty before an upload.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;
    private CommonDictOptionsDialog commonDictOptionsDialog;


    /**
     * Opens the form. The record and the continue flag go into the arguments only when the record
     * is non-null, so a null record gives an empty bundle and initContent starts a blank editable
     * record.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment baseQMUIFragment, GhxmhcXclFirst26 ghxmhcGsd, boolean isGoonCheck) {
        Bundle arguments = new Bundle();
        if (null != ghxmhcGsd) {
            arguments.putSerializable("ghxmhcGsd", ghxmhcGsd);
            arguments.putBoolean("isGoonCheck", isGoonCheck);
        }
        GhxmcjXclScapCollectFragment fragment = new GhxmcjXclScapCollectFragment();
        fragment.setArguments(arguments);
        baseQMUIFragment.startFragment(fragment);
    }

    /**
     * Same as the three-argument form with the continue flag fixed to true, so an editable record
     * is swapped for a local copy with the same xclId whenever one exists.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment baseQMUIFragment, GhxmhcXclFirst26 ghxmhcGsd) {
        Bundle arguments = new Bundle();
        if (null != ghxmhcGsd) {
            arguments.putSerializable("ghxmhcGsd", ghxmhcGsd);
            arguments.putBoolean("isGoonCheck", true);
        }
        GhxmcjXclScapCollectFragment fragment = new GhxmcjXclScapCollectFragment();
        fragment.setArguments(arguments);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_xcl__scap_collect, null);
    }

    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("ghxmhcGsd")) {
            ghxmhcGsd = (GhxmhcXclFirst26) getArguments().getSerializable("ghxmhcGsd");
            boolean isGoonCheck = getArguments().getBoolean("isGoonCheck", true);
            // With shFlag 0 and continuing, the first loop match on xclId replaces the argument
            // copy and keeps shFlag at 0; any lookup error is swallowed and the argument copy
            // stays. Any other non-null flag marks the record as saved, so leaving needs no
            // prompt.
            if (ghxmhcGsd.getShFlag() != null) {
                if (ghxmhcGsd.getShFlag() == 0) {
                    try {
                        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFirst26.class).queryAllData().forEach(dbItem -> {
                            if (StrUtil.equals(dbItem.getXclId(), ghxmhcGsd.getXclId()) && isGoonCheck) {
                                ghxmhcGsd = dbItem;
                                ghxmhcGsd.setShFlag(0);
                            }
                        });
                    } catch (Exception e) {
                    }
                } else {
                    isSave = true;
                }
            }

            // setDetail runs before setupTextWatchers at the end of this method, so restoring the
            // saved mileages does not trigger calculateTotalMileage and overwrite the stored
            // total.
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

        // savedInstanceState is inherited. The map view needs its own lifecycle calls, and this
        // one is matched later by the calls in onResume, onPause and onDestroy.
        diseaseStatMapview.onCreate(savedInstanceState);

        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();
        // The location button's bottom offset is given in pixels, converted from 60 dp so it
        // scales with screen density.
        int btnLocX = PxUtil.dip2px(getContext(), 60);
        diseaseStatMapview.setLocationBtnBottomHeight(btnLocX);
        initScroll();

        // Normalises the flag: a missing record or a missing flag becomes an editable record with
        // shFlag 0. Only editable records start location tracking; the others lose both save
        // buttons.
        if (null == ghxmhcGsd) {
            ghxmhcGsd = new GhxmhcXclFirst26();
            ghxmhcGsd.setShFlag(0);
        } else if (ghxmhcGsd.getShFlag() == null) {
            ghxmhcGsd.setShFlag(0);
        }
        if (ghxmhcGsd.getShFlag() == 0) {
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
        // Each grid caps at 9 images, and the add cell is shown only while the record is editable
        // (shFlag 0).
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
            public void onItemClick(RiskCheckFileVo riskCheckFileVo, View view, int i) {
                // The add cell is the trailing item. A tap on the last position opens the picker
                // when the grid is under its 9-image cap and shows the add cell; any other tap
                // opens the browser at that index over all paths in this grid. Example: with 3
                // photos plus the add cell the item count is 4, so index 3 picks and indexes 0 to
                // 2 browse.
                if (i < mAppendAdapter1.getMAX_IMG_COUNT() && i == mAppendAdapter1.getItemCount() - 1 && mAppendAdapter1.isShowAddBtn()) {
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    List<String> picPathList = mAppendAdapter1.getDatas().stream().map(item -> item.getPath()).collect(Collectors.toList());
                    ArrayList<String> paths = new ArrayList<>();
                    paths.addAll(picPathList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjXclScapCollectFragment.this, null, paths, i);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo vo, int i) {
                // Deletion asks for confirmation first, then removes just this item and shows the
                // empty hint again if the grid is now empty.
                SureCancelDialog mySureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                mySureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener(view -> {
                            mySureCancelDialog.dismiss();
                            ArrayList<RiskCheckFileVo> deleteRiskCheckFileVos = new ArrayList<>();
                            deleteRiskCheckFileVos.add(vo);
                            mAppendAdapter1.removeData(deleteRiskCheckFileVos);
                            mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                mySureCancelDialog.show();
            }
        });
        CustomGridLayoutManager customGridLayoutManager1 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(customGridLayoutManager1);
        mAppendGridView1.setAdapter(mAppendAdapter1);

        // Runs after layout, when the grid has a real width and when initContent has already
        // assigned adapters 2 and 3, which this callback also sets. A width of 0 or less leaves
        // the adapters untouched. margin is 0 here, so each adapter gets the full width of grid 1.
        mAppendGridView1.post(() -> {
            int width = mAppendGridView1.getWidth();
            if (width <= 0) return;
            int margin = (int) (0.f * ScreenUtils.getScreenDensity());
            mAppendAdapter1.setWidth(width - (margin * 2));
            mAppendAdapter2.setWidth(width - (margin * 2));
            mAppendAdapter3.setWidth(width - (margin * 2));
        });

        mAppendAdapter2 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0, false);
        txtAddImg2.setOnClickListener(v -> {
            imgType = 2;
            showChooseImgDialog();
        });
        // Same add-or-browse and confirm-delete rules as grid 1, applied to image type 2.
        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo riskCheckFileVo, View view, int i) {
                if (i < mAppendAdapter2.getMAX_IMG_COUNT() && i == mAppendAdapter2.getItemCount() - 1 && mAppendAdapter2.isShowAddBtn()) {
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    List<String> picPathList = mAppendAdapter2.getDatas().stream().map(item -> item.getPath()).collect(Collectors.toList());
                    ArrayList<String> paths = new ArrayList<>();
                    paths.addAll(picPathList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjXclScapCollectFragment.this, null, paths, i);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo vo, int i) {
                SureCancelDialog mySureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                mySureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener(view -> {
                            mySureCancelDialog.dismiss();
                            ArrayList<RiskCheckFileVo> deleteRiskCheckFileVos = new ArrayList<>();
                            deleteRiskCheckFileVos.add(vo);
                            mAppendAdapter2.removeData(deleteRiskCheckFileVos);
                            mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                mySureCancelDialog.show();
            }
        });
        CustomGridLayoutManager customGridLayoutManager2 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(customGridLayoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);

        mAppendAdapter3 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0, false);
        txtAddImg3.setOnClickListener(v -> {
            imgType = 3;
            showChooseImgDialog();
        });
        // Same add-or-browse and confirm-delete rules as grid 1, applied to image type 3.
        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo riskCheckFileVo, View view, int i) {
                if (i < mAppendAdapter3.getMAX_IMG_COUNT() && i == mAppendAdapter3.getItemCount() - 1 && mAppendAdapter3.isShowAddBtn()) {
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    List<String> picPathList = mAppendAdapter3.getDatas().stream().map(item -> item.getPath()).collect(Collectors.toList());
                    ArrayList<String> paths = new ArrayList<>();
                    paths.addAll(picPathList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjXclScapCollectFragment.this, null, paths, i);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo vo, int i) {
                SureCancelDialog mySureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                mySureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener(view -> {
                            mySureCancelDialog.dismiss();
                            ArrayList<RiskCheckFileVo> deleteRiskCheckFileVos = new ArrayList<>();
                            deleteRiskCheckFileVos.add(vo);
                            mAppendAdapter3.removeData(deleteRiskCheckFileVos);
                            mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                mySureCancelDialog.show();
            }
        });
        CustomGridLayoutManager customGridLayoutManager3 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(customGridLayoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);
        Gson gson = new Gson();

        // The combined list takes priority and is split by imageType 1, 2 and 3; items with any
        // other imageType are not shown. The three per-group JSON fields are read only when the
        // combined list is absent.
        if (ghxmhcGsd.getAllPicListJsonStr() != null) {
            List<RiskCheckFileVo> riskCheckFileVos = gson.fromJson(ghxmhcGsd.getAllPicListJsonStr(), new TypeToken<List<RiskCheckFileVo>>() {
            }.getType());
            List<RiskCheckFileVo> riskCheckFileVos1 = riskCheckFileVos.stream().filter(riskCheckFileVo -> riskCheckFileVo.getImageType() == 1).collect(Collectors.toList());
            mAppendAdapter1.addData(riskCheckFileVos1);
            List<RiskCheckFileVo> riskCheckFileVos2 = riskCheckFileVos.stream().filter(riskCheckFileVo -> riskCheckFileVo.getImageType() == 2).collect(Collectors.toList());
            mAppendAdapter2.addData(riskCheckFileVos2);
            List<RiskCheckFileVo> riskCheckFileVos3 = riskCheckFileVos.stream().filter(riskCheckFileVo -> riskCheckFileVo.getImageType() == 3).collect(Collectors.toList());
            mAppendAdapter3.addData(riskCheckFileVos3);

        } else {
            if (ghxmhcGsd.getQdzpJson() != null) {
                List<RiskCheckFileVo> riskCheckFileVos1 = gson.fromJson(ghxmhcGsd.getQdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter1.addData(riskCheckFileVos1);
            }
            if (ghxmhcGsd.getZdzpJson() != null) {
                List<RiskCheckFileVo> riskCheckFileVos2 = gson.fromJson(ghxmhcGsd.getZdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter2.addData(riskCheckFileVos2);
            }

            if (ghxmhcGsd.getQtzpJson() != null) {
                List<RiskCheckFileVo> riskCheckFileVos3 = gson.fromJson(ghxmhcGsd.getQtzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter3.addData(riskCheckFileVos3);
            }
        }
        // Each empty hint is visible exactly when its grid holds no items.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        // An editable record with no start-point photo prompts for one right away, with imgType
        // set to 1 so the result lands in grid 1.
        if (mAppendAdapter1.getDatas().size() == 0 && ghxmhcGsd.getShFlag() == 0) {
            playNotice(3);
            imgType = 1;
            showChooseImgDialog();
        }
        // The planned route (cstjJson) is drawn before the patrol track. A record with shFlag 1
        // only draws the stored track and hides the recording switch and the clear button; an
        // editable record also copies its stored points into xcgjList before drawing.
        if (ghxmhcGsd.getCstjJson() != null) {
            drawGljLine();
        }
        if (ghxmhcGsd.getXcgjJson() != null) {

            if (ghxmhcGsd.getShFlag() == 1) {
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            } else {
                xcgjList.addAll(ghxmhcGsd.getXcgjListAll());
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
            }

        }
        // 控制是否记录新的巡查轨迹
        switch_record_gps.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed filters out programmatic changes, so only a user toggle changes state.
            // Switching on starts a new segment key, so the points taken after a pause are saved
            // as a separate line instead of being joined to the earlier one.
            if (buttonView.isPressed()) {
                isSaveGps = isChecked;
                if (isChecked) {
                    timeStamp = System.currentTimeMillis();
                    diseaseStatMapview.clearCache();
                }
            }
        });

        // Writes an empty JSON array into the record and wipes the list and the whole map, then
        // redraws the planned route so that only the track disappears. saveData rewrites xcgjJson
        // only when points exist, so this empty array is what gets saved if nothing is recorded
        // afterwards.
        clearGuiji.setOnClickListener(v -> {
            ArrayList<Object> objects = new ArrayList<>();
            ghxmhcGsd.setXcgjJson(new Gson().toJson(objects));
            xcgjList.clear();
            diseaseStatMapview.getaMap().clear();
            if (ghxmhcGsd.getCstjJson() != null) {
                drawGljLine();
            }
            MyToastUtil.showShort(getContext(), "清理成功");
        });

        initExtInfoList();

        //自动计算
        setupTextWatchers();

        // Picking the construction-progress text goes through the fixed option list below instead
        // of the keyboard.
        txtXmxctjqk.setOnClickListener((view) -> {
            showOptionsPickSjwctz();
        });
    }

    /**
     * Reuses one dialog instance, but reloads the four fixed progress options and registers the
     * listener again on every open; the chosen option's name is written into txtXmxctjqk.
     */
    private void showOptionsPickSjwctz() {
        if (commonDictOptionsDialog == null) {
            commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        commonDictOptionsDialog.loadCommonOptions("未动工", "临设搭建", "控制性工程开工", "全面开工");
        commonDictOptionsDialog.setOptionClickListener((vo) -> {
            txtXmxctjqk.setText(vo.getSdValueName());
            commonDictOptionsDialog.dismiss();
        });
        commonDictOptionsDialog.show();
        initKeyBoardListener();
    }

    /**
     * One watcher is shared by the four width-class fields; txtCjlc itself has no watcher, so
     * writing the total into it cannot start a loop.
     */
    private void setupTextWatchers() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要实现
            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateTotalMileage();
            }
        };

        txt35.addTextChangedListener(watcher);
        txt6.addTextChangedListener(watcher);
        txt65.addTextChangedListener(watcher);
        txtSjys.addTextChangedListener(watcher);
    }

    /**
     * Copies only the non-null fields of the record into the form and leaves the layout defaults
     * otherwise. Numbers are shown through string concatenation, so a stored mileage of 2.0
     * appears as "2.0".
     */
    private void setDetail() {
        if (ghxmhcGsd.getConstructionProgress() != null) {
            txtXmxctjqk.setText(ghxmhcGsd.getConstructionProgress());
        }
        if (ghxmhcGsd.getTrackCollectionCondition() != null) {
            txtThjyy.setText(ghxmhcGsd.getTrackCollectionCondition());
        }
        if (ghxmhcGsd.getTotalSummary() != null) {
            txtCjlc.setText(ghxmhcGsd.getTotalSummary() + "");
        }
        if (ghxmhcGsd.getLowGradeRoadMileage() != null) {
            txt35.setText(ghxmhcGsd.getLowGradeRoadMileage() + "");
        }

        if (ghxmhcGsd.getSingleLaneMileage() != null) {
            txt6.setText(ghxmhcGsd.getSingleLaneMileage() + "");
        }

        if (ghxmhcGsd.getDoubleLaneMileage() != null) {
            txt65.setText(ghxmhcGsd.getDoubleLaneMileage() + "");
        }

        if (ghxmhcGsd.getThirdGradePlusMileage2() != null) {
            txtSjys.setText(ghxmhcGsd.getThirdGradePlusMileage2() + "");
        }

        if (ghxmhcGsd.getTrackConsistency() != null) {
            txtJsgj.setText(ghxmhcGsd.getTrackConsistency());
        }
        if (ghxmhcGsd.getPavementCondition() != null) {
            txtLmxjcd.setText(ghxmhcGsd.getPavementCondition());
        }
        if (ghxmhcGsd.getSiteProblems() != null) {
            txtCzwt.setText(ghxmhcGsd.getSiteProblems());
        }
        if (ghxmhcGsd.getSuggestions() != null) {
            txtJyyj.setText(ghxmhcGsd.getSuggestions());
        }
        if (ghxmhcGsd.getNotes() != null) {
            txtNote.setText(ghxmhcGsd.getNotes());
        }

    }

    /**
     * Draws the planned route in cstjJson, a JSON array of point arrays, as one textured polyline
     * per inner array. Each point is converted with gps84_To_Gcj02 first; points with a zero
     * latitude or longitude are left out of the line. The camera animates once per call, to the
     * first point at zoom 15.
     */
    public void drawGljLine() {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<Integer> color = new ArrayList<>();
        color.add(0);
        color.add(2);
        color.add(1);
        Gson gson = new Gson();
        List<List<GhxmGps>> gpsPoints;

        gpsPoints = gson.fromJson(ghxmhcGsd.getCstjJson(), new TypeToken<List<List<GhxmGps>>>() {
        }.getType());

        boolean isFirstPoint = true;
        for (List<GhxmGps> gpsPoint : gpsPoints) {
            PolylineOptions mPolyLineOption = new PolylineOptions();
            mPolyLineOption.width(30);

            for (GhxmGps point : gpsPoint) {
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + point.getLat(), 0), StringUtils.toDouble("" + point.getLon(), 0));
                LatLng mapPoint = new LatLng(gps.getWgLat(), gps.getWgLon());
                if (point.getLat() != 0 && point.getLon() != 0) {
                    mPolyLineOption.add(mapPoint);
                    builder.include(mapPoint);
                }
                if (isFirstPoint) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(mapPoint, 15f));
                    isFirstPoint = false;
                }
            }
            mPolyLineOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
            diseaseStatMapview.getaMap().addPolyline(mPolyLineOption);
        }
    }

    /**
     * Draws the saved patrol track and picks the format by its text: JSON containing "[[" is read
     * as a list of segments, one polyline each, and anything else as a single flat list drawn as
     * one polyline. Unlike drawGljLine no conversion is applied here, because the location
     * listener stores track points after gps84_To_Gcj02.
     */
    public void drawXcGljLine() {
        if (ghxmhcGsd.getXcgjJson().contains("[[")) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            List<Integer> color = new ArrayList<>();
            color.add(0);
            color.add(2);
            color.add(1);
            Gson gson = new Gson();
            List<List<GhxmGps>> gpsPoints;
            gpsPoints = gson.fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            boolean isFirstPoint = true;
            for (List<GhxmGps> gpsPoint : gpsPoints) {
                PolylineOptions mPolyLineOption = new PolylineOptions();
                mPolyLineOption.width(30);

                for (GhxmGps point : gpsPoint) {
                    LatLng mapPoint = new LatLng(point.getLat(), point.getLon());
                    if (point.getLat() != 0 && point.getLon() != 0) {
                        mPolyLineOption.add(mapPoint);
                        builder.include(mapPoint);
                    }
                    if (isFirstPoint) {
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(mapPoint, 15f));
                        isFirstPoint = false;
                    }
                }
                mPolyLineOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(mPolyLineOption);
            }
        } else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            Gson gson = new Gson();
            List<GhxmGps> gpsPoints;
            gpsPoints = gson.fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<GhxmGps>>() {
            }.getType());
            boolean isFirstPoint = true;

            PolylineOptions mPolyLineOption = new PolylineOptions();
            mPolyLineOption.width(30);

            for (GhxmGps point : gpsPoints) {
                LatLng mapPoint = new LatLng(point.getLat(), point.getLon());
                if (point.getLat() != 0 && point.getLon() != 0) {
                    mPolyLineOption.add(mapPoint);
                    builder.include(mapPoint);
                }
                if (isFirstPoint) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(mapPoint, 15f));
                    isFirstPoint = false;
                }
            }
            mPolyLineOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
            diseaseStatMapview.getaMap().addPolyline(mPolyLineOption);
        }
    }


    /**
     * Bound here instead of with the other views; setDetail and saveData use them like any other
     * bound field.
     */
    @BindView(R.id.ghxmcj_xclscpc_lmxjcd_txt)
    EditText txtLmxjcd;
    @BindView(R.id.ghxmcj_xclscpc_sfjbcjtj_txt)
    EditText txtThjyy;

    /**
     * Only a click that reaches a TextView opens the picker, and the chosen "是" or "否" (yes or no)
     * is written back into that same view.
     */
    @OnClick({R.id.ghxmcj_xclscpc_sfbj_lin})
    public void sfOptions(View view) {
        if (view instanceof TextView) {
            showOptionsPick1((TextView) view);
        }
    }


    private void showOptionsPick1(TextView view1) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是", v -> {
            view1.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否", v -> {
            view1.setText("否");
            mCommonOptDialog.dismiss();
        }).show();
        initKeyBoardListener();
    }

    private void initKeyBoardListener() {
    }

    /**
     * Sets up the bottom sheet in pixels converted from dp: 70 dp minimum, an exit point at 250
     * dp, and a maximum offset of the screen height minus 300 dp. Example on a 2000 px screen at
     * density 3: minimum 210, exit 750, and maximum 2000 − 900 = 1100.
     */
    private void initScroll() {
        int height_all = ScreenUtils.getScreenHeight();
        int height50 = PxUtil.dip2px(getContext(), 50);
        int offset = PxUtil.dip2px(getContext(), 70);//最小
        int offset2 = PxUtil.dip2px(getContext(), 150);
        int offset3 = PxUtil.dip2px(getContext(), 250);//middle
        int offset4 = PxUtil.dip2px(getContext(), 300);
        int offset4_2 = height_all - offset4;//最大
        mScrollLayout.setMinOffset(offset);
        mScrollLayout.setMaxOffset(offset4_2);
        mScrollLayout.setExitOffset(offset3);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Negative progress fades the location button in, mapping the progress magnitude
                // to 0–255 and then stretching the range 160–255 to 0–255. Example: progress −0.8
                // gives cp 204, then (204 − 160) / 95 × 255 ≈ 118. Magnitudes up to about 0.63
                // leave the button invisible, and a magnitude of 1 or more makes it fully opaque.
                if (currentProgress < 0) {
                    float cp = Math.abs(currentProgress) * 255;
                    if (cp > 255) cp = 255;
                    else if (cp < 0) cp = 0;
                    float p = (cp - 160) / 95 * 255;
                    if (p < 0) p = 0;
                    else if (p > 255) p = 255;
                    diseaseStatMapview.setLocationBtnAlpha((int) p);
                }
            }

            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });
        // Opens the sheet and starts with its background and the location button fully
        // transparent; the button then appears only through the scroll listener above.
        mScrollLayout.setToOpen();
        //去地图Alpha
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);

    }

    /**
     * Registers locationListenerX once. The flag makes later calls, such as the one from
     * showSaveDialog, do nothing while tracking is already running.
     */
    private void startAndroidLocService() {
        if (!isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX, 2000, false, 0);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    /**
     * Stops the request only if this fragment started it, so onDestroy after saveData has already
     * stopped tracking does not stop it twice.
     */
    private void stopAndroidLocService() {
        if (isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            isStartPoiService = false;
        }
    }

    /**
     * Handles each fix in order: it seeds the reference position, updates the current converted
     * position, measures the distance from the previous raw fix and, while recording is on,
     * appends and draws a new track point. Example: fixes 400 m, 350 m and 300 m apart push
     * notice_dis to 1050, which passes 1000, so the counter resets to 0 and the width form dialog
     * opens.
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(android.location.Location location1) {
            if (location1 == null) {
                return;
            }
            double retLatitude = location1.getLatitude();
            double retLongitude = location1.getLongitude();

            // The first fix seeds the reference position, so its own measured distance below is 0,
            // but it is still recorded as the first track point.
            if (latitude == 0) {
                latitude = retLatitude;
                longitude = retLongitude;
            }

            // 实例化polylineOption对象，用于显示路线
            if (options == null) {
                options = new PolylineOptions();
                // 设置折线的宽度
                options.width(30);
            }

            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // nowLat and nowLong are inherited and hold the converted current position; they
            // update on every non-null fix, even while recording is off.
            Gps gps = PositionUtil.gps84_To_Gcj02(retLatitude, retLongitude);
            nowLat = gps.getWgLat();//经纬度
            nowLong = gps.getWgLon();

            // The first fix of the session sets the segment key if the switch has not already set
            // one, and clears the map view's cache.
            if (timeStamp == 0) {
                timeStamp = System.currentTimeMillis();
                if (diseaseStatMapview != null) diseaseStatMapview.clearCache();//清除上次地图缓存
            }
            // Only a positive longitude together with a positive stored latitude is measured and
            // recorded; other fixes still update the current position above.
            if (retLongitude > 0 && latitude > 0) {
                //处理定位数据

                float distance = GhxmcjXclScapCollectFragment.this.calculateDistanceWithLocationClass(latitude, longitude, retLatitude, retLongitude);//两者距离
                // The reference moves to this fix even while recording is off, so turning
                // recording back on does not count the gap travelled during the pause.
                latitude = retLatitude;
                longitude = retLongitude;

                // Distance was measured between raw fixes, but the stored point takes the
                // converted coordinates; tsp holds the capture time, and groupBy holds the segment
                // key that saveData groups by.
                GhxmGps xcgj = new GhxmGps();//巡查轨迹
                xcgj.setLat(gps.getWgLat());
                xcgj.setLon(gps.getWgLon());
                xcgj.setTsp(System.currentTimeMillis());
                xcgj.setGroupBy(timeStamp);

                if (isSaveGps) {
                    location += distance;
                    xcgjList.add(xcgj);
                    if (diseaseStatMapview != null) {
                        diseaseStatMapview.drawXcGljLine(xcgj);
                    }
                    notice_dis += distance;
                    // notice_dis is inherited; each time more than 1000 m has been recorded since
                    // the last reset, the width form dialog is shown with true as its last
                    // argument.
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
     * Accepts either stored track format by trying both parses. Nested JSON fails the flat parse
     * and flat JSON fails the nested one, and each failure is swallowed, so exactly one of them
     * draws. An empty array parses both ways but draws nothing.
     */
    private void drwaXcgjJsonArray(String xcgjJson) {

        try {
            List<List<GhxmGps>> xcgjLines = new Gson().fromJson(xcgjJson, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(xcgjLines)) {
                xcgjLines.forEach(xcgjLine -> {
                    diseaseStatMapview.drawXcGljLine(xcgjLine, true);
                });
            }
        } catch (Exception ex) {

        }
        try {
            List<GhxmGps> xcgjLines = new Gson().fromJson(xcgjJson, new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(xcgjLines)) {
                diseaseStatMapview.drawXcGljLine(xcgjLines, true);
            }
        } catch (Exception ex) {

        }

    }

    /**
     * Hands the current record to the base fragment.
     */
    @Override
    protected GhxmBase loadBaseData() {
        return ghxmhcGsd;
    }

    /**
     * Album picks start MediaChoseActivity with REQUEST_IMAGE_PICK, and the result comes back as
     * an ActivityResultEvent; camera shots go through WaterMarkTakePhotoFragment and come back in
     * onFragmentResult. Both paths route the photo by the imgType that was set before this call.
     */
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
        }).setOption1("拍照", v -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        }).show();
    }

    /**
     * Only the first selected path is used. It is compressed with a size argument of 500, and the
     * handler message with what == 100 carries the compressed file's path into addStepFiles. A
     * result code of 105 is only logged.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent activityResultEvent) {
        if (activityResultEvent.getResultCode() == Activity.RESULT_OK) {
            if (activityResultEvent.getRequestCode() == REQUEST_IMAGE_PICK) {
                ArrayList<String> mediaListName = activityResultEvent.getData().getStringArrayListExtra("data");
                if (mediaListName.size() > 0) {
                    String localPath = mediaListName.get(0);
                    BitmapCompressUtil.get().compressImgFile(getContext(), localPath, 500L, new Handler(msg -> {
                        if (msg.what == 100) {
                            String zipFile = (String) msg.obj;
                            List<String> stringList = new ArrayList<>();
                            stringList.add(zipFile);
                            addStepFiles(stringList);
                        }
                        return false;
                    }));
                }
            }
        } else if (activityResultEvent.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Camera results with request code 913 carry the photo path in "mediaPath". The photo is
        // copied to the gallery only when it decodes, but it is added to the current grid even if
        // decoding fails.
        if (requestCode == 913 && data != null && data.hasExtra("mediaPath")) {
            String mediaPath = data.getStringExtra("mediaPath");
            Bitmap bitmap = BitmapFactory.decodeFile(mediaPath);
            if (bitmap != null) {
                ToolKits.saveBmp2Gallery(getContext(), bitmap);
            }
            ArrayList<String> stringList = new ArrayList<>();
            stringList.add(mediaPath);
            addStepFiles(stringList);
        }
    }

    /**
     * Returns the approximate distance in metres that Location.distanceBetween writes into
     * results[0]; the location listener passes it raw fixes.
     */
    public float calculateDistanceWithLocationClass(double latitude1, double longitude1, double latitude2, double longitude2) {
        float[] results = new float[1];
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
        return results[0];
    }

    /**
     * Both choices reset shFlag to 0. The local option calls saveData(true), which skips
     * validation, marks the record with updateFlag 10 and writes only to the database; the server
     * option validates and uploads.
     */
    @OnClick({R.id.ghxmcj_xclscpc_zancun_btn})
    public void zancunClick(View view) {

        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog
                .setOption1("暂存本地(无网络)", v -> {
                    ghxmhcGsd.setShFlag(0);
                    saveData(true);
                    mCommonOptDialog.dismiss();
                }).setOption2("暂存服务器", v -> {
            // Both saves keep shFlag 0, so the record stays editable.
            ghxmhcGsd.setShFlag(0);
            saveData(false);
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * An upload needs at least one start-point photo (grid 1) and one end-point photo (grid 2).
     * Once confirmed, shFlag becomes 1 before saveData, so the stored or uploaded record opens
     * read-only afterwards.
     */
    @OnClick({R.id.ghxmcj_xclscpc_save_btn})
    public void saveClick(View view) {

        if (ghxmhcGsd == null) {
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

        SureCancelDialog mySureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        mySureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否保存?")
                .setOnSureClickListener(view1 -> {

                    mySureCancelDialog.dismiss();
                    ghxmhcGsd.setShFlag(1);
                    saveData(false);
                });
        mySureCancelDialog.show();
    }

    /**
     * Sums the four width-class fields, counting empty ones as 0, and writes the total into
     * txtCjlc. Example: "1.5", "", "2" and "0.5" give 4.0. Any unparsable value aborts the whole
     * update and leaves the previous total in place.
     */
    private void calculateTotalMileage() {
        try {
            double total;

            String km35Str = txt35.getText().toString().trim();
            total = TextUtils.isEmpty(km35Str) ? 0 : Double.parseDouble(km35Str);

            String km6Str = txt6.getText().toString().trim();
            if (!TextUtils.isEmpty(km6Str)) total += Double.parseDouble(km6Str);

            String km65Str = txt65.getText().toString().trim();
            if (!TextUtils.isEmpty(km65Str)) total += Double.parseDouble(km65Str);

            String sjysStr = txtSjys.getText().toString().trim();
            if (!TextUtils.isEmpty(sjysStr)) total += Double.parseDouble(sjysStr);

            txtCjlc.setText(String.valueOf(total));
        } catch (NumberFormatException e) {
            Log.e("XCLSCPC", "里程计算格式错误", e);
        }
    }


    /**
     * Empty fields pass. Non-empty ones must satisfy NumberUtil.isNumber; they are checked in form
     * order, and the first failure shows its own message and stops. Only uploads run this check.
     */
    private boolean checkData() {

        if (!TextUtils.isEmpty(txtCjlc.getText().toString()) && !NumberUtil.isNumber(txtCjlc.getText().toString())) {
            MyToastUtil.showShort(getContext(), "采集里程格式错误，请重新输入");
            return false;
        }
        if (!TextUtils.isEmpty(txt35.getText().toString()) && !NumberUtil.isNumber(txt35.getText().toString())) {
            MyToastUtil.showShort(getContext(), "等外路（路面宽度<3.5m/非硬化路面）或无路 格式错误，请重新输入");
            return false;
        }
        if (!TextUtils.isEmpty(txt6.getText().toString()) && !NumberUtil.isNumber(txt6.getText().toString())) {
            MyToastUtil.showShort(getContext(), "3.5m≤路面宽度<6m（四级单车道）格式错误，请重新输入");
            return false;
        }
        if (!TextUtils.isEmpty(txt65.getText().toString()) && !NumberUtil.isNumber(txt65.getText().toString())) {
            MyToastUtil.showShort(getContext(), "6m≤路面宽度<6.5m（四级双车道）格式错误，请重新输入");
            return false;
        }
        if (!TextUtils.isEmpty(txtSjys.getText().toString()) && !NumberUtil.isNumber(txtSjys.getText().toString())) {
            MyToastUtil.showShort(getContext(), "6.5m≤路面宽度（三级及以上）格式错误，请重新输入");
            return false;
        }

        return true;
    }

    /**
     * 读取editText中的数值，为空或格式错误时返回0
     */
    private Double getDoubleValueFromEditText(EditText editText) {
        // 检查 EditText 是否为 null
        if (editText == null) {
            return 0d;
        }

        // 检查 getText() 返回的 Editable 对象是否为空
        if (TextUtils.isEmpty(editText.getText())) {
            return 0d;
        }

        // Example: " 2.5 " becomes 2.5, "1e3" becomes 1000.0 and "abc" becomes 0.
        try {
            // 获取并处理字符串（去除前后空白）
            String text = editText.getText().toString().trim();
            // 检查字符串是否不为空字符串
            if (!text.isEmpty()) {
                return Double.parseDouble(text);
            } else {
                return 0d;
            }
        } catch (NumberFormatException e) {
            // 如果字符串不是有效的double类型，返回0
            return 0d;
        }
    }

    /**
     * Sequence: validate (uploads only), show the loading dialog, stop tracking, copy the form,
     * the capture user, the capture time, the photos and the grouped track into the record, then
     * either store it locally or upload it.
     */
    private void saveData(boolean isZanCun) {
        if (!isZanCun) {
            if (!checkData()) return;
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();

        // Tracking stops before the record is written, so no fixes are added once saving begins.
        // showSaveDialog restarts it when the upload does not go through.
        stopAndroidLocService();

        //巡查公里数据
        ghxmhcGsd.setTrackCollectionCondition(txtThjyy.getText().toString());
        // Numeric fields go through getDoubleValueFromEditText, so an empty mileage is stored as 0
        // rather than null.
        ghxmhcGsd.setConstructionProgress(txtXmxctjqk.getText().toString());
        ghxmhcGsd.setTotalSummary(getDoubleValueFromEditText(txtCjlc));
        ghxmhcGsd.setLowGradeRoadMileage(getDoubleValueFromEditText(txt35));
        ghxmhcGsd.setSingleLaneMileage(getDoubleValueFromEditText(txt6));
        ghxmhcGsd.setDoubleLaneMileage(getDoubleValueFromEditText(txt65));
        ghxmhcGsd.setThirdGradePlusMileage2(getDoubleValueFromEditText(txtSjys));

        ghxmhcGsd.setTrackConsistency(txtJsgj.getText().toString());
        ghxmhcGsd.setPavementCondition(txtLmxjcd.getText().toString());
        ghxmhcGsd.setSiteProblems(txtCzwt.getText().toString());
        ghxmhcGsd.setSuggestions(txtJyyj.getText().toString());
        ghxmhcGsd.setNotes(txtNote.getText().toString());

        // updateFlag is set only for a local temporary save; an upload leaves it unchanged, and
        // showSaveDialog sets it to 2 when a failed upload is kept locally.
        if (isZanCun) {
            ghxmhcGsd.setUpdateFlag(10);//本地暂存
        }
        // When no cached user exists, the fallback is a fresh CimsUser, whose id and nickname are
        // then copied as they are.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        ghxmhcGsd.setCjrId(cimsUser.getUId());
        ghxmhcGsd.setCjrName(cimsUser.getuNickname());
        // This local variable shadows the segment-key field; it holds the formatted capture time,
        // and the field keeps the track segment key.
        String timeStamp = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        ghxmhcGsd.setCjTime(timeStamp);

        // Photos are merged in grid order 1, 2, 3, and each item keeps its imageType, so
        // initContent can split the combined list back into the same grids.
        List<RiskCheckFileVo> qdzpFiles = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> zdzpFiles = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> qtzpFiles = mAppendAdapter3.getDatas();
        List<RiskCheckFileVo> allPicList = new ArrayList<>();
        allPicList.addAll(qdzpFiles);
        allPicList.addAll(zdzpFiles);
        allPicList.addAll(qtzpFiles);
        String allPicJsonStr = new Gson().toJson(allPicList);
        ghxmhcGsd.setAllPicListJsonStr(allPicJsonStr);

        // Points are grouped by segment key into one list per recording period.
        // Collectors.groupingBy gives no ordering by key, so the order of the segments in the JSON
        // is not tied to time, while the points inside each segment keep their recorded order.
        if (xcgjList.size() > 0) {
            Map<Long, List<GhxmGps>> groupedByTsp = xcgjList.stream().collect(Collectors.groupingBy(GhxmGps::getGroupBy));
            List<List<GhxmGps>> groupedList = new ArrayList<>();
            groupedByTsp.forEach((tsp, points) -> {
                groupedList.add(points);
            });
            String json = new Gson().toJson(groupedList);
            ghxmhcGsd.setXcgjJson(json);
        }

        if (isZanCun) {
            doSave();
        } else {
            // Without a connection the upload is not attempted, and the prompt to keep the record
            // locally appears straight away.
            if (NetworkUtils.isHaveInternet()) {
                GhxmhcXclScapUploadUtils.getInstance().startUploadV2(getContext(), ghxmhcGsd, new GhxmhcXclScapUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        isSave = true;
                        // After a successful upload the local copy with this xclId is deleted,
                        // with errors ignored, listeners are told through UpdateYhxcLocalEvent,
                        // and the fragment closes.
                        if (!isZanCun) {
                            try {
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFirst26.class).executeSql("delete from ghxmhc_xcl_first_26 where xclId ='" + String.valueOf(ghxmhcGsd.getXclId()).replace("'", "''") + "'");
                            } catch (Exception ex) {
                            }
                        }
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        GhxmcjXclScapCollectFragment.this.back();
                    }

                    @Override
                    public void OnError(String err) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // The error text from the upload helper is appended to the failure toast
                        // before the keep-locally prompt.
                        Toast.makeText(GhxmcjXclScapCollectFragment.this.getContext(), "保存失败" + err, Toast.LENGTH_SHORT).show();
                        showSaveDialog();
                    }
                });
            } else {
                showSaveDialog();
            }
        }

    }

    /**
     * Dismisses the loading dialog and offers to keep the record as pending. Confirming stores it
     * with updateFlag 2 through doSave; cancelling leaves the form open, with tracking already
     * running again.
     */
    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        startAndroidLocService();
        SureCancelDialog mySureCancelDialog = new SureCancelDialog(GhxmcjXclScapCollectFragment.this.getContext(), R.style.Custom_share_Dialog);
        mySureCancelDialog.setTitle("上传失败").setTxtSure("确定").setContent("请确认是否暂存，数据将保存在待上传中?")
                .setOnSureClickListener(view -> {
                    mySureCancelDialog.dismiss();
                    ghxmhcGsd.setUpdateFlag(2);
                    GhxmcjXclScapCollectFragment.this.doSave();
                });
        mySureCancelDialog.show();
    }

    /**
     * On a new thread it deletes any row with the same xclId and then inserts the record, so
     * repeated saves replace the row instead of duplicating it. A null xclId skips the delete. The
     * insert result is passed to the main thread as text.
     */
    private void doSave() {
        Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
            DBService dbservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFirst26.class);
            String bridgeErrId = ghxmhcGsd.getXclId();
            if (bridgeErrId != null) {
                dbservice.executeSql("delete from ghxmhc_xcl_first_26 where  xclId = '" + bridgeErrId.replace("'", "''") + "'");
            }
            emitter.onNext("" + dbservice.insert(ghxmhcGsd));

        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((String value) -> {
                    //then执行在主线程UI操作
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // Only the insert result "1" counts as success. super.onBackPressed skips this
                    // class's exit prompt, which isSave would skip in any case.
                    if (StrUtil.equals("1", value)) {
                        Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        isSave = true;
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        GhxmcjXclScapCollectFragment.super.onBackPressed();
                    } else {
                        Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                    Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                }, (Throwable e) -> {
                    e.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // A thrown error, including one from the delete, ends up here; the record
                    // stays in memory and the form stays open.
                    Toast.makeText(getContext(), "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                });

    }

    /**
     * Stores the extension info list as JSON on the record and persists it with the same
     * delete-then-insert on a new thread. Completion dismisses the loading and width form dialogs
     * without checking the insert result; only a thrown error shows a failure toast.
     */
    @Override
    protected void saveOrUpdateExtInfo(List<ExtInfoVo> extInfoList) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("")
                .create();
        tipDialog.show();
        String json = new Gson().toJson(extInfoList);
        ghxmhcGsd.setExtInfos(json);
        Observable.create((ObservableEmitter<String> emitter) -> {
            DBService dbservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFirst26.class);
            String bridgeErrId = ghxmhcGsd.getXclId();
            if (bridgeErrId != null) {
                dbservice.executeSql("delete from ghxmhc_xcl_first_26 where  xclId = '" + bridgeErrId.replace("'", "''") + "'");
            }
            emitter.onNext("" + dbservice.insert(ghxmhcGsd));

        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((String value) -> {
                    //then执行在主线程UI操作
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (widthFormDialog != null && widthFormDialog.isShowing()) {
                        widthFormDialog.dismiss();
                    }
                }, (Throwable e) -> {
                    e.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }


    /**
     * Asks for confirmation before leaving unless isSave is set; cancelling does nothing and keeps
     * the form open.
     */
    @Override
    protected void onBackPressed() {
        if (!isSave) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog
                    .setTitle("退出采集界面")
                    .setTxtSure("确定").setTxtCancel("取消").setContent("请确认是否退出采集界面？")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        GhxmcjXclScapCollectFragment.super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {
                    })
                    .show();
        } else {
            GhxmcjXclScapCollectFragment.super.onBackPressed();
        }
    }

    /**
     * Wraps each path as a photo item tagged with the current imgType, a fixed description and the
     * last raw position rounded to six decimals (for example 30.1234567 becomes 30.123457). Types
     * 1 to 3 go to their grids and update the empty hints. Type 99 shows the width form dialog and
     * hands it the items when that dialog exists; any other type drops them.
     */
    public void addStepFiles(List<String> stepFiles) {
        List<RiskCheckFileVo> riskCheckFileVos = new ArrayList<>();
        for (int i = 0; i < stepFiles.size(); i++) {
            RiskCheckFileVo riskCheckFileVo = new RiskCheckFileVo();
            riskCheckFileVo.setImageType(imgType);
            riskCheckFileVo.setImageTypeDesc("普通国省道养护工程");
            riskCheckFileVo.setLocalFilePath(stepFiles.get(i));
            riskCheckFileVo.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            riskCheckFileVo.setLongitude(NumberUtil.round(longitude, 6).doubleValue());
            riskCheckFileVos.add(riskCheckFileVo);
        }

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
            case 99:
                if (widthFormDialog != null) {
                    widthFormDialog.show();
                    widthFormDialog.addStepFiles(riskCheckFileVos);
                }
                break;
        }
    }


    /**
     * Forwards the resume to the map view, which needs its own lifecycle calls.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    /**
     * Forwards the pause to the map view after the fragment itself pauses.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }


    /**
     * Removes the keyboard listener if one was set, destroys the map view and stops the location
     * request, so no fixes reach a destroyed fragment.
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
     * Returns the recorded distance in metres accumulated by the location listener.
     */
    @Override
    public double getCurrentMileage() {
        return location;
    }

    /**
     * Opens the detail view for the record as it is in memory, including edits that have not been
     * saved yet.
     */
    @OnClick({R.id.ghxmcj_xclscpc_detail_btn})
    public void toLocx() {
        GhxmcjXclScapDetailFragment.sGhxmcjDetailFragment(this, ghxmhcGsd);
    }

    /**
     * Navigates to the record's first point. The stored coordinates are converted with
     * gps84_To_Gcj02 and passed as strings, and an option is offered only for each navigation app
     * found installed; with neither installed only a toast is shown. A missing point or coordinate
     * shows the no-data message.
     */
    @OnClick(R.id.ghxmcj_xclscpc_daohang_btn)
    public void toLoc() {

        GhxmGps startPoint = ghxmhcGsd.getFirstPoint();
        if (startPoint == null) {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }

        Double latitude1 = startPoint.getLat();
        Double longitude1 = startPoint.getLon();
        if (latitude1 != null && longitude1 != null) {
            Gps gps2 = PositionUtil.gps84_To_Gcj02(latitude1, longitude1);
            String longitude = "" + gps2.getWgLon();
            String latitude = "" + gps2.getWgLat();

            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            boolean hasBslMap = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean hasGdMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
            if (hasBslMap) {
                mCommonOptDialog.setOption1("百度地图", v -> {
                    DaoHangUtils.goToBMap(getContext(), latitude, longitude, "桥梁点位");
                    mCommonOptDialog.dismiss();
                });
            }
            if (hasGdMap) {
                mCommonOptDialog.setOption2("高德地图", v -> {
                    DaoHangUtils.goToGaoDeMap(getContext(), latitude, longitude, "桥梁点位");
                    mCommonOptDialog.dismiss();
                });
            }

            if (hasBslMap || hasGdMap) {
                mCommonOptDialog.show();
            } else {
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
            }
        } else {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
        }
    }

    /**
     * Opens the width form dialog on demand with false as its last argument; the location listener
     * opens the same dialog with true after each 1000 m recorded.
     */
    @OnClick(R.id.ghxmcj_xclscpc_cjkw_btn)
    public void cjkw(View view) {
        showWidthDialog(ghxmhcGsd, null, false);
    }

}
