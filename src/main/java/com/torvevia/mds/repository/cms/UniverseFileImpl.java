/*
 * Wraps a universe info object held in the CMS repository. It exposes the universe's links to
 * connections, data and business security profiles and options, and flags read from its parameter
 * set. Methods that change links gather numeric object IDs, hand them to the nested IDSLUniverse
 * object, then call commit. Read methods start from linked IDs or from a query template keyed by
 * the universe CUID and a user ID. They run CMS queries through repository.getInfoStore() and wrap
 * each hit in a file, profile-set or connection object. SDKException is rethrown as
 * CmsQueryException or as StatusRepositoryException carrying the universe CUID.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UniverseFileImpl
    extends RepositoryFileImpl
    implements UniverseFile
{
  /**
   * Both constructors fix the file type to UNIVERSE. This one wraps an infostore query result, the
   * other a name.
   */
  public UniverseFileImpl(RepositoryImpl repository,
                          IInfoObjects collection)
  {
    super(repository, collection, RepositoryFileType.UNIVERSE);
  }

  public UniverseFileImpl(RepositoryImpl repository,
                          String name)
      throws RepositoryException
  {
    super(repository, name, RepositoryFileType.UNIVERSE);
  }

  /**
   * Resolves each resource CUID to its numeric SI_ID with one query per entry. It then stores the
   * gathered IDs as connection links on the nested universe and commits. The replace flag is
   * passed through unchanged, so the nested object decides whether old links survive. An empty
   * list still reaches setConnectionLinkChildren and commit, with an empty set.
   */
  @Override
  public void createConnectionLinksTo(List<ResourceID> resIDEndLinks,
                                      boolean replaceExistingLinks)
  {
    Set<Integer> linkedObjectIDs = new HashSet<Integer>();

    for (ResourceID resId : resIDEndLinks) {

      // The CUID goes inside a single-quoted literal, so its quotes are doubled first. A CUID of
      // a'b becomes 'a''b' in the query.
      String query = String.format(
          "select SI_ID from ci_appobjects where SI_CUID='%s'",
          quoteLiteral(resId.value()));

      IInfoObjects infoObjectsCollection;
      try {
        infoObjectsCollection = repository.getInfoStore().query(query);
      } catch (SDKException eSDK) {
        throw new CmsQueryException(query, eSDK);
      }
      // Only an exact single match is linked. A CUID with no match, or with several, is skipped
      // without error, and repeated CUIDs collapse into one set entry.
      if (infoObjectsCollection.size() == 1) {
        int id = ((IInfoObject) infoObjectsCollection.get(0)).getID();
        linkedObjectIDs.add(id);
      }
    }

    getNestedInfoObject().setConnectionLinkChildren(linkedObjectIDs, replaceExistingLinks);
    commit();
  }

  /**
   * Escapes a value for a single-quoted query literal by doubling each quote, so it's becomes
   * it''s. Null stays null, which String.format then prints as the text null.
   */
  private static String quoteLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Turns the universe's stored connection link IDs into CMSConnection objects, running one query
   * per ID. The query template is chosen by connection kind: RDBMS uses the data connection query,
   * OLAP the common connection query and MSU its own query.
   */
  @Override
  public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind)
  {

    List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();
    String selectConnection = "";

    if (connectionKind.equals(ConnectionKind.RDBMS))
    {
      selectConnection = Queries.selectDataConnection;
    }
    else if (connectionKind.equals(ConnectionKind.OLAP))
    {
      selectConnection = Queries.selectCommonConnection;
    }
    else if (connectionKind.equals(ConnectionKind.MSU))
    {
      selectConnection = Queries.selectMSUConnection;
    }
    // The IDs come from the nested universe object rather than from a query, so each one is looked
    // up in the CMS below.
    Set<Integer> linkedIDs = getNestedInfoObject().getConnectionLinkChildren();
    try
    {

      for (Integer id : linkedIDs)
      {

        // Each connection template takes the numeric ID as its only format argument.
        String query = String.format(selectConnection, id);
        IInfoObjects col =repository.getInfoStore().query(query);
        // An ID with zero or several matches is skipped, so the result can be shorter than the
        // link set.
        if (col.size() == 1)
        {
          IInfoObject obj = (IInfoObject) col.get(0);
          CMSConnection cnx = new CMSConnection(obj.getTitle(), obj.getCUID(), obj.getID(), obj.getDescription(), obj.getKind());
          result.add(cnx);
        }
      }
    }
    catch (SDKException e)
    {
      // The first failing query ends the whole call, and connections already found are not
      // returned.
      throw new StatusRepositoryException(RepositoryError.RELATIONSHIP_UNIVERSE_CONNECTION_GET, e, getNestedInfoObjectCUID());
    }
    return result;

  }

  /**
   * Clears all connection links on the nested universe, then commits. No query is run.
   */
  @Override
  public void deleteAllConnectionLink()
  {
    getNestedInfoObject().deleteAllConnectionLink();
    commit();
  }

  /**
   * Removes connection links by the numeric IDs of the given connections, such as those built by
   * getConnectionChildren, then commits. Repeated connections collapse into one ID.
   */
  @Override
  public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks)
  {

    Set<Integer> linkedObjectIDs = new HashSet<Integer>();

    for (ImmutableRepositoryConnection p : endLinks)
    {
      linkedObjectIDs.add(p.getID());
    }

    getNestedInfoObject().deleteConnectionLink(linkedObjectIDs);


    commit();
  }

  /**
   * Expands a three-argument template: the universe CUID, then the session user ID twice. It runs
   * the template once and returns the distinct SI_IDs found. No match gives an empty set.
   */
  private Set<Integer> getSecurityProfileChildrenIdsForUniverseAndUser(String query)
      throws SDKException
  {
    Set<Integer> lids = new HashSet<Integer>();
    int userId = repository.getSessionUserID();
    String expansedquery = String.format(query, getNestedInfoObjectCUID(), userId, userId);

    IInfoObjects col = repository.getInfoStore().query(expansedquery);

    for (int i = 0; i < col.size(); i++)
    {
      IInfoObject obj = (IInfoObject) col.get(i);
      lids.add(obj.getID());
    }

    return lids;
  }

  /**
   * Same expansion as the set-returning helper, but the caller supplies the user ID and gets the
   * raw collection back. Callers can then wrap the rows directly instead of running one query per
   * ID.
   */
  private IInfoObjects getSecurityProfileChildrenIdsForUniverseAndUserOptim(String query, int userId)
      throws SDKException
  {

    String expansedquery = String.format(query, getNestedInfoObjectCUID(), userId, userId);

    IInfoObjects col = repository.getInfoStore().query(expansedquery);

    return col;
  }

  /**
   * Variant without a user filter, whose template gets only the universe CUID.
   */
  private Set<Integer> getSecurityProfileChildrenIdsForUniverse(String query)
      throws SDKException
  {
    Set<Integer> lids = new HashSet<Integer>();
    String expansedquery = String.format(query, getNestedInfoObjectCUID());

    IInfoObjects col = repository.getInfoStore().query(expansedquery);

    for (int i = 0; i < col.size(); i++)
    {
      IInfoObject obj = (IInfoObject) col.get(i);
      lids.add(obj.getID());
    }

    return lids;
  }

  /**
   * Two-step lookup. It first queries the IDs of data security profiles for this universe and the
   * session user. It then runs one attribute query per ID and wraps each non-empty result in a
   * DSPFileImpl. An empty list is returned when nothing matches.
   */
  @Override
  public List<DSPFile> getDataSecurityProfileForSessionUser() throws RepositoryException

  {
    List<DSPFile> result = new ArrayList<DSPFile>();
    try
    {
      Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverseAndUser(Queries.selectDataSecurityProfilesIDS_ForUniverseAndForUser);

      for (Integer id : fileIds)
      {
        String query = String.format(Queries.selectAllAttributesForDSPFileOfId, id);
        IInfoObjects col = repository.getInfoStore().query(query);
        // An ID whose attribute query returns nothing is left out of the list.
        if (0 < col.size())
        {
          DSPFile file = null;
          file = new DSPFileImpl(repository, col);
          if (file != null)
          {

            result.add(file);
          }
        }
      }
    }
    catch (SDKException e)
    {
      throw new StatusRepositoryException(RepositoryError.GET_DSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
    }
    return result;
  }

  /**
   * Single-query form of getDataSecurityProfileForSessionUser, which puts the whole result
   * collection into one SecurityProfilesImpl. Unlike the list methods it returns null when no
   * profile matches, so callers must check for null.
   */
  @Override
  public SecurityProfiles getDataSecurityProfileForSessionUserOptim()
      throws RepositoryException
  {

    try
    {
      IInfoObjects col = getSecurityProfileChildrenIdsForUniverseAndUserOptim(Queries.selectDataSecurityProfiles_ForUniverseAndForUser, repository.getSessionUserID());

      if (col.size() <= 0)
        return null;
      else{
        return new SecurityProfilesImpl(repository, col, RepositoryFileType.DATA_SECURITY_PROFILE);
      }

    }
    catch (SDKException e)
    {
      throw new StatusRepositoryException(RepositoryError.GET_DSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
    }


  }

  /**
   * Same two-step pattern as the data variant, using business security profile queries and
   * BSPFileImpl. It expands the same template as the single-query business methods and keeps only
   * the object IDs from that result.
   */
  @Override
  public List<BSPFile> getBusinessSecurityProfileForSessionUser()
      throws RepositoryException
  {

    List<BSPFile> result = new ArrayList<BSPFile>();

    try
    {
      Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverseAndUser(Queries.selectBusinessSecurityProfiles_ForUniverseAndForUser);

      for (Integer id : fileIds)
      {
        String query = String.format(Queries.selectAllAttributesForBSPFileOfId, id);
        IInfoObjects col = repository.getInfoStore().query(query);
        if (0 < col.size())
        {
          BSPFile file = new BSPFileImpl(repository, col);
          result.add(file);
        }
      }
    }
    catch (SDKException e)
    {
      throw new StatusRepositoryException(RepositoryError.GET_BSP_LINKED_TO_UNIVERSE, e,
                                          getNestedInfoObjectCUID());
    }
    return result;
  }

  /**
   * Session-user shortcut whose body matches getBusinessSecurityProfileForUserOptim. It returns
   * null when no profile matches.
   */
  public SecurityProfiles  getBusinessSecurityProfileForSessionUserOptim()
      throws RepositoryException
  {

    try
    {
      IInfoObjects col= getSecurityProfileChildrenIdsForUniverseAndUserOptim(Queries.selectBusinessSecurityProfiles_ForUniverseAndForUser, repository.getSessionUserID());

      if (col.size() <= 0)
        return null;
      else{
        return new SecurityProfilesImpl(repository, col, RepositoryFileType.BUSINESS_SECURITY_PROFILE);

      }
    }
    catch (SDKException e)
    {
      throw new StatusRepositoryException(RepositoryError.GET_BSP_LINKED_TO_UNIVERSE, e,
                                          getNestedInfoObjectCUID());
    }


  }

  /**
   * Looks up business security profiles for any user ID, not only the session user. The ID fills
   * both user slots of the template. An empty result gives null rather than an empty
   * SecurityProfiles.
   */
  @Override
  public SecurityProfiles  getBusinessSecurityProfileForUserOptim(int  userId)
      throws RepositoryException  {

  try
  {
    IInfoObjects col = getSecurityProfileChildrenIdsForUniverseAndUserOptim(Queries.selectBusinessSecurityProfiles_ForUniverseAndForUser, userId);

    if (col.size() <= 0)
      return null;
    else{
      return new SecurityProfilesImpl(repository, col, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
    }
  }
  catch (SDKException e)
  {
    throw new StatusRepositoryException(RepositoryError.GET_BSP_LINKED_TO_UNIVERSE, e,
                                        getNestedInfoObjectCUID());
  }


  }


  /**
   * Lists every business security profile on this universe without a user filter, running one
   * attribute query per ID. An empty list is returned when none exist.
   */
  @Override
  public List<BSPFile> getBusinessSecurityProfile()
      throws RepositoryException
  {

    List<BSPFile> result = new ArrayList<BSPFile>();

    try
    {
      Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverse(Queries.selectBusinessSecurityProfilesIDS_ForUniverse);

      for (Integer id : fileIds)
      {
        String query = String.format(Queries.selectAllAttributesForBSPFileOfId, id);
        IInfoObjects col = repository.getInfoStore().query(query);
        if (0 < col.size())
        {
          BSPFile file = new BSPFileImpl(repository, col);
          result.add(file);
        }
      }
    }
    catch (SDKException e)
    {
      throw new StatusRepositoryException(RepositoryError.GET_BSP_LINKED_TO_UNIVERSE, e,
                                          getNestedInfoObjectCUID());
    }
    return result;
  }


  /**
   * Data security counterpart of getBusinessSecurityProfile: every data profile on the universe,
   * regardless of user, with one attribute query per ID.
   */
  @Override
  public List<DSPFile> getDataSecurityProfile()
      throws RepositoryException
  {

    List<DSPFile> result = new ArrayList<DSPFile>();
    try
    {
      Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverse(Queries.selectDataSecurityProfilesIDS_ForUniverse);

      for (Integer id : fileIds) {
        String query = String.format(Queries.selectAllAttributesForDSPFileOfId,
                                     id);
        IInfoObjects col = repository.getInfoStore().query(query);
        if (0 < col.size()) {
          DSPFile file = new DSPFileImpl(repository, col);
          result.add(file);
        }
      }
    }
    catch (SDKException e)
    {
      throw new StatusRepositoryException(RepositoryError.GET_DSP_LINKED_TO_UNIVERSE, e,
                                          getNestedInfoObjectCUID());
    }
    return result;
  }

  /**
   * Reads the linked option IDs from the nested universe and queries the attributes of one of
   * them. It returns null when no option is linked or when that query finds nothing.
   */
  @Override
  public BSOFile getBusinessSecurityOption()
      throws RepositoryException
  {

    BSOFile result = null;

    Set<Integer> linkedIDs = getNestedInfoObject().getBusinessSecurityOptions();

    try
    {

      // only the first linked option is looked up
      Iterator iterator = linkedIDs.iterator();
      if (iterator.hasNext())
      {
        Integer id = (Integer) iterator.next();
        // Which ID the iterator yields first depends on the ordering of the set returned by the
        // nested object.
        String query = String.format(Queries.selectAllAttributesForBSOFileOfId, id);
        IInfoObjects col = repository.getInfoStore().query(query);
        if (0 < col.size())
        {
          BSOFileImpl file = new BSOFileImpl(repository, col);
          result = file;
        }
      }
    }
    catch (SDKException e)
    {
      throw new StatusRepositoryException(RepositoryError.GET_BSO_LINKED_TO_UNIVERSE, e,
                                          getNestedInfoObjectCUID());
    }
    return result;
  }


  /**
   * Data security counterpart of getBusinessSecurityOption. It returns null when no option is
   * linked or its attribute query is empty.
   */
  @Override
  public DSOFile getDataSecurityOption()
      throws RepositoryException
  {

    DSOFile result = null;

    Set<Integer> linkedIDs = getNestedInfoObject().getDataSecurityOptions();


    try
    {

      // only the first linked option is looked up
      Iterator iterator = linkedIDs.iterator();
      if (iterator.hasNext())
      {
        Integer id = (Integer) iterator.next();
        String query = String.format(Queries.selectAllAttributesForDSOFileOfId,
                                     id);
        IInfoObjects col = repository.getInfoStore().query(query);
        if (0 < col.size())
        {
          DSOFileImpl file = new DSOFileImpl(repository, col);
          result = file;
        }
      }
    }
    catch (SDKException e)
    {
      throw new StatusRepositoryException(RepositoryError.GET_DSO_LINKED_TO_UNIVERSE, e,
                                          getNestedInfoObjectCUID());
    }
    return result;
  }

  /**
   * Each file is cast to DSPFileImpl to read its CMS object ID, so any other DSPFile
   * implementation raises ClassCastException. The ID set and replace flag go to the nested
   * universe, then commit is called.
   */
  @Override
  public void linkToDataSecurityProfiles(List<DSPFile> endLinks, boolean replaceExistingLinks)
  {

    Set<Integer> linkedObjectIDs = new HashSet<Integer>();

    for (DSPFile f : endLinks)
    {
      linkedObjectIDs.add(((DSPFileImpl) f).getNestedInfoObjectID());
    }

    getNestedInfoObject().setDataSecurityProfiles(linkedObjectIDs, replaceExistingLinks);
    commit();
  }

  /**
   * Business counterpart of linkToDataSecurityProfiles, with the same cast to BSPFileImpl and the
   * same pass-through of the replace flag.
   */
  @Override
  public void linkToBusinessSecurityProfiles(List<BSPFile> endLinks, boolean replaceExistingLinks)
  {

    Set<Integer> linkedObjectIDs = new HashSet<Integer>();

    for (BSPFile f : endLinks)
    {
      linkedObjectIDs.add(((BSPFileImpl) f).getNestedInfoObjectID());
    }

    getNestedInfoObject().setBusinessSecurityProfiles(linkedObjectIDs, replaceExistingLinks);
    commit();
  }

  /**
   * Links a single option by wrapping its ID in a one-element set, which the set-based nested
   * setter expects. The argument must be a DSOFileImpl.
   */
  @Override
  public void linkToDataSecurityOptions(DSOFile endLink, boolean replaceExistingLinks)
  {

    Set<Integer> linkedObjectIDs = new HashSet<Integer>();

    linkedObjectIDs.add(((DSOFileImpl) endLink).getNestedInfoObjectID());


    getNestedInfoObject().setDataSecurityOptions(linkedObjectIDs, replaceExistingLinks);
    commit();
  }

  /**
   * Business option counterpart of linkToDataSecurityOptions. It requires a BSOFileImpl.
   */
  @Override
  public void linkToBusinessSecurityOptions(BSOFile endLink, boolean replaceExistingLinks)
  {

    Set<Integer> linkedObjectIDs = new HashSet<Integer>();

    linkedObjectIDs.add(((BSOFileImpl) endLink).getNestedInfoObjectID());


    getNestedInfoObject().setBusinessSecurityOptions(linkedObjectIDs, replaceExistingLinks);
    commit();
  }

  /**
   * Removes the given profiles' IDs from the universe's data security profile links, then commits.
   * An empty list still reaches the nested delete and commit.
   */
  @Override
  public void unLinkToDataSecurityProfiles(List<DSPFile> endLinks)
  {
    Set<Integer> linkedObjectIDs = new HashSet<Integer>();

    for (DSPFile f : endLinks)
    {
      linkedObjectIDs.add(((DSPFileImpl) f).getNestedInfoObjectID());
    }

    getNestedInfoObject().deleteDataSecurityProfileLink(linkedObjectIDs);
    commit();
  }

  /**
   * Business profile removal. Each file must be a BSPFileImpl, and both nested delete calls run
   * before the single commit.
   */
  @Override
  public void unLinkToBusinessSecurityProfiles(List<BSPFile> endLinks)
  {
    Set<Integer> linkedObjectIDs = new HashSet<Integer>();

    for (BSPFile f : endLinks)
    {
      linkedObjectIDs.add(((BSPFileImpl) f).getNestedInfoObjectID());
    }

    getNestedInfoObject().deleteBusinessSecurityOptionsLink(linkedObjectIDs);
    getNestedInfoObject().deleteBusinessSecurityProfileLink(linkedObjectIDs);

    commit();
  }

  /**
   * Option removal takes a list although linking takes one option, so several linked options can
   * be dropped with one commit.
   */
  @Override
  public void unLinkToDataSecurityOptions(List<DSOFile> endLinks)
  {

    Set<Integer> linkedObjectIDs = new HashSet<Integer>();

    for (DSOFile f : endLinks)
    {
      linkedObjectIDs.add(((DSOFileImpl) f).getNestedInfoObjectID());
    }

    getNestedInfoObject().deleteDataSecurityOptionsLink(linkedObjectIDs);
    commit();

  }

  /**
   * Business option removal. Each entry must be a BSOFileImpl, and their IDs are dropped with one
   * commit.
   */
  @Override
  public void unLinkToBusinessSecurityOptions(List<BSOFile> endLinks)
  {

    Set<Integer> linkedObjectIDs = new HashSet<Integer>();

    for (BSOFile f : endLinks)
    {
      linkedObjectIDs.add(((BSOFileImpl) f).getNestedInfoObjectID());
    }

    getNestedInfoObject().deleteBusinessSecurityOptionsLink(linkedObjectIDs);
    commit();

  }

  /**
   * Clears every business security profile link on the nested universe and commits. The next three
   * methods do the same for data profiles and for both option kinds.
   */
  @Override
  public void unLinkToAllBusinessSecurityProfiles()
  {
    getNestedInfoObject().deleteAllBusinessSecurityProfileLink();
    commit();

  }

  @Override
  public void unLinkToAllDataSecurityProfiles()
  {
    getNestedInfoObject().deleteAllDataSecurityProfileLink();
    commit();
  }

  @Override
  public void unLinkToAllBusinessSecurityOptions()
  {
    getNestedInfoObject().deleteAllBusinessSecurityOptionsLink();
    commit();
  }

  @Override
  public void unLinkToAllDataSecurityOptions()
  {
    getNestedInfoObject().deleteAllDataSecurityOptionsLink();
    commit();
  }

  /**
   * Narrows the base class's nested object to IDSLUniverse so the link and parameter calls here
   * can be made. A nested object of another type would fail this cast.
   */
  @Override
  protected IDSLUniverse getNestedInfoObject()
  {
    return (IDSLUniverse) super.getNestedInfoObject();
  }

  /**
   * True only when the MultiSource parameter is exactly the string true. A missing parameter set,
   * a missing value, or other text such as True gives false, since compareTo is case-sensitive.
   */
  @Override
  public boolean isMultiSource()
  {

    boolean result = false;


    ParameterSet parameterSet = getNestedInfoObject().getParameterSet();
    if (parameterSet != null)
    {
      String paramValue = parameterSet.getParameterValue("MultiSource");
      if (paramValue != null)
      {
        if (paramValue.compareTo("true") == 0)
        {
          result = true;
        }
      }
    }
    return result;

  }

  /**
   * Matches the UniverseType parameter against Olap exactly, case included. isRelational reads the
   * same parameter, so at most one of the two is true.
   */
  @Override
  public boolean isOlap()
  {

    boolean result = false;

    ParameterSet parameterSet = getNestedInfoObject().getParameterSet();
    if (parameterSet != null)
    {
      String paramValue = parameterSet.getParameterValue("UniverseType");
      if (paramValue != null)
      {
        if (paramValue.compareTo("Olap") == 0)
        {
          result = true;
        }
      }
    }
    return result;
  }

  /**
   * Same test as isOlap, against the value Relational. A null parameter set or value yields false.
   */
  @Override
  public boolean isRelational()
  {
    boolean result = false;

    ParameterSet parameterSet = getNestedInfoObject().getParameterSet();
    if (parameterSet != null)
    {
      String paramValue = parameterSet.getParameterValue("UniverseType");
      if (paramValue != null)
      {
        if (paramValue.compareTo("Relational") == 0)
        {
          result = true;
        }
      }
    }
    return result;

  }

  /**
   * Runs up to two existence queries keyed by the universe CUID. Data foundation profiles are
   * checked first, and business profiles only if none were found. Returns false when both queries
   * come back empty.
   */
  @Override
  public boolean hasSecurityProfile()
  {
    String cuid = getNestedInfoObjectCUID();
    String query = String.format(Queries.selectExistDataFoundationProfiles,
                                 cuid);
    try
    {
      IInfoStore infoStore = repository.getInfoStore();
      IInfoObjects col = infoStore.query(query);
      if (col.size() > 0)
      {
        return true;
      }
      // query is reassigned before the second call, so a failure reports the query text that was
      // actually running.
      query = String.format(Queries.selectExistBusinessProfiles,
                            cuid);
      col = infoStore.query(query);
      if (col.size() > 0)
      {
        return true;
      }
    }
    catch (SDKException e)
    {
      throw new CmsQueryException(query, e);
    }
    return false;

  }


}
