/*
 * Edits the consultation-review record attached to a project's base info: review dates, review
 * unit, inside or outside the province, the unit's project lead, contact details and four groups
 * of uploaded document images. The base info arrives through the fragment arguments. initContent
 * builds four image grids, then loadData fills the fields and grids from any existing consult
 * record and shows or hides sections by the length of the logged-in user's organization area code.
 * Gallery picks and watermark-camera shots both end in addStepFiles, which uploads the files one
 * after another and routes the returned URLs into the grid chosen by the shared imgType field.
 * Saving runs checkData, asks for confirmation, builds a GljMpConsult from the views and grids,
 * posts it as JSON, broadcasts an update event and goes back.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.CommonIndexDictOptionsDialog;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpConsult;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectqljc.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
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
 * Fragment holding the consultation form; all state lives in its view bindings, the four image
 * adapters and the four GljMpFileVo lists declared further down.
 */
public class YhcProjectSeekAdviceEditFragment extends BaseQMUIFragment  {

    /**
     * Request code passed to startActivityForResult for the gallery picker; onEventMainThread
     * matches it to recognise the picker's result.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;

    @BindView(R.id.yhc_project_seek_edit_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_project_new_seek_zxschtqdsj_edit)
    TextView zxschtqdsj;//咨询审查合同签订时间
    @BindView(R.id.yhc_project_new_seek_zxscdw_edit)
    EditText zxscdw;//咨询审查单位
    @BindView(R.id.yhc_project_new_seek_slwscdw_edit)
    TextView slwscdw;//省内外（审查单位）
    @BindView(R.id.yhc_project_new_seek_xmfzr_edit)
    EditText xmfzr;//咨询单位项目负责人
    @BindView(R.id.yhc_project_new_seek_lxfs_edit)
    EditText lxfs;//联系方式
    @BindView(R.id.yhc_project_new_seek_zjxctksj_edit)
    TextView zjxctksj;//最近现场踏勘时间
    @BindView(R.id.yhc_project_new_seek_zjxctksj_lin)
    LinearLayout zjxctksjLin;//最近现场踏勘时间
    @BindView(R.id.yhc_project_new_seek_pshysj_edit)
    TextView pshysj;//评审会议时间
    @BindView(R.id.yhc_project_new_seek_wjcjsj_edit)
    TextView wjcjsj;//咨询审查确认文件出具时间
    @BindView(R.id.yhc_project_new_seek_zxcgwt_edit)
    EditText zxcgwt;//成果问题
    @BindView(R.id.yhc_project_new_seek_zxcgwt_text)
    TextView mTxtzxcgwt;
    @BindView(R.id.yhc_project_new_seek_zxscht_rv_list)
    RecyclerView sjhtImgRvList;  //审查合同图片列表
    @BindView(R.id.yhc_project_new_seek_zxbg_rv_list)
    RecyclerView sjwjImgRvList;  //咨询报告图片列表
    @BindView(R.id.yhc_project_new_seek_pshytz_rv_list)
    RecyclerView sjdwzzImgRvList;  //评审会通知图片列表
    @BindView(R.id.yhc_project_new_seek_psyj_rv_list)
    RecyclerView psyjImgRvList; //评审意见图片列表


    @BindView(R.id.yhc_project_new_seek_psyj_text)
    TextView psyj; //评审意见
    @BindView(R.id.yhc_project_new_seek_scroll)
    NestedScrollView scrollView;//区级单独显示的scrollView

    @BindView(R.id.yhc_project_new_seek_edit_save)
    TextView btnSave;

    /**
     * Declared but not assigned anywhere in this class.
     */
    YhcCityCountyCodePickDialog cityCodePickDialog;

    /**
     * Only showJsmsPickDialog sets this flag to true; nothing here reads it back.
     */
    private boolean isEdit = false;
    private QMUITipDialog tipDialog;
    private CommonDictOptionsDialog dictOptionsDialog;
    private BridgeImageRvAdapter mImgAdapter;
    private CommonOptionsDialog mPicDialog;

    private SureCancelDialog sureCancelDialog;

