/*
 * For each reading, increments a count starting at zero, so the first value is plotted at position
 * 1. The value is added to the shared ScanBuffer and plotted on the controller's current panel at
 * that count.
 */
package app.scanui;

import app.material.ScanBuffer;
import listener.ValueListener;

class ScanProgressListener implements ValueListener
{
	final ScanController controller;
	final ScanBuffer atome;
	private int scanCount;

	ScanProgressListener(ScanController controller,
			ScanBuffer atome
			)
	{
		this.controller = controller;
		this.atome = atome;
		this.scanCount = 0;
	}

	@Override
	public void onValue(float value)
	{
		scanCount++;

		System.out.println("DiscoveryMat : ScanToAtomes : scanPerformed : " + value + " (mv)");
		atome.add(value);
		controller.panel.addMeasurement(scanCount, value);
	}
}
