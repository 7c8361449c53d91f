/*
 * Measures wall time from System.nanoTime and reports it in milliseconds. Timing starts at
 * construction and is reset by restart. Before stop, reads use the current time; after stop, they
 * use the frozen end point.
 */
package app.ui.images;

import java.io.Serializable;

public class Stopwatch implements Serializable
   {
   private long startTime = 0;

   private long stopTime = 0;

   private boolean stopped = false;

   private long pausedTime = 0;

   public Stopwatch()
      {
      startTime = 0;
      stopTime = 0;
      stopped = false;
      pausedTime = 0;
      restart();
      }

   public void restart()
      {
      this.stopped = false;
      this.stopTime = 0;
      this.startTime = System.nanoTime();
      }

   public String stop()
      {
      stopTime = System.nanoTime();
      this.stopped = true;
      return this.toString();
      }

   public double getElapsedMs()
      {
      if (stopped)
         {
         long elapsed = stopTime - startTime - pausedTime;
         // Nanoseconds are divided into milliseconds: 2500000 ns gives 2.5.
         return (elapsed / 1000000.0);
         }
         else
         {
         long elapsed = System.nanoTime() - startTime - pausedTime;
         return (elapsed / 1000000.0);
         }
      }

   public double getDuration()
      {
      return this.getElapsedMs();
      }

   @Override
   public String toString()
      {
      // Math.round rounds to whole milliseconds, so 2.5 ms is shown as "3 (ms)".
      long elapsedTime=Math.round(getElapsedMs());
      return (elapsedTime+ " (ms)");
      }
   }
