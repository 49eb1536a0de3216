/*
 * Lists the maintenance project records in the local database that the query filter treats as not
 * yet uploaded, and lets the user upload or delete the ticked ones. loadLocalDataList reads the
 * table on a background thread and refills the adapter on the main thread. Each row's checkbox
 * writes straight into its record's checked flag, and both buttons act on the records whose flag
 * is set. Uploads run one record at a time through GhxmhcYhxmUploadUtils, and after all succeed
 * the page posts UpdateYhxcLocalEvent and closes. Deletions remove rows from the database, reload
 * the list and post the same event.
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
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance;
import com.elbetra.feature.gfxmcj.utils.GhxmhcYhxmUploadUtils;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:本地缓存列表
 */
public class GhxmcjYhxmLocalCacheFragment extends BaseQMUIFragment {
    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;

    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;

    /**
     * Holds the records currently shown. Its data list is the only source the push and delete
     * handlers read selections from.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    /**
     * Shared by loading and uploading. Each call replaces it with a fresh dialog, and every
     * dismiss checks for null and visibility first.
     */
    protected QMUITipDialog tipDialog;

    /**
     * Opens the page with an empty argument bundle. The fragment needs no input because it reads
     * everything from the database.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment from) {
        Bundle bundle = new Bundle();

        GhxmcjYhxmLocalCacheFragment xcdjDetailFragment = new GhxmcjYhxmLocalCacheFragment();
        xcdjDetailFragment.setArguments(bundle);
        from.startFragment(xcdjDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        LayoutInflater from = LayoutInflater.from(getContext());
        return from.inflate(R.layout.activity_risk_check_local_cache, null);
    }


    @Override
    protected void initContent() {
        initTitle();

        // The adapter must exist before loadLocalDataList runs, because the query's result
        // callback writes straight into it.
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        // Row taps do nothing; selection happens only through each row's checkbox.
        localCacheRvAdapter.setmOnItemClickListener((danger, view, position) -> {
        });
        rvDjList.setAdapter(localCacheRvAdapter);

        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // Any click on the title bar, not only on its back arrow, leaves the page.
        mTitleBar.setOnClickListener(v -> back());
    }

    /**
     * 查询本地待上传数据列表
     */
    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...").create();
        tipDialog.show();
        // The database read runs on a new thread so the main thread is not blocked. The single
        // emitted list is delivered on the main thread.
        Observable.create(emitter -> {
                    List<GhxmhcRoadMaintenance> dataList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance.class).queryAllData();
                    // 仅查询出未上传的数据
                    dataList = dataList.stream().filter(item -> item.getUpdateFlag() == 2).collect(Collectors.toList());
                    emitter.onNext(dataList);
                }
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    // The binding's unbind sets mTitleBar to null, so this skips the view updates
                    // when the result arrives after the views were released. The dialog is still
                    // dismissed below.
                    if (mTitleBar != null) {
                        // Clearing before adding makes a reload after a delete replace the rows
                        // rather than append duplicates.
                        localCacheRvAdapter.clearAll();
                        localCacheRvAdapter.addData((List<GhxmhcRoadMaintenance>) result);

                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, err -> {
                    // On failure the list keeps whatever it showed before, and only the loading
                    // dialog goes away.
                    Log.e("loadLocalDataList", "加载失败", err);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
        );
    }

