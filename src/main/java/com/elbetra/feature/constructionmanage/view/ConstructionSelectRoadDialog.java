/*
 * Shows a bottom sheet that lists the roads of the signed-in user's organisation and hands the
 * road the user taps back to the caller. Building the dialog inflates the layout, sizes the window
 * and starts the server request at once, so data loads before show() is called. The request result
 * fills two lists: allDatas keeps the full set and the adapter holds what is shown. Every text
 * change re-runs the search button's filter against allDatas. A tap on a row reaches the caller
 * only through the listener set with setOnRoadClickListener.
 */
package com.elbetra.feature.constructionmanage.view;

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
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadListReply;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadSelectionPlus;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every constructor goes through initView, so views, window size and the data load are set up the
 * same way whichever one is used.
 */
public class ConstructionSelectRoadDialog extends Dialog {

    private EditText mEditText;
    private RecyclerView mRvList;
    private TextView mBtnSearch;

    private Context mContext;
    private CityCodeRvAdapter mRvAdapter;
    private OnCityClickListener onCityClickListener;
    private QMUITipDialog tipDialog;
    /**
     * Full road list from the last non-empty server reply; searches always filter this list, never
     * the adapter's current contents.
     */
    private List<ConstructionRoadSelectionPlus> allDatas=new ArrayList<>();

    public ConstructionSelectRoadDialog(Context context) {
        super(context);
        initView(context);
    }

    public ConstructionSelectRoadDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected ConstructionSelectRoadDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        View view= LayoutInflater.from(mContext).inflate(R.layout.yhc_road_pick_dialog,null);
        // Sets the root background's alpha to 255, fully opaque.
        view.getBackground().setAlpha(255);
        this.setContentView(view);
        // With this set, tapping outside the sheet closes it without a selection.
        this.setCanceledOnTouchOutside(true);

        int height = ScreenUtils.getScreenHeight();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and 80% of screen height, e.g. a 2000 px screen gives a 1600 px tall window
        // pinned to the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,(int)(height*0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mEditText = view.findViewById(R.id.yhc_road_pick_edit_search);
        mBtnSearch = view.findViewById(R.id.yhc_road_pick_btn_search);
        mRvList = view.findViewById(R.id.yhc_road_pick_rv_list);

        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        mBtnSearch.setTypeface(font);
        // Search rebuilds the adapter from allDatas each time, so a narrower search never starts
        // from an already filtered list.
        mBtnSearch.setOnClickListener(v -> {
            String searchTxt=mEditText.getText().toString().trim();
            // An empty or blank query restores the whole list, passed as a copy-on-write copy of
            // allDatas.
            if(TextUtils.isEmpty(searchTxt)){
                mRvAdapter.clearAll();
                CopyOnWriteArrayList<ConstructionRoadSelectionPlus>copys= ListUtil.toCopyOnWriteArrayList(allDatas);
                mRvAdapter.addData(copys);
            }
            else{
                // Case-sensitive substring match on the road name: with names "G15 ramp" and "S20
                // bridge", the query "G1" keeps only the first.
                List<ConstructionRoadSelectionPlus>distincts=allDatas.stream().filter(o->o.getRsName().indexOf(searchTxt)>=0).collect(Collectors.toList());
                mRvAdapter.clearAll();
                mRvAdapter.addData(distincts);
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
                // Filters live on every edit by reusing the search button's click handler rather
                // than duplicating its logic.
                mBtnSearch.performClick();
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows arrive only from loadData's success callback.
        mRvAdapter = new CityCodeRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);
        loadData();
    }
    /**
     * Posts one request for the organisation's roads and shows a loading tip until it succeeds or
     * fails.
     */
    private void loadData(){
        // Closes any loading tip still on screen before a new one replaces the reference, so an
        // older one is not left open.
        if(tipDialog!=null&&tipDialog.isShowing())tipDialog.dismiss();
        tipDialog =
                new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("加载中...")
                        .create();
        tipDialog.show();

        // Reads the cached user; if nothing is cached the supplied empty DetailUser is used, which
        // then takes the no-organisation path below.
        DetailUser detailUser= ACache.get("UserInfo").getSerializable("detailUser",new DetailUser());
        // With no organisation there is no id to query, so the tip is closed and the list stays
        // empty.
        if(detailUser.getOrg()==null){
            tipDialog.dismiss();
            return;
        }
        JSONObject jsonObject=new JSONObject();
        try {
            JSONObject condition=new JSONObject();
            condition.put("oId",detailUser.getOrg().getoId());
            jsonObject.put("condition",condition);
            jsonObject.put("pageNumber",1);
            // Body is {"condition":{"oId":...},"pageNumber":1,"pageSize":10000}, so one request
            // fetches the whole list up to 10000 roads.
            jsonObject.put("pageSize",10000);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_sysManage_organization_listOrgRoad)
                .upJson(jsonObject.toString())
                .execute(ConstructionRoadListReply.class)
                .doOnError(e -> tipDialog.dismiss())
                .subscribeWith(new TipRequestSubscriber<ConstructionRoadListReply>() {

                    @Override
                    protected void onSuccess(ConstructionRoadListReply reply) {
                        tipDialog.dismiss();
                        // A null or empty record list leaves both the shown list and allDatas as
                        // they were.
                        if(reply.getRecords()!=null&&reply.getRecords().size()>0){
                            mRvAdapter.clearAll();
                            allDatas.clear();
                            mRvAdapter.addData(reply.getRecords());
                            allDatas.addAll(reply.getRecords());
                        }
                    }
                });
    }

    /**
     * Binds each road's name and start–end stake text, and turns a row tap into the dialog's
     * selection result.
     */
    public class CityCodeRvAdapter extends BaseRvAdapter<ConstructionRoadSelectionPlus>{

        public CityCodeRvAdapter(Context context, List<ConstructionRoadSelectionPlus> datas) {
            super(context, R.layout.item_yhc_road_pick, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, final ConstructionRoadSelectionPlus data) {
            TextView txtName=(TextView)holder.getView(R.id.yhc_road_pick_txt_name);
            TextView txtCode=(TextView)holder.getView(R.id.yhc_road_pick_txt_code);
            txtName.setText(data.getRsName());
            txtCode.setText(String.format( "桩号: %s - %s",data.getRsStartStake(),data.getRsEndStake()));
            // Without a listener a tap does nothing and the dialog stays open; with one, the road
            // is delivered first and then the dialog closes.
            holder.itemView.setOnClickListener(v -> {
                if (onCityClickListener!=null){
                    onCityClickListener.OnCityClick(data);
                    dismiss();
                }
            });
        }
    }


    public interface OnCityClickListener{
        void OnCityClick(ConstructionRoadSelectionPlus road);
    }

    /**
     * Set this before the user can tap a row; taps made while it is null are dropped.
     */
    public void setOnRoadClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }
}
