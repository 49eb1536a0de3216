/*
 * Drives a single bridge inspection record of type GhxmhcBridge26FirstWqgz through its whole
 * editing session. It loads the record from the arguments, or from its local database copy. It
 * fills the form, sorts the record's photos into three grids, draws the bridge marker, the planned
 * line and any stored patrol track on the map, and records a new GPS track while the record is
 * editable (shFlag 0). Saving reads the form back into the same record object. A draft goes
 * straight to the local database through doSave. A formal save goes through
 * GhxmhcBridgeFirst26UploadUtils and falls back to a local save with updateFlag 2 when the upload
 * fails or there is no network. The record, imgType, xcgjList and isSave are shared by every
 * handler.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FirstWqgz;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjBaseFragment;
import com.elbetra.feature.gfxmcj.utils.GhxmhcBridgeFirst26UploadUtils;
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
import java.util.function.Function;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Uses imgType, nowLat, nowLong, notice_dis, widthFormDialog and savedInstanceState from the base
 * fragment, since none of them is declared here.
 */
public class GhxmcjBridge26FirstWqgzCollectFragment extends GhxmcjBaseFragment{

    public static final int REQUEST_IMAGE_TAKE = 10301;
    /**
     * Request code for the album picker; its result comes back as an ActivityResultEvent on
     * EventBus and is matched in onEventMainThread.
     */
    public static final int REQUEST_IMAGE_PICK = 52211;

