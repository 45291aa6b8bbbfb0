/*
 * Reads EMF models from the repository. Each public load builds a new resource set that knows the
 * model packages and the XMI factory, with this object as its URI converter, so any read EMF makes
 * by itself also goes to repository files. The getResource methods load a root resource without
 * resolving its proxies. They rewrite each proxy to an absolute REPOSITORY URI, load every
 * referenced resource recursively and only once, resolve everything, and return the root's first
 * object cast to the requested type. Failures in that path are logged and give null. The
 * first-level load and save handle a single resource and let IOException escape.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.resource.MDResourceSet;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.business.BusinessPackage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * This class adapts the repository to EMF: it acts as the URI converter of the
 * resource sets it creates, so that the EMF models are read from repository files.
 */

public class ResourceSetAdapter extends ExtensibleURIConverterImpl {

  /**
   * Logger to be used
   */
  private static final GenericLogger LOGGER = LoggingHelper.getLogger(ResourceSetAdapter.class);

  /**
   * With the default load factor of 0.75, a HashMap of this capacity holds about 3750 intrinsic
   * IDs before it resizes.
   */
  private static final int CACHE_INITIAL_SIZE = 5000;

  /**
   * Repository the resources are read from.
   */
  private Repository repository;

  /**
   * No resource set is kept between calls, so the repository is the only state shared by the
   * loads.
   */
  public ResourceSetAdapter(Repository repository) {
    super();
    this.repository = repository;
  }

  public <T extends Identifiable> T getResource(URI resourceURI, Class<T> type) {

    String resourcePath = resourceURI.toString();

    return getResource(resourcePath, type);
  }

  private <T extends Identifiable> T getResource(String resourcePath, Class<T> type) {
    // A new set is created for each call, so nothing loaded by an earlier call is reused.
    ResourceSet resourceSet = getResourceSet();

    String rootResourcePath = null;
    // Both forms end up with one slash after the scheme: "/a/u.unx" and "a/u.unx" both become
    // "REPOSITORY:/a/u.unx".
    if (resourcePath.startsWith("/")) {
      rootResourcePath = String.format("REPOSITORY:%s", resourcePath);
    }
    else {
      rootResourcePath = String.format("REPOSITORY:/%s", resourcePath);
    }

    URI rootResourceURI = URI.createURI(rootResourcePath);

    // This is the method that actually loads and resolves EveryThing !

    traverseResourceTree(rootResourceURI, resourceSet);

    T result = null;

    try {

      // The whole tree has already been loaded with absolute proxy URIs, so resolution mostly
      // finds targets that are already in the set.
      EcoreUtil.resolveAll(resourceSet);

      Map<EObject, Collection<EStructuralFeature.Setting>> references = EcoreUtil.ProxyCrossReferencer.find(resourceSet);

      Iterator<EObject> it = references.keySet().iterator();

      while (it.hasNext()) {

        EObject prox = it.next();

        @SuppressWarnings("unused")
        URI proxyURI = EcoreUtil.getURI(prox);

      }

      // The false flag returns the already-loaded root without reading it again. If the root
      // stream was missing, no resource was created, so this is null; the exception that follows
      // is caught below and the method returns null.
      Resource rootResource = resourceSet.getResource(rootResourceURI, false);

      EList<EObject> objs = rootResource.getContents();

      if (objs.size() > 0) {
        // Only the first root object is used. If it is not of the requested type, cast throws
        // ClassCastException, which is logged, and null is returned.
        result = (T) (type.cast(objs.get(0)));

      }

    }
    catch (Exception e) {
      LOGGER.logError(e);
    }

    return result;

  }

  /**
   * A URI is treated as visited once a resource with that URI is in the set. createResource adds
   * the resource before its references are followed, so a cycle such as A to B to A stops at the
   * second A. A resource whose stream could not be read is never added, so every reference to it
   * tries to read it again.
   */
  private void traverseResourceTree(URI rootResourceURI, ResourceSet resourceSet) {

    for (Resource loaded : resourceSet.getResources()) {
      if (rootResourceURI.equals(loaded.getURI())) {
        return;
      }
    }

    // This call loads the resource and also rewrites its proxies to absolute URIs, which must
    // happen before the recursion below visits those URIs.
    Set<URI> crossReferences = loadResourceAndFindReferences(rootResourceURI, resourceSet);

    for (URI uri : crossReferences) {

      traverseResourceTree(uri, resourceSet);
    }
  }

