package com.quaviza.color;

/**
 * The DrawingML colour transforms (ECMA-376 §20.1.2.3) applied in the order they are set. Values
 * are in OOXML units: 1000ths of a percent (100000 is 100%), hueOff in 60000ths of a degree. A
 * value of -1 means "unparsable" and is skipped. Tint and shade mix with white and black in linear
 * RGB; the lum, sat and hue transforms work in HSL.
 */
public class ColorTransform {

  private static final double FULL = 100000d;

  /** sRGB components and alpha, 0..1. */
  private double r, g, b, a = 1d;

  public ColorTransform(int argb) {
    // The unsigned shift keeps alpha positive: 0x80FF0000 gives a = 128/255, where a signed shift
    // would give a negative value.
    a = (argb >>> 24) / 255d;
    r = ((argb >> 16) & 0xFF) / 255d;
    g = ((argb >> 8) & 0xFF) / 255d;
    b = (argb & 0xFF) / 255d;
  }

  /** From a:hslClr: hue in 60000ths of a degree, sat and lum in 1000ths of a percent; -1 counts as 0. */
  public ColorTransform(int hue, int sat, int lum) {
    // Only the lower bound is enforced; a hue of 360 degrees or more wraps in setHsl, while sat
    // and lum above 100000 are not clamped here.
    setHsl(Math.max(hue, 0) / 60000d, Math.max(sat, 0) / FULL, Math.max(lum, 0) / FULL);
  }

  public void setTint(int val) {
    if (val != -1) {
      // Mixes with white in linear light: val 40000 keeps 40% of the linear value and adds 0.6, so
      // 100000 leaves the colour and 0 gives white.
      double t = val / FULL;
      r = toSrgb(toLinear(r) * t + 1 - t);
      g = toSrgb(toLinear(g) * t + 1 - t);
      b = toSrgb(toLinear(b) * t + 1 - t);
    }
  }

  public void setShade(int val) {
    if (val != -1) {
      // Scales linear light toward black: val 50000 halves each linear channel and 0 gives black.
      double s = val / FULL;
      r = toSrgb(toLinear(r) * s);
      g = toSrgb(toLinear(g) * s);
      b = toSrgb(toLinear(b) * s);
    }
  }

  public void setAlpha(int val) {
    if (val != -1) {
      a = clamp(val / FULL);
    }
  }

  public void setLumOff(int val) {
    hsl(2, val, false);
  }

  public void setLumMod(int val) {
    hsl(2, val, true);
  }

  public void setSatOff(int val) {
    hsl(1, val, false);
  }

  public void setSatMod(int val) {
    hsl(1, val, true);
  }

  public void setHueOff(int val) {
    hsl(0, val, false);
  }

  public void setHueMod(int val) {
    hsl(0, val, true);
  }

  /** The colour as ARGB. */
  public int build() {
    return (channel(a) << 24) | (channel(r) << 16) | (channel(g) << 8) | channel(b);
  }

  /** Multiplies (mod) or offsets one HSL part: 0 hue in degrees, 1 saturation, 2 luminance. */
  private void hsl(int part, int val, boolean mod) {
    if (val == -1) {
      return;
    }
    double[] hsl = toHsl();
    if (mod) {
      hsl[part] *= val / FULL;
    }
    else {
      // Only the hue offset uses 60000ths of a degree: 5400000 adds 90 degrees.
      hsl[part] += part == 0 ? val / 60000d : val / FULL;
    }
    // Java's % keeps the sign, so -30 becomes -30 and is then moved to 330.
    double hue = hsl[0] % 360d;
    setHsl(hue < 0 ? hue + 360d : hue, clamp(hsl[1]), clamp(hsl[2]));
  }

  private double[] toHsl() {
    double max = Math.max(r, Math.max(g, b));
    double min = Math.min(r, Math.min(g, b));
    double l = (max + min) / 2d;
    double d = max - min;
    double h = 0d, s = 0d;
    if (d > 0d) {
      s = l > 0.5d ? d / (2d - max - min) : d / (max + min);
      if (max == r) {
        // Adding 6 keeps the red sector's hue in 0..360: magenta (r=1, g=0, b=1) gives (0-1)/1+6 =
        // 5, or 300 degrees.
        h = (g - b) / d + (g < b ? 6d : 0d);
      }
      else if (max == g) {
        h = (b - r) / d + 2d;
      }
      else {
        h = (r - g) / d + 4d;
      }
      h *= 60d;
    }
    return new double[] {h, s, l};
  }

  private void setHsl(double h, double s, double l) {
    double c = (1d - Math.abs(2d * l - 1d)) * s;
    double hp = (h % 360d) / 60d;
    double x = c * (1d - Math.abs(hp % 2d - 1d));
    double m = l - c / 2d;
    // With h in 0..360, hp lies in 0..6, so the sector is 0..5 and the last branch covers 5.
    int sector = (int) hp;
    double[] rgb = sector == 0 ? new double[] {c, x, 0} : sector == 1 ? new double[] {x, c, 0}
        : sector == 2 ? new double[] {0, c, x} : sector == 3 ? new double[] {0, x, c}
        : sector == 4 ? new double[] {x, 0, c} : new double[] {c, 0, x};
    r = rgb[0] + m;
    g = rgb[1] + m;
    b = rgb[2] + m;
  }

  private static double toLinear(double c) {
    return c <= 0.04045d ? c / 12.92d : Math.pow((c + 0.055d) / 1.055d, 2.4d);
  }

  private static double toSrgb(double c) {
    // Clamping first keeps pow from getting a negative base; a tint above 100000 can push the
    // mixed value below 0.
    c = clamp(c);
    return c <= 0.0031308d ? c * 12.92d : 1.055d * Math.pow(c, 1d / 2.4d) - 0.055d;
  }

  private static double clamp(double v) {
    return Math.max(0d, Math.min(1d, v));
  }

  private static int channel(double v) {
    // Rounds to the nearest step, so 0.5 gives 128.
    return (int) Math.round(clamp(v) * 255d);
  }
}
