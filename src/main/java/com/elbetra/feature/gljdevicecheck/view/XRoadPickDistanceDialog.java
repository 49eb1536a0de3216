/*
 * Shows a bottom-anchored picker over a caller-supplied road list, filtered by a substring of road
 * name or code, and shows each road's name, code and distance in metres. Every edit in the search
 * box simulates a click on the search button, whose handler rebuilds the matching list and
 * replaces the adapter's rows, so typing and the button share one filter path. roadList is the
 * shared state: the constructors and setter provide it and the handler reads it on each search.
 * Tapping a row hands that road to the registered listener and closes the dialog.
 */
package com.elbetra.feature.gljdevicecheck.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.NumberUtil;

import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class XRoadPickDistanceDialog extends Dialog {

    private TextView mBtnSearch;
    private EditText mEditText;
    private RecyclerView mRvList;
    private Context mContext;
    private RoadRvAdapter mRvAdapter;
    private OnRoadClickListener onRoadClickListener;
    /**
     * Setting it through setAdCode also re-runs the search over roadList.
     */
    private String mAdCode;

    /**
     * The list the search filters. The public constructors and setRoadList replace it; the
     * protected constructor keeps this empty list, so every search there yields nothing.
     */
    List<BaseRoad> roadList = new ArrayList<>();

    public XRoadPickDistanceDialog(Context context, int themeResId, List<BaseRoad> roadList) {
        super(context, themeResId);
        this.roadList = roadList;
        initView(context);
    }

    public XRoadPickDistanceDialog(Context context, List<BaseRoad> roadList) {
        super(context);
        this.roadList = roadList;
        initView(context);
    }

    protected XRoadPickDistanceDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    public List<BaseRoad> getRoadList() {
        return roadList;
    }

    /**
     * Only swaps the reference. The shown rows change on the next search, such as the next edit in
     * the box.
     */
    public void setRoadList(List<BaseRoad> roadList) {
        this.roadList = roadList;
    }

    private void initView(Context mContext) {

        this.mContext = mContext;
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.road_pick_dialog, null);
        // An alpha of 255 makes the inflated background fully opaque.
        rootView.getBackground().setAlpha(255);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        //设置高度为屏幕高度的0.8
        int height = (int) (ScreenUtils.getScreenHeight() * 0.8);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//设置对话框的基准位置
        // Full width with a fixed height: on a 2000 px tall screen the window is 1600 px, anchored
        // to the bottom.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        //设置对话框的动画效果
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mEditText = rootView.findViewById(R.id.road_pick_edit_search);
        mBtnSearch = rootView.findViewById(R.id.road_pick_btn_search);
        mRvList = rootView.findViewById(R.id.road_pick_rv_list);

        // The button's text is drawn as an icon glyph from the bundled icon font.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = mEditText.getText().toString().trim();
                List<BaseRoad> mSearchResultRoadList = new ArrayList<>();
                for (BaseRoad road : roadList) {
                    // An empty query matches every road because contains("") is true. The single |
                    // evaluates both contains calls, so getrName and getrCode must both be
                    // non-null for every road.
                    if (road.getrName().contains(name) | road.getrCode().contains(name)) {
                        mSearchResultRoadList.add(road);
                    }
                }
                // The toast only informs the user; the rows below are still cleared, so no stale
                // results remain.
                if (mSearchResultRoadList.size()==0){
                    ToastUtils.toast("暂无该线路");
                }
                // This replaces the rows rather than appending to them, so each search shows
                // exactly its own matches.
                mRvAdapter.clearAll();
                mRvAdapter.addData(mSearchResultRoadList);
                mRvAdapter.notifyDataSetChanged();
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit, including deletions, re-filters immediately through the same click
                // handler.
                mBtnSearch.performClick();
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data, and the click at the end of this method fills it. It
        // must be set before that call, because the handler writes into it.
        mRvAdapter = new RoadRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);

        // With the box still empty, this lists every road when the dialog opens.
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
     * RecyclerView适配器
     */
    public class RoadRvAdapter extends BaseRvAdapter<BaseRoad> {

        public RoadRvAdapter(Context mContext, List<BaseRoad> mData) {
            super(mContext, R.layout.check_disaster_select_road_item, mData);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseRoad road) {
            TextView tvName = (TextView) holder.getView(R.id.road_pick_txt_name);
            TextView tvCode = (TextView) holder.getView(R.id.road_pick_txt_code);
            TextView tvDistance = (TextView) holder.getView(R.id.check_disaster_select_road_item_distance);
            tvName.setText(road.getRName());
            tvCode.setText(road.getRCode());
            // NumberUtil.round keeps two decimals, so a distance of 123.456 is shown as 距离123.46米.
            tvDistance.setText("距离"+NumberUtil.round(road.getDis(),2).toString()+"米");
            holder.itemView.setOnClickListener(v -> {
                // Rows do nothing without a listener; with one, the road is passed on first and
                // then the dialog closes.
                if (onRoadClickListener != null) {
                    onRoadClickListener.OnRoadClick(road);
                    XRoadPickDistanceDialog.this.dismiss();
                }
            });
        }
    }

    /**
     * 点击接口
     */
    public interface OnRoadClickListener {
        void OnRoadClick(BaseRoad road);
    }
}
