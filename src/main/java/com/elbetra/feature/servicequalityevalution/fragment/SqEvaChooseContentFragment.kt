/*
 * Shows a list of evaluation content items loaded from the server, lets the user tick items, and
 * hands the ticked ones back to the fragment that opened it. The caller starts it through the
 * companion launcher, passing ids that are already chosen in the arguments bundle. initContent
 * reads those ids and sets up the views, and its automatic refresh runs loadData. loadData
 * replaces the adapter rows and locks rows whose ids were passed in. The adapter writes checkbox
 * changes into the items, and the save button serialises the selected items as the fragment
 * result.
 */
package com.elbetra.feature.servicequalityevalution.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicequalityevalution.entity.SqEvaContentVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import org.json.JSONObject

/**
 * Description 选择考评内容
 */
class SqEvaChooseContentFragment : BaseQMUIFragment(){

    companion object {
        @JvmStatic
        fun showSqEvaChooseContentFragment(baseQMUIFragment: BaseQMUIFragment, selectSqEvaIds: List<String>?){
            val fragment = SqEvaChooseContentFragment()
            val bundle = Bundle()
            // With null ids the bundle stays empty, so no row starts checked or locked.
            if (selectSqEvaIds != null){
                bundle.putStringArrayList("selectSqEvaIds", ArrayList(selectSqEvaIds))
            }
            fragment.arguments = bundle
            baseQMUIFragment.startFragmentForResult(fragment, ReqCodeSqEvaChooseContent)
        }

        /**
         * The caller must compare the result's request code with this value to know the result
         * came from this screen.
         */
        const val ReqCodeSqEvaChooseContent = 397640
    }

    @BindView(R.id.sq_eva_content_list_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.sq_eva_content_list_rv)
    lateinit var mRvContent: RecyclerView

    @BindView(R.id.sq_eva_content_list_refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R.id.sq_eva_content_list_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.sq_eva_content_list_no_data_view)
    lateinit var mEmptyView: ListEmptyView

    private var adapter: ChooseContentListRvAdapter? = null
    /**
     * Rows whose id is in this list start checked and disabled, so they cannot be unticked.
     */
    private var selectSqEvaIds: List<String>? = null

    override fun onCreateViewPlus(): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_sq_eva_content_list, null)
        return view
    }

    override fun initContent() {
        titleBarView.setTitle("添加考评内容")
        titleBarView.setBackClickListener { v -> onBackPressed() }
        // If the key is absent, selectSqEvaIds stays null and every row starts unticked and
        // enabled.
        arguments?.let {
            if (it.containsKey("selectSqEvaIds"))
                selectSqEvaIds = it.getStringArrayList("selectSqEvaIds")
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { loadData(true) }
        // Starting the refresh fires the refresh listener, so the first load happens here with no
        // separate call.
        refreshLayout.autoRefresh(10)
        mRvContent.layoutManager = LinearLayoutManager(context)
        // The adapter starts with no rows. Rows arrive only from loadData.
        adapter = ChooseContentListRvAdapter(context, null)
        mRvContent.adapter = adapter
        mTvSave.setOnClickListener {
            // The selection is read from the item flags, not from the checkbox views. The locked
            // preselected rows have isSelect set, so they are always part of the result.
            val list = adapter?.datas?.filter { it.isSelect }
            if (list.isNullOrEmpty()){
                MyToastUtil.showShort(context, "请选择考评内容")
                return@setOnClickListener
            }

            val intent = Intent()
            // The caller receives a JSON string under "selectContent" and must parse it back into
            // SqEvaContentVo items.
            intent.putExtra("selectContent", Gson().toJson(list))
            setFragmentResult(Activity.RESULT_OK, intent)
            onBackPressed()
        }
    }

    private fun loadData(isRefresh: Boolean) {
        val url = ServerInfo.SERVER_roadeva_asprojectlist_list;
        // The request body is an empty JSON object.
        val jsonObject = JSONObject()
        XHttp.post(url)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>(){
                override fun onSuccess(response: Any) {
                    // Only a JSON array response replaces the list. Any other success body leaves
                    // the current rows as they are and ends the refresh as failed.
                    if (JSONUtil.isJsonArray(response.toString())){
                        val data = JSONUtil.parseArray(response)
                        val vos = Gson().fromJson<List<SqEvaContentVo>>(data.toString(), object : TypeToken<List<SqEvaContentVo>>(){}.type)
                        // For example, with ids [a, b] and loaded rows a and c, row a becomes
                        // checked and disabled while row c is untouched.
                        if (!selectSqEvaIds.isNullOrEmpty()){
                            vos.forEach {
                                if (selectSqEvaIds?.contains(it.id) == true){
                                    it.isSelect = true
                                    it.isEnable = false
                                }
                            }
                        }
                        // Clearing first makes each refresh replace the rows instead of appending
                        // to them.
                        adapter?.clearAll()
                        adapter?.addData(vos)
                        // The empty view shows only when the new list has zero rows.
                        mEmptyView.visibility = if ((adapter?.itemCount?:0) > 0) View.GONE else View.VISIBLE
                        // This ends the refresh after 50 ms and reports it as successful.
                        refreshLayout.finishRefresh(50, true, true)
                    } else {
                        refreshLayout.finishRefresh(50, false, false)
                    }
                }
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:"+e?.detailMessage)
                    // Rows from an earlier load stay on screen, so the empty view appears only if
                    // nothing was loaded before.
                    mEmptyView.visibility = if ((adapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                    refreshLayout.finishRefresh(50, false, false)
                }
            })
    }

    inner class ChooseContentListRvAdapter(context: Context?, datas: MutableList<SqEvaContentVo>?) : BaseRvAdapter<SqEvaContentVo>(context, R.layout.item_sq_eva_content_list, datas){

        override fun bindView(holder: CommViewHolder, t: SqEvaContentVo?) {
            val categoryTv = holder.getView<TextView>(R.id.sq_eva_content_list_category_tv)
            val contentTv = holder.getView<TextView>(R.id.sq_eva_content_list_content_tv)
            val typeTv = holder.getView<TextView>(R.id.sq_eva_content_list_type_tv)
            val scoreTv = holder.getView<TextView>(R.id.sq_eva_content_list_score_tv)
            val noteTv = holder.getView<TextView>(R.id.sq_eva_content_list_note_tv)
            val checkBox = holder.getView<CheckBox>(R.id.sq_eva_content_list_ck)
            val standardTv = holder.getView<TextView>(R.id.sq_eva_content_list_standard_tv)
            categoryTv?.text = t?.typeDesc
            contentTv?.text = t?.content
            typeTv?.text = t?.isAdd
            // For example, grade 5 with description "扣" shows "5分扣". A null grade leaves the
            // number out.
            scoreTv?.text = "${t?.grade ?: ""}分${t?.operationTypeDesc}"
            noteTv?.text = t?.note
            standardTv?.text = t?.standardStr
            checkBox?.isChecked = t?.isSelect?:false
            // A null isEnable leaves the box enabled. Only preselected rows are set to false.
            checkBox?.isEnabled = t?.isEnable?:true
            // Setting isChecked above on a recycled holder can fire the listener left from an
            // earlier binding. The isPressed check makes sure that only a real touch writes to the
            // item.
            checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed){
                    t?.isSelect = isChecked
                }
            }
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }
}
