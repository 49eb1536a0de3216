/*
 * Shows a project's attachment categories as a four-column, non-scrolling grid and opens the
 * attachment list for the category that is tapped. The project arrives as a serialized argument
 * set by showAttachMainFragment. initContent reads that argument, sets up the title bar, refresh
 * layout and grid, then calls getData. getData posts the project id with a fixed type code,
 * converts the "list" array in the reply into FileType objects and replaces the adapter's items.
 * After layout, the grid's measured width is passed to the adapter so each cell is a quarter as
 * wide, and onHiddenChanged uses the state field to decide when to reload.
 */
package com.elbetra.feature.specialproject.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.specialproject.bean.AttachVo;
import com.elbetra.feature.specialproject.bean.SPProjectVO;
import com.elbetra.patrolchat.R;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 附件主菜单Fragment
 */
public class AttachMainFragment extends BaseQMUIFragment {
    @BindView(R.id.sp_attach_list)
    RecyclerView fileListRv;
    private FileRvAdapter fileRvAdapter;
    @BindView(R.id.sp_attach_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.attach_refreshLayout)
    RefreshLayout refreshLayout;

    private AttachVo projectBeanX;

    private SPProjectVO spProjectVO;

    /**
     * When vo is null the key is left out, so initContent keeps spProjectVO null and getData sends
     * a null ftdId.
     */
    public static void showAttachMainFragment(BaseQMUIFragment fragment, SPProjectVO vo) {
        AttachMainFragment lf = new AttachMainFragment();
        Bundle bundle = new Bundle();
        if (vo != null) {
            bundle.putSerializable("projectVo", vo);
        }
        lf.setArguments(bundle);
        fragment.startFragment(lf);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTitleBar.setTitle("附件");
    }

    @Override
    protected View onCreateViewPlus() {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.fragment_attach_main, null);
        return layout;
    }

    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("projectVo")) {
            spProjectVO = (SPProjectVO) getArguments().getSerializable("projectVo");
        }

        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });
        // Pull-to-refresh and load-more are both turned off, but over-scroll dragging stays on.
        // finishRefresh after loading only closes any refresh that is still showing.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableAutoLoadMore(false);
        // The grid does not scroll by itself, so the surrounding layout has to handle any
        // scrolling of its cells.
        GridLayoutManager fileLayoutManager = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        this.fileListRv.setLayoutManager(fileLayoutManager);
        // The width is only known after layout, so it is read in a posted task. The adapter is
        // assigned below, before this task runs. For a 1080 px grid, each cell gets 1080 × 0.25 =
        // 270 px.
        this.fileListRv.post(() -> {
            int nWidth = (int) (fileListRv.getWidth() * (1.0f / 4));
            fileRvAdapter.setWidth(nWidth);
        });
        fileRvAdapter = new FileRvAdapter(getContext(), null);
        this.fileListRv.setAdapter(fileRvAdapter);
        getData();
    }

    /**
     * Gson fills this class by field name from each item in the reply's "list" array. children
     * holds that item's nested sub-types.
     */
    public class FileType implements Serializable {
        String ftdId;
        String ftdCode;
        String ftdName;
        String ftdOrder;

        List<FileTypeChild> children;

        public List<FileTypeChild> getChildren() {
            return children;
        }

        public void setChildren(List<FileTypeChild> children) {
            this.children = children;
        }

        public String getFtdId() {
            return ftdId;
        }

        public void setFtdId(String ftdId) {
            this.ftdId = ftdId;
        }

        public String getFtdCode() {
            return ftdCode;
        }

        public void setFtdCode(String ftdCode) {
            this.ftdCode = ftdCode;
        }

        public String getFtdName() {
            return ftdName;
        }

        public void setFtdName(String ftdName) {
            this.ftdName = ftdName;
        }

        public String getFtdOrder() {
            return ftdOrder;
        }

        public void setFtdOrder(String ftdOrder) {
            this.ftdOrder = ftdOrder;
        }
    }

    public class FileTypeChild implements Serializable {
        String ftdlId;
        String ftdlCode;
        String ftdlName;

        public String getFtdlId() {
            return ftdlId;
        }

        public void setFtdlId(String ftdlId) {
            this.ftdlId = ftdlId;
        }

        public String getFtdlCode() {
            return ftdlCode;
        }

        public void setFtdlCode(String ftdlCode) {
            this.ftdlCode = ftdlCode;
        }

        public String getFtdlName() {
            return ftdlName;
        }

        public void setFtdlName(String ftdlName) {
            this.ftdlName = ftdlName;
        }
    }

    public class FileRvAdapter extends BaseRvAdapter<FileType> {
        public FileRvAdapter(Context context, List<FileType> mDatas) {
            super(context, R.layout.item_sp_attach, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, final FileType item) {
            TextView mTextView = holder.getView(R.id.attach_tpfj_txt);
            ViewGroup.LayoutParams layoutParams = mTextView.getLayoutParams();
            // Until the posted width arrives, widthX is 0 and the text view keeps the width set by
            // its layout.
            if (widthX != 0) {
                layoutParams.width = widthX;
            }
            mTextView.setLayoutParams(layoutParams);

            mTextView.setText(item.getFtdName());

            holder.getConvertView().setOnClickListener(v -> {
                // The tapped category and the project's zpmmId are passed on to open the directory
                // list for that category.
                AttachListFragment.showAttachDirListFragment(AttachMainFragment.this, null, item, spProjectVO.getZpmmId(), true);
            });
        }

        private int widthX;

        public void setWidth(int width) {
            widthX = width;
            notifyDataSetChanged();
        }
    }

    /**
     * getData resets state to 1. The first visibility change after a load only moves state to 2.
     * The next change calls getData, which sets state back to 1. So hide, show, hide, show gives
     * skip, reload, skip, reload.
     */
    private int state;//加载数据后置为1，之后第一次显示状态变化时置为2

    private void getData() {
        state = 1;
        JSONObject object = new JSONObject();
        try {
            object.put("ftdId", spProjectVO != null ? spProjectVO.getZpmmId() : null);
            // The type code is fixed; only ftdId changes from one project to another.
            object.put("ftdCode", "a3a2");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest request = XHttp.post(ServerInfo.SERVER_basedata_filetype_childTypesByCode)
                .upJson(object.toString());
        request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                // Only replies whose text form starts with "{" are parsed. The reply is serialized
                // with fastjson, re-read as an org.json object, and its "list" array is handed to
                // Gson as a string.
                if (response.toString().startsWith("{")) {
                    try {
                        if (JsonUtil.toJSONObject(response).has("list")) {
                            String str = com.alibaba.fastjson.JSONObject.toJSONString(response);
                            JSONObject jsonObject1 = new JSONObject(str);
                            String list = jsonObject1.getJSONArray("list").toString();
                            List<FileType> fileTypes = new Gson().fromJson(list, new TypeToken<List<FileType>>() {
                            }.getType());
                            fileRvAdapter.clearAll();
                            fileRvAdapter.addData(fileTypes);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }) {
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (state == 1) {
            state = 2;
        } else {
            getData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
