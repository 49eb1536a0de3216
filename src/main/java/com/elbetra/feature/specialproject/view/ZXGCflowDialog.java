/*
 * Bottom dialog, 80% of the screen height, that fetches a plan list and shows each plan's name.
 * The user can narrow the plans by name, and a tapped plan is passed to an OnRoadClickListener
 * before the dialog closes. initView sizes the window, wires the search button and the keyboard
 * search action to the same fetch-or-filter logic, and makes the first request. flowVos is the
 * shared state: getData replaces it on each successful reply, while filtering removes entries from
 * it in place. Successive searches therefore narrow the list further until an empty query triggers
 * a refetch.
 */
package com.elbetra.feature.specialproject.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoad;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadSection;
import com.elbetra.patrolchat.R;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ZXGCflowDialog extends Dialog {

    private Context mContext;
    private EditText mEditText;
    private RecyclerView mRvList;
    private OnRoadClickListener onRoadClickListener;
    private OnSearchClickListener onSearchClickListener;
    private FlowSectionAvdapter mRvSectionAdapter;
    /**
     * Stored by setAdCode and returned by getAdCode; the plan request body does not include it.
     */
    private String mAdCode;
    private TextView mBtnSearch;
    /**
     * Last plan list received; null until the first successful reply. Filtering removes entries
     * from this list itself.
     */
    List<PlanFlov> flowVos;

    private String rName;
    private String rId;
    private List<ConstructionRoad> roads;
    private List<ConstructionRoadSection> roadSection;

    public ZXGCflowDialog(Context context) {
        super(context);
        initView(context);
    }

    public ZXGCflowDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected ZXGCflowDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        // Inflated without a parent, so the root's layout params are ignored and the window layout
        // below sets the size.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.zxgc_flow_dialog, null);
        dialogView.getBackground().setAlpha(255);
        setContentView(dialogView);
        setCanceledOnTouchOutside(true);
        int windowsHeight = ScreenUtils.getScreenHeight();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Full width, and height at 0.8 of the screen: a 2000 px screen gives a 1600 px dialog
        // anchored to the bottom.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (windowsHeight * 0.8));
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mEditText = dialogView.findViewById(R.id.zxgc_pick_edit_search);
        mBtnSearch = dialogView.findViewById(R.id.zxgc_pick_btn_search);
        mRvList = dialogView.findViewById(R.id.zxgc_pick_rv_list);

        // The icon font makes the search button's text render as a glyph; createFromAsset throws
        // if the asset is missing.
        Typeface iconFont = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        mBtnSearch.setTypeface(iconFont);

        // An empty query, or no data yet, triggers a fresh fetch of the full list instead of
        // filtering.
        mBtnSearch.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mEditText.getText()) || flowVos == null) {
                getData();
            } else {
                Iterator<PlanFlov> iter = flowVos.iterator();
                while (iter.hasNext()) {
                    PlanFlov vo = iter.next();
                    // 按计划名称过滤
                    if (vo.getPlanName().indexOf(mEditText.getText().toString()) ==-1) {
                        // Removing through the iterator avoids ConcurrentModificationException.
                        // The removal also changes flowVos itself, so a second query filters only
                        // what the first one left.
                        iter.remove();
                    }
                }
                // Clearing then adding makes the list show exactly the remaining plans.
                mRvSectionAdapter.clearAll();
                mRvSectionAdapter.addData(flowVos);
            }
        });


        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created before getData is first called, so the first reply always has an
        // adapter to fill.
        mRvSectionAdapter = new FlowSectionAvdapter(getContext(), null);
        mRvList.setAdapter(mRvSectionAdapter);

        // 获取数据
        getData();

        // 搜索
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED is accepted along with SEARCH, so an Enter key without a
                // specific action runs the same search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // Same fetch-or-filter logic as the search button, including the in-place
                    // narrowing of flowVos.
                    if (TextUtils.isEmpty(mEditText.getText()) || flowVos == null) {
                        getData();
                    } else {
                        Iterator<PlanFlov> iter = flowVos.iterator();
                        while (iter.hasNext()) {
                            PlanFlov vo = iter.next();
                            // 按计划名称过滤
                            if (vo.getPlanName().indexOf(mEditText.getText().toString()) ==-1) {
                                iter.remove();
                            }
                        }
                        mRvSectionAdapter.clearAll();
                        mRvSectionAdapter.addData(flowVos);
                    }
                    // Returning true marks the action as handled, so the editor skips its default
                    // behaviour.
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    public String getAdCode() {
        return mAdCode;
    }

    /**
     * Setting the code also clicks the search button. An empty query then refetches, and otherwise
     * the current list is filtered.
     */
    public void setAdCode(String adCode) {
        mAdCode = adCode;
        mBtnSearch.performClick();
    }

    /**
     * The request body is an empty JSON object, so no filter parameters are sent with it.
     */
    private void getData() {
        String httpUrl = ServerInfo.SERVER_maintain_flow_planVoList;
        JSONObject jsonObject = new JSONObject();
        XHttp.post(httpUrl)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Only an object reply containing "list" replaces flowVos; anything else
                        // keeps the previous list and rows.
                        if (o.toString().startsWith("{")) {
                            try {
                                if (JsonUtil.toJSONObject(o).has("list")) {
                                    JSONObject obj = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o));
                                    String string = obj.getJSONArray("list").toString();
                                    Gson gson = new Gson();
                                    // Assigns a freshly parsed list, which undoes any earlier
                                    // in-place filtering.
                                    flowVos = gson.fromJson(string, new TypeToken<List<PlanFlov>>() {
                                    }.getType());
                                    mRvSectionAdapter.clearAll();
                                    mRvSectionAdapter.addData(flowVos);
                                }
                            } catch (Exception e) {
                                // Parse failures are printed and swallowed, leaving flowVos and
                                // the rows as they were.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
    }

    /**
     * Receives the plan the user tapped, just before the dialog dismisses itself.
     */
    public interface OnRoadClickListener {
        void OnRoadClick(PlanFlov flova);
    }

    public interface OnSearchClickListener {
        void OnSearchClick(String string);
    }

    /**
     * A non-static inner class, so bindView can reach the dialog's listener field and call
     * dismiss.
     */
    public class FlowSectionAvdapter extends BaseRvAdapter<PlanFlov> {

        public FlowSectionAvdapter(Context context, List<PlanFlov> list) {
            super(context, R.layout.item_zxgc_flow, list);
        }

        @Override
        public void bindView(CommViewHolder holder, PlanFlov planFlov) {
            TextView txtName = holder.getView(R.id.item_zxgc_pick_txt_name);

            txtName.setText(planFlov.getPlanName());

            // With no listener set, a tap does nothing and the dialog stays open. With one, the
            // plan is delivered first and the dialog is dismissed afterwards.
            holder.itemView.setOnClickListener(v -> {
                if (onRoadClickListener != null) {
                    onRoadClickListener.OnRoadClick(planFlov);
                    dismiss();

                }
            });
        }
    }

    /**
     * Gson fills these fields from the matching keys of each element in the reply's "list" array.
     */
    public class PlanFlov {

        String planId;
        String planName;
        /**
         * Only stored and exposed through its getter and setter; nothing in this dialog reads it.
         */
        double wptGroup;

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public double getWptGroup() {
            return wptGroup;
        }

        public void setWptGroup(double wptGroup) {
            this.wptGroup = wptGroup;
        }
    }

}
