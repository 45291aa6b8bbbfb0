/*
 * Stores an EMF model as an archive: the main model goes as XMI into a ciphered, digested entry,
 * next to entries for localization, outbound cross-resource references, an optional binary copy
 * and one entry per extension model. Loading runs load, doLoadMDArchive and loadFromArchive. There
 * a manifest listener picks a cipher and registers a reader for each entry: RW for the model,
 * LocRW for localization and ExtensionReader for each entry flagged as an extension. The
 * extensions are then attached to the root objects. Saving runs save, doSaveMDArchive and
 * saveToArchive, which pair each entry with a writer. Load, save and the extension lookups all
 * share two maps and the ExtensionDescriptor adapters on the roots.
 */
package com.torvevia.mds.resource;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.Archive.ArchiveManifest;
import com.torvevia.mds.resource.archive.Archive.Entry;
import com.torvevia.mds.resource.archive.Archive.ManifestListener;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.ArchiveStreamReader;
import com.torvevia.mds.resource.archive.ArchiveStreamWriter;
import com.torvevia.mds.resource.archive.Cipher;
import com.torvevia.mds.resource.archive.ContentType;
import com.torvevia.mds.resource.archive.MDCipherFactory;
import com.torvevia.mds.resource.archive.Properties;
import com.torvevia.mds.resource.archive.Version;
import com.torvevia.mds.resource.archive.io.NoCloseInputStream;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizerSerializer;
import com.torvevia.mds.resource.localization.LocExtractor;
import com.torvevia.mds.resource.migration.HandlerCallBack;
import com.torvevia.mds.resource.migration.MDResourceHandlerFactory;
import com.torvevia.mds.resource.xmi.NoSaveXMIResource;
import com.torvevia.mds.resource.xmi.NoSaveXMIResourceFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature.Setting;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.BinaryResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLParserPoolImpl;

/**
 * MDResource loads and saves the main model pointed by the URI as an archive that can also hold
 * its extensions, its localization and its outbound references.
 */

public class MDResource extends com.torvevia.mds.resource.xmi.CustomXMIResource implements HandlerCallBack {
    /**
     * Encodes an extension inside the main model's URI as a query of the form extension=<name>,
     * and reads it back. For example, file:/m/model.mdx with name model.mdx.diag becomes
     * file:/m/model.mdx?extension=model.mdx.diag.
     */
    public static class URIHelper {
        public static URI buildURIExtension(URI mainURI, String extensionName) {
            return mainURI.appendQuery("extension=" + extensionName);
        }

        /**
         * Returns the text after the last '=' of the query, so extension=model.mdx.diag gives
         * model.mdx.diag. Returns null when the URI has no query or the query has no '='.
         */
        public static String getExtensionName(URI uri) {
            String query = uri.query();
            if (query == null)
                return null;
            int index = query.lastIndexOf('=');
            return index == -1 ? null : query.substring(index + 1);
        }

        /**
         * Returns the part of the extension name after its last '.', e.g. diag from
         * model.mdx.diag. Returns null when there is no extension name, no last segment, or no '.'
         * in the name. This type is the key used in the extensions map.
         */
        public static String getExtensionType(URI uri) {
            String extensionName = getExtensionName(uri);
            if (extensionName == null)
                return null;
            String fragment = uri.lastSegment();
            if (fragment == null)
                return null;
            int index = extensionName.lastIndexOf('.');
            return index == -1 ? null : extensionName.substring(index + 1);
        }
    }

    private static final GenericLogger LOGGER = LoggingHelper.getLogger(MDResource.class);
    /**
     * Load option key. When it is present, fillLoadOptions parses its value's string form as a
     * boolean into failOnVersionError.
     */
    public static final String FAIL_ON_VERSION_ERROR = "FAIL_ON_VERSION_ERROR";
    public static final String LOG_VERSION_ERRORS = "LOG_VERSION_ERRORS";
    public static final String MIGRATE_IF_POSSIBLE = "MIGRATE_IF_POSSIBLE";
    /**
     * Save option whose Properties value is merged into this resource's own properties before they
     * are copied into the archive, so the merged values stay on the resource after the save.
     */
    public static final String EXTRA_PROPERTIES = "EXTRA_PROPERTIES";
    public static final String SAVE_LOCALIZATION = "SAVE_LOCALIZATION";
    /**
     * Option key for a KeyProvider that replaces the default key source on load and save. On save,
     * a null value also clears the remembered cipher.
     */
    public static final String KEY_PROVIDER = "KEY_PROVIDER";

    /**
     * Save option: a Boolean TRUE adds the outbound references entry. fillSaveOptions always sets
     * it to TRUE.
     */
    public static final String SAVE_OUTBOUNDREFERENCES = "SAVE_OUTBOUNDREFERENCES";
    /**
     * option should be a Boolean
     */
    public static final String SAVE_BINARY = "SAVE_BINARY";
    public static final String SAVE_CIPHERED = "SAVE_CIPHERED";

    /**
     * Suffixes appended to the main entry name to name the sibling entries, e.g. model.mdx.locxml,
     * model.mdx.deps and model.mdx.bin.
     */
    private static final String LOCXML_EXT = "locxml";
    private static final String OUTBOUNDREF_EXT = "deps";
    private static final String BIN_EXT = "bin";
    private final MDContentType mdContentType;
    protected EMFLocalizer localizer = null;

    /**
     * Model version, taken from the manifest entry during load or reported through loadEvent. It
     * stays 0.0.0 until a load sets it.
     */
    private Version version = Version.build("0.0.0");

    /**
     * Entry attribute that marks an archive entry as an extension model. On load its value is
     * compared with "true" ignoring case.
     */
    private static final String EXTENSION_ATTRIBUTE = "Extension";
    private boolean failOnVersionError = false;

    /**
     * Cipher kept from the last load that actually used one. saveToArchive reuses it and
     * isSecuredArchive inspects it.
     */
    private Cipher cipher = null;

