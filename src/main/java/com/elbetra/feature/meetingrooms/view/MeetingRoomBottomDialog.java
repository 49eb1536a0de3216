/*
 * Shows a bottom sheet where the user picks an organisation from a tree, then checks attendees
 * belonging to it, and hands the checked attendees to a listener. Building the dialog posts a
 * request for the organisation tree, and the reply fills the top list. Tapping an organisation row
 * at any depth posts a second request, and its result replaces the shared meetingUsers list shown
 * in the bottom list. The check-all control and the submit button both read and change that shared
 * list, so they act only on the users of the organisation loaded last.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingRoomBottomDialog extends Dialog {

    /**
     * Gets the checked users on submit; it may stay null, and then submit only closes the dialog.
     */
    private ContionOptionListener listener;
    private RecyclerView orgRvList;
    private UserRvAdapter userRvAdapter;
    private RecyclerView userRvList;
    private TextView txtCheckAll;
    /**
     * Reset to false whenever a new user list arrives, so the first check-all tap on a fresh list
     * checks everything.
     */
    private boolean isCheckAll;
    private TextView btnSubmit;

    /**
     * Null until the first user request succeeds; the user rows bind these same objects, so a row
     * tap flips the flag that submit filters on.
     */
    List<GljMeetingUser> meetingUsers;

    private TextView txtOrgName;

    /**
     * Every constructor ends in initView, so creating the dialog inflates the layout and starts
     * the organisation request before show is called.
     */
    public MeetingRoomBottomDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MeetingRoomBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected MeetingRoomBottomDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.meeting_bottom_options_dialog,null);
        contentView.getBackground().setAlpha(255);
        setContentView(contentView);
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width and 80 percent of screen height: a 2000-pixel screen gives (int)(2000*0.8) =
        // 1600 pixels; this later call's height is the one kept.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight*0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        //机构
        orgRvList = (RecyclerView) contentView.findViewById(R.id.meeting_bottom_org_rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        orgRvList.setLayoutManager(layoutManager);
        orgRvAdapter = new OrgRvAdapter(getContext(), null);
        orgRvList.setAdapter(orgRvAdapter);

        //人员
        userRvList = (RecyclerView) contentView.findViewById(R.id.meeting_bottom_user_rv_list);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        userRvList.setLayoutManager(layoutManager1);
        userRvAdapter = new UserRvAdapter(getContext(), null);
        userRvList.setAdapter(userRvAdapter);

        setCanceledOnTouchOutside(true);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The menu key closes the dialog; returning false leaves every key to default
                // handling, so back still cancels as usual.
                if (keyCode == KeyEvent.KEYCODE_MENU){
                    dialog.dismiss();
                }
                return false;
            }
        });

        getOrg();

        txtOrgName = (TextView) contentView.findViewById(R.id.meeting_bottom_org_name);
        txtCheckAll = (TextView) contentView.findViewById(R.id.meeting_bottom_org_all_check);
        txtCheckAll.setOnClickListener(v -> {
            // no organisation chosen yet, so there are no users to check
            if (meetingUsers == null){
                return;
            }

            // Sets every user's flag to the new toggle state, so one tap checks all and the next
            // unchecks all, whatever single rows were changed in between.
            if (isCheckAll){
                isCheckAll = false;
                meetingUsers.forEach(x -> x.setCheck(false));
                txtCheckAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang,0,0,0);
            }else{
                isCheckAll = true;
                meetingUsers.forEach(x -> x.setCheck(true));
                txtCheckAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check_white,0,0,0);
            }

            // Passes the same list back through clearAll and addData so each row is rebound with
            // its new flag.
            userRvAdapter.clearAll();
            userRvAdapter.addData(meetingUsers);
        });

        btnSubmit = (TextView) contentView.findViewById(R.id.meeting_bottom_org_submit);
        btnSubmit.setOnClickListener(v -> {
            List<GljMeetingUser> checks = new ArrayList<>();
            // A null list, before any organisation is picked, counts as empty, so the check below
            // shows the prompt instead of failing.
            List<GljMeetingUser> collect = meetingUsers == null ? new ArrayList<>()
                    : meetingUsers.stream().filter(x -> x.isCheck()).collect(Collectors.toList());
            // With nothing checked, a short toast asks for attendees and the dialog stays open.
            if (collect.size() == 0){
                MyToastUtil.showShort(getContext(), "请选择参会人员");
                return;
            }

            if (listener != null){
                listener.doSubmit(collect);
            }

            // Closes after the listener runs, or directly when none is set.
            dismiss();

        });

    }

    /**
     * Posts an empty JSON object to the organisation-tree endpoint; on success the parsed list
     * replaces the adapter contents. A reply whose text is not JSON is ignored, a parse failure is
     * only logged and leaves the old list shown, and a request error shows a toast with the
     * message.
     */
    private void getOrg(){

        JSONObject param = new JSONObject();

        XHttp.post(ServerInfo.SERVER_orgregion_listOrgTree)
                .upJson(param.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>,Object>(new TipRequestCallBack<Object>(){
                    @Override
                    public void onSuccess(Object object) {
                        if (cn.hutool.json.JSONUtil.isJson(object.toString())){

                            try{
                                Gson gson = new Gson();
                                // Writing the delivered Object back to JSON and reading it with a
                                // TypeToken yields a typed list of GljMeetingOrg.
                                List<GljMeetingOrg> usersList = gson.fromJson(gson.toJson(object),new TypeToken<List<GljMeetingOrg>>(){}.getType());

                                orgRvAdapter.clearAll();
                                orgRvAdapter.addData(usersList);
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.e("tjl","查询列表失败="+e.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(MeetingRoomBottomDialog.this.getContext(),"请求失败："+e.getMessage());
                    }
                }){});

    }

    /**
     * Posts {"id": oid}; a JSONException from put is only printed, and the request still goes out.
     */
    private void getUser(String oid){

        JSONObject param = new JSONObject();

        try {
            param.put("id",oid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_platesupervise_listUserByOrgUser)
                .upJson(param.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>,Object>(new TipRequestCallBack<Object>(){
                    @Override
                    public void onSuccess(Object object) {
                        if (cn.hutool.json.JSONUtil.isJson(object.toString())){

                            try{
                                Gson gson = new Gson();
                                // Replaces the shared list rather than merging, so switching
                                // organisation drops checks made on the previous one; the
                                // check-all toggle and icon are reset to match.
                                meetingUsers = gson.fromJson(gson.toJson(object),new TypeToken<List<GljMeetingUser>>(){}.getType());
                                isCheckAll = false;
                                txtCheckAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang,0,0,0);

                                userRvAdapter.clearAll();
                                userRvAdapter.addData(meetingUsers);
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.e("tjl","查询列表失败="+e.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(MeetingRoomBottomDialog.this.getContext(),"请求失败："+e.getMessage());
                    }
                }){});

    }

    /**
     * Each bound row builds a nested OrgRvAdapter for that organisation's children, so the tree
     * renders by recursion, one nested list per level; the row's check flag serves as its expanded
     * state.
     */
    public class OrgRvAdapter extends BaseRvAdapter<GljMeetingOrg> {

        public OrgRvAdapter(Context context, List<GljMeetingOrg> data) {
            super(context, R.layout.item_meeting_org_item, data);
        }

        @Override
        public void bindView(CommViewHolder holder, GljMeetingOrg item) {
            TextView org_item_name = (TextView) holder.getView(R.id.meeting_bottom_org_child_name);
            ImageView org_item_down = (ImageView) holder.getView(R.id.meeting_bottom_org_child_down);
            RecyclerView org_child_rv_list = (RecyclerView) holder.getView(R.id.meeting_bottom_org_child_rv_list);

            RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            org_child_rv_list.setLayoutManager(layoutManager1);
            OrgRvAdapter orgRvAdapter1 = new OrgRvAdapter(getContext(), null);
            org_child_rv_list.setAdapter(orgRvAdapter1);
            orgRvAdapter1.addData(item.getChildren());

            org_item_name.setText(item.getOName());
            // A tap flips the expanded state, names the organisation in the header, rebinds this
            // row so the arrow and child list follow, and loads its users; tapping an open row
            // collapses it yet still reloads them.
            holder.getConvertView().setOnClickListener(v -> {
                item.setCheck(!item.isCheck());
                txtOrgName.setText("当前机构："+item.getOName());
                // Notifies the adapter that owns this row, which for a child row is its nested
                // adapter, not the top-level one.
                OrgRvAdapter.this.notifyItemChanged(holder.getIndex());
                getUser(item.getOId());
            });

            org_item_down.setImageResource(item.isCheck()? R.drawable.icon_xia_jiantou_blue : R.drawable.icon_you_jiantou_blue);
            // The arrow shows only when getChildren is non-null.
            org_item_down.setVisibility(item.getChildren()!=null?View.VISIBLE:View.GONE);

            org_child_rv_list.setVisibility(item.isCheck()?View.VISIBLE:View.GONE);
        }

    }

    public class UserRvAdapter extends BaseRvAdapter<GljMeetingUser> {

        public UserRvAdapter(Context context, List<GljMeetingUser> data) {
            super(context, R.layout.item_meeting_user_item, data);
        }

        @Override
        public void bindView(CommViewHolder holder, GljMeetingUser item) {
            TextView child_name = (TextView) holder.getView(R.id.meeting_bottom_user_child_name);
            ImageView child_down = (ImageView) holder.getView(R.id.meeting_bottom_user_child_down);

            child_name.setText(item.getuNickname());
            child_down.setImageResource(item.isCheck()?R.drawable.icon_gouxuankuang_check:R.drawable.icon_gouxuankuang);

            // Flips the user's flag and refreshes through the dialog's userRvAdapter field;
            // isCheckAll is left unchanged.
            holder.getConvertView().setOnClickListener(v->{
                item.setCheck(!item.isCheck());
                userRvAdapter.notifyDataSetChanged();
            });

        }

    }

    private OrgRvAdapter orgRvAdapter;

    public void setListener(ContionOptionListener listener) {
        this.listener = listener;
    }

    /**
     * The list passed to doSubmit holds only checked users and is never empty.
     */
    public interface ContionOptionListener {

        /**
         * 提交选择的条件选项
         *
         */
        void doSubmit(List<GljMeetingUser> checks);

    }

}
