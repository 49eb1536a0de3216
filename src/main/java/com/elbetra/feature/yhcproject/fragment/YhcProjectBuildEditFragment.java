/*
 * Presents an edit form for the construction-stage record of one GljMpBaseInfo. It fills the form
 * from that record's GljMpBuild, uploads photos that are picked or captured, and posts the edited
 * record back to the server. The static launcher stores the model in the arguments; initContent
 * reads it, builds six image grids, wires the option pickers and only then calls loadData to copy
 * the existing values into the widgets. Tapping a grid's add tile sets the shared imgType to that
 * grid's index, and addStepFiles reads it later to decide which grid receives the uploaded URLs.
 * Saving rebuilds a GljMpBuild from the widgets and adapters, sends it as JSON, and on success
 * posts a YhcUpdateDetailNewEvent and leaves the screen.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.entity.GljMpBuild;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcproject.view.YhcCityCountyCodePickDialog;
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
 * Form state lives in the views and image adapters rather than in a separate model object;
 * saveBaseInfo reads it back from them, so whatever the widgets and grids hold at save time is
 * what gets sent.
 */
public class YhcProjectBuildEditFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_project_build_edit_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * A null bundle is replaced with a new one, but a bundle the caller passes is written into, so
     * it gains the gljMpBaseInfo entry. If the model itself is null, initContent finds nothing and
     * returns early, leaving the form inert.
     */
    public static void showYhcProjectBuildEditFragment(BaseQMUIFragment active, Bundle data, GljMpBaseInfo gljMpBaseInfo) {
        if (data == null) {
            data = new Bundle();
        }
        // This key must match the one initContent looks up.
        data.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectBuildEditFragment fragment = new YhcProjectBuildEditFragment();
        fragment.setArguments(data);
        active.startFragment(fragment);
    }

    //  Dialog相关 ------------------------------------------------------
    private CommonOptionsDialog mPicDialog;        //图像选择Dialog
    /**
     * Shared by the ten-man-site picker and the house-type picker. Each click dismisses any dialog
     * still showing and then replaces this field with a fresh dialog.
     */
    private CommonDictOptionsDialog mCommonOptDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;              //通用下拉选择项Dialog
    /**
     * Created lazily by showJsmsPickDialog and reused on later calls.
     */
    private CommonDictOptionsDialog dictOptionsDialog;
    YhcCityCountyCodePickDialog cityCodePickDialog;
    private int mdInviteType;
    private int mdDesignUnitQualification;
    private String mbiCityName;
    private String mbiCountyName;
    private BridgeImageRvAdapter ctxlpgImgAdapter;
    private int jfxzIndex;
    /**
     * The record being edited, read from the arguments once. Its MbiId, and the existing build id
     * when there is one, are carried into every save request.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private boolean isEdit = false;

    /**
     * Loading dialog for one upload batch. A new one is created per batch and dismissed by
     * whichever callback ends that batch.
     */
    private QMUITipDialog tipDialog;
    /**
     * Kept as a field so that its own sure-button listener can dismiss it.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * The six grid adapters map to imgType 0 to 5 in this order: mImgAdapter, jldwfj, zljdsx,
     * fwpg, ctxlpg, yjya. The switch in addStepFiles relies on the same numbering.
     */
    private BridgeImageRvAdapter mImgAdapter;
    private BridgeImageRvAdapter jldwfjImgAdapter;
    private BridgeImageRvAdapter yjyaImgAdapter;
    private BridgeImageRvAdapter zljdsxImgAdapter;
    private BridgeImageRvAdapter fwpgImgAdapter;

    /**
     * Request code for the album picker; onEventMainThread matches it to route the returned paths
     * into addStepFiles.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;          //选择图片请求标识
    /**
     * Working lists of GljMpFileVo, one per grid, rebuilt during save. loadData may replace them
     * with the lists held by the loaded build.
     */
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> jldwzfList;
    List<GljMpFileVo> zljdsxList;
    List<GljMpFileVo> fwpgList;
    List<GljMpFileVo> ctlxpgList;
    List<GljMpFileVo> yjyaList;

    @BindView(R.id.yhc_project_new_build_kgl_rv_list)
    RecyclerView sjhtImgRvList;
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

    @BindView(R.id.yhc_project_new_build_zjdwmc_edit)
    EditText zjdwmc;

    @BindView(R.id.yhc_project_new_build_sfysryssgzd_edit)
    TextView sfysryssgzd;    //								是否有十人以上施工站点（是/否）

    @BindView(R.id.yhc_project_new_build_fwsx_edit)
    TextView fwsx;    //								房屋属性

    @BindView(R.id.yhc_project_new_build_zddz_edit)
    EditText zddz;    //							站点地址
    @BindView(R.id.yhc_project_new_build_zdrs_edit)
    EditText zdrs;    //						   站点人数
    @BindView(R.id.yhc_project_new_build_yjxxcdr_edit)
    EditText yjxxcdr;    //						   预警信息传递人
    @BindView(R.id.yhc_project_new_build_yjxxcddh_edit)
    EditText yjxxcddh;    //						   预警信息传递电话
    @BindView(R.id.yhc_project_new_build_sgzdaqcs_edit)
    EditText sgzdaqcs;    //						   施工组织和安全措施


    /*** 站点信息 *****/
    @BindView(R.id.yhc_project_new_build_zd_linear)
    LinearLayout zdLinearLayout;
    /*** 按钮*/
    @BindView(R.id.yhc_project_new_build_edit_save)
    TextView btnSave;

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_build_edit, null);
        return view;
    }

    @Override
    protected void initContent() {

        mTitleBar.setTitle("在建");
        mTitleBar.setBackClickListener(v -> onBackPressed());

        // The arguments are read only while the field is still null, so a repeated initContent on
        // the same instance keeps the object already set.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // With no model, nothing below runs: no adapters are built, no data is loaded, and the
        // save button gets no listener.
        if (gljMpBaseInfo == null) {
            return;
        }


        //控件初始化
        sjhtList = new ArrayList<>();
        // These lists, together with sjhtList above, must exist before saveBaseInfo clears them.
        // loadData only replaces those whose list in the build is non-null.
        jldwzfList = new ArrayList<>();
        zljdsxList = new ArrayList<>();
        fwpgList = new ArrayList<>();
        ctlxpgList = new ArrayList<>();
        yjyaList = new ArrayList<>();


        // Grid 0 (imgType 0). The five grids below repeat this setup, each with its own adapter,
        // backing list and imgType value.
        ArrayList<String> list = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), list);
        mImgAdapter.setMAX_IMG_COUNT(6);                        //设置图片张数上限为6张
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int pos) {
                //判断点击的图片位置，若为最后一张图片且是添加图片，则跳转至相关界面
                if (pos < mImgAdapter.getMAX_IMG_COUNT() && pos == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    // The add tile is taken to be the last position, but only while the add button
                    // is shown and that position is below the cap of 6. Example: with two photos
                    // plus the tile, itemCount is 3; a tap at pos 2 sets imgType and opens the
                    // chooser, while taps at 0 or 1 browse.
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    //浏览图片
                    List<String> imgUrls = mImgAdapter.getDatas();
                    // Browsing receives a fresh ArrayList copy of the adapter's URLs and starts at
                    // the tapped index.
                    ArrayList<String> urls = new ArrayList<>();
                    urls.addAll(imgUrls);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, urls, pos);
                }
            }

            // No extra bookkeeping is done here, because saveBaseInfo rebuilds every file list
            // from the adapter's getDatas() at save time.
            @Override
            public void onDeleteClick(String data, int pos) {
            }
        });

        //设置布局管理器
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(layoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);

        // Posted so it runs after layout, when getWidth() is known. Before layout the width is 0,
        // and the guard then leaves the adapter width unset.
        sjhtImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int recyclerViewWidth = sjhtImgRvList.getWidth();   //视图组件的可用宽度
                if (recyclerViewWidth > 0) {
                    // With p at 0.0 the margin is 0, so the adapter gets the full measured width:
                    // a list 1000 px wide yields setWidth(1000).
                    float p = 0.0f;
                    int margin = (int) (p * ScreenUtils.getScreenDensity() * 2);
                    mImgAdapter.setWidth(recyclerViewWidth - margin);
                }
            }
        });


        // Grid 1 (imgType 1) repeats grid 0's setup. Grids 2 to 5 follow the same pattern, except
        // that grids 3 to 5 take their width from the screen instead of from the list.
        ArrayList<String> list1 = new ArrayList<>();
        jldwfjImgAdapter = new BridgeImageRvAdapter(getContext(), list1);
        jldwfjImgAdapter.setMAX_IMG_COUNT(6);                        //设置图片张数上限为6张
        jldwfjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        jldwfjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int pos) {
                //判断点击的图片位置，若为最后一张图片且是添加图片，则跳转至相关界面
                if (pos < jldwfjImgAdapter.getMAX_IMG_COUNT() && pos == jldwfjImgAdapter.getItemCount() - 1 && jldwfjImgAdapter.isShowAddBtn()) {
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    //浏览图片
                    List<String> imgUrls = jldwfjImgAdapter.getDatas();
                    ArrayList<String> urls = new ArrayList<>();
                    urls.addAll(imgUrls);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, urls, pos);
                }
            }

            @Override
            public void onDeleteClick(String data, int pos) {
            }
        });

        //设置布局管理器
        CustomGridLayoutManager layoutManager1 = new CustomGridLayoutManager(getContext(), 3);
        jldwfjImgRvList.setLayoutManager(layoutManager1);
        jldwfjImgRvList.setAdapter(jldwfjImgAdapter);

        jldwfjImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int recyclerViewWidth = jldwfjImgRvList.getWidth();   //视图组件的可用宽度
                if (recyclerViewWidth > 0) {
                    float p = 0.0f;
                    int margin = (int) (p * ScreenUtils.getScreenDensity() * 2);
                    jldwfjImgAdapter.setWidth(recyclerViewWidth - margin);
                }
            }
        });


        ArrayList<String> list2 = new ArrayList<>();
        zljdsxImgAdapter = new BridgeImageRvAdapter(getContext(), list2);
        zljdsxImgAdapter.setMAX_IMG_COUNT(6);                        //设置图片张数上限为6张
        zljdsxImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        zljdsxImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int pos) {
                //判断点击的图片位置，若为最后一张图片且是添加图片，则跳转至相关界面
                if (pos < zljdsxImgAdapter.getMAX_IMG_COUNT() && pos == zljdsxImgAdapter.getItemCount() - 1 && zljdsxImgAdapter.isShowAddBtn()) {
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    //浏览图片
                    List<String> imgUrls = zljdsxImgAdapter.getDatas();
                    ArrayList<String> urls = new ArrayList<>();
                    urls.addAll(imgUrls);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, urls, pos);
                }
            }

            @Override
            public void onDeleteClick(String data, int pos) {
            }
        });

        //设置布局管理器
        CustomGridLayoutManager layoutManager2 = new CustomGridLayoutManager(getContext(), 3);
        zljdsxImgRvList.setLayoutManager(layoutManager2);
        zljdsxImgRvList.setAdapter(zljdsxImgAdapter);

        zljdsxImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int recyclerViewWidth = zljdsxImgRvList.getWidth();   //视图组件的可用宽度
                if (recyclerViewWidth > 0) {
                    float p = 0.0f;
                    int margin = (int) (p * ScreenUtils.getScreenDensity() * 2);
                    zljdsxImgAdapter.setWidth(recyclerViewWidth - margin);
                }
            }
        });

        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        // Screen width in pixels, captured once here. It requires an attached activity, since
        // getLifecycleActivity() is dereferenced directly.
        getLifecycleActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        ArrayList<String> list3 = new ArrayList<>();
        fwpgImgAdapter = new BridgeImageRvAdapter(getContext(), list3);
        fwpgImgAdapter.setMAX_IMG_COUNT(6);                        //设置图片张数上限为6张
        fwpgImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        fwpgImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int pos) {
                //判断点击的图片位置，若为最后一张图片且是添加图片，则跳转至相关界面
                if (pos < fwpgImgAdapter.getMAX_IMG_COUNT() && pos == fwpgImgAdapter.getItemCount() - 1 && fwpgImgAdapter.isShowAddBtn()) {
                    imgType = 3;
                    showChooseImgDialog();
                } else {
                    //浏览图片
                    List<String> imgUrls = fwpgImgAdapter.getDatas();
                    ArrayList<String> urls = new ArrayList<>();
                    urls.addAll(imgUrls);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, urls, pos);
                }
            }

            @Override
            public void onDeleteClick(String data, int pos) {
            }
        });

        //设置布局管理器
        CustomGridLayoutManager layoutManager3 = new CustomGridLayoutManager(getContext(), 3);
        fwpgImgRvList.setLayoutManager(layoutManager3);
        fwpgImgRvList.setAdapter(fwpgImgAdapter);

        fwpgImgRvList.post(new Runnable() {
            @Override
            public void run() {
                // Uses the screen width, not this list's measured width: on a 1080 px screen the
                // adapter gets setWidth(1080) regardless of the list's own size or padding.
                int recyclerViewWidth = dm.widthPixels;   //屏幕宽度
                if (recyclerViewWidth > 0) {
                    float p = 0.0f;
                    int margin = (int) (p * ScreenUtils.getScreenDensity() * 2);
                    fwpgImgAdapter.setWidth(recyclerViewWidth - margin);
                }
            }
        });

        ArrayList<String> list4 = new ArrayList<>();
        ctxlpgImgAdapter = new BridgeImageRvAdapter(getContext(), list4);
        ctxlpgImgAdapter.setMAX_IMG_COUNT(6);                        //设置图片张数上限为6张
        ctxlpgImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        ctxlpgImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int pos) {
                //判断点击的图片位置，若为最后一张图片且是添加图片，则跳转至相关界面
                if (pos < ctxlpgImgAdapter.getMAX_IMG_COUNT() && pos == ctxlpgImgAdapter.getItemCount() - 1 && ctxlpgImgAdapter.isShowAddBtn()) {
                    imgType = 4;
                    showChooseImgDialog();
                } else {
                    //浏览图片
                    List<String> imgUrls = ctxlpgImgAdapter.getDatas();
                    ArrayList<String> urls = new ArrayList<>();
                    urls.addAll(imgUrls);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, urls, pos);
                }
            }

            @Override
            public void onDeleteClick(String data, int pos) {
            }
        });

        //设置布局管理器
        CustomGridLayoutManager layoutManager4 = new CustomGridLayoutManager(getContext(), 3);
        ctxlpgImgRvList.setLayoutManager(layoutManager4);
        ctxlpgImgRvList.setAdapter(ctxlpgImgAdapter);

        ctxlpgImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int recyclerViewWidth = dm.widthPixels;   //屏幕宽度
                if (recyclerViewWidth > 0) {
                    float p = 0.0f;
                    int margin = (int) (p * ScreenUtils.getScreenDensity() * 2);
                    ctxlpgImgAdapter.setWidth(recyclerViewWidth - margin);
                }
            }
        });


        ArrayList<String> list5 = new ArrayList<>();
        yjyaImgAdapter = new BridgeImageRvAdapter(getContext(), list5);
        yjyaImgAdapter.setMAX_IMG_COUNT(6);                        //设置图片张数上限为6张
        yjyaImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        yjyaImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int pos) {
                //判断点击的图片位置，若为最后一张图片且是添加图片，则跳转至相关界面
                if (pos < yjyaImgAdapter.getMAX_IMG_COUNT() && pos == yjyaImgAdapter.getItemCount() - 1 && yjyaImgAdapter.isShowAddBtn()) {
                    imgType = 5;
                    showChooseImgDialog();
                } else {
                    //浏览图片
                    List<String> imgUrls = yjyaImgAdapter.getDatas();
                    ArrayList<String> urls = new ArrayList<>();
                    urls.addAll(imgUrls);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBuildEditFragment.this, null, urls, pos);
                }
            }

            @Override
            public void onDeleteClick(String data, int pos) {
            }
        });

        //设置布局管理器
        CustomGridLayoutManager layoutManager5 = new CustomGridLayoutManager(getContext(), 3);
        yjyaImgRvList.setLayoutManager(layoutManager5);
        yjyaImgRvList.setAdapter(yjyaImgAdapter);

        yjyaImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int recyclerViewWidth = dm.widthPixels;   //屏幕宽度
                if (recyclerViewWidth > 0) {
                    float p = 0.0f;
                    int margin = (int) (p * ScreenUtils.getScreenDensity() * 2);
                    yjyaImgAdapter.setWidth(recyclerViewWidth - margin);
                }
            }
        });


        //设置监听器
        sfysryssgzd.setOnClickListener(v -> {
            // Closes any option dialog still open before replacing the shared field, so two
            // pickers never stack.
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing())
                mCommonOptDialog.dismiss();
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("是", "否");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(t -> {
                sfysryssgzd.setText(t.getSdValueName());
                mCommonOptDialog.dismiss();
                // Only the exact text 是 reveals the station fields. Picking 否 hides them, and
                // saveBaseInfo then skips those fields as well.
                zdLinearLayout.setVisibility(t.getSdValueName().equals("是") ? View.VISIBLE : View.GONE);
            });
        });


        fwsx.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing())
                mCommonOptDialog.dismiss();
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            // Same replace-and-show flow as the picker above, with two fixed house-type options.
            // The chosen text is stored verbatim by saveBaseInfo.
            mCommonOptDialog.loadCommonOptions("自建板房", "租用民房");

            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(t -> {
                fwsx.setText(t.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });


        // Must run after all six adapters exist, because it calls their clearAll and addData.
        loadData();
        //保存
        btnSave.setOnClickListener(v -> {
            // Validation gate in front of the confirmation dialog. saveBaseInfo still parses zdrs
            // itself and can stop at that point.
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(v1 -> {
                            // The dialog is dismissed before saveBaseInfo starts the request.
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
     * Builds a fresh GljMpBuild from the widgets and adapters and posts it as JSON. Fields that
     * are never set stay null, and Gson's default settings leave null fields out of the body.
     */
    private void saveBaseInfo() {
        Gson gson = new Gson();
        GljMpBuild mpEbridgeCompleteCheck = new GljMpBuild();

        // Carries over the existing id and the start and finish times, which this form has no
        // widgets for. Without this copy they would be absent from the request.
        if (gljMpBaseInfo.getMpBuild() != null) {
            mpEbridgeCompleteCheck.setMbId(gljMpBaseInfo.getMpBuild().getMbId());

            if (gljMpBaseInfo.getMpBuild().getMbStartTime() != null) {
                mpEbridgeCompleteCheck.setMbStartTime(gljMpBaseInfo.getMpBuild().getMbStartTime());
            }
            if (gljMpBaseInfo.getMpBuild().getMbFinishTime() != null) {
                mpEbridgeCompleteCheck.setMbFinishTime(gljMpBaseInfo.getMpBuild().getMbFinishTime());
            }
        }

        // Empty text leaves MbQualityOrg null, so it is omitted from the JSON.
        if (!TextUtils.isEmpty(zjdwmc.getText())) {
            mpEbridgeCompleteCheck.setMbQualityOrg(zjdwmc.getText().toString());
        }

        mpEbridgeCompleteCheck.setMbMbiId(gljMpBaseInfo.getMbiId());
        // The placeholder text 请选择 means nothing was chosen, so MbMoreTenMan stays unset.
        // Otherwise 是 maps to "1" and any other text maps to "0".
        if (!sfysryssgzd.getText().toString().equals("请选择")) {
            mpEbridgeCompleteCheck.setMbMoreTenMan(sfysryssgzd.getText().toString().equals("是") ? "1" : "0");
        }

        // Station fields are copied only while 是 is shown; otherwise they stay null even if the
        // hidden inputs still hold text.
        if (sfysryssgzd.getText().toString().equals("是")) {
            mpEbridgeCompleteCheck.setMbHouseNature(fwsx.getText().toString());
            mpEbridgeCompleteCheck.setMbStationLocation(zddz.getText().toString());

            if (!TextUtils.isEmpty(zdrs.getText().toString())) {
                // Non-empty text is parsed with Integer.parseInt; anything but digits within int
                // range shows a message and the save stops.
                try {
                    mpEbridgeCompleteCheck.setMbManNumber(Integer.parseInt(zdrs.getText().toString()));
                } catch (NumberFormatException e) {
                    MyToastUtil.showShort(getContext(), "驻地人数格式不正确");
                    return;
                }
            }
            mpEbridgeCompleteCheck.setMbWarnUserName(yjxxcdr.getText().toString());
            mpEbridgeCompleteCheck.setMbWarnPhone(yjxxcddh.getText().toString());
            mpEbridgeCompleteCheck.setMbSafetyMeasure(sgzdaqcs.getText().toString());

        }


        // The lists are emptied first so that a repeated save, for example after a failed request,
        // does not append the same files twice.
        sjhtList.clear();
        jldwzfList.clear();
        zljdsxList.clear();
        fwpgList.clear();
        ctlxpgList.clear();
        yjyaList.clear();

        // Each URL becomes a GljMpFileVo whose name is derived from the URL. Both the JSON string
        // and the list are set on the build, and an empty grid leaves both unset. The next five
        // blocks do the same for their own grid and fields.
        if (mImgAdapter.getDatas().size() > 0) {
            for (String url : mImgAdapter.getDatas()) {
                String fileName = FileUtils.getFileNameFromUrl(url);
                GljMpFileVo mpFileVo = new GljMpFileVo();
                mpFileVo.setFileName(fileName);
                mpFileVo.setFileUrl(url);
                mpFileVo.setUrl(url);
                sjhtList.add(mpFileVo);
            }
            mpEbridgeCompleteCheck.setMbStartUrls(new Gson().toJson(sjhtList));
            mpEbridgeCompleteCheck.setMbStartUrlsList(sjhtList);
        }
        // Grid 1's files go to the SuperviseOrg pair of fields.
        if (jldwfjImgAdapter.getDatas().size() > 0) {
            for (String url : jldwfjImgAdapter.getDatas()) {
                String fileName = FileUtils.getFileNameFromUrl(url);
                GljMpFileVo mpFileVo = new GljMpFileVo();
                mpFileVo.setFileName(fileName);
                mpFileVo.setFileUrl(url);
                mpFileVo.setUrl(url);
                jldwzfList.add(mpFileVo);
            }
            mpEbridgeCompleteCheck.setMbSuperviseOrgUrls(new Gson().toJson(jldwzfList));
            mpEbridgeCompleteCheck.setMbSuperviseOrgUrlsList(jldwzfList);
        }
        if (zljdsxImgAdapter.getDatas().size() > 0) {
            for (String url : zljdsxImgAdapter.getDatas()) {
                String fileName = FileUtils.getFileNameFromUrl(url);
                GljMpFileVo mpFileVo = new GljMpFileVo();
                mpFileVo.setFileName(fileName);
                mpFileVo.setFileUrl(url);
                mpFileVo.setUrl(url);
                zljdsxList.add(mpFileVo);
            }
            mpEbridgeCompleteCheck.setMbQualityProcedure(new Gson().toJson(zljdsxList));
            mpEbridgeCompleteCheck.setMbQualityProcedureList(zljdsxList);
        }
        if (fwpgImgAdapter.getDatas().size() > 0) {
            for (String url : fwpgImgAdapter.getDatas()) {
                String fileName = FileUtils.getFileNameFromUrl(url);
                GljMpFileVo mpFileVo = new GljMpFileVo();
                mpFileVo.setFileName(fileName);
                mpFileVo.setFileUrl(url);
                mpFileVo.setUrl(url);
                fwpgList.add(mpFileVo);
            }
            mpEbridgeCompleteCheck.setMbHouseEvaUrls(new Gson().toJson(fwpgList));
            mpEbridgeCompleteCheck.setMbHouseEvaUrlsList(fwpgList);
        }
        if (ctxlpgImgAdapter.getDatas().size() > 0) {
            for (String url : ctxlpgImgAdapter.getDatas()) {
                String fileName = FileUtils.getFileNameFromUrl(url);
                GljMpFileVo mpFileVo = new GljMpFileVo();
                mpFileVo.setFileName(fileName);
                mpFileVo.setFileUrl(url);
                mpFileVo.setUrl(url);
                ctlxpgList.add(mpFileVo);
            }
            mpEbridgeCompleteCheck.setMbRouteReturnUrls(new Gson().toJson(ctlxpgList));
            mpEbridgeCompleteCheck.setMbRouteReturnUrlsList(ctlxpgList);
        }

        if (yjyaImgAdapter.getDatas().size() > 0) {
            for (String url : yjyaImgAdapter.getDatas()) {
                String fileName = FileUtils.getFileNameFromUrl(url);
                GljMpFileVo mpFileVo = new GljMpFileVo();
                mpFileVo.setFileName(fileName);
                mpFileVo.setFileUrl(url);
                mpFileVo.setUrl(url);
                yjyaList.add(mpFileVo);
            }
            mpEbridgeCompleteCheck.setMbEmergencyPlayUrls(new Gson().toJson(yjyaList));
            mpEbridgeCompleteCheck.setMbEmergencyPlayUrlsList(yjyaList);
        }

        // The whole build, including the nested file lists and their JSON-string copies, is sent
        // as a single JSON body to the save-or-update endpoint.
        String json = gson.toJson(mpEbridgeCompleteCheck);
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_mpBuild_saveOrUpdate);
        postRequest.upJson(json).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (response != null) {
                    Log.e("tjl", "更新项目情况成功" + response.toString());
                }
                // MbiFlowStatus must be an integer string here, or parseInt throws inside the
                // success callback. The event carries that status to subscribers before back()
                // closes the screen.
                EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                MyToastUtil.showShort(getContext(), "保存成功");
                back();
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs first, then a short message is shown. The form stays open
                // with its values intact for another attempt.
                super.onError(e);
                Log.e("tjl", "更新项目情况失败" + e.getMessage());
                MyToastUtil.showShort(getContext(), "更新失败");
            }
        }) {
        });
    }

    /**
     * Sets isEdit and reuses one lazily created dictionary dialog. Its listener is replaced on
     * each call, so a pick simply closes the dialog.
     */
    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(t -> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }

    /**
     * After a 200 ms delay the text is repeated five times, so "ab" becomes "ababababab". That
     * string is handed to the marquee and rolling starts; a null view is ignored.
     */
    public void startMarqueeRoll(final MarqueeTextView tv, String strContent) {
        if (tv != null) {
            final String str = strContent;
            tv.postDelayed(new Runnable() {


                @Override
                public void run() {
                    if (tv != null) {
                        StrBuilder sb = new StrBuilder();
                        for (int i = 0; i < 5; i++) {
                            sb.append(str);
                        }

                        tv.addDisplayString(sb.toString());
                        tv.startRoll();
                    }
                }
            }, 200);
        }
    }

    /**
     * Copies the loaded build into the widgets and grids. When there is no build, every widget
     * keeps its layout default.
     */
    private void loadData() {
        if (gljMpBaseInfo.getMpBuild() != null) {

            zjdwmc.setText(gljMpBaseInfo.getMpBuild().getMbQualityOrg());
            if (gljMpBaseInfo.getMpBuild().getMbMoreTenMan() != null) {
                // MbMoreTenMan must parse as an integer. A value of 0 shows 否 and any other value
                // shows 是, but the station section becomes visible only for exactly 1, so a stored
                // 2 reads 是 with the section hidden.
                sfysryssgzd.setText((Integer.parseInt(gljMpBaseInfo.getMpBuild().getMbMoreTenMan()) == 0 ? "否" : "是"));
                zdLinearLayout.setVisibility(Integer.parseInt(gljMpBaseInfo.getMpBuild().getMbMoreTenMan()) == 1 ? View.VISIBLE : View.GONE);
            }
            if (gljMpBaseInfo.getMpBuild().getMbHouseNature() != null) {
                fwsx.setText(gljMpBaseInfo.getMpBuild().getMbHouseNature());
            }
            zddz.setText(gljMpBaseInfo.getMpBuild().getMbStationLocation());
            // The count is written only when present, so an absent value leaves the input empty
            // instead of showing the text null.
            if (gljMpBaseInfo.getMpBuild().getMbManNumber() != null) {
                zdrs.setText(gljMpBaseInfo.getMpBuild().getMbManNumber() + "");
            }
            yjxxcdr.setText(gljMpBaseInfo.getMpBuild().getMbWarnUserName());
            yjxxcddh.setText(gljMpBaseInfo.getMpBuild().getMbWarnPhone());
            sgzdaqcs.setText(gljMpBaseInfo.getMpBuild().getMbSafetyMeasure());

            // A non-null list replaces the grid's contents with the URLs of its files; a null list
            // leaves the grid as initialised. The five blocks below do the same for their own
            // grids.
            if (gljMpBaseInfo.getMpBuild().getMbStartUrlsList() != null) {
                sjhtList = gljMpBaseInfo.getMpBuild().getMbStartUrlsList();
                //加载图片
                mImgAdapter.clearAll();
                List<String> imglist = new ArrayList<>();
                for (GljMpFileVo kgr : sjhtList) {
                    imglist.add(kgr.getFileUrl());

                }
                mImgAdapter.addData(imglist);
            }
            if (gljMpBaseInfo.getMpBuild().getMbSuperviseOrgUrlsList() != null) {
                jldwzfList = gljMpBaseInfo.getMpBuild().getMbSuperviseOrgUrlsList();
                //加载图片
                jldwfjImgAdapter.clearAll();
                List<String> imglist = new ArrayList<>();
                for (GljMpFileVo kgr : jldwzfList) {
                    imglist.add(kgr.getFileUrl());

                }
                jldwfjImgAdapter.addData(imglist);
            }
            if (gljMpBaseInfo.getMpBuild().getMbQualityProcedureList() != null) {
                zljdsxList = gljMpBaseInfo.getMpBuild().getMbQualityProcedureList();
                //加载图片
                zljdsxImgAdapter.clearAll();
                List<String> imglist = new ArrayList<>();
                for (GljMpFileVo kgr : zljdsxList) {
                    imglist.add(kgr.getFileUrl());

                }
                zljdsxImgAdapter.addData(imglist);
            }
            if (gljMpBaseInfo.getMpBuild().getMbHouseEvaUrlsList() != null) {
                fwpgList = gljMpBaseInfo.getMpBuild().getMbHouseEvaUrlsList();
                //加载图片
                fwpgImgAdapter.clearAll();
                List<String> imglist = new ArrayList<>();
                for (GljMpFileVo kgr : fwpgList) {
                    imglist.add(kgr.getFileUrl());

                }
                fwpgImgAdapter.addData(imglist);
            }

            if (gljMpBaseInfo.getMpBuild().getMbRouteReturnUrlsList() != null) {
                ctlxpgList = gljMpBaseInfo.getMpBuild().getMbRouteReturnUrlsList();
                //加载图片
                ctxlpgImgAdapter.clearAll();
                List<String> imglist = new ArrayList<>();
                for (GljMpFileVo kgr : ctlxpgList) {
                    imglist.add(kgr.getFileUrl());

                }
                ctxlpgImgAdapter.addData(imglist);
            }

            if (gljMpBaseInfo.getMpBuild().getMbEmergencyPlayUrlsList() != null) {
                yjyaList = gljMpBaseInfo.getMpBuild().getMbEmergencyPlayUrlsList();
                //加载图片
                yjyaImgAdapter.clearAll();
                List<String> imglist = new ArrayList<>();
                for (GljMpFileVo kgr : yjyaList) {
                    imglist.add(kgr.getFileUrl());

                }
                yjyaImgAdapter.addData(imglist);
            }


        }
    }

    /**
     * Lets the user pick either a full date or only a year into txtView. The bounds keep today's
     * month, day and time but set the year to 2010 and then 2030, since the same Calendar is
     * changed twice.
     */
    private void showDateTimePicker(final TextView txtView, boolean showDayAndMonth) {
        //设置最大最小日期
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        final Date minDate = calendar.getTime();

        calendar.set(Calendar.YEAR, 2030);
        final Date maxDate = calendar.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(showDayAndMonth)
                .setShowDay(showDayAndMonth)
                .setShowYear(true)
                .setLoopScroll(true);
        DateTimePicker dateTimePicker = null;

        // The same pattern both parses the current text and formats the choice, so a value the
        // picker wrote reads back as the default next time. Text that does not parse, such as a
        // placeholder, falls back to the current moment.
        SimpleDateFormat simpleDateFormat = null;
        if (showDayAndMonth) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy");
        }
        Date defaultDate = null;
        try {
            defaultDate = simpleDateFormat.parse(txtView.getText().toString());
        } catch (ParseException e) {
            defaultDate = new Date();
        }

        dateTimePicker = new DateTimePicker(getContext(), date -> {
            SimpleDateFormat dateFormat = null;
            if (showDayAndMonth) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            } else {
                dateFormat = new SimpleDateFormat("yyyy");
            }
            String dateString = dateFormat.format(date);
            txtView.setText(dateString);
        }, minDate, maxDate, builder);
        dateTimePicker.show(defaultDate);
    }

    /**
     * Index of the grid that is waiting for photos, from 0 to 5. It is set by a grid's add tile
     * and read when an upload batch finishes, not when the batch starts.
     */
    private int imgType;

    /**
     * 显示选择图片的Dialog
     */
    private void showChooseImgDialog() {
        //Dialog初始化
        if (mPicDialog == null) {
            // Created once and reused. Both options are set again on every show, so their
            // listeners are current each time.
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        //按钮2：相册
        mPicDialog.setOption2("相册", v -> {
            //启动相册选择Activity
            Intent pick = new Intent(getContext(), MediaChoseActivity.class);
            // chose_mode 1 and max_chose_count 6 are passed to the picker as they are. The value 6
            // here does not take into account how many photos the grid already holds.
            pick.putExtra("chose_mode", 1);
            pick.putExtra("max_chose_count", 6);
            startActivityForResult(pick, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });


        //按钮1：拍照
        mPicDialog.setOption1("拍照", v -> {
            // The camera screen is started from this fragment. Its result is picked up in
            // onFragmentResult when it comes back with code 913 and a mediaPath extra.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    /**
     * Album results arrive here as an ActivityResultEvent delivered by EventBus. Only RESULT_OK
     * with REQUEST_IMAGE_Audit is acted on, reading the picked paths from the extra named data;
     * result code 105 is only logged.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent result) {
        int resultCode = result.getResultCode();
        if (resultCode == Activity.RESULT_OK) {
            int requestCode = result.getRequestCode();
            // 选择图片完成
            if (requestCode == REQUEST_IMAGE_Audit) {
                addStepFiles(result.getData().getStringArrayListExtra("data"));
            }
        } else {
            if (resultCode == 105) {
                Log.d("tjl", "取消选择:");
            }
        }
    }

    /**
     * The request code that onFragmentResult accepts for watermark photo results.
     */
    private static final int REQUEST_IMG_MARK = 913;

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMG_MARK) {
            // A missing intent or missing mediaPath extra is ignored. Otherwise the single path is
            // uploaded exactly like an album pick.
            if (null != data && data.hasExtra("mediaPath")) {
                String fileName = data.getStringExtra("mediaPath");
                ArrayList<String> selImgPaths = new ArrayList<>();
                selImgPaths.add(fileName);

                addStepFiles(selImgPaths);
            }
        }
    }

    /**
     * 依次上传图片文件，全部完成后添加到当前选择的图片列表
     */
    public void addStepFiles(List<String> selImgPaths) {
        // Collects the server URLs from successful uploads. It is shared by all upload callbacks
        // and handed to a grid only after the last upload succeeds.
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中").create();
        tipDialog.show();

        // One cold Observable per path. Nothing uploads until concatArray subscribes, and it does
        // so one at a time in path order.
        List<Observable<Object>> observablelist = new ArrayList<>();
        for (int i = 0; i < selImgPaths.size(); i++) {
            String imgPath = selImgPaths.get(i);
            int finalI = i;
            // Captures the path and the index i. The index is emitted so the subscriber can tell
            // when the last file has finished.
            Observable<Object> observable = Observable.create(emitter -> {
                PostRequest postRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP);
                (postRequest.uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(imgPath), (bytesWritten, contentLength, done) -> {
                                }
                        ))
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object response) throws JSONException, SQLException {
                                // A response without fileUrl counts as a failure and ends the
                                // whole batch through onError.
                                JSONObject returnObj = JsonUtil.toJSONObject(response);
                                if (returnObj.has("fileUrl")) {
                                    String fileUrl = returnObj.getString("fileUrl");
                                    String fileName = returnObj.getString("fileName");
                                    // URLs are appended in upload order, because concat starts the
                                    // next upload only after this one completes.
                                    mfUrlArr.add(fileUrl);
                                    //发送信号
                                    emitter.onNext("observable" + finalI);
                                    emitter.onComplete();

                                } else {
                                    emitter.onError(new IllegalStateException("上传文件失败"));
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                // Closes the loading dialog and shows a message before passing the
                                // error on. An exception from these UI calls is printed and does
                                // not stop the error from being forwarded.
                                try {
                                    if (tipDialog != null)
                                        tipDialog.dismiss();
                                    MyToastUtil.showShort(getContext(), "上传文件失败");
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                // Once onError has been called, the following onComplete has no
                                // effect, since an RxJava emitter ignores events after it
                                // terminates.
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                        }) {
                        });
            }).subscribeOn(Schedulers.io());
            observablelist.add(observable);
        }
        // The first error stops the chain, so later files are not sent and URLs already gathered
        // are not added to any grid. With an empty path list the chain completes at once without
        // emitting anything.
        Observable.concatArray(observablelist.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t instanceof String) {
                        String s = (String) t;
                        Log.d("tjl", "接收到：" + s);
                        // Only the signal from the last index triggers the update. With three
                        // paths, observable2 adds all three URLs in one addData call, while
                        // observable0 and observable1 are just logged.
                        String compareStr = "observable" + (selImgPaths.size() - 1);
                        if (TextUtils.equals(compareStr, s)) {

                            // Routes by the value of imgType at this moment, using the grid
                            // numbering set up in initContent.
                            switch (imgType) {
                                case 0:
                                    mImgAdapter.addData(mfUrlArr);        //将图片展示在界面上
                                    break;
                                case 1:
                                    jldwfjImgAdapter.addData(mfUrlArr);        //将图片展示在界面上
                                    break;
                                case 2:
                                    zljdsxImgAdapter.addData(mfUrlArr);        //将图片展示在界面上
                                    break;
                                case 3:
                                    fwpgImgAdapter.addData(mfUrlArr);        //将图片展示在界面上
                                    break;
                                case 4:
                                    ctxlpgImgAdapter.addData(mfUrlArr);        //将图片展示在界面上
                                    break;
                                case 5:
                                    yjyaImgAdapter.addData(mfUrlArr);        //将图片展示在界面上
                                    break;

                            }

                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }
                    }
                }, throwable -> {
                    Log.d("tjl", "上传失败：" + throwable);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }

    /**
     * 检验提交的数据，当前始终通过
     */
    private boolean checkData() {
        // saveBaseInfo's zdrs parse is therefore the only input check that can stop a save before
        // the request is sent.
        return true;
    }


}
