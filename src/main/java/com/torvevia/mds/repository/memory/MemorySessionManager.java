/*
 * Creates and tracks in-memory sessions, each pairing a storage identifier with a key-value map
 * and a "memory:/<identifier>" system URI. Every creation path (session parameters, URI, logon
 * token, native session) reduces to an identifier plus a map and goes through createByStorage. Its
 * builder returns the session already registered for that identifier, or else builds and registers
 * a new MemorySession. Paths that carry only an identifier start from a new empty HashMap, while
 * the native-session path passes on the map it is handed, so holders of that map see the session's
 * data. Native sessions are found and removed by their map identifier, used as the logon token.
 */
package com.torvevia.mds.repository.memory;

import com.torvevia.dsl.framework.service.rmi.RequestProcessor;
import com.torvevia.dsl.framework.session.AbstractSession;
import com.torvevia.dsl.framework.session.AbstractSessionManager;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionParameter;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionType;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.rmi.server.UID;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Memory session manager is the session manager for the {@link MemoryEntity} entities. Every
 * in-memory entity is backed by some kind of data structure, for this implementation that is a Map. 
 * Entities will expect this map to be of a certain type, and this this class will help abstract that.
 * 
 * Session creation relies completely on the setting up and implementing an NativeSession of object type
 * that the entity expects.
 * 
 */
 public class MemorySessionManager extends AbstractSessionManager
{
	public static final String MEMORY_SCHEME = "memory";

	private static final String RESOURCE_NAME = MemorySessionManager.class.getName();

	private static final String ENCODING = "UTF-8";

	private static final long serialVersionUID = -8220504015546026544L;

	/**
	 * Shared instance returned by getInstance and by every MemoryNativeSession's
	 * getSessionManager; the public constructor still allows other instances to be made.
	 */
	private static final MemorySessionManager INSTANCE = new MemorySessionManager();

	//
	// Constructors
	//
	
	public MemorySessionManager(){
		super(RESOURCE_NAME);
	}
	
	//
	// Static Methods
	// 

	public static final MemorySessionManager getInstance()
	{
		return INSTANCE;
	}

	// 
	// Public Methods
	// 

	@Override
	public ManagedSession createSession(SessionParameters sessionParameters, Locale defaultLocale)
			throws SessionException
	{
		// Get the Map
		SessionParameter mapIdentifierSessionParameter = sessionParameters
				.getParameterByName(MapIdentifierSessionParameter.NAME);
		// A parameter with no value falls back to its default, so an unset map identifier yields a
		// session whose identifier is "IdentifiedMap".
		String mapIdentifier = mapIdentifierSessionParameter.getValue() == null ? 
				mapIdentifierSessionParameter.getDefaultValue() : mapIdentifierSessionParameter.getValue();
		
		ManagedSession managedSession = createByStorageIdentifier(mapIdentifier, defaultLocale);
		return managedSession;
	}

	@Override
	public ManagedSession createByNativeSession(NativeSession nativeSession, Locale defaultLocale)
			throws SessionException
	{
		// The native session is asked for itself as an IdentifiedMap, and a MemoryNativeSession
		// answers with itself. Its map is passed on as the same reference down to the new session,
		// so both share the data.
		IdentifiedMap<String, Object> storage = nativeSession.getSessionHandler(IdentifiedMap.class);
		ManagedSession managedSession = createByStorage(storage.getMapIdentifier(), storage.getMap(),
				defaultLocale);
		return managedSession;
	}

	@Override
	public ManagedSession createByUri(URI uri, Locale defaultLocale) throws SessionException
	{
		String decodedUniversePath = null;
		try{
			// The decoded path, without its leading "/", becomes the storage identifier, so
			// "memory:/orders" yields "orders".
			decodedUniversePath = URLDecoder.decode(uri.getPath(), ENCODING);
			if (decodedUniversePath.startsWith(MemoryUriParser.SCHEME_SPECIFIC_PREFIX)){
				decodedUniversePath = decodedUniversePath.substring(
						MemoryUriParser.SCHEME_SPECIFIC_PREFIX.length());
			}
		}catch (UnsupportedEncodingException e){
			// UTF-8 is a charset every Java platform must support, so this only turns the checked
			// exception into an unchecked one.
			throw new RuntimeException("Error decoding the path: " + String.valueOf(uri), e);
		}
		return createByStorageIdentifier(decodedUniversePath, defaultLocale);
	}

