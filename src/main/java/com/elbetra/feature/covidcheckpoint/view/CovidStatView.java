/*
 * A RelativeLayout widget that shows checkpoint counts by type: a provincial-border count, a
 * city-border count, a county-border count, an "other" count, and their sum. Every constructor
 * inflates the layout and sends a first request right away, with an empty filter. reSetAreaCodeArr
 * and reSetKws each replace one part of the filter and request again, so each change brings one
 * POST and one loading dialog. On success the response's "entity" object is read and the five
 * labels are rewritten; on error only the dialog is closed.
 */
package com.elbetra.feature.covidcheckpoint.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hutool.json.JSONUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CovidStatView extends RelativeLayout {
    TextView mTxtTotalCount;
    TextView mTxtShengjieCount;
    TextView mTxtShijieCount;
    TextView mTxtXianjieCount;
    TextView mTxtOtherCount;
    /**
     * The same list instance is kept for the view's whole life; reSetAreaCodeArr copies elements
     * into it, so later changes to the caller's list don't reach the filter.
     */
    private List<String> areaCodeArr=new ArrayList<>();
    /**
     * An empty string means the keyword is left out of the request.
     */
    private String kws ="";
    /**
     * Holds the most recent dialog; the callbacks in loadData close their own captured dialog, not
     * this field.
     */
    private QMUITipDialog loadingDialog;
    public CovidStatView(Context context) {
        super(context);
        initView(context);
    }

    public CovidStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CovidStatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_covid_stat_root,this,true);
        mTxtTotalCount=findViewById(R.id.covidcp_stat_total_txt);
        mTxtShengjieCount= findViewById(R.id.covidcp_stat_shengjie_txt);
        mTxtShijieCount= findViewById(R.id.covidcp_stat_shijie_txt);
        mTxtXianjieCount=findViewById(R.id.covidcp_stat_xianjie_txt);
        mTxtOtherCount=findViewById(R.id.covidcp_stat_other_txt);

        // Runs before any filter is set, so the first request carries an empty condition.
        loadData();
    }

    /**
     * 设置关联的区域编码
     * @param areaCodeArr
     */
    public void reSetAreaCodeArr(List<String> areaCodeArr) {
        // clear then addAll replaces the filter rather than appending; a null argument throws
        // NullPointerException at addAll after the old codes are already cleared.
        this.areaCodeArr.clear();
        this.areaCodeArr.addAll(areaCodeArr);
        loadData();
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {

    }
    public void reSetKws(String kws) {
        this.kws = kws;
        loadData();
    }

    public void loadData(){
        // Each call makes a new dialog, so overlapping calls each show one and each callback
        // dismisses only its own.
        final QMUITipDialog dialog = new QMUITipDialog.Builder(getContext()).setTipWord("加载中").setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        loadingDialog = dialog;
        dialog.show();
        JSONObject params=new JSONObject();
        JSONObject conditionJson=new JSONObject();
        try {
            JSONArray arCodeList=new JSONArray();
            for (String areaCode : areaCodeArr) {
                arCodeList.put(areaCode);
            }
            // Like the checkpoint list, the area codes and the keyword are sent only when set.
            if (arCodeList.length() > 0) {
                conditionJson.put("arCodeList", arCodeList);
            }
            if (!TextUtils.isEmpty(kws)) {
                conditionJson.put("searchKey", kws);
            }
            // "condition" is always sent; with no codes and an empty keyword the body is
            // {"condition":{}}.
            params.put("condition", conditionJson);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request still goes out with whatever was
            // built.
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_covid_statByType)
                .upJson(params.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object resPonse) {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        // A response whose string form is not JSON, or that lacks "entity", leaves
                        // the labels unchanged.
                        if(JSONUtil.isJson(resPonse.toString())){
                            cn.hutool.json.JSONObject jsonObject=JSONUtil.parseObj(resPonse);
                            if(jsonObject.containsKey("entity")){
                                cn.hutool.json.JSONObject entity=jsonObject.getJSONObject("entity");
                                // Missing keys count as 0; e.g. type_shengjie 3, type_shijie 2, no
                                // type_xianjie, type_other 1 gives a total of 6.
                                Integer shengjie=entity.getInt("type_shengjie",0);
                                Integer shijie=entity.getInt("type_shijie",0);
                                Integer xianjie=entity.getInt("type_xianjie",0);
                                Integer other=entity.getInt("type_other",0);
                                Integer total=shengjie+shijie+xianjie+other;
                                // Only the total label is null-checked; the other four are set in
                                // the same initView call.
                                if(mTxtTotalCount!=null){
                                    mTxtTotalCount.setText("总数:"+total);
                                    mTxtShengjieCount.setText("省界:"+shengjie);
                                    mTxtShijieCount.setText("市界:"+shijie);
                                    mTxtXianjieCount.setText("县界:"+xianjie);
                                    mTxtOtherCount.setText("其它:"+other);
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }
                });
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
