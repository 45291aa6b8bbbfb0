package com.torvevia.semanticlayer.qt.tools.graph;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;

/** Enum class of errors that can be encountered */

public enum GraphError
{
   /**
    * Each constant carries the key of its message in the GraphErrorMessages bundle. The key, not
    * the constant name, must match an entry in that resource.
    */
   ConflictualOrientation("ERROR_GRAPH_CONFLICTUAL_ORIENTATION"),	//$NON-NLS-1$
	
   UnresolvedCycle("ERROR_GRAPH_UNRESOLVED_CYCLE"),	//$NON-NLS-1$
	
   OverMemory("ERROR_GRAPH_OVER_MEMORY"),	//$NON-NLS-1$
	
   UnknownCardinality("ERROR_GRAPH_UNKNOWN_CARDINALITY"),	//$NON-NLS-1$
	
   ManyToManyCardinality("ERROR_GRAPH_N_M_CARDINALITY"),	//$NON-NLS-1$
	
   InvalidTable("ERROR_GRAPH_INVALID_TABLE"),	//$NON-NLS-1$
	
   IncompatibleCombination("ERROR_GRAPH_INCOMPATIBLE_COMBINATION"),	//$NON-NLS-1$
	
   ContextOutOfScope("ERROR_GRAPH_CONTEXT_OUT_OF_SCOPE"),	//$NON-NLS-1$
    
   ContextContradiction("ERROR_GRAPH_CONTEXTS_CONTRADICTION"),	//$NON-NLS-1$
	
	NoFactTables("ERROR_NO_FACT_TABLE"),	//$NON-NLS-1$
	
   InternalError("ERROR_GRAPH_INTERNAL_ERROR"),	//$NON-NLS-1$
	
   EmptyGraph("ERROR_GRAPH_EMPTY"),	//$NON-NLS-1$
	
   AliasNeeded("ERROR_GRAPH_ALIASES_NEEDED");	//$NON-NLS-1$
	
	
	/**
	 * A class-loader resource path with '/' separators and no file suffix. It is resolved together
	 * with the loader taken in createStatus.
	 */
	private static final String RESOURCE_NAME = "com/torvevia/semanticlayer/qt/tools/graph/internal/GraphErrorMessages"; //$NON-NLS-1$
	
	private final String messageId;
		
	private GraphError(String messageID)
	{
		messageId = messageID;
	}

	/**
	 * Creates the associated status with this <code>GraphError</code>.
	 * @param cause an <code>Exception</code> containing an error cause
	 * (if any, otherwise set to <code>null</code>).
	 * @param arguments parameters required by the {@link MessageFormat} creation of
	 * the message.
	 * @return the <code>IStatus</code> created.
	 */
	public IStatus createStatus(Throwable cause, Object ... arguments)
	{
		// The loader of this enum is used, so the bundle has to be reachable from the same loader
		// that loaded GraphError.
		ClassLoader classLoader = getClass().getClassLoader();

		// Every status built here has ERROR severity. The arguments are passed through unchanged
		// to fill the message placeholders.
		return new Status(Severity.ERROR, cause, RESOURCE_NAME, classLoader, messageId, arguments);
	}

}
