/*
 * A My Bills list row carrying one section's header text.
 */
package app.mybills

class SectionHeaderItem(val header: String) : MyBillsItem()
