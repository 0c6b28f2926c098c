package compat;

import android.util.TypedValue;

public final class ResourcesCache {
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();
}
