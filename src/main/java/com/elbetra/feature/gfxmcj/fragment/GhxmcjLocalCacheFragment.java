/*
 * Shows the locally stored GhxmhcGsd records whose update flag is 2 in a checkable list, then
 * uploads or deletes the rows the user ticks. initContent builds the adapter and calls
 * loadLocalDataList, which queries the database off the main thread and fills the adapter. The
 * push and delete buttons read the checked rows back from that adapter, so the checked flag kept
 * on each GhxmhcGsd is the only record of the selection. Uploads run one record at a time and,
 * when all succeed, post UpdateYhxcLocalEvent and leave the screen; deletion posts the same event
 * and reloads the list. Both paths share tipDialog, which each run replaces with a new dialog.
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
import com.elbetra.feature.roadproject.entity.GhxmhcGsd;
import com.elbetra.feature.gfxmcj.utils.GhxmhcUploadUtils;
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
 * 待上传界面
 */
public class GhxmcjLocalCacheFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;

    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;

    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    protected QMUITipDialog tipDialog;

    /**
     * Opens a new GhxmcjLocalCacheFragment on top of the given fragment with an empty argument
     * bundle.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment fragment) {
        Bundle bundle = new Bundle();
        GhxmcjLocalCacheFragment fragmen = new GhxmcjLocalCacheFragment();
        fragmen.setArguments(bundle);
        fragment.startFragment(fragmen);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent; the base class decides where the returned view is attached.
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_risk_check_local_cache, null);
    }

    @Override
    protected void initContent() {
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; rows arrive only when loadLocalDataList's query returns.
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        // Item taps do nothing; selection happens only through each row's checkbox.
        localCacheRvAdapter.setmOnItemClickListener((gsd, view, i) -> {
        });
        rvDjList.setAdapter(localCacheRvAdapter);

        loadLocalDataList();

    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // The click handler is on the whole title bar, so a tap anywhere on it calls back().
        mTitleBar.setOnClickListener(view -> {
            back();
        });
    }

    /**
     * 加载本地待推送数据
     */
    private void loadLocalDataList() {
        // Loading spinner that the subscriber below dismisses once the rows arrive.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();
        Observable.create((ObservableOnSubscribe<List<GhxmhcGsd>>) emitter -> {
                    // Reads every GhxmhcGsd row and keeps those whose update flag is 2: stored
                    // flags 1, 2, 2 give two rows in the list.
                    List<GhxmhcGsd> gsds = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd.class).queryAllData().stream()
                            .filter(item -> item.getUpdateFlag() == 2)
                            .collect(Collectors.toList());
                    // Emits the filtered list once, so each call delivers one list to the
                    // main-thread subscriber.
                    emitter.onNext(gsds);
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(djList -> {
                    // mTitleBar is nulled when the fragment's bindings are cleared, so a null here
                    // means the view is gone and the adapter and empty view are left alone.
                    if (mTitleBar != null) {
                        // Clearing before adding makes a reload after deletion replace the rows
                        // instead of appending to them.
                        localCacheRvAdapter.clearAll();
                        localCacheRvAdapter.addData(djList);
                        // The empty placeholder shows exactly when the adapter ends up with zero
                        // items.
                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });

    }

    /**
     * 上传选中的记录
     */
    private void reqPushLzzPatrolProblem(List<GhxmhcGsd> list) {
        // One deferred Observable per record; nothing uploads until concatArray subscribes below.
        List<Observable<String>> allTask = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        for (int i = 0; i < list.size(); i++) {
            GhxmhcGsd obj = list.get(i);
            // A per-iteration copy, because the lambda can only capture an effectively final
            // value; for three records the emitted strings are "0", "1" and "2".
            int problemIndex = i;
            allTask.add(Observable.create((ObservableOnSubscribe<String>) emitter -> {
                        Log.d("tjl", "开始线程=" + Thread.currentThread().getName());

                        // Runs on an io thread; OnSuccess must complete the emitter or concatArray
                        // never moves on to the next record.
                        GhxmhcUploadUtils.getInstance().startUploadV2(getContext(), obj, new GhxmhcUploadUtils.UpLoadListener() {
                            @Override
                            public void OnSuccess() {
                                emitter.onNext(problemIndex + "");
                                emitter.onComplete();
                            }

                            @Override
                            public void OnError(String message) {
                                // Turns the listener's message into a stream error, which ends the
                                // whole upload run.
                                emitter.onError(new RuntimeException(message));
                            }
                        });
                    }
            ).subscribeOn(Schedulers.io()));
        }
        // concatArray subscribes to each upload only after the previous one completes, so records
        // go up one at a time in list order. The first failure skips every later record and
        // reaches the error callback, and the completion callback runs only after all of them
        // succeeded.
        Observable
                .concatArray(allTask.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Log.d("reqPushLzzPatrolProblem", result.toString());
                }, error -> {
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
                        // After a 300 ms pause, tells EventBus subscribers of UpdateYhxcLocalEvent
                        // that the local data changed, then closes this screen.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            onBackPressed();
                        }, 300);
                    }
                });
    }

    //删除本地文件
    private void delLocalFile(String filePath) {
        // An empty or null path, or a file that no longer exists, leaves the disk untouched.
        if (!TextUtils.isEmpty(filePath)) {
            File lastPathFile = new File(filePath);
            if (lastPathFile.exists()) {
                boolean d = lastPathFile.delete();
                Log.d("tjl", "删除:" + d);
            }
        }
    }

    @OnClick({R.id.risk_check_local_cache_push_btn})
    public void onPushBtnClick(View v) {
        // A null or empty adapter list shows the same "select a record" toast as when rows exist
        // but none is checked.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // The selection is read from each record's checked flag, which only the row checkbox sets.
        List<GhxmhcGsd> gsds = localCacheRvAdapter.getDatas().stream().filter(item -> item.isChecked()).collect(Collectors.toList());
        if (gsds != null && !gsds.isEmpty()) {
            reqPushLzzPatrolProblem(gsds);
        } else {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
        }

    }

    @OnClick({R.id.risk_check_local_cache_del_btn})
    public void onDelBtnClick(View v) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        List<GhxmhcGsd> gsds = localCacheRvAdapter.getDatas().stream().filter(item -> item.isChecked()).collect(Collectors.toList());
        // The rows to delete are fixed at this moment; the confirm handler below uses this same
        // list.
        if (gsds != null && !gsds.isEmpty()) {
            AlertDialog.Builder normalDialog = new AlertDialog.Builder(getContext());
            normalDialog.setTitle("提示");
            normalDialog.setMessage("请确认是否删除选中记录");
            normalDialog.setNegativeButton("取消", (dialog, which) -> {
            });
            normalDialog.setPositiveButton("确定", (dialog, which) -> {
                // Each checked record is deleted by itself; an exception on one is printed and the
                // loop goes on to the next.
                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd.class);
                for (GhxmhcGsd gsd : gsds) {
                    try {
                        Log.d("tjl", "删除主记录" + dbService.deleteData(gsd));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reloading re-runs the flag-2 query, so deleted rows drop out of the list.
                loadLocalDataList();
                MyToastUtil.showShort(getContext(), "删除成功");
                EventBus.getDefault().post(new UpdateYhxcLocalEvent());
            });

            // Not cancelable, so the dialog closes only through one of its two buttons.
            normalDialog.setCancelable(false);
            // 显示

            AlertDialog alert = normalDialog.create();
            alert.show();
            // The dialog's buttons exist only once it has been shown, so the recolouring comes
            // after show().
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        } else {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
        }
    }

    /**
     * 待上传项目管理列表
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcGsd> {

        public YhxcLocalCacheRvAdapter(Context context, List<GhxmhcGsd> data) {
            super(context, R.layout.item_risk_local_cache, data);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcGsd obj) {
            TextView tvPatrolCode = (TextView) holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView tvPatrolName = (TextView) holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView tvPatrolDate = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView tvPatrolOrg = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView tvPatrolUser = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView tvAccompanyUserz = (TextView) holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView tvRcType = (TextView) holder.getView(R.id.risk_check_local_cache_type_tv);

            tvPatrolCode.setText(obj.getXmmc());
            CheckBox ckTask = (CheckBox) holder.getView(R.id.xcdj_local_cache_ck);
            // only user taps change the item's checked state, not rebinding
            ckTask.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isPressed()) {
                    return;
                }
                obj.setChecked(isChecked);
            });
            // Called after the listener is set; the box is not pressed during binding, so the
            // listener ignores this call and the model keeps its value, while a recycled row shows
            // the current record's state.
            ckTask.setChecked(obj.isChecked());
        }

    }
}
