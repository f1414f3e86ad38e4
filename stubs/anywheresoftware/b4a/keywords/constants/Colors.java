// Stand-in for the runtime's Colors constants: colour values as Android's ARGB ints.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	public static final int Black = Color.BLACK, White = Color.WHITE, Transparent = Color.TRANSPARENT,
			LightGray = Color.LTGRAY, Red = Color.RED, Blue = Color.BLUE, Yellow = Color.YELLOW;

	public static int RGB(int r, int g, int b) {
		return Color.rgb(r, g, b);
	}
}
