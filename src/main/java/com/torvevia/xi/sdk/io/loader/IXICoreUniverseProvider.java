/*
 * Resolves the name of the core universe that a derived universe refers to into a file, reporting
 * failures through IOException.
 */
package com.torvevia.xi.sdk.io.loader;

import java.io.File;
import java.io.IOException;

/**
 * Resolves the file of a core universe that a derived universe links to.
 */
public interface IXICoreUniverseProvider {

  File getCoreUniverseFile(String universeCoreName) throws IOException;

}
