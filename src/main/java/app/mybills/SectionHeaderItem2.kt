package app.mybills

class SectionHeaderItem2(val header: String) : MyBillsItem()
