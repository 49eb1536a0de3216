/*
 * Shows the discussion entries attached to one shared file under two tabs. Tab 0 lists entries
 * whose cdType is "问题区" in the policy list, and tab 1 lists entries whose cdType is "评论区" in the
 * comment list. initContent reads the ShareFile from the arguments, binds both RecyclerViews,
 * builds the tab segment and loads tab 0; each tab click swaps which list is visible and
 * re-requests that tab's data from the discussion-list endpoint. Adding, replying and deleting go
 * through dialogs whose success callbacks re-request a list, so rows are replaced from server
 * results rather than edited in place. The count label and the empty view are shared by both tabs
 * and reflect whichever request finished last.
 */
package com.elbetra.feature.doccenter.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.arch.QMUIFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.doccenter.entity.ApiShareFileListResultEntity
import com.elbetra.feature.doccenter.view.DocDetailCommentsInputDialog
import com.elbetra.feature.safetylearn.entiy.CommonDiscussionVo
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * Hosts both discussion lists, the tab switcher and the input dialogs for one file. Every request
 * is keyed by that file's fileId.
 */
class CommentsAndPolicyListFragment : DocCommentBaseFragment() {
    private var mRvList: RecyclerView? = null
    private var mPolicyRvList: RecyclerView? = null
    var mTxtDoComment: TextView? = null
    private var mTxtAllCount: TextView? = null
    private var mListEmptyView: ListEmptyView? = null
    private var mRvAdapter: SafetyLearnRvAdapter? = null
    private var mPolicyRvAdapter: SafetyLearnRvAdapter? = null
    /**
     * Starts empty and is handed to both adapters as initial data; nothing in this class adds to
     * it, so the label first reads 全部政策(0) until the first response arrives.
     */
    private val cacheData: List<CommonDiscussionVo?> = ArrayList()
    /**
     * Read from the "shareFileVo" argument; its fileId becomes cdDataId in each list request, and
     * it is passed on to the close navigation and the input dialogs.
     */
    var shareFile: ApiShareFileListResultEntity.ShareFile? = null

