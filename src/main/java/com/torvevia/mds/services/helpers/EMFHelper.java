package com.torvevia.mds.services.helpers;

import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.resource.MDResourceSet;
import com.torvevia.mds.resource.archive.keys.KeyProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EStructuralFeature.Setting;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.EcoreUtil.UsageCrossReferencer;

/**
 * Helper to manage the EMF structures.
 */
public class EMFHelper {

	/**
	 * Returns a proxy URI from an EObject
	 * 
	 * @param entity
	 *            EObject for which we want a URI
	 * @return Proxy URI
	 */
	public static URI getProxyURI(EObject entity) {
		if (entity == null)
			return null;
		// The cast requires every EObject passed in to implement InternalEObject, as generated EMF
		// objects do.
		final InternalEObject internalEntity = (InternalEObject) entity;
		// An unresolved proxy carries its own target URI. Only otherwise is the containing
		// resource's URI used, so a detached object that is not a proxy yields null.
		URI uri = internalEntity.eProxyURI();
		if (uri == null) {
			final Resource resource = entity.eResource();
			if (resource != null)
				uri = resource.getURI();

		}
		return uri;
	}

	/**
	 * Returns a string URI in Workbench friendly form:
	 * <ul>
	 * <li>Path without the scheme</li>
	 * <li>it doesn't include the proxy
	 * </ul>
	 * 
	 * @param uri
	 *            URI to convert
	 * @return local URI
	 * 
	 * @see com.torvevia.mds.services.helpers.EMFHelper#getFriendlyURI(EObject)
	 */
	public static String getFriendlyURI(URI uri) {
		if (uri == null)
			return ""; //$NON-NLS-1$
		// Platform URIs lose their scheme and are decoded, e.g.
		// platform:/resource/proj/my%20file.x becomes /proj/my file.x.
		if (uri.isPlatform())
			return uri.toPlatformString(true);
		if (uri.isFile())
			return uri.toFileString();

		return uri.toString();
	}

	/**
	 * Returns a string URI from an EObject in Workbench friendly form:
	 * <ul>
	 * <li>Path without the scheme</li>
	 * <li>it doesn't include the proxy
	 * </ul>
	 * 
	 * @param entity
	 *            EObject for which we want a URI
	 * @return local URI
	 */
	public static String getFriendlyURI(EObject entity) {
		return getFriendlyURI(getProxyURI(entity));
	}

	/**
	 * Loads an entity from its file path and its key provider
	 * 
	 * @param path
	 *            The file to load
	 * @param keyProvider
	 *            Key provider to use to load the entity
	 * @return The loaded entity
	 */
	public static EObject loadEntity(File path, KeyProvider keyProvider) {
		// A fresh resource set per call keeps each loaded entity apart from resources loaded
		// elsewhere.
		final ResourceSet rs = MDResourceSet.create();

		// The key provider option is set only when one is given; otherwise the resource set's own
		// options apply.
		if (keyProvider != null) {
			rs.getLoadOptions().put("KEY_PROVIDER",
					keyProvider); //$NON-NLS-1$
		}
		final URI uri = URI.createFileURI(path.getPath());

		EObject object = null;
		Exception ex = null;
		try {
			// Only the first root of the resource is returned; any further roots are ignored.
			final Resource resource = rs.getResource(uri, true);
			EList<EObject> list = resource == null ? null : resource
					.getContents();
			object = list != null && !list.isEmpty() ? list.get(0) : null;
		} catch (Exception iex) {
			ex = iex;
		}
		// A load error and an empty resource both end here, and in the empty case the cause is
		// null.
		if (object == null)
			throw new RuntimeException("Failed to load " + path, ex); //$NON-NLS-1$
		return object;
	}


