/*
 * Edits the design record of the project passed in through the arguments: it fills the form from
 * the record's existing design, lets the user pick a finish date and add images to two grids, and
 * then posts the result as JSON. Images come from an album activity or a watermark camera
 * fragment. Both sources end in addStepFiles, which uploads the files one after another and adds
 * the returned URLs to the grid chosen by imgType. Saving runs only after checkData passes and the
 * user confirms; it then posts a YhcUpdateDetailNewEvent and goes back. initContent must obtain
 * gljMpBaseInfo and build both adapters before loadData runs, because loadData clears and refills
 * those adapters.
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
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpDesign;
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
 * 描述： 设计
 */
public class YhcProjectDesignEditFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_project_dzfz_design_edit_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_project_dzfz_design_edit_scroll)
    NestedScrollView scrollView;

    /**
     * Grid backed by mImgAdapter, whose add tile sets imgType to 0, so uploaded images land here
     * when imgType is 0.
     */
    @BindView(R.id.yhc_project_dzfz_new_design_img_rv_list)
    RecyclerView sjhtImgRvList;  //上传地勘报告

    /**
     * Grid backed by sjwjImgAdapter, whose add tile sets imgType to 1.
     */
    @BindView(R.id.yhc_project_dzfz_new_design_sjwjImg_rv_list)
    RecyclerView sjwjImgRvList;  //上传设计文件

    @BindView(R.id.yhc_project_dzfz_new_design_wcsjsj_edit)
    TextView wcsjsj;  //完成设计时间

    @BindView(R.id.yhc_project_dzfz_new_design_sjdw_edit)
    EditText sjdw; //设计单位

    @BindView(R.id.yhc_project_dzfz_new_design_dkdw_edit)
    EditText dkdw; //地勘

    @BindView(R.id.yhc_project_dzfz_new_design_dkdwzz_edit)
    EditText dkdwzz; //地勘资质


    /**
     * Label for the drawing problem input; loadData shows it only when the user's organisation
     * area code has two characters.
     */
    @BindView(R.id.yhc_project_dzfz_new_design_sjtwt_text)
    TextView mtxtSjtwt;

    @BindView(R.id.yhc_project_dzfz_new_design_sjtwt_edit)
    EditText sjtwt;
    @BindView(R.id.yhc_project_dzfz_new_design_edit_save)
    TextView btnSave;  //保存按钮

    /**
     * The URL list of this adapter is what checkData requires to be non-empty and what
     * saveBaseInfo turns into sjhtList.
     */
    private BridgeImageRvAdapter mImgAdapter;
    /**
     * The URL list of this adapter feeds sjwjList in saveBaseInfo and must also be non-empty for
     * checkData to pass.
     */
    private BridgeImageRvAdapter sjwjImgAdapter;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private CommonDictOptionsDialog mCommonOptDialog;

    /**
     * Created lazily by showJsmsPickDialog and reused on later calls.
     */
    private CommonDictOptionsDialog dictOptionsDialog;

    /**
     * Created on first use and reused; showChooseImgDialog sets both options again on every call.
     */
    private CommonOptionsDialog mPicDialog;

    /**
     * Rebuilt from the adapter URLs on each save; loadData may first replace it with the list held
     * by the existing design.
     */
    List<GljMpFileVo> sjhtList;  //地勘报告
    List<GljMpFileVo> sjwjList;   //设计文件
    List<GljMpFileVo> sjdwzzList;   //设计单位资质
    private String mbiCityName, mbiCountyName;
    YhcCityCountyCodePickDialog cityCodePickDialog;

    private int mdInviteType, mdDesignUnitQualification;
    private int jfxzIndex;

    /**
     * Project record passed in by showYhcProjectDesignEditFragment; the later methods use it
     * without null checks, so they depend on initContent having found it.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    /**
     * Kept as a field so the confirm listener created inside the save click handler can dismiss
     * the dialog.
     */
    private SureCancelDialog sureCancelDialog;

    /**
     * Set to true only when showJsmsPickDialog opens.
     */
    private boolean isEdit = false;

    /**
     * Stores the record under the key "gljMpBaseInfo", which initContent reads back; a null args
     * Bundle is replaced by a new one.
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment from, Bundle args, GljMpBaseInfo gljMpBaseInfo) {
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("gljMpBaseInfo", gljMpBaseInfo);

        YhcProjectDesignEditFragment fragment = new YhcProjectDesignEditFragment();
        fragment.setArguments(args);
        from.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so layout parameters from the root of the layout XML are not
        // applied against a container.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_dzfz_design_edit,null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("设计");
        mTitleBar.setBackClickListener(view -> YhcProjectDesignEditFragment.this.onBackPressed());

        //通过参数获取数据
        if (gljMpBaseInfo == null && getArguments() != null) {
            if (getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }

        // Without a record it returns before adapters, listeners or the form are set up, and the
        // page stays empty.
        if (gljMpBaseInfo == null) {
            return;
        }

        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();
        sjdwzzList = new ArrayList<>();
        final ArrayList<String> list = new ArrayList<>();

        //地勘报告图库
        mImgAdapter = new BridgeImageRvAdapter(getContext(), list);
        // Caps the survey report grid at six images.
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {

            @Override
            public void onItemClick(String item, View itemView, int position) {
                // Treats a click as the add tile when it lands on the last position, the add
                // button is showing and the position is below the cap; any other position opens
                // the image browser at that index.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    //点击了添加按钮
                    imgType = 0;

                    // imgType must be set before the picker opens, because the upload code reads
                    // it only after the last file finishes.
                    showChooseImgDialog();
                } else {
                    //点击了已有图片
                    List<String> urls = mImgAdapter.getDatas();
                    // The adapter URLs are copied into a new ArrayList, and the browser is started
                    // with that copy and the clicked position.
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(urls);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectDesignEditFragment.this, null, images, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });

        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(gridLayoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);

        // Deferred with post because the RecyclerView has no width until layout; the width check
        // guards the case where it is still zero.
        sjhtImgRvList.post(() -> {
            int parentWidth = sjhtImgRvList.getWidth();
            if (parentWidth > 0) {
                // The padding factor is zero, so the adapter receives the full measured width of
                // the grid.
                int leftRightPadding = (int) (0 * 2 * ScreenUtils.getScreenDensity());
                mImgAdapter.setWidth(parentWidth - leftRightPadding);
            }
        });

        ArrayList<String> listsjwjImg = new ArrayList<>();
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), listsjwjImg);
        sjwjImgAdapter.setMAX_IMG_COUNT(6);
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {

            @Override
            public void onItemClick(String item, View itemView, int position) {
                // Same add tile test as the survey report grid, but it routes the upload to the
                // design file grid through imgType 1.
                if (position < sjwjImgAdapter.getMAX_IMG_COUNT() && position == sjwjImgAdapter.getItemCount() - 1
                        && sjwjImgAdapter.isShowAddBtn()) {
                    //点击了添加按钮
                    imgType = 1;

                    showChooseImgDialog();
                } else {
                    //点击了已有图片
                    List<String> urls = sjwjImgAdapter.getDatas();
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(urls);

                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectDesignEditFragment.this, null, images, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });

        CustomGridLayoutManager gridLayoutManagersjwj = new CustomGridLayoutManager(getContext(), 3);
        sjwjImgRvList.setLayoutManager(gridLayoutManagersjwj);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);

        sjwjImgRvList.post(() -> {
            int parentWidth = sjwjImgRvList.getWidth();
            if (parentWidth > 0) {
                // As for the other grid, the padding is zero and the full width is used.
                int leftRightPadding = (int) (0 * 2 * ScreenUtils.getScreenDensity());
                sjwjImgAdapter.setWidth(parentWidth - leftRightPadding);
            }
        });

        //数据回填
        loadData();

        wcsjsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker writes the chosen date back into wcsjsj as yyyy-MM-dd, the same text
                // that checkData and saveBaseInfo read.
                showDateTimePicker(wcsjsj);
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation dialog is built only when every required field passes;
                // saveBaseInfo runs only from its confirm button.
                if(checkData()) {
                    sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("保存提示")
                            .setTxtSure("保存")
                            .setTxtCancel("取消")
                            .setContent("请确认是否保存！")
                            .setOnSureClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sureCancelDialog.dismiss();

                                    //保存
                                    saveBaseInfo();

                                }
                            }).setOnCancleClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                    sureCancelDialog.show();


                }
            }
        });





    }

    /**
     * 数据完整性校验
     *
     * @return 数据是否完整
     */
    public boolean checkData(){
        // Checks run in form order and stop at the first failure with a toast; the drawing problem
        // text is optional and never checked.
        if(wcsjsj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(), "请选择完成设计时间！");
            return false;
        }
        if(TextUtils.isEmpty(sjdw.getText())){
            MyToastUtil.showShort(getContext(), "请输入设计单位！");
            return false;
        }
        if(TextUtils.isEmpty(dkdw.getText())){
            MyToastUtil.showShort(getContext(), "请输入地勘单位！");
            return false;
        }
        if(TextUtils.isEmpty(dkdwzz.getText())){
            MyToastUtil.showShort(getContext(), "请输入地勘单位资质！");
            return false;
        }
        // At least one uploaded survey report URL is required; an adapter holding only its add
        // tile still counts as empty here.
        if(mImgAdapter.getDatas().size()==0){
            MyToastUtil.showShort(getContext(), "请上传地勘报告！");
            return false;
        }
        if(sjwjImgAdapter.getDatas().size()==0){
            MyToastUtil.showShort(getContext(), "请上传设计文件！");
            return false;
        }
        return true;
    }


    /**
     * 描述：保存基本信息.
     */
    private void saveBaseInfo() {

        // The lists are cleared before rebuilding, so pressing save again does not send duplicate
        // file entries.
        sjhtList.clear();
        sjwjList.clear();
        sjdwzzList.clear();
        for (String url : mImgAdapter.getDatas()) {
            // Each URL becomes a file entry whose name is taken from the URL, with the same URL
            // stored in both fileUrl and url.
            String name = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo mpFileVo = new GljMpFileVo();
            mpFileVo.setFileName(name);
            mpFileVo.setFileUrl(url);
            mpFileVo.setUrl(url);
            sjhtList.add(mpFileVo);
        }

        for (String url : sjwjImgAdapter.getDatas()) {
            String name = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo mpFileVo = new GljMpFileVo();
            mpFileVo.setFileName(name);
            mpFileVo.setFileUrl(url);
            mpFileVo.setUrl(url);
            sjwjList.add(mpFileVo);
        }



        Gson gson = new Gson();
        GljMpDesign gljMpDesign = new GljMpDesign();
        // Copies the existing design id when the record already has a design; for a first save the
        // request carries no id.
        if (gljMpBaseInfo.getMpDesign() != null) {
            gljMpDesign.setMdId(gljMpBaseInfo.getMpDesign().getMdId());
        }

        gljMpDesign.setMdMbiId(gljMpBaseInfo.getMbiId());
        gljMpDesign.setMdDesignFinishTime(wcsjsj.getText().toString());
        gljMpDesign.setMdDesignUnit(sjdw.getText().toString());
        gljMpDesign.setMdGeologicalSurvey(dkdw.getText().toString());
        gljMpDesign.setMdGeologicalSurveyQualification(dkdwzz.getText().toString());

        // The file lists are sent twice: as JSON strings in the Urls fields and as lists in the
        // UrlsList fields.
        String gljMpDesignJson = new Gson().toJson(sjhtList);

        gljMpDesign.setMdGeologicalSurveyReportUrls(gljMpDesignJson);
        String gljMpDesignJsonsjwj = new Gson().toJson(sjwjList);
        gljMpDesign.setMdDesignDocumentUrls(gljMpDesignJsonsjwj);
        gljMpDesign.setMdGeologicalSurveyReportUrlsList(sjhtList);
        gljMpDesign.setMdDesignDocumentUrlsList(sjwjList);
        // The drawing problem is set only when text was entered, so an empty input leaves the
        // field at the new object's default.
        if(!TextUtils.isEmpty(sjtwt.getText())){
            gljMpDesign.setMdDesignDrawingProblem(sjtwt.getText().toString());
        }

        String requestJson = gson.toJson(gljMpDesign);

        PostRequest request = XHttp.post(ServerInfo.SERVER_roadcheck_dpDesign_saveOrUpdate)
                .upJson(requestJson);
        request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    Log.e("yhcdesign", "更新项目情况成功" + obj.toString());
                }
                // The flow status string is parsed as an int for the event, so a non-numeric
                // status throws inside this success handler before the toast and back().
                EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                MyToastUtil.showShort(getContext(),"保存成功");
                //返回上页
                back();

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.e("yhcdesign", "更新项目情况失败" + e.getMessage());
                // On failure the form stays filled in, so the user can press save again.
                MyToastUtil.showShort(getContext(),"更新失败");
            }
        }) {
        });

    }


    /**
     * Marks the page as edited and shows the dictionary dialog; picking an option only dismisses
     * it and stores nothing.
     */
    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        dictOptionsDialog.setOptionClickListener(new CommonDictOptionsDialog.OptionClickListener() {
            @Override
            public void doOptionClick(DictInfoVo value) {
                dictOptionsDialog.dismiss();
            }
        });
        dictOptionsDialog.show();
    }

    //滚动类型
    public void startMarqueeRoll(final MarqueeTextView view, final String rollStr) {
        if (view != null) {
            //设置默认数据用于滚动查看边界用
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (view != null) {
                        final StrBuilder str = new StrBuilder();
                        for (int i = 0; i < 5; i++) {
                            str.append(rollStr);
                        }
                        view.addDisplayString(str.toString());//添加数据用于边界滚动处理

                        view.startRoll();
                    }
                }
            }, 200);
        }

    }
    /**
     * Copies the saved design into the inputs and rebuilds both grids from the fileUrl of each
     * stored file entry; without a saved design the inputs keep their layout defaults.
     */
    private void loadData() {

        if (gljMpBaseInfo.getMpDesign() != null) {
            dkdw.setText(gljMpBaseInfo.getMpDesign().getMdGeologicalSurvey());
            dkdwzz.setText(gljMpBaseInfo.getMpDesign().getMdGeologicalSurveyQualification());
            wcsjsj.setText(gljMpBaseInfo.getMpDesign().getMdDesignFinishTime());
            sjdw.setText(gljMpBaseInfo.getMpDesign().getMdDesignUnit());
            sjhtList = gljMpBaseInfo.getMpDesign().getMdGeologicalSurveyReportUrlsList();
            sjwjList = gljMpBaseInfo.getMpDesign().getMdDesignDocumentUrlsList();

            // Each adapter is cleared before its stored URLs are added, so reloading does not
            // stack images on top of older ones.
            mImgAdapter.clearAll();
            List<String> images = new ArrayList<>();
            for (GljMpFileVo vo : sjhtList) {
                images.add(vo.getFileUrl());
            }
            mImgAdapter.addData(images);

            sjwjImgAdapter.clearAll();
            List<String> imagesSjwj = new ArrayList<>();
            for (GljMpFileVo vo : sjwjList) {
                imagesSjwj.add(vo.getFileUrl());
            }
            sjwjImgAdapter.addData(imagesSjwj);
        }


        // Reads the cached user, using a new DetailUser when nothing is cached, and takes the
        // organisation's area code to decide what is visible.
        CimsOrganization org =  ACache.get("UserInfo").getSerializable("detailUser", new DetailUser()).getOrg();
        // A two-character area code shows the drawing problem label and input but hides the scroll
        // view; a six-character code shows the scroll view and hides the drawing problem input;
        // any other length hides both.
        mtxtSjtwt.setVisibility(org.getoAreaCode().length()==2?View.VISIBLE:View.GONE);
        sjtwt.setVisibility(org.getoAreaCode().length()==2?View.VISIBLE:View.GONE);
        scrollView.setVisibility(org.getoAreaCode().length()==6?View.VISIBLE:View.GONE);

        // The saved drawing problem is filled in only when the input is visible, that is, for a
        // two-character area code.
        if(org.getoAreaCode().length()==2){
            if(gljMpBaseInfo.getMpDesign() != null && gljMpBaseInfo.getMpDesign().getMdDesignDrawingProblem()!=null) {
                sjtwt.setText(gljMpBaseInfo.getMpDesign().getMdDesignDrawingProblem());
            }
        }


    }

    /**
     * Opens a date-only picker limited to the years 2010 through 2030 and starts it on the date
     * already shown in the text view.
     */
    private void showDateTimePicker(final TextView tv) {
        //年份设置
        //最小值
        Calendar c = Calendar.getInstance();
        // Only the year is changed, so both bounds keep the current month, day and time of day.
        c.set(Calendar.YEAR, 2010);
        Date minDate = c.getTime();

        //最大值
        c.set(Calendar.YEAR, 2030);
        Date maxDate = c.getTime();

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

        Date date = new Date();
        try {
            // The placeholder text "请选择" or any other unparsable text falls back to the current
            // date.
            date = sdf.parse(tv.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }

        DateTimePicker picker = new DateTimePicker(getContext()
                , new DateTimePicker.OnDateTimeSetListener() {
            @Override
            public void onDateTimeSet(Date timestamp) {
                // Uses the same pattern as the parse above, so reopening the picker starts on the
                // date chosen last time.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                tv.setText(sdf.format(timestamp));
            }
        }, minDate, maxDate, builder);

        picker.show(date);
    }


    /**
     * Maps index 0 to 3 to the four design qualification labels; any other index returns an empty
     * string.
     */
    private String getSjdwzz(int index) {

        switch (index) {
            case 0:
                return "公路行业甲级";
            case 1:
                return "公路专业甲级";
            case 2:
                return "公路专业乙级";
            case 3:
                return "公路专业丙级";
            default:
                return "";
        }
    }

    /**
     * Maps index 0 to 5 to the six procurement method labels; any other index returns an empty
     * string.
     */
    private String getZbfs(int index) {

        switch (index) {
            case 0:
                return "公开招标";
            case 1:
                return "竞争性谈判";
            case 2:
                return "竞争性磋商";
            case 3:
                return "直接委托";
            case 4:
                return "询价";
            case 5:
                return "其他";
            default:
                return "";
        }
    }

    /**
     * Target grid for uploads: 0 is the survey report grid and 1 is the design file grid. It is
     * read only when the last file of a batch finishes, so the value at that moment decides where
     * the URLs go.
     */
    private int imgType;

    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // The album option starts MediaChoseActivity in choose mode 1 with up to six picks; the
        // result arrives as an ActivityResultEvent carrying REQUEST_IMAGE_Audit.
        mPicDialog.setOption2("相册", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用外部图片选择的sdk
                Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                intent.putExtra("chose_mode", 1);
                intent.putExtra("max_chose_count", 6);
                startActivityForResult(intent, REQUEST_IMAGE_Audit);


                mPicDialog.dismiss();
            }
        });
        // The camera option opens the watermark camera fragment, whose result is handled in
        // onFragmentResult under request code 913.
        mPicDialog.setOption1("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //启动内部相机打水印
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(YhcProjectDesignEditFragment.this);
                mPicDialog.dismiss();

            }
        });
        mPicDialog.show();
    }


    /**
     * Request code for the album pick, matched in onEventMainThread.
     */
    public static final int REQUEST_IMAGE_Audit = 56211; //从相册选择图片


    /**
     * EventBus handler: a RESULT_OK album result passes its "data" string list to addStepFiles;
     * result code 105 is only logged; other codes are ignored.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            switch (event.getRequestCode()) {
                case REQUEST_IMAGE_Audit:
                    addStepFiles(event.getData().getStringArrayListExtra("data"));
                    break;
            }
        } else if (event.getResultCode() == 105) {
            Log.d("yhcdesign", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Handles the watermark camera result: the single "mediaPath" extra is wrapped in a
        // one-item list so it follows the same upload path as album picks.
        if (requestCode == 913 && data != null) {
            if (data.hasExtra("mediaPath")) {
                String mediaPath = data.getStringExtra("mediaPath");
                ArrayList<String> images = new ArrayList<>();
                images.add(mediaPath);
                addStepFiles(images);
            }
        }
    }


    /**
     * Loading dialog shared between the upload callbacks and the final subscriber; each call to
     * addStepFiles replaces it.
     */
    private QMUITipDialog tipDialog;

    //上传图片
    public void addStepFiles(List<String> stringArrayListExtra) {
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();

        List<Observable<String>> qrRequestList = new ArrayList<>();
        for (int i = 0; i < stringArrayListExtra.size(); i++) {

            String filePaht = stringArrayListExtra.get(i);
            int finalI = i;
            // finalI freezes the loop index, so each source emits the tag of its own position.
            Observable<String> objservalb = Observable.<String>create(emitter -> {


                PostRequest request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(filePaht), (current, total, done) -> {
                        });

                // The HTTP callback drives the emitter, so the Observable ends only when the
                // server answers, not when execute returns.
                request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object obj) throws JSONException, SQLException {
                        JSONObject jsonObject = JsonUtil.toJSONObject(obj);

                        // A response without fileUrl is turned into an error, which stops the
                        // concat chain before any later file is uploaded.
                        if (jsonObject.has("fileUrl")) {
                            String fileUrl = jsonObject.getString("fileUrl");
                            jsonObject.getString("fileName");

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
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());

                        // Passing the error to the emitter ends the whole sequence, so URLs
                        // already uploaded in this batch are never added to a grid.
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                }) {
                });


            }).subscribeOn(Schedulers.io());
            qrRequestList.add(objservalb);
        }

        //依次上传所有文件
        Observable<Object> barCodeObser = Observable.concatArray(qrRequestList.toArray(new Observable[0]));
        // Results are observed on the main thread, so the adapter updates and the dialog dismissal
        // run on the UI thread.
        barCodeObser.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    if (o instanceof String) {
                        String info = (String) o;
                        Log.d("yhcdesign", "接收到：" + info);
                        // Only the tag of the last index triggers the grid update, so all URLs of
                        // the batch are added together in one addData call.
                        if (TextUtils.equals("observable" + (stringArrayListExtra.size() - 1), info)) {
                            //最后一个文件上传完成
                            switch (imgType) {
                                case 0:  //地勘报告
                                    mImgAdapter.addData(mfUrlArr);
                                    break;
                                case 1: //设计文件
                                    sjwjImgAdapter.addData(mfUrlArr);
                                    break;
                            }
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }


                        }
                    }

                }, o -> {
                    //上传 失败
                    Log.d("yhcdesign", "上传失败：" + o);

                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }
}
