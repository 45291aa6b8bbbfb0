/*
 * Proposes one SQL join for each pair of tables linked by foreign keys among the given eligible
 * tables. detect works in stages over shared local maps. It first collects the primary-key columns
 * of eligible tables. It then resolves each foreign key's referenced column by fully qualified
 * name; when a key names no referenced column, its columns are matched to primary-key columns by
 * business name, ignoring case. The resulting links are grouped per (primary table, foreign table)
 * pair, and each group becomes an equality expression joined with AND.
 */
package com.torvevia.mds.services.join;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.resources.Messages;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrimaryKeyJoinDetector extends JoinDetector {
    public static final String ID = "Join.Detectors.ByKey.";
    public static final String DESCRIPTION = Messages.getString("PRIMARY_KEY_JOIN_DETECTOR_DESCRIPTION");
    public static final String NAME = Messages.getString("PRIMARY_KEY_JOIN_DETECTOR_NAME");

    /**
     * Only stored and returned here; getId appends its source id, while detect takes the data
     * source from the first table's data foundation instead.
     */
    private DataSource dataSource;

    public PrimaryKeyJoinDetector(IConnectionSolver solver) {
		super(solver);
	}

	@Override
    public String getId() {
        // With no source id the result is the bare ID prefix with nothing appended.
        String sourceId = getSourceId(dataSource);
        return ID + ((sourceId != null)? sourceId : "");
    }

	@Override
    public DataSource getDataSource() {
        return dataSource;
    }

	@Override
    public void setDataSource(DataSource sqlDataSource) {
        dataSource = sqlDataSource;
    }

	@Override
    protected List<Join> detect(List<Table> tables, IProgressNotifier notifier) throws ServiceException {
		// Returning early matters because the data foundation and provider below are taken from
		// the first table.
		if(tables.isEmpty()){
			return Collections.emptyList();
		}
		DataFoundation dataFoundation = tables.get(0).getDataFoundation();
		// Every fully-qualified-name lookup below uses this provider; the finally block closes it
		// however detect exits.
		SolverCsProvider dictionaryProvider=new SolverCsProvider(getSolver(),dataFoundation.getDataSource());
		try{

	        ArrayList<Join> joins = new ArrayList<Join>();
	        // Keys are the primary-key columns of eligible tables; the keys later serve as the
	        // candidates for business-name matching.
	        Hashtable<Column, Hashtable<Table, Set<Column>>> mapPrimary2Foreign = new Hashtable<Column, Hashtable<Table, Set<Column>>>();
	        notifier.notifyProgress("Collecting primary keys");
	        // List all columns that belong to the primary key of eligible tables
	        for (Table table : tables) {
	            if (!isEligible(table)) continue;
	            // Cancelling stops collection, but detect still goes on and builds joins from
	            // whatever was gathered so far.
	            if (notifier.cancelled()) break;
	            Key pk = table.getPrimaryKey();
	            if (pk != null) {
	                for (Column column : pk.getColumns()) {
	                	mapPrimary2Foreign.put(column, new Hashtable<Table, Set<Column>>());
	                }
	            }
	        }
	        // Holds foreign keys that name no referenced column; they are matched by business name
	        // further down.
	        List<Key> userAddedFKs = new ArrayList<Key>();

	        notifier.notifyProgress("Associating foreign keys with primary keys");
	        DataFoundationService dataFoundationService = getSolver().getDataFoundationService();
	        // Maps a referenced primary-key column to the column lists of the foreign keys
	        // pointing at it; only this map feeds the grouping stage.
	        Map<Column, List<List<Column>>> mapPrimaryColumn2ForeignColumns = new HashMap<Column, List<List<Column>>>();
	        for (Table table : tables) {
	            if (!isEligible(table)) continue;
	            if (notifier.cancelled()) break;
	            for (Key fk : table.getForeignKeys()) {
	            	String pkColumnName = fk.getOtherColumnName();
	            	if (pkColumnName != null) {
		            	// The name is resolved against the given tables only; a null result drops
		            	// the key without any message.
		            	Column pkColumn = dataFoundationService.getColumnFromFullyQualifiedName(pkColumnName, tables, dictionaryProvider);
	            		if (pkColumn != null) {
	            			// build primary key to foreign keys relationship
	            			List<List<Column>> cols = mapPrimaryColumn2ForeignColumns.get(pkColumn);
	            			if (cols == null) {
	            				cols = new ArrayList<List<Column>>();
	            				mapPrimaryColumn2ForeignColumns.put(pkColumn, cols);
	            			}

	            			// A key that references its own table still gets an entry but adds no
	            			// columns, so it yields no join.
	            			if (pkColumn.getTable() != table) {
	            				cols.add(fk.getColumns());
	            			}

	            			for (Column fkColumn : fk.getColumns()) {
		            			Hashtable<Table, Set<Column>> association = mapPrimary2Foreign.get(pkColumn);
		            			// Null when the resolved column is not a primary-key column of an
		            			// eligible table collected above.
		            			if (association == null) continue;
		            			Set<Column> fkColumns = association.get(fkColumn.getTable());
		            			if (fkColumns == null) {
		            				fkColumns = new LinkedHashSet<Column>();
		            				association.put(fkColumn.getTable(), fkColumns);
		            			}
		            			fkColumns.add(fkColumn);
	            			}
	            		}
	            	} else {
	            		userAddedFKs.add(fk);
	            	}
	            }
	        }

	        // Match foreign keys without a referenced column to primary key columns by business name
	        for (Key usedAddedFK : userAddedFKs) {
	        	// Every primary-key column is compared with every column of the key, so one
	        	// foreign column that matches several primary-key columns is recorded under each
	        	// of them.
	        	for (Column pkColumn : mapPrimary2Foreign.keySet()) {
	        		String pkName = pkColumn.getBusinessName();
		            for (Column fkColumn : usedAddedFK.getColumns()) {
		    			if (pkName.equalsIgnoreCase(fkColumn.getBusinessName())) {
	            			Hashtable<Table, Set<Column>> association = mapPrimary2Foreign.get(pkColumn);
	            			Set<Column> fkColumns = association.get(fkColumn.getTable());
	            			if (fkColumns == null) {
	            				fkColumns = new LinkedHashSet<Column>();
	            				association.put(fkColumn.getTable(), fkColumns);
	            			}
	            			fkColumns.add(fkColumn);
	            			// build primary key to foreign keys relationship
	            			List<List<Column>> cols = mapPrimaryColumn2ForeignColumns.get(pkColumn);
	            			if (cols == null) {
	            				cols = new ArrayList<List<Column>>();
	            				mapPrimaryColumn2ForeignColumns.put(pkColumn, cols);
	            			}
	            			// Each business-name match is recorded as a one-column foreign key.
	            			cols.add(Collections.singletonList(fkColumn));
		    			}
		            }
	        	}
	        }

	    	Set<Column> inspectedPrimaryCols = new LinkedHashSet<Column>();
	    	// Identifies a directed table pair by the object identity of both tables; the XOR hash
	    	// makes (A,B) and (B,A) collide, but equals still tells them apart.
	    	class KeysDescriptor {
	    		private Table primaryTable;
	    		private Table foreignTable;
	    		public KeysDescriptor(Table primaryTable, Table foreignTable) {
	    			this.primaryTable = primaryTable;
	    			this.foreignTable = foreignTable;
	    		}
	    		@Override
				public int hashCode() {
	    			return primaryTable.hashCode() ^ foreignTable.hashCode();
	    		}
	    		@Override
				public boolean equals(Object obj) {
	    			if (obj == this) return true;
	    			if (!(obj instanceof KeysDescriptor)) return false;
	    			KeysDescriptor other = (KeysDescriptor)obj;
	    			return other.primaryTable == primaryTable && other.foreignTable == foreignTable;
	    		}
	    		@Override
				public String toString() {
	    			return primaryTable.getBusinessName() + " => " + foreignTable.getBusinessName();
	    		}
	    	}
	    	Map<KeysDescriptor, Map<Column, Set<Column>>> association = new HashMap<KeysDescriptor, Map<Column, Set<Column>>>();
	        for (Column pkColumn : mapPrimaryColumn2ForeignColumns.keySet()) {
	        	// Seeing one column of a composite primary key marks the whole key as inspected,
	        	// so each primary table is grouped only once even when several of its columns are
	        	// referenced.
	        	if (inspectedPrimaryCols.contains(pkColumn)) continue;
	        	Table currentPKTable = pkColumn.getTable();
	    		// A resolved column whose table has no primary key contributes nothing.
	    		if (currentPKTable.getPrimaryKey() == null) continue;
	    		List<Column> pkColumns = currentPKTable.getPrimaryKey().getColumns();
	    		inspectedPrimaryCols.addAll(pkColumns);
	        	for (Column pkc : pkColumns) {
	        		Table pkTable = pkc.getTable();
	        		// Primary-key columns that no foreign key references are skipped; the others
	        		// still build the group.
	        		List<List<Column>> referencingKeys = mapPrimaryColumn2ForeignColumns.get(pkc);
	        		if (referencingKeys == null) continue;
	        		for (List<Column> fkColumns : referencingKeys) {
	        			for (Column fkc : fkColumns) {
	        				Table fkTable = fkc.getTable();
							// Foreign columns are grouped by their own table; e.g. Lines.ORDER_ID
							// referencing Orders.ID gives the pair (Orders, Lines) with ID mapped
							// to {ORDER_ID}.
							KeysDescriptor keysDescriptor = new KeysDescriptor(pkTable, fkTable);
							Map<Column, Set<Column>> m = association.get(keysDescriptor);
							if (m == null) {
								m = new HashMap<Column, Set<Column>>();
								association.put(keysDescriptor, m);
							}
							Set<Column> fc = m.get(pkc);
							if (fc == null) {
								fc = new LinkedHashSet<Column>();
								m.put(pkc, fc);
							}
							fc.add(fkc);
		        		}
	        		}
	        	}
	        }
			int count = 0;
	        //create all potential joins
			String AND = " AND ";
	        // Both maps are HashMaps, so the join order and the term order inside an expression
	        // follow hash iteration, not table order.
	        for (KeysDescriptor keysDescriptor : association.keySet()) {
				Map<Column, Set<Column>> map = association.get(keysDescriptor);
    			Set<Column> primaryKeyColumns = map.keySet();
    			StringBuilder expression = new StringBuilder();
	            // count runs from 1 to the number of pairs, e.g. "Creating join 2/3".
	            notifier.notifyProgress(String.format("Creating join %d/%d", ++count, association.keySet().size()));
				for (Column pkc : primaryKeyColumns) {
					final Set<Column> foreignKeyColumns = map.get(pkc);
					for (Column fkc : foreignKeyColumns) {
						// The foreign column goes on the left; e.g. ID mapped to {ORDER_ID}
						// appends fqn(ORDER_ID)=fqn(ID) followed by the separator, which is
						// trimmed below.
						expression.append(dataFoundationService.computeFullyQualifiedName(fkc));
						expression.append('=');
						expression.append(dataFoundationService.computeFullyQualifiedName(pkc));
						expression.append(AND);
					}
				}
				// Every group holds at least one foreign column, so this check only guards against
				// an empty expression; setLength then drops the last " AND " (5 characters).
				if (expression.toString().endsWith(AND)) {
					SQLJoin join = DatafoundationFactory.eINSTANCE.createSQLJoin();
					expression.setLength(expression.length() - AND.length());
					JoinHelper.setJoinExpression(dataFoundation, join, expression.toString(), getSolver());
					joins.add(join);
				}
	    	}
	        joins.trimToSize();
	        return joins;
		}finally{
			dictionaryProvider.close();
		}
    }

	@Override
    public String getDescription() {
		return DESCRIPTION;
	}

	@Override
    public String getName() {
		return NAME;
	}

}
