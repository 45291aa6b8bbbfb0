/*
 * Supplies list-of-values members for a universe business object bound to an OLAP cube, reading
 * them through the data provider's BICS client. Instances come from a static factory that rejects
 * a null business object. getValues looks up the member list for a navigation path in the cache
 * manager; on a miss, the nested finder turns the OLAP binding into unique names and fetches
 * members from the client, and the list is then filtered and sorted. getLovValues cuts that list
 * into chunks with partial and last flags, while getIntervals stores the fetched list in the cache
 * first. Hierarchies give tree members whose depth is capped by maxDepth; dimensions give a flat
 * single-level list.
 */
package com.sap.sl.edp.lov.bics;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.lov.impl.AbstractCachedLovProvider;
import com.torvevia.dsl.services.lov.impl.AbstractDPLovProvider;
import com.torvevia.dsl.services.lov.impl.AbstractLovProvider;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.dsl.services.lov.impl.Messages;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.semanticlayer.qt.bics.BICSPromptParameterHelper;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.sap.sl.common.Field;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.edp.dataprovider.olap.AbstractOlapDataProviderWithOlapClient;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.lov.impl.LovValuesImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPath;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.member.impl.MemberPathImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.SelectionType;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

public final class BICSLovProvider
  extends AbstractDPLovProvider
{

  private final BusinessObject businessObject;
  /**
   * Depth cap for hierarchy navigation: a negative value means no cap, otherwise paths longer than
   * it fetch nothing and the level count stops at maxDepth + 1.
   */
  private final int maxDepth;

  private BICSLovProvider(DataProvider dataProvider, Universe universe,
    BusinessObject businessObject, LovInfo lovInfo,
    LovProviderSettings settings, int maxDepth)
  {
    super(dataProvider, false, lovInfo, settings, universe);

    this.businessObject = businessObject;
    this.maxDepth = maxDepth;
  }

  /**
   * Only the business object is checked here; a null one raises LOVException before anything is
   * built, and the other arguments go through unchecked.
   */
  public final static BICSLovProvider createBICSLovProvider(
    DataProvider dataProvider, Universe universe,
    BusinessObject businessObject, LovInfo lovInfo,
    LovProviderSettings settings, int maxDepth)
  {
    if (businessObject == null)
      throw new LOVException(Messages.NULL_BOBJECT);

    return new BICSLovProvider(dataProvider, universe, businessObject, lovInfo,
      settings, maxDepth);
  }

  public BusinessObject getBusinessObject()
  {
    return businessObject;
  }

  public boolean hasKeyValues()
  {
    // keys are always available in BICS LOVs
    return true;
  }

  /**
   * Works out a unique name for the OLAP client query: a hierarchy inside a dimension uses the
   * dimension's binding expression, a hierarchy outside one uses its own, a dimension uses its
   * own, and any other type keeps the empty string. A missing binding raises LOVException, and an
   * OlapException from the client is wrapped in a RuntimeException.
   */
  public boolean isCaptionPresentationSupported()
  {
    OLAPBinding binding = BindingHelper.getOLAPBinding(businessObject);

    if (binding == null)
      throw new LOVException(com.torvevia.dsl.services.Messages.NO_MAPPING);

    String uniqueName = "";

    if (businessObject instanceof Hierarchy)
    {
      Hierarchy hierarchy = (Hierarchy) businessObject;

      uniqueName = binding.getExpression();

      Dimension dimension = null;
      if (hierarchy.eContainer() instanceof Dimension)
        dimension = (Dimension) hierarchy.eContainer();

      if (dimension != null)
      {
        OLAPBinding dimensionBinding = BindingHelper.getOLAPBinding(dimension);
        uniqueName = dimensionBinding.getExpression();
      }
    }
    else if (businessObject instanceof Dimension)
      uniqueName = binding.getExpression();

    BICSClient bicsClient = getBicsClientFromDataProvider();

    try
    {
      ICube cube = bicsClient.getCube();
      SearchSettings searchSettings = getSearchSettings();

      boolean isCaptionPresentationSupported;
      // Delegated search asks with the object's own binding expression against the cube, while the
      // other branch passes catalog name, an empty string, cube name and the unique name worked
      // out above.
      if (searchSettings.isDelegatedSearch())
      {
        isCaptionPresentationSupported = bicsClient.isCaptionPresentationSupported(
          cube, binding.getExpression());
      }
      else
      {
        isCaptionPresentationSupported = bicsClient.isCaptionPresentationSupported(
          cube.getCatalog().getName(), "", cube.getName(), uniqueName);
      }

      return isCaptionPresentationSupported;
    }
    catch(OlapException e)
    {
      throw new RuntimeException("Failed to retrieve members from the olap cube", e);
    }
  }

  public boolean isHierarchical()
  {
    return businessObject instanceof Hierarchy;
  }

  /**
   * A hierarchy lets members on any level be picked; a flat list allows only leaves.
   */
  public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType)
  {
    return isHierarchical() ? MemberSelectionMode.ANY : MemberSelectionMode.LEAF;
  }

  /**
   * When delegated search is mandatory the user is never offered the choice; otherwise the choice
   * follows the object's searchable flag.
   */
  public boolean isUserDelegatedSearchAllowed()
  {
    if (this.isDelegatedSearchMandatory())
    {
      return false;
    }
    else
    {
      return this.businessObject.isLovSearchable();
    }
  }

  public boolean isDelegatedSearchMandatory()
  {
    return this.businessObject.isLovFilterBeforeUse();
  }

  /**
   * Example: a hierarchy with 5 levels and maxDepth 2 gives min(5, 3) = 3; with maxDepth -1 it
   * gives 5; a hierarchy with no levels gives -1, and any non-hierarchy gives 1.
   */
  public int getLevelCount()
  {
    int levelCount;

    if (this.businessObject instanceof Hierarchy)
    {
      Hierarchy hierarchy = (Hierarchy) this.businessObject;

      int levelSize = hierarchy.getLevels().size();

      if (levelSize > 0)
      {
        levelCount = maxDepth >= 0 ? Math.min(levelSize, maxDepth + 1) : levelSize;
      }
      else
      {
        levelCount = -1;
      }
    }
    else
    {
      levelCount = 1;
    }

    return levelCount;
  }

  public int getColumnMappingIndex()
  {
    return 0;
  }

  /**
   * Builds a single caption column; its key flag comes from hasKeyValues, so it is always true.
   */
  public List<LovColumn> getColumns()
  {
    List<LovColumn> columns = new ArrayList<LovColumn>();
    columns.add(new LovColumnImpl(this.businessObject.getBusinessName(),
      this.businessObject.getIdentifier(), "CAPTION",
      LovHelper.getResultValueType(this.businessObject.getDataType()),
      hasKeyValues()));

    return columns;
  }

  /**
   * Members are never loaded through this hook; they come from the getValues, getLovValues and
   * getIntervals overrides, so a call here throws IllegalStateException.
   */
  @Override
  protected List<Member> populateMembers(final List<Member> path)
  {
    throw new IllegalStateException();
  }

  /**
   * Keeps only answers whose parameter id matches a cube variable and submits them in one call;
   * answers with no match are dropped without error. Each answer triggers its own scan of the
   * cube's variables.
   */
  public void provideAnswers(List<Answer> answers)
  {
    BICSClient bicsClient = getBicsClientFromDataProvider();

    List<Answer> list = new ArrayList<Answer>();
    for(Answer answer : answers)
    {
      IVariable variable = getVariable(bicsClient, answer.getParameterId());
      if(variable != null)
        list.add(answer);
    }

    BICSPromptParameterHelper.submitDataSourceAnswers(bicsClient, list);
  }

  /**
   * Requires the data provider to be an OLAP data provider whose client is a BICS client; any
   * other kind fails with ClassCastException.
   */
  private BICSClient getBicsClientFromDataProvider()
  {
    return (BICSClient) ((AbstractOlapDataProviderWithOlapClient) this.getDataProvider()).getOlapClient();
  }

  /**
   * Compares the id with the BW variable identifier derived from each variable's unique name; the
   * loop does not stop on a match, so the last matching variable wins, and null comes back when
   * none match. OlapException is rethrown as LOVException.
   */
  private static IVariable getVariable(BICSClient bicsClient, String variableId)
  {
    IVariable variable = null;

    try
    {
      for(IVariable cubeVariable : bicsClient.getCube().getVariables())
      {
        if(variableId.equals(PromptParameterHelper.getSapBwVariableIdentifier(cubeVariable.getUniqueName())))
        {
          variable = cubeVariable;
        }
      }
    }
    catch (OlapException e)
    {
      throw new LOVException(e);
    }

    return variable;
  }

  @Override
  public boolean isCaptionPresentationAllowed()
  {
    return true;
  }

  @Override
  public boolean isComplexNavigationSupported()
  {
    return true;
  }

  @Override
  public Universe getUniverse()
  {
    throw new UnsupportedOperationException();
  }
  
  /**
   * Passes useCache false, so a list fetched on a cache miss is not stored for later calls.
   */
  @Override
  protected List<Member> getValues(List<Member> path, AbstractCachedLovProvider.MemberCacheManager memberCacheManager)
  {
    return getValues(path, memberCacheManager, false);
  }
  
  @Override
  protected LovValues getLovValues(List<Member> path, int memberStartIndex, int applyChunkSize, boolean withKeyValues, 
                                   AbstractCachedLovProvider.MemberCacheManager memberCacheManager)
  {
    // A negative start is rejected before any member fetch takes place.
    if (memberStartIndex < 0)
    {
      throw new ArrayIndexOutOfBoundsException("Invalid chunk memberStartIndex value");
    }
    
    List<Member> members = getValues(path, memberCacheManager, false);
    return getLovValues(members, path, memberStartIndex, applyChunkSize, withKeyValues, memberCacheManager);
  }

  /**
   * Example: with no members the result is an empty, complete list; with chunk size 0 it is an
   * empty list flagged partial and not last; with a negative size it holds every member from the
   * start index on, and a start index past the end makes subList throw; a positive size goes to
   * applyChunk.
   */
  static LovValues getLovValues(List<Member> members, List<Member> path, int memberStartIndex, int applyChunkSize,
                                boolean withKeyValues, AbstractCachedLovProvider.MemberCacheManager memberCacheManager)
  {
    LovValues lovValues;
    
    if (members.size() == 0)
    {
      lovValues = new LovValuesImpl(members, withKeyValues, false, true);
    }
    else if (applyChunkSize == 0)
    {
      lovValues = new LovValuesImpl(new ArrayList<Member>(), withKeyValues, true, false);
    }
    else if (applyChunkSize < 0)
    {
      if (memberStartIndex > 0)
      {
        lovValues = new LovValuesImpl(members.subList(memberStartIndex, members.size()), 
                                      withKeyValues, false, true);
      }
      else
      {
        lovValues = new LovValuesImpl(members, withKeyValues, false, true); // all members from memberStartIndex to the end
      }
    }
    else
    {
      lovValues = applyChunk(members, path, memberStartIndex, applyChunkSize, withKeyValues, memberCacheManager);
    }
    
    return lovValues;
  }

  /**
   * If the path's full list sits in the cache, the chunk is sliced locally; otherwise the list
   * already came from the server as one chunk and is returned whole. Example: 120 cached members,
   * start 100, size 50 gives span 20, so members 100 to 120 are returned as last; start 0, size 50
   * stops at 50, not last. Uncached, 30 members with size 50 is last, while exactly 50 members is
   * not.
   */
  private static LovValues applyChunk(List<Member> members, List<Member> path,
                                      int memberStartIndex, int applyChunkSize,
                                      boolean withKeyValues,
                                      AbstractCachedLovProvider.MemberCacheManager memberCacheManager)
  {
    LovValues lovValues;
    boolean partial = false;
    
    MemberPath memberPath = MemberPathImpl.fromMembers(path);
    boolean foundInCache = memberCacheManager.getMembers(memberPath) != null;
    
    if (foundInCache)
    {
      int membersSpan = members.size() - memberStartIndex;
      if (membersSpan <= 0)
      {
        throw new ArrayIndexOutOfBoundsException("Invalid chunk memberStartIndex value");
      }
      
      int memberStopIndex;
      boolean last;
      
      if (applyChunkSize < membersSpan)
      {
        last = false;
        memberStopIndex = memberStartIndex + applyChunkSize;
      }
      else
      {
        last = true;
        memberStopIndex = members.size();
      }
      
      lovValues = new LovValuesImpl(members.subList(memberStartIndex, memberStopIndex), 
                                    withKeyValues, partial, last);
    }
    else
    {
      boolean last = applyChunkSize > members.size();
      lovValues = new LovValuesImpl(members, withKeyValues, partial, last);
    }

    return lovValues;
  }

  @Override
  protected List<MemberInterval> getIntervals(List<Member> path, 
                                              int applyChunkSize,
                                              AbstractCachedLovProvider.MemberCacheManager memberCacheManager)
  {
    // Fetches with useCache true, so the full list is stored and later chunk requests for the same
    // path can slice it in applyChunk.
    List<Member> members = getValues(path, memberCacheManager, true);
    return getMemberIntervals(members, applyChunkSize);
  }
  
  /**
   * The cache key is built from the path. On a miss, members are fetched only while the path is no
   * longer than maxDepth; for example, with maxDepth 1 a path of 2 members yields an empty list.
   * Filtering and sorting run on every call, cached or not, and the chunk bounds passed to the
   * finder come from the inherited chunkStart and chunkSize.
   */
  private List<Member> getValues(List<Member> path, AbstractCachedLovProvider.MemberCacheManager memberCacheManager, boolean useCache) // flattened list of members
  {
    List<Member> filteredAndSortedMembers;
    
    MemberPath memberPath = MemberPathImpl.fromMembers(path);
    List<Member> members = memberCacheManager.getMembers(memberPath);
    if (members == null)
    {
      members = new ArrayList<Member>();
      int pathSize = path != null ? path.size() : 0;
      if (maxDepth < 0 || pathSize <= maxDepth)
      {
        MemberFinder memberFinder = MemberFinder.createMemberFinder(path, businessObject, this.chunkStart, this.chunkSize);
        BICSClient bicsClient = getBicsClientFromDataProvider();
        memberFinder.getMembers(members, bicsClient, getSearchSettings(), maxDepth);
      }
      
      if (useCache)
      {
        memberCacheManager.putMembers(memberPath, members);
      }
    }
    
    List<Member> filteredMembers = filterMembers(members, getSearchSettings());
    filteredAndSortedMembers = sortMembers(filteredMembers, getSortSettings());
    
    return filteredAndSortedMembers;
  }

  /**
   * Carries the unique names worked out for one fetch; a name left as the empty string is not used
   * by that query.
   */
  private static final class MemberFinder
  {
    private final List<Member> path;
    private final BusinessObject businessObject;
    private final OLAPBinding olapBinding;
    private final int chunkStart;
    private final int chunkSize;
    private final String dimensionUniqueName;
    private final String hierarchyUniqueName;
    private final String levelUniqueName;
    private final String memberUniqueName;

    private MemberFinder(List<Member> path, BusinessObject businessObject,
                         OLAPBinding olapBinding, int chunkStart, int chunkSize, String dimensionUniqueName, String hierarchyUniqueName,
                         String levelUniqueName,
                         String memberUniqueName)
    {
      this.path = path;
      this.businessObject = businessObject;
      this.olapBinding = olapBinding;
      this.chunkStart = chunkStart;
      this.chunkSize = chunkSize;

      this.dimensionUniqueName = dimensionUniqueName;
      this.hierarchyUniqueName = hierarchyUniqueName;
      this.levelUniqueName = levelUniqueName;
      this.memberUniqueName = memberUniqueName;
    }

    /**
     * A dimension sends its binding expression as the level name. A hierarchy sends its own as the
     * hierarchy name, then adds either the containing dimension's name for a root request or,
     * below the root, the formatted key field of the last path member as the member to expand. A
     * missing binding raises LOVException.
     */
    public static MemberFinder createMemberFinder(List<Member> path, BusinessObject businessObject, int chunkStart, int chunkSize)
    {
      OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessObject);

      String dimensionUniqueName = "";
      String hierarchyUniqueName = "";
      String levelUniqueName = "";
      String memberUniqueName = "";

      if (olapBinding == null)
        throw new LOVException(
          com.torvevia.dsl.services.Messages.NO_MAPPING);

      if (businessObject instanceof Dimension)
      {
        levelUniqueName = olapBinding.getExpression();
      }
      else if (businessObject instanceof Hierarchy)
      {
        hierarchyUniqueName = olapBinding.getExpression();
        if (path == null || path.size() == 0)
        {
          Hierarchy hierarchy = (Hierarchy) businessObject;
          Dimension dimension = null;
          if (hierarchy.eContainer() instanceof Dimension)
            dimension = (Dimension) hierarchy.eContainer();

          if (dimension != null)
          {
            OLAPBinding dimensionBinding = BindingHelper.getOLAPBinding(dimension);
            dimensionUniqueName = dimensionBinding.getExpression();
          }
        }
        else
        {
          Member member = path.get(path.size() - 1);
          Field field = member.getKeyField();
          memberUniqueName = ParameterHelper.formatField(field);
        }
      }
      return new MemberFinder(path, businessObject, olapBinding,
        chunkStart, chunkSize, dimensionUniqueName,
        hierarchyUniqueName, levelUniqueName, memberUniqueName);
    }

    /**
     * Fills the caller's list and returns whether the result is flat. The trace scope is closed in
     * finally even when the fetch fails, and OlapException is wrapped in a RuntimeException.
     */
    public boolean getMembers(List<Member> members,
      BICSClient bicsClient, SearchSettings searchSettings,
      int maxDepth)
    {
      Scope.Scoper tracelogScope = TraceLog.L.scope("BICSLovProvider.getMembers");
      try
      {
        List<IMember> olapMembers;

        try
        {
          olapMembers = getBicsMembers(bicsClient, searchSettings);
        }
        catch (OlapException e)
        {
          throw new RuntimeException("Failed to retrieve members from the olap cube", e);
        }

        return getMembers(members, searchSettings, olapMembers,
          maxDepth);
      }
      finally
      {
        tracelogScope.close();
      }
    }

    private List<IMember> getBicsMembers(BICSClient bicsClient, SearchSettings searchSettings)
      throws OlapException
    {
      ICube cube = bicsClient.getCube();
      List<IMember> olapMembers;

      // Delegated search sends the binding expression, whether the object is a hierarchy, the
      // pattern and the key-search flag; this branch applies no chunk bounds.
      if (searchSettings.isDelegatedSearch())
      {
        olapMembers = bicsClient.searchMembers(cube,
          this.olapBinding.getExpression(),
          this.businessObject instanceof Hierarchy,
          searchSettings.getSearchPattern(),
          searchSettings.isSearchOnKey());
      }
      else
      {
        String levelUniqueIdentifier;
        TreeOp treeOp;
        // A root request asks for the level with no tree operation; below the root it asks for the
        // children of the named member, and falls back to no operation when no member name was
        // set.
        if (path == null || path.size() == 0)
        {
          levelUniqueIdentifier = this.levelUniqueName;
          treeOp = TreeOp.Undefined;
        }
        else
        {
          levelUniqueIdentifier = "";
          if (memberUniqueName != null
            && memberUniqueName.length() > 0)
            treeOp = TreeOp.MDTREEOP_CHILDREN;
          else
            treeOp = TreeOp.Undefined;
        }

        int chunkBegin, chunkEnd;

        // The full-LOV start and size sentinels together mean the whole list, sent as begin 0 and
        // end -1.
        if (chunkStart == AbstractLovProvider.START_FULL_LOV
          && chunkSize == AbstractLovProvider.CHUNK_FULL_LOV)
        {
          chunkBegin = 0;
          chunkEnd = -1;
        }
        else
        {
          chunkBegin = (chunkSize < 0 ? 0 : chunkStart);
          // Example: start 20, size 50 asks the server for members 20 to 70. A negative size
          // reads from the first member to the end (0, -1), as the full-LOV sentinel pair above
          // does, and getLovValues then cuts the list from the start index.
          chunkEnd = (chunkSize < 0 ? -1
            : chunkStart + chunkSize);
        }

        olapMembers = bicsClient.getMembers(cube.getCatalog().getName(),
          "", cube.getName(), this.dimensionUniqueName,
          this.hierarchyUniqueName, levelUniqueIdentifier,
          0, "", memberUniqueName, "", treeOp, chunkBegin,
          chunkEnd);
      }
      return olapMembers;
    }

    /**
     * Dimension members all sit on level 0 with no children. Hierarchy members take the last path
     * member as parent and the path length as level index, and their child count drops to 0 once
     * the path reaches maxDepth. Any other type adds nothing and returns false.
     */
    private boolean getMembers(List<Member> members,
      SearchSettings searchSettings,
      List<IMember> olapMembers,
      int maxDepth)
    {
      int pathSize = path == null ? 0 : path.size();
      boolean flatLov;
      if (businessObject instanceof Dimension)
      {
        flatLov = true;
        for (IMember olapMember : olapMembers)
        {
          Member member = createMember(olapMember);
          member.setLevelIndex(0);
          member.setLevelIdentifier(businessObject
            .getIdentifier());
          member.setChildrenCount(0);
          member.setWithChildren(false);
          members.add(member);
        }
      }
      else if (businessObject instanceof com.torvevia.mds.universe.business.Hierarchy)
      {
        flatLov = false;
        Hierarchy hierarchy = (Hierarchy) businessObject;
        Member parentMember = path != null && pathSize > 0 ? path.get(pathSize - 1) : null;
        for (IMember olapMember : olapMembers)
        {
          Member member = createMember(olapMember);
          member.setChildrenCount(maxDepth >= 0 && pathSize >= maxDepth
            ? 0
            : (int) olapMember.getChildrenCount());

          // Reading the level at the path length assumes the path is shorter than the level list;
          // otherwise get throws.
          if (hierarchy.getLevels().size() > 0)
          {
            member.setLevelIdentifier(hierarchy.getLevels()
              .get(pathSize).getIdentifier());

            // Example: with 3 levels and no depth cap, path length 1 gives children (1 < 2) and
            // length 2 does not; with maxDepth 1, length 0 gives children and length 1 does not.
            if (searchSettings.getSearchPattern().length() != 0)
            {
              // we don't know if the current member is a leaf or not
              member.setWithChildren(false);
            }
            else if (maxDepth < 0)
            {
              member
                .setWithChildren(pathSize < hierarchy.getLevels().size() - 1);
            }
            else
            {
              member.setWithChildren(pathSize < maxDepth);
            }
          }
          else
          {
            // With no levels defined, the hierarchy itself serves as the level, and the child flag
            // follows the server's child count.
            member.setLevelIdentifier(hierarchy.getIdentifier());
            member.setWithChildren(olapMember.getChildrenCount() > 0);
          }

          member.setParent(parentMember);
          member.setLevelIndex(pathSize);
          members.add(member);
        }
      }
      else
      {
        flatLov = false;
      }
      return flatLov;
    }

    /**
     * Uses the OLAP caption as caption, the unique name as key, and the short name as the CODE
     * property.
     */
    private static Member createMember(IMember olapMember)
    {
      Member member = MemberFactory.eINSTANCE.createMember();
      LovHelper.initializeMemberCaption(member, olapMember.getCaption());
      LovHelper.initializeMemberKey(member, olapMember.getUniqueName());
      MemberProperty codeProperty = LovHelper.createMemberProperty(
        MemberPropertyName.CODE.name(), olapMember.getName(), false);

      member.getProperties().add(codeProperty);
      return member;
    }
  }
}
