/*
 * Shows a set of service-quality evaluation items and sends them, with the selected road sections
 * and a note, to the server as a notice to the company. A caller opens it through the companion
 * helper, which packs both lists into the Bundle as Gson JSON strings. initContent decodes them,
 * builds one comma-joined road-section string that every row title reuses, and fills the current
 * user's name and phone from the cache. Tapping save opens a confirm dialog. Confirming runs
 * reqSave, which builds the request body from the same decoded lists. On success the result is
 * handed back to the caller and the fragment pops.
 */
package com.elbetra.feature.servicequalityevalution.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo
import com.elbetra.feature.servicequalityevalution.entity.SqEvaContentVo
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import java.util.ArrayList
import java.util.stream.Collectors

import org.json.JSONArray
import org.json.JSONObject

class SqEvaNoticeCompanyFragment : BaseQMUIFragment() {

    @BindView(R.id.sq_eva_notice_company_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.sq_eva_notice_company_save_txt)
    lateinit var tvSave: TextView

    @BindView(R.id.sq_eva_notice_company_user_tv)
    lateinit var tvUser: TextView

    @BindView(R.id.sq_eva_notice_company_tel_tv)
    lateinit var tvTel: TextView

    @BindView(R.id.sq_eva_notice_company_content_rv)
    lateinit var rvContent: RecyclerView

    @BindView(R.id.sq_eva_notice_company_desc_edit)
    lateinit var editDesc: EditText

    private var selectRoadSection: List<BaseRoadSecProjectVo>? = null
    /**
     * Comma-joined rspName of every selected section; for example, sections named "A" and "B" give
     * "A,B".
     */
    private var roadSectionGenStr: String? = null
    private var sqEvaContentVoList: List<SqEvaContentVo>? = null
    private var no: String? = null

    companion object {

        /**
         * Request code passed to startFragmentForResult, so the caller can tell this fragment's
         * result apart from others.
         */
        const val ReqCodeNoticeCompany = 557890

        /**
         * The lists go through the Bundle as JSON text and are decoded again in initContent, so
         * both element types must round-trip through Gson.
         */
        fun showSqEvaNoticeCompanyFragment(
            baseQMUIFragment: BaseQMUIFragment,
            selectRoadSection: List<BaseRoadSecProjectVo>,
            sqEvaContentVoList: List<SqEvaContentVo>,
            no: String
        ) {
            val fragment = SqEvaNoticeCompanyFragment()
            val bundle = Bundle()
            val gson = Gson()
            bundle.putString("selectRoadSection", gson.toJson(selectRoadSection))
            bundle.putString("sqEvaContentVoList", gson.toJson(sqEvaContentVoList))
            bundle.putString("no", no)
            fragment.arguments = bundle
            baseQMUIFragment.startFragmentForResult(fragment, ReqCodeNoticeCompany)
        }
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(this.context).inflate(R.layout.fragment_sq_eva_notice_company, null)
    }

    override fun initContent() {
        if (this.arguments != null && this.arguments!!.containsKey("selectRoadSection")) {
            val str = this.arguments?.getString("selectRoadSection")
            // Input that is not a JSON array, including a missing string, leaves selectRoadSection
            // and roadSectionGenStr null, and row titles then show an empty section part.
            if (JSONUtil.isJsonArray(str)) {
                selectRoadSection = Gson().fromJson(str,
                    object : TypeToken<List<BaseRoadSecProjectVo>>() {}.type)
                roadSectionGenStr = selectRoadSection?.stream()?.map { it.rspName }?.collect(
                    Collectors.joining(","))
            }
        }
        if (this.arguments != null && this.arguments!!.containsKey("sqEvaContentVoList")) {
            val str = this.arguments?.getString("sqEvaContentVoList")
            if (JSONUtil.isJsonArray(str)) {
                sqEvaContentVoList = Gson().fromJson(str,
                    object : TypeToken<List<SqEvaContentVo>>() {}.type)
            }
        }
        if (this.arguments != null && this.arguments!!.containsKey("no")) {
            no = this.arguments?.getString("no")
        }

        titleBarView.setTitle("通知公司")
        titleBarView.setBackClickListener { onBackPressed() }
        // The logged-in user's details are read from the "UserInfo" cache under "detailUser" and
        // cast straight to DetailUser.
        val detailUser =
            ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
        tvUser.text = detailUser.user.getuNickname()
        tvTel.text = detailUser.user.getuPhone()

        rvContent.layoutManager = LinearLayoutManager(this.context)
        // Copying into a new ArrayList gives the adapter a mutable list even when no items
        // arrived; with no items, no rows are shown.
        val contentList = ArrayList<SqEvaContentVo>()
        if (this.sqEvaContentVoList != null) {
            contentList.addAll(this.sqEvaContentVoList!!)
        }
        rvContent.adapter = EvaNoticeCompanyRvAdapter(this.context, contentList)

        tvSave.setOnClickListener {
            // The dialog is only built while the fragment has a context; without one, the tap does
            // nothing.
            val dialog =
                if (this.context != null) SureCancelDialog(this.context, R.style.Custom_share_Dialog) else null
            dialog?.setTxtSure("确定")
            dialog?.setTitle("您确定要发送吗？")
            // reqSave only starts the asynchronous request, so the dialog closes straight away and
            // does not wait for the reply.
            dialog?.setOnSureClickListener { this.reqSave(); dialog.dismiss() }
            dialog?.show()
        }
    }

