/*
 * Dialog that lists selectable CimsRoadCheck entries for one mpId and passes the tapped entry to a
 * listener. setId stores the id, empties checkRoadList and calls getmpRoadCheck. That method posts
 * a query for page 1 with size 10 and fills checkRoadList from the childList array of every
 * returned record. It skips entries whose rcType contains the start, middle-point, route or end
 * labels. checkRoadList is shared with the DisasterCheckRoadAdapter, so it is changed in place and
 * then notifyDataSetChanged is called. The item handler calls mOnItemClickListener directly, so
 * setOnItemClickListener must be called before any row is tapped.
 */
package com.elbetra.feature.cimscheck.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.disastercheck.adapter.DisasterCheckRoadAdapter;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *  巡查明细列表对话框，用于选择灾毁点
 */
public class CheckRoadListDialog extends Dialog {
    public static final String TAG = "xxq";
    private Context context;
    private TextView tvTitle;
    private TextView tvNodata;
    ListView ob_simple_list;

    /**
     * 查询条件 mpId
     */
    private String mId;

    BaseAdapter checkRoadAdapter;
    /**
     * The adapter is built over this same object, so it is cleared and filled in place, never
     * replaced.
     */
    List checkRoadList = new ArrayList();

    OnItemClickListener mOnItemClickListener;

    public CheckRoadListDialog(Context context) {
        super(context);
        initView(context);
    }

    public CheckRoadListDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected CheckRoadListDialog(Context context, boolean cancelable,
                                  OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Called by every constructor right after super: it inflates the list layout, sets the fixed
     * title and empty-state text, and binds the adapter.
     */
    private void initView(Context context) {
        this.context = context;

        View dialogWindowView = LayoutInflater.from(context).inflate(R.layout.layout_common_listview, null);
        setContentView(dialogWindowView);
        Window window = getWindow();
        tvTitle = dialogWindowView.findViewById(R.id.tv_title);
        tvNodata = dialogWindowView.findViewById(R.id.tv_nodata);
        tvTitle.setText("请选择灾毁点");
        tvNodata.setText("暂无灾毁点");

        ob_simple_list = (ListView) dialogWindowView.findViewById(R.id.lv_list);
        checkRoadAdapter = new DisasterCheckRoadAdapter(checkRoadList, context);
        ob_simple_list.setAdapter(checkRoadAdapter);
        // The tapped row's item is cast to CimsRoadCheck, the only type getmpRoadCheck adds to
        // checkRoadList.
        ob_simple_list.setOnItemClickListener((parent, view, position, id) -> mOnItemClickListener.onItemClick((CimsRoadCheck) parent.getItemAtPosition(position)));

        setCanceledOnTouchOutside(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The menu key dismisses the dialog. Returning false leaves every key, including
                // menu, to the dialog's normal handling.
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    dialog.dismiss();
                }
                return false;
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(CimsRoadCheck cimsRoadCheck);
    }

    public String getId() {
        return mId;
    }

    /**
     * Every call clears the current entries and sends a new request, even when the id has not
     * changed.
     */
    public void setId(String id) {
        mId = id;

        checkRoadList.clear();
        getmpRoadCheck();
    }

    public void getmpRoadCheck() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only page 1 is fetched, which gives at most 10 main records, each of which can carry
            // any number of children.
            jsonObject.put("pageNumber", 1);
            jsonObject.put("pageSize", 10);

            //本次查询的条件
            JSONObject param = new JSONObject();
            param.put("mpId", mId);

            jsonObject.put("condition", param);

        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_getCheckRoadInfo)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        if (response.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                // getJSONObject and getJSONArray throw when "page", "records" or
                                // "childList" is missing. Parsing then stops in the catch without
                                // updating the empty-state text.
                                JSONObject jsonObject1 = jsonObject.getJSONObject("page");
                                JSONArray checkRoadListArray = jsonObject1.getJSONArray("records");

                                for (int i = 0; i < checkRoadListArray.length(); i++) {
                                    JSONObject jsonObject2 = checkRoadListArray.getJSONObject(i);
                                    Gson gson = new Gson();
                                    CheckRoadMain checkRoadMain = gson.fromJson(jsonObject2.toString(), CheckRoadMain.class);
                                    JSONArray jsonArray = jsonObject2.getJSONArray("childList");

                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        JSONObject object = jsonArray.getJSONObject(j);
                                        Gson gson1 = new Gson();
                                        CimsRoadCheck checkRoad1 = gson1.fromJson(object.toString(), CimsRoadCheck.class);

                                        // Example: a child whose rcType contains 终点 is skipped,
                                        // while a child with any rcType that contains none of the
                                        // four labels is added.
                                        if (!(checkRoad1.getRcType().contains("起点") | checkRoad1.getRcType().contains("中间点") | checkRoad1.getRcType().contains("路线") | checkRoad1.getRcType().contains("终点"))) {
                                            checkRoadList.add(checkRoad1);
                                        }
                                    }
                                    checkRoadMain.setChildlist(checkRoadList);

                                }
                                checkRoadAdapter.notifyDataSetChanged();

                                // The "no data" text is shown only when no child entry passed the
                                // filter.
                                tvNodata.setVisibility(checkRoadList.size() == 0 ? View.VISIBLE : View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Failures get only the base callback's handling, so the list and the
                    // empty-state text keep their previous state.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });

    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
