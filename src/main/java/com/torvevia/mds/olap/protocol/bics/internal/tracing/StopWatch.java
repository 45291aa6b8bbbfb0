/*
 * Measures wall-clock milliseconds from construction until stop. It reports them with the watched
 * object's class name and the given name.
 */
package com.torvevia.mds.olap.protocol.bics.internal.tracing;

public class StopWatch {
	private final Object object;
	private final String name;
	private final long start;
	private long end;

	public StopWatch(Object object, String name) {
		super();
		this.object = object;
		this.name = name;
		this.start = System.currentTimeMillis();
	}

	public void stop() {
		this.end = System.currentTimeMillis();
	}

	public String getName() {
		return this.name;
	}

	@Override
	public String toString() {
		// The end value stays zero until stop is called, so call stop first.
		return String.format("%s.%s %d ms", this.object.getClass().getName(),
				this.name, (this.end - this.start));
	}

}
