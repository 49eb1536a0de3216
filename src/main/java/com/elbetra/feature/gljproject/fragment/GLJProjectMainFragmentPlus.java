/*
 * Shows projects both as a filterable list and as lines on a map, with the list held in a bottom
 * sheet that slides over the map. initContent wires the pieces together: filter, search and
 * title-bar callbacks feed criteria into the list view, the list view hands each loaded project
 * list to the map and each result set to the four count labels, and the sheet's scroll progress
 * drives the alpha of the map's location button. Bus events move the sheet and keep the selected
 * project in step between list and map. The map view needs the fragment's lifecycle calls
 * forwarded to it, from onCreate through onDestroy.
 */
package com.elbetra.feature.gljproject.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xuexiang.xutil.display.ScreenUtils;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.gljproject.activity.GLJProjectMainActivity;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljClearLocationEvent;
import com.elbetra.feature.gljproject.entity.GljInfoDialogShowEvent;
import com.elbetra.feature.gljproject.entity.GljListItemClickEvent;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.view.GLJProjectMapViewPlus;
import com.elbetra.feature.gljproject.view.GLJProjectRvListViewPlus;
import com.elbetra.feature.gljproject.view.GLJProjectSearchView;
import com.elbetra.feature.gljproject.view.GLJProjectSelectView;
import com.elbetra.feature.gljproject.view.GLJProjectTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;
import com.elbetra.util.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;

@RedirectActivity(GLJProjectMainActivity.class)
public class GLJProjectMainFragmentPlus extends BaseQMUIFragment {

    /**
     * Created in initKeyBoardListener and detached again in onDestroy.
     */
    private SoftKeyBoardListener softKeyBoardListener;