    @Override
    public boolean useUUIDs() {
        // Returning true makes the XMI support assign UUID-based IDs to objects and write them
        // out.
        return true;
    }

    /**
     * Construct a new instance with the specified URI and content type.
     * 
     * @param uri the URI.
     * @param mdContentType the content type, must not be null.
     */
    public MDResource(URI uri, MDContentType mdContentType) {
        super(uri);

        setEncoding("UTF-8");
        if (mdContentType == null) {
            throw new IllegalArgumentException("Null content type");
        }
        this.mdContentType = mdContentType;
        // Every instance starts with an empty localizer. fillLocalizer fills this same instance,
        // while loading a localization entry replaces it.
        localizer = new EMFLocalizer();
    }

    public MDContentType getContentType() {
        return mdContentType;
    }

    public byte[] loadDigest() throws ArchiveException, IOException {
        if (LOGGER.isDebug())
            LOGGER.logDebug("loadDigest() - start");

        byte[] result = null;
        try {
            // Reads only the digest of the archive found at the resource URI, without loading the
            // model. Archive and I/O failures are logged and rethrown unchanged.
            InputStream is = getURIConverter().createInputStream(uri);
            result = Archive.loadDigest(is);
        } catch (ArchiveException e) {
            LOGGER.logError("Archive.loadDigest", e);
            throw e;
        } catch (IOException e) {
            LOGGER.logError("getURIConverter().createInputStream(uri)", e);
            throw e;
        }
        if (LOGGER.isDebug())
            LOGGER.logDebug("loadDigest() - end");
        return result;
    }

    public EMFLocalizer fillLocalizer() {
        // Collects the localizable objects of this resource, initializes the existing localizer
        // with them and returns that same instance.
        List<EObject> objects = LocExtractor.extractLoc(this);
        localizer.init(objects);
        return localizer;
    }

    public EMFLocalizer getLocalizer() {

        return localizer;
    }

    public void setLocalizer(EMFLocalizer localizer) {
        this.localizer = localizer;
    }

    final Map<Object, Object> fillLoadOptions(Map<?, ?> options) {
        if (LOGGER.isDebug())
            LOGGER.logDebug("fillLoadOptions(Map<?,?>) - start");

        // Defaults are put in first and the caller's options are copied over them afterwards, so
        // any key the caller passes wins over a default.
        Map<Object, Object> customOptions = new HashMap<Object, Object>();
        XMLParserPoolImpl impl = new XMLParserPoolImpl(200, true);
        Map<Object, Object> nameToFeatureMap = new HashMap<Object, Object>();
        // ID references and attachment are deferred until the document is read, and unknown
        // features are recorded instead of failing the parse.
        customOptions.put(XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
        customOptions.put(XMLResource.OPTION_DEFER_ATTACHMENT, Boolean.TRUE);
        customOptions.put(XMLResource.OPTION_USE_DEPRECATED_METHODS, Boolean.FALSE);
        customOptions.put(XMLResource.OPTION_USE_PARSER_POOL, impl);
        customOptions.put(XMLResource.OPTION_USE_XML_NAME_TO_FEATURE_MAP, nameToFeatureMap);
        customOptions.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);

        // The migration resource handler gets this same map while it holds only the defaults; the
        // caller's entries are added to it right after.
        customOptions.put(XMLResource.OPTION_RESOURCE_HANDLER,
                MDResourceHandlerFactory.createHandler(this, customOptions));

        if (options != null) {
            for (Iterator<?> i = options.keySet().iterator(); i.hasNext();) {
                Object key = i.next();
                customOptions.put(key, options.get(key));
            }
        }

        // The flag changes only when the key is present; otherwise the value from an earlier call
        // stays. Boolean.parseBoolean turns "true" in any case, or Boolean.TRUE, into true and
        // every other value into false.
        if (customOptions.containsKey(FAIL_ON_VERSION_ERROR)) {
            failOnVersionError = Boolean.parseBoolean(options.get(FAIL_ON_VERSION_ERROR)
                    .toString());
        }

        if (LOGGER.isDebug())
            LOGGER.logDebug("fillLoadOptions(Map<?,?>) - end");
        return customOptions;
    }

    final void fillSaveOptions(Map<?, ?> options) {
        // The defaults are written straight into the given map, so it must accept put.
        @SuppressWarnings("unchecked")
        Map<Object, Object> map = (Map<Object, Object>) options;
        map.put(XMLResource.OPTION_SKIP_ESCAPE_URI, Boolean.FALSE);
        map.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
        map.put(XMLResource.OPTION_RESOURCE_HANDLER, MDResourceHandlerFactory.createHandler(this,
                options));

        // Outbound references and localization are forced on, overriding whatever the caller
        // passed for these two keys.
        map.put(SAVE_OUTBOUNDREFERENCES, Boolean.TRUE);
        map.put(SAVE_LOCALIZATION, Boolean.TRUE);

        // The main model XMI is written as XML version 1.1.
        map.put(XMLResource.OPTION_XML_VERSION, "1.1");
    }

    public static MDReferences getExternalReferences(File file, final Map<Object, Object> options)
            throws ArchiveException, IOException {
        ContentType ct = null;
        // Reads only the outbound references entry of an archive file: the listener registers a
        // single reader, OutRefR, for the entry named main.deps, and its result is returned. No
        // model is loaded.
        final Archive archive = new Archive(ct);
        final OutRefR outr = new OutRefR();
        final Map<Object, Object> archive_options = options;
        ManifestListener listener = new ManifestListener() {

            @Override
            public void onLoadManifest(ArchiveManifest manifest) throws VersionException {
                if (LOGGER.isDebug())
                    LOGGER.logDebug("onLoadManifest(ArchiveManifest) - start");

                String main = manifest.getMainEntryName();

                // A KeyProvider value sets the cipher, and the key present with any other value
                // leaves the cipher unset here. When the key is absent, the static provider of
                // MDResourceSet is used, whereas loadFromArchive asks this resource's own resource
                // set.
                if (archive_options.containsKey(KEY_PROVIDER)) {
                    Object value = archive_options.get(KEY_PROVIDER);
                    if (value != null && value instanceof KeyProvider) {
                        archive.setCipher(new MDCipherFactory.MDCipher((KeyProvider) value));
                    }
                } else {
                    archive.setCipher(new MDCipherFactory.MDCipher(MDResourceSet
                            .statGetKeyProvider()));
                }

                Entry entry = buildReferencesEntry(main);
                archive.addEntry(entry, outr, null);
            }
        };
        archive.load(file, listener);
        // If the references reader is never called, this returns null.
        return outr.getReferences();
    }

