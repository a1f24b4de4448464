package connection;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A bounded thread pool for the service router's bridges; a full pool rejects the task. */
public class TaskExecutor {
    private final ThreadPoolExecutor pool;

    public TaskExecutor(int maxThreads) {
        pool = new ThreadPoolExecutor(maxThreads, maxThreads, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(maxThreads));
        pool.allowCoreThreadTimeOut(true);
    }

    public void execute(final String name, final Runnable task) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName(name);
                task.run();
            }
        });
    }

    /** Stops taking tasks and waits up to gracefulMs for the running ones, then interrupts them and waits up to forcedMs. */
    public void drain(long gracefulMs, long forcedMs) {
        pool.shutdown();
        try {
            if (!pool.awaitTermination(gracefulMs, TimeUnit.MILLISECONDS)) {
                pool.shutdownNow();
                pool.awaitTermination(forcedMs, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public int getThreadCount() {
        return pool.getActiveCount();
    }
}
