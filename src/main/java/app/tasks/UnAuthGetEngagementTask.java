/*
 * Decides whether an unauthenticated brand still needs an engagement from the monitoring service
 * before connecting. execute reads the brand's authentication params and runs four checks in
 * order: params present, auth type UN_AUTH, monitoring initialised, connector id missing. Each
 * check can end the task early. Only when all four pass does it request an engagement for a single
 * ConsumerInfo, and a monitoring error fails the task as IDP.
 */
package app.tasks;

import android.text.TextUtils;

import app.consumer2.ConsumerInfo;
import connection.BoosterStep;
import com.evdedex.messaging.controller.AccountsController;
import app.logging.AppLogger;
import monitoring.MonitoringFacade;
import callbacks.MonitoringCallback;

import com.evdedex.infra.Infra;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;
import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType;

import java.util.Collections;

public class UnAuthGetEngagementTask extends BaseConnectionTask {

    private static final String TAG = "UnAuthGetEngagementTask";

    private AccountsController controller;

    public UnAuthGetEngagementTask(AccountsController controller) {
        this.controller = controller;
    }

    /**
     * True when the controller has no account for the brand or the account's connector id is
     * empty. False means a connector id is present and no engagement request is needed.
     */
    private boolean hasNoConnectorId() {
        MonitoringFacade monitoringFacade = MonitoringFacade.INSTANCE;
        monitoringFacade.getClient().isInitialized();

        BoosterStep conversation = controller.getAccount(brandId);
        if (conversation == null) return true;
        return TextUtils.isEmpty(conversation.getConnectorId());
    }

    @Override
    public String getTaskName() {
        return "UnAuthGetEngagementTask";
    }

    @Override
    public void execute() {
        LPAuthenticationParams authenticationParams = controller.getLPAuthenticationParams(brandId);
        // Missing params fail the task as IDP, with a new NullPointerException as the cause.
        if (authenticationParams == null) {
            AppLogger.INSTANCE.debug(TAG, "getLPAuthenticationParams: getLPAuthenticationParams returns null for brand with id: " + brandId);
            callback.onTaskFailed(TaskType.IDP, LpError.IDP, new NullPointerException());
            return;
        }

        AppLogger.INSTANCE.debug(TAG, "Running GetEngagement task, relevant only if auth type is UnAuth. current type: " + authenticationParams.getAuthType());
        //Get engagement only for UnAuth case
        if (authenticationParams.getAuthType() != LPAuthenticationType.UN_AUTH){
            // Any authentication type other than UN_AUTH completes this task as a success without
            // contacting monitoring.
            callback.onTaskSuccess();
            return;
        }

        MonitoringFacade monitoringFacade = MonitoringFacade.INSTANCE;

        // The UnAuth flow needs monitoring to be initialised. Otherwise an error is logged and the
        // task fails as IDP instead of continuing without a connector id.
        if (!monitoringFacade.isInitialized()) {
            Exception e = new Exception(brandId + ": UnAuth flow, monitoring isn't initialized. Are you missing 'app install id' in EvdeDex.init? ");
            AppLogger.INSTANCE.logError(TAG, ErrorCode.ERR_000000D8, "MonitoringFactory is not initialized.", e);
            callback.onTaskFailed(TaskType.IDP, LpError.IDP, e);
            return;
        }

        if (!hasNoConnectorId()) {
            AppLogger.INSTANCE.debug(TAG, "Type is UnAuth and we already have connector id");
            callback.onTaskSuccess();
            return;
        }

        // Only onError is overridden here. It maps every monitoring error type to an IDP failure
        // carrying the reported exception; the two nulls and the trailing false are passed as they
        // stand.
        monitoringFacade.getEngagement(Infra.instance.getApplicationContext(), Collections.singletonList(new ConsumerInfo()), null, null,
                new MonitoringCallback() {
                    @Override
                    public void onError(MonitoringErrorType errorType, Exception e) {
                        callback.onTaskFailed(TaskType.IDP, LpError.IDP, e);
                    }
                }, false
        );
    }
}
