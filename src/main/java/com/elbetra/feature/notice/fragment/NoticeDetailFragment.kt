package com.elbetra.feature.notice.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.banner.recycler.BannerLayout
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.adapter.PatrolAttachFileRvAdapter
import com.elbetra.feature.doccenter.fragment.DocCommentBaseFragment
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.feature.messagecenter.entity.UpdateUnReadCountEvent
import com.elbetra.feature.notice.activity.NoticeDetailActivity
import com.elbetra.main.entity.ApiNoticeDetailResultEntity
import com.elbetra.main.entity.ApiNoticeListResultEntity
import com.elbetra.main.entity.NoticeMsgVo
import com.elbetra.main.view.NoticeCommentsInputDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * @description: 公告正文
 */
@RedirectActivity(NoticeDetailActivity::class)
class NoticeDetailFragment : DocCommentBaseFragment() {

    @BindView(R.id.notice_detail_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.notice_detail_tag_tv)
    lateinit var mTxtTag: TextView

    @BindView(R.id.notice_detail_title_tv)
    lateinit var mTxtTitle: TextView

    @BindView(R.id.notice_detail_time_tv)
    lateinit var mTxtTime: TextView

    @BindView(R.id.notice_detail_content_tv)
    lateinit var mTxtContent: TextView

    @BindView(R.id.bd_bridge_full_detail_banner_layout)
    lateinit var bdBridgeFullDetailBannerLayout: BannerLayout

    @BindView(R.id.notice_detail_file_rv)
    lateinit var mRvFile: RecyclerView

    @BindView(R.id.notice_detail_tab_layout)
    lateinit var mTabTmTypeSegment: QMUITabSegment

    @BindView(R.id.notice_detail_pinglunqu_lin)
    lateinit var pinglunquLin: LinearLayout

    @BindView(R.id.safety_learn_head_img)
    lateinit var mImvHead: ImageView

    @BindView(R.id.safety_learn_name_txt)
    lateinit var mTxtUserName: TextView

    @BindView(R.id.notice_detail_like_tv)
    lateinit var mTxtLike: TextView

    @BindView(R.id.notice_detail_collect_tv)
    lateinit var mTxtCollect: TextView

    @BindView(R.id.notice_detail_comment_tv)
    lateinit var mTxtComment: TextView

    @BindView(R.id.daily_check_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.daily_check_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.daily_check_main_jcrz_recyclerView)
    lateinit var mRvCommentList: RecyclerView

    @BindView(R.id.daily_check_main_tx_text)
    lateinit var mTxtTx: TextView

    @BindView(R.id.daily_check_main_noti_text)
    lateinit var mTxtNoti: TextView

    @BindView(R.id.daily_check_main_tx_recyclerView)
    lateinit var mRvTxList: RecyclerView


    @BindView(R.id.daily_check_main_noti_recyclerView)
    lateinit var mRvNotiList: RecyclerView

    @BindView(R.id.notice_detail_add_comment_btn)
    lateinit var mBtnComment: QMUIRoundButton

    @BindView(R.id.notice_detail_seemsg_lin)
    lateinit var seeMsgLin: LinearLayout

    @BindView(R.id.notice_detail_scroll)
    lateinit var mScroll: NestedScrollView
    private var widthX = 0

    @BindView(R.id.notice_detail_no_data_txt)
    lateinit var mTvNoData:TextView


    private var noticeEntity: ApiNoticeListResultEntity.NoticeEntity? = null

    private var mImgAdapter: PatrolAttachFileRvAdapter? = null
    private var mRvAdapter: SafetyLearnRvAdapter? = null
    private var mTxRvAdapter: MsgLearnRvAdapter? = null
    private var mSeeRvAdapter: MsgLearnRvAdapter? = null
    /**
     * Tab order matters: index 0 opens the comments and any other index opens the read status.
     */
    var tabStr: java.util.ArrayList<String> = arrayListOf("评论区", "已读未读查看")


    companion object {
        /*** 显示公告详情界面 */
        fun showNoticeDetailFragment(
            baseQMUIFragment: BaseQMUIFragment, noticeEntity: ApiNoticeListResultEntity.NoticeEntity
        ) {
            val bundle = Bundle()
            // The key must match the one read back in initContent.
            bundle.putSerializable("noticeEntity", noticeEntity)
            val fragment = NoticeDetailFragment()
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_notice_detail, null)
    }

