/*
 * A package-private class with no members.
 */
package com.melnofen.android.directory.activity;

class EmptyMarker
{
}
