/*
 * Edits the construction bidding record attached to a project passed in as a GljMpBaseInfo
 * argument. initContent reads that argument, builds four image grids and the option, date and save
 * listeners, and then loadData copies any existing bidding record into the views and grids. Picked
 * or photographed images go through addStepFiles, which uploads them one at a time and appends the
 * returned URLs to the grid chosen by imgType, the value last set by a grid's add tile. On save,
 * checkData validates every field, and saveBaseInfo rebuilds the four file lists from the grids
 * and posts the whole record as JSON; success broadcasts an update event and leaves the page.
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
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.CommonIndexDictOptionsDialog;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpConstructionInvite;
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
 * 施工招标编辑页
 */
public class YhcProjectBiddingEditFragment extends BaseQMUIFragment {
    @BindView(R.id.yhc_project_bidding_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_new_bidding_sghtqdsj_edit)
    TextView sghtqdsj;//施工合同签订时间
    @BindView(R.id.yhc_project_new_bidding_zbsj_edit)
    TextView zbsj;
    @BindView(R.id.yhc_project_new_bidding_kbsj_edit)
    TextView kbsj;
    @BindView(R.id.yhc_project_new_bidding_htje_edit)
    EditText htje; //合同金额
    @BindView(R.id.yhc_project_new_bidding_zbdw_edit)
    EditText zbdw;//中标单位
    @BindView(R.id.yhc_project_new_bidding_dwzz_edit)
    TextView dwzz;//施工单位资质
    @BindView(R.id.yhc_project_new_bidding_sgdwfzr_edit)
    EditText sgdwfzr;//施工单位负责人
    @BindView(R.id.yhc_project_new_bidding_lxfs_edit)
    EditText lxfs;
    @BindView(R.id.yhc_project_new_bidding_zbtzs_rv_list)
    RecyclerView sjwjImgRvList;
    @BindView(R.id.yhc_project_new_bidding_sght_rv_list)
    RecyclerView sjdwzzImgRvList;
    @BindView(R.id.yhc_project_new_bidding_zbgg_rv_list)
    RecyclerView sjhtImgRvList;
    @BindView(R.id.yhc_project_new_bidding_dwzz_rv_list)
    RecyclerView dwzzImgRvList;
    @BindView(R.id.yhc_project_new_bidding_save)
    TextView btnSave;
    @BindView(R.id.yhc_project_new_bidding_zbfs_edit)
    TextView zbfs;
    @BindView(R.id.yhc_project_new_bidding_slwsgdw_edit)
    TextView slwsgdw;//省内省外施工单位
    @BindView(R.id.yhc_project_new_bidding_jldw_edit)
    EditText jldw;//监理单位

    /**
     * Adapters for the four image grids: mImgAdapter feeds sjhtImgRvList, sjwjImgAdapter feeds
     * sjwjImgRvList, sjdwzzImgAdapter feeds sjdwzzImgRvList and dwzzImgAdapter feeds
     * dwzzImgRvList. The pairings are made in initContent, and the adapter names do not match the
     * list view names one to one, so check there before moving one.
     */
    private BridgeImageRvAdapter mImgAdapter, sjwjImgAdapter, sjdwzzImgAdapter, dwzzImgAdapter;
    private CommonDictOptionsDialog mCommonOptDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private CommonOptionsDialog mPicDialog;
    /**
     * File lists sent on save, paired with the adapters in the same order: sjhtList with
     * mImgAdapter, sjwjList with sjwjImgAdapter, sjdwzzList with sjdwzzImgAdapter and dwzzList
     * with dwzzImgAdapter. loadData replaces them with the lists held by the loaded record, and
     * saveBaseInfo clears and refills them from the grids.
     */
    List<GljMpFileVo> sjhtList, sjwjList, sjdwzzList, dwzzList;

