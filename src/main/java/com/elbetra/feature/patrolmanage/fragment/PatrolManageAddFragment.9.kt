package com.elbetra.feature.patrolmanage.fragment

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.patrolmanage.entity.DiseaseInfoVo
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo
import com.elbetra.feature.patrolmanage.entity.PatrolManBaseRoadSection
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for adding a patrol record. Open it through the companion helpers; the edit variant
 * passes a DiseaseLibInfo in its arguments.
 */
class PatrolManageAddFragment : BaseQMUIFragment() {
    private var diseaseLibInfo: DiseaseLibInfo? = null
    private var diseaseTypeList: ArrayList<DiseaseInfoVo> = ArrayList()

    var milestoneNo: Float = 0f
    var roadDirectionDesc: String = ""
    var rsName: String = ""
    private var isStartPoiService:Boolean = false
    var selectRoadSection: PatrolManBaseRoadSection? = null
    var tipDialog: QMUITipDialog? = null

    @BindView(R.id.patrol_man_checkroadsection)
    lateinit var patrolManCheckroadSection: TextView

    @BindView(R.id.patrol_man_checkdirection)
    lateinit var patrolManCheckdirection: TextView


    @BindView(R.id.patrol_man_startStake)
    lateinit var patrolManStartStake: EditText

    @BindView(R.id.patrol_man_endStake)
    lateinit var patrolManEndStake: EditText


    /**
     * Loads the organisation's road sections and picks the first one whose rsNumber equals the
     * milestone's roadNumber. It then fills the section, direction and stake fields. With a null
     * milestone, only sections whose rsNumber is null match.
     */
    private fun checkLocRoadSectionValid(milestone: MilestoneInfo?){
        // Closes any dialog still open from an earlier call so that loading dialogs do not stack.
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
            tipDialog = null
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("校验数据中...")
            .create()
        tipDialog?.show()

        var detailUser: DetailUser? = null
        val jsonObject = JSONObject()
        try {
            val aCache = ACache.get("UserInfo")
            // A fresh DetailUser is passed as the fallback when the cache has no "detailUser"
            // entry.
            detailUser = aCache.getSerializable(
                "detailUser",
                DetailUser()
            ) as DetailUser
            val condition_js = JSONObject()
            condition_js.put("oId", detailUser.org.getoId())
            jsonObject.put("condition", condition_js)
            // Page 1 with a size of 10000 fetches every section in one call, so matching happens
            // locally. Sections beyond the first 10000 are never considered.
            jsonObject.put("pageNumber",1)
            jsonObject.put("pageSize",10000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        (XHttp.post(ServerInfo.SERVER_sysManage_organization_listOrgRoad).upJson(jsonObject.toString()) as PostRequest<*>)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>(){
                override fun onSuccess(response: Any?) {
                    // The dialog is dismissed before parsing, so it also closes when the response
                    // has no "records" key.
                    if (this@PatrolManageAddFragment.tipDialog != null && this@PatrolManageAddFragment.tipDialog!!.isShowing()) {
                        this@PatrolManageAddFragment.tipDialog!!.dismiss()
                    }
                    if (JSONUtil.isJson(response.toString())) {
                        val jsb = JSONUtil.parseObj(response)
                        if (jsb.containsKey("records")) {
                            val patrolPlans_Array = jsb.getJSONArray("records")

                            var baseRoadSectionList: List<PatrolManBaseRoadSection> =
                                Gson().fromJson(
                                    patrolPlans_Array.toString(),
                                    object : TypeToken<List<PatrolManBaseRoadSection>>() {}.type
                                )

                            // 按条件过滤
                            var func:((PatrolManBaseRoadSection)->Boolean) = { it.rsNumber == milestone?.roadNumber }
                            val filteredRoad = baseRoadSectionList.filter{func.invoke(it)}
                            // 取第一个
                            if(filteredRoad.isNotEmpty()){
                                // If several sections share the road number, only the first in
                                // server order is used.
                                val section = filteredRoad.first()
                                patrolManCheckroadSection?.text = section.rsName ?: ""
                                selectRoadSection = section
                                // 显示信息
                                patrolManCheckdirection.text = milestone?.roadDirectionDesc ?: ""
                                // A null milestone number gives an empty start stake instead of a
                                // number.
                                patrolManStartStake.setText((milestone?.milestoneNo ?: "").toString())
                                patrolManStartStake.setHint((selectRoadSection?.startStake).toString())
                                patrolManEndStake.setHint((selectRoadSection?.endStake).toString())
                            }else{
                                // When nothing matches, the fields keep their previous values and
                                // the user must choose a section by hand.
                                MyToastUtil.showShort(context,"定位路段未在管辖范围，请手动选择路段")
                            }
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context,"请求失败,code:"+e.code + ",msg:"+e.detailMessage)
                    if (tipDialog != null && tipDialog!!.isShowing()) {
                        tipDialog!!.dismiss()
                    }
                }
            })
    }

    private fun reqDiseaseType(showAlert: Boolean){
        var jsonObject = JSONObject()
        (XHttp.post(ServerInfo.SERVER_maintain_diseaseinfolib_getDiseaseOptions).upJson(jsonObject.toString()) as PostRequest<*>)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>(){
                override fun onSuccess(response: Any) {
                    try {
                        var responseObject = JsonUtil.toJSONObject(response)
                        if(responseObject.has("list")){
                            val s= responseObject.getJSONArray("list").toString()
                            val tmpList:List<DiseaseInfoVo>? = Gson().fromJson<List<DiseaseInfoVo>>(
                                s, object : TypeToken<List<DiseaseInfoVo>>() {}.type)
                            // A null or empty list leaves the previously loaded disease types in
                            // place.
                            if ( tmpList == null || tmpList.size < 1 ) return
                            diseaseTypeList.clear()
                            diseaseTypeList.addAll(tmpList)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            }
            )
    }

    override fun onDestroy() {
        if (isStartPoiService) release()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun showPatrolManageAddFragment(baseQMUIFragment: BaseQMUIFragment) {
            baseQMUIFragment.startFragment(PatrolManageAddFragment())
        }
        @JvmStatic
        fun showEditPatrolManageAddFragment(baseQMUIFragment: BaseQMUIFragment, diseaseLibInfo: DiseaseLibInfo) {
            val fragment = PatrolManageAddFragment()
            val bundle = Bundle()
            // The fragment reads its arguments under this key, so it must stay "diseaseLibInfo".
            bundle.putSerializable("diseaseLibInfo", diseaseLibInfo)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }
}
