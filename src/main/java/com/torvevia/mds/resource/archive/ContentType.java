/*
 * Identifies an archive or entry content type by its id string, comparing and hashing by id.
 */
package com.torvevia.mds.resource.archive;

/**
 * The content type of an archive or of an entry, by its id.
 */
public final class ContentType {

	public static final ContentType LOC_XML = build("com.sap.sl.contenttype.locxml");

	private final String id;

	private ContentType(String id) {
		this.id = id;
	}

	/**
	 * @return the content type of the id, or null for a null id
	 */
	public static ContentType build(String id) {
		// Entry.read and ArchiveManifest.read rely on the null result for a missing Content-Type
		// line.
		return id == null ? null : new ContentType(id);
	}

	@Override
	public boolean equals(Object obj) {
		// Two instances built from the same id are equal, so identity comparison is not needed.
		return obj instanceof ContentType && id.equals(((ContentType) obj).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}
