/*
 * Shows a bottom-anchored dialog that loads the roads the server returns, lists them and filters
 * that list locally as the search text changes. The full result is kept in allDatas. The adapter
 * shows either all of it or the subset whose name or id contains the search text. Picking a row
 * hands the road to the registered listener and closes the dialog. Loading starts inside the
 * constructor, so the request and its loading tip fire as soon as the dialog object is created.
 */
package com.elbetra.feature.yhcproject.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.ListUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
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
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class YhcRoadPickDialog extends Dialog{

    private Context mContext;
    private OnRoadClickListener onRoadClickListener;
    private EditText mEditText;
    private TextView mBtnSearch;
    private RecyclerView mRvList;
    private QMUITipDialog tipDialog;
    private RoadRvAdapter mRvAdapter;

    /**
     * The master list that searches filter against. It is filled only by a successful load, so a
     * search made before then finds nothing.
     */
    private List<ConstructionRoad> allDatas = new ArrayList<>();

    public YhcRoadPickDialog(Context context) {
        super(context);
        initView(context);
    }

    public YhcRoadPickDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected YhcRoadPickDialog(Context context, boolean cancelable,
                                DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.yhc_road_pick_dialog,null);
        // Alpha 255 makes the inflated background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        int height = ScreenUtils.getScreenHeight();

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        // Full width and 80% of screen height. For example, a 2000 px tall screen gives (int)(2000
        // * 0.8) = 1600 px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mEditText = view.findViewById(R.id.yhc_road_pick_edit_search);
        mBtnSearch = view.findViewById(R.id.yhc_road_pick_btn_search);
        mRvList = view.findViewById(R.id.yhc_road_pick_rv_list);

        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));

        // Rebuilds the adapter contents from allDatas each time, so results never narrow
        // cumulatively from one search to the next.
        mBtnSearch.setOnClickListener(v -> {
            String filterText = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(filterText)) {
                mRvAdapter.clearAll();
                // The adapter receives a copy, so later changes to its contents do not touch
                // allDatas.
                CopyOnWriteArrayList<ConstructionRoad> array = ListUtil.toCopyOnWriteArrayList(allDatas);
                mRvAdapter.addData(array);
            } else {
                // Matching is a case-sensitive substring test on name or id. For example, "12"
                // matches an id of "G312".
                List<ConstructionRoad> filterList = allDatas.stream().filter(road ->
                        road.getrName().indexOf(filterText) >= 0 || road.getrId().indexOf(filterText) >= 0).collect(Collectors.toList());
                mRvAdapter.clearAll();
                mRvAdapter.addData(filterList);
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
            public void afterTextChanged(Editable s) {
                // Every edit reruns the search, so results update while typing. Clearing the box
                // restores the full list through the empty-text branch.
                mBtnSearch.performClick();
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no list and is filled when the load succeeds.
        mRvAdapter = new RoadRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);


        loadData();
    }

    private void loadData() {
        // A loading tip that is still showing is dismissed before its reference is replaced, so it
        // cannot be left on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("\u52a0\u8f7d\u4e2d...")
                .create();
        tipDialog.show();

        XHttp.post(ServerInfo.SERVER_maintain_disease_permissionRoad)
                .upJson(null)
                .execute(new CallBackProxy<CustomApiResult<List<ConstructionRoad>>, List<ConstructionRoad>>(new TipRequestCallBack<List<ConstructionRoad>>() {
                    @Override
                    public void onSuccess(List<ConstructionRoad> results) {
                        tipDialog.dismiss();
                        mRvAdapter.clearAll();
                        mRvAdapter.addData(results);

                        // The adapter is filled first, then the master list is replaced with the
                        // same results.
                        allDatas.clear();
                        allDatas.addAll(results);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the tip closes and both the list and allDatas keep their
                        // previous contents.
                        super.onError(e);
                        tipDialog.dismiss();
                    }
                }){});
    }

    public class RoadRvAdapter extends BaseRvAdapter<ConstructionRoad> {

        public RoadRvAdapter(Context context, List<ConstructionRoad> list) {
            super(context, R.layout.item_yhc_road_pick, list);
        }

        @Override
        public void bindView(CommViewHolder holder, ConstructionRoad itemData) {
            TextView nameTxt = holder.getView(R.id.yhc_road_pick_txt_name);
            TextView codeTxt = holder.getView(R.id.yhc_road_pick_txt_code);
            TextView startNameTxt = holder.getView(R.id.yhc_road_pick_start_name);
            TextView endNameTxt = holder.getView(R.id.yhc_road_pick_end_name);

            nameTxt.setText(itemData.getrName());
            codeTxt.setText(itemData.getrId());

            // The dialog closes only when a listener is registered. Without one, tapping a row
            // does nothing.
            holder.itemView.setOnClickListener(v -> {
                if (onRoadClickListener != null) {
                    onRoadClickListener.OnRoadClick(itemData);
                    dismiss();
                }
            });
        }
    }

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    public interface OnRoadClickListener {
        public void OnRoadClick(ConstructionRoad itemData);
    }
}
