package e.f.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null checks that the Java files call, handed on to kotlin-stdlib's Intrinsics.
 */
public final class e_2 {
    private e_2() {
    }

    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void i(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
