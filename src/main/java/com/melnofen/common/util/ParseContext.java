package com.melnofen.common.util;

/**
 * Where a field of a parsed document sits: its parent and document contexts.
 */
public class ParseContext {
}
