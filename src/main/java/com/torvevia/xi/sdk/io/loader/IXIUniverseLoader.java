/*
 * Loader contract for universe files. Callers set the handler, the core universe provider and any
 * masks, then call load. The handler sees each universe before load returns it.
 */
package com.torvevia.xi.sdk.io.loader;

import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;
import java.io.IOException;

/**
 * Reads a universe file into the universe model, together with the translations it holds.
 */
public interface IXIUniverseLoader {

  /**
   * Reads the universe of the file and hands it to the loader handler.
   */
  XIUniverse load(File universeFile) throws IOException;

  /**
   * The translations of the universe last loaded.
   */
  UnvLocalizer getLocalizer();

  /**
   * The handler's checkUniverse is called once for every universe loaded afterwards.
   */
  void setLoaderHandler(IXILoaderHandler handler);

  /**
   * Used to find the files of core universes that a derived universe refers to.
   */
  void setCoreUniverseProvider(IXICoreUniverseProvider provider);

  /**
   * Turns the parts given by the mask on or off for the loads that follow.
   */
  void enableMask(int mask, boolean enabled);

  /**
   * Loads for tests: a universe of the repository is read without its repository.
   */
  void setForTestOnly();
}
