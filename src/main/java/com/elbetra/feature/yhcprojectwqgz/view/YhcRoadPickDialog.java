/*
 * Shows a bottom dialog for picking a road: it loads the roads once when built, lists them, and
 * filters the list live as the user types. allDatas keeps the full list from the last load, while
 * the adapter holds only what is shown. Every search, including one with an empty box, rebuilds
 * the adapter's contents from allDatas. Tapping a row passes that road to the listener and closes
 * the dialog.
 */
package com.elbetra.feature.yhcprojectwqgz.view;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.ListUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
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

    private Context mContext;

    private EditText mEditText;
    private TextView mBtnSearch;

    private RecyclerView mRvList;
    private RoadRvAdapter mRvAdapter;

    private QMUITipDialog tipDialog;

    private OnRoadClickListener onRoadClickListener;

    /**
     * Full unfiltered list from the last successful load; searches filter this list, never the
     * adapter's current contents.
     */
    private List<ConstructionRoad> allDatas = new ArrayList<>();

    /**
     * Each constructor runs initView, which ends by calling loadData, so building the dialog
     * starts a network request.
     */
    public YhcRoadPickDialog(Context context) {
        super(context);
        initView(context);
    }

    public YhcRoadPickDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected YhcRoadPickDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context){
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.yhc_road_pick_dialog,null);
        // Alpha 255 makes the inflated background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);
        setCanceledOnTouchOutside(true);


        int screenHeight = ScreenUtils.getScreenHeight();
        Window window=getWindow();
        window.setGravity(Gravity.BOTTOM);

        // Full width and 80% of screen height, for example a 2000 px screen gives a 1600 px
        // dialog.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (screenHeight*0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mEditText = view.findViewById(R.id.yhc_road_pick_edit_search);
        mBtnSearch = view.findViewById(R.id.yhc_road_pick_btn_search);
        mRvList = view.findViewById(R.id.yhc_road_pick_rv_list);

        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));

        // An empty keyword restores every road, copied into a CopyOnWriteArrayList first.
        // Otherwise it keeps roads whose name or id contains the keyword as a case-sensitive
        // substring, e.g. "G1" matches the id "G15".
        mBtnSearch.setOnClickListener(v -> {

            String keyword = mEditText.getText().toString().trim();

            if (TextUtils.isEmpty(keyword)) {
                mRvAdapter.clearAll();
                CopyOnWriteArrayList<ConstructionRoad> roadList = ListUtil.toCopyOnWriteArrayList(allDatas);

                mRvAdapter.addData(roadList);
            } else {
                List<ConstructionRoad> collect = allDatas.stream().filter(inspectionTaskVo ->
                                (inspectionTaskVo.getrName().indexOf(keyword) >= 0)
                                        || (inspectionTaskVo.getrId().indexOf(keyword) >= 0))
                        .collect(Collectors.toList());

                mRvAdapter.clearAll();
                mRvAdapter.addData(collect);
            }

        });

        // Every edit runs the search through performClick, so filtering is live and clearing the
        // box brings back all roads.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtnSearch.performClick();
            }
        });


        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; loadData fills it. It must exist before any search runs, because
        // the listeners above use it.
        mRvAdapter = new RoadRvAdapter(getContext(), null);

        mRvList.setAdapter(mRvAdapter);

        loadData();
    }

    /**
     * 加载数据
     */
     private  void  loadData(){

         // Closes a loading tip that is still showing, so a repeated call doesn't leave an old one
         // on screen.
         if (null != tipDialog && tipDialog.isShowing()) {
             tipDialog.dismiss();
         }

         tipDialog = new QMUITipDialog.Builder(getContext())
                 .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                 .setTipWord("加载中...")
                 .create();
         tipDialog.show();

         // Posts with a null JSON body and no filter parameters.
         PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_disease_permissionRoad)
                 .upJson((String) null);
         postRequest.execute(new CallBackProxy<CustomApiResult<List<ConstructionRoad>>, List<ConstructionRoad>>(new TipRequestCallBack<List<ConstructionRoad>>() {
             @Override
             public void onSuccess(List<ConstructionRoad> ob) {

                 // Fills both the visible list and allDatas; a search typed before this point
                 // filtered an empty allDatas and showed nothing.
                 tipDialog.dismiss();

                 mRvAdapter.clearAll();
                 mRvAdapter.addData(ob);

                 allDatas.clear();
                 allDatas.addAll(ob);
             }

             @Override
             public void onError(ApiException e) {
                 super.onError(e);
                 // On failure the tip closes and both lists keep their previous contents.
                 tipDialog.dismiss();

             }
         }){});

     }


    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    public interface OnRoadClickListener {
        void OnRoadClick(ConstructionRoad constructionRoad);
    }

    public class  RoadRvAdapter extends BaseRvAdapter<ConstructionRoad> {

        public RoadRvAdapter(Context context, List<ConstructionRoad> data) {
            super(context, R.layout.item_yhc_road_pick, data);
        }

        @Override
        public void bindView(CommViewHolder holder, ConstructionRoad constructionRoad) {

            TextView nameText = (TextView) holder.getView(R.id.yhc_road_pick_txt_name);
            TextView codeText = (TextView) holder.getView(R.id.yhc_road_pick_txt_code);
            TextView startText = (TextView) holder.getView(R.id.yhc_road_pick_start_name);
            TextView endText = (TextView) holder.getView(R.id.yhc_road_pick_end_name);

            nameText.setText(constructionRoad.getrName());
            codeText.setText(constructionRoad.getrId());

            // Reports the road and closes the dialog only when a listener is set; without one the
            // tap does nothing and the dialog stays open.
            holder.itemView.setOnClickListener(v -> {
                if (null != onRoadClickListener) {
                    onRoadClickListener.OnRoadClick(constructionRoad);
                    dismiss();
                }
            });

        }

    }

}
