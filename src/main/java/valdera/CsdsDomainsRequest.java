/*
 * Looks up an account's service base URIs from a CSDS endpoint and returns them as a HashMap from
 * service name to base URI. The four-argument constructor passes an empty service name, which
 * selects the all-services URL. Passing a name selects that one service's URL. The response may be
 * an object holding a "baseURIs" array or a single service object. A single object is wrapped into
 * a one-element array so both shapes go through parseDomains. An empty list, malformed JSON, an
 * empty body or a transport error reaches the listener's onError instead.
 */
package valdera;

import app.logging.AppLogger;

import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;
import android.text.TextUtils;

import http.HttpClient;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CsdsDomainsRequest implements com.evdedex.infra.Command {

    private com.evdedex.infra.HttpCallback listener;
    private String accountId;
    private String host;
    private String serviceName;
    private List headers;

    public CsdsDomainsRequest(String host, String accountId, List headers, com.evdedex.infra.HttpCallback httpCallback) {
        // An empty serviceName makes execute build the all-services URL.
        this(host, accountId, "", headers, httpCallback);
    }

    public CsdsDomainsRequest(String host, String accountId,String serviceName, List headers, com.evdedex.infra.HttpCallback httpCallback) {

        this.listener = httpCallback;
        this.accountId = accountId;
        this.headers = headers;
        this.host = host;
        this.serviceName = serviceName;
    }

    /**
     * Each element's "service" becomes the key and its "baseURI" the value. optString returns ""
     * for a missing key, and a repeated service name keeps the last baseURI seen. The map's
     * initial capacity is the array length.
     */
    private HashMap parseDomains(JSONArray array) {

        HashMap hashMap = new HashMap(array.length());
        for (int i=0; i < array.length(); i++) {
            JSONObject domain = array.optJSONObject(i);
            String serviceName = domain.optString("service");
            String baseURI = domain.optString("baseURI");
            AppLogger.instance.debug("CSDSRequest", "serviceName: " + serviceName + " : " + baseURI);
            hashMap.put(serviceName, baseURI);
        }

        return hashMap;
    }



    @Override
    public void execute() {
        String url;
        if(TextUtils.isEmpty(serviceName)){
            url = String.format("https://%1$s/csdr/account/%2$s/service/baseURI.json?version=1.0", host, accountId);
        }else{
            url = String.format("https://%1$s/csdr/account/%2$s/service/%3$s/baseURI.json?version=1.0", host, accountId, serviceName);
        }

        HttpRequest getRequest = new com.evdedex.infra.network.http.request.GetRequest(url, LPTraceType.CSDS_DOMAINS_REQ);
        getRequest.setTimeout(30 * 1000);
        getRequest.setParameters(headers);
        getRequest.setCallback(new com.evdedex.infra.HttpCallback() {
            public void onSuccess(String csdsString) {

                if(!TextUtils.isEmpty(csdsString)){
                    try{
                        JSONObject root = new JSONObject(csdsString);
                        JSONArray baseURIs;

                        // Two reply shapes are accepted: a list under "baseURIs", or a bare
                        // service object.
                        if (root.has("baseURIs")) {
                            baseURIs = root.optJSONArray("baseURIs");
                        }
                        else {
                            // A reply such as {"service":"chat","baseURI":"x"} becomes a
                            // one-element array, giving the map chat -> x.
                            baseURIs = new JSONArray().put(root);
                        }

                        // An empty list is reported as a brand-not-found error that includes the
                        // requested URL.
                        if (baseURIs.length() == 0) {
                            listener.onError(new Exception("CSDS response: Brand not found. url = " + url));
                        }
                        else {
                            HashMap domainHashMap = parseDomains(baseURIs);

                            listener.onSuccess(domainHashMap);
                        }
                    }
                    catch (JSONException e) {

                        // Malformed JSON raises a JSONException, which is forwarded to the
                        // listener unchanged and without logging.
                        listener.onError(e);
                    }
                }
                else
                {
                    listener.onError(new Exception("CSDS response: csdsString is empty"));

                }
            }

            public void onError(Exception error) {
                // The failing URL is logged at warning level before the error is forwarded as is.
                AppLogger.instance.logWarning("CSDSRequest", "CSDS failed! url = " + url + ". error: ", error );
                CsdsDomainsRequest.this.listener.onError(error);
            }

            @Override
            public void onError(Throwable error) {
                onError((Exception) error);
            }

            @Override
            public void onSuccess(Object result) {
                onSuccess((String) result);
            }});

        HttpClient.execute(getRequest);
    }
}
