package com.torvevia.mds.repository;

import com.torvevia.dsl.commons.resource.UriChecker;
import com.sap.tools.commons.exception.NestedException;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UriToolKit {

	private static final String ENCODING = "UTF-8";

	private static final String EMPTY_STRING = "";

	private static final String USER_INFO_FORMAT = "%s:%s;authMode=%s";

	private static final String STRING_SEPARATOR  = ":";
	
	private static final char UNIX_PATH_SEPARATOR = '/';

	private static final char WINDOWS_PATH_SEPARATOR = '\\';

	private static final String TYPE_PATTERN = "(.*)://";

	private static final String USER_PATTERN = "(.[^:;@]*)";
	
	private static final String PASSWORD_PATTERN = ":?([^;@]*)";

	private static final String AUTHMODE_PATTERN = ";authMode=([^@]*)";

	private static final String HOST_PATTERN = "@([^/#]*)";

	private static final Pattern URI_PATTERN = Pattern.compile(TYPE_PATTERN
			+ USER_PATTERN + PASSWORD_PATTERN + AUTHMODE_PATTERN + HOST_PATTERN
			+ ".*");

	public static URI getUriWithoutPassword(String uriType, String userName,
			String authMode, String host, int port) throws URISyntaxException {
		return getUriWithoutLastSegment(new URI(uriType, createUserInfo(
				userName, authMode), host, port, EMPTY_STRING, EMPTY_STRING,
				EMPTY_STRING));

	}

	private static URI getUriWithoutLastSegment(URI uri)
			throws URISyntaxException {
		URI uriWithoutlastSegment;
		// Every "?#" pair is removed and the rest is parsed again; a URI without the pair is
		// returned as it is.
		if (uri.toASCIIString().contains("?#")) {
			uriWithoutlastSegment = new URI(uri.toString().replaceAll("\\?#", EMPTY_STRING));
		} else {
			uriWithoutlastSegment = uri;
		}
		return uriWithoutlastSegment;
	}

    
	public static List<String> getPathSegments(URI uri) {
		String decodedUniversePath = null;
		try {
			UriChecker uriChecker = new UriChecker(uri.toString());
			// Only URIs that UriChecker reports as encoded are decoded; URLDecoder also turns '+'
			// into a space, so decoding a plain string could change it.
			boolean isEncoded = uriChecker.isEncodedUri();
			if (isEncoded) {
				decodedUniversePath = URLDecoder.decode(uri.toString(), ENCODING);
			} else {
				decodedUniversePath = uri.toString();
			}
		} catch (UnsupportedEncodingException e) {
			throw new NestedException(e);
		}
		return getPathSegments(decodedUniversePath);
	}

	/**
	 * Everything up to the first ':' is dropped, then the authority that follows "//", and a later
	 * ':' stays inside a segment. Backslashes count as separators, and StringTokenizer skips empty
	 * segments. Example: "repo:/a\\b//c" gives [a, b, c].
	 */
	public static List<String> getPathSegments(String rawPath) {
		String path;
		if (rawPath.contains(STRING_SEPARATOR)) {
			int pos = rawPath.indexOf(STRING_SEPARATOR);
			path = rawPath.substring(pos + 1);
		} else {
			path = rawPath;
		}
		if (path.startsWith("//")) {
			int pathStart = path.indexOf(UNIX_PATH_SEPARATOR, 2);
			path = pathStart < 0 ? EMPTY_STRING : path.substring(pathStart);
		}
		StringTokenizer res = new StringTokenizer(path.replace(
                WINDOWS_PATH_SEPARATOR, UNIX_PATH_SEPARATOR), String
                .valueOf(UNIX_PATH_SEPARATOR));
		List<String> parts = new ArrayList<String>();
		while (res.hasMoreTokens()) {
			parts.add(res.nextToken());
		}
		return parts;
	}

	public static String fileName(URI uri) {
		List<String> segments = getPathSegments(uri);
		String fileName;
		if (segments.size() == 0) {
			fileName = null;
		} else {
			fileName = segments.get(segments.size() - 1);
		}
		return fileName;
	}

	public static List<String> dirName(URI uri) {
		List<String> segments = getPathSegments(uri);
		// Example: segments [a, b, c] give count 2 and the result [a, b]; one segment or none
		// gives an empty list.
		int count = segments.size() - 1;
        // With no segments count is -1, and ArrayList throws on a negative initial capacity, hence
        // the clamp to zero.
        List<String> ret = new ArrayList<String>(count > 0 ? count : 0);

        for (int index = 0; index < count; index++) {
            ret.add(segments.get(index));
        }
		return ret;
	}

	private static String createUserInfo(String login, String auth) {
		return createUserInfo(login, EMPTY_STRING, auth);
	}

	private static String cleanUserInfo(String userInfo) {
		String userInfoCleaned;
		// Only the first matching case is applied; with an empty password the format yields
		// "user:;authMode=mode", which becomes "user;authMode=mode".
		if (userInfo.contains(":;")) {
			userInfoCleaned = userInfo.replace(":;", ";");
		} else if (userInfo.contains(";@")) {
			userInfoCleaned = userInfo.replace(";@", "@");
		} else {
			userInfoCleaned = userInfo;
		}
		return userInfoCleaned;
	}

    private static String createUserInfo(String login, String password, String auth) {
        return cleanUserInfo(String.format(USER_INFO_FORMAT, login, password, auth));
    }

    
    public static boolean isUriValid(URI uri) {
        String uriString = uri.toString();
        Matcher matcher = URI_PATTERN.matcher(uriString);
        return matcher.matches();
    }
    
    public static URI encodePathInUri(String path) {
        try {
            // URLEncoder encodes '/' as %2F and a space as '+', so "a b/c" becomes "a+b%2Fc", a
            // URI with one path segment.
            String encodedPath = URLEncoder.encode(path, ENCODING);
            return URI.create(encodedPath);
        } catch (UnsupportedEncodingException e) {
            throw new NestedException(e);
        }
    }
    public static String encodePath(String path) {
        try {
            return URLEncoder.encode(path, ENCODING);
        } catch (UnsupportedEncodingException e) {
            throw new NestedException(e);
        }
    }
    
    public static String decodePath(URI encodedPath) {
        try {
            return URLDecoder.decode(encodedPath.toString(), ENCODING);
        } catch (UnsupportedEncodingException e) {
            throw new NestedException(e);
        }
    }
    
    public static String decodePath(String encodedPath) {
        try {
            return URLDecoder.decode(encodedPath, ENCODING);
        } catch (UnsupportedEncodingException e) {
            throw new NestedException(e);
        }
    }
    
    public static String toUnixForm(String windowsPath) {
        return windowsPath.replace('\\', '/');
    }
    
}
