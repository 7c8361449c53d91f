package ch.melletra.cbi.api.yocto.maxi_micro_volt_rx;

import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener.SensorType;
import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener.YoctoAdapter;
import ch.melletra.cbi.api.yocto.maxi_micro_volt_rx.listener.YoctoEvent;
import ch.melletra.cbi.tools.Threads;

import com.yoctopuce.YoctoAPI.YAPI_Exception;

import java.net.Socket;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.EnumSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J3 against the VirtualHub stand-in of stubs/virtualhub, which the second test starts itself.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class YoctoServiceTest
{
  /** Held until the JVM ends: the hub's port is the machine's, shared with 001_app's tests (swingtest.DevicesLock). */
  static FileLock devices;

  @BeforeAll
  static void takeTheDevices() throws Exception
  {
    devices = FileChannel.open(Path.of(System.getProperty("java.io.tmpdir"), "discoverymat-devices.lock"),
        StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
  }

  @Test
  @Order(1)
  void initWithoutHubAsksForTheVirtualHub()
  {
    YAPI_Exception e = assertThrows(YAPI_Exception.class, YoctoService::init);
    assertTrue(e.getMessage().contains("Ensure that the VirtualHub application is running!"), e.getMessage());
  }

  @Test
  @Order(2)
  void readsTheFourSensorsAndSendsTheirEvents() throws Exception
  {
    Process hub = new ProcessBuilder("../stubs/virtualhub/VirtualHub.sh").inheritIO().start();
    try
    {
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
      assertEquals(EnumSet.of(SensorType.YSENSOR3), seen);
    }
    finally
    {
      hub.destroy();
    }
  }

  private static void waitForPort(int port)
  {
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
