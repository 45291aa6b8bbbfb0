package com.sap.datafederator.publisher;

import com.torvevia.foundation.exception.UncheckedException;
import com.sap.datafederator.publisher.nls.Messages;

import org.eclipse.osgi.util.NLS;

/**
 * The publisher exception.
 * 
 */
public class PublisherException extends UncheckedException {
    /**
     * Fixed so serialized instances stay readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a publisher exception for the case of an inconsistent authoring model.
     * 
     * @return The publisher exception.
     */
    public static PublisherException inconsistentAuthoringModel() {
        return new PublisherException(Messages.inconsistentAuthoringModel);
    }
    
    /**
     * Creates a publisher exception for the case of no registered provider of the
     * given service.
     * 
     * @param service The service name.
     * @return The publisher exception.
     */
    public static PublisherException noProviderForService(String service) {
        // The service name is bound into the message here, so the constructor gets finished text
        // and an empty argument array.
        return new PublisherException(
            NLS.bind(Messages.noProviderForService, new String[] { service }));
    }

    /**
     * Creates a publisher exception for the case of an propagated exception.
     * 
     * @param exception The propagated exception.
     * @return The publisher exception. 
     */
    public static PublisherException propagateException(Exception exception) {
        // The cause is kept so its stack trace shows with this exception.
        return new PublisherException(Messages.propagatedException, exception);
    }

    public PublisherException(String pattern) {
        // Empty arguments, because each factory method passes finished message text.
        super(pattern, new Object[0], null);
    }

    public PublisherException(String pattern, Throwable cause) {
        super(pattern, new Object[0], cause);
    }
}
