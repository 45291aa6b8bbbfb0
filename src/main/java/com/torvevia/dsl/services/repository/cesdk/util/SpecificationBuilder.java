/*
 * Turns an OLAP secured connection DTO into connection and PQuery specifications.
 * createConnectionSpecification copies the DTO's fields and parameter map into a
 * CmsConnectionSpecification and lets ConnectionManager build a configuration specification.
 * buildOlapConnectionSpecification then applies the catalog and cube overrides and a default
 * target provider, and reparses the result from its connection string. buildConnectionString
 * defaults the language to English before the factory builds the final specification.
 * buildPQuerySpecification repeats this with the reference's catalog and cube and attaches the
 * result to the PQuery specification; failures surface as CannotCreateConnectionSpecification.
 */
package com.torvevia.dsl.services.repository.cesdk.util;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.services.repository.cesdk.OlapConnectionRepositoryTreeNodeBuilder;
import com.torvevia.dsl.services.repository.cesdk.resources.Messages;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsConnectionSpecification;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.PQuerySpecificationFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public class SpecificationBuilder 
{
    /**
     * @param olapSecuredConnectionDTO {@link OlapSecuredConnectionDTO}
     */
    public static ConnectionSpecification buildConnectionSpecification(final OlapSecuredConnectionDTO olapSecuredConnectionDTO) {
        // Passing null for both catalog and cube keeps the values that come from the connection
        // itself.
        return buildConnectionSpecification(olapSecuredConnectionDTO, null, null);
    }

    /**
     * @param olapSecuredConnectionDTO {@link OlapSecuredConnectionDTO}
     * @param catalog The Catalog.
     * @param cube The Cube.
     */
    private static ConnectionSpecification buildConnectionSpecification(final OlapSecuredConnectionDTO olapSecuredConnectionDTO, 
    		final String catalog, final String cube) {
    	com.torvevia.mds.olap.configuration.ConnectionSpecification olapConnectionSpecification;
    	try {
    		olapConnectionSpecification = buildOlapConnectionSpecification(olapSecuredConnectionDTO, catalog, cube);
    	} catch (OlapException e) {
    		// Rewraps the checked OlapException declared by the helper into the unchecked
    		// CannotCreateConnectionSpecification, so this method needs no throws clause.
    		throw new OlapConnectionRepositoryTreeNodeBuilder.CannotCreateConnectionSpecification(e);
    	}
        final String connString = buildConnectionString(olapConnectionSpecification);
        // A null or empty override falls back to the parsed specification's value; for example,
        // catalog "" uses olapConnectionSpecification.getCatalog().
        return ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(
        	connString, 
        	(catalog == null || catalog.length() == 0) ? olapConnectionSpecification.getCatalog() : catalog, 
        	(cube == null || cube.length() == 0) ? olapConnectionSpecification.getCube() : cube, 
    		olapConnectionSpecification.getNetworkLayer(), 
    		olapConnectionSpecification.getTargetProvider(), 
    		olapConnectionSpecification.getLanguage(), 
    		olapConnectionSpecification.getServer(), 
    		olapConnectionSpecification.getUserName(), 
    		olapConnectionSpecification.getPassword());
    }

    /**
     * @param olapSecuredConnectionDTO {@link OlapSecuredConnectionDTO}
     * @param connectionReference the connection reference of the pquery resource.
     */
    public static PQuerySpecification buildPQuerySpecification(final OlapSecuredConnectionDTO olapSecuredConnectionDTO, ConnectionReference connectionReference) {
    	try {
    		final String pqueryCUIDString = connectionReference.getConnectionCUID();
    		final String queryView = connectionReference.getQueryView();
    		// Only a null query view is rejected; an empty string goes on to the factory.
    		if (queryView == null) {
    			throw new QueryViewNotFoundInPQueryResourceException(pqueryCUIDString);
    		}
    		final String catalog = connectionReference.getCatalog();
    		final String cubeName = connectionReference.getCube();
    		// The connection specification is built first so that its failures also go through the
    		// catch below before any PQuery specification exists.
    		ConnectionSpecification connectionSpec = buildConnectionSpecification(olapSecuredConnectionDTO, catalog, cubeName);
    		final PQuerySpecification pQuerySpec = PQuerySpecificationFactory.INSTANCE.createPQuerySpecification(pqueryCUIDString, 
    			catalog, cubeName, queryView);

    		pQuerySpec.setConnectionSpecification(connectionSpec);
    		return pQuerySpec;

    	} catch (Exception e) {
    		// Everything thrown in the try is wrapped here, including the
    		// QueryViewNotFoundInPQueryResourceException thrown above, so callers receive it as
    		// the cause of CannotCreateConnectionSpecification.
    		throw new OlapConnectionRepositoryTreeNodeBuilder.CannotCreateConnectionSpecification(e);
    	}
    }
     

	/**
	 * @param olapSecuredConnectionDTO {@link OlapSecuredConnectionDTO}
	 * @return the OLAP connection specification of the connection
	 */
	private static com.torvevia.mds.olap.configuration.ConnectionSpecification buildOlapConnectionSpecification(final OlapSecuredConnectionDTO olapSecuredConnectionDTO, 
			final String catalog, final String cube) 
	throws OlapException
	{
        final com.torvevia.mds.olap.configuration.ConnectionSpecification connection = createConnectionSpecification(olapSecuredConnectionDTO);

        // Null and empty strings are both treated as no override, matching the fallback rule in
        // buildConnectionSpecification.
        if (catalog != null && catalog.length() != 0) {
        	connection.setCatalog(catalog);
        }
        if (cube != null && cube.length() != 0) {
        	connection.setCube(cube);
        }

        // Update the 'TARGET_PROVIDER' parameter.
        if (connection.getTARGET_PROVIDER() == null) {
            final String targetProvider = olapSecuredConnectionDTO.getProviderCaption();
            connection.setTargetProvider(targetProvider);
        }

        // Serialising to a connection string and parsing it again yields a fresh specification
        // that includes the catalog, cube and provider values set above.
        final String connString = connection.getConnectionString();
        try {
        	return ConnectionManager.createConnectionSpecification(connString);
        } catch (OlapException e) {
        	throw new OlapConnectionRepositoryTreeNodeBuilder.CannotCreateConnectionSpecification(e);
        }
		
	}

    private static String buildConnectionString(final com.torvevia.mds.olap.configuration.ConnectionSpecification connectionSpecification) {
        String connString = connectionSpecification.getConnectionString();
        final String language = connectionSpecification.getLanguage();

        // English is applied only when no language was saved and the current value is null or
        // empty; for example, "" becomes "en".
        if (!connectionSpecification.isLanguageSaved() && (language == null || language.length() == 0)) {
            connectionSpecification.setLanguage(Locale.ENGLISH.getLanguage());
            // The string is regenerated because the one read earlier was built before the language
            // was set.
            connString = connectionSpecification.getConnectionString();
        }
        
        return connString;
    }
    
    /**
     * Copies the DTO's name, provider caption, server, credentials and connection type into the
     * CMS form that ConnectionManager accepts.
     */
    private static com.torvevia.mds.olap.configuration.ConnectionSpecification createConnectionSpecification(final OlapSecuredConnectionDTO olapSecuredConnectionDTO) {
        final CmsConnectionSpecification cmsConnectionSpec = new CmsConnectionSpecification();
        
        cmsConnectionSpec.setSiName(olapSecuredConnectionDTO.getName());
        cmsConnectionSpec.setSiProviderCaption(olapSecuredConnectionDTO.getProviderCaption());
        cmsConnectionSpec.setSiServer(olapSecuredConnectionDTO.getServer());
        cmsConnectionSpec.setSiMdUserName(olapSecuredConnectionDTO.getUserName());
        cmsConnectionSpec.setSiMdPassword(olapSecuredConnectionDTO.getPassword());
        cmsConnectionSpec.setSiConnectionType(olapSecuredConnectionDTO.getConnectionType());

        final HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> connectionProperties = olapSecuredConnectionDTO.getConnectionParameters();

        final Set<DTO_OLAP_CONNECTION_PROPERTY> keys = connectionProperties.keySet();
        for (DTO_OLAP_CONNECTION_PROPERTY key : keys) {
        	// Enum keys become their constant names as string keys in the CMS parameter map, and
        	// each value is copied unchanged.
        	cmsConnectionSpec.getSiConnectionParameters().put(key.name(), connectionProperties.get(key));
        }
        
        try {
            return ConnectionManager.createConnectionSpecificationFromCms(cmsConnectionSpec);
        } catch (OlapException e) {
        	throw new OlapConnectionRepositoryTreeNodeBuilder.CannotCreateConnectionSpecification(e);
        }
    }

    /**
     * Carries the PQuery CUID as the single message argument for the
     * QUERY_VIEW_NOT_FOUND_IN_PQUERY_RESOURCE key.
     */
    public static final class QueryViewNotFoundInPQueryResourceException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;

        public QueryViewNotFoundInPQueryResourceException(final String cuid) {
            super(Messages.QUERY_VIEW_NOT_FOUND_IN_PQUERY_RESOURCE, new Serializable[] { cuid });
        }
    }

    
}
