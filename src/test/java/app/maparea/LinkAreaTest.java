/*
 * Exercises LinkArea and MapArea both through their Java methods and through by-name access with
 * getField, setField, invokeField and FieldClosure. It covers outlines from rect and poly coords,
 * hit tests, the checkValid messages, colours from the shared ApplicationConfig and the string map
 * of extra data. The helper link builds a GotoLink area with a fixed url, and hits tests one
 * point. Hit tests depend on setCoords first and checkValid next, because an unchecked area misses
 * every point.
 */
package app.maparea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import de.syritia.blaetterkatalog.xcore.Application;
import de.syritia.blaetterkatalog.xcore.ApplicationConfig;

public class LinkAreaTest {

	/**
	 * The mixed-case "GotoLink" still counts as gotolink: checkValid later reports "gotolink url
	 * missing" for an area built here.
	 */
	private static LinkArea link(String coords, String shape) {
		LinkArea area = new LinkArea();
		area.setCoords(coords, shape);
		area.setClickBehaviour("GotoLink");
		area.url = "https://example.org/";
		return area;
	}

	private static boolean hits(MapArea area, double x, double y) {
		return area.containsPoint(new Point(x, y));
	}

	@Test
	public void rectLinkBuildsBandsAndHitsThroughTheWidenedRect() {
		LinkArea area = link("10,20,110,70", "rect");
		// At the default line width a rect outline takes 24 points and draw command 4; at line
		// width 1 the next test gets 4 points and command 2.
		assertEquals(24, area.getPointCount());
		assertEquals(4, area.getDrawCommand());
		// Before checkValid the area misses even the rect's centre, 60,45.
		assertFalse(hits(area, 60, 45));
		assertNull(area.checkValid());
		assertTrue(hits(area, 60, 45));
		// 8,18 lies 2 left of and 2 above the corner 10,20 but still hits, so the hit area is
		// wider than the coords.
		assertTrue(hits(area, 8, 18));
		assertFalse(hits(area, 200, 200));

		// Both methods are called with null args. After the decrease only the coords count, and
		// the corner 10,20 still hits.
		area.invokeField("decreaseRectHitArea", null);
		assertFalse(hits(area, 8, 18));
		assertTrue(hits(area, 10, 20));
		area.invokeField("increaseRectHitArea", null);
		assertTrue(hits(area, 8, 18));
	}

	@Test
	public void rectPointsFollowLineWidthAndFill() {
		LinkArea area = new LinkArea();
		area.lineWidth = 1;
		// The upper-case shape "RECT" is accepted as a rect.
		area.setCoords("10,20,110,70", "RECT");
		assertEquals(4, area.getPointCount());
		assertEquals(2, area.getDrawCommand());
		// area[2] is the bottom-right corner, 110,70.
		assertEquals(110, area.area[2].x, 0);
		assertEquals(70, area.area[2].y, 0);

		// setFillRect returns true when the flag changes; fill turns the 4-point outline into 6
		// points drawn with command 4.
		assertTrue(area.setFillRect(true));
		assertEquals(6, area.getPointCount());
		assertEquals(4, area.getDrawCommand());
		// Setting the same value again returns false.
		assertFalse(area.setFillRect(true));

		// The outline is rebuilt by calling setCoords after the width change; width 0 gives no
		// points at all.
		area.lineWidth = 0;
		area.setCoords("10,20,110,70", "rect");
		assertEquals(0, area.getPointCount());
	}

	@Test
	public void badRectCoordsLeaveNoRect() {
		LinkArea area = new LinkArea();
		// Three values and a non-number both leave rect null, and no earlier rect is kept.
		area.setCoords("10,20,110", "rect");
		area.setCoords("10,20,x,70", "rect");
		assertNull(area.rect);
		// A missing rect gives the same message as a poly without points.
		assertEquals("coords missing", area.checkValid());
	}

