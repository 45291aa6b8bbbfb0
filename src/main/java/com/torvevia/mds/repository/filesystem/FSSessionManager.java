package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.framework.session.AbstractSessionManager;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionParameter;
import com.torvevia.dsl.framework.session.SessionParameters;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Session Manager for managing local file system sessions
 */
public class FSSessionManager
   extends AbstractSessionManager
{
   /**
    * URI scheme of every URI built by toUri. parseFsUriString also checks for it,
    * case-sensitively, to tell a URI token from a plain path.
    */
   public static final String FS_SCHEME = "mdsfs";

   private static final String  RESOURCE_NAME = FSSessionManager.class.getName();
   private static final String  URI_ENCODING  = "UTF-8";

   private static final long serialVersionUID = 1L;

   /**
    * Shared instance. The constructor stays public, so other managers can still be created.
    */
   private static final FSSessionManager INSTANCE = new FSSessionManager();

   /**
    * Creates a session manager.
    */
   public FSSessionManager()
   {
      super(RESOURCE_NAME);
   }

   /**
    * Return the session manager singleton instance.
    * @return the singleton instance
    */
   public static final FSSessionManager getInstance()
   {
      return INSTANCE;
   }

   /**
    * Create an internal session using the supplied parameters and locale.
    *
    * @param params         the session parameters
    * @param defaultLocale  the session default locale
    * @return               a new session
    * @throws SessionException
    */
   @Override
   public ManagedSession createSession( final SessionParameters params,
                                        final Locale defaultLocale )
      throws SessionException
   {
      // getParameterByName throws SessionParameterMissingException when a name is absent, so
      // params must hold both root path parameters, as the set from getSessionParameters does.
      final SessionParameter authoringParam =
         params.getParameterByName(AuthoringRootPathSessionParameter.NAME);
      final SessionParameter publishingParam =
         params.getParameterByName(PublishingRootPathSessionParameter.NAME);

      // A null value falls back to the default. The root path parameters have a null default, so
      // an unset path stays null here and is written as an empty value in the URI.
      final String authoringPath = authoringParam.getValue() == null ?
                                   authoringParam.getDefaultValue() :
                                   authoringParam.getValue();
      final String publishingPath = publishingParam.getValue() == null ?
                                    publishingParam.getDefaultValue() :
                                    publishingParam.getValue();

      return createByPaths(authoringPath, publishingPath, defaultLocale);
   }

   /**
    * {@inheritDoc}
    * <p/>
    * Does not apply to this session manager, so throws.
    */
   @Override
   public ManagedSession createByNativeSession( final NativeSession nativeSession,
                                                final Locale defaultLocale)
      throws SessionException
   {
      throw new SessionException.NativeSessionMissingException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ManagedSession createByUri(
      final URI systemId,
      final Locale defaultLocale)
      throws SessionException
   {
      // parseFsUri only throws IllegalArgumentException when the path holds a line terminator,
      // since the final fallback pattern accepts any other non-empty text.
      final FsUriParser parsed = FsUriParser.parseFsUri(systemId);
      return createByPaths(
         parsed.getAuthoringRootPath(),
         parsed.getPublishingRootPath(),
         defaultLocale);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected final ManagedSession createByLogonTokenInternal(
      final String logonToken,
      final Locale defaultLocale
   )
      throws SessionException
   {
      // A token is either an mdsfs URI or a plain path used for both roots.
      final FsUriParser parsed = FsUriParser.parseFsUriString(logonToken);
      final String authoringRootPath = parsed.getAuthoringRootPath();
      final String publishingRootPath = parsed.getPublishingRootPath();

      URI systemUri;
      try
      {
         systemUri = parsed.toUri();
      }
      catch ( URISyntaxException eURISyntax )
      {
         throw new SessionException.InvalidLogonTokenException(
            parsed.toString(),
            eURISyntax
         );
      }
      // Unlike createByPaths, this does not look up or register the session by logon token through
      // the builder.
      return FSSession.newInstance(
         systemUri,
         authoringRootPath,
         publishingRootPath,
         defaultLocale,
         this
      );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected final ManagedSession createBySerializedSessionInternal(
      final String reposDesc,
      final String logonToken,
      final Locale defaultLocale
   )
      throws SessionException
   {
      // Serialized sessions are not supported. This always throws an unchecked exception, not
      // SessionException.
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public SessionParameters getSessionParameters()
   {
      // A new set on every call, so values set by one caller are never seen by another.
      return new FSSessionParameters();
   }

   /**
    * Creates The Session by Paths, depending on it to parse them and the URI from it.
    * @param authoringRootPath the authoring file system path
    * @param publishingRootPath the publishing file system path
    * @param defaultLocale the session default locale
    * @return a managed session on the file system
    * @throws SessionException if something goes wrong during session creation
    */
   public ManagedSession createByPaths( final String authoringRootPath,
                                        final String publishingRootPath,
                                        final Locale defaultLocale )
      throws SessionException
   {
      final FsUriParser parsed = FsUriParser.newFsUriParser(
         authoringRootPath,
         publishingRootPath);
      URI systemUri;
      try
      {
         systemUri = parsed.toUri();
      }
      catch ( URISyntaxException eURISyntax )
      {
         throw new SessionException.InvalidLogonTokenException(
            parsed.toString(),
            eURISyntax
         );
      }

      // The logon token is the encoded URI text. Equal paths give equal tokens, and that lets the
      // builder find an existing session.
      final String logonToken = systemUri.toString();
      final FileSystemManagedSessionBuilder managedSessionBuilder =
         new FileSystemManagedSessionBuilder(
            this,
            logonToken,
            systemUri,
            authoringRootPath,
            publishingRootPath,
            defaultLocale);

      return createManagedSession(managedSessionBuilder);
   }

   /**
    * Caches sessions in the base manager so that repeated requests for the same roots share a
    * session.
    */
   private final static class FileSystemManagedSessionBuilder
      extends AbstractManagedSessionBuilder
   {
      private final URI systemUri;
      private final String authoringRootPath;
      private final String publishingRootPath;

      protected FileSystemManagedSessionBuilder(
         final FSSessionManager sessionManager,
         final String logonToken,
         final URI systemUri,
         final String authoringRootPath,
         final String publishingRootPath,
         final Locale defaultLocale
         )
      {
         super(sessionManager, logonToken, defaultLocale);

         this.systemUri = systemUri;
         this.authoringRootPath = authoringRootPath;
         this.publishingRootPath = publishingRootPath;
      }

      @Override
      public ManagedSession createManagedSession()
         throws SessionException
      {
         // A session found by the base lookup is returned as it is. Otherwise a new one is
         // registered under its own key.
         ManagedSession session = getSessionByLogonToken();

         if (session == null)
         {
            session = FSSession.newInstance(
               systemUri,
               authoringRootPath,
               publishingRootPath,
               getDefaultLocale(),
               getSessionManager());
            addSessionByLogonToken(session.getKey(), session);
         }

         return session;
      }
   }

   /**
    * An abstract implementation of SessionParameter to help ease development of
    * "Files System" specific session parameters.
    */
   protected static class PredefinedSessionParameter
      implements SessionParameter
   {
      private final String  name;
      private final String  display;
      private final boolean required;
      private final String  defaultValue;
      private String  value;

      /**
       * The private constructors limit subclasses to the classes nested in FSSessionManager.
       */
      private PredefinedSessionParameter( final String   name,
                                          final String   display,
                                          final boolean  required,
                                          final String   defaultValue)
      {
         this.name = name;
         this.display = display;
         this.required = required;
         this.defaultValue = defaultValue;
         // The current value starts as the default, so it is null until set for parameters without
         // a default.
         value = defaultValue;
      }

      private PredefinedSessionParameter( final String   name,
                                          final String   display,
                                          final boolean  required )
      {
         this(name, display, required, null);
      }

      /**
       * Generate a string representation of the name and value of this parameter.
       * @return the string representation of this
       */
      @Override
      public String toString()
      {
         return String.format("%s='%s'", name, value);
      }

      /**
       * Return the default value for this parameter.
       *
       * @return a String with the default value of the parameter
       */
      @Override
      public String getDefaultValue()
      {
         return defaultValue;
      }

      /**
       * Return the display name for this parameter.
       *
       * @return a String with the display name for this parameter
       */
      @Override
      public String getDisplayName()
      {
         return display;
      }

      /**
       * Return the name for this parameter.
       *
       * @return a String with the name for this parameter
       */
      @Override
      public String getName()
      {
         return name;
      }

      /**
       * Return the current value for this parameter.
       *
       * @return a String with the current value of the parameter
       */
      @Override
      public String getValue()
      {
         return value;
      }

      /**
       * Set the current value for this parameter.
       *
       * @param value the new value for the parameter
       */
      @Override
      public void setValue( String value )
      {
         this.value = value;
      }

      /**
       * Return a boolean indicating if this parameter is required.
       *
       * @return true if this parameter is mandatory, false otherwise.
       */
      @Override
      public boolean isRequired()
      {
         return required;
      }
   }

   /**
    * The "authoringRootPath" session parameter
    */
   final static class AuthoringRootPathSessionParameter
      extends PredefinedSessionParameter
   {
      public final static String  NAME         = "authoringRootPath";
      private final static String DISPLAY_NAME = "Authoring Root Path";
      private final static boolean REQURED     = true;

      private AuthoringRootPathSessionParameter()
      {
         super(NAME, DISPLAY_NAME, REQURED);
      }

      public static SessionParameter make()
      {
         return new AuthoringRootPathSessionParameter();
      }
   }

   /**
    * The "publishingRootPath" session parameter
    */
   final static class PublishingRootPathSessionParameter
      extends PredefinedSessionParameter
   {
      public final static String  NAME         = "publishingRootPath";
      private final static String DISPLAY_NAME = "Publishing Root Path";
      private final static boolean REQURED     = true;

      private PublishingRootPathSessionParameter()
      {
         super(NAME, DISPLAY_NAME, REQURED);
      }

      public static SessionParameter make()
      {
         return new PublishingRootPathSessionParameter();
      }
   }

   /**
    * Required parameter to define the "Client Type" that is used.
    */
   final static class ClientTypeSessionParameter
      extends PredefinedSessionParameter
   {
      public final static String  NAME         = "session.clientType";
      private final static String DISPLAY_NAME = "Client Type";
      private final static boolean REQURED     = true;

      private ClientTypeSessionParameter()
      {
         super(NAME, DISPLAY_NAME, REQURED);
      }

      public static SessionParameter make()
      {
         return new ClientTypeSessionParameter();
      }
   }
   /**
    * A parameterized object for creating repository sessions for the file system.
    */
   private final static class FSSessionParameters
      implements SessionParameters
   {
      private final transient List <SessionParameter>parameters;

      public FSSessionParameters()
      {
         parameters = new ArrayList <SessionParameter>();
         parameters.add(AuthoringRootPathSessionParameter.make());
         parameters.add(PublishingRootPathSessionParameter.make());
         parameters.add(ClientTypeSessionParameter.make());
      }

      /**
       * Return all of the SessionParameter objects for the FileSystemSessionManager.
       *
       * @return a List of SessionParameter objects supported by the FileSystemSessionManager
       */
      @Override
      public List<SessionParameter> getParameters()
      {
         // The live list, so changes through it affect this parameter set.
         return parameters;
      }

      /**
       * Return the SessionParameter specified by the input name.
       *
       * @param name The name of the SessionParameter to retrieve
       * @return The SessionParameter matching the input name
       * @throws SessionException.SessionParameterMissingException If no
       *           SessionParameter matching that name can be found.
       */
      @Override
      public SessionParameter getParameterByName(String name)
         throws SessionException.SessionParameterMissingException
      {
         SessionParameter sessionParameter = null;
         // Names are compared exactly and case-sensitively, and the first match wins. A null name
         // matches nothing and throws.
         for ( SessionParameter parameter : parameters )
         {
            if ( parameter.getName().equals(name) )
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
      /**
       * Return the value of the SessionParameter specified by the input name
       *
       * @param name The name of the SessionParameter whose value is requested.
       * @return The value of the matching SessionParameter
       * @throws SessionException.SessionParameterMissingException If no
       *           SessionParameter matching that name can be found.
       */
      @Override
      public String getParameterValueByName(String name)
         throws SessionException.SessionParameterMissingException
      {
         SessionParameter sessionParameter = this.getParameterByName(name);
         return sessionParameter.getValue();
      }

      /**
       * Set the value of the SessionParameter specified by the input name
       *
       * @param name The name of the SessionParameter whose value is to be set.
       * @param value The value to set for this SessionParameter.
       * @throws SessionException.SessionParameterMissingException If no
       *           SessionParameter matching that name can be found.
       */
      @Override
      public void setParameterValueByName(final String name, final String value)
         throws SessionException.SessionParameterMissingException
      {
         SessionParameter sessionParameter = this.getParameterByName(name);
         sessionParameter.setValue(value);
      }

   }

   /**
    * FsUri Parser
    * Example: mdsfs:/authoringRootPath=C:\a\path;publishingRootPath=D:\a\path
    */
   private final static class FsUriParser
   {
      /** Separator between the scheme and the scheme specific part */
      private final static char SCHEME_SEPARATOR = ':';

      /** Prefix of scheme specific part of the uri */
      private final static char SCHEME_SPECIFIC_PREFIX = '/';

      /** Parameter separator */
      private final static char PARAMETER_SEPARATOR = ';';

      /** Parameter <code>name=value</code> delimiter */
      private final static char PARAMETER_DELIMITER = '=';

      /** Name of parameter specifying authoring data location */
      private final static String AUTHORING_ROOT_PATH = "authoringRootPath";
      /** <code>authoringRootPath</code> parameter pattern */
      private final static String AUTHORING_ROOT_PATH_PATTERN = AUTHORING_ROOT_PATH
         + PARAMETER_DELIMITER + "([^" + PARAMETER_SEPARATOR + "]*)";

      /** Name of parameter specifying publishing data location */
      private final static String PUBLISHING_ROOT_PATH = "publishingRootPath";
      /** <code>publishingRootPath</code> parameter pattern */
      private final static String PUBLISHING_ROOT_PATH_PATTERN = PUBLISHING_ROOT_PATH
         + PARAMETER_DELIMITER + "([^" + PARAMETER_SEPARATOR + "]*)";


      /** <code>authoringRootPath;publishingRootPath</code> pattern. */
      private final static Pattern URI_AUTHORING_PUBLISHING_PATTERN = Pattern
         .compile(AUTHORING_ROOT_PATH_PATTERN + PARAMETER_SEPARATOR
                  + PUBLISHING_ROOT_PATH_PATTERN);

      /** <code>publishingRootPath;authoringRootPath</code> pattern. */
      private final static Pattern URI_PUBLISHING_AUTHORING_PATTERN = Pattern
         .compile(PUBLISHING_ROOT_PATH_PATTERN + PARAMETER_SEPARATOR
                  + AUTHORING_ROOT_PATH_PATTERN);

      /** <code>authoringRootPath</code> pattern. */
      private final static Pattern URI_AUTHORING_PATTERN = Pattern
         .compile(AUTHORING_ROOT_PATH_PATTERN);

      /** <code>publishingRootPath</code> pattern. */
      private final static Pattern URI_PUBLISHING_PATTERN = Pattern
         .compile(PUBLISHING_ROOT_PATH_PATTERN);

      /**
       * Any non-empty path, used as both authoring and publishing root path.
       */
      private final static Pattern URI_COMMON_PATTERN = Pattern
         .compile("(..*)");

      /** URI scheme */
      private final transient String scheme;

      /** Authoring data location */
      private final transient String authoringRootPath;

      /** Publishing data location */
      private final transient String publishingRootPath;

      /*
       * Private constructor
       * @param scheme
       * @param authoringRootPath
       * @param publishingRootPath
       */
      private FsUriParser(
            final String scheme,
            final String authoringRootPath,
            final String publishingRootPath )
      {
         // A null root means a default should be used.
         this.scheme = scheme;
         this.authoringRootPath = authoringRootPath;
         this.publishingRootPath = publishingRootPath;
      }

      /**
       * Construct Fs Uri Parser from authoringRootPath and publishingRootPath
       * @param authoringRootPath authoringRootPath
       * @param publishingRootPath publishingRootPath
       * @return Fs Uri Parser.
       */
      public static FsUriParser newFsUriParser(
         final String authoringRootPath,
         final String publishingRootPath)
      {
         return new FsUriParser(FS_SCHEME, authoringRootPath, publishingRootPath);
      }

      /**
       * Parse String to get an instance of Fs Uri Parser.
       * This method is used to parse logonToken.
       * @param systemUri
       * @return Fs Uri Parser.
       */
      public static FsUriParser parseFsUriString(final String systemUri)
      {
         FsUriParser parser;
         // A token that begins with the scheme but has no ':' gives null for both roots.
         if (systemUri.startsWith(FS_SCHEME))
         {
            // mdsfs:... or mdsfs
            if (systemUri.indexOf(SCHEME_SEPARATOR) >= 0)
            {
               // URI.create throws IllegalArgumentException on text that is not a valid URI.
               parser = parseFsUri(URI.create(systemUri));
            }
            else
            {
               parser = new FsUriParser(FS_SCHEME, null, null);
            }
         }
         else
         {
            // A plain path is used for both roots
            parser = new FsUriParser(FS_SCHEME, systemUri, systemUri);
         }
         return parser;
      }

      /**
       * Parse Uri to get an instance of Fs Uri Parser.
       * This method is used to parse systemUri.
       * @param uri
       * @return Fs Uri Parser.
       */
      public static FsUriParser parseFsUri(final URI uri)
      {
         final String scheme = uri.getScheme();
         // The URIs from toUri are opaque because their part after the scheme starts with "%2F",
         // not '/'. So getPath is null there, and the scheme-specific part is used, decoded once
         // by URI.
         final String path = uri.getPath() == null ? uri
            .getSchemeSpecificPart() : uri.getPath();

         // This is a second decoding, which undoes the encoding done in toUri. It also turns '+'
         // into a space and throws IllegalArgumentException on a malformed '%' escape.
         final String uriPath = decodeUriString(path);
         final String path2;
         // If the path is prefixed with slash, remove it.
         if (uriPath.indexOf(SCHEME_SPECIFIC_PREFIX) == 0)
         {
            path2 = uriPath.substring(1);
         }
         else
         {
            path2 = uriPath;
         }

         FsUriParser parser;
         // An empty path, as in "mdsfs:/", gives null for both roots.
         if (path2.length() == 0)
         {
            parser = new FsUriParser(scheme, null, null);
         }
         else
         {
            parser = parseFsUriPath(scheme, path2);
         }
         return parser;
      }

      /**
       * Parse path of the uri.
       * @param scheme Uri scheme
       * @param path Uri path without prefix
       * @return Fs Uri Parser.
       */
      public static FsUriParser parseFsUriPath(
         final String scheme,
         final String path)
      {
         // The order matters. Patterns use matches(), so each must cover the whole path. The
         // two-parameter forms come first, then the single-parameter forms, and last the whole
         // path as both roots. For example, "authoringRootPath=a;publishingRootPath=b;x" fails
         // every named pattern and is taken whole as both roots.
         FsUriParser parser = parseFsUriPath(
            scheme,
            path,
            URI_AUTHORING_PUBLISHING_PATTERN,
            1,
            2);
         if (parser == null)
         {
            parser = parseFsUriPath(
               scheme,
               path,
               URI_PUBLISHING_AUTHORING_PATTERN,
               2,
               1);
         }

         if (parser == null)
         {
            // A group number of 0 leaves that root null.
            parser = parseFsUriPath(
               scheme,
               path,
               URI_AUTHORING_PATTERN,
               1,
               0);
         }

         if (parser == null)
         {
            parser = parseFsUriPath(
               scheme,
               path,
               URI_PUBLISHING_PATTERN,
               0,
               1);
         }

         if (parser == null)
         {
            parser = parseFsUriPath(
               scheme,
               path,
               URI_COMMON_PATTERN,
               1,
               1);
         }

         if (parser == null)
         {
            throw new IllegalArgumentException(path);
         }
         return parser;
      }

      /**
       * Get the authoring root path
       * @return the authoring root path, it's <code>null</code> if a default
       * implementation should be used.
       */
      public String getAuthoringRootPath()
      {
         return authoringRootPath;
      }

      /**
       * Get the publishing root path
       * @return the publishing root path, it's <code>null</code> if a default
       * implementation should be used.
       */
      public String getPublishingRootPath()
      {
         return publishingRootPath;
      }

      /**
       * build a URI from this parser instance
       * @return a URI derived from our internal state
       */
      public URI toUri() throws URISyntaxException
      {
         // URLEncoder escapes '/', ':', '=' and ';', and the URI constructor then quotes each '%'
         // again. For example, "C:\a" becomes "C%3A%5Ca" and then "C%253A%255Ca" in the URI text.
         // parseFsUri undoes both layers.
         final String enocdedPrefix = encodeUriString(toString());

         final URI uri = new URI(scheme, enocdedPrefix, null);

         return uri;
      }

      /**
       * Generates a string representation of the URI without the scheme. The URI
       * is in a user friendly form.
       * @return a string representation of the URI without the scheme
       */
      @Override
      public String toString()
      {
         // A null root is written as an empty value. Because "[^;]*" accepts empty text, it parses
         // back as an empty string, not null.
         final StringBuilder rep = new StringBuilder();

         rep.append(SCHEME_SPECIFIC_PREFIX);

         rep.append(AUTHORING_ROOT_PATH + PARAMETER_DELIMITER);
         if (authoringRootPath != null)
         {
            rep.append(authoringRootPath);
         }

         rep.append(PARAMETER_SEPARATOR);

         rep.append(PUBLISHING_ROOT_PATH + PARAMETER_DELIMITER);
         if (publishingRootPath != null)
         {
            rep.append(publishingRootPath);
         }

         return rep.toString();
      }

      /**
       * Encode parameters value
       * @param path
       * @return encoded path
       */
      private static String encodeUriString(final String path)
      {
         String encoded;
         try
         {
            // UTF-8 is supported on every Java platform, so the catch below is not reached in
            // practice.
            encoded = URLEncoder.encode(path, URI_ENCODING);
         }
         catch ( UnsupportedEncodingException eUnsupportedEncoding )
         {
            throw new RuntimeException(eUnsupportedEncoding);
         }
         return encoded;
      }

      /**
       * Decode parameters value
       * @param path
       * @return decoded path
       */
      private static String decodeUriString(final String path)
      {
         String decoded;
         try
         {
            decoded = URLDecoder.decode(path, URI_ENCODING);
         }
         catch ( UnsupportedEncodingException eUnsupportedEncoding )
         {
            throw new RuntimeException(eUnsupportedEncoding);
         }
         return decoded;
      }

      /**
       * Parse uri using given pattern
       * @param scheme
       * @param path
       * @param pattern
       * @param groupAuthoring
       * @param groupPublishing
       * @return the parser, or <code>null</code> if the path does not match the pattern
       */
      private static FsUriParser parseFsUriPath(
         final String scheme,
         final String path,
         final Pattern pattern,
         final int groupAuthoring,
         final int groupPublishing )
      {
         String authoringRoot = null;
         String publishingRoot = null;

         final Matcher uriMatcher = pattern.matcher(path);
         final FsUriParser parser;
         // Groups are taken only on a full match. A non-match returns null, so the caller can try
         // the next pattern.
         if (uriMatcher.matches())
         {
            if (groupAuthoring > 0)
            {
               authoringRoot = uriMatcher.group(groupAuthoring);
            }
            if (groupPublishing > 0)
            {
               publishingRoot = uriMatcher.group(groupPublishing);
            }

            parser = new FsUriParser(scheme, authoringRoot,
               publishingRoot);
         }
         else
         {
            parser = null;
         }
         return parser;
      }
   }
}
