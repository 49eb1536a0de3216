/*
 * Bottom-anchored dialog that fetches road sections from the server, lists them in a RecyclerView
 * and reports the row the user taps to a registered listener. loadData shows a loading tip and
 * posts an empty JSON body. It reads page.records from the reply into BaseRoadSection objects with
 * Gson, refills the adapter and only then shows the dialog itself. A tapped row goes to
 * OnRoadClickListener, and the dialog then dismisses itself, but only when a listener has been
 * set. Each of the three constructors runs initView, which creates the adapter and the empty view
 * that loadData later uses.
 */
package com.elbetra.feature.cqjl.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;

import java.util.List;

/**
 * 路段选择对话框
 *
 */

public class CqjlRoadSectionPickDialog extends Dialog {
    private Context mContext;
    private EditText mEditText;
    private RecyclerView mRvList;
    private ListEmptyView mEmptyView;
    private RoadRvAdapter mRvAdapter;
    private CqjlRoadSectionPickDialog.OnRoadClickListener onRoadClickListener;
    /**
     * Loading indicator for the current loadData request; it is replaced on each call and
     * dismissed on success or on error.
     */
    QMUITipDialog tipDialog;

    public CqjlRoadSectionPickDialog(Context context) {
        super(context);
        initView(context);
    }

    public CqjlRoadSectionPickDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected CqjlRoadSectionPickDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }


    /**
     * Called from every constructor, so each one leaves the search box, list, empty view and
     * adapter set up before loadData can run.
     */
    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.cqjl_road_section_pick_dialog, null);
        // 255 is the top of the range and makes the background fully opaque.
        view.getBackground().setAlpha(255);//0~255透明度值
        setContentView(view);
        setCanceledOnTouchOutside(true);
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and 80% of the screen height, anchored to the bottom. For example, a 2000 px
        // screen gives a 1600 px window, and the int cast drops any fraction.
        int height = (int) (screenHeight * 0.80);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);

        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mEditText = (EditText) view.findViewById(R.id.cqjl_road_section_pick_edit_search);
        mRvList = (RecyclerView) view.findViewById(R.id.cqjl_road_section_pick_rv_list);
        mEmptyView = (ListEmptyView) view.findViewById(R.id.cqjl_road_section_pick_empty_view);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with a null initial list; loadData fills it later.
        mRvAdapter = new RoadRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);

    }

    public void loadData(){
        // A tip still showing from an earlier call is dismissed before it is replaced, so repeated
        // calls do not stack loading indicators.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        // The request body is an empty JSON object, "{}".
        JSONObject params = new JSONObject();
        PostRequest prSearch = XHttp.post(ServerInfo.SERVER_bdroadsec_list);
        prSearch.upJson(params.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {

                    @Override
                    protected void onSuccess(Object s) {
                        // The tip is dismissed before parsing, so it closes even when the reply
                        // cannot be used.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // A reply whose text is not JSON is ignored: the list is not updated, no
                        // message appears and the dialog is not shown.
                        if (JSONUtil.isJson(s.toString())) {
                            try {
                                JSONObject result = JSONUtil.parseObj(s);
                                JSONArray array;
                                // Rows are read from page.records. Without a page key, or with
                                // records missing, the method returns without showing the dialog.
                                if (result.containsKey("page")) {
                                    JSONObject page = result.getJSONObject("page");
                                    array = page.getJSONArray("records");
                                } else {
                                    return;
                                }
                                if (array == null) {
                                    return;
                                }
                                Gson gson = new Gson();
                                // The TypeToken keeps the generic element type, so Gson builds
                                // BaseRoadSection objects.
                                List<BaseRoadSection> roadSectionList = gson.fromJson(array.toString(), new TypeToken<List<BaseRoadSection>>() {
                                }.getType());

                                if (mEmptyView != null) {
                                    mEmptyView.setVisibility(roadSectionList.size() == 0 ? View.VISIBLE : View.GONE);
                                    // clearAll before addData replaces the rows instead of
                                    // appending, so calling loadData again does not duplicate
                                    // them.
                                    mRvAdapter.clearAll();
                                    mRvAdapter.addData(roadSectionList);
                                    mRvAdapter.notifyDataSetChanged();


                                    // Visibility follows the adapter's count: zero rows shows the
                                    // empty view, and any rows hide it.
                                    mEmptyView.setVisibility(mRvAdapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);

                                    // The dialog is shown only here, after the list is filled, so
                                    // loadData alone opens it with data.
                                    CqjlRoadSectionPickDialog.this.show();
                                }
                            } catch (Exception e) {
                                // A parse or mapping failure is reported in a short toast with the
                                // exception message, and the dialog is not shown.
                                e.printStackTrace();
                                MyToastUtil.showShort(CqjlRoadSectionPickDialog.this.getContext(), "加载失败" + e.getMessage());
                            }
                        }
                    }




                    @Override
                    public void onError(ApiException e) {
                        // The subscriber's own error handling runs before the local toast and the
                        // tip dismissal.
                        super.onError(e);
                        MyToastUtil.showShort(CqjlRoadSectionPickDialog.this.getContext(), "加载失败", e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                });
    }

    /**
     * 自定义列表项适配器
     */
    public class RoadRvAdapter extends BaseRvAdapter<BaseRoadSection> {

        public RoadRvAdapter(Context context, List<BaseRoadSection> data) {
            // Every row is inflated from item_road_section_cqjl_pick.
            super(context, R.layout.item_road_section_cqjl_pick, data);
        }

        @Override
        public void bindView(CommViewHolder holder, final BaseRoadSection baseRoadSection) {
            TextView txt_name = (TextView) holder.getView(R.id.road_section_cqjl_pick_txt_name);
            TextView txt_start_name = (TextView) holder.getView(R.id.road_section_cqjl_pick_start_name);
            TextView txt_end_name = (TextView) holder.getView(R.id.road_section_cqjl_pick_end_name);

            // The title is the name followed by the code in parentheses; for example, name "A"
            // with code "B" gives "A(B)".
            txt_name.setText(baseRoadSection.getRsName()+"("+baseRoadSection.getrCode()+")");
            float mStart = baseRoadSection.getRsStartStake();
            float mEnd = baseRoadSection.getRsEndStake();
            // Start and end stakes are stored as floats and turned into milestone text for display
            // by Stake2FloatUtils.
            txt_start_name.setText(Stake2FloatUtils.FloatToMilestoneNo(mStart));
            txt_end_name.setText(Stake2FloatUtils.FloatToMilestoneNo(mEnd));
            // The listener is set on every bind and replaces the one from the row's previous item,
            // so a recycled row reports its current section.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // With no registered listener a tap does nothing and the dialog stays open.
                    if (onRoadClickListener != null) {
                        onRoadClickListener.OnRoadClick(baseRoadSection);
                        CqjlRoadSectionPickDialog.this.dismiss();
                    }
                }
            });
        }
    }

    public void setOnRoadClickListener(CqjlRoadSectionPickDialog.OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    /**
     * Receives the tapped row's section; it is called just before the dialog dismisses itself.
     */
    public interface OnRoadClickListener {
        void OnRoadClick(BaseRoadSection roadSection);
    }
}
