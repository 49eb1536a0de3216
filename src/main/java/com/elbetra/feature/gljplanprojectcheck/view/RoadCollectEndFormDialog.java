/*
 * Collects the closing details of a road pavement check in a non-cancelable dialog, built entirely
 * by whichever constructor runs. setCheckRoadMain hands in the record and fills the fields, and a
 * tap on the save text writes road name, end time and notes back into that record before notifying
 * the edit listener. That record must therefore be set before the user can save. addStepFiles
 * uploads image paths one after another and, once the last upload succeeds, appends the returned
 * URLs to the image grid. The fragment from setBaseXpageFragment is the host for opening the image
 * browser.
 */
package com.elbetra.feature.gljplanprojectcheck.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.gljproject.adapter.GljAttachStepAdapter;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.NumberUtilX;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RoadCollectEndFormDialog extends Dialog {

    private Context context;
    private View mBottomView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout mBottomLin;
    private EditText mEditContent;
    private TextView mTxtTitle;
    private TextView mTxtCjr;
    private EditText mEditRoadName;
    private TextView mTxtCollectLength;
    private TextView mTxtSave;
    private GridView mGridView;
    /**
     * Grid adapter that starts with a null list; it receives the uploaded URLs and supplies the
     * list shown in the image browser.
     */
    private GljAttachStepAdapter mMarkImgAdapter;
    /**
     * Loading tip that is replaced on every addStepFiles call and closed by whichever upload
     * callback finishes first.
     */
    private QMUITipDialog tipDialog;
    /**
     * Record mutated in place by saveStep; the caller keeps the same instance and sees the new
     * values.
     */
    private GljRoadPavementCheckRecord checkRoadMain;
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;

    /**
     * Every constructor delegates to initView, so all views and the adapter exist before any
     * setter can be called.
     */
    public RoadCollectEndFormDialog(Context context) {
        super(context);
        this.initView(context);
    }

    public RoadCollectEndFormDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.initView(context);
    }

    protected RoadCollectEndFormDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);

        @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.road_collect_end_form_dialog,
                null);
        v.getBackground().setAlpha(255);
        setContentView(v);
        Window dialogWindow = this.getWindow();
        // The window animation must be set on the dialog's own window after the content view is
        // attached.
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        refreshLayout = v.findViewById(R.id.road_collect_end_refreshLayout);
        // Refresh and load-more are both off, so the layout only gives an over-scroll bounce to
        // the form.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        mBottomView = v.findViewById(R.id.road_collect_end_bottom_view);
        mBottomLin = v.findViewById(R.id.road_collect_end_bottom_lin);
        mEditRoadName = v.findViewById(R.id.road_collect_end_road_name_edit);
        mTxtCjr = v.findViewById(R.id.road_collect_cjr_txt);
        mTxtCollectLength = v.findViewById(R.id.road_collect_end_cjlc_ext);
        mTxtSave = v.findViewById(R.id.road_collect_end_save_txt);
        // The distance comes from a static service field read once here, so later changes to it
        // are not shown while this dialog lives.
        String distanceString = NumberUtilX.getDistanceKMOrM(MilestoneMonitorService.checkRoadMainDistance);
        mTxtCollectLength.setText(distanceString);
        mTxtSave.setOnClickListener(view -> saveStep());
        mTxtTitle = v.findViewById(R.id.road_collect_end_title_txt);
        mEditContent = v.findViewById(R.id.road_collect_end_content_ed);

        mGridView = v.findViewById(R.id.road_collect_end_img_gridview);

        mMarkImgAdapter = new GljAttachStepAdapter(getContext(), null);
        mMarkImgAdapter.setOnItemClickListener(new GljAttachStepAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String t, View itemView, int position) {
                // The add cell is the last visible cell, only while the count is under the maximum
                // and the add button is enabled. Tapping it dismisses the dialog when a fragment
                // has been set. Any other cell opens the browser at the tapped position.
                if (position < mMarkImgAdapter.getMAX_IMG_COUNT() && position == mMarkImgAdapter.getCount()-1 && mMarkImgAdapter.isShowAddBtn()){
                    if (baseXpageFragmentWeakReference != null) {
                        dismiss();

                    }

                }else {
                    List<String> list = mMarkImgAdapter.getList();
                    // The adapter's list is copied into an ArrayList because the browser call
                    // takes that type.
                    ArrayList<String> previewImgList = new ArrayList<>();
                    previewImgList.addAll(list);
                    if (baseXpageFragmentWeakReference != null){
                        ImageBrowseFragmentPlus.showImageBrowseFragment(baseXpageFragmentWeakReference.get(), null, previewImgList, position);
                    }
                }


            }

            @Override
            public void onDeleteClick(String t, int position) {
                MyToastUtil.showShort(getContext(), "删除");
            }
        });
        mGridView.setAdapter(mMarkImgAdapter);

        // Runs after the first layout pass, when the grid has a measured width; before that the
        // width is zero and the guard skips it.
        mGridView.post(() -> {
            int width = mGridView.getWidth();
            if (width > 0){
                // The multiplier is 0.0f, so the spacing is always 0 and a 720-pixel grid passes
                // 720 to the adapter.
                int horizontalSpaceing = (int) (0.0f * ScreenUtils.getScreenDensity());
                mMarkImgAdapter.setWidth(width - horizontalSpaceing * 2);
            }

        });

        // Neither an outside touch nor the back key can close the dialog; only code paths such as
        // the add-cell tap dismiss it.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        // Returning false for every key leaves all key handling to the dialog, where back has no
        // effect because cancelable is false.
        this.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return false;
            }


            return false;
        });
        reRoll();
    }

    private void saveStep() {
        // The road name is taken from the edit text, which setCheckRoadMain filled from its second
        // argument.
        checkRoadMain.setRoadName(mEditRoadName.getText().toString());
        // End time is the moment of the tap, formatted to the second as year-month-day and 24-hour
        // time.
        checkRoadMain.setEndTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        String conetentString = mEditContent.getText().toString();
        checkRoadMain.setNotes(conetentString);

        // Saving does not close the dialog; closing is left to the listener, and with no listener
        // only the record changes.
        if (editListener != null){
            editListener.doEditSuccess();
        }
    }

    public void setCheckRoadMain(GljRoadPavementCheckRecord checkRoadMain, String panoramaImgs) {

        this.checkRoadMain = checkRoadMain;

        mTxtTitle.setText("结束采集任务");


        // Both the add and the delete buttons are enabled for every record set here.
        mMarkImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);

        mTxtCjr.setText(checkRoadMain.getUserName());
        try {
            // The second argument, not a field of the record, becomes the initial road name.
            mEditRoadName.setText(panoramaImgs);
            mEditContent.setText(checkRoadMain.getNotes());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setBaseXpageFragment(BaseQMUIFragment baseXpageFragment) {
        // A weak reference keeps the dialog from holding the fragment in memory after the fragment
        // is gone.
        this.baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
    }

    public void addStepFiles(List<String> strings) {
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(this.getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        // One deferred Observable per path; nothing uploads until the concatenated chain below is
        // subscribed.
        List<Observable<Object>> observableList = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            String imgPath = strings.get(i);
            int finalI = i;
            observableList.add(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                // Each file is posted as a multipart part named "file" to the upload endpoint, on
                // the io scheduler.
                PostRequest request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(imgPath), (written, total, isDone) -> {
                        });
                TipRequestCallBack<Object> callBack = new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) throws JSONException, SQLException {
                        JSONObject json = JsonUtil.toJSONObject(response);
                        // Only a response that contains fileUrl counts as success; any other
                        // response fails this file and ends the chain.
                        if (json.has("fileUrl")) {
                            String url = json.getString("fileUrl");
                            json.getString("fileName");
                            // URLs accumulate in upload order because concat starts each upload
                            // only after the previous one completes.
                            mfUrlArr.add(url);
                            // The emitted tag carries the file's index so the subscriber can
                            // recognise the last file.
                            emitter.onNext("observable" + finalI);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new IllegalStateException("上传文件失败"));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        try {
                            if (RoadCollectEndFormDialog.this.tipDialog != null){
                                RoadCollectEndFormDialog.this.tipDialog.dismiss();
                            }

                            MyToastUtil.showShort(RoadCollectEndFormDialog.this.getContext(),"上传文件失败");
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                        emitter.onError(e);
                        emitter.onComplete();
                    }

                };
                request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(callBack) {});
            }).subscribeOn(Schedulers.io()));

        }
        // concatArray subscribes the sources strictly one after another, so one failure stops the
        // files after it. The observeOn main thread keeps adapter and dialog updates on the UI
        // thread.
        Observable.concatArray(observableList.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result instanceof String) {
                        String message = (String) result;
                        Log.d("tjl", "接收到：" + message);

                        // Only the tag of the last file adds the collected URLs to the grid and
                        // closes the tip. With three files that tag is "observable2". With an
                        // empty list no item arrives, and the completion handler closes the tip.
                        if (TextUtils.equals("observable" + (strings.size() - 1), message)) {
                            mMarkImgAdapter.addAll(mfUrlArr);
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }

                    }
                }, throwable -> {
                    // The chain stops on the first failure; URLs gathered before it are never
                    // added to the grid.
                    Log.d("tjl", "上传失败：" + throwable);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                });
    }


    private SafetyEndFromEditListener editListener;

    public interface SafetyEndFromEditListener {

        /**
         * 结束时间与备注写入记录后回调
         */
        void doEditSuccess();
    }

    /**
     * The listener is kept by a strong reference and called on each save tap.
     */
    public void setEditListener(SafetyEndFromEditListener editListener) {
        this.editListener = editListener;
    }

    private void reRoll(){

    }
}
