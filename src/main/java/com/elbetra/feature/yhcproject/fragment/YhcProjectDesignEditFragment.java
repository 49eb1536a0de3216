/*
 * Lets the user view and edit the design record of one project and save it to the server. The
 * entry method passes a GljMpBaseInfo in the arguments; initContent reads it, sets up three image
 * grids and the field pickers, and loadData fills the form from its mpDesign. Adding an image
 * first sets imgType, then the chooser opens the album or camera. Results arrive through the
 * EventBus handler or onFragmentResult into addStepFiles, which uploads the files one after
 * another and appends the returned URLs to the grid that imgType selects. Save runs checkData,
 * asks for confirmation, then saveBaseInfo posts the record as JSON.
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
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.entity.GljMpDesign;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcproject.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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

public class YhcProjectDesignEditFragment extends BaseQMUIFragment {

    /**
     * Request code for the album picker; onEventMainThread only uploads results that carry this
     * code and RESULT_OK.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;

    @BindView(R.id.yhc_project_design_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_new_design_zbfs_edit)
    TextView zbfs;
    @BindView(R.id.yhc_project_new_design_sjdw_edit)
    EditText sjdw;
    @BindView(R.id.yhc_project_new_design_img_rv_list)
    RecyclerView sjhtImgRvList;
    @BindView(R.id.yhc_project_new_design_sjwjImg_rv_list)
    RecyclerView sjwjImgRvList;
    @BindView(R.id.yhc_project_new_design_sjdwzzImg_rv_list)
    RecyclerView sjdwzzImgRvList;
    @BindView(R.id.yhc_project_new_design_zbsj_edit)
    TextView zbsj;
    @BindView(R.id.yhc_project_new_design_qdhtsj_edit)
    TextView qdhtsj;
    @BindView(R.id.yhc_project_new_design_wcsjsj_edit)
    TextView wcsjsj;
    @BindView(R.id.yhc_project_new_design_slwsjdw_edit)
    TextView slwsjdw;
    @BindView(R.id.yhc_project_new_design_xmfzr_edit)
    EditText xmfzr;
    @BindView(R.id.yhc_project_new_design_lxfs_edit)
    EditText lxfs;
    @BindView(R.id.yhc_project_new_design_sfcysxjs_edit)
    TextView sfcysxjs;
    @BindView(R.id.yhc_project_new_design_edit_save)
    TextView btnSave;
    @BindView(R.id.yhc_project_new_design_sjdwzz_edit)
    TextView sjdwzz;
    @BindView(R.id.yhc_project_new_design_sjtwt_text)
    TextView mtxtSjtwt;
    @BindView(R.id.yhc_project_new_design_sjtwt_edit)
    EditText sjtwt;
    @BindView(R.id.yhc_project_design_edit_scroll)
    NestedScrollView scrollView;

    /**
     * File lists for the contract, design document and unit qualification grids; saveBaseInfo
     * rebuilds them from the adapters' URLs before each save.
     */
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;
    List<GljMpFileVo> sjdwzzList;

    private GljMpBaseInfo gljMpBaseInfo;

    private SureCancelDialog sureCancelDialog;
    private BridgeImageRvAdapter mImgAdapter;
    private BridgeImageRvAdapter sjwjImgAdapter;
    private BridgeImageRvAdapter sjdwzzImgAdapter;

    private CommonOptionsDialog mPicDialog;
    private CommonDictOptionsDialog mCommonOptDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private QMUITipDialog tipDialog;
    /**
     * Which grid receives the next upload: 0 is the contract grid, 1 the design document grid, 2
     * the qualification grid. The add-button handlers set it and addStepFiles reads it once every
     * upload has finished.
     */
    private int imgType;
    private int jfxzIndex;
    /**
     * Index of the chosen bidding method, in the option order used by the picker and getZbfs;
     * saveBaseInfo sends it as a string.
     */
    private int mdInviteType;
    /**
     * Index of the chosen unit qualification, in the option order used by the picker and
     * getSjdwzz.
     */
    private int mdDesignUnitQualification;

    /**
     * 入口
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, GljMpBaseInfo gljMpBaseInfo) {
        // A null bundle is replaced so the project can still be attached under the key that
        // initContent reads.
        if (bundle == null) bundle = new Bundle();
        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectDesignEditFragment fragment = new YhcProjectDesignEditFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_design_edit_new, null);
        return rootView;
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("设计");
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });

        //获取请求数据
        if (gljMpBaseInfo == null) {
            // The argument is read only while the field is still null, so a value already present
            // is kept.
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo"))
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // Without a project the method stops here, leaving the lists, adapters and all click
        // listeners unset.
        if (gljMpBaseInfo == null) {
            return;
        }

        // The lists are created before loadData because loadData only replaces them when a design
        // record exists; otherwise saveBaseInfo still needs non-null lists to clear.
        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();
        sjdwzzList = new ArrayList<>();

        //照片上传 设置照片浏览适配器 并添加显示
        ArrayList<String> mPicList = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), mPicList);
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View v, int position) {
                //position根据适配器数据源list大小, 判断如果用户点击的是"+"按钮, 则选择照片
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    // A tap counts as the add button only when it is the last item, lies below the
                    // six-image limit, and the add button is shown. Any other tap opens the
                    // browser at that position with a copy of the URL list.
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    List<String> data = mImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<String>();
                    list.addAll(data);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectDesignEditFragment.this, null, list, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(layoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // Posted so it runs after layout, when getWidth returns the measured width. The padding
        // term multiplies by 0f, so the full width is passed to the adapter.
        sjhtImgRvList.post(() -> {
            int width = sjhtImgRvList.getWidth();
            if (width > 0) {
                int imgMarginPadding = (int) (0f * 2 * ScreenUtils.getScreenDensity());
                mImgAdapter.setWidth(width - imgMarginPadding);
            }
        });
        //照片上传 设置照片浏览适配器 并添加显示
        ArrayList<String> sjwjPicList = new ArrayList<>();
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), sjwjPicList);
        sjwjImgAdapter.setMAX_IMG_COUNT(6);
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View v, int position) {
                //position根据适配器数据源list大小, 判断如果用户点击的是"+"按钮, 则选择照片
                if (position < sjwjImgAdapter.getMAX_IMG_COUNT()
                        && position == sjwjImgAdapter.getItemCount() - 1
                        && sjwjImgAdapter.isShowAddBtn()) {
                    // Marks the design document grid as the target for the upload that follows.
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    List<String> data = sjwjImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<String>();
                    list.addAll(data);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectDesignEditFragment.this, null, list, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager layoutManager2 = new CustomGridLayoutManager(getContext(), 3);
        sjwjImgRvList.setLayoutManager(layoutManager2);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);
        sjwjImgRvList.post(() -> {
            int width = sjwjImgRvList.getWidth();
            if (width > 0) {
                int imgMarginPadding = (int) (0f * 2 * ScreenUtils.getScreenDensity());
                sjwjImgAdapter.setWidth(width - imgMarginPadding);
            }
        });
        //照片上传 设置照片浏览适配器 并添加显示
        ArrayList<String> sjdwzzPicList = new ArrayList<>();
        sjdwzzImgAdapter = new BridgeImageRvAdapter(getContext(), sjdwzzPicList);
        sjdwzzImgAdapter.setMAX_IMG_COUNT(6);
        sjdwzzImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjdwzzImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View v, int position) {
                //position根据适配器数据源list大小, 判断如果用户点击的是"+"按钮, 则选择照片
                if (position < sjdwzzImgAdapter.getMAX_IMG_COUNT()
                        && position == sjdwzzImgAdapter.getItemCount() - 1
                        && sjdwzzImgAdapter.isShowAddBtn()) {
                    // Marks the qualification grid as the target for the upload that follows.
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    List<String> data = sjdwzzImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<String>();
                    list.addAll(data);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectDesignEditFragment.this, null, list, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager layoutManager3 = new CustomGridLayoutManager(getContext(), 3);
        sjdwzzImgRvList.setLayoutManager(layoutManager3);
        sjdwzzImgRvList.setAdapter(sjdwzzImgAdapter);
        sjdwzzImgRvList.post(() -> {
            int width = sjdwzzImgRvList.getWidth();
            if (width > 0) {
                int imgMarginPadding = (int) (0f * 2 * ScreenUtils.getScreenDensity());
                sjdwzzImgAdapter.setWidth(width - imgMarginPadding);
            }
        });

        // Runs after the adapters exist, because loadData fills them with the saved image URLs.
        loadData();

        zbfs.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing())
                mCommonOptDialog.dismiss();
            // Closes any open plain option dialog first, then opens a fresh index-aware dialog
            // each time, so no earlier selection listener remains.
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonIndexOptDialog.loadCommonOptions("公开招标", "竞争性谈判", "竞争性磋商", "直接委托", "询价", "其他");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                @Override
                public void doOptionClick(DictInfoVo<Object> vo, Integer index) {
                    zbfs.setText(vo.getSdValueName());
                    // The index follows the order of the options listed above; for example,
                    // choosing 竞争性磋商 stores 2, which getZbfs maps back to the same text on reload.
                    mdInviteType = index;
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });
        sjdwzz.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing())
                mCommonOptDialog.dismiss();
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("公路行业甲级", "公路专业甲级", "公路专业乙级", "公路专业丙级");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(vo -> {
                sjdw.setText(vo.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });
        // Tapping the qualification field opens an index-aware dialog; the index it stores is what
        // saveBaseInfo sends, and getSjdwzz turns it back into text.
        sjdwzz.setOnClickListener(v -> {
            if (mCommonIndexOptDialog != null && mCommonIndexOptDialog.isShowing())
                mCommonIndexOptDialog.dismiss();
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonIndexOptDialog.loadCommonOptions("公路行业甲级", "公路专业甲级", "公路专业乙级", "公路专业丙级");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                @Override
                public void doOptionClick(DictInfoVo<Object> vo, Integer index) {
                    sjdwzz.setText(vo.getSdValueName());
                    mdDesignUnitQualification = index;
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });
        // Only the text is kept; saveBaseInfo turns 省外 into "1" and any other text into "0".
        slwsjdw.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing())
                mCommonOptDialog.dismiss();
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("省内", "省外");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(vo -> {
                slwsjdw.setText(vo.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });
        // Only the text is kept; saveBaseInfo sends "1" for 是 and "0" otherwise.
        sfcysxjs.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing())
                mCommonOptDialog.dismiss();
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("否", "是");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(vo -> {
                sfcysxjs.setText(vo.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });
        // All three date fields share one picker; the tapped TextView is passed in so the chosen
        // date is written back to the field that was tapped.
        zbsj.setOnClickListener(v -> {
            showDateTimePicker((TextView) v);
        });
        qdhtsj.setOnClickListener(v -> {
            showDateTimePicker((TextView) v);
        });
        wcsjsj.setOnClickListener(v -> {
            showDateTimePicker((TextView) v);
        });

        // Validation runs before the confirmation dialog appears, so an incomplete form never
        // reaches saveBaseInfo.
        btnSave.setOnClickListener(v -> {
            if (!checkData()) return;
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存提示")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(v1 -> {
                        // The dialog is closed before the request starts; the cancel listener is
                        // empty.
                        sureCancelDialog.dismiss();
                        saveBaseInfo();
                    }).setOnCancleClickListener(v2 -> {
                    });
            sureCancelDialog.show();
        });
    }

    public boolean checkData() {
        // Checks run in order and the first failure shows one toast and returns false. Picker
        // fields count as unset while their text is still the placeholder 请选择, and typed fields
        // count as unset while empty.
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
        // Each of the three grids needs at least one uploaded image; counts come from the
        // adapters' URL lists and not from the file lists.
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
     * 保存详细情况table
     */
    private void saveBaseInfo() {
        // Clearing first means a file removed from a grid is not sent again; each entry uses the
        // same URL for fileUrl and url, and the name comes from FileUtils.getFileNameFromUrl.
        sjhtList.clear();
        sjwjList.clear();
        sjdwzzList.clear();
        for (String s : mImgAdapter.getDatas()) {
            String mediaName = FileUtils.getFileNameFromUrl(s);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(mediaName);
            gljMpFileVo.setFileUrl(s);
            gljMpFileVo.setUrl(s);
            sjhtList.add(gljMpFileVo);
        }
        for (String s : sjwjImgAdapter.getDatas()) {
            String mediaName = FileUtils.getFileNameFromUrl(s);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(mediaName);
            gljMpFileVo.setFileUrl(s);
            gljMpFileVo.setUrl(s);
            sjwjList.add(gljMpFileVo);
        }
        for (String s : sjdwzzImgAdapter.getDatas()) {
            String mediaName = FileUtils.getFileNameFromUrl(s);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(mediaName);
            gljMpFileVo.setFileUrl(s);
            gljMpFileVo.setUrl(s);
            sjdwzzList.add(gljMpFileVo);
        }

        Gson gson = new Gson();
        String temp = null;
        //构建JSON数据
        GljMpDesign mpDesign = new GljMpDesign();

        // The existing record's id is copied only when a design record is present; otherwise mdId
        // stays unset and only the project id links the new record.
        if (gljMpBaseInfo.getMpDesign() != null)
            mpDesign.setMdId(gljMpBaseInfo.getMpDesign().getMdId());
        mpDesign.setMdMbiId(gljMpBaseInfo.getMbiId());

        // Both indices are sent as strings; for example, 直接委托 at index 3 is sent as "3".
        mpDesign.setMdInviteType(String.valueOf(mdInviteType));
        mpDesign.setMdInviteTime(zbsj.getText().toString());
        mpDesign.setMdContractSignTime(qdhtsj.getText().toString());
        mpDesign.setMdDesignFinishTime(wcsjsj.getText().toString());
        mpDesign.setMdDesignUnit(sjdw.getText().toString());

        // The pickers' text is mapped to flags: 省外 gives "1", and 省内 or any other text gives "0".
        mpDesign.setMdDesignUnitProvinceOutside(slwsjdw.getText().toString().equals("省外") ? "1" : "0");
        mpDesign.setMdDesignUnitQualification(String.valueOf(mdDesignUnitQualification));

        mpDesign.setMdDesignUnitPerson(xmfzr.getText().toString());
        mpDesign.setMdDesignUnitPhone(lxfs.getText().toString());

        mpDesign.setMdUseFourNewTech(sfcysxjs.getText().toString().equals("是") ? "1" : "0");

        // Each file list is sent twice, once as a JSON string in the *Urls fields and once as an
        // object list in the *UrlsList fields.
        mpDesign.setMdDesignContractUrls(new Gson().toJson(sjhtList));
        mpDesign.setMdDesignDocumentUrls(new Gson().toJson(sjwjList));
        mpDesign.setMdDesignUnitQualificationUrls(new Gson().toJson(sjdwzzList));

        mpDesign.setMdDesignContractUrlsList(sjhtList);
        mpDesign.setMdDesignDocumentUrlsList(sjwjList);
        mpDesign.setMdDesignUnitQualificationUrlsList(sjdwzzList);

        // The drawing-problem text is only set when the field is not empty, so an empty field
        // leaves that property unset in the JSON.
        if (!TextUtils.isEmpty(sjtwt.getText()))
            mpDesign.setMdDesignDrawingProblem(sjtwt.getText().toString());

        temp = gson.toJson(mpDesign);
        // The whole record is posted as a JSON body to the save-or-update endpoint;
        // TipRequestCallBack handles the result through the proxy.
        XHttp.post(ServerInfo.SERVER_roadcheck_mpDesign_saveOrUpdate).upJson(temp).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object body) {
                if (body != null) {
                    Log.e("tjl", "更新项目情况成功" + body.toString());
                }
                // Other screens learn of the change through this event. The project's flow status
                // must be numeric text, because Integer.parseInt throws on anything else.
                EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                MyToastUtil.showShort(YhcProjectDesignEditFragment.this.getContext(), "保存成功");
                // The fragment is closed only on success; on error the form stays open with its
                // data, so the user can try again.
                YhcProjectDesignEditFragment.this.back();
            }

            @Override
            public void onError(ApiException e) {
                // The parent handler runs before the local log and toast.
                super.onError(e);
                Log.e("tjl", "更新项目情况失败" + e.getMessage());
                MyToastUtil.showShort(YhcProjectDesignEditFragment.this.getContext(), "更新失败");
            }
        }) {
        });

    }

    YhcCityCountyCodePickDialog cityCodePickDialog;
    private CommonDictOptionsDialog dictOptionsDialog;
    private boolean isEdit = false;
    private String mbiCityName;
    private String mbiCountyName;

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
     * After 200 ms the message is repeated five times into one string, added to the marquee and
     * rolled. The null check inside the delayed task runs again when the task fires.
     */
    public void startMarqueeRoll(MarqueeTextView titleTxt, String message) {
        if (titleTxt != null) {
            titleTxt.postDelayed(() -> {
                if (titleTxt != null) {
                    StrBuilder builder = new StrBuilder();
                    for (int i = 0; i < 5; i++)
                        builder.append(message);
                    titleTxt.addDisplayString(builder.toString());
                    titleTxt.startRoll();
                }
            }, 200);
        }
    }


    /**
     * 初始加载数据
     */
    private void loadData() {
        // The form is filled only when a design record exists; the area-code visibility rules
        // below apply in both cases.
        if (gljMpBaseInfo.getMpDesign() != null) {
            if (gljMpBaseInfo.getMpDesign().getMdInviteType() != null) { // 招标方式
                // Stored codes are parsed with Integer.parseInt, so they must be numeric text; the
                // index is kept so that saving without reopening the picker sends the same value.
                mdInviteType = Integer.parseInt(gljMpBaseInfo.getMpDesign().getMdInviteType());
                zbfs.setText(getZbfs(mdInviteType));
            }
            if (gljMpBaseInfo.getMpDesign().getMdInviteTime() != null) // 招标时间
                zbsj.setText(gljMpBaseInfo.getMpDesign().getMdInviteTime());
            if (gljMpBaseInfo.getMpDesign().getMdContractSignTime() != null) // 签订合同时间
                qdhtsj.setText(gljMpBaseInfo.getMpDesign().getMdContractSignTime());
            if (gljMpBaseInfo.getMpDesign().getMdDesignFinishTime() != null) // 完成设计时间
                wcsjsj.setText(gljMpBaseInfo.getMpDesign().getMdDesignFinishTime());
            sjdw.setText(gljMpBaseInfo.getMpDesign().getMdDesignUnit()); // 设计单位

            // 0 shows 省内 and any other number shows 省外, the reverse of the mapping in
            // saveBaseInfo.
            if (gljMpBaseInfo.getMpDesign().getMdDesignUnitProvinceOutside() != null) // 省内外设计单位
                slwsjdw.setText(Integer.parseInt(gljMpBaseInfo.getMpDesign().getMdDesignUnitProvinceOutside()) == 0 ? "省内" : "省外");
            if (gljMpBaseInfo.getMpDesign().getMdDesignUnitQualification() != null) { // 设计单位资质
                mdDesignUnitQualification = Integer.parseInt(gljMpBaseInfo.getMpDesign().getMdDesignUnitQualification());
                sjdwzz.setText(getSjdwzz(mdDesignUnitQualification));
            }

            xmfzr.setText(gljMpBaseInfo.getMpDesign().getMdDesignUnitPerson()); // 项目负责人
            lxfs.setText(gljMpBaseInfo.getMpDesign().getMdDesignUnitPhone()); // 联系方式

            if (gljMpBaseInfo.getMpDesign().getMdUseFourNewTech() != null) // 是否采用四新技术
                sfcysxjs.setText(Integer.parseInt(gljMpBaseInfo.getMpDesign().getMdUseFourNewTech()) == 0 ? "否" : "是");

            // The fields are replaced with the record's lists; each list must be non-null, because
            // the loops below iterate them directly.
            sjhtList = gljMpBaseInfo.getMpDesign().getMdDesignContractUrlsList();
            sjwjList = gljMpBaseInfo.getMpDesign().getMdDesignDocumentUrlsList();
            sjdwzzList = gljMpBaseInfo.getMpDesign().getMdDesignUnitQualificationUrlsList();

            //预览照片上传显示
            mImgAdapter.clearAll();
            List<String> mPicList = new ArrayList<>();
            // Each grid is cleared first and then filled with the fileUrl of every saved file, in
            // the list's order.
            for (GljMpFileVo gmf : sjhtList) {
                mPicList.add(gmf.getFileUrl());
            }
            mImgAdapter.addData(mPicList);

            //预览照片上传显示
            sjwjImgAdapter.clearAll();
            List<String> mPicList2 = new ArrayList<>();
            for (GljMpFileVo gmf : sjwjList) {
                mPicList2.add(gmf.getFileUrl());
            }
            sjwjImgAdapter.addData(mPicList2);

            //预览照片上传显示
            sjdwzzImgAdapter.clearAll();
            List<String> mPicList3 = new ArrayList<>();
            for (GljMpFileVo gmf : sjdwzzList) {
                mPicList3.add(gmf.getFileUrl());
            }
            sjdwzzImgAdapter.addData(mPicList3);
        }
        // The user is read from the cache, with an empty DetailUser as the default; the visibility
        // rules below depend on the length of the organisation's area code.
        DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization org = user.getOrg();
        // A two-character area code shows the drawing-problem label and input; any other length
        // hides them.
        mtxtSjtwt.setVisibility(org.getoAreaCode().length() == 2 ? View.VISIBLE : View.GONE);
        sjtwt.setVisibility(org.getoAreaCode().length() == 2 ? View.VISIBLE : View.GONE);
        // The scroll view is visible only for a six-character area code; any other length,
        // including 2, hides it.
        scrollView.setVisibility(org.getoAreaCode().length() == 6 ? View.VISIBLE : View.GONE);
        // Saved drawing-problem text is loaded only when the input is shown, that is, for a
        // two-character area code.
        if (org.getoAreaCode().length() == 2 && gljMpBaseInfo.getMpDesign() != null
                && gljMpBaseInfo.getMpDesign().getMdDesignDrawingProblem() != null) {
            sjtwt.setText(gljMpBaseInfo.getMpDesign().getMdDesignDrawingProblem());
        }
    }

    /**
     * 日期选择
     */
    private void showDateTimePicker(TextView item) {
        //年限选择范围
        Calendar minCal = Calendar.getInstance();
        // Only the year is changed, so both limits keep today's month, day and time; for example,
        // on a given day the range runs from that day in 2010 to that day in 2030.
        minCal.set(Calendar.YEAR, 2010);  //最小值是2010年
        Date minDate = minCal.getTime();

        Calendar maxCal = Calendar.getInstance();
        maxCal.set(Calendar.YEAR, 2030);  //最大值是2030年
        Date maxDate = maxCal.getTime();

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

        Date realDate;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The picker opens at the field's current date. Text that is not in yyyy-MM-dd form, such
        // as the placeholder 请选择, fails to parse and falls back to today.
        if (!TextUtils.isEmpty(item.getText().toString())) {
            try {
                realDate = simpleDateFormat.parse(item.getText().toString());
            } catch (ParseException e) {
                realDate = new Date();
            }
        } else {
            realDate = new Date();
        }

        // The chosen date is written back as yyyy-MM-dd, for example 2021-03-05, which is the same
        // form that checkData and saveBaseInfo read as text.
        DateTimePicker TimePicker = new DateTimePicker(getContext(), pickedDate -> {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            item.setText(simpleDateFormat1.format(pickedDate));
        }, minDate, maxDate, builder);

        TimePicker.show(realDate);
    }

    /**
     * 选择上传图片的方式
     */
    private void showChooseImgDialog() {
        // The dialog is created once; its two actions are set again on each call.
        if (mPicDialog == null)
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mPicDialog.setOption2("相册", v -> {
            Intent it = new Intent(getContext(), MediaChoseActivity.class);
            // The album result comes back as an ActivityResultEvent with REQUEST_IMAGE_Audit and
            // is handled in onEventMainThread; the picker allows up to six files.
            it.putExtra("chose_mode", 1);
            it.putExtra("max_chose_count", 6);
            startActivityForResult(it, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", v -> {
            // The photo taken here comes back through onFragmentResult under request code 913.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);//跳转至拍照
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    /**
     * 相册选择结果
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent eventBus) {
        // Only a RESULT_OK result for the album request starts an upload; the picked paths come
        // from the "data" string-array extra.
        if (eventBus.getResultCode() == Activity.RESULT_OK) {
            if (eventBus.getRequestCode() == REQUEST_IMAGE_Audit) {
                addStepFiles(eventBus.getData().getStringArrayListExtra("data"));
            }
        } else if (eventBus.getResultCode() == 105) {
            // Result code 105 is only logged, and nothing is uploaded.
            Log.d("tjl", "取消选择:");
            return;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // 913 is the code handled for the camera; a missing intent or a missing mediaPath extra is
        // ignored, and one path is uploaded as a one-item list.
        if (requestCode == 913) {
            if (data == null || !data.hasExtra("mediaPath")) {
                return;
            }
            String url = data.getStringExtra("mediaPath");
            ArrayList<String> list = new ArrayList<String>();
            list.add(url);
            addStepFiles(list);
        }
    }

    /**
     * 添加步骤图片
     *
     * @param list
     */
    public void addStepFiles(List<String> list) {
        // The uploaded URLs are collected here and added to a grid in one step, after the last
        // upload reports back.
        List<String> mfUrlArr = new ArrayList<>();
        //上传提示框
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        // The loading dialog stays up until the last upload succeeds or the chain fails.
        tipDialog.show();

        List<Observable<String>> list1 = new ArrayList<>();
        // One Observable is built per path; each uploads its file, stores the returned URL, then
        // emits "observable" plus its index and completes.
        for (int i = 0; i < list.size(); i++) {
            String mediaPath = list.get(i);
            // The index is copied into a final local so the lambda can put it in its emitted tag.
            int finalI = i;
            list1.add(Observable.create((ObservableEmitter<String> emitter) -> {
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(mediaPath), (currentSize, totalSize, done) -> {
                        }).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object body) throws JSONException, SQLException {
                        JSONObject bodyJson = JsonUtil.toJSONObject(body);
                        // A response without fileUrl is treated as a failure and ends the chain
                        // with an error.
                        if (bodyJson.has("fileUrl")) {
                            String fileUrl = bodyJson.getString("fileUrl");
                            String fileName = bodyJson.getString("fileName");
                            mfUrlArr.add(fileUrl);
                            emitter.onNext("observable" + finalI);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new IllegalStateException("上传文件失败"));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        try {
                            // On a network error the dialog is closed and a toast is shown here
                            // before the error passes to the chain.
                            if (tipDialog != null) tipDialog.dismiss();
                            MyToastUtil.showShort(YhcProjectDesignEditFragment.this.getContext(), "上传文件失败");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                }) {
                });
            }).subscribeOn(Schedulers.io()));

        }

        // concatArray subscribes to the next upload only after the previous one completes, so
        // files upload one at a time and URLs are stored in the order the files were picked. An
        // error stops the remaining uploads.
        Observable<String> fOut = Observable.concatArray((Observable<String>[]) list1.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());

        // Intermediate tags are only logged; for example, with three files the tags are
        // observable0, observable1 and observable2, and only observable2 triggers the step below.
        fOut.subscribe(o -> {
            if (o instanceof String) {
                String s = o;
                Log.d("tjl", "接收到：" + s);
                // The last tag means every upload has succeeded, so the full URL list is added to
                // the grid chosen by imgType.
                if (TextUtils.equals("observable" + (list.size() - 1), s)) {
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
                    if (tipDialog != null) tipDialog.dismiss();
                }
            }
        }, throwable -> {
            //请求失败
            Log.d("tjl", "上传失败：" + throwable);
            // Any error in the chain, from a missing fileUrl or from the network, ends here with a
            // toast and closes the dialog.
            MyToastUtil.showShort(getContext(), "上传失败");
            if (tipDialog != null) tipDialog.dismiss();
        }, () -> {
        });

    }

    /**
     * Turns a qualification index into its label, in the same order as the picker options; for
     * example, 2 gives 公路专业乙级, and any index outside 0 to 3 gives an empty string.
     */
    private String getSjdwzz(int index) {
        String result = "";
        switch (index) {
            case 0:
                result = "公路行业甲级";
                break;
            case 1:
                result = "公路专业甲级";
                break;
            case 2:
                result = "公路专业乙级";
                break;
            case 3:
                result = "公路专业丙级";
                break;
        }
        return result;
    }

    /**
     * Turns a bidding-method index into its label, in the same order as the picker options; for
     * example, 4 gives 询价, and any index outside 0 to 5 gives an empty string.
     */
    private String getZbfs(int index) {
        String result = "";
        switch (index) {
            case 0:
                result = "公开招标";
                break;
            case 1:
                result = "竞争性谈判";
                break;
            case 2:
                result = "竞争性磋商";
                break;
            case 3:
                result = "直接委托";
                break;
            case 4:
                result = "询价";
                break;
            case 5:
                result = "其他";
                break;
        }
        return result;
    }

}