    public void doLoadMDArchive(InputStream inputStream, Map<?, ?> options) throws IOException {
        if (LOGGER.isDebug())
            LOGGER.logDebug("doLoad(InputStream, Map<?,?>) - start");

        try {
            // Loads without closing the stream. A VersionException is logged and not rethrown, so
            // callers only see IOException.
            doLoadMDArchive(inputStream, options, false);
        } catch (VersionException e) {
            LOGGER.logError("doLoad(InputStream, Map<?,?>)", e);
        }
        if (LOGGER.isDebug())
            LOGGER.logDebug("doLoad(InputStream, Map<?,?>) - end");
    }

    protected void doLoadMDArchive(InputStream inputStream, Map<?, ?> options, boolean close)
            throws IOException, VersionException {
        if (LOGGER.isDebug())
            LOGGER.logDebug("doLoad(InputStream, Map<?,?>, boolean) - start");

        long start = System.currentTimeMillis();
        loadFromArchive(options, inputStream);
        // The stream is closed only on request and only after loadFromArchive returns normally; an
        // exception skips the close.
        if (close)
            inputStream.close();
        long end = System.currentTimeMillis();
        LOGGER.logDebug("archive load " + (end - start));
        if (LOGGER.isDebug())
            LOGGER.logDebug("doLoad(InputStream, Map<?,?>, boolean) - end");
    }

    public void doSaveMDArchive(OutputStream outputStream, Map<?, ?> options) throws IOException {
        if (LOGGER.isDebug())
            LOGGER.logDebug("doSave(OutputStream, Map<?,?>) - start");

        try {
            // Options are copied into a fresh map so fillSaveOptions can add its defaults without
            // changing the caller's map. The finally block closes the stream even when the save
            // fails.
            Map<Object, Object> saveOptions = new HashMap<Object, Object>();
            if (options != null)
                saveOptions.putAll(options);
            fillSaveOptions(saveOptions);
            saveToArchive(saveOptions, outputStream);
        } finally {
            outputStream.close();
        }
        if (LOGGER.isDebug())
            LOGGER.logDebug("doSave(OutputStream, Map<?,?>) - end");
    }

    @Override
    public void load(Map<?, ?> options) throws IOException {
        if (LOGGER.isDebug())
            LOGGER.logDebug("load(Map<?,?>) - start");

        // Calling load again on a loaded resource does nothing.
        if (isLoaded()) {
            LOGGER.logDebug("load(Map<?,?>) - end already loaded");
            return;
        }
        try {
            load(options, true);
        } catch (VersionException e) {
            // Version errors are logged here and not rethrown, unlike load(Map, boolean), which
            // passes them on.
            LOGGER.logError("load(Map<?,?>)", e);
        }
        if (LOGGER.isDebug())
            LOGGER.logDebug("load(Map<?,?>) - end");
    }

    public void load(Map<?, ?> options, boolean close) throws IOException, VersionException {
        if (LOGGER.isDebug())
            LOGGER.logDebug("load(Map<?,?>, boolean) - start " + uri);

        // Always reads from this resource's own URI through the URI converter; close decides
        // whether the stream is closed after loading.
        InputStream inputStream = getURIConverter().createInputStream(uri);
        doLoadMDArchive(inputStream, options, close);
        if (LOGGER.isDebug())
            LOGGER.logDebug("load(Map<?,?>, boolean) - end " + uri);
    }

    @Override
    public void save(Map<?, ?> options) throws IOException {
        if (LOGGER.isDebug())
            LOGGER.logDebug("save(Map<?,?>) - start " + uri);

        // doSaveMDArchive already closes this stream in its finally block before the flush and
        // close below run.
        OutputStream outputStream = getURIConverter().createOutputStream(uri);
        doSaveMDArchive(outputStream, options);
        outputStream.flush();
        outputStream.close();
        if (LOGGER.isDebug())
            LOGGER.logDebug("save(Map<?,?>) - end " + uri);
    }

