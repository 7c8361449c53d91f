package ralteren;

import jssc.SerialPortList;
import control.Pausable;
import metrix.session.MetrixConnection;
import metrix.session.MetrixFinder;
import telemetry.SessionException;

/** Résoud une adresse d'un téléphone Metrix et instancie un connection vers celui-ci. */
public class RalterenHardwareServices implements Pausable
{
    /** Un objet qui connecte au télèphone Metrix. */
    private MetrixConnection metrixDevice;

    /**
     * Trouve le télèphone Metrix, puis réserve toutès ses ressources internes
     * en même temps.
     *
     * @throws SessionException si une erreur est survenue pendant la réservation.
     */
    @Override
    public void on() throws SessionException
    {
        System.out.println("RalterenHardwareServices : on ...");

        // This fails early with a SessionException if the JSSC native library cannot load, before
        // any port is searched.
        checkNativeLibrary();

        MetrixFinder finder = new MetrixFinder();
        finder.run();

        if( finder.isFound() )
        {
            metrixDevice = finder.getConnection();
            System.out.println("RalterenHardwareServices : on : sucess");
        }
        else
        {
            // When the device is not found, metrixDevice stays null, so getMetrixDevice returns
            // null if this exception is caught.
            throw new SessionException(
                    "RalterenHardwareServices : on : RalterenMetrix is not found" );
        }

    }

    /** Vérifie si le driver de la bibliothéque pour le port JSSC est installé. */
    private void checkNativeLibrary() throws SessionException
    {
        final String ERROR = "RalterenHardwareServices : on : failed to load native library !";
        // Un appel à la bibliothèque native vérifie son chargement
        try
        {
            SerialPortList.getPortNames();
        }
        catch ( UnsatisfiedLinkError e )
        {
            throw new SessionException( ERROR, e ) ;
        }
        catch ( NoClassDefFoundError e )
        {
            throw new SessionException( ERROR, e );
        }
        catch ( Exception e )
        {
            throw new SessionException( ERROR, e );
        }
    }

    /**
     * Libère tout les ressources internes.
     *
     * @throws SessionException si une erreur est survenue pendant la libération.
     */
    @Override
    public void off() throws SessionException
    {
        metrixDevice.close();
    }

    /** @return l'objet qui connecte au télèphone Metrix. */
    public MetrixConnection getMetrixDevice()
    {
        return metrixDevice;
    }
}
