/*
 * Wraps one experiment run so WebcamTelemetryService can submit it to its executor; call runs
 * runSession on the worker thread and returns its SessionEvent.
 */
package telemetry.webcam;

import session2.Experiment;
import session2.SessionEvent;

import java.util.concurrent.Callable;

class SessionCallable implements Callable{

	final Experiment experiment;
	final WebcamTelemetryService service;
	
	SessionCallable(WebcamTelemetryService service, Experiment experiment) {
		this.service = service;
		this.experiment = experiment;
	}
	
	public SessionEvent execute() throws Exception{
		return service.runSession(experiment);
	}

	@Override
	public Object call() throws Exception {
		return execute();
	}

}
