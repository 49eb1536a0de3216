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
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.CommonIndexDictOptionsDialog;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.entity.GljMpFinish;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcproject.view.YhcCityCountyCodePickDialog;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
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
 * 描述:养护处-完工
 *
 */

public class YhcProjectFinishEditFragment extends BaseQMUIFragment {

    /**
     * Starts this page for a project. A null args is replaced with a new Bundle, and the project
     * is stored under "gljMpBaseInfo", which initContent reads.
     */
    public static void showYhcProjectFinishEditFragment(BaseQMUIFragment host, Bundle args, GljMpBaseInfo gljMpBaseInfo) {
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectFinishEditFragment fragment = new YhcProjectFinishEditFragment();
        fragment.setArguments(args);
        host.startFragment(fragment);
    }

    /**
     * Request code for the album picker, matched in onEventMainThread.
     */
    public static final int REQUEST_IMAGE_Audit=56211;

    @BindView(com.elbetra.patrolchat.R.id.yhc_project_finish_edit_title_bar)
    CommonTitleBarView mTitleBar;


    @BindView(com.elbetra.patrolchat.R.id.yhc_project_new_finish_jjgsj_edit)
    TextView jjgsj;
    @BindView(com.elbetra.patrolchat.R.id.yhc_project_new_finish_jgjsje_edit)
    EditText jgjsje;

    @BindView(com.elbetra.patrolchat.R.id.yhc_project_new_finish_zljcbg_rv_list)
    RecyclerView sjhtImgRvList;
    @BindView(com.elbetra.patrolchat.R.id.yhc_project_new_finish_ysbg_rv_list)
    RecyclerView sjwjImgRvList;
    @BindView(com.elbetra.patrolchat.R.id.yhc_project_new_finish_xcwgzp_rv_list)
    RecyclerView xcwgzpImgRvList;
    @BindView(com.elbetra.patrolchat.R.id.yhc_project_new_finish_edit_save)
    TextView btnSave;

    private int imgType;
    private BridgeImageRvAdapter mImgAdapter;
    private BridgeImageRvAdapter sjwjImgAdapter;
    private BridgeImageRvAdapter xcwgzpImgAdapter;

    private int jfxzIndex;
    private CommonDictOptionsDialog dictOptionsDialog;

    private boolean isEdit=false;
    private QMUITipDialog tipDialog;

    private CommonOptionsDialog mPicDialog;

    private GljMpBaseInfo gljMpBaseInfo;


    private CommonDictOptionsDialog mCommonOptDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private int mdInviteType;
    private int mdDesignUnitQualification;

