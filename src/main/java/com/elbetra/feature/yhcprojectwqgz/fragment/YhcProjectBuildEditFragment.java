/*
 * Edits the under-construction record attached to a GljMpBaseInfo passed in the fragment
 * arguments, using text fields, two option pickers and six image grids, and posts the result as
 * JSON to the build save-or-update endpoint. initContent reads the argument, builds every grid
 * adapter, then calls loadData to fill the views from the existing GljMpBuild, so the adapters
 * must exist before loading. Tapping a grid's add cell sets the shared imgType and opens a
 * chooser; the chosen or photographed files return through an EventBus ActivityResultEvent or
 * onFragmentResult into addStepFiles, which uploads them one after another and appends the
 * returned URLs to the grid picked by imgType. Saving builds a fresh GljMpBuild from the views and
 * grids, and on success posts a YhcUpdateDetailNewEvent and leaves the page.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.CommonIndexDictOptionsDialog;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBuild;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectwqgz.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the form's state in bound views, six BridgeImageRvAdapter grids and six GljMpFileVo lists
 * that saveBaseInfo refills from the grids on each save.
 */
public class YhcProjectBuildEditFragment extends BaseQMUIFragment {

    /**
     * Request code given to startActivityForResult for the gallery picker; onEventMainThread only
     * takes photo paths from events that carry this code.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;


    /**
     * Index of the grid whose add cell was tapped last (0 design contract, 1 supervision unit, 2
     * quality procedure, 3 house evaluation, 4 route evaluation, 5 emergency plan); addStepFiles
     * reads it only when every upload has finished, so tapping another grid's add cell during an
     * upload sends the URLs to that grid instead.
     */
    private int imgType;

    @BindView(R.id.yhc_project_build_edit_title_bar)
    CommonTitleBarView mTitleBar;

    private boolean isEdit = false;

    @BindView(R.id.yhc_project_new_build_fwsx_edit)
    TextView fwsx;

    @BindView(R.id.yhc_project_new_build_yjxxcdr_edit)
    EditText yjxxcdr;

    @BindView(R.id.yhc_project_new_build_yjxxcddh_edit)
    EditText yjxxcddh;

    /**
     * Grid for design contract images; its data is a list of URL strings, which saveBaseInfo turns
     * into GljMpFileVo entries.
     */
    private BridgeImageRvAdapter mImgAdapter;

    @BindView(R.id.yhc_project_new_build_kgl_rv_list)
    RecyclerView sjhtImgRvList;


    private CommonDictOptionsDialog dictOptionsDialog;

    /**
     * Shared by the yes/no picker and the housing-type picker; each click dismisses any instance
     * still showing and replaces it with a new dialog.
     */
    private CommonDictOptionsDialog mCommonOptDialog;

    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;

    private SureCancelDialog sureCancelDialog;

    YhcCityCountyCodePickDialog cityCodePickDialog;

    private String mbiCityName;
    private String mbiCountyName;

    @BindView(R.id.yhc_project_new_build_edit_save)
    TextView btnSave;

    private GljMpBaseInfo gljMpBaseInfo;

    @BindView(R.id.yhc_project_new_build_jldwfj_rv_list)
    RecyclerView jldwfjImgRvList;
    @BindView(R.id.yhc_project_new_build_zljdsx_rv_list)
    RecyclerView zljdsxImgRvList;
    @BindView(R.id.yhc_project_new_build_fwpg_rv_list)
    RecyclerView fwpgImgRvList;
    @BindView(R.id.yhc_project_new_build_ctxlpg_rv_list)
    RecyclerView ctxlpgImgRvList;
    @BindView(R.id.yhc_project_new_build_yjya_rv_list)
    RecyclerView yjyaImgRvList;
    @BindView(R.id.yhc_project_new_build_sfysryssgzd_edit)
    TextView sfysryssgzd;
    @BindView(R.id.yhc_project_new_build_zddz_edit)
    EditText zddz;
    @BindView(R.id.yhc_project_new_build_zdrs_edit)
    EditText zdrs;
    @BindView(R.id.yhc_project_new_build_sgzdaqcs_edit)
    EditText sgzdaqcs;
    @BindView(R.id.yhc_project_new_build_zjdwmc_edit)
    EditText zjdwmc;
    @BindView(R.id.yhc_project_new_build_zd_linear)
    LinearLayout zdLinearLayout;

    /**
     * loadData may point these at the lists returned by the loaded GljMpBuild, and saveBaseInfo
     * clears and refills them from the adapters before sending.
     */
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> jldwzfList;
    List<GljMpFileVo> zljdsxList;
    List<GljMpFileVo> fwpgList;
    List<GljMpFileVo> ctlxpgList;
    List<GljMpFileVo> yjyaList;
    private int mdDesignUnitQualification;
    private int mdInviteType;
    private int jfxzIndex;


