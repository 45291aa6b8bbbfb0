/*
 * Provides one unchecked cast, so a caller can receive an Object as whatever generic type the call
 * site infers.
 */
package com.sap.sl.proxy.serial;

/**
 * Unchecked casts between generic types that erase to the same class.
 */
public final class Generics {

	private Generics() {
	}

	/**
	 * @return the object typed as the type the caller expects; the cast is not checked.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T downcast(Object object) {
		return (T) object;
	}
}
