/*
 * Drives one bridge record through an on-site collection screen that shows a form, three photo
 * grids, a map and a live GPS track. initContent loads the record from the arguments, or a local
 * draft with the same gbId, or a new blank one, and fills the form, photo grids and map from it.
 * While the record's shFlag is 0 the screen is editable and location updates run: each fix adds a
 * point to xcgjList, extends the drawn track and adds to the running distance. Saving copies the
 * form, the photos and the grouped track back into the record, then either uploads it or writes it
 * to the local database. The record field ghxmhcGsd is the shared state that every loader, drawer
 * and saver reads or writes.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26XczxFinishWqgz;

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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26XczxFinishWqgz;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjBaseFragment;
import com.elbetra.feature.gfxmcj.utils.GhxmhcBridgeXczxFinish26UploadUtils;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 桥梁改造采集页面
 */
public class GhxmcjBridge26XczxFinishWqgzCollectFragment extends GhxmcjBaseFragment {

    public static final int REQUEST_IMAGE_TAKE = 10301;//拍照
    public static final int REQUEST_IMAGE_PICK = 52211;//相册

    @BindView(R.id.ghxmcj_rm26_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;//地图
    @BindView(R.id.ghxmcj_rm26_title_bar)
    GhxmcjTitleBarView gljTitleBarView;//标题
    @BindView(R.id.ghxmcj_rm26_scroll_down_layout)
    ScrollLayout mScrollLayout;//底部抽屉
    @BindView(R.id.ghxmcj_rm26_main_linear)
    LinearLayout mainLinear;
    @BindView(R.id.ghxmcj_rm26_append_attach_gridview_1)
    RecyclerView mAppendGridView1;//正面图片
    @BindView(R.id.ghxmcj_rm26_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;//空数据提示文字
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;//正面图片适配器
    @BindView(R.id.ghxmcj_rm26_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;//添加 附件
    private SoftKeyBoardListener softKeyBoardListener;
    @BindView(R.id.ghxmcj_rm26_append_attach_gridview_2)
    RecyclerView mAppendGridView2;//立面图片
    @BindView(R.id.ghxmcj_rm26_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;//空数据提示文字
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;//立面图片适配器
    @BindView(R.id.ghxmcj_rm26_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;//添加 附件
    @BindView(R.id.ghxmcj_rm26_append_attach_gridview_3)
    RecyclerView mAppendGridView3;//其他图片
    @BindView(R.id.ghxmcj_rm26_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;//空数据提示文字
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;//其他图片适配器
    @BindView(R.id.ghxmcj_rm26_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;//添加 附件
    private SureCancelDialog sureCancelDialog;
    @BindView(R.id.ghxmcj_rm26_save_btn)
    TextView mbtnSave;//保存按钮
    @BindView(R.id.ghxmcj_collect_zancun_btn)
    TextView mbtnZancun;//暂存按钮
    private QMUITipDialog tipDialog;
    @BindView(R.id.ghxmcj_rm26_switch_record_gps)
    Switch switch_record_gps;//收集gps开关
    private boolean isEdit = false;
    @BindView(R.id.ghxmcj_rm26_clear_guiji)
    TextView clearGuiji;//清除轨迹按钮
    //维修部分
    @BindView(R.id.ghxmcj_bridge26_first_jszt_txt)
    TextView txtJszt;//建设状态
    @BindView(R.id.ghxmcj_bridge26_first_gzlx_txt)
    TextView txtGzlx;//改造类型
    @BindView(R.id.ghxmcj_bridge26_first_gzhqlqc_txt)
    EditText txtGzhqlqc;//改造后长度
    @BindView(R.id.ghxmcj_bridge26_first_gzhqlqk_txt)
    EditText txtGzhqlqk;//改造后宽度
    @BindView(R.id.ghxmcj_bridge26_first_gzqhzxzhzxjl_txt)
    EditText txtGzqhzxzhzxjl;
    @BindView(R.id.ghxmcj_bridge26_first_sfszxdg_txt)
    TextView txtSfszxdg;
    @BindView(R.id.ghxmcj_bridge26_first_sjgzlxyjhxdqkbyz_txt)
    TextView txtSjgzlxyjhxdqkbyz;
    @BindView(R.id.ghxmcj_bridge26_first_sjjcgmyjhxdqkbyz_txt)
    TextView txtSjjcgmyjhxdqkbyz;
    @BindView(R.id.ghxmcj_bridge26_first_sjshnrsfyjjgysbgyz_txt)
    TextView txtSjshnrsfyjjgysbgyz;
    @BindView(R.id.ghxmcj_bridge26_first_yqlsfykt_txt)
    TextView txtYqlsfykt;
    private CommonOptionsDialog mCommonOptDialog;//两个选项的弹框
    private CommonOptionsDialog mPicDialog;//两个选项的弹框
    /**
     * Guards the location request so it is made once. stopAndroidLocService does not reset this
     * flag, so after a stop a later start call does nothing.
     */
    private boolean isStartPoiService = false;
    /**
     * The record being collected. It is loaded, replaced or created in initContent, and it is
     * never null after that method runs. Every save path writes into it.
     */
    private GhxmhcBridge26XczxFinishWqgz ghxmhcGsd;
    private boolean isOnLocationReq = false;
    private PolylineOptions options;
    /**
     * Track points recorded on this screen, plus earlier points loaded from an editable record.
     * Each point's groupBy holds the timeStamp of its segment, and saveData splits the list on
     * that value.
     */
    private List<GhxmGps> xcgjList = new ArrayList<>();
    /**
     * Start time of the current track segment. It stays 0 until the first location fix or until
     * the recording switch is turned back on. Points with the same value belong to one segment.
     */
    private long timeStamp = 0;
    /**
     * When true, back navigation skips the exit confirmation. It is set for records opened with a
     * non-zero shFlag and after any successful upload or local save.
     */
    private boolean isSave = false;
    private boolean isSaveGps = true;//是否记录轨迹
    /**
     * Last raw fix from the location service, not the converted map coordinate. Distances are
     * measured from this point, and new photos are tagged with it. A value of 0 means no fix has
     * arrived yet.
     */
    private double latitude;//上一次定位纬度
    private double longitude;//上一次定位经度

    /**
     * Opens the screen for a record. isGoonCheck is stored only when a record is given; when it is
     * true, initContent may swap the record for a local draft that has the same gbId. With a null
     * record the bundle stays empty and initContent builds a new record.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment baseQMUIFragment,
                                                 GhxmhcBridge26XczxFinishWqgz ghxmhcGsd,
                                                 boolean isGoonCheck) {
        Bundle bundle = new Bundle();
        if (ghxmhcGsd != null) {
            bundle.putSerializable("ghxmhcGsd", ghxmhcGsd);
            bundle.putBoolean("isGoonCheck", isGoonCheck);
        }

        GhxmcjBridge26XczxFinishWqgzCollectFragment sGhxmcjCollectFragment = new GhxmcjBridge26XczxFinishWqgzCollectFragment();
        sGhxmcjCollectFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(sGhxmcjCollectFragment);
    }

    /**
     * Same as the overload above, but isGoonCheck is always true, so a matching local draft is
     * always loaded in place of the given record.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment baseQMUIFragment,
                                                 GhxmhcBridge26XczxFinishWqgz ghxmhcGsd) {
        Bundle bundle = new Bundle();
        if (ghxmhcGsd != null) {
            bundle.putSerializable("ghxmhcGsd", ghxmhcGsd);
            bundle.putBoolean("isGoonCheck", true);
        }

        GhxmcjBridge26XczxFinishWqgzCollectFragment sGhxmcjCollectFragment = new GhxmcjBridge26XczxFinishWqgzCollectFragment();
        sGhxmcjCollectFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(sGhxmcjCollectFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_bridge_xczx_finish_collect_2026, null);
        return view;
    }

    @Override
    protected boolean isNeedWidthCollect() {
        return false;
    }

    /**
     * Must run before any save or draw call, because it sets the record, creates the three
     * adapters and fills xcgjList. The steps run in order: load the record, set up the map and
     * drawer, decide whether the screen is editable, build the photo grids, load the photos, draw
     * the saved map layers, then wire the track switch.
     */
    @Override
    protected void initContent() {
        if (getArguments() != null) {
            if (getArguments().containsKey("ghxmhcGsd")) {
                ghxmhcGsd = (GhxmhcBridge26XczxFinishWqgz) getArguments().getSerializable("ghxmhcGsd");
                boolean isGoonCheck = getArguments().getBoolean("isGoonCheck", true);
                // shFlag 0 marks a record that is still being collected. Any other non-null value
                // marks one already submitted and opens a view that does not prompt on back. A
                // null shFlag matches neither branch, so isSave stays false.
                if (ghxmhcGsd.getShFlag() != null) {
                    if (ghxmhcGsd.getShFlag() == 0) {
                        //待采集的 将暂存数据 load到这边补充采集 （找到暂存的这条数据 回填）
                        try {
                            // Scans every locally stored record for one with the same gbId and, if
                            // isGoonCheck is set, puts that draft in place of the passed record so
                            // earlier unsaved input comes back. If several rows match, the last
                            // one scanned wins. Database errors are ignored and the passed record
                            // is kept.
                            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26XczxFinishWqgz.class).queryAllData().forEach(data -> {
                                if (StrUtil.equals(data.getGbId(), ghxmhcGsd.getGbId()) && isGoonCheck) {
                                    //将数据替换成 data
                                    ghxmhcGsd = data;
                                    ghxmhcGsd.setShFlag(0);
                                }
                            });
                        } catch (Exception e) {
                        }
                    } else {
                        // Submitted records need no exit confirmation.
                        isSave = true;
                    }
                }

                // Fills the form only for records passed in. A new record has no values to show.
                setDetail();
            }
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

        //地图默认不需要加载数据
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();
        // 60dp is converted to pixels for the device density, so the map's location button sits
        // above the drawer on every screen.
        int locationBtnTop = PxUtil.dip2px(getContext(), 60);
        diseaseStatMapview.setLocationBtnBottomHeight(locationBtnTop);

        initScroll();

        // Opening with no arguments gives a new blank record that is editable from the start.
        if (ghxmhcGsd == null) {
            ghxmhcGsd = new GhxmhcBridge26XczxFinishWqgz();
            ghxmhcGsd.setShFlag(0);
        }
        // Only editable records start location tracking. Any other record, including one whose
        // shFlag is null, hides both save buttons and so becomes read-only.
        if (Integer.valueOf(0).equals(ghxmhcGsd.getShFlag())) {
            startAndroidLocService();
        } else {
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }

        // The empty listener makes the panel clickable, so taps on it are consumed there and do
        // not fall through to the map underneath.
        mainLinear.setOnClickListener(v -> {
        });

        txtAddImg1.setOnClickListener(view -> {
            imgType = 1;
            showChooseImgDialog();
        });
        //桥梁正面图片
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<RiskCheckFileVo>(getContext(), null);
        // Each grid holds up to 9 photos. Add and delete controls are shown only while the
        // record's shFlag is 0.
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(Integer.valueOf(0).equals(ghxmhcGsd.getShFlag()), false);
        txtAddImg1.setOnClickListener(view -> {
            imgType = 1;
            showChooseImgDialog();
        });
        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo data, View view, int position) {
                // The last cell counts as the add cell only when the add button is shown and the
                // grid is below its limit. Example: with 3 photos the item count is 4, so tapping
                // position 3 opens the picker and tapping 0 to 2 opens the browser at that photo.
                if (position < mAppendAdapter1.getMAX_IMG_COUNT() && position == mAppendAdapter1.getItemCount() - 1 && mAppendAdapter1.isShowAddBtn()) {
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    //打开大图浏览
                    List<String> stringList = mAppendAdapter1.getDatas().stream().map(entity -> entity.getPath()).collect(Collectors.toList());
                    ArrayList<String> imgList = new ArrayList();
                    imgList.addAll(stringList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjBridge26XczxFinishWqgzCollectFragment.this, null, imgList, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo data, int position) {
                // Deletion waits for confirmation. After the photo is removed, the empty hint is
                // shown again once the grid holds no photos.
                SureCancelDialog builder = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                builder.setTitle("提示").setTxtCancel("取消").setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            builder.dismiss();
                            List<RiskCheckFileVo> deleteList = new ArrayList<>();
                            deleteList.add(data);
                            mAppendAdapter1.removeData(deleteList);
                            mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                builder.show();
            }
        });
        final CustomGridLayoutManager glmRemark = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(glmRemark);
        mAppendGridView1.setAdapter(mAppendAdapter1);
        // Runs after layout, when getWidth returns the measured size. It also runs after
        // initContent has created adapters 2 and 3, so it can size them. The padding is 0, so all
        // three adapters get the full width of grid 1.
        mAppendGridView1.post(() -> {
            int totalWidth = mAppendGridView1.getWidth();
            if (totalWidth > 0) {
                float density = ScreenUtils.getScreenDensity();
                int padding = (int) (0 * density);
                int availableWidth = totalWidth - padding * 2;
                mAppendAdapter1.setWidth(availableWidth); // totalWidth 为 RecyclerView 实际宽度
                mAppendAdapter2.setWidth(availableWidth);
                mAppendAdapter3.setWidth(availableWidth);
            }
        });


        //桥梁立面图
        mAppendAdapter2 = new BridgeImageRvAdapterPlus<RiskCheckFileVo>(getContext(), null);
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(Integer.valueOf(0).equals(ghxmhcGsd.getShFlag()), false);
        txtAddImg2.setOnClickListener(view -> {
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
                    //打开大图浏览
                    List<String> stringList = mAppendAdapter2.getDatas().stream().map(entity -> entity.getPath()).collect(Collectors.toList());
                    ArrayList<String> imgList = new ArrayList();
                    imgList.addAll(stringList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjBridge26XczxFinishWqgzCollectFragment.this, null, imgList, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo data, int position) {
                SureCancelDialog builder = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                builder.setTitle("提示").setTxtCancel("取消").setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            builder.dismiss();
                            List<RiskCheckFileVo> deleteList = new ArrayList<>();
                            deleteList.add(data);
                            mAppendAdapter2.removeData(deleteList);
                            mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                builder.show();
            }
        });
        final CustomGridLayoutManager glmRemark2 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(glmRemark2);
        mAppendGridView2.setAdapter(mAppendAdapter2);

        //其他图片
        mAppendAdapter3 = new BridgeImageRvAdapterPlus<RiskCheckFileVo>(getContext(), null);
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(Integer.valueOf(0).equals(ghxmhcGsd.getShFlag()), false);
        txtAddImg3.setOnClickListener(view -> {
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
                    //打开大图浏览
                    List<String> stringList = mAppendAdapter3.getDatas().stream().map(entity -> entity.getPath()).collect(Collectors.toList());
                    ArrayList<String> imgList = new ArrayList();
                    imgList.addAll(stringList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjBridge26XczxFinishWqgzCollectFragment.this, null, imgList, position);
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo data, int position) {
                SureCancelDialog builder = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                builder.setTitle("提示").setTxtCancel("取消").setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            builder.dismiss();
                            List<RiskCheckFileVo> deleteList = new ArrayList<>();
                            deleteList.add(data);
                            mAppendAdapter3.removeData(deleteList);
                            mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                builder.show();
            }
        });
        final CustomGridLayoutManager glmRemark3 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(glmRemark3);
        mAppendGridView3.setAdapter(mAppendAdapter3);

        // Newer saves store every photo in one combined JSON list, with each entry tagged by
        // imageType. Older saves used three separate fields. The combined field takes priority
        // when it is non-null.
        Gson gson = new Gson();
        //统一存储的图片列表 按类型分配到三个列表
        if (ghxmhcGsd.getAllPicListJsonStr() != null) {
            List<RiskCheckFileVo> allPics = gson.fromJson(ghxmhcGsd.getAllPicListJsonStr(), new TypeToken<List<RiskCheckFileVo>>() {
            }.getType());
            // Entries are split by imageType: 1 goes to the front grid, 2 to the elevation grid
            // and 3 to the other grid. Entries with any other type are not shown.
            List<RiskCheckFileVo> imgList = allPics.stream().filter(e -> e.getImageType() == 1).collect(Collectors.toList());
            mAppendAdapter1.addData(imgList);

            List<RiskCheckFileVo> imgList2 = allPics.stream().filter(e -> e.getImageType() == 2).collect(Collectors.toList());
            mAppendAdapter2.addData(imgList2);

            List<RiskCheckFileVo> imgList3 = allPics.stream().filter(e -> e.getImageType() == 3).collect(Collectors.toList());
            mAppendAdapter3.addData(imgList3);

        } else {
            //分别存储的图片列表
            if (ghxmhcGsd.getQdzpJson() != null) {
                // Older separate fields map to the grids in the same order: qdzp to 1, zdzp to 2
                // and qtzp to 3.
                List<RiskCheckFileVo> imgList = gson.fromJson(ghxmhcGsd.getQdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter1.addData(imgList);
            }
            if (ghxmhcGsd.getZdzpJson() != null) {
                List<RiskCheckFileVo> imgList = gson.fromJson(ghxmhcGsd.getZdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter2.addData(imgList);
            }
            if (ghxmhcGsd.getQtzpJson() != null) {
                List<RiskCheckFileVo> imgList = gson.fromJson(ghxmhcGsd.getQtzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());
                mAppendAdapter3.addData(imgList);
            }
        }
        // Each empty-data hint is visible only while its grid has no photos.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        // On an editable record with no front photo, the picker opens at once for type 1, because
        // saveClick refuses to save without one.
        if (mAppendAdapter1.getDatas().size() == 0 && Integer.valueOf(0).equals(ghxmhcGsd.getShFlag())) {
            imgType = 1;
            showChooseImgDialog();
        }


        // The bridge position is drawn only when both coordinates are present.
        if (ghxmhcGsd.getLat() != null && ghxmhcGsd.getLng() != null) {
            drawMarker();
        }
        if (ghxmhcGsd.getCstjJson() != null) {
            drawGljLine();
        }
        // The saved track is drawn in both cases. A submitted record (shFlag 1) hides the
        // recording switch and the clear button. An editable record also preloads its earlier
        // points into xcgjList so that the next save writes them back together with new ones.
        if (ghxmhcGsd.getXcgjJson() != null) {
            if (Integer.valueOf(1).equals(ghxmhcGsd.getShFlag())) {
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            } else {
                xcgjList.addAll(ghxmhcGsd.getXcgjListAll());
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
            }
        }

        // isPressed limits the listener to user taps and ignores programmatic checks. Turning
        // recording off stops points from being stored, although fixes still update the last
        // position.
        switch_record_gps.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                isSaveGps = isChecked;
                // Turning recording back on gives new points a fresh groupBy value, so saveData
                // stores them as a separate segment and the map does not join the gap.
                if (isChecked) {
                    //重新开启时 新起一段轨迹
                    timeStamp = System.currentTimeMillis();
                    diseaseStatMapview.clearCache();
                }
            }
        });
        clearGuiji.setOnClickListener(this::onClick);

        initExtInfoList();
    }

    /**
     * The five yes/no fields share one chooser, which writes "是" or "否" straight into the tapped
     * field.
     */
    @OnClick({R.id.ghxmcj_bridge26_first_sjshnrsfyjjgysbgyz_txt, R.id.ghxmcj_bridge26_first_sjgzlxyjhxdqkbyz_txt,
            R.id.ghxmcj_bridge26_first_sfszxdg_txt, R.id.ghxmcj_bridge26_first_yqlsfykt_txt, R.id.ghxmcj_bridge26_first_sjjcgmyjhxdqkbyz_txt})
    public void sfOptions(View value) {
        if (value instanceof TextView) {
            TextView textView = (TextView) value;
            showOptionsPick1(textView);
        }
    }

    /**
     * Writes the chosen renovation type text into the tapped view. saveData later reads that text
     * back as the record's renovation type.
     */
    @OnClick({R.id.ghxmcj_bridge26_first_gzlx_txt})
    public void gzlxOptions(View value) {

        TextView txtGzlx = (TextView) value;
        final CommonOptionsDialog gzlxOptions = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        gzlxOptions.setOption1("加固改造", view -> {
            txtGzlx.setText("加固改造");
            gzlxOptions.dismiss();
        }).setOption2("拆除重建", view -> {
            txtGzlx.setText("拆除重建");
            gzlxOptions.dismiss();
        }).show();

    }

    /**
     * Three build states. The third option is passed an extra false flag that the first two do not
     * take.
     */
    @OnClick({R.id.ghxmcj_bridge26_first_jszt_txt})
    public void jsztOptions(View value) {

        TextView txtJszt = (TextView) value;
        final CommonOptionsDialog jsztOptions = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        jsztOptions.setOption1("未开工", view -> {
            txtJszt.setText("未开工");
            jsztOptions.dismiss();
        }).setOption2("在建", view -> {
            txtJszt.setText("在建");
            jsztOptions.dismiss();
        }).setOption3("已完工", false, view -> {
            txtJszt.setText("已完工");
            jsztOptions.dismiss();
        }).show();

    }

    /**
     * Clears the track. The record's track JSON is set to an empty array, and aMap.clear removes
     * every overlay, so the planned line and the bridge marker are redrawn afterward. timeStamp is
     * kept, so new points continue the current segment.
     */
    private void onClick(View v) {
        if (v.getId() == R.id.ghxmcj_rm26_clear_guiji) {
            ArrayList emptyList = new ArrayList<>();
            ghxmhcGsd.setXcgjJson(new Gson().toJson(emptyList));
            xcgjList.clear();
            diseaseStatMapview.getaMap().clear();
            if (ghxmhcGsd.getCstjJson() != null) {
                drawGljLine();
            }
            if (ghxmhcGsd.getLat() != null && ghxmhcGsd.getLng() != null) {
                drawMarker();
            }
            MyToastUtil.showShort(getContext(), "清理成功");
        }
    }

    /**
     * Copies the text fields and the numeric fields into the form. A null length or width shows an
     * empty box, which saveData reads back as null.
     */
    private void setDetail() {
        txtJszt.setText(ghxmhcGsd.getBuildStatus());
        txtGzlx.setText(ghxmhcGsd.getRenovationType());
        if (ghxmhcGsd.getRenovatedLength() != null) {
            txtGzhqlqc.setText(String.valueOf(ghxmhcGsd.getRenovatedLength()));
        } else {
            txtGzhqlqc.setText("");
        }
        if (ghxmhcGsd.getRenovatedWidth() != null) {
            txtGzhqlqk.setText(String.valueOf(ghxmhcGsd.getRenovatedWidth()));
        } else {
            txtGzhqlqk.setText("");
        }
    }

    /**
     * Places one marker at the stored bridge position, converted with PositionUtil.gps84_To_Gcj02,
     * and zooms the camera to level 15 around it.
     */
    public void drawMarker() {
        LatLngBounds.Builder boundbuilder = new LatLngBounds.Builder();
        List<Integer> serialRadiusList = new ArrayList<>();
        serialRadiusList.add(0);
        serialRadiusList.add(2);
        serialRadiusList.add(1);
        Double lat = ghxmhcGsd.getLat();
        Double lng = ghxmhcGsd.getLng();
        if (lat != null && lng != null) {
            Gps gps = PositionUtil.gps84_To_Gcj02(lat, lng);
            LatLng position = new LatLng(gps.getWgLat(), gps.getWgLon());
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(position);
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location));
            Marker marker = diseaseStatMapview.getaMap().addMarker(markerOption);
            marker.setPosition(position);
            diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
        }
    }

    /**
     * cstjJson is a list of segments, each a list of points, and each segment becomes one textured
     * polyline 30 pixels wide. Unlike track points, these stored points are converted with
     * gps84_To_Gcj02 before drawing.
     */
    public void drawGljLine() {
        LatLngBounds.Builder boundbuilder = new LatLngBounds.Builder();
        List<Integer> serialRadiusList = new ArrayList<>();
        serialRadiusList.add(0);
        serialRadiusList.add(2);
        serialRadiusList.add(1);
        boolean isFirstPoint = false;
        List<List<GhxmGps>> pointList = new Gson().fromJson(ghxmhcGsd.getCstjJson(), new TypeToken<List<List<GhxmGps>>>() {
        }.getType());
        for (List<GhxmGps> polylineGpsPoints : pointList) {
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(30);
            for (GhxmGps dh : polylineGpsPoints) {
                // A value that cannot be parsed from its string form becomes 0.
                double hwsLatInt = StringUtils.toDouble("" + dh.getLat(), 0);
                double hwsLngInt = StringUtils.toDouble("" + dh.getLon(), 0);
                Gps gps = PositionUtil.gps84_To_Gcj02(hwsLatInt, hwsLngInt);
                LatLng position = new LatLng(gps.getWgLat(), gps.getWgLon());

                // Points with a zero latitude or longitude are left out of the line.
                if (dh.getLat() != 0d && dh.getLon() != 0d) {
                    polylineOptions.add(position);
                    boundbuilder.include(position);
                }

                // The camera zooms to the first point met, and only once across all segments.
                if (!isFirstPoint) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
                    isFirstPoint = true;
                }
            }
            polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
            diseaseStatMapview.getaMap().addPolyline(polylineOptions);
        }
    }

    /**
     * The track JSON has two shapes: a nested array of segments, which contains "[[", or a flat
     * array of points. The shape is found from the text before parsing.
     */
    public void drawXcGljLine() {
        boolean isFirstPoint = false;
        if (ghxmhcGsd.getXcgjJson().contains("[[")) {
            //是数组值的
            LatLngBounds.Builder boundbuilder = new LatLngBounds.Builder();
            List<Integer> serialRadiusList = new ArrayList<>();
            serialRadiusList.add(0);
            serialRadiusList.add(2);
            serialRadiusList.add(1);
            List<List<GhxmGps>> roadLineList = new Gson().fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            for (List<GhxmGps> polylineGpsPoints : roadLineList) {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(30);
                for (GhxmGps point : polylineGpsPoints) {
                    // Track points are drawn without conversion, because doLocation stores them
                    // already converted by gps84_To_Gcj02.
                    LatLng position = new LatLng(point.getLat(), point.getLon());

                    if (point.getLat() != 0d && point.getLon() != 0d) {
                        polylineOptions.add(position);
                        boundbuilder.include(position);
                    }

                    if (!isFirstPoint) {
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
                        isFirstPoint = true;
                    }
                }
                polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(polylineOptions);
            }
        } else {
            //兼容之前单个对象的情况
            LatLngBounds.Builder boundbuilder = new LatLngBounds.Builder();
            List<GhxmGps> roadLineList = new Gson().fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<GhxmGps>>() {
            }.getType());
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(30);
            for (GhxmGps point : roadLineList) {
                LatLng position = new LatLng(point.getLat(), point.getLon());

                if (point.getLat() != 0d && point.getLon() != 0d) {
                    polylineOptions.add(position);
                    boundbuilder.include(position);
                }

                if (!isFirstPoint) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
                    isFirstPoint = true;
                }

                polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(polylineOptions);
            }
        }
    }

    /**
     * One chooser is shared, and its two options are rebound on every call so that the choice
     * lands in the field that was tapped. zancunClick rebinds the same dialog for its own options.
     */
    private void showOptionsPick1(final TextView txtOptPick) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

        }
        mCommonOptDialog.setOption1("是", (v) -> {
            txtOptPick.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否", (v) -> {
            txtOptPick.setText("否");
            mCommonOptDialog.dismiss();
        }).show();
        initKeyBoardListener();
    }

    private void initKeyBoardListener() {
    }

    /**
     * dip2px turns each dp value into pixels for this device. The drawer can rise until 300dp of
     * screen is left above it. It can also be hidden, and starts fully open.
     */
    private void initScroll() {
        int peekHeight = PxUtil.dip2px(getContext(), 50);
        int scrollMinOffset = PxUtil.dip2px(getContext(), 70);
        int scrollMinBar = PxUtil.dip2px(getContext(), 150);
        int exitOffset = PxUtil.dip2px(getContext(), 250);//隐藏的高度
        int scrollMaxOffset = PxUtil.dip2px(getContext(), 300);//顶部的留白
        int scrollHeight = ScreenUtils.getScreenHeight() - scrollMaxOffset;

        mScrollLayout.setMinOffset(scrollMinOffset);
        mScrollLayout.setMaxOffset(scrollHeight);  // 可见高度 = 屏幕高度 - 300dp
        mScrollLayout.setExitOffset(exitOffset);   // 隐藏到底部 250dp 的位置
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Only negative progress changes the location button. Other values leave its alpha
                // as it is.
                if (currentProgress >= 0f) {
                    return;
                }

                // Scales the progress to 0 to 255 and keeps the result in that range.
                float precent = 255 * Math.abs(currentProgress);
                if (precent > 255) {
                    precent = 255;
                } else if (precent < 0) {
                    precent = 0;
                }
                float a2 = 160;
                float a3 = 255;

                // Maps 160 to 255 onto 0 to 255. Example: progress -0.8 gives 204, then
                // (204-160)/95 = 0.46, so alpha is 118. Progress -0.5 gives 127.5, which is below
                // 160, so alpha is 0. So the button becomes visible only in the last part of the
                // range.
                float a1 = (precent - a2) / (a3 - a2);//中间值
                float a = a1 * 255;
                if (a < 0) {
                    a = 0;
                } else if (a > 255) {
                    a = 255;
                }
                diseaseStatMapview.setLocationBtnAlpha((int) a);
            }


            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }

            @Override
            public void onChildScroll(int top) {

            }
        });
        // The drawer starts open with a fully transparent background, and the location button
        // starts hidden until the drawer progress sets its alpha.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);
    }

    /**
     * Registers locationListenerX with the location utility and shows a toast the first time only.
     */
    private void startAndroidLocService() {
        if (!isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX, 2000, false, 0);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    /**
     * Stops updates only if they were started on this screen.
     */
    private void stopAndroidLocService() {
        if (isStartPoiService) {
            //停止定位
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
        }
    }

    /**
     * Tries the nested-segment shape first and then the flat-list shape. Gson throws when the JSON
     * does not match the requested shape, and each attempt swallows that, so normally only one of
     * the two draws. Each list is passed to the map view's own drawXcGljLine together with true.
     */
    private void drwaXcgjJsonArray(String xcgjJsonStr) {
        try {
            List<List<GhxmGps>> xcgjs = new Gson().fromJson(xcgjJsonStr, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(xcgjs)) {
                xcgjs.forEach(data -> {
                    diseaseStatMapview.drawXcGljLine(data, true);
                });
            }
        } catch (Exception e) {
        }
        //兼容之前 为 单个对象的情况
        try {
            List<GhxmGps> xcgjs = new Gson().fromJson(xcgjJsonStr, new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(xcgjs)) {
                diseaseStatMapview.drawXcGljLine(xcgjs, true);
            }
        } catch (Exception e) {
        }

    }

    /**
     * 定位监听
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {

        // Runs for each fix. The raw coordinates measure distance and are kept as the last
        // position. The coordinates converted by gps84_To_Gcj02 go into nowLat, nowLong and the
        // stored track point.
        @Override
        public void doLocation(Location location) {
            if (location == null) return;

            double latSum = location.getLatitude();
            double lngSum = location.getLongitude();
            // The first fix seeds the last position with itself, so the first distance measured is
            // 0.
            if (latitude == 0d) {
                latitude = latSum;
                longitude = lngSum;
            }
            if (options == null) {
                options = new PolylineOptions();
                options.width(30);
            }
            LatLngBounds.Builder boundbuilder = new LatLngBounds.Builder();
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(latSum + "", 0), StringUtils.toDouble(lngSum + "", 0));
            nowLat = gps.getWgLat();
            nowLong = gps.getWgLon();

            // The first fix opens the first segment and clears the map view's cached track.
            if (timeStamp == 0) {
                timeStamp = System.currentTimeMillis();
                //地图清除 缓存折线 临时
                if (diseaseStatMapview != null) {
                    diseaseStatMapview.clearCache();
                }

            }

            // Points are recorded only when the new longitude and the previous latitude are both
            // above 0. Fixes that fail this check do not move the last position either.
            if (lngSum > 0 && latitude > 0) {
                float preDistance = 0f;

                // The distance is measured on raw coordinates, from the last fix to this one,
                // before the last fix is replaced.
                preDistance = calculateDistanceWithLocationClass(latitude, longitude, latSum, lngSum);

                latitude = latSum;
                longitude = lngSum;
                GhxmGps gpsPoint = new GhxmGps();
                gpsPoint.setLat(gps.getWgLat());
                gpsPoint.setLon(gps.getWgLon());
                gpsPoint.setTsp(System.currentTimeMillis());
                gpsPoint.setGroupBy(timeStamp);
                // While recording is off, fixes still move the last position. So the first
                // distance after recording is turned back on runs from the latest fix, not from
                // where recording stopped.
                if (isSaveGps) {
                    GhxmcjBridge26XczxFinishWqgzCollectFragment.this.location += preDistance;
                    xcgjList.add(gpsPoint);
                    if (diseaseStatMapview != null) {
                        diseaseStatMapview.drawXcGljLine(gpsPoint);
                    }
                    //每累计超过1000米弹出宽度采集
                    notice_dis += preDistance;
                    // Running distance since the last prompt. Example: fixes 400 m apart give 400,
                    // 800 and then 1200, so the width dialog opens and the counter resets to 0.
                    // The extra 200 m is not carried into the next 1000.
                    if (notice_dis > 1000) {
                        notice_dis = 0;//重新计算里程
                        showWidthDialog(ghxmhcGsd, null, true);
                    }
                }
            }
        }

        @Override
        public void doRefreshStake(MilestoneInfo data) {

        }
    };

    /**
     * The two sources return results by different routes: the album through an ActivityResultEvent
     * with REQUEST_IMAGE_PICK, and the camera through onFragmentResult with request code 913. Both
     * add to whichever grid imgType names when the result arrives, so callers set imgType before
     * opening this dialog.
     */
    @Override
    protected void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", (v) -> {
            Intent imgPick = new Intent(getContext(), MediaChoseActivity.class);
            imgPick.putExtra("chose_mode", 0);
            startActivityForResult(imgPick, REQUEST_IMAGE_PICK);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", (v) -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    /**
     * Handles album results posted on the EventBus. Only REQUEST_IMAGE_PICK with RESULT_OK adds a
     * photo. Result code 105 is only logged.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_PICK) {
                ArrayList<String> temp = event.getData().getStringArrayListExtra("data");
                // Only the first selected path is used, even when several are returned.
                if (temp.size() > 0) {
                    String path = temp.get(0);
                    // The compressor reports back through the Handler. A message with what 100
                    // carries the compressed file path, and only that path is added to the grid.
                    BitmapCompressUtil.get().compressImgFile(getContext(), path, 500L, new Handler(message -> {
                        if (message.what == 100) {
                            String newPath = (String) message.obj;
                            List<String> strings = new ArrayList<>();
                            strings.add(newPath);
                            addStepFiles(strings);
                        }
                        return false;
                    }));
                }
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    /**
     * Handles the camera result. When the returned file decodes as a bitmap, a copy is also saved
     * to the gallery. The path is added to the grid either way.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                String fileName = data.getStringExtra("mediaPath");

                String path = fileName;
                Bitmap bitmapFix = BitmapFactory.decodeFile(path);
                if (bitmapFix != null) {
                    ToolKits.saveBmp2Gallery(getContext(), bitmapFix);
                }
                List<String> strings = new ArrayList<>();
                strings.add(path);
                addStepFiles(strings);
            }
        }
    }

    /**
     * Location.distanceBetween writes the initial distance in meters into results[0]. The other
     * slots, which would hold bearings, are not requested because the array has length 1.
     */
    public float calculateDistanceWithLocationClass(double lat1, double lon1, double lat2, double lon2) {
        // 创建结果数组
        float[] results = new float[1];

        // 使用 Location.distanceBetween() 方法计算距离
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);

        return results[0]; // 返回距离（米）
    }

    /**
     * Two draft options. The local draft skips checkData and is marked with updateFlag 10. The
     * server draft goes through upload with shFlag 0, so when the record is loaded again it still
     * opens as editable.
     */
    @OnClick(R.id.ghxmcj_collect_zancun_btn)
    public void zancunClick(View v) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        mCommonOptDialog.setOption1("暂存本地(无网络)", (v1) -> {
            saveData(true);
            mCommonOptDialog.dismiss();
        }).setOption2("暂存服务器", (v1) -> {
            ghxmhcGsd.setShFlag(0);
            saveData(false);
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * A final save needs at least one front photo (grid 1) and one elevation photo (grid 2). Other
     * photos are optional.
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

        SureCancelDialog builder = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        builder.setTitle("提示").setTxtCancel("取消").setTxtSure("确定")
                .setContent("请确认是否保存?")
                .setOnSureClickListener(v -> {
                    builder.dismiss();
                    // shFlag is set to 1 before the upload. If the upload fails and the user
                    // stores the record locally, the stored row keeps shFlag 1.
                    ghxmhcGsd.setShFlag(1);
                    saveData(false);
                });
        builder.show();
    }

    /**
     * Shared by drafts and final saves. isLocal true writes only to the local database. false
     * uploads when there is network, and on failure or with no network offers the local save with
     * updateFlag 2.
     */
    private void saveData(boolean isLocal) {
        if (!isLocal && !checkData()) {
            return;
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        // Location updates stop before the form is read, so no fix arrives while the track is
        // being serialized.
        tipDialog.show();
        //关闭定位
        stopAndroidLocService();

        //保存时 设置表单字段值
        ghxmhcGsd.setBuildStatus(txtJszt.getText().toString().trim());
        ghxmhcGsd.setRenovationType(txtGzlx.getText().toString().trim());
        // Empty text gives null, "12.5" gives 12.5, and text that does not parse, such as "abc",
        // also gives null instead of stopping the save.
        try {
            String lengthText = txtGzhqlqc.getText().toString().trim();
            ghxmhcGsd.setRenovatedLength(lengthText.isEmpty() ? null : Double.parseDouble(lengthText));
        } catch (NumberFormatException e) {
            ghxmhcGsd.setRenovatedLength(null);
        }
        try {
            String widthText = txtGzhqlqk.getText().toString().trim();
            ghxmhcGsd.setRenovatedWidth(widthText.isEmpty() ? null : Double.parseDouble(widthText));
        } catch (NumberFormatException e) {
            ghxmhcGsd.setRenovatedWidth(null);
        }
        if (isLocal) {
            ghxmhcGsd.setUpdateFlag(10);//本地暂存不上传
        }
        // The collector fields come from the cached user. With no cached user, the values of a new
        // empty CimsUser are used.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        ghxmhcGsd.setCjrId(cimsUser.getUId());
        ghxmhcGsd.setCjrName(cimsUser.getuNickname());
        // The collection time is the device time at save, formatted as yyyy-MM-dd HH:mm:ss.
        String nowTimeStr = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        ghxmhcGsd.setCjTime(nowTimeStr);

        //采集图片
        List<RiskCheckFileVo> qdzpDatas = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> zdzpDatas = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> qtzpDatas = mAppendAdapter3.getDatas();

        //采集图片综合为一个 集合作为vo传递保存
        List<RiskCheckFileVo> allPicList = new ArrayList<>();
        // All photos go into one list in grid order 1, 2, 3. Each entry already carries its
        // imageType, which lets initContent split them again on load.
        allPicList.addAll(qdzpDatas);
        allPicList.addAll(zdzpDatas);
        allPicList.addAll(qtzpDatas);
        Gson gson = new Gson();
        String allPicListJson = gson.toJson(allPicList);
        ghxmhcGsd.setAllPicListJsonStr(allPicListJson);
        //同理 轨迹也是通过json传递
        if (xcgjList.size() > 0) {
            // Points are grouped into segments by groupBy. Collectors.groupingBy returns a
            // HashMap, so the segments are written in that map's iteration order, while points
            // within each segment keep the order they were recorded in. An empty list leaves the
            // stored track JSON unchanged.
            List<GhxmGps> totalGpsData = xcgjList;
            //根据时间戳拆分开 因为怕存在好几段
            Map<Long, List<GhxmGps>> map = totalGpsData.stream().collect(Collectors.groupingBy(GhxmGps::getGroupBy));
            List<List<GhxmGps>> mapList = new ArrayList<>();
            map.forEach((k, v) -> {
                mapList.add(v);
            });
            String xcgjJsonStr = gson.toJson(mapList);
            ghxmhcGsd.setXcgjJson(xcgjJsonStr);
        }

        // A local draft skips the network entirely.
        if (isLocal) {
            doSave();
        } else {
            if (NetworkUtils.isHaveInternet()) {
                GhxmhcBridgeXczxFinish26UploadUtils.getInstance().startUploadV2(getContext(), this.ghxmhcGsd, new GhxmhcBridgeXczxFinish26UploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // After a successful upload the screen closes without the exit prompt, and
                        // any local draft with the same gbId is deleted so it is not loaded again.
                        // Single quotes in the id are doubled so the value stays inside the SQL
                        // string literal.
                        isSave = true;
                        if (!isLocal) {
                            //删除本地同id 补充采集
                            try {
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26XczxFinishWqgz.class).executeSql("delete from ghxmhc_bridge26_finish_xczxwq where gb_id='" + String.valueOf(ghxmhcGsd.getGbId()).replace("'", "''") + "'");
                            } catch (Exception e) {
                            }
                        }

                        // Tells listening screens to refresh their local lists before this one
                        // closes.
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        back();
                    }

                    @Override
                    public void OnError(String message) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // The error text from the upload is appended to the failure toast before
                        // the local-save offer is shown.
                        Toast.makeText(getContext(), "保存失败" + message, Toast.LENGTH_SHORT).show();
                        showSaveDialog();
                    }
                });
            } else {
                showSaveDialog();
            }
        }
    }

    /**
     * Closes the loading tip and offers to store the record locally with updateFlag 2. Cancelling
     * leaves the screen open with the form unchanged.
     */
    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("上传失败").setTxtSure("确定")
                .setContent("请确认是否暂存，数据将保存在待上传中?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    ghxmhcGsd.setUpdateFlag(2);
                    doSave();
                });
        sureCancelDialog.show();
    }

    /**
     * The database work runs on a new thread and the result is handled on the main thread. The old
     * row with the same gbId is deleted before the insert, so the record is stored once. A record
     * without a gbId is only inserted.
     */
    private void doSave() {
        Observable.create(emitter -> {
                    Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                    DBService dbService = ZonwiteamDbDataBaseRepository
                            .getInstance().getDataBase(GhxmhcBridge26XczxFinishWqgz.class);
                    String gbId = ghxmhcGsd.getGbId();
                    if (gbId != null) {
                        dbService.executeSql("delete from ghxmhc_bridge26_finish_xczxwq where " +
                                " gb_id = '" + gbId.replace("'", "''") + "'");
                    }
                    long insertId = dbService.insert(ghxmhcGsd);
                    emitter.onNext(insertId + "");
                })
                .subscribeOn(Schedulers.newThread())  // 在新线程执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            // 在主线程更新UI
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            // Success is counted only when the insert result, as text, is exactly
                            // "1". Then the screen closes through the parent's onBackPressed,
                            // skipping the exit confirmation.
                            if (StrUtil.equals("1", (String) result)) {
                                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                                isSave = true;
                                EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                                GhxmcjBridge26XczxFinishWqgzCollectFragment.super.onBackPressed();
                            } else {
                                Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                            }

                            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());

                        },
                        error -> {
                            error.printStackTrace();
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            Toast.makeText(getContext(), "保存失败" + error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                );
    }

    private boolean checkData() {
        return true;
    }

    /**
     * Stores the extra info list as JSON in the record and rewrites the local row with the same
     * delete-then-insert steps as doSave. On success only the loading tip and the width dialog are
     * closed: isSave and updateFlag stay as they were.
     */
    @Override
    protected void saveOrUpdateExtInfo(List<ExtInfoVo> extInfo) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("")
                .create();
        tipDialog.show();
        Gson gson = new Gson();
        String extStr = gson.toJson(extInfo);
        ghxmhcGsd.setExtInfos(extStr);
        Observable.create(emitter -> {
                    DBService dbService = ZonwiteamDbDataBaseRepository
                            .getInstance().getDataBase(GhxmhcBridge26XczxFinishWqgz.class);
                    String gbId = ghxmhcGsd.getGbId();
                    if (gbId != null) {
                        dbService.executeSql("delete from ghxmhc_bridge26_finish_xczxwq where " +
                                " gb_id = '" + gbId.replace("'", "''") + "'");
                    }
                    long insertId = dbService.insert(ghxmhcGsd);
                    emitter.onNext(insertId + "");
                })
                .subscribeOn(Schedulers.newThread())  // 在新线程执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            // 在主线程更新UI
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            if (widthFormDialog != null && widthFormDialog.isShowing()) {
                                widthFormDialog.dismiss();
                            }

                        },
                        error -> {
                            error.printStackTrace();
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            Toast.makeText(getContext(), "保存失败" + error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                );
    }

    /**
     * Asks for confirmation before leaving a screen with unsaved data. Cancel leaves the screen as
     * it is.
     */
    @Override
    protected void onBackPressed() {
        if (!isSave) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("退出采集界面").setTxtSure("确定").setTxtCancel("取消")
                    .setContent("请确认是否退出采集界面？")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        GhxmcjBridge26XczxFinishWqgzCollectFragment.super.onBackPressed();
                    }).setOnCancleClickListener(view -> {

                    }).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Wraps each path in a file entry tagged with the current imgType and the last raw fix,
     * rounded to 6 decimal places. The position is 0 when no fix has arrived yet.
     */
    public void addStepFiles(List<String> picPaths) {

        List<RiskCheckFileVo> fileVos = new ArrayList<>();
        for (int i = 0; i < picPaths.size(); i++) {
            RiskCheckFileVo riskCheckFileVo = new RiskCheckFileVo();
            riskCheckFileVo.setImageType(imgType);
            riskCheckFileVo.setImageTypeDesc("普通国省道养护工程");
            riskCheckFileVo.setLocalFilePath(picPaths.get(i));
            riskCheckFileVo.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            riskCheckFileVo.setLongitude(NumberUtil.round(longitude, 6).doubleValue());
            fileVos.add(riskCheckFileVo);
        }

        // Types 1 to 3 go to the matching grid and refresh its empty hint. Type 99 reopens the
        // width dialog and passes the files to it. Any other type drops the files.
        switch (imgType) {
            case 1:
                mAppendAdapter1.addData(fileVos);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mAppendAdapter2.addData(fileVos);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
                mAppendAdapter3.addData(fileVos);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 99:
                if (widthFormDialog != null) {
                    widthFormDialog.show();
                    widthFormDialog.addStepFiles(fileVos);
                }
                break;
        }
    }

    /**
     * Meters recorded while tracking was on, summed in doLocation. It is not reset when the track
     * is cleared.
     */
    private float location;//累计轨迹长度（米）

    /**
     * Returns the accumulated track length in meters, widened from float.
     */
    @Override
    public double getCurrentMileage() {
        return location;
    }

    /**
     * Hands the current record to the base class.
     */
    @Override
    protected GhxmBase loadBaseData() {
        return ghxmhcGsd;
    }

    /**
     * The map view is told of resume, pause and destroy so that it follows the fragment lifecycle.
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
     * Location updates stop with the fragment as well, in case no save stopped them earlier.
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
    @OnClick(2131300548)
    public void toLocx() {
        GhxmcjBridge26XczxFinishWqgzDetailFragment.sGhxmcjDetailFragment(this, ghxmhcGsd);
    }

    /**
     * Needs both stored coordinates. They are converted with gps84_To_Gcj02 before being handed to
     * a navigation app.
     */
    @OnClick(2131300549)
    public void toLoc() {
        if (ghxmhcGsd == null) {
            MyToastUtil.showShort(getContext(), "数据错误，请稍后再试！");
            return;
        }
        Double lngDouble = ghxmhcGsd.getLng();
        Double latDouble = ghxmhcGsd.getLat();
        if (lngDouble == null || latDouble == null) {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }
        Gps gps = PositionUtil.gps84_To_Gcj02(latDouble, lngDouble);
        String lngStr = gps.getWgLon() + "";
        String latStr = gps.getWgLat() + "";
        //选择什么导航 框弹出
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        // Only apps found on the device are offered. With neither installed, a toast is shown and
        // the dialog is not opened.
        boolean isInstallBaidu = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean isInstallGaode = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
        if (isInstallBaidu) {
            mCommonOptDialog.setOption1("百度地图", (v) -> {
                DaoHangUtils.goToBMap(getContext(), latStr, lngStr, "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }

        if (isInstallGaode) {
            mCommonOptDialog.setOption2("高德地图", (v1) -> {
                DaoHangUtils.goToGaoDeMap(getContext(), latStr, lngStr, "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }
        if (!isInstallBaidu && !isInstallGaode) {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        } else {
            mCommonOptDialog.show();
        }

    }

    /**
     * Opens the width dialog on demand, passing false, whereas doLocation passes true when it
     * opens the same dialog after each 1000 m.
     */
    @OnClick(2131300150)
    public void cjkw(View view) {
        showWidthDialog(ghxmhcGsd, null, false);
    }
}
