/*
 * Manages one HTTP connection to an XML for Analysis endpoint. The private constructor reads
 * client settings, turns the language into an LCID and parses the data source URL. It then calls
 * Open, which builds an HttpClient on a pool shared by every instance and sets up the proxy and
 * authentication for the chosen mode. SendSoapRequest builds a SOAP envelope, SendRequest posts it
 * with timeouts and a 503 retry loop, and GetResponse returns the body stream, unwrapping gzip or
 * deflate. The connection counts as open while httpClient is non-null, and the single current
 * PostMethod is kept in a field and replaced on each request.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.CmsSessionFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.Locale;
import com.torvevia.mds.olap.configuration.LocaleDatabase;
import com.torvevia.mds.olap.configuration.OlapClientConfigurationFile;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.AuthenticationException;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.SoapEnvelope;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.StreamLogger;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.http.ApacheHttpMethodRetryHandler;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.http.CredentialsFactory;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.http.NegotiateAuthScheme;
import com.torvevia.mds.olap.util.StringHelper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.HttpVersion;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthPolicy;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.httpclient.params.HttpMethodParams;

/**
 * XMLA Connection.
 * 
 */

public class XMLAConnection {
	/**
	 * Kinds of XMLA call. SendRequest sends only Discover with the Discover SOAPAction; the other
	 * three all go out with the Execute action. The type also chooses the receive timeout.
	 */
	public enum REQUEST_TYPE {
		Discover,
		Execute,
		CancelQuery,
		EndSession
	};

	public enum CONNECTION_TYPE {
		Http,
		Https
	};

	/**
	 * Debug switches read once in the constructor; they only act when the logger is in debug mode.
	 * traceResponse also gates the retry trace and the logging wrapper around the response stream.
	 */
	private boolean traceResponse = false;
	private boolean traceHeadersIn = false;
	private boolean traceHeadersOut = false;

	private static GenericLogger logger = LoggingHelper.getLogger(XMLAConnection.class);
	private static final int MAX_CONNECTIONS_PER_HOST = 20;
	private static final int MAX_TOTAL_CONNECTIONS = 100;
	/**
	 * Upper bound on attempts in SendRequest when the server answers 503: with 10, a request is
	 * executed at most 10 times with up to 9 one-second pauses.
	 */
	private static final int SERVICE_UNAVAILABLE_RETRY_COUNT = 10;
	/**
	 * Created in Open only in SSO mode for providers that need it; disposed and cleared by Close.
	 */
	private CmsSession cmsSession = null;
	
	public CmsSession getCmsSession() {
		return cmsSession;
	}

	/**
	 * Creates a new connection to the data source described by the given
	 * connection specification and opens it.
	 */
	static public synchronized XMLAConnection createNewConnection(
					ConnectionSpecification connectionSpecification,
					XMLAClient xmlaClient) throws XMLAException {
		// The lock is on the class, so concurrent callers build connections one at a time,
		// including the JVM-wide proxy properties the constructor writes.
		return new XMLAConnection(connectionSpecification, xmlaClient);
	}

	/**
	 * Static pool behind every HttpClient built by Open, so its limits and parameters are shared
	 * by all connections.
	 */
	private static MultiThreadedHttpConnectionManager connectionManager = new MultiThreadedHttpConnectionManager();

	/**
	 * Non-null exactly while the connection is open; isConnected relies on this.
	 */
	private HttpClient httpClient;

	private ConnectionSpecification m_pConnectionSpecification;
	private XMLAClient m_pXmlaClient;
	/**
	 * Set by each GetResponse from the Content-Encoding of the last response read.
	 */
	private Boolean m_bCompressedStream;
	/**
	 * Decimal LCID of the requested language, or the empty string when no language was given.
	 */
	private final String m_Lcid;
	/**
	 * The single pending request. Each SendRequest aborts and replaces the previous one, so a
	 * stream from GetResponse is only usable until the next request on this connection.
	 */
	private PostMethod httpRequest;

