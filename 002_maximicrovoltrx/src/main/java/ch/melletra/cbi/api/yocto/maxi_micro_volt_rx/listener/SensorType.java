package ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener;

/**
 * Sensors for Yoctopuce
 *
 */
public enum SensorType
{
    /**
     * Sensor 0
     */
    YSENSOR0,
    /**
     * Sensor 1
     */
    YSENSOR1,
    /**
     * Sensor 2
     */
    YSENSOR2,
    /**
     * Sensor 3
     */
    YSENSOR3;
}
