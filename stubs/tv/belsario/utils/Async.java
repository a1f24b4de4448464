/*
 * Runs work on the main thread, directly when already there and otherwise posted through one
 * shared Handler; the websocket wraps one shared OkHttpClient and hands each overridden OkHttp
 * callback to its listener on that thread, with failures turned into a SOCKET_ERROR error.
 */
package tv.belsario.utils;

import android.os.Handler;
import android.os.Looper;

import java.net.URI;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): running work on the main thread, and a websocket client (OkHttp) whose events come on the main thread. */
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

    public static class AsyncWebSocket {
        public interface Listener {
            void onMessage(String message);

            void onMessage(byte[] data);

            void onConnect();

            void onDisconnect(int code, String reason);

            void onError(BelsarioError error);
        }

        private static final OkHttpClient client = new OkHttpClient();
        private final URI uri;
        private final Listener listener;
        private WebSocket socket;

        public AsyncWebSocket(URI uri, Listener listener, Object headers) {
            this.uri = uri;
            this.listener = listener;
        }

        public void connect() {
            socket = client.newWebSocket(new Request.Builder().url(uri.toString()).build(), new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    AsyncManager.runOnUI(listener::onConnect);
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    AsyncManager.runOnUI(() -> listener.onMessage(text));
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    AsyncManager.runOnUI(() -> listener.onMessage(bytes.toByteArray()));
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    AsyncManager.runOnUI(() -> listener.onDisconnect(code, reason));
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    AsyncManager.runOnUI(() -> listener.onError(BelsarioError.newError("SOCKET_ERROR", String.valueOf(t.getMessage()))));
                }
            });
        }

        public void send(String message) {
            if (socket != null) socket.send(message);
        }
    }
}