	//
	// AbstractSessionManager
	//

	@Override
	protected ManagedSession createByLogonTokenInternal(String logonToken, Locale defaultLocale)
			throws SessionException
	{
		// The logon token itself is the storage identifier; a token with no registered session
		// gets a fresh empty map.
		ManagedSession managedSession = createByStorageIdentifier(logonToken, defaultLocale);
		return managedSession;
	}

	@Override
	protected ManagedSession createBySerializedSessionInternal(String serializedSession,
			String logonToken, Locale defaultLocale) throws SessionException
	{
		// Sessions can't be rebuilt from a serialized form; every call throws.
		throw new UnsupportedOperationException();
	}

	@Override
	public SessionParameters getSessionParameters()
	{
		// A new instance per call, so values set on one parameter set never carry over into
		// another.
		return new MemorySessionParameters();
	}

	@Override
	public ManagedSession findByNativeSession(NativeSession nativeSession) throws SessionException
	{
		IdentifiedMap<String, Object> sn = nativeSession.getSessionHandler(IdentifiedMap.class);
		// Looks up by the map identifier because every creation path passes that identifier to the
		// builder as its logon token.
		ManagedSession managedSession = findByLogonToken(sn.getMapIdentifier());
		return managedSession;
	}

	@Override
	public void removeByNativeSession(NativeSession nativeSession) throws SessionException
	{
		IdentifiedMap<String, Object> sn = nativeSession.getSessionHandler(IdentifiedMap.class);
		// Same identifier-as-token rule as findByNativeSession.
		removeByLogonToken(sn.getMapIdentifier());
	}

	@Override
	public NativeSession createNativeSession(Object sessionHandler) throws SessionException
	{
		if (!(sessionHandler instanceof IdentifiedMap<?, ?>)){
			// A null handler also fails the instanceof test, and is reported with an empty class
			// name instead of being dereferenced.
			String className = sessionHandler == null ? "" : sessionHandler.getClass().getName();
			throw new SessionException.IncompatibleSessionHandlerException(className);
		}
		
		@SuppressWarnings("unchecked")
		IdentifiedMap<String, Object> sn = (IdentifiedMap<String, Object>)sessionHandler;
		// Any IdentifiedMap is rewrapped, so the returned native session shares the handler's
		// identifier and map but not its class.
		MemoryNativeSession<String, Object> session = 
				new MemoryNativeSession<String, Object>(sn.getMapIdentifier(), sn.getMap());
		
		return session;
	}

	//
	// Private Methods
	// 

	private ManagedSession createByStorageIdentifier(String storageIdentifier, Locale defaultLocale)
			throws SessionException
	{
		// A fresh map on every call; if the builder finds a session already registered for the
		// identifier, this map is discarded and the existing session keeps its own data.
		Map<String,Object> storageMap = new HashMap<String,Object>();
		return createByStorage(storageIdentifier, storageMap, defaultLocale);
	}

	private ManagedSession createByStorage(String storageIdentifier, 
			Map<String, Object> storageMap, Locale defaultLocale) throws SessionException
	{
		ManagedSessionBuilder managedSessionBuilder = new MemoryManagedSessionBuilder(this, 
				storageIdentifier, storageMap, defaultLocale);
		return createManagedSession(managedSessionBuilder);
	}


	/**
	 * Builds a memory session for a logon token and registers it, reusing an existing one if present.
	 *
	 */
	private static final class MemoryManagedSessionBuilder extends AbstractManagedSessionBuilder
	{
		private final Map<String, Object> storageMap;

		protected MemoryManagedSessionBuilder(MemorySessionManager sessionManager, 
				String logonToken,
				Map<String, Object> storageMap, 
				Locale defaultLocale)
		{
			super(sessionManager, logonToken, defaultLocale);
			this.storageMap = storageMap;
		}

