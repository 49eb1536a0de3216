/*
 * A dismissible notice bar: each constructor inflates the common_notice_view layout into this
 * RelativeLayout, then keeps its text and close-icon views. Callers set the message with
 * setNoticeTxt. Tapping the close icon hides the whole bar, and nothing in this class shows it
 * again.
 */
package com.elbetra.feature.fastpatrol.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.elbetra.patrolchat.R

class CommonNoticeView : RelativeLayout{
    private var common_notice_txt: TextView? = null
    private var common_notice_close_img: ImageView? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }
    /**
     * The non-null assertion throws if a null context is passed.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context!!)
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context!!)
    }
    private fun initView(context: Context){
        // With attachToRoot true, the inflated views become children of this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.common_notice_view, this, true)
        common_notice_txt = findViewById(R.id.common_notice_txt)
        common_notice_close_img = findViewById(R.id.common_notice_close_img)
        common_notice_close_img?.setOnClickListener(OnClickListener {
            // GONE also gives up the bar's layout space.
            visibility = View.GONE
        })
    }

    fun setNoticeTxt(txt: String){
        common_notice_txt?.text = txt
    }
}
