package connection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs short jobs of the connection layer off the caller's thread, each on a thread named for it. */
public final class Dispatcher {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private Dispatcher() {
    }

    public static void submit(final String name, final Runnable task) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName(name);
                task.run();
            }
        });
    }
}
