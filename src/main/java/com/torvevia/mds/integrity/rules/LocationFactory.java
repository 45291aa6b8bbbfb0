/*
 * Builds and caches the ObjectLocation that describes where a model object sits. getLocation
 * checks a shared map under its lock. On a miss it derives four strings through the static
 * helpers: a display name, the object's URI fragment in its resource, a folder-like path and the
 * resource name. The result is stored, so later calls for the same object return the same
 * instance.
 */
package com.torvevia.mds.integrity.rules;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.business.BusinessItem;
import com.sap.checkintegrity.core.ObjectLocation;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class LocationFactory
{

	/**
	 * Keyed by the model object, and entries are never removed, so a location reflects the
	 * object's name and resource as they were when it was first requested.
	 */
	private Map<EObject, ObjectLocation> locations = new HashMap<EObject, ObjectLocation>();

	public ObjectLocation getLocation(EObject object)
	{
		if (object == null)
			throw new IllegalArgumentException();
		ObjectLocation location;
		// Lookup and insertion share one lock, so two threads asking for the same object cannot
		// each build and store a separate ObjectLocation.
		synchronized (locations)
		{
			ObjectLocation location2 = locations.get(object);
			if (location2 == null)
			{
				String name = getName(object);
				String identifier = getIdentifier(object);
				String objectLocation = getObjectLocation(object);
				String resourceName = getResourceName(object);
				location2 = new ObjectLocation(name, identifier, objectLocation, resourceName);
				locations.put(object, location2);
			}
			location = location2;
		}

		return location;
	}

	private static String getName(EObject object)
	{
		if (object instanceof Join)
		{
			Join join = (Join) object;
			return join.getExpression();
		}
		if (object instanceof Entity)
		{
			Entity entity = (Entity) object;
			return entity.getBusinessName();
		}
		return object.toString();
	}

	private static String getIdentifier(EObject object)
	{
		EObject eObject = object;
		// Objects with no resource get an empty identifier rather than failing on the null
		// resource.
		if (eObject.eResource() != null)
			return eObject.eResource().getURIFragment(eObject);
		else
			return "";
	}

	private static String getObjectLocation(EObject object)
	{
		if (object instanceof BusinessItem)
		{
			return UniverseHelper.getBusinessItemPath((BusinessItem) object);
		}
		else if (object instanceof Join)
		{
			return "Joins";
		}
		else if (object instanceof Table)
		{
			return "Tables";
		}
		else if (object instanceof Context)
		{
			return "Contexts";
		}
		else if (object instanceof Column)
		{
			Column column = (Column) object;
			// For a column whose table has the business name Customer, this gives
			// "Tables/Customer".
			return "Tables/" + column.getTable().getBusinessName();
		}
		return "";
	}

	private static String getResourceName(EObject object)
	{
		EObject eObject = object;
		Resource resource = eObject.eResource();
		if (resource == null)
			return "";
		URI uri = resource.getURI();
		if (uri.isPlatform())
		{
			// For platform:/resource/proj/u.blx this yields the decoded path /proj/u.blx, while
			// other URIs, such as file URIs, are returned whole.
			return uri.toPlatformString(true);
		}
		else
		{
			return uri.toString();
		}
	}
}
