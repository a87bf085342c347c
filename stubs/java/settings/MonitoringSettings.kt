// Stand-in for the chat SDK's monitoring settings (a vendor messaging SDK whose monitoring service
// talks to its own server; no registry serves it). The monitoring client is never initialised here,
// so it holds no settings and nothing reads them.
package settings

class MonitoringSettings
