/*
 * Defines an EMF package named "ui" that holds three data types, Point, Rectangle and Color, and
 * hands them out through getters and the Literals constants. init builds the singleton once. It
 * takes the instance already registered under eNS_URI, or constructs one. It then creates the
 * contents of this package and five sibling packages before it initializes any of them, and
 * finally freezes this package. The data-type getters return null until createPackageContents has
 * run.
 */
package com.torvevia.mds.toolkit.ui;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class UiPackage extends EPackageImpl {
  public static final String eNAME = "ui";

  public static final String eNS_URI = "http://com.torvevia.mds.toolkit.ui";

  public static final String eNS_PREFIX = "ui";

  /**
   * Filled by init() during class initialization, so the first use of UiPackage runs the whole
   * setup chain.
   */
  public static final UiPackage eINSTANCE = com.torvevia.mds.toolkit.ui.UiPackage.init();

  /**
   * Classifier IDs that createPackageContents passes to createEDataType, one for each data type.
   */
  public static final int POINT = 0;

  public static final int RECTANGLE = 1;

  public static final int COLOR = 2;

  private EDataType pointEDataType = null;

  private EDataType rectangleEDataType = null;

  private EDataType colorEDataType = null;

  private UiPackage() {
    super(eNS_URI, UiFactory.eINSTANCE);
  }

  private static boolean isInited = false;

  public static UiPackage init() {
    // Once isInited is true, a later call builds nothing and returns whatever the global registry
    // holds for eNS_URI.
    if (isInited) return (UiPackage)EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI);

    UiPackage theUiPackage = (UiPackage)(EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI) instanceof UiPackage ? EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI) : new UiPackage());

    // Set before the sibling packages are touched, so a nested call to init during their setup
    // takes the early return and does not start the build again.
    isInited = true;

    // Calling eClass() forces EntityPackage's static eINSTANCE to load; the result itself is
    // unused.
    com.torvevia.mds.entity.EntityPackage.eINSTANCE.eClass();

    // Each sibling is taken from the registry when it is registered there with the expected type,
    // and otherwise from its own eINSTANCE.
    com.torvevia.mds.toolkit.ToolkitPackage theToolkitPackage = (com.torvevia.mds.toolkit.ToolkitPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") instanceof com.torvevia.mds.toolkit.ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") : com.torvevia.mds.toolkit.ToolkitPackage.eINSTANCE); //$NON-NLS-1$
    com.torvevia.mds.toolkit.expression.ExpressionPackage theExpressionPackage = (com.torvevia.mds.toolkit.expression.ExpressionPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") instanceof com.torvevia.mds.toolkit.expression.ExpressionPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") : com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE); //$NON-NLS-1$
    com.torvevia.mds.toolkit.format.FormatPackage theFormatPackage = (com.torvevia.mds.toolkit.format.FormatPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") instanceof com.torvevia.mds.toolkit.format.FormatPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") : com.torvevia.mds.toolkit.format.FormatPackage.eINSTANCE); //$NON-NLS-1$
    com.torvevia.mds.toolkit.map.MapPackage theMapPackage = (com.torvevia.mds.toolkit.map.MapPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") instanceof com.torvevia.mds.toolkit.map.MapPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") : com.torvevia.mds.toolkit.map.MapPackage.eINSTANCE); //$NON-NLS-1$
    com.torvevia.mds.toolkit.security.SecurityPackage theSecurityPackage = (com.torvevia.mds.toolkit.security.SecurityPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") instanceof com.torvevia.mds.toolkit.security.SecurityPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") : com.torvevia.mds.toolkit.security.SecurityPackage.eINSTANCE); //$NON-NLS-1$

    // Every package creates its contents before any package initializes them, so cross-package
    // references made during initialization find the data types already in place.
    theUiPackage.createPackageContents();
    theToolkitPackage.createPackageContents();
    theExpressionPackage.createPackageContents();
    theFormatPackage.createPackageContents();
    theMapPackage.createPackageContents();
    theSecurityPackage.createPackageContents();

    theUiPackage.initializePackageContents();
    theToolkitPackage.initializePackageContents();
    theExpressionPackage.initializePackageContents();
    theFormatPackage.initializePackageContents();
    theMapPackage.initializePackageContents();
    theSecurityPackage.initializePackageContents();

    // Only this package is frozen here; the siblings are left as they are.
    theUiPackage.freeze();

    return theUiPackage;
  }

  public EDataType getPoint() {
    return pointEDataType;
  }

  public EDataType getRectangle() {
    return rectangleEDataType;
  }

  public EDataType getColor() {
    return colorEDataType;
  }

  public UiFactory getUiFactory() {
    return (UiFactory)getEFactoryInstance();
  }

  private boolean isCreated = false;

  public void createPackageContents() {
    // The isCreated flag makes repeated calls no-ops, so packages that trigger each other's
    // creation do not create the data types twice.
    if (isCreated) return;
    isCreated = true;

    // Create data types
    pointEDataType = createEDataType(POINT);
    rectangleEDataType = createEDataType(RECTANGLE);
    colorEDataType = createEDataType(COLOR);
  }

  private boolean isInitialized = false;

  public void initializePackageContents() {
    if (isInitialized) return;
    // The isInitialized flag likewise makes this step run only once.
    isInitialized = true;

    // Initialize package
    setName(eNAME);
    setNsPrefix(eNS_PREFIX);
    setNsURI(eNS_URI);

    // Initialize data types
    initEDataType(pointEDataType, Point.class, "Point", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEDataType(rectangleEDataType, Rectangle.class, "Rectangle", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEDataType(colorEDataType, Color.class, "Color", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
  }

  /**
   * The constants read through eINSTANCE, so loading this interface first runs UiPackage.init().
   */
  public interface Literals {
    public static final EDataType POINT = com.torvevia.mds.toolkit.ui.UiPackage.eINSTANCE.getPoint();

    public static final EDataType RECTANGLE = com.torvevia.mds.toolkit.ui.UiPackage.eINSTANCE.getRectangle();

    public static final EDataType COLOR = com.torvevia.mds.toolkit.ui.UiPackage.eINSTANCE.getColor();

  }

}
