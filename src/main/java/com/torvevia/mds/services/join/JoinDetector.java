package com.torvevia.mds.services.join;

import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.Collections;
import java.util.List;

/**
 * Abstract class for detecting joins between SQL tables.
 * 
 * @category JoinDetectors
 * 
 */
public  abstract class JoinDetector
{
	
	/**
	 * Never returns null: a null or non-federated source gives the empty string.
	 */
	protected static String getSourceId(DataSource dataSource)
	{
		String sourceId;
		if (dataSource instanceof DataFederatorDataSource) {
			sourceId = ((DataFederatorDataSource)dataSource).getSourceId();
		}
		else
			sourceId = "";

		return sourceId;
	}	
	
	private final IConnectionSolver solver;
	
	/**
	 * Progress notifier launched periodically while detector is running (<i>e.g.</i> while
	 * updating the user when processing a map of columns).
	 */
	public static interface IProgressNotifier
	{
		/**
		 * Never reports cancellation and discards messages; for callers with no progress display.
		 */
		public static class NullProgressNotifier implements IProgressNotifier
		{

			@Override
			public boolean cancelled ()
			{
				return false;
			}

			@Override
			public void notifyProgress (final String message)
			{				
			}
			
		}

		/**
		 * Notify progress to user.
		 * 
		 * @param message
		 *            a <code>String</code> message to the user
		 */
		public void notifyProgress (String message);

		/**
		 * Indicate whether user has cancelled the running task.
		 * 
		 * @return <code>true</code> if user has cancelled the task, <code>false</code> otherwise
		 */
		public boolean cancelled ();
	}


	/**
	 * Constructor of JoinDetector.
	 */
	public JoinDetector (final IConnectionSolver solver)
	{
		this.solver = solver;
		
	}

	/**
	 * Do detect joins (same name + same type column and so on) for each couple of snapshot tables
	 * of the list. Detect the join metadata, create Join objects in a list and return them.
	 * 
	 * @param tables
	 *            the <code>List</code> of <code>Table</code> to analyze.
	 * @param notifier
	 *            a progress notifier used to notify the progression of the analyze to the user and
	 *            check if the user have cancelled the detect.
	 * @return the <code>List</code> of detected <code>Join</code>
	 */
	protected abstract List<Join> detect (final List<Table> tables,
	                                      final IProgressNotifier notifier)
	                                                                       throws ServiceException;
	
	public abstract String getDescription();
	
	public abstract String getName();
	
	public abstract String getId();
	
	public abstract DataSource getDataSource();
	
	public abstract void setDataSource(DataSource dataSource);

	 /**
	  * Final, so subclasses change behaviour only through detect; its list is returned unchanged.
	  */
	 public final List<Join> detectJoins (final List<Table> tables,
	                                      final IProgressNotifier notifier)
	                                                                       throws ServiceException
	 {
		 return detect(tables, notifier);
	 }

	/**
	 * Indicate whether this detector is eligible to the passed Table.
	 * 
	 * @param table
	 *            a <code>Table</code>
	 * @return <code>true</code> if table is eligible to this detector, <code>false</code> otherwise
	 */
	protected boolean isEligible (final Table table)
	{
		// A null data source accepts every table; otherwise the table's data source must be the
		// same instance.
		final DataSource dataSource = getDataSource();
		return dataSource == null || table.getDataSource() == dataSource;
	}
	
	protected IConnectionSolver getSolver()
	{
		return this.solver;
	}
	
	/**
	 * Dummy join detector which retrieves no join (does nothing).
	 * 
	 */
	public static class NoDetectionDetector extends JoinDetector
	{
		/**
		 * Two of these built for the same source share one id, so only one survives deduplication
		 * by id.
		 */
		private final static String ID = "Join.Detectors.None."; //$NON-NLS-1$

		private DataSource		dataSource;
		
		public NoDetectionDetector(DataSource dataSource, IConnectionSolver solver)
		{
			super(solver);
			this.dataSource = dataSource;
		}
		@Override
		protected List<Join> detect (final List<Table> tables,
		                             final IProgressNotifier notifier)
		                                                              throws ServiceException
		{
			// The empty list is immutable; callers must not add to it.
			return Collections.emptyList();
		}

		@Override
		public String getDescription ()
		{
			return "Do not detect joins"; //$NON-NLS-1$
		}
		
		@Override
		public String getId()
		{
			final String sourceId = getSourceId(this.dataSource);
			return ID + (sourceId != null ?  sourceId : "" ) ; //$NON-NLS-1$
		}		

		@Override
		public String getName ()
		{
			return "-- No detection --"; //$NON-NLS-1$
		}
		
		@Override
		public DataSource getDataSource() {
			return dataSource;
		}
		
		@Override
		public void setDataSource(DataSource dataSource){
			this.dataSource = dataSource;
		}		
		
		@Override
		protected boolean isEligible (final Table table)
		{
			// Never eligible, in line with detect returning nothing.
			return false;
		}				
	}
}
