/*
 * Creates a URI fetcher only for URIs whose scheme is "content", bound to the stored Context; any
 * other scheme, or a URI with no scheme, yields null.
 */
package app.image;

import android.content.Context;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class UriFetcherFactory implements W0.e_2
{

    @Override
    public final W0.f_2 a(Object obj, c1.m_2 imageOptions, S0.i_2 targetRef)
    {
        Uri uri = (Uri)obj;
        Intrinsics.checkNotNullParameter(imageOptions, "options");
        String s = ((Uri)obj).getScheme();
        return Intrinsics.areEqual(s, "content") ? (new UriFetcher(0, context, (Uri)obj)) : null;
    }

    public UriFetcherFactory(Context context)
    {
        this.context = context;
    }

    public final Context context;
}
