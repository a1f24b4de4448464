package tv.belsario.utils;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a command's result callback. */
public interface ICommandCallback<T> {
    void onSuccess(T result);

    void onFailure(BelsarioError error);
}