		@Override
		public ManagedSession createManagedSession() throws SessionException
		{
			// Reuse wins: when a session is already registered for the token, it is returned as is
			// and storageMap plays no part.
			ManagedSession session = getSessionByLogonToken();
			if (session == null){				
				// The token becomes the URI path, so token "orders" gives system URI
				// "memory:/orders"; a token the URI constructor rejects surfaces as
				// InvalidLogonTokenException.
				MemoryUriParser memoryUriParser = MemoryUriParser.newMemoryUriParser(getLogonToken());
				URI systemUri = null;
				try{	
					systemUri = memoryUriParser.toUri();
				}catch (URISyntaxException eURISyntax){
					throw new SessionException.InvalidLogonTokenException(getLogonToken(), eURISyntax);
				}

				session = MemorySession.newInstance(getLogonToken(), storageMap, systemUri, 
						getDefaultLocale(), getSessionManager());
				
				addSessionByLogonToken(session.getKey(), session);
			}
			return session;
		}

	}
	/**
	 * Memory session
	 *
	 */
	public static final class MemorySession<K,V> extends AbstractSession
	{

		private static final long serialVersionUID = 1L;
		/**
		 * Transient, so a deserialized copy of the session has a null native session.
		 */
		private final transient MemoryNativeSession<K, V> nativeSession;

		private MemorySession(String mapIdentifier, 
				Map<K, V> map, URI systemURI, SessionType sessionType, 
				Locale defaultLocale, SessionManager sessionManager)
		{
			// A new UID gives every session a distinct key, even two sessions over the same map
			// identifier.
			super(new DefaultSessionKey(new UID()), 
					mapIdentifier, null, null, 0, defaultLocale, systemURI, sessionType, sessionManager);
			
			this.nativeSession = new MemoryNativeSession<K, V>(mapIdentifier, map);
			
			// nativeSession is set before initialize() runs, so getNativeSession already returns
			// it if initialization asks for it.
			initialize();
		}

		protected final static <K, V> ManagedSession newInstance(String mapIdentifier, 
				Map<K, V> map, URI systemUri, Locale defaultLocale, SessionManager sessionManager) 
						throws SessionException
		{
			// Both the identifier and the map must be present; either being null is reported as a
			// missing native session.
			if (mapIdentifier == null || map == null){
				throw new SessionException.NativeSessionMissingException();
			}
			
			SessionType sessionType = AbstractSession.createSessionType(MEMORY_SCHEME, null, null);
			ManagedSession session = new MemorySession<K, V>(mapIdentifier, map, systemUri, 
					sessionType, defaultLocale, sessionManager);
			return session;
		}

		//
		// ManagedSession
		// 

		@Override
		public final SessionParameters getSessionParameters()
		{
			// Delegates to the manager, which for MemorySessionManager hands out a fresh parameter
			// set on each call.
			return getSessionManager().getSessionParameters();
		}

		//
		// Session
		//

		@Override
		public NativeSession getNativeSession()
		{
			return this.nativeSession;
		}

	}
	
	/**
	 * Memory Session Parameter that allows to define the map identifier
	 * 
	 */
	private static final class MapIdentifierSessionParameter implements SessionParameter
	{
		public static final String NAME = "mapIdentifier";

		public static final String DISPLAY_NAME = "Map Identifier";

		public static final String DEFAULT_VALUE = "IdentifiedMap";
		
		private String value;
		
		protected MapIdentifierSessionParameter(){
			
		}
		
		//
		// SessionParameter
		// 
		@Override
		public String getDefaultValue(){
			return DEFAULT_VALUE;
		}

		@Override
		public String getDisplayName(){
			return DISPLAY_NAME;
		}

		@Override
		public String getName(){
			return NAME;
		}
		
		@Override
		public String getValue(){
			return value;
		}

		@Override
		public void setValue(String value){
			this.value = value;
		}

		@Override
		public boolean isRequired(){
			// Although marked required, createSession still falls back to DEFAULT_VALUE when no
			// value has been set.
			return true;
		}
	
	}

	/**
	 * Memory Session parameters
	 * 
	 */
	private static final class MemorySessionParameters implements SessionParameters
	{
		/**
		 * Starts with one entry, the map identifier parameter added by the constructor;
		 * getParameters returns this live list.
		 */
		private final transient List<SessionParameter> parameters;

