/*
 * Lists the bridge records kept in the local database that are waiting to be uploaded, lets the
 * user tick some of them, and then uploads or deletes the ticked ones. initContent sets up the
 * title bar and an empty adapter, then calls loadLocalDataList, which reads the table on a
 * background thread and refills the adapter on the main thread. The push button passes the ticked
 * records to reqPushLzzPatrolProblem, which uploads them strictly one after another. The delete
 * button asks for confirmation, removes the records from the database and reloads the list. Both
 * paths post UpdateYhxcLocalEvent on the default EventBus when they finish.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26XczxFinishWqgz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26XczxFinishWqgz;
import com.elbetra.feature.gfxmcj.utils.GhxmhcBridgeXczxFinish26UploadUtils;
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

public class GhxmcjBridge26XczxFinishWqgzLocalCacheFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;

    YhxcLocalCacheRvAdapter localCacheRvAdapter;
    /**
     * Shared by loading and uploading: each of those calls replaces it with a new dialog, and the
     * callbacks dismiss whichever dialog the field holds at that moment.
     */
    protected QMUITipDialog tipDialog;

    /**
     * Pushes a new instance with an empty argument bundle onto the caller's fragment stack;
     * nothing in this class reads those arguments.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment fragment) {
        Bundle bundle = new Bundle();

        // Add Fragment
        GhxmcjBridge26XczxFinishWqgzLocalCacheFragment fragment1 = new GhxmcjBridge26XczxFinishWqgzLocalCacheFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_risk_check_local_cache, null);
    }

    @Override
    protected void initContent() {
        initTitle();

        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list so the RecyclerView can be attached at once;
        // loadLocalDataList fills it once the query returns.
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        localCacheRvAdapter.setmOnItemClickListener((wqgz, view, position) -> {

        });
        rvDjList.setAdapter(localCacheRvAdapter);

        loadLocalDataList();

    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        mTitleBar.setOnClickListener((v) -> {
            back();
        });
    }

    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();
        // Queries every row on a fresh thread and keeps only the records whose update flag equals
        // 2. The emitter never calls onComplete, so each load delivers exactly one list.
        Observable.create((ObservableOnSubscribe<List<GhxmhcBridge26XczxFinishWqgz>>) emitter -> {
            List<GhxmhcBridge26XczxFinishWqgz> dataList = ZonwiteamDbDataBaseRepository.getInstance()
                    .getDataBase(GhxmhcBridge26XczxFinishWqgz.class)
                    .queryAllData();
            emitter.onNext(dataList.stream().filter(wqgz -> wqgz.getUpdateFlag() == 2).collect(Collectors.toList()));
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataList -> {
                    // unbind sets mTitleBar to null, so this check skips touching views if the
                    // query finishes after the view is gone, while the dialog is still dismissed
                    // below.
                    if (mTitleBar != null) {
                        // Clearing first makes a reload, such as the one after a delete, replace
                        // the rows instead of appending them.
                        localCacheRvAdapter.clearAll();
                        localCacheRvAdapter.addData(dataList);
                        // The empty view appears only when the filtered list has zero records.
                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });
    }

    /**
     * 逐条上传选中的记录
     */
    private void reqPushLzzPatrolProblem(List<GhxmhcBridge26XczxFinishWqgz> dataList) {

        // Holds one cold Observable per record; no upload starts until concatArray subscribes
        // below.
        List<Observable<String>> observableList = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();

        for (int i = 0; i < dataList.size(); i++) {
            GhxmhcBridge26XczxFinishWqgz wqgz = dataList.get(i);
            // The lambda needs an effectively final copy of the index, and that index is what gets
            // emitted when this record succeeds.
            int finalI = i;
            Observable<String> observable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                // The upload reports back through callbacks. On success the observable emits its
                // index and completes, which lets concat start the next record. On error the whole
                // chain terminates.
                GhxmhcBridgeXczxFinish26UploadUtils.getInstance().startUploadV2(getContext(), wqgz, new GhxmhcBridgeXczxFinish26UploadUtils.UpLoadListener() {

                    @Override
                    public void OnSuccess() {
                        emitter.onNext("" + finalI);
                        emitter.onComplete();
                    }

                    @Override
                    public void OnError(String error) {
                        emitter.onError(new RuntimeException(error));
                    }
                });

            }).subscribeOn(Schedulers.io());
            observableList.add(observable);
        }

        // concatArray subscribes to each upload only after the previous one completes. Example:
        // with three ticked records it emits "0", "1", "2"; if record 1 fails, record 2 never
        // starts, the failure toast shows, and the screen stays open.
        Observable.concatArray(observableList.toArray(new Observable[]{}))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Log.d("reqPushLzzPatrolProblem", o.toString());
                }, o -> {
                    MyToastUtil.showShort(getContext(), "上传失败：" + o);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                    // Reached only when every selected upload succeeded.
                    MyToastUtil.showShort(getContext(), "上传成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (mTitleBar != null) {
                        // Waits 300 ms, then posts the refresh event and leaves the screen. It is
                        // skipped if the views were already unbound.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            onBackPressed();
                        }, 300);
                    }
                });

    }

    /**
     * Deletes the file only when the path is non-empty and the file exists; the result of the
     * delete is only logged.
     */
    private void delLocalFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                Log.d("tjl", "删除:" + file.delete());
            }
        }
    }

    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        // Stops early when the adapter holds no rows at all.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null
                || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // Keeps only the rows whose checked flag was set by the user through the row checkbox.
        List<GhxmhcBridge26XczxFinishWqgz> selDjList = localCacheRvAdapter.getDatas().stream().filter(e -> e.isChecked()).collect(Collectors.toList());
        if (selDjList != null && !selDjList.isEmpty()) {
            //上传
            reqPushLzzPatrolProblem(selDjList);
        } else {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
        }
    }

    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null
                || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        List<GhxmhcBridge26XczxFinishWqgz> dataList = localCacheRvAdapter.getDatas().stream().filter(e -> e.isChecked()).collect(Collectors.toList());
        if (dataList != null && !dataList.isEmpty()) {
            //删除弹窗
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("请确认是否删除选中记录").setNegativeButton("取消", (dialog, which) -> {

            }).setPositiveButton("确定", (dialog, which) -> {
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26XczxFinishWqgz.class);
                // Each record is deleted in its own try, so one failure does not stop the rest.
                // Any failure switches the toast to the failure message, but the list is reloaded
                // either way and shows what is really left.
                boolean delFailed = false;
                for (GhxmhcBridge26XczxFinishWqgz djinfo : dataList) {
                    try {
                        //删除
                        Log.d("tjl", "删除主记录" + dataBase.deleteData(djinfo));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        delFailed = true;
                    }
                }
                loadLocalDataList();
                MyToastUtil.showShort(getContext(), delFailed ? "删除失败" : "删除成功");
                EventBus.getDefault().post(new UpdateYhxcLocalEvent());
            });
            // The dialog cannot be dismissed by tapping outside or pressing back, so the user must
            // pick one of the two buttons.
            builder.setCancelable(false);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // AlertDialog creates its buttons only during show(), so the colours can be applied
            // only after that call.
            Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setTextColor(Color.RED);
            Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setTextColor(Color.BLACK);
        } else {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
        }
    }

    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcBridge26XczxFinishWqgz> {

        public YhxcLocalCacheRvAdapter(Context mContext, List<GhxmhcBridge26XczxFinishWqgz> mDatas) {
            super(mContext, R.layout.item_bridge26_local_cache, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge26XczxFinishWqgz djinfo) {
            TextView riskCodeTv = holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView riskNameTv = holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView patrolDateTv = holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView patrolOrgNameTv = holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView patrolUserNameTv = holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView accompanyUserNameTv = holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView typeTv = holder.getView(R.id.risk_check_local_cache_type_tv);
            riskCodeTv.setText(djinfo.getBridgeName());
            patrolDateTv.setText(djinfo.getCjTime());
            patrolUserNameTv.setText(djinfo.getCjrName());
            // Every row shows the same fixed type label whatever record it holds.
            typeTv.setText("乡村振兴农村公路危桥改造任务（已完工）");

            CheckBox checkBox = holder.getView(R.id.xcdj_local_cache_ck);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Rows are recycled, and setChecked below fires this listener. Acting only on
                // presses means only a user tap writes back to the record.
                if (!buttonView.isPressed()) return;
                djinfo.setChecked(isChecked);
            });
            // Restores the checkbox from the record because the view may still show the state of a
            // previously bound row.
            checkBox.setChecked(djinfo.isChecked());
        }
    }
}
