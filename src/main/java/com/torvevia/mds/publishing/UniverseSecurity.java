package com.torvevia.mds.publishing;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.universe.Universe;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Hold Universe Security resources
 * 
 */
public class UniverseSecurity
{
	private List<DataFoundationSecurityAccess> dsas;

	private List<BusinessSecurityAccess> bsas;

	private BusinessSecurityOptions bso;

	private DataSecurityOptions dso;

	private Universe universe;

	/**
	 * Returns the Non Null list according to provided list
	 * @param <T>
	 * @param list (Can be null)
	 * @return
	 */
	private static <T> List<T> getList(List<T> list)
	{
		// Null and empty both become the shared immutable empty list. The list getters therefore
		// never return null, but the returned list cannot be added to. A non-empty list is kept as
		// given, not copied, so the caller's later changes show through.
		if (list == null || list.isEmpty())
		{
			return Collections.emptyList();
		}
		return list;
	}
	/**
	 * Create an  instance of UniverseSecurity with Universe SecurityResources
	 * @param universe
	 * @param dsas
	 * @param bsas
	 * @param dso
	 * @param bso
	 */
    public UniverseSecurity(Universe universe, List<DataFoundationSecurityAccess> dsas, List<BusinessSecurityAccess> bsas, DataSecurityOptions dso, BusinessSecurityOptions bso)
	{
		this.dsas = getList(dsas);
		this.bsas = getList(bsas);
		// The options and the universe are stored as given and may be null.
		this.dso = dso;
		this.bso = bso;
		this.universe = universe;
	}

	/**
	 * 
	 * @return DataFoundation SecurityAccess List attached with Universe if any
	 */
	public List<DataFoundationSecurityAccess> getDataFoundationSecurityAccessList()
	{
		return this.dsas;
	}

	/**
	 * 
	 * @return
	 * 		Business SecurityAccess List attached to this Universe
	 */
	public List<BusinessSecurityAccess> getBusinessSecurityAccess()
	{
		return this.bsas;
	}

	/**
	 * 
	 * @return
	 * 		Business SecurityAccess Options attached to this Universe
	 */
	public BusinessSecurityOptions getBusinessSecurityOptions()
	{
		return this.bso;
	}

	/**
	 * 
	 * @return
	 * 		Data Security Options attached to this Universe
	 */
	public DataSecurityOptions getDataSecurityOptions()
	{
		return this.dso;
	}

	/**
	 * Sets the universe's resource URI to its business name before returning it.
	 * @return
	 * 		Universe.
	 */
	public Universe getUniverse()
	{
		EObject eObject = universe;
		// Each call rewrites the URI of the resource holding the universe to its business name.
		// The universe therefore has to be attached to a resource.
		Resource resource = eObject.eResource();
		URI uri = URI.createURI(universe.getBusinessName());
		resource.setURI(uri);
		return universe;
	}
}