    protected void loadFromArchive(Map<?, ?> options, InputStream in) throws IOException {
        if (LOGGER.isDebug())
            LOGGER.logDebug("loadFromArchive(Map<?,?>, InputStream) - start");

        // The merged load options are built once and shared by the main model reader and every
        // extension reader registered below.
        final Map<Object, Object> archive_options = fillLoadOptions(options);
        final RW rw = new RW(archive_options);
        // The archive gets no content type here; the main entry's content type is taken from the
        // manifest inside the listener.
        final Archive archive = new Archive(null);
        ManifestListener listener = new ManifestListener() {

            @Override
            public void onLoadManifest(ArchiveManifest manifest) throws VersionException {
                if (LOGGER.isDebug())
                    LOGGER.logDebug("onLoadManifest(ArchiveManifest) - start");

                String main = manifest.getMainEntryName();

                // An explicit KeyProvider option wins, and the key present with another value sets
                // no cipher. Otherwise the key provider of the owning MDResourceSet is used; a
                // resource outside such a set gets no cipher from here.
                if (archive_options.containsKey(KEY_PROVIDER)) {
                    Object value = archive_options.get(KEY_PROVIDER);
                    if (value != null && value instanceof KeyProvider) {
                        archive.setCipher(new MDCipherFactory.MDCipher((KeyProvider) value));
                    }
                } else {
                    if (getKeyProvider() != null) {
                        archive.setCipher(new MDCipherFactory.MDCipher(getKeyProvider()));
                    }
                }

                // Scans every manifest entry for the one named like the main entry and stores its
                // version in the version field. If none matches, the main entry is built with
                // 0.0.0.
                List<Entry> entries = manifest.toEntries();
                Version modelVersion = null;
                for (Entry entry : entries) {
                    if (entry.getName().equals(main)) {
                        modelVersion = entry.getVersion();
                        version = modelVersion;
                    }
                }
                Entry mainEntry = buildMainModelEntry(main, modelVersion == null ? Version
                        .build("0.0.0") : modelVersion, manifest.getContentType());
                archive.addEntry(mainEntry, rw, null);
                // The localization reader is registered for main.locxml whether or not the
                // manifest lists such an entry.
                LocRW locr = new LocRW();
                Entry locEntry = buildLocalizationEntry(main);
                archive.addEntry(locEntry, locr, null);

                for (Entry extensionEntry : entries) {
                    // Take an entry flagged as an extension, e.g. model.mdx.diag. It gets type
                    // diag and URI main?extension=model.mdx.diag. A NoSaveXMIResourceFactory is
                    // registered for its content type, so ExtensionReader's createResource builds
                    // that kind of resource. A later entry of the same type replaces the map
                    // value.
                    if ("true".equalsIgnoreCase(extensionEntry.getAttribute(EXTENSION_ATTRIBUTE))) {

                        ExtensionDescriptor extension = new ExtensionDescriptor(extensionEntry, uri);

                        resourceSet.getResourceFactoryRegistry().getContentTypeToFactoryMap()
                                .put(extension.contentType, new NoSaveXMIResourceFactory());

                        extensions.put(extension.extensionType, extension);
                        ExtensionReader extensionReader = new ExtensionReader(extension,
                                archive_options);
                        archive.addEntry(extensionEntry, extensionReader, null);
                    }
                }
                if (LOGGER.isDebug())
                    LOGGER.logDebug("onLoadManifest(ArchiveManifest) - end");
            }
        };
        archive.load(in, listener);

        // After all entries are read, each extension descriptor is attached to the root objects
        // and linked to its loaded resource.
        attachExtensionsToContents();

        // Archive properties are added to any properties the resource already holds.
        getProperties().addAll(archive.getProperties());
        // The cipher is remembered only when the archive really used one, so a later save can
        // cipher again with it.
        if (archive.isCipherUsed()) {
            this.cipher = archive.getCipher();
        }
        if (LOGGER.isDebug())
            LOGGER.logDebug("loadFromArchive(Map<?,?>, InputStream) - end");
    }

    public boolean isSecuredArchive() {
        try {
            // Returns true only when a cipher was kept from loading and its active key's authority
            // reports itself remote. No cipher, no active key or an ArchiveException all give
            // false.
            if (cipher == null) {
                return false;
            }
            KeyWrapper keyWrapper = cipher.getKeyProvider().getActiveKey();
            if (keyWrapper != null && keyWrapper.authority.isRemote()) {
                return true;
            } else {
                return false;
            }
        } catch (ArchiveException ex) {
            LOGGER.logError(ex);
            return false;
        }
    }

    private KeyProvider getKeyProvider() {
        ResourceSet resourceSet = getResourceSet();
        // Only an MDResourceSet supplies a key provider; any other resource set, or none, gives
        // null.
        if (resourceSet instanceof MDResourceSet) {
            return ((MDResourceSet) resourceSet).getKeyProvider();
        }
        return null;
    }

    public Archive createArchive() {
        // The archive is named after the URI's last segment, e.g. model.mdx, and carries this
        // resource's content type id.
        ContentType ct = ContentType.build(mdContentType.getId());
        return new Archive(ct, uri.lastSegment());
    }

    private boolean extensionTypeExists(String extensionType) {
        return extensions.get(extensionType) != null;
    }

