/*
 * Runs a collection screen for one GhxmhcGsd record, combining an editable form, three photo
 * groups and a map that shows stored and live GPS tracks. initContent takes the record from the
 * arguments and, for a draft (shFlag 0), replaces it with the database copy. It fills the form
 * through setDetail, wires the three image adapters and, for editable records, starts a location
 * feed; locationListenerX appends each point to xcgjList and adds to a running distance. Photos
 * come from the picker activity via ActivityResultEvent or from the watermark camera via
 * onFragmentResult, and addStepFiles routes them by imgType. saveData copies the form back into
 * the record, merges photos, groups track points into JSON, then stores locally through doSave or
 * uploads, falling back to showSaveDialog.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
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
import com.elbetra.feature.roadproject.entity.GhxmGps;
import com.elbetra.feature.roadproject.entity.GhxmhcGsd;
import com.elbetra.feature.gfxmcj.utils.GhxmhcUploadUtils;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The record is editable only when shFlag equals 0; any other value, null included, hides both
 * save buttons, disables adding photos and skips the location feed.
 */
public class GhxmcjGsdCollectFragment extends BaseQMUIFragment {

    @BindView(R.id.ghxmcj_title_bar)
    GhxmcjTitleBarView gljTitleBarView;

    @BindView(R.id.ghxmcj_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;

    @BindView(R.id.ghxmcj_main_linear)
    LinearLayout mainLinear;

    @BindView(R.id.ghxmcj_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;

    @BindView(R.id.ghxmcj_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;

    @BindView(R.id.ghxmcj_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;

    @BindView(R.id.ghxmcj_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    @BindView(R.id.ghxmcj_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    @BindView(R.id.ghxmcj_append_attach_gridview_3)
    RecyclerView mAppendGridView3;

    @BindView(R.id.ghxmcj_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;
    @BindView(R.id.ghxmcj_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;
    @BindView(R.id.ghxmcj_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;

    @BindView(R.id.ghxmcj_collect_save_btn)
    TextView mbtnSave;

    @BindView(R.id.ghxmcj_collect_zancun_btn)
    TextView mbtnZancun;

    @BindView(R.id.ghxmcj_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.ghxmcj_mlxcl_clear_guiji)
    TextView clearGuiji;
    @BindView(R.id.switch_record_gps)
    Switch switch_record_gps;

    @BindView(R.id.ghxmcj_collect_sffq_txt)
    TextView txtSffq;
    @BindView(R.id.ghxmcj_collect_sfkg_txt)
    TextView txtSfkg;

    @BindView(R.id.ghxmcj_collect_sjjsdd_txt)
    EditText txtSjjsdd;
    @BindView(R.id.ghxmcj_collect_sfsjxjsd_txt)
    EditText txtSfsjxjsd;
    @BindView(R.id.ghxmcj_collect_xjsdjz_txt)
    EditText txtXjsdjz;
    @BindView(R.id.ghxmcj_collect_tdqjsjz_txt)
    EditText txtTdqjsjz;
    @BindView(R.id.ghxmcj_collect_ljjclj_txt)
    EditText txtLjjclj;
    @BindView(R.id.ghxmcj_collect_jcljcjgj_txt)
    EditText txtJcljcjgj;
    @BindView(R.id.ghxmcj_collect_ljjclm_txt)
    EditText txtLjjclm;
    @BindView(R.id.ghxmcj_collect_jclmcjgj_txt)
    EditText txtJclmcjgj;
    @BindView(R.id.ghxmcj_collect_gcjl_txt)
    EditText txtGcjl;
    @BindView(R.id.ghxmcj_collect_ljzc_txt)
    EditText txtLjzc;
    @BindView(R.id.ghxmcj_collect_tgldzh_txt)
    EditText txtTgldzh;
    @BindView(R.id.ghxmcj_collect_tgyy_txt)
    EditText txtTgyy;
    @BindView(R.id.ghxmcj_collect_wkgldzh_txt)
    EditText txtWkgldzh;
    @BindView(R.id.ghxmcj_collect_wkgyy_txt)
    EditText txtWkgyy;
    @BindView(R.id.ghxmcj_collect_qtsgjd_txt)
    EditText txtQtsgjd;
    @BindView(R.id.ghxmcj_collect_wtjl_txt)
    EditText txtWtjl;
    /**
     * Record being shown or edited; initContent creates a fresh one when none was passed, so it is
     * non-null once initContent has run.
     */
    private GhxmhcGsd ghxmhcGsd;
    /**
     * Selects the photo group (1, 2 or 3) that the next picked or captured image joins. It must be
     * set before showChooseImgDialog because the image comes back later, asynchronously, and
     * addStepFiles reads it then.
     */
    private int imgType;
    private QMUITipDialog tipDialog;
    private boolean isEdit = false;
    private boolean isStartPoiService = false;
    private boolean isOnLocationReq = false;
    /**
     * Points kept for saving: those loaded from getXcgjListAll for an editable record, plus every
     * fix recorded in this session while isSaveGps is true.
     */
    private List<GhxmGps> xcgjList = new ArrayList<>();
    /**
     * Group key stamped on each recorded point; 0 means no segment has started yet. The first fix,
     * and each time the switch is turned back on, sets a new value, so every recording period is
     * saved as its own polyline.
     */
    private long timeStamp = 0;
    /**
     * When false, fixes still update latitude and longitude, but they are neither recorded nor
     * added to the distance.
     */
    private boolean isSaveGps = true;

    /**
     * Sound selectors for playNotice; each picks a different asset file.
     */
    private static final int NoticeType_CJZP = 1;
    private static final int NoticeType_END = 2;
    private static final int NoticeType_START = 3;

    // 图片选择模式
    public static final int REQUEST_IMAGE_PICK = 52211;
    public static final int REQUEST_IMAGE_TAKE = 10301;
    /**
     * Adapter 1 holds imageType 1 photos, adapter 2 type 2 and adapter 3 type 3; initContent
     * splits stored photos by that type and saveData joins them back in this order.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;
    private CommonOptionsDialog mPicDialog;
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * True once the record is saved, or when it was opened with a non-zero shFlag; while true,
     * back navigation leaves without asking.
     */
    private boolean isSave;
    private SureCancelDialog sureCancelDialog;
    private PolylineOptions options;
    /**
     * Last raw position from the location feed, not converted; 0 means no fix yet. It feeds the
     * distance calculation and the coordinates attached to new photos.
     */
    private double latitude;
    private double longitude;
    private MediaPlayer mediaPlayer;
    /**
     * Running track distance in metres, seeded by setDetail from getLjcjljZjh() times 1000. For
     * example, a stored 1.25 becomes 1250, and a 35 m step makes 1285, shown as "1.285".
     */
    private float location;
    private SoftKeyBoardListener softKeyBoardListener;

    public GhxmcjGsdCollectFragment() {
    }

    /**
     * 开启巡查页面
     *
     * @param baseQMUIFragment
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment baseQMUIFragment, GhxmhcGsd ghxmhcGsd) {
        // The record travels as a Serializable under "ghxmhcGsd"; a null record leaves the bundle
        // empty, and initContent then starts a new one.
        Bundle bundle = new Bundle();
        if (ghxmhcGsd != null) {
            bundle.putSerializable("ghxmhcGsd", ghxmhcGsd);
        }
        GhxmcjGsdCollectFragment xcActivity = new GhxmcjGsdCollectFragment();
        xcActivity.setArguments(bundle);
        baseQMUIFragment.startFragment(xcActivity);
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_collect, null);
        return view;
    }

    @Override
    protected void initContent() {

        // The argument is present only when the caller passed a record; otherwise the form stays
        // empty and a new record is created further down.
        if (getArguments() != null && getArguments().containsKey("ghxmhcGsd")) {
            ghxmhcGsd = (GhxmhcGsd) getArguments().getSerializable("ghxmhcGsd");
            // With shFlag 0 the record is a local draft, so the row with the same gsdId is
            // reloaded from the database; if several rows match, the last one wins. Any exception
            // during the query leaves the passed record in place.
            if (ghxmhcGsd.getShFlag() != null) {
                if (ghxmhcGsd.getShFlag().intValue() == 0) {
                    try {
                        DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd.class);
                        List<GhxmhcGsd> ghxmhcGsds = dataBase.queryAllData();
                        ghxmhcGsds.forEach(obj -> {
                            if (obj.getGsdId().equals(ghxmhcGsd.getGsdId())) {
                                ghxmhcGsd = obj;
                            }
                        });
                    } catch (Exception e) {

                    }
                } else {
                    // A non-zero flag means the record was already submitted, so leaving needs no
                    // confirmation.
                    isSave = true;
                }
            }
            // Form fields are filled only for a passed record; a new record keeps the empty
            // layout.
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
        // The map view has its own lifecycle; onCreate here is paired with the calls in onResume,
        // onPause and onDestroy below.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();
        // 60 dp converted to pixels lifts the map's location button clear of the bottom panel.
        int dip2px = PxUtil.dip2px(getContext(), 60);
        diseaseStatMapview.setLocationBtnBottomHeight(dip2px);
        initScroll();

        if (ghxmhcGsd == null) {
            ghxmhcGsd = new GhxmhcGsd();
            ghxmhcGsd.setShFlag(0);
        }
        // Only editable records start location tracking; submitted ones lose the save and draft
        // buttons.
        if (Integer.valueOf(0).equals(ghxmhcGsd.getShFlag())) {
            startAndroidLocService();
        } else {
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }

        // Setting a listener makes the panel clickable, so taps on it are consumed instead of
        // reaching views beneath.
        mainLinear.setOnClickListener(v -> {

        });

        /*************************** 相关图片上传 begin *********************************/
        txtAddImg1.setOnClickListener(v -> {
            // 显示文件选择对话框
            imgType = 1;
            showChooseImgDialog();
        });
        // The adapter starts with no data and caps each group at 9 images; add and delete controls
        // appear only for editable records.
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(Integer.valueOf(0).equals(ghxmhcGsd.getShFlag()), false);

        txtAddImg1.setOnClickListener(v -> {
            // 显示文件选择对话框
            imgType = 1;
            showChooseImgDialog();
        });

        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo entity, View view, int position) {
                // The trailing cell is the add button: it is the last item, below the cap, and
                // shown only when adding is enabled. With 3 photos and the add cell, getItemCount
                // is 4, so position 3 opens the chooser and positions 0 to 2 open the preview.
                if (position < mAppendAdapter1.getMAX_IMG_COUNT() && position == (mAppendAdapter1.getItemCount() - 1) && mAppendAdapter1.isShowAddBtn()) {
                    // 显示文件选择对话框
                    imgType = 1;
                    showChooseImgDialog();
                } else { // 预览图片
                    // The preview gets every path in the group and starts at the tapped position,
                    // so the index matches the adapter's order.
                    List<String> urlList = mAppendAdapter1.getDatas().stream().map(riskCheckFileVo -> riskCheckFileVo.getPath()).collect(Collectors.toList());
                    ArrayList<String> urls = new ArrayList<>();
                    urls.addAll(urlList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjGsdCollectFragment.this, null, urls, position);
                }
            }

            @Override
            public void onDeleteClick(final RiskCheckFileVo entity, final int position) {
                // 移除之前再次进行提示
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                // The photo is removed only after the user confirms, and the empty-group label is
                // refreshed from the remaining count.
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    dialog.dismiss();
                    List<RiskCheckFileVo> temp = new ArrayList<>();
                    temp.add(entity);
                    mAppendAdapter1.removeData(temp);
                    mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                dialog.show();
            }
        });

        CustomGridLayoutManager mAppendManager1 =
                new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(mAppendManager1);
        mAppendGridView1.setAdapter(mAppendAdapter1);
        // post runs after layout, when the grid's width has been measured. By then adapters 2 and
        // 3 already exist, since they are created further down in this same method, and all three
        // get the same width.
        mAppendGridView1.post(() -> {
            int width = mAppendGridView1.getWidth();
            if (width > 0) {
                width -= 2 * 0 * ScreenUtils.getScreenDensity();
                mAppendAdapter1.setWidth(width);
                mAppendAdapter2.setWidth(width);
                mAppendAdapter3.setWidth(width);
            }
        });

        // Group 2 is configured like group 1: same cap, delete prompt and editable-only add and
        // delete controls.
        mAppendAdapter2 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(Integer.valueOf(0).equals(ghxmhcGsd.getShFlag()), false);

        txtAddImg2.setOnClickListener(v -> {
            // 显示文件选择对话框
            imgType = 2;
            showChooseImgDialog();
        });

        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo entity, View view, int position) {
                // Same add-cell test as group 1, applied to this group's adapter.
                if (position < mAppendAdapter2.getMAX_IMG_COUNT() && position == (mAppendAdapter2.getItemCount() - 1) && mAppendAdapter2.isShowAddBtn()) {
                    // 显示文件选择对话框
                    imgType = 2;
                    showChooseImgDialog();
                } else { // 预览图片
                    List<String> urlList = mAppendAdapter2.getDatas().stream().map(riskCheckFileVo -> riskCheckFileVo.getPath()).collect(Collectors.toList());
                    ArrayList<String> urls = new ArrayList<>();
                    urls.addAll(urlList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjGsdCollectFragment.this, null, urls, position);

                }
            }

            @Override
            public void onDeleteClick(final RiskCheckFileVo entity, final int position) {
                // 移除之前再次进行提示
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    dialog.dismiss();
                    List<RiskCheckFileVo> temp = new ArrayList<>();
                    temp.add(entity);
                    mAppendAdapter2.removeData(temp);
                    mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                dialog.show();
            }
        });

        CustomGridLayoutManager mAppendManager2 =
                new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(mAppendManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);

        // Group 3 follows the same setup; saveClick does not require it.
        mAppendAdapter3 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(Integer.valueOf(0).equals(ghxmhcGsd.getShFlag()), false);

        txtAddImg3.setOnClickListener(v -> {
            // 显示文件选择对话框
            imgType = 3;
            showChooseImgDialog();
        });

        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo entity, View view, int position) {
                // Same add-cell test as group 1, applied to the third adapter.
                if (position < mAppendAdapter3.getMAX_IMG_COUNT() && position == (mAppendAdapter3.getItemCount() - 1) && mAppendAdapter3.isShowAddBtn()) {
                    // 显示文件选择对话框
                    imgType = 3;
                    showChooseImgDialog();
                } else { // 预览图片
                    List<String> urlList = mAppendAdapter3.getDatas().stream().map(riskCheckFileVo -> riskCheckFileVo.getPath()).collect(Collectors.toList());
                    ArrayList<String> urls = new ArrayList<>();
                    urls.addAll(urlList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjGsdCollectFragment.this, null, urls, position);
                }
            }

            @Override
            public void onDeleteClick(final RiskCheckFileVo entity, final int position) {
                // 移除之前再次进行提示
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    dialog.dismiss();
                    List<RiskCheckFileVo> temp = new ArrayList<>();
                    temp.add(entity);
                    mAppendAdapter3.removeData(temp);
                    mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                dialog.show();
            }
        });

