/*
 * A full-width dialog anchored to the bottom of the screen collects search filters for maintenance
 * records. The filters are a name, a road, handling organizations, creator users, a status spinner
 * and two time ranges. When the confirm button is tapped, it posts them as a JSONObject inside a
 * MaintainSearchJsonEvent on the default EventBus. The organization, person and road pickers store
 * their results in fields and in the visible text views, and the confirm handler builds the query
 * from those fields rather than re-parsing the text. Every constructor routes through initView, so
 * all wiring happens once per instance.
 */
package com.elbetra.feature.maintainmanage.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.eventbusbean.MaintainSearchJsonEvent;
import com.elbetra.config.Constants;
import com.elbetra.feature.patrol.view.PersonPickDetailDialog;
import com.elbetra.feature.patrol.view.RoadPickDetailDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.datepick.DateTimePickDialogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaintainSearchDialog extends Dialog {

    public static final String TAG = "tjl";
    private ImageView mBtnClose;
    private TextView mBtnNext;
    private TextView mTxtName;
    private TextView mBtnPickPerson;
    private TextView mTxtRoad;
    private TextView mTxtPersonCount;
    private TextView mEdPartner;
    private ImageView mImgHead1;
    private ImageView mImgHead2;
    private ImageView mImgHead3;
    /**
     * Creator users from the last person pick; the confirm handler turns their uIds into
     * "userIds", and setGroupCimsUserUi draws up to three avatars from this list.
     */
    private List<CimsUser> groupMemberCimsUsers = new ArrayList<>();
    /**
     * Holds the same selection as groupMemberCimsUsers and is handed back to the person picker so
     * earlier choices show as checked when it reopens.
     */
    private List<CimsUser> peitongrenUsers = new ArrayList<>();
    /**
     * Organizations from the last pick; each pick replaces the whole list, and their oIds become
     * "orgIds".
     */
    private List<CimsOrganization> mCimsOrganizationList = new ArrayList<>();
    /**
     * 创建人员选择
     */
    private PersonPickDetailDialog personPickDetailDialog;
    /**
     * 行政机构选择
     */
    private OrganPickDetailDialog mOrganPickDetailDialog;
    private RoadPickDetailDialog roadPickDetailDialog;

    /**
     * Road chosen in the picker or given to setRoadInfo; the confirm handler reads its rCode
     * whenever the road text is non-empty, so the text and this field are always set together.
     */
    private BaseRoad baseRoad;
    Context mContext;
    DateTimePickDialogUtil dateTimePicKDialog;
    /**
     * 时间输入框按下时弹出日期时间选择
     */
    protected View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A new picker is built on every touch event, seeded with the current time formatted
            // by Constants.CHDateFormat, but it is shown only on ACTION_DOWN, so one tap opens one
            // picker.
            String initDateTime = Constants.CHDateFormat.format(new Date());
            dateTimePicKDialog =
                    new DateTimePickDialogUtil(mContext, initDateTime);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dateTimePicKDialog.dateTimePicKDialog((TextView) v);
            }
            // Returning false leaves the event unconsumed, so the EditText still receives its
            // normal touch handling.
            return false;
        }
    };

    public MaintainSearchDialog(Context context) {
        super(context);
        initView(context);
    }

    public MaintainSearchDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected MaintainSearchDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.maintain_manage_search, null);
        // Alpha 255 makes the inflated background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);

        Window dialogWindow = getWindow();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a sheet
        // that spans the screen width and grows only as tall as its content.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        // Clearing FLAG_ALT_FOCUSABLE_IM keeps the focusable window able to bring up the soft
        // keyboard for the EditTexts.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Button btn_fou = (Button) view.findViewById(R.id.fou_btn);
        Button btn_shi = (Button) view.findViewById(R.id.shi_btn);
        TextView et_roadname = (TextView) view.findViewById(R.id.et_roadname);
        // Kept as a field so setRoadInfo can write a road name after construction.
        mTxtRoad = et_roadname;
        EditText et_maintainname = view.findViewById(R.id.et_maintainname);
        TextView et_createpeople = view.findViewById(R.id.et_createpeople);
        TextView tv_org = view.findViewById(R.id.tv_org);
        EditText et_end_time = view.findViewById(R.id.et_end_time);
        EditText et_create_s = view.findViewById(R.id.et_create_start_time);
        EditText et_create_end_time = view.findViewById(R.id.et_create_end_time);
        EditText et_start_time = view.findViewById(R.id.et_start_time);

        Spinner sp_statu = (Spinner) view.findViewById(R.id.sp_statu);
        Spinner sp_type = (Spinner) view.findViewById(R.id.sp_type);
        // All four time fields share one listener, and each picker writes into the field that was
        // touched.
        et_end_time.setOnTouchListener(onTouchListener);
        et_create_s.setOnTouchListener(onTouchListener);
        et_start_time.setOnTouchListener(onTouchListener);
        et_create_end_time.setOnTouchListener(onTouchListener);
        CimsUser currentUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());


        tv_org.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new organization picker is built on each click, and no earlier selection is
                // passed to it.
                mOrganPickDetailDialog = new OrganPickDetailDialog(getContext(),
                        R.style.Custom_share_Dialog);
                mOrganPickDetailDialog.setTitleString("选择维修单处理机构");
                mOrganPickDetailDialog.show();
                mOrganPickDetailDialog.setOnPickPersonListener(new OrganPickDetailDialog.OnPickOrganListener() {
                    @Override
                    public void doOrganPick(List<CimsOrganization> cimsOrganizationList) {
                        mCimsOrganizationList.clear();
                        mCimsOrganizationList.addAll(cimsOrganizationList);
                        StringBuilder organBuilder = new StringBuilder();
                        // Names are joined with a trailing comma, which is then removed;
                        // organizations with empty names are skipped in the text but stay in the
                        // list, so names A, "", B display as "A,B" while three ids are sent.
                        for (CimsOrganization cimsOrganization : cimsOrganizationList) {
                            if (!TextUtils.isEmpty(cimsOrganization.getoName())) {
                                organBuilder.append(cimsOrganization.getoName() + ",");
                            }
                        }
                        // 去掉末尾的逗号
                        if (organBuilder.length() > 0) {
                            organBuilder.deleteCharAt(organBuilder.length() - 1);
                        }
                        tv_org.setText(organBuilder.toString());
                    }
                });
            }
        });

        et_createpeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                personPickDetailDialog = new PersonPickDetailDialog(getContext(),
                        R.style.Custom_share_Dialog);
                personPickDetailDialog.setTitleString("选择维修单创建人员");
                personPickDetailDialog.show();
                // Passing the previous selection makes the picker open with those users already
                // checked.
                personPickDetailDialog.setCheckCimsUsrs(peitongrenUsers);
                personPickDetailDialog.setOnPickPersonListener(new PersonPickDetailDialog.OnPickPersonListener() {
                    @Override
                    public void doPickPerson(List<CimsUser> checkCimsUserList) {
                        peitongrenUsers.clear();
                        peitongrenUsers.addAll(checkCimsUserList);
                        StringBuilder stringActionLong = new StringBuilder();
                        for (CimsUser cimsUser : checkCimsUserList) {

                            // A comma is added only before the second and later nicknames, so two
                            // users Li and Wang show as "Li,Wang".
                            if (TextUtils.isEmpty(stringActionLong)) {
                                stringActionLong.append(cimsUser.getuNickname());
                            } else {
                                stringActionLong.append("," + cimsUser.getuNickname());
                            }
                        }
                        et_createpeople.setText(stringActionLong.toString());
                        // Mirrors the pick into the list that the query and the avatar display
                        // read.
                        groupMemberCimsUsers.clear();
                        groupMemberCimsUsers.addAll(checkCimsUserList);
                    }
                });
            }
        });


        // A touch outside the dialog cancels it, and the MENU key dismisses it; returning false
        // lets other key handling continue.
        setCanceledOnTouchOutside(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_MENU) {
                    dialogInterface.dismiss();
                }
                return false;
            }
        });
        loadCimsUserData();

        et_roadname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The road picker is created lazily once and reused, but its listener is attached
                // again on every click.
                if (roadPickDetailDialog == null) {
                    roadPickDetailDialog = new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
                }

                roadPickDetailDialog.setOnRoadClickListener(new RoadPickDetailDialog.OnRoadClickListener() {
                    @Override
                    public void OnRoadClick(BaseRoad mCurrentBaseRoad) {
                        // Text and baseRoad are updated together, which the confirm handler relies
                        // on.
                        et_roadname.setText(mCurrentBaseRoad.getRName());
                        baseRoad = mCurrentBaseRoad;
                    }
                });
                roadPickDetailDialog.show();

            }
        });

        // 点击取消
        btn_fou.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // 点击确定，发送搜索条件
        btn_shi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only filters that have a value get a key, so confirming an untouched dialog
                // posts an empty object.
                JSONObject jsonObject = new JSONObject();
                try {

                    if (et_maintainname.getText().toString().trim().length() > 0) {
                        // Goes through putEditToJson, so a name containing commas is sent as a
                        // list instead of a single string.
                        putEditToJson(jsonObject, "miName", et_maintainname);
                    }
                    if (et_roadname.getText().toString().trim().length() > 0) {
                        jsonObject.put("rCode", baseRoad.getrCode());
                    }
                    JSONArray organValue = new JSONArray();
                    JSONArray createpeopleId = new JSONArray();
                    // Organization ids go out as a JSON array, and the key is omitted when none
                    // are picked.
                    if (mCimsOrganizationList.size() > 0) {
                        for (CimsOrganization member : mCimsOrganizationList) {
                            organValue.put(member.getoId());
                        }
                        jsonObject.put("orgIds", organValue);
                    }
                    if (groupMemberCimsUsers.size() > 0) {
                        // 拿到成员信息
                        for (CimsUser member : groupMemberCimsUsers) {
                            createpeopleId.put(member.getuId());
                        }
                        jsonObject.put("userIds", createpeopleId);
                    }
                    JSONArray j_sta = new JSONArray();
                    // Spinner position 0 means no status filter; position n sends status n-1 as a
                    // one-element list, so position 2 sends [1].
                    int statuPosition = sp_statu.getSelectedItemPosition();
                    if (statuPosition > 0) {
                        j_sta.put(statuPosition - 1);
                        jsonObject.put("miDisposeStatusList", j_sta);
                    }

                    // 结束时间
                    if (et_end_time.getText().toString().trim().length() > 0) {
                        // Time bounds are sent as the text in the fields; the minimum and maximum
                        // are not compared with each other.
                        try {
                            jsonObject.put("miDisposeTimeMax", et_end_time.getText().toString().trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // 开始时间
                    if (et_start_time.getText().toString().trim().length() > 0) {
                        try {
                            jsonObject.put("miDisposeTimeMin", et_start_time.getText().toString().trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // 创建时间开始
                    if (et_create_s.getText().toString().trim().length() > 0) {
                        try {
                            jsonObject.put("miCreateTimeMin", et_create_s.getText().toString().trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // 创建结束时间
                    if (et_create_end_time.getText().toString().trim().length() > 0) {
                        try {
                            jsonObject.put("miCreateTimeMax", et_create_end_time.getText().toString().trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The post sits inside the try, so an exception in any earlier step skips
                    // posting, while the dismiss below still runs.
                    EventBus.getDefault().post(new MaintainSearchJsonEvent(jsonObject));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        });
    }

    /**
     * With no comma, the trimmed text is stored as a plain string. With commas, the text is split,
     * empty pieces are dropped, and the JSONArray's string form is stored, not a nested array. For
     * example, "a,,b" becomes the string ["a","b"]. Blank text adds no key.
     */
    public void putEditToJson(JSONObject jsonObject, String key, TextView et_maintain_content) {

        String value = et_maintain_content.getText().toString().trim();
        if (value.length() > 0) {
            try {
                if (value.indexOf(",") < 0) {
                    jsonObject.put(key, et_maintain_content.getText().toString().trim());
                } else {
                    String[] jsonString = value.split(",");
                    JSONArray j_sta = new JSONArray();
                    for (String jsonS : jsonString) {
                        if (jsonS.length() > 0) {
                            j_sta.put(jsonS);
                        }
                    }
                    jsonObject.put(key, j_sta.toString());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the "added N people" text and fills up to three avatar slots in order; slot k is
     * shown only when the list holds more than k users. With two users, head 1 and head 2 are
     * visible and head 3 is gone. The same default avatar serves as placeholder and error image.
     */
    private void setGroupCimsUserUi() {
        mTxtPersonCount.setText("已添加" + groupMemberCimsUsers.size() + "人");
        if (groupMemberCimsUsers.size() > 0) {
            CimsUser cimsUser = groupMemberCimsUsers.get(0);
            Glide.with(getContext()).load(cimsUser.getuHeadImg()).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.bbs_chatting_layout_avatar_defaulthed_img).error(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)).into(mImgHead1);
            mImgHead1.setVisibility(View.VISIBLE);
        } else {
            mImgHead1.setVisibility(View.GONE);
            mImgHead2.setVisibility(View.GONE);
            mImgHead3.setVisibility(View.GONE);
        }
        if (groupMemberCimsUsers.size() > 1) {
            CimsUser cimsUser = groupMemberCimsUsers.get(1);
            Glide.with(getContext()).load(cimsUser.getuHeadImg()).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.bbs_chatting_layout_avatar_defaulthed_img).error(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)).into(mImgHead2);
            mImgHead2.setVisibility(View.VISIBLE);
        } else {
            mImgHead2.setVisibility(View.GONE);
            mImgHead3.setVisibility(View.GONE);
        }

        if (groupMemberCimsUsers.size() > 2) {
            CimsUser cimsUser = groupMemberCimsUsers.get(2);
            Glide.with(getContext()).load(cimsUser.getuHeadImg()).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.bbs_chatting_layout_avatar_defaulthed_img).error(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)).into(mImgHead3);
            mImgHead3.setVisibility(View.VISIBLE);
        } else {
            mImgHead3.setVisibility(View.GONE);
        }

    }

    /**
     * A null road leaves the displayed text unchanged but clears the stored road.
     */
    public void setRoadInfo(BaseRoad baseRoad) {
        if (baseRoad != null) {
            this.mTxtRoad.setText(baseRoad.getRName());
        }
        this.baseRoad = baseRoad;
    }


    private void loadCimsUserData() {


    }
}
