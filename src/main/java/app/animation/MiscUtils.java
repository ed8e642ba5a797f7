package app.animation;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class MiscUtils {
    // Returns the boxed class for a primitive type, otherwise the class itself
    @SuppressWarnings("unchecked")
    public static final <T> Class<T> getJavaObjectType(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "$this$javaObjectType");
        // Assumes the argument is a ClassBasedDeclarationContainer, as Kotlin's own class
        // references are. Other implementations throw ClassCastException.
        Class<?> cls = ((ClassBasedDeclarationContainer) kClass).getJClass();
        if (!cls.isPrimitive()) {
            return (Class<T>) cls;
        }
        switch (cls.getName()) {
            case "double":
                cls = Double.class;
                break;
            case "int":
                cls = Integer.class;
                break;
            case "byte":
                cls = Byte.class;
                break;
            case "char":
                cls = Character.class;
                break;
            case "long":
                cls = Long.class;
                break;
            case "void":
                cls = Void.class;
                break;
            case "boolean":
                cls = Boolean.class;
                break;
            case "float":
                cls = Float.class;
                break;
            case "short":
                cls = Short.class;
                break;
            // Covers the nine primitive names. Any other primitive class would be returned
            // unchanged.
            default:
                break;
        }
        return (Class<T>) cls;
    }

    // Capacity for a hash map expected to hold the given number of entries at load factor 0.75
    public static final int newCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            // Small counts add one: 0 gives 1 and 2 gives 3.
            if (expectedSize < 3) {
                return expectedSize + 1;
            }
            if (expectedSize < 1073741824) {
                // For example, 3 gives 3 / 0.75 + 1 = 5, and 12 gives 17.
                return (int) ((((float) expectedSize) / 0.75f) + 1.0f);
            }
            // From 2^30 upward, the result is capped at Integer.MAX_VALUE.
            return Integer.MAX_VALUE;
        }
        // Negative input is returned unchanged.
        return expectedSize;
    }
}
