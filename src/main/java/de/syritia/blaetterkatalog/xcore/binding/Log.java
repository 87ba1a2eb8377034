/*
 * Looks up the java.util.logging Logger named by the tag on each call; warn logs at WARNING and
 * debug at FINE.
 */
package de.syritia.blaetterkatalog.xcore.binding;

import java.util.logging.Logger;

/** Logging under a tag; debug messages are at the fine level, which is off by default. */
public final class Log {

	private Log() {
	}

	public static void warn(String tag, String message) {
		Logger.getLogger(tag).warning(message);
	}

	public static void debug(String tag, String message) {
		Logger.getLogger(tag).fine(message);
	}
}
