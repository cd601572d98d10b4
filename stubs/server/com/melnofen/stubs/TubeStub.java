/*
 * Stand-in for the school's tube service: answers its requests from the data
 * files in stubs/data/tube/.
 */
package com.melnofen.stubs;

class TubeStub {
    static void register(StubServer stub) {
    }
}
