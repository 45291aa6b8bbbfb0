/*
 * Creates instances of the four concrete view classes; the abstract base view has no create
 * method. The shared instance comes from the implementation's init(), which runs when this
 * interface is first loaded.
 */
package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.datafoundation.view.impl.ViewFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see com.torvevia.mds.datafoundation.view.ViewPackage
 */
public interface ViewFactory extends EFactory {
	ViewFactory eINSTANCE = ViewFactoryImpl.init();

	DataFoundationView createDataFoundationView();

	MasterDataFoundationView createMasterDataFoundationView();

	TableView createTableView();

	Comment createComment();

	ViewPackage getViewPackage();
}
