/*
 * Builds BICS application contexts for a BW backend or an SSAS-style ODA backend. The BW path
 * either wraps an existing application or opens a JCO connection and, when allowed by both the
 * context and the runtime config, attaches a second design-time context on its own connection. The
 * SSAS path builds a standalone connector landscape under a random client id, translating the
 * connection properties into ODA connection parameters twice: once raw for the JCo destination and
 * once with the cube name's outer brackets removed for the landscape system. A single instance is
 * exposed through IMPL_INSTANCE.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.protocol.bics.BICSApplicationContext;
import com.torvevia.mds.olap.protocol.bics.BICSApplicationContextBuilder;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.sap.bip.jco.JCoManager;
import com.sap.ip.bi.base.application.ApplicationFactory;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.IApplicationServiceDescription;
import com.sap.ip.bi.base.service.connection.ConnectionParameter;
import com.sap.ip.bi.base.service.connection.IConnectorLandscape;
import com.sap.ip.bi.base.service.connection.IStandaloneConnectorLandscape;
import com.sap.ip.bi.base.service.connection.impl.StandaloneConnectorLandscape;
import com.sap.tracelog.DevTrace;

import java.util.Locale;
import java.util.Properties;
import java.util.UUID;

public final class BICSApplicationContextBuilderImpl
implements BICSApplicationContextBuilder
{
	/**
	 * Created once at class load; the private constructor keeps this the only instance.
	 */
	public static final BICSApplicationContextBuilder IMPL_INSTANCE = init();

	private static final String BRACKET_LEFT = "["; //$NON-NLS-1$
	private static final String BRACKET_RIGHT = "]"; //$NON-NLS-1$

	private static BICSApplicationContextBuilder init()
	{
		return new BICSApplicationContextBuilderImpl();
	}

	private BICSApplicationContextBuilderImpl()
	{
		super();
	}

	@Override
	public BICSApplicationContext buildAppContextForBW(IApplicationBase application, String systemAliasName) throws OlapException
	{
		// No connection is opened here; the caller's application is wrapped as is.
		return new BICSApplicationContextImpl(application, systemAliasName, BICSApplicationContext.BackendType.BW);
	}

	@Override
	public BICSApplicationContext buildAppContextForBW(ConnectionSpecification connectionSpecification) throws OlapException
	{
		DevTrace.Info("SapRfcClient Initialization...");

		boolean setProfilingMode = BICSRuntimeConfig.INSTANCE.isRFCProfilingEnabled();
		JCOConnection jcoConnection = new JCOConnection(connectionSpecification);
		jcoConnection.setProfilingMode(setProfilingMode);
		// connect must run before getApplication and getClientId, which read from the live
		// connection.
		jcoConnection.connect();
		IApplicationBase application = jcoConnection.getApplication();
		String clientId = jcoConnection.getClientId();
		BICSApplicationContextImpl appContext =
				new BICSApplicationContextImpl(application, jcoConnection, clientId, BICSApplicationContext.BackendType.BW);

		// Both conditions must hold; otherwise the context has no design-time context attached.
		if (appContext.canUseDesignTimeServices() && BICSRuntimeConfig.INSTANCE.useConcurrentDesignTimeQuery())
		{
			// Opens a second connection from the same specification with the same profiling mode.
			BICSApplicationContextForDT appContextForDT = BICSApplicationContextForDT.create(connectionSpecification, setProfilingMode);
			appContext.setContextForDesignTimeServices(appContextForDT);
		}
		
		return appContext;
	}

	@Override
	public BICSApplicationContext buildAppContextForSSAS(ConnectionSpecification connectionSpecification)
	{
		IStandaloneConnectorLandscape standaloneLandscape = new StandaloneConnectorLandscape();

		// A fresh random id per call, used both as the landscape master alias and as the system
		// key, so the two always match.
		String clientId = UUID.randomUUID().toString();

		// The false pass keeps the cube name as given, e.g. "[Sales]"; the true pass strips it to
		// "Sales".
		Properties translatedODAProperties = translateODAProperties(connectionSpecification.getProperties(), false);
		Properties parsedODAProperties = translateODAProperties(connectionSpecification.getProperties(), true);

		standaloneLandscape.setLandscapeMasterSystemAlias(clientId);
		standaloneLandscape.setSystem(clientId, parsedODAProperties);

		IApplicationServiceDescription appServiceDesc = ApplicationFactory.createApplicationServiceDescription();
		appServiceDesc.setLocale(Locale.ENGLISH);
		appServiceDesc.setConnectorLandscape((IConnectorLandscape) standaloneLandscape);

		// Registers the raw property set, so the destination sees the cube name with any brackets
		// intact.
		JCoManager.addDestination(translatedODAProperties);
		IApplicationBase application = ApplicationFactory.createApplication(appServiceDesc);

		return new BICSApplicationContextImpl(application, clientId, BICSApplicationContext.BackendType.SSAS);
	}

	private static Properties translateODAProperties(Properties source, boolean parseUniqueNames)
	{
		Properties result = new Properties();

		result.put(ConnectionParameter.CONNECTION_TYPE.getName(), "ODA");

		// TargetProvider must name a TARGET_PROVIDER constant; Enum.valueOf throws
		// IllegalArgumentException for an unknown name and NullPointerException when the property
		// is absent.
		TARGET_PROVIDER dslProvider = TARGET_PROVIDER.valueOf(source.getProperty("TargetProvider"));
		String odaProvider = null;
		switch (dslProvider)
		{
		case SSAS2005:
		case SSAS2008:
			odaProvider = "MSOLAP.4";
			break;
		case SSAS2012:
			odaProvider = "MSOLAP.5";
			break;
		case BPC10_SSAS:
			odaProvider = "BPCMDX.5";
			break;
		case BFC10_SSAS:
			odaProvider = "EA.10.0";
			break;
		case BPCM10:
			odaProvider = "EPMMDX.5";
			break;
		// Any enum constant not listed above fails here instead of producing a connection with no
		// provider.
		default:
			throw new RuntimeException(String.format("Provider not yet implemented: %s", dslProvider.toString()));
		}

		result.put(ConnectionParameter.PROVIDER.getName(), odaProvider);

		// Each parameter is copied only when its source key exists, so absent settings stay absent
		// rather than becoming null or empty.
		translateODAProperty(result, ConnectionParameter.CATALOG, source, "Initial Catalog");
		translateODAProperty(result, ConnectionParameter.LANGUAGE, source, "Language");
		translateODAProperty(result, ConnectionParameter.USER_NAME, source, "User ID");
		translateODAProperty(result, ConnectionParameter.PASSWORD, source, "Password");
		translateODAProperty(result, ConnectionParameter.PORT, source, "Port");
		translateODAProperty(result, ConnectionParameter.SERVER, source, "Data Source");

		translateODAProperty(result, ConnectionParameter.CUBE, source, "Initial Cube", parseUniqueNames);

		return result;
	}

	private static String parseMSASUniqueName(String uniqueName)
	{
		// Removes only one outer pair: "[Sales]" becomes "Sales", "[[A]]" becomes "[A]", and
		// "Sales" or "[Sales" are returned unchanged.
		if (uniqueName.startsWith(BRACKET_LEFT) && uniqueName.endsWith(BRACKET_RIGHT))
		{
			return uniqueName.substring(1, uniqueName.length() - 1);
		}

		return uniqueName;
	}

	private static void translateODAProperty(Properties result, ConnectionParameter resultPropertyName, Properties source, String sourcePropertyName)
	{
		translateODAProperty(result, resultPropertyName, source, sourcePropertyName, false);
	}

	private static void translateODAProperty(Properties result, ConnectionParameter resultPropertyName, Properties source, String sourcePropertyName, boolean parseUniqueName)
	{
		if (source.containsKey(sourcePropertyName))
		{
			String propertyValue = source.getProperty(sourcePropertyName);
			// Stripping applies only to the CUBE parameter, even if another call passes true.
			if (parseUniqueName && resultPropertyName.equals(ConnectionParameter.CUBE))
			{
				propertyValue = parseMSASUniqueName(propertyValue);
			}
			result.put(resultPropertyName.getName(), propertyValue);
		}
	}
}
