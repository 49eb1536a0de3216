/*
 * Drives a map-based collection screen for one GhxmhcXclFinish26 record: mileage and width fields,
 * three photo grids and a recorded GPS track, which it then saves locally or uploads. initContent
 * takes the record from the arguments, swapping in the local database copy when the record is
 * pending and a continued check is requested. It then builds the grids, restores saved photos and
 * tracks, and starts location updates only while shFlag is 0. While recording is switched on, each
 * location fix is converted to GCJ-02, appended to xcgjList under the current timeStamp group,
 * drawn and added to the travelled distance. saveData copies the inputs onto ghxmhcGsd, serializes
 * photos and track groups to JSON, and either writes the database row through doSave or uploads
 * it, offering a local save if the upload fails or there is no network. The imgType value set
 * before a picker opens decides which grid receives the returned photo, and isSave decides whether
 * leaving asks for confirmation.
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
import com.elbetra.feature.roadproject.entity.GhxmhcXclFinish26;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjBaseFragment;
import com.elbetra.feature.gfxmcj.utils.GhxmhcXclWgqsUploadUtils;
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
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * imgType, notice_dis, nowLat, nowLong, widthFormDialog, savedInstanceState, playNotice,
 * showWidthDialog, initExtInfoList and back are not declared in this class, so they come from its
 * ancestors; the code below reads and writes them as shared state.
 */
public class GhxmcjXclWgqsCollectFragment extends GhxmcjBaseFragment {
    @BindView(R.id.ghxmcj_xclwgqs_title_bar)
    GhxmcjTitleBarView gljTitleBarView;

