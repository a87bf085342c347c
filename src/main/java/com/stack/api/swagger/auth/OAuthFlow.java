package com.stack.api.swagger.auth;

/**
 * Specifies the OAuth2 authorization flows to use.
 */
public enum OAuthFlow {

	/**
	 * Authorization code OAuth2 flow.
	 */
	accessCode,

	/**
	 * Implicit OAuth2 flow.
	 */
	implicit,

	/**
	 * Resource owner password OAuth2 flow.
	 */
	password,

	/**
	 * Application OAuth2 flow.
	 */
	application
}
