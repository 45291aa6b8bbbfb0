/*
 * Acts as a static front door for building OLAP universes: most calls pick an OlapUniverseCreator
 * suited to the OLAP engine behind the given connection, universe, client, hierarchy or property,
 * then forward their arguments to it unchanged. Engine choice always ends in the String overload
 * of instantiateOlapUniverseCreator, which turns a network layer name into a NETWORK_LAYER value
 * and maps it to a factory type key. The other overloads only find that name, or fall back to the
 * regular key. The remaining calls go straight to static methods of the Default*Creator classes
 * with no engine choice, and the helper keeps no state between calls.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.DefaultAttributeCreator;
import com.torvevia.mds.services.universe.DefaultHierarchyCreator;
import com.torvevia.mds.services.universe.DefaultLevelCreator;
import com.torvevia.mds.services.universe.DefaultMeasureCreator;
import com.torvevia.mds.services.universe.DefaultNamedSetCreator;
import com.torvevia.mds.services.universe.OlapUniverseCreator;
import com.torvevia.mds.services.universe.OlapUniverseCreatorFactory;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.sap.tracelog.AdminLog;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * Helper class to simplify creation of business layer
 */
public final class OlapUniverseHelper {
    /**
     * Type keys handed to OlapUniverseCreatorFactory; "regular" is the fallback both for network
     * layers without a dedicated case and for universes whose first binding set does not lead to
     * an OlapConnection.
     */
    private static final String REGULAR_OLAP_UNIVERSE_CREATOR_TYPE = "regular";

    private static final String BAPI_OLAP_UNIVERSE_CREATOR_TYPE = "bapi";

    private static final String BICS_OLAP_UNIVERSE_CREATOR_TYPE = "bics";

    private static final String ESSBASE_OLAP_UNIVERSE_CREATOR_TYPE = "essbase";

    private static final String HANA_OLAP_UNIVERSE_CREATOR_TYPE = "hana";

    /**
     * A null connection fails with IllegalArgumentException during creator selection, before any
     * universe work starts.
     */
    public static Universe createEmptyUniverse(OlapConnection olapConnection) {
        OlapUniverseCreator creator = OlapUniverseHelper
                .instantiateOlapUniverseCreator(olapConnection);
        return creator.createEmptyUniverse(olapConnection);
    }

    /**
     * Every createOlapUniverse overload selects the creator from the connection's network layer,
     * so the same connection always reaches the same engine-specific creator whatever extra
     * arguments are given.
     */
    public static Universe createOlapUniverse(OlapConnection olapConnection,
            IConnectionSolver connectionSolver) {
        OlapUniverseCreator creator = OlapUniverseHelper
                .instantiateOlapUniverseCreator(olapConnection);
        return creator.createOlapUniverse(olapConnection, connectionSolver);
    }

    /**
     * The createTechnameAttribute flag, the generation parameters and, in the next overload, the
     * progress monitor are passed through untouched; their meaning is decided by the chosen
     * creator.
     */
    public static Universe createOlapUniverse(OlapConnection olapConnection,
            IConnectionSolver connectionSolver,
            boolean createTechnameAttribute,
            UniverseGenerationParameters universeGenerationParameters) {
        OlapUniverseCreator creator = OlapUniverseHelper
                .instantiateOlapUniverseCreator(olapConnection);
        return creator.createOlapUniverse(olapConnection, connectionSolver,
                createTechnameAttribute, universeGenerationParameters);
    }

    public static Universe createOlapUniverse(OlapConnection olapConnection,
            IConnectionSolver connectionSolver,
            boolean createTechnameAttribute,
            UniverseGenerationParameters universeGenerationParameters,
            IProgressMonitor monitor) {
        OlapUniverseCreator creator = OlapUniverseHelper
                .instantiateOlapUniverseCreator(olapConnection);
        return creator.createOlapUniverse(olapConnection, connectionSolver,
                createTechnameAttribute, universeGenerationParameters, monitor);
    }

