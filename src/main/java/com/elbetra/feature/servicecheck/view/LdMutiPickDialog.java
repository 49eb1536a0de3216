/*
 * Shows a bottom-sheet dialog for ticking several road sections, reusing the person-pick layout
 * with its search row and count label hidden. Rows come either from the caller through
 * loadCommonOptions or from a POST in loadData keyed by rspId. loadData does nothing once the
 * adapter holds any rows. Tick state is the isSelect flag on each BaseRoadSection in the adapter:
 * setCheckCimsUsrs marks rows by rsId, and the sure button passes the ticked adapter rows to
 * OnPickPersonListener.
 */
package com.elbetra.feature.servicecheck.view;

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

public class LdMutiPickDialog extends Dialog {
    private LoadingLayoutView mLoadLayout;
    private TextView mTxtTitle;
    private TextView mTxtCount;
    private TextView mBtnSearch, mBtnCancel, mBtnSure;
    private EditText mEditText;
    private ListEmptyView mEmptyView;
    private RecyclerView mRvCimsUser;
    private NestedScrollView mDeptNestedScrollView;
    private PersonRvAdapter mCimsUserAdapter;

    private OnPickPersonListener onPickPersonListener;

    public void setOnPickPersonListener(OnPickPersonListener onPickPersonListener) {
        this.onPickPersonListener = onPickPersonListener;
    }

    private List<BaseRoadSection> allCimsUsers = new ArrayList<>();

    /**
     * Road sections to show as ticked, matched by rsId; kept so that rows loaded later by loadData
     * receive the same marks.
     */
    private List<BaseRoadSection> selectCimsUsers = new ArrayList<>();

    public interface OnPickPersonListener {
        void doPickPerson(List<BaseRoadSection> cimsUsers);
    }

