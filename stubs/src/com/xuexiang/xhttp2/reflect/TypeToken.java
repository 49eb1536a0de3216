// Stands in for XHttp2's TypeToken (com.xuexiang.xhttp2.reflect): captures a generic type through a subclass.
package com.xuexiang.xhttp2.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Create as "new TypeToken&lt;List&lt;Foo&gt;&gt;() {}" and read getType() to get List&lt;Foo&gt;. */
public abstract class TypeToken<T> {

    private final Type mType;

    protected TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeToken must be created with its type argument");
        }
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return mType;
    }
}
