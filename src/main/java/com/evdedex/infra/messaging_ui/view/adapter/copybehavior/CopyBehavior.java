package com.evdedex.infra.messaging_ui.view.adapter.copybehavior;

/**
 * What a chat bubble does on a click or long click of its text (copy, open a link), as the
 * conversation screen hands it to the view holders.
 */
public interface CopyBehavior {
}
