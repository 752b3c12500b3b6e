package com.zalrara.tax.net.api;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives the outcome of one request, on the main thread. onStart runs on the caller's thread before the request
 * is sent. The reply's data is decoded into T, which is read from the subclass's type argument (for example the
 * List&lt;X&gt; of new ApiCallback&lt;List&lt;X&gt;&gt;(X.class) {...}). A String T receives the JSON text of the data (a
 * JSON string without its quotes, a missing data as "null"). The Class argument names the element type when T
 * cannot be read and the data is an array.
 */
public abstract class ApiCallback<T> {

    private final Class<?> mItemClass;
    private final Type mType;

    public ApiCallback() {
        this(null);
    }

    public ApiCallback(Class<?> itemClass) {
        mItemClass = itemClass;
        mType = resolveType(getClass());
    }

    public void onStart() {
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, String msg);

    /** T as declared by the subclass, or null when it is not a concrete type. */
    public Type getType() {
        return mType;
    }

    /** The Class given to the constructor, or null. */
    public Class<?> getItemClass() {
        return mItemClass;
    }

    private static Type resolveType(Class<?> cls) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Type type = cls;
        while (type != null) {
            Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
            if (type instanceof ParameterizedType) {
                TypeVariable<?>[] params = raw.getTypeParameters();
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                for (int i = 0; i < params.length; i++) {
                    Type arg = args[i];
                    bound.put(params[i], arg instanceof TypeVariable && bound.containsKey(arg) ? bound.get(arg) : arg);
                }
            }
            if (raw == ApiCallback.class) {
                Type t = bound.get(raw.getTypeParameters()[0]);
                return t instanceof TypeVariable ? null : t;
            }
            type = raw.getGenericSuperclass();
        }
        return null;
    }
}
