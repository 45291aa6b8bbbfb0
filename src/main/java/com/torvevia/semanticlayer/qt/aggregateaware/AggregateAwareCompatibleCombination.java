/*
 * Picks, for each aggregate-aware function call, one part of its definition so that all chosen
 * parts are mutually compatible. The calls are taken as given or sorted by item identifier,
 * depending on the constructor. setCompatibleCombination runs an exhaustive search: it enumerates
 * index tuples, skips contradictory ones, and stops at the first whose part expressions pass a
 * pairwise compatibility check. The winning index is then written to each call through
 * setBestChoice. The method returns false only when no tuple qualifies.
 */
package com.torvevia.semanticlayer.qt.aggregateaware;

import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

/*
 * 
 * algorithmic steps :
 * 
 * analyze the collected function calls
 * build all compatible combination
 * choose first 
 * 
 */
public class AggregateAwareCompatibleCombination {

	private final List<AggregateAwareFunction> sortedAggregateAwareCalls;
	private final QueryUniverseImpl queryUniverse;
	private final CompatibilityAnalyzerImpl compatibilityAnalyser;
	
	public AggregateAwareCompatibleCombination(AggregateAwareContext awareContext, List<AggregateAwareFunction> reducedCalls) {
		sortedAggregateAwareCalls = reducedCalls;
		queryUniverse = awareContext.getQueryUniverse();
		compatibilityAnalyser = awareContext.getCompatibilityAnalyser();
	}
	
	public AggregateAwareCompatibleCombination(AggregateAwareContext awareContext) {
		sortedAggregateAwareCalls = getSortedAggregateAwareCalls(awareContext.getAwareCalls());
		queryUniverse = awareContext.getQueryUniverse();
		compatibilityAnalyser = awareContext.getCompatibilityAnalyser();
	}
		
	/**
	 * Stable insertion sort: each call is inserted before the first sorted call with a greater
	 * identifier, and equal identifiers keep input order. For example, B, A, C becomes [B], then
	 * [A, B], then [A, B, C].
	 */
	private ArrayList<AggregateAwareFunction> getSortedAggregateAwareCalls(List<AggregateAwareFunction> initialCalls) {
		ArrayList<AggregateAwareFunction> sortedCalls = new ArrayList<AggregateAwareFunction>();
	
		for (AggregateAwareFunction call : initialCalls) {
			int position = 0;
			for (position = 0; position < sortedCalls.size(); position++) {
				AggregateAwareFunction sortedCall = sortedCalls.get(position);
				String Id1 = sortedCall.getItem().getIdentifier();
				String Id2 = call.getItem().getIdentifier();
				if (Id2.compareTo(Id1) < 0)
					break;
			}
			
			if (position < sortedCalls.size())
				sortedCalls.add(position, call);
			else
				sortedCalls.add(call);
		}
		return sortedCalls;
	}
	
	/**
	 * Enumerates tuples like an odometer with the last call varying fastest. For two calls with 2
	 * and 3 parts the order is (0,0), (0,1), (0,2), (1,0), (1,1), (1,2), then null. An empty call
	 * list yields an empty tuple, which passes both checks and is returned at once.
	 */
	private List<Integer> buildCombinationsAndFindCorrect() {
	
		int[] indices = new int[sortedAggregateAwareCalls.size()];
		ArrayList<Integer> combination = new ArrayList<Integer>();
	   
		while(true) {
			
			//build indices list
			combination.clear();
			for (int col = 0; col < sortedAggregateAwareCalls.size(); col++)
				combination.add(indices[col]);
						
			//combination isContradictory ? continue
			if (!isContradictoryCombination(combination)) {
				//combination isCompatible? if yes, stop and return this combination
				if (isCompatibleCombination(combination)) {	
					return combination;
				}
			}
			
			//Next combination
			int incrementIndex;
			// Finds the rightmost position not yet at its last part index; from (0,2) with 2 and 3
			// parts, position 1 is maxed out, so position 0 is chosen.
			for(incrementIndex = sortedAggregateAwareCalls.size() - 1; incrementIndex >= 0; incrementIndex-- )	
				if(indices[incrementIndex] < sortedAggregateAwareCalls.get(incrementIndex).getDefinitionCall().getParts().size() - 1)
				    // it's not the last combination, continue
				   break;			    
			
			if(incrementIndex == -1) {
				// there are not anymore items. we have tested all combinations
				// no compatible combination found
				DevTrace.Error("AggregateAwareCompatibleCombination::buildCombinationsAndFindCorrect no compatible combination found");
				return null;
			}			
							
			indices[incrementIndex]++;
			// Carry step: every position right of the bumped one restarts at 0, so (0,2) becomes
			// (1,0).
			incrementIndex++;
			for( ; incrementIndex < sortedAggregateAwareCalls.size(); incrementIndex++)
				indices[incrementIndex] = 0;					        
		}		
	}

	public boolean setCompatibleCombination()
	{
	    List<Integer> resultCombination;
		// The scope is closed in finally so the trace scope ends even if the search throws.
		Scope.Scoper scoper = TraceLog.L.scope("AACC::setCompatibleCombination");
		try {
			resultCombination = buildCombinationsAndFindCorrect(); 
		} finally {
			scoper.close();
		}
		if (resultCombination != null) {
			return chooseCombination(resultCombination);
		}
		else
			return false;
	}
	
	private boolean isContradictoryCombination(List<Integer> combination)
	{
		if (combination.size() != sortedAggregateAwareCalls.size())
			return true;
		
		// look at all the element whether it is beyond the definition number.
		for (int indexFct = 0; indexFct < combination.size(); indexFct++) {
			AggregateAwareFunction agFct = sortedAggregateAwareCalls.get(indexFct);
			int choice = combination.get(indexFct);
			
			if (agFct.isContradictoryChoice(choice)) 
				return true;				
		}
		
 		return false;
	}
	
	private boolean isCompatibleCombination(List<Integer> combination)
	{		
		if (combination.size() != sortedAggregateAwareCalls.size()) {
			return false;
		}
	
		ArrayList<BusinessObject> items = new ArrayList<BusinessObject>(); 
		// Each check registers a new volatile STRING dimension per chosen part in the query
		// universe, including for tuples that later fail; nothing here removes them.
		for (int indexFct = 0; indexFct < combination.size(); indexFct++) {
			AggregateAwareFunction agFct = sortedAggregateAwareCalls.get(indexFct);
			int choice = combination.get(indexFct);
			
			AggregateAwarePart agPart = agFct.getDefinitionCall().getParts().get(choice);
			
			// compute item  
			BusinessObject item = queryUniverse.addVolatileBusinessObject(DataType.STRING, QualificationType.DIMENSION, agPart.getExpression(), "");						
			items.add(item);
		}
			 
		// check on each to each if compatible  
		for (int i = 0; i < items.size() - 1; i++) {
			for (int j = i + 1; j < items.size(); j++) {
				BusinessObject object1 = items.get(i);
				BusinessObject object2 = items.get(j);
				if (! compatibilityAnalyser.areCompatible(object1, object2, null)) {
					return false;
				}
			}
		}
		
		// all compatible
		return true;
	}

	private boolean chooseCombination(List<Integer> combination)
	{
		for (int indexFct = 0; indexFct < combination.size(); indexFct++) {
			AggregateAwareFunction agFct = sortedAggregateAwareCalls.get(indexFct);
			int choice = combination.get(indexFct);
			// Writes the winning part index into each function; position i in the tuple matches
			// position i in the sorted call list.
			agFct.setBestChoice(choice);
		}
		
		return true;
	}	
}
