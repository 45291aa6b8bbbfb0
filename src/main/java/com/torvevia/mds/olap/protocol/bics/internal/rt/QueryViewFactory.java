/*
 * Builds runtime BICS query views through the BICS application's service layer. Each path fills a
 * query view service description with the context's system alias and result-set limit, then asks
 * the application to create the service. The cube-name path wraps creation in a statistics scope
 * and clears the context's system message sink first, so any messages present afterwards belong to
 * this attempt. On a throwable or a null view it raises a BICSException that includes those
 * messages when there are any. The XML path uses neither scope nor sink and reports the
 * application's last service creation error instead.
 */
package com.torvevia.mds.olap.protocol.bics.internal.rt;

import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.protocol.bics.BICSApplicationContext;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.Messages;
import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.service.IServiceCreationError;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvServiceDescription;
import com.sap.tracelog.DevTrace;

/**
 * Used to generate RT QueryView
 *
 */
public final class QueryViewFactory
{
    /**
     * Not instantiable; all entry points are static.
     */
    private QueryViewFactory()
    {
    }

    /**
     * creates a new query view object second argument can be either an
     * InfoProvider ID or InfoProvider technical name, or a query ID or query
     * technical name
     *
     * @param appContext
     *            BICSApplicationContext. Cannot be <code>null</code>.
     * @param scopeManager
     *            ScopeManager. Cannot be <code>null</code>.
     * @param cube
     *            ICube, only cube name and type are used. Cannot be
     *            <code>null</code>.
     * @return {@link IQueryView}
     * @throws com.torvevia.mds.olap.OlapException
     *             , BICSException
     */
    public static synchronized IQueryView createQueryView(final BICSApplicationContext appContext, final ScopeManager scopeManager, final ICube cube) throws OlapException
    {
        // Only this overload checks the connection before delegating; the name-only overload goes
        // straight to the worker.
        appContext.checkConnection();
        return createQueryView(appContext, scopeManager, cube.getName(), cube.getCubeType());
    }

    /**
     * Passing CubeType.Unknown makes the worker try the name as a query first and then as an
     * InfoProvider.
     */
    public static IQueryView createQueryView(final BICSApplicationContext appContext, final ScopeManager scopeManager, final String cubeName) throws BICSException
    {
        return createQueryView(appContext, scopeManager, cubeName, CubeType.Unknown);
    }

    /**
     * A null cubeType fails before the scope is opened. A CubeType other than Cube, Query or
     * Unknown reaches the default branch, leaves view null and ends in the init error after the
     * scope is closed.
     */
    private static IQueryView createQueryView(final BICSApplicationContext appContext,
                                              final ScopeManager scopeManager,
                                              final String cubeName,
                                              final CubeType cubeType) throws BICSException {

        if (cubeType == null)
        {
			throw new IllegalArgumentException("Missing CubeType");
		}

        IQueryView view = null;

        // Opened before the try so the finally block closes it on success, on a null result and on
        // a thrown error alike.
        final StatisticSink.Scope scope =
                            scopeManager.openScope("QueryViewFactory.createQueryView(cubeName, cubeType)", cubeName, cubeType);
        try
        {
            final IQvServiceDescription serviceDescription
                                          = (IQvServiceDescription) IQueryView.SERVICE_TYPE_QUERY_VIEW.createServiceDescription(appContext.getBICSApplication());
            serviceDescription.setSystemAlias(appContext.getSystemAliasName());

            String resultSizeLimit = appContext.getResultSetLimit();
            // The same limit string is stored as both the maximum and the default result-set size.
            serviceDescription.getPropertiesExt().put(IQueryView.PROPERTY_RESULT_SET_SIZE_LIMIT_MAX, resultSizeLimit);
            serviceDescription.getPropertiesExt().put(IQueryView.PROPERTY_RESULT_SET_SIZE_LIMIT_DEFAULT, resultSizeLimit);

            // clear SystemMessageSink to ensure no other messages from previous operations are currently contained
            appContext.getMessageSink().clearSystemMessages();

            final IApplicationBase bicsApp = appContext.getBICSApplication();
            // The switch sets the provider key for the service: Cube sets only INFO_PROVIDER and
            // Query sets only QUERY.
            switch (cubeType)
            {
            case Cube:
                serviceDescription.getPropertiesExt().put("INFO_PROVIDER", cubeName);
                view = (IQueryView) bicsApp.createService(serviceDescription, bicsApp);
                break;
            case Query:
                serviceDescription.getPropertiesExt().put("QUERY", cubeName);
                view = (IQueryView) bicsApp.createService(serviceDescription, bicsApp);
                break;
            case Unknown:
                // first try creating the query view with the 'cubeName' as query name - if this fails, try using the
                // 'cubeName' as InfoProvider name - if this fails, throw an error.
                serviceDescription.getPropertiesExt().put("QUERY", cubeName);

                view = (IQueryView) bicsApp.createService(serviceDescription, bicsApp);

                // A null return means the query attempt failed without throwing. QUERY is removed
                // so the retry description carries only INFO_PROVIDER. If the first createService
                // throws instead, the catch is reached and no InfoProvider attempt is made.
                if (view == null)
                {
                    serviceDescription.getPropertiesExt().remove("QUERY");
                    serviceDescription.getPropertiesExt().put("INFO_PROVIDER", cubeName);
                    view = (IQueryView) bicsApp.createService(serviceDescription, bicsApp);
                }
                break;
            default:
                break;
            }

        }
        catch (Throwable exc)
        {
            // This call always throws. The finally block still closes the scope as the exception
            // leaves.
            reportAndThrowQueryViewInitError(appContext, cubeName, exc);
        }
        finally
        {
            scopeManager.closeScope(scope);
        }

        // Reached only without a throwable, so the error is raised with no cause.
        if (view == null)
        {
            reportAndThrowQueryViewInitError(appContext, cubeName, null);
        }
        return view;
    }


