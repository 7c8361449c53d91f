/*
 * Timer task that compares the watchdog's last activity time with the current time and calls its
 * failure handler once more than 10000 ms have passed.
 */
package ralteren;

import java.util.TimerTask;

class WatchdogTask extends TimerTask
{
    final ConnectionWatchdog  owner;

    WatchdogTask( ConnectionWatchdog watchdog )
    {
        this.owner = watchdog;
    }

    @Override
    public void run()
    {
        long current = System.currentTimeMillis();
        long delta = current - owner.lastActivityTime;
        final boolean timeoutOccured = delta > 10000L;
        if( timeoutOccured )
        {
            owner.handleConnectionFailure();
        }
    }
}
