/*
 * Wraps every click listener set on the button in a time check against the last click it let
 * through, kept in a field of the button that outlives any one listener.
 */
package com.rd.gywj.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that ignores a click coming within {@link #INTERVAL} ms of the last one it passed on.
 */
public class NoDoubleClickButton extends Button {
    public static final long INTERVAL = 1000;
    private long lastClick = -1;

    public NoDoubleClickButton(Context context) {
        super(context);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final OnClickListener l) {
        super.setOnClickListener(l == null ? null : new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                long now = SystemClock.elapsedRealtime();
                // elapsedRealtime does not jump with wall clock changes, and -1 means nothing has
                // passed yet; with clicks at 5000, 5600 and 6100 ms the second is dropped and the
                // third passes, because only passed clicks update lastClick.
                if (lastClick >= 0 && now - lastClick < INTERVAL) {
                    return;
                }
                lastClick = now;
                l.onClick(v);
            }
        });
    }
}
