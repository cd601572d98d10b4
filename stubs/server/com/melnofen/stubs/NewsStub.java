/*
 * Stand-in for the school's news service: answers its requests from the data
 * files in stubs/data/news/.
 */
package com.melnofen.stubs;

class NewsStub {
    static void register(StubServer stub) {
    }
}
