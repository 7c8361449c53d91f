/*
 * Yocto-backed telemetry service: each session gets a new recorder reading the sensor chosen at
 * construction, YSENSOR0 when none is given.
 */
package yocto;

import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener.SensorType;
import session2.Experiment;
import session3.SessionRecorder;
import session3.TelemetryService;

public class YoctoTelemetryService extends TelemetryService {

    private SensorType sensorType;

    public YoctoTelemetryService(SensorType sensorType) {
        this.sensorType = sensorType;
    }

    public YoctoTelemetryService() {
        this(DEFAULT_SENSOR);
    }

    /**
     * Being static, this is set at class initialization, before the no-argument constructor passes
     * it on.
     */
    private final static SensorType DEFAULT_SENSOR = SensorType.YSENSOR0;

    /**
     * retunr the instance of yocto "ready" recorder session
     *
     * @param params
     * @return
     */
    protected SessionRecorder createRecorder(Experiment params) {
        return new YoctoSession(this, params, sensorType);
    }
}