    /**
     * Unlike the previous overloads, this one and the next work on an explicit cube; the exclusion
     * list and cube1Id are forwarded as given, with no checks here.
     */
    public static Universe createOlapUniverse(OlapConnection olapConnection,
            ICube cube,
            List<String> excludedColumnGuidList, IConnectionSolver connectionSolver,
            boolean doNotCreateTechNameAsAttribute,
            UniverseGenerationParameters universeGenerationParameters, String cube1Id,
            IProgressMonitor monitor) {
        OlapUniverseCreator creator = OlapUniverseHelper
                .instantiateOlapUniverseCreator(olapConnection);
        return creator.createOlapUniverse(olapConnection, cube, excludedColumnGuidList,
                connectionSolver, doNotCreateTechNameAsAttribute, universeGenerationParameters,
                cube1Id, monitor);
    }

    public static Universe createOlapUniverse(OlapConnection olapConnection,
            ICube cube,
            IConnectionSolver connectionSolver,
            boolean doNotCreateTechNameAsAttribute,
            UniverseGenerationParameters universeGenerationParameters,
            IProgressMonitor monitor) {
        OlapUniverseCreator creator = OlapUniverseHelper
                .instantiateOlapUniverseCreator(olapConnection);
        return creator.createOlapUniverse(olapConnection, cube, connectionSolver,
                doNotCreateTechNameAsAttribute, universeGenerationParameters, monitor);
    }

    /**
     * The creator is chosen from the existing universe rather than from a connection, so this can
     * extend a universe built earlier; a universe without an OLAP binding gets the regular
     * creator.
     */
    public static void createBusinessLayer(Universe cwmUniv,
            ICube cube,
            List<String> excludedColumnGuidList, IConnectionSolver connectionSolver,
            boolean doNotCreateTechNameAsAttribute,
            UniverseGenerationParameters universeGenerationParameters,
            IProgressMonitor monitor) {
        OlapUniverseCreator creator = OlapUniverseHelper
                .instantiateOlapUniverseCreator(cwmUniv);
        creator.createBusinessLayer(cwmUniv, cube, excludedColumnGuidList, connectionSolver,
                doNotCreateTechNameAsAttribute, universeGenerationParameters, monitor);
    }

    /**
     * Answered by the default hierarchy rules alone, so no engine-specific creator can change the
     * result.
     */
    public static boolean isHiddenHierarchy(IHierarchy olapHierarchy) {
        return DefaultHierarchyCreator.isHiddenHierarchy(olapHierarchy);
    }

    /**
     * The creator comes from the client's connection specification; a null client or specification
     * raises IllegalArgumentException. The prompt cache map is shared with the creator, which may
     * read or fill it.
     */
    public static Prompt createPromptFromVariable(IVariable olapVariable,
            Map<String, Prompt> olapPromptCacheMap, IOlapClient olapClient)
            throws OlapException {
        OlapUniverseCreator creator = OlapUniverseHelper
                .instantiateOlapUniverseCreator(olapClient);
        return creator.createPromptFromVariable(olapVariable, olapPromptCacheMap, olapClient);
    }

    /**
     * Both filter flags and the client are forwarded; the client is used twice, once to choose the
     * creator and once by the creator itself.
     */
    public static boolean mustCreateHierarchy(IHierarchy olapHierarchy,
            IDimension olapDimension,
            boolean doNotCreateHierarchiesWithHiddenMembers,
            boolean doNotCreateHierarchiesWithDependentMembers, IOlapClient olapClient)
            throws OlapException {
        OlapUniverseCreator creator = OlapUniverseHelper
                .instantiateOlapUniverseCreator(olapClient);
        return creator.mustCreateHierarchy(olapHierarchy, olapDimension,
                doNotCreateHierarchiesWithHiddenMembers,
                doNotCreateHierarchiesWithDependentMembers, olapClient);
    }

    public static void updateHierarchyProperties(Hierarchy hierarchy,
            IHierarchy olapHierarchy) {
        // The engine is taken from the hierarchy's own client, so olapHierarchy must be non-null,
        // and its client and specification must pass the checks in the client overload.
        OlapUniverseCreator creator = OlapUniverseHelper
                .instantiateOlapUniverseCreator(olapHierarchy.

                getOlapClient());
        creator.updateHierarchyProperties(hierarchy, olapHierarchy);
    }

