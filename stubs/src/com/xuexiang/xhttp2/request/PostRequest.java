// Stands in for XHttp2's PostRequest (com.xuexiang.xhttp2.request): a POST with a JSON, form or multipart body.
package com.xuexiang.xhttp2.request;

public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }
}
