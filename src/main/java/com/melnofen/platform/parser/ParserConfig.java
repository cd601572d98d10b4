/*
 * Reading settings for a parser; defaultConfig returns a fresh instance with no settings on each
 * call.
 */
package com.melnofen.platform.parser;

/**
 * The settings that a content parser reads with; the default one is all the tube service needs.
 */
public class ParserConfig {
    public static ParserConfig defaultConfig() {
        return new ParserConfig();
    }
}
