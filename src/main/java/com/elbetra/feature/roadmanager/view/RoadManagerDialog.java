/*
 * Shows a bottom-anchored search panel for road records and turns the chosen filters into a JSON
 * query. The organisation and person pickers open as separate dialogs and write their picks into
 * the two selection lists and the text views. The road code picker and setRoadInfo fill the road
 * fields. The Next button reads those lists and texts, builds the query, dismisses the panel and
 * passes the query to the SearchListener; Reset empties every selection and field.
 */
package com.elbetra.feature.roadmanager.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.feature.maintainmanage.view.OrganPickDetailDialog;
import com.elbetra.feature.patrol.view.PersonPickDetailDialog;
import com.elbetra.feature.patrol.view.RoadPickDetailDialog;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoadManagerDialog extends Dialog {

    public static final String TAG = "xxq";

    private ImageView mBtnClose;
    private TextView mBtnNext;
    private TextView mBtnReset;

    private TextView mTxtPeopleName;
    private TextView mTxtRoad;
    private TextView mTxtRoadCode;
    private OrganPickDetailDialog mOrganPickDetailDialog;
    private PersonPickDetailDialog personPickDetailDialog;//人员
    private TextView tv_select_people;
    private TextView tv_org;
    private RoadPickDetailDialog roadPickDetailDialog;
    private BaseRoad baseRoad;
    /**
     * Current organisation picks; each pick replaces the whole list, and Next reads it to build
     * orgIds.
     */
    private List<CimsOrganization> mCimsOrganizationList = new ArrayList<>();
    /**
     * Current person picks; they are passed back into the person picker so it opens with them
     * checked.
     */
    private List<CimsUser> mCimsUsers = new ArrayList<>();
    /**
     * Receiver of the built query; Next calls it without a null check, so it must be set before
     * the panel is used.
     */
    SearchListener mSearchListener;


    protected RoadManagerDialog(Context context, boolean cancelable,
                      OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    public RoadManagerDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    public RoadManagerDialog(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Both arrays are rebuilt on every Next click, so earlier searches leave nothing behind in
     * them.
     */
    JSONArray mJSONArrayUname;
    JSONArray mJSONArrayOrg;

    @SuppressLint("ResourceAsColor")
    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.road_manager_search, null);
        // Alpha 255 makes the layout background fully opaque.
        v.getBackground().setAlpha(255);
        setContentView(v);

        Window dialogWindow = getWindow();
        // Pins the window to the bottom edge at full width and content height, with the style's
        // enter and exit animations.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        mBtnNext = (TextView) v.findViewById(R.id.tv_next);
        mBtnReset = (TextView) v.findViewById(R.id.tv_reset);

        mTxtPeopleName = (TextView) v.findViewById(R.id.tv_people_name);
        mTxtRoad = (TextView) v.findViewById(R.id.tv_road_name);
        mTxtRoadCode = (TextView) v.findViewById(R.id.tv_road_code);

        mBtnClose = (ImageView) v.findViewById(R.id.patrol_prepare_dia_close);
        tv_select_people = (TextView) v.findViewById(R.id.tv_select_people);
        tv_org = (TextView) v.findViewById(R.id.tv_org);
        ACache mACache = ACache.get("UserInfo");

        CimsUser cimsUser = mACache.getSerializable("cimsUser", new CimsUser());
        mBtnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the selections, the texts and the picked road, so the next Next click
                // sends an empty query, {}.
                mCimsUsers.clear();
                mCimsOrganizationList.clear();
                tv_org.setText("");
                mTxtPeopleName.setText("");
                mTxtRoad.setText("");
                mTxtRoadCode.setText("");
                 baseRoad=null;
            }
        });
        tv_org.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh picker is built on every tap, so it does not start from the previous
                // organisation choice.
                mOrganPickDetailDialog = new OrganPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
                mOrganPickDetailDialog.setTitleString("选择路段所属机构");
                mOrganPickDetailDialog.show();
                mOrganPickDetailDialog.setOnPickPersonListener(new OrganPickDetailDialog.OnPickOrganListener() {
                    @Override
                    public void doOrganPick(List<CimsOrganization> organs) {
                        mCimsOrganizationList.clear();
                        mCimsOrganizationList.addAll(organs);
                        StringBuilder nickName = new StringBuilder();
                        for (CimsOrganization cimsOrganization : organs) {
                            // Blank names are skipped; for example, names "A", "" and "B" show as
                            // "A,B", and a list with no names leaves the field empty.
                            if (!TextUtils.isEmpty(cimsOrganization.getoName()))
                                nickName.append(cimsOrganization.getoName() + ",");
                        }
                        // drop the trailing separator, if any name was added
                        tv_org.setText(nickName.length() > 0 ? nickName.deleteCharAt(nickName.length() - 1).toString() : "");
                    }
                });
            }
        });

        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject jsonObject = new JSONObject();
                mJSONArrayUname = new JSONArray();
                mJSONArrayOrg = new JSONArray();

                // The person field holds comma-joined nicknames, so "Li,Wang" becomes
                // ["Li","Wang"]; an empty field adds nothing.
                if (mTxtPeopleName.getText().toString().trim().length() > 0) {
                    for (String uname : mTxtPeopleName.getText().toString().trim().split(",")) {
                        mJSONArrayUname.put(uname);
                    }
                }
                if (mCimsOrganizationList.size() > 0) {
                    for (CimsOrganization cimsOrganization : mCimsOrganizationList) {
                        mJSONArrayOrg.put(cimsOrganization.getoId());
                    }
                }
                try {
                    // org.json removes a key whose value is null, so empty filters are left out of
                    // the query rather than sent as null.
                    jsonObject.put("uNames", mJSONArrayUname.length() > 0 ? mJSONArrayUname : null);
                    jsonObject.put("orgIds", mJSONArrayOrg.length() > 0 ? mJSONArrayOrg : null);
                    jsonObject.put("rName", mTxtRoad.getText().toString().trim().length() > 0 ? mTxtRoad.getText().toString().trim() : null);
                    jsonObject.put("rCode", mTxtRoadCode.getText().toString().trim().length() > 0 ? mTxtRoadCode.getText().toString().trim() : null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The panel is dismissed before the listener runs, so the listener sees it already
                // closed.
                dismiss();
                mSearchListener.search(jsonObject);
            }
        });

        tv_select_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                personPickDetailDialog = new PersonPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
                personPickDetailDialog.setTitleString("选择路长或专管员");
                personPickDetailDialog.show();
                // The current selection is handed to the picker after it is shown, so its entries
                // start checked.
                personPickDetailDialog.setCheckCimsUsrs(mCimsUsers);
                personPickDetailDialog.setOnPickPersonListener(new PersonPickDetailDialog.OnPickPersonListener() {
                    @Override
                    public void doPickPerson(List<CimsUser> personList) {
                        mCimsUsers.clear();
                        mCimsUsers.addAll(personList);
                        StringBuilder tag = new StringBuilder();
                        for (CimsUser user : personList) {
                            // Joins nicknames with commas and no trailing separator; users Li and
                            // Wang give "Li,Wang", which Next splits back apart.
                            if (TextUtils.isEmpty(tag)) {
                                tag.append(user.getuNickname());

                            } else {
                                tag.append("," + user.getuNickname());
                            }
                        }
                        mTxtPeopleName.setText(tag.toString());
                    }
                });
            }
        });

        setCanceledOnTouchOutside(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                // Only the menu key dismisses here; returning false still lets the default key
                // handling run, so back keeps cancelling the dialog.
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    arg0.dismiss();
                }
                return false;
            }
        });

        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });

        mTxtRoadCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The road picker is created once and reused; its listener is set again on each
                // tap, replacing the previous one.
                if(roadPickDetailDialog==null){
                    roadPickDetailDialog=new RoadPickDetailDialog(getContext(),R.style.Custom_share_Dialog);
                }
                roadPickDetailDialog.setOnRoadClickListener(new RoadPickDetailDialog.OnRoadClickListener() {
                    @Override
                    public void OnRoadClick(BaseRoad roadInfo) {
                        // Only the code view is filled from the picked road; the road name field
                        // keeps its text.
                        baseRoad=roadInfo;
                        mTxtRoadCode.setText(baseRoad.getrCode());
                    }
                });
                roadPickDetailDialog.show();
            }
        });
    }





    public void setRoadInfo(BaseRoad roadInfo) {
                // A null road leaves the name text unchanged but still clears baseRoad.
                if (roadInfo != null) {
                    mTxtRoad.setText(roadInfo.getRName());
        }
        baseRoad = roadInfo;

    }

    public SearchListener getSearchListener() {
        return mSearchListener;
    }

    public void setSearchListener(SearchListener mSearchListener) {
        this.mSearchListener = mSearchListener;
    }


    public interface SearchListener {
        public void search(JSONObject jsonObject);
    }
}
