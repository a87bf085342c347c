package com.evdedex.infra

/** A unit of work of the messaging SDK (a request to send, a file to upload) that runs when executed. */
interface Command {
    fun execute()
}
