/*
 * Runs a map-backed form for collecting one GhxmhcXcl record: typed fields, three photo groups and
 * a recorded GPS track. initContent loads the record from the arguments, or makes a new one with
 * shFlag 0, fills the form and draws any stored route and track. For an editable record it also
 * starts location updates, whose listener extends the track and its running length. Photos come
 * back from an album activity as an EventBus event or from a watermark camera fragment through
 * onFragmentResult, and addStepFiles places them in the group named by the shared imgType field.
 * saveData copies the form, photos and grouped track into the record, then writes it locally
 * through doSave or uploads it, and offers a pending local save when the upload fails.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.app.Activity;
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

import androidx.annotation.NonNull;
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
import com.elbetra.feature.roadproject.entity.GhxmhcXcl;
import com.elbetra.feature.gfxmcj.utils.GhxmhcMlxclUploadUtils;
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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * An shFlag of 0 means the record is still editable; any other value hides the save buttons and
 * the photo add and delete controls. Several fields are shared between callbacks that run at
 * different times: imgType, the last raw fix, the running track length, the point list and the
 * current segment time.
 */
public class GhxmcjMlxclCollectFragment extends BaseQMUIFragment {

    /**
     * Prompt types passed to playNotice, where each selects which bundled sound asset is played.
     */
    private static final int NoticeType_CJZP = 1;
    private static final int NoticeType_END = 2;
    private static final int NoticeType_START = 3;
    /**
     * Request code for the album picker; its result arrives as an ActivityResultEvent handled in
     * onEventMainThread, not through onFragmentResult.
     */
    public static final int REQUEST_IMAGE_PICK = 52211;
    public static final int REQUEST_IMAGE_TAKE = 10301;

