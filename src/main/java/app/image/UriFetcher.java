/*
 * Produces one image fetch result from a source picked by kind: a content URI read through the
 * content resolver, a bitmap, a byte buffer or a drawable. The constructor stores the source and a
 * second object. That object is the Context for kind 0 and an options object (c1.m_2) whose field
 * a supplies the Context for the other kinds. Kinds 0 and 2 return a source-based W0.l_2, and all
 * other kinds return a drawable-based W0.c_2.
 */
package app.image;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import E8.b_2;

import N6.E_2;

import T0.B_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import kotlin.ResultKt;
import kotlin.Result.Failure;

public final class UriFetcher implements W0.f_2
{

    @Override
    public final Object a(S5.f_2 continuation)
    {
        boolean flag = false;
        switch(kind)
        {
        case 0:
        {
            Uri uri = (Uri)second;
            Context context = (Context)first;
            Object obj;
            try
            {
                // openInputStream may throw, for example FileNotFoundException, or it may return
                // null; both cases reach the null check below.
                obj = context.getContentResolver().openInputStream(uri);
            }
            catch(Throwable throwable)
            {
                obj = ResultKt.createFailure(throwable);
            }
            // A failed open leaves a failure value instead of a stream
            InputStream stream = (InputStream)(obj instanceof Failure ? null : obj);
            if(stream == null)
            {
                throw new IllegalStateException((new StringBuilder("Unable to open '")).append(uri).append("'.").toString());
            }
            E_2 source = N6.b_2.d(N6.b_2.l(stream));
            b_2 provider = new b_2(context, 3);
            B_2 imageSource = new B_2(source, provider, null);
            // The MIME type comes from the content resolver and may be null when the provider
            // reports none.
            String type = context.getContentResolver().getType(uri);
            return new W0.l_2(imageSource, type, 3);
        }

        case 1:
        {
            Resources resources = ((c1.m_2)second).a.getResources();
            Bitmap bitmap = (Bitmap)first;
            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            // The second argument is false, matching the default case when a drawable is used
            // unchanged.
            return new W0.c_2(drawable, false, 2);
        }

        case 2:
        {
            ByteBuffer buffer = (ByteBuffer)first;
            N6.j_2 sink;
            // The finally block resets the buffer's position to 0 even if the copy throws, so the
            // caller can read the buffer again.
            try
            {
                sink = new N6.j_2();
                sink.write(buffer);
            }
            finally
            {
                ((Buffer)buffer).position(0);
            }
            Context context = ((c1.m_2)second).a;
            b_2 provider = new b_2(context, 3);
            B_2 imageSource = new B_2(sink, provider, null);
            // Raw bytes carry no known MIME type, so null is passed.
            return new W0.l_2(imageSource, null, 2);
        }

        default:
        {
            Drawable drawable = (Drawable)first;
            Bitmap.Config[] configs = h1.g_2.a;
            // Both the platform VectorDrawable and the compat VectorDrawableCompat count.
            if(drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat)
            {
                flag = true;
            }
            // Vector drawables are rasterized into a bitmap
            if(flag)
            {
                c1.m_2 options = (c1.m_2)second;
                Bitmap bitmap = G6.l_2.d(drawable, options.b, options.d, options.e, options.f);
                Resources resources = options.a.getResources();
                drawable = new BitmapDrawable(resources, bitmap);
            }
            // flag tells the result whether the drawable was converted; a drawable that is not a
            // vector is returned as is, with false.
            return new W0.c_2(drawable, flag, 2);
        }
        }
    }

    public UriFetcher(int i, Object obj, Object obj1)
    {
        kind = i;
        first = obj;
        second = obj1;
    }

    public final int kind;
    public final Object first;
    public final Object second;
}
