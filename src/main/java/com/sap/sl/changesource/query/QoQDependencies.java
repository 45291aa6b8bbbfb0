/*
 * Built once from all data providers and from the map of source providers to their targets. It
 * copies the providers into a list and keeps the source and target sets, plus the source ids used
 * to spot operands that name source expressions. validationFailure checks the queries against the
 * DSO mapping, and updateAndSetQueries rewrites them from the DP object mapping. Both scan the
 * DataProviderOperand descendants of each query and resolve them through the dictionary.
 */
package com.sap.sl.changesource.query;

import com.sap.sl.changesource.ChangeSourceException;
import com.sap.sl.changesource.dsomapping.DSOMapping;
import com.sap.sl.changesource.variables.DPOMapping;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Queries on queries: a query may filter on the values of an object of another data provider (a
 * {@link DataProviderOperand} naming a DP expression). When the source data providers change,
 * such an object must have a target, and the queries naming it are pointed at the target
 * expression.
 */
public final class QoQDependencies {

	private final DataProviderService dataProviderService;
	private final List<DataProvider> dataProviders;
	private final Set<DataProvider> sourceDPs;
	private final Set<DataProvider> targetDPs;
	private final Set<String> sourceDPIds = new HashSet<String>();

	private QoQDependencies(DataProviderService dataProviderService, Iterable<DataProvider> dataProviders,
		Map<DataProvider, DataProvider> sourceDPsAndTargetDPs) {
		this.dataProviderService = dataProviderService;
		// Copied into a list so that both scans can walk the providers again.
		this.dataProviders = new ArrayList<DataProvider>();
		for (DataProvider dataProvider : dataProviders) {
			this.dataProviders.add(dataProvider);
		}
		// Keys and values are copied; a target shared by several sources appears once in the set.
		this.sourceDPs = new HashSet<DataProvider>(sourceDPsAndTargetDPs.keySet());
		this.targetDPs = new HashSet<DataProvider>(sourceDPsAndTargetDPs.values());
		for (DataProvider sourceDP : sourceDPs) {
			sourceDPIds.add(sourceDP.getID());
		}
	}

	public static QoQDependencies build(DataProviderService dataProviderService, Iterable<DataProvider> dataProviders,
		Map<DataProvider, DataProvider> sourceDPsAndTargetDPs) {
		return new QoQDependencies(dataProviderService, dataProviders, sourceDPsAndTargetDPs);
	}

	private static List<DataProviderOperand> dataProviderOperands(QuerySpec querySpecOrNull) {
		// A provider with no query gives an empty list, so it is skipped without a null check.
		return querySpecOrNull != null ? EObjects.descendants(DataProviderOperand.class, querySpecOrNull)
			: new ArrayList<DataProviderOperand>();
	}

	/** The expression of a source data provider that the operand names, or null. */
	private DPExpression sourceExpressionOrNull(DataProviderOperand operand, Dictionary dictionary) {
		String referencedId = operand.getReferencedDPObject();
		DPExpression expressionOrNull = (referencedId != null) ? dictionary.getDPExpressionByID(referencedId) : null;
		// Null for an operand with no reference, with an id the dictionary does not know, or
		// naming an expression of a provider that is not a source; such operands are left as they
		// are.
		if (expressionOrNull == null || !sourceDPIds.contains(expressionOrNull.getDataProviderID())) {
			return null;
		}
		return expressionOrNull;
	}

	/**
	 * Checks the queries as they are before the change (the targets have none yet): the first
	 * object of a source data provider that a query uses and whose data source object is not
	 * mapped to a target fails.
	 */
	public ChangeSourceException validationFailure(DSOMapping dsoMapping, Dictionary dictionary) {
		for (DataProvider dataProvider : dataProviders) {
			// Only target providers are skipped here; source providers are checked too, as their
			// queries may use objects of other sources.
			if (targetDPs.contains(dataProvider)) {
				continue;
			}
			for (DataProviderOperand operand : dataProviderOperands(dataProviderService.getQuerySpec(dataProvider))) {
				DPExpression sourceExpression = sourceExpressionOrNull(operand, dictionary);
				// Uses the DSO mapping through the expression's data source object id. The first
				// miss ends the scan and is returned as the failure; a null return means every
				// such object has a target.
				if (sourceExpression != null && !dsoMapping.isReplacedSourceId(sourceExpression.getDataSourceObjectID())) {
					return ChangeSourceException.failure("Query %s uses object %s[%s] whose data source object %s has no target",
						dataProvider.getName(), sourceExpression.getID(), sourceExpression.getName(), sourceExpression.getDataSourceObjectID());
				}
			}
		}
		return null;
	}

	/**
	 * Points the queries that use objects of the source data providers (the new target queries
	 * included) at the target expressions, and sets each changed query back.
	 */
	public void updateAndSetQueries(DPOMapping dpoMapping, Dictionary dictionary) {
		for (DataProvider dataProvider : dataProviders) {
			// Source providers are skipped because they are being replaced; every other provider
			// is rewritten, targets included.
			if (sourceDPs.contains(dataProvider)) {
				continue;
			}
			QuerySpec querySpec = dataProviderService.getQuerySpec(dataProvider);
			boolean changed = false;
			for (DataProviderOperand operand : dataProviderOperands(querySpec)) {
				DPExpression sourceExpression = sourceExpressionOrNull(operand, dictionary);
				if (sourceExpression == null) {
					continue;
				}
				// A mapped expression is replaced by its target's id. An unmapped one is only
				// traced, so the query keeps naming the source expression.
				if (dpoMapping.isReplacedSource(sourceExpression)) {
					operand.setReferencedDPObject(dpoMapping.getTarget(sourceExpression).getID());
					changed = true;
				} else {
					TraceLog.Warning("ChangeSourceHelper.QoQDependencies: query %s keeps object %s which has no target",
						dataProvider.getName(), sourceExpression.getID());
				}
			}
			// Only queries with a changed operand are set back.
			if (changed) {
				QueryHelper.setQuerySpec(dataProviderService, dataProvider, querySpec);
			}
		}
	}
}