    /**
     * Like the other direct delegations below, this ignores the engine and always uses the default
     * creator logic.
     */
    public static void addLevelFormattedName(PropertyBag levelBag,
            String olapLevelId, int olapLevelDepth) {
        DefaultLevelCreator.addLevelFormattedName(levelBag, olapLevelId, olapLevelDepth);
    }

    /**
     * The engine is found through the universe's first binding set, as in createBusinessLayer.
     */
    public static Level createLevel(Universe cwmUniv, ILevel olapLevel) {
        OlapUniverseCreator creator = OlapUniverseHelper
                .instantiateOlapUniverseCreator(cwmUniv);
        return creator.createLevel(cwmUniv, olapLevel);
    }

    public static Attribute createTechnicalNameAttribute(Universe newCwmUniv,
            String parentClassName) {
        return DefaultAttributeCreator.createTechnicalNameAttribute(newCwmUniv,
                parentClassName);
    }

    public static NamedSet createNamedSet(Universe newCwmUniv, String uniqueName,
            Hierarchy newCwmHier,
            String olapNSExpr) {
        return DefaultNamedSetCreator.createNamedSet(newCwmUniv, uniqueName, newCwmHier,
                olapNSExpr);
    }

    public static void addAttributeToMeasure(Measure measure, String attrBindingExpression,
            String olapMeasId,
            Universe newCwmUniv) {
        DefaultMeasureCreator.addAttributeToMeasure(measure, attrBindingExpression, olapMeasId,
                newCwmUniv);
    }

    public static Hierarchy getHierarchy(Universe cwmUniv, String hierarchyUniqueName) {
        return DefaultHierarchyCreator.getHierarchy(cwmUniv, hierarchyUniqueName);
    }

    /**
     * The property's own client decides the engine, so a property without a client fails with
     * IllegalArgumentException.
     */
    public static String computePropertyUniqueName(IProperty olapProperty) {
        OlapUniverseCreator creator = OlapUniverseHelper
                .instantiateOlapUniverseCreator(olapProperty.getOlapClient());
        return creator.computePropertyUniqueName(olapProperty);
    }

    public static String computeAttributePropertiesName(Attribute cwmAttribute) {
        return DefaultAttributeCreator.computeAttributePropertiesName(cwmAttribute);
    }

    /**
     * Method to support component based generation
     */
    public static OlapUniverseCreator instantiateOlapUniverseCreator(
            OlapConnection olapConnection) {

        // Checked here so a missing connection gives a clear message instead of failing when the
        // network layer is read.
        if (olapConnection == null) {
            throw new IllegalArgumentException("OLAP connection cannot be null"); //$NON-NLS-1$
        }
        // Passes the connection's network layer name to the String overload, where the real
        // mapping happens.
        return instantiateOlapUniverseCreator(olapConnection.getNetworkLayer());
    }

    /**
     * Method to support component based generation
     * 
     * @param cwmUniverse the universe generated
     * @return the corresponding OlapUniverseCreator for the same engine of the input universe
     */
    private static OlapUniverseCreator instantiateOlapUniverseCreator(Universe cwmUniverse) {
        OlapUniverseCreator creator;

        // No null check on the universe itself; a null universe fails here.
        EList<BindingSet> bindingSets = cwmUniverse.getBindingSets();

        // Only the first binding set is looked at; a null or empty list yields null, which the
        // instanceof test below turns into the regular creator.
        BindingSet bindingSet =
                (bindingSets != null && bindingSets.size() > 0) ? bindingSets
                        .get(0) : null;

        if (bindingSet instanceof OLAPBindingSet) {
            OLAPBindingSet oBindingSet = (OLAPBindingSet) bindingSet;
            // Assumes an OLAP binding set always has a data source; a null one would fail here.
            Connection connection =
                    oBindingSet.getDataSource().getConnection();
            // For example, a universe bound to an OlapConnection whose network layer is
            // "SAPBW_BICS" resolves to the bics creator, while any other connection type falls
            // back to regular.
            if (connection instanceof OlapConnection) {
                creator =
                        OlapUniverseHelper
                                .instantiateOlapUniverseCreator((OlapConnection) connection);
            } else {
                creator =
                        OlapUniverseCreatorFactory
                                .createOlapUniverseCreator(REGULAR_OLAP_UNIVERSE_CREATOR_TYPE);
            }
        } else {
            creator =
                    OlapUniverseCreatorFactory
                            .createOlapUniverseCreator(REGULAR_OLAP_UNIVERSE_CREATOR_TYPE);
        }

        return creator;
    }

