/*
 * Supplies the empty item a parser fills, so one parser serves any item class.
 */
package com.melnofen.common.util;

/**
 * Makes the empty items that a parser fills, so one parser serves every module's item class.
 */
public interface ObjectFactory {
    Object newInstance();
}
