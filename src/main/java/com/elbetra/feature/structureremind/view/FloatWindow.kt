/*
 * A LinearLayout that the user can drag by touch inside a box of parentViewWidth by
 * parentViewHeight pixels, where a short touch that hardly moves counts as a click. On press it
 * records the raw touch point and the time. Each move shifts the view by the finger's delta and
 * clamps it to the box. On release it stores the final position as margins in the layout params
 * and may fire clickListener. Callers must set the four size fields to the real sizes, because the
 * clamping uses only those fields and not the measured parent.
 */
package com.elbetra.feature.structureremind.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.RelativeLayout

class FloatWindow : LinearLayout{

    /**
     * Bounds in pixels that the view may not cross, used for clamping and for the right and bottom
     * margins on release.
     */
    var parentViewWidth =200
    var parentViewHeight = 200

    /**
     * Size used when the view is pinned to an edge: an edge clamp resets the opposite side to this
     * distance.
     */
    var widthX =240
    var heightX = 240

    /**
     * The last point gives the per-move delta, and the start point is kept for telling a click
     * from a drag.
     */
    private var lastX = 0
    private var lastY = 0
    private var startX = 0
    private var startY = 0

    var clickTime = 0L
    /**
     * Click tolerance in pixels on each axis, as a strict less-than.
     */
    var MOVE_V =5

    /**
     * Does nothing by default, and is always invoked with an empty string.
     */
    var clickListener: (String)->Unit ={

    }

    constructor(context: Context):super(context)

    constructor(context: Context, attributeSet: AttributeSet):super(context,attributeSet)

    constructor(context: Context, attributeSet: AttributeSet,defStyleAttr:Int):super(context,attributeSet,defStyleAttr)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        var action = ev.action
        Log.d("tjl","手指按下"+action)

        when (action) {
            MotionEvent.ACTION_DOWN -> {

                lastX = ev.rawX.toInt()
                lastY = ev.rawY.toInt()
                startX = ev.rawX.toInt()
                startY = ev.rawY.toInt()
                clickTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                //手指移动的时候计算手指移动了多少
                val dx = ev.rawX.toInt() - lastX
                val dy = ev.rawY.toInt() - lastY
                // For example, left 50 with dx -80 gives leftNumber -30, so the view is pinned at
                // left 0 and right 240.
                var leftNumber = left + dx
                var rightNumber = right + dx
                var topNumber = top + dy
                var bottomNumber = bottom + dy
                if (leftNumber < 0) {
                    leftNumber = 0
                    rightNumber = widthX
                }
                if (topNumber < 0) {
                    topNumber = 0
                    bottomNumber = heightX
                }
                // The clamps run in order, so if widthX exceeds parentViewWidth the right-edge
                // clamp wins and left ends up negative.
                if (rightNumber > parentViewWidth) {
                    rightNumber = parentViewWidth
                    leftNumber = parentViewWidth - widthX
                }
                if (bottomNumber > parentViewHeight) {
                    bottomNumber = parentViewHeight
                    topNumber = parentViewHeight - heightX
                }
                // This moves the view without a layout request, so the next layout pass would put
                // it back unless the release step saves the position in the params.
                layout(leftNumber, topNumber, rightNumber, bottomNumber)

                // Moving the reference point keeps each delta incremental rather than measured
                // from the press.
                lastX = ev.rawX.toInt()
                lastY = ev.rawY.toInt()
            }

            MotionEvent.ACTION_UP -> {
                //手指抬起时按当前位置更新布局参数，并判断是否为单击
                if (layoutParams is LinearLayout.LayoutParams) {
                    // LinearLayout params are rebuilt at the current size, while RelativeLayout
                    // params are changed in place, and reassigning them triggers a new layout.
                    val params = LinearLayout.LayoutParams(width, height)
                    // The right margin is the distance to the box edge, for example
                    // parentViewWidth 200 minus right 180 gives 20.
                    params.setMargins(left, top, parentViewWidth - right, parentViewHeight - bottom)
                    layoutParams = params
                } else if (layoutParams is RelativeLayout.LayoutParams) {
                    val params = layoutParams as RelativeLayout.LayoutParams
                    params.setMargins(left, top, parentViewWidth - right, parentViewHeight - bottom)
                    layoutParams = params
                }
                val moveX = ev.rawX.toInt()
                val moveY = ev.rawY.toInt()
                // For example, a start of 100 and a release at 103 differ by 3, which is under 5,
                // so the touch counts as stationary and can be a click if it lasted under 150 ms.
                if (Math.abs(moveX - startX) < MOVE_V && Math.abs(moveY - startY) < MOVE_V) {
                    if (System.currentTimeMillis() - clickTime < 150) {
                        clickListener.invoke("")
                    }
                    // Reset only after a stationary release, and the next press overwrites it
                    // anyway.
                    clickTime = 0L
                }
            }
        }
        // Always consuming the event keeps the MOVE and UP events coming to this view after DOWN.
        return true
    }


    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnSingleClickListener(e: (String)->(Unit)){
        this.clickListener = e

    }

}
