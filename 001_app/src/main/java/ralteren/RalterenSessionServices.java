package ralteren;

import java.util.ArrayList;
import java.util.List;

import app.log.AlertDialog;
import frame.FrameListener;
import frame.FrameReceiver;
import util.concurrent.ExecutorHolder;
import metrix.session.ConnectionTester;
import metrix.session.MetrixConnection;
import session2.EndType;
import session2.Experiment;
import session2.Session;
import session2.SessionEvent;
import telemetry.SessionException;

/**
 * Les service d'une session de mesure avec un télèphone Metrix.
 */
public class RalterenSessionServices implements Session
{
    /** L'objet qui connecté au télèphone Metrix. */
    private MetrixConnection metrixDevice;

    /** La source des données Metrix. */
    private FrameReceiver frameSource;

    /** L'état de fin de la session de mesure. */
    EndType status;

    /** Les données de la mesure. */
    List<Float> values;

    /** Un testeur de connexion matérielle. */
    private ConnectionTester tester;

    /** Commande les scans. */
    private ScanImpulser scanImpulser;

    /** L'écouteur des trames reçues. */
    private FrameListener frameListener;

    /** Surveille l'arrivée des réponses du télèphone Metrix. */
    ConnectionWatchdog watchdog;

    /** Donnée statistique des trames de la mesure. */
    TrameStatistics statistics;

    /** L'heure en ms du dernier scan reçu. */
    private long lastScanTimeMs;

    /** La tolérance en ms du retard total de la session. */
    private static long TOTAL_DELTA_LIMIT_MS = 2000L;

    private static long retryCount = 10L;

    /**
     * Le seul constructeur.
     * @param metrixDevice un objet qui connecté au télèphone Metrix.
     */
    public RalterenSessionServices( MetrixConnection metrixDevice )
    {
        this.metrixDevice = metrixDevice;
        this.frameSource = metrixDevice.getReceiver();
        // The status is FAILED until a stop, a cancel, completion or a system interrupt changes
        // it.
        this.status = EndType.FAILED;
    }

    /**
     * Exécute une session de mesure complète et retourne les valeurs mesurées.
     * @param  experiment les paramètres de la session de mesure, entrée par l'émetteur.
     * @return les valeurs mesurées.
     */
    @Override
    public SessionEvent execute( Experiment experiment ) throws SessionException
    {
        tester = new ConnectionTester( metrixDevice );
        // This throws before any listener or timer is created, so a failed connection leaves
        // nothing running.
        testConnection();
        return startSession( experiment );
    }

    /** Teste si le télèphone Metrix est connecté. */
    public void testConnection() throws SessionException
    {
        tester.run();
        if( !tester.isConnected()
                )
        {
            throw new SessionException(
                    "Ralteren : connexion break : ",
                    tester.getFailure() );
        }
    }

    /** Correspond à la méthode STOP de l'opérateur utilisateur. */
    @Override
    public void stop() throws SessionException
    {
        status = EndType.USER_INTERRUPTED;
        stopMeasure();
    }

    /** Correspond à la méthode CANCEL de l'opérateur utilisateur. */
    @Override
    public void cancel() throws SessionException
    {
        status = EndType.USER_CANCEL;
        stopMeasure();
    }

    /** Quitte la demande de session de mesure. */
    final void stopMeasure()
    {
        System.out.println("RalterenSessionServices : arreterMesure");
        // The listener is removed before the timer is cancelled, so no more frames reach this
        // session; stopMeasure assumes that startSession has created scanImpulser and statistics.
        frameSource.removeListener( frameListener );
        scanImpulser.stop();
        watchdog.stop();
        statistics.resetClock();
    }

    /** @return l'objet qui connecté au télèphone Metrix. */
    public MetrixConnection getMetrixDevice()
    {
        return metrixDevice;
    }

    /** Change le dernier status de la session de mesure Metrix. */
    protected void setStatus( EndType status ) {this.status = status;}

    /**
     * Exécute une session de mesure complète.
     * @param  experiment les paramètres de la session de mesure, entrée par l'émetteur.
     * @return les valeurs mesurées.
     */
    public SessionEvent startSession(
            Experiment experiment )
            throws SessionException
    {
        values = new ArrayList<Float>( experiment.getSampleCount() );

        initFrameListener( experiment );

        statistics =
                new TrameStatistics(
                        experiment.getPeriod(),
                        experiment.getSampleCount() );

        scanImpulser = new ScanImpulser( this, experiment, statistics );

        // This is the reference point for the first delta in processScan; it is set just before
        // the timers start.
        lastScanTimeMs = System.currentTimeMillis() ;

        watchdog = new ConnectionWatchdog( scanImpulser, tester );
        watchdog.start();
        // This blocks until the scan stops; the SessionEvent is then built from values filled in
        // by the listener thread and from the final status.
        scanImpulser.start();

        return new SessionEvent( values, this, status );
    }

