/*
 * A drawer panel that shows the current location and lets the user pick a road, a travel direction
 * and a start and end stake, then reports the choice through FilterListener. initView inflates the
 * layout and wires every click handler. loadData fills the panel from the caller's values, and the
 * road dialog and the direction popup update rId and roadDirection. The confirm button passes
 * those two values, plus the two edit texts, to doFilterSure. The hosting fragment is held through
 * a weak reference and used only to hide the keyboard when the drawer closes.
 */
package com.elbetra.feature.btcmanage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.patrol.view.RoadPickDetailDialog;
import com.elbetra.feature.rapairmanage.view.TaskSelectListPopupWindow;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 右侧滑筛选数据view
 */
public class BTCDrawerRightView extends RelativeLayout {

    private String locationDes;
    private String jd;
    private String wd;
    private TextView mTxtReqLocation, mTxtLocation, mTxtJwd,
            mTxtZh, mTxtRoadName, mTxtDirection;
    private LinearLayout mLinZh;
    // 筛选相关
    private TextView mTxtFilterSure, mTxtFilterReset;
    private EditText mEdStartZh, mEdEndZh;
    private TaskSelectListPopupWindow mTaskSelectPopView;
    private RoadPickDetailDialog roadPickDetailDialog;
    private BaseRoad baseRoad;
    private String roadName, stake, roadDirection, rId;
    public FilterListener filterListener;
    /**
     * A weak reference, so this view does not keep the fragment reachable; only onDrawerClosed
     * reads it.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;

    /**
     * Type of the last popup opened; -1 means none yet. Asking again for the same type while its
     * popup is showing closes it, so the button acts as a toggle.
     */
    private int lastSelect = -1;
    private static final int SELECT_ROAD_DIR = 2;// 上下行方向
    /**
     * The chosen direction text, used to preselect it when the popup reopens; reset and loadData
     * overwrite it.
     */
    private String selectRoadDirOption = "";
    /**
     * Points to the same object as mTaskSelectPopView after showSelectLists, and backs isShowing
     * and dismiss. When the toggle branch nulls mTaskSelectPopView, this field still holds the
     * dismissed window, so isShowing returns false.
     */
    private PopupWindow popupWindow;

    public BTCDrawerRightView(Context context) {
        super(context);
        initView(context);
    }

