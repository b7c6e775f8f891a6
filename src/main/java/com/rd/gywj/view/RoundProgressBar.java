package com.rd.gywj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rd.gywj.R;

import java.text.DecimalFormat;

/**
 * Ring progress of a product: the arc sweeps scale percent (0-100) clockwise from the top over a
 * grey ring, with the percent written in the middle.
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int color;
    private float scale;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        color = context.getResources().getColor(R.color.app_color_principal);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Progress in percent, held within 0-100. */
    public void setScale(float scale) {
        this.scale = Math.max(0, Math.min(100, scale));
        invalidate();
    }

    /** Binding adapter: a progress number as text ("45.5"); text that is no number shows 0. */
    public static void setProgressText(RoundProgressBar view, String text) {
        float value = 0;
        try {
            value = Float.parseFloat(text);
        } catch (RuntimeException e) {
            // no number: no progress
        }
        view.setScale(value);
    }

    public String getProgressText() {
        return new DecimalFormat("0.##").format(scale) + "%";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        oval.set((getWidth() - size + stroke) / 2, (getHeight() - size + stroke) / 2,
                (getWidth() + size - stroke) / 2, (getHeight() + size - stroke) / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(color);
        canvas.drawArc(oval, -90, scale * 3.6f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 5);
        canvas.drawText(getProgressText(), getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
