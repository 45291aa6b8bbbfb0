/*
 * Creates the two concrete info objects; eINSTANCE is resolved once, through InfoFactoryImpl.init,
 * when this interface is first initialized.
 */
package com.sap.sl.repository.item.info;

import com.sap.sl.repository.item.info.impl.InfoFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the info model: a create method for each concrete class.
 */
public interface InfoFactory extends EFactory {
	InfoFactory eINSTANCE = InfoFactoryImpl.init();

	CmsItemInfo createCmsItemInfo();

	FileSystemItemInfo createFileSystemItemInfo();


	InfoPackage getInfoPackage();
}
