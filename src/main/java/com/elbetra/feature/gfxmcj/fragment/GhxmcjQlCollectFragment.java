/*
 * Collects an inspection record for one bridge renovation project on a single screen: a map with a
 * reference line and a patrol track, a pull-up form of text fields, yes/no pickers and checkboxes,
 * and three photo groups. initContent restores any passed GhxmhcBridge into the widgets, starts
 * location updates that append converted points to the track list, and wires every control. Saving
 * copies the widgets back into that same bridge object and merges the photos and the grouped track
 * points into JSON fields. It then either writes a local database row or uploads, and offers a
 * local row when the upload fails or there is no network. A non-zero shFlag hides both save
 * buttons and skips the exit prompt.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.roadproject.entity.GhxmGps;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge;
import com.elbetra.feature.gfxmcj.utils.GhxmhcQlUploadUtils;
import com.elbetra.feature.gfxmcj.view.GhxmcjTitleBarView;
import com.elbetra.feature.gljproject.view.GLJProjectMapViewPlus;
import com.elbetra.feature.riskcheck.entity.RiskCheckFileVo;
import com.elbetra.patrolchat.R;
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
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * All form state lives in fields: the bridge record being edited, ten checkbox flags, the
 * collected track points, the photo group chosen by imgType and the last raw location fix. The
 * ButterKnife-bound widget fields are only usable after the view has been bound. isSave decides
 * whether leaving the screen asks for confirmation.
 */
public class GhxmcjQlCollectFragment extends BaseQMUIFragment {
    @BindView(R.id.ghxmcj_ql_title_bar) GhxmcjTitleBarView gljTitleBarView;
    @BindView(R.id.ghxmcj_ql_map_view) GLJProjectMapViewPlus diseaseStatMapview;
    @BindView(R.id.ghxmcj_ql_scroll_down_layout) ScrollLayout mScrollLayout;//可滑动布局（上拉下拉）
    @BindView(R.id.ghxmcj_ql_main_linear) LinearLayout mainLinear;

    @BindView(R.id.ghxmcj_ql_collect_xcbh_txt) TextView mTxtXcbh;
    @BindView(R.id.ghxmcj_ql_collect_zxzh_txt) EditText txtZxzh;
    @BindView(R.id.ghxmcj_ql_collect_gzhzxzh_txt) EditText txtGzhZxzh;
    @BindView(R.id.ghxmcj_ql_collect_sfys_txt) TextView mTxtSfys;
    @BindView(R.id.ghxmcj_ql_collect_ysgm_txt) EditText txtYsgm;
    @BindView(R.id.ghxmcj_ql_collect_zyssnr_txt) EditText txtZyssnr;
    @BindView(R.id.ghxmcj_ql_collect_sfkg_txt) TextView txtSfkg;
    @BindView(R.id.ghxmcj_ql_collect_gzqh_label) TextView mTxtgzqh;
    @BindView(R.id.ghxmcj_ql_collect_cccjqq_label) TextView mTxtcccjqq;
    @BindView(R.id.ghxmcj_ql_collect_ccsbjg_label) TextView mTxtccsbjg;
    @BindView(R.id.ghxmcj_ql_collect_wxjg_label) TextView mTxtwxjg;
    @BindView(R.id.ghxmcj_ql_collect_jcljcjgj_txt) EditText txtGzhqlgm;

    @BindView(R.id.ghxmcj_ql_collect_yqdwbyz_label) TextView mTxtyqdwbyz;
    @BindView(R.id.ghxmcj_ql_collect_qlbhyjc_label) TextView mTxtqlbhyjc;
    @BindView(R.id.ghxmcj_ql_collect_wszxkg_label) TextView mTxtwszxkg;
    @BindView(R.id.ghxmcj_ql_collect_gttjwctz_label) TextView mTxtgttjwctz;
    @BindView(R.id.ghxmcj_ql_collect_jcgm_label) TextView mTxtjcgm;
    @BindView(R.id.ghxmcj_ql_collect_ssnryhtbyz_label) TextView mTxtssnryhtbyz;

    @BindView(R.id.ghxmcj_ql_append_attach_gridview_1) RecyclerView mAppendGridView1;
    @BindView(R.id.ghxmcj_ql_append_attach_gridview_2) RecyclerView mAppendGridView2;
    @BindView(R.id.ghxmcj_ql_append_attach_gridview_3) RecyclerView mAppendGridView3;
    @BindView(R.id.ghxmcj_ql_collect_zancun_btn) TextView mbtnZancun;
    @BindView(R.id.ghxmcj_ql_collect_save_btn) TextView mbtnSave;
    @BindView(R.id.ghxmcj_ql_detail_attach_no_data_txt_1) TextView mNoDataTxt1;
    @BindView(R.id.ghxmcj_ql_detail_attach_no_data_txt_2) TextView mNoDataTxt2;
    @BindView(R.id.ghxmcj_ql_detail_attach_no_data_txt_3) TextView mNoDataTxt3;

    @BindView(R.id.ghxmcj_ql_detail_add_appendimg_1) QMUIRoundButton txtAddImg1;
    @BindView(R.id.ghxmcj_ql_detail_add_appendimg_2) QMUIRoundButton txtAddImg2;
    @BindView(R.id.ghxmcj_ql_detail_add_appendimg_3) QMUIRoundButton txtAddImg3;

    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mAppendAdapter1, mAppendAdapter2, mAppendAdapter3;

    @BindView(R.id.ghxmcj_ql_collect_qtsgjd_txt) EditText txtQtsgjd;
    @BindView(R.id.ghxmcj_ql_collect_tgyy_txt) EditText txtTgyy;
    @BindView(R.id.ghxmcj_ql_collect_sftg_txt) TextView mTxtSftg;

    @BindView(R.id.ghxmcj_ql_collect_ljzc_txt) EditText txtLjzc;
    @BindView(R.id.ghxmcj_ql_collect_gcjl_txt) EditText txtGcjl;

    @BindView(R.id.ghxmcj_mlxcl_clear_guiji) TextView clearGuiji;
    @BindView(R.id.switch_record_gps) Switch switch_record_gps; // 控制gps是否接入

    private CommonOptionsDialog mCommonOptDialog;
    private CommonOptionsDialog mPicDialog;
    private SoftKeyBoardListener softKeyBoardListener;
    private PolylineOptions options;

    private GhxmhcBridge ghxmhcGsd;

    private SureCancelDialog sureCancelDialog;

    private boolean isEdit = false;//是否已编辑
    private boolean isStartPoiService = false;//定位服务是否已经启动
    private boolean isOnLocationReq = false;//是否正在定位中
    private List<GhxmGps> xcgjList = new ArrayList<>();

