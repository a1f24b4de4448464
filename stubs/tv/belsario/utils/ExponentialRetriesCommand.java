/*
 * Retries the wrapped command's run, waiting multiplier × 100 ms × 2^attempt, capped at 2^6,
 * between tries; with multiplier 1, third failure waits 400 ms.
 */
package tv.belsario.utils;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): retries a command with growing delays until it succeeds, the retries run out or the timeout passes. */
public class ExponentialRetriesCommand<T> extends Command<T> {
    private final Command<T> command;
    private int retryDelayMultiplier = 1;

    public ExponentialRetriesCommand(Command<T> command) {
        super(null);
        this.command = command;
    }

    public void setRetryDelayMultiplier(int multiplier) {
        retryDelayMultiplier = multiplier;
    }

    @Override
    protected void run(ICommandCallback<T> callback) {
        tryOnce(callback, 0, System.currentTimeMillis());
    }

    @Override
    public void execute(ICommandCallback<T> callback) {
        run(callback);
    }

    private void tryOnce(final ICommandCallback<T> callback, final int attempt, final long start) {
        command.run(new ICommandCallback<T>() {
            @Override
            public void onSuccess(T result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(BelsarioError error) {
                long delay = retryDelayMultiplier * 100L * (1L << Math.min(attempt, 6));
                if (attempt >= retries || (timeout > 0 && System.currentTimeMillis() - start + delay > timeout)) {
                    callback.onFailure(error);
                } else {
                    Async.AsyncManager.runOnUIDelayed(() -> tryOnce(callback, attempt + 1, start), delay);
                }
            }
        });
    }
}
