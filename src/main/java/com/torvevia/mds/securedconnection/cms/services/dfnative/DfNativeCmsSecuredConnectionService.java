/*
 * Stores native data-federation connection definitions as repository info objects and reads them
 * back as serializers. Creating one builds a new object of the data-source plugin kind under the
 * current folder, or under a fixed default folder CUID when none is set. It writes the
 * serializer's name, type and saved content with the catalog left out, commits, and returns the
 * new CUID. Loading finds the object by CUID, feeds its stored content to a fresh serializer and
 * restores the catalog from the name of a single child configuration object. The info store is set
 * in serviceCreate and every other path needs it, while serializers pass through DTOs inside a
 * private wrapper.
 */
package com.torvevia.mds.securedconnection.cms.services.dfnative;

import com.torvevia.datafederator.nativeconnection.DfNativeSerializer;
import com.torvevia.datafederator.nativeconnection.cms.IDfNativeInfoObject;
import com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.cms.services.AbstractCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.dto.DfNativeSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.internal.DfNativeSecuredConnectionDTOImpl;
import com.torvevia.mds.securedconnection.internal.SecuredConnectionError;
import com.torvevia.mds.securedconnection.services.DfNativeSecuredConnectionService;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.sap.tracelog.DevTrace;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Service implementation to manage Native DF Data Sources at the CMS level.
 * 
 */
