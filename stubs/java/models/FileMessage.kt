// Stand-in for the chat SDK's file-message model (a vendor messaging SDK; no registry serves it):
// the file that goes with a consumer's message. Nothing reads its fields yet.
package models

class FileMessage
