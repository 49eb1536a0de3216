/*
 * A bottom-anchored dialog for choosing several users at once. As soon as the dialog is
 * constructed it POSTs an empty JSON body to the user-options endpoint, and it fills the list from
 * the response's "list" array. While a row is bound, the row's checkbox writes the user's choice
 * into that item's select flag. The confirm button gathers the flagged items from the adapter and
 * passes them to the registered OnUserClickListener without closing the dialog, while the cancel
 * button only dismisses it.
 */
package com.elbetra.feature.gljworkagenda.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljworkagenda.entity.WorkAgendOrgUserDto;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * 人员选择 多选人员
 */
public class WorkAgendaUserPickMultiDialog extends Dialog {
    /**
     * A loading indicator that is created fresh for each request and dismissed on success or on
     * error.
     */
    private QMUITipDialog tipDialog;
    private EditText mEditText;
    private TextView mBtnSearch;
    private RecyclerView mRvList;
    private ListEmptyView mEmptyView;
    private UserRvAdapter mRvAdapter;
    private Context mContext;
    private TextView mTxtSure, mTxtCancel;
    /**
     * Collects every user received, in addition to the adapter's own copy.
     */
    private List<WorkAgendOrgUserDto> allData = new ArrayList<>();

    public WorkAgendaUserPickMultiDialog(Context context) {
        super(context);
        initView(context);
    }

    public WorkAgendaUserPickMultiDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected WorkAgendaUserPickMultiDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Every constructor runs this method, so the layout, the window setup and the network request
     * all happen at construction time, before show() is called.
     */
    private void initView(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.work_agend_user_pick_muti_dialog, null);
        // An alpha of 255 is the top of the drawable range (0 to 255), so the inflated background
        // is drawn fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);

        this.setCanceledOnTouchOutside(true);
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The width fills the screen and the height is 80% of the screen; a 2000 px screen, for
        // example, gives (int)(2000 × 0.8) = 1600 px.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mEditText = view.findViewById(R.id.work_agend_user_pick_ggj_edit_search);
        mBtnSearch = view.findViewById(R.id.work_agend_user_pick_ggj_btn_search);
        mRvList = view.findViewById(R.id.work_agend_user_pick_ggj_rv_list);
        mEmptyView = view.findViewById(R.id.work_agend_user_pick_ggj_empty_view);
        mTxtSure = view.findViewById(R.id.work_agend_user_pick_ggj_sure_txt);
        mTxtCancel = view.findViewById(R.id.work_agend_user_pick_ggj_cancel_txt);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit to the search text fires the search button's click, so the search runs
                // on every keystroke instead of waiting for a tap.
                mBtnSearch.performClick();
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAdapter = new UserRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);

        mTxtSure.setOnClickListener(v -> {
            // Selection is read from the items' select flags rather than from the checkbox views,
            // because recycled rows do not hold state for users that have scrolled off screen. If
            // nothing is selected, the listener receives an empty list.
            List<WorkAgendOrgUserDto> filterList = mRvAdapter.getDatas().stream().filter(d -> d.isSelect()).collect(Collectors.toList());
            Log.d("tjl", "选中的ssize:"+filterList.size());

            // With no listener registered, confirming does nothing; the dialog stays open in
            // either case.
            if (null != onUserClickListener) {
                onUserClickListener.OnRoadClick(filterList);
            }
        });
        mTxtCancel.setOnClickListener(v -> {
            dismiss();
        });


        loadUserData();

    }

    /**
     * Called only from initView, so the users are fetched once for each dialog instance.
     */
    private void loadUserData() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        // The window type and flag are set before show(), because a window's type must be fixed
        // before the window is added.
        Window window = tipDialog.getWindow();
        if (window != null) {
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
            window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        tipDialog.show();
        JSONObject json = new JSONObject();

        XHttp.post(ServerInfo.SERVER_workagenda_userOptions)
                .upJson(json.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                        // If the response is not JSON or has no "list" key, the list and the empty
                        // view are left unchanged; the indicator has already been dismissed above.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject resJSONObject = JSONUtil.parseObj(o);
                            if (resJSONObject.containsKey("list")) {
                                String arrJsonStr = resJSONObject.getJSONArray("list").toString();
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<WorkAgendOrgUserDto>>() {
                                }.getType();
                                List<WorkAgendOrgUserDto> list = gson.fromJson(arrJsonStr, type);

                                // The adapter's contents are replaced rather than appended, while
                                // allData is appended to.
                                mRvAdapter.clearAll();
                                mRvAdapter.addData(list);
                                allData.addAll(list);

                                // An empty "list" array shows the empty-state view in place of the
                                // rows.
                                mEmptyView.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);

                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure the indicator is closed and a toast is shown, and the list
                        // keeps whatever it held before.
                        MyToastUtil.showShort(WorkAgendaUserPickMultiDialog.this.getContext(), "获取用户失败");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                    }
                });
    }


    private OnUserClickListener onUserClickListener;

    public void setOnUserClickListener(OnUserClickListener onUserClickListener) {
        this.onUserClickListener = onUserClickListener;
    }

    //回调点击事件
    public interface OnUserClickListener {
        /**
         * Receives the currently selected users each time the confirm button is tapped.
         */
        void OnRoadClick(List<WorkAgendOrgUserDto> dtoList);
    }

    /**
     * An inner class, so each adapter holds a reference to its enclosing dialog.
     */
    public class UserRvAdapter extends BaseRvAdapter<WorkAgendOrgUserDto> {

        public UserRvAdapter(Context context, List<WorkAgendOrgUserDto> list) {
            super(context, R.layout.item_work_agend_user_muti_pick, list);
        }

        @Override
        public void bindView(CommViewHolder holder, WorkAgendOrgUserDto item) {
            TextView mTxtName = holder.getView(R.id.work_agend_user_ggj_pick_txt_name);
            CheckBox checkBox = holder.getView(R.id.work_agend_user_ggj_pick_checkbox);

            mTxtName.setText(item.getName());
            checkBox.setChecked(item.isSelect());
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Binding calls setChecked on a recycled checkbox whose listener may still belong
                // to the previous item. Because only a user's press passes this check, those
                // programmatic changes never write into any item.
                if (buttonView.isPressed()) {
                    item.setSelect(isChecked);
                }
            });

            holder.itemView.setOnClickListener(v -> {

            });
        }
    }
}
