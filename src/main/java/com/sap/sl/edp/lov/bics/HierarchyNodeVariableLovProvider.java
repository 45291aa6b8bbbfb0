/*
 * Lists the values a hierarchy-node variable can take, read through a BICS client and turned into
 * core Member objects with a caption, a key and a CODE property. The factory resolves the client,
 * cube and variable before the provider is built. The root list is read whole, read as a chunk, or
 * found by a delegated search; a non-empty path lists only the children of its last member. Each
 * list is then filtered and sorted with the inherited helpers. For large full lists with no search
 * pattern and no sort order, getIntervals asks the server for a count and reads only each chunk's
 * first and last member, rather than loading every member.
 */
package com.sap.sl.edp.lov.bics;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.lov.LovLimitExceededException;
import com.torvevia.dsl.services.lov.impl.AbstractCachedLovProvider;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.LovLimitExceededBicsAdapterException;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.common.SortOrder;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.edp.dataprovider.olap.AbstractOlapDataProviderWithOlapClient;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.lov.impl.MemberIntervalImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPath;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.member.impl.MemberPathImpl;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.resultset.ResultValueType;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

public final class HierarchyNodeVariableLovProvider extends VariableLovProvider {

	private HierarchyNodeVariableLovProvider(
			Universe universe,
			LovInfo lovInfo,
			LovProviderSettings settings,
			DataProvider dataProvider,
			BICSClient bicsClient,
			boolean ownBicsClient,
			ICube cube,
			IVariable variable
	) {
		super(
				universe,
				lovInfo,
				settings,
				dataProvider,
				bicsClient,
				ownBicsClient,
				cube,
				variable
		);
	}

	/**
	 * The client, cube and variable are resolved before construction, so any OlapException is
	 * wrapped in LOVException here. ownBicsClient is false only when the data provider is an
	 * AbstractOlapDataProviderWithOlapClient.
	 */
	public static HierarchyNodeVariableLovProvider createHierarchyNodeVariableLovProvider(
			Universe universe,
			LovInfo lovInfo,
			LovProviderSettings settings,
			DataProvider dataProvider
	) {
		BICSClient bicsClient;
		boolean ownBicsClient;
		ICube cube;
		IVariable variable;
		try {
			bicsClient = getBicsClient(universe, dataProvider);
			ownBicsClient = !(dataProvider instanceof AbstractOlapDataProviderWithOlapClient);
			cube = bicsClient.getCube();
			variable = getVariable(lovInfo, cube);
		} catch (OlapException exc) {
			throw new LOVException(exc);
		}
		return new HierarchyNodeVariableLovProvider(
				universe,
				lovInfo,
				settings,
				dataProvider,
				bicsClient,
				ownBicsClient,
				cube,
				variable
		);
	}

	@Override
	public boolean hasKeyValues() {
		return true;
	}

	/**
	 * Asks the client on every call, with no cached answer, and wraps OlapException in
	 * LOVException.
	 */
	@Override
	public boolean isHierarchical() {
		try {
			return getBICSClient().isHierarchical(getVariable());
		} catch (OlapException exc) {
			throw new LOVException(exc);
		}
	}

