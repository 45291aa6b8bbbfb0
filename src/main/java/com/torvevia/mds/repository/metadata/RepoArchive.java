package com.torvevia.mds.repository.metadata;

import com.torvevia.dsl.commons.resource.UriChecker;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.resource.VersionException;
import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.ArchiveStreamReader;
import com.torvevia.mds.resource.archive.ArchiveStreamWriter;
import com.torvevia.mds.resource.archive.Cipher;
import com.torvevia.mds.resource.archive.CipherFactory;
import com.torvevia.mds.resource.archive.ContentType;
import com.torvevia.mds.resource.archive.Properties;
import com.torvevia.mds.resource.archive.Version;
import com.torvevia.mds.resource.archive.io.XIInputStream;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;
import com.torvevia.mds.resource.xmi.NoSaveXMIResource;
import com.torvevia.mds.resource.xmi.NoSaveXMIResourceFactory;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Reads and writes one repository file as an archive with one entry per saved entity. The
 * dedicated resource set's URI converter is replaced by resourceStream, so resources load from and
 * save to whichever entry stream was opened last.
 */
public class RepoArchive {

    private static final String CATALOG_ENTRY = "Catalog"; // Entries whose name contains this are catalog entries, not models.
    private static final String LOCXML_EXTENSION = ".locxml";  // Extension for catalog entries in the container.
    private static final String LATE_BINDING_URI = "LATE_BINDING_URI.lbu"; // URI used in an archive to save references that cannot be resolved

    private static final int BUFFER_SIZE = 4096;

    private final RepositoryFile file;
    private final ModelMediator modelMediator;
    private final MDContentType archiveContentType;
    private final ResourceSet resourceSet;
    private final ResourceStream resourceStream;

    private RepositoryKeyProvider repositoryKeyProvider;

    // Archive Manifest listener, registering a stream reader for every entry of the manifest.
    private class RepoManifestListener implements Archive.ManifestListener {
        private Archive archive;
        private List<EObject> result = new ArrayList<EObject>();

        public RepoManifestListener(Archive archive) {
            this.archive = archive;
        }

        public void onLoadManifest(Archive.ArchiveManifest manifest) {
            Version version = manifest.getVersion();
            ArchiveStreamReader archiveStreamReader = new RepoArchiveStreamReader(result, version);

            List<Archive.Entry> entries = manifest.toEntries();
            for (Archive.Entry entry : entries) {
                this.archive.addEntry(entry, archiveStreamReader, null);
            }
        }

        public List<EObject> getResult() {
            return result;
        }
    }

    // ArchiveStreamHandler handler for reading stream.
    private class RepoArchiveStreamReader implements ArchiveStreamReader {
        private List<EObject> result;
        private Version version;

        public RepoArchiveStreamReader(List<EObject> result, Version version) {
            this.result = result;
            this.version = version;
        }

        public void handleStream(Archive archive, Archive.Entry entry, InputStream in) throws IOException {
            String contentType = entry.getContentType().toString();
            String entryName = entry.getName();
            URI uri;
            // Names in V1_1 entries are raw names. Here they are escaped and given no fragment, so
            // a '#' stays part of the name. Names in other versions are parsed as URIs as they
            // stand.
            if (version.equals(Version.V1_1)) {
                uri = URI.createURI(entry.getName(), false, 0);
            } else {
                uri = URI.createURI(entryName);
            }

            // This must come before createResource and load, because the set's URI converter is
            // resourceStream and it hands out whatever stream was opened last.
            resourceStream.openRead(in);

            MDResource resource = (MDResource)resourceSet.createResource(uri, contentType);

            try {
                // options is shared by every load and save on this instance. A key provider put
                // here stays for later calls until save overwrites it.
                if (repositoryKeyProvider!=null){
                    options.put("KEY_PROVIDER", fromRepositoryKeyProvider(repositoryKeyProvider));
                }
                resource.load(options, false /*no streams all at once*/);
            } catch (VersionException e) {
                throw new NestedException(e);
            }

            for (EObject ro : resource.getContents()) {
                result.add(ro);
            }
        }
    }

