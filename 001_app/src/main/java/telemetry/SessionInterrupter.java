/*
 * Runnable submitted by Telemetry.stopSession that cancels the session on the static
 * Telemetry.meter from an executor thread, showing any SessionException in an error dialog rather
 * than rethrowing it.
 */
package telemetry;

import app.log.ErrorDialog;

class SessionInterrupter implements Runnable
{
    final Telemetry owner;

    SessionInterrupter(Telemetry owner)
    {
        this.owner = owner;
    }

    @Override
    public void run() {

        System.out.println("\nTelemetres :  interrompre session : start ...");

       try
       {
           Telemetry.meter.cancel();
       }
       catch(SessionException e)
       {
           ErrorDialog.showError("Multimeter : breakSession : failed",e);
       }

       System.out.println("\nTelemetres :  interrompre session : end");
    }
}
