/*
 * Shows a single-column list of records fetched from the server and lets the user open any record
 * in the damage detail fragment. initContent sets the title, builds the list with an empty adapter
 * and calls loadData. loadData posts an empty JSON body, turns the reply into a list of KanWu and
 * replaces the adapter's rows with it. The same reload runs when a HigwayPropetyDamageEvent is
 * delivered, so the list is refreshed after another screen posts that event. Each bound row's
 * click opens the detail fragment with that row's KanWu.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.eventbusbean.HigwayPropetyDamageEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * @Description: 待纠错
 */
public class HigwayPropetyCorrectErrorsFragmentPlus extends BaseQMUIFragment {

    /**
     * Both views are assigned by the generated binding class from the inflated layout and are null
     * again after its unbind.
     */
    @BindView(R.id.higway_propety_damage_correct_errors_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.hwp_damage_titlebar)
    CommonTitleBarView mTitleBar;
    /**
     * Created in initContent; loadData and its callback use it directly, so initContent must run
     * before any reload.
     */
    private ConstuctListRvAdapter mConstructRvListAdapter;

    /**
     * One list row, filled by Gson from JSON keys that match the field names; the instance is
     * handed as is to the detail fragment when its row is tapped.
     */
    public class KanWu implements Serializable {
        private String rdm_id;
        private String rdi_happen_date;
        private String rdi_happen_location;
        private String rdm_reason;
        private String rdm_user;//申请人
        private String rdi_id;
        private String user_id;
        private String rdm_create_time;
        private String rdi_files;//附件

        public String getRdm_reason() {
            return rdm_reason;
        }

        public void setRdm_reason(String rdm_reason) {
            this.rdm_reason = rdm_reason;
        }

        public String getRdm_id() {
            return rdm_id;
        }

        public void setRdm_id(String rdm_id) {
            this.rdm_id = rdm_id;
        }

        public String getRdi_happen_location() {
            return rdi_happen_location;
        }

        public void setRdi_happen_location(String rdi_happen_location) {
            this.rdi_happen_location = rdi_happen_location;
        }

        public String getRdi_happen_date() {
            return rdi_happen_date;
        }

        public void setRdi_happen_date(String rdi_happen_date) {
            this.rdi_happen_date = rdi_happen_date;
        }

        public String getRdm_user() {
            return rdm_user;
        }

        public void setRdm_user(String rdm_user) {
            this.rdm_user = rdm_user;
        }

        public String getRdi_id() {
            return rdi_id;
        }

        public void setRdi_id(String rdi_id) {
            this.rdi_id = rdi_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRdm_create_time() {
            return rdm_create_time;
        }

        public void setRdm_create_time(String rdm_create_time) {
            this.rdm_create_time = rdm_create_time;
        }

        public String getRdi_files() {
            return rdi_files;
        }

        public void setRdi_files(String rdi_files) {
            this.rdi_files = rdi_files;
        }
    }

    /**
     * Pushes a new instance onto the caller's fragment stack; the list then loads itself in
     * initContent.
     */
    public static void showHigwayPropetyCorrectErrorsFragment(BaseQMUIFragment mQmuiFragment) {
        mQmuiFragment.startFragment(new HigwayPropetyCorrectErrorsFragmentPlus());
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so the view is not attached here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_higway_propety_damage_correct_errors_plus, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("待审核");
        // A span count of 1 makes the grid a plain single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        mRvList.setLayoutManager(gridLayoutManager);
        // The adapter starts with no rows; rows arrive only through loadData.
        mConstructRvListAdapter = new ConstuctListRvAdapter(getContext(), null);
        //item的点击事件，建议在viewholder中添加
        mConstructRvListAdapter.setOnItemClickListener((parent, view, position) -> {

        });
        mRvList.setAdapter(mConstructRvListAdapter);
        loadData();
    }

    /**
     * Any delivered HigwayPropetyDamageEvent triggers a full reload, which replaces the current
     * rows.
     */
    @Subscribe
    public void onEventMainThread(HigwayPropetyDamageEvent event) {
        //刷新列表
        loadData();
    }