    @BindView(R.id.ghxmcj_mlxcl_title_bar)
    GhxmcjTitleBarView gljTitleBarView;
    @BindView(R.id.ghxmcj_mlxcl_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.ghxmcj_mlxcl_main_linear)
    LinearLayout mainLinear;
    @BindView(R.id.ghxmcj_mlxcl_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;
    private boolean isEdit=false;


    @BindView(R.id.ghxmcj_mlxcl_clear_guiji)
    TextView clearGuiji;
    @BindView(R.id.switch_record_gps)
    Switch switch_record_gps;


    /**
     * Opens the collect screen for an existing record, or for a new one when gsdItem is null. In
     * that case the bundle stays empty and initContent builds a fresh record with shFlag 0. The
     * bundle key must match the one initContent reads back.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment fragment, GhxmhcXcl gsdItem) {
        Bundle bundle = new Bundle();
        if (gsdItem != null) {
            bundle.putSerializable("GhxmhcXcl", gsdItem);
        }

        GhxmcjMlxclCollectFragment GhxmcjDetailFragment = new GhxmcjMlxclCollectFragment();
        GhxmcjDetailFragment.setArguments(bundle);
        fragment.startFragment(GhxmcjDetailFragment);
    }

    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * True while location updates are requested, so the start and stop methods each act only once
     * per cycle.
     */
    private boolean isStartPoiService = false;
    private boolean isOnLocationReq = false;

    /**
     * Shared by the yes/no pickers and the temporary-save menu. Each caller rebinds both options
     * before showing it, and toLoc replaces it with a new instance.
     */
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Photo source menu; it is created once and its two options are rebound on every
     * showChooseImgDialog call.
     */
    private CommonOptionsDialog mPicDialog;
    private MediaPlayer mediaPlayer;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_mlxcl_collect, null);
    }

    @BindView(R.id.ghxmcj_mlxcl_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;
    @BindView(R.id.ghxmcj_mlxcl_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;
    @BindView(R.id.ghxmcj_mlxcl_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;

    @BindView(R.id.ghxmcj_mlxcl_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;
    @BindView(R.id.ghxmcj_mlxcl_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;
    @BindView(R.id.ghxmcj_mlxcl_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;


    @BindView(R.id.ghxmcj_mlxcl_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    @BindView(R.id.ghxmcj_mlxcl_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    @BindView(R.id.ghxmcj_mlxcl_append_attach_gridview_3)
    RecyclerView mAppendGridView3;

    private int imgType; //1起点2止点3其他

    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;

    @BindView(R.id.ghxmcj_mlxcl_collect_sfkg_txt)
    TextView txtSfkg;
    @BindView(R.id.ghxmcj_mlxcl_collect_xzjsdj_txt)
    EditText txtxzjsdj;
    @BindView(R.id.ghxmcj_mlxcl_collect_xzlmkd_txt)
    EditText txtxzlmkd;
    @BindView(R.id.ghxmcj_mlxcl_collect_xzlmkdynb_txt)
    EditText txtxzlmkdynb;
    @BindView(R.id.ghxmcj_mlxcl_collect_dlxjcd_txt)
    EditText txtdlxjcd;
    @BindView(R.id.ghxmcj_mlxcl_collect_sfwjnjc_txt)
    TextView txtsfwjnjc;
    @BindView(R.id.ghxmcj_mlxcl_collect_xcsglmjg_txt)
    EditText txtxcsglmjg;
    @BindView(R.id.ghxmcj_mlxcl_collect_lmjgypf_txt)
    EditText txtlmjgypf;
    @BindView(R.id.ghxmcj_mlxcl_collect_cjlxgjyzx_txt)
    EditText txtcjlxgjyzx;
    @BindView(R.id.ghxmcj_mlxcl_collect_cjlxgj_txt)
    EditText txtcjlxgjchlc;

    @BindView(R.id.ghxmcj_mlxcl_collect_ljjclj_txt)
    EditText txtLjjclj;
    @BindView(R.id.ghxmcj_mlxcl_collect_jcljcjgj_txt)
    EditText txtJcljcjgj;
    @BindView(R.id.ghxmcj_mlxcl_collect_ljjclm_txt)
    EditText txtLjjclm;
    @BindView(R.id.ghxmcj_mlxcl_collect_jclmcjgj_txt)
    EditText txtJclmcjgj;
    @BindView(R.id.ghxmcj_mlxcl_collect_gcjl_txt)
    EditText txtGcjl;
    @BindView(R.id.ghxmcj_mlxcl_collect_ljzc_txt)
    EditText txtLjzc;
    @BindView(R.id.ghxmcj_mlxcl_collect_tgldzh_txt)
    EditText txtTgldzh;
    @BindView(R.id.ghxmcj_mlxcl_collect_tgyy_txt)
    EditText txtTgyy;
    @BindView(R.id.ghxmcj_mlxcl_collect_wkgldzh_txt)
    EditText txtWkgldzh;
    @BindView(R.id.ghxmcj_mlxcl_collect_wkgyy_txt)
    EditText txtWkgyy;
    @BindView(R.id.ghxmcj_mlxcl_collect_qtsgjd_txt)
    EditText txtQtsgjd;
    @BindView(R.id.ghxmcj_mlxcl_collect_wtjl_txt)
    EditText txtWtjl;

    //临时变量
    private double latitude;
    /**
     * Together with latitude above, this holds the last raw fix from the location listener. Both
     * start at 0, which the listener treats as meaning no fix yet. addStepFiles stamps these
     * values onto each new photo.
     */
    private double longitude;
    /**
     * Running length of the recorded track in meters. setDetail seeds it from the stored kilometer
     * value, and doLocation adds each measured step while recording is on.
     */
    private float location;
    /**
     * Recording starts switched on. When false, fixes still move the last position forward but add
     * no points and no length.
     */
    private boolean isSaveGps = true;
    /**
     * The record being edited; every save path writes the form into this same object before
     * storing or uploading it.
     */
    private GhxmhcXcl GhxmhcXcl;
    private SureCancelDialog sureCancelDialog;
    /**
     * True once the record has been saved, or when it was opened already submitted; onBackPressed
     * then leaves without asking.
     */
    private boolean isSave;
    /**
     * Loading dialog shown by saveData and dismissed on every success, error and fallback path.
     */
    private QMUITipDialog tipDialog; //loading

    @Override
    protected void initContent() {
        //初始化控件
        if (getArguments() != null) {
            //检测回传数据
            if (getArguments().containsKey("GhxmhcXcl")) {
                // Any nonzero shFlag marks the record as already submitted, so leaving the screen
                // needs no confirmation.
                GhxmhcXcl = (GhxmhcXcl) getArguments().getSerializable("GhxmhcXcl");
                if (GhxmhcXcl.getShFlag()!=null&&GhxmhcXcl.getShFlag()!=0){
                    isSave=true;
                }
                // setDetail runs before the null and shFlag defaults below, so it only ever sees a
                // record that came in the arguments.
                setDetail();
            }
        }
        //初始化标题
        gljTitleBarView.setTitleBarClickListener(new GhxmcjTitleBarView.TitleBarClickListener() {
            @Override
            public void doBackClick() {
                onBackPressed();
            }


            @Override
            public void doRightClick() {

            }
        });
        //初始化地图
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();
        int buttonTopMargin=PxUtil.dip2px(getContext(),60);
        // Raises the map's location button by 60 dp, converted to pixels for this screen's
        // density.
        diseaseStatMapview.setLocationBtnBottomHeight(buttonTopMargin);
        initScroll();
        //初始化采集内容
        if (GhxmhcXcl == null) {
            // A missing record and a missing shFlag both become shFlag 0. This keeps the later
            // comparisons with 0 from unboxing a null.
            GhxmhcXcl = new GhxmhcXcl();
            GhxmhcXcl.setShFlag(0);
        } else if (GhxmhcXcl.getShFlag() == null) {
            GhxmhcXcl.setShFlag(0);
        }


        // On opening, only editable records start location tracking; submitted records hide both
        // save buttons instead.
        if (GhxmhcXcl.getShFlag() == 0) {
            startAndroidLocService();
        } else {
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }

        // An empty click listener makes the form consume taps on itself.
        mainLinear.setOnClickListener(e -> {});
        txtAddImg1.setOnClickListener(e -> {
            imgType = 1;
            showChooseImgDialog();
        });

        //选择图片
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        // Each group holds at most 9 photos. The add and delete controls appear only while shFlag
        // is 0.
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(GhxmhcXcl.getShFlag() == 0, false);//显示编辑按钮
        txtAddImg1.setOnClickListener(e -> {
            imgType = 1;
            showChooseImgDialog();
        });
        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo filterVo, View view, int position) {
                // The tap is on the trailing add cell when the add button is shown and the
                // position is the last item, below the limit. For example, if 3 photos plus the
                // add cell give 4 items, position 3 opens the chooser. Any other position opens
                // the image browser on all paths of this group, starting at the tapped photo.
                if (position < mAppendAdapter1.getMAX_IMG_COUNT() && position == mAppendAdapter1.getItemCount() - 1 && mAppendAdapter1.isShowAddBtn()) {
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    List<String> picPathList = mAppendAdapter1.getDatas().stream().map((vo) -> {
                        return vo.getPath();
                    }).collect(Collectors.toList());
                    ArrayList<String> pathList = new ArrayList();
                    pathList.addAll(picPathList);
                    // The browser receives a fresh ArrayList of paths, so it does not hold the
                    // adapter's own list.
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjMlxclCollectFragment.this, null, pathList, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo item, int position) {
                // A photo is removed only after the user confirms, and the empty-state text is
                // then refreshed from the data left in the adapter.
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定")
                    .setContent("请确认是否删除?").setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        List<RiskCheckFileVo> del = new ArrayList<>();
                        del.add(item);
                        mAppendAdapter1.removeData(del);
                        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                    });
                sureCancelDialog.show();
            }
        });

        CustomGridLayoutManager layoutManager1 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(layoutManager1);
        mAppendGridView1.setAdapter(mAppendAdapter1);
        // This runs after layout, so the grid already has a real width. By then all three adapters
        // have been created further down, so the lambda can set the width on each of them. The
        // spacing term is 0, so a 1000 px wide grid gives each adapter 1000 px. A width of 0
        // leaves the adapters unchanged.
        mAppendGridView1.post(() -> {
            int width = mAppendGridView1.getWidth();
            if (width > 0) {
                int space = (int) (0f * ScreenUtils.getScreenDensity() * 2);
                int itemImgWidth = width - space;
                mAppendAdapter1.setWidth(itemImgWidth);
                mAppendAdapter2.setWidth(itemImgWidth);
                mAppendAdapter3.setWidth(itemImgWidth);
            }
        });

        //选择图片
        mAppendAdapter2 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        // Same setup as the first group, for end-point photos; taps and the add button tag new
        // photos with imgType 2.
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(GhxmhcXcl.getShFlag() == 0, false);//显示编辑按钮
        txtAddImg2.setOnClickListener(e -> {
            imgType = 2;
            showChooseImgDialog();
        });
        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo filterVo, View view, int position) {
                if (position < mAppendAdapter2.getMAX_IMG_COUNT() && position == mAppendAdapter2.getItemCount() - 1 && mAppendAdapter2.isShowAddBtn()) {
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    List<String> picPathList = mAppendAdapter2.getDatas().stream().map((vo) -> {
                        return vo.getPath();
                    }).collect(Collectors.toList());
                    ArrayList<String> pathList = new ArrayList();
                    pathList.addAll(picPathList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjMlxclCollectFragment.this, null, pathList, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo item, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定")
                    .setContent("请确认是否删除?").setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        List<RiskCheckFileVo> del = new ArrayList<>();
                        del.add(item);
                        mAppendAdapter2.removeData(del);
                        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                    });
                sureCancelDialog.show();
            }
        });

        CustomGridLayoutManager layoutManager2 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(layoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);


        //选择图片
        mAppendAdapter3 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        // Same setup again, for other photos, tagged with imgType 3.
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(GhxmhcXcl.getShFlag() == 0, false);//显示编辑按钮
        txtAddImg3.setOnClickListener(e -> {
            imgType = 3;
            showChooseImgDialog();
        });
        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo filterVo, View view, int position) {
                if (position < mAppendAdapter3.getMAX_IMG_COUNT() && position == mAppendAdapter3.getItemCount() - 1 && mAppendAdapter3.isShowAddBtn()) {
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    List<String> picPathList = mAppendAdapter3.getDatas().stream().map((vo) -> {
                        return vo.getPath();
                    }).collect(Collectors.toList());
                    ArrayList<String> pathList = new ArrayList();
                    pathList.addAll(picPathList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjMlxclCollectFragment.this, null, pathList, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo item, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定")
                    .setContent("请确认是否删除?").setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        List<RiskCheckFileVo> del = new ArrayList<>();
                        del.add(item);
                        mAppendAdapter3.removeData(del);
                        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                    });
                sureCancelDialog.show();
            }
        });

        CustomGridLayoutManager layoutManager3 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(layoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);



        //读取上次上传的图片信息
        Gson gson = new Gson();
        // A combined list written by saveData takes priority. Its entries are split back into the
        // three groups by imageType, so a photo with any other type shows in none of them. Without
        // that list, the three older per-group JSON fields are read one by one, and a null field
        // leaves its group empty.
        if (GhxmhcXcl.getAllPicListJsonStr()!=null){
            List<RiskCheckFileVo> jsonData = gson.fromJson(GhxmhcXcl.getAllPicListJsonStr(), new TypeToken<List<RiskCheckFileVo>>(){}.getType());

            List<RiskCheckFileVo> qd_data = jsonData.stream().filter(e -> e.getImageType() == 1).collect(Collectors.toList());
            mAppendAdapter1.addData(qd_data);

            List<RiskCheckFileVo> zd_data = jsonData.stream().filter(e -> e.getImageType() == 2).collect(Collectors.toList());
            mAppendAdapter2.addData(zd_data);

            List<RiskCheckFileVo> qt_data = jsonData.stream().filter(e -> e.getImageType() == 3).collect(Collectors.toList());
            mAppendAdapter3.addData(qt_data);

        } else {
            if (GhxmhcXcl.getQdzpJson() != null) {
                List<RiskCheckFileVo> qd_data = gson.fromJson(GhxmhcXcl.getQdzpJson(), new TypeToken<List<RiskCheckFileVo>>(){}.getType());
                mAppendAdapter1.addData(qd_data);
            }

            if (GhxmhcXcl.getZdzpJson() != null) {
                List<RiskCheckFileVo> zd_data = gson.fromJson(GhxmhcXcl.getZdzpJson(), new TypeToken<List<RiskCheckFileVo>>(){}.getType());
                mAppendAdapter2.addData(zd_data);
            }

            if (GhxmhcXcl.getQtzpJson() != null) {
                List<RiskCheckFileVo> qt_data = gson.fromJson(GhxmhcXcl.getQtzpJson(), new TypeToken<List<RiskCheckFileVo>>(){}.getType());
                mAppendAdapter3.addData(qt_data);
            }
        }


        // Empty-state texts are set once here, after loading, and again on every add or delete.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);


        // An editable record with no start photo prompts at once: a sound and a vibration, then
        // the chooser for group 1.
        if (mAppendAdapter1.getDatas().size() == 0 && GhxmhcXcl.getShFlag()==0) {
            playNotice(NoticeType_START);
            imgType = 1;
            showChooseImgDialog();
        }

        // The planned route is drawn only when its JSON exists, because drawGljLine parses that
        // JSON without a null check.
        if (GhxmhcXcl.getCstjJson()!=null){
            drawGljLine();
        }



        // For a submitted record, the stored track is only drawn, and the recording switch and the
        // clear control are hidden. For an editable record, the stored points are also copied into
        // xcgjList, so a later save regroups old and new points together.
        if (GhxmhcXcl.getXcgjJson()!=null){
            if (GhxmhcXcl.getShFlag()==1){
                drwaXcgjJsonArray(GhxmhcXcl.getXcgjJson());
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            }else{
                xcgjList.addAll(GhxmhcXcl.getXcgjListAll());
                drwaXcgjJsonArray(GhxmhcXcl.getXcgjJson());
            }

        }


        // isPressed filters out changes made in code, so only a user toggle changes recording.
        switch_record_gps.setOnCheckedChangeListener((buttonView, checked) -> {
            if (buttonView.isPressed()) {
                isSaveGps=checked;
                if (checked){
                    // Turning recording on takes a new timeStamp, which becomes the groupBy value
                    // of later points. The resumed recording is therefore saved as a separate
                    // segment and drawn as a separate line.
                    timeStamp=System.currentTimeMillis();
                    diseaseStatMapview.clearCache();
                }
            }
        });


        // Clearing stores an empty list as the track JSON and empties xcgjList, so a later save
        // writes no earlier points. The running length and its two text fields are left as they
        // are.
        clearGuiji.setOnClickListener((e) -> {
            List<List<GhxmGps>> gsPointList=new ArrayList<>();
            GhxmhcXcl.setXcgjJson(new Gson().toJson(gsPointList));
            xcgjList.clear();
            // map.clear removes every overlay, including the planned route, so that route is drawn
            // again right after.
            diseaseStatMapview.getaMap().clear();
            if (GhxmhcXcl.getCstjJson()!=null){
                drawGljLine();
            }
            MyToastUtil.showShort(getContext(), "清理成功");
        });


    }


    /**
     * Copies the record into the form. Numeric values are joined with an empty string to become
     * text, and the two yes/no fields receive whatever text the record holds.
     */
    private void setDetail() {

        txtSfkg.setText(GhxmhcXcl.getSfxsxkg());
        txtxzjsdj.setText(GhxmhcXcl.getXzjsdj());
        txtxzlmkd.setText(GhxmhcXcl.getXzlmkd() + "");
        txtxzlmkdynb.setText(GhxmhcXcl.getXzlmkdYb());
        txtdlxjcd.setText(GhxmhcXcl.getDlxjcd());
        txtsfwjnjc.setText(GhxmhcXcl.getSfjnjc());
        txtxcsglmjg.setText(GhxmhcXcl.getXcsglmjg());
        txtlmjgypf.setText(GhxmhcXcl.getXchcLmjgyz());

        txtLjjclj.setText(GhxmhcXcl.getLjcjlj() + ""); //自开工累计建成路基
        txtJcljcjgj.setText(GhxmhcXcl.getLjcjljZjh() + ""); //建成路基采集轨迹
        txtLjjclm.setText(GhxmhcXcl.getLjcjlm() + ""); //自开工累计建成路面
        txtJclmcjgj.setText(GhxmhcXcl.getLjcjlmZjh() + ""); //建成路面采集轨迹
        txtcjlxgjyzx.setText(GhxmhcXcl.getCjgjLjgx()); //采集路线轨迹与'原'路线轨迹重合路程(公里)
        txtcjlxgjchlc.setText(GhxmhcXcl.getCjgjChlc() + ""); //采集路线轨迹与'最新'路线轨迹重合路程(公里)
        txtGcjl.setText(GhxmhcXcl.getGcjlWctz() + ""); //累计完成投资
        txtLjzc.setText(GhxmhcXcl.getGcjlZjzf() + ""); //累计资金支付
        txtTgldzh.setText(GhxmhcXcl.getTgddZjh()); //停工路段（桩号）
        txtTgyy.setText(GhxmhcXcl.getTgyy()); //停工原因
        txtWkgldzh.setText(GhxmhcXcl.getWkgddZjh()); //完工路段（桩号）
        txtWkgyy.setText(GhxmhcXcl.getWkgyy()); //完工原因
        txtQtsgjd.setText(GhxmhcXcl.getQtjzqk()); //其他施工进度
        txtWtjl.setText(GhxmhcXcl.getWtjl()); //问题及处理情况


        // The stored track length is in kilometers and the running counter is in meters, so 1.25
        // becomes 1250, and later fixes add to that value.
        location=GhxmhcXcl.getLjcjljZjh()*1000;

    }


    /**
     * Plays one of three bundled prompt sounds, then vibrates. A failure in either part is caught,
     * so it never reaches the caller.
     */
    private void playNotice(int type) {
        // The previous player is released first, so repeated prompts do not keep two players
        // alive.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            AssetManager am = getContext().getAssets();//获得该应用的AssetManager
            // The first asset is the default for any type other than START and END.
            String fileName = "cjzp.mp3";
            if (type == NoticeType_CJZP) {
                fileName = "cjzp.mp3";
            } else if (type == NoticeType_START) {
                fileName = "start_take_photo.mp3";
            } else if (type == NoticeType_END) {
                fileName = "glj_lccjyjs2.mp3";
            }
            // The asset is opened as a descriptor with an offset and length, because it sits
            // inside the application package. The descriptor is closed once setDataSource has
            // taken it.
            AssetFileDescriptor fileDescriptor = am.openFd(fileName);
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                fileDescriptor.getStartOffset(),
                fileDescriptor.getLength());
            fileDescriptor.close();
            mediaPlayer.setLooping(false);
            // prepare is synchronous, so start can follow directly.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.d("tjl", "播放采集提示音失败" + e.getMessage());
        }

        try {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(getContext().VIBRATOR_SERVICE);
            long[] pattern = {500, 1000}; //等待500ms后震动1000ms
            // A repeat index of -1 plays the pattern once, with no loop.
            vibrator.vibrate(pattern, -1);
        } catch (Exception e) {

        }

    }


    /**
     * 绘制路线
     */
    public void drawGljLine() {
        //绘制路线
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        boolean hasMove = false;
        List<Integer> lineColorList = new ArrayList<>();
        lineColorList.add(0);
        lineColorList.add(2);
        lineColorList.add(1);
        // The planned route JSON is a list of segments, each a list of points. Every segment
        // becomes its own textured polyline, 30 wide.
        String cstjJson = GhxmhcXcl.getCstjJson();
        Gson gson = new Gson();
        List<List<GhxmGps>> tempPathList = gson.fromJson(cstjJson, new TypeToken<List<List<GhxmGps>>>() {
        }.getType());
        for (List<GhxmGps> list : tempPathList) {
            PolylineOptions options = new PolylineOptions();
            options.width(30);//设置Options的属性
            for (GhxmGps dzFeatureMap : list) {
                // Points are converted with gps84_To_Gcj02 before display. A point with a zero
                // latitude or longitude is left out of the line, but the camera still moves, at
                // zoom 15, to the very first point read.
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(dzFeatureMap.getLat() + "", 0), StringUtils.toDouble(dzFeatureMap.getLon() + "", 0));
                LatLng lat = new LatLng(gps.getWgLat(), gps.getWgLon());
                if (dzFeatureMap.getLat() != 0 && dzFeatureMap.getLon() != 0) {
                    options.add(lat);
                    b.include(lat);
                }
                if (!hasMove) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(lat, 15));
                    hasMove = true;
                }
            }
            //设置折线的纹理
            options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
            diseaseStatMapview.getaMap().addPolyline(options);
        }
    }


    /**
     * 绘制路线
     */
    public void drawXcGljLine() {
        //绘制路线

        if (GhxmhcXcl.getXcgjJson().contains("[[")) {

            // A "[[" anywhere in the track JSON is taken to mean the nested segment format;
            // otherwise the JSON is read as one flat list of points.
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            boolean hasMove = false;
            List<Integer> lineColorList = new ArrayList<>();
            lineColorList.add(0);
            lineColorList.add(2);
            lineColorList.add(1);
            String cstjJson = GhxmhcXcl.getXcgjJson();
            Gson gson = new Gson();
            List<List<GhxmGps>> tempPathList = gson.fromJson(cstjJson, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            for (List<GhxmGps> list : tempPathList) {
                PolylineOptions options = new PolylineOptions();
                options.width(30);//设置Options的属性
                for (GhxmGps dzFeatureMap : list) {
                    // Unlike the planned route, track points are placed on the map without any
                    // coordinate conversion.
                    LatLng lat = new LatLng(dzFeatureMap.getLat(), dzFeatureMap.getLon());
                    if (dzFeatureMap.getLat() != 0 && dzFeatureMap.getLon() != 0) {
                        options.add(lat);
                        b.include(lat);
                    }
                    if (!hasMove) {
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(lat, 15));
                        hasMove = true;
                    }
                }
                //设置折线的纹理
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options);
            }
        } else {

            LatLngBounds.Builder b = new LatLngBounds.Builder();
            boolean hasMove = false;
            String cstjJson = GhxmhcXcl.getXcgjJson();
            Gson gson = new Gson();
            List<GhxmGps> list = gson.fromJson(cstjJson, new TypeToken<List<GhxmGps>>() {
            }.getType());

            PolylineOptions options = new PolylineOptions();
            options.width(30);//设置Options的属性
            for (GhxmGps dzFeatureMap : list) {
                LatLng lat = new LatLng(dzFeatureMap.getLat(), dzFeatureMap.getLon());
                if (dzFeatureMap.getLat() != 0 && dzFeatureMap.getLon() != 0) {
                    options.add(lat);
                    b.include(lat);
                }
                if (!hasMove) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(lat, 15));
                    hasMove = true;
                }
                //设置折线的纹理
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options);
            }
        }
    }

    /**
     * Both yes/no text views share this handler; the tapped view is passed on, so the picker
     * writes its choice into that view.
     */
    @OnClick({R.id.ghxmcj_mlxcl_collect_sfkg_txt, R.id.ghxmcj_mlxcl_collect_sfwjnjc_txt})
    public void sfOptions(View view) {
        if (view instanceof TextView) {
            showOptionsPick1((TextView) view);
        }
    }
    /**
     * Reuses one dialog and rebinds both options on every call, so the listeners always write to
     * the view passed this time.
     */
    private void showOptionsPick1(TextView txtV) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        mCommonOptDialog.setOption1("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtV.setText("是");
                mCommonOptDialog.dismiss();
            }
        }).setOption2("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtV.setText("否");
                mCommonOptDialog.dismiss();
            }
        }).show();
    }


    /**
     * Sets the sliding panel's offsets in dp converted to pixels: minimum 70 dp, exit 250 dp, and
     * maximum equal to the screen height minus 300 dp. For a 2000 px screen at density 3, the
     * maximum is 2000 - 900 = 1100 px.
     */
    private void initScroll() {
        int minOffset = PxUtil.dip2px(getContext(), 50);
        int disMinOffset = PxUtil.dip2px(getContext(), 70);
        int defOffset = PxUtil.dip2px(getContext(), 150);
        int exitOffset = PxUtil.dip2px(getContext(), 250);
        int maxOffset = PxUtil.dip2px(getContext(), 300);

        int offset = ScreenUtils.getScreenHeight() - maxOffset;
        mScrollLayout.setMinOffset(disMinOffset);
        mScrollLayout.setMaxOffset(offset);
        mScrollLayout.setExitOffset(exitOffset);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);


        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Only negative progress changes the location button. The panel alpha is 255 times
                // the size of the progress, clamped to 0..255, and the button alpha maps the range
                // 160..255 onto 0..255. For example, progress -0.8 gives 204, and (204-160)/95*255
                // is about 118. Progress -0.5 gives 127.5, which clamps the button to 0.
                if (currentProgress < 0) {
                    float alpha = 255 * (Math.abs(currentProgress));
                    if (alpha > 255) {
                        alpha = 255;
                    } else if (alpha < 0) {
                        alpha = 0;
                    }
                    float location_alpha = (alpha - 160) / 95 * 255;
                    if (location_alpha < 0) {
                        location_alpha = 0;
                    } else if (location_alpha > 255) {
                        location_alpha = 255;
                    }
                    diseaseStatMapview.setLocationBtnAlpha((int) location_alpha);
                }
            }

            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });

        //展开地图
        mScrollLayout.setToOpen();
        // The panel starts open, with a transparent background and a hidden location button, which
        // matches the start of the fade above.
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);

    }

    /**
     * The flag prevents a second location request. stopAndroidLocService resets it, so location
     * can be started again after a stop.
     */
    private void startAndroidLocService() {
        if (!isStartPoiService) {
            // Fixes arrive in locationListenerX; the toast appears only when a request is actually
            // made.
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX, 2000, false,0);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    /**
     * Called before every save and from onDestroy. showSaveDialog starts tracking again after a
     * failed or impossible upload.
     */
    private void stopAndroidLocService() {
        if (isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            isStartPoiService = false;
        }
    }

    /**
     * The caller sets imgType first, because the photo that comes back is placed by that value. An
     * album pick returns through startActivityForResult and reaches onEventMainThread; a camera
     * shot returns through onFragmentResult.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                intent.putExtra("chose_mode", 0);
                startActivityForResult(intent, REQUEST_IMAGE_PICK);
                mPicDialog.dismiss();
            }
        }).setOption1("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(GhxmcjMlxclCollectFragment.this);
                mPicDialog.dismiss();
            }
        }).show();
    }


    /**
     * Handles results forwarded as events. Only RESULT_OK from the album picker adds a photo, and
     * only the first selected path is used.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_PICK) {
                ArrayList<String> path = event.getData().getStringArrayListExtra("data");
                //拿到第一张图片本地路径
                if (path.size() > 0) {
                    String mediaPath = path.get(0);
                    // The picked file is compressed first. The Handler callback adds the
                    // compressed path only when the message code is 100, so a failed compression
                    // adds nothing.
                    BitmapCompressUtil.get().compressImgFile(getContext(), mediaPath, 500, new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(@NonNull Message msg) {
                            // 100: 压缩成功
                            if (msg.what == 100) {
                                String newMediaPath = (String) msg.obj;
                                List<String> paths = new ArrayList<>();
                                paths.add(newMediaPath);
                                addStepFiles(paths);
                            }
                            return false;
                        }
                    }));
                }
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");//点击取消事件
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent intent) {
        super.onFragmentResult(requestCode, resultCode, intent);
        // Request code 913 carries the watermarked photo's path in the mediaPath extra. Unlike
        // album picks, this photo is added without compression, and a missing intent or extra adds
        // nothing.
        if (requestCode == 913) {
            //水印拍照回传
            if (intent != null && intent.hasExtra("mediaPath")) {
                String mediaPath = intent.getStringExtra("mediaPath");
                List<String> paths = new ArrayList<>();
                paths.add(mediaPath);
                addStepFiles(paths);
            }
        }
    }


    /***自定义定位回调***/
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(Location location) {
            //更新定位位置
            if (location == null) {
                return;
            }

            double lat = location.getLatitude();
            double lon = location.getLongitude();

            LatLngBounds.Builder b = new LatLngBounds.Builder();
            if (options == null) {
                options = new PolylineOptions();
                options.width(30);//设置Options的属性
            }

            LatLng lat1 = null;
            // gps holds the current fix, converted for the AMap display. The point stored further
            // down is this converted value.
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(lat + "", 0), StringUtils.toDouble(lon + "", 0));
            lat1 = new LatLng(gps.getWgLat(), gps.getWgLon());
            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                options.add(lat1);
                b.include(lat1);
            }

            // The first fix seeds the previous position, so the first distance measured below is 0
            // rather than a distance from (0, 0).
            if (latitude == 0) {
                latitude = lat;
                longitude = lon;
            }

            // The first fix also opens the first track segment. Its time becomes the groupBy value
            // of the following points until the record switch starts a new segment.
            if (timeStamp == 0) {
                timeStamp = System.currentTimeMillis();
                if (diseaseStatMapview!=null){
                    diseaseStatMapview.clearCache();
                }
            }

            // Points are recorded only when the longitude and the previous latitude are both
            // positive. The distance is measured between raw fixes, while the saved point holds
            // the converted coordinates.
            if (lon > 0 && latitude > 0) {
                float cha = calculateDistanceWithLocationClass(latitude, longitude, lat, lon);
                // The previous position moves forward even while recording is off, so turning
                // recording back on does not count the distance covered in between.
                latitude = lat;
                longitude = lon;
                GhxmGps mapDBFeatureEntity = new GhxmGps();
                mapDBFeatureEntity.setLat(gps.getWgLat());
                mapDBFeatureEntity.setLon(gps.getWgLon());
                mapDBFeatureEntity.setTsp(System.currentTimeMillis());
                // The tsp field records the fix time and groupBy ties the point to its segment;
                // saveData later splits the points into lines by this groupBy value.
                mapDBFeatureEntity.setGroupBy(timeStamp);
                if (isSaveGps) {
                    // Each step adds meters to the running length, which both track fields show in
                    // kilometers with three decimals. For example, 1250 m plus a 12.4 m step gives
                    // 1262.4 m, shown as 1.262.
                    GhxmcjMlxclCollectFragment.this.location += cha;
                    txtJcljcjgj.setText("" + String.format("%.3f", GhxmcjMlxclCollectFragment.this.location / 1000));   //路基采集轨迹
                    txtJclmcjgj.setText("" + String.format("%.3f", GhxmcjMlxclCollectFragment.this.location / 1000));   //路面采集轨迹
                    // The point joins xcgjList, which saveData groups into segments, and the map
                    // view draws it straight away.
                    xcgjList.add(mapDBFeatureEntity);
                    if(diseaseStatMapview!=null){
                        diseaseStatMapview.drawXcGljLine(mapDBFeatureEntity);
                    }
                }
            }


            options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));

        }

        @Override
        public void doRefreshStake(MilestoneInfo milestoneInfo) {

        }
    };

    private PolylineOptions options;

    /**
     * Recorded points from all segments, in arrival order; each point carries its segment's
     * groupBy value.
     */
    private List<GhxmGps> xcgjList=new ArrayList<>();

    /**
     * Start time of the current segment; it stays 0 until the first fix arrives.
     */
    private long timeStamp=0;



    @BindView(R.id.ghxmcj_mlxcl_collect_save_btn)
    TextView mbtnSave;
    @BindView(R.id.ghxmcj_mlxcl_collect_zancun_btn)
    TextView mbtnZancun;

    /**
     * 暂存
     */
    @OnClick(R.id.ghxmcj_mlxcl_collect_zancun_btn)
    public void zancunClick(View view) {
        // A temporary save keeps shFlag at 0, so the record stays editable. The local option skips
        // validation and writes straight to the database; the server option validates and uploads
        // like a final save.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("暂存本地(无网络)", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GhxmhcXcl.setShFlag(0);
                saveData(true);
                mCommonOptDialog.dismiss();
            }
        }).setOption2("暂存服务器", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GhxmhcXcl.setShFlag(0);
                saveData(false);
                mCommonOptDialog.dismiss();
            }
        }).show();



    }

    /**
     * 保存
     */
    @OnClick(R.id.ghxmcj_mlxcl_collect_save_btn)
    public void saveClick(View view) {
        // A final save needs at least one start photo and one end photo. Other photos are
        // optional, and the typed fields are checked later in saveData.
        if (GhxmhcXcl == null) {
            MyToastUtil.showShort(getContext(), "数据错误，保存失败!");
            return;
        }

        List<RiskCheckFileVo> listQd = mAppendAdapter1.getDatas();
        if (CollectionUtil.isEmpty(listQd)) {
            MyToastUtil.showShort(getContext(), "请上传起点照片");
            return;
        }

        List<RiskCheckFileVo> listZd = mAppendAdapter2.getDatas();
        if (CollectionUtil.isEmpty(listZd)) {
            MyToastUtil.showShort(getContext(), "请上传止点照片");
            return;
        }


        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定")
            .setContent("请确认是否保存?").setOnSureClickListener(v -> {
                sureCancelDialog.dismiss();
                // shFlag 1 marks the record as submitted; if the upload then fails, showSaveDialog
                // can set it back to 0.
                GhxmhcXcl.setShFlag(1);
                saveData(false);
            });
        sureCancelDialog.show();
    }


    /**
     * Each numeric field must pass NumberUtil.isNumber, and a blank field fails too. The first
     * field that fails shows its message and stops the check. Free-text fields are not checked
     * here.
     */
    private boolean checkData() {
        if (!NumberUtil.isNumber(txtxzlmkd.getText().toString())) {
            MyToastUtil.showShort(getContext(), "路面宽度格式错误，请重新输入");
            return false;
        }

        if (!NumberUtil.isNumber(txtLjjclj.getText().toString())){
            MyToastUtil.showShort(getContext(), "自开工累计建成路基，请重新输入");
            return false;
        }

        if (!NumberUtil.isNumber(txtJcljcjgj.getText().toString())){
            MyToastUtil.showShort(getContext(), "建成路基采集轨迹路段桩号，请重新输入");
            return false;
        }

        if (!NumberUtil.isNumber(txtLjjclm.getText().toString())){
            MyToastUtil.showShort(getContext(), "自开工累计建成路面，请重新输入");
            return false;
        }

        if (!NumberUtil.isNumber(txtJclmcjgj.getText().toString())){
            MyToastUtil.showShort(getContext(), "建成路面采集轨迹路段桩号，请重新输入");
            return false;
        }

        if (!NumberUtil.isNumber(txtGcjl.getText().toString())){
            MyToastUtil.showShort(getContext(), "工程计量凭证完成投资总额，请重新输入");
            return false;
        }

        if (!NumberUtil.isNumber(txtLjzc.getText().toString())){
            MyToastUtil.showShort(getContext(), "已累计支出中省补助资金支付凭证，请重新输入");
            return false;
        }

        if (!NumberUtil.isNumber(txtcjlxgjchlc.getText().toString())){
            MyToastUtil.showShort(getContext(), "采集路线轨迹与规划轨迹重合里程，请重新输入");
            return false;
        }

        return true;
    }

    /**
     * Validation comes first, but is skipped for a local temporary save. Next the loading dialog
     * opens and location stops, so no new fix changes the track while it is being packed into the
     * record.
     */
    private void saveData(boolean isZanCun) {
        if (isZanCun == false) {
            if (checkData() == false) {
                return;
            }
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("提交中...")
            .create();
        tipDialog.show();
        stopAndroidLocService();

        //封装采集内容,等待上传
        GhxmhcXcl.setSfxsxkg(txtSfkg.getText().toString()); //是否开工
        GhxmhcXcl.setXzjsdj(txtxzjsdj.getText().toString()); //现状技术等级
        // Numeric fields fall back to 0 when the text is not a number. This can only happen on the
        // local path that skipped checkData; for example, "abc" is stored as 0.
        GhxmhcXcl.setXzlmkd(!NumberUtil.isNumber(txtxzlmkd.getText().toString()) ? 0 : Double.parseDouble(txtxzlmkd.getText().toString())); //现状路面宽度
        GhxmhcXcl.setXzlmkdYb(txtxzlmkdynb.getText().toString()); //'现状路面宽度'与'原'不同类型路面长度（公里）
        GhxmhcXcl.setDlxjcd(txtdlxjcd.getText().toString()); //大流量重交长度（公里）
        GhxmhcXcl.setSfjnjc(txtsfwjnjc.getText().toString()); //本周内是否将进行交（竣）工
        GhxmhcXcl.setXcsglmjg(txtxcsglmjg.getText().toString()); //现场实观路面结构
        GhxmhcXcl.setXchcLmjgyz(txtlmjgypf.getText().toString()); //路面结构与原批复是否一致
        GhxmhcXcl.setLjcjlj(!NumberUtil.isNumber(txtLjjclj.getText().toString()) ? 0 : Double.parseDouble(txtLjjclj.getText().toString())); //自开工累计建成路基
        GhxmhcXcl.setLjcjljZjh(!NumberUtil.isNumber(txtJcljcjgj.getText().toString()) ? 0 : Float.parseFloat(txtJcljcjgj.getText().toString())); //建成路基采集轨迹路段桩号
        GhxmhcXcl.setLjcjlm(!NumberUtil.isNumber(txtLjjclm.getText().toString()) ? 0 : Double.parseDouble(txtLjjclm.getText().toString())); //自开工累计建成路面
        GhxmhcXcl.setLjcjlmZjh(!NumberUtil.isNumber(txtJclmcjgj.getText().toString()) ? 0 : Float.parseFloat(txtJclmcjgj.getText().toString())); //建成路面采集轨迹路段桩号
        GhxmhcXcl.setGcjlWctz(!NumberUtil.isNumber(txtGcjl.getText().toString()) ? 0 : Double.parseDouble(txtGcjl.getText().toString())); //工程计量凭证完成投资总额
        GhxmhcXcl.setGcjlZjzf(!NumberUtil.isNumber(txtLjzc.getText().toString()) ? 0 : Double.parseDouble(txtLjzc.getText().toString())); //累计资金支付（已补助）
        GhxmhcXcl.setTgddZjh(txtTgldzh.getText().toString()); //停工路段
        GhxmhcXcl.setTgyy(txtTgyy.getText().toString()); //停工原因
        GhxmhcXcl.setWkgddZjh(txtWkgldzh.getText().toString()); //完工路段
        GhxmhcXcl.setWkgyy(txtWkgyy.getText().toString()); //完工原因
        GhxmhcXcl.setQtjzqk(txtQtsgjd.getText().toString()); //其他施工进度
        GhxmhcXcl.setWtjl(txtWtjl.getText().toString()); //问题及处理情况
        GhxmhcXcl.setCjgjLjgx(txtcjlxgjyzx.getText().toString()); //路线轨迹与原轨迹重合里程
        GhxmhcXcl.setCjgjChlc(!NumberUtil.isNumber(txtcjlxgjchlc.getText().toString()) ? 0 : Double.parseDouble(txtcjlxgjchlc.getText().toString())); //路线轨迹与最新轨迹重合里程
        // Only the local temporary path sets 10 here; a pending save after a failed upload sets 2
        // in showSaveDialog instead.
        if (isZanCun) {
            GhxmhcXcl.setUpdateFlag(10); //标记为暂存
        }

        // The collector comes from the cached user; when no user is cached, the default empty
        // CimsUser is used.
        CimsUser user = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        GhxmhcXcl.setCjrId(user.getUId());
        GhxmhcXcl.setCjrName(user.getuNickname());
        String date = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        // The collection time is stamped at each save, so re-saving an edited record overwrites
        // the earlier time.
        GhxmhcXcl.setCjTime(date);


        List<RiskCheckFileVo> listQd = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> listZd = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> listQt = mAppendAdapter3.getDatas();


        // All three groups go into one JSON list, start photos first. Each entry's imageType lets
        // initContent split the list again when the record is reopened.
        List<RiskCheckFileVo> picData = new ArrayList<>();
        picData.addAll(listQd);
        picData.addAll(listZd);
        picData.addAll(listQt);

        Gson gson = new Gson();
        String path_ = gson.toJson(picData);
        GhxmhcXcl.setAllPicListJsonStr(path_);


        // Points are grouped by their segment time. groupingBy builds a HashMap, so segments are
        // written in the map's iteration order, while each keeps its points in arrival order. With
        // no recorded points, the track JSON already on the record is kept, such as the empty list
        // left by clearing.
        if (xcgjList.size() > 0) {
            Map<Long, List<GhxmGps>> groupedData = xcgjList.stream()
                .collect(Collectors.groupingBy(GhxmGps::getGroupBy));



            List<List<GhxmGps>> gps=new ArrayList<>();
            groupedData.forEach((groupId, groupList) -> {
                gps.add(groupList);
            });


            String s = new Gson().toJson(gps);
            GhxmhcXcl.setXcgjJson(s);
        }


        // A local temporary save writes straight to the database. Otherwise the upload runs only
        // when a network is available; with none, the user is offered a pending local save.
        if (isZanCun == true) {
            doSave();
        } else {
            boolean haveInternet = NetworkUtils.isHaveInternet();
            if (haveInternet == true) {
                GhxmhcMlxclUploadUtils.getInstance().startUploadV2(getContext(), GhxmhcXcl, new GhxmhcMlxclUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        //上传成功
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        isSave=true;
                        if (isZanCun!=true){
                            try {
                                // After a successful upload, the local copy is deleted by xclId,
                                // so the record no longer waits in local storage; a failed delete
                                // is ignored.
                                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXcl.class);
                                dataBase.executeSql("delete from glj_ghxmhc_xcl where xclId='" + GhxmhcXcl.getXclId() + "'");
                            } catch (Exception e) { }
                        }
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        back();
                    }

                    @Override
                    public void OnError(String msg) {
                        //上传失败
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // Any upload error shows its message, then leads to the offer of a pending
                        // local save.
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
     * Shown after a failed or impossible upload. It restarts location because saveData stopped it,
     * and on confirm it stores the record as editable, with shFlag 0 and update flag 2.
     */
    private void showSaveDialog(){
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        startAndroidLocService();

        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("上传失败").setTxtSure("确定")
            .setContent("请确认是否暂存，数据将保存在待上传中?").setOnSureClickListener(v -> {
                sureCancelDialog.dismiss();
                GhxmhcXcl.setShFlag(0);
                GhxmhcXcl.setUpdateFlag(2);
                doSave();
            });
        sureCancelDialog.show();
    }


    /**
     * Replaces the stored row. On a new thread, any row with the same xclId is deleted and then
     * the record is inserted; a record without an xclId is only inserted. The insert result is
     * emitted as text to the main thread.
     */
    private void doSave() {

        //保存数据
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXcl.class);
                String xclId = GhxmhcXcl.getXclId();
                if (xclId != null) {
                    dataBase.executeSql("delete from glj_ghxmhc_xcl where  xclId = '" + xclId + "'");
                }
                long rsl = dataBase.insert(GhxmhcXcl);
                emitter.onNext(rsl + "");
            }
        });
        observable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // Only a result of "1" counts as success. The screen then leaves through the
                    // base class, so no exit prompt appears.
                    if (StrUtil.equals("1", s)) {//保存成功
                        Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        //刷新
                        isSave = true;
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        GhxmcjMlxclCollectFragment.super.onBackPressed();
                    } else {
                        Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                    Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                }
            }, new Consumer<Throwable>() {
                // Database exceptions arrive here and only show a toast; the form stays open with
                // its data.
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
        // Unsaved work prompts before leaving. Confirming calls the base back handling; cancelling
        // keeps the screen.
        if (isSave==false) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                .setTitle("退出采集界面").setTxtSure("确定").setTxtCancel("取消").setContent("请确认是否退出采集界面？")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    super.onBackPressed();
                }).setOnCancleClickListener(vx -> {
                });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }


    //添加上传数据
    public void addStepFiles(List<String> paths) {
        // Wraps each path as a photo entry. Each entry is tagged with the current imgType and a
        // fixed description, and carries the last fix rounded to six decimals, which is 0 before
        // any fix.
        List<RiskCheckFileVo> ret = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            RiskCheckFileVo riskCheckFileVo = new RiskCheckFileVo();
            riskCheckFileVo.setImageType(imgType);
            riskCheckFileVo.setImageTypeDesc("幸福美丽乡村路");
            riskCheckFileVo.setLocalFilePath(paths.get(i));
            // Rounding keeps six decimals, so 30.1234567 is stored as 30.123457.
            riskCheckFileVo.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            riskCheckFileVo.setLongitude(NumberUtil.round(longitude, 6).doubleValue());
            ret.add(riskCheckFileVo);
        }

        // The entries go to the grid that matches imgType; a value other than 1, 2 or 3 adds
        // nothing.
        switch (imgType) {
            case 1:
                mAppendAdapter1.addData(ret);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mAppendAdapter2.addData(ret);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
                mAppendAdapter3.addData(ret);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view's resume and pause follow the fragment's, so the map renders only while the
        // screen is active.
        if (diseaseStatMapview!=null){
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview!=null){
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what this screen started: the keyboard listener if one exists, the map,
        // location updates and the media player.
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }

        if (diseaseStatMapview!=null){
            diseaseStatMapview.onDestroy();
        }
        stopAndroidLocService();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Uses Location.distanceBetween, which writes the distance in meters into the first array
     * slot. Two fixes 0.001 degrees of latitude apart give roughly 111 m.
     */
    public float calculateDistanceWithLocationClass(double lat1, double lng1, double lat2, double lng2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0]; // 返回距离，单位为米
    }


    @OnClick(R.id.ghxmcj_mlxcl_edit)
    public void toLocx(){
        // Opens the detail fragment for the same record object this form edits.
        GhxmcjMlxclDetailFragment.sGhxmcjDetailFragment(this,GhxmhcXcl);
    }


    @OnClick(R.id.ghxmcj_mlxcl_loc)
    public void toLoc(){
        // Navigation starts from the record's first point; a missing point and a missing
        // coordinate both show the same no-data message.
        GhxmGps entity = GhxmhcXcl.getFirstPoint();
        if (entity == null) {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }
        Double lat = entity.getLat();
        Double lon = entity.getLon();

        if (lat != null && lon != null) {

            // The point is converted before it is handed to the navigation helpers. The names are
            // crossed: lat1 holds the longitude and lon1 the latitude, so each helper receives
            // latitude first, then longitude.
            Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);
            String lat1 = gps.getWgLon() + "";
            String lon1 = gps.getWgLat() + "";
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

            // Each installed navigation app, detected by its package name, adds its own option to
            // a fresh dialog.
            boolean hasBaiduMap = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean hasGaodeMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");;


            if (hasBaiduMap){
                mCommonOptDialog.setOption1("百度地图", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DaoHangUtils.goToBMap(getContext(), lon1, lat1, "桥梁点位");
                        mCommonOptDialog.dismiss();
                    }
                });
            }

            if (hasGaodeMap){
                mCommonOptDialog.setOption2("高德地图", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DaoHangUtils.goToGaoDeMap(getContext(), lon1, lat1, "桥梁点位");
                        mCommonOptDialog.dismiss();
                    }
                });
            }

            // The dialog is shown only when at least one navigation app was found; otherwise a
            // toast asks the user to install one.
            if (!(hasBaiduMap || hasGaodeMap)) {
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
            } else {
                mCommonOptDialog.show();
            }
        } else {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
        }
    }

    /**
     * Accepts both stored track formats: the nested segment list is tried first, then a flat point
     * list. Gson throws on the shape it does not match, and that exception is swallowed. A nested
     * array is therefore drawn by the first attempt, a flat one by the second, and an empty array
     * parses in both but draws nothing.
     */
    private void drwaXcgjJsonArray(String json) {
        try {
            Gson gson = new Gson();
            List<List<GhxmGps>> gsPointList = gson.fromJson(json, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(gsPointList)) {
                gsPointList.forEach(gsPs -> {
                    diseaseStatMapview.drawXcGljLine(gsPs, true);
                });
            }
        } catch (Exception e) {
        }

        try {

            Gson gson = new Gson();
            List<GhxmGps> gsPointList = gson.fromJson(json, new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(gsPointList)) {
                diseaseStatMapview.drawXcGljLine(gsPointList, true);
            }

        } catch (Exception e) {
        }
    }


}
