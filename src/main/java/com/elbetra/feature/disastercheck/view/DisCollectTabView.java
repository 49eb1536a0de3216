/*
 * A photo-collection tab with three slots: start (at most one photo), center (at most three) and
 * end (at most one). Tapping a slot label makes it the current slot in poiType, unless the
 * optional listener vetoes it or the slot is full. addFilePath stores a path in the current slot's
 * list. It then moves to the next slot by simulating a tap, so the same checks apply. When every
 * slot is full, poiType becomes 0. Tapping a count label opens an image browser over all three
 * lists joined in slot order.
 */
package com.elbetra.feature.disastercheck.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DisCollectTabView extends RelativeLayout
{

    private TextView mTxtStartPoi;
    private TextView mTxtCenterPoi;
    private TextView mTxtEndPoi;

    private View mCollectBottomView;

    private TextView mTxtStartCount;
    private TextView mTxtCenterCount;
    private TextView mTxtEndCount;

    /**
     * The getters return these same list objects, so any change a caller makes affects counts and
     * limits here.
     */
    private ArrayList<String> mediaPathList1 = new ArrayList<>();
    private ArrayList<String> mediaPathList2 = new ArrayList<>();
    private ArrayList<String> mediaPathList3 = new ArrayList<>();

    private SureCancelDialog deleteDialog;

    /**
     *  1 采集起点 2 采集中间点 3 采集终点 0 已全部采集
     */
    private int poiType = 1;

    /**
     * When no listener is set, selection is never vetoed.
     */
    private OnCanTakeListener canTakeListener;

    public DisCollectTabView (final Context context)
    {
        super(context);
        initView(context);
    }

    public DisCollectTabView (final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public DisCollectTabView (final Context context, final AttributeSet attrs,
                              final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView (Context context)
    {
        // Attaching to this view as root makes the inflated children its own, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.layout_dis_collect_tab_view, this, true);

        mTxtStartPoi = findViewById(R.id.disaster_collect_start_txt);
        mTxtCenterPoi = findViewById(R.id.disaster_collect_center_txt);
        mTxtEndPoi = findViewById(R.id.disaster_collect_end_txt);

        mCollectBottomView = findViewById(R.id.disaster_collect_bottom_view);

        mTxtStartCount = findViewById(R.id.disaster_collect_start_count_txt);
        mTxtCenterCount = findViewById(R.id.disaster_collect_start_center_txt);
        mTxtEndCount = findViewById(R.id.disaster_collect_start_end_txt);

        mTxtStartPoi.setOnClickListener(view -> hanleClick(1));
        mTxtCenterPoi.setOnClickListener(view -> hanleClick(2));
        mTxtEndPoi.setOnClickListener(view -> hanleClick(3));

        mTxtStartCount.setOnClickListener(view -> toShowImage(1));
        mTxtCenterCount.setOnClickListener(view -> toShowImage(2));
        mTxtEndCount.setOnClickListener(view -> toShowImage(3));
    }

    /**
     * The listener is checked before the limits, so a veto shows no dialog. For example, tapping
     * center with three photos already stored shows a notice and leaves the previous poiType in
     * place.
     */
    private void hanleClick(int poiType)
    {
        if (canTakeListener != null)
        {
            if (!canTakeListener.isCanTake())
            {
                return;
            }
        }
        if (poiType == 1 && mediaPathList1.size() > 0)
        {
            showNoticeDialog("起点照片只允许一张");
            return;
        }
        if (poiType == 2 && mediaPathList2.size() >= 3)
        {
            showNoticeDialog("中间点照片最多三张");
            return;
        }
        if (poiType == 3 && mediaPathList3.size() > 0)
        {
            showNoticeDialog("终点照片只允许一张");
            return;
        }
        this.poiType = poiType;
        updateCurrentPoiType();
    }

    private void showNoticeDialog(String msg)
    {
        // An open notice is dismissed before the field is replaced, so only one notice shows at a
        // time.
        if (deleteDialog != null && deleteDialog.isShowing())
        {
            deleteDialog.dismiss();
        }
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("知道了")
                .setCancelBtnGONE()
                .setContent(msg)
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                });
        deleteDialog.show();
    }

    /**
     * Start photos come first, then center, then end, and the browser opens at the tapped slot's
     * first photo. With one start photo and two center photos, tapping end gives defIndex 3. A tap
     * on an empty slot does nothing.
     */
    private void toShowImage(int type)
    {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.addAll(mediaPathList1);
        arrayList.addAll(mediaPathList2);
        arrayList.addAll(mediaPathList3);

        if (type == 1 && mediaPathList1.size() == 0)
        {
            return;
        }
        if (type == 2 && mediaPathList2.size() == 0)
        {
            return;
        }
        if (type == 3 && mediaPathList3.size() == 0)
        {
            return;
        }
        int defIndex = 0;
        if (type == 2)
        {
            defIndex = mediaPathList1.size();
        }
        if (type == 3)
        {
            defIndex = mediaPathList1.size() + mediaPathList2.size();
        }
        // Nothing opens until setBaseXpageFragment has been called. If the fragment has since been
        // collected, get() passes null.
        if (baseXpageFragmentWeakReferencePlus != null)
        {
            ImageBrowseFragmentPlus.showImageBrowseFragment(baseXpageFragmentWeakReferencePlus.get(),
                    null, arrayList, defIndex, true);
        }
    }


    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReferencePlus;

    public void setBaseXpageFragment(BaseQMUIFragment baseXpageFragment) {
        this.baseXpageFragmentWeakReferencePlus = new WeakReference<>(baseXpageFragment);
    }

    /**
     * Highlights only the current slot. For any value other than 1 to 3, it simulates a tap on the
     * first slot with room, which runs hanleClick with its checks. If every slot is full, nothing
     * is tapped and all labels stay white.
     */
    private void updateCurrentPoiType()
    {
        mTxtStartPoi.setTextColor(Color.parseColor(poiType==1?"#0060FF":"#ffffff"));
        mTxtCenterPoi.setTextColor(Color.parseColor(poiType==2?"#0060FF":"#ffffff"));
        mTxtEndPoi.setTextColor(Color.parseColor(poiType==3?"#0060FF":"#ffffff"));
        if (poiType!=1&&poiType!=2&&poiType!=3){
            if (mediaPathList1.size()<1){
                mTxtStartPoi.performClick();
            } else   if (mediaPathList2.size()<3){
                mTxtCenterPoi.performClick();
            } else   if (mediaPathList3.size()<1){
                mTxtEndPoi.performClick();
            }
        }
    }

    public void setBottomHeight(int height)
    {
        if (mCollectBottomView != null)
        {
            // The bottom view becomes the given height plus 12 passed through PxUtil.dip2px.
            mCollectBottomView.getLayoutParams().height = height + PxUtil.dip2px(getContext(), 12);
            mCollectBottomView.requestLayout();
        }
    }

    public interface OnCanTakeListener
    {
        boolean isCanTake();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }

    /**
     * No limit is checked here; limits apply only when a slot is selected. With poiType 0, the
     * path is not stored, but the counts are still redrawn.
     */
    public void addFilePath(String path)
    {

        if (poiType == 1)
        {
            mediaPathList1.add(path);
            // After the start photo, center is selected if it has room, otherwise end.
            if (mediaPathList2.size()<3){
                mTxtCenterPoi.performClick();
            }else if (mediaPathList3.size()<1){
                mTxtEndPoi.performClick();
            }
        }
        else if (poiType == 2)
        {
            mediaPathList2.add(path);
            // Center stays selected until it holds three photos, then selection moves to end, or
            // else to start.
            if (mediaPathList2.size() >= 3)
            {
                if (mediaPathList3.size()<1){
                    mTxtEndPoi.performClick();
                }else if (mediaPathList1.size()<1){
                    mTxtStartPoi.performClick();
                }
            }
        }
        else if (poiType == 3)
        {
            mediaPathList3.add(path);
            if (mediaPathList1.size()<1){
                mTxtStartPoi.performClick();
            }else if (mediaPathList2.size()<3){
                mTxtCenterPoi.performClick();
            }
        }
        updateImgCount();

        // Once all slots are full, poiType 0 marks completion, and updateCurrentPoiType turns
        // every label white.
        if (mediaPathList1.size()>0&&mediaPathList2.size()>=3&&mediaPathList3.size()>0){
            poiType = 0;
            updateCurrentPoiType();
        }
    }

    private void updateImgCount(){
        mTxtStartCount.setText("" + mediaPathList1.size());
        // INVISIBLE rather than GONE keeps each count label's space in the layout.
        mTxtStartCount.setVisibility(mediaPathList1.size() > 0 ? VISIBLE : INVISIBLE);
        mTxtCenterCount.setText("" + mediaPathList2.size());
        mTxtCenterCount.setVisibility(mediaPathList2.size() > 0 ? VISIBLE : INVISIBLE);
        mTxtEndCount.setText("" + mediaPathList3.size());
        mTxtEndCount.setVisibility(mediaPathList3.size() > 0 ? VISIBLE : INVISIBLE);
    }

    public ArrayList<String> getMediaPathList1()
    {
        return mediaPathList1;
    }

    public ArrayList<String> getMediaPathList2()
    {
        return mediaPathList2;
    }

    public ArrayList<String> getMediaPathList3()
    {
        return mediaPathList3;
    }

    public int getPoiType()
    {
        return poiType;
    }

    /**
     * Each list keeps only the paths that equal none of the given ones, using null-safe
     * TextUtils.equals. The lists are refilled in place, so references from the getters stay
     * valid. A null or empty argument changes nothing.
     */
    public void removeImgUrls(List<String> imgsUrl)
    {
        if (imgsUrl != null&&imgsUrl.size()>0)
        {
            imgsUrl.forEach(path -> {

            });
            List<String> removeArray = mediaPathList1.stream().filter(item -> {
                return imgsUrl.stream().allMatch(e -> !TextUtils.equals(item, e));
            }).collect(Collectors.toList());
            mediaPathList1.clear();
            mediaPathList1.addAll(removeArray);

            removeArray = mediaPathList2.stream().filter(item -> {
                return imgsUrl.stream().allMatch(e -> !TextUtils.equals(item, e));
            }).collect(Collectors.toList());
            mediaPathList2.clear();
            mediaPathList2.addAll(removeArray);

            removeArray = mediaPathList3.stream().filter(item -> {
                return imgsUrl.stream().allMatch(e -> !TextUtils.equals(item, e));
            }).collect(Collectors.toList());
            mediaPathList3.clear();
            mediaPathList3.addAll(removeArray);
            // If poiType was 0, this selects the first slot that now has room. Otherwise the
            // current slot is just redrawn, even if an earlier slot has freed up.
            updateCurrentPoiType();
            updateImgCount();
        }
    }

    public void setCanTakeListener(DisCollectTabView.OnCanTakeListener canTakeListener)
    {
        this.canTakeListener = canTakeListener;
    }

}
