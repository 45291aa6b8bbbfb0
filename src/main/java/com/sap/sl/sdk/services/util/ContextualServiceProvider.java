/*
 * Maps managed service interfaces to the contextual service classes that implement them, and hands
 * out instances of those classes for one fixed IContext. The mapping is a static table filled once
 * during class initialization. Each lookup finds the contextual class for the requested interface,
 * asks Core for an instance in the stored context, and casts it to the interface. Callers create a
 * provider with of(ctx) and then call getManagedService(Class), which throws NullPointerException
 * for any interface not in the table.
 */
package com.sap.sl.sdk.services.util;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ManagedServiceProvider;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.service.IContextualService;
import com.sap.sl.dataprovider.service.DataProviderSecurityService;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.dictionary.service.CustomSortService;
import com.sap.sl.dictionary.service.DictionaryService;
import com.sap.sl.function.service.FunctionService;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.msh.service.MshService;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingService;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.repository.service.RepositoryService;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.sdk.dataprovider.service.DataProviderContextualService;
import com.sap.sl.sdk.dataprovider.service.DataProviderSecurityContextualService;
import com.sap.sl.sdk.dictionary.service.CustomSortContextualService;
import com.sap.sl.sdk.dictionary.service.DictionaryContextualService;
import com.sap.sl.sdk.function.service.FunctionContextualService;
import com.sap.sl.sdk.lov.service.LovContextualService;
import com.sap.sl.sdk.msh.service.MshContextualService;
import com.sap.sl.sdk.olap.sapbw.service.SapBwBrowsingContextualService;
import com.sap.sl.sdk.parameter.service.ParameterContextualService;
import com.sap.sl.sdk.repository.service.RepositoryContextualService;
import com.sap.sl.sdk.resultset.service.ResultSetContextualService;
import com.sap.sl.sdk.workspace.service.WorkspaceContextualService;
import com.sap.sl.sdk.workspace.service.WorkspaceManagerContextualService;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("serial")
public final class ContextualServiceProvider implements ManagedServiceProvider {
	
	/**
	 * Keyed by managed interface, with the contextual implementation class as value. It is written
	 * only from the static initializer through putService and read by every lookup; a second
	 * binding for the same interface would replace the first.
	 */
	private static final Map<Class<? extends ManagedService>, Class<? extends IContextualService>> binding = new HashMap<Class<? extends ManagedService>, Class<? extends IContextualService>>();
	
	static {
		// Thirteen bindings. If any pair fails the subtype check in putService, the
		// IllegalArgumentException escapes the static initializer and class initialization fails
		// with ExceptionInInitializerError.
		bindContextualService(DataProviderContextualService.class, DataProviderService.class);
		bindContextualService(ResultSetContextualService.class, ResultSetService.class);

		bindContextualService(WorkspaceContextualService.class, WorkspaceService.class);
		bindContextualService(WorkspaceManagerContextualService.class, WorkspaceManagerService.class);
		
		bindContextualService(DictionaryContextualService.class, DictionaryService.class);
		bindContextualService(FunctionContextualService.class, FunctionService.class);
		bindContextualService(LovContextualService.class, LovService.class);
		bindContextualService(ParameterContextualService.class, ParameterService.class);
		bindContextualService(MshContextualService.class, MshService.class);
		bindContextualService(CustomSortContextualService.class, CustomSortService.class);
		bindContextualService(RepositoryContextualService.class, RepositoryService.class);
		bindContextualService(SapBwBrowsingContextualService.class, SapBwBrowsingService.class);
		bindContextualService(DataProviderSecurityContextualService.class, DataProviderSecurityService.class);
	}
	
	/**
	 * Binds a managed service to its contextual implementation.
	 * 
	 * @param managedServiceClass declared service
	 * @param contextualServiceClass contextual implementation of the declared service.
	 */
	@SuppressWarnings("unchecked")
	private static <MNG_SRV extends ManagedService, CTX_SRV extends IContextualService & ManagedService> void putService(Class<MNG_SRV> managedServiceClass, Class<CTX_SRV> contextualServiceClass) {
		// The generic bounds only guarantee that the class is some ManagedService; this runtime
		// check makes sure it implements the specific interface it is registered under, for
		// example that ResultSetContextualService is assignable to ResultSetService.
		if (!managedServiceClass.isAssignableFrom(contextualServiceClass)) {
			throw new IllegalArgumentException(String.format("%s is not a subinterface of %s", contextualServiceClass.getName(), managedServiceClass.getName()));
		}
		binding.put(managedServiceClass, contextualServiceClass);
	}
	
	/**
	 * Convenience wrapper around {@link #putService(Class, Class)}.
	 * 
	 * @param contextualServiceClass
	 * @param managedServiceClass
	 */
	private static <MNG_SRV extends ManagedService, CTX_SRV extends IContextualService & ManagedService> void bindContextualService(Class<CTX_SRV> contextualServiceClass, Class<MNG_SRV> managedServiceClass) {
		// Only reorders the arguments, so that registrations list the contextual class first.
		putService(managedServiceClass, contextualServiceClass);
	}
	
	/**
	 * Retrieves a managed service in the indicated context.
	 * 
	 * @param managedServiceClass managed service we want to retrieve an instance of.
	 * @param ctx context of the service instance.
	 * @return service instance.
	 */
	private static <MNG_SRV extends ManagedService> MNG_SRV getManagedService(Class<MNG_SRV> managedServiceClass, IContext ctx) {
		// Class keys compare by identity, so asking for a subinterface or superinterface of a
		// registered service finds no entry.
		Class<? extends IContextualService> contextualServiceClass = binding.get(managedServiceClass);
		if (contextualServiceClass == null) {
			throw new NullPointerException(String.format("%s is not a registered managed service", managedServiceClass.getName()));
		}
		// Core resolves the instance for the given context; the cast then narrows it to the
		// requested interface, which putService's check makes valid for the registered class.
		IContextualService contextualService = Core.getService(contextualServiceClass, ctx);
		return managedServiceClass.cast(contextualService);
	}
	
	/**
	 * Convenience factory method for linking context and a service provider
	 * 
	 * @param ctx context of the service provider
	 * @return bound service provider
	 */
	public static ManagedServiceProvider of(IContext ctx) {
		return new ContextualServiceProvider(ctx);
	}
	
	/**
	 * Fixed at construction; every lookup through this provider uses it.
	 */
	private final IContext ctx;
	
	private ContextualServiceProvider(IContext ctx) {
		this.ctx = ctx;
	}

	@Override
	public <MNG_SRV extends ManagedService> MNG_SRV getManagedService(Class<MNG_SRV> managedServiceClass) {
		// Delegates to the static lookup with the stored context.
		return getManagedService(managedServiceClass, ctx);
	}
	
}
