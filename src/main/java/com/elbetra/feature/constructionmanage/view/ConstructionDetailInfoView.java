/*
 * A custom RelativeLayout that shows the details of one Construction record: header labels, route
 * and stake range, planned and actual times, a live elapsed-duration label, an overdue marker, the
 * publisher, contact rows and up to three action buttons. The host creates the view, optionally
 * calls setBaseQMUIFragmentPlusWeakReference so the detail button can navigate, then calls
 * loadConstruction to fill the widgets. updateFuncBtns and disableFuncBtns control the action
 * buttons separately from the data. Tapping a contact row opens the phone dialer through
 * callPhone.
 */
package com.elbetra.feature.constructionmanage.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.StrBuilder;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.constructionmanage.entiy.Construction;
import com.elbetra.feature.constructionmanage.fragment.NewConstructionFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;

import java.lang.ref.WeakReference;
import java.util.Date;

public class ConstructionDetailInfoView extends RelativeLayout {
    private Context mContext;

    private TextView mTxtSgTitle;

    private TextView mTxtCs;
    private TextView mTxtYjsg;
    private TextView mTxtSgType;
    private TextView mTxtZdlx;
    private TextView mTxtSgdx;

    private TextView mTxtRoadName;
    private TextView mTxtRoadDir;
    private TextView mTxtCenterStake;
    private TextView mTxtYjkssj;
    private TextView mTxtYjjssj;
    private TextView mTxtSjkssj;
    private TextView mTxtSjjssj;
    private TextView mTxtCxsj;

    private GridView mGridView;
    private ImageView mImgHead;
    private TextView mTxtOrderNick;
    private TextView mTxtOrderTime;
    private TextView mTxtOrderStatus;

    private TextView mTxtLxrPhoneNum;
    private TextView mTxtXcfzrPhoneNum;

    private QMUIRoundButton mBtnFunc1;
    private QMUIRoundButton mBtnFunc2;
    private QMUIRoundButton mBtnFunc3;

    private TextView mBtnDetail;

    /**
     * Held weakly so the view does not keep its host fragment alive; the detail button checks both
     * the reference and its referent before using it.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * A null argument is ignored, so any fragment set earlier stays in place rather than being
     * cleared.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment){
        if(baseQMUIFragment != null){
            baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
        }
    }

    public ConstructionDetailInfoView(Context context) {
        super(context);

        initView(context);
    }

    public ConstructionDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public ConstructionDetailInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }


    /**
     * The view caches every child widget once here, and all other methods assume these fields are
     * non-null.
     */
    private void initView(Context context) {
        mContext = context;
        // Inflating with attachToRoot set to true makes the layout's views children of this
        // RelativeLayout, which is why the plain findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_construct_detail_info_view, this, true);
        mTxtYjsg = findViewById(R.id.construct_title_yjsg_txt);
        mTxtSgType = findViewById(R.id.construct_title_sgtype_txt);
        mTxtSgTitle = findViewById(R.id.construct_title_name_txt1);

        mTxtRoadName = findViewById(R.id.construct_detail_road_name_txt);
        mTxtRoadDir = findViewById(R.id.construct_detail_road_dir_txt);
        mTxtCenterStake = findViewById(R.id.construct_detail_center_stake_txt);
        mTxtYjkssj = findViewById(R.id.construct_detail_yjks_date_txt);
        mTxtYjjssj = findViewById(R.id.construct_detail_yjjs_date_txt);
        mTxtSjkssj = findViewById(R.id.construct_sjks_date_txt);
        mTxtCxsj = findViewById(R.id.construct_detail_cxsj_txt);
        mGridView = findViewById(R.id.construct_detail_attach_gridview);
        mImgHead = findViewById(R.id.construct_detail_head_img);
        mTxtOrderNick = findViewById(R.id.construct_detail_nick_txt);
        mTxtOrderTime = findViewById(R.id.construct_detail_time_txt);
        mTxtOrderStatus = findViewById(R.id.construct_detail_order_status_txt);
        mTxtZdlx =  findViewById(R.id.construct_detail_zdlx_txt);
        mTxtSgdx = findViewById(R.id.construct_detail_sgdx_txt);
        mTxtCs = findViewById(R.id.construct_detail_cs_txt);

        mTxtLxrPhoneNum = findViewById(R.id.construct_lxr_phone_num_txt);
        mTxtXcfzrPhoneNum = findViewById(R.id.construct_xcfzr_phone_num_txt);
        mBtnFunc1 = findViewById(R.id.construct_detail_func_btn1);
        mBtnFunc2 = findViewById(R.id.construct_detail_func_btn2);
        mBtnFunc3 = findViewById(R.id.construct_detail_func_btn3);
        mTxtSjjssj = findViewById(R.id.construct_sjjs_date_txt);
        mBtnDetail = findViewById(R.id.construct_detail_btn);


    }


