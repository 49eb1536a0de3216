/*
 * Lists locally stored GhxmhcNcglxjqlFirst2026 records and lets the user open one for collection
 * or delete it. Each refresh of the SmartRefreshLayout runs loadData(true). A refresh can come
 * from onResume, initContent, the search box, the empty view, a delete or an UpdateYhxcLocalEvent.
 * loadData reads the table on an IO thread and keeps records whose update flag is 10, then filters
 * them by keyWords on the main thread before refilling the adapter. Tapping or long-pressing a row
 * opens an options dialog. Starting collection looks for a stored record with the same gbId and,
 * if one exists, asks whether to continue from it or to start from the tapped record.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.first;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.roadproject.entity.GhxmhcNcglxjqlFirst2026;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;

/**
 * desc 离线任务列表界面
 */
public class GhxmcjNcglxjqlFirst2026OfflineListFragment extends BaseQMUIFragment {

    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;

    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;

    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * An empty string means no search filter. The search listener sets it, and it is read when
     * each load's results reach the main thread.
     */
    private String keyWords = "";
    private SafetyCollectTaskRvAdapter taskRvAdapter;

    /**
     * Loading dialog used by the delete path. It is kept in a field so the finally block in
     * doClick can dismiss it even when deleteOfflineWork throws.
     */
    private QMUITipDialog tipDialog = null;

