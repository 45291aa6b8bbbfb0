/*
 * Caches, per BICS client, the set returned by getHierarchiesWithHVs and the pair of name sets
 * returned by getCharacteristicsWithHNVorCV. Both are loaded on the first query and reused
 * afterwards. Every query calls the fill step first, so no set-up call is needed, and a failed
 * load surfaces as an unchecked BaseRuntimeException.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.protocol.bics.BICSClient;

import java.util.Set;

/** 
 * Lazily loaded cache of the hierarchies and characteristics referenced by BICS variables.
 */
final class EntitySeenInVariablesCache {

	private Set<String> hierarchiesSeenInHVs = null;
	private Pair<Set<String>, Set<String>> characteristicsWithHNVorCV = null;

	private final BICSClient bicsClient;

	EntitySeenInVariablesCache(BICSClient bicsClient) {
		this.bicsClient = bicsClient;
	}

	boolean isHiearchySeenInHVs(IHierarchy olapHierarchy) {
		fillEntitySeenInVariablesSets();
		// Matches on the hierarchy's name, the same key the String overload below expects.
		return hierarchiesSeenInHVs.contains(olapHierarchy.getName());
	}

	public boolean isHiearchySeenInHVs(String hierarchyName) {
		fillEntitySeenInVariablesSets();
		return hierarchiesSeenInHVs.contains(hierarchyName);
	}

	/** @return true if the hierarchy belongs to the dimension with characteristic node variable or hierarchy node variable.*/
	boolean isDimensionWithHNVorCV(IHierarchy olapHierarchy) {
		fillEntitySeenInVariablesSets();
		String dimensionName = olapHierarchy.getDimension().getName();
		// Tests the dimension's name against both sets of the pair, so membership in either one is
		// enough.
		return characteristicsWithHNVorCV.getFirst().contains(dimensionName) || characteristicsWithHNVorCV.getSecond().contains(dimensionName);
	}

	boolean isDimensionWithHNV(IDimension olapDimension) {
		fillEntitySeenInVariablesSets();
		// Checks only the first set of the pair, and by the dimension's unique name rather than
		// its plain name.
		return characteristicsWithHNVorCV.getFirst().contains(olapDimension.getUniqueName());
	}

	private void fillEntitySeenInVariablesSets() {
		// Loading is skipped only when both are set. If the first load succeeded and the second
		// threw, both are fetched again on the next call.
		if ((hierarchiesSeenInHVs != null) && (characteristicsWithHNVorCV != null)) {
			return;
		}

		try {
			hierarchiesSeenInHVs = bicsClient.getHierarchiesWithHVs();
			characteristicsWithHNVorCV = bicsClient.getCharacteristicsWithHNVorCV();
		} catch (OlapException ex) {
			// Wrapped so that the query methods can stay free of the checked OlapException.
			throw new BaseRuntimeException(ex);
		}
	}
}
