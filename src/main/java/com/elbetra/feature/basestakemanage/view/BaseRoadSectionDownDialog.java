/*
 * A bottom dialog that lists road sections and filters them by name as the user types. Next to
 * each section it shows how many of that section's stakes are stored in the local database. Every
 * edit triggers the search button, which rebuilds the adapter from the full list and empties the
 * count cache. Binding a row then either reads the cached count, or queries the database on a
 * three-thread pool and posts the result on the main thread. The pool is created on construction
 * and on start, and shut down on stop.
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
import com.elbetra.base.entity.BaseRoadSection;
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
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class BaseRoadSectionDownDialog extends Dialog {

    private Context mContext;
    private EditText mEditText;
    private TextView mBtnSearch;
    private RecyclerView mRvList;
    private RoadRvAdapter mRvAdapter;

    private Scheduler scheduler;//线程池
    private ExecutorService executor;

    /**
     * roadList backs the adapter. allRoadList keeps every section passed in and is the source that
     * each search filters, so narrowing and then widening the query brings rows back.
     */
    private List<BaseRoadSection> roadList = new ArrayList<>();
    private List<BaseRoadSection> allRoadList = new ArrayList<>();

    /**
     * Stake lists already loaded, keyed by section id. It is cleared on every search so that
     * counts are queried again.
     */
    private Map<String, List<BaseRoadStake>> cacheStake = new HashMap<>();

    private OnRoadClickListener onRoadClickListener;

    /**
     * This constructor and the three-argument one start with empty lists, so only the list
     * constructor gives the dialog rows to show.
     */
    public BaseRoadSectionDownDialog(Context context) {
        super(context);
        initView(context);
    }

    public BaseRoadSectionDownDialog(Context context, int themeResId, List<BaseRoadSection> roadList) {
        super(context, themeResId);
        this.roadList.addAll(roadList);
        this.allRoadList.addAll(roadList);
        initView(context);
    }

    protected BaseRoadSectionDownDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }


    private void initView(Context context) {
        // On first construction the scheduler is still null, so a pool is made here. onStart
        // reuses it unless onStop has discarded it.
        if (scheduler == null) {
            executor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(executor);
        }
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.road_stake_down_dialog, null);
        view.getBackground().setAlpha(255);  //0~255透明度值
        setContentView(view);
        setCanceledOnTouchOutside(true);    //外部点击取消
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);  //设置靠下弹出
        // The height is 80% of the screen: on a 2000-pixel screen the dialog is 1600 pixels tall,
        // full width and anchored at the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((double) screenHeight * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions); //添加动画

        mEditText = view.findViewById(R.id.road_stake_down_edit_search);
        mBtnSearch = view.findViewById(R.id.road_stake_down_btn_search);
        mRvList = view.findViewById(R.id.road_stake_down_rv_list);
        Typeface iconfont = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        mBtnSearch.setTypeface(iconfont);

        mBtnSearch.setOnClickListener(v -> {
            String search = mEditText.getText().toString().trim();
            // contains with an empty query matches every name, so an empty search box lists all
            // sections.
            List<BaseRoadSection> filter = allRoadList.stream().filter(section -> section.getRsName().contains(search)).collect(Collectors.toList());
            if (filter.size() == 0) {
                MyToastUtil.showShort(getContext(), "暂无该线路");
            }
            // The cache is emptied before refilling, so each shown row queries its count again.
            cacheStake.clear();
            mRvAdapter.clearAll();
            mRvAdapter.addData(filter);
            mRvAdapter.notifyDataSetChanged();
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including deleting all the text, runs the search again.
                mBtnSearch.performClick();
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAdapter = new RoadRvAdapter(getContext(), roadList);
        mRvList.setAdapter(mRvAdapter);

        //初始化调用一次，查询包含的桩号数量
        mBtnSearch.performClick();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilds the pool after onStop has shut it down, so a dialog shown again can run
        // database queries.
        if (scheduler == null) {
            executor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(executor);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (executor != null) {
            // shutdown lets queued queries finish but accepts no new ones. The fields are then
            // nulled so that onStart builds a fresh pool.
            executor.shutdown();
        }
        executor = null;
        scheduler = null;
    }

    public void setOnRoadClickListener(OnRoadClickListener l) {
        onRoadClickListener = l;
    }

    public interface OnRoadClickListener {
        void OnRoadClick(BaseRoadSection bean);
    }


    public class RoadRvAdapter extends BaseRvAdapter<BaseRoadSection> {
        public RoadRvAdapter(Context mContext, List<BaseRoadSection> mData) {
            super(mContext, R.layout.road_stake_down_item, mData);
        }

        @Override
        public void bindView(CommViewHolder holder, final BaseRoadSection bean) {
            TextView name = holder.getView(R.id.road_stake_down_txt_name);
            TextView txt_start_end = holder.getView(R.id.road_stake_down_txt_code);
            TextView txtCount = holder.getView(R.id.road_stake_down_item_distance);

            name.setText(bean.getRsName());
            txt_start_end.setText(bean.getRsStartName() + "~" + bean.getRsEndName());
            // Tags the count view with the section id, so a late query result can tell whether the
            // recycled row still shows the same section.
            txtCount.setTag(R.id.road_stake_down_item_distance, bean.getRsId());

            holder.itemView.setOnClickListener(v -> {
                if (onRoadClickListener != null) {
                    onRoadClickListener.OnRoadClick(bean);
                }
            });

            // A cached count is shown at once, with no database query.
            if (cacheStake.containsKey(bean.getRsId())) {
                txtCount.setText("已下载桩号" + cacheStake.get(bean.getRsId()).size());
            } else {
                //查询数据库 获取当前路段下桩号数量
                Observable.<List<BaseRoadStake>>create(emitter -> {
                    // Loads all stakes whose rstId equals this section's id. Only the size of the
                    // list is displayed.
                    emitter.onNext(ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).queryByField("rstId", bean.getRsId()));
                }).subscribeOn(scheduler)
                        .unsubscribeOn(scheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(roadStakeList -> {
                                    // Written only if the view still carries this section's id.
                                    // Otherwise the row was rebound while the query ran.
                                    if (Objects.equals(bean.getRsId(), txtCount.getTag(R.id.road_stake_down_item_distance))) {
                                        txtCount.setText("已下载桩号" + roadStakeList.size());
                                    }
                                    // Cached even when the row has moved on, so binding this
                                    // section again later skips the query.
                                    cacheStake.put(bean.getRsId(), roadStakeList);
                                }

                        );


            }

        }
    }


}
