/*
 * Wraps one curve's invalidate(extraDefaultSteps) in a Callable, so Graph.stepAll can run it on an
 * executor; its result is always null.
 */
package graph;

import java.util.concurrent.Callable;

import graph.curve.Curve;

class StepTask implements Callable {

   private final Curve node;
   private final int extraDefaultSteps;
   final  Graph graph;

   StepTask(Graph graph,Curve node,int extraDefaultSteps) {
      this.graph=graph;
      this.node=node;
      this.extraDefaultSteps=extraDefaultSteps;
   }

   /**
    * Returns null only to satisfy the Void-shaped result that the futures in stepAll expect.
    */
   public Void runStep() {
      node.invalidate(extraDefaultSteps);
      return null;
   }

   @Override
   public Object call() throws Exception {
      return this.runStep();
   }

}
