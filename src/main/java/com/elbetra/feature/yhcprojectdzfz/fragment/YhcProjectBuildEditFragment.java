/*
 * Lets the user edit the build-stage details of a GljMpBaseInfo record and save them to the
 * server. initContent takes the record from the fragment arguments, sets up four image grids and
 * two option pickers, then calls loadData to fill the views from the record's existing mpBuild.
 * The add tile in a grid sets imgType and opens a gallery-or-camera dialog. Gallery results arrive
 * as an EventBus ActivityResultEvent and camera results arrive through onFragmentResult, and both
 * go to addStepFiles, which uploads each file and appends the returned URLs to the grid that
 * imgType names. Saving asks for confirmation, builds a GljMpBuild from the field texts and grid
 * URLs, posts it as JSON, then posts a YhcUpdateDetailNewEvent and navigates back.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBuild;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectdzfz.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
 * Keeps the record being edited in gljMpBaseInfo and one BridgeImageRvAdapter per image grid.
 * imgType is shared state: the grid whose add tile was tapped last decides where uploaded URLs
 * land.
 */
public class YhcProjectBuildEditFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_project_build_edit_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_project_new_build_edit_zjdwmc_lin)
    LinearLayout zjdwmcLin;

    /**
     * This label and the list below it are bound here but hidden in initContent.
     */
    @BindView(R.id.yhc_project_new_build_jldwfj_text)
    TextView jldwfjText;
    @BindView(R.id.yhc_project_new_build_jldwfj_rv_list)
    RecyclerView jldwfjRvList;

    @BindView(R.id.yhc_project_new_build_zljdsx_text)
    TextView zljdsxText;
    @BindView(R.id.yhc_project_new_build_zljdsx_rv_list)
    RecyclerView zljdsxRvList;
    @BindView(R.id.yhc_project_new_build_sfysryssgzd_edit)
    TextView sfysryssgzd;
    /**
     * Shown only while sfysryssgzd reads "是". Its station fields are saved only in that case.
     */
    @BindView(R.id.yhc_project_new_build_zd_linear)
    LinearLayout zdLinearLayout;
    @BindView(R.id.yhc_project_new_build_fwsx_edit)
    TextView fwsx;
    @BindView(R.id.yhc_project_new_build_zddz_edit)
    EditText zddz;
    @BindView(R.id.yhc_project_new_build_zdrs_edit)
    EditText zdrs;
    @BindView(R.id.yhc_project_new_build_yjxxcdr_edit)
    EditText yjxxcdr;
    @BindView(R.id.yhc_project_new_build_yjxxcddh_edit)
    EditText yjxxcddh;
    @BindView(R.id.yhc_project_new_build_sgzdaqcs_edit)
    EditText sgzdaqcs;

    /**
     * Carries mImgAdapter (imgType 0). Its URLs are saved through setMbStartUrls.
     */
    @BindView(R.id.yhc_project_new_build_kgl_rv_list)
    RecyclerView sjhtImgRvList;

    @BindView(R.id.yhc_project_new_build_fwpg_rv_list)
    RecyclerView fwpgImgRvList;

    @BindView(R.id.yhc_project_new_build_ctxlpg_rv_list)
    RecyclerView ctxlpgImgRvList;

    @BindView(R.id.yhc_project_new_build_yjya_rv_list)
    RecyclerView yjyaImgRvList;

    @BindView(R.id.yhc_project_new_build_edit_save)
    TextView btnSave;
    /**
     * Comes from the "gljMpBaseInfo" argument. loadData and saveBaseInfo dereference it, so both
     * rely on initContent having found it.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private boolean isEdit = false;
    /**
     * Created on first use and reused. showChooseImgDialog sets its two options again on every
     * show.
     */
    private CommonOptionsDialog mPicDialog;
    private BridgeImageRvAdapter mImgAdapter;

    private BridgeImageRvAdapter fwpgImgAdapter;

    private BridgeImageRvAdapter ctxlpgImgAdapter;
    private BridgeImageRvAdapter yjyaImgAdapter;
    /**
     * Set by the add-tile click of each grid: 0 for mImgAdapter, 3 for fwpgImgAdapter, 4 for
     * ctxlpgImgAdapter, 5 for yjyaImgAdapter. addStepFiles reads it only after the last upload
     * finishes.
     */
    private int imgType;
    /**
     * Request code for the gallery activity. onEventMainThread accepts results that carry it.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;
    private SureCancelDialog sureCancelDialog;

    /**
     * Creates a Bundle when none is given and stores baseInfo under the key that initContent
     * reads, so GljMpBaseInfo must be Serializable. The caller's own arguments are kept alongside
     * it.
     */
    public static void showYhcProjectBuildEditFragment(
            BaseQMUIFragment fragment, Bundle args, GljMpBaseInfo baseInfo) {
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("gljMpBaseInfo", baseInfo);
        YhcProjectBuildEditFragment newFragment = new YhcProjectBuildEditFragment();
        newFragment.setArguments(args);
        fragment.startFragment(newFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent. The base fragment receives the view and attaches it.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_build_edit, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("在建");
        mTitleBar.setBackClickListener(view -> onBackPressed());

        // Arguments are read only while the field is still null, so a record the fragment already
        // holds is not replaced.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null) {
                if (getArguments().containsKey("gljMpBaseInfo")) {
                    gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                }
            }
        }
        // Without a record the method returns before any adapter or listener is set up. The save
        // button then has no click handler.
        if (gljMpBaseInfo == null) {
            return;
        }
        zjdwmcLin.setVisibility(View.GONE);
        jldwfjText.setVisibility(View.GONE);
        jldwfjRvList.setVisibility(View.GONE);
        zljdsxText.setVisibility(View.GONE);
        zljdsxRvList.setVisibility(View.GONE);
        // Empty lists for now. loadData may replace them with the record's lists, and saveBaseInfo
        // clears and refills them before sending.
        sjhtList = new ArrayList<>();
        fwpgList = new ArrayList<>();
        ctlxpgList = new ArrayList<>();
        yjyaList = new ArrayList<>();
        List<String> datas = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), datas);
        // Limits the grid to six images. The add-tile check in the click listener compares
        // positions against this limit.
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                // The add tile is the last item while isShowAddBtn is true. For example, with two
                // images getItemCount is 3, so position 2 opens the picker and positions 0 and 1
                // open the image browser.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    // Copied into an ArrayList because the browser takes that type. The position
                    // is passed as the index of the image to open first.
                    List<String> paths = mImgAdapter.getDatas();
                    ArrayList<String> imgPaths = new ArrayList<>();
                    imgPaths.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, imgPaths, position);
                }
            }

            // Nothing extra happens on delete. saveBaseInfo reads getDatas() at save time, so the
            // grid's contents at that moment are what gets sent.
            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        // Three columns per row.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(layoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // Posted so it runs after layout, when getWidth returns the measured width. A width of 0
        // is skipped. Since spaceDp is 0, spacePx is 0 and a 1080-pixel list passes 1080
        // unchanged.
        sjhtImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int rvWidth = sjhtImgRvList.getWidth();
                if (rvWidth > 0) {
                    int spaceDp = 0;
                    int spacePx = (int) (ScreenUtils.getScreenDensity() * spaceDp * 2);
                    //设置adapter的宽度
                    mImgAdapter.setWidth(rvWidth - spacePx);
                }
            }
        });
        // Display metrics for the other three grids. They are sized from the screen width, not
        // from their own measured width.
        DisplayMetrics dm = new DisplayMetrics();
        getLifecycleActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        List<String> fwpgdatas = new ArrayList<>();
        fwpgImgAdapter = new BridgeImageRvAdapter(getContext(), fwpgdatas);
        fwpgImgAdapter.setMAX_IMG_COUNT(6);
        fwpgImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        fwpgImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                if (position < fwpgImgAdapter.getMAX_IMG_COUNT() && position == fwpgImgAdapter.getItemCount() - 1 && fwpgImgAdapter.isShowAddBtn()) {
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    List<String> paths = fwpgImgAdapter.getDatas();
                    ArrayList<String> imgPaths = new ArrayList<>();
                    imgPaths.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, imgPaths, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        layoutManager = new CustomGridLayoutManager(getContext(), 3);
        fwpgImgRvList.setLayoutManager(layoutManager);
        fwpgImgRvList.setAdapter(fwpgImgAdapter);
        fwpgImgRvList.post(new Runnable() {
            @Override
            public void run() {

                // Uses the screen width taken above, for example 1080 on a display 1080 pixels
                // wide, minus a spacing that is 0 here.
                int rvWidth = dm.widthPixels;
                if (rvWidth > 0) {
                    int spaceDp = 0;
                    int spacePx = (int) (ScreenUtils.getScreenDensity() * spaceDp * 2);
                    //设置adapter的宽度
                    fwpgImgAdapter.setWidth(rvWidth - spacePx);
                }
            }
        });
        List<String> ctxlpgdatas = new ArrayList<>();
        ctxlpgImgAdapter = new BridgeImageRvAdapter(getContext(), ctxlpgdatas);
        ctxlpgImgAdapter.setMAX_IMG_COUNT(6);
        ctxlpgImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        ctxlpgImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                if (position < ctxlpgImgAdapter.getMAX_IMG_COUNT() && position == ctxlpgImgAdapter.getItemCount() - 1 && ctxlpgImgAdapter.isShowAddBtn()) {
                    imgType = 4;
                    showChooseImgDialog();
                } else {
                    List<String> paths = ctxlpgImgAdapter.getDatas();
                    ArrayList<String> imgPaths = new ArrayList<>();
                    imgPaths.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, imgPaths, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        layoutManager = new CustomGridLayoutManager(getContext(), 3);
        ctxlpgImgRvList.setLayoutManager(layoutManager);
        ctxlpgImgRvList.setAdapter(ctxlpgImgAdapter);
        ctxlpgImgRvList.post(new Runnable() {
            @Override
            public void run() {

                // Same sizing as the grid above: screen width minus zero spacing.
                int rvWidth = dm.widthPixels;
                if (rvWidth > 0) {
                    int spaceDp = 0;
                    int spacePx = (int) (ScreenUtils.getScreenDensity() * spaceDp * 2);
                    //设置adapter的宽度
                    ctxlpgImgAdapter.setWidth(rvWidth - spacePx);
                }
            }
        });
        List<String> yjyadatas = new ArrayList<>();
        yjyaImgAdapter = new BridgeImageRvAdapter(getContext(), yjyadatas);
        yjyaImgAdapter.setMAX_IMG_COUNT(6);
        yjyaImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        yjyaImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                if (position < yjyaImgAdapter.getMAX_IMG_COUNT() && position == yjyaImgAdapter.getItemCount() - 1 && yjyaImgAdapter.isShowAddBtn()) {
                    imgType = 5;
                    showChooseImgDialog();
                } else {
                    List<String> paths = yjyaImgAdapter.getDatas();
                    ArrayList<String> imgPaths = new ArrayList<>();
                    imgPaths.addAll(paths);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, imgPaths, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        layoutManager = new CustomGridLayoutManager(getContext(), 3);
        yjyaImgRvList.setLayoutManager(layoutManager);
        yjyaImgRvList.setAdapter(yjyaImgAdapter);
        yjyaImgRvList.post(new Runnable() {
            @Override
            public void run() {

                // Same sizing as the grid above: screen width minus zero spacing.
                int rvWidth = dm.widthPixels;
                if (rvWidth > 0) {
                    int spaceDp = 0;
                    int spacePx = (int) (ScreenUtils.getScreenDensity() * spaceDp * 2);
                    //设置adapter的宽度
                    yjyaImgAdapter.setWidth(rvWidth - spacePx);
                }
            }
        });

        // Yes/no picker. Any open dialog in the shared mCommonOptDialog field is dismissed first,
        // and a fresh dialog replaces it on each tap. Picking "是" shows the station section and
        // "否" hides it.
        sfysryssgzd.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("是", "否");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(dictInfoVo -> {
                sfysryssgzd.setText(dictInfoVo.getSdValueName());
                mCommonOptDialog.dismiss();
                zdLinearLayout.setVisibility(dictInfoVo.getSdValueName().equals("是") ? View.VISIBLE : View.GONE);
            });
        });

        // Two fixed choices. The chosen text is stored verbatim as MbHouseNature on save.
        fwsx.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("自建板房", "租用民房");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(dictInfoVo -> {
                fwsx.setText(dictInfoVo.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });

        // Must run after the four adapters exist, because it fills them with the record's existing
        // images.
        loadData();

        // checkData gates the confirm dialog. Only the dialog's sure button dismisses it and calls
        // saveBaseInfo.
        btnSave.setOnClickListener(v -> {
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(v1 -> {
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
     * Always returns true, so every tap on save reaches the confirm dialog.
     */
    private boolean checkData() {
        return true;
    }

    /**
     * Builds a new GljMpBuild from the current view texts and grid contents instead of editing the
     * record's mpBuild in place. It serializes the result with Gson and posts it to the
     * saveOrUpdate endpoint.
     */
    private void saveBaseInfo() {
        Gson gson = new Gson();
        GljMpBuild gljMpBuild = new GljMpBuild();
        // Copies the id and the start and finish times from the existing build, so those values
        // are sent back unchanged. With no existing build, no id is sent.
        if (gljMpBaseInfo.getMpBuild() != null) {
            gljMpBuild.setMbId(gljMpBaseInfo.getMpBuild().getMbId());
            if (gljMpBaseInfo.getMpBuild().getMbStartTime() != null) {
                gljMpBuild.setMbStartTime(gljMpBaseInfo.getMpBuild().getMbStartTime());
            }
            if (gljMpBaseInfo.getMpBuild().getMbFinishTime() != null) {
                gljMpBuild.setMbFinishTime(gljMpBaseInfo.getMpBuild().getMbFinishTime());
            }
        }
        // Links the build to its parent record by the record's mbiId.
        gljMpBuild.setMbMbiId(gljMpBaseInfo.getMbiId());
        // While the text is still the "请选择" placeholder the field stays unset. Otherwise "是" is
        // sent as "1" and anything else as "0".
        if (!sfysryssgzd.getText().toString().equals("请选择")) {
            gljMpBuild.setMbMoreTenMan(sfysryssgzd.getText().toString().equals("是") ? "1" : "0");
        }
        // Station details are sent only for "是". With "否", text left in the hidden fields is not
        // sent.
        if (sfysryssgzd.getText().toString().equals("是")) {
            gljMpBuild.setMbHouseNature(fwsx.getText().toString());
            gljMpBuild.setMbStationLocation(zddz.getText().toString());
            // An empty count stays unset; text that is not an integer shows a message and the
            // save stops.
            if (!TextUtils.isEmpty(zdrs.getText().toString())) {
                try {
                    gljMpBuild.setMbManNumber(Integer.parseInt(zdrs.getText().toString()));
                } catch (NumberFormatException e) {
                    MyToastUtil.showShort(getContext(), "驻地人数格式不正确");
                    return;
                }
            }
            // Sent verbatim, including empty strings.
            gljMpBuild.setMbWarnUserName(yjxxcdr.getText().toString());
            gljMpBuild.setMbWarnPhone(yjxxcddh.getText().toString());
            gljMpBuild.setMbSafetyMeasure(sgzdaqcs.getText().toString());
        }
        // Cleared before refilling so repeated saves do not accumulate entries.
        sjhtList.clear();
        fwpgList.clear();
        ctlxpgList.clear();
        yjyaList.clear();
        // Each URL becomes a GljMpFileVo with a file name taken from the URL, and the same URL in
        // both fileUrl and url. The list goes out both as a JSON string and as a list field. An
        // empty grid leaves both unset.
        if (mImgAdapter.getDatas().size() > 0) {
            for (String s : mImgAdapter.getDatas()) {
                String fileName = FileUtils.getFileNameFromUrl(s);

                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(fileName);
                gljMpFileVo.setFileUrl(s);
                gljMpFileVo.setUrl(s);
                sjhtList.add(gljMpFileVo);
            }
            Gson gson1 = new Gson();
            gljMpBuild.setMbStartUrls(gson1.toJson(sjhtList));
            gljMpBuild.setMbStartUrlsList(sjhtList);
        }
        // Same conversion for the fwpgImgAdapter grid, into the HouseEva fields.
        if (fwpgImgAdapter.getDatas().size() > 0) {
            for (String s : fwpgImgAdapter.getDatas()) {
                String fileName = FileUtils.getFileNameFromUrl(s);

                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(fileName);
                gljMpFileVo.setFileUrl(s);
                gljMpFileVo.setUrl(s);
                fwpgList.add(gljMpFileVo);
            }
            Gson gson1 = new Gson();
            gljMpBuild.setMbHouseEvaUrls(gson1.toJson(fwpgList));
            gljMpBuild.setMbHouseEvaUrlsList(fwpgList);
        }
        // Same conversion for the ctxlpgImgAdapter grid, into the RouteReturn fields.
        if (ctxlpgImgAdapter.getDatas().size() > 0) {
            for (String s : ctxlpgImgAdapter.getDatas()) {
                String fileName = FileUtils.getFileNameFromUrl(s);

                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(fileName);
                gljMpFileVo.setFileUrl(s);
                gljMpFileVo.setUrl(s);
                ctlxpgList.add(gljMpFileVo);
            }
            Gson gson1 = new Gson();
            gljMpBuild.setMbRouteReturnUrls(gson1.toJson(ctlxpgList));
            gljMpBuild.setMbRouteReturnUrlsList(ctlxpgList);
        }
        // Same conversion for the yjyaImgAdapter grid, into the EmergencyPlay fields.
        if (yjyaImgAdapter.getDatas().size() > 0) {
            for (String s : yjyaImgAdapter.getDatas()) {
                String fileName = FileUtils.getFileNameFromUrl(s);

                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(fileName);
                gljMpFileVo.setFileUrl(s);
                gljMpFileVo.setUrl(s);
                yjyaList.add(gljMpFileVo);
            }
            Gson gson1 = new Gson();
            gljMpBuild.setMbEmergencyPlayUrls(gson1.toJson(yjyaList));
            gljMpBuild.setMbEmergencyPlayUrlsList(yjyaList);
        }

        // Serialized only after every field and list is set, so the JSON body holds the complete
        // object.
        String j = gson.toJson(gljMpBuild);
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_dpBuild_saveOrUpdate);
        // CallBackProxy unwraps the CustomApiResult envelope and hands its payload to the
        // TipRequestCallBack.
        postRequest.upJson(j).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    Log.e("tjl", "更新项目情况成功" + o.toString());
                }
                // The event carries the record's flow status parsed as an int, so getMbiFlowStatus
                // must hold integer text.
                EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                MyToastUtil.showShort(getContext(), "保存成功");
                // Leaves the screen only after the event is posted and the toast is shown.
                YhcProjectBuildEditFragment.this.back();
            }

            @Override
            public void onError(ApiException e) {
                // After the base callback handles the error, this logs it and shows a toast. The
                // screen stays open, so the entered data is still there for another save.
                super.onError(e);
                Log.e("tjl", "更新项目情况失败" + e.getMessage());
                MyToastUtil.showShort(getContext(), "更新失败");
            }
        }) {
        });
    }

    /**
     * Shared by the sfysryssgzd and fwsx pickers, which is why each picker dismisses any dialog
     * still open in it first.
     */
    private CommonDictOptionsDialog mCommonOptDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    YhcCityCountyCodePickDialog cityCodePickDialog;
    private String mbiCityName, mbiCountyName;
    private int mdDesignUnitQualification, mdInviteType;
    private CommonDictOptionsDialog dictOptionsDialog;
    private QMUITipDialog tipDialog;
    /**
     * These four lists mirror the four grids as GljMpFileVo entries. They are filled from the
     * record in loadData and rebuilt in saveBaseInfo.
     */
    List<GljMpFileVo> sjhtList;

    List<GljMpFileVo> fwpgList;
    List<GljMpFileVo> ctlxpgList;
    List<GljMpFileVo> yjyaList;

    /**
     * Sets isEdit and lazily creates its dialog. No options are loaded here, and picking any
     * option only dismisses the dialog.
     */
    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(v -> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }

    /**
     * 开启MarqueeTextView滚动
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String content) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(content);
                    }
                    marqueeTextView.addDisplayString(strBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Needs gljMpBaseInfo and all four adapters to exist. Fields with no saved build are left at
     * their layout defaults.
     */
    private void loadData() {
        if (gljMpBaseInfo.getMpBuild() != null) {
            if (gljMpBaseInfo.getMpBuild().getMbMoreTenMan() != null) {
                // MbMoreTenMan must be integer text. "0" shows "否" and hides the station section,
                // and "1" shows "是" and shows it.
                sfysryssgzd.setText(Integer.parseInt(gljMpBaseInfo.getMpBuild().getMbMoreTenMan()) == 0 ? "否" : "是");
                zdLinearLayout.setVisibility(Integer.parseInt(gljMpBaseInfo.getMpBuild().getMbMoreTenMan()) == 1 ? View.VISIBLE : View.GONE);
            }
            if (gljMpBaseInfo.getMpBuild().getMbHouseNature() != null) {
                fwsx.setText(gljMpBaseInfo.getMpBuild().getMbHouseNature());
            }

            zddz.setText(gljMpBaseInfo.getMpBuild().getMbStationLocation());

            if (gljMpBaseInfo.getMpBuild().getMbManNumber() != null) {
                // The number is turned into text by concatenation, for example 12 becomes "12".
                zdrs.setText(gljMpBaseInfo.getMpBuild().getMbManNumber() + "");
            }

            yjxxcdr.setText(gljMpBaseInfo.getMpBuild().getMbWarnUserName());
            yjxxcddh.setText(gljMpBaseInfo.getMpBuild().getMbWarnPhone());
            sgzdaqcs.setText(gljMpBaseInfo.getMpBuild().getMbSafetyMeasure());
            // Each non-null list replaces the matching field, and its fileUrl values fill the
            // grid. clearAll runs first so reloading does not duplicate images.
            if (gljMpBaseInfo.getMpBuild().getMbStartUrlsList() != null) {
                sjhtList = gljMpBaseInfo.getMpBuild().getMbStartUrlsList();
                mImgAdapter.clearAll();

                List<String> data = new ArrayList<>();
                for (GljMpFileVo file : sjhtList) {
                    data.add(file.getFileUrl());
                }
                mImgAdapter.addData(data);
            }
            if (gljMpBaseInfo.getMpBuild().getMbHouseEvaUrlsList() != null) {
                fwpgList = gljMpBaseInfo.getMpBuild().getMbHouseEvaUrlsList();
                fwpgImgAdapter.clearAll();

                List<String> data = new ArrayList<>();
                for (GljMpFileVo file : fwpgList) {
                    data.add(file.getFileUrl());
                }
                fwpgImgAdapter.addData(data);
            }
            if (gljMpBaseInfo.getMpBuild().getMbRouteReturnUrlsList() != null) {
                ctlxpgList = gljMpBaseInfo.getMpBuild().getMbRouteReturnUrlsList();
                ctxlpgImgAdapter.clearAll();

                List<String> data = new ArrayList<>();
                for (GljMpFileVo file : ctlxpgList) {
                    data.add(file.getFileUrl());
                }
                ctxlpgImgAdapter.addData(data);
            }
            if (gljMpBaseInfo.getMpBuild().getMbEmergencyPlayUrlsList() != null) {
                yjyaList = gljMpBaseInfo.getMpBuild().getMbEmergencyPlayUrlsList();
                yjyaImgAdapter.clearAll();

                List<String> data = new ArrayList<>();
                for (GljMpFileVo file : yjyaList) {
                    data.add(file.getFileUrl());
                }
                yjyaImgAdapter.addData(data);
            }
        }
    }

    /**
     * 显示年月选择器
     */
    private void showDateTimePicker(TextView mTargetView, boolean showDay) {
        Calendar calendar = Calendar.getInstance();
        // Only the year is changed, so both bounds keep the current month, day and time.
        calendar.set(Calendar.YEAR, 2010);
        Date minDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        Date maxDate = calendar.getTime();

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
        SimpleDateFormat dateFormat;
        if (showDay) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            dateFormat = new SimpleDateFormat("yyyy");
        }

        Date startDate;
        try {
            // Text that does not match the format, such as a placeholder, falls back to the
            // current date as the initial selection.
            startDate = dateFormat.parse(mTargetView.getText().toString());
        } catch (ParseException e) {
            startDate = new Date();
        }
        DateTimePicker picker = new DateTimePicker(
                getContext(),
                selectedDate -> {
                    // Formats with the same pattern used for parsing, so the text written back can
                    // be read again on the next open.
                    SimpleDateFormat dateFormat1 = null;
                    if (showDay) {
                        dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                    } else {
                        dateFormat1 = new SimpleDateFormat("yyyy");
                    }
                    String mStartTimeStr = dateFormat1.format(selectedDate);
                    mTargetView.setText(mStartTimeStr);
                },
                minDate,
                maxDate,
                builder);
        picker.show(startDate);
    }

    /**
     * 显示选择图片的弹窗
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", view -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 1);
            // The limit of six is fixed and does not subtract images already in the grid.
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", view -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(
                    YhcProjectBuildEditFragment.this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    /**
     * Gallery results arrive through EventBus, not through onActivityResult. Only RESULT_OK with
     * REQUEST_IMAGE_Audit is handled, and the chosen paths are read from the "data" extra.
     */
    @Subscribe
    public void onEventMainThread(final ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {//返回值有结果
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                Intent intent = event.getData();
                ArrayList<String> localUrl = intent.getStringArrayListExtra("data");
                addStepFiles(localUrl);
            }
        } else if (event.getResultCode() == 105) {//返回值无结果
            Log.d("tjl", "取消选择:");
        }
    }

    /**
     * Handles only request code 913 that carries a "mediaPath" extra. The single path is wrapped
     * in a list so it goes through the same upload path as gallery picks.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 913) {
            //拍摄成功
            if (data != null && data.hasExtra("mediaPath")) {
                String imgPath = data.getStringExtra("mediaPath");
                ArrayList<String> localUrl = new ArrayList<>();
                localUrl.add(imgPath);
                addStepFiles(localUrl);
            }
        }
    }

    /**
     * Uploads each local file and, once the last one succeeds, adds all returned URLs to the grid
     * chosen by imgType in one call. A loading dialog covers the whole run.
     */
    public void addStepFiles(List<String> localUrl) {
        List<Observable<String>> observables = new ArrayList<>();
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        // Builds one Observable per file. Each one does its upload when subscribed, so nothing is
        // sent until concatArray below subscribes.
        for (int i = 0; i < localUrl.size(); i++) {
            String mfUrl = localUrl.get(i);
            // Copied into an effectively final local so the lambda can use it as the emitted tag.
            int index = i;
            //每一个文件创建一个 被观察者 用于上传文件接口的那回调结果
            Observable<String> observable = Observable.create(observableEmitter -> {

                String url = ServerInfo.SERVER_UPLOAD_FILE_SAP;
                PostRequest postRequest = XHttp.post(url).uploadType(BaseBodyRequest.UploadType.PART);
                // Sends the file as a multipart part named "file". The progress callback is empty,
                // so no progress is shown.
                postRequest.uploadFile("file", new File(mfUrl), (bytesWritten, totalSize, isCompleted) -> {

                });
                postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) throws JSONException, SQLException {
                        // The payload is read as a JSON object. Only fileUrl is kept; fileName is
                        // read but not stored.
                        JSONObject jsonObject = JsonUtil.toJSONObject(o);
                        if (jsonObject.has("fileUrl")) {
                            String fileUrl = jsonObject.getString("fileUrl");
                            String fileName = jsonObject.getString("fileName");
                            // Because the uploads run one after another, URLs land in mfUrlArr in
                            // the same order as localUrl.
                            mfUrlArr.add(fileUrl);
                            observableEmitter.onNext("observable" + index);
                            observableEmitter.onComplete();//这个必须调完成 不然检测不到是否是最后一个上传完成 ，更不会接收到数据
                        } else {
                            // A reply without fileUrl fails this upload, which ends the whole
                            // chain in the error handler of the subscribe call.
                            observableEmitter.onError(new IllegalStateException("上传文件失败"));
                        }
                    }

                    // Dismisses the loading dialog and shows a toast here, then passes the error
                    // on. The subscriber's error handler shows its own toast as well.
                    @Override
                    public void onError(ApiException e) {
                        try {
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                            MyToastUtil.showShort(getContext(), "上传文件失败");
                        } catch (Exception xe) {
                            xe.printStackTrace();
                        }
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                        observableEmitter.onError(e);
                        observableEmitter.onComplete();
                    }
                }) {
                });
            });

            // subscribeOn(io) makes the create block, including request setup and execution, start
            // on an IO thread.
            observables.add(observable.subscribeOn(Schedulers.io()));

        }

        // concatArray subscribes to the next upload only after the previous one completes, so
        // uploads run in order and the first failure stops the rest.
        Observable.concatArray(observables.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        String stringObserver = (String) o;
                        Log.d("tjl", "接收到：" + stringObserver);
                        // Only the tag of the last file triggers the grid update. With three
                        // files, "observable0" and "observable1" are only logged, and
                        // "observable2" adds all three URLs.
                        if (TextUtils.equals("observable" + (localUrl.size() - 1), stringObserver)) {//最后一次上传
                            // An imgType outside 0, 3, 4 and 5 matches no case, so the URLs are
                            // not added anywhere, but the dialog is still dismissed.
                            switch (imgType) {
                                case 0:
                                    mImgAdapter.addData(mfUrlArr);
                                    break;
                                case 3:
                                    fwpgImgAdapter.addData(mfUrlArr);
                                    break;
                                case 4:
                                    ctxlpgImgAdapter.addData(mfUrlArr);
                                    break;
                                case 5:
                                    yjyaImgAdapter.addData(mfUrlArr);
                                    break;
                            }
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }
                    }
                }, o -> {
                    Log.d("tjl", "上传失败：" + o);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }

}
