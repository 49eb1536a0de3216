/*
 * A screen for editing one project's construction bidding record. initContent takes the
 * GljMpBaseInfo passed in the arguments and builds four image grids, and loadData then fills the
 * pickers, text fields and grids from the record's existing invite data. Tapping a grid's add cell
 * stores that grid's number in imgType and opens the gallery or the watermark camera. The chosen
 * paths come back through an EventBus event or a fragment result, are uploaded one after another
 * by addStepFiles, and the returned URLs are appended to the grid that imgType names. On save,
 * checkData gates a confirm dialog, and saveBaseInfo turns each grid's URLs into file records,
 * posts the whole record as JSON, broadcasts an update event and closes the screen.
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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpConstructionInvite;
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

public class YhcProjectBiddingEditFragment extends BaseQMUIFragment {

    /**
     * Request code for the gallery pick started in showChooseImgDialog; onEventMainThread matches
     * it when the result arrives as an ActivityResultEvent.
     */
    public static final int REQUEST_IMAGE_Audit=56211;
    @BindView(R.id.yhc_project_bidding_edit_title_bar)
    CommonTitleBarView mTitleBar;

    //抬头行
    @BindView(R.id.yhc_project_new_bidding_zbfs_edit)
    TextView zbfs;
    @BindView(R.id.yhc_project_new_bidding_zbsj_edit)
    TextView zbsj;
    @BindView(R.id.yhc_project_new_bidding_kbsj_edit)
    TextView kbsj;
    @BindView(R.id.yhc_project_new_bidding_sghtqdsj_edit)
    TextView sghtqdsj;

    //中标单位信息
    @BindView(R.id.yhc_project_new_bidding_htje_edit)
    EditText htje;
    @BindView(R.id.yhc_project_new_bidding_zbdw_edit)
    EditText zbdw;
    @BindView(R.id.yhc_project_new_bidding_slwsgdw_edit)
    TextView slwsgdw;
    @BindView(R.id.yhc_project_new_bidding_dwzz_edit)
    TextView dwzz;
    @BindView(R.id.yhc_project_new_bidding_sgdwfzr_edit)
    EditText sgdwfzr;
    @BindView(R.id.yhc_project_new_bidding_lxfs_edit)
    EditText lxfs;
    @BindView(R.id.yhc_project_new_bidding_jldw_edit)
    EditText jldw;

    @BindView(R.id.yhc_project_new_bidding_zbgg_rv_list)
    RecyclerView sjhtImgRvList;
    /**
     * Adapter for the first grid, imgType 0. saveBaseInfo turns its URLs into sjhtList, which is
     * sent as the publish-construction files.
     */
    private BridgeImageRvAdapter mImgAdapter;

    @BindView(R.id.yhc_project_new_bidding_zbtzs_rv_list)
    RecyclerView sjwjImgRvList;
    /**
     * Adapter for the second grid, imgType 1, whose URLs become sjwjList, the notice files.
     */
    private BridgeImageRvAdapter sjwjImgAdapter;

    @BindView(R.id.yhc_project_new_bidding_sght_rv_list)
    RecyclerView sjdwzzImgRvList;
    /**
     * Adapter for the third grid, imgType 2, whose URLs become sjdwzzList, the contract files.
     */
    private BridgeImageRvAdapter sjdwzzImgAdapter;

    @BindView(R.id.yhc_project_new_bidding_dwzz_rv_list)
    RecyclerView dwzzImgRvList;
    /**
     * Adapter for the fourth grid, imgType 3, whose URLs become dwzzList, the qualification files.
     */
    private BridgeImageRvAdapter dwzzImgAdapter;

    @BindView(R.id.yhc_project_new_bidding_save)
    TextView btnSave;

    //招标公告照片
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;
    List<GljMpFileVo> sjdwzzList;
    List<GljMpFileVo> dwzzList;
    private CommonOptionsDialog mPicDialog;
    private boolean isEdit = false;
    private SureCancelDialog sureCancelDialog;
    private int jfxzIndex;
    YhcCityCountyCodePickDialog cityCodePickDialog;
    private String mbiCityName;
    private String mbiCountyName;
    private CommonDictOptionsDialog dictOptionsDialog;


    /**
     * Id of the chosen bidding method, set by the zbfs dialog or by loadData. It is sent as a
     * string on save, and getZbfs maps it back to a label.
     */
    private int mdInviteType;
    /**
     * Id of the chosen unit qualification, set by the dwzz dialog or by loadData. It is sent as a
     * string on save, and getSjdwzz maps it back to a label.
     */
    private int mdDesignUnitQualification;


    /**
     * Record being edited. It is read from the arguments under the key "gljMpBaseInfo", and its
     * nested invite data seeds the form.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    /**
     * Loading dialog for the current upload batch. addStepFiles creates a new one for each batch,
     * and both the success path and the error path dismiss it.
     */
    private QMUITipDialog tipDialog;
    /**
     * Tells which grid an upload batch belongs to: 0 to 3 in the order the grids are set up. It is
     * written when an add cell is tapped and read only when the last upload of a batch reports
     * back.
     */
    private int imgType;

    /**
     * Opens this screen with the record stored under "gljMpBaseInfo". A null bundle is replaced by
     * a new one; otherwise the caller's other entries travel along unchanged.
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment fragment, Bundle bundle, GljMpBaseInfo gljMpBaseInfo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectBiddingEditFragment startFlowFragment = new YhcProjectBiddingEditFragment();
        startFlowFragment.setArguments(bundle);
        fragment.startFragment(startFlowFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_bidding_edit, null);
    }

    @Override
    protected void initContent() {
        // Steps here run in a fixed order. The record must be known first, the adapters must exist
        // before loadData fills them, and the listeners are attached last.
        mTitleBar.setTitle("施工招标");
        mTitleBar.setBackClickListener(v1 -> {
            onBackPressed();
        });


        // The argument is read only while the field is still null, so a record already held by the
        // field is kept.
        if (this.gljMpBaseInfo == null) {
            if (getArguments() != null) {
                if (getArguments().containsKey("gljMpBaseInfo")) {
                    this.gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                }
            }
        }


        // Without a record, setup stops here. The lists and adapters stay null and no click
        // listeners are attached, so the save button and pickers do nothing.
        if (this.gljMpBaseInfo == null) {
            return;
        }

        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();
        sjdwzzList = new ArrayList<>();
        dwzzList = new ArrayList<>();

        ArrayList<String> imgUrlList = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), imgUrlList);
        mImgAdapter.setMAX_IMG_COUNT(6);//设置照片最大张数
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);//设置是否显示添加图片按钮和删除按钮
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View v, int pos) {
                // A tap opens the picker only when three things hold: the position is below the
                // 6-image limit, it is the last item, and the add button is shown. For example,
                // with getItemCount() at 3, a tap at pos 2 opens the picker, while a tap at pos 0
                // or 1 opens the browser at that image.
                if (pos < mImgAdapter.getMAX_IMG_COUNT() && (pos == mImgAdapter.getItemCount() - 1) && mImgAdapter.isShowAddBtn()) {
                    // Records that uploads from this pick go to the first grid; addStepFiles reads
                    // this value when the batch completes.
                    imgType=0;
                    showChooseImgDialog();
                } else {
                    // The browser receives a copy of the adapter's URLs, so it cannot change the
                    // adapter's own list.
                    List<String> carouselList = mImgAdapter.getDatas();
                    ArrayList<String> carouselArrayList = new ArrayList<>();
                    carouselArrayList.addAll(carouselList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBiddingEditFragment.this, null, carouselArrayList, pos);
                }
            }

            @Override
            public void onDeleteClick(String data, int pos) {
            }
        });


        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(customGridLayoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);

        // The width is read in a posted runnable because the list has no measured width until
        // layout has run; a width of 0 is skipped.
        sjhtImgRvList.post(() -> {
            int recyclerViewWidth = sjhtImgRvList.getWidth();
            if (recyclerViewWidth > 0) {
                // The first factor is 0, so spacing is 0 and itemWidth equals the full measured
                // width; a 900 px list gives 900.
                int spacing = (int) (0 * ScreenUtils.getScreenDensity() * 2); // 间距

                int itemWidth = (recyclerViewWidth - spacing) ;

                mImgAdapter.setWidth(itemWidth);
            }
        });


        ArrayList<String> sjwjimgUrlList = new ArrayList<>();
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), sjwjimgUrlList);
        sjwjImgAdapter.setMAX_IMG_COUNT(6);//设置照片最大张数
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);//设置是否显示添加图片按钮和删除按钮
        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View v, int pos) {
                if (pos < sjwjImgAdapter.getMAX_IMG_COUNT() && (pos == sjwjImgAdapter.getItemCount() - 1) && sjwjImgAdapter.isShowAddBtn()) {
                    // Marks the second grid as the target of the next upload batch.
                    imgType=1;
                    showChooseImgDialog();
                } else {
                    List<String> carouselList = sjwjImgAdapter.getDatas();
                    ArrayList<String> carouselArrayList = new ArrayList<>();
                    carouselArrayList.addAll(carouselList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBiddingEditFragment.this, null, carouselArrayList, pos);
                }
            }

            @Override
            public void onDeleteClick(String data, int pos) {
            }
        });
        CustomGridLayoutManager sjwjagridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjwjImgRvList.setLayoutManager(sjwjagridLayoutManager);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);

        sjwjImgRvList.post(() -> {
            int recyclerViewWidth = sjwjImgRvList.getWidth();
            if (recyclerViewWidth > 0) {
                int spacing = (int) (0 * ScreenUtils.getScreenDensity() * 2); // 间距
                int itemWidth = (recyclerViewWidth - spacing)  ;
                sjwjImgAdapter.setWidth(itemWidth);
            }
        });

        ArrayList<String> sjdwzzimgUrlList = new ArrayList<>();
        sjdwzzImgAdapter = new BridgeImageRvAdapter(getContext(), sjdwzzimgUrlList);
        sjdwzzImgAdapter.setMAX_IMG_COUNT(6);//设置照片最大张数
        sjdwzzImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);//设置是否显示添加图片按钮和删除按钮
        sjdwzzImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View v, int pos) {
                if (pos < sjdwzzImgAdapter.getMAX_IMG_COUNT() && (pos == sjdwzzImgAdapter.getItemCount() - 1) && sjdwzzImgAdapter.isShowAddBtn()) {
                    // Marks the third grid as the target of the next upload batch.
                    imgType=2;
                    showChooseImgDialog();
                } else {
                    List<String> carouselList = sjdwzzImgAdapter.getDatas();
                    ArrayList<String> carouselArrayList = new ArrayList<>();
                    carouselArrayList.addAll(carouselList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBiddingEditFragment.this, null, carouselArrayList, pos);
                }
            }

            @Override
            public void onDeleteClick(String data, int pos) {
            }
        });

        CustomGridLayoutManager sjdwzzgridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjdwzzImgRvList.setLayoutManager(sjdwzzgridLayoutManager);
        sjdwzzImgRvList.setAdapter(sjdwzzImgAdapter);

        sjdwzzImgRvList.post(() -> {
            int recyclerViewWidth = sjdwzzImgRvList.getWidth();
            if (recyclerViewWidth > 0) {
                int spacing = (int) (0 * ScreenUtils.getScreenDensity() * 2); // 间距
                int itemWidth = (recyclerViewWidth - spacing);
                sjdwzzImgAdapter.setWidth(itemWidth);
            }
        });

        ArrayList<String> dwzzimgUrlList = new ArrayList<>();
        dwzzImgAdapter = new BridgeImageRvAdapter(getContext(), dwzzimgUrlList);
        dwzzImgAdapter.setMAX_IMG_COUNT(6);//设置照片最大张数
        dwzzImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);//设置是否显示添加图片按钮和删除按钮
        dwzzImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View v, int pos) {
                if (pos < dwzzImgAdapter.getMAX_IMG_COUNT() && (pos == dwzzImgAdapter.getItemCount() - 1) && dwzzImgAdapter.isShowAddBtn()) {
                    // Marks the fourth grid as the target of the next upload batch.
                    imgType=3;
                    showChooseImgDialog();
                } else {
                    List<String> carouselList = dwzzImgAdapter.getDatas();
                    ArrayList<String> carouselArrayList = new ArrayList<>();
                    carouselArrayList.addAll(carouselList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBiddingEditFragment.this, null, carouselArrayList, pos);
                }
            }

            @Override
            public void onDeleteClick(String data, int pos) {
            }
        });

        CustomGridLayoutManager dwzzgridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        dwzzImgRvList.setLayoutManager(dwzzgridLayoutManager);
        dwzzImgRvList.setAdapter(dwzzImgAdapter);

        dwzzImgRvList.post(() -> {
            int recyclerViewWidth = dwzzImgRvList.getWidth();
            if (recyclerViewWidth > 0) {
                int spacing = (int) (0 * ScreenUtils.getScreenDensity() * 2); // 间距
                int itemWidth = (recyclerViewWidth - spacing)  ;
                dwzzImgAdapter.setWidth(itemWidth);
            }
        });

        // loadData runs only after all four adapters exist, because it clears them and fills them
        // from the loaded record.
        loadData();

        //招标方式
        zbfs.setOnClickListener(view->{
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }

            // A new dialog is built on each tap. The options are listed in the same order as the
            // labels getZbfs returns for ids 0 to 5.
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonIndexOptDialog.loadCommonOptions("公开招标",
                    "竞争性谈判","竞争性磋商","直接委托","询价","其他");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>(){

                @Override
                public void doOptionClick(DictInfoVo<Object> option, Integer id) {
                    zbfs.setText(option.getSdValueName());
                    // The id from the dialog is kept for saveBaseInfo, and the label is shown in
                    // the field so checkData no longer sees the placeholder.
                    mdInviteType=id;
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });

        //单位资质
        dwzz.setOnClickListener(view->{
            if (mCommonIndexOptDialog != null && mCommonIndexOptDialog.isShowing()) {
                mCommonIndexOptDialog.dismiss();
            }

            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            // The options are listed in the same order as the labels getSjdwzz returns for ids 0
            // to 6.
            mCommonIndexOptDialog.loadCommonOptions("公路工程施工总承包特级","公路工程施工总承包一级"
                    ,"公路工程施工总承包二级","公路工程施工总承包三级","专业承包一级","专业承包二级","专业承包三级");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>(){

                @Override
                public void doOptionClick(DictInfoVo<Object> option, Integer id) {
                    dwzz.setText(option.getSdValueName());
                    // The id from the dialog is kept for saveBaseInfo, which sends it as the unit
                    // qualification.
                    mdDesignUnitQualification=id;
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });

        //施工单位省内外
        slwsgdw.setOnClickListener(view->{
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }

            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            // Only these two texts are offered. saveBaseInfo sends "1" when the field reads "省外"
            // and "0" for anything else.
            mCommonOptDialog.loadCommonOptions("省内","省外");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(option -> {
                slwsgdw.setText(option.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });

        // All three date fields share one picker, which writes the chosen date back into the
        // TextView that was tapped.
        zbsj.setOnClickListener(view->showDateTimePicker((TextView) view));
        kbsj.setOnClickListener(view->showDateTimePicker((TextView) view));
        sghtqdsj.setOnClickListener(view->showDateTimePicker((TextView) view));

        btnSave.setOnClickListener(view->{
            // Validation runs before the confirm dialog is built, so a failed check shows only its
            // toast. saveBaseInfo runs only after the user confirms.
            if (checkData()){
                sureCancelDialog=new SureCancelDialog(getLifecycleActivity(),R.style.Custom_share_Dialog)
                        .setTitle("保存提示").setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存！")
                        .setOnSureClickListener(view1 -> {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        }).setOnCancleClickListener(view1 -> {

                        });
                sureCancelDialog.show();
            }
        });

    }

    /**
     * The checks run in screen order and stop at the first failure, so only one toast is shown per
     * tap. A picker field whose text is still "请选择" counts as not chosen.
     */
    public boolean checkData() {
        if(zbfs.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(), "请选择招标方式！");
            return false;
        }

        if(zbsj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(), "请选择招标时间！");
            return false;
        }

        if(kbsj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(), "请选择开标时间！");
            return false;
        }

        if(sghtqdsj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(), "请选择施工合同签订时间！");
            return false;
        }

        if (TextUtils.isEmpty(htje.getText())){
            MyToastUtil.showShort(getContext(),"请输入合同金额！");
            return false;
        }
        // The amount must parse as a double. "12.5" and " 3 " pass, since surrounding spaces are
        // trimmed, while "12,5" or "abc" fail with the amount toast.
        try {
            Double.parseDouble(htje.getText().toString());
        } catch (NumberFormatException e) {
            MyToastUtil.showShort(getContext(),"请输入正确的合同金额！");
            return false;
        }
        if (TextUtils.isEmpty(zbdw.getText())){
            MyToastUtil.showShort(getContext(),"请输入中标单位（自主实施单位）！");
            return false;
        }

        if(slwsgdw.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(), "请选择省内外（施工单位）！");
            return false;
        }
        if(dwzz.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(), "请选择单位资质（施工单位）！");
            return false;
        }

        if (TextUtils.isEmpty(sgdwfzr.getText())){
            MyToastUtil.showShort(getContext(),"请输入施工单位负责人！");
            return false;
        }

        if (TextUtils.isEmpty(lxfs.getText())){
            MyToastUtil.showShort(getContext(),"请输入联系方式！");
            return false;
        }
        if (TextUtils.isEmpty(jldw.getText())){
            MyToastUtil.showShort(getContext(),"请输入监理单位！");
            return false;
        }
        // The photo checks come after all text checks, and each of the four grids needs at least
        // one URL.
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
     * Builds the invite record from the current screen state and posts it. It relies on checkData
     * having passed, so each picker holds a value and the amount parses.
     */
    private void saveBaseInfo() {

        // The lists are cleared first so that a second save, for example after a failed request,
        // does not repeat file entries.
        sjhtList.clear();
        sjwjList.clear();
        sjdwzzList.clear();
        dwzzList.clear();

        for (String url : mImgAdapter.getDatas()) {
            // Each URL becomes a file record whose name comes from FileUtils.getFileNameFromUrl,
            // with the same URL stored as both fileUrl and url.
            String filename = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo GljMpFileVo = new GljMpFileVo();
            GljMpFileVo.setFileName(filename);
            GljMpFileVo.setFileUrl(url);
            GljMpFileVo.setUrl(url);
            sjhtList.add(GljMpFileVo);
        }

        for (String url : sjwjImgAdapter.getDatas()) {
            String filename = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo GljMpFileVo = new GljMpFileVo();
            GljMpFileVo.setFileName(filename);
            GljMpFileVo.setFileUrl(url);
            GljMpFileVo.setUrl(url);
            sjwjList.add(GljMpFileVo);
        }

        for (String url : sjdwzzImgAdapter.getDatas()) {
            String filename = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo GljMpFileVo = new GljMpFileVo();
            GljMpFileVo.setFileName(filename);
            GljMpFileVo.setFileUrl(url);
            GljMpFileVo.setUrl(url);
            sjdwzzList.add(GljMpFileVo);
        }

        for (String url : dwzzImgAdapter.getDatas()) {
            String filename = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo GljMpFileVo = new GljMpFileVo();
            GljMpFileVo.setFileName(filename);
            GljMpFileVo.setFileUrl(url);
            GljMpFileVo.setUrl(url);
            dwzzList.add(GljMpFileVo);
        }


        Gson gson=new Gson();
        GljMpConstructionInvite gljMpConstructionInvite=new GljMpConstructionInvite();

        // The existing mciId is copied only when the record already carries invite data; a first
        // save leaves it unset.
        if (gljMpBaseInfo.getMpConstructionInvite()!=null){
            gljMpConstructionInvite.setMciId(gljMpBaseInfo.getMpConstructionInvite().getMciId());
        }
        gljMpConstructionInvite.setMciMbiId(gljMpBaseInfo.getMbiId());
        // The picker ids travel as strings. For example, "直接委托" is id 3 and is sent as "3".
        gljMpConstructionInvite.setMciInviteType(String.valueOf(mdInviteType));
        gljMpConstructionInvite.setMciInviteTime(zbsj.getText().toString());
        gljMpConstructionInvite.setMciInviteOpenTime(kbsj.getText().toString());
        gljMpConstructionInvite.setMciContractSignTime(sghtqdsj.getText().toString());
        // htje must hold a decimal number, and checkData rules out anything else. For example,
        // "12.5" is sent as 12.5.
        gljMpConstructionInvite.setMciContractSum(Double.parseDouble(htje.getText().toString()));
        gljMpConstructionInvite.setMciWinBidUnit(zbdw.getText().toString());
        // Maps the location choice to a flag: "省外" becomes "1" and "省内" becomes "0". loadData
        // reverses this, showing "省内" for 0 and "省外" for any other number.
        gljMpConstructionInvite.setMciUnitProvinceOutside(slwsgdw.getText().toString().equals("省外")?"1":"0");
        gljMpConstructionInvite.setMciUnitQualification(String.valueOf(mdDesignUnitQualification));
        gljMpConstructionInvite.setMciUnitPerson(sgdwfzr.getText().toString());
        gljMpConstructionInvite.setMciUnitPhone(lxfs.getText().toString());
        gljMpConstructionInvite.setMciSupervisionOrgName(jldw.getText().toString());
        // Each file list is set twice, once as a JSON string and once as a list object, so the
        // posted JSON carries both forms.
        gljMpConstructionInvite.setMciPublishConstructionUrls(new Gson().toJson(sjhtList));
        gljMpConstructionInvite.setMciNoticeConstructionUrls(new Gson().toJson(sjwjList));
        gljMpConstructionInvite.setMciContractConstructionUrls(new Gson().toJson(sjdwzzList));
        gljMpConstructionInvite.setMciQualificationConstructionUrls(new Gson().toJson(dwzzList));
        gljMpConstructionInvite.setMciPublishConstructionUrlsList(sjhtList);
        gljMpConstructionInvite.setMciNoticeConstructionUrlsList(sjwjList);
        gljMpConstructionInvite.setMciContractConstructionUrlsList(sjdwzzList);
        gljMpConstructionInvite.setMciQualificationConstructionUrlsList(dwzzList);

        // The whole record, including both forms of each file list, is serialised once and sent as
        // the request body.
        String json = gson.toJson(gljMpConstructionInvite);

        // The reply is parsed as a CustomApiResult through CallBackProxy, and the
        // TipRequestCallBack receives the result or the ApiException.
        XHttp.post(ServerInfo.SERVER_roadcheck_bmConstructionInvite_saveOrUpdate)
                .upJson(json)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (o!=null){
                            Log.e("tjl","更新项目情况成功"+o.toString());
                        }
                        // The record's flow status is parsed to an int and sent in a
                        // YhcUpdateDetailNewEvent to subscribers; the screen then shows a toast
                        // and closes.
                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                        MyToastUtil.showShort(YhcProjectBiddingEditFragment.this.getContext(), "保存成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The parent handler runs first, and then the server message is logged and
                        // shown in a toast.
                        super.onError(e);
                        Log.e("tjl","更新项目情况失败"+e.getMessage());
                        MyToastUtil.showShort(YhcProjectBiddingEditFragment.this.getContext(), "更新失败"+e.getMessage());
                    }
                }) {
                });
    }


    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;

    private CommonDictOptionsDialog mCommonOptDialog;

    /**
     * The dialog is created on the first call and reused afterwards. The click listener is set
     * again each time, and any option only dismisses the dialog.
     */
    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(option -> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }

    /**
     * After a 200 ms delay the content is repeated five times, so "AB" becomes "ABABABABAB", added
     * as the display string, and the roll starts. A null view does nothing.
     */
    public void startMarqueeRoll(MarqueeTextView mTvMessage, String content){
        if (mTvMessage != null) {
            mTvMessage.postDelayed(() -> {
                if (mTvMessage != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(content);
                    }
                    mTvMessage.addDisplayString(strBuilder.toString());
                    mTvMessage.startRoll();
                }
            }, 200);
        }
    }


    /**
     * Copies the record's invite data into the form. When the record has no invite data, every
     * field keeps its layout text and the grids stay empty.
     */
    private void loadData() {

        if (gljMpBaseInfo.getMpConstructionInvite() != null) {

            if (gljMpBaseInfo.getMpConstructionInvite().getMciInviteType()!=null){
                // The stored type string is parsed to an int and shown through getZbfs; for
                // example, "4" shows "询价".
                mdInviteType=Integer.parseInt(gljMpBaseInfo.getMpConstructionInvite().getMciInviteType());
                zbfs.setText(getZbfs(mdInviteType));
            }

            if (gljMpBaseInfo.getMpConstructionInvite().getMciInviteTime()!=null){
                zbsj.setText(gljMpBaseInfo.getMpConstructionInvite().getMciInviteTime());
            }

            if (gljMpBaseInfo.getMpConstructionInvite().getMciInviteOpenTime()!=null){
                kbsj.setText(gljMpBaseInfo.getMpConstructionInvite().getMciInviteOpenTime());
            }

            if (gljMpBaseInfo.getMpConstructionInvite().getMciContractSignTime()!=null){
                sghtqdsj.setText(gljMpBaseInfo.getMpConstructionInvite().getMciContractSignTime());
            }

            if (gljMpBaseInfo.getMpConstructionInvite().getMciContractSum()!=null){
                htje.setText(gljMpBaseInfo.getMpConstructionInvite().getMciContractSum().toString());
            }

            // This field is set without a null check; a null unit name leaves the field empty.
            zbdw.setText(gljMpBaseInfo.getMpConstructionInvite().getMciWinBidUnit());

            if (gljMpBaseInfo.getMpConstructionInvite().getMciUnitProvinceOutside()!=null){
                // The stored flag is parsed as an int: 0 shows "省内" and any other number shows
                // "省外".
                slwsgdw.setText(Integer.parseInt(gljMpBaseInfo.getMpConstructionInvite().getMciUnitProvinceOutside())==0?"省内":"省外");
            }

            if (gljMpBaseInfo.getMpConstructionInvite().getMciUnitQualification()!=null){
                // The stored qualification is parsed and shown through getSjdwzz; for example, "1"
                // shows "公路工程施工总承包一级".
                mdDesignUnitQualification=Integer.parseInt(gljMpBaseInfo.getMpConstructionInvite().getMciUnitQualification());
                dwzz.setText(getSjdwzz(mdDesignUnitQualification));
            }


            sgdwfzr.setText(gljMpBaseInfo.getMpConstructionInvite().getMciUnitPerson());
            lxfs.setText(gljMpBaseInfo.getMpConstructionInvite().getMciUnitPhone());

            jldw.setText(gljMpBaseInfo.getMpConstructionInvite().getMciSupervisionOrgName());


            // The empty lists made in initContent are replaced by the record's own lists, so a
            // later save clears and refills these objects.
            sjhtList = gljMpBaseInfo.getMpConstructionInvite().getMciPublishConstructionUrlsList();
            sjwjList = gljMpBaseInfo.getMpConstructionInvite().getMciNoticeConstructionUrlsList();
            sjdwzzList = gljMpBaseInfo.getMpConstructionInvite().getMciContractConstructionUrlsList();
            dwzzList = gljMpBaseInfo.getMpConstructionInvite().getMciQualificationConstructionUrlsList();

            // Each grid is cleared and then filled with the fileUrl of each stored file, keeping
            // the stored order.
            mImgAdapter.clearAll();
            List<String> imgList = new ArrayList<>();
            for (GljMpFileVo file : sjhtList) {
                imgList.add(file.getFileUrl());
            }
            mImgAdapter.addData(imgList);

            sjwjImgAdapter.clearAll();
            List<String> sjwjimgList = new ArrayList<>();
            for (GljMpFileVo file : sjwjList) {
                sjwjimgList.add(file.getFileUrl());
            }
            sjwjImgAdapter.addData(sjwjimgList);

            sjdwzzImgAdapter.clearAll();
            List<String> sjdwzzimgList = new ArrayList<>();
            for (GljMpFileVo file : sjdwzzList) {
                sjdwzzimgList.add(file.getFileUrl());
            }
            sjdwzzImgAdapter.addData(sjdwzzimgList);

            dwzzImgAdapter.clearAll();
            List<String> dwzzimgList = new ArrayList<>();
            for (GljMpFileVo file : dwzzList) {
                dwzzimgList.add(file.getFileUrl());
            }
            dwzzImgAdapter.addData(dwzzimgList);
        }

    }

    /**
     * The current text must be in yyyy-MM-dd form to open the picker on that date; the placeholder
     * text fails to parse, so the picker opens on the current date.
     */
    private void showDateTimePicker(TextView view) {
        Calendar c = Calendar.getInstance();
        // The range bounds keep today's month, day and time and change only the year, to 2010 and
        // 2030.
        c.set(Calendar.YEAR, 2010);
        Date dateStart = c.getTime();
        c.set(Calendar.YEAR, 2030);
        Date dateEnd = c.getTime();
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
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = view.getText().toString();
        Date date;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            date = new Date();
        }
        new DateTimePicker(getContext(), date1 -> {
            sdf.applyPattern("yyyy-MM-dd");
            // The chosen date is written back as yyyy-MM-dd, which is also the form loadData shows
            // and saveBaseInfo sends.
            view.setText(sdf.format(date1));
        }, dateStart, dateEnd, builder).show(date);
    }


    private void showChooseImgDialog() {
        // The dialog is created once and reused. Both option handlers are bound again on each call
        // and close the dialog after starting their action.
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", view -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 1);
            // Each gallery pick allows up to 6 files. The result comes back through
            // onEventMainThread under REQUEST_IMAGE_Audit.
            intent.putExtra("max_chose_count", 6);    //最多可选张数
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", view -> {
            // The camera screen returns its photo through onFragmentResult, which reads the
            // "mediaPath" extra.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();

        });
        mPicDialog.show();
    }


    /**
     * Receives gallery results as an EventBus event. Only an OK result with the gallery request
     * code starts an upload, using the "data" string list.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            switch (event.getRequestCode()) {
                case REQUEST_IMAGE_Audit:
                    ArrayList<String> chosedList = event.getData().getStringArrayListExtra("data");
                    addStepFiles(chosedList);
                    break;
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
            //取消选择 就不调了
        }
    }

    @Override
    public void onFragmentResult(int requestCode, final int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 913 is handled. One captured photo path is wrapped in a single-item
        // list and uploaded like a gallery batch.
        if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                String strPhotoPath = data.getStringExtra("mediaPath");
                ArrayList<String> choseList = new ArrayList<>();
                choseList.add(strPhotoPath);
                addStepFiles(choseList);
            }
        }
    }


    /**
     * Uploads the files one after another and appends the returned URLs to the grid chosen by
     * imgType only after the batch's last file succeeds. For example, with three paths the stream
     * emits "observable0", "observable1" and "observable2", and only the third emission adds all
     * three URLs.
     */
    public void addStepFiles(List<String> pathList) {
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中").create();
        tipDialog.show();
        List<Observable<String>> list = new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++) {
            String path = pathList.get(i);
            int finalI = i;
            // Each upload is wrapped in an Observable that starts only when subscribed, so
            // concatArray below can run them one at a time.
            Observable<String> observable = Observable.<String>create(emitter -> {
                //逐个上传文件
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(path), (current, total, isDone) -> {
                        }).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) throws JSONException, SQLException {
                        // The server URL is taken from the response's "fileUrl" field, and the
                        // item completes. A response without that field fails the item and stops
                        // the batch.
                        JSONObject json = JsonUtil.toJSONObject(o);
                        if (json.has("fileUrl")) {
                            String uploadfileurl = json.getString("fileUrl");
                            json.getString("fileName");
                            // Because the uploads run in sequence, mfUrlArr keeps the same order
                            // as pathList.
                            mfUrlArr.add(uploadfileurl);
                            emitter.onNext("observable" + finalI);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new IllegalStateException("上传文件失败"));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The loading dialog is closed and a toast shown before the error is
                        // passed on; any exception while doing so is only printed, so the error
                        // still reaches the stream.
                        try {
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                            MyToastUtil.showShort(YhcProjectBiddingEditFragment.this.getContext(), "上传文件失败");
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
            list.add(observable);
        }
        // concatArray subscribes to the next upload only after the previous one completes. The
        // first error ends the stream, so later files are not uploaded and URLs already uploaded
        // are not added to any grid.
        Observable.concatArray(list.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(ob -> {
            if (ob instanceof String) {
                String completeStr = (String) ob;
                Log.d("tjl", "接收到：" + completeStr);
                // Only the last index marks the batch as done; earlier emissions are only logged.
                if (TextUtils.equals(("observable" + (pathList.size() - 1)), completeStr)) {
                    //一批次全部执行完成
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
        }, o -> {
            // Error path of the stream: it logs the error, shows a toast and closes the loading
            // dialog if one exists.
            Log.d("tjl", "上传失败：" + o);
            MyToastUtil.showShort(getContext(), "上传失败");
            if (tipDialog != null) {
                tipDialog.dismiss();
            }
        }, () -> {

        });
    }

    /**
     * Turns a stored qualification id into its label. Cases 0 to 6 give the same labels, in the
     * same order, as the qualification options built in initContent. Any other id gives an empty
     * string; for example, 2 gives "公路工程施工总承包二级" and 9 gives "".
     */
    private String getSjdwzz(int jsdw) {
        String str="";
        switch (jsdw)
        {
            case 0:str="公路工程施工总承包特级"; break;
            case 1:str="公路工程施工总承包一级"; break;
            case 2:str="公路工程施工总承包二级"; break;
            case 3:str="公路工程施工总承包三级"; break;
            case 4:str="专业承包一级"; break;
            case 5:str="专业承包二级"; break;
            case 6:str="专业承包三级"; break;
        }
        return str;
    }

    /**
     * Turns a stored bidding-method id into its label, in the same order as the options offered by
     * the zbfs dialog. Any id outside 0 to 5 gives an empty string; for example, 0 gives "公开招标".
     */
    private String getZbfs(int zbfs) {
        String str="";
        switch (zbfs)
        {
            case 0:str="公开招标"; break;
            case 1:str="竞争性谈判"; break;
            case 2:str="竞争性磋商"; break;
            case 3:str="直接委托"; break;
            case 4:str="询价"; break;
            case 5:str="其他"; break;
        }
        return str;
    }
}
