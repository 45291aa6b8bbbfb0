package com.torvevia.dsl.services.lov;

import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.services.lov.impl.Messages;

/**
 * The exception class related to LOV size exceed.
 */
public class LovLimitExceededException extends LovException {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 4592276937433450639L;

    /**
     * Constructs a new LovLimitExceededException.
     *
     * @param maxListOfValues the limit that was exceeded.
     */
    public LovLimitExceededException(final int maxListOfValues) {
        // The limit is passed as its decimal string, so 500 becomes "500". It is the only
        // substitution value for the LOV_LIMIT_EXCEEDED message.
        super(Messages.LOV_LIMIT_EXCEEDED, new String[] {Integer.toString(maxListOfValues)});
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Localizer getLocalizer() {
        return Messages.getLocalizer();
    }
}
