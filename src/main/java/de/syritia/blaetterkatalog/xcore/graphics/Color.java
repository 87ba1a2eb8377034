/*
 * Wraps one packed int, which is negative whenever alpha is 0x80 or more.
 */
package de.syritia.blaetterkatalog.xcore.graphics;

/** A colour as one ARGB value, alpha in the top byte. */
public class Color {

	public final int argb;

	public Color(int argb) {
		this.argb = argb;
	}
}
