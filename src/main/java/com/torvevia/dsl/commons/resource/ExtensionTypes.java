/*
 * Helpers for file name extensions.
 */
package com.torvevia.dsl.commons.resource;

/**
 * File name extensions of the resources.
 */
public final class ExtensionTypes {

    private ExtensionTypes() {
    }

    /**
     * @return the extension with its leading dot, e.g. ".unx" for "unx"
     */
    public static String getDottedExtension(String extension) {
        // For example, "unx" becomes ".unx", while ".unx" is returned unchanged.
        return extension.startsWith(".") ? extension : '.' + extension; //$NON-NLS-1$
    }
}