    /**
     * Position chosen in the invite type dialog. It is saved as a string and mapped back to a
     * label by getZbfs, and it stays 0 until a choice is made or a record is loaded.
     */
    private int mdInviteType;
    /**
     * Position chosen in the qualification dialog. It is saved as a string and mapped back to a
     * label by getSjdwzz.
     */
    private int mdDesignUnitQualification;
    private String mbiCityName;
    private String mbiCountyName;
    /**
     * Which grid receives the next upload: 0 for mImgAdapter, 1 for sjwjImgAdapter, 2 for
     * sjdwzzImgAdapter and 3 for dwzzImgAdapter. It is set when an add tile is tapped and read
     * only when an upload batch finishes, so the grid tapped last wins.
     */
    private int imgType;
    /**
     * Request code for the album picker; onEventMainThread matches it before accepting the chosen
     * paths.
     */
    public final static int REQUEST_IMAGE_Audit = 56211;  //选照片-文件上传


    private int jfxzIndex;
    private boolean isEdit = false;
    private CommonDictOptionsDialog dictOptionsDialog;
    YhcCityCountyCodePickDialog cityCodePickDialog;
    /**
     * Project passed in through the arguments. Its mpConstructionInvite, when present, supplies
     * the values shown and the id reused on save.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private QMUITipDialog tipDialog;
    private SureCancelDialog sureCancelDialog;


    /**
     * Stores the project in the given bundle, or in a new one when the bundle is null, under the
     * key "gljMpBaseInfo" that initContent reads back. It then pushes a new instance of this page
     * from the calling fragment.
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment fragment, Bundle data, GljMpBaseInfo gljMpBaseInfo) {
        if (data == null) {
            data = new Bundle();
        }
        data.putSerializable("gljMpBaseInfo", gljMpBaseInfo);

        YhcProjectBiddingEditFragment designEditFragment = new YhcProjectBiddingEditFragment();
        designEditFragment.setArguments(data);

        fragment.startFragment(designEditFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_bidding_edit, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("施工招标");
        mTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The argument is read only while the field is still null, so a project this instance
        // already holds is kept.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }
        // Without a project nothing below runs, which leaves the grids without adapters and the
        // buttons without listeners.
        if(gljMpBaseInfo==null){
            return;
        }
        // Starting with empty lists lets saveBaseInfo clear them even when loadData finds no
        // record to copy from.
        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();
        sjdwzzList = new ArrayList<>();
        dwzzList = new ArrayList<>();

        //招标公告
        ArrayList<String> imgList = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), imgList);
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View itemView, int position) {
                // The last tile acts as the add button only when its position is below the limit
                // of 6 and the adapter shows an add tile. Any other tap opens a browser over a
                // copy of the grid's URLs, starting at the tapped one.
                if (position < mImgAdapter.getMAX_IMG_COUNT() &&
                        position == mImgAdapter.getItemCount() - 1 &&
                        mImgAdapter.isShowAddBtn()) {
                    //点击的是最后一个图标
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    List<String> lists = mImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(lists);
                    //显示已上传图片
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBiddingEditFragment.this, null, list, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(layoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // The width is read only after layout, because getWidth returns 0 before the view is
        // measured. The adapter then gets the full width, since the spacing term is multiplied by
        // zero.
        sjhtImgRvList.post(() -> {
            int sWidth = sjhtImgRvList.getWidth();
            if (sWidth > 0) {
                int spacing = (int) (0 * 2 * ScreenUtils.getScreenDensity());
                mImgAdapter.setWidth((sWidth - spacing));
            }
        });

        //中标通知书
        ArrayList<String> sjwjImgList = new ArrayList<>();
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), sjwjImgList);
        sjwjImgAdapter.setMAX_IMG_COUNT(6);
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View itemView, int position) {
                if (position < sjwjImgAdapter.getMAX_IMG_COUNT() &&
                        position == sjwjImgAdapter.getItemCount() - 1 &&
                        sjwjImgAdapter.isShowAddBtn()) {
                    //点击的是最后一个图标
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    List<String> lists = sjwjImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(lists);
                    //显示已上传图片
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBiddingEditFragment.this, null, list, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        CustomGridLayoutManager sjwjlayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjwjImgRvList.setLayoutManager(sjwjlayoutManager);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);
        sjwjImgRvList.post(() -> {
            int sWidth = sjwjImgRvList.getWidth();
            if (sWidth > 0) {
                int spacing = (int) (0 * 2 * ScreenUtils.getScreenDensity());
                sjwjImgAdapter.setWidth((sWidth - spacing));
            }
        });

        //施工合同
        ArrayList<String> testImgList = new ArrayList<>();
        sjdwzzImgAdapter = new BridgeImageRvAdapter(getContext(), testImgList);
        sjdwzzImgAdapter.setMAX_IMG_COUNT(6);
        sjdwzzImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjdwzzImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View itemView, int position) {
                if (position < sjdwzzImgAdapter.getMAX_IMG_COUNT() &&
                        position == sjdwzzImgAdapter.getItemCount() - 1 &&
                        sjdwzzImgAdapter.isShowAddBtn()) {
                    //点击的是最后一个图标
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    List<String> lists = sjdwzzImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(lists);
                    //显示已上传图片
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBiddingEditFragment.this, null, list, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        CustomGridLayoutManager sjdwzzlayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjdwzzImgRvList.setLayoutManager(sjdwzzlayoutManager);
        sjdwzzImgRvList.setAdapter(sjdwzzImgAdapter);
        sjdwzzImgRvList.post(() -> {
            int sWidth = sjdwzzImgRvList.getWidth();
            if (sWidth > 0) {
                int spacing = (int) (0 * 2 * ScreenUtils.getScreenDensity());
                sjdwzzImgAdapter.setWidth((sWidth - spacing));
            }
        });

        //单位资质
        ArrayList<String> dwzzImgList = new ArrayList<>();
        dwzzImgAdapter = new BridgeImageRvAdapter(getContext(), dwzzImgList);
        dwzzImgAdapter.setMAX_IMG_COUNT(6);
        dwzzImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        dwzzImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View itemView, int position) {
                if (position < dwzzImgAdapter.getMAX_IMG_COUNT() &&
                        position == dwzzImgAdapter.getItemCount() - 1 &&
                        dwzzImgAdapter.isShowAddBtn()) {
                    //点击的是最后一个图标
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    List<String> lists = dwzzImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(lists);
                    //显示已上传图片
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBiddingEditFragment.this, null, list, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        CustomGridLayoutManager dwzzlayoutManager = new CustomGridLayoutManager(getContext(), 3);
        dwzzImgRvList.setLayoutManager(dwzzlayoutManager);
        dwzzImgRvList.setAdapter(dwzzImgAdapter);
        dwzzImgRvList.post(() -> {
            int sWidth = dwzzImgRvList.getWidth();
            if (sWidth > 0) {
                int spacing = (int) (0 * 2 * ScreenUtils.getScreenDensity());
                dwzzImgAdapter.setWidth((sWidth - spacing));
            }
        });
        // loadData must run only after all four adapters exist, because it clears and fills each
        // of them.
        loadData();

        zbfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                    mCommonOptDialog.dismiss();
                }
                // Any open plain dialog is dismissed first, and a fresh index dialog is built on
                // every tap. The option order here is the order getZbfs decodes, so index 3 is
                // saved as "3" and shown again as 直接委托.
                mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                mCommonIndexOptDialog.loadCommonOptions("公开招标", "竞争性谈判", "竞争性磋商", "直接委托", "询价", "其他");
                mCommonIndexOptDialog.show();
                mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                    @Override
                    public void doOptionClick(DictInfoVo<Object> obj, Integer sdIndex) {
                        zbfs.setText(obj.getSdValueName());
                        // The index, not the label, is what gets saved.
                        mdInviteType = sdIndex;
                        mCommonIndexOptDialog.dismiss();
                    }
                });
            }
        });

        dwzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same pattern as the invite type picker. The seven labels must stay
                // in the order getSjdwzz decodes; for example, index 4 is 专业承包一级.
                if (mCommonIndexOptDialog != null && mCommonIndexOptDialog.isShowing()) {
                    mCommonIndexOptDialog.dismiss();
                }
                mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                mCommonIndexOptDialog.loadCommonOptions("公路工程施工总承包特级", "公路工程施工总承包一级",
                        "公路工程施工总承包二级", "公路工程施工总承包三级", "专业承包一级", "专业承包二级", "专业承包三级");
                mCommonIndexOptDialog.show();
                mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                    @Override
                    public void doOptionClick(DictInfoVo<Object> obj, Integer sdIndex) {
                        dwzz.setText(obj.getSdValueName());
                        mdDesignUnitQualification = sdIndex;
                        mCommonIndexOptDialog.dismiss();
                    }
                });
            }
        });

        slwsgdw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                    mCommonOptDialog.dismiss();
                }
                // This dialog keeps no index. saveBaseInfo derives the code from the label text,
                // turning 省外 into "1" and anything else into "0".
                mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                mCommonOptDialog.loadCommonOptions("省内", "省外");
                mCommonOptDialog.show();
                mCommonOptDialog.setOptionClickListenerWithT(obj -> {
                    slwsgdw.setText(obj.getSdValueName());
                    mCommonOptDialog.dismiss();
                });
            }
        });

        // All three date fields share showDateTimePicker, which writes the chosen day back into
        // the tapped view as yyyy-MM-dd.
        zbsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateTimePicker(zbsj);
            }
        });

        kbsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateTimePicker(kbsj);
            }
        });

        sghtqdsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateTimePicker(sghtqdsj);
            }
        });

        // Validation runs before the confirmation dialog, so the dialog appears only for a
        // complete form. Saving starts only after the user confirms, and cancelling leaves the
        // form as it is.
        btnSave.setOnClickListener(v -> {
            if (checkData()){
                sureCancelDialog=new SureCancelDialog(getLifecycleActivity(),R.style.Custom_share_Dialog)
                        .setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(view -> {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        })
                        .setOnCancleClickListener(view -> {
                        });
                sureCancelDialog.show();
            }

        });
    }

    /**
     * Checks the fields in screen order and stops at the first problem, showing its message and
     * returning false. A true result means every picker has left its 请选择 placeholder, every text
     * box is non-empty and each of the four grids holds at least one image.
     */
    public boolean checkData() {
        if (zbfs.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择招标方式！");
            return false;
        }
        if (zbsj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择招标时间！");
            return false;
        }
        if (kbsj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择开标时间！");
            return false;
        }
        if (sghtqdsj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择施工合同签订时间！");
            return false;
        }
        if (TextUtils.isEmpty(htje.getText())) {
            MyToastUtil.showShort(getContext(), "请输入合同金额！");
            return false;
        }
        if (TextUtils.isEmpty(zbdw.getText())) {
            MyToastUtil.showShort(getContext(), "请输入中标单位（自主实施单位）！");
            return false;
        }
        if (slwsgdw.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择省内外（施工单位）！");
            return false;
        }
        if (dwzz.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择单位资质（施工单位）！");
            return false;
        }
        if (TextUtils.isEmpty(sgdwfzr.getText())) {
            MyToastUtil.showShort(getContext(), "请输入施工单位负责人！");
            return false;
        }
        if (TextUtils.isEmpty(lxfs.getText())) {
            MyToastUtil.showShort(getContext(), "请输入联系方式！");
            return false;
        }
        if (TextUtils.isEmpty(jldw.getText())) {
            MyToastUtil.showShort(getContext(), "请输入监理单位！");
            return false;
        }
        // getDatas holds the grid's URLs, taken either from the loaded record or from finished
        // uploads, so each grid needs at least one of these.
        if (mImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传招标公告（施工单位）！");
            return false;
        }
        if (sjwjImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传中标通知书（施工单位）！");
            return false;
        }
        if (sjdwzzImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传施工合同！");
            return false;
        }
        if (dwzzImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传单位资质（施工单位）！");
            return false;
        }
        return true;
    }

