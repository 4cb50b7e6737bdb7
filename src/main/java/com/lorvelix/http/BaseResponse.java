/*
 * Empty base type with no fields and only a public no-argument constructor.
 */
package com.lorvelix.http;

public class BaseResponse {



        public BaseResponse() {
        }

}