    public LdMutiPickDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LdMutiPickDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected LdMutiPickDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Unlike the person dialog, nothing is loaded here; the caller must supply rows through
     * loadCommonOptions or loadData.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_person_pick_detail_dialog, null);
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
        // Hides the search row, so the list is always shown unfiltered.
        View searchRl = view.findViewById(R.id.search_rl);
        searchRl.setVisibility(View.GONE);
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
        // Closes on the menu key; returning false leaves every key unconsumed so default handling
        // still runs.
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        mBtnCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Reports the ticked rows, then closes even when no listener is set.
        mBtnSure.setOnClickListener(v -> {
            if (onPickPersonListener != null) {
                onPickPersonListener.doPickPerson(getResultData());
            }
            dismiss();
        });
        // Hides the soft keyboard on touch; ACTION_DOWN has no break and falls through into the
        // same code as UP and MOVE, and returning false lets the scroll view handle the touch.
        mDeptNestedScrollView.setOnTouchListener((v, ev) -> {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN: {

                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE: {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0); //强制隐藏键盘
                }
            }
            return false;
        });
        // Starts empty, so the first loadData call is not skipped by its early return.
        mCimsUserAdapter = new PersonRvAdapter(getContext(), null);
        mRvCimsUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCimsUser.setAdapter(mCimsUserAdapter);
        mRvCimsUser.setNestedScrollingEnabled(false);
        // Hides the count label; nothing here writes a count.
        mTxtCount.setVisibility(View.GONE);
        setTitleString("选择路段");
    }

    /**
     * Replaces the rows with the caller's list, keeping whatever isSelect flags the items already
     * carry; selectCimsUsers is not applied here.
     */
    public void loadCommonOptions(List<BaseRoadSection> data) {
        mCimsUserAdapter.clearAll();
        mCimsUserAdapter.addData(data);
        mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * With no arguments, empties the list and shows the empty view; otherwise shows exactly the
     * given sections in argument order with their own isSelect flags.
     */
    public void loadCommonOptions(BaseRoadSection... datas) {
        if (datas.length > 0) {
            List<BaseRoadSection> data = Arrays.asList(datas);
            mCimsUserAdapter.clearAll();
            mCimsUserAdapter.addData(data);
        } else {
            mCimsUserAdapter.clearAll();
            mCimsUserAdapter.notifyDataSetChanged();
        }
        mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetches the sections for rspId only while the list is empty; once rows are shown, from here
     * or from loadCommonOptions, later calls return at once and a different rspId has no effect.
     */
    public void loadData(String rspId) {
        if (mCimsUserAdapter != null && mCimsUserAdapter.getItemCount() > 0) {
            return;
        }
        mLoadLayout.setVisibility(View.VISIBLE);
        JSONObject param = new JSONObject();
        try {
            param.put("rspId", rspId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspId)
                .upJson(param.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(data);
                            if (jsonObject.containsKey("list")) {
                                try {
                                    JSONArray array = jsonObject.getJSONArray("list");
                                    List<BaseRoadSection> list = new Gson().fromJson(array.toString(), new TypeToken<List<BaseRoadSection>>() {}.getType());
                                    // Pre-ticks each loaded section whose rsId is in
                                    // selectCimsUsers; e.g. ids [A, C] against rows A, B, C ticks
                                    // A and C and leaves B unticked.
                                    List<String> ids = selectCimsUsers.stream().map(v -> v.getRsId()).collect(Collectors.toList());
                                    list.forEach(v -> v.setSelect(ids.contains(v.getRsId())));
                                    mCimsUserAdapter.clearAll();
                                    mCimsUserAdapter.addData(list);
                                    mLoadLayout.setVisibility(View.GONE);
                                    mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Runs on every success path, including a non-JSON payload or one without
                        // "list", so the spinner is always hidden.
                        mLoadLayout.setVisibility(View.GONE);
                        mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Shows the error text in a short toast, hides the spinner and shows the
                        // empty view if the list has no rows.
                        MyToastUtil.showShort(LdMutiPickDialog.this.getContext(), "加载失败:" + e.getDisplayMessage());
                        mLoadLayout.setVisibility(View.GONE);
                        mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    public void setTitleString(String title) {
        mTxtTitle.setText(title);
    }

    /**
     * Stores the sections to pre-tick and at once re-marks the rows already loaded by rsId,
     * unticking any row not in the list; rows that loadData brings in later are marked from the
     * stored list too.
     */
    public void setCheckCimsUsrs(List<BaseRoadSection> users) {
        selectCimsUsers.clear();
        selectCimsUsers.addAll(users);
        List<String> ids = selectCimsUsers.stream().map(v -> v.getRsId()).collect(Collectors.toList());
        mCimsUserAdapter.getDatas().forEach(v -> v.setSelect(ids.contains(v.getRsId())));
        mCimsUserAdapter.notifyDataSetChanged();
    }

    private void setResultData() {
        List<BaseRoadSection> selectUserList = mCimsUserAdapter.getDatas().stream().filter(v -> v.isSelect()).collect(Collectors.toList());
    }

    /**
     * Returns a new list of the ticked rows in display order, empty when none are ticked.
     */
    private List<BaseRoadSection> getResultData() {
        List<BaseRoadSection> selectUserList = mCimsUserAdapter.getDatas().stream().filter(v -> v.isSelect()).collect(Collectors.toList());
        return selectUserList == null ? new ArrayList<>() : selectUserList;
    }

    /**
     * Shows each section's rsName in a roster row, with the avatar, mail, status and delete parts
     * hidden.
     */
    private class PersonRvAdapter extends BaseRvAdapter<BaseRoadSection> {

        public PersonRvAdapter(Context context, List<BaseRoadSection> list) {
            super(context, R.layout.roster_list_item_person_pick, list);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseRoadSection t) {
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
            avatarIV.setVisibility(View.GONE);

            //路段名称
            nicknameLabel.setText(t.getRsName());

            // The box is set before this row's listener is attached, so a recycled view's previous
            // listener fires; its isPressed check ignores that, since only a user's touch sets
            // pressed.
            cb.setChecked(t.isSelect());
            //监听checkbox的改变
            cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {
                    t.setSelect(isChecked);
                    setResultData();
                }
            });
            // Tapping anywhere on the row toggles the flag and rebinds the row so its checkbox
            // matches.
            gotochatLL.setOnClickListener(v -> {
                t.setSelect(!t.isSelect());
                notifyItemChanged(holder.getIndex());
                setResultData();
            });
        }
    }
}
