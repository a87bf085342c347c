package items

/** The calendar card that offers to turn on payment reminders; it carries no data. */
class PaymentsReminderItem
