/*
 * Lists locally stored GhxmhcXcl records whose update flag equals 2, lets the user tick records,
 * and uploads the ticked ones in sequence or deletes them from the local database. initContent
 * sets up the title bar and adapter, then loadLocalDataList queries the database on a new thread
 * and refills the adapter on the main thread. The ticked state lives on the record objects, is set
 * by each row's checkbox, and both button handlers filter the adapter's data by it. After an
 * upload or delete, UpdateYhxcLocalEvent is posted on the default EventBus.
 */
package com.elbetra.feature.gfxmcj.fragment;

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
import com.elbetra.feature.roadproject.entity.GhxmhcXcl;
import com.elbetra.feature.gfxmcj.utils.GhxmhcMlxclUploadUtils;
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

public class GhxmcjMlxclLocalCacheFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;

    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;

    /**
     * Created in initContent with an empty list; the button handlers check it for null before use.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;
    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    /**
     * Shared by loading and uploading: each call replaces it with a new dialog, and the callbacks
     * dismiss whichever dialog is current, only if it is showing.
     */
    protected QMUITipDialog tipDialog;

    /**
     * @Description 打开待上传记录界面
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment baseQMUIFragment) {
        // The argument bundle is empty, so the records shown come only from the database query in
        // loadLocalDataList.
        Bundle bundle = new Bundle();
        GhxmcjMlxclLocalCacheFragment fragment = new GhxmcjMlxclLocalCacheFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so the root's layout parameters are not resolved against a
        // container.
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_risk_check_local_cache, null);
    }

    @Override
    protected void initContent() {
        // The adapter must exist before loadLocalDataList runs, because its subscriber calls
        // clearAll and addData on it.
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        localCacheRvAdapter.setmOnItemClickListener((dataCorrectInfo, itemView, position) -> {

        });
        rvDjList.setAdapter(localCacheRvAdapter);
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // The listener is set on the whole title bar view, so a tap anywhere on it calls back().
        mTitleBar.setOnClickListener(v -> back());
    }


    /**
     * @Description 加载本地缓存数据
     */
    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();
        // The database query runs on a new thread; only the finished list is handed to the main
        // thread, where the adapter is touched.
        Observable.create((ObservableOnSubscribe<List<GhxmhcXcl>>) emitter -> {
                    DBService<GhxmhcXcl> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXcl.class);
                    // Reads every row and filters in memory: flags [0, 2, 1, 2] keep the second
                    // and fourth records.
                    List<GhxmhcXcl> list = dataBase.queryAllData().stream().filter(xcl -> xcl.getUpdateFlag() == 2).collect(Collectors.toList());
                    emitter.onNext(list);
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // A null mTitleBar means the views have been unbound, so the list update is
                    // skipped; the dialog is still dismissed below.
                    if (mTitleBar != null) {
                        localCacheRvAdapter.clearAll();
                        localCacheRvAdapter.addData(list);
                        // The empty view shows only when the refilled adapter holds zero items.
                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, throwable -> {
                    // On failure the list keeps its previous contents; only the dialog is closed.
                    Log.e("loadLocalDataList", "加载失败", throwable);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });
    }


    /**
     * @Description 依次上传选中的本地记录
     */
    private void reqPushLzzPatrolProblem(List<GhxmhcXcl> itemData) {

        // Holds one deferred upload per selected record; nothing starts until concatArray
        // subscribes.
        List<Observable<String>> observables = new ArrayList<>();

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        for (int i = 0; i < itemData.size(); i++) {
            GhxmhcXcl xcl = itemData.get(i);
            // The index is copied to a final local so each upload emits its own position in
            // itemData; the third record emits "2".
            final int problemIndex = i;
            Observable<String> createObservable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                // Success emits the index and completes, which lets the next upload start; OnError
                // ends the whole chain with a RuntimeException carrying the message.
                GhxmhcMlxclUploadUtils.getInstance().startUploadV2(getContext(), xcl, new GhxmhcMlxclUploadUtils.UpLoadListener() {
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
            }).subscribeOn(Schedulers.io());
            // Each upload is subscribed on an io thread when its turn comes.
            observables.add(createObservable);
        }


        // concatArray subscribes to each upload only after the previous one completes, so records
        // upload one at a time in list order, and the first failure keeps the rest from starting.
        Observable.concatArray(observables.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Log.d("reqPushLzzPatrolProblem", o.toString());
                }, o -> {
                    // The throwable's toString is appended, so a failure message "x" shows as
                    // "java.lang.RuntimeException: x".
                    MyToastUtil.showShort(getContext(), "上传失败：" + o);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                    // Reached only after every selected record reported success.
                    MyToastUtil.showShort(getContext(), "上传成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // Skipped when the views are already unbound; otherwise the event is posted
                    // and the fragment pops after a 300 ms delay.
                    if (mTitleBar != null) {
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            onBackPressed();
                        }, 300);
                    }
                });

    }


    private void delLocalFile(String path) {
        // A null or empty path, or a missing file, does nothing; the delete result is only logged.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                Log.d("tjl", "删除:" + file.delete());
            }
        }
    }

    /**
     * Binds each record into an item_risk_local_cache row, with a checkbox that writes the
     * record's checked flag.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcXcl> {

        public YhxcLocalCacheRvAdapter(Context context, List<GhxmhcXcl> mDatas) {
            super(context, R.layout.item_risk_local_cache, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcXcl riskCheckRecord) {
            TextView code_tv = holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView name_tv = holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView patrol_date_tv = holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView patrol_org_tv = holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView patrol_user_tv = holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView accompanyUser_tv = holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView type_tv = holder.getView(R.id.risk_check_local_cache_type_tv);
            // The code text view shows the record's getXmmc value.
            code_tv.setText(riskCheckRecord.getXmmc());

            CheckBox ck = holder.getView(R.id.xcdj_local_cache_ck);
            // 只响应用户点击引起的勾选变化
            ck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // setChecked below also fires this listener; the pressed check drops that call so
                // binding never rewrites the record's flag.
                if (!buttonView.isPressed()) {
                    return;
                }
                riskCheckRecord.setChecked(isChecked);
            });
            // Restores the tick from the record, so a recycled row shows this record's state and
            // not the previous one's.
            ck.setChecked(riskCheckRecord.isChecked());
        }

    }

    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        // An empty list and an empty selection give the same prompt.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        // The stream keeps adapter order, which becomes the upload order.
        List<GhxmhcXcl> itemData = localCacheRvAdapter.getDatas().stream().filter(GhxmhcXcl::isChecked).collect(Collectors.toList());
        if (itemData == null || itemData.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        reqPushLzzPatrolProblem(itemData);
    }

    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        List<GhxmhcXcl> itemData = localCacheRvAdapter.getDatas().stream().filter(GhxmhcXcl::isChecked).collect(Collectors.toList());
        if (itemData == null || itemData.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // Confirmation dialog; it is not cancellable, so only its two buttons close it.
        final AlertDialog.Builder Builder = new AlertDialog.Builder(getContext());
        //设置标题
        Builder.setTitle("提示");

        //设置提示内容
        Builder.setMessage("请确认是否删除选中记录");

        //设置对话框的取消和确定按钮
        Builder.setNegativeButton("取消", (dialog, which) -> {

        }).setPositiveButton("确定", (dialog, which) -> {
            // Records are deleted one by one, and a failure is caught so the loop continues. If 3
            // are ticked and 1 throws, 2 are removed and the toast reports failure.
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXcl.class);
            boolean allDeleted = true;
            for (GhxmhcXcl xcl : itemData) {
                try {
                    Log.d("tjl", "删除主记录" + dataBase.deleteData(xcl));
                } catch (Exception e) {
                    e.printStackTrace();
                    allDeleted = false;
                }
            }
            // The list reloads even after a partial failure, so it shows what remains in the
            // database.
            loadLocalDataList();
            MyToastUtil.showShort(getContext(), allDeleted ? "删除成功" : "删除失败");
            // Posted whether or not every delete succeeded.
            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
        });
        //设置对话框参数
        Builder.setCancelable(false);
        AlertDialog myDialog = Builder.create();
        myDialog.show();

        // getButton returns the buttons only after show(), hence this order.
        myDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
        myDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }


}
