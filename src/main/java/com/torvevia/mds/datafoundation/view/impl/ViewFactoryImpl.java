/*
 * Builds the objects and enumeration values of the view model. init returns the factory already
 * registered for the view namespace, or a new one. create maps a meta class to the matching
 * constructor by classifier ID, and createFromString and convertToString do the same for the
 * TableState data type. Reflective callers reach the typed create methods only through these
 * switches, so a new class or data type needs a case in each one.
 */
package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.DataFoundationView;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableState;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ViewFactoryImpl extends EFactoryImpl implements ViewFactory {
	public static ViewFactory init() {
		try {
			// When a factory is registered under this namespace URI, it is reused, so every caller
			// shares one instance.
			ViewFactory theViewFactory = (ViewFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.datafoundation.view");
			if (theViewFactory != null) {
				return theViewFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup or cast is logged, not thrown, and control falls through to building
			// a new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ViewFactoryImpl();
	}

	public ViewFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case ViewPackage.DATA_FOUNDATION_VIEW: return createDataFoundationView();
			case ViewPackage.MASTER_DATA_FOUNDATION_VIEW: return createMasterDataFoundationView();
			case ViewPackage.TABLE_VIEW: return createTableView();
			case ViewPackage.COMMENT: return createComment();
			default:
				// Any classifier ID without a case ends here, so an unknown class fails with an
				// exception rather than yielding null.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case ViewPackage.TABLE_STATE:
				return createTableStateFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case ViewPackage.TABLE_STATE:
				return convertTableStateToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public DataFoundationView createDataFoundationView() {
		DataFoundationViewImpl dataFoundationView = new DataFoundationViewImpl();
		return dataFoundationView;
	}

	public MasterDataFoundationView createMasterDataFoundationView() {
		MasterDataFoundationViewImpl masterDataFoundationView = new MasterDataFoundationViewImpl();
		return masterDataFoundationView;
	}

	public TableView createTableView() {
		TableViewImpl tableView = new TableViewImpl();
		return tableView;
	}

	public Comment createComment() {
		CommentImpl comment = new CommentImpl();
		return comment;
	}

	public TableState createTableStateFromString(EDataType eDataType, String initialValue) {
		TableState result = TableState.get(initialValue);
		// Only a non-empty string that matches no enumerator is rejected; for a null or empty
		// string, whatever TableState.get returned is passed back without error.
		if (result == null && initialValue != null && initialValue.length() > 0)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTableStateToString(EDataType eDataType, Object instanceValue) {
		// Null stays null and any other value yields its toString text; the value is not checked
		// to be a TableState.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ViewPackage getViewPackage() {
		return (ViewPackage) getEPackage();
	}
}
