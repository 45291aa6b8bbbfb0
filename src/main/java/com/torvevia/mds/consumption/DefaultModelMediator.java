/*
 * Fills the inherited AbstractModelMediator tables for the connection, data foundation, universe
 * and security model classes, and adjusts the storage content type used when publishing. The
 * constructor fills three inherited structures in one pass: the class-to-content-type map, the
 * dependency list, and a resource mapping bundle. Both publishing lookups start from the inherited
 * getStorageContentType; one takes an entity and the other a class.
 */
package com.torvevia.mds.consumption;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.repository.metadata.AbstractModelMediator;
import com.torvevia.mds.repository.metadata.ObjectToResourceMapping;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.universe.Universe;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Default extension of {@link AbstractModelMediator}.
 */
public class DefaultModelMediator extends AbstractModelMediator {

    /**
     * Create a new Default Model Mediator
     */
    public DefaultModelMediator() {

        // Each model class is paired with the MDContentType it is stored as. Proxy classes get
        // their own proxy types rather than sharing the type of the plain connection.
        CONTENT_TYPES.put(RelationalConnection.class, MDContentType.RELATIONAL_CNX);
        CONTENT_TYPES.put(SecuredRelationalConnectionProxy.class, MDContentType.RELATIONAL_CNX_PROXY);
        // SecuredConnectionProxy is registered as a key with a null value, so it has an entry but
        // no content type.
        CONTENT_TYPES.put(SecuredConnectionProxy.class, null);
        CONTENT_TYPES.put(OlapConnection.class, MDContentType.OLAP_CNX);
        CONTENT_TYPES.put(SecuredOlapConnectionProxy.class, MDContentType.OLAP_CNX_PROXY);
        CONTENT_TYPES.put(SecuredDfNativeConnection.class, MDContentType.DATAFEDERATOR_CNX_PROXY);
        CONTENT_TYPES.put(DataFoundation.class, MDContentType.DATAFOUNDATION);
        CONTENT_TYPES.put(Universe.class, MDContentType.BUSINESS_LAYER);
        CONTENT_TYPES.put(DataSecurityOptions.class, MDContentType.DSO);
        CONTENT_TYPES.put(DataFoundationSecurityAccess.class, MDContentType.DSA);
        CONTENT_TYPES.put(BusinessSecurityOptions.class, MDContentType.BSO);
        CONTENT_TYPES.put(BusinessSecurityAccess.class, MDContentType.BSA);

        // Classes are appended in this order: connection and proxy classes first, then
        // DataFoundation, then Universe, then the four security classes.
        DEPENDENCY_HIERARCHY.add(SecuredConnectionProxy.class);
        DEPENDENCY_HIERARCHY.add(SecuredOlapConnectionProxy.class);
        DEPENDENCY_HIERARCHY.add(RelationalConnection.class);
        DEPENDENCY_HIERARCHY.add(OlapConnection.class);
        DEPENDENCY_HIERARCHY.add(SecuredRelationalConnectionProxy.class);
        DEPENDENCY_HIERARCHY.add(SecuredOlapConnectionProxy.class);
        DEPENDENCY_HIERARCHY.add(SecuredDfNativeConnection.class);
        DEPENDENCY_HIERARCHY.add(DataFoundation.class);
        DEPENDENCY_HIERARCHY.add(Universe.class);
        DEPENDENCY_HIERARCHY.add(DataSecurityOptions.class);
        DEPENDENCY_HIERARCHY.add(DataFoundationSecurityAccess.class);
        DEPENDENCY_HIERARCHY.add(BusinessSecurityAccess.class);
        DEPENDENCY_HIERARCHY.add(BusinessSecurityOptions.class);

        // One bundle groups Universe with DataFoundation, every connection class except
        // SecuredConnectionProxy, and the four security classes.
        OBJECT_TO_RESOURCE_MAPPING.addBundle(new ObjectToResourceMapping.Bundle(Universe.class,
                DataFoundation.class,
                RelationalConnection.class,
                OlapConnection.class,
                SecuredOlapConnectionProxy.class,
                SecuredRelationalConnectionProxy.class,
                SecuredDfNativeConnection.class,
                DataSecurityOptions.class,
                DataFoundationSecurityAccess.class,
                BusinessSecurityAccess.class,
                BusinessSecurityOptions.class));
    }

    /** {@inheritDoc} */
    @Override
    public void definePackageRegistry(EPackage.Registry packageRegistry) {
        // nop
    }

    /** {@inheritDoc} */
    @Override
    public MDContentType getStorageContentTypeForPublish(EObject entity) {
        // When the inherited lookup yields BUSINESS_LAYER, the type CONTENT_TYPES pairs with
        // Universe, publishing stores it as UNIVERSE. DATAFOUNDATION, any other type and null are
        // returned as they are.
        MDContentType type = this.getStorageContentType(entity);
        // Calling equals on the constant keeps a null type from throwing and lets it fall through
        // unchanged.
        if (MDContentType.BUSINESS_LAYER.equals(type)) {
            type = MDContentType.UNIVERSE;
        }
        return type;
    }

    @Override
    public MDContentType getStorageContentTypeForPublishing(Class<? extends EObject> clazz) {
        // Applies the same rule as the entity overload but works from a class, so no instance is
        // needed. For example, BUSINESS_LAYER becomes UNIVERSE, while DSO or OLAP_CNX stay as they
        // are.
        MDContentType type = getStorageContentType(clazz);
        if (MDContentType.BUSINESS_LAYER.equals(type)) {
            type = MDContentType.UNIVERSE;
        }
        return type;
    }
}
