/*
 * Analyzes folders by their name path instead of a stored identifier. The root folder, held
 * directly by a universe, has the identifier "ROOT_FOLDER" and an empty path. Any other folder's
 * identifier is its parent's identifier, a backslash and its own label. Create and delete are left
 * empty, and a folder's business items are its children.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class IDTFolderAnalyzer extends BusinessItemAnalyzer<Folder> {

  // --- CONSTRUCTORS
  public IDTFolderAnalyzer(final Folder object) {
    super(object);
  }

  // --- Analyzer implementation
  public Object getIdentifier() {
    if (object.eContainer() instanceof Universe) {
      return "ROOT_FOLDER";
    }

    // A root child "Sales" gives "ROOT_FOLDER\Sales", and its child "Q1" gives
    // "ROOT_FOLDER\Sales\Q1". Renaming a folder therefore changes its identifier and the
    // identifiers of every folder beneath it.
    return getParent().getIdentifier().toString() + '\\' + getLabel();
  }

  public String getType() {
    return "folder";
  }

  @Override
  public String getPath() {
    if (object.eContainer() instanceof Universe) {
      // The root adds nothing to the path, so paths start at its children.
      return "";
    }

    return super.getPath();
  }

  public void addCreateActions(final Analyzer<?> parentAnalyzer) {
    // not available for IDT
  }

  @Override
  public void addDeleteActions() {
    // not available for IDT
  }

  @Override
  public Collection<Object> getChildObjects() {
    Collection<Object> result = super.getChildObjects();

    // Every business item in the folder becomes a child.
    result.addAll(object.getBusinessItems());

    return result;
  }

  // --- OVERRIDEN METHODS
  @Override
  protected List<?> getOwningList(final EObject owner) {
    return ((Folder)owner).getBusinessItems();
  }

  @Override
  protected Folder createEmptyItem() {
    return BusinessFactory.eINSTANCE.createFolder();
  }
}
