// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The profile of jobs for a network layer and database: SQL parameters and strategies. */
public class JobDescriptor {

    private final Map<String, String> parameters;
    private final List<Strategy> strategies;

    JobDescriptor(Map<String, String> parameters, List<Strategy> strategies) {
        this.parameters = parameters;
        this.strategies = strategies;
    }

    public DbParameterSet DbParameters(Locale locale) {
        return new DbParameterSet(parameters);
    }

    public List<Strategy> Strategies() throws CSException {
        if (strategies.isEmpty()) {
            throw new CSException(ErrorID.E_STRATEGIES_NOT_DEFINED, "No strategies defined");
        }
        return strategies;
    }
}
