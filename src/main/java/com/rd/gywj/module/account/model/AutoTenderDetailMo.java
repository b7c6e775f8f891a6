/*
 * Holds one auto-tender rule as a mutable form: on/off state, tenderStyle, money with its min and
 * max, term bounds, a lower rate and a comma-separated style list. Two setters derive flags:
 * setTimelimitUp sets time and setAprDown sets apr. The flags stay in step only when values go
 * through those setters; an object filled any other way keeps whatever time and apr it was given.
 * The three style helpers read and rewrite the single style string.
 */
package com.rd.gywj.module.account.model;

import android.text.TextUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Model as the server sends it (JSON keys = field names). */
public class AutoTenderDetailMo implements Serializable {

    private boolean enable;
    private int tenderStyle;
    private String money;
    private String min;
    private String max;
    private int timelimitDown;
    private int timelimitUp;
    private String aprDown;
    private boolean time;
    private boolean apr;
    private String style;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getTenderStyle() {
        return tenderStyle;
    }

    public void setTenderStyle(int tenderStyle) {
        this.tenderStyle = tenderStyle;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public int getTimelimitDown() {
        return timelimitDown;
    }

    public void setTimelimitDown(int timelimitDown) {
        this.timelimitDown = timelimitDown;
    }

    public int getTimelimitUp() {
        return timelimitUp;
    }

    /** An upper term of 0 is any term (time). */
    public void setTimelimitUp(int timelimitUp) {
        this.timelimitUp = timelimitUp;
        // Any value of 0 or below sets time, not only 0: -1 gives true and 12 gives false.
        this.time = timelimitUp <= 0;
    }

    public String getAprDown() {
        return aprDown;
    }

    /** A lower rate of "0" is any rate (apr). */
    public void setAprDown(String aprDown) {
        this.aprDown = aprDown;
        // The comparison is an exact string match, so "0.0" or " 0" leave apr false, and null also
        // gives false.
        this.apr = "0".equals(aprDown);
    }

    public boolean isTime() {
        return time;
    }

    public boolean isApr() {
        return apr;
    }

    public String getStyle() {
        return style;
    }

    /** style is a comma-separated list of style codes, e.g. "1,3". */
    public boolean isStyleContains(String s) {
        // Whole entries are matched after splitting, so "1" is not found in "11,3", while "3" is
        // found in "1,3". A null style gives false.
        return style != null && Arrays.asList(style.split(",")).contains(s);
    }

    public void addStyle(String s) {
        // A null or empty style starts the list with s: null plus "2" gives "2", and "1" plus "2"
        // gives "1,2". Duplicates are not checked, so adding "2" twice gives "2,2".
        style = style == null || style.isEmpty() ? s : style + "," + s;
    }

    public void removeStyle(String s) {
        // style has to be non-null here because split is called on it. The list is copied into an
        // ArrayList because the list from Arrays.asList is fixed-size and would throw on remove.
        List<String> list = new ArrayList<>(Arrays.asList(style.split(",")));
        // Only the first match is removed, so removing "2" from "2,2" leaves "2", and removing the
        // only entry leaves an empty string.
        list.remove(s);
        style = TextUtils.join(",", list);
    }
}
