/*
 * Builds a text report of the current boolean, integer and dimension configuration values and logs
 * it, at most once per 30-day window. execute reads the last publish time from app-level
 * preferences. When a publish is due, it marks the start on TaskTimeline and runs
 * publishConfiguration on a new thread, which builds the report through buildConfigurationReport,
 * marks the end, stores the new publish time and reports success. When a publish is not due, the
 * task succeeds at once without building anything.
 */
package app.tasks;

import config.ConfigManager;
import app.conversation.TaskTimeline;
import app.logging.AppLogger;
import preferences.PreferenceStore;
import resources.BooleanConfigKeys;
import app.resources.DimensionConfigKeys;
import app.resources.IntegerConfigKeys;
import app.resources.StringConfigKeys;

import com.evdedex.infra.configuration.ConfigurableResource;

import java.util.HashMap;
import java.util.Map;

public class CollectConfigurationDataTask extends BaseConnectionTask {

    private static final String TAG = "CollectConfigurationDataTask";

    @Override
    public String getTaskName() {
        return "CollectConfigurationDataTask";
    }

    @Override
    public void execute() {
        // Both branches end in onTaskSuccess, but in the due branch the call comes later from the
        // worker thread, not from the thread that called execute.
        if (!isPublishDue()) {
            AppLogger.INSTANCE.debug(TAG, "Android configuration should not execute");
            callback.onTaskSuccess();
        } else {
            TaskTimeline.markConfigurationCollectStart();
            new Thread(this::publishConfiguration).start();
        }
    }

    /**
     * 2592000000 ms is 30 × 24 × 3600 × 1000. For example, a last publish at day 0 gives false at
     * day 29 and true at day 30. A stored -1, the default when the preference was never written,
     * is always due.
     */
    private boolean isPublishDue() {
        long currentTimeInMillis = System.currentTimeMillis();
        long mLastDatePublish = PreferenceStore.getInstance().getLongValue("configuration_data_publish_date_preference_key", "appLevelPreferences", -1L);
        AppLogger.INSTANCE.debug(TAG, "Android configuration currentTimeInMillis: " + currentTimeInMillis);
        AppLogger.INSTANCE.debug(TAG, "Android configuration mLastDatePublish: " + mLastDatePublish);
        // publish again once 30 days have passed since the last publish
        return mLastDatePublish == -1 || (currentTimeInMillis - mLastDatePublish) >= 2592000000L;
    }

    private void publishConfiguration() {

        HashMap<Integer, String> allBooleanConfigurations = ConfigManager.getAllConfigurations(BooleanConfigKeys.class);
        ConfigManager.getAllConfigurations(StringConfigKeys.class);
        HashMap<Integer, String> allIntegerConfigurations = ConfigManager.getAllConfigurations(IntegerConfigKeys.class);
        HashMap<Integer, String> allDimensionConfigurations = ConfigManager.getAllConfigurations(DimensionConfigKeys.class);

        // The sections follow the fixed prefix in the order boolean, integer, dimension, each
        // built from the map fetched for that key class.
        String configuration = "SDKConfiguration: " +
                buildConfigurationReport(allBooleanConfigurations, ConfigurableResource.ResourceType.Boolean) +
                buildConfigurationReport(allIntegerConfigurations,ConfigurableResource.ResourceType.Integer) +
                buildConfigurationReport(allDimensionConfigurations, ConfigurableResource.ResourceType.Dimension);

        AppLogger.INSTANCE.debug(TAG, "Android configuration is: " + configuration);
        TaskTimeline.markConfigurationCollectEnd();

        // The publish time is stored only after the report has been built, so a run that throws
        // while building leaves the next run still due.
        PreferenceStore.getInstance().setLongValue("configuration_data_publish_date_preference_key", "appLevelPreferences", System.currentTimeMillis());
        AppLogger.INSTANCE.debug(TAG, "Android configuration setLongValue: " + System.currentTimeMillis());
        callback.onTaskSuccess();
    }

    /**
     * For each entry, the map value is printed as the configuration id and the map key is passed
     * to the ConfigManager getter that matches resourceType. Each entry becomes one line "
     * configurationId= <value> value= <result>\n". Line order follows HashMap iteration, which is
     * unspecified, and an empty map gives an empty builder.
     */
    private StringBuilder buildConfigurationReport(HashMap<Integer, String> allConfigurations, ConfigurableResource.ResourceType resourceType){
        StringBuilder builder = new StringBuilder();

        for (Map.Entry<Integer, String> entry : allConfigurations.entrySet()) {
            String value = entry.getValue();
            String configValue;

            switch (resourceType){
                case Boolean:
                    configValue = String.valueOf(ConfigManager.getBoolean(entry.getKey()));
                    break;
                case Integer:
                    configValue = String.valueOf(ConfigManager.getInteger(entry.getKey()));
                    break;
                case Dimension:
                    configValue =  String.valueOf(ConfigManager.getDimension(entry.getKey()));
                    break;
                // Any resource type other than the three handled here prints "unknown value"
                // without reading the key.
                default:
                    configValue =  "unknown value";
                    break;
            }

            builder.append(" configurationId= ").append(value).append(" value= ").append(configValue).append("\n");
        }

        return builder;
    }
}
