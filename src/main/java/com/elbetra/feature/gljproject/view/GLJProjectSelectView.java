/*
 * Builds a four-tab filter bar: a region tab plus three string-list tabs. Tapping a tab opens a
 * drop-down popup under the bar, and picks are reported through OnSelectItemClickListener.
 * initView inflates the layout, wires the tab clicks and starts two asynchronous POSTs, one
 * filling the region tree behind the region tab and one filling the dictionary entries behind the
 * fourth tab. Each tap sets the shared select field, highlights its tab and calls
 * showAreaSelectLists or showSelectLists. Those two share lastSelect and popupWindow, so tapping
 * the open tab again closes it and tapping another tab replaces the open popup. The last pick per
 * tab is kept and pre-selected when that tab's popup reopens.
 */
package com.elbetra.feature.gljproject.view;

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

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.AreaSelectListPopupWindow;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.rapairmanage.view.TaskSelectListPopupWindow;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GLJProjectSelectView  extends LinearLayout {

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
    /**
     * Tab ids stored in select and lastSelect; the popups' click and dismiss callbacks compare
     * against them to decide which tab a pick or a close belongs to.
     */
    private static final int SELECT_AREA = 1;
    private static final int SELECT_JSZT = 2;
    private static final int SELECT_DLDJ = 3;
    private static final int SELECT_XMSX = 4;
    /**
     * Tab most recently tapped; item callbacks read this field at click time, so a pick is
     * attributed to the tab that was last tapped.
     */
    private int select = SELECT_AREA;
    /**
     * Region picks at the first and second level of the area popup, handed back to it on reopen;
     * only the second-level pick is reported to the listener.
     */
    private AadminRegionVo selectSureOption1 = null;
    private AadminRegionVo selectSureOption2 = null;

    /**
     * Last label picked in each list tab, empty until a pick is made, and passed to
     * setCurrentSelectOption when that tab reopens.
     */
    private String selectJsztOption = "";
    private String selectDldjOption = "";
    private String selectXmsxOption = "";

    /**
     * Root region whose children fill the area tab; it stays null until loadAdminRegionTree
     * succeeds with a matching entry, and until then the area list holds only its leading entry.
     */
    private  AadminRegionVo aadminRegionVo;

    private AreaSelectListPopupWindow mAreaSelectPopView;
    private TaskSelectListPopupWindow mTaskSelectPopView;

    private Context mContext;
    /**
     * Whichever popup of either kind was opened last, so a newly tapped tab can close it before
     * opening its own.
     */
    private PopupWindow popupWindow;
    private OnSelectItemClickListener onSelectItemClickListener;

    /**
     * Dictionary entries for the fourth tab, replaced by loadXMSX; their sdValueName values become
     * the list labels and are matched back to the entry on pick.
     */
    private List<DictInfoVo> xmsxDicts = new ArrayList<>();

    public GLJProjectSelectView(Context context) {
        super(context);
        initView(context);
    }

    public GLJProjectSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJProjectSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        View view = inflate(context, R.layout.view_glj_project_list_select, this);
        mAreaLin = view.findViewById(R.id.task_select_area_lin);
        mJsztLin = view.findViewById(R.id.task_select_jszt_lin);
        mDldjLin = view.findViewById(R.id.task_select_dldj_lin);
        mXmsxLin = view.findViewById(R.id.task_select_xmsx_lin);
        mAreaTxt = view.findViewById(R.id.task_select_area_txt);
        mJsztTxt = view.findViewById(R.id.task_select_jszt_txt);
        mDldjTxt = view.findViewById(R.id.task_select_dldj_txt);
        mXmssTxt = view.findViewById(R.id.task_select_xmsx_txt);
        mTaskAreaTxtIconfont = view.findViewById(R.id.task_area_icon_txt);
        mTaskJsztTxtIconfont = view.findViewById(R.id.task_jszt_icon_txt);
        mTaskDldjTxtIconfont = view.findViewById(R.id.task_dldj_icon_txt);
        mTaskXmsxTxtIconfont = view.findViewById(R.id.task_xmsx_icon_txt);

        // The arrow icons are glyphs in an asset font, which is why their state is changed by
        // setting string resources as text.
        mTaskAreaTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mTaskJsztTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mTaskDldjTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mTaskXmsxTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));

        // Builds the region list from a fixed first entry whose only field set is its name, then
        // the root's children. The children are sorted in place by AadminRegionVo's natural order,
        // which also reorders aadminRegionVo's own child list.
        mAreaLin.setOnClickListener(v -> {
            List<AadminRegionVo> list = new ArrayList<>();
            AadminRegionVo temp = new AadminRegionVo();
            temp.setArName("全部");
            list.add(temp);
            if(aadminRegionVo != null){
                List<AadminRegionVo> temp1 = aadminRegionVo.getChildren();
                Collections.sort(temp1);
                list.addAll(temp1);
            }
            select = SELECT_AREA;
            mTaskAreaTxtIconfont.setText(R.string.iconfont_arrow_up);
            mAreaTxt.setTextColor(Color.parseColor("#498ED6"));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));
            showAreaSelectLists(list, select);
        });

        // Status and grade options are fixed lists, each starting with the same fixed first entry
        // that the other tabs use.
        mJsztLin.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("在建");
            list.add("未开工");
            list.add("完工");
            select = SELECT_JSZT;
            mTaskJsztTxtIconfont.setText(R.string.iconfont_arrow_up);
            mJsztTxt.setTextColor(Color.parseColor("#498ED6"));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(list, select);
            lastSelect = select;
        });

        mDldjLin.setOnClickListener(v -> {
            select = SELECT_DLDJ;
            mTaskDldjTxtIconfont.setText(R.string.iconfont_arrow_up);
            mDldjTxt.setTextColor(Color.parseColor("#498ED6"));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("一级公路");
            list.add("二级公路");
            list.add("三级公路");
            showSelectLists(list, select);
            lastSelect = select;
        });

        // Labels come from xmsxDicts as loaded so far, so before loadXMSX succeeds the list holds
        // only the first entry; null entries and blank names are left out.
        mXmsxLin.setOnClickListener(v -> {
            select = SELECT_XMSX;
            mTaskXmsxTxtIconfont.setText(R.string.iconfont_arrow_up);
            mXmssTxt.setTextColor(Color.parseColor("#498ED6"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            List<String> list = new ArrayList<>();
            list.add("全部");
            for (DictInfoVo dictInfoVo:xmsxDicts){
                if(dictInfoVo != null && !TextUtils.isEmpty(dictInfoVo.getSdValueName())){
                    list.add(dictInfoVo.getSdValueName());
                }
            }
            showSelectLists(list, select);
            lastSelect = select;
        });

        // Both requests run asynchronously, so the tabs work at once and only pick up data when
        // the responses arrive.
        loadAdminRegionTree();
        loadXMSX();
    }

    private int lastSelect= -1;//上一次展开的筛选项, -1 表示尚未展开

    /**
     * Fetches the dictionary for the fourth tab by key code. A null or empty response keeps the
     * previous xmsxDicts, and errors get TipRequestCallBack's default handling.
     */
    private void loadXMSX(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sdKeyCode","GljCpBaseInfo_cbiTag");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest postRequest = null;
        postRequest = XHttp.post(ServerInfo.SERVER_glj_getDictInfoByCode)
                .upJson(jsonObject.toString());

        postRequest.execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>() {
            @Override
            public void onSuccess(List<DictInfoVo> response) {
                if(response != null && response.size() > 0){
                    xmsxDicts.clear();
                    xmsxDicts.addAll(response);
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
     * Fetches the region tree and keeps the top-level entry whose arCode is 51 or whose name
     * contains 四川, pruned by the area code of the cached user's org. Every top-level entry is
     * checked, so if several match, the last one becomes aadminRegionVo.
     */
    private void loadAdminRegionTree(){
        JSONObject jSONObject = new JSONObject();
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_glj_adminRegionTree)
                .upJson(jSONObject.toString());
        postRequest.execute(new CallBackProxy<CustomApiResult<List<AadminRegionVo>>, List<AadminRegionVo>>(new TipRequestCallBack<List<AadminRegionVo>>() {

            @Override
            public void onSuccess(List<AadminRegionVo> response) {
                if (response != null && response.size() > 0) {
                    for (AadminRegionVo VO :response){
                        if(TextUtils.equals(VO.getArCode(),"51") || VO.getArName().contains("四川")){
                            ACache acache = ACache.get("UserInfo");
                            // With no cached user or no org, the else branch below keeps the whole
                            // entry unpruned.
                            DetailUser detailUser = acache.getSerializable("detailUser", new DetailUser());
                            if(detailUser != null && detailUser.getOrg() != null){

                                String arcode = detailUser.getOrg().getoAreaCode();

                                Log.d("tjl","当前的arcode"+arcode);
                                // An org code equal to the root's own code keeps the full tree.
                                if(TextUtils.equals(arcode,"51")){//四川
                                    aadminRegionVo = VO;
                                }else{//区域筛选 要进行处理
                                    // Prunes VO's own child lists in place through iterators. A
                                    // 6-character code keeps only the child whose arCode equals
                                    // its first 4 characters, and inside that child only the
                                    // grandchild equal to the full code; for example, arcode
                                    // 123456 keeps child 1234 and grandchild 123456. A code of any
                                    // other length is compared whole against the children, and the
                                    // kept child's own children are left untouched.
                                    List<AadminRegionVo> temps = VO.getChildren();
                                    Iterator<AadminRegionVo> it = temps.iterator();
                                    while (it.hasNext()){
                                        AadminRegionVo temp = it.next();

                                        String cityCode = arcode.length() == 6?arcode.substring(0, 4):arcode;
                                        if(!TextUtils.equals(cityCode,temp.getArCode())){
                                            it.remove();
                                        }else{

                                            if(arcode.length() == 6 && temp.getChildren() != null){
                                                Iterator<AadminRegionVo> itChild = temp.getChildren().iterator();
                                                while (itChild.hasNext()){
                                                    AadminRegionVo temp12 = itChild.next();
                                                    if(!TextUtils.equals(arcode ,temp12.getArCode())){
                                                        itChild.remove();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    aadminRegionVo = VO;
                                }
                            }else{
                                aadminRegionVo = VO;
                            }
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
     * Opens the two-level area popup. If the area tab's popup is already showing, this call closes
     * it instead. Otherwise any other open popup is closed first, and a new
     * AreaSelectListPopupWindow is built from the given list each time.
     */
    private void showAreaSelectLists(List<AadminRegionVo> list, int select) {
        if (lastSelect == select) {
            if (mAreaSelectPopView != null && mAreaSelectPopView.isShowing()) {
                mAreaSelectPopView.dismiss();
                mAreaSelectPopView = null;
                return;
            }
        }

        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        lastSelect = select;
        mAreaSelectPopView = new AreaSelectListPopupWindow(getContext(), list);
        mAreaSelectPopView.setmListener(new AreaSelectListPopupWindow.OnTaskSelectItemClickListener() {
            @Override
            public void onItemClick1(AadminRegionVo status) {
                // Reads the field, not the parameter, so the pick is kept only while the area tab
                // is still the last one tapped.
                if(GLJProjectSelectView.this.select == SELECT_AREA){
                    selectSureOption1 = status;
                }
            }

            @Override
            public void onItemClick2(AadminRegionVo status) {
                if(GLJProjectSelectView.this.select == SELECT_AREA){
                    selectSureOption2 = status;
                    if(onSelectItemClickListener != null){
                        onSelectItemClickListener.doOnAreaClick(status);
                    }
                }
            }
        });
        if(select == SELECT_AREA){
            mAreaSelectPopView.setCurrentSelectOption1(selectSureOption1);
            mAreaSelectPopView.setCurrentSelectOption2(selectSureOption2);
        }
        mAreaSelectPopView.showAsDropDown(GLJProjectSelectView.this);
        // The lambda captures the parameter select, so when this popup is closed by tapping
        // another tab it resets the area tab's arrow and colour, not those of the tab just opened.
        mAreaSelectPopView.setOnDismissListener(() -> {
            if (select == SELECT_AREA) {
                mTaskAreaTxtIconfont.setText(R.string.iconfont_arrow_down);
                mAreaTxt.setTextColor(Color.parseColor("#000000"));
            }
        });
        popupWindow = mAreaSelectPopView;
    }

    /**
     * Same toggle-or-replace flow as showAreaSelectLists, for the three string-list tabs, which
     * share one TaskSelectListPopupWindow reference.
     */
    private void showSelectLists(List<String> list, int select) {
        if (lastSelect == select) {
            if (mTaskSelectPopView != null && mTaskSelectPopView.isShowing()) {
                mTaskSelectPopView.dismiss();
                mTaskSelectPopView = null;
                return;
            }
        }

        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }

        lastSelect = select;
        mTaskSelectPopView = new TaskSelectListPopupWindow(getContext(), list);
        // At most one of these three checks matches because the select field holds one value; the
        // matching tab stores the pick and forwards it.
        mTaskSelectPopView.setmListener(selectOption -> {
            if(GLJProjectSelectView.this.select == SELECT_JSZT){
                selectJsztOption = selectOption;
                if(onSelectItemClickListener != null){
                    onSelectItemClickListener.doOnJsztClick(selectOption);
                }
            }
            if(GLJProjectSelectView.this.select == SELECT_DLDJ){
                selectDldjOption = selectOption;
                if( onSelectItemClickListener!= null){
                    onSelectItemClickListener.doOnDldjClick(selectOption);
                }
            }
            if(GLJProjectSelectView.this.select == SELECT_XMSX){
                selectXmsxOption = selectOption;
                if( onSelectItemClickListener!= null){
                    // Maps the picked label back to its dictionary entry, and if several entries
                    // share the name the last one wins. A label with no matching entry, such as
                    // the leading first entry unless an entry carries that name, is passed on as
                    // null.
                    DictInfoVo temp = null;
                    for (DictInfoVo dictInfoVo : xmsxDicts){
                        if(dictInfoVo != null && TextUtils.equals(dictInfoVo.getSdValueName() , selectXmsxOption)){//名称匹配 然后根据名称获取code
                            temp = dictInfoVo;
                        }
                    }
                    onSelectItemClickListener.doOnXmsxClick(temp);
                }
            }
        });
        if(select == SELECT_JSZT){
            mTaskSelectPopView.setCurrentSelectOption(selectJsztOption);
        }
        if(select == SELECT_DLDJ){
            mTaskSelectPopView.setCurrentSelectOption(selectDldjOption);
        }
        if(select == SELECT_XMSX){
            mTaskSelectPopView.setCurrentSelectOption(selectXmsxOption);
        }
        mTaskSelectPopView.showAsDropDown(GLJProjectSelectView.this);
        // The captured parameter picks which tab to reset, so the closed popup's own tab gets its
        // arrow down and black text back.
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
        popupWindow = mTaskSelectPopView;
    }

    /**
     * Dismisses whichever popup was opened last; unlike back, it does not check isShowing first.
     */
    public void pupDissmiss(){
        if (popupWindow != null ) {
            popupWindow.dismiss();
        }
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    /**
     * Closes the open popup, if any; that popup's dismiss listener then restores its tab's arrow
     * and colour.
     */
    public void back(){
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    /**
     * Pick callbacks: the area tab sends the second-level region, the status and grade tabs send
     * the chosen label, and the fourth tab sends the matched DictInfoVo or null.
     */
    public interface OnSelectItemClickListener{
        void doOnAreaClick(AadminRegionVo status);

        void doOnJsztClick(String status);

        void doOnDldjClick(String status);

        void doOnXmsxClick(DictInfoVo status);
    }

}
