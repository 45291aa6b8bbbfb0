/*
 * Translates a member selection on one level-based hierarchy into parts of a relational query:
 * conditions, subqueries and extra result objects that carry each member's key, parent key and
 * depth. prepareHierarchyConstraints must run first. It builds one virtual level per hierarchy
 * level, the constant objects that stand for the 'All' member, the list of level constraints, and
 * three maps from level identifier to volatile key, parent-key and depth objects.
 * applyMemberSelectionOnRequest or flattenMemberSelectionOnRequest then read that state to rewrite
 * a BOQuery. The first filters one level and adds hidden key columns after it; the second projects
 * every involved level with its key. Unique keys are built to one common type held in keyType, and
 * a key of another type is wrapped in a text-conversion template from the PRM properties.
 */
package com.torvevia.semanticlayer.qt.sql.rolap;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.LevelSetExpressionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.MemberSetExpressionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Extends ConstrainedHierarchy. The constructor fills the query, universe, analyzer, parser and
 * constraint fields that class holds, and this class overrides its level lookup, depth and filter
 * hooks.
 */
public class LB_ConstrainedHierarchy extends ConstrainedHierarchy {

  //
  // Classes
  public class LB_VirtualLevel implements VirtualLevel {
    /**
     * The dimension that stands for one hierarchy level; getVirtualLevel matches virtual levels to
     * dimensions by reference.
     */
    private Dimension dimension;

    /**
     * The flag is not stored, and every virtual level built in this class passes false.
     */
    public LB_VirtualLevel(final Dimension dimension, boolean bAll) {
      this.dimension = dimension;
    }

    @Override
    public Dimension getDimension() {
      return dimension;
    }

    @Override
    public String getDimensionUuid() {
      return dimension.getIdentifier();
    }

    /**
     * Depth is fixed at 0 here; this class derives a level's position from the hierarchy's level
     * list through getLevelDepth.
     */
    @Override
    public int getDepth() {
      return 0;
    }
  }

  /**
   * A constraint pairing the level whose members are returned (selected) with the level whose
   * members are tested (filtered), plus the set expression that supplies those members.
   */
  public class LB_ConstrainedLevel extends ConstrainedLevel {
    public LB_ConstrainedLevel(Dimension sl, Dimension fl, SetExpression set) {
      super();
      // Both dimensions are resolved against the enclosing hierarchy's virtualLevels, so
      // buildVirtualLevels must have run; a dimension not found there yields a null level.
      setSelectedLevel(LB_ConstrainedHierarchy.this.getVirtualLevel(sl));
      setFilteredLevel(LB_ConstrainedHierarchy.this.getVirtualLevel(fl));
      setSetExpression(set);
    }

  }

  //
  // Attributes
  //
  private DataType keyType = DataType.UNKNOWN;
  /**
   * The three maps are keyed by level dimension identifier, plus the internal All objects' own
   * identifiers when there is a total level, and initLevelsPropertiesObjects rebuilds them.
   * keyType, set by detectKeyType, is the type every unique-key object is created with.
   */
  private Map<String, BusinessObject> mapUniqueKeys = null;
  private Map<String, BusinessObject> mapDepthObjects = null;
  private Map<String, BusinessObject> mapParentUniqueKeys = null;
  /**
   * Distinct selected levels of the constraints, sorted by ascending depth, so the last entry is
   * the deepest involved level.
   */
  ArrayList<Dimension> involvedLevels = null;

  /**
   * Constant objects for the 'All' member: caption, key (0), parent key (-1) and depth 0, created
   * by prepareInternalObjectsForAllLevel. Each is assigned only when the created constant is a
   * Dimension.
   */
  private Dimension internalAllCaption;
  private Dimension internalAllKey;
  private Dimension internalAllParentKey;
  private Dimension internalAllDepth;

  //
  // Constructors
  //

  public LB_ConstrainedHierarchy(
      QuerySpec query,
      Hierarchy h,
      ReferenceAnalyzer refAnalyzer,
      PrmProperties prms,
      QueryUniverseImpl queryUniverse) {
    // Fills the inherited state only; constraints are built later, in prepareHierarchyConstraints.
    this.query = query;
    this.queryUniverse = queryUniverse;
    // The cast requires the universe's data source to be an SQLDataSource or null.
    this.dataSource = (SQLDataSource)queryUniverse.getDataSource();
    Universe universe = queryUniverse.getUniverse();
    DataFoundation dataFoundation = null;
    // The data foundation is read from the first binding set only when a data source exists;
    // otherwise the decoder receives null.
    if(this.dataSource != null) {
      dataFoundation = ((SQLBindingSet)universe.getBindingSets().get(0)).getDataFoundation();
    }
    this.hierarchy = h;
    this.refAnalyzer = refAnalyzer;
    Locale pvlLocale = null;
    // The prompt-value locale is optional, and each link of the chain is checked, so a missing
    // dictionary or locale leaves it null.
    if(refAnalyzer != null && refAnalyzer.getPromptDictionary() != null && refAnalyzer.getPromptDictionary().getPvlLocale() != null) {
      pvlLocale = refAnalyzer.getPromptDictionary().getPvlLocale();
    }
    // The decoder receives the data foundation, the universe's solver and the optional locale
    // resolved just above.
    this.rolapParser = new RolapSQLDecoder(queryUniverse, dataFoundation, queryUniverse.getSolver(), pvlLocale);
    this.prms = prms;

    // Starts empty; addLevelConstraint appends to it.
    this.levelConstraints = new ArrayList<ConstrainedHierarchy.ConstrainedLevel>();

  }

  /**
   * return true if given member is the hidden 'All' pseudo-dimension
   */
  @Override
  public boolean isTopAndAllLevel(SetExpression set) {
    // Without a total level, or with no levels at all, no set can be the All level.
    if(!this.hierarchy.isWithTotalLevel() || this.hierarchy.getLevels().size() == 0) {
      return false;
    }
    // Named sets never map to the All level.
    if(set instanceof NamedSetExpression) {
      return false;
    }
    // Member and level sets match when their level identifier is that of the first hierarchy
    // level.
    if(set instanceof MemberSetExpressionImpl) {
      return isFirstLevel(((MemberSetExpressionImpl)set).getLevelIdentifier());
    }
    if(set instanceof LevelSetExpressionImpl) {
      return isFirstLevel(((LevelSetExpression)set).getLevelIdentifier());
    }
    return false;
  }

  /**
   * Compares against the identifier of the first hierarchy level, so the list must be non-empty
   * because get(0) is called.
   */
  private boolean isFirstLevel(final String levelId) {
    final Level level = this.hierarchy.getLevels().get(0);
    return level == null ? false : levelId.equals(level.getIdentifier());
  }

  /**
   * Returns the smallest depth among the selected levels of the constraints
   */
  @Override
  public int getTopConstrainedLevel() {
    // Depth is the position in the hierarchy's level list; with no constraints Integer.MAX_VALUE
    // is returned.
    int topLevel = Integer.MAX_VALUE;

    // the lower is the better
    for (ConstrainedLevel rl : this.levelConstraints) {
      Dimension level = rl.getSelectedLevel().getDimension();
      int depth = this.getLevelDepth(level);
      if (depth < topLevel) {
        topLevel = depth;
      }
    }

    return topLevel;
  }

  /**
   * Order matters. Level identifiers are repaired first so member sets can be matched to levels.
   * Virtual levels must exist before constraints reference them. The All objects must exist before
   * initLevelsPropertiesObjects stores them in the maps. Returns false when
   * extractAndSimplifyMemberSelection returns null, buildLevelConstraints fails, or no level is
   * involved.
   */
  @Override
  public boolean prepareHierarchyConstraints(
      final MemberSelection memberSelection) {
    this.correctLevelsIdentifiersFromDepthMembers(this.hierarchy, memberSelection);
    // build virtual levels (simply based on hierarchy levels)
    this.virtualLevels = this.buildVirtualLevels();

    // Uses keyType as it stands at this point, since detectKeyType only runs later, inside
    // initLevelsPropertiesObjects.
    this.prepareInternalObjectsForAllLevel(this.hierarchy);

    // a) retrieve list of constrained levels : not flattened set expressions
    // b) instantiate internal objects for levels :
    // internalKeys are the corresponding key fields
    // dynamic concatenation fields for parent keys

    // Extraction of the subpart of the member selection
    // concerning this dimension
    final MemberSelection ms = this.extractAndSimplifyMemberSelection(
        this.hierarchy,
        memberSelection);

    if (ms == null) {
      return false;
    }

    // build constraints and check all have been satisfied
    if (!this.buildLevelConstraints(ms)) {
      return false;
    }

    // Also fills involvedLevels, keyType and the three key maps, which every apply and flatten
    // method reads.
    return this.initLevelsPropertiesObjects();
  }

