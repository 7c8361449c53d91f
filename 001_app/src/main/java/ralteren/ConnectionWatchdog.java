package ralteren;

import java.util.Timer;

import metrix.session.ConnectionTester;
import telemetry.SessionException;

/** Test toute les 10 secondes que le télèphone Metrix est connecté.  */
public class ConnectionWatchdog
{
    /** Le composant éxécutant une session de scan. */
    private ScanImpulser impulser;

    /** Un testeur de connexion matérielle. */
    private ConnectionTester tester;

    /** Le temporisateur. */
    private Timer timer;

    /** Le temps des dernières arrivées d'une réponse Metrix. */
    volatile long lastActivityTime;

    /** Init. */
    public ConnectionWatchdog( ScanImpulser impulser,
                               ConnectionTester tester )
    {
        this.impulser = impulser;
        this.tester = tester;
    }

    /**
     * Démarre le temporisateur
     * qui teste que le télèphone Metrix est toujours connecté.
     */
    public void start()
    {
        WatchdogTask task = new WatchdogTask( this );
        // The clock is reset here so that the first check measures from the start and not from
        // time zero.
        lastActivityTime = System.currentTimeMillis();
        timer = new Timer();
        // The first check runs 10 s after start, and then again every 10 s on the Timer's own
        // thread.
        timer.schedule( task,
                    10000L,
                            10000L );
    }

    /** Arrête le temporisateur à la fin de la session. */
    public void stop()
    {
        timer.cancel();
    }

    /** Réinitialise le temps des dernières arrivées d'une réponse Metrix. */
    public void markActivity()
    {
        // This is called from the frame receiver's thread and read from the timer's thread, hence
        // the volatile field.
        lastActivityTime = System.currentTimeMillis();
    }

    /** Test si le télèphone Metrix est connecté. */
    private boolean testConnection()
    {
        tester.run();
        return tester.isConnected();
    }


    /**
     * Test si le télèphone Metrix est toujours connecté,
     * puis ordonne l'arrêt du test des scans.
     */
    final void handleConnectionFailure()
    {
        // Both branches stop the session with the same message, so the result of the connection
        // test does not change the outcome.
        final boolean success = testConnection();
        if( success )
        {
            stopWithError(
                    "Metrix connexion failure" );
        }
        else
        {
            stopWithError(
                    "Metrix connexion failure" );
        }
    }

    /**
     * Ordonne l'arrêt immédiat du test des scans.
     * @param message le message à afficher lors de l'arrêt.
     */
    private void stopWithError( String message )
    {
        // Cancelling the timer ends periodic checks, so at most one failure is reported from this
        // timer.
        timer.cancel();
        SessionException error = new SessionException( message );
        impulser.fail( error );
    }
}
