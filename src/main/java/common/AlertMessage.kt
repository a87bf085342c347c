package common

/** A message shown in a screen's alert bar (messages.ui.MessageView.show). */
class AlertMessage(val text: String)
