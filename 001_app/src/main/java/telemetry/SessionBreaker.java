/*
 * Runnable submitted by Telemetry.breakSession that stops the static Telemetry.meter on an
 * executor thread, showing a SessionException in an error dialog rather than rethrowing it.
 */
package telemetry;

import app.log.ErrorDialog;

class SessionBreaker implements Runnable
{
    final Telemetry owner;

    SessionBreaker(Telemetry owner)
    {
        this.owner = owner;
    }

    @Override
    public void run() {

        System.out.println("\nTelemetres :  breakSession : start ...");

        try
        {
            Telemetry.meter.stop();
        }
        catch(SessionException e)
        {
            ErrorDialog.showError("Multimeter : breakSession : failed",e);
        }

        System.out.println("\nTelemetres :  breakSession : end");
    }
}
