/*
 * Shows an edit form for the design stage of a project record passed in through the fragment
 * arguments, fills it from that record's existing design, and posts the edited design back to the
 * server. initContent reads the GljMpBaseInfo argument, builds three image grids (design contract,
 * design documents, design unit qualification), calls loadData to fill fields and grids, and wires
 * the option pickers and date pickers. Before an image source opens, imgType records which grid
 * the pick targets. Album results arrive through an EventBus ActivityResultEvent and camera
 * results through onFragmentResult, and both go to addStepFiles, which uploads the files one after
 * another and appends the returned URLs to that grid. Saving runs checkData, asks for
 * confirmation, then saveBaseInfo turns the fields and grids into a GljMpDesign, sends it as JSON,
 * and posts an update event before going back.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.DetailUser;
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
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.CommonIndexDictOptionsDialog;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpDesign;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectwqgz.view.YhcCityCountyCodePickDialog;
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
 * Form fragment for one project's design data; it needs a GljMpBaseInfo under the "gljMpBaseInfo"
 * argument key, or it shows only the title bar and the four-tech row.
 */
public class YhcProjectDesignEditFragment extends BaseQMUIFragment {
    /**
     * Request code for the album picker; onEventMainThread matches it to accept the returned
     * paths, while camera results come back under request code 913 instead.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;
    @BindView(R.id.yhc_project_design_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_new_design_sjtwt_text)
    TextView mtxtSjtwt;
    @BindView(R.id.yhc_project_new_design_qdhtsj_edit)
    TextView qdhtsj;
    @BindView(R.id.yhc_project_new_design_sjdw_edit)
    EditText sjdw;
    @BindView(R.id.yhc_project_new_design_sjtwt_edit)
    EditText sjtwt;
    @BindView(R.id.yhc_project_new_design_wcsjsj_edit)
    TextView wcsjsj;
    @BindView(R.id.yhc_project_new_design_slwsjdw_edit)
    TextView slwsjdw;
    @BindView(R.id.yhc_project_new_design_sjdwzz_edit)
    TextView sjdwzz;
    @BindView(R.id.yhc_project_new_design_xmfzr_edit)
    EditText xmfzr;
    @BindView(R.id.yhc_project_new_design_lxfs_edit)
    EditText lxfs;
    @BindView(R.id.yhc_project_new_design_sfcysxjs_edit)
    TextView sfcysxjs;
    @BindView(R.id.yhc_project_new_design_zbfs_edit)
    TextView zbfs;
    @BindView(R.id.yhc_project_new_design_zbsj_edit)
    TextView zbsj;
    @BindView(R.id.yhc_project_new_design_sjwjImg_rv_list)
    RecyclerView sjwjImgRvList;
    @BindView(R.id.yhc_project_new_design_img_rv_list)
    RecyclerView sjhtImgRvList;
    @BindView(R.id.yhc_project_new_design_sjdwzzImg_rv_list)
    RecyclerView sjdwzzImgRvList;
    @BindView(R.id.yhc_project_new_design_save)
    TextView btnSave;
    @BindView(R.id.yhc_project_design_edit_scroll)
    NestedScrollView scrollView;
    @BindView(R.id.yhc_project_new_design_sfcysxjs_linear)
    LinearLayout sfcysxjsLinear;
    @BindView(R.id.yhc_project_new_design_sfcysxjs_edit2)
    EditText sfcysxjs2;

    @BindView(R.id.yhc_project_new_design_sfcysxjs_text_edit)
    TextView sfcysxjsText;


    YhcCityCountyCodePickDialog cityCodePickDialog;
    /**
     * 字段
     */
    private GljMpBaseInfo gljMpBaseInfo;
    /**
     * Index of the chosen invite type; it holds the loaded design's value, or 0, until an option is
     * picked in the zbfs dialog.
     */
    private int mdInviteType;
    private String mbiCityName;
    private String mbiCountyName;
    /**
     * Index of the chosen qualification; it holds the loaded design's value, or 0, until an option
     * is picked in the sjdwzz dialog.
     */
    private int mdDesignUnitQualification;
    private BridgeImageRvAdapter mImgAdapter;
    private BridgeImageRvAdapter sjwjImgAdapter;
    private BridgeImageRvAdapter sjdwzzImgAdapter;
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;
    List<GljMpFileVo> sjdwzzList;
    private int jfxzIndex;

