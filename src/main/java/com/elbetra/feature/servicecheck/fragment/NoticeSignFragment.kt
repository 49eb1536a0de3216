/*
 * Lets the user sign off a notice item with their saved signature. initContent reads the item id
 * from the arguments, wires the click handlers and calls loadSignList. loadSignList fetches the
 * user's signatures, shows the first one and keeps it in currentCimsUserSignature. The save button
 * calls reqSignNotice, which needs that field to be set: it posts the signature id, item id and
 * remark, broadcasts a refresh event, returns RESULT_OK and closes. Callers open the screen
 * through showNoticeSignFragment, which starts it for a result under request code 2201.
 */
package com.elbetra.feature.servicecheck.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.eventbusbean.RefreshNoticeEventBean
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class NoticeSignFragment : BaseQMUIFragment() {

    @BindView(R.id.notify_zg_detail_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.notify_list_add_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    @BindView(R.id.notify_list_add_sign_result_img)
    lateinit var mImgSingResult: ImageView

    @BindView(R.id.notify_list_add_sign_txt)
    lateinit var mTxtAddSign: TextView

    @BindView(R.id.notify_list_add_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.problem_add_edit_save_txt)
    lateinit var mTxtSave: TextView

    @BindView(R.id.notify_list_add_bz_lin)
    lateinit var mLinBz: LinearLayout

    /**
     * Id of the notice item being signed. It is sent as "fid" when saving.
     */
    private var sqNotifyItemId:String?=null

    /**
     * 界面
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_notice_sign, null)
    }
    /**
     * Set only when loadSignList finds at least one signature. While it is null, saving shows a
     * toast and stops.
     */
    private var currentCimsUserSignature:CimsUserSignature?=null
    private fun  loadSignList(){
        val jsonObject = JSONObject()
        val condition = JSONObject()
        // Asks for one page of up to 1000 records, but only the first record returned is used
        // below.
        jsonObject.put("pageNumber", 1)
        jsonObject.put("pageSize", 1000)
        // Precondition: a CimsUser must be cached under "cimsUser" in the "UserInfo" cache, since
        // the value is cast straight to that type.
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        condition.put("uId", cimsUser.uId)
        jsonObject.put("condition", condition)

        XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // The response can arrive after the fragment has left its activity. Returning
                    // here keeps Glide and view updates from running on a detached screen.
                    if (!isAttachedToActivity) {
                        return
                    }
                    if (!JSONUtil.isJson(response.toString())) {
                        return
                    }
                    val json = JSONUtil.parseObj(response)
                    if (json.containsKey("page")) {
                        val jsonTemp = json.getJSONObject("page")
                        if (jsonTemp.containsKey("records")) {
                            // The records array is turned back into a JSON string so Gson can map
                            // it, through the TypeToken, to a typed List<CimsUserSignature>.
                            val jsonArray = jsonTemp.getJSONArray("records").toString()

                            val typeToken: TypeToken<List<CimsUserSignature>> =
                                object : TypeToken<List<CimsUserSignature>>() {}
                            val cimsUserSignatureList : List<CimsUserSignature> = Gson().fromJson(jsonArray, typeToken.type)
                            cimsUserSignatureList?.let {
                                if(it.isNotEmpty()){
                                    // With several signatures, index 0 is the one shown and later
                                    // submitted.
                                    val item = it.get(0)
                                    Glide.with(requireContext())
                                        .load(item.url)
                                        .apply(
                                            GlideMediaLoader.getRequestOptions()
                                                .placeholder(R.drawable.icon_load_default_rectangle_1)
                                                .error(R.drawable.icon_load_default_rectangle_1)
                                        )
                                        .into(mImgSingResult)
                                    currentCimsUserSignature=item
                                    mImgSingResult.visibility=View.VISIBLE
                                    mTxtAddSign.visibility=View.GONE
                                }else{
                                    mImgSingResult.visibility=View.GONE
                                    mTxtAddSign.visibility=View.VISIBLE
                                }
                            }
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)

                }
            })
    }

    override fun initContent() {
        mTitleBar.setTitle("签收")
        mTitleBar.setBackClickListener(View.OnClickListener { onBackPressed() })
        sqNotifyItemId = arguments?.getString("sqNotifyItemId")
        // showNoticeSignFragment stores "" in place of null, so this guard returns early only when
        // the argument is missing altogether. In that case no listeners are set and no list is
        // loaded.
        if (sqNotifyItemId == null) {
            return
        }
        mLinSingEdit?.setOnClickListener {
            MyToastUtil.showShort(context,"选择签名，待开发")
        }
        mTxtAddSign.setOnClickListener {
            MyToastUtil.showShort(context,"点击去管理签名，待开发，先去web端，点自己头像设置")
        }
        mImgSingResult.setOnClickListener {
            currentCimsUserSignature?.let {
                var listUrl=ArrayList<String>()
                // A null url becomes "", so the browser still gets a one-item list that matches
                // start index 0.
                listUrl.add(it.url?:"")
                ImageBrowseFragmentPlus.showImageBrowseFragment(this,null ,listUrl,0)
            }

        }
        mTxtSave.setOnClickListener {
            reqSignNotice()
        }

        loadSignList()
    }
    private fun reqSignNotice(){
        // Guards against saving before loadSignList has stored a signature, whether the fetch is
        // still running, failed or returned no records.
        if(currentCimsUserSignature==null){
            MyToastUtil.showShort(context,"签名未选择")
            return
        }
        val jsonObject = JSONObject()
        try {
            // The signature is sent by its usId as "ckUsId". "replyContent" is the remark text,
            // which may be empty.
            jsonObject.put("ckUsId", currentCimsUserSignature?.usId)
            jsonObject.put("fid", sqNotifyItemId)
            jsonObject.put("replyContent", mEditBz.text.toString())
        } catch (e:Exception){
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_sqchecknoticelistreply_save)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(o: Any?) {
                    if (!isAttachedToActivity) {
                        return
                    }
                    // Tells other screens to reload their notice data before this one closes.
                    EventBus.getDefault().post(RefreshNoticeEventBean())
                    MyToastUtil.showShort(context, "签收成功")
                    // Sets RESULT_OK so the fragment that started this one under
                    // RequestCode_Sign_Notice sees that the signing succeeded.
                    setFragmentResult(RESULT_OK, Intent())
                    onBackPressed()
                }
            })
    }
    companion object {
        /**
         * Request code passed to startFragmentForResult; the result set in reqSignNotice comes
         * back under it.
         */
        const val RequestCode_Sign_Notice: Int = 2201
        fun showNoticeSignFragment(
            baseQMUIFragment: BaseQMUIFragment,
            mParentBundle: Bundle?,
            sqNotifyItemId: String?
        ) {
            // When the caller passes its own bundle, the id is written into that same bundle
            // object rather than a fresh one.
            val bundle = mParentBundle ?: Bundle()
            val fragment = NoticeSignFragment()
            bundle.putString("sqNotifyItemId", sqNotifyItemId?:"")
            fragment.arguments = bundle
            baseQMUIFragment.startFragmentForResult(fragment, RequestCode_Sign_Notice)
        }
    }
}
