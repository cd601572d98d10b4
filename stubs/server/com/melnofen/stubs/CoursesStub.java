/*
 * Stand-in for the school's courses service: answers its requests from the data
 * files in stubs/data/courses/.
 */
package com.melnofen.stubs;

class CoursesStub {
    static void register(StubServer stub) {
    }
}
