/*
 * Drives on-site collection of one rural-road check record: it shows the record on a map, logs GPS
 * fixes while the record is editable, adds up travelled mileage, gathers three groups of photos
 * plus yes/no answers and remarks, and then stores the record locally or uploads it. The record
 * passed in the arguments (or a fresh one) is edited in place, and every save path writes into
 * that object before persisting it. Location callbacks feed xcgjList and the mileage field, and
 * saveData turns those points into the record's field track. shFlag 0 means editable, so
 * recording, photo adding and the save buttons are enabled; any other value opens the record
 * read-only.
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
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.amap.api.maps.CameraUpdate;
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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglYjdb;
import com.elbetra.feature.gfxmcj.utils.GhxmhcNcglXjqlUploadUtils;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One record, ghxmhcGsd, is shared by every handler in this fragment. Whether it can be edited
 * depends on its shFlag, which initContent sets before any adapter or location code reads it.
 */
public class GhxmcjNcglXjqlCollectFragment extends BaseQMUIFragment {

    /**
     * Launches the fragment on top of the given fragment. The record is only put into the
     * arguments when it is non-null, so a null record makes initContent start a new one with
     * shFlag 0.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment fragment, GhxmhcNcglYjdb record) {
        Bundle bundle = new Bundle();
        if (record!=null){
            bundle.putSerializable("ghxmhcGsd", record);
        }
        GhxmcjNcglXjqlCollectFragment mFragment = new GhxmcjNcglXjqlCollectFragment();
        mFragment.setArguments(bundle);
        fragment.startFragment(mFragment);
    }

    @BindView(R.id.ghxmcj_ncgl_title_bar)
    GhxmcjTitleBarView gljTitleBarView;
    @BindView(R.id.ghxmcj_ncgl_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;

    @BindView(R.id.ghxmcj_mlxcl_clear_guiji)
    TextView clearGuiji;

    @BindView(R.id.ghxmcj_ncgl_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.ghxmcj_ncgl_collect_zancun_btn)
    TextView mbtnZancun;
    @BindView(R.id.ghxmcj_ncgl_collect_save_btn)
    TextView mbtnSave;

    @BindView(R.id.ghxmcj_ncgl_main_linear)
    LinearLayout mainLinear;

    //起点照片
    @BindView(R.id.ghxmcj_ncgl_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;
    @BindView(R.id.ghxmcj_ncgl_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    @BindView(R.id.ghxmcj_ncgl_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;
    //终点照片
    @BindView(R.id.ghxmcj_ncgl_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;
    @BindView(R.id.ghxmcj_ncgl_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    @BindView(R.id.ghxmcj_ncgl_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;
    //其他照片
    @BindView(R.id.ghxmcj_ncgl_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;
    @BindView(R.id.ghxmcj_ncgl_append_attach_gridview_3)
    RecyclerView mAppendGridView3;
    @BindView(R.id.ghxmcj_ncgl_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;

    //路幅宽度
    @BindView(R.id.ghxmcj_ncgl_collect_lmkd_txt)
    EditText txtLmkd;
    //已采集里程
    @BindView(R.id.fieldCheckCollectedMileage)
    EditText fieldCheckCollectedMileage;
    //运行轨迹一致性
    @BindView(R.id.ghxmcj_ncgl_collect_fieldCheckTrackConsistency_txt)
    EditText fieldCheckTrackConsistency;
    //重叠道路里程
    @BindView(R.id.ghxmcj_ncgl_collect_fieldCheckOverlapMileage_txt)
    EditText fieldCheckOverlapMileage;

    //桥梁点位
    @BindView(R.id.fieldCheckItems1)
    TextView fieldCheckItems1;
    //安防起止点
    @BindView(R.id.fieldCheckItems2)
    TextView fieldCheckItems2;
    //自然村
    @BindView(R.id.fieldCheckItems3)
    TextView fieldCheckItems3;
    //实施情况
    @BindView(R.id.fieldCheckRecentConstruction)
    TextView fieldCheckRecentConstruction;

    //问题记录
    @BindView(R.id.remarks)
    EditText remarks;

    @BindView(R.id.switch_record_gps)
    Switch switch_record_gps;


    private SureCancelDialog sureCancelDialog;
    private QMUITipDialog tipDialog;

    //记录采集标记
    private boolean isSave;

    private boolean isEdit = false;
    /**
     * The record being collected. initContent fills it from the arguments or creates it, and
     * saveData, the track clear button, toLoc and toLocx all read or change this same instance.
     */
    private GhxmhcNcglYjdb ghxmhcGsd;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;
    private CommonOptionsDialog mPicDialog;
    private CommonOptionsDialog mCommonOptDialog;
    private MediaPlayer mediaPlayer;
    /**
     * Selects the audio asset in playNotice. Any value other than END or START falls back to the
     * photo prompt sound.
     */
    private static final int NoticeType_CJZP = 1;//采集照片
    private static final int NoticeType_END = 2;//结束
    private static final int NoticeType_START = 3;//开始