    override fun initContent() {
        mTitleBarView.setTitle("公告正文")
        mTitleBarView.setBackClickListener { onBackPressed() }
        arguments?.let {
            if (it.containsKey("noticeEntity")) {
                noticeEntity = it.getSerializable("noticeEntity") as ApiNoticeListResultEntity.NoticeEntity?
            }
        }
        // Without a notice entity nothing below runs, so no list, tab, button or refresh listener
        // is set up and the screen stays unbound.
        if (noticeEntity == null) { return }


        val mClassicsHeader = ClassicsHeader(context)
        refreshLayout.setRefreshHeader(mClassicsHeader)
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener { reqCommentList() }

        mTxtTitle.text = noticeEntity?.getnTitle() ?: ""
        mTxtTime.text = "发布时间：" + (noticeEntity?.getnPubTime() ?: "")
        mTxtContent.text = noticeEntity?.getnContent() ?: ""

        //Banner
        val coverImages = noticeEntity?.coverImageList() ?: ArrayList()
        bdBridgeFullDetailBannerLayout.setAdapter(BridgeBannerImgRvAdapter(requireContext(), coverImages))

        //附件列表
        val attachList = java.util.ArrayList<String>()
        mImgAdapter = PatrolAttachFileRvAdapter(context, attachList).apply {
            setShowAddBtnAndShowDeleteBtn(false,false)
        }
        mImgAdapter!!.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String, view: View, position: Int) {
                if (mImgAdapter != null) {
                    // The last slot counts as the add button only while isShowAddBtn is set. Every
                    // other click is treated as opening an attachment.
                    if (position < mImgAdapter!!.getMAX_IMG_COUNT() && position == mImgAdapter!!.itemCount - 1 && mImgAdapter!!.isShowAddBtn) {
                        //点击 添加按钮
                    } else {
                        //点击 图片 弹出图片浏览弹窗
                        val size = mImgAdapter!!.datas?.size ?: 0
                        // This skips positions that have no backing entry, such as an add slot
                        // beyond the data.
                        if (size > 0 && position < size) {
                            showDetail(mImgAdapter!!.datas[position])
                        }
                    }
                }
            }

