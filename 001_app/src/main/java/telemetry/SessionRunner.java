/*
 * Runs one Experiment on the static Telemetry.meter from an executor thread and keeps the owner's
 * running flag true meanwhile. It hands the experiment one SessionEvent: either the meter's
 * result, or a FAILED event after an alert.
 */
package telemetry;

import app.log.AlertDialog;
import session2.EndType;
import session2.Experiment;
import session2.SessionEvent;

class SessionRunner implements Runnable
{
    final Experiment request;
    final Telemetry owner;

    SessionRunner(Telemetry owner, Experiment request)
    {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run()
    {
        System.out.println("\nTelemetres :  start session : start ...");

        owner.running = true;
        SessionEvent event;

        try
        {
            event = Telemetry.meter.execute(request);
        }
        catch(SessionException e)
        {
           AlertDialog.showAlert("Session abord : Data lost! \nCheck connectivity/battery of Multimeter! \nMaybe close software,turn off Multimeter, and start again!");
           event = new SessionEvent(null, this, EndType.FAILED);
        }

        // dispatch runs for both outcomes, so the experiment is told about a failure too.
        request.dispatch(event);

        owner.running = false;

        System.out.println("Telemetres :  start session : end !");
    }
}
