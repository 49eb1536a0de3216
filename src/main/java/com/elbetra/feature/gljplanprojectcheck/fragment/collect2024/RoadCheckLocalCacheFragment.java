/*
 * Lists the locally stored road pavement check records whose upload flag is below 9, and lets the
 * user tick rows to upload them one by one or delete them together with their GPS rows.
 * initContent sets up the list, then loadLocalDataList reads the database on a new thread and
 * fills the adapter on the main thread. Each row's checkbox writes its state into the record's
 * checked flag, and both button handlers later read that flag back from the adapter data. A
 * successful upload of every selected record, or any delete, posts UpdateRoadCollectLocalEvent;
 * after an upload the page also closes. The view fields are injected by the binding class and
 * become null after unbinding, so late callbacks test mTitleBar before touching views.
 */
package com.elbetra.feature.gljplanprojectcheck.fragment.collect2024;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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

    @BindView(R.id.road_check_local_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.road_check_local_cache_rv)
    RecyclerView rvDjList;

    @BindView(R.id.road_check_local_cache_empty)
    ListEmptyView empty;
    /**
     * Loading dialog created by loadLocalDataList; the upload callbacks also dismiss it if it is
     * still showing.
     */
    protected QMUITipDialog tipDialog;
    /**
     * Holds the records currently listed, and so carries the selection that both buttons read.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    /**
     * Pushes a new instance of this fragment, with an empty arguments bundle, onto the given
     * fragment's stack.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment context) {
        Bundle bundle = new Bundle();
        RoadCheckLocalCacheFragment openDaiTtActivity = new RoadCheckLocalCacheFragment();
        openDaiTtActivity.setArguments(bundle);
        context.startFragment(openDaiTtActivity);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent; the layout must contain every id the binding class looks up,
        // or binding throws.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_road_check_local_cache, null);
    }

    @Override
    protected void initContent() {
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; rows arrive asynchronously from loadLocalDataList.
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        localCacheRvAdapter.setmOnItemClickListener((xcLocalCacheEntity, view, position) -> {

        });
        rvDjList.setAdapter(localCacheRvAdapter);
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // A click anywhere on the title bar leaves the page through back().
        mTitleBar.setOnClickListener((view) -> {
            back();
        });
    }

    private void loadLocalDataList() {
        // A new dialog replaces the field on each call, including the reload after a delete.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...").create();
        tipDialog.show();
        // The query runs on a new thread, and the filtered list is delivered on the main thread.
        Observable.create((ObservableOnSubscribe<List<GljRoadPavementCheckRecord>>) emitter -> {
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance()
                    .getDataBase(GljRoadPavementCheckRecord.class);
            List<GljRoadPavementCheckRecord> datas = dataBase.queryAllData();
            // records with updateFlag >= 9 are already uploaded
            List<GljRoadPavementCheckRecord> localList = datas.stream().filter(entity->{
                // For example, a record with flag 8 is listed, while one with flag 9 or 12 is left
                // out.
                return entity.getUpdateFlag() < 9;
            }).collect(Collectors.toList());
            emitter.onNext(localList);
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(xcLocalCacheList -> {
            // mTitleBar is null once the binding is cleared, so a result that arrives after the
            // view is gone is dropped without touching any views.
            if (mTitleBar != null) {
                // Clearing before adding makes a reload replace the rows instead of appending
                // duplicates.
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(xcLocalCacheList);

                // The empty view is shown only when the adapter ends up with zero items.
                empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, throwable -> {
            // On failure the list keeps its previous rows, and only the loading dialog is closed.
            Log.e("loadLocalDataList", "加载本地数据失败", throwable);
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        });
    }

    /**
     * Upload progress dialog, shared by the upload chain and its message callbacks.
     */
    private ProgressDialog progressDialog;

    private void reqPushLzzPatrolProblem(List<GljRoadPavementCheckRecord> selectedItems) {
        // An earlier progress dialog is closed before the field is replaced, so it cannot stay on
        // screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        List<Observable<String>> request = new ArrayList<>();
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("上传中...");
        progressDialog.setTitle("提示");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        for (int i = 0; i < selectedItems.size(); i++) {
            // Copy of the loop index that the lambda can capture; on success it is emitted as
            // text, so the third record emits "2".
            int finalI = i;
            GljRoadPavementCheckRecord lzzPatrolRecord = selectedItems.get(i);
            // Observable.create is lazy, so this record's upload starts only when concat
            // subscribes to it, and it is then scheduled on the io scheduler.
            Observable<String> stringObservable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                // OnSuccess emits the index and completes, which lets concat start the next
                // record; OnError ends the whole chain.
                RoadCheckUploadUtils.getInstance().startUploadMsq(getContext(), lzzPatrolRecord,new RoadCheckUploadUtils.UpLoadListener(){

                    @Override
                    public void OnSuccess() {
                        emitter.onNext(finalI + "");
                        emitter.onComplete();
                    }

                    @Override
                    public void OnMsg(String msg) {
                        // Messages may arrive off the main thread, so the dialog update is posted
                        // through the title bar view, and it is skipped once the view is unbound.
                        if (mTitleBar != null) {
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
                    public void OnError(String msg) {
                        // The message is wrapped so that the error handler can show it through
                        // getMessage.
                        emitter.onError(new RuntimeException(msg));
                    }
                });

            }).subscribeOn(Schedulers.io());
            request.add(stringObservable);
        }
        // upload the selected records one after another
        Observable.concatArray(request.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseList -> {
                    // Logs the index of each record that finished uploading.
                    Log.d("reqPushLzzPatrolProblem", responseList.toString());

                }, throwable -> {
                    // Falls back to toString, but RuntimeException, which includes the wrapper
                    // built in OnError, shows only its message.
                    String errMsg = throwable.toString();
                    if (throwable instanceof RuntimeException){
                        errMsg = ((RuntimeException) throwable).getMessage();
                    }
                    // After an error concat subscribes to no later record, so records before the
                    // failing one stay uploaded and the rest are not attempted.
                    MyToastUtil.showShort(getContext(), "上传失败：" + errMsg);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }, () -> {
                    // Runs only after every selected record has reported success.
                    MyToastUtil.showShort(getContext(), "上传成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // After 300 ms, other listeners are told to refresh and the page closes;
                    // nothing is scheduled if the view has been unbound.
                    if(mTitleBar!=null)
                    mTitleBar.postDelayed(()->{
                        EventBus.getDefault().post(new UpdateRoadCollectLocalEvent());
                        onBackPressed();
                    },300);


                });
    }

    /**
     * Deletes the file only when the path is non-empty and the file exists; the delete result is
     * only logged.
     */
    private void delLocalFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                boolean isDel = file.delete();
                Log.d("tjl", "删除:" + isDel);
            }
        }
    }

    /**
     * Inner adapter that binds each record to a row and keeps each row's checkbox in step with the
     * record's checked flag.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GljRoadPavementCheckRecord> {

    public YhxcLocalCacheRvAdapter(Context context, List<GljRoadPavementCheckRecord> mDatas) {
        super(context, R.layout.item_road_check_local_cache, mDatas);
    }

    @Override
    public void bindView(CommViewHolder holder, GljRoadPavementCheckRecord data) {
        TextView mCodeTv = holder.getView(R.id.road_check_local_cache_r_code_tv);
        TextView mNameTv = holder.getView(R.id.road_check_local_cache_r_name_tv);
        TextView mPatrolDateTv = holder.getView(R.id.road_check_local_cache_patrol_date_tv);
        TextView mPatolOrgTv = holder.getView(R.id.road_check_local_cache_patrol_org_tv);
        TextView mPatrolUserTv = holder.getView(R.id.road_check_local_cache_patrol_user_tv);
        TextView mAccompanyUserTv = holder.getView(R.id.road_check_local_cache_accompanyUser_tv);

        // Road code and name come straight from the record; the date row shows the record's
        // creation time.
        mCodeTv.setText(data.getRoadCode());
        mNameTv.setText(data.getRoadName());

        mPatrolDateTv.setText(data.getCreateTime());
        mPatrolUserTv.setText(data.getUserName());
        CheckBox checkBox = holder.getView(R.id.xcdj_local_cache_ck);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed separates a user tap from the programmatic setChecked below, so rebinding
            // a recycled row never writes its old state into a different record.
            if (buttonView.isPressed()) {
                data.setChecked(isChecked);
            } else {
                return;
            }
        });
        // Rows are recycled, so every bind restores the checkbox from the record; the listener is
        // set first, and the press test above ignores this call.
        checkBox.setChecked(data.isChecked());
    }
}

    @OnClick(R.id.road_check_local_cache_push_btn)
    public void onPushBtnClick(View v) {
        // Both buttons use the same two checks, first for an empty list and then for no ticked
        // record, with the same toast.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // The selection lives on the record objects, set by the adapter's checkbox listener.
        List<GljRoadPavementCheckRecord> selectedItems = localCacheRvAdapter.getDatas().stream().filter(data -> {
            return data.isChecked();
        }).collect(Collectors.toList());
        if (selectedItems == null || selectedItems.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        reqPushLzzPatrolProblem(selectedItems);
    }

    @OnClick(R.id.road_check_local_cache_del_btn)
    public void onDelBtnClick(View v) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        List<GljRoadPavementCheckRecord> selectedItems = localCacheRvAdapter.getDatas().stream().filter(data -> {
            return data.isChecked();
        }).collect(Collectors.toList());
        if (selectedItems == null || selectedItems.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // Confirmation dialog that cannot be cancelled, so only its two buttons close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("请确认是否删除选中记录")
                .setNegativeButton("取消", (dialog, id) -> {

                })
                .setPositiveButton("确定", (dialog, id) -> {
                    // Each selected record is removed from the record table, then its GPS rows
                    // whose fid equals the record's id are removed.
                    DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance()
                            .getDataBase(GljRoadPavementCheckRecord.class);
                    DBService gpsDataBase = ZonwiteamDbDataBaseRepository.getInstance()
                            .getDataBase(GljRoadPavementCheckGps.class);
                    int gpsCount;
                    for (GljRoadPavementCheckRecord data : selectedItems) {
                        // Each record has its own try, so an exception is logged and the loop
                        // moves on to the next record.
                        try {

                            int isDelMain = dataBase.deleteData(data);
                            Log.d("tjl", "删除主记录" + isDelMain);
                            // quotes in the id are doubled so the SQL literal stays intact
                             gpsCount = gpsDataBase.executeSql("delete from glj_road_pavement_check_gps where fid='"
                                     + String.valueOf(data.getRecordId()).replace("'", "''") + "'");
                            Log.e("tjl", "删除Gps个数=" + gpsCount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reloads from the database so deleted rows disappear; the toast and the event
                    // still follow if some record's delete threw, because those exceptions are
                    // caught above.
                    loadLocalDataList();
                    MyToastUtil.showShort(getContext(), "删除成功");
                    EventBus.getDefault().post(new UpdateRoadCollectLocalEvent());

                });
        builder.setCancelable(false);
        AlertDialog alert = builder.create();
        alert.show();
        // The dialog's buttons exist only after show(), so they are coloured after it.
        Button buttonp = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        buttonp.setTextColor(Color.RED);
        Button buttonn = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        buttonn.setTextColor(Color.BLACK);


    }
}
