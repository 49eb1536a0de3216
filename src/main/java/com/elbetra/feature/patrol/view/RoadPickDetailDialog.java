/*
 * Lets the user search road records in the local database by name or code and pick one from a
 * bottom sheet. Construction, a tap on the search button, every edit of the search box and
 * setAdCode all run the same path: a raw SQL LIKE query on the io scheduler, then a main-thread
 * refresh of RoadRvAdapter. Results are sorted, get a leading placeholder entry, and are dropped
 * if the box text changed while the query ran. Tapping a row passes its BaseRoad to the
 * OnRoadClickListener and closes the dialog.
 */
package com.elbetra.feature.patrol.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class RoadPickDetailDialog extends Dialog {

    private TextView mBtnSearch;
    private EditText mEditText;
    private RecyclerView mRvList;
    private RoadRvAdapter mRvAdapter;
    private String mAdCode;
    private Context mContext;

    public interface OnRoadClickListener {
        /**
         * when a simple road object selected
         *
         * @param road
         */
        void OnRoadClick(BaseRoad road);
    }

    /**
     * Read only when a row is tapped; while it is null, taps do nothing and the dialog stays open.
     */
    private OnRoadClickListener onRoadClickListener;


    public RoadPickDetailDialog(Context context) {
        super(context);
        initView(context);
    }

    public RoadPickDetailDialog(Context context, int i) {
        super(context, i);
        initView(context);
    }

    protected RoadPickDetailDialog(Context context, boolean z, OnCancelListener onCancelListener) {
        super(context, z, onCancelListener);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.road_pick_dialog, null);
        inflate.getBackground().setAlpha(255);
        setContentView(inflate);
        setCanceledOnTouchOutside(true);
        //screen offset
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Height is 80% of the screen height truncated to int, e.g. a 2000-pixel screen gives
        // 1600.
        window.setLayout(-1, (int) (screenHeight * 0.80));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        //widgets
        mEditText = inflate.findViewById(R.id.road_pick_edit_search);
        mBtnSearch = inflate.findViewById(R.id.road_pick_btn_search);
        mRvList = inflate.findViewById(R.id.road_pick_rv_list);
        //set iconfont
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));

        //click listeners
        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed keyword is captured so the result handler can compare it with the
                // box text when results arrive.
                String keyword = mEditText.getText().toString().trim();
                // escape single quotes so the keyword stays inside the SQL string literal
                String escapedKeyword = keyword.replace("'", "''");
                Observable.create(emitter -> {
                    try {
                        DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                        // "limit 0,5000" is offset 0 with at most 5000 rows; the keyword may match
                        // anywhere in rName or rCode, and an empty keyword gives '%%', which
                        // matches every non-null value.
                        List baseRoads = dataBase.queryDataBySql("SELECT * FROM base_road where ( rName like '%" + escapedKeyword + "%' or rCode like '%" + escapedKeyword + "%' ) limit 0,5000", dataBase.getDao().getRawRowMapper());
                        // Sorted before the placeholder is inserted, so the placeholder always
                        // stays at index 0.
                        Collections.sort(baseRoads);
                        BaseRoad s = new BaseRoad();
                        s.setrName("全部路线");
                        baseRoads.add(0, s);
                        emitter.onNext(baseRoads);
                    } catch (Exception e) {
                        // On failure nothing is emitted, so the list keeps its previous contents
                        // and no toast appears.
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            // Ignores results for a keyword the user has since edited, so a
                            // slower, older query cannot overwrite newer results; e.g. results for
                            // "G1" are dropped once the box reads "G10".
                            if (!keyword.equals(mEditText.getText().toString().trim())) {
                                return;
                            }
                            List<BaseRoad> list1 = (List<BaseRoad>) o;
                            // A size of 1 means only the placeholder is present, so the query
                            // found no road; the toast is shown, but the list is still replaced.
                            if (list1.size() <= 1) {
                                ToastUtils.toast("暂无该线路");
                            }
                            mRvAdapter.clearAll();
                            mRvAdapter.addData(list1);
                            mRvAdapter.notifyDataSetChanged();
                        });
            }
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
                // Every edit, each typed character included, starts a full database query.
                mBtnSearch.performClick();
            }
        });
        //adapter init
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows arrive from the first search run at the end of initView.
        mRvAdapter = new RoadRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);
        //start search
        mBtnSearch.performClick();
    }

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    public String getAdCode() {
        return mAdCode;
    }

    public void setAdCode(String mAdCode) {
        this.mAdCode = mAdCode;
        mBtnSearch.performClick();
    }


    /**
     * Non-static, so rows can reach the enclosing dialog's listener and dismiss.
     */
    public class RoadRvAdapter extends BaseRvAdapter<BaseRoad> {
        public RoadRvAdapter(Context context, List<BaseRoad> datas) {
            super(context, R.layout.item_road_pick, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseRoad road) {
            final BaseRoad item = road;
            TextView mTvName = (TextView) holder.getView(R.id.road_pick_txt_name);
            TextView mTvCode = (TextView) holder.getView(R.id.road_pick_txt_code);
            TextView mTvStart = (TextView) holder.getView(R.id.road_pick_start_name);
            TextView mTvEnd = (TextView) holder.getView(R.id.road_pick_end_name);
            mTvName.setText(item.getRName());
            mTvCode.setText(item.getRCode());
            mTvStart.setText(item.getrStartName());
            mTvEnd.setText(item.getrEndName());

            // Each bind installs a new listener that captures this row's item, so a recycled view
            // reports the road it currently shows.
            holder.itemView.setOnClickListener(v -> {
                if (onRoadClickListener != null) {
                    onRoadClickListener.OnRoadClick(item);
                    dismiss();
                }
            });
        }
    }

}
