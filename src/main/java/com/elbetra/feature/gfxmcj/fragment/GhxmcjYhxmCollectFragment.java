/*
 * Drives a screen for recording a road maintenance project: it shows an editable form, three photo
 * grids and a map, and while the record is still editable it records a GPS track and adds up the
 * distance travelled. A record passed in the arguments fills the form, the photo grids and the
 * drawn lines; without one, a blank record is created with shFlag 0, which is the editable state.
 * Location fixes arrive in locationListenerX, which appends points to xcgjList and updates the
 * distance text; picked or photographed images come back through the EventBus subscriber or
 * onFragmentResult and land in the grid chosen by imgType. Saving copies the form into the record,
 * merges the photos, groups the track by session, and then either uploads it or writes it to the
 * local database through doSave.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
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
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance;
import com.elbetra.feature.gfxmcj.utils.GhxmhcYhxmUploadUtils;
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
import java.util.function.Function;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 养护项目采集页
 */
public class GhxmcjYhxmCollectFragment extends BaseQMUIFragment {


    /**
     * Prompt kinds for playNotice; each selects a different audio asset, and any other value falls
     * back to the first asset name.
     */
    private static final int NoticeType_CJZP=1;
    private static final int NoticeType_END=2;
    private static final int NoticeType_START=3;

    @BindView(R.id.ghxmcj_yhxm_title_bar)
    GhxmcjTitleBarView gljTitleBarView;

