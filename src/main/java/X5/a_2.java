/*
 * Reads an Integer from a static field found by reflection, once at class initialization, and
 * keeps it in a.
 */
package X5;

import java.lang.reflect.Field;

/**
 * kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion: a is the Android SDK
 * version, or null off Android. The library class is not public, so its field is read reflectively.
 */
public final class a_2 {
    public static final Integer a = sdkVersion();

    private a_2() {
    }

    private static Integer sdkVersion() {
        try {
            Field field = Class.forName("kotlin.internal.jdk8.JDK8PlatformImplementations$ReflectSdkVersion").getField("sdkVersion");
            field.setAccessible(true);
            return (Integer) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