    /**
     * RepoArchive loading is based on ModelMediator: no data is cached.
     * The repositoryKeyProvider is optional and may be null.
     */
    private RepoArchive(RepositoryFile file, MDContentType contentType, ModelMediator modelMediator, RepositoryKeyProvider repositoryKeyProvider) {
        this.file=file;
        this.archiveContentType = contentType;
        this.modelMediator = modelMediator;
        // use a dedicated ResourceSet
        resourceSet = ResourceSetFactory.createOutputMDResourceSet();
        // The package registry is filled before any resource is created here, so loaded content
        // can find its packages.
        modelMediator.definePackageRegistry(resourceSet.getPackageRegistry());
        // The old converter has to be read before line 143 replaces it, because ResourceStream is
        // built around it.
        resourceStream = new ResourceStream(resourceSet.getURIConverter());
        resourceSet.setURIConverter(resourceStream);
        this.repositoryKeyProvider=repositoryKeyProvider;
    }


    /**
     * Create a new RepoArchive to read from an existing archive (universe)
     */
    public static RepoArchive load(RepositoryFile file, ModelMediator modelMediator){
        // Determine the archive type from the content type of the file.
        MDContentType contentType = MDContentType.Registry.getInstance().getContentTypeById(file.getType().getContentTypeID());
        if (contentType == null) {
            throw new RepositoryException("Null content type while loading RepoArchive: " + file.getPath());
        }
        return new RepoArchive(file, contentType, modelMediator, null);
    }
    public static RepoArchive loadExt(RepositoryKeyProvider repoKeyProvider, RepositoryFile file, ModelMediator modelMediator){
        // Determine the archive type from the content type of the file.
        MDContentType contentType = MDContentType.Registry.getInstance().getContentTypeById(file.getType().getContentTypeID());
        if (contentType == null) {
            throw new RepositoryException("Null content type while loading RepoArchive: " + file.getPath());
        }
        return new RepoArchive(file, contentType, modelMediator, repoKeyProvider);
    }

    /**
     * Create a new RepoArchive to create a universe.
     */
    public static RepoArchive create(
            RepositoryFile file,
            MDContentType archiveContentType,
            ModelMediator modelMediator,
            RepositoryKeyProvider keyProvider){
        if (archiveContentType == null)
            throw new RepositoryException("Null content type while loading RepoArchive: " + file.getPath());
        return new RepoArchive(file, archiveContentType, modelMediator, keyProvider);
    }

    /**
     * Adapts a RepositoryKeyProvider to an archive KeyProvider.
     * @param repositoryKeyProvider the provider to adapt, may be null
     * @return the adapted provider, or null if none is given
     */
    KeyProvider fromRepositoryKeyProvider(final RepositoryKeyProvider repositoryKeyProvider){
        if (repositoryKeyProvider==null) return null;
        KeyProvider kp = new KeyProvider(){
            public KeyWrapper getActiveKey() throws ArchiveException {
                return repositoryKeyProvider.getActiveKey();
            }

            public KeyWrapper retrieveKeyById(KeyAuthority authority, String id) throws ArchiveException {
                return repositoryKeyProvider.retrieveKeyById(authority,id);
            }
        };
        return kp;
    }

