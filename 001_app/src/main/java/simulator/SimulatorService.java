package simulator;

import app.log.AlertDialog;
import session2.Experiment;
import session3.SessionRecorder;
import session3.TelemetryService;
import telemetry.SessionException;

/**
 * This is for test and know how it work, without realmetrix.
 */
public class SimulatorService extends TelemetryService {


    @Override
    protected SessionRecorder createRecorder(Experiment params) {
        return new SimulatedSession(this, params);
    }

    /**
     * Warn the user that the simulator is in use
     */
    @Override
    public void on() throws SessionException {
        // Replaces the default on, which only logs, with a warning dialog for the user.
        AlertDialog.showAlert("Warning :\nYou are using a simulator and not a real multimeter!\nPotentiel scan is log with noise random number.\nUse Options and switch mode to use real multimeter.");
    }


}