    /**
     * Entry point: it stores the record as a Serializable under "gljMpBaseInfo", the key
     * initContent reads, and creates a Bundle when the caller passes null so the record is never
     * dropped.
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment fragment, Bundle arguments, GljMpBaseInfo gljMpBaseInfo) {
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectDesignEditFragment fragment1 = new YhcProjectDesignEditFragment();
        fragment1.setArguments(arguments);
        fragment.startFragment(fragment1);
    }


    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated without a parent, so its root layout params are not applied from
        // a container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_design_edit_new, null);
    }


    @Override
    protected void initContent() {
        // Arguments are read only while gljMpBaseInfo is still null, so a record already held by
        // this instance is not replaced by the argument copy.
        mTitleBar.setTitle("设计");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        if (gljMpBaseInfo == null) {
            if (getArguments() != null) {
                if (getArguments().containsKey("gljMpBaseInfo")) {
                    gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                }
            }
        }
        // The four-tech answer is entered as free text in sfcysxjs2, which is what saveBaseInfo
        // reads; the sfcysxjs picker view is hidden.
        sfcysxjsLinear.setVisibility(View.VISIBLE);
        sfcysxjs.setVisibility(View.GONE);
        sfcysxjs2.setVisibility(View.VISIBLE);
        sfcysxjsText.setText("四新技术");

        // Without a record the method stops here, so no adapters, lists, listeners or save handler
        // are set up and loadData never runs.
        if (gljMpBaseInfo == null) {
            return;
        }

        // These lists are rebuilt from the adapters in saveBaseInfo; loadData may replace them
        // with the loaded design's lists first.
        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();
        sjdwzzList = new ArrayList<>();
        ArrayList<String> images = new ArrayList<>();
        // Contract image grid: at most 6 images, with add and delete buttons shown; the other two
        // grids use the same settings.
        mImgAdapter = new BridgeImageRvAdapter(getContext(), images);
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);

        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int postion) {
                // A tap counts as the add button only when it hits the last cell, the add button
                // is shown and the index is below the 6-image cap; imgType 0 then routes the later
                // upload into this grid. Any other tap opens a browser over a copy of the current
                // URLs, starting at the tapped index.
                if (postion < mImgAdapter.getMAX_IMG_COUNT()
                        && (postion == (mImgAdapter.getItemCount() - 1)) && mImgAdapter.isShowAddBtn()) {
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    List<String> datas = mImgAdapter.getDatas();
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectDesignEditFragment.this, null, images, postion);
                }
            }

            @Override
            public void onDeleteClick(String data, int position) {
            }
        });

        // Three columns per row; the same layout manager type is used for all three grids.
        CustomGridLayoutManager gridLayoutManager1 = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(gridLayoutManager1);


        //设置Adapter
        sjhtImgRvList.setAdapter(mImgAdapter);

        //条目之间的间距，边距
        sjhtImgRvList.post(() -> {
            // Posting defers the read until the RecyclerView is laid out, since before that
            // getWidth returns 0.
            int recyclerViewWidth = sjhtImgRvList.getWidth();
            // A width of 0 means the view is not measured yet, and the adapter keeps its default
            // width.
            if (recyclerViewWidth > 0) {
                // The factor 0 makes spacing 0 on every screen density, so the adapter gets the
                // full measured width, for example 1080 px stays 1080.
                int spacing = (int) (0 * ScreenUtils.getScreenDensity() * 2);

                mImgAdapter.setWidth(recyclerViewWidth - spacing);
            }
        });
        //----------------------图片区域----------------------------
        ArrayList<String> images1 = new ArrayList<>();
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), images1);
        sjwjImgAdapter.setMAX_IMG_COUNT(6);
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);

        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int postion) {
                if (postion < sjwjImgAdapter.getMAX_IMG_COUNT()
                        && (postion == (sjwjImgAdapter.getItemCount() - 1)) && sjwjImgAdapter.isShowAddBtn()) {
                    // imgType 1 routes the next upload batch into the design document grid.
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    List<String> datas = sjwjImgAdapter.getDatas();
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectDesignEditFragment.this, null, images, postion);
                }
            }

            @Override
            public void onDeleteClick(String data, int position) {
            }
        });

        CustomGridLayoutManager gridLayoutManager11 = new CustomGridLayoutManager(getContext(), 3);
        sjwjImgRvList.setLayoutManager(gridLayoutManager11);


        //设置Adapter
        sjwjImgRvList.setAdapter(sjwjImgAdapter);

        //条目之间的间距，边距
        sjwjImgRvList.post(() -> {
            int recyclerViewWidth = sjwjImgRvList.getWidth();
            if (recyclerViewWidth > 0) {
                // Spacing is 0 here as well, so the design document grid also receives its full
                // width.
                int spacing = (int) (0 * ScreenUtils.getScreenDensity() * 2);

                sjwjImgAdapter.setWidth(recyclerViewWidth - spacing);
            }
        });
        //----------------------图片区域----------------------------
        ArrayList<String> images2 = new ArrayList<>();
        sjdwzzImgAdapter = new BridgeImageRvAdapter(getContext(), images2);
        sjdwzzImgAdapter.setMAX_IMG_COUNT(6);
        sjdwzzImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);

        sjdwzzImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int postion) {
                if (postion < sjdwzzImgAdapter.getMAX_IMG_COUNT()
                        && (postion == (sjdwzzImgAdapter.getItemCount() - 1)) && sjdwzzImgAdapter.isShowAddBtn()) {
                    // imgType 2 routes the next upload batch into the design unit qualification
                    // grid.
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    List<String> datas = sjdwzzImgAdapter.getDatas();
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectDesignEditFragment.this, null, images, postion);
                }
            }

            @Override
            public void onDeleteClick(String data, int position) {
            }
        });

        CustomGridLayoutManager gridLayoutManager2 = new CustomGridLayoutManager(getContext(), 3);
        sjdwzzImgRvList.setLayoutManager(gridLayoutManager2);


        //设置Adapter
        sjdwzzImgRvList.setAdapter(sjdwzzImgAdapter);

        //条目之间的间距，边距
        sjdwzzImgRvList.post(() -> {
            int recyclerViewWidth = sjdwzzImgRvList.getWidth();
            if (recyclerViewWidth > 0) {
                // Spacing is 0, so the qualification grid takes its whole measured width too.
                int spacing = (int) (0 * ScreenUtils.getScreenDensity() * 2);

                sjdwzzImgAdapter.setWidth(recyclerViewWidth - spacing);
            }
        });
        //----------------------图片区域----------------------------
        loadData();

        /**
         * zbfs
         */
        zbfs.setOnClickListener(v -> {
            // A fresh index dialog is built on each tap. Its option order matches getZbfs, so the
            // chosen index round-trips; picking 询价 stores 4 and loadData later shows 询价 again.
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonIndexOptDialog.loadCommonOptions("公开招标", "竞争性谈判", "竞争性磋商", "直接委托", "询价", "其他");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener() {
                @Override
                public void doOptionClick(DictInfoVo vo, Integer index) {
                    zbfs.setText(vo.getSdValueName());
                    // The index, not the label, is what saveBaseInfo sends as the invite type.
                    mdInviteType = index;
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });
        /**
         * sjdwzz
         */
        sjdwzz.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("公路行业甲级", "公路专业甲级", "公路专业乙级", "公路专业丙级");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(vo -> {
                sjdw.setText(vo.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });
        /**
         * sjdwzz
         */
        sjdwzz.setOnClickListener(v -> {
            // The option order matches getSjdwzz, so picking 公路专业乙级 stores 2, which saveBaseInfo
            // sends and loadData maps back to the same label.
            if (mCommonIndexOptDialog != null && mCommonIndexOptDialog.isShowing()) {
                mCommonIndexOptDialog.dismiss();
            }
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonIndexOptDialog.loadCommonOptions("公路行业甲级", "公路专业甲级", "公路专业乙级", "公路专业丙级");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener() {
                @Override
                public void doOptionClick(DictInfoVo vo, Integer index) {
                    sjdwzz.setText(vo.getSdValueName());
                    mdDesignUnitQualification = index;
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });
        /**
         * slwsjdw
         */
        slwsjdw.setOnClickListener(v -> {
            // Only the label is kept; saveBaseInfo turns 省外 into "1" and any other text into "0".
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("省内", "省外");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(vo -> {
                slwsjdw.setText(vo.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });
        /**
         * sfcysxjs
         */
        sfcysxjs.setOnClickListener(v -> {
            // The picked text goes to sfcysxjs, which initContent hides; the saved four-tech value
            // comes from sfcysxjs2.
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("否", "是");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(vo -> {
                sfcysxjs.setText(vo.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });
        /**
         * zbsj
         */
        zbsj.setOnClickListener(v -> {
            // All three date fields share one picker that writes yyyy-MM-dd text, the same format
            // the picker parses back as its start date.
            showDateTimePicker(zbsj);
        });
        /**
         * qdhtsj
         */
        qdhtsj.setOnClickListener(v -> {
            showDateTimePicker(qdhtsj);
        });
        /**
         * wcsjsj
         */
        wcsjsj.setOnClickListener(v -> {
            showDateTimePicker(wcsjsj);
        });
        /**
         * btnSave
         */
        btnSave.setOnClickListener(v -> {
            // Nothing is sent unless every check passes and the user confirms; cancel only closes
            // the dialog.
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(v1 -> {
                            // The dialog is dismissed before the request starts, so the later
                            // success or failure toast is not behind it.
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        }).setOnCancleClickListener(v1 -> {
                        });
                sureCancelDialog.show();
            }
        });
    }

    public boolean checkData() {
        // Checks run in screen order and stop at the first miss with its own toast. A picker field
        // still showing the 请选择 placeholder counts as unpicked; text fields must be non-empty and
        // each image grid must hold at least one image.
        if (zbfs.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择招标方式！");
            return false;
        }
        if (zbsj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择招标时间！");
            return false;
        }
        if (qdhtsj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择签订合同时间！");
            return false;
        }
        if (wcsjsj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择完成设计时间！");
            return false;
        }
        if (TextUtils.isEmpty(sjdw.getText())) {
            MyToastUtil.showShort(getContext(), "请输入设计单位！");
            return false;
        }
        if (slwsjdw.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择省内外设计单位！");
            return false;
        }
        if (sjdwzz.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择设计单位资质！");
            return false;
        }
        if (TextUtils.isEmpty(xmfzr.getText())) {
            MyToastUtil.showShort(getContext(), "请输入项目负责人！");
            return false;
        }
        if (TextUtils.isEmpty(lxfs.getText())) {
            MyToastUtil.showShort(getContext(), "请输入联系方式！");
            return false;
        }
        if (mImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传设计合同！");
            return false;
        }
        if (sjwjImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传设计文件！");
            return false;
        }
        if (sjdwzzImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传设计单位资质！");
            return false;
        }
        return true;
    }

    /**
     * 保存基本数据
     */
    private void saveBaseInfo() {
        // Lists are cleared and rebuilt from the adapters, so images deleted in the grids are not
        // sent.
        sjhtList.clear();
        sjwjList.clear();
        sjdwzzList.clear();
        // Each grid entry becomes a GljMpFileVo whose name is taken from the URL and whose URL
        // fills both fileUrl and url.
        for (String s : mImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(s);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileName);
            gljMpFileVo.setFileUrl(s);
            gljMpFileVo.setUrl(s);
            sjhtList.add(gljMpFileVo);
        }
        for (String s : sjwjImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(s);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileName);
            gljMpFileVo.setFileUrl(s);
            gljMpFileVo.setUrl(s);
            sjwjList.add(gljMpFileVo);
        }
        for (String s : sjdwzzImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(s);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileName);
            gljMpFileVo.setFileUrl(s);
            gljMpFileVo.setUrl(s);
            sjdwzzList.add(gljMpFileVo);
        }
        Gson gson = new Gson();
        // 新建GljMpDesign
        GljMpDesign gljMpDesign = new GljMpDesign();
        // Carrying over the loaded design's mdId ties this save to that design; with no loaded
        // design the id stays unset.
        if (gljMpBaseInfo.getMpDesign() != null) {
            gljMpDesign.setMdId(gljMpBaseInfo.getMpDesign().getMdId());
        }
        gljMpDesign.setMdMbiId(gljMpBaseInfo.getMbiId());
        // The invite type and qualification go out as index strings, so the 竞争性磋商 option sends
        // "2".
        gljMpDesign.setMdInviteType(String.valueOf(mdInviteType));
        gljMpDesign.setMdInviteTime(zbsj.getText().toString());
        gljMpDesign.setMdContractSignTime(qdhtsj.getText().toString());
        gljMpDesign.setMdDesignFinishTime(wcsjsj.getText().toString());
        gljMpDesign.setMdDesignUnit(sjdw.getText().toString());
        gljMpDesign.setMdDesignUnitProvinceOutside(slwsjdw.getText().toString().equals("省外") ? "1" : "0");
        gljMpDesign.setMdDesignUnitQualification(String.valueOf(mdDesignUnitQualification));
        gljMpDesign.setMdDesignUnitPerson(xmfzr.getText().toString());
        gljMpDesign.setMdDesignUnitPhone(lxfs.getText().toString());
        gljMpDesign.setMdFourNewTech(sfcysxjs2.getText().toString());
        // Each image list is sent twice, as a JSON string and as a list field of the same object.
        gljMpDesign.setMdDesignContractUrls(new Gson().toJson(sjhtList));
        gljMpDesign.setMdDesignDocumentUrls(new Gson().toJson(sjwjList));
        gljMpDesign.setMdDesignUnitQualificationUrls(new Gson().toJson(sjdwzzList));
        gljMpDesign.setMdDesignContractUrlsList(sjhtList);
        gljMpDesign.setMdDesignDocumentUrlsList(sjwjList);
        gljMpDesign.setMdDesignUnitQualificationUrlsList(sjdwzzList);
        // The drawing problem is set only when typed, so an empty field leaves it unset in the
        // JSON.
        if (!TextUtils.isEmpty(sjtwt.getText())) {
            gljMpDesign.setMdDesignDrawingProblem(sjtwt.getText().toString());
        }
        String json2 = gson.toJson(gljMpDesign);

        // 更新基本数据
        XHttp.post(ServerInfo.SERVER_roadcheck_dbDesign_saveOrUpdate)
                .upJson(json2)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (data != null) {
                            Log.e("YhcDesign", "更新项目情况成功" + data.toString());
                        }
                        // 更新数据
                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                        MyToastUtil.showShort(getContext(), "保存成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback runs first, then a log and a failure toast; the form
                        // stays open with its data.
                        super.onError(e);
                        Log.e("YhcDesign", "更新项目情况失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "更新失败");
                    }


                }) {
                });
    }

    private CommonDictOptionsDialog dictOptionsDialog;

    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(dictInfoVo -> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }


    // 延迟200ms后将文本重复5次加入滚动控件并开始滚动
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String text) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (marqueeTextView != null) {
                        StrBuilder stringBuilder = new StrBuilder();
                        for (int i = 0; i < 5; i++) {
                            stringBuilder.append(text);
                        }
                        marqueeTextView.addDisplayString(stringBuilder.toString());
                        marqueeTextView.startRoll();
                    }
                }
            }, 200);
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Fields are filled only when a design exists; otherwise every picker keeps its
        // placeholder and the indexes stay 0.
        if (gljMpBaseInfo.getMpDesign() != null) {
            if (gljMpBaseInfo.getMpDesign().getMdInviteType() != null) {
                // The stored invite type must be a numeric string; a value like "abc" throws
                // NumberFormatException and stops the rest of loadData.
                mdInviteType = Integer.parseInt(gljMpBaseInfo.getMpDesign().getMdInviteType());
                zbfs.setText(getZbfs(mdInviteType));
            }
            if (gljMpBaseInfo.getMpDesign().getMdInviteTime() != null) {
                zbsj.setText(gljMpBaseInfo.getMpDesign().getMdInviteTime());
            }
            if (gljMpBaseInfo.getMpDesign().getMdContractSignTime() != null) {
                qdhtsj.setText(gljMpBaseInfo.getMpDesign().getMdContractSignTime());
            }
            if (gljMpBaseInfo.getMpDesign().getMdDesignFinishTime() != null) {
                wcsjsj.setText(gljMpBaseInfo.getMpDesign().getMdDesignFinishTime());
            }
            sjdw.setText(gljMpBaseInfo.getMpDesign().getMdDesignUnit());
            if (gljMpBaseInfo.getMpDesign().getMdDesignUnitProvinceOutside() != null) {
                // "0" shows 省内 and any other number shows 省外, which matches how saveBaseInfo
                // writes the flag.
                slwsjdw.setText(Integer.parseInt(gljMpBaseInfo.getMpDesign().getMdDesignUnitProvinceOutside()) == 0 ? "省内" : "省外");
            }
            if (gljMpBaseInfo.getMpDesign().getMdDesignUnitQualification() != null) {
                mdDesignUnitQualification = Integer.parseInt(gljMpBaseInfo.getMpDesign().getMdDesignUnitQualification());
                sjdwzz.setText(getSjdwzz(mdDesignUnitQualification));
            }
            xmfzr.setText(gljMpBaseInfo.getMpDesign().getMdDesignUnitPerson());
            lxfs.setText(gljMpBaseInfo.getMpDesign().getMdDesignUnitPhone());
            sfcysxjs2.setText(gljMpBaseInfo.getMpDesign().getMdFourNewTech());

            // The grids below iterate these lists, so the loaded design must supply non-null lists
            // whenever it exists.
            sjhtList = gljMpBaseInfo.getMpDesign().getMdDesignContractUrlsList();
            sjwjList = gljMpBaseInfo.getMpDesign().getMdDesignDocumentUrlsList();
            sjdwzzList = gljMpBaseInfo.getMpDesign().getMdDesignUnitQualificationUrlsList();

            // mImgAdapter数据处理
            mImgAdapter.clearAll();
            List<String> images = new ArrayList<>();
            for (GljMpFileVo gljMpFileVo : sjhtList) {
                images.add(gljMpFileVo.getFileUrl());
            }
            mImgAdapter.addData(images);
            // sjwjImgAdapter数据处理
            sjwjImgAdapter.clearAll();
            List<String> images2 = new ArrayList<>();
            for (GljMpFileVo gljMpFileVo : sjwjList) {
                images2.add(gljMpFileVo.getFileUrl());
            }
            sjwjImgAdapter.addData(images2);
            // sjdwzzImgAdapter数据处理
            sjdwzzImgAdapter.clearAll();
            List<String> images3 = new ArrayList<>();
            for (GljMpFileVo gljMpFileVo : sjdwzzList) {
                images3.add(gljMpFileVo.getFileUrl());
            }
            sjdwzzImgAdapter.addData(images3);
        }
        // 获取当前登录的用户信息
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization org = detailUser.getOrg();
        // A 2-character area code shows the drawing-problem label and field; a 6-character code
        // shows the scroll view; any other length hides all three.
        mtxtSjtwt.setVisibility(org.getoAreaCode().length() == 2 ? View.VISIBLE : View.GONE);
        sjtwt.setVisibility(org.getoAreaCode().length() == 2 ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(org.getoAreaCode().length() == 6 ? View.VISIBLE : View.GONE);
        // The saved drawing problem is shown only to users with a 2-character area code, the same
        // users who can see the field.
        if (org.getoAreaCode().length() == 2 && gljMpBaseInfo.getMpDesign() != null
                && gljMpBaseInfo.getMpDesign().getMdDesignDrawingProblem() != null) {
            sjtwt.setText(gljMpBaseInfo.getMpDesign().getMdDesignDrawingProblem());
        }
    }

