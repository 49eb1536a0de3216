// Stands in for XHttp2's BaseBodyRequest (com.xuexiang.xhttp2.request): requests that send a body.
package com.xuexiang.xhttp2.request;

import com.xuexiang.xhttp2.callback.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * The body is multipart/form-data when files are added (params become form fields, each file a
 * part whose written bytes are reported to its progress callback), else the upJson text as
 * application/json (params go to the query), else a form of the params.
 */
@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {

    /** How files are sent: PART = as parts of a multipart/form-data body. */
    public enum UploadType {
        PART
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private String mJson;
    private UploadType mUploadType = UploadType.PART;
    private final List<FilePart> mFileParts = new ArrayList<>();

    protected BaseBodyRequest(String url) {
        super(url);
    }

    public R upJson(String json) {
        mJson = json;
        return (R) this;
    }

    public R uploadType(UploadType uploadType) {
        mUploadType = uploadType;
        return (R) this;
    }

    public R uploadFile(String key, File file, ProgressResponseCallBack callBack) {
        mFileParts.add(new FilePart(key, file.getName(), RequestBody.create(mediaTypeOf(file.getName()), file), callBack));
        return (R) this;
    }

    public R uploadFile(String key, byte[] bytes, String fileName, ProgressResponseCallBack callBack) {
        mFileParts.add(new FilePart(key, fileName, RequestBody.create(mediaTypeOf(fileName), bytes), callBack));
        return (R) this;
    }

    @Override
    protected void fillRequest(Request.Builder builder, HttpUrl url) {
        if (!mFileParts.isEmpty() && mUploadType == UploadType.PART) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (FilePart part : mFileParts) {
                RequestBody body = part.callBack == null ? part.body : new ProgressRequestBody(part.body, part.callBack);
                multipart.addFormDataPart(part.key, part.fileName, body);
            }
            builder.url(url).post(multipart.build());
        } else if (mJson != null) {
            builder.url(withQueryParams(url)).post(RequestBody.create(JSON, mJson));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            builder.url(url).post(form.build());
        }
    }

    private static MediaType mediaTypeOf(String fileName) {
        String type = fileName == null ? null : URLConnection.guessContentTypeFromName(fileName);
        MediaType mediaType = type == null ? null : MediaType.parse(type);
        return mediaType == null ? OCTET_STREAM : mediaType;
    }

    private static final class FilePart {
        final String key;
        final String fileName;
        final RequestBody body;
        final ProgressResponseCallBack callBack;

        FilePart(String key, String fileName, RequestBody body, ProgressResponseCallBack callBack) {
            this.key = key;
            this.fileName = fileName;
            this.body = body;
            this.callBack = callBack;
        }
    }

    /** Counts the bytes of a part as OkHttp writes them. */
    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody mDelegate;
        private final ProgressResponseCallBack mCallBack;

        ProgressRequestBody(RequestBody delegate, ProgressResponseCallBack callBack) {
            mDelegate = delegate;
            mCallBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long mWritten;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    mCallBack.onResponseProgress(mWritten, total, mWritten == total);
                }
            });
            mDelegate.writeTo(counting);
            counting.flush();
        }
    }
}