	/**
	 * Stored and returned only; endSession clears it together with the session id.
	 */
	private String m_SessionGuid;
	private final URL destination;
	/**
	 * Set from outside through setSessionId; endSession contacts the server only when it is
	 * non-empty.
	 */
	private String m_SessionId;
	/**
	 * Charset reported by the last response read by GetResponse; null before any response.
	 */
	private String charset;
	/**
	 * Stays Unknown until setStateSupport records what the server announced.
	 */
	private STATE_SUPPORT stateSupport = STATE_SUPPORT.Unknown;

	public enum STATE_SUPPORT {
		Unknown,
		None,
		Sessions
	};
	
	static {
		// Limit maximum number of connections.
		connectionManager.getParams().setDefaultMaxConnectionsPerHost(MAX_CONNECTIONS_PER_HOST);
		connectionManager.getParams().setMaxTotalConnections(MAX_TOTAL_CONNECTIONS);
	}

	/**
	 * Order matters: settings, language lookup and URL parsing all finish before Open, which needs
	 * destination and the specification.
	 */
	private XMLAConnection(ConnectionSpecification connectionSpecification, XMLAClient xmlaClient) throws XMLAException {

		m_pConnectionSpecification = connectionSpecification;
		m_pXmlaClient = xmlaClient;

		// Read special config parameters for XmlaConnection.
		try {
			// Any OlapException while reading settings is rethrown as an XMLAException.
			OlapClientConfigurationFile config = new OlapClientConfigurationFile();
			traceResponse = config.getBool("XML.XmlUseMemoryBuffer", false);
			this.traceHeadersIn = config.getBool("XMLA.LogHttpRequestHeader", false);
			this.traceHeadersOut = config.getBool("XMLA.LogHttpResponseHeader", false);
			// Set system props to use for HttpClient proxy.
			String proxyHost = config.getString("XMLA.ProxyHost", "");
			String proxyPort = config.getString("XMLA.ProxyPort", "");
			if (!StringHelper.StringIsNullOrEmpty(proxyHost)
					&& !StringHelper.StringIsNullOrEmpty(proxyPort)) {
				// These are JVM-wide system properties, so the proxy is seen by every later Open
				// in the process; Open reads it back from here. Both host and port must be
				// non-empty for anything to be set.
				System.setProperty("http.proxyHost", proxyHost);
				System.setProperty("http.proxyPort", proxyPort);
				// Read proxy credentials
				String proxyUser = config.getString("XMLA.ProxyUser", "");
				String proxyPassword = config.getString("XMLA.ProxyPassword", "");
				if (!StringHelper.StringIsNullOrEmpty(proxyUser)
						&& !StringHelper.StringIsNullOrEmpty(proxyPassword)) {
					System.setProperty("http.proxyUser", proxyUser);
					System.setProperty("http.proxyPassword", proxyPassword);
				}

			}
		} catch (OlapException e1) {
			throw new XMLAException(e1);
		}

		// Initialize Lcid.
		String language = connectionSpecification.getLanguage();
		if (!StringHelper.StringIsNullOrEmpty(language)) {
			// The language is tried first as given, then as a BO language code; the connection is
			// refused only when both lookups return null.
			Locale loc = LocaleDatabase.getLocale(language);
			if (loc == null) {
				loc = LocaleDatabase.getInstanceFromBoLanguageCode(language);
				if (loc == null) {
					throw new XMLAException("Invalid specified language: "
							+ language);
				}
			}
			// For example a locale whose getLcid returns 1033 gives the string "1033".
			m_Lcid = Integer.toString(loc.getLcid());
		} else
			m_Lcid = "";

		try {
			// The data source must be a full URL; a string without a protocol raises
			// MalformedURLException and stops construction.
			destination = new URL(m_pConnectionSpecification.getDataSource());
		} catch (MalformedURLException e1) {
			logger.logError(e1);
			throw new XMLAException(e1);
		}

		// A constructor that returns has therefore run Open without error.
		Open();
	}

