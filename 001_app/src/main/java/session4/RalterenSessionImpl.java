package session4;

import session2.Experiment;
import session2.SessionEvent;
import ralteren.RalterenHardwareServices;
import ralteren.RalterenSessionServices;
import telemetry.Meter;
import telemetry.SessionException;

/** Implémente une session de mesure avec le télèphone Metrix. */
public class RalterenSessionImpl implements Meter
{
    /** Le service de connexion matériel. */
    private RalterenHardwareServices hardware;

    /** Les diverses services d'une session. */
    private RalterenSessionServices session;

    /** Démarre le matériel et prépare les services de session. */
    @Override
    public void on() throws SessionException
    {
        // on() is the step that finds the device and opens its connection, so it must be called
        // before getMetrixDevice.
        hardware = new RalterenHardwareServices();
        hardware.on();
        session = new RalterenSessionServices( hardware.getMetrixDevice() );
    }

    /** Libère la connexion au télèphone Metrix. */
    @Override
    public void off() throws SessionException
    {
        // This needs on() to have succeeded first; otherwise hardware is null or holds no
        // device.
        hardware.getMetrixDevice().close();
    }

    /** Exécute une session de mesure Metrix. */
    @Override
    public SessionEvent execute( Experiment experiment ) throws SessionException
    {
        return session.execute( experiment );
    }

    /** Correspond à la méthode STOP de l'opérateur utilisateur. */
    @Override
    public void stop() throws SessionException
    {
        session.stop();
    }

    /** Correspond à la méthode CANCEL de l'opérateur utilisateur. */
    @Override
    public void cancel() throws SessionException
    {
        // session is created in on(), so execute, stop and cancel all throw
        // NullPointerException before on() has been called.
        session.cancel();
    }
}
