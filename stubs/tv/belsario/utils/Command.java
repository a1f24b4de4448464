package tv.belsario.utils;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a command run with retries; its result goes to a callback. */
public abstract class Command<T> {
    protected final ICommandCallback<T> callback;
    protected int retries;
    protected int timeout;

    protected Command(ICommandCallback<T> callback) {
        this.callback = callback;
    }

    public Command<T> setRetries(int retries) {
        this.retries = retries;
        return this;
    }

    public Command<T> setTimeout(int timeoutMs) {
        this.timeout = timeoutMs;
        return this;
    }

    /** Runs the command once. */
    protected abstract void run(ICommandCallback<T> callback);

    public void execute(ICommandCallback<T> callback) {
        attempt(callback, retries);
    }

    private void attempt(final ICommandCallback<T> callback, final int left) {
        run(new ICommandCallback<T>() {
            @Override
            public void onSuccess(T result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(BelsarioError error) {
                if (left > 0) attempt(callback, left - 1);
                else if (callback != null) callback.onFailure(error);
            }
        });
    }
}
