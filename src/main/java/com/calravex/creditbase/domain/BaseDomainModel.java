/*
 * Abstract class with no members, usable only as a common supertype.
 */
package com.calravex.creditbase.domain;

public abstract class BaseDomainModel {
}
