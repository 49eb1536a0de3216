package com.elbetra.feature.cloudalbum.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cloudalbum.entity.OrgUserDto;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人员选择 多选人员: the organisation/user tree; organisations open and close, users are checked.
 * Sure hands the checked users to the listener and closes the dialog.
 */
public class UserPickMultiDialog extends Dialog {
    private EditText mEditText;
    private TextView mBtnSearch;
    private ListEmptyView mEmptyView;
    private OrgUserRvAdapter mRvAdapter;
    private OnUserClickListener onUserClickListener;

    public UserPickMultiDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_pick_muti_dialog, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mEditText = view.findViewById(R.id.user_pick_ggj_edit_search);
        mBtnSearch = view.findViewById(R.id.user_pick_ggj_btn_search);
        mEmptyView = view.findViewById(R.id.user_pick_ggj_empty_view);
        RecyclerView rvList = view.findViewById(R.id.user_pick_ggj_rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAdapter = new OrgUserRvAdapter(getContext(), null);
        rvList.setAdapter(mRvAdapter);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtnSearch.performClick();
            }
        });
        mBtnSearch.setOnClickListener(v -> loadUserTree());
        view.findViewById(R.id.user_pick_ggj_cancel_txt).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.user_pick_ggj_sure_txt).setOnClickListener(v -> {
            List<OrgUserDto> users = new ArrayList<>();
            collectSelectedUsers(mRvAdapter.getDatas(), users);
            if (users.isEmpty()) {
                MyToastUtil.showShort(getContext(), "请选择人员");
                return;
            }
            dismiss();
            if (onUserClickListener != null) {
                onUserClickListener.onUserClick(users);
            }
        });

        loadUserTree();
    }

    private static void collectSelectedUsers(List<OrgUserDto> nodes, List<OrgUserDto> users) {
        if (nodes == null) {
            return;
        }
        for (OrgUserDto node : nodes) {
            if (Boolean.TRUE.equals(node.getIfOrg())) {
                collectSelectedUsers(node.getChildren(), users);
            } else if (node.isSelect()) {
                users.add(node);
            }
        }
    }

    private void loadUserTree() {
        JSONObject params = new JSONObject();
        try {
            params.put("queryName", mEditText.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_empFolder_getOrgUserTree)
                .keepJson(true)
                .upJson(params.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        if (JSONUtil.isJson(response)) {
                            cn.hutool.json.JSONObject result = JSONUtil.parseObj(response);
                            if (result.containsKey("data")) {
                                List<OrgUserDto> list = new Gson().fromJson(result.getJSONArray("data").toString(),
                                        new TypeToken<List<OrgUserDto>>() {
                                        }.getType());
                                mRvAdapter.clearAll();
                                mRvAdapter.addData(list);
                                mEmptyView.setVisibility(mRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(UserPickMultiDialog.this.getContext(), "获取用户失败");
                    }
                });
    }

    public void setOnUserClickListener(OnUserClickListener onUserClickListener) {
        this.onUserClickListener = onUserClickListener;
    }

    public interface OnUserClickListener {
        /**
         * Receives the checked users (never empty).
         */
        void onUserClick(List<OrgUserDto> userList);
    }

    /**
     * One node a row; an organisation row lists its children in the nested list while open.
     */
    private class OrgUserRvAdapter extends BaseRvAdapter<OrgUserDto> {

        OrgUserRvAdapter(Context context, List<OrgUserDto> list) {
            super(context, R.layout.item_user_muti_pick, list);
        }

        @Override
        public void bindView(CommViewHolder holder, OrgUserDto item) {
            TextView mTxtName = holder.getView(R.id.user_ggj_pick_txt_name);
            CheckBox checkBox = holder.getView(R.id.user_ggj_pick_checkbox);
            ImageView pickImg = holder.getView(R.id.pick_img);
            RecyclerView childList = holder.getView(R.id.pick_user_list);
            mTxtName.setText(item.getoName());
            checkBox.setOnCheckedChangeListener(null);
            if (Boolean.TRUE.equals(item.getIfOrg())) {
                checkBox.setVisibility(View.GONE);
                pickImg.setVisibility(View.VISIBLE);
                childList.setLayoutManager(new LinearLayoutManager(mContext));
                childList.setAdapter(new OrgUserRvAdapter(mContext, item.getChildren()));
                childList.setVisibility(View.GONE);
                holder.getConvertView().setOnClickListener(v -> {
                    boolean open = childList.getVisibility() != View.VISIBLE;
                    childList.setVisibility(open ? View.VISIBLE : View.GONE);
                    pickImg.setRotation(open ? 90 : 0);
                });
            } else {
                checkBox.setVisibility(View.VISIBLE);
                pickImg.setVisibility(View.GONE);
                childList.setVisibility(View.GONE);
                checkBox.setChecked(item.isSelect());
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.setSelect(isChecked));
                holder.getConvertView().setOnClickListener(v -> checkBox.setChecked(!checkBox.isChecked()));
            }
        }
    }
}
