/*
 * Edits the construction-bidding record of a project passed in as GljMpBaseInfo. initContent reads
 * that record, builds two image grids for the notice of award and the construction contract, and
 * fills the form through loadData. A tap on a grid's add cell sets imgType. Files then picked from
 * the album or taken with the watermark camera come back through onEventMainThread or
 * onFragmentResult into addStepFiles, which uploads them one by one and adds the returned URLs to
 * the grid that imgType names. Save runs checkData and asks for confirmation; saveBaseInfo then
 * turns the form and grids into a GljMpConstructionInvite, posts it as JSON, notifies the detail
 * screen over EventBus and goes back.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpConstructionInvite;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectdzfz.view.YhcCityCountyCodePickDialog;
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
 * 施工招标
 */
public class YhcProjectBiddingEditFragment extends BaseQMUIFragment {

    /**
     * Project record being edited. initContent takes it from the "gljMpBaseInfo" argument unless
     * it is already set, and loadData and saveBaseInfo both read it.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    @BindView(R.id.yhc_project_dzfz_bidding_edit_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Backs the notice-of-award grid. checkData requires its URL list to be non-empty, and
     * saveBaseInfo sends that list as the notice URLs.
     */
    private BridgeImageRvAdapter sjwjImgAdapter;

    @BindView(R.id.yhc_project_dzfz_new_bidding_zbtzs_rv_list)
    RecyclerView sjwjImgRvList;
    /**
     * File entries for the notice-of-award grid. loadData replaces it with the record's list, and
     * saveBaseInfo clears it and rebuilds it from the adapter's URLs.
     */
    List<GljMpFileVo> sjwjList;

    /**
     * Names the grid that the pending upload belongs to: 1 is the notice-of-award grid and 2 is
     * the contract grid. The add-cell tap sets it before the picker opens, and addStepFiles reads
     * it only when the batch finishes, so it must not change in between.
     */
    private int imgType;

    /**
     * Backs the construction-contract grid and is handled the same way as sjwjImgAdapter;
     * checkData requires at least one image here too.
     */
    private BridgeImageRvAdapter sjdwzzImgAdapter;

    @BindView(R.id.yhc_project_dzfz_new_bidding_sght_rv_list)
    RecyclerView sjdwzzImgRvList;

    @BindView(R.id.yhc_project_dzfz_new_bidding_edit_save)
    TextView btnSave;

    /**
     * Request code given to the album picker and matched again in onEventMainThread to recognise
     * its result.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;
    /**
     * File entries for the contract grid, with the same lifecycle as sjwjList: loadData replaces
     * it and saveBaseInfo rebuilds it.
     */
    List<GljMpFileVo> sjdwzzList;

    private CommonDictOptionsDialog mCommonOptDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    /**
     * saveBaseInfo writes this as its decimal string into mciUnitQualification.
     */
    private int mdDesignUnitQualification;
    @BindView(R.id.yhc_project_dzfz_new_bidding_zbsj_edit)
    TextView zbsj;
    @BindView(R.id.yhc_project_dzfz_new_bidding_zbdw_edit)
    EditText zbdw;
    @BindView(R.id.yhc_project_dzfz_new_bidding_htje_edit)
    EditText htje;
    @BindView(R.id.yhc_project_dzfz_new_bidding_sghtqdsj_edit)
    TextView sghtqdsj;
    @BindView(R.id.yhc_project_dzfz_new_bidding_zbfs_edit)
    TextView zbfs;
    /**
     * Index of the chosen bidding method, from 0 to 5, in the order of the options that zbfs shows
     * and that getZbfs decodes. It is saved in its string form.
     */
    private int mdInviteType;
    private SureCancelDialog sureCancelDialog;



