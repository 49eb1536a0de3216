// Stands in for XHttp2's BaseRequest (com.xuexiang.xhttp2.request): the fluent request over OkHttp and RxJava 2.
package com.xuexiang.xhttp2.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.ApiResult;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xhttp2.reflect.TypeUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One HTTP request. execute(Class) gives an Observable of the reply's data; execute(CallBack) and
 * execute(CallBackProxy) subscribe at once and report to the callback. The call runs on
 * Schedulers.io() and results arrive on the Android main thread, unless syncRequest(true) (run
 * on the subscribing thread), onMainThread(false) (deliver on the working thread) or
 * threadType("executeInThread") (both) says otherwise. Disposing cancels the OkHttp call.
 * <p>
 * The reply body is the envelope {"code", "msg", "data"} read into an ApiResult (sub)class; a
 * reply that is not isSuccess() fails with ApiException(msg, code), otherwise data is parsed with
 * Gson into the asked type (Object gives Gson's maps and lists, integers as Long). With
 * keepJson(true) the whole body is the result, unparsed when String is asked for.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> extends XHttpRequest {

    private static final String EXECUTE_IN_THREAD = "executeInThread";

    static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    protected final LinkedHashMap<String, String> mParams = new LinkedHashMap<>();
    private boolean mKeepJson;
    private long mTimeOut = -1;
    private long mReadTimeOut = -1;
    private long mConnectTimeout = -1;
    private String mThreadType;
    private boolean mSyncRequest;
    private boolean mOnMainThread = true;

    protected BaseRequest(String url) {
        mUrl = url;
    }

    /** true: the whole reply body is the result, without reading the envelope. */
    public R keepJson(boolean keepJson) {
        mKeepJson = keepJson;
        return (R) this;
    }

    /** Connect, read and write time-out of this request, in milliseconds. */
    public R timeOut(long timeOut) {
        mTimeOut = timeOut;
        return (R) this;
    }

    public R readTimeOut(long readTimeOut) {
        mReadTimeOut = readTimeOut;
        return (R) this;
    }

    public R connectTimeout(long connectTimeout) {
        mConnectTimeout = connectTimeout;
        return (R) this;
    }

    /** "executeInThread": run the call and deliver its result on the subscribing thread. */
    public R threadType(String threadType) {
        mThreadType = threadType;
        return (R) this;
    }

    /** true: run the call on the subscribing thread instead of Schedulers.io(). */
    public R syncRequest(boolean syncRequest) {
        mSyncRequest = syncRequest;
        return (R) this;
    }

    /** false: deliver results on the thread that ran the call. */
    public R onMainThread(boolean onMainThread) {
        mOnMainThread = onMainThread;
        return (R) this;
    }

    /** A request parameter (query for GET and JSON posts, form field otherwise). */
    public R params(String key, Object value) {
        mParams.put(key, String.valueOf(value));
        return (R) this;
    }

    public <T> Observable<T> execute(Class<T> clazz) {
        Type type = mKeepJson ? clazz : envelope(clazz);
        return call(type).map(holder -> {
            Object value = holder[0];
            if (value == null) {
                if (clazz.isAssignableFrom(String.class)) {
                    // RxJava carries no null: an empty reply reaches Object/String observers as "".
                    return (T) "";
                }
                throw new ApiException("服务器返回数据为空", 5007); // code as for a null pointer
            }
            return (T) value;
        });
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        Type envelope = TypeUtils.envelopeOf(callBack);
        return deliver(mKeepJson ? TypeUtils.dataTypeOf(envelope) : envelope, callBack);
    }

    public <T> Disposable execute(CallBackProxy<? extends ApiResult<T>, T> proxy) {
        Type envelope = proxy.getType();
        return deliver(mKeepJson ? TypeUtils.dataTypeOf(envelope) : envelope, proxy.getCallBack());
    }

    private <T> Disposable deliver(Type type, CallBack<T> callBack) {
        callBack.onStart();
        return call(type).subscribeWith(new DisposableObserver<Object[]>() {
            @Override
            public void onNext(Object[] holder) {
                try {
                    callBack.onSuccess((T) holder[0]);
                } catch (Throwable e) {
                    callBack.onError(ApiException.handleException(e));
                }
            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(ApiException.handleException(e));
                callBack.onCompleted();
            }

            @Override
            public void onComplete() {
                callBack.onCompleted();
            }
        });
    }

    /** Runs the call and parses the body into {@code type}; the value travels in a 1-element array (it may be null). */
    private Observable<Object[]> call(Type type) {
        return schedule(Observable.create(emitter -> {
            try {
                Call call = newCall();
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    String body = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        throw ApiException.httpError(response.code(), response.message(), body);
                    }
                    Object value = mKeepJson ? parseWhole(body, type) : parseEnvelope(body, type);
                    if (!emitter.isDisposed()) {
                        emitter.onNext(new Object[]{value});
                        emitter.onComplete();
                    }
                }
            } catch (Throwable e) {
                emitter.tryOnError(ApiException.handleException(e));
            }
        }));
    }

    protected <T> Observable<T> schedule(Observable<T> observable) {
        boolean inThread = EXECUTE_IN_THREAD.equals(mThreadType);
        if (!mSyncRequest && !inThread) {
            observable = observable.subscribeOn(Schedulers.io());
        }
        if (mOnMainThread && !inThread) {
            observable = observable.observeOn(AndroidSchedulers.mainThread());
        }
        return observable;
    }

    protected Call newCall() throws ApiException {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : XHttp.getInstance().getCommonHeaders().toMap().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        fillRequest(builder, resolveUrl());
        return client().newCall(builder.build());
    }

    /** Sets url, method and body of the request. */
    protected abstract void fillRequest(Request.Builder builder, HttpUrl url);

    protected HttpUrl withQueryParams(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> param : mParams.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    private HttpUrl resolveUrl() throws ApiException {
        String url = mUrl == null ? "" : mUrl;
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        HttpUrl base = HttpUrl.parse(XHttp.getInstance().getBaseUrl());
        HttpUrl resolved = base == null ? null : base.resolve(url);
        if (resolved == null) {
            throw new ApiException("请求地址无效：" + url, 5003); // code as for an HTTP error
        }
        return resolved;
    }

    private OkHttpClient client() {
        OkHttpClient client = XHttp.getInstance().getOkHttpClient();
        if (mTimeOut < 0 && mReadTimeOut < 0 && mConnectTimeout < 0) {
            return client;
        }
        OkHttpClient.Builder builder = client.newBuilder();
        if (mTimeOut >= 0) {
            builder.connectTimeout(mTimeOut, TimeUnit.MILLISECONDS)
                    .readTimeout(mTimeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(mTimeOut, TimeUnit.MILLISECONDS);
        }
        if (mReadTimeOut >= 0) {
            builder.readTimeout(mReadTimeOut, TimeUnit.MILLISECONDS);
        }
        if (mConnectTimeout >= 0) {
            builder.connectTimeout(mConnectTimeout, TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }

    private static Type envelope(Type dataType) {
        return com.google.gson.reflect.TypeToken.getParameterized(ApiResult.class, dataType).getType();
    }

    private static Object parseWhole(String body, Type type) {
        if (type == String.class) {
            return body;
        }
        return GSON.fromJson(body, type);
    }

    private static Object parseEnvelope(String body, Type envelopeType) throws Exception {
        JsonElement root = JsonParser.parseString(body);
        if (!root.isJsonObject()) {
            throw new JsonParseException("reply is not a JSON object: " + body);
        }
        JsonObject json = root.getAsJsonObject();
        Constructor<?> constructor = TypeUtils.rawType(envelopeType).getDeclaredConstructor();
        constructor.setAccessible(true);
        ApiResult<Object> result = (ApiResult<Object>) constructor.newInstance();
        JsonElement code = json.get("code");
        if (code != null && !code.isJsonNull()) {
            result.setCode(code.getAsInt());
        }
        JsonElement msg = json.get("msg");
        if (msg != null && !msg.isJsonNull()) {
            result.setMsg(msg.isJsonPrimitive() ? msg.getAsString() : msg.toString());
        }
        result.setData(parseData(json.get("data"), TypeUtils.dataTypeOf(envelopeType)));
        if (!result.isSuccess()) {
            throw new ApiException(result.getMsg(), result.getCode());
        }
        return result.getData();
    }

    private static Object parseData(JsonElement data, Type type) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (type == String.class) {
            return data.isJsonPrimitive() ? data.getAsString() : data.toString();
        }
        return GSON.fromJson(data, type);
    }
}
