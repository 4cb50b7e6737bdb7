/*
 * Empty base type that request classes extend so they can be passed to AsyncHttpManager's
 * BaseRequest overloads.
 */
package com.lorvelix.http;

public class BaseRequest {

    public BaseRequest() {
    }

}
