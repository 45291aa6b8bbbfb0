/*
 * Localizer singleton for this package's exception messages. It holds one private instance, built
 * from the messages bundle named with this class, which getLocalizer hands out, and it defines the
 * single message key the package uses.
 */
package com.sap.sl.edp.datasource.olap.generation.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Static access to the localized messages of the exceptions of this package.
 */
public final class Messages extends DefaultLocalizer
{
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$
	/**
	 * Created during class initialization, so getLocalizer never returns null.
	 */
	private static final Messages INSTANCE = new Messages();
	/** MessageKey for exception <code>cannotGetCubeFromConnection</code>. */
	public static final MessageKey CANNOT_GET_CUBE_FROM_CONNECTION = new DefaultMessageKey("error.cannotGetCubeFromConnection", 0); //$NON-NLS-1$

	private Messages()
	{
		// The bundle is named from this class together with BUNDLE_NAME.
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	public static Localizer getLocalizer()
	{
		return INSTANCE;
	}
}
