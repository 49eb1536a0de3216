/*
 * Fragment that shows a vertical list of generated text rows inside a pull-to-refresh layout, with
 * pages of 40 items. A pull-to-refresh clears the adapter and rebuilds page 0. A load-more first
 * increments pageIndex and then appends the next page. The first load is started by a delayed
 * autoRefresh rather than a direct call.
 */
package com.elbetra.feature.diseasecheck.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class CoordinatorLayoutTestFragmen extends BaseQMUIFragment {

    /**
     * Opens the fragment from another fragment, putting an empty Bundle in place of a null one so
     * the arguments are never null.
     */
    public static void showCoordinatorLayoutTestFragmen(BaseQMUIFragment from, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        CoordinatorLayoutTestFragmen fragment = new CoordinatorLayoutTestFragmen();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }

    @BindView(R.id.vp_medias_news)
    RecyclerView mRvList;

    @BindView(R.id.coor_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * pageIndex is zero-based and is reset to 0 on each refresh; pageSize fixes how many rows one
     * page adds.
     */
    int pageIndex = 0;
    int pageSize = 40;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_coordinator_test, null);
    }

    @Override
    protected void initContent() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });
        // autoRefresh runs after a 100 ms delay, so the refresh callback, which uses mRvAdapter,
        // fires after the adapter below has been assigned in this same synchronous call.
        refreshLayout.autoRefresh(100);

        // The adapter starts with a null list, so every row comes from loadData.
        mRvAdapter = new RvAdapter(getContext(), null);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRvList.setAdapter(mRvAdapter);
    }

    private RvAdapter mRvAdapter;

    /**
     * Produces pageSize labels for the current page, appends them to the adapter, then ends
     * whichever refresh or load-more gesture started the call.
     */
    private void loadData(boolean pullToRefresh) {
        if (pullToRefresh) {
            mRvAdapter.clearAll();
            pageIndex = 0;
        }

        List<String> list = new ArrayList<>();
        // Covers indices [pageIndex*pageSize, (pageIndex+1)*pageSize); for example pageIndex 2
        // gives indices 80 through 119.
        for (int i = pageIndex * pageSize; i < (pageIndex + 1) * pageSize; i++) {
            list.add("数据" + i);
        }
        mRvAdapter.addData(list);
        // Each finish call matches the gesture that started the load, and the 150 ms delay keeps
        // the header or footer visible briefly.
        if (pullToRefresh) {
            refreshLayout.finishRefresh(150);
        } else {
            refreshLayout.finishLoadMore(150);
        }
    }


    @Override
    protected boolean canDragBack() {
        return true;
    }


    /**
     * Inner adapter that uses the item_sample_rv_list row layout and writes each string into that
     * row's titlex TextView.
     */
    private class RvAdapter extends BaseRvAdapter<String> {

        public RvAdapter(Context context, List<String> list) {
            super(context, R.layout.item_sample_rv_list, list);
        }

        @Override
        public void bindView(CommViewHolder holder, String str) {
            TextView view = (TextView) holder.getView(R.id.titlex);
            view.setText(str);
        }
    }
}