    /**
     * Stores gljMpBaseInfo as a Serializable under the key "gljMpBaseInfo", in the given bundle or
     * in a new one when that is null. It then starts a fresh instance from fromFragment, and
     * initContent reads the record back under the same key.
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment fromFragment, Bundle bundle, GljMpBaseInfo gljMpBaseInfo){
        if (bundle == null)bundle = new Bundle();
        bundle.putSerializable("gljMpBaseInfo",gljMpBaseInfo);
        YhcProjectBiddingEditFragment fragment = new YhcProjectBiddingEditFragment();
        fragment.setArguments(bundle);
        fromFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_dzfz_bidding_edit,null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("施工招标");
        //设置title返回事件
        mTitleBar.setBackClickListener((view)->onBackPressed());
        // The arguments are read only when no record is set yet, so a gljMpBaseInfo already
        // present on this instance is kept.
        if (gljMpBaseInfo == null){
            if (getArguments()!=null){
                if (getArguments().containsKey("gljMpBaseInfo")){
                    gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                }
            }
        }
        // Without a record nothing below runs: no adapters, lists or click listeners are created.
        if (gljMpBaseInfo == null){
            return;
        }
        sjwjList = new ArrayList<>();
        sjdwzzList = new ArrayList<>();
        List<String> list = new ArrayList<>();
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(),  list);
        // Both grids cap at six images, the same number the album picker allows per pick.
        sjwjImgAdapter.setMAX_IMG_COUNT(6);
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true,true);
        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {
                // A tap counts as the add cell only when it hits the last cell, that index is
                // below MAX_IMG_COUNT and the add button is enabled. Any other tap opens the image
                // browser at the tapped index over a copy of the adapter's paths.
                if (position < sjwjImgAdapter.getMAX_IMG_COUNT() && position == sjwjImgAdapter.getItemCount()-1 && sjwjImgAdapter.isShowAddBtn()){
                    //显示选择或者拍照
                    imgType = 1;
                    showChooseImgDialog();
                }else {
                    List<String> datas = sjwjImgAdapter.getDatas();
                    ArrayList<String> paths = new ArrayList<>();
                    paths.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBiddingEditFragment.this, null, paths, position);
                }
            }

            @Override
            public void onDeleteClick(String data, int position) {

            }
        });

        // Three images per row.
        CustomGridLayoutManager mLayoutManager = new CustomGridLayoutManager(this.getContext(), 3);
        sjwjImgRvList.setLayoutManager(mLayoutManager);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);
        // Posting defers this until after layout, when the RecyclerView has a real width; a width
        // of 0 leaves the adapter's width unset here.
        sjwjImgRvList.post(()->{
            int rvWidth = sjwjImgRvList.getWidth();
            if (rvWidth > 0){
                int offsetX = (int)(ScreenUtils.getScreenDensity() * 0 * 2);
                sjwjImgAdapter.setWidth(rvWidth - offsetX);
            }
        });

        List<String> list2 = new ArrayList<>();
        sjdwzzImgAdapter = new BridgeImageRvAdapter(getContext(),  list2);
        sjdwzzImgAdapter.setMAX_IMG_COUNT(6);
        sjdwzzImgAdapter.setShowAddBtnAndShowDeleteBtn(true,true);
        sjdwzzImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {
                // Same add-cell test as the first grid, but it sets imgType to 2 so uploaded files
                // land in the contract grid.
                if (position < sjdwzzImgAdapter.getMAX_IMG_COUNT() && position == sjdwzzImgAdapter.getItemCount()-1 && sjdwzzImgAdapter.isShowAddBtn()){
                    //显示选择或者拍照
                    imgType = 2;
                   showChooseImgDialog();
                }else {
                    List<String> datas = sjdwzzImgAdapter.getDatas();
                    ArrayList<String> paths = new ArrayList<>();
                    paths.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectBiddingEditFragment.this, null, paths, position);
                }
            }

            @Override
            public void onDeleteClick(String data, int position) {

            }
        });

        CustomGridLayoutManager mLayoutManager2 = new CustomGridLayoutManager(this.getContext(), 3);
        sjdwzzImgRvList.setLayoutManager(mLayoutManager2);
        sjdwzzImgRvList.setAdapter(sjdwzzImgAdapter);
        sjdwzzImgRvList.post(()->{
            int rvWidth = sjdwzzImgRvList.getWidth();
            if (rvWidth > 0){
                int offsetX = (int)(ScreenUtils.getScreenDensity() * 0 * 2);
                sjdwzzImgAdapter.setWidth(rvWidth - offsetX);
            }
        });
        // The form is filled only after both adapters exist, because loadData clears and refills
        // them.
        loadData();

        zbfs.setOnClickListener((view->{
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()){
                mCommonOptDialog.dismiss();
            }
            // A new option dialog is built on every tap. Its labels follow the order of getZbfs,
            // so the tapped position is the stored code. Example: choosing 询价 gives position 4,
            // which is saved as "4" and shown again as 询价 by loadData.
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonIndexOptDialog.loadCommonOptions("公开招标","竞争性谈判","竞争性磋商","直接委托","询价","其他");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                @Override
                public void doOptionClick(DictInfoVo<Object> info, Integer position) {
                    YhcProjectBiddingEditFragment.this.zbfs.setText(info.getSdValueName());
                    mdInviteType = position;
                    mCommonIndexOptDialog.dismiss();
                }
            });
        }));

        // Both date fields open the same picker. The chosen day replaces the field text, which is
        // what checkData compares with the placeholder.
        zbsj.setOnClickListener((view->{
            showDateTimePicker(zbsj);
        }));

        sghtqdsj.setOnClickListener((view->{
            showDateTimePicker(sghtqdsj);
        }));

        // Validation runs first, and the request is sent only from the confirm button, after the
        // dialog is dismissed. A new dialog is created on each tap.
        btnSave.setOnClickListener((view)->{
            if (checkData()){
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("保存提示");
                sureCancelDialog.setTxtSure("保存");
                sureCancelDialog.setTxtCancel("取消");
                sureCancelDialog.setContent("请确认是否保存！");
                sureCancelDialog.setOnSureClickListener((view1)->{
                    sureCancelDialog.dismiss();
                    saveBaseInfo();
                }).setOnCancleClickListener((view1)->{
                    //暂不处理
                });
                sureCancelDialog.show();
            }
        });

    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast, so only one
     * message shows per tap. A picker counts as unset while its text still equals the placeholder
     * 请选择; text fields and both grids must be non-empty. The amount is not parsed here; that
     * happens in saveBaseInfo.
     */
    public boolean checkData(){
        if (zbfs.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择招标方式！");
            return false;
        }
        if (zbsj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择招标时间！");
            return false;
        }
        if (sghtqdsj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择施工合同签订时间！");
            return false;
        }
        if (TextUtils.isEmpty(htje.getText())){
            MyToastUtil.showShort(getContext(),"请输入合同金额！");
            return false;
        }
        if (TextUtils.isEmpty(zbdw.getText())){
            MyToastUtil.showShort(getContext(),"请输入施工单位！");
            return false;
        }
        if (sjwjImgAdapter.getDatas().size()==0){
            MyToastUtil.showShort(getContext(),"请上传中标通知书（施工单位）！");
            return false;
        }
        if (sjdwzzImgAdapter.getDatas().size()==0){
            MyToastUtil.showShort(getContext(),"请上传施工合同！");
            return false;
        }
        return true;
    }

