/*
 * Lists the bridge records in the local database whose update flag is 2, lets the user tick rows,
 * and then uploads or deletes the ticked ones. initContent sets up the adapter and calls
 * loadLocalDataList, which reads the table off the main thread and refills the adapter on it. The
 * push and delete buttons both collect the rows whose checked flag was set by the adapter's
 * checkbox listener. Push hands them to reqPushLzzPatrolProblem, which uploads them one after
 * another; delete removes them from the database and reloads. Both paths post UpdateYhxcLocalEvent
 * so other subscribers can refresh.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FirstWqgz;
import com.elbetra.feature.gfxmcj.utils.GhxmhcBridgeFirst26UploadUtils;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class GhxmcjBridge26FirstWqgzLocalCacheFragment extends BaseQMUIFragment {

    /**
     * These three views are filled by the binding class and set back to null on unbind, which is
     * why the async callbacks check mTitleBar before touching views.
     */
    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;

    /**
     * Holds the displayed rows; its getDatas list is where the push and delete buttons look for
     * ticked records.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;
    /**
     * Shared by loading and uploading; each call replaces it with a new dialog, so the dismiss
     * checks only reach the most recent one.
     */
    protected QMUITipDialog tipDialog;

    /**
     * Opens this screen from another fragment with an empty argument bundle, since the fragment
     * reads no arguments.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment baseFragment){
        Bundle bundle = new Bundle();
        GhxmcjBridge26FirstWqgzLocalCacheFragment fragment = new GhxmcjBridge26FirstWqgzLocalCacheFragment();
        fragment.setArguments(bundle);
        baseFragment.startFragment(fragment);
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
        // Row clicks do nothing; a row is selected only through its checkbox.
        localCacheRvAdapter.setmOnItemClickListener((wqgz, itemView, position) -> {
        });
        rvDjList.setAdapter(localCacheRvAdapter);
        loadLocalDataList();
    }


    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // The listener is on the whole title bar view, so a click anywhere on it goes back.
        mTitleBar.setOnClickListener(view -> back());
    }


    private void loadLocalDataList(){
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载，请稍后...").create();
        tipDialog.show();
        // The query runs on a new thread for each call and keeps only rows with update flag 2; for
        // example, stored flags 1, 2, 2 give a list of two.
        Observable.create((ObservableOnSubscribe<List<GhxmhcBridge26FirstWqgz>>) emitter -> {
            DBService<GhxmhcBridge26FirstWqgz> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FirstWqgz.class);
            emitter.onNext(dataBase.queryAllData().stream().filter(it -> it.getUpdateFlag() == 2).collect(Collectors.toList()));
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<List<GhxmhcBridge26FirstWqgz>>) wqgzs -> {
            // The result can arrive after the views are unbound; a null mTitleBar means they are
            // gone, so the list is left alone but the dialog is still dismissed.
            if (mTitleBar != null){
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(wqgzs);
                // The empty view shows only when the refilled adapter has no rows.
                empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
            if (tipDialog != null && tipDialog.isShowing())
                tipDialog.dismiss();
        }, throwable -> {
            // On a query error the list keeps its previous contents and only the dialog is closed.
            throwable.printStackTrace();
            if (tipDialog != null && tipDialog.isShowing())
                tipDialog.dismiss();
        });
    }


    /**
     * 逐条上传选中的本地记录
     */
    private void reqPushLzzPatrolProblem(List<GhxmhcBridge26FirstWqgz> list){
        // Each Observable below is cold, so nothing uploads until concatArray subscribes to it.
        List<Observable<String>> observableList = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载，请稍后...").create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        for (int i = 0; i < list.size(); i++) {
            GhxmhcBridge26FirstWqgz wqgz = list.get(i);
            // A per-iteration copy of i, so each callback emits its own position.
            int problemIndex = i;
            observableList.add(Observable.<String>create(emitter -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                // Success emits the record's position in the list, for example "0" for the first,
                // and then completes so the concatenation moves on to the next record.
                GhxmhcBridgeFirst26UploadUtils.getInstance().startUploadV2(getContext(), wqgz, new GhxmhcBridgeFirst26UploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        emitter.onNext(problemIndex + "");
                        emitter.onComplete();
                    }

                    @Override
                    public void OnError(String error) {
                        // An error ends the whole chain, and records after the failing one are not
                        // attempted.
                        emitter.onError(new RuntimeException(error));
                    }
                });
            }).subscribeOn(Schedulers.io()));
        }
        // concatArray subscribes to the next source only after the previous one completes, so
        // uploads run one at a time in list order, each started on an io thread.
        Observable.concatArray(observableList.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            Log.d("reqPushLzzPatrolProblem", o.toString());
        }, throwable -> {
            // The dialog closes and the screen stays open, so the user can retry from the same
            // list.
            MyToastUtil.showShort(getContext(),"上传失败："+throwable);
            if (tipDialog != null && tipDialog.isShowing())
                tipDialog.dismiss();
        }, () -> {
            MyToastUtil.showShort(getContext(),"上传成功");
            if (tipDialog != null && tipDialog.isShowing())
                tipDialog.dismiss();
            // The delayed task is posted only while the view is bound; after 300 ms the other
            // screens are told to refresh and this one closes.
            if (mTitleBar != null){
                mTitleBar.postDelayed(() -> {
                    // 通知刷新待上传列表
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                    onBackPressed();
                },300);
            }
        });
    }

    /**
     * Deletes only when the path is non-empty and the file exists; the log records whether delete
     * returned true.
     */
    private void delLocalFile(String filePath){
        if (!TextUtils.isEmpty(filePath)){
            File file = new File(filePath);
            if (file.exists()){
                Log.d("tjl", "删除:"+file.delete());
            }
        }
    }

    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View view){
        // Checks the adapter and its data before streaming, so the filter below always has a list
        // to read.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(),"请选择一条记录");
            return;
        }
        // Only rows the user ticked are sent; if none are ticked, the same prompt is shown and
        // nothing uploads.
        List<GhxmhcBridge26FirstWqgz> list = localCacheRvAdapter.getDatas().stream().filter(it -> it.isChecked()).collect(Collectors.toList());
        if (list == null || list.isEmpty()){
            MyToastUtil.showShort(getContext(),"请选择一条记录");
            return;
        }
        reqPushLzzPatrolProblem(list);
    }

    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View view){
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(),"请选择一条记录");
            return;
        }
        // Same selection as the push button: only ticked rows, and nothing happens when none are
        // ticked.
        List<GhxmhcBridge26FirstWqgz> list = localCacheRvAdapter.getDatas().stream().filter(it -> it.isChecked()).collect(Collectors.toList());
        if (list == null || list.isEmpty()){
            MyToastUtil.showShort(getContext(),"请选择一条记录");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("请确认是否删除选中记录")
                .setNegativeButton("取消", (dialogInterface, which) -> {

                }).setPositiveButton("确定", (dialogInterface, which) -> {
                    // Deletion runs in the dialog's click callback on the main thread, one record
                    // at a time.
                    DBService<GhxmhcBridge26FirstWqgz> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FirstWqgz.class);
                    // An exception on one record is logged and the loop goes on with the next. The
                    // toast below reports failure if any record was not deleted.
                    boolean delFailed = false;
                    for (GhxmhcBridge26FirstWqgz inspectionEntity:list){
                        try {
                            Log.d("tjl", "删除主记录"+dataBase.deleteData(inspectionEntity));
                        }catch (Exception e){
                            e.printStackTrace();
                            delFailed = true;
                        }
                    }
                    // Reloads from the database so the list shows what was actually removed,
                    // including any rows whose deletion failed.
                    loadLocalDataList();
                    MyToastUtil.showShort(getContext(),delFailed ? "删除失败" : "删除成功");
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                });
        // Back presses and outside taps cannot close the dialog; only its two buttons do.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // AlertDialog buttons exist only after show(), so the colours are set afterwards.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    /**
     * 本地缓存列表适配器
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcBridge26FirstWqgz> {

        /**
         * Every row uses the bridge local-cache item layout; the list passed in starts empty and
         * is filled by loadLocalDataList.
         */
        public YhxcLocalCacheRvAdapter(Context mContext, List<GhxmhcBridge26FirstWqgz> mList) {
            super(mContext, R.layout.item_bridge26_local_cache, mList);
        }

        @Override
        public void bindView(CommViewHolder commViewHolder, GhxmhcBridge26FirstWqgz wqgz) {
            TextView codeTv = (TextView) commViewHolder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView nameTv = (TextView) commViewHolder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView patrolDateTv = (TextView) commViewHolder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView patrolOrgTv = (TextView) commViewHolder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView patrolUserTv = (TextView) commViewHolder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView accompanyUserTv = (TextView) commViewHolder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView typeTv = (TextView) commViewHolder.getView(R.id.risk_check_local_cache_type_tv);

            codeTv.setText(wqgz.getProjectName());
            patrolDateTv.setText(wqgz.getCjTime());
            patrolUserTv.setText(wqgz.getCjrName());
            typeTv.setText("危桥(隧)改造(首次安排)");

            CheckBox checkBox = (CheckBox) commViewHolder.getView(R.id.xcdj_local_cache_ck);
            // The listener is replaced on each bind so it always writes to the entity this
            // recycled row currently shows.
            checkBox.setOnCheckedChangeListener((compoundButton, checked) -> {
                // isPressed filters out the setChecked call below and other changes not made by
                // touch, so rebinding a recycled row never alters an entity's checked flag.
                if (!compoundButton.isPressed())return;
                wqgz.setChecked(checked);
            });
            checkBox.setChecked(wqgz.isChecked());
        }
    }
}