    /**
     * The bridge is optional. Without it, initContent builds a new GhxmhcBridge with shFlag 0, so
     * the screen opens as an empty editable form.
     */
    public static void showGhxmcjCollectFragment(BaseQMUIFragment baseQMUIFragment, GhxmhcBridge ghxmhcGsd) {
        Bundle bundle = new Bundle();
        if (ghxmhcGsd != null)
            bundle.putSerializable("bridge", ghxmhcGsd);
        GhxmcjQlCollectFragment fragment = new GhxmcjQlCollectFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    /**
     * Inflated with a null root, so the parent-related attributes on the layout's root are not
     * applied here.
     */
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_ql_collect, null);
    }

    /**
     * Setup runs in a fixed order: restore the passed record, start location, prepare the map and
     * the scroll panel, normalise shFlag, build the three photo grids, reload photos and tracks,
     * then attach the checkbox handlers. Photo and track reloading must come after the adapters
     * and the map exist, because both draw into them.
     */
    @Override
    protected void initContent() {
        // A record with a non-zero shFlag has already been submitted, so isSave is set and leaving
        // the screen skips the exit confirmation.
        if (getArguments() != null && getArguments().containsKey("bridge")) {
            ghxmhcGsd = (GhxmhcBridge) getArguments().getSerializable("bridge");
            if (ghxmhcGsd.getShFlag() != null && ghxmhcGsd.getShFlag() != 0)
                isSave = true;

            // setDetail runs only for a passed record; a new form keeps the layout's defaults.
            setDetail();
        }

        // startAndroidLocService is guarded by isStartPoiService, so the later call made for
        // shFlag 0 does nothing once this one has run.
        startAndroidLocService();

        gljTitleBarView.setTitleBarClickListener(new GhxmcjTitleBarView.TitleBarClickListener() {
            @Override
            public void doBackClick() {
                onBackPressed();
            }

            @Override
            public void doRightClick() {

            }
        });


        // The map view needs the fragment's lifecycle forwarded to it; this onCreate is paired
        // with the onResume, onPause and onDestroy overrides further down.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();
        // 60 dp is converted to pixels so the offset of the location button scales with screen
        // density.
        int margin = PxUtil.dip2px(getContext(),60);
        diseaseStatMapview.setLocationBtnBottomHeight(margin);

        initScroll();
        // From here on, ghxmhcGsd and its shFlag are never null, which the adapter setup and the
        // save code depend on.
        if (ghxmhcGsd==null) {
            ghxmhcGsd = new GhxmhcBridge();
            ghxmhcGsd.setShFlag(0);
        }
        if (ghxmhcGsd.getShFlag() == null) {
            ghxmhcGsd.setShFlag(0);
        }
        // shFlag 0 leaves the form savable. Any other value hides both save buttons, leaving no
        // way to save changes from this screen.
        if (ghxmhcGsd.getShFlag()==0) {
            startAndroidLocService();
        }else {
            mbtnSave.setVisibility(View.GONE);
            mbtnZancun.setVisibility(View.GONE);
        }


        // An empty click listener makes the form container consume taps, so they do not fall
        // through to the map behind it.
        mainLinear.setOnClickListener(v -> {});

        //附件1
        txtAddImg1.setOnClickListener(view -> {
            // imgType is shared state: it records which photo group the next picker result belongs
            // to, and addStepFiles reads it when the result arrives.
            imgType = 1;
            showChooseImgDialog();
        });
        // Each group holds at most 9 photos. The add and delete controls are offered only while
        // shFlag is 0.
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(ghxmhcGsd.getShFlag() ==0);
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() ==0,false);
        //点击附件1
        txtAddImg1.setOnClickListener(view -> {
            imgType = 1;
            showChooseImgDialog();
        });
        //点击附件图片
        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo vo, View view, int position) {
                // The last cell acts as the add button while that button is shown and the position
                // is below the 9-photo limit. For example, if getItemCount() is 4, a tap at
                // position 3 opens the picker and taps at 0 to 2 open the image browser.
                if (position < mAppendAdapter1.getMAX_IMG_COUNT()
                        && position == (mAppendAdapter1.getItemCount() - 1) && mAppendAdapter1.isShowAddBtn()) {
                    imgType = 1;
                    showChooseImgDialog();
                }else {
                    // The browser receives the paths of every photo in this group and starts at
                    // the tapped position.
                    Stream<String> stringStream = mAppendAdapter1.getDatas().stream().map(s -> s.getPath());
                    List<String> pathList = stringStream.collect(Collectors.toList());
                    ArrayList<String> imageAllList = new ArrayList<>();
                    imageAllList.addAll(pathList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjQlCollectFragment.this, null, imageAllList, position);
                }
            }
            @Override
            public void onDeleteClick(RiskCheckFileVo vo, int position) {
                // Deletion needs confirmation. After the photo is removed, the group's empty hint
                // reappears if the group is now empty.
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示")
                        .setTxtCancel("取消").setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(p -> {
                            sureCancelDialog.dismiss();
                            ArrayList<RiskCheckFileVo> removeData = new ArrayList<>();
                            removeData.add(vo);
                            mAppendAdapter1.removeData(removeData);
                            mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });

        CustomGridLayoutManager gridLayoutManager1 = new CustomGridLayoutManager(this.getContext(), 4);
        mAppendGridView1.setLayoutManager(gridLayoutManager1);
        mAppendGridView1.setAdapter(mAppendAdapter1);
        // Posted so it runs after the first layout pass, when the grid has a real width and
        // adapters 2 and 3, created further down in this method, already exist. A width of zero
        // skips the update.
        mAppendGridView1.post(() -> {
            int width = mAppendGridView1.getWidth();
            if (width > 0) {
                int itemWidth = width - (int) (ScreenUtils.getScreenDensity() * 0 * 2);
                mAppendAdapter1.setWidth(itemWidth);
                mAppendAdapter2.setWidth(itemWidth);
                mAppendAdapter3.setWidth(itemWidth);
            }
        });


//        附件2
        mAppendAdapter2 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        // Delete notices for groups 2 and 3 are enabled whatever shFlag is; the add and delete
        // buttons themselves still depend on shFlag being 0.
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() ==0,false);
        //点击附件2
        txtAddImg2.setOnClickListener(view -> {
            imgType = 2;
            showChooseImgDialog();
        });
        //点击附件2图片
        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo vo, View view, int position) {
                // Same add-cell rule as group 1, routed to imgType 2.
                if (position < mAppendAdapter2.getMAX_IMG_COUNT()
                        && position == (mAppendAdapter2.getItemCount() - 1) && mAppendAdapter2.isShowAddBtn()) {
                    imgType = 2;
                    showChooseImgDialog();
                }else {
                    Stream<String> stringStream = mAppendAdapter2.getDatas().stream().map(s -> s.getPath());
                    List<String> pathList = stringStream.collect(Collectors.toList());
                    ArrayList<String> imageAllList = new ArrayList<>();
                    imageAllList.addAll(pathList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjQlCollectFragment.this, null, imageAllList, position);
                }
            }
            @Override
            public void onDeleteClick(RiskCheckFileVo vo, int position) {
                // Same confirm-then-remove flow as group 1, applied to group 2 and its empty hint.
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示")
                        .setTxtCancel("取消").setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(p -> {
                            sureCancelDialog.dismiss();
                            ArrayList<RiskCheckFileVo> removeData = new ArrayList<>();
                            removeData.add(vo);
                            mAppendAdapter2.removeData(removeData);
                            mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });
        CustomGridLayoutManager gridLayoutManager2 = new CustomGridLayoutManager(this.getContext(), 4);
        mAppendGridView2.setLayoutManager(gridLayoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);
//        附件3
        mAppendAdapter3 = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(ghxmhcGsd.getShFlag() ==0,false);
        //点击附件3
        txtAddImg3.setOnClickListener(view -> {
            imgType = 3;
            showChooseImgDialog();
        });
        //点击附件3图片
        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo vo, View view, int position) {
                // Same add-cell rule as group 1, routed to imgType 3.
                if (position < mAppendAdapter3.getMAX_IMG_COUNT()
                        && position == (mAppendAdapter3.getItemCount() - 1) && mAppendAdapter3.isShowAddBtn()) {
                    imgType = 3;
                    showChooseImgDialog();
                }else {
                    Stream<String> stringStream = mAppendAdapter3.getDatas().stream().map(s -> s.getPath());
                    List<String> pathList = stringStream.collect(Collectors.toList());
                    ArrayList<String> imageAllList = new ArrayList<>();
                    imageAllList.addAll(pathList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjQlCollectFragment.this, null, imageAllList, position);
                }
            }
            @Override
            public void onDeleteClick(RiskCheckFileVo vo, int position) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示")
                        .setTxtCancel("取消").setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(p -> {
                            sureCancelDialog.dismiss();
                            ArrayList<RiskCheckFileVo> removeData = new ArrayList<>();
                            removeData.add(vo);
                            mAppendAdapter3.removeData(removeData);
                            mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                sureCancelDialog.show();
            }
        });
        CustomGridLayoutManager gridLayoutManager3 = new CustomGridLayoutManager(this.getContext(), 4);
        mAppendGridView3.setLayoutManager(gridLayoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);





        // When the combined list written by saveData is present, photos come from it and are split
        // back into groups by imageType 1, 2 or 3; an item with any other type is dropped.
        // Otherwise the three per-group JSON fields are read, each straight into its own group.
        Gson gson = new Gson();
        if (ghxmhcGsd.getAllPicListJsonStr()!=null) {
            List<RiskCheckFileVo> riskCheckFileVos = gson.fromJson(ghxmhcGsd.getAllPicListJsonStr(), new TypeToken<List<RiskCheckFileVo>>() {}.getType());
            List<RiskCheckFileVo> list1 = riskCheckFileVos.stream().filter(vo -> vo.getImageType()==1).collect(Collectors.toList());
            mAppendAdapter1.addData(list1);
            List<RiskCheckFileVo> list2 = riskCheckFileVos.stream().filter(vo -> vo.getImageType()==2).collect(Collectors.toList());
            mAppendAdapter2.addData(list2);
            List<RiskCheckFileVo> list3 = riskCheckFileVos.stream().filter(vo -> vo.getImageType()==3).collect(Collectors.toList());
            mAppendAdapter3.addData(list3);
        }else {
            if (ghxmhcGsd.getQdzpJson()!=null) {
                List<RiskCheckFileVo> riskCheckFileVos = gson.fromJson(ghxmhcGsd.getQdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {}.getType());
                mAppendAdapter1.addData(riskCheckFileVos);
            }
            if (ghxmhcGsd.getZdzpJson()!=null) {
                List<RiskCheckFileVo> riskCheckFileVos = gson.fromJson(ghxmhcGsd.getZdzpJson(), new TypeToken<List<RiskCheckFileVo>>() {}.getType());
                mAppendAdapter2.addData(riskCheckFileVos);
            }
            if (ghxmhcGsd.getQtzpJson()!=null) {
                List<RiskCheckFileVo> riskCheckFileVos = gson.fromJson(ghxmhcGsd.getQtzpJson(), new TypeToken<List<RiskCheckFileVo>>() {}.getType());
                mAppendAdapter3.addData(riskCheckFileVos);
            }
        }

        // Each empty-group hint is visible only while its group has no photos.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

