/*
 * Gives fragments that list check problems a shared base. Subclasses supply loadData, and the
 * inner adapter binds each problem into a row with its number, project, target, description,
 * send-status label and a horizontal strip of photos. Deleting a problem posts its id to the
 * delete endpoint and, on a JSON reply, reloads the list through loadData(true). The adapter
 * caches the photo strip's measured width on the first bind that gets one and reuses it for later
 * rows.
 */
package com.elbetra.feature.servicecheck.fragment

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.hutool.json.JSONUtil

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import org.json.JSONObject

abstract class SeviceCheckProblemMainBaseFragment: BaseQMUIFragment() {
    private var mCommonOptDialog: CommonOptionsDialog? = null
    //分页
    var pageSize=10
    /**
     * Paging starts at page 1 with 10 rows. This class never changes pageIndex or pageSize, so the
     * subclasses' loadData must move them.
     */
    var pageIndex=1
    private var tipDialog: QMUITipDialog? = null
    private var sqDailyCheckVo: SqDailyCheckVo? = null
    /**
     * Public so subclasses can create and hold the row adapter. It is an inner class because rows
     * open the image browser from this fragment.
     */
    var wtqdRvAdapter: WtqdRvAdapter? = null
    /**
     * Sends only the problem id as JSON. If building the object fails, the error is printed and
     * the request still goes out with whatever was put.
     */
    private fun reqDelProblem(item: com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo) {
        // 请求删除接口
        var json = JSONObject()
        try {
            json.put("id", item.id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val postRequest: PostRequest =
            XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_delete)
                .upJson(json.toString()) as PostRequest
        postRequest.execute(Any::class.java).subscribeWith(object :
            TipRequestSubscriber<Any?>() {
            // Refreshes only when hutool's JSONUtil.isJson accepts the reply's string form. Any
            // other reply leaves the list as it is.
            override fun onSuccess(t: Any?) {
                if (JSONUtil.isJson(t?.toString())) {
                    // 刷新列表
                    loadData(true)
                }
            }
        })
    }

    /**
     * Subclasses fetch rows here. The delete path calls it with isRefresh set to true.
     */
    abstract fun loadData(isRefresh: Boolean)

    private val mTitles = arrayOf("问题清单", "无问题清单", "全部")

    /**
     * Binds SqCheckProblemVo rows into item_daily_check_problem. widthX holds the photo strip
     * width in pixels and is 0 until first measured.
     */
    inner class WtqdRvAdapter(context: Context,datas:List<SqCheckProblemVo>)  : BaseRvAdapter<SqCheckProblemVo>(
        context, R.layout.item_daily_check_problem,
        datas) {
        var widthX=0
        override fun bindView(
            holder: CommViewHolder,
            item: SqCheckProblemVo
        ) {

            val con = holder.getView(R.id.problem_jcbh_txt) as TextView
            val cp = holder.getView(R.id.problem_jcxm_txt) as TextView
            val cc = holder.getView(R.id.problem_jczb_txt) as TextView
            val cb = holder.getView(R.id.problem_jcnrms_txt) as TextView
            val mRvListZp = holder.getView<View>(R.id.problem_jczp_rv_list)
            val mZpTipTxt = holder.getView(R.id.problem_jczp_no_data_txt) as TextView
            val zt = holder.getView(R.id.problem_zt_txt) as TextView
            con.text = "检查编号:${item?.cpNo ?: ""}"
            cp.text = "检查项目:${item?.cpProject ?: ""}"
            cc.text = "检查指标:${item?.cpTarget ?: ""}"
            cb.text = item?.cpContentDescription ?: ""
            // A send status is shown only for check status 2: send status 0, 1 and 2 give 无需下发,
            // 未下发 and 已下发. Any other send status sets no text, so the label keeps whatever the
            // reused view last showed. Every other check status reads 无需下发.
            if (item?.cpCheckStatus != null && item?.cpCheckStatus == 2) {
                if (item?.cpSendStatus == 0) {
                    zt.text = "无需下发"
                }else if (item?.cpSendStatus == 1) {
                    zt.text = "未下发"
                }else if (item?.cpSendStatus == 2) {
                    zt.text = "已下发"
                }
            }else{
                zt.text = "无需下发"
            }
            //图片显示

            //显示已有图片
            val manager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL, false
            )
            (mRvListZp as RecyclerView).layoutManager = manager

            // A new image adapter is made on each bind from the item's image list. It is capped at
            // 9 and is view-only, because both the add and delete buttons are off.
            val mImgAdapter =
                BridgeImageRvAdapter(context, item?.imgFileInfoList2StringList)
            mImgAdapter.setMAX_IMG_COUNT(9)
            mImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false)
            val fragment=this@SeviceCheckProblemMainBaseFragment
            val ad=this@WtqdRvAdapter
            mImgAdapter.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
                // Copies the adapter's current image list, or an empty list when that list is
                // null, and opens the browser at the tapped position.
                override fun onItemClick(item: String?, view: View, position: Int) {
                    val datas = mImgAdapter.datas
                    val selectList= ArrayList<String>()
                    selectList.addAll(datas?: ArrayList())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(fragment,null,selectList ,position)
                }

                override fun onDeleteClick(item: String?, position: Int) {
                    // Only shows a toast and leaves the image list unchanged.
                    MyToastUtil.showShort(ad.context, "删除成功")
                }
            })
            (mRvListZp as RecyclerView).adapter = mImgAdapter


            // 宽度未知时等布局完成后再取列表宽度
            if (widthX == 0) {
                (mRvListZp as RecyclerView).post(Runnable {
                    // Runs after layout, so the strip has its real width. A width of 0 leaves
                    // widthX at 0, and the next bind posts again.
                    val width = (mRvListZp as RecyclerView).width
                    if (width > 0) {
                        // ----------------------列表里的有效宽度------------------------
                        val cd = ScreenUtils.getScreenDensity()
                        val paddingBaseValue = 0
                        // paddingBaseValue is 0, so item_margin is 0 at any density: a 1080 px
                        // strip gives the image adapter 1080.
                        val item_margin = (paddingBaseValue * cd * 2).toInt()
                        // ----------------------列表里的有效宽度------------------------
                        mImgAdapter.setWidth(width - item_margin)
                        // Cached on the adapter, so later binds take the else branch and size
                        // images without waiting for layout.
                        ad.widthX = width

                    }
                })
            } else {
                // ----------------------列表里的有效宽度------------------------
                val cd = ScreenUtils.getScreenDensity()
                val paddingBaseValue = 0
                val item_margin = (paddingBaseValue * cd * 2).toInt()
                // ----------------------列表里的有效宽度------------------------
                widthX?.let { mImgAdapter.setWidth(it - item_margin) }
            }
            //显隐
            if (mImgAdapter.itemCount > 0) {
                // The empty-photo hint is hidden when the strip has images and shown when the
                // image adapter reports none.
                mZpTipTxt.visibility = View.GONE
            } else {
                mZpTipTxt.visibility = View.VISIBLE
            }
            // Hands the row's item, root view and index to BaseRvAdapter's click and long-click
            // hooks.
            setOnItemClick(item, holder.convertView, holder.index)
            setOnItemLongClick(item, holder.convertView, holder.index)
        }

    }
}