	/**
	 * On a connection that is already closed this does nothing beyond the check.
	 */
	public void dispose() {
		if (isConnected())
			Close();
	}

	/**
	 * Creating the HttpClient is what marks the connection open; proxy, authentication and the
	 * optional CmsSession are then set on it. A second call without Close fails at the first
	 * check.
	 */
	private void Open() throws XMLAException {

		if (isConnected()) {
			throw new XMLAException("Connection already opened");
		}

		logger.logInfo("Open() -> Attempting to connect to server: "
				+ destination.toString());
		logger.logInfo("Open() -> AuthenticationMode: "
				+ m_pConnectionSpecification.getAuthenticationMode().toString());

		httpClient = new HttpClient(connectionManager);
		httpClient.getParams().setVersion(HttpVersion.HTTP_1_1);
		httpClient.getParams().setContentCharset("UTF-8");

		// Configure the proxy from the system properties.
		String proxyHost = System.getProperty("http.proxyHost", "");
		// A port that is not an integer makes parseInt throw NumberFormatException, which is not
		// wrapped in XMLAException.
		int proxyPort = Integer.parseInt(System.getProperty("http.proxyPort",
				"-1"));
		// An empty host or the default port -1 means no proxy. Proxy credentials are attached only
		// when a user name is set; the password may then be empty.
		if (proxyHost.length() != 0 && proxyPort != -1) {
			httpClient.getHostConfiguration().setProxy(proxyHost, proxyPort);
			String proxyUsername = System.getProperty("http.proxyUser", "");
			String proxyPassword = System.getProperty("http.proxyPassword", "");

			if (proxyUsername.length() != 0) {
				httpClient.getState().setProxyCredentials(
						new AuthScope(proxyHost, proxyPort),
						new UsernamePasswordCredentials(proxyUsername,
								proxyPassword));
			}
		}

		Credentials credentials = null;
		try {
			// Credentials are built in every mode, before the mode is checked.
			credentials = CredentialsFactory.createCredentials(m_pConnectionSpecification);
		} catch (AuthenticationException e1) {
			logger.logError(e1);
			throw new XMLAException(e1);
		}
		List<String> authPrefs = new ArrayList<String>();

		switch (getConnectionSpecification().getAuthenticationMode()) {
		case Credentials:
		case CredentialsMapping:
			// Basic is enabled only for providers not listed in isHttpBasicAuthenticationNeeded;
			// for the listed ones the priority list stays empty.
			if (isHttpBasicAuthenticationNeeded()) {
				httpClient.getState().setCredentials(
						new AuthScope(destination.getHost(), destination
								.getPort()), credentials);
				authPrefs.add(AuthPolicy.BASIC);
			}
			break;
		case SSO:
			// The registration is global to the HttpClient library, not limited to this client.
			// The credentials apply to any realm on the destination host and port.
			AuthPolicy.registerAuthScheme("Negotiate",
					NegotiateAuthScheme.class);
			httpClient.getState().setCredentials(
					new AuthScope(destination.getHost(), destination.getPort(),
							AuthScope.ANY_REALM), credentials);
			authPrefs.add("Negotiate");
			break;
		default:
			logger.logError("Unsupported Authentype value : "
					+ getConnectionSpecification().getAuthenticationMode());
			throw new XMLAException("Unsupported Authentype value : "
					+ getConnectionSpecification().getAuthenticationMode());
		}
		// Set priority for currently implemented authentication schemes.
		// If AuthScheme requested by the server is not set in the priority list
		// it wont be used.
		httpClient.getParams().setParameter(AuthPolicy.AUTH_SCHEME_PRIORITY,
				authPrefs);

		// Create Sap CmsSession for specific providers
		if (getConnectionSpecification().getAuthenticationMode() == AUTHENTICATION_MODE.SSO) {
			// Only the providers named in isSSoRequiresCmsSession need a session token; it becomes
			// a CmsSession kept until Close.
			if (this.isSSoRequiresCmsSession()) {
				String sessionToken = getConnectionSpecification()
						.getSessionToken();
				if (StringHelper.StringIsNullOrEmpty(sessionToken)) {
					logger.logError("Invalid SessionToken, required for SSO Mode.");
					throw new XMLAException("Invalid SessionToken, required for SSO Mode.");
				}

				try {
					cmsSession = CmsSessionFactory.create(sessionToken);
				} catch (OlapException e) {
					logger.logError(e);
					throw new XMLAException(e);
				}
			}
		}

		logger.logInfo("Open() -> Connected to server: "
				+ destination.toString());
	}

