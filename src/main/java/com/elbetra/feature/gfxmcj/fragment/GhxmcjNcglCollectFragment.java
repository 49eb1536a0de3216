/*
 * Collects one rural-road field check record on a screen that pairs a map with a sliding form.
 * initContent takes the record passed in, or starts a new one, and fills the form. It restores
 * photos into three sections and draws the planned route and any recorded track. While the record
 * is editable, device location fixes extend the track and the collected mileage. Save and
 * temporary save copy the form, photos and grouped track back into the shared record, then upload
 * it or write it to the local database; returned photos land in the section named by imgType.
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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglYjdb;
import com.elbetra.feature.gfxmcj.utils.GhxmhcNcglUploadUtils;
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
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 公路巡检添加巡检记录详情界面-农村公路
 */

public class GhxmcjNcglCollectFragment extends BaseQMUIFragment {


    @BindView(R.id.ghxmcj_ncgl_title_bar)
    GhxmcjTitleBarView gljTitleBarView;

    @BindView(R.id.ghxmcj_ncgl_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;
    @BindView(R.id.ghxmcj_ncgl_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.ghxmcj_ncgl_main_linear)
    LinearLayout mainLinear;


    /**
     * Road width input. saveClick refuses to continue unless it parses as a number, and saveData
     * copies it into the record only when it parses.
     */
    @BindView(R.id.ghxmcj_ncgl_collect_lmkd_txt)
    EditText txtLmkd;

    @BindView(R.id.ghxmcj_ncgl_collect_save_btn)
    TextView mbtnSave;
    /**
     * Temporary-save button. It is hidden together with the save button when the record's shFlag
     * is not 0.
     */
    @BindView(R.id.ghxmcj_ncgl_collect_zancun_btn)
    TextView mbtnZancun;
    /**
     * 清理巡查轨迹
     * **/
    @BindView(R.id.ghxmcj_mlxcl_clear_guiji)
    TextView clearGuiji;

    /**
     * Toggles whether new location fixes add distance and track points. It is hidden for records
     * with shFlag 1 that already carry a field track.
     */
    @BindView(R.id.switch_record_gps)
    Switch switch_record_gps;


    /**
     * Collected mileage in kilometres. The location listener rewrites it with three decimals as
     * distance builds up, and saveData parses it back into the record when it is numeric.
     */
    @BindView(R.id.fieldCheckCollectedMileage)
    EditText fieldCheckCollectedMileage;


    @BindView(R.id.ghxmcj_ncgl_collect_fieldCheckTrackConsistency_txt)
    EditText fieldCheckTrackConsistency;
    @BindView(R.id.ghxmcj_ncgl_collect_fieldCheckOverlapMileage_txt)
    EditText fieldCheckOverlapMileage;
    /**
     * Yes/no answer field filled by the option dialog opened through sfOptions. saveClick requires
     * it, like items 2 and 3 and the recent-construction field, to be non-empty.
     */
    @BindView(R.id.fieldCheckItems1)
    TextView fieldCheckItems1;
    @BindView(R.id.fieldCheckItems2)
    TextView fieldCheckItems2;
    @BindView(R.id.fieldCheckItems3)
    TextView fieldCheckItems3;
    @BindView(R.id.fieldCheckRecentConstruction)
    TextView fieldCheckRecentConstruction;
    /**
     * Free-text problem record. saveClick requires it to be non-empty.
     */
    @BindView(R.id.remarks)
    EditText remarks;


    /**
     * 添加图片按钮
     */

    @BindView(R.id.ghxmcj_ncgl_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;
    @BindView(R.id.ghxmcj_ncgl_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;
    @BindView(R.id.ghxmcj_ncgl_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;

    /**
     * 附件展示view
     */
    // 起点照片区
    @BindView(R.id.ghxmcj_ncgl_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    @BindView(R.id.ghxmcj_ncgl_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;

    // 终点照片区
    @BindView(R.id.ghxmcj_ncgl_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    @BindView(R.id.ghxmcj_ncgl_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;

    // 其他照片区
    @BindView(R.id.ghxmcj_ncgl_append_attach_gridview_3)
    RecyclerView mAppendGridView3;
    @BindView(R.id.ghxmcj_ncgl_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;

    /**
     * Photo section, 1 start, 2 end or 3 other, for the next picture added. Callers set it just
     * before opening the chooser and addStepFiles reads it when the picture comes back, so it must
     * not change between those two steps.
     */
    private int imgType;
    //适配器
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;
    /**
     * Adapters 1 to 3 hold start, end and other photos. saveData merges their lists into one JSON
     * string, and each file's imageType separates them again when the record is reopened.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;


    /**
     * 数据
     */
    private GhxmhcNcglYjdb ghxmhcGsd;
    /**
     * Holds false and is not read by the methods here.
     */
    private boolean isEdit = false;

    /**
     * Last raw fix from the location listener, stored as delivered before any coordinate
     * conversion. It stays zero until the first fix, which is how doLocation detects that fix. It
     * is also the previous point for distance and the coordinate stamped on new photos.
     */
    private double latitude;
    private double longitude;
    /**
     * Accumulated collected distance in metres. setDetail seeds it from the record's mileage in
     * kilometres, and each recorded fix adds to it.
     */
    private float location;


    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * Set once startAndroidLocService has requested updates, so a second call does not request
     * them again. stopAndroidLocService reads it to decide whether to stop.
     */
    private boolean isStartPoiService = false;

    private boolean isOnLocationReq = false;
    /**
     * Track points recorded in this session, plus the restored points of an editable record.
     * saveData groups them by groupBy into segments for the record's field track.
     */
    private List<GhxmGps> xcgjList = new ArrayList<>();
    /**
     * Segment id written into each new point as groupBy. Zero means no segment yet, so the first
     * fix sets it. Turning recording back on sets a fresh value, so later points form a separate
     * segment.
     */
    private long timeStamp = 0;
    /**
     * When false, fixes still move the previous-point position forward, but they add no distance
     * and no track point.
     */
    private boolean isSaveGps = true;

    public static final int REQUEST_IMAGE_TAKE = 10301;
    /**
     * Request code for the album picker. The picker's result arrives through onEventMainThread and
     * is matched against this value.
     */
    public static final int REQUEST_IMAGE_PICK = 52211;





    /**
     * 打开公路巡检添加巡检记录详情界面-农村公路
     *
     * @param gljXcglGsdTemp
     * @param ghxmhcGsd
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment gljXcglGsdTemp, GhxmhcNcglYjdb ghxmhcGsd) {
        // A null record stores no argument. initContent then finds no "ghxmhcGsd" key and starts a
        // fresh record.
        Bundle bundle = new Bundle();
        if (ghxmhcGsd != null) {
            bundle.putSerializable("ghxmhcGsd", ghxmhcGsd);
        }

        GhxmcjNcglCollectFragment fragment = new GhxmcjNcglCollectFragment();
        fragment.setArguments(bundle);
        gljXcglGsdTemp.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent; the returned view becomes the fragment's content.
        View mRootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_ncgl_collect, null);
        return mRootView;
    }

    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("ghxmhcGsd")) {
            ghxmhcGsd = (GhxmhcNcglYjdb) getArguments().getSerializable("ghxmhcGsd");
            // A record whose shFlag is set and non-zero counts as already saved. onBackPressed
            // then leaves without asking for confirmation.
            if (ghxmhcGsd.getShFlag() != null && ghxmhcGsd.getShFlag() != 0)
                isSave = true;
            // Runs only for a passed record; a new record keeps the layout's empty form.
            setDetail();          //加载数据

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

        // The map view's lifecycle follows the fragment. It is created here, and onResume, onPause
        // and onDestroy forward to it, so those overrides must stay in step with this call.
        diseaseStatMapview.onCreate(savedInstanceState);
        //初始化其他相关内容
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();
        // Lifts the map's location button 60dp so the collapsed sliding panel does not cover it.
        int locBracketHeight = PxUtil.dip2px(getContext(), 60);
        diseaseStatMapview.setLocationBtnBottomHeight(locBracketHeight);

        initScroll();

        // With no record passed in, a new one is created in the editable state (shFlag 0). A
        // passed record with a null shFlag is treated as editable too. The code below relies on
        // shFlag being set.
        if (ghxmhcGsd == null) {
            ghxmhcGsd = new GhxmhcNcglYjdb();
            ghxmhcGsd.setShFlag(0);
        } else if (ghxmhcGsd.getShFlag() == null) {
            ghxmhcGsd.setShFlag(0);
        }

        // Only editable records (shFlag 0) start location tracking. Any other flag hides both save
        // buttons, so the record cannot be saved again from this screen.
        if (ghxmhcGsd.getShFlag() == 0) {
            startAndroidLocService();
        } else {
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }

        mainLinear.setOnClickListener(v -> {


        });

        //起点
        txtAddImg1.setOnClickListener(v -> {
            imgType = 1;
            showChooseImgDialog();
        });
        // Start-photo section: starts with no list, allows up to nine pictures, shows the add cell
        // only for editable records and never shows per-item delete buttons.
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<RiskCheckFileVo>(getContext(), null);
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(this.ghxmhcGsd.getShFlag() == 0, false);//图片不可删除
        txtAddImg1.setOnClickListener(v -> {
            imgType = 1;
            showChooseImgDialog();
        });

        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo data, View view, int position) {
                // The trailing add cell is the last item only while the add button is shown and
                // its position is below the maximum. Example: three photos plus the add cell give
                // itemCount 4, so tapping position 3 opens the chooser and positions 0 to 2 open
                // the browser.
                if (!(position < mAppendAdapter1.getMAX_IMG_COUNT() && position == mAppendAdapter1.getItemCount() - 1 && mAppendAdapter1.isShowAddBtn())) {
                    // The browser gets every path of this section in adapter order, so position
                    // points at the same photo in both lists.
                    List<String> paths = mAppendAdapter1.getDatas().stream().map(item -> item.getPath()).collect(Collectors.toList());
                    ArrayList<String> photoList = new ArrayList<>();
                    photoList.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjNcglCollectFragment.this, null, photoList, position);
                } else {
                    //跳到添加图片页面
                    imgType = 1;
                    showChooseImgDialog();
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo user, int position) {
                // Delete asks for confirmation first. After removal, the "no data" hint reappears
                // once the section is empty.
                final SureCancelDialog surecalcel = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                surecalcel.setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("确定")
                        .setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    surecalcel.dismiss();
                    List<RiskCheckFileVo> deleteList = new ArrayList<>();
                    deleteList.add(user);
                    mAppendAdapter1.removeData(deleteList);
                    mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                surecalcel.show();
            }
        });
        // Four photos per row.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(layoutManager);
        mAppendGridView1.setAdapter(mAppendAdapter1);


        // post runs after the current initContent pass has finished and the grid has been laid
        // out, so the width is known. Adapters 2 and 3, created further down this method, are also
        // assigned by then. All three grids get the same width; the margin factor is zero, so the
        // width is used unchanged.
        mAppendGridView1.post(() -> {      //获取总宽度
            int width = mAppendGridView1.getWidth();
            if (width > 0) {
                float margin = ScreenUtils.getScreenDensity() * 0;
                width = (int) (width - 2 * margin);
                mAppendAdapter1.setWidth(width);
                mAppendAdapter2.setWidth(width);
                mAppendAdapter3.setWidth(width);
            }
        });

        //巡检终点
        mAppendAdapter2 = new BridgeImageRvAdapterPlus<RiskCheckFileVo>(getContext(), null);
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(this.ghxmhcGsd.getShFlag() == 0, false);//图片不可删除
        txtAddImg2.setOnClickListener(v -> {
            imgType = 2;
            showChooseImgDialog();
        });
        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo data, View view, int position) {
                if (!(position < mAppendAdapter2.getMAX_IMG_COUNT() && position == mAppendAdapter2.getItemCount() - 1 && mAppendAdapter2.isShowAddBtn())) {
                    List<String> paths = mAppendAdapter2.getDatas().stream().map(item -> item.getPath()).collect(Collectors.toList());
                    ArrayList<String> photoList = new ArrayList<>();
                    photoList.addAll(paths);


                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjNcglCollectFragment.this, null,
                            photoList, position);
                } else {
                    //跳到添加图片页面
                    imgType = 2;
                    showChooseImgDialog();
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo user, int position) {
                final SureCancelDialog surecalcel = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                surecalcel.setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("确定")
                        .setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    surecalcel.dismiss();
                    List<RiskCheckFileVo> deleteList = new ArrayList<>();
                    deleteList.add(user);
                    mAppendAdapter2.removeData(deleteList);
                    mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                surecalcel.show();
            }
        });
        CustomGridLayoutManager layoutManager2 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(layoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);

        //其他
        mAppendAdapter3 = new BridgeImageRvAdapterPlus<RiskCheckFileVo>(getContext(), null);
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(this.ghxmhcGsd.getShFlag() == 0, false);//图片不可删除
        txtAddImg3.setOnClickListener(v -> {
            imgType = 3;
            showChooseImgDialog();
        });
        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo data, View view, int position) {
                if (!(position < mAppendAdapter3.getMAX_IMG_COUNT() && position == mAppendAdapter3.getItemCount() - 1 && mAppendAdapter3.isShowAddBtn())) {
                    List<String> paths = mAppendAdapter3.getDatas().stream().map(item -> item.getPath()).collect(Collectors.toList());
                    ArrayList<String> photoList = new ArrayList<>();
                    photoList.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjNcglCollectFragment.this, null, photoList, position);
                } else {
                    //跳到添加图片页面
                    imgType = 3;
                    showChooseImgDialog();
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo user, int position) {
                final SureCancelDialog surecalcel = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                surecalcel.setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("确定")
                        .setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    surecalcel.dismiss();
                    List<RiskCheckFileVo> deleteList = new ArrayList<>();
                    deleteList.add(user);
                    mAppendAdapter3.removeData(deleteList);
                    mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                surecalcel.show();
            }
        });
        CustomGridLayoutManager layoutManager3 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(layoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);

        Gson gson = new Gson();
        // A combined photo JSON string takes priority. Otherwise each section is filled from its
        // own start, end or other JSON field.
        if (ghxmhcGsd.getAllPicListJsonStr() != null) {
            List<RiskCheckFileVo> allFiles = gson.fromJson(ghxmhcGsd.getAllPicListJsonStr(), new TypeToken<List<RiskCheckFileVo>>() {
            }.getType());

            // Files are split by imageType. A file whose type is not 1, 2 or 3 is shown in no
            // section.
            List<RiskCheckFileVo> files1 = allFiles.stream().filter(file -> file.getImageType() == 1).collect(Collectors.toList());
            mAppendAdapter1.addData(files1);
            List<RiskCheckFileVo> files2 = allFiles.stream().filter(file -> file.getImageType() == 2).collect(Collectors.toList());
            mAppendAdapter2.addData(files2);
            List<RiskCheckFileVo> files3 = allFiles.stream().filter(file -> file.getImageType() == 3).collect(Collectors.toList());
            mAppendAdapter3.addData(files3);

        } else {
            if (ghxmhcGsd.getStartPhotos() != null) {
                List<RiskCheckFileVo> stepFiles = gson.fromJson(ghxmhcGsd.getStartPhotos(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter1.addData(stepFiles);
            }

            if (ghxmhcGsd.getEndPhotos() != null) {
                List<RiskCheckFileVo> stepFiles2 = gson.fromJson(ghxmhcGsd.getEndPhotos(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter2.addData(stepFiles2);
            }
            if (ghxmhcGsd.getOtherPhotos() != null) {
                List<RiskCheckFileVo> stepFiles3 = gson.fromJson(ghxmhcGsd.getOtherPhotos(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter3.addData(stepFiles3);
            }
        }

        // Each section shows its "no data" hint only when it has no photos after loading.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        // An editable record without start photos opens the chooser for the start section at once,
        // shows a toast and plays the start notice (type 3) with vibration.
        if (mAppendAdapter1.getDatas().size() == 0 && ghxmhcGsd.getShFlag() == 0) {
            //弹出采集起点照片
            imgType = 1;
            showChooseImgDialog();
            MyToastUtil.showShort(getContext(), "请拍摄起点照片");
            playNotice(3);
        }

        // Draws the planned route from initialTrack before any recorded track.
        if (ghxmhcGsd.getInitialTrack() != null) {    //地图绘制轨迹
            drawGljLine();
        }

        if (ghxmhcGsd.getFieldTrack() != null) {    //巡检轨迹是否已经记录
            // A record with shFlag 1 is only drawn, and its switch and clear button are hidden.
            // Any other flag also puts the stored points back into xcgjList. saveData rewrites the
            // field track from xcgjList alone, so without this the earlier points would be lost on
            // the next save.
            if (ghxmhcGsd.getShFlag() == 1) {
                drwaXcgjJsonArray(ghxmhcGsd.getFieldTrack());       //获取地图上的巡查轨迹
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            } else {
                xcgjList.addAll(ghxmhcGsd.getXcgjListAll());            //巡检记录存入列表中
                drwaXcgjJsonArray(ghxmhcGsd.getFieldTrack());           //地图上绘制轨迹
            }
        }

        switch_record_gps.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed limits this to user taps, so changes made in code do not alter recording.
            if (buttonView.isPressed()) {
                isSaveGps = isChecked;
                if (isChecked) {
                    // A new timestamp starts a new track segment for the points that follow, and
                    // the map view's cache is cleared.
                    timeStamp = System.currentTimeMillis();
                    diseaseStatMapview.clearCache();
                }

            }
        });

        clearGuiji.setOnClickListener(v -> {
            // Writes an empty JSON list as the field track and empties the point list. aMap.clear
            // removes every overlay, including the planned route, so the route is redrawn
            // afterwards.
            List<List<GhxmGps>> temp = new ArrayList<>();
            ghxmhcGsd.setFieldTrack(new Gson().toJson(temp));
            xcgjList.clear();
            diseaseStatMapview.getaMap().clear();
            if (ghxmhcGsd.getInitialTrack() != null) {
                drawGljLine();
            }
            MyToastUtil.showShort(getContext(), "清理成功");

        });

    }

    private void setDetail() {
        // Copies the record's values into the form. Nullable optional fields become empty text
        // instead of "null".
        txtLmkd.setText(ghxmhcGsd.getFieldCheckWidth() + "");
        fieldCheckCollectedMileage.setText(ghxmhcGsd.getFieldCheckCollectedMileage() + "");
        fieldCheckTrackConsistency.setText(ghxmhcGsd.getFieldCheckTrackConsistency());
        fieldCheckOverlapMileage.setText(ghxmhcGsd.getFieldCheckOverlapMileage() != null ? ghxmhcGsd.getFieldCheckOverlapMileage() + "" : "");
        fieldCheckItems1.setText(ghxmhcGsd.getFieldCheckItems1() != null ? ghxmhcGsd.getFieldCheckItems1() + "" : "");
        fieldCheckItems2.setText(ghxmhcGsd.getFieldCheckItems2() != null ? ghxmhcGsd.getFieldCheckItems2() + "" : "");
        fieldCheckItems3.setText(ghxmhcGsd.getFieldCheckItems3() != null ? ghxmhcGsd.getFieldCheckItems3() + "" : "");
        fieldCheckRecentConstruction.setText(ghxmhcGsd.getFieldCheckRecentConstruction() != null ? ghxmhcGsd.getFieldCheckRecentConstruction() + "" : "");
        remarks.setText(ghxmhcGsd.getRemarks() != null ? ghxmhcGsd.getRemarks() + "" : "");

        // Converts kilometres to metres for the running distance. Example: a mileage of 1.25 gives
        // 1250f; a null mileage gives 0.
        location = (ghxmhcGsd.getFieldCheckCollectedMileage() != null ? ghxmhcGsd.getFieldCheckCollectedMileage().floatValue() : 0.0f) * 1000;

    }

    private void playNotice(int typeNum) {
        // Releases any earlier player first, so only one notice plays at a time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = new MediaPlayer();
        try {
            // 创建AssetFileDescriptor对象（获取指定assets目录下的音频文件）
            AssetFileDescriptor afd;
            AssetManager assetManager = getContext().getAssets();
            String savePath = "cjzp.mp3";
            // Picks the asset by notice type; an unknown type keeps the default cjzp.mp3.
            switch (typeNum) {
                case NoticeType_CJZP:
                    savePath = "cjzp.mp3";
                    break;
                case NoticeType_END:
                    savePath = "glj_lccjyjs2.mp3";
                    break;
                case NoticeType_START:
                    savePath = "start_take_photo.mp3";
                    break;
            }
            afd = assetManager.openFd(savePath);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.setLooping(false);
            // prepare is synchronous, and with looping off the notice plays once.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // Any failure while playing is only logged. Vibration is still attempted below.
            Log.d("tjl", "播放采集提示音失败" + e.getMessage());
        }
        try {
            Vibrator colour1 = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // Pattern: wait 500 ms, vibrate 1000 ms. A repeat index of -1 plays it once.
            long[] times = {500, 1000};
            colour1.vibrate(times, -1);
        } catch (Exception e) {

        }
    }

    /**
     * Draws the planned route from the record's initialTrack as a single textured polyline. All
     * segments are joined into that one line, and the camera moves to the first point.
     */
    public void drawGljLine() {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        List<Integer> colorList = new ArrayList<>();
        colorList.add(0);
        colorList.add(2);
        colorList.add(1);
        boolean isZoom = false;
        PolylineOptions polylineOptions = new PolylineOptions();

        polylineOptions.width(30);

        // initialTrack is parsed as a list of segments, each a list of points.
        List<List<GhxmGps>> jsonRouteLL = new Gson().fromJson(ghxmhcGsd.getInitialTrack(), new TypeToken<List<List<GhxmGps>>>() {
        }.getType());

        for (List<GhxmGps> list : jsonRouteLL) {
            for (GhxmGps gpsLocationXY : list) {
                // Converts each stored WGS84 point to GCJ-02 for display on the map. A value that
                // cannot be read as a number becomes 0.0.
                Gps gpsLL = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gpsLocationXY.getLat() + "", 0.0), StringUtils.toDouble(gpsLocationXY.getLon() + "", 0.0));
                LatLng llsa = new LatLng(gpsLL.getWgLat(), gpsLL.getWgLon());

                // A point is left out of the line when its stored latitude or longitude is exactly
                // zero.
                if (gpsLocationXY.getLat() != 0 && gpsLocationXY.getLon() != 0) {
                    polylineOptions.add(llsa);
                    boundsBuilder.include(llsa);
                }
                // Only the first point parsed moves the camera, at zoom level 15.
                if (!isZoom) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(llsa, 15));
                    isZoom = true;
                }

            }
        }

        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
        diseaseStatMapview.getaMap().addPolyline(polylineOptions);
    }

    /**
     * Draws the record's field track. No coordinate conversion is applied because doLocation
     * stores converted values in each point.
     */
    public void drawXcGljLine() {
        // A "[[" substring marks the nested segment format; otherwise the text is parsed as one
        // flat point list.
        if (ghxmhcGsd.getFieldTrack().contains("[[")) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            List<Integer> colorList = new ArrayList<>();
            colorList.add(0);
            colorList.add(2);
            colorList.add(1);
            boolean isZoom = false;
            List<List<GhxmGps>> jsonRouteLL = new Gson().fromJson(ghxmhcGsd.getFieldTrack(), new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            for (List<GhxmGps> list : jsonRouteLL) {
                // Each segment gets its own polyline, so separate recording runs are not joined by
                // a line.
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(30);
                for (GhxmGps gpsLocationXY : list) {
                    LatLng llsa = new LatLng(gpsLocationXY.getLat(), gpsLocationXY.getLon());
                    if (gpsLocationXY.getLat() != 0 && gpsLocationXY.getLon() != 0) {
                        polylineOptions.add(llsa);
                        boundsBuilder.include(llsa);
                    }
                    if (!isZoom) {
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(llsa, 15));
                        isZoom = true;
                    }

                }
                polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(polylineOptions);
            }
        } else {
            // Flat format: one list of points with no segments.
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            boolean isZoom = false;
            List<GhxmGps> jsonRouteLL = new Gson().fromJson(ghxmhcGsd.getFieldTrack(), new TypeToken<List<GhxmGps>>() {
            }.getType());
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(30);
            for (GhxmGps gpsLocationXY : jsonRouteLL) {
                LatLng llsa = new LatLng(gpsLocationXY.getLat(), gpsLocationXY.getLon());

                if (gpsLocationXY.getLat() != 0 && gpsLocationXY.getLon() != 0) {
                    polylineOptions.add(llsa);
                    boundsBuilder.include(llsa);
                }
                if (!isZoom) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(llsa, 15));
                    isZoom = true;
                }
                polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(polylineOptions);


            }
        }

    }

    /**
     * The four yes/no fields share this handler. The tapped view itself is passed on, so the
     * dialog's answer lands in that field.
     */
    @OnClick({R.id.fieldCheckItems1, R.id.fieldCheckItems2, R.id.fieldCheckItems3, R.id.fieldCheckRecentConstruction})
    public void sfOptions(View v) {

        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            showOptionsPick1(tv);
        }
    }

    private void showOptionsPick1(TextView tv) {

        // The dialog object is shared with zancunClick. Both options are rebound on every call, so
        // each callback writes into the view tapped this time.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        mCommonOptDialog.setOption1("是", v -> {
            tv.setText("是");
            mCommonOptDialog.dismiss();
        })
                .setOption2("否", v -> {
                    tv.setText("否");
                    mCommonOptDialog.dismiss();
                })
                .show();