    inner class EvaNoticeCompanyRvAdapter :
        BaseRvAdapter<SqEvaContentVo> {
        constructor(context: Context?, datas: List<SqEvaContentVo?>?) : super(
            context,
            R.layout.item_sq_eva_notice_company_list,
            datas as MutableList<SqEvaContentVo>?
        )

        override fun bindView(holder: CommViewHolder, t: SqEvaContentVo?) {
            val titleTv = holder.getView(R.id.sq_eva_notice_company_title_tv) as TextView
            // The title is row number, sections, situation, isAdd printed as is, then scoreNum;
            // for example, index 0, "A,B", situation "X", isAdd printing "+" and scoreNum 2 give
            // "1、A,B-X-+2分".
            titleTv.text = "${holder.index + 1}、${roadSectionGenStr?:""}-${t?.situation?:""}-${t?.isAdd}${t?.scoreNum?:""}分"
        }
    }

    private fun reqSave() {
        val jsonObj = JSONObject()
        val gson = Gson()
        // operationFile is written onto the same objects that are serialized just below, so the
        // file list ends up inside each entry of asCheckDetails.
        if (this.sqEvaContentVoList != null && !this.sqEvaContentVoList.isNullOrEmpty()) {
            // Attach each item's file URLs as a JSON array in operationFile
            this.sqEvaContentVoList!!.forEach {
                if (it.fileUrlList != null) {
                    val jsonArr = JSONArray()
                    // Each URL yields one object: url and fiUrl both hold the URL, name and fiName
                    // both hold the file name taken from it, and fiType holds its type.
                    it.fileUrlList.forEach { fileUrl ->
                        val jsonObj = JSONObject()
                        jsonObj.put("url", fileUrl)
                        jsonObj.put("fiUrl", fileUrl)
                        jsonObj.put(
                            "fiName",
                            FileUtils.getFileNameFromUrl(fileUrl)
                        )
                        jsonObj.put(
                            "fiType",
                            FileUtils.getFileType(fileUrl)
                        )
                        jsonObj.put(
                            "name",
                            FileUtils.getFileNameFromUrl(fileUrl)
                        )
                        jsonArr.put(jsonObj)
                    }
                    // Items whose fileUrlList is null keep whatever operationFile they already
                    // had.
                    it.operationFile = jsonArr.toString()
                }
            }
            // When the item list is null or empty, the asCheckDetails key is left out of the body.
            jsonObj.put("asCheckDetails", JSONArray(gson.toJson(this.sqEvaContentVoList)))
        }
        if (this.selectRoadSection != null && !this.selectRoadSection.isNullOrEmpty()) {
            jsonObj.put("roadProjects", JSONArray(gson.toJson(this.selectRoadSection)))
        }
        // With org.json, putting a null value removes the key, so a missing "no" is simply absent
        // from the body.
        jsonObj.put("no", no)
        jsonObj.put("noticeNote", editDesc.text.toString())

        // The body is posted as raw JSON, and the reply is read as Any, so its content is not
        // used.
        XHttp.post(ServerInfo.SERVER_roadeva_ascheckdetail_save)
            .upJson(jsonObj.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    MyToastUtil.showShort(this@SqEvaNoticeCompanyFragment.context,"发送成功")
                    // RESULT_OK goes to the fragment that started this one with
                    // ReqCodeNoticeCompany; the Intent carries no extras.
                    setFragmentResult(Activity.RESULT_OK, Intent())
                    onBackPressed()
                }

                override fun onError(e: ApiException?) {
                    // After the base subscriber's handling, a toast shows the error detail, and
                    // the fragment stays open so the user can send again.
                    super.onError(e)
                    MyToastUtil.showShort(this@SqEvaNoticeCompanyFragment.context,"发送失败:${e?.detailMessage}")
                }
            })
    }
}
