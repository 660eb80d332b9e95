/*
 * An empty final class whose public constructor takes no arguments and does nothing.
 */
package com.example.happ;

public final class EmptyHolder {

	public EmptyHolder() {

	}
}
