package com.rd.gywj.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Countdown button: start() disables it and shows the seconds left each second; when the
 * duration has passed it shows its old text and is enabled again.
 */
public class TimeButton extends Button {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long duration = 60000;
    private long endTime;
    private CharSequence idleText;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                setText(idleText);
                setEnabled(true);
            } else {
                setText((left + 999) / 1000 + "秒");
                handler.postDelayed(this, Math.min(1000, left));
            }
        }
    };

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Countdown length in milliseconds. */
    public TimeButton setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void start() {
        handler.removeCallbacks(tick);
        if (isEnabled()) {
            idleText = getText();
        }
        endTime = SystemClock.elapsedRealtime() + duration;
        setEnabled(false);
        tick.run();
    }
}
