// Stand-in for the federation source definer API: opens connection-server jobs on the query server.
package com.torvevia.datafederator.sourcedefiner.connection;

import com.sap.connectivity.foundation.api.CSException;
import com.torvevia.connectionserver.Job;

public interface QueryServerConnectionFactory {

    Job createJob() throws CSException;
}
