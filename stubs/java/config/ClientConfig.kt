// Stand-in for the chat SDK's client configuration (a vendor messaging SDK; no registry serves it): what the
// host app hands the SDK at init through MessagingConfig. No member of it is called here.
package config

class ClientConfig
