/*
 * Stand-in for the universe SDK's loader of universe files (a legacy binary file format that no
 * registry serves): the loader it creates reads the universe model from the model's own XMI form.
 */
package com.torvevia.xi.sdk.io.loader;

import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;
import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * Creates the loaders of universe files.
 */
public final class XIUniverseLoaderFactory {

  private XIUniverseLoaderFactory() {
  }

  public static IXIUniverseLoader createXIUniverseLoader() {
    return new XMIUniverseLoader();
  }

  /**
   * Reads the universe saved as XMI in the file. The file holds no translations, so the localizer
   * of a loaded universe starts empty.
   */
  private static final class XMIUniverseLoader implements IXIUniverseLoader {
    private IXILoaderHandler handler;
    private IXICoreUniverseProvider coreUniverseProvider;
    private int mask;
    private boolean forTestOnly;
    private UnvLocalizer localizer;

    public XIUniverse load(File universeFile) throws IOException {
      // registers the universe model so that the file's name space resolves to it
      UniversePackage.eINSTANCE.getNsURI();
      Resource resource = new XMIResourceImpl(URI.createFileURI(universeFile.getAbsolutePath()));
      resource.load(null);
      XIUniverse universe = null;
      for (EObject content : resource.getContents()) {
        if (content instanceof XIUniverse) {
          universe = (XIUniverse) content;
          break;
        }
      }
      if (universe == null) {
        throw new IOException("No universe in " + universeFile.getPath());
      }
      localizer = new UnvLocalizer();
      if (handler != null) {
        handler.checkUniverse(universe);
      }
      return universe;
    }

    public UnvLocalizer getLocalizer() {
      return localizer;
    }

    public void setLoaderHandler(IXILoaderHandler handler) {
      this.handler = handler;
    }

    public void setCoreUniverseProvider(IXICoreUniverseProvider provider) {
      this.coreUniverseProvider = provider;
    }

    public void enableMask(int mask, boolean enabled) {
      this.mask = enabled ? (this.mask | mask) : (this.mask & ~mask);
    }

    public void setForTestOnly() {
      this.forTestOnly = true;
    }
  }
}
