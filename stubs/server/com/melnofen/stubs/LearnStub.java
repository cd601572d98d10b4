/*
 * Stand-in for the school's learn service: answers its requests from the data
 * files in stubs/data/learn/.
 */
package com.melnofen.stubs;

class LearnStub {
    static void register(StubServer stub) {
    }
}