    public void save(List<EObject> objs, Properties headerProperties, boolean keepCurrentVersion) {
        // first order objects such that we can straighforwardly serialize them in the order they will be loaded

        ByteArrayOutputStream mainStream = new ByteArrayOutputStream();

        // Objects are grouped by the dependency hierarchy so that each class is written before the
        // classes that depend on it. Objects that are instances of no class in the hierarchy are
        // left out of the archive.
        List<EObject> orderedList = new ArrayList<EObject>();
        for (Class<? extends Entity> clazz : modelMediator.getDependencyHierarchy()) {
            for (EObject obj : objs) {
                if (clazz.isInstance(obj))
                    orderedList.add(obj);
            }
        }
        // Key provider used when saving the entries
        options.put("KEY_PROVIDER", fromRepositoryKeyProvider(repositoryKeyProvider));
        // Always written as V1_1, the version whose entry names the reader escapes rather than
        // parses.
        Archive archive = new Archive(ContentType.build(archiveContentType.getId()), Version.V1_1); // Create archive to save.

        for (EObject object : orderedList) {

            MDContentType mdContentType = modelMediator.getStorageContentType(object);
            String storageExtension = mdContentType.getExtension();

            // Only instances of Entity subclasses reach orderedList, so this cast holds.
            Entity entity = (Entity)object;
            String businessName = entity.getBusinessName();
            String resourcebaseName = null;

            // create the url to save the object into and register the accessor for it.
            String dotedExtension = '.' + storageExtension;
            // With business name "Sales.dfx" and extension "dfx", extPos is 5 and the base name
            // becomes "Sales". Without the extension, the whole name is used.
            int extPos = businessName.lastIndexOf(dotedExtension);

            Resource objectResource = object.eResource();
            URI uri = objectResource == null ? null : objectResource.getURI();
            // An object with no resource, or a resource with no URI, gives "", which falls back to
            // the business name.
            String resourceName = (uri == null) ? "" : uri.lastSegment();

            if ((resourceName.length() == 0)){
                resourcebaseName = (extPos != -1) ? entity.getBusinessName().substring(0, extPos) : businessName;
            }else{
                resourcebaseName = resourceName;
                int extPosResource = resourceName.lastIndexOf(dotedExtension);
                if (extPosResource != -1)
                    resourcebaseName = resourcebaseName.substring(0, extPosResource);
            }

            String objURI = resourcebaseName + '.' + storageExtension;

            UriChecker uriChecker = new UriChecker(objURI);
            boolean isEncoded = uriChecker.isEncodedUri();

            // A raw name is escaped first and its base is taken from the escaped path. Line 269
            // decodes it again. For example, a space becomes %20 here and is a space again in the
            // entry name.
            if (!isEncoded){
                // name is not encoded: create the URI from it and strip the extension from its path.
                uri = URI.createURI(objURI, false, 0);
                String uriPath = uri.path();
                if (!uriPath.equals("")){
                    resourcebaseName = uriPath;
                    int fileExtensionPos = uriPath.lastIndexOf(dotedExtension);
                    if (fileExtensionPos != -1){
                        resourcebaseName = resourcebaseName.substring(0, fileExtensionPos);
                    }
                }else{
                    resourcebaseName = (extPos != -1) ? entity.getBusinessName().substring(0, extPos) : businessName;
                }
            }else{
                uri = URI.createURI(objURI);
            }
            MDResource resource = (MDResource) resourceSet.createResource(uri, mdContentType.getId());
            // Adding the object to this resource moves it out of its previous resource. A later
            // save therefore takes the resource name from here.
            resource.getContents().add(object);

            final String entryName = String.format("%s.%s", URI.decode(resourcebaseName), storageExtension);
            // This writer runs only during archive.save at line 289, not now. That is why it opens
            // the output stream immediately before resource.save.
            ArchiveStreamWriter writer = new ArchiveStreamWriter() {
                public void handleStream(Archive archive, Archive.Entry entry, OutputStream out) throws IOException {
                    resourceStream.openWrite(out);
                    resource.save(options);
                }
            };

            Archive.Entry entry = new Archive.Entry(entryName, Version.build(1, 1), ContentType.build(mdContentType.getId()));
            entry.setCompressed(false);
            archive.addEntry(entry, null, writer);

            listModels.add(objURI);
        }

        // header properties are only set when given.
        if (headerProperties != null)
            archive.setProperties(headerProperties);

        try {
            // The whole archive is built in memory and then handed to the repository file in one
            // call.
            archive.save(mainStream);
        } catch (IOException e) {
            throw new NestedException(e);
        }

        // update the repository file.
        file.setData(mainStream, keepCurrentVersion);
    }

    public void save(List<EObject> objs, Properties headerProperties) {
        save(objs, headerProperties, false);
    }

    /**
     * @param objs - the objects to save
     * @param referencedObjectList - a list of any dependencies outside of objs
     */
    public void saveWithLateBindingReference(List<EObject> objs, List<EObject> referencedObjectList) {
        // Set before save so that the referenced objects are already in this resource set when the
        // entries are written.
        setLateBindingReference(referencedObjectList);
        save(objs, null);
    }

    // URIs of the models saved by this archive, accumulated over the saves.
    private final List<String> listModels = new ArrayList<String>();

    // Options used to load and save resources.
    private final Map<Object, Object> options = new HashMap<Object, Object>();

