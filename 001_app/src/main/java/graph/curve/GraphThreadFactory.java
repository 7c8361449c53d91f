/*
 * Supplies the threads for the curve executor, each named "Graphe".
 */
package graph.curve;

import java.util.concurrent.ThreadFactory;

class GraphThreadFactory implements ThreadFactory {

	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r, "Graphe");
	}

}
