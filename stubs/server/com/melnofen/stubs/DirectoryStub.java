/*
 * Stand-in for the school's directory service: answers its requests from the data
 * files in stubs/data/directory/.
 */
package com.melnofen.stubs;

class DirectoryStub {
    static void register(StubServer stub) {
    }
}
