// Stands in for XHttp2's XHttpRequest (com.xuexiang.xhttp2.model): what every request knows about itself.
package com.xuexiang.xhttp2.model;

/** The common base of all requests: the URL as the caller gave it. */
public abstract class XHttpRequest {

    protected String mUrl;

    public String getUrl() {
        return mUrl;
    }
}
