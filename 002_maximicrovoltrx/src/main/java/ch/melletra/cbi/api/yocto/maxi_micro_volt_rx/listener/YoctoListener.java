package ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener;

/**
 * Yocto listener interface
 *
 */
public interface YoctoListener
{

    /**
     * Callback for data read
     *
     * @param event event holding the read data
     */
    void yoctoPerformed( YoctoEvent event );
}
