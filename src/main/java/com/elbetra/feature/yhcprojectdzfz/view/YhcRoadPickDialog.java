/*
 * Shows a bottom dialog that lists roads from the permission-road endpoint and filters them by
 * text. Construction sizes the window, wires the search, and starts loadData straight away, so the
 * request runs before the dialog is shown. A successful response fills both the adapter and
 * allDatas. allDatas is the unfiltered copy that every search reads from. Every edit to the search
 * box triggers the search button, so filtering is live. Tapping a row hands the road to
 * OnRoadClickListener and closes the dialog.
 */
package com.elbetra.feature.yhcprojectdzfz.view;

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

public class YhcRoadPickDialog extends Dialog {

    //上下文
    private Context mContext;
    //监听
    private OnRoadClickListener onRoadClickListener;
    private EditText mEditText;
    private TextView mBtnSearch;
    private RecyclerView mRvList;
    private RoadRvAdapter mRvAdapter;
    private QMUITipDialog tipDialog;
    /**
     * The master list: searches only read it; just loadData's success replaces its contents.
     */
    private List<ConstructionRoad> allDatas = new ArrayList<>();

    public YhcRoadPickDialog(Context context, int theme) {
        super(context, theme);

        initView(context);
    }

    public YhcRoadPickDialog(Context context) {
        super(context);

        initView(context);
    }

    protected YhcRoadPickDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        //获得dialog的view:
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.yhc_road_pick_dialog, null);
        contentView.getBackground().setAlpha(255);

        //将自定义的布局文件设置给dialog:
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        int height = ScreenUtils.getScreenHeight();


        //设置窗口的位置、大小及动画
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        // The window takes 80% of the screen height, truncated by the cast; a 2000 px screen gives
        // 1600 px.
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (0.8 * height));
        win.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mEditText = contentView.findViewById(R.id.yhc_road_pick_edit_search);
        mBtnSearch = contentView.findViewById(R.id.yhc_road_pick_btn_search);
        mRvList = contentView.findViewById(R.id.yhc_road_pick_rv_list);

        Typeface iconfont = Typeface.createFromAsset(getContext().getAssets(),"iconfont/iconfont.ttf");
        mBtnSearch.setTypeface(iconfont);
        // The search word is trimmed. An empty word restores every road, copied into a
        // CopyOnWriteArrayList. Otherwise it keeps roads whose name or id contains the word as a
        // case-sensitive substring. For example, "G1" keeps a road with id "G105". The adapter is
        // always cleared first, so results replace the rows rather than adding to them.
        mBtnSearch.setOnClickListener(v -> {
            String word = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(word)){
                mRvAdapter.clearAll();
                CopyOnWriteArrayList<ConstructionRoad> datas = ListUtil.toCopyOnWriteArrayList(allDatas);
                mRvAdapter.addData(datas);
            }else {
                List<ConstructionRoad> filterRoads = allDatas.stream().filter(road -> {
                    return road.getrName().indexOf(word) >= 0 || road.getrId().indexOf(word) >= 0;
                }).collect(Collectors.toList());
                mRvAdapter.clearAll();
                mRvAdapter.addData(filterRoads);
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
                // Runs the search after every edit, so the list follows the typed text without
                // pressing the button.
                mBtnSearch.performClick();
            }
        });

        //列表
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; rows arrive from loadData or from a search.
        mRvAdapter = new RoadRvAdapter(getContext(),null);
        mRvList.setAdapter(mRvAdapter);
        loadData();
    }

    private void loadData() {
        // Closes an earlier loading tip before a new one replaces the field, so no tip is left on
        // screen without a reference.
        if (tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        XHttp.post(ServerInfo.SERVER_maintain_disease_permissionRoad)
                .upJson(null)
                .execute(new CallBackProxy<CustomApiResult<List<ConstructionRoad>>, List<ConstructionRoad>>(new TipRequestCallBack<List<ConstructionRoad>>() {
                    @Override
                    public void onSuccess(List<ConstructionRoad> data) {
                        tipDialog.dismiss();
                        mRvAdapter.clearAll();
                        mRvAdapter.addData(data);

                        allDatas.clear();
                        allDatas.addAll(data);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure the list and allDatas keep their previous contents; only the
                        // loading tip is closed.
                        tipDialog.dismiss();
                    }
                }) {});
    }

    /**
     * Binds each road's name and id into a row and makes the whole row clickable.
     */
    public class RoadRvAdapter extends BaseRvAdapter<ConstructionRoad> {

        public RoadRvAdapter(Context context, List<ConstructionRoad> data) {
            super(context, R.layout.item_yhc_road_pick, data);
        }

        @Override
        public void bindView(CommViewHolder holder, ConstructionRoad road) {
            TextView mTxtName = ((TextView) holder.getView(R.id.yhc_road_pick_txt_name));
            TextView mTxtCode = ((TextView) holder.getView(R.id.yhc_road_pick_txt_code));
            TextView mTxtStartName = ((TextView) holder.getView(R.id.yhc_road_pick_start_name));
            TextView mTxtEndName = ((TextView) holder.getView(R.id.yhc_road_pick_end_name));

            mTxtName.setText(road.getrName());
            mTxtCode.setText(road.getrId());
            // With no listener set, a tap does nothing and the dialog stays open.
            holder.itemView.setOnClickListener(v -> {
                if (onRoadClickListener != null) {
                    onRoadClickListener.OnRoadClick(road);
                    dismiss();
                }
            });
        }
    }

    public interface OnRoadClickListener {
        public void OnRoadClick(ConstructionRoad road);
    }


    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }
}