    /**
     * Uploads the selected records strictly one after another. One cold Observable is built per
     * record, so nothing starts until concatArray subscribes, and each Observable emits its own
     * list index on success. With three records that all succeed, the log shows "0", "1", "2" and
     * then the completion branch runs.
     */
    private void reqPushLzzPatrolProblem(List<GhxmhcRoadMaintenance> list) {
        List<Observable<String>> calList = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...").create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();

        for (int i = 0; i < list.size(); i++) {
            GhxmhcRoadMaintenance ghxmhcRoadMaintenance = list.get(i);
            // Copied to an effectively final local so the lambda can capture this iteration's
            // index.
            int finalI = i;
            // Each upload is started on an io thread because of the subscribeOn applied to this
            // Observable.
            calList.add(Observable.create((ObservableEmitter<String> emitter) -> {

                        Log.d("tjl", "开始线程=" + Thread.currentThread().getName());

                        // The upload reports back through the listener, so the emitter stays open
                        // until one of its two callbacks fires.
                        GhxmhcYhxmUploadUtils.getInstance().startUploadV2(getContext(), ghxmhcRoadMaintenance, new GhxmhcYhxmUploadUtils.UpLoadListener() {
                            @Override
                            public void OnSuccess(){
                                emitter.onNext(finalI + "");
                                // Completing is what lets concatArray move on to the next record.
                                emitter.onComplete();
                            }

                            @Override
                            public void OnError(String errStr) {
                                // An error ends the whole chain. With three records where the
                                // second fails, the first index is logged, the failure toast
                                // shows, and the third is never attempted.
                                emitter.onError(new RuntimeException(errStr));
                            }
                        });

                    }
            ).subscribeOn(Schedulers.io()));


        }

        // 按顺序逐条上传
        Observable.concatArray(calList.toArray(new Observable[]{}))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Only the finished index is logged for each record. The page reacts
                            // to the overall outcome in the error and completion branches.
                            Log.d("reqPushLzzPatrolProblem", result.toString());
                        },
                        error -> {
                            // After a failure the page stays open and the list is not reloaded, so
                            // the same selection is still ticked.
                            MyToastUtil.showShort(getContext(), "上传失败：" + error);
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }, () -> {
                            MyToastUtil.showShort(getContext(), "上传成功");

                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            if (mTitleBar != null) {
                                // After a 300 ms delay, event bus subscribers are told to refresh
                                // and this page closes. The null check skips both steps when the
                                // views were already released.
                                mTitleBar.postDelayed(() -> {
                                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                                    onBackPressed();
                                }, 300);
                            }
                        }

                );
    }


    /**
     * Adapter for the pending rows. It binds only the project name and the checkbox.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcRoadMaintenance> {


        public YhxcLocalCacheRvAdapter(Context context, List<GhxmhcRoadMaintenance> datas) {
            super(context, R.layout.item_risk_local_cache, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcRoadMaintenance data) {
            TextView code = (TextView) holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView name = (TextView) holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView patrolDate = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView patrolOrg = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView patrolUser = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView accompanyUser = (TextView) holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView dangerType = (TextView) holder.getView(R.id.risk_check_local_cache_type_tv);

            code.setText(data.getXmmc());

            CheckBox cb = (CheckBox) holder.getView(R.id.xcdj_local_cache_ck);
            // Attached before the state is restored below, and guarded by isPressed so that only a
            // user touch writes the flag. The programmatic setChecked, including on a recycled
            // row, leaves the record unchanged.
            cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isPressed()) {
                    return;
                }
                data.setChecked(isChecked);
            });

            // Restores the box from the record so a recycled row does not show the previous
            // record's tick.
            cb.setChecked(data.isChecked());
        }
    }


    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        // An empty list and a list with nothing ticked both end with the same prompt.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        // Keeps the records whose checked flag is set, in list order, which is also the upload
        // order.
        List<GhxmhcRoadMaintenance> unCheckedDataList = localCacheRvAdapter.getDatas().stream().filter(djPackage -> djPackage.isChecked()).collect(Collectors.toList());

        if (unCheckedDataList == null || unCheckedDataList.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        reqPushLzzPatrolProblem(unCheckedDataList);
    }

    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        List<GhxmhcRoadMaintenance> deleteList = localCacheRvAdapter.getDatas().stream().filter(djPackage -> djPackage.isChecked()).collect(Collectors.toList());
        if (deleteList == null || deleteList.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        // The dialog cannot be dismissed by tapping outside, so it ends only through one of its
        // two buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("请确认是否删除选中记录")
                .setNegativeButton("取消", (dialog, which) -> {

                })
                .setPositiveButton("确定", (dialog, which) -> {
                    DBService<GhxmhcRoadMaintenance> ghxmhcRoadMaintenanceDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance.class);
                    for (GhxmhcRoadMaintenance RoadMaintenance : deleteList) {
                        // Each delete is wrapped on its own, so one failing row does not stop the
                        // rest. The success toast below appears either way.
                        try {
                            Log.d("tjl", "删除主记录" + ghxmhcRoadMaintenanceDBService.deleteData(RoadMaintenance));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Reloading from the database shows exactly what remains, rather than removing
                    // rows from the adapter by hand.
                    loadLocalDataList();
                    MyToastUtil.showShort(getContext(), "删除成功");

                    // Notifies event bus subscribers that the local records changed.
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                });

        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // The buttons exist only after the dialog has been shown, so the colours are set after
        // show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    private void delLocalFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        File file = new File(filePath);
        if (file.exists()) {
            Log.d("tjl", "删除:" + file.delete());

        }
    }
}
