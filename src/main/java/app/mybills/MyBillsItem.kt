/*
 * Closed set of row types the bills list can show.
 */
package app.mybills

sealed class MyBillsItem
