/*
 * Shows a list of image URLs as swipeable pages with a row of dot indicators beneath them.
 * setImgUrls hides the view when the list is null or empty; otherwise initData builds one image
 * view and one dot per URL, and initAdapter then installs a fresh adapter over those views. That
 * order matters because the adapter and the page listener both read imageViewList. Tapping an
 * image posts a MediaPreviewEventBean on EventBus carrying every URL and the tapped index. Page
 * changes recolour the dots, using previousSelectedPosition to remember which dot is currently
 * white.
 */
package com.elbetra.feature.diseasecheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.banner.transform.DepthTransformer;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.eventbusbean.MediaPreviewEventBean;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DiseaseItemViewPager extends RelativeLayout {
    /**
     * Holds the image URLs, replaced on each setImgUrls call; click handlers read this field when
     * clicked, so they always see the latest list.
     */
    ArrayList<String> imageResIds = new ArrayList<>();//图片资源id
    private ViewPager viewpager;
    private LinearLayout llPointContainer;
    /**
     * One view per URL in the same order, so page index, URL index and dot child index all line
     * up.
     */
    List<RoundImageView> imageViewList = new ArrayList<>();//轮播图的对象集合
    /**
     * Index of the dot currently drawn white; reset to 0 whenever a new adapter is installed.
     */
    private int previousSelectedPosition;
    /**
     * Corner radius given to each image as it is created, so a new value only affects images built
     * by later setImgUrls calls.
     */
    private int roundPx = 10;
    private Context context;

    public DiseaseItemViewPager(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public DiseaseItemViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public DiseaseItemViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this view makes the layout's children our own, which is what lets the
        // findViewById calls below succeed.
        LayoutInflater.from(context).inflate(R.layout.disease_check_item_img_viewpager, this, true);
        viewpager = findViewById(R.id.viewpager);
        llPointContainer = findViewById(R.id.ll_point_container);
    }

    public void setRoundPx(int roundPx) {
        this.roundPx = roundPx;
    }

    /**
     * Clears old dots, copies the caller's URLs into a new list rather than keeping the caller's
     * list, and builds each image and dot; initAdapter must run afterwards to show them.
     */
    private void initData(List<String> imgUrls) {
        llPointContainer.removeAllViews();
        imageResIds = new ArrayList<>();
        imageResIds.addAll(imgUrls);
        imageViewList = new ArrayList<>();
        for (int i = 0; i < imageResIds.size(); i++) {

            RoundImageView imageView = new RoundImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setRoundPx(roundPx);
            String url = imageResIds.get(i);
            // Effectively final copy of the loop index, so each click handler reports its own
            // position.
            int index = i;
            imageView.setOnClickListener(view -> {
                MediaPreviewEventBean eventBean = new MediaPreviewEventBean();
                eventBean.setImageUrls(imageResIds);
                eventBean.setIndex(index);
                EventBus.getDefault().post(eventBean);
            });
            // The default picture doubles as placeholder while loading and as the image shown when
            // loading fails.
            Glide.with(getContext()).load(imageResIds.get(i))
                    .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.common_mall_default_pic)
                            .error(R.drawable.common_mall_default_pic))
                    .into(imageView);
            imageViewList.add(imageView);

            //创建灰点

            View grayPoint = new View(context);
            // The first dot starts white to match page 0, which initAdapter selects.
            if (i == 0) {
                grayPoint.setBackgroundResource(R.drawable.bg_rectangle_white);
            } else {
                grayPoint.setBackgroundResource(R.drawable.bg_rectangle_gray);
            }

            // Dots are 5dp squares scaled by screen density (density 3 gives 15px), while the 10
            // left margin is raw pixels and is not scaled.
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                    (int) (5 * ScreenUtils.getScreenDensity()),
                    (int) (5 * ScreenUtils.getScreenDensity()));
            if (i != 0) {
                ll.leftMargin = 10;
            }
            llPointContainer.addView(grayPoint, ll);
        }
    }

    /**
     * A new adapter makes the ViewPager re-read the count from the rebuilt list; removing the
     * listener before adding it keeps a single registration across repeated setImgUrls calls.
     */
    private void initAdapter() {
        previousSelectedPosition = 0;
        //设置了Adapter
        viewpager.setAdapter(new MyAdapter());
        viewpager.setPageTransformer(true, new DepthTransformer());
        viewpager.setCurrentItem(0);
        //监听ViewPager页面改变事件
        viewpager.removeOnPageChangeListener(mOnPageChangeListener);
        viewpager.addOnPageChangeListener(mOnPageChangeListener);
    }

    public void setImgUrls(List<String> imgUrls) {

        if (imgUrls != null) {
            if (imgUrls.size() > 0) {
                setVisibility(VISIBLE);
                initData(imgUrls);
                initAdapter();
            }else {
                setVisibility(GONE);
            }
        }else {
            setVisibility(GONE);
        }
    }


    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // getCount equals the list size, so position is already in range and the modulo leaves
            // it unchanged; for 3 images, position 2 stays 2.
            int newPosition = position % imageViewList.size();
            Log.e("tjl","newPosition" +newPosition);
            // Greying the old dot before whitening the new one means a repeat of the same index
            // still ends white.
            llPointContainer.getChildAt(previousSelectedPosition).setBackgroundResource(R.drawable.bg_rectangle_gray);
            //当前选中的设为白点
            llPointContainer.getChildAt(newPosition).setBackgroundResource(R.drawable.bg_rectangle_white);
            previousSelectedPosition = newPosition;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Serves the prebuilt image views directly; each view is its own key object, which
     * isViewFromObject checks by identity.
     */
    private class MyAdapter extends PagerAdapter {
        /**
         * 返回数据总数
         */
        @Override
        public int getCount() {
            return imageViewList.size();
        }

        /**
         * 判断是否由对象生成界面
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }

        /**
         * 初始化一个条目
         * container：容器：其实就是ViewPager自身
         * position：要创建界面的位置
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            System.out.println("instantiateItem初始化: " + position);

            position = position % imageViewList.size();
            //1.得到要显示的view
            ImageView view = imageViewList.get(position);
            container.addView(view);//2.添加到容器中
            return view;//3.重写此方法需要返回绑定对象
        }

        /**
         * 销毁一个条目
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // The view is removed from the pager but stays in imageViewList, so the same instance
            // is added back when its page is created again.
            container.removeView((View) object);
        }
    }
}