    @BindView(R.id.ghxmcj_xclwgqs_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;
    @BindView(R.id.ghxmcj_xclwgqs_main_linear)
    LinearLayout mainLinear;
    @BindView(R.id.ghxmcj_xclwgqs_scroll_down_layout)
    ScrollLayout mScrollLayout;


    @BindView(R.id.ghxmcj_xclwgqs_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    @BindView(R.id.ghxmcj_xclwgqs_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;
    @BindView(R.id.ghxmcj_xclwgqs_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;
    /**
     * Grid of photos with imageType 1. saveClick requires it to be non-empty before a final save,
     * and it is restored from qdzpJson for records that have no combined photo list.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;

    @BindView(R.id.ghxmcj_xclwgqs_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    @BindView(R.id.ghxmcj_xclwgqs_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;
    @BindView(R.id.ghxmcj_xclwgqs_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;
    /**
     * Grid of photos with imageType 2, also required by saveClick and restored from zdzpJson in
     * the fallback path.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;

    @BindView(R.id.ghxmcj_xclwgqs_append_attach_gridview_3)
    RecyclerView mAppendGridView3;
    @BindView(R.id.ghxmcj_xclwgqs_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;
    @BindView(R.id.ghxmcj_xclwgqs_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;
    /**
     * Grid of photos with imageType 3. It is optional for saving and restored from qtzpJson in the
     * fallback path.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;


    /**
     * Total mileage field. calculateTotalMileage overwrites it with the sum of txt55, txt6, txt65
     * and txtSjys; txtScd is not part of that sum.
     */
    @BindView(R.id.ghxmcj_xclwgqs_cjlc_txt)
    EditText txtCjlc;
    @BindView(R.id.ghxmcj_xclwgqs_5_5_txt)
    EditText txt55;
    @BindView(R.id.ghxmcj_xclwgqs_6_txt)
    EditText txt6;
    @BindView(R.id.ghxmcj_xclwgqs_scd_txt)
    EditText txtScd;
    @BindView(R.id.ghxmcj_xclwgqs_6_5_txt)
    EditText txt65;
    @BindView(R.id.ghxmcj_xclwgqs_sjys_txt)
    EditText txtSjys;
    @BindView(R.id.ghxmcj_xclwgqs_jnxj_txt)
    TextView txtjnxj;


    @BindView(R.id.ghxmcj_xclwgqs_clear_guiji)
    TextView clearGuiji;

    @BindView(R.id.ghxmcj_xclwgqs_save_btn)
    TextView mbtnSave;
    @BindView(R.id.ghxmcj_xclwgqs_zancun_btn)
    TextView mbtnZancun;


    private SoftKeyBoardListener softKeyBoardListener;

    private CommonOptionsDialog mCommonOptDialog;
    private CommonOptionsDialog mPicDialog;

    private SureCancelDialog sureCancelDialog;


    /**
     * Created lazily with width 30 on the first location fix.
     */
    private PolylineOptions options;


    private boolean isEdit = false;

    public final static int REQUEST_IMAGE_PICK = 52211;
    public final static int REQUEST_IMAGE_TAKE = 10301;


    /**
     * Metres travelled while recording is on, summed from successive fixes in the location
     * callback and reported by getCurrentMileage. It starts at 0 for every fragment instance and
     * is not rebuilt from a loaded track.
     */
    private float location;
    //记录当前偏移位置
    private double latitude;//纬度
    private double longitude;//经度


    /**
     * Becomes true after a successful save or upload, or when a non-pending record is opened. When
     * true, onBackPressed leaves without asking.
     */
    private boolean isSave;

    /**
     * The record being edited. shFlag 0 makes the screen editable; any other value makes it
     * read-only.
     */
    private GhxmhcXclFinish26 ghxmhcGsd;


    @BindView(R.id.ghxmcj_xclwgqs_switch_record_gps)
    Switch switch_record_gps;


    /**
     * Guards start and stop so the location request is never registered twice, or stopped while it
     * is not running.
     */
    private boolean isStartPoiService = false;
    private boolean isOnLocationReq = false;
    /**
     * Mirrors the recording switch. When false, fixes still move the previous position forward but
     * are neither stored, drawn nor counted.
     */
    private boolean isSaveGps = true;

    /**
     * With a null item the bundle is empty, so initContent creates a blank pending record.
     * goonCheck is stored as isGoonCheck; when it is true and the record is pending, initContent
     * replaces the record with its database copy.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment view, GhxmhcXclFinish26 item, boolean goonCheck) {
        Bundle bundle = new Bundle();
        if (item != null) {
            bundle.putSerializable("ghxmhcGsd", item);
            bundle.putBoolean("isGoonCheck", goonCheck);
        }
        GhxmcjXclWgqsCollectFragment commonCollectFragment = new GhxmcjXclWgqsCollectFragment();
        commonCollectFragment.setArguments(bundle);
        view.startFragment(commonCollectFragment);
    }

    /**
     * Same as the three-argument overload with goonCheck fixed to true.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment view, GhxmhcXclFinish26 item) {
        Bundle bundle = new Bundle();
        if (item != null) {
            bundle.putSerializable("ghxmhcGsd", item);
            bundle.putBoolean("isGoonCheck", true);
        }
        GhxmcjXclWgqsCollectFragment commonCollectFragment = new GhxmcjXclWgqsCollectFragment();
        commonCollectFragment.setArguments(bundle);
        view.startFragment(commonCollectFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_xcl_wgqs_collect, null);
    }


    /**
     * Order matters: the record must be resolved and its shFlag defaulted before the adapters are
     * built, because shFlag decides whether the add buttons show and whether location starts.
     */
    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("ghxmhcGsd")) {

            // The cast requires the bundle value to be a GhxmhcXclFinish26, which is the only type
            // the two show methods put under this key.
            ghxmhcGsd = (GhxmhcXclFinish26) getArguments().getSerializable("ghxmhcGsd");

            boolean isNewData = getArguments().getBoolean("isGoonCheck", true);

            // A null shFlag skips both branches here; it is set to 0 further down.
            if (ghxmhcGsd.getShFlag() != null) {
                if (ghxmhcGsd.getShFlag() == 0) {
                    // 如果是待提交数据，到数据库读取数据对象
                    try {
                        // Scans every stored row and compares xclId with StrUtil.equals. If
                        // several rows match, the last one wins because forEach does not stop. Any
                        // database exception is swallowed, and the record from the arguments is
                        // kept.
                        List<GhxmhcXclFinish26> queryAllData = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFinish26.class).queryAllData();
                        queryAllData.forEach(item -> {
                            if (StrUtil.equals(item.getXclId(), ghxmhcGsd.getXclId())) {
                                // 只有是待提交才是需要从数据库读取数据
                                // 续查
                                if (isNewData) {
                                    ghxmhcGsd = item;
                                    ghxmhcGsd.setShFlag(0);
                                }
                            }
                        });
                    } catch (Exception e) {

                    }
                } else {
                    //查看到上传后的数据，不用考虑是否续查了
                    isSave = true;
                }
            }
            // setDetail runs only when the arguments carried a record; a blank new record leaves
            // the layout defaults in place.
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

        // The map view needs onCreate before any polyline is drawn on it further down this method.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();


        // 60 dp converted to pixels lifts the map's location button above the bottom panel.
        int dd = PxUtil.dip2px(getContext(), 60);
        diseaseStatMapview.setLocationBtnBottomHeight(dd);


        initScroll();


        // Without a record a blank one is created, so every later access to ghxmhcGsd in this
        // method can assume non-null.
        if (ghxmhcGsd == null) {
            //扫描新数据
            ghxmhcGsd = new GhxmhcXclFinish26();
            // 新数据
            ghxmhcGsd.setShFlag(0);
        } else if (ghxmhcGsd.getShFlag() == null) {
            ghxmhcGsd.setShFlag(0);
        }

        // Editable records start location tracking at once. Read-only records hide both save
        // buttons, so saveData cannot run for them from this screen.
        if (ghxmhcGsd.getShFlag() == 0) {
            startAndroidLocService();
        } else {
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }

        mainLinear.setOnClickListener(v -> {
            //消耗点击事件
        });
        txtAddImg1.setOnClickListener(v -> {
            imgType = 1;
            showChooseImgDialog();
        });


        // Adapters start with no data; saved photos are added after all three grids are set up.
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<RiskCheckFileVo>(getContext(), null);

        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);

        // The add tile shows only for editable records, and the delete button is off for all three
        // grids.
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0, false);

        txtAddImg1.setOnClickListener(v -> {
            imgType = 1;
            showChooseImgDialog();
        });
        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onDeleteClick(RiskCheckFileVo item, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    List<RiskCheckFileVo> del = new ArrayList<>();
                    del.add(item);
                    mAppendAdapter1.removeData(del);
                    mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                sureCancelDialog.show();


            }

            @Override
            public void onItemClick(RiskCheckFileVo item, View view, int position) {


                // When the add tile is shown it is the last cell. For example, with 3 photos
                // getItemCount is 4, so tapping position 3 opens the picker for group 1, and
                // positions 0 to 2 open the image browser at that index.
                if (position < mAppendAdapter1.getMAX_IMG_COUNT()) {
                    //如果是最后一个添加按钮，则启动拍照
                    if (position == mAppendAdapter1.getItemCount() - 1) {
                        if (mAppendAdapter1.isShowAddBtn()) {
                            imgType = 1;
                            showChooseImgDialog();
                            return;
                        }
                    }

                }

                //查看图片

                List<String> pathList = mAppendAdapter1.getDatas().stream().map(new Function<RiskCheckFileVo, String>() {
                    @Override
                    public String apply(RiskCheckFileVo riskCheckFileVo) {
                        return riskCheckFileVo.getPath();
                    }
                }).collect(Collectors.toList());
                ArrayList<String> strings = new ArrayList<>();
                strings.addAll(pathList);
                ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjXclWgqsCollectFragment.this, null, strings, position);

            }
        });
        CustomGridLayoutManager layoutManager1 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(layoutManager1);
        mAppendGridView1.setAdapter(mAppendAdapter1);
        // post defers the width read until the grid is laid out. By then initContent has finished,
        // so mAppendAdapter2 and mAppendAdapter3, created further down, are already assigned. The
        // density factor of 0.0F makes espace 0, so each adapter gets the full measured width.
        mAppendGridView1.post(() -> {
            int width = mAppendGridView1.getWidth();
            if (width > 0) {
                int espace = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2);
                mAppendAdapter1.setWidth((width - espace));
                mAppendAdapter2.setWidth((width - espace));
                mAppendAdapter3.setWidth((width - espace));

            }
        });

        mAppendAdapter2 = new BridgeImageRvAdapterPlus<RiskCheckFileVo>(getContext(), null);

        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);

        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0, false);

        txtAddImg2.setOnClickListener(v -> {
            imgType = 2;
            showChooseImgDialog();
        });
        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onDeleteClick(RiskCheckFileVo item, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    List<RiskCheckFileVo> del = new ArrayList<>();
                    del.add(item);
                    mAppendAdapter2.removeData(del);
                    mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                sureCancelDialog.show();


            }

            @Override
            public void onItemClick(RiskCheckFileVo item, View view, int position) {


                if (position < mAppendAdapter2.getMAX_IMG_COUNT()) {
                    //如果是最后一个添加按钮，则启动拍照
                    if (position == mAppendAdapter2.getItemCount() - 1) {
                        if (mAppendAdapter2.isShowAddBtn()) {
                            imgType = 2;
                            showChooseImgDialog();
                            return;
                        }
                    }

                }

                //查看图片

                List<String> pathList = mAppendAdapter2.getDatas().stream().map(new Function<RiskCheckFileVo, String>() {
                    @Override
                    public String apply(RiskCheckFileVo riskCheckFileVo) {
                        return riskCheckFileVo.getPath();
                    }
                }).collect(Collectors.toList());
                ArrayList<String> strings = new ArrayList<>();
                strings.addAll(pathList);
                ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjXclWgqsCollectFragment.this, null, strings, position);

            }
        });
        // All three grids use 4 columns.
        CustomGridLayoutManager layoutManager2 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView2.setLayoutManager(layoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);


        mAppendAdapter3 = new BridgeImageRvAdapterPlus<RiskCheckFileVo>(getContext(), null);

        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);

        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0, false);

        txtAddImg3.setOnClickListener(v -> {
            imgType = 3;
            showChooseImgDialog();
        });
        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onDeleteClick(RiskCheckFileVo item, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    List<RiskCheckFileVo> del = new ArrayList<>();
                    del.add(item);
                    mAppendAdapter3.removeData(del);
                    mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                });
                sureCancelDialog.show();


            }

            @Override
            public void onItemClick(RiskCheckFileVo item, View view, int position) {


                if (position < mAppendAdapter3.getMAX_IMG_COUNT()) {
                    //如果是最后一个添加按钮，则启动拍照
                    if (position == mAppendAdapter3.getItemCount() - 1) {
                        if (mAppendAdapter3.isShowAddBtn()) {
                            imgType = 3;
                            showChooseImgDialog();
                            return;
                        }
                    }

                }

                //查看图片

                List<String> pathList = mAppendAdapter3.getDatas().stream().map(new Function<RiskCheckFileVo, String>() {
                    @Override
                    public String apply(RiskCheckFileVo riskCheckFileVo) {
                        return riskCheckFileVo.getPath();
                    }
                }).collect(Collectors.toList());
                ArrayList<String> strings = new ArrayList<>();
                strings.addAll(pathList);
                ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjXclWgqsCollectFragment.this, null, strings, position);

            }
        });
        CustomGridLayoutManager layoutManager3 = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView3.setLayoutManager(layoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);


        Gson gson = new Gson();
        // The combined list is split back into the three grids by imageType. Items with any other
        // imageType, such as 99 from the width form, are not shown in a grid.
        if (ghxmhcGsd.getAllPicListJsonStr() != null) {
            List<RiskCheckFileVo> files = gson.fromJson(ghxmhcGsd.getAllPicListJsonStr(), new TypeToken<List<RiskCheckFileVo>>() {
            }.getType());
            // 根据RiskCheckFileVo中的imageType进行分类
            List<RiskCheckFileVo> list1 = files.stream()
                    .filter(file -> file.getImageType() == 1)
                    .collect(Collectors.toList());
            mAppendAdapter1.addData(list1);

            List<RiskCheckFileVo> list2 = files.stream()
                    .filter(file -> file.getImageType() == 2)
                    .collect(Collectors.toList());
            mAppendAdapter2.addData(list2);
            List<RiskCheckFileVo> list3 = files.stream()
                    .filter(file -> file.getImageType() == 3)
                    .collect(Collectors.toList());
            mAppendAdapter3.addData(list3);
        } else {
            // Fallback for records without a combined list: each of the three per-group JSON
            // fields fills its own grid.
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
        // Each "no data" label is shown only while its grid is empty.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        // An editable record without a group-1 photo plays notice 3 and opens the picker straight
        // away, targeting group 1.
        if (mAppendAdapter1.getDatas().size() == 0 && ghxmhcGsd.getShFlag() == 0) {
            //没图片的话主动播放请拍摄照片
            playNotice(3);
            imgType = 1;
            showChooseImgDialog();
        }
        // cstjJson holds the planned route as a list of point lists; drawGljLine parses it in that
        // nested form.
        if (ghxmhcGsd.getCstjJson() != null) {
            drawGljLine();
        }
        if (ghxmhcGsd.getXcgjJson() != null) {
            //已完成检查 直接绘制
            if (ghxmhcGsd.getShFlag() == 1) {
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
                //需要将记录GPS操作变成不可用
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            } else {
                // For pending records the stored points are loaded back into xcgjList, so the next
                // save serializes them together with any new points.
                xcgjList.addAll(ghxmhcGsd.getXcgjListAll());
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
            }

        }

        // isPressed filters out changes not made by touch. Turning recording on starts a new
        // timeStamp, so later points carry a new groupBy and are saved as a separate polyline.
        switch_record_gps.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                isSaveGps = isChecked;
                if (isChecked) {
                    timeStamp = System.currentTimeMillis();
                    diseaseStatMapview.clearCache();
                }
            }
        });

        // Clearing sets the record's track JSON to "[]", empties xcgjList and removes every map
        // overlay. It then redraws the planned route. The change stays in memory until the next
        // save.
        clearGuiji.setOnClickListener(
                v -> {
                    List<GhxmGps> listFormDb = new ArrayList<>();
                    ghxmhcGsd.setXcgjJson(new Gson().toJson(listFormDb));
                    xcgjList.clear();
                    diseaseStatMapview.getaMap().clear();
                    if (ghxmhcGsd.getCstjJson() != null) {
                        drawGljLine();
                    }
                    MyToastUtil.showShort(getContext(), "清理成功");

                });

        initExtInfoList();

    }

    private CommonDictOptionsDialog commonDictOptionsDialog;

    /**
     * The dialog is created once and reused. Tapping any option only dismisses it.
     */
    private void showOptionsPickSjwctz() {
        if (commonDictOptionsDialog == null) {
            commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        commonDictOptionsDialog.loadCommonOptions("未动工", "临设搭建", "控制性工程开工", "全面开工");
        commonDictOptionsDialog.setOptionClickListener(v -> commonDictOptionsDialog.dismiss());
        commonDictOptionsDialog.show();
        initKeyBoardListener();
    }

    /**
     * 各路面宽度里程输入改变时，重新计算总里程
     */
    private void setupTextWatchers() {
        // One watcher is shared by the four width fields, so any edit to any of them recomputes
        // the total.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateTotalMileage();
            }
        };

        txt55.addTextChangedListener(textWatcher);
        txt6.addTextChangedListener(textWatcher);
        txt65.addTextChangedListener(textWatcher);
        txtSjys.addTextChangedListener(textWatcher);
    }

    /**
     * Only non-null values overwrite the fields, so missing values keep whatever the layout shows.
     * Doubles are rendered with String.valueOf, for example 3.0 appears as "3.0".
     */
    private void setDetail() {

        if (ghxmhcGsd.getIsRecentProject() != null) {
            //是否近期拟新建项目
            txtjnxj.setText(String.valueOf(ghxmhcGsd.getIsRecentProject()));
        }
        if (ghxmhcGsd.getRealTotalMileage() != null) {
            //实测里程
            txtCjlc.setText(String.valueOf(ghxmhcGsd.getRealTotalMileage()));
        }
        if (ghxmhcGsd.getWidthUnder55() != null) {
            //路面宽度<5.5m（四级单车道）
            txt55.setText(String.valueOf(ghxmhcGsd.getWidthUnder55()));
        }
        if (ghxmhcGsd.getWidth5560() != null) {
            //5.5m≤路面宽度<6m（四级单车道）
            txt6.setText(String.valueOf(ghxmhcGsd.getWidth5560()));
        }
        if (ghxmhcGsd.getDoubleLineMileage() != null) {
            //划双车道线路段里程
            txtScd.setText(String.valueOf(ghxmhcGsd.getDoubleLineMileage()));
        }
        if (ghxmhcGsd.getWidth6065() != null) {
            //6m≤路面宽度<6.5m（四级双车道）
            txt65.setText(String.valueOf(ghxmhcGsd.getWidth6065()));
        }
        if (ghxmhcGsd.getWidthOver65() != null) {
            //6.5m≤路面宽度（三级以及以上）
            txtSjys.setText(String.valueOf(ghxmhcGsd.getWidthOver65()));
        }
    }


    /**
     * Each inner list of cstjJson becomes its own textured polyline of width 30. Stored points are
     * WGS-84 and are converted with gps84_To_Gcj02 before drawing.
     */
    public void drawGljLine() {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<Integer> checkTypes = new ArrayList<>();
        checkTypes.add(0);
        checkTypes.add(2);
        checkTypes.add(1);

        //这个是新数据
        Gson gson = new Gson();
        List<List<GhxmGps>> flow_gps_group = gson.fromJson(ghxmhcGsd.getCstjJson(), new TypeToken<List<List<GhxmGps>>>() {
        }.getType());

        int i1 = 0;

        for (List<GhxmGps> gpsPointList : flow_gps_group) {
            PolylineOptions onegroup = new PolylineOptions();
            onegroup.width(30);
            for (GhxmGps onePoint : gpsPointList) {
                Gps wgzb = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(onePoint.getLat() + "", 0), StringUtils.toDouble(onePoint.getLon() + "", 0));
                LatLng latLng = new LatLng(wgzb.getWgLat(), wgzb.getWgLon());
                // Points with a zero latitude or longitude are left out of the line. The camera
                // still moves to the first point of the first list even when that point is zero.
                if (onePoint.getLat() != 0 && onePoint.getLon() != 0) {
                    onegroup.add(latLng);
                    builder.include(latLng);

                }
                // i1 limits the camera move to one animation at zoom 15 for the whole route.
                if (i1 == 0) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    i1++;
                }
            }

            onegroup.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));

            diseaseStatMapview.getaMap().addPolyline(onegroup);
        }
    }

    public void drawXcGljLine() {
        // A "[[" in the JSON marks the grouped format (a list of lists); otherwise the text is
        // read as a flat point list.
        if (ghxmhcGsd.getXcgjJson().contains("[[")) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            List<Integer> checkTypes = new ArrayList<>();
            checkTypes.add(0);
            checkTypes.add(2);
            checkTypes.add(1);

            //这个是新数据
            Gson gson = new Gson();
            List<List<GhxmGps>> flow_gps_group = gson.fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<List<GhxmGps>>>() {
            }.getType());

            int i1 = 0;

            for (List<GhxmGps> gpsPointList : flow_gps_group) {
                PolylineOptions onegroup = new PolylineOptions();
                onegroup.width(30);
                for (GhxmGps onePoint : gpsPointList) {
                    // Recorded track points are stored after the GCJ-02 conversion in the location
                    // callback, so they are drawn without converting again.
                    LatLng latLng = new LatLng(onePoint.getLat(), onePoint.getLon());
                    if (onePoint.getLat() != 0 && onePoint.getLon() != 0) {
                        onegroup.add(latLng);
                        builder.include(latLng);

                    }
                    if (i1 == 0) {
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                        i1++;
                    }
                }

                onegroup.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));

                diseaseStatMapview.getaMap().addPolyline(onegroup);
            }
        } else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();


            int i1 = 0;
            Gson gson = new Gson();
            List<GhxmGps> flow_gps_group = gson.fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<GhxmGps>>() {
            }.getType());
            PolylineOptions onegroup = new PolylineOptions();
            onegroup.width(30);
            for (GhxmGps onePoint : flow_gps_group) {
                LatLng latLng = new LatLng(onePoint.getLat(), onePoint.getLon());
                if (onePoint.getLat() != 0 && onePoint.getLon() != 0) {
                    onegroup.add(latLng);
                    builder.include(latLng);

                }
                if (i1 == 0) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    i1++;
                }
                onegroup.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));

                diseaseStatMapview.getaMap().addPolyline(onegroup);
            }

        }


    }


    /**
     * Tapping the recent-project field opens a yes/no picker that writes its choice back into the
     * same TextView.
     */
    @OnClick(R.id.ghxmcj_xclwgqs_jnxj_txt)
    public void sfOptions(View view) {
        if (view instanceof TextView) {
            showOptionsPick1(((TextView) view));
        }
    }


    private void showOptionsPick1(TextView txtView) {

        // mCommonOptDialog is shared with zancunClick, and both options are rebound on each call,
        // so the labels and handlers always match the current use.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是", v -> {
            txtView.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否", v -> {
            txtView.setText("否");
            mCommonOptDialog.dismiss();
        }).show();
        initKeyBoardListener();
    }

    private void initKeyBoardListener() {
    }


    /**
     * 初始化底部栏
     */
    private void initScroll() {

        // Only the second assignment counts, so the panel's minimum offset is 70 dp and its exit
        // offset is 250 dp.
        int min = PxUtil.dip2px(getContext(), 50);
        min = PxUtil.dip2px(getContext(), 70);

        int fix = PxUtil.dip2px(getContext(), 150);
        fix = PxUtil.dip2px(getContext(), 250);

        int max = PxUtil.dip2px(getContext(), 300);
        // The maximum offset is the screen height in pixels minus 300 dp in pixels.
        max = ScreenUtils.getScreenHeight() - max;
        //设置最小距离
        mScrollLayout.setMinOffset(min);
        //设置最大距离
        mScrollLayout.setMaxOffset(max);
        //设置下拉退出的动画执行最小距离
        mScrollLayout.setExitOffset(fix);
        //设置下拉时是否需要退出动画
        mScrollLayout.setIsSupportExit(true);
        //设置是否开启左右滑动切换Tab
        mScrollLayout.setAllowHorizontalScroll(true);


        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                if (currentProgress < 0) {
                    // Only negative progress changes the location button. alpha is |progress| ×
                    // 255 clamped to 0..255, then rescaled so values up to 160 give 0 and 255
                    // gives 255. For progress −0.8: alpha 204, a = (204 − 160) / 95 × 255 ≈ 118.
                    // For progress −0.5: alpha 127.5, so a is clamped to 0.
                    float alpha = (Math.abs(currentProgress) * 255);
                    if (alpha > 255) {
                        alpha = 255;
                    } else if (alpha < 0) {
                        alpha = 0;
                    }
                    int a = (int) ((alpha - 160) / (255 - 160) * 255);
                    if (a < 0) {
                        a = 0;
                    } else if (a > 255) {
                        a = 255;
                    }

                    run(a);


                }
            }

            private void run(int alpha) {
                diseaseStatMapview.setLocationBtnAlpha(alpha);
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }

            @Override
            public void onChildScroll(int top) {

            }
        });

        // The panel starts open with a transparent background, and the location button starts
        // fully transparent to match the alpha mapping above.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);

    }


    private void startAndroidLocService() {
        if (!isStartPoiService) {
            // The 2000, false and 0 arguments are passed unchanged to AndroidLocationUtil. Every
            // fix is delivered to locationListenerX.
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX, 2000, false, 0);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }

    }

    private void stopAndroidLocService() {
        if (isStartPoiService) {
            // stopAndroidLocService is called from saveData and onDestroy; showSaveDialog restarts
            // tracking through startAndroidLocService.
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            isStartPoiService = false;
        }

    }

    /**
     * Group key for recorded points. 0 means no group has started; the first fix or turning the
     * switch on sets it to the current time.
     */
    private long timeStamp = 0l;
    /**
     * Recorded track points in GCJ-02. saveData groups them by groupBy into the record's xcgjJson.
     */
    private List<GhxmGps> xcgjList = new ArrayList<>();
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(Location location) {
            if (location == null) {
                return;
            }
            double curLatitude = location.getLatitude();
            double curLongitude = location.getLongitude();
            // The first fix seeds the previous position with itself, so the first distance
            // computed below is 0.
            if (GhxmcjXclWgqsCollectFragment.this.latitude == 0) {
                //第一次取的位置
                GhxmcjXclWgqsCollectFragment.this.latitude = curLatitude;
                GhxmcjXclWgqsCollectFragment.this.longitude = curLongitude;
            }

            // 如果对象为空，则创建一个新的实例
            if (options == null) {
                options = new PolylineOptions();
                options.width(30);
            }
            LatLngBounds.Builder builder = new LatLngBounds.Builder();


            // nowLat and nowLong are updated for every fix before the filters below, so they
            // follow the device even when recording is off.
            Gps wgzb = PositionUtil.gps84_To_Gcj02(curLatitude, curLongitude);
            nowLat = wgzb.getWgLat();
            nowLong = wgzb.getWgLon();
            // The first fix opens the first group and clears the map view's cache.
            if (timeStamp == 0) {
                timeStamp = System.currentTimeMillis();
                if (diseaseStatMapview != null) {
                    diseaseStatMapview.clearCache();
                }
            }

            // Only fixes with a positive longitude and a positive stored latitude go on to the
            // distance and track steps; others are skipped entirely.
            if (curLongitude > 0 && GhxmcjXclWgqsCollectFragment.this.latitude > 0) {
                //移动距离,单位:米
                float moveDis = calculateDistanceWithLocationClass(latitude, longitude, curLatitude, curLongitude);
                latitude = curLatitude;
                longitude = curLongitude;
                GhxmGps gps = new GhxmGps();
                gps.setLat(wgzb.getWgLat());
                gps.setLon(wgzb.getWgLon());
                gps.setTsp(System.currentTimeMillis());
                gps.setGroupBy(timeStamp);
                if (isSaveGps) {
                    GhxmcjXclWgqsCollectFragment.this.location += moveDis;
                    xcgjList.add(gps);
                    if (diseaseStatMapview != null) {
                        diseaseStatMapview.drawXcGljLine(gps);
                    }

                    // notice_dis counts metres since the last prompt. For example, moves of 400,
                    // 400 and 300 give 1100, which exceeds 1000: the width dialog opens and the
                    // counter resets to 0, dropping the extra 100.
                    notice_dis = notice_dis + moveDis;

                    if (notice_dis > Float.valueOf(1000)) {
                        notice_dis = 0;
                        //1km 提醒一次
                        showWidthDialog(ghxmhcGsd, null, true);
                    }
                }
            }
        }

        @Override
        public void doRefreshStake(MilestoneInfo info) {

        }
    };


    /**
     * Tries both formats, each in its own try. Grouped JSON fails the flat parse and flat JSON
     * fails the grouped parse, and the failure is swallowed, so only the matching format draws.
     * "[]" parses as empty under both and draws nothing.
     */
    private void drwaXcgjJsonArray(String cstjJson) {
        try {
            //这个是新数据
            Gson gson = new Gson();
            List<List<GhxmGps>> flow_gps_group = gson.fromJson(cstjJson, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());

            if (CollectionUtil.isNotEmpty(flow_gps_group)) {
                flow_gps_group.forEach(new Consumer<List<GhxmGps>>() {
                    @Override
                    public void accept(List<GhxmGps> gpsPointList) {
                        diseaseStatMapview.drawXcGljLine(gpsPointList, true);
                    }
                });
            }


        } catch (Exception ex) {


        }
        //兼容老数据
        try {
            Gson gson = new Gson();
            List<GhxmGps> flow_gps_group = gson.fromJson(cstjJson, new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(flow_gps_group)) {

                diseaseStatMapview.drawXcGljLine(flow_gps_group, true);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * 选择图片
     */
    @Override
    protected void showChooseImgDialog() {

        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        mPicDialog.setOption2(
                "相册",
                v -> {
                    // The gallery activity is started with chose_mode 0. Its result reaches
                    // onEventMainThread as an ActivityResultEvent matched on REQUEST_IMAGE_PICK.
                    Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                    intent.putExtra("chose_mode", 0);
                    startActivityForResult(intent, REQUEST_IMAGE_PICK);
                    mPicDialog.dismiss();
                }).setOption1(
                "拍照", v -> {
                    WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(GhxmcjXclWgqsCollectFragment.this);
                    mPicDialog.dismiss();
                })
                .show();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

        // Only RESULT_OK with the gallery request code adds a photo. Result code 105 is only
        // logged, and any other result is ignored.
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == GhxmcjXclWgqsCollectFragment.REQUEST_IMAGE_PICK) {
                //相册
                ArrayList<String> stringArrayListExtra = event.getData().getStringArrayListExtra("data");
                // Only the first selected path is used. The file is compressed with a target of
                // 500, and only a message with what == 100 is taken as carrying the compressed
                // path in obj before it is added to the current imgType group.
                if (stringArrayListExtra.size() > 0) {
                    String s = stringArrayListExtra.get(0);

                    BitmapCompressUtil.get().compressImgFile(getContext(), s, 500, new Handler(msg -> {
                        if (msg.what == 100) {
                            String obj = (String) msg.obj;
                            List<String> imageForPathList = new ArrayList<>();
                            imageForPathList.add(obj);
                            addStepFiles(imageForPathList);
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
    public void onFragmentResult(int requestCode, int resultCode, Intent intent) {
        super.onFragmentResult(requestCode, resultCode, intent);
        // Request code 913 results carry the image path in the "mediaPath" extra. When the file
        // decodes, a copy is written to the gallery. The path is added to the current group even
        // if decoding fails, and it is not compressed.
        if (requestCode == 913) {
            if (intent != null && intent.hasExtra("mediaPath")) {
                String string = intent.getStringExtra("mediaPath");

                Bitmap bitmapPath = BitmapFactory.decodeFile(string);

                if (bitmapPath != null) {
                    ToolKits.saveBmp2Gallery(getContext(), bitmapPath);
                }

                List<String> imageForPathList = new ArrayList<>();
                imageForPathList.add(string);
                //添加记录
                addStepFiles(imageForPathList);
            }
        }
    }

    /**
     * 计算两个地点之间的距离
     *
     * @param lat1
     * @param lon1
     * @param lat2
     * @param lon2
     */
    public float calculateDistanceWithLocationClass(double lat1, double lon1, double lat2, double lon2) {
        // distanceBetween writes the distance in metres to results[0]. For example, two points
        // 0.001° of latitude apart give roughly 111 m.
        float[] results = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);
        return results[0];
    }


    /**
     * Both force the record back to pending. "Local" skips validation and marks updateFlag 10.
     * "Server" validates and uploads.
     */
    @OnClick(R.id.ghxmcj_xclwgqs_zancun_btn)
    public void zancunClick(View view) {

        // Both choices set shFlag to 0 first, so a record previously marked done goes back to
        // editable in the saved copy.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        mCommonOptDialog.setOption1("暂存本地(无网络)", v -> {
            ghxmhcGsd.setShFlag(0);
            saveData(true);
            mCommonOptDialog.dismiss();
        })
                .setOption2("暂存服务器", v -> {
                    ghxmhcGsd.setShFlag(0);

                    saveData(false);
                    mCommonOptDialog.dismiss();
                })
                .show();
    }

    /**
     * A final save needs a record and at least one photo in each of groups 1 and 2; group 3 may be
     * empty. On confirmation shFlag becomes 1 and saveData(false) validates the inputs and
     * uploads.
     */
    @OnClick(R.id.ghxmcj_xclwgqs_save_btn)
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

        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否保存?").setOnSureClickListener(v -> {
            sureCancelDialog.dismiss();
            ghxmhcGsd.setShFlag(1);
            saveData(false);
        });
        sureCancelDialog.show();

    }


    /**
     * Loading dialog shared by saveData and saveOrUpdateExtInfo. Each call replaces it, and every
     * completion path dismisses it if it is still showing.
     */
    private QMUITipDialog tipDialog;

    /**
     * Empty fields count as 0. For example, 1.5, empty, 0.25 and 2 give "3.75", and all-empty
     * fields give "0.0". A value that does not parse is logged, and txtCjlc keeps its previous
     * text.
     */
    private void calculateTotalMileage() {
        try {
            double totalMileage = 0.0;

            // 获取输入框的文本内容并转换为 double 类型，如果为空则忽略
            String txt55Value = txt55.getText().toString().trim();
            if (!TextUtils.isEmpty(txt55Value)) {
                totalMileage += Double.parseDouble(txt55Value);
            }

            String txt6Value = txt6.getText().toString().trim();
            if (!TextUtils.isEmpty(txt6Value)) {
                totalMileage += Double.parseDouble(txt6Value);
            }

            String txt65Value = txt65.getText().toString().trim();
            if (!TextUtils.isEmpty(txt65Value)) {
                totalMileage += Double.parseDouble(txt65Value);
            }

            String txtSjysValue = txtSjys.getText().toString().trim();
            if (!TextUtils.isEmpty(txtSjysValue)) {
                totalMileage += Double.parseDouble(txtSjysValue);
            }

            // 更新总里程显示
            txtCjlc.setText(String.valueOf(totalMileage));
        } catch (NumberFormatException e) {
            Log.e("XCLSCPC", "里程计算格式错误", e);
        }
    }

    /**
     * Empty fields pass. Each non-empty field must satisfy NumberUtil.isNumber, and the first one
     * that fails shows its own toast and stops the check. txtjnxj is not checked.
     */
    private boolean checkData() {
        if (!TextUtils.isEmpty(txtCjlc.getText().toString()))
            if (!NumberUtil.isNumber(txtCjlc.getText().toString())) {
                MyToastUtil.showShort(getContext(), "实际建成总里程（公里）格式错误，请重新输入");
                return false;
            }
        if (!TextUtils.isEmpty(txt55.getText().toString())) {
            if (!NumberUtil.isNumber(txt55.getText().toString())) {
                MyToastUtil.showShort(getContext(), "路面宽度<5.5m（四级单车道） 格式错误，请重新输入");
                return false;
            }
        }
        if (!TextUtils.isEmpty(txtScd.getText().toString())) {
            if (!NumberUtil.isNumber(txtScd.getText().toString())) {
                MyToastUtil.showShort(getContext(), "划双车道线路段里程 格式错误，请重新输入");
                return false;
            }
        }
        if (!TextUtils.isEmpty(txt6.getText().toString())) {
            if (!NumberUtil.isNumber(txt6.getText().toString())) {
                MyToastUtil.showShort(getContext(), "5.5m≤路面宽度<6m（四级单车道）格式错误，请重新输入");
                return false;
            }
        }
        if (!TextUtils.isEmpty(txt65.getText().toString())) {
            if (!NumberUtil.isNumber(txt65.getText().toString())) {
                MyToastUtil.showShort(getContext(), "6m≤路面宽度<6.5m（四级双车道）格式错误，请重新输入");
                return false;
            }
        }
        if (!TextUtils.isEmpty(txtSjys.getText().toString())) {

            if (!NumberUtil.isNumber(txtSjys.getText().toString())) {
                MyToastUtil.showShort(getContext(), "6.5m≤路面宽度（三级及以上）格式错误，请重新输入");
                return false;
            }
        }

        return true;
    }


    /**
     * Returns 0.0 for a null field, empty text, whitespace-only text or text that does not parse.
     */
    private Double getDoubleValueFromEditText(EditText editText) {
        if (editText != null && !TextUtils.isEmpty(editText.getText())) {
            try {
                String text = editText.getText().toString().trim();
                return !text.isEmpty() ? Double.parseDouble(text) : 0.0;
            } catch (NumberFormatException e) {
                return 0.0; // 返回默认值
            }
        }
        return 0.0; // 返回默认值
    }

    /**
     * isZanCun true means a local-only save: validation is skipped, updateFlag is set to 10 and
     * the row is written directly. Otherwise the inputs are validated and the record is uploaded
     * when a network is available.
     */
    private void saveData(boolean isZanCun) {

        // 如果是暂存本地，则跳过数据校验
        if (!isZanCun && !checkData()) {
            return;
        }


        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();

        //结束定位服务
        stopAndroidLocService();

        // A field is copied only if its text is numeric. An empty or invalid field therefore
        // leaves the record's earlier value in place instead of clearing it, which also applies to
        // local saves that skipped validation.
        if (txtCjlc.getText() != null && NumberUtil.isNumber(txtCjlc.getText().toString())) {
            ghxmhcGsd.setRealTotalMileage(Double.parseDouble(txtCjlc.getText().toString()));
        }
        if (txt55.getText() != null && NumberUtil.isNumber(txt55.getText().toString())) {
            ghxmhcGsd.setWidthUnder55(Double.parseDouble(txt55.getText().toString()));
        }
        if (txt6.getText() != null && NumberUtil.isNumber(txt6.getText().toString())) {
            ghxmhcGsd.setWidth5560(Double.parseDouble(txt6.getText().toString()));
        }
        if (txtScd.getText() != null && NumberUtil.isNumber(txtScd.getText().toString())) {
            ghxmhcGsd.setDoubleLineMileage(Double.parseDouble(txtScd.getText().toString()));
        }
        if (txt65.getText() != null && NumberUtil.isNumber(txt65.getText().toString())) {
            ghxmhcGsd.setWidth6065(Double.parseDouble(txt65.getText().toString()));
        }
        if (txtSjys.getText() != null && NumberUtil.isNumber(txtSjys.getText().toString())) {
            ghxmhcGsd.setWidthOver65(Double.parseDouble(txtSjys.getText().toString()));
        }
        if (txtjnxj.getText() != null && !TextUtils.isEmpty(txtjnxj.getText().toString())) {
            ghxmhcGsd.setIsRecentProject((txtjnxj.getText().toString()));
        }

        if (isZanCun) {
            ghxmhcGsd.setUpdateFlag(10);
        }

        // The user is read from the "UserInfo" cache; if none is cached, an empty CimsUser is used
        // as the default.
        CimsUser cimsUserCache = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        ghxmhcGsd.setCjrId(cimsUserCache.getUId());
        ghxmhcGsd.setCjrName(cimsUserCache.getuNickname());
        String format = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        ghxmhcGsd.setCjTime(format);
        List<RiskCheckFileVo> qdzpAll = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> zdzpAll = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> qtzpAll = mAppendAdapter3.getDatas();
        // Photos from all three grids go into one JSON list. Each item keeps its imageType, which
        // initContent uses to split them back.
        List<RiskCheckFileVo> all = new ArrayList<>();
        all.addAll(qdzpAll);
        all.addAll(zdzpAll);
        all.addAll(qtzpAll);
        String allPic = new Gson().toJson(all);
        ghxmhcGsd.setAllPicListJsonStr(allPic);

        // Points are grouped by groupBy; for example, groups A, A, B give [[p1, p2], [p3]].
        // Collectors.groupingBy builds a HashMap, so the order of groups in the JSON follows map
        // iteration, not recording order. With no points, xcgjJson keeps its current value.
        if (xcgjList.size() > 0) {
            Map<Long, List<GhxmGps>> groupedMap = xcgjList.stream()
                    .collect(Collectors.groupingBy(
                            new Function<GhxmGps, Long>() {
                                @Override
                                public Long apply(GhxmGps xcgjVo) {
                                    return xcgjVo.getGroupBy();
                                }
                            }
                    ));
            List<List<GhxmGps>> resultList = new ArrayList<>();
            groupedMap.forEach(new BiConsumer<Long, List<GhxmGps>>() {
                @Override
                public void accept(Long aLong, List<GhxmGps> xcgjVos) {
                    resultList.add(xcgjVos);
                }
            });
            //转成数组进行存储
            Gson gson = new Gson();
            String mianJsonArray = gson.toJson(resultList);

            ghxmhcGsd.setXcgjJson(mianJsonArray);
        }


        if (isZanCun) {
            doSave();
        } else {

            if (NetworkUtils.isHaveInternet()) {
                // On success the local copy with the same xclId is deleted, UpdateYhxcLocalEvent
                // is posted and the screen closes via back(). A database error during the delete
                // is swallowed and does not stop the exit.
                GhxmhcXclWgqsUploadUtils.getInstance().startUploadV2(getContext(), ghxmhcGsd, new GhxmhcXclWgqsUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        if (null != tipDialog && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        isSave = true;
                        try {
                            if (!isZanCun) {
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFinish26.class).executeSql("delete from ghxmhc_xcl_finish_26 where xclId ='" + escapeSql(ghxmhcGsd.getXclId()) + "'");
                            }
                        } catch (Exception e) {

                        }
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        back();
                    }

                    @Override
                    public void OnError(String error) {
                        // On upload failure the error text is shown, then the user is offered a
                        // local save.
                        if (null != tipDialog && tipDialog.isShowing()) {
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
     * 转义SQL字符串中的单引号
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * Location restarts here because saveData stopped it, so recording continues if the user
     * leaves the dialog without saving. Confirming marks updateFlag 2 and writes the row locally.
     */
    private void showSaveDialog() {

        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        startAndroidLocService();
        //数据保存到本地中
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("上传失败").setTxtSure("确定").setContent("请确认是否暂存，数据将保存在待上传中?").setOnSureClickListener(v -> {
            sureCancelDialog.dismiss();
            ghxmhcGsd.setUpdateFlag(2);
            doSave();
        });
        sureCancelDialog.show();

    }

    /**
     * Runs on a new thread: any row with the same xclId is deleted, then the record is inserted,
     * and the insert result is passed on as a string. A record with a null xclId is inserted
     * without deleting anything first.
     */
    private void doSave() {
        Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFinish26.class);
            //保存前先检查数据库存不存在，存在则删除
            String id = ghxmhcGsd.getXclId();

            if (id != null) {
                dataBase.executeSql("delete from ghxmhc_xcl_finish_26 where  xclId = '" + escapeSql(id) + "'");
            }

            String insert = "" + dataBase.insert(ghxmhcGsd);
            emitter.onNext(insert);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((id) -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // Only an insert result of "1" counts as success. It then posts
                    // UpdateYhxcLocalEvent and calls super.onBackPressed, which skips this class's
                    // exit confirmation.
                    if (StrUtil.equals("1", id)) {
                        Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        isSave = true;
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        super.onBackPressed();
                    } else {
                        Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();

                    }
                    Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                },
                (e) -> {
                    e.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }

                    Toast.makeText(getContext(), "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();

                });
    }

    /**
     * Hands the current record to the base class.
     */
    @Override
    protected GhxmBase loadBaseData() {
        return ghxmhcGsd;
    }

    /**
     * Stores the extra-info list as JSON on the record and rewrites the local row using the same
     * delete-then-insert as doSave. On completion it closes the loading and width dialogs without
     * checking the insert result, and the screen stays open.
     */
    @Override
    protected void saveOrUpdateExtInfo(java.util.List<ExtInfoVo> extInfoVoList) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("")
                .create();
        tipDialog.show();
        String extInfosJson = new Gson().toJson(extInfoVoList);
        ghxmhcGsd.setExtInfos(extInfosJson);

        Observable.create((ObservableEmitter<String> emitter) -> {
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFinish26.class);
            String id = ghxmhcGsd.getXclId();
            if (id != null) {
                dataBase.executeSql("delete from ghxmhc_xcl_finish_26 where  xclId = '" + escapeSql(id) + "'");
            }
            String insert = "" + dataBase.insert(ghxmhcGsd);
            emitter.onNext(insert);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((id) -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (widthFormDialog != null && widthFormDialog.isShowing()) {
                        widthFormDialog.dismiss();
                    }

                },
                (e) -> {
                    e.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }

                    Toast.makeText(getContext(), "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();

                });
    }

    @Override
    protected void onBackPressed() {
        // Until the record is saved, leaving needs confirmation; cancelling does nothing.
        if (!isSave) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            (sureCancelDialog.setTitle("退出采集界面").setTxtSure("确定").setTxtCancel("取消").setContent("请确认是否退出采集界面？").setOnSureClickListener(v1 -> {
                sureCancelDialog.dismiss();
                super.onBackPressed();
            }).setOnCancleClickListener(v1 -> {
            })).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns the float metre total from the location callback as a double.
     */
    @Override
    public double getCurrentMileage() {
        return location;
    }

    /**
     * 将图片路径转为当前图片类型的附件并加入对应列表
     *
     * @param imageForPathList
     */
    public void addStepFiles(List<String> imageForPathList) {
        // Each path becomes a RiskCheckFileVo tagged with the current imgType and a fixed
        // description. It is stamped with the last raw fix rounded to 6 decimals, for example
        // 30.1234567 becomes 30.123457, or 0 if no fix has arrived yet.
        List<RiskCheckFileVo> listVos = new ArrayList<>();
        for (int i = 0; i < imageForPathList.size(); i++) {
            RiskCheckFileVo riskCheckFileVo = new RiskCheckFileVo();
            riskCheckFileVo.setImageType(imgType);
            riskCheckFileVo.setImageTypeDesc("普通国省道养护工程");
            riskCheckFileVo.setLocalFilePath(imageForPathList.get(i));
            riskCheckFileVo.setLatitude(NumberUtil.round(latitude, 6).doubleValue());
            riskCheckFileVo.setLongitude(NumberUtil.round(longitude, 6).doubleValue());
            listVos.add(riskCheckFileVo);

        }
        switch (imgType) {
            case 1:
                mAppendAdapter1.addData(listVos);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mAppendAdapter2.addData(listVos);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
                mAppendAdapter3.addData(listVos);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            // Type 99 sends the files to the width form dialog and shows that dialog again. Any
            // imgType other than 1, 2, 3 or 99 discards the files.
            case 99:
                if (null != widthFormDialog) {
                    widthFormDialog.show();
                    widthFormDialog.addStepFiles(listVos);
                }
                break;

        }


    }


    /**
     * 地图的生命周期的处理
     */
    @Override
    public void onResume() {
        // The map view needs the fragment's resume and pause calls forwarded so it runs only while
        // the screen is visible.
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
     * Releases the keyboard listener and the map, then stops location updates so the listener
     * receives no more fixes after the fragment is gone.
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

        //结束定位服务
        stopAndroidLocService();

    }

    /**
     * Opens the detail screen for the same record.
     */
    @OnClick(R.id.ghxmcj_xclwgqs_detail_title)
    public void toLocx() {
        GhxmcjXclWgqsDetailFragment.sGhxmcjDetailFragment(this, ghxmhcGsd);
    }


    /**
     * 导航
     */
    @OnClick(R.id.ghxmcj_xclwgqs_daohang_btn)
    public void toLoc() {
        // Navigation targets the record's first point, converted from WGS-84 to GCJ-02. A missing
        // point, or a null latitude or longitude, stops with a toast.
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
        Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);
        String lon1 = gps.getWgLon() + "";
        String lun1 = gps.getWgLat() + "";


        // A fresh dialog is built each time. Each navigation app is offered only if its package is
        // installed, and if neither is installed a toast replaces the dialog.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

        boolean appInstalledBd = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean appInstalledGd = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

        if (appInstalledBd) {
            mCommonOptDialog.setOption1("百度地图", v -> {
                DaoHangUtils.goToBMap(getContext(), lun1, lon1, "桥梁点位");
                mCommonOptDialog.dismiss();

            });
        }
        if (appInstalledGd) {
            mCommonOptDialog.setOption2("高德地图", v -> {
                DaoHangUtils.goToGaoDeMap(getContext(), lun1, lon1, "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }
        if (!appInstalledBd && !appInstalledGd) {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        } else {
            mCommonOptDialog.show();

        }
    }

    /**
     * Opens the width form on demand. The false third argument differs from the true passed by the
     * automatic prompt every 1000 m in the location callback.
     */
    @OnClick(R.id.ghxmcj_xclwgqs_widthform)
    public void cjkw(View view) {
        showWidthDialog(ghxmhcGsd, null, false);
    }
}
