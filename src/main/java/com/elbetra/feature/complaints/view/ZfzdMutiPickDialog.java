/*
 * A bottom-anchored dialog, 80% of the screen high, that lists ZfOrgVo options fetched from the
 * server and lets the user tick several of them. Selection state lives in each item's own select
 * flag inside the adapter's list. A checkbox press or a row tap flips that flag, and the sure
 * button hands every flagged item to the OnPickPersonListener before dismissing. The fetch starts
 * 500 ms after construction. Any pre-selection stored through setCheckCimsUsrs is matched by oId
 * when the response arrives, so it has to be set before then to take effect.
 */
package com.elbetra.feature.complaints.view;

import android.app.Dialog;
import android.content.Context;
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
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.complaints.entity.ZfOrgVo;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * 执法指导_多选_配置选择 Dialog
 */
public class ZfzdMutiPickDialog extends Dialog {
    private List<ZfOrgVo> allCimsUsers = new ArrayList<>();
    /**
     * Items the caller wants pre-ticked. Only their oId values are read, and only once, when the
     * server list arrives in initData.
     */
    private List<ZfOrgVo> selectCimsUsers = new ArrayList<>();
    private TextView mTxtTitle, mTxtCount, mBtnSearch, mBtnCancel, mBtnSure;
    private EditText mEditText;

    private PersonRvAdapter mCimsUserAdapter;

    private NestedScrollView mDeptNestedScrollView;
    private RecyclerView mRvCimsUser;

    private LoadingLayoutView mLoadLayout;
    private ListEmptyView mEmptyView;
    private OnPickPersonListener onPickPersonListener;

    public ZfzdMutiPickDialog(Context context) {
        super(context);
        initView(context);
    }

