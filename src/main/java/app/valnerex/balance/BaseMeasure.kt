/*
 * Sealed base holding a mutable level, ratio and count, each set through its constructor.
 */
package app.valnerex.balance

sealed class BaseMeasure(var level : Int, var ratio:Double, var count:Int)
