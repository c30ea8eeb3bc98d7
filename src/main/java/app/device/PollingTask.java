package app.device;

import android.os.Handler;
import android.os.SystemClock;

/**
 * A task that runs on a Handler and may schedule itself again every interval until its limit
 * (counted from creation) has passed.
 */
public abstract class PollingTask implements Runnable {
    private final Handler handler;
    private final long interval;
    private final long deadline;

    PollingTask(Handler handler, long delayMillis, long limitMillis) {
        this.handler = handler;
        this.interval = delayMillis;
        this.deadline = SystemClock.uptimeMillis() + limitMillis;
    }

    public long getInterval() {
        return interval;
    }

    protected void scheduleNext(long delay) {
        if (SystemClock.uptimeMillis() < deadline) {
            handler.postDelayed(this, delay);
        }
    }
}
