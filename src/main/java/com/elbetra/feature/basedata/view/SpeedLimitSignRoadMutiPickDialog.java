/*
 * A dialog at the bottom of the screen, 80% of the screen's height, that loads road sections from
 * a server request into a checkbox list and returns the checked ones when the sure button is
 * tapped. Selection is kept on each BaseRoadSection's select flag. setCheckCimsUsrs stores
 * preselected sections, whose rsIds mark items right away and again each time loadData replaces
 * the list. loadData skips the request while the adapter already holds items, so a loaded list
 * keeps its checks across later shows of the same instance. Cancel dismisses without a callback,
 * and the search row and total count are hidden.
 */
package com.elbetra.feature.basedata.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

public class SpeedLimitSignRoadMutiPickDialog extends Dialog {
    private TextView mTxtTitle;
    private TextView mBtnSearch;
    private TextView mBtnCancel;
    private TextView mBtnSure;
    private EditText mEditText;
    private TextView mTxtCount;
    private ListEmptyView mEmptyView;
    private RecyclerView mRvCimsUser;
    private PersonRvAdapter mCimsUserAdapter;
    private NestedScrollView mDeptNestedScrollView;
    private LoadingLayoutView mLoadLayout;

    private OnPickPersonListener onPickPersonListener;
    private List<BaseRoadSection> allCimsUsers = new ArrayList<>();
    /**
     * The preselected sections. Only their rsIds are used, to set the select flag on the matching
     * list items.
     */
    private List<BaseRoadSection> selectCimsUsers = new ArrayList<>();

    public SpeedLimitSignRoadMutiPickDialog(Context context) {
        super(context);
        initView(context);
    }

    public SpeedLimitSignRoadMutiPickDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected SpeedLimitSignRoadMutiPickDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {

        // Inflated with a null root and then set as the dialog's whole content.
        View view = LayoutInflater.from(context).inflate(R.layout.common_person_pick_detail_dialog, null);
        // Alpha 255 makes the layout's background fully opaque.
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
        // The search row is hidden, so mBtnSearch and mEditText get no behavior in this dialog.
        view.findViewById(com.elbetra.patrolchat.R.id.search_rl).setVisibility(View.GONE);

        // The window is full width and 80% of the screen height, for example 2000 px becomes 1600
        // px, and it is anchored to the bottom.
        int height = ScreenUtils.getScreenHeight();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);
        // The Menu key dismisses the dialog. Returning false lets every key, Back included, go on
        // to the default handling.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });

        mBtnCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Collects the checked items before dismissing, and calls the listener only when one is
        // set.
        mBtnSure.setOnClickListener(v -> {
            if (onPickPersonListener != null) {
                List<BaseRoadSection> resultData = getResultData();
                onPickPersonListener.doPickPerson(resultData);
            }
            dismiss();
        });