    /**
     * 更新功能按钮文字
     */
    public void updateFuncBtns(String func1, View.OnClickListener funcClick1, String func2, View.OnClickListener funcClick2, String func3, View.OnClickListener funcClick3){
        // Each of the three buttons follows the same rule. Non-null text shows the button at full
        // opacity with that text, and null text hides it. A null listener leaves any listener set
        // by an earlier call attached.
        if(func1 != null){
            mBtnFunc1.setAlpha(1);
            mBtnFunc1.setVisibility(VISIBLE);

            mBtnFunc1.setText(func1);
            if(funcClick1 != null){
                mBtnFunc1.setOnClickListener(funcClick1);
            }

        }else{
            mBtnFunc1.setVisibility(GONE);
        }


        if(func2 != null){
            mBtnFunc2.setAlpha(1);
            mBtnFunc2.setVisibility(VISIBLE);

            mBtnFunc2.setText(func2);
            if(funcClick2 != null){
                mBtnFunc2.setOnClickListener(funcClick2);
            }

        }else{
            mBtnFunc2.setVisibility(GONE);
        }

        if(func3 != null){
            mBtnFunc3.setAlpha(1);
            mBtnFunc3.setVisibility(VISIBLE);

            mBtnFunc3.setText(func3);
            if(funcClick3 != null){
                mBtnFunc3.setOnClickListener(funcClick3);
            }

        }else{
            mBtnFunc3.setVisibility(GONE);
        }

    }

    /**
     * Only hides the buttons; the text and listeners stay, so a later updateFuncBtns call with
     * non-null text shows them again.
     */
    public void disableFuncBtns() {
        if(mBtnFunc1.getVisibility() == VISIBLE){
            mBtnFunc1.setVisibility(GONE);
        }
        if(mBtnFunc2.getVisibility() == VISIBLE){
            mBtnFunc2.setVisibility(GONE);
        }
        if(mBtnFunc3.getVisibility() == VISIBLE){
            mBtnFunc3.setVisibility(GONE);
        }
    }

    /**
     * 拨打电话
     * @param phoneNum
     */
    public void callPhone(String phoneNum) {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        intent.setData(Uri.parse("tel:" + phoneNum));
        mContext.startActivity(intent);
    }

    @Override
    protected void onDetachedFromWindow() {

        super.onDetachedFromWindow();
    }