    /**
     * List all models/entries that are present in the universe.
     * @return List<String>
     */
    public List<String> listModelContent() {

        List<String> result = new ArrayList<String>();
        try {
            ZipInputStream zin = new ZipInputStream(file.getDataStream());
            ZipEntry zentry = zin.getNextEntry();

            // An archive with no entries at all is rejected as an invalid format.
            if (zentry == null) {
                throw new IOException("Invalid format");
            }

            while (zentry != null) {
                String name = zentry.getName();
                // Copy all but the catalog entries
                if (!name.endsWith(LOCXML_EXTENSION) && !name.contains(CATALOG_ENTRY)) {
                    result.add(name);
                }
                zentry = zin.getNextEntry();
            }

            zin.close();
            return result;
        } catch (IOException e) {
            throw new NestedException(e);
        }
    }

    /**
     * Load all objects from all entries in the archive.
     * @param locale
     *
     * @return the EMF objects.
     */
    public List<EObject> loadAll(Locale locale) {
        long start = System.currentTimeMillis();
        try {
            Archive archive = new Archive(ContentType.build(this.archiveContentType.getId()));
            InputStream in = file.getDataStream();
            RepoManifestListener listener = new RepoManifestListener(archive);
            try {
                // The listener registers one reader per manifest entry. Results are collected in
                // entry order into one shared list.
                archive.load(in, listener);
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    // Log the failure to close the stream
                    AdminLog.Error(e, "Universe unmarshall has failed because of inconsistent stream: " + file.getPath());
                }
            }

            // Resolve references between resources when several resources were loaded.
            if (resourceSet.getResources().size() > 1) {
                long rstart = System.currentTimeMillis();
                EcoreUtil.resolveAll(resourceSet);
                long rend = System.currentTimeMillis();
                DevTrace.Info("resolveAll " + (rend - rstart));
            }

            long end = System.currentTimeMillis();
            DevTrace.Info("loadAll " + (end - start));
            return listener.getResult();
        } catch (IOException e) {
            throw new NestedException(e);
        }
    }


    /**
     * Expand the contents of the archive to the specified path.
     */
    public List<File> unzip(File destinationFolderPath) {
        try {
            return Archive.unzip(file.getDataStream(), destinationFolderPath);
        } catch (IOException e) {
            throw new NestedException(e);
        }
    }
    /**
     * Extracts every entry except the manifest, Digest and Properties. Once the Cipher entry has
     * been seen, every later entry goes through the decrypting branch. Entries that come before it
     * are copied as they are.
     */
    public void unzipForAll(String destinationFolderPath, RepositoryKeyProvider keyProvider) throws IOException {
        boolean isCiphered = false;
        String cipherType = null;
        ZipInputStream zin = new ZipInputStream(file.getDataStream());
        ZipEntry zentry = zin.getNextEntry();

        // A zip with no entries fails at once rather than producing an empty folder.
        if (zentry == null) {
            throw ArchiveException.buildNoNullEntry();
        }

        while (zentry != null) {
            String name = zentry.getName();

            if ("Cipher".equalsIgnoreCase(name)) {
                isCiphered = true;
                XIInputStream in = new XIInputStream(zin, new HashMap<String, String>());
                cipherType = in.readUTF8String();
            } else if (!"META-INF/MANIFEST.MF".equalsIgnoreCase(name) && !"Digest".equalsIgnoreCase(name) && !"Properties".equalsIgnoreCase(name)) {

                File diskFile = new File(destinationFolderPath, name);
                // reject entries that would be written outside the destination folder
                String destinationPath = new File(destinationFolderPath).getCanonicalPath() + File.separator;
                if (!diskFile.getCanonicalPath().startsWith(destinationPath)) {
                    throw new IOException("Entry is outside of the target folder: " + name);
                }
                // Entry names may contain folders, so the parent folders are created before the
                // file is written.
                diskFile.getParentFile().mkdirs();
                FileOutputStream fOut = new FileOutputStream(diskFile);
                try {
                    byte[] readBuffer = new byte[BUFFER_SIZE];
                    int bytesIn = 0;
                    if (isCiphered) {

                        CipherFactory cipherFactory = CipherFactory.Registry.INSTANCE.getCipherFactory(cipherType);
                        Cipher cipher = cipherFactory.createCipher(this.fromRepositoryKeyProvider(keyProvider), name);
                        while ((bytesIn = zin.read(readBuffer)) != -1) {
                            byte[] in = cipher.decrypt(Arrays.copyOf(readBuffer, bytesIn));
                            fOut.write(in, 0, in.length);
                        }

                    } else {
                        while ((bytesIn = zin.read(readBuffer)) != -1) {
                            fOut.write(readBuffer, 0, bytesIn);
                        }
                    }
                } finally {
                    fOut.close();
                }
            }
            zentry = zin.getNextEntry();
        }
    }

    /**
     * Puts the referenced objects into a resource at LATE_BINDING_URI inside this resource set, so
     * references to them can be written without the objects becoming entries. The first object
     * decides the content type and the original resource set. If it has no resource, no extension
     * resources are copied.
     */
    protected void setLateBindingReference(List<EObject> referencedObjectList) {
        // This methods is used in a context of late binding resolution

        if (referencedObjectList.isEmpty()) return;

        ResourceSet refSet = null;
        List<Resource> refResources = null;

        // The dynamic Resource refer to the resource used for late binding resolution
        URI dynamicUri = URI.createURI(LATE_BINDING_URI);

        // Read before line 472, because addAll moves the objects into newResourceRef and their
        // eResource changes.
        Resource resourceRef = referencedObjectList.get(0).eResource();

        if (resourceRef != null) {
            refSet = resourceRef.getResourceSet();
            // A snapshot of the original set's resources, taken before any resources are created
            // in this set.
            refResources = new ArrayList<Resource>(refSet.getResources());
        }

        MDContentType contentType = modelMediator.getStorageContentType(referencedObjectList.get(0));
        Resource newResourceRef = resourceSet.createResource(dynamicUri, contentType.getId());

        // The dynamic Resource contained the objects that are referenced. It's used to resolve Late binding.
        newResourceRef.getContents().addAll(referencedObjectList);

        // Create a new extension for each root object of the resource
        for (EObject rootContent : newResourceRef.getContents()) {
            for (final Adapter adapter : rootContent.eAdapters()) {
                // Find the descriptor of the initial resource to clone its extension resource
                if (adapter instanceof MDResource.ExtensionDescriptor) {
                    if (refResources != null) {
                        MDResource.ExtensionDescriptor descriptor = (MDResource.ExtensionDescriptor)adapter;
                        resourceExtensionCreation(refResources, dynamicUri, descriptor);
                    }
                }
            }
        }
    }

    /**
     * For each NoSaveXMIResource in refResources whose extension type matches the descriptor, this
     * creates an extension resource next to the dynamic URI and moves that resource's contents
     * into it. With extension type "x", the segment is "LATE_BINDING_URI.lbu.x".
     */
    private void resourceExtensionCreation(List<Resource> refResources, URI dynamicUri, MDResource.ExtensionDescriptor descriptor) {

        final String descriptorContentType = descriptor.getContentType();
        final String descriptorExtentionType = descriptor.getExtensionType();

        // Find the extension resources by comparing the types
        for (Resource resource : refResources) {
            // Only NoSaveXMIResource instances are considered extension resources.
            if (resource instanceof NoSaveXMIResource) {
                NoSaveXMIResource nsXMIRes = (NoSaveXMIResource)resource;
                URI extUri = nsXMIRes.getURI();
                String extType = MDResource.URIHelper.getExtensionType(extUri);

                if (extType.equals(descriptorExtentionType)) {
                    // create a new Extension Uri with the dynamic Uri
                    final String extensionString = dynamicUri.lastSegment() + "." + extType;
                    final URI extensionUri = MDResource.URIHelper.buildURIExtension(dynamicUri, extensionString);

                    // Register a NoSaveXMIResourceFactory for the extension content type
                    resourceSet.getResourceFactoryRegistry().getContentTypeToFactoryMap().put(descriptorContentType, new NoSaveXMIResourceFactory());
                    final Resource extension = resourceSet.createResource(extensionUri, descriptorContentType);
                    extension.getContents().addAll(nsXMIRes.getContents());
                }
            }
        }
    }
}