    public BTCDrawerRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BTCDrawerRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.layout_btc_drawer_right, this, true);
        SmartRefreshLayout smartRefreshLayout = root.findViewById(R.id.project_meet_calendar_draw_layout_refreshLayout);
        // Refresh and load-more are off, so the layout only provides overscroll drag.
        smartRefreshLayout.setEnableRefresh(false);//禁用刷新
        smartRefreshLayout.setEnableLoadMore(false);//禁用加载
        smartRefreshLayout.setEnableOverScrollDrag(true);//启用越界拖动

        mTxtReqLocation = root.findViewById(R.id.drawer_reqLocation_txt);
        // Closes any open popup before asking the listener for a new location.
        mTxtReqLocation.setOnClickListener(view -> {
            dismiss();
            requestLocation();
        });
        mTxtLocation = root.findViewById(R.id.drawer_location_txt);// 位置地点
        mTxtJwd = root.findViewById(R.id.drawer_jwd_txt);
        mTxtZh = root.findViewById(R.id.drawer_zh_txt);
        mLinZh = root.findViewById(R.id.drawer_zh_lin);
        mTxtRoadName = root.findViewById(R.id.drawer_road_name_txt);
        mTxtDirection = root.findViewById(R.id.drawer_direction_txt);

        mTxtFilterSure = root.findViewById(R.id.drawer_filter_sure_txt);
        mTxtFilterReset = root.findViewById(R.id.drawer_filter_reset_txt);
        mEdStartZh = root.findViewById(R.id.drawer_start_zh_edit);
        mEdEndZh = root.findViewById(R.id.drawer_end_zh_edit);

        // Sends the current rId and roadDirection plus the raw edit texts. The stake strings are
        // not parsed or checked here and may be empty.
        mTxtFilterSure.setOnClickListener(view -> {
            if (filterListener != null) {
                filterListener.doFilterSure(rId, roadDirection,
                        mEdStartZh.getText().toString(), mEdEndZh.getText().toString());
            }
        });
        mTxtFilterReset.setOnClickListener(view -> {
            // 重置
            roadName = "";
            rId = "";
            stake = "";
            roadDirection = "";
            selectRoadDirOption = "";
            mTxtZh.setText("");
            mTxtRoadName.setText("");
            mTxtDirection.setText("");
            mEdStartZh.setText("");
            mEdEndZh.setText("");
            // Confirm is clicked from code after clearing, so the listener receives empty strings
            // for all four filter values.
            mTxtFilterSure.performClick();
        });

        // 选择道路
        mTxtRoadName.setOnClickListener(view -> {
            // The dialog is created once and reused. Its road listener is set again on each click,
            // replacing the previous one.
            if (roadPickDetailDialog == null) {
                roadPickDetailDialog = new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
            }
            roadPickDetailDialog.setOnRoadClickListener(new RoadPickDetailDialog.OnRoadClickListener() {
                @Override
                public void OnRoadClick(BaseRoad road) {
                    // Choosing a road clears the stake text and hides the stake row that loadData
                    // had shown. roadDirection is left as it was.
                    baseRoad = road;
                    rId = baseRoad.getRId();

                    mTxtRoadName.setText(baseRoad.getRName());
                    mTxtZh.setText("");
                    mLinZh.setVisibility(GONE);
                }
            });
            roadPickDetailDialog.show();
        });

        // 上下行方向
        mTxtDirection.setOnClickListener(view -> {
            // The three labels are rebuilt on each click. The chosen label text itself becomes
            // roadDirection, so the listener receives that text rather than a code.
            List<String> options = new ArrayList<>();
            options.add("上行方向");
            options.add("下行方向");
            options.add("上下双向");
            showSelectLists(options, SELECT_ROAD_DIR);
        });
    }

    private void showSelectLists(List<String> options, final int lastSelect) {
        if (this.lastSelect == lastSelect) {
            if (this.mTaskSelectPopView != null && this.mTaskSelectPopView.isShowing()) {
                this.mTaskSelectPopView.dismiss();
                this.mTaskSelectPopView = null;
                return;
            }
        }

        // Any other open popup is closed before the new one is built.
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }

        this.lastSelect = lastSelect;
        this.mTaskSelectPopView = new TaskSelectListPopupWindow(this.getContext(), options);
        this.mTaskSelectPopView
                .setWidthPx(PxUtil.dip2px(this.getContext(), 250), PxUtil.dip2px(this.getContext(), 250));
        // The listener checks the lastSelect parameter captured when the popup is created, not the
        // field. It writes to the direction fields only for SELECT_ROAD_DIR.
        this.mTaskSelectPopView.setmListener((text) -> {
            if (lastSelect == SELECT_ROAD_DIR) {
                mTxtDirection.setText(text);
                roadDirection = text;
                selectRoadDirOption = text;
            }
        });

        if (lastSelect == SELECT_ROAD_DIR) {
            this.mTaskSelectPopView.setCurrentSelectOption(this.selectRoadDirOption);
        }

        if (lastSelect == SELECT_ROAD_DIR) {
            this.mTaskSelectPopView.showAsDropDown(this.mTxtDirection);
        }

        // The dismiss listener is empty, so lastSelect stays set after a dismissal. The toggle
        // check also needs the popup to be showing, so the next click opens a new popup.
        this.mTaskSelectPopView.setOnDismissListener(() -> {
        });
        this.popupWindow = this.mTaskSelectPopView;
    }

    // 填充初始化数据
    public void loadData(String locationDes, String jd, String wd, String roadName, String rId, String stake, String roadDirection) {
        this.rId = rId;
        this.roadDirection = roadDirection;
        mTxtLocation.setText(locationDes);
        mTxtJwd.setText(jd + " , " + wd);
        mTxtRoadName.setText(roadName);
        mTxtDirection.setText(roadDirection);
        mTxtZh.setText(stake);
        selectRoadDirOption = roadDirection;
        mLinZh.setVisibility(VISIBLE);
    }

    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseXpageFragmentWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * 请求位置定位
     */
    public void requestLocation() {
        if (filterListener != null) {
            filterListener.requestLocation();
        }
    }

    /**
     * 设置筛选监听
     */
    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * True only while the last built popup is showing; false before any popup exists.
     */
    public boolean isShowing() {
        boolean isShow = false;
        if (popupWindow != null) {
            isShow = popupWindow.isShowing();
        }
        return isShow;
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface FilterListener {
        void doFilterSure(String rId, String roadDirection, String startZh, String endZh);

        void requestLocation();// 请求位置
    }

    /**
     * Hides the keyboard for both stake fields, but only while the fragment is still reachable
     * through the weak reference.
     */
    public void onDrawerClosed() {
        if (baseXpageFragmentWeakReference != null &&
                baseXpageFragmentWeakReference.get() != null) {
            // 隐藏键盘
            if (mEdStartZh != null && mEdEndZh != null) {
                BaseQMUIFragment baseQMUIFragment = baseXpageFragmentWeakReference.get();
                baseQMUIFragment.hideSoftInput(mEdStartZh);
                baseQMUIFragment.hideSoftInput(mEdEndZh);
            }
        }
    }
}
