/*
 * A non-cancelable dialog that closes out a road pavement check record. It shows the collector
 * name and the distance from MilestoneMonitorService, lets the user edit the road name and notes,
 * and holds an image grid. setCheckRoadMain must run before the save button is tapped, because
 * saveStep writes the road name, end time and notes straight into that record and then calls the
 * listener given to setEditListener. addStepFiles uploads local images one at a time and appends
 * the returned URLs to the grid. Tapping a grid image opens an image browser through a fragment
 * that the dialog holds weakly.
 */
package com.elbetra.feature.gljroadpavementcheck.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.date.DatePattern;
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
    private LinearLayout mBottomLin;
    private SmartRefreshLayout refreshLayout;
    private EditText mEditContent, mEditRoadName;
    private TextView mTxtTitle;
    /**
     * Record edited in place; saveStep dereferences it without a check, so it stays null until
     * setCheckRoadMain is called.
     */
    private GljRoadPavementCheckRecord checkRoadMain;
    private GljAttachStepAdapter mMarkImgAdapter;
    private GridView mGridView;
    /**
     * Optional; when it is null, saving only updates the record and nothing else happens.
     */
    private SafetyEndFromEditListener editListener;


    private TextView mTxtCjr;
    private TextView mTxtCollectLength;
    private TextView mTxtSave;

    public RoadCollectEndFormDialog(Context context) {
        super(context);
        initView(context);
    }

    public RoadCollectEndFormDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }


    protected RoadCollectEndFormDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }


    /**
     * All three constructors route here, so every instance gets the same layout, window animation
     * and non-cancelable behaviour.
     */
    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.road_collect_end_form_dialog, null);
        view.getBackground().setAlpha(255);
        setContentView(view);
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        refreshLayout = view.findViewById(R.id.road_collect_end_refreshLayout);
        // Refresh and load-more are both off, leaving the layout only as an over-scroll bounce
        // container around the form.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        mBottomView = view.findViewById(R.id.road_collect_end_bottom_view);
        mBottomLin = view.findViewById(R.id.road_collect_end_bottom_lin);
        mEditRoadName = view.findViewById(R.id.road_collect_end_road_name_edit);
        mTxtCjr = view.findViewById(R.id.road_collect_cjr_txt);
        mTxtCollectLength = view.findViewById(R.id.road_collect_end_cjlc_ext);
        mTxtSave = view.findViewById(R.id.road_collect_end_save_txt);
        // The distance is read once, at construction, so later changes to the static service field
        // are not reflected in this text.
        String distance = NumberUtilX.getDistanceKMOrM(MilestoneMonitorService.checkRoadMainDistance);
        mTxtCollectLength.setText(distance);
        mTxtSave.setOnClickListener(v -> {
            saveStep();
        });

        mTxtTitle = view.findViewById(R.id.road_collect_end_title_txt);
        mEditContent = view.findViewById(R.id.road_collect_end_content_ed);

        mGridView = view.findViewById(R.id.road_collect_end_img_gridview);
        // The adapter starts with a null list; its add and delete buttons are turned on only in
        // setCheckRoadMain.
        mMarkImgAdapter = new GljAttachStepAdapter(getContext(), null);
        mMarkImgAdapter.setOnItemClickListener(new GljAttachStepAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                // The last cell counts as the add tile only when the add button is shown and the
                // position is below the adapter's image cap; for example, with a count of 3,
                // position 2 is taken as the add tile. Tapping it just dismisses the dialog, and
                // only when a fragment was set.
                if (position < mMarkImgAdapter.getMAX_IMG_COUNT() && position == (mMarkImgAdapter.getCount() - 1) && mMarkImgAdapter.isShowAddBtn()) {
                    if (baseXpageFragmentWeakReference != null) {
                        RoadCollectEndFormDialog.this.dismiss();
                    }
                } else {
                    // The images are copied into an ArrayList because the browse fragment takes
                    // that type, along with the tapped position as the start index.
                    List<String> displayImgList = mMarkImgAdapter.getList();
                    ArrayList<String> tempImgs = new ArrayList<>();
                    tempImgs.addAll(displayImgList);
                    if (baseXpageFragmentWeakReference != null) {
                        ImageBrowseFragmentPlus.showImageBrowseFragment(baseXpageFragmentWeakReference.get(), null, tempImgs, position);
                    }
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
                MyToastUtil.showShort(getContext(), "删除");
            }
        });
        mGridView.setAdapter(mMarkImgAdapter);
        // Posting defers the measurement until after layout, when the grid width is non-zero;
        // since space is 0, the adapter gets the full grid width.
        mGridView.post(() -> {
            int gvWidth = mGridView.getWidth();
            if (gvWidth > 0) {
                int space = (int) (0 * ScreenUtils.getScreenDensity());
                int width = gvWidth - space * 2;
                mMarkImgAdapter.setWidth(width);
            }
        });
        // Outside touches and the back key cannot cancel the dialog; the key listener returns
        // false, so it consumes no key events.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnKeyListener((dialogInterface, i, keyEvent) -> false);
        reRoll();
    }

    private void reRoll() {
    }

    /**
     * Stores whatever is typed, including empty strings, and stamps the end time in the yyyy-MM-dd
     * HH:mm:ss pattern. It does not dismiss the dialog; the listener decides what follows.
     */
    private void saveStep() {
        String roadName = mEditRoadName.getText().toString();
        checkRoadMain.setRoadName(roadName);
        checkRoadMain.setEndTime(DateUtil.format(DateUtil.date(), DatePattern.NORM_DATETIME_PATTERN));
        String content = mEditContent.getText().toString();
        checkRoadMain.setNotes(content);
        if(null != editListener) {
            editListener.doEditSuccess();
        }
    }

    /**
     * The roadName argument, not the record's own road name, fills the road name field, while the
     * notes come from the record itself.
     */
    public void setCheckRoadMain(GljRoadPavementCheckRecord checkRoadMain, String roadName) {
        this.checkRoadMain = checkRoadMain;
        mTxtTitle.setText("结束采集任务");
        mMarkImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mTxtCjr.setText(checkRoadMain.getUserName());
        try {
            mEditRoadName.setText(roadName);
            mEditContent.setText(checkRoadMain.getNotes());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private QMUITipDialog tipDialog;

    /**
     * Held weakly so the dialog does not keep the fragment alive; while it is null, tapping a grid
     * image does nothing.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;

    public void setBaseXpageFragment(BaseQMUIFragment baseXpageFragment) {
        this.baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
    }

    /**
     * Each path becomes a deferred upload Observable, and concatArray subscribes to them in order,
     * so each upload starts only after the previous one completes. A successful upload adds its
     * URL to fileFinals and emits "observable" plus its index; the grid is filled only when the
     * item for the last index arrives, e.g. "observable2" for three images. With an empty list the
     * stream completes at once and the completion handler closes the tip dialog.
     */
    public void addStepFiles(List<String> imgs) {
        List<String> fileFinals = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(this.getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        List<Observable<String>> observableJson = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            String path = imgs.get(i);
            // Effectively final copy of the index so the lambda can capture it.
            int j = i;

            Observable<String> observable = Observable.<String>create(emitter -> {
                final PostRequest postRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP);
                postRequest.uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(path), (bytesWritten, contentLength, done) -> {
                        })
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>
                                        () {

                                    @Override
                                    public void onSuccess(Object s) throws JSONException, SQLException {
                                        JSONObject jsonObject = JsonUtil.toJSONObject(s);
                                        // A success reply without fileUrl is turned into a stream
                                        // error, which stops the remaining uploads.
                                        if(jsonObject.has("fileUrl")) {
                                            String fileUrl = jsonObject.getString("fileUrl");
                                            String fileName = jsonObject.getString("fileName");
                                            fileFinals.add(fileUrl);
                                            emitter.onNext("observable" + j);
                                            emitter.onComplete();
                                        } else {
                                            // After an error, later uploads are never started, and
                                            // URLs already collected are not added to the grid.
                                            emitter.onError(new IllegalStateException("上传文件失败"));
                                        }

                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        try {
                                            if(tipDialog != null) {
                                                tipDialog.dismiss();
                                            }
                                            MyToastUtil.showShort(getContext(), "上传文件失败");
                                        }catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                        // The ApiException is passed into the stream, so the
                                        // subscriber's error handler runs as well and shows its
                                        // own toast after this one.
                                        emitter.onError(e);
                                        emitter.onComplete();
                                    }
                                }
                        ) {
                        });
            }).subscribeOn(Schedulers.io());

            observableJson.add(observable);
        }
        // Each inner upload subscribes on the io scheduler; observeOn moves every result back to
        // the main thread, where the adapter and tip dialog are touched.
        Observable.concatArray(observableJson.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    if (item instanceof String) {
                        String result = (String) item;
                        Log.d("tjl", "接收到：" + result);
                        if (TextUtils.equals("observable" + (imgs.size()-1), result)) {
                            mMarkImgAdapter.addAll(fileFinals);
                            if(tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }
                    }
                }, throwable -> {
                    Log.d("tjl", "上传失败：" + throwable);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if(tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                    if(tipDialog != null) {
                        tipDialog.dismiss();
                    }
                });

    }


    /**
     * Called after saveStep has written the form values into the record.
     */
    public interface SafetyEndFromEditListener {

        // 编辑报送成功
        void doEditSuccess();
    }

    /**
     * Replaces any previously set listener; passing null turns off the save notification.
     */
    public void setEditListener(SafetyEndFromEditListener editListener) {
        this.editListener = editListener;
    }


}
