package factory;

import session4.RalterenSessionImpl;
import simulator.SimulatorService;
import telemetry.Meter;
import telemetry.SessionException;
import telemetry.webcam.WebcamTelemetryService;
import yocto.YoctoInit;
import yocto.YoctoTelemetryService;

/**
 * Creates the available telemetry services.
 */
public class SessionFactory {

    /**
     * create the default telemetry session
     *
     * @return
     */
    public static Meter createRalterenSession() {
        // Returns the default session implementation, independent of any device initialization
        // done by the other factory methods.
        return new RalterenSessionImpl();
    }

    /**
     * create a simulator for test
     *
     * @return
     */
    public static Meter
    createSimulator() {
        return new SimulatorService();
    }


    /**
     * start a webcame session  telemetry
     *
     * @return
     */
    public static Meter
    createWebcam() {
        return new WebcamTelemetryService();
    }

    /**
     * create a session for maximal volt meter yocto 2
     *
     * @return
     */
    public static Meter createYocto() throws SessionException {
        // The VirtualHub and the yocto service must be ready before a recorder reads the sensor; a
        // failure here throws SessionException and no service is created.
        YoctoInit.initYocto();
        return new YoctoTelemetryService();
    }


}
