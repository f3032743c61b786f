package app.multi;

import android.os.Parcel;
import android.os.Parcelable;

import app.share.ShareContent;

import java.util.ArrayList;

/**
 * Parcelable.Creator merged by kind. Kind 2 reads the link properties (ShareContent) in the order
 * ShareContent.writeToParcel writes them: five strings, count, items, then the extras' size and
 * pairs.
 */
public final class MultiCreator implements Parcelable.Creator {
    public final int kind;

    public MultiCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        ShareContent content = new ShareContent();
        content.title = parcel.readString();
        content.text = parcel.readString();
        content.subtitle = parcel.readString();
        content.link = parcel.readString();
        content.hashtag = parcel.readString();
        content.count = parcel.readInt();
        content.contentItems.addAll((ArrayList) parcel.readSerializable());
        int size = parcel.readInt();
        for (int i = 0; i < size; i++) {
            content.extras.put(parcel.readString(), parcel.readString());
        }
        return content;
    }

    @Override
    public Object[] newArray(int size) {
        return new ShareContent[size];
    }
}
