package ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener;

import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.YoctoService;

/**
 * Container wrapping data read by the yocto
 *
 */
public class YoctoEvent
{

    /**
     * Millivolts exactly as passed in; no range check or conversion is applied.
     */
    private double dataMV;
    private SensorType sensorType;
    private YoctoService source;

    /**
     * Arguments are stored unchecked, so null source or sensor type is accepted.
     */
    public YoctoEvent( YoctoService source, SensorType sensorType, double dataMV )
    {
        this.source = source;
        this.dataMV = dataMV;
        this.sensorType = sensorType;
    }

    @Override
    public String toString()
    {
        // For YSENSOR2 and 1.5 this gives "YSENSOR2 1.5"; a null sensor type prints as "null".
        return sensorType + " " + dataMV;
    }

    /**
     * Get value of the sensor in mV
     *
     * @return dataMV
     */
    public double getDataMV()
    {
        return dataMV;
    }

    /**
     * Get sensor type
     *
     * @return sensor type
     */
    public SensorType getSensorType()
    {
        return sensorType;
    }

    /**
     * Get the data source
     *
     * @return data source
     */
    public YoctoService getSource()
    {
        return source;
    }
}