    /**
     * The view is defined by the given XML rather than by a cube name. There is no connection
     * check, scope or message-sink handling here.
     */
    public static IQueryView createQueryViewFromXML(final BICSApplicationContext appContext, final String queryViewDefinitionXML) throws OlapException
    {
        final IApplicationBase bicsApp = appContext.getBICSApplication();

        final IQvServiceDescription serviceDescription = (IQvServiceDescription) IQueryView.SERVICE_TYPE_QUERY_VIEW.createServiceDescription(bicsApp);
        serviceDescription.setViewXml(queryViewDefinitionXML);
        serviceDescription.setSystemAlias(appContext.getSystemAliasName());

        final String resultSizeLimit = appContext.getResultSetLimit();
        serviceDescription.getPropertiesExt().put(IQueryView.PROPERTY_RESULT_SET_SIZE_LIMIT_MAX, resultSizeLimit);
        serviceDescription.getPropertiesExt().put(IQueryView.PROPERTY_RESULT_SET_SIZE_LIMIT_DEFAULT, resultSizeLimit);

        IQueryView view = null;
        try
        {
            view = (IQueryView) bicsApp.createService(serviceDescription, bicsApp);
        }
        catch (Throwable t)
        {
            // Any throwable from creation is turned into a BICSException whose localized text is
            // built from that throwable.
            throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_QV_LOAD_ISSUE, t));
        }

        if (view == null)
        {
            // A null view is explained by the application's last creation error. Null text becomes
            // an empty string, and the error's connection exception is passed as the cause.
            final IServiceCreationError serviceCreationError = bicsApp.getLastServiceCreationError();
            final String errorText = serviceCreationError.getText() != null
                                                                           ? serviceCreationError.getText()
                                                                           : "";
            throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_QV_LOAD_ISSUE, errorText), serviceCreationError.getConnectionException());
        }

        return view;
    }


    /**
     * Always throws. When the sink holds system messages, the default-language text goes to the
     * trace and the localized text into the exception. Otherwise a shorter localized message with
     * the name and system ID is used.
     */
    private static void reportAndThrowQueryViewInitError(final BICSApplicationContext appContext, final String queryName, final Throwable cause) throws BICSException
    {
        if (appContext.getMessageSink().hasSystemMessages())
        {
            final String systemMessages = appContext.getMessageSink().getSystemMessages();
            final Pair< String, String > slMessages = Messages.getDefaultAndLocalizedMessage(Messages.BICS_QV_INIT_ISSUE_MESSAGE, queryName, appContext.getSystemID(), systemMessages);
            DevTrace.Error(slMessages.getFirst());
            throw new BICSException(slMessages.getSecond(), cause);
        }
        throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_QV_INIT_ISSUE, queryName, appContext.getSystemID()), cause);
    }
}
