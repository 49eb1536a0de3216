/*
 * Shows the discussion entries for one shared file in a bottom sheet with two tabs, each backed by
 * its own list and adapter. Tab 0 loads entries posted with cdType "问题区" and tab 1 loads entries
 * with "评论区". Both lists come from the same endpoint, and each successful response replaces the
 * adapter contents and rewrites the shared header count and empty view. The write button swaps the
 * sheet for an input dialog, then restores the sheet and reloads the list that matches the
 * submitted type. Call setShareFile before the dialog is created, because onCreateDialog sends the
 * first request at once using the file's id.
 */
package com.elbetra.feature.doccenter.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.hutool.json.JSONUtil
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.ListEmptyView
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.doccenter.entity.ApiShareFileListResultEntity
import com.elbetra.feature.doccenter.fragment.DocCommentBaseFragment
import com.elbetra.feature.doccenter.fragment.DocDetailFragment
import com.elbetra.feature.safetylearn.entiy.CommonDiscussionVo
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

/**
 * View fields stay null until onCreateDialog binds them, and the request callbacks and tab
 * listener dereference them with !!, so neither may run before the dialog is built.
 */
class CommentsAndPolicyListBottomDialog : BottomSheetDialogFragment() {
    private var mRvList: RecyclerView? = null
    private var mPolicyRvList: RecyclerView? = null
    private var mListEmptyView: ListEmptyView?=null
    var mTxtDoComment: TextView?=null
    private var mTxtAllCount: TextView? = null
    var mTabTmTypeSegment: QMUITabSegment? = null
    /**
     * Tab order matters: the tab listener and the write button both treat index 0 as the policy
     * list and any other index as the comment list.
     */
    var tabStr: ArrayList<String> = arrayListOf("政策宣讲区", "评论区")
    /**
     * Backing list handed to both adapters at construction; its size at creation, normally 0, sets
     * the first header count.
     */
    private val cacheData = mutableListOf<CommonDiscussionVo>()

    private var mRvAdapter: SafetyLearnRvAdapter? = null
    private var mPolicyRvAdapter: SafetyLearnRvAdapter? = null
    /**
     * Input dialog for a new entry; each addComments call replaces it with a fresh instance.
     */
    private var disasterOKDialog: DocDetailCommentsInputDialog? = null
    /**
     * Read from preferences in onCreateDialog; decides whether tab 0 shows the write button, while
     * tab 1 shows it regardless.
     */
    var isGGJAuth = false
    private var shareFile: ApiShareFileListResultEntity.ShareFile? = null

