package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.StatisticSinkCollection;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.statistic.IStatisticApplicationStep;
import com.sap.ip.bi.base.application.statistic.IStatisticEvent;
import com.sap.ip.bi.base.application.statistic.IStatisticHandle;
import com.sap.ip.bi.base.application.statistic.IStatisticManagerBase;
import com.sap.ip.bi.base.application.statistic.StatisticHandleType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps a stack of open scopes per BICS session and hands them the RFC events read from the
 * statistic manager. With profiling inactive it registers nothing, and every scope is NULL_SCOPE.
 */
public class StatisticSinkImpl implements StatisticSink {
	private static final String EMPTY_STRING = "";
	
	/** Identifier of most outer scope. */
	private static final String SCOPE_ID_PREFIX = "#";

	/** Name of outer scope. */
	private static final String GLOBAL_SCOPE_NAME = "GLOBAL SCOPE";
	
	/**
	 * Singleton of a null scope.
	 *
	 * <p>Used in cases when profiling is disabled, in order to not break
	 * the public interface of a scope instance.
	 *
	 * @see StatisticSink.Scope 
	 */
	private static final Scope NULL_SCOPE = createNullScope();
	
	/**
	 * Outer scope of each scope stack. Needed for:
	 *  1) Event indexing - it is global and does not reset at scope open!
	 *  2) Distributing events over scope hierarchy
	 */
	private final Scope GLOBAL_SCOPE = createGlobalScope(this);
	
	/** API to the data repository of the statistics component;
	 *  null when profiling is inactive. */
	private final IStatisticManagerBase statisticManager;
	
	/**
	 * BICS session identifier.
	 */
	private final String sessionId;
	
	/** Flag marking if profiling is active or not.*/
	private final boolean profilingActive;
	
	/** Stack of open scopes; rooted by the global scope while
	 *  profiling is active. */
	private final Deque<Scope> scopes = new LinkedList<Scope>();
	
	/** All scopes opened in the context of this object so far.
	 *  Used to build up scope identifiers. 
	 */
	private int accumulatedScopeCount;
	
	/* Index of the next RFC trace to dump, and index of the first BICS event of the latest scope */
	private int currentTraceIndex;
	private int currentBicsEventIndex;


	/**
	 * Only with profiling active is this sink added to the collection and the stack seeded with
	 * the global scope. Otherwise statisticManager stays null, so every use of it sits behind
	 * profilingActive.
	 */
	public StatisticSinkImpl(IApplicationBase application, StatisticSinkCollection sinks) {
		this.sessionId = application.getSessionId();
		this.profilingActive = application.isProfilingActive();
		this.statisticManager = this.profilingActive ? application.getSettings().getStatisticManager() : null;
		
		if (this.profilingActive) {
			sinks.add(this);
			scopes.add(this.GLOBAL_SCOPE); 
		}
	}

