package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/** 
 * Messages.<br>
 * Static access to the localized messages of the project.<br>
 * This message are used for an exception which may occur in the project. Each kind of exception is associated to a <code>MessageKey</code>
 */
public final class Messages extends DefaultLocalizer 
{
	// The actual bundle name.
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$
	// The singleton instance. 
	private static final Messages INSTANCE = new Messages();
	/** MessageKey for exception <code>nullUniverse</code>. */
	public static final MessageKey NULL_UNIVERSE = new DefaultMessageKey("error.nullUniverse", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>nullSolver</code>. */
	public static final MessageKey NULL_SOLVER = new DefaultMessageKey("error.nullSolver", 0); //$NON-NLS-1$	
	/** MessageKey for exception <code>nullBobject</code>. */
	public static final MessageKey NULL_BOBJECT = new DefaultMessageKey("error.nullBobject", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>nullDimensions</code>. */
	public static final MessageKey NULL_DIMENSIONS = new DefaultMessageKey("error.nullDimensions", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>nullLOV</code>. */
	public static final MessageKey NULL_LOV = new DefaultMessageKey("error.nullLOV", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>nullHierarchy</code>. */
	public static final MessageKey NULL_HIERARCHY = new DefaultMessageKey("error.nullHierarchy", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>invalidHierarchy</code>. */
	public static final MessageKey INVALID_HIERARCHY = new DefaultMessageKey("error.invalidHierarchy", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>nullPRovider</code>. */
	public static final MessageKey NULL_PROVIDER = new DefaultMessageKey("error.nullPRovider", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>memberStartIndex</code>. */
	public static final MessageKey MEMBER_INDEX = new DefaultMessageKey("error.memberStartIndex", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>chunkSize</code>. */
	public static final MessageKey CHUNKSIZE = new DefaultMessageKey("error.chunkSize", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>nullUniverse</code>. */
	public static final MessageKey SQLQUERYLOV_NULL = new DefaultMessageKey("error.nullUniverse", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>sqlquerylovNullExpression</code>. */
	public static final MessageKey SQLQUERYLOV_NULL_EXPRESSION = new DefaultMessageKey("error.sqlquerylovNullExpression", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>sqlquerylovNullStructure</code>. */
	public static final MessageKey SQLQUERYLOV_NULL_STRUCTURE = new DefaultMessageKey("error.sqlquerylovNullStructure", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>nullContext</code>. */
	public static final MessageKey NULL_CONTEXT = new DefaultMessageKey("error.nullContext", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>nullQuery</code>. */
	public static final MessageKey NULL_QUERY = new DefaultMessageKey("error.nullQuery", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>invalidQuery</code>. */
	public static final MessageKey INVALID_QUERY = new DefaultMessageKey("error.invalidQuery", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>staticNullStructure</code>. */
	public static final MessageKey STATIC_NULL_STRUCTURE = new DefaultMessageKey("error.staticNullStructure", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>obsoleteLovColumn</code>. */
	public static final MessageKey OBSOLETE_LOV_COLUMN = new DefaultMessageKey("error.obsoleteLovColumn", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>lovLimitExceeded</code>. */
	public static final MessageKey LOV_LIMIT_EXCEEDED = new DefaultMessageKey("error.lovLimitExceeded", 0); //$NON-NLS-1$
	/** MessageKey for exception <code>noLovProviderBuilder</code>: no builder of the LOV provider type {0}. */
	public static final MessageKey NO_LOV_PROVIDER_BUILDER = new DefaultMessageKey("error.noLovProviderBuilder", 1); //$NON-NLS-1$
	
	/**
	 * Constructor
	 */
	private Messages()
	{
		// The bundle is resolved relative to the Messages class, using the name in BUNDLE_NAME.
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
	/**
	 * 
	 * @return Returns the <code>Localizer</code> used for this project. 
	 */
	public static Localizer getLocalizer()
	{
		// The same instance is returned on every call. It is created once, when the class is
		// initialized.
		return INSTANCE;
	}

}
