package com.melnofen.common.model;

import java.util.Vector;

/**
 * The list of parsed items that a response section holds.
 */
public class ItemVector extends Vector<Object> {
}
