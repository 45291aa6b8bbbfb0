package com.torvevia.dsl.services.olap.regular.impl;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.internal.SolverUtility;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.regular.RegularFactory;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapBrowsingSessionState;
import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.impl.RegularOlapBrowsingSessionImpl;
import com.sap.sl.olap.regular.service.RegularOlapBrowsingService;
import com.sap.sl.olap.regular.service.exception.RegularOlapBrowsingServiceException;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * <p>
 * Note the difference between the repository node id and the regular olap node uniquename.
 * Repository id is kind of a global universal id, whereas the olap uniquename is the declared name of the entity in the underlying Olap system. We use the
 * uniquename therefore to address olap entities.</p>
 */
public class RegularOlapBrowsingServiceImpl extends AbstractManagedService implements RegularOlapBrowsingService
{
	/**
	 * The logger instance.
	 */
	private static final GenericLogger LOGGER = LoggingHelper.getLogger( RegularOlapBrowsingServiceImpl.class );

	/**
	 * The serial version UID required to make this class serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stores all open sessions.
	 */
	private final Map< RegularOlapBrowsingSessionImpl, InternalSession > sessionTokenToInternalSessionMap = Collections
		.synchronizedMap( new TreeMap< RegularOlapBrowsingSessionImpl, InternalSession >( new SessoionComparator() ) );

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.torvevia.dsl.framework.service.AbstractManagedService#serviceCreate(com.torvevia.dsl.framework.service.ServiceContext)
	 */
	@Override
	public void serviceCreate( ServiceContext context ) throws ServiceException, SecurityBaseException
	{
		// Registering this subscriber makes a SessionClosedEvent on the owning session call
		// serviceClose, which disposes every browsing session this service still holds.
		GenericEventSubscriber eventSubscriber = new ManagedSessionEventSubscriber( this );

		try
		{
			context.getSession().register( eventSubscriber );
		}
		catch ( SessionException eSession )
		{
			LOGGER.logError( eSession );
			// A failed registration aborts service creation, since browsing sessions would then
			// never be released when the owning session closes.
			throw new InternalErrException( eSession );
		}
		return;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.sl.olap.regular.service.RegularOlapBrowsingService#openSession(com.sap.sl.olap.ConnectionSpecification)
	 */
	@Override
	public RegularOlapBrowsingSession openSession( ConnectionSpecification connectionSpecification )
	{
		checkNullArgument( connectionSpecification, "connectionSpecification" );
		com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnSpecification;

		try
		{
			// Parse failures are reported with the caller's specification. Connection failures in
			// connect are reported with the parsed one.
			mdsConnSpecification = ConnectionManager.createConnectionSpecification( connectionSpecification.getConnectionString() );
		}
		catch ( OlapException exception )
		{
			LOGGER.logError( exception );
			throw new OpenRegularOlapBrowsingSessionFailedException( connectionSpecification, exception );
		}

		// The client is created before the browsing session object, so a connection failure leaves
		// nothing registered.
		IOlapClient olapClient = connect( mdsConnSpecification );

		// Create browse session
		RegularOlapBrowsingSessionImpl retVal = ( RegularOlapBrowsingSessionImpl ) RegularFactory.eINSTANCE
			.createRegularOlapBrowsingSession();

		// generate session token
		String sessionToken = UUID.randomUUID().toString();
		// The token must be set before the session is put in the map, because the map's comparator
		// reads it on insertion.
		retVal.setToken( sessionToken );
		retVal.setState( RegularOlapBrowsingSessionState.OPENED );

		// Create underlying internal session
		InternalSession internalSession = InternalSession.newSession( olapClient, mdsConnSpecification, connectionSpecification );

		// Save the internal session
		sessionTokenToInternalSessionMap.put( retVal, internalSession );

		return retVal;
	}

	/**
	 * 
	 * @see com.sap.sl.olap.regular.service.RegularOlapBrowsingService#closeSession(com.sap.sl.olap.regular.RegularOlapBrowsingSession)
	 */
	@Override
	public void closeSession( RegularOlapBrowsingSession session )
	{
		checkNullArgument( session, "session" );
		// The state is checked before the lookup. A session already marked CLOSED fails with
		// InvalidSessionStateException, not SessionNotExistException.
		validateSession( session, RegularOlapBrowsingSessionState.OPENED );
		InternalSession internalSession = getInternalSession( session );

		// Dispose runs first. If it throws, the session stays OPENED and registered, and closing
		// it can be retried.
		internalSession.dispose();
		( ( RegularOlapBrowsingSessionImpl ) session ).setState( RegularOlapBrowsingSessionState.CLOSED );
		// Removal goes through the token comparator, so this works for any object carrying the
		// same token.
		sessionTokenToInternalSessionMap.remove( session );
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.sl.olap.regular.service.RegularOlapBrowsingService#getChildNodes(com.sap.sl.olap.regular.RegularOlapBrowsingSession, com.sap.sl.olap.regular.RegularOlapNode)
	 */
	@Override
	public List< RegularOlapNode > getChildNodes( RegularOlapBrowsingSession session, RegularOlapNode parentNode )
	{
		checkNullArgument( session, "session" );
		validateSession( session, RegularOlapBrowsingSessionState.OPENED );

		// get internal session
		InternalSession internalSession = getInternalSession( session );
		List< RegularOlapNode > retVal;

		// A null parent means the root level of the connection.
		if ( parentNode != null )
		{
			try
			{

				if ( parentNode instanceof RegularOlapCatalog )
				{
					List< IOlapEntity > childrenNodes = internalSession.getChildren( ( RegularOlapCatalog ) parentNode );
					retVal = OlapToSdkNodeConverter.createSdkNodesFromOlapNodes( childrenNodes, internalSession.getSdkConSpec() );
				}
				else
				{
					// A parent that is not a catalog gets null, not an empty list, so callers must
					// check for null.
					retVal = null;
				}
			}
			catch ( OlapException e )
			{
				throw new GetChildNodeFailedException( parentNode, e );
			}
		}
		else
		{
			try
			{
				List< IOlapEntity > childrenNodes = internalSession.getRoots();
				retVal = OlapToSdkNodeConverter.createSdkNodesFromOlapNodes( childrenNodes, internalSession.getSdkConSpec() );
			}
			catch ( OlapException exception )
			{
				// parentNode is null here, and the exception reports it as "NULL".
				throw new GetChildNodeFailedException( parentNode, exception );
			}
		}

		return retVal;
	}

	/**
	 * 
	 * @see com.sap.sl.olap.regular.service.RegularOlapBrowsingService#getRootNodes(com.sap.sl.olap.regular.RegularOlapBrowsingSession)
	 */
	@Override
	public List< RegularOlapNode > getRootNodes( RegularOlapBrowsingSession session )
	{
		// Root nodes are the children of a null parent, so the same session checks apply.
		return getChildNodes( session, null );
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.torvevia.dsl.framework.service.AbstractManagedService#serviceClose()
	 */
	@Override
	public void serviceClose()
	{
		Set< RegularOlapBrowsingSessionImpl > sessionKess = sessionTokenToInternalSessionMap.keySet();

		Iterator< RegularOlapBrowsingSessionImpl > iterator = sessionKess.iterator();
		while ( iterator.hasNext() )
		{
			RegularOlapBrowsingSessionImpl key = iterator.next();
			// Each session is disposed in its own try, so one failure is logged and the rest are
			// still disposed.
			try
			{
				InternalSession session = sessionTokenToInternalSessionMap.get( key );
				session.dispose();

				// Only sessions disposed without error are marked CLOSED. A failed one keeps its
				// state but is still dropped by clear below, so later calls with it throw
				// SessionNotExistException.
				key.setState( RegularOlapBrowsingSessionState.CLOSED );
			}
			catch ( Throwable e )
			{
				LOGGER.logError( e );
			}
		}

		// Every entry is removed, including any whose dispose failed.
		sessionTokenToInternalSessionMap.clear();
	}

	/**
	 * Returns the internal session registered for the given session.
	 * 
	 * @param session the browsing session
	 * @return the internal session
	 */
	private InternalSession getInternalSession( RegularOlapBrowsingSession session )
	{
		InternalSession retVal = sessionTokenToInternalSessionMap.get( session );
		if ( null == retVal )
		{
			// Raised for tokens never opened here, or already dropped by closeSession or
			// serviceClose.
			throw new SessionNotExistException();
		}

		return retVal;
	}

	/**
	 * Checks that the given session is in the expected state.
	 * 
	 * @param session the browsing session
	 * @param expectedState the state the session must be in
	 */
	private static void validateSession( RegularOlapBrowsingSession session, RegularOlapBrowsingSessionState expectedState )
	{
		RegularOlapBrowsingSessionState actualState = session.getState();

		// The session must report a non-null state, or this call throws NullPointerException.
		if ( !actualState.equals( expectedState ) )
		{
			throw new InvalidSessionStateException( actualState, expectedState );
		}
	}

	/**
	 * Creates an Olap client for the given connection specification.
	 * 
	 * @param mdsConnSpecification the connection specification
	 * @return the connected Olap client
	 */
	private IOlapClient connect( com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnSpecification )
	{
		try
		{
			// The OLAP client is bound to the session provider found for this service.
			ISessionProvider sessionProvider = SolverUtility.getSessionProvider( this );
			return OlapClientFactory.Create( mdsConnSpecification, sessionProvider );
		}
		catch ( OlapException exception )
		{
			LOGGER.logError( exception );
			throw new OpenRegularOlapBrowsingSessionFailedException( mdsConnSpecification, exception );
		}
	}

	/**
	 * Exception localized with the messages of this service.
	 * 
	 */
	public static class RobsLocasizerException extends RegularOlapBrowsingServiceException
	{

		/**
		 * The serial version UID required to make this class serializable.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new instance of {@link RobsLocasizerException}.
		 * 
		 * @param messageKey
		 * @param messageParameter
		 * @param cause
		 */
		public RobsLocasizerException( MessageKey messageKey, Serializable messageParameter, Throwable cause )
		{
			super( messageKey, messageParameter, cause );
		}

		/**
		 * Creates a new instance of {@link RobsLocasizerException}.
		 * 
		 * @param messageKey
		 * @param messageParameter
		 */
		public RobsLocasizerException( MessageKey messageKey, Serializable messageParameter )
		{
			super( messageKey, messageParameter );
		}

		/**
		 * Creates a new instance of {@link RobsLocasizerException}.
		 * 
		 * @param messageKey
		 * @param messageParameters
		 */
		public RobsLocasizerException( MessageKey messageKey, Serializable[] messageParameters )
		{
			super( messageKey, messageParameters );
		}

		/**
		 * Creates a new instance of {@link RobsLocasizerException}.
		 * 
		 * @param messageKey
		 * @param cause
		 */
		public RobsLocasizerException( MessageKey messageKey, Throwable cause )
		{
			super( messageKey, cause );
		}

		/**
		 * Creates a new instance of {@link RobsLocasizerException}.
		 * 
		 * @param messageKey
		 */
		public RobsLocasizerException( MessageKey messageKey )
		{
			super( messageKey );
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.sap.sl.olap.regular.service.exception.RegularOlapBrowsingServiceException#getLocalizer()
		 */
		@Override
		public Localizer getLocalizer()
		{
			// Messages for this exception come from this service's localizer.
			return Messages.getLocalizer();
		}
	}

	/**
	 * Exception that is thrown when the Regular Olap session opening fails.
	 * 
	 */
	public static class OpenRegularOlapBrowsingSessionFailedException extends RobsLocasizerException
	{

		/**
		 * The serial version UID required to make this class serializable.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new instance of {@link OpenRegularOlapBrowsingSessionFailedException}.
		 * 
		 * @param mdsConnSpecification
		 * @param cause
		 */
		public OpenRegularOlapBrowsingSessionFailedException( com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnSpecification,
			Throwable cause )
		{
			// The message parameter is the specification's toString, so the spec must not be null.
			super( Messages.OPEN_REGULER_BROWSING_SESSION_FAILED, mdsConnSpecification.toString(), cause );
		}

		/**
		 * Creates a new instance of {@link OpenRegularOlapBrowsingSessionFailedException}.
		 * 
		 * @param connectionSpecification
		 * @param cause
		 */
		public OpenRegularOlapBrowsingSessionFailedException( ConnectionSpecification connectionSpecification, Throwable cause )
		{
			super( Messages.OPEN_REGULER_BROWSING_SESSION_FAILED, connectionSpecification.toString(), cause );
		}
	}

	/**
	 * Exception to be thrown when getting the child nodes from Olap fails.
	 * 
	 */
	public final static class GetChildNodeFailedException extends RobsLocasizerException
	{

		/**
		 * The serial version UID required to make this class serializable.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new instance of {@link GetChildNodeFailedException}.
		 * 
		 * @param parent
		 * @param cause
		 */
		public GetChildNodeFailedException( RegularOlapNode parent, Throwable cause )
		{
			// A null parent stands for a root request and is reported as "NULL".
			super( Messages.GET_CHILD_NODE_FAILED, null != parent ? parent.getUniqueName() : "NULL", cause );
		}
	}

	/**
	 * Exception to be thrown when the passed parent node does not exist in the underlying regular Olap system.
	 * 
	 */
	public final static class ParentNodeNotExistException extends RobsLocasizerException
	{

		/**
		 * The serial version UID required to make this class serializable.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new instance of {@link ParentNodeNotExistException}.
		 * 
		 * @param parent
		 */
		public ParentNodeNotExistException( RegularOlapNode parent )
		{
			// Unlike GetChildNodeFailedException, this one needs a non-null parent.
			super( Messages.PARENT_NODE_NOT_EXIST, parent.getUniqueName() );
		}
	}

	/**
	 * This exception class is to be thrown when a session is not in the expected state.
	 * 
	 */
	public final static class InvalidSessionStateException extends RobsLocasizerException
	{

		/**
		 * The serial version UID required to make this class serializable.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new instance of {@link InvalidSessionStateException}.
		 * 
		 * @param actualState
		 * @param expectedState
		 */
		public InvalidSessionStateException( RegularOlapBrowsingSessionState actualState, RegularOlapBrowsingSessionState expectedState )
		{
			// Parameters are passed as actual state first, then expected state.
			super( Messages.INVALID_REGULER_BROWSING_SESSION_STATE, new Serializable[] { actualState.getName(), expectedState.getName() } );
		}
	}

	/**
	 * This is exception class is to be thrown when the passed session does not exist in the maintained list.
	 * 
	 */
	public final static class SessionNotExistException extends RobsLocasizerException
	{

		/**
		 * The serial version UID required to make this class serializable.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new instance of {@link SessionNotExistException}.
		 * 
		 */
		public SessionNotExistException()
		{
			super( Messages.REGULER_BROWSING_SESSION_NOT_EXIST );
		}
	}

	/**
	 * Raised for failures outside the browsing operations themselves, such as the listener
	 * registration in serviceCreate.
	 */
	public final static class InternalErrException extends RobsLocasizerException
	{

		/**
		 * The serial version UID required to make this class serializable.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new instance of {@link InternalErrException}.
		 * 
		 */
		public InternalErrException()
		{
			super( Messages.REGULER_BROWSING_INTERNAL_ERR );
		}

		/**
		 * Creates a new instance of {@link InternalErrException}.
		 * 
		 */
		public InternalErrException( Throwable e )
		{
			super( Messages.REGULER_BROWSING_INTERNAL_ERR, e );
		}
	}

	/**
	 * This method checks the passed argument to ensure that it is not null
	 * 
	 * @param obj the argument to check
	 * @param argName the name of the argument
	 */
	private void checkNullArgument( Object obj, String argName )
	{
		if ( null == obj )
		{
			// Null arguments raise IllegalArgumentException, not one of this service's localized
			// exceptions.
			throw new IllegalArgumentException( "The argument '" + argName + "' is required." );
		}
	}

	/**
	 * The subscriber to use to register the session's event listener.
	 */
	private static final class ManagedSessionEventSubscriber implements GenericEventSubscriber
	{

		/**
		 * The event listener provided by this instance.
		 */
		private final GenericEventListener eventListener;

		/*
		 * Constructs new instance of {@link ManagedSessionEventSubscriber}.
		 */
		public ManagedSessionEventSubscriber( RegularOlapBrowsingServiceImpl service )
		{

			// The listener is built once, so getEventListener always returns the same instance.
			eventListener = new ManagedSessionEventListener( service );
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.torvevia.dsl.framework.event.GenericEventSubscriber#getEventListener()
		 */
		@Override
		public GenericEventListener getEventListener()
		{
			return eventListener;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.torvevia.dsl.framework.event.GenericEventSubscriber#getName()
		 */
		@Override
		public String getName()
		{
			return ManagedSessionEventSubscriber.class.getName();
		}
	}

	/**
	 * The event listener to be notified when session is closed.
	 */
	private static final class ManagedSessionEventListener implements GenericEventListener
	{
		private RegularOlapBrowsingServiceImpl service;

		/*
		 * Constructs new instance of {@link ManagedSessionEventListener}.
		 */
		public ManagedSessionEventListener( RegularOlapBrowsingServiceImpl service )
		{
			this.service = service;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.torvevia.dsl.framework.event.GenericEventListener#onEvent(com.torvevia.dsl.framework.event.GenericEvent)
		 */
		@Override
		public void onEvent( GenericEvent event )
		{
			// isAssignableFrom also matches subclasses of SessionClosedEvent. Null events and all
			// other event types are ignored.
			if ( event != null && SessionClosedEvent.class.isAssignableFrom( event.getClass() ) )
			{
				// This closes all browsing sessions of the service, not just one.
				service.serviceClose();
			}
		}
	}

	/**
	 * Compares the tokens of Session, which is used to be potentially used as key in a Map.
	 * 
	 * 
	 */
	private static final class SessoionComparator implements Comparator< RegularOlapBrowsingSession >
	{
		/**
		 * 
		 * 
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		@Override
		public int compare( RegularOlapBrowsingSession o1, RegularOlapBrowsingSession o2 )
		{
			// Tokens are compared as plain strings, so two sessions with equal tokens count as one
			// map key. A null token in o1 throws NullPointerException, and a null token in o2
			// makes String.compareTo throw it too.
			return o1.getToken().compareTo( o2.getToken() );
		}
	}

}