        initKeyBoardListener();


    }

    private void initKeyBoardListener() {

    }

    /**
     * Configures the sliding panel that holds the form above the map.
     */
    private void initScroll() {
        int min = PxUtil.dip2px(getContext(), 50);
        int min_50 = PxUtil.dip2px(getContext(), 70);
        int collapsed_paddingBottom = PxUtil.dip2px(getContext(), 150);
        int max = PxUtil.dip2px(getContext(), 250);
        int max2 = PxUtil.dip2px(getContext(), 300);
        // At the fully open position the panel's top sits 300dp above the bottom of the screen.
        int max_padding_top = ScreenUtils.getScreenHeight() - max2;

        // The panel collapses to a 70dp strip and may exit below 250dp; horizontal scrolling
        // inside it stays allowed.
        mScrollLayout.setMinOffset(min_50);
        mScrollLayout.setMaxOffset(max_padding_top);
        mScrollLayout.setExitOffset(max);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Only negative progress changes the location button's visibility.
                if (currentProgress < 0) {

                    float precent = 255 * Math.abs(currentProgress);
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }

                    // Maps progress to alpha, with nothing visible until |progress| passes
                    // 160/255. Example: progress -0.8 gives precent 204 and alpha (44/95)*255,
                    // about 118; progress -0.5 gives 127.5 and alpha 0.
                    float alphaPre = (precent - 160f) / (255f - 160f) * 255;
                    if (alphaPre < 0) {
                        alphaPre = 0;
                    } else if (alphaPre > 255) {
                        alphaPre = 255;
                    }
                    diseaseStatMapview.setLocationBtnAlpha((int) alphaPre);

                }
            }

            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });

        // The panel starts open with a transparent background, so the map shows through, and the
        // location button starts hidden.
        mScrollLayout.setToOpen();


        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);

    }


    /**
     * 开启安卓自带定位
     */
    private void startAndroidLocService() {
        if (isStartPoiService == false) {
            // Registers locationListenerX with the shared AndroidLocationUtil instance.
            AndroidLocationUtil.getInstance(getContext()).requestLocation(
                    locationListenerX, 2000, false, 0);//开启
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    /**
     * 关闭安卓自带定位
     */
    private void stopAndroidLocService() {
        if (isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
        }
    }

    /**
     * Handles each location fix. It extends the distance and track when recording is on, and
     * always keeps the previous position current.
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {

        @Override
        public void doLocation(Location location) {


            if (location == null)
                return;
            double lat = location.getLatitude();
            double lon = location.getLongitude();
            // The first fix seeds the previous position with itself, so its own distance comes out
            // as zero.
            if (latitude == 0) {
                latitude = lat;
                longitude = lon;
            }


            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();


            if (options == null) {
                options = new PolylineOptions();
                options.width(30);
            }
            // With no segment yet, the first fix opens one and clears the map view's cache.
            if (timeStamp == 0) {        //纪录时间戳
                timeStamp = System.currentTimeMillis();        //时间戳
                if (diseaseStatMapview != null) {
                    diseaseStatMapview.clearCache();        //清理地图
                }
            }




            // Converts the raw fix to GCJ-02. Stored points and the drawn track use these
            // converted values.
            Gps gpsLL = PositionUtil.gps84_To_Gcj02(lat, lon);
            LatLng llsa = new LatLng(gpsLL.getWgLat(), gpsLL.getWgLon());

            if (gpsLL.getWgLat() != 0 && gpsLL.getWgLon() != 0) {
                options.add(llsa);
                boundsBuilder.include(llsa);
            }


            // Only fixes with positive longitude and a positive previous latitude are processed.
            // Distance is measured between the raw previous and current fixes, and the previous
            // position then moves forward whether or not recording is on.
            if (lon > 0 && latitude > 0) {
                float mile = calculateDistanceWithLocationClass(latitude, longitude, lat, lon);       //计算两点之间的距离
                latitude = lat;
                longitude = lon;
                GhxmGps gpsPoint = new GhxmGps();
                gpsPoint.setLat(gpsLL.getWgLat());
                gpsPoint.setLon(gpsLL.getWgLon());
                gpsPoint.setTsp(System.currentTimeMillis());
                gpsPoint.setGroupBy(timeStamp);
                if (isSaveGps) {
                    // Example: 1250 m so far plus a 40 m step gives 1290, shown as "1.290".
                    GhxmcjNcglCollectFragment.this.location = mile + GhxmcjNcglCollectFragment.this.location;
                    fieldCheckCollectedMileage.setText("" + String.format("%.3f", GhxmcjNcglCollectFragment.this.location / 1000));
                    xcgjList.add(gpsPoint);
                    //地图上增加轨迹
                    if (diseaseStatMapview != null) {
                        // Each new point is passed straight to the map view, so the track grows
                        // live.
                        diseaseStatMapview.drawXcGljLine(gpsPoint);
                    }

                }

            }
            options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));


        }

        /**
         * 刷新桩号
         * @param milestoneInfo
         */
        @Override
        public void doRefreshStake(MilestoneInfo milestoneInfo) {

        }
    };




    /**
     * Created lazily by the location listener, which adds every converted fix with nonzero
     * coordinates to it.
     */
    private PolylineOptions options;

    /**
     * 根据系统自带的Location类，计算直线距离
     */
    public float calculateDistanceWithLocationClass(double startLatitude, double startLongitude, double endLatitude, double endLongtitude) {
        float distance = 0;
        float[] result = new float[1];
        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongtitude, result);
        distance = result[0];
        return distance;
    }

    private MediaPlayer mediaPlayer;

    /**
     * Notice types for playNotice; each selects its own asset file.
     */
    private static final int NoticeType_CJZP = 1;
    private static final int NoticeType_END = 2;
    private static final int NoticeType_START = 3;

    /**
     * Shared by the yes/no pickers and the temporary-save menu; toLoc replaces it with a new
     * dialog.
     */
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Photo source chooser, created once and rebound each time it is shown.
     */
    private CommonOptionsDialog mPicDialog;

    @OnClick(R.id.ghxmcj_ncgl_collect_zancun_btn)
    public void zancunClick(View v) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        // Local temporary save: saveData(true) marks the record not uploaded (updateFlag 10) and
        // writes it only to the local database.
        mCommonOptDialog.setOption1("暂存本地(无网络)", v1 -> {
            saveData(true);
            mCommonOptDialog.dismiss();
        })
                .setOption2("暂存服务器", v1 -> {
                    // Server temporary save keeps shFlag 0, so the uploaded record can still be
                    // edited.
                    ghxmhcGsd.setShFlag(0);
                    saveData(false);
                    mCommonOptDialog.dismiss();
                })
                .show();
    }

    @OnClick(R.id.ghxmcj_ncgl_collect_save_btn)
    public void saveClick(View v) {

        if (ghxmhcGsd == null) {
            MyToastUtil.showShort(getContext(), "数据错误，保存失败!");
            return;
        }

        // Checks run in order, and the first failure shows its toast and stops the save. Other
        // photos, track consistency and overlap mileage are optional.
        if (!NumberUtil.isNumber(txtLmkd.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入路面宽度");
            return;
        }
        if (StrUtil.isEmpty(fieldCheckItems1.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择桥梁点位是否与规划一致");
            return;
        }
        if (StrUtil.isEmpty(fieldCheckItems2.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择安防起止点是否与规划一致");
            return;
        }
        if (StrUtil.isEmpty(fieldCheckItems3.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择自然村是否实现通达");
            return;
        }
        if (StrUtil.isEmpty(fieldCheckRecentConstruction.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择是否为近一年实施新建/加宽");
            return;
        }
        if (StrUtil.isEmpty(remarks.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入问题记录");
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

        final SureCancelDialog surecalcel = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        surecalcel.setTitle("提示")
                .setTxtCancel("取消")
                .setTxtSure("确定")
                .setContent("请确认是否保存?").setOnSureClickListener(v1 -> {
            surecalcel.dismiss();
            // shFlag 1 marks a final save. Reopening such a record hides saving, the recording
            // switch and the track clear button.
            ghxmhcGsd.setShFlag(1);
            saveData(false);
        });
        surecalcel.show();

    }

    private QMUITipDialog tipDialog;

    private void saveData(boolean isTemp) {

        // The loading dialog stays until an upload or database callback, or showSaveDialog,
        // dismisses it.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();
        // Numeric fields are copied only when they parse, so invalid text leaves the record's
        // previous value in place.
        if (NumberUtil.isNumber(txtLmkd.getText().toString()))
            ghxmhcGsd.setFieldCheckWidth(NumberUtil.parseNumber(txtLmkd.getText().toString()).doubleValue());
        if (NumberUtil.isNumber(fieldCheckCollectedMileage.getText().toString()))
            ghxmhcGsd.setFieldCheckCollectedMileage(NumberUtil.parseNumber(fieldCheckCollectedMileage.getText().toString()).doubleValue());


        ghxmhcGsd.setFieldCheckTrackConsistency(fieldCheckTrackConsistency.getText().toString());
        if (NumberUtil.isNumber(fieldCheckOverlapMileage.getText().toString()))
            ghxmhcGsd.setFieldCheckOverlapMileage(NumberUtil.parseNumber(fieldCheckOverlapMileage.getText().toString()).doubleValue());


        ghxmhcGsd.setFieldCheckItems1(fieldCheckItems1.getText().toString());
        ghxmhcGsd.setFieldCheckItems2(fieldCheckItems2.getText().toString());
        ghxmhcGsd.setFieldCheckItems3(fieldCheckItems3.getText().toString());
        ghxmhcGsd.setFieldCheckRecentConstruction(fieldCheckRecentConstruction.getText().toString());
        ghxmhcGsd.setRemarks(remarks.getText().toString());

        remarks.setText(ghxmhcGsd.getRemarks() + "");


        if (isTemp) {
            //暂存
            ghxmhcGsd.setUpdateFlag(10);    //暂存 未上传
        }
        // Collector details come from the cached user. A fresh CimsUser is used when none is
        // cached.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        ghxmhcGsd.setCollectorId(cimsUser.getUId());
        ghxmhcGsd.setCollectorName(cimsUser.getuNickname());
        String time = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        ghxmhcGsd.setCollectionTime(time);

        List<RiskCheckFileVo> datas1 = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> datas2 = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> datas3 = mAppendAdapter3.getDatas();

        // Start, end and other photos go into one list. Each file keeps its imageType, which
        // initContent uses to split them again.
        List<RiskCheckFileVo> allFiles = new ArrayList<>();
        allFiles.addAll(datas1);
        allFiles.addAll(datas2);
        allFiles.addAll(datas3);

        String content = new Gson().toJson(allFiles);
        ghxmhcGsd.setAllPicListJsonStr(content);


        // Points are grouped into segments by groupBy. Example: points with groupBy A, A, B give
        // [[A, A], [B]]. Groups are collected through a HashMap, so their order follows the map's
        // iteration. With no points, the existing field track is kept.
        if (xcgjList.size() > 0) {
            Map<Long, List<GhxmGps>> gljGroups = xcgjList.stream()
                    .collect(Collectors.groupingBy(GhxmGps::getGroupBy));
            List<List<GhxmGps>> temp = new ArrayList<>();
            gljGroups.forEach((k, v) -> {
                temp.add(v);
            });
            String listJson = new Gson().toJson(temp);
            ghxmhcGsd.setFieldTrack(listJson);
        }

        if (isTemp) {
            doSave();
        } else {
            // Online, the record is uploaded first. Offline, or after an upload error, the user is
            // offered a local save through showSaveDialog.
            if (NetworkUtils.isHaveInternet()) {
                //先上传，再更新为已上传
                GhxmhcNcglUploadUtils.getInstance().startUploadV2(getContext(), ghxmhcGsd, new GhxmhcNcglUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                        // Marks the record saved before leaving, so back navigation does not ask
                        // again.
                        isSave = true;
                        if (false == isTemp) {
                            // After a successful upload, the local row with the same yjdbId is
                            // deleted. The id goes through escapeSqlValue, and any failure is
                            // ignored.
                            try {
                                //已上传的删除
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class).executeSql("delete from glj_ghxmhc_yjdb where yjdbId='" + escapeSqlValue(ghxmhcGsd.getYjdbId()) + "'");
                            } catch (Exception e) {
                            }
                        }
                        // Notifies EventBus subscribers of UpdateYhxcLocalEvent before leaving the
                        // screen.
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        GhxmcjNcglCollectFragment.this.back();
                    }

                    @Override
                    public void OnError(String msg) {
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                        Toast.makeText(getContext(), "保存失败" + msg, Toast.LENGTH_SHORT).show();
                        // After an upload error, a toast shows the message and the local-save
                        // prompt follows.
                        showSaveDialog();
                    }
                });
            } else {
                showSaveDialog();
            }
        }

    }


    /**
     * Offers to keep the record locally after a failed or impossible upload. Confirming sets
     * updateFlag 2 and writes through doSave.
     */
    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
        final SureCancelDialog surecalcel = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        surecalcel.setTitle("上传失败")
                .setTxtSure("确定")
                .setContent("请确认是否暂存，数据将保存在待上传中?").setOnSureClickListener(v1 -> {
            surecalcel.dismiss();
            ghxmhcGsd.setUpdateFlag(2);
            doSave();
        });
        surecalcel.show();
    }

    /**
     * 转义SQL字符串中的单引号
     */
    private static String escapeSqlValue(String value) {
        // Doubles each single quote so the value fits inside a quoted SQL literal. Example: a'b
        // becomes a''b; null is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Replaces the record in the local database on a new thread, then reports the result on the
     * main thread.
     */
    private void doSave() {
        Observable.create((ObservableEmitter<String> emitter) -> {    //先删除已有的同一记录，再新增
            Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
            DBService dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class);
            String yjdbId = ghxmhcGsd.getYjdbId();
            // A null yjdbId skips the delete, so only the insert runs.
            if (yjdbId != null) {
                dBService.executeSql("delete from glj_ghxmhc_yjdb where  yjdbId = '" + escapeSqlValue(yjdbId) + "'");
            }
            // The insert result is passed on as text for the success check.
            emitter.onNext("" + dBService.insert(ghxmhcGsd));   //新增数据
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {
                    if (tipDialog != null && tipDialog.isShowing())
                        tipDialog.dismiss();


                    // Only the text "1" counts as success. Any other result shows a failure toast
                    // and keeps the screen open.
                    if (StrUtil.equals("1", id)) {
                        Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        isSave = true;
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        // super here is the fragment's superclass, so leaving skips this class's
                        // exit confirmation.
                        super.onBackPressed();
                    } else {
                        Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                    Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                }, throwable -> {
                    // A thrown error dismisses the loading dialog and shows its message; the
                    // screen stays open.
                    throwable.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing())
                        tipDialog.dismiss();
                    Toast.makeText(getContext(), "保存失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();

                });
    }


    private SureCancelDialog sureCancelDialog;

    private boolean isSave;

    @Override
    protected void onBackPressed() {
        // Unsaved screens ask before leaving. Cancelling does nothing, and confirming calls the
        // superclass back handling directly.
        if (!isSave) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出采集界面")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("请确认是否退出采集界面？")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        GhxmcjNcglCollectFragment.super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {

                    });
            sureCancelDialog.show();
        } else {
            GhxmcjNcglCollectFragment.super.onBackPressed();
        }
    }


    /**
     * 显示图片选择对话框
     */
    private void showChooseImgDialog() {


        // Album and camera choices. The section stays whatever imgType the caller set before
        // opening this dialog.
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", view -> {
            Intent intent1 = new Intent(getContext(), MediaChoseActivity.class);
            intent1.putExtra("chose_mode", 0);        //图片
            // The picker's result comes back through ActivityResultEvent and is handled in
            // onEventMainThread.
            startActivityForResult(intent1, REQUEST_IMAGE_PICK);
            mPicDialog.dismiss();
        })
                .setOption1("拍照", view -> {
                            // The camera fragment returns its picture through onFragmentResult.
                            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
                            mPicDialog.dismiss();
                        }
                ).show();
    }


    @Subscribe
    public void onEventMainThread(ActivityResultEvent eventbus) {

        // Only the first chosen path is used, and it is compressed
        // before being added. The handler receives the compressed path in a message whose what is
        // 100.
        if (eventbus.getResultCode() == Activity.RESULT_OK) {
            // Only album results are handled here; result code 105 is only logged.
            if (eventbus.getRequestCode() == REQUEST_IMAGE_PICK) {
                ArrayList<String> stringArrayListExtra = eventbus.getData().getStringArrayListExtra("data");

                if (stringArrayListExtra.size() > 0) {
                    String localPicUrl = stringArrayListExtra.get(0);
                    BitmapCompressUtil.get().compressImgFile(getContext(), localPicUrl, 500L, new Handler(msg -> {
                        if (msg.what == 100) {
                            String compressPath = (String) msg.obj;
                            List<String> paths = new ArrayList<>();
                            paths.add(compressPath);
                            addStepFiles(paths);
                        }
                        return false;
                    }));
                }
            }
        } else if (eventbus.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }

    }

    /**
     * 处理拍摄的图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Only request code 913 results that carry a mediaPath extra add a photo.
        if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                String savePath = data.getStringExtra("mediaPath");
                List<String> paths = new ArrayList<>();
                paths.add(savePath);
                addStepFiles(paths);
            }
        }
    }

    @OnClick(R.id.ghxmcj_ncgl_transfer_mileage_v2)
    public void toLocx() {
        // Opens the detail fragment with the same record object.
        GhxmcjNcglDetailFragment.startGhxmcjDetailFragment(this, ghxmhcGsd);
    }

    @OnClick(R.id.ghxmcj_ncgl_transfer_mileage)
    public void toLoc() {
        // Offers navigation to the record's first point. A missing point or coordinate shows a
        // toast and stops.
        GhxmGps gpsPoint = ghxmhcGsd.getFirstPoint();

        if (gpsPoint == null) {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }
        Double lat = gpsPoint.getLat();
        Double lng = gpsPoint.getLon();

        if (lat == null || lng == null) {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }

        // The stored point is converted to GCJ-02 before being handed to the navigation apps.
        Gps gpsLL = PositionUtil.gps84_To_Gcj02(lat, lng);


        String lng0 = gpsLL.getWgLon() + "";
        String lat0 = gpsLL.getWgLat() + "";


        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

        // Each option is added only when its app's package is installed.
        boolean installedBdMap = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean installedGdMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

        if (installedBdMap) {
            mCommonOptDialog.setOption1("百度地图", v1 -> {
                    DaoHangUtils.goToBMap(getContext(), lat0, lng0, "桥梁点位");
                    mCommonOptDialog.dismiss();
            });
        }
        if (installedGdMap) {
            mCommonOptDialog.setOption2("高德地图", v1 -> {
                DaoHangUtils.goToGaoDeMap(getContext(), lat0, lng0, "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }

        // With neither app installed, only a toast is shown and the dialog stays closed.
        if (!installedBdMap && !installedGdMap)
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        else {
            mCommonOptDialog.show();
        }
    }


    /**
     * Wraps each path as a file entry for the current imgType section, stamped with the last raw
     * fix.
     */
    public void addStepFiles(List<String> paths) {
        //添加照片到列表中
        List<RiskCheckFileVo> addList = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            RiskCheckFileVo file = new RiskCheckFileVo();
            file.setImageType(imgType);

            file.setImageTypeDesc("农村公路");
            file.setLocalFilePath(paths.get(i));
            // Coordinates are rounded to six decimals. Before the first fix they are 0.
            file.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            file.setLongitude(NumberUtil.round(longitude, 6).doubleValue());
            addList.add(file);
        }

        // An imgType other than 1, 2 or 3 adds the files to no section.
        switch (imgType) {
            case 1:
                mAppendAdapter1.addData(addList);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mAppendAdapter2.addData(addList);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
                mAppendAdapter3.addData(addList);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Draws a stored field track in either format. The nested parse is tried first; the flat parse
     * is tried next. An exception from either parse is ignored, so whichever shape matches is
     * drawn.
     */
    private void drwaXcgjJsonArray(String data) {

        try {
            List<List<GhxmGps>> gljs = new Gson().fromJson(data, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(gljs)) {
                gljs.forEach(glj -> diseaseStatMapview.drawXcGljLine(glj, true));
            }
        } catch (Exception e) {
        }
        try {
            List<GhxmGps> gljs2 = new Gson().fromJson(data, new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(gljs2))
                diseaseStatMapview.drawXcGljLine(gljs2, true);
        } catch (Exception e) {
        }


    }

    public GhxmcjNcglCollectFragment() {
        // Required empty public constructor
    }


    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the map view, matching the onCreate call in initContent.
        if (diseaseStatMapview != null)
            diseaseStatMapview.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null)
            diseaseStatMapview.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown releases the keyboard listener, map view and media player, then stops location
        // updates.
        if (softKeyBoardListener != null)
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        if (diseaseStatMapview != null)
            diseaseStatMapview.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        stopAndroidLocService();
    }
}
