package cyou.joiplay.commons.utils;

import android.os.Handler;
import android.os.Looper;

/** Runs the close action once the game has stayed in the background for the given time. */
public class AutoCloseTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long delayMillis;
    private final Runnable onClose;

    public AutoCloseTimer(long delayMillis, Runnable onClose) {
        this.delayMillis = delayMillis;
        this.onClose = onClose;
    }

    public void start() {
        cancel();
        handler.postDelayed(onClose, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(onClose);
    }
}
