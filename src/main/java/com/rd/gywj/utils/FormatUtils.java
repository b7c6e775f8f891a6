package com.rd.gywj.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Number, money and date formats. Values come as numbers or numeric strings; null, blank or
 * non-numeric input counts as 0. Rounding is half up.
 */
public class FormatUtils {

    private static BigDecimal decimal(Object o) {
        if (o instanceof BigDecimal) return (BigDecimal) o;
        String s = o == null ? "" : o.toString().replace(",", "").replace("%", "").trim();
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String pattern(Object o, String pattern) {
        DecimalFormat f = new DecimalFormat(pattern);
        f.setRoundingMode(RoundingMode.HALF_UP);
        return f.format(decimal(o));
    }

    public static double toDouble(Object o) {
        return decimal(o).doubleValue();
    }

    public static float toFloat(Object o) {
        return decimal(o).floatValue();
    }

    public static double parseAmount(String s) {
        return toDouble(s);
    }

    /** Money with two decimals and thousands separators: 12345.6 -> "12,345.60". */
    public static String formatMoney(Object o) {
        return pattern(o, "#,##0.00");
    }

    /** Two decimals, no separators: 1234.5 -> "1234.50". */
    public static String format(Object o) {
        return formatAmount(o, 2);
    }

    public static String formatAmount(Object o) {
        return formatAmount(o, 2);
    }

    /** The value with scale decimals, no separators. */
    public static String formatAmount(Object o, int scale) {
        return decimal(o).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** Amount text with two decimals, the decimal part drawn smaller: "50.00". */
    public static Spannable formatAmount(String s) {
        String text = formatAmount((Object) s);
        SpannableString span = new SpannableString(text);
        span.setSpan(new RelativeSizeSpan(0.7f), text.indexOf('.'), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** Rate with up to two decimals and a smaller "%": "1.5%". */
    public static Spannable formatRate(String s) {
        return percent(pattern(s, "0.##"));
    }

    /** Annual rate with two decimals and a smaller "%": "12.50%". */
    public static Spannable toSpannable(String apr) {
        return percent(formatApr(apr));
    }

    private static Spannable percent(String number) {
        SpannableString span = new SpannableString(number + "%");
        span.setSpan(new RelativeSizeSpan(0.6f), number.length(), number.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** Annual rate with two decimals, without "%": "12.50". */
    public static String formatApr(Object o) {
        return formatAmount(o, 2);
    }

    /** Term as a whole number: "12". */
    public static String formatTimeLimit(Object o) {
        return formatAmount(o, 0);
    }

    /** Number without trailing zeros: "45.5", "1000". */
    public static String formatValue(Object o) {
        return pattern(o, "0.##");
    }

    /** Progress as a plain number string that Float.valueOf reads: "45.5". */
    public static String formatProgress(Object o) {
        return String.valueOf(toFloat(o));
    }

    /** Drops leading zeros of typed digits: "010" -> "10". */
    public static String formatNumber(String s) {
        return s.replaceFirst("^0+(?=\\d)", "");
    }

    /**
     * Date as yyyy-MM-dd. Numbers are epoch times (seconds or milliseconds); other text keeps its
     * first 10 characters; null gives "".
     */
    public static String formatDate(Object o) {
        if (o == null) return "";
        String s = o.toString().trim();
        if (s.matches("\\d{9,13}")) {
            long t = Long.parseLong(s);
            if (s.length() <= 10) t *= 1000;
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(t));
        }
        return s.length() > 10 ? s.substring(0, 10) : s;
    }

    /** The text with its numbers ("1,000.00", "12") drawn in color. */
    public static Spannable colorize(String text, int color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        Matcher m = Pattern.compile("\\d+(?:[,.]\\d+)*").matcher(span);
        while (m.find()) {
            span.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
