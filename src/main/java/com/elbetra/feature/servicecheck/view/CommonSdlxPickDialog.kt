/*
 * A bottom dialog loads one dictionary list of time-interval types from the server and lets the
 * user tick any number of them. Construction inflates the layout, sizes the window and wires the
 * buttons, then initData runs 500 ms later and fills both the adapter and allCimsUsers with the
 * same parsed entity objects. Selection lives in each entity's isSelect flag, so row clicks and
 * checkbox presses change it in place. The confirm button filters allCimsUsers by that flag.
 * Entries handed to setCheckCimsUsrs only pre-tick matching rows if they are set before the server
 * response is applied.
 */
package com.elbetra.feature.servicecheck.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.IconImageView
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.display.ScreenUtils
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.ListEmptyView
import com.elbetra.config.ServerInfo
import com.elbetra.feature.gljproject.view.LoadingLayoutView
import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description: 选择时段
 */
class CommonSdlxPickDialog : Dialog {
    private var mTxtTitle: TextView? = null
    private var mBtnSearch: TextView? = null
    private var mBtnCancel: TextView? = null
    private var mBtnSure: TextView? = null
    private var mEditText: EditText? = null
    private var mTxtCount: TextView? = null
    private var mDeptNestedScrollView: NestedScrollView? = null
    private var mRvCimsUser: RecyclerView? = null
    private var mLoadLayout: LoadingLayoutView? = null
    private var mEmptyView: ListEmptyView? = null