    private void saveToArchive(Map<?, ?> options, OutputStream out) throws IOException {
        if (LOGGER.isDebug())
            LOGGER.logDebug("saveToArchive(Map<?,?>, OutputStream) - start");

        Archive archive = createArchive();

        ContentType ct = ContentType.build(mdContentType.getId());

        // The main entry name is everything after the last '/' of the URI string, e.g. model.mdx
        // for file:/m/model.mdx. It is also the base for the .deps, .locxml and .bin entry names.
        String suri = uri.toString();
        int slashPos = suri.lastIndexOf("/");
        String entryName = suri.substring(slashPos + 1);

        // This second call to fillSaveOptions makes SAVE_OUTBOUNDREFERENCES and SAVE_LOCALIZATION
        // TRUE for every save that goes through this method.
        fillSaveOptions(options);
        RW rw = new RW(options);
        // The main entry is always stamped with DSLVersion.VERSION, marked ciphered and digested,
        // and uses the same RW object as reader and writer.
        Entry mainEntry = buildMainModelEntry(entryName, DSLVersion.VERSION, ct);
        archive.addEntry(mainEntry, rw, rw);

        // Save a version of each extension.
        Set<ExtensionDescriptor> extensionDescriptors = new HashSet<ExtensionDescriptor>();
        for (EObject rootContent : contents) {
            for (Adapter adapter : rootContent.eAdapters()) {
                if (adapter instanceof ExtensionDescriptor) {
                    extensionDescriptors.add((ExtensionDescriptor) adapter);
                }
            }
        }
        // Turns the descriptors attached to the roots into resources in the resource set; only
        // types not yet in the extensions map get one.
        createExtensionResourcesFromDescriptors();

        // Each known extension is saved from the resource recorded for it; if none is recorded, a
        // NoSaveXMIResource is created first. The entry name is the main URI's last segment plus
        // the type.
        for (ExtensionDescriptor extension : extensions.values()) {
            if (extension2resource.get(extension) == null) {
                Resource resource = createExtensionResource(extension);
                extension2resource.put(extension, resource);
            }
            RW4Resource rw4R = new RW4Resource(options, extension2resource.get(extension));
            Entry extensionEntry = buildExtensionModelEntry(extension, DSLVersion.VERSION);

            archive.addEntry(extensionEntry, rw4R, rw4R);
        }

        // A binary copy of the main model is written only for a Boolean TRUE value. It has a
        // writer but no reader, and its own empty option map.
        if (options.containsKey(SAVE_BINARY)) {
            Object value = options.get(SAVE_BINARY);
            if (value instanceof Boolean) {
                Boolean binaryValue = (Boolean) value;
                if (binaryValue.booleanValue()) {
                    HashMap<?, ?> map = new HashMap<Object, Object>();
                    RWBin binw = new RWBin(map);
                    Entry binEntry = buildBinaryMainModelEntry(entryName);
                    archive.addEntry(binEntry, null, binw);
                }
            }
        }
        if (options.containsKey(SAVE_OUTBOUNDREFERENCES)) {
            Object value = options.get(SAVE_OUTBOUNDREFERENCES);
            if (value instanceof Boolean) {
                Boolean binaryValue = (Boolean) value;
                if (binaryValue.booleanValue()) {
                    OutRefW outw = new OutRefW();
                    Entry refEntry = buildReferencesEntry(entryName);
                    archive.addEntry(refEntry, null, outw);
                }
            }
        }
        if (options.containsKey(EXTRA_PROPERTIES)) {
            Object value = options.get(EXTRA_PROPERTIES);
            if (value instanceof Properties) {
                Properties p = (Properties) value;
                getProperties().addAll(p);
            }
        }
        // Properties are copied into the archive after the optional merge above, so extra
        // properties are included in this save.
        archive.getProperties().addAll(getProperties());
        if (options.containsKey(SAVE_LOCALIZATION)) {
            Object value = options.get(SAVE_LOCALIZATION);
            if (value instanceof Boolean) {
                Boolean locBooleanValue = (Boolean) value;
                if (locBooleanValue.booleanValue()) {

                    LocRW locw = new LocRW();
                    archive.addEntry(buildLocalizationEntry(entryName), null, locw);
                }
            }
        }

        // A null KeyProvider value clears the remembered cipher and sets none on the archive. A
        // KeyProvider builds a new cipher. Any other value reuses the remembered cipher if there
        // is one. Without the key, the remembered cipher, possibly null, is passed on.
        if (options.containsKey(KEY_PROVIDER)) {
            Object value = options.get(KEY_PROVIDER);
            if (value == null) {
                cipher = null;
            } else if (value instanceof KeyProvider) {
                archive.setCipher(new MDCipherFactory.MDCipher((KeyProvider) value));
            } else {
                if (cipher != null) {
                    archive.setCipher(cipher);
                }
            }
        } else {
            archive.setCipher(cipher);
        }
        archive.save(out);

        if (LOGGER.isDebug())
            LOGGER.logDebug("saveToArchive(Map<?,?>, OutputStream) - end");
    }

    public static String getOutboundReferencesEntry(String main) {
        // For example, model.mdx gives model.mdx.deps. Load, save and getExternalReferences all
        // build the references entry name this way.
        return main + "." + OUTBOUNDREF_EXT;
    }

    public static String getLocalizationEntry(String main) {
        // For example, model.mdx gives model.mdx.locxml, the entry name both LocRW registrations
        // use.
        return main + "." + LOCXML_EXT;
    }

    private static String getBinaryEntry(String main) {
        return main + "." + BIN_EXT;
    }

    private static Entry buildReferencesEntry(String entryName) {
        // The references and binary entries use version 0 and no content type, and are not marked
        // ciphered or digested.
        Archive.Entry entry = new Entry(getOutboundReferencesEntry(entryName), Version.build(0),
                null);
        return entry;

    }

    private static Entry buildBinaryMainModelEntry(String entryName) {
        return new Entry(getBinaryEntry(entryName), Version.build(0), null);

    }

    private static Entry buildMainModelEntry(String entryName, Version version, ContentType ct) {
        // The main model entry is the only one marked ciphered; extension and localization entries
        // are only digested.
        Archive.Entry entry = new Entry(entryName, version, ct);
        entry.setCiphered(true);
        entry.setDigest(true);
        return entry;
    }

    private Entry buildExtensionModelEntry(ExtensionDescriptor extension, Version version) {
        // Unlike the other builders, this one depends on the resource URI: it names the entry
        // <lastSegment>.<type> and adds the Extension=true attribute that loadFromArchive looks
        // for.
        Entry entry = extension.buildEntry(uri, version);
        entry.setDigest(true);
        entry.setAttribute(EXTENSION_ATTRIBUTE, "true");
        return entry;
    }

    private static Entry buildLocalizationEntry(String entryName) {
        // The localization entry carries the LOC_XML content type and a digest, with version 0.
        Archive.Entry entry = new Entry(getLocalizationEntry(entryName), Version.build(0),
                ContentType.LOC_XML);
        entry.setDigest(true);
        return entry;
    }

    /**
     * Writes the whole resource in EMF's binary format, using the options it was given. Nothing is
     * read back from this stream in this class.
     */
    class RWBin implements ArchiveStreamReader, ArchiveStreamWriter {
        private final Map<?, ?> options;

        public RWBin(Map<?, ?> options) {
            this.options = options;
        }

        @Override
        public void handleStream(Archive archive, Entry entry, InputStream inputStream)
                throws IOException {

        }

        @Override
        public void handleStream(Archive archive, Entry entry, OutputStream outputStream)
                throws IOException {
            BinaryResourceImpl.EObjectOutputStream eObjectOutputStream = new BinaryResourceImpl.EObjectOutputStream(
                    outputStream, (Map) options);
            eObjectOutputStream.saveResource(MDResource.this);
        }
    }

