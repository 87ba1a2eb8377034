/*
 * Creates one ApplicationConfig when the class loads, and getConfig always returns that same
 * instance.
 */
package de.syritia.blaetterkatalog.xcore;

/** The application as a whole; it holds the one configuration. */
public final class Application {

	private static final ApplicationConfig config = new ApplicationConfig();

	private Application() {
	}

	public static ApplicationConfig getConfig() {
		return config;
	}
}
