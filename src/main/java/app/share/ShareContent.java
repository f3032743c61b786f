/*
 * Parcelable holder for share content: title, text, subtitle, link, hashtag, a count, content
 * items and string extras. writeToParcel fixes the field order, and the reading side behind
 * CREATOR has to read them back in the same order.
 */
package app.share;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.multi.MultiCreator;

public final class ShareContent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiCreator(2);
    public int count;
    public String hashtag;
    public String link;
    public final ArrayList contentItems = new ArrayList();
    public final HashMap extras = new HashMap();
    /**
     * Only the title has a non-empty default; the text fields start empty and count starts at 0.
     */
    public String title = "Share";
    public String text = "";
    public String subtitle = "";

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public ShareContent() {
        String str = "";
        this.count = 0;
        this.link = str;
        this.hashtag = str;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.text);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.link);
        parcel.writeString(this.hashtag);
        parcel.writeInt(this.count);
        // The list is serialized as a whole, so every item in it must be serializable.
        parcel.writeSerializable(this.contentItems);
        HashMap hashMap = this.extras;
        // Extras are written as a count followed by key and value pairs. A non-String key or value
        // throws ClassCastException here.
        parcel.writeInt(hashMap.size());
        for (Map.Entry entry :
                (Set<Map.Entry>) hashMap.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }
}
