/*
 * Shows a bottom-anchored dialog that loads one organization's users from the server, lists those
 * whose state is 0 with checkboxes, filters them by typed text and, on confirm, hands the checked
 * users to a listener. A caller constructs it (the constructor builds all views), sets the
 * organization id and any preselected users, then calls initData, which posts the request and
 * fills both allCimsUsers and the adapter. Preselection is applied only inside the success
 * callback, so setOrgId and setCheckCimsUsrs must come before initData. Selection is stored as a
 * flag on each CimsUser, so it survives re-filtering, and the confirm button reads it back from
 * allCimsUsers.
 */
package com.elbetra.feature.listsupervision.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.ListUtil;
import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.feature.servicecheck.view.CommonPersonPickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class SupervisePersonPickDialog extends Dialog {
    /**
     * Called on confirm with the selected users; it may stay null, and the confirm handler checks
     * for that.
     */
    private CommonPersonPickDialog.OnPickPersonListener onPickPersonListener;
    private NestedScrollView mDeptNestedScrollView;
    private RecyclerView mRvCimsUser;
    private TextView mTxtTitle;
    private TextView mBtnSearch;
    private TextView mBtnCancel;
    private TextView mBtnSure;
    private TextView mTxtCount;
    private EditText mEditText;
    private PersonRvAdapter mCimsUserAdapter;
    /**
     * Master list from the last successful load; search results are drawn from it and the confirm
     * result is read from it, and the lists passed to the adapter hold these same instances, so
     * row checkbox changes show up here.
     */
    private List<CimsUser> allCimsUsers = new ArrayList<>();
    private LoadingLayoutView mLoadLayout;
    private ListEmptyView mEmptyView;
    /**
     * When false, users matched from the preselected list are shown checked but with their row and
     * checkbox disabled.
     */
    private boolean canEditSelect=true;
    /**
     * Users to mark as selected; they are matched to loaded users by UId, not by object identity.
     */
    private List<CimsUser> selectCimsUsers = new ArrayList<>();
    /**
     * Sent as condition.oId in the load request.
     */
    private String orgId;
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * Every constructor runs initView, so the view fields are set before any setter such as
     * setTitleString can be called.
     */
    public SupervisePersonPickDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SupervisePersonPickDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected SupervisePersonPickDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_person_pick_detail_dialog, null);
        // 255 is the highest alpha, keeping the inflated background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);

        mTxtTitle = view.findViewById(R.id.common_person_pick_txt_title);
        mBtnSearch = view.findViewById(R.id.common_person_pick_btn_search);
        mBtnCancel = view.findViewById(R.id.common_person_pick_btn_cancel);
        mBtnSure = view.findViewById(R.id.common_person_pick_btn_sure);
        mEditText = view.findViewById(R.id.common_person_pick_edit_search);
        mTxtCount = view.findViewById(R.id.common_person_pick_total_txt_count);
        mEmptyView = view.findViewById(R.id.common_person_pick_list_empty_view);

        mRvCimsUser = view.findViewById(R.id.common_person_pick_rv_dept_user);
        mDeptNestedScrollView = view.findViewById(R.id.common_person_pick_dept_nested_scrollview);
        mLoadLayout = view.findViewById(R.id.common_person_pick_loading_view);

        //窗口置于底部，高度为屏幕的80%
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Height is 80% of the screen, truncated by the cast: a 2000 px screen gives 1600 px.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);//false为点击外面不能取消,true为点击外面可以取消
        // Returning false leaves the key unconsumed, so keys other than menu, such as back, keep
        // their default handling.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });

        // Sets the button's font to the bundled icon font so its text draws as a glyph from that
        // font.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        mBtnSearch.setOnClickListener(v -> {
            // Blank or whitespace-only input restores the full list.
            String s = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                mCimsUserAdapter.clearAll();

                // Hands the adapter a new list rather than the allCimsUsers instance itself.
                CopyOnWriteArrayList<CimsUser> cimsUsers = ListUtil.toCopyOnWriteArrayList(allCimsUsers);
                mCimsUserAdapter.addData(cimsUsers);

            } else {
                // Case-sensitive substring match on nickname or login name: query "li" matches
                // nickname "lili" but not "Li".
                List<CimsUser> collect = allCimsUsers.stream().filter(user ->
                        user.getuNickname().indexOf(s) >= 0 || user.getuLoginName().indexOf(s) >= 0
                ).collect(Collectors.toList());
                mCimsUserAdapter.clearAll();
                mCimsUserAdapter.addData(collect);
            }

        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit runs the search handler, so the list re-filters on each keystroke and
                // typing and tapping share one path.
                mBtnSearch.performClick();
            }
        });

        mBtnCancel.setOnClickListener(v -> {
            dismiss();
        });

        mBtnSure.setOnClickListener(v -> {
            if (onPickPersonListener != null) {
                // The result includes selected users hidden by the current filter, because it is
                // built from allCimsUsers, not from the visible rows.
                onPickPersonListener.doPickPerson(getResultData());
            }
            dismiss();
        });

        // Any touch on the scroll area hides the keyboard; returning false lets the scroll view
        // still handle the touch.
        mDeptNestedScrollView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE: {
                    InputMethodManager inputManager = (InputMethodManager)
                            context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                    break;
                }
            }
            return false;
        });
        // The search listeners above read this field only when they fire, which is after initView
        // has returned.
        mCimsUserAdapter = new PersonRvAdapter(getContext(), null);
        mRvCimsUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCimsUser.setAdapter(mCimsUserAdapter);
        // Lets the enclosing NestedScrollView do the scrolling instead of the RecyclerView.
        mRvCimsUser.setNestedScrollingEnabled(false);
    }

    /**
     * Shows the loading view and clears the list, then requests the users; the loading view is
     * hidden again on every success and error path.
     */
    public void initData() {
        mLoadLayout.setVisibility(View.VISIBLE);

        JSONObject json = new JSONObject();

        try {
            JSONObject condition = new JSONObject();
            condition.put("oId", getOrgId());

            json.put("condition", condition);
            json.put("pageNumber", 1);
            // One page of up to 10000 records, so a single call returns the whole organization.
            json.put("pageSize", 10000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mCimsUserAdapter.clearAll();
        mCimsUserAdapter.notifyDataSetChanged();
        XHttp.post(ServerInfo.SERVER_manage_organization_listUserByOrgUser)
                .upJson(json.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object resultData) {
                        // A non-JSON response or a null scroll view ends the callback with the
                        // list still empty and the empty view untouched.
                        if (!JSONUtil.isJson(resultData.toString()) || mDeptNestedScrollView == null) {
                            mLoadLayout.setVisibility(View.GONE);
                            return;
                        }
                        cn.hutool.json.JSONObject jsonobj = JSONUtil.parseObj(resultData);
                        boolean flag = jsonobj.containsKey("records");
                        if (!flag) {
                            mLoadLayout.setVisibility(View.GONE);
                            return;
                        }
                        String rows = jsonobj.getJSONArray("records").toString();
                        // The TypeToken subclass carries the generic List<CimsUser> type that Gson
                        // needs to build typed elements.
                        List<CimsUser> cimsUserList = new Gson().fromJson(rows, new TypeToken<List<CimsUser>>() {
                        }.getType());

                        List<CimsUser> mCimsUsers = cimsUserList.stream().filter(new Predicate<CimsUser>() {
                            @Override
                            public boolean test(CimsUser cimsUser) {
                                // Only users with state 0 are kept.
                                return cimsUser.getuState() == 0;
                            }
                        }).collect(Collectors.toList());

                        // allCimsUsers is cleared and later refilled with the same filtered list
                        // given to the adapter, so both start out with the same users.
                        allCimsUsers.clear();
                        mCimsUserAdapter.clearAll();
                        mCimsUserAdapter.addData(mCimsUsers);
                        mCimsUserAdapter.getDatas().stream().forEach(cu -> {
                            // Preselection overwrites each user's flags: with a preselected UId
                            // "7" and canEditSelect false, user 7 is checked and disabled, and
                            // every other user is unchecked and enabled.
                            boolean b = selectCimsUsers.stream().anyMatch(sc -> TextUtils.equals(sc.getUId(), cu.getUId()));
                            cu.setSelect(b);
                            if (b){
                                cu.setChooseEnable(canEditSelect);
                            }else{
                                cu.setChooseEnable(true);
                            }
                        });
                        mCimsUserAdapter.notifyDataSetChanged();

                        allCimsUsers.addAll(mCimsUsers);

                        // Shows the empty view when no users with state 0 remain.
                        mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                        mLoadLayout.setVisibility(View.GONE);


                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载失败:" +
                                e.getDisplayMessage());

                        mLoadLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Takes CommonPersonPickDialog's listener type, not the interface declared at the end of this
     * class.
     */
    public void setOnPickPersonListener(CommonPersonPickDialog.OnPickPersonListener onPickPersonListener) {
        this.onPickPersonListener = onPickPersonListener;
    }

    public void setTitleString(String title) {
        mTxtTitle.setText(title);
    }

    public void setCheckCimsUsrs(List<CimsUser> cimsUsers) {
        setCheckCimsUsrs(cimsUsers,true);
    }

    /**
     * The count label shows the size of the given list at once, while the selection flags are
     * applied only on the next initData; the users are copied into this dialog's own list.
     */
    public void setCheckCimsUsrs(List<CimsUser> cimsUsers,boolean canEditSelect) {
        mTxtCount.setText("已选 " + cimsUsers.size() + "人");
        selectCimsUsers.clear();
        selectCimsUsers.addAll(cimsUsers);
        this.canEditSelect=canEditSelect;
    }

    /**
     * Recounts the selected users in allCimsUsers and updates the label; rows call it after every
     * toggle.
     */
    private void setResultData() {
        List<CimsUser> collect = allCimsUsers.stream().filter(CimsUser::isSelect).collect(Collectors.toList());
        mTxtCount.setText("已选 " + collect.size() + "人");
    }

    /**
     * Returns the selected users in load order.
     */
    private List<CimsUser> getResultData() {
        List<CimsUser> collect = allCimsUsers.stream().filter(CimsUser::isSelect).collect(Collectors.toList());
        return collect == null ? new ArrayList<>() : collect;
    }


    /**
     * Binds a person row, using the bound CimsUser's select and chooseEnable flags as the row
     * state.
     */
    private class PersonRvAdapter extends BaseRvAdapter<CimsUser> {

        public PersonRvAdapter(Context context, List<CimsUser> datas) {
            super(context, R.layout.roster_list_item_person_pick, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, CimsUser cimsUser) {
            ViewGroup gotochatFL = holder.getView(R.id.roster_list_gotochatFL);
            CheckBox itemPersonPickCheckbox = holder.getView(R.id.item_person_pick_checkbox);
            TextView nickname = holder.getView(R.id.roster_list_nicknameView);
            IconImageView avatar = holder.getView(R.id.roster_list_avatarView);
            ViewGroup deleteLL = holder.getView(R.id.roster_list_deleteLL);
            TextView mailView = holder.getView(R.id.roster_list_mailView);
            TextView statusOnlineFlagView = holder.getView(R.id.roster_list_statusOnlineFlagView);
            TextView statusOfflineFlagView = holder.getView(R.id.roster_list_statusOfflineFlagView);
            ImageView deleteBtn = holder.getView(R.id.imageView1);

            // The shared row layout also has mail, online status and delete controls; hiding them
            // leaves the avatar, name and checkbox.
            mailView.setVisibility(View.GONE);
            statusOnlineFlagView.setVisibility(View.GONE);
            statusOfflineFlagView.setVisibility(View.GONE);
            deleteLL.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.GONE);


            nickname.setText(cimsUser.getuNickname());

            // Every row loads the same default avatar drawable, which also serves as placeholder
            // and error image.
            Glide.with(getContext())
                    .load(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)
                    .apply(GlideMediaLoader.getRequestOptions()
                            .placeholder(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)
                            .error(R.drawable.bbs_chatting_layout_avatar_defaulthed_img))
                    .into(avatar);

            itemPersonPickCheckbox.setChecked(cimsUser.isSelect());

            itemPersonPickCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only a real touch presses the box; setChecked during binding, which may reach a
                // listener left from a recycled row, fires this without a press, and the guard
                // keeps it from changing the model.
                if (buttonView.isPressed()) {
                    cimsUser.setSelect(isChecked);
                    setResultData();
                }
            });

            // Disabled rows and checkboxes ignore taps, which is how locked preselected users stay
            // selected.
            itemPersonPickCheckbox.setEnabled(cimsUser.isChooseEnable());
            gotochatFL.setEnabled(cimsUser.isChooseEnable());

            gotochatFL.setOnClickListener(v -> {
                cimsUser.setSelect(!cimsUser.isSelect());
                // Rebinding the row redraws its checkbox from the toggled flag before the count is
                // refreshed.
                notifyItemChanged(holder.getIndex());
                setResultData();
            });
        }
    }

    /**
     * Declares a callback that receives a list of users.
     */
    public interface OnPickPersonListener {
        void doPickPerson(List<CimsUser> cimsUsers);
    }
}
