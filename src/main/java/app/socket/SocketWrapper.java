/*
 * Adapts an OkHttp web socket to the Socket interface, relaying lifecycle changes to a
 * SocketListener as SocketState values and text frames as onTextMessage calls. connect builds a
 * request from the config's URL and headers, opens the socket through OkHttpClientHolder and marks
 * it CONNECTING. The inner WebSocketCallback then moves the state to OPEN, CLOSING or CLOSED as
 * OkHttp reports events. send and disconnect act only after connect has stored a socket.
 */
package app.socket;

import android.text.TextUtils;

import app.consumer.ConnectionConfig;
import app.logging.AppLogger;
import app.network.OkHttpClientHolder;

import com.evdedex.infra.network.socket.SocketState;

import java.net.ProtocolException;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class SocketWrapper implements Socket {

    private SocketListener listener;
    private WebSocket socket;

    public SocketWrapper(SocketListener socketListener) {
        this.listener = socketListener;
        // The listener sees INIT from construction, before any connect.
        listener.setState(SocketState.INIT);
    }

    @Override
    public void connect(ConnectionConfig connectionConfig) {
        Request.Builder builder = new Request.Builder().url(connectionConfig.getUrl());
        for (Map.Entry<String, String> header : connectionConfig.getHeaders().entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        Request request = builder.build();
        // Here the pinning keys reach only the masked log line; the request does not carry them.
        String pinBuilder = connectionConfig.getPinningKeys() != null ?
                " with Pinning Keys " + AppLogger.instance.maskValue(TextUtils.join(",",connectionConfig.getPinningKeys()))
                : " with no Pinning Keys";
        AppLogger.instance.debug("SocketWrapperOK", "Socket connecting...." + pinBuilder);
        socket = OkHttpClientHolder.newWebSocket(request, new WebSocketCallback());
        // Set after newWebSocket returns; later states come from the callbacks.
        listener.setState(SocketState.CONNECTING);
    }

    @Override
    public void disconnect() {
        AppLogger.instance.debug("SocketWrapperOK", "Socket disconnect was called");
        // Does nothing if connect was never called; 1000 is the normal-closure code of the
        // WebSocket standard.
        if (socket != null) {
            listener.setState(SocketState.CLOSING);
            socket.close(1000, "Disconnected by device");
        }
    }

    @Override
    public void send(String message) {
        AppLogger.instance.debug("SocketWrapperOK", "Socket send " + AppLogger.instance.maskValue(message));
        // Messages sent before connect are dropped without notice.
        if (socket != null) {
            socket.send(message);
        }
    }

    public class WebSocketCallback extends WebSocketListener {

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            AppLogger.instance.info("SocketWrapperOK","---- Socket onMessage callback with text: " + AppLogger.instance.maskValue(text));
            listener.onTextMessage(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            // Binary frames are logged only, never forwarded.
            AppLogger.instance.info("SocketWrapperOK","Socket onMessage callback with ByteString");
        }

        public void handleFailure(Throwable throwable,String error){
            // CLOSED is set for every failure, but only the cases below call onDisconnect; any
            // other failure, or a null throwable, reports nothing more.
            listener.setState(SocketState.CLOSED);
            if (throwable instanceof SSLPeerUnverifiedException){
                listener.onDisconnect(throwable.getMessage(),1200);
            } else {
                // Map proxy-auth (407) and unauthorized (401) protocol errors to identity token failures
                if (throwable instanceof ProtocolException && !error.isEmpty()) {
                    // 407 is tested first, so a message naming both codes yields 4407; a 401
                    // message yields 1200+3201 = 4401.
                    if (error.contains("HTTP_PROXY_AUTH (407)")) {
                        listener.onDisconnect("identity token is invalid",1200+3207);
                    } else if (error.contains("401")) {
                        listener.onDisconnect("identity token is invalid",1200+3201);
                    }
                }
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            AppLogger.instance.info("SocketWrapperOK","onClosed() called with: code = [" + code + "], reason = [" + reason + "]");
            listener.setState(SocketState.CLOSED);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            AppLogger.instance.info("SocketWrapperOK","onClosing() called with: code = [" + code + "], reason = [" + reason + "]");
            // The peer's code and reason go to the listener first; a 1000 close then answers the
            // peer, after which onClosed sets CLOSED.
            listener.onDisconnect(reason,code);
            listener.setState(SocketState.CLOSING);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            // A null throwable becomes an empty message, so handleFailure's isEmpty check can run.
            String errorMessage = t != null ? t.getMessage() : "";
            AppLogger.instance.info("SocketWrapperOK","onFailure() called with: webSocket = [" + webSocket + "], throwable = [" + t + "], response = [" + response + "]" + "ErrorMessage = " + errorMessage);
            handleFailure(t,errorMessage);
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            AppLogger.instance.info("SocketWrapperOK","onOpen() called with: response = [" + response + "]");
            listener.setState(SocketState.OPEN);
        }
    }
}
