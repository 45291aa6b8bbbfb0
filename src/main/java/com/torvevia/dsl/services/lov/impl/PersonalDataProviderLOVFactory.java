package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.impl.DataTableDataProvider;
import com.torvevia.dsl.services.vts.impl.DataProviderFilterHelper;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.lov.impl.LovValuesImpl;
import com.sap.sl.lov.impl.MemberIntervalImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.resultset.ObjectType;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The factory of the data provider who based on data table data provider
 * 
 */
public final class PersonalDataProviderLOVFactory
{
    /**
     * PersonalLovProvider
     */
    private static final class PersonalLovProvider
        extends
            AbstractLovProvider
    {
        private final DataColumn dataColumn;

        private final List<Member> members;

        public PersonalLovProvider( final LovInfo lovInfo,
                final LovProviderSettings settings,
                final DataColumn dataColumn, final List<Member> members )
        {
            super( lovInfo, settings );
            this.dataColumn = dataColumn;
            this.members = members;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#getColumnMappingIndex()
         */
        @Override
        public int getColumnMappingIndex()
        {
            // The provider exposes a single column, so the mapping column is always the first.
            return 0;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#getColumns()
         */
        @Override
        public List<LovColumn> getColumns()
        {
            List<LovColumn> columns = new ArrayList<LovColumn>( );
            // The one LOV column takes the identifier of the source data column.
            String columnIdentifier = dataColumn.getObjectIdentifier( );
            LovColumn lovColumn = new LovColumnImpl( columnIdentifier );
            columns.add( lovColumn );
            return columns;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#getIntervals(java.util.List, int)
         */
        @Override
        public List<MemberInterval> getIntervals( final List<Member> path,
                final int chunkSize )
        {
            List<MemberInterval> intervals = new ArrayList<MemberInterval>( );
            int memberCount = members.size( );
            // Cuts the member list into consecutive chunks of at most chunkSize members, and only
            // the last chunk may be shorter. For example, 10 members with chunkSize 4 give
            // intervals starting at 0, 4 and 8, with sizes 4, 4 and 2. Each interval records its
            // first and last member. An empty member list yields no intervals, and the path is
            // ignored.
            for ( int memberIndex = 0; memberIndex < memberCount; memberIndex += chunkSize )
            {
                // Size of the current chunk: whatever is left when fewer than chunkSize members
                // remain, otherwise chunkSize. This keeps endMember's index below memberCount.
                int size = ( ( memberCount - memberIndex < chunkSize ) ? ( memberCount - memberIndex )
                        : chunkSize );
                Member startMember = members.get( memberIndex );
                Member endMember = members.get( memberIndex + size - 1 );
                intervals.add( new MemberIntervalImpl( startMember, endMember,
                        memberIndex, size ) );
            }
            return intervals;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#getLevelCount()
         */
        @Override
        public int getLevelCount()
        {
            return 0;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#getLovValues(java.util.List, int,
         * int)
         */
        @Override
        public LovValues getLovValues( final List<Member> path,
                final int memberStartIndex, final int chunkSize )
        {
            // Returns the members of the chunk starting at the start index.
            LovValues lovValues = new LovValuesImpl( getChunk( memberStartIndex,
                    chunkSize ), true, false, true );
            return lovValues;
        }

        /**
         * Returns at most chunkSize members starting at memberStartIndex; a negative chunkSize
         * (CHUNK_FULL_LOV) returns every member from there.
         */
        private List<Member> getChunk( final int memberStartIndex,
                final int chunkSize )
        {
            int startIndex = Math.min( memberStartIndex, members.size( ) );
            int remaining = members.size( ) - startIndex;
            int endIndex = startIndex + ( ( chunkSize < 0 || remaining < chunkSize ) ? remaining : chunkSize );
            return new ArrayList<Member>( members.subList( startIndex, endIndex ) );
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#getValues(java.util.List)
         */
        @Override
        public List<Member> getValues( final List<Member> path )
        {
            return members;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#getValues(java.util.List, int, int)
         */
        @Override
        public List<Member> getValues( final List<Member> path,
                final int memberStartIndex, final int chunkSize )
        {
            // Returns the members of the chunk starting at the start index.
            return getChunk( memberStartIndex, chunkSize );
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#hasKeyValues()
         */
        @Override
        public boolean hasKeyValues()
        {
            return false;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#isDelegatedSearchMandatory()
         */
        @Override
        public boolean isDelegatedSearchMandatory()
        {
            return false;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#isHierarchical()
         */
        @Override
        public boolean isHierarchical()
        {
            return false;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#getLevelSelectionMode(com.sap.sl.parameter.SelectionType)
         */
        @Override
        public MemberSelectionMode getLevelSelectionMode(
                final SelectionType selectionType )
        {
            return MemberSelectionMode.LEAF;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#isUserDelegatedSearchAllowed()
         */
        @Override
        public boolean isUserDelegatedSearchAllowed()
        {
            return false;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#refresh()
         */
        @Override
        public void refresh()
        {

        }

        /**
         * {@inheritDoc}
         * 
         * @see com.torvevia.dsl.services.lov.impl.AbstractLovProvider#getFormattedLastRefreshDate()
         */
        @Override
        public String getFormattedLastRefreshDate()
        {
            // Date only, in GMT, in the default locale's style, for the current time, since this
            // provider never refreshes.
            DateFormat dateFormat = DateFormat.getDateInstance( );
            dateFormat.setTimeZone( TimeZone.getTimeZone( "GMT" ) ); //$NON-NLS-1$
            Date lastRefreshDate = new Date();
            return dateFormat.format( lastRefreshDate );
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.torvevia.dsl.services.lov.impl.AbstractLovProvider#getLastRefreshDate()
         */
        @Override
        public Date getLastRefreshDate()
        {
            // A new current time on every call, not a stored refresh time.
            return new Date();
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#getNeededParameters()
         */
        @Override
        public List<Parameter> getNeededParameters()
        {
            // Returns null rather than an empty list.
            return null;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.torvevia.dsl.services.lov.impl.AbstractLovProvider#getParameters()
         */
        @Override
        public List<Parameter> getParameters()
        {
            // Returns null rather than an empty list.
            return null;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#prepareToRefresh()
         */
        @Override
        public boolean prepareToRefresh()
        {
            return false;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.sap.sl.lov.LovProvider#provideAnswers(java.util.List)
         */
        @Override
        public void provideAnswers( final List<Answer> answers )
        {

        }
    }
    
    /**
     * Returns the parents of members available in the column.
     *
     * @param dataColumn the DataColumn
     * 
     * @return the parents of members available in the column.
     */
    public static List<Member> getParentMembers( final DataColumn dataColumn )
    {
        List<Member> members = new ArrayList<Member>( );
        for ( DataRow row : dataColumn.getDataTable( ).getRows( ) )
        {
            // get the member from the row
            Member member = (Member) row.getValue( dataColumn );

            //navigate until the root
            while(member.getParent() != null)
            {
                member = member.getParent();
            }
            
            //if root not already found, add it in the results
            if( !members.contains( member ))
            {
                members.add(member);
            }
        }
        return members;
    }
    

    /**
     * open
     * 
     * @param dataTableDataProvider
     *            the DataProvider < /br> <b>Checks</b>
     *            <ul>
     *            <li>the DataProvider must not be null</li>
     *            </ul>
     * @param lovInfo
     *            the LovInfo < /br> <b>Checks</b>
     *            <ul>
     *            <li>the LovInfo must not be null</li>
     *            <li>the LovInfo object id must not be null</li>
     *            <li>the LovInfo caption must not be null</li>
     *            <li>the LovInfo object id must be a column of the data table
     *            provider</li>
     *            </ul>
     * @param settings
     *            the settings < /br> <b>Checks</b>
     *            <ul>
     *            <li>not null</li>
     *            </ul>
     * @return the LovProvider
     */
    public static LovProvider open(
            final DataTableDataProvider dataTableDataProvider,
            final LovInfo lovInfo, final LovProviderSettings settings )
    {
        // get data table
        DataTable dataTable = dataTableDataProvider.getSourceDataTable( );
        // get column by objectId
        String objectId = lovInfo.getObjectID( );
        // Columns are matched by exact object identifier.
        DataColumn dataColumn = findColumn( dataTable, objectId );
        // create member list
        List<Member> members = new ArrayList<Member>( );
        //If it is a Olap dataColumn, we must get the parent members for the Lov
        if ( dataColumn.getObjectType( ) == ObjectType.HIERARCHY )
        {
            members.addAll(getParentMembers(dataColumn));
        }
        else
        {
            for ( DataRow row : dataTable.getRows( ) )
            {
                // get the value from the row
                Object value = row.getValue( dataColumn );
                // create a member
                if ( value instanceof Member
                        && !DataProviderFilterHelper.containsValue( members,
                                value ) )
                {
                    members.add( (Member) value );
                }
                else if ( !DataProviderFilterHelper
                        .containsValue( members, value ))
                {
                    // Values that are not members, including null, are wrapped in a new member
                    // whose caption comes from the value.
                    Member member = MemberFactory.eINSTANCE.createMember( );
                    LovHelper.initializeMemberCaption( member,
                            row.getValue( dataColumn ) );
                    members.add( member );
                }
            }
        }
        return new PersonalLovProvider( lovInfo, settings, dataColumn, members );
    }
    
    /**
     * Returns the column with the given objectIdentifier.
     * 
     * @param dataTable
     *            the data table of the data table data provider
     * @param objectIdentifier
     *            the objectIdentifier of the column we're looking for
     * @return the column with the given objectIdentifier, <code>null</code> if
     *         it wasn't found
     */
    private static DataColumn findColumn( final DataTable dataTable,
            final String objectIdentifier )
    {
        DataColumn dataColumn = null;
        int columnCount = dataTable.getColumnsCount( );
        for ( int columnIndex = 0; columnIndex < columnCount; columnIndex++ )
        {
            String columnObjectId = dataTable.getColumn( columnIndex )
                    .getObjectIdentifier( );
            // The first column with an equal identifier wins.
            if ( columnObjectId.equals( objectIdentifier ) )
            {
                dataColumn = dataTable.getColumn( columnIndex );
                break;
            }
        }
        return dataColumn;
    }
}
