package app.discovery.matching;

import interval.IndexRange;

/**
 * One slice of a matching run: matches the items of its 1-based range against all targets of the
 * matcher, on a thread of the shared executor.
 */
public class ChunkTask<T> implements Runnable
{
	private DiscoveryMatcher<T> matcher;
	private IndexRange range;
	
	public ChunkTask(DiscoveryMatcher<T> matcher, IndexRange range)
	{
		this.matcher = matcher;
		this.range = range;
	}
	
	@Override
	public void run()
	{
		// Chunks run on the shared executor, so several can call matchChunk on this matcher at
		// once.
		matcher.matchChunk(range, matcher.targets);
	}
}