  /**
   * The CTM Projection Model is able to send back member selections with depth
   * information, but as there is no correct representation in NQ, the only conversion is to set, as
   * level caption the depth 'x' of the member 
   */
  private void correctLevelsIdentifiersFromDepthMembers(Hierarchy hierarchy, MemberSelection memberSelection) {
    // Each member set with a null or empty level identifier gets the identifier of the level at
    // its member depth; for example, depth 2 in a four-level hierarchy takes the third level. The
    // sets are changed in place inside the caller's selection.
    for(int i = 0; i < memberSelection.getSetExpressions().size(); i++) {
      SetExpression set = memberSelection.getSetExpressions().get(i);
      if(set instanceof MemberSetExpressionImpl) {
        MemberSetExpressionImpl iset = (MemberSetExpressionImpl)set;
        // Depths at or beyond the level count leave the set untouched.
        if((iset.getLevelIdentifier() == null || iset.getLevelIdentifier().length() == 0) 
          && iset.getMemberDepth() < hierarchy.getLevels().size()) {
          Level level = hierarchy.getLevels().get(iset.getMemberDepth());
          iset.setLevelIdentifier(level.getIdentifier());
        }
      }
    }
  }

  /**
   * build or compute 'virtual' levels : for the time-being, simply a clone of
   * the UBO levels
   */
  protected ArrayList<VirtualLevel> buildVirtualLevels() {
    // Builds one virtual level per hierarchy level, in level order, so a virtual level's index in
    // the list equals its depth.
    final ArrayList<VirtualLevel> vLevels = new ArrayList<VirtualLevel>();

    for(Level levelObject : this.hierarchy.getLevels()) {

      Dimension dimension = levelObject.getDimension();

      // Used to support calendar hierarchies.
      if(dimension == null && this.hierarchy.getType() == HierarchyType.CALENDAR)
      {
        // A calendar level without its own dimension gets a volatile attribute derived from the
        // hierarchy's key dimension.
        Dimension keyDimension = this.hierarchy.getKeyDimension();
        // When the hierarchy has no key dimension, the key dimension of the enclosing analysis
        // dimension is used.
        if(keyDimension == null && this.hierarchy.getParentFolder() instanceof AnalysisDimension){
          keyDimension = ((AnalysisDimension)this.hierarchy.getParentFolder()).getKeyDimension();
        }

        Locale pvlLocale = this.getpvLocale();
        dimension = this.queryUniverse.addVolatileCalendarLevelAttribute(levelObject, keyDimension, pvlLocale);
      }

      // A level still without a dimension aborts the build, and the whole list becomes null.
      if (dimension == null) {
        return null;
      }
      vLevels.add(new LB_VirtualLevel(dimension, false));
    }
    return vLevels;
  }

  /**
   * detect the global key type integer or string : depends on the keys of
   * involved levels
   */
  protected void detectKeyType() {
    // Looks only at involved levels, so initLevelsPropertiesObjects must fill involvedLevels
    // first. For an involved level at index i above 0, the level at i - 1 is tested too, because
    // its key is used to build the parent-key column.
    this.keyType = DataType.UNKNOWN;

    for (int i = 0; i < this.hierarchy.getLevels().size(); i++) {
      Level objectLevel = this.hierarchy.getLevels().get(i);
      Dimension dimension = this.queryUniverse.getLevelDimension(objectLevel);

      if (dimension != null) {
        // contains compares with equals, so a level is tested only if its dimension is among the
        // selected levels of the constraints.
        if (this.involvedLevels.contains(dimension)) // only if the Level is
        // involved
        {
          // if this is the hierarchy's total level, or in the case of regular
          // (flat) hierarchies the hierarchy levels down from the second level
          // down,
          // the key of the level's parent is also tested
          testKeyType(dimension);
            
          // The parent key type is tested only where a parent key is actually built from a real
          // level. With a total level, every level but the first has one. Without a total level,
          // every level but the first is tested as well.
          if (this.hierarchy.isWithTotalLevel() && i == 0 || !this.hierarchy.isWithTotalLevel() && i == 0) {
            // no need to look for key type on first level because
            // it won't be used (unique key is All internal key)
          } else {
            Level parentLevel = this.hierarchy.getLevels().get(i - 1);
            Dimension parentDimension = this.queryUniverse
                .getLevelDimension(parentLevel);
            testKeyType(parentDimension);
          }
        }
      }
    }
  }

  /**
   * test the key type of the specified level : has no influence if already
   * string
   */
  private void testKeyType(Dimension dimension) {
    // Uses the primary-key attribute's type when the level has one, otherwise the level's own
    // type.
    Attribute key = this.getPrimaryKey(dimension);
    DataType currentKeyType = (key == null ? dimension.getDataType() : key
        .getDataType());
    // The first type seen becomes keyType. Any later type that differs turns it into STRING for
    // good: NUMERIC then DATE gives STRING, and a further NUMERIC leaves it STRING.
    if (this.keyType.equals(DataType.UNKNOWN)) {
      this.keyType = currentKeyType;
    } else {
      if (!currentKeyType.equals(this.keyType)) {
        this.keyType = DataType.STRING;
      }
    }
  }

  /**
   * Returns null for a null dimension or one absent from virtualLevels.
   */
  protected VirtualLevel getVirtualLevel(final Dimension attr) {
    if (attr != null) {
      for (VirtualLevel vLevel : this.virtualLevels) {

        // Matches by reference, not by identifier.
        if (vLevel.getDimension() == attr) {
          return vLevel;
        }
      }
    }

    return null;
  }

  @Override
  protected VirtualLevel getVirtualLevel(final SetExpression set,
      final String levelUuid) {
    BusinessObject obj = queryUniverse.getBusinessObjectFromIdentifier(levelUuid);

    // The identifier may name a Level, which is resolved to its dimension, or the level dimension
    // itself; anything else gives null.
    if(obj instanceof Level) {
      return this.getVirtualLevel(queryUniverse.getLevelDimension((Level)obj));
    }
    else if(obj instanceof Dimension) {
      return this.getVirtualLevel((Dimension)obj);
    }

    return null;
  }

  /**
   * Compute business objects, corresponding to each involved and visited
   * levels: key, parent key and Ordering key. sometimes, levels may be
   * projected to allow members have an ordering, or a caption
   */
  protected boolean initLevelsPropertiesObjects() {
    // Collects the distinct selected levels, compared by reference, in constraint order, before
    // they are sorted.
    this.involvedLevels = new ArrayList<Dimension>();

    // which levels are involved ?
    for (ConstrainedLevel rl : this.levelConstraints) {
      Dimension level = rl.getSelectedLevel().getDimension();
      boolean bExist = false;
      for (int i = 0; i < this.involvedLevels.size(); i++) {
        if (this.involvedLevels.get(i) == level) {
          bExist = true;
          break;
        }
      }

      if (bExist == false) {
        this.involvedLevels.add(level);
      }
    }
    // Sorting comes before detectKeyType and the map building, and addConstraintsAsFilter relies
    // on the last element being the deepest level.
    this.sortInvolvedLevels();
    this.detectKeyType();

    this.mapUniqueKeys = new HashMap<String, BusinessObject>();
    this.mapDepthObjects = new HashMap<String, BusinessObject>();
    this.mapParentUniqueKeys = new HashMap<String, BusinessObject>();

    // The maps are reset even when this returns false, so objects from an earlier call are
    // dropped.
    if (this.involvedLevels.size() == 0) {
      return false;
    }

    for (int l = 0; l < this.involvedLevels.size(); l++) {
      final Dimension level = this.involvedLevels.get(l);

      final String uri = level.getIdentifier();
      // For the first level of a hierarchy with a total level, the internal All objects are also
      // registered under their own identifiers.
      if (this.isFirstLevel(level.getIdentifier()) && this.hierarchy.isWithTotalLevel()) {
        if (!this.mapUniqueKeys.containsKey(this.internalAllKey.getIdentifier())) {
          this.mapUniqueKeys.put(this.internalAllKey.getIdentifier(), this.internalAllKey);
        }
        if (!this.mapParentUniqueKeys.containsKey(this.internalAllParentKey.getIdentifier())) {
          this.mapParentUniqueKeys.put(this.internalAllParentKey.getIdentifier(), this.internalAllParentKey);
        }
        if (!this.mapDepthObjects.containsKey(this.internalAllDepth.getIdentifier())) {
          this.mapDepthObjects.put(this.internalAllDepth.getIdentifier(), this.internalAllDepth);
        }
      }

      // A unique key whose SQL cannot be built, or cannot be converted to keyType, makes the whole
      // translation fail with MemberSelectionTranslationFailed.
      if (!this.mapUniqueKeys.containsKey(uri)) {
        final BusinessObject key = this.createUniqueKeyObject(level);
        if (key == null) {
          throw QTExceptionFactory
              .createInternalFromErrorId(
                  QTErrorCode.MemberSelectionTranslationFailed, null);
        }
        this.mapUniqueKeys.put(uri, key);
      }

      // A depth object is always created, since it is a numeric constant that needs no SQL from
      // the level.
      if (!this.mapDepthObjects.containsKey(uri)) {
        final BusinessObject key = this.createDepthObject(level);
        this.mapDepthObjects.put(uri, key);
      }

      // Parent keys fail the same way as unique keys when the parent's SQL or conversion is
      // unavailable.
      if (!this.mapParentUniqueKeys.containsKey(uri)) {
        final BusinessObject key = this.createParentUniqueKeyObject(level);
        if (key == null) {
          throw QTExceptionFactory
              .createInternalFromErrorId(
                  QTErrorCode.MemberSelectionTranslationFailed, null);
        }
        this.mapParentUniqueKeys.put(uri, key);
      }
    }

    return true;
  }

