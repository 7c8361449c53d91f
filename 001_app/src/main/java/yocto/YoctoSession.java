/*
 * Samples one Yocto sensor per call for a recording session, through the shared YoctoService
 * instance fetched at construction.
 */
package yocto;

import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.YoctoService;
import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener.SensorType;
import com.yoctopuce.YoctoAPI.YAPI_Exception;
import app.log.AlertDialog;
import session2.Experiment;
import session3.SessionRecorder;

public class YoctoSession extends SessionRecorder {


    private YoctoService yoctoService;
    private SensorType sensorType;

    public YoctoSession(YoctoTelemetryService service, Experiment params, SensorType type) {
        super(service, params);
        this.sensorType = type;
        yoctoService = YoctoService.getInstance();
    }

    /**
     * read the sensor value; on failure the session is cancelled and -1 is returned
     *
     * @return
     */
    @Override
    protected float measure(int index) {
        try {
            return (float) yoctoService.value(sensorType);
        } catch (YAPI_Exception e) {
            e.printStackTrace();
            // On a read failure the session is cancelled, so the recorder's loop stops before the
            // next sample and the session ends as a user cancel; the -1 is still recorded and
            // notified as that sample's value.
            this.cancel();
            AlertDialog.showAlert("[YoctoSession] : fail to connect to yocto device : session break");
            return -1;
        }
    }

}
