package com.torvevia.mds.toolkit;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;

import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The <b>Package</b> for the toolkit model.
 * It contains accessors for the meta objects representing its enums
 * and links the toolkit subpackages.
 * @see com.torvevia.mds.toolkit.ToolkitFactory
 * @model kind="package"
 * @generated
 */
public class ToolkitPackage extends EPackageImpl
{
	/**
	 * The package name.
	 * @generated
	 */
	public static final String eNAME = "toolkit";

	/**
	 * The package namespace URI.
	 * @generated
	 */
	public static final String eNS_URI = "http://com.torvevia.mds.toolkit";

	/**
	 * The package namespace name.
	 * @generated
	 */
	public static final String eNS_PREFIX = "toolkit";

	/**
	 * The singleton instance of the package.
	 * @generated
	 */
	public static final ToolkitPackage eINSTANCE = com.torvevia.mds.toolkit.ToolkitPackage.init();

	/**
	 * The meta object id for the '{@link com.torvevia.mds.toolkit.DataType <em>Data Type</em>}' enum.
	 * @see com.torvevia.mds.toolkit.DataType
	 * @see #getDataType()
	 * @generated
	 */
	public static final int DATA_TYPE = 0;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.toolkit.ServerType <em>Server Type</em>}' enum.
	 * @see com.torvevia.mds.toolkit.ServerType
	 * @see #getServerType()
	 * @generated
	 */
	public static final int SERVER_TYPE = 1;


	/**
	 * The meta object for the '{@link com.torvevia.mds.toolkit.DataType <em>Data Type</em>}' enum.
	 * @see com.torvevia.mds.toolkit.DataType
	 * @see #getDataType()
	 * @generated
	 */
	private EEnum dataTypeEEnum = null;

	/**
	 * The meta object for the '{@link com.torvevia.mds.toolkit.ServerType <em>Server Type</em>}' enum.
	 * @see com.torvevia.mds.toolkit.ServerType
	 * @see #getServerType()
	 * @generated
	 */
	private EEnum serverTypeEEnum = null;


	/**
	 * Creates an instance of the model <b>Package</b> for the package
	 * namespace URI.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.torvevia.mds.toolkit.ToolkitPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private ToolkitPackage()
	{
		super(eNS_URI, ToolkitFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link ToolkitPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static ToolkitPackage init()
	{
		if (isInited) return (ToolkitPackage)EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI);

		// Obtain the registered package or create it
		ToolkitPackage theToolkitPackage = (ToolkitPackage)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new ToolkitPackage());

		isInited = true;

		// Initialize simple dependencies
		EntityPackage.eINSTANCE.eClass();

		// Obtain or create interdependencies
		UiPackage theUiPackage = (UiPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") instanceof UiPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") : UiPackage.eINSTANCE);
		ExpressionPackage theExpressionPackage = (ExpressionPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") instanceof ExpressionPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") : ExpressionPackage.eINSTANCE);
		FormatPackage theFormatPackage = (FormatPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") instanceof FormatPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") : FormatPackage.eINSTANCE);
		MapPackage theMapPackage = (MapPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") instanceof MapPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") : MapPackage.eINSTANCE);
		SecurityPackage theSecurityPackage = (SecurityPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") instanceof SecurityPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") : SecurityPackage.eINSTANCE);

		// Create package meta-data objects
		theToolkitPackage.createPackageContents();
		theUiPackage.createPackageContents();
		theExpressionPackage.createPackageContents();
		theFormatPackage.createPackageContents();
		theMapPackage.createPackageContents();
		theSecurityPackage.createPackageContents();

		// Initialize created meta-data
		theToolkitPackage.initializePackageContents();
		theUiPackage.initializePackageContents();
		theExpressionPackage.initializePackageContents();
		theFormatPackage.initializePackageContents();
		theMapPackage.initializePackageContents();
		theSecurityPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theToolkitPackage.freeze();

		return theToolkitPackage;
	}


	/**
	 * Returns the meta object for enum '{@link com.torvevia.mds.toolkit.DataType <em>Data Type</em>}'.
	 * @see com.torvevia.mds.toolkit.DataType
	 * @generated
	 */
	public EEnum getDataType()
	{
		return dataTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.torvevia.mds.toolkit.ServerType <em>Server Type</em>}'.
	 * @see com.torvevia.mds.toolkit.ServerType
	 * @generated
	 */
	public EEnum getServerType()
	{
		return serverTypeEEnum;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	public ToolkitFactory getToolkitFactory()
	{
		return (ToolkitFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no effect on any invocation but its first.
	 * @generated
	 */
	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		// Create enums
		dataTypeEEnum = createEEnum(DATA_TYPE);
		serverTypeEEnum = createEEnum(SERVER_TYPE);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no effect on any invocation but its first.
	 * @generated
	 */
	public void initializePackageContents()
	{
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		UiPackage theUiPackage = (UiPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui");
		ExpressionPackage theExpressionPackage = (ExpressionPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression");
		FormatPackage theFormatPackage = (FormatPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format");
		MapPackage theMapPackage = (MapPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map");
		SecurityPackage theSecurityPackage = (SecurityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security");

		// Add subpackages
		getESubpackages().add(theUiPackage);
		getESubpackages().add(theExpressionPackage);
		getESubpackages().add(theFormatPackage);
		getESubpackages().add(theMapPackage);
		getESubpackages().add(theSecurityPackage);

		// Initialize enums and their literals
		initEEnum(dataTypeEEnum, DataType.class, "DataType");
		addEEnumLiteral(dataTypeEEnum, DataType.NUMERIC);
		addEEnumLiteral(dataTypeEEnum, DataType.STRING);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE_TIME);
		addEEnumLiteral(dataTypeEEnum, DataType.LONG_TEXT);
		addEEnumLiteral(dataTypeEEnum, DataType.BLOB);
		addEEnumLiteral(dataTypeEEnum, DataType.BOOLEAN);
		addEEnumLiteral(dataTypeEEnum, DataType.UNKNOWN);
		addEEnumLiteral(dataTypeEEnum, DataType.PERCENT);
		addEEnumLiteral(dataTypeEEnum, DataType.MEMBER);
		addEEnumLiteral(dataTypeEEnum, DataType.KEY_STRING);
		addEEnumLiteral(dataTypeEEnum, DataType.CALENDAR_DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.TIME_SPAN);

		initEEnum(serverTypeEEnum, ServerType.class, "ServerType");
		addEEnumLiteral(serverTypeEEnum, ServerType.CMS);
		addEEnumLiteral(serverTypeEEnum, ServerType.MSU);

		// Create resource
		createResource(eNS_URI);
	}

	/**
	 * Defines literals for the meta objects that represent the enums of the package.
	 * @generated
	 */
	public interface Literals
	{
		/**
		 * The meta object literal for the '{@link com.torvevia.mds.toolkit.DataType <em>Data Type</em>}' enum.
		 * @see com.torvevia.mds.toolkit.DataType
		 * @see com.torvevia.mds.toolkit.ToolkitPackage#getDataType()
		 * @generated
		 */
		public static final EEnum DATA_TYPE = eINSTANCE.getDataType();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.toolkit.ServerType <em>Server Type</em>}' enum.
		 * @see com.torvevia.mds.toolkit.ServerType
		 * @see com.torvevia.mds.toolkit.ToolkitPackage#getServerType()
		 * @generated
		 */
		public static final EEnum SERVER_TYPE = eINSTANCE.getServerType();

	}

}
