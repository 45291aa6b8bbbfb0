package com.torvevia.universe.migration.overload;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.cms.CmsQueryException;
import com.torvevia.mds.repository.cms.Queries;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.toolkit.ServerType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.sdk.plugin.desktop.overload.IOverload;
import com.torvevia.sdk.plugin.desktop.universe.IUniverse;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.internal.IEnterpriseSessionSecurity;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.ISecurityPrincipal;
import com.crystaldecisions.sdk.occa.security.ISecRightsAdmin;
import com.crystaldecisions.sdk.occa.security.ISecurityResult;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Class that performs the extraction of Overload and permissions
 * from a Xi Universe.
 *
 * @see XIOverload
 * @see XIObject
 *
 */
public class XIOverloadConverter {

  private IInfoStore  infoStore;
	private ManagedSession   session;
	private IUniverse universeInfo;
  private DSLRepository repository;


  private static ILogger LOGGER = LoggerManager.getLogger(XIOverloadConverter.class);
	/**
   * Constructor of the converter
   *
	 * @param universeCuid universe identifier
	 * @param session connection session
   *
	 * @throws RepositoryException if the universe cannot be found
	 */
	public XIOverloadConverter(String universeCuid, ManagedSession session) throws RepositoryException {
	  // Any failure while obtaining the InfoStore or the publishing repository is rethrown
	  // unchecked. Only an unknown universe CUID surfaces as a RepositoryException.
	  try {
      if (LOGGER.isDebugEnabled()) LOGGER.debug("XIOverloadConverter");

      this.session = session;
      NativeSession nativeSession = session.getNativeSession();
      IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
      infoStore = (IInfoStore)enterpriseSession.getService("InfoStore");

      RepositoryService repositorySrv = session
                                      .getService(RepositoryService.class);
      repository = repositorySrv.getPublishingRepository();

	  } catch(Exception e) {
	    throw new NestedException(e);
	  }

    String query = String.format(OverloadQueries.UNIVERSE_QUERY, universeCuid);
	  try {
      IInfoObjects col = (IInfoObjects)infoStore.query(query);
      // TOP 1 caps the result at one row, so a size other than one means no universe has this
      // CUID.
      if(col.size() != 1) {
        throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, universeCuid);
      }
      universeInfo = (IUniverse)col.get(0);
	  } catch (SDKException e) {
	    throw new CmsQueryException(query, e);
	  }
	}

	/**
	 * Read all the overloads of a Xi Universe.
   *
	 * @return the list of all overloads
	 */
	public List<XIOverload> readOverloads() {
	  if (LOGGER.isDebugEnabled()) LOGGER.debug("readOverloads");

	  List<XIOverload> overloads = new ArrayList<XIOverload>();
    try {
      boolean hasPriority = false;
      // the universe AND/OR option is inverted
      boolean andOption = ! universeInfo.getAndOrOption();

      // read overloads
      String query = String.format(OverloadQueries.OVERLOAD_QUERY, universeInfo.getID());
      IInfoObjects col = (IInfoObjects)infoStore.query(query);

      for(Object obj: col) {
        IInfoObject info = (IInfoObject)obj;
        IOverload ov = (IOverload)info;
        XIOverload xover = new XIOverload(ov);

        // The AND option is a universe-wide setting, so every overload gets the same value, taken
        // from the inverted universe flag.
        if(andOption) {
          xover.setAndOption();
        }

        // check overload priorities
        if(xover.hasPriority()) {

          // overload has priority
          hasPriority = true;
        }

        overloads.add(xover);
      }

      // if there are overloads in the universe which
      // have priority, reorder the list according to
      // the universe priority
      if(hasPriority) {
        // Reordering only happens when at least one overload has a priority. Otherwise the list
        // keeps the order the query returned.
        overloads = orderOverloads(overloads);

        Set<?> setOrderedIds = universeInfo.getUserGroupOrderedIDs();
        if(setOrderedIds.size() != 0) {
          List<Integer> orderedIds = new ArrayList<Integer>();
          for(Iterator<?> it = setOrderedIds.iterator(); it.hasNext();) {
            orderedIds.add((Integer)it.next());
          }
        }
      }

    } catch (SDKException e) {
      throw new NestedException(e);
    }

	  return overloads;
	}

  /**
   * Returns the overloads ranked by where their principal sits in the universe's user-group order.
   * Example: order [7, 3], with A on principal 3, B on 7 and C on 9, gives ranks 1, 0 and -1 and
   * the result [C, B, A].
   */
  private List<XIOverload> orderOverloads(List<XIOverload> overloads) {
    if(LOGGER.isDebugEnabled())
      LOGGER.debug("orderOverloads");
    List<XIOverload> tempResult= new ArrayList<XIOverload>(overloads.size());
    try{
      // read universe infos
      Set<?> setOrderedIds = universeInfo.getUserGroupOrderedIDs();
      // Without a user-group order no rank can be computed, so the input list is returned as is,
      // with no splitting.
      if(setOrderedIds.size() == 0) {
        return overloads;
      }
      List<Integer> orderedIds = new ArrayList<Integer>();
      for(Iterator<?> it = setOrderedIds.iterator(); it.hasNext();) {
        Integer principalId = (Integer)it.next();

        orderedIds.add(principalId);
      }
      // if an overload with priority has more than one
      // principal - splitting it into as many
      // overloads as the nb of principal
      for (XIOverload xiOverload : overloads) {
        // Overloads with zero or one principal, and multi-principal overloads without priority,
        // pass through unsplit.
        if(xiOverload.getPrincipals().size()<=1){
          tempResult.add(xiOverload);
          continue;
        }
        // Each copy keeps a single principal. Every copy except the first is marked noDenied.
        if(xiOverload.hasPriority()){
          boolean isFirst=true;
          for (XIObject xiobj: xiOverload.getPrincipals()) {
            XIOverload xiov=new XIOverload(xiOverload);
            if (!isFirst) xiov.noDenied = true;
            xiov.setSinglePrincipal(xiobj);
			tempResult.add(xiov);
            isFirst=false;
          }
        }
        else{
		  tempResult.add(xiOverload);
        }
      }
     // assign rank for each Overload having priority
      for (XIOverload xiOverload : tempResult) {
      if(!xiOverload.hasPriority())
  	      continue;

       // A split copy is ranked by its single principal, any other overload by its first
       // principal.
       Integer princId;
       if (xiOverload.singlePrincipal!=null)
          princId= xiOverload.singlePrincipal.getId();
       else
          princId=xiOverload.getPrincipals().get(0).getId();
       // indexOf gives -1 when the principal is absent from the user-group order. Overloads
       // without priority keep the rank they already had.
       xiOverload.setRank(orderedIds.indexOf(princId));
      }
      List<XIOverload> orderedOverloads= new ArrayList<XIOverload>(tempResult.size());

      for (XIOverload xiOverload : tempResult) {
        // The first overload is placed as is, whatever its rank.
        if (orderedOverloads.size()==0){
          orderedOverloads.add(xiOverload);
          continue;
        }
         // else compare with the element contained by
        // orderedOverloads
        int rank = xiOverload.getRank();
        // Unranked overloads go to the front, each ahead of those placed before it, so they end up
        // in reverse arrival order.
        if(rank == -1){
          orderedOverloads.add(0, xiOverload);
          continue;
        }
        int index =0;
        boolean isInserted=false;
        for (XIOverload xiOverload2 : orderedOverloads) {
          // With <= a new overload lands before existing ones of equal rank, so ties also come out
          // in reverse arrival order.
          if(rank <= xiOverload2.getRank()){
            orderedOverloads.add(index, xiOverload);
            isInserted=true;
            break;
          }
          index++;
        }
        if (!isInserted)
          orderedOverloads.add(xiOverload);

      }
      return orderedOverloads;

    } catch(SDKException e) {
      throw new NestedException(e);
    }
  }

  /**
	 * Read the principals to which the Overload has
	 * been applied to i.e. explicit access.
	 *
	 * @return an array of principals
	 */
	public ISecurityPrincipal[] readRights() {
	  // Returns the principals that hold explicit rights on the universe object.
	  if(LOGGER.isDebugEnabled())
      LOGGER.debug("loadRights");

    try {
      NativeSession nativeSession  = session.getNativeSession();
      IEnterpriseSession enterpriseSession  = nativeSession.getSessionHandler(IEnterpriseSession.class);
      // Requires the session object to also implement the internal IEnterpriseSessionSecurity.
      // Otherwise this cast throws ClassCastException.
      IEnterpriseSessionSecurity internalSecurity=(IEnterpriseSessionSecurity)enterpriseSession;
		  ISecuritySession securitySession = internalSecurity.getSecuritySession();
		  ISecRightsAdmin rightsAdminEx  = securitySession.getRightsAdminEx();

		  int univId = universeInfo.getID();
      ISecurityResult exPrincipals  = rightsAdminEx.getExplicitPrincipals(univId);

      return (ISecurityPrincipal[]) exPrincipals.getResult();
    } catch (SDKException e) {
      throw new NestedException(e);
    }catch (SessionException e) {
      throw new NestedException(e);
    }
	}


  /**
   * Reads the source database connection of the
   * Xi Universe.
   *
   * @return the CUID of the universe connection
   *
   * @throws SDKException in case of a query error
   */
  public String readConnectionCuid(String identifier) throws SDKException, RepositoryException {
    if(LOGGER.isDebugEnabled())
      LOGGER.debug("readConnection");

    // Selects objects tied to the universe through the DataConnection-Universe relationship. The
    // identifier argument plays no part in the query.
    String query = String.format(OverloadQueries.CONNECTION_QUERY, universeInfo.getCUID());
    IInfoObjects col = (IInfoObjects)infoStore.query(query);
    // No linked connection is reported as a missing file under the universe CUID, not the
    // connection CUID.
    if(col.size() == 0) {
      throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, universeInfo.getCUID());
    }
    IInfoObject info = (IInfoObject)col.get(0);
    return info.getCUID();
  }



  public String getPath(String cuid)
  {
    // Resolves the folder path in the publishing repository obtained in the constructor.
    RepositoryFolder folder = repository.getFolderForUniqueID(cuid);
    return folder.getPath();
  }

  /**
   * Return the CUID and the parent CUID of the universe connection.
   *
   * @param identifier not used
   * @return List with CUID and parent CUID
   *
   * @throws SDKException
   * @throws RepositoryException
   */
  public List<String> readConnectionInfos(String identifier) throws SDKException, RepositoryException {


    if(LOGGER.isDebugEnabled())
      LOGGER.debug("readConnectionInfos");

    // The result order is fixed: index 0 is the connection CUID and index 1 is its parent CUID.
    List<String> result = new ArrayList<String>(2);
    String query = String.format(OverloadQueries.CONNECTION_QUERY, universeInfo.getCUID());
    IInfoObjects col = (IInfoObjects)infoStore.query(query);
    if(col.size() == 0) {
      throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, universeInfo.getCUID());
    }
    IInfoObject info = (IInfoObject)col.get(0);
    result.add(info.getCUID());
    result.add(info.getParentCUID());
    return result;
  }

  /**
   * Reads the cluster guid.
   *
   * @return the cluster guid
   *
   * @throws SDKException in case of a query error
   */
	public String readClusterGuid() throws SDKException {
	  if(LOGGER.isDebugEnabled())
	    LOGGER.debug("readClusterGuid");

		IInfoObjects col = (IInfoObjects)infoStore.query(Queries.selectClusterGuid);
		// Returns null unless exactly one cluster object is found.
		if(col.size() != 1)
			return null;
		IInfoObject info = (IInfoObject)col.get(0);
		return info.getGUID();
	}

  /**
   * Build a secured relational connection proxy. Its business name
   * is retrieved from the connection of the DSL universe.
   *
   * @param dslUniverse the universe
   *
   * @return the proxy
   *
   * @throws SessionException in case of connection error
   * @throws SDKException in case of a query error
   */
  public SecuredRelationalConnectionProxy createProxyConnection(String connectionCuid, String path,
                                                                Universe dslUniverse) throws SessionException, SDKException {
    if(LOGGER.isDebugEnabled())
      LOGGER.debug("createProxyConnection");

    SecuredRelationalConnectionProxy proxyConnection = ConnectionFactory.eINSTANCE.createSecuredRelationalConnectionProxy();
    NativeSession nativeSession  = session.getNativeSession();
    IEnterpriseSession eSession  = nativeSession.getSessionHandler(IEnterpriseSession.class);

    // Only the first binding set is read. It must be an SQLBindingSet whose data source holds a
    // RelationalConnection, or the casts throw ClassCastException.
    SQLBindingSet sqlBindingSet = (SQLBindingSet)dslUniverse.getBindingSets().get(0);
    RelationalConnection cnx = (RelationalConnection)sqlBindingSet.getDataFoundation().getDataSource().getConnection();
    proxyConnection.setBusinessName(cnx.getBusinessName());

    // The server name is the cluster name of the current session, not a value read from the
    // connection.
    proxyConnection.setServerName(eSession.getClusterName());

    proxyConnection.setPath(path);

    // This may be null when the cluster lookup does not return exactly one object.
    proxyConnection.setClusterGuid(readClusterGuid());

    proxyConnection.setServerType(ServerType.CMS);
    // The proxy identifier is the CMS connection CUID passed in by the caller.
    proxyConnection.setIdentifier(connectionCuid);

    return proxyConnection;
  }
}
