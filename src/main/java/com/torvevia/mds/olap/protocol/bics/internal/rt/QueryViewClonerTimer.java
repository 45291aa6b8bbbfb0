/*
 * Wraps another cloner, timing each clone call with a StopWatch and printing the watch to standard
 * output after the delegate returns.
 */
package com.torvevia.mds.olap.protocol.bics.internal.rt;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.internal.tracing.StopWatch;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

import java.util.Set;

public class QueryViewClonerTimer implements QueryViewCloner {

    private final QueryViewCloner cloner;

    QueryViewClonerTimer(QueryViewCloner cloner) {
        this.cloner = cloner;
    }

    @Override
    public void clone(IQueryView result, IQueryView queryView, Set<String> groupByCharacteristics, Set<String> requiredKeyFigures, boolean removeEmptyRows)
                    throws OlapException {
        StopWatch watch = new StopWatch(this, "clone");
        // If the delegate throws, the watch is neither stopped nor printed.
        cloner.clone(result, queryView, groupByCharacteristics, requiredKeyFigures, removeEmptyRows);
        watch.stop();
        System.out.println(watch);
    }

}