        CustomGridLayoutManager mAppendManager3 =
                new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(mAppendManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);


        // 附件显示, 加载之前数据
        Gson gson = new Gson();
        // When the combined list exists, it is split by imageType into the three groups; otherwise
        // the older per-group JSON fields are read one by one, and each field may be absent.
        if (ghxmhcGsd.getAllPicListJsonStr() != null) {
            List<RiskCheckFileVo> allPicList = gson.fromJson(ghxmhcGsd.getAllPicListJsonStr(), new TypeToken<List<RiskCheckFileVo>>() {
            }.getType());
            List<RiskCheckFileVo> qdzp = allPicList.stream().filter(riskCheckFileVo -> (riskCheckFileVo.getImageType() == 1)).collect(Collectors.toList());
            mAppendAdapter1.addData(qdzp);
            List<RiskCheckFileVo> zdzp = allPicList.stream().filter(riskCheckFileVo -> (riskCheckFileVo.getImageType() == 2)).collect(Collectors.toList());
            mAppendAdapter2.addData(zdzp);
            List<RiskCheckFileVo> qtpz = allPicList.stream().filter(riskCheckFileVo -> (riskCheckFileVo.getImageType() == 3)).collect(Collectors.toList());
            mAppendAdapter3.addData(qtpz);
        } else {
            if (ghxmhcGsd.getQdzpJson() != null) {
                List<RiskCheckFileVo> qdzp = gson.fromJson(ghxmhcGsd.getQdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter1.addData(qdzp);
            }

            if (ghxmhcGsd.getZdzpJson() != null) {
                List<RiskCheckFileVo> zdzp = gson.fromJson(ghxmhcGsd.getZdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter2.addData(zdzp);
            }

            if (ghxmhcGsd.getQtzpJson() != null) {
                List<RiskCheckFileVo> qtpz = gson.fromJson(ghxmhcGsd.getQtzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter3.addData(qtpz);
            }
        }


        // Each empty-group label shows only while its adapter holds no photo.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        /*************************** 相关图片上传 end *********************************/
        if (mAppendAdapter1.getDatas().size() == 0) {
            if (Integer.valueOf(0).equals(ghxmhcGsd.getShFlag())) {
                playNotice(NoticeType_START);
                imgType = 1;
                showChooseImgDialog();
            }
        }
        // cstjJson holds a reference route, drawn under the track when present.
        if (ghxmhcGsd.getCstjJson() != null) {
            drawGljLine();
        }

        if (ghxmhcGsd.getXcgjJson() != null) {
            // A submitted record (shFlag 1) only displays its track, so the recording switch and
            // clear control are hidden. Editable records instead copy the stored points into
            // xcgjList, so the next save keeps them.
            if (Integer.valueOf(1).equals(ghxmhcGsd.getShFlag())) {
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            } else {
                xcgjList.addAll(ghxmhcGsd.getXcgjListAll());
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
            }
        }

        switch_record_gps.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed filters out changes made by code, so only a user toggle counts; turning
            // recording on starts a new group key and clears the map view's cache.
            if (buttonView.isPressed()) {
                isSaveGps = isChecked;
                if (isChecked) {
                    timeStamp = System.currentTimeMillis();
                    diseaseStatMapview.clearCache();
                }
            }
        });

        clearGuiji.setOnClickListener(v -> {
            // Clearing writes an empty JSON array into xcgjJson and empties xcgjList. saveData
            // rewrites xcgjJson only when new points exist, so the empty array stays unless
            // recording resumes. The reference route is redrawn because clearing the map removes
            // every overlay.
            List<ArrayList<GhxmGps>> newXcgjList = new ArrayList<>();
            ghxmhcGsd.setXcgjJson(new Gson().toJson(newXcgjList));
            xcgjList.clear();
            diseaseStatMapview.getaMap().clear();
            if (ghxmhcGsd.getCstjJson() != null) {
                drawGljLine();
            }
            MyToastUtil.showShort(getContext(), "清理成功");
        });
    }


