package com.example.ydcomment.api;

/**
 * Reply envelope of every endpoint: status 1 means success; msg is the message to show; data is
 * the endpoint's payload, left untyped (Gson gives maps, lists and primitives).
 */
public class ApiModel {
    public int status;
    public String msg;
    public Object data;
}