    /**
     * Does nothing when construction is null, so the widgets keep whatever an earlier call showed.
     * Each call replaces the click listeners below with ones bound to the new record.
     */
    public void loadConstruction(Construction construction){
        String datePatten = "yyyy-MM-dd HH:mm";
        String dateTimePatten = "yyyy-MM-dd HH:mm:ss";
        if(construction != null){
            mTxtSgTitle.setText(construction.getTitle());
            mTxtSgType.setText(construction.getSgType());
            if (construction.isYjState()) {
                mTxtYjsg.setVisibility(VISIBLE);
            } else {
                mTxtYjsg.setVisibility(GONE);
            }
            // Only these four type strings get a color and background. Any other value keeps the
            // styling left from the layout or from a previous load.
            if (construction.getSgType().equals("A级养护施工")) {
                mTxtSgType.setTextColor(Color.parseColor("#FB6773"));
                mTxtSgType.setBackgroundResource(R.drawable.sg_type_a_bg);
            } else if (construction.getSgType().equals("B级养护施工")) {
                mTxtSgType.setTextColor(Color.parseColor("#F3C456"));
                mTxtSgType.setBackgroundResource(R.drawable.sg_type_b_bg);
            } else if (construction.getSgType().equals("C级养护施工")) {
                mTxtSgType.setTextColor(Color.parseColor("#3184FC"));
                mTxtSgType.setBackgroundResource(R.drawable.sg_type_c_bg);
            } else if (construction.getSgType().equals("涉路施工")) {
                mTxtSgType.setTextColor(Color.parseColor("#29CDA7"));
                mTxtSgType.setBackgroundResource(R.drawable.sg_type_sl_bg);
            }

            // Always loads the bundled default avatar, which is also used as placeholder and error
            // image.
            Glide.with(this.getContext()).load(R.drawable.default_useravatar).apply(
                    GlideMediaLoader.getRequestOptions().placeholder(R.drawable.default_useravatar).error(R.drawable.default_useravatar)).into(mImgHead);


            mTxtRoadName.setText("线路名称:" + construction.getRoadSectionName());
            mTxtRoadDir.setText("路线方向: " + construction.getDirection());
            mTxtCenterStake.setText("桩号范围：" + construction.getStartLocationDes() + "~" + construction.getEndLocationDes());
            mTxtYjkssj.setText("预计开始时间：" + construction.getStartDate());
            mTxtYjjssj.setText("预计结束时间：" + construction.getEndDate());
            mTxtSjkssj.setText("实际开始时间：" + construction.getJcsj());
            mTxtSjjssj.setText("实际结束时间：" + construction.getWcsj());

            try{
                if(!TextUtils.isEmpty(construction.getJcsj())){
                    String pattern = datePatten;
                    // A 16-character value matches the minute-precision pattern, such as a date
                    // followed by hours and minutes. Any other length is parsed with seconds, and
                    // a parse failure falls through to the catch, which shows the bare label.
                    if(construction.getJcsj().length() == 16){
                        pattern = datePatten;
                    }else{
                        pattern = dateTimePatten;
                    }

                    DateTime time = cn.hutool.core.date.DateUtil.parse(construction.getJcsj(),pattern);

                    // The elapsed time is split by stepping forward. Whole days come from the
                    // start, then whole hours from start plus those days, then minutes from that
                    // point. For a start 2 days, 5 hours and 30 minutes ago, this gives 2, 5 and
                    // 30. Passing false keeps the sign, so these values go negative for a start in
                    // the future.
                    int betweenDays = (int) cn.hutool.core.date.DateUtil.between(time, new Date(), DateUnit.DAY,false);
                    DateTime ndt1 = cn.hutool.core.date.DateUtil.offset(time, DateField.DAY_OF_YEAR, betweenDays);
                    int betweenHours = (int) cn.hutool.core.date.DateUtil.between(ndt1, new Date(), DateUnit.HOUR,false);
                    DateTime ndt2 = cn.hutool.core.date.DateUtil.offset(ndt1, DateField.HOUR_OF_DAY, betweenHours);
                    long betweenMS = cn.hutool.core.date.DateUtil.between(ndt2, new Date(), DateUnit.MINUTE,false);
                    StrBuilder forval = new StrBuilder();
                    forval.append("持续时间:");

                    // Days and hours are shown when at least one day has passed, otherwise hours
                    // and minutes. In the example above the label shows 2 days 5 hours, and the 30
                    // minutes are dropped.
                    if(betweenDays != 0){
                        forval.append(betweenDays + "天" + betweenHours + "小时");
                    }else{
                        forval.append(betweenHours + "小时" + betweenMS + "分");
                    }

                    // The computed text is used only if the actual start is already in the past. A
                    // future start shows just the label prefix.
                    int ret = cn.hutool.core.date.DateUtil.compare(DateUtil.parse(construction.getJcsj(),pattern), new Date());
                    if(ret < 0){//已开始
                        mTxtCxsj.setText(forval.toString());
                    }else{
                        mTxtCxsj.setText("持续时间:");
                    }

                }else{
                    mTxtCxsj.setText("持续时间:");
                }

            }catch (Exception e){
               mTxtCxsj.setText("持续时间:");
            }



            mTxtZdlx.setText(construction.getmType() + "");
            mTxtSgdx.setText(construction.getObjectType() + "");
            // The overdue marker appears when the planned end is in the past and hides when it is
            // not. An empty end date makes it INVISIBLE, which keeps its layout space, while GONE
            // does not.
            if(!TextUtils.isEmpty(construction.getEndDate())){
                try{
                    String pattern = datePatten;
                    if(construction.getEndDate().length() == 16){
                        pattern = datePatten;
                    }else{
                        pattern = dateTimePatten;
                    }
                    int ret = cn.hutool.core.date.DateUtil.compare(DateUtil.parse(construction.getEndDate(),pattern), new Date());
                    if(ret < 0) {//已超过预计结束时间
                        mTxtCs.setVisibility(VISIBLE);
                    }else{
                        mTxtCs.setVisibility(GONE);
                    }

                    // A record whose manage state equals the completed string never shows the
                    // marker, even if its planned end has passed.
                    if(TextUtils.equals("已完成",construction.getManageState())){
                        mTxtCs.setVisibility(GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                mTxtCs.setVisibility(INVISIBLE);
            }


            mTxtOrderNick.setText(construction.getPmiCreateUserName());
            mTxtOrderTime.setText(construction.getPubDate());
            mTxtOrderStatus.setText(construction.getManageState());
            // The creating unit's name is preferred. The publishing organisation is used only when
            // that name is null, and checkNull processes whichever is chosen.
            if (construction.getPmiCreateUnitName() != null) {
                mTxtLxrPhoneNum.setText("施工单位：  " + DisplayStringUtils.checkNull(construction.getPmiCreateUnitName()));
            } else {
                mTxtLxrPhoneNum.setText("施工单位：  " + DisplayStringUtils.checkNull(construction.getPubOrg()));
            }
            // This row shows the unit name, but tapping it dials the construction contact number.
            mTxtLxrPhoneNum.setOnClickListener(view -> {
               callPhone(construction.getConsTel());
            });

            mTxtXcfzrPhoneNum.setText("现场负责人：  " + construction.getXcfzr());
            mTxtXcfzrPhoneNum.setOnClickListener(view -> {
                callPhone(construction.getXcfzrTel());
            });

            mBtnDetail.setOnClickListener(view -> {
                // Navigation happens only while the fragment is still reachable, so clicks after
                // it has been collected, or before it was ever set, are silently ignored.
                if(baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null){
                    NewConstructionFragment.showConstructionDetailFragment(baseQMUIFragmentPlusWeakReference.get(),construction);
                }
            });

        }
    }
}
