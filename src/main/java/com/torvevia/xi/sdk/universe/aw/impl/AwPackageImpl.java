package com.torvevia.xi.sdk.universe.aw.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.aw.AwFactory;
import com.torvevia.xi.sdk.universe.aw.AwPackage;
import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.aw.Point;
import com.torvevia.xi.sdk.universe.aw.Rectangle;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.impl.FormatPackageImpl;
import com.torvevia.xi.sdk.universe.impl.UniversePackageImpl;
import com.torvevia.xi.sdk.universe.map.MapPackage;
import com.torvevia.xi.sdk.universe.map.impl.MapPackageImpl;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class AwPackageImpl extends EPackageImpl implements AwPackage {
	/**
	 * Creates an instance of the model <b>Package</b> for the package URI.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private AwPackageImpl() {
		// This namespace URI must match the string that init() uses for its registry lookups, or
		// the lookups will not find this package.
		super("http://com.torvevia.xi.sdk.universe.aw", AwFactory.eINSTANCE);
	}

	/**
	 * Shared by every caller, so the work in init() runs at most once per class loader.
	 */
	private static boolean isInited = false;

	/**
	 * Builds and links this package and the three packages it depends on. Every package creates
	 * its contents before any package is initialized, so initialization can refer to objects that
	 * another package has already created.
	 */
	public static AwPackage init() {
		if (isInited) return (AwPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw");
		// An AwPackageImpl already in the registry is reused instead of building a second
		// instance.
		AwPackageImpl theAwPackage =  (AwPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw") instanceof AwPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw") : new AwPackageImpl());

		// Set before the dependencies are touched, so a nested call to init() made while they load
		// takes the early return at the top and does not recurse.
		isInited = true;

		// Initialize dependencies
		UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe") : UniversePackage.eINSTANCE);
		FormatPackageImpl theFormatPackage = (FormatPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format") instanceof FormatPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format") : FormatPackage.eINSTANCE);
		MapPackageImpl theMapPackage = (MapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map") instanceof MapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map") : MapPackage.eINSTANCE);

		// Create package meta-data objects
		theAwPackage.createPackageContents();
		// Each of these calls is guarded inside, so a package that was already built elsewhere is
		// left as it is.
		theUniversePackage.createPackageContents();
		theFormatPackage.createPackageContents();
		theMapPackage.createPackageContents();

		// Initialize created meta-data
		theAwPackage.initializePackageContents();
		theUniversePackage.initializePackageContents();
		theFormatPackage.initializePackageContents();
		theMapPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theAwPackage.freeze();

		// Only this package is frozen here.
		return theAwPackage;
	}

	private EDataType pointEDataType = null;
	private EDataType rectangleEDataType = null;
	private EDataType colorEDataType = null;

	/**
	 * Returns the meta object for data type '{@link com.torvevia.xi.sdk.universe.aw.Point <em>Point</em>}'.
	 * @return the meta object for data type '<em>Point</em>'.
	 * @see com.torvevia.xi.sdk.universe.aw.Point
	 */
	public EDataType getPoint() {
		return pointEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link com.torvevia.xi.sdk.universe.aw.Rectangle <em>Rectangle</em>}'.
	 * @return the meta object for data type '<em>Rectangle</em>'.
	 * @see com.torvevia.xi.sdk.universe.aw.Rectangle
	 */
	public EDataType getRectangle() {
		return rectangleEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link com.torvevia.xi.sdk.universe.aw.Color <em>Color</em>}'.
	 * @return the meta object for data type '<em>Color</em>'.
	 * @see com.torvevia.xi.sdk.universe.aw.Color
	 */
	public EDataType getColor() {
		return colorEDataType;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 */
	public AwFactory getAwFactory() {
		return (AwFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create data types
		pointEDataType = createEDataType(0);
		rectangleEDataType = createEDataType(1);
		colorEDataType = createEDataType(2);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Assumes createPackageContents() has already run; otherwise the data type fields are
		// still null.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("aw");
		setNsPrefix("aw");
		setNsURI("http://com.torvevia.xi.sdk.universe.aw");

		// Initialize data types
		initEDataType(pointEDataType, Point.class, "Point", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(rectangleEDataType, Rectangle.class, "Rectangle", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(colorEDataType, Color.class, "Color", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
	}

}