	@Test
	public void polyLinkBuildsClosedOutlineAndHitsInside() {
		LinkArea area = link("0,0,10,0,10,10,0,10", "poly");
		// Four corners give seven points, and the last one is the first Point object itself, which
		// closes the outline.
		assertEquals(7, area.getPointCount());
		assertSame(area.area[0], area.area[6]);
		assertEquals(2, area.getDrawCommand());
		assertNull(area.checkValid());
		assertTrue(hits(area, 5, 5));
		assertFalse(hits(area, 15, 5));
		// 5,-1 is only 1 above the top edge yet misses, so, unlike the rect, the poly's hit area
		// is not widened.
		assertFalse(hits(area, 5, -1));
	}

	@Test
	public void polyWithBadOrNoCoordsLeavesNoArea() {
		LinkArea area = link("0,0,10,0,10,10,0,10", "poly");
		// A non-number in a y place, whether in the middle or at the end, drops the whole outline,
		// not just that point.
		area.setCoords("0,0,10,zero,10,10,0,10", "poly");
		assertEquals(0, area.getPointCount());
		area.setCoords("0,0,10,0,10,10,0,ten", "poly");
		assertEquals(0, area.getPointCount());
		// Empty coords also give no points.
		area.setCoords("", "poly");
		assertEquals(0, area.getPointCount());
		assertEquals("coords missing", area.checkValid());
		// With the check failed, even the centre 5,5 misses.
		assertFalse(hits(area, 5, 5));
	}

	@Test
	public void checkValidNamesWhatIsMissing() {
		LinkArea area = link("10,20,110,70", "rect");
		// An empty url counts as missing, not only a null one.
		area.url = "";
		assertEquals("gotolink url missing", area.checkValid());
		assertFalse(area.isValid());
		// toString is the behaviour, a space, then the target, so an empty url leaves a trailing
		// space.
		assertEquals("gotolink ", area.toString());

		// Changing the behaviour keeps the url, but checkValid now asks for the page.
		area.setClickBehaviour("jump2page");
		assertEquals("jump2page page missing", area.checkValid());
		area.page = "7";
		assertNull(area.checkValid());
		assertEquals("jump2page 7", area.toString());

		area.setClickBehaviour("add2cart");
		assertEquals("add2cart artnr missing", area.checkValid());
		area.artNr = "A-1";
		assertEquals("add2cart A-1", area.toString());

		// An unknown behaviour passes checkValid, yet toString gives only "unknown linkarea".
		area.setClickBehaviour("zoom");
		assertNull(area.checkValid());
		assertEquals("unknown linkarea", area.toString());
	}

	@Test
	public void colourFollowsTouchThenFillThenLink() {
		ApplicationConfig config = Application.getConfig();
		LinkArea area = link("10,20,110,70", "rect");
		// assertSame holds because getColor hands out the config's own Color objects.
		assertSame(config.getLinkColor(), area.getColor());
		area.setFillRect(true);
		assertSame(config.getFillRectColor(), area.getColor());
		// touchActive wins even though fill is still on.
		area.touchActive = true;
		assertSame(config.getLinkActiveColor(), area.getColor());
	}

	@Test
	public void pointsAreReadByName() {
		LinkArea area = link("10,20,110,70", "rect");
		// points comes back as a boxed Integer, because assertEquals compares it with the int 24
		// as objects.
		assertEquals(24, area.invokeField("points", null));
		assertArrayEquals(area.area, (Point[]) area.invokeField("getPoints", null));
		// The index arrives as the Double 3.0 and still selects area[3].
		assertSame(area.area[3], area.invokeField("getPoint", new Object[] { 3.0 }));
		assertEquals(Boolean.TRUE, area.invokeField("setFillRect", new Object[] { true }));
		// With fill on, the default-width rect drops from 24 points to 6, the same count as at
		// line width 1.
		assertEquals(6, area.invokeField("points", null));
	}