	/**
	 * Update all identifiers of an entity hierarchy with new ones
	 * 
	 * @param entity
	 *            EObject for which we want to modiffy the ID and its childs
	 */
	public static void updateAllIdentifiers(EObject entity) {
		// The entity must not be null. eAllContents excludes the starting object, so the root gets
		// its identifier here and every Identifiable below it gets one in the loop.
		if (entity instanceof Identifiable) {
			((Identifiable) entity).setIdentifier(EcoreUtil.generateUUID());
		}
		final TreeIterator<EObject> it = entity.eAllContents();
		while (it.hasNext()) {
			EObject o = it.next();
			if (o instanceof Identifiable) {
				((Identifiable) o).setIdentifier(EcoreUtil.generateUUID());
			}
		}
	}

	/**
	 * Copy an EObject for MDA.
	 * 
	 * If the object can have children, children are copied too.
	 * 
	 * @param eObject
	 *            EObject to copy
	 * @return copied EObject
	 */
	public static EObject copy(EObject eObject) {
		// EcoreUtil.copy duplicates the whole contained tree, and references between copied
		// objects point at the copies.
		final EObject eObjectClone = EcoreUtil.copy(eObject);

		// we have to set new ID for all objects in the cloned entity
		updateAllIdentifiers(eObjectClone);

		return eObjectClone;
	}	

    /**
     * Test if am EList is a collection of <template> elements
     *
     * @param rawList EMF List to test 
     * @param type expected classs
     * @return True if all contents are of class <template>
     */    
    public static boolean isCollectionOf(EList<?> rawList, Class<?> type) {
          // Only EMF feature lists that implement Setting expose their feature, so plain lists
          // always give false. The test uses the feature's declared type, not the elements, so an
          // empty list can still match.
          if (rawList instanceof Setting) {
                Setting setting = (Setting) rawList;
                if (type.isAssignableFrom(setting.getEStructuralFeature().getEGenericType().getEClassifier().getInstanceClass())) {
                      return true;
                }
          }
          return false;
    }

    /**
     * Return template instance for a collection EList
     *
     * @param rawList EMF List to test
     * @see <template>
     * @return type or null if not test
     */    
    public static Class<?> getCollectionTemplate(EList<?> rawList) {
          // Returns null for lists that are not feature Settings.
          if (rawList instanceof Setting) {
                Setting setting = (Setting) rawList;
                return setting.getEStructuralFeature().getEGenericType().getEClassifier().getInstanceClass();
          }
          return null;
    }

	
    /**
     * Remove the object including inverse references
     *
     * @param roots Roots object for search of references
     * @param objectsToDelete The objects to Delete
     * @see #safeDelete(Object, List, List, List, boolean)
     * @return The list of object that have been removed.
     */
    public static List<?> safeDelete(Resource roots, List<?> objectsToDelete) {
        // Each call gets fresh accumulators, and the UniqueEList rejects duplicate entries.
        return safeDelete(roots, objectsToDelete, new UniqueEList(), new ArrayList(), false);
    }    	

    /**
     * Remove the object including inverse references
     *
     * @param roots Roots object for search of references
     * @param objectsToDelete The objects to Delete
     * @see #safeDelete(Object, List, List, List, boolean)
     * @return The list of object that have been removed.
     */
    public static List<?> safeDelete(EObject roots, List<?> objectsToDelete) {
        return safeDelete(roots, objectsToDelete, new UniqueEList(), new ArrayList(), false);
    }  

    /**
     * Test the objects to be removed including inverse references
     *
     * @param roots Roots object for search of references
     * @param objectsToDelete The objects to Delete
     * @see #safeDelete(Object, List, List, List, boolean)
     * @return The list of object that would be removed.
     */
    public static List<?> testSafeDelete(Resource roots, List<?> objectsToDelete) {
        return safeDelete(roots, objectsToDelete, new UniqueEList(), new ArrayList(), true);
    }  

    /**
     * Test the objects to be removed including inverse references
     *
     * @param roots Roots object for search of references
     * @param objectsToDelete The objects to Delete
     * @see #safeDelete(Object, List, List, List, boolean)
     * @return The list of object that would be removed.
     */
    public static List<?> testSafeDelete(EObject roots, List<?> objectsToDelete) {
        return safeDelete(roots, objectsToDelete, new UniqueEList(), new ArrayList(), true);
    }  

