/*
 * Bills list row holding preformatted text for a date header.
 */
package app.mybills

class DateHeaderItem(val dateString: String) : MyBillsItem()
