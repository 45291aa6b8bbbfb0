/*
 * Base for model mediators. Subclasses fill three shared fields: content types keyed by EObject
 * class, an entity dependency order, and an object-to-resource mapping. The methods here look up a
 * content type, and from it a file extension, for an object or a class.
 */
package com.torvevia.mds.repository.metadata;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.resource.MDContentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

public abstract class AbstractModelMediator implements ModelMediator
{
	protected Map<Class <? extends EObject>, MDContentType> CONTENT_TYPES = new HashMap<Class <? extends EObject>, MDContentType>();
	protected List<Class<? extends Entity>> DEPENDENCY_HIERARCHY = new ArrayList<Class<? extends Entity>>();
	protected ObjectToResourceMapping OBJECT_TO_RESOURCE_MAPPING = new ObjectToResourceMapping();
	
	@Override
	public List<Class<? extends Entity>> getDependencyHierarchy()
	{
		return DEPENDENCY_HIERARCHY;
	}

	@Override
	public ObjectToResourceMapping getObjectToResourceMapping()
	{
		return OBJECT_TO_RESOURCE_MAPPING;
	}

	@Override
	public void setObjectToResourceMapping(ObjectToResourceMapping objectToResourceMapping)
	{
		OBJECT_TO_RESOURCE_MAPPING = objectToResourceMapping;
	}

	@Override
	public String getStorageExtension(EObject entity)
	{
		return getStorageContentType(entity).getExtension();
	}

	@Override
	public String getStorageExtension(Class<? extends EObject> clazz)
	{
		return getStorageContentType(clazz).getExtension();
	}

	@Override
	public MDContentType getStorageContentType(EObject entity)
	{
		MDContentType result = null;
		// Returns the content type of the first key class, in HashMap iteration order, that the
		// object is an instance of, or null when no key matches.
		for( Class<? extends EObject> clazz : CONTENT_TYPES.keySet() )
		{
			if ( clazz.isInstance( entity ) )
			{
				result = CONTENT_TYPES.get(clazz);
				break;
			}
		}
		return result;
	}

	@Override
	public MDContentType getStorageContentType(Class<? extends EObject> clazz)
	{
		MDContentType result = null;
		for( Class<? extends EObject> kclazz : CONTENT_TYPES.keySet() )
		{
			// Matches when the key is the class itself or one of its supertypes.
			if( kclazz.isAssignableFrom(clazz) )
			{
				result =  CONTENT_TYPES.get(kclazz);
				break;
			}
		}
		return result;
	}

}