    /**
     * Maps a stored qualification index back to the label in the picker's order; any index outside
     * 0..3 gives an empty string.
     */
    private String getSjdwzz(int index) {
        switch (index) {
            case 0:
                return "公路行业甲级";
            case 1:
                return "公路专业甲级";
            case 2:
                return "公路专业乙级";
            case 3:
                return "公路专业丙级";

            default:
                return "";
        }
    }

    /**
     * Maps a stored invite type index to the label in the zbfs picker's order; any index outside
     * 0..5 gives an empty string.
     */
    private String getZbfs(int index) {
        switch (index) {
            case 0:
                return "公开招标";
            case 1:
                return "竞争性谈判";
            case 2:
                return "竞争性磋商";
            case 3:
                return "直接委托";
            case 4:
                return "询价";
            case 5:
                return "其他";
            default:
                return "";
        }
    }


    /**
     * Opens a date-only picker bounded to years 2010 to 2030 and writes the chosen date into the
     * given TextView.
     */
    private void showDateTimePicker(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        // Only the year is changed, so both bounds keep the current month, day and time; a run on
        // 15 May gives 15 May 2010 to 15 May 2030.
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
                .setShowMonth(true)
                .setShowDay(true)
                .setShowYear(true)
                .setLoopScroll(true);
        Date date2;
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The field's own text is used as the start date; placeholder text such as 请选择 fails
            // to parse and the picker opens on now instead.
            date2 = format1.parse(textView.getText().toString());
        } catch (ParseException e) {
            date2 = new Date();
        }

