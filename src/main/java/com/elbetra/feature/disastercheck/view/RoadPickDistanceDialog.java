/*
 * Shows a bottom-anchored dialog that lists roads with their distances and filters them by typed
 * text. Each entry in roadList is a map holding a BaseRoad under "baseRoad" and a distance value
 * under "distance". Each text edit fires the search button's click handler. That handler rebuilds
 * the adapter's contents from roadList. Tapping a row passes its map to the registered listener
 * and closes the dialog.
 */
package com.elbetra.feature.disastercheck.view;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoadPickDistanceDialog extends Dialog {
    private EditText mEditText;
    private TextView mBtnSearch;
    private RecyclerView mRvList;
    private Context mContext;

    private RoadRvAdapter mRvAdapter;


    /**
     * Source list that each search filters. Replacing it through setRoadList changes nothing on
     * screen until the next search runs.
     */
    List<Map> roadList = new ArrayList<>();
    public List<Map> getRoadList() {
        return roadList;
    }

    public void setRoadList(List<Map> roadList) {
        this.roadList = roadList;
    }

    public RoadPickDistanceDialog(Context context, int themeResId, List<Map> roadList) {
        super(context, themeResId);
        this.roadList = roadList;
        initView(context);
    }

    public RoadPickDistanceDialog(Context context, List<Map> roadList) {
        super(context);
        this.roadList = roadList;
        initView(context);
    }

    /**
     * This constructor keeps the empty default roadList, so the opening search shows nothing until
     * roads are set and searched again.
     */
    protected RoadPickDistanceDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.road_pick_dialog, null);
        view.getBackground().setAlpha(255);
        setContentView(view);

        setCanceledOnTouchOutside(true);
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // -1 is MATCH_PARENT, so the dialog spans the full width. Its height is 80% of the screen;
        // for example, a 2000 px screen gives 1600 px.
        window.setLayout(-1, (int)(screenHeight * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        mEditText = view.findViewById(R.id.road_pick_edit_search);
        mBtnSearch = view.findViewById(R.id.road_pick_btn_search);
        mRvList = view.findViewById(R.id.road_pick_rv_list);

        Typeface iconfont = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        mBtnSearch.setTypeface(iconfont);
        mBtnSearch.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Matching is a substring test on the road name or code. An empty query matches
                // every road because contains("") is always true, so clearing the box shows the
                // full list again.
                String str = mEditText.getText().toString().trim();
                List<Map> tmpRoadList = new ArrayList<>();
                for (Map item : roadList) {
                    BaseRoad road = (BaseRoad) item.get("baseRoad");
                    if ((road.getrName().contains(str)) | (road.getrCode().contains(str))) {
                        tmpRoadList.add(item);
                    }
                }

                // When nothing matches, a toast is shown, and the adapter is still cleared below,
                // so the list appears empty.
                if (tmpRoadList.size() == 0) {
                    ToastUtils.toast("暂无该线路");
                }
                mRvAdapter.clearAll();
                mRvAdapter.addData(tmpRoadList);
                mRvAdapter.notifyDataSetChanged();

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
                // Each edit reruns the search, so filtering is live and the button only repeats
                // the current query.
                mBtnSearch.performClick();
            }
        });

        //recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvList.setLayoutManager(layoutManager);
        mRvAdapter = new RoadRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);

        // This has to run after mRvAdapter is created, because the click handler uses it. It fills
        // the list with every road when the dialog opens.
        mBtnSearch.performClick();


    }

    private OnRoadClickListener onRoadClickListener;
    public interface OnRoadClickListener {
        void OnRoadClick(Map map);
    }

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    private String mAdCode;

    public String getAdCode() {
        return mAdCode;
    }

    /**
     * Stores the code, then reruns the search against the current roadList. It needs initView to
     * have run first, because it clicks mBtnSearch.
     */
    public void setAdCode(String adCode) {
        mAdCode = adCode;
        mBtnSearch.performClick();
    }

    public class RoadRvAdapter extends BaseRvAdapter<Map> {

        public RoadRvAdapter(Context context, List<Map> roadList) {
            super(context, R.layout.check_disaster_select_road_item, roadList);
        }

        @Override
        public void bindView(CommViewHolder holder, Map map) {
            BaseRoad road = (BaseRoad) map.get("baseRoad");
            TextView txtName = ((TextView) holder.getView(R.id.road_pick_txt_name));
            TextView txtCode = ((TextView) holder.getView(R.id.road_pick_txt_code));
            TextView txtDistance = ((TextView) holder.getView(R.id.check_disaster_select_road_item_distance));

            txtName.setText(road.getRName());
            txtCode.setText(road.getRCode());
            // Shows the raw distance value between the two labels; for example, 120 gives 距离120米.
            txtDistance.setText("距离" + map.get("distance") + "米");
            holder.itemView.setOnClickListener(v -> {
                // Without a registered listener the tap is ignored and the dialog stays open.
                if (null != onRoadClickListener) {
                    onRoadClickListener.OnRoadClick(map);
                    RoadPickDistanceDialog.this.dismiss();
                }

            });
        }
    }
}
