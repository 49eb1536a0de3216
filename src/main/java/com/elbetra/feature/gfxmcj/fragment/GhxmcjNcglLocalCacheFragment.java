/*
 * Lists locally saved GhxmhcNcglYjdb records whose update flag is 2 and lets the user upload or
 * delete the ones they tick. loadLocalDataList reads the database off the main thread and fills
 * YhxcLocalCacheRvAdapter. The adapter's checkboxes write the checked state into each entity, and
 * the push and delete handlers filter the adapter data by that state. Upload sends records one
 * after another and, once all succeed, posts UpdateYhxcLocalEvent and leaves the page. Deletion
 * removes rows, reloads the list and posts the same event.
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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglYjdb;
import com.elbetra.feature.gfxmcj.utils.GhxmhcNcglUploadUtils;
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

public class GhxmcjNcglLocalCacheFragment extends BaseQMUIFragment {
    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;
    /**
     * Holds the entities shown on screen; their checked flags are the selection the buttons act
     * on.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;
    /**
     * Shared by loading and uploading, and each of them replaces it with a new dialog. Dismissal
     * checks isShowing, so a dialog already closed is left alone.
     */
    protected QMUITipDialog tipDialog;

    /**
     * Opens the page with an empty argument bundle; the page reads no arguments.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment from) {
        Bundle bundle = new Bundle();
        GhxmcjNcglLocalCacheFragment fragment = new GhxmcjNcglLocalCacheFragment();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_risk_check_local_cache, null);
    }

    @Override
    protected void initContent() {
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and is filled asynchronously by loadLocalDataList.
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        localCacheRvAdapter.setmOnItemClickListener((data, view, position) -> {
        });
        rvDjList.setAdapter(localCacheRvAdapter);
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        mTitleBar.setOnClickListener(v -> back());
    }

    /**
     * 加载本地草稿箱
     */
    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();
        // Queries every stored record on a new thread and keeps those with update flag 2. For
        // example, stored flags 1, 2, 2 yield a list of two.
        Observable.create((ObservableOnSubscribe<List<GhxmhcNcglYjdb>>) emitter -> emitter.onNext(ZonwiteamDbDataBaseRepository.getInstance()
                //查询数据库中的记录
                .getDataBase(GhxmhcNcglYjdb.class)
                .queryAllData()
                .stream()
                //筛选未提交的记录
                .filter(l -> l.getUpdateFlag() == 2)
                //收集为列表
                .collect(Collectors.toList()))
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // mTitleBar is nulled when the views are unbound. A result arriving after the
                    // page is gone therefore skips the view updates but still closes the dialog.
                    if (mTitleBar != null) {
                        // Clearing first makes a reload replace the list instead of appending
                        // duplicates.
                        localCacheRvAdapter.clearAll();
                        localCacheRvAdapter.addData(data);
                        // The empty view shows only when the filtered list has no rows.
                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, err -> {
                    // On a query error the list stays as it was and only the dialog is closed.
                    Log.e("loadLocalDataList", "加载失败", err);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });
    }

    /**
     * 上传本地草稿记录，逐条依次上传
     */
    private void reqPushLzzPatrolProblem(List<GhxmhcNcglYjdb> records) {
        // Holds one deferred Observable per record; nothing uploads until concatArray subscribes.
        List<Observable<String>> observables = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        for (int i = 0; i < records.size(); i++) {
            GhxmhcNcglYjdb yjdb = records.get(i);
            // A per-iteration copy of i, captured so each success reports its own position in
            // records.
            int index = i;
            Observable<String> ob = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                //上传草稿信息
                GhxmhcNcglUploadUtils.getInstance().startUploadV2(getContext(), yjdb, new GhxmhcNcglUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        emitter.onNext("" + index);
                        emitter.onComplete();
                    }

                    @Override
                    public void OnError(String msg) {
                        emitter.onError(new RuntimeException(msg));
                    }
                });
            }).subscribeOn(Schedulers.io());
            observables.add(ob);
        }
        // concatArray subscribes to each upload only after the previous one completes, so uploads
        // run strictly in order. The first failure stops the rest: with three records where the
        // second fails, record 0 is uploaded, the toast shows the error and record 2 is never
        // attempted.
        Observable.concatArray(observables.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> Log.d("reqPushLzzPatrolProblem", str.toString()),
                        err -> {
                            MyToastUtil.showShort(getContext(), "上传失败：" + err);
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        },
                        () -> {
                            MyToastUtil.showShort(getContext(), "上传成功");
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            //更新本地缓存数据
                            if (mTitleBar != null) {
                                // After a 300 ms delay, the event tells other screens to refresh
                                // their local data and the page closes. The null check skips this
                                // when the views are already unbound.
                                mTitleBar.postDelayed(() -> {
                                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                                    onBackPressed();
                                }, 300);
                            }
                        });

    }

    private void delLocalFile(String localUri) {
        if (!TextUtils.isEmpty(localUri)) {
            File file = new File(localUri);
            if (file.exists()) {
                boolean res = file.delete();
                Log.d("tjl", "删除:" + res);
            }
        }
    }

    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        // Guards against an empty list before filtering, so the same prompt appears whether
        // nothing is loaded or nothing is ticked.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // Only entities whose checkbox the user ticked are uploaded.
        List<GhxmhcNcglYjdb> list = localCacheRvAdapter.getDatas().stream().filter(GhxmhcNcglYjdb::isChecked).collect(Collectors.toList());
        if (list == null || list.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        reqPushLzzPatrolProblem(list);
    }

    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        List<GhxmhcNcglYjdb> list = localCacheRvAdapter.getDatas().stream().filter(GhxmhcNcglYjdb::isChecked).collect(Collectors.toList());
        if (list == null || list.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        // Deletion happens only after the user confirms in this dialog.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        AlertDialog alertDialog;
        // 设置标题
        alertDialogBuilder.setTitle("提示");
        // 设置提示内容
        alertDialogBuilder
                .setMessage("请确认是否删除选中记录")
                .setNegativeButton("取消", (dialog, id) -> {
                })
                .setPositiveButton("确定", (dialog, id) -> {
                    DBService service = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class);
                    // Each delete is attempted separately. An exception is printed and the loop
                    // moves on, so one failing row does not stop the others.
                    for (GhxmhcNcglYjdb db : list) {
                        try {
                            //删除本地数据库中的记录
                            Log.d("tjl", "删除主记录" + service.deleteData(db));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reloading re-reads the database so the rows just removed disappear from the
                    // list; the event lets other screens refresh too.
                    loadLocalDataList();
                    MyToastUtil.showShort(getContext(), "删除成功");
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                });
        // The dialog cannot be dismissed with back or an outside tap; the user must pick a button.
        alertDialogBuilder.setCancelable(false);
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // AlertDialog creates its buttons only once shown, so the colours are set after show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }


    /**
     * Binds each record to a row: the title shows the project name, and the checkbox mirrors and
     * updates the entity's checked flag.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcNcglYjdb> {
        public YhxcLocalCacheRvAdapter(Context mContext, List<GhxmhcNcglYjdb> mDatas) {
            super(mContext, R.layout.item_risk_local_cache, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcNcglYjdb entity) {
            TextView titleTv = holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView nameTv = holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView dateTv = holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView orgTv = holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView userTv = holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView accompanyUserTv = holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView typeTv = holder.getView(R.id.risk_check_local_cache_type_tv);
            titleTv.setText(entity.getProjectName());


            CheckBox checkBox = holder.getView(R.id.xcdj_local_cache_ck);
            // 只响应用户点击，忽略复用时的 setChecked 回调
            checkBox.setOnCheckedChangeListener((checkBox1, isChecked) -> {
                if (!checkBox1.isPressed()) {
                    return;
                }
                entity.setChecked(isChecked);
            });
            // Shows the entity's own flag, so ticks survive scrolling as rows are reused.
            checkBox.setChecked(entity.isChecked());
        }
    }
}
