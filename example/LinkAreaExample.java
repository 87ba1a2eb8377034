/*
 * Builds one LinkArea from the command line (shape, then coords, behaviour and target), prints its
 * check result, text, point count and draw command, then prints hit or miss for each further x,y
 * argument.
 */
import app.maparea.LinkArea;
import app.maparea.Point;

/**
 * Does a catalogue page's part for one link area:
 * shape coords behaviour target [x,y ...], for instance rect 10,20,110,70 gotolink https://example.org/ 60,45
 */
public class LinkAreaExample {

	public static void main(String[] args) {
		LinkArea area = new LinkArea();
		area.setCoords(args[1], args[0]);
		area.setClickBehaviour(args[2]);
		switch (area.clickBehaviour) {
		case "gotolink":
			area.url = args[3];
			break;
		case "jump2page":
			area.page = args[3];
			break;
		case "add2cart":
			area.artNr = args[3];
			break;
		}
		// checkValid has to run before the hit tests: as LinkAreaTest shows, an area that has not
		// been checked misses even its own centre.
		String problem = area.checkValid();
		System.out.println("checkValid: " + (problem == null ? "valid" : problem));
		System.out.println("link: " + area);
		System.out.println("points: " + area.getPointCount() + ", draw command: " + area.getDrawCommand());
		for (int i = 4; i < args.length; i++) {
			String[] xy = args[i].split(",");
			Point point = new Point(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]));
			System.out.println(args[i] + ": " + (area.containsPoint(point) ? "hit" : "miss"));
		}
	}
}
