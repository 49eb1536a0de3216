/*
 * Bottom tab bar with four tabs, indices 0 to 3, plus a centre image that opens a popup with two
 * quick-record actions. A tap on a tab goes through updateSelectIndex, which ignores the current
 * tab, reports the new and previous index to TabClickListener, then restyles all four tabs so only
 * the chosen one shows its selected icon and colour. The popup is built on the first tap of the
 * centre image and reused after that; its two actions forward to the listener and then close it.
 * The popup is closed when this view leaves the window.
 */
package com.elbetra.feature.higwaypropetymaintin.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.elbetra.patrolchat.R;

public class HWPMainTabView extends RelativeLayout {
    private LinearLayout mLinTj;
    private ImageView mImgTj;
    private TextView mTxtTj;

    private LinearLayout mLinLs;
    private ImageView mImgLs;
    private TextView mTxtLs;

    private LinearLayout mLinQz;
    private ImageView mImgQz;
    private TextView mTxtQz;

    private LinearLayout mLinZy;
    private ImageView mImgZy;
    private TextView mTxtZy;

    private ImageView mImgDj;
    private TextView mTxtDj;

    private TabClickListener tabClickListener;
    /**
     * Starts at 0, so tapping the first tab before any other is ignored and sends no callback.
     */
    private int lastIndex = 0 ;// 默认选中第一条

    /**
     * Quick-record popup, created on the first tap of mImgDj and kept for reuse.
     */
    private QMUIPopup mNormalPopup;
    public HWPMainTabView(Context context) {
        super(context);
        initView(context);
    }

    public HWPMainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HWPMainTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_hwp_tab_view,this,true);
        mLinTj = findViewById(R.id.hwp_tab_tj_lin);
        mImgTj = findViewById(R.id.hwp_tab_tj_img);
        mTxtTj = findViewById(R.id.hwp_tab_tj_txt);

        mLinLs = findViewById(R.id.hwp_tab_ls_lin);
        mImgLs = findViewById(R.id.hwp_tab_ls_img);
        mTxtLs = findViewById(R.id.hwp_tab_ls_txt);

        mLinQz = findViewById(R.id.hwp_tab_qz_lin);
        mImgQz = findViewById(R.id.hwp_tab_qz_img);
        mTxtQz = findViewById(R.id.hwp_tab_qz_txt);

        mLinZy = findViewById(R.id.hwp_tab_zy_lin);
        mImgZy = findViewById(R.id.hwp_tab_zy_img);
        mTxtZy = findViewById(R.id.hwp_tab_zy_txt);

        mImgDj = findViewById(R.id.hwp_tab_dj_img);
        mTxtDj = findViewById(R.id.hwp_tab_dj_txt);

        mLinTj.setOnClickListener(v -> {
            updateSelectIndex(0);

        });
        mLinLs.setOnClickListener(v -> {
            updateSelectIndex(1);
        });
        mLinQz.setOnClickListener(v -> {
            updateSelectIndex(2);
        });
        mLinZy.setOnClickListener(v -> {
            updateSelectIndex(3);
        });
        // The first tap builds the popup around a QuickRecordPopView and shows it anchored to the
        // tapped image; later taps only show the stored popup again.
        mImgDj.setOnClickListener(v -> {
            if(mNormalPopup==null){
                QuickRecordPopView quickRecordPopView =new QuickRecordPopView(getContext());
                // The popup field is assigned after these lambdas are created but before they can
                // run; each action notifies the listener when one is set, then closes the popup.
                quickRecordPopView.setLsdjClickListener(v1 -> {
                    if(tabClickListener!=null)
                        tabClickListener.lsdjClick();
                    if(mNormalPopup!=null)
                        mNormalPopup.dismiss();
                });
                quickRecordPopView.setQzdjClickListener(v1 -> {
                    if(tabClickListener!=null)
                        tabClickListener.qzdjClick();
                    if(mNormalPopup!=null)
                        mNormalPopup.dismiss();
                });
                // The transparent background, with no arrow, shadow, border or corner radius,
                // leaves the whole look to QuickRecordPopView; dimAmount 0.2 lightly darkens the
                // screen behind it, and the dp sizes are converted to pixels for the screen
                // density.
                mNormalPopup = QMUIPopups.popup(getContext())
                        .preferredDirection(1)
                        .view(quickRecordPopView)
                        .edgeProtection(QMUIDisplayHelper.dp2px(getContext(), 20))
                        .dimAmount(0.2f)
                        .offsetYIfTop(QMUIDisplayHelper.dp2px(getContext(), 15))
                        .shadow(false)
                        .arrow(false)
                        .borderWidth(0)
                        .radius(0)
                        .bgColor(Color.parseColor("#00000000"))
                        .animStyle(3)
                        .skinManager(QMUISkinManager.defaultInstance(getContext()))
                        .onDismiss(() -> {
                        }).show(v);
            }else{
                mNormalPopup.show(v);
            }
        });
    }


    /**
     * Reports (index, lastIndex) before lastIndex is overwritten, so the listener sees the tab
     * being left. Example: with tab 0 selected, tapping tab 2 calls doTabClick(2, 0), stores 2,
     * and gives tab 2 its selected icon and colour while tabs 0, 1 and 3 get their normal ones.
     */
    private void updateSelectIndex(int index) {
        if(lastIndex==index)
            return;
        if(tabClickListener!=null){
            tabClickListener.doTabClick(index,lastIndex);
        }
        lastIndex = index;
        int selectColor = Color.parseColor("#0060FF");
        // The normal colour has an alpha byte, so unselected labels are drawn partly transparent.
        int normalColor = Color.parseColor("#99001436");
        mImgTj.setImageResource(index==0?R.drawable.icon_hwp_stat_select:R.drawable.icon_hwp_stat_normal);
        mTxtTj.setTextColor(index==0?selectColor:normalColor);

        mImgLs.setImageResource(index==1?R.drawable.icon_hwp_lusun_select:R.drawable.icon_hwp_lusun_normal);
        mTxtLs.setTextColor(index==1?selectColor:normalColor);

        mImgQz.setImageResource(index==2?R.drawable.icon_hwp_qz_select:R.drawable.icon_hwp_qz_normal);
        mTxtQz.setTextColor(index==2?selectColor:normalColor);

        mImgZy.setImageResource(index==3?R.drawable.icon_hwp_zy_select:R.drawable.icon_hwp_zy_normal);
        mTxtZy.setTextColor(index==3?selectColor:normalColor);
    }


    @Override
    protected void onDetachedFromWindow() {
        // Closes the quick-record popup so it does not stay on screen after the bar is detached.
        if(mNormalPopup!=null)
            mNormalPopup.dismiss();
        super.onDetachedFromWindow();
    }

    public void setTabClickListener(TabClickListener onClickListener){
        this.tabClickListener = onClickListener;
    }

    /**
     * doTabClick gets the new and the previous tab index; lsdjClick and qzdjClick are the two
     * quick-record actions from the popup.
     */
    public interface TabClickListener{
        void doTabClick(int index,int lastIndex);
        void lsdjClick();
        void qzdjClick();
    }


}
