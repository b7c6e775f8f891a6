/*
 * Draws the asset ring. setArcs and setAssets store the data and invalidate the view, and onDraw
 * lays the arcs end to end inside a square centered in the view, then writes the total over the
 * middle.
 */
package com.rd.gywj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rd.gywj.view.entity.PieArc;

import java.util.ArrayList;
import java.util.List;

/**
 * Ring chart of the assets: each arc sweeps its percent of the circle, clockwise from the top,
 * with the total amount written in the middle.
 */
public class AssetsPie extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<PieArc> arcs = new ArrayList<>();
    private String assets;

    public AssetsPie(Context context) {
        this(context, null);
    }

    public AssetsPie(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setArcs(List<PieArc> arcs) {
        this.arcs = arcs;
        invalidate();
    }

    /** The total shown in the middle. */
    public void setAssets(String assets) {
        this.assets = assets;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 8;
        arcPaint.setStrokeWidth(stroke);
        // The oval is inset by half the stroke on each side, because a stroke is centered on its
        // path; for a 400x300 view, size 300 and stroke 37.5 give an oval from 68.75,18.75 to
        // 331.25,281.25, so the ring's outer edge just touches the centered square.
        oval.set((getWidth() - size + stroke) / 2, (getHeight() - size + stroke) / 2,
                (getWidth() + size - stroke) / 2, (getHeight() + size - stroke) / 2);
        // Android measures arc angles clockwise from three o'clock, so -90 starts the first arc at
        // the top.
        float start = -90;
        for (PieArc arc : arcs) {
            // Each percent is 3.6 degrees, so 25 gives 90; arcs follow one another, so shares
            // totalling under 100 leave a gap and over 100 overlap the start.
            float sweep = arc.getPercent() * 3.6f;
            arcPaint.setColor(arc.getColor());
            canvas.drawArc(oval, start, sweep, false, arcPaint);
            start += sweep;
        }
        if (assets != null) {
            textPaint.setTextSize(size / 10);
            // Lowering the baseline by a third of the text size puts the digits roughly in the
            // vertical middle.
            canvas.drawText(assets, getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3, textPaint);
        }
    }
}
