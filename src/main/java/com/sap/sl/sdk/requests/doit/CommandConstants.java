package com.sap.sl.sdk.requests.doit;

/**
 * Usage class to bring DoIt operation related constants,
 * mainly request and response header names and values.
 */
public class CommandConstants {

	// Technical header constants
	public static final String HEADER_CLIENT_CONTEXT_CLIENTID = "client_context.client_id"; //$NON-NLS-1$
	public static final String HEADER_CLIENT_CONTEXT_SESSIONID = "client_context.session_id"; //$NON-NLS-1$

	// Service headers
	public static final String HEADER_SERVICE_NAME = "service.name"; //$NON-NLS-1$
	/**
	 * These values equal the matching Command.Service constant names and must stay in step with
	 * them. QueryService and SessionService have no enum constant.
	 */
	public static final String HEADER_VALUE_DATA_SOURCE_SERVICE = "DataSourceService"; //$NON-NLS-1$
	public static final String HEADER_VALUE_OLAP_ACCESS_SERVICE = "OlapAccessService"; //$NON-NLS-1$
	public static final String HEADER_VALUE_QUERY_SERVICE = "QueryService"; //$NON-NLS-1$
	public static final String HEADER_VALUE_REPOSITORY_SERVICE = "RepositoryService"; //$NON-NLS-1$
	public static final String HEADER_VALUE_SAP_BW_BROWSING_SERVICE = "SapBwBrowsingService"; //$NON-NLS-1$
	public static final String HEADER_VALUE_SESSION_SERVICE = "SessionService"; //$NON-NLS-1$
	public static final String HEADER_VALUE_QUERY_SECURITY_SERVICE = "QuerySecurityService"; //$NON-NLS-1$

	public static final String HEADER_COMMAND_NAME = "command.name"; //$NON-NLS-1$
	public static final String HEADER_IS_PASS_THROUGH = "mode.pass-through"; //$NON-NLS-1$
	public static final String HEADER_VALUE_TRUE = "true"; //$NON-NLS-1$
	public static final String HEADER_VALUE_FALSE = "false"; //$NON-NLS-1$

	/**
	 * This is a server creation property, set in RepositoryServiceImpl.getServer. It is separate
	 * from HEADER_SESSION_PVL, which is sent as a request header. RepositoryServiceImpl sets both
	 * for the same pvl.
	 */
	public static final String HEADER_PVL = "PVL";
	// Connection Headers
	public static final String HEADER_CONNECTION_SPEC = "olap.connectionspec"; //$NON-NLS-1$

	// Session Headers
	public static final String HEADER_SESSION_TOKEN = "session.token"; //$NON-NLS-1$
	public static final String HEADER_SESSION_FILEPATH = "session.filepath"; //$NON-NLS-1$
	/**
	 * RepositoryServiceImpl sends getScheme() under this header on every DoIt request.
	 */
	public static final String HEADER_SESSION_SCHEME = "session.scheme"; //$NON-NLS-1$
	public static final String HEADER_SESSION_SERIALIZED = "session.serialized"; //$NON-NLS-1$
	public static final String HEADER_SESSION_CLIENT_TYPE = "session.clientType"; //$NON-NLS-1$
	public static final String HEADER_SESSION_PVL = "session.pvl"; //$NON-NLS-1$
	public static final String HEADER_SESSION_CONNECTION_MODE = "session.connectionMode"; //$NON-NLS-1$
	public static final String HEADER_SESSION_CONFIG_NAME = "session.configName"; //$NON-NLS-1$
	public static final String HEADER_SESSION_OLAP_DS_NAME = "OlapDSName"; //$NON-NLS-1$

	public static final String HEADER_VALUE_CMS_SESSION_SCHEME = "cms"; //$NON-NLS-1$
	public static final String HEADER_VALUE_MDSFS_SESSION_SCHEME = "mdsfs"; //$NON-NLS-1$

	public static final String HEADER_VALUE_TM_MEMORY = "TM_MEMORY"; //$NON-NLS-1$
	public static final String HEADER_VALUE_TM_PERSISTENT = "TM_PERSISTENT"; //$NON-NLS-1$
	public static final String HEADER_VALUE_TM_FORCE_PERSISTENT = "TM_FORCE_PERSISTENT"; //$NON-NLS-1$

	// Workspace headers
	public static final String HEADER_WORKSPACE_TOKEN = "workspace.token"; //$NON-NLS-1$
	/**
	 * DoItServerResponse reads both workspace keys back from the technical response and casts them
	 * to String.
	 */
	public static final String HEADER_WORKSPACE_TOKEN_TYPE = "workspace.token_type"; //$NON-NLS-1$
	public static final String HEADER_WORKSPACE_ASKED_TOKEN_MODE = "workspace.asked_token_mode"; //$NON-NLS-1$

}
