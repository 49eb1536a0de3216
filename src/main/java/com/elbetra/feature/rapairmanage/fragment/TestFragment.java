/*
 * Fills two vertical lists from separate ten-item string lists and logs the app bar's offset each
 * time it changes. The fragment registers with the default EventBus in onCreate and unregisters in
 * onDestroy, so it receives ActivityResultEvent posts for its whole lifetime rather than only
 * while its view exists.
 */
package com.elbetra.feature.rapairmanage.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.rapairmanage.adapter.FilterSearchAdapter;
import com.elbetra.feature.rapairmanage.adapter.FilterSortAdapter;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TestFragment extends BaseQMUIFragment {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.filter_sort_result_list)
    RecyclerView mFilterSearchtList;

    @BindView(R.id.filter_sort_list)
    RecyclerView mFilterSortList;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_repair_test, null);
    }

    @Override
    protected void initContent() {
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses, for example -120 after 120 pixels have scrolled away.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.e("dev", "state=" + verticalOffset);
            }
        });


        mFilterSortList.setLayoutManager(new LinearLayoutManager(getContext()));
        // setHasFixedSize tells the RecyclerView that adapter content changes will not alter its
        // own size, so it can skip a full relayout on item updates.
        mFilterSortList.setHasFixedSize(true);

        List<String> strings = new ArrayList<>();
        List<String> strings1 = new ArrayList<>();
        // Each adapter receives its own list instance holding the same entries, "count0" through
        // "count9".
        for (int i = 0; i < 10; i++) {
            strings.add("count" + i);
            strings1.add("count" + i);
        }

        FilterSortAdapter filterSortAdapter = new FilterSortAdapter(getContext(), strings);
        mFilterSortList.setAdapter(filterSortAdapter);


        mFilterSearchtList.setLayoutManager(new LinearLayoutManager(getContext()));
        mFilterSearchtList.setHasFixedSize(true);
        FilterSearchAdapter filterSearchAdapter = new FilterSearchAdapter(getContext(), strings1);
        mFilterSearchtList.setAdapter(filterSearchAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard prevents an exception from a second register call if onCreate
        // runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the registration in onCreate; leaving it out would keep the
        // destroyed fragment referenced by the bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
    }
}
