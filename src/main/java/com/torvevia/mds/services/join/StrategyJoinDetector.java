package com.torvevia.mds.services.join;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.List;

/**
 * This class provides a generic service to detect all the joinable pair of
 * tables located in the same connection. The join detection is backed by a SQL
 * statement, given to the constructor or provided by a subclass.
 * 
 * The SQL statement must return records containing at least seven items:
 * item 1 is the left table, item 3 the right table, item 5 the join condition,
 * item 7 the outer type and, if present, item 9 the cardinality.
 */
public class StrategyJoinDetector extends JoinDetector {
	protected String name;
	protected DataSource dataSource;
	protected String sql;
	protected DataFoundation dataFoundation;
	private StrategyJoinDescriptor currentDescriptor;
	protected static final String ID = "Join.Detectors.ByConnection.%s.%s";
    private static final String LEFT = "L";
    private static final String RIGHT = "R";
    private static final String C11 = "11";
    private static final String C1N = "1N";
    private static final String CN1 = "N1";
    private static final String CNN = "NN";	

    /**
     * Creates a detector backed by the given SQL statement.
     */
    public StrategyJoinDetector(DataFoundation dataFoundation, String name, DataSource dataSource, String sql, IConnectionSolver solver) {
        super(solver);
        this.name = name;
        this.dataSource = dataSource;
        this.sql = sql;
        this.dataFoundation = dataFoundation;
    }

    /**
     * This method detects all the joins that can be defined for the given list
     * of tables.
     * 
     * @param tables
     *            all the tables from which joins are computed
     * @param notifier
     *            the progress notifier that can be used to know if the
     *            operation was cancelled
     * @return all the detected join
     * @throws ServiceException
     *             if an error occurs
     */
    @Override
    protected List<Join> detect(List<Table> tables, IProgressNotifier notifier) throws ServiceException {
        List<StrategyJoinDescriptor> joinDescriptors = new ArrayList<StrategyJoinDescriptor>();
        List<Join> createdJoins = new ArrayList<Join>();

        Job job = null;
        try {
            int numColumns = 0, count = 0;

            IConnectionSolver solver = getSolver();
        	SolvedRelationalConnection connection = solver.solveRelational(dataSource);
        	job = solver.getCSService().createJob(connection);

            // Retrieve all joins
        	notifier.notifyProgress("[executing SQL of join strategy]");
            ResultSet resultSet = job.execute(getSQL());
            numColumns = resultSet.Descriptions().size();

            // Generate the join expression
            for (Record record : resultSet.Records()) {
				// Cancelling keeps the descriptors fetched so far, and the matching ones are still
				// turned into joins.
				if (notifier.cancelled())
					break;

				notifier.notifyProgress(String.format("[fetching descriptor %d]", ++count));
				joinDescriptors.add(createDescriptor(record, numColumns));
            }
        } catch (Exception e) {
            // Any failure, including the column-count check in createDescriptor, is rethrown
            // wrapped. The job is closed in every case.
            throw NestedException.create(e);
        } finally {
            if (job != null)
                job.close();
        }

		// The join recognition has finished, and now let's generate the real join according the given tables.
        int count = 0;
        // Names are compared exactly, case included, against business names. Descriptors naming a
        // table outside this list are skipped.
        List<String> tableNames = new ArrayList<String>();
        for (Table table : tables)
        	if (!tableNames.contains(table.getBusinessName()))
        		tableNames.add(table.getBusinessName());

        for (StrategyJoinDescriptor descriptor : joinDescriptors) {
			if (notifier.cancelled())
				break;
			if (!tableNames.contains(descriptor.leftTable) || !tableNames.contains(descriptor.rightTable))
				continue;

			// Build the join
			notifier.notifyProgress(String.format("[creating join %d/%d]", ++count, joinDescriptors.size()));
			SQLJoin join = DatafoundationFactory.eINSTANCE.createSQLJoin();
			JoinHelper.setJoinExpression(dataFoundation, join, descriptor.expression, getSolver());
        	// The descriptor reaches detectCardinality through this field. It is cleared after the
        	// loop so later calls change nothing.
        	currentDescriptor = descriptor;
			detectCardinality(join, notifier);
			createdJoins.add(join);
		}
        currentDescriptor = null;

        return createdJoins;
    }

