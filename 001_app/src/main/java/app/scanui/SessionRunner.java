/*
 * Runs on the executor. It disables the navigator first and then starts the telemetry session with
 * the Experiment that ScanController built.
 */
package app.scanui;

import session2.Experiment;
import telemetry.Telemetry;

class SessionRunner implements Runnable
{
    final ScanController controller;
	final Experiment session;
	SessionRunner(ScanController controller,
			Experiment session){
		this.controller = controller;
		this.session = session;
	}
	
	@Override
	public void run()
	{
		controller.onSessionStart();
		Telemetry.getInstance().startSession(session);
	}
}
