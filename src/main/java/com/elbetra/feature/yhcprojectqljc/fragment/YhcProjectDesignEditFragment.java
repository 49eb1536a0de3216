/*
 * Edits the design record of a bridge project: the form is filled from the GljMpBaseInfo passed in
 * the arguments, the user picks options, dates and images, and a confirmed save posts the values
 * as JSON. The option dialogs store the chosen list position in integer fields, and loadData turns
 * those positions back into labels through getZbfs and getSjdwzz, which use the same order. Each
 * of the three image grids has its own adapter, and tapping a grid's add cell records that grid in
 * imgType. Album picks arrive through an EventBus ActivityResultEvent and camera shots through
 * onFragmentResult; both go to addStepFiles, which uploads them one by one and appends the
 * returned URLs to the grid imgType names. saveBaseInfo turns the grid URLs into GljMpFileVo lists
 * and builds a GljMpDesign; on success it posts a YhcUpdateDetailNewEvent and goes back.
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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpDesign;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectqljc.view.YhcCityCountyCodePickDialog;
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
 * 桥梁项目详情：项目设计编辑
 */

public class YhcProjectDesignEditFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_project_design_edit_title_bar)
    CommonTitleBarView mTitleBar;//标题栏
    @BindView(R.id.yhc_project_design_edit_scroll)
    NestedScrollView scrollView;//滚动布局
    /**
     * Both option dialog fields are recreated on every tap, and each handler first dismisses the
     * dialog of the other kind if it is still showing.
     */
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;//带序号的选项弹窗
    private CommonDictOptionsDialog mCommonOptDialog;//选项弹窗
    /**
     * Zero-based position of the chosen tender method in the zbfs option list. It is saved as its
     * decimal string and shown again through getZbfs, and it stays 0 until a choice is made or a
     * stored value is loaded.
     */
    private int mdInviteType;//招标方式
    /**
     * Zero-based position in the qualification option list, shown again through getSjdwzz; like
     * mdInviteType it defaults to 0.
     */
    private int mdDesignUnitQualification;//设计单位资质
    YhcCityCountyCodePickDialog cityCodePickDialog;
    private String mbiCityName;
    private String mbiCountyName;
    private int jfxzIndex;
    @BindView(R.id.yhc_project_new_design_zbfs_edit)
    TextView zbfs;//招标方式
    @BindView(R.id.yhc_project_new_design_zbsj_edit)
    TextView zbsj;//招标时间
    @BindView(R.id.yhc_project_new_design_qdhtsj_edit)
    TextView qdhtsj;//签订合同时间
    @BindView(R.id.yhc_project_new_design_wcsjsj_edit)
    TextView wcsjsj;//完成设计时间
    @BindView(R.id.yhc_project_new_design_sjdw_edit)
    EditText sjdw;//设计单位
    @BindView(R.id.yhc_project_new_design_slwsjdw_edit)
    TextView slwsjdw;//省内外设计单位
    @BindView(R.id.yhc_project_new_design_sjdwzz_edit)
    TextView sjdwzz;//设计单位资质
    @BindView(R.id.yhc_project_new_design_xmfzr_edit)
    EditText xmfzr;//项目负责人
    @BindView(R.id.yhc_project_new_design_lxfs_edit)
    EditText lxfs;//联系方式
    @BindView(R.id.yhc_project_new_design_sfcysxjs_linear)
    LinearLayout sfcysxjsLinear;//是否采用四新技术布局
    @BindView(R.id.yhc_project_new_design_sfcysxjs_edit)
    TextView sfcysxjs;//是否采用四新技术
    @BindView(R.id.yhc_project_new_design_sjtwt_text)
    TextView mtxtSjtwt;//设计图问题标题
    @BindView(R.id.yhc_project_new_design_sjtwt_edit)
    EditText sjtwt;//设计图问题
    @BindView(R.id.yhc_project_new_design_img_rv_list)
    RecyclerView sjhtImgRvList;//设计合同图片
    private BridgeImageRvAdapter mImgAdapter;
    @BindView(R.id.yhc_project_new_design_sjwjImg_rv_list)
    RecyclerView sjwjImgRvList;//设计文件图片
    private BridgeImageRvAdapter sjwjImgAdapter;
    @BindView(R.id.yhc_project_new_design_sjdwzzImg_rv_list)
    RecyclerView sjdwzzImgRvList;//设计单位资质
    private BridgeImageRvAdapter sjdwzzImgAdapter;
    @BindView(R.id.yhc_project_new_design_edit_save)
    TextView btnSave;//保存按钮
    /**
     * Passed to the album picker and matched in onEventMainThread to send the returned paths to
     * addStepFiles.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;//图片选择的请求码
    /**
     * Written by an add-cell tap just before the choose dialog opens, and read only when an upload
     * batch finishes, where it picks the adapter that receives the URLs.
     */
    private int imgType;//0设计合同，1设计文件，2设计单位资质
    private SureCancelDialog sureCancelDialog;//确定取消
    private QMUITipDialog tipDialog;//上传进展弹窗
    /**
     * Rebuilt from the grid adapters on each save; loadData replaces these lists with the ones
     * from the stored design.
     */
    List<GljMpFileVo> sjhtList;//设计合同
    List<GljMpFileVo> sjwjList;//设计文件
    List<GljMpFileVo> sjdwzzList;//设计单位资质
    private GljMpBaseInfo gljMpBaseInfo;//项目基础信息
    private boolean isEdit = false;
    /**
     * Creates a bundle when none is given and stores the project info under the key that
     * initContent reads, keeping any other arguments already in the bundle. It then pushes a new
     * instance onto the calling fragment's stack.
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment fragment, Bundle bundle,GljMpBaseInfo gljMpBaseInfo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljMpBaseInfo",gljMpBaseInfo);
        YhcProjectDesignEditFragment yhcProjectDesignEditFragment = new YhcProjectDesignEditFragment();
        yhcProjectDesignEditFragment.setArguments(bundle);
        fragment.startFragment(yhcProjectDesignEditFragment);
    }
    @Override
    protected View onCreateViewPlus() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View rootView = layoutInflater.inflate(R.layout.fragment_yhc_design_edit_new, null);
        return rootView;
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("设计");
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // The argument is read only while the field is still null, so a repeat call of initContent
        // keeps the object it already holds.
        if(gljMpBaseInfo == null){
            if(getArguments() != null && getArguments().containsKey("gljMpBaseInfo")){
                gljMpBaseInfo = (GljMpBaseInfo)getArguments().getSerializable("gljMpBaseInfo");
            }
        }
        sfcysxjsLinear.setVisibility(View.VISIBLE);
        // Without project info the method stops here, and the lists, adapters, loaded values and
        // click handlers below are not set up.
        if (null == gljMpBaseInfo) return;
        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();
        sjdwzzList = new ArrayList<>();
        /*------------------------设计合同--------------------*/
        List<String> mImgData = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), mImgData);
        // Each grid holds at most 6 entries and shows both the add cell and the delete buttons.
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {
                // The add cell is the last item, and it counts only while the add button shows and
                // its position is below the limit. Example: with two images the adapter has 3
                // items, so tapping position 2 opens the picker, while tapping position 0 or 1
                // opens the browser at that image.
                if (position < mImgAdapter.getMAX_IMG_COUNT() &&
                        position == mImgAdapter.getItemCount() - 1 &&
                        mImgAdapter.isShowAddBtn()) {

                    //点击添加：跳转到选择图片界面
                    imgType = 0;
                    showChooseImgDialog();

                } else {

                    //点击已选择的图片：跳转到图片的详情界面
                    List<String> dataTemp = mImgAdapter.getDatas();
                    // The browser receives a new list filled from the adapter's URLs, not the
                    // adapter's own list.
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(dataTemp);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectDesignEditFragment.this, null, list, position);
                }
            }


            @Override
            public void onDeleteClick(String data, int position) {

            }
        });
        CustomGridLayoutManager mGridLayoutManager0 = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(mGridLayoutManager0);
        sjhtImgRvList.setAdapter(mImgAdapter);

        // post delays the width read until after layout. Before layout getWidth returns 0, and the
        // check skips that case.
        sjhtImgRvList.post(() -> {
            //根据recycler的宽度设置图片宽度
            int w = sjhtImgRvList.getWidth();
            if (0 < w) {
                mImgAdapter.setWidth(w - (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F));
            }

        });
        /*------------------------设计文件--------------------*/
        List<String> sjwjDat = new ArrayList<>();
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), sjwjDat);
        sjwjImgAdapter.setMAX_IMG_COUNT(6);
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {
                // Same add-cell rule as the contract grid, but this tap marks the design-file grid
                // (imgType 1) as the upload target.
                if (position < sjwjImgAdapter.getMAX_IMG_COUNT() &&
                        position == sjwjImgAdapter.getItemCount() - 1 &&
                        sjwjImgAdapter.isShowAddBtn()) {

                    //点击添加：跳转到选择图片界面
                    imgType = 1;
                    showChooseImgDialog();

                } else {

                    //点击已选择的图片：跳转到图片的详情界面
                    List<String> dataTemp = sjwjImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(dataTemp);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectDesignEditFragment.this, null, list, position);
                }
            }


            @Override
            public void onDeleteClick(String data, int position) {

            }
        });
        CustomGridLayoutManager mGridLayoutManager1 = new CustomGridLayoutManager(getContext(), 3);
        sjwjImgRvList.setLayoutManager(mGridLayoutManager1);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);

        sjwjImgRvList.post(() -> {
            //根据recycler的宽度设置图片宽度
            int w = sjwjImgRvList.getWidth();
            if (0 < w) {
                sjwjImgAdapter.setWidth(w - (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F));
            }

        });
        /*------------------------设计单位资质--------------------*/
        List<String> sjdwzzDat = new ArrayList<>();
        sjdwzzImgAdapter = new BridgeImageRvAdapter(getContext(), sjdwzzDat);
        sjdwzzImgAdapter.setMAX_IMG_COUNT(6);
        sjdwzzImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjdwzzImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {
                // Same add-cell rule again, with imgType 2 marking the qualification grid.
                if (position < sjdwzzImgAdapter.getMAX_IMG_COUNT() &&
                        position == sjdwzzImgAdapter.getItemCount() - 1 &&
                        sjdwzzImgAdapter.isShowAddBtn()) {

                    //点击添加：跳转到选择图片界面
                    imgType = 2;
                    showChooseImgDialog();

                } else {

                    //点击已选择的图片：跳转到图片的详情界面
                    List<String> dataTemp = sjdwzzImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(dataTemp);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectDesignEditFragment.this, null, list, position);
                }
            }


            @Override
            public void onDeleteClick(String data, int position) {

            }
        });
        CustomGridLayoutManager mGridLayoutManager2 = new CustomGridLayoutManager(getContext(), 3);
        sjdwzzImgRvList.setLayoutManager(mGridLayoutManager2);
        sjdwzzImgRvList.setAdapter(sjdwzzImgAdapter);

        sjdwzzImgRvList.post(() -> {
            //根据recycler的宽度设置图片宽度
            int w = sjdwzzImgRvList.getWidth();
            if (0 < w) {
                sjdwzzImgAdapter.setWidth(w - (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F));
            }

        });
        // loadData must run after the three adapters exist, because it clears and fills them.
        loadData();
        zbfs.setOnClickListener(v -> {
            if (null != mCommonOptDialog && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(),
                    R.style.Custom_share_Dialog);
            // The order of these labels defines the saved codes: the clicked position goes into
            // mdInviteType, so "直接委托" at position 3 is saved as "3". getZbfs must keep the same
            // order.
            mCommonIndexOptDialog.loadCommonOptions("公开招标", "竞争性谈判", "竞争性磋商", "直接委托", "询价", "其他");

            mCommonIndexOptDialog.show();

            mCommonIndexOptDialog.setOptionClickListenerWithT((vo, position) -> {
                zbfs.setText(vo.getSdValueName());
                mdInviteType = position;
                mCommonIndexOptDialog.dismiss();
            });
        });
        sjdwzz.setOnClickListener(v -> {
            if (null != mCommonOptDialog && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(),
                    R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("公路行业甲级", "公路专业甲级", "公路专业乙级", "公路专业丙级");

            mCommonOptDialog.show();

            mCommonOptDialog.setOptionClickListenerWithT((vo) -> {
                sjdw.setText(vo.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });
        sjdwzz.setOnClickListener(v -> {
            if (null != mCommonIndexOptDialog && mCommonIndexOptDialog.isShowing()) {
                mCommonIndexOptDialog.dismiss();
            }
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(),
                    R.style.Custom_share_Dialog);
            // The label order must match getSjdwzz, because the clicked position becomes
            // mdDesignUnitQualification.
            mCommonIndexOptDialog.loadCommonOptions("公路行业甲级", "公路专业甲级", "公路专业乙级", "公路专业丙级");

            mCommonIndexOptDialog.show();

            mCommonIndexOptDialog.setOptionClickListenerWithT((vo, position) -> {
                sjdwzz.setText(vo.getSdValueName());
                mdDesignUnitQualification = position;
                mCommonIndexOptDialog.dismiss();
            });
        });
        slwsjdw.setOnClickListener(v -> {
            if (null != mCommonOptDialog && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(),
                    R.style.Custom_share_Dialog);
            // Only the label is kept here; saveBaseInfo saves "1" for "省外" and "0" for any other
            // text.
            mCommonOptDialog.loadCommonOptions("省内", "省外");

            mCommonOptDialog.show();

            mCommonOptDialog.setOptionClickListenerWithT((vo) -> {
                slwsjdw.setText(vo.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });
        sfcysxjs.setOnClickListener(v -> {
            if (null != mCommonOptDialog && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(),
                    R.style.Custom_share_Dialog);
            // Only the label is kept here; saveBaseInfo saves "1" for "是" and "0" for any other
            // text.
            mCommonOptDialog.loadCommonOptions("否", "是");

            mCommonOptDialog.show();

            mCommonOptDialog.setOptionClickListenerWithT((vo) -> {
                sfcysxjs.setText(vo.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });
        // Each date field opens the picker at its own current text and writes the chosen day back
        // into itself.
        zbsj.setOnClickListener(v -> showDateTimePicker(zbsj));
        qdhtsj.setOnClickListener(v -> showDateTimePicker(qdhtsj));
        wcsjsj.setOnClickListener(v -> showDateTimePicker(wcsjsj));
        btnSave.setOnClickListener(v -> {
            // Nothing is sent unless every required field passes checkData and the user then
            // confirms in the dialog.
            if(checkData()){
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(),
                        R.style.Custom_share_Dialog).setTitle("保存提示")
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
     * Checks the required fields in form order and stops at the first failure, with a toast naming
     * that field. A picker field fails while its text still equals the placeholder 请选择, a typed
     * field fails when it is empty, and each of the three image grids needs at least one URL. The
     * four-new-tech choice and the drawing-problem text are not checked.
     */
    public boolean checkData(){
        if(zbfs.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择招标方式！");
            return false;
        }
        if(zbsj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择招标时间！");
            return false;
        }
        if(qdhtsj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择签订合同时间！");
            return false;
        }
        if(wcsjsj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择完成设计时间！");
            return false;
        }
        if(TextUtils.isEmpty(sjdw.getText())){
            MyToastUtil.showShort(getContext(),"请输入设计单位！");
            return false;
        }
        if(slwsjdw.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择省内外设计单位！");
            return false;
        }
        if(sjdwzz.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择设计单位资质！");
            return false;
        }
        if(TextUtils.isEmpty(xmfzr.getText())){
            MyToastUtil.showShort(getContext(),"请输入项目负责人！");
            return false;
        }
        if(TextUtils.isEmpty(lxfs.getText())){
            MyToastUtil.showShort(getContext(),"请输入联系方式！");
            return false;
        }
        if(mImgAdapter.getDatas().size() == 0){
            MyToastUtil.showShort(getContext(),"请上传设计合同！");
            return false;
        }
        if(sjwjImgAdapter.getDatas().size() == 0){
            MyToastUtil.showShort(getContext(),"请上传设计文件！");
            return false;
        }
        if(sjdwzzImgAdapter.getDatas().size() == 0){
            MyToastUtil.showShort(getContext(),"请上传设计单位资质！");
            return false;
        }
        return true;
    }
    /**
     * 保存基本情况
     */
    private void saveBaseInfo() {
        // The three lists are cleared and rebuilt from the current adapter data, so images added
        // or removed since loading are what gets sent.
        sjhtList.clear();
        sjwjList.clear();
        sjdwzzList.clear();
        for (String url:mImgAdapter.getDatas()){
            // Each URL becomes a GljMpFileVo whose fileUrl and url both hold the URL, with the
            // file name taken from the URL by FileUtils.
            String fileName = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileName);
            gljMpFileVo.setFileUrl(url);
            gljMpFileVo.setUrl(url);
            sjhtList.add(gljMpFileVo);
        }
        for (String url:sjwjImgAdapter.getDatas()){
            String fileName = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileName);
            gljMpFileVo.setFileUrl(url);
            gljMpFileVo.setUrl(url);
            sjwjList.add(gljMpFileVo);
        }
        for (String url:sjdwzzImgAdapter.getDatas()){
            String fileName = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileName);
            gljMpFileVo.setFileUrl(url);
            gljMpFileVo.setUrl(url);
            sjdwzzList.add(gljMpFileVo);
        }
        Gson gson = new Gson();
        GljMpDesign mpDesign = new GljMpDesign();
        // The request carries the stored mdId when a design already exists; with no stored design
        // the id stays unset.
        if(gljMpBaseInfo.getMpDesign() != null){
            mpDesign.setMdId(gljMpBaseInfo.getMpDesign().getMdId());
        }
        mpDesign.setMdMbiId(gljMpBaseInfo.getMbiId());
        // The codes are the dialog positions as strings; for example, "公开招标" is sent as "0" and
        // "其他" as "5".
        mpDesign.setMdInviteType(String.valueOf(mdInviteType));
        // Dates are sent as the shown text, which has the yyyy-MM-dd form the picker writes.
        mpDesign.setMdInviteTime(zbsj.getText().toString());
        mpDesign.setMdContractSignTime(qdhtsj.getText().toString());
        mpDesign.setMdDesignFinishTime(wcsjsj.getText().toString());
        mpDesign.setMdDesignUnit(sjdw.getText().toString());
        mpDesign.setMdDesignUnitProvinceOutside(slwsjdw.getText().toString().equals("省外") ? "1" : "0");
        mpDesign.setMdDesignUnitQualification(String.valueOf(mdDesignUnitQualification));
        mpDesign.setMdDesignUnitPerson(xmfzr.getText().toString());
        mpDesign.setMdDesignUnitPhone(lxfs.getText().toString());
        mpDesign.setMdUseFourNewTech(sfcysxjs.getText().toString().equals("是") ? "1" : "0");
        // Each file list is sent twice: once as a JSON array string and once as the list field
        // itself.
        mpDesign.setMdDesignContractUrls(new Gson().toJson(sjhtList));
        mpDesign.setMdDesignDocumentUrls(new Gson().toJson(sjwjList));
        mpDesign.setMdDesignUnitQualificationUrls(new Gson().toJson(sjdwzzList));
        mpDesign.setMdDesignContractUrlsList(sjhtList);
        mpDesign.setMdDesignDocumentUrlsList(sjwjList);
        mpDesign.setMdDesignUnitQualificationUrlsList(sjdwzzList);
        // The drawing-problem text is set only when it is non-empty, so an empty field leaves it
        // unset in the request.
        if(!TextUtils.isEmpty(sjtwt.getText())){
            mpDesign.setMdDesignDrawingProblem(sjtwt.getText().toString());
        }


        String s = gson.toJson(mpDesign);

        // The whole design object, turned into JSON by Gson, is posted as the request body.
        PostRequest update_project_design_details = XHttp.post(ServerInfo.SERVER_roadcheck_bmDesign_saveOrUpdate)
                .upJson(s);

        update_project_design_details.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

            @Override
            public void onSuccess(Object response) {

                if (response != null) {
                    Log.e("tjl", "更新项目情况成功" + response.toString());
                }
                // The event carries the project's flow status as an int, so getMbiFlowStatus must
                // hold a decimal integer string, or parseInt throws NumberFormatException before
                // the toast and back().
                EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                MyToastUtil.showShort(getContext(), "保存成功");
                back();
            }


            @Override
            public void onError(ApiException e) {
                // super.onError runs first, then the failure is logged and a toast is shown; the
                // form stays open with its values.
                super.onError(e);
                Log.e("tjl", "更新项目情况失败" + e.getMessage());
                MyToastUtil.showShort(getContext(), "更新失败");
            }
        }) {
        });
    }

    private CommonDictOptionsDialog dictOptionsDialog;

    /**
     * Reuses one dialog instance and replaces its click listener on each call; picking an option
     * only closes the dialog.
     */
    private void showJsmsPickDialog() {

        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener((vo) -> {

            dictOptionsDialog.dismiss();

        });
        dictOptionsDialog.show();
    }

    /**
     * 开启滚动条
     *
     * @param textView
     * @param text
     */
    public void startMarqueeRoll(MarqueeTextView textView, String text) {

        if (textView == null) {
            return;
        }
        //延迟获取文字长度
        textView.postDelayed(() -> {

            if (textView == null) {
                return;
            }

            StrBuilder strBuilder = new StrBuilder();
            for (int i = 0; i < 5; i++) {
                strBuilder.append(text);
            }
            textView.addDisplayString(strBuilder.toString());
            textView.startRoll();


        }, 200);
    }

    /**
     * 填充设计信息
     */
    private void loadData() {
        // Fields are filled only when a stored design exists; otherwise the placeholders and empty
        // grids stay as they are.
        if(gljMpBaseInfo.getMpDesign() != null){
            if(gljMpBaseInfo.getMpDesign().getMdInviteType() != null){
                // Stored codes must be decimal strings. The number is kept in mdInviteType, so a
                // save without a new choice sends the same code back; for example, a stored "4"
                // shows "询价" and is saved again as "4".
                mdInviteType = Integer.parseInt(gljMpBaseInfo.getMpDesign().getMdInviteType());
                zbfs.setText(getZbfs(mdInviteType));
            }
            if(gljMpBaseInfo.getMpDesign().getMdInviteTime() != null){
                zbsj.setText(gljMpBaseInfo.getMpDesign().getMdInviteTime());
            }
            if(gljMpBaseInfo.getMpDesign().getMdContractSignTime() != null){
                qdhtsj.setText(gljMpBaseInfo.getMpDesign().getMdContractSignTime());
            }
            if(gljMpBaseInfo.getMpDesign().getMdDesignFinishTime() != null){
                wcsjsj.setText(gljMpBaseInfo.getMpDesign().getMdDesignFinishTime());
            }
            sjdw.setText(gljMpBaseInfo.getMpDesign().getMdDesignUnit());
            if(gljMpBaseInfo.getMpDesign().getMdDesignUnitProvinceOutside() != null){
                // "0" shows 省内 and any other number shows 省外, which is the reverse of the mapping
                // in saveBaseInfo.
                slwsjdw.setText(Integer.parseInt(gljMpBaseInfo.getMpDesign().getMdDesignUnitProvinceOutside()) == 0 ? "省内" : "省外");
            }
            if(gljMpBaseInfo.getMpDesign().getMdDesignUnitQualification() != null){
                mdDesignUnitQualification = Integer.parseInt(gljMpBaseInfo.getMpDesign().getMdDesignUnitQualification());
                sjdwzz.setText(getSjdwzz(mdDesignUnitQualification));
            }
            xmfzr.setText(gljMpBaseInfo.getMpDesign().getMdDesignUnitPerson());
            lxfs.setText(gljMpBaseInfo.getMpDesign().getMdDesignUnitPhone());
            if(gljMpBaseInfo.getMpDesign().getMdUseFourNewTech() != null){
                // "0" shows 否 and any other number shows 是, which matches the "1"/"0" mapping used
                // when saving.
                sfcysxjs.setText(Integer.parseInt(gljMpBaseInfo.getMpDesign().getMdUseFourNewTech()) == 0 ? "否" : "是");
            }
            // These lists replace the empty ones created in initContent; only the fileUrl of each
            // entry goes into the adapters.
            sjhtList = gljMpBaseInfo.getMpDesign().getMdDesignContractUrlsList();
            sjwjList = gljMpBaseInfo.getMpDesign().getMdDesignDocumentUrlsList();
            sjdwzzList = gljMpBaseInfo.getMpDesign().getMdDesignUnitQualificationUrlsList();
            // Clearing each adapter before adding keeps a repeat call from showing the same images
            // twice.
            mImgAdapter.clearAll();
            List<String> urls = new ArrayList<>();
            for(GljMpFileVo gljMpFileVo:sjhtList){
                urls.add(gljMpFileVo.getFileUrl());
            }
            mImgAdapter.addData(urls);
            sjwjImgAdapter.clearAll();
            List<String> wjurls = new ArrayList<>();
            for(GljMpFileVo gljMpFileVo:sjwjList){
                wjurls.add(gljMpFileVo.getFileUrl());
            }
            sjwjImgAdapter.addData(wjurls);
            sjdwzzImgAdapter.clearAll();
            List<String> sjdwzzurls = new ArrayList<>();
            for(GljMpFileVo gljMpFileVo:sjdwzzList){
                sjdwzzurls.add(gljMpFileVo.getFileUrl());
            }
            sjdwzzImgAdapter.addData(sjdwzzurls);
        }

        // Reads the logged-in user's organization from the "UserInfo" cache under "detailUser",
        // with a new DetailUser as the fallback.
        CimsOrganization organization = ACache.get("UserInfo")
                .getSerializable("detailUser", new DetailUser()).getOrg();

        // The drawing-problem title and input show only when the organization's area code has two
        // characters, and only then is the stored text put into the input.
        mtxtSjtwt.setVisibility(organization.getoAreaCode().length() == 2 ? View.VISIBLE : View.GONE);
        sjtwt.setVisibility(organization.getoAreaCode().length() == 2 ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(organization.getoAreaCode().length() == 6 ? View.VISIBLE : View.GONE);
        if(organization.getoAreaCode().length() == 2){
            if(gljMpBaseInfo.getMpDesign() != null && gljMpBaseInfo.getMpDesign().getMdDesignDrawingProblem() != null){
                sjtwt.setText(gljMpBaseInfo.getMpDesign().getMdDesignDrawingProblem());
            }
        }
    }

    /**
     * Turns a tender-method code into its label, using the same order as the zbfs option list: 0
     * to 5 map to the six labels, and any other value gives an empty string.
     */
    private String getZbfs(int mdInviteType) {
        if(mdInviteType == 0){
            return "公开招标";
        }else if(mdInviteType == 1){
            return "竞争性谈判";
        }else if(mdInviteType == 2){
            return "竞争性磋商";
        }else if(mdInviteType == 3){
            return "直接委托";
        }else if(mdInviteType == 4){
            return "询价";
        }else if(mdInviteType == 5){
            return "其他";
        }
        return "";
    }

    /**
     * Turns a qualification code into its label, using the same order as the sjdwzz option list: 0
     * to 3 map to the four grades, and any other value gives an empty string.
     */
    private String getSjdwzz(int mdDesignUnitQualification) {
        if(mdDesignUnitQualification == 0){
            return "公路行业甲级";
        }else if(mdDesignUnitQualification == 1){
            return "公路专业甲级";
        }else if(mdDesignUnitQualification == 2){
            return "公路专业乙级";
        }else if(mdDesignUnitQualification == 3){
            return "公路专业丙级";
        }
        return "";
    }

    /**
     * 选择日期（不含时分秒）
     *
     * @param editTime
     */
    private void showDateTimePicker(TextView editTime) {

        // Only the year is changed, so the month, day and time come from now; the allowed range
        // runs from this calendar day in 2010 to the same day in 2030.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, 2010);
        Date minDate = cal.getTime();

        cal.set(Calendar.YEAR, 2030);
        Date maxDate = cal.getTime();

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


        // Text that is not a yyyy-MM-dd date, such as the 请选择 placeholder, fails to parse, and the
        // picker then opens on today.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(editTime.getText().toString());

        } catch (ParseException e) {
            date = new Date();
        }

        DateTimePicker picker = new DateTimePicker(getContext(),
                selectedDate -> {

                    // Only the date part of the selection is written back.
                    editTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(selectedDate));


                }, minDate, maxDate, builder);


        picker.show(date);
    }
    private CommonOptionsDialog mPicDialog;

    private void showChooseImgDialog() {

        // The dialog is built once and reused, and its two options are set again on every call.
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        //相册
        mPicDialog.setOption2("相册", v -> {
            Intent intent1 = new Intent(getContext(), MediaChoseActivity.class);
            // The album picker allows up to six picks per call, whatever the grid already holds;
            // its result comes back through EventBus with REQUEST_IMAGE_Audit.
            intent1.putExtra("chose_mode", 1);
            intent1.putExtra("max_chose_count", 6);
            startActivityForResult(intent1, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });

        //拍照
        mPicDialog.setOption1("拍照", v -> {

            // The watermark camera returns its photo through onFragmentResult.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(YhcProjectDesignEditFragment.this);
            mPicDialog.dismiss();
        });

        mPicDialog.show();
    }

    /**
     * 选择界面返回 EventBus的接收方法
     *
     * @param eventData
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent eventData) {
        // Only RESULT_OK with the album request code uploads the returned "data" path list; result
        // code 105 is only logged.
        if (eventData.getResultCode() == Activity.RESULT_OK) {
            switch (eventData.getRequestCode()) {
                case REQUEST_IMAGE_Audit:
                    addStepFiles(eventData.getData().getStringArrayListExtra("data"));
                    break;
            }
        } else if (eventData.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

        /**  水印拍照 返回*/
        if (requestCode == 913
                && data != null && data.hasExtra("mediaPath")) {

            // A result with request code 913 and a mediaPath extra is wrapped in a one-element
            // list and uploaded the same way as album picks.
            String mediaPath = data.getStringExtra("mediaPath");
            ArrayList<String> list = new ArrayList<>();
            list.add(mediaPath);
            addStepFiles(list);
        }
    }
    /**
     * 添加检查项目图片
     *
     * @param list
     */
    public void addStepFiles(List<String> list) {

        // Collects the URLs from every upload in this call, and the subscriber hands them to a
        // grid only after the last upload has reported.
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        // The loading dialog is shown before any upload starts; it is closed after the last
        // success or on an error.
        tipDialog.show();
        List<Observable<String>> observableList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String mediaPath = list.get(i);
            int finalI = i;
            // Each path gets a deferred upload on the io scheduler, which emits "observable" plus
            // its index once the server returns a fileUrl and then completes.
            Observable<String> observable = Observable.<String>create(emitter -> {

                PostRequest post = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP);
                post.uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(mediaPath), (bytesWritten, contentLength, done) -> {

                        }).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object response) throws JSONException, SQLException {


                        JSONObject data = JsonUtil.toJSONObject(response);
                        // A response without fileUrl ends this upload with an error, and the chain
                        // stops there.
                        if (data.has("fileUrl")) {
                            String fileUrl = data.getString("fileUrl");
                            data.getString("fileName");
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
                            if (tipDialog != null) {

                                tipDialog.dismiss();
                            }
                            MyToastUtil.showShort(getContext(), "上传文件失败");
                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                        //有一个文件上传失败就不再上传剩余的文件
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                        // The error also reaches the subscriber's error handler, which dismisses
                        // the dialog again and shows its own toast.
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                }) {
                });


            }).subscribeOn(Schedulers.io());


            observableList.add(observable);
        }

        // concatArray subscribes to the uploads one after another, so URLs enter mfUrlArr in path
        // order, and an error stops the uploads still waiting. Example: with three paths, the tags
        // arrive as observable0, observable1 and then observable2.
        Observable.concatArray(observableList.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msg -> {
                    if (msg instanceof String) {
                        String temp = (String) msg;
                        Log.d("tjl", "接收到：" + temp);
                        // Only the tag of the last index triggers the hand-off, so all uploaded
                        // URLs are added to the grid chosen by imgType at once. With an empty path
                        // list nothing is uploaded and no grid changes.
                        if (TextUtils.equals("observable" + (list.size() - 1), temp)) {
                            switch (imgType){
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
                            if (null != tipDialog) {
                                tipDialog.dismiss();
                            }
                        }
                    }
                }, msg -> {
                    Log.d("tjl", "上传失败：" + msg);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (null != tipDialog) {
                        tipDialog.dismiss();
                    }
                }, () -> {

                });

    }

}
