/*
 * Lets the user pick one check item through a five-level tree (version, table, category, target,
 * indicator) and hands the chosen nodes back to the caller. loadData posts the daily check's ids
 * to the server, stores the returned top-level list, and may preselect the first branch. Each of
 * the five TextViews opens a new CommonCheckItemPickDialog. The dialog lists the children of the
 * level above, and a pick sets that level and refills every lower level from the getFirstChild
 * chain, so the five fields stay on one branch. The save button asks for confirmation, then
 * returns the five nodes through setFragmentResult and closes the page after a short delay.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicecheck.entiy.SqCheckItemDetailVo
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.feature.servicecheck.view.CommonCheckItemPickDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import kotlin.jvm.JvmStatic

import org.json.JSONObject

/**
 * 日常检查检查项选择
 */
class DailyCheckTargetPickFragment : BaseQMUIFragment() {
    @BindView(R.id.target_pick_title_bar)
    lateinit var mTitleBar: CommonTitleBarView
    @BindView(R.id.target_pick_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.target_pick_version_txt)
    lateinit var mTxtVersion: TextView //检查版本

    @BindView(R.id.target_pick_table_txt)
    lateinit var mTxtTable: TextView //检查表

    @BindView(R.id.target_pick_jclb_txt)
    lateinit var mTxtJclb: TextView //检查类别

    @BindView(R.id.target_pick_jcmb_txt)
    lateinit var mTxtJcmb: TextView //检查目标

    @BindView(R.id.target_pick_jczb_txt)
    lateinit var mTxtJczb: TextView //检查指标