    var mTabTmTypeSegment: QMUITabSegment? = null
    /**
     * List order fixes the tab indices: index 0 is the "问题区" list and index 1 the "评论区" list. The
     * code tests selectedIndex == 0 in several places, so reordering these labels would break that
     * mapping.
     */
    var tabStr: ArrayList<String> = arrayListOf(
        "政策宣讲区",
        "评论区"
    )
    /**
     * Preference flag that decides whether the add button is visible on tab 0; on tab 1 the button
     * is always shown.
     */
    var isGGJAuth = false

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(
            R.layout.dialog_fragment_comment_and_policy_list_layout, null
        )
    }

    /**
     * Returns before binding any view when no ShareFile was supplied. The views must be looked up
     * before initTabSegment, because the tab click listener dereferences them with !!.
     */
    override fun initContent() {
        val bundle = arguments
        shareFile =
            bundle?.getSerializable("shareFileVo") as ApiShareFileListResultEntity.ShareFile?
        if (shareFile == null) return
        // Reads from the "auth_config_file" preferences and defaults to false when the key is
        // missing.
        isGGJAuth =
            KPreferencesUtils.get(context, "auth_config_file", "is_ggj_auth_key", false) as Boolean
        mTabTmTypeSegment = findViewByID(R.id.reportcenter_tab_layout)

        // Closing navigates back to DocDetailFragment for the same file and destroys this fragment
        // instead of popping it.
        findViewByID<View>(R.id.safety_learn_comments_list_btn_close)!!.setOnClickListener(View.OnClickListener {
            DocDetailFragment.showDocDetailAndDestroyCurrentFragment(
                this@CommentsAndPolicyListFragment, shareFile!!
            )
        })
        mTxtAllCount = findViewByID(R.id.safety_learn_comments_list_all_count)
        mTxtAllCount!!.setText("全部政策(${cacheData.size})")


        mTxtDoComment = findViewByID(R.id.safety_learn_comments_list_comment_txt)
        // The type sent depends on the selected tab and matches the cdType that tab's list
        // requests, so a new entry shows up in the list that is refreshed after submit.
        mTxtDoComment!!.setOnClickListener(View.OnClickListener {
            if (mTabTmTypeSegment!!.selectedIndex == 0) {
                addComments("问题区")
            } else {
                addComments("评论区")
            }
        })
        mRvList = findViewByID(R.id.safety_learn_comments_rv_list)
        mListEmptyView = findViewByID(R.id.safety_learn_comments_empty_view)

        mRvAdapter = SafetyLearnRvAdapter(context, cacheData)
        mRvList!!.setLayoutManager(LinearLayoutManager(this.context))
        mRvList!!.setAdapter(mRvAdapter)
        // The empty view starts visible whenever the adapter holds no rows, which is the case
        // before any response has arrived.
        mListEmptyView!!.setVisibility(if (mRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE)

        mPolicyRvList = findViewByID(R.id.safety_learn_policy_rv_list)
        mPolicyRvAdapter = SafetyLearnRvAdapter(context, cacheData)
        mPolicyRvList!!.setLayoutManager(LinearLayoutManager(this.context))
        mPolicyRvList!!.setAdapter(mPolicyRvAdapter)

        // The visibility settings below repeat the index-0 branch of the tab click listener, so
        // the first screen matches a click on the first tab.
        initTabSegment()
        mPolicyRvList!!.visibility = View.VISIBLE
        mRvList!!.visibility = View.GONE
        if (isGGJAuth) {
            mTxtDoComment!!.visibility = View.VISIBLE
        } else {
            mTxtDoComment!!.visibility = View.GONE
        }
        // Initial load for tab 0; the comment list is only requested once tab 1 is clicked.
        reqCommentsPolicyList()
    }

    private fun initTabSegment() {
        //Tab初始化
        val tabNormalColor = resources.getColor(R.color.wenzi)
        val tabSelectColor = resources.getColor(R.color.colorAccent)
        // Converts 15 sp to pixels and rounds to the nearest whole pixel. For example, with a
        // scaledDensity of 3.0 this gives 45 + 0.5 = 45.5, which truncates to 45 px.
        val tabTextSize =
            (15 * requireContext().resources.displayMetrics.scaledDensity + 0.5f).toInt()
        val indicatorWidth = QMUIDisplayHelper.dp2px(
            context,
            16
        )
        // Fixed mode spreads the two tabs across the width. The spacing set next only applies in
        // scroll mode.
        mTabTmTypeSegment!!.setMode(QMUITabSegment.MODE_FIXED)
        mTabTmTypeSegment!!.setItemSpaceInScrollMode(indicatorWidth)
        mTabTmTypeSegment!!.setIndicator(
            QMUITabIndicator(
                QMUIDisplayHelper.dp2px(
                    context,
                    2
                ), false, true
            )
        )

        val builder: QMUITabBuilder = mTabTmTypeSegment!!.tabBuilder()
        builder.setColor(tabNormalColor, tabSelectColor)
        // Each label becomes one tab that shares the same normal and selected colours and the same
        // text size.
        tabStr.forEach {
            mTabTmTypeSegment!!.addTab(builder.setText(it).setTextSize(tabTextSize, tabTextSize).build(context))
        }
        mTabTmTypeSegment!!.selectTab(0)
        mTabTmTypeSegment!!.notifyDataChanged()
        // Each click handled here re-requests the data for the chosen tab, so switching tabs
        // always reloads from the server.
        mTabTmTypeSegment!!.setOnTabClickListener { tabView, index ->
            if (index == 0) {
                mPolicyRvList!!.visibility = View.VISIBLE
                mRvList!!.visibility = View.GONE
                if (isGGJAuth) {
                    mTxtDoComment!!.visibility = View.VISIBLE
                } else {
                    mTxtDoComment!!.visibility = View.GONE
                }
                reqCommentsPolicyList()
            } else {
                // The add button is always visible on the comment tab, regardless of isGGJAuth.
                mTxtDoComment!!.visibility = View.VISIBLE
                mPolicyRvList!!.visibility = View.GONE
                mRvList!!.visibility = View.VISIBLE
                reqCommentsList()
            }
            false
        }
    }

    /**
     * @title 评论区
     */
    fun reqCommentsList() {
        // Builds {"pageNumber":1,"pageSize":1000,"condition":{"cdDataId":fileId,"cdType":"评论区"}}.
        // Only this one page of at most 1000 entries is fetched. When there is no shareFile,
        // cdDataId is sent as an empty string.
        val param = JSONObject()
        val condition = JSONObject()
        try {
            condition.put("cdDataId", if (shareFile == null) "" else shareFile!!.fileId)
            condition.put("cdType", "评论区")
            param.put("pageNumber", 1)
            param.put("pageSize", 1000)
            param.put("condition", condition)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The response is delivered untyped. Only a body shaped like {"page":{"records":[...]}}
        // updates the list; any other shape leaves the rows and the label unchanged without
        // feedback.
        XHttp.post(ServerInfo.SERVER_maintain_discussion_list)
            .upJson(param.toString())
            .execute<Any>(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(`object`: Any?) {
                    // The untyped result is turned back into text to check that it is JSON before
                    // it is parsed into a hutool object.
                    if (JSONUtil.isJson(`object`.toString())) {
                        val jsonObject = JSONUtil.parseObj(`object`)
                        if (jsonObject.containsKey("page")) {
                            val jsonRsp = jsonObject.getJSONObject("page")
                            if (jsonRsp.containsKey("records")) {
                                val recordArr = jsonRsp.getJSONArray("records")
                                val res = recordArr.toString()
                                val gson = Gson()
                                // The anonymous TypeToken keeps the generic element type, so Gson
                                // builds CommonDiscussionVo objects rather than maps.
                                val list =
                                    gson.fromJson<List<CommonDiscussionVo?>>(
                                        res,
                                        object : TypeToken<List<CommonDiscussionVo?>?>() {}.type
                                    )
                                // Clearing before adding replaces the rows, so repeated refreshes
                                // do not pile up duplicates.
                                mRvAdapter!!.clearAll()
                                mRvAdapter!!.addData(list)
                                mListEmptyView!!.visibility =
                                    if (mRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                                // This label uses the reply wording and counts the rows just
                                // loaded into the comment adapter.
                                mTxtAllCount!!.setText("全部回复(" + mRvAdapter!!.itemCount + ")")
                            }
                        }
                    }
                }
            })
    }

    /**
     * @title 问题区
     */
    fun reqCommentsPolicyList() {
        // Same request shape as reqCommentsList but with cdType "问题区". Its results go to the
        // policy adapter and the "全部政策" label.
        val param = JSONObject()
        val condition = JSONObject()
        try {
            condition.put("cdDataId", if (shareFile == null) "" else shareFile!!.fileId)
            condition.put("cdType", "问题区")
            param.put("pageNumber", 1)
            param.put("pageSize", 1000)
            param.put("condition", condition)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        XHttp.post(ServerInfo.SERVER_maintain_discussion_list)
            .upJson(param.toString())
            .execute<Any>(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(`object`: Any?) {
                    if (JSONUtil.isJson(`object`.toString())) {
                        val jsonObject = JSONUtil.parseObj(`object`)
                        if (jsonObject.containsKey("page")) {
                            val jsonRsp = jsonObject.getJSONObject("page")
                            if (jsonRsp.containsKey("records")) {
                                val recordArr = jsonRsp.getJSONArray("records")
                                val res = recordArr.toString()
                                val gson = Gson()
                                val list =
                                    gson.fromJson<List<CommonDiscussionVo?>>(
                                        res,
                                        object : TypeToken<List<CommonDiscussionVo?>?>() {}.type
                                    )
                                mPolicyRvAdapter!!.clearAll()
                                mPolicyRvAdapter!!.addData(list)
                                // The empty view is shared with the comment tab and is set from
                                // the policy adapter's count here.
                                mListEmptyView!!.visibility =
                                    if (mPolicyRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                                mTxtAllCount!!.setText("全部政策(" + mPolicyRvAdapter!!.itemCount + ")")
                            }
                        }
                    }
                }
            })
    }


    /**
     * Holds at most one input dialog at a time for both adding and replying. A dialog that is
     * still showing is dismissed before a new one replaces it.
     */
    private var disasterOKDialog: DocDetailCommentsInputDialog? = null

    /**
     * 评论或问题反馈
     */
    private fun addComments(type: String?) {
        if (null != disasterOKDialog && disasterOKDialog!!.isShowing) {
            disasterOKDialog!!.dismiss()
        }
        // Throws if the fragment is no longer attached to a context.
        val context = this.context!!
        disasterOKDialog = DocDetailCommentsInputDialog(context, R.style.Custom_share_Dialog)
            .apply { attachFragment(this@CommentsAndPolicyListFragment) }
        // The type passed in becomes the cdType of the new entry.
        disasterOKDialog?.loadData(shareFile, type)
        disasterOKDialog?.setOnFinishListener(object : DocDetailCommentsInputDialog.OnFinishListener {
                override fun doFinish() {
                    MyToastUtil.showShort(context, "提交成功")
                    // The list to refresh is chosen from the type passed in, not from the tab
                    // selected when the dialog finishes.
                    if (TextUtils.equals("问题区", type)) {
                        reqCommentsPolicyList()
                    } else {
                        reqCommentsList()
                    }
                }

                override fun doCancel() {
                }
            })
        disasterOKDialog?.show()
    }

    /**
     * @title 删除评论
     */
    private fun reqDelComment(item: CommonDiscussionVo) {
        // The delete payload is just {"id": cdId} of the row.
        val param = JSONObject()
        try {
            param.put("id", item.cdId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        XHttp.post(ServerInfo.SERVER_maintain_discussion_delete)
            .upJson(param.toString())
            .execute<Any>(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(`object`: Any?) {
                    // Any JSON response counts as success and triggers a refresh of the current
                    // tab. If the tab segment is null, the comment list is reloaded.
                    if (JSONUtil.isJson(`object`.toString())) {
                        if (mTabTmTypeSegment != null && mTabTmTypeSegment!!.selectedIndex == 0) {
                            reqCommentsPolicyList()
                        } else {
                            reqCommentsList()
                        }
                    }
                }
            })
    }


    /**
     * @title 删除评论
     */
    fun showDelCommentAlert(item: CommonDiscussionVo) {
        // When the fragment is detached, dialog is null and every call in the chain below is
        // skipped.
        val dialog = context?.let { SureCancelDialog(it, R.style.Custom_share_Dialog) }
        dialog?.setTitle("提示")?.setTxtSure("确定")?.setTxtCancel("取消")?.setContent("此操作将删除此评论, 是否继续?")
            ?.setOnSureClickListener {
                // The dialog is dismissed first, then the delete request is sent; the refresh
                // happens in that request's callback.
                dialog?.dismiss()
                reqDelComment(item)
            }?.setOnCancleClickListener { }
        dialog?.show()
    }

    /**
     * 回复
     */
    fun showReplayDialog(item: CommonDiscussionVo) {
        // Reuses the shared input dialog slot, so an open add dialog is closed before the reply
        // dialog opens.
        if (null != disasterOKDialog && disasterOKDialog!!.isShowing) {
            disasterOKDialog!!.dismiss()
        }
        val context = this.context!!
        disasterOKDialog = DocDetailCommentsInputDialog(context, R.style.Custom_share_Dialog)
            .apply { attachFragment(this@CommentsAndPolicyListFragment) }
        // The reply is always posted with type "评论区" and the parent's cdId. The refresh afterwards
        // depends on the tab that is selected when it finishes.
        disasterOKDialog?.loadReplyData(shareFile, item.cdId, "评论区")
        disasterOKDialog?.setOnFinishListener(object : DocDetailCommentsInputDialog.OnFinishListener {
                override fun doFinish() {
                    MyToastUtil.showShort(context, "提交成功")
                    if (mTabTmTypeSegment!!.selectedIndex == 0) {
                        reqCommentsPolicyList()
                    } else {
                        reqCommentsList()
                    }
                }

                override fun doCancel() {
                }
            })
        disasterOKDialog?.show()
    }


    /**
     * 评论Adapter
     */
    internal inner class SafetyLearnRvAdapter(context: Context?, datas: List<CommonDiscussionVo?>?) :
        BaseRvAdapter<CommonDiscussionVo>(context, R.layout.item_doc_center_comments, datas) {
        /**
         * Rebuilds every part of the row on each bind: avatar, text, image grid, nested replies,
         * and whether the delete action is visible.
         */
        override fun bindView(holder: CommViewHolder, item: CommonDiscussionVo?) {
            val mImgHead = holder.getView(R.id.safety_learn_head_img) as ImageView//头像
            val mTxtName = holder.getView(R.id.safety_learn_name_txt) as TextView//名字
            val mTxtContent = holder.getView(R.id.safety_learn_content_txt) as TextView//内容
            val mTxtTime = holder.getView(R.id.safety_learn_time_txt) as TextView//时间
            val mRvList = holder.getView(R.id.comment_pic_rv) as RecyclerView//图片集合
            val mRvReplyList = holder.getView(R.id.comment_reply_rv) as RecyclerView
            val mDelTv = holder.getView(R.id.del_tv) as TextView//删除评论
            val mReplyTv = holder.getView(R.id.reply_tv) as TextView//回复评论
            //头像
            Glide.with(context).load(
                item?.cdCreateUserAvatar
            ).apply(
                GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.default_useravatar)
                    .error(R.drawable.default_useravatar)
            )
                .into(mImgHead)
            mTxtName.text = item?.cdCreateUserName
            mTxtContent.text = item?.cdContent
            mTxtTime.text = item?.cdCreateTime
            // A four-column grid with vertical scrolling disabled, so the nested image list does
            // not compete with the outer list for scroll gestures.
            mRvList.setLayoutManager(object : GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            })

            val img_test: MutableList<String> = ArrayList<String>()
            // cdPics is a comma-separated string of paths. For example, "a.jpg,b.jpg" yields two
            // images, and a null or empty value yields none.
            if (!TextUtils.isEmpty(item?.cdPics)) {
                val tempArr = if (item != null && item?.cdPics != null) {
                    item?.cdPics!!.split(",")
                } else {
                    null
                }
                if ((tempArr?.size ?: 0) > 0) {
                    img_test.addAll(tempArr!!)
                }
            }
            val adapter = BridgeImageRvAdapter(context, img_test)
            // Up to 9 images, with both the add and delete buttons hidden, so the grid is
            // display-only.
            adapter.setMAX_IMG_COUNT(9)//限制最大9张图
            adapter.setShowAddBtnAndShowDeleteBtn(
                false,
                false
            )
            adapter.setOnItemClickListenerForImgPick(object :
                BridgeImageRvAdapter.OnItemClickListener<String?> {
                override fun onItemClick(
                    item: String?,
                    view: View,
                    position: Int
                ) {
                    // Opens the image browser over all of this row's image paths, starting at the
                    // tapped position.
                    val datas2 = adapter.datas
                    val pathList = java.util.ArrayList<String>()
                    pathList.addAll(datas2 ?: java.util.ArrayList<String>())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                        this@CommentsAndPolicyListFragment,
                        null,
                        pathList,
                        position
                    )
                }

                override fun onDeleteClick(item: String?, position: Int) {
                }
            })
            mRvList.setAdapter(adapter)

            // widthX caches the measured grid width. While it is 0, the width is read after layout
            // via post; if that read still gives 0, the next bind tries again. The subtracted
            // margin is density × 0 × 2 = 0, so the full width is passed.
            if (widthX == 0) {
                mRvList.post(Runnable {
                    val width: Int = mRvList.width
                    if (width > 0) {
                        adapter.setWidth(
                            width - (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                        )

                        widthX = width
                    }
                })
            } else {
                val rightSpaceWidth = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                adapter.setWidth(widthX - rightSpaceWidth)
            }
            mRvReplyList.setLayoutManager(object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            })
            // Nested replies come from the row's children; each bind creates a new ReplyRvAdapter
            // for them.
            mRvReplyList.setAdapter(ReplyRvAdapter(context, item?.children))
            // The current user is read from the "UserInfo" cache, with a new DetailUser used when
            // nothing is stored.
            val user =
                ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
            // Delete is offered only when the user's uId equals the entry's cdCreateUserId.
            // TextUtils.equals also returns true when both values are null.
            if (TextUtils.equals(
                    user.user.uId,
                    if (item != null) item.cdCreateUserId else null
                )
            ) {
                mDelTv.setVisibility(View.VISIBLE)
            } else {
                mDelTv.setVisibility(View.GONE)
            }
            mDelTv.setOnClickListener(View.OnClickListener {
                if (item != null) {
                    showDelCommentAlert(item)
                }
            })
            mReplyTv.setOnClickListener(View.OnClickListener {
                if (item != null) {
                    showReplayDialog(item)
                }
            })
            setOnItemClick(item, holder.getConvertView(), holder.getIndex())
        }
        /**
         * Per adapter instance, so the policy and comment adapters each measure their grid width
         * on their own.
         */
        var widthX = 0
    }


    /**
     * Renders each child reply as "name：content". Null fields become empty strings.
     */
    inner class ReplyRvAdapter(
        context: Context?,
        datas: MutableList<CommonDiscussionVo?>?
    ) : BaseRvAdapter<CommonDiscussionVo?>(
        context,
        R.layout.comment_reply_item, datas
    ) {
        override fun bindView(
            holder: CommViewHolder,
            t: CommonDiscussionVo?
        ) {
            val userNameTv = holder.getView(R.id.reply_user_tv) as TextView
            val replyContent = holder.getView(R.id.reply_content_tv) as TextView
            userNameTv.text = (t?.cdCreateUserName ?: "") + "："
            replyContent.text = (t?.cdContent ?: "")
        }
    }

    companion object {
        /**
         * Stores the file under "shareFileVo", the key initContent reads, and replaces the calling
         * fragment rather than stacking on top of it.
         */
        fun showCommentsAndPolicyListFragment(baseQMUIFragment: BaseQMUIFragment, shareFileVo: ApiShareFileListResultEntity.ShareFile) {
            val bundle = Bundle()
            val docDetailCommentsFragment: QMUIFragment = CommentsAndPolicyListFragment()
            bundle.putSerializable("shareFileVo", shareFileVo)
            docDetailCommentsFragment.arguments = bundle
            baseQMUIFragment.startFragmentAndDestroyCurrent(docDetailCommentsFragment)
        }
    }
}
