/*
 * Lists locally stored road pavement check records whose update flag is below 9, lets the user
 * tick rows, and either uploads the ticked records one after another or deletes them with their
 * GPS rows after a confirmation. loadLocalDataList reads the database on a background thread and
 * refills the adapter on the main thread. The push and delete handlers read the ticked records
 * back from the adapter's data, whose checked flags are written by the row checkboxes. Both paths
 * post an UpdateRoadCollectLocalEvent when they finish. Async callbacks test mTitleBar for null
 * before touching views, because unbinding clears it.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.collect2024;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.entity.UpdateRoadCollectLocalEvent;
import com.elbetra.feature.gljroadpavementcheck.utils.RoadCheckUploadUtils;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * 待上传
 */
public class RoadCheckLocalCacheFragment extends BaseQMUIFragment {
    /**
     * Besides showing the title, this field marks whether views are still bound: the binding's
     * unbind sets it to null, so background callbacks check it before touching views or posting to
     * it.
     */
    @BindView(R.id.road_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.road_check_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.road_check_local_cache_empty)
    ListEmptyView empty;

    /**
     * Owns the displayed records. Its data list is the only source the push and delete buttons
     * read, and each record's checked flag in that list is the selection.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    /**
     * Created anew on each load; the upload callbacks also dismiss it if it is still showing.
     */
    protected QMUITipDialog tipDialog;

    /**
     * Only one upload dialog is referenced at a time; a new upload dismisses the previous one
     * before replacing this field.
     */
    private ProgressDialog progressDialog;

    /**
     * Starts the screen from another fragment with an empty argument bundle, so the caller passes
     * no input.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment fragmentInstance) {
        Bundle args = new Bundle();
        RoadCheckLocalCacheFragment inspectionTaskFragment = new RoadCheckLocalCacheFragment();
        inspectionTaskFragment.setArguments(args);
        fragmentInstance.startFragment(inspectionTaskFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rootView = inflater.inflate(R.layout.fragment_road_check_local_cache, null);
        return rootView;
    }

    @Override
    protected void initContent() {
        initTitle();

        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and is attached before loading, so the load callback only has
        // to clear and refill it.
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        // Row clicks do nothing; selection is made only through each row's checkbox.
        localCacheRvAdapter.setmOnItemClickListener((data, view, postion) -> {
        });
        rvDjList.setAdapter(localCacheRvAdapter);

        //获取本地缓存记录
        loadLocalDataList();
    }


    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // A click anywhere on the title bar, not only on a back icon, leaves the screen.
        mTitleBar.setOnClickListener(v -> {
            back();
        });
    }

    /**
     * Reads every record on a new thread and keeps those with an update flag below 9 (flags 0 and
     * 8 are listed, 9 is not). It then replaces the adapter contents on the main thread and
     * toggles the empty view.
     */
    private void loadLocalDataList() {
        // 初始化加载提示框
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();

        Observable.create((ObservableOnSubscribe<List<GljRoadPavementCheckRecord>>) emitter -> {
            List<GljRoadPavementCheckRecord> list = ZonwiteamDbDataBaseRepository.getInstance()
                    .getDataBase(GljRoadPavementCheckRecord.class)
                    .queryAllData()
                    .stream()
                    .filter(item -> item.getUpdateFlag() < 9)
                    .collect(Collectors.toList());

            emitter.onNext(list);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The query may finish after the views are unbound; the list update is skipped
                    // then, but the dialog below is still closed.
                    if (mTitleBar != null) {
                        localCacheRvAdapter.clearAll();
                        localCacheRvAdapter.addData(list);

                        // Example: two matching records hide the empty view; zero records show it.
                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }

                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });
    }

