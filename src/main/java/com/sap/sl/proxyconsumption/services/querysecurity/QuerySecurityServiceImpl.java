/*
 * Answers requests for query security rights. The request carries an EMF-serialized data source
 * identifier, the session's security service returns the set of rights for it, and that set is
 * sent back as plain Java-serialized bytes inside a protobuf bytes message. Failures while
 * decoding the request or calling the service are reported on the controller and end the call
 * without running the callback.
 */
package com.sap.sl.proxyconsumption.services.querysecurity;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.google.protobuf.ByteString;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.sl.query.protobuf.generated.QuerySecurityService;
import com.sap.tracelog.AdminLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Set;

import org.eclipse.emf.ecore.EPackage;

public class QuerySecurityServiceImpl extends QuerySecurityService.security implements ISLCleanableService {

  @Override
  public void getRights(RpcController controller, QuerySecurityService.msgBytesValue request, RpcCallback<QuerySecurityService.msgBytesValue> done) {
    // Package registration comes before decoding because the serializer resolves the identifier's
    // types through the global EMF registry.
    DataSourceIdentifier dataSourceIdentifier;
    try {
      // Make sure that Datasource package is registered in the EMF package registry
      EPackage.Registry.INSTANCE.put(DatasourcePackage.eNS_URI, DatasourcePackage.eINSTANCE);
      // Deserialize incoming protobuf encoded DataSourceIdentifier
      dataSourceIdentifier = (DataSourceIdentifier) EObjectSerializer.fromBinaryBytes(request.getBytesValue().toByteArray());
    } catch (IOException exception) {
      SessionHelper.setFailed(controller, exception);
      return; 
    }
    
    // Get all rights defined for the specified datasource identifier
    Set<com.sap.sl.security.service.QuerySecurityService.QuerySecurityRight> rights;
    try {
      // Session lookup, service lookup and the rights query itself can all throw; every such error
      // is reported on the controller, and the callback is not run.
      rights = getService(controller).getRights(dataSourceIdentifier);
    } catch (Exception exception) {
      SessionHelper.setFailed(controller, exception);
      return; 
    }

    // Serialize java collection using plain java serialization
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    try {
      // Unlike the earlier steps, a serialization failure escapes as an unchecked exception rather
      // than as a controller failure; the rights set and its elements must be Serializable for
      // writeObject to succeed.
      ObjectOutputStream objOutput = new ObjectOutputStream(outputStream);
      objOutput.writeObject(rights);
      objOutput.close();
    } catch (IOException exception) {
      throw new RuntimeException(exception);
    }

    // Wrap byte[] within protobuf msgBytesValue message
    QuerySecurityService.msgBytesValue.Builder nodesBuilder = QuerySecurityService.msgBytesValue.newBuilder();
    nodesBuilder.setBytesValue(ByteString.copyFrom(outputStream.toByteArray()));

    // Done
    done.run(nodesBuilder.build());
  }

  private com.sap.sl.security.service.QuerySecurityService getService(RpcController controller) throws SessionException, ServiceNotFoundException {
    // Looks up the security service in the caller's managed session on every call; the controller
    // must be a DSLBridge.DSLRpcController.
    return ((DSLBridge.DSLRpcController) controller).getManagedSession().getService(com.sap.sl.security.service.QuerySecurityService.class);
  }

  @Override
  public void onCleanup(ResourceContext resourceContext) throws Exception {
    // Holds no resources of its own, so cleanup only logs the class name and the context.
    AdminLog.Info("%s::onCleanup %s", getClass().getName(), resourceContext);
  }

}
