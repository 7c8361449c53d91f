/*
 * Demo entry point that drives YoctoService in the order it requires: init first, then getInstance
 * for the unit and value dumps and one read per SensorType. It then registers a printing listener,
 * runs the polling thread for ten seconds, stops it for ten seconds and starts it again. A
 * YAPI_Exception from init or any read is printed and ends the demo.
 */
package ch.melletra.cbi.api.yocto.maxi_micro_volt_rx;

import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener.SensorType;
import ch.melletra.cbi.tools.Threads;

import com.yoctopuce.YoctoAPI.YAPI_Exception;

public class UseYoctoService
{

  public static void main(String[] args)
  {
    main();
  }//main

  public static void main()
  {

    try
    {
      // Must come before any getInstance call, because getInstance walks tabSensor, which only
      // init fills.
      YoctoService.init();

      System.out.println("\nUnits:");
      YoctoService.getInstance().showUnit();

      System.out.println("\nValues:");
      YoctoService.getInstance().showValue();

      //////////////////////////////////////////////////////////////////////////////////

      System.out.println("\nAll sensor:");
      for (SensorType sensorType : SensorType.values())
      {
        double value = YoctoService.getInstance().value(sensorType);
        String unit = YoctoService.getInstance().getUnit(sensorType);

        System.out.println(sensorType + " = " + value + " : [" + unit + "]");


      }//for

      //////////////////////////////////////////////////////////////////////////////////
      work();

    }
    catch (YAPI_Exception e)
    {
      e.printStackTrace();
    }

  }//main


  private static void work() throws YAPI_Exception
  {
    System.out.println("\nlistener:\n");

    YoctoService.getInstance().addYoctoListener(System.out::println);

    YoctoService.getInstance().start();
    Threads.sleepMS(10 * 1000);//10s

    YoctoService.getInstance().stop();
    System.out.println("\nstop");
    Threads.sleepMS(10 * 1000);//10s

    System.out.println("\nstart");

    // The restarted polling thread is not a daemon, so it keeps the program running and printing
    // events after main returns.
    YoctoService.getInstance().start();

  }//work

}//class
