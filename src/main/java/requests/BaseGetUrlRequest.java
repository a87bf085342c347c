/*
 * Asks the server, over the messaging connection, for a file URL and reports the outcome to a
 * FileUrlCallback supplied at construction. The request goes to the connection URL that the
 * account store gives for the brand. The two shown subclasses supply the payload and the request
 * name. Replies are routed by response type: a plain string reply and a lost request are both
 * reported as failures, and a relative-path reply ends in onSuccess only when its path is
 * non-null.
 */
package requests;

import android.text.TextUtils;

import app.logging.AppLogger;
import app.media.response.FileUrlCallback;
import messaging.BaseRequest;
import messaging.GetUrlReply;
import messaging.ServerResponse;
import app.socket.BaseResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

import core.Messaging;

public abstract class BaseGetUrlRequest extends BaseRequest {

    /**
     * Must be non-null, because every outcome path below (success, string reply or lost request)
     * calls it.
     */
    private FileUrlCallback callback;

    public BaseGetUrlRequest(Messaging context, String brandId, FileUrlCallback callback) {
        super(context.accounts.getConnectionUrl(brandId));
        this.callback = callback;
    }

    @Override
    protected BaseResponseHandler getResponseHandler() {
        return new BaseResponseHandler() {
            @Override
            public String getResponseType() {
                return ".ams.ms.BaseGenerateURL$Response";
            }

            @Override
            public BaseResponseHandler resolveHandler(String responseType) {
                // Only "StringResponse" gets a dedicated handler here; other types go to the
                // inherited lookup, and when that finds nothing this handler itself parses the
                // reply as a relative path.
                BaseResponseHandler handler = findHandler(responseType);
                if (handler != null) {
                    return handler;
                }
                return this;
            }

            @Override
            protected BaseResponseHandler findHandler(String responseType) {
                if (TextUtils.equals(responseType, "StringResponse")) {
                    return new BaseResponseHandler() {

                        @Override
                        public String getResponseType() {
                            return "StringResponse";
                        }

                        @Override
                        protected boolean handle(Object response) {
                            return handleResponse((ServerResponse) response);
                        }

                        protected boolean  handleResponse(ServerResponse response) {
                            AppLogger.INSTANCE.debug("BaseGetUrlRequest", "Received String response (" + response.code + ").");
                            // A string reply is never a success here, so its code and body are
                            // passed on as the error text.
                            callback.onError("response code: " + response.code + " error: " + response.getBody());
                            return true;
                        }

                        @Override
                        protected ServerResponse parse(JSONObject data) throws JSONException {
                            return new ServerResponse(data);
                        }
                    };
                }
                return super.findHandler(responseType);
            }

            @Override
            protected void onRequestLost() {
                super.onRequestLost();
                String message = getRequestId() + ": Request lost (socket closed) for get url.";
                callback.onError(message);
                AppLogger.INSTANCE.info("BaseGetUrlRequest", message);
            }

            @Override
            protected boolean handle(Object response) {
                return handleResponse((GetUrlReply.RelativePath) response);
            }

            protected boolean  handleResponse(GetUrlReply.RelativePath response) {
                // A reply can parse yet carry no relative path, and that case is reported as an
                // error instead of a success with a null path.
                if (response.getBody().relativePath == null) {
                    callback.onError("No relative path returned!!");
                } else {
                    callback.onSuccess(response.getBody());
                }
                return true;
            }

            @Override
            protected GetUrlReply.RelativePath parse(JSONObject data) throws JSONException {
                return new GetUrlReply.RelativePath(data);
            }
        };
    }
}