  private Set<URI> loadResourceAndFindReferences(URI absoluteResourceURI, ResourceSet resourceSet) {

    Resource res = loadResourceWithoutResolveProxies(absoluteResourceURI, resourceSet);

    return findReferences(res, absoluteResourceURI, resourceSet);

  }

  /**
   * Resolves each proxy URI against the resource's own location. For example, "df.dfx#id" inside
   * "REPOSITORY:/a/u.unx" becomes "REPOSITORY:/a/df.dfx#id". The fragment-free file URI is
   * recorded for loading. Any exception is logged, and the URIs gathered so far are returned.
   */
  private Set<URI> findReferences(Resource res, URI absoluteResourceURI, ResourceSet resourceSet) {

    Set<URI> result = new HashSet<URI>();

    try {

      Map<EObject, Collection<EStructuralFeature.Setting>> references = EcoreUtil.ProxyCrossReferencer.find(res);

      Iterator<EObject> it = references.keySet().iterator();

      while (it.hasNext()) {

        EObject prox = it.next();

        URI relativeProxyUri = EcoreUtil.getURI(prox);

        URI absoluteProxyURI = relativeProxyUri.resolve(absoluteResourceURI);

        // Removing the fragment makes all proxies into the same file give one set entry, so each
        // file is loaded once.
        result.add(absoluteProxyURI.trimFragment());

        // replace the proxy uri in the emf handling the proxy with an
        // absolute uri

        InternalEObject proxy = (InternalEObject) prox;

        // Resources are kept in the set under absolute URIs, so the proxy has to carry the
        // absolute form for resolveAll to match it to the loaded resource.
        proxy.eSetProxyURI(absoluteProxyURI);

      }

    }
    catch (Exception e) {
      LOGGER.logError(e);
    }

    return result;

  }

  /**
   * The root is stored under a URI built from the identifier's value, not under a REPOSITORY path.
   * Relative references, however, need a location, so the repository path of the file is used only
   * as the base for resolving them. Null is returned when the root cannot be read.
   */
  public <T extends Identifiable> T getResource(ResourceID resourceID, Class<T> type) {

    T result = null;

    ResourceSet resourceSet = getResourceSet();

    Resource rootResource = loadResourceWithoutResolveProxies(resourceID, resourceSet);

    if (rootResource == null) {
      return result;
    }

    Map<EObject, Collection<EStructuralFeature.Setting>> references = EcoreUtil.ProxyCrossReferencer.find(rootResource);

    try {

      // A root with no proxies is returned without looking up its path or loading any other file.
      if (references.size() != 0) {

        RepositoryFile file = repository.getFile(resourceID);

        String resourcePath = file.getPath();

        String rootResourcePath = null;
        if (resourcePath.startsWith("/")) {
          rootResourcePath = String.format("REPOSITORY:%s", resourcePath);
        }
        else {
          rootResourcePath = String.format("REPOSITORY:/%s", resourcePath);
        }

        URI rootResourceURI = URI.createURI(rootResourcePath);

        // The first level is handled here rather than through traverseResourceTree. The root is in
        // the set under its identifier URI, so the visited check would not recognise it under the
        // path URI.
        Set<URI> firstLevelReferences = findReferences(rootResource, rootResourceURI, resourceSet);

        for (URI uri : firstLevelReferences) {
          traverseResourceTree(uri, resourceSet);
        }

        // Proxies that still point outside the set are loaded through createInputStream, because
        // this object is the set's URI converter.
        EcoreUtil.resolveAll(resourceSet);

        references = EcoreUtil.ProxyCrossReferencer.find(resourceSet);

        Iterator<EObject> it = references.keySet().iterator();

        while (it.hasNext()) {

          EObject prox = it.next();

          @SuppressWarnings("unused")
          URI proxyURI = EcoreUtil.getURI(prox);

        }

      }

      EList<EObject> objs = rootResource.getContents();

      if (objs.size() > 0) {
        result = (T) (type.cast(objs.get(0)));

      }

    }
    catch (Exception e) {
      LOGGER.logError(e);
    }

    return result;

  }

