// Part of the XHttp2 replacement (com.xuexiang.xhttp2): reads the generic types of callbacks and envelopes.
package com.xuexiang.xhttp2.reflect;

import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.model.ApiResult;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/** Generic type look-ups over a class's superclass chain. */
public final class TypeUtils {

    private TypeUtils() {
    }

    /**
     * The index-th type argument that {@code type} (a class or parameterized type) gives to the
     * generic superclass {@code base}, with type variables of the chain substituted; null when it
     * stays a bare type variable or base is not a superclass.
     */
    public static Type resolveTypeArgument(Type type, Class<?> base, int index) {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Type current = type;
        while (current != null) {
            Class<?> raw = rawType(current);
            if (raw == null) {
                return null;
            }
            if (current instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) current).getActualTypeArguments();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                for (int i = 0; i < vars.length && i < args.length; i++) {
                    bindings.put(vars[i], substitute(args[i], bindings));
                }
            }
            if (raw == base) {
                if (!(current instanceof ParameterizedType)) {
                    return null;
                }
                Type arg = bindings.get(raw.getTypeParameters()[index]);
                return arg instanceof TypeVariable ? null : arg;
            }
            current = raw.getGenericSuperclass();
        }
        return null;
    }

    /** ApiResult of the callback's data type (Object when the type cannot be read). */
    public static Type envelopeOf(CallBack<?> callBack) {
        Type data = resolveTypeArgument(callBack.getClass(), CallBack.class, 0);
        return com.google.gson.reflect.TypeToken.getParameterized(ApiResult.class,
                data == null ? Object.class : data).getType();
    }

    /** The data type T of an ApiResult&lt;T&gt; subtype (Object when it cannot be read). */
    public static Type dataTypeOf(Type envelope) {
        Type data = resolveTypeArgument(envelope, ApiResult.class, 0);
        return data == null ? Object.class : data;
    }

    public static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            Class<?> component = rawType(((GenericArrayType) type).getGenericComponentType());
            return component == null ? null : java.lang.reflect.Array.newInstance(component, 0).getClass();
        }
        return null;
    }

    private static Type substitute(Type type, Map<TypeVariable<?>, Type> bindings) {
        if (type instanceof TypeVariable) {
            Type bound = bindings.get(type);
            return bound != null ? bound : type;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments().clone();
            boolean changed = false;
            for (int i = 0; i < args.length; i++) {
                Type s = substitute(args[i], bindings);
                changed |= s != args[i];
                args[i] = s;
            }
            if (changed && !containsVariable(args)) {
                return com.google.gson.reflect.TypeToken.getParameterized(p.getRawType(), args).getType();
            }
        }
        return type;
    }

    private static boolean containsVariable(Type[] types) {
        for (Type t : types) {
            if (t instanceof TypeVariable) {
                return true;
            }
        }
        return false;
    }
}