    /**
     * Streams one extension resource in and out with the options of the archive operation that
     * created it.
     */
    class RW4Resource implements ArchiveStreamReader, ArchiveStreamWriter {

        private final Map<?, ?> options;
        private final Resource resource;

        public RW4Resource(Map<?, ?> options, Resource resource) {
            this.options = options;
            this.resource = resource;
        }

        @Override
        public void handleStream(Archive archive, Entry entry, InputStream in) throws IOException {
            resource.load(in, options);

        }

        @Override
        public void handleStream(Archive archive, Entry entry, OutputStream out) throws IOException {
            resource.save(out, options);
        }

    }

    class ExtensionReader implements ArchiveStreamReader {

        private final ExtensionDescriptor extensionDescriptor;
        private final Map<?, ?> options;

        public ExtensionReader(ExtensionDescriptor extensionDescriptor, Map<?, ?> options) {
            this.extensionDescriptor = extensionDescriptor;
            this.options = options;
        }

        @Override
        public void handleStream(Archive archive, Entry entry, InputStream in) throws IOException {

            // Creates the extension resource in the resource set from the descriptor's URI and
            // content type. That picks the factory the manifest listener registered for the type.
            // The resource is then loaded from the entry stream wrapped in NoCloseInputStream.
            Resource extensionResource = getResourceSet().createResource(
                    extensionDescriptor.getURI(), extensionDescriptor.getContentType());

            NoCloseInputStream noClose = new NoCloseInputStream(in);
            extensionResource.load(noClose, options);
        }

    }

    class RW implements ArchiveStreamReader, ArchiveStreamWriter {
        private final Map<?, ?> options;

        public RW(Map<?, ?> options) {
            this.options = options;
        }

        @Override
        public void handleStream(Archive archive, Entry entry, final InputStream in)
                throws IOException {
            if (LOGGER.isDebug())
                LOGGER.logDebug("handleStream(Archive, Entry, InputStream) - start");

            long start = System.currentTimeMillis();

            // The main model is loaded into this resource itself through doLoad, not into a
            // separate resource.
            doLoad(new NoCloseInputStream(in), options);
            long stop = System.currentTimeMillis();
            LOGGER.logDebug("xmi load time " + entry.getName() + " " + (stop - start));

            // Errors and warnings from the XMI load are only logged at debug level; they never
            // fail the archive load.
            EList<Resource.Diagnostic> lerrors = getErrors();
            EList<Resource.Diagnostic> lwarnings = getWarnings();
            if (lerrors.size() != 0 || lwarnings.size() != 0) {

                for (Diagnostic d : lwarnings) {
                    LOGGER.logDebug("warning " + d.toString());
                }
                for (Diagnostic d : lerrors) {
                    LOGGER.logDebug("error " + d.toString());
                }

            }
            if (LOGGER.isDebug())
                LOGGER.logDebug("handleStream(Archive, Entry, InputStream) - end");
        }

        @Override
        public void handleStream(Archive archive, Entry entry, OutputStream out)
                throws IOException {
            if (LOGGER.isDebug())
                LOGGER.logDebug("handleStream(Archive, Entry, OutputStream) - start");

            long start = System.currentTimeMillis();
            // Writes this resource's contents as XMI into the entry stream, using the save options
            // given to RW.
            doSave(out, options);
            long stop = System.currentTimeMillis();
            LOGGER.logDebug("xmi save time " + entry.getName() + " " + (stop - start));
            if (LOGGER.isDebug())
                LOGGER.logDebug("handleStream(Archive, Entry, OutputStream) - end");
        }
    }

    class LocRW implements ArchiveStreamReader, ArchiveStreamWriter {

        @Override
        public void handleStream(Archive archive, Entry entry, InputStream in) throws IOException {
            if (LOGGER.isDebug())
                LOGGER.logDebug("load localization stream  - start");

            long start = System.currentTimeMillis();

            // Reading replaces the localizer with a new instance, fills it from the XML and adds
            // it as an adapter on every non-null root.
            localizer = new EMFLocalizer();
            EMFLocalizerSerializer.loadXml(in, MDResource.this, localizer);
            for (EObject object : getContents()) {
                if (object != null) {
                    object.eAdapters().add(localizer);
                }
            }

            long stop = System.currentTimeMillis();
            if (LOGGER.isDebug())
                LOGGER.logDebug("load localization stream - end -  load time " + entry.getName()
                        + " " + (stop - start));
        }

        @Override
        public void handleStream(Archive archive, Entry entry, OutputStream out)
                throws IOException {
            if (LOGGER.isDebug())
                LOGGER.logDebug("save localization stream  - start");

            long start = System.currentTimeMillis();

            EList<EObject> contents = getContents();

            if (contents != null && contents.size() > 0) {
                // An EMFLocalizer that the adapter factory returns for the first root replaces the
                // field before saving. Otherwise the field's localizer is written, and nothing is
                // written when it is null.
                EObject object = getContents().get(0);
                if (object != null) {
                    AdapterFactoryImpl adapterFactory = new AdapterFactoryImpl();
                    Object tmpLocalizer = adapterFactory.adapt(object, EMFLocalizer.class);

                    if (tmpLocalizer != null && tmpLocalizer instanceof EMFLocalizer) {
                        localizer = (EMFLocalizer) tmpLocalizer;
                    }
                }
            }
            if (localizer != null)
                EMFLocalizerSerializer.saveXml(out, MDResource.this, localizer);

            long stop = System.currentTimeMillis();
            if (LOGGER.isDebug())
                LOGGER.logDebug("save localization stream  - end - save time  " + entry.getName()
                        + " " + (stop - start));
        }

    }

    @SuppressWarnings("unchecked")
    class OutRefW implements ArchiveStreamWriter {

