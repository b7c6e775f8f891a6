package com.rd.gywj.view.entity;

/**
 * One slice of {@link com.rd.gywj.view.AssetsPie}: its colour and its share in percent (0-100).
 */
public class PieArc {
    private final int color;
    private final float percent;

    public PieArc(int color, float percent) {
        this.color = color;
        this.percent = percent;
    }

    public int getColor() {
        return color;
    }

    public float getPercent() {
        return percent;
    }
}