    //图片选择相关
    private CommonOptionsDialog mPicDialog;
    private BridgeImageRvAdapter jldwfjImgAdapter;
    private BridgeImageRvAdapter zljdsxImgAdapter;
    private BridgeImageRvAdapter fwpgImgAdapter;
    private BridgeImageRvAdapter ctxlpgImgAdapter;
    private BridgeImageRvAdapter yjyaImgAdapter;


    /**
     * 打开在建信息编辑页
     */
    public static void showYhcProjectBuildEditFragment(BaseQMUIFragment parent, Bundle bundle, GljMpBaseInfo gljMpBaseInfo1) {
        // A null bundle is replaced so the record can be stored under the gljMpBaseInfo key that
        // initContent reads.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo1);
        YhcProjectBuildEditFragment detailActivityPlus = new YhcProjectBuildEditFragment();
        detailActivityPlus.setArguments(bundle);
        parent.startFragment(detailActivityPlus);
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_build_edit, null);
        return view;
    }

    @Override
    protected void initContent() {
        // 显示返回按钮
        mTitleBar.setTitle("在建");
        mTitleBar.setBackClickListener(view -> onBackPressed());


        // The argument is read only while the field is still null, so a record already held by
        // this instance is kept if initContent runs again.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }

        // Without a record nothing below is set up: the grids get no adapters, no data is loaded
        // and the save button gets no listener.
        if (gljMpBaseInfo == null) {
            return;
        }


        sjhtList = new ArrayList<>();
        jldwzfList = new ArrayList<>();
        zljdsxList = new ArrayList<>();
        fwpgList = new ArrayList<>();
        ctlxpgList = new ArrayList<>();
        yjyaList = new ArrayList<>();


        //设计合同
        List<String> loadPathList = new ArrayList<>();
        // All six grids share the same setup: a cap of 6 images, add and delete buttons shown, a
        // click handler that either opens the chooser or previews, and a 3-column grid.
        mImgAdapter = new BridgeImageRvAdapter(getContext(), loadPathList);
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {   //点击图片
                // The last cell counts as the add button when add is shown and its index is below
                // the 6-image cap; for example with the add cell at index 2, tapping index 2 opens
                // the chooser while tapping 0 or 1 previews that image.
                if (position < mImgAdapter.getMAX_IMG_COUNT()
                        && position == mImgAdapter.getItemCount() - 1
                        && mImgAdapter.isShowAddBtn()) {    //添加图片
                    // Records which grid asked for images before the chooser opens, so
                    // addStepFiles can route the uploaded URLs back here.
                    imgType = 0;
                    // 跳转到选择照片
                    showChooseImgDialog();
                } else {   //预览图片
                    // The adapter's URLs are copied into an ArrayList for the browser, which opens
                    // at the tapped position.
                    List<String> datas = mImgAdapter.getDatas();
                    ArrayList<String> stringList = new ArrayList<>();
                    stringList.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, stringList, position);
                }


            }

            // Left empty; saveBaseInfo reads the adapter's current getDatas at save time, so no
            // per-delete bookkeeping is kept in the fragment.
            @Override
            public void onDeleteClick(String data, int position) {

            }

        });
        // Three images per row, so a full grid of 6 fills two rows.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(layoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // Posted so it runs after layout, when getWidth returns the measured width; if the width
        // is still 0 the guard skips setWidth.
        sjhtImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int rvWidth = sjhtImgRvList.getWidth();
                if (rvWidth > 0) {
                    // The zero factor makes columnSpace 0, so the adapter receives the full list
                    // width, e.g. 1080 for a 1080-pixel-wide list.
                    final int columnSpace = (int) (0f * ScreenUtils.getScreenDensity() * 2);
                    mImgAdapter.setWidth(rvWidth - columnSpace);
                }

            }
        });


        //监理单位附件
        List<String> jddwloadPathList = new ArrayList<>();
        jldwfjImgAdapter = new BridgeImageRvAdapter(getContext(), jddwloadPathList);
        jldwfjImgAdapter.setMAX_IMG_COUNT(6);
        jldwfjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        jldwfjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {   //点击图片
                if (position < jldwfjImgAdapter.getMAX_IMG_COUNT()
                        && position == jldwfjImgAdapter.getItemCount() - 1
                        && jldwfjImgAdapter.isShowAddBtn()) {    //添加图片
                    imgType = 1;
                    // 跳转到选择照片
                    showChooseImgDialog();
                } else {   //预览图片
                    List<String> datas = jldwfjImgAdapter.getDatas();
                    ArrayList<String> stringList = new ArrayList<>();
                    stringList.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, stringList, position);
                }


            }

            @Override
            public void onDeleteClick(String data, int position) {

            }

        });
        CustomGridLayoutManager jddwlayoutManager = new CustomGridLayoutManager(getContext(), 3);
        jldwfjImgRvList.setLayoutManager(jddwlayoutManager);
        jldwfjImgRvList.setAdapter(jldwfjImgAdapter);
        jldwfjImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int rvWidth = jldwfjImgRvList.getWidth();
                if (rvWidth > 0) {
                    final int columnSpace = (int) (0f * ScreenUtils.getScreenDensity() * 2);
                    jldwfjImgAdapter.setWidth(rvWidth - columnSpace);
                }

            }
        });


        //质量监督手续
        List<String> zljdsxloadPathList = new ArrayList<>();
        zljdsxImgAdapter = new BridgeImageRvAdapter(getContext(), zljdsxloadPathList);
        zljdsxImgAdapter.setMAX_IMG_COUNT(6);
        zljdsxImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        zljdsxImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {   //点击图片
                if (position < zljdsxImgAdapter.getMAX_IMG_COUNT()
                        && position == zljdsxImgAdapter.getItemCount() - 1
                        && zljdsxImgAdapter.isShowAddBtn()) {    //添加图片
                    imgType = 2;
                    // 跳转到选择照片
                    showChooseImgDialog();
                } else {   //预览图片
                    List<String> datas = zljdsxImgAdapter.getDatas();
                    ArrayList<String> stringList = new ArrayList<>();
                    stringList.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, stringList, position);
                }


            }

            @Override
            public void onDeleteClick(String data, int position) {

            }

        });
        CustomGridLayoutManager zljdlayoutManager = new CustomGridLayoutManager(getContext(), 3);
        zljdsxImgRvList.setLayoutManager(zljdlayoutManager);
        zljdsxImgRvList.setAdapter(zljdsxImgAdapter);
        zljdsxImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int rvWidth = zljdsxImgRvList.getWidth();
                if (rvWidth > 0) {
                    final int columnSpace = (int) (0f * ScreenUtils.getScreenDensity() * 2);
                    zljdsxImgAdapter.setWidth(rvWidth - columnSpace);
                }

            }
        });


        // 以下为获取屏幕宽度的代码
        WindowManager wm = getLifecycleActivity().getWindowManager();
        // 定义DisplayMetrics 对象
        DisplayMetrics dm = new DisplayMetrics();
        // 取得窗口属性
        wm.getDefaultDisplay().getMetrics(dm);

        //房屋评估手续
        List<String> fwpgloadPathList = new ArrayList<>();
        fwpgImgAdapter = new BridgeImageRvAdapter(getContext(), fwpgloadPathList);
        fwpgImgAdapter.setMAX_IMG_COUNT(6);
        fwpgImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        fwpgImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {   //点击图片
                if (position < fwpgImgAdapter.getMAX_IMG_COUNT()
                        && position == fwpgImgAdapter.getItemCount() - 1
                        && fwpgImgAdapter.isShowAddBtn()) {    //添加图片
                    imgType = 3;
                    // 跳转到选择照片
                    showChooseImgDialog();
                } else {   //预览图片
                    List<String> datas = fwpgImgAdapter.getDatas();
                    ArrayList<String> stringList = new ArrayList<>();
                    stringList.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, stringList, position);
                }


            }

            @Override
            public void onDeleteClick(String data, int position) {

            }

        });
        CustomGridLayoutManager fwpglayoutManager = new CustomGridLayoutManager(getContext(), 3);
        fwpgImgRvList.setLayoutManager(fwpglayoutManager);
        fwpgImgRvList.setAdapter(fwpgImgAdapter);
        fwpgImgRvList.post(new Runnable() {
            @Override
            public void run() {
                // dm holds the screen metrics read above, so this grid, like the two after it, is
                // sized to the full screen width rather than its own measured width; on a
                // 1080-pixel screen the adapter gets 1080 even before layout.
                int rvWidth = dm.widthPixels;
                if (rvWidth > 0) {
                    final int columnSpace = (int) (0f * ScreenUtils.getScreenDensity() * 2);
                    fwpgImgAdapter.setWidth(rvWidth - columnSpace);
                }

            }
        });

        //超出路线评估
        List<String> ctxlpgloadPathList = new ArrayList<>();
        ctxlpgImgAdapter = new BridgeImageRvAdapter(getContext(), ctxlpgloadPathList);
        ctxlpgImgAdapter.setMAX_IMG_COUNT(6);
        ctxlpgImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        ctxlpgImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {   //点击图片
                if (position < ctxlpgImgAdapter.getMAX_IMG_COUNT()
                        && position == ctxlpgImgAdapter.getItemCount() - 1
                        && ctxlpgImgAdapter.isShowAddBtn()) {    //添加图片
                    imgType = 4;
                    // 跳转到选择照片
                    showChooseImgDialog();
                } else {   //预览图片
                    List<String> datas = ctxlpgImgAdapter.getDatas();
                    ArrayList<String> stringList = new ArrayList<>();
                    stringList.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, stringList, position);
                }


            }

            @Override
            public void onDeleteClick(String data, int position) {

            }

        });
        CustomGridLayoutManager ctxlpglayoutManager = new CustomGridLayoutManager(getContext(), 3);
        ctxlpgImgRvList.setLayoutManager(ctxlpglayoutManager);
        ctxlpgImgRvList.setAdapter(ctxlpgImgAdapter);
        ctxlpgImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int rvWidth = dm.widthPixels;
                if (rvWidth > 0) {
                    final int columnSpace = (int) (0f * ScreenUtils.getScreenDensity() * 2);
                    ctxlpgImgAdapter.setWidth(rvWidth - columnSpace);
                }

            }
        });


        //应急预案
        List<String> yjyaloadPathList = new ArrayList<>();
        yjyaImgAdapter = new BridgeImageRvAdapter(getContext(), yjyaloadPathList);
        yjyaImgAdapter.setMAX_IMG_COUNT(6);
        yjyaImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        yjyaImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {   //点击图片
                if (position < yjyaImgAdapter.getMAX_IMG_COUNT()
                        && position == yjyaImgAdapter.getItemCount() - 1
                        && yjyaImgAdapter.isShowAddBtn()) {    //添加图片
                    imgType = 5;
                    // 跳转到选择照片
                    showChooseImgDialog();
                } else {   //预览图片
                    List<String> datas = yjyaImgAdapter.getDatas();
                    ArrayList<String> stringList = new ArrayList<>();
                    stringList.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, stringList, position);
                }


            }

            @Override
            public void onDeleteClick(String data, int position) {

            }

        });
        CustomGridLayoutManager yjyalayoutManager = new CustomGridLayoutManager(getContext(), 3);
        yjyaImgRvList.setLayoutManager(yjyalayoutManager);
        yjyaImgRvList.setAdapter(yjyaImgAdapter);
        yjyaImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int rvWidth = dm.widthPixels;
                if (rvWidth > 0) {
                    final int columnSpace = (int) (0f * ScreenUtils.getScreenDensity() * 2);
                    yjyaImgAdapter.setWidth(rvWidth - columnSpace);
                }

            }
        });

        // Yes/no picker; choosing 是 shows the station panel zdLinearLayout and 否 hides it, and
        // saveBaseInfo copies the station fields only while this text reads 是.
        sfysryssgzd.setOnClickListener(view -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("是", "否");
            mCommonOptDialog.show();

            // The listener reads the field, which still holds this dialog, because a newer one is
            // only created on a later click.
            mCommonOptDialog.setOptionClickListenerWithT(dict -> {
                sfysryssgzd.setText(dict.getSdValueName());
                mCommonOptDialog.dismiss();
                zdLinearLayout.setVisibility(dict.getSdValueName().equals("是") ? View.VISIBLE : View.GONE);
            });
        });


        // Housing-type picker with two fixed choices; its text is sent as mbHouseNature only when
        // the yes/no field reads 是.
        fwsx.setOnClickListener(view -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("自建板房", "租用民房");
            mCommonOptDialog.show();

            mCommonOptDialog.setOptionClickListenerWithT(dict -> {
                fwsx.setText(dict.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });


        // Must come after all six adapters are built, because loadData calls clearAll and addData
        // on them.
        loadData();


        // checkData runs first; saving then waits for the user to confirm in a SureCancelDialog.
        btnSave.setOnClickListener(view -> {
            boolean checkData = checkData();
            if (!checkData) {
                return;
            }

            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(),
                    R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("保存提示")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view1 -> {
                        // The dialog closes before the request starts, and saveBaseInfo can still
                        // return early without sending when the station count does not parse.
                        sureCancelDialog.dismiss();
                        saveBaseInfo();
                    }).setOnCancleClickListener(view12 -> {
            }).show();

        });


    }

    private boolean checkData() {
        return true;
    }


    /**
     * Builds a new GljMpBuild instead of editing the loaded one, copying only its id and its start
     * and finish times, then fills the rest from the views and grids and posts it as JSON.
     */
    private void saveBaseInfo() {
        Gson gson = new Gson();
        GljMpBuild gljMpBuild = new GljMpBuild();
        // With no existing build the id and times stay unset, so the request carries no mbId.
        if (gljMpBaseInfo.getMpBuild() != null) {
            gljMpBuild.setMbId(gljMpBaseInfo.getMpBuild().getMbId());
            if (gljMpBaseInfo.getMpBuild().getMbStartTime() != null) {
                gljMpBuild.setMbStartTime((gljMpBaseInfo.getMpBuild().getMbStartTime()));
            }
            if (gljMpBaseInfo.getMpBuild().getMbFinishTime() != null) {
                gljMpBuild.setMbFinishTime((gljMpBaseInfo.getMpBuild().getMbFinishTime()));
            }
        }

        // An empty unit name leaves mbQualityOrg unset instead of sending an empty string.
        if (!TextUtils.isEmpty(zjdwmc.getText())) {
            gljMpBuild.setMbQualityOrg(zjdwmc.getText().toString());
        }
        // The build is always linked to the record's mbiId, whatever the other fields hold.
        gljMpBuild.setMbMbiId(gljMpBaseInfo.getMbiId());

        // The placeholder 请选择 means nothing was chosen, so mbMoreTenMan stays unset; otherwise 是
        // maps to "1" and any other text to "0".
        if (!sfysryssgzd.getText().toString().equals("请选择")) {
            gljMpBuild.setMbMoreTenMan(sfysryssgzd.getText().toString().equals("是") ? "1" : "0");
        }

        // Station fields are copied only for 是; with 否 or no choice they stay unset even if the
        // hidden inputs still hold text.
        if (sfysryssgzd.getText().toString().equals("是")) {
            gljMpBuild.setMbHouseNature(fwsx.getText().toString());
            gljMpBuild.setMbStationLocation(zddz.getText().toString());
            // An empty count is skipped. Non-empty text must parse as an int, or a toast is shown
            // and nothing is sent.
            if (!TextUtils.isEmpty(zdrs.getText().toString())) {
                try {
                    gljMpBuild.setMbManNumber(Integer.parseInt(zdrs.getText().toString()));
                } catch (NumberFormatException e) {
                    MyToastUtil.showShort(getContext(), "驻地人数格式不正确");
                    return;
                }
            }
            gljMpBuild.setMbWarnUserName(yjxxcdr.getText().toString());
            gljMpBuild.setMbWarnPhone(yjxxcddh.getText().toString());
            gljMpBuild.setMbSafetyMeasure(sgzdaqcs.getText().toString());
        }

        // Clearing first means a second save in the same session does not repeat the entries from
        // the first.
        sjhtList.clear();
        jldwzfList.clear();
        zljdsxList.clear();
        fwpgList.clear();
        ctlxpgList.clear();
        yjyaList.clear();


        //设计合同
        if (mImgAdapter.getDatas().size() > 0) {
            // Each URL becomes a GljMpFileVo whose name is taken from the URL and whose fileUrl
            // and url both hold it; when the grid is empty the enclosing check leaves both the
            // JSON string and the list field unset.
            for (String url : mImgAdapter.getDatas()) {
                String fileNameFromUrl = FileUtils.getFileNameFromUrl(url);

                GljMpFileVo fileVo = new GljMpFileVo();
                fileVo.setFileName(fileNameFromUrl);
                fileVo.setFileUrl(url);
                fileVo.setUrl(url);
                sjhtList.add(fileVo);
            }
            // The same entries are set twice, as a JSON array string in mbStartUrls and as the
            // list in mbStartUrlsList, and the other five grids follow the same pattern with their
            // own fields.
            String json = new Gson().toJson(sjhtList);
            gljMpBuild.setMbStartUrls(json);
            gljMpBuild.setMbStartUrlsList(sjhtList);
        }

        //监理单位附件
        if (jldwfjImgAdapter.getDatas().size() > 0) {
            for (String url : jldwfjImgAdapter.getDatas()) {
                String fileNameFromUrl = FileUtils.getFileNameFromUrl(url);

                GljMpFileVo fileVo = new GljMpFileVo();
                fileVo.setFileName(fileNameFromUrl);
                fileVo.setFileUrl(url);
                fileVo.setUrl(url);
                jldwzfList.add(fileVo);
            }
            String json = new Gson().toJson(jldwzfList);
            gljMpBuild.setMbSuperviseOrgUrls(json);
            gljMpBuild.setMbSuperviseOrgUrlsList(jldwzfList);
        }

        //质量监督手续
        if (zljdsxImgAdapter.getDatas().size() > 0) {
            for (String url : zljdsxImgAdapter.getDatas()) {
                String fileNameFromUrl = FileUtils.getFileNameFromUrl(url);

                GljMpFileVo fileVo = new GljMpFileVo();
                fileVo.setFileName(fileNameFromUrl);
                fileVo.setFileUrl(url);
                fileVo.setUrl(url);

                zljdsxList.add(fileVo);
            }
            String json = new Gson().toJson(zljdsxList);
            gljMpBuild.setMbQualityProcedure(json);
            gljMpBuild.setMbQualityProcedureList(zljdsxList);
        }

        //房屋评估手续
        if (fwpgImgAdapter.getDatas().size() > 0) {
            for (String url : fwpgImgAdapter.getDatas()) {
                String fileNameFromUrl = FileUtils.getFileNameFromUrl(url);

                GljMpFileVo fileVo = new GljMpFileVo();
                fileVo.setFileName(fileNameFromUrl);
                fileVo.setFileUrl(url);
                fileVo.setUrl(url);
                fwpgList.add(fileVo);
            }
            String json = new Gson().toJson(fwpgList);
            gljMpBuild.setMbHouseEvaUrls(json);
            gljMpBuild.setMbHouseEvaUrlsList(fwpgList);
        }
        //超出路线评估
        if (ctxlpgImgAdapter.getDatas().size() > 0) {
            for (String url : ctxlpgImgAdapter.getDatas()) {
                String fileNameFromUrl = FileUtils.getFileNameFromUrl(url);

                GljMpFileVo fileVo = new GljMpFileVo();
                fileVo.setFileName(fileNameFromUrl);
                fileVo.setFileUrl(url);
                fileVo.setUrl(url);
                ctlxpgList.add(fileVo);
            }
            String json = new Gson().toJson(ctlxpgList);
            gljMpBuild.setMbRouteReturnUrls(json);
            gljMpBuild.setMbRouteReturnUrlsList(ctlxpgList);
        }
        //应急预案
        if (yjyaImgAdapter.getDatas().size() > 0) {
            for (String url : yjyaImgAdapter.getDatas()) {
                String fileNameFromUrl = FileUtils.getFileNameFromUrl(url);

                GljMpFileVo fileVo = new GljMpFileVo();
                fileVo.setFileName(fileNameFromUrl);
                fileVo.setFileUrl(url);
                fileVo.setUrl(url);
                yjyaList.add(fileVo);
            }
            String json = new Gson().toJson(yjyaList);
            gljMpBuild.setMbEmergencyPlayUrls(json);
            gljMpBuild.setMbEmergencyPlayUrlsList(yjyaList);
        }
        // The whole object is serialized with Gson, including the list fields set above, and sent
        // as the request body.
        String json = gson.toJson(gljMpBuild);
        PostRequest request = 
                XHttp.post(ServerInfo.SERVER_roadcheck_dbBuild_saveOrUpdate).upJson(json);
        request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (response != null) {
                    Log.e("BuildEdit", "更新项目情况成功" + response.toString());

                }
                // mbiFlowStatus must hold an integer string here, or parseInt throws before the
                // toast and back() run; the event carries the parsed flow status.
                EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                MyToastUtil.showShort(getContext(), "保存成功");
                back();

            }

            @Override
            public void onError(ApiException e) {
                // Unlike onSuccess, this path does not call back(), so the page stays open with
                // its inputs.
                super.onError(e);
                Log.e("BuildEdit", "更新项目情况失败" + e.getMessage());
                MyToastUtil.showShort(getContext(), "更新失败");


            }
        }) {
        });


    }

    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(dict -> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }


    //跑马灯效果
    public void startMarqueeRoll(MarqueeTextView mMarqueeTextView, String str) {
        // A null view is ignored; otherwise, after 200 ms, str repeated five times is added (e.g.
        // "ab" becomes "ababababab") and rolling starts.
        if (mMarqueeTextView != null) {
            mMarqueeTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mMarqueeTextView != null) {
                        StrBuilder sb = new StrBuilder();
                        for (int i = 0; i < 5; i++) {
                            sb.append(str);
                        }
                        mMarqueeTextView.addDisplayString(sb.toString());
                        mMarqueeTextView.startRoll();
                    }
                }
            }, 200);
        }
    }


    /**
     * Copies the loaded GljMpBuild into the views and grids; when there is no build every view
     * keeps what the layout set.
     */
    private void loadData() {
        /**
         * ********** 加载建设信息  ***********
         */
        if (gljMpBaseInfo.getMpBuild() != null) {
            zjdwmc.setText(gljMpBaseInfo.getMpBuild().getMbQualityOrg());
            if (gljMpBaseInfo.getMpBuild().getMbMoreTenMan() != null) {
                // getMbMoreTenMan must be an integer string or parseInt throws; 0 shows 否 and any
                // other number shows 是, while the panel is made visible only for 1.
                sfysryssgzd.setText(Integer.parseInt(gljMpBaseInfo.getMpBuild().getMbMoreTenMan()) == 0 ? "否" : "是");
                zdLinearLayout.setVisibility(Integer.parseInt(gljMpBaseInfo.getMpBuild().getMbMoreTenMan()) == 1 ? View.VISIBLE : View.GONE);
            }
            if (gljMpBaseInfo.getMpBuild().getMbHouseNature() != null) {
                fwsx.setText(gljMpBaseInfo.getMpBuild().getMbHouseNature());
            }
            zddz.setText(gljMpBaseInfo.getMpBuild().getMbStationLocation());
            if (gljMpBaseInfo.getMpBuild().getMbManNumber() != null) {
                // The integer count is shown as text, e.g. 15 becomes "15"; a null count leaves
                // the field as laid out.
                zdrs.setText(gljMpBaseInfo.getMpBuild().getMbManNumber() + "");
            }
            yjxxcdr.setText(gljMpBaseInfo.getMpBuild().getMbWarnUserName());
            yjxxcddh.setText(gljMpBaseInfo.getMpBuild().getMbWarnPhone());
            sgzdaqcs.setText(gljMpBaseInfo.getMpBuild().getMbSafetyMeasure());


            //设计合同
            if (gljMpBaseInfo.getMpBuild().getMbStartUrlsList() != null) {
                // The field now refers to the list the getter returned, and the grid shows each
                // entry's fileUrl in the same order; clearAll runs first so the grid holds only
                // the loaded images.
                sjhtList = gljMpBaseInfo.getMpBuild().getMbStartUrlsList();
                mImgAdapter.clearAll();
                List<String> imgs2 = new ArrayList<>();
                for (GljMpFileVo fileDTO : sjhtList) {
                    imgs2.add(fileDTO.getFileUrl());
                }
                mImgAdapter.addData(imgs2);

            }

            //监理单位附件
            if (gljMpBaseInfo.getMpBuild().getMbSuperviseOrgUrlsList() != null) {
                jldwzfList = gljMpBaseInfo.getMpBuild().getMbSuperviseOrgUrlsList();
                jldwfjImgAdapter.clearAll();
                List<String> imgs3 = new ArrayList<>();
                for (GljMpFileVo fileDTO : jldwzfList) {
                    imgs3.add(fileDTO.getFileUrl());
                }
                jldwfjImgAdapter.addData(imgs3);

            }

            //质量监督手续附件
            if (gljMpBaseInfo.getMpBuild().getMbQualityProcedureList() != null) {
                zljdsxList = gljMpBaseInfo.getMpBuild().getMbQualityProcedureList();
                zljdsxImgAdapter.clearAll();
                List<String> imgs4 = new ArrayList<>();
                for (GljMpFileVo fileDTO : zljdsxList) {
                    imgs4.add(fileDTO.getFileUrl());
                }
                zljdsxImgAdapter.addData(imgs4);

            }

            //房屋评估手续附件
            if (gljMpBaseInfo.getMpBuild().getMbHouseEvaUrlsList() != null) {
                fwpgList = gljMpBaseInfo.getMpBuild().getMbHouseEvaUrlsList();
                fwpgImgAdapter.clearAll();
                List<String> imgs5 = new ArrayList<>();
                for (GljMpFileVo fileDTO : fwpgList) {
                    imgs5.add(fileDTO.getFileUrl());
                }
                fwpgImgAdapter.addData(imgs5);

            }

            //超出路线评估
            if (gljMpBaseInfo.getMpBuild().getMbRouteReturnUrlsList() != null) {
                ctlxpgList = gljMpBaseInfo.getMpBuild().getMbRouteReturnUrlsList();
                ctxlpgImgAdapter.clearAll();
                List<String> imgs6 = new ArrayList<>();
                for (GljMpFileVo fileDTO : ctlxpgList) {
                    imgs6.add(fileDTO.getFileUrl());
                }
                ctxlpgImgAdapter.addData(imgs6);

            }

            //应急预案
            if (gljMpBaseInfo.getMpBuild().getMbEmergencyPlayUrlsList() != null) {
                yjyaList = gljMpBaseInfo.getMpBuild().getMbEmergencyPlayUrlsList();
                yjyaImgAdapter.clearAll();
                List<String> imgs7 = new ArrayList<>();
                for (GljMpFileVo fileDTO : yjyaList) {
                    imgs7.add(fileDTO.getFileUrl());
                }
                yjyaImgAdapter.addData(imgs7);

            }
        }
    }


    //选择日期、自定义日期选择器弹出框
    private void showDateTimePicker(TextView mTvTime, boolean isSelectWeek) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        Date min = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        Date max = calendar.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(isSelectWeek)
                .setShowDay(isSelectWeek)
                .setShowYear(true)
                .setLoopScroll(true);
        Date date = null;
        SimpleDateFormat mDateFormat;
        if (isSelectWeek) {
            mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            mDateFormat = new SimpleDateFormat("yyyy");
        }
        try {
            date = mDateFormat.parse(mTvTime.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }
        DateTimePicker picker = new DateTimePicker(getContext(), pickedDate -> {
            SimpleDateFormat pickedDateFormat;
            if (isSelectWeek) {
                pickedDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            } else {
                pickedDateFormat = new SimpleDateFormat("yyyy");
            }
            String mCreateDate = pickedDateFormat.format(pickedDate);
            mTvTime.setText(mCreateDate);
        }, min, max, builder);
        picker.show(date);
    }


    /**
     * 展示选择照片的dialog
     */
    private void showChooseImgDialog() {
        // The dialog is created once and reused, with both options bound again on every call.
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", view -> {

            // 跳转到选择照片
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            // The picker gets chose_mode 1 and max_chose_count 6; its result is handled in
            // onEventMainThread when the event carries REQUEST_IMAGE_Audit.
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", view -> {
            // The photo taken there is handled by onFragmentResult below as a one-item list.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(YhcProjectBuildEditFragment.this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    /**
     * Handles activity results posted on EventBus: a successful gallery pick sends the paths from
     * the data string-list extra to addStepFiles, result code 105 only logs a cancel, and any
     * other code is ignored.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                List<String> photos = event.getData().getStringArrayListExtra("data");
                addStepFiles(photos);
            }
        } else if (event.getResultCode() == 105) {
            Log.d("BuildEdit", "取消选择:");
        }
    }

    /**
     * A missing intent or mediaPath extra is ignored; otherwise the single path is uploaded the
     * same way as a gallery pick.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 913：水印拍照页返回的结果
        if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                String filePath = data.getStringExtra("mediaPath");
                List<String> photos = new ArrayList<>();
                photos.add(filePath);
                addStepFiles(photos);
            }
        }
    }

    /**
     * Loading dialog shared by the upload callbacks and the final subscriber, which close it after
     * the last success or on an error.
     */
    private QMUITipDialog tipDialog;

    /**
     * Uploads the given local paths one at a time and appends the returned URLs to the grid chosen
     * by imgType only after the last one succeeds; if any upload fails, nothing from this call is
     * added.
     */
    public void addStepFiles(List<String> photos) {
        // concatArray subscribes to each upload only after the previous one completes, so the URLs
        // land here in the same order as photos.
        List<String> files = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        List<Observable<String>> uploadObservables = new ArrayList<>();
        //上传照片到服务器，返回照片地址，重新设置控件图标
        for (int i = 0; i < photos.size(); i++) {
            String path = photos.get(i);
            // Captured copy of i for the callback; the emitted tag "observable" plus this index
            // lets the subscriber recognise the last upload.
            int finalI = i;

            Observable<String> observable =
                    Observable.create(new ObservableOnSubscribe<String>() {
                                          @Override
                                          public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                                              // Each file is sent as a multipart part named "file"
                                              // to the upload endpoint, on an io thread because of
                                              // the subscribeOn below.
                                              PostRequest request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART);
                                              File file = new File(path);
                                              request.uploadFile("file", file, (bytesWritten, contentLength, done) -> {
                                              }).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                                  @Override
                                                  public void onSuccess(Object response) throws JSONException, SQLException {
                                                      // The response must contain fileUrl; a body without
                                                      // it fails this upload with an
                                                      // IllegalStateException, which ends the chain in the
                                                      // error consumer.
                                                      JSONObject fileIdBody = JsonUtil.toJSONObject(response);
                                                      if (fileIdBody.has("fileUrl")) {
                                                          String fileUrl = fileIdBody.getString("fileUrl");
                                                          String fileName = fileIdBody.getString("fileName");
                                                          // Collected in a list shared by every upload of this
                                                          // call rather than in the adapter, so the grid
                                                          // changes only once.
                                                          files.add(fileUrl);
                                                          emitter.onNext("observable" + finalI);
                                                          emitter.onComplete();
                                                      } else {
                                                          emitter.onError(new IllegalStateException("上传文件失败"));
                                                      }
                                                  }

                                                  @Override
                                                  public void onError(ApiException e) {
                                                      // Dismissal and toast are wrapped in a try, so an
                                                      // exception there still lets the error reach the
                                                      // chain below.
                                                      try {
                                                          if (tipDialog != null) {
                                                              tipDialog.dismiss();
                                                          }
                                                          MyToastUtil.showShort(getContext(), "上传文件失败");
                                                      } catch (Exception exception) {
                                                          exception.printStackTrace();
                                                      }
                                                      Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                                      emitter.onError(e);
                                                      emitter.onComplete();
                                                  }
                                              }) {
                                              });
                                          }
                                      }
                    ).subscribeOn(Schedulers.io());
            uploadObservables.add(observable);
        }
        // concatArray runs the uploads in order and stops at the first error; results are observed
        // on the main thread, where the adapters and the dialog are touched.
        Observable.concatArray(uploadObservables.toArray(new Observable[]{}))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (o instanceof String) {
                            String str = (String) o;
                            Log.d("BuildEdit", "接收到：" + str);
                            // 最后一个文件上传完成后再统一刷新对应的图片列表
                            if (TextUtils.equals("observable" + (photos.size() - 1), str)) {
                                // With 3 photos the tags are observable0 to observable2, and only
                                // observable2 (3 - 1) adds all three URLs to the grid chosen by
                                // imgType at that moment; a value outside 0 to 5 adds nothing,
                                // though the dialog is still closed.
                                switch (imgType) {
                                    case 0:
                                        mImgAdapter.addData(files);
                                        break;

                                    case 1:
                                        jldwfjImgAdapter.addData(files);
                                        break;

                                    case 2:
                                        zljdsxImgAdapter.addData(files);
                                        break;

                                    case 3:
                                        fwpgImgAdapter.addData(files);
                                        break;
                                    case 4:
                                        ctxlpgImgAdapter.addData(files);
                                        break;
                                    case 5:
                                        yjyaImgAdapter.addData(files);
                                        break;
                                }

                                if (tipDialog != null)
                                    tipDialog.dismiss();

                            }
                        }
                    }
                }, new Consumer<Object>() {
                    // Reached when any upload fails; URLs already uploaded in this call stay in
                    // the local list and are not added to any grid.
                    @Override
                    public void accept(Object o) throws Exception {
                        Log.d("BuildEdit", "上传失败：" + o);
                        MyToastUtil.showShort(getContext(), "上传失败");
                        if (tipDialog != null)
                            tipDialog.dismiss();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });

    }

}