    @BindView(R.id.ghxmcj_yhxm_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;

    @BindView(R.id.ghxmcj_yhxm_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.ghxmcj_yhxm_main_linear)
    LinearLayout mainLinear;


    @BindView(R.id.ghxmcj_yhxm_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;
    @BindView(R.id.ghxmcj_yhxm_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;
    @BindView(R.id.ghxmcj_yhxm_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    /**
     * Holds the first photo group (imageType 1); saveClick requires this grid to be non-empty
     * before a final save.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;

    @BindView(R.id.ghxmcj_yhxm_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;
    @BindView(R.id.ghxmcj_yhxm_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;
    @BindView(R.id.ghxmcj_yhxm_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;

    @BindView(R.id.ghxmcj_yhxm_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;
    @BindView(R.id.ghxmcj_yhxm_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;
    @BindView(R.id.ghxmcj_yhxm_append_attach_gridview_3)
    RecyclerView mAppendGridView3;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;


    /**
     * Toggles whether incoming fixes are kept; when it is off, fixes still move the reference
     * point but add neither distance nor track points.
     */
    @BindView(R.id.switch_record_gps)
    Switch switch_record_gps;
    @BindView(R.id.ghxmcj_yhxm_collect_sfkg_txt)
    TextView txtSfkg;  //是否开工
    @BindView(R.id.ghxmcj_yhxm_collect_sfjbkgtj_scsqxm_txt)
    TextView txtsfjbkgtj;  //是否纳入候建养护项目项目
    @BindView(R.id.ghxmcj_yhxm_collect_pqi_txt)
    TextView txtpqi;  //申报pqi
    @BindView(R.id.ghxmcj_yhxm_collect_sjjsld_txt)
    EditText txtsjjsld;  //实际建设路段
    @BindView(R.id.ghxmcj_yhxm_collect_sbjfld_txt)
    EditText txtsbjfld;  //申报建设路段
    @BindView(R.id.ghxmcj_yhxm_collect_ljjclj_txt)
    EditText txtLjjclj;  //累计建成路面
    @BindView(R.id.ghxmcj_yhxm_collect_jclmcjgj_txt)
    EditText txtJclmcjgj;  //已建成路面采集轨迹
    @BindView(R.id.ghxmcj_yhxm_collect_gcjl_txt)
    EditText txtGcjl;  //工程进度
    @BindView(R.id.ghxmcj_yhxm_collect_ljzc_txt)
    EditText txtLjzc;  //累计支出
    @BindView(R.id.ghxmcj_yhxm_collect_tgldzh_txt)
    EditText txtTgldzh;  //停工路段桩号
    @BindView(R.id.ghxmcj_yhxm_collect_tgyy_txt)
    EditText txtTgyy;  //停工原因
    @BindView(R.id.ghxmcj_yhxm_collect_wkgldzh_txt)
    EditText txtWkgldzh;  //未开工路段桩号
    @BindView(R.id.ghxmcj_yhxm_collect_wkgyy_txt)
    EditText txtWkgyy;  //未开工原因
    @BindView(R.id.ghxmcj_yhxm_collect_wtjl_txt)
    EditText txtWtjl;  //问题记录
    @BindView(R.id.ghxmcj_yhxm_collect_qtsgjd_txt)
    EditText txtqtsgjd;  //其他施工进度
    @BindView(R.id.ghxmcj_mlxcl_clear_guiji)
    TextView clearGuiji;  //清理轨迹
    @BindView(R.id.ghxmcj_yhxm_collect_save_btn)
    TextView mbtnSave;
    @BindView(R.id.ghxmcj_yhxm_collect_zancun_btn)
    TextView mbtnZancun;


    /**
     * Built up from each fix in locationListenerX and given a texture, but the track drawn on
     * screen comes from diseaseStatMapview.drawXcGljLine instead.
     */
    private PolylineOptions options;
    /**
     * Last raw (unconverted) fix used as the start of the next distance step and as the geotag for
     * new photos; 0 means no fix has arrived yet.
     */
    private double latitude;
    private double longitude;
    /**
     * The record being edited; after initContent it is never null, and every save path writes the
     * form back into this same object.
     */
    private GhxmhcRoadMaintenance GhxmhcRoadMaintenance;
    private boolean isEdit=false;

    private MediaPlayer mediaPlayer;
    private CommonOptionsDialog mCommonOptDialog;
    private SureCancelDialog sureCancelDialog;
    private SoftKeyBoardListener softKeyBoardListener;





    private CommonOptionsDialog mPicDialog;
    /**
     * Which photo grid (1, 2 or 3) the next picked or taken image goes to; it must be set before
     * showChooseImgDialog opens, because addStepFiles reads it once the result comes back.
     */
    private int imgType;
    /**
     * When true, back navigation skips the exit confirmation; it is set for records already
     * submitted (shFlag not 0) and after a successful upload or local save.
     */
    private boolean isSave;


    /**
     * Request code matched by nothing in this class; camera results are recognised in
     * onFragmentResult by code 913 instead.
     */
    public static final int REQUEST_IMAGE_TAKE = 10301;
    public static final int REQUEST_IMAGE_PICK = 52211;
    /**
     * Passes the record to the new fragment under the key "GhxmhcRoadMaintenance"; a null record
     * leaves the arguments empty, so initContent creates a blank editable record.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment fragment, GhxmhcRoadMaintenance maintenance){

        Bundle arguments = new Bundle();
        if(maintenance!=null) arguments.putSerializable("GhxmhcRoadMaintenance", maintenance);
        GhxmcjYhxmCollectFragment fragment1 = new GhxmcjYhxmCollectFragment();
        fragment1.setArguments(arguments);
        fragment.startFragment(fragment1);
    }





    /**
     * Guards against registering the location listener twice, since startAndroidLocService is
     * called again after a failed upload.
     */
    private boolean isStartPoiService=false;
    private boolean isOnLocationReq=false;
    /**
     * Track points from this screen plus any stored points of an editable record; saveData groups
     * them by groupBy into one list per recording session.
     */
    private List<GhxmGps> xcgjList =new ArrayList<>();   //巡查轨迹


    /**
     * Session id stamped into each point's groupBy; it is set on the first fix and reset whenever
     * the switch is turned on, so each on-period becomes a separate group.
     */
    private long timeStamp=0;
    private boolean isSaveGps=true;


    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so layout parameters on the root element of the layout file
        // are not applied.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_yhxm_collect, null);
        return v;
    }

    /**
     * Accumulated track length in metres; it is shown as kilometres in txtJclmcjgj and seeded from
     * the record's completed track in setDetail.
     */
    private float location;
    @Override
    protected void initContent() {


        // Value set here is overwritten straight away by setDetail, which stores the same track
        // value multiplied by 1000.
        if(getArguments()!=null && getArguments().containsKey("GhxmhcRoadMaintenance")){
            GhxmhcRoadMaintenance = (GhxmhcRoadMaintenance) getArguments().getSerializable("GhxmhcRoadMaintenance");
            location= GhxmhcRoadMaintenance.getCompletedTrack();
            // Any non-zero shFlag marks the record as already submitted, so leaving the screen
            // needs no confirmation.
            if(GhxmhcRoadMaintenance.getShFlag()!=null && GhxmhcRoadMaintenance.getShFlag()!=0) {
                isSave=true;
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



        // The map view needs its onCreate before any drawing; onResume, onPause and onDestroy at
        // the end of the class forward the rest of the lifecycle.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();
        int px = PxUtil.dip2px(getContext(), 60);
        diseaseStatMapview.setLocationBtnBottomHeight(px);



        initScroll();

        // Makes sure the record exists and has a flag, because every later branch reads
        // getShFlag() as an int and would fail on null.
        if(GhxmhcRoadMaintenance==null){
             GhxmhcRoadMaintenance=new GhxmhcRoadMaintenance();
            GhxmhcRoadMaintenance.setShFlag(0);
        }else if(GhxmhcRoadMaintenance.getShFlag()==null){
            GhxmhcRoadMaintenance.setShFlag(0);
        }

        // Only editable records (flag 0) collect location; submitted ones lose both save buttons
        // and stay read-only.
        if(GhxmhcRoadMaintenance.getShFlag()==0){
            startAndroidLocService();   //开始定位收集
        }else{
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }

        mainLinear.setOnClickListener(v->{
        });




        // This listener is replaced a few lines later by one that does the same thing.
        txtAddImg1.setOnClickListener(v -> {
            imgType=1;
            showChooseImgDialog();
        });

        // Created with no data; the stored photos are added further down, after all three adapters
        // exist.
        mAppendAdapter1 = new BridgeImageRvAdapterPlus(getContext(),null);
        mAppendAdapter1.setMAX_IMG_COUNT(9);

        mAppendAdapter1.setShowDeleteNotice(true);
        // Add and delete controls appear only while the record is editable (shFlag 0).
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(GhxmhcRoadMaintenance.getShFlag()==0,false);

        txtAddImg1.setOnClickListener(v -> {
            imgType = 1;
            showChooseImgDialog();
        });

        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo data, View view, int position) {
                // Tapping the last cell while the add button is shown and fewer than 9 cells come
                // before it opens the picker; any other cell opens the browser on all paths in the
                // grid, starting at the tapped position.
                if (position < mAppendAdapter1.getMAX_IMG_COUNT() && position == mAppendAdapter1.getItemCount() - 1 && mAppendAdapter1.isShowAddBtn()) {
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    List<String> collect = mAppendAdapter1.getDatas().stream().map(item -> item.getPath()).collect(Collectors.toList());
                    ArrayList<String> arr = new ArrayList<>();
                    arr.addAll(collect);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjYhxmCollectFragment.this, null, arr, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo data, int position) {
                // Removal happens only after confirmation, and the "no data" label is shown again
                // when the grid becomes empty.
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog
                        .setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            sureCancelDialog.dismiss();

                            List<RiskCheckFileVo> riskCheckFileVos1 = new ArrayList<>();
                            riskCheckFileVos1.add(data);
                            mAppendAdapter1.removeData(riskCheckFileVos1);
                            mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        })
                        .show();
            }
        });


        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(layoutManager);
        mAppendGridView1.setAdapter(mAppendAdapter1);


        // Runs after layout so the real width is known; by then mAppendAdapter2 and
        // mAppendAdapter3, created further down, already exist, so all three grids get the width
        // of the first one.
        mAppendGridView1.post(()->{
            int  mWidth = mAppendGridView1.getWidth();
            if(mWidth>0) {
                float density = ScreenUtils.getScreenDensity();
                // With a right spacing of 0 the subtracted space is 0, so every adapter receives
                // the full measured width.
                float itemSpaceRight = 0;
                int itemSpace =(int)(density * itemSpaceRight * 2);
                mAppendAdapter1.setWidth(mWidth - itemSpace);
                mAppendAdapter2.setWidth(mWidth - itemSpace);
                mAppendAdapter3.setWidth(mWidth - itemSpace);

            }
        });


        mAppendAdapter2 = new BridgeImageRvAdapterPlus(getContext(),null);
        mAppendAdapter2.setMAX_IMG_COUNT(9);

        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(GhxmhcRoadMaintenance.getShFlag()==0,false);

        txtAddImg2.setOnClickListener(v -> {
            imgType = 2;
            showChooseImgDialog();
        });

        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo data, View view, int position) {
                if (position < mAppendAdapter2.getMAX_IMG_COUNT() && position == mAppendAdapter2.getItemCount() - 1 && mAppendAdapter2.isShowAddBtn()) {
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    List<String> collect = mAppendAdapter2.getDatas().stream().map(item -> item.getPath()).collect(Collectors.toList());
                    ArrayList<String> arr = new ArrayList<>();
                    arr.addAll(collect);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjYhxmCollectFragment.this, null, arr, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo data, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog
                        .setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            sureCancelDialog.dismiss();

                            List<RiskCheckFileVo> riskCheckFileVos1 = new ArrayList<>();
                            riskCheckFileVos1.add(data);
                            mAppendAdapter2.removeData(riskCheckFileVos1);
                            mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        })
                        .show();
            }
        });

        CustomGridLayoutManager layoutManager2= new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(layoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);





        mAppendAdapter3 = new BridgeImageRvAdapterPlus(getContext(),null);
        mAppendAdapter3.setMAX_IMG_COUNT(9);

        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(GhxmhcRoadMaintenance.getShFlag()==0,false);

        txtAddImg3.setOnClickListener(v -> {
            imgType = 3;
            showChooseImgDialog();
        });

        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo data, View view, int position) {
                if (position < mAppendAdapter3.getMAX_IMG_COUNT() && position == mAppendAdapter3.getItemCount() - 1 && mAppendAdapter3.isShowAddBtn()) {
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    List<String> collect = mAppendAdapter3.getDatas().stream().map(item -> item.getPath()).collect(Collectors.toList());
                    ArrayList<String> arr = new ArrayList<>();
                    arr.addAll(collect);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjYhxmCollectFragment.this, null, arr, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo data, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog
                        .setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            sureCancelDialog.dismiss();

                            List<RiskCheckFileVo> riskCheckFileVos1 = new ArrayList<>();
                            riskCheckFileVos1.add(data);
                            mAppendAdapter3.removeData(riskCheckFileVos1);
                            mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        })
                        .show();
            }
        });

        CustomGridLayoutManager layoutManager3 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(layoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);


        // Newer records keep every photo in one combined JSON list, where imageType tells the
        // grid; older records keep one JSON field per grid, which is read only when the combined
        // field is null.
        Gson gson = new Gson();
        if(GhxmhcRoadMaintenance.getAllPicListJsonStr()!=null){
            List<RiskCheckFileVo> riskCheckFileVos = gson.fromJson(GhxmhcRoadMaintenance.getAllPicListJsonStr(), new TypeToken<List<RiskCheckFileVo>>() {
            }.getType());
            // Items whose imageType is not 1, 2 or 3 match none of the three filters and are not
            // shown.
            List<RiskCheckFileVo> afileListImg1 = riskCheckFileVos.stream().filter(item -> item.getImageType() == 1).collect(Collectors.toList());
            mAppendAdapter1.addData(afileListImg1);

            List<RiskCheckFileVo> afileListImg2 = riskCheckFileVos.stream().filter(item -> item.getImageType() == 2).collect(Collectors.toList());
            mAppendAdapter2.addData(afileListImg2);


            List<RiskCheckFileVo> afileListImg3 = riskCheckFileVos.stream().filter(item -> item.getImageType() == 3).collect(Collectors.toList());
            mAppendAdapter3.addData(afileListImg3);


        }else{
            if(GhxmhcRoadMaintenance.getQdzpJson()!=null){
                List<RiskCheckFileVo> riskCheckFileVos = gson.fromJson(GhxmhcRoadMaintenance.getQdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter1.addData(riskCheckFileVos);
            }



            if(GhxmhcRoadMaintenance.getZdzpJson()!=null){
                List<RiskCheckFileVo> riskCheckFileVos = gson.fromJson(GhxmhcRoadMaintenance.getZdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter2.addData(riskCheckFileVos);
            }



            if(GhxmhcRoadMaintenance.getQtzpJson()!=null){
                List<RiskCheckFileVo> riskCheckFileVos = gson.fromJson(GhxmhcRoadMaintenance.getQtzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter3.addData(riskCheckFileVos);
            }




        }

        // Each grid's placeholder label is visible only while that grid has no photos.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);





        // A new or photo-less editable record immediately plays the start prompt and opens the
        // picker for the first group.
        if(mAppendAdapter1.getDatas().size()==0 && GhxmhcRoadMaintenance.getShFlag()==0){
            playNotice(NoticeType_START);
            imgType = 1;
            showChooseImgDialog();
        }


        // Draws the project's stored route; the recorded track is drawn over it afterwards.
        if(GhxmhcRoadMaintenance.getCstjJson()!=null) drawGljLine();   //绘制管辖路段

        if(GhxmhcRoadMaintenance.getXcgjJson()!=null) {
            // A submitted record only shows its stored track; the switch and the clear button are
            // hidden, and xcgjList stays empty.
            if(GhxmhcRoadMaintenance.getShFlag()==1){
                drwaXcgjJsonArray(GhxmhcRoadMaintenance.getXcgjJson());
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            }else{
                // For editable records the stored points are loaded into xcgjList first, so a
                // later save regroups old and new points together instead of dropping the old
                // ones.
                xcgjList.addAll(GhxmhcRoadMaintenance.getXcgjListAll());
                drwaXcgjJsonArray(GhxmhcRoadMaintenance.getXcgjJson());
            }

        }


        switch_record_gps.setOnCheckedChangeListener((view,isChecked)->{
            // isPressed limits this to user taps, so changing the checked state from code does not
            // reset the session.
            if (view.isPressed()){
                isSaveGps=isChecked;
                if(isChecked) {
                    // A fresh timestamp gives the points that follow a new groupBy value, so they
                    // are saved as a separate inner list.
                    timeStamp=System.currentTimeMillis();
                    diseaseStatMapview.clearCache();
                }
            }
        });







        // Replaces the stored track with an empty JSON array and empties xcgjList; if no new
        // points come in before saving, saveData leaves this empty array in place.
        clearGuiji.setOnClickListener(v->{

            List<GhxmGps> emptyTrack=new ArrayList<>();
            Gson gsongps = new Gson();
            String xcgj = gsongps.toJson(emptyTrack);
            GhxmhcRoadMaintenance.setXcgjJson(xcgj);

            xcgjList.clear();
            // Clearing the map also removes the project route, which is why it is drawn again
            // right after.
            diseaseStatMapview.getaMap().clear();


            if(GhxmhcRoadMaintenance.getCstjJson()!=null) drawGljLine();   //绘制现有的线

            MyToastUtil.showShort(getContext(),"清理成功");
        });



    }

    /**
     * Numeric fields are shown by string concatenation, so a stored 2.5 appears as "2.5" and a
     * null wrapper value would appear as "null".
     */
    private void setDetail() {
        txtSfkg.setText(GhxmhcRoadMaintenance.getHasStarted());
        txtsfjbkgtj.setText(GhxmhcRoadMaintenance.getSfjbkgtj());
        txtpqi.setText(GhxmhcRoadMaintenance.getDeclaredPqi());
        txtsjjsld.setText(GhxmhcRoadMaintenance.getActualSection());
        txtsbjfld.setText(GhxmhcRoadMaintenance.getDeclaredSection());
        txtLjjclj.setText(GhxmhcRoadMaintenance.getCompletedLength()+"");
        txtJclmcjgj.setText(GhxmhcRoadMaintenance.getCompletedTrack()+"");
        txtGcjl.setText(GhxmhcRoadMaintenance.getInvestmentCompleted()+"");
        txtLjzc.setText(GhxmhcRoadMaintenance.getSubsidyPaid()+"");
        txtTgldzh.setText(GhxmhcRoadMaintenance.getSuspendedSection());
        txtTgyy.setText(GhxmhcRoadMaintenance.getSuspensionReason());
        txtWkgldzh.setText(GhxmhcRoadMaintenance.getNotStartedSection());
        txtWkgyy.setText(GhxmhcRoadMaintenance.getNotStartedReason());
        txtWtjl.setText(GhxmhcRoadMaintenance.getIssueRecords());
        txtqtsgjd.setText(GhxmhcRoadMaintenance.getQtsgjd());

        // Stores the completed track in metres (for example 1.25 becomes 1250), matching the metre
        // steps that locationListenerX adds and later divides by 1000.
        location=  GhxmhcRoadMaintenance.getCompletedTrack()*1000;

    }


    /**
     * 绘制管辖路段
     */
    public void drawGljLine() {

        // Parses getCstjJson() as a list of segments and draws one textured polyline for each
        // segment; the camera moves once, to zoom 15 on the first point of the first segment.
        boolean isCenter=false;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<Integer> colorList=new ArrayList<>();
        colorList.add(0);
        colorList.add(2);
        colorList.add(1);

        Gson gson=new Gson();
        java.lang.reflect.Type type = new TypeToken<List<List<GhxmGps>>>(){}.getType();
        List<List<GhxmGps>> gpsPoints = gson.fromJson(GhxmhcRoadMaintenance.getCstjJson(), type);

        for (List<GhxmGps> a:gpsPoints){
            PolylineOptions options = new PolylineOptions();
            options.width(30f);
            for (GhxmGps item:a){

                // Stored route points go through PositionUtil.gps84_To_Gcj02 before drawing;
                // recorded track points are converted when they are captured instead.
                Gps obj=PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + item.getLat(), 0.0), StringUtils.toDouble("" + item.getLon(), 0.0));
                LatLng latLng=new LatLng(obj.getWgLat(),obj.getWgLon());

                // Points whose stored latitude or longitude is exactly 0 are left out of the
                // polyline.
                if(item.getLat()!=0&&item.getLon()!=0) {
                    options.add(latLng);

                    builder.include(latLng);
                }

                if(isCenter==false){
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,15f));
                    isCenter=true;
                }
            }
            options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));

            diseaseStatMapview.getaMap().addPolyline(options);


        }
    }


    /**
     * 绘制巡查轨迹
     */
    public void drawXcGljLine() {

        // Tells the nested format (one list per session) from the flat single-list format by
        // looking for "[[" in the JSON text; points are drawn as stored, without conversion.
        if(GhxmhcRoadMaintenance.getXcgjJson().contains("[[")) {
            boolean isCenter = false;
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            List<Integer> colorList = new ArrayList<>();
            colorList.add(0);
            colorList.add(2);
            colorList.add(1);

            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<List<List<GhxmGps>>>() {
            }.getType();
            List<List<GhxmGps>> gpsPoints = gson.fromJson(GhxmhcRoadMaintenance.getXcgjJson(), type);

            for (List<GhxmGps> a : gpsPoints) {
                PolylineOptions options = new PolylineOptions();
                options.width(30f);
                for (GhxmGps item : a) {
                    LatLng latLng = new LatLng(item.getLat(), item.getLon());
                    if (item.getLat() != 0 && item.getLon() != 0) {
                        options.add(latLng);
                        builder.include(latLng);
                    }
                    if (isCenter == false) {
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
                        isCenter = true;
                    }
                }
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));

                diseaseStatMapview.getaMap().addPolyline(options);

            }
        }else{
            boolean isCenter = false;
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<List<GhxmGps>>() {
            }.getType();
            List<GhxmGps> gpsPoints = gson.fromJson(GhxmhcRoadMaintenance.getXcgjJson(), type);


                PolylineOptions options = new PolylineOptions();
                options.width(30f);
                for (GhxmGps item : gpsPoints) {
                    LatLng latLng = new LatLng(item.getLat(), item.getLon());
                    if (item.getLat() != 0 && item.getLon() != 0) {
                        options.add(latLng);
                        builder.include(latLng);
                    }
                    if (isCenter == false) {
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
                        isCenter = true;
                    }

                    options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));

                    diseaseStatMapview.getaMap().addPolyline(options);


            }
        }
    }


    /**
     * Both yes/no fields share one handler; the tapped TextView is passed on so the chosen option
     * is written into that field.
     */
    @OnClick({R.id.ghxmcj_yhxm_collect_sfkg_txt,R.id.ghxmcj_yhxm_collect_sfjbkgtj_scsqxm_txt})
            public  void sfOptions(View v){

        if (v instanceof TextView) {
            TextView txt = (TextView) v;
            showOptionsPick1(txt);
        }

    }





    /**
     * Releases any earlier player first, so a new prompt stops the one already playing instead of
     * overlapping it.
     */
    private void playNotice(int type) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {

            // The asset name defaults to the first prompt, so a type that matches no branch still
            // plays a sound.
            AssetManager am = getContext().getAssets();
            String name = "cjzp.mp3";
            if (type == NoticeType_CJZP) {
                name = "cjzp.mp3";
            }else if (type == NoticeType_START) {
                name = "start_take_photo.mp3";
            } else if (type == NoticeType_END) {
                name = "glj_lccjyjs2.mp3";
            }
            AssetFileDescriptor afd = am.openFd(name);
            try {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            mediaPlayer.setLooping(false);
            //使MediaPlayer进入Prepared状态 ；
            mediaPlayer.prepare();
            //调用start方法开始播放
            mediaPlayer.start();
        } catch (Exception e) {
            Log.d("tjl", "播放采集提示音失败" + e.getMessage());
        }
        try {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Service.VIBRATOR_SERVICE);
            // Waits 500 ms and then vibrates for 1000 ms; the repeat index -1 means the pattern
            // plays once.
            long[] patter = {500, 1000};
            vibrator.vibrate(patter, -1);
        } catch (Exception e) {

        }

    }


    private void showOptionsPick1(TextView txtSlfs) {

        // One dialog instance is reused, and both options are set again on each call, so they
        // always write into the field passed in this time.
        if(mCommonOptDialog==null) mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog
                .setOption1("是", v -> {
                    txtSlfs.setText("是");

                    mCommonOptDialog.dismiss();

                })
                .setOption2("否", v -> {
                    txtSlfs.setText("否");

                    mCommonOptDialog.dismiss();

                }).show();

        initKeyBoardListener();


    }


    /**
     * Sets the drag limits of the bottom sheet in pixels converted from dp: 70 dp as the minimum
     * offset, screen height minus 300 dp as the maximum, and 250 dp as the exit offset.
     */
    private void initScroll() {

        int collapsedHeight = PxUtil.dip2px(getContext() ,50);
        int mlxclExitHeight = PxUtil.dip2px(getContext() ,70);
        int mlxclStartHeight= PxUtil.dip2px(getContext() ,150);
        int mlxclEndHeight= PxUtil.dip2px(getContext() ,250);

        int height = PxUtil.dip2px(getContext() ,300);
        int mlxclExpandedHeight = ScreenUtils.getScreenHeight() - height;



        mScrollLayout.setMinOffset(mlxclExitHeight);
        mScrollLayout.setMaxOffset(mlxclExpandedHeight);

        mScrollLayout.setExitOffset(mlxclEndHeight);
        mScrollLayout.setIsSupportExit(true);


        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {

                // Only negative progress is handled; its magnitude is scaled to 0..255 and only
                // the top part from 160 to 255 is stretched to the full alpha range. For example,
                // progress -0.8 gives r 204 and alpha (44/95)*255, about 118; at r 160 or below
                // the button is fully transparent.
                if (currentProgress < 0) {
                    float r = Math.abs(currentProgress) * 255;
                    if (r > 255) {
                        r = 255;
                    } else if (r < 0) {
                        r = 0;
                    }
                    float alpha = (r-160)/95*255;
                    if(alpha<0){
                        alpha=0;
                    }else if (alpha>255){
                        alpha=255;
                    }
                    diseaseStatMapview.setLocationBtnAlpha((int)alpha);



                }

            }

            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });

        // Starts open with a transparent background and a hidden location button, which matches
        // alpha 0 from the progress mapping above.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);


    }

    private  void startAndroidLocService(){
        if(isStartPoiService==false){
            // The listener is locationListenerX; the flag keeps repeated calls from registering it
            // more than once.
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX,2000,false,0);
            isStartPoiService=true;


            MyToastUtil.showShort(getContext(),"定位服务启动成功");
        }
    }

    /**
     * Called when a save starts so no more points are added while the record is being written;
     * showSaveDialog starts location again.
     */
    private  void stopAndroidLocService(){
        if(isStartPoiService==true) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            isStartPoiService=false;
        }
    }


    /**
     * 底部弹出：选择相册或拍照
     */
    private void showChooseImgDialog() {

        // Album choice opens MediaChoseActivity, whose result comes back as an ActivityResultEvent
        // with REQUEST_IMAGE_PICK; camera choice opens the watermark camera fragment, whose path
        // comes back in onFragmentResult.
        if(mPicDialog==null) mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mPicDialog
                .setOption2("相册", v -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 0);
            startActivityForResult(intent, REQUEST_IMAGE_PICK);
            mPicDialog.dismiss();


        });

        mPicDialog.setOption1("拍照", v -> {


            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment( this);
            mPicDialog.dismiss();

        }).show();
    }



    /**
     * 选择图片结果
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Only a successful result for REQUEST_IMAGE_PICK is handled, and only the first returned
        // path is used; result code 105 is just logged as cancelled.
        if (event.getResultCode() == Activity.RESULT_OK) {
            if(event.getRequestCode()==REQUEST_IMAGE_PICK){
                ArrayList arrayList = event.getData().getStringArrayListExtra("data");

                if (arrayList.size() > 0) {

                    String imgPath = (String) arrayList.get(0);
                    // The chosen file is compressed first, and only a handler message with what ==
                    // 100 carries the compressed path on to addStepFiles; other messages add
                    // nothing.
                    BitmapCompressUtil.get().compressImgFile(getContext(), imgPath, 500, new Handler(msg -> {
                        if (msg.what == 100) {
                            String Path = (String) msg.obj;
                            List<String> list = new ArrayList<>();
                            list.add(Path);
                            addStepFiles(list);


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
        // Camera results are recognised by request code 913 together with a "mediaPath" extra; the
        // single path goes into the grid chosen by imgType.
        if (requestCode == 913 && data != null && data.hasExtra("mediaPath")) {
            String path = data.getStringExtra("mediaPath");
            ArrayList<String> collect = new ArrayList<>();
            collect.add(path);

            addStepFiles(collect);

        }

    }



    /**
     * 两点GPS计算距离
     */
    public float calculateDistanceWithLocationClass(double lat1, double lng1, double lat2, double lng2) {
        // Location.distanceBetween writes the distance in metres into results[0]; only the
        // one-element array is needed because the bearings are not wanted.
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0]; // 距离，单位是米

    }


    /**
     * Handles each location fix: converts it for display, measures the step from the previous raw
     * fix, and, while recording is on, adds the step to the total and appends and draws one track
     * point.
     */
    AndroidLocationUtil.LocationListenerX locationListenerX=new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(Location location) {

            if(location==null) {
                return;
            }

            double curlat = location.getLatitude();
            double curlon = location.getLongitude();



            // The first fix becomes its own reference point, so the first measured step is 0 m.
            if(latitude==0){
                latitude=curlat;
                longitude=curlon;
            }
            if(options==null){
                options = new PolylineOptions();
                options.width(30f);
            }


            //绘制轨迹
            if (timeStamp==0){
                timeStamp=System.currentTimeMillis();

                if(diseaseStatMapview!=null) diseaseStatMapview.clearCache();
            }






            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // The converted coordinates go into the stored point and onto the map, but the
            // distance below uses the raw fix.
            Gps obj= PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(""+curlat,0.0), StringUtils.toDouble("" + curlon, 0.0));
            LatLng latLng=new LatLng(obj.getWgLat(),obj.getWgLon());
            if(obj.getWgLat()!=0&&obj.getWgLon()!=0) {
                options.add(latLng);
                builder.include(latLng);
            }


            // Steps are measured and points recorded only while the fix longitude and the stored
            // latitude are both greater than 0.
            if (curlon>0&&latitude>0) {
                float result=calculateDistanceWithLocationClass(latitude, longitude, curlat, curlon);

                // The reference moves on every fix, even while recording is off, so distance
                // covered during a pause is never added later.
                latitude = curlat;
                longitude = curlon;

                GhxmGps p_obj=new GhxmGps();
                p_obj.setLat(obj.getWgLat());
                p_obj.setLon(obj.getWgLon());
                p_obj.setTsp(System.currentTimeMillis());
                // groupBy ties the point to the current session so saveData can split the track
                // into one list per session.
                p_obj.setGroupBy(timeStamp);

                if (isSaveGps){

                    // Total kept in metres and shown as kilometres with three decimals; for
                    // example 1250 m plus a 30 m step gives 1280 and the field shows "1.280".
                    GhxmcjYhxmCollectFragment.this.location=GhxmcjYhxmCollectFragment.this.location+result;



                    txtJclmcjgj.setText(""  + String.format("%.3f", (GhxmcjYhxmCollectFragment.this.location / 1000)) + "");


                    xcgjList.add(p_obj);

                    //画出折线
                    if(diseaseStatMapview!=null) diseaseStatMapview.drawXcGljLine(p_obj);
                }



            }

            options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));

        }

        @Override
        public void doRefreshStake(MilestoneInfo milestoneInfo){

        }
    };



    /**
     * A final save needs photos in the first two groups; after confirmation the record is flagged
     * 1 and goes through validation and upload.
     */
    @OnClick(R.id.ghxmcj_yhxm_collect_save_btn)
    public void saveClick(View v){
        if(GhxmhcRoadMaintenance==null){
            MyToastUtil.showShort(getContext(),"数据错误，保存失败!");
        }else {

            if(CollectionUtil.isEmpty(mAppendAdapter1.getDatas())) {
                MyToastUtil.showShort(getContext(), "请上传起点照片");
                return;
            }

            if(CollectionUtil.isEmpty(mAppendAdapter2.getDatas())) {
                MyToastUtil.showShort(getContext(), "请上传止点照片");
                return;
            }

            SureCancelDialog sureCancelDialog=new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否保存?")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        GhxmhcRoadMaintenance.setShFlag(1);
                        saveData(false);

                    });
            sureCancelDialog.show();
        }

    }



    /**
     * Both draft options keep the flag at 0: the local one skips validation and writes straight to
     * the database with updateFlag 10, while the server one takes the same validated upload path
     * as a final save.
     */
    @OnClick({R.id.ghxmcj_yhxm_collect_zancun_btn})
    public void zancunClick(View v){
        if(mCommonOptDialog==null){
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog
                .setOption1("暂存本地(无网络)", v1 -> {
                    GhxmhcRoadMaintenance.setShFlag(0);
                    saveData(true);
                    mCommonOptDialog.dismiss();

                })
                .setOption2("暂存服务器", v1 -> {
                    GhxmhcRoadMaintenance.setShFlag(0);
                    saveData(false);
                    mCommonOptDialog.dismiss();

                }).show();
    }



    /**
     * Validates the four numeric fields in order and stops at the first failure with a toast;
     * NumberUtil.isNumber also rejects blank text, so these fields cannot be empty on an upload.
     */
    private boolean checkData(){



        boolean yhxcljfx = NumberUtil.isNumber(txtLjjclj.getText().toString());
        if(!yhxcljfx){
            MyToastUtil.showShort(getContext(),"自开工累计建成（公里）格式错误，请重新输入");
            return false;
        }
        boolean jclmcjgj = NumberUtil.isNumber(txtJclmcjgj.getText().toString());
        if(!jclmcjgj){
            MyToastUtil.showShort(getContext(),"建成路面采集轨迹路段桩号(公里)格式错误，请重新输入");
            return false;
        }
        boolean gcjl = NumberUtil.isNumber(txtGcjl.getText().toString());
        if(!gcjl){
            MyToastUtil.showShort(getContext(),"工程计量凭证完成投资总额（万元）格式错误，请重新输入");
            return false;
        }
        boolean ljzc = NumberUtil.isNumber(txtLjzc.getText().toString());
        if(!ljzc){
            MyToastUtil.showShort(getContext(),"已累计支出中省补助资金支付凭证（万元）格式错误，请重新输入");
            return false;
        }
       return true;

    }

    private QMUITipDialog tipDialog;
    /**
     * Writes the form into the record and then stores it: drafts go straight to doSave, and other
     * saves upload when a network is available or fall back to showSaveDialog.
     */
    private void saveData(boolean isZancun) {

        if(!isZancun){
            // Drafts skip validation, so the empty-to-0 fallbacks below only take effect for them.
            if(!checkData()) return ;
        }


        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();




        // Location stops before the track is serialised, so no fix can change xcgjList while it is
        // being grouped.
        stopAndroidLocService();

        GhxmhcRoadMaintenance.setHasStarted(txtSfkg.getText().toString());
        GhxmhcRoadMaintenance.setSfjbkgtj(txtsfjbkgtj.getText().toString());
        GhxmhcRoadMaintenance.setDeclaredPqi(txtpqi.getText().toString());
        GhxmhcRoadMaintenance.setActualSection(txtsjjsld.getText().toString());
        GhxmhcRoadMaintenance.setDeclaredSection(txtsbjfld.getText().toString());
        GhxmhcRoadMaintenance.setCompletedLength(StrUtil.isEmpty(txtLjjclj.getText().toString())?0:StringUtils.toDouble(txtLjjclj.getText().toString(), 0.0));
        GhxmhcRoadMaintenance.setCompletedTrack(StrUtil.isEmpty(txtJclmcjgj.getText().toString())?0:(float)StringUtils.toDouble(txtJclmcjgj.getText().toString(), 0.0));
        GhxmhcRoadMaintenance.setInvestmentCompleted(StrUtil.isEmpty(txtGcjl.getText().toString())?0:StringUtils.toDouble(txtGcjl.getText().toString(), 0.0));
        GhxmhcRoadMaintenance.setSubsidyPaid(StrUtil.isEmpty(txtLjzc.getText().toString())?0:StringUtils.toDouble(txtLjzc.getText().toString(), 0.0));
        GhxmhcRoadMaintenance.setSuspendedSection(txtTgldzh.getText().toString());
        GhxmhcRoadMaintenance.setSuspensionReason(txtTgyy.getText().toString());
        GhxmhcRoadMaintenance.setNotStartedSection(txtWkgldzh.getText().toString());
        GhxmhcRoadMaintenance.setNotStartedReason(txtWkgyy.getText().toString());
        GhxmhcRoadMaintenance.setIssueRecords(txtWtjl.getText().toString());
        GhxmhcRoadMaintenance.setQtsgjd(txtqtsgjd.getText().toString());
        if(isZancun) GhxmhcRoadMaintenance.setUpdateFlag(10);

        // The collector is read from the cached user, with an empty CimsUser as the fallback when
        // nothing is cached.
        CimsUser user = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        GhxmhcRoadMaintenance.setCjrId(user.getUId());
        GhxmhcRoadMaintenance.setCjrName(user.getuNickname());
        String dateTime = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        GhxmhcRoadMaintenance.setCjTime(dateTime);


        List<RiskCheckFileVo> afileList1 = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> afileList2 = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> afileList3 = mAppendAdapter3.getDatas();


        // The three grids are merged into one list; each item keeps its imageType, which
        // initContent uses to split them again.
        List<RiskCheckFileVo> allList = new ArrayList<>();
        allList.addAll(afileList1);
        allList.addAll(afileList2);
        allList.addAll(afileList3);


        Gson gson = new Gson();
        String allPicListJsonStr = gson.toJson(allList);
        GhxmhcRoadMaintenance.setAllPicListJsonStr(allPicListJsonStr);



        // With no points the stored track JSON is left unchanged, for example the empty array
        // written by the clear button.
        if(xcgjList.size()>0){   //轨迹按照每次设置上传
            // Groups points by session id into the nested format; for example points in sessions
            // A, A, B become [[A1, A2], [B1]]. Points keep their order inside a group, but the
            // order of the groups follows the map's iteration, not the time.
            Map<Long, List<GhxmGps>> a1 = xcgjList.stream().collect(Collectors.groupingBy(new Function<GhxmGps, Long>() {
                @Override
                public Long apply(GhxmGps obj) {
                    return obj.getGroupBy();
                }
            }));

            List<List<GhxmGps>> x1=new ArrayList<>();
            a1.forEach((id, val) -> {
                x1.add(val);
            });

            String xcgj1 = gson.toJson(x1);
            GhxmhcRoadMaintenance.setXcgjJson(xcgj1);

        }




         if(isZancun){
            doSave();
        }else{
             if(NetworkUtils.isHaveInternet()){

                 GhxmhcYhxmUploadUtils.getInstance().startUploadV2(getContext(), GhxmhcRoadMaintenance, new GhxmhcYhxmUploadUtils.UpLoadListener() {
                     @Override
                     public void OnSuccess() {

                         if(tipDialog!=null && tipDialog.isShowing()) tipDialog.dismiss();

                         isSave=true;
                         // Always true here, because this branch is reached only for non-drafts; a
                         // successful upload removes any local copy with the same gbId, with
                         // single quotes doubled in the value.
                         if(isZancun==false){
                             try{
                                 DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance.class);
                                 dataBase.executeSql("delete from glj_ghxmhc_yhxm where gbId='"+String.valueOf(GhxmhcRoadMaintenance.getGbId()).replace("'", "''")+"'");
                             }catch (Exception e){}


                         }

                         // Posted so screens listing local records can refresh before this one
                         // closes.
                         EventBus.getDefault().post(new UpdateYhxcLocalEvent());

                         back();


                     }
                     @Override
                     public void OnError(String str) {
                         if(tipDialog!=null && tipDialog.isShowing()){
                                 tipDialog.dismiss();
                         }
                         Toast.makeText(getContext(),"保存失败"+str,Toast.LENGTH_SHORT).show();

                         // On a failed upload the user is offered a local save instead of losing
                         // the record.
                         showSaveDialog();


                     }
                 });
             }else {
                 showSaveDialog();
             }

        }

    }

    /**
     * Starts location again, because saveData stopped it, then offers to keep the record locally
     * with updateFlag 2; cancelling just leaves the screen open for another attempt.
     */
    private void showSaveDialog() {
        startAndroidLocService();

        if(tipDialog!=null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }


        SureCancelDialog sureCancelDialog=new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("上传失败").setTxtSure("确定").setContent("请确认是否暂存，数据将保存在待上传中?")
                .setOnSureClickListener(v1 -> {
                    sureCancelDialog.dismiss();
                    GhxmhcRoadMaintenance.setUpdateFlag(2);
                    doSave();

                });
        sureCancelDialog.show();

    }


    /**
     * Replaces any stored row with the same gbId on a new thread, deleting it with single quotes
     * doubled and then inserting, and reports the insert result on the main thread.
     */
    private void doSave() {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                Log.d("tjl","开始线程="+Thread.currentThread().getName());
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance.class);
                String gbId= GhxmhcRoadMaintenance.getGbId();
                if (gbId != null) {
                    dataBase.executeSql("delete from glj_ghxmhc_yhxm where  gbId = '" + gbId.replace("'", "''") + "'");
                }

                // The insert result is sent as text, so the subscriber treats success as the
                // string "1".
                emitter.onNext(""+dataBase.insert(GhxmhcRoadMaintenance));
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                    if(tipDialog!=null && tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                    if (StrUtil.equals("1",s)) {
                        Toast.makeText(getContext(),"保存成功",Toast.LENGTH_SHORT).show();

                        isSave=true;
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        // Calls the superclass back handling directly, skipping the exit
                        // confirmation in this class's onBackPressed.
                        super.onBackPressed();


                    }else {
                        Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                    Log.d("tjl","保存数据线程="+Thread.currentThread().getName());
                },e->{
                    e.printStackTrace();
                    if(tipDialog!=null && tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "保存失败"+e.getMessage(), Toast.LENGTH_SHORT).show();

                });


    }


    /**
     * While unsaved changes may exist, leaving asks for confirmation; cancelling only closes the
     * dialog.
     */
    @Override
    protected void onBackPressed() {

        if(!isSave){
            sureCancelDialog=new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog
                    .setTitle("退出采集界面")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("请确认是否退出采集界面？")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    }).setOnCancleClickListener(v -> {

            })
                    .show();
        }else{
            super.onBackPressed();
        }

    }

    /**
     * Each path becomes a file record tagged with the current imgType and the last raw fix rounded
     * to 6 decimals (for example 30.1234567 becomes 30.123457); with no fix yet the coordinates
     * are 0.0.
     */
    public void addStepFiles(List<String> mFiles) {
        List<RiskCheckFileVo> files = new ArrayList<>();
        for (int i = 0; i < mFiles.size(); i++) {
            RiskCheckFileVo fileVo = new RiskCheckFileVo();
            fileVo.setImageType(imgType);
            fileVo.setImageTypeDesc("国省道养护项目");

            fileVo.setLocalFilePath(mFiles.get(i));
            double lat = NumberUtil.round(latitude, 6).doubleValue();
            fileVo.setLatitude(lat);
            double lng = NumberUtil.round(longitude, 6).doubleValue();
            fileVo.setLongitude(lng);

            files.add(fileVo);
        }

        // Files are routed to the grid chosen by imgType; any value other than 1, 2 or 3 drops
        // them.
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

            default:
                break;
        }


    }


    @Override
    public void onResume() {
        super.onResume();

        if(diseaseStatMapview!=null) diseaseStatMapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(diseaseStatMapview!=null) diseaseStatMapview.onPause();
    }


    /**
     * Removes the keyboard listener, destroys the map view, stops location updates and releases
     * the player, so no fix or sound outlives the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        /* 移除监听 */
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if(diseaseStatMapview!=null) diseaseStatMapview.onDestroy();
        stopAndroidLocService();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }


    /**
     * Opens the detail screen for the same record object, not for a copy of the form.
     */
    @OnClick(R.id.ghxmcj_yhxm_detail_btn)
    public void toLocx(){
        GhxmcjYhxmDetailFragment.sGhxmcjDetailFragment(this,GhxmhcRoadMaintenance);
    }


    /**
     * Navigates to the record's first point after converting it; a missing point or a null
     * coordinate gives only a toast.
     */
    @OnClick(R.id.ghxmcj_yhxm_daohang_btn)
    public void toLoc(){   //取第一个点导航
        GhxmGps firstPoint = GhxmhcRoadMaintenance.getFirstPoint();
        if(firstPoint==null){
            MyToastUtil.showShort(getContext(),"暂无数据，请联系管理员！");
            return ;
        }

        Double lat = firstPoint.getLat();
        Double lon = firstPoint.getLon();
        if(lat==null || lon==null){
            MyToastUtil.showShort(getContext(),"暂无数据，请联系管理员！");
            return ;
        }

        Gps obj= PositionUtil.gps84_To_Gcj02(lat,lon);
        String wdobj = ""+obj.getWgLon();
        String jdobj  = ""+obj.getWgLat();


        // A new dialog is built each time, so options set earlier by the yes/no picker are not
        // carried into this menu.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

        boolean baiduinstalled = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean gaodeinstalled = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

        if(baiduinstalled){
            mCommonOptDialog.setOption1("百度地图", v -> {
                // Latitude is passed first and longitude second, despite the variable names.
                DaoHangUtils.goToBMap(getContext(),jdobj,wdobj,"桥梁点位");
                mCommonOptDialog.dismiss();

            });
        }
        if(gaodeinstalled){
            mCommonOptDialog.setOption2("高德地图", v -> {
                DaoHangUtils.goToGaoDeMap(getContext(),jdobj,wdobj,"桥梁点位");
                mCommonOptDialog.dismiss();

            });
        }

        // The dialog is shown only when at least one of the two navigation apps is installed; each
        // option appears only for an installed app.
        if(!baiduinstalled && !gaodeinstalled ){
            MyToastUtil.showShort(getContext(),"未发现导航软件，请安装后重试！");
        }else{
            mCommonOptDialog.show();
        }

    }


    private void initKeyBoardListener() {
    }



    /**
     * Tries the nested format first and then the flat one; the parse that hits the wrong shape
     * throws and is ignored, so only the matching format is drawn, and an empty array draws
     * nothing in either case.
     */
    private  void drwaXcgjJsonArray(String json){
        try{
            Gson gson=new Gson();
            java.lang.reflect.Type type = new TypeToken<List<List<GhxmGps>>>(){}.getType();
            List<List<GhxmGps>> gpsPoints = gson.fromJson(json, type);
            if(CollectionUtil.isNotEmpty(gpsPoints)) gpsPoints.forEach(gpsPointList->{
                diseaseStatMapview.drawXcGljLine(gpsPointList,true);
            });
        }catch (Exception e){

        }


        try{

            Gson gson=new Gson();
            java.lang.reflect.Type type = new TypeToken<List<GhxmGps>>(){}.getType();
            List<GhxmGps> gpsPoints = gson.fromJson(json, type);
            if(CollectionUtil.isNotEmpty(gpsPoints)) diseaseStatMapview.drawXcGljLine(gpsPoints,true);

        }catch (Exception e){

        }





    }


}
