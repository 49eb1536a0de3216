/*
 * Lists locally stored village check records that still wait for upload, lets the user tick some,
 * and either uploads the ticked ones in turn or deletes them from the local database. initContent
 * builds the list and calls loadLocalDataList, which queries the database on a new thread and
 * fills the adapter on the main thread. Upload and delete both read the checked flag that the
 * adapter's checkbox listener writes into each record. The tipDialog field is shared: each load or
 * upload replaces it with a new dialog, and the result handlers dismiss whichever dialog it holds
 * at that moment. After a completed upload, or after a delete, an UpdateYhxcLocalEvent is posted
 * on the default EventBus.
 */
package com.elbetra.feature.bridgecheck.fragment;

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
import com.elbetra.feature.bridgecheck.entity.VillageDisasterCheck;
import com.elbetra.feature.bridgecheck.utils.PatrolUploadUtils;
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

public class VillageCheckLocalCacheFragment extends BaseQMUIFragment {
    @BindView(R.id.yhxc_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhxc_local_cache_rv)
    RecyclerView rvDjList;
    YhxcLocalCacheRvAdapter localCacheRvAdapter;
    @BindView(R.id.yhxc_local_cache_empty)
    ListEmptyView empty;
    protected QMUITipDialog tipDialog;

    /**
     * Opens this list inside the given host fragment; the bundle is empty, so the fragment reads
     * no arguments.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment containerFragment){
        Bundle bundle = new Bundle();
        VillageCheckLocalCacheFragment fragment = new VillageCheckLocalCacheFragment();
        fragment.setArguments(bundle);
        containerFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.activity_village_check_local_cache, null);
        return v;
    }

    @Override
    protected void initContent() {
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty; rows arrive later from loadLocalDataList.
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(),new ArrayList());
        localCacheRvAdapter.setmOnItemClickListener((t, view, position) -> {
        });
        rvDjList.setAdapter(localCacheRvAdapter);

        // Loading starts only after the adapter exists, because the load callback writes into
        // localCacheRvAdapter.
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // The listener is set on the whole title bar, so a tap anywhere on it calls back().
        mTitleBar.setOnClickListener(mView -> back());
    }

    /**
     * Reads every VillageDisasterCheck row, keeps only those whose update flag is non-null and
     * below 9, and replaces the adapter contents with them. For example, rows with flags 0, 5, 9
     * and null give a list of two rows: those with 0 and 5. It is also called after a delete to
     * refresh the list.
     */
    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();
        // The query and the filter run on the new thread chosen by subscribeOn, and observeOn
        // moves the result to the main thread before any view is touched.
        Observable.create(emitter -> {
            List<VillageDisasterCheck> hazardCargoInspections = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(VillageDisasterCheck.class)
                    .queryAllData();
            List<VillageDisasterCheck> nHazardCargoInspection = hazardCargoInspections.stream().filter(item -> item.getUpdateFlag() != null && item.getUpdateFlag() < 9)
                    .collect(Collectors.toList());
            emitter.onNext(nHazardCargoInspection);
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(nHazardCargoInspection -> {
            // unbind sets mTitleBar to null, so this check skips the view updates if the view is
            // gone when the query finishes; the dialog is still dismissed.
            if (mTitleBar != null) {
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData((List<VillageDisasterCheck>) nHazardCargoInspection);
                // The empty view is shown exactly when the filtered list has no rows.
                empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
            if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
        });
    }

    /**
     * 上传
     */
    private void reqPushLzzPatrolProblem(List<VillageDisasterCheck> dangerRepairs) {

        // Builds one deferred upload Observable per selected record; no upload starts until the
        // concatenated chain below is subscribed.
        List<Observable<String>> observableList = new ArrayList();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        for (int i = 0; i < dangerRepairs.size(); i++) {
            // The index is captured so that each success emits its record's position in
            // dangerRepairs, e.g. "0", "1" and "2" for three records.
            final int problemIndex = i;
            VillageDisasterCheck dangerRepair = dangerRepairs.get(i);
            // Success emits the index and completes, and an error message becomes a
            // RuntimeException carrying that message; subscribeOn(Schedulers.io()) starts each
            // upload on an IO thread.
            Observable<String> resultObservable = Observable.<String>create(emitter -> {
                        Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                        PatrolUploadUtils.getInstance().startUploadVillage(getContext(), dangerRepair, new PatrolUploadUtils.UpLoadListener() {
                            @Override
                            public void OnSuccess() {
                                emitter.onNext("" + problemIndex);
                                emitter.onComplete();
                            }

                            @Override
                            public void OnError(String msg) {
                                emitter.onError(new RuntimeException(msg));
                            }
                        });
                    }
            ).subscribeOn(Schedulers.io());
            observableList.add(resultObservable);
        }
        //通过concatArray依次执行多个上传请求
        Observable.concatArray(observableList.toArray(new Observable[]{}))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            //处理请求的结果
                            Log.d("reqPushLzzPatrolProblem", result.toString());
                        },
                        e -> {
                            // concatArray subscribes to the next upload only after the previous
                            // one completes, so the first error stops the remaining uploads and
                            // lands here.
                            String errMsg = e.toString();
                            // For any RuntimeException, including the one built in OnError, only
                            // its message is shown; other errors show toString, which includes the
                            // class name.
                            if (e instanceof RuntimeException) {
                                errMsg = ((RuntimeException) e).getMessage();
                            }
                            MyToastUtil.showShort(getContext(), "上传失败：" + errMsg);
                            if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
                        },
                        () -> {
                            // Runs only after every selected upload has completed, in list order.
                            MyToastUtil.showShort(getContext(), "上传成功");
                            if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
                            if (mTitleBar != null) {
                                // After 300 ms the event is posted and the fragment closes; the
                                // mTitleBar check skips this if the views are already unbound.
                                mTitleBar.postDelayed(() -> {
                                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                                    VillageCheckLocalCacheFragment.this.onBackPressed();
                                }, 300);
                            }
                        });

    }