	/**
	 * Closes the global scope, if profiling is active.
	 * 
	 * @see StatisticSinkImpl#createGlobalScope(StatisticSink) 
	 */
	@Override
	public void dispose() {
		if (profilingActive) {
			// peekFirst returns the innermost open scope; this is the global scope only once every
			// nested scope has been popped.
			Scope globalScope = scopes.peekFirst();
			if (globalScope!=null)
				globalScope.close(); // Must be called in order to trace content of global scope
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.olap.protocol.bics.StatisticSink#createScope(java.lang.String, java.lang.Object[]) 
	 */
	@Override
	public Scope createScope(String scopeName, Object... scopeDetails) {
		if (!profilingActive)
			return(NULL_SCOPE);
		
		final Scope outerScope = scopes.peekFirst();
		// Events that arrived since the outer scope's first index go to the outer scope before the
		// new one opens. For example, with outer index 3 and 7 events in all, events 3 to 6 are
		// attached.
		final List<BicsEvent> allEvents = getAllBicsEvents();
		final int newBicsEventIndex = allEvents.size();
		
		if ((outerScope!=null) && (newBicsEventIndex > outerScope.getBicsEventIndex())) {					
			outerScope.addBicsEvents(allEvents.subList(outerScope.getBicsEventIndex(), newBicsEventIndex));
		}
				
		currentBicsEventIndex = newBicsEventIndex;
		
		// Incremented before the identifier is built, so the first scope gets "#1" and only the
		// global scope carries the bare "#".
		accumulatedScopeCount++;
		
		Scope scope = new ScopeImpl(makeScopeIdentifier(), 
				                    scopeName, 
				                    currentBicsEventIndex, 
				                    outerScope, 
				                    this,
				                    scopeDetails);
				
		// The head of the deque is the top of the stack; popScope removes from the same end.
		scopes.addFirst(scope);
		
		return(scope);
	}

	/**
	 * Retrieves sequence of Scope identifiers.
	 * Starts with "#1" and continues with succeeding natural numbers
	 * like #2, #3, ..., #19, #20 ...
	 *
	 * @return scope identifier
	 */
	private String makeScopeIdentifier() {
		return(SCOPE_ID_PREFIX+Integer.toString(accumulatedScopeCount));
	}
	
	Scope popScope() {
		// LinkedList.removeFirst throws NoSuchElementException when the stack is empty.
		return(scopes.removeFirst());
	}
	
	/**
	 * Collects the RFC events of all statistic steps.
	 *
	 * @return list of all BICS events, empty if profiling is inactive
	 */
	@Override
	public List<BicsEvent> getAllBicsEvents() {
		// The list is rebuilt from the manager on every call. eventIndex counts across all steps,
		// so each event's index equals its position in the returned list, which is what scope
		// event indexes refer to.
		if (!profilingActive)
			return(Collections.emptyList());
		
		List<IStatisticApplicationStep> stepsFromApi = statisticManager.getApplicationSteps();		
		String sessionUid = statisticManager.getStatisticSessionUID();
		String olapSessionId = this.sessionId;
		
		// Sometimes there are no steps
		if (stepsFromApi == null)
			return(Collections.emptyList());
		
		List<BicsEvent> events = new ArrayList<BicsEvent>();
		
		int eventIndex = 0;
		for (final IStatisticApplicationStep sapStep : stepsFromApi) {
			final String stepUid = sapStep.getStatisticStepUID();
			final List<IStatisticEvent> sapEvents = sapStep.getJavaStatisticEvents();

			/* Every step can consist of several events; only RFC events are collected. */
			for (IStatisticEvent sapEvent : sapEvents) {
				final IStatisticHandle sapHandle = sapEvent.getStatisticHandle();
				// Events without a handle, and handles of any type other than RFC, are skipped.
				if (sapHandle != null) {
											
					if (sapHandle.getHandleType().equals(StatisticHandleType.RFC)){					 
					 final String name = sapHandle.getObjectName();					 
					 final long grossRuntime = sapEvent.getGrossRuntime();
					 
					 sapEvent.getNetRuntime();
					 sapEvent.getCounter();					 
					 
					 events.add(new EventImpl(
							 eventIndex++,
							 olapSessionId,
							 sessionUid,
							 stepUid,
							 name,
							 grossRuntime)
							 );					 
					}
				}
			}
		}
		return events;
	}
	
	/* (non-Javadoc)
	 * @see StatisticSink#getRFCTraces()
	 */
	@Override
	public List<String> getRFCTraces() {
		final List<BicsEvent> bicsEventName = getAllBicsEvents();
	
		final List<String> rfcTraces = new ArrayList<String>();

		for(BicsEvent bicsEvent : bicsEventName) {			
			rfcTraces.add(bicsEvent.getName());
		}

		return(rfcTraces);
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final List<String> rfcTraces = getRFCTraces();
		final StringBuilder builder = new StringBuilder();		
		for (int i = 0; i < rfcTraces.size(); i++) {
			// "%3d " pads the index to three columns, as in "  7 name".
			builder.append(String.format("%3d ", i)).append(rfcTraces.get(i)).append(ScopePrettyPrinter.NEWLINE);
		}
		
		return(builder.toString());
	}

	/**
	 * Helper for dumping the indexed RFC traces added since the last call of dump.
	 *
	 * @return dump string since last call of dump
	 */
	@Override
	public String dump() {
		final List<String> rfcTraces = getRFCTraces();
		final StringBuilder builder = new StringBuilder();		

		// Prints only traces not yet dumped. With 5 traces the first call shows 0 to 4; a later
		// call with 8 shows 5 to 7.
		for (int i = currentTraceIndex; i < rfcTraces.size(); i++) {
			builder.append(String.format("%3d ", i)).append(rfcTraces.get(i)).append(ScopePrettyPrinter.NEWLINE);
		}
		currentTraceIndex = rfcTraces.size();

		return(builder.toString());
	}


	/**
	 * The global scope uses the bare prefix as its identifier, starts at event 0, and has no outer
	 * scope or details.
	 */
	private static Scope createGlobalScope(final StatisticSink sink) {
		return(new ScopeImpl(SCOPE_ID_PREFIX, 
							  GLOBAL_SCOPE_NAME, 
							  0, 
							  (Scope) null, 
							  sink,
							  (Object[]) null));
	}
	
	/**
	 * Creates a {@link Scope} instance which acts like a null value.
	 *
	 * @return instance of a Scope
	 */
	private static Scope createNullScope() {
		return(new Scope() {

			@Override
			public void setBicsEventIndex(int operationBicsEventIndex) {
				// No-op
			}
			
			@Override
			public void addBicsEvents(List<BicsEvent> bies) {
				// No-op
			}
			
			@Override
			public boolean isNull() {
				return(true);
			}
			
			@Override
			public boolean isClosed() {
				return(true);
			}
			
			@Override
			public String getName() {
				return(EMPTY_STRING);
			}

			@Override
			public Object[] getDetails() {
				return(new Object[0]);
			}

			// Returns null, not an empty list, unlike getDetails.
			@Override
			public List<BicsEvent> getBicsEvents() {
				return(null);
			}

			@Override
			public int getBicsEventIndex() {
				return(0);
			}

			@Override
			public long getElapsedTime() {
				/* Signal that neither open nor close time is set for a NullScope. */
				return(-1);
			}
			
			@Override
			public int getNestingLevel() {
				return(0);
			}

			@Override
			public String getIdentifier() {
				return(EMPTY_STRING);
			}

			@Override
			public Scope getOuterScope() {
				return(null);
			}

			@Override
			public String close() {
				return(EMPTY_STRING);
			}
		});
	}
}
