/*
 * Edits the construction-invite record of one project, taken from the GljMpBaseInfo passed in the
 * fragment arguments. initContent builds four image grids, calls loadData to copy any existing
 * invite into the text fields and grids, and then wires the option dialogs, date pickers and save
 * button. Picked photos come back through an EventBus result event or a fragment result.
 * addStepFiles uploads them one after another and adds the returned URLs to the grid whose index
 * imgType recorded when its add cell was tapped. Saving validates with checkData, builds a
 * GljMpConstructionInvite from the fields and grid URLs, posts it as JSON, broadcasts a
 * YhcUpdateDetailNewEvent and goes back, while mdInviteType and mdDesignUnitQualification must
 * keep the same order as the dialog option lists and the getZbfs and getSjdwzz lookups.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.CommonIndexDictOptionsDialog;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.entity.GljMpConstructionInvite;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcproject.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
 * Holds the form's view bindings, the four grid adapters with their file lists, and the option
 * indices that loadData fills and saveBaseInfo reads back.
 */
public class YhcProjectBiddingEditFragment extends BaseQMUIFragment {
    @BindView(R.id.yhc_project_bidding_edit_title_bar)
    CommonTitleBarView mTitleBar;
    /**
     * Tapping opens the invite-type dialog; checkData treats the field as unset while its text
     * still equals the "请选择" placeholder.
     */
    @BindView(R.id.yhc_project_new_bidding_zbfs_edit)
    TextView zbfs;
    /**
     * zbsj, kbsj and sghtqdsj are filled by showDateTimePicker in yyyy-MM-dd form and are sent as
     * those exact strings.
     */
    @BindView(R.id.yhc_project_new_bidding_zbsj_edit)
    TextView zbsj;
    @BindView(R.id.yhc_project_new_bidding_kbsj_edit)
    TextView kbsj;
    @BindView(R.id.yhc_project_new_bidding_sghtqdsj_edit)
    TextView sghtqdsj;
    /**
     * Parsed as a double in saveBaseInfo; text that does not parse stops the save with a toast.
     */
    @BindView(R.id.yhc_project_new_bidding_htje_edit)
    EditText htje;
    @BindView(R.id.yhc_project_new_bidding_zbdw_edit)
    EditText zbdw;
    /**
     * Keeps the chosen province label itself; saveBaseInfo turns "省外" into "1" and any other text
     * into "0".
     */
    @BindView(R.id.yhc_project_new_bidding_slwsgdw_edit)
    TextView slwsgdw;
    /**
     * Shows the label of the qualification index kept in mdDesignUnitQualification.
     */
    @BindView(R.id.yhc_project_new_bidding_dwzz_edit)
    TextView dwzz;
    @BindView(R.id.yhc_project_new_bidding_sgdwfzr_edit)
    EditText sgdwfzr;
    @BindView(R.id.yhc_project_new_bidding_lxfs_edit)
    EditText lxfs;
    @BindView(R.id.yhc_project_new_bidding_jldw_edit)
    EditText jldw;
    /**
     * Runs checkData and then a confirm dialog before saveBaseInfo is called.
     */
    @BindView(R.id.yhc_project_new_bidding_edit_save)
    TextView btnSave;
    YhcCityCountyCodePickDialog cityCodePickDialog;
    private String mbiCityName;
    private String mbiCountyName;
    private GljMpBaseInfo gljMpBaseInfo;
    private int jfxzIndex;
    private CommonDictOptionsDialog dictOptionsDialog;
    private boolean isEdit = false;
    /**
     * Created on first use by showChooseImgDialog and reused afterwards, with its two options
     * rebound on each call.
     */
    private CommonOptionsDialog mPicDialog;
    /**
     * Backs sjhtImgRvList; picks started from it use imgType 0, and its URLs become sjhtList on
     * save.
     */
    private BridgeImageRvAdapter mImgAdapter;
    /**
     * Set to a value from 0 to 3 by the grid whose add cell was tapped; addStepFiles reads it
     * after the last upload to choose which adapter gets the new URLs.
     */
    private int imgType;
    /**
     * Request code for the gallery activity; onEventMainThread takes gallery results only when
     * they carry this code.
     */
    public static final int REQUEST_IMAGE_Audit =  56211;
    /**
     * Grid for sjwjImgAdapter; picks from it use imgType 1, and its files are saved through
     * sjwjList.
     */
    @BindView(R.id.yhc_project_new_bidding_zbtzs_rv_list)
    RecyclerView sjwjImgRvList;
    private BridgeImageRvAdapter sjwjImgAdapter;
    /**
     * Each of these lists is rebuilt from its adapter on every save and is replaced by the
     * invite's own list in loadData.
     */
    List<GljMpFileVo> sjwjList;

