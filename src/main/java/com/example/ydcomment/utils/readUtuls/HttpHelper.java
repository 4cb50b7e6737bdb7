/*
 * Empty class with no fields or methods.
 */
package com.example.ydcomment.utils.readUtuls;

public class HttpHelper {
}
