/*
 * Core-universe provider that never locates a file: every lookup returns null, whatever name is
 * given.
 */
package com.torvevia.universe.migration.locxml;

import com.torvevia.xi.sdk.io.loader.IXICoreUniverseProvider;

import java.io.File;
import java.io.IOException;

public class NullCoreUniverseProvider implements IXICoreUniverseProvider {

  public File getCoreUniverseFile(String universeCoreName) throws IOException {
    return null;
  }

}
