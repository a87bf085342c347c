package app.mybills

/**
 * Plain message row, shown by EmptyViewHolder2 as the list text.
 */
class MessageItem(val message: String) : MyBillsItem()