    @BindView(R.id.target_pick_save_txt)
    lateinit var mTxtPick: TextView //选择
    /**
     * Filled from the arguments that showDailyCheckTargetPickFragmentForResult puts in; its id and
     * ckRsProjId go into the request body in loadData.
     */
    private var sqDailyCheckVo: SqDailyCheckVo? = null
    private var checkType = 0
    /**
     * Top-level nodes from the server. Only loadData fills this list, and it serves as the option
     * list of the version picker.
     */
    private val sqCheckItemDetailVoList: MutableList<SqCheckItemDetailVo?> = ArrayList<SqCheckItemDetailVo?>() //检查项集合
    private var mFinishDialog: SureCancelDialog? = null
    /**
     * Replaced by a new dialog on every level click; the pick listeners dismiss through this
     * field, which by then holds the dialog just shown.
     */
    private var mCommonDictOptionsDialog: CommonCheckItemPickDialog? = null
    /**
     * Current pick per level, top to bottom. Any of them can be null when a getFirstChild call in
     * the chain yields null, and all five are sent back on save as they are.
     */
    private var sqCheckItemDetailVoVersion: SqCheckItemDetailVo? = null
    private var sqCheckItemDetailVoTable: SqCheckItemDetailVo? = null
    private var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null
    private var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null
    private var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null
    /**
     * Loading indicator shown in loadData and dismissed by both the success and the error handler.
     */
    private var tipDialog: QMUITipDialog? = null
    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_daily_check_target_pick, null)
    }

    override fun initContent() {
        mTitleBar.setBackClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        mTitleBar.setTitle("选择检查项")
        // Over-scroll drag is on while refresh is off, so pulling the page only bounces it and
        // never starts a reload.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        // The key is the one the companion launcher writes; without it sqDailyCheckVo stays null
        // and loadData sends no id.
        if (getArguments() != null && getArguments()!!.containsKey("sqDailyCheckVo")) {
            sqDailyCheckVo = getArguments()?.getSerializable("sqDailyCheckVo") as SqDailyCheckVo?
        }

        // Version level, whose options are the whole top-level list. Picking node V sets Version
        // to V, Table to V's first child, and so on down to Jczb four steps below. If any call in
        // the chain yields null, every later level becomes null and its text empty.
        mTxtVersion?.setOnClickListener(View.OnClickListener {
            mCommonDictOptionsDialog = CommonCheckItemPickDialog(requireContext(), R.style.Custom_share_Dialog)
            mCommonDictOptionsDialog!!.loadCommonOptions(sqCheckItemDetailVoList)
            mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                sqCheckItemDetailVoVersion = vo
                sqCheckItemDetailVoTable = vo?.getFirstChild()
                sqCheckItemDetailVoJclb = vo?.getFirstChild()?.getFirstChild()
                sqCheckItemDetailVoJcmb = vo?.getFirstChild()?.getFirstChild()?.getFirstChild()
                sqCheckItemDetailVoJczb =
                    vo?.getFirstChild()?.getFirstChild()?.getFirstChild()?.getFirstChild()
                mTxtVersion?.setText(vo?.getCheckItem() ?: "")
                mTxtTable?.setText(vo?.getFirstChild()?.getCheckItem() ?: "")
                mTxtJclb?.setText(
                    vo?.getFirstChild()?.getFirstChild()?.getCheckItem() ?: ""
                )
                mTxtJcmb?.setText(
                    vo?.getFirstChild()?.getFirstChild()
                        ?.getFirstChild()?.getCheckItem() ?: ""
                )
                mTxtJczb?.setText(
                    vo?.getFirstChild()?.getFirstChild()
                        ?.getFirstChild()?.getFirstChild()?.getCheckItem() ?: ""
                )

                mCommonDictOptionsDialog?.dismiss()
            }
            mCommonDictOptionsDialog?.show()
        })

        // Table level. Its options are the children of the current version, or an empty list while
        // no version is set. Version is kept, and only the three levels below are reset from the
        // picked node.
        mTxtTable?.setOnClickListener(View.OnClickListener {
            mCommonDictOptionsDialog = CommonCheckItemPickDialog(requireContext(), R.style.Custom_share_Dialog)
            mCommonDictOptionsDialog!!.loadCommonOptions(
                sqCheckItemDetailVoVersion?.getChildren() ?: ArrayList()
            )
            mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                sqCheckItemDetailVoTable = vo
                sqCheckItemDetailVoJclb = vo?.getFirstChild()
                sqCheckItemDetailVoJcmb = vo?.getFirstChild()?.getFirstChild()
                sqCheckItemDetailVoJczb = vo?.getFirstChild()?.getFirstChild()?.getFirstChild()
                mTxtTable?.setText(vo?.getCheckItem() ?: "")
                mTxtJclb?.setText(vo?.getFirstChild()?.getCheckItem() ?: "")
                mTxtJcmb?.setText(
                    vo?.getFirstChild()?.getFirstChild()?.getCheckItem() ?: ""
                )
                mTxtJczb?.setText(
                    vo?.getFirstChild()?.getFirstChild()
                        ?.getFirstChild()?.getCheckItem() ?: ""
                )

                mCommonDictOptionsDialog?.dismiss()
            }
            mCommonDictOptionsDialog?.show()
        })

        // Category level, fed from the current table's children. A pick resets target and
        // indicator from its first child and that child's first child.
        mTxtJclb?.setOnClickListener(View.OnClickListener {
            mCommonDictOptionsDialog = CommonCheckItemPickDialog(requireContext(), R.style.Custom_share_Dialog)
            mCommonDictOptionsDialog!!.loadCommonOptions(
                sqCheckItemDetailVoTable?.getChildren() ?: ArrayList()
            )
            mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                sqCheckItemDetailVoJclb = vo
                sqCheckItemDetailVoJcmb = vo?.getFirstChild()
                sqCheckItemDetailVoJczb = vo?.getFirstChild()?.getFirstChild()
                mTxtJclb?.setText(vo?.getCheckItem() ?: "")
                mTxtJcmb?.setText(vo?.getFirstChild()?.getCheckItem() ?: "")
                mTxtJczb?.setText(
                    vo?.getFirstChild()?.getFirstChild()?.getCheckItem() ?: ""
                )

                mCommonDictOptionsDialog?.dismiss()
            }
            mCommonDictOptionsDialog?.show()
        })

        // Target level, fed from the current category's children. A pick resets only the
        // indicator, to its own first child.
        mTxtJcmb?.setOnClickListener(View.OnClickListener {
            mCommonDictOptionsDialog = CommonCheckItemPickDialog(requireContext(), R.style.Custom_share_Dialog)
            mCommonDictOptionsDialog!!.loadCommonOptions(
                sqCheckItemDetailVoJclb?.getChildren() ?: ArrayList()
            )
            mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                sqCheckItemDetailVoJcmb = vo
                sqCheckItemDetailVoJczb = vo?.getFirstChild()
                mTxtJcmb?.setText(vo?.getCheckItem() ?: "")
                mTxtJczb?.setText(vo?.getFirstChild()?.getCheckItem() ?: "")

                mCommonDictOptionsDialog?.dismiss()
            }
            mCommonDictOptionsDialog?.show()
        })

        // Indicator level, the lowest one, so a pick here changes no other field.
        mTxtJczb?.setOnClickListener(View.OnClickListener {
            mCommonDictOptionsDialog = CommonCheckItemPickDialog(requireContext(), R.style.Custom_share_Dialog)
            mCommonDictOptionsDialog!!.loadCommonOptions(
                sqCheckItemDetailVoJcmb?.getChildren() ?: ArrayList()
            )
            mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                sqCheckItemDetailVoJczb = vo
                mTxtJczb?.setText(vo?.getCheckItem() ?: "")
                mCommonDictOptionsDialog?.dismiss()
            }
            mCommonDictOptionsDialog?.show()
        })

        // Save button, which asks for confirmation first. Cancel only closes the dialog and leaves
        // every pick as it is.
        mTxtPick?.setOnClickListener(View.OnClickListener {
            mFinishDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("请确认是否选择该数据")
                .setOnSureClickListener {
                    // The extras carry the five current nodes under these keys, nulls included,
                    // for the caller to read on RESULT_OK.
                    val intent = Intent()
                    intent.putExtra("versionVo", sqCheckItemDetailVoVersion)
                    intent.putExtra("tableVo", sqCheckItemDetailVoTable)
                    intent.putExtra("jclbVo", sqCheckItemDetailVoJclb)
                    intent.putExtra("lcmbVo", sqCheckItemDetailVoJcmb)
                    intent.putExtra("jczbVo", sqCheckItemDetailVoJczb)
                    // The result is set before the close is scheduled below.
                    setFragmentResult(RESULT_OK, intent)

                    // Closing runs 200 ms later on the title bar's message queue and calls the
                    // superclass onBackPressed directly.
                    mTitleBar.postDelayed({
                        super@DailyCheckTargetPickFragment.onBackPressed()
                    }, 200)
                    mFinishDialog?.dismiss()
                }.setOnCancleClickListener {
                }
            mFinishDialog?.show()
        })
        //加载数据
        loadData()
    }

    /**
     *加载数据
     */
    private fun loadData() {
        // Shown before the request goes out, and closed again in onSuccess or onError.
        tipDialog = QMUITipDialog.Builder(getContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中。。。").create()
        tipDialog?.show()
        val data = JSONObject()
        // checkType is sent as the literal 0, not the checkType field. A null ckRsProjId is sent
        // as an empty string, while a null id makes org.json drop the checkId key from the body.
        data.put("checkType", 0)
        data.put("checkId", sqDailyCheckVo?.id)
        data.put("rspId", sqDailyCheckVo?.ckRsProjId ?: "")
        // The reply is read as Any, and its toString is then checked and parsed with hutool.
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckitem_treeListWithCoverage).upJson(data.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(o: Any?) {
                    // If the body is not JSON or has no list key, nothing is stored and no toast
                    // appears; only the loading dialog is closed.
                    if (JSONUtil.isJson(o.toString())) {
                        val jsonObject = JSONUtil.parseObj(o)
                        if (jsonObject.containsKey("list")) {
                            val jsonStr = jsonObject.getJSONArray("list").toString()
                            val list: List<SqCheckItemDetailVo> = Gson().fromJson(jsonStr,
                                object : TypeToken<List<SqCheckItemDetailVo>>() {}.getType()
                            )
                            // An empty list keeps the earlier data and shows a failure toast
                            // instead.
                            if (list.isNotEmpty()) {
                                sqCheckItemDetailVoList.clear()
                                sqCheckItemDetailVoList.addAll(list)

                                // Only the first node is preselected, and only when its menu level
                                // is 1. Otherwise the five fields and texts stay as they were
                                // until the user picks.
                                val vo = sqCheckItemDetailVoList[0]
                                if (vo?.getMenuLevel() == 1) {
                                    sqCheckItemDetailVoVersion = vo
                                    sqCheckItemDetailVoTable = vo?.getFirstChild()
                                    sqCheckItemDetailVoJclb = vo?.getFirstChild()?.getFirstChild()
                                    sqCheckItemDetailVoJcmb = vo?.getFirstChild()?.getFirstChild()?.getFirstChild()
                                    sqCheckItemDetailVoJczb = vo?.getFirstChild()?.getFirstChild()?.getFirstChild()
                                        ?.getFirstChild()
                                    mTxtVersion?.setText(vo?.getCheckItem() ?: "")
                                    mTxtTable?.setText(
                                        vo?.getFirstChild()?.getCheckItem() ?: ""
                                    )
                                    mTxtJclb?.setText(
                                        vo?.getFirstChild()?.getFirstChild()
                                            ?.getCheckItem() ?: ""
                                    )
                                    mTxtJcmb?.setText(
                                        vo?.getFirstChild()?.getFirstChild()
                                            ?.getFirstChild()?.getCheckItem() ?: ""
                                    )
                                    mTxtJczb?.setText(
                                        vo?.getFirstChild()?.getFirstChild()
                                            ?.getFirstChild()?.getFirstChild()?.getCheckItem() ?: ""
                                    )
                                }
                            } else {
                                MyToastUtil.showShort(getContext(), "查询检查项失败")
                            }
                        }
                    }
                    // Runs at the end of every success path, so the loading dialog also closes
                    // when nothing was stored.
                    if (tipDialog != null && tipDialog!!.isShowing()) {
                        tipDialog!!.dismiss()
                    }
                }

                override fun onError(e: ApiException?) {
                    // The subscriber base class handles the error first; then the message is
                    // logged and a toast shows the code and detail message.
                    super.onError(e)
                    Log.e("dev", "增加失败" + e?.message)
                    MyToastUtil.showShort(getContext(), "查询检查项失败,code:" + e?.code + ",msg:" + e?.detailMessage)
                    if (tipDialog != null && tipDialog!!.isShowing()) {
                        tipDialog!!.dismiss()
                    }
                }
            })
    }

    //监听TextView内容改变
    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    companion object {
        var requestCode_pick_target: Int = 250

        /**
         * @param baseXpageFragment baseXpageFragment
         * @param bundle            bundle
         */
        @JvmStatic
        fun showDailyCheckTargetPickFragmentForResult(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            sqDailyCheckVo: SqDailyCheckVo
        ) {
            // A null bundle is replaced by a new one, and a given bundle is changed in place by
            // the put below.
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            val fragment: DailyCheckTargetPickFragment = DailyCheckTargetPickFragment()
            // initContent reads this key back to fill sqDailyCheckVo before loadData runs.
            bundle.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            fragment.setArguments(bundle)
            // The caller matches its result against requestCode_pick_target. That value is a var,
            // so changing it at runtime changes the code used by later launches.
            baseXpageFragment.startFragmentForResult(fragment, requestCode_pick_target)
        }
    }
}