    /**
     * Builds the BottomSheetDialog itself so it can set the layout, dim and view references; with
     * no host activity it returns the default dialog with no views bound.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (activity == null) {
            val dialog = super.onCreateDialog(savedInstanceState)
            return dialog
        } else {
            // Boolean flag stored under "is_sq_ggj_auth_key" in "auth_config_file", defaulting to
            // false; the next line casts the stored value to Boolean.
            val isGGJAuthX = KPreferencesUtils.get(
                context,
                "auth_config_file",
                "is_sq_ggj_auth_key",
                false
            )
            isGGJAuth = isGGJAuthX as Boolean
            val dialog = BottomSheetDialog(
                requireActivity(),
                com.xuexiang.xui.R.style.Theme_MaterialComponents_BottomSheetDialog
            )
            dialog.setContentView(R.layout.dialog_fragment_comment_and_policy_list_layout)

            // Uses a light background dim of 0.2 behind the sheet.
            if (dialog?.window != null) {
                val layoutParams = dialog.window!!.attributes
                layoutParams.dimAmount = 0.2f
                dialog.window!!.attributes = layoutParams
            }
            mTabTmTypeSegment = dialog.findViewById(R.id.reportcenter_tab_layout)

            val btnClose = dialog.findViewById<ImageView>(R.id.safety_learn_comments_list_btn_close)


            mTxtAllCount =
                dialog.findViewById<TextView>(R.id.safety_learn_comments_list_all_count)
            mTxtDoComment =
                dialog.findViewById<TextView>(R.id.safety_learn_comments_list_comment_txt)

            btnClose!!.setOnClickListener {
                dismiss()
            }
            // The header shows the cache size first and is rewritten by each successful fetch.
            mTxtAllCount!!.text = "全部政策"+"(" + cacheData.size + ")"
            // The type passed must match the cdType that the finish callback reloads: tab 0 sends
            // "问题区", which refreshes the policy list, and any other tab sends "评论区".
            mTxtDoComment!!.setOnClickListener {
                if (mTabTmTypeSegment!!.selectedIndex == 0) {
                    addComments("问题区")
                } else {
                    addComments("评论区")

                }
            }

            mRvList = dialog.findViewById(R.id.safety_learn_comments_rv_list)
            mListEmptyView = dialog.findViewById(R.id.safety_learn_comments_empty_view)
            mRvAdapter = SafetyLearnRvAdapter(
                context,
                cacheData
            )

            mRvList!!.layoutManager = LinearLayoutManager(context)
            mRvList!!.adapter = mRvAdapter

            // Shows the empty view up front, because no rows exist until the first request
            // returns.
            mListEmptyView!!.visibility = if (mRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE

            mPolicyRvList = dialog.findViewById(R.id.safety_learn_policy_rv_list)
            mPolicyRvAdapter = SafetyLearnRvAdapter(
                context,
                cacheData
            )

            mPolicyRvList!!.layoutManager = LinearLayoutManager(context)
            mPolicyRvList!!.adapter = mPolicyRvAdapter

            // initTabSegment selects tab 0, so the policy list is made visible and the comment
            // list hidden to match it.
            initTabSegment()
            mPolicyRvList!!.visibility = View.VISIBLE
            mRvList!!.visibility = View.GONE
            if (isGGJAuth) {
                mTxtDoComment!!.visibility = View.VISIBLE
            } else {
                mTxtDoComment!!.visibility = View.GONE
            }

            // The first load is the tab 0 list; the comment list is fetched only when its tab is
            // clicked.
            reqCommentsPolicyList()

            return dialog
        }
    }

    /**
     * Sets up the segment's look and wires the tab switch that toggles list visibility and
     * refetches.
     */
    private fun initTabSegment() {
        val normalColor =
            resources.getColor(R.color.wenzi)
        val selectColor =
            resources.getColor(R.color.colorAccent)
        // Converts 15sp to pixels with rounding: at a scaledDensity of 3, 15*3+0.5 = 45.5, which
        // truncates to 45.
        val textSize =
            (15 * requireContext().resources.displayMetrics.scaledDensity + 0.5f).toInt()
        val contentSpace: Int = QMUIDisplayHelper.dp2px(context, 16)

        // Fixed mode spreads the tabs across the full width; the item space set next applies only
        // in scroll mode.
        mTabTmTypeSegment!!.setMode(QMUITabSegment.MODE_FIXED)

        mTabTmTypeSegment!!.setItemSpaceInScrollMode(contentSpace)

        mTabTmTypeSegment!!.setIndicator(
            QMUITabIndicator(
                QMUIDisplayHelper.dp2px(context, 2), false, true)
        )

        val tabBuilder: QMUITabBuilder = mTabTmTypeSegment!!.tabBuilder()

        tabBuilder.setColor(normalColor, selectColor)

        tabStr.forEach {
            mTabTmTypeSegment!!.addTab(
                tabBuilder.setText(it).setTextSize(textSize, textSize).build(context)
            )

        }


        // Tab 0 is selected before the click listener is attached; onCreateDialog makes the
        // matching first request itself.
        mTabTmTypeSegment!!.selectTab(0)

        mTabTmTypeSegment!!.notifyDataChanged()


        // Tab 0 shows the policy list, any other tab shows the comment list
        mTabTmTypeSegment!!.setOnTabClickListener { v, index ->
            if (index == 0) {
                mPolicyRvList!!.visibility = View.VISIBLE
                mRvList!!.visibility = View.GONE
                if (isGGJAuth) {
                    mTxtDoComment!!.visibility = View.VISIBLE
                } else {
                    mTxtDoComment!!.visibility = View.GONE
                }

                // Every switch refetches, so returning to a tab shows fresh data rather than the
                // earlier result.
                reqCommentsPolicyList()

            } else {
                // The comment tab always shows the write button, whatever isGGJAuth holds.
                mTxtDoComment!!.visibility = View.VISIBLE
                mPolicyRvList!!.visibility = View.GONE
                mRvList!!.visibility = View.VISIBLE
                reqCommentsList()
            }

            // Returning false leaves the click unconsumed, so the segment still carries out its
            // own tab selection.
            false
        }


    }

    /**
     * Accessors for the file whose discussions are shown.
     */
    fun getShareFile(): ApiShareFileListResultEntity.ShareFile? {
        return shareFile
    }

    fun setShareFile(shareFile: ApiShareFileListResultEntity.ShareFile?) {
        this.shareFile = shareFile
    }

