/*
 * Shares one cached thread pool, created when the class loads, whose threads are made by
 * NamedThreadFactory.
 */
package util.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder
   {
   public final static ExecutorService executor = createExecutor();

   private static ExecutorService createExecutor()
      {
      return Executors.newCachedThreadPool(new NamedThreadFactory());
      }
   }
