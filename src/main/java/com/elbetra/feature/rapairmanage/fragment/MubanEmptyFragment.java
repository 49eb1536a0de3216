/*
 * Shows a titled, horizontally paging list of ten placeholder strings and highlights one item each
 * time a scroll comes to rest. initContent builds the data and adapter and attaches a
 * PagerSnapHelper so flings stop on one page. It then adds a scroll listener that, on reaching the
 * idle state, passes the first visible position plus one to MuBanAdapter.setCenter_index. The
 * adapter's center_index is the only state shared between that listener and bindView, which
 * colours the matching row.
 */
package com.elbetra.feature.rapairmanage.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class MubanEmptyFragment extends BaseQMUIFragment {

    @BindView(R.id.muban_rv_list)
    RecyclerView mRvList;

    @BindView(R.id.muban_titlebar)
    CommonTitleBarView titleBarView;

    private MuBanAdapter muBanAdapter;


    @Override
    protected View onCreateViewPlus() {
        // With a null parent, the root element's layout params from the XML are not applied during
        // inflation.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_test2, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void initContent() {
        // titleBarView and mRvList are dereferenced directly, so this must run only after the
        // annotated fields have been bound to the inflated view.
        titleBarView.setBackClickListener(v -> onBackPressed());
        titleBarView.setTitle("模板界面");

        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            stringList.add("数据" + i);
        }

        muBanAdapter = new MuBanAdapter(getContext(), stringList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRvList.setLayoutManager(linearLayoutManager);

        //首先 要给这个RecyclerView设置一个OnFlingListener
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();//可以翻页的RecyclerView
        pagerSnapHelper.attachToRecyclerView(mRvList);

        mRvList.setAdapter(muBanAdapter);
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int itemCount_page = muBanAdapter.getMeaSureItemCount();

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRvList.getLayoutManager();
                // Only the idle state triggers an update, so rows are not rebound on every scroll
                // frame. Example: first visible position 2 makes center 3; on an empty list
                // findFirstVisibleItemPosition returns -1 (NO_POSITION), which gives 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int itemCount = muBanAdapter.getItemCount();

                    int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    muBanAdapter.setCenter_index(findFirstVisibleItemPosition + 1);
                }
            }
        });

    }

    class MuBanAdapter extends BaseRvAdapter<String> {

        /**
         * Starts at 0, so the first row is highlighted before any scroll happens; last_index only
         * carries the previous center into setCenter_index's notify calls.
         */
        private int center_index = 0;
        private int last_index = 0;

        public MuBanAdapter(Context context, List<String> data) {
            super(context, R.layout.item_muban_rv_list, data);
        }

        @Override
        public void bindView(CommViewHolder holder, String item) {
            TextView listTxt = holder.getView(R.id.muban_list_txt);
            listTxt.setText(item);

            // Each rebind re-evaluates the colour, so a recycled holder never keeps a stale
            // highlight; exactly the row whose index equals center_index gets the error colour.
            if (holder.getIndex() == center_index) {
                listTxt.setBackgroundColor(MubanEmptyFragment.this.getResources().getColor(R.color.battery_status_err));
            } else {
                listTxt.setBackgroundColor(MubanEmptyFragment.this.getResources().getColor(R.color.brown_for_text));
            }
        }

        /**
         * Returns early when the index is unchanged, avoiding needless rebinds. Otherwise it
         * notifies both the old and the new position, so the old row loses its colour and the new
         * row gains it. Example: center 0 moving to 3 calls notifyItemChanged(0) and then
         * notifyItemChanged(3).
         */
        public void setCenter_index(int center_index) {
            if (center_index == this.center_index) {
                return;
            }
            last_index = this.center_index;
            this.center_index = center_index;

            if (last_index >= 0) {
                notifyItemChanged(last_index);
            }
            if (this.center_index >= 0) {
                notifyItemChanged(this.center_index);
            }
        }

        public int getMeaSureItemCount() {
            return 1;
        }
    }

}
