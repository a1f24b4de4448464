/*
 * Sends one named key press as a text frame over a websocket, connecting on first use and keeping
 * one pending key with its callback until the socket can send it. sendKey stores the key and
 * callback, then connectIfNeeded either sends at once, waits for an in-flight connect, or opens a
 * new socket. The listener's connected and connecting flags steer later calls. On connect the
 * pending key is sent. A disconnect or error before that fails the callback. buildSocketUri
 * rewrites the stored URL towards a plain ws scheme on port 3000.
 */
package tv.belsario.d.a.b.launch;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tv.belsario.utils.Async.AsyncWebSocket;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Sends key presses such as ENTER to an LG TV over its mouse socket.
 */
public class MouseSocketKeySender {

    public static final String MOUSE_SOCKET_TAG = "b";

    static final String DASH_TYPE = "DASH";

    private static final String ENTER_KEY = "ENTER";

    /**
     * SEND_KEY means pendingKey and callback are waiting to be sent or failed; NONE makes both the
     * send path and the fail path return early.
     */
    private enum State {
        SEND_KEY,
        NONE
    }

    private String url;
    private boolean connected = false;
    private boolean connecting = false;

    private AsyncWebSocket socket;

    // action info
    private State state;
    /**
     * Holds only the most recent key, because each sendKey call overwrites it before the socket
     * connects.
     */
    private String pendingKey;

    private ICommandCallback<Boolean> callback;

    /**
     * Success is reported as soon as sendButton returns, without waiting for any reply frame.
     * Resetting afterwards stops a later connect or disconnect event from sending again or failing
     * an already-answered callback.
     */
    private void processPendingCommand() {
        if (state == State.NONE)
            return;

        if (state == State.SEND_KEY) {
            sendButton(pendingKey);
            if (callback != null) {
                Logger.v(MOUSE_SOCKET_TAG, "Calling success callback");
                callback.onSuccess(true);
            }
            resetPendingCommand();
        }
    }

    private void resetPendingCommand() {
        state = State.NONE;
        callback = null;
    }

    /**
     * Has three outcomes: send now when connected, do nothing while a connect is in flight,
     * otherwise build a new socket.
     */
    private void connectIfNeeded() {

        if (connected) {
            processPendingCommand();
            return;
        }

        // A socket that is still connecting sends the latest pending key from onConnect.
        if (connecting) {
            return;
        }

        Logger.v(MOUSE_SOCKET_TAG, "WebSocket address = " + buildSocketUri());

        // Create web socket
        socket = new AsyncWebSocket(buildSocketUri(), new AsyncWebSocket.Listener() {
            @Override
            public void onMessage(String message) {
                Logger.v(MOUSE_SOCKET_TAG, "Websocket got message " + message);
                onWsMessage(message);
            }

            @Override
            public void onMessage(byte[] data) {
            }

            @Override
            public void onConnect() {
                Logger.v(MOUSE_SOCKET_TAG, "Websocket connection success to " + buildSocketUri());

                // The flags are updated before the pending key is processed, so a sendKey made
                // from inside the callback sends directly instead of reconnecting.
                connecting = false;
                connected = true;

                processPendingCommand();
            }

            @Override
            public void onDisconnect(int code, String reason) {
                Logger.v(MOUSE_SOCKET_TAG, "Websocket disconnection " + buildSocketUri() + " code=" + code + " reason=" + reason);

                connecting = false;
                connected = false;

                // Only an open pending command gets this failure; once a key has been sent the
                // state is NONE and the disconnect is only logged.
                failPendingCommand(BelsarioError.newError("GENERIC_ERROR", "Websocket disconnected: " + reason));
            }

            @Override
            public void onError(BelsarioError error) {
                Logger.v(MOUSE_SOCKET_TAG, "Websocket connection error = " + error.toString());

                connecting = false;
                connected = false;

                failPendingCommand(error);
            }
        }, null);

        // Setting connecting before connect() makes any sendKey in the meantime just replace the
        // pending key instead of opening a second socket.
        connecting = true;
        socket.connect();
    }

    private void onWsMessage(String message) {
        Logger.v(MOUSE_SOCKET_TAG, "onWSMessage : " + message);
    }

    public void sendButton(String key) {
        // For key ENTER the frame is "type:button", a newline, "name:ENTER", then a blank line.
        String cmd = "type:button\nname:" + key + "\n\n";
        socket.send(cmd);
        Logger.v(MOUSE_SOCKET_TAG, "Sent message = " + cmd);
    }

    /**
     * Takes one command at a time; a second call before completion replaces the earlier key and
     * callback, and the earlier callback is never called.
     */
    void sendKey(String key, ICommandCallback<Boolean> callback) {

        if (this.callback != null)
            Logger.w(MOUSE_SOCKET_TAG, "Rewriting an existing command callback --- should not happen!");

        this.state = State.SEND_KEY;
        this.callback = callback;
        this.pendingKey = key;

        connectIfNeeded();
    }

    public void sendEnter(ICommandCallback<Boolean> callback) {
        sendKey(ENTER_KEY, callback);
    }

    // Internal helpers
    private void failPendingCommand(BelsarioError error) {
        if (state == State.NONE) {
            return;
        }

        if (callback != null) {
            callback.onFailure(error);
        }

        resetPendingCommand();
    }

    public MouseSocketKeySender(String url) {
        this.url = url;
    }

    private static String IP_PATTERN
            = "(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}"
            + "(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)";

    public static String appendWsPort(String videoURL)
    {
        Pattern pattern = Pattern.compile(IP_PATTERN);
        Matcher matcher = pattern.matcher(videoURL);
        if (matcher.find()) {
            String ip = matcher.group();
            Logger.v(MOUSE_SOCKET_TAG, "videoURL=" + videoURL + " ip=" + ip);
            videoURL = videoURL.replaceAll(ip, ip + ":" + "3000");
        }
        Logger.v(MOUSE_SOCKET_TAG, "Final URL =" + videoURL);
        return videoURL;
    }

    private URI buildSocketUri() {

        if (url.contains("3000"))
        {
            url = url.replace("wss","ws");
        }
        else if (url.contains("3001"))
        {
            url = url.replace("wss","ws");
            url = url.replace("3001","3000");
        }
        else
        {
            // We did not get the suffix port
            Logger.v(MOUSE_SOCKET_TAG, "URL does not contain web socket port");
            url = appendWsPort(url);
        }
        Logger.v(MOUSE_SOCKET_TAG, "Using URL =" + url);
        return URI.create(url);
    }
}
