package app.mybills

/**
 * Plain message row, shown by EmptyViewHolder as the list text.
 */
class MessageItem(val message: String) : MyBillsItem()
