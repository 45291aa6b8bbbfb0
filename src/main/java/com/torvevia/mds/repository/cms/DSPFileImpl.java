/*
 * Wraps a data security profile stored in the info store and manages its links to connections,
 * principals and parent universes. Links are held on the nested info object as sets of numeric
 * object IDs, so repeated IDs collapse into one. Each method that changes links calls commit
 * afterwards to persist them. The principal create and delete paths catch a failed commit, log it,
 * and retry with only the IDs returned by a principal query. The read methods query the store once
 * per linked ID and build lightweight connection, principal or universe objects from the hits.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityProfile;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DSPFileImpl extends RepositoryFileImpl implements DSPFile
{
	public DSPFileImpl(RepositoryImpl repository,IInfoObjects collection) 
	{
		super(repository,collection, RepositoryFileType.DATA_SECURITY_PROFILE);
	}
	public DSPFileImpl(RepositoryImpl repository,String name) throws RepositoryException
	{
		super(repository,name, RepositoryFileType.DATA_SECURITY_PROFILE);
	}
	@Override
	protected IDSLDataSecurityProfile getNestedInfoObject()
	{
		// The cast throws ClassCastException if the nested object is not a data security profile.
		return (IDSLDataSecurityProfile)super.getNestedInfoObject();
	}
	//DS TO CX LINK
	public void createConnectionLinksTo(List<ResourceID> resIDEndLinks,boolean replaceExistingLinks) 
	{
		try 
		{
			// CUIDs are resolved to numeric IDs here, because the link set stores IDs rather than
			// CUIDs.
			Set<Integer> linkedObjectIDs = new HashSet<Integer>();
			int id = 0;
			for (ResourceID resId : resIDEndLinks) 
			{
				String query = String.format("select SI_ID from ci_appobjects where SI_CUID='%s'", quoteLiteral(resId.value()));
				IInfoObjects infoObjectsCollection = this.repository.getInfoStore().query(query);
				// A CUID that matches no object, or more than one, is skipped silently instead of
				// failing the whole call.
				if (infoObjectsCollection.size() == 1) 
				{
					id = ((IInfoObject) infoObjectsCollection.get(0)).getID();
					linkedObjectIDs.add(Integer.valueOf(id));
				}
			}
			// The whole resolved set is passed with the replace flag, and the commit after it
			// persists the change.
			getNestedInfoObject().setConnectionLinkChildren(linkedObjectIDs,replaceExistingLinks);
			commit();
		}
		catch(SDKException serviceException)
		{
			// Any SDK failure, whether from a lookup or from setting the links, is reported
			// against this profile's CUID.
			throw new StatusRepositoryException(RepositoryError.RELATIONSHIP_DATASECURITYPROFILE_CONNECTION_CREATION,serviceException,getNestedInfoObjectCUID());
		} 
	}
	public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind) 
	{
		List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();

		String selectConnection = "";
		// The connection kind picks the query template; for a kind other than these three the
		// template stays an empty string.
		if (connectionKind.equals(ConnectionKind.RDBMS))
		{
			selectConnection = Queries.selectDataConnection;
		}
		else if (connectionKind.equals(ConnectionKind.OLAP))
		{
			selectConnection = Queries.selectCommonConnection;
		}
		else if (connectionKind.equals(ConnectionKind.MSU))
		{
			selectConnection = Queries.selectTopMSUConnection;
		}

		Set<Integer> linkedIDs = getNestedInfoObject().getConnectionLinkChildren();
		try
		{
			for (Integer id : linkedIDs) 
			{
				// Each linked ID is formatted into the template, so one query runs per link, and
				// only IDs with exactly one hit yield a connection.
				String query = String.format(selectConnection, id);
				IInfoObjects col = repository.getInfoStore().query(query);
				if (col.size() == 1)
				{
					IInfoObject obj = (IInfoObject) col.get(0);
					CMSConnection connection = new CMSConnection(obj.getTitle(),obj.getCUID(), obj.getID(),obj.getDescription(),obj.getKind() );
					result.add(connection);
				}
			}
		}
		catch(SDKException serviceException)
		{
			throw new StatusRepositoryException(RepositoryError.GET_CONNECTIONS_LINKED_TO_DSP,serviceException,getNestedInfoObjectCUID());
		}

		return result;
	}
	public void deleteAllConnectionLink()
	{
		// Every connection link is removed, then the profile is committed.
		getNestedInfoObject().deleteAllConnectionLink();
		commit();
	}
	public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks) 
	{
		// Only the numeric ID of each connection is used when removing links.
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();
		for (ImmutableRepositoryConnection p : endLinks)
			linkedObjectIDs.add(Integer.valueOf(p.getID()));   

		getNestedInfoObject().deleteConnectionLink(linkedObjectIDs);
		commit();
	}
	//DS TO USER LINK
	public void createPrincipalLinksTo(List<ImmutablePrincipal> endLinks,boolean replaceExistingLinks)
	{  	
		// Principals are reduced to their numeric IDs, and a principal listed twice is linked
		// once.
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();
		for (ImmutablePrincipal p : endLinks) 
		{
			linkedObjectIDs.add(Integer.valueOf(p.getID()));
		}

		getNestedInfoObject().setPrincipalLinkChildren(linkedObjectIDs,replaceExistingLinks);
		try
		{
			// If the commit fails, the error is logged and the link set is rebuilt from the retry
			// query and committed again. No exception reaches the caller unless that query or the
			// second commit fails.
			commit();
		}
		catch(RepositoryException exception)
		{
			// The first failure is logged but not rethrown; the retry below decides whether the
			// caller sees an error.
			DevTrace.Error(exception, exception.getMessage());
			try
			{
				this.retryCreatePrincipalLinksto(linkedObjectIDs,replaceExistingLinks);
			}
			catch(SDKException sdke)
			{
				// SDK failures during the retry reach the caller as an unchecked NestedException.
				throw new NestedException(sdke);
			}
		}
	}

	private void retryCreatePrincipalLinksto(Set<Integer> linkedObjectIDs,boolean replaceExistingLinks) throws SDKException
	{
		// With no IDs to link, the retry returns without querying or committing, so the failed
		// first commit then passes silently.
		if(linkedObjectIDs.isEmpty())
		{
			return;
		}
		StringBuffer buffer = new StringBuffer();
		buffer.append('(');
		// The counter appends a comma after every ID but the last, so the set {4, 7, 9} becomes
		// "(4,7,9)", in the set's iteration order.
		int index =1;
		for(Integer sid:linkedObjectIDs)
		{
			buffer.append(sid);
			if(index < linkedObjectIDs.size())
			{
				buffer.append(',');
			}
			index++;
		}
		buffer.append(')');
		String query=String.format(Queries.selectEditablePrincipals,buffer.toString());
		IInfoObjects col=this.repository.getInfoStore().query(query);
		Set<Integer> newLinkedObjectIDs =new HashSet<Integer>();
		for(int i=0;i<col.size();i++)
		{

			newLinkedObjectIDs.add(Integer.valueOf(((IInfoObject) col.get(i)).getID()));
		}
		// The links are set again using only the IDs the query returned, so requested IDs the
		// query omits are dropped before the second commit.
		getNestedInfoObject().setPrincipalLinkChildren(newLinkedObjectIDs,replaceExistingLinks);
		commit();
	}

	public List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException
	{
		List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();
		// One query runs per linked ID.
		Set<Integer> linkedIDs= getNestedInfoObject().getPrincipalLinkChildren();
		try
		{
			for (Integer id:linkedIDs)
			{
				CMSPrincipal  principal ;   
				String query = String.format(Queries.selectPrincipal, id);
				IInfoObjects col = repository.getInfoStore().query(query);
				if(col.size()==0) // Principal not found: keep only its id
				{
					principal = new CMSPrincipal(null,null,id,null,null);
					result.add(principal);
				}
				else
				{
					// When several rows match, only the first one is used.
					IInfoObject obj = (IInfoObject) col.get(0);
					principal = new CMSPrincipal(obj.getTitle(),obj.getCUID(),obj.getID(),obj.getDescription(),obj.getKind());
					result.add(principal);
				}

			}
		}
		catch(SDKException se)
		{
			// SDK failures here are wrapped in NestedException, not a status exception.
			throw new NestedException(se);
		}
		return result;
	}
	public void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks)
	{
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();
		for (ImmutablePrincipal p : endLinks) 
		{
			linkedObjectIDs.add(Integer.valueOf(p.getID()));   
		}
		try
		{
			getNestedInfoObject().deletePrincipalLink(linkedObjectIDs);
			commit();
		}
		catch(RepositoryException exception)
		{
			// As in createPrincipalLinksTo, the commit failure is logged and the delete is retried
			// with the IDs returned by the principal query.
			DevTrace.Error(exception, exception.getMessage());
			try
			{
				this.retryDeletePrincipalLinksto(linkedObjectIDs);
			}
			catch(SDKException se)
			{
				// SDK failures during the retried delete are reported against this profile's CUID.
				throw new StatusRepositoryException(RepositoryError.RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION,se,getNestedInfoObjectCUID());
			}
		}
	}
	private void retryDeletePrincipalLinksto(Set<Integer> linkedObjectIDs) throws SDKException
	{
		if(linkedObjectIDs.isEmpty())
		{
			return;
		}
		StringBuffer buffer = new StringBuffer();
		buffer.append('(');
		int index =1;
		for(Integer sid:linkedObjectIDs)
		{
			buffer.append(sid);
			if(index < linkedObjectIDs.size())
			{
				buffer.append(',');
			}
			index++;
		}
		buffer.append(')');
		String query=String.format(Queries.selectEditablePrincipals,buffer.toString());
		IInfoObjects col=this.repository.getInfoStore().query(query);
		Set<Integer> newLinkedObjectIDs =new HashSet<Integer>();
		for(int i=0;i<col.size();i++)
		{

			newLinkedObjectIDs.add(Integer.valueOf(((IInfoObject) col.get(i)).getID()));
		}
		getNestedInfoObject().deletePrincipalLink(newLinkedObjectIDs);
		commit();
	}
	public void deleteAllPrincipalLink()
	{
		// Every principal link is removed, then the profile is committed.
		getNestedInfoObject().deleteAllPrincipalLink();
		commit();
	}
	//DS TO UNIVERSE LINK GET
	public List<UniverseFile> getUniverses() throws RepositoryException 
	{
		List<UniverseFile> result = new ArrayList<UniverseFile>();
		try 
		{
			// The parent IDs come from one query keyed on this profile's CUID; each ID is then
			// loaded with a query of its own.
			Set<Integer> fileIds = getParentUniversesIdsForSecurityProfile();  
			for (Integer id:fileIds)
			{			
				String query = String.format(Queries.selectAllUniverseAttributes_ForUniverseOfID, id);
				IInfoObjects col = this.repository.getInfoStore().query(query);
				// Any non-empty result is wrapped as a single universe file; IDs with no hit are
				// skipped.
				if(0 < col.size())
				{
					UniverseFile file = null;
					file = new UniverseFileImpl(this.repository,col);
					if(file != null)
					{
						result.add(file);   
					}
				}  
			}
		}
		catch(SDKException sdke)
		{
			throw new NestedException(sdke);
		}
		return result;
	}
	private Set<Integer> getParentUniversesIdsForSecurityProfile() throws SDKException
	{
		Set<Integer> lids = new HashSet<Integer>();
		String query= Queries.selectUniversesIDS_ForDataSecurityProfile ;
		// The profile's CUID is quoted before being substituted into the template.
		String expansedquery = String.format(query,quoteLiteral(getNestedInfoObjectCUID()));
		IInfoObjects col = this.repository.getInfoStore().query(expansedquery); 
		for(int i=0;i<col.size();i++)
		{
			IInfoObject obj = (IInfoObject)col.get(i);
			lids.add(Integer.valueOf(obj.getID()));
		}
		return lids;
	}
	private static String quoteLiteral(String value)
	{
		// Single quotes are doubled the same way as in the repository class, so a'b becomes a''b,
		// and null stays null.
		return value == null ? null : value.replace("'", "''");
	}
	public List<Principal> getPrincipalsOptim()
	{
		List<Principal> result = new ArrayList<Principal> ();
		// No query runs here: each linked ID becomes a principal holding just that ID.
		Set<Integer> ids = getNestedInfoObject().getPrincipalLinkChildren();
		for(Integer id:ids) 
		{
			// Title and CUID are empty strings, and the description and kind are the fixed strings
			// given here, not values read from the store.
			Principal principal = new CMSPrincipal("", "",id,"for cons","UserGroup");
			result.add(principal);
		}
		return result;
	}
}
