/*
 * Shows a full-width bottom dialog where the user picks a road and one or more organizations as
 * search filters, each through its own picker dialog. The pickers write their results back into
 * baseRoad, mCimsOrganizationList and the two text views. The confirm button reads those fields to
 * build a JSONObject with rCode and orgIds, then dismisses the dialog. setRoadInfo lets a caller
 * preset the road, and putEditToJson turns comma-separated text from a view into a JSON value.
 */
package com.elbetra.feature.diseasecheck.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.feature.maintainmanage.view.OrganPickDetailDialog;
import com.elbetra.feature.patrol.view.RoadPickDetailDialog;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseSearchDialog extends Dialog {
    public static final String TAG = "tjl";
    private TextView mEdPartner;
    private TextView mBtnNext;
    private ImageView mBtnClose;
    Context mContext;
    /**
     * Organizations chosen in the most recent pick; the whole list is replaced on each pick and
     * read by the confirm button.
     */
    private List<CimsOrganization> mCimsOrganizationList = new ArrayList<>();

    public DiseaseSearchDialog(Context context) {
        super(context);
        initView(context);
    }

    public DiseaseSearchDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);

    }

    private TextView mTxtName;
    private ImageView mImgHead1;
    private ImageView mImgHead2;
    private ImageView mImgHead3;
    private TextView mTxtPersonCount;
    private TextView mTxtRoad;
    private TextView mBtnPickPerson;

    /**
     * Road chosen in the road picker or passed to setRoadInfo; the confirm button reads its code
     * whenever the road text is non-blank.
     */
    private BaseRoad baseRoad;


    protected DiseaseSearchDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private OrganPickDetailDialog mOrganPickDetailDialog;

    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.diseasecheck_statics_search, null);
        // The layout's root must have a background, or this call throws; alpha 255 makes it fully
        // opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, with height fitted to
        // the content.
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        // Clearing this flag lets the dialog window interact with the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Button fou_btn = view.findViewById(R.id.fou_btn);
        Button shi_btn = view.findViewById(R.id.shi_btn);
        final TextView et_roadname = view.findViewById(R.id.et_roadname);
        mTxtRoad = et_roadname;
        final TextView tv_org = view.findViewById(R.id.tv_org);
        ACache aCache = ACache.get("UserInfo");
        CimsUser cimsUser = aCache.getSerializable("cimsUser", new CimsUser());
        tv_org.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new organization picker is created on every tap, unlike the road picker, which
                // is reused.
                mOrganPickDetailDialog = new OrganPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
                mOrganPickDetailDialog.setTitleString("选择病害所属机构");
                mOrganPickDetailDialog.show();
                mOrganPickDetailDialog.setOnPickPersonListener(new OrganPickDetailDialog.OnPickOrganListener() {
                    @Override
                    public void doOrganPick(List<CimsOrganization> mList) {

                        // Replaces rather than appends, so each pick fully sets the filter.
                        mCimsOrganizationList.clear();
                        mCimsOrganizationList.addAll(mList);
                        StringBuilder nameBuilder = new StringBuilder();
                        CimsOrganization cimsOrganization;
                        for (CimsOrganization cimsOrganization1 : mList) {
                            cimsOrganization = cimsOrganization1;
                            // Organizations with an empty name stay in the list and are still sent
                            // as ids, but are left out of the label: picks named A, empty and B
                            // show "A,B".
                            if (!TextUtils.isEmpty(cimsOrganization.getoName())) {
                                nameBuilder.append(cimsOrganization.getoName() + ",");
                            }
                        }
                        // drop the trailing comma
                        if (nameBuilder.length() > 0) {
                            nameBuilder.deleteCharAt(nameBuilder.length() - 1);
                        }
                        String names = nameBuilder.toString();
                        tv_org.setText(names);
                    }
                });
            }
        });


        setCanceledOnTouchOutside(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The menu key closes the dialog; returning false lets the event continue to
                // default handling, so other keys such as back behave as usual.
                if (keyCode == KeyEvent.KEYCODE_MENU) {

                    dialog.dismiss();
                }
                return false;
            }
        });


        et_roadname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The road picker is created once and reused, but its listener is set again on
                // each tap.
                if (roadPickDetailDialog == null) {
                    roadPickDetailDialog = new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
                }

                roadPickDetailDialog.setOnRoadClickListener(new RoadPickDetailDialog.OnRoadClickListener() {
                    @Override
                    public void OnRoadClick(BaseRoad baseRoad) {

                        et_roadname.setText(baseRoad.getRName());
                        // Qualified with the outer class because the callback parameter shadows
                        // the field.
                        DiseaseSearchDialog.this.baseRoad = baseRoad;
                    }
                });
                roadPickDetailDialog.show();
            }
        });
        fou_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        shi_btn.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // rCode is added only when the road text is non-blank, and orgIds only when at
                    // least one organization was picked, so an empty selection leaves that key
                    // absent.
                    if (et_roadname.getText().toString().trim().length() > 0) {
                        jsonObject.put("rCode", baseRoad.getrCode());
                    }
                    //整理orgIds 和 userIds
                    JSONArray orgArray = new JSONArray();
                    JSONArray userArray = new JSONArray();
                    if (mCimsOrganizationList.size() > 0) {
                        for (CimsOrganization cimsOrganization : mCimsOrganizationList) {
                            orgArray.put(cimsOrganization.getoId());
                        }
                        jsonObject.put("orgIds", orgArray);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Dismisses whether or not building the JSON succeeded.
                dismiss();
            }
        });
    }

    /**
     * Leaves jsonObject untouched when the trimmed text is empty. Text without a comma is stored
     * as a plain string. Otherwise the pieces go into a JSONArray whose string form, not the
     * array, is stored: "a,,b" gives the string ["a","b"]. Pieces are not trimmed, so "a, b" keeps
     * a leading space on b.
     */
    public void putEditToJson(JSONObject jsonObject, String key, TextView editText) {
        String text = editText.getText().toString().trim();
        if (text.length() > 0) {
            try {
                if (text.indexOf(",") < 0) {
                    jsonObject.put(key, editText.getText().toString().trim());
                } else {
                    String[] lines = text.split(",");
                    JSONArray jsonArray = new JSONArray();
                    for (String line : lines) {
                        // Skips empty pieces between consecutive commas; String.split already
                        // drops trailing empty ones.
                        if (line.length() > 0) {
                            jsonArray.put(line);
                        }
                    }
                    jsonObject.put(key, jsonArray.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private RoadPickDetailDialog roadPickDetailDialog;

    /**
     * A null road clears the stored road but leaves the displayed text as it was.
     */
    public void setRoadInfo(BaseRoad baseRoad) {
        if (baseRoad != null) {
            mTxtRoad.setText(baseRoad.getRName());
        }
        this.baseRoad = baseRoad;
    }

}
