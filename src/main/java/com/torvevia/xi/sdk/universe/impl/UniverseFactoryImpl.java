/*
 * Creates the objects of the universe model. It maps each model class's classifier ID to a new
 * implementation instance, and converts values of the model's five enums and its Locale data type
 * to and from strings. The static init first asks the global EPackage registry for a factory
 * already registered under the package namespace, and builds a new one only if none is found or
 * the lookup throws. Classifier IDs 0 to 22 are classes and 23 to 28 are data types. These numbers
 * must stay equal to those assigned in UniversePackageImpl.createPackageContents, or create,
 * createFromString and convertToString would take the wrong branch.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIDerivedDateType;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.UniversePackage;

import java.util.Locale;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class UniverseFactoryImpl extends EFactoryImpl implements UniverseFactory {
	public static UniverseFactory init() {
		try {
			// A factory already registered for the namespace is returned as is. Once one is
			// registered, repeated calls give back that same instance instead of creating new
			// factories.
			UniverseFactory theUniverseFactory = (UniverseFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.xi.sdk.universe");
			if (theUniverseFactory != null) {
				return theUniverseFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is logged and not rethrown. Execution then falls through to building
			// a fresh factory, so init always returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new UniverseFactoryImpl();
	}

	public UniverseFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the classifier ID is examined. IDs 0 to 22 each map to one constructor; IDs 23 and
		// above belong to data types, which cannot be instantiated as objects, so they reach the
		// default branch and throw IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case 0: return createXIEntity();
			case 1: return createXIBOObjectItem();
			case 2: return createXIBOObject();
			case 3: return createXIBOClass();
			case 4: return createXIUniverse();
			case 5: return createXIJoin();
			case 6: return createXIHierarchy();
			case 7: return createXIInputColumn();
			case 8: return createXIParameters();
			case 9: return createXITable();
			case 10: return createXIColumn();
			case 11: return createXIContext();
			case 12: return createXIConnection();
			case 13: return createXIKey();
			case 14: return createXILov();
			case 15: return createXIPrompt();
			case 16: return createXIReference();
			case 17: return createXISQLFragment();
			case 18: return createXIAggregateAware();
			case 19: return createXIColumnMapping();
			case 20: return createXIGraphicalComment();
			case 21: return createXIUniverseCoreIDInfo();
			case 22: return createXIUniverseReference();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Each enum branch looks the string up with the enum's own get method. An unknown string
		// yields null, which is turned into an IllegalArgumentException naming both the value and
		// the data type. The package's default literals for enum-typed attributes, such as the one
		// for outerType, are read through these same branches.
		switch (eDataType.getClassifierID()) {
			case 23: {
				XIDataType result = XIDataType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 24: {
				XIDerivedDateType result = XIDerivedDateType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 25: {
				XIOuterType result = XIOuterType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 26: {
				XICardinality result = XICardinality.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 27: {
				XIAnsi92Level result = XIAnsi92Level.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			// Locale strings are parsed by createLocaleFromString below. IDs outside 23 to 28 are
			// left to the superclass.
			case 28: return createLocaleFromString(initialValue);
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			// Every data type here is written with toString, and null stays null. For case 28,
			// Locale.toString produces the underscore-joined form that createLocaleFromString
			// reads back; for example, Locale("fr", "CA") becomes "fr_CA" and parses back to the
			// same language and country.
			case 23: return instanceValue == null ? null : instanceValue.toString();
			case 24: return instanceValue == null ? null : instanceValue.toString();
			case 25: return instanceValue == null ? null : instanceValue.toString();
			case 26: return instanceValue == null ? null : instanceValue.toString();
			case 27: return instanceValue == null ? null : instanceValue.toString();
			case 28: return instanceValue == null ? null : instanceValue.toString();
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	/**
	 * Each createX method returns a new, unattached implementation object holding its feature
	 * defaults. create(EClass) routes every class ID to one of these methods, so a new model class
	 * needs both a method here and a case above.
	 */
	public XIEntity createXIEntity() {
		XIEntityImpl xIEntity = new XIEntityImpl();
		return xIEntity;
	}

	public XIBOObjectItem createXIBOObjectItem() {
		XIBOObjectItemImpl xIBOObjectItem = new XIBOObjectItemImpl();
		return xIBOObjectItem;
	}

	public XIBOObject createXIBOObject() {
		XIBOObjectImpl xIBOObject = new XIBOObjectImpl();
		return xIBOObject;
	}

	public XIBOClass createXIBOClass() {
		XIBOClassImpl xIBOClass = new XIBOClassImpl();
		return xIBOClass;
	}

	public XIUniverse createXIUniverse() {
		XIUniverseImpl xIUniverse = new XIUniverseImpl();
		return xIUniverse;
	}

	public XIJoin createXIJoin() {
		XIJoinImpl xIJoin = new XIJoinImpl();
		return xIJoin;
	}

	public XIHierarchy createXIHierarchy() {
		XIHierarchyImpl xIHierarchy = new XIHierarchyImpl();
		return xIHierarchy;
	}

	public XIInputColumn createXIInputColumn() {
		XIInputColumnImpl xIInputColumn = new XIInputColumnImpl();
		return xIInputColumn;
	}

	public XIParameters createXIParameters() {
		XIParametersImpl xIParameters = new XIParametersImpl();
		return xIParameters;
	}

	public XITable createXITable() {
		XITableImpl xITable = new XITableImpl();
		return xITable;
	}

	public XIColumn createXIColumn() {
		XIColumnImpl xIColumn = new XIColumnImpl();
		return xIColumn;
	}

	public XIContext createXIContext() {
		XIContextImpl xIContext = new XIContextImpl();
		return xIContext;
	}

	public XIConnection createXIConnection() {
		XIConnectionImpl xIConnection = new XIConnectionImpl();
		return xIConnection;
	}

	public XIKey createXIKey() {
		XIKeyImpl xIKey = new XIKeyImpl();
		return xIKey;
	}

	public XILov createXILov() {
		XILovImpl xILov = new XILovImpl();
		return xILov;
	}

	public XIPrompt createXIPrompt() {
		XIPromptImpl xIPrompt = new XIPromptImpl();
		return xIPrompt;
	}

	public XIReference createXIReference() {
		XIReferenceImpl xIReference = new XIReferenceImpl();
		return xIReference;
	}

	public XISQLFragment createXISQLFragment() {
		XISQLFragmentImpl xISQLFragment = new XISQLFragmentImpl();
		return xISQLFragment;
	}

	public XIAggregateAware createXIAggregateAware() {
		XIAggregateAwareImpl xIAggregateAware = new XIAggregateAwareImpl();
		return xIAggregateAware;
	}

	public XIColumnMapping createXIColumnMapping() {
		XIColumnMappingImpl xIColumnMapping = new XIColumnMappingImpl();
		return xIColumnMapping;
	}

	public XIGraphicalComment createXIGraphicalComment() {
		XIGraphicalCommentImpl xIGraphicalComment = new XIGraphicalCommentImpl();
		return xIGraphicalComment;
	}

	public XIUniverseCoreIDInfo createXIUniverseCoreIDInfo() {
		XIUniverseCoreIDInfoImpl xIUniverseCoreIDInfo = new XIUniverseCoreIDInfoImpl();
		return xIUniverseCoreIDInfo;
	}

	public XIUniverseReference createXIUniverseReference() {
		XIUniverseReferenceImpl xIUniverseReference = new XIUniverseReferenceImpl();
		return xIUniverseReference;
	}

	/**
	 * A locale is written as its language, country and variant joined by underscores; the empty
	 * string is the root locale.
	 */
	protected Locale createLocaleFromString(String initialValue) {
		// A null input gives a null Locale instead of an exception, which matches convertToString
		// mapping null to null.
		if (initialValue == null) return null;
		// The limit of 3 keeps any further underscores inside the variant. "de_DE_A_B" splits into
		// "de", "DE" and "A_B", so the variant comes back whole.
		String[] parts = initialValue.split("_", 3);
		// Missing parts become empty strings. "en" alone yields Locale("en", "", ""), and "en_US"
		// yields Locale("en", "US", "").
		return new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
	}

	public UniversePackage getUniversePackage() {
		// getEPackage is the package this factory is attached to. The cast expects that package to
		// be the universe package.
		return (UniversePackage)getEPackage();
	}
}
