package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A Data Provider used with Olap sources.
 */
public final class OlapDataProvider extends AbstractOlapDataProvider {


    //-------------------------------------------------------------------------------------------


    /**
     * Creates new data provider.
     *
     * @param dataProviderIdentifier the instance identifier
     * @param dataSourceInfo the data source info that holds the information about the data source
     * @param answers the list of answers used to resolve the parameters
     * @param managedSession the session that created this data provider
     * @param outlineTables the outline tables of this data provider
     * @param universe the universe of this data provider
     * @param querySpec the query specification
     */
    private OlapDataProvider(
            String dataProviderIdentifier,
            DataSourceInfo dataSourceInfo,
            List<Answer> answers,
            ManagedSession managedSession,
            Map<String, DataTable> outlineTables,
            Universe universe,
            QuerySpec querySpec) {
        super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe, querySpec);
    }


    /**
     * Creates new data provider.
     *
     * @param managedSession the session that created this data provider
     * @param dataSourceInfo model data source instance containing information about data source
     * @param answers the list of answers used to resolve the parameters
     * @param dataProviderIdentifier data provider ID
     * @param universe the universe of the data provider
     * @param querySpec query specification
     * @return created OlapDataProvider
     */
    public static OlapDataProvider createOlapDataProvider(
            ManagedSession managedSession,
            DataSourceInfo dataSourceInfo,
            List<Answer> answers,
            String dataProviderIdentifier,
            Universe universe,
            QuerySpec querySpec) {
        // Each new provider starts with its own empty outline-table map. Copies made by copy()
        // share the map of the provider they were copied from.
        return new OlapDataProvider(
                dataProviderIdentifier,
                dataSourceInfo,
                answers,
                managedSession,
                new HashMap<String, DataTable>(),
            universe,
                querySpec);
    }


    @Override
    public DataProvider copy() {
        // Only the data source info and the answers are deep-copied through EcoreUtil, so editing
        // the copy's answers leaves this provider's answers untouched. The ID, session, outline
        // tables, universe and query spec are passed on as the getters return them.
        DataSourceInfo dataSourceInfoCopy = EcoreUtil.copy(getDataSourceInfo());

        Collection<Answer> answersCopyCollection = EcoreUtil.copyAll(getAnswerList());
        // copyAll returns a Collection, and the constructor needs a List.
        List<Answer> answersCopyList = new ArrayList<>(answersCopyCollection);

        OlapDataProvider dp = new OlapDataProvider(getID(), dataSourceInfoCopy, answersCopyList, getSession(),
                                        getOutlineTables(), getUniverse(), getQuerySpec());
        // Runs after construction, so it works on the fully built copy.
        copyInto(dp);
        return dp;
    }


    @Override
    public Map<String, Object> getDataProviderProperties() {
        // Returns null, not an empty map; callers must handle null.
        return null;
    }

    @Override
    protected Universe buildUniverseForQueryDesign(List<Answer> dataSourceAnswers) {
        // The dataSourceAnswers argument is ignored; the design universe always comes from this
        // provider's own universe.
        return completeUniverse(getUniverse());
    }

    //-------------------------------------------------------------------------------------------

}
