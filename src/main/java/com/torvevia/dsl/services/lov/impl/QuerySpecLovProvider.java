package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.QuerySpecHelper;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.serialization.IQuerySpecSerialiser;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * LOV provider based on a query spec.
 * 
 */
public final class QuerySpecLovProvider
    extends
        AbstractDPLovProvider
{
    /**
     * Indicates if the universe is OLAP.
     */
    private final boolean isOlap;

    /**
     * The QuerySpec.
     */
    private final QuerySpec querySpec;

    /**
     * The column index to which (if any) the <code>getValues</code> method be
     * used, by returning the attribute specified at design time in the
     * universe.
     */
    private final int mappingIndex;
    
    /**
     * The universe BusinessObjectLov
     */
    private final BusinessObjectLov lov;

    /**
     * Constructs a QuerySpecLovProvider.
     * 
     * @param dataProvider
     *            the data provider
     * @param lovInfo
     *            The LOV information.
     * @param settings
     *            The settings of the LOV retrieval.
     * @param mappingIndex
     *            The column index to which (if any) <code>getValues</code>
     *            method be used, by returning the attribute specified at design
     *            time in the universe. -1 if none specified at universe.
     * @param querySpec
     *            the query spec of the LOV
     */
    private QuerySpecLovProvider( final DataProvider dataProvider,
            final ManagedSession managedSession,
            final DataSourceInfo dataSourceInfo, final Universe universe,
            final BusinessObjectLov lov, final LovInfo lovInfo,
            final LovProviderSettings settings, final int mappingIndex,
            final QuerySpec querySpec )
    {
        super( dataProvider, true, lovInfo, settings, universe );
        this.lov = lov;
        this.isOlap = UniverseHelper.isOlapUniverse(universe);
        this.querySpec = querySpec;
        this.mappingIndex = mappingIndex;
    }

    public static final QuerySpecLovProvider createQuerySpecLovProvider(
            final ManagedSession managedSession,
            final DataSourceInfo dataSourceInfo, final Universe universe,
            final BusinessObjectLov lov, final LovInfo lovInfo, 
            final LovProviderSettings settings, final int mappingIndex )
    {
        // load the QS
        IQuerySpecSerialiser querySpecSerialiser = IQuerySpecSerialiser.Factory
                .getSerialiser( );
        // The query definition is parsed before the session check, so a null query is reported
        // even when the session is also missing.
        QuerySpec querySpec = querySpecSerialiser
                .loadFromXML( lov.getQuery( ).getQueryDefinition( ) );

        // check that the query spec is not null
        if ( querySpec == null )
        {
            throw new LOVException( Messages.NULL_QUERY );
        }
        
        // check that the managed solver is not null
        if ( managedSession == null )
        {
            throw new LOVException( Messages.NULL_SOLVER );
        }

        // validate the query spec query
        List<String> errorMessages = QuerySpecHelper.validateQuerySpec(
                universe, querySpec );
        // A null error list counts as valid. Otherwise all messages are joined with the platform
        // line separator into one exception.
        int length = errorMessages == null ? 0 : errorMessages.size( );
        if ( length > 0 )
        {
            StringBuilder message = new StringBuilder( );
            for ( int i = 0; i < length; i++ )
            {
                if ( i > 0 )
                {
                    message.append( System.getProperty( "line.separator" ) ); //$NON-NLS-1$
                }
                message.append( errorMessages.get( i ) );
            }
            throw new LOVException( Messages.INVALID_QUERY, message );
        }

        DataProvider dataProvider = QuerySpecLovProvider.createDataProvider(
                managedSession, dataSourceInfo, getUpdatedQuerySpec( universe,
                        querySpec, lov, mappingIndex, settings ), universe, lovInfo );
        QuerySpecLovProvider querySpecLovProvider = new QuerySpecLovProvider(
                dataProvider, managedSession,
                dataSourceInfo, universe, lov, lovInfo, settings, mappingIndex, querySpec );

        return querySpecLovProvider;
    }

    /**
     * Returns the universe LOV.
     * 
     * @return the universe BusinessObjectLov
     */
    public BusinessObjectLov getLov( )
    {
        return lov;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasKeyValues( )
    {
        /*
         * To verify if the lov provider has key values, this has nothing to do
         * whether the key value is available in the data provider, but rather
         * to the mapping column be of a dimension/attribute type
         */
        LovColumnImpl mappingColumn = (LovColumnImpl) getColumns( ).get(
                getColumnMappingIndex( ) );
        // Depends on how getColumns computed withKey for the mapping column, not on whether the
        // data actually holds keys.
        return mappingColumn.isWithKey( );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isHierarchical( )
    {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MemberSelectionMode getLevelSelectionMode(
            final SelectionType selectionType )
    {
        return MemberSelectionMode.LEAF;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isUserDelegatedSearchAllowed( )
    {
        return lov.isSearchOnDatabase( );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDelegatedSearchMandatory( )
    {
        return lov.isFilterBeforeUse( );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLevelCount( )
    {
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getColumnMappingIndex( )
    {
        return QuerySpecLovProvider.getColumnMappingIndex( mappingIndex );
    }

    /**
     * A negative mapping index means "none specified" and falls back to the first column. For
     * example, -1 gives 0 and 2 gives 2.
     */
    private final static int getColumnMappingIndex( final int mappingIndex )
    {
        return ( ( mappingIndex < 0 ) ? 0 : mappingIndex );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<LovColumn> getColumns( )
    {
        // build the columns list out of the universe result objects
        final List<LovColumn> columns = new ArrayList<LovColumn>( );
        final List<BusinessObject> businessObjects = getBusinessObjects(
                getUniverse( ), querySpec );
        for ( final BusinessObject businessObject : businessObjects )
        {
            boolean withKey = false;
            if ( ( businessObject instanceof Dimension )
                    || ( businessObject instanceof Attribute ) )
            {
                // A dimension or attribute has a key only when the universe defines a primary key
                // for it. Other object types stay without a key unless the OLAP rule below
                // applies.
                withKey = UniverseHelper.getPrimaryKey( businessObject ) != null;
            }
            if ( !withKey && isOlap )
            {
                // In an OLAP universe, hierarchies and levels count as keyed columns even without
                // a primary key.
                withKey = ( businessObject instanceof Hierarchy )
                        || ( businessObject instanceof Level );
            }
            columns.add( new LovColumnImpl( businessObject.getBusinessName( ),
                    businessObject.getIdentifier( ),
                    businessObject.getBusinessName( ), LovHelper
                            .getResultValueType( businessObject.getDataType( ) ),
                    withKey ) );
        }
        return columns;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<Member> populateMembers( final List<Member> path )
    {
        // create members list
        final List<Member> members = new ArrayList<Member>( );

        // clone query spec
        final QuerySpec queryClone = getUpdatedQuerySpec( getUniverse( ),
                querySpec, lov, mappingIndex, settings );

        // refresh the data provider
        QuerySpecDataProvider dataProvider = (QuerySpecDataProvider) getDataProvider( );
        dataProvider.setQuerySpec( queryClone, false );
        dataProvider.refresh( );

        // fill the members with the result objects
        List<BusinessObject> businessObjects = getBusinessObjects( getUniverse( ), querySpec );
        DataTable dataTable = dataProvider.getDataTable( 0 );
        int columnMappingIndex = getColumnMappingIndex( );
        for ( final DataRow row : dataTable.getRows( ) )
        {
            Object mappingValue = row.getValue( columnMappingIndex );
            // Rows whose mapping column is null produce no member, so the member count can be
            // lower than the row count.
            if ( mappingValue != null )
            {
                final Member member = MemberFactory.eINSTANCE.createMember( );
                for ( int i = 0; i < businessObjects.size( ); i++ )
                {
                    final BusinessObject businessObject = businessObjects
                            .get( i );
                    Object value = row.getValue( i );
                    // Only the mapping column sets the caption and key. Every column, the mapping
                    // one included, is still added below as a property under its business name.
                    if ( i == getColumnMappingIndex( ) )
                    {
                        // For an OLAP universe, the data provider already returns members, so
                        // their caption and key fields are copied instead of the raw value.
                        if ( isOlap && value instanceof Member )
                        {
                            Member dpMember = (Member) value;
                            LovHelper.initializeMemberCaption( member, dpMember
                                    .getCaptionField( ) != null ? dpMember
                                    .getCaptionField( ).getObject( ) : null );
                            LovHelper.initializeMemberKey( member, dpMember
                                    .getKeyField( ) != null ? dpMember.getKeyField( )
                                    .getObject( ) : null );
                        }
                        else
                        {
                            LovHelper.initializeMemberCaption( member, value );
                            
                            //if a mapping key column was added to the query, use it as the key
                            if(dataTable.getColumnsCount() == businessObjects.size() + 1)
                            {
                                Object indexAwareValue = row.getValue(businessObjects.size());
                                LovHelper.initializeMemberKey(member, indexAwareValue);
                            }
                            else
                            {
                                LovHelper.initializeMemberKey( member, null );
                            }
                        }
                    }
                    MemberProperty memberProperty = LovHelper
                            .createMemberProperty( businessObject
                                    .getBusinessName( ), value, false );
                    member.getProperties( ).add( memberProperty );
                }
                members.add( member );
            }
        }

        return members;
    }

    /**
     * Gets the business objects that are defined in the query spec.
     * 
     * @param universe
     *            The universe.
     * @param querySpec
     *            The query spec.
     * @return the business objects defined in the query spec.
     */
    protected static List<BusinessObject> getBusinessObjects(
            final Universe universe, final QuerySpec querySpec )
    {
        List<BusinessObject> businessObjects = new ArrayList<BusinessObject>( );
        BOQuery boQuery = QuerySpecHelper.getBOQuery( querySpec );
        for ( ResultObject resultObject : boQuery.getResultObjects( ) )
        {
            BusinessObject businessObject = universe
                    .getBusinessObjectFromIdentifier( resultObject
                            .getIdentifier( ) );
            if ( businessObject != null )
            {
                businessObjects.add( businessObject );
            }
            else
            {
                // Any result object unknown to the universe fails the whole lookup, rather than
                // being skipped.
                throw new LOVException(
                        com.torvevia.dsl.services.Messages.BO_NOT_FOUND );
            }
        }
        return businessObjects;
    }

    /**
     * Gets a copy of the user query spec updated for retrieving members of the
     * LOV.
     * 
     * @param universe
     *            the universe of the query spec
     * @param querySpec
     *            the query spec of the LOV
     * @param lov
     *            the LOV whose constraints are applied
     * @param mappingIndex - the index of the mapping column, negative values mean the first column
     * @param lovProviderSettings - the settings applied to this provider
     * @return a copy of the user query spec updated for retrieving members of
     *         the LOV.
     */
    protected static QuerySpec getUpdatedQuerySpec( final Universe universe,
            final QuerySpec querySpec, final BusinessObjectLov lov,
            final int mappingIndex, final LovProviderSettings lovProviderSettings )
    {
        // clone the query spec
        QuerySpec updatedQuerySpec = (QuerySpec) EMFHelper.copy( querySpec );
        
        //set for LOV
        QuerySpecImpl querySpecImpl = (QuerySpecImpl)updatedQuerySpec;
        querySpecImpl.setQueryLOV( true );

        // avoid duplicated rows
        final BooleanQueryProperty dupRows = QueryspecFactory.eINSTANCE
                .createBooleanQueryProperty( );
        dupRows.setValue( false );
        updatedQuerySpec.getQueryParameters( ).setDuplicatedRowsProperty(
                dupRows );

        BOQuery boQuery = QuerySpecHelper.getBOQuery( updatedQuerySpec );

        //if we have a custom query, we use the querySpec directly without modification except the LOV constraints
        if(updatedQuerySpec.getCustomScript() == null || updatedQuerySpec.getCustomScript().length() <= 0)
        {
            // Read from the original querySpec, not the copy, so this list does not include the
            // key column appended below. Its indices stay aligned with the LOV columns.
            List<BusinessObject> businessObjects = getBusinessObjects( universe, querySpec );
            final BusinessObject mappingBusinessObject = businessObjects
                    .get( getColumnMappingIndex( mappingIndex ) );
            Attribute mappingKeyAttribute = null;
            if ( ( mappingBusinessObject instanceof Dimension )
                    || ( mappingBusinessObject instanceof Attribute ) )
            {
                mappingKeyAttribute = UniverseHelper
                        .getPrimaryKey( mappingBusinessObject );
                if ( mappingKeyAttribute != null )
                {
                    // we need to add the mapping key in the query
                    ResultObject resultObject = ResultObjectFactory.createResultObject( mappingKeyAttribute.getIdentifier( ) );
                    boQuery.getResultObjects( ).add( resultObject );
                }
            }
            
            // force sort
            QuerySpecLovProvider.forceSortedLov( boQuery, mappingBusinessObject
                    .getIdentifier( ), universe );
    
            // take into account the delegated search
            SearchSettings searchSettings = ( lovProviderSettings != null ) ? lovProviderSettings
                    .getSearchSettings( ) : null;
            // The delegated search filter is added only when settings exist and request it. It
            // targets the mapping column, matching on key or caption as the settings say.
            if ( searchSettings != null && searchSettings.isDelegatedSearch( ) )
            {
                LovHelper.injectDelegateSearchFilter( boQuery, universe,
                        mappingBusinessObject, searchSettings.getSearchPattern( ),
                        searchSettings.isSearchOnKey( ) );
            }
        }
        
        injectLovConstraintToQuerySpec(lov, updatedQuerySpec);

        return updatedQuerySpec;
    }

    /**
     * Inject the constraint defined in the lov into the querySpec.
     * If the constraint exists in both, then we want the minimum defined value.
     * @param lov - the lov with the lov constraint
     * @param querySpec - the querySpec to apply the constraint
     */
    private static void injectLovConstraintToQuerySpec(BusinessObjectLov lov,
            QuerySpec querySpec)
    {
        QueryParameters parameters = querySpec.getQueryParameters();
        
        //max rows
        if(lov.isMaxRowsEnabled())
        {
            IntQueryProperty iqp = parameters.getMaxRowsRetrievedProperty();
            // Keeps the smaller limit. A query limit of 5000 with an LOV limit of 1000 becomes
            // 1000, while a query limit of 500 stays 500. The property is activated either way.
            if(iqp.getValue_2() > lov.getMaxRows())
            {
                iqp.setValue(lov.getMaxRows());
            }
            iqp.setActivated(true);
        }
        
        //max retrieval time
        if(lov.isMaxRetrievalTimeEnabled())
        {
            IntQueryProperty iqp = parameters.getMaxRetrievalTimeInSecondsProperty();
            // Same rule as max rows: the smaller of the query's and the LOV's retrieval time is
            // kept, then activated.
            if(iqp.getValue_2() > lov.getMaxRetrievalTime())
            {
                iqp.setValue(lov.getMaxRetrievalTime());
            }
            iqp.setActivated(true);
        }
    }
}