    /**
     * Fetches the "评论区" entries for the current file into mRvAdapter, which backs the comment tab.
     */
    private fun reqCommentsList() {
        val body = JSONObject()
        val condition = JSONObject()
        try {
            // With no file set, the request still goes out with an empty id.
            condition.put("cdDataId", if (shareFile == null) "" else shareFile!!.fileId)
            condition.put("cdType", "评论区")
            body.put("pageNumber", 1)
            // Asks for one page of up to 1000 entries; no later pages are requested.
            body.put("pageSize", 1000)
            body.put("condition", condition)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_maintain_discussion_list)
            .upJson(body.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                // The response arrives as Any, is turned into a string and parsed again with
                // Hutool; only the shape {page:{records:[...]}} updates the UI, and any other
                // shape leaves the current list as it was.
                override fun onSuccess(response: Any?) {
                    if (JSONUtil.isJson(java.lang.String.valueOf(response))) {
                        val responseJsonObj = JSONUtil.parseObj(response)
                        if (responseJsonObj.containsKey("page")) {
                            val pageJsonObj = responseJsonObj.getJSONObject("page")
                            if (pageJsonObj.containsKey("records")) {
                                val recordsJsonArr = pageJsonObj.getJSONArray("records")
                                val data: List<CommonDiscussionVo> = Gson().fromJson(
                                    recordsJsonArr.toString(),
                                    object : TypeToken<List<CommonDiscussionVo>>() {}.type
                                )
                                // Clearing before adding replaces the rows instead of appending,
                                // so repeated fetches never duplicate them.
                                mRvAdapter!!.clearAll()
                                mRvAdapter!!.addData(data)
                                // The empty view and header are shared by both tabs, so they show
                                // the counts from whichever request finished last.
                                mListEmptyView!!.visibility = if (mRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                                mTxtAllCount!!.text = "全部回复"+"("+mRvAdapter!!.itemCount+")"
                            }
                        }
                    }
                }
            })
    }

