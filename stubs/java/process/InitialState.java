// Stand-in for a piece of the vendor chat SDK core (no registry serves it; see README): the state the infra
// state machine starts in (not initialized).
package process;

import statemachine.InfraStateMachine;

public class InitialState {
    private final String machineName;
    private final InfraStateMachine machine;

    public InitialState(String machineName, InfraStateMachine machine) {
        this.machineName = machineName;
        this.machine = machine;
    }
}
