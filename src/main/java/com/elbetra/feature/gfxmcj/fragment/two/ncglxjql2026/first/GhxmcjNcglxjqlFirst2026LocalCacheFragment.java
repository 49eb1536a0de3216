/*
 * Lists locally stored road-maintenance records whose updateFlag equals 2, lets the user tick
 * rows, and then uploads or deletes the ticked ones. initContent sets up the RecyclerView and its
 * adapter, then calls loadLocalDataList, which reads the table on a new thread and fills the
 * adapter on the main thread. Each record object holds its own checked state, so the push and
 * delete handlers filter the adapter's data by isChecked. Uploads run one record at a time through
 * concatArray; when all succeed, an UpdateYhxcLocalEvent is posted and the fragment closes.
 * Deletes remove rows from the database, reload the list and post the same event.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.first;

import android.app.AlertDialog;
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
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance26;
import com.elbetra.feature.gfxmcj.utils.GhxmhcRm26UploadUtils;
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

public class GhxmcjNcglxjqlFirst2026LocalCacheFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;

    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;

    /**
     * Created in initContent; its data list is the only source the push and delete handlers read
     * the selection from.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    /**
     * Shared by loading and uploading; each call replaces it with a new dialog, so the dismiss
     * checks only reach the most recent one.
     */
    protected QMUITipDialog tipDialog;

    /**
     * Opens a new instance with an empty argument bundle through the host fragment's
     * startFragment.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment mActivity) {
        Bundle dataBundle = new Bundle();
        GhxmcjNcglxjqlFirst2026LocalCacheFragment localCacheFragment = new GhxmcjNcglxjqlFirst2026LocalCacheFragment();
        localCacheFragment.setArguments(dataBundle);
        mActivity.startFragment(localCacheFragment);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_risk_check_local_cache, null);
    }

    @Override
    protected void initContent() {
        initTitle();

        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and loadLocalDataList fills it; row taps do nothing, because
        // selection goes through each row's checkbox.
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        localCacheRvAdapter.setmOnItemClickListener((data, view, position) -> {
        });
        rvDjList.setAdapter(localCacheRvAdapter);

        // Runs after setAdapter so that the subscribe callback always finds an adapter to fill.
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        mTitleBar.setOnClickListener(view -> back());
    }

    /**
     * Rows show a record's project name and a checkbox that is tied to that record's checked flag.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcRoadMaintenance26> {

        public YhxcLocalCacheRvAdapter(Context context, List<GhxmhcRoadMaintenance26> data) {
            super(context, R.layout.item_risk_local_cache, data);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcRoadMaintenance26 item) {
            TextView codeTv = holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView nameTv = holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView dateTv = holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView orgTv = holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView userTv = holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView accompanyUserTv = holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView typeTv = holder.getView(R.id.risk_check_local_cache_type_tv);

            codeTv.setText(item.getProjectName());

            CheckBox checkBox = holder.getView(R.id.xcdj_local_cache_ck);
            // The listener is attached before setChecked, and the isPressed guard ignores the
            // programmatic change that setChecked makes on new or reused holders, so only a real
            // tap writes to the record.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isPressed()) {
                    return;
                }
                item.setChecked(isChecked);
            });
            // Restores this record's own state when a recycled holder last showed a different
            // record.
            checkBox.setChecked(item.isChecked());
        }
    }

    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();
        Observable.create((emitter) -> {
            // Loads the whole table and filters in memory; for stored flags [0, 2, 2, 1], two rows
            // are listed.
            emitter.onNext(ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance26.class)
                    .queryAllData().stream().filter(r -> r.getUpdateFlag() == 2).collect(Collectors.toList()));
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
            // A null mTitleBar means unbind has already cleared the views, so the list is left
            // alone once the view is gone.
            if (mTitleBar != null) {
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(((List<GhxmhcRoadMaintenance26>) r));
                // The empty view appears only when the filtered list has zero rows.
                empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, throwable -> {
            // On failure the list keeps whatever it showed before; only the dialog is closed.
            Log.e("loadLocalDataList", "加载失败", throwable);
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        });
    }

    /**
     * Builds one lazy Observable per record, and none of them starts until the concat below
     * subscribes.
     */
    private void reqPushLzzPatrolProblem(List<GhxmhcRoadMaintenance26> recordList) {
        List<Observable<String>> arrayList = new ArrayList<>();

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();

        for (int i = 0; i < recordList.size(); i++) {
            int finalI = i;
            GhxmhcRoadMaintenance26 value = recordList.get(i);
            // Emits the record's index as a string on success, or errors with the listener's
            // message on failure.
            Observable<String> objectObservable = Observable.<String>create((emitter) -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                GhxmhcRm26UploadUtils.getInstance().startUploadV2(getContext(), value, new GhxmhcRm26UploadUtils.UpLoadListener() {

                    @Override
                    public void OnSuccess() {
                        emitter.onNext(finalI + "");
                        emitter.onComplete();
                    }

                    @Override
                    public void OnError(String errMsg) {
                        emitter.onError(new RuntimeException(errMsg));
                    }

                });
            }).subscribeOn(Schedulers.io());

            arrayList.add(objectObservable);
        }

        // concatArray subscribes to the next upload only after the previous one completes, so
        // uploads run in list order and the first error ends the chain. With three records where
        // the second fails, the first is uploaded, the third never starts, and the error toast is
        // shown.
        Observable.concatArray(arrayList.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
                    Log.d("reqPushLzzPatrolProblem", bean.toString());
                }, errMsg -> {
                    // errMsg is the Throwable itself, so the toast shows its toString, which
                    // starts with the exception class name.
                    MyToastUtil.showShort(getContext(), "上传失败：" + errMsg);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                    // Reached only after every selected record reported success.
                    MyToastUtil.showShort(getContext(), "上传成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (mTitleBar != null) {
                        // After a 300 ms delay, the event is posted so listeners can refresh and
                        // the fragment closes; this is skipped if the views are already unbound.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            onBackPressed();
                        }, 300);
                    }
                });
    }


    /**
     * Deletes the file only when the path is non-empty and the file exists; the boolean result is
     * just logged.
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
        // An empty list and an empty selection both produce the same prompt.
        if (localCacheRvAdapter != null && localCacheRvAdapter.getDatas() != null && !localCacheRvAdapter.getDatas().isEmpty()) {
            List<GhxmhcRoadMaintenance26> recordList = localCacheRvAdapter.getDatas().stream().filter(r -> r.isChecked()).collect(Collectors.toList());
            if (recordList == null || recordList.isEmpty()) {
                MyToastUtil.showShort(getContext(), "请选择一条记录");
                return;
            }
            reqPushLzzPatrolProblem(recordList);
        } else {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
        }
    }

    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        if (localCacheRvAdapter != null && localCacheRvAdapter.getDatas() != null && !localCacheRvAdapter.getDatas().isEmpty()) {
            // The selection is taken before the dialog opens, so confirming deletes the rows that
            // were ticked at click time.
            List<GhxmhcRoadMaintenance26> recordList = localCacheRvAdapter.getDatas().stream().filter(r -> r.isChecked()).collect(Collectors.toList());
            if (recordList == null || recordList.isEmpty()) {
                MyToastUtil.showShort(getContext(), "请选择一条记录");
                return;
            }

            final AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
            alert.setTitle("提示");
            alert.setMessage("请确认是否删除选中记录")
                    .setNegativeButton("取消", (dialogInterface, i) -> {
                    }).setPositiveButton("确定", (dialogInterface, i) -> {
                        DBService dbManager = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance26.class);
                        int failedCount = 0;
                        // Each delete is tried on its own, so one exception does not stop the
                        // rest; only thrown exceptions are counted as failures.
                        for (GhxmhcRoadMaintenance26 data : recordList) {
                            try {
                                Log.d("tjl", "删除主记录" + dbManager.deleteData(data));
                            } catch (Exception e) {
                                e.printStackTrace();
                                failedCount++;
                            }
                        }
                        // The reload runs asynchronously, so the toast below can appear before the
                        // list refreshes.
                        loadLocalDataList();
                        // A single failure shows the failure toast even when other rows were
                        // removed.
                        MyToastUtil.showShort(getContext(), failedCount == 0 ? "删除成功" : "删除失败");
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                    });
            // Back and outside taps cannot close the dialog, so the user has to choose a button.
            alert.setCancelable(false);
            AlertDialog dialog = alert.create();
            dialog.show();
            // getButton returns the buttons only after show(), so the colours are set here:
            // confirm in red, cancel in black.
            Button btnNegative = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btnNegative.setTextColor(Color.RED);
            Button btnPositive = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnPositive.setTextColor(Color.BLACK);

        } else {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
        }
    }

}