    /** Initialise le routineur des données brutes du port série. */
    private void initFrameListener( Experiment experiment )
    {
        this.frameListener = new ScanFrameListener( this, experiment );
        this.frameSource.addListener( this.frameListener );
    }

    /**
     * Le Metrix doit répondre à la demande de scan périodique.
     * Vérifie la cadence d'acquisition.
     * @return le nombre de scans manquant.
     */
    final int processScan( Experiment experiment )
    {
        // After STOP or CANCEL, late frames report no missing scans and add no deltas.
        if( status == EndType.USER_CANCEL
                || status == EndType.USER_INTERRUPTED )
        {
            return 0;
        }

        long current = System.currentTimeMillis();
        long delta = current - lastScanTimeMs;
        statistics.recordDelta( delta );

        String message =
                String.format
                        ( "RalterenSessionServices : Scan deltaScanTimeMS = %d",
                        delta );
        System.out.println( message );


        double limit = experiment.getPeriod();
        // A gap is out of limit only when it is more than twice the period: with a 1000 ms period,
        // 2000 ms is still accepted.
        limit += limit;
        final boolean inLimit = delta <= limit;
        int missingCount = countMissingScans( delta, experiment );
        if( !inLimit )
        {
            StringBuilder builder = new StringBuilder();
            builder.append( "Delta time before previous and current scan is ");
            builder.append( delta );
            builder.append( " (ms) > ");
            builder.append( limit );
            builder.append( " (ms) limit allowed" );
            builder.append( '\n' );
            builder.append( "where theoritical delta time between scan should be ");
            builder.append( experiment.getPeriod() );
            builder.append( " (ms)" );
            builder.append( '\n' );
            builder.append( "Integrity can be compromised!" );
            builder.append( '\n' );
            builder.append( "It's up to you to decide to keep or cancel this session.");
            builder.append( '\n' );
            builder.append( "A interpolate value will be add at the end of session to replace the missing value." );
            builder.append( '\n' );
            builder.append( "There is localy ").append( missingCount ).append( " missing value after scan number " )
                    .append(statistics.getDataRecordCount()).append(".");
            System.err.println( builder );
            logAsync( builder.toString() );
        }
        // Later deltas are measured from this scan, so each delta covers one interval and not the
        // whole time since the start.
        lastScanTimeMs = current;
        statistics.addMissingTrame( missingCount );
        return missingCount;
    }

    /**
     * Vérifie le cadence de la session de mesure.
     * @return true si la cadence de la mesure n'a été dégradé.
     */
    final boolean checkTotalTime()
    {
        long delta = statistics.getExpectedRetardMs();
        String message =
                String.format
                        ( "Scan Time Total : delta[effective,theorique] = %d (ms)",
                        delta );
        System.out.println( message );
        // The total drift must stay within ±2000 ms. The failure is only logged, and the return
        // value is ignored by the caller.
        boolean success = Math.abs( delta ) <=
                TOTAL_DELTA_LIMIT_MS;
        if( !success )
        {
            StringBuilder builder = new StringBuilder();
            builder.append( "Time Total ellapse of ").append( delta )
                    .append( " (ms)" );
            builder.append( '\n' );
            builder.append( "Integrity can be compromised!" );
            builder.append( '\n' );
            builder.append( "It's up to you to accept or cancel this session." );
            logAsync( builder.toString() );
        }
        return success;
    }

    /** Affiche dans des textAreas le nombre manquant des valeurs potentielles. */
    final void reportMissingValues()
    {
        int count = statistics.getMissingCount();
        if( count >= 1 )
        {
            String message =
                    "During this session, there is "
                            + count + " missing potentiel value!\nThis missing value will be replaced by artificial-interpolated value!";
            AlertDialog.showAlert( message );
        }
    }

    /** Affiche dans des textAreas quelques informations. */
    private static void logAsync( String message )
    {
        MessageLogTask task = new MessageLogTask( message );
        // This is sent to a shared executor so that the dialog does not block the frame or timer
        // thread.
        ExecutorHolder.executor.submit( task );
    }

    /**
     * Calcule le nombre de scans manquants d'après l'écart de temps
     * entre deux scans et la période théorique.
     */
    private static int countMissingScans( double scanDeltaTimeMS, Experiment experiment )
    {
        // Each step removes one period while more than two periods remain. With a 1000 ms period,
        // 2500 ms gives 1, 3500 ms gives 2, and exactly 2000 ms gives 0.
        if( scanDeltaTimeMS - 2L * experiment.getPeriod() > 0 )
        {
            return 1 + countMissingScans( scanDeltaTimeMS - experiment.getPeriod(),experiment );
        }
        return 0;
    }

}
