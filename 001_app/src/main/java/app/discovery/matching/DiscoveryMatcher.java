/*
 * For every item, runs a MatchingPipeline that ranks the whole targets list against that item,
 * spreading the items over a shared executor in index slices. Each finished pipeline is printed
 * and sent to the registered observers as a ProgressEvent, numbered from 1 in the order of
 * completion. publishMatch is synchronized so observers are not called at the same time, but
 * addObserver and removeObserver are not, so observers should be added before run. Nothing is
 * matched when either list is empty.
 */
package app.discovery.matching;

import app.compare.base.DistanceFunction;
import util.concurrent.Delay;
import util.concurrent.ExecutorHolder;
import app.discovery.filtering.PairFilter;
import interval.IndexRange;
import interval.RangePartition;
import app.events.ProgressEvent;
import app.events.ProgressObserver;
import app.events.ProgressTask;
import app.ui.images.Stopwatch;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class DiscoveryMatcher<T> implements ProgressTask, Runnable
{
	private List<T> items;
	List<T> targets;
	private DistanceFunction<T> distance;
	private PairFilter<T>[] filters;
	private List<ProgressObserver> listeners;
	private AtomicInteger matchCounter;
	
	/**
	 * Static, so every instance submits to the same executor.
	 */
	private static final ExecutorService executor = ExecutorHolder.executor;
	
	public DiscoveryMatcher(
			List<T> targets,
			List<T> items,
			DistanceFunction<T> distance,
			PairFilter<T>... filters)
	{
		this.items = items;
		this.targets = targets;
		this.distance = distance;
		this.filters = filters;
		// Starts at 1, so the first event published is numbered 1.
		matchCounter = new AtomicInteger(1);
		listeners = new ArrayList<>(5);
	}
	
	@Override
	public void run()
	{
		System.out.println("\nDiscoveryMat : AlgoMatchingList (Filtering + Ranking) :  start : ...");
		Stopwatch watch = new Stopwatch();
		if (items.size() >= 1 && targets.size() >= 1)
		runParallel();
		System.out.println("DiscoveryMat : AlgoMatchingList (Filtering + Ranking) : end   : " + watch);
	}

	@Override
	public void addObserver(ProgressObserver listener)
	{
		listeners.add(listener);
	}

	@Override
	public void removeObserver(ProgressObserver listener)
	{
		listeners.remove(listener);
	}
	
	private void runParallel()
	{
		// Example: with 8 processors the items are split into 16 slices.
		int chunkCount = 2 * Runtime.getRuntime().availableProcessors();
		// One-based, inclusive range covering every item index.
		IndexRange range = new IndexRange(1, this.items.size());
		RangePartition partition = new RangePartition(range, chunkCount);
		submitChunks(partition);
	}
	
	private void submitChunks(RangePartition partition)
	{
        @SuppressWarnings("rawtypes")
		Future[] futures = new Future[partition.size()];
        
        int i = 1;
        for (IndexRange slice : partition.getParts())
        {
            futures[i-1] = executor.submit(new ChunkTask<T>(this, slice));
            ++i;
        }
        
        Delay.awaitAll(futures, "MatchTools");
	}
	
	void matchChunk(IndexRange range, List<T> targets)
	{
		// range indices are 1-based
		int fromIndex = range.getLowerInt();
		// Converts the 1-based lower bound to a 0-based list index; a slice from 5 to 8 starts at
		// index 4.
		ListIterator<T> iter = items.listIterator(fromIndex -1);
        
        int i = 1;
        // The loop stops after range.getCardinality() items or at the end of the list, whichever
        // comes first.
        while (iter.hasNext() && i <= range.getCardinality())
        {
        	T item = iter.next();
			// Roles are swapped here: the targets list becomes the pipeline's items, and the
			// current item becomes its target.
			MatchingPipeline<T> runner = new MatchingPipeline<T>(targets, item, this.distance, this.filters);
			runner.run();
			System.out.println(runner);
			publishMatch(runner,item);
	        ++i;
        }
	}
	
	private synchronized void publishMatch(MatchingPipeline<T> result, T item)
	{
        // getAndIncrement gives each event its own number, even when slices finish on different
        // threads.
        ProgressEvent event = new ProgressEvent(matchCounter.getAndIncrement(), result,item);
        for (ProgressObserver listener : listeners)
        	listener.onProgress(event);
	}
}
