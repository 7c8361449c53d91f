/*
 * Runs YoctoService against the VirtualHub script of stubs/virtualhub in a fixed order, because
 * the tests share one hub process and the service singleton. The first test runs with no hub, the
 * second starts the hub and initialises the service, the middle ones start and stop polling with
 * listeners attached, and the fifth kills the hub while polling. A file lock taken before all
 * tests keeps other test runs off the hub's port meanwhile.
 */
package ch.melletra.cbi.api.yocto.maxi_micro_volt_rx;

import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener.SensorType;
import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener.YoctoAdapter;
import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener.YoctoEvent;
import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener.YoctoListener;
import ch.melletra.cbi.tools.Threads;

import com.yoctopuce.YoctoAPI.YAPI_Exception;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.Socket;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * YoctoService against the VirtualHub stand-in of stubs/virtualhub, which the second test starts and the last one stops.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class YoctoServiceTest
{
  /** Held until the JVM ends: the hub's port is the machine's, shared with 001_app's tests (swingtest.DevicesLock). */
  static FileLock devices;
  /**
   * Set by the second test, destroyed by the fifth and again by stopTheHub; it stays null if the
   * second test never ran.
   */
  static Process hub;

  @BeforeAll
  static void takeTheDevices() throws Exception
  {
    // lock() blocks until no other process holds the lock on this file; the file is created on
    // first use.
    devices = FileChannel.open(Path.of(System.getProperty("java.io.tmpdir"), "discoverymat-devices.lock"),
        StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
  }

  @Test
  @Order(1)
  void initWithoutHubAsksForTheVirtualHub()
  {
    // Has to run before the hub is started, which the ordering provides.
    YAPI_Exception e = assertThrows(YAPI_Exception.class, YoctoService::init);
    assertTrue(e.getMessage().contains("Ensure that the VirtualHub application is running!"), e.getMessage());
  }

  @Test
  @Order(2)
  void readsTheFourSensorsAndSendsTheirEvents() throws Exception
  {
    hub = new ProcessBuilder("../stubs/virtualhub/VirtualHub.sh").inheritIO().start();
    waitForPort(4444);
    YoctoService.init();
    YoctoService service = YoctoService.getInstance();
    for (SensorType sensorType : SensorType.values())
    {
      assertEquals("mV", service.getUnit(sensorType));
    }

    Set<SensorType> seen = EnumSet.noneOf(SensorType.class);
    service.addYoctoListener(new YoctoAdapter()
    {
      @Override
      public void yoctoPerformed3(YoctoEvent event)
      {
        seen.add(event.getSensorType());
      }
    });
    service.start();
    Threads.sleepMS(1000);
    service.stop();
    // yoctoPerformed3 receives only YSENSOR3 events, and at least one arrives within the second of
    // polling.
    assertEquals(EnumSet.of(SensorType.YSENSOR3), seen);
  }

  @Test
  @Order(3)
  void aListenerRemovingItselfLeavesTheOthersTheirEvents()
  {
    YoctoService service = YoctoService.getInstance();
    AtomicInteger once = new AtomicInteger();
    AtomicInteger others = new AtomicInteger();
    YoctoListener other = event -> others.incrementAndGet();
    service.addYoctoListener(new YoctoListener()
    {
      @Override
      public void yoctoPerformed(YoctoEvent event)
      {
        once.incrementAndGet();
        // Removes itself in the middle of a dispatch; the other listener must keep getting events
        // afterwards.
        service.removeYoctoListener(this);
      }
    });
    service.addYoctoListener(other);
    service.start();
    Threads.sleepMS(500);
    service.stop();
    service.removeYoctoListener(other);
    assertEquals(1, once.get());
    assertTrue(others.get() >= 8, "events after the removal: " + others.get());
  }

  @Test
  @Order(4)
  void stopEndsThePollingThreadAndItsEvents()
  {
    YoctoService service = YoctoService.getInstance();
    AtomicInteger restarts = new AtomicInteger();
    AtomicInteger events = new AtomicInteger();
    YoctoListener listener = new YoctoAdapter()
    {
      @Override
      public void yoctoPerformed0(YoctoEvent event)
      {
        events.incrementAndGet();
        // The counter lets only the first event restart polling, so stop and start run once from
        // the polling thread.
        if (restarts.get() == 0)
        {// stop() and start() again from a listener, on the polling thread
          service.stop();
          service.start();
          restarts.incrementAndGet();
        }
      }
    };
    service.addYoctoListener(listener);
    service.start();
    Threads.sleepMS(300);
    // Sampled after the restart: a count of one shows the restart left no second polling thread.
    long pollers = pollingThreads();
    service.stop();
    // The 200 ms pause lets a round already under way finish; from then on the event count must
    // not move during the next 300 ms.
    Threads.sleepMS(200);
    int atStop = events.get();
    Threads.sleepMS(300);
    service.removeYoctoListener(listener);
    assertEquals(1, restarts.get());
    assertEquals(1, pollers);
    // no event once stop() has returned and a round had time to end
    assertEquals(atStop, events.get());
    assertEquals(0, pollingThreads());
  }

  @Test
  @Order(5)
  void aLostHubStillWaitsBetweenRounds() throws Exception
  {
    YoctoService service = YoctoService.getInstance();
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    PrintStream systemErr = System.err;
    service.start();
    Threads.sleepMS(300);
    // System.err is captured while the hub is killed, and the lines mentioning a disconnection are
    // counted as failed rounds.
    System.setErr(new PrintStream(err, true));
    try
    {
      hub.destroy();
      hub.waitFor();
      Threads.sleepMS(1000);
    }
    finally
    {
      service.stop();
      // Restored in finally, so later tests print to the real System.err even if the kill or the
      // wait throws.
      System.setErr(systemErr);
    }
    long failedRounds = err.toString().lines().filter(l -> l.contains("disconnected")).count();
    // At least one failed round shows the loss is reported; at most 20 in about a second shows the
    // loop still pauses between rounds.
    assertTrue(failedRounds > 0 && failedRounds <= 20, "failed rounds in 1 s: " + failedRounds);
  }

  @AfterAll
  static void stopTheHub()
  {
    if (hub != null)
    {
      hub.destroy();
    }
  }

  private static long pollingThreads()
  {
    // Polling threads are recognised by the name Yocto-cbi; only live ones count.
    return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("Yocto-cbi") && t.isAlive()).count();
  }

  private static void waitForPort(int port)
  {
    // Up to 50 tries 100 ms apart, about five seconds; if the port never opens it returns without
    // error and init then fails.
    for (int i = 0; i < 50; i++)
    {
      try (Socket socket = new Socket("127.0.0.1", port))
      {
        return;
      }
      catch (Exception e)
      {
        Threads.sleepMS(100);
      }
    }
  }
}
