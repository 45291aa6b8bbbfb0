/*
 * Runs the Equinox extension registry on its own, outside an OSGi framework, and loads
 * contributions into it. When the class is first used, the registry is created with a private
 * token, installed as the default registry where possible, and filled from the contributions
 * listed for the platform's own class loader. addContributions loads each listed class and calls
 * its static register method, which is expected to call addContribution with its XML definition.
 * Executable extensions are later instantiated through the Strategy, which looks up classes in the
 * class loaders collected along the way, with the newest loader searched first.
 */
package com.torvevia.dsl.commons.platform;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.spi.RegistryContributor;
import org.eclipse.core.runtime.spi.RegistryStrategy;

/**
 * The extension registry of the semantic layer. It runs the Equinox registry outside an OSGi
 * platform and takes the contributions (plug-in XML) of the code. The contributions of the class
 * loader of the platform are registered when it starts.
 * <p>
 * {@link #addContributions(ClassLoader)} registers the contributions that a class loader holds: it
 * reads every resource {@value #CONTRIBUTIONS_RESOURCE} of the class loader, one contribution class
 * name a line (<code>#</code> starts a comment), and calls the static <code>register()</code> method
 * of each class.
 */
public final class OsgiPlatform {

    /** The resource listing the contribution classes of a class loader. */
    public static final String CONTRIBUTIONS_RESOURCE = "com/torvevia/dsl/commons/platform/contributions.txt"; //$NON-NLS-1$

    /**
     * The method is found with getMethod and invoked with a null target, so it must be public,
     * static and take no arguments.
     */
    private static final String REGISTER_METHOD = "register"; //$NON-NLS-1$

    /**
     * Declared before the static block, and static initializers run in textual order, so INSTANCE
     * already exists when the block calls addContributions. Moving this line below the block would
     * leave INSTANCE null there.
     */
    private static final OsgiPlatform INSTANCE = new OsgiPlatform();

    static {
        // the platform registers the contributions of its own class loader; a host that loads the
        // code through another class loader registers those with addContributions
        addContributions(OsgiPlatform.class.getClassLoader());
    }

    /** The token that grants write access to the registry. */
    private final Object token = new Object();

    /** The class loaders whose classes the contributions name. */
    private final List<ClassLoader> classLoaders = new CopyOnWriteArrayList<ClassLoader>();

    /** The contributions already added, so that a contribution registered again is added once. */
    private final Map<PlatformContribution, Boolean> contributions = Collections
            .synchronizedMap(new IdentityHashMap<PlatformContribution, Boolean>());

    private final IExtensionRegistry registry;

    private OsgiPlatform() {
        // Added here, before any call to addContributions, so the platform loader stays last
        // because later loaders are inserted at the front.
        classLoaders.add(OsgiPlatform.class.getClassLoader());
        // The same token serves as both master and user token, and addContribution has to present
        // it for every write.
        registry = RegistryFactory.createRegistry(new Strategy(), token, token);
        try {
            // Platform.getExtensionRegistry() serves the same registry
            RegistryFactory.setDefaultRegistryProvider(() -> registry);
        } catch (CoreException e) {
            // a registry provider is already set, e.g. inside a running OSGi platform
        }
    }

    public static OsgiPlatform getInstance() {
        return INSTANCE;
    }

    public static IExtensionRegistry getExtensionRegistry() {
        return INSTANCE.registry;
    }

    /**
     * Adds a contribution under a contributor identifier, which is the namespace of its extension
     * points. A contribution already added is not added again.
     */
    public void addContribution(String contributorIdentifier, PlatformContribution contribution) {
        // put returns the previous value, so a non-null result means this exact instance is
        // already registered. The map compares by identity, so two equal but distinct instances
        // are both added.
        if (contributions.put(contribution, Boolean.TRUE) != null) {
            return;
        }
        InputStream input = new ByteArrayInputStream(
                contribution.getContributionDefinition().getBytes(StandardCharsets.UTF_8));
        // The contribution is added without persistence and without a translation bundle, and is
        // named after the contribution class.
        boolean added = registry.addContribution(input,
                ContributorFactorySimple.createContributor(contributorIdentifier), false,
                contribution.getClass().getName(), null, token);
        if (!added) {
            // The entry is removed so that a corrected retry with the same instance is not skipped
            // as a duplicate.
            contributions.remove(contribution);
            throw new IllegalArgumentException("Invalid contribution " + contribution.getClass().getName()); //$NON-NLS-1$
        }
    }

