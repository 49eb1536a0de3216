/*
 * Edits the consultation-review record of a project passed in as a serialized argument, then saves
 * it to the server as JSON. The screen fills four date fields, three text inputs, an in-province
 * or out-of-province choice and three image grids from the existing record, and validates them
 * before saving. Images come from either a media picker activity or a watermark camera fragment,
 * and both routes pass the file paths to addStepFiles. addStepFiles uploads the files one by one
 * and appends the returned URLs to the grid that the shared imgType field names. imgType is set
 * when a grid's add tile is clicked and is read only when the last upload of a batch finishes.
 * After a successful save, an EventBus event carrying the project's flow status asks for a
 * refresh, and back() is called.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.entity.GljMpConsult;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcproject.view.YhcCityCountyCodePickDialog;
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

public class YhcProjectSeekAdviceEditFragment extends BaseQMUIFragment {

    /**
     * Request code given to startActivityForResult for the media picker. Its result is matched in
     * onEventMainThread, which receives it as an ActivityResultEvent rather than through
     * onActivityResult.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;

    @BindView(R.id.yhc_project_seek_edit_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_project_new_seek_scroll)
    NestedScrollView scrollView;

    @BindView(R.id.yhc_project_new_seek_zxschtqdsj_edit)
    TextView zxschtqdsj;//咨询审查合同签订时间:

    @BindView(R.id.yhc_project_new_seek_zxscdw_edit)
    EditText zxscdw;//咨询审查单位:

    @BindView(R.id.yhc_project_new_seek_slwscdw_edit)
    TextView slwscdw;//省内外审查单位:

    @BindView(R.id.yhc_project_new_seek_xmfzr_edit)
    EditText xmfzr;//项目负责人:

    @BindView(R.id.yhc_project_new_seek_lxfs_edit)
    EditText lxfs;//联系方式:

    @BindView(R.id.yhc_project_new_seek_zjxctksj_edit)
    TextView zjxctksj;//专家现场踏勘时间:

    @BindView(R.id.yhc_project_new_seek_pshysj_edit)
    TextView pshysj;//评审会议时间:

    @BindView(R.id.yhc_project_new_seek_wjcjsj_edit)
    TextView wjcjsj;//文件出具时间:

    /**
     * Contract grid: fed by mImgAdapter, with imgType 0.
     */
    @BindView(R.id.yhc_project_new_seek_zxscht_rv_list)
    RecyclerView sjhtImgRvList;
    /**
     * Consultation report grid: fed by sjwjImgAdapter, with imgType 1.
     */
    @BindView(R.id.yhc_project_new_seek_zxbg_rv_list)
    RecyclerView sjwjImgRvList;
    /**
     * Review-meeting notice grid: fed by sjdwzzImgAdapter, with imgType 2.
     */
    @BindView(R.id.yhc_project_new_seek_pshytz_rv_list)
    RecyclerView sjdwzzImgRvList;

    @BindView(R.id.yhc_project_new_seek_edit_save)
    TextView btnSave;

    @BindView(R.id.yhc_project_new_seek_zxcgwt_text)
    TextView mTxtzxcgwt;
    @BindView(R.id.yhc_project_new_seek_zxcgwt_edit)
    EditText zxcgwt;//专家委托部分答辩过程是否存在问题:
    /**
     * Each grid's entries held as GljMpFileVo objects, the form the record stores. loadData
     * replaces these lists with the record's own lists, and saveBaseInfo rebuilds them from the
     * grids.
     */
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;
    List<GljMpFileVo> sjdwzzList;

    /**
     * Adapter of the contract image grid.
     */
    private BridgeImageRvAdapter mImgAdapter;
    private BridgeImageRvAdapter sjwjImgAdapter;
    private BridgeImageRvAdapter sjdwzzImgAdapter;//评审会议通知图片列表
    private SureCancelDialog sureCancelDialog;
    private QMUITipDialog tipDialog;


    private GljMpBaseInfo gljMpBaseInfo;//项目基本信息
    private int mdDesignUnitQualification;
    private int mdInviteType;
    private int jfxzIndex;
    private String mbiCityName;
    private String mbiCountyName;

    YhcCityCountyCodePickDialog cityCodePickDialog;//市级县级行政区码

    private CommonDictOptionsDialog mCommonOptDialog;

    private CommonDictOptionsDialog dictOptionsDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private CommonOptionsDialog mPicDialog;
    private boolean isEdit = false;

    /**
     * Stores the project under the key "gljMpBaseInfo", which initContent reads back, then pushes
     * a new instance onto the caller's fragment stack. A bundle passed in is modified in place,
     * and a null bundle is replaced by a new one.
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment fragment, Bundle bundle, GljMpBaseInfo gljMpBaseInfo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectSeekAdviceEditFragment fragment1 = new YhcProjectSeekAdviceEditFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_yhc_seek_advice_edit, null);
    }

    /**
     * Takes the project from the arguments only if it is not already set. With no project, it
     * returns right after setting up the title bar, so the lists, adapters and click handlers stay
     * unset.
     */
    @Override
    protected void initContent() {
        mTitleBar.setTitle("咨询");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        if (gljMpBaseInfo == null) {
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }
        if (gljMpBaseInfo == null) {
            return;
        }
        // The lists are created before loadData because loadData may replace them, and
        // saveBaseInfo clears and refills them.
        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();
        sjdwzzList = new ArrayList<>();
        List<String> lsImgs = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), lsImgs);
        // Each grid is capped at 6 images, the same count the album picker is asked to allow per
        // selection.
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                // A click counts as the add tile only when it is at the last adapter position,
                // below the cap, and the adapter reports its add button shown. Any other position
                // opens the image browser at that index over a copy of the grid's URLs.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    // Marks the contract grid as the target for the URLs of the next upload batch.
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    //查看大图
                    List<String> list = mImgAdapter.getDatas();//list转arrayList;
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(list);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectSeekAdviceEditFragment.this, null, arrayList, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {

            }
        });
        // Three images per row.
        CustomGridLayoutManager mGridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(mGridLayoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // Posting waits until layout, so getWidth returns the measured width, and a width of 0 is
        // skipped. The padding term multiplies zero, so it is always 0; a 1080 px wide list passes
        // 1080 to the adapter.
        sjhtImgRvList.post(() -> {
            int width = sjhtImgRvList.getWidth();
            if (width > 0) {
                int padingleft = (int) (Float.valueOf(0) * 2 * com.xuexiang.xutil.display.ScreenUtils.getScreenDensity());
                mImgAdapter.setWidth(width - padingleft);
            }
        });


        //咨询报告图片编辑列表
        List<String> lsImgs2 = new ArrayList<>();
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), lsImgs2);
        sjwjImgAdapter.setMAX_IMG_COUNT(6);
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                if (position < sjwjImgAdapter.getMAX_IMG_COUNT() && position == sjwjImgAdapter.getItemCount() - 1 && sjwjImgAdapter.isShowAddBtn()) {
                    // Marks the report grid as the upload target.
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    //查看大图
                    List<String> list = sjwjImgAdapter.getDatas();//list转arrayList;
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(list);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectSeekAdviceEditFragment.this, null, arrayList, position);

                }
            }

            @Override
            public void onDeleteClick(String s, int position) {

            }
        });

        CustomGridLayoutManager mGridLayoutManager2 = new CustomGridLayoutManager(getContext(), 3);
        sjwjImgRvList.setLayoutManager(mGridLayoutManager2);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);
        sjwjImgRvList.post(() -> {
            int width = sjwjImgRvList.getWidth();
            if (width > 0) {
                int padingleft = (int) (Float.valueOf(0) * 2 * com.xuexiang.xutil.display.ScreenUtils.getScreenDensity());
                sjwjImgAdapter.setWidth(width - padingleft);
            }
        });
        //评审会议通知图片编辑列表
        List<String> lsImgs3 = new ArrayList<>();
        sjdwzzImgAdapter = new BridgeImageRvAdapter(getContext(), lsImgs3);
        sjdwzzImgAdapter.setMAX_IMG_COUNT(6);
        sjdwzzImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjdwzzImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                if (position < sjdwzzImgAdapter.getMAX_IMG_COUNT() && position == sjdwzzImgAdapter.getItemCount() - 1 && sjdwzzImgAdapter.isShowAddBtn()) {
                    // Marks the meeting-notice grid as the upload target.
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    //查看大图
                    List<String> list = sjdwzzImgAdapter.getDatas();//list转arrayList;
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(list);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectSeekAdviceEditFragment.this, null, arrayList, position);

                }
            }

            @Override
            public void onDeleteClick(String s, int position) {

            }
        });

        CustomGridLayoutManager mGridLayoutManager3 = new CustomGridLayoutManager(getContext(), 3);
        sjdwzzImgRvList.setLayoutManager(mGridLayoutManager3);
        sjdwzzImgRvList.setAdapter(sjdwzzImgAdapter);
        sjdwzzImgRvList.post(() -> {
            int width = sjdwzzImgRvList.getWidth();
            if (width > 0) {
                int padingleft = (int) (Float.valueOf(0) * 2 * com.xuexiang.xutil.display.ScreenUtils.getScreenDensity());
                sjdwzzImgAdapter.setWidth(width - padingleft);
            }
        });

        // Must run after all three adapters exist, because it clears and fills them.
        loadData();

        //省内外选择事件
        slwscdw.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("省内", "省外");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(result -> {
                slwscdw.setText(result.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });
        //时间选择事件部分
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

        // Validation runs first. Only the sure button of the confirm dialog dismisses it and calls
        // saveBaseInfo.
        btnSave.setOnClickListener(v -> {
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(view -> {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        }).setOnCancleClickListener(v1 -> {
                        });
                sureCancelDialog.show();
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast naming that
     * field. A date or province field counts as unset while its text still equals "请选择". Each of
     * the three grids needs at least one entry. The problem text zxcgwt is not checked here.
     */
    public boolean checkData() {

        //判斷信息完整性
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
        } else if (zjxctksj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择专家现场踏勘时间！");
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

    //保存项目基本信息数据
    private void saveBaseInfo() {
        // Cleared and rebuilt from the grids, so the saved record holds exactly what the grids
        // show: URLs loaded from the record plus newly uploaded ones.
        sjhtList.clear();
        sjwjList.clear();
        sjdwzzList.clear();
        for (String entry : mImgAdapter.getDatas()) {
            String fullPath = entry;
            // The file name is cut from the URL, and both URL fields of the item get the same full
            // path.
            String fileName = FileUtils.getFileNameFromUrl(fullPath);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileName);
            gljMpFileVo.setFileUrl(fullPath);
            gljMpFileVo.setUrl(fullPath);
            sjhtList.add(gljMpFileVo);
        }

        for (String entry : sjwjImgAdapter.getDatas()) {
            String fullPath = entry;
            String fileName = FileUtils.getFileNameFromUrl(fullPath);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileName);
            gljMpFileVo.setFileUrl(fullPath);
            gljMpFileVo.setUrl(fullPath);
            sjwjList.add(gljMpFileVo);
        }

        for (String entry : sjdwzzImgAdapter.getDatas()) {
            String fullPath = entry;
            String fileName = FileUtils.getFileNameFromUrl(fullPath);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileName);
            gljMpFileVo.setFileUrl(fullPath);
            gljMpFileVo.setUrl(fullPath);
            sjdwzzList.add(gljMpFileVo);
        }
        Gson gson = new Gson();
        GljMpConsult emGljMpConsult = new GljMpConsult();

        // The record id is copied only when a record already exists; otherwise no id is sent to
        // the saveOrUpdate endpoint.
        if (gljMpBaseInfo.getMpConsult() != null) {
            emGljMpConsult.setMcId(gljMpBaseInfo.getMpConsult().getMcId());
        }
        emGljMpConsult.setMcMbiId(gljMpBaseInfo.getMbiId());
        emGljMpConsult.setMcAuditContractSignTime(zxschtqdsj.getText().toString());
        emGljMpConsult.setMcAuditUnit(zxscdw.getText().toString());
        // The inverse of the mapping in loadData: "省外" becomes "1", and any other text becomes
        // "0".
        emGljMpConsult.setMcAuditUnitProvinceOutside(slwscdw.getText().toString().equals("省外") ? "1" : "0");
        emGljMpConsult.setMcAuditUnitPerson(xmfzr.getText().toString());
        emGljMpConsult.setMcAuditUnitPhone(lxfs.getText().toString());
        emGljMpConsult.setMcSurveyTime(zjxctksj.getText().toString());
        emGljMpConsult.setMcReviewMeetTime(pshysj.getText().toString());
        emGljMpConsult.setMcConfirmDocumentTime(wjcjsj.getText().toString());
        // Each file list is sent twice: as a JSON string and as a list field of the same record.
        emGljMpConsult.setMcAuditContractUrls(new Gson().toJson(sjhtList));
        emGljMpConsult.setMcReportUrls(new Gson().toJson(sjwjList));
        emGljMpConsult.setMcAuditMeetNotifyUrls(new Gson().toJson(sjdwzzList));
        emGljMpConsult.setMcAuditContractUrlsList(sjhtList);
        emGljMpConsult.setMcReportUrlsList(sjwjList);
        emGljMpConsult.setMcAuditMeetNotifyUrlsList(sjdwzzList);
        //仅地市级有
        if (!TextUtils.isEmpty( zxcgwt.getText()))
            emGljMpConsult.setMcResultProblem(zxcgwt.getText().toString());
        String jsonStr = gson.toJson(emGljMpConsult);
        // The request body is the whole record serialized by Gson.
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_mpConsult_saveOrUpdate);
        postRequest.upJson(jsonStr);
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (response != null) {
                    Log.e("tjl", "更新项目情况成功" + response.toString());
                }
                //保存成功
                EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));//通知刷新页面
                MyToastUtil.showShort(YhcProjectSeekAdviceEditFragment.this.getContext(), "保存成功");
                back();
            }

            @Override
            public void onError(ApiException e) {
                // On failure the screen stays open with the entered data, so saving can be tried
                // again.
                super.onError(e);
                Log.e("tjl", "更新项目情况失败" + e.getMessage());
                MyToastUtil.showShort(YhcProjectSeekAdviceEditFragment.this.getContext(), "更新失败" + e.getMessage());
            }
        }) {
        });
    }

    /**
     * Reuses one dialog across calls and sets isEdit. Any choice only dismisses the dialog; the
     * choice is not written anywhere.
     */
    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null)
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        dictOptionsDialog.setOptionClickListener(result -> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }

    /**
     * @param marqueeTextView 跑马灯控件
     * @param content         跑马灯内容
     *                        （开启文字滚动）
     */

    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String content) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder sbBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        sbBuilder.append(content);
                    }
                    marqueeTextView.addDisplayString(sbBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

    //加载项目情况
    private void loadData() {
        // Fields are filled only when a consultation record exists. A null date leaves the
        // placeholder in place, so checkData still reports that date.
        if (gljMpBaseInfo.getMpConsult() != null) {
            if (gljMpBaseInfo.getMpConsult().getMcAuditContractSignTime() != null)
                zxschtqdsj.setText(gljMpBaseInfo.getMpConsult().getMcAuditContractSignTime());
            zxscdw.setText(gljMpBaseInfo.getMpConsult().getMcAuditUnit());
            if (gljMpBaseInfo.getMpConsult().getMcAuditUnitProvinceOutside() != null)

                slwscdw.setText(Integer.parseInt(gljMpBaseInfo.getMpConsult().getMcAuditUnitProvinceOutside()) == 0 ? "省内" : "省外");
            xmfzr.setText(gljMpBaseInfo.getMpConsult().getMcAuditUnitPerson());
            lxfs.setText(gljMpBaseInfo.getMpConsult().getMcAuditUnitPhone());
            if (gljMpBaseInfo.getMpConsult().getMcSurveyTime() != null)
                zjxctksj.setText(gljMpBaseInfo.getMpConsult().getMcSurveyTime());
            if (gljMpBaseInfo.getMpConsult().getMcReviewMeetTime() != null)
                pshysj.setText(gljMpBaseInfo.getMpConsult().getMcReviewMeetTime());
            if (gljMpBaseInfo.getMpConsult().getMcConfirmDocumentTime() != null)
                wjcjsj.setText(gljMpBaseInfo.getMpConsult().getMcConfirmDocumentTime());

            // The grids are rebuilt from these lists, so the loops below need all three to be
            // non-null.
            sjhtList = gljMpBaseInfo.getMpConsult().getMcAuditContractUrlsList();
            sjwjList = gljMpBaseInfo.getMpConsult().getMcReportUrlsList();
            sjdwzzList = gljMpBaseInfo.getMpConsult().getMcAuditMeetNotifyUrlsList();

            // Each grid is cleared before addData, so loading twice does not duplicate images.
            mImgAdapter.clearAll();
            List<String> list = new ArrayList<>();
            for (GljMpFileVo gljMpFileVo : sjhtList) {
                list.add(gljMpFileVo.getFileUrl());
            }
            mImgAdapter.addData(list);
            sjwjImgAdapter.clearAll();
            List<String> list2 = new ArrayList<>();
            for (GljMpFileVo gljMpFileVo : sjwjList) {
                list2.add(gljMpFileVo.getFileUrl());
            }
            sjwjImgAdapter.addData(list2);

            sjdwzzImgAdapter.clearAll();
            List<String> list3 = new ArrayList<>();
            for (GljMpFileVo gljMpFileVo : sjdwzzList) {
                list3.add(gljMpFileVo.getFileUrl());
            }
            sjdwzzImgAdapter.addData(list3);

        }
        //专家委托部分答辩过程是否存在问题 只有地市级有
        DetailUser userInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization org = userInfo.getOrg();
        zxcgwt.setVisibility(org.getoAreaCode().length() == 2 ? View.VISIBLE : View.GONE);
        mTxtzxcgwt.setVisibility(org.getoAreaCode().length() == 2 ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(org.getoAreaCode().length() == 6 ? View.VISIBLE : View.GONE);//仅县级显示
        if (org.getoAreaCode().length() == 2 && gljMpBaseInfo.getMpConsult() != null) {//地市级是否
            if (gljMpBaseInfo.getMpConsult().getMcResultProblem() != null)
                zxcgwt.setText(gljMpBaseInfo.getMpConsult().getMcResultProblem());
        }
    }

    //时间控件
    private void showDateTimePicker(TextView dateTxtView) {
        // One calendar is moved by year only, so the bounds are the current day and time set in
        // 2010 and in 2030.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        Date minDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        Date maxDate = calendar.getTime();

        Date initDate;
        //如果已经有时间了，返回选中以前的时间，否则返回当前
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
        // The picker opens on the date already in the field. The placeholder or any text that
        // fails to parse falls back to the current date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            initDate = sdf.parse(dateTxtView.getText().toString());
        } catch (ParseException e) {
            initDate = new Date();
        }
        // The same pattern is used for output, so the text written here parses again when the
        // picker reopens.
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date -> {
            SimpleDateFormat pickedFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateTxtView.setText(pickedFormat.format(date));
        }, minDate, maxDate, builder);
        dateTimePicker.show(initDate);
    }

    /**
     * 图片选择部分
     */
    private int imgType = 0;

    /**
     * The dialog is built once and its two option listeners are set again on each call. The album
     * option opens MediaChoseActivity in mode 1, allowing up to 6 picks. The camera option opens
     * the watermark fragment, whose path comes back through onFragmentResult.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null)
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mPicDialog.setOption2("相册", v -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", v -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(YhcProjectSeekAdviceEditFragment.this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    //拍照新方法
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        //添加文件
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                ArrayList<String> results = event.getData().getStringArrayListExtra("data");
                addStepFiles(results);
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    /**
     * Camera result: request code 913 with a "mediaPath" extra is wrapped into a one-item list and
     * uploaded like picker results.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

        if (requestCode == 913 && data != null && data.hasExtra("mediaPath")) {
            String url = data.getStringExtra("mediaPath");
            ArrayList<String> lsImagePath2 = new ArrayList<>();
            lsImagePath2.add(url);
            addStepFiles(lsImagePath2);
        }
    }

    //添加步骤文件选择
    public void addStepFiles(List<String> fileList) {
        List<String> mfUrlArr = new ArrayList();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();

        List<Observable<?>> uploadObservables = new ArrayList<>();//上传文件
        for (int i = 0; i < fileList.size(); i++) {
            final int finalI = i;
            String filePath = fileList.get(i);
            //依次上传文件
            Observable<?> observable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                // Each file goes in its own multipart request under the part name "file". The
                // progress callback is empty.
                final PostRequest postRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP);
                postRequest.uploadType(BaseBodyRequest.UploadType.PART);
                postRequest.uploadFile("file", new File(filePath), (bytesWritten, totalBytes, isDone) -> {
                });
                postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) throws JSONException, SQLException {
                        JSONObject jsonObject = JsonUtil.toJSONObject(response);
                        // A response without "fileUrl" fails this file with an
                        // IllegalStateException, which stops the rest of the batch.
                        if (jsonObject.has("fileUrl")) {
                            String fileUrl = jsonObject.getString("fileUrl");
                            String fileName = jsonObject.getString("fileName");

                            mfUrlArr.add(fileUrl);
                            // onNext followed by onComplete lets concat move on to the next file.
                            emitter.onNext("observable" + finalI);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new IllegalStateException("上传文件失败"));
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // The server error is reported here with its own dialog dismissal and
                        // toast. The subscriber's error handler below shows a second toast.
                        try {
                            if (YhcProjectSeekAdviceEditFragment.this.tipDialog != null) {
                                YhcProjectSeekAdviceEditFragment.this.tipDialog.dismiss();
                            }
                            MyToastUtil.showShort(YhcProjectSeekAdviceEditFragment.this.getContext(), "上传文件失败");
                        } catch (Exception eee) {
                            eee.printStackTrace();
                        }
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                        // onError ends the concatenated chain, so later files are not uploaded and
                        // no URL from this batch reaches a grid. The onComplete that follows has
                        // no effect on an already terminated emitter.
                        emitter.onError(e);
                        emitter.onComplete();

                    }
                }) {
                });

            }).subscribeOn(Schedulers.io());
            uploadObservables.add(observable);

        }
        //上传文件,顺序执行
        Observable.concatArray(uploadObservables.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        item -> {
                            //上传完成
                            if (item instanceof String) {
                                String entry = (String) item;
                                Log.d("tjl", "接收到：" + entry);
                                // Only the emission of the last index adds the batch. By then
                                // mfUrlArr holds the URL of every file, since each earlier file
                                // had to succeed before this one started.
                                if (TextUtils.equals("observable" + (fileList.size() - 1), entry)) {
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
                        e -> {
                            Log.d("tjl", "上传失败：" + e);
                            MyToastUtil.showShort(getContext(), "上传失败");
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        },
                        () -> {
                            // Handle the completion of all uploads
                        }
                );

    }
}