    /**
     * Turns the form into a GljMpConstructionInvite and posts it as JSON. Each grid URL becomes a
     * GljMpFileVo whose name is taken from the URL and whose fileUrl and url both hold the URL.
     * Each file list is sent twice, once as a JSON string and once as a list.
     */
    private void saveBaseInfo() {
        // Clearing first means repeated saves send only what the grids hold now, rather than
        // appending to results from an earlier save.
        sjhtList.clear();
        sjwjList.clear();
        sjdwzzList.clear();
        dwzzList.clear();
        for (String fileUrl : mImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(fileUrl);
            GljMpFileVo inspectStepFile = new GljMpFileVo();
            inspectStepFile.setFileName(fileName);
            inspectStepFile.setFileUrl(fileUrl);
            inspectStepFile.setUrl(fileUrl);
            sjhtList.add(inspectStepFile);
        }
        for (String fileUrl : sjwjImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(fileUrl);
            GljMpFileVo inspectStepFile = new GljMpFileVo();
            inspectStepFile.setFileName(fileName);
            inspectStepFile.setFileUrl(fileUrl);
            inspectStepFile.setUrl(fileUrl);
            sjwjList.add(inspectStepFile);
        }
        for (String fileUrl : sjdwzzImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(fileUrl);
            GljMpFileVo inspectStepFile = new GljMpFileVo();
            inspectStepFile.setFileName(fileName);
            inspectStepFile.setFileUrl(fileUrl);
            inspectStepFile.setUrl(fileUrl);
            sjdwzzList.add(inspectStepFile);
        }
        for (String fileUrl : dwzzImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(fileUrl);
            GljMpFileVo inspectStepFile = new GljMpFileVo();
            inspectStepFile.setFileName(fileName);
            inspectStepFile.setFileUrl(fileUrl);
            inspectStepFile.setUrl(fileUrl);
            dwzzList.add(inspectStepFile);
        }
        Gson gson = new Gson();
        GljMpConstructionInvite gljMpContractExe = new GljMpConstructionInvite();
        // Reusing the loaded record's id ties this save to that record. When no record was loaded,
        // the id is left unset.
        if (gljMpBaseInfo.getMpConstructionInvite() != null) {
            gljMpContractExe.setMciId(gljMpBaseInfo.getMpConstructionInvite().getMciId());
        }
        gljMpContractExe.setMciMbiId(gljMpBaseInfo.getMbiId());
        // Index values are sent as strings; for example, invite type index 2 becomes "2".
        gljMpContractExe.setMciInviteType(String.valueOf(mdInviteType));//招标方式
        gljMpContractExe.setMciInviteTime(zbsj.getText().toString());//招标时间
        gljMpContractExe.setMciInviteOpenTime(kbsj.getText().toString());//开标时间
        gljMpContractExe.setMciContractSignTime(sghtqdsj.getText().toString());
        // The amount is parsed as a double, so "1200.50" becomes 1200.5. Text that cannot be
        // parsed shows a toast and returns before any request is sent.
        try {
            gljMpContractExe.setMciContractSum(Double.parseDouble(htje.getText().toString()));
        } catch (NumberFormatException e) {
            MyToastUtil.showShort(getContext(), "请输入正确的合同金额！");
            return;
        }
        gljMpContractExe.setMciWinBidUnit(zbdw.getText().toString());

        // For example, 省外 gives "1" and 省内 gives "0". loadData reverses this by treating 0 as 省内
        // and any other number as 省外.
        String sNW = (slwsgdw.getText().toString().equals("省外")) ? "1" : "0";
        gljMpContractExe.setMciUnitProvinceOutside(sNW);//省内外
        gljMpContractExe.setMciUnitQualification(String.valueOf(mdDesignUnitQualification));
        gljMpContractExe.setMciUnitPerson(sgdwfzr.getText().toString());
        gljMpContractExe.setMciUnitPhone(lxfs.getText().toString());
        gljMpContractExe.setMciSupervisionOrgName(jldw.getText().toString());
        // The same four lists are stored as JSON strings here and as lists below, so both forms go
        // into the request body.
        gljMpContractExe.setMciPublishConstructionUrls(new Gson().toJson(sjhtList));

        gljMpContractExe.setMciNoticeConstructionUrls(new Gson().toJson(sjwjList));
        gljMpContractExe.setMciContractConstructionUrls(new Gson().toJson(sjdwzzList));
        gljMpContractExe.setMciQualificationConstructionUrls(new Gson().toJson(dwzzList));

        gljMpContractExe.setMciPublishConstructionUrlsList(sjhtList);

        gljMpContractExe.setMciNoticeConstructionUrlsList(sjwjList);
        gljMpContractExe.setMciContractConstructionUrlsList(sjdwzzList);
        gljMpContractExe.setMciQualificationConstructionUrlsList(dwzzList);



        // The whole object, lists included, is serialized again to form the body of the save
        // request.
        String json = gson.toJson(gljMpContractExe);
        XHttp.post(ServerInfo.SERVER_roadcheck_dbConstructionInvite_saveOrUpdate)
                .upJson(json)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (data != null) {
                            Log.e("tjl", "更新项目情况成功" + data.toString());
                        }
                        // The event carries the project's flow status parsed as an int. After
                        // posting it, the page shows a toast, and back closes this page.
                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                        MyToastUtil.showShort(getContext(), "保存成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("tjl", "更新项目情况失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "更新失败" + e.getMessage());
                    }
                }) {
                });

    }
    /**
     * Sets isEdit, creates the dict dialog once and reuses it after that. It shows the dialog with
     * a listener that only dismisses it; no options are loaded here.
     */
    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(obj -> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }

    /**
     * After a 200 ms delay, fills the marquee with the text repeated five times and starts it
     * scrolling. A null view does nothing.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String text) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (marqueeTextView != null) {
                        // 文本重复 5 次后滚动显示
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
     * Copies an existing bidding record into the form; without a record, the form keeps its
     * placeholders and empty grids. Stored index strings are parsed back into mdInviteType and
     * mdDesignUnitQualification, so a later save sends the same codes.
     */
    private void loadData() {
        if (gljMpBaseInfo.getMpConstructionInvite() != null) {
            if (gljMpBaseInfo.getMpConstructionInvite().getMciInviteType() != null) {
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
                // The amount is shown as the Double's string form; for example, 1200.5 appears as
                // "1200.5".
                htje.setText(gljMpBaseInfo.getMpConstructionInvite().getMciContractSum().toString());
            }
            zbdw.setText(gljMpBaseInfo.getMpConstructionInvite().getMciWinBidUnit());
            if (gljMpBaseInfo.getMpConstructionInvite().getMciUnitProvinceOutside() != null) {
                String sNW = (Integer.parseInt(gljMpBaseInfo.getMpConstructionInvite().getMciUnitProvinceOutside()) == 0) ? "省内" : "省外";
                slwsgdw.setText(sNW);
            }
            if (gljMpBaseInfo.getMpConstructionInvite().getMciUnitQualification() != null) {
                mdDesignUnitQualification = Integer.parseInt(gljMpBaseInfo.getMpConstructionInvite().getMciUnitQualification());
                dwzz.setText(getSjdwzz(mdDesignUnitQualification));
            }

            sgdwfzr.setText(gljMpBaseInfo.getMpConstructionInvite().getMciUnitPerson());
            lxfs.setText(gljMpBaseInfo.getMpConstructionInvite().getMciUnitPhone());
            jldw.setText(gljMpBaseInfo.getMpConstructionInvite().getMciSupervisionOrgName());
            // The loaded lists replace the empty ones made in initContent. Each grid is then
            // cleared and refilled with their fileUrl values, so the grids show the saved files.
            sjhtList = gljMpBaseInfo.getMpConstructionInvite().getMciPublishConstructionUrlsList();
            sjwjList = gljMpBaseInfo.getMpConstructionInvite().getMciNoticeConstructionUrlsList();
            sjdwzzList = gljMpBaseInfo.getMpConstructionInvite().getMciContractConstructionUrlsList();
            dwzzList = gljMpBaseInfo.getMpConstructionInvite().getMciQualificationConstructionUrlsList();
            mImgAdapter.clearAll();
            List<String> imgList = new ArrayList<>();
            for (GljMpFileVo file : sjhtList) {
                imgList.add(file.getFileUrl());
            }
            mImgAdapter.addData(imgList);

            sjwjImgAdapter.clearAll();
            List<String> imgList2 = new ArrayList<>();
            for (GljMpFileVo file : sjwjList) {
                imgList2.add(file.getFileUrl());
            }
            sjwjImgAdapter.addData(imgList2);

            sjdwzzImgAdapter.clearAll();
            List<String> imgList3 = new ArrayList<>();
            for (GljMpFileVo file : sjdwzzList) {
                imgList3.add(file.getFileUrl());
            }
            sjdwzzImgAdapter.addData(imgList3);

            dwzzImgAdapter.clearAll();
            List<String> imgList4 = new ArrayList<>();
            for (GljMpFileVo file : dwzzList) {
                imgList4.add(file.getFileUrl());
            }
            dwzzImgAdapter.addData(imgList4);

        }

    }

    /**
     * Maps a qualification index to the label at that position in the dwzz dialog. Indexes outside
     * 0 to 6 give an empty string.
     */
    private String getSjdwzz(int mciUnitQualification) {
        String sResult = "";
        switch (mciUnitQualification) {
            case 0: {
                sResult = "公路工程施工总承包特级";
            }
            break;
            case 1: {
                sResult = "公路工程施工总承包一级";
            }
            break;
            case 2: {
                sResult = "公路工程施工总承包二级";
            }
            break;
            case 3: {
                sResult = "公路工程施工总承包三级";
            }
            break;
            case 4: {
                sResult = "专业承包一级";
            }
            break;
            case 5: {
                sResult = "专业承包二级";
            }
            break;
            case 6: {
                sResult = "专业承包三级";
            }
            break;
        }
        return sResult;
    }

    /**
     * Maps an invite type index to the label at that position in the zbfs dialog. Indexes outside
     * 0 to 5 give an empty string.
     */
    private String getZbfs(int mciInviteType) {
        String sResult = "";
        switch (mciInviteType) {
            case 0: {
                sResult = "公开招标";
            }
            break;
            case 1: {
                sResult = "竞争性谈判";
            }
            break;
            case 2: {
                sResult = "竞争性磋商";
            }
            break;
            case 3: {
                sResult = "直接委托";
            }
            break;
            case 4: {
                sResult = "询价";
            }
            break;
            case 5: {
                sResult = "其他";
            }
            break;
        }
        return sResult;
    }

    /**
     * Opens a date-only picker limited to the years 2010 through 2030, starting at the date
     * currently shown in the view.
     */
    private void showDateTimePicker(TextView textView) {
        final Calendar c = Calendar.getInstance();
        // Only the year is changed, so both bounds keep today's month, day and time.
        c.set(Calendar.YEAR, 2010);
        Date startDate = c.getTime();
        c.set(Calendar.YEAR, 2030);
        Date endDate = c.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setShowYear(true)
                .setLoopScroll(true);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date date = null;
        // A view still showing 请选择 fails to parse, so the picker opens on today. A value already
        // in yyyy-MM-dd form opens on that day.
        try {
            date = simpleDateFormat.parse(textView.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }
        // The chosen date replaces the view text in the same pattern that is parsed above, so
        // reopening the picker starts on the chosen day.
        new DateTimePicker(getContext(), selectedDate -> {
            String dateValue = new SimpleDateFormat("yyyy-MM-dd").format(selectedDate);
            textView.setText(dateValue);
        }, startDate, endDate, builder).show(date);
    }

    //region 选择图片
    private void showChooseImgDialog() {
        // The dialog is built once and reused, and its two options are reassigned each time it
        // opens.
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // The album option opens MediaChoseActivity with chose_mode 1 for up to 6 images. Its
        // result is handled in onEventMainThread under REQUEST_IMAGE_Audit.
        mPicDialog.setOption2("相册", view -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        // The camera option opens the watermark photo fragment and closes this dialog.
        mPicDialog.setOption1("拍照", view -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    /**
     * Handles activity results delivered as ActivityResultEvent. An OK result for
     * REQUEST_IMAGE_Audit passes the paths from the "data" extra to addStepFiles, while result
     * code 105 is only logged.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent activityResultEvent) {
        if (activityResultEvent.getResultCode() == Activity.RESULT_OK) //是返回数据事件
        {
            if (activityResultEvent.getRequestCode() == REQUEST_IMAGE_Audit) {
                Intent data = activityResultEvent.getData();
                ArrayList<String> chose_result = data.getStringArrayListExtra("data");
                addStepFiles(chose_result);

            }
        } else if (activityResultEvent.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    /**
     * A result for request code 913 that carries mediaPath is uploaded as a one-item batch. Other
     * results go only to the superclass.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                String filePath = data.getStringExtra("mediaPath");
                ArrayList<String> lists = new ArrayList<>();
                lists.add(filePath);
                addStepFiles(lists);
            }
        }

    }
    /**
     * Shows a loading tip, then uploads each path in order with one request per file. Only after
     * the last file succeeds does it append all returned URLs at once to the grid picked by
     * imgType.
     */
    public void addStepFiles(List<String> list) {
        // Collects the returned URLs across callbacks. Because the uploads run one after another,
        // the URLs keep the order of the input paths.
        List<String> files = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();

        List<Observable<Object>> observables = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i));
            int finalI = i;
            // Each upload is wrapped in an Observable created on the io scheduler. It emits
            // "observable" plus its index once the server returns a fileUrl.
            Observable<Object> observable = Observable.create(emitter -> {
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", file, (l, l1, b) -> {
                        })
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object datas) throws JSONException, SQLException {
                                JSONObject jObj = JsonUtil.toJSONObject(datas);
                                // This upload emits and completes only when the response has
                                // fileUrl. Without it the upload fails, which ends the concat.
                                if (jObj.has("fileUrl")) {
                                    String fileUrl = jObj.getString("fileUrl");
                                    jObj.getString("fileName");

                                    files.add(fileUrl);
                                    emitter.onNext("observable" + finalI);
                                    emitter.onComplete();

                                } else {
                                    emitter.onError(new IllegalStateException("上传文件失败"));
                                }
                            }

                            // A failed request dismisses the tip, shows a toast and errors the
                            // emitter, which stops the remaining uploads in the batch.
                            @Override
                            public void onError(ApiException e) {
                                try {
                                    if (tipDialog != null) {
                                        tipDialog.dismiss();
                                    }
                                    MyToastUtil.showShort(getContext(), "上传文件失败");

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                        }) {
                        });
            }).subscribeOn(Schedulers.io());
            observables.add(observable);
        }
        // concatArray subscribes to the next upload only after the previous one completes, so
        // uploads never overlap. Results are handled on the main thread.
        Observable.concatArray(observables.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        String content = (String) o;
                        Log.d("tjl", "接收到：" + content);
                        // For example, with three paths the subscriber sees observable0,
                        // observable1 and observable2. Only observable2 adds the three URLs and
                        // dismisses the tip.
                        if (TextUtils.equals("observable" + (list.size() - 1), content)) {
                            // imgType is read here, at the end of the batch, rather than when the
                            // uploads started.
                            switch (imgType) {
                                case 0: {
                                    mImgAdapter.addData(files);
                                }
                                break;
                                case 1: {
                                    sjwjImgAdapter.addData(files);
                                }
                                break;
                                case 2: {
                                    sjdwzzImgAdapter.addData(files);
                                }
                                break;
                                case 3: {
                                    dwzzImgAdapter.addData(files);
                                }
                                break;
                            }
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }
                    }
                }, o -> {
                    // Any failed upload ends up here. URLs already returned earlier in the batch
                    // are not added to any grid.
                    Log.d("tjl", "上传失败：" + o);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }
}
