/*
 * A drop-down reminder panel that sits at the top of an activity and lists nearby structures. It
 * hides and shows itself by animating its own top margin between a negative hidden offset and the
 * status-bar height. Builder.create must run first: it adds the view to the decor view and then
 * sets the hidden offset from the measured height. After that, showUpload and dismissUpload slide
 * the panel in and out, and setStructureData refills the list. Taps inside the panel are not
 * handled here; they post EventBus events (close, voice on/off, open detail) for subscribers
 * elsewhere. The expanded panel can also shrink to a floating ball and back.
 */
package com.elbetra.feature.structureremind.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.TSysStructure;
import com.elbetra.base.eventbusbean.StructureRemindOpenStatusEvent;
import com.elbetra.base.eventbusbean.StructureRemindResultEvent;
import com.elbetra.base.eventbusbean.StructureRemindVoiceStatusEvent;
import com.elbetra.base.eventbusbean.StructureShowDetailEventBean;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.PxUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public class StructureRemindStatusView extends RelativeLayout {
    /**
     * Set by setActivity from Builder.create; held weakly so the view does not keep the activity
     * alive.
     */
    private WeakReference<Activity> weakReference;
    public static StructureRemindStatusView.Builder builder(Activity activity)
    {
        return new StructureRemindStatusView.Builder(activity);
    }
    public void setActivity(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    public StructureRemindStatusView(Context context) {
        super(context);
        initView(context);
    }

    public StructureRemindStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StructureRemindStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private RelativeLayout mRootView;

    /**
     * The floating ball that takes the panel's place when it is shrunk; tapping it restores the
     * panel.
     */
    private FloatWindow mTouchView1;//悬浮球，默认隐藏

    private LinearLayout mOpenLin;//展开面板
    private RefreshLayout refreshLayout;
    private ImageView leidaAnimImg;
    private ImageView mImgClose;
    private ImageView mImgVoice;
    private ImageView mImgOpen;
    private RecyclerView mRvList;
    private ImageView mImgOpenMore;
    private TextView mTxtOrderDistance;
    private TextView mTxtOrderTime;

    private boolean orderDistanceAsc=true;
    private boolean orderFoundTimeAsc=true;
    /**
     * Switched by the more/less button: true gives a 220 dp panel, false gives a 400 dp panel.
     */
    private boolean isClose=true; // true 表示全收起状态，false 表示半收起状态
    private boolean isOpenVoice=true;

    //上传面板返回annimation
    private AnimationDrawable animationDrawable;
    private boolean isOnAnimation=true;
    private boolean isShowUploadLayout = false;
    //可视不可视高度
    private int marginTopGonePx = (int)(-220.0f *ScreenUtils.getScreenDensity());
    /**
     * Stored in dp (status-bar pixels divided by density) and turned back into pixels when used,
     * e.g. 72 px / 3.0 = 24, then 24 × 3.0 = 72 px.
     */
    private int marginTopVisibility = 0;
    private final Object Locker = new Object();
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_structure_remind_status,this);
        mRootView=findViewById(R.id.structure_remind_view_root_re);
        mTouchView1=findViewById(R.id.touch_view_1);
        mOpenLin=findViewById(R.id.structure_remind_view_open_lin);
        refreshLayout=findViewById(R.id.structure_remind_view_refreshLayout);
        leidaAnimImg=findViewById(R.id.structure_remind_view_leida_anim_img);
        mImgClose=findViewById(R.id.structure_remind_view_close_img);
        mImgVoice=findViewById(R.id.structure_remind_view_voice_img);
        mImgOpen=findViewById(R.id.structure_remind_view_open_img);
        mRvList=findViewById(R.id.structure_remind_view_rv_list);
        mImgOpenMore=findViewById(R.id.structure_remind_view_scroll2close_img);
        mTxtOrderDistance=findViewById(R.id.structure_remind_view_order_distance_txt);
        mTxtOrderTime=findViewById(R.id.structure_remind_view_order_time_txt);
        // The radar image's drawable is cast to AnimationDrawable, so the layout must give that
        // ImageView an animation-list drawable.
        animationDrawable = (AnimationDrawable) leidaAnimImg.getDrawable();
        marginTopVisibility = (int)(StatusBarUtils.getStatusBarHeight(getContext()) / ScreenUtils.getScreenDensity());

        mOpenLin.setVisibility(VISIBLE);
        // Sizes are only known after layout, so the root's width and height are read in a posted
        // task and given to the floating ball.
        mRootView.post(()->{
            int rootReW = mRootView.getWidth();
            mTouchView1.setParentViewWidth(rootReW);
            int rootReH = mRootView.getHeight();
            mTouchView1.setParentViewHeight(rootReH);
            // The ball is measured in a second posted task and hidden only after that, because a
            // GONE view gets no size.
            mTouchView1.post(()->{
                int w = mTouchView1.getWidth();
                mTouchView1.setWidthX(w);

                int h = mTouchView1.getHeight();
                mTouchView1.setHeightX(h);
                mTouchView1.setVisibility(GONE);
            });
        });
        // The empty listener makes the panel clickable, so taps on it are consumed and do not
        // reach the views behind it.
        mOpenLin.setOnClickListener((V)->{});
        mTouchView1.setOnSingleClickListener(t->{
            mOpenLin.setVisibility(VISIBLE);
            mTouchView1.setVisibility(GONE);
            // The listener is a Kotlin function type, so the lambda must return Unit.
            return Unit.INSTANCE;
        });
        mImgOpen.setOnClickListener((V)->
        {
            mOpenLin.setVisibility(GONE);
            mTouchView1.setVisibility(VISIBLE);
        });
        mImgClose.setOnClickListener((V)->
        {
            // Only posts open=false; the panel does not hide itself, and subscribers decide what
            // closing means.
            StructureRemindOpenStatusEvent event =new StructureRemindOpenStatusEvent();
            event.setOpen(false);
            EventBus.getDefault().post(event);
        });
        // The saved voice setting defaults to on when nothing has been stored yet.
        isOpenVoice=(boolean)KPreferencesUtils.get(this.getContext(),"fp_setting_file","voice_key",true);
        mImgVoice.setImageResource(isOpenVoice?R.drawable.icon_voice_open:R.drawable.icon_voice_close);
        mImgVoice.setOnClickListener((V)->
        {
            // Both branches flip the flag and then show the icon for the new state. The new state
            // is broadcast and saved, so it survives the next start.
            if(isOpenVoice){
                isOpenVoice=!isOpenVoice;
                mImgVoice.setImageResource(R.drawable.icon_voice_close);
            }else {
                isOpenVoice=!isOpenVoice;
                mImgVoice.setImageResource(R.drawable.icon_voice_open);
            }
            StructureRemindVoiceStatusEvent event =new StructureRemindVoiceStatusEvent();
            event.setOpen(isOpenVoice);
            EventBus.getDefault().post(event);
            KPreferencesUtils.put(context,"fp_setting_file","voice_key",isOpenVoice);
        });
        mImgOpenMore.setOnClickListener((V)->
        {
            isClose=!isClose;
            mImgOpenMore.setImageResource(isClose?R.drawable.icon_glj_info_close:R.drawable.icon_glj_info_up);
            ViewGroup.LayoutParams params = mRootView.getLayoutParams();
            // Resizes the root to 220 or 400 dp. The hidden offset below is updated to match, so a
            // later dismiss slides the panel fully out of sight.
            params.height = PxUtil.dip2px(getContext(), isClose?220:400);
            mRootView.setLayoutParams(params);
            int val = isClose?220:400;
            marginTopGonePx = (int)(-val *ScreenUtils.getScreenDensity());
        });
        // Refresh and load-more are off, but over-scroll drag is on, so the list bounces without
        // starting any load.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableAutoLoadMore(false);
        // Starts with no data; setStructureData fills it.
        mRvAdapter = new StructureRvAdapter(getContext(),null);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mRvAdapter);
        // Tapping a row posts the chosen structure in a detail event rather than opening anything
        // here.
        mRvAdapter.setOnItemClickListener((structure,view,position)->{
            StructureShowDetailEventBean eventBean=new StructureShowDetailEventBean();
            eventBean.settSysStructure(structure);
            EventBus.getDefault().post(eventBean);
        });

    }

    private StructureRvAdapter mRvAdapter;

    /**
     * Runs after the next layout pass so the real height is known. For example, a 660 px panel
     * gets a -660 px top margin and sits just above the screen.
     */
    public void requestMarginTopGonePx(){
        mRootView.post(()->{
           int height = mRootView.getHeight();
           this.marginTopGonePx = -height;
           updateMarginTop();
        });
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are matched; with params of any
     * other class the margin is left unchanged.
     */
    private void updateMarginTop(){
        int v = marginTopGonePx;
        ViewGroup.LayoutParams groupLayoutParams = this.getLayoutParams();
        if(groupLayoutParams instanceof LinearLayout.LayoutParams){
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)this.getLayoutParams();
            params2.setMargins(params2.leftMargin, v, params2.rightMargin, params2.bottomMargin);
            this.requestLayout();
        }else if(groupLayoutParams instanceof RelativeLayout.LayoutParams){
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams)this.getLayoutParams();
            params2.setMargins(params2.leftMargin, v, params2.rightMargin, params2.bottomMargin);
            this.requestLayout();
        }else if(groupLayoutParams instanceof FrameLayout.LayoutParams){
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams)this.getLayoutParams();
            params2.setMargins(params2.leftMargin, v, params2.rightMargin, params2.bottomMargin);
            this.requestLayout();
        }
    }

    /**
     * The flag check makes repeated dismiss calls start no new animation. The panel slides from
     * the status-bar offset to the current hidden offset.
     */
    public void dismissUpload() {

        if(isShowUploadLayout){
            stopLoadingImg();
            startPropertyAnimation(this, (int)(marginTopVisibility * ScreenUtils.getScreenDensity()), marginTopGonePx);
        }
        isShowUploadLayout = false;

    }


    /**
     * Starts the radar animation and slides from the hidden offset to just below the status bar,
     * but only on a change from hidden.
     */
    public void showUpload() {

        if(!isShowUploadLayout){
            showLoadingImg();
            startPropertyAnimation(this, marginTopGonePx, (int)(marginTopVisibility * ScreenUtils.getScreenDensity()));

        }
        isShowUploadLayout = true;

    }

    /**
     * Over 400 ms, each frame writes the animated value as the view's top margin and requests
     * layout. The same params classes as updateMarginTop are matched.
     */
    private void startPropertyAnimation(View uploadLayout , int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(400);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int)animator.getAnimatedValue();
                if(uploadLayout!=null){
                    ViewGroup.LayoutParams groupLayoutParams = uploadLayout.getLayoutParams();
                    if(groupLayoutParams instanceof LinearLayout.LayoutParams){
                        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)uploadLayout.getLayoutParams();
                        params2.setMargins(params2.leftMargin, val, params2.rightMargin, params2.bottomMargin);
                    }else if(groupLayoutParams instanceof RelativeLayout.LayoutParams){
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams)uploadLayout.getLayoutParams();
                        params2.setMargins(params2.leftMargin, val, params2.rightMargin, params2.bottomMargin);
                    }else if(groupLayoutParams instanceof FrameLayout.LayoutParams){
                        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams)uploadLayout.getLayoutParams();
                        params2.setMargins(params2.leftMargin, val, params2.rightMargin, params2.bottomMargin);
                    }
                    uploadLayout.requestLayout();
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isOnAnimation=true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isOnAnimation=false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    private void showLoadingImg() {
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    private void stopLoadingImg() {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the radar frame animation once the view leaves the window.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * Keeps the activity and the created view in weak references; create attaches the view and
     * prepares its hidden position.
     */
    public static class Builder{
        private WeakReference<StructureRemindStatusView> viewWeakRef;
        public WeakReference<Activity> mActivityWeakRef;
        /**
         * @param activity 上下文
         */
        public Builder(Activity activity){
            mActivityWeakRef = new WeakReference<Activity>(activity);
        }

        public StructureRemindStatusView create()
        {
            // The activity is the view's context, so the inflated layout uses the activity's
            // theme.
            StructureRemindStatusView view = new StructureRemindStatusView(mActivityWeakRef.get());

            viewWeakRef = new WeakReference<>(view);

            if(viewWeakRef.get() != null){
                if(mActivityWeakRef.get() != null){
                    ViewGroup decorView = (ViewGroup)mActivityWeakRef.get().getWindow().getDecorView();
                    ViewGroup content = decorView.findViewById(android.R.id.content);
                    // The view is added straight to the decor view, and only if it has no parent,
                    // so calling create again does not attach it twice.
                    if(viewWeakRef.get().getParent() == null){
                        decorView.addView(viewWeakRef.get());
                    }
                }
            }
            // Applies the initial -220 dp offset at once; the posted call that follows replaces it
            // with the measured height after layout.
            viewWeakRef.get().updateMarginTop();
            viewWeakRef.get().requestMarginTopGonePx();
            viewWeakRef.get().setActivity(mActivityWeakRef.get());

            return viewWeakRef.get();
        }
    }
    public void setStructureData(StructureRemindResultEvent structureResults) {
        // Posted to the view's queue so the adapter is changed on the UI thread, whatever thread
        // delivers the result.
        post(()->{
            List<TSysStructure> remindStructures = structureResults.getNowRemindStructures();
            structureResults.getNewAddData();
            mRvAdapter.clearAll();
            mRvAdapter.addData(remindStructures);
            // The radar image shows only while the list is empty: 0 items gives VISIBLE, and any
            // other count gives GONE.
            leidaAnimImg.setVisibility(mRvAdapter.getItemCount()==0?VISIBLE:GONE);
        });
    }
}
