package com.elbetra.feature.yhcprojectqljc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectqljc.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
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
 * Edit screen for a project's acceptance images. It has four grids of at most 6 images each,
 * loaded from one GljMpBaseInfo and saved back into it before the whole entity is posted.
 */
public class YhcProjectYanshouEditFragment extends BaseQMUIFragment {

    /**
     * Request code for the gallery picker; onEventMainThread matches it on the returned
     * ActivityResultEvent.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;
    private CommonOptionsDialog mPicDialog;
    /**
     * Target grid of the next upload, 0 to 3, set by the add button that was tapped.
     */
    private int imgType;
    private BridgeImageRvAdapter mImgAdapter;
    private BridgeImageRvAdapter sjwjImgAdapter;
    private BridgeImageRvAdapter xcwgzpImgAdapter;
    private BridgeImageRvAdapter jgjdbgImgAdapter;
    private GljMpBaseInfo gljMpBaseInfo;

    @BindView(R.id.yhc_project_yanshou_edit_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_project_new_yanshou_edit_save)
    TextView btnSave;
    @BindView(R.id.yhc_project_new_yanshou_jgysbg_text)
    TextView jgysbgtext;
    @BindView(R.id.yhc_project_new_yanshou_jgzljcbg_test)
    TextView jgzljcbgtest;
    @BindView(R.id.yhc_project_new_yanshou_jungysbg_test)
    TextView jungysbgtest;
    @BindView(R.id.yhc_project_new_yanshou_jgjdbg_test)
    TextView jgjdbgtest;
    YhcCityCountyCodePickDialog cityCodePickDialog;
    private QMUITipDialog tipDialog;
    private SureCancelDialog sureCancelDialog;
    private final CompositeDisposable mUploadDisposables = new CompositeDisposable();
    private String mbiCityName;
    private String mbiCountyName;

    private int mdInviteType;
    private int mdDesignUnitQualification;

    @BindView(R.id.yhc_project_new_yanshou_jgysbg_rv_list)
    RecyclerView sjhtImgRvList;
    List<GljMpFileVo> sjhtList;

    @BindView(R.id.yhc_project_new_yanshou_jgzljcbg_rv_list)
    RecyclerView sjwjImgRvList;
    List<GljMpFileVo> sjwjList;

    @BindView(R.id.yhc_project_new_yanshou_jungysbg_rv_list)
    RecyclerView xcwgzpImgRvList;
    List<GljMpFileVo> xcwgzpList;

    @BindView(R.id.yhc_project_new_yanshou_jgjdbg_rv_list)
    RecyclerView jgjdbgImgRvList;
    List<GljMpFileVo> jgjdbgList;
    private CommonDictOptionsDialog dictOptionsDialog;
    private CommonDictOptionsDialog mCommonOptDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;

    private boolean isEdit = false;
    private int jfxzIndex;

    public static void showYhcProjectYanshouEditFragment(BaseQMUIFragment from, Bundle extras, GljMpBaseInfo gljMpBaseInfo) {
        Bundle args = extras;
        if (extras == null) {
            args = new Bundle();
        }
        // When extras is given, the entity is put into that same Bundle, not a new one.
        args.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectYanshouEditFragment fragment = new YhcProjectYanshouEditFragment();
        fragment.setArguments(args);
        from.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(this.getContext()).inflate(R.layout.fragment_yhc_yanshou_edit, null);
    }

