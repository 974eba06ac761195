/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenmetor.runapp;

public class NativeActivityHelpers
{
}
