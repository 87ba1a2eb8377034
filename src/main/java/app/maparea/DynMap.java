/*
 * get gives null both for a key never set and for one set to null; entries is package-private so
 * DynMapKeyIterator can walk the keys in place.
 */
package app.maparea;

import java.util.LinkedHashMap;
import java.util.Map;

/** A string-keyed map of the runtime; its keys keep the order in which they were first set. */
public class DynMap {

	final Map<String, Object> entries = new LinkedHashMap<>();

	public void set(String key, Object value) {
		entries.put(key, value);
	}

	public Object get(String key) {
		return entries.get(key);
	}
}
