/*
 * Edits one road-maintenance verification record (GhxmhcRoadMaintenance26): it fills the form from
 * the record passed in the arguments, sorts its stored photos into three grids by image type, and
 * draws the planned route and any recorded driving track on the map. While shFlag is 0, location
 * callbacks extend the track in xcgjList, add the distance moved to the mileage field and call
 * showWidthDialog after each kilometre. Saving copies the form back into the record, merges the
 * three photo lists into one JSON string and groups track points into segments by groupBy. The
 * record is then either inserted into the local database or uploaded, and a failed or offline
 * upload falls back to a local save. isSave decides whether leaving the screen needs confirmation.
 */
package com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026;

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
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance26;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjBaseFragment;
import com.elbetra.feature.gfxmcj.utils.GhxmhcRm26UploadUtils;
import com.elbetra.feature.gfxmcj.view.GhxmcjTitleBarView;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.GLJProjectMapViewPlus;
import com.elbetra.feature.riskcheck.entity.RiskCheckFileVo;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.util.BitmapCompressUtil;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;
import com.elbetra.util.SoftKeyBoardListener;
import com.elbetra.util.location.AndroidLocationUtil;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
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
 * <PRE>
 *
 *  养护工程核查采集界面(2026版)
 * </PRE>
 */

public class GhxmcjRoadMainten2026CollectFragment extends   GhxmcjBaseFragment {