    public ZfzdMutiPickDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected ZfzdMutiPickDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * All three constructors end here, so every instance builds its views, sizes its window and
     * schedules the server fetch.
     */
    private void initView(Context context) {
        // The layout is inflated without a parent, so the window's size and gravity are set
        // explicitly further down.
        View view = LayoutInflater.from(context).inflate(R.layout.common_person_pick_detail_dialog, null);
        // 255 is the maximum alpha, so the layout's background is drawn fully opaque.
        view.getBackground().setAlpha(255);//透明度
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
        view.findViewById(R.id.search_rl).setVisibility(View.GONE);//隐藏搜索
        int screenHeight;
        screenHeight = ScreenUtils.getScreenHeight();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width, with the height a fixed share of the screen; for example, a 2400 px screen
        // gives (int)(2400 * 0.8) = 1920 px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);
        // Returning false leaves every key to the dialog's normal handling, so Back still works.
        // The menu key additionally dismisses.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });
        mBtnCancel.setOnClickListener(v -> dismiss());
        // The listener gets its result before dismiss(), while the adapter still holds the current
        // flags. Without a listener the button only closes the dialog.
        mBtnSure.setOnClickListener(v -> {
            if (onPickPersonListener != null) {
                onPickPersonListener.doPickPerson(getResultData());
            }
            dismiss();
        });

        //监听嵌套布局的滚动，去掉软键盘
        mDeptNestedScrollView.setOnTouchListener((v, event) -> {
            //隐藏软键盘
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    // Any down, move or up touch on the scroll area hides the soft keyboard tied
                    // to the search field's window.
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                    break;
                default:
                    break;
            }
            // Not consuming the event lets the NestedScrollView scroll as usual.
            return false;
        });
        // The adapter starts empty and is filled by initData or loadCommonOptions.
        mCimsUserAdapter = new PersonRvAdapter(getContext(), null);
        mRvCimsUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCimsUser.setAdapter(mCimsUserAdapter);
        // Turning off the list's own nested scrolling leaves scrolling to the enclosing
        // NestedScrollView.
        mRvCimsUser.setNestedScrollingEnabled(false);
        // The delay leaves a short window after construction in which the caller can call
        // setCheckCimsUsrs before the request is sent.
        mDeptNestedScrollView.postDelayed(this::initData, 500);
        mTxtCount.setVisibility(View.GONE);//隐藏选多少人
        setTitleString("选择路段项目");
    }

    /**
     * Replaces the shown items with the caller's list as given, keeping their select flags. A
     * later initData response replaces them again.
     */
    public void loadCommonOptions(List<ZfOrgVo> list) {
        mCimsUserAdapter.clearAll();
        mCimsUserAdapter.addData(list);
        mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void initData() {
        // The loading overlay stays up until onSuccess or onError hides it.
        mLoadLayout.setVisibility(View.VISIBLE);
        // The request body is an empty JSON object, "{}".
        JSONObject obj = new JSONObject();
        // The response is taken as a plain Object and then inspected through its toString() text.
        XHttp.post(ServerInfo.SERVER_roadeva_common_detachmentList).upJson(obj.toString()).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object response) {
                // If the response is not JSON or has no "list" key, the items stay and only the
                // loading view is hidden.
                if (JSONUtil.isJson(response.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                    if (jsonObject.containsKey("list")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        Gson gson = new Gson();
                        List<ZfOrgVo> need_sync_resultList = gson.fromJson(jsonArray.toString(), new TypeToken<List<ZfOrgVo>>() {
                        }.getType());
                        // Pre-selection overrides each loaded item's flag by oId membership. For
                        // example, stored ids 3 and 7 against loaded items 3, 5 and 7 tick 3 and 7
                        // and clear 5. When nothing is stored, the flags parsed from the server
                        // stay as they are.
                        if (!selectCimsUsers.isEmpty()) {
                            List<?> selectIds = selectCimsUsers.stream().map(ZfOrgVo::getoId).collect(Collectors.toList());
                            if (!selectIds.isEmpty()) {
                                need_sync_resultList.stream().forEach(item ->
                                        item.setSelect(selectIds.contains(item.getoId())));
                            }
                        }
                        // The parsed list replaces whatever the adapter held before.
                        mCimsUserAdapter.clearAll();
                        mCimsUserAdapter.addData(need_sync_resultList);
                        mLoadLayout.setVisibility(View.GONE);
                        mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                }
                mLoadLayout.setVisibility(View.GONE);
                mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(ZfzdMutiPickDialog.this.getContext(), "加载失败:" + e.getDisplayMessage());
                mLoadLayout.setVisibility(View.GONE);
                mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }


    /**
     * 设置监听器
     */
    public void setOnPickPersonListener(ZfzdMutiPickDialog.OnPickPersonListener mOnPickPersonListener) {
        this.onPickPersonListener = mOnPickPersonListener;
    }

    /**
     * 弹窗顶部标题，例如以派XX的名义上报
     *
     * @param ts
     */
    public void setTitleString(String ts) {
        mTxtTitle.setText(ts);
    }

    /**
     * Stores a copy of the list's contents as the pre-selection and writes its size into the count
     * text, e.g. "已选 2人".
     */
    public void setCheckCimsUsrs( List<ZfOrgVo> list) {
        mTxtCount.setText("已选 " + list.size() + "人");
        selectCimsUsers.clear();
        selectCimsUsers.addAll(list);
    }

    /**
     * Called after each user toggle to recount the flagged items in the adapter and rewrite the
     * count text.
     */
    private void setResultData() {
        List<ZfOrgVo> ListVos = mCimsUserAdapter.getDatas().stream().filter(i -> i.isSelect()).collect(Collectors.toList());
        mTxtCount.setText("已选 " + ListVos.size() + "人");
    }

    /**
     * Collects the flagged items in adapter order. The list is empty when nothing is ticked.
     */
    private List<ZfOrgVo> getResultData() {
        List<ZfOrgVo> ListVos = mCimsUserAdapter.getDatas().stream().filter(i -> i.isSelect()).collect(Collectors.toList());
        return ListVos == null ? new ArrayList<>() : ListVos;
    }

    /**
     * Adapter
     */
    private class PersonRvAdapter extends BaseRvAdapter<ZfOrgVo> {
        public PersonRvAdapter(Context context, List<ZfOrgVo> dataList) {
            super(context, R.layout.roster_list_item_person_pick, dataList);
        }

        /**
         * Each row shows only the item's name and a checkbox; the other views in the shared layout
         * are hidden.
         */
        @Override
        public void bindView(CommViewHolder commViewHolder, ZfOrgVo vo) {
            ViewGroup llGotoChat = (ViewGroup) commViewHolder.getView(R.id.roster_list_gotochatFL);
            CheckBox checkBox = (CheckBox) commViewHolder.getView(R.id.item_person_pick_checkbox);
            TextView txtNickname = (TextView) commViewHolder.getView(R.id.roster_list_nicknameView);//姓名
            IconImageView imageAvatar = (IconImageView) commViewHolder.getView(R.id.roster_list_avatarView);
            ViewGroup llDelete = (ViewGroup) commViewHolder.getView(R.id.roster_list_deleteLL);
            TextView txtTel = (TextView) commViewHolder.getView(R.id.roster_list_mailView);//电话
            TextView txtStatusOnline = (TextView) commViewHolder.getView(R.id.roster_list_statusOnlineFlagView);
            TextView txtStatusOffline = (TextView) commViewHolder.getView(R.id.roster_list_statusOfflineFlagView);
            ImageView imageLocation = (ImageView) commViewHolder.getView(R.id.imageView1);//地图
            txtTel.setVisibility(View.GONE);
            txtStatusOnline.setVisibility(View.GONE);
            txtStatusOffline.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
            imageLocation.setVisibility(View.GONE);
            imageAvatar.setVisibility(View.GONE);
            txtNickname.setText(vo.getoName());
//要设置setChecked事件，否则不填充初始数据///
            checkBox.setChecked(vo.isSelect());
            // A recycled holder's old listener still runs during the setChecked above. The pressed
            // check below stops that bind-time change from writing into the previous item.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                //只处理用户点击，防止 setChecked 回调导致数据还原时选中错乱
                if (buttonView.isPressed()) {
                    vo.setSelect(isChecked);
                    setResultData();
                }
            });
            // Tapping the row flips the flag directly and rebinds the row so its checkbox matches,
            // then updates the count.
            llGotoChat.setOnClickListener(v -> {
                vo.setSelect(!vo.isSelect());
                notifyItemChanged(commViewHolder.getIndex());
                setResultData();
            });
        }
    }

    /**
     * Receives the flagged items once, when the sure button is pressed.
     */
    public interface OnPickPersonListener {
        void doPickPerson(List<ZfOrgVo> ListVos);
    }

}
