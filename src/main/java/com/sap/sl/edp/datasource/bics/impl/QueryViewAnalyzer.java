/*
 * Opens a BICS client for an OLAP connection and obtains a query view from it. The view is either
 * the cube's fully configured working view or one loaded from a saved navigation state. The static
 * factories change the passed OlapConnection in place (language, catalog and cube, or network
 * layer) before creating the named client, so the caller's connection object carries those changes
 * afterwards. extractQuerySpec then walks the characteristics of both axes. It adds result objects
 * for each dimension or hierarchy, its presentations and its attributes' presentations, and
 * finally a measure object plus a formatted-value object for each selected key figure.
 */
package com.sap.sl.edp.datasource.bics.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.BICSNameBuilder;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.sl.edp.datasource.olap.impl.OlapConnectionOverrider;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a query specification from a BICS query view.
 * Formatted measure values are named with
 * {@link BICSNameBuilder#buildFormattedValueIdentifier(String)}.
 */
public final class QueryViewAnalyzer {

    /**
     * Holds the connection as changed by whichever factory built this analyzer.
     */
    private final OlapConnection olapConnection;
    /**
     * Holds the navigation state XML the view was loaded from, or null when the view came from the
     * cube; extractQuerySpec stores it as the query spec's custom script.
     */
    private final String state;
    private final IOlapClient olapClient;
    private final IQueryView queryView;

    private QueryViewAnalyzer(OlapConnection olapConnection,
                              String state,
                              IOlapClient olapClient,
                              IQueryView queryView) {
        this.olapConnection = olapConnection;
        this.state = state;
        this.olapClient = olapClient;
        this.queryView = queryView;
    }

    public static QueryViewAnalyzer createAnalyzerWithQueryView(OlapConnection olapConnection,
                                                                String navigationState,
                                                                ManagedSession managedSession,
                                                                String dataProviderIdentifier) throws OlapException {
        // apply the session's language to the connection
        IConnectionSolver connSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);
        // Only the language is applied here; network layer handling and view loading happen in
        // createQueryViewAnalyzer.
        OlapConnectionOverrider.applyConnectionLanguage(olapConnection, connSolver.getPVL());

        return createQueryViewAnalyzer(olapConnection, navigationState, managedSession, dataProviderIdentifier);
    }

    public static QueryViewAnalyzer createAnalyzerWithQueryView(OlapConnection olapConnection,
                                                                String catalog,
                                                                String cube,
                                                                ManagedSession managedSession,
                                                                String dataProviderIdentifier) throws OlapException {
        // point the connection to the given catalog and cube, in the session's language
        IConnectionSolver connSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);
        // Unlike the navigation-state path, this overload never forces the BICS network layer and
        // never loads XML, so the view is always the cube's working view.
        OlapConnectionOverrider.overrideOlapConnection(olapConnection, catalog, cube, connSolver.getPVL());

        // The cast throws ClassCastException if the helper creates any client other than a
        // BICSClient.
        BICSClient olapClient = (BICSClient)
                OlapClientHelper.createNamedOlapClient(olapConnection, managedSession, dataProviderIdentifier);

        IQueryView queryView = olapClient.getWorkingView(olapClient.getCube(), QueryViewState.FULLY_CONFIGURED);

        // A null state here means the generated query spec's custom script is null.
        return new QueryViewAnalyzer(olapConnection, null, olapClient, queryView);
    }

    public static QueryViewAnalyzer createQueryViewAnalyzer(OlapConnection olapConnection,
                                                            String navigationState,
                                                            ManagedSession managedSession,
                                                            String dataProviderIdentifier) throws OlapException {

        // a navigation state is loaded through the BICS network layer
        if (navigationState != null) {
            // This must run before the client is created, because the client is then built from
            // the connection whose string this rewrites.
            forceBicsNetworkLayer(olapConnection);
        }
        final BICSClient olapClient =
                (BICSClient) OlapClientHelper.createNamedOlapClient(olapConnection, managedSession, dataProviderIdentifier);

        IQueryView queryView;
        if (navigationState != null) {
            // The XML replaces the cube's default working view entirely; no fully configured view
            // is requested on this path.
            queryView = olapClient.loadWorkingViewFromXML(navigationState);
        } else {
            queryView = olapClient.getWorkingView(olapClient.getCube(), QueryViewState.FULLY_CONFIGURED);
        }

        return new QueryViewAnalyzer(olapConnection, navigationState, olapClient, queryView);
    }

    public OlapConnection getOlapConnection() {
        return olapConnection;
    }

    /**
     * Typed as IOlapClient, although every factory in this class creates a BICSClient.
     */
    public IOlapClient getOlapClient() {
        return olapClient;
    }

    public IQueryView getQueryView() {
        return queryView;
    }

    /**
     * Force network layer
     *
     * @param olapConnection the OLAP Connection
     */
    private static void forceBicsNetworkLayer(OlapConnection olapConnection) throws OlapException {
        // The current connection string is parsed into a specification, its network layer is
        // switched, and both the rebuilt string and the layer name are written back, so the two
        // connection fields agree.
        ConnectionSpecification baseSpec =
                ConnectionManager.createConnectionSpecification(olapConnection.getConnectionString());

        baseSpec.setNetworkLayer(NETWORK_LAYER.SAPBW_BICS);
        olapConnection.setConnectionString(baseSpec.getConnectionString());
        olapConnection.setNetworkLayer(NETWORK_LAYER.SAPBW_BICS.name());
    }

    public QuerySpec extractQuerySpec() {

        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        // This is null when no navigation state was loaded.
        querySpec.setCustomScript(state);

        BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);

        // With no query built there is nothing to fill, so a WorkspaceException carrying
        // BICS_NO_QUERY_GENERATED is raised.
        if (boQuery == null) {
            throw new WorkspaceException(Messages.BICS_NO_QUERY_GENERATED);
        }

        // get measures / characteristics / attributes / presentations etc ...
        List<ResultObject> ro2Generate = boQuery.getResultObjects();

        // swap axes if required
        boolean swapAxes = false;
        // A key figure structure on the rows axis means the columns axis characteristics are taken
        // first. For example, rows [Measures, Year] and columns [Region] give the order Region,
        // Measures, Year; without the swap it would be Measures, Year, Region.
        for (IQvCharacteristic characteristic : queryView.getRowsAxis().getCharacteristics()) {
            if (characteristic.isStructure() && ((IStructure) characteristic).containsKeyfigures()) {
                swapAxes = true;
                break;
            }
        }

        // If several key figure structures appear, the last one met in the loop below is kept.
        IStructure selectedMeasure = null;
        List<ICharacteristic> selectedDimensions = new ArrayList<>();

        if (swapAxes) {
            selectedDimensions.addAll(queryView.getColumnsAxis().getCharacteristics());
            selectedDimensions.addAll(queryView.getRowsAxis().getCharacteristics());
        } else {
            selectedDimensions.addAll(queryView.getRowsAxis().getCharacteristics());
            selectedDimensions.addAll(queryView.getColumnsAxis().getCharacteristics());
        }

        // A structure without key figures is handled like a plain dimension. Each such
        // characteristic adds either a hierarchy object or an attribute object, never both,
        // followed by its presentation objects.
        for (ICharacteristic characteristic : selectedDimensions) {
            // key figure structure ?
            if (characteristic.isStructure() && ((IStructure) characteristic).containsKeyfigures()) {
                selectedMeasure = (IStructure) characteristic;
                continue;
            }

            // simple dimensions
            String attributeId =
                    normalize(BICSNameBuilder.buildAttributeIdentifierFromCharacteristicName(characteristic.getName()));

            // An assigned hierarchy replaces the plain attribute object with a hierarchy object.
            if (characteristic.isHierarchyAssigned()) {
                String hierarchyName =
                        normalize(BICSNameBuilder.buildHierarchyIdentifierFromCharacteristicName(characteristic.getName()));

                ResultObject hierarchyResultObject = ResultObjectFactory.createResultObject(hierarchyName);
                ro2Generate.add(hierarchyResultObject);
            } else {
                ResultObject attributeResultObject = ResultObjectFactory.createResultObject(attributeId);
                ro2Generate.add(attributeResultObject);
            }

            // browse presentations for this characteristic
            for (Presentation presentation : characteristic.getPresentationsForType(PresentationType.RESULT_SET)) {
                // Only an index above 0 adds an object, so an index of 0 or below contributes
                // nothing for this presentation.
                int presentationType = BICSHelpers.presentationToIndex(presentation);

                if (presentationType > 0) {
                    // Built from the attribute identifier even when a hierarchy object was added
                    // above.
                    String attributePresentationId =
                            normalize(BICSNameBuilder.buildAttributePresentationIdentifier(attributeId, presentationType, characteristic.getName()));

                    ro2Generate.add(ResultObjectFactory.createResultObject(attributePresentationId));
                }
            }

            // browse attributes for this characteristic
            for (IAttribute attribute : characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET)) {
                // browse presentations for this attribute
                for (Presentation presentation : attribute.getPresentationsForType(PresentationType.RESULT_SET)) {
                    // The same index filter applies here: only positive values produce an
                    // attribute property object.
                    int presType = BICSHelpers.presentationToIndex(presentation);

                    if (presType > 0) {
                        String attrPresentationId =
                                normalize(BICSNameBuilder.buildAttributePropertyIdentifier(attributeId, presType, attribute.getName()));

                        ro2Generate.add(ResultObjectFactory.createResultObject(attrPresentationId));
                    }
                }
            }
        }

        // Without a key figure structure on either axis, the spec holds dimension objects only.
        if (selectedMeasure != null) {
            List<String> measureNames = BICSHelpers.getSelectedMeasureNames(selectedMeasure);

            // Each measure adds two objects in order, the measure and then its formatted value.
            // For example, two selected measures append four objects after all dimension objects.
            for (String measureName : measureNames) {
                String measureIdentifier = normalize(NameBuilder.buildMeasureIdentifier(measureName));

                ResultObject measureResultObject = ResultObjectFactory.createResultObject(measureIdentifier);
                ro2Generate.add(measureResultObject);

                // The formatted identifier is derived from the already normalized measure
                // identifier, so it is not normalized a second time.
                String formattedMeasureValueIdentifier = BICSNameBuilder
                        .buildFormattedValueIdentifier(measureIdentifier);

                ResultObject formatedMeasureResultObject = ResultObjectFactory
                        .createResultObject(formattedMeasureValueIdentifier);

                ro2Generate.add(formatedMeasureResultObject);
            }
        }

        return querySpec;
    }

    /**
     * Returns the identifier unchanged.
     */
    private final String normalize(String identifier) {
        // Every identifier built in extractQuerySpec passes through this method, directly or
        // through the measure identifier, so changing it changes all generated names at once.
        return identifier;
    }
}