    /**
     * Map widget that shows the bridge marker, the planned line and the stored track, and also
     * receives each live track point from locationListenerX.
     */
    @BindView(R.id.ghxmcj_rm26_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;
    @BindView(R.id.ghxmcj_rm26_title_bar)
    GhxmcjTitleBarView gljTitleBarView;
    @BindView(R.id.ghxmcj_rm26_switch_record_gps)
    Switch switch_record_gps;
    @BindView(R.id.ghxmcj_collect_zancun_btn)
    TextView mbtnZancun;
    @BindView(R.id.ghxmcj_rm26_save_btn)
    TextView mbtnSave;
    @BindView(R.id.ghxmcj_rm26_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.ghxmcj_rm26_main_linear)
    LinearLayout mainLinear;
    @BindView(R.id.ghxmcj_rm26_clear_guiji)
    TextView clearGuiji;
    //桥梁正面照片
    @BindView(R.id.ghxmcj_rm26_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;
    @BindView(R.id.ghxmcj_rm26_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    @BindView(R.id.ghxmcj_rm26_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;
    /**
     * Grid data for photo type 1; on save its items are written first into allPicListJsonStr,
     * ahead of types 2 and 3.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;
    //桥梁立面照片
    @BindView(R.id.ghxmcj_rm26_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;
    @BindView(R.id.ghxmcj_rm26_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    @BindView(R.id.ghxmcj_rm26_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;
    //其他图片
    @BindView(R.id.ghxmcj_rm26_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;
    @BindView(R.id.ghxmcj_rm26_append_attach_gridview_3)
    RecyclerView mAppendGridView3;
    @BindView(R.id.ghxmcj_rm26_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;


    @BindView(R.id.ghxmcj_bridge26_first_jszt_txt)
    TextView txtJszt;

    @BindView(R.id.ghxmcj_bridge26_first_gzlx_txt)
    EditText txtGzlx;

    @BindView(R.id.ghxmcj_bridge26_first_yqlsfykt_txt)
    TextView txtYqlsfykt;

    @BindView(R.id.ghxmcj_bridge26_first_sfszxdg_txt)
    TextView txtSfszxdg;

    @BindView(R.id.ghxmcj_bridge26_first_gzqhzxzhzxjl_txt)
    EditText txtGzqhzxzhzxjl;

    @BindView(R.id.ghxmcj_bridge26_first_gzhqlqc_txt)
    EditText txtGzhqlqc;
    @BindView(R.id.ghxmcj_bridge26_first_gzhqlqk_txt)
    EditText txtGzhqlqk;

    @BindView(R.id.ghxmcj_bridge26_first_sjjcgmyjhxdqkbyz_txt)
    TextView txtSjjcgmyjhxdqkbyz;

    @BindView(R.id.ghxmcj_bridge26_first_sjgzlxyjhxdqkbyz_txt)
    TextView txtSjgzlxyjhxdqkbyz;

    @BindView(R.id.ghxmcj_bridge26_first_sjshnrsfyjjgysbgyz_txt)
    TextView txtSjshnrsfyjjgysbgyz;


    /**
     * Built on first use and reused, so each call to showChooseImgDialog sets its two option
     * handlers again.
     */
    private CommonOptionsDialog mPicDialog;//上传图片弹出框
    /**
     * Shared by the yes/no picker and the draft-choice dialog, so each use re-sets its options;
     * toLoc replaces it with a fresh instance.
     */
    private CommonOptionsDialog mCommonOptDialog;


    /**
     * Last raw WGS-84 fix from the location listener, not the converted value; it stays 0 until
     * the first fix and is stamped onto every photo added through addStepFiles.
     */
    private double latitude ;
    private double longitude ;
    /**
     * Metres travelled while recording is on, summed from the distances between consecutive raw
     * fixes; getCurrentMileage returns it to the base fragment.
     */
    private float currentMileage ;
    /**
     * The record being edited. Every save path mutates this one instance before it is uploaded or
     * inserted.
     */
    private GhxmhcBridge26FirstWqgz ghxmhcGsd;
    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * True once the record is already submitted (non-zero shFlag) or after a successful save;
     * onBackPressed then leaves without asking for confirmation.
     */
    private boolean isSave=false;
    private boolean isEdit = false;
    private SureCancelDialog sureCancelDialog;
    private QMUITipDialog tipDialog;
    private PolylineOptions options;
    /**
     * With a null record the bundle stays empty, so initContent builds a new blank record. isPage
     * becomes isGoonCheck, which decides whether a local database copy with the same gbId replaces
     * the passed record.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment from,
                                                 GhxmhcBridge26FirstWqgz ghxmhcGsd, boolean isPage){
        Bundle bundle = new Bundle();
        if(ghxmhcGsd!=null){
            bundle.putSerializable("ghxmhcGsd" , ghxmhcGsd);
            bundle.putBoolean("isGoonCheck" ,isPage);
        }
        GhxmcjBridge26FirstWqgzCollectFragment fragment = new GhxmcjBridge26FirstWqgzCollectFragment();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }

    /**
     * Same as the overload above, but always lets a matching local copy replace the passed record.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment from,
                                                 GhxmhcBridge26FirstWqgz ghxmhcGsd){
        Bundle bundle = new Bundle();
        if(ghxmhcGsd!=null){
            bundle.putSerializable("ghxmhcGsd" , ghxmhcGsd);
            bundle.putBoolean("isGoonCheck" ,true);
        }
        GhxmcjBridge26FirstWqgzCollectFragment fragment = new GhxmcjBridge26FirstWqgzCollectFragment();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_bridge_first_collect_2026, null);
    }

    @Override
    protected void initContent() {
        // The record is only loaded when the arguments carry one; the static launchers omit the
        // key for a null record.
        if ((getArguments()!=null)&&(getArguments().containsKey("ghxmhcGsd"))) {
            ghxmhcGsd = (GhxmhcBridge26FirstWqgz) getArguments().getSerializable("ghxmhcGsd");
            // Defaults to true, matching the two-argument launcher.
            boolean isGoonCheck = getArguments().getBoolean("isGoonCheck" ,true);
            // A record with a null shFlag takes neither branch, so it is not replaced from the
            // database and isSave stays false.
            if(ghxmhcGsd.getShFlag()!=null){
                if(ghxmhcGsd.getShFlag()==0){
                    // For an editable record, scans every stored row of this type and adopts the
                    // one whose gbId matches. forEach does not stop, so the last match wins. Any
                    // database exception is swallowed and the passed record is kept.
                    try{
                        DBService dataBase= ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FirstWqgz.class);
                        List<GhxmhcBridge26FirstWqgz> beans=dataBase.queryAllData();
                        beans.forEach(t->{
                            if(StrUtil.equals(t.getGbId() , ghxmhcGsd.getGbId())){
                                if(isGoonCheck) {
                                    ghxmhcGsd = t;
                                    ghxmhcGsd.setShFlag(0);
                                }
                            }
                        });
                    }catch (Exception e){

                    }
                }else {
                    // Any non-zero shFlag marks the record as already saved, so backing out needs
                    // no confirmation.
                    isSave  = true;
                }
            }
            // Fills the form only for a passed record; a new record leaves every field blank.
            setDetail();
        }
        gljTitleBarView.setTitleBarClickListener(new GhxmcjTitleBarView.TitleBarClickListener() {
            @Override
            public void doBackClick() {
                GhxmcjBridge26FirstWqgzCollectFragment.this.onBackPressed();
            }
            @Override
            public void doRightClick() {
            }
        });
        // The map must get onCreate before the onResume, onPause and onDestroy calls forwarded
        // further down.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();

        // Lifts the location button 60dp so it clears the bottom panel.
        int dip2px = PxUtil.dip2px(getContext(), 60);
        diseaseStatMapview.setLocationBtnBottomHeight(dip2px);


        initScroll();



        // Guarantees a non-null record with shFlag 0 from here on, so the code below can
        // dereference it freely.
        if(ghxmhcGsd==null){
            ghxmhcGsd = new GhxmhcBridge26FirstWqgz();
            ghxmhcGsd.setShFlag(0);
        }
        // Only shFlag 0 starts location tracking. Any other value, including null on a passed
        // record, hides both save buttons and leaves the page read-only.
        if (Integer.valueOf(0).equals(ghxmhcGsd.getShFlag())) {
            startAndroidLocService();
        }else{
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }
        //点击悬浮框
        mainLinear.setOnClickListener(v->{});
        //桥梁正面照片
        txtAddImg1.setOnClickListener(v->{
            imgType = 1;
            showChooseImgDialog();
        });
        // Starts empty and caps the grid at 9 photos. The add and delete buttons are shown only
        // when shFlag is 0.
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(Integer.valueOf(0).equals(this.ghxmhcGsd.getShFlag()),false);
        txtAddImg1.setOnClickListener(v->{
            imgType = 1;
            showChooseImgDialog();
        });
        // A tap on the trailing add cell opens the chooser; any other tap browses all photos from
        // the tapped index. For example, with 3 photos and the add button shown, itemCount is 4,
        // so position 3 is the add cell.
        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo item, View v, int position) {
                //点击了添加图片
                if ((position < mAppendAdapter1.getMAX_IMG_COUNT() &&
                        position == mAppendAdapter1.getItemCount() - 1)
                        && mAppendAdapter1.isShowAddBtn()) {
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    List<String> collect = mAppendAdapter1.getDatas().stream().map(t -> t.getPath()).collect(Collectors.toList());
                    ArrayList<String> picPathList = new ArrayList<>();
                    picPathList.addAll(collect);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjBridge26FirstWqgzCollectFragment.this , null, picPathList, position);
                }
            }
            // Removes just the confirmed item, then shows the empty label again once the grid has
            // no photos left.
            @Override
            public void onDeleteClick(RiskCheckFileVo item, final int position) {
                //删除照片
                final SureCancelDialog dialog = new SureCancelDialog(getContext(),
                        R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(
                        v -> {
                            dialog.dismiss();
                            List<RiskCheckFileVo> list= new ArrayList<>();
                            list.add(item);
                            mAppendAdapter1.removeData(list);
                            mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size()>0?View.GONE:View.VISIBLE);
                        });
                dialog.show();
            }
        });
        // Four columns per row; the other two grids use the same layout.
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(gridLayoutManager);
        mAppendGridView1.setAdapter(mAppendAdapter1);
        // Runs after layout, once the grid has a real width, and sets it on all three adapters.
        // Adapters 2 and 3 are assigned later in this method, but the posted task runs after
        // initContent returns. With the 0.0f factor the offset is 0, so the full width is passed
        // on.
        mAppendGridView1.post(() -> {
            int width=mAppendGridView1.getWidth();
            if (width>0) {
                int itemOffsetWidth= (int) (2 * 0.0f * ScreenUtils.getScreenDensity());
                width=width-itemOffsetWidth;
                mAppendAdapter1.setWidth(width);
                mAppendAdapter2.setWidth(width);
                mAppendAdapter3.setWidth(width);
            }
        });

        //桥梁立面照片
        mAppendAdapter2 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(Integer.valueOf(0).equals(this.ghxmhcGsd.getShFlag()),false);
        txtAddImg2.setOnClickListener(v->{
            imgType = 2;
            showChooseImgDialog();
        });
        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo item, View v, int position) {
                //点击了添加图片
                if ((position < mAppendAdapter2.getMAX_IMG_COUNT() &&
                        position == mAppendAdapter2.getItemCount() - 1)
                        && mAppendAdapter2.isShowAddBtn()) {
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    List<String> collect = mAppendAdapter2.getDatas().stream().map(t -> t.getPath()).collect(Collectors.toList());
                    ArrayList<String> picPathList = new ArrayList<>();
                    picPathList.addAll(collect);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjBridge26FirstWqgzCollectFragment.this , null, picPathList, position);
                }
            }
            @Override
            public void onDeleteClick(RiskCheckFileVo item, final int position) {
                //删除照片
                final SureCancelDialog dialog = new SureCancelDialog(getContext(),
                        R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(
                        v -> {
                            dialog.dismiss();
                            List<RiskCheckFileVo> list= new ArrayList<>();
                            list.add(item);
                            mAppendAdapter2.removeData(list);
                            mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size()>0?View.GONE:View.VISIBLE);
                        });
                dialog.show();
            }
        });
        CustomGridLayoutManager gridLayoutManager2 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(gridLayoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);


        //其他图片
        mAppendAdapter3 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(Integer.valueOf(0).equals(this.ghxmhcGsd.getShFlag()),false);
        txtAddImg3.setOnClickListener(v->{
            imgType = 3;
            showChooseImgDialog();
        });
        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo item, View v, int position) {
                //点击了添加图片
                if ((position < mAppendAdapter3.getMAX_IMG_COUNT() &&
                        position == mAppendAdapter3.getItemCount() - 1)
                        && mAppendAdapter3.isShowAddBtn()) {
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    List<String> collect = mAppendAdapter3.getDatas().stream().map(t -> t.getPath()).collect(Collectors.toList());
                    ArrayList<String> picPathList = new ArrayList<>();
                    picPathList.addAll(collect);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjBridge26FirstWqgzCollectFragment.this , null, picPathList, position);
                }
            }
            @Override
            public void onDeleteClick(RiskCheckFileVo item, final int position) {
                //删除照片
                final SureCancelDialog dialog = new SureCancelDialog(getContext(),
                        R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(
                        v -> {
                            dialog.dismiss();
                            List<RiskCheckFileVo> list= new ArrayList<>();
                            list.add(item);
                            mAppendAdapter3.removeData(list);
                            mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size()>0?View.GONE:View.VISIBLE);
                        });
                dialog.show();
            }
        });
        CustomGridLayoutManager gridLayoutManager3 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(gridLayoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);
        // The combined format stores all photos in one JSON list and splits them by imageType 1, 2
        // or 3. Older records keep three separate JSON fields. Save writes only the combined
        // field, so an older record moves to the combined format after one save.
        Gson gson = new Gson();
        //初始化三个图片列表的显示
        if(this.ghxmhcGsd.getAllPicListJsonStr()!=null){
            List<RiskCheckFileVo> vos = gson.fromJson(this.ghxmhcGsd.getAllPicListJsonStr(),
                    new TypeToken<List<RiskCheckFileVo>>() {}.getType());
            List<RiskCheckFileVo> imageType1 = vos.stream().filter(vo -> vo.getImageType() == 1).collect(Collectors.toList());
            mAppendAdapter1.addData(imageType1);
            List<RiskCheckFileVo> imageType2 = vos.stream().filter(vo -> vo.getImageType() == 2).collect(Collectors.toList());
            mAppendAdapter2.addData(imageType2);
            List<RiskCheckFileVo> imageType3 = vos.stream().filter(vo -> vo.getImageType() == 3).collect(Collectors.toList());
            mAppendAdapter3.addData(imageType3);
        }else{
            //历史数据
            if (ghxmhcGsd.getQdzpJson() != null) {
                List<RiskCheckFileVo> qdzp = gson.fromJson(ghxmhcGsd.getQdzpJson(),
                        new TypeToken<List<RiskCheckFileVo>>() {}.getType());
                mAppendAdapter1.addData(qdzp);
            }
            if (ghxmhcGsd.getZdzpJson() != null) {
                List<RiskCheckFileVo> zdzp = gson.fromJson(ghxmhcGsd.getZdzpJson(),
                        new TypeToken<List<RiskCheckFileVo>>() {}.getType());
                mAppendAdapter2.addData(zdzp);
            }
            if (ghxmhcGsd.getQtzpJson() != null) {
                List<RiskCheckFileVo> qtzp = gson.fromJson(ghxmhcGsd.getQtzpJson(),
                        new TypeToken<List<RiskCheckFileVo>>() {}.getType());
                mAppendAdapter3.addData(qtzp);
            }
        }


        // Shows each grid's empty label only when its list is empty, after loading from either
        // format.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size()>0?View.GONE:View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size()>0?View.GONE:View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size()>0?View.GONE:View.VISIBLE);
        // An editable record with no type-1 photo opens the chooser straight away, aimed at grid
        // 1.
        if(mAppendAdapter1.getDatas().size()==0&&Integer.valueOf(0).equals(this.ghxmhcGsd.getShFlag())){
            imgType=1;
            showChooseImgDialog();
        }


        // Draws the bridge point only when both coordinates are present.
        if(ghxmhcGsd.getLat()!=null&&ghxmhcGsd.getLng()!=null) {
            drawMarker();
        }
        if(ghxmhcGsd.getCstjJson()!=null){
            drawGljLine();
        }
        // A submitted record (shFlag 1) only draws its stored track and hides the recording switch
        // and the clear button. Otherwise the stored points are copied into xcgjList, so the next
        // save serialises old and new points together.
        if(ghxmhcGsd.getXcgjJson()!=null){
            if(Integer.valueOf(1).equals(ghxmhcGsd.getShFlag())){
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            }else{
                xcgjList.addAll(ghxmhcGsd.getXcgjListAll());
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
            }
        }
        // isPressed tells a user toggle apart from a programmatic one. Turning recording on starts
        // a new timeStamp group, so later points form a separate segment when saveData groups
        // them. Turning it off only stops points from being appended.
        switch_record_gps.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //判断是否被选中，需要考虑用户按下和程序制动勾选的不同情况
            if (buttonView.isPressed()) {
                isSaveGps = isChecked;
                if(isSaveGps == true) {
                    timeStamp = System.currentTimeMillis();
                    diseaseStatMapview.clearCache();
                }
            }
        });

        // Resets the stored track to an empty JSON list and empties xcgjList. aMap.clear removes
        // every overlay, so the planned line and the bridge marker are redrawn afterwards.
        clearGuiji.setOnClickListener(v->{
            ArrayList<Object> list = new ArrayList<>();
            ghxmhcGsd.setXcgjJson(new Gson().toJson(list));
            xcgjList.clear();
            diseaseStatMapview.getaMap().clear();
            if(ghxmhcGsd.getCstjJson()!=null){
                drawGljLine();
            }
            if(ghxmhcGsd.getLat()!=null&&ghxmhcGsd.getLng()!=null) {
                drawMarker();
            }
            MyToastUtil.showShort(getContext() , "清理成功");
        });

        initExtInfoList();
    }


    /**
     * Copies the record into the form. Null numbers become empty text rather than the string null,
     * which saveData then reads back as null.
     */
    private void setDetail() {
        txtJszt.setText(ghxmhcGsd.getConstructStatus());//建设状态
        txtGzlx.setText(ghxmhcGsd.getRenovationType());//改造类型
        txtYqlsfykt.setText(ghxmhcGsd.getIsCollapsed());//是否垮塌
        txtSfszxdg.setText(ghxmhcGsd.getIsStarted());//是否开工
        //改桥桥幅中心距路线中线距离
        if(ghxmhcGsd.getCenterStakeDistance()!=null) {
            txtGzqhzxzhzxjl.setText(String.valueOf(ghxmhcGsd.getCenterStakeDistance()));
        }else{
            txtGzqhzxzhzxjl.setText("");
        }
        if(ghxmhcGsd.getRenovatedLength()!=null){
            txtGzhqlqc.setText(String.valueOf(ghxmhcGsd.getRenovatedLength()));//改扩建长度
        }else{
            txtGzhqlqc.setText("");
        }
        if(ghxmhcGsd.getRenovatedWidth()!=null){
            txtGzhqlqk.setText(String.valueOf(ghxmhcGsd.getRenovatedWidth()));//改扩建宽度
        }else{
            txtGzhqlqk.setText("");
        }
        txtSjjcgmyjhxdqkbyz.setText(ghxmhcGsd.getScaleInconsistent());//设计及存在规模与集合性等情况的核验
        txtSjgzlxyjhxdqkbyz.setText(ghxmhcGsd.getTypeInconsistent());//设计及改造类型与集合性等情况的核验
        txtSjshnrsfyjjgysbgyz.setText(ghxmhcGsd.getContentConsistent());//设计文件内容是否与集合性等情况的核验
    }
    /**
     * 绘制桥梁点位标记
     */
    public void drawMarker(){
        // Converts the stored WGS-84 point to GCJ-02 before placing it, so the marker lines up
        // with the map. The camera then centres on it at zoom 15.
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        List<Integer> drawLocPointList=new ArrayList<>();
        drawLocPointList.add(0);
        drawLocPointList.add(2);
        drawLocPointList.add(1);
        Double lat=ghxmhcGsd.getLat();
        Double lng=ghxmhcGsd.getLng();
        if(lat!=null&&lng!=null){
            Gps mGps = PositionUtil.gps84_To_Gcj02(lat, lng);
            LatLng oldDrawStartPoint = new LatLng(mGps.getWgLat(),mGps.getWgLon());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(oldDrawStartPoint);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location));
            diseaseStatMapview.getaMap().addMarker(markerOptions).setPosition(oldDrawStartPoint);
            diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(oldDrawStartPoint, 15));
        }
    }

    /**
     * json转数组，绘制桥梁线路
     */
    public void drawGljLine(){
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        int drawFlag=0;
        List<Integer> drawLocPointList=new ArrayList<>();
        drawLocPointList.add(0);
        drawLocPointList.add(2);
        drawLocPointList.add(1);
        // cstjJson holds a list of segments, and each segment becomes its own textured polyline.
        // Points with a latitude or longitude of exactly 0 are left out of the line.
        List<List<GhxmGps>> cstjList = new Gson().fromJson(ghxmhcGsd.getCstjJson(),
                new TypeToken<List<List<GhxmGps>>>() {}.getType());
        for (List<GhxmGps> oldArray : cstjList) {
            PolylineOptions ops = new PolylineOptions();
            ops.width(30);
            for (GhxmGps each : oldArray) {
                Gps convertGps = PositionUtil.gps84_To_Gcj02(
                        StringUtils.toDouble(""+each.getLat(), 0),
                        StringUtils.toDouble(""+each.getLon(), 0));
                LatLng oldDrawStartPoint = new LatLng(convertGps.getWgLat(),convertGps.getWgLon());
                if((each.getLat()!=0&&each.getLon()!=0)){
                    ops.add(oldDrawStartPoint);
                    b.include(oldDrawStartPoint);
                }
                // drawFlag flips once, so the camera centres on the first point of the first
                // segment only.
                if (drawFlag == 0) {
                    drawFlag = 1;
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(oldDrawStartPoint, 15));
                }
            }
            ops.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
            diseaseStatMapview.getaMap().addPolyline(ops);
        }
    }