    /**
     * Detect the cardinality of the join.
     * 
     * @param join
     *            the join for which the cardinality should be computed
     * @param notifier
     *            the progress notifier
     */
    protected void detectCardinality(SQLJoin join, IProgressNotifier notifier) {
		if (currentDescriptor == null)
			return;

	    notifier.notifyProgress("[detecting join cardinality]");

		// "L" and "R" set a left or right outer join. Any other value, or null, leaves the outer
		// type untouched. Cardinality codes other than 11, 1N, N1 and NN are ignored the same way.
		if (currentDescriptor.outer != null) {
			if (LEFT.compareTo(currentDescriptor.outer) == 0)
				join.setOuterType(Outer.OUTER_LEFT);
			else if (RIGHT.compareTo(currentDescriptor.outer) == 0)
				join.setOuterType(Outer.OUTER_RIGHT);
		}

		if (currentDescriptor.cardinality != null) {
			if (C11.compareTo(currentDescriptor.cardinality) == 0)
				join.setCardinality(Cardinality.C1_1);
			else if (C1N.compareTo(currentDescriptor.cardinality) == 0)
				join.setCardinality(Cardinality.C1_N);
			else if (CN1.compareTo(currentDescriptor.cardinality) == 0)
				join.setCardinality(Cardinality.CN_1);
			else if (CNN.compareTo(currentDescriptor.cardinality) == 0)
				join.setCardinality(Cardinality.CN_N);
		}
	}

    /**
     * Returns the given table name unchanged.
     * 
     * @param tableName
     *            the table name
     * @return the table name
     */
    protected String getTableName(String tableName) {
		return tableName;
	}
    
	/**
	 * Returns the condition unchanged. Subclasses override it to rewrite table references.
	 */
	public String getExpression(StrategyJoinDescriptor descriptor, String expression) {
		return expression;
	}

	@Override
    public String getDescription() {
    	return getName();
    }
	
    @Override
    public String getId() {
        String sourceId = getSourceId(dataSource);
        // A null source id is formatted as the text "null".
        return String.format(ID, sourceId, this.name);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public DataSource getDataSource() {
        return this.dataSource;
    }
    
    /**
     * Ignored, since the data source is fixed by the constructor.
     */
    @Override
    public void setDataSource(DataSource s) {
    }

    /**
     * Return the SQL statement of the join strategy.
     * 
     * @return a SQL statement
     */
    protected String getSQL() {
        return sql;
    }

    /**
     * Create and return a join descriptor object
     * 
     * @param record The record from which the join descriptor is built
     * @param numColumns The number of columns
     * @return the join descriptor
     * @throws Exception
     */
    protected StrategyJoinDescriptor createDescriptor(Record record, int numColumns) throws Exception
    {
        StrategyJoinDescriptor descriptor = new StrategyJoinDescriptor();
        // Fewer than seven columns is rejected. With seven or eight columns the cardinality stays
        // null. The condition goes through getExpression so subclasses can rewrite it.
        if (numColumns >= 7) {
			descriptor.leftTable = getString(record, 1);
	    	descriptor.rightTable = getString(record, 3);
	    	descriptor.expression = getExpression(descriptor, getString(record, 5));
	    	descriptor.outer = getString(record, 7);
	    	if (numColumns >= 9)
	    		descriptor.cardinality = getString(record, 9);
        }
        else
        	throw new RuntimeException("Wrong number of columns returned by strategy");
    	
    	return descriptor;
    }

    protected String getString(Record record, int fieldIndex) throws CSException {
		String value = null;
		// Positions are 1-based, so field 1 is record.get(0). A SQL NULL yields null rather than a
		// string.
		Field field = (Field) record.get(fieldIndex - 1);
		if (!field.NullData())
			value = field.getString();

		return value;
    }

    /**
     * Holds one record of the strategy result. A field stays null when the record gives SQL NULL.
     */
    public static class StrategyJoinDescriptor {
    	String leftTable;
    	String rightTable;
    	String expression;
    	String outer;
    	String cardinality;
		public String getLeftTable() {
			return leftTable;
		}
		public void setLeftTable(String leftTable) {
			this.leftTable = leftTable;
		}
		public String getRightTable() {
			return rightTable;
		}
		public void setRightTable(String rightTable) {
			this.rightTable = rightTable;
		}
		public String getExpression() {
			return expression;
		}
		public void setExpression(String expression) {
			this.expression = expression;
		}
		public String getOuter() {
			return outer;
		}
		public void setOuter(String outer) {
			this.outer = outer;
		}
		public String getCardinality() {
			return cardinality;
		}
		public void setCardinality(String cardinality) {
			this.cardinality = cardinality;
		}
    }
}
