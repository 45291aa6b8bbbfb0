/*
 * Produces trace text for an EMF object by wrapping it in a PrettyEObject. That rendering prints
 * the object's class, hash code and set attributes, then its contents recursively, one per line,
 * each level indented two spaces deeper. shallow stops it after the first object.
 */
package com.sap.sl.core.emf.util;

import com.sap.tracelog.util.Pretty;

import java.util.Formatter;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Trace renderings of EMF objects.
 */
public final class PrettyEObjects {

    private PrettyEObjects() {
    }

    public static PrettyEObject pretty(EObject object) {
        return new PrettyEObject(object);
    }

    /**
     * Renders an object: its class, its set attributes and, unless shallow, its contents indented.
     */
    public static final class PrettyEObject extends Pretty {

        private final EObject object;

        /**
         * False by default, so contents are printed unless shallow(true) is called first.
         */
        private boolean shallow;

        PrettyEObject(EObject object) {
            this.object = object;
        }

        /**
         * @return this rendering, without the contents when shallow
         */
        public PrettyEObject shallow(boolean shallow) {
            this.shallow = shallow;
            return this;
        }

        @Override
        protected void pretty(Formatter fmt) {
            print(fmt, object, 0);
        }

        private void print(Formatter fmt, EObject current, int depth) {
            if (current == null) {
                Pretty.print(fmt, "null"); //$NON-NLS-1$
                return;
            }
            // Prints the class name, the hash code in hex and an opening brace, for example
            // Dimension@1f{ for a hash of 31.
            Pretty.print(fmt, "%s@%s{", current.eClass().getName(), Integer.toHexString(current.hashCode())); //$NON-NLS-1$
            String separator = ""; //$NON-NLS-1$
            for (EAttribute attribute : current.eClass().getEAllAttributes()) {
                // Only attributes with a set value are printed; the separator is empty before the
                // first one and a comma afterwards.
                if (current.eIsSet(attribute)) {
                    Pretty.print(fmt, "%s%s=%s", separator, attribute.getName(), current.eGet(attribute)); //$NON-NLS-1$
                    separator = ", "; //$NON-NLS-1$
                }
            }
            Pretty.print(fmt, "}"); //$NON-NLS-1$
            if (!shallow) {
                List<EObject> contents = current.eContents();
                for (EObject content : contents) {
                    Pretty.print(fmt, System.lineSeparator());
                    // Writes depth + 1 indents, so children of the root get two spaces and
                    // grandchildren four.
                    for (int i = 0; i <= depth; i++) {
                        Pretty.print(fmt, "  "); //$NON-NLS-1$
                    }
                    print(fmt, content, depth + 1);
                }
            }
        }
    }
}
