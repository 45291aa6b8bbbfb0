/*
 * Defines an EMF Ecore package, registered under the map namespace URI, whose single class
 * EStringToObjectMapEntry models a map entry from a string key to a Java object. init builds this
 * package together with the sibling universe, aw and format packages in two phases. First every
 * package creates its contents, then every package initializes them, and finally this package is
 * frozen. The isInited, isCreated and isInitialized flags make repeated calls to each phase return
 * early.
 */
package com.torvevia.xi.sdk.universe.map.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.aw.AwPackage;
import com.torvevia.xi.sdk.universe.aw.impl.AwPackageImpl;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.impl.FormatPackageImpl;
import com.torvevia.xi.sdk.universe.impl.UniversePackageImpl;
import com.torvevia.xi.sdk.universe.map.MapFactory;
import com.torvevia.xi.sdk.universe.map.MapPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class MapPackageImpl extends EPackageImpl implements MapPackage {
	/**
	 * Stays null until createPackageContents runs, so the getters that index its features must not
	 * be called before then.
	 */
	private EClass eStringToObjectMapEntryEClass = null;

	private MapPackageImpl() {
		super("http://com.torvevia.xi.sdk.universe.map", MapFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static MapPackage init() {
		// Later calls skip building and return whatever the global registry holds for this
		// namespace URI.
		if (isInited) {
			return (MapPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map");
		}

		// Reuses an instance already registered under the URI, and creates a new one only when
		// none is registered.
		MapPackageImpl theMapPackage = (MapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map") instanceof MapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map") : new MapPackageImpl());

		// Set before the sibling packages are touched, so any nested call to init during the steps
		// below returns early instead of building again.
		isInited = true;

		UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe") : UniversePackage.eINSTANCE);
		AwPackageImpl theAwPackage = (AwPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw") instanceof AwPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw") : AwPackage.eINSTANCE);
		FormatPackageImpl theFormatPackage = (FormatPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format") instanceof FormatPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format") : FormatPackage.eINSTANCE);

		// All four packages create their contents before any of them initializes. Initialization
		// can then refer to classes of the other packages, which by that point already exist.
		theMapPackage.createPackageContents();
		theUniversePackage.createPackageContents();
		theAwPackage.createPackageContents();
		theFormatPackage.createPackageContents();

		theMapPackage.initializePackageContents();
		theUniversePackage.initializePackageContents();
		theAwPackage.initializePackageContents();
		theFormatPackage.initializePackageContents();

		theMapPackage.freeze();

		return theMapPackage;
	}

	public EClass getEStringToObjectMapEntry() {
		return eStringToObjectMapEntryEClass;
	}

	public EAttribute getEStringToObjectMapEntry_Key() {
		// Feature index 0 is the key and index 1 is the value, matching the order in which
		// createPackageContents creates the two attributes.
		return (EAttribute)eStringToObjectMapEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEStringToObjectMapEntry_Value() {
		return (EAttribute)eStringToObjectMapEntryEClass.getEStructuralFeatures().get(1);
	}

	public MapFactory getMapFactory() {
		return (MapFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// The ids passed here are the class id and the attribute feature ids. The getters rely on
		// these feature positions.
		eStringToObjectMapEntryEClass = createEClass(0);
		createEAttribute(eStringToObjectMapEntryEClass, 0);
		createEAttribute(eStringToObjectMapEntryEClass, 1);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("map");
		setNsPrefix("map");
		setNsURI("http://com.torvevia.xi.sdk.universe.map");

		// Uses java.util.Map.Entry as the instance class, so entries of this class act as Java map
		// entries. The three flags mark the class as neither abstract nor an interface.
		initEClass(eStringToObjectMapEntryEClass, Map.Entry.class, "EStringToObjectMapEntry", false, false, false);
		// Bounds 0 and 1 make the key optional and single-valued. The value attribute below has
		// the same bounds but is typed as any Java object.
		initEAttribute(getEStringToObjectMapEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, false, false, true, false, false, true, false, true);
		initEAttribute(getEStringToObjectMapEntry_Value(), ecorePackage.getEJavaObject(), "value", null, 0, 1, Map.Entry.class, false, false, true, false, false, true, false, true);
	}
}
