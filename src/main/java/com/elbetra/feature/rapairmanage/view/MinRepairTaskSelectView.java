/*
 * A filter bar with three tabs (status, road and organisation) that reports picks to an
 * OnSelectItemClickListener. The status tab opens a drop-down TaskSelectListPopupWindow of the
 * strings given to updateStatusList, and tapping it again while open closes it. The road tab opens
 * a reused road picker and reports the chosen section id; the organisation tab opens a new
 * organisation picker each time and reports the chosen list. select holds the tapped tab and
 * lastSelect the tab whose popup was last opened; each tab shows an up arrow and highlight colour
 * while open and is restored to a down arrow and black on dismiss.
 */
package com.elbetra.feature.rapairmanage.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadSection;
import com.elbetra.feature.maintainmanage.view.OrganPickDetailDialog;
import com.elbetra.feature.patrol.view.PermissionRoadPickDetailDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MinRepairTaskSelectView extends LinearLayout {

    private Context mContext;
    private LinearLayout mSureLin;
    private LinearLayout mRoadLin;
    private LinearLayout mOrgLin;
    private TextView mOrgTxt;
    private TextView mSureTxt;
    private TextView mRoadTxt;
    private TextView mTaskSureTxtIconfont;
    private TextView mTaskRoadTxtIconfont;
    private TextView mTaskOrgTxtIconfont;
    private OnSelectItemClickListener onSelectItemClickListener;

    /**
     * Tab ids stored in select and lastSelect.
     */
    private static final int SELECT_SURE = 1;
    private static final int SELECT_ROAD = 2;
    private static final int SELECT_ORG = 3;
    /**
     * The tab tapped last; status popup item clicks act only while this is SELECT_SURE.
     */
    private int select = SELECT_SURE;
    private TaskSelectListPopupWindow mTaskSelectPopView;
    /**
     * The last status pick, marked as current when the popup reopens; can be preset through
     * setSelectSureOption.
     */
    private String selectSureOption = "";
    private String selectRoadOption = "";
    /**
     * The view's own list; updateStatusList replaces its contents, so the caller's list is not
     * kept.
     */
    private List<String> statusList = new ArrayList<>();
    /**
     * -1 until some tab has been opened.
     */
    private int lastSelect = -1;
    /**
     * The last status popup shown; unlike mTaskSelectPopView it is not nulled on toggle-close, so
     * pupDissmiss can still reach it.
     */
    private PopupWindow popupWindow;

    private PermissionRoadPickDetailDialog mRoadPickDetailDialog;
    private OrganPickDetailDialog mOrganPickDetailDialog;

    public MinRepairTaskSelectView(Context context) {
        super(context);
        initView(context);
    }

    public MinRepairTaskSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MinRepairTaskSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void updateStatusList(List<String> statusList){
        this.statusList.clear();
        this.statusList.addAll(statusList);
    }

    private void initView(Context context) {
        this.mContext = context;
        View view = inflate(context, R.layout.view_min_rep_task_list_select,this);
        mSureLin = view.findViewById(R.id.task_select_sure_lin);
        mRoadLin = view.findViewById(R.id.task_select_road_lin);
        mOrgLin = view.findViewById(R.id.task_select_org_lin);
        mSureTxt = view.findViewById(R.id.task_select_sure_txt);
        mRoadTxt = view.findViewById(R.id.task_select_road_txt);
        mOrgTxt = view.findViewById(R.id.task_select_org_txt);

        mTaskSureTxtIconfont = view.findViewById(R.id.task_sure_icon_txt);
        mTaskRoadTxtIconfont = view.findViewById(R.id.task_road_icon_txt);
        mTaskOrgTxtIconfont = view.findViewById(R.id.task_org_icon_txt);
        // All three icon views use the same icon font, so the arrow strings render as glyphs.
        mTaskRoadTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mTaskSureTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mTaskOrgTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));


        mSureLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select = SELECT_SURE;
                mTaskSureTxtIconfont.setText(R.string.iconfont_arrow_up);
                mSureTxt.setTextColor(Color.parseColor("#498ED6"));
                mRoadTxt.setTextColor(Color.parseColor("#000000"));
                mOrgTxt.setTextColor(Color.parseColor("#000000"));
                // SELECT_SURE is passed in as the tab being opened; showSelectLists compares it
                // with the previous tab to toggle.
                showSelectLists(statusList,select);
            }
        });

        mRoadLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select = SELECT_ROAD;
                mTaskRoadTxtIconfont.setText(R.string.iconfont_arrow_up);
                mRoadTxt.setTextColor(Color.parseColor("#498ED6"));
                mSureTxt.setTextColor(Color.parseColor("#000000"));
                mOrgTxt.setTextColor(Color.parseColor("#000000"));

                // The road picker is built once and reused; its listeners are reassigned on every
                // tap.
                if(mRoadPickDetailDialog == null){
                    mRoadPickDetailDialog = new PermissionRoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
                }

                mRoadPickDetailDialog.setOnRoadClickListener(new PermissionRoadPickDetailDialog.OnRoadClickListener() {
                    @Override
                    public void OnRoadClick(ConstructionRoadSection roadsection) {
                        // A null section is ignored; otherwise only its rsId is reported.
                        if(roadsection != null){
                            String rsId = roadsection.getRsId();
                            if(onSelectItemClickListener != null){
                                onSelectItemClickListener.doOnRoadClick(rsId);
                            }
                        }
                    }
                });
                mRoadPickDetailDialog.show();
                // Dismissing the picker restores the down arrow and the black label.
                mRoadPickDetailDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTaskRoadTxtIconfont.setText(R.string.iconfont_arrow_down);
                        mRoadTxt.setTextColor(Color.parseColor("#000000"));
                    }
                });

                // Moving from the status tab to this one closes the open status popup: with
                // lastSelect 1 and select 2 it is dismissed and cleared, so only one picker is
                // visible.
                if(lastSelect != select && mTaskSelectPopView != null && mTaskSelectPopView.isShowing()){
                    mTaskSelectPopView.dismiss();
                    mTaskSelectPopView = null;
                }
                lastSelect = select;
            }
        });

        mOrgLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select = SELECT_ORG;
                mTaskOrgTxtIconfont.setText(R.string.iconfont_arrow_up);
                mOrgTxt.setTextColor(Color.parseColor("#498ED6"));
                mSureTxt.setTextColor(Color.parseColor("#000000"));
                mRoadTxt.setTextColor(Color.parseColor("#000000"));

               // Unlike the road picker, a new organisation dialog is made on each tap.
               mOrganPickDetailDialog = new OrganPickDetailDialog(getContext(),R.style.Custom_share_Dialog);
                mOrganPickDetailDialog.setTitleString("选择机构");
                mOrganPickDetailDialog.show();

                mOrganPickDetailDialog.setOnPickPersonListener(new OrganPickDetailDialog.OnPickOrganListener() {
                    @Override
                    public void doOrganPick(List<CimsOrganization> selectedPersons) {
                     int size = selectedPersons.size();
                        // The whole picked list is reported, and a toast then shows how many were
                        // picked.
                        if(onSelectItemClickListener != null){
                            onSelectItemClickListener.doOnOrgClick(selectedPersons);
                        }
                        MyToastUtil.showShort(getContext(),"选择机构" + selectedPersons.size());
                    }
                });

                mOrganPickDetailDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTaskOrgTxtIconfont.setText(R.string.iconfont_arrow_down);
                        mOrgTxt.setTextColor(Color.parseColor("#000000"));
                    }
                });


                // Closes the status popup when switching here from the status tab, as for the road
                // tab.
                if(lastSelect != select && mTaskSelectPopView != null && mTaskSelectPopView.isShowing()){
                    mTaskSelectPopView.dismiss();
                    mTaskSelectPopView = null;
                }
                lastSelect = select;
            }
        });
    }


    /**
     * The parameter lastSelect shadows the field: it is the tab being opened, while
     * this.lastSelect is the previous one.
     */
    private void showSelectLists(List<String> list,int lastSelect){
        // Tapping the same tab while its popup is open closes it: the first status tap opens it
        // and sets the field to 1, and the second sees 1 == 1 and showing, so it dismisses and
        // returns.
        if(this.lastSelect == lastSelect &&
                mTaskSelectPopView != null && mTaskSelectPopView.isShowing()){
            mTaskSelectPopView.dismiss();
            mTaskSelectPopView = null;
            return;
        }
        // Any earlier popup is closed before a new one is created.
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        this.lastSelect = lastSelect;
          mTaskSelectPopView = new TaskSelectListPopupWindow(getContext(),list);
          mTaskSelectPopView.setmListener(new TaskSelectListPopupWindow.OnTaskSelectItemClickListener() {
              @Override
              public void onItemClick(String item) {
                  if(select == SELECT_SURE){
                      selectSureOption = item;
                      if(onSelectItemClickListener != null){
                          onSelectItemClickListener.doOnSureClick(item);
                      }
                  }
              }
          });
          // Reopening the status list marks the previously picked option.
          if(lastSelect == SELECT_SURE) {
              mTaskSelectPopView.setCurrentSelectOption(selectSureOption);
          }
          // Drops down anchored below the whole bar.
          mTaskSelectPopView.showAsDropDown(this);
          mTaskSelectPopView.setOnDismissListener(new PopupWindow.OnDismissListener() {
              @Override
              public void onDismiss() {
                  // Reads the parameter, not the field, so it stays the tab this popup was opened
                  // for.
                  if(lastSelect == SELECT_SURE) {
                      mTaskSureTxtIconfont.setText(R.string.iconfont_arrow_down);
                      mSureTxt.setTextColor(Color.parseColor("#000000"));
                  }
              }
          });
          popupWindow = mTaskSelectPopView;
    }

    /**
     * Dismisses the last status popup even after mTaskSelectPopView was cleared; the field itself
     * is left set.
     */
    public void pupDissmiss(){
        if(popupWindow != null){
            popupWindow.dismiss();
        }
    }

    public interface OnSelectItemClickListener{
        void doOnRoadClick(String roadId);
        void doOnSureClick(String sureOption);
        void doOnOrgClick(List<CimsOrganization> organizations);
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener){
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    /**
     * Hides only the status tab; the road and organisation tabs stay.
     */
    public void setSureLinGone(){
        mSureLin.setVisibility(GONE);
    }

    public void setSelectSureOption(String selectSureOption){
        this.selectSureOption = selectSureOption;
    }

    /**
     * Closes only an open status popup; road and organisation dialogs are not touched.
     */
    public void back(){
        if(mTaskSelectPopView != null && mTaskSelectPopView.isShowing()){
            mTaskSelectPopView.dismiss();
        }
    }

}