    @Override
    protected void initContent() {
        this.mTitleBar.setTitle("验收");
        this.mTitleBar.setBackClickListener((v) -> {
            this.onBackPressed();
        });
        // The entity from the arguments is read only while the field is still null.
        if (this.gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            this.gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }

        // Without an entity nothing else is set up: the adapters stay null, loadData is not
        // reached and the save button gets no listener.
        if (this.gljMpBaseInfo == null) {
            return;
        }

        // 桥梁检测只填监测报告，其余三组隐藏
        jgysbgtext.setText("监测报告");
        jgzljcbgtest.setVisibility(View.GONE);
        jungysbgtest.setVisibility(View.GONE);
        jgjdbgtest.setVisibility(View.GONE);
        sjwjImgRvList.setVisibility(View.GONE);
        xcwgzpImgRvList.setVisibility(View.GONE);
        jgjdbgImgRvList.setVisibility(View.GONE);

        this.sjhtList = new ArrayList<>();
        this.sjwjList = new ArrayList<>();
        this.xcwgzpList = new ArrayList<>();
        this.jgjdbgList = new ArrayList<>();
        ArrayList<String> datas = new ArrayList<>();
        this.mImgAdapter = new BridgeImageRvAdapter(getContext(), datas);
        this.mImgAdapter.setMAX_IMG_COUNT(6);
        this.mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        this.mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            public void onItemClick(String bean, View view, int position) {
                // A tap on the last cell counts as the add button while its index is below the cap
                // of 6 and the add button is shown; it opens the picker for this grid. Every other
                // cell opens the image browser at that index over a copy of the grid's URLs.
                if ((position < YhcProjectYanshouEditFragment.this.mImgAdapter.getMAX_IMG_COUNT()) && (position == YhcProjectYanshouEditFragment.this.mImgAdapter.getItemCount() - 1) && YhcProjectYanshouEditFragment.this.mImgAdapter.isShowAddBtn()) {
                    YhcProjectYanshouEditFragment.this.imgType = 0;
                    YhcProjectYanshouEditFragment.this.showChooseImgDialog();
                } else {
                    List<String> datas = YhcProjectYanshouEditFragment.this.mImgAdapter.getDatas();
                    ArrayList datass = new ArrayList();
                    datass.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectYanshouEditFragment.this, null, datass, position);
                }
            }

