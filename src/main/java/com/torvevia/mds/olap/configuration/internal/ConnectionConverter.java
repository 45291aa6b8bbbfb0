/*
 * Translates connection settings in both directions between the string-coded CMS form and the
 * typed ConnectionSpecification. convertFromCms resolves the protocol and provider strings to a
 * network layer and target provider. It uses those two to pick a JCo or plain specification, then
 * fills credentials, server addressing and the cube type. convertToCms walks the same fields back
 * into CMS strings, using code tables that mirror those in convertFromCms. This mirroring covers
 * HANA, whose catalog and cube are joined with a slash and whose protocol is stored as BICS. An
 * unknown protocol, provider, authentication code or connection type makes convertFromCms throw
 * OlapException.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsConnectionSpecification;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.JCoConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.SI_CONNECTION_TYPE;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.util.StringHelper;

public final class ConnectionConverter {

	/**
	 * Returns a new specification built from the CMS parameters. The steps run in this order
	 * because the network layer and provider choose the specification class, and the JCo-only
	 * settings below depend on that class. The protocol, provider and authType strings must be
	 * non-null, since equals is called on them directly.
	 */
	public static ConnectionSpecification convertFromCms(final CmsConnectionSpecification connectionParameters)
			throws OlapException {
		ConnectionSpecification connectionSpecification = null;
		// setNETWORK_LAYER
		final String protocol = connectionParameters.getProtocol();
		NETWORK_LAYER networkLayer;
		// find NETWORK_LAYER by protocol
		if (protocol.equals("BAPI")) {
			// SAPBW_BAPI
			networkLayer = NETWORK_LAYER.SAPBW_BAPI;
		} else if (protocol.equals("BICS")) {
			// SAPBW_BICS
			networkLayer = NETWORK_LAYER.SAPBW_BICS;
		} else if (protocol.equals("XMLA")) {
			// XMLA
			networkLayer = NETWORK_LAYER.XMLA;
		} else if (protocol.equals("ESSBASE")) {
			// ESS_JAPI
			networkLayer = NETWORK_LAYER.ESS_JAPI;
		} else if (protocol.equals("JDBC")) {
			// JDBC_NEWDB
			networkLayer = NETWORK_LAYER.JDBC_NEWDB;
		} else {
			throw new OlapException("Unsupported Protocol: " + protocol);
		}
		// setTargetProvider
		final String provider = connectionParameters.getProvider();
		TARGET_PROVIDER targetProvider;
		// find TARGET_PROVIDER by provider
		if (provider.equals("SSAS2005")) {
			targetProvider = TARGET_PROVIDER.SSAS2005;
		} else if (provider.equals("SSAS2008")) {
			targetProvider = TARGET_PROVIDER.SSAS2008;
		} else if (provider.equals("SSAS2012")) {
			targetProvider = TARGET_PROVIDER.SSAS2012;
		} else if (provider.equals("ESSBASE9.X")) {
			targetProvider = TARGET_PROVIDER.ESSBASE9;
		} else if (provider.equals("ESSBASE11.X")) {
			targetProvider = TARGET_PROVIDER.ESSBASE11;
		} else if (provider.equals("SAPBW7.0")) {
			targetProvider = TARGET_PROVIDER.SAPNETWEAVER7X;
		} else if (provider.equals("SAPBW3.5")) {
			targetProvider = TARGET_PROVIDER.SAPBW3X;
		} else if (provider.equals("SAPBW")) {
			// Plain "SAPBW" is treated like "SAPBW3.5". convertToCms writes SAPBW3X back as
			// "SAPBW3.5", so this alias does not come back unchanged.
			targetProvider = TARGET_PROVIDER.SAPBW3X;
		} else if (provider.equals("BPCMDX.4")) {
			targetProvider = TARGET_PROVIDER.BPC7_5_SSAS;
		} else if (provider.equals("BPCMDX.5")) {
			targetProvider = TARGET_PROVIDER.BPC10_SSAS;
		} else if (provider.equals("EA.10.0")) {
			targetProvider = TARGET_PROVIDER.BFC10_SSAS;
		} else if (provider.equals("EPMMDX.5")) {
			targetProvider = TARGET_PROVIDER.BPCM10;
		} else if (provider.equals("SSMPROVIDER.1")) {
			targetProvider = TARGET_PROVIDER.BSM10;
		} else if (provider.equals("HANA") || provider.equals("BAE")) {
			// HANA always goes through the JDBC network layer
			networkLayer = NETWORK_LAYER.JDBC_NEWDB;
			targetProvider = TARGET_PROVIDER.HANA1_0;
		} else {
			throw new OlapException("Unsupported Provider: " + provider);
		}

		// setConnectionSpecification
		switch (networkLayer) {
		case JDBC_NEWDB:
			connectionSpecification = ConnectionManager.createConnectionSpecification();
			break;
		case SAPBW_BAPI:
			// SAPBW_BAPI
			connectionSpecification = ConnectionManager.createJCoConnectionSpecification();
			break;
		// Only the three SAP BW provider strings get a JCo specification here. Any other provider
		// sent over BICS, for example "SSAS2008", gets a plain one and so skips the JCo block
		// further down.
		case SAPBW_BICS:
			// SAPBW_BICS when SAPNETWEAVER7X or SAPBW3X
			if (provider.equals("SAPBW7.0")
					|| provider.equals("SAPBW3.5")
					|| provider.equals("SAPBW")) {
				connectionSpecification = ConnectionManager.createJCoConnectionSpecification();
			} else {
				connectionSpecification = ConnectionManager.createConnectionSpecification();
			}
			break;
		case XMLA:
			connectionSpecification = ConnectionManager.createConnectionSpecification();
			break;
		case ESS_JAPI:
			connectionSpecification = ConnectionManager.createConnectionSpecification();
			break;
		default:
			throw new OlapException("Unsupported NetworkLayer: " + networkLayer);
		}

		connectionSpecification.setNetworkLayer(networkLayer);

		connectionSpecification.setTargetProvider(targetProvider);

		// The cube is stored whole here; for HANA it may be replaced below by the part after the
		// slash.
		final String catalog = connectionParameters.getCatalog();
		connectionSpecification.setCatalog(catalog);
		final String cube = connectionParameters.getCube();
		connectionSpecification.setCube(cube);

		// Authenticate
		final String authenType = connectionParameters.getAuthenType();
		AUTHENTICATION_MODE authenticationMode;
		// Codes "2" and "5" both map to SSO. On the way back, convertToCms chooses between them
		// again from whether the provider is an EPM driver.
		if (authenType.equals("1")) {
			authenticationMode = AUTHENTICATION_MODE.CredentialsPrompt;
		} else if (authenType.equals("2")) {
			authenticationMode = AUTHENTICATION_MODE.SSO;
		} else if (authenType.equals("3")) {
			authenticationMode = AUTHENTICATION_MODE.Credentials;
			// only Credentials need set UserName & Password
			final String userName = connectionParameters.getSiMdUserName();
			connectionSpecification.setUserName(userName);
			final String password = connectionParameters.getSiMdPassword();
			connectionSpecification.setPassword(password);
		} else if (authenType.equals("4")) {
			authenticationMode = AUTHENTICATION_MODE.CredentialsMapping;
		} else if (authenType.equals("5")) {
			authenticationMode = AUTHENTICATION_MODE.SSO;
		} else {
			throw new OlapException("Unsupported Authentype value : " + authenType);
		}
		connectionSpecification.setAuthenticationMode(authenticationMode);

		final String logonToken = connectionParameters.getSessionToken();
		// Session token and language are copied only when non-empty, so an empty CMS value leaves
		// the specification's own value untouched.
		if (!StringHelper.StringIsNullOrEmpty(logonToken)) {
			connectionSpecification.setSessionToken(logonToken);
		}

		final String language = connectionParameters.getLang();
		if (language != null && language.length() != 0) {
			connectionSpecification.setLanguage(language);
		}

		// For SAP BW over JCo, the data source is the CMS server name, and each SAP logon field is
		// copied only when present.
		if (connectionSpecification instanceof JCoConnectionSpecification) {
			final JCoConnectionSpecification jcoConnectionSpecification = (JCoConnectionSpecification) connectionSpecification;
			final String dataSource = connectionParameters.getSiServer();
			connectionSpecification.setDataSource(dataSource);

			final String sapClient = connectionParameters.getClient();
			if (sapClient != null) {
				jcoConnectionSpecification.setJcoClient(sapClient);
			}
			// set Boolean by String
			final String sapSaveLang = connectionParameters.getSaveLang();
			// A missing saveLang gives false. Boolean.parseBoolean yields true only for "true" in
			// any letter case, so values such as "yes" or "1" also give false.
			Boolean bSaveLang = false;
			if (sapSaveLang != null) {
				bSaveLang = Boolean.parseBoolean(sapSaveLang);
			}
			connectionSpecification.setSaveLanguage(bSaveLang);
			// Without a server type, no login mode, system id or host is set. A type other than
			// SERVER or GROUP still sets the system id but no login mode.
			final String sapServerType = connectionParameters.getServerType();
			if (sapServerType != null) {
				final String sapSysId = connectionParameters.getSysId();
				if (sapSysId != null) {
					jcoConnectionSpecification.setJcoR3name(sapSysId);
				}

				if (sapServerType.equals("SERVER")) {
					// Login mode 0 is what convertToCms turns back into "SERVER"; it goes with the
					// system number and application host.
					jcoConnectionSpecification.setSapLoginMode(0);
					final String sapSystemNumber = connectionParameters.getSysNr();
					if (sapSystemNumber != null) {
						jcoConnectionSpecification.setJcoSysnr(sapSystemNumber);
					}
					final String sapApplicationServer = connectionParameters.getAsHost();
					if (sapApplicationServer != null) {
						jcoConnectionSpecification.setJcoAshost(sapApplicationServer);
					}
				} else if (sapServerType.equals("GROUP")) {
					jcoConnectionSpecification.setSapLoginMode(1);
					final String sapSystemNumber = connectionParameters.getSysNr();
					if (sapSystemNumber != null) {
						jcoConnectionSpecification.setJcoSysnr(sapSystemNumber);
					}
					final String sapMessageServer = connectionParameters.getMsHost();
					final String jcoGroup = connectionParameters.getGroup();
					// The group is copied only together with a non-null message server, so a group
					// given without a message host is dropped.
					if (sapMessageServer != null) {
						jcoConnectionSpecification.setJcoGroup(jcoGroup);
						jcoConnectionSpecification.setJcoMshost(sapMessageServer);
					}
				}
			}
		} else {
			if (connectionSpecification.getTARGET_PROVIDER() == TARGET_PROVIDER.HANA1_0) {
				final String server = connectionParameters.getServer();
				if (StringHelper.StringIsNullOrEmpty(server)) {
					final String dataSource = connectionParameters.getSiServer();
					connectionSpecification.setDataSource(dataSource);
				} else {
					final int port = connectionParameters.getPort();
					// With server "hana1" and port 30015 the data source becomes "hana1:30015".
					// With no server, the CMS server name is used unchanged.
					final String dataSource = String.format("%s:%d", server, port);
					connectionSpecification.setDataSource(dataSource);
				}

				// Splits a combined "catalog/cube" value, e.g. "SYS/SALES" becomes cube "SALES". A
				// value with no slash, or one starting with "/", is kept whole. For HANA the cube
				// may be null here and is then left as is. convertToCms rebuilds the combined form.
				final int indexOfSlash = cube == null ? -1 : cube.indexOf("/");
				// A trailing slash, as in "SYS/", leaves an empty cube name.
				if (indexOfSlash > 0 && indexOfSlash != cube.length()) {
					final String cubeName = cube.substring(indexOfSlash + 1);
					connectionSpecification.setCube(cubeName);
				}

				// The HANA options are stored as string properties, so a fetch size of 7000
				// becomes "7000". convertToCms reads them back with getPropertyBool and
				// getPropertyInt.
				connectionSpecification.setProperty("AutoReconnect",
						Boolean.toString(connectionParameters.getAutoReconnect()));
				connectionSpecification.setProperty("UseSSL", Boolean.toString(connectionParameters.getUseSSL()));
				connectionSpecification.setProperty("FetchSize", Integer.toString(connectionParameters.getFetchSize()));
			} else {
				final String dataSource = connectionParameters.getSiServer();
				connectionSpecification.setDataSource(dataSource);
			}
		}

		final String strConnectionType = connectionParameters.getSiConnectionType();
		SI_CONNECTION_TYPE connectionType;
		try {
			// valueOf needs the exact constant name, letter case included, so "cube" is rejected
			// and rethrown as OlapException.
			connectionType = SI_CONNECTION_TYPE.valueOf(strConnectionType);
		} catch (final IllegalArgumentException e) {
			throw new OlapException("Invalid SI_CONNECTION_TYPE: [" + strConnectionType + "]");
		}
		// setCubeType by SI_CONNECTION_TYPE
		CubeType cubeType;
		// SYSTEM, which convertToCms writes when neither catalog nor cube is set, becomes
		// CubeType.Unknown.
		switch (connectionType) {
		case BW_INFOPROVIDER:
		case CUBE:
			cubeType = CubeType.Cube;
			break;
		case BW_QUERY:
			cubeType = CubeType.Query;
			break;
		case SYSTEM:
			cubeType = CubeType.Unknown;
			break;
		default:
			throw new OlapException("Unsupported SI_CONNECTION_TYPE: [" + strConnectionType + "]");
		}

		connectionSpecification.setCubeType(cubeType);

		return connectionSpecification;
	}

	/**
	 * Builds a new CMS parameter object named connectionName from a specification. Only the target
	 * providers listed in the outer switch get past it. MONDRIAN and SSAS2000 are listed there but
	 * have no provider string below, so they still throw.
	 */
	public static CmsConnectionSpecification convertToCms(final ConnectionSpecification connectionSpecification,
			final String connectionName) throws OlapException {
		final CmsConnectionSpecification connectionParameters = new CmsConnectionSpecification();

		connectionParameters.setSiName(connectionName);

		switch (connectionSpecification.getTARGET_PROVIDER()) {
		case BPC10_SSAS:
		case BPC7_5_SSAS:
		case BFC10_SSAS:
		case BPCM10:
		case BSM10:
		case ESSBASE11:
		case ESSBASE9:
		case MONDRIAN:
		case SAPBW3X:
		case SAPNETWEAVER7X:
		case SSAS2000:
		case SSAS2005:
		case SSAS2008:
		case SSAS2012:
		case HANA1_0: {
			final String providerCaption = ConnectionManager.getTargetProviderCaption(connectionSpecification.getTARGET_PROVIDER());
			connectionParameters.setSiProviderCaption(providerCaption);
			// Server, user name and password are copied as they are, without the null or empty
			// checks that convertFromCms applies.
			final String server = connectionSpecification.getDataSource();
			connectionParameters.setSiServer(server);
			final String userName = connectionSpecification.getUserName();
			connectionParameters.setSiMdUserName(userName);
			final String password = connectionSpecification.getPassword();
			connectionParameters.setSiMdPassword(password);

			String serverType;
			switch (connectionSpecification.getNETWORK_LAYER()) {
			case SAPBW_BAPI:
			case SAPBW_BICS: {
				// BAPI and BICS expect a JCoConnectionSpecification here; a plain specification
				// fails the cast. Login modes 0 and 1 are the only ones convertFromCms sets.
				final JCoConnectionSpecification jcoCS = (JCoConnectionSpecification) connectionSpecification;
				if (jcoCS.getSapLoginMode() == 0) {
					serverType = "SERVER";
				} else if (jcoCS.getSapLoginMode() == 1) {
					serverType = "GROUP";
				} else {
					throw new OlapException("Invalid SapLoginMode value : "
							+ Integer.toString(jcoCS.getSapLoginMode()));
				}
			}
				break;
			case XMLA: {
				if (ConnectionManager.isEPMDriver(connectionSpecification.getTARGET_PROVIDER())) {
					serverType = "SERVER";
				} else {
					// Non-EPM XMLA servers are stored as "URL". convertFromCms acts only on
					// "SERVER" and "GROUP", and only for JCo specifications.
					serverType = "URL";
				}
			}
				break;

			case ESS_JAPI:
				serverType = "SERVER";
				break;

			case JDBC_NEWDB:
				serverType = "SERVER";
				break;

			default:
				throw new OlapException("Unsupported ServerType : "
						+ connectionSpecification.getNETWORK_LAYER().name());
			}
			connectionParameters.setServerType(serverType);

			String authenType;
			// This reverses the convertFromCms authentication table. SNC has no CMS code of its
			// own and is written like SSO: "5" for EPM drivers and "2" otherwise.
			switch (connectionSpecification.getAuthenticationMode()) {
			case Credentials:
				authenType = "3";
				break;
			case CredentialsMapping:
				authenType = "4";
				break;
			case CredentialsPrompt:
				authenType = "1";
				break;
			case SSO:
			case SNC:
				if (ConnectionManager.isEPMDriver(connectionSpecification.getTARGET_PROVIDER())) {
					authenType = "5";
				} else {
					authenType = "2";
				}
				break;
			default:
				throw new OlapException("Unsupported authenType value: "
						+ connectionSpecification.getAuthenticationMode().name());
			}
			connectionParameters.setAuthenType(authenType);

			final String catalog = connectionSpecification.getCatalog();
			connectionParameters.setCatalog(catalog);
			final String cube = connectionSpecification.getCube();
			connectionParameters.setCube(cube);

			String provider;
			switch (connectionSpecification.getTARGET_PROVIDER()) {
			case ESSBASE11:
				provider = "ESSBASE11.X";
				break;
			case ESSBASE9:
				provider = "ESSBASE9.X";
				break;
			case HANA1_0:
				// HANA1_0 is written as "BAE", one of the two names convertFromCms accepts for
				// HANA.
				provider = "BAE";
				break;
			case SAPBW3X:
				provider = "SAPBW3.5";
				break;
			case SAPNETWEAVER7X:
				provider = "SAPBW7.0";
				break;
			case SSAS2005:
				provider = "SSAS2005";
				break;
			case SSAS2008:
				provider = "SSAS2008";
				break;
			case SSAS2012:
				provider = "SSAS2012";
				break;
			case BPC7_5_SSAS:
				provider = "BPCMDX.4";
				break;
			case BPC10_SSAS:
				provider = "BPCMDX.5";
				break;
			case BFC10_SSAS:
				provider = "EA.10.0";
				break;
			case BPCM10:
				provider = "EPMMDX.5";
				break;
			case BSM10:
				provider = "SSMPROVIDER.1";
				break;
			default:
				throw new OlapException("Unsupported Provider : " + connectionSpecification.getTargetProvider());
			}
			connectionParameters.setProvider(provider);

			String protocol;
			switch (connectionSpecification.getNETWORK_LAYER()) {
			case ESS_JAPI:
				protocol = "ESSBASE";
				break;
			case SAPBW_BAPI:
				protocol = "BAPI";
				break;
			case SAPBW_BICS:
				protocol = "BICS";
				break;
			case JDBC_NEWDB:
				// JDBC_NEWDB is written as "BICS". When read back, the HANA provider overrides the
				// protocol and restores JDBC_NEWDB.
				protocol = "BICS";
				break;
			case XMLA:
				protocol = "XMLA";
				break;
			default:
				throw new OlapException("Unsupported protocol : "
						+ connectionSpecification.getNETWORK_LAYER().name());
			}
			connectionParameters.setProtocol(protocol);

			// JCo
			if (connectionSpecification instanceof JCoConnectionSpecification) {
				final JCoConnectionSpecification jcoCS = (JCoConnectionSpecification) connectionSpecification;

				final String systemId = jcoCS.getJcoR3name();
				connectionParameters.setSysId(systemId);

				if (jcoCS.getSapLoginMode() == 0) {
					final String systemNumber = jcoCS.getJcoSysnr();
					connectionParameters.setSysNr(systemNumber);

					final String ashost = jcoCS.getJcoAshost();
					connectionParameters.setAsHost(ashost);
				} else if (jcoCS.getSapLoginMode() == 1) {
					final String mshost = jcoCS.getJcoMshost();
					connectionParameters.setMsHost(mshost);

					final String group = jcoCS.getJcoGroup();
					connectionParameters.setGroup(group);

					final String systemNumber = jcoCS.getJcoSysnr();
					connectionParameters.setSysNr(systemNumber);
				}

				final String client = jcoCS.getJcoClient();
				connectionParameters.setClient(client);

				final String lang = connectionSpecification.getLanguage();
				connectionParameters.setLang(lang);
				final Boolean saveLang = connectionSpecification.isLanguageSaved();
				connectionParameters.setSaveLang(saveLang.toString());
			} else {
				if (connectionSpecification.getTARGET_PROVIDER() == TARGET_PROVIDER.HANA1_0) {
					// Called after the server field was set from the data source at the top of
					// this case.
					connectionParameters.determineServerAndPort();

					// Catalog "SYS" and cube "SALES" are stored as cube "SYS/SALES", the form
					// convertFromCms splits. With either part empty, the plain cube set above
					// stays.
					if (!StringHelper.StringIsNullOrEmpty(catalog) && !StringHelper.StringIsNullOrEmpty(cube)) {
						connectionParameters.setCube(String.format("%s/%s", catalog, cube));
					}

					// true, false and 7000 are passed as the fallback values for AutoReconnect,
					// UseSSL and FetchSize.
					connectionParameters.setAutoReconnect(connectionSpecification.getPropertyBool("AutoReconnect",
							true));
					connectionParameters.setUseSSL(connectionSpecification.getPropertyBool("UseSSL", false));

					connectionParameters.setFetchSize(connectionSpecification.getPropertyInt("FetchSize", 7000));
				} else {
					connectionParameters.setSiServer(connectionSpecification.getDataSource());
				}

				final String language = connectionSpecification.getLanguage();
				connectionParameters.setLang(language);
			}

			String connectionType = null;

			// The connection type uses the specification's own catalog and cube, not the joined
			// HANA value. With both set, the type depends on the layer; with neither set it is
			// SYSTEM. With only one set, the type stays null.
			final boolean isCatalog = !StringHelper.StringIsNullOrEmpty(catalog);
			final boolean isCube = !StringHelper.StringIsNullOrEmpty(cube);
			if (isCatalog && isCube) {
				switch (connectionSpecification.getNETWORK_LAYER()) {
				case SAPBW_BAPI:
					connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_BW_INFOPROVIDER;
					break;
				case SAPBW_BICS:
					// For BICS the cube type decides. For any other cube type the provider
					// decides: the two SAP BW providers give BW_QUERY and all others give CUBE.
					switch (connectionSpecification.getCubeType()) {
					case Cube:
						connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_BW_INFOPROVIDER;
						break;

					case Query:
						connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_BW_QUERY;
						break;

					default: {
						final TARGET_PROVIDER targetProvider = connectionSpecification.getTARGET_PROVIDER();
						if (targetProvider == TARGET_PROVIDER.SSAS2000 || targetProvider == TARGET_PROVIDER.SSAS2005
								|| targetProvider == TARGET_PROVIDER.SSAS2008) {
							connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_CUBE;
						} else if (targetProvider == TARGET_PROVIDER.SAPNETWEAVER7X
								|| targetProvider == TARGET_PROVIDER.SAPBW3X) {
							connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_BW_QUERY;
						} else {
							connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_CUBE;
						}
					}
						break;
					}
					break;
				case XMLA:
					connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_CUBE;
					break;
				case ESS_JAPI:
					connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_CUBE;
					break;
				case JDBC_NEWDB:
					// JDBC_NEWDB, used for HANA, maps to BW_INFOPROVIDER, which convertFromCms
					// reads back as CubeType.Cube.
					connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_BW_INFOPROVIDER;
					break;
				default:
					throw new OlapException("Unsupported Network Layer : "
							+ connectionSpecification.getNETWORK_LAYER().name());
				}
			} else if (!isCatalog && !isCube) {
				connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_SYSTEM;
			}

			connectionParameters.setSiConnectionType(connectionType);
		}
			break;
		default:
			// Reached by any target provider not listed in the outer switch.
			throw new OlapException("Unsupported Provider : " + connectionSpecification.getTargetProvider());
		}

		return connectionParameters;
	}
}
