package util.concurrent;

import java.awt.EventQueue;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.log.ErrorDialog;

public class Delay implements Serializable
   {

   /**
    * Recognizes the event thread whatever its name, which changes when it is restarted.
    */
   public static boolean isAwtEventThread()
      {
      return EventQueue.isDispatchThread();
      }
   /**
    * Attends jusqu'à ce que tous les futures soient exécutés et renvoie le résultat dans une seule liste.
    *
    * @param futures  Les tâches a observer.
    * @param errorMsg Le message en cas d'erreur, s'il y a lieu.
    * @return La liste des résultats, ou null en cas d'erreur.
    * @param <T> Le type des résultats.
    */
   public static <T> List<T> awaitAll(Future<T>[] futures, String errorMsg)
      {
      try
         {
         // Waits on the futures in array order; the first failure shows errorMsg and returns null,
         // drops the results gathered so far, and leaves the remaining futures running, unless
         // the wait itself is interrupted: then they are cancelled and the interrupt is kept.
         List<T> results = new ArrayList<T>(futures.length);

         for (Future<T> future : futures)
            {
            results.add(future.get());
            }

         return results;
         } catch (InterruptedException e)
         {
         ErrorDialog.showError(errorMsg, e);
         e.printStackTrace();
         for (Future<T> future : futures)
            {
            future.cancel(true);
            }
         Thread.currentThread().interrupt();
         return null;
         } catch (ExecutionException e)
         {
         ErrorDialog.showError(errorMsg, e);
         e.printStackTrace();
         return null;
         }
      }

   /**
    * Suspend le thread courant pendant le temps donné.
    *
    * @param milliseconde Temps d'arret.
    */
   public static void sleep(long milliseconde)
      {
      try
         {
         // An interruption ends the wait early and shows an error; the method then returns
         // normally, with the thread's interrupt flag set again.
         Thread.sleep(milliseconde);
         } catch (InterruptedException e)
         {
         ErrorDialog.showError("sleep", e);
         Thread.currentThread().interrupt();
         }
      }
   }
