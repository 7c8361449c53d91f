/*
 * Singleton wrapper around a Yoctopuce module with generic sensors, reached through a VirtualHub
 * on 127.0.0.1. init must run once first: it registers the hub, takes the module serial number
 * from the first generic sensor, and fills the static tabSensor with NB_Y_SENSOR sensors set to
 * millivolts; getInstance depends on that array. Reads map a SensorType to its ordinal as the
 * array index. start launches a thread that, each round, reads every SensorType, wraps each value
 * in a YoctoEvent and hands it to a snapshot of the listeners, until stop. Checks use JUnit
 * assertions, which throw AssertionFailedError.
 */
package ch.melletra.cbi.api.yocto.maxi_micro_volt_rx;

import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener.SensorType;
import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener.YoctoEvent;
import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener.YoctoListener;
import ch.melletra.cbi.tools.Threads;

import com.yoctopuce.YoctoAPI.YAPI;
import com.yoctopuce.YoctoAPI.YAPI_Exception;
import com.yoctopuce.YoctoAPI.YGenericSensor;
import com.yoctopuce.YoctoAPI.YModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class YoctoService
{////////////////////////////////////singleton
  /**
   * Private, so getInstance is the only place an instance is made.
   */
  private YoctoService()
  {
  }//YoctoService


  /**
   * Asserts every slot of tabSensor is non-null before creating or returning the instance; before
   * init, tabSensor is null and the loop throws NullPointerException.
   */
  public synchronized static YoctoService getInstance()
  {
    //for each YGenericSensor
    for (YGenericSensor yGenericSensor : tabSensor)
    {
      assertNotNull(yGenericSensor);
    }//for

    if (instance == null)
    {
      instance = new YoctoService();
    }//if

    return instance;
  }//getInstance

  //////////////////////////////////init///////////////////////////////////////

  public synchronized static void init() throws YAPI_Exception
  {//init singleton
    // init never sets instance, so it can repeat until the first getInstance; after that a second
    // init fails this assertion.
    assertNull(instance);
    connect_virtualhub();
    // Must run before the sensor loop, since sensor(i) builds its IDs from the serialNumber set
    // here.
    serialNumber();

    // tabSensor
    tabSensor = new YGenericSensor[NB_Y_SENSOR];
    for (int i = 0; i < NB_Y_SENSOR; i++)
    {
      // Example: with serial S, index 0 looks up S.genericSensor1 and index 3 looks up
      // S.genericSensor4.
      tabSensor[i] = sensor(i);
    }//for

    for (YGenericSensor ysensor : tabSensor)
    {
      // Confirms that the set_unit call in sensor took effect; a mismatch throws out of init.
      assertEquals(UNIT, ysensor.getUnit());
    }//for
  }//init

  ///////////////////////////////////////////////////////////////////////////////
  ////////////////////////////////////yoctoEnum///////////////////////////////////////////
  public String getUnit(SensorType sensorType) throws YAPI_Exception
  {//Yocto sensor unit
    // The enum ordinal is the array index, so SensorType's constant order decides which
    // genericSensor each constant reads; an ordinal of 4 or more fails the assertion in
    // getUnit(int).
    return getUnit(sensorType.ordinal());
  }//getUnit

  public double value(SensorType sensorType) throws YAPI_Exception
  {//Yocto sensor value
    return value(sensorType.ordinal());
  }//value


  ///////////////////////////////////////////////////////////////////////////////
  ////////////////////////////////////int///////////////////////////////////////////
  public String getUnit(int i) throws YAPI_Exception
  {//Yocto sensor unit
    // Range is 0 to NB_Y_SENSOR - 1; an out-of-range index throws AssertionFailedError before the
    // array is touched.
    assertTrue(i >= 0);
    assertTrue(i < NB_Y_SENSOR);
    return tabSensor[i].getUnit();
  }//getUnit

  public double value(int indexSensor) throws YAPI_Exception
  {//Yocto sensor value
    assertTrue(indexSensor >= 0);
    assertTrue(indexSensor < NB_Y_SENSOR);
    return tabSensor[indexSensor].get_currentValue();
  }//value


  /////////////////////////////////////////////////////////////////
  public void showUnit() throws YAPI_Exception
  {//Yocto sensor unit
    for (int i = 0; i < NB_Y_SENSOR; i++)
    {
      System.out.println("sensor" + i + " [" + getUnit(i) + "]");
    }//for
  }//showUnit

  public void showValue() throws YAPI_Exception
  {//Yocto sensor value
    // Counter kept by hand because the loop walks the array directly, so labels match the indices
    // used by getUnit.
    int i = 0;
    for (YGenericSensor ysensor : tabSensor)
    {
      System.out.println("sensor" + i + " : getCurrentValue()      = " + ysensor.getCurrentValue());
      i++;
    }//for
  }//showValue

  public void showValue(SensorType sensorType) throws YAPI_Exception
  {//Yocto sensor value
    // No range assertion here, so an ordinal past the array end throws
    // ArrayIndexOutOfBoundsException.
    int i = sensorType.ordinal();

    YGenericSensor ysensor = tabSensor[i];

    System.out.println("sensor" + i + " : getCurrentValue()      = " + ysensor.getCurrentValue());
  }//showValue

  @Override
  public String toString()
  {
    StringBuilder stringBuilder = new StringBuilder();

    stringBuilder.append("YoctoService : ");
    // serialNumber is static, so this shows the module that init found.
    stringBuilder.append(serialNumber);
    stringBuilder.append("\n");

    return stringBuilder.toString();
  }//toString

  //////////////////////////////////////////////////////////////////
  public synchronized void start()
  {
    // isFinish starts true, so the first start creates a thread; a new Thread is built on every
    // start because a finished Thread cannot be started again.
    if (isFinish.get())
    {
      thread = new Thread(this::animation);
      thread.setName("Yocto-cbi");

      // Cleared before thread.start so the new loop passes its first check.
      isFinish.set(false);
      thread.start();
    }
    else
    {
      System.err.println("[Yotco] : warning : already started : " + serialNumber);
    }// if
  }//start

  public synchronized void stop()
  {// STOP
    if (!isFinish.get())
    {
      // The flag ends the loop in animation() after its current round; the interrupt cuts its sleep
      // short and ends that thread's loop even if a start() right after has cleared the flag again.
      isFinish.set(true);
      thread.interrupt();
    }
    else
    {
      System.err.println("[Yotco] : warning : already stopped : " + serialNumber);
    }// if

  }//stop
  //////////////////////////////////////////////////////////////////
  public synchronized void addYoctoListener(YoctoListener yoctoListener)
  {// listener
    listYoctoListener.add(yoctoListener);
  }//addYoctoListener

  public synchronized void removeYoctoListener(YoctoListener yoctoListener)
  {// listener
    listYoctoListener.remove(yoctoListener);
  }//removeYoctoListener

  private synchronized void avertirYoctoListener(YoctoEvent yoctoEvent)
  {// listener
    // Delivers to a copy, so a listener that adds or removes listeners during its callback cannot
    // disturb the iteration; because this is synchronized, add and remove calls from other threads
    // wait until delivery ends.
    new ArrayList<>(listYoctoListener).stream()//
            .forEach(l -> l.yoctoPerformed(yoctoEvent));
  }//avertirYoctoListener

  ///////////////////////////////////////thread sleep run notify loop///////////////////////
  private void animation()
  {// thread
    // Either the flag or the thread's own interrupt status ends the loop.
    while (!isFinish.get() && !Thread.currentThread().isInterrupted())
    {// while
      try
      {

        // One event per sensor per round, in SensorType order; a failing read skips the rest of
        // that round only, and polling goes on, so a reconnected module resumes sending events.
        for (SensorType sensorType : SensorType.values())
        {// for
          YoctoEvent yoctoEvent = createYoctoEvent(sensorType);
          avertirYoctoListener(yoctoEvent);
        }//for

      }
      catch (YAPI_Exception e)
      {
        System.err.println("[Yotco] : " + serialNumber + " disconnected (check identification and USB cable)");
      }//try

      // Runs after failures too, so a disconnected module is retried about every SLEEP_MS = 100 ms
      // rather than in a tight loop.
      Threads.sleepMS(SLEEP_MS);
    }//while
  }//animation

  ///////////////////////////////////////create///////////////////////
  private YoctoEvent createYoctoEvent(SensorType sensorType) throws YAPI_Exception
  {// YoctoEvent
    int i = sensorType.ordinal();
    // Guards against SensorType having more constants than tabSensor has slots.
    assertTrue(i >= 0 && i < NB_Y_SENSOR);

    double value = tabSensor[i].get_currentValue();

    return new YoctoEvent(this, sensorType, value);
  }//createYoctoEvent

  ///////////////////////////////////////////////////////////////////////////////

  private static synchronized void connect_virtualhub() throws YAPI_Exception
  {
    try
    {
      System.out.println("[Yotco] : YAPI version : " + YAPI.GetAPIVersion());

      // A non-SUCCESS status goes to exceptionHub, whose thrown YAPI_Exception is caught by the
      // catch below and passed to exceptionHub again, so the final message contains the first
      // message inside its parentheses.
      int result = YAPI.RegisterHub("127.0.0.1");// VirtualHub

      if (result != YAPI.SUCCESS)
      {// error
        exceptionHub(Optional.empty());
      }//if

      System.out.println("[Yotco] : connected to virtual hub : " + "127.0.0.1");

    }
    catch (YAPI_Exception e)
    {
      exceptionHub(Optional.of(e));
    }// try
  }//connect_virtualhub

  private static void exceptionHub(Optional<YAPI_Exception> optionalE) throws YAPI_Exception
  {// YAPI_Exception
    String message = "[Yocto] : VirtualHub on 127.0.0.1" //
            + " ( " + optionalE.map(e -> e.getLocalizedMessage()).orElse("") + " )" //
            + " : Ensure that the VirtualHub application is running!";

    System.err.println(message);
    // Always throws, so a caller never continues past it.
    throw new YAPI_Exception(message);
  }//exceptionHub

  private static void serialNumber() throws YAPI_Exception
  {
    try
    {// sensor
      // Only the first generic sensor found is used to learn the module serial; if there is none,
      // the exception from exceptionSerialNumber is caught below and wrapped a second time.
      YGenericSensor ygenericSensor = YGenericSensor.FirstGenericSensor();
      if (ygenericSensor != null)
      {// found
        YModule ymodule = ygenericSensor.get_module();
        serialNumber = ymodule.get_serialNumber();
        ygenericSensor.set_unit(UNIT);

        System.out.println("[Yotco] : sensor serialNumber : " + serialNumber);
      }
      else
      {
        exceptionSerialNumber(Optional.empty());
      }//if
    }
    catch (YAPI_Exception e)
    {// error
      exceptionSerialNumber(Optional.of(e));
    }//try

  }//serialNumber

  private static void exceptionSerialNumber(Optional<YAPI_Exception> optionalE) throws YAPI_Exception
  {
    String message = "[Yocto] : serialNumber not found" //
            + optionalE.map(e -> " ( " + e.getLocalizedMessage() + " )").orElse("");
    System.err.println(message);
    throw new YAPI_Exception(message);
  }//exceptionSerialNumber

  ///////////////////////////////////////////////////////////
  private static synchronized YGenericSensor sensor(int i) throws YAPI_Exception
  {
    assertTrue(i >= 0);
    assertTrue(i < NB_Y_SENSOR);

    // Sensor IDs are numbered from 1, so index i maps to genericSensor(i + 1).
    String sensorID = serialNumber + ".genericSensor" + (i + 1);

    YGenericSensor ysensorI = null;
    try
    {// sensor
      ysensorI = YGenericSensor.FindGenericSensor(sensorID);

      ysensorI.set_unit(UNIT);

      System.out.println("[Yotco] : sensor found : " + sensorID);
    }
    catch (YAPI_Exception e)
    {// error
      // Any YAPI_Exception from the lookup or from set_unit is rethrown with the sensor ID added
      // to its message.
      String message = "[Yocto] : init : genericSensor : " + sensorID + " ( " + e.getLocalizedMessage() + " )";
      System.err.println(message);
      throw new YAPI_Exception(message);
    }//try

    return ysensorI;
  }//sensor

  //////////////////////////showInfo/////////////////////////////
  private static void showInfo(YGenericSensor ysensorI) throws YAPI_Exception
  {
    System.out.println("getReportFrequency   = " + ysensorI.getReportFrequency());
    System.out.println("getResolution        = " + ysensorI.getResolution());
    System.out.println("get_calibrationParam = " + ysensorI.get_calibrationParam());
    System.out.println("get_sensorState      = " + ysensorI.get_sensorState());
    System.out.println("getEnabled           = " + ysensorI.getEnabled());
    System.out.println("get_enabled          = " + ysensorI.get_enabled());
    System.out.println("getLogicalName       = " + ysensorI.getLogicalName());
    System.out.println("get_logFrequency     = " + ysensorI.get_logFrequency());
    System.out.println("get_signalBias       = " + ysensorI.get_signalBias());
    System.out.println("get_signalRange      = " + ysensorI.get_signalRange());
    System.out.println("getSignalValue       = " + ysensorI.getSignalValue());
    System.out.println("getSignalSampling    = " + ysensorI.getSignalSampling());
  }//showInfo


  /////////////////////////////////////////////////////////////////////////
  private static void debug() throws YAPI_Exception
  {// debug
    // Needs init first, since it reads tabSensor[0].
    YGenericSensor ysensor = tabSensor[0];

    ysensor.set_reportFrequency("1/s");
    ysensor.set_logFrequency("ON");
    // This later call is the log frequency left in effect.
    ysensor.set_logFrequency("60/m");

    YGenericSensor.UpdateCallback updateCallback = createUpdateCallback();
    ysensor.registerValueCallback(updateCallback);

    // Value callbacks fire only while the library handles events, so work is started on its own
    // thread to keep calling HandleEvents.
    new Thread(YoctoService::work).start();
  }//debug

  private static YGenericSensor.UpdateCallback createUpdateCallback()
  {
    return new YGenericSensor.UpdateCallback()
    {
      @Override
      public void yNewValue(YGenericSensor ysensor, String data)
      {
        try
        {
          System.out.println("\nUpdateCallback");

          System.out.println(ysensor);
          System.out.println(ysensor.getHardwareId());
          System.out.println(ysensor.get_userData());

          // data holds the reported value as text; a non-numeric string is caught below as
          // NumberFormatException and printed.
          double valueDouble = Double.valueOf(data);

          System.out.println(valueDouble + " " + UNIT);
        }
        catch (NumberFormatException e)
        {
          e.printStackTrace();
        }
        catch (YAPI_Exception e)
        {
          e.printStackTrace();
        }
      }//yNewValue
    };//UpdateCallback
  }//createUpdateCallback

  private static void work()
  {
    // Has no exit condition; each pass waits 100 ms in YAPI.Sleep, dispatches pending callbacks
    // and refreshes the device list, and any error is printed without ending the loop.
    while (true)
    {
      try
      {

        YAPI.Sleep(100);
        YAPI.HandleEvents();
        YAPI.UpdateDeviceList();

      }
      catch (YAPI_Exception e)
      {
        e.printStackTrace();
      }//try
    }//while
  }//work


  ///////////////////////////////////////////////////////////////////////////////
  private static YoctoService instance = null;// singleton
  ///////////////////////////////////////////////////////////////////////////////
  private AtomicBoolean isFinish = new AtomicBoolean(true);

  /**
   * Set by serialNumber() during init; used to build sensor IDs and in every log message.
   */
  private static String serialNumber;
  /**
   * Null until init fills it; indexed by SensorType ordinal.
   */
  private static YGenericSensor[] tabSensor;

  /**
   * Size of tabSensor and the bound in every index check; SensorType must not have more constants
   * than this.
   */
  public final static int NB_Y_SENSOR = 4;
  private final static String UNIT = "mV";
  /**
   * Pause between polling rounds in animation.
   */
  private final static int SLEEP_MS = 100;

  ///////////////////////////////////////////////////////////////////////////////
  private Thread thread;

  ///////////////////////////////////////////////////////////////////////////////
  private List<YoctoListener> listYoctoListener = new ArrayList<>();
}//class