    /**
     * 回显数据
     */
    private void setDetail() {

        // The yes/no and text fields are copied as stored; the numeric getters are turned into
        // text through string concatenation.
        txtSfkg.setText(ghxmhcGsd.getSfkg());
        txtSffq.setText(ghxmhcGsd.getSffqfd());
        txtSjjsdd.setText(ghxmhcGsd.getSjjsdd());
        txtSfsjxjsd.setText(ghxmhcGsd.getSfxjtdq());
        txtXjsdjz.setText(ghxmhcGsd.getXjsdJzqk());
        txtTdqjsjz.setText(ghxmhcGsd.getTdqJzqk());

        txtLjjclj.setText("" + ghxmhcGsd.getLjcjlj());
        txtJcljcjgj.setText("" + ghxmhcGsd.getLjcjljZjh());
        txtLjjclm.setText("" + ghxmhcGsd.getLjcjlm());
        txtJclmcjgj.setText("" + ghxmhcGsd.getLjcjlmZjh());
        txtGcjl.setText("" + ghxmhcGsd.getGcjlWctz());
        txtLjzc.setText("" + ghxmhcGsd.getGcjlZjzf());

        txtTgldzh.setText(ghxmhcGsd.getTgddZjh());
        txtTgyy.setText(ghxmhcGsd.getTgyy());
        txtWkgldzh.setText(ghxmhcGsd.getWkgddZjh());
        txtWkgyy.setText(ghxmhcGsd.getWkgyy());
        txtQtsgjd.setText(ghxmhcGsd.getQtjzqk());
        txtWtjl.setText(ghxmhcGsd.getWtjl());
        // Seeds the running distance in metres from the stored kilometre value, so live fixes add
        // on top of the earlier total.
        location = ghxmhcGsd.getLjcjljZjh() * 1000;
    }

