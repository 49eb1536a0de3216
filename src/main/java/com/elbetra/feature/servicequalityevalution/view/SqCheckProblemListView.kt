/*
 * Shows a non-scrolling vertical list of check problems, each row with its text fields, a
 * log-detail link and a horizontal strip of pictures. Construction inflates the layout, binds the
 * RecyclerView and installs an inner adapter with no data. Rows are filled only when
 * updateProblemData is called. The host must call attachBaseFragment first, or log-detail taps and
 * picture taps have no fragment to open from.
 */
package com.elbetra.feature.servicequalityevalution.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.fragment.problem.ProblemHandleLogFragment
import com.elbetra.patrolchat.R
import java.lang.ref.WeakReference

class SqCheckProblemListView : LinearLayout {

    @BindView(R.id.sq_check_problem_list_rv)
    lateinit var rvProblemList : RecyclerView

    /**
     * Nullable, but every constructor sets it through initView, so the safe calls in
     * updateProblemData only matter before that point.
     */
    private var adapter : SqCheckProblemListRvAdapter? = null

    /**
     * A weak reference does not stop the fragment from being collected, so each use re-reads it
     * and may get null.
     */
    internal var weakQMUIFragment : WeakReference<BaseQMUIFragment>? = null

    constructor(context: Context):super(context){
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet):super(context,attributeSet){
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet,defStyleAttr:Int):super(context,attributeSet,defStyleAttr){
        initView(context)
    }

    fun attachBaseFragment(baseQMUIFragment: BaseQMUIFragment){
        this.weakQMUIFragment = WeakReference<BaseQMUIFragment>(baseQMUIFragment)
    }

    private fun initView(context: Context){
        // Attaching to this view makes the inflated children its own children, and this must run
        // before ButterKnife.bind or rvProblemList is not found and the lateinit property stays
        // unset.
        LayoutInflater.from(context).inflate(R.layout.view_sq_check_problem_list,this,true)
        ButterKnife.bind(this)

        // Vertical scrolling is turned off, so whatever contains this view has to scroll the rows.
        rvProblemList.layoutManager = object : LinearLayoutManager(context){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        adapter =  SqCheckProblemListRvAdapter(context,null)
        rvProblemList.adapter = adapter
    }


    /**
     * Clearing first makes each call a full replacement rather than an append, and an empty list
     * leaves the view empty.
     */
    fun updateProblemData(problemList : List<SqCheckProblemVo>){
        adapter?.clearAll()
        adapter?.addData(problemList)
    }

    /**
     * Silently does nothing when no fragment was attached or the reference has been cleared.
     */
    fun nav2ProblemHandleLogDetail(sqCheckProblemVo: SqCheckProblemVo){
        var fragment = weakQMUIFragment?.get()
        if(fragment != null){
            //跳转至问题处理日志详情
            ProblemHandleLogFragment.showProblemHandleLogFragment(fragment,sqCheckProblemVo)
        }
    }


    /**
     * Inner, so rows can call nav2ProblemHandleLogDetail and read weakQMUIFragment from the
     * enclosing view.
     */
    inner class SqCheckProblemListRvAdapter(context: Context,datas : MutableList<SqCheckProblemVo>?) : BaseRvAdapter<SqCheckProblemVo>(context,R.layout.item_sq_check_problem_list,datas){
        /**
         * With a null item every text becomes empty, the log link does nothing and the no-data
         * label shows.
         */
        override fun bindView(holder: CommViewHolder, t: SqCheckProblemVo?) {
            var tvNo = holder.getView(R.id.sq_check_problem_list_no_tv) as TextView
            var tvLogDetail = holder.getView(R.id.sq_check_problem_list_log_detail_tv) as TextView
            var tvRoad = holder.getView(R.id.sq_check_problem_list_road_tv) as TextView
            var tvCompany = holder.getView(R.id.sq_check_problem_list_company_tv) as TextView
            var tvIndex = holder.getView(R.id.sq_check_problem_list_index_tv) as TextView
            var tvProblem = holder.getView(R.id.sq_check_problem_list_problem_tv)as TextView
            var rvPics = holder.getView(R.id.sq_check_problem_list_pic_rv) as RecyclerView
            var tvNoData = holder.getView(R.id.sq_check_problem_list_no_data_txt)as TextView
            var index = holder.index
            // Shows the position plus one, so holder index 0 is labelled 1.
            tvNo.text = "序号：${index + 1}"
            tvLogDetail.setOnClickListener {
                t?.apply {
                    nav2ProblemHandleLogDetail(this)
                }
            }
            tvRoad.text = t?.cpRsName ?: ""
            tvCompany.text = t?.cpCompanyName ?: ""
            tvIndex.text = t?.cpTarget ?: ""
            tvProblem.text = t?.cpContentDescription ?: ""
            var picList = t?.fileInfos2StringList
            // The label is shown when the picture list is null or empty, and hidden otherwise.
            tvNoData.visibility = if(picList == null || picList.isEmpty()) View.VISIBLE else View.GONE

            // A new layout manager and image adapter are built on every bind, so a recycled row
            // never keeps the previous item's pictures.
            rvPics.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            var imgAdapter = BridgeImageRvAdapter(context,picList)
            imgAdapter.setShowAddBtnAndShowDeleteBtn(false,false)
            imgAdapter.setOnItemClickListenerForImgPick(object: BridgeImageRvAdapter.OnItemClickListener<String>{
                override fun onItemClick(item: String?, view: View, position: Int) {
                    // Copies the adapter's current data into an ArrayList, with null becoming an
                    // empty list, and opens the browser at the tapped position.
                    val datas = imgAdapter.datas
                    val imgList = arrayListOf<String>()
                    imgList.addAll(datas ?: mutableListOf())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(weakQMUIFragment?.get(), null, imgList, position)
                }

                override fun onDeleteClick(item: String?, position: Int) {

                }

            })
            rvPics.adapter = imgAdapter
            // The width is only known after layout, so it is read in a posted task, and a width of
            // 0 (not yet measured) leaves the adapter's width unchanged.
            rvPics.post{
                val width = rvPics.width
                if (width > 0) {
                    val marginSize = (0 * ScreenUtils.getScreenDensity()).toInt()
                    imgAdapter.setWidth(width - 2 * marginSize)
                }
            }
            rvPics.adapter = imgAdapter
        }
    }

}
