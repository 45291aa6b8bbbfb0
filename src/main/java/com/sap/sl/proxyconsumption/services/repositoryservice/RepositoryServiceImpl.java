/*
 * Serves repository browsing and item lookup over protobuf RPC, with EMF objects carried as binary
 * bytes in both directions. Each handler registers the repository item package, decodes the
 * request object, calls the repository service found in the caller's managed session, and encodes
 * the result back into a bytes message. Any failure along the way is reported on the controller,
 * and the handler returns without running the callback.
 */
package com.sap.sl.proxyconsumption.services.repositoryservice;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.google.protobuf.ByteString;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.protobuf.generated.RepositoryService;
import com.sap.tracelog.AdminLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class RepositoryServiceImpl extends RepositoryService.repository implements ISLCleanableService {

    @Override
    public void browse(RpcController controller, RepositoryService.msgBytesValue request, RpcCallback<RepositoryService.msgBytesValue> done) {
        RepositoryBrowsingCriterion criterion;
        // Registration comes before decoding because the serializer resolves the criterion's types
        // through the global package registry; repeating the put on each call maps the same key to
        // the same instance again.
        try {
            // Make sure that repository package is registered in the EMF package registry
            EPackage.Registry.INSTANCE.put("http://com.sap.sl.repository.item", RepoitemPackage.eINSTANCE);
            // Deserialize incoming protobuf encoded BrowsingCriterion
            criterion = (RepositoryBrowsingCriterion) EObjectSerializer.fromBinaryBytes(request.getBytesValue().toByteArray());
        } catch (IOException exception) {
            SessionHelper.setFailed(controller, exception);
            return;
        }

        List<RepositoryNode> repositoryNodes;
        try {
            // Covers both session or service lookup failures from getService and errors raised by
            // the browse itself.
            repositoryNodes = getService(controller).browse(criterion);
        } catch (Exception exception) {
            SessionHelper.setFailed(controller, exception);
            return;
        }
        
        // Collect the nodes as a list of EObject for serialization.
        List<EObject> objects = new ArrayList<EObject>();
        // A List<RepositoryNode> is not assignable to List<EObject> under Java generics, so the
        // nodes are copied one by one, keeping the service's order; an empty result gives an empty
        // list.
        for(RepositoryNode repositoryNode : repositoryNodes) {
            objects.add(repositoryNode);
        }
        
        // Serialize replied result in a protobuf encoded answer.
        RepositoryService.msgBytesValue.Builder nodesBuilder = RepositoryService.msgBytesValue.newBuilder();
        try {
            // The bytes are set only if encoding succeeds, and on failure done is not run, so the
            // client gets either the whole node list or an error, never a partial reply.
            nodesBuilder.setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(objects)));
        } catch (IOException exception) {
            SessionHelper.setFailed(controller, exception);
            return;
        }

        done.run(nodesBuilder.build());
    }

    @Override
    public void getItem(RpcController controller, RepositoryService.msgBytesValue request, RpcCallback<RepositoryService.msgBytesValue> done) {
        // Deserialize request
        RepositoryItemInfo repositoryItemInfo;
        try {
            // Make sure that RepositoryItem package is registered in the EMF package registry
            EPackage.Registry.INSTANCE.put("http://com.sap.sl.repository.item", RepoitemPackage.eINSTANCE);
            // Decoding relies on the same package registration as browse, done just above.
            repositoryItemInfo = (RepositoryItemInfo)EObjectSerializer.fromBinaryBytes(request.getBytesValue().toByteArray());
        } catch (IOException exception) {
            SessionHelper.setFailed(controller, exception);
            return;
        }

        // Process request
        RepositoryItem repositoryItem;
        try {
            // As in browse, both lookup errors and errors from the item retrieval end the call
            // with a controller failure.
            repositoryItem = getService(controller).getItem(repositoryItemInfo);
        } catch (Exception exception) {
            SessionHelper.setFailed(controller, exception);
            return;
        }
        
        // Serialize answer
        RepositoryService.msgBytesValue.Builder repositoryItemBuilder = RepositoryService.msgBytesValue.newBuilder();
        // When the service returns no item, the reply is still sent with the bytes field left
        // unset, which protobuf reads back as empty bytes, so empty bytes mean no item was
        // returned.
        if (repositoryItem != null) {
            try {
                repositoryItemBuilder.setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(repositoryItem)));
            } catch (IOException exception) {
                SessionHelper.setFailed(controller, exception);
                return;
            }
        }

        // Done
        done.run(repositoryItemBuilder.build());
    }

    private com.sap.sl.repository.service.RepositoryService getService(RpcController controller) throws SessionException, ServiceNotFoundException {
        // Fetches the repository service from the caller's managed session on each call; the
        // controller must be a DSLBridge.DSLRpcController or the cast fails.
        return ((DSLBridge.DSLRpcController) controller).getManagedSession().getService(com.sap.sl.repository.service.RepositoryService.class);
    }

    @Override
    public void onCleanup(ResourceContext resourceContext) throws Exception {
        // Holds no resources of its own, so cleanup only logs the service class and the context.
        AdminLog.Info("%s::onCleanup %s", getClass().getName(), resourceContext);
    }

}