    @BindView(R.id.project_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;

    @BindView(R.id.project_title_bar)
    GLJProjectTitleBarView gljTitleBarView;

    @BindView(R.id.project_select_view)
    GLJProjectSelectView gljProjectSelectView;

    @BindView(R.id.project_search_view)
    GLJProjectSearchView gljProjectSearchView;

    @BindView(R.id.project_rvlist_view)
    GLJProjectRvListViewPlus gljProjectRvListView;

    @BindView(R.id.project_stat_total_txt)
    TextView mTxtTotalCount;

    @BindView(R.id.project_stat_kg_txt)
    TextView mTxtKgCount;

    @BindView(R.id.project_stat_wkg_txt)
    TextView mTxtWkgCount;

    @BindView(R.id.project_stat_wg_txt)
    TextView mTxtWgCount;

    @BindView(R.id.project_scroll_down_layout)
    ScrollLayout mScrollLayout;


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_project_main_plus, null);
    }

    @Override
    protected void initContent() {
        // The map view gets onCreate with the saved state before it is styled or given data; the
        // lifecycle overrides below continue this forwarding.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();
        gljTitleBarView.setNoticeStr("请于每月20日~27日修改当月进度");
        gljTitleBarView.setTitleBarClickListener(new GLJProjectTitleBarView.TitleBarClickListener() {
            @Override
            public void doBackClick() {
                GLJProjectMainFragmentPlus.this.onBackPressed();
            }

            @Override
            public void doRightClick() {
                GLJMeetingCalendarFragmentPlus.showGLJMeetingCalendarFragmentPlus(GLJProjectMainFragmentPlus.this, null);
            }
        });
        initScroll();

        gljProjectRvListView.setBaseQMUIFragmentPlusWeakReference(this);
        gljProjectRvListView.loadData();
        gljProjectRvListView.setItemClickListener((gljProjectVo, view, i) -> GLJProjectDetailFragment.showGLJProjectDetailFragmentPlus(this, null, gljProjectVo));
        // Both the item and the urge listener open the same detail screen; the urge path also
        // passes 3 as an extra argument.
        gljProjectRvListView.setUrgeClickListener(gljProjectVo -> GLJProjectDetailFragment.showGLJProjectDetailFragmentPlus(this, null, gljProjectVo, 3));
        // Each project list the list view loads is handed unchanged to the map, which draws their
        // lines.
        gljProjectRvListView.setOnLoadRoadLine(projectList -> diseaseStatMapview.loadGlgProjectLine(projectList));
        // Recomputes all four labels from the result list. The total is its size, and each other
        // label counts the entries whose status equals "1", "2" or "3". TextUtils.equals tolerates
        // a null status, which then counts in none of them. For example, statuses [1, 1, 3, null]
        // show a total of 4, then 2, 0 and 1.
        gljProjectRvListView.setProjectDataCountUpdateListener(resultlist -> {
            String totalCount = resultlist.size() + "";
            int kgCount = resultlist.stream().filter(o -> TextUtils.equals(o.getCbiStatus(), "1")).collect(Collectors.toList()).size();
            int wkgCount = resultlist.stream().filter(o -> TextUtils.equals(o.getCbiStatus(), "2")).collect(Collectors.toList()).size();
            int wgCount = resultlist.stream().filter(o -> TextUtils.equals(o.getCbiStatus(), "3")).collect(Collectors.toList()).size();
            mTxtTotalCount.setText("总数:" + totalCount);
            mTxtKgCount.setText("开工:" + kgCount);
            mTxtWkgCount.setText("未开工:" + wkgCount);
            mTxtWgCount.setText("完工:" + wgCount);
        });

        gljProjectSelectView.setOnSelectItemClickListener(new GLJProjectSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnAreaClick(AadminRegionVo vo) {
                List<String> arrCodes = new ArrayList<>();
                if (vo.getArName().equals("全部")) {
                    if (!vo.getParent().getArName().equals("全部")) {
                        arrCodes.add(vo.getParent().getArCode());
                    }
                } else if (vo.getArName().equals("全部区县")) {
                    if (vo.getParent() != null) {
                        vo.getParent().getArName().equals("全部");
                    }
                    if (vo.getParent() != null && vo.getParent().getChildren() != null) {
                        arrCodes.add(vo.getParent().getArCode());

                        for (AadminRegionVo _chVo : vo.getParent().getChildren()) {
                            arrCodes.add(_chVo.getArCode());
                        }
                    }
                } else {
                    arrCodes.add(vo.getArCode());
                }
                gljProjectRvListView.reSetAreaCodeArr(arrCodes);
            }

            @Override
            public void doOnJsztClick(String jszt) {
                gljProjectRvListView.reSetJSZT(jszt);
            }

            @Override
            public void doOnDldjClick(String dldj) {
                gljProjectRvListView.reSetJSDJ(dldj);
            }

            @Override
            public void doOnXmsxClick(DictInfoVo xmsxVo) {
                gljProjectRvListView.reSetXMSX(xmsxVo);
            }
        });

        gljProjectSearchView.setGljSearchListener(new GLJProjectSearchView.GljSearchListener() {
            @Override
            public void doSearch(String searchStr) {
                gljProjectRvListView.reSetKws(searchStr);
            }

            @Override
            public void doFlowClick(boolean flow) {
                gljProjectRvListView.reSetFollow(flow);
            }
        });
        initKeyBoardListener();

        // Tapping the scroll_top view collapses the sheet.
        findViewByID(R.id.scroll_top).setOnClickListener(view -> mScrollLayout.scrollToClose());
        // The 300 dp lift for the location button equals the 300 dp that initScroll subtracts from
        // the screen height for maxOffset.
        int bottomOffset = PxUtil.dip2px(getContext(), 300);
        diseaseStatMapview.setLocationBtnBottomHeight(bottomOffset);
    }

    private void initKeyBoardListener() {
        // Collapses the sheet whenever the soft keyboard appears, posting the scroll to run 50 ms
        // later on the sheet's handler; keyboard hiding changes nothing.
        softKeyBoardListener = new SoftKeyBoardListener(getLifecycleActivity());
        //设置软键盘的监听
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mScrollLayout.postDelayed(() -> mScrollLayout.scrollToClose(), 50L);
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
    }

    private void initScroll() {
        // The sheet's stops are converted from dp to pixels. maxOffset is the screen height minus
        // 300 dp, so a 1600 px screen at density 2 gives 1600 − 600 = 1000 px.
        int minOffset = PxUtil.dip2px(getContext(), 70);
        int maxOffset = ScreenUtils.getScreenHeight() - PxUtil.dip2px(getContext(), 300);
        int exitOffset = PxUtil.dip2px(getContext(), 250);
        mScrollLayout.setMinOffset(minOffset);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitOffset);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Only negative progress changes the button; zero or positive progress returns
                // early and leaves the last alpha in place.
                if (!(currentProgress < 0)) {
                    return;
                }
                // Maps |progress| onto 0–255, then stretches its top band of 160–255 over the full
                // alpha range, so the button stays invisible until |progress| passes about 0.63.
                // For example, progress −0.8 gives 204, then (204 − 160) / 95 × 255 ≈ 118.1, which
                // is cast to alpha 118; progress −1 gives 255, fully opaque.
                float precent = 255 * Math.abs(currentProgress);
                if (precent > 255) {
                    precent = 255;
                } else if (precent < 0) {
                    precent = 0;
                }

                float a = (precent - 160) / 95 * 255;
                if (a < 0) {
                    a = 0;
                } else if (a > 255) {
                    a = 255;
                }

                diseaseStatMapview.setLocationBtnAlpha((int) a);
            }

            @Override
            public void onChildScroll(int top) {
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
            }
        });
        // 默认在顶部
        mScrollLayout.setToOpen();
        // The sheet starts open with a transparent background and a hidden location button, which
        // stays hidden until the progress listener raises its alpha.
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);
    }

    @Subscribe
    public void onEventMainThread(final GljInfoDialogShowEvent event) {
        // Exits the sheet when an info dialog event arrives. The null check covers events
        // delivered while the view fields are null, as after unbinding.
        if (mScrollLayout != null) {
            mScrollLayout.setToExit();
        }
    }

    @Subscribe
    public void onEventMainThread(final GljListItemClickEvent event) {
        // Acts only for a project with both coordinates present and a positive longitude; any
        // other event is ignored.
        if (event != null &&
                event.getGljProjectVo() != null &&
                event.getGljProjectVo().getCbiLat() != null &&
                event.getGljProjectVo().getCbiLng() != null &&
                event.getGljProjectVo().getCbiLng() > 0) {

            GljProjectVo selectItem = event.getGljProjectVo();
            // Marks the project in the list, then clears the map's marker selections before
            // selecting this project's marker and line. The sheet exits 300 ms later.
            gljProjectRvListView.resetLocationSelect(selectItem);
            diseaseStatMapview.clearAllMarkSelect();
            diseaseStatMapview.setSelect(event.getGljProjectVo(), true);
            diseaseStatMapview.setPolylineSelect(event.getGljProjectVo());

            mScrollLayout.postDelayed(() -> mScrollLayout.scrollToExit(), 300L);
        }
    }

    @Subscribe
    public void onEventMainThread(final GljClearLocationEvent event) {
        // Any non-null clear event drops the list's location selection; the map is left as it is
        // here.
        if (event != null) {
            gljProjectRvListView.clearLocationSelect();
        }
    }

    @Override
    protected void onBackPressed() {
        // The select view gets back() before the fragment's own back handling runs.
        if (gljProjectSelectView != null) {
            gljProjectSelectView.back();
        }
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map writes its state into the same bundle after the fragment's super call. The null
        // checks here and below skip forwarding once the bindings have been cleared.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the keyboard listener first, then destroys the map view.
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }
}
