/*
 * One immutable shape covers three forms. Each public constructor packs its strings into texts and
 * delegates to the private constructor, which stores everything without copying. The name form
 * fills only texts. The contact form adds a nested name and four lists, and the calendar form adds
 * start and end times.
 */
package values;

import calendar.CalendarDateTime;
import java.util.List;

/**
 * A person's name, a contact or a calendar event. Its texts are kept in the order the constructor
 * takes them; the fields that a form lacks stay null.
 */
public final class StructuredValue {
  public final String[] texts;
  public final StructuredValue name;
  public final List phones;
  public final List emails;
  public final List urls;
  public final List addresses;
  public final CalendarDateTime start;
  public final CalendarDateTime end;

  public StructuredValue(String formattedName, String pronunciation, String prefix, String first,
      String middle, String last, String suffix) {
    // Readers index texts by position: texts[0] is the formatted name, texts[3] the first name and
    // texts[5] the last name.
    this(new String[] {formattedName, pronunciation, prefix, first, middle, last, suffix},
        null, null, null, null, null, null, null);
  }

  public StructuredValue(StructuredValue name, String organization, String title, List phones,
      List emails, List urls, List addresses) {
    // texts holds two entries, organization then title. The lists are stored as given, so a null
    // list passed here stays null.
    this(new String[] {organization, title}, name, phones, emails, urls, addresses, null, null);
  }

  public StructuredValue(String text1, String text2, String text3, String text4, String text5,
      CalendarDateTime start, CalendarDateTime end) {
    // Only this form sets start and end; texts keeps the five strings in the order given.
    this(new String[] {text1, text2, text3, text4, text5}, null, null, null, null, null, start, end);
  }

  private StructuredValue(String[] texts, StructuredValue name, List phones, List emails,
      List urls, List addresses, CalendarDateTime start, CalendarDateTime end) {
    this.texts = texts;
    this.name = name;
    this.phones = phones;
    this.emails = emails;
    this.urls = urls;
    this.addresses = addresses;
    this.start = start;
    this.end = end;
  }
}
