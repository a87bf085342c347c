/*
 * An abstract class with no members and no behaviour of its own.
 */
package com.calravex.creditbase.data;

public abstract class DataAbstraction {}
