// A small stand-in for xUtils 2's HttpHandler, written for this app: the callers never use it.
package com.lidroid.xutils.http;

/**
 * Empty, so a request cannot be cancelled through it, unlike xUtils 2's HttpHandler.
 */
public class HttpHandler<T> {
}
