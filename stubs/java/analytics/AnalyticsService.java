// Stand-in for a piece of the vendor chat SDK core (no registry serves it; see README): its analytics
// service. Nothing is sent: there is no analytics server here.
package analytics;

import android.content.Context;

public class AnalyticsService {
    private String endpoint;
    private String levels;

    public void init(Context context, String endpoint, String levels) {
        this.endpoint = endpoint;
        this.levels = levels;
    }
}