	/**
	 * The session is ended first because endSession goes through SendSoapRequest, which refuses to
	 * run once httpClient is null. A failure to end it is logged and the close goes on.
	 */
	private void Close() {
		if (isConnected()) {
			logger.logInfo("Close() -> Attempting to close connection from server: "
							+ destination.toString());

			try {
				endSession();
			} catch (Exception e) {
				logger.logError("Exception occured when ending the session", e);
			}
			if (cmsSession != null) {
				cmsSession.dispose();
				cmsSession = null;
			}

			// Aborts any request still pending, including one whose response was never read.
			if (httpRequest != null) {
				httpRequest.abort();
				httpRequest.releaseConnection();
				httpRequest = null;
			}
			if (httpClient != null) {
				httpClient = null;
			}
			logger.logInfo("Close() -> connection successfully closed.");
		} else
			logger.logInfo("Close() -> connection already closed.");
	}

	/**
	 * Only a case-insensitive "sessions" enables sessions; any other string, such as "None" or "",
	 * gives STATE_SUPPORT.None.
	 */
	public void setStateSupport(String szStateSupport) {
		if (szStateSupport.equalsIgnoreCase("sessions"))
			stateSupport = STATE_SUPPORT.Sessions;
		else
			stateSupport = STATE_SUPPORT.None;
		logger.logInfo("Server StateSupport=" + stateSupport.name());
	}

	public STATE_SUPPORT getStateSupport() {
		return stateSupport;
	}

	public Boolean isSessionSupported() {
		return stateSupport == STATE_SUPPORT.Sessions;
	}

	/**
	 * Synchronised on the instance because each call replaces and reads the shared httpRequest
	 * field. With needDocument false the response is dropped and null returned; otherwise the
	 * caller gets the body stream and must finish it before the next request.
	 */
	public synchronized InputStream SendSoapRequest(String requestedRowset,
			REQUEST_TYPE requestType, XMLARestrictions restrictions,
			XMLAProperties properties, Boolean needDocument)
			throws XMLAException {
		if (!isConnected()) {
			logger.logError("Not connected.");
			throw new XMLAException("Not connected.");
		}

		String soapEnvelope = SoapEnvelope.createSoapEnvelope(this, requestType,
				requestedRowset, restrictions, properties);
		SendRequest(requestType, soapEnvelope);
		if (!needDocument) {
			httpRequest.abort();
			httpRequest.releaseConnection();
			httpRequest = null;
			return null;
		}
		return GetResponse();
	}

