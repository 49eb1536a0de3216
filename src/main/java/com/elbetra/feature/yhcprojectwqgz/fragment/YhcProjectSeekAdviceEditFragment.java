/*
 * Edits the consultation record of one project in a Fragment. It reads a GljMpBaseInfo from the
 * arguments and fills the text fields and three image grids from its consult data. The user picks
 * dates, chooses 省内 or 省外, and adds images from the album or the watermark camera. Each picked
 * file is uploaded, and the returned URLs are added to the grid chosen by imgType. On save,
 * checkData validates the screen, saveBaseInfo posts a GljMpConsult as JSON, and on success a
 * YhcUpdateDetailNewEvent is posted and the page goes back. The three adapters own the image URL
 * lists that validation and saving read, so initContent must create them before loadData runs.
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
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.CommonIndexDictOptionsDialog;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpConsult;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectwqgz.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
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
 * 咨询信息编辑页面
 */
public class YhcProjectSeekAdviceEditFragment extends BaseQMUIFragment {
    /**
     * Title bar; initContent sets its text and routes its back button to onBackPressed.
     */
    @BindView(R.id.yhc_project_seek_edit_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Contract signing date; its text stays the placeholder 请选择 until a date is picked, and
     * checkData treats that text as unset.
     */
    @BindView(R.id.yhc_project_new_seek_zxschtqdsj_edit)
    TextView zxschtqdsj;
    /**
     * Audit unit name; required by checkData and sent unchanged as mcAuditUnit.
     */
    @BindView(R.id.yhc_project_new_seek_zxscdw_edit)
    EditText zxscdw;
    /**
     * Holds 省内 or 省外 as shown text; saveBaseInfo turns the exact text 省外 into "1" and anything
     * else into "0".
     */
    @BindView(R.id.yhc_project_new_seek_slwscdw_edit)
    TextView slwscdw;
    @BindView(R.id.yhc_project_new_seek_xmfzr_edit)
    EditText xmfzr;
    @BindView(R.id.yhc_project_new_seek_lxfs_edit)
    EditText lxfs;
    /**
     * Survey time; checkData does not require it, so saveBaseInfo sends whatever text it shows.
     */
    @BindView(R.id.yhc_project_new_seek_zjxctksj_edit)
    TextView zjxctksj;
    @BindView(R.id.yhc_project_new_seek_pshysj_edit)
    TextView pshysj;
    @BindView(R.id.yhc_project_new_seek_wjcjsj_edit)
    TextView wjcjsj;
    /**
     * Grid for 咨询审查合同 images, backed by mImgAdapter; taps on its add tile set imgType 0.
     */
    @BindView(R.id.yhc_project_new_seek_zxscht_rv_list)
    RecyclerView sjhtImgRvList;
    /**
     * Grid for 咨询报告 images, backed by sjwjImgAdapter; taps on its add tile set imgType 1.
     */
    @BindView(R.id.yhc_project_new_seek_zxbg_rv_list)
    RecyclerView sjwjImgRvList;
    /**
     * Grid for 评审会议通知 images, backed by sjdwzzImgAdapter; taps on its add tile set imgType 2.
     */
    @BindView(R.id.yhc_project_new_seek_pshytz_rv_list)
    RecyclerView sjdwzzImgRvList;
    @BindView(R.id.yhc_project_new_seek_edit_save)
    TextView btnSave;
    /**
     * Problem text; loadData shows it only when the user's organization area code has two
     * characters, and saveBaseInfo sends it only when it is non-empty.
     */
    @BindView(R.id.yhc_project_new_seek_zxcgwt_edit)
    EditText zxcgwt;
    @BindView(R.id.yhc_project_new_seek_zxcgwt_text)
    TextView mTxtzxcgwt;
    @BindView(R.id.yhc_project_new_seek_psyj_text)
    TextView psyj;//评审依据
    /**
     * Shown only when the user's organization area code has six characters; loadData decides this.
     */
    @BindView(R.id.yhc_project_new_seek_scroll)
    NestedScrollView scrollView;

    @BindView(R.id.yhc_project_new_seek_zjxctksj_lin)
    LinearLayout zjxctksjLin;
    private boolean isEdit = false;
    /**
     * Project record read from the arguments; it supplies the consult data for loadData, the
     * project id for saving and the flow status for the refresh event.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private String mbiCityName;
    private String mbiCountyName;
    private int mdDesignUnitQualification;
    private int mdInviteType;

    /**
     * 打开咨询信息编辑页面
     *
     * @param fragment     发起跳转的fragment
     * @param bundle       参数，可为空
     * @param gljMpBaseInfo 项目基本信息
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment fragment, Bundle bundle, GljMpBaseInfo gljMpBaseInfo) {
        // A null bundle is replaced so the project record can still be attached.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectSeekAdviceEditFragment storeInfoRegisterFragment = new YhcProjectSeekAdviceEditFragment();
        storeInfoRegisterFragment.setArguments(bundle);
        fragment.startFragment(storeInfoRegisterFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_seek_advice_edit, null);
        return rootView;
    }

    /**
     * File lists for the three grids. saveBaseInfo rebuilds them from the adapters' URLs, and
     * loadData replaces them with the consult's own lists.
     */
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;
    List<GljMpFileVo> sjdwzzList;

    /**
     * Opens the shared dictionary dialog, creating it on first use, and marks the page as edited;
     * picking an option only closes the dialog.
     */
    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(dictInfoVo -> dictOptionsDialog.dismiss());
        dictOptionsDialog.show();
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("咨询");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // The arguments are read only while the field is still null, so a record already set is
        // kept.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null) {
                if (getArguments().containsKey("gljMpBaseInfo")) {
                    gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                }
            }
        }
        // Without a project record the method returns before any grid, adapter or listener is set
        // up, and the screen stays inert.
        if (gljMpBaseInfo == null) {
            // TODO 不该执行到这里来
            return;
        }
        // The lists start empty so saveBaseInfo can clear them even when loadData finds no consult
        // data.
        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();
        sjdwzzList = new ArrayList<>();
        ArrayList<String> imgList = new ArrayList<String>();
        //咨询审查合同 gridview 图片
        mImgAdapter = new BridgeImageRvAdapter(getContext(), imgList);
        // Caps the first grid at six images.
        mImgAdapter.setMAX_IMG_COUNT(6); //最大 图片数量
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String imgFilePath, View view, int position) {
                // A tap counts as the add tile only when the add button is shown, the tap is on
                // the last item and that position is below the cap. For example, with two images
                // and the add tile, getItemCount is 3: tapping position 2 opens the chooser, and
                // tapping position 0 browses from the first image.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    //最后一个显示加号图片时, 如果点击的是最后一个, 则开始图片选择
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    //查看大图
                    List<String> urls = mImgAdapter.getDatas();
                    ArrayList<String> urlArr = new ArrayList<>();
                    urlArr.addAll(urls);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectSeekAdviceEditFragment.this, null, urlArr, position);
                }
            }

            @Override
            public void onDeleteClick(String imgFileName, int position) {
                //图片删除后回调
            }
        });
        //设置为3列的网格
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(gridLayoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // Runs after layout, when getWidth returns the measured width. Before layout the width is
        // 0, which the check below skips.
        sjhtImgRvList.post(new Runnable() {
            @Override
            public void run() {
                /**
                 * 三列合并后的图片被拉高解决办法，动态设置布局的宽度
                 */
                int wRecyclerView = sjhtImgRvList.getWidth();
                if (wRecyclerView > 0) {
                    // The factor 0 makes margin always 0, so the full width is passed on; for
                    // example, a width of 1080 gives setWidth(1080).
                    int margin = (int) (ScreenUtils.getScreenDensity() * 0 * 2);
                    //代码DP转像素，并计算宽度
                    mImgAdapter.setWidth(wRecyclerView - margin);
                }
            }
        });

        //咨询报告
        ArrayList<String> imgList1 = new ArrayList<String>();
        //咨询报告 gridview 图片
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), imgList1);
        sjwjImgAdapter.setMAX_IMG_COUNT(6); //最大 图片数量
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int i) {
                // Same add-tile test as the first grid; a hit routes uploads to this grid through
                // imgType 1.
                if (i < sjwjImgAdapter.getMAX_IMG_COUNT() && i == sjwjImgAdapter.getItemCount() - 1 && sjwjImgAdapter.isShowAddBtn()) {
                    //最后一个显示加号图片时, 如果点击的是最后一个, 则开始图片选择
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    //查看大图
                    List<String> urls = sjwjImgAdapter.getDatas();
                    ArrayList<String> urlArr = new ArrayList<>();
                    urlArr.addAll(urls);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectSeekAdviceEditFragment.this, null, urlArr, i);
                }
            }

            @Override
            public void onDeleteClick(String s, int i) {

            }
        });
        //设置为3列的网格
        CustomGridLayoutManager gridLayoutManager1 = new CustomGridLayoutManager(getContext(), 3);
        sjwjImgRvList.setLayoutManager(gridLayoutManager1);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);
        sjwjImgRvList.post(new Runnable() {
            @Override
            public void run() {
                /**
                 * 三列合并后的图片被拉高解决办法，动态设置布局的宽度
                 */
                int wRecyclerView = sjwjImgRvList.getWidth();
                if (wRecyclerView > 0) {
                    int margin = (int) (ScreenUtils.getScreenDensity() * 0 * 2);
                    //代码DP转像素计算宽度
                    sjwjImgAdapter.setWidth(wRecyclerView - margin);
                }
            }
        });
        ArrayList<String> imgList2 = new ArrayList<String>();
        //评审会议通知 gridview 图片
        sjdwzzImgAdapter = new BridgeImageRvAdapter(getContext(), imgList2);
        sjdwzzImgAdapter.setMAX_IMG_COUNT(6); //最大 图片数量
        sjdwzzImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjdwzzImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int i) {
                // Same add-tile test; a hit routes uploads to this grid through imgType 2.
                if (i < sjdwzzImgAdapter.getMAX_IMG_COUNT() && i == sjdwzzImgAdapter.getItemCount() - 1 && sjdwzzImgAdapter.isShowAddBtn()) {
                    //最后一个显示加号图片时, 如果点击的是最后一个, 则开始图片选择
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    //查看大图
                    List<String> urls = sjdwzzImgAdapter.getDatas();
                    ArrayList<String> urlArr = new ArrayList<>();
                    urlArr.addAll(urls);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectSeekAdviceEditFragment.this, null, urlArr, i);
                }
            }

            @Override
            public void onDeleteClick(String s, int i) {

            }
        });
        //设置为3列的网格
        CustomGridLayoutManager gridLayoutManager2 = new CustomGridLayoutManager(getContext(), 3);
        sjdwzzImgRvList.setLayoutManager(gridLayoutManager2);
        sjdwzzImgRvList.setAdapter(sjdwzzImgAdapter);
        sjdwzzImgRvList.post(new Runnable() {
            @Override
            public void run() {
                /**
                 * 三列合并后的图片被拉高解决办法，动态设置布局的宽度
                 */
                int wRecyclerView = sjdwzzImgRvList.getWidth();
                if (wRecyclerView > 0) {
                    int margin = (int) (ScreenUtils.getScreenDensity() * 0 * 2);
                    //代码DP转像素计算宽度
                    sjdwzzImgAdapter.setWidth(wRecyclerView - margin);
                }
            }
        });
        // Must run after all three adapters exist, since loadData clears and fills them.
        loadData();

        // Closes any open region dialog and builds a fresh one each time with only 省内 and 省外. The
        // chosen value name becomes the field text that saveBaseInfo compares against 省外.
        slwscdw.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("省内", "省外");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(dictInfoVo -> {
                slwscdw.setText(dictInfoVo.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });
        // Each date field opens the same picker, which writes its result back into the tapped
        // field.
        zxschtqdsj.setOnClickListener(v -> {
            showDateTimePicker(zxschtqdsj);
        });
        zjxctksj.setOnClickListener(v -> {
            showDateTimePicker(zjxctksj);
        });
        pshysj.setOnClickListener(v -> {
            showDateTimePicker(pshysj);
        });
        wjcjsj.setOnClickListener(v -> {
            showDateTimePicker(wjcjsj);
        });
        // Saving is two-step: checkData must pass, then a confirmation dialog appears, and only
        // its sure button dismisses the dialog and calls saveBaseInfo.
        btnSave.setOnClickListener(v -> {

            if (checkData()){
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(v1 -> {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        })
                        .setOnCancleClickListener(v2 -> {

                        });
                sureCancelDialog.show();
            }

        });

    }

    private CommonDictOptionsDialog dictOptionsDialog;
    private SureCancelDialog sureCancelDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private CommonDictOptionsDialog mCommonOptDialog;

    /**
     * Checks fields in screen order and stops at the first gap: it shows a toast naming that field
     * and returns false. The date and region fields count as unset while their text equals 请选择.
     * Each of the three grids must hold at least one URL. The survey time and the problem text are
     * not checked.
     */
    public boolean checkData(){
        if (zxschtqdsj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择咨询审查合同签订时间！");
            return false;
        } else if (TextUtils.isEmpty(zxscdw.getText())) {
            MyToastUtil.showShort(getContext(), "请输入咨询审查单位！");
            return false;
        } else if (slwscdw.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择省内外（审查单位）！");
            return false;
        } else if (TextUtils.isEmpty(xmfzr.getText())) {
            MyToastUtil.showShort(getContext(), "请输入咨询单位项目负责人！");
            return false;
        } else if (TextUtils.isEmpty(lxfs.getText())) {
            MyToastUtil.showShort(getContext(), "请输入联系方式（咨询单位项目负责人）！");
            return false;
        } else if (pshysj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择评审会议时间！");
            return false;
        } else if (wjcjsj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择咨询审查确认文件出具时间！");
            return false;
        } else if (mImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传咨询审查合同！");
            return false;
        } else if (sjwjImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传咨询报告！");
            return false;
        } else if (sjdwzzImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传评审会议通知！");
            return false;
        }

        return true;
    }

    /**
     * 保存或更新信息
     */
    private void saveBaseInfo() {
        // The lists are cleared first so each save sends only what the grids hold now, with no
        // repeats from loadData or an earlier save.
        sjhtList.clear();
        sjwjList.clear();
        sjdwzzList.clear();
        for (String name : mImgAdapter.getDatas()) {
            String url = name;

            // The file name is taken from the URL, and the same URL goes into both fileUrl and
            // url.
            String shortName = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(shortName);
            gljMpFileVo.setFileUrl(url);
            gljMpFileVo.setUrl(url);
            sjhtList.add(gljMpFileVo);
        }
        for (String name : sjwjImgAdapter.getDatas()) {
            String url = name;

            String shortName = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(shortName);
            gljMpFileVo.setFileUrl(url);
            gljMpFileVo.setUrl(url);
            sjwjList.add(gljMpFileVo);
        }
        for (String name : sjdwzzImgAdapter.getDatas()) {
            String url = name;

            String shortName = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(shortName);
            gljMpFileVo.setFileUrl(url);
            gljMpFileVo.setUrl(url);
            sjdwzzList.add(gljMpFileVo);
        }

        Gson gson = new Gson();
        GljMpConsult mpConsult = new GljMpConsult();
        // Carries over mcId when the project already has consult data; otherwise the record is
        // sent without an id.
        if (gljMpBaseInfo.getMpConsult() != null) {
            mpConsult.setMcId(gljMpBaseInfo.getMpConsult().getMcId());
        }
        mpConsult.setMcMbiId(gljMpBaseInfo.getMbiId());//项目基本信息Id
        mpConsult.setMcAuditContractSignTime(zxschtqdsj.getText().toString());//审查合同签订时间
        mpConsult.setMcAuditUnit(zxscdw.getText().toString());//咨询审查单位
        // Inverse of loadData's mapping: 省外 gives "1" and 省内 gives "0".
        mpConsult.setMcAuditUnitProvinceOutside(slwscdw.getText().toString().equals("省外") ? "1" : "0");//省内外（审查单位）
        mpConsult.setMcAuditUnitPerson(xmfzr.getText().toString());//咨询单位项目负责人
        mpConsult.setMcAuditUnitPhone(lxfs.getText().toString());//联系方式（咨询单位项目负责人）
        mpConsult.setMcSurveyTime(zjxctksj.getText().toString());//现场踏勘时间
        mpConsult.setMcReviewMeetTime(pshysj.getText().toString());//评审会议时间
        mpConsult.setMcConfirmDocumentTime(wjcjsj.getText().toString());//咨询审查确认文件出具时间
        // Each file list is sent twice, as a JSON string in the Urls field and as the list itself
        // in the UrlsList field, both built from the same entries.
        mpConsult.setMcAuditContractUrls(new Gson().toJson(sjhtList));//咨询审查合同
        mpConsult.setMcReportUrls(new Gson().toJson(sjwjList));//咨询报告
        mpConsult.setMcAuditMeetNotifyUrls(new Gson().toJson(sjdwzzList));//评审会议通知
        mpConsult.setMcAuditContractUrlsList(sjhtList);//咨询审查合同
        mpConsult.setMcReportUrlsList(sjwjList);//咨询报告
        mpConsult.setMcAuditMeetNotifyUrlsList(sjdwzzList);//评审会议通知
        // Gson skips null fields by default, so an empty problem box leaves mcResultProblem out of
        // the JSON.
        if (!TextUtils.isEmpty(zxcgwt.getText())) {
            mpConsult.setMcResultProblem(zxcgwt.getText().toString());//存在问题
        }
        String info = gson.toJson(mpConsult);
        XHttp.post(ServerInfo.SERVER_roadcheck_dbConsult_saveOrUpdate)
                .upJson(info)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (o != null) {
                            Log.e("tjl", "更新项目情况成功" + o.toString());
                        }
                        // The event carries the project's flow status, parsed to an int, so
                        // listeners can refresh the detail view; it is posted before the page goes
                        // back.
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
     * After a 200 ms delay, joins the text with itself five times into one display string and
     * starts the marquee; for example, "AB" becomes "ABABABABAB".
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String text) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (marqueeTextView != null) {
                        StrBuilder sb = new StrBuilder();
                        for (int i = 0; i < 5; i++) {
                            sb.append(text);
                        }
                        marqueeTextView.addDisplayString(sb.toString());
                        marqueeTextView.startRoll();
                    }
                }
            }, 200);
        }
    }

    /**
     * Copies the consult data into the views and grids when it exists. It then reads the cached
     * user to choose which section the organization level may see.
     */
    private void loadData() {
        if (gljMpBaseInfo.getMpConsult() != null) {
            // Date fields are overwritten only by non-null values, so a missing date keeps the
            // placeholder that checkData rejects.
            if (gljMpBaseInfo.getMpConsult().getMcAuditContractSignTime() != null) {
                zxschtqdsj.setText(gljMpBaseInfo.getMpConsult().getMcAuditContractSignTime());//审查合同签订时间
            }
            zxscdw.setText(gljMpBaseInfo.getMpConsult().getMcAuditUnit());
            if (gljMpBaseInfo.getMpConsult().getMcAuditUnitProvinceOutside() != null) {
                // Stored "0" shows 省内 and any other number shows 省外; for example, "1" gives 省外.
                slwscdw.setText(Integer.parseInt(gljMpBaseInfo.getMpConsult().getMcAuditUnitProvinceOutside()) == 0 ? "省内" : "省外");//0为省内，其他为省外
            }
            xmfzr.setText(gljMpBaseInfo.getMpConsult().getMcAuditUnitPerson());
            lxfs.setText(gljMpBaseInfo.getMpConsult().getMcAuditUnitPhone());
            if (gljMpBaseInfo.getMpConsult().getMcSurveyTime() != null) {
                zjxctksj.setText(gljMpBaseInfo.getMpConsult().getMcSurveyTime());//现场踏勘时间
            }
            if (gljMpBaseInfo.getMpConsult().getMcReviewMeetTime() != null) {
                pshysj.setText(gljMpBaseInfo.getMpConsult().getMcReviewMeetTime());//评审会议时间
            }
            if (gljMpBaseInfo.getMpConsult().getMcConfirmDocumentTime() != null) {
                wjcjsj.setText(gljMpBaseInfo.getMpConsult().getMcConfirmDocumentTime());//咨询审查确认文件出具时间
            }
            // The loaded lists replace the empty ones from initContent; each entry's fileUrl
            // becomes one grid image below.
            sjhtList = gljMpBaseInfo.getMpConsult().getMcAuditContractUrlsList();//咨询审查合同
            sjwjList = gljMpBaseInfo.getMpConsult().getMcReportUrlsList();//咨询报告
            sjdwzzList = gljMpBaseInfo.getMpConsult().getMcAuditMeetNotifyUrlsList();//评审会议通知
            // Each grid is cleared before addData, so loading again does not duplicate images.
            mImgAdapter.clearAll();
            List<String> sjhtPic = new ArrayList<>();//咨询审查合同pic
            for (GljMpFileVo mpFileVo : sjhtList) {
                sjhtPic.add(mpFileVo.getFileUrl());
            }
            mImgAdapter.addData(sjhtPic);
            sjwjImgAdapter.clearAll();
            List<String> sjwjPic = new ArrayList<>();//咨询报告pic
            for (GljMpFileVo mpFileVo : sjwjList) {
                sjwjPic.add(mpFileVo.getFileUrl());
            }
            sjwjImgAdapter.addData(sjwjPic);
            sjdwzzImgAdapter.clearAll();
            List<String> sjdwzzPic = new ArrayList<>();//评审会议通知pic
            for (GljMpFileVo mpFileVo : sjdwzzList) {
                sjdwzzPic.add(mpFileVo.getFileUrl());
            }
            sjdwzzImgAdapter.addData(sjdwzzPic);
        }
        // Reads the user saved under "detailUser" in the "UserInfo" cache, falling back to a new
        // DetailUser when none is cached.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization org = detailUser.getOrg();
        // With a two-character area code the problem box and its label show and the scroll view
        // hides. With six characters the scroll view shows and the problem box hides. Any other
        // length, such as four, hides both.
        zxcgwt.setVisibility(org.getoAreaCode().length() == 2 ? View.VISIBLE : View.GONE);
        mTxtzxcgwt.setVisibility(org.getoAreaCode().length() == 2 ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(org.getoAreaCode().length() == 6 ? View.VISIBLE : View.GONE);
        // The saved problem text is loaded only when the box is visible.
        if (org.getoAreaCode().length() == 2) {
            if (gljMpBaseInfo.getMpConsult() != null && gljMpBaseInfo.getMpConsult().getMcResultProblem() != null) {
                zxcgwt.setText(gljMpBaseInfo.getMpConsult().getMcResultProblem());
            }

        }
    }

    /**
     * Shows a date-only picker for the given field. It starts at the date already in the field, or
     * at today when that text does not parse as yyyy-MM-dd, such as the placeholder 請选择.
     */
    private void showDateTimePicker(final TextView inputTime) {
        final Calendar calendar = Calendar.getInstance();
        // Only the year is changed, so the range runs from the current month, day and time in 2010
        // to the same month, day and time in 2030.
        calendar.set(Calendar.YEAR, 2010);//年
        Date startDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);//年
        Date endDate = calendar.getTime();

        // Hours and minutes are hidden, so the picker returns dates only.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期").setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF")).setTitleTextColor(0xFF999999)    //设置标题字体颜色
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)//设置是否展示小时分钟
                .setShowMonth(true)//设置是否展示月份
                .setShowDay(true)//设置是否展示日期
                .setShowYear(true)    //设置是否展示年份
                .setLoopScroll(true);    //设置是否循环滚动

        DateTimePicker dateTimePicker;
        String dateAttrSignDate = inputTime.getText().toString();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date initDate;
        // Placeholder or malformed text fails to parse and falls back to the current date.
        try {
            initDate = simpleDateFormat.parse(dateAttrSignDate);
        } catch (ParseException e) {
            initDate = new Date();
        }

        // The chosen date is written back as yyyy-MM-dd, the same format the parse above expects.
        dateTimePicker = new DateTimePicker(getContext(),
                date -> inputTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(date)),
                startDate, endDate, builder);
        dateTimePicker.show(initDate);
    }

    private BridgeImageRvAdapter mImgAdapter;
    /**
     * Target grid for the next upload: 0 is the contract grid, 1 the report grid and 2 the
     * meeting-notice grid; it is set by the add-tile tap before the chooser opens.
     */
    private int imgType;
    private int jfxzIndex;
    /**
     * Request code for the album picker, matched in onEventMainThread.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;
    /**
     * Reused between taps; its two options are set again each time it opens.
     */
    private CommonOptionsDialog mPicDialog;//图片来源选择
    private BridgeImageRvAdapter sjwjImgAdapter;
    private BridgeImageRvAdapter sjdwzzImgAdapter;
    YhcCityCountyCodePickDialog cityCodePickDialog;

    /**
     * 选择图片
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                intent.putExtra("chose_mode", 1);
                // Each album pick allows up to six files.
                intent.putExtra("max_chose_count", 6);
                startActivityForResult(intent, REQUEST_IMAGE_Audit);
                mPicDialog.dismiss();
            }
        });
        mPicDialog.setOption1("拍照", new View.OnClickListener() {
            public void onClick(View v) {
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(YhcProjectSeekAdviceEditFragment.this);
                mPicDialog.dismiss();
            }
        });
        mPicDialog.show();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 913: 水印拍照返回
        if (requestCode == 913) {
            // Results without a mediaPath extra are ignored.
            if (data != null && data.hasExtra("mediaPath")) {
                String mediaPath = data.getStringExtra("mediaPath");
                List<String> files = new ArrayList<>();
                files.add(mediaPath);
                addStepFiles(files);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                List<String> paths = event.getData().getStringArrayListExtra("data");
                addStepFiles(paths);
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    private QMUITipDialog tipDialog;

    /**
     * Uploads the files one after another while a loading dialog shows. Each upload that returns a
     * fileUrl adds it to a shared list and emits its index tag. When the tag of the last file
     * arrives, all collected URLs go to the grid named by imgType at once. Any failure ends the
     * chain; URLs already collected then reach no grid.
     */
    public void addStepFiles(List<String> files) {
        // Shared by every upload callback; because the uploads run in sequence, URLs land here in
        // the order of the input files.
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        List<Observable<String>> list = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            final String filePath = files.get(i);
            final int tmpI = i;
            // Nothing is sent when the Observable is created; the upload starts only when
            // concatArray subscribes to it.
            Observable<String> observable = Observable.create(emitter -> {
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(filePath), (bytesRead, contentLength, done) -> {

                        })
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object s) throws JSONException, SQLException {
                                // The reply must carry a fileUrl key; its value is the URL later
                                // shown in the grid.
                                JSONObject result = JsonUtil.toJSONObject(s);
                                if (result.has("fileUrl")) {
                                    String mfUrl = result.getString("fileUrl");
                                    result.getString("fileName");

                                    mfUrlArr.add(mfUrl);
                                    // The tag carries the file's index, so the consumer can tell
                                    // when the last file is done.
                                    emitter.onNext("observable" + tmpI);
                                    emitter.onComplete();
                                } else {
                                    // A reply without fileUrl ends the chain with an error, so
                                    // later files are not uploaded.
                                    emitter.onError(new IllegalStateException("上传文件失败"));
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                // Closes the loading dialog and shows a toast before the error is
                                // passed on to the chain.
                                try {
                                    if (tipDialog != null) {
                                        tipDialog.dismiss();
                                    }
                                    MyToastUtil.showShort(getContext(), "上传文件失败");
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                // onError ends the chain; RxJava ignores the onComplete that
                                // follows a terminal event.
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                        }) {
                        });
            });
            // Each upload block runs on the io scheduler.
            list.add(observable.subscribeOn(Schedulers.io()));
        }

        // concatArray subscribes to each upload only after the one before it completes. observeOn
        // moves the results to the main thread, where the adapters are updated.
        Observable.concatArray(list.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof String) {
                    String tag = (String) o;
                    Log.d("tjl", "接收到：" + tag);
                    // 最后一个文件上传完成后统一刷新列表
                    if (TextUtils.equals("observable" + (files.size() - 1), tag)) {
                        // imgType still holds the grid whose add tile opened the chooser; any
                        // other value adds nothing.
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
            }
        }, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Log.d("tjl", "上传失败：" + String.valueOf(o));
                MyToastUtil.showShort(getContext(), "上传失败");
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        });
    }
}
