/*
 * Shows a bottom-anchored dialog listing the users of the logged-in user's organisation, filtered
 * live by a search key, and hands the tapped user to a registered listener. The constructors call
 * initView, which wires the views and the adapter and then calls loadUserData. The server reply
 * fills allData, and every search builds a filtered copy of allData for UserRvAdapter. The search
 * button's click handler does all filtering. Text edits, the end of loading and setAdCode all
 * reuse it through performClick.
 */
package com.elbetra.feature.fastpatrol.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

public class UserPickGgjDialog extends Dialog {

    private Context mContext;
    private EditText mEditText;
    private TextView mBtnSearch;
    private RecyclerView mRvList;
    private UserRvAdapter mRvAdapter;
    private ListEmptyView mEmptyView;
    /**
     * Unfiltered list from the server. It is only appended to and never cleared, so every search
     * runs over all users loaded so far.
     */
    private List<CimsUser> allData = new ArrayList<>();

    public UserPickGgjDialog(Context context) {
        super(context);
        initView(context);
    }

    public UserPickGgjDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected UserPickGgjDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Inflated with no parent, so the dialog's size is set on the window below instead.
        View mRootView = LayoutInflater.from(context).inflate(R.layout.user_pick_ggj_dialog, null);
        mRootView.getBackground().setAlpha(255);
        setContentView(mRootView);
        setCanceledOnTouchOutside(true);
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and 80% of the screen height: a 2000 px screen gives a 1600 px tall dialog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (0.8 * screenHeight));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        mEditText = mRootView.findViewById(R.id.user_pick_ggj_edit_search);
        mBtnSearch = mRootView.findViewById(R.id.user_pick_ggj_btn_search);
        mRvList = mRootView.findViewById(R.id.user_pick_ggj_rv_list);
        mEmptyView = mRootView.findViewById(R.id.user_pick_ggj_empty_view);
        // The button label is drawn with the asset icon font, so its text is a glyph.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        mBtnSearch.setOnClickListener(v -> {
            String searchKey = mEditText.getText().toString().trim();
            // StrUtil.contains is a case-sensitive substring match that is false for a null name.
            // An empty key after trim therefore matches every user whose nickname or login name is
            // non-null.
            List<CimsUser> filterData = allData.stream().filter(user -> {
                return StrUtil.contains(user.getuNickname(), searchKey) ||
                        StrUtil.contains(user.getuLoginName(), searchKey);
            }).collect(Collectors.toList());
            if (filterData.size() == 0) {
                MyToastUtil.showShort(getContext(), "暂无该用户");
            }
            // The adapter's rows are replaced with the new result only when the empty view was
            // found.
            if (mEmptyView != null) {
                mEmptyView.setVisibility(filterData.size() == 0 ? View.VISIBLE : View.GONE);
                mRvAdapter.clearAll();
                mRvAdapter.addData(filterData);
                mRvAdapter.notifyDataSetChanged();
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
                // Filtering reruns on every edit, so the list follows the typed text without
                // pressing the button.
                mBtnSearch.performClick();
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no list, and rows arrive only through addData in the search
        // handler.
        mRvAdapter = new UserRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);
        // Loading starts last because its success path clicks the search button, which needs the
        // adapter set up above.
        loadUserData();
    }

    private void loadUserData() {
        // The request needs the cached user's organisation. If nothing is cached, a blank
        // DetailUser is used, and its getOrg() must then return non-null for the next lines to
        // work.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject cdnJsonObject = new JSONObject();
            jsonObject.put("pageNumber", 1);
            // Requests one page of at most 1000 users, and further pages are not requested.
            jsonObject.put("pageSize", 1000);
            cdnJsonObject.put("oId", detailUser.getOrg().getoId());
            jsonObject.put("condition", cdnJsonObject);
        } catch (Exception exception) {
        }
        XHttp.post(ServerInfo.SERVER_sysn_Users)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Only a JSON object reply with a "records" key is used, and any other
                        // reply is dropped without a message.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject object = JSONUtil.parseObj(data);
                            if (object.containsKey("records")) {
                                String records = object.getJSONArray("records").toString();
                                List<CimsUser> userList = new Gson().fromJson(records, new TypeToken<List<CimsUser>>() {
                                }.getType());
                                // Adds to the existing users instead of replacing them.
                                allData.addAll(userList);
                                if (mBtnSearch != null) {
                                    // Reapplies whatever key is already typed so the newly loaded
                                    // users appear under it.
                                    mBtnSearch.performClick();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Shows a load-failure toast after the base subscriber's own error
                        // handling.
                        MyToastUtil.showShort(UserPickGgjDialog.this.getContext(), "获取用户失败");
                    }
                });
    }

    /**
     * Each row shows one user's nickname.
     */
    public class UserRvAdapter extends BaseRvAdapter<CimsUser> {

        public UserRvAdapter(Context context, List<CimsUser> dataList) {
            super(context, R.layout.item_user_ggj_pick, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, CimsUser item) {
            TextView mTxtName = (TextView) holder.getView(R.id.user_ggj_pick_txt_name);
            mTxtName.setText(item.getuNickname());
            // A tap does nothing without a listener. With one, the listener gets the user first
            // and the dialog then closes.
            holder.itemView.setOnClickListener(v -> {
                if (onUserClickListener != null) {
                    onUserClickListener.OnRoadClick(item);
                    UserPickGgjDialog.this.dismiss();
                }
            });
        }
    }

    private OnUserClickListener onUserClickListener;

    public void setOnUserClickListener(OnUserClickListener onUserClickListener) {
        this.onUserClickListener = onUserClickListener;
    }

    public interface OnUserClickListener {
        void OnRoadClick(CimsUser roadBean);
    }

    private String mAdCode;

    public String getAdCode() {
        return mAdCode;
    }

    /**
     * Stores the value and reapplies the current search through the button click, so initView must
     * have run first.
     */
    public void setAdCode(String adCode) {
        mAdCode = adCode;
        mBtnSearch.performClick();
    }
}
