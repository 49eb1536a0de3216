/*
 * Lists the locally stored GhxmhcXclFinish26 records whose update flag is 2, lets the user tick
 * some of them, and then uploads the ticked ones one after another or deletes them from the local
 * database. initContent builds the adapter and calls loadLocalDataList, which queries on a new
 * thread and fills the adapter on the main thread. Both button handlers read the selection from
 * the adapter's data, where each row's CheckBox stores its state through setChecked. After a
 * finished upload or a delete, an UpdateYhxcLocalEvent is posted on the default EventBus, and the
 * upload path also closes this fragment.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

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
import com.elbetra.feature.roadproject.entity.GhxmhcXclFinish26;
import com.elbetra.feature.gfxmcj.utils.GhxmhcXclWgqsUploadUtils;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class GhxmcjXclWgqsLocalCacheFragment extends BaseQMUIFragment {
    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;

    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;

    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    protected QMUITipDialog tipDialog;

    /**
     * Opens a new instance of this fragment from the given host fragment, with an empty argument
     * Bundle.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment fragment) {
        Bundle mBundle = new Bundle();
        GhxmcjXclWgqsLocalCacheFragment imagePreviewFragment = new GhxmcjXclWgqsLocalCacheFragment();
        imagePreviewFragment.setArguments(mBundle);
        fragment.startFragment(imagePreviewFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so no parent layout params are applied to the root view.
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_risk_check_local_cache, null);
    }

    @Override
    protected void initContent() {
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list, and rows arrive only when loadLocalDataList
        // delivers its result.
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        // Row clicks do nothing; the selection changes only through each row's CheckBox.
        localCacheRvAdapter.setmOnItemClickListener((finish, view, position) -> {
        });
        rvDjList.setAdapter(localCacheRvAdapter);
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // The listener is on the whole title bar, so a tap anywhere on it goes back.
        mTitleBar.setOnClickListener(v -> back());
    }

    private void loadLocalDataList(){
        // Each call builds a new loading dialog and replaces the field, so tipDialog always points
        // at the dialog shown most recently.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();
        Observable.create(new ObservableOnSubscribe<List<GhxmhcXclFinish26>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GhxmhcXclFinish26>> emitter) throws Exception {
                // Reads every row of the table and keeps only those whose getUpdateFlag() is 2;
                // for example, rows with flags 1, 2, 2 give a list of two.
                List<GhxmhcXclFinish26> dataList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFinish26.class)
                        .queryAllData()
                        .stream()
                        .filter(finish -> finish.getUpdateFlag() == 2)
                        .collect(Collectors.toList());
                // Emits exactly one list and never calls onComplete; the subscriber reacts only to
                // onNext.
                emitter.onNext(dataList);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataList -> {
                    // mTitleBar becomes null when the bindings are cleared, so this check skips
                    // all view updates once the fragment's views are gone.
                    if (mTitleBar != null) {
                        // Clearing before adding replaces the old rows, so a reload after a delete
                        // does not duplicate entries.
                        localCacheRvAdapter.clearAll();
                        localCacheRvAdapter.addData(dataList);
                        // The empty view shows only when the adapter ends up with no rows.
                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, throwable -> {
                    // On a query failure the list keeps its previous content, and only the dialog
                    // is closed.
                    Log.e("loadLocalDataList", "load failed", throwable);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });
    }

    /**
     * Uploads the given records in list order, one at a time, through
     * GhxmhcXclWgqsUploadUtils.startUploadV2, and shows one toast for the whole batch.
     */
    private void reqPushLzzPatrolProblem(List<GhxmhcXclFinish26> problemBeans){
        List<Observable<String>> observables = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        // Builds one deferred Observable per record; no upload starts until concatArray subscribes
        // to them.
        for (int i = 0; i < problemBeans.size(); i++) {
            // 记录下当前的序号
            final int problemIndex = i;
            final GhxmhcXclFinish26 bean = problemBeans.get(i);
            observables.add( Observable.create((ObservableOnSubscribe<String>) emitter -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                // The listener turns the callback into stream events: on success it emits the
                // record's index as a string and completes; on error it raises a RuntimeException
                // that carries the message.
                GhxmhcXclWgqsUploadUtils.getInstance().startUploadV2(getContext(), bean, new GhxmhcXclWgqsUploadUtils.UpLoadListener() {
                        @Override
                        public void OnSuccess() {
                            emitter.onNext("" + problemIndex);
                            emitter.onComplete();
                        }

                        @Override
                        public void OnError(String error) {
                            emitter.onError(new RuntimeException(error));
                        }

                    });
                })
                .subscribeOn(Schedulers.io())
            );
        }

        // concatArray subscribes to the next Observable only after the previous one completes, so
        // the uploads run one after another and the first OnError ends the chain. For example,
        // with three records where the second fails, the first uploads, the failure toast shows,
        // and the third never starts.
        Observable.concatArray(observables.toArray(new Observable[]{}))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // 此处获得的是发射线程中返回的值
                    Log.d("reqPushLzzPatrolProblem", s.toString());
                }, s -> {
                    // The toast text uses the Throwable's toString, which includes the
                    // RuntimeException's message.
                    MyToastUtil.showShort(getContext(), "上传失败：" + s);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                    // Reached only if the upload of every record reported OnSuccess.
                    MyToastUtil.showShort(getContext(), "上传成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (mTitleBar != null) {
                        // Posting the event and leaving are delayed by 300 ms on the title bar
                        // view; the mTitleBar check skips this once the views are unbound.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            onBackPressed();
                        }, 300);
                    }
                });
    }

    /**
     * Deletes the file at savePath when the path is non-empty and the file exists, and logs
     * whether the delete worked; a null or empty path does nothing.
     */
    private void delLocalFile(String savePath) {
        if (!TextUtils.isEmpty(savePath)) {
            File localFile = new File(savePath);
            if (localFile.exists()) {
                boolean b = localFile.delete();
                Log.d("tjl", "删除:" + b);
            }
        }
    }

    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View view){
        // An empty list gives the same toast as an empty selection.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // The selection comes from each record's isChecked flag, which the row CheckBox listener
        // sets, not from reading the views.
        List<GhxmhcXclFinish26> selectedData = localCacheRvAdapter.getDatas().stream().filter(item -> item.isChecked()).collect(Collectors.toList());
        if (selectedData == null || selectedData.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        reqPushLzzPatrolProblem(selectedData);
    }

    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View view){
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        List<GhxmhcXclFinish26> selectedData = localCacheRvAdapter.getDatas().stream().filter(item -> item.isChecked()).collect(Collectors.toList());
        if (selectedData == null || selectedData.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // Records are deleted only after the user confirms in a dialog; setCancelable(false) stops
        // back presses from dismissing it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("请确认是否删除选中记录")
                .setNegativeButton("取消", (dialog, which) -> {

                }).setPositiveButton("确定", (dialog, which) -> {
                    // Runs inside the click handler on the main thread and deletes each record
                    // separately; a failure on one record is noted, and the loop still tries the
                    // rest.
                    DBService<GhxmhcXclFinish26> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFinish26.class);
                    List<GhxmhcXclFinish26> delMainList = selectedData;
                    boolean delFailed = false;
                    for (GhxmhcXclFinish26 mainBean : delMainList) {
                        try {
                            int flag = dataBase.deleteData(mainBean);
                            Log.d("tjl", "删除主记录" + flag);
                        } catch (Exception e) {
                            e.printStackTrace();
                            delFailed = true;
                        }
                    }
                // Reloads from the database, so the list shows what really remains, including any
                // rows whose delete failed.
                loadLocalDataList();
                // A single failed record makes the toast report failure for the whole batch.
                MyToastUtil.showShort(getContext(), delFailed ? "删除失败" : "删除成功");
                EventBus.getDefault().post(new UpdateYhxcLocalEvent());
            });
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton is called after show(), because the dialog's buttons exist only once it has
        // been shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    /**
     * Non-static inner adapter that binds each record into an item_risk_local_cache row and keeps
     * the record's checked flag in step with its CheckBox.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcXclFinish26> {

        public YhxcLocalCacheRvAdapter(Context context, List<GhxmhcXclFinish26> datas) {
            super(context, R.layout.item_risk_local_cache, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcXclFinish26 finish) {
            TextView tvCode = ((TextView) holder.getView(R.id.risk_check_local_cache_r_code_tv));
            TextView tvName = ((TextView) holder.getView(R.id.risk_check_local_cache_r_name_tv));
            TextView tvDate = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView tvOrg = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView tvUser = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView tvAccompanyUser = (TextView) holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView tvType = (TextView) holder.getView(R.id.risk_check_local_cache_type_tv);
            tvCode.setText(finish.getXmmc());
            CheckBox ck = (CheckBox) holder.getView(R.id.xcdj_local_cache_ck);
            ck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // 判断是否是点击事件触发
                if (!buttonView.isPressed()) {  // 禁止操作列表触发点击事件
                    return;
                }
                finish.setChecked(isChecked);
            });
            // Restores the box from the record, so a recycled row shows this record's state and
            // not the previous one's; for a record with checked=false, the row shows unchecked and
            // the record stays unchanged.
            ck.setChecked(finish.isChecked());
        }
    }
}
