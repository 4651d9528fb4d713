package sqip.internal.format;

/**
 * Scrubs text from input fields.
 */
public interface Scrubber {
  /**
   * Returns the text to keep; returning current rejects the proposed edit.
   */
  String scrub(String current, String proposed);
}