  /**
   * Insertion sort on depth: each level is placed before the first already-sorted level that is
   * strictly deeper. Levels of equal depth therefore keep their first-seen order, and depths 2, 0,
   * 1 become 0, 1, 2.
   */
  private void sortInvolvedLevels() {
    ArrayList<Dimension> copyInvolvedLevels = new ArrayList<Dimension>();

    ArrayList<Integer> depthes = new ArrayList<Integer>();
    for (Dimension dim : this.involvedLevels) {
      int depth = this.getLevelDepth(dim);
      depthes.add(depth);
      copyInvolvedLevels.add(dim);
    }

    // sorted depth vector
    this.involvedLevels.clear();

    for (int i = 0; i < copyInvolvedLevels.size(); i++) {
      Dimension dim = copyInvolvedLevels.get(i);
      int depth = depthes.get(i);
      int pos = -1;
      for (int j = 0; j < this.involvedLevels.size(); j++) {
        Dimension sortedDim = this.involvedLevels.get(j);
        int sortedDepth = this.getLevelDepth(sortedDim);
        if (depth < sortedDepth) {
          pos = j;
          break;
        }
      }
      // No deeper level was found, so the level goes to the end.
      if (pos == -1) {
        this.involvedLevels.add(dim);
      } else {
        this.involvedLevels.add(pos, dim);
      }
    }
  }

  /**
   * Builds a BusinessObject whose expression is a SQL expression
   * corresponding to the unique key of the specified level
   */
  protected BusinessObject createUniqueKeyObject(final Dimension level) {
    // Depth 0 under a total level is the All member, so its key is the All key constant.
    // getLevelDepth also returns 0 for a level not in the hierarchy, so such a level takes this
    // branch too when a total level exists.
    Integer iDepth = this.getLevelDepth(level);
    if (iDepth == 0 && this.hierarchy.isWithTotalLevel()) {
      return this.createAllKey();
    }

    // The level key
    final Attribute key = this.getPrimaryKey(level);

    // The unique key field
    // may be the level or its key
    final BusinessObject obj = (key != null ? key : level);

    // The primary-key attribute is preferred; the level itself is used when it has none.
    return this.createUniqueKeyObject(iDepth, obj, "Key of "
        + level.getBusinessName());
  }

  /**
   * Simply express the depth of the corresponding level in the hierarchy
   */
  protected BusinessObject createDepthObject(final Dimension level) {
    // A numeric constant equal to the level's position; with levels Year, Month and Day, the Month
    // depth object holds 1.
    Integer iDepth = this.getLevelDepth(level);

    // We create the object about depth as number
    return this.createConstantObject(iDepth, "Depth of "
        + level.getBusinessName(), DataType.NUMERIC);
  }

  /**
   * Create an object implementing the '-1' parent key of All Level
   */
  protected BusinessObject createNullParentKey() {
    // Used as the parent key of the topmost member, which has no parent; its form, -1 or '-1',
    // follows keyType at the time of the call.
    if (this.keyType.equals(DataType.NUMERIC)) {
      return this.createConstantObject("-1", "NullParentKey",
          DataType.NUMERIC);
    }
    return this.createConstantObject("'-1'", "NullParentKey",
        DataType.STRING);
  }

  /**
   * The All member's key, 0 or '0' depending on keyType; it is also the parent key of the level
   * right under the All level.
   */
  protected BusinessObject createAllKey() {
    if (this.keyType.equals(DataType.NUMERIC)) {
      return this.createConstantObject("0", "All Key",
          DataType.NUMERIC);
    }
    return this.createConstantObject("'0'", "All Key",
        DataType.STRING);
  }

  /**
   * Builds the parent-key column from the next level up. No parent gives the null parent key, a
   * parent at depth 0 under a total level gives the All key, and any other parent gives that
   * parent's unique key. For example, a level at depth 2 takes the key of the level at depth 1.
   */
  protected BusinessObject createParentUniqueKeyObject(
      final Dimension level) {
    VirtualLevel vLevel = this.getVirtualLevel(level);
    Integer iDepth = this.getLevelDepth(level);
    String objectName = "Parent Key of " + level.getBusinessName();
    VirtualLevel vParent = this.getAscendantLevel(vLevel, 1);
    Dimension parent = (vParent != null ? vParent.getDimension() : null);

    // The topmost virtual level has no ascendant, so its members get the -1 parent key.
    if (parent == null) {
      return this.createNullParentKey();
    }
    --iDepth;
    // iDepth now holds the parent's depth; at 0 with a total level the parent is the All member
    // itself.
    if (iDepth == 0 && this.hierarchy.isWithTotalLevel()) {
      return this.createAllKey();
    }

    // The parent level key
    final Attribute parentKey = this.getPrimaryKey(parent);

    // The unique key field
    // may be the level or its key
    final BusinessObject obj = (parentKey != null ? parentKey : parent);

    return this.createUniqueKeyObject(iDepth, obj, objectName);
  }

  /**
   * Returns the first attribute typed PRIMARY_KEY, or null when the dimension has none.
   */
  protected Attribute getPrimaryKey(final Dimension dimension) {
    for (Attribute key : dimension.getAttributes()) {
      if (key.getType() == AttributeType.PRIMARY_KEY) {
        return key;
      }
    }
    return null;
  }

  /**
   * Builds a BusinessObject whose expression is the SQL of the specified key,
   * converted to a string when its type differs from the hierarchy key type
   */
  private BusinessObject createUniqueKeyObject(final int iDepth,
      final BusinessObject keyLevel, final String objectName) {
    // A missing or empty SELECT makes this return null, which initLevelsPropertiesObjects turns
    // into an exception.
    String sSelect = this.refAnalyzer.getSelectSql(keyLevel, null, null);

    if (sSelect == null || sSelect.length() == 0) {
      return null;
    }

    String toString = null;
    final DataType type = keyLevel.getDataType();

    // Only DATE, DATE_TIME, NUMERIC, BOOLEAN and PERCENT keys have a conversion template. The
    // template's $1 is replaced by the key SQL, so with keyType STRING a numeric key is wrapped in
    // NUMBER_TO_CHAR.
    if (type != this.keyType) {
      if (type == DataType.DATE || type == DataType.DATE_TIME) {
        toString = this.prms.getSQLParameter("DATE_TO_CHAR");
      } else {
        if (type == DataType.NUMERIC || type == DataType.BOOLEAN || type == DataType.PERCENT)
        {
          toString = this.prms.getSQLParameter("NUMBER_TO_CHAR");
        }
      }

      // A differing key of any other type, or a template absent from the PRM properties, yields
      // null.
      if (toString == null || toString.length() == 0) {
        return null;
      }
      // The above item references the field known by its name
      toString = toString.replace("$1", sSelect);
      sSelect = toString;
    }

    // The volatile object is always typed keyType, so every key column in the request has one type
    // whatever the source column.
    final BusinessObject obj = this.queryUniverse.addVolatileBusinessObject(
        this.keyType, QualificationType.DIMENSION, sSelect, "");

    obj.setBusinessName(objectName);

    return obj;
  }

  /**
   * Express the internal objects about 'All' pseudo member
   */
  protected void prepareInternalObjectsForAllLevel(final Hierarchy hierarchy) {
    // The total caption is quoted to become an SQL string literal and also serves as the object's
    // name; with no caption, 'All' is used.
    this.internalAllCaption = null;
    String all = hierarchy.getTotalLevelCaption();
    if (all == null || all.length() == 0) {
      all = "'All'";
    } else {
      all = "'" + all + "'";
    }
    BusinessObject object = this.createConstantObject(all, all, DataType.STRING);

    if (object instanceof Dimension) {
      this.internalAllCaption = (Dimension) object;
    }

    // The All key and null parent key take their literal form from keyType as it stands at this
    // moment.
    object = this.createAllKey();

    if (object instanceof Dimension) {
      this.internalAllKey = (Dimension) object;
    }

    object = this.createNullParentKey();

    if (object instanceof Dimension) {
      this.internalAllParentKey = (Dimension) object;
    }

    // Depth of All is 0, the same as the first level's depth.
    object = this.createConstantObject(0, "Depth of All", DataType.NUMERIC);

    if (object instanceof Dimension) {
      this.internalAllDepth = (Dimension) object;
    }
  }

  /**
   * Create a null object of specified type for internal usage
   */
  protected BusinessObject createNullObject(final DataType type) {
    // Used in place of properties of other levels in adaptResultObjectsForLevel: numeric types get
    // 0, every other type a single-space string.
    String sql;

    if (type == DataType.NUMERIC) {
      sql = "0";
    } else {
      sql = "' '";
    }

    final BusinessObject obj = this.queryUniverse.addVolatileBusinessObject(
        type, QualificationType.DIMENSION, sql, "");

    obj.setBusinessName("internal null object");

    return obj;
  }

