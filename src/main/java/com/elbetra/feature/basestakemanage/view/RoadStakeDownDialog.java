/*
 * Presents a bottom sheet, 80% of the screen tall, that lists roads, filters them by a search key
 * and shows for each row how many stakes of that road are stored in the local database. Typing, or
 * pressing the search button, filters allRoadList and refills the adapter. Binding a row either
 * reads the count from cacheStake or queries the database on a three-thread pool and posts the
 * result back on the main thread. The pool is shut down in onStop and rebuilt in onStart, and
 * tapping a row hands its road to the registered OnRoadClickListener.
 */
package com.elbetra.feature.basestakemanage.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class RoadStakeDownDialog extends Dialog {

    private Context mContext;
    private EditText mEditText;
    private TextView mBtnSearch;
    private RecyclerView mRvList;
    private RoadRvAdapter mRvAdapter;
    /**
     * List handed to the adapter; of the three constructors, only the list constructor fills it.
     */
    private List<BaseRoad> roadList = new ArrayList<>();
    //经查询后得到的所有的需要的数据列表
    private List<BaseRoad> allRoadList = new ArrayList<>();


    /**
     * Stake lists already loaded, keyed by road id; each search clears it so counts are read
     * again.
     */
    private Map<String, List<BaseRoadStake>> cacheStake = new HashMap<>();

    /**
     * Pool behind scheduler; the stake queries run here, off the main thread.
     */
    private ExecutorService executor;

    private Scheduler scheduler;

    private OnRoadClickListener onRoadClickListener;

    private String mAdCode;


    public RoadStakeDownDialog(Context context) {
        super(context);
        initView(context);
    }

    public RoadStakeDownDialog(Context context, int themeResId, List<BaseRoad> list) {
        super(context, themeResId);
        roadList.addAll(list);
        allRoadList.addAll(list);
        initView(context);
    }

    protected RoadStakeDownDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        // At construction scheduler is still null, so the pool is always made here; onStart
        // rebuilds it after a stop.
        if (this.scheduler == null) {
            this.executor = Executors.newFixedThreadPool(3);
            this.scheduler = Schedulers.from(executor);
        }
        mContext = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.road_stake_down_dialog, null);
        rootView.getBackground().setAlpha(255);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and 80% of the screen height, e.g. 1600 px on a 2000 px screen, anchored to
        // the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);


        mEditText = rootView.findViewById(R.id.road_stake_down_edit_search);
        mBtnSearch = rootView.findViewById(R.id.road_stake_down_btn_search);
        mRvList = rootView.findViewById(R.id.road_stake_down_rv_list);
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        mBtnSearch.setOnClickListener((view) -> {
            String key = mEditText.getText().toString().trim();
            // Keeps roads whose id or name contains the trimmed key; an empty key matches every
            // road, so the first search shows the whole list.
            List<BaseRoad> finalRoadList = allRoadList.stream().filter((tmp) -> tmp.getRId().contains(key) || tmp.getRName().contains(key)).collect(Collectors.toList());
            if (finalRoadList.size() == 0) {
                MyToastUtil.showShort(getContext(), "暂无该线路");
            }
            // The toast does not stop the refill, so an empty result still clears the list; the
            // cache is dropped so the new rows query their counts again.
            cacheStake.clear();
            mRvAdapter.clearAll();
            mRvAdapter.addData(finalRoadList);
            mRvAdapter.notifyDataSetChanged();
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 用户输入结束后进行搜索
                mBtnSearch.performClick();
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAdapter = new RoadRvAdapter(getContext(), roadList);
        mRvList.setAdapter(mRvAdapter);
        // Must come after the adapter is set, since the search handler uses mRvAdapter; with an
        // empty key it fills the list with every road.
        mBtnSearch.performClick();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // After onStop the old pool takes no new tasks, so a new pool and scheduler are built
        // before rows are bound again.
        if (executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(executor);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops accepting new stake queries once the dialog is hidden; queries already queued
        // still run to completion.
        executor.shutdown();
    }

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    public class RoadRvAdapter extends BaseRvAdapter<BaseRoad> {

        public RoadRvAdapter(Context context, List<BaseRoad> baseRoads) {
            super(context, R.layout.road_stake_down_item, baseRoads);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseRoad road) {
            TextView txtRoadName = (TextView) holder.getView(R.id.road_stake_down_txt_name);
            TextView txtCourseName = (TextView) holder.getView(R.id.road_stake_down_txt_code);
            TextView txtDistance = (TextView) holder.getView(R.id.road_stake_down_item_distance);
            txtRoadName.setText(road.getRName());
            txtCourseName.setText(road.getRCode());
            holder.itemView.setOnClickListener((view) -> {
                if (onRoadClickListener != null) {
                    onRoadClickListener.OnRoadClick(road);
                }
            });

            // The tag records which road this reusable row currently shows, so a late query result
            // for an earlier road is not written into it.
            txtDistance.setTag(road.getRId());
            // A cache hit shows the count at once; a miss starts a database query for all stakes
            // whose rId equals this road's id.
            if (cacheStake.containsKey(road.getRId())) {
                txtDistance.setText("已下载桩号" + cacheStake.get(road.getRId()).size());
            } else {
                Observable.<List<BaseRoadStake>>create((emitter) -> {
                            emitter.onNext(ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).queryByField("rId", road.getRId()));
                        }).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                        .subscribe((list) -> {
                            // The result is cached even when the row has moved on to another road,
                            // so the next bind of this road needs no query.
                            if (road.getRId().equals(txtDistance.getTag())) {
                                txtDistance.setText("已下载桩号" + list.size());
                            }
                            cacheStake.put(road.getRId(), list);
                        });
            }


        }
    }


    public interface OnRoadClickListener {
        void OnRoadClick(BaseRoad road);
    }

    public String getAdCode() {
        return mAdCode;
    }

    /**
     * Stores the code and reruns the current search, which refills the list and clears cacheStake.
     */
    public void setAdCode(String adCode) {
        this.mAdCode = adCode;
        mBtnSearch.performClick();
    }
}
