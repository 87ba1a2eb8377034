/*
 * Each colour is made once per config, so a getter returns the same Color object on every call;
 * LinkAreaTest relies on this when it compares colours with assertSame.
 */
package de.syritia.blaetterkatalog.xcore;

import de.syritia.blaetterkatalog.xcore.graphics.Color;

/** Settings of the application: the colours that link areas are drawn in. */
public class ApplicationConfig {

	// Half-transparent blue for a link, red while it is touched, yellow when its rect is filled.
	private final Color linkColor = new Color(0x800000FF);
	private final Color linkActiveColor = new Color(0x80FF0000);
	private final Color fillRectColor = new Color(0x80FFFF00);

	public Color getLinkColor() {
		return linkColor;
	}

	public Color getLinkActiveColor() {
		return linkActiveColor;
	}

	public Color getFillRectColor() {
		return fillRectColor;
	}
}
