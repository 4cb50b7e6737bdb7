/*
 * Holds one host address in two forms, with and without a trailing slash; Retrofit requires a base
 * URL that ends in "/".
 */
package com.example.ydcomment.retrofit;

public class PoisonousBaseUrl {
    public static final String V1_FORMAL = "http://www.test-host.example/";
    public static final String V1_FORMAL_HTTP = "http://www.test-host.example";


}
