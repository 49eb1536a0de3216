/*
 * Shows the bridge records in the local database that await upload, lets the user tick some of
 * them, and then either uploads the ticked records one after another or deletes them from the
 * database. Loading queries on a background thread and fills the adapter on the main thread. The
 * tick state lives on each record object, so the push and delete handlers read the selection
 * straight from the adapter's data. A finished upload and a deletion both post an
 * UpdateYhxcLocalEvent over EventBus, and the shared tipDialog field holds whichever progress
 * dialog was created last.
 */
package com.elbetra.feature.gfxmcj.fragment;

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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge;
import com.elbetra.feature.gfxmcj.utils.GhxmhcQlUploadUtils;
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

public class GhxmcjQlLocalCacheFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;

    YhxcLocalCacheRvAdapter localCacheRvAdapter;
    /**
     * Reassigned by both loading and uploading, so a dismiss check always refers to the most
     * recently created dialog.
     */
    protected QMUITipDialog tipDialog;


    /**
     * Pushes a new instance with an empty argument bundle onto the caller's fragment stack; the
     * fragment reads nothing from its arguments.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment baseQMUIFragment) {
        Bundle bundle = new Bundle();
        GhxmcjQlLocalCacheFragment djRecordDetailFragment = new GhxmcjQlLocalCacheFragment();
        djRecordDetailFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(djRecordDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_risk_check_local_cache, null);
    }

    @Override
    protected void initContent() {
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and is attached before the query runs, so the list is in place
        // when loadLocalDataList later fills it.
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        localCacheRvAdapter.setmOnItemClickListener((item, view, position) -> {

        });
        rvDjList.setAdapter(localCacheRvAdapter);
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        mTitleBar.setOnClickListener(v -> {
            back();
        });
    }

    /**
     * 本地缓存数据列表
     */
    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();
        // The database read runs on a new thread, and the result is delivered on the main thread,
        // where the adapter and views may be touched.
        Observable.create((ObservableOnSubscribe<List<GhxmhcBridge>>) emitter -> {
            List<GhxmhcBridge> records = ZonwiteamDbDataBaseRepository.getInstance()
                    .getDataBase(GhxmhcBridge.class)
                    .queryAllData();
            // Only records whose update flag equals 2 are listed; for example, if the table holds
            // three records with flags 1, 2 and 2, two rows are shown.
            emitter.onNext(records.stream()
                    .filter(item -> item.getUpdateFlag() == 2).collect(Collectors.toList()));
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(items -> {
            // mTitleBar is nulled by unbind, so a null here means the views are gone and the
            // result is dropped; the dialog is still dismissed below.
            if (mTitleBar != null) {
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(items);
                // The empty view is shown only when the filtered list has no records.
                empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, err -> {
            // On a query failure the list keeps its previous content and only the loading dialog
            // is closed.
            Log.e("loadLocalDataList", "加载失败", err);
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        });
    }

    /**
     * 逐条上传选中的桥梁记录
     */
    private void reqPushLzzPatrolProblem(List<GhxmhcBridge> list) {
        // One deferred upload per record is built first, and nothing runs until the concatenated
        // chain below is subscribed.
        List<Observable<String>> observables = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        for (int i = 0; i < list.size(); i++) {
            GhxmhcBridge bridge = list.get(i);
            // The loop index is copied into an effectively final variable so the callback can emit
            // it as the record's position in the list.
            int finalI = i;
            Observable<String> stringObservable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                Log.d("devlog", "开始线程=" + Thread.currentThread().getName());
                // Each upload runs on an io thread and reports back through the listener; the
                // observable ends only when OnSuccess or OnError is called.
                GhxmhcQlUploadUtils.getInstance().startUploadQl(getContext(), bridge, new GhxmhcQlUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        // For three ticked records, a fully successful run logs "0", "1" and "2"
                        // in that order and then completes.
                        emitter.onNext(finalI + "");
                        emitter.onComplete();
                    }

                    @Override
                    public void OnError(String msg) {
                        emitter.onError(new RuntimeException(msg));
                    }
                });
            }).subscribeOn(Schedulers.io());
            observables.add(stringObservable);
        }
        // concatArray subscribes to the next upload only after the previous one completes, so
        // records go up strictly one at a time; the first OnError ends the chain and later records
        // are not started.
        Observable.concatArray(observables.toArray(new Observable[]{}))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object o) -> {
                            Log.d("reqPushLzzPatrolProblem", o.toString());
                        },
                        (Object o) -> {
                            // The error handler receives the RuntimeException built from the
                            // upload message, and its string form goes into the toast.
                            MyToastUtil.showShort(getContext(), "上传失败：" + o);
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        },
                        () -> {
                            // 完成
                            MyToastUtil.showShort(getContext(), "上传成功");
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            // The list is refreshed through the event and the page is closed 300
                            // ms later, but only while the views are still bound.
                            if (mTitleBar != null) {
                                mTitleBar.postDelayed(() -> {
                                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                                    onBackPressed();
                                }, 300);
                            }
                        });
    }

    private void delLocalFile(String path) {
        // Null or empty paths are ignored, and a path that does not exist is skipped without
        // error.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            Log.d("devlog", "删除:" + file.delete());
        }
    }

    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        // Covers both a missing adapter and an empty list before the stream over the data is
        // built.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null ||
                localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // Selection comes from the checked flag stored on each record, not from the checkbox
        // views, so rows scrolled off screen still count.
        List<GhxmhcBridge> list = localCacheRvAdapter.getDatas()
                .stream().filter(d -> d.isChecked())
                .collect(Collectors.toList());
        if (list == null || list.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        reqPushLzzPatrolProblem(list);
    }

    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null ||
                localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        List<GhxmhcBridge> list = localCacheRvAdapter.getDatas()
                .stream().filter(d -> d.isChecked())
                .collect(Collectors.toList());
        if (list == null || list.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // Deletion happens only after the user confirms; the dialog cannot be dismissed without
        // choosing a button.
        final AlertDialog.Builder alterDialog = new AlertDialog.Builder(getContext());
        alterDialog.setTitle("提示");
        alterDialog.setMessage("请确认是否删除选中记录")
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .setPositiveButton("确定", (dialog, which) -> {

                    DBService dbService = ZonwiteamDbDataBaseRepository.getInstance()
                            .getDataBase(GhxmhcBridge.class);
                    // Each record is deleted on its own, so an exception for one is logged and the
                    // loop moves on to the rest.
                    for (GhxmhcBridge bridge : list) {
                        try {
                            Log.d("devlog", "删除主记录" + dbService.deleteData(bridge));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reloading re-queries the database, so the list shows whatever records remain
                    // after the deletions.
                    loadLocalDataList();
                    MyToastUtil.showShort(getContext(), "删除成功");
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                });
        alterDialog.setCancelable(false);
        AlertDialog alert = alterDialog.create();
        alert.show();
        // getButton is called after show because the dialog's buttons exist only once it has been
        // shown.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }


    /**
     * 本地缓存桥梁记录列表适配器
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcBridge> {

        /**
         * Rows use the item_risk_local_cache layout, and the bridge name is the only record field
         * written into them.
         */
        public YhxcLocalCacheRvAdapter(Context context, List<GhxmhcBridge> datas) {
            super(context, R.layout.item_risk_local_cache, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge item) {
            TextView projectNo = holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView roadName = holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView date = holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView org = holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView user = holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView accompanyUser = holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView type = holder.getView(R.id.risk_check_local_cache_type_tv);
            projectNo.setText(item.getBridgeName());

            CheckBox checkBox = holder.getView(R.id.xcdj_local_cache_ck);
            // The listener is replaced before setChecked, so a recycled row no longer writes into
            // the record it showed before.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only a change made by the user's own press updates the record; the programmatic
                // setChecked below also fires this listener but must not overwrite item state.
                if (!buttonView.isPressed()) {
                    return;
                }
                item.setChecked(isChecked);
            });
            // Restores the row's checkbox from the record, so ticks survive scrolling and
            // rebinding.
            checkBox.setChecked(item.isChecked());
        }

    }

}
