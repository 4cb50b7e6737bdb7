/*
 * Declares a public class with no members, holding no state.
 */
package com.lorvelix.activity.readdemonew;

public class ViewHolderImpl {}
