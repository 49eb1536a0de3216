/*
 * Lets the user fill in a monthly progress report for the project passed in as a GljMpBaseInfo
 * argument and post it to the server. initContent reads that argument, wires the image grid, the
 * month picker and the save button. Gallery or camera picks reach addStepFiles, which uploads each
 * file one after another and adds the returned URLs to the grid. On save, checkData validates the
 * fields, then saveBaseInfo turns the grid URLs into file records and posts the progress JSON. On
 * success it broadcasts a YhcUpdateDetailNewEvent and leaves the page.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.annotation.SuppressLint;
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
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpProgress;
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

public class YhcProjectAddJdqkFragment extends BaseQMUIFragment {

    /**
     * Request code for the gallery activity; onEventMainThread only handles results that carry
     * this code.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;
    List<GljMpFileVo> sjwjList;
    /**
     * Rebuilt from the grid's URLs on every save, so it always mirrors the images shown when the
     * request is sent.
     */
    List<GljMpFileVo> sjhtList;
    @BindView(R.id.yhc_project_new_addjdqk_djsj_edit)
    TextView djsj;
    @BindView(R.id.yhc_project_new_addjdqk_xxjd_edit)
    EditText xxjd;
    @BindView(R.id.yhc_project_new_addjdqk_dywclc_linear)
    LinearLayout dywclcLinear;
    @BindView(R.id.yhc_project_new_addjdqk_dyjacz_edit)
    EditText dyjacz;
    @BindView(R.id.yhc_project_new_addjdqk_dyztz_edit)
    EditText dyztz;
    @BindView(R.id.yhc_project_new_addjdqk_edit_save)
    TextView btnSave;
    @BindView(R.id.yhc_project_add_jdqk_title_bar)
    CommonTitleBarView mTitleBar;
    YhcCityCountyCodePickDialog cityCodePickDialog;
    private boolean isEdit = false;
    private String mbiCityName, mbiCountyName;
    private int jfxzIndex, mdDesignUnitQualification, mdInviteType;
    private SureCancelDialog sureCancelDialog;
    private CommonDictOptionsDialog dictOptionsDialog;
    private GljMpBaseInfo gljMpBaseInfo;
    @BindView(R.id.yhc_project_new_addjdqk_jdfj_rv_list)
    RecyclerView sjhtImgRvList;
    private BridgeImageRvAdapter mImgAdapter;
    private CommonOptionsDialog mPicDialog;
    /**
     * Set to 0 before the choose dialog opens; addStepFiles only adds uploaded URLs to the grid
     * while it is 0.
     */
    private int imgType;
    private CommonDictOptionsDialog mCommonOptDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    /**
     * Replaced on each addStepFiles call and dismissed by both the success path and the failure
     * paths of that upload.
     */
    private QMUITipDialog tipDialog;

    /**
     * A null args is replaced by a new Bundle, so callers may pass null. The info is stored under
     * "gljMpBaseInfo", the key initContent reads it back from.
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment fromFragment, Bundle args, GljMpBaseInfo info) {
        if (null == args) {
            args = new Bundle();
        }
        args.putSerializable("gljMpBaseInfo", info);
        YhcProjectAddJdqkFragment fragment = new YhcProjectAddJdqkFragment();
        fragment.setArguments(args);
        fromFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_add_jdqk, null);
        return view;
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("进度填报");
        mTitleBar.setBackClickListener(view -> {
            onBackPressed();
        });
        // The argument is only read while the field is still null, so a value already held by the
        // fragment is kept.
        if (gljMpBaseInfo == null && getArguments()!=null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // With no project info the method returns before any listener is bound, so the date field
        // and the save button then do nothing.
        if (gljMpBaseInfo == null) {
            return;
        }
        dywclcLinear.setVisibility(View.GONE);
        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();
        List<String> mPicDatas = new ArrayList<>();

        mImgAdapter = new BridgeImageRvAdapter(getContext(), mPicDatas);
        // Caps the grid at six images; showChooseImgDialog derives the gallery limit from this
        // cap.
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {
                // A tap opens the picker only on the last adapter position while the add button is
                // shown and below the cap. Any other tap opens the full-screen browser at that
                // position over a copy of the current URL list.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && (position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn())) {
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    List<String> datas = mImgAdapter.getDatas();
                    ArrayList<String> str = new ArrayList<>();
                    str.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectAddJdqkFragment.this, null, str, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });

        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(gridLayoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // Posted so it runs after layout, when the RecyclerView has a real width; a width of 0
        // skips the call. With mItemSpace 0 the margin is 0, so the adapter gets the full width,
        // e.g. 1080 stays 1080.
        sjhtImgRvList.post(() -> {
            int rvWidth = sjhtImgRvList.getWidth();
            if (rvWidth > 0) {
                int mItemSpace = 0;
                int mItemMarginLeft = (int) (ScreenUtils.getScreenDensity() * mItemSpace * 2);
                mImgAdapter.setWidth(rvWidth - mItemMarginLeft);
            }
        });

        loadData();
        djsj.setOnClickListener(view -> {
            // true selects month mode, so the field is shown and parsed as yyyy-MM.
            showDateTimePicker(djsj, true);
        });
        btnSave.setOnClickListener(view -> {
            // The confirm dialog is only built after validation passes, and saveBaseInfo only runs
            // from its confirm button.
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
                sureCancelDialog
                        .setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(view1 -> {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        })
                        .setOnCancleClickListener(view1 -> {
                        }).show();
            }
        });

    }

    /**
     * Returns at the first failed check after showing a toast for that field, so the user sees one
     * message at a time. The date check compares against the literal placeholder "请选择", so a field
     * still showing it counts as unset.
     */
    public boolean checkData() {
        if (djsj.getText().toString().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择登记时间！");
            return false;
        }
        if (TextUtils.isEmpty(xxjd.getText())) {
            MyToastUtil.showShort(getContext(), "请输入形象进度！");
            return false;
        }

        if (TextUtils.isEmpty(dyjacz.getText())) {
            MyToastUtil.showShort(getContext(), "请输入当月建安产值（万元）！");
            return false;
        }
        if (TextUtils.isEmpty(dyztz.getText())) {
            MyToastUtil.showShort(getContext(), "请输入当月总投资（万元）！");
            return false;
        }
        // Both amounts must parse as doubles: "12.5" passes, while "12,5" or "abc" throws and
        // shows the amount toast. saveBaseInfo relies on this check.
        try {
            Double.parseDouble(dyjacz.getText().toString());
            Double.parseDouble(dyztz.getText().toString());
        } catch (NumberFormatException e) {
            MyToastUtil.showShort(getContext(), "请输入正确的金额！");
            return false;
        }
        // At least one uploaded image is required; the grid only holds URLs returned by the upload
        // in addStepFiles.
        if (mImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传进度附件！");
            return false;
        }
        return true;
    }

    /*
     * 保存进度填报信息
     *
     * */
    private void saveBaseInfo() {
        // Each grid URL becomes one file record whose name is taken from the URL and whose fileUrl
        // and url both hold the full URL.
        sjhtList.clear();
        for (String s : mImgAdapter.getDatas()) {
            String fileNameFromUrl = FileUtils.getFileNameFromUrl(s);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileNameFromUrl);
            gljMpFileVo.setFileUrl(s);
            gljMpFileVo.setUrl(s);
            sjhtList.add(gljMpFileVo);
        }

        Gson gson = new Gson();
        GljMpProgress gsonProgress = new GljMpProgress();
        gsonProgress.setMpMbiId(gljMpBaseInfo.getMbiId());
        gsonProgress.setMpTime(djsj.getText().toString());
        gsonProgress.setMpProgress(xxjd.getText().toString());
        // Both amounts go through Double.parseDouble. checkData ensures the fields are
        // non-empty and numeric.
        gsonProgress.setMpProductValue(Double.parseDouble(dyjacz.getText().toString()));
        gsonProgress.setMpInvestValue(Double.parseDouble(dyztz.getText().toString()));
        // The records are sent twice: once as a JSON string in mpProgressUrls and once as the list
        // itself in mpProgressUrlsList.
        String s = new Gson().toJson(sjhtList);
        gsonProgress.setMpProgressUrls(s);
        gsonProgress.setMpProgressUrlsList(sjhtList);

        String progressStr = gson.toJson(gsonProgress);
        // The whole progress object is posted as a JSON body; the response body is only logged.
        XHttp.post(ServerInfo.SERVER_roadcheck_dpProgress_saveOrUpdateV2).upJson(progressStr).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    Log.e("tjl", "更新项目情况成功" + result.toString());
                }
                // Integer.parseInt throws NumberFormatException if the project's flow status is
                // not a plain integer. The event carries that status to whoever listens for detail
                // updates.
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

    /**
     * Sets isEdit and shows a dictionary option dialog that only dismisses itself when an option
     * is picked.
     */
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
     * After a 200 ms delay the text is repeated five times into one string, then given to the
     * marquee and rolled. A null view skips all of it.
     */
    public void startMarqueeRoll(MarqueeTextView tv, String descStr) {
        if (tv != null) {
            tv.postDelayed(() -> {
                if (tv != null) {
                    StrBuilder sb = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        sb.append(descStr);
                    }
                    tv.addDisplayString(sb.toString());
                    tv.startRoll();
                }
            }, 200);
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void showDateTimePicker(TextView tv, boolean isMonth) {
        /**获取当前的日期时间*/
        Calendar c = Calendar.getInstance();
        // The calendar starts at the current date with only the year replaced, so the range runs
        // from this day and time in 2010 to the same point in 2030.
        if (isMonth) {
            c.set(Calendar.YEAR, 2010);
        } else {
            c.set(Calendar.YEAR, 2010);
        }
        Date minDate = c.getTime();

        if (isMonth) {
            c.set(Calendar.YEAR, 2030);
        } else {
            c.set(Calendar.YEAR, 2030);

        }

        Date maxDate = c.getTime();
        // Only the year wheel, plus the month wheel when isMonth is true, is shown; day and time
        // are hidden.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(isMonth)
                .setShowDay(false)
                .setShowYear(true)
                .setLoopScroll(true);
        SimpleDateFormat dateFormat = null;
        if (isMonth) {
            dateFormat = new SimpleDateFormat("yyyy-MM");
        } else {
            dateFormat = new SimpleDateFormat("yyyy");
        }
        Date date;
        // Text that does not match the pattern, such as the "请选择" placeholder, fails to parse, and
        // the picker then opens on the current date.
        try {
            date = dateFormat.parse(tv.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }
        DateTimePicker picker = new DateTimePicker(getContext(), date1 -> {
            SimpleDateFormat format = null;
            if (isMonth) {
                format = new SimpleDateFormat("yyyy-MM");
            } else {
                format = new SimpleDateFormat("yyyy");
            }

            // The chosen date is written back in the same pattern used to parse it, e.g. March
            // 2024 in month mode becomes "2024-03".
            String formattedDateText = format.format(date1);
            tv.setText(formattedDateText);

        }, minDate, maxDate, builder);
        picker.show(date);
    }


    private void showChooseImgDialog() {
        // Built once and reused; the option listeners read the adapter when tapped, so the
        // remaining count is always current.
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mPicDialog.setOption2("相册", view -> {
                Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                intent.putExtra("chose_mode", 1);
                // The gallery limit is what the adapter's image cap leaves free. The chosen paths
                // arrive through ActivityResultEvent, not onActivityResult.
                intent.putExtra("max_chose_count", mImgAdapter.getMAX_IMG_COUNT() - mImgAdapter.getDatas().size());
                startActivityForResult(intent, REQUEST_IMAGE_Audit);
                mPicDialog.dismiss();
            });
            mPicDialog.setOption1("拍照", view -> {
                // The photo comes back through onFragmentResult as a "mediaPath" extra.
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(YhcProjectAddJdqkFragment.this);
                mPicDialog.dismiss();
            });
        }
        mPicDialog.show();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Only OK results for REQUEST_IMAGE_Audit are handled; the "data" extra holds the chosen
        // local paths. Result code 105 is only logged.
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
        // A result matching the checked request code that carries a "mediaPath" extra is wrapped
        // in a one-element list, so a photo goes through the same upload path as gallery picks.
        super.onFragmentResult(requestCode, resultCode, data);
        // 拍照返回
        if (requestCode == 913 && data != null && data.hasExtra("mediaPath")) {
            String mediaPath = data.getStringExtra("mediaPath");
            ArrayList<String> list = new ArrayList<>();
            list.add(mediaPath);
            addStepFiles(list);
        }
    }

    /**
     * Each local path becomes a deferred upload; concatArray subscribes to them one at a time, so
     * the next upload starts only after the previous one completes. Returned URLs collect in
     * mfUrlArr in upload order and reach the grid in one addData call.
     */
    public void addStepFiles(List<String> urllist) {
        List<String> mfUrlArr = new ArrayList<>();

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();

        tipDialog.show();

        List<Observable<String>> toDoUpUploadTaskList = new ArrayList<>();
        for (int i = 0; i < urllist.size(); i++) {
            String url = urllist.get(i);
            int finalI = i;
            // Nothing runs until concatArray subscribes; the upload request is started inside the
            // subscription.
            Observable<String> observable1 = Observable.create(emitter -> {
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(url), (bytesWritten, totalBytes, isDone) -> {
                            //这里会返回当前上传的字节数,总字节数，以及是否上传完成，可以显示上传进度
                        })
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                            @Override
                            public void onSuccess(Object result) throws JSONException, SQLException {
                                JSONObject jsonObject = JsonUtil.toJSONObject(result);
                                if (jsonObject.has("fileUrl")) {
                                    String fileUrl = jsonObject.getString("fileUrl");
                                    String fileName = jsonObject.getString("fileName");
                                    // The server URL, not the local path, is what the grid and the
                                    // later save use.
                                    mfUrlArr.add(fileUrl);
                                    // Each upload emits its own index tag, e.g. "observable0" for
                                    // the first path; the subscriber watches for the last index.
                                    emitter.onNext("observable" + finalI);
                                    emitter.onComplete();
                                } else {
                                    // A response without fileUrl fails this upload, which ends the
                                    // whole chain with the error handler below.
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
                                } catch (Exception erre) {
                                    erre.printStackTrace();
                                }
                                Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                // The error stops the concatenated chain, so later files are not
                                // uploaded. The subscriber's error handler then also toasts and
                                // dismisses the dialog.
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                        }) {
                        });

            });

            toDoUpUploadTaskList.add(observable1.subscribeOn(Schedulers.io()));
        }

        Observable.concatArray(toDoUpUploadTaskList.toArray(new Observable[0]))
                // 所有任务将以拼接的方式依次执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        progressData -> {
                            if (progressData instanceof String) {
                                String progress = (String) progressData;
                                Log.d("tjl", "接收到：" + progress);
                                // Only the tag of the last path adds the collected URLs. With
                                // three paths, "observable0" and "observable1" are just logged,
                                // and "observable2" adds all three URLs and closes the dialog.
                                if (TextUtils.equals("observable" + (urllist.size() - 1), progress)) {
                                    if (imgType == 0) {
                                        mImgAdapter.addData(mfUrlArr);
                                    }
                                    if (tipDialog != null) {
                                        tipDialog.dismiss();
                                    }
                                }
                            }
                        },
                        error -> {
                            Log.d("tjl", "上传失败：" + error);
                            MyToastUtil.showShort(getContext(), "上传失败");
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        },
                        () -> {
                        }
                );
    }

    private void loadData() {

    }
}