	/**
	 * Any member may be chosen when the variable is hierarchical and only leaves otherwise; each
	 * call goes to the server through isHierarchical.
	 */
	@Override
	public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType) {
		return isHierarchical() ? MemberSelectionMode.ANY : MemberSelectionMode.LEAF;
	}

	@Override
	public boolean isUserDelegatedSearchAllowed() {
		return true;
	}

	/**
	 * A single column whose key flag follows hasKeyValues, which here is always true.
	 */
	@Override
	public List<LovColumn> getColumns() {
		List<LovColumn> columns = new ArrayList<>();
		String objectID = getLovInfo().getObjectID();
		columns.add(
				new LovColumnImpl(
						"Nodes",
						objectID,
						"CAPTION",
						ResultValueType.STRING,
						hasKeyValues()
				)
		);
		return columns;
	}

	/**
	 * Members are read through the private getValues overloads and the static populateMembers
	 * below, so this path-only variant never supplies data.
	 */
	@Override
	protected List<Member> populateMembers(List<Member> path) {
		// NOT USED
		throw new IllegalStateException();
	}

	@Override
	public int getLevelCount() {
		// SUPPRESS CHECKSTYLE MagicNumber
		// Unlimited number of "levels", -1 is used to indicate the special case
		return -1;
	}

	// MemberCacheManager Component implementation

	@Override
	protected List<Member> getValues(
			List<Member> path,
			AbstractCachedLovProvider.MemberCacheManager memberCacheManager
	) {
		// Passing false means a freshly fetched list is not stored in the cache, although a list
		// already cached is still used.
		return getValues(path, memberCacheManager, false);
	}

	@Override
	protected LovValues getLovValues(
			List<Member> path,
			int memberStartIndex,
			int applyChunkSize,
			boolean withKeyValues,
			AbstractCachedLovProvider.MemberCacheManager memberCacheManager
	) {
		// A negative start is rejected before any server read.
		if (memberStartIndex < 0) {
			throw new ArrayIndexOutOfBoundsException("Invalid chunk memberStartIndex value");
		}
		List<Member> members = getValues(path, memberCacheManager, false);
		// The whole filtered and sorted list is fetched, and BICSLovProvider.getLovValues then
		// takes the slice that starts at memberStartIndex.
		return BICSLovProvider.getLovValues(
				members,
				path,
				memberStartIndex,
				applyChunkSize,
				withKeyValues,
				memberCacheManager
		);
	}

	@Override
	protected List<MemberInterval> getIntervals(
			List<Member> path,
			int applyChunkSize,
			AbstractCachedLovProvider.MemberCacheManager memberCacheManager
	) {
		MemberPath memberPath = MemberPathImpl.fromMembers(path);
		// A cached list for this path skips the count and boundary reads below, and intervals are
		// cut from it directly.
		List<Member> members = memberCacheManager.getMembers(memberPath);
		// memberCount keeps -1 and fetchBounds stays false unless every boundary condition below
		// holds.
		int memberCount = -1;
		boolean fetchBounds = false;
		if (members == null) {
			int intervalLimitForBigSets = BICSRuntimeConfig.INSTANCE.intervalLimitForBigSets();
			if (intervalLimitForBigSets > 0) {
				SearchSettings searchSettings = getSearchSettings();
				boolean filter = (searchSettings != null)
						&& (searchSettings.getSearchPattern() != null)
						&& (searchSettings.getSearchPattern().length() > 0);
				SortSettings sortSettings = getSortSettings();
				boolean sort = (sortSettings != null)
						&& (sortSettings.getSortOrder() != null)
						&& !SortOrder.NONE.equals(sortSettings.getSortOrder());
				// Boundary reads are only used when the provider's own chunk fields request the
				// full list, so server indices match list positions.
				if (!filter && !sort) {
					if ((chunkStart == START_FULL_LOV)
							&& (chunkSize == CHUNK_FULL_LOV)
							&& (applyChunkSize > 0)) {
						try {
							memberCount = getBICSClient().getDimensionalLovCount(getVariable());
						} catch (OlapException eOlap) {
							throw new LOVException(eOlap);
						}
						int bicsLovLimit = BICSRuntimeConfig.INSTANCE.bicsLovLimit();
						// Uses integer division, for example: 50,000 members with a chunk size of
						// 500 gives 100 chunks, so bounds are fetched if the count exceeds
						// bicsLovLimit and 100 is below intervalLimitForBigSets.
						fetchBounds = (memberCount > bicsLovLimit)
								&& ((memberCount / applyChunkSize) < intervalLimitForBigSets);
					}
				}
			}
		}

		List<MemberInterval> memberIntervals;
		if (fetchBounds) {
			try {
				memberIntervals = getMemberIntervals(memberCount, applyChunkSize);
			} catch (LovLimitExceededBicsAdapterException eLovLimitExceededBicsAdapter) {
				throw new LovLimitExceededException(eLovLimitExceededBicsAdapter.getLimit());
			} catch (OlapException eOlap) {
				throw new LOVException(eOlap);
			}
		} else {
			// Without boundary reads the full list is loaded and cached (useCache true) before it
			// is split into intervals.
			if (members == null) {
				members = getValues(path, memberCacheManager, true);
			}
			memberIntervals = getMemberIntervals(members, applyChunkSize);
		}
		return memberIntervals;
	}

	// ImplemetationDetails

	private List<MemberInterval> getMemberIntervals(
			int memberCount,
			int applyChunkSize
	) throws OlapException {
		// Reads start inclusive and end exclusive, as the index arithmetic uses them. For example,
		// with 5 members and chunk size 2, it reads [0,1) to get m0, then [1,3) to get m1 as the
		// end and m2 as the next begin, giving (m0,m1,0,2). Next it reads [3,5), giving
		// (m2,m3,2,2) and m4 as the next begin. The last chunk has size 1, so no read is needed
		// and it yields (m4,m4,4,1).
		List<MemberInterval> memberIntervals = new ArrayList<>();
		IOlapCollection <IMember> olapMembers = null;
		IMember nextOlapMemberBegin = null;
		int actualChunkSize;
		IMember olapMemberBegin;
		for (int memberStartIndex = 0; memberStartIndex < memberCount; memberStartIndex += actualChunkSize) {
			// The begin member is only requested when the previous end read did not already return
			// it.
			if (nextOlapMemberBegin == null) {
				olapMembers = getBICSClient()
						.getDimensionalLov(getVariable(), memberStartIndex, memberStartIndex + 1);
				olapMemberBegin = olapMembers.get(0);
			} else {
				olapMemberBegin = nextOlapMemberBegin;
				nextOlapMemberBegin = null;
			}
			actualChunkSize = (memberStartIndex + applyChunkSize > memberCount)
					? memberCount - memberStartIndex
					: applyChunkSize;
			// A one-member chunk reuses its begin as its end, so it needs no second read.
			if ((actualChunkSize > 1) || (olapMembers == null)) {
				int down = memberStartIndex + actualChunkSize - 1;
				// up reaches one past the chunk only when more members follow, so the same read
				// also returns the next chunk's begin.
				int up = (memberStartIndex + actualChunkSize < memberCount) ? down + 2 : down + 1;
				olapMembers = getBICSClient().getDimensionalLov(getVariable(), down, up);
				if (olapMembers.size() > 1) {
					nextOlapMemberBegin = olapMembers.get(1);
				}
			}
			IMember olapMemberEnd = (actualChunkSize == 1) ? olapMemberBegin : olapMembers.get(0);
			// convert to Core member and do not cache!!
			Member memberBegin = convertOlapMember(olapMemberBegin);
			Member memberEnd = convertOlapMember(olapMemberEnd);
			memberIntervals.add(new MemberIntervalImpl(
					memberBegin,
					memberEnd,
					memberStartIndex,
					actualChunkSize
			));
		}
		return memberIntervals;
	}

	private List<Member> getValues(
			List<Member> path,
			AbstractCachedLovProvider.MemberCacheManager memberCacheManager,
			boolean useCache
	) {
		// Uses the provider's chunkStart and chunkSize fields as the requested range.
		return getValues(
				path,
				chunkStart,
				chunkSize,
				memberCacheManager,
				useCache
		);
	}

	private List<Member> getValues(
			List<Member> path,
			int applyChunkStart,
			int applyChunkSize,
			AbstractCachedLovProvider.MemberCacheManager memberCacheManager,
			boolean useCache
	) {
		// Cache first: the server is only queried on a miss, and the result is only stored when
		// useCache is true.
		MemberPath memberPath = MemberPathImpl.fromMembers(path);
		List<Member> members = memberCacheManager.getMembers(memberPath);
		if (members == null) {
			members = populateMembers(
					path,
					applyChunkStart,
					applyChunkSize,
					getVariable(),
					getSearchSettings(),
					getBICSClient()
			);
			if (useCache) {
				memberCacheManager.putMembers(memberPath, members);
			}
		}
		// Filtering and sorting run on every call, including for cached lists, so the cache holds
		// the unfiltered, unsorted members.
		List<Member> filteredMembers = filterMembers(members, getSearchSettings());
		List<Member> filteredAndSortedMembers = sortMembers(filteredMembers, getSortSettings());
		return filteredAndSortedMembers;
	}

	private static List<Member> populateMembers(
			List<Member> path,
			int chunkStart,
			int chunkSize,
			IVariable variable,
			SearchSettings searchSettings,
			BICSClient bicsClient
	) {
		// The parent is the last member of the path; a null or empty path means the root.
		Member parent = path == null ? null : (path.size() == 0 ? null : path.get(path.size() - 1));
		List<Member> members;
		// A delegated search below a parent yields an empty list without a server call.
		if (searchSettings.isDelegatedSearch() && parent != null) {
			members = new ArrayList<>();
		} else {
			List<IMember> olapMembers;
			try {
				olapMembers = populateOlapMembers(
						parent,
						chunkStart,
						chunkSize,
						variable,
						searchSettings,
						bicsClient
				);
			} catch (LovLimitExceededBicsAdapterException e) {
				throw new LovLimitExceededException(e.getLimit());
			} catch (OlapException exc) {
				throw new LOVException(exc);
			}
			members = convertOlapMembers(olapMembers);
		}
		return members;
	}

	private static List<IMember> populateOlapMembers(
			Member parent,
			int chunkStart,
			int chunkSize,
			IVariable variable,
			SearchSettings searchSettings,
			BICSClient bicsClient
	) throws OlapException {
		List<IMember> olapMembers;
		// The trace scope is closed in finally, even when a server read throws.
		Scope.Scoper tracelogScope = TraceLog.L
				.scope("HierarchyNodeVariableLovProvider.populateMembers ["
						+ variable.getUniqueName() + "]");
		try {
			if (parent == null) {
				// At the root, a delegated search uses the search pattern and ignores the chunk
				// range.
				if (searchSettings.isDelegatedSearch()) {
					olapMembers = bicsClient.searchDimensionalLov(
							variable,
							searchSettings.getSearchPattern(),
							searchSettings.isSearchOnKey()
					);
				} else {
					// Both fields must equal their full-list markers for an unbounded read; any
					// other pair reads a range.
					if ((chunkStart == START_FULL_LOV) && (chunkSize == CHUNK_FULL_LOV)) {
						olapMembers = bicsClient.getDimensionalLov(variable);
					} else {
						// A negative chunk size reads from the first member to the end (0, -1), as
						// getLovValues then cuts the list from the start index.
						int chunkEnd = chunkSize < 0 ? -1 : chunkStart + chunkSize;
						olapMembers = bicsClient.getDimensionalLov(
								variable,
								chunkSize < 0 ? 0 : chunkStart,
								chunkEnd
						);
					}
				}
			} else {
				// Children are looked up by the parent's formatted key field, and the chunk range
				// and search settings are not applied.
				olapMembers = bicsClient.getChildrenLov(
						variable,
						ParameterHelper.formatField(parent.getKeyField())
				);
			}
		} finally {
			tracelogScope.close();
		}
		return olapMembers;
	}

	/**
	 * Keeps the server's order, one Member for each IMember.
	 */
	private static List<Member> convertOlapMembers(List<IMember> olapMembers) {
		List<Member> members = new ArrayList<>();
		for (IMember olapMember : olapMembers) {
			Member member = convertOlapMember(olapMember);
			members.add(member);
		}
		return members;
	}

	/**
	 * The caption comes from the caption, the key from the unique name, and the CODE property from
	 * the short name; the child count is narrowed to int.
	 */
	private static Member convertOlapMember(IMember olapMember) {
		Member member = MemberFactory.eINSTANCE.createMember();
		LovHelper.initializeMemberCaption(member, olapMember.getCaption());
		LovHelper.initializeMemberKey(member, olapMember.getUniqueName());
		MemberProperty codeProperty = LovHelper.createMemberProperty(
				MemberPropertyName.CODE.name(),
				olapMember.getName(),
				false
		);
		member.getProperties().add(codeProperty);
		member.setWithChildren(olapMember.hasChildren());
		member.setChildrenCount((int)olapMember.getChildrenCount());
		return member;
	}
}
