/*
 * Immutable link from a barcode: an int kind, a display title and a URL string, stored as given.
 */
package links;

public final class UrlInfo {
  public final int kind;
  public final String title;
  public final String url;

  public UrlInfo(int kind, String title, String url) {
    this.kind = kind;
    this.title = title;
    this.url = url;
  }
}