		public MemorySessionParameters(){
			this.parameters = new ArrayList<SessionParameter>();
			this.parameters.add(new MapIdentifierSessionParameter());			
		}

		//
		// SessionParameters
		//

		@Override
		public List<SessionParameter> getParameters(){
			return parameters;
		}

		@Override
		public SessionParameter getParameterByName(String name)
				throws SessionException.SessionParameterMissingException{
			SessionParameter sessionParameter = null;
			// A linear, case-sensitive match on name where the first match wins; no match throws
			// SessionParameterMissingException, so the method never returns null.
			for (SessionParameter parameter: parameters){
				if (parameter.getName().equals(name))
				{
					sessionParameter = parameter;
					break;
				}
			}

			if (sessionParameter == null)
			{
				throw new SessionException.SessionParameterMissingException(name);
			}

			return sessionParameter;
		}

		@Override
		public String getParameterValueByName(String name) 
				throws SessionException.SessionParameterMissingException{
			// Both value accessors inherit the missing-name exception from getParameterByName.
			SessionParameter sessionParameter = getParameterByName(name);
			return sessionParameter.getValue();
		}

		@Override
		public void setParameterValueByName(String name, String value) 
				throws SessionException.SessionParameterMissingException{
			SessionParameter sessionParameter = getParameterByName(name);
			sessionParameter.setValue(value);
		}

	}
	
	/**
	 * MemoryNativeSession is the object that holds the data map for the in-memory entity to interact with.
	 *
	 * @param <K> Key object of the map
	 * @param <V> Value object of the map
	 */
	private static final class MemoryNativeSession<K, V> implements NativeSession, IdentifiedMap<K,V>{

		private final transient String mapIdentifier;
		private final transient Map<K,V> map;

		public MemoryNativeSession(String mapIdentifier, Map<K,V> map)
		{
			this.mapIdentifier = mapIdentifier; 
			this.map = map;
		}

		@SuppressWarnings("unchecked")
		@Override
		public <T> T getSessionHandler(Class<T> sessionHandlerClass)
		{
			// Returns itself whenever the requested class is this class or one of its supertypes,
			// such as IdentifiedMap or NativeSession; any other class gets null.
			if(sessionHandlerClass.isAssignableFrom(this.getClass()))
				return (T)this;
			else
				return null;
		}

		@Override
		public int getPrincipalIdentifier()
		{
			// Principal identity and request processing aren't supported here; these calls always
			// throw.
			throw new UnsupportedOperationException();
		}

		@Override
		public String getPrincipalName()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public SessionManager getSessionManager()
		{
			// Always the shared instance, whichever manager built this native session.
			return MemorySessionManager.getInstance();
		}

		@Override
		public String getMapIdentifier()
		{
			return mapIdentifier;
		}

		@Override
		public Map<K, V> getMap()
		{
			return map;
		}

		@Override
		public RequestProcessor getRequestProcessor()
		{
			throw new UnsupportedOperationException();
		}

	}
	
	/**
	 * Memory URI parser
	 * 
	 */
	private static final class MemoryUriParser
	{
		private static final String SCHEME_SPECIFIC_PREFIX = "/";
		private final transient String scheme;
		private final transient String storageIdentifier;

		private MemoryUriParser(String scheme, String storageIdentifier){
			this.scheme = scheme;
			this.storageIdentifier = storageIdentifier;
		}

		public static MemoryUriParser newMemoryUriParser(String entityName){
			return new MemoryUriParser(MEMORY_SCHEME, entityName);
		}

		public URI toUri()throws URISyntaxException{
			// The three-argument constructor quotes characters that are illegal in a URI, so
			// identifier "my map" gives "memory:/my%20map", which createByUri decodes back to "my
			// map".
			return new URI(scheme, SCHEME_SPECIFIC_PREFIX + storageIdentifier, null);
		}
	}

	//Implementation has to combine the map identifier with the actual map object
	public interface IdentifiedMap<K, V>
	{
		/**
		 * The identifier names the map, and sessions are created, found and removed by it.
		 */
		String getMapIdentifier();
		
		Map<K, V> getMap();
	}
}