  /**
   * createResource puts the resource into the set before load runs. If load fails with
   * IOException, an empty resource stays in the set and counts as visited.
   */
  private Resource loadResourceWithoutResolveProxies(URI absoluteResourceURI, ResourceSet resourceSet) {

    Resource result = null;

    String resourcePath = absoluteResourceURI.toString();

    // The full "REPOSITORY:/..." string is handed to the repository as a java.net.URI.
    InputStream resourceContent = loadResource(resourcePath);

    if (resourceContent != null) {

      try {
        result = resourceSet.createResource(absoluteResourceURI);

        Map<Object, Object> loadOptions = setLoadOptions(result);

        result.load(resourceContent, loadOptions);
      }
      catch (IOException e) {
        LOGGER.logError(e);
      }
    }

    return result;

  }

  private Resource loadResourceWithoutResolveProxies(ResourceID resourceID, ResourceSet resourceSet) {

    Resource result = null;

    InputStream resourceContent = loadResource(resourceID);

    if (resourceContent != null) {

      try {
        // The identifier's raw value becomes the resource URI. This is what ties the root to its
        // ResourceID inside the set.
        URI uri = URI.createURI(resourceID.value());

        result = resourceSet.createResource(uri);

        Map<Object, Object> loadOptions = setLoadOptions(result);

        result.load(resourceContent, loadOptions);
      }
      catch (IOException e) {
        LOGGER.logError(e);
      }
    }

    return result;

  }

  /**
   * Any of the three exceptions is logged and gives null. Callers then skip creating a resource,
   * so a file that cannot be read leaves no entry in the set.
   */
  private InputStream loadResource(String resourcePath) {

    InputStream result = null;

    RepositoryFile file = null;

    try {
      java.net.URI uri = new java.net.URI(resourcePath);

      file = repository.getFile(uri);
    }
    catch (RepositoryException e) {
      LOGGER.logError(e);
    }
    catch (InvalidUriException e) {
      LOGGER.logError(e);
    }
    catch (URISyntaxException e) {
      LOGGER.logError(e);
    }

    if (file != null) {
      result = file.getDataStream();
    }

    return result;

  }

  private InputStream loadResource(ResourceID resourceID) {

    InputStream result = null;

    RepositoryFile file = null;

    try {

      file = repository.getFile(resourceID);
    }
    catch (RepositoryException e) {
      LOGGER.logError(e);
    }

    if (file != null) {
      result = file.getDataStream();
    }

    return result;

  }

  /**
   * getResource with true loads the file through createInputStream below. Only this one resource
   * is written, with default save options, and IOException reaches the caller.
   */
  public void saveFirstLevelResource(String resourcePath, OutputStream outputStream) throws IOException {
    ResourceSet resourceSet = getResourceSet();

    // Get (and load) the resource.
    URI resourceUri = URI.createURI(resourcePath);

    Resource resource = resourceSet.getResource(resourceUri, true);

    Map<Object, Object> saveOptions = new HashMap<Object, Object>();

    resource.save(outputStream, saveOptions);
  }

  /**
   * Reads from the caller's stream instead of the repository and follows no references, so the
   * result may still contain unresolved proxies.
   */
  public <T extends Identifiable> T loadFirstLevelResource(String resourcePath, Class<T> type,
      InputStream input) throws IOException {

    ResourceSet resourceSet = getResourceSet();

    // Create the resource.
    URI resourceUri = URI.createURI(resourcePath);

    Resource resource = resourceSet.createResource(resourceUri);

    Map<Object, Object> loadOptions = setLoadOptions(resource);

    resource.load(input, loadOptions);

    EList<EObject> objects = resource.getContents();

    T result = null;
    if (objects != null && objects.size() > 0) {

      result = (T) (type.cast(objects.get(0)));

    }
    return result;
  }

