package com.torvevia.semanticlayer.qt.sql.rolap;

import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.SetItem;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.LevelSetExpressionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.MemberSelectionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.MemberSetExpressionImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class ConstrainedHierarchy {
	/**
	 * The selected level is the one the set expression names, and the filtered level is the one it
	 * resolves to. They are equal for Member, Level and Interval sets.
	 */
	public abstract class ConstrainedLevel {
		private SetExpression setExpression;
		private VirtualLevel selectedLevel;
		private VirtualLevel filteredLevel;

		public SetExpression getSetExpression() {
			return setExpression;
		}

		public void setSetExpression(SetExpression set) {
			this.setExpression = set;
		}

		public VirtualLevel getSelectedLevel() {
			return selectedLevel;
		}

		public void setSelectedLevel(VirtualLevel sl) {
			this.selectedLevel = sl;
		}

		public VirtualLevel getFilteredLevel() {
			return filteredLevel;
		}

		public void setFilteredLevel(VirtualLevel fl) {
			this.filteredLevel = fl;
		}
	}

	public interface VirtualLevel {
		public Dimension getDimension();

		public String getDimensionUuid();

		public int getDepth();
	}

	SQLDataSource dataSource = null;
	RolapSQLDecoder rolapParser = null;
	PrmProperties prms = null;

	protected Hierarchy hierarchy;
	protected QuerySpec query;
	protected ReferenceAnalyzer refAnalyzer;
	protected QueryUniverseImpl queryUniverse;
	public ArrayList<VirtualLevel> virtualLevels;
	public ArrayList<ConstrainedLevel> levelConstraints;

	/**
	 * Initialize all the data required to know:
	 * 
	 * - which level constraint should be set on the request (via setting in the
	 * filters or in the selection) - if we need to rewrite some of the set
	 * expression in the memberselection
	 * 
	 * @param memberSelection
	 * @return true in case of no error
	 */
	public abstract boolean prepareHierarchyConstraints(MemberSelection memberSelection);

	/**
	 * 
	 * @return the list of depth that should be constrained(in selection and in
	 *         filter)
	 */
	public abstract ArrayList<Integer> getConstrainedDepths();

	/**
	 * Apply all the member selections that we can apply on the request.
	 * 
	 * @param index
	 *            , the index on the virtualLevels which is the higher level
	 *            from which we want to apply the memberselection
	 */
	public abstract boolean applyMemberSelectionOnRequest(int index, BOQuery boQuery);

	protected abstract VirtualLevel getVirtualLevel(SetExpression setExpression, String levelIdentifier);

	protected abstract int getDistanceMaximum(SetExpression set, String levelIdentifier, QuerySetType setType);

	protected abstract boolean addLevelConstraint(VirtualLevel filteredLevel, VirtualLevel selectedLevel, SetExpression set);

	protected abstract boolean addConstraintsAsFilter(BOQuery boQuery);

	public abstract boolean isTopAndAllLevel(SetExpression setExpression);

	/**
	 * @return the top hierarchy level constrained(either filter or selection)
	 *         by index
	 */
	public abstract int getTopConstrainedLevel();

	/**
	 * Builds a cloned and simplified memberSelection for the hierarchy:
	 * 
	 * - expand named sets into their member sets - rewrite recursive member
	 * functions (parent, ascendants, children, descendants) into Ancestor or
	 * ExclusiveDescendants sets, one per distance - convert set expressions on
	 * the all member to level set expressions - remove the duplicated set
	 * expressions.
	 */
	public MemberSelection extractAndSimplifyMemberSelection(Hierarchy hierarchy, MemberSelection memberSelection) {
		MemberSelection ms = new MemberSelectionImpl(hierarchy.getIdentifier());
		int initialSetsCount = memberSelection.getSetExpressions().size();

		if (initialSetsCount == 0) {
			// we may not have any set expression on an hierarchy (being in a detail query case (only levels as detail))
			// however we can't leave our hierarchyConstraints empty, otherwise the global memberselection will lose the hierarchy info (as
			// hierarchyConstraints are used to append the memberselection so all the hierrachy)
			// so we have to fill it with one set (the first level)
			VirtualLevel vFirstLevel = virtualLevels.get(0);
			SetExpression se = ms.addLevelSetExpression(false, vFirstLevel.getDimensionUuid());
			addSetExpression(memberSelection, se);
		} else {
			// initialize the new memberSelection with the current one
			for (int i = 0; i < initialSetsCount; i++) {
				SetExpression set = memberSelection.getSetExpressions().get(i);
				if (set instanceof NamedSetExpression) {
					addSetsOfNamedSet(memberSelection, set);
				} else if (set instanceof MemberSetExpressionImpl) {
					// Only the Impl classes and interval sets are accepted here; any other set type,
					// including null, throws.
					MemberSetExpression newSetExpression = new MemberSetExpressionImpl((MemberSetExpressionImpl) set);
					addSetExpression(memberSelection, newSetExpression);
				} else if (set instanceof LevelSetExpressionImpl) {
					LevelSetExpression newSetExpression = new LevelSetExpressionImpl((LevelSetExpressionImpl) set);
					addSetExpression(memberSelection, newSetExpression);
				} else if (set instanceof IntervalSetExpression) {
					// intervals are copied into the new memberSelection below
				} else {
					String message = "set type unknown: " + (set == null ? "null" : set.getClass().getName());
					throw new QTInternalException(QTErrorCode.InternalError, null, message);
				}
			}
		}

		// rewrite recursive member functions into sets by distance
		List<SetExpression> sets = memberSelection.getSetExpressions();
		for (SetExpression set : sets) {
			if (!(set instanceof NamedSetExpression)) {
				if (set instanceof IntervalSetExpression) {
					// calendar hierarchy without key dimension: an interval set with ancestors is
					// also converted into one interval set per upper level
					if (hierarchy.getType() == HierarchyType.CALENDAR && hierarchy.getKeyDimension() == null) {
						if (((IntervalSetExpression) set).isWithAncestors()) {
							int distance = getDistanceMaximum(set, ((IntervalSetExpression) set).getGranularityLevelIdentifier(), QuerySetType.Undefined);
							// Level d takes the bounds at index d+1 of the start and end texts.
							// Example: distance 2 builds sets for levels 0 and 1 from texts[1] and
							// texts[2], so both text lists need at least distance+1 entries. The
							// interval itself is still added afterwards.
							for (int d = 0; d < distance; d++) {
								IntervalSetExpression newSetExpression = copyIntervalSetExpression(ms, (IntervalSetExpression) set);
								newSetExpression.setGranularityLevelIdentifier(hierarchy.getLevels().get(d).getDimension().getIdentifier());
								String start = ((IntervalSetExpression) set).getMemberStartTexts().get(d + 1);
								String end = ((IntervalSetExpression) set).getMemberEndTexts().get(d + 1);
								newSetExpression.setMemberStartCaption(start);
								newSetExpression.setMemberStartKey(start);
								newSetExpression.setMemberEndCaption(end);
								newSetExpression.setMemberEndKey(end);
								addSetExpression(ms, newSetExpression);
							}
						}
					}
					// manage base case of the interval set expression
					SetExpression newSetExpression = copyIntervalSetExpression(ms, (IntervalSetExpression) set);
					addSetExpression(ms, newSetExpression);
				} else if (set instanceof LevelSetExpression) {
					// manage base case of the level set expression
					SetExpression newSetExpression = new LevelSetExpressionImpl((LevelSetExpressionImpl) set);
					addSetExpression(ms, newSetExpression);
				} else {
					// manage the member set expression
					QuerySetType type = ((MemberSetExpression) set).getQuerySetType();
					switch (type) {
						case Parent:
						case Ascendants:
						case Children:
						case DescendantsAll:
						case DescendantsByDistance:
						case DescendantsByLevel:

							int distanceMax = getDistanceMaximum(set, ((MemberSetExpression) set).getLevelIdentifier(), ((MemberSetExpression) set).getQuerySetType());
							int distance = ((MemberSetExpression) set).getDistance();
							// The requested distance is first clamped to the maximum. Children and
							// Parent are then forced to 1, and 0 or -1 means "all levels", which
							// becomes the maximum. Example: DescendantsByDistance 5 with maximum 3
							// gives distance 3. Ascendants -1 with maximum 2 gives 2.
							if (distance > distanceMax) {
								distance = distanceMax;
							}
							if (((MemberSetExpression) set).getQuerySetType() == QuerySetType.Children || ((MemberSetExpression) set).getQuerySetType() == QuerySetType.Parent) {
								distance = 1;
							} else if (distance == 0 || distance == -1) {
								distance = getDistanceMaximum(set, ((MemberSetExpression) set).getLevelIdentifier(), ((MemberSetExpression) set).getQuerySetType());
							}
							// One set per step, 1..distance, each carrying a single distance. If
							// the maximum is 0, no set is produced and the function is dropped
							// from the selection.
							for (int d = 1; d <= distance; d++) {
								MemberSetExpression newSetExpression = new MemberSetExpressionImpl((MemberSetExpressionImpl) set);
								newSetExpression.setDistance(d);
								if (type == QuerySetType.Parent || type == QuerySetType.Ascendants) {
									newSetExpression.setQuerySetType(QuerySetType.Ancestor);
								} else {
									newSetExpression.setQuerySetType(QuerySetType.ExclusiveDescendants);
								}
								addSetExpression(ms, newSetExpression);
							}
							break;
						default:
							// manage base case of the member set expression
							if (set instanceof MemberSetExpression) {
								MemberSetExpression newSetExpression = new MemberSetExpressionImpl((MemberSetExpressionImpl) set);
								addSetExpression(ms, newSetExpression);
							} else {
								throw new QTInternalException(QTErrorCode.InternalError, null, "set not the right type");
							}
					}
				}
			}
		}

		// rewrite last potential member setexpression at all level to Level setexpression
		rewriteAllLevelSetExpressions(ms);

		// remove the doublon in the MemberSelection
		for (int i = 0; i < ms.getSetExpressions().size(); i++) {
			SetExpression set = ms.getSetExpressions().get(i);
			boolean bDoublon = false;
			for (int j = 0; j < ms.getSetExpressions().size(); j++) {
				if (i == j) {
					continue;
				} else if (set.equals(ms.getSetExpressions().get(j))) {
					bDoublon = true;
					break;
				}
			}
			if (bDoublon) {
				ms.getSetExpressions().remove(set);
				i--;
			}
		}
		return ms;
	}

	private boolean rewriteAllLevelSetExpressions(MemberSelection ms) {
		// Without a total level there is no All member to rewrite, and index 0 is an ordinary
		// level.
		if (!hierarchy.isWithTotalLevel()) {
			return true;
		}

		Level levelAll = hierarchy.getLevels().get(0);
		boolean allConverted = true;

		for (int i = 0; i < ms.getSetExpressions().size(); i++) {
			SetExpression set = ms.getSetExpressions().get(i);

			// convert the All-member or parent-to-the-allmember MemberSetExpression
			// to the relevant LevelSetExpression

			boolean isAllMember = isTopAndAllLevel(set);

			if (set instanceof MemberSetExpression) {
				QuerySetType type = ((MemberSetExpression) set).getQuerySetType();
				switch (type) {
					case Member:
						if (isAllMember) {
							LevelSetExpression newSet = (LevelSetExpression) ms.addLevelSetExpression(false, levelAll.getIdentifier());
							ms.getSetExpressions().set(i, newSet);
						}
						break;
					case Ancestor:
					case Siblings:
						// The failure is recorded and later sets in ms are still converted.
						if (isAllMember) {
							allConverted = false;
							continue;
						}
						if (type.equals(QuerySetType.Ancestor)) {
							int depth = ((MemberSetExpression) set).getMemberDepth();
							int distance = ((MemberSetExpression) set).getDistance();
							// An Ancestor whose distance equals its member depth reaches the top,
							// so it becomes the All level set. Example: depth 2, distance 2 gives
							// level 0.
							if (depth == distance) {
								LevelSetExpression newSet = (LevelSetExpression) ms.addLevelSetExpression(false, levelAll.getIdentifier());
								ms.getSetExpressions().set(i, newSet);
							}
						}
						break;
					case ExclusiveDescendants:
						if (isAllMember) {
							// ExclusiveDescendants of the All member at distance d becomes a level
							// set on virtualLevels[d].
							VirtualLevel vAllLevel = virtualLevels.get(0);
							VirtualLevel vDesc = getDescendantLevel(vAllLevel, ((MemberSetExpression) set).getDistance());
							Dimension descLevel = vDesc != null ? vDesc.getDimension() : null;
							LevelSetExpression newSet = (LevelSetExpression) ms.addLevelSetExpression(false, descLevel != null ? descLevel.getIdentifier() : "");
							ms.getSetExpressions().set(i, newSet);
						}
						break;
				}// switch
			}// if MemberSetExpression
		}// for

		return allConverted;
	}

	public boolean addSetsOfNamedSet(MemberSelection ms, SetExpression set) {
		if (!(set instanceof NamedSetExpression)) {
			return false;
		}
		// Only member items of the named set are expanded; other item kinds are ignored.
		NamedSet namedSet = (NamedSet) this.queryUniverse.getBusinessItemFromIdentifier(((NamedSetExpression) set).getNamedSetIdentifier());
		for (SetItem item : namedSet.getItems()) {
			if (item instanceof MemberSetItem) {
				addMemberSetItem(ms, (MemberSetItem) item);
			}
		}
		return true;
	}

	public static boolean isIncludedIn(SetExpression firstSetExpression, SetExpression secondSetExpression) {
		// equal set expressions are included in each other
		if (secondSetExpression.equals(firstSetExpression)) {
			return true;
		}

		if (firstSetExpression instanceof MemberSetExpression && secondSetExpression instanceof MemberSetExpression) {
			MemberSetExpression firstMemberSet = (MemberSetExpression) firstSetExpression;
			MemberSetExpression secondMemberSet = (MemberSetExpression) secondSetExpression;
			// two member setExpression are equal if they match the following
			// criteria:
			if (firstMemberSet.getMemberKey().equals(secondMemberSet.getMemberKey()) && firstMemberSet.getDistance() == secondMemberSet.getDistance()) {

				QuerySetType firstType = firstMemberSet.getQuerySetType();
				QuerySetType secondType = secondMemberSet.getQuerySetType();

				// The first set is included in the second. An Ancestor (one distance) is included
				// in Ascendants, and ExclusiveDescendants in DescendantsAll, but only when member
				// key and distance are both equal.
				if (firstType == secondType //
						|| firstType == QuerySetType.Ancestor && secondType == QuerySetType.Ascendants //
						|| firstType == QuerySetType.ExclusiveDescendants && secondType == QuerySetType.DescendantsAll) {
					return true;
				}
			}
		} else if (firstSetExpression instanceof IntervalSetExpression && secondSetExpression instanceof IntervalSetExpression) {
			IntervalSetExpression firstIntervalSet = (IntervalSetExpression) firstSetExpression;
			IntervalSetExpression secondIntervalSet = (IntervalSetExpression) secondSetExpression;
			// the first interval is included if the granularity is the same and its bounds lie within the second interval
			if (Objects.equals(firstIntervalSet.getGranularityLevelIdentifier(), secondIntervalSet.getGranularityLevelIdentifier())) {
				if (firstIntervalSet.getMemberStartKey().compareTo(secondIntervalSet.getMemberStartKey()) >= 0) {
					if (firstIntervalSet.getMemberEndKey().compareTo(secondIntervalSet.getMemberEndKey()) <= 0) {
						return true;
					}
				}
			}
		}

		return false;
	}

	private static IntervalSetExpression copyIntervalSetExpression(MemberSelection ms, IntervalSetExpression set) {
		return (IntervalSetExpression) ms.addIntervalSetExpression(set.isExcluded(), set.getGranularityLevelIdentifier(), set.getMemberStartTexts(),
				set.getMemberEndTexts(), set.getMemberStartKey(), set.getMemberEndKey(), set.getMemberStartCaption(), set.getMemberEndCaption(),
				set.isWithAncestors(), set.isWithMissingPeriods());
	}

	private static boolean isEquivalentExist(MemberSelection memberSelection, SetExpression setExpression) {
		for (SetExpression set : memberSelection.getSetExpressions()) {
			if (isIncludedIn(setExpression, set)) {
				return true;
			}
		}
		return false;
	}

	private static void addSetExpression(MemberSelection memberSelection, SetExpression setExpression) {
		// A set is skipped when it is included in one already present, but a broader set added
		// later does not remove narrower ones. The order in which sets arrive therefore decides
		// what is kept.
		if (isEquivalentExist(memberSelection, setExpression) == false) {
			// this set is not present so we should add it
			memberSelection.getSetExpressions().add(setExpression);
		}
	}

	public boolean addMemberSetItem(MemberSelection ms, MemberSetItem item) {
		int index = item.getLevelIndex();
		// The item's level index addresses virtualLevels directly and must be in range.
		VirtualLevel vLevel = virtualLevels.get(index);
		String levelUuid = "";
		if (vLevel != null && vLevel.getDimension() != null) {
			levelUuid = vLevel.getDimension().getIdentifier();
		}

		List<String> path = item.getMemberPath();
		// The member key is the last element of the path, so an empty path throws.
		String key = path.get(path.size() - 1);
		String caption = item.getMemberCaption();

		SetExpression setExpression = null;
		// Functions not listed add nothing, and the method still returns true.
		switch (item.getFunction()) {
			case SELF:
				setExpression = ms.addMemberSetExpression(true, QuerySetType.Undefined, levelUuid, -1, 0, null, caption, key);
				if (item.isExcluded()) {
					setExpression.setExcluded(true);
				}
				break;

			case SIBLINGS:
				setExpression = ms.addMemberSetExpression(true, QuerySetType.Siblings, levelUuid, 0, 0, null, caption, key);
				if (item.isExcluded()) {
					setExpression.setExcluded(true);
				}
				break;
			case CHILDREN:
				setExpression = ms.addMemberSetExpression(true, QuerySetType.Children, levelUuid, -1, 0, null, caption, key);
				if (item.isExcluded()) {
					setExpression.setExcluded(true);
				}
				break;
			case PARENT:
				setExpression = ms.addMemberSetExpression(true, QuerySetType.Parent, levelUuid, -1, 0, null, caption, key);
				if (item.isExcluded()) {
					setExpression.setExcluded(true);
				}
				break;
			case DESCENDANTS:
				setExpression = ms.addMemberSetExpression(true, QuerySetType.DescendantsAll, levelUuid, 0, 0, null, caption, key);
				if (item.isExcluded()) {
					setExpression.setExcluded(true);
				}
				break;
			case ANCESTORS:
				// ANCESTORS maps to Ascendants with distance 0, so extractAndSimplifyMemberSelection
				// expands it into one Ancestor set per distance.
				setExpression = ms.addMemberSetExpression(true, QuerySetType.Ascendants, levelUuid, 0, 0, null, caption, key);
				if (item.isExcluded()) {
					setExpression.setExcluded(true);
				}
				break;
		}
		return true;
	}

	protected boolean buildLevelConstraints(MemberSelection ms) {
		VirtualLevel vLevel = null;
		VirtualLevel vAscLevel = null;
		VirtualLevel vDescLevel = null;
		List<SetExpression> sets = ms.getSetExpressions();
		levelConstraints = new ArrayList<>();
		for (int i = 0; i < sets.size(); i++) {
			SetExpression set = sets.get(i);

			if (set instanceof LevelSetExpression) {
				vLevel = getVirtualLevel(set, ((LevelSetExpression) set).getLevelIdentifier());
				if (vLevel == null) {
					return false;
				}
				addLevelConstraint(vLevel, vLevel, set);
			} else if (set instanceof IntervalSetExpression) {
				vLevel = getVirtualLevel(set, ((IntervalSetExpression) set).getGranularityLevelIdentifier());
				if (vLevel == null) {
					return false;
				}
				addLevelConstraint(vLevel, vLevel, set);
			} else {
				// Anything that is neither a level set nor an interval is cast to
				// MemberSetExpression, so named sets must already be expanded.
				vLevel = getVirtualLevel(set, ((MemberSetExpression) set).getLevelIdentifier());
				if (vLevel == null) {
					return false;
				}
				// Recursive functions must have been expanded by
				// extractAndSimplifyMemberSelection. Meeting one here fails the build with
				// levelConstraints partly filled.
				switch (((MemberSetExpression) set).getQuerySetType()) {
					case Parent:
					case Ascendants:
					case Children:
					case DescendantsAll:
					case DescendantsByDistance:
					case DescendantsByLevel:
						return false;

					case ExclusiveDescendants:
						// The filtered level is the descendant level and the selected level is the
						// member's own level. When the distance runs past the last level, no
						// constraint is added.
						vDescLevel = getDescendantLevel(vLevel, ((MemberSetExpression) set).getDistance());
						if (vDescLevel != null) {
							addLevelConstraint(vDescLevel, vLevel, set);
						}
						break;

					case Ancestor:
						vAscLevel = getAscendantLevel(vLevel, ((MemberSetExpression) set).getDistance());
						if (vAscLevel != null) {
							addLevelConstraint(vAscLevel, vLevel, set);
						}
						break;

					case Siblings:
						// Siblings of the top All member constrain nothing; otherwise it falls
						// through and is handled like Member.
						if (isTopAndAllLevel((MemberSetExpression) set)) {
							break;
						}
						// manage the standard case
					case Member:
						addLevelConstraint(vLevel, vLevel, set);
						break;

					default:
						break;
				}

			}
		}

		return true;
	}

	/**
	 * @see virtualLevels
	 * @param vl
	 * @return the position in virtualLevels collection of the virtual level object, -1 if the virtual level is not found
	 */
	protected int getVirtualLevelPosition(VirtualLevel vl) {
		for (int i = 0; i < virtualLevels.size(); i++) {
			VirtualLevel currentVL = virtualLevels.get(i);
			// Levels are matched by identity, not equals.
			if (vl == currentVL) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * @param vLevel
	 * @param distance
	 * @return VirtualLevel at the distance unit (if possible) from the current virtual level
	 */
	protected VirtualLevel getAscendantLevel(VirtualLevel vLevel, int distance) {
		// Example: a level at position 3 with distance 2 gives position 1. A negative position
		// gives null.
		int pos = getVirtualLevelPosition(vLevel) - distance;
		if (pos >= 0 && pos < virtualLevels.size()) {
			return virtualLevels.get(pos);
		}
		return null;
	}

	protected VirtualLevel getDescendantLevel(VirtualLevel vLevel, int distance) {
		int pos = getVirtualLevelPosition(vLevel) + distance;
		if (pos >= 0 && pos < virtualLevels.size()) {
			return virtualLevels.get(pos);
		}
		return null;
	}

	/**
	 * 
	 * @param vLevel
	 * @param nType
	 * @return the constraints equal to nType (and only those)
	 * Note: functions like children are decomposed into sets by distance in extractAndSimplifyMemberSelection
	 */
	protected ArrayList<ConstrainedLevel> getConstraintsOnLevel(VirtualLevel vLevel, QuerySetType nType) {
		ArrayList<ConstrainedLevel> constraints = new ArrayList<>();
		for (ConstrainedLevel cl : levelConstraints) {
			// Only the exact type matches. For example, asking for Ancestor does not return
			// Ascendants.
			if (cl.getSelectedLevel() == vLevel && cl.getSetExpression() instanceof MemberSetExpression && nType == ((MemberSetExpression) cl.getSetExpression()).getQuerySetType()) {
				constraints.add(cl);
			}
		}
		return constraints;
	}
	
	/**
	 * 
	 * @return the constraints as LevelSetExpressions that are on the vLevel virtual level
	 * 
	 *         Note: functions like children are decomposed into sets by distance in extractAndSimplifyMemberSelection
	 */
	protected ArrayList<ConstrainedLevel> getConstraintsOnLevelForLevelSetExpression(VirtualLevel vLevel) {
		ArrayList<ConstrainedLevel> constraints = new ArrayList<>();
		for (ConstrainedLevel cl : levelConstraints) {
			if (cl.getSelectedLevel() == vLevel && cl.getSetExpression() instanceof LevelSetExpression) {
				constraints.add(cl);
			}
		}
		return constraints;
	}	
	

	/**
	 * 
	 * @return the constraints as IntervalSetExpressions that are on the vLevel virtual level
	 */
	protected ArrayList<ConstrainedLevel> getConstraintsOnLevelForIntervalSetExpression(VirtualLevel vLevel) {
		ArrayList<ConstrainedLevel> constraints = new ArrayList<>();
		for (ConstrainedLevel cl : levelConstraints) {
			if (cl.getSelectedLevel() == vLevel && cl.getSetExpression() instanceof IntervalSetExpression) {
				constraints.add(cl);
			}
		}
		return constraints;
	}

	protected String getTableName(Table table) {
		// Without a decoder, the table's business name is used as is.
		return (rolapParser != null) ? rolapParser.getTableName(table) : table.getBusinessName();
	}

	public enum ColumnType {
		CAPTION, PARENT_ID, ID, DEPTH;
	}

	protected String buildColumnAliasName(Hierarchy h, ColumnType type) {
		// Example: business name Sales with ID gives "Sales.Key" wrapped in double quotes.
		String name = "\"" + h.getBusinessName();
		switch (type) {
			case CAPTION:
				name += ".Caption";
				break;
			case PARENT_ID:
				name += ".Parent";
				break;
			case ID:
				name += ".Key";
				break;
			case DEPTH:
				name += ".Depth";
				break;
		}

		name += "\"";
		return name;
	}

	protected BusinessObject createConstantObject(Object constant, String objectName, DataType type) {
		BusinessObject obj = null;
		String sSql = "";
		if (constant == null) {
			// A null constant becomes 0 for NUMERIC and the SQL literal null otherwise. Any other
			// constant's toString text is used as the SQL unchanged, without quoting.
			sSql = (type == DataType.NUMERIC) ? "0" : "null";
		} else {
			sSql = constant.toString();
		}
		obj = queryUniverse.addVolatileBusinessObject(type, QualificationType.DIMENSION, sSql, "");
		obj.setBusinessName(objectName);
		return obj;
	}
}
