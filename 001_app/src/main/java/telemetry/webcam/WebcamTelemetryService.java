/*
 * Samples webcam brightness through a BrightnessMonitor for an experiment, with stop or cancel
 * possible during the run. on creates and starts the monitor for the webcam named in AppOptions
 * and must come before execute; off stops it. execute hands the run to a worker thread and blocks
 * until it returns the collected values with an end reason. stop and cancel set a flag that the
 * sampling loop checks before each sample.
 */
package telemetry.webcam;

import app.settings.AppOptions;
import capture2.WebcamException2;
import monitor.BrightnessMonitor;
import session2.EndType;
import session2.Experiment;
import session2.SessionEvent;
import telemetry.Meter;
import telemetry.SessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalDouble;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Effectue la capture de la luminosité avec interruption possible.
 */
public class WebcamTelemetryService implements Meter {

	private BrightnessMonitor monitor;
	private AtomicBoolean stopRequested = new AtomicBoolean(false);
	private EndType stopReason;
	
	/**
	 * One static thread shared by all instances, so runs from different services wait their turn.
	 */
	private static ExecutorService executor = Executors.newFixedThreadPool(1);

	@Override
	public void on() throws SessionException {
		String webcamName =AppOptions.getInstance().getWebcamName();
		System.out.println("[RalterenServicesWebcam] : on :  nameWebcam = "+webcamName);
		try {
			monitor = new BrightnessMonitor(webcamName);
			monitor.start();
		} catch (WebcamException2 e) {
			e.printStackTrace();
			throw new SessionException("[RalterenServicesWebcam] : failed create DigitiseurService for : " + webcamName, e);
		}
	}

	@Override
	public void off() throws SessionException {
		monitor.stop();
	}
	
	@Override
	public SessionEvent execute(Experiment experiment) throws SessionException {
		Future<SessionEvent> fevent = executor.submit(createTask(experiment));
		
		try {
			// Blocks the caller until the run ends; a failure inside it comes back as an
			// ExecutionException wrapped in SessionException.
			return fevent.get();
		} catch (InterruptedException | ExecutionException e) {
			throw new SessionException("[RalterenServicesWebcam] : startSession ", e);
		}
	}

	@Override
	public void stop() throws SessionException {
		// Only a request: the loop sees it before its next sample, so a pause already under way
		// completes first.
		stopReason = EndType.USER_INTERRUPTED;
		stopRequested.set(true);
	}

	@Override
	public void cancel() throws SessionException {
		stopReason = EndType.USER_CANCEL;
		stopRequested.set(true);
	}

	private Callable<SessionEvent> createTask(Experiment experiment) {
		return new SessionCallable(this, experiment);
	}

	
	final SessionEvent runSession(Experiment experiment) {
		// Clears a stop left from a previous run; a stop requested before this line does not end
		// this run.
		stopRequested.set(false);

		// The sample count comes from getSampleCount and the delay between samples from
		// getPeriod, in milliseconds.
		int iter = experiment.getSampleCount();
		long pause = experiment.getPeriod();
		final List<Float> values = new ArrayList<>(iter);
		OptionalDouble optionalValue;
		float value;

		int i = 1;
		while (!stopRequested.get() && i <= iter) {

			optionalValue = monitor.getValue();
			if (optionalValue.isPresent()) {
				value = (float) optionalValue.getAsDouble();
				values.add(value);
				experiment.notifyValue(value);
			} else {
				System.err.println("[RalterenServicesWebcam] : optionalValue empty");
			}

			System.out.println("RalterenServicesWebcam : sleep : "+pause);
			sleepMillis(pause);
			i++;
		}
		// i reaches iter+1 only when every iteration ran, so iter 3 ends with i 4. After a stop,
		// stopReason keeps what stop or cancel set.
		if (i == iter+ 1) 
			stopReason = EndType.FINISHED;

		// values holds only samples the monitor delivered, so it can be shorter than the sample
		// count.
		return new SessionEvent(values, this, stopReason);
	}


	/**
	 * An interrupt ends the current pause early and sampling goes on.
	 */
	private static void sleepMillis(long pause) {
		try {
			Thread.sleep(pause);
		} catch (InterruptedException e) {
			// ignore
		}
	}

}