    public static final int REQUEST_IMAGE_TAKE = 10301;
    /**
     * Request code passed to startActivityForResult for the gallery picker. onEventMainThread
     * matches it on the ActivityResultEvent before it reads the chosen paths.
     */
    public static final int REQUEST_IMAGE_PICK = 52211;


    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_title_bar)
    GhxmcjTitleBarView gljTitleBarView;


    /**
     * Option fields such as this one are TextViews filled from pick dialogs, while the EditText
     * fields below take typed input. saveData reads each field back through getText().toString().
     */
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_lmlx_txt)
    TextView txtLmlx;

    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_bzxqx_txt)
    TextView txtBzxqx;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_sfyz_txt)
    TextView txtSfyz;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_sfnrbpcjh_txt)
    TextView txtSfnrbpcjh;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_wtlx_txt)
    TextView txtWtlx;
    /**
     * Holds the mileage in kilometres. The location listener rewrites it as location / 1000 with
     * three decimals, and both checkData and saveData parse it as a number.
     */
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_cjlc_txt)
    EditText txtCjlc;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_qdzh_txt)
    EditText txtQdzh;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_zdzh_txt)
    EditText txtZdzh;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_hyhcwt_txt)
    EditText txtHyhcwt;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_xchcwt_txt)
    EditText txtXchcwt;



    /**
     * First photo grid, fed by entries with imageType 1. saveClick refuses to save while its
     * adapter is empty and asks for start-point photos.
     */
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_append_attach_gridview_1)
    RecyclerView mAppendGridView1;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_detail_attach_no_data_txt_1)
    TextView mNoDataTxt1;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_detail_add_appendimg_1)
    QMUIRoundButton txtAddImg1;
    /**
     * Its data list is the first part of the merged picture JSON that saveData writes to
     * allPicListJsonStr.
     */
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1;


    /**
     * Second photo grid, fed by entries with imageType 2. saveClick also requires it to be
     * non-empty and asks for end-point photos.
     */
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_append_attach_gridview_2)
    RecyclerView mAppendGridView2;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_detail_attach_no_data_txt_2)
    TextView mNoDataTxt2;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_detail_add_appendimg_2)
    QMUIRoundButton txtAddImg2;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter2;


    /**
     * Third photo grid, fed by entries with imageType 3. No save path requires any photo in it.
     */
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_append_attach_gridview_3)
    RecyclerView mAppendGridView3;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_detail_attach_no_data_txt_3)
    TextView mNoDataTxt3;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_detail_add_appendimg_3)
    QMUIRoundButton txtAddImg3;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter3;

    /**
     * Shared by the yes/no picker, the temporary-save chooser and the navigation chooser. Every
     * caller sets both option listeners again before show(), so the previous caller's handlers do
     * not carry over.
     */
    private CommonOptionsDialog mCommonOptDialog;
    private CommonOptionsDialog mPicDialog;
    private CommonDictOptionsDialog dictOptionsDialog;

    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_main_linear)
    LinearLayout mainLinear;

    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_hcsj_txt)
    TextView txtHcsj;

    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_sfykg_txt)
    TextView txtSfykg;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_sfthj_txt)
    TextView txtSfthj;

    /**
     * Bound to the thjyy view, filled from getNotes and saved through setNotes. The view is also
     * listed in sfOptions, so tapping it opens the yes/no picker.
     */
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_thjyy_txt)
    EditText txtSjjsdd;


    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_sfwg_txt)
    TextView txtSfwg;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_sfqtzjxm_txt)
    TextView txtSfqtzjxm;


    /**
     * Hidden together with mbtnZancun when the record is not in progress, which leaves the form
     * without any save path.
     */
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_save_btn)
    TextView mbtnSave;

    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_zancun_btn)
    TextView mbtnZancun;

    /**
     * Clears the recorded track. It is hidden for a collected record (shFlag 1) that already has
     * stored track JSON.
     */
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_clear_guiji)
    TextView clearGuiji;

    /**
     * Turning this switch on starts a new track segment. Turning it off stops fixes from counting
     * toward mileage or the track.
     */
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_switch_record_gps)
    Switch switch_record_gps;


    private SureCancelDialog sureCancelDialog;
    //当前gps
    private double latitude;
    /**
     * Together with latitude, this holds the last raw fix before conversion for display. Zero
     * means no fix yet, and addStepFiles stamps new photos with these values.
     */
    private double longitude;
    //已采集里程(米)
    private float location;
    private PolylineOptions options;
    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;

    private QMUITipDialog tipDialog;


    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_sjjsdd_lin)
    LinearLayout layoutSjjsdd;

    /**
     * The record being edited. Every save path writes the form into this same object before
     * inserting or uploading it, and initContent makes sure it is non-null before any grid setup
     * reads getShFlag().
     */
    private GhxmhcRoadMaintenance26 ghxmhcGsd;

    private boolean isEdit = false;
    /**
     * Pairs startAndroidLocService with stopAndroidLocService so repeated starts or stops do
     * nothing while already in that state.
     */
    private boolean isStartPoiService = false;
    private boolean isOnLocationReq = false;
    //行车轨迹点
    private List<GhxmGps> xcgjList = new ArrayList<>();
    //当前轨迹片段的分组标识
    private long timeStamp = 0L;
    /**
     * When false, fixes still move latitude and longitude forward but add neither distance nor
     * track points.
     */
    private boolean isSaveGps = true;


    @BindView(com.elbetra.patrolchat.R.id.ghxmcj_rm26_scroll_down_layout)
    ScrollLayout mScrollLayout;

    /**
     * True once the record is saved or uploaded, or when it was opened with a shFlag other than 0.
     * onBackPressed then leaves without asking.
     */
    private boolean isSave;


    /**
     * With a null record the bundle stays empty, so initContent creates a new in-progress record.
     * Passing isGoonCheck as false stops initContent from swapping in a locally stored copy.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment baseQMUIFragment, GhxmhcRoadMaintenance26 ghxmhcGsd, boolean isGoonCheck) {
        Bundle bundle = new Bundle();
        if (ghxmhcGsd != null) {
            bundle.putSerializable("ghxmhcGsd", ghxmhcGsd);
            bundle.putBoolean("isGoonCheck",isGoonCheck);
        }
        GhxmcjRoadMainten2026CollectFragment diseaseStatCollectFragment = new GhxmcjRoadMainten2026CollectFragment();
        diseaseStatCollectFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(diseaseStatCollectFragment);
    }


    /**
     * Same as the three-argument overload with isGoonCheck set to true.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment baseQMUIFragment, GhxmhcRoadMaintenance26 ghxmhcGsd) {
        Bundle bundle = new Bundle();
        if (ghxmhcGsd != null) {
            bundle.putSerializable("ghxmhcGsd", ghxmhcGsd);
            bundle.putBoolean("isGoonCheck",true);
        }
        GhxmcjRoadMainten2026CollectFragment diseaseStatCollectFragment = new GhxmcjRoadMainten2026CollectFragment();
        diseaseStatCollectFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(diseaseStatCollectFragment);
    }



    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent; the base fragment uses the returned view as its content.
        View rootView = LayoutInflater.from(getContext()).inflate(com.elbetra.patrolchat.R.layout.fragment_ghxmcj_road_mainten_collect_2026,null);
        return rootView;
    }

    @Override
    protected void initContent() {

        if (getArguments()!=null && getArguments().containsKey("ghxmhcGsd")) {
            ghxmhcGsd = (GhxmhcRoadMaintenance26) getArguments().getSerializable("ghxmhcGsd");
            // The argument is replaced with an empty record right after it is read. If initContent
            // runs again on the same arguments, it gets that empty record, whose shFlag is null,
            // instead of the original.
            getArguments().putSerializable("ghxmhcGsd",new GhxmhcRoadMaintenance26());
            // Missing flags default to true, so a local copy with the same rmId is preferred.
            boolean isGoonCheck = getArguments().getBoolean("isGoonCheck",true);
            //shFlag 0采集中 1已采集
            if (ghxmhcGsd.getShFlag() != null) {
                if (ghxmhcGsd.getShFlag() == 0) {
                    try {
                        // For an in-progress record, every local row is scanned and one whose rmId
                        // equals the passed rmId replaces the passed object, so photos, track and
                        // fields come from the local copy. If several rows match, the last one in
                        // query order wins, and a failed query keeps the passed record.
                        List<GhxmhcRoadMaintenance26> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance26.class).queryAllData();
                        list.forEach(ghxmhcGsdt ->{
                            if (StrUtil.equals(ghxmhcGsdt.getRmId(),ghxmhcGsd.getRmId()) && isGoonCheck) {
                                ghxmhcGsd = ghxmhcGsdt;
                                ghxmhcGsdt.setShFlag(0);
                            }
                        });
                    } catch (Exception e) {

                    }
                } else {
                    // A collected record opens read-only, so leaving needs no confirmation.
                    isSave = true;
                }
            }
            // Runs only when a record arrived. A screen opened without a record keeps the layout's
            // default texts, including an empty time field.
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

        // The map view must get onCreate before anything is drawn. Its onResume, onPause and
        // onDestroy are forwarded further down.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();
        // Lifts the location button 60 dp from the bottom, for example 180 px at density 3.
        int maxLocBtnBottom = PxUtil.dip2px(getContext(), 60);
        diseaseStatMapview.setLocationBtnBottomHeight(maxLocBtnBottom);

        initScroll();

        // Normalising a null record or a null shFlag to 0 matters because the later getShFlag() ==
        // 0 checks unbox the Integer and would throw on null.
        if (ghxmhcGsd == null) {
            ghxmhcGsd = new GhxmhcRoadMaintenance26();
            ghxmhcGsd.setShFlag(0);
        } else if (ghxmhcGsd.getShFlag() == null) {
            ghxmhcGsd.setShFlag(0);
        }
        // Only an in-progress record starts location tracking. Any other record hides both save
        // buttons.
        if(ghxmhcGsd.getShFlag() == 0) {
            //启动定位
            startAndroidLocService();
        } else {
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }



        // An empty listener makes the container clickable, so taps on its blank space are consumed
        // there.
        mainLinear.setOnClickListener(view -> {

        });
        //第一类图片
        {
            txtAddImg1.setOnClickListener(view -> {
                imgType = 1;
                showChooseImgDialog();
            });

            // Each grid adapter starts with no data and allows nine images. The first display flag
            // is true only when the record is in progress (shFlag 0).
            mAppendAdapter1 = new BridgeImageRvAdapterPlus<RiskCheckFileVo>(getContext(), null) ;
            mAppendAdapter1.setMAX_IMG_COUNT(9);
            mAppendAdapter1.setShowDeleteNotice(true);
            mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0,false);

            //底下footer的添加按钮点击事件
            txtAddImg1.setOnClickListener(v -> {
                imgType = 1;
                showChooseImgDialog();
            });

            //GridView中的图片点击事件
            mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
                @Override
                public void onItemClick(RiskCheckFileVo item, View view, int postion) {
                    // The last cell is treated as the add cell when the adapter shows an add
                    // button. For example, with 3 photos and an add button, getItemCount() is 4,
                    // so tapping position 3 opens the chooser while positions 0 to 2 open the
                    // image browser.
                    if (postion < mAppendAdapter1.getMAX_IMG_COUNT() && postion == mAppendAdapter1.getItemCount() - 1) {
                        if (mAppendAdapter1.isShowAddBtn()) {
                            imgType = 1;
                            showChooseImgDialog();
                        }else{
                            //查看大图
                            List<String> imageUrls = mAppendAdapter1.getDatas().stream().map(c->c.getPath()).collect(Collectors.toList());
                            ArrayList<String> listPath = new ArrayList<>();
                            listPath.addAll(imageUrls);
                            ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjRoadMainten2026CollectFragment.this, null, listPath, postion);
                        }
                    } else {
                        List<String> imageUrls = mAppendAdapter1.getDatas().stream().map(c->c.getPath()).collect(Collectors.toList());
                        ArrayList<String> listPath = new ArrayList<>();
                        listPath.addAll(imageUrls);
                        ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjRoadMainten2026CollectFragment.this, null, listPath, postion);
                    }
                }

                @Override
                public void onDeleteClick(RiskCheckFileVo item, int postion) {
                    // An image is removed only after confirmation. removeData takes a list, so the
                    // single item is wrapped, and the empty-grid label comes back when the last
                    // image goes.
                    SureCancelDialog dialog = new SureCancelDialog(getContext(), com.elbetra.patrolchat.R.style.Custom_share_Dialog);
                    dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                        dialog.dismiss();
                        //在数据源中删除对应的item
                        List<RiskCheckFileVo> itemTemp = new ArrayList<>();
                        itemTemp.add(item);
                        mAppendAdapter1.removeData(itemTemp);
                        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                    });
                    dialog.show();
                }
            });


            // Four columns per photo grid.
            CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 4);
            mAppendGridView1.setLayoutManager(gridLayoutManager);
            mAppendGridView1.setAdapter(mAppendAdapter1);

            //设置宽度
            mAppendGridView1.post(() -> {
                // The grid width is known only after layout, which is why this runs in post(). A
                // width of 0 leaves the adapters unchanged.
                int containerWidth = mAppendGridView1.getWidth();
                if (containerWidth > 0) {
                    // 左右间距当前为0
                    int horizontalPadding = (int) (0.0f * ScreenUtils.getScreenDensity() * 2);
                    int itemWidth = containerWidth - horizontalPadding;
                    mAppendAdapter1.setWidth(itemWidth);

                    // Adapters 2 and 3 are created further down in initContent, but the posted
                    // runnable runs only after initContent returns, so both are set by then.
                    mAppendAdapter2.setWidth(itemWidth);

                    mAppendAdapter3.setWidth(itemWidth);
                }
            });
        }

        //第二类图片
        {
            // Mirrors the first grid, with imgType 2 routing the chosen images here.
            mAppendAdapter2 = new BridgeImageRvAdapterPlus<RiskCheckFileVo>(getContext(), null) ;
            mAppendAdapter2.setMAX_IMG_COUNT(9);
            mAppendAdapter2.setShowDeleteNotice(true);
            mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0,false);

            //底下footer的添加按钮点击事件
            txtAddImg2.setOnClickListener(v -> {
                // imgType must be set before the chooser opens, because addStepFiles reads it when
                // the result comes back.
                imgType = 2;
                showChooseImgDialog();
            });

            //GridView中的图片点击事件
            mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
                @Override
                public void onItemClick(RiskCheckFileVo item, View view, int postion) {
                    if (postion < mAppendAdapter2.getMAX_IMG_COUNT() && postion == mAppendAdapter2.getItemCount() - 1) {
                        if (mAppendAdapter2.isShowAddBtn()) {
                            imgType = 2;
                            showChooseImgDialog();
                        }else{
                            //查看大图
                            List<String> imageUrls = mAppendAdapter2.getDatas().stream().map(c->c.getPath()).collect(Collectors.toList());
                            ArrayList<String> listPath = new ArrayList<>();
                            listPath.addAll(imageUrls);
                            ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjRoadMainten2026CollectFragment.this, null, listPath, postion);
                        }
                    } else {
                        List<String> imageUrls = mAppendAdapter2.getDatas().stream().map(c->c.getPath()).collect(Collectors.toList());
                        ArrayList<String> listPath = new ArrayList<>();
                        listPath.addAll(imageUrls);
                        ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjRoadMainten2026CollectFragment.this, null, listPath, postion);
                    }
                }

                @Override
                public void onDeleteClick(RiskCheckFileVo item, int postion) {
                    SureCancelDialog dialog = new SureCancelDialog(getContext(), com.elbetra.patrolchat.R.style.Custom_share_Dialog);
                    dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                        dialog.dismiss();
                        //在数据源中删除对应的item
                        List<RiskCheckFileVo> itemTemp = new ArrayList<>();
                        itemTemp.add(item);
                        mAppendAdapter2.removeData(itemTemp);
                        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                    });
                    dialog.show();
                }
            });


            CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 4);
            mAppendGridView2.setLayoutManager(gridLayoutManager);
            mAppendGridView2.setAdapter(mAppendAdapter2);
        }

        //第三类图片
        {
            // Mirrors the first grid, with imgType 3 routing the chosen images here.
            mAppendAdapter3 = new BridgeImageRvAdapterPlus<RiskCheckFileVo>(getContext(), null) ;
            mAppendAdapter3.setMAX_IMG_COUNT(9);
            mAppendAdapter3.setShowDeleteNotice(true);
            mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() == 0,false);

            //底下footer的添加按钮点击事件
            txtAddImg3.setOnClickListener(v -> {
                imgType = 3;
                showChooseImgDialog();
            });

            //GridView中的图片点击事件
            mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
                @Override
                public void onItemClick(RiskCheckFileVo item, View view, int postion) {
                    if (postion < mAppendAdapter3.getMAX_IMG_COUNT() && postion == mAppendAdapter3.getItemCount() - 1) {
                        if (mAppendAdapter3.isShowAddBtn()) {
                            imgType = 3;
                            showChooseImgDialog();
                        }else{
                            //查看大图
                            List<String> imageUrls = mAppendAdapter3.getDatas().stream().map(c->c.getPath()).collect(Collectors.toList());
                            ArrayList<String> listPath = new ArrayList<>();
                            listPath.addAll(imageUrls);
                            ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjRoadMainten2026CollectFragment.this, null, listPath, postion);
                        }
                    } else {
                        List<String> imageUrls = mAppendAdapter3.getDatas().stream().map(c->c.getPath()).collect(Collectors.toList());
                        ArrayList<String> listPath = new ArrayList<>();
                        listPath.addAll(imageUrls);
                        ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjRoadMainten2026CollectFragment.this, null, listPath, postion);
                    }
                }

                @Override
                public void onDeleteClick(RiskCheckFileVo item, int postion) {
                    SureCancelDialog dialog = new SureCancelDialog(getContext(), com.elbetra.patrolchat.R.style.Custom_share_Dialog);
                    dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                        dialog.dismiss();
                        //在数据源中删除对应的item
                        List<RiskCheckFileVo> itemTemp = new ArrayList<>();
                        itemTemp.add(item);
                        mAppendAdapter3.removeData(itemTemp);
                        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                    });
                    dialog.show();
                }
            });


            CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 4);
            mAppendGridView3.setLayoutManager(gridLayoutManager);
            mAppendGridView3.setAdapter(mAppendAdapter3);
        }



        //附件
        {

            Gson gson = new Gson();
            // When the merged list exists it wins and is split by imageType. Entries with any type
            // other than 1, 2 or 3 are not shown in any grid.
            if (ghxmhcGsd.getAllPicListJsonStr() != null) {
                List<RiskCheckFileVo> tempList = gson.fromJson(ghxmhcGsd.getAllPicListJsonStr(), new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());

                List<RiskCheckFileVo> tempList1 = tempList.stream().filter(fileVo -> fileVo.getImageType() == 1).collect(Collectors.toList());
                mAppendAdapter1.addData(tempList1);

                List<RiskCheckFileVo> tempList2 = tempList.stream().filter(fileVo -> fileVo.getImageType() == 2).collect(Collectors.toList());
                mAppendAdapter2.addData(tempList2);

                List<RiskCheckFileVo> tempList3 = tempList.stream().filter(fileVo -> fileVo.getImageType() == 3).collect(Collectors.toList());
                mAppendAdapter3.addData(tempList3);

            } else {
                // Without a merged list, the three separate JSON fields fill grids 1, 2 and 3 in
                // that order. Each entry keeps whatever imageType it was stored with.
                if (ghxmhcGsd.getQdzpJson() != null) {
                    List<RiskCheckFileVo> tempList = gson.fromJson(ghxmhcGsd.getQdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                    }.getType());
                    mAppendAdapter1.addData(tempList);
                }

                if (ghxmhcGsd.getZdzpJson() != null) {
                    List<RiskCheckFileVo> tempList2 = gson.fromJson(ghxmhcGsd.getZdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                    }.getType());
                    mAppendAdapter2.addData(tempList2);
                }

                if (ghxmhcGsd.getQtzpJson() != null) {
                    List<RiskCheckFileVo> tempList = gson.fromJson(ghxmhcGsd.getQtzpJson(), new TypeToken<List<RiskCheckFileVo>>() {
                    }.getType());
                    mAppendAdapter3.addData(tempList);
                }
            }

            mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
            mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
            mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

            // An in-progress record with no first-grid photo plays a notice and opens the chooser
            // for grid 1 right away.
            if (mAppendAdapter1.getDatas().size() == 0 && ghxmhcGsd.getShFlag() == 0) {
                playNotice(3);
                imgType = 1;
                showChooseImgDialog();
            }

        }
        // Draws the planned route from cstjJson before the driving track, so the track is drawn
        // over it.
        if (ghxmhcGsd.getCstjJson() != null) {
            drawGljLine();
        }
        if (ghxmhcGsd.getXcgjJson() != null) {
            // A collected record only shows its stored track, so the switch and the clear button
            // are hidden.
            if (ghxmhcGsd.getShFlag() == 1) {
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            }else {
                // Stored points go into xcgjList, so the next save regroups old and new points by
                // groupBy and rewrites xcgjJson with both.
                xcgjList.addAll(ghxmhcGsd.getXcgjListAll());
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
            }
        }
        switch_record_gps.setOnCheckedChangeListener((compoundButton, saveGps) -> {
            // isPressed() filters out changes made in code, so only a user toggle updates
            // isSaveGps.
            if (compoundButton.isPressed()) {
                isSaveGps = saveGps;
                if (isSaveGps) {
                    // A fresh timeStamp becomes the groupBy of later points, so they form a
                    // separate segment. Clearing the map view cache starts a new live line.
                    timeStamp = System.currentTimeMillis();
                    diseaseStatMapview.clearCache();
                }
            }
        });

        clearGuiji.setOnClickListener(view -> {
            List<List<GhxmGps>> list = new ArrayList<>();
            // Stores an empty list as JSON and empties xcgjList. Clearing the map also removes the
            // planned route, so it is drawn again below. The mileage in location and txtCjlc is
            // left as it was.
            ghxmhcGsd.setXcgjJson(new Gson().toJson(list));
            xcgjList.clear();
            diseaseStatMapview.getaMap().clear();
            if (ghxmhcGsd.getCstjJson() != null) {
                drawGljLine();
            }
            MyToastUtil.showShort(getContext(),"清理成功");
        });




        initExtInfoList();
    }

    /**
     * Copies the record into the form. Typed numeric fields become empty text when they are null.
     */
    private void setDetail() {
        txtHcsj.setText(ghxmhcGsd.getVerificationDate());
        txtSfykg.setText(ghxmhcGsd.getHasStarted());
        txtSfthj.setText(ghxmhcGsd.getIsSuspended());
        txtSjjsdd.setText(ghxmhcGsd.getNotes());
        txtSfwg.setText(ghxmhcGsd.getIsCompleted());
        txtSfqtzjxm.setText(ghxmhcGsd.getOtherOngoingProjects());
        txtLmlx.setText(ghxmhcGsd.getPavementType());
        txtBzxqx.setText(ghxmhcGsd.getSignsClear());

        txtSfyz.setText(ghxmhcGsd.getActualMatchesReport());
        txtSfnrbpcjh.setText(ghxmhcGsd.getSuggestIncludeInPlan());
        txtWtlx.setText(ghxmhcGsd.getProblemType());

        txtCjlc.setText(ghxmhcGsd.getCollectedMileageKm()!=null?ghxmhcGsd.getCollectedMileageKm().toString():"");
        txtQdzh.setText(ghxmhcGsd.getStartStake());
        txtZdzh.setText(ghxmhcGsd.getEndStake());
        txtHyhcwt.setText(ghxmhcGsd.getInternalAuditIssues());
        txtXchcwt.setText(ghxmhcGsd.getSiteVerificationIssues());

        if (ghxmhcGsd.getCollectedMileageKm() != null) {
            // Restores the metre counter from the stored kilometres, so new fixes keep adding to
            // it. For example, 2.5 km becomes 2500 m.
            location = (ghxmhcGsd.getCollectedMileageKm().floatValue() * 1000);
        }
        // Replaces the value set from getVerificationDate above with the current time, and
        // saveData later stores that text as the verification date.
        txtHcsj.setText(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Parses cstjJson as a list of segments. Each point is converted from WGS-84 to GCJ-02 for the
     * map, points with a zero latitude or longitude are left out of the line, and the camera moves
     * once, to the first point read, at zoom 15.
     */
    public void drawGljLine() {
        boolean change = true;
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        List<Integer> newList = new ArrayList<>();
        newList.add(0);
        newList.add(2);
        newList.add(1);
        List<List<GhxmGps>> list = new Gson().fromJson(ghxmhcGsd.getCstjJson(), new TypeToken<List<List<GhxmGps>>>(){}.getType());
        for (List<GhxmGps> linertemp : list) {
            PolylineOptions optionsTemp = new PolylineOptions();
            optionsTemp.width(30);
            List<GhxmGps> gpsPoints1 = linertemp;
            for (GhxmGps gpsPoint:gpsPoints1) {
                // Coordinates pass through strings so that a value that does not parse becomes 0.
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + gpsPoint.getLat(),0), StringUtils.toDouble("" + gpsPoint.getLon(),0));
                LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                if (gpsPoint.getLat() !=0 && gpsPoint.getLon() != 0) {
                    optionsTemp.add(latLng);
                    boundsBuilder.include(latLng);
                }
                //摄像头移动
                if (change) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    change = false;
                }
            }
            // Each segment becomes one textured polyline, 30 px wide.
            optionsTemp.setCustomTexture(BitmapDescriptorFactory.fromResource(com.elbetra.patrolchat.R.drawable.icon_safety_map_road_1));
            diseaseStatMapview.getaMap().addPolyline(optionsTemp);
        }
    }

    /**
     * Track JSON is stored with points the listener already converted to GCJ-02, so no conversion
     * happens here. The presence of "[[" selects the nested-segment format over the flat single
     * list.
     */
    public void drawXcGljLine() {
        if (ghxmhcGsd.getXcgjJson().contains("[[")) {//多个片段
            boolean change = true;
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            List<Integer> newList = new ArrayList<>();
            newList.add(0);
            newList.add(2);
            newList.add(1);
            List<List<GhxmGps>> list = new Gson().fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<List<GhxmGps>>>(){}.getType());
            for (List<GhxmGps> linertemp : list) {
                PolylineOptions optionsTemp = new PolylineOptions();
                optionsTemp.width(30);
                List<GhxmGps> gpsPoints1 = linertemp;
                for (GhxmGps gpsPoint:gpsPoints1) {
                    LatLng latLng = new LatLng(gpsPoint.getLat(), gpsPoint.getLon());
                    if (gpsPoint.getLat() !=0 && gpsPoint.getLon() != 0) {
                        optionsTemp.add(latLng);
                        boundsBuilder.include(latLng);
                    }
                    //摄像头移动
                    if (change) {
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                        change = false;
                    }
                }
                optionsTemp.setCustomTexture(BitmapDescriptorFactory.fromResource(com.elbetra.patrolchat.R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(optionsTemp);
            }
        } else {
            // The flat format is a single list of points that is drawn as one line.
            boolean change = true;
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            List<GhxmGps> list = new Gson().fromJson(ghxmhcGsd.getXcgjJson(), new TypeToken<List<GhxmGps>>(){}.getType());
                PolylineOptions optionsTemp = new PolylineOptions();
                optionsTemp.width(30);
                List<GhxmGps> gpsPoints1 = list;
                for (GhxmGps gpsPoint:gpsPoints1) {
                    LatLng latLng = new LatLng(gpsPoint.getLat(), gpsPoint.getLon());
                    if (gpsPoint.getLat() !=0 && gpsPoint.getLon() != 0) {
                        optionsTemp.add(latLng);
                        boundsBuilder.include(latLng);
                    }
                    //摄像头移动
                    if (change) {
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                        change = false;
                    }
                    optionsTemp.setCustomTexture(BitmapDescriptorFactory.fromResource(com.elbetra.patrolchat.R.drawable.icon_road_type_sjgs));
                    diseaseStatMapview.getaMap().addPolyline(optionsTemp);
                }

        }

    }




    @OnClick({
             com.elbetra.patrolchat.R.id.ghxmcj_rm26_thjyy_txt,com.elbetra.patrolchat.R.id.ghxmcj_rm26_sfwg_txt,com.elbetra.patrolchat.R.id.ghxmcj_rm26_sfqtzjxm_txt,com.elbetra.patrolchat.R.id.ghxmcj_rm26_sfykg_txt,com.elbetra.patrolchat.R.id.ghxmcj_rm26_sfthj_txt,com.elbetra.patrolchat.R.id.ghxmcj_rm26_sfyz_txt
    })
    public void sfOptions(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            showOptionsPick1(textView);
        }
    }


    /**
     * Writes the literal 是 or 否 into the tapped view; saveData later stores that text unchanged.
     */
    private void showOptionsPick1(TextView textView) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), com.elbetra.patrolchat.R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是", v -> {
            textView.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否", v -> {
            textView.setText("否");
            mCommonOptDialog.dismiss();
        }).show();
        initKeyBoardListener();
    }



    @OnClick({
            com.elbetra.patrolchat.R.id.ghxmcj_rm26_lmlx_txt,
    })
    public void sfOptions2(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (view.getId() == com.elbetra.patrolchat.R.id.ghxmcj_rm26_lmlx_txt) {


                String[] mData = new String[]{"沥青路面", "水泥路面"};

                showOptionsPickDict(textView, mData);
            }
        }
    }



    private SoftKeyBoardListener softKeyBoardListener;

    private void initKeyBoardListener(){
    }

    /**
     * Sets the panel's offsets in dp converted to pixels. maxOffset is the screen height minus 300
     * dp, so a 2400 px screen at density 3 gives 2400 - 900 = 1500 px.
     */
    private void initScroll() {
        int headerHeight = PxUtil.dip2px(getContext(),50);

        int minOffset = PxUtil.dip2px(getContext(),70);

        int midOffset = PxUtil.dip2px(getContext(),150);
        int exitOffset = PxUtil.dip2px(getContext(),250);
        int maxOffset = ScreenUtils.getScreenHeight() - PxUtil.dip2px(getContext(),300);
        mScrollLayout.setMinOffset(minOffset);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitOffset);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);


        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {

            @Override
            public void onScrollProgressChanged(float currentProgress)
            {
                // Only negative progress changes the location button. The raw alpha |p| * 255 is
                // capped at 255, then remapped from the range 160 to 255 onto 0 to 255. For
                // example, p = -0.8 gives 204, then (204 - 160) / 95 * 255 ≈ 118, while p = -0.5
                // gives 127.5, which clamps to 0.
                if (currentProgress < 0)
                {
                    currentProgress = Math.abs(currentProgress);

                    float transparency = currentProgress * 255;

                    if (transparency > 255)
                    {
                        transparency = 255;
                    } else if (transparency < 0)
                    {
                        transparency = 0;
                    }

                    int endTransparency = 160;
                    int minTransparency = 95;
                    transparency = (transparency - endTransparency) / minTransparency * 255;

                    if (transparency < 0)
                    {
                        transparency = 0;
                    } else if (transparency > 255)
                    {
                        transparency = 255;
                    }
                    diseaseStatMapview.setLocationBtnAlpha((int) transparency);
                }
            }

            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });

        // Starts with the panel open, its background fully transparent and the location button
        // hidden (alpha 0).
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);
    }



    /**
     * Handles each location fix. Raw coordinates drive the distance measurement, while converted
     * ones are stored and drawn. Fixes only count while isSaveGps is true.
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(Location location1) {
            if (location1 == null) {
                return;
            }

            //位置
            double lat = location1.getLatitude();
            double alt = location1.getLongitude();


            // The first fix seeds the previous position, so its own distance is 0.
            if (latitude == 0) {
                latitude = lat;
                longitude = alt;
            }

            if (options == null) {
                options = new PolylineOptions();
                options.width(30);
            }
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            // Display and storage use GCJ-02. latitude and longitude keep the raw values for the
            // next distance and for photo stamps.
            Gps gps = PositionUtil.gps84_To_Gcj02(lat, alt);
            nowLat = gps.getWgLat();
            nowLong = gps.getWgLon();
            // The first fix starts the first segment id and clears the map view's live-line cache.
            if (timeStamp == 0) {
                timeStamp = System.currentTimeMillis();
                if (diseaseStatMapview != null) {
                    diseaseStatMapview.clearCache();
                }
            }

            // Only a previous fix with positive latitude and longitude counts, so a zero seed
            // never produces a jump from (0, 0).
            if (longitude > 0 && latitude > 0) {
                // Distance in metres from the previous raw fix. The previous position then moves
                // to this fix even when recording is off.
                float moveDis = calculateDistanceWithLocationClass(latitude, longitude, lat, alt);
                latitude =  lat;
                longitude =  alt;
                GhxmGps gpsPoint = new GhxmGps();
                gpsPoint.setLat(gps.getWgLat());
                gpsPoint.setLon(gps.getWgLon());
                gpsPoint.setTsp(System.currentTimeMillis());
                gpsPoint.setGroupBy(timeStamp);
                if (isSaveGps) {
                    location +=moveDis;
                    // Shows metres as kilometres with three decimals, so 1500 m shows as "1.500".
                    txtCjlc.setText("" + String.format("%.3f", location / 1000));

                    xcgjList.add(gpsPoint);
                    if (diseaseStatMapview != null) {
                        diseaseStatMapview.drawXcGljLine(gpsPoint);
                    }
                    // notice_dis counts metres since the last prompt. For example, three moves of
                    // 400 m reach 1200, which exceeds 1000, so it resets to 0 and showWidthDialog
                    // is called with true.
                    notice_dis +=moveDis;
                    if (notice_dis > 1000){
                        notice_dis = 0;
                        showWidthDialog(ghxmhcGsd, null,true);
                    }
                }

            }
        }


        @Override
        public void doRefreshStake(MilestoneInfo milestoneInfo) {

        }
    };


    /**
     * Location.distanceBetween writes the distance in metres into results[0]; the other array
     * slots, used for bearings, are not requested.
     */
    public float calculateDistanceWithLocationClass(double lat1, double lon1, double lat2, double lon2) {
        float[] results = new float[1];
        android.location.Location.distanceBetween(lat1, lon1, lat2, lon2, results);
        return results[0]; // 返回距离（米）
    }

    /**
     * Starts location requests only when none are running and shows a toast each time they really
     * start.
     */
    private void startAndroidLocService() {
        if (!isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX,2 * 1000,false,0);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(),"定位服务启动成功");
        }
    }

    private void stopAndroidLocService() {
        if (isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            isStartPoiService = false;
        }
    }


    /**
     * Tries the nested-segment format first and then the flat list. Gson throws when the JSON
     * shape does not match the requested type, so a non-empty track is drawn by exactly one branch
     * and the other failure is ignored. An empty "[]" parses both ways and draws nothing.
     */
    private void drwaXcgjJsonArray(String json) {
        try {
            List<List<GhxmGps>> gpsPoints = new Gson().fromJson(json, new TypeToken<List<List<GhxmGps>>>(){}.getType());
            if (CollectionUtil.isNotEmpty(gpsPoints)) {
                gpsPoints.forEach(gpsPoint -> {
                    diseaseStatMapview.drawXcGljLine(gpsPoint,true);
                });
            }
        } catch (Exception e) {

        }
        try {
            List<GhxmGps> gpsPoints = new Gson().fromJson(json, new TypeToken<List<GhxmGps>>(){}.getType());
            if (CollectionUtil.isNotEmpty(gpsPoints)) {
                diseaseStatMapview.drawXcGljLine(gpsPoints,true);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), com.elbetra.patrolchat.R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", v -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 0);
            startActivityForResult(intent, REQUEST_IMAGE_PICK);

            mPicDialog.dismiss();
        }).setOption1("拍照", v -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(GhxmcjRoadMainten2026CollectFragment.this);
            mPicDialog.dismiss();
        }).show();
    }


    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        int resultCode = event.getResultCode();
        if (resultCode == Activity.RESULT_OK) {
            int requestCode = event.getRequestCode();
            if (requestCode == REQUEST_IMAGE_PICK) {
                Intent data = event.getData();
                ArrayList<String> list = data.getStringArrayListExtra("data");
                if (list.size() > 0) {
                    String imgPath = list.get(0);

                    BitmapCompressUtil.get().compressImgFile(getContext(), imgPath, 500, new Handler(message -> {
                        if (message.what == 100) {
                            String imgFilePath = (String) message.obj;
                            List<String> imgFilePathList = new ArrayList<>();
                            imgFilePathList.add(imgFilePath);
                            addStepFiles(imgFilePathList);
                        }
                        return false;
                    }));
                }
            }

        } else if (resultCode == 105) {
            Log.d("tjl","取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A photo taken with the camera is copied to the system gallery when it decodes. It is
        // added to the current grid even when decoding fails.
        if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                String path = data.getStringExtra("mediaPath");
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                //保存到系统相册
                if (bitmap != null) {
                    ToolKits.saveBmp2Gallery(getContext(), bitmap);
                }

                List<String> imgFilePathList = new ArrayList<>();
                imgFilePathList.add(path);
                addStepFiles(imgFilePathList);
            }
        }
    }


    @OnClick({
            com.elbetra.patrolchat.R.id.ghxmcj_rm26_zancun_btn})
    public void zancunClick(View view) {

        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), com.elbetra.patrolchat.R.style.Custom_share_Dialog);
        }
        // Both options reset shFlag to 0 so the record stays in progress. The local option skips
        // checkData. The server option runs full validation and upload.
        mCommonOptDialog.setOption1("暂存本地(无网络)", v -> {
            ghxmhcGsd.setShFlag(0);
            saveData(true);
            mCommonOptDialog.dismiss();
        }).setOption2("暂存服务器", v -> {
            ghxmhcGsd.setShFlag(0);
            saveData(false);
            mCommonOptDialog.dismiss();
        }).show();
    }

    @OnClick({
             com.elbetra.patrolchat.R.id.ghxmcj_rm26_save_btn})
    public void saveClick(View view) {

        if (ghxmhcGsd == null) {
            MyToastUtil.showShort(getContext(),"数据错误，保存失败!");
            return;
        }
        if (CollectionUtil.isEmpty(mAppendAdapter1.getDatas())) {
            MyToastUtil.showShort(getContext(),"请上传起点照片");
            return;
        }
        if (CollectionUtil.isEmpty(mAppendAdapter2.getDatas())) {
            MyToastUtil.showShort(getContext(),"请上传止点照片");
            return;
        }
        SureCancelDialog dialog = new SureCancelDialog(getContext(), com.elbetra.patrolchat.R.style.Custom_share_Dialog);
        dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否保存?").setOnSureClickListener(v -> {
            dialog.dismiss();
            ghxmhcGsd.setShFlag(1);
            saveData(false);
        });

        dialog.show();
    }



    /**
     * All three fields must pass NumberUtil.isNumber. For example, "12.5" passes, while an empty
     * field fails and shows the message naming that field.
     */
    private boolean checkData() {
        if (!NumberUtil.isNumber(txtCjlc.getText().toString())) {
            MyToastUtil.showShort(getContext(),"采集里程"+"格式错误，请重新输入");
            return false;
        }
        if (!NumberUtil.isNumber(txtQdzh.getText().toString())) {
            MyToastUtil.showShort(getContext(),"起点桩号"+"格式错误，请重新输入");
            return false;
        }
        if (!NumberUtil.isNumber(txtZdzh.getText().toString())) {
            MyToastUtil.showShort(getContext(),"止点桩号"+"格式错误，请重新输入");
            return false;
        }
        return true;
    }


    private void saveData(boolean isZanCun) {
        //校验数据
        if (!isZanCun && !checkData()) {
            return;
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();
        // Location updates stop as soon as any save starts. showSaveDialog restarts them when the
        // upload does not go through.
        stopAndroidLocService();
        ghxmhcGsd.setVerificationDate(txtHcsj.getText().toString());
        ghxmhcGsd.setHasStarted(txtSfykg.getText().toString());
        ghxmhcGsd.setIsSuspended(txtSfthj.getText().toString());
        ghxmhcGsd.setNotes(txtSjjsdd.getText().toString());
        ghxmhcGsd.setIsCompleted(txtSfwg.getText().toString());
        ghxmhcGsd.setOtherOngoingProjects(txtSfqtzjxm.getText().toString());
        ghxmhcGsd.setPavementType(txtLmlx.getText().toString());
        ghxmhcGsd.setSignsClear(txtBzxqx.getText().toString());
        ghxmhcGsd.setActualMatchesReport(txtSfyz.getText().toString());
        ghxmhcGsd.setSuggestIncludeInPlan(txtSfnrbpcjh.getText().toString());
        ghxmhcGsd.setProblemType(txtWtlx.getText().toString());
        // Mileage is written only when it parses, so non-numeric text in a temporary save keeps
        // the record's previous value.
        if (NumberUtil.isNumber(txtCjlc.getText().toString())) {
            double cjlc = NumberUtil.parseNumber(txtCjlc.getText().toString()).doubleValue();
            ghxmhcGsd.setCollectedMileageKm(cjlc);
        }
        ghxmhcGsd.setStartStake(txtQdzh.getText().toString());
        ghxmhcGsd.setEndStake(txtZdzh.getText().toString());
        ghxmhcGsd.setInternalAuditIssues(txtHyhcwt.getText().toString());
        ghxmhcGsd.setSiteVerificationIssues(txtXchcwt.getText().toString());
        // Marks temporary local saves with update flag 10. showSaveDialog uses 2 for its fallback
        // local save.
        if (isZanCun) {
            ghxmhcGsd.setUpdateFlag(10);
        }

        //采集人
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser",new CimsUser());
        ghxmhcGsd.setCjrId(cimsUser.getUId());
        ghxmhcGsd.setCjrName(cimsUser.getuNickname());
        String cjTime = DateUtil.format(DateUtil.date(),"yyyy-MM-dd HH:mm:ss");
        ghxmhcGsd.setCjTime(cjTime);


        // Merges grids 1, 2 and 3 in that order. Each entry keeps its imageType, so initContent
        // can split the merged list again.
        List<RiskCheckFileVo> list1a = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> list1b = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> list1c = mAppendAdapter3.getDatas();
        List<RiskCheckFileVo> list1d = new ArrayList<>();
        list1d.addAll(list1a);
        list1d.addAll(list1b);
        list1d.addAll(list1c);
        String allPicJson = new Gson().toJson(list1d);
        ghxmhcGsd.setAllPicListJsonStr(allPicJson);

        //行车轨迹
        if (xcgjList.size() > 0) {
            // Groups points by their segment stamp. Points A1, A2 and B1 with stamps A, A and B
            // become [[A1, A2], [B1]]. Points keep their order inside a segment, and the segment
            // order follows the map's iteration. An empty xcgjList leaves the stored JSON
            // untouched.
            Map<Long, List<GhxmGps>> stageList = xcgjList.stream().collect(Collectors.groupingBy(new Function<GhxmGps, Long>() {
                @Override
                public Long apply(GhxmGps item) {
                    return item.getGroupBy();

                }
            }));
            List<List<GhxmGps>> gpsPointsList = new ArrayList<>();
            stageList.forEach((k,v) ->{
                gpsPointsList.add(v);
            });
            String gpsListJson = new Gson().toJson(gpsPointsList);
            ghxmhcGsd.setXcgjJson(gpsListJson);
        }

        if (isZanCun) {
            doSave();
        } else {
            //正式提交流程
            if (NetworkUtils.isHaveInternet()) {
                GhxmhcRm26UploadUtils.getInstance().startUploadV2(getContext(), ghxmhcGsd, new GhxmhcRm26UploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // After a successful upload the local row with the same rmId is deleted,
                        // other screens are told through UpdateYhxcLocalEvent, and back() leaves
                        // without the exit prompt.
                        isSave = true;
                        // 删除本地
                        if (!isZanCun) {
                            try {
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance26.class).executeSql("delete from ghxmhc_road_maintenance26 where rmId='" + String.valueOf(ghxmhcGsd.getRmId()).replace("'", "''") +"'");
                            } catch (Exception e) {

                            }
                        }
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        back();

                    }
                    @Override
                    public void OnError(String msg) {
                        // Any upload error offers the same local fallback as having no network.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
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
     * Restarts location because saveData stopped it. Confirming stores the record locally with
     * update flag 2, and dismissing keeps the edited record in memory.
     */
    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        startAndroidLocService();
        SureCancelDialog dialog = new SureCancelDialog(getContext(), com.elbetra.patrolchat.R.style.Custom_share_Dialog);
        dialog.setTitle("上传失败").setTxtSure("确定").setContent("请确认是否暂存，数据将保存在待上传中?").setOnSureClickListener(v -> {
            dialog.dismiss();
            ghxmhcGsd.setUpdateFlag(2);
            doSave();
        });

        dialog.show();
    }

    /**
     * The delete and insert run on a new thread and the result is handled on the main thread.
     * Deleting by rmId first means the insert replaces the row, while a null rmId only inserts.
     */
    private void doSave() {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
            DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance26.class);
            //先删除本地旧记录再插入
            String rmId = ghxmhcGsd.getRmId();
            if (rmId != null) {
                dbService.executeSql("delete from ghxmhc_road_maintenance26 where  rmId = '" + rmId.replace("'", "''") + "'");
            }
            emitter.onNext("" + dbService.insert(ghxmhcGsd));
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // Only the text "1" from the insert count counts as success.
                    // super.onBackPressed() inside this lambda calls the parent's method, so the
                    // exit confirmation in this class is skipped.
                    if (StrUtil.equals("1",result)) {
                        Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        isSave = true;
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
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
                    Toast.makeText(getContext(), "保存失败"+throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }


    @Override
    protected void saveOrUpdateExtInfo(List<ExtInfoVo> extInfoVoList) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("")
                .create();
        tipDialog.show();
        String json = new Gson().toJson(extInfoVoList);
        ghxmhcGsd.setExtInfos(json);

        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance26.class);
            //先删除本地旧记录再插入
            String rmId = ghxmhcGsd.getRmId();
            if (rmId != null) {
                dbService.executeSql("delete from ghxmhc_road_maintenance26 where  rmId = '" + rmId.replace("'", "''") + "'");
            }
            emitter.onNext("" + dbService.insert(ghxmhcGsd));
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (widthFormDialog != null && widthFormDialog.isShowing()) {
                        widthFormDialog.dismiss();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "保存失败"+throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void onBackPressed() {
        if (isSave){
            super.onBackPressed();
        } else {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), com.elbetra.patrolchat.R.style.Custom_share_Dialog).setTitle("退出采集界面").setTxtSure("确定").setTxtCancel("取消").setContent("请确认是否退出采集界面？").setOnSureClickListener(v -> {
                sureCancelDialog.dismiss();
                super.onBackPressed();
            }).setOnCancleClickListener(v -> {
            });
            sureCancelDialog.show();
        }

    }


    /**
     * Builds one entry per path, tagged with the current imgType and the fixed type description.
     * It is stamped with the last raw fix rounded to six decimals, so 30.1234567 becomes
     * 30.123457, and 0 means no fix yet.
     */
    public void addStepFiles(List<String> imgFilePathList) {
        List<RiskCheckFileVo> fileVoList = new ArrayList<>();
        for (int i = 0; i < imgFilePathList.size(); i++) {
            RiskCheckFileVo riskCheckFileVo = new RiskCheckFileVo();
            riskCheckFileVo.setImageType(Integer.valueOf(imgType));
            riskCheckFileVo.setImageTypeDesc("普通国省道养护工程");
            riskCheckFileVo.setLocalFilePath(imgFilePathList.get(i));
            riskCheckFileVo.setLatitude(NumberUtil.round(latitude,6).doubleValue());
            riskCheckFileVo.setLongitude(NumberUtil.round(longitude,6).doubleValue());
            fileVoList.add(riskCheckFileVo);
        }


        // imgType selects the target. -1 and any value not listed add nothing, and 99 shows
        // widthFormDialog and hands the entries to it when that dialog exists.
        switch (imgType) {
            case -1:

                break;
            case 1:
                mAppendAdapter1.addData(fileVoList);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mAppendAdapter2.addData(fileVoList);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
                mAppendAdapter3.addData(fileVoList);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 99:
                if (widthFormDialog != null) {
                    widthFormDialog.show();
                    widthFormDialog.addStepFiles(fileVoList);
                }
                break;
        }

    }



    @Override
    public void onResume() {
        super.onResume();
        // The map view needs its resume and pause forwarded from the fragment.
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
        // Releases the map and stops location updates, so callbacks end with the screen.
        super.onDestroy();
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
        stopAndroidLocService();

    }


    @OnClick({com.elbetra.patrolchat.R.id.ghxmcj_rm26_detail_tv_x})
    public void toLocx() {
        // Opens the detail screen with the same record object, so that screen sees any changes it
        // makes.
        GhxmcjRoadMainten2026DetailFragment.sGhxmcjDetailFragment(this,ghxmhcGsd);
    }

    @OnClick({com.elbetra.patrolchat.R.id.ghxmcj_rm26_detail_tv})
    public void toLoc() {
        // Navigation targets the record's first track point. Its coordinates are converted from
        // WGS-84 to GCJ-02 and passed as strings.
        GhxmGps one = ghxmhcGsd.getFirstPoint();
        if (one == null){
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }
        Double lat = one.getLat();
        Double lon = one.getLon();
        if (lat == null || lon == null) {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }

        Gps endP = PositionUtil.gps84_To_Gcj02(lat, lon);

        String lng = "" + endP.getWgLon();
        String lat1 = "" + endP.getWgLat();
        // A new dialog replaces the shared mCommonOptDialog, so later yes/no picks use this
        // instance and set its options again.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), com.elbetra.patrolchat.R.style.Custom_share_Dialog);
        boolean isBaidu = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean isGaode = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

        // Each option is added only when its map app is installed by package name. With neither
        // installed, a toast asks the user to install one.
        if(isBaidu){
            mCommonOptDialog.setOption1("百度地图", v -> {
                DaoHangUtils.goToBMap(getContext(), lat1, lng, "桥梁点位");

                mCommonOptDialog.dismiss();
            });
        }
        if(isGaode){
            mCommonOptDialog.setOption2("高德地图", v -> {
                DaoHangUtils.goToGaoDeMap(getContext(),lat1,lng,"桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }

        if(isBaidu || isGaode){
            mCommonOptDialog.show();
        }else{
            MyToastUtil.showShort(getContext(),"未发现导航软件，请安装后重试！");
        }
    }

    @OnClick({com.elbetra.patrolchat.R.id.ghxmcj_rm26_cjkw_btn})
    public void cjkw(View view) {
        // Opens the width dialog on demand with false; the automatic call after each kilometre
        // passes true.
        showWidthDialog(ghxmhcGsd, null,false);
    }


    /**
     * Returns the running total in metres, not the kilometres shown in txtCjlc.
     */
    @Override
    public double getCurrentMileage() {
        return location;
    }

    /**
     * Hands the record being edited to the base fragment.
     */
    @Override
    protected GhxmBase loadBaseData() {
        return ghxmhcGsd;
    }
}
