/*
 * Finishes a road safety collection record in a dialog that cannot be cancelled. The form shows
 * the crew, the distance collected, a single-choice tag group, an installed-length field, a remark
 * and an image grid. setCheckRoadMain must run before the save button is used, because saveStep
 * writes into that record. setCheckRoadMain fills the fields from the JSON kept in rcmName, or
 * takes the road name from the task. saveStep checks the input, writes the end time, the form JSON
 * and the rounded mileage back into the record, and then calls the edit listener. addStepFiles
 * uploads files one at a time and adds the returned URLs to the grid.
 */
package com.elbetra.feature.gljcollect.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.gljcollect.adapter.DefaultFlowTagAdapterX;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljproject.adapter.GljAttachStepAdapter;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.NumberUtilX;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SafetyCollectEndFormDialog extends Dialog {
    SmartRefreshLayout refreshLayout;
    private CheckRoadMain checkRoadMain;
    private Context context;
    /**
     * Host fragment, held weakly so the dialog does not keep it alive. Until setBaseXpageFragment
     * is called this is null, and taps on the grid open nothing.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    private QMUITipDialog tipDialog;

    public SafetyCollectEndFormDialog(Context context) {
        super(context);
        initView(context);
    }

    public SafetyCollectEndFormDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected SafetyCollectEndFormDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private View mBottomView;
    private LinearLayout mBottomLin;
    private EditText mEditRoadName;
    private TextView mTxtCjr;
    private TextView mTxtCollectLength;
    private FlowTagLayout mFlowTagSftky;
    private TextView mTxtSave;
    private EditText mEditAqyhcd;

    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.safety_collect_end_form_dialog, null);
        // Forces the inflated background to full opacity, whatever alpha the drawable resource
        // sets.
        view.getBackground().setAlpha(255);
        setContentView(view);
        getWindow().setWindowAnimations(R.style.course_comment_dialog_animatiions);
        refreshLayout = view.findViewById(R.id.safety_end_refreshLayout);
        // The refresh layout is used only for its over-scroll drag effect; refresh and load-more
        // are both turned off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        mBottomView = view.findViewById(R.id.safety_end_bottom_view);
        mBottomLin = view.findViewById(R.id.safety_end_bottom_lin);
        mEditRoadName = view.findViewById(R.id.safety_end_road_name_edit);
        mTxtCjr = view.findViewById(R.id.safety_cjr_txt);
        mTxtCollectLength = view.findViewById(R.id.safety_end_cjlc_ext);
        mFlowTagSftky = view.findViewById(R.id.safety_end_sftky_flow_tag);
        mTxtSave = view.findViewById(R.id.safety_end_save_txt);
        mEditAqyhcd =view.findViewById(R.id.safety_aqyhcd_edit);
        // Bounds are passed as strings to InputFilterMinMax; saveStep later parses the text with
        // NumberUtil.parseNumber.
        mEditAqyhcd.setFilters(new InputFilter[]{new InputFilterMinMax("0", "100000")});
        // The static distance is read once, at construction, so the label shows the value from the
        // moment the dialog was built. saveStep reads the field again, so the saved mileage can
        // differ from the label.
        String distanceKMOrM = NumberUtilX.getDistanceKMOrM(MilestoneMonitorService.checkRoadMainDistance);
        mTxtCollectLength.setText(distanceKMOrM);
        mFlowTagSftky.setAdapter(new DefaultFlowTagAdapterX(getContext()));
        String[] stringArray = getContext().getResources().getStringArray(R.array.safe_keche_entries);
        // Tag items come from a string array resource. saveStep stores the chosen item's text, and
        // setCheckRoadMain restores the selection by passing that same text back.
        mFlowTagSftky.setItems(stringArray);
        mTxtSave.setOnClickListener(v -> saveStep());
        mMarginTxt1 = (MarqueeTextView) view.findViewById(R.id.safety_end_notice_marquee_view_1);
        mTxtTitle = (TextView) view.findViewById(R.id.safety_end_title_txt);
        mEditContent = (EditText) view.findViewById(R.id.safety_end_content_ed);
        mGridView = (GridView) view.findViewById(R.id.safety_end_img_gridview);
        mMarkImgAdapter = new GljAttachStepAdapter(getContext(), null);
        mMarkImgAdapter.setOnItemClickListener(new GljAttachStepAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                // The add page opens only for the last cell, while the add button is shown and the
                // position is below the adapter's maximum. Example: two images plus the add cell
                // give a count of 3, so position 2 opens the add page and positions 0 and 1 open
                // the browser.
                if (position < mMarkImgAdapter.getMAX_IMG_COUNT() && position == mMarkImgAdapter.getCount() - 1 && mMarkImgAdapter.isShowAddBtn()) {
                    //如果当前点击位置是图片添加按钮的位置，且小于最大数量，则跳转采集页添加图片
                    if (baseXpageFragmentWeakReference != null) {
                        // The dialog is dismissed before the collection page opens, so the two are
                        // not shown together.
                        SafetyCollectEndFormDialog.this.dismiss();
                        GLJProjectCollectFragmentPlus.showGLJSafetyCollectFragmentForStep(baseXpageFragmentWeakReference.get(), null, true, false);
                    }
                } else {
                    //查看已添加的图片
                    List<String> list = mMarkImgAdapter.getList();
                    // The adapter list is copied into a new ArrayList before it goes to the
                    // browser.
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.addAll(list);
                    if (baseXpageFragmentWeakReference != null) {
                        ImageBrowseFragmentPlus.showImageBrowseFragment(baseXpageFragmentWeakReference.get(), null, imgs, position);
                    }

                }
            }


            @Override
            public void onDeleteClick(String item, int position) {
                MyToastUtil.showShort(getContext(), "删除");
            }
        });
        mGridView.setAdapter(mMarkImgAdapter);
        // Posted so it runs after layout, when getWidth is no longer 0. Because space is 0f,
        // spacePixel is 0 and the adapter gets the full grid width.
        mGridView.post(new Runnable() {
            @Override
            public void run() {
                int width = mGridView.getWidth();
                if (width > 0) {
                    float space = 0f;
                    int spacePixel = (int) (space * ScreenUtils.getScreenDensity() * 2);
                    mMarkImgAdapter.setWidth(width - spacePixel);
                }

            }
        });
        // Neither an outside touch nor a cancel closes the dialog. The key listener returns false,
        // so keys keep their default handling, which cannot cancel it either.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });
        // Starts the notice marquee once the views exist.
        reRoll();
    }


    private MarqueeTextView mMarginTxt1;
    private GridView mGridView;
    private GljAttachStepAdapter mMarkImgAdapter;

    /**
     * The end time is stamped before validation, so a save that is refused still leaves the new
     * end time on checkRoadMain. Calling this before setCheckRoadMain throws a
     * NullPointerException.
     */
    private void saveStep() {
        String roadName = mEditRoadName.getText().toString();
        checkRoadMain.setRcmEndTime(DateUtil.format(DateUtil.date(), DatePattern.NORM_DATETIME_PATTERN));  //设置结束时间
        JSONObject jsonObject = new JSONObject();
        try {
            Object selectedItem = mFlowTagSftky.getAdapter().getSelectedItem();
            // A tag must be selected; otherwise a toast appears and nothing else is written.
            if(selectedItem==null){
                MyToastUtil.showShort(getContext(),"请选择是否通客运");
                return;
            }
            // Only empty text is refused here; the range limit comes from the input filter set in
            // initView.
            if(TextUtils.isEmpty( mEditAqyhcd.getText().toString())){
                MyToastUtil.showShort(getContext(),"请输入已安装长度");
                return;
            }
            jsonObject.put("路线名称", roadName);
            jsonObject.put("是否通客运", selectedItem.toString());
            // Rounded to two decimals and stored as a number; for example "12.3456" is stored as
            // 12.35.
            jsonObject.put("已安装长度", NumberUtil.round( NumberUtil.parseNumber(mEditAqyhcd.getText().toString()).doubleValue(),2));
            jsonObject.put("备注", mEditContent.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // rcmName holds the whole form as JSON. The keys match those read back in
        // setCheckRoadMain, so the form can be reopened and edited.
        checkRoadMain.setRcmName(jsonObject.toString());
        // Mileage is the service's shared distance rounded to two decimals; for example 3.14159
        // becomes 3.14.
        double workloadK = NumberUtil.round(MilestoneMonitorService.checkRoadMainDistance, 2).doubleValue();
        checkRoadMain.setMileage(workloadK);
        // The listener runs only after both checks pass. saveStep does not dismiss the dialog, so
        // closing it after a save is left to the listener.
        if (editListener != null) {
            editListener.doEditSuccess();
        }
    }


    private TextView mTxtTitle;
    private EditText mEditContent;

    /**
     * Must be called before saving. mCollectTaskInfo is used only when rcmName is empty, to supply
     * the default road name.
     */
    public void setCheckRoadMain(CheckRoadMain checkRoadMain,CollectTaskInfo mCollectTaskInfo) {
        this.checkRoadMain = checkRoadMain;
        mTxtTitle.setText("结束采集任务");
        // Both the add and delete buttons are shown, so the grid's last cell acts as the add
        // button.
        mMarkImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mTxtCjr.setText(checkRoadMain.getRcmCrewNames());
        String rcmName = checkRoadMain.getRcmName();
        if (!TextUtils.isEmpty(rcmName)){
            // Each key is applied only if present. If the JSON is malformed, the exception is
            // logged and the fields filled so far keep their values.
            try {
                JSONObject rcmNameObject = new JSONObject(rcmName);
                 if (rcmNameObject.has("路线名称")) {
                    String prjName = rcmNameObject.getString("路线名称");
                     mEditRoadName.setText(prjName);
                }
                 if (rcmNameObject.has("已安装长度")) {
                    String prjName = rcmNameObject.getString("已安装长度");
                     mEditAqyhcd.setText(prjName);
                }
                 if (rcmNameObject.has("是否通客运")) {
                     String selectItem = rcmNameObject.getString("是否通客运");
                     // Restores the selection by the saved text, which must match one of the
                     // resource items to show as selected.
                     mFlowTagSftky.setSelectedItems(new String[]{selectItem});
                 }
                 if (rcmNameObject.has("备注")) {
                     String selectItem = rcmNameObject.getString("备注");
                     mEditContent.setText(selectItem);
                 }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            mEditRoadName.setText(mCollectTaskInfo.getrName());
        }
    }

    public interface SafetyEndFromEditListener {
        void doEditSuccess();
    }
    private SafetyEndFromEditListener editListener;

    public void setEditListener(SafetyEndFromEditListener editListener) {
        this.editListener = editListener;
    }

    public void setBaseXpageFragment(BaseQMUIFragment baseXpageFragment) {
        baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
    }


    /**
     * Waits 200 ms so the marquee has been laid out before it starts. The notice is repeated five
     * times with padding to make a long line. clear() runs first, so calling this again replaces
     * the text instead of adding to it.
     */
    private void reRoll() {
        if (mMarginTxt1 != null) {
            mMarginTxt1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mMarginTxt1 != null) {
                        StrBuilder strBuilder = new StrBuilder();
                        for (int i = 0; i < 5; i++) {
                            strBuilder.append("注:(指该路段已安装安防设施的长度,单位m)         ");
                        }
                        mMarginTxt1.clear();
                        mMarginTxt1.addDisplayString(strBuilder.toString());
                        mMarginTxt1.startRoll();
                    }
                }
            }, 200);
        }

    }

    /**
     * Each file gets its own deferred upload that emits "observable" plus its index when it
     * succeeds. concatArray subscribes to them one after another, so uploads run in sequence and
     * mfUrlArr keeps the order of allFile. The URLs reach the grid only when the last index has
     * been emitted.
     */
    @SuppressLint("CheckResult")
    public void addStepFiles(List<String> allFile) {
        List mfUrlArr = new ArrayList<>();
        // The loading tip stays open until the last upload succeeds or an error reaches the
        // subscriber.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();


        List<Observable<String>> observables = new ArrayList<>();

        for (int i = 0; i < allFile.size(); i++) {
            String tempData = allFile.get(i);
            int finalI = i;
            // Captured per iteration, so each upload emits its own index and uploads its own file.
            Observable<String> stringObservable = Observable.create((ObservableEmitter<String> emitter) -> {
                PostRequest post = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART).uploadFile("file", new File(tempData), (bytesWritten, totalBytes, isDone) -> {
                });
                CallBackProxy<CustomApiResult<Object>, Object> callBackProxy = new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object baseModel) throws JSONException, SQLException {
                        JSONObject jsonObject = JsonUtil.toJSONObject(baseModel);
                        // A reply without fileUrl counts as a failure. Under concat, that error
                        // ends the chain, so the remaining files are never uploaded.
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
                        try {
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                            MyToastUtil.showShort(getContext(), "上传文件失败");
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                }) {
                };
                post.execute(callBackProxy);


            }).subscribeOn(Schedulers.io());
            observables.add(stringObservable);
        }


        // Results are observed on the main thread, so the adapter and the tip dialog are changed
        // on the UI thread.
        Observable.concatArray(observables.toArray(new Observable[]{})).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result instanceof String) {
                String item = (String) result;
                Log.d("tjl", "接收到：" + item);
                // Example: with three files, the URLs are added only when "observable2" arrives;
                // the earlier emissions are only logged.
                if (TextUtils.equals("observable" + (allFile.size() - 1), item)) {
                    mMarkImgAdapter.addAll(mfUrlArr);
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }

                }
            }
        }, error -> {
            Log.d("tjl", "上传失败：" + error);
            MyToastUtil.showShort(getContext(), "上传失败");
            if (tipDialog != null) {
                tipDialog.dismiss();
            }
        }, () -> {

        });


    }
}
