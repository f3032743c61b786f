/*
 * p is true when both arguments are null or a.equals(b) holds; a null a never throws.
 */
package com.google.android.material.datepicker;

import java.util.Objects;

/**
 * R8 static holder; only the null-safe equality helper (ObjectsCompat.equals) is used.
 */
public final class u_2 {
    private u_2() {
    }

    public static boolean p(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
