/*
 * Stand-in for the school's emergency service: the emergency numbers and links, from
 * stubs/data/emergency/contacts.json.
 */
package com.melnofen.stubs;

class EmergencyStub {
    static void register(StubServer stub) {
        stub.route("emergency/contacts", params -> StubServer.data("emergency/contacts.json"));
    }
}