	/**
	 * Must follow a successful SendRequest, since it reads the response held in httpRequest.
	 * Records charset and compression, then wraps the body in a decompressor and, when debug
	 * tracing is on, a logging stream.
	 */
	private InputStream GetResponse() throws XMLAException {

		InputStream response = null;

		try {
			// On failure the request is aborted and released before rethrowing, so its pooled
			// connection is not kept.
			response = httpRequest.getResponseBodyAsStream();
		} catch (IOException e1) {
			httpRequest.abort();
			httpRequest.releaseConnection();
			httpRequest = null;
			logger.logError(e1);
			throw new XMLAException(e1);
		}

		if (logger.isDebug()) {
			if (traceHeadersOut) {
				Header[] headers = httpRequest.getResponseHeaders();
				for (Header header : headers) {
					logger.logDebug("Response Header: " + header.getName() + "="
							+ header.getValue());
				}
			}
		}
		charset = httpRequest.getResponseCharSet();
		if (logger.isDebug()) {
			if (traceResponse) {
				logger.logDebug("Response Charset: " + charset);
			}
		}

		// check if is compressed
		Header contentEncodingField = httpRequest.getResponseHeader("Content-Encoding");
		// Only an exact "gzip" or "deflate" Content-Encoding is unwrapped; any other encoding is
		// returned as received. Holds null until the first response has been read.
		String contentEncoding = contentEncodingField == null ? null : contentEncodingField.getValue();
		m_bCompressedStream = "gzip".equals(contentEncoding) || "deflate".equals(contentEncoding);

		if (m_bCompressedStream) {
			InputStream deflatenedResponse;
			try {
				// GZIPInputStream reads the gzip header when built and can therefore throw here;
				// deflate is read with InflaterInputStream over the zlib format.
				deflatenedResponse = "gzip".equals(contentEncoding) ? new GZIPInputStream(response)
						: new InflaterInputStream(response);
			} catch (IOException e) {
				httpRequest.abort();
				httpRequest.releaseConnection();
				httpRequest = null;
				logger.logError(e);
				throw new XMLAException(e);
			}
			response = deflatenedResponse;
		}
		// Log response in LOG_DEBUG mode.
		if (logger.isDebug() && response != null && traceResponse) {
			response = StreamLogger.getInstance().debugLogStream(response);
		}
		return response;
	}