public class DfNativeCmsSecuredConnectionService extends AbstractCmsSecuredConnectionService implements
		DfNativeSecuredConnectionService
{
	private static final long serialVersionUID = -4862502299817915134L;

	/**
	 * The CUID placeholder is filled by String.format after escapeLiteral doubles single quotes,
	 * so a CUID like a'b becomes the literal 'a''b' and stays one quoted value.
	 */
	private static final String DF_NATIVE_CONNECTION_QUERY = "SELECT SI_ID, SI_CUID, SI_NAME, SI_FILES, SI_CONNECTION_TYPE, SI_HAS_CHILDREN FROM CI_APPOBJECTS WHERE SI_CUID='%s'";

	/**
	 * The placeholder takes the numeric info-object ID, so no quoting or escaping is applied. Only
	 * children of the connector configuration kind match, and their name is read as the catalog.
	 */
	private static final String CATALOG_QUERY = "SELECT SI_NAME FROM CI_APPOBJECTS WHERE SI_PARENTID=%s AND SI_KIND='DFS.ConnectorConfiguration'";

	/**
	 * Assigned in serviceCreate; create, load, update, delete and both lookups dereference it, so
	 * serviceCreate must run before any of them.
	 */
	private IInfoStore infoStore;

	/**
	 * A null value makes getParentId fall back to the default folder CUID.
	 * createDfNativeCmsSecuredConnection overwrites it on each call, and the value then stays for
	 * later calls.
	 */
	private ResourceID parentFolderId;

	@Override
	public void serviceCreate(ServiceContext service_) throws SecurityBaseException, ServiceException
	{
		// The info store comes from the session of the context this service already holds.
		ManagedSession session = getServiceContext().getSession();
		infoStore = RepositoryHelper.getInfoStore(session);
	}

	public ResourceID createDfNativeCmsSecuredConnection(final String uniqueIdentifier_,
		final DfNativeSerializer serializer_)
	{
		// The DTO takes the serializer's name, and the serializer itself is then attached through
		// the wrapper.
		final DfNativeSecuredConnectionDTO dto = SecuredConnectionDTOFactory
			.createDfNativeSecuredConnectionDTO(serializer_.getName());
		setDfNativeSerializer(dto, serializer_);
		// The folder must be stored before create, because getParentId reads it to place the new
		// object.
		setCurrentFolder(ResourceID.create(uniqueIdentifier_));
		return (create(dto));
	}

	private ResourceID create(final DfNativeSecuredConnectionDTO dto_) throws SecuredConnectionException
	{
		try
		{
			// Adding the plugin info to a new collection yields an uncommitted object of the
			// data-source kind, which is cast to the native interface.
			IPluginInfo pluginInfo = infoStore.getPluginMgr().getPluginInfo("CrystalEnterprise.DataFederator.DataSource");
			IInfoObjects infoObjects = infoStore.newInfoObjectCollection();
			IDfNativeInfoObject dfNative = (IDfNativeInfoObject) infoObjects.add(pluginInfo);
			final DfNativeSerializer serializer = getDfNativeSerializer(dto_);
			// Storage is prepared here so that fillInfoObject can later attach content through
			// setFrsContent.
			dfNative.initFrs();
			dfNative.setParentID(getParentId());
			fillInfoObject(serializer, dfNative);
			// Nothing is persisted before this commit; any exception, checked or unchecked, is
			// wrapped in SecuredConnectionException.
			infoStore.commit(infoObjects);
			// The CUID returned here is the resource ID that load, update and delete later take.
			return (ResourceID.create(dfNative.getCUID()));
		}
		catch (final Exception e)
		{
			throw (new SecuredConnectionException(e));
		}
	}

	public DfNativeSerializer loadDfNativeCmsSecuredConnection(final ResourceID resourceID_,
		final QueryServerConnectionFactory qsCnxFactory_)
	{
		final DfNativeSecuredConnectionDTO dto = load(resourceID_, qsCnxFactory_);
		return (getDfNativeSerializer(dto));
	}

	private DfNativeSecuredConnectionDTO load(final ResourceID resourceID_,
		final QueryServerConnectionFactory qsCnxFactory_) throws SecuredConnectionException
	{
		// Declared outside the try so the finally block can close the stream even when
		// serializer.load throws.
		InputStream frsContent_ = null;
		try
		{
			final IDfNativeInfoObject dfNativeInfoObject = getInfoObject(resourceID_);
			final String name = dfNativeInfoObject.getTitle();
			final DfNativeSerializer serializer = DfNativeSerializer.create();
			frsContent_ = dfNativeInfoObject.getFrsContent();
			serializer.load(qsCnxFactory_, frsContent_);
			// fillInfoObject strips the catalog from the stored content, so it is rebuilt from the
			// child configuration object's name. It is null when no such child exists.
			final String catalog = getCatalog(dfNativeInfoObject.getID());
			serializer.setCatalog(catalog);
			final DfNativeSecuredConnectionDTO dto = SecuredConnectionDTOFactory
				.createDfNativeSecuredConnectionDTO(name);
			setDfNativeSerializer(dto, serializer);
			return (dto);
		}
		catch (final Exception e)
		{
			throw (new SecuredConnectionException(e));
		}
		finally
		{
			if (frsContent_ != null)
			{
				try
				{
					frsContent_.close();
				}
				catch (final IOException e)
				{
					// A close failure is only logged, so it neither replaces the returned DTO nor
					// masks an earlier exception.
					DevTrace.Error(e, e.getMessage());
				}
			}
		}
	}

	public void updateDfNativeCmsSecuredConnection(final ResourceID resourceID_, final String name_,
		final DfNativeSerializer serializer_)
	{
		final DfNativeSecuredConnectionDTO dto = SecuredConnectionDTOFactory
			.createDfNativeSecuredConnectionDTO(name_);
		setDfNativeSerializer(dto, serializer_);
		update(resourceID_, dto);
	}

	/**
	 * Overwrites title, type and content of the single object matching the CUID and commits. The
	 * parent folder is left unchanged.
	 */
	private void update(final ResourceID resourceID_, final DfNativeSecuredConnectionDTO dto_)
		throws SecuredConnectionException
	{
		try
		{
			final IInfoObjects infoObjects = getInfoObjects(resourceID_);
			// getInfoObjects returns only collections of size one, so index 0 is the match.
			final IDfNativeInfoObject infoObject = (IDfNativeInfoObject) infoObjects.get(0);
			final DfNativeSerializer serializer = getDfNativeSerializer(dto_);
			fillInfoObject(serializer, infoObject);
			infoStore.commit(infoObjects);
		}
		catch (final Exception e)
		{
			throw (new SecuredConnectionException(e));
		}
	}

	@Override
	public void deleteSecuredConnection(final ResourceID resourceID_) throws SecuredConnectionException
	{
		try
		{
			IDfNativeInfoObject infoObject = getInfoObject(resourceID_);
			infoObject.deleteNow();
		}
		catch (SDKException e)
		{
			// Only SDKException is wrapped here; a SecuredConnectionException raised by the lookup
			// propagates unchanged.
			throw (new SecuredConnectionException(e));
		}
	}

	/**
	 * @return the current parent folder
	 */
	@Override
	public ResourceID getCurrentFolder()
	{
		return (parentFolderId);
	}

	/**
	 * @param resourceID_
	 */
	@Override
	public void setCurrentFolder(final ResourceID resourceID_)
	{
		parentFolderId = resourceID_;
	}

	/**
	 * Extracts the DF native serializer
	 * 
	 * @param dto_
	 * @return encapsulated object
	 */
	private static DfNativeSerializer getDfNativeSerializer(final DfNativeSecuredConnectionDTO dto_)
	{
		// Both casts assume the DTO came from the factory and holds a wrapper set by
		// setDfNativeSerializer; any other wrapper type raises ClassCastException.
		final DfNativeSecuredConnectionDTOImpl.DfNativeSerializerWrapper dfNativeSerializerWrapper = ((DfNativeSecuredConnectionDTOImpl) dto_)
			.getDfNativeSerializerWrapper();
		return (((DfNativeSerializerWrapperImpl) dfNativeSerializerWrapper).getDfNativeSerializer());
	}

	/**
	 * Sets the dfNativeSerializer
	 * 
	 * @param dto_
	 * @param dfNativeSerializer_
	 */
	private static void setDfNativeSerializer(final DfNativeSecuredConnectionDTO dto_,
		final DfNativeSerializer dfNativeSerializer_)
	{
		// The wrapper holds a reference to the caller's serializer instance, and it replaces any
		// wrapper already on the DTO.
		final DfNativeSecuredConnectionDTOImpl.DfNativeSerializerWrapper dfNativeSerializerWrapper = new DfNativeSerializerWrapperImpl(
			dfNativeSerializer_);
		((DfNativeSecuredConnectionDTOImpl) dto_).setDfNativeSerializerWrapper(dfNativeSerializerWrapper);
	}

	/**
	 * Fills the info object with the serializer's name, type and content
	 * (saved without the catalog).
	 * 
	 * @param serializer_
	 * @param infoObject_
	 * @throws IOException
	 * @throws SDKException
	 */
	private void fillInfoObject(final DfNativeSerializer serializer_, final IDfNativeInfoObject infoObject_)
		throws IOException, SDKException
	{
		infoObject_.setTitle(serializer_.getName());
		infoObject_.setType(serializer_.getType());

		// The catalog is cleared only for the save, so it never reaches the stored content. The
		// finally block restores it even if save throws, so a catalog of sales is saved as null
		// and reads sales again afterwards.
		final String catalog = serializer_.getCatalog();
		serializer_.setCatalog(null);
		try
		{
			final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			serializer_.save(byteArrayOutputStream);
			infoObject_.setFrsContent(byteArrayOutputStream);
		}
		finally
		{
			serializer_.setCatalog(catalog);
		}
	}

	/**
	 * Extracts the parent id returns the default parent if null
	 * 
	 * @return parent id
	 */
	private int getParentId()
	{
		// if no parent then folder "AZVXOgKIBEdOkiXzUuybja4" as default
		String cuid = (parentFolderId == null ? "AZVXOgKIBEdOkiXzUuybja4" : parentFolderId.value());
		// The CUID is resolved to a numeric ID through the session on every call, whether it is
		// the default or the stored folder.
		return (RepositoryHelper.getIdForCuid(getServiceContext().getSession(), cuid));
	}

	/**
	 * Gets the info objects corresponding to the given resource id.
	 * 
	 * @param resourceID_
	 * @return the corresponding info objects
	 * @throws SDKException
	 * @throws SecuredConnectionException
	 */
	private IInfoObjects getInfoObjects(final ResourceID resourceID_) throws SDKException,
		SecuredConnectionException
	{
		final String query = String.format(DF_NATIVE_CONNECTION_QUERY, escapeLiteral(resourceID_.value()));
		final IInfoObjects objects = infoStore.query(query);

		final int size = objects.size();
		// A single match is returned. Zero matches raise the retrieval error carrying the resource
		// ID, while several raise IllegalStateException with the count as message, for example 2.
		if (size == 1)
		{
			return (objects);
		}
		else if (size == 0)
		{
			throw (SecuredConnectionError.UNABLE_TO_RETRIEVE_SECURED_CONNECTION_FROM_CMS.createException(null,
				resourceID_));
		}
		else
		{
			throw (new IllegalStateException(Integer.toString(size)));
		}
	}

	/**
	 * Escapes single quotes of a value placed inside a quoted query literal.
	 * 
	 * @param value_
	 * @return the escaped value
	 */
	private static String escapeLiteral(final String value_)
	{
		// Null passes through, and String.format then renders it as the text null inside the
		// quotes.
		return (value_ == null ? null : value_.replace("'", "''"));
	}

	/**
	 * Gets the IDfNativeInfoObject corresponding to the given resourceID.
	 * 
	 * @param resourceID_
	 *            the resource id
	 * @return the info object
	 * @throws SDKException
	 * @throws SecuredConnectionException
	 */
	protected IDfNativeInfoObject getInfoObject(final ResourceID resourceID_) throws SDKException,
		SecuredConnectionException
	{
		final IInfoObjects objects = getInfoObjects(resourceID_);

		return ((IDfNativeInfoObject) objects.get(0));
	}

	/**
	 * Gets the catalog name for the given parent id querying meta data CMS
	 * table.
	 * 
	 * @param parent_
	 *            parent id
	 * @return the corresponding database name
	 * @throws SDKException
	 */
	protected String getCatalog(final int parent_) throws SDKException
	{
		// The int parent ID is formatted as plain decimal digits into the query.
		final String catalogQuery = String.format(CATALOG_QUERY, parent_);
		final IInfoObjects infoObjects = infoStore.query(catalogQuery);

		final int size = infoObjects.size();
		if (size > 1)
		{
			// More than one configuration child fails with the count as message, and none yields
			// null, which load hands to setCatalog.
			throw (new RuntimeException(Integer.toString(size)));
		}
		else if (size == 0)
		{
			return (null);
		}

		// cast is safe since we queried on DF configuration kind
		final IInfoObject connection = (IInfoObject) infoObjects.get(0);
		return (connection.getTitle());
	}

	/**
	 * Wraps a DF native serializer for storage in the DTO.
	 * 
	 */
	private static final class DfNativeSerializerWrapperImpl implements
		DfNativeSecuredConnectionDTOImpl.DfNativeSerializerWrapper
	{
		/**
		 * Set once in the constructor and returned as is by the getter.
		 */
		private final DfNativeSerializer dfNativeSerializer;

		/**
		 * Instantiates a new df native serializer wrapper impl.
		 * 
		 * @param dfNativeSerializer_
		 *            the df native serializer_
		 */
		protected DfNativeSerializerWrapperImpl(final DfNativeSerializer dfNativeSerializer_)
		{
			dfNativeSerializer = dfNativeSerializer_;
		}

		public DfNativeSerializer getDfNativeSerializer()
		{
			return (dfNativeSerializer);
		}
	}
}