    private GljMpBaseInfo gljMpBaseInfo;
    private CommonDictOptionsDialog mCommonOptDialog;
    private BridgeImageRvAdapter sjwjImgAdapter;
    private BridgeImageRvAdapter sjdwzzImgAdapter;
    private BridgeImageRvAdapter psyjImgAdapter;//评审意见
    private int mdDesignUnitQualification;      //设计单位资质
    private String mbiCityName;
    private String mbiCountyName;
    private int mdInviteType;

    /**
     * Shared routing key between the four grids and addStepFiles: 0 is the review contract grid, 1
     * the consultation report, 2 the review meeting notice and 3 the review comments. Each grid's
     * add tap sets it before the chooser opens, so the last grid tapped decides where uploaded
     * URLs land.
     */
    private int imgType; //上传图片的类型（哪种类型拆了照片）
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;

    /**
     * Entry point used by a container fragment; the base info is stored under the key
     * "gljMpBaseInfo", which initContent reads back, so the two keys must stay identical.
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment containerFragment,
                                                      Bundle bundle, GljMpBaseInfo gljMpBaseInfo) {
        // Callers may pass null when they have no extra arguments; a fresh Bundle is made so the
        // base info can still be attached.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectSeekAdviceEditFragment fragment = new YhcProjectSeekAdviceEditFragment();
        fragment.setArguments(bundle);
        containerFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent; the base class receives this view from onCreateViewPlus.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_seek_advice_edit
                , null);
    }

    /**
     * 初始化界面控件
     */
    @Override
    protected void initContent() {
        mTitleBar.setTitle("咨询");
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // Reads the base info from the arguments only when the field is still null, so an instance
        // that already holds it keeps its value.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null) {
                if (getArguments().containsKey("gljMpBaseInfo")) {
                    gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                }
            }
        }
        // Without base info nothing is wired up: no grids, no click listeners and no save handler,
        // so the screen shows only the title bar behaviour.
        if (gljMpBaseInfo == null) {
            return;
        }

        // The review comments label and grid are forced visible, and the latest site survey row is
        // hidden, so zjxctksj keeps whatever text loadData gives it.
        psyj.setVisibility(View.VISIBLE);
        psyjImgRvList.setVisibility(View.VISIBLE);
        zjxctksjLin.setVisibility(View.GONE);


        // Start with empty lists so saveBaseInfo can clear and refill them even when loadData
        // finds no existing consult record.
        sjhtList=new ArrayList<>();
        sjwjList=new ArrayList<>();
        sjdwzzList=new ArrayList<>();
        psyjList=new ArrayList<>();

        // 审查合同图片列表控件
        List<String> imgUrlList = new ArrayList<>();
        // Review contract grid, routed with imgType 0; each of the four grids allows at most six
        // images and shows both the add and delete buttons.
        mImgAdapter = new BridgeImageRvAdapter(getContext(), imgUrlList);
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        // The same click rule is repeated for every grid: a tap on the last cell, while the add
        // button is shown and its position is under the maximum, opens the image source chooser;
        // any other tap opens the browser on the grid's current URLs at that position.
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1
                        && mImgAdapter.isShowAddBtn()) {  //图片下方的新增框可点击 且不超过<最大数量>
                    //选择图片来源
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    // 浏览图片
                    List<String> datas = mImgAdapter.getDatas();
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.addAll(datas);
                    // The adapter's list is copied into a new ArrayList before being handed to the
                    // image browser.
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectSeekAdviceEditFragment.this, null, imgs, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        // Three columns per row, so a full grid of six images fills two rows.
        CustomGridLayoutManager imgLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(imgLayoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // Runs after layout, when getWidth returns the measured width; a width of 0 means the view
        // has not been laid out and the adapter keeps its default.
        sjhtImgRvList.post(() -> {
            int rvWidth = sjhtImgRvList.getWidth();
            if (rvWidth > 0) {
                int padding = (int) (ScreenUtils.getScreenDensity() * 0F * 2);
                rvWidth = rvWidth - padding;
                mImgAdapter.setWidth(rvWidth);
            }
        });

        //咨询报告
        List<String> sjwjImgList = new ArrayList<>();;
        // Consultation report grid, routed with imgType 1.
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), sjwjImgList);
        sjwjImgAdapter.setMAX_IMG_COUNT(6);
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                // Tapping the add cell here sets imgType to 1 so addStepFiles sends the uploaded
                // URLs to sjwjImgAdapter.
                if (position < sjwjImgAdapter.getMAX_IMG_COUNT() && position == sjwjImgAdapter.getItemCount() - 1
                        && sjwjImgAdapter.isShowAddBtn()) {  //图片下方的新增框可点击 且不超过<最大数量>
                    //选择图片来源
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    // 浏览图片
                    List<String> datas = sjwjImgAdapter.getDatas();
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectSeekAdviceEditFragment.this, null, imgs, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        CustomGridLayoutManager sjwjLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjwjImgRvList.setLayoutManager(sjwjLayoutManager);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);
        sjwjImgRvList.post(() -> {
            int rvWidth = sjwjImgRvList.getWidth();
            if (rvWidth > 0) {
                int padding = (int) (ScreenUtils.getScreenDensity() * 0F * 2);
                rvWidth = rvWidth - padding;
                sjwjImgAdapter.setWidth(rvWidth);
            }
        });

        //评审会通知
        List<String> sjdwzzImgList = new ArrayList<>();;
        // Review meeting notice grid, routed with imgType 2.
        sjdwzzImgAdapter = new BridgeImageRvAdapter(getContext(), sjdwzzImgList);
        sjdwzzImgAdapter.setMAX_IMG_COUNT(6);
        sjdwzzImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjdwzzImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                if (position < sjdwzzImgAdapter.getMAX_IMG_COUNT() && position == sjdwzzImgAdapter.getItemCount() - 1
                        && sjdwzzImgAdapter.isShowAddBtn()) {  //图片下方的新增框可点击 且不超过<最大数量>
                    //选择图片来源
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    // 浏览图片
                    List<String> datas = sjdwzzImgAdapter.getDatas();
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectSeekAdviceEditFragment.this, null, imgs, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        CustomGridLayoutManager sjdwzzLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjdwzzImgRvList.setLayoutManager(sjdwzzLayoutManager);
        sjdwzzImgRvList.setAdapter(sjdwzzImgAdapter);
        sjdwzzImgRvList.post(() -> {
            int rvWidth = sjdwzzImgRvList.getWidth();
            if (rvWidth > 0) {
                int padding = (int) (ScreenUtils.getScreenDensity() * 0F * 2);
                rvWidth = rvWidth - padding;
                sjdwzzImgAdapter.setWidth(rvWidth);
            }
        });


        //评审意见
        List<String> psyjImgList = new ArrayList<>();;
        // Review comments grid, routed with imgType 3; checkData does not require any image in
        // this grid.
        psyjImgAdapter = new BridgeImageRvAdapter(getContext(), psyjImgList);
        psyjImgAdapter.setMAX_IMG_COUNT(6);
        psyjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        psyjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                if (position < psyjImgAdapter.getMAX_IMG_COUNT() && position == psyjImgAdapter.getItemCount() - 1
                        && sjdwzzImgAdapter.isShowAddBtn()) {  //图片下方的新增框可点击 且不超过<最大数量>
                    //选择图片来源
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    // 浏览图片
                    List<String> datas = psyjImgAdapter.getDatas();
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectSeekAdviceEditFragment.this, null, imgs, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        CustomGridLayoutManager psyjLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        psyjImgRvList.setLayoutManager(psyjLayoutManager);
        psyjImgRvList.setAdapter(psyjImgAdapter);
        psyjImgRvList.post(() -> {
            int rvWidth = psyjImgRvList.getWidth();
            if (rvWidth > 0) {
                int padding = (int) (ScreenUtils.getScreenDensity() * 0F * 2);
                rvWidth = rvWidth - padding;
                psyjImgAdapter.setWidth(rvWidth);
            }
        });

        // Must run after all four adapters exist, because loadData clears and fills each of them.
        loadData();

        // Province inside/outside picker: any open dialog is dismissed and a new one is built each
        // time with the two fixed options; the chosen option's value name becomes the label's
        // text.
        slwscdw.setOnClickListener(view -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("省内", "省外");
            mCommonOptDialog.show();
            // saveBaseInfo maps the label text "省外" to "1" and any other text to "0", so the
            // option names here must stay exactly these strings.
            mCommonOptDialog.setOptionClickListenerWithT((vo) -> {
                slwscdw.setText(vo.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });

        // All four date labels share showDateTimePicker, which writes the picked day back into the
        // tapped label as yyyy-MM-dd.
        zxschtqdsj.setOnClickListener(view -> {
            showDateTimePicker(zxschtqdsj);
        });

        zjxctksj.setOnClickListener(view -> {
            showDateTimePicker(zjxctksj);
        });

        pshysj.setOnClickListener(view -> {
            showDateTimePicker(pshysj);
        });

        wjcjsj.setOnClickListener(view -> {
            showDateTimePicker(wjcjsj);
        });

        // Save is a three-step gate: checkData must pass, then a confirmation dialog appears, and
        // only its confirm button runs saveBaseInfo; cancel just closes the dialog.
        btnSave.setOnClickListener(view -> {

            if(checkData()){
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(),R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("保存提示").setTxtSure("保存").setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(view1 -> {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();

                        }).setOnCancleClickListener(view1 -> {

                }).show();
            }

        });
    }


    /**
     * Checks the required fields in a fixed order and stops at the first failure, showing one
     * toast naming that field. A date or picker label still reading the placeholder "请选择" counts
     * as unset; text fields must be non-empty. The first three image grids must each hold at least
     * one URL, while the survey time, the result problem and the review comments images are
     * optional.
     */
    public boolean checkData(){
        // Compares the label's text with the placeholder "请选择"; a label the user never touched
        // keeps that text and fails here.
        if(zxschtqdsj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择咨询审查合同签订时间！");
            return false;
        }
        if(TextUtils.isEmpty(zxscdw.getText())){
            MyToastUtil.showShort(getContext(),"请输入咨询审查单位！");
            return false;
        }
        if(slwscdw.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择省内外（审查单位）！");
            return false;
        }
        if(TextUtils.isEmpty(xmfzr.getText())){
            MyToastUtil.showShort(getContext(),"请输入咨询单位项目负责人！");
            return false;
        }
        if(TextUtils.isEmpty(lxfs.getText())){
            MyToastUtil.showShort(getContext(),"请输入联系方式（咨询单位项目负责人）！");
            return false;
        }
        if(pshysj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择评审会议时间！");
            return false;
        }
        if(wjcjsj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择咨询审查确认文件出具时间！");
            return false;
        }
        // Counts only uploaded URLs in the grid's data list.
        if(mImgAdapter.getDatas().size() == 0){
            MyToastUtil.showShort(getContext(),"请上传咨询审查合同！");
            return false;
        }
        if(sjwjImgAdapter.getDatas().size() == 0){
            MyToastUtil.showShort(getContext(),"请上传咨询报告！");
            return false;
        }
        if(sjdwzzImgAdapter.getDatas().size() == 0){
            MyToastUtil.showShort(getContext(),"请上传评审会议通知！");
            return false;
        }

        // Reached only when every check above passes; the save button's handler then opens the
        // confirmation dialog.
        return true;
    }

    /**
     * Builds the request from the current UI state and posts it. The four file lists are emptied
     * and rebuilt from the grids, so images deleted in a grid are dropped and uploads are
     * included. Each URL becomes a GljMpFileVo whose file name is taken from the URL and whose
     * fileUrl and url both hold the full URL.
     */
    private void saveBaseInfo() {
        sjhtList.clear();
        sjwjList.clear();
        sjdwzzList.clear();
        psyjList.clear();

        // Same conversion for each grid: for example an entry ".../files/a.jpg" gives fileName
        // "a.jpg" by FileUtils.getFileNameFromUrl and fileUrl and url ".../files/a.jpg".
        for (String imgStr : mImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(imgStr);
            GljMpFileVo mfVo = new GljMpFileVo();
            mfVo.setFileName(fileName);
            mfVo.setFileUrl(imgStr);
            mfVo.setUrl(imgStr);
            sjhtList.add(mfVo);
        }
        for (String imgStr : sjwjImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(imgStr);
            GljMpFileVo mfVo = new GljMpFileVo();
            mfVo.setFileName(fileName);
            mfVo.setFileUrl(imgStr);
            mfVo.setUrl(imgStr);
            sjwjList.add(mfVo);
        }
        for (String imgStr : sjdwzzImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(imgStr);
            GljMpFileVo mfVo = new GljMpFileVo();
            mfVo.setFileName(fileName);
            mfVo.setFileUrl(imgStr);
            mfVo.setUrl(imgStr);
            sjdwzzList.add(mfVo);
        }

        for (String imgStr : psyjImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(imgStr);
            GljMpFileVo mfVo = new GljMpFileVo();
            mfVo.setFileName(fileName);
            mfVo.setFileUrl(imgStr);
            mfVo.setUrl(imgStr);
            psyjList.add(mfVo);
        }

        Gson gson = new Gson();


        GljMpConsult gljMpConsult = new GljMpConsult();
        // Copying the existing consult id makes the server treat the request as an update; with no
        // existing consult the id is left unset and a new record is sent.
        if (gljMpBaseInfo.getMpConsult() != null) {
            gljMpConsult.setMcId(gljMpBaseInfo.getMpConsult().getMcId());
        }

        // Links the consult record to its project through the base info id.
        gljMpConsult.setMcMbiId(gljMpBaseInfo.getMbiId());
        //审查合同
        gljMpConsult.setMcAuditContractSignTime(zxschtqdsj.getText().toString());
        gljMpConsult.setMcAuditUnit(zxscdw.getText().toString());
        gljMpConsult.setMcAuditUnitProvinceOutside(
                slwscdw.getText().toString().equals("省外")?"1":"0");
        gljMpConsult.setMcAuditUnitPerson(xmfzr.getText().toString());
        gljMpConsult.setMcAuditUnitPhone(lxfs.getText().toString());
        // zjxctksj is hidden in initContent, so this sends whatever loadData set or the layout's
        // initial text.
        gljMpConsult.setMcSurveyTime(zjxctksj.getText().toString());
        gljMpConsult.setMcReviewMeetTime(pshysj.getText().toString());
        gljMpConsult.setMcConfirmDocumentTime(wjcjsj.getText().toString());
        // Each file group is sent twice: as a JSON array string in the *Urls field and as the list
        // itself in the *UrlsList field.
        gljMpConsult.setMcAuditContractUrls(new Gson().toJson(sjhtList));
        gljMpConsult.setMcReportUrls(new Gson().toJson(sjwjList));
        gljMpConsult.setMcAuditMeetNotifyUrls(new Gson().toJson(sjdwzzList));
        gljMpConsult.setMcReviewCommentsUrls(new Gson().toJson(psyjList));
        gljMpConsult.setMcAuditContractUrlsList(sjhtList);
        gljMpConsult.setMcReportUrlsList(sjwjList);
        gljMpConsult.setMcAuditMeetNotifyUrlsList(sjdwzzList);
        gljMpConsult.setMcReviewCommentsUrlsList(psyjList);
        // The result problem is only set when the box has text; otherwise the new consult object
        // leaves that field at its default.
        if (!TextUtils.isEmpty(zxcgwt.getText())) {
            gljMpConsult.setMcResultProblem(zxcgwt.getText().toString());
        }


        // The whole consult object is serialised with Gson and posted as the JSON body to the
        // consult save-or-update endpoint.
        String s = gson.toJson(gljMpConsult);
            XHttp.post(ServerInfo.SERVER_roadcheck_bmConsult_saveOrUpdate)
                    .upJson(s).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    if (data != null) Log.e("tjl", "更新项目情况成功" + data.toString());
                    // On success an update event carrying the project's flow status is posted on
                    // the default EventBus, then a toast is shown and the fragment goes back.
                    // mbiFlowStatus must hold integer text, because Integer.parseInt throws on
                    // anything else.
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
     * 显示字典选项弹框
     */
    private void showJsmsPickDialog() {
        // Marks the form as edited and shows a dictionary option dialog made once and reused on
        // later calls.
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // The listener only dismisses the dialog; the chosen option is not stored anywhere.
        dictOptionsDialog.setOptionClickListener(vo -> {
            dictOptionsDialog.dismiss();

        });
        dictOptionsDialog.show();
    }

    /**
     * After a 200 ms delay the given name is repeated five times and handed to the marquee, so
     * "AB" becomes "ABABABABAB"; a null view skips the whole call.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String mbiPmName) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    // Five copies give the marquee a long string to scroll.
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(mbiPmName);
                    }
                    marqueeTextView.addDisplayString(strBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }


    //审查合同列表
   List<GljMpFileVo> sjhtList;
   List<GljMpFileVo> sjwjList;
   List<GljMpFileVo> sjdwzzList;
   List<GljMpFileVo> psyjList;

    /**
     * Fills the form from the existing consult record, if there is one, then sets section
     * visibility from the user's organization area code. Called from initContent after the
     * adapters are created, so the grids can be cleared and refilled here.
     */
    private void loadData() {

        // With no consult record every field keeps its layout text and the grids stay empty; only
        // the visibility rules below still apply.
        if (gljMpBaseInfo.getMpConsult() != null) {


            if (gljMpBaseInfo.getMpConsult().getMcAuditContractSignTime() != null)
            zxschtqdsj.setText(gljMpBaseInfo.getMpConsult().getMcAuditContractSignTime());
            zxscdw.setText(gljMpBaseInfo.getMpConsult().getMcAuditUnit());
            // The stored flag must be integer text: 0 shows "省内" and any other integer shows "省外".
            // Non-numeric text makes Integer.parseInt throw.
            if (gljMpBaseInfo.getMpConsult().getMcAuditUnitProvinceOutside() != null)
            slwscdw.setText(Integer.parseInt(gljMpBaseInfo.getMpConsult().getMcAuditUnitProvinceOutside())==0?"省内":"省外");
            xmfzr.setText(gljMpBaseInfo.getMpConsult().getMcAuditUnitPerson());
            lxfs.setText(gljMpBaseInfo.getMpConsult().getMcAuditUnitPhone());
            if (gljMpBaseInfo.getMpConsult().getMcSurveyTime() != null)
            zjxctksj.setText(gljMpBaseInfo.getMpConsult().getMcSurveyTime());
           if (gljMpBaseInfo.getMpConsult().getMcReviewMeetTime() != null)
            pshysj.setText(gljMpBaseInfo.getMpConsult().getMcReviewMeetTime());
            if (gljMpBaseInfo.getMpConsult().getMcConfirmDocumentTime() != null)
            wjcjsj.setText(gljMpBaseInfo.getMpConsult().getMcConfirmDocumentTime());

            // The file list fields now refer to the lists returned by the consult record's
            // getters; the loops below read fileUrl from each entry, so these lists must be
            // non-null when a consult record exists.
            sjhtList = gljMpBaseInfo.getMpConsult().getMcAuditContractUrlsList();
            sjwjList = gljMpBaseInfo.getMpConsult().getMcReportUrlsList();
            sjdwzzList = gljMpBaseInfo.getMpConsult().getMcAuditMeetNotifyUrlsList();
            psyjList = gljMpBaseInfo.getMpConsult().getMcReviewCommentsUrlsList();

            // Each grid is cleared first so it shows only the stored URLs, in their stored order.
            mImgAdapter.clearAll();
            List<String> mImgList = new ArrayList<>();
            for (GljMpFileVo mfFile : sjhtList) {
                String fileUrl = mfFile.getFileUrl();

                mImgList.add(fileUrl);
            }
            mImgAdapter.addData(mImgList);

            //咨询报告
            sjwjImgAdapter.clearAll();
            List<String> sjwjImgList = new ArrayList<>();
            for (GljMpFileVo mfFile : sjwjList) {
                String fileUrl = mfFile.getFileUrl();

                sjwjImgList.add(fileUrl);
            }
            sjwjImgAdapter.addData(sjwjImgList);

            //评审会通知
            sjdwzzImgAdapter.clearAll();
            List<String> sjdwzzImgList = new ArrayList<>();
            for (GljMpFileVo mfFile : sjdwzzList) {
                String fileUrl = mfFile.getFileUrl();

                sjdwzzImgList.add(fileUrl);
            }
            sjdwzzImgAdapter.addData(sjdwzzImgList);

            //评审意见
            psyjImgAdapter.clearAll();
            List<String> psyjImgList = new ArrayList<>();
            for (GljMpFileVo mfFile : psyjList) {
                String fileUrl = mfFile.getFileUrl();

                psyjImgList.add(fileUrl);
            }
            psyjImgAdapter.addData(psyjImgList);

        }

        // 按用户所属机构区划代码长度控制成果问题和区级内容的显示
        CimsOrganization org = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser()).getOrg();
             // A 2-character area code shows the result problem box and its label; a 6-character
             // code shows the scroll view instead; any other length hides all three.
             zxcgwt.setVisibility(org.getoAreaCode().length() == 2 ?View.VISIBLE:View.GONE);
              mTxtzxcgwt.setVisibility(org.getoAreaCode().length() == 2 ?View.VISIBLE:View.GONE);
              scrollView.setVisibility(org.getoAreaCode().length() == 6 ? View.VISIBLE : View.GONE);
           // The stored result problem is restored only for 2-character area codes, the only case
           // in which its box is visible.
           if (org.getoAreaCode().length() == 2 && gljMpBaseInfo.getMpConsult() != null
                   && gljMpBaseInfo.getMpConsult().getMcResultProblem() !=null)
        zxcgwt.setText(gljMpBaseInfo.getMpConsult().getMcResultProblem());

    }


    /**
     * Opens a year-month-day picker seeded from the label's text and writes the picked day back to
     * the same label.
     */
    private void showDateTimePicker(TextView textViewShow) {
        Calendar calendar = Calendar.getInstance();
        // Only the year is changed, so the range runs from today's month, day and time in 2010 to
        // the same moment in 2030.
        calendar.set(Calendar.YEAR, 2010);
        Date minDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        Date maxDate = calendar.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0XFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setShowYear(true)
                .setLoopScroll(true);
        // Seeds the picker from the label: "2023-05-10" opens on that day, while the placeholder
        // "请选择" fails to parse and the picker opens on today.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = sdf.parse(textViewShow.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }
        // The callback formats the chosen day as yyyy-MM-dd, the same pattern used to parse it, so
        // reopening the picker starts from the last chosen day.
        DateTimePicker dialog = new DateTimePicker(getContext(), selectedDate -> {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            textViewShow.setText(sdf1.format(selectedDate));
        }, minDate, maxDate, builder);
        dialog.show(date);
    }

    /**
     * Offers two image sources. Both end in addStepFiles: the gallery through onEventMainThread,
     * the camera through onFragmentResult. The dialog is made once and its two options are set
     * again on each call.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", view -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);//图片选择的module
            intent.putExtra("chose_mode", 1);
            // The gallery may return up to six paths at once; this does not take into account how
            // many images the grid already holds.
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);//选择结果在onEventMainThread中处理
            mPicDialog.dismiss();
        });
        // The watermark camera fragment returns its photo path to onFragmentResult under request
        // code 913.
        mPicDialog.setOption1("拍照", view -> {

            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    /**
     * 选择结果会在此回调，这里requestCode包含所有的请求，所以需要判断是哪个的
     * 目前只有一个相册选择
     *
     * @param event event
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            switch (event.getRequestCode()) {
                case REQUEST_IMAGE_Audit:
                    ArrayList<String> imgPathList = event.getData().getStringArrayListExtra("data");
                    addStepFiles(imgPathList);
                    break;
            }
        } else {
            // For non-OK results, code 105 is logged as a cancelled pick; other codes are ignored.
            switch (event.getResultCode()) {
                case 105:
                    //点击回退退出
                    Log.d("tjl", "取消选择:");
                    break;
            }
        }
    }

    /**
     * 类似onActivityResult， 当startForResult的fragment返回时会调用该方法
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Lets the base class process the result before this fragment checks for the camera
        // return.
        super.onFragmentResult(requestCode, resultCode, data);

        // Only request code 913 with a "mediaPath" extra is handled; the single path is wrapped in
        // a one-element list so it takes the same upload path as gallery picks.
        if (requestCode == 913) {
            // 水印相机的拍照返回
            if (data != null && data.hasExtra("mediaPath")) {
                String picPath = data.getStringExtra("mediaPath");
                ArrayList<String> imgPathArray = new ArrayList<>();
                imgPathArray.add(picPath);
                addStepFiles(imgPathArray);

            }
        }
    }

    /**
     * Uploads the given local files one at a time and adds all returned URLs to the grid chosen by
     * imgType only after the last upload succeeds. One Observable is built per file, and each
     * emits the tag "observable" plus its index. concatArray subscribes to them in order, so file
     * 1 starts only after file 0 completes. If any upload fails the chain stops with an error, and
     * no URLs from this batch reach a grid.
     */
    public void addStepFiles(List<String> filePathList) {

        // Collects server URLs in upload order; it is shared by every upload callback and read
        // once, when the last tag arrives.
        List<String> mfUrlArr = new ArrayList<>();

        // A loading tip stays on screen during the whole batch; it is dismissed when the last file
        // finishes or when an error occurs.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();

        // Each file gets its own Observable so that concatArray can run the uploads one after
        // another.
        final List<Observable<String>> list = new ArrayList<>();
        for (int i = 0; i < filePathList.size(); i++) {
            String filepath = filePathList.get(i);

            //逐个上传文件
            int finalI = i;
            // Each upload runs as a multipart POST with the form key "file"; the progress callback
            // is empty.
            list.add(Observable.create((ObservableOnSubscribe<String>) emitter -> {
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(filepath), (bytesWritten, contentLength, done) -> {//file文件key值
                        }).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) throws JSONException, SQLException {
                        // A response counts as success only if it has a "fileUrl" key. Its URL is
                        // stored, then the index tag is emitted and this Observable completes, so
                        // concat moves on to the next file. A response without that key sends an
                        // error into the chain.
                        JSONObject jsonObject = JsonUtil.toJSONObject(data);
                        if (jsonObject.has("fileUrl")) {
                            String fileUrl = jsonObject.getString("fileUrl");
                            String fileName = jsonObject.getString("fileName");

                            mfUrlArr.add(fileUrl);
                            //发射字符串
                            emitter.onNext("observable" + finalI);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new IllegalStateException("上传文件失败"));
                        }

                    }

                    // A request failure dismisses the tip, shows a toast and passes the error down
                    // the chain, which ends the concatenation; the onComplete after onError has no
                    // effect under RxJava's rules.
                    @Override
                    public void onError(ApiException e) {
                        try {
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                            MyToastUtil.showShort(getContext(), "上传文件失败");

                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                        // Forwards the failure so the subscriber's error handler runs and the
                        // remaining files are not uploaded.
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                }) {
                });

            }).subscribeOn(Schedulers.io()));
        }
        // concatArray keeps strict order, which is what makes the final tag a signal that every
        // earlier upload has succeeded; results are delivered on the main thread so the adapters
        // can be touched.
        Observable.concatArray(list.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //最后一个文件上传完成后把地址加入对应列表
                .subscribe(o -> {
                    if (o instanceof String) {
                        String obj = (String) o;
                        Log.d("tjl", "接收到：" + obj);
                        // Only the last file's tag triggers the hand-off: for three files the tags
                        // are "observable0" to "observable2", and only "observable2" adds the
                        // three URLs collected in mfUrlArr.
                        if (TextUtils.equals("observable" + (filePathList.size() - 1), obj)) {

                            // Routes the batch to the grid whose add cell was tapped; an imgType
                            // outside 0 to 3 matches no case, and the URLs are dropped while the
                            // tip is still dismissed.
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
                                    psyjImgAdapter.addData(mfUrlArr);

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
