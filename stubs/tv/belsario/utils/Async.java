package tv.belsario.utils;

import android.os.Handler;
import android.os.Looper;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): running work on the main thread. */
public class Async {
    public static class AsyncManager {
        private static final Handler handler = new Handler(Looper.getMainLooper());

        public static void runOnUI(Runnable runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
            else handler.post(runnable);
        }

        public static void runOnUIDelayed(Runnable runnable, long delayMs) {
            handler.postDelayed(runnable, delayMs);
        }
    }
}