    /**
     * 绘制巡查轨迹
     */
    public void drawXcGljLine() {
        // Tells the nested segment format from the flat one by looking for "[[". Points are drawn
        // without conversion, because the location listener stores them already converted to
        // GCJ-02.
        if(ghxmhcGsd.getXcgjJson().contains("[[")){
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            int drawFlag=0;
            List<Integer> drawLocPointList=new ArrayList<>();
            drawLocPointList.add(0);
            drawLocPointList.add(2);
            drawLocPointList.add(1);
            List<List<GhxmGps>> xcgjList = new Gson().fromJson(ghxmhcGsd.getXcgjJson(),
                    new TypeToken<List<List<GhxmGps>>>() {}.getType());
            for (List<GhxmGps> oldArray : xcgjList) {
                PolylineOptions ops = new PolylineOptions();
                ops.width(30);
                for (GhxmGps each : oldArray) {
                    LatLng oldDrawStartPoint = new LatLng(each.getLat(),each.getLon());
                    if((each.getLat()!=0&&each.getLon()!=0)){
                        ops.add(oldDrawStartPoint);
                        b.include(oldDrawStartPoint);
                    }
                    if (drawFlag == 0) {
                        drawFlag = 1;
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(oldDrawStartPoint, 15));
                    }
                }
                ops.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(ops);
            }
        }else{
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            int drawFlag=0;
            List<GhxmGps> xcgjList = new Gson().fromJson(ghxmhcGsd.getXcgjJson(),
                    new TypeToken<List<GhxmGps>>() {}.getType());
            PolylineOptions ops = new PolylineOptions();
            ops.width(30);
            for (GhxmGps each : xcgjList) {
                LatLng oldDrawStartPoint = new LatLng(each.getLat(),each.getLon());
                if((each.getLat()!=0&&each.getLon()!=0)){
                    ops.add(oldDrawStartPoint);
                    b.include(oldDrawStartPoint);
                }
                if (drawFlag == 0) {
                    drawFlag = 1;
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(oldDrawStartPoint, 15));
                }
            }
            ops.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
            diseaseStatMapview.getaMap().addPolyline(ops);
        }
    }

    @OnClick({R.id.ghxmcj_bridge26_first_sfszxdg_txt,
            R.id.ghxmcj_bridge26_first_sjgzlxyjhxdqkbyz_txt,
            R.id.ghxmcj_bridge26_first_sjshnrsfyjjgysbgyz_txt,
            R.id.ghxmcj_bridge26_first_sjjcgmyjhxdqkbyz_txt,
            R.id.ghxmcj_bridge26_first_yqlsfykt_txt})
    public void sfOptions(View view){
        if(view instanceof TextView){
            showOptionsPick1((TextView)view);
        }
    }

    @OnClick({R.id.ghxmcj_bridge26_first_jszt_txt})
    public void jsztOptions(View view){
        TextView jszt = (TextView)view;
        final CommonOptionsDialog dialog = new CommonOptionsDialog(getContext(),
                R.style.Custom_share_Dialog);
        dialog.setOption1("未开工", v->{
            jszt.setText("未开工");
            dialog.dismiss();
        }).setOption2("在建",v->{
            jszt.setText("在建");
            dialog.dismiss();
        }).setOption3("已完工",false,v->{
            jszt.setText("已完工");
            dialog.dismiss();
        }).show();
    }


    /**
     * 是/否 选项弹框
     */
    private void showOptionsPick1(final TextView content) {
        // Reuses a single dialog. Its handlers are bound again on every call, so they always write
        // into the TextView passed this time.
        if(mCommonOptDialog == null){
            mCommonOptDialog = new CommonOptionsDialog(getContext(),
                    R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是", v->{
            content.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否",v->{
            content.setText("否");
            mCommonOptDialog.dismiss();
        }).show();
        initKeyBoardListener();
    }

    private void initKeyBoardListener() {
    }

    /**
     * 初始化底部拖拽条
     */
    private void initScroll(){
        // Sets the bottom panel's drag range: 70dp minimum, screen height minus 300dp maximum, and
        // exit at 250dp. The panel starts open with a transparent background and a hidden location
        // button.
        int dip2px_100 = PxUtil.dip2px(getContext(), 50);
        mScrollLayout.setMinOffset(PxUtil.dip2px(getContext(), 70));
        mScrollLayout.setMaxOffset(ScreenUtils.getScreenHeight()-PxUtil.dip2px(getContext(), 300));
        int mPagerOffset=PxUtil.dip2px(getContext(), 150);
        mScrollLayout.setExitOffset(PxUtil.dip2px(getContext(), 250));
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener()
        {
            @Override
            public void onScrollProgressChanged(float currentProgress)
            {
                // Only negative progress changes the button. Alpha is |progress| × 255, clamped to
                // 0..255, then remapped as (alpha − 160) / 95 × 255 and clamped again. At progress
                // −0.8, alpha is 204 and the result is about 118. At −0.6 it is 153, which clamps
                // to 0. So the button fades in only past about 63 percent of the drag.
                if (currentProgress < 0) {
                    float alphaValue = Math.abs(currentProgress)*255;
                    if (alphaValue > 255) {
                        alphaValue = 255;
                    } else if (alphaValue < 0) {
                        alphaValue = 0;
                    }

                    float diff=95.0f;
                    float alphaValueNew = alphaValue - 160f;
                    alphaValueNew = (alphaValueNew / diff) * 255;

                    if(alphaValueNew<0){
                        alphaValueNew =0;
                    }else if(alphaValueNew>255){
                        alphaValueNew =255;
                    }
                    diseaseStatMapview.setLocationBtnAlpha((int) alphaValueNew);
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

    /**
     * 轮询取点
     */
    private List<GhxmGps> xcgjList = new ArrayList<>();
    /**
     * Set once tracking has started, so repeated calls do not register the listener twice.
     */
    private boolean isStartPoiService = false;
    private boolean isOnLocationReq = false;
    /**
     * Segment id for new points; 0 until the first fix or the first time the user turns recording
     * on.
     */
    private long timeStamp = 0L;
    /**
     * Starts true, so points are recorded from the first fix without the user touching the switch.
     */
    private boolean isSaveGps = true;

    private void startAndroidLocService(){
        if(!isStartPoiService) {
            // Registers locationListenerX with an interval argument of 2000.
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX, 2000, false, 0);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    private void stopAndroidLocService(){
        if(isStartPoiService){
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
        }
    }


    /**
     * Receives every location update while tracking runs. Null locations are dropped.
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(Location location) {
            if(location==null){
                return;
            }
            double new_latitude = location.getLatitude();
            double new_longitude = location.getLongitude();
            // Seeds the previous fix with the first one, so the first distance computed is 0.
            if(latitude == 0){
                latitude = new_latitude;
                longitude = new_longitude;
            }
            if(options == null){
                options = new PolylineOptions();
                options.width(30);
            }
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            Gps convertGps = PositionUtil.gps84_To_Gcj02(
                    StringUtils.toDouble(""+new_latitude, 0),
                    StringUtils.toDouble(""+new_longitude, 0));
            // Keeps the converted position in the base fragment's nowLat and nowLong.
            nowLat = convertGps.getWgLat();
            nowLong = convertGps.getWgLon();

            // The first fix opens the first track segment and clears the map widget's cached live
            // track.
            if(timeStamp == 0){
                timeStamp = System.currentTimeMillis();
                if(diseaseStatMapview != null){
                    diseaseStatMapview.clearCache();
                }
            }
            // Only positive coordinates are recorded. Distance is measured between raw fixes, but
            // the stored point holds the converted position.
            if(new_longitude > 0 && latitude > 0){
                float calculateDistance = calculateDistanceWithLocationClass(latitude, longitude, new_latitude, new_longitude);
                latitude = new_latitude;
                longitude = new_longitude;
                GhxmGps gpsPoint = new GhxmGps();
                gpsPoint.setLat(convertGps.getWgLat());
                gpsPoint.setLon(convertGps.getWgLon());
                gpsPoint.setTsp(System.currentTimeMillis());
                gpsPoint.setGroupBy(timeStamp);
                if(isSaveGps) {
                    currentMileage += calculateDistance;
                    xcgjList.add(gpsPoint);
                    if (diseaseStatMapview != null) {
                        diseaseStatMapview.drawXcGljLine(gpsPoint);
                    }
                    // notice_dis builds up metres and, once past 1000, resets to 0 and opens the
                    // width dialog. For example, fixes 400 m apart reach 1200 on the third step,
                    // which triggers it.
                    notice_dis +=calculateDistance;
                    if(notice_dis > 1000){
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
     * Tries the nested segment format first, then the flat one. Gson throws on whichever shape
     * does not match, and the exception is swallowed, so one attempt draws. An empty list parses
     * in both and draws nothing.
     */
    private void  drwaXcgjJsonArray(String json){

        try {
            List<List<GhxmGps>> xcgjList = new Gson().fromJson(json,
                    new TypeToken<List<List<GhxmGps>>>() {
                    }.getType());
            if(CollectionUtil.isNotEmpty(xcgjList)){
                xcgjList.forEach(t->{
                    diseaseStatMapview.drawXcGljLine(t, true);
                });
            }
        }catch (Exception e){
            //一个点的gps解析规则
        }

        try {
            List<GhxmGps> xcgjList = new Gson().fromJson(json,
                    new TypeToken<List<GhxmGps>>() {
                    }.getType());
            if(CollectionUtil.isNotEmpty(xcgjList)){
                diseaseStatMapview.drawXcGljLine(xcgjList, true);
            }
        }catch (Exception e){

        }

    }


    @Override
    protected void showChooseImgDialog() {
        if (mPicDialog==null) {
            mPicDialog = new CommonOptionsDialog(getContext(),
                    R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册",view -> {
            Intent mIntent = new Intent(getContext(), MediaChoseActivity.class);
            mIntent.putExtra("chose_mode", 0);
            startActivityForResult(mIntent,REQUEST_IMAGE_PICK);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", view -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(GhxmcjBridge26FirstWqgzCollectFragment.this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // 上传图片回调
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_PICK) {
                Intent data = event.getData();
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("data");
                if (stringArrayListExtra.size() > 0) {
                    String imgPath = stringArrayListExtra.get(0);
                    //压缩相册照片
                    BitmapCompressUtil.get().compressImgFile(getContext(), imgPath, 500L,
                            new Handler(new Handler.Callback() {
                                @Override
                                public boolean handleMessage(@NonNull Message msg) {
                                    //压缩完成回调
                                    if (msg.what == 100) {
                                        String imgPath = (String) msg.obj;
                                        List<String> arrayList = new ArrayList<>();
                                        arrayList.add(imgPath);
                                        addStepFiles(arrayList);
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

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if(requestCode==913 && data!=null){
            if(data.hasExtra("mediaPath")){
                String imgPath = data.getStringExtra("mediaPath");
                Bitmap bm = BitmapFactory.decodeFile(imgPath);
                if(bm != null){
                    ToolKits.saveBmp2Gallery(getContext(), bm);
                }
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(imgPath);
                addStepFiles(arrayList);
            }
        }
    }
    /**
     * Returns the metres between two points from the first element that Location.distanceBetween
     * fills.
     */
    public float calculateDistanceWithLocationClass(double beginLat, double beginLon, double endLat, double endLon){
        float[] lastDis = new float[1];
        Location.distanceBetween(beginLat, beginLon, endLat, endLon, lastDis);
        return lastDis[0];
    }

    /**暂存本地
     */
    @OnClick(R.id.ghxmcj_collect_zancun_btn)
    public void zancunClick(View view){
        // Offers two draft modes. The local draft skips validation and saves straight to the
        // database with updateFlag 10. The server draft forces shFlag 0 and takes the upload path.
        if(mCommonOptDialog==null){
            mCommonOptDialog = new CommonOptionsDialog(getContext(),
                    R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("暂存本地"+"(无网络)", v->{
            saveData(true);
            mCommonOptDialog.dismiss();
        }).setOption2("暂存服务器", v->{
            ghxmhcGsd.setShFlag(0);
            saveData(false);
            mCommonOptDialog.dismiss();
        }).show();
    }

    @OnClick(R.id.ghxmcj_rm26_save_btn)
    public void saveClick(View view){
        // Requires at least one photo in each of grids 1 and 2; grid 3 is optional.
        if(ghxmhcGsd==null){
            MyToastUtil.showShort(getContext() , "数据错误，保存失败!");
            return;
        }
        if(CollectionUtil.isEmpty(mAppendAdapter1.getDatas())){
            MyToastUtil.showShort(getContext() , "请上传桥梁正面照片");
            return;
        }
        if(CollectionUtil.isEmpty(mAppendAdapter2.getDatas())){
            MyToastUtil.showShort(getContext() , "请上传桥梁立面照片");
            return;
        }

        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示");
        sureCancelDialog.setTxtCancel("取消");
        sureCancelDialog.setTxtSure("确定");
        sureCancelDialog.setContent("请确认是否保存?");
        // Only after confirmation is shFlag set to 1 and the upload path started.
        sureCancelDialog.setOnSureClickListener(view1 -> {
            sureCancelDialog.dismiss();
            ghxmhcGsd.setShFlag(1);
            saveData(false);
        });
        sureCancelDialog.show();
    }

    private void saveData(boolean isToZanCun) {
        // checkData runs only for non-draft saves.
        if(!isToZanCun){
            if(!checkData()){
                return;
            }
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();

        // Stops tracking before the track is serialised, so no point can be appended while
        // xcgjList is grouped below.
        stopAndroidLocService();
        ghxmhcGsd.setConstructStatus(txtJszt.getText().toString().trim());//建设状态
        ghxmhcGsd.setRenovationType(txtGzlx.getText().toString().trim());//改造类型
        ghxmhcGsd.setIsCollapsed(txtYqlsfykt.getText().toString().trim());//是否垮塌
        ghxmhcGsd.setIsStarted(txtSfszxdg.getText().toString().trim());//是否开工
        //改桥桥幅中心距路线中线距离
        String txtGzqhzxzhzxjlStr = txtGzqhzxzhzxjl.getText().toString().trim();
        // Empty or unparseable text becomes null rather than 0. For example, "12.5" is stored as
        // 12.5, while "" or "abc" is stored as null.
        try {
            ghxmhcGsd.setCenterStakeDistance(txtGzqhzxzhzxjlStr.isEmpty() ? null : Double.parseDouble(txtGzqhzxzhzxjlStr));
        } catch (NumberFormatException e) {
            ghxmhcGsd.setCenterStakeDistance(null);
        }
        //改扩建总长度
        String txtGzhqlqcStr = txtGzhqlqc.getText().toString().trim();
        try {
            ghxmhcGsd.setRenovatedLength(txtGzhqlqcStr.isEmpty() ? null : Double.parseDouble(txtGzhqlqcStr));
        } catch (NumberFormatException e) {
            ghxmhcGsd.setRenovatedLength(null);
        }

        //改扩建宽度
        String txtGzhqlqkStr = txtGzhqlqk.getText().toString().trim();
        try {
            ghxmhcGsd.setRenovatedWidth(txtGzhqlqkStr.isEmpty() ? null : Double.parseDouble(txtGzhqlqkStr));
        } catch (NumberFormatException e) {
            ghxmhcGsd.setRenovatedWidth(null);
        }

        ghxmhcGsd.setScaleInconsistent(txtSjjcgmyjhxdqkbyz.getText().toString().trim());//设计及存在规模与集合性等情况的核验
        ghxmhcGsd.setTypeInconsistent(txtSjgzlxyjhxdqkbyz.getText().toString().trim());//设计及改造类型与集合性等情况的核验
        ghxmhcGsd.setContentConsistent(txtSjshnrsfyjjgysbgyz.getText().toString().trim());//设计文件内容是否与集合性等情况的核验
        if(isToZanCun){
            ghxmhcGsd.setUpdateFlag(10);
        }
        // The collector comes from the cached user, with a default CimsUser when nothing is
        // cached.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        ghxmhcGsd.setCjrId(cimsUser.getUId());
        ghxmhcGsd.setCjrName(cimsUser.getuNickname());
        String cjTime = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        ghxmhcGsd.setCjTime(cjTime);
        List<RiskCheckFileVo> qdzp=mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> zdzp=mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> qtzp=mAppendAdapter3.getDatas();
        // Photos are concatenated in grid order 1, 2, 3. Each keeps its imageType, so initContent
        // can split them back.
        List<RiskCheckFileVo> allPicList = new ArrayList<>();
        allPicList.addAll(qdzp);
        allPicList.addAll(zdzp);
        allPicList.addAll(qtzp);
        String jsonStr = new Gson().toJson(allPicList);
        ghxmhcGsd.setAllPicListJsonStr(jsonStr);

        // Groups points by segment id into one JSON list of segments, with points keeping capture
        // order inside each segment. With no points, the stored track JSON is left as it was.
        if(xcgjList.size()>0){
            Map<Long, List<GhxmGps>> mapXcgj = xcgjList.stream().collect(Collectors.groupingBy(new Function<GhxmGps, Long>() {
                @Override
                public Long apply(GhxmGps t) {
                    return t.getGroupBy();
                }
            }));
            List<List<GhxmGps>> xcgjNewList = new ArrayList<>();
            mapXcgj.forEach((aLong, pointList) -> {
                xcgjNewList.add(pointList);
            });
            String s = new Gson().toJson(xcgjNewList);
            ghxmhcGsd.setXcgjJson(s);
        }

        if(isToZanCun){
            doSave();
        }else{
                //正式上传
            if(NetworkUtils.isHaveInternet()){
                // On success the local copy is deleted by gbId, with single quotes doubled inside
                // the SQL literal. Listeners are told through UpdateYhxcLocalEvent, and the page
                // closes. On failure, the user is offered a local save.
                GhxmhcBridgeFirst26UploadUtils.getInstance().startUploadV2(getContext(), ghxmhcGsd, new GhxmhcBridgeFirst26UploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        isSave =true;
                        if(!isToZanCun){
                            try{
                                //上传成功后删除本地数据
                                DBService dataBase= ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FirstWqgz.class);
                                String sql = "delete from ghxmhc_bridge26_first_wqgz where gb_id="+"'"+String.valueOf(ghxmhcGsd.getGbId()).replace("'", "''")+"'";
                                dataBase.executeSql(sql);

                            }catch (Exception e){

                            }
                        }
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        back();
                    }

                    @Override
                    public void OnError(String message) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        Toast.makeText(getContext(), "保存失败"+message, Toast.LENGTH_SHORT).show();
                        showSaveDialog();
                    }
                });
            }else{
                showSaveDialog();
            }
        }
    }

    /**
     * Offers to keep the record locally with updateFlag 2 and then saves it through doSave.
     */
    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setTitle("上传失败");
        dialog.setTxtSure("确定");
        dialog.setContent("请确认是否暂存，数据将保存在待上传中?");
        dialog.setOnSureClickListener(v -> {
            dialog.dismiss();
            ghxmhcGsd.setUpdateFlag(2);
            doSave();
        });
        dialog.show();
    }

    private boolean checkData() {
        return true;
    }

    private void doSave(){
        // Replaces the row on a new thread: deletes by gbId, then inserts. A null gbId skips the
        // delete and only inserts.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Log.d("tjl", "开始线程="+Thread.currentThread().getName());
                //保存数据
                DBService dataBase= ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FirstWqgz.class);
                String gbId = ghxmhcGsd.getGbId();
                if(gbId!=null){
                    String sql = "delete from ghxmhc_bridge26_first_wqgz where "+" gb_id = "+"'"+gbId.replace("'", "''")+"'";
                    dataBase.executeSql(sql);
                }
                long result = dataBase.insert(ghxmhcGsd);
                emitter.onNext(result+"");
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // Only a result of "1" counts as success. It closes the page through the
                        // base onBackPressed, which skips the exit confirmation.
                        if(StrUtil.equals("1",result)){
                            Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                            isSave =true;
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            GhxmcjBridge26FirstWqgzCollectFragment.super.onBackPressed();
                        }else{
                            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                        }
                        Log.d("tjl", "保存数据线程="+Thread.currentThread().getName());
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
    protected void saveOrUpdateExtInfo(List<ExtInfoVo> extInfos) {
        // Writes the extra-info list into the record and persists the whole in-memory record with
        // the same delete-then-insert. The page stays open; only the dialogs close when it
        // finishes.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("")
                .create();
        tipDialog.show();
        String jsonStr = new Gson().toJson(extInfos);
        ghxmhcGsd.setExtInfos(jsonStr);
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        //保存数据
                        DBService dataBase= ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FirstWqgz.class);
                        String gbId = ghxmhcGsd.getGbId();
                        if(gbId!=null){
                            String sql = "delete from ghxmhc_bridge26_first_wqgz where "+" gb_id = "+"'"+gbId.replace("'", "''")+"'";
                            dataBase.executeSql(sql);
                        }
                        long result = dataBase.insert(ghxmhcGsd);
                        emitter.onNext(result+"");
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (widthFormDialog != null && widthFormDialog.isShowing()) {
                            widthFormDialog.dismiss();
                        }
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
        // Asks before leaving until the record is saved; cancelling does nothing.
        if(!isSave){
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("退出采集界面").setTxtSure("确定").setTxtCancel("取消").setContent("请确认是否退出采集界面？")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    }).setOnCancleClickListener(view1 -> {
            });
            sureCancelDialog.show();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * 添加资料
     */
    public void addStepFiles(List<String> files) {
        // Each path becomes a photo entry tagged with the current imgType and the last raw fix
        // rounded to 6 decimals. For example, 30.1234567 becomes 30.123457; before any fix the
        // value is 0.
        List<RiskCheckFileVo> fileList= new ArrayList<>();
        for(int i=0;i<files.size();i++){
            RiskCheckFileVo vo = new RiskCheckFileVo();
            vo.setImageType(imgType);
            vo.setImageTypeDesc("普通国省道养护工程");
            vo.setLocalFilePath(files.get(i));
            vo.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            vo.setLongitude(NumberUtil.round(longitude, 6).doubleValue());
            fileList.add(vo);
        }
        switch (imgType){
            case 1:
                mAppendAdapter1.addData(fileList);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size()>0?View.GONE:View.VISIBLE);
                break;
            case 2:
                mAppendAdapter2.addData(fileList);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size()>0?View.GONE:View.VISIBLE);
                break;
            case 3:
                mAppendAdapter3.addData(fileList);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size()>0?View.GONE:View.VISIBLE);
                break;
            // Type 99 sends the photos to the width form dialog, showing it first. Types outside
            // 1, 2, 3 and 99 are dropped.
            case 99:
                if(widthFormDialog != null){
                    widthFormDialog.show();
                    widthFormDialog.addStepFiles(fileList);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle to the map widget, which needs it for its own rendering.
        if(diseaseStatMapview!=null){
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(diseaseStatMapview!=null){
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the keyboard listener if one was set, destroys the map and stops tracking.
        if(softKeyBoardListener!=null){
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if(diseaseStatMapview!=null){
            diseaseStatMapview.onDestroy();
        }
        stopAndroidLocService();
    }

    @OnClick(R.id.ghxmcj_rm26_detail_x)
    public void toLocx(){
        // Opens the detail page with the current record. Form edits are copied into the record
        // only in saveData, so unsaved edits are not included.
        GhxmcjBridge26FirstWqgzDetailFragment.sGhxmcjDetailFragment(this , ghxmhcGsd);
    }

    @OnClick(R.id.ghxmcj_rm26_detail_x_loc)
    public void toLoc(){
        // Converts the stored point to GCJ-02 and offers only the navigation apps found installed.
        // With neither installed, only a toast appears. A fresh dialog is built each time, so no
        // options remain from its other uses.
        if(ghxmhcGsd==null){
            MyToastUtil.showShort(getContext() , "数据错误，请稍后再试！");
            return;
        }
        Double lng = ghxmhcGsd.getLng();
        Double lat = ghxmhcGsd.getLat();

        if ( lng==null || lat==null) {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }
        //84转高德坐标
         Gps mGps = PositionUtil.gps84_To_Gcj02(lat, lng);
         lng = mGps.getWgLon();
         lat = mGps.getWgLat();

        String longitude = "" + lng;
        String latitude = "" + lat;


        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

        boolean isInstallBaidu = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean isInstallGaode = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
        if (isInstallBaidu) {
            mCommonOptDialog.setOption1("百度地图", view -> {
                DaoHangUtils.goToBMap(getContext(), latitude, longitude, "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }
        if (isInstallGaode) {
            mCommonOptDialog.setOption2("高德地图", view -> {
                DaoHangUtils.goToGaoDeMap(getContext(), latitude, longitude, "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }

        if(!isInstallBaidu&&!isInstallGaode){
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        }else{
            mCommonOptDialog.show();
        }
    }

    @OnClick({R.id.ghxmcj_bridge26_first_cj_kw_txt})
    public void cjkw(View view){
        // Opens the width dialog by hand. The location listener opens the same dialog with true
        // after each 1000 m.
        showWidthDialog(ghxmhcGsd, null, false);
    }

    @Override
    protected boolean isNeedWidthCollect() {
        return false;
    }

    @Override
    public double getCurrentMileage() {
        return currentMileage;
    }

    @Override
    protected GhxmBase loadBaseData() {
        return ghxmhcGsd;
    }
}
