// Stand-in for the central management server SDK (outside code): the SDK's checked exception.
package com.crystaldecisions.sdk.exception;

public class SDKException extends Exception {

    private static final long serialVersionUID = 1L;

    public SDKException(String message) {
        super(message);
    }

    public SDKException(String message, Throwable cause) {
        super(message, cause);
    }

    /** No plug-in is installed for the kind or interface. */
    public static class PluginNotFound extends SDKException {
        private static final long serialVersionUID = 1L;

        public PluginNotFound(String pluginName) {
            super("Plugin not found: " + pluginName);
        }
    }

    /** No object answers the identifier. */
    public static class ObjectNotFound extends SDKException {
        private static final long serialVersionUID = 1L;

        public ObjectNotFound(String identifier) {
            super("Object not found: " + identifier);
        }
    }

    /** The query text is not one the info store understands. */
    public static class InvalidQuery extends SDKException {
        private static final long serialVersionUID = 1L;

        public InvalidQuery(String query, String reason) {
            super("Invalid query (" + reason + "): " + query);
        }
    }

    /** The session's user lacks a right the operation needs. */
    public static class SecurityError extends SDKException {
        private static final long serialVersionUID = 1L;

        public SecurityError(String message) {
            super(message);
        }
    }
}