    private void loadData() {
        // Nothing is put in the object, so the request body is "{}".
        JSONObject paramsObejct = new JSONObject();
        // CallBackProxy pairs the response wrapper CustomApiResult with the callback, and
        // onSuccess receives the payload as a plain Object.
        XHttp.post(ServerInfo.SERVER_maintain_roadDamage_listMistakeInfo)
                .upJson(paramsObejct.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Only a payload whose string form is not empty is handled; for example
                        // "[]" has length 2, so it is parsed and clears the list, while an empty
                        // string leaves the old rows untouched.
                        if (data.toString().length() > 0) {
                            try {
                                // fastjson turns the payload back into JSON text, and org.json
                                // parses it as an array. Anything that is not an array throws here
                                // and ends in the catch below.
                                String jsonArray = new org.json.JSONArray(JSON.toJSONString(data)).toString();
                                // The TypeToken keeps the generic List<KanWu> type, so each array
                                // element becomes a KanWu.
                                Gson gson = new Gson();
                                List<KanWu> finishUserHiswayList = gson.fromJson(jsonArray, new TypeToken<List<KanWu>>() {
                                }.getType());
                                // Clearing before adding makes each load replace the rows instead
                                // of appending to them.
                                mConstructRvListAdapter.clearAll();
                                mConstructRvListAdapter.addData(finishUserHiswayList);
                            } catch (Exception e) {
                                // On a parse failure the old rows are cleared and the user is told
                                // the list could not be loaded.
                                e.printStackTrace();
                                mConstructRvListAdapter.clearAll();
                                // getContext is null once the fragment is detached; then the toast
                                // is skipped but the rows are still cleared.
                                if (getContext() != null) {
                                    MyToastUtil.showShort(getContext(), "数据解析失败");
                                }
                            }
                        }
                    }

                    // Errors are left to TipRequestCallBack, and the list keeps whatever rows it
                    // had.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
    }

    /**
     * Binds each KanWu to the item layout; the inner class can reach the fragment as the host for
     * the detail screen.
     */
    public class ConstuctListRvAdapter extends BaseRvAdapter<KanWu> {
        private int mGridViewWidth = -1;

        public ConstuctListRvAdapter(Context context, List<KanWu> dataList) {
            super(context, R.layout.item_hwp_correct_errors_rv_list, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, KanWu finishUserHiswayChat) {
            TextView mGdTxt = (TextView) holder.getView(R.id.hwp_correct_errors_sgtime_txt);
            TextView mSgddTxt = (TextView) holder.getView(R.id.hwp_correct_errors_sgdd_txt);
            TextView mJbrTxt = (TextView) holder.getView(R.id.hwp_correct_errors_jbr_txt);
            TextView mZxsjTxt = (TextView) holder.getView(R.id.hwp_correct_errors_cltime_txt);
            GridView gridView = (GridView) holder.getView(R.id.hwp_damge_attach_gridview);
            ImageView jbr_image = (ImageView) holder.getView(R.id.hwp_damge_jbr_head_img);

            // Date, applicant and creation time are joined as they are, so a null value prints as
            // "null"; only the location falls back to "".
            mGdTxt.setText("发生时间：" + finishUserHiswayChat.getRdi_happen_date());
            mSgddTxt.setText("事故地点：" + (finishUserHiswayChat.getRdi_happen_location() != null ? finishUserHiswayChat.getRdi_happen_location() : ""));
            mJbrTxt.setText("申请人：" + finishUserHiswayChat.getRdm_user());
            mZxsjTxt.setText("创建时间：" + finishUserHiswayChat.getRdm_create_time());
            //点击条目打开详情
            holder.getConvertView().setOnClickListener(view -> {
                // The fragment is passed as host, null as the second argument and the tapped
                // record as the third.
                HigwayPropetyDamageDetailFragmentPlus.showHigwayPropetyDamageDetailFragment(HigwayPropetyCorrectErrorsFragmentPlus.this, null, finishUserHiswayChat);
            });
        }
    }

}