    private var onPickPersonListener: OnPickPersonListener? = null
    private var mCimsUserAdapter: PersonRvAdapter? = null
    /**
     * Holds the same entity objects as the adapter, so isSelect changes made by rows are seen when
     * the result is filtered; entries are appended and never cleared.
     */
    private val allCimsUsers: MutableList<ApiTimeIntervalEntity> = ArrayList<ApiTimeIntervalEntity>()
    /**
     * Pre-selection input matched only by sdValueName; these objects are never returned
     * themselves, the result comes from allCimsUsers.
     */
    internal val selectCimsUsers: MutableList<ApiTimeIntervalEntity> = ArrayList<ApiTimeIntervalEntity>()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView(context)
    }

    protected constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener) {
        initView(context)
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.common_person_pick_detail_dialog, null)
        // An alpha of 255 makes the root background fully opaque.
        view.background.alpha = 255
        setContentView(view)
        mTxtTitle = view.findViewById(R.id.common_person_pick_txt_title)
        mBtnSearch = view.findViewById(R.id.common_person_pick_btn_search)
        mBtnCancel = view.findViewById(R.id.common_person_pick_btn_cancel)
        mBtnSure = view.findViewById(R.id.common_person_pick_btn_sure)
        mEditText = view.findViewById(R.id.common_person_pick_edit_search)
        mTxtCount = view.findViewById(R.id.common_person_pick_total_txt_count)
        mEmptyView = view.findViewById(R.id.common_person_pick_list_empty_view)
        mRvCimsUser = view.findViewById(R.id.common_person_pick_rv_dept_user)
        mDeptNestedScrollView = view.findViewById(R.id.common_person_pick_dept_nested_scrollview)
        mLoadLayout = view.findViewById(R.id.common_person_pick_loading_view)
        view.findViewById<View>(R.id.search_rl).visibility = View.GONE
        mTxtTitle?.text = "选择时段类型"
        mTxtCount?.visibility = View.INVISIBLE
        // The window is full width, anchored at the bottom and 80% of the screen height, e.g. a
        // 2000 px screen gives a 1600 px dialog.
        val screenHeight: Int = ScreenUtils.getScreenHeight()
        val window = window
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (screenHeight * 0.8).toInt())
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions)
        setCanceledOnTouchOutside(true)
        // The menu key dismisses the dialog; returning false leaves every key, including menu, to
        // the default handling as well.
        setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss()
            }
            false
        })
        mBtnCancel?.setOnClickListener { dismiss() }
        mBtnSure?.setOnClickListener {
            // Computed once per click from the property getter, so the check and the listener see
            // the same list.
            val resultData = resultData
            // An empty selection shows a toast and keeps the dialog open; the listener is called
            // only with at least one entry.
            if (resultData.isEmpty()) {
                MyToastUtil.showShort(context, "请选择时段类型")
                return@setOnClickListener
            }
            if (null != onPickPersonListener) {
                onPickPersonListener!!.doPickPerson(resultData)
            }
            dismiss()
        }

        // Any down, move or up touch in the scroll area hides the soft keyboard tied to the search
        // field; returning false lets the scroll view still handle the touch.
        mDeptNestedScrollView?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_MOVE -> {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(mEditText?.windowToken, 0)
                }
                else -> {
                }
            }
            false
        }
        // The adapter starts with no data; initData fills it once the response arrives.
        mCimsUserAdapter = PersonRvAdapter(this.context, null)
        mRvCimsUser?.layoutManager = LinearLayoutManager(this.context)
        mRvCimsUser?.adapter = mCimsUserAdapter
        // With nested scrolling off, the list scrolls as part of the surrounding NestedScrollView.
        mRvCimsUser?.isNestedScrollingEnabled = false

        // 延迟加载时段类型数据
        mDeptNestedScrollView?.postDelayed({ initData() },500)
    }

    /**
     * Shows the loading view and posts the body {"sdKeyCodes":["cp_time_interval"]}. On success it
     * reads map.cp_time_interval from the response, parses it with Gson and loads it into the
     * adapter. Any exception there is caught and ends in the same empty-view and loader update as
     * the normal path.
     */
    private fun initData(){
        mLoadLayout!!.visibility = View.VISIBLE
        val body = JSONObject()
        try {
            val jsonArray = JSONArray()
            jsonArray.put("cp_time_interval")
            body.put("sdKeyCodes", jsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val request = XHttp.post(ServerInfo.SERVER_manage_sysdict_mapBySdKeyCodes).upJson(body.toString())
        request.execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any?>() {
            override fun onSuccess(response: Any?) {
                try {
                    // Work goes on only when the converted response has a "map" key.
                    val resultJson = JsonUtil.toJSONObject(response)
                    if (resultJson.has("map")) {
                        // The response is converted with fastjson into an org.json object for the
                        // nested lookup. A missing path throws and is caught below, where the
                        // loading view is hidden.
                        val jsonArray = JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response))
                                .getJSONObject("map")
                                .getJSONArray("cp_time_interval")
                        val s = jsonArray.toString()
                        // The TypeToken keeps the generic element type, so Gson builds
                        // ApiTimeIntervalEntity objects rather than maps.
                        val list: List<ApiTimeIntervalEntity>? = Gson().fromJson(s, object : TypeToken<List<ApiTimeIntervalEntity?>?>() {}.type)
                        // A null or empty list leaves the adapter as it was, and the empty view is
                        // decided from its current count.
                        if (null != list && list.size >= 1) {
                            if (null != mCimsUserAdapter) {
                                mCimsUserAdapter!!.clearAll()
                                mCimsUserAdapter!!.addData(list)
                                // Each loaded entry is ticked when any pre-selected entity has the
                                // same sdValueName. For example, pre-selected [A] with loaded [A,
                                // B] checks A only; TextUtils.equals also treats two null names as
                                // equal.
                                mCimsUserAdapter!!.datas.forEach { apiTimeIntervalEntity ->
                                    apiTimeIntervalEntity?.isSelect = selectCimsUsers.any {
                                        TextUtils.equals(it.sdValueName, apiTimeIntervalEntity?.sdValueName)
                                    }
                                }
                            }
                            mCimsUserAdapter!!.notifyDataSetChanged()
                            allCimsUsers.addAll(list)
                        }
                        // The empty view is shown only when the adapter holds zero items.
                        mEmptyView!!.visibility = if (mCimsUserAdapter!!.itemCount != 0) View.GONE else View.VISIBLE
                        mLoadLayout!!.visibility = View.GONE
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    mEmptyView!!.visibility = if (mCimsUserAdapter!!.itemCount != 0) View.GONE else View.VISIBLE
                    mLoadLayout!!.visibility = View.GONE
                }
            }
            // Only the loader is hidden here; the empty view keeps whatever visibility it had.
            override fun onError(e: ApiException) {
                super.onError(e)
                mLoadLayout!!.visibility = View.GONE
            }
        })
    }

    fun setOnPickPersonListener(onPickPersonListener: OnPickPersonListener?) {
        this.onPickPersonListener = onPickPersonListener
    }

    /**
     * Replaces the default title set in initView; the title view is non-null once construction has
     * finished.
     */
    fun setTitleString(titleString: String?) {
        mTxtTitle!!.text = titleString
    }

    /**
     * Replaces the whole pre-selection; it affects ticks only when called before the delayed load
     * applies its result.
     */
    fun setCheckCimsUsrs(checkCimsUsrs: List<ApiTimeIntervalEntity>) {
        selectCimsUsers.clear()
        selectCimsUsers.addAll(checkCimsUsrs)
    }

    /**
     * Recounts the selected entries from allCimsUsers and writes the count into the count view,
     * which initView sets to invisible.
     */
    private fun setResultData() {
        val resultData = allCimsUsers.filter { apiTimeIntervalEntity -> apiTimeIntervalEntity.isSelect }
        mTxtCount!!.text = "已选 " + resultData.size + "人"
    }

    /**
     * Recomputed on every read with no caching, so it always reflects the current isSelect flags.
     */
    private val resultData: List<ApiTimeIntervalEntity>
        private get() = allCimsUsers.filter { apiTimeIntervalEntity -> apiTimeIntervalEntity.isSelect }

    /**
     * Reuses a roster row layout. Binding hides every extra view, so only the name and checkbox
     * stay visible.
     */
    private inner class PersonRvAdapter : BaseRvAdapter<ApiTimeIntervalEntity?> {
        constructor(context: Context?, datas: List<ApiTimeIntervalEntity>?) : super(context, R.layout.roster_list_item_person_pick, datas) {}

        /**
         * The name comes from sdValueName and the checkbox mirrors isSelect; both the checkbox and
         * the whole row can change the flag.
         */
        override fun bindView(holder: CommViewHolder, item: ApiTimeIntervalEntity?) {
            val view: ViewGroup = holder.getView(R.id.roster_list_gotochatFL)
            val checkBox: CheckBox = holder.getView(R.id.item_person_pick_checkbox)
            val roster_list_nicknameView: TextView = holder.getView(R.id.roster_list_nicknameView)
            val roster_list_avatarView: IconImageView = holder.getView(R.id.roster_list_avatarView)
            val deleteButton: ViewGroup = holder.getView(R.id.roster_list_deleteLL)
            val roster_list_mailView: TextView = holder.getView(R.id.roster_list_mailView)
            val roster_list_statusOnlineFlagView: TextView = holder.getView(R.id.roster_list_statusOnlineFlagView)
            val roster_list_statusOfflineFlagView: TextView = holder.getView(R.id.roster_list_statusOfflineFlagView)
            val roster_list_blackFlagView: ImageView = holder.getView(R.id.imageView1)
            roster_list_mailView.visibility = View.GONE
            roster_list_statusOnlineFlagView.visibility = View.GONE
            roster_list_statusOfflineFlagView.visibility = View.GONE
            deleteButton.visibility = View.GONE
            roster_list_blackFlagView.visibility = View.GONE
            roster_list_avatarView.visibility = View.GONE
            roster_list_nicknameView.text = item?.sdValueName
            // The default drawable is loaded into the avatar view even though that view was just
            // hidden.
            Glide.with(context).load(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)
                    .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.bbs_chatting_layout_avatar_defaulthed_img).error(R.drawable.bbs_chatting_layout_avatar_defaulthed_img))
                    .into(roster_list_avatarView)
            // A recycled holder may still carry an earlier listener when isChecked is set here;
            // that listener ignores the change because it is not pressed.
            checkBox.isChecked = item?.isSelect ?: false
            // Only user presses update the entity, so programmatic changes from rebinding never
            // alter selection.
            checkBox.setOnCheckedChangeListener { compoundButton, b ->
                if (compoundButton.isPressed) {
                    item?.isSelect = b
                    setResultData()
                }
            }
            // A row click flips the flag and rebinds the row, and the rebind updates the checkbox.
            // That checkbox change is not a press, so the checkbox listener does not flip the flag
            // a second time.
            view.setOnClickListener {
                if (item != null) {
                    item.isSelect = !item.isSelect
                }
                notifyItemChanged(holder.index)
                setResultData()
            }
        }
    }

    /**
     * Receives the entities whose isSelect is true, in server order.
     */
    interface OnPickPersonListener {
        fun doPickPerson(cimsUsers: List<ApiTimeIntervalEntity>?)
    }
}