  /**
   * The level identifier may name a Level or its dimension; an unknown one gives 0. For descendant
   * set types the maximum distance is the number of levels below; otherwise it is the depth, that
   * is, the number of levels above. With 4 levels and a level at depth 1, descendants give 2 and
   * ancestors give 1.
   */
  @Override
  protected int getDistanceMaximum(final SetExpression set,
      final String levelUuid, final QuerySetType nType) {

    BusinessObject obj = queryUniverse.getBusinessObjectFromIdentifier(levelUuid);
    Dimension level = obj instanceof Level 
        ? queryUniverse.getLevelDimension((Level)obj) 
        : obj instanceof Dimension ? (Dimension)obj : null;
      
    if(level == null) {
      return 0;
    }

    final int nDepth = this.getLevelDepth(level);
    final int nLevels = this.hierarchy.getLevels().size();
    int max = 0;

    if (nType == QuerySetType.DescendantsAll || nType == QuerySetType.DescendantsByDistance || nType == QuerySetType.DescendantsByLevel) {
      max = (nLevels - nDepth - 1);
    } else {
      max = nDepth;
    }

    return max;
  }

  /**
   * Returns the position of the level in the hierarchy's level list, matched by dimension
   * identifier; a level not found gives 0, the same as the first level.
   */
  protected int getLevelDepth(final Dimension level) {
    for (int i = 0; i < this.hierarchy.getLevels().size(); i++) {
      Level bl = this.hierarchy.getLevels().get(i);
      Dimension dim = queryUniverse.getLevelDimension(bl);
      if (dim.getIdentifier().equals(level.getIdentifier())) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Only the dimensions are kept, and LB_ConstrainedLevel resolves them back to virtual levels.
   * Always returns true.
   */
  @Override
  protected boolean addLevelConstraint(
      final VirtualLevel vSelectedLevel,
      final VirtualLevel vFilteredLevel,
      final SetExpression set) {
    final LB_ConstrainedLevel cl = new LB_ConstrainedLevel(vSelectedLevel
        .getDimension(), vFilteredLevel.getDimension(), set);

    this.levelConstraints.add(cl);
    return true;
  }

  /**
   * Returns the distinct depths of the selected levels, sorted ascending.
   */
  @Override
  public ArrayList<Integer> getConstrainedDepths() {
    final ArrayList<Integer> depths = new ArrayList<Integer>();

    for (final ConstrainedLevel rl : this.levelConstraints) {

      final int depth = this.getLevelDepth(rl.getSelectedLevel().getDimension());
      int pos = -1;

      // The scan stops at an equal depth, marking a duplicate with -1, or at the first larger
      // depth, which gives the insertion index; reaching the end appends. Depths 2, 0, 2 produce
      // [2], then [0, 2], and the second 2 is skipped.
      for (pos = 0; pos < depths.size(); ++pos) {
        if (depths.get(pos) == depth) {
          pos = -1;
          break;
        } else {
          if (depths.get(pos) > depth) {
            break;
          }
        }
      }

      if (pos != -1) {
        depths.add(pos, Integer.valueOf(depth));
      }
    }

    return depths;
  }

  /**
   * Apply member selection for given hierarchy to specified request
   */
  @Override
  public boolean applyMemberSelectionOnRequest(final int levelDepth, final BOQuery request) {
    // An excluded hierarchy gets its constraints as one subquery filter on the bottom level
    // instead of per-level conditions. Both paths then replace the hierarchy's result object by
    // the level's columns.
    if (request.getGroupingInfo().isExcludedHierarchy(this.hierarchy.getIdentifier())) {
      if (!this.addConstraintsAsFilter(request)) {
        return false;
      }

      return this.adaptResultObjectsForLevel(levelDepth, request);
    }

    if (!this.applyConditionsOnLevel(levelDepth, request)) {
      return false;
    }

    return this.adaptResultObjectsForLevel(levelDepth, request);
  }

  /**
   * Builds the WHERE part restricting the level at depthLevel. Every per-kind insert method
   * receives the same condition part and parent node, so the order of the calls only sets the
   * order of child conditions.
   */
  protected boolean applyConditionsOnLevel(final int depthLevel, final BOQuery request) {
    VirtualLevel vLevel = this.virtualLevels.get(depthLevel);

    // Nothing is added for the All level at depth 0.
    if (this.hierarchy.isWithTotalLevel() && depthLevel == 0) {
      return true;
    }

    // Nothing is added either when any level-set constraint applies to this level.
    if (this.getConstraintsOnLevelForLevelSetExpression(vLevel).size() > 0) {
      return true;
    }

    final ArrayList<ConstrainedLevel> ascendants = this.getConstraintsOnLevel(vLevel, QuerySetType.Ancestor);
    final ArrayList<ConstrainedLevel> descendants = this.getConstraintsOnLevel(vLevel, QuerySetType.ExclusiveDescendants);
    final ArrayList<ConstrainedLevel> members = this.getConstraintsOnLevel(vLevel, QuerySetType.Member);
    final ArrayList<ConstrainedLevel> siblings = this.getConstraintsOnLevel(vLevel, QuerySetType.Siblings);
    final ArrayList<ConstrainedLevel> intervals = this.getConstraintsOnLevelForIntervalSetExpression(vLevel);

    // Sub request processing :
    // insert subrequest tree for ascendants and insert previous request
    // condition tree
    // in new subrequest

    BOReqConditionPart conditionPart = null;
    ConditionTreeNode condNode = null;
    ComparisonCondition cond = null;
    ConditionTreeNode parentNode = null;

    // With ancestor constraints the request gets key IN (subquery returning the level's key),
    // ANDed with any existing tree, and every following condition is placed in that subquery
    // instead of the main request.
    if (ascendants.size() > 0) {
      if (request.getConditionTree() != null) {
        parentNode = ((BOQueryImpl) request).getConditionPart().insertCondition(LogicalOperator.AND,
            null,
            -1);
      }

      // IN_LIST (subrequest)
      condNode = ((BOQueryImpl) request).getConditionPart().insertCondition(
          LogicalOperator.NULL, (ConditionTreeNodeImpl) parentNode, -1);
      cond = (ComparisonCondition) condNode.getCondition();
      // The level's primary key is tested and returned when it has one, otherwise the level
      // dimension itself.
      final Attribute key = this.getPrimaryKey(vLevel.getDimension());
      cond.setItemIdentifier(key == null ? vLevel.getDimension().getIdentifier() : key.getIdentifier());
      cond.getOperands().clear();

      cond.setComparisonOperator(ComparisonOperator.IN_LIST);
      cond.setConditionType(ConditionType.SUBQUERY);
      final SubQueryOperand subQueryOperand = cond.addSubQueryOperand();
      final BOSubQuery subQuery = subQueryOperand.createSubQuery();
      subQuery.addResultObject(key == null ? vLevel.getDimension().getIdentifier() : key.getIdentifier());
      conditionPart = ((BOSubQueryImpl) subQuery).getConditionPart();

    } else {
      // Without ancestor constraints the conditions go straight into the request.
      conditionPart = ((BOQueryImpl) request).getConditionPart();
    }

    final ArrayList<Dimension> filteredLevels = this.getFilteredLevels(this.levelConstraints, vLevel);
    parentNode = null;
    // Existing conditions in the chosen condition part are ANDed with the new ones.
    if (conditionPart.getConditionTree() != null) {
      parentNode = conditionPart.insertCondition(LogicalOperator.AND,
          null,
          -1);
    }

    // The new conditions are ORed when they test more than one filtered level, or when the sibling
    // count plus one for the member group reaches 2. Two sibling constraints, or one sibling plus
    // any members, give OR; members alone give one condition and no OR node.
    boolean bOr = filteredLevels.size() > 1 || siblings.size() + (members.size() > 0 ? 1 : 0) >= 2;
    if (bOr) {
      parentNode = conditionPart.insertCondition(LogicalOperator.OR,
          (ConditionTreeNodeImpl) parentNode,
          -1);
    }

    this.insertMemberConstraints(members, conditionPart, parentNode);
    this.insertIntervalConstraints(intervals, conditionPart, parentNode);
    this.insertSiblingsConstraints(siblings, conditionPart, parentNode);
    this.insertAscendantsConstraints(ascendants, conditionPart, parentNode);
    this.insertDescendantsConstraints(descendants, conditionPart, parentNode);

    return true;

  }

  /**
   * Returns the distinct filtered dimensions, in first-seen order, of the constraints whose
   * selected level is the given virtual level, compared by reference. Every entry must be an
   * LB_ConstrainedLevel, or the cast fails.
   */
  public ArrayList<Dimension> getFilteredLevels(
      final ArrayList<ConstrainedLevel> constraints,
      final VirtualLevel level) {
    final ArrayList<Dimension> filteredLevelAttrs = new ArrayList<Dimension>();

    for (int i = 0; i < constraints.size(); i++) {
      LB_ConstrainedLevel cl = (LB_ConstrainedLevel) constraints.get(i);
      if (level == cl.getSelectedLevel()) {
        Dimension filteredLevelDimension = cl
            .getFilteredLevel().getDimension();
        if (!filteredLevelAttrs.contains(filteredLevelDimension)) {
          filteredLevelAttrs.add(filteredLevelDimension);
        }
      }
    }

    return filteredLevelAttrs;
  }

  /**
   * inserts a comparison condition based on a IN_LIST clause whose list is
   * constructed  
   */
  protected int insertMemberConstraints(
      final ArrayList<ConstrainedLevel> members,
      final BOReqConditionPart cp,
      final ConditionTreeNode parentNode) {

    // Returns 0 when nothing is inserted and 1 otherwise, because all members fold into one
    // condition.
    if (members.size() == 0) {
      return 0;
    }

    MemberSetExpression set;

    // The condition is placed on the first constraint's filtered level, and the members of every
    // constraint passed in are added to it.
    final LB_ConstrainedLevel cl = (LB_ConstrainedLevel) members
        .get(0);
    final Dimension filteredLevel = cl.getFilteredLevel().getDimension();

    // Every member selection about this level
    // converged to the same condition
    // WHERE .... IN (m1, m2, m3,...)
    // Creation of the condition node
    ConditionTreeNode condNode = cp.insertCondition(LogicalOperator.NULL,
        (ConditionTreeNodeImpl) parentNode, -1);
    ComparisonCondition cond = (ComparisonCondition) condNode
        .getCondition();
    cond.setItemIdentifier(filteredLevel.getIdentifier());
    // A single member gives EQUAL and several give IN_LIST; each member adds one caption and key
    // value to the same operand.
    cond.setComparisonOperator(members.size() > 1 ? ComparisonOperator.IN_LIST
        : ComparisonOperator.EQUAL);
    ConstantOperand operand = cond.addConstantOperand();
    // Collection of the members
    for (int i = 0; i < members.size(); ++i) {
      set = (MemberSetExpression) members.get(i).getSetExpression();
      final AnswerValue member = operand.createMember();
      member.setCaptionField(CommonFactory.createField(set
          .getMemberCaption()));
      member.setKeyField(CommonFactory.createField(set.getMemberKey()));
    }

    return 1;
  }

  /**
   * inserts one BETWEEN comparison condition per interval
   */
  protected int insertIntervalConstraints(
      final ArrayList<ConstrainedLevel> members,
      final BOReqConditionPart cp,
      final ConditionTreeNode parentNode) {

    // Returns 0 for an empty list and 1 otherwise, even though one BETWEEN node is added per
    // interval.
    if (members.size() == 0) {
      return 0;
    }

    IntervalSetExpression set;

    final LB_ConstrainedLevel cl = (LB_ConstrainedLevel) members
        .get(0);

    Dimension dimension = null;

    // For calendar hierarchies the bounds are compared on a key date dimension: the hierarchy's
    // own, or its analysis dimension's when the hierarchy has none.
    if( this.hierarchy.getType() == HierarchyType.CALENDAR ) {

      // Check hierarchy key dimension.
      dimension = this.hierarchy.getKeyDimension();

      // If key dimension is not found check the parent folder.
      if(dimension == null) {
        AnalysisDimension dim = UniverseHelper.getAnalysisDimension(this.hierarchy);

        // Check if we found something in the parent folder.

        if(dim != null) {
          dimension = dim.getKeyDimension();
        }
      }

    }

    // bUseDate records whether that key date dimension was found, and it selects the date branch
    // below.
    boolean bUseDate = dimension != null;

    // Otherwise the first constraint's filtered level is used, through its primary key when it has
    // one.
    if(dimension == null){
      dimension = cl.getFilteredLevel().getDimension();
    }

    // is there a key ?
    final Attribute key = bUseDate ? null : this.getPrimaryKey(dimension);

    // Creation of one condition node per interval
    for (int i = 0; i < members.size(); ++i) {
      set = (IntervalSetExpression) members.get(i).getSetExpression();

      // Each interval becomes its own BETWEEN node under parentNode, with a start operand and an
      // end operand.
      ConditionTreeNode condNode = cp.insertCondition(LogicalOperator.NULL, (ConditionTreeNodeImpl) parentNode, -1);
      ComparisonCondition cond = (ComparisonCondition) condNode.getCondition();
      cond.setItemIdentifier(key != null ? key.getIdentifier() : dimension.getIdentifier());
      cond.setComparisonOperator(ComparisonOperator.BETWEEN);
      ConstantOperand operandStart = cond.addConstantOperand();
      ConstantOperand operandEnd = cond.addConstantOperand();

      if(bUseDate) {

        // The granularity level's calendar type decides how the text bounds widen to dates.
        Level level = (Level) this.queryUniverse.getBusinessItemFromIdentifier(set.getGranularityLevelIdentifier());

        String memberStartText = set.getMemberStartKey();

        // When no start key is given, the last entry of the start text list is used as the bound;
        // the end bound below works the same way.
        if((memberStartText == null || memberStartText.length() == 0) && set.getMemberStartTexts() != null && set.getMemberStartTexts().size() > 0) {
          memberStartText = set.getMemberStartTexts().get(set.getMemberStartTexts().size()-1);
        }

        String memberEndText = set.getMemberEndKey();

        if((memberEndText == null || memberEndText.length() == 0) && set.getMemberEndTexts() != null && set.getMemberEndTexts().size() > 0) {
          memberEndText = set.getMemberEndTexts().get(set.getMemberEndTexts().size()-1);
        }

        String memberStartDate = getDate(memberStartText, level.getType(), true);
        String memberEndDate =getDate(memberEndText, level.getType(), false);

        final AnswerValue answerStart = operandStart.createMember();
        answerStart.setCaptionField(CommonFactory.createField(memberStartDate));
        answerStart.setKeyField(CommonFactory.createField(memberStartDate));

        final AnswerValue answerEnd = operandEnd.createMember();
        answerEnd.setCaptionField(CommonFactory.createField(memberEndDate));
        answerEnd.setKeyField(CommonFactory.createField(memberEndDate));

      } else {
        final AnswerValue answerStart = operandStart.createMember();
        // With a primary key, the key is also used as caption, since the condition tests the key
        // column.
        answerStart.setCaptionField(CommonFactory.createField(key != null ? set.getMemberStartKey() : set.getMemberStartCaption()));
        answerStart.setKeyField(CommonFactory.createField(set.getMemberStartKey()));
  
        final AnswerValue answerEnd = operandEnd.createMember();
        answerEnd.setCaptionField(CommonFactory.createField(key != null ? set.getMemberEndKey() : set.getMemberEndCaption()));
        answerEnd.setKeyField(CommonFactory.createField(set.getMemberEndKey()));
      }

    }

    return 1;
  }

  protected String getDate(String value, DimensionType type, boolean start)
  {
    // Turns a calendar member text, split on '-', into a date literal. The first part is the year,
    // the second a period code read by getMonth, and for days the third part is the day. Start
    // bounds take the period's first day, end bounds its last. For example, a quarter end bound
    // 'Q2' becomes month 5 and day 30.
    String[] parts = value.split("-");

    String year = parts[0];
    String day = null;
    int month = getMonth(parts.length > 1 ? parts[1] : null, start);

    switch(type){
    // A year spans months 0 to 11, whatever the code said.
    case CAL_YEAR:
      month = start ? 0 : 11;
      break;
    case CAL_SEMESTER:
      // Rounds down to the first month of the half, so 8 becomes 6, and an end bound adds 5 to
      // reach 11.
      month = month - month % 6;
      if(!start){
        month += 5;
      }
      break;
    case CAL_QUARTER:
      // Rounds down to the quarter's first month, so 4 becomes 3, and an end bound adds 2 to reach
      // 5.
      month = month - month % 3;
      if(!start){
        month += 2;
      }
      break;
    case CAL_DAY:
      // Only day levels carry an explicit day; other types, and day texts without a third part,
      // fall back to the period's first or last day.
      day = parts.length > 2 ? parts[2] : day;
      break;
    default:
    }

    // The last day depends on month and year, so February of a leap year ends on 29.
    day = day == null ? (start ? "01" : getMonthLastDay(year, month)) : day;

    // month is zero-based, so one is added and months below October get a leading zero. month = 5 at an
    // end bound gives "year-06-30", which replaces $D in the data source's date constant template.
    return prms.getDateConstant().replace("$D", year + (month < 9 ? "-0" : "-") + (month + 1) + "-" + day);
  }


  /**
   * Returns a zero-based month. A missing code gives the whole year, 0 or 11, and a single digit
   * is a month, so '5' gives 4. Two characters are read as a prefix and an index: 'Q' quarters and
   * 'H' halves give the period's first or last month, so 'H2' as an end bound gives 11.
   */
  int getMonth(String monthCode, boolean start)
  {
    if(monthCode == null || monthCode.length() == 0){
      return start ? 0 : 11;
    }

    if(monthCode.length()==1){
      return monthCode.charAt(0)-'1';
    }

    int month = monthCode.charAt(1)-'1';
    switch(monthCode.charAt(0)){
    case 'Q':
      month = month*3+(start ? 0 : 2);
      break;
    case 'H':
      month = month*6+(start ? 0 : 5);
      break;
    // A leading '1' marks a two-digit month: '10' gives 9, '11' gives 10 and '12' gives 11. Any
    // other prefix leaves the second digit minus one.
    case '1':
      month = month + 10;
      break;
    default:
    }

    return month;
  }

  /**
   * month is zero-based: 1 is February, and 3, 5, 8 and 10 are April, June, September and
   * November. The year is parsed only for February, so a non-numeric year throws
   * NumberFormatException there.
   */
  String getMonthLastDay(String year, int month)
  {
    switch(month){
    case 1:

      int yearNumber = Integer.valueOf(year);

      // Gregorian leap rule: 2000 gives 29, 1900 gives 28.
      return yearNumber%4==0&&(yearNumber%100!=0||yearNumber%400==0)?"29":"28";

    case 3:
    case 5:
    case 8:
    case 10:
      return "30";

    default:

      return "31";
    }
  }

  /**
   * inserts comparison conditions based on <> or NOT IN_LIST clauses<br/>
   * when filter level is not the selected level, the condition is constructed
   * with a sub-request since the parent id of members of the selected level have to be computed, so that
   * filter level does not appear in the main request<br/>
   * otherwise, the filter level appears in main request, and conditions are
   * applied directly.
   */
  protected int insertSiblingsConstraints(
      final ArrayList<ConstrainedLevel> siblings,
      final BOReqConditionPart cp,
      final ConditionTreeNode parentNode) {

    // Returns 0 when there are no sibling constraints and 1 otherwise.
    if (siblings.size() == 0) {
      return 0;
    }

    MemberSetExpression set;

    // The filtered level, and from it the parent level, are taken from the first constraint only.
    final LB_ConstrainedLevel cl = (LB_ConstrainedLevel) siblings.get(0);

    final Dimension filteredLevel = cl.getFilteredLevel().getDimension();

    Dimension filteredParentLevel = null;

    VirtualLevel vParent = this.getAscendantLevel(cl.getFilteredLevel(), 1);

    if (vParent != null) {
      filteredParentLevel = vParent.getDimension();
    }


    ConditionTreeNode condNode = null;
    ComparisonCondition cond = null;
    ComparisonCondition subCond = null;
    ConstantOperand operand = null;
    ConstantOperand subOp = null;
    ConditionTreeNode parentNode2 = null;

    // Siblings of a member are the other members with the same parent. Below the top level this
    // becomes parent IN (subquery of the members' parents) AND level NOT IN members. At the top
    // level there is no parent, so only the NOT IN part is added, directly under parentNode.
    final boolean bTopLevel = filteredParentLevel == null;

    // IN LIST subRequest
    parentNode2 = bTopLevel ? parentNode : cp.insertCondition(LogicalOperator.AND,
        (ConditionTreeNodeImpl) parentNode, -1);

    if (!bTopLevel) {
      condNode = cp.insertCondition(LogicalOperator.NULL, (ConditionTreeNodeImpl) parentNode2, -1);
      cond = (ComparisonCondition) condNode.getCondition();
      cond.setItemIdentifier(filteredParentLevel.getIdentifier());
      // Set the subquery operator of the where condition
      cond.setComparisonOperator(ComparisonOperator.IN_LIST);
      cond.setConditionType(ConditionType.SUBQUERY);

      final SubQueryOperand subQueryOperand = cond.addSubQueryOperand();
      final BOSubQuery subQuery = subQueryOperand.createSubQuery();
      subQuery.addResultObject(filteredParentLevel.getIdentifier());

      // Set the subreq condition
      subCond = subQuery.createComparisonConditionNode();
      subCond.setItemIdentifier(filteredLevel.getIdentifier());

      final int m = siblings.size();

      // The subquery uses EQUAL for one member and IN_LIST for several.
      subCond
          .setComparisonOperator(m > 1 ? ComparisonOperator.IN_LIST : ComparisonOperator.EQUAL);
      subOp = subCond.addConstantOperand();

      // Collection of the constants

      for (int i = 0; i < siblings.size(); ++i) {
        set = (MemberSetExpression) siblings.get(i).getSetExpression();
        final AnswerValue answer = subOp.createMember();
        answer.setCaptionField(CommonFactory.createField(set
            .getMemberCaption()));
        answer.setKeyField(CommonFactory.createField(set.getMemberKey()));
      }
    }

    // NOT IN LIST
    condNode = cp.insertCondition(LogicalOperator.NULL, (ConditionTreeNodeImpl) parentNode2, -1);
    cond = (ComparisonCondition) condNode.getCondition();

    cond.setItemIdentifier(filteredLevel.getIdentifier());

    final int m = siblings.size();

    // NOT_EQUAL for one member, NOT_IN_LIST for several, so the listed members themselves are
    // excluded from their siblings.
    cond
        .setComparisonOperator(m > 1 ? ComparisonOperator.NOT_IN_LIST : ComparisonOperator.NOT_EQUAL);
    operand = cond.addConstantOperand();

    // Collection of the constants

    for (int i = 0; i < siblings.size(); ++i) {
      set = (MemberSetExpression) siblings.get(i).getSetExpression();
      final AnswerValue answer = operand.createMember();
      answer.setCaptionField(CommonFactory.createField(set
          .getMemberCaption()));
      answer.setKeyField(CommonFactory.createField(set.getMemberKey()));
    }

    return 1;
  }

  /**
   * generates an IN_LIST condition on the level which is the ascendant of
   * constrained levels <br/>
   * Example : select year, with De Fabriek associated to Belgium
   * "Select Year Where EURO_COUNTRY_CODE IN ('BEL')"
   */
  protected int insertAscendantsConstraints(
      final ArrayList<ConstrainedLevel> ascendants,
      final BOReqConditionPart cp,
      final ConditionTreeNode parentNode) {

    // Adds one IN_LIST per distinct filtered level, each listing the members of the constraints on
    // that level, and returns the number of such levels.
    if (ascendants.size() == 0) {
      return 0;
    }

    MemberSetExpression set;

    LB_ConstrainedLevel cl = (LB_ConstrainedLevel) ascendants
        .get(0);

    // Filtered levels are collected for the first constraint's selected level only.
    final ArrayList<Dimension> levels = this.getFilteredLevels(
        ascendants, cl.getSelectedLevel());

    if (levels == null) {
      // Nothing about IN_LIST ?
      return 0;
    }

    final int nLevels = levels.size();

    if (nLevels == 0) {
      return 0;
    }

    for (int i = 0; i < levels.size(); ++i) {
      Dimension filteredLevel = levels.get(i);

      // Creation of the condition node

      final ConditionTreeNode condNode = cp.insertCondition(LogicalOperator.NULL,
          (ConditionTreeNodeImpl) parentNode, -1);
      final ComparisonCondition cond = (ComparisonCondition) condNode.getCondition();
      cond.setItemIdentifier(filteredLevel.getIdentifier());
      cond.setComparisonOperator(ComparisonOperator.IN_LIST);

      final ConstantOperand operand = cond.addConstantOperand();

      for (int n = 0; n < ascendants.size(); ++n) {
        cl = (LB_ConstrainedLevel) ascendants.get(n);

        // Matching by reference gathers every member aimed at this filtered level into the same
        // list.
        if (cl.getFilteredLevel().getDimension() == filteredLevel) {
          set = (MemberSetExpression) cl.getSetExpression();

          final AnswerValue answer = operand.createMember();
          answer.setCaptionField(CommonFactory.createField(set
              .getMemberCaption()));
          answer.setKeyField(CommonFactory.createField(set.getMemberKey()));
        }
      }
    }

    return levels.size();
  }

  /**
   * generates as many condition as different levels of constraints, with a
   * grouping condition between constraints on a same filtered level <br/>
   * Example : select month, with Sept under 2007
   * "Select Month Where Month_code IN ('Sep') And Year_code = ‘2007’"
   */
  protected int insertDescendantsConstraints(
      final ArrayList<ConstrainedLevel> descendants,
      final BOReqConditionPart cp,
      final ConditionTreeNode parentNode) {
    // Works like insertAscendantsConstraints, but a filtered level with one member gets EQUAL
    // instead of IN_LIST; returns the number of filtered levels.
    if (descendants.size() == 0) {
      return 0;
    }

    MemberSetExpression set;

    LB_ConstrainedLevel cl = (LB_ConstrainedLevel) descendants
        .get(0);

    final ArrayList<Dimension> levels = this.getFilteredLevels(
        descendants, cl.getSelectedLevel());
    if (levels == null) {
      // Nothing about IN_LIST ?
      return 0;
    }
    final int nLevels = levels.size();
    if (nLevels == 0) {
      return 0;
    }

    for (int i = 0; i < levels.size(); ++i) {

      final Dimension filteredLevel = levels.get(i);

      int countRelatedRestrictions = 0;

      // Counting first lets the operator be chosen before any member is added.
      for (int n = 0; n < descendants.size(); ++n) {
        cl = (LB_ConstrainedLevel) descendants.get(n);
        if (cl.getFilteredLevel().getDimension() == filteredLevel) {
          countRelatedRestrictions++;
        }
      }

      if (countRelatedRestrictions == 0) {
        continue;
      }

      // Creation of the condition node
      final ConditionTreeNode condNode = cp.insertCondition(LogicalOperator.NULL, (ConditionTreeNodeImpl) parentNode, -1);
      final ComparisonCondition cond = (ComparisonCondition) condNode.getCondition();
      cond.setItemIdentifier(filteredLevel.getIdentifier());
      cond.setComparisonOperator(countRelatedRestrictions == 1 ? ComparisonOperator.EQUAL : ComparisonOperator.IN_LIST);

      final ConstantOperand operand = cond.addConstantOperand();

      for (int n = 0; n < descendants.size(); ++n) {
        cl = (LB_ConstrainedLevel) descendants.get(n);

        if (cl.getFilteredLevel().getDimension() == filteredLevel) {
          set = (MemberSetExpression) cl.getSetExpression();

          final AnswerValue answer = operand.createMember();
          answer.setCaptionField(
              CommonFactory.createField(set.getMemberCaption()));

          answer.setKeyField(
              CommonFactory.createField(set.getMemberKey()));
        }
      }
    }

    return levels.size();
  }

  /**
   * Add to the specified level, result objects corresponding to :
   * <ul>
   * <li>the level
   * <li>parent unique key
   * <li>unique key
   * <li>depth of this object
   * </ul>
   */
  protected boolean adaptResultObjectsForLevel(final int levelDepth,
      final BOQuery request) {
    // Replaces the hierarchy's result object by the level column followed by three hidden columns:
    // parent key, unique key and depth. Returns false when the request is null, no level can be
    // found, or the hierarchy has no result object.
    if (request == null) {
      return false;
    }

    // A depth of -1 or an excluded hierarchy projects the internal All objects instead of a real
    // level.
    final boolean isExcludedHierarchy = levelDepth == -1
      || request.getGroupingInfo().isExcludedHierarchy(this.hierarchy.getIdentifier());

    Dimension level = null;

    if (isExcludedHierarchy) {
      level = this.internalAllCaption;
    } else {
      final VirtualLevel vLevel = this.virtualLevels.get(levelDepth);
      level = vLevel.getDimension();
    }

    if (level == null) {
      return false;
    }

    /*
     * Previous result objects / nullification of attributes for other levels (i) and non covered levels (ii)
     * more precisely : nullification also for the case when according to projection, level caption (1) has no caption 
     * and is on same level as level key (2). In this case, caption is set to All. 
     */
    
    for( ResultObject res : request.getResultObjects() ) {
      // Attributes of other levels of this hierarchy are swapped for null constants of their
      // level's type, so a row of the chosen level carries no values from another level.
      BusinessObject obj = this.queryUniverse.getBusinessObjectFromIdentifier(res.getIdentifier());
      if(obj instanceof Attribute) {
        Attribute attribute = (Attribute)obj;
        if(attribute.eContainer() instanceof Level) {
          Level propertyLevel = (Level)attribute.eContainer();
          if(propertyLevel.getHierarchy().getIdentifier() == this.hierarchy.getIdentifier()) {
            Dimension propertyDimensionLevel = queryUniverse.getLevelDimension(propertyLevel);
            if(propertyDimensionLevel.getIdentifier() != level.getIdentifier()) {
              BusinessObject objNull = createNullObject(propertyDimensionLevel.getDataType());
              res.setIdentifier(objNull.getIdentifier());
            }
          }
        }
      }
    }

    final List<ResultObject> results = request.getResultObjects();
    MemberSelection memberSelection = null;
    int indexHierarchy = -1;

    // Finds the hierarchy's own result object; its position becomes the insertion point of the new
    // columns.
    for (int i = 0; i < results.size(); i++) {
      final ResultObject result = results.get(i);

      if (result.getIdentifier().equals(this.hierarchy.getIdentifier())) {
        memberSelection = result.getMemberSelection();
        indexHierarchy = i;
        break;
      }
    }

    if (indexHierarchy == -1) {
      return false;
    }

    // Removing before inserting lets the level column take the same index.
    results.remove(indexHierarchy);

    ResultObject res = null;

    if (isExcludedHierarchy) {
      res = ((BOQueryImpl) request).insertResultObject(this.internalAllCaption.getIdentifier(),
          indexHierarchy);
    } else {
      // At depth 0 under a total level the All caption is projected, unless the hierarchy was the
      // only result object.
      if (this.hierarchy.isWithTotalLevel() && levelDepth == 0 && results.size() > 0) {
        res = ((BOQueryImpl) request).insertResultObject(this.internalAllCaption.getIdentifier(), indexHierarchy);
      } else {
        res = ((BOQueryImpl) request).insertResultObject(level.getIdentifier(), indexHierarchy);

      }
    }
    
    // Each inserted column is tagged with the hierarchy so replaceInternalAllByDesignedAll can
    // find it later.
    res.setActiveHierarchyIdentifier(this.hierarchy.getIdentifier());

    // keep the member selection in the final querySpec
    // for further processing using getCurrentContextConstraints method in
    // QueryBuilder2
    // else this memberSelection will be in the wrong context
    if(memberSelection != null){
      res.setMemberSelection(memberSelection);
    }

    ++indexHierarchy;
    // The index advances by one after each insert, placing parent key, key and depth right after
    // the level column in that order. The map entries exist only for levels processed by
    // initLevelsPropertiesObjects.
    BusinessObject parentKey = (isExcludedHierarchy ? this.internalAllParentKey
        : this.mapParentUniqueKeys.get(level.getIdentifier()));
    res = ((BOQueryImpl) request).insertResultObject(parentKey.getIdentifier(), indexHierarchy);
    res.setActiveHierarchyIdentifier(this.hierarchy.getIdentifier());
    ((ResultObjectImpl) res).setVisible(false);
    ++indexHierarchy;
    BusinessObject key = isExcludedHierarchy ? this.internalAllKey
        : this.mapUniqueKeys.get(level.getIdentifier());
    res = ((BOQueryImpl) request).insertResultObject(key.getIdentifier(), indexHierarchy);
    res.setActiveHierarchyIdentifier(this.hierarchy.getIdentifier());
    ((ResultObjectImpl) res).setVisible(false);
    ++indexHierarchy;
    BusinessObject depth = (isExcludedHierarchy ? this.internalAllDepth
        : this.mapDepthObjects.get(level.getIdentifier()));
    res = ((BOQueryImpl) request).insertResultObject(depth.getIdentifier(), indexHierarchy);
    res.setActiveHierarchyIdentifier(this.hierarchy.getIdentifier());
    ((ResultObjectImpl) res).setVisible(false);
    ++indexHierarchy;

    // Add value orderers if necessary
    if (this.hierarchy.getType() == HierarchyType.CALENDAR) {
      // Calendar hierarchies are sorted ascending on the unique key.
      request.addSortObject(key.getIdentifier(), SortType.ASCENDING);
    }
    return true;
  }

  /**
   * replace an internal all by the Universe designed 'All' (if different); to
   * be done at the end of request building
   */
  public void replaceInternalAllByDesignedAll(final BOQuery request) {
    // Meant for a finished request: any column of this hierarchy still showing the internal All
    // caption is switched to the dimension of the hierarchy's first level.
    List<ResultObject> results = request.getResultObjects();

    for (ResultObject result : results) {
      if (result.getActiveHierarchyIdentifier().equals(this.hierarchy.getIdentifier())
          && result.getIdentifier().equals(this.internalAllCaption.getIdentifier())) {
        Dimension designedAll = hierarchy.getLevels().get(0).getDimension();

        result.setIdentifier(designedAll.getIdentifier());
      }
    }
  }

  /**
   * Apply member selection for given hierarchy to specified request
   */
  public boolean flattenMemberSelectionOnRequest(final BOQuery request) {
    // Result objects are flattened first, and conditions are applied only when that succeeds.
    return this.flattenResultObjects(request) && this.applyTopLevelConditions(request);
  }

  /**
   * Add to the specified level, result objects corresponding to :
   * <ul>
   * <li>the level
   * <li>unique key
   * </ul>
   */
  public boolean flattenResultObjects(final BOQuery request) {
    // Replaces the hierarchy result object by one visible level column and one hidden unique-key
    // column per involved level, shallowest first. Returns false for a null request or when the
    // hierarchy has no result object.
    if (request == null) {
      return false;
    }

    List<ResultObject> results = request.getResultObjects();
    int indexHierarchy = -1;

    for (int i = 0; i < results.size(); i++) {
      if (results.get(i).getIdentifier().equals(this.hierarchy.getIdentifier())) {
        indexHierarchy = i;
        break;
      }
    }

    if (indexHierarchy == -1) {
      return false;
    }

    results.remove(indexHierarchy);

    Dimension level = null;
    ResultObject res = null;

    final boolean isExcludedHierarchy = request.getGroupingInfo().isExcludedHierarchy(
        this.hierarchy.getIdentifier());

    for (int l = 0; l < this.involvedLevels.size(); l++) {
      // For an excluded hierarchy, every pair repeats the All caption and All key, once per
      // involved level.
      level = (isExcludedHierarchy ? this.internalAllCaption : this.involvedLevels.get(l));

      res = ((BOQueryImpl) request).insertResultObject(level.getIdentifier(), indexHierarchy);
      res.setActiveHierarchyIdentifier(this.hierarchy.getIdentifier());
      ++indexHierarchy;

      BusinessObject key = isExcludedHierarchy ? this.internalAllKey
          : this.mapUniqueKeys.get(level.getIdentifier());

      res = ((BOQueryImpl) request).insertResultObject(key.getIdentifier(), indexHierarchy);
      res.setActiveHierarchyIdentifier(this.hierarchy.getIdentifier());
      ((ResultObjectImpl) res).setVisible(false);
      ++indexHierarchy;
    }

    return true;
  }

  /**
   * Apply member selection for given hierarchy to specified request
   */
  public boolean applyTopLevelConditions(final BOQuery request) {
    // An excluded hierarchy is filtered as a whole; otherwise the conditions are built for the
    // shallowest constrained level.
    if (request.getGroupingInfo().isExcludedHierarchy(this.hierarchy.getIdentifier())) {
      return this.addConstraintsAsFilter(request);
    }

    final Dimension topLevel = getTopLevel();
    final int levelDepth = this.getLevelDepth(topLevel);

    return this.applyConditionsOnLevel(levelDepth, request);
  }

  /**
   * Returns the first selected level with the smallest depth, or null when there are no
   * constraints.
   */
  private Dimension getTopLevel() {
    Dimension topLevel = null;
    int depthMin = Integer.MAX_VALUE;

    for (final ConstrainedLevel rl : this.levelConstraints) {
      Dimension level = rl.getSelectedLevel().getDimension();
      int depth = this.getLevelDepth(level);

      if (depth < depthMin) {
        depthMin = depth;
        topLevel = level;
      }
    }

    return topLevel;
  }

  /**
   * If true, all constraints for this hierarchy are applicable on the selected
   * hierarchy
   */
  public boolean anyConstraintOnChildLevels() {
    // Scans constraints whose filtered level is not the top selected level and stops at the first
    // that decides. A level set gives false. An interval, a sibling, exclusive-descendant or
    // member set, or an ascendant set selecting a level other than the top one, gives true. With
    // no deciding constraint the answer is false.
    final Dimension topLevel = getTopLevel();
    for (int i = 0; i < this.levelConstraints.size(); i++) {
      ConstrainedLevel cl = this.levelConstraints
          .get(i);
      Dimension level = cl.getFilteredLevel().getDimension();
      if (level == topLevel) {
        continue;
      } else {
        final SetExpression set = cl.getSetExpression();
        if (set instanceof LevelSetExpression) {
          return false;
        } else {
          if (set instanceof IntervalSetExpression) {
            return true;
          }

          QuerySetType nType = ((MemberSetExpression) set).getQuerySetType();
          switch (nType) {
          case Ascendants:
            Dimension parentLevel = cl.getSelectedLevel().getDimension();
            if (parentLevel != topLevel) {
              return true;
            }
            break;
          case Siblings:
          case ExclusiveDescendants:
          case Member:
            return true;
          default:
            break;
          }
        }
      }
    }
    return false;
  }

  /**
   * Depth 0 returns the given object unchanged; any other depth returns the unique-key object
   * stored for that level's dimension, which requires initLevelsPropertiesObjects to have run.
   */
  public BusinessObject getKeyFromPosLevel(int depthLevel,
      final BusinessObject obj) {

    if (depthLevel == 0) {
      return obj;
    }

    final VirtualLevel vLevel = this.virtualLevels.get(depthLevel);

    Dimension dimension = (vLevel == null ? null : vLevel.getDimension());

    return this.mapUniqueKeys.get(dimension.getIdentifier());

  }
  /**
   * The same null-checked lookup as in the constructor; returns null when no prompt-value locale
   * is set.
   */
  private Locale getpvLocale()
  {
    Locale pvlLocale = null;
    if(refAnalyzer != null && refAnalyzer.getPromptDictionary() != null && refAnalyzer.getPromptDictionary().getPvlLocale() != null) {
      pvlLocale = refAnalyzer.getPromptDictionary().getPvlLocale();
    }

    return pvlLocale;
  }

  /**
   * add all constraints (for current hierarchy) as a filter
   */
  @Override
  protected boolean addConstraintsAsFilter(final BOQuery request) {

    // Gathers the distinct member values of each filtered level; sets that are not member sets,
    // such as intervals or level sets, are skipped.
    final HashMap<Dimension, List<AnswerValue>> filteredLevels = new HashMap<Dimension, List<AnswerValue>>();
    boolean isValue = false;

    for (final ConstrainedLevel cl : this.levelConstraints) {
      final VirtualLevel vl = cl.getFilteredLevel();
      final Dimension filteredDim = vl.getDimension();

      final SetExpression setExpression = cl.getSetExpression();
      if (!(setExpression instanceof MemberSetExpression)) {
        continue;
      }

      final MemberSetExpression set = (MemberSetExpression) setExpression;

      final AnswerValue value = ParameterHelper.createFlatValue(set.getMemberCaption(), set
          .getMemberKey());

      List<AnswerValue> values = filteredLevels.get(filteredDim);
      if (values == null) {
        values = new ArrayList<AnswerValue>();
        filteredLevels.put(filteredDim, values);
      }
      isValue = true;
      addValue(values, value);
    }
    // With no member constraint the request is left unchanged and the call still succeeds.
    if (filteredLevels.size() == 0 || !isValue) {
      return true;
    }

    ConditionTreeNode condNode;
    ComparisonCondition cond;
    ConstantOperand operand;
    ConditionTreeNode parentNode = null;

    final BOReqConditionPart conditionPart = ((BOQueryImpl) request)
        .getConditionPart();
    // involvedLevels is sorted by depth, so this is the deepest involved level. The filter reads
    // bottom IN (subquery returning the bottom level where each filtered level matches its
    // members).
    final String bottomLevel = this.involvedLevels.get(this.involvedLevels.size() - 1)
        .getIdentifier();

    // The filter is ANDed with any existing condition tree.
    if (request.getConditionTree() != null) {
      parentNode = conditionPart.insertCondition(LogicalOperator.AND, null, -1);
    }

    condNode = conditionPart.insertCondition(LogicalOperator.NULL,
        (ConditionTreeNodeImpl) parentNode, -1);
    cond = (ComparisonCondition) condNode.getCondition();
    cond.setItemIdentifier(bottomLevel);
    cond.setComparisonOperator(ComparisonOperator.IN_LIST);
    cond.setConditionType(ConditionType.SUBQUERY);

    final SubQueryOperand subQueryOperand = cond.addSubQueryOperand();
    final BOSubQuery subQuery = subQueryOperand.createSubQuery();
    subQuery.addResultObject(bottomLevel);

    final BOReqConditionPart subConditionPart = ((BOQueryImpl) subQuery)
        .getConditionPart();

    // Conditions for several filtered levels are ANDed; a single one sits at the root of the
    // subquery.
    parentNode = filteredLevels.size() > 1 ? subConditionPart.insertCondition(LogicalOperator.AND,
        null, -1) : null;

    // HashMap iteration order is not defined, so the order of these conditions can vary, but not
    // their meaning.
    for (final Dimension dimension : filteredLevels.keySet()) {
      condNode = subConditionPart.insertCondition(LogicalOperator.NULL,
          (ConditionTreeNodeImpl) parentNode, -1);
      cond = (ComparisonCondition) condNode.getCondition();
      cond.setItemIdentifier(dimension.getIdentifier());

      final List<AnswerValue> values = filteredLevels.get(dimension);
      // One value gives EQUAL, several give IN_LIST.
      if (values.size() > 1) {
        cond.setComparisonOperator(ComparisonOperator.IN_LIST);
      } else {
        cond.setComparisonOperator(ComparisonOperator.EQUAL);
      }

      operand = cond.addConstantOperand();
      for (final AnswerValue value : values) {
        final AnswerValue member = operand.createMember();
        member.setCaptionField(CommonFactory.createField(value.getCaptionField()));
        member.setKeyField(CommonFactory.createField(value.getKeyField()));

      }
    }
    
    return true;
  }

  /**
   * Skips a value structurally equal, by EcoreUtil.equals, to one already listed, so a member
   * repeated across constraints appears once.
   */
  private void addValue(final List<AnswerValue> values, final AnswerValue value) {
    for (final AnswerValue storedValue : values) {
      if (EcoreUtil.equals(storedValue, value)) {
        // the parameter is already present in the collection
        return;
      }
    }

    values.add(value);
  }
}
