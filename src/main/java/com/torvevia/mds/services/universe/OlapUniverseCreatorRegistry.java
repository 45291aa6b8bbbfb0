package com.torvevia.mds.services.universe;

import java.util.HashMap;
import java.util.Map;

/**
 * Map from query server type to creator. It is filled while the factory initializes and only read
 * afterwards.
 */
final class OlapUniverseCreatorRegistry {

    /** Internal Map of <code>OlapUniverseCreator</code> associated to their query server type */
    private final transient Map<String, OlapUniverseCreator> olapUniverseCreatorMap = new HashMap<String, OlapUniverseCreator>();

    public OlapUniverseCreatorRegistry() {
    }

    /**
     * Register an <code>OlapUniverseCreator</code> with its query server type
     * 
     * @param olapUniverseCreatorType query server type
     * @param olapUniverseCreator related <code>OlapUniverseCreator</code>
     */
    public void registerOlapUniverseCreator(final String olapUniverseCreatorType, final OlapUniverseCreator olapUniverseCreator) {
        // A null type is accepted as a key. Registering a type again replaces the earlier creator.
        olapUniverseCreatorMap.put(olapUniverseCreatorType, olapUniverseCreator);
    }

    /**
     * Get an <code>OlapUniverseCreator</code> for the specified query server type
     * 
     * @param olapUniverseCreatorType query server type to get related <code>OlapUniverseCreator</code>
     * @return <code>OlapUniverseCreator</code> for the specified query server type or <code>null</code> if not found
     */
    public OlapUniverseCreator getOlapUniverseCreator(final String olapUniverseCreatorType) {
        // Returns null for a type that was never registered.
        return olapUniverseCreatorMap.get(olapUniverseCreatorType);
    }

}
