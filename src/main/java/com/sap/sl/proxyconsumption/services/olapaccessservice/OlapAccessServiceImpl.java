/*
 * Exposes OLAP data access over protobuf RPC. It gets a BICS OLAP client from the caller's managed
 * session and passes each request to a short-lived execute or discover server object built around
 * that client. Every client lookup goes through the private getClient pair, which reads the
 * connection spec and the data source name from the RPC input headers and then raises the shared
 * OLAP connection metric until it is not below the number of data source names held by the
 * session. dispose and onCleanup lower that same metric again, so together they keep the counter
 * in step with the session's data sources.
 */
package com.sap.sl.proxyconsumption.services.olapaccessservice;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.commons.protobuf.generated.Commons;
import com.torvevia.dsl.framework.service.ServiceDeprecatedMethodException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.semanticlayer.qt.internal.OlapClientAnswerCache;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.DSLServiceMetricsManager;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.TraceLog;

import java.util.List;

public class OlapAccessServiceImpl extends OlapAccess.OlapAccessService implements ISLCleanableService {

  /**
   * Kept only to answer old callers: it always marks the controller failed with a deprecation
   * error and still completes the callback with an empty message, so the caller is not left
   * waiting for a reply.
   */
  @Override
  @Deprecated
  public void openService(RpcController controller, OlapAccess.OlapAccessInitor request, RpcCallback<Commons.msgVoid> done) {
    Commons.msgVoid.Builder builder = Commons.msgVoid.newBuilder();
    SessionHelper.setFailed(controller, new ServiceDeprecatedMethodException("OlapAccessService", "openService"));
    done.run(builder.build());                
  }
  
  @Override
  public void getDataSet(RpcController controller,
                        OlapAccess.DataAccessRequest request,
                        RpcCallback<OlapAccess.DataAccessResult> done) {
    // The cast requires the client created for this session to be a BICS client; if the lookup
    // failed, getClient has already reported the error on the controller.
    BICSClient oc = (BICSClient) getClient(controller);
    BICSExecuteServer requestServer = new BICSExecuteServer(oc);
    OlapAccess.DataAccessResult response = requestServer.getDataSet(request);
    done.run(response);
  }

  @Override
  public void getHierarchyVariableLOV(RpcController controller,
                                      OlapAccess.HierarchyVariableLOVRequest request,
                                      RpcCallback<OlapAccess.HierarchyLOV> done) {
    BICSClient oc = (BICSClient) getClient(controller);
    BICSDiscoverServer requestServer = new BICSDiscoverServer(oc);
    OlapAccess.HierarchyLOV response = requestServer.getHierarchyVariableLOV(request);
    done.run(response);
  }

  @Override
  public void getMembers(RpcController controller,
                         OlapAccess.MembersRequest request,
                         RpcCallback<OlapAccess.MemberLOV> done) {
    // Unlike the other handlers, this one wraps the lookup and the discovery in a catch, so any
    // exception is reported on the controller instead of propagating, and done is then not run.
    try{
      BICSClient oc = (BICSClient) getClient(controller);
      BICSDiscoverServer requestServer = new BICSDiscoverServer(oc);
      OlapAccess.MemberLOV response = requestServer.getMembers(request);
      done.run(response);
    }catch(Exception e){
      SessionHelper.setFailed(controller, e);
    }
  }

  @Override
  public void isCaptionPresentationSupported(RpcController controller,
                                             OlapAccess.MembersRequest request,
                                             RpcCallback<OlapAccess.MemberLOV> done) {
    BICSClient oc = (BICSClient) getClient(controller);
    BICSDiscoverServer requestServer = new BICSDiscoverServer(oc);
    OlapAccess.MemberLOV response = requestServer.isCaptionPresentationSupported(request);
    done.run(response);
  }

  @Override
  public void listDataSources(RpcController controller,
                              OlapAccess.VoidMsg request,
                              RpcCallback<OlapAccess.DataSourceCollection> done) {
    BICSClient oc = (BICSClient) getClient(controller);
    BICSDiscoverServer requestServer = new BICSDiscoverServer(oc);
    OlapAccess.DataSourceCollection response = requestServer.listDataSources();
    done.run(response);
  }

  @Override
  public void browseDataSource(RpcController controller,
                               OlapAccess.BrowsingRequest request,
                               RpcCallback<OlapAccess.DataSourceContents> done) {
    BICSClient oc = (BICSClient) getClient(controller);
    BICSDiscoverServer requestServer = new BICSDiscoverServer(oc);
    OlapAccess.DataSourceContents response = requestServer.browseDataSource(request);
    done.run(response);
  }
          
