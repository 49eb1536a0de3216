/*
 * Bottom-sheet dialog that collects what a patrol needs before it starts: the cached user's
 * nickname, an optional road, accompanying people and chat group members. It then broadcasts them
 * on EventBus as a StartPatrolEvent. Two person pickers and a road picker report back through
 * listeners that rewrite the dialog's two shared lists and its road field. Whichever person picker
 * ran last, the accompanying list ends up at the front of the group member list, and
 * setGroupCimsUserUi redraws the count and up to three avatars after each pick. Next posts the
 * event and dismisses, while the close button and the menu key only dismiss.
 */
package com.elbetra.feature.patrol.view;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.tip.ToastUtils;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.eventbusbean.StartPatrolEvent;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PatrolPrepareDialog extends Dialog {

    private TextView mBtnNext;
    private TextView mTxtName;
    private TextView mTxtRoad;
    private TextView mTxtPersonCount;
    private TextView mBtnPickPerson;
    /**
     * Road chosen in the road picker or passed to setRoadInfo; while it is null the start event
     * gets no road id.
     */
    private BaseRoad baseRoad;
    private ImageView mBtnClose;
    private ImageView mImgHead1;
    private ImageView mImgHead2;
    private ImageView mImgHead3;
    public static final String TAG = "tjl";
    private TextView mEdPartner;
    /**
     * Replaced by a new instance on each tap of either person button, so each picker starts from
     * the list handed to setCheckCimsUsrs.
     */
    private PersonPickDetailDialog personPickDetailDialog;
    private RoadPickDetailDialog roadPickDetailDialog;
    /**
     * Users for the patrol chat group; after every pick the accompanying users sit at its head.
     */
    private List<CimsUser> groupMemberCimsUsers = new ArrayList<>();
    /**
     * Users chosen as accompanying people, in the order the picker returned them.
     */
    private List<CimsUser> peitongrenUsers = new ArrayList<>();

    /**
     * Every constructor runs initView, so the layout, window settings and listeners are the same
     * whichever one is used.
     */
    public PatrolPrepareDialog(Context context) {
        super(context);
        initView(context);
    }

    public PatrolPrepareDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected PatrolPrepareDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {

        // Inflated with no parent; the layout root must have a background, since the next line
        // sets its alpha to 0xff, which is fully opaque.
        View view = LayoutInflater.from(context).inflate(R.layout.patrol_prepare_dialog, null);
        view.getBackground().setAlpha(0xff);
        setContentView(view);
        // 获取自定义Dialog布局中的控件

        Window dialogWindow = this.getWindow();
        // Anchors the dialog to the bottom edge at full screen width, with its height following
        // the content, and gives it the enter and exit animation style.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mBtnNext = view.findViewById(R.id.patrol_prepare_dia_btn_next);
        mTxtName = view.findViewById(R.id.patrol_prepare_dia_txt_name);
        mEdPartner = view.findViewById(R.id.patrol_prepare_dia_txt_partner);
        mTxtRoad = view.findViewById(R.id.patrol_prepare_dia_txt_road);
        mTxtPersonCount = view.findViewById(R.id.patrol_prepare_dia_txt_person_count);
        mImgHead1 = view.findViewById(R.id.patrol_prepare_dia_img_head1);
        mImgHead2 = view.findViewById(R.id.patrol_prepare_dia_img_head2);
        mImgHead3 = view.findViewById(R.id.patrol_prepare_dia_img_head3);
        mBtnPickPerson = view.findViewById(R.id.patrol_prepare_pick_person);
        mBtnClose = view.findViewById(R.id.patrol_prepare_dia_close);
        // Reads the user stored under cimsUser in the UserInfo cache, with a fresh CimsUser passed
        // as the fallback value.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        mTxtName.setText(cimsUser.getuNickname());

        //下一步
        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.toast("开始巡查");
                StartPatrolEvent startPatrolEvent = new StartPatrolEvent();
                // The event carries the partner label text and both lists; the road id is set only
                // when a road was picked, so starting without a road leaves it unset.
                startPatrolEvent.setPeotongrenStr(mEdPartner.getText().toString());
                startPatrolEvent.setPetTongRenCimsUsers(peitongrenUsers);
                startPatrolEvent.setGroupsMenber(groupMemberCimsUsers);
                if (baseRoad != null) {
                    startPatrolEvent.setPickRid(baseRoad.getRId());
                }
                EventBus.getDefault().post(startPatrolEvent);
                dismiss();
            }
        });


        //配同人员
        mEdPartner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on each tap and pre-checked with the current accompanying
                // users.
                personPickDetailDialog = new PersonPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
                personPickDetailDialog.setTitleString("选择陪同人员");
                personPickDetailDialog.show();
                personPickDetailDialog.setCheckCimsUsrs(peitongrenUsers);
                personPickDetailDialog.setOnPickPersonListener(new PersonPickDetailDialog.OnPickPersonListener() {
                    @Override
                    public void doPickPerson(List<CimsUser> groupsCimsUsers) {

                        // Clear then addAll, so each pick replaces the previous selection instead
                        // of adding to it; the previous ones leave the group member list too.
                        groupMemberCimsUsers.removeAll(peitongrenUsers);
                        peitongrenUsers.clear();
                        peitongrenUsers.addAll(groupsCimsUsers);

                        // Joins nicknames with commas: the first is appended bare because the
                        // builder is still empty, so picks A and B give "A,B".
                        StringBuilder peitongrenStrSB = new StringBuilder();
                        for (CimsUser peicimsUser : groupsCimsUsers) {
                            if (TextUtils.isEmpty(peitongrenStrSB)) {
                                peitongrenStrSB.append(peicimsUser.getuNickname());
                            } else {
                                peitongrenStrSB.append("," + peicimsUser.getuNickname());
                            }
                        }
                        mEdPartner.setText(peitongrenStrSB.toString());
                        // Picking accompanying people puts them at the front of the group member
                        // list, keeping an earlier group pick.
                        Iterator<CimsUser> memberIterator = groupMemberCimsUsers.iterator();
                        // Drops group members whose UId matches a new pick so the prepend below
                        // leaves no duplicates, even when two CimsUser objects describe one
                        // person. Each member needs a non-null UId, because equals is called on
                        // it. Example: group [A,B,C], old accompany [A], new pick [B,D]: removeAll
                        // gives [B,C], this loop gives [C], and the prepend gives [B,D,C].
                        while (memberIterator.hasNext()) {
                            CimsUser memberUser = memberIterator.next();
                            for (CimsUser peiCimsUser : groupsCimsUsers) {
                                if (memberUser.getUId().equals(peiCimsUser.getUId())) {
                                    memberIterator.remove();
                                    break;
                                }
                            }
                        }
                        groupMemberCimsUsers.addAll(0, groupsCimsUsers);
                        setGroupCimsUserUi();
                    }
                });

            }
        });





        //选择群聊人员
        mBtnPickPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pre-checked with the whole group list, which already holds the accompanying
                // users at its head.
                personPickDetailDialog = new PersonPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
                personPickDetailDialog.setTitleString("选择群聊人员");
                personPickDetailDialog.setCheckCimsUsrs(groupMemberCimsUsers);
                personPickDetailDialog.setOnPickPersonListener(new PersonPickDetailDialog.OnPickPersonListener() {
                    @Override
                    public void doPickPerson(List<CimsUser> groupsCimsUsers) {
                        // The pick replaces the group list; accompanying users are then removed by
                        // UId and put back at the front, so they stay members even if unticked
                        // here. Example: accompany [B,D], pick [A,B,C] gives [A,B,C], then [A,C],
                        // then [B,D,A,C].
                        groupMemberCimsUsers.clear();
                        groupMemberCimsUsers.addAll(groupsCimsUsers);
                        //删除前面的配同人员
                        Iterator<CimsUser> iterator = groupMemberCimsUsers.iterator();
                        while (iterator.hasNext()) {
                            CimsUser cimsUser = iterator.next();
                            for (CimsUser peiCimsUser : peitongrenUsers) {
                                if (cimsUser.getUId().equals(peiCimsUser.getUId())) {
                                    iterator.remove();
                                }
                            }
                        }
                        //把配同人员放前面
                        groupMemberCimsUsers.addAll(0, peitongrenUsers);
                        setGroupCimsUserUi();
                    }
                });
                personPickDetailDialog.show();
            }
        });



        setCanceledOnTouchOutside(true); //默认为true

        //设置按钮监听
        setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The menu key dismisses; returning false passes every key, menu included, on to
                // the dialog's normal handling, so back still cancels as usual.
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    dialog.dismiss();
                }
                return false;

            }
        });

        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        loadCimsUserData();

        //选择巡查路线
        mTxtRoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Built on the first tap and kept, so later taps reuse the same picker.
                if (roadPickDetailDialog == null) {
                    roadPickDetailDialog = new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
                }
                // The listener is set again on each tap; its parameter shadows the field, hence
                // the explicit PatrolPrepareDialog.this in the assignment.
                roadPickDetailDialog.setOnRoadClickListener(new RoadPickDetailDialog.OnRoadClickListener() {
                    @Override
                    public void OnRoadClick(BaseRoad baseRoad) {
                        mTxtRoad.setText(baseRoad.getRName());
                        PatrolPrepareDialog.this.baseRoad = baseRoad;
                    }
                });

                roadPickDetailDialog.show();
            }
        });
    }

    /**
     * Shows the member count and the avatars of the first three members, hiding the slots beyond
     * the list size; two members show head1 and head2 and hide head3. Each avatar loads through
     * Glide, with the default avatar used as placeholder and on error.
     */
    private void setGroupCimsUserUi() {
        mTxtPersonCount.setText("已添加" + groupMemberCimsUsers.size() + "人");
        //设置头像
        if (groupMemberCimsUsers.size() > 0) {
            CimsUser cimsUser = groupMemberCimsUsers.get(0);
            Glide.with(getContext()).load(cimsUser.getuHeadImg())
                    .apply(GlideMediaLoader.getRequestOptions()
                            .placeholder(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)
                            .error(R.drawable.bbs_chatting_layout_avatar_defaulthed_img))
                    .into(mImgHead1);
            mImgHead1.setVisibility(View.VISIBLE);
        } else {
            // An empty list hides all three slots here; the branches below give slots two and
            // three the same result.
            mImgHead1.setVisibility(View.GONE);
            mImgHead2.setVisibility(View.GONE);
            mImgHead3.setVisibility(View.GONE);
        }
        if (groupMemberCimsUsers.size() > 1) {
            CimsUser cimsUser = groupMemberCimsUsers.get(1);
            Glide.with(getContext()).load(cimsUser.getuHeadImg())
                    .apply(GlideMediaLoader.getRequestOptions()
                            .placeholder(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)
                            .error(R.drawable.bbs_chatting_layout_avatar_defaulthed_img))
                    .into(mImgHead2);
            mImgHead2.setVisibility(View.VISIBLE);
        } else {
            mImgHead2.setVisibility(View.GONE);
            mImgHead3.setVisibility(View.GONE);
        }
        if (groupMemberCimsUsers.size() > 2) {
            CimsUser cimsUser = groupMemberCimsUsers.get(2);
            Glide.with(getContext()).load(cimsUser.getuHeadImg())
                    .apply(GlideMediaLoader.getRequestOptions()
                            .placeholder(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)
                            .error(R.drawable.bbs_chatting_layout_avatar_defaulthed_img))
                    .into(mImgHead3);
            mImgHead3.setVisibility(View.VISIBLE);
        } else {
            mImgHead3.setVisibility(View.GONE);
        }
    }

    /**
     * Presets the road, for example before show; a null clears the stored road, so Next sends no
     * road id, while the label keeps its current text.
     */
    public void setRoadInfo(BaseRoad baseRoad) {
        if (baseRoad != null) {
            mTxtRoad.setText(baseRoad.getRName());
        }
        this.baseRoad = baseRoad;
    }

    private void loadCimsUserData() {
    }
}