	@Test
	public void additionalDataGoesIntoTheStringMap() {
		LinkArea area = link("10,20,110,70", "rect");
		area.artNr = "A-1";
		// artNr appears under art_nr even when no additional data has been added.
		assertEquals(Map.of("art_nr", "A-1"), area.toStringMap());
		area.addAdditionalData("size", "XL");
		// Additional data cannot replace art_nr, which still maps to A-1 below.
		area.addAdditionalData("art_nr", "other");
		// A null value adds no key, so the map ends with size and art_nr only.
		area.addAdditionalData("colour", null);
		Map<String, String> map = area.toStringMap();
		assertEquals(2, map.size());
		assertEquals("XL", map.get("size"));
		assertEquals("A-1", map.get("art_nr"));
	}

	@Test
	public void fieldsAndMethodsAreReachedByName() {
		LinkArea area = new LinkArea();
		// By-name field names carry a leading underscore, and method names below are plain.
		area.setField("_url", "https://example.org/", false);
		area.setField("_clickBehaviour", "gotolink", false);
		assertEquals("https://example.org/", area.getField("_url", false, false, false));
		area.setFieldDouble("_lineWidth", 1, false);
		assertEquals(1.0, area.getFieldDouble("_lineWidth", false, false), 0);
		// 2.9 reads back as 2.0, so this field keeps only the whole part.
		area.setFieldDouble("_INCREASE_TOUCH_SIZE_FACTOR", 2.9, false);
		assertEquals(2.0, area.getFieldDouble("_INCREASE_TOUCH_SIZE_FACTOR", false, false), 0);
		// A number set on the String field page is stored as the Double's text, "3.0", not "3".
		area.setFieldDouble("_page", 3, false);
		assertEquals("3.0", area.page);

		((FieldClosure) area.getField("setCoords", false, false, true)).invoke("10,20,110,70", "rect");
		// retFunc true turns a method name into a FieldClosure whose invoke goes back through
		// invokeField; the line width 1 set above gives this rect 4 points.
		assertEquals(4, area.getPointCount());
		FieldClosure check = (FieldClosure) area.getField("checkValid", false, false, true);
		assertNull(check.invoke());
		// Running checkValid sets _valid, which getField returns as a Boolean.
		assertEquals(Boolean.TRUE, area.getField("_valid", false, false, false));
		assertEquals(Boolean.TRUE, ((FieldClosure) area.getField("isMap", false, false, true)).invoke());

		DynArray names = new DynArray();
		area.getFieldNames(names);
		// LinkArea lists 20 names, compared with MapArea's 12 in the next test.
		assertEquals(20, names.length);
		assertEquals("_additionalData", names.get(0));
		assertEquals("_fillRectColor", names.get(8));

		// Unknown names reach DynamicObject's base methods and throw, whether set, read as a
		// closure or called.
		assertThrows(IllegalArgumentException.class, () -> area.setField("nosuch", 1, false));
		assertThrows(IllegalArgumentException.class, () -> area.getField("nosuch", false, false, true));
		assertThrows(IllegalArgumentException.class, () -> area.invokeField("nosuch", null));
	}

	@Test
	public void mapAreaAnswersItsOwnNames() {
		MapArea area = new MapArea();
		// MapArea takes a Rect object directly through _rect, with no coords text.
		area.setField("_rect", new Rect(0, 0, 10, 10), false);
		((FieldClosure) area.getField("setValid", false, false, true)).invoke(true);
		// setValid(true) alone enables hits here, without any checkValid.
		assertTrue(hits(area, 5, 5));
		// The line width is set before initAreaForRect, which then builds 4 points from the rect
		// passed in.
		area.setFieldDouble("_lineWidth", 1, false);
		((FieldClosure) area.getField("initAreaForRect", false, false, true)).invoke(area.rect);
		assertEquals(4, area.getPointCount());
		DynArray names = new DynArray();
		area.getFieldNames(names);
		assertEquals(12, names.length);
		// toString is a Java method but not a by-name one, so invokeField refuses it.
		assertThrows(IllegalArgumentException.class, () -> area.invokeField("toString", null));
	}
}