    /**
     * 批量上传数据
     */
    private void reqPushLzzPatrolProblem(List<GljRoadPavementCheckRecord> list) {
        // A dialog left open by an earlier call is closed before the field points to a new one,
        // otherwise it could no longer be dismissed from here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        List<Observable<String>> observableList = new ArrayList<>();

        // 初始化ProgressDialog
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("上传中...");
        progressDialog.setTitle("提示");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // Builds one deferred upload per record; nothing runs until the concatenated stream below
        // is subscribed. finalI copies the loop index so the lambda can capture it.
        for (int i = 0; i < list.size(); i++) {
            int finalI = i;
            GljRoadPavementCheckRecord record = list.get(i);

            // Each upload runs on an io thread. OnSuccess emits the record's index and completes,
            // and that completion is what lets concat start the next record.
            Observable<String> observable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());

                RoadCheckUploadUtils.getInstance().startUploadMsq(getContext(), record, new RoadCheckUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        emitter.onNext("" + finalI);
                        emitter.onComplete();
                    }

                    @Override
                    public void OnMsg(String msg) {
                        if (mTitleBar != null) {
                            // Progress text may arrive off the main thread, so it is applied
                            // through the view's message queue, and the dialog is shown again if
                            // it was closed.
                            mTitleBar.post(() -> {
                                if (progressDialog != null) {
                                    progressDialog.setMessage(msg);
                                    if (!progressDialog.isShowing()) {
                                        progressDialog.show();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void OnError(String errorMsg) {
                        // A failure ends this upload with the listener's message wrapped in a
                        // RuntimeException, which stops the whole sequence.
                        emitter.onError(new RuntimeException(errorMsg));
                    }
                });
            }).subscribeOn(Schedulers.io());

            observableList.add(observable);
        }

        // 按顺序依次上传
        Observable<String> zipObservable = Observable.concatArray(observableList.toArray(new Observable[0]));

        // Subscription starts on the main thread, but each inner upload moves itself to io through
        // its own subscribeOn; results are delivered on the main thread.
        zipObservable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        // 成功时调用
                        result -> Log.d("reqPushLzzPatrolProblem", result.toString()),
                        // 错误时调用
                        error -> {
                            // 失败的情况
                            String errorMessage = error.toString();

                            // For the RuntimeException built in OnError this recovers the
                            // listener's own message; any other error is shown through its
                            // toString.
                            if (error instanceof RuntimeException) {
                                RuntimeException runtimeException = (RuntimeException) error;
                                errorMessage = runtimeException.getMessage();
                            }

                            // 处理失败逻辑
                            MyToastUtil.showShort(getContext(), "上传失败：" + errorMessage);

                            // Both dialogs are closed on failure and the screen stays open.
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }

                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        },
                        // 完成时调用
                        () -> {
                            // Reached only after every ticked record's OnSuccess has completed.
                            MyToastUtil.showShort(getContext(), "上传成功");
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }

                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            if (mTitleBar != null) {
                                // After a 300 ms delay the event is posted for any EventBus
                                // subscribers and the screen is closed; the list here is not
                                // reloaded. The delay is scheduled only while the views are still
                                // bound.
                                mTitleBar.postDelayed(() -> {
                                    EventBus.getDefault().post(new UpdateRoadCollectLocalEvent());
                                    onBackPressed();
                                }, 300);
                            }
                        }
                );
    }

    /**
     * 删除本地文件
     */
    private void delLocalFile(String filePath) {
        // Null or empty paths and files that no longer exist are skipped; the result of delete is
        // logged, not checked.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                Log.d("tjl", "删除:" + file.delete());
            }
        }
    }

    @OnClick(R.id.road_check_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        // A missing or empty list and a list with nothing ticked both give the same prompt.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        // Ticked rows are found through the checked flag that the row checkboxes write into each
        // record.
        List<GljRoadPavementCheckRecord> list = localCacheRvAdapter.getDatas()
                .stream()
                .filter(item -> item.isChecked())
                .collect(Collectors.toList());

        if (list == null || list.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        // The filtered list keeps adapter order, so uploads run top to bottom as displayed.
        reqPushLzzPatrolProblem(list);
    }

    @OnClick(R.id.road_check_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        List<GljRoadPavementCheckRecord> list = localCacheRvAdapter.getDatas()
                .stream()
                .filter(item -> item.isChecked())
                .collect(Collectors.toList());

        if (list == null || list.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        // Nothing is removed until the positive button is pressed; the negative button only closes
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("请确认是否删除选中记录").setNegativeButton("取消", (dialog, which) -> {
        }).setPositiveButton("确定", (dialog, which) -> {

            // Records and their GPS points live in separate tables, reached through two services.
            DBService mainDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);
            DBService mainGpsDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckGps.class);


            // For each record the main row is deleted first, then every GPS row whose fid equals
            // the record id. An exception for one record is printed, and the loop moves on to the
            // next record.
            for (GljRoadPavementCheckRecord item : list) {
                try {
                    Log.d("tjl", "删除主记录" + (mainDbService.deleteData(item)));

                    // executeSql returns the number of rows removed, which is only logged.
                    int resCoun = mainGpsDbService.executeSql("delete from glj_road_pavement_check_gps where fid='" + item.getRecordId() + "'");

                    Log.e("tjl", "删除Gps个数=" + resCoun);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //重新加载
            loadLocalDataList();

            MyToastUtil.showShort(getContext(), "删除成功");

            // Posted right after the reload was started, not after it finished, because the reload
            // is asynchronous.
            EventBus.getDefault().post(new UpdateRoadCollectLocalEvent());
        });
        // The user must pick one of the two buttons; the back key and outside touches do not close
        // the dialog.
        builder.setCancelable(false);

        AlertDialog alert = builder.create();
        alert.show();
        // The dialog's buttons exist only after show(), so the colours are set after it.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }


    /**
     * 本地待上传记录列表
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GljRoadPavementCheckRecord> {
        /**
         * Each row uses the local cache item layout, and the list passed in becomes the adapter's
         * data.
         */
        public YhxcLocalCacheRvAdapter(Context context, List<GljRoadPavementCheckRecord> datas) {
            super(context, R.layout.item_road_check_local_cache, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GljRoadPavementCheckRecord data) {
            TextView item_road_check_local_cache_r_code = (TextView) holder.getView(R.id.road_check_local_cache_r_code_tv);
            TextView item_road_check_local_cache_r_name = (TextView) holder.getView(R.id.road_check_local_cache_r_name_tv);
            TextView item_road_check_local_cache_date = (TextView) holder.getView(R.id.road_check_local_cache_patrol_date_tv);
            TextView item_road_check_local_cache_patrol_org = (TextView) holder.getView(R.id.road_check_local_cache_patrol_org_tv);
            TextView item_road_check_local_cache_patrol_user = (TextView) holder.getView(R.id.road_check_local_cache_patrol_user_tv);
            TextView item_road_check_local_cache_patrol_accompanyUser = (TextView) holder.getView(R.id.road_check_local_cache_accompanyUser_tv);

            // Each row shows the road code, road name, creation time and user name.
            item_road_check_local_cache_r_code.setText(data.getRoadCode());
            item_road_check_local_cache_r_name.setText(data.getRoadName());
            item_road_check_local_cache_date.setText(data.getCreateTime());

            item_road_check_local_cache_patrol_user.setText(data.getUserName());

            CheckBox ck = (CheckBox) holder.getView(R.id.xcdj_local_cache_ck);
            ck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // 只响应用户点击，忽略复用时的 setChecked
                if (!buttonView.isPressed()) {
                    return;
                }

                // The record's flag, not the checkbox state, is what the push and delete buttons
                // read.
                data.setChecked(isChecked);
            });
            // Restores the checkbox from the record, so a recycled row shows this record's own
            // selection.
            ck.setChecked(data.isChecked());
        }
    }
}
