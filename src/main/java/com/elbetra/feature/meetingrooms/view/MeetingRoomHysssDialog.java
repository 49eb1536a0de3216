/*
 * Shows a bottom sheet with a fixed list of four facility entries, each with a checkbox, and hands
 * the checked ones to a listener on submit. The entries are built locally as GljMeetingUser
 * objects holding only a nickname and an unchecked flag, so no request is made. Check-all and
 * single-row taps both change flags on the shared meetingUsers list, and submit then filters that
 * list.
 */
package com.elbetra.feature.meetingrooms.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.meetingrooms.entity.GljMeetingUser;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MeetingRoomHysssDialog extends Dialog {

    private ContionOptionListener listener;
    private UserRvAdapter userRvAdapter;
    private RecyclerView userRvList;
    private TextView txtCheckAll;
    /**
     * Starts false, matching the unchecked entries.
     */
    private boolean isCheckAll;
    private TextView btnSubmit;

    /**
     * Filled in initView before any click handler can run, so it is never null when read.
     */
    List<GljMeetingUser> meetingUsers;

    /**
     * Every constructor ends in initView, so the list is built and shown as soon as the dialog is
     * created.
     */
    public MeetingRoomHysssDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MeetingRoomHysssDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected MeetingRoomHysssDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.meeting_bottom_hysss_dialog,null);
        contentView.getBackground().setAlpha(255);
        setContentView(contentView);
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width and 80 percent of screen height: a 1920-pixel screen gives (int)(1920*0.8) =
        // 1536 pixels.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight*0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        txtCheckAll = (TextView) contentView.findViewById(R.id.meeting_bottom_hysss_all_check);
        userRvList = (RecyclerView) contentView.findViewById(R.id.meeting_bottom_hysss_rv_list);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        userRvList.setLayoutManager(layoutManager1);
        userRvAdapter = new UserRvAdapter(getContext(), null);
        userRvList.setAdapter(userRvAdapter);

        setCanceledOnTouchOutside(true);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Menu closes the dialog; returning false keeps default key handling, back
                // included.
                if (keyCode == KeyEvent.KEYCODE_MENU){
                    dialog.dismiss();
                }
                return false;
            }
        });

        // Facilities reuse the user entity: only the nickname, which the row shows, and the check
        // flag are set.
        meetingUsers = new ArrayList<>();
        GljMeetingUser p = new GljMeetingUser();
        p.setCheck(false);
        p.setuNickname("投影仪");
        meetingUsers.add(p);

        p = new GljMeetingUser();
        p.setCheck(false);
        p.setuNickname("白板");
        meetingUsers.add(p);

        p = new GljMeetingUser();
        p.setCheck(false);
        p.setuNickname("电脑");
        meetingUsers.add(p);

        p = new GljMeetingUser();
        p.setCheck(false);
        p.setuNickname("话筒");
        meetingUsers.add(p);

        // The rows bind these same objects, so row taps change the flags submit reads.
        userRvAdapter.addData(meetingUsers);

        txtCheckAll.setOnClickListener(v -> {

            // One tap checks every entry and the next unchecks all, regardless of single taps in
            // between.
            if (isCheckAll){
                isCheckAll = false;
                meetingUsers.forEach(x -> x.setCheck(false));
                txtCheckAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang,0,0,0);
            }else{
                isCheckAll = true;
                meetingUsers.forEach(x -> x.setCheck(true));
                txtCheckAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang_check_white,0,0,0);
            }

            userRvAdapter.clearAll();
            userRvAdapter.addData(meetingUsers);
        });

        btnSubmit = (TextView) contentView.findViewById(R.id.meeting_bottom_hysss_submit);
        btnSubmit.setOnClickListener(v -> {
            List<GljMeetingUser> checks = new ArrayList<>();
            // Keeps only checked entries; with none, a short toast asks for a facility and the
            // dialog stays open.
            List<GljMeetingUser> collect = meetingUsers.stream().filter(x -> x.isCheck()).collect(Collectors.toList());
            if (collect.size() == 0){
                MyToastUtil.showShort(getContext(), "请选择设施");
                return;
            }

            if (listener != null){
                listener.doSubmit(collect);
            }

            // Closes after notifying the listener, or directly when none is set.
            dismiss();

        });

    }

    /**
     * Binds a facility row: the nickname plus a checkbox icon tied to the entry's flag.
     */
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

            // Flips the entry's flag and redraws the list; isCheckAll is not updated.
            holder.getConvertView().setOnClickListener(v->{
                item.setCheck(!item.isCheck());
                userRvAdapter.notifyDataSetChanged();
            });

        }

    }

    public void setListener(ContionOptionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the non-empty list of checked facility entries on submit.
     */
    public interface ContionOptionListener {

        /**
         * 提交选择的条件选项
         *
         */
        void doSubmit(List<GljMeetingUser> checks);

    }

}
