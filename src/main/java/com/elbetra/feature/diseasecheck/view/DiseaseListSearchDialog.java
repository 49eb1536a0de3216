/*
 * Bottom-anchored, full-width dialog for choosing filters for a disease list search. Every
 * constructor runs initView, which inflates the layout, configures the window, fills two spinners
 * from string arrays and wires the listeners. The road field opens a nested road picker; the
 * chosen road is stored in baseRoad, either from that picker or from setRoadInfo. The shi_btn
 * handler builds a JSONObject from the road code and any organization ids and then dismisses,
 * while fou_btn only dismisses. putEditToJson turns comma-separated text into either a plain
 * string or the string form of a JSON array.
 */
package com.elbetra.feature.diseasecheck.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.InfoSpinnerAdapter;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.feature.maintainmanage.view.OrganPickDetailDialog;
import com.elbetra.feature.patrol.view.RoadPickDetailDialog;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseListSearchDialog extends Dialog {

    public static final String TAG = "tjl";
    private TextView mTxtName;
    private TextView mTxtRoad;
    private TextView mEdPartner;
    private TextView mTxtPersonCount;
    private ImageView mImgHead1;
    private ImageView mImgHead2;
    private ImageView mImgHead3;
    private TextView mBtnPickPerson;
    private TextView mBtnNext;
    private ImageView mBtnClose;
    /**
     * Organizations whose oId values go into "orgIds"; starts empty.
     */
    private List<CimsOrganization> mCimsOrganizationList = new ArrayList<>();
    private OrganPickDetailDialog mOrganPickDetailDialog;
    /**
     * Last chosen road; its rCode is read when the road text is non-empty.
     */
    private BaseRoad baseRoad;
    Context mContext;
    /**
     * Created on the first tap of the road field and reused on later taps.
     */
    private RoadPickDetailDialog roadPickDetailDialog;
    public DiseaseListSearchDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DiseaseListSearchDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected DiseaseListSearchDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        // Set first because the spinner setup below reads its string arrays through mContext.
        mContext = context;
        // Inflated without a parent and passed to setContentView; the layout root must have a
        // background, or getBackground returns null here.
        View view = LayoutInflater.from(context).inflate(R.layout.diseasecheck_list_search, null);
        //布局背景设为完全不透明
        view.getBackground().setAlpha(255);
        setContentView(view);
        // 获取Window对象
        Window window = this.getWindow();
        // 设置Dialog的重力位置
        window.setGravity(Gravity.BOTTOM);
        // 设置Dialog的宽为屏幕的宽,高为包裹内容
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        // Clearing this flag lets the input method work with the dialog's editable fields.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // These locals shadow the same-named fields, so only the locals receive listeners here.
        Button mBtnNext = (Button) view.findViewById(R.id.fou_btn);
        Button mBtnClose = (Button) view.findViewById(R.id.shi_btn);
        TextView et_roadname = view.findViewById(R.id.et_roadname);
        mTxtRoad = et_roadname;
        TextView et_diseasecheck_list_search_title = view.findViewById(R.id.et_diseasecheck_list_search_title);
        Spinner sp_diseasecheck_list_search_statu = view.findViewById(R.id.sp_diseasecheck_list_search_statu);
        Spinner sp_diseasecheck_list_search_order_statu = view.findViewById(R.id.sp_diseasecheck_list_search_order_statu);

        // Reads the cached user, falling back to a new CimsUser when none is stored.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        // Copies into an ArrayList because Arrays.asList returns a fixed-size list.
        List<String> diseaseStatuList = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.disease_statu)));
        List<String> diseaseOrderStatuList = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.disease_order_statu)));
        // Each adapter maps a row index to the text at that index; the variable is reused for the
        // second spinner after the first adapter has already been installed.
        InfoSpinnerAdapter alarmTypeSpinnerAdapter = new InfoSpinnerAdapter(mContext, diseaseStatuList, R.layout.simple_spinner_item) {

            @Override
            protected void setText(TextView tv, int index) {
                tv.setText(diseaseStatuList.get(index).toString());
            }
        };
        sp_diseasecheck_list_search_statu.setAdapter(alarmTypeSpinnerAdapter);

        alarmTypeSpinnerAdapter = new InfoSpinnerAdapter(mContext, diseaseOrderStatuList, R.layout.simple_spinner_item) {

            @Override
            protected void setText(TextView tv, int index) {
                tv.setText(diseaseOrderStatuList.get(index).toString());
            }
        };
        sp_diseasecheck_list_search_order_statu.setAdapter(alarmTypeSpinnerAdapter);

        //设置点击外部消失
        this.setCanceledOnTouchOutside(true);
        // 设置按键监听
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // The menu key closes the dialog; returning false still passes every key to
                // default handling, so back behaves as usual.
                if (i==KeyEvent.KEYCODE_MENU) {
                    dialogInterface.dismiss();
                }
                return false;
            }
        });

        et_roadname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (roadPickDetailDialog == null) {
                    roadPickDetailDialog = new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
                }
                // The listener is set again on every tap; a pick updates both the visible text and
                // baseRoad.
                roadPickDetailDialog.setOnRoadClickListener(new RoadPickDetailDialog.OnRoadClickListener() {
                    @Override
                    public void OnRoadClick(BaseRoad roadInfo) {
                        et_roadname.setText(roadInfo.getRName());
                        baseRoad = roadInfo;
                    }
                });
                roadPickDetailDialog.show();
            }
        });
        // Closes the dialog without reading any filter values.
        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiseaseListSearchDialog.this.dismiss();
            }
        });
        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // The road code is added only when road text is present; the text is set
                    // together with baseRoad in both the picker callback and setRoadInfo.
                    if (et_roadname.getText().toString().trim().length() > 0) {
                        jsonObject.put("rCode", baseRoad.getrCode());
                    }
                    JSONArray orgIds = new JSONArray();
                    JSONArray qualUids = new JSONArray();
                    // "orgIds" is added only when at least one organization is held, so an empty
                    // selection leaves the key absent.
                    if (mCimsOrganizationList.size() > 0) {
                        for (CimsOrganization cimsOrganization : mCimsOrganizationList) {
                            orgIds.put(cimsOrganization.getoId());
                        }
                        jsonObject.put("orgIds", orgIds);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                DiseaseListSearchDialog.this.dismiss();
            }
        });
    }

    /**
     * Trims the text and skips the key when the result is empty. Text without a comma is stored as
     * a plain string. Otherwise it is split on commas, empty parts are dropped, and the array's
     * string form is stored; for example "a,,b" becomes ["a","b"]. Individual parts are not
     * trimmed, so "a, b" keeps " b".
     */
    public void putEditToJson(JSONObject parentJson, String key, TextView tv) {
        String str = tv.getText().toString().trim();
        if (str.length() > 0) {
            try {
                if (str.indexOf(",") < 0) {
                    parentJson.put(key, tv.getText().toString().trim());
                } else {
                    String[] arr = str.split(",");
                    JSONArray array = new JSONArray();
                    for (String s : arr) {
                        if (s.length() > 0)
                            array.put(s);
                    }
                    parentJson.put(key, array.toString());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null road leaves the shown text unchanged but still clears baseRoad.
     */
    public void setRoadInfo(BaseRoad roadInfo) {
        if (roadInfo != null) {
            mTxtRoad.setText(roadInfo.getRName());
        }
        baseRoad = roadInfo;
    }

}
