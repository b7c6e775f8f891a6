package com.rd.gywj.common.ui;

import android.view.View;

/**
 * One label/value row of a detail list. type 0 is text only, type 1 a row opened by onClick. The
 * styles are Typeface styles (1 bold); the rows draw no gap or divider, whatever showGap and
 * showDivider say.
 */
public class BaseListItemMo {
    private final int type;
    private final String label;
    private final String value;
    private final int labelStyle;
    private final int valueStyle;
    private final View.OnClickListener onClick;

    public BaseListItemMo(int type, String label, String value, int labelStyle, int valueStyle, boolean showGap, boolean showDivider) {
        this(type, label, value, labelStyle, valueStyle, showGap, showDivider, null);
    }

    public BaseListItemMo(int type, String label, String value, int labelStyle, int valueStyle, boolean showGap, boolean showDivider, View.OnClickListener onClick) {
        this.type = type;
        this.label = label;
        this.value = value;
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
        this.onClick = onClick;
    }

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public int getLabelStyle() {
        return labelStyle;
    }

    public int getValueStyle() {
        return valueStyle;
    }

    public View.OnClickListener getOnClick() {
        return onClick;
    }
}
