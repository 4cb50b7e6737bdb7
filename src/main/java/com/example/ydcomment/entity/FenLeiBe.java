/*
 * Declares no fields or methods, so instances hold no data.
 */
package com.example.ydcomment.entity;

public class FenLeiBe {
}
