/*
 * Converts between kilometre distances and stake text like "K12+345": the whole kilometres after
 * K, then "+" and the fraction as three digits. Each overload that formats uses Locale.ROOT, so
 * the decimal sign is always "." before replaceFirst turns it into "+". Parsing reverses this, and
 * bad input gives null.
 */
package com.elbetra.util;

import cn.hutool.core.util.NumberUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Stake2FloatUtils {

    //float型转桩号
    public static String FloatToMilestoneNo(String distance){
        // Text that NumberUtil.isNumber rejects gives an empty string rather than null.
        if(NumberUtil.isNumber(distance)){
            return FloatToMilestoneNo(NumberUtil.parseNumber(distance).doubleValue());
        }else{
            return "";
        }
    }
    //float型转桩号
    public static String FloatToMilestoneNo(float distance){
        String milestoneNo = null;
        try{
            // "####0.000" gives at least one integer digit, exactly three decimals and no
            // grouping, rounding half-even. So 12.3456 gives "K12+346", 0.5 gives "K0+500" and
            // -1.5 gives "K-1+500". A formatting exception leaves the result null.
            DecimalFormat formatter = new DecimalFormat("####0.000", DecimalFormatSymbols.getInstance(Locale.ROOT));
            milestoneNo = formatter.format(distance);
            milestoneNo = milestoneNo.replaceFirst("\\.","+");
            milestoneNo = "K" + milestoneNo;
        }
        catch(Exception e){

        }
        return milestoneNo;
    }

    //float型转桩号
    public static String FloatToMilestoneNo(Float distance){
        // null returns the same text that formatting 0 would produce.
        if(distance==null){
            return "K0+000";
        }
        String milestoneNo = null;
        try{
            DecimalFormat formatter = new DecimalFormat("####0.000", DecimalFormatSymbols.getInstance(Locale.ROOT));
            milestoneNo = formatter.format(distance);
            milestoneNo = milestoneNo.replaceFirst("\\.","+");
            milestoneNo = "K" + milestoneNo;
        }
        catch(Exception e){

        }
        return milestoneNo;
    }

    //float型转桩号
    public static String FloatToMilestoneNo(double distance){
        String milestoneNo = null;
        try{
            DecimalFormat formatter = new DecimalFormat("####0.000", DecimalFormatSymbols.getInstance(Locale.ROOT));
            milestoneNo = formatter.format(distance);
            milestoneNo = milestoneNo.replaceFirst("\\.","+");
            milestoneNo = "K" + milestoneNo;
        }
        catch(Exception e){

        }
        return milestoneNo;
    }


    //float型转桩号
    public static String FloatToMilestoneNo(Double distance){

        if(distance==null){
            // null is formatted as 0, giving "K0+000".
            return FloatToMilestoneNo(0.0);
        }

        return FloatToMilestoneNo(distance.doubleValue());
    }

    //float型转桩号
    public static String DoubleToMilestoneNo(Double distance){

        if(distance==null){
            // Behaves like the Double overload of FloatToMilestoneNo.
            return FloatToMilestoneNo(0.0);
        }

        return FloatToMilestoneNo(distance.doubleValue());
    }

    /*
     * 桩号转换为浮点数
     * */
    public static Float MilestoneNoToFloat(String milestoneNo) {
        try{
            // The first K is removed and the first "+" becomes ".", so "k12+345" parses to 12.345.
            // Null input throws at toUpperCase and, like unparsable text, returns null.
            milestoneNo = milestoneNo.toUpperCase();
            milestoneNo = milestoneNo.replaceFirst("K","");
            milestoneNo = milestoneNo.replaceFirst("\\+", "\\.");
            Float distance = Float.parseFloat(milestoneNo);
            return distance;
        }
        catch (Exception e){
            return null;
        }
    }

    /*
     * 桩号转换为双精度数
     * */
    public static Double MilestoneNoToDouble(String milestoneNo) {
        try{
            milestoneNo = milestoneNo.toUpperCase();
            milestoneNo = milestoneNo.replaceFirst("K","");
            milestoneNo = milestoneNo.replaceFirst("\\+", "\\.");
            Double distance = Double.parseDouble(milestoneNo);
            return distance;
        }
        catch (Exception e){
            return null;
        }
    }

    /*
     * 公里数转换为整数米，如 12.345 得 12345
     * */
    public static int getIntStake(float distance) {
        // Math.round on a float returns an int, rounding halves upward.
        return Math.round(distance * 1000);
    }
}
