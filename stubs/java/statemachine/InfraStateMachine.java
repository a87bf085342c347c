// Stand-in for a piece of the vendor chat SDK core (no registry serves it; see README): the state machine that
// runs init, logout and shutdown one after another. Each step runs at once on the caller's thread;
// the machine is ready after an init that ran through and not ready after a logout or shutdown.
package statemachine;

import process.InitProcess;
import process.InitialState;
import process.LogoutProcess;
import process.ShutDownProcess;
import shutdown.ShutDownResult;

public class InfraStateMachine {
    private InitialState initialState;
    private boolean ready;

    public String getName() {
        return "InfraStateMachine";
    }

    public void setInitialState(InitialState state) {
        initialState = state;
        ready = false;
    }

    public synchronized void startInit(InitProcess process) {
        try {
            process.runInit();
            ready = true;
        } catch (Exception e) {
            ready = false;
        }
    }

    public synchronized void startLogout(LogoutProcess process) {
        process.runLogout();
        ready = false;
        process.onLogoutResult(null);
    }

    public synchronized void startShutDown(ShutDownProcess process) {
        ready = false;
        process.onShutDownDone(new ShutDownResult() {
        });
    }

    public boolean isReady() {
        return ready;
    }
}
