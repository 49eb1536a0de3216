/*
 * Lists locally stored GhxmhcGsd26 records whose update flag equals 2. The user ticks rows and
 * then either uploads the ticked records or deletes them from the local database. Loading queries
 * the database on a new thread and fills the adapter on the main thread while a loading dialog is
 * shown. Uploads run one record at a time through a concatenated chain; once all succeed, the
 * fragment posts UpdateYhxcLocalEvent and closes. Deletion reloads the list and posts the same
 * event. The tipDialog field is shared by loading and uploading, and each of them replaces it.
 */
package com.elbetra.feature.gfxmcj.fragment.two.gsd;

import android.annotation.SuppressLint;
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
import com.elbetra.feature.roadproject.entity.GhxmhcGsd26;
import com.elbetra.feature.gfxmcj.utils.Ghxmhc26UploadUtils;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * 巡查信息 本地缓存
 */
public class GhxmcjGsd2026LocalCacheFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;

    /**
     * Holds the displayed records; each record's checked flag, written by the row checkbox,
     * decides which records the push and delete buttons act on.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;
    /**
     * Replaced by each load or upload call, so dismiss checks always refer to the most recently
     * created dialog.
     */
    protected QMUITipDialog tipDialog;


    public GhxmcjGsd2026LocalCacheFragment() {
    }

    /**
     * 显示 本地缓存 页面
     */
    public static void showYhxcLocalCacheActivity(final BaseQMUIFragment mActivity) {
        // An empty Bundle is attached; nothing in this class reads fragment arguments.
        Bundle args = new Bundle();
        GhxmcjGsd2026LocalCacheFragment fragment = new GhxmcjGsd2026LocalCacheFragment();
        fragment.setArguments(args);
        mActivity.startFragment(fragment);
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
        // Row clicks do nothing; selection happens only through each row's checkbox.
        localCacheRvAdapter.setmOnItemClickListener((model, view, position) -> {
        });
        rvDjList.setAdapter(localCacheRvAdapter);

        // Runs after the adapter is attached so the async result has a target to fill.
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // A click anywhere on the title bar goes back, not only on a back icon.
        mTitleBar.setOnClickListener(view -> back());
    }

    /**
     * 加载 列表
     */
    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载，请稍后...").create();
        tipDialog.show();
        Observable.create((ObservableOnSubscribe<List<GhxmhcGsd26>>) subscriber -> {
                    // The whole table is read and filtered in memory, so rows with flags 1, 2, 2
                    // yield a list of two; an exception thrown here is routed by Observable.create
                    // to the error consumer below.
                    List<GhxmhcGsd26> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd26.class).queryAllData().stream().filter(m -> m.getUpdateFlag()==2).collect(Collectors.toList());
                    subscriber.onNext(list);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<GhxmhcGsd26>>) list -> {
                    // The binder sets mTitleBar to null on unbind, so a null here means the views
                    // are gone and only the dialog is dismissed.
                    if (mTitleBar != null) {
                        localCacheRvAdapter.clearAll();
                        localCacheRvAdapter.addData(list);
                        // The empty placeholder is visible only when the adapter holds zero items
                        // after the reload.
                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, throwable -> {
                    Log.e("loadLocalDataList", "加载失败", throwable);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });
    }


    /**
     * 上传
     */
    @SuppressLint("CheckResult")
    private void reqPushLzzPatrolProblem(List<GhxmhcGsd26> datas) {
        // One deferred task per selected record; nothing uploads until the concatenated chain
        // below is subscribed.
        List<Observable<String>> observableList=new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载，请稍后...").create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        for (int i = 0; i < datas.size(); i++) {
            // A per-iteration copy is needed for the lambda and becomes the task's result string,
            // so the third record emits "2".
            int index = i;
            GhxmhcGsd26 gdcdRecord = datas.get(i);
            Observable<String> task = Observable.create((ObservableOnSubscribe<String>) subscriber -> {
                Log.d("tjl","开始线程="+Thread.currentThread().getName());
                // The callback completes the task with its index on success, or turns the error
                // message into a RuntimeException that ends the whole chain.
                Ghxmhc26UploadUtils.getInstance().startUploadV2(getContext(), gdcdRecord, new Ghxmhc26UploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        subscriber.onNext(index+"");
                        subscriber.onComplete();
                    }

                    @Override
                    public void OnError(String e) {
                        subscriber.onError(new RuntimeException(e));
                    }
                });
            }).subscribeOn(Schedulers.io());
            observableList.add(task);
        }
        // concatArray subscribes to each task only after the previous one completes, so uploads
        // run in list order one at a time; if the second fails, later tasks never start, while
        // earlier ones stay uploaded.
        Observable.concatArray(observableList.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) {
                        Log.d("reqPushLzzPatrolProblem", result.toString()); // 输出每个线程的结果
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On failure the dialog closes but the page stays open, so the user can
                        // retry with the same selection.
                        MyToastUtil.showShort(getContext(),"上传失败："+throwable);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // Reached only after every task has completed; the caller guarantees at
                        // least one record.
                        MyToastUtil.showShort(getContext(),"上传成功");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                        if (mTitleBar != null) {
                            // After a 300 ms delay the event is posted and the page closes; the
                            // mTitleBar check skips this once views are unbound.
                            mTitleBar.postDelayed(() -> {
                                EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                                onBackPressed();
                            }, 300);
                        }
                    }
                });
    }



    /**
     * 删除 本地文件缓存
     */
    private void delLocalFile(String localUrl) {
        // A null or empty path and a missing file are both skipped; the delete result is only
        // logged.
        if (!TextUtils.isEmpty(localUrl)) {
            File delFile = new File(localUrl);
            if (delFile.exists()) {
                boolean delFlag = delFile.delete();
                Log.d("tjl", "删除:" + delFlag);
            }
        }
    }


    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View v) {
        // An empty list and a list with nothing ticked show the same prompt.
        if(localCacheRvAdapter!=null&&localCacheRvAdapter.getDatas()!=null&&!localCacheRvAdapter.getDatas().isEmpty()){
            List<GhxmhcGsd26> list=localCacheRvAdapter.getDatas().stream().filter(m->m.isChecked()).collect(Collectors.toList());
            if (list != null && !list.isEmpty()) {
                reqPushLzzPatrolProblem(list);
            } else {
                MyToastUtil.showShort(getContext(), "请选择一条记录");
            }
        }else {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
        }

    }
    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View v) {
        if(localCacheRvAdapter!=null&&localCacheRvAdapter.getDatas()!=null&&!localCacheRvAdapter.getDatas().isEmpty()){
            List<GhxmhcGsd26> list = localCacheRvAdapter.getDatas().stream().filter(m -> m.isChecked()).collect(Collectors.toList());
            if (list != null && !list.isEmpty()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("请确认是否删除选中记录")
                        .setNegativeButton("取消", (dialog, which) -> {
                        })
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Runs on the main thread inside the dialog click; each record is
                            // deleted on its own, so one failure does not stop the rest.
                            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd26.class);
                            int failedCount = 0;
                            for (GhxmhcGsd26 bridgeCheckRecord: list
                            ) {
                                try {
                                    // The returned row count is only logged; only an exception
                                    // counts as a failure.
                                    int flag_rec = dataBase.deleteData(bridgeCheckRecord);
                                    Log.d("tjl", "删除主记录" + flag_rec);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    failedCount++;
                                }
                            }


                            // 刷新
                            loadLocalDataList();
                            // With three records selected and one throwing, two are deleted yet
                            // the failure message is shown.
                            MyToastUtil.showShort(getContext(), failedCount == 0 ? "删除成功" : "删除失败");
                            // 消息通知 刷新待上传数
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        });
                // The dialog can only be closed through one of its two buttons.
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create(); // 创建AlertDialog对象
                alertDialog.show(); // 显示对话框

                // getButton returns the buttons only after show(), so coloring must follow it.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED); // 设置确认按钮文本颜色
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK); // 设置取消按钮文本颜色

            } else {
                MyToastUtil.showShort(getContext(), "请选择一条记录");
            }
        }else {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
        }

    }

    /**
     * 要上传 的记录 列表item
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcGsd26> {

        /**
         * Each row uses item_risk_local_cache; the list passed in becomes the adapter's data set.
         */
        public YhxcLocalCacheRvAdapter(Context mCtx, List<GhxmhcGsd26> mData) {
            super(mCtx, R.layout.item_risk_local_cache, mData);
        }

        @Override
        public void bindView(CommViewHolder holder, final GhxmhcGsd26 model) {
            TextView tvCode = (TextView) holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView tvName = (TextView) holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView tvCheckTime = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView tvOrgName = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView tvUserName = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView tvAccompanyUserName = (TextView) holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView tvData = (TextView) holder.getView(R.id.risk_check_local_cache_type_tv);

            // Of the views looked up above, only this one receives text, the record's xmmc value.
            tvCode.setText(model.getXmmc());


            CheckBox ck = (CheckBox) holder.getView(R.id.xcdj_local_cache_ck);
            // The new listener is attached before setChecked below; the isPressed guard makes it
            // ignore that programmatic change, so only a user tap writes to the model.
            ck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isPressed()) {
                    return;
                }
                model.setChecked(isChecked);

            });
            // Restores this record's state on a recycled row, which may still show the previous
            // record's tick.
            ck.setChecked(model.isChecked());
        }
    }
}
