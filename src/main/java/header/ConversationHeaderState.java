/*
 * Holds the header's values immutably. The colours are boxed Integers so they can be null, and the
 * builder's default state leaves everything null except title, which starts empty.
 */
package header;

import android.net.Uri;

/** The conversation header's state: title, description, logo and their colours. */
public final class ConversationHeaderState {
    public final String title;
    public final String description;
    public final Uri logoUri;
    public final Integer titleColor;
    public final Integer descriptionColor;
    public final Integer backgroundColor;

    public ConversationHeaderState(String title, String description, Uri logoUri, Integer titleColor, Integer descriptionColor, Integer backgroundColor) {
        this.title = title;
        this.description = description;
        this.logoUri = logoUri;
        this.titleColor = titleColor;
        this.descriptionColor = descriptionColor;
        this.backgroundColor = backgroundColor;
    }
}