        // Any down, move or up touch on the scroll area hides the soft keyboard. Returning false
        // lets the scroll view still handle the touch.
        mDeptNestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_MOVE:
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                        break;
                }
                return false;
            }
        });
        mCimsUserAdapter = new PersonRvAdapter(getContext(), null);
        mRvCimsUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCimsUser.setAdapter(mCimsUserAdapter);
        // Nested scrolling is off, so the list moves with the surrounding NestedScrollView instead
        // of scrolling on its own.
        mRvCimsUser.setNestedScrollingEnabled(false);

        mTxtCount.setVisibility(View.GONE);
        setTitleString("选择路段");
    }

    /**
     * Replaces the items without applying the preselected rsIds, so the items keep whatever select
     * flags they carry. The empty view shows when the result has no items.
     */
    public void loadCommonOptions(List<BaseRoadSection> CommonCimsUsers) {
        mCimsUserAdapter.clearAll();
        mCimsUserAdapter.addData(CommonCimsUsers);
        mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A call with no arguments clears the list and notifies the adapter, so the empty view then
     * shows.
     */
    public void loadCommonOptions(BaseRoadSection... CommonCimsUser) {
        if (CommonCimsUser.length > 0) {
            List<BaseRoadSection> objects = Arrays.asList(CommonCimsUser);
            mCimsUserAdapter.clearAll();
            mCimsUserAdapter.addData(objects);
        } else {
            mCimsUserAdapter.clearAll();
            mCimsUserAdapter.notifyDataSetChanged();
        }
        mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadData() {
        // Returns early once any items are present, so a second call does not refresh the list. It
        // must be called after setCheckCimsUsrs for the preselection to apply to freshly loaded
        // items.
        if (mCimsUserAdapter != null && mCimsUserAdapter.getItemCount() > 0) {
            return;
        }
        mLoadLayout.setVisibility(View.VISIBLE);
        // The request body is an empty JSON object, "{}".
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_basedata_limitsign_rsList)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                        // Only a JSON response with a "list" key replaces the items. The array is
                        // turned into BaseRoadSection objects through Gson.
                        if (JSONUtil.isJson(object.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(object);
                            if (jsonObject.containsKey("list")) {
                                try {
                                    JSONArray array = jsonObject.getJSONArray("list");
                                    List<BaseRoadSection> CommonCimsUsers = new Gson().fromJson(array.toString(), new TypeToken<List<BaseRoadSection>>() {
                                    }.getType());
                                    // The new objects are matched to the preselection by rsId, not
                                    // by reference. For example, a stored rsId "A" checks the
                                    // freshly parsed item whose rsId is "A".
                                    List<String> ids = selectCimsUsers.stream().map(v -> v.getRsId()).collect(Collectors.toList());
                                    CommonCimsUsers.forEach(v -> v.setSelect(ids.contains(v.getRsId())));
                                    mCimsUserAdapter.clearAll();
                                    mCimsUserAdapter.addData(CommonCimsUsers);

                                    mLoadLayout.setVisibility(View.GONE);
                                    mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Runs on every success path, including a response that is not JSON or has
                        // no "list" key, so the loader never stays visible after a reply.
                        mLoadLayout.setVisibility(View.GONE);
                        mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure a toast shows the error text, and any items already loaded
                        // stay in place.
                        MyToastUtil.showShort(SpeedLimitSignRoadMutiPickDialog.this.getContext(), "加载失败:" + e.getDisplayMessage());
                        mLoadLayout.setVisibility(View.GONE);
                        mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    public void setOnPickPersonListener(OnPickPersonListener onPickPersonListener) {
        this.onPickPersonListener = onPickPersonListener;
    }

    public void setTitleString(String title) {
        mTxtTitle.setText(title);
    }

    /**
     * Copies the references into its own list, so later changes to the caller's list are not seen
     * here. The items of the same rsId are checked and the others unchecked, now and on each load.
     */
    public void setCheckCimsUsrs(List<BaseRoadSection> cimsUsers) {
        selectCimsUsers.clear();
        selectCimsUsers.addAll(cimsUsers);
        List<String> ids = selectCimsUsers.stream().map(v -> v.getRsId()).collect(Collectors.toList());
        mCimsUserAdapter.getDatas().forEach(v -> v.setSelect(ids.contains(v.getRsId())));
        mCimsUserAdapter.notifyDataSetChanged();
    }

    private void setResultData() {
        List<BaseRoadSection> cimsUsers = mCimsUserAdapter.getDatas().stream().filter(cimsUser -> cimsUser.isSelect()).collect(Collectors.toList());
    }

    /**
     * Returns the flagged items in the adapter's order, or an empty list when none are checked.
     */
    private List<BaseRoadSection> getResultData() {
        List<BaseRoadSection> baseRoadSections = mCimsUserAdapter.getDatas().stream().filter(baseRoadSection -> baseRoadSection.isSelect()).collect(Collectors.toList());
        return baseRoadSections == null ? new ArrayList<>() : baseRoadSections;
    }

    public interface OnPickPersonListener {
        public void doPickPerson(List<BaseRoadSection> result);
    }


    /**
     * Reuses a person-list row layout: each bind hides the unrelated views and shows only the
     * section name and a checkbox bound to its select flag.
     */
    private class PersonRvAdapter extends BaseRvAdapter<BaseRoadSection> {
        public PersonRvAdapter(Context context, List<BaseRoadSection> datas) {
            super(context, R.layout.roster_list_item_person_pick, datas);
        }

        @Override
        public void bindView(CommViewHolder viewHolder, BaseRoadSection t) {
            ViewGroup mGotoChatLayout = (ViewGroup) viewHolder.getView(R.id.roster_list_gotochatFL);// 聊天布局
            CheckBox mCheckBox = (CheckBox) viewHolder.getView(R.id.item_person_pick_checkbox);
            TextView mNicknameView = (TextView) viewHolder.getView(R.id.roster_list_nicknameView);
            IconImageView mAvatarView = (IconImageView) viewHolder.getView(R.id.roster_list_avatarView);
            ViewGroup mDeleteLayout = (ViewGroup) viewHolder.getView(R.id.roster_list_deleteLL);// 删除布局
            TextView mMailView = (TextView) viewHolder.getView(R.id.roster_list_mailView);// 邮件标示
            TextView mStatusOnlineFlagView = (TextView) viewHolder.getView(R.id.roster_list_statusOnlineFlagView);// 在线状态标示
            TextView mStatusOfflineFlagView = (TextView) viewHolder.getView(R.id.roster_list_statusOfflineFlagView);// 不在线状态标示
            ImageView mNetCallView = (ImageView) viewHolder.getView(R.id.imageView1);


            mMailView.setVisibility(View.GONE);
            mStatusOnlineFlagView.setVisibility(View.GONE);
            mStatusOfflineFlagView.setVisibility(View.GONE);
            mDeleteLayout.setVisibility(View.GONE);
            mNetCallView.setVisibility(View.GONE);
            mAvatarView.setVisibility(View.GONE);

            mNicknameView.setText(t.getRsName());
            mCheckBox.setChecked(t.isSelect());
            // Only a pressed checkbox updates the flag. On a reused row, the setChecked call above
            // fires the listener left from the previous item, and without this check it would
            // change that other item's flag.
            mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {
                    t.setSelect(isChecked);
                    setResultData();
                }
            });

            // Tapping the row toggles the flag and rebinds the row at the holder's index, so the
            // checkbox shows the new state.
            mGotoChatLayout.setOnClickListener(v -> {
                t.setSelect(!t.isSelect());
                notifyItemChanged(viewHolder.getIndex());
                setResultData();
            });
        }
    }
}
