package ralteren;

import java.util.Timer;

import util.concurrent.Delay;
import metrix.commands.CommandFactory;
import session2.EndType;
import session2.Experiment;
import command.Command;
import command.CommandSender;
import telemetry.SessionException;

/** Génère un temps d'attente régulier lors de sessions de mesure pour le télèphone Metrix. */
public class ScanImpulser
{
    /** L'état de la session de mesure Metrix. */
    private RalterenSessionServices session;

    /** Les paramètres de la session de mesure demandé par l'utilisateur. */
    private Experiment sessionParams;

    /** La période des scans en ms. */
    private long scanPeriod;

    /** Enregistre les données statistiques des trames Metrix. */
    private TrameStatistics statistics;

    /** La commande de l'impulsion. */
    private Command scanCommand;

    /** Un objet capable d'envoyer des commandes Metrix. */
    private CommandSender sender;

    /** La temporisateur du déclencheur périodique. */
    private Timer timer;

    /** Indique si le temporisateur est en fonction. */
    private volatile boolean running;

    /** La raison (erreur matérielle) de l'arrêt du temporisateur. */
    private volatile SessionException error;

    /** Le décalage en ms retranché à la période des scans. */
    private static long scanOffsetMs = 4;

    /** Init.  */
    public ScanImpulser(
            RalterenSessionServices session,
            Experiment sessionParams,
            TrameStatistics statistics )
    {
        this.session = session;
        this.sessionParams = sessionParams;
        this.statistics = statistics;
        init();
    }

    /**
     * Execute une session de mesure complète.
     * @throws SessionException si une erreur est survenue pendant la mesure.
     */
    public void start() throws SessionException
    {
        // This blocks the caller until stop() or fail() ends the scan, polling about every 2 s.
        error = null;
        running = true;
        awaitCompletion();
        if( error != null )
        {
            session.setStatus( EndType.SYSTEM_INTERRUPTED );
            // A failure takes priority over any status set by the user, and the status is set to
            // SYSTEM_INTERRUPTED before the error is thrown.
            throw error;
        }
    }

    /** Arrête le temporisateur. */
    protected void stop()
    {
        System.out.println("ScanImpulser : stop");
        // This can be called from the timer thread, the watchdog thread or the frame listener;
        // running is volatile, so the polling loop sees the change after its current pause.
        timer.cancel();
        running = false;
    }

    /** Signal une erreur au temporisateur. */
    protected void fail( SessionException error )
    {
        this.error = error;
        stop();
    }

    /** Initialisation de l'impulsion. */
    private void init()
    {
        scanCommand = CommandFactory.scanCommand();
        sender = session.getMetrixDevice()
                                  .getSender();
        // The experiment's period is the scan period in milliseconds.
        scanPeriod = sessionParams.getPeriod();
    }

    /** Surveille le temporisateur et attend sa terminaison. */
    private void awaitCompletion() throws SessionException
    {
        final long pollIntervalMs = 2000;
        schedulePolling();
        while( running )
        {
            if( error != null )
            {
                break;
            }
            // Because of this sleep, a stop can take up to 2 s to be noticed.
            Delay.sleep( pollIntervalMs );
        }
    }

    /**
     * Initialise le temporairisateur
     * qui simule un flot périodique de données Metrix.
     */
    private void schedulePolling() throws SessionException
    {
        ScanTask task = new ScanTask( this );
        timer = new Timer();

        // The first scan command is sent at once, and later ones are sent 4 ms short of the
        // period: a 1000 ms period gives 996 ms. A period of 4 ms or less makes schedule throw
        // IllegalArgumentException.
        timer.schedule(task,0,scanPeriod - scanOffsetMs );
    }

    /**
     * Envoie périodique d'une commande Metrix à la source de données Metrix.
     */
    final void pollScan()
    {
        try
        {
            sender.send( scanCommand );
            statistics.countSentTrame();
        }
        catch( SessionException e )
        {
            // A send failure ends the whole session through start(), not just this one scan.
            error = e;
            stop();
        }
    }
}
