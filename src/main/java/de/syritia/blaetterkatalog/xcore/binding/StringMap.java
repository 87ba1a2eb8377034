/*
 * A LinkedHashMap of strings whose create factory returns a new, empty map on each call.
 */
package de.syritia.blaetterkatalog.xcore.binding;

import java.util.LinkedHashMap;

/** A map of strings handed from the core to the platform; keys keep their order. */
public class StringMap extends LinkedHashMap<String, String> {

	public static StringMap create() {
		return new StringMap();
	}
}
