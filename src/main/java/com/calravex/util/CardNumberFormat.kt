package com.calravex.util

/** Groups a card number in fours for display: "1234567890123456" gives "1234 5678 9012 3456". */
fun String.addSpaceAfterFourCharacters(): String = chunked(4).joinToString(" ")