    /**
     * Rebuilds both file lists from the adapters' current URLs, so images removed from a grid are
     * dropped. Each entry gets the file name taken from the URL, and the URL itself in both
     * fileUrl and url.
     */
    private void saveBaseInfo() {
        sjwjList.clear();
        sjdwzzList.clear();
        List<String> sjwjUrls = sjwjImgAdapter.getDatas();
        for (String url:sjwjUrls) {
            String fileNameFromUrl = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileNameFromUrl);
            gljMpFileVo.setFileUrl(url);
            gljMpFileVo.setUrl(url);
            YhcProjectBiddingEditFragment.this.sjwjList.add(gljMpFileVo);
        }
        List<String> sjdwzzUrls = sjdwzzImgAdapter.getDatas();
        for (String url:sjdwzzUrls) {
            String fileNameFromUrl = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileNameFromUrl);
            gljMpFileVo.setFileUrl(url);
            gljMpFileVo.setUrl(url);
            YhcProjectBiddingEditFragment.this.sjdwzzList.add(gljMpFileVo);
        }
        Gson gson = new Gson();
        GljMpConstructionInvite gljMpConstructionInvite = new GljMpConstructionInvite();
        // The existing invite id is copied only when the record already has an invite; otherwise
        // mciId stays unset in the JSON that is sent.
        if (gljMpBaseInfo.getMpConstructionInvite() != null)
        gljMpConstructionInvite.setMciId(gljMpBaseInfo.getMpConstructionInvite().getMciId());
        gljMpConstructionInvite.setMciMbiId(gljMpBaseInfo.getMbiId());
        gljMpConstructionInvite.setMciInviteType(String.valueOf(mdInviteType));
        gljMpConstructionInvite.setMciInviteTime(zbsj.getText().toString());
        gljMpConstructionInvite.setMciContractSignTime(sghtqdsj.getText().toString());
        // Text such as "12.5" gives 12.5. Text that is not a number shows a toast and returns
        // before any request is sent, leaving the rebuilt file lists in place.
        double contractSum;
        try {
            contractSum = Double.parseDouble(htje.getText().toString());
        } catch (NumberFormatException e) {
            MyToastUtil.showShort(getContext(),"请输入正确的合同金额！");
            return;
        }
        gljMpConstructionInvite.setMciContractSum(contractSum);
        gljMpConstructionInvite.setMciWinBidUnit(zbdw.getText().toString());
        gljMpConstructionInvite.setMciUnitQualification(String.valueOf(mdDesignUnitQualification));
        // The file lists are sent twice inside infoJson: as JSON strings in the Urls fields and as
        // lists in the UrlsList fields.
        String sjwjJson = new Gson().toJson(sjwjList);
        String sjdwzzJson = new Gson().toJson(sjdwzzList);
        gljMpConstructionInvite.setMciNoticeConstructionUrls(sjwjJson);
        gljMpConstructionInvite.setMciContractConstructionUrls(sjdwzzJson);
        gljMpConstructionInvite.setMciNoticeConstructionUrlsList(sjwjList);
        gljMpConstructionInvite.setMciContractConstructionUrlsList(sjdwzzList);
        String infoJson = gson.toJson(gljMpConstructionInvite);
        // Posted as a JSON body. On failure a toast shows the error message and the screen stays
        // open, so the user can save again.
        PostRequest yhcbdInfoPostRequest = XHttp.post(ServerInfo.SERVER_roadcheck_dpConstructionInvite_saveOrUpdate)
                .upJson(infoJson);
        yhcbdInfoPostRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    Log.e("tjl", "更新项目情况成功" + data.toString());
                }
                //发送消息到详情界面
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




    YhcCityCountyCodePickDialog cityCodePickDialog;
    private CommonDictOptionsDialog dictOptionsDialog;
    private int jfxzIndex;
    private String mbiCityName;
    private String mbiCountyName;
    /**
     * Creates one dictionary dialog on first use and reuses it afterwards. Picking any option only
     * dismisses it, and opening it sets isEdit.
     */
    private void showJsmsPickDialog(){
        isEdit = true;
        if (dictOptionsDialog == null){
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(),R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(vo->{
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }
    private boolean isEdit = false;

    /**
     * After a 200 ms delay, repeats rollString five times into one display string and starts the
     * roll; for "AB" the text shown is "ABABABABAB". A null view does nothing.
     */
    public void startMarqueeRoll(MarqueeTextView text, String rollString) {
        if (text != null) {
            text.postDelayed(()->{
                if (text != null){
                    StrBuilder stringBuilder = new StrBuilder();
                    for(int i = 0; i < 5; ++i) {
                        stringBuilder.append(rollString);
                    }
                    text.addDisplayString(stringBuilder.toString());
                    text.startRoll();
                }
            }, 200L);
        }
    }

    /**
     * Copies the saved invite, when present, into the form and both grids. Invite type, times and
     * amount are each set only when non-null, so missing ones keep the layout's text. The invite
     * type string is parsed as an int, so "2" selects 竞争性磋商. Each grid is cleared before the saved
     * URLs are added, so calling this twice does not duplicate images.
     */
    private  void loadData(){
        if (gljMpBaseInfo.getMpConstructionInvite() != null){
            if (gljMpBaseInfo.getMpConstructionInvite().getMciInviteType()!=null){
                mdInviteType = Integer.parseInt(gljMpBaseInfo.getMpConstructionInvite().getMciInviteType());
                zbfs.setText(getZbfs(mdInviteType));
            }
            if (gljMpBaseInfo.getMpConstructionInvite().getMciInviteTime()!=null){
                zbsj.setText(gljMpBaseInfo.getMpConstructionInvite().getMciInviteTime());
            }
            if (gljMpBaseInfo.getMpConstructionInvite().getMciContractSignTime()!=null){
                sghtqdsj.setText(gljMpBaseInfo.getMpConstructionInvite().getMciContractSignTime());
            }
            if (gljMpBaseInfo.getMpConstructionInvite().getMciContractSum()!=null){
                htje.setText(gljMpBaseInfo.getMpConstructionInvite().getMciContractSum().toString());
            }
            zbdw.setText(gljMpBaseInfo.getMpConstructionInvite().getMciWinBidUnit());
            sjwjList = gljMpBaseInfo.getMpConstructionInvite().getMciNoticeConstructionUrlsList();
            sjdwzzList = gljMpBaseInfo.getMpConstructionInvite().getMciContractConstructionUrlsList();
            sjwjImgAdapter.clearAll();
            List<String> list = new ArrayList<>();
            for (GljMpFileVo sjwjFilePathVo:sjwjList){
                list.add(sjwjFilePathVo.getFileUrl());
            }
            sjwjImgAdapter.addData(list);
            sjdwzzImgAdapter.clearAll();
            List<String> list2 = new ArrayList<>();
            for (GljMpFileVo sjdwzzFilePathVo:sjdwzzList){
                list2.add(sjdwzzFilePathVo.getFileUrl());
            }
            sjdwzzImgAdapter.addData(list2);
        }
    }

    /**
     * Both picker bounds keep the current month, day and time and change only the year.
     */
    private void showDateTimePicker(TextView tv){
        Calendar c = Calendar.getInstance();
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
        // The picker opens on the field's current yyyy-MM-dd value. Placeholder text such as 请选择
        // fails to parse, so the picker falls back to the current time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date lastDate;
        try {
            lastDate = format.parse(tv.getText().toString());
        } catch (ParseException e) {
            lastDate = new Date();
        }
        // The picked day is written back in the same yyyy-MM-dd pattern, so it parses again the
        // next time the picker opens and is later sent to the server unchanged.
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), result -> {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            String format2 = format1.format(result);
            tv.setText(format2);
        }, startDate, endDate, builder);
        dateTimePicker.show(lastDate);
    }

    private  CommonOptionsDialog mPicDialog;
    /**
     * One options dialog is reused, and both of its actions are reassigned on every call. The
     * album path returns through onEventMainThread and the camera path through onFragmentResult;
     * both end in addStepFiles.
     */
    private  void showChooseImgDialog(){

        if(mPicDialog == null){
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", (view)->{

            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 6);
            YhcProjectBiddingEditFragment.this.startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();


        });

        mPicDialog.setOption1("拍照", (view)->{
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();

        });
        mPicDialog.show();

    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                ArrayList<String> picturePaths = event.getData().getStringArrayListExtra("data");
                addStepFiles(picturePaths);
            }
        }else if (event.getResultCode() == 105){
            Log.d("tjl","取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 水印拍照返回
            case 913:
                if (data != null && data.hasExtra("mediaPath")){
                    String mediaPath = data.getStringExtra("mediaPath");
                    ArrayList<String> picturePaths = new ArrayList<>();
                    picturePaths.add(mediaPath);
                    addStepFiles(picturePaths);
                }
                break;
        }
    }

    /**
     * Shared by addStepFiles and its callbacks, so the last result or any error can close the same
     * dialog.
     */
    private QMUITipDialog tipDialog;

    /**
     * Uploads each path as a multipart file and collects the returned fileUrl values in mfUrlArr.
     * concatArray subscribes to the next upload only after the previous one completes, so files go
     * one at a time and mfUrlArr keeps the input order. Each success emits "observable" plus its
     * index. Example: three paths emit observable0, observable1 and observable2.
     */
    public void addStepFiles(List<String> mfFilePaths) {
        List<String> mfUrlArr = new ArrayList<>();
        // A new loading dialog is shown for each batch; it is closed on the last emission or on
        // any error.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();

        List<Observable<String>> userLists = new ArrayList<>();
        for (int i = 0; i < mfFilePaths.size(); i++) {
            int finalI = i;
            String filePath = mfFilePaths.get(i);
            Observable<String> observable = Observable.<String>create(emitter -> {
                (XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(filePath), (bytesWritten, contentLength, done) -> {
                        }))
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object data) throws JSONException, SQLException {
                                JSONObject jsonObject = JsonUtil.toJSONObject(data);
                                // A response without fileUrl fails this item with an error, which
                                // ends the whole batch.
                                if (jsonObject.has("fileUrl")) {
                                    String fileUrl = jsonObject.getString("fileUrl");
                                    String fileName = jsonObject.getString("fileName");
                                    mfUrlArr.add(fileUrl);
                                    emitter.onNext("observable" + finalI);
                                    emitter.onComplete();
                                } else {
                                    emitter.onError(new IllegalStateException("上传文件失败"));
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                try{
                                    if (tipDialog != null)tipDialog.dismiss();
                                    MyToastUtil.showShort(getContext(), "上传文件失败");
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }


                                Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                // Failing the emitter ends the concat stream, so later files are
                                // not sent and none of this batch's URLs reach a grid. The
                                // onComplete that follows has no effect once onError has been
                                // signalled.
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                        }) {
                        });
            }).subscribeOn(Schedulers.io());

            userLists.add(observable);
        }

        // Results are observed on the main thread because the consumer updates the adapters and
        // the dialog.
        Observable.concatArray(userLists.toArray(new Observable[]{}))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            if (result instanceof String) {
                                String toString = (String) result;
                                Log.d("tjl", "接收到：" + toString);
                                // This test relies on concat emitting in order. Only the emission
                                // for the last index adds the whole mfUrlArr to the grid chosen by
                                // imgType and closes the dialog; with one path, observable0
                                // already finishes the batch.
                                if (TextUtils.equals("observable" + (mfFilePaths.size() - 1), toString)) {
                                    switch (imgType){
                                        case 1:
                                            sjwjImgAdapter.addData(mfUrlArr);
                                            break;
                                        case 2:
                                            sjdwzzImgAdapter.addData(mfUrlArr);
                                            break;

                                    }
                                    if (tipDialog != null)tipDialog.dismiss();
                                }
                            }
                        },
                        error -> {
                            // Any failed upload ends here with a toast and a closed dialog; the
                            // grids stay as they were.
                            Log.d("tjl", "上传失败：" + error);
                            MyToastUtil.showShort(getContext(), "上传失败");
                            if (tipDialog != null)tipDialog.dismiss();
                        },
                        () -> {
                        }
                );

    }


    /**
     * Maps a contractor-qualification code from 0 to 6 to its label; any other code gives an empty
     * string.
     */
    private String getSjdwzz(int gjsjdwzz){
        String label ="";
        switch (gjsjdwzz){
            case 0:
                label="公路工程施工总承包特级";
                break;
            case 1:
                label="公路工程施工总承包一级";
                break;
            case 2:
                label="公路工程施工总承包二级";
                break;
            case 3:
                label="公路工程施工总承包三级";
                break;
            case 4:
                label="专业承包一级";
                break;
            case 5:
                label="专业承包二级";
                break;
            case 6:
                label="专业承包三级";
                break;
        }
        return label;
    }
    /**
     * Turns a bidding-method code into the label shown in zbfs, matching the option order of the
     * zbfs dialog. Codes outside 0 to 5 give an empty string.
     */
    private String getZbfs(int gjsjdwzz){
        String label ="";
        // 枚举 0:公开招标，1：竞争性谈判，2：竞争性磋商，3：直接委托，4：询价，5：其他
        switch (gjsjdwzz){
            case 0:
                label="公开招标";
                break;
            case 1:
                label="竞争性谈判";
                break;
            case 2:
                label="竞争性磋商";
                break;
            case 3:
                label="直接委托";
                break;
            case 4:
                label="询价";
                break;
            case 5:
                label="其他";
                break;
        }
        return label;
    }
}
