/*
 * Declares an empty class with no fields, methods or state.
 */
package com.brarilor.trading.model;

public class Model {}