    /**
     * Method to support component based generation
     */
    private static OlapUniverseCreator instantiateOlapUniverseCreator(
            IOlapClient olapClient) {
        // Validation mirrors the connection overload, adding a check on the specification so that
        // each failure names what was missing.
        if (olapClient == null) {
            throw new IllegalArgumentException("OLAP client cannot be null"); //$NON-NLS-1$
        }

        ConnectionSpecification connectionSpecification =
                olapClient.getConnectionSpecification();
        if (connectionSpecification == null) {
            throw new IllegalArgumentException(
                    "connection specification cannot be null"); //$NON-NLS-1$
        }

        return instantiateOlapUniverseCreator(connectionSpecification.getNetworkLayer());
    }

    private static OlapUniverseCreator instantiateOlapUniverseCreator(
            String networkLayerAsString) {
        // Besides null, Enum.valueOf also rejects any name that does not exactly match a
        // NETWORK_LAYER constant, case included, with IllegalArgumentException, so unknown layers
        // never reach the default branch below.
        if (networkLayerAsString == null) {
            throw new IllegalArgumentException("network layer cannot be null"); //$NON-NLS-1$
        }

        // convert network layer to enumerated value
        NETWORK_LAYER networkLayer = NETWORK_LAYER.valueOf(networkLayerAsString);

        OlapUniverseCreator creator;

        // Mapping: ESS_JAPI to essbase, SAPBW_BAPI to bapi, SAPBW_BICS to bics, JDBC_NEWDB to
        // hana, every other valid constant to regular; for instance "JDBC_NEWDB" gives the hana
        // creator.
        switch (networkLayer) {
            case ESS_JAPI:
                creator =
                        OlapUniverseCreatorFactory
                                .createOlapUniverseCreator(ESSBASE_OLAP_UNIVERSE_CREATOR_TYPE);
                // Each break stops fall-through, which would otherwise overwrite the chosen
                // creator with a later case's type.
                break;
            case SAPBW_BAPI: {
                creator =
                        OlapUniverseCreatorFactory
                                .createOlapUniverseCreator(BAPI_OLAP_UNIVERSE_CREATOR_TYPE);
            }
                break;
            case SAPBW_BICS: {
                creator =
                        OlapUniverseCreatorFactory
                                .createOlapUniverseCreator(BICS_OLAP_UNIVERSE_CREATOR_TYPE);
            }
                break;
            case JDBC_NEWDB: {
                // Hana
                creator =
                        OlapUniverseCreatorFactory
                                .createOlapUniverseCreator(HANA_OLAP_UNIVERSE_CREATOR_TYPE);
            }
                break;
            default: {
                // any other network layer
                creator =
                        OlapUniverseCreatorFactory
                                .createOlapUniverseCreator(REGULAR_OLAP_UNIVERSE_CREATOR_TYPE);
            }
        }

        return creator;
    }

    /**
     * Package-private so only helpers in this package can call it; the message is built for the
     * JVM default locale rather than a caller-supplied one, with a single Serializable value for
     * substitution, and the throwable is logged along with it.
     */
    static void logMessage(MessageKey key, Serializable parameter, Throwable t) {
        // build the localized message and log it as an error
        String msg =
                DefaultMessageHandler.buildMessage(key,
                        Messages.getLocalizer(), Locale.getDefault(), parameter);
        AdminLog.Error(t, msg);
    }
}
