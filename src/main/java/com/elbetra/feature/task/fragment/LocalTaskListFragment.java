/*
 * Shows the Mission records stored in the local database as a list and reloads them whenever a
 * TASK_STATE_CHANGE broadcast arrives. initContent sets the title, registers the receiver and then
 * does the first load. onDestroyView unregisters the receiver and drops the adapter, so the next
 * view builds a new adapter for its new ListView. The list object locallists is shared with the
 * adapter, so each reload clears and refills that same instance.
 */
package com.elbetra.feature.task.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.MyApplication;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.task.adapter.LocalTaskItemAdapter;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class LocalTaskListFragment extends BaseQMUIFragment {

    /**
     * This instance is handed to the adapter, so reloads must clear and refill it rather than
     * assign a new list, or the adapter would keep showing the old rows.
     */
    private List<Mission> locallists = new ArrayList<>();
    private LocalTaskItemAdapter adapter;

    private TaskChangeReceiver taskChangeReceiver;
    /**
     * Broadcast action the receiver filters on; sending an Intent with this action makes the
     * fragment re-query the database.
     */
    public static final String TASK_STATE_CHANGE = "TASK_STATE_CHANGE";

    @BindView(R.id.local_task_titlebar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.local_task_list)
    ListView localTaskList;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_local_task, null);
    }

    @Override
    protected void initContent() {
        titleBarView.setTitle("任务背包");
        registerMessageReceiver();
        initlocallist();
    }

    private void initlocallist() {
        locallists.clear();
        DBService dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(Mission.class);
        try {
            // If the query throws, the list stays empty after the clear above, and the view then
            // shows no rows.
            locallists.addAll(dBService.queryAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("initlocallist", locallists.size() + "--");
        // The adapter is created on the first load of each view. Later loads just notify it.
        if (adapter == null) {
            adapter = new LocalTaskItemAdapter(MyApplication.getInstance(), getContext(), locallists, this);
            localTaskList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration made in initContent. Clearing the adapter makes the next
        // load after the view is recreated bind a new adapter to the new ListView.
        getContext().unregisterReceiver(taskChangeReceiver);
        adapter = null;
    }

    public void registerMessageReceiver() {
        taskChangeReceiver = new TaskChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(TASK_STATE_CHANGE);
        getContext().registerReceiver(taskChangeReceiver, filter);
    }

    public class TaskChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(this.getClass().getSimpleName(), intent.getAction());
            switch (intent.getAction()) {
                case TASK_STATE_CHANGE:
                    initlocallist();
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