        new DateTimePicker(getContext(), date -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // The result is formatted with the same yyyy-MM-dd pattern used for parsing, so the
            // field can be reopened on the same date.
            textView.setText(format.format(date));
        }, minDate, maxDate, builder).show(date2);
    }

    /**
     * 显示选择图片的弹窗
     */
    private void showChooseImgDialog() {
        // The dialog is created once and reused, and both option listeners are set again on every
        // show.
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", v -> {
            // The album picker is asked for up to 6 items; its result comes back as an
            // ActivityResultEvent, not through onActivityResult here.
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", v -> {
            // The camera fragment returns its photo through onFragmentResult under request code
            // 913.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();

    }

    /**
     * Target grid for the next upload batch: 0 contract, 1 design documents, 2 unit qualification;
     * it is set by the grid tap before the source dialog opens.
     */
    private int imgType;
    private CommonOptionsDialog mPicDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private CommonDictOptionsDialog mCommonOptDialog;
    private SureCancelDialog sureCancelDialog;
    /**
     * Loading dialog shown for an upload batch and dismissed on the last success or on any error.
     */
    private QMUITipDialog tipDialog;
    /**
     * Set by showJsmsPickDialog; nothing else in this class reads it.
     */
    private boolean isEdit = false;

    /**
     * 事件处理
     *
     * @param messageEvent
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent messageEvent) {
        // Only RESULT_OK with the album request code uploads the returned "data" path list; result
        // code 105 is logged as a cancelled pick.
        if (messageEvent.getResultCode() == Activity.RESULT_OK) {

            if (messageEvent.getRequestCode() == REQUEST_IMAGE_Audit) {
                ArrayList<String> list = messageEvent.getData().getStringArrayListExtra("data");
                addStepFiles(list);
            }
        } else if (messageEvent.getResultCode() == 105) {
            Log.d("YhcDesign", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request code 913 carries a single photo path under "mediaPath"; it is wrapped in a
        // one-item list so it follows the same upload path as album picks.
        if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                String stringExtra = data.getStringExtra("mediaPath");
                ArrayList<String> strings = new ArrayList<>();
                strings.add(stringExtra);
                addStepFiles(strings);
            }
        }
    }

    /**
     * Uploads each path in order and, after the last one succeeds, appends all returned URLs to
     * the grid picked by imgType; any failure ends the batch with a toast.
     */
    public void addStepFiles(List<String> list) {
        // Collects server URLs in upload order; because concatArray starts each upload only after
        // the previous one completes, the order follows the input list.
        List mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        List<Observable<String>> observableList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            final int k = i;

            // 构建可观察对象
            Observable<String> observable = Observable.<String>create(emitter -> {
                PostRequest postRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP);
                // The file is sent as a multipart part named "file"; the progress callback is left
                // empty.
                postRequest.uploadType(BaseBodyRequest.UploadType.PART);
                postRequest.uploadFile("file", new File(s), (bytesWritten, totalBytes, done) -> {
                });
                postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) throws JSONException, SQLException {
                        JSONObject object = JsonUtil.toJSONObject(response);
                        // A success without "fileUrl" is treated as a failed upload and errors the
                        // chain.
                        if (object.has("fileUrl")) {
                            String fileUrl = object.getString("fileUrl");
                            String fileName = object.getString("fileName");
                            mfUrlArr.add(fileUrl);
                            //发射当前的可观察对象
                            emitter.onNext("observable" + k);
                            //标记当前可观察对象已处理完毕
                            emitter.onComplete();
                        } else {
                            emitter.onError(new IllegalStateException("上传文件失败"));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The loading dialog is closed and a toast shown here, before the error
                        // also reaches the chain's error handler.
                        try {
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                            MyToastUtil.showShort(getContext(), "上传文件失败");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                }) {
                });
            }).subscribeOn(Schedulers.io());
            observableList.add(observable);
        }
        // 对多个可观察对象的处理
        Observable.concatArray(observableList.toArray(new Observable[0]))
                //指定所在的被观察者的线程：主线程
                .subscribeOn(AndroidSchedulers.mainThread())
                // 指定观察者回调方法执行的线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        // 接收到从被观察者发射过来的消息
                        o -> {
                            if (o instanceof String) {
                                Log.d("YhcDesign", "接收到：" + (String) o);
                                // 最后一个文件上传完成后，把全部地址加入当前图片列表
                                if (TextUtils.equals("observable" + (list.size() - 1), (String) o)) {
                                    switch (imgType) {
                                        case 0:
                                            mImgAdapter.addData(mfUrlArr);
                                            break;
                                        case 1:
                                            sjwjImgAdapter.addData(mfUrlArr);
                                            break;
                                        case 2:
                                            sjdwzzImgAdapter.addData(mfUrlArr);
                                            break;
                                    }
                                    if (tipDialog != null) {
                                        tipDialog.dismiss();
                                    }
                                }
                            }
                        },
                        // 如果出现错误
                        throwable -> {
                            Log.d("YhcDesign", "上传失败：" + throwable);
                            // Runs for a missing fileUrl or a failed request; the grids keep their
                            // previous images.
                            MyToastUtil.showShort(getContext(), "上传失败");
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        },
                        // 发射完毕
                        () -> {
                        });
    }


}
