/*
 * TimerTask that passes each timer tick to the impulser's pollScan, which sends the scan command.
 */
package ralteren;

import java.util.TimerTask;

class ScanTask extends TimerTask
{
    final ScanImpulser  impulser;

    ScanTask( ScanImpulser impulser )
    {
        this.impulser = impulser;
    }

    @Override
    public void run() {
        impulser.pollScan();
    }
}
