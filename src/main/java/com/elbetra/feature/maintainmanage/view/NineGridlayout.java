/*
 * A ViewGroup arranges up to nine ImageViews in a grid of equal square cells separated by gap
 * pixels. setImagesData chooses the row and column counts from the image count, replaces the
 * children, and sets its own height to fit the rows. layoutChildrenView then positions each child
 * directly. totalWidth sets the cell size; the XML constructor derives it from the screen width
 * minus 30dp, the one-argument constructor leaves it 0, and setTotalWidth overrides either.
 */
package com.elbetra.feature.maintainmanage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elbetra.util.PxUtil;

import java.util.List;

public class NineGridlayout extends ViewGroup {
    /**
     * Gap in pixels between neighboring cells, both horizontally and vertically.
     */
    private int gap = 5;// 图片间空隙大小
    private int rows;//行
    private int columns;//列
    private Context context;

    private int totalWidth = 0;// 控件总宽度

    public NineGridlayout(Context context) {
        super(context);
        this.context = context;
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Assumes the grid spans the screen width minus 30dp of margins.
        totalWidth = dm.widthPixels;
        totalWidth = totalWidth - PxUtil.dip2px(context, 30);
    }

    public int getTotalWidth() {
        return totalWidth;
    }

    public void setTotalWidth(int totalWidth) {
        this.totalWidth = totalWidth;
    }

    /**
     * Last list passed to setImagesData; null means no images have been added yet.
     */
    private List listData;

    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    private void layoutChildrenView() {
        final int childrenCount = listData.size();
        // Cells are always a third of the usable width, even with fewer columns. For totalWidth
        // 1000 and gap 5, a cell is 330px, and two rows need 330*2 + 5 = 665px of height.
        final int itemWidth = (totalWidth - gap * 2) / 3;// 由总宽度生成小图片大小
        // 重新设置高度
        final ViewGroup.LayoutParams param = getLayoutParams();
        // Needs existing layout params, so the view must already sit in a parent before
        // setImagesData runs.
        param.height = itemWidth * rows + gap * (rows - 1);
        setLayoutParams(param);
        // 布局子view
        for (int i = 0; i < childrenCount; i++) {
            final ImageView childrenView = (ImageView) getChildAt(i);
            // Column index drives left and row index drives top, both stepping by cell size plus
            // gap.
            final int[] position = findPosition(i);
            final int left = (itemWidth + gap) * position[1]; //左边位置
            final int top = (itemWidth + gap) * position[0];  //顶部位置
            final int right = left + itemWidth; //右边位置
            final int bottom = top + itemWidth; //底部位置
            childrenView.layout(left, top, right, bottom);//重新布局子view
        }
    }

    /**
     * 找到第index个child所在的行列位置
     */
    private int[] findPosition(int index) {
        int[] position = new int[2];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                if ((i * columns + j) == index) {
                    position[0] = i;
                    position[1] = j;
                    break;
                }
            }
        }
        return position;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }


    /**
     * 添加imageview
     */
    public void setImagesData(List<ImageView> imagesData) {
        // Null or empty input returns early and leaves the current children in place.
        if (imagesData == null || imagesData.isEmpty()) return;
        // Runs before layout so rows and columns match the new count.
        generateChildrenLayout(imagesData.size());
        //处理布局
        if (this.listData == null) {
            for (int i = 0; i < imagesData.size(); i++) {
                addView(imagesData.get(i), generateDefaultLayoutParams());
            }
        } else {
            // Whether shrinking or not, every view is removed and the new ones are added.
            this.removeAllViews();
            for (int i = 0; i < imagesData.size(); i++) {
                this.addView(imagesData.get(i), generateDefaultLayoutParams());
            }
        }
        this.listData = imagesData;
        layoutChildrenView();
    }

    /**
     * 根据图片个数确定行列数量
     */
    private void generateChildrenLayout(int length) {
        // One to three images fill a single row; exactly four form a 2x2 grid; five or six use
        // 2x3; seven or more use 3x3.
        if (length <= 3) {
            rows = 1;
            columns = length;
        } else if (length <= 6) {
            rows = 2;
            columns = 3;
            if (length == 4) {
                columns = 2;
            }
        } else {
            rows = 3;
            columns = 3;
        }
    }
}
