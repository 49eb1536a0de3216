/*
 * Shows and edits the under-construction record held in a GljMpBaseInfo passed through the
 * fragment arguments, then posts it to the server as JSON. initContent reads that argument, builds
 * eight image grids that each pair a RecyclerView with a BridgeImageRvAdapter, wires the option
 * pickers, date pickers and save button, and finally calls loadData to fill every widget from the
 * existing record. Tapping a grid's add cell stores which grid is the target in imgType; files
 * come back either from the gallery activity as an EventBus ActivityResultEvent or from the
 * watermark camera fragment through onFragmentResult, and addStepFiles uploads them one after
 * another before adding the returned URLs to that grid. saveBaseInfo reads the widgets and grids
 * into a fresh GljMpBuild, sends it, and on success posts an update event and goes back.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBuild;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectqljc.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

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

public class YhcProjectBuildEditFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_project_qljc_build_edit_title_bar)
    CommonTitleBarView mTitleBar;
    //在建
    @BindView(R.id.yhc_project_qljc_new_build_zjdwmc_edit)
    EditText zjdwmc;
    /**
     * Filled by showDateTimePicker in yyyy-MM-dd form and sent as MbSoftwareHardwareDebugTime; the
     * same text is parsed back to preselect the picker's date.
     */
    @BindView(R.id.yhc_project_qljc_new_buil_ryjltwcsj)
    TextView ryjltwcsj;
    /**
     * Filled the same way as ryjltwcsj and sent as MbSystemTrialRunTime.
     */
    @BindView(R.id.yhc_project_qljc_new_buil_xtsyxjssj)
    TextView xtsyxjssj;
    //施工和监理企业是否有十人以上同时现场作业情形
    @BindView(R.id.yhc_project_qljc_new_build_sfysryssgzd_edit)
    TextView sfysryssgzd;
    /**
     * Set from a two-choice dialog and sent as MbHouseNature, but only when sfysryssgzd reads "是".
     */
    @BindView(R.id.yhc_project_qljc_new_build_fwsx_edit)
    TextView fwsx;
    @BindView(R.id.yhc_project_qljc_new_build_zddz_edit)
    EditText zddz;
    /**
     * Parsed with Integer.parseInt on save; a non-numeric value cancels the whole save before
     * anything is sent.
     */
    @BindView(R.id.yhc_project_qljc_new_build_zdrs_edit)
    EditText zdrs;
    @BindView(R.id.yhc_project_qljc_new_build_yjxxcdr_edit)
    EditText yjxxcdr;
    @BindView(R.id.yhc_project_qljc_new_build_yjxxcddh_edit)
    EditText yjxxcddh;
    @BindView(R.id.yhc_project_qljc_new_build_sgzdaqcs_edit)
    EditText sgzdaqcs;
    /**
     * Grid for imgType 0; its URLs are saved as MbStartUrls and MbStartUrlsList.
     */
    @BindView(R.id.yhc_project_qljc_new_build_kgl_rv_list)
    RecyclerView sjhtImgRvList;
    /**
     * Adapter behind sjhtImgRvList; its data list of URL strings is the source of truth that
     * saveBaseInfo reads.
     */
    private BridgeImageRvAdapter mImgAdapter;
    //监理单位资质
    @BindView(R.id.yhc_project_qljc_new_build_jldwfj_rv_list)
    RecyclerView jldwfjImgRvList;
    /**
     * Adapter for imgType 1, saved as MbSuperviseOrgUrls.
     */
    private BridgeImageRvAdapter jldwfjImgAdapter;
    //施工现场安全照片
    @BindView(R.id.yhc_project_qljc_new_build_xcsgfj_rv_list)
    RecyclerView zljdsxImgRvList;
    /**
     * Adapter for imgType 2, saved as MbSiteConstructionUrls.
     */
    private BridgeImageRvAdapter zljdsxImgAdapter;
    //软件和硬件联合调试默认图
    @BindView(R.id.yhc_project_qljc_new_build_ryjlhtsfj_rv_list)
    RecyclerView ryjlhtsImgRvList;
    @BindView(R.id.yhc_project_qljc_new_build_xtsyxqfj_rv_list)
    RecyclerView xtsyxqImgRvList;
    //房屋评估
    @BindView(R.id.yhc_project_qljc_new_build_fwpg_rv_list)
    RecyclerView fwpgImgRvList;
    @BindView(R.id.yhc_project_qljc_new_build_ctxlpg_rv_list)
    RecyclerView ctxlpgImgRvList;
    @BindView(R.id.yhc_project_qljc_new_build_yjya_rv_list)
    RecyclerView yjyaImgRvList;
    @BindView(R.id.yhc_project_qljc_new_build_save)
    TextView btnSave;
    /**
     * Shown only while sfysryssgzd reads "是", both when loading and when the user picks an option.
     */
    @BindView(R.id.yhc_project_qljc_new_build_zd_linear)
    LinearLayout zdLinearLayout;

    /**
     * Adapters for imgType 3 to 7 in this order: software and hardware debugging, system trial
     * run, house evaluation, route return, emergency plan.
     */
    private BridgeImageRvAdapter ryjlhtsImgAdapter,xtsyxqImgAdapter,fwpgImgAdapter,ctxlpgImgAdapter,yjyaImgAdapter;
    private SureCancelDialog sureCancelDialog;
    /**
     * File lists sent with the save; each is cleared and rebuilt from its adapter at save time,
     * and loadData may replace a list with the one held in the loaded record.
     */
    List<GljMpFileVo> sjhtList,jldwzfList,zljdsxList,ryjlhtsList,xtsyxqList,fwpgList,ctlxpgList,yjyaList;

    /**
     * Target grid for the next upload, 0 to 7 in the order the grids are built in initContent; it
     * is set when an add cell is tapped and read only when all files of a pick have uploaded, so a
     * second pick before that finishes changes where the first batch lands.
     */
    private int imgType;
    private QMUITipDialog tipDialog;
    private CommonDictOptionsDialog dictOptionsDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;

    private CommonDictOptionsDialog mCommonOptDialog;
    private String mbiCityName;
    private String mbiCountyName;
    private int mdDesignUnitQualification;
    private int mdInviteType;
    private int jfxzIndex;
    YhcCityCountyCodePickDialog cityCodePickDialog;

    /**
     * Request code for the gallery activity; onEventMainThread uploads a result only when its
     * request code matches this value.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;


    /**
     * Record being edited; taken from the "gljMpBaseInfo" argument, and when it is null
     * initContent stops before wiring anything.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    private CommonOptionsDialog mPicDialog;

    /**
     * Set to true only by showJsmsPickDialog.
     */
    private boolean isEdit = false;

    /**
     * Puts gljMpBaseInfo into the caller's Bundle when one is given, so that same Bundle object
     * gains the key, or into a new Bundle when arguments is null, then starts the new fragment
     * from the calling fragment.
     */
    public static void showYhcProjectBuildEditFragment(BaseQMUIFragment fragment,
                                                              Bundle arguments,
                                                                GljMpBaseInfo gljMpBaseInfo){
        Bundle moreBundle = new Bundle();
        if(arguments != null){
            moreBundle = arguments;
        }
        moreBundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectBuildEditFragment fragment2 = new YhcProjectBuildEditFragment();
        fragment2.setArguments(moreBundle);
        fragment.startFragment(fragment2);
    }

    @Override
    protected View onCreateViewPlus() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with a null parent, so the base class is responsible for attaching the returned
        // root.
        View root = inflater.inflate(R.layout.fragment_yhc_qljc_build_edit, null);
        return root;
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("在建");
        mTitleBar.setBackClickListener(v->onBackPressed());
        // Arguments are read only while the field is still null, so a record already held by this
        // instance is kept if initContent runs again.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null) {
                if (getArguments().containsKey("gljMpBaseInfo")) {
                    gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                }
            }
        }

        // Without a record nothing below runs: no adapter exists, no picker or save listener is
        // set and loadData is never called.
        if(gljMpBaseInfo == null){
            return;
        }

        // Start empty so saveBaseInfo can clear and refill them even if loadData finds no record
        // lists.
        sjhtList = new ArrayList<>();
        jldwzfList = new ArrayList<>();
        zljdsxList = new ArrayList<>();
        ryjlhtsList = new ArrayList<>();
        xtsyxqList = new ArrayList<>();
        fwpgList = new ArrayList<>();
        ctlxpgList = new ArrayList<>();
        yjyaList = new ArrayList<>();

        List<String> initUrls = new ArrayList<>();
        // Starts with no URLs, allows at most 6 images and shows both the add cell and delete
        // buttons.
        mImgAdapter = new BridgeImageRvAdapter(getContext(), initUrls);
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View v, int position) {
                // The add cell is taken to be the last cell while the add button is shown. For
                // example, with 2 images the item count is 3, so a tap at position 2 passes 2 < 6
                // and 2 == 3 - 1 and opens the picker, while a tap at position 0 opens the
                // browser.
                if(position < mImgAdapter.getMAX_IMG_COUNT()
                        && position == mImgAdapter.getItemCount() - 1
                        && mImgAdapter.isShowAddBtn()){
                    imgType = 0;
                    showChooseImgDialog();
                }else {
                    // Copied into an ArrayList because the image browser takes that type; browsing
                    // starts at the tapped position.
                    List<String> imgPaths = mImgAdapter.getDatas();
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(imgPaths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                            YhcProjectBuildEditFragment.this, null, images, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        // Three columns per row for every grid in this screen.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(layoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // Posted so it runs after layout, when getWidth returns the measured width; a width of 0
        // skips setWidth.
        sjhtImgRvList.post(new Runnable() {
            @Override public void run() {
                int width = sjhtImgRvList.getWidth();
                if(width > 0) {
                    // The multiplier 0.0F makes diff 0 for any density, so the adapter receives
                    // the full width, e.g. 1080 - 0 = 1080.
                    int diff = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);
                    mImgAdapter.setWidth(width - diff);
                }
            }
        });

        List<String> initUrlsKgl = new ArrayList<>();
        jldwfjImgAdapter = new BridgeImageRvAdapter(getContext(), initUrlsKgl);
        jldwfjImgAdapter.setMAX_IMG_COUNT(6);
        jldwfjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        jldwfjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View v, int position) {
                // Same add-cell test as the first grid; here imgType 1 routes the uploaded files
                // to this grid.
                if(position < jldwfjImgAdapter.getMAX_IMG_COUNT()
                        && position == jldwfjImgAdapter.getItemCount() - 1
                        && jldwfjImgAdapter.isShowAddBtn()){
                    imgType = 1;
                    showChooseImgDialog();
                }else {
                    List<String> imgPaths = jldwfjImgAdapter.getDatas();
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(imgPaths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                            YhcProjectBuildEditFragment.this, null, images, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager layoutManagerKgl = new CustomGridLayoutManager(getContext(), 3);
        jldwfjImgRvList.setLayoutManager(layoutManagerKgl);
        jldwfjImgRvList.setAdapter(jldwfjImgAdapter);
        jldwfjImgRvList.post(new Runnable() {
            @Override public void run() {
                int width = jldwfjImgRvList.getWidth();
                if(width > 0) {
                    int diff = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);
                    jldwfjImgAdapter.setWidth(width - diff);
                }
            }
        });

        List<String> zljdsxImgs = new ArrayList<>();
        zljdsxImgAdapter = new BridgeImageRvAdapter(getContext(), zljdsxImgs);
        zljdsxImgAdapter.setMAX_IMG_COUNT(6);
        zljdsxImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        zljdsxImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View v, int position) {
                // Same add-cell test; imgType 2 routes uploads to the site construction grid.
                if(position < zljdsxImgAdapter.getMAX_IMG_COUNT()
                        && position == zljdsxImgAdapter.getItemCount() - 1
                        && zljdsxImgAdapter.isShowAddBtn()){
                    imgType = 2;
                    showChooseImgDialog();
                }else {
                    List<String> imgPaths = zljdsxImgAdapter.getDatas();
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(imgPaths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                            YhcProjectBuildEditFragment.this, null, images, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager layoutManagerZljdsx = new CustomGridLayoutManager(getContext(), 3);
        zljdsxImgRvList.setLayoutManager(layoutManagerZljdsx);
        zljdsxImgRvList.setAdapter(zljdsxImgAdapter);
        zljdsxImgRvList.post(new Runnable() {
            @Override public void run() {
                int width = zljdsxImgRvList.getWidth();
                if(width > 0) {
                    int diff = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);
                    zljdsxImgAdapter.setWidth(width - diff);
                }
            }
        });

        List<String> ryjlhtsImgs = new ArrayList<>();
        ryjlhtsImgAdapter = new BridgeImageRvAdapter(getContext(), ryjlhtsImgs);
        ryjlhtsImgAdapter.setMAX_IMG_COUNT(6);
        ryjlhtsImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        ryjlhtsImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View v, int position) {
                if(position < ryjlhtsImgAdapter.getMAX_IMG_COUNT()
                        && position == ryjlhtsImgAdapter.getItemCount() - 1
                        && zljdsxImgAdapter.isShowAddBtn()){
                    // imgType 3 routes uploads to the software and hardware debugging grid.
                    imgType = 3;
                    showChooseImgDialog();
                }else {
                    List<String> imgPaths = ryjlhtsImgAdapter.getDatas();
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(imgPaths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                            YhcProjectBuildEditFragment.this, null, images, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager layoutManagerRyjlhts = new CustomGridLayoutManager(getContext(), 3);
        ryjlhtsImgRvList.setLayoutManager(layoutManagerRyjlhts);
        ryjlhtsImgRvList.setAdapter(ryjlhtsImgAdapter);
        ryjlhtsImgRvList.post(new Runnable() {
            @Override public void run() {
                int width = ryjlhtsImgRvList.getWidth();
                if(width > 0) {
                    int diff = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);
                    ryjlhtsImgAdapter.setWidth(width - diff);
                }
            }
        });

        List<String> xtsyxqImgs = new ArrayList<>();
        xtsyxqImgAdapter = new BridgeImageRvAdapter(getContext(), xtsyxqImgs);
        xtsyxqImgAdapter.setMAX_IMG_COUNT(6);
        xtsyxqImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        xtsyxqImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View v, int position) {
                if(position < xtsyxqImgAdapter.getMAX_IMG_COUNT()
                        && position == xtsyxqImgAdapter.getItemCount() - 1
                        && zljdsxImgAdapter.isShowAddBtn()){
                    // imgType 4 routes uploads to the system trial run grid.
                    imgType = 4;
                    showChooseImgDialog();
                }else {
                    List<String> imgPaths = xtsyxqImgAdapter.getDatas();
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(imgPaths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                            YhcProjectBuildEditFragment.this, null, images, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager layoutManagerXtsyxq = new CustomGridLayoutManager(getContext(), 3);
        xtsyxqImgRvList.setLayoutManager(layoutManagerXtsyxq);
        xtsyxqImgRvList.setAdapter(xtsyxqImgAdapter);
        xtsyxqImgRvList.post(new Runnable() {
            @Override public void run() {
                int width = xtsyxqImgRvList.getWidth();
                if(width > 0) {
                    int diff = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);
                    xtsyxqImgAdapter.setWidth(width - diff);
                }
            }
        });

        //房屋评估
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        getLifecycleActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The last three grids size their cells from the screen width held in dm instead of the
        // RecyclerView's own width.
        List<String> fwpgImgs = new ArrayList<>();
        fwpgImgAdapter = new BridgeImageRvAdapter(getContext(), fwpgImgs);
        fwpgImgAdapter.setMAX_IMG_COUNT(6);
        fwpgImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        fwpgImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View v, int position) {
                if(position < fwpgImgAdapter.getMAX_IMG_COUNT()
                        && position == fwpgImgAdapter.getItemCount() - 1
                        && fwpgImgAdapter.isShowAddBtn()){
                    // imgType 5 routes uploads to the house evaluation grid.
                    imgType = 5;
                    showChooseImgDialog();
                }else {
                    List<String> imgPaths = fwpgImgAdapter.getDatas();
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(imgPaths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                            YhcProjectBuildEditFragment.this, null, images, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager layoutManagerFwpg = new CustomGridLayoutManager(getContext(), 3);
        fwpgImgRvList.setLayoutManager(layoutManagerFwpg);
        fwpgImgRvList.setAdapter(fwpgImgAdapter);
        fwpgImgRvList.post(new Runnable() {
            @Override public void run() {
                // dm was filled before the post, so this width is the display width in pixels, not
                // the view's width.
                int width = dm.widthPixels;
                if(width > 0) {
                    int diff = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);
                    fwpgImgAdapter.setWidth(width - diff);
                }
            }
        });

        List<String> ctxlpgImgs = new ArrayList<>();
        ctxlpgImgAdapter = new BridgeImageRvAdapter(getContext(), ctxlpgImgs);
        ctxlpgImgAdapter.setMAX_IMG_COUNT(6);
        ctxlpgImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        ctxlpgImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View v, int position) {
                if(position < ctxlpgImgAdapter.getMAX_IMG_COUNT()
                        && position == ctxlpgImgAdapter.getItemCount() - 1
                        && ctxlpgImgAdapter.isShowAddBtn()){
                    // imgType 6 routes uploads to the route return grid.
                    imgType = 6;
                    showChooseImgDialog();
                }else {
                    List<String> imgPaths = ctxlpgImgAdapter.getDatas();
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(imgPaths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                            YhcProjectBuildEditFragment.this, null, images, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager layoutManagerCtxlpg = new CustomGridLayoutManager(getContext(), 3);
        ctxlpgImgRvList.setLayoutManager(layoutManagerCtxlpg);
        ctxlpgImgRvList.setAdapter(ctxlpgImgAdapter);
        ctxlpgImgRvList.post(new Runnable() {
            @Override public void run() {
                int width = dm.widthPixels;
                if(width > 0) {
                    int diff = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);
                    ctxlpgImgAdapter.setWidth(width - diff);
                }
            }
        });

        List<String> yjyaImgs = new ArrayList<>();
        yjyaImgAdapter = new BridgeImageRvAdapter(getContext(), yjyaImgs);
        yjyaImgAdapter.setMAX_IMG_COUNT(6);
        yjyaImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        yjyaImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View v, int position) {
                if(position < yjyaImgAdapter.getMAX_IMG_COUNT()
                        && position == yjyaImgAdapter.getItemCount() - 1
                        && yjyaImgAdapter.isShowAddBtn()){
                    // imgType 7 routes uploads to the emergency plan grid.
                    imgType = 7;
                    showChooseImgDialog();
                }else {
                    List<String> imgPaths = yjyaImgAdapter.getDatas();
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(imgPaths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                            YhcProjectBuildEditFragment.this, null, images, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager layoutManagerYjya = new CustomGridLayoutManager(getContext(), 3);
        yjyaImgRvList.setLayoutManager(layoutManagerYjya);
        yjyaImgRvList.setAdapter(yjyaImgAdapter);
        yjyaImgRvList.post(new Runnable() {
            @Override public void run() {
                int width = dm.widthPixels;
                if(width > 0) {
                    int diff = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);
                    yjyaImgAdapter.setWidth(width - diff);
                }
            }
        });

        // Both option fields share mCommonOptDialog, so any dialog still showing is dismissed
        // before a new one replaces the field.
        sfysryssgzd.setOnClickListener((v)->{
            if (mCommonOptDialog != null) {
                if (mCommonOptDialog.isShowing()) {
                    mCommonOptDialog.dismiss();
                }
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("是", "否");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT((p)->{
                sfysryssgzd.setText(p.getSdValueName());
                mCommonOptDialog.dismiss();
                // Picking "是" shows the station block and "否" hides it, matching the rule
                // saveBaseInfo uses for which fields to send.
                zdLinearLayout.setVisibility(p.getSdValueName().equals("是") ? View.VISIBLE : View.GONE);
            });
        });

        // Same shared-dialog pattern with the two house choices; the chosen name is stored as text
        // and sent as MbHouseNature.
        fwsx.setOnClickListener((v)->{
            if (mCommonOptDialog != null) {
                if (mCommonOptDialog.isShowing()) {
                    mCommonOptDialog.dismiss();
                }
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("自建板房", "租用民房");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT((p)->{
                fwsx.setText(p.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });

        // Called after all eight adapters exist, because loadData clears and refills them.
        loadData();

        // Both date fields open the picker in day mode, so they hold yyyy-MM-dd text.
        ryjltwcsj.setOnClickListener(v->{
            showDateTimePicker(ryjltwcsj, true);
        });
        xtsyxjssj.setOnClickListener(v->{
            showDateTimePicker(xtsyxjssj, true);
        });

        // checkData gates the confirmation dialog, and saveBaseInfo runs only after the user
        // confirms.
        btnSave.setOnClickListener(v->{
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(v1 -> {
                            // The dialog is dismissed before the request starts; cancel does
                            // nothing and leaves the form as it is.
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        })
                        .setOnCancleClickListener(v1 -> {
                        });
                sureCancelDialog.show();
            }
        });

    }

    /**
     * Builds a new GljMpBuild from the form instead of editing the loaded one, so any field not
     * set here goes out unset; a parse failure in zdrs returns before any request is made.
     */
    private void saveBaseInfo() {
        Gson gson = new Gson();
        GljMpBuild gljMpBuild = new GljMpBuild();
        // Carries the record id and the start and finish times over from the loaded record; with
        // no loaded record these stay unset.
        if(gljMpBaseInfo.getMpBuild() != null){
            gljMpBuild.setMbId(gljMpBaseInfo.getMpBuild().getMbId());
            if(gljMpBaseInfo.getMpBuild().getMbStartTime() != null){
                gljMpBuild.setMbStartTime(gljMpBaseInfo.getMpBuild().getMbStartTime());
            }

            if(gljMpBaseInfo.getMpBuild().getMbFinishTime() != null){
                gljMpBuild.setMbFinishTime(gljMpBaseInfo.getMpBuild().getMbFinishTime());
            }
        }
        // Empty text fields are skipped rather than sent as empty strings.
        if(!TextUtils.isEmpty(zjdwmc.getText())){
            gljMpBuild.setMbQualityOrg(zjdwmc.getText().toString());
        }
        if(!TextUtils.isEmpty(ryjltwcsj.getText())){
            gljMpBuild.setMbSoftwareHardwareDebugTime(ryjltwcsj.getText().toString());
        }
        if(!TextUtils.isEmpty(xtsyxjssj.getText())){
            gljMpBuild.setMbSystemTrialRunTime(xtsyxjssj.getText().toString());
        }
        gljMpBuild.setMbMbiId(gljMpBaseInfo.getMbiId());
        // The placeholder "请选择" leaves MbMoreTenMan unset; otherwise "是" becomes "1" and "否"
        // becomes "0".
        if(!sfysryssgzd.getText().toString().equals("请选择")){
            gljMpBuild.setMbMoreTenMan(sfysryssgzd.getText().toString().equals("是") ? "1" : "0");
        }

        // The station fields are sent only in the "是" case, and unlike the fields above they are
        // sent even when empty, e.g. an empty zddz sends "".
        if(sfysryssgzd.getText().toString().equals("是")){
            gljMpBuild.setMbHouseNature(fwsx.getText().toString());
            gljMpBuild.setMbStationLocation(zddz.getText().toString());
            // Integer.parseInt accepts digits only. Anything else shows a message and the save
            // stops. Empty input is skipped, so MbManNumber stays unset.
            if(!TextUtils.isEmpty(zdrs.getText().toString())){
                try {
                    gljMpBuild.setMbManNumber(Integer.parseInt(zdrs.getText().toString()));
                } catch (NumberFormatException e) {
                    MyToastUtil.showShort(getContext(),"驻地人数请输入有效数字");
                    return;
                }
            }
            gljMpBuild.setMbWarnUserName(yjxxcdr.getText().toString());
            gljMpBuild.setMbWarnPhone(yjxxcddh.getText().toString());
            gljMpBuild.setMbSafetyMeasure(sgzdaqcs.getText().toString());
        }


        // Cleared first so a second save, for example after a failed request, does not send each
        // file twice.
        sjhtList.clear();
        jldwzfList.clear();
        zljdsxList.clear();
        ryjlhtsList.clear();
        xtsyxqList.clear();
        fwpgList.clear();
        ctlxpgList.clear();
        yjyaList.clear();

        // An empty grid leaves both of its fields unset; otherwise each URL becomes a GljMpFileVo
        // whose name comes from the URL and whose fileUrl and url both hold the URL.
        if(mImgAdapter.getDatas().size() > 0){
            for(String imgPath:mImgAdapter.getDatas()){
                String fileName = FileUtils.getFileNameFromUrl(imgPath);
                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(fileName);
                gljMpFileVo.setFileUrl(imgPath);
                gljMpFileVo.setUrl(imgPath);
                sjhtList.add(gljMpFileVo);
            }
            // The same files are sent twice, as a JSON string and as a list.
            gljMpBuild.setMbStartUrls(new Gson().toJson(sjhtList));
            gljMpBuild.setMbStartUrlsList(sjhtList);
        }

        if(jldwfjImgAdapter.getDatas().size() > 0){
            for(String imgPath:jldwfjImgAdapter.getDatas()){
                String fileName = FileUtils.getFileNameFromUrl(imgPath);
                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(fileName);
                gljMpFileVo.setFileUrl(imgPath);
                gljMpFileVo.setUrl(imgPath);
                jldwzfList.add(gljMpFileVo);
            }
            gljMpBuild.setMbSuperviseOrgUrls(new Gson().toJson(jldwzfList));
            gljMpBuild.setMbSuperviseOrgUrlsList(jldwzfList);
        }

        if(zljdsxImgAdapter.getDatas().size() > 0){
            for(String imgPath:zljdsxImgAdapter.getDatas()){
                String fileName = FileUtils.getFileNameFromUrl(imgPath);
                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(fileName);
                gljMpFileVo.setFileUrl(imgPath);
                gljMpFileVo.setUrl(imgPath);
                zljdsxList.add(gljMpFileVo);
            }
            gljMpBuild.setMbSiteConstructionUrls(new Gson().toJson(zljdsxList));
            gljMpBuild.setMbSiteConstructionUrlsList(zljdsxList);
        }

        if(ryjlhtsImgAdapter.getDatas().size() > 0){
            for(String imgPath:ryjlhtsImgAdapter.getDatas()){
                String fileName = FileUtils.getFileNameFromUrl(imgPath);
                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(fileName);
                gljMpFileVo.setFileUrl(imgPath);
                gljMpFileVo.setUrl(imgPath);
                ryjlhtsList.add(gljMpFileVo);
            }
            gljMpBuild.setMbSoftwareHardwareDebugUrls(new Gson().toJson(ryjlhtsList));
            gljMpBuild.setMbSoftwareHardwareDebugUrlsList(ryjlhtsList);
        }

        if(xtsyxqImgAdapter.getDatas().size() > 0){
            for(String imgPath:xtsyxqImgAdapter.getDatas()){
                String fileName = FileUtils.getFileNameFromUrl(imgPath);
                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(fileName);
                gljMpFileVo.setFileUrl(imgPath);
                gljMpFileVo.setUrl(imgPath);
                xtsyxqList.add(gljMpFileVo);
            }
            gljMpBuild.setMbSystemTrialRunUrls(new Gson().toJson(xtsyxqList));
            gljMpBuild.setMbSystemTrialRunUrlsList(xtsyxqList);
        }

        if(fwpgImgAdapter.getDatas().size() > 0){
            for(String imgPath:fwpgImgAdapter.getDatas()){
                String fileName = FileUtils.getFileNameFromUrl(imgPath);
                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(fileName);
                gljMpFileVo.setFileUrl(imgPath);
                gljMpFileVo.setUrl(imgPath);
                fwpgList.add(gljMpFileVo);
            }
            gljMpBuild.setMbHouseEvaUrls(new Gson().toJson(fwpgList));
            gljMpBuild.setMbHouseEvaUrlsList(fwpgList);
        }

        if(ctxlpgImgAdapter.getDatas().size() > 0){
            for(String imgPath:ctxlpgImgAdapter.getDatas()){
                String fileName = FileUtils.getFileNameFromUrl(imgPath);
                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(fileName);
                gljMpFileVo.setFileUrl(imgPath);
                gljMpFileVo.setUrl(imgPath);
                ctlxpgList.add(gljMpFileVo);
            }
            gljMpBuild.setMbRouteReturnUrls(new Gson().toJson(ctlxpgList));
            gljMpBuild.setMbRouteReturnUrlsList(ctlxpgList);
        }

        if(yjyaImgAdapter.getDatas().size() > 0){
            for(String imgPath:yjyaImgAdapter.getDatas()){
                String fileName = FileUtils.getFileNameFromUrl(imgPath);
                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(fileName);
                gljMpFileVo.setFileUrl(imgPath);
                gljMpFileVo.setUrl(imgPath);
                yjyaList.add(gljMpFileVo);
            }
            gljMpBuild.setMbEmergencyPlayUrls(new Gson().toJson(yjyaList));
            gljMpBuild.setMbEmergencyPlayUrlsList(yjyaList);
        }

        // The whole build is serialized once with Gson and posted as the request body.
        String json = gson.toJson(gljMpBuild);
                XHttp.post(ServerInfo.SERVER_roadcheck_bmBuild_saveOrUpdate)
                .upJson(json)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if(response != null){
                            Log.e("tjl", "更新项目情况成功" + response.toString());
                        }
                        // mbiFlowStatus must parse as an integer here, since the event carries it
                        // as an int; the toast and back() follow the event.
                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                        MyToastUtil.showShort(getContext(),"保存成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback's handling runs first, then a log line and a short
                        // failure toast; the form stays open so the user can save again.
                        super.onError(e);
                        Log.e("tjl", "更新项目情况失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(),"更新失败");
                    }
                }){});

    }

    /**
     * Creates the dictionary dialog once and reuses it, marks isEdit, and shows it; picking an
     * option only closes the dialog.
     */
    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null){
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener((p)->{
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }

    /**
     * After 200 ms, adds outStr repeated five times to the marquee and starts it rolling, e.g.
     * "AB" becomes "ABABABABAB"; a null view does nothing.
     */
    public void startMarqueeRoll(MarqueeTextView pTvMarqueeView, String outStr) {
        if (pTvMarqueeView != null) {
            pTvMarqueeView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pTvMarqueeView != null) {
                        StrBuilder builder = new StrBuilder();
                        for (int i = 0; i < 5; i++) {
                            builder.append(outStr);
                        }
                        pTvMarqueeView.addDisplayString(builder.toString());
                        pTvMarqueeView.startRoll();
                    }
                }
            }, 200);
        }
    }

    /**
     * Fills every widget from the loaded record's build part; with no build part the form keeps
     * its layout defaults.
     */
    private void loadData() {
        if(gljMpBaseInfo.getMpBuild() != null){
            zjdwmc.setText(gljMpBaseInfo.getMpBuild().getMbQualityOrg());
            ryjltwcsj.setText(gljMpBaseInfo.getMpBuild().getMbSoftwareHardwareDebugTime());
            xtsyxjssj.setText(gljMpBaseInfo.getMpBuild().getMbSystemTrialRunTime());
            if(gljMpBaseInfo.getMpBuild().getMbMoreTenMan() != null){
                // The stored flag is parsed as an int: 0 shows "否" and any other number shows "是",
                // while the station block is made visible only for 1.
                sfysryssgzd.setText(Integer.parseInt(gljMpBaseInfo.getMpBuild().getMbMoreTenMan()) == 0 ? "否" : "是");
                zdLinearLayout.setVisibility(Integer.parseInt(gljMpBaseInfo.getMpBuild().getMbMoreTenMan()) == 1 ? View.VISIBLE : View.GONE);
            }
            if(gljMpBaseInfo.getMpBuild().getMbHouseNature() != null){
                fwsx.setText(gljMpBaseInfo.getMpBuild().getMbHouseNature());
            }
            zddz.setText(gljMpBaseInfo.getMpBuild().getMbStationLocation());
            if(gljMpBaseInfo.getMpBuild().getMbManNumber() != null){
                // Appending "" turns the number into text for the EditText.
                zdrs.setText(gljMpBaseInfo.getMpBuild().getMbManNumber() + "");
            }
            yjxxcdr.setText(gljMpBaseInfo.getMpBuild().getMbWarnUserName());
            yjxxcddh.setText(gljMpBaseInfo.getMpBuild().getMbWarnPhone());
            sgzdaqcs.setText(gljMpBaseInfo.getMpBuild().getMbSafetyMeasure());
            // Points sjhtList at the record's list, clears the grid, and refills it with each
            // file's fileUrl in order; the other seven grids below follow the same steps.
            if(gljMpBaseInfo.getMpBuild().getMbStartUrlsList() != null){
                sjhtList = gljMpBaseInfo.getMpBuild().getMbStartUrlsList();
                mImgAdapter.clearAll();
                List<String> imgUrls = new ArrayList<>();
                for(GljMpFileVo gljMpFileVo:sjhtList){
                    imgUrls.add(gljMpFileVo.getFileUrl());
                }
                mImgAdapter.addData(imgUrls);
            }
            if(gljMpBaseInfo.getMpBuild().getMbSuperviseOrgUrlsList() != null){
                jldwzfList = gljMpBaseInfo.getMpBuild().getMbSuperviseOrgUrlsList();
                jldwfjImgAdapter.clearAll();
                List<String> imgUrls = new ArrayList<>();
                for(GljMpFileVo gljMpFileVo:jldwzfList){
                    imgUrls.add(gljMpFileVo.getFileUrl());
                }
                jldwfjImgAdapter.addData(imgUrls);
            }
            if(gljMpBaseInfo.getMpBuild().getMbSiteConstructionUrlsList() != null){
                zljdsxList = gljMpBaseInfo.getMpBuild().getMbSiteConstructionUrlsList();
                zljdsxImgAdapter.clearAll();
                List<String> imgUrls = new ArrayList<>();
                for(GljMpFileVo gljMpFileVo:zljdsxList){
                    imgUrls.add(gljMpFileVo.getFileUrl());
                }
                zljdsxImgAdapter.addData(imgUrls);
            }
            if(gljMpBaseInfo.getMpBuild().getMbSoftwareHardwareDebugUrlsList() != null){
                ryjlhtsList = gljMpBaseInfo.getMpBuild().getMbSoftwareHardwareDebugUrlsList();
                ryjlhtsImgAdapter.clearAll();
                List<String> imgUrls = new ArrayList<>();
                for(GljMpFileVo gljMpFileVo:ryjlhtsList){
                    imgUrls.add(gljMpFileVo.getFileUrl());
                }
                ryjlhtsImgAdapter.addData(imgUrls);
            }
            if(gljMpBaseInfo.getMpBuild().getMbSystemTrialRunUrlsList() != null){
                xtsyxqList = gljMpBaseInfo.getMpBuild().getMbSystemTrialRunUrlsList();
                xtsyxqImgAdapter.clearAll();
                List<String> imgUrls = new ArrayList<>();
                for(GljMpFileVo gljMpFileVo:xtsyxqList){
                    imgUrls.add(gljMpFileVo.getFileUrl());
                }
                xtsyxqImgAdapter.addData(imgUrls);
            }
            if(gljMpBaseInfo.getMpBuild().getMbHouseEvaUrlsList() != null){
                fwpgList = gljMpBaseInfo.getMpBuild().getMbHouseEvaUrlsList();
                fwpgImgAdapter.clearAll();
                List<String> imgUrls = new ArrayList<>();
                for(GljMpFileVo gljMpFileVo:fwpgList){
                    imgUrls.add(gljMpFileVo.getFileUrl());
                }
                fwpgImgAdapter.addData(imgUrls);
            }
            if(gljMpBaseInfo.getMpBuild().getMbRouteReturnUrlsList() != null){
                ctlxpgList = gljMpBaseInfo.getMpBuild().getMbRouteReturnUrlsList();
                ctxlpgImgAdapter.clearAll();
                List<String> imgUrls = new ArrayList<>();
                for(GljMpFileVo gljMpFileVo:ctlxpgList){
                    imgUrls.add(gljMpFileVo.getFileUrl());
                }
                ctxlpgImgAdapter.addData(imgUrls);
            }
            if(gljMpBaseInfo.getMpBuild().getMbEmergencyPlayUrlsList() != null){
                yjyaList = gljMpBaseInfo.getMpBuild().getMbEmergencyPlayUrlsList();
                yjyaImgAdapter.clearAll();
                List<String> imgUrls = new ArrayList<>();
                for(GljMpFileVo gljMpFileVo:yjyaList){
                    imgUrls.add(gljMpFileVo.getFileUrl());
                }
                yjyaImgAdapter.addData(imgUrls);
            }
        }
    }

    /**
     * Opens a date picker preset to the date in tvTime and writes the chosen date back into it;
     * showDay false limits both the picker and the text format to the year.
     */
    private void showDateTimePicker(TextView tvTime,boolean showDay) {
        Calendar calendar = Calendar.getInstance();
        // 可选年份范围：2010 - 2030
        calendar.set(1, 2010);
        // Field 1 is Calendar.YEAR, so both limits keep today's month, day and time and change
        // only the year.
        final Date startDate = calendar.getTime();
        calendar.set(1, 2030);
        final Date endDate = calendar.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(showDay)
                .setShowDay(showDay)
                .setShowYear(true)
                .setLoopScroll(true);

        // yyyy-MM-dd in day mode, otherwise just yyyy.
        SimpleDateFormat sdf = showDay ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy");

        Date date;
        // Text that does not parse, such as an empty field, makes the picker open on today's date.
        try {
            date = sdf.parse(tvTime.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }

        // Formats with the same pattern used for parsing, so the value round-trips the next time
        // the picker opens.
        new DateTimePicker(getContext(), date1 -> {
            SimpleDateFormat sdf1 = showDay ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy");
            String date2 = sdf1.format(date1);
            tvTime.setText(date2);
        }, startDate, endDate, builder).show(date);
    }

    /**
     * The options dialog is created once; both options are set again on every call, and each
     * closes the dialog after starting its flow.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null){
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", v -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            // The gallery allows up to 6 picks per call, while each grid caps itself at 6 through
            // the adapter.
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", v -> {
            // The photo comes back through onFragmentResult with a "mediaPath" extra.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Only a successful gallery pick with REQUEST_IMAGE_Audit
        // reaches the upload.
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                Intent data = event.getData();
                // The picked paths are read from the "data" extra and uploaded to the grid chosen
                // by imgType.
                List<String> selectPaths = data.getStringArrayListExtra("data");
                addStepFiles(selectPaths);
            }
        } else if (event.getResultCode() == 105) {
            //取消选择
            Log.d("tjl", "取消选择:");
        }
    }

    /**
     * Handles results from the watermark camera: with request code 913 and a "mediaPath" extra,
     * the single photo path is uploaded as a one-item list.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 913
                && data != null) {
            if (data.hasExtra("mediaPath")) {
                String imgPath = data.getStringExtra("mediaPath");
                ArrayList<String> selectPaths = new ArrayList<>();
                selectPaths.add(imgPath);
                addStepFiles(selectPaths);
            }
        }
    }

    /**
     * Uploads each path as a multipart file, one after another, collecting the returned URLs in
     * mfUrlArr; only when the last file's tag arrives are all URLs added to the grid chosen by
     * imgType and the loading dialog closed.
     */
    public void addStepFiles(List<String> selectPaths) {
        List<String> mfUrlArr = new ArrayList<String>();
        // A new loading dialog replaces the field each call; every end of the flow, success or
        // failure, dismisses it through that field.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        List<Observable> upLoadSignList = new ArrayList<>();
        for (int i = 0; i < selectPaths.size(); i++) {
            String path = selectPaths.get(i);
            int finalI = i;
            // Each Observable runs one upload request and emits "observable" plus its index on
            // success, so the subscriber can tell which file finished.
            upLoadSignList.add(Observable.create((ObservableOnSubscribe<String>) emitter -> {
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART) //使用 multipart 类型上传
                        .uploadFile("file", new File(path), (bytesWritten, contentLength, done) -> {
                        }) //上传单个文件
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>(){
                            @Override
                            public void onSuccess(Object sta) throws JSONException, SQLException {
                                JSONObject json = JsonUtil.toJSONObject(sta);
                                // A response without fileUrl counts as a failure and ends the
                                // chain through onError.
                                if(json.has("fileUrl")){
                                    String fileUrl = json.getString("fileUrl");
                                    String fileName = json.getString("fileName");
                                    // The URL is kept in upload order, which matches the selection
                                    // order because the uploads run one at a time.
                                    mfUrlArr.add(fileUrl);
                                    emitter.onNext("observable"+finalI);
                                    emitter.onComplete();
                                } else {
                                    emitter.onError(new IllegalStateException("上传文件失败"));
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                // Closes the loading dialog and shows a toast, guarded so a
                                // failure there still lets the error reach the chain; the
                                // subscriber's error handler then runs as well.
                                try {
                                    if(tipDialog!=null){
                                        tipDialog.dismiss();
                                    }
                                    MyToastUtil.showShort(getContext(),"上传文件失败");
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                        }){});
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        }
        // 按顺序逐个上传
        Observable.concatArray(upLoadSignList.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    // concatArray subscribes to the next upload only after the previous one
                    // completes, so tags arrive in index order.
                    if (obj instanceof String) {
                        String observableTag = (String) obj;
                        Log.d("tjl", "接收到：" + observableTag);
                        // Only the last index adds the URLs. For example, with 3 paths the tags
                        // are observable0, observable1 and observable2, and only observable2 adds
                        // all three URLs at once.
                        if (TextUtils.equals("observable" + (selectPaths.size() - 1), observableTag)) {
                            // Values match the imgType codes set in initContent; any other value
                            // adds nothing, but the dialog is still closed.
                            switch (imgType) {
                                case 0:
                                    mImgAdapter.addData(mfUrlArr);
                                    break;
                                case 1:
                                    jldwfjImgAdapter.addData(mfUrlArr);
                                    break;
                                case 2:
                                    zljdsxImgAdapter.addData(mfUrlArr);
                                    break;
                                case 3:
                                    ryjlhtsImgAdapter.addData(mfUrlArr);
                                    break;
                                case 4:
                                    xtsyxqImgAdapter.addData(mfUrlArr);
                                    break;
                                case 5:
                                    fwpgImgAdapter.addData(mfUrlArr);
                                    break;
                                case 6:
                                    ctxlpgImgAdapter.addData(mfUrlArr);
                                    break;
                                case 7:
                                    yjyaImgAdapter.addData(mfUrlArr);
                                    break;
                                default:
                                    break;
                            }

                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }
                    }
                }, error -> {
                    // Any failed upload stops the remaining ones, and URLs already collected are
                    // not added to a grid, because only the last tag adds them.
                    Log.d("tjl", "上传失败：" + error);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }


    /**
     * Returns true for every form state, so each tap on save opens the confirmation dialog.
     */
    private boolean checkData() {

        return true;
    }
}
