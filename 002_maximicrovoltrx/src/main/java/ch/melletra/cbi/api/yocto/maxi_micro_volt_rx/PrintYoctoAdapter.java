/*
 * Listener that prints every YoctoEvent passed to yoctoPerformed0 to standard output, through the
 * event's toString.
 */
package ch.melletra.cbi.api.yocto.maxi_micro_volt_rx;

import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener.YoctoAdapter;
import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener.YoctoEvent;

class PrintYoctoAdapter extends YoctoAdapter
{//class

  @Override
  public void yoctoPerformed0(YoctoEvent yoctoEvent)
  {
    System.out.println(yoctoEvent);
  }

}//class
