/*
 * Tells the repository layer how each publishable model class is stored for the publishing
 * profile. The constructor fills three inherited registries with the same eleven classes: a
 * class-to-content-type map, a dependency ordering and one resource-mapping bundle. Two overridden
 * lookups then reuse the inherited storage-type lookup and substitute UNIVERSE for BUSINESS_LAYER
 * when publishing. PublishingHelper builds a new instance for each MetaDataRepository it opens, so
 * these registries are filled again on every construction.
 */
package com.torvevia.mds.publishing;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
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
 * Default model mediator for publishing profile.
 */

public class DefaultModelMediator extends AbstractModelMediator
{
    /**
     * The three registries filled here list the same eleven classes, so a new model class needs an
     * entry in each of them.
     */
    public DefaultModelMediator () {
       	/***************************************Content Types *******************************************************************/
    	CONTENT_TYPES.put (RelationalConnection.class, MDContentType.RELATIONAL_CNX);
        CONTENT_TYPES.put (SecuredRelationalConnectionProxy.class, MDContentType.RELATIONAL_CNX_PROXY);
        // The secured native connection is the only class here stored under a DATAFEDERATOR
        // content type.
        CONTENT_TYPES.put (SecuredDfNativeConnection.class, MDContentType.DATAFEDERATOR_CNX_PROXY); 
        CONTENT_TYPES.put (OlapConnection.class, MDContentType.OLAP_CNX);
        CONTENT_TYPES.put (SecuredOlapConnectionProxy.class, MDContentType.OLAP_CNX_PROXY);
        CONTENT_TYPES.put (DataFoundation.class, MDContentType.DATAFOUNDATION);
        // Universe is stored as BUSINESS_LAYER, and the two publish-time lookups at the end of the
        // class turn that into UNIVERSE.
        CONTENT_TYPES.put (Universe.class,MDContentType.BUSINESS_LAYER);
        CONTENT_TYPES.put (DataSecurityOptions.class, MDContentType.DSO);
        CONTENT_TYPES.put (DataFoundationSecurityAccess.class, MDContentType.DSA); 
        CONTENT_TYPES.put (BusinessSecurityOptions .class, MDContentType.BSO);
        CONTENT_TYPES.put (BusinessSecurityAccess.class, MDContentType.BSA);

    	/************************************Dependency hierarchy. From leaf to root *********************************************/
        DEPENDENCY_HIERARCHY.add (SecuredOlapConnectionProxy.class);
        // Each secured proxy is added immediately before its matching connection class. All
        // connection classes come before DataFoundation, which comes before Universe and then the
        // four security resources.
        DEPENDENCY_HIERARCHY.add (OlapConnection.class);
        DEPENDENCY_HIERARCHY.add (SecuredRelationalConnectionProxy.class);
        DEPENDENCY_HIERARCHY.add (RelationalConnection.class);
        DEPENDENCY_HIERARCHY.add (SecuredDfNativeConnection.class);
        DEPENDENCY_HIERARCHY.add (DataFoundation.class);
        DEPENDENCY_HIERARCHY.add(Universe.class);
        DEPENDENCY_HIERARCHY.add(DataSecurityOptions.class);
        DEPENDENCY_HIERARCHY.add(DataFoundationSecurityAccess.class);
        DEPENDENCY_HIERARCHY.add(BusinessSecurityAccess.class);
        DEPENDENCY_HIERARCHY.add(BusinessSecurityOptions.class);
        
    	/************************************Object to Resource Mapping ************************************************************/
        // - Resources Mapping bundle ---------------------------------------------
        OBJECT_TO_RESOURCE_MAPPING.addBundle (new ObjectToResourceMapping.Bundle (Universe .class, 
                DataFoundation .class, RelationalConnection .class, 
                OlapConnection .class, SecuredOlapConnectionProxy .class, 
                SecuredRelationalConnectionProxy .class, SecuredDfNativeConnection .class,
                DataSecurityOptions.class,DataFoundationSecurityAccess.class,
                BusinessSecurityAccess.class, BusinessSecurityOptions.class
        ));
     }
     /**
      * @see com.torvevia.mds.repository.metadata.AbstractModelMediator#definePackageRegistry(org.eclipse.emf.ecore.EPackage.Registry)
      */
     @Override
     public void definePackageRegistry (EPackage.Registry packageRegistry) {
     }

	 /**
	  * This method will always return  MDContentType.UNIVERSE instead of MDContentType.BUSINESS_LAYER
	  * if entity is of class Universe
	  */
	 @Override
	 public MDContentType getStorageContentTypeForPublish(final EObject entity) {
         // The type comes from the inherited lookup by entity, and only BUSINESS_LAYER is
         // rewritten. A Universe entity, mapped above to BUSINESS_LAYER, is therefore stored as
         // UNIVERSE when published. Every other type, and a null lookup result, is returned
         // unchanged because equals is called on the constant.
         MDContentType type = getStorageContentType(entity);
		 if(MDContentType.BUSINESS_LAYER.equals(type)) {
	         type = MDContentType.UNIVERSE;
		 }
		 return type;
	 }

	 /**
	  * This method will always return  MDContentType.UNIVERSE instead of MDContentType.BUSINESS_LAYER
	  * if clazz is of class Universe
	  */
	 @Override
	 public MDContentType getStorageContentTypeForPublishing(final Class<? extends EObject> clazz) {
         // This is the class-based twin of the entity overload above, with the same single
         // substitution: when the inherited lookup returns BUSINESS_LAYER, as the map above sets
         // for Universe.class, the caller gets UNIVERSE.
         MDContentType type = getStorageContentType(clazz);
		 if(MDContentType.BUSINESS_LAYER.equals(type)) {
	         type = MDContentType.UNIVERSE;
		 }
		 return type;
	 }
}
