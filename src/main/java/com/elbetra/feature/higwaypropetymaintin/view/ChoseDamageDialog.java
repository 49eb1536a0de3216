/*
 * A bottom dialog that lists road damage records from the server, filtered by road name and a
 * start and end time, and lets the user pick one. initView inflates and sizes the window, wires
 * the search button and both time fields, and loads once with empty filters. initData posts a
 * one-page query and replaces the adapter rows with the parsed "records" array. Tapping a row
 * opens a confirmation dialog. Confirming passes that record to the registered OnRoadClickListener
 * and closes both dialogs.
 */
package com.elbetra.feature.higwaypropetymaintin.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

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
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.higwaypropetymaintin.entity.RoadDamageInfo;
import com.elbetra.patrolchat.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChoseDamageDialog extends Dialog {


    private Context mContext;
    private EditText mEditText;
    private TextView startTime;
    private TextView endTime;
    private ImageView mBtnSearch;
    private RecyclerView mRvList;
    private RoadRvAdapter mRvAdapter;
    private TextView btnCale;
    private TextView btnSure;

    /**
     * Holds the list from the last successful parse; each such response replaces it as a whole.
     */
    private List<RoadDamageInfo> roadDamageInfoLists;

    /**
     * Both constructors run the same initView, so a themed dialog gets the same layout, size and
     * listeners.
     */
    public ChoseDamageDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ChoseDamageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }


    private void initView(Context context) {
        mContext = context;
        // Inflated with a null parent because setContentView attaches it; the window size is then
        // set explicitly below.
        View rootView = LayoutInflater.from(context).inflate(R.layout.higwaypropety_chose_damage_dialog, null);
        // Requires the layout root to have a background drawable, or getBackground returns null
        // here; 255 makes it fully opaque.
        rootView.getBackground().setAlpha(255);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        int deviceHeight = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and 70% of screen height, truncated by the cast: a 2000 px screen gives a
        // 1400 px tall dialog anchored to the bottom.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (deviceHeight * 0.7));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mEditText = rootView.findViewById(R.id.higwaypropety_damage_edit_search);
        startTime = rootView.findViewById(R.id.higwaypropety_damage_pick_starttime);
        endTime = rootView.findViewById(R.id.higwaypropety_damage_pick_endtime);
        mBtnSearch = rootView.findViewById(R.id.higwaypropety_damage_pick_btn_search);
        mRvList = rootView.findViewById(R.id.higwaypropety_damage_pick_rv_list);
        btnCale = rootView.findViewById(R.id.higwaypropety_damage_pick_btn_cancel);
        btnSure = rootView.findViewById(R.id.higwaypropety_damage_pick_btn_sure);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows arrive only through initData's success callback.
        mRvAdapter = new RoadRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);

        // Initial load: the name and start time go out as empty strings, and the empty end time
        // becomes the current time in initData.
        initData("", "", "");

        mBtnSearch.setOnClickListener((view -> {
            // The time views are sent as displayed text; after a pick they hold the "yyyy-MM-dd
            // HH:mm:ss" text written by showDateTimePicker.
            initData(mEditText.getText().toString(), startTime.getText().toString(), endTime.getText().toString());

        }));

        startTime.setOnClickListener((view -> {
            showDateTimePicker(startTime);

        }));

        endTime.setOnClickListener((view -> {
            showDateTimePicker(endTime);
        }));

        btnCale.setOnClickListener((view -> {
            dismiss();
        }));

        btnSure.setOnClickListener((view -> {

        }));
    }


    /**
     * Builds {pageNumber:1, pageSize:100, condition:{...}} and posts it asynchronously, so at most
     * the first 100 matches are shown. A null argument omits its key, while an empty name or start
     * time is sent as an empty string.
     */
    public void initData(String name, String startT, String endT) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNumber", 1);
            jsonObject.put("pageSize", 100);
            JSONObject jsonObject1 = new JSONObject();
            if (name != null)
                jsonObject1.put("rdiRoadName", name);
            if (startT != null)
                jsonObject1.put("startTime", startT);
            // A null end time omits the key; an empty one becomes the current time in the same
            // pattern the picker writes, so an unset end time means "up to now".
            if (endT != null) {
                DateTime now = DateUtil.date();
                DateUtil.date();
                String nowStr = DateUtil.format(now, "yyyy-MM-dd HH:mm:ss");
                // 未填写结束时间时默认使用当前时间
                jsonObject1.put("endTime", endT.length() > 0 ? endT : nowStr);
            }
            jsonObject.put("condition", jsonObject1);
        } catch (JSONException e) {
            // A failed put is only logged; the request still goes out with whatever was built
            // before the failure.
            e.printStackTrace();
        }
        // The TipRequestCallBack is wrapped in a CallBackProxy typed with CustomApiResult, and
        // onSuccess gets the Object the proxy hands on; it runs later, after initData has
        // returned.
        XHttp.post(ServerInfo.SERVER_maintain_roadDamage_listDamageInfo).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                String json = response.toString();
                // Only an object-shaped payload is read; any other payload leaves the current rows
                // on screen.
                if (json.startsWith("{")) {
                    try {
                        JSONObject jsonObject = JsonUtil.toJSONObject(response);
                        // A payload without "records" also leaves the list as it was.
                        if (jsonObject.has("records")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("records");
                            String ss = jsonArray.toString();
                            Gson gson = new Gson();
                            List<RoadDamageInfo> rList = gson.fromJson(ss, new TypeToken<List<RoadDamageInfo>>() {
                            }.getType());
                            roadDamageInfoLists = rList;
                            // Clear, add, then notify replaces the rows, so repeated searches
                            // never stack results.
                            mRvAdapter.clearAll();
                            mRvAdapter.addData(roadDamageInfoLists);
                            mRvAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        // A parse failure is only logged.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Failures fall to TipRequestCallBack's own handling; the list is left as it was.
                super.onError(e);
            }


        }) {
        });
    }


    public interface OnRoadClickListener {
        void OnRoadClick(RoadDamageInfo roadDamageInfo);
    }

    /**
     * May stay null; the confirm handler checks before calling it.
     */
    private OnRoadClickListener onRoadClickListener;

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener1) {
        onRoadClickListener = onRoadClickListener1;
    }


    /**
     * Inner rather than static, so a row tap can reach onRoadClickListener and dismiss the
     * enclosing dialog.
     */
    public class RoadRvAdapter extends BaseRvAdapter<RoadDamageInfo> {

        /**
         * @param context 上下文
         * @param data    数据集
         */
        public RoadRvAdapter(Context context, List<RoadDamageInfo> data) {
            super(context, R.layout.item_higwaypropety_chose_damage, data);
        }

        @Override
        public void bindView(CommViewHolder holder, RoadDamageInfo info) {
            TextView higwaypropety_damage_org = (TextView) holder.getView(R.id.item_higwaypropety_damage_org);
            TextView higwaypropety_damage_time = (TextView) holder.getView(R.id.item_higwaypropety_damage_time);
            TextView higwaypropety_damage_location = (TextView) holder.getView(R.id.item_higwaypropety_damage_location);
            TextView higwaypropety_damage_monely = (TextView) holder.getView(R.id.item_higwaypropety_damage_monely);
            TextView higwaypropety_damage_user = (TextView) holder.getView(R.id.item_higwaypropety_damage_user);
            higwaypropety_damage_org.setText(info.getRdiOrgName());
            higwaypropety_damage_time.setText(info.getRdiHappenDate());
            higwaypropety_damage_location.setText(info.getRdiHappenLocation());
            // Turned into text first; a bare int passed to setText would be read as a string
            // resource id.
            higwaypropety_damage_monely.setText(String.valueOf(info.getRdiMoney()));
            higwaypropety_damage_user.setText(info.getRdiTransactionUser());
            // Set on every bind, so a recycled row's listener always captures the record currently
            // bound to it.
            holder.itemView.setOnClickListener((view) -> {
                // A new confirmation dialog is built per tap, showing the full record before it is
                // chosen.
                SureCancelDialog sureTrackDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureTrackDialog.setTitle("是否确认选择？")
                        .setContent("上报时间:" + info.getRdiReportDate() + "\n"
                                + " 巡护组:" + info.getRdiOrgName() + "\n"
                                + " 经办人:" + info.getRdiTransactionUser() + "\n"
                                + " 事故地点:" + info.getRdiHappenLocation() + "\n"
                                + " 金额:" + info.getRdiMoney() + "\n"
                                + " 备注:" + info.getRdiNotes())
                        .setTxtSure("确定")
                        .setTxtCancel("取消")
                        .setOnCancleClickListener((view1 -> {
                            sureTrackDialog.dismiss();
                        }))
                        .setOnSureClickListener((view1 -> {
                            if (null != onRoadClickListener) {
                                onRoadClickListener.OnRoadClick(info);

                            }
                            sureTrackDialog.dismiss();

                            // Closes the picker after the confirm dialog, so a choice returns
                            // straight to the host screen.
                            ChoseDamageDialog.this.dismiss();
                        }));
                sureTrackDialog.show();


            });
        }
    }


    /**
     * 对话框-选择时间
     */
    private void showDateTimePicker(TextView textView) {
        // Builds the picker's allowed range from one Calendar. getTime returns a separate Date, so
        // minDate stays fixed when the fields are changed again for maxDate.
        Calendar calendar = Calendar.getInstance();
        //最小日期
        calendar.set(Calendar.YEAR, 2010);
        // Calendar months count from zero, so 0 is January.
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date minDate = calendar.getTime();
        //最大日期

        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date maxDate = calendar.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择年度")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);

        // The picker opens on the current time; plain new Date is the fallback if the library call
        // throws.
        Date date;
        try {
            date = DateUtil.date();
        } catch (Exception e) {
            date = new Date();
        }
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), curDate -> {
            // Writes the same pattern initData sends, so the search button reads the picked value
            // back verbatim.
            textView.setText(DateUtil.format(curDate, "yyyy-MM-dd HH:mm:ss"));
        }, minDate, maxDate, builder);
        dateTimePicker.show(date);
    }

}
