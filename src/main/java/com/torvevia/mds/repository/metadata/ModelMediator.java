/*
 * Answers storage questions about a model for repository code: which content type each object or
 * class is stored with, the order classes are written in, the bundles stored together, and which
 * packages to register. CrossReferenceAnalyzer treats a null content type as not stored
 * separately. ResourceSetFactory calls definePackageRegistry to set up file system resource sets.
 */
package com.torvevia.mds.repository.metadata;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.resource.MDContentType;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Tells how the objects of a model are stored: the content type of each class of object, the
 * order in which they are written, and the packages of the model.
 */
public interface ModelMediator {

	/**
	 * @return the stored classes, each before the classes that depend on it
	 */
	List<Class<? extends Entity>> getDependencyHierarchy();

	ObjectToResourceMapping getObjectToResourceMapping();

	void setObjectToResourceMapping(ObjectToResourceMapping objectToResourceMapping);

	String getStorageExtension(EObject entity);

	String getStorageExtension(Class<? extends EObject> clazz);

	/**
	 * @return the content type an object is stored with, or null when it is not stored alone
	 */
	MDContentType getStorageContentType(EObject entity);

	MDContentType getStorageContentType(Class<? extends EObject> clazz);

	MDContentType getStorageContentTypeForPublish(EObject entity);

	MDContentType getStorageContentTypeForPublishing(Class<? extends EObject> clazz);

	/**
	 * Registers the packages of the model in the registry of a resource set.
	 */
	void definePackageRegistry(EPackage.Registry packageRegistry);
}