        @Override
        public void handleStream(Archive archive, Entry entry, OutputStream out)
                throws IOException {
            if (LOGGER.isDebug())
                LOGGER.logDebug("handleStream(Archive, Entry, OutputStream) - start");

            // ExternalCrossReferencer maps each object outside this resource to the settings
            // inside it that point at that object.
            Map<EObject, Collection<Setting>> crossReferenceMap = EcoreUtil.ExternalCrossReferencer
                    .find(MDResource.this);
            MDReferences dependencies = new MDReferences(getURI().toString());

            for (Map.Entry<EObject, Collection<Setting>> mapEntry : crossReferenceMap.entrySet()) {
                EObject eObject = mapEntry.getKey();
                URI objectURI = EcoreUtil.getURI(eObject);
                // The referenced resource is the target's URI without its fragment, e.g.
                // other.mdx#id1 gives other.mdx. One dependency is recorded for each referencing
                // setting.
                URI referencedResourceURI = objectURI.trimFragment();

                Collection<Setting> collection = mapEntry.getValue();
                for (Iterator<Setting> j = collection.iterator(); j.hasNext();) {
                    Setting setting = j.next();

                    EObject referencingObject = setting.getEObject();

                    dependencies.addDependency(referencedResourceURI, referencingObject, eObject,
                            setting.getEStructuralFeature());
                }
            }
            dependencies.write(out);
            if (LOGGER.isDebug())
                LOGGER.logDebug("handleStream(Archive, Entry, OutputStream) - end");
        }
    }

    static class OutRefR implements ArchiveStreamReader {

        /**
         * Stays null until handleStream has read the references entry.
         */
        MDReferences outbound_references;

        @Override
        public void handleStream(Archive archive, Entry entry, InputStream in) throws IOException {
            if (LOGGER.isDebug())
                LOGGER.logDebug("handleStream(Archive, Entry, InputStream) - end");

            outbound_references = MDReferences.read(in);
            if (LOGGER.isDebug())
                LOGGER.logDebug("handleStream(Archive, Entry, InputStream) - end");

        }

        public MDReferences getReferences() {
            return outbound_references;
        }
    }

    @Override
    public void loadEvent(String version) {
        if (LOGGER.isDebug())
            LOGGER.logDebug("loadEvent(String) - start");

        // Called through HandlerCallBack during load; it overwrites any version taken from the
        // manifest with the reported string.
        this.version = Version.build(version);
    }

    public Version getVersion() {
        return version;
    }

    @Override
    protected String getAlternateFeatureName(EClass eClass, String namespaceURI, String name) {
        // Maps the element name Columns on an EClass named SQLTable to the feature columns. Every
        // other class and name gives null, meaning no alternate name.
        if ("SQLTable".equals(eClass.getName()) && "Columns".equals(name)) {
            return "columns";
        }
        return null;
    }

    Properties properties;

