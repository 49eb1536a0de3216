package com.elbetra.base.http.subscriber.result;

import com.xuexiang.xhttp2.model.ApiResult;

/**
 * @描述: 自定义的Result
 */
public class CustomApiResult<T> extends ApiResult<T> {
}
