/*
 * Declares an empty package-private class with no members and no behavior.
 */
package com.melnofen.android.news.activity;

class NewsActivityStub
{
}
