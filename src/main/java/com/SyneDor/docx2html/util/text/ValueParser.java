package com.SyneDor.docx2html.util.text;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the numbers out of CSS-like values. */
public final class ValueParser {

  /**
   * An optional sign, then digits with an optional fraction, or a fraction alone. "-.5em" gives
   * "-.5"; an exponent is not matched, so "1e3" gives "1" and "3".
   */
  private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)");

  private ValueParser() {
  }

  /** The numbers of the value as strings, in order: "12.5pt" gives ["12.5"]; none gives an empty list. */
  public static ArrayList parseValues(String value) {
    ArrayList<String> values = new ArrayList<>();
    if (value != null) {
      Matcher m = NUMBER.matcher(value);
      while (m.find()) {
        values.add(m.group());
      }
    }
    return values;
  }
}