	/**
	 * Builds a new request each time and posts it. Returns normally on status 200, or on 500 when
	 * parsing its body returns; any other status or an I/O error ends in XMLAException.
	 */
	private void SendRequest(REQUEST_TYPE requestType, String requestBody)
			throws XMLAException {

		try {
			// Releasing the previous request gives its pooled connection back before a new one is
			// taken.
			if (httpRequest != null) {
				httpRequest.abort();
				httpRequest.releaseConnection();
				httpRequest = null;
			}
			httpRequest = new PostMethod();
			httpRequest.setURI(new URI(destination.toExternalForm(), false));

			httpRequest.setRequestHeader("Accept", "*/*");
			httpRequest.setRequestHeader("Accept-Charset", "UTF-8");
			// The advertised encodings are the two that GetResponse can unwrap.
			httpRequest.setRequestHeader("Accept-Encoding", "gzip, deflate");
			httpRequest.setRequestHeader("Content-type", "text/xml; charset=UTF-8");
			httpRequest.setRequestHeader("Connection", "Keep-Alive");
			httpRequest.setRequestHeader("Cache-Control", "no-cache");

			if (requestType == REQUEST_TYPE.Discover) {
				httpRequest.setRequestHeader("SOAPAction", "urn:schemas-microsoft-com:xml-analysis:Discover");
			} else {
				httpRequest.setRequestHeader("SOAPAction", "urn:schemas-microsoft-com:xml-analysis:Execute");
			}

			httpRequest.setRequestEntity(new StringRequestEntity(requestBody, "text/xml", "UTF-8"));
			if (logger.isDebug() && traceHeadersIn) {
				Header[] headers = httpRequest.getRequestHeaders();
				for (Header header : headers) {
					logger.logDebug("Header: " + header.getName() + "=" + header.getValue());
				}
				logger.logDebug("SoapEnvelope:\r\n" + requestBody);
			}

			int connectionTimeout = 30000;
			// The manager is the static one shared by every instance, so this connection timeout
			// applies to all connections using it, not only to this request.
			httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(connectionTimeout);
			
			// Example: Discover with a specification timeout of 0 or less falls back to 100
			// seconds, so receiveTimeout is 100 * 1000 = 100000 ms; a timeout of 30 gives 30000
			// ms.
			int receiveTimeout;
			if (requestType == REQUEST_TYPE.Discover
					|| requestType == REQUEST_TYPE.CancelQuery
					|| requestType == REQUEST_TYPE.EndSession) {
				int timeOut = getConnectionSpecification().getTimeout();
				if (timeOut <= 0) {
					// No timeout was specified by user, default value used is
					// 100s.
					timeOut = 100;
					logger.logInfo(String
							.format("XmlaConnection::SendRequest() No timeout was specified in ConnectionSpecification, defaulting to %d(s).\n",
									timeOut));
				}
				receiveTimeout = timeOut * 1000;

			} else if (requestType == REQUEST_TYPE.Execute) {
				// Execute ignores the specification timeout and waits up to 600000 ms, ten
				// minutes.
				receiveTimeout = 600000;
			} else {
				// A socket timeout of 0 means no limit.
				receiveTimeout = 0;
			}
			httpRequest.getParams().setSoTimeout(receiveTimeout);

			// This handler governs retries after I/O failures inside executeMethod; the loop below
			// handles 503 answers on its own.
			httpRequest.getParams().setParameter(
					HttpMethodParams.RETRY_HANDLER,
					new ApacheHttpMethodRetryHandler());
			int retry = 0;
			int statusCode;
			// Trace: a 503 on retry 0 through 8 releases the connection, sleeps a second and
			// loops; a 503 on retry 9 fails the retry < 9 test and reaches the error branch, so
			// the loop always ends by returning or throwing.
			while (retry < SERVICE_UNAVAILABLE_RETRY_COUNT) {
				if (logger.isDebug() && traceResponse) {
					logger.logDebug("XmlaConnection::SendRequest Retry: " + retry);
				}
				statusCode = httpClient.executeMethod(httpRequest);
				if (statusCode == HttpStatus.SC_SERVICE_UNAVAILABLE
						&& retry < SERVICE_UNAVAILABLE_RETRY_COUNT - 1) {
					logger.logError("Service is unavailable, Retry=" + retry);

					httpRequest.releaseConnection();
					try {
						// Wait 1 second before retrying again.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						// An interrupt only cuts the pause short; it is logged and the retry goes
						// on.
						logger.logError(e);
					}
					retry++;
				} else if (statusCode == HttpStatus.SC_OK || statusCode == HttpStatus.SC_INTERNAL_SERVER_ERROR) {
					if (statusCode == HttpStatus.SC_INTERNAL_SERVER_ERROR) {
						// A status 500 carries the error in its body; parse it
						// to raise the corresponding exception.
						InputStream inputStream = GetResponse();

						StringWriter writer = new StringWriter();
						// The body is read as UTF-8 and readLine drops line breaks, so the text
						// handed to the parser is joined into one line.
						InputStreamReader streamReader = new InputStreamReader(inputStream, "utf-8");
						BufferedReader buffer = new BufferedReader(streamReader);
						String line = "";
						while (null != (line = buffer.readLine())) {
							writer.write(line);
						}
						String memoryBuffer = writer.toString();
						writer.close();
						buffer.close();
						streamReader.close();
						inputStream.close();

						// Any text before the XML declaration is cut off; without a declaration
						// the whole body is used.
						int startXmlIndex = memoryBuffer.indexOf("<?xml ");
						// Sometimes xml tag not specified
						if (startXmlIndex < 0)
							startXmlIndex = 0;
						InputStream response = new ByteArrayInputStream(memoryBuffer.substring(startXmlIndex).getBytes("utf-8"));
						XMLAHelper.getRows(response, this);
					}
					// For 200 the response is still unread on httpRequest, waiting for
					// GetResponse; for 500 it has already been consumed.
					return;
				} else {
					logger.logError(httpRequest.getStatusText());
					String statusText = httpRequest.getStatusText();
				
					httpRequest.abort();
					httpRequest.releaseConnection();
					httpRequest = null;
					logger.logError(String.format("HTTP Status:%d Error:%s",
							statusCode, statusText));

					// The request has already been released, so the pooled connection is free when
					// this exception is thrown.
					throw new XMLAException(statusCode, statusText,
							destination.toString());
				}
			}
		} catch (IOException e) {
			logger.logError(e);
			httpRequest.abort();
			httpRequest.releaseConnection();
			httpRequest = null;
			logger.logError(e);
			throw new XMLAException(e);
		}
	}

