package ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener;

/**
 * Adapter for handling more easily yocto's datas
 *
 */
public abstract class YoctoAdapter implements YoctoListener
{    
    /**
     * Hands each event to yoctoPerformed0..3 by its sensor type.
     */
    @Override
    public void yoctoPerformed( YoctoEvent event )
    {
        switch ( event.getSensorType() )
        {
            case YSENSOR0 -> yoctoPerformed0( event );
            case YSENSOR1 -> yoctoPerformed1( event );
            case YSENSOR2 -> yoctoPerformed2( event );
            case YSENSOR3 -> yoctoPerformed3( event );
        }
    }

    /**
     * Empty by default; subclasses override only the ones they need.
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