    /**
     * Shown through mImgAdapter; sjhtList holds its files as GljMpFileVo entries on save.
     */
    @BindView(R.id.yhc_project_new_bidding_zbgg_rv_list)
    RecyclerView sjhtImgRvList;
    List<GljMpFileVo> sjhtList;

    /**
     * Grid for sjdwzzImgAdapter; picks from it use imgType 2, and its files are saved through
     * sjdwzzList.
     */
    @BindView(R.id.yhc_project_new_bidding_sght_rv_list)
    RecyclerView sjdwzzImgRvList;
    private BridgeImageRvAdapter sjdwzzImgAdapter;
    List<GljMpFileVo> sjdwzzList;

    /**
     * Grid for dwzzImgAdapter; picks from it use imgType 3, and its files are saved through
     * dwzzList.
     */
    @BindView(R.id.yhc_project_new_bidding_dwzz_rv_list)
    RecyclerView dwzzImgRvList;
    private BridgeImageRvAdapter dwzzImgAdapter;
    List<GljMpFileVo> dwzzList;

    /**
     * Index from 0 to 5 in the order of the zbfs dialog options and of getZbfs. It is saved as its
     * decimal string, so reordering either list changes what stored values mean.
     */
    private int mdInviteType;//招标方式
    private SureCancelDialog sureCancelDialog;
    /**
     * Index from 0 to 6 in the order of the dwzz dialog options and of getSjdwzz, saved as its
     * decimal string.
     */
    private int mdDesignUnitQualification;//单位资质
    /**
     * Province dialog, recreated on each tap of slwsgdw; the zbfs handler dismisses it if it is
     * still showing.
     */
    private CommonDictOptionsDialog mCommonOptDialog;
    /**
     * Loading dialog created anew by each addStepFiles call and dismissed after the last upload or
     * on the first failure.
     */
    private QMUITipDialog tipDialog;
    /**
     * Shared by the zbfs and dwzz handlers; each tap replaces it with a new dialog, so the field
     * holds the most recent one.
     */
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;

