/*
 * Writes and reads a zip archive whose first entry is a text manifest. save runs every registered
 * writer into memory first, digesting and then ciphering the bytes, and only then writes the
 * manifest, cipher header, properties, entries and digest, in that order. load parses the
 * manifest, lets the listener register readers through addEntry, then walks the zip entries in
 * stored order, applying the cipher header before the ciphered entries that need it. The entries
 * map, properties, cipher and cipherUsed are shared by both paths. The static helpers read one
 * part of an archive file without a full load.
 */
package com.torvevia.mds.resource.archive;

import com.torvevia.mds.resource.VersionException;
import com.torvevia.mds.resource.archive.io.NoCloseInputStream;
import com.torvevia.mds.resource.archive.io.XIInputStream;
import com.torvevia.mds.resource.archive.io.XIOutputStream;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * A zip archive holding a model and its companion entries. Its first entry is the manifest, naming
 * the content type, the version, the main entry and each entry with its attributes; then come the
 * cipher header (when the entries are ciphered), the header properties, the entries, and the
 * digest of the entries that ask for one.
 * <p>
 * Entries are handled through the readers and writers added with
 * {@link #addEntry(Entry, ArchiveStreamReader, ArchiveStreamWriter)}; on load, the manifest listener
 * adds them once the manifest is read.
 */
public class Archive {

	/**
	 * readManifest rejects any archive whose first zip entry has another name.
	 */
	public static final String MANIFEST_ENTRY = "META-INF/MANIFEST.MF";
	/**
	 * These three names are dispatched specially by load, so an entry registered under one of them
	 * never reaches its reader.
	 */
	public static final String CIPHER_ENTRY = "Cipher";
	public static final String PROPERTIES_ENTRY = "Properties";
	public static final String DIGEST_ENTRY = "Digest";

	/**
	 * The digest covers the plain bytes of the digest-flagged entries, taken before ciphering and
	 * in write order.
	 */
	private static final String DIGEST_ALGORITHM = "SHA-256";

	/**
	 * Told when the manifest of a loading archive is read, before its entries.
	 */
	public interface ManifestListener {
		/**
		 * It is called before any entry is read, so it is the place to call addEntry for the
		 * entries named in the manifest.
		 */
		void onLoadManifest(ArchiveManifest manifest) throws VersionException;
	}

	/**
	 * An entry of the archive: its name, version, content type, flags and free attributes.
	 */
	public static class Entry {
		private static final String NAME = "Name";
		private static final String VERSION = "Version";
		private static final String CONTENT_TYPE = "Content-Type";
		private static final String COMPRESSED = "Compressed";
		private static final String CIPHERED = "Ciphered";
		private static final String DIGEST = "Digest";

		private final String name;
		private final Version version;
		private final ContentType contentType;
		/**
		 * False makes putEntry store the bytes without deflating them.
		 */
		private boolean compressed = true;
		private boolean ciphered;
		private boolean digest;
		/**
		 * Insertion order is kept, so write emits the attributes in the order they were set.
		 */
		private final Map<String, String> attributes = new LinkedHashMap<String, String>();

		public Entry(String name, Version version, ContentType contentType) {
			// The name keys both the archive's entry map and the manifest lookup in load, so it
			// must be present.
			if (name == null)
				throw new IllegalArgumentException("Null entry name");
			this.name = name;
			this.version = version;
			this.contentType = contentType;
		}

		public String getName() {
			return name;
		}

		public Version getVersion() {
			return version;
		}

		public ContentType getContentType() {
			return contentType;
		}

		public boolean isCompressed() {
			return compressed;
		}

		public void setCompressed(boolean compressed) {
			this.compressed = compressed;
		}

		public boolean isCiphered() {
			return ciphered;
		}

		public void setCiphered(boolean ciphered) {
			this.ciphered = ciphered;
		}

		public boolean isDigest() {
			return digest;
		}

		public void setDigest(boolean digest) {
			this.digest = digest;
		}

		public String getAttribute(String attributeName) {
			return attributes.get(attributeName);
		}

		public void setAttribute(String attributeName, String value) {
			attributes.put(attributeName, value);
		}

		/**
		 * cipheredNow, not the ciphered flag, is written, because the line must say whether the
		 * bytes were really encrypted; an entry flagged ciphered but saved without a cipher is
		 * written as Ciphered: false.
		 */
		void write(StringBuilder out, boolean cipheredNow) {
			line(out, NAME, name);
			if (version != null)
				line(out, VERSION, version.toString());
			if (contentType != null)
				line(out, CONTENT_TYPE, contentType.toString());
			line(out, COMPRESSED, Boolean.toString(compressed));
			line(out, CIPHERED, Boolean.toString(cipheredNow));
			line(out, DIGEST, Boolean.toString(digest));
			for (Map.Entry<String, String> attribute : attributes.entrySet())
				line(out, attribute.getKey(), attribute.getValue());
		}

		/**
		 * Consumes the section: known keys are removed, so whatever remains becomes free
		 * attributes. Only the exact text "false" turns compression off and only "true" turns on
		 * ciphered or digest, so "Compressed: no" gives true and "Ciphered: TRUE" gives false.
		 */
		static Entry read(Map<String, String> section) {
			String version = section.remove(VERSION);
			Entry entry = new Entry(section.remove(NAME), version == null ? null : Version.build(version),
					ContentType.build(section.remove(CONTENT_TYPE)));
			entry.compressed = !"false".equals(section.remove(COMPRESSED));
			entry.ciphered = "true".equals(section.remove(CIPHERED));
			entry.digest = "true".equals(section.remove(DIGEST));
			entry.attributes.putAll(section);
			return entry;
		}
	}

	/**
	 * The manifest of an archive.
	 */
	public static class ArchiveManifest {
		private static final String MANIFEST_VERSION = "Manifest-Version";
		private static final String CONTENT_TYPE = "Content-Type";
		private static final String ARCHIVE_VERSION = "Archive-Version";
		private static final String MAIN_ENTRY = "Main-Entry";

		private final ContentType contentType;
		private final Version version;
		private final String mainEntryName;
		/**
		 * Held by reference; toEntries hands out a copy so callers can't change the manifest's
		 * list.
		 */
		private final List<Entry> entries;

		ArchiveManifest(ContentType contentType, Version version, String mainEntryName, List<Entry> entries) {
			this.contentType = contentType;
			this.version = version;
			this.mainEntryName = mainEntryName;
			this.entries = entries;
		}

		public ContentType getContentType() {
			return contentType;
		}

		public Version getVersion() {
			return version;
		}

		public String getMainEntryName() {
			return mainEntryName;
		}

		/**
		 * @return the entries named by the manifest, in their archive order
		 */
		public List<Entry> toEntries() {
			return new ArrayList<Entry>(entries);
		}

		/**
		 * Linear search returning the first match, or null when the manifest doesn't name the
		 * entry.
		 */
		Entry getEntry(String name) {
			for (Entry entry : entries) {
				if (entry.getName().equals(name))
					return entry;
			}
			return null;
		}

		/**
		 * ciphered maps entry names to whether their bytes were encrypted; a missing name counts
		 * as false. The output is the main lines, then for each entry a blank line and its lines,
		 * so two entries give three sections.
		 */
		byte[] toBytes(Map<String, Boolean> ciphered) {
			StringBuilder out = new StringBuilder();
			line(out, MANIFEST_VERSION, "1.0");
			if (contentType != null)
				line(out, CONTENT_TYPE, contentType.toString());
			if (version != null)
				line(out, ARCHIVE_VERSION, version.toString());
			if (mainEntryName != null)
				line(out, MAIN_ENTRY, mainEntryName);
			for (Entry entry : entries) {
				out.append('\n');
				entry.write(out, Boolean.TRUE.equals(ciphered.get(entry.getName())));
			}
			return out.toString().getBytes(StandardCharsets.UTF_8);
		}

		/**
		 * Each line is split at its first ": " into key and value, and a blank line closes a
		 * section. The first section is the main one and must carry Manifest-Version; every later
		 * one must carry Name. A bad version number throws NumberFormatException, which
		 * loadManifest turns into an invalid-manifest error.
		 */
		static ArchiveManifest read(InputStream in) throws IOException {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			List<Map<String, String>> sections = new ArrayList<Map<String, String>>();
			Map<String, String> section = new LinkedHashMap<String, String>();
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.length() == 0) {
					sections.add(section);
					section = new LinkedHashMap<String, String>();
					continue;
				}
				// A value may itself contain ": ": "Name: a: b" gives key "Name" and value "a: b".
				// A line with no separator, or one starting with it, gives -1 or 0 and is
				// rejected.
				int colon = line.indexOf(": ");
				if (colon <= 0)
					throw ArchiveException.buildInvalidManifestException();
				// A key repeated within a section keeps its last value.
				section.put(line.substring(0, colon), line.substring(colon + 2));
			}
			// The last section has no blank line after it, so it is added here; this also makes
			// sections never empty, so get(0) always succeeds.
			sections.add(section);
			Map<String, String> main = sections.get(0);
			if (!main.containsKey(MANIFEST_VERSION))
				throw ArchiveException.buildInvalidManifestException();
			List<Entry> entries = new ArrayList<Entry>();
			// subList skips the main section; each remaining section becomes one entry, in file
			// order.
			for (Map<String, String> entrySection : sections.subList(1, sections.size())) {
				if (!entrySection.containsKey(Entry.NAME))
					throw ArchiveException.buildInvalidManifestException();
				entries.add(Entry.read(entrySection));
			}
			String version = main.get(ARCHIVE_VERSION);
			return new ArchiveManifest(ContentType.build(main.get(CONTENT_TYPE)),
					version == null ? null : Version.build(version), main.get(MAIN_ENTRY), entries);
		}
	}

	/**
	 * Values are written as they are, one per line, so the manifest's line split relies on keys
	 * and values holding no line breaks.
	 */
	private static void line(StringBuilder out, String name, String value) {
		out.append(name).append(": ").append(value).append('\n');
	}

	/**
	 * An entry with its reader and writer.
	 */
	private static final class Handled {
		/**
		 * Either the reader or the writer may be null: save skips entries without a writer and
		 * load skips entries without a reader.
		 */
		final Entry entry;
		final ArchiveStreamReader reader;
		final ArchiveStreamWriter writer;

		Handled(Entry entry, ArchiveStreamReader reader, ArchiveStreamWriter writer) {
			this.entry = entry;
			this.reader = reader;
			this.writer = writer;
		}
	}

	private ContentType contentType;
	private Version version;
	private String mainEntryName;
	/**
	 * Keyed by entry name in insertion order, which is the write order; replacing an entry through
	 * addEntry keeps its original position.
	 */
	private final Map<String, Handled> entries = new LinkedHashMap<String, Handled>();
	/**
	 * Never null, since setProperties swaps null for an empty set.
	 */
	private Properties properties = new Properties();
	private Cipher cipher;
	/**
	 * Set only by readCipher, when the archive carries a cipher header and a cipher is set;
	 * nothing here clears it again.
	 */
	private boolean cipherUsed;

	public Archive(ContentType contentType) {
		// V1_1 is written into the manifest as "1.1.0".
		this(contentType, Version.V1_1);
	}

	public Archive(ContentType contentType, Version version) {
		this.contentType = contentType;
		this.version = version;
	}

	public Archive(ContentType contentType, String mainEntryName) {
		this(contentType, Version.V1_1);
		// Written into the manifest as Main-Entry when not null.
		this.mainEntryName = mainEntryName;
	}

	/**
	 * Adds an entry, replacing the one of the same name; the reader handles it on load, the writer
	 * on save.
	 */
	public void addEntry(Entry entry, ArchiveStreamReader reader, ArchiveStreamWriter writer) {
		entries.put(entry.getName(), new Handled(entry, reader, writer));
	}

	public Properties getProperties() {
		return properties;
	}

	public void setProperties(Properties properties) {
		this.properties = properties == null ? new Properties() : properties;
	}

	public Cipher getCipher() {
		return cipher;
	}

	public void setCipher(Cipher cipher) {
		this.cipher = cipher;
	}

	/**
	 * @return whether the loaded archive was ciphered and read through the cipher
	 */
	public boolean isCipherUsed() {
		return cipherUsed;
	}

	/**
	 * Writes the archive; the stream is finished but left open.
	 */
	public void save(OutputStream out) throws IOException {
		// Every writer runs first, into memory, because the manifest comes first in the zip yet
		// must record which entries were actually encrypted, which is known only after encrypt.
		// For example, with entry A flagged digest and ciphered, entry B with no writer and a
		// cipher set, only A is written, its plain bytes are digested, and the manifest lists A
		// alone with Ciphered: true.
		List<Entry> written = new ArrayList<Entry>();
		Map<String, byte[]> contents = new LinkedHashMap<String, byte[]>();
		Map<String, Boolean> ciphered = new HashMap<String, Boolean>();
		MessageDigest digest = newDigest();
		boolean digested = false;
		for (Handled handled : entries.values()) {
			if (handled.writer == null)
				continue;
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			handled.writer.handleStream(this, handled.entry, buffer);
			byte[] data = buffer.toByteArray();
			// The digest is updated before ciphering, so it covers the plain content.
			if (handled.entry.isDigest()) {
				digest.update(data);
				digested = true;
			}
			// Encryption needs both the entry's flag and a cipher set on the archive.
			if (cipher != null && handled.entry.isCiphered()) {
				data = cipher.encrypt(data);
				ciphered.put(handled.entry.getName(), Boolean.TRUE);
			}
			written.add(handled.entry);
			contents.put(handled.entry.getName(), data);
		}
		ArchiveManifest manifest = new ArchiveManifest(contentType, version, mainEntryName, written);
		// The zip stream is finished but not closed, so the caller's stream stays open.
		ZipOutputStream zout = new ZipOutputStream(out);
		putEntry(zout, MANIFEST_ENTRY, manifest.toBytes(ciphered), true);
		// The header is the cipher type string followed by the cipher's own header, the order in
		// which readCipher reads it back.
		if (cipher != null) {
			ByteArrayOutputStream header = new ByteArrayOutputStream();
			XIOutputStream.writeUTF8String(header, cipher.getType());
			cipher.write(header);
			putEntry(zout, CIPHER_ENTRY, header.toByteArray(), true);
		}
		// When the properties are empty no Properties entry is written, and loadProperties then
		// returns null.
		if (!properties.isEmpty()) {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			properties.write(buffer);
			putEntry(zout, PROPERTIES_ENTRY, buffer.toByteArray(), true);
		}
		for (Entry entry : written) {
			putEntry(zout, entry.getName(), contents.get(entry.getName()), entry.isCompressed());
		}
		// The Digest entry exists only if at least one entry was digested; otherwise loadDigest
		// throws.
		if (digested)
			putEntry(zout, DIGEST_ENTRY, digest.digest(), true);
		zout.finish();
		zout.flush();
	}

	private static void putEntry(ZipOutputStream zout, String name, byte[] data, boolean compressed)
			throws IOException {
		ZipEntry zipEntry = new ZipEntry(name);
		if (!compressed) {
			CRC32 crc = new CRC32();
			crc.update(data);
			zipEntry.setMethod(ZipEntry.STORED);
			zipEntry.setSize(data.length);
			zipEntry.setCompressedSize(data.length);
			zipEntry.setCrc(crc.getValue());
		}
		zout.putNextEntry(zipEntry);
		zout.write(data);
		zout.closeEntry();
	}

	private static MessageDigest newDigest() throws ArchiveException {
		// SHA-256 is required on every Java platform; the checked exception is wrapped as an
		// ArchiveException.
		try {
			return MessageDigest.getInstance(DIGEST_ALGORITHM);
		} catch (NoSuchAlgorithmException e) {
			throw new ArchiveException(e);
		}
	}

	public void load(File file, ManifestListener listener) throws IOException {
		// The file stream is closed even when loading fails.
		InputStream in = new FileInputStream(file);
		try {
			load(in, listener);
		} finally {
			in.close();
		}
	}

	/**
	 * Reads the archive: the manifest goes to the listener, which adds the entries to read; each
	 * entry is then handed to its reader, deciphered when it was written ciphered. The stream is
	 * left open.
	 */
	public void load(InputStream in, ManifestListener listener) throws IOException {
		ZipInputStream zin = new ZipInputStream(in);
		ArchiveManifest manifest = readManifest(zin);
		// A content type set at construction wins over the manifest's; the version is replaced
		// only when the manifest has one; the main entry name is always replaced, even with null.
		if (contentType == null)
			contentType = manifest.getContentType();
		if (manifest.getVersion() != null)
			version = manifest.getVersion();
		mainEntryName = manifest.getMainEntryName();
		if (listener != null) {
			try {
				listener.onLoadManifest(manifest);
			} catch (VersionException e) {
				throw new ArchiveException(e.getMessage(), e);
			}
		}
		// The entries are walked in stored order, and cipherUsed becomes true only when the Cipher
		// entry is met, so it must come before the ciphered entries, as save writes it.
		for (ZipEntry zipEntry = zin.getNextEntry(); zipEntry != null; zipEntry = zin.getNextEntry()) {
			String name = zipEntry.getName();
			if (CIPHER_ENTRY.equals(name)) {
				readCipher(zin);
			} else if (PROPERTIES_ENTRY.equals(name)) {
				// Loaded properties are merged into the current ones; values with the same name
				// are overwritten.
				properties.addAll(Properties.read(zin));
			} else if (!DIGEST_ENTRY.equals(name)) {
				Handled handled = entries.get(name);
				// An entry that isn't registered or has no reader is skipped; getNextEntry passes
				// over its unread bytes.
				if (handled == null || handled.reader == null)
					continue;
				// Whether to decrypt comes from the manifest, which records what was really
				// encrypted, not from the registered entry's flag.
				Entry written = manifest.getEntry(name);
				InputStream entryStream;
				if (written != null && written.isCiphered()) {
					// A ciphered entry fails when no cipher is set or its header hasn't been read
					// yet.
					if (cipher == null || !cipherUsed)
						throw ArchiveException.buildCipherCantRetrieveKey(null);
					// The whole entry is buffered, since decrypt works on a complete byte array.
					entryStream = new ByteArrayInputStream(cipher.decrypt(readAll(zin)));
				} else {
					// The wrapper keeps a reader that closes its stream from closing the zip
					// stream that the loop still needs.
					entryStream = new NoCloseInputStream(zin);
				}
				handled.reader.handleStream(this, handled.entry, entryStream);
			}
		}
	}

	/**
	 * Reads the cipher header with a cipher of the type the archive names, taking its keys from
	 * the cipher set on this archive; the cipher checks that the key the header names can be had.
	 * Without a cipher set, the ciphered entries can't be read.
	 */
	private void readCipher(InputStream in) throws IOException {
		// The type string is read first, and an unknown type fails even when no cipher is set.
		XIInputStream xin = new XIInputStream(in, new HashMap<String, String>());
		String type = xin.readUTF8String();
		CipherFactory factory = CipherFactory.Registry.instance().getCipherFactory(type);
		if (factory == null)
			throw ArchiveException.cannotLookupCipher(type);
		// Without a cipher set, the rest of the header is left unread, getNextEntry skips it, and
		// cipherUsed stays false.
		if (cipher != null) {
			// The replacement keeps the key provider of the cipher that was set and stays on the
			// archive after the load, so a later save uses the archive's cipher type.
			if (!type.equals(cipher.getType()))
				cipher = factory.createCipher(cipher.getKeyProvider());
			cipher.read(in);
			cipherUsed = true;
		}
	}

	/**
	 * An empty zip and a zip whose first entry isn't the manifest are each rejected with their own
	 * exception.
	 */
	private static ArchiveManifest readManifest(ZipInputStream zin) throws IOException {
		ZipEntry first = zin.getNextEntry();
		if (first == null)
			throw ArchiveException.buildNoNullEntry();
		if (!MANIFEST_ENTRY.equals(first.getName()))
			throw ArchiveException.buildNeedManifestInFirstEntry();
		// The manifest entry is buffered whole, so the text reader over it never reads from the
		// zip stream itself.
		return ArchiveManifest.read(new ByteArrayInputStream(readAll(zin)));
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		// ZipInputStream returns -1 at the end of the current entry, so this reads exactly one
		// entry.
		while ((n = in.read(buffer)) > 0)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}

	/**
	 * Reads the manifest of an archive stream; the stream is left open.
	 */
	public static ArchiveManifest loadManifest(InputStream in) throws IOException {
		// IllegalArgumentException, such as the NumberFormatException from a version like "1.x",
		// becomes an invalid-manifest error here; load does not catch it.
		try {
			return readManifest(new ZipInputStream(in));
		} catch (IllegalArgumentException e) {
			throw ArchiveException.buildInvalidManifestException();
		}
	}

	public static ArchiveManifest loadManifest(File file) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			return loadManifest(in);
		} finally {
			in.close();
		}
	}

	/**
	 * @return the header properties of the archive file, or null when it has none
	 */
	public static Properties loadProperties(File file) throws IOException {
		// The manifest is read first, so a file that isn't an archive is rejected; the first
		// Properties entry found is returned.
		InputStream in = new FileInputStream(file);
		try {
			ZipInputStream zin = new ZipInputStream(in);
			readManifest(zin);
			for (ZipEntry zipEntry = zin.getNextEntry(); zipEntry != null; zipEntry = zin.getNextEntry()) {
				if (PROPERTIES_ENTRY.equals(zipEntry.getName()))
					return Properties.read(zin);
			}
			return null;
		} finally {
			in.close();
		}
	}

	/**
	 * @return the digest of the digested entries of the archive stream
	 */
	public static byte[] loadDigest(InputStream in) throws IOException {
		// Returns the stored digest bytes, 32 for SHA-256, without recomputing them; the stream is
		// left open.
		ZipInputStream zin = new ZipInputStream(in);
		readManifest(zin);
		for (ZipEntry zipEntry = zin.getNextEntry(); zipEntry != null; zipEntry = zin.getNextEntry()) {
			if (DIGEST_ENTRY.equals(zipEntry.getName()))
				return readAll(zin);
		}
		throw ArchiveException.buildMissingDigestEntryException();
	}

	/**
	 * @return the content of the named entry of the archive file; the caller closes it
	 */
	public static InputStream getStream(File file, String entryName) throws IOException {
		// No manifest check is made, so any entry can be fetched, the manifest included, and
		// ciphered entries come back encrypted. The content is buffered whole so the file can be
		// closed before returning.
		InputStream in = new FileInputStream(file);
		try {
			ZipInputStream zin = new ZipInputStream(in);
			for (ZipEntry zipEntry = zin.getNextEntry(); zipEntry != null; zipEntry = zin.getNextEntry()) {
				if (entryName.equals(zipEntry.getName()))
					return new ByteArrayInputStream(readAll(zin));
			}
			// A missing entry throws inside the try, so the file is still closed.
			throw ArchiveException.buildMissingTypedEntryException(entryName);
		} finally {
			in.close();
		}
	}

	/**
	 * Expands every entry of the archive stream under the folder.
	 */
	public static List<File> unzip(InputStream in, File destinationFolder) throws IOException {
		List<File> files = new ArrayList<File>();
		ZipInputStream zin = new ZipInputStream(in);
		// The trailing separator stops a sibling folder from passing the prefix test: for
		// destination /tmp/out, entry "../out2/x" resolves to /tmp/out2/x, which doesn't start
		// with "/tmp/out/" and is refused.
		String destinationPath = destinationFolder.getCanonicalPath() + File.separator;
		try {
			for (ZipEntry zipEntry = zin.getNextEntry(); zipEntry != null; zipEntry = zin.getNextEntry()) {
				File file = new File(destinationFolder, zipEntry.getName());
				if (!file.getCanonicalPath().startsWith(destinationPath))
					throw new IOException("Entry is outside of the target folder: " + zipEntry.getName());
				if (zipEntry.isDirectory()) {
					file.mkdirs();
					continue;
				}
				// Parent folders are created for file entries that have no directory entry of
				// their own.
				file.getParentFile().mkdirs();
				OutputStream out = new FileOutputStream(file);
				try {
					out.write(readAll(zin));
				} finally {
					out.close();
				}
				files.add(file);
			}
		} catch (IOException e) {
			throw ArchiveException.buildUnzipException(e);
		} finally {
			// Closing the zip stream closes the caller's stream as well.
			zin.close();
		}
		return files;
	}
}