    /**
     * Registers the contributions listed in the {@value #CONTRIBUTIONS_RESOURCE} resources of the
     * class loader; their classes are loaded through it.
     */
    public static void addContributions(ClassLoader classLoader) {
        // This keeps the list free of duplicates; the static block's call therefore does not add
        // the platform loader a second time.
        if (!INSTANCE.classLoaders.contains(classLoader)) {
            INSTANCE.classLoaders.add(0, classLoader);
        }
        for (String className : readContributionClassNames(classLoader)) {
            try {
                // Initialising the class here runs its static initializers before register is
                // called.
                Class<?> contributionClass = Class.forName(className, true, classLoader);
                Method register = contributionClass.getMethod(REGISTER_METHOD);
                register.invoke(null);
            } catch (ReflectiveOperationException e) {
                // The first failure aborts the call, and classes later in the list are not
                // registered. An exception thrown inside register arrives as an
                // InvocationTargetException and ends up here as well.
                throw new IllegalStateException("Cannot register the contribution " + className, e); //$NON-NLS-1$
            }
        }
    }

    private static List<String> readContributionClassNames(ClassLoader classLoader) {
        List<String> classNames = new ArrayList<String>();
        try {
            // Every resource with this name visible to the loader is read, so each jar can list
            // its own contributions.
            Enumeration<URL> resources = classLoader.getResources(CONTRIBUTIONS_RESOURCE);
            while (resources.hasMoreElements()) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        resources.nextElement().openStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        int comment = line.indexOf('#');
                        // For example, "a.b.Foo # core" gives "a.b.Foo", while blank lines and
                        // comment-only lines give an empty name and are skipped.
                        String className = (comment < 0 ? line : line.substring(0, comment)).trim();
                        // A class listed in several files is registered once, in the order it
                        // first appears.
                        if (className.length() > 0 && !classNames.contains(className)) {
                            classNames.add(className);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + CONTRIBUTIONS_RESOURCE, e); //$NON-NLS-1$
        }
        return classNames;
    }

    /**
     * Loads a class named by a contribution, through the class loaders given to
     * {@link #addContributions(ClassLoader)}, then the platform's own.
     */
    public Class<?> loadClass(String className) throws ClassNotFoundException {
        ClassNotFoundException notFound = null;
        // The first loader that finds the class wins, and the others are not tried.
        for (ClassLoader classLoader : classLoaders) {
            try {
                return Class.forName(className, true, classLoader);
            } catch (ClassNotFoundException e) {
                notFound = e;
            }
        }
        // Never null here, because classLoaders always holds at least the platform loader, so a
        // failed lookup reports the last loader's exception.
        throw notFound;
    }

    /**
     * Loads the executable extensions through the class loaders of the contributions.
     */
    private final class Strategy extends RegistryStrategy {

        Strategy() {
            // No storage locations are given, so there is no cache to read or write.
            super(null, null);
        }

        @Override
        public Object createExecutableExtension(RegistryContributor contributor, String className,
                String overriddenContributorName) throws CoreException {
            try {
                // The extension class must have a no-argument constructor. The contributor
                // argument is not used, because the class is found through loadClass.
                return loadClass(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | LinkageError e) {
                throw new CoreException(new Status(IStatus.ERROR, OsgiPlatform.class.getName(),
                        "Cannot create " + className, e)); //$NON-NLS-1$
            }
        }
    }
}
