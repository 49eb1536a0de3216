package com.elbetra.feature.listsupervision.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.listsupervision.activity.ListSupervisionMainActivity;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 挂牌督办首页：按督办类型列出督办数量，点开为该类型的督办列表。
 */
@RedirectActivity(ListSupervisionMainActivity.class)
public class ListSupervisionMainFragment extends BaseQMUIFragment {

    /**
     * 督办类型（与新增督办的工作类型一致）
     */
    private static final List<String> SUPERVISION_TYPES = Arrays.asList("局挂牌督办", "厅挂牌督办", "重点工程");

    @BindView(R.id.doc_center_main_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.check_deal_stat_recyclerView)
    RecyclerView mRvList;

    private TypeRvAdapter mTypeAdapter;
    private final Map<String, Integer> typeCounts = new HashMap<>();

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_list_supervision_main, null);
    }

    @Override
    protected void initContent() {
        mTitleBarView.setTitle("挂牌督办");
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTypeAdapter = new TypeRvAdapter(getContext(), new ArrayList<>(SUPERVISION_TYPES));
        mTypeAdapter.setOnItemClickListener((type, view, position) ->
                ListSupervisionListFragment.Companion.showListSupervisionListFragment(this, type));
        mRvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvList.setAdapter(mTypeAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        for (String type : SUPERVISION_TYPES) {
            loadCount(type);
        }
    }

    /**
     * 该类型督办的总数（staticsStatus 的 allCount）
     */
    private void loadCount(String type) {
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        JSONObject params = new JSONObject();
        try {
            params.put("uId", detailUser.getUser() == null ? null : detailUser.getUser().getUId());
            params.put("resourceStatus", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_platesupervise_staticsStatus)
                .upJson(params.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (JSONUtil.isJson(response.toString())) {
                            typeCounts.put(type, JSONUtil.parseObj(response).getInt("allCount", 0));
                            mTypeAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private class TypeRvAdapter extends BaseRvAdapter<String> {
        TypeRvAdapter(Context context, List<String> datas) {
            super(context, R.layout.item_check_deal_stat, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, String type) {
            TextView txtName = holder.getView(R.id.check_deal_stat_name_txt);
            TextView txtCount = holder.getView(R.id.check_deal_stat_count_txt);
            holder.getView(R.id.check_deal_stat_img).setVisibility(View.GONE);
            txtName.setText(type);
            Integer count = typeCounts.get(type);
            txtCount.setText(String.valueOf(count == null ? 0 : count));
            setOnItemClick(type, holder.getConvertView(), holder.getIndex());
        }
    }
}
