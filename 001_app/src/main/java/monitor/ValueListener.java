/*
 * Passes each event's OCR result to its BrightnessMonitor's history, ignoring events whose result
 * is empty.
 */
package monitor;

import app.talveno.PelrelorEvent;
import app.talveno.PelrelorListener;

class ValueListener implements PelrelorListener {
		
	final BrightnessMonitor owner ;

	ValueListener(BrightnessMonitor owner) {
		this.owner = owner ;
	}
	
	@Override
	public void onEvent(PelrelorEvent evt) {
		if ( evt.getOcrResult().isPresent() ) {
			
			owner.record( evt.getOcrResult() );
		}
		
	}
}
