/*
 * Edits one tunnel record in a form inflated into this LinearLayout, with ButterKnife binding the
 * nine field views. setTunnelData (in full) or setTunnelBean (in part) copies a bean into the
 * views. checkData then validates the views in a fixed order and, only after every check passes,
 * writes the values back into that same bean, which getTunnelBean returns. The route code is not
 * typed in: clicking it asks an outside OnLxbmChooseListener to choose one, and the result is
 * passed back through updateLxbm. The length class comes from a bottom sheet whose labels
 * checkData maps to codes 1 to 4.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.feature.annualreportscollection.entity.ArcTunnelBean;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

public class ArcTunnelCollect extends LinearLayout {

    @BindView(R.id.annual_report_collection_tunnel_lxdm)
    TextView txtLxdm;
    @BindView(R.id.annual_report_collection_tunnel_lxmc)
    EditText txtLxmc;
    @BindView(R.id.annual_report_collection_tunnel_ldxlh)
    EditText txtLdxlh;
    @BindView(R.id.annual_report_collection_tunnel_sdbm)
    EditText txtQlbm;
    @BindView(R.id.annual_report_collection_tunnel_sdmc)
    EditText txtQlmc;
    @BindView(R.id.annual_report_collection_tunnel_rkzh)
    EditText txtRkzh;
    @BindView(R.id.annual_report_collection_tunnel_szqhdm)
    EditText txtSzqhdm;
    @BindView(R.id.annual_report_collection_tunnel_sdcd)
    EditText txtSdcd;
    @BindView(R.id.annual_report_collection_tunnel_sdcdfl)
    TextView txtSdcdfl;
    private ArcTunnelBean tunnelBean;
    QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder;
    private ContionOptionListener listener;
    private OnLxbmChooseListener onLxbmChooseListener;

    public ArcTunnelCollect(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.annual_report_collection_tunnel, this, true);
        // The binding must follow the inflate, because it looks up the child views by id inside
        // this layout, and a missing view fails the binding.
        ButterKnife.bind(this);
        // The click only notifies the outside chooser; nothing changes here until the chooser
        // calls updateLxbm with its result.
        this.txtLxdm.setOnClickListener(v -> {
            if (this.onLxbmChooseListener != null) {
                this.onLxbmChooseListener.onLxbmChooseClick();
            }
        });
        // 行政区划代码默认填写登陆人单位对应的行政区划代码。
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        this.txtSzqhdm.setText(detailUser.getOrg().getoAreaCode());
        txtSdcdfl.setOnClickListener(v -> {
            // A new sheet is built on every click, so repeated clicks never stack duplicate items
            // on the same builder.
            QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
            bottomListSheetBuilder.addItem("特长隧道");
            bottomListSheetBuilder.addItem("长隧道");
            bottomListSheetBuilder.addItem("中隧道");
            bottomListSheetBuilder.addItem("短隧道");
            bottomListSheetBuilder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                // The label must end up as one of the four names for checkData to map it to a
                // length code; any other text leaves that code unset.
                this.txtSdcdfl.setText(tag);
                dialog.dismiss();
            });
            bottomListSheetBuilder.setAddCancelBtn(true);
            bottomListSheetBuilder.build().show();
        });
    }

    /**
     * Checks stop at the first failure, which shows a toast and returns false without touching the
     * bean; for example, an empty route name is reported before a bad segment number. The bean is
     * written only after every check passes, so a bean must already be set through setTunnelBean
     * or setTunnelData.
     */
    public Boolean checkData() {
        //表格校验，必填单位要求填写
        if (TextUtils.isEmpty(txtLxdm.getText())) {
            MyToastUtil.showShort(getContext(), "请输入路线代码");
            return false;
        }
        if (TextUtils.isEmpty(txtLxmc.getText())) {
            MyToastUtil.showShort(getContext(), "请输入路线名称");
            return false;
        }
        if (TextUtils.isEmpty(txtLdxlh.getText())) {
            MyToastUtil.showShort(getContext(), "请输入路段序列号");
            return false;
        }
        if (TextUtils.isEmpty(txtQlbm.getText())) {
            MyToastUtil.showShort(getContext(), "请输入隧道编号");
            return false;
        }
        if (TextUtils.isEmpty(txtQlmc.getText())) {
            MyToastUtil.showShort(getContext(), "请输入隧道名称");
            return false;
        }
        // Needs exactly three characters that parse as an integer: "012" passes, while "12" and
        // "1a2" fail.
        if(!(txtLdxlh.getText().length()==3&& NumberUtil.isInteger(txtLdxlh.getText().toString()))){
            MyToastUtil.showShort(getContext(), "路段序列号只能输入3位数字");
            return false;
        }
        if(!(txtQlbm.getText().length()==3&&NumberUtil.isInteger(txtQlbm.getText().toString()))){
            MyToastUtil.showShort(getContext(), "隧道编号只能输入3位数字");
            return false;
        }
        // Only emptiness is checked here; the text is stored further down only if it parses as a
        // number.
        if (TextUtils.isEmpty(txtSdcd.getText())) {
            MyToastUtil.showShort(getContext(), "请输入隧道长度");
            return false;
        }
        if (TextUtils.isEmpty(txtSdcdfl.getText())) {
            MyToastUtil.showShort(getContext(), "请选择隧道长度分类");
            return false;
        }


        this.tunnelBean.setLxbm(this.txtLxdm.getText().toString());
        this.tunnelBean.setLxmc(this.txtLxmc.getText().toString());
        this.tunnelBean.setLdxlh(this.txtLdxlh.getText().toString());
        // sdbm is the route code followed by the segment serial, so route "A1" with serial "012"
        // gives "A1012". The three digits typed into the tunnel number field are stored
        // separately.
        this.tunnelBean.setSdbm(StrUtil.format("{}{}", this.tunnelBean.getLxbm(), this.tunnelBean.getLdxlh()));
        // Wraps the three typed digits as "U" + digits + "0", so "034" becomes "U0340";
        // setTunnelData reverses this with substring(1,4).
        this.tunnelBean.setSdbh("U"+this.txtQlbm.getText().toString()+"0");
        this.tunnelBean.setSdmc(this.txtQlmc.getText().toString());
        // A length such as "12m" passes the empty check but fails isNumber, which leaves the
        // bean's previous sdcd unchanged. The entrance stake below is optional and works the same
        // way.
        if (NumberUtil.isNumber(this.txtSdcd.getText().toString())) {
            this.tunnelBean.setSdcd(NumberUtil.parseNumber(this.txtSdcd.getText().toString()).doubleValue());
        }
        if (NumberUtil.isNumber(this.txtRkzh.getText().toString())) {
            this.tunnelBean.setRkzh(NumberUtil.parseNumber(this.txtRkzh.getText().toString()).doubleValue());
        }
        // The region code comes from the view, which holds either the logged-in user's code or the
        // value loaded by setTunnelData.
        this.tunnelBean.setXzqhbm(this.txtSzqhdm.getText().toString());
        // Label-to-code mapping, the reverse of the one in setTunnelData; a label outside the four
        // names leaves acdfl as it was.
        if (TextUtils.equals(this.txtSdcdfl.getText().toString(), "特长隧道")) {
            this.tunnelBean.setAcdfl("1");
        } else if (TextUtils.equals(this.txtSdcdfl.getText().toString(), "长隧道")) {
            this.tunnelBean.setAcdfl("2");
        } else if (TextUtils.equals(this.txtSdcdfl.getText().toString(), "中隧道")) {
            this.tunnelBean.setAcdfl("3");
        } else if (TextUtils.equals(this.txtSdcdfl.getText().toString(), "短隧道")) {
            this.tunnelBean.setAcdfl("4");
        }
        return true;
    }

    public void setListener(ContionOptionListener listener) {
        this.listener = listener;
    }

    public ArcTunnelBean getTunnelBean() {
        return tunnelBean;
    }

    /**
     * Clears the typed fields but neither the region code nor the bean, so the bean keeps its
     * earlier values until the next checkData.
     */
    public void resetViews() {
        this.txtLxdm.setText("");
        this.txtLxmc.setText("");
        this.txtLdxlh.setText("");
        this.txtQlbm.setText("");
        this.txtQlmc.setText("");
        this.txtRkzh.setText("");
        this.txtSdcd.setText("");
        this.txtSdcdfl.setText("");
    }

    /**
     * Fills only the route code, route name, segment serial and entrance stake; the tunnel number,
     * name, length and class keep whatever text they already show.
     */
    public void setTunnelBean(ArcTunnelBean tunnelBean) {
        this.tunnelBean = tunnelBean;
        if(this.tunnelBean!=null){
            this.txtLxdm.setText(this.tunnelBean.getLxbm());
            this.txtLxmc.setText(this.tunnelBean.getLxmc());
            this.txtLdxlh.setText(this.tunnelBean.getLdxlh());
            this.txtRkzh.setText(this.tunnelBean.getRkzh()+"");
        }
    }

    /**
     * Loads the whole bean into the form, mirroring what checkData writes.
     */
    public void setTunnelData(ArcTunnelBean tunnelData) {
        this.tunnelBean=tunnelData;
        if(this.tunnelBean!=null){
            this.txtLxdm.setText(this.tunnelBean.getLxbm());
            this.txtLxmc.setText(this.tunnelBean.getLxmc());
            this.txtLdxlh.setText(this.tunnelBean.getLdxlh());
            // sdbh is expected in the "U"+3 digits+"0" form written by checkData; for "U0340",
            // substring(1,4) gives "034". Shorter values leave the field's current text.
            if(tunnelData.getSdbh().length()>4){
                this.txtQlbm.setText(this.tunnelBean.getSdbh().substring(1,4));
            }
            this.txtQlmc.setText(this.tunnelBean.getSdmc());
            // Replaces the logged-in user's region code that was filled in during initViews.
            this.txtSzqhdm.setText(this.tunnelBean.getXzqhbm());
            this.txtRkzh.setText(this.tunnelBean.getRkzh()+"");
            this.txtSdcd.setText(this.tunnelBean.getSdcd()+"");
            // An acdfl code outside 1 to 4 leaves the length class label showing its previous
            // text.
            if (TextUtils.equals(this.tunnelBean.getAcdfl(), "1")) {
                this.txtSdcdfl.setText("特长隧道");
            } else if (TextUtils.equals(this.tunnelBean.getAcdfl(), "2")) {
                this.txtSdcdfl.setText("长隧道");
            } else if (TextUtils.equals(this.tunnelBean.getAcdfl(), "3")) {
                this.txtSdcdfl.setText("中隧道");
            } else if (TextUtils.equals(this.tunnelBean.getAcdfl(), "4")) {
                this.txtSdcdfl.setText("短隧道");
            }
        }
    }

    /**
     * Called with the outside chooser's result; it keeps the bean (when one is set) and the label
     * in step. The null checks make it usable before a bean is set.
     */
    public void updateLxbm(String lxbm) {
        if (this.tunnelBean != null) {
            this.tunnelBean.setLxbm(lxbm);
        }
        if (this.txtLxdm != null) {
            this.txtLxdm.setText(lxbm);
        }
    }

    /**
     * Callback that receives an id on submit; it is stored by setListener.
     */
    public interface ContionOptionListener {
        void doSubmit(String u_id);
    }

    public interface OnLxbmChooseListener {
        void onLxbmChooseClick();
    }

    public OnLxbmChooseListener getOnLxbmChooseListener() {
        return onLxbmChooseListener;
    }

    public void setOnLxbmChooseListener(OnLxbmChooseListener onLxbmChooseListener) {
        this.onLxbmChooseListener = onLxbmChooseListener;
    }
}