    private String mbiCityName;
    private String mbiCountyName;
    YhcCityCountyCodePickDialog cityCodePickDialog;


    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;
    List<GljMpFileVo> xcwgzpList;




    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(com.elbetra.patrolchat.R.layout.fragment_yhc_finish_edit, null);
    }

    @Override
    protected void initContent() {


        mTitleBar.setTitle("完工");
        mTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The launcher stores the project under the key "gljMpBaseInfo". This block reads it back
        // when the field was not set before the view is built.
        if(gljMpBaseInfo==null){//如果没有携带养护处项目信息，就从页面参数中拿
            Bundle arguments = getArguments();
            if(arguments!=null){
                if(arguments.containsKey("gljMpBaseInfo")){
                    gljMpBaseInfo= (GljMpBaseInfo) arguments.getSerializable("gljMpBaseInfo");
                }
            }
        }
        // Returning here skips all adapter and listener setup, so the grids stay empty and the
        // save button has no click listener.
        if(gljMpBaseInfo==null){//都没有无法加载数据
            return;
        }


        // The lists start empty so saveBaseInfo can clear them even when the project has no finish
        // record. loadData replaces them with the record's lists when one exists.
        sjhtList=new ArrayList<>();
        sjwjList=new ArrayList<>();
        xcwgzpList=new ArrayList<>();


        List<String> datas = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), datas);
        //设置图片允许添加的最大数量
        mImgAdapter.setMAX_IMG_COUNT(6);


        //是否展示添加按钮和删除按钮
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);

        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {

            @Override
            public void onItemClick(String data, View view, int position) {
                // The last cell counts as the add button only while its position is below the max
                // count of 6 and the adapter shows the add button. Any other tap opens the image
                // browser at that position.
                if (position < mImgAdapter.getMAX_IMG_COUNT() &&
                        position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    //点击的是添加按钮，选择图片
                    imgType=0;
                    showChooseImgDialog();
                } else {//其他情况，直接将图片串传进去展示大图
                    List<String> strings = mImgAdapter.getDatas();
                    ArrayList<String> imgPaths = new ArrayList<>();
                    imgPaths.addAll(strings);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectFinishEditFragment.this, null, imgPaths, position);
                }
            }

            @Override
            public void onDeleteClick(String data, int position) {
            }
        });
        /*
            可以使用RecyclerView.addItemDecoration()添加间隔线
            RecyclerView.LayoutManager一定要为GridLayoutManager或者继承于GridLayoutManager，否则扩展性不强
         */
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 3);

        sjhtImgRvList.setLayoutManager(gridLayoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // getWidth() is 0 before the first layout pass. Posting runs this after layout, and the w
        // > 0 check leaves the adapter width unset if the view still has no size.
        sjhtImgRvList.post(new Runnable() {
            @Override
            public void run() {
                //获取RecyclerView的宽度，图片的最终宽度和高度由该宽度决定
                int w = sjhtImgRvList.getWidth();
                if (w > 0) {
                    //Item的hSpacing为0dp
                    w -= 0 * 2 * ScreenUtils.getScreenDensity();
                    mImgAdapter.setWidth(w);
                }
            }
        });



        List<String> sjwjImgDatas = new ArrayList<>();
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), sjwjImgDatas);
        //设置图片允许添加的最大数量
        sjwjImgAdapter.setMAX_IMG_COUNT(6);


        //是否展示添加按钮和删除按钮
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);

        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {

            @Override
            public void onItemClick(String data, View view, int position) {
                if (position < sjwjImgAdapter.getMAX_IMG_COUNT() &&
                        position == sjwjImgAdapter.getItemCount() - 1 && sjwjImgAdapter.isShowAddBtn()) {
                    //点击的是添加按钮，选择图片
                    imgType=1;
                    showChooseImgDialog();
                } else {//其他情况，直接将图片串传进去展示大图
                    List<String> strings = sjwjImgAdapter.getDatas();
                    ArrayList<String> imgPaths = new ArrayList<>();
                    imgPaths.addAll(strings);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectFinishEditFragment.this, null, imgPaths, position);
                }
            }

            @Override
            public void onDeleteClick(String data, int position) {
            }
        });
        /*
            可以使用RecyclerView.addItemDecoration()添加间隔线
            RecyclerView.LayoutManager一定要为GridLayoutManager或者继承于GridLayoutManager，否则扩展性不强
         */
        CustomGridLayoutManager sjwjGridLayoutManager = new CustomGridLayoutManager(getContext(), 3);

        sjwjImgRvList.setLayoutManager(sjwjGridLayoutManager);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);
        sjwjImgRvList.post(new Runnable() {
            @Override
            public void run() {
                //获取RecyclerView的宽度，图片的最终宽度和高度由该宽度决定
                int w = sjwjImgRvList.getWidth();
                if (w > 0) {
                    //Item的hSpacing为0dp
                    w -= 0 * 2 * ScreenUtils.getScreenDensity();
                    sjwjImgAdapter.setWidth(w);
                }
            }
        });


        List<String> xcwgzpImgDatas = new ArrayList<>();
        xcwgzpImgAdapter = new BridgeImageRvAdapter(getContext(), xcwgzpImgDatas);
        //设置图片允许添加的最大数量
        xcwgzpImgAdapter.setMAX_IMG_COUNT(6);


        //是否展示添加按钮和删除按钮
        xcwgzpImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);

        xcwgzpImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {

            @Override
            public void onItemClick(String data, View view, int position) {
                if (position < xcwgzpImgAdapter.getMAX_IMG_COUNT() &&
                        position == xcwgzpImgAdapter.getItemCount() - 1 && xcwgzpImgAdapter.isShowAddBtn()) {
                    //点击的是添加按钮，选择图片
                    imgType=2;
                    showChooseImgDialog();
                } else {//其他情况，直接将图片串传进去展示大图
                    List<String> strings = xcwgzpImgAdapter.getDatas();
                    ArrayList<String> imgPaths = new ArrayList<>();
                    imgPaths.addAll(strings);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectFinishEditFragment.this, null, imgPaths, position);
                }
            }

            @Override
            public void onDeleteClick(String data, int position) {
            }
        });
        /*
            可以使用RecyclerView.addItemDecoration()添加间隔线
            RecyclerView.LayoutManager一定要为GridLayoutManager或者继承于GridLayoutManager，否则扩展性不强
         */
        CustomGridLayoutManager xcwgzpGridLayoutManager = new CustomGridLayoutManager(getContext(), 3);

        xcwgzpImgRvList.setLayoutManager(xcwgzpGridLayoutManager);
        xcwgzpImgRvList.setAdapter(xcwgzpImgAdapter);
        xcwgzpImgRvList.post(new Runnable() {
            @Override
            public void run() {
                //获取RecyclerView的宽度，图片的最终宽度和高度由该宽度决定
                int w = xcwgzpImgRvList.getWidth();
                if (w > 0) {
                    //Item的hSpacing为0dp
                    w -= 0 * 2 * ScreenUtils.getScreenDensity();
                    xcwgzpImgAdapter.setWidth(w);
                }
            }
        });


        // loadData fills the adapters, so it must run after all three have been created.
        loadData();



        jjgsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateTimePicker(jjgsj,true);

            }
        });





        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog appears only after checkData passes, and saving starts only
                // from its sure button.
                if (checkData()){
                    sureCancelDialog =new SureCancelDialog(getLifecycleActivity()
                            , com.elbetra.patrolchat.R.style.Custom_share_Dialog)
                            .setTitle("保存提示").setTxtSure("保存").setTxtCancel("取消")
                            .setContent("请确认是否保存！")
                            .setOnSureClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sureCancelDialog.dismiss();
                                    saveBaseInfo();
                                }
                            })
                            .setOnCancleClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                    sureCancelDialog.show();
                }

            }
        });
    }

    public boolean checkData(){
        // While the time field still shows the placeholder "请选择", no completion date has been
        // picked.
        if(jjgsj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(), "请选择项目交(竣)工时间！");
            return false;
        }
        // A non-empty, parseable amount is required here because saveBaseInfo passes this text to
        // Double.parseDouble.
        if(TextUtils.isEmpty(jgjsje.getText())){
            MyToastUtil.showShort(getContext(), "请输入项目竣工决算金额！");
            return false;
        }
        try {
            Double.parseDouble(jgjsje.getText().toString());
        } catch (NumberFormatException e) {
            MyToastUtil.showShort(getContext(), "请输入项目竣工决算金额！");
            return false;
        }
        if(mImgAdapter.getDatas().size()==0){
            MyToastUtil.showShort(getContext(), "请上传交竣工质量检测报告！");
            return false;
        }
        if(sjwjImgAdapter.getDatas().size()==0){
            MyToastUtil.showShort(getContext(), "请上传交竣工验收报告！");
            return false;
        }
        if(xcwgzpImgAdapter.getDatas().size()==0){
            MyToastUtil.showShort(getContext(), "请上传现场完工照片！");
            return false;
        }
        return true;
    }
    private SureCancelDialog sureCancelDialog;


    private void saveBaseInfo() {
        // The lists are cleared and rebuilt from the adapters on every save, so a second save does
        // not repeat entries.
        sjhtList.clear();
        sjwjList.clear();
        xcwgzpList.clear();

        // Each grid entry becomes a file entry whose fileUrl and url are both the image URL, with
        // the file name taken from the URL.
        for (String imgUrl:mImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(imgUrl);
            GljMpFileVo fileVo=new GljMpFileVo();
            fileVo.setFileName(fileName);
            fileVo.setFileUrl(imgUrl);
            fileVo.setUrl(imgUrl);
            sjhtList.add(fileVo);
        }
        for (String imgUrl:sjwjImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(imgUrl);
            GljMpFileVo fileVo=new GljMpFileVo();
            fileVo.setFileName(fileName);
            fileVo.setFileUrl(imgUrl);
            fileVo.setUrl(imgUrl);
            sjwjList.add(fileVo);
        }
        for (String imgUrl:xcwgzpImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(imgUrl);
            GljMpFileVo fileVo=new GljMpFileVo();
            fileVo.setFileName(fileName);
            fileVo.setFileUrl(imgUrl);
            fileVo.setUrl(imgUrl);
            xcwgzpList.add(fileVo);
        }


        Gson gson = new Gson();
        GljMpFinish finish = new GljMpFinish();
        // When the project already has a finish record, its mfId goes into the saveOrUpdate
        // request. A project without one sends no id.
        if(gljMpBaseInfo.getMpFinish()!=null){
            finish.setMfId(gljMpBaseInfo.getMpFinish().getMfId());
        }
        finish.setMfMbiId(gljMpBaseInfo.getMbiId());
        finish.setMfDeliveryCompletionTime(jjgsj.getText().toString());
        finish.setMfFinalCalculationMoney(Double.parseDouble(jgjsje.getText().toString()));

        // Each file list is sent twice: once as a JSON string and once as a list field.
        finish.setMfQualityReportUrls(new Gson().toJson(sjhtList));
        finish.setMfAcceptanceReportUrls(new Gson().toJson(sjwjList));
        finish.setMfFinishUrls(new Gson().toJson(xcwgzpList));

        finish.setMfQualityReportUrlsList(sjhtList);
        finish.setMfAcceptanceReportUrlsList(sjwjList);
        finish.setMfFinishUrlsList(xcwgzpList);

        String params = gson.toJson(finish);

        XHttp.post(ServerInfo.SERVER_roadcheck_mpFinish_saveOrUpdate)
                .upJson(params)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (data != null) {
                            Log.e("tjl", "更新项目情况成功" + data.toString());
                        }
                        // The detail page is told to refresh with the project's flow status, which
                        // must parse as an integer, before this page closes.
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


    private void showJsmsPickDialog() {
        isEdit=true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), com.elbetra.patrolchat.R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(record -> dictOptionsDialog.dismiss());
        dictOptionsDialog.show();
    }

    /**
     * 启动MarqueeText的滚动效果
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView,String contentStr){
        if(marqueeTextView != null){
            marqueeTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(marqueeTextView != null){
                        StrBuilder strBuilder = new StrBuilder();
                        for (int i=0;i<5;i++){
                            strBuilder.append(contentStr);
                        }
                        marqueeTextView.addDisplayString(strBuilder.toString());
                        marqueeTextView.startRoll();
                    }
                }
            }, 200);
        }

    }


    private void loadData() {
        // Without a finish record the page keeps its placeholder time, an empty amount and empty
        // grids.
        if(gljMpBaseInfo.getMpFinish()!=null){
            //表中有完工信息

            if(gljMpBaseInfo.getMpFinish().getMfDeliveryCompletionTime()!=null){
                jjgsj.setText(gljMpBaseInfo.getMpFinish().getMfDeliveryCompletionTime());
            }
            if(gljMpBaseInfo.getMpFinish().getMfFinalCalculationMoney()!=null){
                jgjsje.setText(gljMpBaseInfo.getMpFinish().getMfFinalCalculationMoney()+"");
            }


            // When a finish record exists, these three lists must not be null, because the loops
            // below iterate them directly.
            sjhtList=gljMpBaseInfo.getMpFinish().getMfQualityReportUrlsList();
            sjwjList=gljMpBaseInfo.getMpFinish().getMfAcceptanceReportUrlsList();
            xcwgzpList=gljMpBaseInfo.getMpFinish().getMfFinishUrlsList();


            // Each adapter is cleared before it gets the record's URLs, so reloading does not add
            // images twice.
            mImgAdapter.clearAll();
            List<String> stringList=new ArrayList<>();
            for (GljMpFileVo fileVo:sjhtList) {
                stringList.add(fileVo.getFileUrl());
            }
            mImgAdapter.addData(stringList);

            sjwjImgAdapter.clearAll();
            List<String> sjwjStringList=new ArrayList<>();
            for (GljMpFileVo fileVo:sjwjList) {
                sjwjStringList.add(fileVo.getFileUrl());
            }
            sjwjImgAdapter.addData(sjwjStringList);

            xcwgzpImgAdapter.clearAll();
            List<String> xcwgzpStringList=new ArrayList<>();
            for (GljMpFileVo fileVo:xcwgzpList) {
                xcwgzpStringList.add(fileVo.getFileUrl());
            }
            xcwgzpImgAdapter.addData(xcwgzpStringList);


        }
    }






    /**
     * Opens a date picker limited to 2010–2030, keeping today's month and day at both ends. With
     * hasDay false, only the year is shown and the text is written as "yyyy"; otherwise it is
     * written as "yyyy-MM-dd".
     */
    private void showDateTimePicker(TextView targetTextView,boolean hasDay) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, 2010);
        Date minYM = instance.getTime();
        instance.set(Calendar.YEAR, 2030);
        Date maxYM = instance.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(hasDay)
                .setShowDay(hasDay)
                .setShowYear(true)
                .setLoopScroll(true);

        SimpleDateFormat format = hasDay?new SimpleDateFormat("yyyy-MM-dd"):new SimpleDateFormat("yyyy");
        Date date;
        try {
            // If the current text cannot be parsed, such as the "请选择" placeholder, the picker
            // opens on today.
            date =format.parse(targetTextView.getText().toString());
        } catch (ParseException e) {
            date=new Date();
        }

        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), pickedDate -> {
            SimpleDateFormat   pickedFormat =hasDay? new SimpleDateFormat("yyyy-MM-dd"):new SimpleDateFormat("yyyy");
            String dateText = pickedFormat.format(pickedDate);
            targetTextView.setText(dateText);

        }, minYM, maxYM, builder);
        dateTimePicker.show(date);
    }




    /**
     * The dialog is created once and reused, and both option listeners are set again on every
     * show. The album path allows up to 6 images and returns through ActivityResultEvent. The
     * camera path returns through onFragmentResult.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), com.elbetra.patrolchat.R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                intent.putExtra("chose_mode", 1);
                intent.putExtra("max_chose_count", 6);
                startActivityForResult(intent, REQUEST_IMAGE_Audit);
                mPicDialog.dismiss();
            }
        });
        mPicDialog.setOption1("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(YhcProjectFinishEditFragment.this);
                mPicDialog.dismiss();
            }
        });


        mPicDialog.show();
    }




    /**
     * Album results arrive on the EventBus rather than through onActivityResult. Only RESULT_OK
     * with REQUEST_IMAGE_Audit starts an upload, and result code 105 is only logged as a cancel.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                addStepFiles(event.getData().getStringArrayListExtra("data"));
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        //拍照页面返回的结果
        if (requestCode == 913 && data != null) {
            if (data.hasExtra("mediaPath")) {
                String mediaPath = data.getStringExtra("mediaPath");
                ArrayList<String> strings = new ArrayList<>();
                strings.add(mediaPath);
                addStepFiles(strings);
            }
        }
    }

    /**
     * Uploads every path in datas and, once the last one succeeds, appends all returned URLs to
     * the grid chosen by imgType. concatArray subscribes to one upload only after the previous one
     * completes, so mfUrlArr fills in the same order as datas. The first failed upload ends the
     * chain: later files are not sent, and none of this batch's URLs reach a grid.
     */
    public void addStepFiles(final List<String> datas) {

        final List<String> mfUrlArr =new ArrayList<>();

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();

        List<Observable<?>> observableList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            final int finalI = i;
            String imgPath = datas.get(i);
            Observable<?> observable = Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> o) throws Exception {
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                            .uploadType(BaseBodyRequest.UploadType.PART)
                            .uploadFile("file", new File(imgPath), (bytesWritten, contentLength, done) -> {
                            })
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object data) throws JSONException, SQLException {
                                    JSONObject fileDataObj = JsonUtil.toJSONObject(data);
                                    if(fileDataObj.has("fileUrl")){
                                        final String fileUrl=fileDataObj.getString("fileUrl");
                                        fileDataObj.getString("fileName");
                                        mfUrlArr.add(fileUrl);
                                        o.onNext("observable" + finalI);
                                        o.onComplete();
                                    } else {
                                        o.onError(new IllegalStateException("上传文件失败"));
                                    }


                                }

                                @Override
                                public void onError(ApiException e) {

                                    try {
                                        if (tipDialog != null) {
                                            tipDialog.dismiss();
                                        }

                                        MyToastUtil.showShort(getContext(),"上传文件失败");
                                    }catch (Exception exception){
                                        exception.printStackTrace();
                                    }

                                    Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                    o.onError(e);
                                    o.onComplete();
                                }
                            }) {
                            });
                }
            }).subscribeOn(Schedulers.io());

            observableList.add(observable);

        }


        Observable.concatArray(observableList.toArray(new Observable[]{})).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof String) {
                    String result = (String) o;
                    Log.d("tjl", "接收到：" + result);
                    // Only the emission for the last index adds anything. For three files that is
                    // "observable2", and all three URLs are added in one call.
                    if (TextUtils.equals("observable" + (datas.size() - 1), result)) {
                        // imgType was set when an add button was tapped, so the batch goes to the
                        // grid that opened the picker.
                        switch (imgType){
                            case 0:mImgAdapter.addData(mfUrlArr);
                                break;
                            case 1:sjwjImgAdapter.addData(mfUrlArr);
                                break;
                            case 2:xcwgzpImgAdapter.addData(mfUrlArr);
                                break;
                        }
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) throws Exception {
                Log.d("tjl", "上传失败：" + t);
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
