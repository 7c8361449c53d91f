package ch.melletra.cbi.tools;

public class Threads
{

  /**
   * Sleeps the current thread; an interruption ends the sleep early and keeps the interrupt flag.
   */
  public static void sleepMS(long ms)
  {
    try
    {
      Thread.sleep(ms);
    }
    catch (InterruptedException e)
    {
      // Restoring the flag lets the caller still see the interruption.
      Thread.currentThread().interrupt();
    }//try
  }//sleepMS

}//class
