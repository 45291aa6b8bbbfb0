/*
 * Static entry points for reading, writing and duplicating the query spec of a data provider, plus
 * a base visitor for updating BO queries. Reads and writes run inside a trace scope tagged with
 * the provider id and name, which is closed in finally even on failure. The spec is logged as XML
 * only if the trace actually formats the message. duplicateQuery copies a spec, rewrites ids
 * through a DSO mapping while collecting removals, applies the removals afterwards, and finally
 * merges result objects.
 */
package com.sap.sl.changesource.query;

import com.sap.sl.changesource.ChangeSourceException;
import com.sap.sl.changesource.dsomapping.DSOMapping;
import com.sap.sl.changesource.query.commands.RemoveCommand;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.QuerySpecVisitor;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

public class QueryHelper {

	/**
	 * Stamps the provider id on a spec that has none. A spec carrying a different id raises
	 * NullPointerException, and its message shows the provider's id first and the stored id
	 * second.
	 */
	public static QuerySpec getQuerySpec(DataProviderService dataProviderService, DataProvider dataProvider) {
		Scope.Scoper scope = TraceLog.M.arg("DpId", dataProvider.getID()).arg("DpName", dataProvider.getName()).scope("ChangeSourceHelper.QueryHelper.getQuerySpec");
		try {
			QuerySpec querySpec = dataProviderService.getQuerySpec(dataProvider);

			String newDpId = dataProvider.getID();
			String oldDpId = querySpec.getDataProviderId();

			if (oldDpId == null) {
				// not set for backward compatibility
				querySpec.setDataProviderId(newDpId);
			} else if (!oldDpId.equals(newDpId)) {
				throw new NullPointerException(String.format("ChangeSourceHelper.QueryHelper.getQuerySpec found wrong non-null dpId in QuerySpec:%n'%s' instead of '%s'", newDpId, oldDpId));
			}

			TraceLog.XS("ChangeSourceHelper.QueryHelper.getQuerySpec querySpec=%s", lazyPrint(querySpec));

			return querySpec;
		} finally {
			scope.close();
		}
	}

	public static void setQuerySpec(DataProviderService dataProviderService, DataProvider dataProvider, QuerySpec querySpec) {
		Scope.Scoper scope = TraceLog.M.arg("DpId", dataProvider.getID()).arg("DpName", dataProvider.getName()).scope("ChangeSourceHelper.QueryHelper.setQuerySpec");
		try {
			TraceLog.XS("ChangeSourceHelper.QueryHelper.setQuerySpec querySpec=%s", lazyPrint(querySpec));

			dataProviderService.setQuerySpec(dataProvider, querySpec);
		} finally {
			scope.close();
		}
	}

	
	
	
	
	
	

	
	
	
	
	
	/**
	 * The copy gets the target provider id before any visiting. Removals are only collected during
	 * the visit and applied afterwards, so the tree is not changed while it is traversed. A
	 * failing removal is reported through failwith with the removal's target. Merging runs last,
	 * on the already pruned query.
	 */
	public static QuerySpec duplicateQuery(DSOMapping dsoMapping, QuerySpec sourceQS, String targetDPId) {
		// duplicate
		QuerySpec targetQS = EObjects.copy(sourceQS);
		targetQS.setDataProviderId(targetDPId);

		// replace ids, remember removals
		List<RemoveCommand<?>> removals = new ArrayList<>();
		QuerySpecVisitor<?> replaceIdVisitor = new ReplaceIdVisitor(dsoMapping, (List) removals);
		replaceIdVisitor.visitDescendants(targetQS);

		// process removals
		for (RemoveCommand<?> removeCommand : removals) {
			try {
				removeCommand.remove(targetQS);
			} catch (Exception exc) {
				ChangeSourceException.failwith(exc, "Remove object from query failed%n%s", removeCommand.getTarget());
			}
		}

		// merge result objects pointing to same source
		ResultObjectsMerger.update(targetQS);
		return targetQS;
	}

	
	
	
	
	

	/**
	 * serializes the query only when toString() is called
	 */
	public static Object lazyPrint(QuerySpec querySpec) {
		// Nothing is cached: each toString call serializes the spec again.
		return new Object() {
			@Override
			public String toString() {
				return QuerySpecSerializer.toXML(querySpec);
			}
		};
	}

	
	
	
	
	

	/**
	 * Works in two phases. The visit only collects BO queries, and updateBOQuery runs on each of
	 * them afterwards, so subclass changes do not disturb the traversal. The list is cleared at
	 * the end so the instance can be reused.
	 */
	abstract static class AbstractBOQueriesUpdater extends QuerySpecVisitor<Object> {

		private final List<BOQuery> boQueries = new ArrayList<BOQuery>();

		protected abstract void updateBOQuery(BOQuery boQuery);

		public final void updateBOQueries(QuerySpec querySpec) {
			visitDescendants(querySpec);

			for (BOQuery boQuery : this.boQueries) {
				updateBOQuery(boQuery);
			}
			
			this.boQueries.clear();
		}

		@Override
		protected final InnerSwitch innerSwitch() {
			return innerSwitch;
		}

		private final InnerSwitch innerSwitch = new InnerSwitch();

		private final class InnerSwitch extends AbstractInnerSwitch {
			@Override
			public Object caseBOQuery(BOQuery boQuery) {
				AbstractBOQueriesUpdater.this.boQueries.add(boQuery);
				// Records the query and returns CONTINUE so the traversal goes on.
				return AbstractBOQueriesUpdater.this.CONTINUE();
			}
		}

	}

}
