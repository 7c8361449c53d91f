/*
 * Gives every new thread the same name, so names don't distinguish pool threads.
 */
package util.concurrent;

import java.util.concurrent.ThreadFactory;

class NamedThreadFactory implements ThreadFactory
   {
   public Thread newThread(Runnable r)
      {
      return new Thread(r, "WorkerPool");
      }
   }
