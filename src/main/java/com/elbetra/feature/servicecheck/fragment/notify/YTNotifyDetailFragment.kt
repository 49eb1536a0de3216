/*
 * Shows one interview notice on top of NotifyDetailBaseFragment, and feeds the base its id, check
 * type, a fixed project type and the problem-list URL through the overridden getters.
 * showYTNotifyDetailFragment puts the notice into the arguments. initContent reads it back, sets
 * the title bar and buttons, runs the base setup and loads the attached file. Send opens
 * YTNotifyAddFragmentV2 with the same notice, and onFragmentResult handles the return from that
 * page.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.elbetra.base.eventbusbean.RefreshNoticeEventBean
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicecheck.entiy.SqInterviewNoticeVo
import org.greenrobot.eventbus.EventBus

/**
 * 约谈通知详情
 */
class YTNotifyDetailFragment : NotifyDetailBaseFragment() {

    /**
     * Stays null when the arguments lack the key, and the getters then fall back to an empty
     * string.
     */
    private var sqInterviewNoticeVo: SqInterviewNoticeVo? = null

    override fun getCheckProjectType(): String {
        // A fixed project type handed to the base; the rectification detail page returns "5"
        // instead.
        return "6"
    }

    override fun getCheckType(): String {
        return sqInterviewNoticeVo?.checkType ?: ""
    }

    override fun getCurrentNotifyItemId(): String {
        return sqInterviewNoticeVo?.id ?: ""
    }

    override fun getCurrentProblemListUrl(): String {
        return ServerInfo.SERVER_roadeva_sqinterview_problemList
    }

    override fun initContent() {

        // showYTNotifyDetailFragment stores the key only for a non-null notice, so a missing key
        // leaves the field null.
        arguments?.run {
            if (containsKey("sqInterviewNoticeVo"))
                sqInterviewNoticeVo = arguments?.getSerializable("sqInterviewNoticeVo") as SqInterviewNoticeVo?
        }

        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("约谈通知详情")

        //        状态为 0 或 3 时可删除和发送
        mBtnDel.visibility = if (sqInterviewNoticeVo?.status == 0 || sqInterviewNoticeVo?.status == 3) View.VISIBLE else View.GONE
        // With no notice both status checks are false, so both buttons are hidden, but the base
        // setup below still runs.
        mBtnSend.visibility = if (sqInterviewNoticeVo?.status == 0 || sqInterviewNoticeVo?.status == 3) View.VISIBLE else View.GONE

        super.initContent()
        // This is set after the base setup, so it replaces any click listener the base put on
        // mBtnSend.
        mBtnSend.setOnClickListener {
            sqInterviewNoticeVo?.run {
                YTNotifyAddFragmentV2.showYTNotifyAddFragment(this@YTNotifyDetailFragment, this)
            }
        }

        // Loads the attached file through the base only when the notice and its ckFile are both
        // non-null.
        sqInterviewNoticeVo?.ckFile?.run {
            loadImgFromCkFile(this)
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // A non-cancelled return from the add page hides the buttons, refreshes, notifies
        // listeners and leaves.
        if (requestCode == YTNotifyAddFragmentV2.REQUEST_CODE_YT_NOTIFY_ADD && resultCode != Activity.RESULT_CANCELED) {
            mBtnSend.visibility = View.GONE
            mBtnDel.visibility = View.GONE
            refreshLayout?.autoRefresh(100)
            EventBus.getDefault().post(RefreshNoticeEventBean())
            // back() runs one second later on the UI thread; if mTitleBar is null, nothing is
            // posted and the page stays open.
            mTitleBar?.postDelayed({
                back()
            }, 1000)
        }
    }

    companion object {
        @JvmStatic
        fun showYTNotifyDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            sqInterviewNoticeVo: SqInterviewNoticeVo?
        ) {

            // A null notice leaves the bundle empty, so the new page starts without a notice.
            val bundle = Bundle()
            sqInterviewNoticeVo?.run {
                bundle.putSerializable("sqInterviewNoticeVo", this)
            }
            val fragment = YTNotifyDetailFragment()
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }
    }
}
