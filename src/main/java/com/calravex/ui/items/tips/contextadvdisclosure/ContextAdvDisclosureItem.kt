/*
 * Declares an empty class that holds no data or behaviour.
 */
package com.calravex.ui.items.tips.contextadvdisclosure

internal class ContextAdvDisclosureItem
