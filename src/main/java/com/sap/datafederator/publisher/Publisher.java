package com.sap.datafederator.publisher;

import com.sap.datafederator.consumption.FederationLayer;
import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.designerV3.model.basetable.view.FederationView;
import com.sap.datafederator.designerV3.model.basetable.view.ProxyTable;

/**
 * The publishers interface for getting a federation layer for an {@link FederationView}, 
 * {@link TargetSchema} or {@link ProxyTable}.
 * 
 */
public interface Publisher {

    /**
     * Returns the federation layer for the given target schema.
     * 
     * @param targetSchema The target schema.
     * @return The federation layer.
     * @throws PublisherException The publisher exception.
     */
    public FederationLayer getFederationLayer(TargetSchema targetSchema)
        throws PublisherException;

    /**
     * Returns the federation layer for the given federation view.
     * 
     * @param federationView The federation view.
     * @return The federation layer.
     * @throws PublisherException The publisher exception.
     */
    public FederationLayer getFederationLayer(FederationView federationView)
        throws PublisherException;

    /**
     * Returns the federation layer for the given proxy table.
     * 
     * @param proxyTable The proxy table.
     * @return The federation layer.
     * @throws PublisherException The publisher exception.
     */
    public FederationLayer getFederationLayer(ProxyTable proxyTable)
        throws PublisherException;

}