  @Override
  public void closeService(RpcController controller,
                           OlapAccess.VoidMsg request, RpcCallback<Commons.msgVoid> done) {
    // Same deprecated pattern as openService: the failure is set first, then the empty reply is
    // delivered.
    Commons.msgVoid.Builder builder = Commons.msgVoid.newBuilder();
    SessionHelper.setFailed(controller, new ServiceDeprecatedMethodException("OlapAccessService", "closeService"));
    done.run(builder.build());        
  }

  private static IOlapClient getClient(RpcController controller) {
    // Both headers are read through the DSL controller, so the controller passed in must be a
    // DSLBridge.DSLRpcController.
    String spec = ((DSLBridge.DSLRpcController)controller).getInputHeader("olap.connectionspec");
    String dsName = ((DSLBridge.DSLRpcController)controller).getInputHeader("OlapDSName");
    IOlapClient olapClient = null;
    try
    {
      ManagedSession managedSession = ((DSLBridge.DSLRpcController)controller).getManagedSession();
      olapClient = getClient(managedSession, spec, dsName);
    } catch (SessionException ex)
    {
      SessionHelper.setFailed(controller, ex);
    }catch (OlapException ex)
    {
      SessionHelper.setFailed(controller, ex);
    }
    return olapClient;
  }

  private static IOlapClient getClient(ManagedSession managedSession, String spec, String dsName) throws OlapException
  {
    // Asks OlapClientHelper for a client named by the data source name; the connection metric is
    // reconciled only when a client comes back.
    IOlapClient client = OlapClientHelper.createNamedOlapClient(spec, managedSession, dsName);
    if (client  != null) {
      long nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
      List<String> reallyList = OlapClientHelper.getDataSourceNamesFromSession(managedSession);
      // The count is re-read after each opened call, and the loop stops once it is no longer below
      // the session's data source name count; with a count of 2 and 4 names, calls continue until
      // the count reads 4 or more.
      while (reallyList.size() > nCount) {
        DSLServiceMetricsManager.getInstance().connectionOLAPOpened();
        nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
      }
      TraceLog.M("OlapAccessServiceImpl.getClient(): OLAP-Connection is actived [ConnectionOLAPCount = %d] [reallyList = %d ].", nCount, reallyList.size());
    }
    return client;
  }

  @Override
  public void dispose(RpcController controller, OlapAccess.VoidMsg request, RpcCallback<Commons.msgVoid> done)
  {
    // Releases the session's client for the named data source only once its dataset is done;
    // otherwise nothing changes. The empty reply is sent on every path, including after a session
    // failure.
    String dsName = ((DSLBridge.DSLRpcController)controller).getInputHeader("OlapDSName");
    try
    {
      ManagedSession managedSession = ((DSLBridge.DSLRpcController)controller).getManagedSession();
      BICSClient bicsClient = (BICSClient) OlapClientHelper.getOlapClientFromSession(managedSession, dsName);
      if (bicsClient != null) {
        // A client whose dataset is still in progress stays in the session untouched.
        if (bicsClient.isDatasetDone()) {
          // Answers are disposed through the cache before the session property is cleared, while
          // the client reference is still at hand.
          disposeOlapClientAnswers(bicsClient); // ensures that answers are disposed
          OlapClientHelper.clearOlapSessionProperty(managedSession, dsName);
          long nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
          List<String> reallyList = OlapClientHelper.getDataSourceNamesFromSession(managedSession);
          // Mirror of the loop in getClient: with a count of 3 and 2 names left,
          // connectionOLAPClosed is called until the count reads 2 or less.
          while (nCount > reallyList.size()) {
            DSLServiceMetricsManager.getInstance().connectionOLAPClosed();
            nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
          }
          TraceLog.M("OlapAccessServiceImpl.dispose(): OLAP-Connection is disposed [ConnectionOLAPCount = %d] [reallyList = %d ].", nCount, reallyList.size());
        }
      }
    }
    catch (SessionException ex)
    {
      SessionHelper.setFailed(controller, ex);
    }
    done.run(Commons.msgVoid.newBuilder().build());
  }

  /**
   * Hands the client to the process-wide answer cache so the answers tied to it are dropped; being
   * protected and static, it can be called without a service instance.
   */
  protected static void disposeOlapClientAnswers(BICSClient bicsClient) {
    OlapClientAnswerCache.getInstance().disposeAnswers(bicsClient);
  }
  
  
  @Override
  public void onCleanup(ResourceContext resourceContext) throws Exception {
    AdminLog.Info("%s::onCleanup %s", getClass().getName(), resourceContext);
    // Resets the shared OLAP connection metric by reporting closes until the count reads zero or
    // less, without consulting any session.
    long nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
    while (nCount > 0) {
      DSLServiceMetricsManager.getInstance().connectionOLAPClosed();
      nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
    }
  }
}
