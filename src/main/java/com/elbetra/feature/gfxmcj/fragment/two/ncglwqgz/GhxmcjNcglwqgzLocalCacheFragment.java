/*
 * Lists locally stored bridge records waiting for upload and lets the user upload or delete the
 * ones ticked. initContent sets up the list and calls loadLocalDataList, which runs queryAllData
 * on a background thread, keeps records whose update flag is 2 and refills the adapter on the main
 * thread. Tick state lives on the records themselves and is read back by the push and delete
 * buttons. Push uploads the selection one record at a time and, once all succeed, posts
 * UpdateYhxcLocalEvent and closes the screen. Delete removes the selection from the database,
 * reloads the list and posts the same event if anything was removed.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglwqgz;

import android.app.AlertDialog;
import android.content.Context;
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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishNcwqgz;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class GhxmcjNcglwqgzLocalCacheFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;
    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Its item list is replaced on each load, and its items carry the checked flags that both
     * buttons filter on.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    /**
     * Loading dialog of the most recent load or upload. Each of those creates a new one, so the
     * dismiss paths only reach the latest.
     */
    protected QMUITipDialog tipDialog;

    /**
     * Starts this screen from the given fragment with an empty argument bundle; this screen reads
     * no arguments.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment fragment) {
        Bundle paramBundle = new Bundle();
        GhxmcjNcglwqgzLocalCacheFragment fragment1 = new GhxmcjNcglwqgzLocalCacheFragment();
        fragment1.setArguments(paramBundle);
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_risk_check_local_cache,null);
    }

    @Override
    protected void initContent() {
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and is filled by loadLocalDataList once the query finishes.
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        localCacheRvAdapter.setmOnItemClickListener((xcdj, view, position) -> {
        });
        rvDjList.setAdapter(localCacheRvAdapter);
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // The listener is set on the whole title bar, so a tap anywhere on it goes back.
        mTitleBar.setOnClickListener(v -> back());
    }

    /**
     * Reloads the list from the database. It is also called after deletions so that removed rows
     * disappear.
     */
    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();

        // The database read runs off the main thread. The emitter sends one list and never
        // completes, so only the onNext handler below does the UI work.
        Observable.create(emitter -> {
            List<GhxmhcBridge26FinishNcwqgz> data = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishNcwqgz.class).queryAllData();
            // Only records with updateFlag 2 are kept; for records with flags 0, 2 and 2, the list
            // shows two rows.
            List<GhxmhcBridge26FinishNcwqgz> localTaskList = data.stream().filter(e -> e.getUpdateFlag() == 2).collect(Collectors.toList());
            emitter.onNext(localTaskList);
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // mTitleBar is null once the views are unbound, so a result that arrives after the
            // screen closed is dropped instead of touching released views. The dialog is still
            // dismissed.
            if (mTitleBar != null) {
                List<GhxmhcBridge26FinishNcwqgz> dataList = (List<GhxmhcBridge26FinishNcwqgz>) o;
                // Clearing before adding replaces the list, so repeated loads do not duplicate
                // rows.
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(dataList);
                // The empty view is shown exactly when the filtered list has no items.
                empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

        }, throwable -> {
            // A failed query leaves the previous list in place; it is only logged.
            Log.e("loadLocalDataList", "加载失败", throwable);
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        });
    }

    /**
     * Uploads the given records strictly in order and finishes the screen when all succeed. Each
     * record gets a cold Observable that calls startUploadV2 on an io thread and turns the
     * listener callbacks into one onNext plus completion, or into an error. concatArray subscribes
     * to the next Observable only after the previous one completes, so the first failure stops the
     * chain: later records are not attempted, a toast shows the error and the screen stays open.
     */
    private void  reqPushLzzPatrolProblem(List<GhxmhcBridge26FinishNcwqgz> successXcdjList) {
        List<Observable<String>> observables = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        for (int i=0;i<successXcdjList.size();i++) {
            // Copy of the loop index for the lambda. It is emitted as the result string, for
            // example "0" for the first record.
            int finalI = i;
            GhxmhcBridge26FinishNcwqgz ncwqgz = successXcdjList.get(i);
            Observable<String> stringObservable = Observable.<String>create(emitterPt -> {
                        Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                        GhxmhcNcglwgqgzUploadUtils.getInstance().startUploadV2(getContext(), ncwqgz, new GhxmhcNcglwgqgzUploadUtils.UpLoadListener() {
                            @Override
                            public void OnSuccess() {
                                emitterPt.onNext("" + finalI);
                                emitterPt.onComplete();
                            }

                            @Override
                            public void OnError(String s) {
                                emitterPt.onError(new RuntimeException(s));
                            }
                        });
                    }
            ).subscribeOn(Schedulers.io());
            observables.add(stringObservable);
        }

        // With an empty list, concatArray completes at once; onPushBtnClick never passes an empty
        // list.
        Observable<String> concat = Observable.concatArray(observables.toArray(new Observable[0]));
        concat.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Log.d("reqPushLzzPatrolProblem", result.toString());
                }, throwable -> {
                    MyToastUtil.showShort(getContext(), "上传失败：" + throwable);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                    // Reached only after every record's upload has reported success.
                    MyToastUtil.showShort(getContext(), "上传成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if(mTitleBar != null){
                        // The event post and the back navigation run 300 ms later on the title
                        // bar's handler. The null check skips them if the views are already
                        // unbound, and then no event is posted.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            onBackPressed();
                        },300);

                    }

                });
    }

    private void delLocalFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File dir = new File(path);
            if (dir.exists()) {
                boolean delete = dir.delete();
                Log.d("tjl", "删除:" + delete);
            }
        }
    }

    /**
     * Binds each pending record as a row showing its bridge name and a checkbox tied to the
     * record's checked flag.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcBridge26FinishNcwqgz> {
        public YhxcLocalCacheRvAdapter(Context context, List<GhxmhcBridge26FinishNcwqgz> dataList) {
            super(context, R.layout.item_risk_local_cache, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge26FinishNcwqgz item) {
            TextView rCodeTv = holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView rNameTv = holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView patrolDateTv = holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView patrolOrgTv = holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView patrolUserTv = holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView accompanyUserTv = holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView typeTv = holder.getView(R.id.risk_check_local_cache_type_tv);
            rCodeTv.setText(item.getBridgeName());
            CheckBox ck = (CheckBox) holder.getView(R.id.xcdj_local_cache_ck);
            // The listener is attached before setChecked below, so that call reaches it too. The
            // isPressed guard lets only a user tap write back to the record, so a reused row's
            // programmatic state change leaves the item untouched.
            ck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isPressed()){
                    return;
                }
                item.setChecked(isChecked);
            });
            // Restores the row's tick from the item, because row views are reused across items.
            ck.setChecked(item.isChecked());
        }
    }


    /**
     * Uploads the ticked records. An empty list and a list with nothing ticked both show the same
     * prompt and do nothing else.
     */
    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        List<GhxmhcBridge26FinishNcwqgz> selectDatas = null;
        if (localCacheRvAdapter != null && localCacheRvAdapter.getDatas() != null && !localCacheRvAdapter.getDatas().isEmpty()) {
            selectDatas = localCacheRvAdapter.getDatas().stream().filter(e -> e.isChecked()).collect(Collectors.toList());
        } else {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        if (selectDatas == null || selectDatas.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        reqPushLzzPatrolProblem(selectDatas);
    }

    /**
     * Deletes the ticked records after a confirmation dialog, using the same selection checks as
     * onPushBtnClick.
     */
    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        List<GhxmhcBridge26FinishNcwqgz> selectDatas;
        if (localCacheRvAdapter != null && localCacheRvAdapter.getDatas() != null && !localCacheRvAdapter.getDatas().isEmpty()) {
            selectDatas = localCacheRvAdapter.getDatas().stream().filter(e -> e.isChecked()).collect(Collectors.toList());
        } else {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        if (selectDatas == null || selectDatas.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        // The confirm handler runs on the main thread, so the deletes and the reload's dialog
        // start there.
        builder.setMessage("请确认是否删除选中记录").setNegativeButton("取消", (dialog, i) -> {}).setPositiveButton("确定", (dialog, i) -> {
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishNcwqgz.class);
            int failedCount = 0;
            for (GhxmhcBridge26FinishNcwqgz e : selectDatas) {
                // Each delete has its own try, so one failure does not stop the rest. Failures are
                // printed and counted.
                try {
                    int b = dataBase.deleteData(e);
                    Log.d("tjl", "删除主记录" + b);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    failedCount++;
                }
            }
            // The list is reloaded whatever the outcome, so rows that failed to delete stay
            // visible.
            loadLocalDataList();
            // Any failure shows the failure toast: with 3 selected and 1 failing, "删除失败" is shown.
            MyToastUtil.showShort(getContext(), failedCount == 0 ? "删除成功" : "删除失败");
            // The event is posted when at least one delete succeeded. With 3 selected and 1
            // failing, 2 < 3, so it is still posted; with 3 failures, nothing is posted.
            if (failedCount < selectDatas.size()) {
                EventBus.getDefault().post(new UpdateYhxcLocalEvent());
            }
        });
        // The dialog is not cancelable, so back or an outside tap cannot dismiss it and one of the
        // two buttons must be chosen.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton needs the dialog shown first. -1 and -2 are AlertDialog's positive and
        // negative button ids, so confirm is coloured red and cancel black.
        dialog.getButton(-1).setTextColor(Color.RED);
        dialog.getButton(-2).setTextColor(Color.BLACK);
    }
}
