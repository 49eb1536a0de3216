/*
 * Lists the locally stored road-maintenance records whose update flag equals 2 as a checkable
 * list, and lets the user upload or delete the checked ones. initContent builds the adapter and
 * calls loadLocalDataList. That method queries the database on a new thread and refills the
 * adapter on the main thread. The push and delete buttons both filter the adapter's data by the
 * checked state that each row's checkbox writes into its record. Uploads go through
 * GhxmhcRm26UploadUtils one record at a time. After all uploads succeed, or after a delete, an
 * UpdateYhxcLocalEvent is posted on EventBus.
 */
package com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026;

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
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance26;
import com.elbetra.feature.gfxmcj.utils.GhxmhcRm26UploadUtils;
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

public class GhxmcjRoadMainten2026LocalCacheFragment extends BaseQMUIFragment {
    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;
    /**
     * Holds the rows on screen; its data list is also the only source the push and delete buttons
     * read selections from.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;
    /**
     * Shared by loading and uploading: each of them builds a new dialog and overwrites this field,
     * so later dismiss checks act on whichever dialog was created last.
     */
    protected QMUITipDialog tipDialog;
    /**
     * Creates the fragment with an empty argument bundle and pushes it through startFragment of
     * the calling fragment.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment baseQMUIFragment) {
        Bundle bundle = new Bundle();
        GhxmcjRoadMainten2026LocalCacheFragment riskCheckInfoLocalListActivity = new GhxmcjRoadMainten2026LocalCacheFragment();
        riskCheckInfoLocalListActivity.setArguments(bundle);
        baseQMUIFragment.startFragment(riskCheckInfoLocalListActivity);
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
        localCacheRvAdapter.setmOnItemClickListener((maintenance, view, i) -> {});
        rvDjList.setAdapter(localCacheRvAdapter);
        // Runs only after the adapter is created and attached, because the load callback writes
        // straight into localCacheRvAdapter.
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // A tap anywhere on the title bar, not only on a back icon, calls back().
        mTitleBar.setOnClickListener(view -> back());
    }

    /**
     * rx加载待上传的数据
     */
    private void loadLocalDataList() {


        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();
        // The whole table is read and then filtered in memory on the new thread, so only records
        // with update flag 2 are emitted, as one list.
        Observable.create((ObservableOnSubscribe<List<GhxmhcRoadMaintenance26>>) emitter -> {
                    emitter.onNext(ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance26.class)
                            .queryAllData()
                            .stream()
                            .filter(i -> i.getUpdateFlag() == 2)
                            .collect(Collectors.toList())
                    );
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(djList -> {
                    // The view binding sets mTitleBar to null on unbind, so a null here means the
                    // views are gone; the list update is skipped, but the dialog is still
                    // dismissed.
                    if (mTitleBar != null) {
                        // Clearing first makes a reload, such as the one after a delete, replace
                        // the rows instead of appending. If the query returns zero rows, the empty
                        // view becomes visible.
                        localCacheRvAdapter.clearAll();
                        localCacheRvAdapter.addData(djList);
                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, throwable -> {
                    // On a failed query, the rows already shown stay unchanged and only the
                    // loading dialog is closed.
                    Log.e("loadLocalDataList", "load failed", throwable);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });
    }

    /**
     * Builds one deferred Observable per record; no upload starts until the concatenated chain
     * below is subscribed.
     */
    private void reqPushLzzPatrolProblem(List<GhxmhcRoadMaintenance26> pushLists) {
        List<Observable<String>> observables = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        for (int i = 0; i < pushLists.size(); i++) {
            GhxmhcRoadMaintenance26 maintenance = pushLists.get(i);
            // The loop index is copied so the lambda can capture it. On success it is emitted as
            // text, for example "0" for the first record, and is only logged.
            int finalI = i;
            Observable<String> observable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                // The upload reports through this listener rather than by returning. OnSuccess
                // must emit and complete so the concatenated chain can move to the next record,
                // while OnError ends the whole chain.
                GhxmhcRm26UploadUtils.getInstance().startUploadV2(getContext(), maintenance, new GhxmhcRm26UploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        emitter.onNext(finalI + "");
                        emitter.onComplete();
                    }

                    @Override
                    public void OnError(String err) {
                        emitter.onError(new RuntimeException(err));
                    }
                });
            }).subscribeOn(Schedulers.io());
            observables.add(observable);
        }
        // concatArray subscribes to each upload only after the previous one completes. With three
        // records, record 1 starts after record 0 succeeds; if record 1 fails, record 2 never
        // starts and the error handler runs. Records uploaded before the failure stay uploaded,
        // and the list is not reloaded.
        Observable.concatArray(observables.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> Log.d("reqPushLzzPatrolProblem", o.toString()), o -> {
                    // The toast shows the exception, so the error text from OnError appears in the
                    // message.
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
                        // After 300 ms the fragment posts the refresh event and leaves. The
                        // mTitleBar check skips this if the views were already unbound.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            onBackPressed();
                        }, 300);
                    }
                });
    }

    private void delLocalFile(String localFileUrl) {
        if (!TextUtils.isEmpty(localFileUrl)) {
            File file = new File(localFileUrl);
            if (file.exists()) {
                boolean result = file.delete();
                Log.d("tjl", "删除:" + result);
            }
        }
    }

    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        // The first guard handles an empty list and the second handles a list where nothing is
        // checked; both show the same toast.
        if (localCacheRvAdapter == null
                || localCacheRvAdapter.getDatas() == null
                || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        //过滤选中的主数据
        List<GhxmhcRoadMaintenance26> pushLists = localCacheRvAdapter.getDatas().stream()
                .filter(i -> i.isChecked())
                .collect(Collectors.toList());
        if (pushLists == null || pushLists.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        reqPushLzzPatrolProblem(pushLists);

    }

    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View v) {
        if (localCacheRvAdapter == null
                || localCacheRvAdapter.getDatas() == null
                || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        //过滤选中的主数据
        List<GhxmhcRoadMaintenance26> pushLists = localCacheRvAdapter.getDatas().stream()
                .filter(i -> i.isChecked())
                .collect(Collectors.toList());
        if (pushLists == null || pushLists.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }


        // Nothing is deleted unless the positive button is pressed. Because the dialog is not
        // cancelable, back presses and outside touches do not close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("请确认是否删除选中记录")
                .setNegativeButton("取消", (dialogInterface, i) -> {

                })
                .setPositiveButton("确定", (dialogInterface, i) -> {

                    // Each record is deleted on its own try block, so one failure does not stop
                    // the rest. The reload and event run no matter how many deletes succeeded.
                    DBService getImgInterimBeanDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance26.class);
                    // Becomes true if any single deleteData call throws, so one failure among many
                    // still produces the failure toast.
                    boolean delFailed = false;
                    for (GhxmhcRoadMaintenance26 maintenance : pushLists) {
                        try {
                            //删除主记录
                            int result = getImgInterimBeanDBService.deleteData(maintenance);
                            Log.d("tjl", "删除主记录" + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            delFailed = true;
                        }
                    }
                    // Reloading rebuilds the adapter contents from the database, so rows that were
                    // deleted disappear and rows that failed to delete remain.
                    loadLocalDataList();
                    MyToastUtil.showShort(getContext(), delFailed ? "删除失败" : "删除成功");
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                });
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // AlertDialog buttons can be fetched only after the dialog is shown, which is why the
        // colors are set after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);//设置按钮字体颜色
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);

    }

    /**
     * Non-static inner adapter; each row uses item_risk_local_cache and shows the project name and
     * a checkbox bound to the record's checked flag.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcRoadMaintenance26> {


        public YhxcLocalCacheRvAdapter(Context context, List<GhxmhcRoadMaintenance26> mDatas) {
            super(context, R.layout.item_risk_local_cache, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcRoadMaintenance26 el) {

            TextView tv = holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView rName = holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView rDate = holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView rOrg = holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView rGcr = holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView rAccompanyUser = holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView rType = holder.getView(R.id.risk_check_local_cache_type_tv);

            tv.setText(el.getXmmc());

            CheckBox checkBox = holder.getView(R.id.xcdj_local_cache_ck);
            // The listener is set before setChecked below, so the isPressed guard stops
            // programmatic changes during binding from writing into the record; only a user tap
            // changes it.
            checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
                if (!compoundButton.isPressed()) {
                    return;
                }
                el.setChecked(b);
            });
            // Restores the record's stored checked state each time a row is bound or recycled for
            // another record.
            checkBox.setChecked(el.isChecked());


        }


    }
}
