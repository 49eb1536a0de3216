/*
 * Shows a bottom sheet for picking meeting participants. It loads the organisation tree when the
 * dialog is built, and tapping an organisation fetches that organisation's users. Users can be
 * toggled one by one, or all at once with the select-all control. The picks are kept in one list
 * that lasts across organisation switches and is matched by uId. The three shared fields
 * meetingOrg, meetingUsers and meetingUsersChecked tie the adapters, click handlers and network
 * callbacks together. Submit hands the picked list to the registered listener and closes the
 * dialog.
 */
package com.elbetra.feature.meetingrooms.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.meetingrooms.entity.GljMeetingOrg;
import com.elbetra.feature.meetingrooms.entity.GljMeetingUser;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingBottomDialog extends Dialog {

    private RecyclerView orgRvList;
    private RecyclerView userRvList;
    private OrgRvAdapter orgRvAdapter;
    private UserRvAdapter userRvAdapter;
    private TextView txtOrgName;
    private TextView txtCheckAll;
    private TextView txtCheckUser;
    private TextView btnSubmit;
    private boolean isCheckAll;
    private boolean isHave;
    /**
     * The organisation whose users are shown now. It is set when an organisation row is tapped and
     * is used to discard stale user responses.
     */
    private GljMeetingOrg meetingOrg;
    private ContionOptionListener listener;
    /**
     * Users of meetingOrg. It is reset to null on each organisation tap until getUser's response
     * arrives, so select-all does nothing meanwhile.
     */
    List<GljMeetingUser> meetingUsers;
    /**
     * Participants picked across all organisations visited. Entries are matched by uId rather than
     * by object identity, because getUser rebuilds user objects on every load.
     */
    List<GljMeetingUser> meetingUsersChecked;

    public MeetingBottomDialog(@NonNull Context context) {
        super(context);
        initView(context);

    }

    public MeetingBottomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);

    }

    protected MeetingBottomDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Inflates the layout, docks the window at the bottom, and wires both lists and all click
     * handlers. It starts the organisation request before the views and listeners further down are
     * assigned.
     */
    private void initView(Context context) {

        View v = LayoutInflater.from(context).inflate(R.layout.meeting_bottom_options_dialog, null);
        v.getBackground().setAlpha(255);
        setContentView(v);
        int height = ScreenUtils.getScreenHeight();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(-1, -2);
        // This overrides the wrap-content height set just above, giving full width and 80% of
        // screen height; for example, a 2000px screen gives 1600px.
        window.setLayout(-1, (int) (height * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        orgRvList = v.findViewById(R.id.meeting_bottom_org_rv_list);
        orgRvList.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));

        orgRvAdapter = new OrgRvAdapter(this.getContext(), null);
        orgRvList.setAdapter(orgRvAdapter);

        userRvList = v.findViewById(R.id.meeting_bottom_user_rv_list);
        userRvList.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));

        userRvAdapter = new UserRvAdapter(this.getContext(), null);
        userRvList.setAdapter(userRvAdapter);

        this.setCanceledOnTouchOutside(true);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    dialog.dismiss();
                }
                // Returning false leaves every key, including MENU after the dismiss, to the
                // dialog's default handling.
                return false;    //默认返回 false
            }
        });

        getOrg();

        txtOrgName = v.findViewById(R.id.meeting_bottom_org_name);
        txtCheckUser = v.findViewById(R.id.meeting_bottom_org_check_user);
        meetingUsersChecked = new ArrayList<>();
        txtCheckAll = v.findViewById(R.id.meeting_bottom_org_all_check);
        txtCheckAll.setOnClickListener((view) -> {
            if (meetingOrg == null || meetingUsers == null) {
                return;
            }
            // The toggle follows the current organisation's own checkAll flag, so each
            // organisation remembers its select-all state separately.
            if (meetingOrg.isCheckAll()){
                isCheckAll = false;
                meetingOrg.setCheckAll(false);
                meetingUsers.forEach(user -> {
                    user.setCheck(false);
                    // Walking backwards keeps indexes valid while removing, and it drops every
                    // picked entry with this user's uId, not just the first.
                    for (int i = meetingUsersChecked.size()-1; i>= 0; i--){
                        if (StrUtil.equals(meetingUsersChecked.get(i).getuId(), user.getuId())){
                            meetingUsersChecked.remove(i);
                        }
                    }
                });
                txtCheckAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang, 0, 0, 0);
            }else{
                isCheckAll = true;
                meetingOrg.setCheckAll(true);
                meetingUsers.forEach(user -> {
                    user.setCheck(true);
                    // isHave is a field rather than a local because the nested lambda needs to
                    // assign it.
                    isHave = false;
                    meetingUsersChecked.forEach(userIds -> {
                        if (StrUtil.equals(user.getuId(), userIds.getuId())){
                            isHave = true;
                        }
                    });
                    // A user already picked, possibly from another organisation, is not added a
                    // second time.
                    if (!isHave){
                        meetingUsersChecked.add(user);
                    }
                });

                txtCheckAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check_white, 0, 0, 0);
            }

            // Joins nicknames with commas in pick order; for example, A then B gives "A,B". With
            // nothing picked, only the label prefix is shown.
            String userNames = "";
            for (int i = 0; i < meetingUsersChecked.size(); i++) {
                GljMeetingUser user = meetingUsersChecked.get(i);
                if (i == 0){
                    userNames = meetingUsersChecked.get(0).getuNickname();
                }else{
                    userNames = userNames + ","+ user.getuNickname();
                }
            }

            txtCheckUser.setText("已选参会人员："+userNames);
            // Reloading the adapter with the same list redraws every row's checkbox after the bulk
            // change.
            userRvAdapter.clearAll();
            userRvAdapter.addData(meetingUsers);
        });

        btnSubmit = v.findViewById(R.id.meeting_bottom_org_submit);
        btnSubmit.setOnClickListener((view) -> {
            // Submitting with no participants only shows a toast and keeps the dialog open.
            if (meetingUsersChecked.size() == 0){
                MyToastUtil.showShort(this.getContext(), "请选择参会人员");
                return;
            }
            // Without a listener, submit just closes the dialog. The listener receives the live
            // picked list, not a copy.
            if (listener != null){
                listener.doSubmit(meetingUsersChecked);
            }
            this.dismiss();
        });
    }

    /**
     * 获取机构
     */
    private void getOrg() {
        // The request body is an empty JSON object.
        JSONObject bean = new JSONObject();
        XHttp.post(ServerInfo.SERVER_orgregion_listOrgTree)
                .upJson(bean.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (JSONUtil.isJson(response.toString())) {
                            try {
                                Gson gson = new Gson();
                                // The already-parsed response is serialised back to JSON and read
                                // as a list of organisations. A response that is not JSON leaves
                                // the list unchanged.
                                List<GljMeetingOrg> cVoucherList = gson.fromJson(gson.toJson(response), new TypeToken<List<GljMeetingOrg>>() {
                                }.getType());
                                orgRvAdapter.clearAll();
                                orgRvAdapter.addData(cVoucherList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("tjl", "查询列表失败=" + e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(MeetingBottomDialog.this.getContext(), "请求失败：" + e.getMessage());
                    }
                }) {
                });
    }

    /**
     * 获取人员
     */
    private void getUser(String id) {
        // Sends the organisation id and fills the user list. Any picks already held are applied to
        // the loaded users.
        JSONObject bean = new JSONObject();
        try {
            bean.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_platesupervise_listUserByOrgUser)
                .upJson(bean.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (JSONUtil.isJson(response.toString())) {
                            try {
                                Gson gson = new Gson();
                                String resStr = gson.toJson(response);
                                // If another organisation was tapped while this request was
                                // pending, its id no longer matches meetingOrg and the response is
                                // dropped. This keeps the list from showing the wrong
                                // organisation's users.
                                if (meetingOrg == null || !StrUtil.equals(id, meetingOrg.getOId())) {
                                    return;
                                }
                                meetingUsers = gson.fromJson(resStr, new TypeToken<List<GljMeetingUser>>() {
                                }.getType());
                                // Marks loaded users that are already picked, by uId, so picks
                                // made earlier show as checked when returning to an organisation.
                                meetingUsers.forEach(user -> {
                                    meetingUsersChecked.forEach(userCheck -> {
                                        if (StrUtil.equals(user.getuId(), userCheck.getuId())){
                                            user.setCheck(true);
                                        }
                                    });

                                });
                                userRvAdapter.clearAll();
                                userRvAdapter.addData(meetingUsers);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("tjl", "查询列表失败=" + e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(MeetingBottomDialog.this.getContext(), "请求失败：" + e.getMessage());
                    }
                }) {
                });
    }

    /**
     * Each organisation row holds a nested list of its children, bound through another
     * OrgRvAdapter, so the tree nests to any depth. Clicks at any level write the dialog's shared
     * fields.
     */
    public class OrgRvAdapter extends BaseRvAdapter<GljMeetingOrg> {

        public OrgRvAdapter(Context context, List<GljMeetingOrg> t) {
            super(context, R.layout.item_meeting_org_item, t);
        }

        @Override
        public void bindView(CommViewHolder holder, GljMeetingOrg bean) {
            TextView textView = holder.getView(R.id.meeting_bottom_org_child_name);
            ImageView imageView = holder.getView(R.id.meeting_bottom_org_child_down);
            RecyclerView userRvList = holder.getView(R.id.meeting_bottom_org_child_rv_list);
            userRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            // The child adapter is rebuilt on every bind, so child rows always reflect the current
            // children list.
            OrgRvAdapter rvAdapter = new OrgRvAdapter(getContext(), null);
            userRvList.setAdapter(rvAdapter);
            rvAdapter.addData(bean.getChildren());

            textView.setText(bean.getOName());
            holder.getConvertView().setOnClickListener((view) -> {
                // An organisation's check flag acts as its expanded state. It drives the arrow
                // icon and the visibility of the child list below.
                bean.setCheck(!bean.isCheck());
                txtOrgName.setText("当前机构："+bean.getOName());
                txtCheckAll.setCompoundDrawablesWithIntrinsicBounds(bean.isCheckAll() ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang, 0, 0, 0);
                meetingOrg = bean;
                // Clearing the users until the new response arrives stops select-all from acting
                // on the previous organisation's users.
                meetingUsers = null;
                // Refreshing the top-level list rebinds every row, and with it every nested child
                // adapter, so expansion changes show at all depths.
                orgRvAdapter.notifyDataSetChanged();
                //获取人员
                getUser(bean.getOId());
            });

            imageView.setImageResource(bean.isCheck() ? R.drawable.icon_xia_jiantou_blue : R.drawable.icon_you_jiantou_blue);
            // The arrow's visibility depends only on whether children is non-null.
            imageView.setVisibility(bean.getChildren() != null ? View.VISIBLE : View.GONE);
            userRvList.setVisibility(!bean.isCheck() ? View.GONE : View.VISIBLE);
        }
    }

    public class UserRvAdapter extends BaseRvAdapter<GljMeetingUser>{
        public UserRvAdapter(Context context, List<GljMeetingUser> t) {
            super(context, R.layout.item_meeting_user_item, t);
        }

        @Override
        public void bindView(CommViewHolder holder, GljMeetingUser bean) {
            TextView textView = holder.getView(R.id.meeting_bottom_user_child_name);
            ImageView imageView = holder.getView(R.id.meeting_bottom_user_child_down);

            textView.setText(bean.getuNickname());
            imageView.setImageResource(bean.isCheck() ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang);
            // Checking a user appends it to the picks. Unchecking removes every pick with the same
            // uId, walking backwards so removals do not skip entries.
            holder.getConvertView().setOnClickListener((view) -> {
                        bean.setCheck(!bean.isCheck());
                        if (bean.isCheck()){
                            meetingUsersChecked.add(bean);
                        }else {
                            for (int i = meetingUsersChecked.size()-1; i>= 0; i--){
                                if (StrUtil.equals(meetingUsersChecked.get(i).getuId(), bean.getuId())){
                                    meetingUsersChecked.remove(i);
                                }
                            }
                        }

                        String userNames = "";
                        for (int i = 0; i < meetingUsersChecked.size(); i++) {
                            GljMeetingUser user = meetingUsersChecked.get(i);
                            if (i == 0){
                                userNames = meetingUsersChecked.get(0).getuNickname();
                            }else{
                                userNames = userNames + ","+ user.getuNickname();
                            }
                        }
                        // Rebuilds the comma-joined label the same way select-all does.
                        txtCheckUser.setText("已选参会人员："+userNames);
                        // Redraws the user rows so the tapped row's checkbox icon matches its new
                        // state.
                        userRvAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * 设置回调的接口
     */
    public void setListener(ContionOptionListener listener) {
        // Must be set before submit for the picks to go anywhere.
        this.listener = listener;
    }

    /**
     * Callback that receives the picked participants when submit is pressed with at least one
     * picked.
     */
    public interface ContionOptionListener {
        void doSubmit(List<GljMeetingUser> checkedUsers);
    }
}
