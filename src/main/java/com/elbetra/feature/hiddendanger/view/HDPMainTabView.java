/*
 * Builds a tab bar with four selectable tabs, indexed 0 to 3, plus a record button that opens a
 * popup with two quick-entry actions. Tab taps go through updateSelectIndex, which ignores
 * repeats, tells the listener the new and previous index, then recolors every tab icon and label.
 * The popup's actions are forwarded to the same listener and then close the popup. The popup is
 * built on first use, reused afterwards, and dismissed when the view leaves the window.
 */
package com.elbetra.feature.hiddendanger.view;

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
import com.elbetra.feature.higwaypropetymaintin.view.QuickRecordPopView;
import com.elbetra.patrolchat.R;

public class HDPMainTabView extends RelativeLayout {
    /**
     * Callbacks from the bar: doTabClick receives the new index and the one it replaces, and the
     * other two are called from the popup's two actions.
     */
    public interface TabClickListener{
        void doTabClick(int currentIndex, int lastIndex);
        void lsdjClick();
        void qzdjClick();
    }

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
    /**
     * Starts at 0, so tapping tab 0 before any other tab never reaches the listener.
     */
    private int lastIndex = 0;
    private TabClickListener tabClickListener;
    public HDPMainTabView(Context context) {
        super(context);
        initView(context);
    }

    public HDPMainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HDPMainTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Views and listeners are bound at construction; no tab is recolored by this code until the
     * selection first changes.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_hwp_tab_view, this, true);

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

        // The four tabs map to indices 0, 1, 2 and 3 in this order.
        mLinTj.setOnClickListener(view -> {
            updateSelectIndex(0);
        });

        mLinLs.setOnClickListener(view -> {
            updateSelectIndex(1);
        });

        mLinQz.setOnClickListener(view -> {
            updateSelectIndex(2);
        });

        mLinZy.setOnClickListener(view -> {
            updateSelectIndex(3);
        });

        mImgDj.setOnClickListener((view -> {
            // The popup is built once; later taps show the same instance anchored to the tapped
            // button.
            if(mNormalPopup == null){
                QuickRecordPopView quickRecordView = new QuickRecordPopView(getContext());
                quickRecordView.setLsdjClickListener(v -> {
                    // The listener may be unset; the popup is closed either way.
                    if(tabClickListener != null){
                        tabClickListener.lsdjClick();
                    }
                    if(mNormalPopup != null){
                        mNormalPopup.dismiss();
                    }
                });
                quickRecordView.setQzdjClickListener(v -> {
                    if(tabClickListener != null){
                        tabClickListener.qzdjClick();
                    }
                    if(mNormalPopup != null){
                        mNormalPopup.dismiss();
                    }
                });
                // Transparent background with no border, arrow or shadow, and a 0.2 dim, so only
                // the record view stands out over the dimmed screen.
                mNormalPopup = QMUIPopups.popup(getContext())
                        .preferredDirection(1)
                        .view(quickRecordView)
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
                        })
                        .show(view);
                ;
            }else
                mNormalPopup.show(view);
        }));
    }

    private QMUIPopup mNormalPopup;

    /**
     * 更新当前选择的Index
     * @param currentIndex
     */
    private void updateSelectIndex(int currentIndex){
        // Repeated taps on the selected tab do nothing.
        if(lastIndex == currentIndex){
            return;
        }

        if(tabClickListener != null){
            // Called before lastIndex changes, so the listener still receives the previous tab.
            tabClickListener.doTabClick(currentIndex, lastIndex);
        }
        lastIndex = currentIndex;

        // The selected tab uses the first color and every other tab the second, which has partial
        // alpha.
        int Color1 = Color.parseColor("#0060FF");
        int Color2 = Color.parseColor("#99001436");

        mImgTj.setImageResource(currentIndex == 0 ?
                R.drawable.icon_hwp_stat_select : R.drawable.icon_hwp_stat_normal);
        mTxtTj.setTextColor(currentIndex == 0 ? Color1 : Color2);

        mImgLs.setImageResource(currentIndex == 1 ?
                R.drawable.icon_hwp_lusun_select : R.drawable.icon_hwp_lusun_normal);
        mTxtLs.setTextColor(currentIndex == 1 ? Color1 : Color2);

        mImgQz.setImageResource(currentIndex == 2 ?
                R.drawable.icon_hwp_qz_select : R.drawable.icon_hwp_qz_normal);
        mTxtQz.setTextColor(currentIndex == 2 ? Color1 : Color2);

        mImgZy.setImageResource(currentIndex == 3 ?
                R.drawable.icon_hwp_zy_select : R.drawable.icon_hwp_zy_normal);
        mTxtZy.setTextColor(currentIndex == 3 ? Color1 : Color2);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closes an open popup so it does not stay on screen after the view is gone.
        if(mNormalPopup != null){
            mNormalPopup.dismiss();
        }
        super.onDetachedFromWindow();
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }
}