    /**
     * Same request as reqCommentsList, but with cdType "问题区"; it fills the tab 0 adapter and uses
     * its own header label.
     */
    private fun reqCommentsPolicyList() {
        val body = JSONObject()
        val condition = JSONObject()
        try {
            condition.put("cdDataId", if (shareFile == null) "" else shareFile!!.fileId)
            condition.put("cdType", "问题区")
            body.put("pageNumber", 1)
            body.put("pageSize", 1000)
            body.put("condition", condition)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_maintain_discussion_list)
            .upJson(body.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    if (JSONUtil.isJson(java.lang.String.valueOf(response))) {
                        val responseJsonObj = JSONUtil.parseObj(response)
                        if (responseJsonObj.containsKey("page")) {
                            val pageJsonObj = responseJsonObj.getJSONObject("page")
                            if (pageJsonObj.containsKey("records")) {
                                val recordsJsonArr = pageJsonObj.getJSONArray("records")
                                val data: List<CommonDiscussionVo> = Gson().fromJson(
                                    recordsJsonArr.toString(),
                                    object : TypeToken<List<CommonDiscussionVo>>() {}.type
                                )
                                mPolicyRvAdapter!!.clearAll()
                                mPolicyRvAdapter!!.addData(data)
                                mListEmptyView!!.visibility = if (mPolicyRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                                mTxtAllCount!!.text = "全部政策"+"("+mPolicyRvAdapter!!.itemCount+")"
                            }
                        }
                    }
                }
            })
    }

    /**
     * Hides the sheet while the input dialog is open and brings it back afterwards; type goes to
     * the input dialog and picks which list reloads on success.
     */
    private fun addComments(type: String) {

        // Clearing showsDialog alongside hide() stops the fragment from showing the sheet again in
        // onStart while input is open; both callbacks set it back.
        showsDialog = false
        dialog?.hide()
        // An input dialog still open from an earlier call is dismissed before the reference is
        // replaced.
        if (disasterOKDialog != null && disasterOKDialog!!.isShowing) {
            disasterOKDialog!!.dismiss()
        }
        // Throws if the fragment is no longer attached to a context.
        val ctx = context!!
        disasterOKDialog = DocDetailCommentsInputDialog(
            ctx,
            R.style.Custom_share_Dialog
        )

        // The input dialog gets the detail fragment only while that fragment is still reachable
        // through the weak reference.
        if (weak != null) {
            val fragment = weak!!.get()
            if (fragment != null) {
                disasterOKDialog!!.attachFragment(fragment as DocCommentBaseFragment)
            }
        }

        disasterOKDialog!!.loadData(shareFile, type)
        disasterOKDialog!!.setOnFinishListener(object :
            DocDetailCommentsInputDialog.OnFinishListener {
            // On submit the sheet reappears and only the list matching type reloads; for example,
            // "问题区" refreshes the tab 0 list.
            override fun doFinish() {
                showsDialog = true
                dialog?.show()
                MyToastUtil.showShort(ctx, "提交成功")
                if (TextUtils.equals("问题区",type)) {
                    reqCommentsPolicyList()
                }else{
                    reqCommentsList()
                }
            }

            // Cancelling restores the sheet without refetching.
            override fun doCancel() {
                showsDialog = true
                dialog?.show()
            }
        })

        disasterOKDialog!!.setOnDismissListener { dialog: DialogInterface? -> }
        disasterOKDialog!!.show()
    }


    /**
     * Host detail fragment, used by the input dialog and the image browser; holding it weakly
     * keeps the sheet from keeping the fragment alive.
     */
    private var weak: WeakReference<DocDetailFragment>? = null

    fun attachFragment(fragment: DocDetailFragment) {
        weak = WeakReference(fragment)

    }

    /**
     * Row adapter used by both lists: each row shows an avatar, a name, the text, a time and a
     * non-scrolling four-column picture grid.
     */
    internal inner class SafetyLearnRvAdapter(context: Context?, datas: List<CommonDiscussionVo>) :
        BaseRvAdapter<CommonDiscussionVo>(context, R.layout.item_doc_center_comments, datas) {
        /**
         * Measured pixel width of the picture grid; it is 0 until the first measurement and is
         * then reused for the later rows of this adapter.
         */
        var widthX = 0
        override fun bindView(holder: CommViewHolder, item: CommonDiscussionVo?) {
            val mHeadImg = holder.getView<ImageView>(R.id.safety_learn_head_img)
            val mNameTxt = holder.getView<TextView>(R.id.safety_learn_name_txt)
            val mContentTxt = holder.getView<TextView>(R.id.safety_learn_content_txt)
            val mTimeTxt = holder.getView<TextView>(R.id.safety_learn_time_txt)

            val mCommentPicRv = holder.getView<RecyclerView>(R.id.comment_pic_rv)
            Glide.with(context)
                .load(item?.cdCreateUserAvatar)
                .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.default_useravatar).error(R.drawable.default_useravatar))
                .into(mHeadImg)
            mNameTxt.text = item?.cdCreateUserName
            mContentTxt.text = item?.cdContent
            mTimeTxt.text = item?.cdCreateTime

            // A new layout manager is set on every bind; vertical scrolling is off so the grid
            // sizes to its content inside the outer list.
            mCommentPicRv.layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            val list: MutableList<String> = ArrayList<String>()
            // cdPics holds comma-separated entries, so "a.jpg,b.jpg" gives two pictures; a null or
            // empty value leaves the grid empty.
            if (!TextUtils.isEmpty(item?.cdPics)) {
                val arr: List<String>? = item?.cdPics?.split(",")
                if ((arr?.size ?: 0) > 0) {
                    list.addAll(arr!!)
                }
            }


            val adapter = BridgeImageRvAdapter(context, list)
            // Display-only grid: at most 9 pictures, with no add or delete buttons.
            adapter.setMAX_IMG_COUNT(9)
            adapter.setShowAddBtnAndShowDeleteBtn(false, false)
            adapter.setOnItemClickListenerForImgPick(object :
                BridgeImageRvAdapter.OnItemClickListener<String?> {
                override fun onItemClick(item: String?, view: View, position: Int) {
                    // Opens the browser on a copy of every picture in this row, starting at the
                    // tapped position; if the host fragment is gone, null is passed as the host.
                    val list1: List<String>? = adapter.datas
                    val resultList = ArrayList<String>()
                    resultList.addAll(list1 ?: ArrayList())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                        if (weak == null) null else weak!!.get(),
                        null,
                        resultList,
                        position
                    )
                }

                override fun onDeleteClick(item: String?, position: Int) {
                }
            })
            mCommentPicRv.adapter = adapter
            // Measure the picture list once, later rows reuse the stored width
            if (widthX == 0) {
                // The width is still 0 before layout, so it is read after a post; if it is still
                // 0, nothing is stored and the next bind measures again.
                mCommentPicRv.post {
                    val width = mCommentPicRv.width
                    if (width > 0) {
                        val minSpace = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                        val widthX = width - minSpace
                        adapter.setWidth(widthX)
                        this@SafetyLearnRvAdapter.widthX = width
                    }
                }
            } else {
                val minSpace = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                val imgWidth = widthX - minSpace
                adapter.setWidth(imgWidth)
            }

            // Passes the row tap to the base adapter's click handling, along with the row's item
            // and index.
            setOnItemClick(item, holder.convertView, holder.index)
        }

    }
}