    /**
     * Removes the file only when the path is non-empty and the file exists; the result of delete
     * is only logged.
     */
    private void delLocalFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                Log.d("tjl", "删除:" + file.delete());
            }

        }
    }

    @OnClick(R.id.yhxc_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        // Both the empty-list case and the nothing-ticked case below show the same prompt.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // The selection comes from each record's checked flag, which the row checkbox sets in
        // bindView, not from the views themselves.
        List<VillageDisasterCheck> selectData = localCacheRvAdapter.getDatas().stream().filter(item -> item.isChecked()).collect(Collectors.toList());
        if (selectData == null || selectData.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        reqPushLzzPatrolProblem(selectData);
    }

    @OnClick(R.id.yhxc_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        List<VillageDisasterCheck> selectData = localCacheRvAdapter.getDatas().stream().filter(item -> item.isChecked()).collect(Collectors.toList());
        if (selectData == null || selectData.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // Nothing is deleted until the user confirms; cancel does nothing, and
        // setCancelable(false) keeps back or an outside tap from closing the dialog.
        AlertDialog.Builder ad = new AlertDialog.Builder(getContext());
        ad.setTitle("提示");
        ad.setMessage("请确认是否删除选中记录").setNegativeButton("取消", (dialog, which) -> {

        }).setPositiveButton("确定", (dialog, which) -> {
            DBService dao = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(VillageDisasterCheck.class);
            // Each delete has its own try, so one failing record does not stop the rest. Failures
            // are printed and reported in the toast. The reload and event follow either way.
            boolean failed = false;
            for (VillageDisasterCheck inspection : selectData) {
                try {
                    Log.d("tjl", "删除主记录" + dao.deleteData(inspection));
                } catch (Exception e) {
                    e.printStackTrace();
                    failed = true;
                }
            }
            // loadLocalDataList queries on another thread, so the toast below appears before the
            // refreshed list does.
            loadLocalDataList();
            MyToastUtil.showShort(getContext(), failed ? "部分记录删除失败" : "删除成功");
            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
        });
        ad.setCancelable(false);
        AlertDialog dialog = ad.create();
        dialog.show();
        // The dialog's buttons exist only after show(), so their colours are set afterwards.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);

    }

    /**
     * Fills each item_village_local_cache row from one record and keeps the row's checkbox in step
     * with that record's checked flag.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<VillageDisasterCheck> {

        public YhxcLocalCacheRvAdapter(Context context, List<VillageDisasterCheck> datas) {
            super(context, R.layout.item_village_local_cache, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, VillageDisasterCheck e) {
            // Only the village, check time and check name are written; the name, org and accompany
            // views are looked up but not set here.
            TextView codeTxt = (TextView) holder.getView(R.id.yhxc_local_cache_r_code_tv);
            TextView nameTxt = (TextView) holder.getView(R.id.yhxc_local_cache_r_name_tv);
            TextView patrolDateTxt = (TextView) holder.getView(R.id.yhxc_local_cache_patrol_date_tv);
            TextView patrolOrgTxt = (TextView) holder.getView(R.id.yhxc_local_cache_patrol_org_tv);
            TextView patrolUserTxt = (TextView) holder.getView(R.id.yhxc_local_cache_patrol_user_tv);
            TextView accompanyUserTxt = (TextView) holder.getView(R.id.yhxc_local_cache_accompanyUser_tv);
            codeTxt.setText(e.getVillage());
            patrolDateTxt.setText(e.getCheckTime());
            patrolUserTxt.setText(e.getCheckName());
            CheckBox xcdj_local_cache_ck = (CheckBox) holder.getView(R.id.xcdj_local_cache_ck);
            xcdj_local_cache_ck.setOnCheckedChangeListener((compoundButton, b) -> {
                // only react to user taps, not to programmatic setChecked during binding
                if (!compoundButton.isPressed()) return;
                e.setChecked(b);
            });
            // Rows are recycled, so each bind restores the box from this record's flag; the
            // listener set just above ignores this call.
            xcdj_local_cache_ck.setChecked(e.isChecked());
        }

    }
}