            override fun onDeleteClick(item: String, position: Int) {
            }
        })
        mRvFile.layoutManager = GridLayoutManager(context, 4)
        mRvFile.adapter = mImgAdapter
        // The width is only known after layout, so the first pass measures it in a post. Later
        // calls reuse widthX.
        if (widthX == 0) {
            mRvFile.post {
                val width: Int = mRvFile.width
                if (width > 0) {
                    //计算RecyclerView的item控件宽度， 用于显示多列表的图片显示
                    val margin =
                        (0 * ScreenUtils.getScreenDensity() * 2).toInt() //RecyclerView的左右padding值
                    mImgAdapter?.setWidth(width - margin)
                    widthX = width
                }
            }
        } else {
            val margin = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(widthX - margin)
        }
        // 显示附件图片
        val fileStr = noticeEntity?.getnFile()
        if (fileStr != null) {
            val files =
                fileStr.split(",").filter { it.isNotBlank() }
            mImgAdapter!!.clearAll()
            mImgAdapter!!.addData(files)
            mTvNoData.visibility=if (mImgAdapter!!.itemCount>0) View.GONE else View.VISIBLE
        }

        mRvAdapter = SafetyLearnRvAdapter(context, null)
        mRvCommentList.layoutManager = LinearLayoutManager(context)
        mRvCommentList.adapter = mRvAdapter


        mTxRvAdapter = MsgLearnRvAdapter(context, null)
        mRvTxList.layoutManager = LinearLayoutManager(context)
        mRvTxList.adapter = mTxRvAdapter

        mSeeRvAdapter = MsgLearnRvAdapter(context, null)
        mRvNotiList.layoutManager = LinearLayoutManager(context)
        mRvNotiList.adapter = mSeeRvAdapter

        // This fires the listener set above, which calls reqCommentList. The listener and
        // mRvAdapter must already exist here, because the response writes straight into that
        // adapter.
        refreshLayout.autoRefresh(20)

        //发表评论按钮
        mBtnComment.setChangeAlphaWhenDisable(true)
        // Commenting is enabled only when getnComment() is true, so null disables it.
        mBtnComment.isEnabled = noticeEntity?.getnComment() == true
        mBtnComment.setOnClickListener {
            val d = NoticeCommentsInputDialog(requireContext(), R.style.Custom_share_Dialog)
            d.show()
            d.attachFragment(this)
            // noticeEntity is non-null here, because initContent returns early otherwise.
            d.loadData(noticeEntity!!)
            d.setOnFinishListener(object:NoticeCommentsInputDialog.OnFinishListener{
                override fun doFinish() {
                    MyToastUtil.showShort(context, "提交成功")
                    // This reloads the comment list after a submit, through the same refresh
                    // listener.
                    this@NoticeDetailFragment.refreshLayout?.autoRefresh(50)
                }

                override fun doCancel() {
                }
            })
        }
        context?.let {
            Glide.with(it).load(noticeEntity?.getuHeadImg())
                .apply(
                    GlideMediaLoader.getRequestOptions().placeholder(R.drawable.default_useravatar)
                        .error(R.drawable.default_useravatar)
                ).into(mImvHead)
        }

        mTxtUserName.text = noticeEntity?.getnUserName() ?: ""
        // The request carries the opposite of the current selection. The selection itself changes
        // only in onSuccess, so a failed request leaves the toggle as it was.
        mTxtLike.setOnClickListener { reqOperateNotice(!mTxtLike.isSelected, 1) }
        mTxtCollect.setOnClickListener { reqOperateNotice(!mTxtCollect.isSelected, 2) }
        mTxtComment.setOnClickListener {
            // Posting reads the comment list's top after any pending layout.
            mScroll.post {
            mScroll.smoothScrollTo(0,mRvCommentList.top)
            }

        }

        mTxtTag.text = noticeEntity?.tagString() ?: ""

        //当前用户未签收未读公告
        if (noticeEntity?.readState == false) {
            reqOperateNotice(true, 0)
        }


        val normalColor = resources.getColor(R.color.wenzi)
        val selectedColor = resources.getColor(R.color.colorAccent)
        // This converts sp to px and rounds. For example, 15 sp at scaledDensity 3.0 gives 45.5,
        // which becomes 45 px.
        val textSize = (15 * requireContext().resources.displayMetrics.scaledDensity + 0.5f).toInt()
        val space = QMUIDisplayHelper.dp2px(context, 16)

        mTabTmTypeSegment.setMode(QMUITabSegment.MODE_FIXED)
        mTabTmTypeSegment.setItemSpaceInScrollMode(space)
        mTabTmTypeSegment.setIndicator(
            QMUITabIndicator(
                QMUIDisplayHelper.dp2px(context, 2), false, true
            )
        )

        val tabBuilder = mTabTmTypeSegment.tabBuilder()
        tabBuilder.setColor(normalColor, selectedColor)
           for (s in tabStr){
            mTabTmTypeSegment?.addTab(
                       tabBuilder.setText(s)
                           .setTextSize(textSize, textSize)
                           .build(context)
                   )
        }
        mTabTmTypeSegment.selectTab(0)
        // Tabs added with addTab appear only after notifyDataChanged.
        mTabTmTypeSegment.notifyDataChanged()
        mTabTmTypeSegment.setOnTabClickListener { tabView, index ->
            if (index == 0) {
                pinglunquLin.visibility=View.VISIBLE
                seeMsgLin.visibility=View.GONE
            } else {
                pinglunquLin.visibility=View.GONE
                seeMsgLin.visibility=View.VISIBLE

                 // The read status is fetched again on every tap of this tab, each time with a
                 // loading dialog.
                 reqSeeList()
            }
            // Returning false lets the segment carry out its normal selection.
            return@setOnTabClickListener false
        }
    }

    fun showDetail(item: String) {
        // Documents are downloaded and then opened, images and videos open in the browser, and
        // anything else only shows a toast.
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) || FileUtils.isPdfUrl(item) || FileUtils.isPptUrl(
                item
            ) || FileUtils.isTxtUrl(item)
        ){
            //点击 下载文档后, 利用 查看文件
            tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中").create()
            tipDialog?.show()
            DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(filePath: String) {
                    // Download callbacks are posted to the UI thread. If the fragment is detached,
                    // lifecycleActivity is null and the result is dropped, including the dialog
                    // dismiss.
                    lifecycleActivity?.runOnUiThread {
                        tipDialog?.dismiss()
                        val fileIso = File(filePath)
                        val fPath = fileIso.parentFile.absolutePath
                        val s = Environment.getExternalStorageDirectory().absolutePath
                        // The toast shows the folder relative to external storage. For example,
                        // /storage/emulated/0/Download/a.pdf gives "/Download". Files saved
                        // elsewhere get no toast but are still opened.
                        if (fPath.startsWith(s)) {
                            val substring = fPath.substring(s.length)
                            MyToastUtil.showShort(context, "文件已保存至" + substring + "文件夹")
                        }
                        FileUtils.openFile(fileIso, context)
                    }
                }

                override fun onDownloading(progress: Int, currentByteCount: Long, totalByteCount: Long) {
                    lifecycleActivity?.runOnUiThread {
                        tipDialog?.show()
                    }
                }

                override fun onDownloadFailed(e: Exception) {
                    lifecycleActivity?.runOnUiThread {
                        tipDialog?.dismiss()
                        Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onStart() {
                }
            })
        }else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            val photos: java.util.ArrayList<String> = java.util.ArrayList()
            photos.add(item)
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, photos, 0)
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }

    /***
     * 评论区Adapter
     */
    inner class SafetyLearnRvAdapter(context: Context?, datas: List<ApiNoticeDetailResultEntity.CommentEntity?>?) :
        BaseRvAdapter<ApiNoticeDetailResultEntity.CommentEntity?>(context, R.layout.item_notice_detail_comments, datas) {
        /**
         * There is one cache per adapter, shared by all rows, so the first row measured sets the
         * image width for every later row. It shadows the fragment's own widthX.
         */
        var widthX = 0
        override fun bindView(holder: CommViewHolder, item: ApiNoticeDetailResultEntity.CommentEntity?) {
            val mImageHead = holder.getView(R.id.safety_learn_head_img) as ImageView
            val mTxtUserName = holder.getView(R.id.safety_learn_name_txt) as TextView
            val mTxtContent = holder.getView(R.id.safety_learn_content_txt) as TextView
            val mTxtTime = holder.getView(R.id.safety_learn_time_txt) as TextView

            val commentImgRv = holder.getView(R.id.comment_pic_rv) as RecyclerView
            val delTv = holder.getView(R.id.del_tv) as TextView
            val replyTv = holder.getView(R.id.reply_tv) as TextView
            Glide.with(context).load(item?.u_head_img)
                .apply(
                    GlideMediaLoader.getRequestOptions().placeholder(R.drawable.default_useravatar)
                        .error(R.drawable.default_useravatar)
                ).into(mImageHead)
            mTxtUserName.text = item?.nc_user_name
            mTxtContent.text = item?.nc_comment
            // A null time or one not in this pattern shows the raw time text, or nothing, and logs
            // the error.
            try {
                mTxtTime.text =
                    DateUtil.parse(
                        item?.nc_comment_time,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                    ).toString()
            } catch (e: Exception) {
                mTxtTime.text = item?.nc_comment_time ?: ""
                e.printStackTrace()
            }
            // Vertical scrolling is turned off so the nested image grid lays out all its rows
            // inside the comment item.
            commentImgRv.layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            val photos = java.util.ArrayList<String>()
            // A null or empty file string leaves the grid empty. For example, "a.jpg,b.jpg" gives
            // two images.
            if (!TextUtils.isEmpty(item?.nc_comment_file)) {
                val split = item?.nc_comment_file?.split(",")?.toTypedArray()
                if (split != null && split.isNotEmpty()) {
                    photos.addAll(split)
                }
            }

            val adapter = BridgeImageRvAdapter(context, photos)
            adapter.setMAX_IMG_COUNT(9)
            adapter.setShowAddBtnAndShowDeleteBtn(false, false)
            adapter.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
                override fun onItemClick(item: String, view: View, position: Int) {
                    val items = java.util.ArrayList<String>()
                    // The browser gets a copy of the adapter's list, not the list itself.
                    items.addAll(adapter.datas ?: java.util.ArrayList())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(this@NoticeDetailFragment, null, items, position)
                }

                override fun onDeleteClick(item: String, position: Int) {
                }
            })
            commentImgRv.adapter = adapter
            if (widthX == 0) {
                commentImgRv.post(Runnable {
                    val width =
                        commentImgRv.width
                    if (width > 0) {
                        //计算RecyclerView的item控件宽度， 用于显示多列表的图片显示
                        val margin =
                            (0 * ScreenUtils.getScreenDensity() * 2).toInt() //RecyclerView的左右padding值
                        adapter.setWidth(width - margin)
                        widthX = width
                    }
                })
            } else {
                val margin = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                adapter.setWidth(widthX - margin)
            }

            //判断是否能操作此评论
            val userInfo: DetailUser =
                ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
            // The delete action is shown only when the cached user's uId matches the comment
            // author. If the cache has no "detailUser" entry, a new DetailUser is used.
            if (TextUtils.equals(userInfo.getUser().uId, item?.nc_user_id)) {
                delTv.visibility=View.VISIBLE
            } else {
                delTv!!.visibility = View.GONE
            }
            delTv.setOnClickListener {
                if (item != null) {
                    showDelCommentAlert(item!!)
                }
            }
            replyTv!!.setOnClickListener { }
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    /***
     * 公告发送 Adapter
     */
    private inner class MsgLearnRvAdapter(context: Context?, datas: List<NoticeMsgVo>?) :
        BaseRvAdapter<NoticeMsgVo?>(context, R.layout.item_notice_detail_msg, datas) {
        override fun bindView(holder: CommViewHolder, item: NoticeMsgVo?) {
            val mImageHead = holder.getView(R.id.msg_learn_head_img) as ImageView
            val mTxtUserName = holder.getView(R.id.msg_learn_name_txt) as TextView
            val mTxtSee = holder.getView(R.id.msg_learn_see_txt) as TextView
            Glide.with(context).load(item?.u_head_img)
                .apply(
                    GlideMediaLoader.getRequestOptions().placeholder(R.drawable.default_useravatar)
                        .error(R.drawable.default_useravatar)
                ).into(mImageHead)
            mTxtUserName.text = item?.u_nickname
            // A null item shows as read, in blue.
            mTxtSee.text = if (item?.isRead ?: true) "已读" else "未读"
            mTxtSee.setTextColor(if (item?.isRead ?: true) Color.parseColor("#409eff") else Color.GRAY)
        }
    }

    //Banner图片Adapter
    inner class BridgeBannerImgRvAdapter(context: Context, datas: List<String>) :
        BaseRvAdapter<String>(context, R.layout.item_tollgate_detail_banner, datas) {
        override fun bindView(holder: CommViewHolder, item: String) {
            val mImageHead = holder!!.getView(R.id.tollgate_banner_layout_img) as RoundImageView
            Glide.with(mContext).load(item)
                .apply(
                    GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_rectangle_1)
                        .error(R.drawable.icon_load_default_rectangle_1)
                ).into(mImageHead)
            setOnItemClick(item, holder.convertView, holder.index)
        }

    }

    //点赞、收藏、已读操作
    private fun reqOperateNotice(flag: Boolean, type: Int){
        val json = JSONObject()
        json.put("flag", flag)
        json.put("type", type)
        // Android's JSONObject drops a key whose value is null, so a missing id sends no nId
        // field.
        json.put("nId", noticeEntity?.getnId())
        XHttp.post(ServerInfo.SERVER_sysManage_notice_operateNotice)
            .upJson(json.toString())
            .execute(ApiNoticeDetailResultEntity::class.java)
            .subscribeWith(object : TipRequestSubscriber<ApiNoticeDetailResultEntity?>() {
                override fun onSuccess(result: ApiNoticeDetailResultEntity?) {
                    // The type codes are 0 for read, 1 for like and 2 for collect. Only marking as
                    // read notifies other screens, so unread counts can update.
                    if (type == 1) {
                        this@NoticeDetailFragment.mTxtLike.isSelected = flag
                    } else if (type == 2) {
                        this@NoticeDetailFragment.mTxtCollect.isSelected = flag
                    } else if (type == 0) {
                        EventBus.getDefault().post(UpdateUnReadCountEvent())
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context, "操作失败:" + e?.detailMessage
                    )
                }
            })
    }

    //获取评论列表
    private fun reqCommentList(){
        val json=JSONObject()
        json.put("id", noticeEntity?.getnId())
        XHttp.post(ServerInfo.SERVER_sysManage_notice_getNoticeDetail)
            .upJson(json.toString())
            .execute(
                ApiNoticeDetailResultEntity::class.java
            )
            .subscribeWith(object : TipRequestSubscriber<ApiNoticeDetailResultEntity?>() {
                override fun onSuccess(result: ApiNoticeDetailResultEntity?) {
                    // The refresh finishes after 50 ms, marked successful, without flagging no
                    // more data.
                    refreshLayout.finishRefresh(50, true, false)
                    this@NoticeDetailFragment.mTxtLike.isSelected = result?.isLike ?: false
                    this@NoticeDetailFragment.mTxtCollect.isSelected = result?.isCollect ?: false
                    // The count is the size of the returned list, and 0 when there is no result.
                    this@NoticeDetailFragment.mTxtComment.text = (result?.comments?.size?:0).toString()

                    mRvAdapter?.clearAll()
                    mRvAdapter?.addData(result?.comments)
                    // An empty result shows the empty view. On error the previous list stays in
                    // place.
                    mEmptyView.visibility = if (mRvAdapter?.itemCount == 0) View.VISIBLE  else View.GONE
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context,
                        "加载失败:" + e?.detailMessage
                    )
                    refreshLayout?.finishRefresh(50, false, false)
                    mEmptyView?.visibility = if (mRvAdapter?.itemCount == 0) View.VISIBLE  else View.GONE
                }


            })
    }

    //获取已读未读情况, 已读在前，未读在后
    private fun reqSeeList() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val json = JSONObject()
        json.put("id", noticeEntity?.getnId())
        XHttp.post(ServerInfo.SERVER_sysManage_notice_noticeReadSituation)
            .upJson(json.toString())
            .execute(ApiNoticeDetailResultEntity::class.java)
            .subscribeWith(object : TipRequestSubscriber<ApiNoticeDetailResultEntity?>() {
                override fun onSuccess(result: ApiNoticeDetailResultEntity?) {
                    // Sorting happens before the merge below. Entries the merge flips to read keep
                    // the position their server flag gave them. Comparing o2 to o1 puts true
                    // before false, so read users come first.
                    val remindUser =
                        result?.remindUser?.sortedWith { o1, o2 -> o2.isRead.compareTo(o1.isRead) }
                    val readUser =
                        result?.readUser?.sortedWith { o1, o2 -> o2.isRead.compareTo(o1.isRead) }
                    val norRead = java.util.ArrayList<NoticeMsgVo>()
                    // A delivered user counts as read only if readUser has the same id with isRead
                    // true. For example, with delivered A, B and C and only B read, B is marked
                    // read, norRead is A and C, and the texts show 3 delivered and 2 unread.
                    remindUser?.forEach { r1 ->
                        var isR = false
                        readUser?.forEach { r2 ->
                            if (r1.u_id == r2.nc_user_id && r2.isRead) {
                                isR = true
                                r1.isRead = true
                            }
                        }
                        if (!isR) {
                            norRead.add(r1)
                        }
                    }
                    // 公告送达
                    mTxtTx.text = "公告送达" + remindUser?.size + "人"
                    // 未读
                    mTxtNoti.text = norRead.size.toString() + "人未读"
                    //已读
                    mTxRvAdapter?.clearAll()
                    // This list shows every delivered user with the merged flag, while the second
                    // list shows only the unread ones.
                    mTxRvAdapter?.addData(remindUser)
                    //未读
                    mSeeRvAdapter?.clearAll()
                    mSeeRvAdapter?.addData(norRead)

                    tipDialog?.dismiss()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context,
                        "加载失败:" + e?.detailMessage
                    )
                    tipDialog?.dismiss()
                }
            })
    }

    fun showDelCommentAlert(item: ApiNoticeDetailResultEntity.CommentEntity){
        // Without a context no dialog is shown and nothing is deleted.
        val d = context?.let { SureCancelDialog(it, R.style.Custom_share_Dialog)}
        d?.setTitle("提示")?.setTxtSure("确定")
            ?.setTxtCancel("取消")
            ?.setContent("此操作将删除此评论, 是否继续?")
            ?.setOnSureClickListener {
                // The dialog is closed before the request, so the request's own tip is not hidden
                // behind it.
                d?.dismiss()
                reqDelComment(item)
            }?.setOnCancleClickListener {  }
       d?.show()
    }
    private fun reqDelComment(item: ApiNoticeDetailResultEntity.CommentEntity){
        val json=JSONObject()
        try {
            json.put("id", item.nc_id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_sysManage_comment_delete)
            .upJson(json.toString())
            .execute( Any::class.java)//这里是任何对象
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    // The list reloads only when the response's string form passes
                    // JSONUtil.isJson.
                    if (JSONUtil.isJson(response.toString())) {
                        refreshLayout?.autoRefresh(50)
                    }
                }
            })
    }

}
