package com.share.hxz.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtils {


    /**
     * 保留两位小数
     */
    public static String GetTwoNum(float comprice) {
        // The "##0.00" pattern keeps one integer digit, so 0.5f gives "0.50". An exact zero
        // returns "0", while 0.001f still gives "0.00".
        DecimalFormat df = new DecimalFormat("##0.00");
        if (comprice == 0) {
            return "0";
        }
        return df.format(comprice);
    }

    /**
     * 保留两位小数
     */
    public static String GetTwoNum(double comprice) {
        // The "#.00" pattern drops the leading zero, so 0.5 gives ".50". The zero check runs on
        // the formatted value, so 0.004 returns "0". The point is always ".", whatever the
        // device's locale, so parseDouble can read the text back.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));

        if (Double.parseDouble(df.format(comprice)) == 0) {
            return "0";
        }
        return df.format(comprice);
    }

    /**
     * 根据rmb和设置的usdt汇率获取usdt
     * @param goodprice
     *            Rmb 或者美元
     * @param usdtorgprice
     *            人民币或者美元人民币汇率（也就是设置中的）
     * @return
     */
    public static String SetUsdtPrice(double goodprice, double usdtorgprice) {
        // A zero on either side returns "0", which also avoids dividing by zero.
        if (goodprice == 0 || usdtorgprice == 0) {
            return "0";
        }
        double nowusdtprice = goodprice / usdtorgprice;
        NumberFormat nf = NumberFormat.getNumberInstance();
        // Rounds up to 8 decimals in the default locale, so 7 / 3 gives "2.33333334" and large
        // values may get grouping separators.
        nf.setMaximumFractionDigits(8);
        nf.setRoundingMode(RoundingMode.UP);
        String usdtprice = "" + nf.format(nowusdtprice);
        return usdtprice;
    }


    public static int GetRandomNum(int end) {
        // Gives 1 to end inclusive for end >= 1, e.g. end = 6 gives 1 to 6.
        int newnum = (int) (Math.random() * (end - 1 + 1) + 1);
        return newnum;
    }

    /**
     * 替换姓名为*， eg: 谢* 谢**
     */
    public static String replaceNameX(String str) {
        // str must not be null. Every character except the last becomes "*", e.g. "abc" gives
        // "**c", and "" gives "".
        String custName = str;// 用户姓名
        int length = custName.length();
        String reg = ".{1}";
        StringBuffer sb = new StringBuffer();
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(str);
        int i = 0;
        while (m.find()) {
            i++;
            if (i == length) {
                continue;// 当是最后一个字符时不做处理
            }
            m.appendReplacement(sb, "*");
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