	public ConnectionSpecification getConnectionSpecification() {
		return m_pConnectionSpecification;
	}

	/**
	 * Never-opened and closed connections both give false, since only Open sets httpClient and
	 * only Close clears it.
	 */
	public Boolean isConnected() {
		return httpClient != null;
	}

	public String getLocaleIdentifier() {
		return m_Lcid;
	}

	public Boolean isCompressedStream() {
		return m_bCompressedStream;
	}

	public String getCharset() {
		return charset;
	}

	public String getSessionId() {
		return m_SessionId;
	}

	public void setSessionId(String sessionId) {
		m_SessionId = sessionId;
		logger.logInfo("setSessionId() -> New SessionId=" + m_SessionId);
	}

	/**
	 * Does nothing without a session id. The id and GUID are cleared in the finally block, so a
	 * failed end-session call still leaves no session to end again.
	 */
	private void endSession() throws XMLAException {
		if (StringHelper.StringIsNullOrEmpty(m_SessionId))
			return;
		try {
			logger.logInfo("endSession() -> About to end session, SessionId=" + m_SessionId);
			XMLAExecuteProperties p = new XMLAExecuteProperties();
			p.setDataSourceInfo(this.m_pXmlaClient.getDataSourceInfo());
			p.setContent("None");
			// Sent with needDocument false, so the reply is not read and its request is aborted.
			this.SendSoapRequest("", REQUEST_TYPE.EndSession, null, p, false);
			logger.logInfo("endSession() -> Session successfully ended, SessionId=" + m_SessionId);
		} finally {
			m_SessionId = null;
			m_SessionGuid = null;
		}
	}

	/**
	 * Tells whether HTTP Basic authentication has to be set up for the
	 * target provider when connecting with credentials.
	 */
	private Boolean isHttpBasicAuthenticationNeeded() {
		// The listed providers return false; every other provider gets Basic authentication in the
		// two credential modes.
		TARGET_PROVIDER targetProvider = getConnectionSpecification().getTARGET_PROVIDER();
		switch (targetProvider) {
		case BFC10_SSAS:
		case BPC7_5_SSAS:
		case BPC10_SSAS:
		case BPCM10:
		case TERADATA:
			return false;
		default:
			return true;
		}
	}

	/**
	 * Same four providers as isGuidSessionNeeded; unlike in isHttpBasicAuthenticationNeeded,
	 * TERADATA is not among them.
	 */
	public Boolean isSSoRequiresCmsSession() {
		TARGET_PROVIDER targetProvider = getConnectionSpecification()
				.getTARGET_PROVIDER();
		switch (targetProvider) {
		case BFC10_SSAS:
		case BPC7_5_SSAS:
		case BPC10_SSAS:
		case BPCM10:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Returns true for the same four providers as isSSoRequiresCmsSession.
	 */
	public Boolean isGuidSessionNeeded() {
		TARGET_PROVIDER targetProvider = getConnectionSpecification()
				.getTARGET_PROVIDER();
		switch (targetProvider) {
		case BFC10_SSAS:
		case BPC7_5_SSAS:
		case BPC10_SSAS:
		case BPCM10:
			return true;
		default:
			return false;
		}
	}

	public void setSessionGuid(String sessionGuid) {
		m_SessionGuid = sessionGuid;
	}

	public String getSessionGuid() {
		return m_SessionGuid;
	}

}
