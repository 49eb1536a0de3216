/*
 * Lists locally stored GhxmhcNcglxjqlFinish2026 records waiting for upload and lets the user
 * upload or delete the ticked ones. initContent sets up an empty adapter and calls
 * loadLocalDataList. That method reads the database table on a new thread, keeps records whose
 * update flag is 2, and fills the adapter on the main thread. The push button sends the ticked
 * records one after another through GhxmhcNcglxjqlFinish26UploadUtils, and the delete button
 * removes them from the table after a confirmation. Delete always posts UpdateYhxcLocalEvent on
 * EventBus, while upload posts it only after every record succeeds.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.finish;

import android.app.AlertDialog;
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
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.roadproject.entity.GhxmhcNcglxjqlFinish2026;
import com.elbetra.feature.gfxmcj.utils.GhxmhcNcglxjqlFinish26UploadUtils;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class GhxmcjNcglxjqlFinish2026LocalCacheFragment extends BaseQMUIFragment {
    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;
    /**
     * Shared by loadLocalDataList and reqPushLzzPatrolProblem; each call builds a new dialog and
     * overwrites this reference.
     */
    protected QMUITipDialog tipDialog;
    /**
     * Holds the rows on screen; the push and delete buttons read the checked flags of its record
     * objects.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    /**
     * Starts the screen with an empty arguments bundle, so nothing is passed in.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment fragment) {
        Bundle bundle = new Bundle();
        GhxmcjNcglxjqlFinish2026LocalCacheFragment fragment1 = new GhxmcjNcglxjqlFinish2026LocalCacheFragment();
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
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        // Item clicks do nothing; a record is selected only through its row checkbox.
        localCacheRvAdapter.setmOnItemClickListener((riskChecks, view, position) -> {

        });
        rvDjList.setAdapter(localCacheRvAdapter);
        // The adapter field must exist before this call, because the load callback writes into it.
        loadLocalDataList();
    }


    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // The listener sits on the whole title bar view, so a tap anywhere on the bar goes back.
        mTitleBar.setOnClickListener(v -> back());
    }


    /**
     * 加载本地数据
     */
    private void loadLocalDataList() {
        // Shown before the query and dismissed in both the success and the error callback.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();
        Observable.create(new ObservableOnSubscribe<List<GhxmhcNcglxjqlFinish2026>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<GhxmhcNcglxjqlFinish2026>> emitter) throws Exception {
                ZonwiteamDbDataBaseRepository dbService = ZonwiteamDbDataBaseRepository.getInstance();
                DBService<GhxmhcNcglxjqlFinish2026> dbServiceTable = dbService.getDataBase(GhxmhcNcglxjqlFinish2026.class);
                // Runs on the new thread; the whole table is read, then filtered in memory so only
                // records with update flag 2 are kept.
                List<GhxmhcNcglxjqlFinish2026> GhxmhcNcglxjqlFinish2026s = dbServiceTable.queryAllData().stream()
                        .filter(p -> p.getUpdateFlag() == 2).collect(Collectors.toList());
                emitter.onNext(GhxmhcNcglxjqlFinish2026s);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GhxmhcNcglxjqlFinish2026s) -> {
                    // mTitleBar serves as a check that the views are still bound; if it is null
                    // the list is left alone, but the dialog is still dismissed.
                    if (mTitleBar != null) {
                        // Clearing first makes a reload replace the rows rather than append to
                        // them, which the delete path relies on.
                        localCacheRvAdapter.clearAll();
                        localCacheRvAdapter.addData(GhxmhcNcglxjqlFinish2026s);
                        // The empty view is visible only when no record passed the filter.
                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, throwable -> {
                    // On a query error the previous rows stay as they were and only the dialog is
                    // closed.
                    Log.e("loadLocalDataList", "加载失败", throwable);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });
    }

    /**
     * 上传本地记录
     */
    private void reqPushLzzPatrolProblem(List<GhxmhcNcglxjqlFinish2026> ghxmhcNcglxjqlFinish2026s) {
        // Each selected record becomes one Observable that starts its upload only when subscribed,
        // then emits its index on success or an error carrying the listener's message.
        List<Observable<String>> netWorks = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        for (int i = 0; i < ghxmhcNcglxjqlFinish2026s.size(); i++) {
            GhxmhcNcglxjqlFinish2026 ghxmhcNcglxjqlFinish2026 = ghxmhcNcglxjqlFinish2026s.get(i);
            // finalI copies the loop index so the lambda can capture it; the emitted value is that
            // index as text, e.g. "0" for the first record.
            int finalI = i;
            netWorks.add(Observable.create((ObservableEmitter<String> emitter) -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                GhxmhcNcglxjqlFinish26UploadUtils
                        .getInstance()
                        .startUploadV2(getContext(), ghxmhcNcglxjqlFinish2026, new GhxmhcNcglxjqlFinish26UploadUtils.UpLoadListener() {
                            @Override
                            public void OnSuccess() {
                                emitter.onNext(finalI + "");
                                // onComplete is what lets concatArray move on to the next record;
                                // without it the sequence would stop after this upload.
                                emitter.onComplete();
                            }
                            @Override
                            public void OnError(String message) {
                                // The listener's message is wrapped in a RuntimeException, and the
                                // error toast shows that exception's string form.
                                emitter.onError(new RuntimeException(message));
                            }
                        });
            }).subscribeOn(Schedulers.io()));
        }
        // concatArray subscribes to the uploads one at a time, in list order, starting each only
        // after the previous completes. The first error ends the sequence: later records are not
        // sent, the failure toast shows, and no event is posted. Only when every upload completes
        // does the success toast show and the delayed event and back navigation run.
        Observable.concatArray(netWorks.toArray(new Observable[0]))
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
                    MyToastUtil.showShort(getContext(), "上传成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (mTitleBar != null) {
                        // After 300 ms the event is posted and the screen closes; this is skipped
                        // when the views are already unbound.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            onBackPressed();
                        }, 300);
                    }
                });
    }


    /**
     * Deletes the file at the path only when the path is non-empty and the file exists; the result
     * of delete is only logged.
     */
    private void delLocalFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                Log.d("tjl", "删除:" + file.delete());
            }
        }
    }

    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        // Both the no-rows case and the nothing-ticked case show the same prompt and stop.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // Selection comes from each record's checked flag, which the row checkbox in the adapter
        // sets.
        List<GhxmhcNcglxjqlFinish2026> szFileCheckPatrolRecordFilterList = localCacheRvAdapter.getDatas().stream().filter(p -> p.isChecked()).collect(Collectors.toList());
        if (szFileCheckPatrolRecordFilterList == null || szFileCheckPatrolRecordFilterList.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        reqPushLzzPatrolProblem(szFileCheckPatrolRecordFilterList);
    }

    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        List<GhxmhcNcglxjqlFinish2026> szFileCheckPatrolRecordFilterList = localCacheRvAdapter.getDatas().stream().filter(p -> p.isChecked()).collect(Collectors.toList());
        if (szFileCheckPatrolRecordFilterList == null || szFileCheckPatrolRecordFilterList.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(getContext());
        normalDialog.setTitle("提示");
        normalDialog.setMessage("请确认是否删除选中记录")
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    // Deletion runs record by record in the dialog callback; an exception on one
                    // record is counted and the loop goes on with the rest.
                    DBService<GhxmhcNcglxjqlFinish2026> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFinish2026.class);
                    int failedCount = 0;
                    for (GhxmhcNcglxjqlFinish2026 p : szFileCheckPatrolRecordFilterList) {
                        try {
                            //删除主记录
                            int delete = dataBase.deleteData(p);
                            Log.d("tjl", "删除主记录" + delete);
                        } catch (Exception e) {
                            e.printStackTrace();
                            failedCount++;
                        }
                    }
                    // The reload is asynchronous, so the toast and event fire before the rows
                    // refresh; a single failure makes the message read 删除失败 even if other records
                    // were removed.
                    loadLocalDataList();
                    MyToastUtil.showShort(getContext(), failedCount == 0 ? "删除成功" : "删除失败");
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                });
        // 显示
        normalDialog.setCancelable(false);
        // With cancelable off, only the two buttons close the dialog.
        AlertDialog alertDialog = normalDialog.create();
        alertDialog.show();
        // AlertDialog returns its buttons only once shown, so the colouring has to come after
        // show.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    /**
     * Row adapter for the cached records; each row shows the project name and a checkbox tied to
     * the record's checked flag.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcNcglxjqlFinish2026> {

        public YhxcLocalCacheRvAdapter(Context context, List<GhxmhcNcglxjqlFinish2026> datas) {
            super(context, R.layout.item_risk_local_cache, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcNcglxjqlFinish2026 riskCheck) {
            TextView riskCodeTv = holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView riskNameTv = holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView patrolDateTv = holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView patrolOrgTv = holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView patrolUserTv = holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView accompanyUserTv = holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView typeTv = holder.getView(R.id.risk_check_local_cache_type_tv);
            riskCodeTv.setText(riskCheck.getProjectName());

            CheckBox checkBox = holder.getView(R.id.xcdj_local_cache_ck);
            // The listener is attached before the setChecked call below, so that call may trigger
            // it as well; the isPressed check ignores such calls, and only a user tap writes back
            // to the record.
            checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
                if (!compoundButton.isPressed()) return;
                riskCheck.setChecked(b);
            });
            checkBox.setChecked(riskCheck.isChecked());
        }
    }
}
