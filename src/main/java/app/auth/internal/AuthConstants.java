/*
 * Declares an empty final class that holds no constants or methods.
 */
package app.auth.internal;

public final class AuthConstants {}