            public void onDeleteClick(String bean, int position) {
            }
        });
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(this.getContext(), 3);
        this.sjhtImgRvList.setLayoutManager(layoutManager);
        this.sjhtImgRvList.setAdapter(this.mImgAdapter);
        // Posted so it runs after layout, when getWidth() is measured. A width of 0 leaves the
        // adapter's width unchanged.
        this.sjhtImgRvList.post(() -> {
            int width = this.sjhtImgRvList.getWidth();
            if (width > 0) {
                // The factor 0.0f makes padding 0 for any density, so the adapter gets the full
                // list width; a 960 px wide list gives setWidth(960).
                int padding = (int) (2.0f * (ScreenUtils.getScreenDensity() * 0.0f));
                this.mImgAdapter.setWidth(width - padding);
            }
        });

        ArrayList<String> datas2 = new ArrayList<>();
        this.sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), datas2);
        this.sjwjImgAdapter.setMAX_IMG_COUNT(6);
        this.sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        this.sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            public void onItemClick(String bean, View view, int position) {
                if ((position < YhcProjectYanshouEditFragment.this.sjwjImgAdapter.getMAX_IMG_COUNT()) && (position == YhcProjectYanshouEditFragment.this.sjwjImgAdapter.getItemCount() - 1) && YhcProjectYanshouEditFragment.this.sjwjImgAdapter.isShowAddBtn()) {
                    YhcProjectYanshouEditFragment.this.imgType = 1;
                    YhcProjectYanshouEditFragment.this.showChooseImgDialog();
                } else {
                    List<String> datas = YhcProjectYanshouEditFragment.this.sjwjImgAdapter.getDatas();
                    ArrayList datass = new ArrayList();
                    datass.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment( YhcProjectYanshouEditFragment.this, null, datass, position);
                }
            }

            public void onDeleteClick(String b, int p) {
            }
        });
        CustomGridLayoutManager layoutManager2 = new CustomGridLayoutManager(this.getContext(), 3);
        this.sjwjImgRvList.setLayoutManager(layoutManager2);
        this.sjwjImgRvList.setAdapter(this.sjwjImgAdapter);
        this.sjwjImgRvList.post(() -> {
            int width = this.sjwjImgRvList.getWidth();
            if (width > 0) {
                int padding = (int) (2.0f * (ScreenUtils.getScreenDensity() * 0.0f));
                this.sjwjImgAdapter.setWidth(width - padding);
            }
        });

        ArrayList<String> datas3 = new ArrayList<>();
        this.xcwgzpImgAdapter = new BridgeImageRvAdapter(getContext(), datas3);
        this.xcwgzpImgAdapter.setMAX_IMG_COUNT(6);
        this.xcwgzpImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        this.xcwgzpImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            public void onItemClick(String bean, View view, int position) {
                if ((position < YhcProjectYanshouEditFragment.this.xcwgzpImgAdapter.getMAX_IMG_COUNT()) && (position == YhcProjectYanshouEditFragment.this.xcwgzpImgAdapter.getItemCount() - 1) && YhcProjectYanshouEditFragment.this.xcwgzpImgAdapter.isShowAddBtn()) {
                    YhcProjectYanshouEditFragment.this.imgType = 2;
                    YhcProjectYanshouEditFragment.this.showChooseImgDialog();
                } else {
                    List<String> datas = YhcProjectYanshouEditFragment.this.xcwgzpImgAdapter.getDatas();
                    ArrayList datass = new ArrayList();
                    datass.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectYanshouEditFragment.this, null, datass, position);
                }
            }

            public void onDeleteClick(String b, int p) {
            }
        });
        CustomGridLayoutManager layoutManager3 = new CustomGridLayoutManager(this.getContext(), 3);
        this.xcwgzpImgRvList.setLayoutManager(layoutManager3);
        this.xcwgzpImgRvList.setAdapter(this.xcwgzpImgAdapter);
        this.xcwgzpImgRvList.post(() -> {
            int width = this.xcwgzpImgRvList.getWidth();
            if (width > 0) {
                int padding = (int) (2.0f * (ScreenUtils.getScreenDensity() * 0.0f));
                this.xcwgzpImgAdapter.setWidth(width - padding);
            }
        });

        ArrayList<String> datas4 = new ArrayList<>();
        this.jgjdbgImgAdapter = new BridgeImageRvAdapter(getContext(), datas4);
        this.jgjdbgImgAdapter.setMAX_IMG_COUNT(6);
        this.jgjdbgImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        this.jgjdbgImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            public void onItemClick(String bean, View view, int position) {
                if ((position < YhcProjectYanshouEditFragment.this.jgjdbgImgAdapter.getMAX_IMG_COUNT()) && (position == YhcProjectYanshouEditFragment.this.jgjdbgImgAdapter.getItemCount() - 1) && YhcProjectYanshouEditFragment.this.jgjdbgImgAdapter.isShowAddBtn()) {
                    YhcProjectYanshouEditFragment.this.imgType = 3;
                    YhcProjectYanshouEditFragment.this.showChooseImgDialog();
                } else {
                    List<String> datas = YhcProjectYanshouEditFragment.this.jgjdbgImgAdapter.getDatas();
                    ArrayList datass = new ArrayList();
                    datass.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment( YhcProjectYanshouEditFragment.this, null, datass, position);
                }
            }

            public void onDeleteClick(String b, int p) {
            }
        });
        CustomGridLayoutManager layoutManager4 = new CustomGridLayoutManager(this.getContext(), 3);
        this.jgjdbgImgRvList.setLayoutManager(layoutManager4);
        this.jgjdbgImgRvList.setAdapter(this.jgjdbgImgAdapter);
        this.jgjdbgImgRvList.post(() -> {
            int width = this.jgjdbgImgRvList.getWidth();
            if (width > 0) {
                int padding = (int) (2.0f * (ScreenUtils.getScreenDensity() * 0.0f));
                this.jgjdbgImgAdapter.setWidth(width - padding);
            }
        });

        loadData();
        //保存按钮
        this.btnSave.setOnClickListener((v) -> {
            if (this.checkData()) {
                // checkData always returns true, so every tap opens the confirmation dialog.
                // Saving starts only from its sure button.
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener((view) -> {
                            // Dismissed first so the dialog is gone while the request runs.
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        })
                        .setOnCancleClickListener((view) -> {
                        });
                sureCancelDialog.show();
            }
        });
    }


    /**
     * Copies the four grids into the entity and posts it. On success it announces the flow status
     * by event, shows a toast and closes the screen.
     */
    private void saveBaseInfo() {
        Gson gs1 = new Gson();
        // The four file lists are rebuilt from what the grids show at save time, so an image
        // removed from a grid is dropped and the stored order follows the grid order.
        this.sjhtList.clear();
        this.sjwjList.clear();
        this.xcwgzpList.clear();
        this.jgjdbgList.clear();
        if (mImgAdapter.getDatas().size() > 0) {
            List<String> datas = this.mImgAdapter.getDatas();
            for (String data : datas) {
                // Each URL becomes one file record whose name is taken from the URL and whose
                // fileUrl and url hold the same string.
                String mfName = FileUtils.getFileNameFromUrl(data);
                GljMpFileVo mgFile = new GljMpFileVo();
                mgFile.setFileName(mfName);
                mgFile.setFileUrl(data);
                mgFile.setUrl(data);
                this.sjhtList.add(mgFile);
            }
        }
        if (sjwjImgAdapter.getDatas().size() > 0) {
            List<String> datas = this.sjwjImgAdapter.getDatas();
            for (String data : datas) {
                String mfName = FileUtils.getFileNameFromUrl(data);
                GljMpFileVo mgFile = new GljMpFileVo();
                mgFile.setFileName(mfName);
                mgFile.setFileUrl(data);
                mgFile.setUrl(data);
                this.sjwjList.add(mgFile);
            }
        }
        if (this.xcwgzpImgAdapter.getDatas().size() > 0) {
            List<String> datas = this.xcwgzpImgAdapter.getDatas();
            for (String data : datas) {
                String mfName = FileUtils.getFileNameFromUrl(data);
                GljMpFileVo mgFile = new GljMpFileVo();
                mgFile.setFileName(mfName);
                mgFile.setFileUrl(data);
                mgFile.setUrl(data);
                this.xcwgzpList.add(mgFile);
            }
        }
        if (jgjdbgImgAdapter.getDatas().size() > 0) {
            List<String> datas = jgjdbgImgAdapter.getDatas();
            for (String data : datas) {
                String mfName = FileUtils.getFileNameFromUrl(data);
                GljMpFileVo mgFile = new GljMpFileVo();
                mgFile.setFileName(mfName);
                mgFile.setFileUrl(data);
                mgFile.setUrl(data);
                this.jgjdbgList.add(mgFile);
            }
        }
        //图片
        gljMpBaseInfo.setMbiMonitorReportUrls(new Gson().toJson(sjhtList));
        gljMpBaseInfo.setMbiMonitorReportUrlsList(sjhtList);
        gljMpBaseInfo.setMbiOtherJgzljcbgUrls(new Gson().toJson(sjwjList));
        gljMpBaseInfo.setMbiOtherJgzljcbgUrlsList(sjwjList);
        gljMpBaseInfo.setMbiOtherJungysbgUrls(new Gson().toJson(xcwgzpList));
        gljMpBaseInfo.setMbiOtherJungysbgUrlsList(xcwgzpList);
        gljMpBaseInfo.setMbiOtherJungjdbgUrls(new Gson().toJson(jgjdbgList));
        gljMpBaseInfo.setMbiOtherJungjdbgUrlsList(jgjdbgList);

        // The whole entity is sent, not only the image fields.
        String json = gs1.toJson(this.gljMpBaseInfo);
        XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_saveOrUpdate)
                .upJson(json)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    public void onSuccess(Object result) {
                        if (result != null) {
                            Log.e("tjl", "更新项目情况成功" + result.toString());
                        }
                        // The flow status must hold an integer string. Integer.parseInt throws on
                        // null or other text, and then the toast and back() after it are not
                        // reached.
                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(YhcProjectYanshouEditFragment.this.gljMpBaseInfo.getMbiFlowStatus())));
                        MyToastUtil.showShort(YhcProjectYanshouEditFragment.this.getContext(),
                                "保存成功");
                        YhcProjectYanshouEditFragment.this.back();
                    }

                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("tjl", "更新项目情况失败" + e.getMessage());
                        MyToastUtil.showShort(YhcProjectYanshouEditFragment.this.getContext(), "更新失败");
                    }
                }) {
                });
    }


    private void showJsmsPickDialog() {
        // isEdit is set as soon as the dialog opens, before any option is picked.
        isEdit = true;
        if (this.dictOptionsDialog == null) {
            this.dictOptionsDialog = new CommonDictOptionsDialog(this.getContext(), R.style.Custom_share_Dialog);
        }

        this.dictOptionsDialog.setOptionClickListener((dictVo) -> {
            this.dictOptionsDialog.dismiss();
        });
        this.dictOptionsDialog.show();
    }


    public void startMarqueeRoll(MarqueeTextView textView, String scrollContent) {
        if (textView != null) {
            //延迟 200ms 后开启跑马灯，内容重复 5 次
            textView.postDelayed(() -> {
                if (textView != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(scrollContent);
                    }
                    textView.addDisplayString(strBuilder.toString());
                    textView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Fills the four grids from the file lists stored on the entity.
     */
    private void loadData() {
        if (gljMpBaseInfo != null) {
            // The fields now point at the entity's lists in place of the empty lists made in
            // initContent. Each list must be non-null, since the loops below iterate it directly.
            this.sjhtList = gljMpBaseInfo.getMbiMonitorReportUrlsList();
            this.sjwjList = gljMpBaseInfo.getMbiOtherJgzljcbgUrlsList();
            this.xcwgzpList = gljMpBaseInfo.getMbiOtherJungysbgUrlsList();
            this.jgjdbgList = gljMpBaseInfo.getMbiOtherJungjdbgUrlsList();

            // Each grid is cleared before its URLs are added, so a later call replaces the grid's
            // contents rather than appending to them.
            mImgAdapter.clearAll();
            List<String> data = new ArrayList<>();
            for (GljMpFileVo listdata : this.sjhtList) {
                data.add(listdata.getFileUrl());
            }
            mImgAdapter.addData(data);

            sjwjImgAdapter.clearAll();
            List<String> data2 = new ArrayList<>();
            for (GljMpFileVo listdata : this.sjwjList) {
                data2.add(listdata.getFileUrl());
            }
            sjwjImgAdapter.addData(data2);

            xcwgzpImgAdapter.clearAll();
            List<String> data3 = new ArrayList<>();
            for (GljMpFileVo listdata : this.xcwgzpList) {
                data3.add(listdata.getFileUrl());
            }
            xcwgzpImgAdapter.addData(data3);

            jgjdbgImgAdapter.clearAll();
            List<String> data4 = new ArrayList<>();
            for (GljMpFileVo listdata : this.jgjdbgList) {
                data4.add(listdata.getFileUrl());
            }
            jgjdbgImgAdapter.addData(data4);
        }
    }

    private void showDateTimePicker(final TextView btnDate, boolean isYmd) {

        Calendar calendar = Calendar.getInstance();
        // Only the year is changed, so both bounds keep today's month, day and time.
        calendar.set(calendar.YEAR, 2010);
        Date dateMin = calendar.getTime();
        calendar.set(calendar.YEAR, 2030);
        Date dateMax = calendar.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(isYmd)
                .setShowDay(isYmd)
                .setShowYear(true)
                .setLoopScroll(true);

        // One pattern parses the current text and formats the result. Text that does not match,
        // such as an empty label, starts the picker at now. When isYmd is false the month and day
        // wheels are hidden as well.
        SimpleDateFormat simpleDateFormat =
                isYmd ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy");

        Date date;
        try {
            date = simpleDateFormat.parse(btnDate.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }


        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), selectedDate -> {
            SimpleDateFormat resultFormat =
                    isYmd ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy");
            String dateStr = resultFormat.format(selectedDate);
            btnDate.setText(dateStr);
        }, dateMin, dateMax, builder);

        dateTimePicker.show(date);
    }

    private void showChooseImgDialog() {
        if (this.mPicDialog == null) {
            this.mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // The dialog is reused, so both options are set again on every show.
        this.mPicDialog.setOption2("相册", (v) -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 1);
            // The picker allows up to 6 files per pick, however many images the grid already
            // holds.
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        this.mPicDialog.setOption1("拍照", (v) -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });
        this.mPicDialog.show();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Only results for REQUEST_IMAGE_Audit are uploaded, and the
        // picker's "data" list goes to the grid chosen by imgType.
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                Intent resultData = event.getData();
                List<String> stringArrayListExtra = resultData.getStringArrayListExtra("data");
                addStepFiles(stringArrayListExtra);
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A result for request 913 that carries "mediaPath" is wrapped in a one-item list, so the
        // single photo takes the same upload path as a gallery pick.
        if (requestCode == 913) {
            if (data != null) {
                if (data.hasExtra("mediaPath")) {
                    String photoPath = data.getStringExtra("mediaPath");
                    List<String> pathList = new ArrayList<>();
                    pathList.add(photoPath);
                    addStepFiles(pathList);
                }
            }
        }
    }

    /**
     * Uploads the given local paths. After the last one succeeds, the returned URLs are appended
     * to the grid selected by imgType.
     */
    public void addStepFiles(List<String> stringArrayListExtra) {
        List<String> mfUrlArr = new ArrayList<String>();
        // A new tip dialog replaces the field on each call; the callbacks dismiss whichever dialog
        // the field holds at that moment.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        List<Observable<String>> tasks = new ArrayList<>();
        for (int i = 0; i < stringArrayListExtra.size(); i++) {
            int finalI = i;
            String path = stringArrayListExtra.get(i);
            Observable<String> objectObservable = Observable.create((ObservableEmitter<String> emitter) ->
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                            .uploadType(BaseBodyRequest.UploadType.PART)
                            .uploadFile("file", new File(path), (bytesWritten, contentLength, done) -> {
                            })
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                public void onSuccess(Object result) throws JSONException, SQLException {
                                    JSONObject json = JsonUtil.toJSONObject(result);
                                    if (json.has("fileUrl")) {
                                        final String fileUrl = json.getString("fileUrl");
                                        json.getString("fileName");

                                        mfUrlArr.add(fileUrl);

                                        // The tag carries the path index so the subscriber can
                                        // tell when the last upload has finished. The tag and
                                        // completion are emitted only when the response has
                                        // "fileUrl".
                                        emitter.onNext("observable" + finalI);
                                        emitter.onComplete();
                                    } else {
                                        emitter.onError(new IllegalStateException("上传文件失败"));
                                    }
                                }

                                public void onError(ApiException error) {
                                    try {
                                        if (YhcProjectYanshouEditFragment.this.tipDialog != null) {
                                            YhcProjectYanshouEditFragment.this.tipDialog.dismiss();
                                        }
                                        MyToastUtil.showShort(YhcProjectYanshouEditFragment.this.getContext(),
                                                "上传文件失败");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Log.d("TAG", "上传文件失败" + error.getDetailMessage());

                                    // Passing the error on stops concatArray and runs the
                                    // subscriber's error handler, which shows a second toast and
                                    // dismisses the dialog again.
                                    emitter.onError(error);
                                    emitter.onComplete();
                                }
                            }) {
                            }));
            tasks.add(objectObservable.subscribeOn(Schedulers.io()));
        }
        // The uploads run one after another. concatArray subscribes to the next task only after
        // the previous emitter has completed, so mfUrlArr fills in the same order as the chosen
        // paths. An error from any task ends the chain, and the remaining files are not uploaded.
        mUploadDisposables.add(Observable.concatArray(tasks.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        String ob = (String) o;
                        Log.d("tjl", "接收到：" + ob);
                        // URLs reach the grid only once, when the tag of the last path arrives;
                        // for three paths that tag is "observable2". Earlier tags are only logged,
                        // so a grid never shows part of a batch.
                        if (TextUtils.equals("observable" + (stringArrayListExtra.size() - 1), ob)) {
                            // imgType was set by the tapped grid's add button before the picker
                            // opened, so the whole batch lands in that grid: 0 for mImgAdapter, 1
                            // for sjwjImgAdapter, 2 for xcwgzpImgAdapter, 3 for jgjdbgImgAdapter.
                            // Any other value adds nothing but still dismisses the dialog.
                            switch (imgType) {
                                case 0: {
                                    mImgAdapter.addData(mfUrlArr);
                                }
                                break;
                                case 1: {
                                    sjwjImgAdapter.addData(mfUrlArr);
                                }
                                break;
                                case 2: {
                                    xcwgzpImgAdapter.addData(mfUrlArr);
                                }
                                break;
                                case 3: {
                                    jgjdbgImgAdapter.addData(mfUrlArr);
                                }
                                break;
                            }
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }
                    }
                }, (throwable -> {
                    Log.d("tjl", "上传失败：" + throwable);
                    MyToastUtil.showShort(getContext(),
                            "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }), () -> {
                }));
    }

    public boolean checkData() {
        return true;
    }

    @Override
    public void onDestroyView() {
        mUploadDisposables.clear();
        super.onDestroyView();
    }
}
