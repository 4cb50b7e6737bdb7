/*
 * Declares a public class with no fields or methods, so an instance carries no data.
 */
package com.lorvelix.activity.Response;

public class JubaoModel {
}
