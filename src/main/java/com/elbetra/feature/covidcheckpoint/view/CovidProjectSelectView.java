/*
 * Shows a row of four filter tabs, each opening a drop-down list anchored below this view and
 * reporting the chosen value to one OnSelectItemClickListener. The first tab lists regions in two
 * levels from a tree that is requested during construction and pruned to the cached user's area
 * code. The second and third tabs list fixed strings, and the fourth lists only the all entry. The
 * field select marks the active tab, and lastSelect marks the tab whose popup was last opened, so
 * tapping that tab again closes its popup. The field popupWindow holds the popup opened last, so a
 * new popup, pupDissmiss or back can close it, and earlier picks are stored in fields and marked
 * again when a list reopens.
 */
package com.elbetra.feature.covidcheckpoint.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.AreaSelectListPopupWindow;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.rapairmanage.view.TaskSelectListPopupWindow;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class CovidProjectSelectView extends LinearLayout {
    /**
     * Tab identifiers stored in select and lastSelect and passed to the show methods; the code
     * only compares them for equality.
     */
    private static final int SELECT_AREA = 1;
    private static final int SELECT_JSZT = 2;
    private static final int SELECT_DLDJ = 3;
    private static final int SELECT_XMSX = 4;
    private Context mContext;
    private LinearLayout mAreaLin;
    private LinearLayout mJsztLin;
    private LinearLayout mDldjLin;
    private LinearLayout mXmsxLin;

    private TextView mAreaTxt;
    private TextView mJsztTxt;
    private TextView mDldjTxt;
    private TextView mXmssTxt;

    private TextView mTaskAreaTxtIconfont;
    private TextView mTaskJsztTxtIconfont;
    private TextView mTaskDldjTxtIconfont;
    private TextView mTaskXmsxTxtIconfont;

    private TaskSelectListPopupWindow mTaskSelectPopView;
    private AreaSelectListPopupWindow mAreaSelectPopView;

    private OnSelectItemClickListener onSelectItemClickListener;
    private PopupWindow popupWindow;

    /**
     * Region root set by loadAdminRegionTree. It is null until the request succeeds with a match,
     * and while null the area list holds only the all entry.
     */
    private AadminRegionVo aadminRegionVo;

    /**
     * Written by each tab's click handler before its popup opens. The popup item listeners read
     * this field, not the show methods' parameter, to decide where a pick is recorded.
     */
    private int select = SELECT_AREA;

    /**
     * Last picked first-level and second-level regions, passed to each new area popup so it marks
     * them as selected.
     */
    private AadminRegionVo selectSureOption1 = null;
    private AadminRegionVo selectSureOption2 = null;
    /**
     * Last picked strings for the second and third tabs. They are empty until a pick is made and
     * are passed to the next popup as its current selection.
     */
    private String selectJsztOption = "";
    private String selectDldjOption = "";

    private String selectXmsxOption = "";

    public CovidProjectSelectView(Context context) {
        super(context);
        initView(context);
    }

    public CovidProjectSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public CovidProjectSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        this.mContext = context;
        View view = inflate(context, R.layout.view_covid_project_list_select, this);
        mAreaLin = view.findViewById(R.id.covid_select_area_lin);
        mJsztLin = view.findViewById(R.id.covid_select_jszt_lin);
        mDldjLin = view.findViewById(R.id.covid_select_dldj_lin);
        mXmsxLin = view.findViewById(R.id.covid_select_xmsx_lin);
        mAreaTxt = view.findViewById(R.id.covid_select_area_txt);
        mJsztTxt = view.findViewById(R.id.covid_select_jszt_txt);
        mDldjTxt = view.findViewById(R.id.covid_select_dldj_txt);
        mXmssTxt = view.findViewById(R.id.covid_select_xmsx_txt);

        mTaskAreaTxtIconfont = view.findViewById(R.id.covid_area_icon_txt);
        mTaskJsztTxtIconfont = view.findViewById(R.id.covid_jszt_icon_txt);
        mTaskDldjTxtIconfont = view.findViewById(R.id.covid_dldj_icon_txt);
        mTaskXmsxTxtIconfont = view.findViewById(R.id.covid_xmsx_icon_txt);

        mTaskAreaTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mTaskJsztTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mTaskDldjTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mTaskXmsxTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));

        // The options list is rebuilt on every tap: a local all entry first, then the root's
        // children sorted in place with Collections.sort. Any loaded regions therefore start at
        // the second position.
        mAreaLin.setOnClickListener(v -> {
            List<AadminRegionVo> mPhotoOptions = new ArrayList<>();
            AadminRegionVo someBody = new AadminRegionVo();
            someBody.setArName("全部");
            mPhotoOptions.add(someBody);
            if (aadminRegionVo != null) {
                List<AadminRegionVo> aadminRegionVo1 = aadminRegionVo.getChildren();
                Collections.sort(aadminRegionVo1);
                mPhotoOptions.addAll(aadminRegionVo1);
            }
            select = SELECT_AREA;

            // Highlights this tab and resets the other three labels to black. The dismiss listener
            // set in showAreaSelectLists turns the arrow down again.
            mTaskAreaTxtIconfont.setText(R.string.iconfont_arrow_up);
            mAreaTxt.setTextColor(getResources().getColor(R.color.colorAccent));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));
            showAreaSelectLists(mPhotoOptions, select);
        });

        // The options are fixed and recreated on each tap. The picked string itself, including the
        // all entry, is what reaches doOnTypeClick.
        mJsztLin.setOnClickListener(v -> {
            List<String> mPhotoOptions = new ArrayList<>();
            mPhotoOptions.add("全部");
            mPhotoOptions.add("省界");
            mPhotoOptions.add("市界");
            mPhotoOptions.add("县界");
            mPhotoOptions.add("其它");

            select = SELECT_JSZT;

            mTaskJsztTxtIconfont.setText(R.string.iconfont_arrow_up);
            mJsztTxt.setTextColor(getResources().getColor(R.color.colorAccent));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(mPhotoOptions, select);
            lastSelect = select;

        });

        // The picked string, including the all entry, is stored in selectDldjOption and passed to
        // doOnStatusClick.
        mDldjLin.setOnClickListener(v -> {
            select = SELECT_DLDJ;

            mTaskDldjTxtIconfont.setText(R.string.iconfont_arrow_up);
            mDldjTxt.setTextColor(getResources().getColor(R.color.colorAccent));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));

            List<String> mPhotoOptions = new ArrayList<>();
            mPhotoOptions.add("全部");
            mPhotoOptions.add("启用中");
            mPhotoOptions.add("已关闭");
            showSelectLists(mPhotoOptions, select);
            lastSelect = select;

        });
        // Highlights this tab and opens a list whose only option is the all entry.
        mXmsxLin.setOnClickListener(v -> {
            select = SELECT_XMSX;
            mTaskXmsxTxtIconfont.setText(R.string.iconfont_arrow_up);
            mXmssTxt.setTextColor(getResources().getColor(R.color.colorAccent));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            List<String> mPhotoOptions = new ArrayList<>();
            mPhotoOptions.add("全部");
            showSelectLists(mPhotoOptions, select);
            lastSelect = select;
        });

        // The request starts as soon as the view is built, so the tree may not have arrived yet
        // when the area tab is first tapped.
        loadAdminRegionTree();
    }

    /**
     * Posts an empty JSON object to the region tree endpoint and, on success, stores one matching
     * region in aadminRegionVo. Errors are passed to TipRequestCallBack's own onError.
     */
    private void loadAdminRegionTree() {
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_glj_adminRegionTreePlus)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<List<AadminRegionVo>>, List<AadminRegionVo>>(new TipRequestCallBack<List<AadminRegionVo>>() {

                    @Override
                    public void onSuccess(List<AadminRegionVo> aadminRegionVos) {
                        // keep the province region, trimmed down to the user's own area code
                        if (aadminRegionVos == null || aadminRegionVos.size() < 1) {
                            // A null or empty result leaves aadminRegionVo unchanged.
                            return;
                        }
                        // Every top-level region is checked, so if more than one matches, the last
                        // match is the one kept.
                        for (AadminRegionVo aadminRegionVo1 : aadminRegionVos) {
                            // A region matches when its code is "51" or when its name contains the
                            // given text.
                            if (TextUtils.equals(aadminRegionVo1.getArCode(), "51") || aadminRegionVo1.getArName().contains("四川")) {
                                ACache aCache = ACache.get("UserInfo");
                                // The user record is read from the ACache store named UserInfo
                                // under the key detailUser, with a new DetailUser passed as the
                                // fallback.
                                DetailUser detailUser = aCache.getSerializable("detailUser", new DetailUser());
                                // When the user has no org or no area code, the whole matched
                                // region is kept without pruning, through the else branch below.
                                if (detailUser != null && detailUser.getOrg() != null && detailUser.getOrg().getoAreaCode() != null) {
                                    String arCode = detailUser.getOrg().getoAreaCode();
                                    Log.d("tjl", "当前的arcode" + arCode);
                                    // A user whose area code equals the region's own code "51"
                                    // gets the full tree.
                                    if (TextUtils.equals(arCode, "51")) {
                                        aadminRegionVo = aadminRegionVo1;
                                    } else {
                                        List<AadminRegionVo> vos = aadminRegionVo1.getChildren();
                                        Iterator<AadminRegionVo> it = vos.iterator();
                                        while (it.hasNext()) {
                                            AadminRegionVo aadminRegionVo2 = it.next();
                                            // A six-character code is cut to its first four
                                            // characters to compare with second-level codes. For
                                            // "510104" only the child coded "5101" survives; for
                                            // "5101" that same child survives with all of its own
                                            // children.
                                            String str = arCode.length() == 6 ? arCode.substring(0, 4) : arCode;
                                            if (!TextUtils.equals(str, aadminRegionVo2.getArCode())) {
                                                // Removal goes through the iterator, which avoids a
                                                // ConcurrentModificationException while walking the
                                                // list that getChildren returned.
                                                it.remove();
                                            } else {
                                                // For a six-character code, the kept child's
                                                // children are narrowed to the exact code. For
                                                // example, under "5101" only "510104" remains.
                                                if (arCode.length() == 6 && aadminRegionVo2.getChildren() != null) {
                                                    Iterator<AadminRegionVo> it3 = aadminRegionVo2.getChildren().iterator();
                                                    while (it3.hasNext()) {
                                                        AadminRegionVo aadminRegionVo3 = it3.next();
                                                        if (!TextUtils.equals(arCode, aadminRegionVo3.getArCode())) {
                                                            it3.remove();
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The pruned region becomes the root that the area tab
                                        // lists from.
                                        aadminRegionVo = aadminRegionVo1;
                                    }
                                }else {
                                    aadminRegionVo = aadminRegionVo1;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
    }

    /**
     * Tab whose popup was opened last, or -1 before any popup has opened. Comparing it with the
     * requested tab turns a repeated tap into a close.
     */
    private int lastSelect = -1;

    /**
     * Opens the two-level region popup, or closes it when the same tab is tapped while it is
     * showing. Any other open popup is dismissed first so only one drop-down shows at a time, and
     * the new popup is recorded in popupWindow.
     */
    private void showAreaSelectLists(List<AadminRegionVo> options, int select) {
        if (lastSelect == select && mAreaSelectPopView != null && mAreaSelectPopView.isShowing()) {
            mAreaSelectPopView.dismiss();
            // Clearing the reference makes the next tap build a new popup instead of reusing this
            // one.
            mAreaSelectPopView = null;
            return;
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        lastSelect = select;
        mAreaSelectPopView = new AreaSelectListPopupWindow(getContext(), options);
        // Item callbacks are ignored unless the area tab is still the active one. A first-level
        // pick is only remembered, while a second-level pick is remembered and also reported
        // through doOnAreaClick.
        mAreaSelectPopView.setmListener(new AreaSelectListPopupWindow.OnTaskSelectItemClickListener() {
            @Override
            public void onItemClick1(AadminRegionVo option) {
                if (CovidProjectSelectView.this.select != SELECT_AREA) {
                    return;
                }
                selectSureOption1 = option;
            }

            @Override
            public void onItemClick2(AadminRegionVo option) {
                if (CovidProjectSelectView.this.select != SELECT_AREA) {
                    return;
                }
                selectSureOption2= option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnAreaClick(option);
                }
            }
        });

        if (select == SELECT_AREA) {
            mAreaSelectPopView.setCurrentSelectOption1(selectSureOption1);
            mAreaSelectPopView.setCurrentSelectOption2(selectSureOption2);
        }
        mAreaSelectPopView.showAsDropDown(this);
        // The dismiss listener captures the parameter select, so closing the popup restores the
        // arrow and label color of the tab that opened it.
        mAreaSelectPopView.setOnDismissListener(() -> {
            switch (select) {
                case SELECT_AREA:
                    mTaskAreaTxtIconfont.setText(R.string.iconfont_arrow_down);
                    mAreaTxt.setTextColor(Color.parseColor("#000000"));
                    break;
            }
        });
        popupWindow = mAreaSelectPopView;
    }

    /**
     * Follows the same toggle-and-replace flow as showAreaSelectLists, but for a flat string list
     * used by the second, third and fourth tabs. The parameter select decides which stored pick is
     * preselected and which label is reset on dismiss.
     */
    private void showSelectLists(List<String> options, int select) {
        if (lastSelect == select && mTaskSelectPopView != null && mTaskSelectPopView.isShowing()) {
            mTaskSelectPopView.dismiss();
            mTaskSelectPopView = null;
            return;
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        lastSelect = select;
        mTaskSelectPopView = new TaskSelectListPopupWindow(getContext(), options);
        // Reads the field select at the moment of the pick. A pick on the second tab is stored and
        // reported through doOnTypeClick, and a pick on the third tab through doOnStatusClick.
        mTaskSelectPopView.setmListener(option -> {
            if (CovidProjectSelectView.this.select == SELECT_JSZT) {
                selectJsztOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnTypeClick(selectJsztOption);
                }
            }
            if (CovidProjectSelectView.this.select == SELECT_DLDJ) {
                selectDldjOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnStatusClick(option);
                }
            }
        });
        // Preselects the string picked last time on the same tab, or the empty string if nothing
        // was picked yet.
        if (select == SELECT_JSZT) {
            mTaskSelectPopView.setCurrentSelectOption(selectJsztOption);
        }
        if (select == SELECT_DLDJ) {
            mTaskSelectPopView.setCurrentSelectOption(selectDldjOption);
        }
        if (select == SELECT_XMSX) {
            mTaskSelectPopView.setCurrentSelectOption(selectXmsxOption);
        }
        mTaskSelectPopView.showAsDropDown(this);
        mTaskSelectPopView.setOnDismissListener(() -> {
            if (select == SELECT_JSZT) {
                mTaskJsztTxtIconfont.setText(R.string.iconfont_arrow_down);
                mJsztTxt.setTextColor(Color.parseColor("#000000"));

            }
            if (select == SELECT_DLDJ) {
                mTaskDldjTxtIconfont.setText(R.string.iconfont_arrow_down);
                mDldjTxt.setTextColor(Color.parseColor("#000000"));
            }
            if (select == SELECT_XMSX) {
                mTaskXmsxTxtIconfont.setText(R.string.iconfont_arrow_down);
                mXmssTxt.setTextColor(Color.parseColor("#000000"));
            }

        });
        // Kept so that opening either kind of popup, pupDissmiss or back can close whichever popup
        // was opened last.
        popupWindow = mTaskSelectPopView;
    }

    /**
     * Dismisses the last opened popup without first checking isShowing, unlike back.
     */
    public void pupDissmiss(){
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /***
     * 选择监听
     */
    public void setOnSelectItemClickListener(OnSelectItemClickListener listener) {
        this.onSelectItemClickListener = listener;
    }

    /**
     * Area picks deliver the chosen second-level region object, while type and status picks
     * deliver the chosen option text, including the all entry.
     */
    public interface OnSelectItemClickListener {
        void doOnAreaClick(AadminRegionVo adminRegionVo);

        void doOnTypeClick(String value);

        void doOnStatusClick(String value);
    }

    /**
     * Dismisses the drop-down only if one is currently showing; otherwise it does nothing.
     */
    public void back() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
