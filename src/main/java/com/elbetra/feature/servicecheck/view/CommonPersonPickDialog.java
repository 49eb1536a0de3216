/*
 * Shows a bottom-sheet dialog that lists the users of one organization, lets the user filter them
 * by text and tick several, and passes the ticked ones to OnPickPersonListener on confirm.
 * Construction inflates the layout and wires the views, then initData runs 500 ms later. It POSTs
 * for the organization's users, marks those whose uId is in selectCimsUsers, and fills both the
 * adapter and allCimsUsers. Searching and row taps only change which of those CimsUser objects the
 * adapter shows and their isSelect flags. The count label and the confirmed result are both
 * recomputed from the flags in allCimsUsers.
 */
package com.elbetra.feature.servicecheck.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonPersonPickDialog extends Dialog {
    private LoadingLayoutView mLoadLayout;
    private TextView mTxtTitle;
    private TextView mTxtCount;
    private TextView mBtnSearch, mBtnCancel, mBtnSure;
    private EditText mEditText;
    private ListEmptyView mEmptyView;
    private RecyclerView mRvCimsUser;
    private NestedScrollView mDeptNestedScrollView;
    private PersonRvAdapter mCimsUserAdapter;

    /**
     * Receives the picked users when the sure button is tapped; it may stay null, and then
     * confirming just closes the dialog.
     */
    private OnPickPersonListener onPickPersonListener;

    public void setOnPickPersonListener(OnPickPersonListener onPickPersonListener) {
        this.onPickPersonListener = onPickPersonListener;
    }

    /**
     * Users loaded from the server; the source that search filters and that setResultData and
     * getResultData scan, so a tick only counts when the adapter's row is the same object held
     * here.
     */
    private List<CimsUser> allCimsUsers = new ArrayList<>();

    /**
     * Users to show as already ticked, matched by uId when the list loads; filled by
     * setCheckCimsUsrs.
     */
    private List<CimsUser> selectCimsUsers = new ArrayList<>();

    public interface OnPickPersonListener {
        void doPickPerson(List<CimsUser> cimsUsers);
    }

    public CommonPersonPickDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CommonPersonPickDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected CommonPersonPickDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Runs from every constructor, so the views, listeners and adapter exist before any public
     * setter can be called; only the network load is deferred to the end.
     */
    private void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.common_person_pick_detail_dialog, null);
        // Forces the root background fully opaque, since 255 is the highest alpha.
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
        // 获取屏幕高度
        int height = ScreenUtils.getScreenHeight();
        // 获取当前对话框所在的窗口
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        // 对话框高度为屏幕高度的百分之八十
        mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (height * 0.8));
        mWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        // 设置点击外围是否取消
        this.setCanceledOnTouchOutside(true);
        // Closes on the menu key; returning false leaves every key, the menu key included,
        // unconsumed so default handling such as back still runs.
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        // Renders the search button's text with the icon font loaded from the app assets.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        // Rebuilds the adapter from allCimsUsers: a blank keyword restores every user, otherwise
        // only users whose nickname or login name contains the keyword as a case-sensitive
        // substring, e.g. "li" matches "Ali" but not "LI". Rows stay the same CimsUser objects, so
        // ticks made while filtered survive clearing the search.
        mBtnSearch.setOnClickListener(v -> {
            String keyword = mEditText.getText().toString().trim();
            if(TextUtils.isEmpty(keyword)){
                mCimsUserAdapter.clearAll();
                // Hands the adapter a new list built from allCimsUsers instead of the field
                // itself.
                CopyOnWriteArrayList<CimsUser> cimsUsers = ListUtil.toCopyOnWriteArrayList(allCimsUsers);
                mCimsUserAdapter.addData(cimsUsers);
            }else{
                List<CimsUser> cimsUserList = allCimsUsers.stream().filter(v2 -> (v2.getuNickname().indexOf(keyword) >= 0)
                || (v2.getuLoginName().indexOf(keyword) >= 0))
                        .collect(Collectors.toList());
                mCimsUserAdapter.clearAll();
                mCimsUserAdapter.addData(cimsUserList);
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-runs the search on every edit, so typing filters the list live and the button
                // only repeats it.
                mBtnSearch.performClick();
            }
        });
        mBtnCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Reports the ticked users, then closes whether or not a listener is set.
        mBtnSure.setOnClickListener(v -> {
            if(onPickPersonListener != null){
                onPickPersonListener.doPickPerson(getResultData());
            }
            dismiss();
        });
        // Hides the soft keyboard when the list area is touched; ACTION_DOWN has no break, so it
        // falls through into the same hiding code as UP and MOVE. Returning false leaves the touch
        // to the scroll view.
        mDeptNestedScrollView.setOnTouchListener((v, ev) -> {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN: {

                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0); //强制隐藏键盘
                }
            }
            return false;
        });
        // Starts with no data; rows arrive from initData or from a search.
        mCimsUserAdapter = new PersonRvAdapter(getContext(), null);
        mRvCimsUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCimsUser.setAdapter(mCimsUserAdapter);
        // Lets the outer NestedScrollView do the scrolling instead of the RecyclerView.
        mRvCimsUser.setNestedScrollingEnabled(false);
        // Loads on the main thread 500 ms after construction, so users passed to setCheckCimsUsrs
        // before then are marked when the rows arrive.
        mDeptNestedScrollView.postDelayed(()->{
            initData();
        }, 500L);
    }

    /**
     * Organization whose users are listed, read from the DetailUser cached under "UserInfo" and
     * "detailUser"; protected so a subclass can list another organization.
     */
    protected String getReqOrgId(){
        DetailUser detailUser = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser", null);
        return detailUser.getOrg().getoId();
    }

    private void initData(){
        mLoadLayout.setVisibility(View.VISIBLE);
        // Asks for page 1 with a page size of 10000 so one request returns the organization's user
        // list in a single page.
        JSONObject param = new JSONObject();
        try {
            JSONObject condition = new JSONObject();
            condition.put("oId", getReqOrgId());
            param.put("condition", condition);
            param.put("pageNumber", 1);
            param.put("pageSize", 10000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_manage_organization_listUserByOrgUser)
                .upJson(param.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Fills the list only when the payload text is JSON with a "records" array
                        // and the views are present; any other shape leaves the list as it was and
                        // just hides the loading view.
                        if(JSONUtil.isJson(data.toString()) && mDeptNestedScrollView != null){
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(data);
                            if(jsonObject.containsKey("records")){
                                String result = jsonObject.getJSONArray("records").toString();
                                List<CimsUser> list = new Gson().fromJson(result, new TypeToken<List<CimsUser>>() {}.getType());

                                mCimsUserAdapter.clearAll();
                                mCimsUserAdapter.addData(list);
                                // Ticks rows whose uId equals one in selectCimsUsers;
                                // TextUtils.equals counts two nulls as equal and a null against a
                                // value as different.
                                mCimsUserAdapter.getDatas().stream().forEach(v ->{
                                    v.setSelect(selectCimsUsers.stream().anyMatch(v2 -> TextUtils.equals(v2.getUId(), v.getUId())));
                                });
                                mCimsUserAdapter.notifyDataSetChanged();
                                // Keeps the loaded users as the search source and as the set the
                                // count and result are taken from.
                                allCimsUsers.addAll(list);
                                mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            }
                        }
                        mLoadLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Shows the error text in a short toast and hides the spinner, leaving the
                        // list as it was.
                        MyToastUtil.showShort(CommonPersonPickDialog.this.getContext(), "加载失败:"+e.getDisplayMessage());
                        mLoadLayout.setVisibility(View.GONE);
                    }
                });
    }

    public void setTitleString(String title){
        mTxtTitle.setText(title);
    }

    /**
     * Sets the users to pre-tick and shows their count; it does not touch rows already loaded, so
     * the ticks appear only if initData runs after this call.
     */
    public void setCheckCimsUsrs(List<CimsUser>  users){
        mTxtCount.setText("已选 "+ users.size() +"人");
        selectCimsUsers.clear();
        selectCimsUsers.addAll(users);
    }

    /**
     * Recounts ticks across allCimsUsers, not just the rows the search leaves visible; e.g. 2
     * ticked users hidden by a search plus 1 visible ticked user shows 3.
     */
    private void setResultData(){
        List<CimsUser> selectUserList = allCimsUsers.stream().filter(v -> v.isSelect()).collect(Collectors.toList());
        mTxtCount.setText("已选 "+ selectUserList.size() +"人");
    }

    /**
     * Returns a new list of the ticked users in allCimsUsers order, including ones hidden by the
     * current search, and empty when none are ticked.
     */
    private List<CimsUser> getResultData(){
        List<CimsUser> selectUserList = allCimsUsers.stream().filter(v -> v.isSelect()).collect(Collectors.toList());
        return selectUserList == null ? new ArrayList<>() : selectUserList;
    }

    /**
     * Binds each CimsUser to a roster row, hiding the mail, status and delete parts and showing
     * the default avatar for every user.
     */
    private class PersonRvAdapter extends BaseRvAdapter<CimsUser> {

        public PersonRvAdapter(Context context, List<CimsUser> list) {
            super(context, R.layout.roster_list_item_person_pick, list);
        }

        @Override
        public void bindView(CommViewHolder holder, CimsUser t) {
            ViewGroup gotochatLL = (ViewGroup) holder.getView(R.id.roster_list_gotochatFL);//点击切换选中的区域
            CheckBox cb = (CheckBox) holder.getView(R.id.item_person_pick_checkbox);
            TextView nicknameLabel = (TextView) holder.getView(R.id.roster_list_nicknameView);
            IconImageView avatarIV = (IconImageView) holder.getView(R.id.roster_list_avatarView);
            ViewGroup deletell = (ViewGroup) holder.getView(R.id.roster_list_deleteLL);//删除好友区域
            TextView mailLabel = (TextView) holder.getView(R.id.roster_list_mailView);//邮件内容
            TextView onlineFlag = (TextView) holder.getView(R.id.roster_list_statusOnlineFlagView);
            TextView offlineFlag = (TextView) holder.getView(R.id.roster_list_statusOfflineFlagView);
            ImageView statusIV = (ImageView) holder.getView(R.id.imageView1);

            mailLabel.setVisibility(View.GONE);
            onlineFlag.setVisibility(View.GONE);
            offlineFlag.setVisibility(View.GONE);
            deletell.setVisibility(View.GONE);//隐藏好友删除区域
            statusIV.setVisibility(View.GONE);

            //人员的昵称
            nicknameLabel.setText(t.getuNickname());

            Glide.with(getContext())
                    .load(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)
                    .apply(GlideMediaLoader.getRequestOptions()
                            .placeholder(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)
                            .error(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)
                    )
                    .into(avatarIV);

            // The box is set before this row's listener is attached, so on a recycled view the
            // previous row's listener fires; the isPressed check makes that a no-op, because only
            // a user's touch sets pressed.
            cb.setChecked(t.isSelect());
            //监听checkbox的改变
            cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {
                    t.setSelect(isChecked);
                    setResultData();
                }
            });
            // Tapping anywhere on the row toggles the flag and rebinds the row so its checkbox
            // follows, then updates the count.
            gotochatLL.setOnClickListener(v -> {
                t.setSelect(!t.isSelect());
                notifyItemChanged(holder.getIndex());
                setResultData();
            });
        }
    }
}