    @Override
    protected View onCreateViewPlus() {
        View mRootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_ncgl_collect, null);
        return mRootView;
    }

    @Override
    protected void initContent() {
        // The arguments are checked for the key because the launcher leaves it out when no record
        // was given, and getSerializable would then return null.
        if (getArguments()!=null&&getArguments().containsKey("ghxmhcGsd")){
            ghxmhcGsd = (GhxmhcNcglYjdb)getArguments().getSerializable("ghxmhcGsd");
            // A record whose shFlag is set and non-zero counts as already saved, so onBackPressed
            // closes without asking for confirmation.
            if(ghxmhcGsd.getShFlag()!=null){
                if(ghxmhcGsd.getShFlag()!=0){
                    isSave = true;
                }
            }
            // Copies the stored values into the form and seeds the mileage counter. This runs
            // before the shFlag default below, so setDetail must not depend on shFlag.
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
        // The map view needs these lifecycle calls forwarded; onResume, onPause and onDestroy
        // below pass on the rest.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();

        //地图底部偏移60Dp值
        int mapLocationBtnTopHeight = PxUtil.dip2px(getContext(), 60);
        // Lifts the map's location button 60dp from the bottom so the collapsed scroll sheet does
        // not cover it.
        diseaseStatMapview.setLocationBtnBottomHeight(mapLocationBtnTopHeight);

        //滚动条动画过滤值监听
        initScroll();

        // Defaults a missing shFlag to 0 so the comparisons that follow, such as getShFlag()==0,
        // never unbox a null Integer.
        if (ghxmhcGsd==null){
            ghxmhcGsd = new GhxmhcNcglYjdb();
            ghxmhcGsd.setShFlag(0);
        }else if (ghxmhcGsd.getShFlag()==null){
            ghxmhcGsd.setShFlag(0);
        }

        //记录轨迹
        if(ghxmhcGsd.getShFlag()==0){
            // GPS recording starts only for editable records. A read-only record keeps its stored
            // track and loses the save buttons instead.
            startAndroidLocService();
        }else{
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }

        mainLinear.setOnClickListener(view -> {
        });

        txtAddImg1.setOnClickListener(view -> {
            imgType = 1;
            showChooseImgDialog();
        });
        // Each photo grid holds up to 9 images, and shows its add cell only when the record is
        // editable. The three grids differ only in their imgType, their adapter and their empty
        // label.
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<>(getContext(),null);
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag()==0,false);
        txtAddImg1.setOnClickListener(view -> {
            imgType = 1;
            showChooseImgDialog();
        });
        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo riskCheckFileVo, View view, int position) {
                // The add cell is the last adapter item while it is shown. With 3 photos the item
                // count is 4, so tapping position 3 opens the picker, while tapping position 1
                // opens the image browser at index 1 over the paths of all photos.
                if (position< mAppendAdapter1.getMAX_IMG_COUNT()&&position == mAppendAdapter1.getItemCount()-1&& mAppendAdapter1.isShowAddBtn()){
                    imgType = 1;
                    showChooseImgDialog();
                }else{
                    List<String> filePaths = mAppendAdapter1.getDatas().stream().map(riskCheckFile ->riskCheckFile.getPath()).collect(Collectors.toList());
                    ArrayList<String> fPath = new ArrayList<String>();
                    fPath.addAll(filePaths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjNcglXjqlCollectFragment.this,
                            null, fPath,
                            position);
                }
            }
            @Override
            public void onDeleteClick(RiskCheckFileVo riskCheckFile, int position) {
                // Deletion asks for confirmation first. After the item is removed, the empty label
                // is shown again if the grid has no photos left.
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定")
                        .setContent("请确认是否删除?").setOnSureClickListener(view1 -> {
                    sureCancelDialog.dismiss();
                    List<RiskCheckFileVo> datas = new ArrayList<>();
                    datas.add(riskCheckFile);
                    mAppendAdapter1.removeData(datas);
                    mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size()>0?View.GONE:View.VISIBLE);
                });
                sureCancelDialog.show();
            }
        });
        CustomGridLayoutManager customGridLayoutManager1 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(customGridLayoutManager1);
        mAppendGridView1.setAdapter(mAppendAdapter1);
        // The width is read in a posted runnable because the RecyclerView has no width until
        // layout. By the time it runs, the two later adapters have already been assigned further
        // down in initContent. A width of 0 is skipped.
        mAppendGridView1.post(() -> {
            int screenWidth = mAppendGridView1.getWidth();
            if (screenWidth > 0) {
                int laOffsetDP = 0 + 0;
                // With laOffsetDP at 0 the margin i is 0, so each adapter gets the full grid
                // width; a 1080px grid gives 1080.
                int i = (int) (ScreenUtils.getScreenDensity() * laOffsetDP * 2);
                mAppendAdapter1.setWidth(screenWidth - i);
                mAppendAdapter2.setWidth(screenWidth - i);
                mAppendAdapter3.setWidth(screenWidth - i);
            }
        });

        //止点照片
        mAppendAdapter2 = new BridgeImageRvAdapterPlus<>(getContext(),null);
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag()==0,false);
        txtAddImg2.setOnClickListener(view -> {
            imgType = 2;
            showChooseImgDialog();
        });
        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo riskCheckFile, View view, int position) {
                if (position< mAppendAdapter2.getMAX_IMG_COUNT()&&position == mAppendAdapter2.getItemCount()-1&& mAppendAdapter2.isShowAddBtn()){
                    imgType = 2;
                    showChooseImgDialog();
                }else{
                    List<String> filePaths = mAppendAdapter2.getDatas().stream().map(riskCheckFile1 ->riskCheckFile1.getPath()).collect(Collectors.toList());
                    ArrayList<String> fPath = new ArrayList<String>();
                    fPath.addAll(filePaths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjNcglXjqlCollectFragment.this,
                            null, fPath,
                            position);
                }
            }
            @Override
            public void onDeleteClick(RiskCheckFileVo riskCheckFile, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定")
                        .setContent("请确认是否删除?").setOnSureClickListener(view1 -> {
                    sureCancelDialog.dismiss();
                    List<RiskCheckFileVo> datas = new ArrayList<>();
                    datas.add(riskCheckFile);
                    mAppendAdapter2.removeData(datas);
                    mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size()>0?View.GONE:View.VISIBLE);
                });
                sureCancelDialog.show();
            }
        });
        CustomGridLayoutManager customGridLayoutManager2 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(customGridLayoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);

        //其他照片列表
        mAppendAdapter3 = new BridgeImageRvAdapterPlus<>(getContext(),null);
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag()==0,false);
        txtAddImg3.setOnClickListener(view -> {
            imgType = 3;
            showChooseImgDialog();
        });
        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo riskCheckFile, View view, int position) {
                if (position< mAppendAdapter3.getMAX_IMG_COUNT()&&position == mAppendAdapter3.getItemCount()-1&& mAppendAdapter3.isShowAddBtn()){
                    imgType = 3;
                    showChooseImgDialog();
                }else{
                    List<String> filePaths = mAppendAdapter3.getDatas().stream().map(riskCheckFile1 ->riskCheckFile1.getPath()).collect(Collectors.toList());
                    ArrayList<String> fPath = new ArrayList<String>();
                    fPath.addAll(filePaths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjNcglXjqlCollectFragment.this,
                            null, fPath,
                            position);
                }
            }
            @Override
            public void onDeleteClick(RiskCheckFileVo riskCheckFile, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定")
                        .setContent("请确认是否删除?").setOnSureClickListener(view1 -> {
                    sureCancelDialog.dismiss();
                    List<RiskCheckFileVo> datas = new ArrayList<>();
                    datas.add(riskCheckFile);
                    mAppendAdapter3.removeData(datas);
                    mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size()>0?View.GONE:View.VISIBLE);
                });
                sureCancelDialog.show();
            }
        });
        CustomGridLayoutManager customGridLayoutManager3 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(customGridLayoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);


        // Photos stored in the combined JSON field take priority. The legacy per-group fields are
        // read only when that field is null.
        Gson gson = new Gson();
        if(ghxmhcGsd.getAllPicListJsonStr()!=null){
            String allPicListJsonStr = ghxmhcGsd.getAllPicListJsonStr();
            Type type = new TypeToken<List<RiskCheckFileVo>>() {
            }.getType();
            List<RiskCheckFileVo> allPicList = gson.fromJson(allPicListJsonStr, type);
            // The combined list is split back into the three grids by imageType 1, 2 and 3, which
            // addStepFiles stamps from imgType. Items with any other type are not shown.
            List<RiskCheckFileVo> picList1 = allPicList.stream().filter(riskCheckFile -> riskCheckFile.getImageType() == 1).collect(Collectors.toList());
            mAppendAdapter1.addData(picList1);
            List<RiskCheckFileVo> picList2 = allPicList.stream().filter(riskCheckFile -> riskCheckFile.getImageType() == 2).collect(Collectors.toList());
            mAppendAdapter2.addData(picList2);
            List<RiskCheckFileVo> picList3 = allPicList.stream().filter(riskCheckFile -> riskCheckFile.getImageType() == 3).collect(Collectors.toList());
            mAppendAdapter3.addData(picList3);
        }else{
            //新旧兼容
            if(ghxmhcGsd.getStartPhotos()!=null){
                // Legacy layout: start, end and other photos are stored as three separate JSON
                // lists and loaded directly into their grids.
                String json = ghxmhcGsd.getStartPhotos();
                Type type = new TypeToken<List<RiskCheckFileVo>>() {
                }.getType();
                List<RiskCheckFileVo> list = gson.fromJson(json, type);
                mAppendAdapter1.addData(list);
            }
            if(ghxmhcGsd.getEndPhotos()!=null){
                String json = ghxmhcGsd.getEndPhotos();
                Type type = new TypeToken<List<RiskCheckFileVo>>() {
                }.getType();
                List<RiskCheckFileVo> list = gson.fromJson(json, type);
                mAppendAdapter2.addData(list);
            }
            if(ghxmhcGsd.getOtherPhotos()!=null){
                String json = ghxmhcGsd.getOtherPhotos();
                Type type = new TypeToken<List<RiskCheckFileVo>>() {
                }.getType();
                List<RiskCheckFileVo> list = gson.fromJson(json, type);
                mAppendAdapter3.addData(list);
            }
        }
        // The empty labels are set after loading, because addData on the adapters does not touch
        // them.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size()>0?View.GONE:View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size()>0?View.GONE:View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size()>0?View.GONE:View.VISIBLE);

        //每次打开采集界面要拍摄起点照片
        if(mAppendAdapter1.getDatas().size()==0&&ghxmhcGsd.getShFlag()==0){
            // An editable record with no start photo opens the picker for group 1 right away,
            // shows a toast and plays the start notice sound.
            imgType = 1;
            showChooseImgDialog();
            MyToastUtil.showShort(getContext(),"请拍摄起点照片");
            playNotice(NoticeType_START);
        }

        //绘制初始轨迹
        if (ghxmhcGsd.getInitialTrack()!=null){
            // Draws the planned initial track, which is stored as WGS84 points and converted
            // inside drawGljLine, before any supplementary track is drawn on top.
            drawGljLine();
        }

        //初始化补采轨迹
        if (ghxmhcGsd.getFieldTrack()!=null){
            //已上传查看详情时显示补采轨迹即可
            if(ghxmhcGsd.getShFlag()==1){
                // A submitted record (shFlag 1) only shows its stored track, and the switch and
                // clear control are hidden. For other records, the stored points from
                // getXcgjListAll are added to xcgjList so that saveData regroups them together
                // with new fixes, and the stored track is then drawn.
                drwaXcgjJsonArray(ghxmhcGsd.getFieldTrack());
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            }else{
                //补采的轨迹和采集轨迹生命周期不同，需要区分开维护存储，只要定位点采集就是合法数据
                xcgjList.addAll(ghxmhcGsd.getXcgjListAll());
                //设置补采轨迹
                drwaXcgjJsonArray(ghxmhcGsd.getFieldTrack());
            }
        }

        //是否保存轨迹点
        switch_record_gps.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed limits this to changes made by the user's touch, so a programmatic
            // setChecked does not change isSaveGps.
            if (buttonView.isPressed()){
                isSaveGps = isChecked;
                if(isSaveGps){
                    // Turning recording back on starts a new group timestamp. Points recorded from
                    // here on form a separate segment when saveData groups by groupBy, so there is
                    // no line across the paused stretch.
                    timeStamp = System.currentTimeMillis();
                    diseaseStatMapview.clearCache();
                }
            }
        });

        // Clears the supplementary track only. It resets the stored field track and the in-memory
        // points, wipes every map overlay, and redraws the initial track when there is one.
        clearGuiji.setOnClickListener(view -> {
            ArrayList<List<GhxmGps>> arrayList = new ArrayList<>();
            // The field track becomes "[]". Since xcgjList is now empty, saveData leaves this
            // value as it is unless new points are recorded.
            ghxmhcGsd.setFieldTrack(new Gson().toJson(arrayList));
            xcgjList.clear();
            diseaseStatMapview.getaMap().clear();
            if (ghxmhcGsd.getInitialTrack()!=null){
                drawGljLine();
            }
            MyToastUtil.showShort(getContext(),"清理成功");
        });
    }

    /**
     * Fills the form from the loaded record. Nullable values show as an empty string, except
     * width, collected mileage and track consistency, which are written directly.
     */
    private void setDetail(){
        txtLmkd.setText(ghxmhcGsd.getFieldCheckWidth()+"");
        fieldCheckCollectedMileage.setText(ghxmhcGsd.getFieldCheckCollectedMileage()+"");
        fieldCheckTrackConsistency.setText(ghxmhcGsd.getFieldCheckTrackConsistency());
        fieldCheckOverlapMileage.setText(ghxmhcGsd.getFieldCheckOverlapMileage()!=null?ghxmhcGsd.getFieldCheckOverlapMileage()+"":"");
        fieldCheckItems1.setText(ghxmhcGsd.getFieldCheckItems1()!=null?ghxmhcGsd.getFieldCheckItems1()+"":"");
        fieldCheckItems2.setText(ghxmhcGsd.getFieldCheckItems2()!=null?ghxmhcGsd.getFieldCheckItems2()+"":"");
        fieldCheckItems3.setText(ghxmhcGsd.getFieldCheckItems3()!=null?ghxmhcGsd.getFieldCheckItems3()+"":"");
        fieldCheckRecentConstruction.setText(ghxmhcGsd.getFieldCheckRecentConstruction()!=null?ghxmhcGsd.getFieldCheckRecentConstruction()+"":"");
        remarks.setText(ghxmhcGsd.getRemarks()!=null?ghxmhcGsd.getRemarks()+"":"");
        // The stored mileage is in km, while the location listener adds up metres, so the counter
        // resumes from km×1000; for example 1.25 km starts the counter at 1250 m.
        location = ghxmhcGsd.getFieldCheckCollectedMileage()!=null?ghxmhcGsd.getFieldCheckCollectedMileage().floatValue():0f;
        location = location*1000f;
    }

    /**
     * @description 播放采集提示音
     */
    private void playNotice(int type) {
        // A player from an earlier notice is released first, so no more than one MediaPlayer is
        // held at a time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            AssetManager assetManager = getContext().getAssets();
            String fileName = "cjzp.mp3";//采集照片
            if(type == NoticeType_END){
                fileName = "glj_lccjyjs2.mp3";
            }else if(type == NoticeType_START){
                fileName = "start_take_photo.mp3";
            }
            // AssetManager.openFd needs an uncompressed asset; if it throws, the error goes to the
            // catch block below and only the vibration still runs.
            AssetFileDescriptor afd = assetManager.openFd(fileName);
            try {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            mediaPlayer.setLooping(false);
            // prepare is synchronous, which is acceptable here because the source is a short local
            // asset.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // A playback failure is only logged. Collection goes on without sound.
            Log.d("tjl", "播放采集提示音失败" + e.getMessage());
        }
        try {
            Vibrator vibrator = (Vibrator)getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // The pattern waits 500 ms and then vibrates for 1000 ms, and a repeat index of -1
            // plays it once. Vibration failures are ignored.
            long[] pattern = new long[]{500, 1000};
            vibrator.vibrate(pattern,-1);
        } catch (Exception e) {}
    }

    /**
     * A polyline that the location listener creates lazily and keeps adding converted fixes to.
     * drawGljLine uses its own local options instead.
     */
    private PolylineOptions options;
    /**
     * Parses the initial track as a list of segments. All of their non-zero points go into one
     * polyline, converted from WGS84 to GCJ-02 so they line up on the map.
     */
    public void drawGljLine() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean isFirst = true;
        List<Integer> colorList = new ArrayList<>();
        colorList.add(0);
        colorList.add(2);
        colorList.add(1);

        PolylineOptions options = new PolylineOptions();
        options.width(30);

        List<List<GhxmGps>> ghxmhcGsdList = new Gson().fromJson(ghxmhcGsd.getInitialTrack(), new TypeToken<List<List<GhxmGps>>>() {}.getType());
        for (List<GhxmGps> basicPointEntitiesList : ghxmhcGsdList){
            for (GhxmGps basicPointEntity : basicPointEntitiesList) {
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(basicPointEntity.getLat() + "", 0d),
                        StringUtils.toDouble(basicPointEntity.getLon() + "", 0d));
                LatLng p = new LatLng(gps.getWgLat(), gps.getWgLon());
                // Points with a zero latitude or longitude are treated as empty and left out of
                // the line.
                if (basicPointEntity.getLat() != 0 && basicPointEntity.getLon() != 0) {
                    options.add(p);
                    builder.include(p);
                }
                // The camera moves to zoom 15 on the first point it meets, once per call.
                if (isFirst) {
                    CameraUpdate point = CameraUpdateFactory.newLatLngZoom(p, 15f);
                    diseaseStatMapview.getaMap().animateCamera(point);
                    isFirst = false;
                }
            }
        }
        // The planned track is drawn with a road texture, which keeps it visually apart from the
        // supplementary track drawn with icon_road_type_sjgs.
        options.setCustomTexture(BitmapDescriptorFactory
                .fromResource(R.drawable.icon_safety_map_road_1));
        diseaseStatMapview.getaMap().addPolyline(options);
    }

    /**
     * Draws the stored field track, telling the two storage formats apart by whether the JSON
     * contains "[[": a nested list of segments, or a legacy flat list. Points are used as stored,
     * with no coordinate conversion, because the listener already saves converted coordinates.
     */
    public void drawXcGljLine() {
        if(ghxmhcGsd.getFieldTrack().contains("[[")){
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            boolean isFirst = true;
            List<Integer> colorList = new ArrayList<>();
            colorList.add(0);
            colorList.add(2);
            colorList.add(1);
            List<List<GhxmGps>> ghxmhcGsdList = new Gson().fromJson(ghxmhcGsd.getFieldTrack(), new TypeToken<List<List<GhxmGps>>>() {}.getType());
            for (List<GhxmGps> basicPointEntitiesList : ghxmhcGsdList){
                // In the nested format each segment gets its own polyline, so separate recording
                // sessions are not joined.
                PolylineOptions options = new PolylineOptions();
                options.width(30);
                for (GhxmGps basicPointEntity : basicPointEntitiesList) {
                    LatLng p = new LatLng(basicPointEntity.getLat(), basicPointEntity.getLon());
                    if (basicPointEntity.getLat() != 0 && basicPointEntity.getLon() != 0) {
                        options.add(p);
                        builder.include(p);
                    }
                    if (isFirst) {
                        CameraUpdate point = CameraUpdateFactory.newLatLngZoom(p, 15f);
                        diseaseStatMapview.getaMap().animateCamera(point);
                        isFirst = false;
                    }
                }
                options.setCustomTexture(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options);
            }
        }else{
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            boolean isFirst = true;
            // Legacy flat format: the whole track is one list of points.
            List<GhxmGps> ghxmhcGsdList = new Gson().fromJson(ghxmhcGsd.getFieldTrack(), new TypeToken<List<GhxmGps>>() {}.getType());
            PolylineOptions options = new PolylineOptions();
            options.width(30);
            for (GhxmGps basicPointEntity : ghxmhcGsdList) {
                LatLng p = new LatLng(basicPointEntity.getLat(), basicPointEntity.getLon());
                if (basicPointEntity.getLat() != 0 && basicPointEntity.getLon() != 0) {
                    options.add(p);
                    builder.include(p);
                }
                if (isFirst) {
                    CameraUpdate point = CameraUpdateFactory.newLatLngZoom(p, 15f);
                    diseaseStatMapview.getaMap().animateCamera(point);
                    isFirst = false;
                }
                options.setCustomTexture(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options);
            }
        }

    }

    /**
     * All four yes/no fields share one handler, which opens the 是/否 picker and writes the chosen
     * text into the tapped view.
     */
    @OnClick({R.id.fieldCheckItems1
            , R.id.fieldCheckItems2
            , R.id.fieldCheckItems3
            , R.id.fieldCheckRecentConstruction})
    public void sfOptions(View view) {
        if (view instanceof TextView){
            showOptionsPick1((TextView)view);
        }
    }
    /**
     * The dialog instance is shared with zancunClick and toLoc, so both options are bound again on
     * every call before show; a listener left from another use is replaced.
     */
    private void showOptionsPick1(TextView textView) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是", view -> {
            textView.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否", view -> {
            textView.setText("否");
            mCommonOptDialog.dismiss();
        }).show();
        initKeyBoardListener();
    }


    /**
     * Sets up the bottom sheet over the map: its top can sit between 70dp and the screen height
     * minus 300dp, and it can be pushed out to 250dp.
     */
    private void initScroll() {
        int minOffset = PxUtil.dip2px(getContext(), 50);
        int minOffset2 = PxUtil.dip2px(getContext(), 70);
        int advance = PxUtil.dip2px(getContext(), 150);
        int exit = PxUtil.dip2px(getContext(), 250);
        int reservedDistance = PxUtil.dip2px(getContext(), 300);
        // Keeps 300dp of map visible when the sheet is pulled to its largest offset. On a 2000px
        // screen at 3x density that is 2000 - 900 = 1100px.
        int maxOffset = ScreenUtils.getScreenHeight() - reservedDistance;
        mScrollLayout.setMinOffset(minOffset2);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exit);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onChildScroll(int top) {
            }
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Only negative progress changes the location button. Alpha is 255×|progress|
                // shifted so that values up to 160 map to 0; for progress -0.8, fAlpha is 204 and
                // w = (204-160)/95×255 ≈ 118.
                if (currentProgress < 0) {
                    float fAlpha = (255 * Math.abs(currentProgress));
                    if (fAlpha > 255) {
                        fAlpha = 255;
                    } else if (fAlpha < 0) {
                        fAlpha = 0;
                    }
                    float r = 160;
                    float s = fAlpha - r;
                    float t = 255 - r;
                    float w = s / t * 255;
                    if (w < 0) {
                        w = 0;
                    } else if (w > 255) {
                        w = 255;
                    }
                    diseaseStatMapview.setLocationBtnAlpha((int) w);
                }
            }
            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
            }
        });
        // The sheet starts open, with a transparent background, and the location button starts
        // hidden to match.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);
    }



    private SoftKeyBoardListener softKeyBoardListener;

    private void initKeyBoardListener() {
    }

    /**
     * Guards startAndroidLocService so the listener is registered at most once per fragment.
     */
    private boolean isStartPoiService = false;


    /**
     * 定位开关
     */
    private boolean isOnLocationReq = false;

    // -- 地图 --
    private List<GhxmGps> xcgjList = new ArrayList<>();
    /**
     * The last raw WGS84 fix, used as the start point for distance. A latitude of 0 means no fix
     * yet. addStepFiles also uses these values to geotag photos.
     */
    private double latitude;
    private double longitude;
    /**
     * Travelled distance in metres, seeded from the record in setDetail and shown in km in the
     * mileage field.
     */
    private float location;
    /**
     * Group key that is stamped on each recorded point; 0 means not started. A new value starts a
     * new track segment.
     */
    private long timeStamp = 0;

    /**
     * 是否保存巡查轨迹点
     */
    private boolean isSaveGps = true;
    /**
     * Handles each location fix. It keeps the raw fix for distance, converts it to GCJ-02 for
     * storing and drawing, and, while recording is on, adds the distance and the point.
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(Location location) {
            // A null fix is ignored and changes no state.
            if (location == null) {
                return;
            }
            //获取经纬度(此坐标只能用与计算距离，不能作于地图上绘制)
            double lat = location.getLatitude();
            double lon = location.getLongitude();

            // The first fix seeds the previous position, so the first computed distance is 0
            // instead of a jump from (0,0).
            if (GhxmcjNcglXjqlCollectFragment.this.latitude == 0) {
                GhxmcjNcglXjqlCollectFragment.this.latitude = lat;
                GhxmcjNcglXjqlCollectFragment.this.longitude = lon;
            }

            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            if (GhxmcjNcglXjqlCollectFragment.this.options == null) {
                GhxmcjNcglXjqlCollectFragment.this.options = new PolylineOptions();
                GhxmcjNcglXjqlCollectFragment.this.options.width(30);
            }

            // The first fix starts the first segment and clears the map view's cache, the same way
            // the switch does when recording is turned back on.
            if(timeStamp == 0){
                timeStamp = System.currentTimeMillis();
                if(diseaseStatMapview!=null){
                    diseaseStatMapview.clearCache();
                }
            }

            // The point converted and stored here is the fix just received.
            Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);
            LatLng p = new LatLng(gps.getWgLat(), gps.getWgLon());
            // A converted point with a zero coordinate is not added to the lazily built polyline.
            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                GhxmcjNcglXjqlCollectFragment.this.options.add(p);
                builder.include(p);
            }

            // Only fixes with a positive longitude, and a positive previous latitude, are measured
            // and stored. Other fixes still refresh the drawing options but add neither distance
            // nor points.
            if (lon > 0 && GhxmcjNcglXjqlCollectFragment.this.latitude > 0) {
                float distance = GhxmcjNcglXjqlCollectFragment.this
                        .calculateDistanceWithLocationClass(GhxmcjNcglXjqlCollectFragment.this.latitude, GhxmcjNcglXjqlCollectFragment.this.longitude, lat, lon);
                // The previous position moves forward even when recording is off, so distance
                // covered while paused is never added later.
                GhxmcjNcglXjqlCollectFragment.this.latitude = lat;
                GhxmcjNcglXjqlCollectFragment.this.longitude = lon;
                GhxmGps start = new GhxmGps();
                start.setLat(gps.getWgLat());
                start.setLon(gps.getWgLon());
                start.setTsp(System.currentTimeMillis());
                // Each point carries the conversion result, the current time, and the segment key
                // that saveData groups by.
                start.setGroupBy(timeStamp);

                if(isSaveGps){
                    GhxmcjNcglXjqlCollectFragment.this.location+=distance;
                    //换算为KM并保留三位小数
                    String formatTxt = String.format("%.3f",GhxmcjNcglXjqlCollectFragment.this.location/1000);
                    GhxmcjNcglXjqlCollectFragment.this.fieldCheckCollectedMileage.setText(formatTxt+"");

                    xcgjList.add(start);
                    if(diseaseStatMapview!=null){
                        // The new point is drawn at once, so the track grows live on the map.
                        diseaseStatMapview.drawXcGljLine(start);
                    }
                }
            }
            GhxmcjNcglXjqlCollectFragment.this.options.setCustomTexture(BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_road_type_sjgs));
        }

        @Override
        public void doRefreshStake(MilestoneInfo milestoneInfo) {

        }
    };

    /**
     * Registers the shared location listener once, and toasts when the service starts.
     */
    private void startAndroidLocService() {
        if (!isStartPoiService) {
            AndroidLocationUtil instance = AndroidLocationUtil.getInstance(getContext());
            instance.requestLocation(locationListenerX, 2000, false, 0);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    /**
     * 停止定位服务
     */
    private void stopAndroidLocService() {
        // Location updates are stopped only if this fragment started them, which onDestroy relies
        // on.
        if (isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
        }
    }
    /**
     * 使用android内置的定位工具计算两点位置
     *
     * @param lat_a 纬度a点
     * @param lng_a 经度a点
     * @param lat_b 纬度b点
     * @param lng_b 经度b点
     * @return 距离
     */
    public float calculateDistanceWithLocationClass(double lat_a, double lng_a, double lat_b, double lng_b) {
        // Location.distanceBetween puts the distance in metres into results[0]; the bearings that
        // later array slots would hold are not asked for.
        float[] results = new float[1];
        Location.distanceBetween(lat_a, lng_a, lat_b, lng_b, results);
        return results[0];
    }
    /**
     * The photo group (1 start, 2 end, 3 other) that the next picked or captured image goes into.
     * It is set before the chooser opens and read in addStepFiles. Its default of 0 matches no
     * group.
     */
    private int imgType;
    /**
     * The dialog is created once and reused, with both options bound again on each call.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", view -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 0);
            // The gallery result does not come back through onFragmentResult; it arrives as an
            // ActivityResultEvent handled in onEventMainThread.
            startActivityForResult(intent, REQUEST_IMAGE_PICK);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", view -> {
            // A captured photo comes back through onFragmentResult with request code 913 and a
            // mediaPath extra.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(GhxmcjNcglXjqlCollectFragment.this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    // ---- Fragment 回调 ----
    public static final int REQUEST_IMAGE_TAKE = 10301;
    public static final int REQUEST_IMAGE_PICK = 52211;

    /**
     * <h3>相册选择图片回调</h3>
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent result) {
        // Only a gallery pick with RESULT_OK is processed. A result code of 105 is logged as a
        // cancel, and all others are ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            int requestCode = result.getRequestCode();
            if (requestCode == REQUEST_IMAGE_PICK) {
                //选择图片返回
                Intent data = result.getData();
                ArrayList<String> photos = data.getStringArrayListExtra("data");
                // Only the first returned path is used, even if more were selected.
                if (photos.size() > 0) {
                    String uri = photos.get(0);
                    // The picked image is compressed with 500 as the size argument. The handler
                    // adds the photo only for message code 100, which carries the compressed file
                    // path in obj.
                    BitmapCompressUtil.get().compressImgFile(getContext(), uri, 500, new Handler(msg -> {
                        if (msg.what == 100) {
                            String compressedFilePath = (String) msg.obj;
                            List<String> compressedFilePathList = new ArrayList<>();
                            compressedFilePathList.add(compressedFilePath);
                            addStepFiles(compressedFilePathList);
                        }
                        return false;
                    }));
                }
            }
        } else if (result.getResultCode() == 105) {
            //取消选择
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        //拍照照片返回
        if (requestCode == 913 && data!=null&&data.hasExtra("mediaPath")) {
            String riskCheckFile = data.getStringExtra("mediaPath");
            ArrayList<String> stringCollection = new ArrayList<>();
            stringCollection.add(riskCheckFile);
            addStepFiles(stringCollection);
        }
    }

    /**
     * Offers two temporary saves: local only, which skips the network, or to the server with
     * shFlag reset to 0 so the record stays editable there.
     */
    @OnClick({R.id.ghxmcj_ncgl_collect_zancun_btn})
    public void zancunClick(View view) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("暂存本地(无网络)", view2 -> {
            saveData(true);
            mCommonOptDialog.dismiss();
        }).setOption2("暂存服务器", view2 -> {

            ghxmhcGsd.setShFlag(0);
            saveData(false);
            mCommonOptDialog.dismiss();
        }).show();

    }


    // ---- 保存前校验栏 ----
    @OnClick({R.id.ghxmcj_ncgl_collect_save_btn})
    public void saveClick(View view) {
        // Checks run in form order and stop at the first failure with a toast: width must be
        // numeric, all four yes/no answers and the remarks must be set, and the start and end
        // photo groups must not be empty. Other photos are optional.
        if (ghxmhcGsd == null) {
            MyToastUtil.showShort(getContext(),"数据错误，保存失败!");
            return;
        }
        // NumberUtil.isNumber rejects empty text, so an empty width field fails here.
        if (!NumberUtil.isNumber(txtLmkd.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请输入路面宽度");
            return;
        }
        if (StrUtil.isEmpty(fieldCheckItems1.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请选择桥梁点位是否与规划一致");
            return;
        }
        if (StrUtil.isEmpty(fieldCheckItems2.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请选择安防起止点是否与规划一致");
            return;
        }
        if (StrUtil.isEmpty(fieldCheckItems3.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请选择自然村是否实现通达");
            return;
        }
        if (StrUtil.isEmpty(fieldCheckRecentConstruction.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请选择是否为近一年实施新建/加宽");
            return;
        }
        if (StrUtil.isEmpty(remarks.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请输入问题记录");
            return;
        }
        if(CollectionUtil.isEmpty(mAppendAdapter1.getDatas())){
            MyToastUtil.showShort(getContext(),"请上传起点照片");
            return;
        }
        if(CollectionUtil.isEmpty(mAppendAdapter2.getDatas())){
            MyToastUtil.showShort(getContext(),"请上传止点照片");
            return;
        }
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定")
                .setContent("请确认是否保存?").setOnSureClickListener(view1 -> {
            sureCancelDialog.dismiss();
            // A confirmed save marks the record submitted (shFlag 1) before uploading. A later
            // reopen then shows it read-only.
            ghxmhcGsd.setShFlag(1);
            saveData(false);
        });
        sureCancelDialog.show();
    }

    /**
     * Copies the form into the record, adds collector, time, photos and track, then stores it
     * locally (isZanCun) or uploads it. The loading dialog shown here is dismissed by each result
     * path.
     */
    private void saveData(boolean isZanCun) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();

        //路面宽度
        if (NumberUtil.isNumber(txtLmkd.getText().toString())){
            // Text that is not a number leaves the record's earlier width as it was instead of
            // clearing it; the two other numeric fields below work the same way.
            Double fieldCheckWidth = NumberUtil.parseNumber(txtLmkd.getText().toString()).doubleValue();
            ghxmhcGsd.setFieldCheckWidth(fieldCheckWidth);
        }
        //已采集里程
        if (NumberUtil.isNumber(fieldCheckCollectedMileage.getText().toString())){
            Double fieldCheckCollectedMileageD = NumberUtil.parseNumber(fieldCheckCollectedMileage.getText().toString()).doubleValue();
            ghxmhcGsd.setFieldCheckCollectedMileage(fieldCheckCollectedMileageD);
        }
        ghxmhcGsd.setFieldCheckTrackConsistency(fieldCheckTrackConsistency.getText().toString());
        if (NumberUtil.isNumber(fieldCheckOverlapMileage.getText().toString())){
            Double fieldCheckOverlapMileageD = NumberUtil.parseNumber(fieldCheckOverlapMileage.getText().toString()).doubleValue();
            ghxmhcGsd.setFieldCheckOverlapMileage(fieldCheckOverlapMileageD);
        }
        //桥梁点位
        ghxmhcGsd.setFieldCheckItems1(fieldCheckItems1.getText().toString());
        //安防起止点
        ghxmhcGsd.setFieldCheckItems2(fieldCheckItems2.getText().toString());
        //自然村
        ghxmhcGsd.setFieldCheckItems3(fieldCheckItems3.getText().toString());
        //实施情况
        ghxmhcGsd.setFieldCheckRecentConstruction(fieldCheckRecentConstruction.getText().toString());
        //问题记录数据
        ghxmhcGsd.setRemarks(remarks.getText().toString());
        // Writes the remarks back into the field after copying them into the record.
        remarks.setText(ghxmhcGsd.getRemarks()+"");
        //暂存更新状态
        if(isZanCun){
            // 10 marks a local-only temporary save. showSaveDialog uses 2 for a record kept after
            // an upload could not be done.
            ghxmhcGsd.setUpdateFlag(10);
        }

        //采集采集信息字段
        CimsUser user = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        // The collector comes from the cached user info. When nothing is cached, a new CimsUser is
        // used instead.
        ghxmhcGsd.setCollectorId(user.getUId());
        ghxmhcGsd.setCollectorName(user.getuNickname());
        //赋默认时间
        String date1 = DateUtil.format(DateUtil.date(), DatePattern.NORM_DATETIME_PATTERN);
        // The collection time is overwritten with the current time on every save, in yyyy-MM-dd
        // HH:mm:ss form.
        ghxmhcGsd.setCollectionTime(date1);

        //修改照片的存储结构和加载代码(不保存兼容字段)
        List<RiskCheckFileVo> datas1 = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> datas2 = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> datas3 = mAppendAdapter3.getDatas();

        //全部存为一个合集
        List<RiskCheckFileVo> allPicList = new ArrayList<>();
        // All three groups are stored as one list, and imageType tells them apart when the record
        // is loaded again. The legacy per-group fields are not written.
        allPicList.addAll(datas1);
        allPicList.addAll(datas2);
        allPicList.addAll(datas3);
        String jsonStr = new Gson().toJson(allPicList);
        ghxmhcGsd.setAllPicListJsonStr(jsonStr);

        // When points exist, the stored field track is rebuilt from all of them; groupingBy on
        // groupBy gives one list per recording segment, and Collectors.groupingBy returns a
        // HashMap, so the order of the segments follows that map's iteration.
        if(xcgjList.size()>0){
            //按分组时间戳把轨迹点分段
            Map<Long, List<GhxmGps>> collect1 = xcgjList.stream()
                    .collect(Collectors.groupingBy(item -> item.getGroupBy()));

            List<List<GhxmGps>> collect2 = new ArrayList<>();
            collect1.forEach((k,v)->{
                collect2.add(v);
            });
            String json = new Gson().toJson(collect2);
            ghxmhcGsd.setFieldTrack(json);
        }
        // A local save goes straight to the database. Otherwise the record is uploaded when a
        // network is available, and without one the user is offered a local save.
        if(isZanCun){
            //此种为暂存本地，不走网络请求
            doSave();
        }else{
            //联网判断
            if (NetworkUtils.isHaveInternet()){
                //使用V2上传
                GhxmhcNcglXjqlUploadUtils.getInstance().startUploadV2(getContext(), ghxmhcGsd, new GhxmhcNcglXjqlUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        // On upload success, the local copy with the same yjdbId is deleted. A
                        // failed delete is ignored.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        isSave = true;
                        //保存而不是暂存 数据上传便删除本地数据
                        if (!isZanCun){
                            try {
                                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class);
                                dataBase.executeSql("delete from glj_ghxmhc_yjdb where yjdbId='" + ghxmhcGsd.getYjdbId() + "'");
                            } catch (Exception e) {
                                //默认为无表删除错误，不作提示
                            }
                        }
                        // Tells other screens to reload their local list, then leaves this
                        // fragment.
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        back();
                    }
                    @Override
                    public void OnError(String msg) {
                        // On upload failure, the error is shown and the local save dialog is
                        // offered.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        Toast.makeText(getContext(), "保存失败" + msg, Toast.LENGTH_SHORT).show();
                        //提示再暂存
                        showSaveDialog();
                    }
                });
            }else{
                showSaveDialog();
            }
        }
    }

    /**
     * Offers to keep the record in the pending-upload list. Confirming sets UpdateFlag 2 and saves
     * it locally.
     */
    private void showSaveDialog(){
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("上传失败").setTxtSure("确定")
                .setContent("请确认是否暂存，数据将保存在待上传中?").setOnSureClickListener(view -> {
            sureCancelDialog.dismiss();
            ghxmhcGsd.setUpdateFlag(2);
            doSave();
        });
        sureCancelDialog.show();
    }


    /**
     * Writes the record to the local table on a new thread and handles the result on the main
     * thread.
     */
    private void doSave() {
        Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class);
            String id = ghxmhcGsd.getYjdbId();
            if (id != null) {
                // An existing row with the same yjdbId is deleted first, so saving the same record
                // again replaces it instead of adding a second row. A null id skips the delete.
                String sql = "delete from glj_ghxmhc_yjdb where  yjdbId = '" + id + "'";
                dataBase.executeSql(sql);
            }
            long insert = dataBase.insert(ghxmhcGsd);
            emitter.onNext(insert + "");
        }).subscribeOn(Schedulers.newThread())
                // 指定 UI Thread 观察者线程
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // The insert count comes through as a string, and only "1" counts as success.
            if (StrUtil.equals("1", aLong)) {
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                isSave = true;
                //更新采集数据列表
                EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                // Calls the base onBackPressed directly, which skips this class's exit
                // confirmation.
                GhxmcjNcglXjqlCollectFragment.super.onBackPressed();
            } else {
                Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
            }
            // 所在的 Thread
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        }, throwable -> {
            // A database error shows its message, and the fragment stays open so the user can try
            // again.
            throwable.printStackTrace();
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            Toast.makeText(getContext(), "保存失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();

        });
    }

    /**
     * Asks for confirmation before leaving unless the record was loaded as saved or a save has
     * finished.
     */
    @Override
    protected void onBackPressed() {
        if (!isSave) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("退出采集界面")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("请确认是否退出采集界面？")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        GhxmcjNcglXjqlCollectFragment.super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Wraps each path as a photo of the current imgType, geotagged with the last raw fix rounded
     * to 6 decimals; for example 30.1234567 becomes 30.123457. Before any fix the coordinates are
     * 0.
     */
    public void addStepFiles(List<String> mediaPaths) {
        List<RiskCheckFileVo> riskCheckFiles = new ArrayList<>();
        for (int i = 0; i < mediaPaths.size(); i++) {
            RiskCheckFileVo riskCheckFile = new RiskCheckFileVo();
            riskCheckFile.setImageType(imgType);
            riskCheckFile.setImageTypeDesc("农村公路");
            riskCheckFile.setLocalFilePath(mediaPaths.get(i));
            riskCheckFile.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            riskCheckFile.setLongitude(NumberUtil.round(longitude, 6).doubleValue());

            riskCheckFiles.add(riskCheckFile);
        }
        // The new photos go into the grid for imgType, and its empty label is updated. With
        // imgType 0, or any value outside 1-3, the photos are dropped.
        switch (imgType) {
            case 1:
                mAppendAdapter1.addData(riskCheckFiles);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mAppendAdapter2.addData(riskCheckFiles);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
                mAppendAdapter3.addData(riskCheckFiles);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (this.diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }
    @Override
    public void onDestroy() {
        // Releases the map, the player and the location updates when the fragment is destroyed, so
        // the listener stops writing into this fragment's fields.
        super.onDestroy();
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if (this.diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        stopAndroidLocService();
    }

    /**
     * 跳转详情
     */
    @OnClick({R.id.ghxmcj_mlxcl_check_detail})
    public void toLocx() {
        // Opens the detail screen for the same record instance.
        GhxmcjNcglXjqlDetailFragment.startGhxmcjDetailFragment(this,ghxmhcGsd);
    }

    /**
     * 跳转定位
     */
    @OnClick({R.id.ghxmcj_mlxcl_check_location})
    public void toLoc() {
        // Offers navigation to the record's first point, listing only the navigation apps that are
        // installed. A missing point or coordinate shows a toast.
        GhxmGps firstPoint = ghxmhcGsd.getFirstPoint();
        if (firstPoint==null){
            MyToastUtil.showShort(getContext(),"暂无数据，请联系管理员！");
            return ;
        }
        Double lat = firstPoint.getLat();
        Double lon = firstPoint.getLon();
        if (lat!=null&&lon!=null){
            // The first point is WGS84 and is converted to GCJ-02 for the navigation apps. This
            // conversion takes latitude first.
            Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);
            String lonStr = "" + gps.getWgLon();
            String latStr = "" + gps.getWgLat();

            // A new dialog is created here so that an option left from an earlier use cannot show
            // up for an app that is not installed.
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            boolean isInstallBaiDu = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean isInstallGaoDe = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
            if (isInstallBaiDu) {
                mCommonOptDialog.setOption1("百度地图", view2 -> {
                    DaoHangUtils.goToBMap(getContext(), latStr, lonStr, "桥梁点位");
                    mCommonOptDialog.dismiss();
                });
            }
            if (isInstallGaoDe) {
                mCommonOptDialog.setOption2("高德地图", view2 -> {
                    DaoHangUtils.goToGaoDeMap(getContext(), latStr, lonStr, "桥梁点位");
                    mCommonOptDialog.dismiss();
                });
            }
            // Without either app the dialog is not shown, and a toast asks the user to install
            // one.
            if (!isInstallBaiDu && !isInstallGaoDe) {
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
            } else {
                mCommonOptDialog.show();
            }
        }else{
            MyToastUtil.showShort(getContext(),"暂无数据，请联系管理员！");
        }
    }

    /**
     * 绘制补采轨迹
     */
    private void drwaXcgjJsonArray(String jsonArray) {
        // Tries the nested segment format first and draws each segment. A parse failure is
        // swallowed, and the same string is then tried as a legacy flat list.
        try {
            List<List<GhxmGps>> fromJsonList = new Gson().fromJson(
                    jsonArray,
                    new TypeToken<List<List<GhxmGps>>>() {
                    }.getType());
            if (CollectionUtil.isNotEmpty(fromJsonList)) {
                fromJsonList.forEach(gpsPoints -> diseaseStatMapview.drawXcGljLine(gpsPoints, true));
            }
        } catch (Exception e) {
        }

        //兼容旧版本数据
        try {
            // For a nested string this parse fails and is ignored, and for a flat string the first
            // one did. In either case only the format that matches the data is drawn.
            List<GhxmGps> fromJsonList = new Gson().fromJson(
                    jsonArray,
                    new TypeToken<List<GhxmGps>>() {
                    }.getType());
            if (CollectionUtil.isNotEmpty(fromJsonList)) {
                diseaseStatMapview.drawXcGljLine(fromJsonList, true);
            }
        } catch (Exception e) {
        }
    }


}
