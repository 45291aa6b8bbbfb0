/*
 * Analyzes folders. A folder held directly by a universe gets the fixed identifier "ROOT_FOLDER",
 * and any other folder uses the inherited identifier. The business items in a folder are its
 * children, and new folders are created empty through BusinessFactory.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class FolderAnalyzer extends BusinessItemAnalyzer<Folder> {

  // --- CONSTRUCTORS
  public FolderAnalyzer(final Folder object) {
    super(object);
  }

  // --- Analyzer implementation
  public Object getIdentifier() {
    // Any folder held directly by a universe gets this constant, so the root folders of any two
    // universes get the same identifier.
    if (object.eContainer() instanceof Universe) {
      return "ROOT_FOLDER";
    }

    return super.getIdentifier();
  }

  public String getType() {
    return "folder";
  }

  @Override
  public Collection<Object> getChildObjects() {
    Collection<Object> result = super.getChildObjects();

    // Every business item in the folder becomes a child, after whatever the parent supplies.
    result.addAll(object.getBusinessItems());

    return result;
  }

  // --- OVERRIDEN METHODS
  @Override
  protected List<?> getOwningList(final EObject owner) {
    // The owner is cast to Folder without a check.
    return ((Folder)owner).getBusinessItems();
  }

  @Override
  protected Folder createEmptyItem() {
    return BusinessFactory.eINSTANCE.createFolder();
  }
}