    /**
     * 出示车上铁骑巡查路径，并定位到屏幕中心
     */
    public void drawGljLine() {
        //根据多个点移动
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<Integer> colors = new ArrayList<>();
        int k = 0;
        // 线渐变颜色由浅到深
        colors.add(0);
        colors.add(2);
        colors.add(1);
        // The reference route is a list of segments; each segment becomes one textured polyline.
        List<List<GhxmGps>> cstjGpsPointsList = new Gson().fromJson(ghxmhcGsd.getCstjJson(), new TypeToken<List<List<GhxmGps>>>() {
        }.getType());
        for (List<GhxmGps> item : cstjGpsPointsList) {

            //创建PolylineOptions对象
            PolylineOptions options = new PolylineOptions();
            options.width(30);//线的宽度
            for (GhxmGps gpsPoint : item) {
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gpsPoint.getLat() + "", 0), StringUtils.toDouble(gpsPoint.getLon() + "", 0));
                LatLng lng = new LatLng(gps.getWgLat(), gps.getWgLon());
                // Points whose latitude or longitude is 0 are left out of the line, though the
                // camera move below can still use them.
                if ((gpsPoint.getLat() == 0 || gpsPoint.getLon() == 0) == false) {
                    options.add(lng);//在地图上添加线要素
                    //一次性添加多个点
                    builder.include(lng);
                }
                // 只在第一个点处移动一次镜头
                if (k == 0) {
                    // The camera animates only once, to the first point at zoom 15; k keeps later
                    // points from moving it again.
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 15));
                    k++;
                }
            }
            options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));//此处选择的纹理为一个矩形图片，不能太大
            diseaseStatMapview.getaMap().addPolyline(options);//呈现线要素
        }
    }

    /**
     * 绘制巡查路径
     */
    public void drawXcGljLine() {
        //根据多个点移动
        int k = 0;
        // The stored track may be a list of segments or a flat list; a "[[" prefix in the JSON
        // picks the segmented form.
        if (ghxmhcGsd.getXcgjJson().contains("[[")) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            List<Integer> colors = new ArrayList<>();
            // 线渐变颜色由浅到深
            colors.add(0);
            colors.add(2);
            colors.add(1);
            List<List<GhxmGps>> xcgjList = new Gson().fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            for (List<GhxmGps> gpsPoints : xcgjList) {
                //创建PolylineOptions对象
                PolylineOptions options = new PolylineOptions();
                options.width(30);//线的宽度
                for (GhxmGps gpsPoint : gpsPoints) {
                    // Track points are drawn without conversion, unlike the reference route,
                    // because locationListenerX stores converted coordinates.
                    LatLng lng = new LatLng(gpsPoint.getLat(), gpsPoint.getLon());
                    if ((gpsPoint.getLat() == 0 || gpsPoint.getLon() == 0) == false) {
                        options.add(lng);//在地图上添加线要素
                        //一次性添加多个点
                        builder.include(lng);
                    }
                    // As in drawGljLine, only the first point moves the camera.
                    if (k == 0) {
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 15));
                        k++;
                    }
                }
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));//此处选择的纹理为一个矩形图片，不能太大
                diseaseStatMapview.getaMap().addPolyline(options);//呈现线要素
            }
        } else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // The flat form is treated as a single segment.
            List<GhxmGps> cstjGpsPoints = new Gson().fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<GhxmGps>>() {
            }.getType());
            //创建PolylineOptions对象
            PolylineOptions options = new PolylineOptions();
            options.width(30);//线的宽度
            for (GhxmGps gpsPoint : cstjGpsPoints) {
                LatLng lng = new LatLng(gpsPoint.getLat(), gpsPoint.getLon());
                if ((gpsPoint.getLat() == 0 || gpsPoint.getLon() == 0) == false) {
                    options.add(lng);//在地图上添加线要素
                    //一次性添加多个点
                    builder.include(lng);
                }
                if (k == 0) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 15));
                    k++;
                }

                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));//此处选择的纹理为一个矩形图片，不能太大
                diseaseStatMapview.getaMap().addPolyline(options);//呈现线要素
            }
        }


    }


    @OnClick(value = {R.id.ghxmcj_collect_sfkg_txt, R.id.ghxmcj_collect_sffq_txt})
    public void sfOptions(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            showOptionsPick1(textView);
        }
    }

    /**
     * @param type 音频类型
     * @Description: 播放音频
     */
    private void playNotice(int type) {
        // Any player still held is released first, so only one notice sound is active at a time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            AssetManager assetManager = getContext().getAssets();//获得该应用的AssetManager
            String mFilePath = "cjzp.mp3";
            // cjzp.mp3 is the default, so an unknown type still plays that file.
            switch (type) {
                case NoticeType_CJZP:
                    mFilePath = "cjzp.mp3";
                    break;
                case NoticeType_START:
                    mFilePath = "start_take_photo.mp3";
                    break;
                case NoticeType_END:
                    mFilePath = "glj_lccjyjs2.mp3";
                    break;
            }
            //此处为音频文件名
            AssetFileDescriptor fileDescriptor = assetManager.openFd(mFilePath);
            // An asset file descriptor needs its offset and length, because the asset may sit
            // inside the packaged file.
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // Any failure (missing asset, context, prepare) is only logged; the vibration below
            // still runs.
            Log.d("tjl", "播放采集提示音失败" + e.getMessage());
        }

        //让设备震动 表示开始采集 数组内为震动时间配置
        try {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Service.VIBRATOR_SERVICE);
            long[] pattern = {500, 1000};
            // In a vibration pattern the first value is a delay, so this waits 500 ms, vibrates
            // 1000 ms, and -1 stops it from repeating.
            vibrator.vibrate(pattern, -1);
        } catch (Exception e) {

        }
    }

    private void showOptionsPick1(TextView textView) {
        // The dialog instance is shared with zancunClick, so both options are set again on every
        // call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是", (option) -> {
            textView.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否", (option) -> {
            textView.setText("否");
            mCommonOptDialog.dismiss();
        }).show();

        initKeyBoardListener();
    }


    /**
     * 布局内容滚动界面
     */
    private void initScroll() {
        // Sheet limits: it cannot go below 70 dp, its upper limit is the screen height minus 300
        // dp, and it can exit at 250 dp.
        int startHeight = PxUtil.dip2px(getContext(), 50);
        int startHeight2 = PxUtil.dip2px(getContext(), 70);
        int startHeight3 = PxUtil.dip2px(getContext(), 150);
        int startHeight4 = PxUtil.dip2px(getContext(), 250);
        int endHeight = PxUtil.dip2px(getContext(), 300);
        int mScreenHeight = ScreenUtils.getScreenHeight();
        mScreenHeight -= endHeight;

        mScrollLayout.setMinOffset(startHeight2);
        mScrollLayout.setMaxOffset(mScreenHeight);

        mScrollLayout.setExitOffset(startHeight4);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Only negative progress changes the location button's alpha; positive progress is
                // ignored.
                if (currentProgress >= 0) {

                } else {
                    // Progress is scaled to 0 to 255, shifted down by 160 and stretched by 255/95,
                    // so the button stays invisible until about 63% progress. For example, -0.8
                    // gives 204, then 44, then alpha 118; -1 gives 255, then 95, then alpha 255.
                    final float precent = Math.abs(currentProgress) * 255;
                    float f = precent > 255 ? 255 : precent < 0 ? 0 : precent;

                    float f2 = f - 160;
                    f2 = f2 / 95 * 255;

                    f2 = f2 < 0 ? 0 : f2 > 255 ? 255 : f2;

                    diseaseStatMapview.setLocationBtnAlpha((int) f2);

                }
            }

            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });
        // The sheet opens with a transparent background and a hidden location button, matching the
        // starting state before any scroll.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);

    }


    /**
     * 启动原生GPS
     */
    private void startAndroidLocService() {
        // The flag keeps location from being requested twice; stopAndroidLocService clears it, so
        // showSaveDialog can start tracking again after a save is cancelled.
        if (!isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX, 2000, false, 0);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    /**
     * 关闭定位
     */
    private void stopAndroidLocService() {

        // Called from saveData, so no points are added while saving, and from onDestroy.
        if (isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            isStartPoiService = false;
        }
    }

    private void drwaXcgjJsonArray(String json) {
        // Stored tracks come in two shapes. The segmented parse runs first, then the flat one;
        // Gson throws when the JSON does not fit the type, and that exception is swallowed, so
        // only the matching shape is drawn. An empty array fits both and draws nothing.
        try {
            List<List<GhxmGps>> xcgjList = new Gson().fromJson(json, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(xcgjList)) {
                xcgjList.forEach(xcgj -> diseaseStatMapview.drawXcGljLine(xcgj, true));
            }

        } catch (Exception e) {

        }
        try {
            List<GhxmGps> xcgjList = new Gson().fromJson(json, new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(xcgjList)) {
                diseaseStatMapview.drawXcGljLine(xcgjList, true);
            }

        } catch (Exception e) {

        }

    }


    /**
     * 显示选择照片选项
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // Gallery picks come back through an ActivityResultEvent with REQUEST_IMAGE_PICK, while
        // camera shots come back through onFragmentResult; both land in the group set in imgType.
        mPicDialog.setOption2("相册", (option) -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 0);
            startActivityForResult(intent, REQUEST_IMAGE_PICK);
            mPicDialog.dismiss();
        }).setOption1("拍照", (option) -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(GhxmcjGsdCollectFragment.this);
            mPicDialog.dismiss();
        }).show();
    }

    /**
     * 选择本地图片回调
     *
     * @param event -
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            // Only the first selected path is used. It is compressed with 500 as the size
            // argument, and message 100 carries the compressed path on to addStepFiles.
            if (event.getRequestCode() == REQUEST_IMAGE_PICK) {
                Intent i = event.getData();
                ArrayList<String> paths = i.getStringArrayListExtra("data");

                if (paths.size() > 0) {
                    String strImgPath = paths.get(0);
                    BitmapCompressUtil.get().compressImgFile(getContext(), strImgPath, 500, new Handler(msg -> {
                        switch (msg.what) {
                            case 100:
                                String compressImgPath = (String) msg.obj;
                                List<String> paths2 = new ArrayList<>();
                                paths2.add(compressImgPath);
                                addStepFiles(paths2);
                                break;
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
        // A camera result counts only with request code 913 and a mediaPath extra. When the file
        // decodes, a copy goes to the gallery, and the original path is added without compression.
        if (requestCode == 913 && data != null && data.hasExtra("mediaPath")) {
            // 拍照
            String mediaPath = data.getStringExtra("mediaPath");
            Bitmap bitmap = BitmapFactory.decodeFile(mediaPath);
            if (bitmap != null) {
                ToolKits.saveBmp2Gallery(getContext(), bitmap);
            }

            List<String> paths = new ArrayList<>();
            paths.add(mediaPath);
            addStepFiles(paths);
        }
    }


    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(Location location) {
            // A null fix is ignored and changes no state.
            if (location == null) {
                return;
            }
            double latitude2 = location.getLatitude();
            double longitude2 = location.getLongitude();
            // The first fix seeds the previous position, so its distance to itself is 0 and no
            // jump from (0, 0) is added.
            if (latitude == 0) {
                latitude = latitude2;
                longitude = longitude2;
            }
            if (options == null) {
                //创建PolylineOptions对象
                options = new PolylineOptions();
                options.width(30);//线的宽度
            }


            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // The point to store is converted here; distance is measured on the raw coordinates.
            Gps coord = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + latitude2, 0), StringUtils.toDouble("" + longitude2, 0));
            // The first fix opens the first recording segment and clears the map view's cache.
            if (timeStamp == 0) {
                timeStamp = System.currentTimeMillis();
                if (diseaseStatMapview != null) {
                    diseaseStatMapview.clearCache();
                }
            }
            // Only positive coordinates pass; the previous position is updated even when recording
            // is off, so turning it back on does not add the gap travelled meanwhile.
            if (longitude2 > 0 && latitude > 0) {
                float distance = calculateDistanceWithLocationClass(latitude, longitude, latitude2, longitude2);
                latitude = latitude2;
                longitude = longitude2;
                double lat = 0;
                double lon = 0;
                GhxmGps gpsPoint = new GhxmGps();
                lat = coord.getWgLat();
                lon = coord.getWgLon();
                gpsPoint.setLat(lat);
                gpsPoint.setLon(lon);
                gpsPoint.setTsp(System.currentTimeMillis());
                gpsPoint.setGroupBy(timeStamp);
                if (isSaveGps) {
                    // Distance grows in metres and is shown in kilometres with three decimals in
                    // both track fields. For example, 1250 plus 35.4 gives 1285.4, shown as
                    // "1.285".
                    GhxmcjGsdCollectFragment.this.location += distance;
                    txtJcljcjgj.setText("" + String.format("%.3f", (GhxmcjGsdCollectFragment.this.location / 1000)));
                    txtJclmcjgj.setText("" + String.format("%.3f", (GhxmcjGsdCollectFragment.this.location / 1000)));
                    // Each recorded point keeps its timestamp and segment key; saveData later
                    // groups by that key.
                    xcgjList.add(gpsPoint);
                    if (diseaseStatMapview != null) {
                        diseaseStatMapview.drawXcGljLine(gpsPoint);
                    }

                }
            }
        }

        @Override
        public void doRefreshStake(MilestoneInfo milestoneInfo) {

        }
    };

    /**
     * @param latitude1
     * @param longitude1
     * @param latitude2
     * @param longitude2
     * @return 单位：米
     */
    public float calculateDistanceWithLocationClass(double latitude1, double longitude1,
                                                    double latitude2, double longitude2) {
        // 需要计算的位置的经纬度
        double lat1 = latitude1;
        double lng1 = longitude1;

        // 基准位置的经纬度
        double lat2 = latitude2;
        double lng2 = longitude2;

        // 距离（米）
        float[] results = new float[1];
        // Location.distanceBetween writes the distance in metres into results[0].
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    @OnClick(value = {R.id.ghxmcj_collect_zancun_btn})
    public void zancunClick(View view) {
        // Shared dialog: the local option resets shFlag to 0, marks updateFlag 10 and skips
        // validation. The server option resets shFlag to 0 and goes through validation and upload.
        if (mCommonOptDialog == null) {
            // Created lazily and shared with showOptionsPick1.
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("暂存本地(无网络)", (option) -> {
            ghxmhcGsd.setShFlag(0);
            saveData(true);
            mCommonOptDialog.dismiss();
        }).setOption2("暂存服务器", (option) -> {
            ghxmhcGsd.setShFlag(0);
            saveData(false);
            mCommonOptDialog.dismiss();
        }).show();
    }

    @OnClick(value = {R.id.ghxmcj_collect_save_btn})
    public void saveClick(View view) {

        if (ghxmhcGsd == null) {
            MyToastUtil.showShort(getContext(), "数据错误，保存失败!");
            return;
        }


        // A full save needs at least one start photo (group 1) and one end photo (group 2); group
        // 3 is optional.
        if (CollectionUtil.isEmpty(mAppendAdapter1.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传起点照片");
            return;
        }

        if (CollectionUtil.isEmpty(mAppendAdapter2.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传止点照片");
            return;
        }
        SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否保存?").setOnSureClickListener(v -> {
            dialog.dismiss();
            // Confirming marks the record as submitted and takes the upload path, which validates
            // the numbers first.
            ghxmhcGsd.setShFlag(1);
            saveData(false);

        });
        dialog.show();
    }

    private boolean checkData() {

        // Each of the six numeric fields must pass NumberUtil.isNumber, which rejects blank text,
        // so a full save needs all six filled in; a local draft skips this check.
        if (!NumberUtil.isNumber(txtLjjclj.getText().toString())) {
            MyToastUtil.showShort(getContext(), "自开工累计建成路基格式错误，请重新输入");
            return false;
        }

        if (!NumberUtil.isNumber(txtJcljcjgj.getText().toString())) {
            MyToastUtil.showShort(getContext(), "建成路基采集轨迹路段桩号格式错误，请重新输入");
            return false;
        }

        if (!NumberUtil.isNumber(txtLjjclm.getText().toString())) {
            MyToastUtil.showShort(getContext(), "自开工累计建成路面格式错误，请重新输入");
            return false;
        }

        if (!NumberUtil.isNumber(txtJclmcjgj.getText().toString())) {
            MyToastUtil.showShort(getContext(), "建成路面采集轨迹路段桩号格式错误，请重新输入");
            return false;
        }

        if (!NumberUtil.isNumber(txtGcjl.getText().toString())) {
            MyToastUtil.showShort(getContext(), "工程计量凭证完成投资总额格式错误，请重新输入");
            return false;
        }

        if (!NumberUtil.isNumber(txtLjzc.getText().toString())) {
            MyToastUtil.showShort(getContext(), "已累计支出中省补助资金支付凭证格式错误，请重新输入");
            return false;
        }
        return true;
    }

    /**
     * @param isZanCun 是否是暂存
     */
    private void saveData(boolean isZanCun) {

        // Only non-draft saves are validated; a draft is stored even with empty or malformed
        // numbers.
        if (isZanCun == false) {
            if (!checkData()) return;
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();

        tipDialog.show();
        // Location stops before the form is read, so no more points are added to xcgjList during
        // the save.
        stopAndroidLocService();

        ghxmhcGsd.setSfkg(txtSfkg.getText().toString());
        ghxmhcGsd.setSffqfd(txtSffq.getText().toString());
        ghxmhcGsd.setSjjsdd(txtSjjsdd.getText().toString());
        ghxmhcGsd.setSfxjtdq(txtSfsjxjsd.getText().toString());
        ghxmhcGsd.setXjsdJzqk(txtXjsdjz.getText().toString());
        ghxmhcGsd.setTdqJzqk(txtTdqjsjz.getText().toString());
        ghxmhcGsd.setLjcjlj(StrUtil.isEmpty(txtLjjclj.getText().toString()) ? 0 : StringUtils.toDouble(txtLjjclj.getText().toString(), 0));
        ghxmhcGsd.setLjcjljZjh(StrUtil.isEmpty(txtJcljcjgj.getText().toString()) ? 0 : (float) StringUtils.toDouble(txtJcljcjgj.getText().toString(), 0));
        ghxmhcGsd.setLjcjlm(StrUtil.isEmpty(txtLjjclm.getText().toString()) ? 0 : StringUtils.toDouble(txtLjjclm.getText().toString(), 0));
        ghxmhcGsd.setLjcjlmZjh(StrUtil.isEmpty(txtJclmcjgj.getText().toString()) ? 0 : (float) StringUtils.toDouble(txtJclmcjgj.getText().toString(), 0));
        ghxmhcGsd.setGcjlWctz(StrUtil.isEmpty(txtGcjl.getText().toString()) ? 0 : StringUtils.toDouble(txtGcjl.getText().toString(), 0));
        ghxmhcGsd.setGcjlZjzf(StrUtil.isEmpty(txtLjzc.getText().toString()) ? 0 : StringUtils.toDouble(txtLjzc.getText().toString(), 0));
        ghxmhcGsd.setTgddZjh(txtTgldzh.getText().toString());
        ghxmhcGsd.setTgyy(txtTgyy.getText().toString());
        ghxmhcGsd.setWkgddZjh(txtWkgldzh.getText().toString());
        ghxmhcGsd.setWkgyy(txtWkgyy.getText().toString());
        ghxmhcGsd.setQtjzqk(txtQtsgjd.getText().toString());
        ghxmhcGsd.setWtjl(txtWtjl.getText().toString());
        if (isZanCun) {
            // updateFlag 10 marks a local draft; showSaveDialog sets 2 instead when an upload
            // fails.
            ghxmhcGsd.setUpdateFlag(10);
        }

        // The user is read from the ACache store "UserInfo", key "cimsUser"; when nothing is
        // cached, a new CimsUser is used.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        ghxmhcGsd.setCjrId(cimsUser.getUId());
        ghxmhcGsd.setCjrName(cimsUser.getuNickname());
        String timeDate = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        ghxmhcGsd.setCjTime(timeDate);

        List<RiskCheckFileVo> datas1 = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> datas2 = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> datas3 = mAppendAdapter3.getDatas();
        // All photos go into one list in group order, and each item keeps its imageType, so
        // initContent can split the list back into groups.
        List<RiskCheckFileVo> allPicList = new ArrayList<>();
        allPicList.addAll(datas1);
        allPicList.addAll(datas2);
        allPicList.addAll(datas3);
        String allPicListString = new Gson().toJson(allPicList);
        ghxmhcGsd.setAllPicListJsonStr(allPicListString);

        // Points are grouped by segment key into a HashMap, so the order of segments in the JSON
        // is not tied to their timestamps, while points inside a segment keep their recorded
        // order. With no points, the stored track JSON stays as it was.
        if (xcgjList.size() > 0) {
            Map<Long, List<GhxmGps>> map1 = xcgjList.stream()
                    .collect(Collectors.groupingBy(new Function<GhxmGps, Long>() {
                        @Override
                        public Long apply(GhxmGps gpsPoint) {
                            return gpsPoint.getGroupBy();
                        }
                    }));
            List<List<GhxmGps>> groups = new ArrayList<>();
            map1.forEach(
                    (k1, v1) -> groups.add(v1)
            );
            String jsonStr = new Gson().toJson(groups);
            ghxmhcGsd.setXcgjJson(jsonStr);
        }


        if (isZanCun) {
            doSave();
        } else {
            // With no network, the save goes straight to the local-storage prompt instead of
            // trying an upload.
            if (NetworkUtils.isHaveInternet()) {
                GhxmhcUploadUtils.getInstance().startUploadV2(getContext(), ghxmhcGsd, new GhxmhcUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        isSave = true;

                        if (isZanCun == false) {
                            try {
                                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd.class);
                                // After a successful upload, the local copy with this gsdId is
                                // removed; a failure there is ignored, and the screen still
                                // closes.
                                String sql = "delete from glj_ghxmhc_gsd where gsdId=" + sqlStringLiteral(ghxmhcGsd.getGsdId());
                                dataBase.executeSql(sql);
                            } catch (Exception e) {

                            }
                        }
                        // Other screens listening for UpdateYhxcLocalEvent refresh their local
                        // lists.
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        back();
                    }

                    @Override
                    public void OnError(String msg) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        Toast.makeText(getContext(), "保存失败" + msg, Toast.LENGTH_SHORT).show();
                        // An upload error shows the message, then offers to keep the record
                        // locally.
                        showSaveDialog();
                    }
                });

            } else {
                showSaveDialog();
            }
        }
    }

    private static String sqlStringLiteral(String value) {
        // Wraps the value in single quotes and doubles any quote inside. For example, ab'c becomes
        // 'ab''c'; null becomes the quoted text null.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        // Confirming stores the record locally with updateFlag 2.
        dialog.setTitle("上传失败").setTxtSure("确定").setContent("请确认是否暂存，数据将保存在待上传中?").setOnSureClickListener(v -> {
            dialog.dismiss();
            ghxmhcGsd.setUpdateFlag(2);
            doSave();
        }).setOnCancleClickListener(c -> {
            dialog.dismiss();
            // Cancelling restarts location, because saveData stopped it before saving.
            startAndroidLocService();
        });

        dialog.show();
    }

    /**
     * 执行保存
     */
    private void doSave() {

        // The database work runs on a new thread and the result is handled on the main thread.
        Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd.class);
            String id = ghxmhcGsd.getGsdId();

            // Deleting any row with the same gsdId before inserting makes the save replace the
            // earlier copy; a record without an id is only inserted.
            if (id != null) {
                String sql = "delete from glj_ghxmhc_gsd where  gsdId = " + sqlStringLiteral(id);
                dataBase.executeSql(sql);
            }
            long num = dataBase.insert(ghxmhcGsd);
            // The insert count is emitted as text, and "1" is treated as success.
            emitter.onNext(num + "");

        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe((String value) -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            if (StrUtil.equals("1", value)) {
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                isSave = true;

                EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                // Inside the lambda, super refers to this fragment's base class, so the screen
                // closes without the unsaved-changes prompt.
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
            // Any exception from the database thread ends here, and the tip dialog is closed.
            Toast.makeText(getContext(), "保存失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }



    @Override
    protected void onBackPressed() {
        // Unsaved work asks for confirmation; confirming calls the base class directly, so the
        // prompt is not shown again.
        if (!isSave) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出采集界面")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("请确认是否退出采集界面？")
                    .setOnSureClickListener(c -> {
                        sureCancelDialog.dismiss();
                        GhxmcjGsdCollectFragment.super.onBackPressed();
                    })
                    .setOnCancleClickListener(c -> {
                    });
            sureCancelDialog.show();

        } else {
            super.onBackPressed();
        }
    }


    /**
     * 添加检查图片到列表
     *
     * @param pathList
     */
    public void addStepFiles(List<String> pathList) {
        List<RiskCheckFileVo> fileList = new ArrayList<>();
        // Each path becomes a file entry tagged with the current imgType. It carries the last raw
        // fix rounded to 6 decimals (30.1234567 becomes 30.123457), or 0 and 0 when no fix has
        // arrived.
        for (int i = 0; i < pathList.size(); i++) {
            RiskCheckFileVo file = new RiskCheckFileVo();
            file.setImageType(imgType);
            file.setImageTypeDesc("国省道建设项目");
            file.setLocalFilePath(pathList.get(i));
            //手机GPS获取经纬度
            file.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            file.setLongitude(NumberUtil.round(longitude, 6).doubleValue());
            fileList.add(file);
        }

        // An imgType other than 1, 2 or 3 matches no case, so the built entries are dropped.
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
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null checks guard the calls to the bound map view.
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
        super.onDestroy();
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
        // Stops location and frees the sound player so neither outlives the fragment.
        stopAndroidLocService();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @OnClick(2131300103)
    public void toLocx() {
        // Opens the detail screen for the current record.
        GhxmcjGsdDetailFragment.sGhxmcjDetailFragment(GhxmcjGsdCollectFragment.this, ghxmhcGsd);


    }

    @OnClick(2131300104)
    public void toLoc() {
        // Navigation needs the record's first stored point; a missing point or coordinate ends
        // with a toast.
        GhxmGps gpsPoint = ghxmhcGsd.getFirstPoint();
        if (gpsPoint == null) {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }

        Double lat = gpsPoint.getLat();
        Double lon = gpsPoint.getLon();
        if (lat == null || lon == null) {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }
        // The point is converted before its coordinates are handed to the navigation apps as text.
        Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);
        String lngs = "" + gps.getWgLon();
        String lats = "" + gps.getWgLat();

        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        boolean haveBaiduMap = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean haveGaoDeMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
        // Each navigation app adds its option only when installed, and the dialog opens only if at
        // least one is present; otherwise a toast asks the user to install one.
        if (haveBaiduMap) {
            mCommonOptDialog.setOption1("百度地图", (option) -> {
                DaoHangUtils.goToBMap(getContext(), lats, lngs, "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }
        if (haveGaoDeMap) {
            mCommonOptDialog.setOption2("高德地图", (option) -> {
                DaoHangUtils.goToGaoDeMap(getContext(), lats, lngs, "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }
        if (haveBaiduMap || haveGaoDeMap) {
            mCommonOptDialog.show();
        } else {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        }

    }


    private void initKeyBoardListener() {
    }

}
