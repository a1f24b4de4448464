package tv.belsario.ui.flows.state;

import tv.belsario.api.BelsarioRequest;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the play request the SDK screens show. */
public class UiPlaybackState {
    private BelsarioRequest request;

    public BelsarioRequest getRequest() {
        return request;
    }

    public void setRequest(BelsarioRequest request) {
        this.request = request;
    }
}
