/*
 * Bottom dialog, 80% of the screen height, that searches the local base_road_section table by name
 * and lists matches with formatted start and end stakes. Any change in the search box performs a
 * click on the search button. The click cancels the pending query, runs a LIKE query on an IO
 * thread, and loads the rows into the adapter on the main thread. A search with an empty term runs
 * once at construction, listing up to 5000 sections ordered by name. Tapping a row passes the
 * section to OnRoadClickListener and closes the dialog.
 */
package com.elbetra.feature.fastpatrol.view;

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
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.Stake2FloatUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RoadSectionPickGgjDialog extends Dialog {

    private OnRoadClickListener onRoadClickListener;
    private RecyclerView mRvList;
    private EditText mEditText;
    private TextView mBtnSearch;
    private RoadRvAdapter mRvAdapter;
    private ListEmptyView mEmptyView;
    private Context mContext;
    private String mAdCode;
    /**
     * Holds the subscription of the latest query, so a new search can cancel delivery of an older
     * one.
     */
    private Disposable mSearchDisposable;

    public RoadSectionPickGgjDialog(Context context) {
        super(context);
        initView(context);
    }

    public RoadSectionPickGgjDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected RoadSectionPickGgjDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // 解析自定义布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.road_section_pick_ggj_dialog, null);
        // 设置自定义布局背景
        contentView.getBackground().setAlpha(255);
        // 将自定义布局添加到Dialog
        setContentView(contentView);
        //点击弹出框外可取消弹出框
        this.setCanceledOnTouchOutside(true);
        // 获得窗口并设置窗口位置和大小
        int height = ScreenUtils.getScreenHeight();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // For example, a 2000 px tall screen gives a 1600 px tall dialog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.8));
        // 设置动画
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        mEditText = contentView.findViewById(R.id.road_section_pick_ggj_edit_search);
        mBtnSearch = contentView.findViewById(R.id.road_section_pick_ggj_btn_search);
        mRvList = contentView.findViewById(R.id.road_section_pick_ggj_rv_list);
        mEmptyView = contentView.findViewById(R.id.road_section_pick_ggj_empty_view);

        // The search button's text is drawn as a glyph from this bundled icon font.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        mBtnSearch.setTypeface(typeface);

        mBtnSearch.setOnClickListener(v -> {
            // 转义单引号，避免拼接进 SQL 时破坏语句
            String name = mEditText.getText().toString().trim().replace("'", "''");
            // Disposing first means a slow earlier query cannot overwrite the list after a newer
            // one finishes.
            if (mSearchDisposable != null) {
                mSearchDisposable.dispose();
            }
            // A failing query is printed and emits nothing, so the list keeps its previous
            // contents.
            mSearchDisposable = Observable.create(emitter -> {
                try {
                    DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
                    // An empty term becomes '%%', which matches every row. "limit 0,5000" is
                    // SQLite's offset-then-count form, so at most 5000 rows are returned, starting
                    // at the first.
                    Object objs = dataBase.queryDataBySql("SELECT * FROM base_road_section where ( rsName like '%" + name + "%' ) order by " +
                            "rsName  limit 0,5000", dataBase.getDao().getRawRowMapper());
                    emitter.onNext(objs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(objs -> {
                // The raw-mapper result is cast straight to a list of sections.
                List<BaseRoadSection> list = (List<BaseRoadSection>) objs;
                // The toast appears even when mEmptyView is null, while the list is only refreshed
                // when it is present.
                if(list.size() == 0){
                    ToastUtils.toast("暂无该线路");
                }
                // The adapter contents are replaced wholesale, so each search shows only its own
                // rows.
                if(mEmptyView != null){
                    mEmptyView.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    mRvAdapter.clearAll();
                    mRvAdapter.addData(list);
                    mRvAdapter.notifyDataSetChanged();
                }
            });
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
                // Each keystroke triggers a fresh database query, and the disposal in the click
                // handler keeps only the newest result.
                mBtnSearch.performClick();
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no rows. The adapter must be attached before the initial performClick below,
        // because the search result callback writes into mRvAdapter.
        mRvAdapter = new RoadRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);
        mBtnSearch.performClick();
    }

    public class RoadRvAdapter extends BaseRvAdapter<BaseRoadSection> {

        public RoadRvAdapter(Context context, List<BaseRoadSection> list) {
            super(context, R.layout.item_road_section_ggj_pick, list);
        }

        @Override
        public void bindView(CommViewHolder commViewHolder, BaseRoadSection rdBdhdCbprovinceRef) {
            TextView views = (TextView) commViewHolder.getView(R.id.road_section_ggj_pick_txt_name);
            TextView views2 = (TextView) commViewHolder.getView(R.id.road_section_ggj_pick_start_name);
            TextView views3 = (TextView) commViewHolder.getView(R.id.road_section_ggj_pick_end_name);
            views.setText(rdBdhdCbprovinceRef.getRsName());
            float start = rdBdhdCbprovinceRef.getRsStartStake();
            float end = rdBdhdCbprovinceRef.getRsEndStake();
            String startName = Stake2FloatUtils.FloatToMilestoneNo(start);
            String endName = Stake2FloatUtils.FloatToMilestoneNo(end);
            views2.setText(startName);
            views3.setText(endName);
            commViewHolder.itemView.setOnClickListener(v -> {
                if (onRoadClickListener != null) {
                    onRoadClickListener.OnRoadClick(rdBdhdCbprovinceRef);
                    // Closes this outer dialog only after the listener has received the section.
                    RoadSectionPickGgjDialog.this.dismiss();
                }
            });
        }
    }


    public interface OnRoadClickListener {
        void OnRoadClick(BaseRoadSection baseRoadSection);
    }

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    public String getAdCode() {
        return mAdCode;
    }

    /**
     * Stores the code and reruns the search with whatever term is in the box.
     */
    public void setAdCode(String adCode) {
        this.mAdCode = adCode;
        mBtnSearch.performClick();
    }



}
