/*
 * Lets a user edit the four image attachment groups of a GljMpBaseInfo record and save the record
 * to the server. The record arrives as a serializable argument. initContent builds one
 * BridgeImageRvAdapter per RecyclerView grid, then loadData fills each grid from the record's file
 * lists. Tapping a grid's add cell stores that grid's index in imgType and offers the album picker
 * or the watermark camera. Picked paths return through onEventMainThread or onFragmentResult and
 * go to addStepFiles, which uploads them one after another and adds the returned URLs to the grid
 * named by imgType. Saving rebuilds the record's file lists from the adapters and posts the whole
 * record as JSON.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectwqgz.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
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

/*
* 验收编辑界面
* */
public class YhcProjectYanshouEditFragment extends BaseQMUIFragment {
    /**
     * Request code for the album picker started in showChooseImgDialog; onEventMainThread matches
     * it to route the returned paths to the upload.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;
    @BindView(R.id.yhc_project_yanshou_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_new_yanshou_jgysbg_rv_list)
    RecyclerView sjhtImgRvList;
    /**
     * File records for the first grid; loadData replaces it with the record's list, and
     * saveBaseInfo clears and refills it from the adapter before writing it back to the record.
     */
    List<GljMpFileVo> sjhtList;

    @BindView(R.id.yhc_project_new_yanshou_jgzljcbg_rv_list)
    RecyclerView sjwjImgRvList;
    /**
     * Same role as sjhtList, for the sjwjImgRvList grid.
     */
    List<GljMpFileVo> sjwjList;

    @BindView(R.id.yhc_project_new_yanshou_jungysbg_rv_list)
    RecyclerView xcwgzpImgRvList;
    /**
     * Same role as sjhtList, for the xcwgzpImgRvList grid.
     */
    List<GljMpFileVo> xcwgzpList;

    @BindView(R.id.yhc_project_new_yanshou_jgjdbg_rv_list)
    RecyclerView jgjdbgImgRvList;
    /**
     * Same role as sjhtList, for the jgjdbgImgRvList grid.
     */
    List<GljMpFileVo> jgjdbgList;

    @BindView(R.id.yhc_project_new_yanshou_edit_save)
    TextView btnSave;

    YhcCityCountyCodePickDialog cityCodePickDialog;

    private int mdInviteType;
    private int mdDesignUnitQualification;

    /**
     * Which grid the next upload feeds: 0 to 3 for mImgAdapter, sjwjImgAdapter, xcwgzpImgAdapter
     * and jgjdbgImgAdapter. It is set by the add-cell tap before the picker opens and read only
     * when the last upload of a batch succeeds, so the value at that moment decides the target
     * grid.
     */
    private int imgType;

    /**
     * Image source dialog, built once and reused; its two options are bound again on every show.
     */
    private CommonOptionsDialog mPicDialog;
    /**
     * One adapter per grid, each holding image paths or URLs as strings; these strings are what
     * saveBaseInfo turns back into file records.
     */
    private BridgeImageRvAdapter mImgAdapter;
    private BridgeImageRvAdapter sjwjImgAdapter;
    private BridgeImageRvAdapter xcwgzpImgAdapter;
    private BridgeImageRvAdapter jgjdbgImgAdapter;

    private String mbiCityName;
    private String mbiCountyName;
    private int jfxzIndex;
    private boolean isEdit = false;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private CommonDictOptionsDialog mCommonOptDialog;
    private CommonDictOptionsDialog dictOptionsDialog;
    /**
     * Loading dialog for the current upload batch; replaced by each addStepFiles call and
     * dismissed when the last file succeeds or on an error.
     */
    private QMUITipDialog tipDialog;

    /**
     * Record being edited; read from the fragment arguments, changed in place by saveBaseInfo and
     * posted as a whole.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private SureCancelDialog sureCancelDialog;
    /**
     * Holds the upload chain subscriptions so onDestroyView can drop them together.
     */
    private final CompositeDisposable mUploadDisposables = new CompositeDisposable();

