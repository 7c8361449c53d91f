package ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener;

/**
 * Adapter for handling more easily yocto's datas
 *
 */
public abstract class YoctoAdapter implements YoctoListener
{    
    /**
     * These empty methods are not declared by YoctoListener; subclasses must still implement
     * yoctoPerformed and override only the ones they need.
     */
    public void yoctoPerformed0( YoctoEvent event )
    {

    }
    
    public void yoctoPerformed1( YoctoEvent event )
    {

    }
    
    public void yoctoPerformed2( YoctoEvent event )
    {

    }
    
    public void yoctoPerformed3( YoctoEvent event )
    {

    }
    
    public void yoctoTemperaturePerformed( YoctoEvent event )
    {

    }

}
