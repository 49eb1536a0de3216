/*
 * Form view for entering one bridge record: it inflates its layout, binds the fields, and holds an
 * ArcBridgeBean that the host hands in through setBridgeVo or setBridgeData. Two pick lists fill
 * txtAkjfl and txtSbjgxs from bottom sheets. Tapping txtLxdm passes the choice to the host through
 * OnLxbmChooseListener, and the host answers with updateLxbm. checkData validates the fields and,
 * only when all pass, copies them into that same bean, turning the two pick-list labels into
 * codes; getBridgeBean returns the bean. sgjgxsMap links structure labels and codes in both
 * directions, so it must be filled before setBridgeData runs.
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
import com.elbetra.feature.annualreportscollection.entity.ArcBridgeBean;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ArcBridgeCollect  extends LinearLayout {
    QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder;
    /*
      路线代码
     */
    @BindView(R.id.annual_report_collection_bdrige_lxdm)
    TextView txtLxdm;
    /*
    路线名称
     */
    @BindView(R.id.annual_report_collection_bdrige_lxmc)
    EditText txtLxmc;
    /*
    路段序列号
     */
    @BindView(R.id.annual_report_collection_bdrige_ldxlh)
    EditText txtLdxlh;
    /*
    桥梁编号
     */
    @BindView(R.id.annual_report_collection_bdrige_qlbm)
    EditText txtQlbm;
    /*
    桥梁名称
     */
    @BindView(R.id.annual_report_collection_bdrige_qlmc)
    EditText txtQlmc;
    /*
    中心桩号
     */
    @BindView(R.id.annual_report_collection_bdrige_zxzh)
    EditText txtZxzh;
    /*
    所属政区代码
     */
    @BindView(R.id.annual_report_collection_bdrige_szzqdm)
    EditText txtSzzqdm;
    /*
    跨径组合
     */
    @BindView(R.id.annual_report_collection_bdrige_kjzh)
    EditText txtKjzh;
    /*
    桥梁长度
     */
    @BindView(R.id.annual_report_collection_bdrige_qlcd)
    EditText txtQlcd;
    /*
    按跨径分类
     */
    @BindView(R.id.annual_report_collection_bdrige_akjfl)
    TextView txtAkjfl;
    /*
    上部结构形式
     */
    @BindView(R.id.annual_report_collection_bdrige_sbjgxs)
    TextView txtSbjgxs;

    /**
     * Held by reference: checkData writes into the object the host passed in, and getBridgeBean
     * hands back that same object. setBridgeVo or setBridgeData must set it before checkData runs.
     */
    private ArcBridgeBean bridgeBean;

    public ArcBridgeCollect(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Inflating must come before ButterKnife.bind, because binding looks up the ids among the
     * inflated children. Field initializers such as sgjgxsMap have already run by now, because the
     * constructor body starts after them.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.annual_report_collection_bdrige, this, true);
        /**绑定初始化ButterKnife*/
        ButterKnife.bind(this);
        // These four labels are also matched as literal strings in checkData, which turns them
        // into "1" to "4", and in setBridgeData, which turns them back, so all three places must
        // use the same text.
        List<String> datas = new ArrayList<>();
        datas.add("特大桥");
        datas.add("大桥");
        datas.add("中桥");
        datas.add("小桥");

        // Each click builds a fresh sheet. The tag is the item text, because addItem(String) uses
        // the text as the tag, so the chosen label itself is shown.
        txtAkjfl.setOnClickListener(v -> {
            QMUIBottomSheet.BottomListSheetBuilder  builder  = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
            datas.forEach(o -> {
                        builder.addItem(o);
                    }
            );
            builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                txtAkjfl.setText(tag);
                dialog.dismiss();
            });
            builder.setAddCancelBtn(true);
            builder.build().show();

        });

        // Each label is paired with its structure code. Labels are unique keys and codes are
        // unique values, so getKeyByValue can map a code back to exactly one label.
        List<String> datas2 = new ArrayList<>();
        sgjgxsMap.clear();
        datas2.add("空心板梁");sgjgxsMap.put("空心板梁","11");
        datas2.add("整体现浇板");sgjgxsMap.put("整体现浇板","12");
        datas2.add("T梁");sgjgxsMap.put("T梁","13");
        datas2.add("I形梁");sgjgxsMap.put("I形梁","14");
        datas2.add("Ⅱ形梁");sgjgxsMap.put("Ⅱ形梁","15");
        datas2.add("箱梁");sgjgxsMap.put("箱梁","16");
        datas2.add("桁架梁");sgjgxsMap.put("桁架梁","17");
        datas2.add("实心板梁");sgjgxsMap.put("实心板梁","18");
        datas2.add("肋板梁");sgjgxsMap.put("肋板梁","19");
        datas2.add("组合式梁");sgjgxsMap.put("组合式梁","20");
        datas2.add("连续T梁");sgjgxsMap.put("连续T梁","21");
        datas2.add("连续箱梁");sgjgxsMap.put("连续箱梁","22");
        datas2.add("悬臂梁");sgjgxsMap.put("悬臂梁","30");
        datas2.add("板拱");sgjgxsMap.put("板拱","41");
        datas2.add("肋拱");sgjgxsMap.put("肋拱","42");
        datas2.add("双曲拱");sgjgxsMap.put("双曲拱","43");
        datas2.add("箱形拱");sgjgxsMap.put("箱形拱","44");
        datas2.add("桁架拱");sgjgxsMap.put("桁架拱","45");
        datas2.add("刚架拱");sgjgxsMap.put("刚架拱","46");
        datas2.add("拱式组合体系");sgjgxsMap.put("拱式组合体系","47");
        datas2.add("其他拱桥");sgjgxsMap.put("其他拱桥","48");
        datas2.add("框架桥");sgjgxsMap.put("框架桥","50");
        datas2.add("门式刚构");sgjgxsMap.put("门式刚构","51");
        datas2.add("斜腿刚构");sgjgxsMap.put("斜腿刚构","52");
        datas2.add("T形纲构");sgjgxsMap.put("T形纲构","53");
        datas2.add("连续刚构");sgjgxsMap.put("连续刚构","54");
        datas2.add("悬索桥");sgjgxsMap.put("悬索桥","61");
        datas2.add("自锚悬索桥");sgjgxsMap.put("自锚悬索桥","62");
        datas2.add("斜拉桥");sgjgxsMap.put("斜拉桥","70");
        datas2.add("其他桥");sgjgxsMap.put("其他桥","90");


        // Only the label is shown here; checkData looks up its code in sgjgxsMap when the form is
        // saved.
        txtSbjgxs.setOnClickListener(v -> {
            QMUIBottomSheet.BottomListSheetBuilder  builder  = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
            datas2.forEach(o -> {
                        builder.addItem(o);
                    }
            );
            builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                txtSbjgxs.setText(tag);
                dialog.dismiss();
            });
            builder.setAddCancelBtn(true);
            builder.build().show();

        });

        // txtLxdm is bound as a TextView and gets no sheet, so choosing a value depends on the
        // host. With no listener set, a tap does nothing.
        txtLxdm.setOnClickListener(v -> {
            if (onLxbmChooseListener != null){
                onLxbmChooseListener.onLxbmChooseClick();
            }
        });
        // Prefills txtSzzqdm with the cached user's organisation area code. getSerializable falls
        // back to a new DetailUser when nothing is cached. setBridgeData later overwrites this
        // field, and resetViews leaves it as it is.
        ACache cache = ACache.get("UserInfo");
        DetailUser detailUser = cache.getSerializable("detailUser", new DetailUser());
        txtSzzqdm.setText(detailUser.getOrg().getoAreaCode());
    }

    /**
     * Label to code, for example "箱梁" to "16" and "悬臂梁" to "30".
     */
    private Map<String,String> sgjgxsMap = new HashMap<>();
    /**
     * Checks run in form order. The first failure shows a toast and returns false before anything
     * is written, so a rejected form leaves the bean unchanged. Only after every check passes are
     * the field values copied into bridgeBean.
     */
    public boolean  checkData(){
        if (TextUtils.isEmpty(txtLxdm.getText())){
            MyToastUtil.showShort(getContext(),"请输入路线代码");
            return false;
        }
        if (TextUtils.isEmpty(txtLxmc.getText())){
            MyToastUtil.showShort(getContext(),"请输入路线名称");
            return false;
        }
        if (TextUtils.isEmpty(txtLdxlh.getText())){
            MyToastUtil.showShort(getContext(),"请输入路段序列号");
            return false;
        }
        // Needs exactly three characters that NumberUtil.isInteger accepts. "007" passes, while
        // "7" fails on length and "07a" fails the integer test.
        if (txtLdxlh.getText().length() !=3 || !NumberUtil.isInteger(txtLdxlh.getText().toString())){
            MyToastUtil.showShort(getContext(),"路段序列号只能输入3位数字");
            return false;
        }
        if (TextUtils.isEmpty(txtQlbm.getText())){
            MyToastUtil.showShort(getContext(),"请输入桥梁编号");
            return false;
        }
        if (txtQlbm.getText().length() !=3 || !NumberUtil.isInteger(txtQlbm.getText().toString())){
            MyToastUtil.showShort(getContext(),"桥梁编号只能输入3位数字");
            return false;
        }
        if (TextUtils.isEmpty(txtQlmc.getText())){
            MyToastUtil.showShort(getContext(),"请输入桥梁名称");
            return false;
        }
        // This field is optional and is only checked when it is non-empty. NumberUtil.isNumber
        // also accepts decimals such as "12.345".
        if (!TextUtils.isEmpty(txtZxzh.getText().toString())){
            if (!NumberUtil.isNumber(txtZxzh.getText().toString())){
                MyToastUtil.showShort(getContext(),"中心桩号只能输入数字");
                return false;
            }
        }

        // Here txtQlcd only has to be non-empty. Whether it is numeric is tested at the point
        // where it is stored.
        if (TextUtils.isEmpty(txtQlcd.getText())){
            MyToastUtil.showShort(getContext(),"请输入桥梁长度");
            return false;
        }
        if (TextUtils.isEmpty(txtKjzh.getText())){
            MyToastUtil.showShort(getContext(),"请输入跨径组合");
            return false;
        }
        if (TextUtils.isEmpty(txtAkjfl.getText())){
            MyToastUtil.showShort(getContext(),"请选择按跨径分类");
            return false;
        }
        if (TextUtils.isEmpty(txtSbjgxs.getText())){
            MyToastUtil.showShort(getContext(),"请选择上部结构形式");
            return false;
        }
        // The default branch keeps the bean's previous akjf value.
        switch (txtAkjfl.getText().toString()){
            case "特大桥":
                bridgeBean.setAkjf("1");
                break;
            case "大桥":
                bridgeBean.setAkjf("2");
                break;
            case "中桥":
                bridgeBean.setAkjf("3");
                break;
            case "小桥":
                bridgeBean.setAkjf("4");
                break;
            default:
                break;
        }
        // The label becomes its code, for example "T梁" becomes "13". A label missing from the map
        // stores null.
        bridgeBean.setZqsbgzjgss(sgjgxsMap.get(txtSbjgxs.getText().toString()));
        bridgeBean.setQlkjzh(txtKjzh.getText().toString());
        // Non-numeric text is skipped silently, and the bean keeps its previous qlcd.
        if (NumberUtil.isNumber(txtQlcd.getText().toString())){
            bridgeBean.setQlcd(NumberUtil.parseNumber(txtQlcd.getText().toString()).doubleValue());
        }

        bridgeBean.setLxbm(txtLxdm.getText().toString());
        bridgeBean.setLxmc(txtLxmc.getText().toString());
        bridgeBean.setLdxlh(txtLdxlh.getText().toString());
        bridgeBean.setQlbh("L" + txtQlbm.getText().toString()+"0");
        bridgeBean.setQlbm(StrUtil.format("{}{}",bridgeBean.getLxbm(),bridgeBean.getQlbh()));
        bridgeBean.setQlmc(txtQlmc.getText().toString());
        // An empty center field fails isNumber, so the bean keeps its previous centerzh.
        if (NumberUtil.isNumber(txtZxzh.getText().toString())){
            bridgeBean.setCenterzh(NumberUtil.parseNumber(txtZxzh.getText().toString()).doubleValue());
        }
        bridgeBean.setXzqhbm(txtSzzqdm.getText().toString());
        return true;
    }

    /**
     * Fills only the route fields and the center value; every other field keeps its current text.
     * A null argument still replaces the held bean but leaves the views untouched.
     */
    public void setBridgeVo(ArcBridgeBean qdl){
        this.bridgeBean = qdl;
        if (bridgeBean != null){
            txtLxdm.setText(bridgeBean.getLxbm());
            txtLxmc.setText(bridgeBean.getLxmc());
            txtLdxlh.setText(bridgeBean.getLdxlh());
            if (bridgeBean.getCenterzh() != null) {
                txtZxzh.setText("" + bridgeBean.getCenterzh());
            }
        }
    }

    /**
     * Fills every field from the bean, converting the stored codes back to the pick-list labels.
     */
    public void setBridgeData(ArcBridgeBean bridgeBean) {
        this.bridgeBean = bridgeBean;
        if (bridgeBean != null){
            txtLxdm.setText(bridgeBean.getLxbm());
            txtLxmc.setText(bridgeBean.getLxmc());
            txtLdxlh.setText(bridgeBean.getLdxlh());
            // Only values longer than four characters are unpacked, taking characters 1 to 3:
            // "L0120" gives "012". Shorter values leave txtQlbm as it is.
            if (bridgeBean.getQlbh().length() >4) {
                txtQlbm.setText(bridgeBean.getQlbh().substring(1, 4));
            }
            // String concatenation shows a whole number with a decimal, for example 12.0 shows as
            // "12.0".
            txtQlcd.setText("" + bridgeBean.getQlcd());
            txtKjzh.setText(bridgeBean.getQlkjzh());
            txtQlmc.setText(bridgeBean.getQlmc());
            txtSzzqdm.setText(bridgeBean.getXzqhbm());
            if (!TextUtils.isEmpty(bridgeBean.getAkjf())) {

                switch (bridgeBean.getAkjf()) {
                    case "1":
                        txtAkjfl.setText("特大桥");
                        break;
                    case "2":
                        txtAkjfl.setText("大桥");
                        break;
                    case "3":
                        txtAkjfl.setText("中桥");
                        break;
                    case "4":
                        txtAkjfl.setText("小桥");
                        break;
                    default:
                        break;
                }
            }
            // A code that is null or missing from sgjgxsMap shows an empty label.
            txtSbjgxs.setText(getKeyByValue(bridgeBean.getZqsbgzjgss()));
            if (bridgeBean.getCenterzh() != null) {
                txtZxzh.setText("" + bridgeBean.getCenterzh());
            }
        }
    }

    /**
     * Scans the whole map and returns the first key whose value matches. Objects.equals accepts a
     * null target, and when nothing matches the result is "".
     */
    private String getKeyByValue(String targetValue) {
        for (Map.Entry<String, String> entry : sgjgxsMap.entrySet()) {
            if (Objects.equals(entry.getValue(), targetValue)) {
                return entry.getKey();
            }
        }
        return "";
    }

    /**
     * Clears every field except txtSzzqdm and does not touch the bean, so its values stay until
     * checkData overwrites them.
     */
    public void resetViews() {
        txtLxdm.setText("");
        txtLxmc.setText("");
        txtLdxlh.setText("");
        txtQlbm.setText("");
        txtQlmc.setText("");
        txtZxzh.setText("");
        txtQlcd.setText("");
        txtKjzh.setText("");
        txtAkjfl.setText("");
        txtSbjgxs.setText("");
    }

    public ArcBridgeBean getBridgeBean() {
        return bridgeBean;
    }
    /**
     * This is the host's answer to onLxbmChooseClick. It stores the value in the bean as well as
     * the label. txtLxdm is null-checked because the binding's unbind sets the views to null.
     */
    public void updateLxbm(String lxbm) {
        if (bridgeBean != null) {
            bridgeBean.setLxbm(lxbm);
        }
        if (txtLxdm != null) {
            txtLxdm.setText(lxbm);
        }
    }
    public interface  OnLxbmChooseListener{
        void onLxbmChooseClick();
    }
    private OnLxbmChooseListener onLxbmChooseListener;
    public OnLxbmChooseListener getOnLxbmChooseListener() {
        return onLxbmChooseListener;
    }

    public void setOnLxbmChooseListener(OnLxbmChooseListener onLxbmChooseListener) {
        this.onLxbmChooseListener = onLxbmChooseListener;
    }
}