    /**
     * Table access for the delete path, obtained once when the fragment is constructed; startCheck
     * and loadData each fetch their own instance from the same repository.
     */
    private DBService<GhxmhcNcglxjqlFirst2026> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFirst2026.class);

    //点击弹窗
    private CommonOptionsDialog mCommonOptDialog;
    // 弹窗
    private SureCancelDialog sureCancelDialog;

    //任务类型
    private String type;

    /**
     * Puts type into the arguments bundle under the key that initContent reads back, then pushes
     * the new fragment on top of the calling fragment.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment fragment ,Integer id, String type){
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjNcglxjqlFirst2026OfflineListFragment fragment1 = new GhxmcjNcglxjqlFirst2026OfflineListFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        return View.inflate(getContext(), R.layout.fragment_bridge_check_offline_list,null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes; the null check skips this while the
        // views are not bound.
        if(refreshLayout != null){
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    protected void initContent() {

        mTitleBarView.setBackClickListener((item)->{onBackPressed();});

        // Arguments may be absent, which leaves type null.
        if(getArguments() != null && getArguments().containsKey("type")){
            type = getArguments().getString("type");
        }

        // 设置搜索监听
        mTitleBarView.setSearch("请输入关键字搜索");
        // Each search stores the words and reloads from the database. Filtering happens inside
        // loadData, so clearing the box and searching again shows every record.
        mTitleBarView.setSearchListener(words -> {
            keyWords = words;
            refreshLayout.autoRefresh(50);
            if(mTitleBarView !=null) hideSoftInput(mTitleBarView.getmEditSearch());
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Every pull or autoRefresh reloads with clearList true, which replaces the rows instead
        // of appending to them.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            loadData(true);
        });
        // Only one batch is ever loaded, so load-more stays off and its listener does nothing.
        refreshLayout.setEnableLoadMore(false);//禁用加载更多
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
        });
        refreshLayout.autoRefresh(50);

        // Shown until the first load finishes; loadData then sets it from the adapter's item
        // count.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        //点击空view事件
        collectTaskTaskListEmptyView.setOnClickListener(v->{
            if(mTitleBarView !=null) hideSoftInput(mTitleBarView.getmEditSearch());
            refreshLayout.autoRefresh(50);
        });

        // 适配器
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        // Starts with no data; rows arrive through addData in loadData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // 设置事件监听
        taskRvAdapter.setOnItemClickListener((item, view, position) -> {
            doClick(item, view, position);
        });
        taskRvAdapter.setmOnItemLongClickListener((item, view, position) -> {
            doClick(item, view, position);
        });
        mRvList.setAdapter(taskRvAdapter);

        //软键盘关闭
        mRvList.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:  //按下事件
                case MotionEvent.ACTION_UP:    //松开事件
                case MotionEvent.ACTION_MOVE:  //滑动
                    if(mTitleBarView !=null) hideSoftInput(mTitleBarView.getmEditSearch());
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    private void doClick(GhxmhcNcglxjqlFirst2026 entity, View view, int pos) {

        // A new options dialog is built on each click. The first option starts collection for the
        // tapped record, and the third deletes it.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集",view1 -> {

            startCheck(entity);
            mCommonOptDialog.dismiss();
        });

        mCommonOptDialog.setOption3("删除离线任务",view1 -> {
            mCommonOptDialog.dismiss();
            // Any exception from the delete is shown as a toast with its message. The finally
            // block closes the loading dialog whichever way the delete ends.
            try {
                deleteOfflineWork(entity);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(),"删除离线任务失败,"+e.getMessage());
            } finally {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        }).show();
    }

    /**
     * 删除离线任务
     */
    private void deleteOfflineWork(GhxmhcNcglxjqlFirst2026 entity) throws Exception {

        // Closes a loading dialog left over from an earlier delete before the field is replaced.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();

        // 删除离线任务
        int i = collectTaskInfoDBService.deleteData(entity);
        if (i > 0) {
            MyToastUtil.showShort(getContext(),"删除成功");
        }else {
            MyToastUtil.showShort(getContext(),"删除失败");
        }
        // 刷新
        if(refreshLayout != null) {
            // Reloads so the deleted row disappears from the list.
            refreshLayout.autoRefresh();
        }

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    private void showNoticeDialog(){
        // A notice with the sure button hidden and an empty cancel listener.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtCancel("知道了")
                .setSureBtnGONE()
                .setContent("您不能进行复核采集！")
                .setOnCancleClickListener(v->{});
        sureCancelDialog.show();
    }


    /**
     * 开始检查
     * @param entity
     */
    private void startCheck(GhxmhcNcglxjqlFirst2026 entity) {
        try {
            DBService<GhxmhcNcglxjqlFirst2026> dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFirst2026.class);

            // Loads the whole table and keeps records whose gbId equals the tapped record's;
            // StrUtil.equals treats two null ids as equal.
            List<GhxmhcNcglxjqlFirst2026> retList = dbService.queryAllData().stream().filter(entity1-> StrUtil.equals(entity.getGbId(),entity1.getGbId())).collect(Collectors.toList());
            // With no match, collection opens with the tapped record; otherwise the first match is
            // offered for continuing.
            if(CollUtil.isEmpty(retList))
            {
                // 开始采集
                GhxmcjNcglxjqlFirst2026CollectFragment.showGhxmcjCollectFragment(this, entity);
            }
            else
            {
                // 本地有未完成任务
                continueCheck(retList.get(0), entity);
            }
        } catch (Exception e) {
            // Any failure while reading the table falls back to opening collection with the tapped
            // record.
            GhxmcjNcglxjqlFirst2026CollectFragment.showGhxmcjCollectFragment(this, entity);
        }
    }

    /**
     * 继续采集
     *
     * @param recordEntity
     * @param baseEntity
     */
    private void continueCheck(GhxmhcNcglxjqlFirst2026 recordEntity, GhxmhcNcglxjqlFirst2026 baseEntity) {
        // Sure opens collection with the stored record found by startCheck; cancel opens it with
        // the tapped record from the list.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    // 继续采集
                    GhxmcjNcglxjqlFirst2026CollectFragment.showGhxmcjCollectFragment(this, recordEntity);
                })
                .setOnCancleClickListener(v -> {
                    // 重新采集
                    GhxmcjNcglxjqlFirst2026CollectFragment.showGhxmcjCollectFragment(this, baseEntity);
                });
        sureCancelDialog.show();
    }

    /**
     * 加载任务数据
     * @param clearList
     */
    private void loadData(boolean clearList) {
        // The database read runs on an IO thread, and the adapter is changed only on the main
        // thread.
        Observable.create(
                (ObservableEmitter<List<GhxmhcNcglxjqlFirst2026>> emitter) -> {
                    List<GhxmhcNcglxjqlFirst2026> baseEntities = new ArrayList<>();
                    try {
                        DBService<GhxmhcNcglxjqlFirst2026> cjrwDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFirst2026.class);
                        // Only records whose update flag equals 10 are listed. A failed query
                        // leaves the list empty, so the screen shows the empty view instead of an
                        // error.
                        baseEntities = cjrwDBService.queryAll().stream().filter(o -> o.getUpdateFlag() == 10).collect(Collectors.toList());
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    emitter.onNext(baseEntities);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskList -> {
                    // unbind nulls these views when the fragment's view goes away, so a result
                    // that arrives late is dropped.
                    if (refreshLayout == null || collectTaskTaskListEmptyView == null) {
                        return;
                    }
                    if (clearList){
                        taskRvAdapter.clearAll();
                    }
                    // Case-sensitive substring match on the project name, and records with a null
                    // name are dropped while a keyword is set. For example, the keyword "Road"
                    // keeps "Rural Road" but not "rural road".
                    if (!TextUtils.isEmpty(keyWords)) {
                        List<GhxmhcNcglxjqlFirst2026> list = taskList
                                .stream()
                                .filter(o -> o.getProjectName() != null && o.getProjectName().contains(keyWords))
                                .collect(Collectors.toList());
                        taskRvAdapter.addData(list);
                    } else {
                        taskRvAdapter.addData(taskList);
                    }
                    if (clearList){
                        // Ends the refresh animation after 200 ms, marking it successful with more
                        // data still available.
                        refreshLayout.finishRefresh(200,true,false);
                    }
                    // Visibility follows what the adapter holds after filtering, so a search with
                    // no matches also shows the empty view.
                    collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                });
    }

    /**
     * Reloads when an UpdateYhxcLocalEvent is delivered through EventBus.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }

    /**
     * Row adapter. Each bind fills three text views from the record and re-attaches the click and
     * long-click handlers with the row's index.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcNcglxjqlFirst2026> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcNcglxjqlFirst2026> datas) {
            super(context, R.layout.item_ghxmcj_check_offline_item, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcNcglxjqlFirst2026 entity) {
            TextView riskCheckRname = (TextView) holder.getView(R.id.risk_check_rname_txt);
            TextView riskCheckStatus = (TextView) holder.getView(R.id.risk_check_status_txt);
            TextView riskCheckArea = (TextView) holder.getView(R.id.risk_check_area_txt);

            // Null fields show as empty text rather than "null".
            riskCheckRname.setText(entity.getProjectName()==null?"":entity.getProjectName());

            riskCheckStatus.setText("行政区划："+(entity.getXzqhdm()==null?"":entity.getXzqhdm()));

            // City and county are joined with no separator. For example, city "A" with a null
            // county shows only "A" after the label.
            riskCheckArea.setText("行政区域："+(entity.getCity()==null?"":entity.getCity())+(entity.getCounty()==null?"":entity.getCounty()));

            setOnItemClick(entity, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(entity, holder.getConvertView(), holder.getIndex());
        }
    }

    private void showResultFromLocal(GhxmhcNcglxjqlFirst2026 entity) {
    }
}
