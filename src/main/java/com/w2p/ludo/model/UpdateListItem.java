/*
 * Declares an empty class with no fields or methods, only the default constructor.
 */
package com.w2p.ludo.model;

public class UpdateListItem {
}
