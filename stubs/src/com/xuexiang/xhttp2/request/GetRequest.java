// Stands in for XHttp2's GetRequest (com.xuexiang.xhttp2.request): a GET with its params in the query.
package com.xuexiang.xhttp2.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected void fillRequest(Request.Builder builder, HttpUrl url) {
        builder.url(withQueryParams(url)).get();
    }
}