  /**
   * Registering the XMI factory under the default extension makes files of any extension parse as
   * XMI. The namespace entries map each model's namespace URI to its generated package, so that
   * elements can be built as typed objects.
   */
  private ResourceSet getResourceSet() {

    ResourceSet resourceSet = MDResourceSet.create();

    Resource.Factory.Registry resourceFactoryRegistry = resourceSet.getResourceFactoryRegistry();

    Map<String, Object> extensionToFactoryMap = resourceFactoryRegistry.getExtensionToFactoryMap();

    XMIResourceFactoryImpl impl = new XMIResourceFactoryImpl();

    EPackage.Registry packageRegistry = resourceSet.getPackageRegistry();

    extensionToFactoryMap.put(Resource.Factory.Registry.DEFAULT_EXTENSION, impl);

    packageRegistry.put("http://com.torvevia.mds.connection", ConnectionPackage.eINSTANCE);
    packageRegistry.put("http://com.torvevia.mds.datafoundation", DatafoundationPackage.eINSTANCE);
    packageRegistry.put("http://com.torvevia.mds.universe", UniversePackage.eINSTANCE);
    packageRegistry.put("http://com.torvevia.mds.universe.business", BusinessPackage.eINSTANCE);
    packageRegistry.put("http://com.torvevia.mds.universe.binding", BindingPackage.eINSTANCE);
    packageRegistry.put("http://com.torvevia.mds.parameter.lov", LovPackage.eINSTANCE);
    packageRegistry.put("http://com.torvevia.mds.parameter", ParameterPackage.eINSTANCE);
    packageRegistry.put("http://com.torvevia.mds.datafoundation.view", ViewPackage.eINSTANCE);
    packageRegistry.put("http://com.torvevia.mds.businesssecurityaccess", BusinessSecurityAccessPackage.eINSTANCE);
    packageRegistry.put("http://com.torvevia.mds.datafoundationsecurityaccess", DatafoundationSecurityAccessPackage.eINSTANCE);

    // This makes EMF's own reads, such as those made during resolveAll or getResource with
    // loading, go through createInputStream here.
    resourceSet.setURIConverter(this);

    return resourceSet;
  }

  /**
   * Only the path part of the URI is used and the scheme is dropped, so "REPOSITORY:/a/df.dfx"
   * reads the repository path "/a/df.dfx". Errors are logged and give null.
   */
  @Override
  public InputStream createInputStream(URI uri) {

    InputStream result = null;

    RepositoryFile file = null;

    try {

      file = repository.getFile(new java.net.URI(uri.path()));
    }
    catch (RepositoryException e) {
      LOGGER.logError(e);
    }
    catch (InvalidUriException e) {
      LOGGER.logError(e);
    }
    catch (URISyntaxException e) {
      LOGGER.logError(e);
    }

    if (file != null) {
      result = file.getDataStream();
    }

    return result;

  }

  @Override
  public OutputStream createOutputStream(URI uri) {
    return null;
  }

  @Override
  public Map<URI, URI> getURIMap() {
    return null;
  }

  @Override
  public URI normalize(URI uri) {

    return super.normalize(uri);
  }

  /**
   * The cast requires every resource to be a ResourceImpl, which holds for the XMI resources the
   * factory creates. The pre-sized map stores intrinsic-ID lookups during load, and
   * "DEFER_IDREF_RESOLUTION" is the EMF XML option that resolves IDREFs after the whole document
   * has been read.
   */
  private Map<Object, Object> setLoadOptions(Resource resource) {

    // Change the initial capacity of the map

    Map<String, EObject> intrinsicIDToEObjectMap = new HashMap<String, EObject>(CACHE_INITIAL_SIZE);
    Map<Object, Object> loadOptions = new HashMap<Object, Object>();

    ((ResourceImpl) resource).setIntrinsicIDToEObjectMap(intrinsicIDToEObjectMap);

    loadOptions.put("DEFER_IDREF_RESOLUTION", Boolean.TRUE);

    return loadOptions;

  }
}