    public Properties getProperties() {
        // Created on first access, so getProperties never returns null; setProperties(null) only
        // resets it to a lazy empty set.
        if (properties == null) {
            properties = new Properties();
        }
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    /**
     * Describes one extension model by URI, type and content type. It is attached as an adapter to
     * root objects so the extension can be found from the model, and its content list points at
     * the extension resource's contents.
     */
    public static class ExtensionDescriptor implements Adapter {
        URI uri;
        String extensionType;
        String contentType;
        private List<EObject> content;

        public ExtensionDescriptor(URI uri, String extensionType, String contentType) {
            super();
            this.uri = uri;
            this.extensionType = extensionType;
            this.contentType = contentType;
        }

        public ExtensionDescriptor(Entry entry, URI mainURI) {
            // Built from a manifest entry: for entry model.mdx.diag the type is diag and the URI
            // is the main URI with query extension=model.mdx.diag.
            uri = URIHelper.buildURIExtension(mainURI, entry.getName());
            String entryName = entry.getName();
            extensionType = entryName.substring(entryName.lastIndexOf(".") + 1);

            contentType = entry.getContentType().toString();

        }

        public Entry buildEntry(URI mainURI, Version version) {
            // Reverses the constructor above: main URI model.mdx with type diag gives entry
            // model.mdx.diag, with the stored content type rebuilt.
            String entryName = mainURI.lastSegment() + "." + extensionType;
            return new Entry(entryName, version, ContentType.build(contentType));
        }

        public String getExtensionType() {
            return extensionType;
        }

        public URI getURI() {
            return uri;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContent(EList<EObject> content) {
            this.content = content;
        }

        public List<EObject> getContent() {
            return content;

        }

        public Notifier getTarget() {
            // Keeps no target because setTarget ignores the notifier, so nothing ties a descriptor
            // to a single root.
            return null;
        }

        public boolean isAdapterForType(Object type) {
            // Matches only the ExtensionDescriptor class itself.
            return type.equals(ExtensionDescriptor.class);
        }

        public void notifyChanged(Notification notification) {
            // do nothing

        }

        public void setTarget(Notifier newTarget) {
            // do nothing

        }

        @Override
        public int hashCode() {
            // Hash and equality use content type, type and URI but not content, so setContent does
            // not change a descriptor's position in the HashSet and HashMap keys that hold it.
            final int prime = 31;
            int result = 1;
            result = prime * result + ((contentType == null) ? 0 : contentType.hashCode());
            result = prime * result + ((extensionType == null) ? 0 : extensionType.hashCode());
            result = prime * result + ((uri == null) ? 0 : uri.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            ExtensionDescriptor other = (ExtensionDescriptor) obj;
            if (contentType == null) {
                if (other.contentType != null)
                    return false;
            } else if (!contentType.equals(other.contentType))
                return false;
            if (extensionType == null) {
                if (other.extensionType != null)
                    return false;
            } else if (!extensionType.equals(other.extensionType))
                return false;
            if (uri == null) {
                if (other.uri != null)
                    return false;
            } else if (!uri.equals(other.uri))
                return false;

            return true;
        }

    }

    /**
     * One descriptor per extension type; putting a second descriptor of the same type replaces the
     * first.
     */
    Map<String, ExtensionDescriptor> extensions = new HashMap<String, ExtensionDescriptor>();
    /**
     * The resource backing each descriptor, found by descriptor equality.
     */
    Map<ExtensionDescriptor, Resource> extension2resource = new HashMap<ExtensionDescriptor, Resource>();

    public void addExtension(URI extensionURI, String contentType, Resource resource) {

        // The type comes from the URI query, so extensionURI must carry extension=<name>.<type>;
        // without it the type and map key are null.
        String extensiontype = URIHelper.getExtensionType(extensionURI);

        ExtensionDescriptor extension = new ExtensionDescriptor(extensionURI, extensiontype,
                contentType);
        extensions.put(extensiontype, extension);
        extension2resource.put(extension, resource);

        for (EObject content : getContents()) {
            // The descriptor is added to each root unless one of the same type is already there.
            // Its content then becomes the live contents list of the given resource.
            addUnique(content, extension);
        }
        extension.setContent(resource.getContents());
    }

    public Resource createExtensionResource(URI uri) {
        // Looks up the registered descriptor by the URI's extension type and delegates to the
        // descriptor overload.
        ExtensionDescriptor extension = extensions.get(URIHelper.getExtensionType(uri));
        Resource resource = createExtensionResource(extension);

        return resource;
    }

    public Resource createExtensionResource(ExtensionDescriptor extension) {

        // Creates a NoSaveXMIResource at the descriptor's URI and records it, without adding it to
        // the resource set.
        XMIResourceImpl resource = new NoSaveXMIResource(extension.uri);

        extension2resource.put(extension, resource);

        return resource;
    }

    public boolean hasExtension(String extension) {
        boolean ret;
        // Checks the extensions map first, and only then the descriptors attached to the roots.
        ret = extensionTypeExists(extension);
        if (!ret) {
            ret = findAndCreateAttachedExtension(extension);
        }

        return ret;
    }

    public boolean findAndCreateAttachedExtension(String extension) {

        if (!extensionTypeExists(extension)) {
            if (contents == null)
                return false;
            // Takes the first attached descriptor whose URI type matches, creates its resource,
            // registers it in the extensions map and stops. No match returns false.
            for (EObject rootContent : contents) {
                for (Adapter adapter : rootContent.eAdapters()) {
                    if (adapter instanceof ExtensionDescriptor) {
                        ExtensionDescriptor potential = (ExtensionDescriptor) adapter;
                        URI extensionUri = potential.getURI();
                        String extensionType = URIHelper.getExtensionType(extensionUri);
                        if (extension.equals(extensionType)) {
                            createExtensionResourceFromDescriptor(potential);
                            extensions.put(extension, potential);
                            return true;
                        }
                    }
                }
            }
            return false;

        } else {
            return true;
        }
    }

    private void createExtensionResourcesFromDescriptors() {

        Set<ExtensionDescriptor> extensionDescriptors = new HashSet<ExtensionDescriptor>();
        // Descriptors are collected into a set first, so one descriptor attached to several roots
        // is handled only once.
        for (EObject rootContent : contents) {
            for (Adapter adapter : rootContent.eAdapters()) {
                if (adapter instanceof ExtensionDescriptor) {
                    extensionDescriptors.add((ExtensionDescriptor) adapter);
                }
            }
        }
        for (ExtensionDescriptor descriptor : extensionDescriptors) {
            createExtensionResourceFromDescriptor(descriptor);
        }
    }

    private void createExtensionResourceFromDescriptor(ExtensionDescriptor descriptor) {
        URI extensionUri = descriptor.getURI();
        // The new resource's URI is rebuilt from this resource's URI, not from the descriptor's:
        // main model.mdx with type diag gives model.mdx?extension=model.mdx.diag. The new resource
        // receives the descriptor's content objects, and types already in the extensions map are
        // skipped.
        String extensionType = URIHelper.getExtensionType(extensionUri);

        if (!extensionTypeExists(extensionType)) {
            String contentType = descriptor.getContentType();

            String extensionString = uri.lastSegment() + "." + extensionType;

            URI newExtensionUri = URIHelper.buildURIExtension(uri, extensionString);

            resourceSet.getResourceFactoryRegistry().getContentTypeToFactoryMap()
                    .put(contentType, new NoSaveXMIResourceFactory());

            Resource newExtensionResource = resourceSet.createResource(newExtensionUri,
                    contentType);
            newExtensionResource.getContents().addAll(descriptor.getContent());
        }
    }

    private void attachExtensionsToContents() {
        // Attach extensions to the real content.
        for (EObject content : getContents()) {
            // For every root and every known extension, attaches the descriptor unless its type is
            // already present. It then fetches the extension resource from the resource set,
            // loading it on demand, and ties descriptor and resource together. With several roots,
            // the lookup repeats for each root.
            for (ExtensionDescriptor adapter : extensions.values()) {
                addUnique(content, adapter);
                Resource resource = getResourceSet().getResource(adapter.getURI(), true);
                // Attach each extension to the content of the corresponding
                // resource
                adapter.setContent(resource.getContents());
                extension2resource.put(adapter, resource);
            }
        }
    }

    /**
     * Add the extension only if no extension of the same type is already attached.
     * 
     * @param whereToAdd
     * @param extension
     */

    private void addUnique(EObject whereToAdd, ExtensionDescriptor extension) {
        EList<Adapter> currents = whereToAdd.eAdapters();
        for (Adapter current : currents) {
            if (current instanceof ExtensionDescriptor) {
                ExtensionDescriptor ced = ((ExtensionDescriptor) current);

                // Only the type is compared, so a descriptor with a different URI but an existing
                // type is not added.
                if (ced.getExtensionType().equals(extension.getExtensionType())) {
                    return;
                }
            }
        }
        currents.add(extension);
    }

}