    /**
     * Puts the record under the key gljMpBaseInfo, which initContent reads back, into the given
     * bundle or a new one when args is null, then starts the fragment from the caller.
     */
    public static void showYhcProjectYanshouEditFragment(BaseQMUIFragment baseQMUIFragment, Bundle args, GljMpBaseInfo gljMpBaseInfo) {
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectYanshouEditFragment fragment = new YhcProjectYanshouEditFragment();
        fragment.setArguments(args);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent view, so the layout root's own layout params from the XML are
        // not applied at this point.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_yanshou_edit, null);
    }

    /**
     * Sets up the title bar, takes the record from the arguments, builds the four image grids and
     * wires the save button. Without a record it returns right after the title bar, leaving every
     * adapter null, so nothing that touches the adapters may run afterwards.
     */
    @Override
    protected void initContent() {
        mTitleBar.setTitle("验收");
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // The field is checked first so a record already held is kept rather than read from the
        // arguments again.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }
        if (gljMpBaseInfo == null) {
            return;
        }

        // Empty lists give saveBaseInfo something to clear even before loadData assigns the
        // record's lists.
        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();
        xcwgzpList = new ArrayList<>();
        jgjdbgList = new ArrayList<>();

        List<String> imgDatas = new ArrayList<>();
        // Grid 0 allows up to six images and shows both add and delete buttons.
        mImgAdapter = new BridgeImageRvAdapter(getContext(), imgDatas);
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                // A tap counts as the add cell only when it is the last item, its index is below
                // the six-image limit and the adapter shows the add button; e.g. with four items,
                // index 3 opens the picker while indexes 0 to 2 open the browser. imgType 0 tells
                // addStepFiles to put the uploaded URLs in this grid.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    imgType = 0;
                    showChooseImgDialog();

                } else {
                    // The adapter's strings are copied into an ArrayList for the browser, which
                    // opens at the tapped position.
                    List<String> selectedImgs = mImgAdapter.getDatas();
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(selectedImgs);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectYanshouEditFragment.this, null, arrayList, position);
                }
            }

            // Nothing to do here; saveBaseInfo reads whatever strings the adapter still holds at
            // save time.
            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        // Three columns per row.
        CustomGridLayoutManager mLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(mLayoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // Posted so it runs after layout, when getWidth is known; a zero width is skipped.
        // marginPx is 0 times the density, so reduceWidth is 0 and the adapter gets the full
        // measured width, e.g. 1080 px stays 1080.
        sjhtImgRvList.post(() -> {
            int width = sjhtImgRvList.getWidth();
            if (width > 0) {
                float marginPx = 0 * ScreenUtils.getScreenDensity();
                int reduceWidth = (int) (marginPx * 2);
                mImgAdapter.setWidth(width - reduceWidth);
            }
        });

        List<String> sjwjImgDatas = new ArrayList<>();
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), sjwjImgDatas);
        sjwjImgAdapter.setMAX_IMG_COUNT(6);
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                // Same add-cell test as the first grid; imgType 1 routes uploads to this grid.
                if (position < sjwjImgAdapter.getMAX_IMG_COUNT() && position == sjwjImgAdapter.getItemCount() - 1 && sjwjImgAdapter.isShowAddBtn()) {
                    imgType = 1;
                    showChooseImgDialog();

                } else {
                    List<String> selectedImgs = sjwjImgAdapter.getDatas();
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(selectedImgs);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectYanshouEditFragment.this, null, arrayList, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        CustomGridLayoutManager wjLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjwjImgRvList.setLayoutManager(wjLayoutManager);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);
        sjwjImgRvList.post(() -> {
            int width = sjwjImgRvList.getWidth();
            if (width > 0) {
                float marginPx = 0 * ScreenUtils.getScreenDensity();
                int reduceWidth = (int) (marginPx * 2);
                sjwjImgAdapter.setWidth(width - reduceWidth);
            }
        });

        List<String> xcwgzpImgDatas = new ArrayList<>();
        xcwgzpImgAdapter = new BridgeImageRvAdapter(getContext(), xcwgzpImgDatas);
        xcwgzpImgAdapter.setMAX_IMG_COUNT(6);
        xcwgzpImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        xcwgzpImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                // Same add-cell test; imgType 2 routes uploads to this grid.
                if (position < xcwgzpImgAdapter.getMAX_IMG_COUNT() && position == xcwgzpImgAdapter.getItemCount() - 1 && xcwgzpImgAdapter.isShowAddBtn()) {
                    imgType = 2;
                    showChooseImgDialog();

                } else {
                    List<String> selectedImgs = xcwgzpImgAdapter.getDatas();
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(selectedImgs);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectYanshouEditFragment.this, null, arrayList, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        CustomGridLayoutManager cgzLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        xcwgzpImgRvList.setLayoutManager(cgzLayoutManager);
        xcwgzpImgRvList.setAdapter(xcwgzpImgAdapter);
        xcwgzpImgRvList.post(() -> {
            int width = xcwgzpImgRvList.getWidth();
            if (width > 0) {
                float marginPx = 0 * ScreenUtils.getScreenDensity();
                int reduceWidth = (int) (marginPx * 2);
                xcwgzpImgAdapter.setWidth(width - reduceWidth);
            }
        });

        List<String> jgjdbgImgDatas = new ArrayList<>();
        jgjdbgImgAdapter = new BridgeImageRvAdapter(getContext(), jgjdbgImgDatas);
        jgjdbgImgAdapter.setMAX_IMG_COUNT(6);
        jgjdbgImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        jgjdbgImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                // Same add-cell test; imgType 3 routes uploads to this grid.
                if (position < jgjdbgImgAdapter.getMAX_IMG_COUNT() && position == jgjdbgImgAdapter.getItemCount() - 1 && jgjdbgImgAdapter.isShowAddBtn()) {
                    imgType = 3;
                    showChooseImgDialog();

                } else {
                    List<String> selectedImgs = jgjdbgImgAdapter.getDatas();
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(selectedImgs);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectYanshouEditFragment.this, null, arrayList, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        CustomGridLayoutManager sgrbLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        jgjdbgImgRvList.setLayoutManager(sgrbLayoutManager);
        jgjdbgImgRvList.setAdapter(jgjdbgImgAdapter);
        jgjdbgImgRvList.post(() -> {
            int width = jgjdbgImgRvList.getWidth();
            if (width > 0) {
                float marginPx = 0 * ScreenUtils.getScreenDensity();
                int reduceWidth = (int) (marginPx * 2);
                jgjdbgImgAdapter.setWidth(width - reduceWidth);
            }
        });
        // Must run after all four adapters exist, because loadData clears and fills each one.
        loadData();

        btnSave.setOnClickListener(view -> {
            // checkData returns true, so every click opens the confirmation dialog; saving starts
            // only from its sure button.
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(),R.style.Custom_share_Dialog)
                        .setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(view1 -> {
                            // The dialog is dismissed before the request starts, so it is gone
                            // while the network call runs.
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        }).setOnCancleClickListener(view1 -> {});
                sureCancelDialog.show();
            }
        });
    }

    /**
     * Turns the four adapters' strings back into file records, stores each group on the record
     * both as a JSON string and as a list, then posts the whole record as JSON. Each entry uses
     * the same string for fileUrl and url, and a file name taken from it by
     * FileUtils.getFileNameFromUrl.
     */
    private void saveBaseInfo() {
        Gson gson = new Gson();

        // Lists are cleared first so entries from loadData or an earlier save are not doubled; an
        // empty adapter leaves its group as an empty list, which Gson writes as [].
        sjhtList.clear();
        sjwjList.clear();
        xcwgzpList.clear();
        jgjdbgList.clear();
        if (mImgAdapter.getDatas().size() > 0) {
            for (String path : mImgAdapter.getDatas()) {
                String pathnew = FileUtils.getFileNameFromUrl(path);
                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(pathnew);
                gljMpFileVo.setFileUrl(path);
                gljMpFileVo.setUrl(path);
                sjhtList.add(gljMpFileVo);
            }
        }
        if (sjwjImgAdapter.getDatas().size() > 0) {
            for (String path : sjwjImgAdapter.getDatas()) {
                String pathnew = FileUtils.getFileNameFromUrl(path);
                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(pathnew);
                gljMpFileVo.setFileUrl(path);
                gljMpFileVo.setUrl(path);
                sjwjList.add(gljMpFileVo);
            }
        }
        if (xcwgzpImgAdapter.getDatas().size() > 0) {
            for (String path : xcwgzpImgAdapter.getDatas()) {
                String pathnew = FileUtils.getFileNameFromUrl(path);
                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(pathnew);
                gljMpFileVo.setFileUrl(path);
                gljMpFileVo.setUrl(path);
                xcwgzpList.add(gljMpFileVo);
            }
        }
        if (jgjdbgImgAdapter.getDatas().size() > 0) {
            for (String path : jgjdbgImgAdapter.getDatas()) {
                String pathnew = FileUtils.getFileNameFromUrl(path);
                GljMpFileVo gljMpFileVo = new GljMpFileVo();
                gljMpFileVo.setFileName(pathnew);
                gljMpFileVo.setFileUrl(path);
                gljMpFileVo.setUrl(path);
                jgjdbgList.add(gljMpFileVo);
            }
        }

        // The string and list forms are set together so both fields of the record describe the
        // same files.
        gljMpBaseInfo.setMbiOtherJgysbgUrls(new Gson().toJson(sjhtList));
        gljMpBaseInfo.setMbiOtherJgysbgUrlsList(sjhtList);

        gljMpBaseInfo.setMbiOtherJgzljcbgUrls(new Gson().toJson(sjwjList));
        gljMpBaseInfo.setMbiOtherJgzljcbgUrlsList(sjwjList);

        gljMpBaseInfo.setMbiOtherJungysbgUrls(new Gson().toJson(xcwgzpList));
        gljMpBaseInfo.setMbiOtherJungysbgUrlsList(xcwgzpList);

        gljMpBaseInfo.setMbiOtherJungjdbgUrls(new Gson().toJson(jgjdbgList));
        gljMpBaseInfo.setMbiOtherJungjdbgUrlsList(jgjdbgList);

        // Serialized only after all file fields are set, so the request carries the current
        // attachments.
        String jsonstr = gson.toJson(gljMpBaseInfo);
        XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_saveOrUpdate)
                .upJson(jsonstr)
        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object gljMpBaseInfoResList) {
                if (gljMpBaseInfoResList != null) {
                    Log.e("tjl", "更新项目情况成功" + gljMpBaseInfoResList.toString());
                }
                // Tells listeners to refresh for the record's flow status; mbiFlowStatus must hold
                // a decimal integer string for Integer.parseInt. The toast and back() come only on
                // success, so after a failure the user stays on the screen with the edits.
                EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                MyToastUtil.showShort(getContext(), "保存成功");
                back();
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs the base callback's own error handling before the local log
                // and toast.
                super.onError(e);
                Log.e("tjl", "更新项目情况失败" + e.getMessage());
                MyToastUtil.showShort(getContext(), "更新失败");
            }
        }) {
        });
    }

    /**
     * Sets isEdit as soon as it opens and reuses one dictionary dialog; choosing an option only
     * dismisses it.
     */
    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(new CommonDictOptionsDialog.OptionClickListener() {
            @Override
            public void doOptionClick(DictInfoVo vo) {
                dictOptionsDialog.dismiss();
            }
        });

        dictOptionsDialog.show();
    }

    /**
     * 文字滚动显示
     */
    public void startMarqueeRoll(final MarqueeTextView tv, final String content) {
        // After 200 ms on the view's message queue, the content is repeated five times and handed
        // to the marquee, e.g. ab becomes ababababab, then rolling starts.
        if (tv != null) {
            tv.postDelayed(() -> {
                if (tv != null) {
                    StrBuilder builder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        builder.append(content);
                    }
                    tv.addDisplayString(builder.toString());
                    tv.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Takes the record's four file lists into the fields and shows their fileUrl values in the
     * matching grids. Each adapter is cleared first, so a second call replaces rather than
     * appends. None of the four lists from the record may be null, as each is iterated directly.
     */
    private void loadData() {
        if(gljMpBaseInfo != null){
            sjhtList = gljMpBaseInfo.getMbiOtherJgysbgUrlsList();;
            sjwjList = gljMpBaseInfo.getMbiOtherJgzljcbgUrlsList();;
            xcwgzpList = gljMpBaseInfo.getMbiOtherJungysbgUrlsList();;
            jgjdbgList = gljMpBaseInfo.getMbiOtherJungjdbgUrlsList();;
            mImgAdapter.clearAll();
            List<String> imgDatas = new ArrayList<>();
            for (GljMpFileVo file : sjhtList) {
                imgDatas.add(file.getFileUrl());
            }
            mImgAdapter.addData(imgDatas);
            sjwjImgAdapter.clearAll();
            List<String> sjwjImgDatas = new ArrayList<>();
            for (GljMpFileVo file : sjwjList) {
                sjwjImgDatas.add(file.getFileUrl());
            }
            sjwjImgAdapter.addData(sjwjImgDatas);

            xcwgzpImgAdapter.clearAll();
            List<String> xcwgzpImgDatas = new ArrayList<>();
            for (GljMpFileVo file : xcwgzpList) {
                xcwgzpImgDatas.add(file.getFileUrl());
            }
            xcwgzpImgAdapter.addData(xcwgzpImgDatas);

            jgjdbgImgAdapter.clearAll();
            List<String> jgjdbgImgDatas = new ArrayList<>();
            for (GljMpFileVo file : jgjdbgList) {
                jgjdbgImgDatas.add(file.getFileUrl());
            }
            jgjdbgImgAdapter.addData(jgjdbgImgDatas);
        }
    }

    /**
     * Opens a date picker bound to tv: with selectYMD it shows year, month and day and writes
     * yyyy-MM-dd, otherwise it shows only the year and writes yyyy.
     */
    private void showDateTimePicker(TextView tv, boolean selectYMD) {
        // Only the year is replaced, so the allowed range runs from today's month and day in 2010
        // to the same month and day in 2030.
        Calendar calendarMin = Calendar.getInstance();
        calendarMin.set(Calendar.YEAR, 2010);
        Date minDate = calendarMin.getTime();

        Calendar calendarMax = Calendar.getInstance();
        calendarMax.set(Calendar.YEAR, 2030);
        Date maxDate = calendarMax.getTime();

        DateTimePicker.Builder builder;

        builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(selectYMD)
                .setShowDay(selectYMD)
                .setShowYear(true)
                .setLoopScroll(true);


        // The picker starts at tv's current text when it parses with the chosen pattern, e.g.
        // 2021-05-03; empty or unparsable text falls back to the current date.
        SimpleDateFormat sdf = selectYMD ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy");
        Date curDate;
        try {
            curDate = sdf.parse(tv.getText().toString());
        } catch (ParseException e) {
            curDate = new Date();
        }

        // The callback formats the chosen time with a fresh SimpleDateFormat of the same pattern
        // and overwrites tv's text.
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), time -> {
            SimpleDateFormat sdf1 = selectYMD ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy");
            String dateTime = sdf1.format(time);
            tv.setText(dateTime);
        }, minDate, maxDate, builder);
        dateTimePicker.show(curDate);
    }

    /**
     * 弹出选择图片的dialog
     */
    private void showChooseImgDialog() {
        // The dialog is created once; both options are set again on each call.
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

        }
        mPicDialog.setOption2("相册", view -> {

            // Album option: starts the picker for a result under REQUEST_IMAGE_Audit; this class
            // handles that result in onEventMainThread.
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 1);
            // The cap of six is fixed here and does not depend on how many images the grid already
            // holds.
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();

        });
        mPicDialog.setOption1("拍照", view -> {
            // Camera option: opens the watermark camera fragment, whose result comes back through
            // onFragmentResult.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(YhcProjectYanshouEditFragment.this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }


    /**
     * EventBus handler for forwarded activity results. Only RESULT_OK together with
     * REQUEST_IMAGE_Audit is acted on, sending the returned paths to addStepFiles. Result code 105
     * is only logged as a cancelled choice; any other result is ignored.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                Intent data = event.getData();
                // The picker's paths are read from the extra named data.
                ArrayList<String> returnPhotos = data.getStringArrayListExtra("data");
                addStepFiles(returnPhotos);
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The request code is kept as a local constant; a result only counts when it carries the
        // mediaPath extra, and that one path is uploaded as a one-item batch.
        int REQ_PICK_TAKE_PAHOTO = 913;//水印照片
        if (requestCode == REQ_PICK_TAKE_PAHOTO && data != null && data.hasExtra("mediaPath")) {
            String filePath = data.getStringExtra("mediaPath");
            List<String> mediaList = new ArrayList<>();
            mediaList.add(filePath);
            addStepFiles(mediaList);

        }
    }

    //上传附件
    public void addStepFiles(List<String> returnPhotos) {
        // Uploads the given local files one at a time and, once the last one succeeds, adds all
        // returned URLs in order to the grid named by imgType. mfUrlArr collects the fileUrl of
        // each successful upload and is shared by every callback of this batch.
        List<String> mfUrlArr = new ArrayList<>();//上传图片的URl
        // A new loading dialog is built for each batch and replaces the one held in tipDialog.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        List<Observable<String>> taskList = new ArrayList<>();
        for (int i = 0; i < returnPhotos.size(); i++) {
            String s = returnPhotos.get(i);

            // finalI tags each success message with its index, e.g. observable0 for the first file
            // and observable1 for the second.
            final int finalI = i;
            // Observable.create defers the request until subscription, so concatArray starts each
            // upload only after the previous one has completed.
            Observable<String> observable = Observable.<String>create(emitter ->
                    (XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                            .uploadType(BaseBodyRequest.UploadType.PART))
                            .uploadFile("file", new File(s),
                                    (bytesWrite, contentLength, done) -> {
                                    }
                            )
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object response) throws JSONException, SQLException {
                            // The response is read as a JSON object; only a fileUrl key counts as
                            // success, otherwise the observable errors and the chain stops.
                            JSONObject jsonObject = (JsonUtil.toJSONObject(response));
                            if (jsonObject.has("fileUrl")) {
                                String fileUrl = jsonObject.getString("fileUrl");
                                String fileName = jsonObject.getString("fileName");
                                mfUrlArr.add(fileUrl);
                                // onNext delivers the tag, and onComplete lets concatArray move on
                                // to the next file.
                                emitter.onNext("observable" + finalI);//成功后回调
                                emitter.onComplete();
                            } else {
                                emitter.onError(new IllegalStateException("上传文件失败"));
                            }

                        }

                        @Override
                        public void onError(ApiException e) {
                            // On a request error the loading dialog is closed and a toast shown
                            // here, then the error ends the chain so the subscriber's error
                            // handler runs as well.
                            try {
                                if (tipDialog != null) {
                                    tipDialog.dismiss();
                                }

                                MyToastUtil.showShort(getContext(), "上传文件失败");
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                            emitter.onError(e);//失败后调用
                            emitter.onComplete();
                        }
                    }) {
                    })
            ).subscribeOn(Schedulers.io());
            taskList.add(observable);
        }
        // concatArray subscribes to the tasks in list order, one after another, so URLs reach
        // mfUrlArr in the order of returnPhotos. The first error stops the remaining uploads and
        // goes to the error handler.
        mUploadDisposables.add(Observable.concatArray(taskList.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object o) -> {
                    if (o instanceof String) {
                        String msg = (String) o;
                        Log.d("tjl", "接收到：" + msg);
                        // Only the message from the last index triggers the update; e.g. for three
                        // photos, observable2 adds all three URLs at once, while observable0 and
                        // observable1 are only logged.
                        if (TextUtils.equals("observable" + (returnPhotos.size() - 1), msg)) {
                            //最终多张图片都成功返回了，此处调用你的方法来刷新
                            switch (imgType) {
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
                                    jgjdbgImgAdapter.addData(mfUrlArr);
                                    break;
                            }
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }
                    }
                }, throwable -> {
                    // Any failure, including a response without fileUrl, shows a toast and closes
                    // the dialog; URLs already uploaded in this batch are not added to any grid.
                    Log.d("tjl", "上传失败：" + throwable);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                }));
    }


    /**
     * Validation step for save; it returns true, so the confirmation dialog always opens.
     */
    public boolean checkData() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes pending upload subscriptions so no callback touches the grids after
        // the view is gone, while the container stays usable for a later view.
        mUploadDisposables.clear();
        super.onDestroyView();
    }


}
