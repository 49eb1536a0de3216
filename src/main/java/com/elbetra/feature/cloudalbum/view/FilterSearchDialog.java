/*
 * Shows a bottom-docked dialog for choosing a time range and a set of tags, then passes the choice
 * to a listener. Construction runs initView, which inflates the layout, sets the window to full
 * width at the screen bottom, wires the buttons and time fields, and fires a POST whose JSON-array
 * response fills the tag flow layout. Tapping a time field opens a date-time picker that writes
 * the chosen value back into that field as text. The confirm button sends the two raw field texts
 * and the selected tags, as a JSON array string, to OnYanshouListener, and does not validate or
 * dismiss.
 */
package com.elbetra.feature.cloudalbum.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cloudalbum.adapter.DefaultFlowTagAdapterY;
import com.elbetra.feature.cloudalbum.entity.EmpFileTag;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import jsc.lib.datetimepicker.widget.DateTimePicker;

public class FilterSearchDialog extends Dialog {

    private FlowTagLayout mFlowTagAqyhdType;

    private DefaultFlowTagAdapterY adapter;

    private TextView mBtnSure;
    private TextView mBtnClose;

    private TextView ksTime;
    private TextView jsTime;

    private SureCancelDialog sureCancelDialog;
    private QMUITipDialog tipDialog;

    private OnYanshouListener yanshouListener;

    public FilterSearchDialog(Context context) {
        super(context);
        initView(context);
    }

    public FilterSearchDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected FilterSearchDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.cloud_album_filter_search_dialog, null);
        // setAlpha(255) forces the root background fully opaque, so the layout must give the root
        // a background or getBackground() returns null here.
        mView.getBackground().setAlpha(255);
        setContentView(mView);
        setCanceledOnTouchOutside(true);
        ScreenUtils.getScreenHeight();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Width fills the screen and height wraps the content, so the sheet is only as tall as its
        // fields and tags.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mBtnClose = mView.findViewById(R.id.input_filter_pick_close);
        mBtnSure = mView.findViewById(R.id.input_sxry_filter_sure);
        ksTime = mView.findViewById(R.id.input_cjkssj_ed);
        jsTime = mView.findViewById(R.id.input_cjksjs_ed);


        mFlowTagAqyhdType = (FlowTagLayout) mView.findViewById(R.id.filter_tag);
        this.adapter = new DefaultFlowTagAdapterY(getContext());
        mFlowTagAqyhdType.setAdapter(adapter);

        mBtnClose.setOnClickListener(view -> {
            FilterSearchDialog.this.dismiss();
        });
        // With no listener set, the click does nothing; otherwise each selected item is reduced to
        // its tag string, e.g. tags a and b become the string ["a","b"].
        mBtnSure.setOnClickListener(view -> {
            if (yanshouListener != null) {

                List<String> tag = adapter.getSelectData().stream().map(item -> {
                    return item.getTag();
                }).collect(Collectors.toList());
                String json = new Gson().toJson(tag);

                // Times go out exactly as shown in the fields, so an untouched field sends its
                // layout text and reversed ranges are not caught here.
                yanshouListener.OnYanShou(ksTime.getText().toString(),jsTime.getText().toString(),json);
            }
        });
        //开始时间
        ksTime.setOnClickListener(view -> {
            showDateTimePicker(ksTime);
        });
        //结束时间
        jsTime.setOnClickListener(view -> {
            showDateTimePicker(jsTime);
        });


        // The tag request starts after the adapter is attached, so its response lands in a wired
        // layout.
        initTag();
    }


    //日期选择器
    private void showDateTimePicker(TextView editText) {
        // The picker is bounded from 2010-01-01 00:00 to 2030-01-01 00:00; seconds and
        // milliseconds keep the current clock values from getInstance, so neither bound falls
        // exactly on the minute.
        Calendar startCal = Calendar.getInstance();
        startCal.set(Calendar.YEAR, 2010);
        startCal.set(Calendar.MONTH, Calendar.JANUARY);
        startCal.set(Calendar.DAY_OF_MONTH, 1);
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        Date startDate = startCal.getTime();

        Calendar endCal = Calendar.getInstance();
        endCal.set(Calendar.YEAR, 2030);
        endCal.set(Calendar.MONTH, Calendar.JANUARY);
        endCal.set(Calendar.DAY_OF_MONTH, 1);
        endCal.set(Calendar.HOUR_OF_DAY, 0);
        endCal.set(Calendar.MINUTE, 0);
        Date endDate = endCal.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);

        // The picker opens on the date already in the field when it parses with the same pattern
        // the callback writes; if parsing throws, it opens on the current time.
        Date currentDate;
        try {
            currentDate = DateUtil.parse(editText.getText().toString(), "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            currentDate = new Date();
        }

        DateTimePicker dateTimePicker = new DateTimePicker(
                getContext(),
                date -> {
                    // Writing with the parse pattern above lets a reopened picker start from the
                    // last chosen value.
                    String formatted = DateUtil.format(date, "yyyy-MM-dd HH:mm:ss");
                    editText.setText(formatted);
                },
                startDate,
                endDate,
                builder);

        dateTimePicker.show(currentDate);
    }

    /**
     * The request body is an empty JSON object; the response is used only when its string form is
     * a JSON array, and any other shape leaves the tags as they were.
     */
    private void initTag() {
        JSONObject obj = new JSONObject();
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_empfiletag_list);
        postRequest.upJson(obj.toString()).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object t) {
                        if (JSONUtil.isJsonArray(t.toString())) {
                            JSONArray jsonArray = JSONUtil.parseArray(t);
                            List<EmpFileTag> emps = new Gson().fromJson(jsonArray.toString(),
                                    new TypeToken<List<EmpFileTag>>() {
                                    }.getType());

                            // Each array element is deserialized by Gson into an EmpFileTag and
                            // the whole list is handed to the flow layout in one call.
                            mFlowTagAqyhdType.clearAndAddTags(emps);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's error handling runs first, then a short toast is
                        // shown with the exception.
                        super.onError(e);
                        MyToastUtil.showShort(FilterSearchDialog.this.getContext(), "加载失败", e);
                    }
                });
    }


    public void setYanshouListener(OnYanshouListener yanshouListener){
        this.yanshouListener=yanshouListener;
    }

    /**
     * A null view returns at once; otherwise hiding is attempted up to six times (i from 0 to 5)
     * until the manager reports success, and any exception, including one from getOwnerActivity()
     * returning null, is caught and printed.
     */
    public void hideSoftInput(View editText) {
        if(editText==null){
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) getOwnerActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            boolean hidden = false;
            for (int i = 0; !hidden && i <= 5; i++) {
                hidden = imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * begtime and endtime are the raw field texts; tagTxt is the JSON array string of selected
     * tags.
     */
    public interface OnYanshouListener {
        void OnYanShou(String begtime,String endtime,String tagTxt);
    }
}
