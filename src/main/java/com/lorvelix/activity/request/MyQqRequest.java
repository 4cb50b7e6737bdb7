/*
 * Declares an empty public class with no members of its own.
 */
package com.lorvelix.activity.request;

public class MyQqRequest {
}
