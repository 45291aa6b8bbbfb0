/*
 * Holds the per-connection state of a BICS application session: the backend application, an
 * optional JCo connection, the system alias, a cached design-time service, statistic and message
 * sinks, and the listeners for scope events. The constructor works out design-time service support
 * once, which probes the backend and caches the system ID. It then builds an RFC-profiling
 * listener factory when profiling is on, registers itself as event notifier and opens an
 * application-level scope. Scopes opened and closed here are broadcast as BICSEvents to listeners
 * in the order they were added. When a design-time companion context is set, creating and
 * releasing the design-time service use that context's session, alias and application.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.dsl.commons.event.EventListener;
import com.torvevia.dsl.commons.event.EventListenerFactoryRegistry;
import com.torvevia.dsl.commons.event.EventNotifier;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSApplicationContext;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.MessageSink;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.StatisticSinkCollection;
import com.torvevia.mds.olap.protocol.bics.internal.tracing.BICSEvent;
import com.torvevia.mds.olap.protocol.bics.internal.tracing.BicsClientEventListenerFactory;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.base.ServiceCreationResult;
import com.sap.ip.bi.base.application.statistic.IStatisticManagerBase;
import com.sap.ip.bi.base.service.session.ISessionAnchor;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.IDesignTimeService;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.IDesignTimeServiceDescription;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.ip.bi.bics.persistence.views.IViewPersistenceService;
import com.sap.ip.bi.bics.persistence.views.IViewPersistenceServiceDescription;
import com.sap.ip.bi.bics.persistence.views.ViewVisibility;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.EventInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

final class BICSApplicationContextImpl implements BICSApplicationContext, EventBasedScopeManager, EventNotifier {

	/**
	 * Name of the scope opened in the constructor when RFC profiling is enabled and closed again
	 * by disposeScopeManager.
	 */
	private static final String APPLICATION_CONTEXT_SCOPENAME = "BICSApplicationContext";

	/**
	 * Not final because checkConnection replaces it with the connection's application after a
	 * reconnect.
	 */
	private IApplicationBase application;
	private final String systemAliasName;
	private final JCOConnection jcoConnection;
	private final BackendType backendType;
	private final boolean canUseDesignTimeServices;
	private BICSApplicationContextForDT appContextForDT;
	private IDesignTimeService designTimeService;
	private final IStatisticManagerBase statisticManager;
	private final StatisticSink statisticSink;
	private final MessageSink messageSink;
	/**
	 * Lazily filled by getSystemID; stays null until that call obtains a non-null value.
	 */
	private String systemID;
	private final BicsClientEventListenerFactory bicsEventListenerFactory;
	private final List<EventListener> listeners = new ArrayList<>();
	/**
	 * Null when RFC profiling was disabled at construction.
	 */
	private final StatisticSink.Scope applicationContextScope;

	/**
	 * Constructs a new instance without JCOConnection. The DesignTimeService
	 * support is based on the supplied backend type.
	 */
	BICSApplicationContextImpl(final IApplicationBase application, final String systemAliasName,
			final BackendType backendType)

	{
		// Passing a null connection makes getSystemAliasName return the supplied alias and
		// getSystemID resolve to an empty string.
		this(application, null, systemAliasName, backendType);
	}

	/**
	 * Constructs a new instance. The DesignTimeService
	 * support is based on the supplied backend type.
	 */
	BICSApplicationContextImpl(final IApplicationBase application, final JCOConnection jcoConnection,
							   final String systemAliasName,
							   final BackendType backendType)
	{
		this.application = application;
		this.systemAliasName = systemAliasName;
		this.jcoConnection = jcoConnection;
		this.backendType = backendType;
		// Must run after application, alias and connection are assigned, because the probe reads
		// the session anchor, alias and system ID; it also caches systemID as a side effect.
		this.canUseDesignTimeServices = evalDesignTimeServiceSupport();
		this.bicsEventListenerFactory = createBicsEventListerFactory();
		this.statisticManager = application.getStatisticManager();
		this.statisticSink = StatisticSink.Factory.create(application, StatisticSinkCollection.getInstance());
		this.messageSink = MessageSink.Factory.create(application);

		// Registration happens before the application scope below is opened, so any listener
		// attached during registration receives that scope's opening event.
		EventListenerFactoryRegistry.Instance().onCreate(getEventNotifier());

		if (BICSRuntimeConfig.INSTANCE.isRFCProfilingEnabled())
			applicationContextScope = openScope(APPLICATION_CONTEXT_SCOPENAME);
		else
			applicationContextScope = null;

	}

	private boolean evalDesignTimeServiceSupport() {
		final boolean dtSupported = checkDesignTimeServiceSupport();
		final boolean dtEnabled = BICSRuntimeConfig.INSTANCE.useDesignTimeServices();
		// Design-time services are used only when the runtime configuration enables them and the
		// backend probe succeeded.
		final boolean canUseDT = dtEnabled && dtSupported;
		debugTraceDesignTimeServiceUsage(getSystemID(), dtSupported, canUseDT);
		return canUseDT;
	}

	/**
	 * Once set, getOrCreateDesignTimeService, releaseDesignTimeService and disconnect also act on
	 * this companion context.
	 */
	void setContextForDesignTimeServices(final BICSApplicationContextForDT context) {
		this.appContextForDT = context;
	}

	private BicsClientEventListenerFactory createBicsEventListerFactory() {
		BicsClientEventListenerFactory eventListenerFactory = null;
		// Returns null when profiling is off or its format is none; disposeScopeManager then skips
		// closing anything.
		if (BICSRuntimeConfig.INSTANCE.isRFCProfilingEnabled()) {
			final BICSRuntimeConfig.RfcProfilingFormat rfcProfilingFormat = BICSRuntimeConfig.INSTANCE
					.getRFCProfilingFormat();
			if (rfcProfilingFormat != BICSRuntimeConfig.RfcProfilingFormat.none)
				eventListenerFactory = createEventListenerFactory(rfcProfilingFormat);
		}
		return eventListenerFactory;
	}

	private BicsClientEventListenerFactory createEventListenerFactory(final BICSRuntimeConfig.RfcProfilingFormat rfcProfilingFormat) {
		final String baseFileName = buildRfcTraceBaseFileName();
		final BicsClientEventListenerFactory listenerFactory = new BicsClientEventListenerFactory(baseFileName,
				rfcProfilingFormat);
		// The factory is added to the global registry as well as being kept in the field, so it is
		// closed later through disposeScopeManager.
		EventListenerFactoryRegistry.Instance().addEventListenerFactory(listenerFactory);

		return listenerFactory;
	}

	/**
	 * Missing parts are replaced by placeholders, e.g. system ID "ABC" with an empty alias gives
	 * "ABC-NoAlias".
	 */
	private String buildRfcTraceBaseFileName() {
		String systemId = getSystemID();
		if (systemId == null || systemId.isEmpty())
			systemId = "NoSystemID";
		String alias = getSystemAliasName();
		if (alias == null || alias.isEmpty())
			alias = "NoAlias";
		return String.format("%s-%s", systemId, alias);
	}

	private static void debugTraceDesignTimeServiceUsage(final String systemID, final boolean dtSupported, final boolean dtUsed) {
		// When the services are neither supported nor used, nothing is traced here, since the
		// probe has already reported that case.
		if (dtUsed)
			DevTrace.DEBUG.println(
					String.format("The Design-Time Services are currently leveraged by the Semantic Layer when using '%s'.", systemID));
		else if (dtSupported)
			DevTrace.DEBUG.println("The Design-Time Services are not leveraged by the Semantic Layer because they're disabled at the SL level.");
	}

	@Override
	public BackendType getBackendType() {
		return backendType;
	}

	@Override
	public IApplicationBase getBICSApplication() {
		return application;
	}

	@Override
	public IDesignTimeService getOrCreateDesignTimeService() {
		ISessionAnchor sessionAnchor;
		String aliasName;
		IApplicationBase bicsApplication;

		// Session, alias and application come either from this context or from the design-time
		// companion, whichever is set.
		if (appContextForDT == null) {
			sessionAnchor = getSessionAnchor();
			aliasName = getSystemAliasName();
			bicsApplication = getBICSApplication();
		} else {
			sessionAnchor = appContextForDT.getSessionAnchor();
			aliasName = appContextForDT.getSystemAliasName();
			bicsApplication = appContextForDT.getBICSApplication();
		}

		// The service is created once and reused until releaseDesignTimeService clears the cache.
		if (designTimeService == null) {
			IDesignTimeServiceDescription dtServiceDescription = (IDesignTimeServiceDescription) IDesignTimeService.SERVICE_TYPE
					.createServiceDescription(sessionAnchor);

			dtServiceDescription.setSystemAlias(aliasName);

			final IDesignTimeService dtService = (IDesignTimeService) dtServiceDescription
					.createService(bicsApplication, bicsApplication);

			designTimeService = dtService;
			final IDesignTimeServiceDescription newServiceDescription = (IDesignTimeServiceDescription) dtService
					.getServiceDescription();
		}

		return designTimeService;
	}

	@Override
	public void releaseDesignTimeService() {

		final IApplicationBase bicsApplication = appContextForDT == null ? getBICSApplication()
				: appContextForDT.getBICSApplication();

		// After release, the next getOrCreateDesignTimeService call builds a fresh service.
		bicsApplication.releaseService(designTimeService, bicsApplication);
		designTimeService = null;
	}

	@Override
	public String getResultSetLimit() {
		// The default is Integer.MAX_VALUE as text, "2147483647", which is kept if there is no
		// application, no properties or an empty property value.
		String resultSetSizeLimit = Integer.toString(
				Integer.MAX_VALUE);
		final IApplicationBase app = getBICSApplication();
		if (app != null && app.getProperties() != null) {
			final String propertyValue = app.getProperties()
					.getStringValue(
							IQueryView.PROPERTY_RESULT_SET_SIZE_LIMIT_MAX,
							resultSetSizeLimit);
			if (propertyValue.length() > 0) {
				resultSetSizeLimit = propertyValue;
			}
		}
		return resultSetSizeLimit;
	}

	@Override
	public void bookmarkQueryView(final IQueryView queryView) {
		// A view is saved only when XS tracing is active; it is stored as broadcaster-temporary,
		// and its ID is only traced.
		boolean isXS = EventInfo.XS.wouldTrace();
		if (isXS) {
			final IViewPersistenceServiceDescription viewPersistenceServiceDescription =
					(IViewPersistenceServiceDescription) IViewPersistenceService.SERVICE_TYPE.createServiceDescription(getBICSApplication());
			viewPersistenceServiceDescription.setSystemAlias(getSystemAliasName());

			final IViewPersistenceService viewPersistenceService =
					(IViewPersistenceService) viewPersistenceServiceDescription.createService(getBICSApplication(), this);

			String viewId;
			try {
				viewId = viewPersistenceService.saveView(queryView, ViewVisibility.BROADCASTER_TEMPORARY);
				DevTrace.Info("BookMarked QueryView, use RSRT1 to use this token: "
						+ viewId);
			} catch (Exception e) {
				viewId = null;
			}
		}
	}

	private JCOConnection getJCOConnection() {
		return jcoConnection;
	}

	private boolean hasJCOConnection() {
		return getJCOConnection() != null;
	}

	@Override
	public Properties getConnectionInformation() {
		if (hasJCOConnection())
			return getJCOConnection().getConnectionInformation();
		else
			return null;
	}

	@Override
	public ISessionAnchor getSessionAnchor() {
		return application.getSessionAnchor();
	}

	@Override
	public String getSystemAliasName() {
		// A JCo connection's client ID takes precedence over the alias given at construction.
		return (hasJCOConnection() ? jcoConnection.getClientId() : systemAliasName);
	}

	@Override
	public boolean canUseDesignTimeServices() {
		return canUseDesignTimeServices;
	}

	@Override
	public IStatisticManagerBase getStatisticManager() {
		return statisticManager;
	}

	@Override
	public StatisticSink getStatisticSink() {
		return statisticSink;
	}

	@Override
	public MessageSink getMessageSink() {
		return messageSink;
	}

	@Override
	public boolean isConnected() {
		// Without a JCo connection this always reports false.
		return hasJCOConnection() && getJCOConnection().getIsConnected();
	}

	@Override
	public void disconnect() {
		if (hasJCOConnection()) {
			getJCOConnection().disconnect();
		}

		// The companion context's connection is closed too, so both connections end together.
		if (appContextForDT != null && appContextForDT.hasJCOConnection()) {
			appContextForDT.getJCOConnection().disconnect();
		}
	}

	@Override
	public void checkConnection()
		throws OlapException
	{
		// check current connection (if any)
		if (!hasJCOConnection()) {
			return;	// no connection - nothing to check
		}
		// After reconnecting, the application is taken from the connection; the statistic manager
		// and sinks set in the constructor are not rebuilt.
		if (!isConnected()) {
			getJCOConnection().connect();
			application = getJCOConnection().getApplication();
		}
	}

	@Override
	public String getSystemID() {
		// First call decides the cached value; without a connection an empty string is stored and
		// kept.
		if (systemID == null) {
			if (hasJCOConnection()) {
				systemID = getJCOConnection().getJcoAttributes().getSystemID();
			} else {
				systemID = "";
			}
		}
		// If the connection's attributes yield null, the field remains null, so the lookup repeats
		// on the next call while "" is returned meanwhile.
		return systemID == null ? "" : systemID;
	}

	@Override
	public IOsConsumerNodeSystem getSystemNode() {
		return hasJCOConnection() ? getJCOConnection().getSystemNode() : null;
	}

	@Override
	public StatisticSink.Scope openScope(final String name, final Object... details) {
		final StatisticSink.Scope scope = getStatisticSink().createScope(name, details);
		// Null scopes from a disabled sink produce no event.
		if (!scope.isNull()) {
			notify(BICSEvent.createFromScope(getSystemID(), scope));
		}
		return scope;
	}

	@Override
	public void notify(final BICSEvent event) {
		for (final EventListener listener : listeners) {
			listener.onEvent(event);
		}
	}

	@Override
	public void closeScope(final StatisticSink.Scope scope) {
		// The scope is closed before its event is built, so listeners see a second event for each
		// non-null scope, created after close.
		scope.close();
		if (!scope.isNull()) {
			notify(BICSEvent.createFromScope(getSystemID(), scope));
		}
	}

	@Override
	public void disposeScopeManager() {
		// A non-null factory means profiling was on with a format other than none at construction,
		// when the application scope was also opened.
		if (BICSRuntimeConfig.INSTANCE.isRFCProfilingEnabled() && bicsEventListenerFactory != null) {
			closeScope(applicationContextScope);
			bicsEventListenerFactory.close();
		}
	}

	@Override
	public void addListener(final EventListener listener) {
		listeners.add(listener);
	}

	private boolean checkDesignTimeServiceSupport() {
		// Only BW backends are probed; every other type counts as unsupported without contacting
		// the system.
		if (getBackendType() != BackendType.BW)
			return false;

		IDesignTimeServiceDescription dtServiceDescription = (IDesignTimeServiceDescription) IDesignTimeService.SERVICE_TYPE
				.createServiceDescription(getSessionAnchor());

		dtServiceDescription.setSystemAlias(getSystemAliasName());

		// A probe service is created with this context as owner; a null result means the backend
		// cannot provide design-time services.
		final IDesignTimeService dtService = (IDesignTimeService) dtServiceDescription
				.createService(getBICSApplication(), this);

		ServiceCreationResult lastCreationAttemptResult = null;
		if (dtService == null) {
			// The description's last creation attempt supplies the error text for the trace.
			lastCreationAttemptResult = dtServiceDescription.getLastCreationAttemptResult();
			DevTrace.Info("The BW system '%s' does not support the Design-Time Services. Error: %s", getSystemID(), lastCreationAttemptResult.toString());
		} else {
			DevTrace.Info("The BW system '%s' supports the Design-Time Services.", getSystemID());
		}

		return dtService != null;
	}

	/**
	 * Supplies this context as the EventNotifier handed to the listener factory registry in the
	 * constructor.
	 */
	private EventNotifier getEventNotifier() {
		return this;
	}
}
