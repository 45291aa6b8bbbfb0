/*
 * Adapts a RelationalFetcher to the AxisIterator interface: hasNext and next delegate to the
 * fetcher, while a local counter records how many rows have been handed out. reset closes and
 * reopens the fetcher, zeroes the counter and returns the node this iterator was made for, and
 * close just closes the fetcher.
 */
package com.sap.sl.edp.dataprovider.relational.streaming;

import com.sap.sl.edp.dataprovider.relational.fetcher.RelationalFetcher;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.Row;

public class AxisIteratorStreamer implements AxisIterator {

    private final RelationalFetcher fetcher;
    private final ResultNode node;
    /**
     * Counts next() calls since construction or the last reset; it starts at 0 and is raised
     * before each row is fetched.
     */
    private int position = 0;

    public AxisIteratorStreamer(RelationalFetcher fetcher, ResultNode node) {
        this.fetcher = fetcher;
        this.node = node;
    }

    public int getPosition() {
        return this.position;
    }

    public boolean hasNext() {
        return this.fetcher.hasNext();
    }

    public Row next() {
        this.position++;
        return this.fetcher.fetchRow();
    }

    public ResultNode reset() {
        // Closing before reopening restarts the fetcher so a fresh read can begin.
        this.fetcher.close();
        this.fetcher.open();
        // todo make a copy?
        this.position = 0;
        return this.node;
    }

    public void close() {
        this.fetcher.close();
    }

}
