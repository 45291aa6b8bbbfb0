// Stand-in for the host server's extension API: the base class of the extensions the host loads.
package com.torvevia.cdz_ext;

public abstract class AbstractExtension {
}