    /**
     * Delete a list of object and unlink all references from other objects.
     * 
     * @param roots Roots object for search of references
     * @param objectsToDelete List of object that will be deleted
     * @param eObjects Additional objects that must be added as deleted objects 
     * @param deletedObjects List of deleted objects
     * @param onlyTest if true no deletion is made
     * @return The list of object that have been removed.
     */
    @SuppressWarnings("unchecked")
	private static List<?> safeDelete(Object roots, List<?> objectsToDelete, List<EObject> eObjects, List<Object> deletedObjects, boolean onlyTest) {
        
        // Recursive calls pass the same eObjects and deletedObjects, so objects already collected
        // are never cascaded twice.
        if(eObjects == null)
            eObjects = new UniqueEList();

        // Add all object to delete
        for(Object eo : objectsToDelete) {
            // Each requested object must be an EObject. It goes into eObjects together with all
            // its descendants, so references held inside the deleted subtree are left alone.
            // deletedObjects gets only the requested objects, not their descendants.
            if(!deletedObjects.contains(eo))
                deletedObjects.add(eo);
            if(!eObjects.contains(eo))
                eObjects.add((EObject)eo);
            for(TreeIterator j=((EObject)eo).eAllContents();j.hasNext();) {
                EObject child = (EObject)j.next();
                if(!eObjects.contains(child))
                    eObjects.add(child);
            }
        }

        // In test mode nothing is detached or unlinked, but the cascade below still runs, so the
        // returned list shows what would be removed.
        if(!onlyTest)
            simpleDelete(objectsToDelete);			
        
        Map<EObject, Collection<Setting>> result = null;
        // Only a Resource or an EObject can scope the usage search; anything else is rejected.
        if(roots instanceof Resource)
        	result = UsageCrossReferencer.findAll(eObjects,(Resource)roots);
        else
        	if(roots instanceof EObject)
            	result = UsageCrossReferencer.findAll(eObjects,(EObject)roots);
            else
               throw new IllegalArgumentException(
                		String.format("safeDelete, invalid instance(%s)", roots)
                );
        
        for(Entry<EObject, Collection<Setting>> entry : result.entrySet()) {
            EObject eo = entry.getKey();
            Collection<Setting> settings = entry.getValue();
            for(Setting rs : settings) {                    
                EObject referrer = rs.getEObject();
                // Referrers inside the deleted set are skipped, and features that are not
                // changeable are left as they are.
                if(!eObjects.contains(referrer)) {                        
                    EStructuralFeature sf = rs.getEStructuralFeature();
                    if(sf.isChangeable()) {
                        // a required reference means the referrer must be deleted too
                        EAnnotation ea = sf.getEAnnotation("Required"); 
                        if( ea != null ) {
                            // The recursive call adds the referrer to eObjects, so each referrer
                            // cascades at most once, even through reference cycles.
                            safeDelete(roots, Collections.singletonList(referrer), eObjects, deletedObjects, onlyTest);
                        }
                        else if(!onlyTest) {
                            // Many-valued features drop only this value; single-valued ones are
                            // cleared to null.
                            if(sf.isMany()) {
                                Object col = referrer.eGet(sf);
                                if(col instanceof Collection)
                                    ((Collection)col).remove(eo);
                            }
                            else {
                                referrer.eSet(sf,null);
                            }
                        }
                    }
                }
            }
        }
        
        // Holds the requested objects plus every referrer deleted through a Required reference.
        return deletedObjects;
    }    

    
    
    /**
     * Every EObject passed in must have a container. Entries that are not EObjects are ignored.
     */
    public static void simpleDelete(List<?> objectsToDelete) {
        for(Object eo : objectsToDelete) {
            if(eo instanceof EObject) {
                EObject rem = (EObject)eo;
                EObject con = rem.eContainer();
                EStructuralFeature sf = rem.eContainingFeature();
                Object col = con.eGet(sf);
                if(col instanceof EList)
                    ((EList)col).remove(rem);
                else if(col instanceof EObject)
                    con.eSet(sf,null);
            }
        }
    }
}