    /**
     * 打开施工招标编辑页
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment fragment, Bundle bundle, GljMpBaseInfo gljMpBaseInfo) {
        // Reuses the caller's bundle when one is given so its extras are kept; the base info goes
        // under the "gljMpBaseInfo" key that initContent reads back.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectBiddingEditFragment fipf = new YhcProjectBiddingEditFragment();
        fipf.setArguments(bundle);
        fragment.startFragment(fipf);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(com.elbetra.patrolchat.R.layout.fragment_yhc_bidding_edit, null);
    }

    /**
     * Order matters here: the four adapters must exist before loadData clears and fills them, and
     * the listeners are attached after the fields hold their loaded values.
     */
    @Override
    protected void initContent() {
        mTitleBar.setTitle("施工招标");
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // A base info already held by this instance is kept; the arguments are read only when the
        // field is still null.
        if (gljMpBaseInfo != null) {

        } else if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // Without base info the method stops before any adapter or listener is set up, so the
        // grids stay empty and the buttons do nothing.
        if (gljMpBaseInfo == null) {
            return;
        }
        // The lists start empty so that saveBaseInfo can clear them even when loadData finds no
        // existing invite.
        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();
        sjdwzzList = new ArrayList<>();
        dwzzList = new ArrayList<>();
        ArrayList<String> initImgList = new ArrayList<>();
        // Starts with no images, holds at most six, and shows both add and delete buttons.
        mImgAdapter = new BridgeImageRvAdapter(getContext(), initImgList);
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View v, int position) {
                // A tap opens the chooser when the tapped position is below the cap, is the last
                // cell, and the add button is shown. For example, with two images the item count
                // is 3, so position 2 opens the chooser, while positions 0 and 1 open the image
                // browser at that image.
                if ((position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1) && mImgAdapter.isShowAddBtn()) {
                    // Records that uploads started from here belong to mImgAdapter.
                    imgType = 0;
                    showChooseImgDialog();

                } else {
                    // Copied into an ArrayList because the browser takes that type; position
                    // indexes the same list.
                    List<String> data = mImgAdapter.getDatas();
                    ArrayList<String> imgsArray = new ArrayList<>();
                    imgsArray.addAll(data);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBiddingEditFragment.this, null, imgsArray, position);
                }
            }

            @Override
            public void onDeleteClick(String t, int position) {

            }
        });
        // Lays out three images per row.
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(gridLayoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // Posted so the width is read after layout; before layout getWidth returns 0, which the
        // rvWidth check skips.
        sjhtImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int rvWidth = sjhtImgRvList.getWidth();
                if (rvWidth > 0) {
                    float paddingDp = 0;
                    // With paddingDp at 0 this is 0 at any density, so adjustedWidth equals
                    // rvWidth; a 900 px list passes 900 to the adapter.
                    int paddingPx = (int) (ScreenUtils.getScreenDensity() * paddingDp);//convert dp to px
                    //得到算上padding和文字下面空白后应该设置的宽度。
                    int adjustedWidth = rvWidth - paddingPx * 2;
                    mImgAdapter.setWidth(adjustedWidth);
                }
            }
        });

        ArrayList<String> initImgList1 = new ArrayList<>();
        // Same setup as mImgAdapter, this time for sjwjImgRvList; uploads started here use imgType
        // 1.
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), initImgList1);
        sjwjImgAdapter.setMAX_IMG_COUNT(6);
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View v, int position) {
                if ((position < sjwjImgAdapter.getMAX_IMG_COUNT() && position == sjwjImgAdapter.getItemCount() - 1) && sjwjImgAdapter.isShowAddBtn()) {
                    imgType = 1;
                    showChooseImgDialog();

                } else {
                    List<String> data = sjwjImgAdapter.getDatas();
                    ArrayList<String> imgsArray = new ArrayList<>();
                    imgsArray.addAll(data);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBiddingEditFragment.this, null, imgsArray, position);
                }
            }

            @Override
            public void onDeleteClick(String t, int position) {

            }
        });
        CustomGridLayoutManager gridLayoutManager1 = new CustomGridLayoutManager(getContext(), 3);
        sjwjImgRvList.setLayoutManager(gridLayoutManager1);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);
        // Same deferred width measurement as the first grid, applied to this list.
        sjwjImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int rvWidth = sjwjImgRvList.getWidth();
                if (rvWidth > 0) {
                    float paddingDp = 0;
                    int paddingPx = (int) (ScreenUtils.getScreenDensity() * paddingDp);//convert dp to px
                    //得到算上padding和文字下面空白后应该设置的宽度。
                    int adjustedWidth = rvWidth - paddingPx * 2;
                    sjwjImgAdapter.setWidth(adjustedWidth);
                }
            }
        });

        ArrayList<String> initImgList2 = new ArrayList<>();
        // Same setup for sjdwzzImgRvList, with imgType 2.
        sjdwzzImgAdapter = new BridgeImageRvAdapter(getContext(), initImgList2);
        sjdwzzImgAdapter.setMAX_IMG_COUNT(6);
        sjdwzzImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjdwzzImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View v, int position) {
                if ((position < sjdwzzImgAdapter.getMAX_IMG_COUNT() && position == sjdwzzImgAdapter.getItemCount() - 1) && sjdwzzImgAdapter.isShowAddBtn()) {
                    imgType = 2;
                    showChooseImgDialog();

                } else {
                    List<String> data = sjdwzzImgAdapter.getDatas();
                    ArrayList<String> imgsArray = new ArrayList<>();
                    imgsArray.addAll(data);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBiddingEditFragment.this, null, imgsArray, position);
                }
            }

            @Override
            public void onDeleteClick(String t, int position) {

            }
        });
        CustomGridLayoutManager gridLayoutManager2 = new CustomGridLayoutManager(getContext(), 3);
        sjdwzzImgRvList.setLayoutManager(gridLayoutManager2);
        sjdwzzImgRvList.setAdapter(sjdwzzImgAdapter);
        sjdwzzImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int rvWidth = sjdwzzImgRvList.getWidth();
                if (rvWidth > 0) {
                    float paddingDp = 0;
                    int paddingPx = (int) (ScreenUtils.getScreenDensity() * paddingDp);//convert dp to px
                    //得到算上padding和文字下面空白后应该设置的宽度。
                    int adjustedWidth = rvWidth - paddingPx * 2;
                    sjdwzzImgAdapter.setWidth(adjustedWidth);
                }
            }
        });

        ArrayList<String> initImgList3 = new ArrayList<>();
        // Same setup for dwzzImgRvList, with imgType 3.
        dwzzImgAdapter = new BridgeImageRvAdapter(getContext(), initImgList3);
        dwzzImgAdapter.setMAX_IMG_COUNT(6);
        dwzzImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        dwzzImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View v, int position) {
                if ((position < dwzzImgAdapter.getMAX_IMG_COUNT() && position == dwzzImgAdapter.getItemCount() - 1) && dwzzImgAdapter.isShowAddBtn()) {
                    imgType = 3;
                    showChooseImgDialog();

                } else {
                    List<String> data = dwzzImgAdapter.getDatas();
                    ArrayList<String> imgsArray = new ArrayList<>();
                    imgsArray.addAll(data);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBiddingEditFragment.this, null, imgsArray, position);
                }
            }

            @Override
            public void onDeleteClick(String t, int position) {

            }
        });
        CustomGridLayoutManager gridLayoutManager3 = new CustomGridLayoutManager(getContext(), 3);
        dwzzImgRvList.setLayoutManager(gridLayoutManager3);
        dwzzImgRvList.setAdapter(dwzzImgAdapter);
        dwzzImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int rvWidth = dwzzImgRvList.getWidth();
                if (rvWidth > 0) {
                    float paddingDp = 0;
                    int paddingPx = (int) (ScreenUtils.getScreenDensity() * paddingDp);//convert dp to px
                    //得到算上padding和文字下面空白后应该设置的宽度。
                    int adjustedWidth = rvWidth - paddingPx * 2;
                    dwzzImgAdapter.setWidth(adjustedWidth);
                }
            }
        });
        // Runs after all four adapters exist, since it clears and refills them.
        loadData();
        zbfs.setOnClickListener(view -> {
            // Closes a province dialog left open before this one is shown.
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            // A new dialog is built on each tap, so its option list and listener are always fresh.
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            // The option order defines the index passed to the listener: the first option is 0 and
            // the last is 5, matching getZbfs.
            mCommonIndexOptDialog.loadCommonOptions("公开招标", "竞争性谈判", "竞争性磋商", "直接委托", "询价", "其他");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                @Override
                public void doOptionClick(DictInfoVo<Object> vo, Integer position) {
                    zbfs.setText(vo.getSdValueName());
                    // Keeps the index rather than the label; picking the third option stores 2,
                    // which saveBaseInfo sends as "2".
                    mdInviteType = position;
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });
        dwzz.setOnClickListener(view -> {
            // Closes the shared index dialog if the other handler left it open.
            if (mCommonIndexOptDialog != null && mCommonIndexOptDialog.isShowing()) {
                mCommonIndexOptDialog.dismiss();
            }
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            // Seven options, indexed 0 to 6 in the order that getSjdwzz maps back to labels.
            mCommonIndexOptDialog.loadCommonOptions("公路工程施工总承包特级", "公路工程施工总承包一级", "公路工程施工总承包二级", "公路工程施工总承包三级", "专业承包一级", "专业承包二级", "专业承包三级");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                @Override
                public void doOptionClick(DictInfoVo<Object> vo, Integer position) {
                    dwzz.setText(vo.getSdValueName());
                    // Stored as an index and sent as its string on save.
                    mdDesignUnitQualification = position;
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });
        slwsgdw.setOnClickListener(view -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            // Only the label is kept; the province flag is derived from this text in saveBaseInfo.
            mCommonOptDialog.loadCommonOptions("省内", "省外");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(vo -> {
                slwsgdw.setText(vo.getSdValueName());

                mCommonOptDialog.dismiss();
            });
        });
        // The three date fields share one picker, which writes the chosen day back into the tapped
        // view.
        zbsj.setOnClickListener(view -> showDateTimePicker(zbsj));
        kbsj.setOnClickListener(view -> showDateTimePicker(kbsj));
        sghtqdsj.setOnClickListener(view -> showDateTimePicker(sghtqdsj));
        btnSave.setOnClickListener(view -> {
            // Nothing is sent unless every field passes checkData and the user confirms.
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存提示").setTxtSure("保存").setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(view1 -> {
                            // The dialog closes before the request starts; on success the
                            // request's callback later leaves the fragment.
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        })
                        .setOnCancleClickListener(view1 -> {
                        });
                sureCancelDialog.show();
            }
        });

    }


    /**
     * Checks the fields in screen order and stops at the first problem, showing a toast for it and
     * returning false. Picker fields fail while their text equals the "请选择" placeholder, and typed
     * fields fail when empty, though a lone space passes. Each of the four grids needs at least
     * one image, and true is returned only when every check passes.
     */
    public boolean checkData() {
        if (zbfs.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择招标方式！");
            return false;
        } else if (zbsj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择招标时间！");
            return false;
        } else if (kbsj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择开标时间！");
            return false;
        } else if (sghtqdsj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择施工合同签订时间！");
            return false;
        } else if (TextUtils.isEmpty(htje.getText())) {
            MyToastUtil.showShort(getContext(), "请输入合同金额！");
            return false;
        } else if (TextUtils.isEmpty(zbdw.getText())) {
            MyToastUtil.showShort(getContext(), "请输入中标单位（自主实施单位）！");
            return false;
        } else if (slwsgdw.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择省内外（施工单位）！");
            return false;
        } else if (dwzz.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择单位资质（施工单位）！");
            return false;
        } else if (TextUtils.isEmpty(sgdwfzr.getText())) {
            MyToastUtil.showShort(getContext(), "请输入施工单位负责人！");
            return false;
        } else if (TextUtils.isEmpty(lxfs.getText())) {
            MyToastUtil.showShort(getContext(), "请输入联系方式！");
            return false;
        } else if (TextUtils.isEmpty(jldw.getText())) {
            MyToastUtil.showShort(getContext(), "请输入监理单位！");
            return false;
        } else if (mImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传招标公告（施工单位）！");
            return false;
        }else if (sjwjImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传中标通知书（施工单位）！");
            return false;
        }else if (sjdwzzImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传施工合同！");
            return false;
        }else if (dwzzImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传单位资质（施工单位）！");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Turns the four grids into file lists and the fields into one GljMpConstructionInvite, then
     * posts it. The lists are cleared first so repeated saves do not append the same files twice,
     * and they are rebuilt from the adapters so images added in the grids since loading are
     * included.
     */
    private void saveBaseInfo() {
        sjhtList.clear();
        sjwjList.clear();
        sjdwzzList.clear();
        dwzzList.clear();
        for (String path : mImgAdapter.getDatas()) {
            // Each grid URL becomes one entry whose name comes from the URL and whose two URL
            // fields both hold that same path.
            String name = FileUtils.getFileNameFromUrl(path);
            GljMpFileVo fileList = new GljMpFileVo();
            fileList.setFileName(name);
            fileList.setFileUrl(path);
            fileList.setUrl(path);
            sjhtList.add(fileList);
        }
        for (String path : sjwjImgAdapter.getDatas()) {
            String name = FileUtils.getFileNameFromUrl(path);
            GljMpFileVo fileList = new GljMpFileVo();
            fileList.setFileName(name);
            fileList.setFileUrl(path);
            fileList.setUrl(path);
            sjwjList.add(fileList);
        }
        for (String path : sjdwzzImgAdapter.getDatas()) {
            String name = FileUtils.getFileNameFromUrl(path);
            GljMpFileVo fileList = new GljMpFileVo();
            fileList.setFileName(name);
            fileList.setFileUrl(path);
            fileList.setUrl(path);
            sjdwzzList.add(fileList);
        }
        for (String path : dwzzImgAdapter.getDatas()) {
            String name = FileUtils.getFileNameFromUrl(path);
            GljMpFileVo fileList = new GljMpFileVo();
            fileList.setFileName(name);
            fileList.setFileUrl(path);
            fileList.setUrl(path);
            dwzzList.add(fileList);
        }
        Gson gson = new Gson();
        GljMpConstructionInvite GljMpConstructionInvite = new GljMpConstructionInvite();
        // An existing invite's id is carried over; when there is no invite yet, no id is set.
        if (gljMpBaseInfo.getMpConstructionInvite() != null) {
            GljMpConstructionInvite.setMciId(gljMpBaseInfo.getMpConstructionInvite().getMciId());
        }
        GljMpConstructionInvite.setMciMbiId(gljMpBaseInfo.getMbiId());
        // The index becomes a string, so index 2 is sent as "2"; loadData parses it back.
        GljMpConstructionInvite.setMciInviteType(String.valueOf(mdInviteType));
        // Dates are sent exactly as the pickers wrote them, in yyyy-MM-dd form.
        GljMpConstructionInvite.setMciInviteTime(zbsj.getText().toString());
        GljMpConstructionInvite.setMciInviteOpenTime(kbsj.getText().toString());
        GljMpConstructionInvite.setMciContractSignTime(sghtqdsj.getText().toString());
        try {
            // For example "12.5" becomes 12.5, while "1,000" or "abc" throws. The save then stops
            // here with a toast before any request is made, although the file lists have already
            // been rebuilt by then.
            GljMpConstructionInvite.setMciContractSum(Double.parseDouble(htje.getText().toString()));
        } catch (NumberFormatException e) {
            MyToastUtil.showShort(getContext(), "请输入正确的合同金额！");
            return;
        }
        GljMpConstructionInvite.setMciWinBidUnit(zbdw.getText().toString());
        // Maps "省外" to "1" and any other text, including "省内", to "0"; loadData reverses this,
        // reading 0 as "省内" and any other number as "省外".
        GljMpConstructionInvite.setMciUnitProvinceOutside(slwsgdw.getText().toString().equals("省外") ? "1" : "0");
        GljMpConstructionInvite.setMciUnitQualification(String.valueOf(mdDesignUnitQualification));
        GljMpConstructionInvite.setMciUnitPerson(sgdwfzr.getText().toString());
        GljMpConstructionInvite.setMciUnitPhone(lxfs.getText().toString());
        GljMpConstructionInvite.setMciSupervisionOrgName(jldw.getText().toString());
        // Each file list is sent twice, once as a JSON string field and once as a list field.
        GljMpConstructionInvite.setMciPublishConstructionUrls(new Gson().toJson(sjhtList));
        GljMpConstructionInvite.setMciNoticeConstructionUrls(new Gson().toJson(sjwjList));
        GljMpConstructionInvite.setMciContractConstructionUrls(new Gson().toJson(sjdwzzList));
        GljMpConstructionInvite.setMciQualificationConstructionUrls(new Gson().toJson(dwzzList));
        GljMpConstructionInvite.setMciPublishConstructionUrlsList(sjhtList);
        GljMpConstructionInvite.setMciNoticeConstructionUrlsList(sjwjList);
        GljMpConstructionInvite.setMciContractConstructionUrlsList(sjdwzzList);
        GljMpConstructionInvite.setMciQualificationConstructionUrlsList(dwzzList);
        // The whole invite, with both forms of the file lists, becomes the request body.
        String s = gson.toJson(GljMpConstructionInvite);
        XHttp.post(ServerInfo.SERVER_roadcheck_mpConstructionInvite_saveOrUpdate)
                .upJson(s)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The result is only logged, and only when it is present.
                        if (result != null) {
                            Log.e("tjl", "更新项目情况成功" + result.toString());
                        }
                        // Notifies listeners with the project's flow status, which must be an
                        // integer string or parseInt throws before the toast and back navigation.
                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                        MyToastUtil.showShort(getContext(), "保存成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback runs first, and then the error message is logged and
                        // shown.
                        super.onError(e);

                        Log.e("tjl", "更新项目情况失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "更新失败" + e.getMessage());
                    }
                }) {
                });
    }

    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(vo -> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }

    /**
     * After a 200 ms delay, joins five copies of str into one string, so "ab" becomes
     * "ababababab", then hands it to the marquee and starts it rolling. The view is checked for
     * null again when the delayed task runs.
     */
    public void startMarqueeRoll(MarqueeTextView mtv, String str) {
        if (mtv != null) {
            //延时后把重复5次的文字加入跑马灯并开始滚动
            mtv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mtv != null) {
                        StrBuilder strBuilder = new StrBuilder();
                        for (int i = 0; i < 5; i++) {
                            strBuilder.append(str);
                        }
                        mtv.addDisplayString(strBuilder.toString());
                        mtv.startRoll();
                    }
                }
            }, 200);
        }
    }

    /**
     * Copies an existing invite into the form; with no invite, the fields keep their layout
     * defaults and the grids stay empty. Numeric codes are parsed with Integer.parseInt, so they
     * must hold integer strings.
     */
    private void loadData() {
        if (gljMpBaseInfo.getMpConstructionInvite() != null) {
            if (gljMpBaseInfo.getMpConstructionInvite().getMciInviteType() != null) {
                // The stored index picks the label through getZbfs, so "3" gives index 3 and the
                // fourth option; an index outside 0 to 5 shows an empty text.
                mdInviteType = Integer.parseInt(gljMpBaseInfo.getMpConstructionInvite().getMciInviteType());
                zbfs.setText(getZbfs(mdInviteType));
            }
            if (gljMpBaseInfo.getMpConstructionInvite().getMciInviteTime() != null) {
                zbsj.setText(gljMpBaseInfo.getMpConstructionInvite().getMciInviteTime());
            }
            if (gljMpBaseInfo.getMpConstructionInvite().getMciInviteOpenTime() != null) {
                kbsj.setText(gljMpBaseInfo.getMpConstructionInvite().getMciInviteOpenTime());
            }
            if (gljMpBaseInfo.getMpConstructionInvite().getMciContractSignTime() != null) {
                sghtqdsj.setText(gljMpBaseInfo.getMpConstructionInvite().getMciContractSignTime());
            }
            if (gljMpBaseInfo.getMpConstructionInvite().getMciContractSum() != null) {
                // Shown in the stored number's string form, so 12.5 appears as "12.5".
                htje.setText(gljMpBaseInfo.getMpConstructionInvite().getMciContractSum().toString());
            }
            zbdw.setText(gljMpBaseInfo.getMpConstructionInvite().getMciWinBidUnit());
            if (gljMpBaseInfo.getMpConstructionInvite().getMciUnitProvinceOutside() != null) {
                // 0 shows "省内" and any other integer shows "省外".
                slwsgdw.setText(Integer.parseInt(gljMpBaseInfo.getMpConstructionInvite().getMciUnitProvinceOutside()) == 0 ? "省内" : "省外");
            }
            if (gljMpBaseInfo.getMpConstructionInvite().getMciUnitQualification() != null) {
                mdDesignUnitQualification = Integer.parseInt(gljMpBaseInfo.getMpConstructionInvite().getMciUnitQualification());
                // An index from 0 to 6 picks the label through getSjdwzz; any other index shows an
                // empty text.
                dwzz.setText(getSjdwzz(mdDesignUnitQualification));
            }
            sgdwfzr.setText(gljMpBaseInfo.getMpConstructionInvite().getMciUnitPerson());
            lxfs.setText(gljMpBaseInfo.getMpConstructionInvite().getMciUnitPhone());
            jldw.setText(gljMpBaseInfo.getMpConstructionInvite().getMciSupervisionOrgName());
            // The fields now refer to the invite's own lists, which the loops below read and which
            // must not be null.
            sjhtList = gljMpBaseInfo.getMpConstructionInvite().getMciPublishConstructionUrlsList();
            sjwjList = gljMpBaseInfo.getMpConstructionInvite().getMciNoticeConstructionUrlsList();
            sjdwzzList = gljMpBaseInfo.getMpConstructionInvite().getMciContractConstructionUrlsList();
            dwzzList = gljMpBaseInfo.getMpConstructionInvite().getMciQualificationConstructionUrlsList();
            // Each adapter is cleared before filling so that reloading does not duplicate images;
            // only the fileUrl of each entry is shown.
            mImgAdapter.clearAll();
            List<String> sjhtList1 = new ArrayList<>();
            for (GljMpFileVo file : sjhtList) {
                sjhtList1.add(file.getFileUrl());
            }
            mImgAdapter.addData(sjhtList1);
            sjwjImgAdapter.clearAll();
            List<String> sjwjList1 = new ArrayList<>();
            for (GljMpFileVo file : sjwjList) {
                sjwjList1.add(file.getFileUrl());
            }
            sjwjImgAdapter.addData(sjwjList1);
            sjdwzzImgAdapter.clearAll();
            List<String> sjdwzzList1 = new ArrayList<>();
            for (GljMpFileVo file : sjdwzzList) {
                sjdwzzList1.add(file.getFileUrl());
            }
            sjdwzzImgAdapter.addData(sjdwzzList1);
            dwzzImgAdapter.clearAll();
            List<String> dwzzList1 = new ArrayList<>();
            for (GljMpFileVo file : dwzzList) {
                dwzzList1.add(file.getFileUrl());
            }
            dwzzImgAdapter.addData(dwzzList1);
        }
    }

    /**
     * Shows a day-only picker bounded by today's month and day in 2010 and in 2030, since only the
     * year is changed on each calendar.
     */
    private void showDateTimePicker(TextView view) {
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(Calendar.YEAR, 2010);
        Date min = minCalendar.getTime();
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.set(Calendar.YEAR, 2030);
        Date max = maxCalendar.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext()).setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF")).setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999).setSelectedTextColor(Color.parseColor("#0060FF")).setShowTime(false)
                .setShowMonth(true).setShowDay(true).setShowYear(true).setLoopScroll(true);

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        DateTimePicker dp = null;
        Date date = null;
        // The picker opens on the field's current date; text that is not in yyyy-MM-dd form, such
        // as the placeholder, fails to parse, and the picker opens on today.
        try {
            date = sdf.parse(view.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }

        // The chosen date is written back as yyyy-MM-dd, the same pattern parsed above, so
        // reopening the picker starts on the saved day.
        dp = new DateTimePicker(getContext(), d -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String formatDateTimeString = format.format(d);
            view.setText(formatDateTimeString);
        }, min, max, builder);
        dp.show(date);
    }


    /**
     * Offers gallery or camera. The gallery result returns as an ActivityResultEvent carrying
     * REQUEST_IMAGE_Audit, and the camera result comes through onFragmentResult; both end in
     * addStepFiles.
     */
    private void showChooseImgDialog() {
        //用于选择图片或者拍照的对话框
        if (mPicDialog == null)
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

        mPicDialog.setOption2("相册", view -> {
            //访问相册
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            // Asks the gallery for up to six images per pick.
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", view -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(YhcProjectBiddingEditFragment.this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    /**
     * Uploads the paths in the "data" list extra of successful gallery results that carry this
     * fragment's request code. Result code 105 is only logged, and other results are ignored.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                //用于获取图片
                List<String> picAddList = event.getData().getStringArrayListExtra("data");
                addStepFiles(picAddList);
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // The parent's handling runs first. Only request code 913 with a "mediaPath" extra is
        // handled, as a single-file upload.
        super.onFragmentResult(requestCode, resultCode, data);
        //拍照返回
        if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                String picPath = data.getStringExtra("mediaPath");
                ArrayList<String> temp = new ArrayList<>();
                temp.add(picPath);
                addStepFiles(temp);
            }
        }
    }

    /**
     * Uploads the given local files one after another, and once the last succeeds, adds all
     * returned URLs to the grid chosen by imgType and closes the loading dialog. Each upload emits
     * "observable" plus its index, so for three files the subscriber sees observable0, observable1
     * and observable2 and acts on observable2. A failure stops the chain, so later files are not
     * uploaded and URLs already returned are not added to any grid.
     */
    public void addStepFiles(List<String> mftpathArr) {
        List<String> mfUrlArr = new ArrayList<>();
        // 创建Dialog
        tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("上传中")
                    .create();
        tipDialog.show();
        List<Observable<String>> requests = new ArrayList<>();
        for (int i = 0; i < mftpathArr.size(); i++) {
            String path = mftpathArr.get(i);
            int finalI = i;
            // Each path gets one deferred upload, sent as a multipart part named "file" with a
            // progress callback that does nothing; nothing is sent until the concatenated chain is
            // subscribed.
            requests.add(Observable.create(((ObservableOnSubscribe<String>) emitter ->
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                            .uploadType(BaseBodyRequest.UploadType.PART)
                            .uploadFile("file", new File(path), (
                                    (bytesWritten, totalBytes, finished) -> {
                                    }))
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object o) throws JSONException, SQLException {
                                    // The response must carry fileUrl, and fileName is read with
                                    // getString, which throws a JSONException if the key is
                                    // missing.
                                    JSONObject jsonObject = JsonUtil.toJSONObject(o);
                                    if (jsonObject.has("fileUrl")) {
                                        String url = jsonObject.getString("fileUrl");
                                        String name = jsonObject.getString("fileName");
                                        // URLs collect in completion order, which the sequential
                                        // uploads keep equal to the input order.
                                        mfUrlArr.add(url);
                                        // Tags the item with its index so the subscriber can spot
                                        // the last upload, then completes so that concat moves on
                                        // to the next file.
                                        emitter.onNext("observable" + finalI);
                                        emitter.onComplete();
                                    } else {
                                        // A response without fileUrl fails this upload and ends
                                        // the chain.
                                        emitter.onError(new IllegalStateException("上传文件失败"));
                                    }

                                }

                                @Override
                                public void onError(ApiException e) {
                                    // The dialog and toast are handled inside a try, so an
                                    // exception from them cannot keep the error from reaching the
                                    // chain.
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
                            })))
                    .subscribeOn(Schedulers.io()));
        }
        // concatArray subscribes to each upload only after the previous one completes, so uploads
        // run in sequence and an error skips the rest.
        Observable.concatArray(requests.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) {
                        if (result instanceof String) {
                            String res = (String) result;
                            Log.d("tjl", "接收到：" + res);
                            // Only the item tagged with the last index triggers the grid update,
                            // such as "observable2" for three paths.
                            if (TextUtils.equals("observable" + (mftpathArr.size() - 1), res)) {
                                // imgType still holds the value set by the grid whose add cell
                                // started this pick.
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
                                    case 3:
                                        dwzzImgAdapter.addData(mfUrlArr);
                                        break;
                                }
                                if (tipDialog != null) {
                                    tipDialog.dismiss();
                                }
                            }
                        }
                    }
                 },
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object throwable) {
                                // Any upload error lands here, and the URLs gathered so far are
                                // dropped.
                                Log.d("tjl", "上传失败：" + throwable);
                                MyToastUtil.showShort(getContext(), "上传失败");
                                if (tipDialog != null) {
                                    tipDialog.dismiss();
                                }
                            }
                        },
                        new Action(){

                            @Override
                            public void run() {
                            }
                        }
                        );
    }
    /**
     * Maps a qualification index to its label in the order of the dwzz dialog options; indexes
     * outside 0 to 6 give an empty string.
     */
    private  String getSjdwzz(int dwzz){
        switch (dwzz){
            case 0:
                return "公路工程施工总承包特级";
            case 1:
                return "公路工程施工总承包一级";
            case 2:
                return "公路工程施工总承包二级";
            case 3:
                return "公路工程施工总承包三级";
            case 4:
                return "专业承包一级";
            case 5:
                return "专业承包二级";
            case 6:
                return "专业承包三级";
            default:
                return "";
        }
    }
    /**
     * Maps an invite-type index to its label in the order of the zbfs dialog options; indexes
     * outside 0 to 5 give an empty string.
     */
    private  String getZbfs(int dwzz){
        switch (dwzz){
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
}
