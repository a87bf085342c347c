// Stand-in for a piece of the vendor chat SDK core (no registry serves it; see README): the settings an
// init or logout is started with (host SDK version, the consumer's brand id, interceptors flag).
package booster;

public class BoosterState {
    private final String sdkVersion;
    private final String consumerData;
    private boolean interceptorsEnabled;

    public BoosterState(String sdkVersion, String consumerData) {
        this.sdkVersion = sdkVersion;
        this.consumerData = consumerData;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getConsumerData() {
        return consumerData;
    }

    public void enableInterceptors() {
        interceptorsEnabled = true;
    }
}
