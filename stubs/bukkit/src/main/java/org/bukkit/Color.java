// Stand-in for the Bukkit API: a colour for leather armour.
package org.bukkit;

public final class Color {

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	public static Color fromRGB(int red, int green, int blue) {
		if ((red | green | blue) < 0 || (red | green | blue) > 255)
			throw new IllegalArgumentException("Colour values must be 0 to 255, not " + red + ", " + green + ", " + blue);
		return new Color(red << 16 | green << 8 | blue);
	}

	@Override
	public String toString() {
		// Bukkit's Color prints differently; the tests rely on this #rrggbb form.
		return String.format("#%06x", rgb);
	}
}