//        保存绘制的轨迹
        if (ghxmhcGsd.getCstjJson()!=null) {
            drawGljLine();
        }
        // For a record with shFlag 1, the saved track is only drawn, and its recording switch and
        // clear button are hidden. Otherwise the stored points are also loaded into xcgjList, so
        // the next save regroups old and new points together rather than keeping only the new
        // ones.
        if (ghxmhcGsd.getXcgjJson()!=null) {
            if (ghxmhcGsd.getShFlag()==1) {
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
                switch_record_gps.setVisibility(View.GONE);
                clearGuiji.setVisibility(View.GONE);
            }else {
                xcgjList.addAll(ghxmhcGsd.getXcgjListAll());
                drwaXcgjJsonArray(ghxmhcGsd.getXcgjJson());
            }
        }
        // Clearing writes an empty JSON array as the track, empties xcgjList and removes every
        // overlay from the map. The reference line is then redrawn, because clear() removed it as
        // well.
        clearGuiji.setOnClickListener(v -> {
            ArrayList<GhxmGps> gpsPoints = new ArrayList<>();
            String gpsPointsStr = new Gson().toJson(gpsPoints);
            ghxmhcGsd.setXcgjJson(gpsPointsStr);
            xcgjList.clear();
            diseaseStatMapview.getaMap().clear();
            if (ghxmhcGsd.getCstjJson()!=null) {
                drawGljLine();
            }
            MyToastUtil.showShort(getContext(),"清理成功");
        });

        // The three renovation types behave like radio buttons: ticking one clears the other two
        // flags and their icons, and unticking leaves all three clear. saveData stores at most one
        // label from them.
        mTxtcccjqq.setOnClickListener(view -> {
            demolishWholeBridge = !demolishWholeBridge;
            mTxtcccjqq.setCompoundDrawablesWithIntrinsicBounds(demolishWholeBridge ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang,0,0,0);
            if (demolishWholeBridge) {
                demolishSuperstructure = false;
                repairReinforce = false;
                mTxtccsbjg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang,0,0,0);
                mTxtwxjg.setCompoundDrawablesWithIntrinsicBounds(repairReinforce ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang,0,0,0);
            }
        });

        mTxtccsbjg.setOnClickListener(view -> {
            demolishSuperstructure = !demolishSuperstructure;
            mTxtccsbjg.setCompoundDrawablesWithIntrinsicBounds(demolishSuperstructure ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang,0,0,0);
            if (demolishSuperstructure) {
                demolishWholeBridge = false;
                repairReinforce = false;
                mTxtcccjqq.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang,0,0,0);
                mTxtwxjg.setCompoundDrawablesWithIntrinsicBounds(repairReinforce ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang,0,0,0);
            }
        });

        mTxtwxjg.setOnClickListener(view -> {
            repairReinforce = !repairReinforce;
            mTxtwxjg.setCompoundDrawablesWithIntrinsicBounds(repairReinforce ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang,0,0,0);
            if (repairReinforce) {
                demolishWholeBridge = false;
                demolishSuperstructure = false;
                mTxtcccjqq.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang,0,0,0);
                mTxtccsbjg.setCompoundDrawablesWithIntrinsicBounds(demolishSuperstructure ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang,0,0,0);
            }
        });

        // The seven issue checkboxes are independent toggles; saveData joins the ticked ones in a
        // fixed order.
        mTxtyqdwbyz.setOnClickListener(v -> {
            locationScaleMismatch = !locationScaleMismatch;
            mTxtyqdwbyz.setCompoundDrawablesWithIntrinsicBounds(locationScaleMismatch ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang,0,0,0);
        });
        mTxtqlbhyjc.setOnClickListener(v -> {
            diseaseReportMismatch = !diseaseReportMismatch;
            mTxtqlbhyjc.setCompoundDrawablesWithIntrinsicBounds(diseaseReportMismatch ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang,0,0,0);
        });
        mTxtwszxkg.setOnClickListener(v -> {
            notSubstantiallyStarted = !notSubstantiallyStarted;
            mTxtwszxkg.setCompoundDrawablesWithIntrinsicBounds(notSubstantiallyStarted ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang,0,0,0);
        });
        mTxtgttjwctz.setOnClickListener(v -> {
            investmentStatMismatch = !investmentStatMismatch;
            mTxtgttjwctz.setCompoundDrawablesWithIntrinsicBounds(investmentStatMismatch ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang,0,0,0);
        });
        mTxtjcgm.setOnClickListener(v -> {
            scaleMismatch = !scaleMismatch;
            mTxtjcgm.setCompoundDrawablesWithIntrinsicBounds(scaleMismatch ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang,0,0,0);
        });
        mTxtssnryhtbyz.setOnClickListener(v -> {
            contentContractMismatch = !contentContractMismatch;
            mTxtssnryhtbyz.setCompoundDrawablesWithIntrinsicBounds(contentContractMismatch ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang,0,0,0);
        });
        mTxtgzqh.setOnClickListener(v -> {
            positionOffsetTooLarge = !positionOffsetTooLarge;
            mTxtgzqh.setCompoundDrawablesWithIntrinsicBounds(positionOffsetTooLarge ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang, 0, 0, 0);
        });
    }

    /**
     * Copies the record into the widgets. The renovation type is matched against the same three
     * labels that saveData writes, so a label changed in one place must be changed in the other,
     * or older records will no longer restore their tick.
     */
    private void setDetail() {
        txtSfkg.setText(ghxmhcGsd.getIsStarted());
        mTxtXcbh.setText(ghxmhcGsd.getDamageConsistent());
        txtZxzh.setText(ghxmhcGsd.getBeforeCenterStake());
        txtGzhZxzh.setText(ghxmhcGsd.getAfterCenterStake());

        mTxtSfys.setText(ghxmhcGsd.getIsAccepted());
        txtYsgm.setText(ghxmhcGsd.getAcceptanceScale());

        txtZyssnr.setText(ghxmhcGsd.getMainContentCheck());

        mTxtSftg.setText(ghxmhcGsd.getIsStopped());

        if ("拆除重建全桥".equals(ghxmhcGsd.getRenovationTypeCheck())) {
            demolishWholeBridge = true;
            mTxtcccjqq.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check, 0, 0, 0);
        } else if ("拆除上部结构".equals(ghxmhcGsd.getRenovationTypeCheck())) {
            demolishSuperstructure = true;
            mTxtccsbjg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check, 0, 0, 0);
        } else if ("维修加固".equals(ghxmhcGsd.getRenovationTypeCheck())) {
            repairReinforce = true;
            mTxtwxjg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check, 0, 0, 0);
        }

        txtGzhqlgm.setText(ghxmhcGsd.getAfterRenovationScale());



        // The numeric fields are shown through string concatenation, so their text is whatever the
        // getter's value prints as.
        txtGcjl.setText(ghxmhcGsd.getVerifiedInvestment() + "");

        txtLjzc.setText(ghxmhcGsd.getSubsidyPaymentProof() + "");

        txtTgyy.setText(ghxmhcGsd.getStopReason());

        txtQtsgjd.setText(ghxmhcGsd.getProgressDesc());
        // mainIssues is split on ASCII commas and each label is matched exactly. The labels use
        // only the ideographic enumeration comma and full-width brackets, so the split never cuts
        // one apart. For example, a stored value of two labels joined by ',' ticks exactly those
        // two boxes.
        if (!TextUtils.isEmpty(ghxmhcGsd.getMainIssues())) {
            List<String> texts = Arrays.stream(ghxmhcGsd.getMainIssues().split(",")).toList();
            if (texts.contains("原桥点位、规模与年报不一致")) {
                locationScaleMismatch = true;
                mTxtyqdwbyz.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check, 0, 0, 0);
            }
            if (texts.contains("桥梁病害与检测报告不一致")) {
                diseaseReportMismatch = true;
                mTxtqlbhyjc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check, 0, 0, 0);
            }
            if (texts.contains("未实质性开工")) {
                notSubstantiallyStarted = true;
                mTxtwszxkg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check, 0, 0, 0);
            }
            if (texts.contains("固投统计完成投资、计量支付凭证、现场实施进度不一致")) {
                investmentStatMismatch = true;
                mTxtgttjwctz.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check, 0, 0, 0);
            }
            if (texts.contains("建成规模、改造类型与计划下达情况不一致")) {
                scaleMismatch = true;
                mTxtjcgm.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check, 0, 0, 0);
            }
            if (texts.contains("实施内容与合同不一致")) {
                contentContractMismatch = true;
                mTxtssnryhtbyz.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check, 0, 0, 0);
            }
            if (texts.contains("改造前后桥位点位偏移过大（中心桩号直线距离超过50米或不在同一路线）")) {
                positionOffsetTooLarge = true;
                mTxtgzqh.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check, 0, 0, 0);
            }
        }
        txtSfkg.setText(ghxmhcGsd.getIsStarted());
        mTxtXcbh.setText(ghxmhcGsd.getDamageConsistent());
        txtZxzh.setText(ghxmhcGsd.getBeforeCenterStake());
        txtGzhZxzh.setText(ghxmhcGsd.getAfterCenterStake());

        mTxtSfys.setText(ghxmhcGsd.getIsAccepted());
        txtYsgm.setText(ghxmhcGsd.getAcceptanceScale());

        txtZyssnr.setText(ghxmhcGsd.getMainContentCheck());

        mTxtSftg.setText(ghxmhcGsd.getIsStopped());

        txtGzhqlgm.setText(ghxmhcGsd.getAfterRenovationScale());

        txtGcjl.setText(ghxmhcGsd.getVerifiedInvestment()+"");

        txtLjzc.setText(ghxmhcGsd.getSubsidyPaymentProof()+"");

        txtTgyy.setText(ghxmhcGsd.getStopReason());
        txtQtsgjd.setText(ghxmhcGsd.getProgressDesc());

        if ("拆除重建全桥".equals(ghxmhcGsd.getRenovationTypeCheck())) {
            demolishWholeBridge = true;
            mTxtcccjqq.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check,0,0,0);
        } else if ("拆除上部结构".equals(ghxmhcGsd.getRenovationTypeCheck())) {
            demolishSuperstructure = true;
            mTxtccsbjg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check,0,0,0);
        } else if ("维修加固".equals(ghxmhcGsd.getRenovationTypeCheck())) {
            repairReinforce = true;
            mTxtwxjg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check,0,0,0);
        }

        if (!TextUtils.isEmpty(ghxmhcGsd.getMainIssues())) {

            List<String> texts = Arrays.stream(ghxmhcGsd.getMainIssues().split(",")).toList();
            if (texts.contains("原桥点位、规模与年报不一致")) {
                locationScaleMismatch = true;
                mTxtyqdwbyz.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check,0,0,0);
            }
            if (texts.contains("桥梁病害与检测报告不一致")) {
                diseaseReportMismatch = true;
                mTxtqlbhyjc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check,0,0,0);
            }
            if (texts.contains("未实质性开工")) {
                notSubstantiallyStarted = true;
                mTxtwszxkg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check,0,0,0);
            }
            if (texts.contains("固投统计完成投资、计量支付凭证、现场实施进度不一致")) {
                investmentStatMismatch = true;
                mTxtgttjwctz.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check,0,0,0);
            }
            if (texts.contains("建成规模、改造类型与计划下达情况不一致")) {
                scaleMismatch = true;
                mTxtjcgm.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check,0,0,0);
            }
            if (texts.contains("实施内容与合同不一致")) {
                contentContractMismatch = true;
                mTxtssnryhtbyz.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check,0,0,0);
            }
            if (texts.contains("改造前后桥位点位偏移过大（中心桩号直线距离超过50米或不在同一路线）")) {
                positionOffsetTooLarge = true;
                mTxtgzqh.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check,0,0,0);
            }
        }
    }

    /**
     * Draws the reference line from getCstjJson. Each stored point is converted with
     * PositionUtil.gps84_To_Gcj02 before plotting, unlike the patrol points, which the location
     * listener stores already converted. Points with a zero latitude or longitude are left out of
     * the line.
     */
    public void drawGljLine(){
        int flag=0;//标志第一次添加线
        LatLngBounds.Builder boundsBuilder= new LatLngBounds.Builder();

        List<Integer> colorsA=new ArrayList<>();
        colorsA.add(0);
        colorsA.add(2);
        colorsA.add(1);
        PolylineOptions options=new PolylineOptions();
        options.width(30);
        Gson gson=new Gson();
        // Callers check getCstjJson for null before calling, as initContent and the clear handler
        // both do.
        List<GhxmGps> gljPoints = gson.fromJson(ghxmhcGsd.getCstjJson(), new TypeToken<List<GhxmGps>>() {}.getType());

        for (int i = 0; i < gljPoints.size(); i++) {
            GhxmGps gpsPoint=gljPoints.get(i);

            Gps gps=PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + gpsPoint.getLat(), 0.0), StringUtils.toDouble("" + gpsPoint.getLon(), 0.0));

            LatLng v1=new LatLng(gps.getWgLat(), gps.getWgLon());
            if(gpsPoint.getLat()!=0&&gpsPoint.getLon()!=0)
            {
                options.add(v1);
                boundsBuilder.include(v1);
            }
            // The camera moves only once, to the first point, at zoom level 15.
            if(flag==0) {
                diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(v1, 15));
                flag=1;
            }

        }

        // All kept points form a single polyline textured with the road icon.
        options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
        diseaseStatMapview.getaMap().addPolyline(options);

    }

    public void drawXcGljLine(){
        boolean isNew = ghxmhcGsd.getXcgjJson().contains("[[");
        if (isNew){
            int flag=0;//标志第一次添加线
            LatLngBounds.Builder boundsBuilder= new LatLngBounds.Builder();

            List<Integer> colorsA=new ArrayList<>();
            colorsA.add(0);
            colorsA.add(2);
            colorsA.add(1);
            Gson gson=new Gson();
            List<List<GhxmGps>> gljAllList = gson.fromJson(ghxmhcGsd.getXcgjJson(),
                    new TypeToken<List<List<GhxmGps>>>() {}.getType());
            for (int j = 0; j <gljAllList.size() ; j++) {
                List<GhxmGps> gljPoints = gljAllList.get(j);
                PolylineOptions options=new PolylineOptions();
                options.width(30);
                for (int i = 0; i < gljPoints.size(); i++) {
                    GhxmGps gpsPoint=gljPoints.get(i);

                    LatLng v1=new LatLng(gpsPoint.getLat(), gpsPoint.getLon());
                    if(gpsPoint.getLat()!=0&&gpsPoint.getLon()!=0)
                    {
                        options.add(v1);
                        boundsBuilder.include(v1);
                    }
                    if(flag==0) {
                        diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(v1, 15));
                        flag=1;
                    }

                }
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options);
            }

        }else {
            int flag=0;//标志第一次添加线
            LatLngBounds.Builder boundsBuilder= new LatLngBounds.Builder();
            Gson gson=new Gson();
            List<GhxmGps> gpsPoints = gson.fromJson(ghxmhcGsd.getXcgjJson(),
                    new TypeToken<List<GhxmGps>>() {}.getType());
            PolylineOptions options=new PolylineOptions();
            options.width(30);
            for (int i = 0; i < gpsPoints.size(); i++) {
                GhxmGps gpsPoint=gpsPoints.get(i);

                LatLng v1=new LatLng(gpsPoint.getLat(), gpsPoint.getLon());
                if(gpsPoint.getLat()!=0&&gpsPoint.getLon()!=0)
                {
                    options.add(v1);
                    boundsBuilder.include(v1);
                }
                if(flag==0) {
                    diseaseStatMapview.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(v1, 15));
                    flag=1;
                }
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                diseaseStatMapview.getaMap().addPolyline(options);
            }
        }


    }


    /**
     * One handler serves the four yes/no fields. The tapped view itself is passed on, so the
     * chosen answer is written into that view.
     */
    @OnClick({R.id.ghxmcj_ql_collect_sfys_txt, R.id.ghxmcj_ql_collect_sftg_txt,
            R.id.ghxmcj_ql_collect_xcbh_txt, R.id.ghxmcj_ql_collect_sfkg_txt})
    public void sfOptions(View view) {
        if (view instanceof TextView) {
            showOptionsPick1((TextView) view);
        }

    }

    /**
     * The dialog is created once and reused, and both options are registered again on every call
     * so the callbacks write into the TextView tapped this time. zancunClick also sets options on
     * mCommonOptDialog, and toLoc replaces it with a new dialog.
     */
    private void showOptionsPick1(TextView txt) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是", option -> {
            txt.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否", option -> {
            txt.setText("否");
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * Sizes the pull-up panel in dp converted to pixels. The largest offset is the screen height
     * less 300 dp; for example, on a 2000 px screen at density 3 that is 2000 − 900 = 1100 px.
     */
    private void initScroll() {
        int defaultOffset = PxUtil.dip2px(getContext(), 50);
        int minOffset = PxUtil.dip2px(getContext(), 70);
        int halfOffset = PxUtil.dip2px(getContext(), 150);
        int exitOffset = PxUtil.dip2px(getContext(), 250);
        int maxOffset = ScreenUtils.getScreenHeight() - PxUtil.dip2px(getContext(), 300);
        mScrollLayout.setMinOffset(minOffset);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitOffset);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);

        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Only negative progress fades the map's location button. Progress is scaled to
                // 0–255 and remapped so the button stays hidden until 160. For example, −0.8 gives
                // 204, then (204 − 160) / 95 × 255 ≈ 118 as the alpha; −0.5 gives 127.5, which
                // maps below zero and is clamped to 0.
                if (currentProgress < 0) {
                    float progressPx = Math.abs(currentProgress) * 255;
                    float xxx = 0;
                    float startProgress = 160;
                    float endProgress = 255;
                    float currentMoveScope = progressPx > 255 ? 255 : progressPx < 0 ? 0 : progressPx;
                    if (currentMoveScope < startProgress) {
                        xxx = (currentMoveScope - startProgress) / (endProgress - startProgress) * 255;
                    } else {
                        xxx = (currentMoveScope - startProgress) / (endProgress - startProgress) * 255;
                    }
                    xxx = xxx < 0 ? 0 : xxx > 255 ? 255 : xxx;
                    diseaseStatMapview.setLocationBtnAlpha((int) xxx);

                }

            }

            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });
        // The panel starts open with a transparent background, and the location button starts
        // hidden.
        mScrollLayout.setToOpen();
        //scroll界面背景颜色的渐变变化
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);
    }

    /*********************************************************************************
     * Android 定位api 使用区域
     */
    private void startAndroidLocService() {
        // The isStartPoiService flag keeps a second call from registering the listener twice and
        // from showing the start toast again.
        if (!isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX, 2000, false, 0);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    /**
     * Called from onDestroy; the stop request is sent only if a start has run.
     */
    private void stopAndroidLocService() {
        if (isStartPoiService) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
        }
    }
    /**
     * Receives each location fix. The raw latitude and longitude are kept in fields for tagging
     * photos, while the track receives the output of PositionUtil.gps84_To_Gcj02, so photos and
     * track points carry different coordinate values.
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(Location aMapLocation) {
            if (aMapLocation == null) {
                return;
            }
            latitude = aMapLocation.getLatitude();
            longitude = aMapLocation.getLongitude();

            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            LatLng locaNew = null;
            if (options == null) {
                options = new PolylineOptions();
                options.width(30);
            }
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + latitude, 0.0), StringUtils.toDouble("" + longitude, 0.0));
            locaNew = new LatLng(gps.getWgLat(), gps.getWgLon());
            // A conversion that yields a zero latitude or longitude is not recorded. Each kept
            // point is stamped with the current time and grouped under timeStamp. While isSaveGps
            // is set, it is appended to xcgjList and drawn on the map as it arrives.
            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                GhxmGps gpsPoint = new GhxmGps();
                gpsPoint.setLat(gps.getWgLat());
                gpsPoint.setLon(gps.getWgLon());
                gpsPoint.setTsp(System.currentTimeMillis());
                gpsPoint.setGroupBy(timeStamp);
                if (isSaveGps) {
                    xcgjList.add(gpsPoint);
                    if (diseaseStatMapview!=null) {
                        diseaseStatMapview.drawXcGljLine(gpsPoint);
                    }
                }
            }

            options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));

        }

        @Override
        public void doRefreshStake(MilestoneInfo milestoneInfo) {

        }
    };

    /**
     * Offers an album pick or a camera shot. Album picks come back through onEventMainThread and
     * camera shots through onFragmentResult, and both land in the group selected by imgType. The
     * dialog is reused, and its options are registered again on each call.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", view -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 0);
            startActivityForResult(intent, REQUEST_IMAGE_PICK);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("isContinueTake", false);
            GLJProjectCollectFragmentPlus fragment = new GLJProjectCollectFragmentPlus();
            fragment.setArguments(bundle);
            startFragmentForResult(fragment, REQUEST_IMAGE_TAKE);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }
    /**
     * Request codes matched in the two result callbacks below; they only need to differ from each
     * other and from any other request this fragment starts.
     */
    public static final int REQUEST_IMAGE_PICK = 52211;
    public static final int REQUEST_IMAGE_TAKE = 10301;

    /**
     * Set to 1, 2 or 3 by the photo controls before the picker opens; it stays 0 until then.
     */
    private int imgType;
    /**
     * Handles the album picker's result, delivered through EventBus. Any result other than
     * RESULT_OK is ignored, and code 105 is only logged. Only the first returned path is used. It
     * is compressed by BitmapCompressUtil with the argument 500L, and when the handler receives
     * message 100, its object is the compressed path, which addStepFiles adds to the current
     * group.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent aEvent) {
        if (aEvent.getResultCode() != Activity.RESULT_OK) {
            if (aEvent.getResultCode() == 105) {
                Log.d("tjl", "取消选择:");
            }
            return;
        }
        if (aEvent.getRequestCode() == REQUEST_IMAGE_PICK) {
            // The picker returns its paths in the 'data' extra; an empty list adds nothing.
            ArrayList<String> resultList1 = aEvent.getData().getStringArrayListExtra("data");
            if (resultList1.size() > 0) {
                String path = resultList1.get(0);
                BitmapCompressUtil mapCompressUtil = BitmapCompressUtil.get();
                Context mContext = getContext();
                Handler mHandler = new Handler(msg -> {
                    if (msg.what == 100) {
                        String compressPath = (String) msg.obj;
                        List<String> outData = new ArrayList<>();
                        outData.add(compressPath);
                        addStepFiles(outData);
                    }
                    return false;
                });
                mapCompressUtil.compressImgFile(mContext, path, 500L, mHandler);
            }

        }
    }

    /**
     * Handles the camera fragment's result: every path in 'mediaPathList' is added as it is,
     * without the compression that album picks go through.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_TAKE) {
            if (data != null && data.hasExtra("mediaPathList")) {
                ArrayList<String> outData = data.getStringArrayListExtra("mediaPathList");
                addStepFiles(outData);
            }
        }
    }


    /**
     * Group key for the patrol points recorded by this fragment instance. It is fixed when the
     * fragment is created, so every point of one session shares it and saveData emits those points
     * as one polyline.
     */
    private long timeStamp = System.currentTimeMillis();
    /*******************************************************************************************************
     * 按钮
     */
    private boolean isSaveGps = true;
    /**
     * Temporary save with two routes. The local option writes the row right away. The server
     * option resets shFlag to 0 so the record stays editable, then tries an upload and falls back
     * to the local-save prompt.
     */
    @OnClick({R.id.ghxmcj_ql_collect_zancun_btn})
    public void zancunClick(View view) {
        //暂存
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("暂存本地(无网络)", option -> {
            saveData(true);
            mCommonOptDialog.dismiss();
        }).setOption2("暂存服务器", option -> {
            ghxmhcGsd.setShFlag(0);
            saveData(false);
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * Final save. Validation stops at the first failure, in this order: investment total, subsidy
     * amount, photo group 1, photo group 2; group 3 is optional. shFlag becomes 1 only after the
     * user confirms, so a row stored locally after a failed upload also carries 1.
     */
    @OnClick({R.id.ghxmcj_ql_collect_save_btn})
    public void saveClick(View view) {
        if (ghxmhcGsd == null) {
            MyToastUtil.showShort(getContext(), "数据错误，保存失败!");
            return;
        }
        if (StrUtil.isEmpty(txtGcjl.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请输入工程计量凭证完成投资总额");
            return;
        }
        if (StrUtil.isEmpty(txtLjzc.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入已累计支出中省补助资金");
            return;
        }
        if (CollectionUtil.isEmpty(mAppendAdapter1.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传立面照片");
            return;
        }
        if (CollectionUtil.isEmpty(mAppendAdapter2.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传桥梁正面照");
            return;
        }
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示")
                .setTxtCancel("取消").setTxtSure("确定")
                .setContent("请确认是否保存?")
                .setOnSureClickListener(p -> {
                    ghxmhcGsd.setShFlag(1);
                    sureCancelDialog.dismiss();
                    saveData(false);

                });
        sureCancelDialog.show();


    }

    /**
     * Loading indicator created in saveData; each completion path of the save dismisses it if it
     * is still showing.
     */
    private QMUITipDialog tipDialog;

    /**
     *
     * @param AcacheFlag 是否暂存
     */
    private void saveData(boolean AcacheFlag) {
        // Copies every widget back into ghxmhcGsd, merges the photos and the grouped track into
        // JSON, and stamps the user and the time. It then writes locally when AcacheFlag is true,
        // or otherwise uploads when a network is present; without a network, the user is asked
        // whether to keep the record locally.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("提交中...").create();
        tipDialog.show();
        ghxmhcGsd.setDamageConsistent(mTxtXcbh.getText().toString());
        ghxmhcGsd.setBeforeCenterStake(txtZxzh.getText().toString());
        ghxmhcGsd.setAfterCenterStake(txtGzhZxzh.getText().toString());
        ghxmhcGsd.setIsAccepted(mTxtSfys.getText().toString());
        ghxmhcGsd.setAcceptanceScale(txtYsgm.getText().toString());
        ghxmhcGsd.setMainContentCheck(txtZyssnr.getText().toString());
        ghxmhcGsd.setIsStarted(txtSfkg.getText().toString());
        // At most one renovation label is stored. The checks run in a fixed priority, and if no
        // box is ticked an empty string is stored, which setDetail matches to no box.
        String renovationType = "";
        if (demolishWholeBridge) {
            renovationType = "拆除重建全桥";
        } else if (demolishSuperstructure) {
            renovationType = "拆除上部结构";
        } else if (repairReinforce) {
            renovationType = "维修加固";
        }
        ghxmhcGsd.setRenovationTypeCheck(renovationType);
        ghxmhcGsd.setAfterRenovationScale(txtGzhqlgm.getText().toString());
        // Numeric text is parsed as a double, and anything NumberUtil.isNumber rejects becomes 0.
        // For example, '12.5' is stored as 12.5 and 'abc' as 0.
        if (NumberUtil.isNumber(txtGcjl.getText().toString())) {
            ghxmhcGsd.setVerifiedInvestment(StrUtil.isEmpty(txtGcjl.getText().toString()) ? 0 : Double.parseDouble(txtGcjl.getText().toString()));
        }else {
            ghxmhcGsd.setVerifiedInvestment(0d);
        }
        if (NumberUtil.isNumber(txtLjzc.getText().toString())) {
            ghxmhcGsd.setSubsidyPaymentProof(StrUtil.isEmpty(txtLjzc.getText().toString()) ? 0 : Double.parseDouble(txtLjzc.getText().toString()));
        }else {
            ghxmhcGsd.setSubsidyPaymentProof(0d);
        }
        ghxmhcGsd.setIsStopped(mTxtSftg.getText().toString());
        ghxmhcGsd.setStopReason(txtTgyy.getText().toString());
        ghxmhcGsd.setProgressDesc(txtQtsgjd.getText().toString());
        // Local saves mark the record with updateFlag 10; the prompt in showSaveDialog sets 2
        // instead.
        if (AcacheFlag) {
            ghxmhcGsd.setUpdateFlag(10);
        }
        // Ticked issues are joined with ',' in a fixed order. For example, ticking the not-started
        // and contract boxes stores those two labels separated by one comma; with none ticked, an
        // empty string is stored.
        ArrayList<String> texts = new ArrayList<String>();
        if (locationScaleMismatch) {
            texts.add("原桥点位、规模与年报不一致");
        }
        if (diseaseReportMismatch) {
            texts.add("桥梁病害与检测报告不一致");
        }
        if (notSubstantiallyStarted) {
            texts.add("未实质性开工");
        }
        if (investmentStatMismatch) {
            texts.add("固投统计完成投资、计量支付凭证、现场实施进度不一致");
        }
        if (scaleMismatch) {
            texts.add("建成规模、改造类型与计划下达情况不一致");
        }
        if (contentContractMismatch) {
            texts.add("实施内容与合同不一致");
        }
        if (positionOffsetTooLarge) {
            texts.add("改造前后桥位点位偏移过大（中心桩号直线距离超过50米或不在同一路线）");
        }
        Stream<String> stream = texts.stream();
        String collect = stream.collect(Collectors.joining(","));
        ghxmhcGsd.setMainIssues(collect);
        // The collector's id and name come from the cached user, with a new CimsUser passed as the
        // fallback argument.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        ghxmhcGsd.setCjrId(cimsUser.getUId());
        ghxmhcGsd.setCjrName(cimsUser.getuNickname());
        ghxmhcGsd.setCjTime(DateUtil.format(DateUtil.date(),"yyyy-MM-dd HH:mm:ss"));
        // Photos from all three groups go into one list. Each item's imageType keeps its group,
        // which is how initContent splits them again on reload.
        List<RiskCheckFileVo> adapter1Datas = mAppendAdapter1.getDatas();
        List<RiskCheckFileVo> adapter2Datas = mAppendAdapter2.getDatas();
        List<RiskCheckFileVo> adapter3Datas = mAppendAdapter3.getDatas();
        List<RiskCheckFileVo> all = new ArrayList<>();
        all.addAll(adapter1Datas);
        all.addAll(adapter2Datas);
        all.addAll(adapter3Datas);
        String allJsonStr = new Gson().toJson(all);
        ghxmhcGsd.setAllPicListJsonStr(allJsonStr);
        // 巡查轨迹按分组合为一个json
        if (xcgjList.size() > 0) {
            // Points are grouped by their groupBy value into one list per recording session, and
            // each group keeps its point order. The default map behind groupingBy is a HashMap, so
            // the order of the groups in the JSON is not guaranteed. An empty xcgjList leaves the
            // stored track as it was.
            Map<Long, List<GhxmGps>> xcgjListMap = xcgjList.stream().collect(Collectors.groupingBy(new Function<GhxmGps, Long>() {
                @Override
                public Long apply(GhxmGps gpsPoint) {
                    return  gpsPoint.getGroupBy();
                }
            }));
            List<List<GhxmGps>> lists = new ArrayList<>();
            xcgjListMap.forEach(new BiConsumer<Long, List<GhxmGps>>() {
                @Override
                public void accept(Long aLong, List<GhxmGps> gpsPoints) {
                    lists.add(gpsPoints);
                }
            });
            // Stored as an array of arrays, which is the shape drwaXcgjJsonArray tries first.
            String gpsPointsStr = new Gson().toJson(lists);
            ghxmhcGsd.setXcgjJson(gpsPointsStr);
        }

        //是否是暂存
         if (AcacheFlag) {
             // A local save skips the network check entirely.
             doSave();
         }else {

//           是否上传
            if (NetworkUtils.isHaveInternet()) {//有网络
                // On a successful upload, any locally stored copy with the same gbId is deleted so
                // the record is not kept twice, and isSave is set so the exit prompt in
                // onBackPressed is skipped.
                GhxmhcQlUploadUtils.getInstance().startUploadQl(getContext(), ghxmhcGsd, new GhxmhcQlUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (!AcacheFlag) {
                            try {
                                // An exception from this delete is caught and ignored, so the
                                // upload is still reported as successful.
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge.class).executeSql("delete from glj_ghxmhc_bridge where gbId='" + ghxmhcGsd.getGbId() + "'");//有网络直接上传,已暂存的要删除
                            } catch (Exception e) {
                            }
                        }
                        isSave = true;
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        back();


                    }
                    // On failure, the error is shown and the user is offered local storage.
                    @Override
                    public void OnError(String erro) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        Toast.makeText(getContext(), "保存失败" + erro, Toast.LENGTH_SHORT).show();
                        showSaveDialog();
                    }
                });
                return;
            }
            showSaveDialog();
        }

    }

    /**
     * Offers to keep the record locally after a failed or impossible upload. Confirming sets
     * updateFlag 2 and writes the row through doSave.
     */
    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("上传失败")
                .setTxtSure("确定")
                .setContent("请确认是否暂存，数据将保存在待上传中?")
                .setOnSureClickListener(p -> {
                    sureCancelDialog.dismiss();
                    ghxmhcGsd.setUpdateFlag(2);
                    doSave();
                });
        sureCancelDialog.show();
    }

    /**
     * Writes ghxmhcGsd to the local table on a new thread. An existing row with the same gbId is
     * deleted first, so the record is stored at most once, and then the object is inserted. The
     * insert result is emitted as a string and handled on the main thread; only '1' counts as
     * success, which closes the screen and posts UpdateYhxcLocalEvent.
     */
    private void doSave() {
//                存数据库
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge.class);
            String gsdId = ghxmhcGsd.getGbId();
            // A null gbId skips the delete, so the record is simply inserted.
            if (gsdId!=null) {
                dataBase.executeSql("delete from glj_ghxmhc_bridge where  gbId = '" + gsdId + "'");
            }
            long under = dataBase.insert(ghxmhcGsd);
            emitter.onNext(under+"");
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {

            if(tipDialog!=null&&tipDialog.isShowing()){
                tipDialog.dismiss();
            }
            if (StrUtil.equals("1",aLong)) {
                isSave = true;
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                // Inside the lambda, super.onBackPressed refers to this fragment's superclass, so
                // leaving after a save bypasses the confirmation in the override below.
                super.onBackPressed();
            }else {
                Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
            }
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());

        }, throwable -> {
            // Errors from the database thread arrive here on the main thread, close the loading
            // dialog and show a failure toast.
            throwable.printStackTrace();
            if(tipDialog!=null&&tipDialog.isShowing()){
                tipDialog.dismiss();
            }
            Toast.makeText(getContext(), "保存失败"+throwable.getMessage(), Toast.LENGTH_SHORT).show();

        });
    }

    /**
     * True once the record has been uploaded or stored locally, or when it was loaded with a
     * non-zero shFlag; while false, leaving asks for confirmation.
     */
    private boolean isSave;
    /**
     * An unsaved screen asks for confirmation before leaving; a saved or submitted one leaves at
     * once.
     */
    @Override
    protected void onBackPressed() {
        if (!isSave) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出采集界面")
                    .setTxtSure("确定").setTxtCancel("取消")
                    .setContent("请确认是否退出采集界面？")
                    .setOnSureClickListener(p -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    }).setOnCancleClickListener(option -> {
                    })
            ;
            sureCancelDialog.show();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Last raw fix from the location listener, used to tag new photos. Both stay 0.0 until the
     * first fix arrives, so photos added earlier carry 0, 0.
     */
    private double latitude;
    private double longitude;

    /**
     * 添加图片路径
     * @param path 路径
     */
    public void addStepFiles(List<String> path) {
        // Wraps each path in a RiskCheckFileVo tagged with the current imgType and the last fix
        // rounded to six decimals; for example, 30.1234567 becomes 30.123457. The switch then adds
        // the items to the matching group; with any imgType other than 1, 2 or 3 they are added
        // nowhere.
        List<RiskCheckFileVo> outData = new ArrayList<>();
        for (int i = 0, len = path.size(); i < len; i++) {
            RiskCheckFileVo riskCheckFileVo = new RiskCheckFileVo();
            riskCheckFileVo.setImageType(imgType);
            riskCheckFileVo.setImageTypeDesc("危桥改造项目");
            riskCheckFileVo.setLocalFilePath(path.get(i));
            riskCheckFileVo.setLatitude(NumberUtil.round(latitude,6).doubleValue());
            riskCheckFileVo.setLongitude(NumberUtil.round(longitude,6).doubleValue());
            outData.add(riskCheckFileVo);
        }
        switch (imgType) {
            case 1:
                mAppendAdapter1.addData(outData);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mAppendAdapter2.addData(outData);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
                mAppendAdapter3.addData(outData);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /*****************************************************
     * 生命周期
     */

    @Override
    public void onResume() {
        // Forwarded so the map view resumes together with the fragment.
        super.onResume();
        if(diseaseStatMapview !=null) {
            //重新绘制加载地图
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停地图的绘制
        if(diseaseStatMapview !=null) {
            // Forwarded so the map view pauses together with the fragment.
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the keyboard listener if one was set, destroys the map view and stops location
        // updates.
        super.onDestroy();
        if (softKeyBoardListener!=null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        //销毁地图
        if(diseaseStatMapview!=null) {
            diseaseStatMapview.onDestroy();
        }
        stopAndroidLocService();
    }

    /*****************************************************
     * 改造类型及存在问题复选框
     */
    private boolean demolishWholeBridge;      // 拆除重建全桥复选框
    /**
     * demolishWholeBridge, demolishSuperstructure and repairReinforce are kept mutually exclusive
     * by their click handlers; the seven flags that follow are independent issue markers. All ten
     * are restored by setDetail and read back by saveData.
     */
    private boolean demolishSuperstructure;   // 拆除上部结构复选框
    private boolean repairReinforce;          // 维修加固复选框
    private boolean diseaseReportMismatch;    // 桥梁病害与检测报告不一致
    private boolean notSubstantiallyStarted;  // 未实质性开工
    private boolean investmentStatMismatch;   // 固投统计完成投资、计量支付凭证、现场实施进度不一致
    private boolean scaleMismatch;            // 建成规模、改造类型与计划下达情况不一致
    private boolean contentContractMismatch;  // 实施内容与合同不一致
    private boolean locationScaleMismatch;    // 原桥点位、规模与年报不一致
    private boolean positionOffsetTooLarge;   // 改造前后桥位点位偏移过大（中心桩号直线距离超过50米或不在同一路线）


    /**
     * Opens the detail screen with the current ghxmhcGsd; edits still in the widgets are not
     * written into it first.
     */
    @OnClick({R.id.ghxmcj_ql_collect_yj_btn})
    public void toLocx() {
        GhxmcjQlDetailFragment.sGhxmcjDetailFragment(this, ghxmhcGsd);
    }

    /**
     * Offers navigation to the bridge's first point. A missing point or coordinate stops with a
     * notice. Otherwise the point is converted with PositionUtil.gps84_To_Gcj02, and one option is
     * added for each of two navigation apps found installed by package name; if neither is
     * installed, only a notice appears.
     */
    @OnClick({R.id.ghxmcj_ql_collect_loc_btn})
    public void toLoc() {
        //点位
        GhxmGps firstPoint = ghxmhcGsd.getFirstPoint();
        if (firstPoint == null) {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }
        Double wgLat = firstPoint.getLat();
        Double wgLon = firstPoint.getLon();
        if (wgLat == null || wgLon == null) {
            MyToastUtil.showShort(getContext(), "暂无数据，请联系管理员！");
            return;
        }
        Gps gps = PositionUtil.gps84_To_Gcj02(wgLat, wgLon);
        String longtitude = gps.getWgLon() + "";
        String latitude = gps.getWgLat() + "";
        // A new dialog is built each time, so no option from an earlier call can remain.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        boolean b_link = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean g_link = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
        if (b_link) {
            mCommonOptDialog.setOption1("百度地图", option -> {
                DaoHangUtils.goToBMap(getContext(), latitude + "", longtitude + "", "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }
        if (g_link) {
            mCommonOptDialog.setOption2("高德地图", option -> {
                DaoHangUtils.goToGaoDeMap(getContext(), latitude + "", longtitude + "", "桥梁点位");
                mCommonOptDialog.dismiss();
            });
        }

        if (b_link || g_link) {
            mCommonOptDialog.show();
        } else {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        }
    }

    /**
     * Draws a stored patrol track in either shape: first as a list of lists, one polyline each,
     * then as a flat list drawn as one polyline. Only the parse that matches the JSON's shape
     * succeeds; the other throws and is ignored. For example, '[[...]]' fails the flat parse,
     * while '[]' parses both ways and draws nothing. The parameter is the JSON string and hides
     * the field of the same name.
     */
    private void drwaXcgjJsonArray(String ghxmhcGsd) {
        try {
            Gson gson=new Gson();
            List<List<GhxmGps>> gljAllList = gson.fromJson(ghxmhcGsd,
                    new TypeToken<List<List<GhxmGps>>>() {}.getType());
            if (CollectionUtil.isNotEmpty(gljAllList)) gljAllList.forEach(list -> diseaseStatMapview.drawXcGljLine(list,true));
        } catch (Exception e) {
        }
        try {
            Gson gson=new Gson();
            List<GhxmGps> gpsPoints = gson.fromJson(ghxmhcGsd,
                    new TypeToken<List<GhxmGps>>() {}.getType());
            if (CollectionUtil.isNotEmpty(gpsPoints))  diseaseStatMapview.drawXcGljLine(gpsPoints,true);

        } catch (Exception e) {
        }
    }
}
