/*
 * A bottom-anchored picker dialog that loads permitted roads from the server, flattens their
 * sections into one list, and lets the user filter that list by name and pick an entry. initView
 * builds the window, wires the search button and text field, creates the adapter, then posts the
 * request whose success callback fills both the adapter and allDatas. Clicking the search button
 * is the refresh path: the text watcher, initView and setAdCode all trigger it, and it rebuilds
 * the adapter from allDatas. Tapping a row passes the section to the registered listener and
 * closes the dialog.
 */
package com.elbetra.feature.patrol.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.ListUtil;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoad;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadSection;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class  PermissionRoadPickDetailDialog extends Dialog {
    private Context mContext;
    private EditText mEditText;
    private TextView mBtnSearch;
    private RecyclerView mRvList;
    private RoadRvAdapter mRvAdapter;

    private OnRoadClickListener onRoadClickListener;

    private String mAdCode;

    /**
     * Unfiltered list of every loaded section, used as the source for each search; it stays empty
     * until the request succeeds.
     */
    private List<ConstructionRoadSection> allDatas = new ArrayList<>();

    public PermissionRoadPickDetailDialog(Context context) {
        super(context);
        initView(context);
    }

    public PermissionRoadPickDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected PermissionRoadPickDetailDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.road_pick_dialog, null);
        view.getBackground().setAlpha(255);//0~255透明度值
        setContentView(view);
        setCanceledOnTouchOutside(true);
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and 80% of the screen height, truncated by the int cast; for example, a 2000
        // px screen gives a 1600 px dialog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);//添加动画

        mEditText = view.findViewById(R.id.road_pick_edit_search);
        mBtnSearch = view.findViewById(R.id.road_pick_btn_search);
        mRvList = view.findViewById(R.id.road_pick_rv_list);

        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "iconfont/iconfont.ttf"));

        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inputStr = mEditText.getText().toString().trim();
                // Empty or whitespace-only input restores the full list, while other text keeps
                // only sections whose name contains it as a case-sensitive substring, so "G1"
                // matches "G15 east".
                if (TextUtils.isEmpty(inputStr)) {
                    mRvAdapter.clearAll();
                    // Gives the adapter a separate list rather than allDatas itself.
                    CopyOnWriteArrayList<ConstructionRoadSection> list = ListUtil.toCopyOnWriteArrayList(allDatas);
                    mRvAdapter.addData(list);
                } else {
                    List<ConstructionRoadSection> result = allDatas.stream().filter(i -> i.getRsName().indexOf(inputStr) >= 0).collect(Collectors.toList());
                    mRvAdapter.clearAll();
                    mRvAdapter.addData(result);
                }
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
                // Re-runs the filter on every edit, so results follow the typed text without
                // pressing the button.
                mBtnSearch.performClick();
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; rows appear only after the request succeeds.
        mRvAdapter = new RoadRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);
        // Must follow adapter creation because the click handler uses mRvAdapter. At this point
        // allDatas is still empty, so the list stays blank.
        mBtnSearch.performClick();

        // Posts with an empty JSON body. The proxy unwraps the CustomApiResult envelope so that
        // onSuccess receives the road list directly.
        XHttp.post(ServerInfo.SERVER_maintain_disease_permissionRoad)
                .upJson(null)
                .execute(new CallBackProxy<CustomApiResult<List<ConstructionRoad>>, List<ConstructionRoad>>(new TipRequestCallBack<List<ConstructionRoad>>() {
                    @Override
                    public void onSuccess(List<ConstructionRoad> response) {
                        // A null or empty response leaves the current rows and allDatas untouched.
                        if (response != null && response.size() > 0) {
                            mRvAdapter.clearAll();
                            List<ConstructionRoadSection> roadSections = new ArrayList<>();
                            response.stream().forEach(new Consumer<ConstructionRoad>() {
                                @Override
                                public void accept(ConstructionRoad road) {
                                    // Roads without sections add nothing, and sections from all
                                    // roads are merged in response order into one flat list.
                                    if (road.getRoadSection() != null && road.getRoadSection().size() > 0) {
                                        roadSections.addAll(road.getRoadSection());
                                    }
                                }
                            });
                            // The loaded list is shown unfiltered even if text was already typed;
                            // the filter applies again on the next edit or click.
                            mRvAdapter.addData(roadSections);
                            allDatas.clear();
                            allDatas.addAll(roadSections);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Error handling is left to the TipRequestCallBack base behaviour.
                        super.onError(e);
                    }
                }) {
                });
    }

    public String getAdCode() {
        return mAdCode;
    }

    /**
     * Stores the code and refreshes the list through the search button; the filter itself compares
     * only section names.
     */
    public void setAdCode(String adCode) {
        mAdCode = adCode;
        mBtnSearch.performClick();
    }

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    /**
     * Receives the section the user tapped.
     */
    public interface OnRoadClickListener {
        void OnRoadClick(ConstructionRoadSection roadSection);
    }

    public class RoadRvAdapter extends BaseRvAdapter<ConstructionRoadSection> {

        public RoadRvAdapter(Context context, List<ConstructionRoadSection> datas) {
            super(context, R.layout.item_road_pick, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, ConstructionRoadSection mData) {
            TextView mRoadName = holder.getView(R.id.road_pick_txt_name);
            TextView mRoadCode = holder.getView(R.id.road_pick_txt_code);

            TextView mStartName = holder.getView(R.id.road_pick_start_name);
            TextView mEndName = holder.getView(R.id.road_pick_end_name);

            LinearLayout mStakeLL = holder.getView(R.id.road_stake_ll);
            // INVISIBLE hides the stake row but keeps its space, so every row has the same height.
            mStakeLL.setVisibility(View.INVISIBLE);

            mRoadName.setText(mData.getRsName());

            // The dialog closes only when a listener is set; without one, a tap does nothing.
            holder.itemView.setOnClickListener((v) -> {
                if (onRoadClickListener != null) {
                    onRoadClickListener.OnRoadClick(mData);
                    PermissionRoadPickDetailDialog.this.dismiss();
                }
            });
        }
    }
}
