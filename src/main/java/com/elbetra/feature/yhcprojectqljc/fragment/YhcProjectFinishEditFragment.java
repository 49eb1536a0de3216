/*
 * Shows and submits the completion form for one project: a completion date, a disbursed amount and
 * seven image sections, each backed by its own grid adapter. The project record comes in through
 * the fragment arguments. initContent builds the seven grids, then loadData fills the fields and
 * grids from the record's existing completion data, if there is any. Tapping a grid's add cell
 * stores that section in imgType and offers the gallery or the watermark camera; the chosen paths
 * are uploaded one after another and the returned URLs are added to the section imgType names. On
 * save, checkData requires every field and section, and saveBaseInfo turns each grid's URLs into
 * file entries and posts the whole completion record as JSON. On success it sends a detail-refresh
 * event and goes back.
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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFinish;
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
 * 项目完工表单
 */
public class YhcProjectFinishEditFragment extends BaseQMUIFragment {


    /**
     * Title bar; initContent sets its text and routes its back button to onBackPressed.
     */
    @BindView(R.id.yhc_project_qljc_qljc_finish_edit_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Tapping this runs checkData, then a confirmation dialog, and only after confirmation
     * saveBaseInfo.
     */
    @BindView(R.id.yhc_project_qljc_new_finish_edit_save)
    TextView btnSave;


    /**
     * Entry point used by other fragments. A null args bundle is replaced with a new one, so
     * callers may pass null. The record is stored under the key "gljMpBaseInfo", which is the key
     * initContent reads back.
     */
    public static void showYhcProjectFinishEditFragment(BaseQMUIFragment fromfragment, Bundle args, GljMpBaseInfo gljMpBaseInfo) {
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectFinishEditFragment fragment = new YhcProjectFinishEditFragment();
        fragment.setArguments(args);
        fromfragment.startFragment(fragment);
    }

    /**
     * Completion date display. It shows the placeholder "请选择" until a date is picked, and
     * checkData compares against that text. Its text is sent as the completion time exactly as
     * shown.
     */
    @BindView(R.id.yhc_project_qljc_new_finish_jjgsj_edit)
    TextView jjgsj;

    /**
     * Disbursed amount input. checkData requires it to parse as a double, and saveBaseInfo parses
     * it again when it builds the request.
     */
    @BindView(R.id.yhc_project_qljc_new_finish_jgjsje_edit)
    EditText jgjsje;

    /**
     * Grid for commissioning reports (imgType 0). Its adapter is mImgAdapter and its entries go to
     * sjhtList.
     */
    @BindView(R.id.yhc_project_qljc_new_finish_syxbg_rv_list)
    RecyclerView sjhtImgRvList;
    private BridgeImageRvAdapter mImgAdapter;

    /**
     * Grid for acceptance reports (imgType 1). Entries go to sjwjList.
     */
    @BindView(R.id.yhc_project_qljc_new_finish_ysbg_rv_list)
    RecyclerView sjwjImgRvList;
    private BridgeImageRvAdapter sjwjImgAdapter;

    /**
     * Grid for on-site completion photos (imgType 2). Entries go to xcwgzpList.
     */
    @BindView(R.id.yhc_project_qljc_new_finish_xcwgzp_rv_list)
    RecyclerView xcwgzpImgRvList;
    private BridgeImageRvAdapter xcwgzpImgAdapter;

    /**
     * Grid for the hardware maintenance handbook (imgType 3). Entries go to yjwhscList.
     */
    @BindView(R.id.yhc_project_qljc_new_finish_yjwhsc_rv_list)
    RecyclerView yjwhscImgRvList;
    private BridgeImageRvAdapter yjwhscImgAdapter;

    /**
     * Grid for the software operation handbook (imgType 4). Entries go to rjczscpList.
     */
    @BindView(R.id.yhc_project_qljc_new_finish_rjczsc_rv_list)
    RecyclerView rjczscImgRvList;
    private BridgeImageRvAdapter rjczscImgAdapter;

    /**
     * Grid for the implementation results report (imgType 5). Entries go to sscgbgList.
     */
    @BindView(R.id.yhc_project_qljc_new_finish_sscgbg_rv_list)
    RecyclerView sscgbgImgRvList;
    private BridgeImageRvAdapter sscgbgImgAdapter;

    /**
     * Grid for expert review opinions (imgType 6). Entries go to zjpsyjList.
     */
    @BindView(R.id.yhc_project_qljc_new_finish_zjpsyj_rv_list)
    RecyclerView zjpsyjImgRvList;
    private BridgeImageRvAdapter zjpsyjImgAdapter;

    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private CommonDictOptionsDialog mCommonOptDialog;//字典选择
    /**
     * Project being completed. It supplies the project id, any existing completion record, and the
     * flow status carried by the refresh event after a successful save.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    private int mdInviteType;//招标方式
    private int mdDesignUnitQualification;//设计单位资质
    private String mbiCityName;//市区
    private String mbiCountyName;
    private int jfxzIndex;

    private boolean isEdit = false;

    /**
     * File entries per section. initContent fills these with empty lists, loadData replaces them
     * with the record's lists, and saveBaseInfo clears and rebuilds them from the grids just
     * before serializing.
     */
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;
    List<GljMpFileVo> xcwgzpList;
    List<GljMpFileVo> yjwhscList;
    List<GljMpFileVo> rjczscpList;
    List<GljMpFileVo> sscgbgList;
    List<GljMpFileVo> zjpsyjList;

    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated without a parent view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_qljc_finisn_edit, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("完工");
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // Arguments are read only while the field is still null, so a record already held by the
        // fragment is kept.
        if (gljMpBaseInfo == null) {
            if ((getArguments() != null)) {
                if (getArguments().containsKey("gljMpBaseInfo")) {
                    gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                }
            }
        }
        // Without a record the method stops here. No adapters, click handlers or data are set up,
        // so the save button and date field stay inert.
        if (gljMpBaseInfo == null)
            return;
        // Empty lists are created up front so saveBaseInfo can clear them even when the record has
        // no completion data and loadData leaves them alone.
        sjhtList=new ArrayList<>();
        sjwjList=new ArrayList<>();
        xcwgzpList=new ArrayList<>();
        yjwhscList=new ArrayList<>();
        rjczscpList=new ArrayList<>();
        sscgbgList=new ArrayList<>();
        zjpsyjList=new ArrayList<>();
        // Each grid gets its own new backing list; datas is reassigned before every adapter.
        ArrayList<String> datas = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), datas);
        // Each section holds at most six images and shows both add and delete controls.
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                // When the add button is shown, the last cell is treated as the add cell. For
                // example, with two images the item count is three, so position 2 opens the picker
                // while positions 0 and 1 open the image browser. The position must also be below
                // the six-image limit.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    // The section is recorded before the picker opens, because addStepFiles reads
                    // imgType only after uploads finish to choose the grid that receives the URLs.
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    // The grid's URLs are copied into a new ArrayList and the browser opens at the
                    // tapped image.
                    List<String> mlist = mImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(mlist);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectFinishEditFragment.this, null,
                            list, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
            }
        });
        // Three columns per row; each grid gets its own layout manager, since a manager cannot be
        // shared between RecyclerViews.
        CustomGridLayoutManager migLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(migLayoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // post defers this until after layout, so getWidth returns the measured width. If the
        // width is still 0, the adapter width is left unset.
        sjhtImgRvList.post(() -> {
            int width = sjhtImgRvList.getWidth();
            if (width > 0) {
                int diff = (int) (0.0f * ScreenUtils.getScreenDensity() * 2);
                mImgAdapter.setWidth(width - diff);
            }
        });

        // Acceptance report grid. It repeats the pattern above and records imgType 1 on its add
        // cell.
        datas = new ArrayList<>();
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), datas);
        sjwjImgAdapter.setMAX_IMG_COUNT(6);
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                if (position < sjwjImgAdapter.getMAX_IMG_COUNT() && position == sjwjImgAdapter.getItemCount() - 1 && sjwjImgAdapter.isShowAddBtn()) {
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    List<String> mlist = sjwjImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(mlist);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectFinishEditFragment.this, null,
                            list, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
            }
        });
        CustomGridLayoutManager migLayoutManager1 = new CustomGridLayoutManager(getContext(), 3);
        sjwjImgRvList.setLayoutManager(migLayoutManager1);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);
        sjwjImgRvList.post(() -> {
            int width = sjwjImgRvList.getWidth();
            if (width > 0) {
                int diff = (int) (0.0f * ScreenUtils.getScreenDensity() * 2);
                sjwjImgAdapter.setWidth(width - diff);
            }
        });

        // Completion photo grid; its add cell records imgType 2.
        datas = new ArrayList<>();
        xcwgzpImgAdapter = new BridgeImageRvAdapter(getContext(), datas);
        xcwgzpImgAdapter.setMAX_IMG_COUNT(6);
        xcwgzpImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        xcwgzpImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                if (position < xcwgzpImgAdapter.getMAX_IMG_COUNT() && position == xcwgzpImgAdapter.getItemCount() - 1 && xcwgzpImgAdapter.isShowAddBtn()) {
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    List<String> mlist = xcwgzpImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(mlist);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectFinishEditFragment.this, null,
                            list, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
            }
        });
        CustomGridLayoutManager migLayoutManager2 = new CustomGridLayoutManager(getContext(), 3);
        xcwgzpImgRvList.setLayoutManager(migLayoutManager2);
        xcwgzpImgRvList.setAdapter(xcwgzpImgAdapter);
        xcwgzpImgRvList.post(() -> {
            int width = xcwgzpImgRvList.getWidth();
            if (width > 0) {
                int diff = (int) (0.0f * ScreenUtils.getScreenDensity() * 2);
                xcwgzpImgAdapter.setWidth(width - diff);
            }
        });

        // Hardware handbook grid; its add cell records imgType 3.
        datas = new ArrayList<>();
        yjwhscImgAdapter = new BridgeImageRvAdapter(getContext(), datas);
        yjwhscImgAdapter.setMAX_IMG_COUNT(6);
        yjwhscImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        yjwhscImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                if (position < yjwhscImgAdapter.getMAX_IMG_COUNT() && position == yjwhscImgAdapter.getItemCount() - 1 && xcwgzpImgAdapter.isShowAddBtn()) {
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    List<String> mlist = yjwhscImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(mlist);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectFinishEditFragment.this, null,
                            list, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
            }
        });
        CustomGridLayoutManager migLayoutManager3 = new CustomGridLayoutManager(getContext(), 3);
        yjwhscImgRvList.setLayoutManager(migLayoutManager3);
        yjwhscImgRvList.setAdapter(yjwhscImgAdapter);
        yjwhscImgRvList.post(() -> {
            int width = yjwhscImgRvList.getWidth();
            if (width > 0) {
                int diff = (int) (0.0f * ScreenUtils.getScreenDensity() * 2);
                yjwhscImgAdapter.setWidth(width - diff);
            }
        });

        // Software handbook grid; its add cell records imgType 4.
        datas = new ArrayList<>();
        rjczscImgAdapter = new BridgeImageRvAdapter(getContext(), datas);
        rjczscImgAdapter.setMAX_IMG_COUNT(6);
        rjczscImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        rjczscImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                if (position < rjczscImgAdapter.getMAX_IMG_COUNT() && position == rjczscImgAdapter.getItemCount() - 1 && xcwgzpImgAdapter.isShowAddBtn()) {
                    imgType = 4;
                    showChooseImgDialog();
                } else {
                    List<String> mlist = rjczscImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(mlist);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectFinishEditFragment.this, null,
                            list, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
            }
        });
        CustomGridLayoutManager migLayoutManager4 = new CustomGridLayoutManager(getContext(), 3);
        rjczscImgRvList.setLayoutManager(migLayoutManager4);
        rjczscImgRvList.setAdapter(rjczscImgAdapter);
        rjczscImgRvList.post(() -> {
            int width = rjczscImgRvList.getWidth();
            if (width > 0) {
                int diff = (int) (0.0f * ScreenUtils.getScreenDensity() * 2);
                rjczscImgAdapter.setWidth(width - diff);
            }
        });

        // Implementation report grid; its add cell records imgType 5.
        datas = new ArrayList<>();
        sscgbgImgAdapter = new BridgeImageRvAdapter(getContext(), datas);
        sscgbgImgAdapter.setMAX_IMG_COUNT(6);
        sscgbgImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sscgbgImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                if (position < sscgbgImgAdapter.getMAX_IMG_COUNT() && position == sscgbgImgAdapter.getItemCount() - 1 && xcwgzpImgAdapter.isShowAddBtn()) {
                    imgType = 5;
                    showChooseImgDialog();
                } else {
                    List<String> mlist = sscgbgImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(mlist);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectFinishEditFragment.this, null,
                            list, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
            }
        });
        CustomGridLayoutManager migLayoutManager5 = new CustomGridLayoutManager(getContext(), 3);
        sscgbgImgRvList.setLayoutManager(migLayoutManager5);
        sscgbgImgRvList.setAdapter(sscgbgImgAdapter);
        sscgbgImgRvList.post(() -> {
            int width = sscgbgImgRvList.getWidth();
            if (width > 0) {
                int diff = (int) (0.0f * ScreenUtils.getScreenDensity() * 2);
                sscgbgImgAdapter.setWidth(width - diff);
            }
        });

        // Expert review grid; its add cell records imgType 6.
        datas = new ArrayList<>();
        zjpsyjImgAdapter = new BridgeImageRvAdapter(getContext(), datas);
        zjpsyjImgAdapter.setMAX_IMG_COUNT(6);
        zjpsyjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        zjpsyjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                if (position < zjpsyjImgAdapter.getMAX_IMG_COUNT() && position == zjpsyjImgAdapter.getItemCount() - 1 && xcwgzpImgAdapter.isShowAddBtn()) {
                    imgType = 6;
                    showChooseImgDialog();
                } else {
                    List<String> mlist = zjpsyjImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(mlist);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectFinishEditFragment.this, null,
                            list, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
            }
        });
        CustomGridLayoutManager migLayoutManager6 = new CustomGridLayoutManager(getContext(), 3);
        zjpsyjImgRvList.setLayoutManager(migLayoutManager6);
        zjpsyjImgRvList.setAdapter(zjpsyjImgAdapter);
        zjpsyjImgRvList.post(() -> {
            int width = zjpsyjImgRvList.getWidth();
            if (width > 0) {
                int diff = (int) (0.0f * ScreenUtils.getScreenDensity() * 2);
                zjpsyjImgAdapter.setWidth(width - diff);
            }
        });

        // This must run after all seven adapters exist, because loadData clears and fills each of
        // them.
        loadData();
        // true selects the full year-month-day picker, so the field holds a yyyy-MM-dd date.
        jjgsj.setOnClickListener(v -> showDateTimePicker(jjgsj, true));
        btnSave.setOnClickListener(view -> {
            if (checkData()){
                // The lambda reads sureCancelDialog when clicked, after the assignment has
                // completed, so it can dismiss the dialog before saving. Cancel does nothing
                // beyond closing.
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("保存提示").setTxtSure("保存")
                        .setTxtCancel("取消").setContent("请确认是否保存！").setOnSureClickListener(view1 -> {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        }).setOnCancleClickListener(view12 -> {

                        });
                sureCancelDialog.show();
            }
        });
    }

    /**
     * Kept as a field so the sure listener above can reach the dialog it belongs to.
     */
    private SureCancelDialog sureCancelDialog;

    /**
     * Checks the fields in form order and stops at the first problem, showing one toast for it and
     * returning false. It returns true only when the date, a parseable amount and at least one
     * image in each of the seven grids are all present.
     */
    public boolean checkData() {
        // The placeholder text still showing means no date has been picked yet.
        if (jjgsj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择项目交(竣)工时间！");
            return false;
        }
        // The amount must be a non-empty number because saveBaseInfo parses it with
        // Double.parseDouble.
        if (TextUtils.isEmpty(jgjsje.getText())){
            MyToastUtil.showShort(getContext(),"请输入已拨付金额！");
            return false;
        }
        try {
            Double.parseDouble(jgjsje.getText().toString());
        } catch (NumberFormatException e) {
            MyToastUtil.showShort(getContext(),"请输入已拨付金额！");
            return false;
        }
        // Each grid must hold at least one URL. They are checked in this fixed order:
        // commissioning, acceptance, photos, hardware, software, implementation, expert review.
        if (mImgAdapter.getDatas().size()==0){
            MyToastUtil.showShort(getContext(),"请上传试运行报告！");
            return false;
        }
        if (sjwjImgAdapter.getDatas().size()==0){
            MyToastUtil.showShort(getContext(),"请上传交竣工验收报告！");
            return false;
        }
        if (xcwgzpImgAdapter.getDatas().size()==0){
            MyToastUtil.showShort(getContext(),"请上传现场完工照片！");
            return false;
        }
        if (yjwhscImgAdapter.getDatas().size()==0){
            MyToastUtil.showShort(getContext(),"请上传硬件维护手册！");
            return false;
        }
        if (rjczscImgAdapter.getDatas().size()==0){
            MyToastUtil.showShort(getContext(),"请上传软件操作手册！");
            return false;
        }
        if (sscgbgImgAdapter.getDatas().size()==0){
            MyToastUtil.showShort(getContext(),"请上传实施成果报告！");
            return false;
        }
        if (zjpsyjImgAdapter.getDatas().size()==0){
            MyToastUtil.showShort(getContext(),"请上传专家评审意见！");
            return false;
        }
        return true;

    }

    /**
     * Builds the completion record from the current form state and posts it to the save-or-update
     * endpoint. Callers must run checkData first, since this method parses the amount without
     * guarding it.
     */
    private void saveBaseInfo() {

        // The lists are cleared first so that saving twice does not append the same entries again.
        sjhtList.clear();
        sjwjList.clear();
        xcwgzpList.clear();
        yjwhscList.clear();
        rjczscpList.clear();
        sscgbgList.clear();
        zjpsyjList.clear();

        // Each grid URL becomes one file entry. The name is taken from the URL, and the same URL
        // goes into both fileUrl and url. A grid with three URLs yields three entries in the same
        // order.
        for (String uri : mImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(uri);
            GljMpFileVo mpFileVo = new GljMpFileVo();
            mpFileVo.setFileName(fileName);
            mpFileVo.setFileUrl(uri);
            mpFileVo.setUrl(uri);
            sjhtList.add(mpFileVo);
        }
        for (String uri : sjwjImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(uri);
            GljMpFileVo mpFileVo = new GljMpFileVo();
            mpFileVo.setFileName(fileName);
            mpFileVo.setFileUrl(uri);
            mpFileVo.setUrl(uri);
            sjwjList.add(mpFileVo);
        }
        for (String uri : xcwgzpImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(uri);
            GljMpFileVo mpFileVo = new GljMpFileVo();
            mpFileVo.setFileName(fileName);
            mpFileVo.setFileUrl(uri);
            mpFileVo.setUrl(uri);
            xcwgzpList.add(mpFileVo);
        }
        for (String uri : yjwhscImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(uri);
            GljMpFileVo mpFileVo = new GljMpFileVo();
            mpFileVo.setFileName(fileName);
            mpFileVo.setFileUrl(uri);
            mpFileVo.setUrl(uri);
            yjwhscList.add(mpFileVo);
        }
        for (String uri : rjczscImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(uri);
            GljMpFileVo mpFileVo = new GljMpFileVo();
            mpFileVo.setFileName(fileName);
            mpFileVo.setFileUrl(uri);
            mpFileVo.setUrl(uri);
            rjczscpList.add(mpFileVo);
        }
        for (String uri : sscgbgImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(uri);
            GljMpFileVo mpFileVo = new GljMpFileVo();
            mpFileVo.setFileName(fileName);
            mpFileVo.setFileUrl(uri);
            mpFileVo.setUrl(uri);
            sscgbgList.add(mpFileVo);
        }
        for (String uri : zjpsyjImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(uri);
            GljMpFileVo mpFileVo = new GljMpFileVo();
            mpFileVo.setFileName(fileName);
            mpFileVo.setFileUrl(uri);
            mpFileVo.setUrl(uri);
            zjpsyjList.add(mpFileVo);
        }
        Gson gson = new Gson();
        GljMpFinish mpFinish = new GljMpFinish();
        // The existing completion id is copied only when the record already has completion data. A
        // first save therefore leaves mfId unset.
        if (gljMpBaseInfo.getMpFinish()!=null)
            mpFinish.setMfId(gljMpBaseInfo.getMpFinish().getMfId());
        // The date is sent as the text shown in the field, in yyyy-MM-dd form after a pick.
        mpFinish.setMfMbiId(gljMpBaseInfo.getMbiId());
        mpFinish.setMfDeliveryCompletionTime(jjgsj.getText().toString());
        mpFinish.setMfDisbursedMoney(Double.parseDouble(jgjsje.getText().toString()));
        // Each section is carried twice, once as a JSON string of its entries and once as the
        // entry list itself. Both come from the same list, so they always match.
        mpFinish.setMfCommissioningReportUrls(new Gson().toJson(sjhtList));
        mpFinish.setMfAcceptanceReportUrls(new Gson().toJson(sjwjList));
        mpFinish.setMfFinishUrls(new Gson().toJson(xcwgzpList));
        mpFinish.setMfHardwareMaintainHandbookUrls(new Gson().toJson(yjwhscList));
        mpFinish.setMfSoftwareOperationHandbookUrls(new Gson().toJson(rjczscpList));
        mpFinish.setMfImplAchievementReportUrls(new Gson().toJson(sscgbgList));
        mpFinish.setMfExpertReviewIdeaUrls(new Gson().toJson(zjpsyjList));

        mpFinish.setMfCommissioningReportUrlsList(sjhtList);
        mpFinish.setMfAcceptanceReportUrlsList(sjwjList);
        mpFinish.setMfFinishUrlsList(xcwgzpList);
        mpFinish.setMfHardwareMaintainHandbookUrlsList(yjwhscList);
        mpFinish.setMfSoftwareOperationHandbookUrlsList(rjczscpList);
        mpFinish.setMfImplAchievementReportUrlsList(sscgbgList);
        mpFinish.setMfExpertReviewIdeaUrlsList(zjpsyjList);

        // The whole record, with both forms of every section, is serialized and sent as the JSON
        // request body.
        String content = gson.toJson(mpFinish);
        XHttp.post(ServerInfo.SERVER_roadcheck_bmFinish_saveOrUpdate)
                .upJson(content)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (data != null) {
                            Log.e("tjl", "更新项目情况成功" + data.toString());
                        }
                        // The refresh event carries the project's flow status as an int. A
                        // non-numeric status would throw NumberFormatException here, before the
                        // toast and back navigation.
                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                        MyToastUtil.showShort(getContext(), "保存成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the form stays open with its current data, so the user can
                        // tap save again. The toast appends the error message.
                        super.onError(e);
                        Log.e("tjl", "更新项目情况失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "更新失败" + e.getMessage());
                    }
                }) {
                });
    }

    private CommonDictOptionsDialog dictOptionsDialog;//监管方式提示

    private void showJsmsPickDialog() {

        isEdit=true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(option -> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }



    /**
     * 开始滚动
     */
    public void startMarqueeRoll(MarqueeTextView roadName, String disName) {
        if (roadName != null) {
            roadName.postDelayed(() -> {
                if (roadName != null) {
                    StrBuilder sb = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        sb.append(disName);
                    }
                    roadName.addDisplayString(sb.toString());
                    roadName.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Fills the form from the record's existing completion data and does nothing when there is
     * none. Date and amount are set only when they are non-null.
     */
    private void loadData() {
        if (gljMpBaseInfo.getMpFinish()!=null){
            if (gljMpBaseInfo.getMpFinish().getMfDeliveryCompletionTime()!=null)
                jjgsj.setText(gljMpBaseInfo.getMpFinish().getMfDeliveryCompletionTime());
            if (gljMpBaseInfo.getMpFinish().getMfDisbursedMoney()!=null)
                jgjsje.setText(gljMpBaseInfo.getMpFinish().getMfDisbursedMoney()+"");
            // The section lists are replaced with the record's own lists. The loops below iterate
            // them directly, so each must be non-null once completion data exists.
            sjhtList=gljMpBaseInfo.getMpFinish().getMfCommissioningReportUrlsList();
            sjwjList=gljMpBaseInfo.getMpFinish().getMfAcceptanceReportUrlsList();
            xcwgzpList=gljMpBaseInfo.getMpFinish().getMfFinishUrlsList();
            yjwhscList=gljMpBaseInfo.getMpFinish().getMfHardwareMaintainHandbookUrlsList();
            rjczscpList=gljMpBaseInfo.getMpFinish().getMfSoftwareOperationHandbookUrlsList();
            sscgbgList=gljMpBaseInfo.getMpFinish().getMfImplAchievementReportUrlsList();
            zjpsyjList=gljMpBaseInfo.getMpFinish().getMfExpertReviewIdeaUrlsList();

            // Each grid is cleared before being refilled so it shows exactly the record's URLs.
            // Only fileUrl is shown from each entry.
            mImgAdapter.clearAll();
            List<String> mimgUrlList = new ArrayList<>();
            for (GljMpFileVo uri : sjhtList) {
                mimgUrlList.add(uri.getFileUrl());
            }
            mImgAdapter.addData(mimgUrlList);
            sjwjImgAdapter.clearAll();
            List<String> simgUrlList = new ArrayList<>();
            for (GljMpFileVo uri : sjwjList) {
                simgUrlList.add(uri.getFileUrl());
            }
            sjwjImgAdapter.addData(simgUrlList);
            xcwgzpImgAdapter.clearAll();
            List<String> ximgUrlList = new ArrayList<>();
            for (GljMpFileVo uri : xcwgzpList) {
                ximgUrlList.add(uri.getFileUrl());
            }
            xcwgzpImgAdapter.addData(ximgUrlList);
            yjwhscImgAdapter.clearAll();
            List<String> yimgUrlList = new ArrayList<>();
            for (GljMpFileVo uri : yjwhscList) {
                yimgUrlList.add(uri.getFileUrl());
            }
            yjwhscImgAdapter.addData(yimgUrlList);
            rjczscImgAdapter.clearAll();
            List<String> rimgUrlList = new ArrayList<>();
            for (GljMpFileVo uri : rjczscpList) {
                rimgUrlList.add(uri.getFileUrl());
            }
            rjczscImgAdapter.addData(rimgUrlList);
            sscgbgImgAdapter.clearAll();
            List<String> stimgUrlList = new ArrayList<>();
            for (GljMpFileVo uri : sscgbgList) {
                stimgUrlList.add(uri.getFileUrl());
            }
            sscgbgImgAdapter.addData(stimgUrlList);
            zjpsyjImgAdapter.clearAll();
            List<String> zimgUrlList = new ArrayList<>();
            for (GljMpFileVo uri : zjpsyjList) {
                zimgUrlList.add(uri.getFileUrl());
            }
            zjpsyjImgAdapter.addData(zimgUrlList);

        }
    }

    /**
     * 日期选择，ym 为 false 时只选年份
     */
    private void showDateTimePicker(TextView bmsdczsj, boolean ym) {
        // The allowed range runs from the year 2010 to the year 2030. The current month, day and
        // time of day are kept at both ends.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.YEAR, 2010);
        Date date1;
        date1 = calendar1.getTime();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, 2030);
        Date date2;
        date2 = calendar2.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(ym)
                .setShowDay(ym)
                .setShowYear(true)
                .setLoopScroll(true);
        // The same pattern is used to parse the current text and to format the picked date, so
        // reopening the picker starts at the value already shown.
        SimpleDateFormat simpleDateFormat;
        if (ym) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy");
        }
        Date defaultDate;
        try {
            // Unparseable text, such as the placeholder, makes the picker open at the current
            // date.
            defaultDate = simpleDateFormat.parse(bmsdczsj.getText().toString());
        } catch (ParseException e) {
            defaultDate = new Date();
        }
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(),
                date -> {
                    SimpleDateFormat simpleDateFormat2;
                    if (ym) {
                        simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                    } else {
                        simpleDateFormat2 = new SimpleDateFormat("yyyy");
                    }
                    // The picked date is written back into the TextView the picker was opened for.
                    bmsdczsj.setText(simpleDateFormat2.format(date));
                }, date1, date2, builder);
        dateTimePicker.show(defaultDate);
    }

    private CommonOptionsDialog mPicDialog;

    /**
     * Shows the gallery/camera choice. The dialog is created once and reused, and both option
     * listeners are set again each time it is shown.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", v -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            // Gallery pick in mode 1 with at most six items. The result arrives as an
            // ActivityResultEvent with REQUEST_IMAGE_Audit and is handled in onEventMainThread.
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", v -> {
            // The watermark camera result comes back through onFragmentResult with request code
            // 913.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });

        mPicDialog.show();
    }

    /**
     * Section targeted by the current pick: 0 commissioning, 1 acceptance, 2 completion photos, 3
     * hardware handbook, 4 software handbook, 5 implementation report, 6 expert review. Any other
     * value leaves every grid unchanged.
     */
    private int imgType;//图片用途类型
    /**
     * Request code for the gallery pick, matched in onEventMainThread.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;

    private QMUITipDialog tipDialog;//上传旋转提示
    YhcCityCountyCodePickDialog cityCodePickDialog;

    /**
     * Handles the watermark camera result. Other request codes are left to the base class call
     * above.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 913：水印拍照返回
        if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {

                // The single photo path is wrapped in a list so it goes through the same upload
                // path as gallery picks.
                String originPath = data.getStringExtra("mediaPath");
                ArrayList<String> fileList = new ArrayList<>();
                fileList.add(originPath);
                addStepFiles(fileList);
            }
        }
    }

    /**
     * EventBus subscriber for gallery results. Paths are uploaded only for RESULT_OK with the
     * gallery request code. Result code 105 is only logged, and any other result code is ignored.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        //处理选择的图片
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                Intent data = event.getData();
                // The picked local paths arrive under the "data" extra and are handed to the
                // upload.
                ArrayList<String> images = data.getStringArrayListExtra("data");
                addStepFiles(images);
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    /**
     * Uploads local files one at a time, collects the returned URLs in mfUrlArr in path order, and
     * once the last one succeeds adds them all to the grid chosen by imgType. If any upload fails,
     * none of the URLs from this call are added, not even those already uploaded.
     */
    public void addStepFiles(List<String> paths) {
        List<String> mfUrlArr=new ArrayList<>();
        // A new loading dialog is created for each call. It is dismissed after the last upload
        // succeeds or on any error.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        // One lazily started observable per path. Nothing is uploaded until concatArray below
        // subscribes to each observable in turn.
        List<Observable<String>> oblist=new ArrayList<>();
        for(int i=0;i<paths.size();i++){
            String path=paths.get(i);
            final int finalI = i;
            // Each observable posts its file as a multipart part named "file". The progress
            // callback is left empty.
            oblist.add(Observable.create((ObservableOnSubscribe<String>)
                    emitter -> {
                        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                                .uploadType(BaseBodyRequest.UploadType.PART).uploadFile("file", new File(path), (bytesWritten, contentLength, done) -> {
                        }).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object data) throws JSONException, SQLException {
                                // The upload response is read as JSON. A fileUrl field means
                                // success: the URL is appended, the index tag is emitted, and
                                // completing lets concat start the next file.
                                JSONObject result = JsonUtil.toJSONObject(data);
                                if (result.has("fileUrl")) {
                                    String fileUrl = result.getString("fileUrl");
                                    String fileName = result.getString("fileName");
                                    mfUrlArr.add(fileUrl);
                                    emitter.onNext("observable" + finalI);
                                    emitter.onComplete();
                                } else {
                                    // A response without fileUrl fails the whole chain, so the
                                    // remaining files are not uploaded.
                                    emitter.onError(new IllegalStateException("上传文件失败"));
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                // The dialog is dismissed and a toast shown inside a try block,
                                // before the error is passed on to the chain's error handler.
                                try {
                                    if (tipDialog != null)
                                        tipDialog.dismiss();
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
                    }).subscribeOn(Schedulers.io()));
        }
        // concatArray subscribes to each upload only after the previous one completes. This makes
        // uploads sequential and keeps mfUrlArr in path order. Results are observed on the main
        // thread so the adapters can be touched.
        Observable.concatArray(oblist.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response instanceof String) {
                String responses = (String) response;
                Log.d("tjl", "接收到：" + responses);
                // Only the last file's tag triggers the grid update. For three paths the tags
                // arrive as observable0, observable1, observable2, and only observable2 adds all
                // three URLs at once.
                if (TextUtils.equals("observable" + (paths.size() - 1), responses)) {
                    // imgType is read now, at the end of the uploads, not when the picker was
                    // opened.
                    switch (imgType){
                        case 0:
                            mImgAdapter.addData(mfUrlArr);
                            break;
                        case 1:
                            sjwjImgAdapter.addData(mfUrlArr);
                            break;
                        case 2:
                            xcwgzpImgAdapter.addData(mfUrlArr);
                            break;
                        case 3:
                            yjwhscImgAdapter.addData(mfUrlArr);
                            break;
                        case 4:
                            rjczscImgAdapter.addData(mfUrlArr);
                            break;
                        case 5:
                            sscgbgImgAdapter.addData(mfUrlArr);
                            break;
                        case 6:
                            zjpsyjImgAdapter.addData(mfUrlArr);
                            break;
                        default:
                            break;
                    }
                    if (tipDialog != null)
                        tipDialog.dismiss();
                }
            }
        }, throwable -> {
            // Any upload failure ends here. The loading dialog is closed and the target grid is
            // left as it was before this call.
            Log.d("tjl", "上传失败：" + throwable);
            MyToastUtil.showShort(getContext(), "上传失败");
            if (tipDialog != null)
                tipDialog.dismiss();
        }, () -> {

        });
    }

}
